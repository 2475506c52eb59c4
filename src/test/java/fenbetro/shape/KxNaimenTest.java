/*
 * Checks that a KxNaimen and a KxOobikiInner come back from save and load into an ObjectFolder
 * with the same values. The first test fills every part the module holds and compares each after
 * loading: floor, base and pre-cut points, two floor boards, an oobiki with pillars and three
 * float arrays, and a beam. The second test saves an oobiki with only one array set. It checks
 * that the unset arrays load as null and the pillar list as empty.
 */
package fenbetro.shape;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.kt.util.tree.ObjectFolder;

import java.util.List;

import org.junit.jupiter.api.Test;

import fenbetro.figure.KxPoint;

class KxNaimenTest {

	/**
	 * The point object is taken from getPoint and changed in place to (x, y).
	 */
	private static KxPillarInner pillar(float x, float y) {
		KxPillarInner pillar = new KxPillarInner();
		pillar.getPoint().x = x;
		pillar.getPoint().y = y;
		return pillar;
	}

	/**
	 * xy holds x, y pairs in order, so xy = 1, 2 expects one point at (1, 2). The size check comes
	 * first, so a list of the wrong length fails there rather than inside the loop.
	 */
	private static void assertPoints(List<KxPoint> points, float... xy) {
		assertEquals(xy.length / 2, points.size());
		for (int i = 0; i < points.size(); i++) {
			assertEquals(xy[2 * i], points.get(i).x);
			assertEquals(xy[2 * i + 1], points.get(i).y);
		}
	}

	@Test
	void naimenComesBackTheSame() {
		KxNaimen naimen = new KxNaimen();
		naimen.addPointForFloor(0, 0);
		naimen.addPointForFloor(10, 0);
		naimen.addPointForFloor(10, 20);
		naimen.addPointForBase(1, 2);
		// Two pre-cut points against one base point means that lists swapped on loading would fail
		// on size.
		naimen.addPointForPreCut(3, 4);
		naimen.addPointForPreCut(5, 6);
		for (int i = 1; i <= 2; i++) {
			// Board i gets values scaled by i, giving (1, 2, 100, 50) and (2, 4, 200, 100), so
			// boards loaded out of order would fail.
			KxFloorBoard board = new KxFloorBoard();
			board.cx = i;
			board.cy = 2 * i;
			board.width = 100 * i;
			board.height = 50 * i;
			naimen.getList().add(board);
		}
		KxOobikiInner oobiki = new KxOobikiInner();
		oobiki.u1 = 1;
		oobiki.v1 = 2;
		oobiki.u2 = 3;
		oobiki.v2 = 4;
		oobiki.getList().add(pillar(7, 8));
		oobiki.getList().add(pillar(9, 10));
		// 455.5 checks that a fractional float keeps its exact value through save and load.
		oobiki.setPitch(new float[] { 910, 455.5f });
		oobiki.setPieceLength(new float[] { 4000 });
		oobiki.setClassLength(new float[] { 1, 2, 3 });
		naimen.getOobikiCollection().add(oobiki);
		KxBaseZaiInner beam = new KxBaseZaiInner();
		beam.u1 = 11;
		beam.v2 = 12;
		naimen.getBaseCollection().add(beam);

		ObjectFolder folder = new ObjectFolder("naimen");
		naimen.save(folder);
		KxNaimen loaded = new KxNaimen();
		loaded.load(folder);

		assertPoints(loaded.getPoints(), 0, 0, 10, 0, 10, 20);
		assertPoints(loaded.getPointsForBase(), 1, 2);
		assertPoints(loaded.getPointsPreCut(), 3, 4, 5, 6);
		assertEquals(2, loaded.getList().size());
		for (int i = 1; i <= 2; i++) {
			KxFloorBoard board = loaded.getList().get(i - 1);
			assertEquals(i, board.cx);
			assertEquals(2 * i, board.cy);
			assertEquals(100 * i, board.width);
			assertEquals(50 * i, board.height);
		}
		assertEquals(1, loaded.getOobikiCollection().size());
		KxOobikiInner ob = loaded.getOobikiCollection().get(0);
		assertArrayEquals(new float[] { 1, 2, 3, 4 },
				new float[] { ob.u1, ob.v1, ob.u2, ob.v2 });
		assertEquals(2, ob.getList().size());
		assertEquals(7, ob.getList().get(0).getPoint().x);
		assertEquals(10, ob.getList().get(1).getPoint().y);
		assertArrayEquals(new float[] { 910, 455.5f }, ob.getPitch());
		assertArrayEquals(new float[] { 4000 }, ob.getPieceLength());
		assertArrayEquals(new float[] { 1, 2, 3 }, ob.getClassLength());
		assertEquals(1, loaded.getBaseCollection().size());
		assertEquals(11, loaded.getBaseCollection().get(0).u1);
		assertEquals(12, loaded.getBaseCollection().get(0).v2);
	}

	@Test
	void oobikiLoadsOnlyTheSavedArrays() {
		KxOobikiInner oobiki = new KxOobikiInner();
		// The negative u1 checks that a sign survives the round trip.
		oobiki.u1 = -1;
		oobiki.v2 = 5;
		oobiki.setPieceLength(new float[] { 2, 3 });
		ObjectFolder folder = new ObjectFolder("oobiki");
		oobiki.save(folder);

		KxOobikiInner loaded = new KxOobikiInner();
		loaded.load(folder);

		// Pitch and class length were never set, so loading must leave them null rather than make
		// empty arrays.
		assertNull(loaded.getPitch());
		assertNull(loaded.getClassLength());
		assertArrayEquals(new float[] { 2, 3 }, loaded.getPieceLength());
		assertEquals(-1, loaded.u1);
		assertEquals(5, loaded.v2);
		assertEquals(0, loaded.getList().size());
	}
}
