/*
 * A floor-slab rectangle given by its centre and size, saved as four float leaves named cx, cy,
 * width and height, and read back by the same names.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * 階スラブ (floor slab): a rectangle around (cx, cy).
 */
public class KxFloorBoard extends KxBaseModule {

	public float cx;
	public float cy;
	public float width;
	public float height;

	@Override
	public void save(ObjectFolder folder) {
		KxModuleUtil.addFloat(folder, GeomNodeName.cx, this.cx);
		KxModuleUtil.addFloat(folder, GeomNodeName.cy, this.cy);
		KxModuleUtil.addFloat(folder, GeomNodeName.width, this.width);
		KxModuleUtil.addFloat(folder, GeomNodeName.height, this.height);
	}

	@Override
	public void load(ObjectFolder folder) {
		// A leaf absent from the folder loads as 0 rather than failing, so an empty folder gives a
		// zero-size slab at the origin.
		this.cx = KxModuleUtil.getFloat(folder, GeomNodeName.cx);
		this.cy = KxModuleUtil.getFloat(folder, GeomNodeName.cy);
		this.width = KxModuleUtil.getFloat(folder, GeomNodeName.width);
		this.height = KxModuleUtil.getFloat(folder, GeomNodeName.height);
	}
}
