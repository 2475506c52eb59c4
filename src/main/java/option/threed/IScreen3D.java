package option.threed;

/**
 * A 3D screen: draws into the buffer a panel hands it, and takes the panel's
 * mouse, key and wheel events.
 */
public interface IScreen3D
{
	/**
	 * Proto3DController updates only when the array or the size changes.
	 */
	public void	updateBuffer(int[] rgb, int screenWidth, int screenHeight);

	public void	mouseMoved(int x, int y, int mod);
	public void	mouseDragged(int x, int y, int mod);
	public void	mouseReleased(int x, int y, int mod);
	public void	mouseEntered(int x, int y);
	public void	mouseExited(int x, int y);

	public void	keyPressed(int keycode, int mod);
	public void	keyReleased(int keycode);

	/**
	 * Gets the wheel rotation, not the scroll amount.
	 */
	public void	mouseWheelMoved(int notches);
}
