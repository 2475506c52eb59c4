/*
 * Swing panel that owns a TYPE_INT_RGB image and exposes its backing int array, so an attached
 * IScreen3D renders straight into it. When the component size changes, checkImage replaces the
 * image and passes the new array and size to the screen through updateBuffer; with no screen
 * attached it fills the array with white. Mouse, wheel and key events reach the screen only while
 * one is attached, and focus follows the pointer so key events get there.
 */
package option.threed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import javax.swing.JPanel;

/**
 * 3Dの表示を行なうパネル。
 * 
 * 
 */
public class ProtoPanel3D extends JPanel
						implements MouseMotionListener, MouseListener, KeyListener, MouseWheelListener
{
	private static final int DEF_WIDTH	= 280;
	private static final int DEF_HEIGHT	= 210;

	/**
	 * Cached size, starting at 280x210 and replaced by the real size on each checkImage call that
	 * sees a positive size; getWidth, getHeight and getPreferredSize report these values instead
	 * of the component bounds.
	 */
	private int width;
	private int height;

	private BufferedImage image;

	private int[] rgb;
	private IScreen3D screen=null;
	
	public ProtoPanel3D()
	{
		this(DEF_WIDTH, DEF_HEIGHT);
	}

	public ProtoPanel3D(final int width, final int height)
	{
		setBackground(Color.white);

		this.width	= width;
		this.height	= height;

		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		addKeyListener(this);
		setFocusable(true);

		addComponentListener(new ComponentListener(){
			public void componentHidden(ComponentEvent event){}
			public void componentMoved(ComponentEvent event){}
			public void componentResized(ComponentEvent event)
			{
				sizeChanged();
			}
			public void componentShown(ComponentEvent event){}
		});
	}

	/**
	 * 3Dインターフェイスを追加する
	 * @param screen3D
	 */
	public void add3DUI(final IScreen3D screen3D)
	{
		screen=screen3D;
		// Passing null only detaches the screen; otherwise the screen gets the current buffer at
		// once instead of waiting for a resize.
		if(screen!=null)
		{
			getRGB();
			screen.updateBuffer(rgb,width,height);
		}
	}

	/**
	 * 3Dインターフェイスを取り出す
	 * @param screen3D
	 */
	public void remove3DUI(final IScreen3D screen3D)
	{
		screen=null;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(width, height);
	}

	private void sizeChanged()
	{
		if(!isShowing())
		{
			return;
		}

		checkImage();
	}

	public void paint(Graphics g)
	{
		// When the image was just rebuilt and no screen is attached, nothing is drawn on this
		// pass; in every other case the current image is copied to the panel.
		if(checkImage() && screen == null)
		{
			return;
		}

		g.drawImage(image, 0, 0, null);
	}

	private boolean checkImage()
	{
		// 1. Dimension Check
		Dimension size = getSize();
		// A panel that is not yet laid out has zero size; the old image, array and cached size are
		// left as they were.
		if(size.width <= 0 || size.height <= 0)
		{
			return false;
		}

		width	= size.width;
		height	= size.height;

		// 2. Image Changed Check
		boolean changed = false;
		if (image == null) {
			changed = true;
		}
		else if (image.getWidth() != width || image.getHeight() != height)
		{
			changed = true;
		}

		if(changed)
		{
			// 3. Image Creation Check
			image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			
			// getData returns the image's own backing array, so pixels a screen writes here show
			// up on the next drawImage with no copy.
			rgb = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();

			// 4a. Clear All
			if(rgb != null && screen == null)
			{
				for(int i=0; i < rgb.length; i++)
				{
					// All 32 bits set; TYPE_INT_RGB ignores the top byte, so each pixel reads as
					// white.
					rgb[i]	= 0xFFFFFFFF;
				}
			}

			// 5. Update Buffer
			if(screen != null)
			{
				// Example: a resize to 300x200 gives a new array of 60000 ints, and the screen is
				// told to use it in place of the old one.
				screen.updateBuffer(rgb, width, height);
			}
		}

		return changed;
	}

	public int[]	getRGB()
	{
		if(rgb == null)
		{
			// Builds the image on first use; rgb can still be null afterwards if the panel has no
			// size yet.
			checkImage();
		}

		return rgb;
	}

	public void update(Graphics g) {
		super.update(g);
	}

	public void repaint() {
		// Draws at once on the calling thread instead of queuing a repaint; getGraphics is null
		// while the panel is not displayable, and then nothing happens.
		Graphics g = getGraphics();
		if (g != null) {
			update(g);
		}
	}

	public void repaintTemporary()
	{
		Graphics g = getGraphics();
		if (g == null)
			return;

		if (image != null)
		{
			// Only copies the existing image again; it neither checks the size nor calls the
			// screen.
			g.drawImage(image,0,0,null);
		}
	}

	public void mouseDragged(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseDragged(e.getX(), e.getY(), e.getModifiers());
		}
	}

	public void mouseMoved(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseMoved(e.getX(), e.getY(), e.getModifiers());
		}
	}

	public void mouseClicked(final MouseEvent e)
	{
	}

	public void mousePressed(final MouseEvent e)
	{
	}

	public void mouseReleased(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseReleased(e.getX(), e.getY(), e.getModifiers());
		}
	}

	public void mouseEntered(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseEntered(e.getX(), e.getY());
		}

		// Taking focus when the pointer enters lets keyPressed and keyReleased reach the screen
		// without a click.
		requestFocus();
	}

	public void mouseExited(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseExited(e.getX(), e.getY());
		}

		// Passing focus on when the pointer leaves stops key events from going to the screen.
		transferFocus();
	}

	public void keyPressed(final KeyEvent e)
	{
		if(screen != null)
		{
			screen.keyPressed(e.getKeyCode(), e.getModifiers());
		}
	}

	public void keyReleased(KeyEvent e)
	{
		if(screen != null)
		{
			screen.keyReleased(e.getKeyCode());
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void mouseWheelMoved(MouseWheelEvent e)
	{
		if(screen != null)
		{
			// Negative when the wheel is turned away from the user, positive when it is turned
			// toward the user.
			int notches = e.getWheelRotation();
			screen.mouseWheelMoved(notches);
		}
	}

	public void setVisible(final boolean flag)
	{
		super.setVisible(flag);

		if(flag)
		{
			requestFocus();
		}
		else
		{
			transferFocus();
		}
	}
}
