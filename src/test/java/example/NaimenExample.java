/*
 * Builds a floor module with a four-corner outline, one floor board and one oobiki carrying two
 * pillars. It saves the module into an ObjectFolder tree, loads it into a fresh KxNaimen and
 * prints what came back, so the round trip can be checked by eye. It then hatches a 1000 x 1000
 * square polygon with pattern 2 and prints the segment count.
 */
package example;

import com.kt.util.tree.ObjectFolder;

import java.util.Arrays;

import fenbetro.figure.KxPoint;
import fenbetro.shape.KxFloorBoard;
import fenbetro.shape.KxNaimen;
import fenbetro.shape.KxOobikiInner;
import fenbetro.shape.KxPillarInner;

import model.shape.primitive.SVector3d;

import model2d.SPolygon2D;

/**
 * Saves a floor module into a tree, loads it back and prints it; then hatches
 * a polygon. Run by: mvn -B -q test-compile exec:java
 */
public class NaimenExample {

	public static void main(String[] args) {
		KxNaimen naimen = new KxNaimen();
		// These are the four corners of a 3640 x 2730 rectangle, in order around it.
		naimen.addPointForFloor(0, 0);
		naimen.addPointForFloor(3640, 0);
		naimen.addPointForFloor(3640, 2730);
		naimen.addPointForFloor(0, 2730);

		KxFloorBoard board = new KxFloorBoard();
		// The centre (1820, 1365) and the outline's full size make the board cover the whole
		// rectangle.
		board.cx = 1820;
		board.cy = 1365;
		board.width = 3640;
		board.height = 2730;
		naimen.getList().add(board);

		KxOobikiInner oobiki = new KxOobikiInner();
		// Only u2, v1 and v2 are set, so the oobiki ends at (3640, 910) on the line y = 910. Its
		// pillars sit on that line at x = 0 and x = 1820.
		oobiki.u2 = 3640;
		oobiki.v1 = oobiki.v2 = 910;
		for (float x : new float[] { 0, 1820 }) {
			KxPillarInner pillar = new KxPillarInner();
			pillar.getPoint().x = x;
			pillar.getPoint().y = 910;
			oobiki.getList().add(pillar);
		}
		oobiki.setPitch(new float[] { 910, 910 });
		naimen.getOobikiCollection().add(oobiki);

		ObjectFolder folder = new ObjectFolder("naimen");
		naimen.save(folder);
		// Loading into a new object reads from the same folder that save wrote into, so the
		// printed values can only come from the tree.
		KxNaimen loaded = new KxNaimen();
		loaded.load(folder);

		System.out.print("points:");
		for (KxPoint point : loaded.getPoints())
			System.out.print(" (" + point.x + ", " + point.y + ")");
		System.out.println();
		for (KxFloorBoard bd : loaded.getList())
			System.out.println("floor board: center (" + bd.cx + ", " + bd.cy
					+ "), " + bd.width + " x " + bd.height);
		for (KxOobikiInner ob : loaded.getOobikiCollection()) {
			System.out.print("oobiki: (" + ob.u1 + ", " + ob.v1 + ") - ("
					+ ob.u2 + ", " + ob.v2 + "), pitch "
					+ Arrays.toString(ob.getPitch()) + ", pillars:");
			for (KxPillarInner pillar : ob.getList())
				System.out.print(" (" + pillar.getPoint().x + ", "
						+ pillar.getPoint().y + ")");
			System.out.println();
		}

		SPolygon2D polygon = new SPolygon2D();
		polygon.points = new SVector3d[4];
		double[][] corners = { { 0, 0 }, { 1000, 0 }, { 1000, 1000 }, { 0, 1000 } };
		for (int i = 0; i < corners.length; i++) {
			polygon.points[i] = new SVector3d();
			polygon.points[i].x = corners[i][0];
			polygon.points[i].y = corners[i][1];
		}
		// Pattern 2 asks for lines at both 45 and 135 degrees, so the printed count covers both
		// directions.
		polygon.hatchPattern2d = 2;
		System.out.println("hatch segments of a 1000 x 1000 square (pattern 2): "
				+ polygon.getHatchObjects().size());
	}
}
