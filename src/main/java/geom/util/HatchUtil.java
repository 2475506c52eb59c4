package geom.util;

import java.util.Arrays;
import java.util.Vector;

import model2d.AbstractGeom2D;
import model2d.SLine2D;

/**
 * Hatching of polygons.
 * 
 */
public class HatchUtil
{
	/** distance between two hatch lines */
	public static final double PITCH = 100;

	/**
	 * The hatch of a polygon: parallel lines at the pattern's angle(s), one
	 * pitch apart, cut to the parts inside the polygon (even-odd rule).
	 * 
	 * @param polygon the corners, each {x, y}
	 * @param pattern 1 = lines at 45 degrees, 2 = cross-hatch (45 and 135)
	 * @return the segments, as SLine2D
	 */
	public static Vector<AbstractGeom2D> createHatchGeom2D(Vector<double[]> polygon, int pattern)
	{
		Vector<AbstractGeom2D> lines = new Vector<>();

		if (pattern == 1 || pattern == 2)
			addHatch(lines, polygon, Math.toRadians(45));
		if (pattern == 2)
			addHatch(lines, polygon, Math.toRadians(135));

		return lines;
	}

	private static void addHatch(Vector<AbstractGeom2D> lines, Vector<double[]> polygon, double angle)
	{
		int count = polygon.size();
		if (count < 3)
			return;

		// d: along the lines, n: across them
		double dx = Math.cos(angle), dy = Math.sin(angle);
		double nx = -dy, ny = dx;

		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (double[] p : polygon)
		{
			double s = p[0] * nx + p[1] * ny;
			min = Math.min(min, s);
			max = Math.max(max, s);
		}

		double[] crossings = new double[count];
		for (long k = (long) Math.ceil(min / PITCH); k * PITCH <= max; k++)
		{
			double s = k * PITCH;
			int found = 0;

			for (int i = 0; i < count; i++)
			{
				double[] a = polygon.get(i);
				double[] b = polygon.get((i + 1) % count);
				double sa = a[0] * nx + a[1] * ny - s;
				double sb = b[0] * nx + b[1] * ny - s;

				if ((sa > 0) == (sb > 0))
					continue;

				double t = sa / (sa - sb);
				double x = a[0] + t * (b[0] - a[0]);
				double y = a[1] + t * (b[1] - a[1]);
				crossings[found++] = x * dx + y * dy;
			}

			Arrays.sort(crossings, 0, found);
			for (int i = 0; i + 1 < found; i += 2)
			{
				SLine2D line = new SLine2D();
				line.u1 = s * nx + crossings[i] * dx;
				line.v1 = s * ny + crossings[i] * dy;
				line.u2 = s * nx + crossings[i + 1] * dx;
				line.v2 = s * ny + crossings[i + 1] * dy;
				lines.add(line);
			}
		}
	}
}
