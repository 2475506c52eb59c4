/*
 * Holds a 3D shape as a list of surfaces plus a derived list of their distinct vertices. build
 * must run after every surface is added, because it builds each surface and then collects their
 * vertices. translate3D hands the shape to a generator with the matrix held in tempMatrix during
 * that call. to2DPrim adds either the shape itself or a transformed copy to the output list.
 */
package model.primitive;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;
import model.util.PrimitiveGenerator;

import option.gad.core.util.ObjectUtil;

public class LsShape extends Primitive3D implements LsObject
{

	private List<LsSurface> surfaces = null;

	private List<SVector3d> vertices = null;

	public Color fillColor = Color.WHITE;
	public Color edgeColor = Color.BLACK;

	public boolean drawBothSide = false;

	public boolean projection2dVisible = true;

	public boolean section2dVisible = true;

	protected LsShape()
	{
		this(false);
	}

	protected LsShape(boolean drawBothSide)
	{
		surfaces = new ArrayList<>();
		vertices = new ArrayList<>();

		this.drawBothSide = drawBothSide;
	}

	public List<LsSurface> getSurfaces()
	{
		return surfaces;
	}

	public List<SVector3d> getVertices()
	{
		return vertices;
	}

	/**
	 * surface들이 다 정의 된 후에 실행해야 한다.
	 */
	@Override
	public void build()
	{
		for (LsSurface surface : surfaces)
			surface.build();

		vertices.clear();

		for (LsSurface surface : surfaces)
		{
			List<SVector3d> list = surface.getVertices();

			for (SVector3d p : list)
			{
				// contains compares with equals, so a point shared by several surfaces is listed
				// only once, in the order it is first seen.
				if (vertices.contains(p))
					continue;

				vertices.add(p);
			}
		}
	}

	/**
	 * 링크 정보를 지운다.
	 */
	@Override
	public void clearLink()
	{
		if (surfaces != null)
		{
			for (LsSurface surface : surfaces)
				surface.clearLink();

			surfaces = null;
		}

		if (vertices != null)
		{
			vertices.clear();

			vertices = null;
		}
	}

	public SMatrix4d tempMatrix = null;

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d m)
	{
		this.tempMatrix = m;

		generator.addShape(this);

		// Cleared after addShape returns, so tempMatrix is non-null only while the generator is
		// handling this shape.
		this.tempMatrix = null;
	}

	@Override
	public void to2DPrim(Vector<LsShape> shapes, SMatrix4d m, ModelCtrlInfo info)
	{
		if (m != null)
		{
			SVector3d temp = new SVector3d();

			LsShape shape = (LsShape) ObjectUtil.deepCopy(this);

			for (SVector3d p : shape.getVertices())
			{
				m.translate(temp, p.x, p.y, p.z);
				p.set(temp);
			}

			shapes.add(shape);

		} else {
			shapes.add(this);
		}
	}
}
