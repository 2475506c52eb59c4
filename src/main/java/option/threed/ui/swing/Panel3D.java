/*
 * Hosts an IScreen3D inside a Swing panel: the panel owns an int-RGB BufferedImage, hands that
 * image's live pixel array to the screen to fill, and draws the image when Swing paints. add3DUI
 * attaches a screen and gives it the current buffer if one exists; paintComponent recreates the
 * image whenever the panel size changes and passes the new array on. Mouse, wheel and key events
 * are forwarded to the attached screen as plain coordinates, modifiers and key codes. The image,
 * rgb array, screen and componentPainted flag are shared state across these paths.
 */
package option.threed.ui.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import javax.swing.JPanel;

import option.threed.IScreen3D;
import option.threed.ui.IPanel3D;

public class Panel3D extends JPanel implements IPanel3D {
    
    /**
     * rgb is the backing array of image, so pixels the screen writes into rgb appear in image
     * without copying; both are always replaced together in updateImage.
     */
    private BufferedImage image;
    private int[] rgb;
    private IScreen3D screen = null;
    private Dimension minimumSize = null;
    /**
     * Set by the first real paint and cleared by add3DUI; repaintTemporary draws nothing until it
     * is true.
     */
    private boolean componentPainted = false;
    
    public Panel3D() {
        setBackground(Color.WHITE);
        addMouseListener(this);
        addMouseMotionListener(this);
        addMouseWheelListener(this);
        addKeyListener(this);
        setFocusable(true);
        
        // Only resizing matters here; it redraws the existing image at once, and the image is
        // rebuilt for the new size on the next paintComponent.
        addComponentListener(new ComponentListener() {
			public void componentShown(ComponentEvent e) {
			}
			
			public void componentResized(ComponentEvent e) {
				sizeChanged();
			}
			
			public void componentMoved(ComponentEvent e) {
			}
			
			public void componentHidden(ComponentEvent e) {
			}
		});
    }
    
    public Panel3D(int width, int height) {
        this();
        // Used as the preferred size, not as a minimum enforced by Swing.
        minimumSize = new Dimension(width, height);
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.JComponent#getPreferredSize()
     */
    @Override
    public Dimension getPreferredSize() {
        if (minimumSize != null) {
            return minimumSize;
        }
        return super.getPreferredSize();
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#getComponent()
     */
    public Component getComponent() {
        return this;
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#add3DUI(option.threed.IScreen3D)
     */
    public void add3DUI(IScreen3D screen) {
        // A newly attached screen has not been painted yet, so direct redraws wait for the next
        // paintComponent.
        componentPainted = false;
        this.screen = screen;
        if (this.screen != null) {
            initImage();
            // Without a laid-out size there is no image yet; paintComponent supplies the buffer later
            if (image != null) {
                this.screen.updateBuffer(rgb, image.getWidth(), image.getHeight());
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#getScreenHeight()
     */
    public int getScreenHeight() {
        if (image != null) {
            return image.getHeight();
        }
        // Before any image exists, 100 is reported for both width and height.
        return 100;
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#getScreenWidth()
     */
    public int getScreenWidth() {
        if (image != null) {
            return image.getWidth();
        }
        return 100;
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#remove3DUI(option.threed.IScreen3D)
     */
    public void remove3DUI(IScreen3D screen3D) {
        // The argument is ignored; whichever screen is attached is detached.
        screen = null;
    }
    
    private void sizeChanged() {
        if (!isShowing()) {
            return;
        }
        
        // Only blits the old image; no new buffer is made here.
        repaintTemporary();
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        componentPainted = true;
        super.paintComponent(g);
        
        // A disabled panel is filled white and the screen is not consulted.
        if (!isEnabled()) {
            Dimension size = getSize();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size.width, size.height);
            return;
        }
        
        if (screen == null) {
            return;
        }
        
        // The screen gets a buffer only when it changed: resizing from 200x100 to 300x100 creates
        // a new image whose array has 30000 entries, and that array replaces the old one in the
        // screen.
        if (updateImage()) {
            screen.updateBuffer(rgb, image.getWidth(), image.getHeight());
        }
        
        g.drawImage(image, 0, 0, null);
    }
    
    /**
     * (Re)create the image
     */
    public boolean updateImage() {
        Dimension size = getSize();
        // A zero or negative size keeps any existing image and reports no change.
        if (size.width <= 0 || size.height <= 0) {
            return false;
        }
        
        boolean changed = false;
        if (image == null) {
            changed = true;
        } else {
            int width = image.getWidth();
            int height = image.getHeight();
            if (width != size.width || height != size.height) {
                changed = true;
            }
        }
        if (changed) {
            image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            // The data buffer of a TYPE_INT_RGB image holds one int per pixel, row by row, width
            // times height in total.
            rgb = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        }
        return changed;
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#repaintTemporary()
     */
    public void repaintTemporary() {
        if (!componentPainted) {
            return;
        }
        
        Graphics g = getGraphics();
        // getGraphics returns null when the panel is not displayable, so nothing is drawn then.
        if (g == null) {
            return;
        }
        
        if (image != null) {
            g.drawImage(image, 0, 0, null);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent e) {
        if (screen != null) {
            // Modifiers are the older getModifiers bit mask, passed through unchanged.
            screen.mouseDragged(e.getX(), e.getY(), e.getModifiers());
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e) {
        if (screen != null) {
            screen.mouseMoved(e.getX(), e.getY(), e.getModifiers());
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent e) {
        if (screen != null) {
            screen.mouseEntered(e.getX(), e.getY());
        }
        // Taking focus on entry lets key events reach keyPressed without a click.
        requestFocus();
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent e) {
        if (screen != null) {
            screen.mouseExited(e.getX(), e.getY());
        }
        // Leaving the panel gives focus away again.
        transferFocus();
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent e) {
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent e) {
        if (screen != null) {
            screen.mouseReleased(e.getX(), e.getY(), e.getModifiers());
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        if (screen != null) {
            screen.keyPressed(e.getKeyCode(), e.getModifiers());
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {
        if (screen != null) {
            // Only the key code is forwarded on release, with no modifiers.
            screen.keyReleased(e.getKeyCode());
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.MouseWheelListener#mouseWheelMoved(java.awt.event.MouseWheelEvent)
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (screen != null) {
            // Negative rotation means the wheel moved up, away from the user; positive means
            // toward the user.
            int notches = e.getWheelRotation();
            screen.mouseWheelMoved(notches);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.Component#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            // Showing the panel takes focus so keyboard input goes to the screen.
            requestFocus();
        } else {
            transferFocus();
        }
    }
    
    /*
     * (non-Javadoc)
     * @see option.threed.ui.IPanel3D#initImage()
     */
    public void initImage() {
        // Creates the image only once; later size changes are handled by paintComponent through
        // updateImage.
        if (rgb == null) {
            updateImage();
        }
    }
    
}
