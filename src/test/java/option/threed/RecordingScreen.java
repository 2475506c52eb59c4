/*
 * Test screen: each update() counts itself and paints the inherited rgb buffer one colour, and
 * mouse and key calls are logged as strings in events, in arrival order. Move, drag and release
 * are logged first and then passed to the superclass; the rest are only logged.
 */
package option.threed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The program's own screen: fills the buffer in update() and records what reaches it. */
class RecordingScreen extends Proto3DController
{
	static final int COLOR = 0x336699;

	final List<String> events = new ArrayList<>();
	int updates;

	@Override
	public void update()
	{
		updates++;
		// The fill is skipped while rgb is null, but updates is still counted.
		if (rgb != null)
			Arrays.fill(rgb, COLOR);
	}

	int[] buffer()
	{
		return rgb;
	}

	@Override
	public void mouseMoved(int x, int y, int mod)
	{
		events.add("moved " + x + "," + y);
		super.mouseMoved(x, y, mod);
	}

	@Override
	public void mouseDragged(int x, int y, int mod)
	{
		events.add("dragged " + x + "," + y);
		super.mouseDragged(x, y, mod);
	}

	@Override
	public void mouseReleased(int x, int y, int mod)
	{
		events.add("released " + x + "," + y);
		super.mouseReleased(x, y, mod);
	}

	public void mouseEntered(int x, int y)
	{
		events.add("entered");
	}

	public void mouseExited(int x, int y)
	{
		events.add("exited");
	}

	@Override
	public void keyPressed(int keycode, int mod)
	{
		events.add("pressed " + keycode);
	}

	public void keyReleased(int keycode)
	{
		events.add("keyReleased " + keycode);
	}

	public void mouseWheelMoved(int notches)
	{
		events.add("wheel " + notches);
	}
}
