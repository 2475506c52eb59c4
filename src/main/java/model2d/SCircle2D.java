/*
 * Reads and writes a circle's centre and radius as float entries in an ObjectFolder. Saved data is
 * tagged with the CIRCLE type, and the shared fields are left to loadCommonInfo and
 * saveCommonInfo.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * proto 게루에 대응하는 geometry table
 * 
 */
public class SCircle2D extends AbstractGeom2D
{
	public float cx;
	public float cy;
	/**
	 * The default of 100 holds only until load replaces it with the stored value.
	 */
	public float radius = 100;

	@Override
	public void load(ObjectFolder folder)
	{
		this.cx = KxModuleUtil.getFloat(folder, GeomNodeName.cx);
		this.cy = KxModuleUtil.getFloat(folder, GeomNodeName.cy);
		this.radius = KxModuleUtil.getFloat(folder, GeomNodeName.radius);

		loadCommonInfo(folder);
	}

	@Override
	public void save(ObjectFolder folder)
	{
		KxModuleUtil.addString(folder, GeomNodeName.type, Primitive2DType.CIRCLE.name());

		KxModuleUtil.addFloat(folder, GeomNodeName.cx, cx);
		KxModuleUtil.addFloat(folder, GeomNodeName.cy, cy);
		KxModuleUtil.addFloat(folder, GeomNodeName.radius, radius);

		saveCommonInfo(folder);
	}

}
