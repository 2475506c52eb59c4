/*
 * Stores a 2D segment from (u1, v1) to (u2, v2) in an ObjectFolder under the LINE type. Shared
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
public class SLine2D extends AbstractGeom2D
{
	public double u1;
	public double v1;
	public double u2;
	public double v2;

	@Override
	public void load(ObjectFolder folder)
	{
		this.u1 = KxModuleUtil.getFloat(folder, GeomNodeName.u1);
		this.v1 = KxModuleUtil.getFloat(folder, GeomNodeName.v1);
		this.u2 = KxModuleUtil.getFloat(folder, GeomNodeName.u2);
		this.v2 = KxModuleUtil.getFloat(folder, GeomNodeName.v2);

		loadCommonInfo(folder);
	}

	@Override
	public void save(ObjectFolder folder)
	{
		KxModuleUtil.addString(folder, GeomNodeName.type, Primitive2DType.LINE.name());

		// Coordinates are held as double but stored as float, so a save and load round trip can
		// change them. For example, 0.1 comes back as about 0.10000000149.
		KxModuleUtil.addFloat(folder, GeomNodeName.u1, (float) u1);
		KxModuleUtil.addFloat(folder, GeomNodeName.v1, (float) v1);
		KxModuleUtil.addFloat(folder, GeomNodeName.u2, (float) u2);
		KxModuleUtil.addFloat(folder, GeomNodeName.v2, (float) v2);

		saveCommonInfo(folder);
	}

}
