/*
 * Checks that the 2D geometry classes come back from save and load with their own fields and their
 * hatch pattern, and that each writes its Primitive2DType name under the type node. It also checks
 * that a polygon folder holding only its points loads with default edge flags and no hatch.
 */
package model2d;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model.shape.primitive.SVector3d;

import org.junit.jupiter.api.Test;

import proto.graphics2d.GeomNodeName;

class Geom2DTest
{
	/**
	 * Saves geom, checks the type node, loads into a second object and compares the hatch pattern
	 * that AbstractGeom2D keeps. The folder is returned for callers that want to look at it
	 * further.
	 */
	static ObjectFolder saveAndLoad(AbstractGeom2D geom, AbstractGeom2D into, Primitive2DType type)
	{
		ObjectFolder folder = new ObjectFolder("geom");
		geom.save(folder);
		assertEquals(type.name(), KxModuleUtil.getString(folder, GeomNodeName.type));
		into.load(folder);
		assertEquals(geom.hatchPattern2d, into.hatchPattern2d);
		return folder;
	}

	/**
	 * xy holds x, y pairs and z keeps the SVector3d default. For example, polygon(0, 0, 1, 0, 1,
	 * 1) gives three points.
	 */
	static SPolygon2D polygon(double... xy)
	{
		SPolygon2D polygon = new SPolygon2D();
		polygon.points = new SVector3d[xy.length / 2];
		for (int i = 0; i < polygon.points.length; i++)
		{
			polygon.points[i] = new SVector3d();
			polygon.points[i].x = xy[2 * i];
			polygon.points[i].y = xy[2 * i + 1];
		}
		return polygon;
	}

	@Test
	void circleLineAndRectComeBackTheSame()
	{
		SCircle2D circle = new SCircle2D();
		circle.cx = 1;
		circle.cy = 2;
		circle.radius = 3.5f;
		// The circle uses pattern 1, the rect pattern 2 and the line keeps 0, so the shared hatch
		// check in saveAndLoad sees three different values.
		circle.hatchPattern2d = 1;
		SCircle2D circle2 = new SCircle2D();
		saveAndLoad(circle, circle2, Primitive2DType.CIRCLE);
		assertArrayEquals(new float[] { 1, 2, 3.5f }, new float[] { circle2.cx, circle2.cy, circle2.radius });

		SLine2D line = new SLine2D();
		line.u1 = 1;
		line.v1 = -2;
		line.u2 = 3.25;
		line.v2 = 4;
		SLine2D line2 = new SLine2D();
		saveAndLoad(line, line2, Primitive2DType.LINE);
		assertArrayEquals(new double[] { 1, -2, 3.25, 4 }, new double[] { line2.u1, line2.v1, line2.u2, line2.v2 });

		SRect2D rect = new SRect2D();
		rect.cx = 5;
		rect.cy = 6;
		rect.width = 7;
		rect.height = 8;
		rect.hatchPattern2d = 2;
		SRect2D rect2 = new SRect2D();
		saveAndLoad(rect, rect2, Primitive2DType.RECT);
		assertArrayEquals(new float[] { 5, 6, 7, 8 }, new float[] { rect2.cx, rect2.cy, rect2.width, rect2.height });
	}

	@Test
	void polygonComesBackTheSame()
	{
		SPolygon2D polygon = polygon(0, 0, 10.5, 0, 10.5, 20);
		// One point gets a nonzero z, which shows that z is saved along with x and y.
		polygon.points[2].z = -3;
		polygon.drawAllEdge = false;
		// drawEdge holds one flag per point with a false in the middle, so both the order and the
		// values are checked.
		polygon.drawEdge = new boolean[] { true, false, true };
		polygon.hatchPattern2d = 2;

		SPolygon2D loaded = new SPolygon2D();
		saveAndLoad(polygon, loaded, Primitive2DType.POLYGON);

		assertFalse(loaded.drawAllEdge);
		assertArrayEquals(new boolean[] { true, false, true }, loaded.drawEdge);
		assertEquals(3, loaded.points.length);
		for (int i = 0; i < 3; i++)
		{
			assertEquals(polygon.points[i].x, loaded.points[i].x);
			assertEquals(polygon.points[i].y, loaded.points[i].y);
			assertEquals(polygon.points[i].z, loaded.points[i].z);
		}
	}

	@Test
	void polygonWithoutEdgeFlagsKeepsItsDefaults()
	{
		ObjectFolder folder = new ObjectFolder("geom");
		// The bare folder copies only the points node from a full save, leaving out the type, the
		// edge flags and the hatch pattern.
		polygon(0, 0, 1, 0, 1, 1).save(folder);
		ObjectFolder bare = new ObjectFolder("geom");
		bare.addChild(KxModuleUtil.getNode(folder, GeomNodeName.points), true);

		SPolygon2D loaded = new SPolygon2D();
		loaded.load(bare);

		// With those nodes absent, drawAllEdge stays true and drawEdge stays null. hatchPattern2d
		// is 0, the value KxModuleUtil.getInt gives for a missing node.
		assertTrue(loaded.drawAllEdge);
		assertNull(loaded.drawEdge);
		assertEquals(0, loaded.hatchPattern2d);
		assertEquals(3, loaded.points.length);
	}
}
