package model.util;

import java.util.Vector;

import model.primitive.LsShape;

/**
 * Collects the shapes handed to it, each placed by its tempMatrix.
 */
public class PrimitiveGenerator
{
	private final Vector<LsShape> shapes = new Vector<>();

	public void addShape(LsShape shape)
	{
		shape.to2DPrim(shapes, shape.tempMatrix, null);
	}

	public Vector<LsShape> getShapes()
	{
		return shapes;
	}
}
