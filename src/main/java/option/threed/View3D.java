/*
 * A serializable viewpoint: eye, target and up vectors, each non-null when built, plus angle and
 * distance values.
 */
package option.threed;

import java.io.Serializable;

import model.shape.primitive.SVector3d;

/**
 * 観測点
 */
public class View3D implements Serializable
{
	/** 視点 */
	public SVector3d o = new SVector3d();
	/** 注視点 */
	public SVector3d t = new SVector3d();
	/** 上方向 */
	public SVector3d up = new SVector3d();

	public double anglePhi;
	public double angleTheta;
	public double distance;
}
