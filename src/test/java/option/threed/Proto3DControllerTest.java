/*
 * Checks a screen through RecordingScreen. ThreeDInfo set on it must come back with the same
 * values, and updateBuffer must redraw only when the buffer or the size changes. Mouse moves must
 * give the step from the last position.
 */
package option.threed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import model.entity.ThreeDInfo;

import org.junit.jupiter.api.Test;

class Proto3DControllerTest
{
	@Test
	void threeDInfoComesBackTheSame()
	{
		ThreeDInfo info = new ThreeDInfo();
		info.mX1 = 1f;
		info.mY1 = 2f;
		info.mZ1 = 3f;
		info.mX2 = 4f;
		info.mY2 = 5f;
		info.mZ2 = 6f;
		info.mX3 = 0f;
		info.mY3 = 0f;
		info.mZ3 = 1f;
		info.mAnglePhi = 0.5f;
		info.mAngleTheta = 1.25f;
		info.mDistance = 1000f;
		info.mDx = 7;
		info.mDy = -8;
		RecordingScreen screen = new RecordingScreen();

		screen.setThreeDInfo(info);
		ThreeDInfo back = screen.getThreeDInfo();

		Float[] want = { 1f, 2f, 3f, 4f, 5f, 6f, 0f, 0f, 1f, 0.5f, 1.25f, 1000f };
		Float[] got = { back.mX1, back.mY1, back.mZ1, back.mX2, back.mY2, back.mZ2, back.mX3, back.mY3, back.mZ3,
				back.mAnglePhi, back.mAngleTheta, back.mDistance };
		for (int i = 0; i < want.length; i++)
			assertEquals(want[i], got[i]);
		assertEquals(7, back.mDx);
		assertEquals(-8, back.mDy);
	}

	@Test
	void updateBufferUpdatesOnlyOnAChange()
	{
		RecordingScreen screen = new RecordingScreen();
		int[] rgb = new int[6];

		screen.updateBuffer(rgb, 3, 2);
		screen.updateBuffer(rgb, 3, 2);
		// The second call with the same array and size adds no update.
		assertEquals(1, screen.updates);
		assertEquals(RecordingScreen.COLOR, rgb[5]);

		// Changing 3 x 2 to 2 x 3 counts as a change even though the length stays 6. Passing a new
		// array counts as well, giving 3 updates in all.
		screen.updateBuffer(rgb, 2, 3);
		screen.updateBuffer(new int[6], 2, 3);
		assertEquals(3, screen.updates);
	}

	@Test
	void mouseMovesGiveTheStepFromTheLastPosition()
	{
		RecordingScreen screen = new RecordingScreen();

		// The drag from (10, 20) to (13, 16) gives dx = 3 and dy = -4. The release at (13, 26) is
		// measured from the drag point, giving dx = 0 and dy = 10.
		screen.mouseMoved(10, 20, 0);
		screen.mouseDragged(13, 16, 0);
		assertEquals(3, screen.getDx());
		assertEquals(-4, screen.getDy());

		screen.mouseReleased(13, 26, 0);
		assertEquals(0, screen.getDx());
		assertEquals(10, screen.getDy());
	}
}
