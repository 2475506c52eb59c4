/*
 * AWT version of the 3D panel behind IPanel3D: it keeps a TYPE_INT_RGB image whose backing int
 * array an attached IScreen3D renders into. A resize only redraws the old image. The new image is
 * built in paint, which calls updateImage and, when that reports a change, hands the new array and
 * size to the screen before drawing. Input events go to the screen only while one is attached, and
 * paint draws nothing while none is attached.
 */
package option.threed.ui.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import option.threed.IScreen3D;
import option.threed.ui.IPanel3D;

/**
 * 3Dの表示を行なうパネル。
 * 
 * 
 */
public class Panel3D extends Panel
					 implements IPanel3D
{
	private BufferedImage image;

	private int[] rgb;
	private IScreen3D screen=null;
	/**
	 * Fixed preferred size from the two-argument constructor; null means the layout default is
	 * used.
	 */
	private Dimension minimumSize = null;

	public Panel3D()
	{
		setBackground(Color.white);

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

	public Panel3D(final int sizeX, final int sizeY)
	{
		this();
		
		minimumSize = new Dimension(sizeX, sizeY);
	}

	public Dimension getPreferredSize()
	{
		if(minimumSize != null)
		{
			return minimumSize;
		}

		return super.getPreferredSize();
	}
	
	public Component getComponent()
	{
		return this;
	}
	
	/**
	 * 3Dインターフェイスを追加する
	 * @param screen3D
	 */
	public void add3DUI(final IScreen3D screen3D)
	{
		screen=screen3D;
		if(screen!=null)
		{
			// initImage builds the image only when no buffer exists yet and the panel already has
			// a positive size.
			initImage();
			// 未レイアウトで画像が無い場合は paint 時にバッファーを渡す
			if(image != null)
			{
				screen.updateBuffer(rgb, image.getWidth(), image.getHeight());
			}
		}
	}

	public int getScreenHeight()
	{
		// Until the first image exists, each side is reported as 100.
		return image != null ? image.getHeight() : 100;
	}
	
	public int getScreenWidth()
	{
		return image != null ? image.getWidth() : 100;
	}
	/**
	 * 3Dインターフェイスを取り出す
	 * @param screen3D
	 */
	public void remove3DUI(final IScreen3D screen3D)
	{
		screen=null;
	}

	
	private void sizeChanged()
	{
		if(!isShowing())
		{
			return;
		}

		// Only the existing image is redrawn right away; the image at the new size and the
		// updateBuffer call wait for the next paint.
		repaintTemporary();
	}

	public void paint(Graphics g)
	{
		if(screen == null)
		{
			return;
		}
		
		// The screen is told about the buffer only when it was replaced, so a plain repaint keeps
		// using the same array.
		if(updateImage())
		{
			screen.updateBuffer(rgb, image.getWidth(), image.getHeight());
		}
		
		g.drawImage(image, 0, 0, null);
		
		// 無効の場合
		if(!isEnabled())
		{
			Dimension size = getSize();
			// Light gray at alpha 220 of 255, laid over the picture to show the panel as disabled.
			g.setColor(new Color(240, 240, 240, 220));
			g.fillRect(0, 0, size.width, size.height);
		}
	}
	
	public void update(Graphics g)
	{
		// Calling paint directly bypasses the inherited update, which clears the area before
		// painting, so the image is not first wiped to the background color.
		paint(g);
	}

	public boolean updateImage()
	{
		// 1. Dimension
		Dimension size = getSize();
		// Zero width or height means the panel is not laid out yet; the old image is kept and
		// false is returned.
		if(size.width <= 0 || size.height <= 0)
		{
			return false;
		}
		
		// 2. Image changed?
		boolean changed = false;
		if (image == null)
		{
			changed = true;
		}
		else
		{
			int width = image.getWidth();
			int height = image.getHeight();
	
			if (width != size.width || height != size.height)
			{
				changed = true;
			}
		}
		
		// 3. チェンジ処理
		if(changed)
		{
			image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
			// The backing array itself, not a copy, so the screen's writes appear when paint draws
			// the image.
			rgb = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
		}
		
		return changed;
	}

	public void repaintTemporary()
	{
		Graphics g = getGraphics();
		if (g == null)
			return;

		if (image != null)
		{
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

		requestFocus();
	}

	public void mouseExited(final MouseEvent e)
	{
		if(screen != null)
		{
			screen.mouseExited(e.getX(), e.getY());
		}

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

	public void initImage()
	{
		// Acts only when no buffer exists, so it never replaces one after a resize; paint handles
		// that case.
		if(rgb == null)
		{
			updateImage();
		}
	}
}
