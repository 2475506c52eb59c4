/*
 * Holds the state shared by 3D screens: the pixel buffer and its size, the last mouse position and
 * its change, drawing options, and a View3D camera given by origin, target and up vectors plus phi
 * and theta angles and a distance. A panel hands over its int RGB array through updateBuffer,
 * which calls update only when the array or size really changed; the scene-editing methods here
 * are empty hooks. All three mouse handlers funnel into updatePoint. Its dx and dy also travel
 * through getThreeDInfo and setThreeDInfo, so a restored view keeps its offset until the next
 * mouse event overwrites it.
 */
package option.threed;

import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

import model.entity.ThreeDInfo;

/**
 * 3D Screenコントローラー。
 * 
 * protected rgb: 実際に描画されるバッファー
 * 
 */
public abstract class Proto3DController
			  implements Serializable, IScreen3D
{
	public Color backGroundColor	= Color.white;
	public Color edgeColor			= Color.black;
	public Color fillColorCommon	= Color.white;

	protected int			screenWidth;
	protected int 			screenHeight;

	/**
	 * Pixel array owned by the panel's image, so writing into it changes what the panel shows;
	 * this class only receives it in updateBuffer and never allocates its own.
	 */
	protected int[]			rgb;

	protected int			currmouseX = 0;
	protected int			currmouseY = 0;

	protected int			orgMouseX	= 0;
	protected int			orgMouseY	= 0;

	/**
	 * Last mouse movement, and also the offset saved into and restored from ThreeDInfo; both uses
	 * share these two fields.
	 */
	protected int           dx;
	protected int           dy;

	protected int			drawMode = DRAW_FULL;
	public static final int	DRAW_LIGHT	= 0;
	public static final int	DRAW_FULL	= 1;

	protected boolean		drawEdge	= true;
	protected boolean		fillColor	= true;

	public Proto3DController()
	{
	}

	/** 3Dウインドウに表示するオブジェクトの追加 */
	public void	addObject(final Object obj){}

	/** 3Dウインドウに表示するオブジェクトの削除 */
	public void	removeObject(final Object obj){}

	/**
	 * 3Dウインドウに表示するオブジェクトの色を変更
	 * @param index オブジェクトのインデックス
	 * @param c     変更する色
	 */
	public void	changeColor(final int index, final Color c){};

	/**
	 * 3Dウインドウに表示するオブジェクトをハイライト表示する
	 * @param index オブジェクトのインデックス
	 * @param c     ハイライトの色
	 */
	public void	highLight(final int index, final Color c){};

	/**
	 * 3Dウインドウに表示するオブジェクトをすべて削除
	 */
	public void	clearObject(){}

	/**
	 * 3Dウインドウに表示するオブジェクトの点をすべて取得
	 */
	public void	getAllPoints(final Vector points){}

	/**
	 * 観測点の初期化を行う
	 */
	public void initView(){}

	/**
	 * 観測点の初期化を行う
	 */
	public void initView(final boolean redraw){}

	/**
	 * モデルの更新を行う
	 */
	public void update(){}

	/**
	 * バッファー・サイズが有効かのチェックを行う
	 */
	public boolean checkScreenSize(final int width, final int height)
	{
		// This class treats every size as not valid.
		return false;
	}

	/**
	 * バッファー・サイズが有効かのチェックを行う
	 */
	public boolean checkScreenSize(final int width, final int height, final boolean redraw)
	{
		return false;
	}
	
	/**
	 * バッファーを用意する
	 */
	public void	updateBuffer(final int[] rgb, final int screenWidth, final int screenHeight)
	{
		boolean	changed = false;

		// The array is compared by reference, so passing the same array again with the same width
		// and height skips update().
		if(this.rgb != rgb)
		{
			changed = true;
		}
		if(this.screenWidth != screenWidth)
		{
			changed = true;
		}
		if(this.screenHeight != screenHeight)
		{
			changed = true;
		}

		this.rgb		= rgb;
		this.screenWidth	= screenWidth;
		this.screenHeight	= screenHeight;

		if(changed)
		{
			// update() does nothing in this class, so any rebuild for the new buffer lives in an
			// override.
			update();
		}
	}

	/*
	 * interface IScreen3D
	 */
	public void	mouseMoved(final int x, final int y, final int mod)
	{
		updatePoint(x, y);
	}
	public void	mouseDragged(final int x, final int y, final int mod)
	{
		updatePoint(x, y);
	}
	public void	mouseReleased(final int x, final int y, final int mod)
	{
		updatePoint(x, y);
	}
	public void	keyPressed(final int keycode, final int mod)
	{
	}

	public void	updatePoint(final int currmouseX, final int currmouseY)
	{
		// Example: with the previous point at (10,20) and a new point at (15,18), org becomes
		// (10,20), dx 5 and dy -2.
		orgMouseX = this.currmouseX;
		orgMouseY = this.currmouseY;

		dx = currmouseX - this.currmouseX;
		dy = currmouseY - this.currmouseY;

		this.currmouseX	= currmouseX;
		this.currmouseY	= currmouseY;
	}

	/**
	 * 観測点のセットを行う
	 * @param info モデルの３次元の情報
	 */
	public void setThreeDInfo(final ThreeDInfo info)
	{
		// Every numeric field of info must be non-null, because floatValue is called on each; the
		// vectors are written in place, so view3d keeps its identity.
		view3d.o.x	= info.mX1.floatValue();
		view3d.o.y	= info.mY1.floatValue();
		view3d.o.z	= info.mZ1.floatValue();

		view3d.t.x	= info.mX2.floatValue();
		view3d.t.y	= info.mY2.floatValue();
		view3d.t.z	= info.mZ2.floatValue();

		view3d.up.x	= info.mX3.floatValue();
		view3d.up.y	= info.mY3.floatValue();
		view3d.up.z	= info.mZ3.floatValue();

		setAnglePhi(info.mAnglePhi.floatValue());
		setAngleTheta(info.mAngleTheta.floatValue());
		setDistance(info.mDistance.floatValue());
		setDx(info.mDx);
		setDy(info.mDy);
	}

	/**
	 * 観測点の取得を行う
	 * @return モデルの３次元の情報
	 */
	public ThreeDInfo getThreeDInfo()
	{
		ThreeDInfo info = new ThreeDInfo();

		// Doubles from view3d are narrowed to float, so a save-and-restore round trip can lose
		// precision.
		info.mX1	= (float)view3d.o.x;
		info.mY1	= (float)view3d.o.y;
		info.mZ1	= (float)view3d.o.z;

		info.mX2	= (float)view3d.t.x;
		info.mY2	= (float)view3d.t.y;
		info.mZ2	= (float)view3d.t.z;

		info.mX3	= (float)view3d.up.x;
		info.mY3	= (float)view3d.up.y;
		info.mZ3	= (float)view3d.up.z;

		info.mAnglePhi	= (float)view3d.anglePhi;
		info.mAngleTheta	= (float)view3d.angleTheta;
		info.mDistance	= (float)view3d.distance;
		info.mDx			= getDx();
		info.mDy			= getDy();

		return info;
	}

	/**
	 * 観測点を得る
	 * @return 観測点
	 */
	public View3D getView3d()
	{
		// Returns the live object rather than a copy, so changes the caller makes act on this
		// controller's view.
		return view3d;
	}
	
	/**
	 * 観測点のセットを行う
	 */
	public void setAnglePhi(final double anglePhi)
	{
		view3d.anglePhi         = anglePhi;
	}
	public void setAngleTheta(final double angleTheta)
	{
		view3d.angleTheta       = angleTheta;
	}
	public void setDistance(final double distance)
	{
		view3d.distance         = distance;
	}
	public void setDx(final int dx)
	{
		this.dx    = dx;
	}
	public void setDy(final int dy)
	{
		this.dy    = dy;
	}

	/**
	 * 観測点のゲットを行う
	 */
	public int getDx()
	{
		return dx;
	}
	public int getDy()
	{
		return dy;
	}

	/**
	 * 基準となる観測点
	 */
	protected View3D	view3d = new View3D();

	/**
	 * 一時的な観測点
	 */
	protected View3D	temporaryView = new View3D();
}
