/*
 * Checks LsShape on a shape made of two triangles that share one edge. build must link the
 * surfaces to shared corner vertices, and clearLink must drop those links. translate3D must hand a
 * generator a moved copy while the shape stays in place. to2DPrim must add a moved copy for a
 * matrix and the shape itself for null. A final test checks that SVector3d.parseVector reads back
 * what toString writes.
 */
package model.primitive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;
import model.util.PrimitiveGenerator;

import org.junit.jupiter.api.Test;

class LsShapeTest
{
	static SVector3d v(double x, double y, double z)
	{
		SVector3d p = new SVector3d();
		p.x = x;
		p.y = y;
		p.z = z;
		return p;
	}

	static LsEdge edge(SVector3d p1, SVector3d p2)
	{
		LsEdge edge = new LsEdge();
		edge.p1 = p1;
		edge.p2 = p2;
		return edge;
	}

	static LsSurface surface(LsEdge... edges)
	{
		LsSurface surface = new LsSurface();
		surface.getEdges().addAll(Arrays.asList(edges));
		return surface;
	}

	/** two triangles a b c and b d c, sharing the edge b c */
	static LsShape twoTriangles()
	{
		// d is lifted to z = 2, so the two triangles do not lie in one plane and any change in z
		// shows up. The single bc edge object goes into both surfaces.
		SVector3d a = v(0, 0, 0), b = v(1, 0, 0), c = v(0, 1, 0), d = v(1, 1, 2);
		LsEdge bc = edge(b, c);
		LsShape shape = new LsShape();
		shape.getSurfaces().add(surface(edge(a, b), bc, edge(c, a)));
		shape.getSurfaces().add(surface(edge(d, b), bc, edge(c, d)));
		shape.build();
		return shape;
	}

	static void assertAt(SVector3d p, double x, double y, double z)
	{
		assertEquals(x, p.x, 1e-9);
		assertEquals(y, p.y, 1e-9);
		assertEquals(z, p.z, 1e-9);
	}

	@Test
	void buildLinksTheCornersAndClearLinkDropsThem()
	{
		LsShape shape = twoTriangles();
		List<SVector3d> all = shape.getVertices();
		List<LsEdge> edges = shape.getSurfaces().get(1).getEdges();

		// Six edges give four distinct corners because b and c are shared. The assertions expect
		// them in first-met order a, b, c, d, with surface 1 listing d, b, c.
		assertEquals(4, all.size());
		assertEquals(Arrays.asList(all.get(0), all.get(1), all.get(2)), shape.getSurfaces().get(0).getVertices());
		assertEquals(Arrays.asList(all.get(3), all.get(1), all.get(2)), shape.getSurfaces().get(1).getVertices());
		assertAt(all.get(3), 1, 1, 2);

		// The shared edge is kept before clearLink so its endpoint can still be checked after the
		// shape drops its lists.
		LsEdge shared = edges.get(1);
		shape.clearLink();

		assertNull(shape.getSurfaces());
		assertNull(shape.getVertices());
		assertNull(shared.p1);
	}

	@Test
	void translate3DHandsTheGeneratorThePlacedShape()
	{
		LsShape shape = twoTriangles();
		// a quarter turn about z, then 10 along x
		SMatrix4d m = new SMatrix4d();
		m.m00 = 0;
		m.m01 = -1;
		m.m10 = 1;
		m.m11 = 0;
		m.m03 = 10;
		PrimitiveGenerator generator = new PrimitiveGenerator();

		// Tracing b = (1, 0, 0) through SMatrix4d.translate gives x = 0*1 + (-1)*0 + 10 = 10 and y
		// = 1*1 + 0*0 = 1, that is (10, 1, 0). The same trace takes d = (1, 1, 2) to (0 - 1 + 10,
		// 1, 2) = (9, 1, 2).
		shape.translate3D(generator, m);

		assertEquals(1, generator.getShapes().size());
		List<SVector3d> moved = generator.getShapes().get(0).getVertices();
		assertAt(moved.get(1), 10, 1, 0);
		assertAt(moved.get(3), 9, 1, 2);
		// The original b stays at (1, 0, 0), and tempMatrix is null again after the call.
		assertAt(shape.getVertices().get(1), 1, 0, 0);
		assertNull(shape.tempMatrix);
		// the surfaces of the copy share its moved vertices
		assertSame(moved.get(1), generator.getShapes().get(0).getSurfaces().get(1).getVertices().get(1));
	}

	@Test
	void to2DPrimAddsAMovedCopyOrTheShapeItself()
	{
		LsShape shape = twoTriangles();
		SMatrix4d m = new SMatrix4d();
		// Setting m23 = -5 shifts only z, so d moves from z = 2 to z = -3 in the copy.
		m.m23 = -5;
		Vector<LsShape> shapes = new Vector<>();

		shape.to2DPrim(shapes, m, null);
		// With a null matrix the shape itself is added rather than a copy, as the assertSame below
		// checks.
		shape.to2DPrim(shapes, null, null);

		assertEquals(2, shapes.size());
		assertNotSame(shape, shapes.get(0));
		assertAt(shapes.get(0).getVertices().get(3), 1, 1, -3);
		assertAt(shape.getVertices().get(3), 1, 1, 2);
		assertSame(shape, shapes.get(1));
	}

	@Test
	void parseVectorReadsWhatToStringWrites()
	{
		// The values have a fraction, a small exponent and nine integer digits, so the text form
		// must keep full precision to pass the 1e-9 tolerance.
		SVector3d p = v(1.5, -2.25e-7, 123456789.125);
		SVector3d q = new SVector3d();

		q.parseVector(p.toString());

		assertAt(q, 1.5, -2.25e-7, 123456789.125);
	}
}
