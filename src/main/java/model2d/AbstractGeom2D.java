package model2d;

import com.kt.util.tree.ObjectFolder;

import java.util.Vector;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * proto 게루에 대응하는 geometry table 의 공통 부분
 * 
 */
public abstract class AbstractGeom2D
{
	/** hatch pattern (0 = none) */
	public int hatchPattern2d = 0;

	/** the hatch, once made */
	protected Vector<AbstractGeom2D> hatchObjects = null;

	/**
	 * @return the hatch segments, or null when there are none
	 */
	public Vector<AbstractGeom2D> getHatchObjects()
	{
		return null;
	}

	public abstract void load(ObjectFolder folder);

	public abstract void save(ObjectFolder folder);

	protected void loadCommonInfo(ObjectFolder folder)
	{
		this.hatchPattern2d = KxModuleUtil.getInt(folder, GeomNodeName.hatchPattern2d);
	}

	protected void saveCommonInfo(ObjectFolder folder)
	{
		KxModuleUtil.addInt(folder, GeomNodeName.hatchPattern2d, hatchPattern2d);
	}
}
