package option.threed.ui;

import java.awt.Component;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import option.threed.IScreen3D;

/**
 * A panel that shows a 3D screen's buffer and hands it its events.
 */
public interface IPanel3D
		extends MouseListener, MouseMotionListener, MouseWheelListener, KeyListener
{
	public Component getComponent();

	/**
	 * The screen gets a buffer of the panel's size at once.
	 */
	public void add3DUI(IScreen3D screen3D);

	/**
	 * After this the screen receives no more events.
	 */
	public void remove3DUI(IScreen3D screen3D);

	public int getScreenWidth();

	public int getScreenHeight();

	public void repaintTemporary();

	public void initImage();
}
