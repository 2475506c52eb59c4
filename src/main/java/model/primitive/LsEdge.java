/*
 * Models an edge from p1 to p2 that up to two surfaces can share. It offers lookups for whether a
 * point is one of its ends, which end lies opposite a given point, and which point two edges have
 * in common.
 */
package model.primitive;

import java.io.Serializable;

import model.shape.primitive.SVector3d;

public class LsEdge implements LsObject, Serializable
{
	// 시점
	public SVector3d p1 = null;
	// 종점
	public SVector3d p2 = null;

	public boolean drawEdge = true;

	public boolean drawEdgeBoundary = true;

	/**
	 * Edge를 share하는 면
	 */
	public LsSurface surface1 = null;

	/**
	 * Edge를 share하는 면
	 */
	public LsSurface surface2 = null;

	protected LsEdge()
	{
	}

	public boolean hasVertex(SVector3d p)
	{
		if (p.equals(p1))
			return true;
		if (p.equals(p2))
			return true;
		return false;
	}

	public SVector3d getOther(SVector3d p)
	{
		if (p.equals(p1))
			return p2;
		if (p.equals(p2))
			return p1;
		return null;
	}

	/**
	 * Gives e's p1 if it is an end of this edge, else e's p2, else null. For example, edges A-B
	 * and B-C give B.
	 */
	public SVector3d getVertex(LsEdge e)
	{
		if (hasVertex(e.p1))
			return e.p1;
		if (hasVertex(e.p2))
			return e.p2;
		return null;
	}

	@Override
	public void build()
	{
	}

	@Override
	public void clearLink()
	{
		p1 = null;
		p2 = null;
		surface1 = null;
		surface2 = null;
	}

}
