/*
 * A 2D point that saves its x and y as float leaves of a folder and loads them back, each missing
 * leaf reading as 0.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

public class KxPoint {

	public float x;
	public float y;

	public void save(ObjectFolder folder) {
		KxModuleUtil.addFloat(folder, GeomNodeName.x, this.x);
		KxModuleUtil.addFloat(folder, GeomNodeName.y, this.y);
	}

	public void load(ObjectFolder folder) {
		this.x = KxModuleUtil.getFloat(folder, GeomNodeName.x);
		this.y = KxModuleUtil.getFloat(folder, GeomNodeName.y);
	}
}
