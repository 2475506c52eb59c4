/*
 * Checks three panel kinds: ProtoPanel3D and the AWT and Swing Panel3D. Each must size a 3D screen
 * to the panel and paint its buffer. Each must also hand the screen every mouse, key and wheel
 * event in order, and stop once the screen is removed.
 */
package option.threed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Consumer;

import option.threed.ui.IPanel3D;

import org.junit.jupiter.api.Test;

class Panel3DTest
{
	static void dispatchEvents(Component panel)
	{
		// The x and y here are the values the expected strings read back, and the release carries
		// a click count of 1.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 5, 6, 0, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 7, 8, 0, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 9, 10, 1, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
		// headless there is no focus owner: key events go to the panel as the focus manager hands them on
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		focus.redispatchEvent(panel, new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		focus.redispatchEvent(panel, new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
		// The scroll amount is 3 and the wheel rotation 2, and the screen is expected to record
		// the rotation as "wheel 2".
		panel.dispatchEvent(new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 2));
	}

	static void check(Component panel, Consumer<IScreen3D> add, Consumer<IScreen3D> remove)
	{
		// The size is set before adding, so the screen's width, height and 1200-entry buffer all
		// come from 40 x 30.
		panel.setSize(40, 30);
		RecordingScreen screen = new RecordingScreen();

		add.accept(screen);
		assertEquals(40, screen.screenWidth);
		assertEquals(30, screen.screenHeight);
		assertEquals(40 * 30, screen.buffer().length);

		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		// The bottom right pixel shows the whole buffer was painted. Alpha is masked off because a
		// TYPE_INT_RGB image reads back opaque.
		assertEquals(RecordingScreen.COLOR, image.getRGB(39, 29) & 0xFFFFFF);

		dispatchEvents(panel);
		assertEquals(Arrays.asList("moved 5,6", "dragged 7,8", "released 9,10", "entered", "exited",
				"pressed " + KeyEvent.VK_A, "keyReleased " + KeyEvent.VK_A, "wheel 2"), screen.events);

		remove.accept(screen);
		dispatchEvents(panel);
		// The count is still eight after removal, so the second round of events reached no screen.
		assertEquals(8, screen.events.size());
	}

	static void check(IPanel3D panel)
	{
		// An IPanel3D is checked through its component, the same path the proto panel takes.
		check(panel.getComponent(), panel::add3DUI, panel::remove3DUI);
	}

	@Test
	void protoPanelShowsTheScreenAndHandsItEvents()
	{
		ProtoPanel3D panel = new ProtoPanel3D();
		check(panel, panel::add3DUI, panel::remove3DUI);
	}

	@Test
	void awtPanelShowsTheScreenAndHandsItEvents()
	{
		check(new option.threed.ui.awt.Panel3D(40, 30));
	}

	@Test
	void swingPanelShowsTheScreenAndHandsItEvents()
	{
		check(new option.threed.ui.swing.Panel3D(40, 30));
	}
}
