package model.primitive;

import java.io.Serializable;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

public abstract class Primitive3D implements Serializable
{
	/**
	 * m 으로 놓인 primitive 를 generator 에 넘긴다.
	 */
	public abstract void translate3D(PrimitiveGenerator generator, SMatrix4d m);

	/**
	 * m 으로 놓인 shape 를 shapes 에 더한다.
	 */
	public abstract void to2DPrim(Vector<LsShape> shapes, SMatrix4d m, ModelCtrlInfo info);
}
