/*
 * Keeps an ordered list of edges and derives the surface's vertex list from them in build, which
 * must run after all edges are added. clearLink empties both lists, asks each edge to clear its
 * own links, and drops the lists, so no getter or build call should follow it.
 */
package model.primitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import model.shape.primitive.SVector3d;

public class LsSurface implements LsObject, Serializable
{
	private List<LsEdge> edges = null;
	private List<SVector3d> vertices = null;

	public boolean visible = true;

	protected LsSurface()
	{
		this.edges = new ArrayList<>();
		this.vertices = new ArrayList<>();
	}

	public List<LsEdge> getEdges()
	{
		return edges;
	}

	public List<SVector3d> getVertices()
	{
		return vertices;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * 링크 정보를 만든다. edge들이 다 정의 된 후에 실행해야 한다.
	 */
	@Override
	public void build()
	{
		vertices.clear();

		int count = edges.size();

		// With one or two edges, only the endpoints of the first edge are used, giving a
		// two-vertex line.
		if ((1 <= count) && (count <= 2))
		{
			vertices.add(edges.get(0).p1);

			vertices.add(edges.get(0).p2);

			return;
		}

		if (count < 3)
			return;

		// surface(=ngon)
		for (int i = 0; i < edges.size(); i++)
		{
			// Pairs each edge with the one before it, wrapping so edge 0 is paired with the last
			// edge; five edges give five vertices.
			int i2 = (i == 0 ? edges.size() - 1 : i - 1);

			LsEdge e1 = edges.get(i2);
			LsEdge e2 = edges.get(i);

			SVector3d p = e2.getVertex(e1);

			vertices.add(p);
		}
	}

	/**
	 * 링크 정보를 지운다.
	 */
	@Override
	public void clearLink()
	{
		if (vertices != null)
			vertices.clear();

		vertices = null;

		if (edges != null)
		{
			for (LsEdge edge : edges)
				edge.clearLink();

			edges.clear();

			edges = null;

		}
	}

}
