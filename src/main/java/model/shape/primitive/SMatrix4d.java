package model.shape.primitive;

import java.io.Serializable;

/**
 * A 4x4 matrix, identity when new.
 */
public class SMatrix4d implements Serializable
{
	public double m00 = 1, m01, m02, m03;
	public double m10, m11 = 1, m12, m13;
	public double m20, m21, m22 = 1, m23;
	public double m30, m31, m32, m33 = 1;

	/**
	 * out = this matrix applied to the point (x, y, z).
	 */
	public void translate(SVector3d out, double x, double y, double z)
	{
		double w = m30 * x + m31 * y + m32 * z + m33;

		out.x = (m00 * x + m01 * y + m02 * z + m03) / w;
		out.y = (m10 * x + m11 * y + m12 * z + m13) / w;
		out.z = (m20 * x + m21 * y + m22 * z + m23) / w;
	}
}
