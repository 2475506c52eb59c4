/*
 * Stores a rectangle as cx, cy, width and height in an ObjectFolder under the RECT type. Shared
 * fields are handled by loadCommonInfo and saveCommonInfo.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * proto 게루에 대응하는 geometry table
 * 
 */
public class SRect2D extends AbstractGeom2D
{
	public float cx;
	public float cy;

	public float width = 100;

	public float height = 100;

	@Override
	public void load(ObjectFolder folder)
	{
		// load reads the same four keys that save writes, so both methods must change together or
		// stored rectangles will no longer load correctly.
		this.cx = KxModuleUtil.getFloat(folder, GeomNodeName.cx);
		this.cy = KxModuleUtil.getFloat(folder, GeomNodeName.cy);
		this.width = KxModuleUtil.getFloat(folder, GeomNodeName.width);
		this.height = KxModuleUtil.getFloat(folder, GeomNodeName.height);

		loadCommonInfo(folder);
	}

	@Override
	public void save(ObjectFolder folder)
	{
		KxModuleUtil.addString(folder, GeomNodeName.type, Primitive2DType.RECT.name());

		KxModuleUtil.addFloat(folder, GeomNodeName.cx, cx);
		KxModuleUtil.addFloat(folder, GeomNodeName.cy, cy);
		KxModuleUtil.addFloat(folder, GeomNodeName.width, width);
		KxModuleUtil.addFloat(folder, GeomNodeName.height, height);

		saveCommonInfo(folder);
	}

}
