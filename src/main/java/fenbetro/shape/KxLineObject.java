/*
 * A straight segment part that stores its end points as four float leaves, u1/v1 for the start and
 * u2/v2 for the end, and reads them back by the same names.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * A line part from (u1, v1) to (u2, v2).
 */
public class KxLineObject extends KxBaseModule {

	public float u1;
	public float v1;
	public float u2;
	public float v2;

	@Override
	public void save(ObjectFolder folder) {
		KxModuleUtil.addFloat(folder, GeomNodeName.u1, this.u1);
		KxModuleUtil.addFloat(folder, GeomNodeName.v1, this.v1);
		KxModuleUtil.addFloat(folder, GeomNodeName.u2, this.u2);
		KxModuleUtil.addFloat(folder, GeomNodeName.v2, this.v2);
	}

	@Override
	public void load(ObjectFolder folder) {
		// Missing leaves read as 0, so an empty folder loads a degenerate segment at the origin.
		this.u1 = KxModuleUtil.getFloat(folder, GeomNodeName.u1);
		this.v1 = KxModuleUtil.getFloat(folder, GeomNodeName.v1);
		this.u2 = KxModuleUtil.getFloat(folder, GeomNodeName.u2);
		this.v2 = KxModuleUtil.getFloat(folder, GeomNodeName.v2);
	}
}
