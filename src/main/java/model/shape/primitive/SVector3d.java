/*
 * A 3D double triple that copies from another vector and round-trips through comma-separated text.
 */
package model.shape.primitive;

import java.io.Serializable;

/**
 * A point or a vector in 3D.
 */
public class SVector3d implements Serializable
{
	public double x;
	public double y;
	public double z;

	public void set(SVector3d v)
	{
		this.x = v.x;
		this.y = v.y;
		this.z = v.z;
	}

	/**
	 * Reads what toString() writes.
	 */
	public void parseVector(String text)
	{
		// Reads the first three items, so "1.0,2.0,3.0" sets x=1, y=2, z=3; fewer than three items
		// throws ArrayIndexOutOfBoundsException.
		String[] items = text.split(",");

		this.x = Double.parseDouble(items[0].trim());
		this.y = Double.parseDouble(items[1].trim());
		this.z = Double.parseDouble(items[2].trim());
	}

	@Override
	public String toString()
	{
		return x + "," + y + "," + z;
	}
}
