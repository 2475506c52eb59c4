package model2d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Path2D;
import java.util.Vector;

import geom.util.HatchUtil;

import org.junit.jupiter.api.Test;

/**
 * Checks polygon hatching against the geometry. Pattern 1 must give only 45 degree segments,
 * pattern 2 must add 135 degree ones, and pattern 0 must give none. Every segment must lie inside
 * the polygon, and the total length must be close to area divided by pitch, for a concave U as
 * well.
 */
class HatchTest
{
	/** Every segment lies inside the polygon; returns their total length. */
	static double assertInside(SPolygon2D polygon, Vector<AbstractGeom2D> hatch)
	{
		// The even-odd fill matches the rule HatchUtil uses to pair crossings, so this inside test
		// agrees with how the segments were cut.
		Path2D.Double path = new Path2D.Double(Path2D.WIND_EVEN_ODD);
		path.moveTo(polygon.points[0].x, polygon.points[0].y);
		for (int i = 1; i < polygon.points.length; i++)
			path.lineTo(polygon.points[i].x, polygon.points[i].y);
		path.closePath();

		double length = 0;
		for (AbstractGeom2D geom : hatch)
		{
			SLine2D line = (SLine2D) geom;
			// The samples run t = 0.01, 0.08, … up to 0.99 and never reach the ends, which lie on
			// the border where contains may answer false.
			for (double t = 0.01; t < 1; t += 0.07)
				assertTrue(path.contains(line.u1 + t * (line.u2 - line.u1), line.v1 + t * (line.v2 - line.v1)));
			length += Math.hypot(line.u2 - line.u1, line.v2 - line.v1);
		}
		return length;
	}

	static int countSlope(Vector<AbstractGeom2D> hatch, double slope)
	{
		int count = 0;
		for (AbstractGeom2D geom : hatch)
		{
			SLine2D line = (SLine2D) geom;
			// Comparing dv with slope times du avoids a division, so vertical segments need no
			// special case. A slope of 1 is 45 degrees and -1 is 135.
			if (Math.abs((line.v2 - line.v1) - slope * (line.u2 - line.u1)) < 1e-6)
				count++;
		}
		return count;
	}

	@Test
	void patternOneHatchesAt45DegreesInside()
	{
		SPolygon2D small = Geom2DTest.polygon(0, 0, 1000, 0, 1000, 1000, 0, 1000);
		small.hatchPattern2d = 1;
		SPolygon2D big = Geom2DTest.polygon(0, 0, 2000, 0, 2000, 2000, 0, 2000);
		big.hatchPattern2d = 1;

		Vector<AbstractGeom2D> hatch = small.getHatchObjects();

		assertEquals(hatch.size(), countSlope(hatch, 1));
		double length = assertInside(small, hatch);
		// Lines one pitch apart covering an area have a total length of about area / pitch, here
		// 1000 * 1000 / 100 = 10000. The tolerance of 1000 allows for the partial strips at the
		// corners.
		assertEquals(1000 * 1000 / HatchUtil.PITCH, length, 1000);
		assertTrue(big.getHatchObjects().size() > hatch.size());
	}

	@Test
	void patternTwoAddsTheCrossingDirectionAndZeroGivesNone()
	{
		SPolygon2D polygon = Geom2DTest.polygon(0, 0, 1000, 0, 1000, 1000, 0, 1000);
		polygon.hatchPattern2d = 2;

		Vector<AbstractGeom2D> hatch = polygon.getHatchObjects();

		assertInside(polygon, hatch);
		assertTrue(countSlope(hatch, 1) > 0);
		assertTrue(countSlope(hatch, -1) > 0);
		assertEquals(hatch.size(), countSlope(hatch, 1) + countSlope(hatch, -1));

		SPolygon2D none = Geom2DTest.polygon(0, 0, 1000, 0, 1000, 1000, 0, 1000);
		assertNull(none.getHatchObjects());
	}

	@Test
	void concavePolygonLeavesItsNotchEmpty()
	{
		// a U: the notch is 1000 < x < 2000, y > 1000
		SPolygon2D polygon = Geom2DTest.polygon(0, 0, 3000, 0, 3000, 3000, 2000, 3000, 2000, 1000, 1000, 1000,
				1000, 3000, 0, 3000);
		polygon.hatchPattern2d = 1;

		double length = assertInside(polygon, polygon.getHatchObjects());

		// The U has an area of 3000 * 3000 minus the 1000 x 2000 notch, which is 7000000, so the
		// expected length is 70000. The notch adds border, which is why the tolerance is wider at
		// 3000.
		assertEquals(7 * 1000 * 1000 / HatchUtil.PITCH, length, 3000);
	}
}
