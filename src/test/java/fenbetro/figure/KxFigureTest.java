/*
 * Checks the figure-type flags of the 2D figure classes. Each kind of figure must record a type,
 * tell it apart from the other type and forget it on initFigureTypes. The types and the figure's
 * geometry must also survive a save into an ObjectFolder and a load into a new figure.
 */
package fenbetro.figure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.kt.util.tree.ObjectFolder;

import org.junit.jupiter.api.Test;

import model2d.SRect2D;

class KxFigureTest {

	@Test
	void typesAreAddedToldApartAndCleared() {
		KxFigure2D[] figures = { new KxCircle2D(), new KxLine2D(),
				new KxRect2D(), new KxPolygon2D(),
				new KxWrapFigure(new SRect2D()) };
		for (KxFigure2D figure : figures) {
			figure.add(KxFigureType.SECTION);
			assertTrue(figure.hasType(KxFigureType.SECTION));
			assertFalse(figure.hasType(KxFigureType.PROJECTION));
			figure.initFigureTypes();
			assertFalse(figure.hasType(KxFigureType.SECTION));
		}
	}

	@Test
	void typesSurviveSaveAndLoad() {
		KxLine2D line = new KxLine2D();
		line.u2 = 5;
		line.add(KxFigureType.PROJECTION);
		ObjectFolder folder = new ObjectFolder("figure");
		line.save(folder);
		KxLine2D loadedLine = new KxLine2D();
		loadedLine.load(folder);
		assertTrue(loadedLine.hasType(KxFigureType.PROJECTION));
		assertFalse(loadedLine.hasType(KxFigureType.SECTION));
		assertEquals(5, loadedLine.u2);

		SRect2D rect = new SRect2D();
		rect.width = 30;
		KxWrapFigure wrap = new KxWrapFigure(rect);
		wrap.add(KxFigureType.SECTION);
		// Both types are added here, so loading has to restore more than one flag.
		wrap.add(KxFigureType.PROJECTION);
		folder = new ObjectFolder("figure");
		wrap.save(folder);
		// The loaded figure starts from an empty SRect2D, so a width of 30 can only come from the
		// folder.
		KxWrapFigure loadedWrap = new KxWrapFigure(new SRect2D());
		loadedWrap.load(folder);
		assertTrue(loadedWrap.hasType(KxFigureType.SECTION));
		assertTrue(loadedWrap.hasType(KxFigureType.PROJECTION));
		assertEquals(30, ((SRect2D) loadedWrap.getGeom()).width);
	}
}
