/*
 * Gives a 2D circle geometry an int of figure-type flags. Callers OR flags in, test them with a
 * bitwise AND, reset them to zero, and store them next to the circle's own data.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;
import model2d.SCircle2D;

import proto.graphics2d.GeomNodeName;

public class KxCircle2D extends SCircle2D implements KxFigure2D {

	private int figureType;

	@Override
	public void add(KxFigureType figureType) {
		// OR keeps earlier flags: adding values 1 and then 4 leaves 5.
		this.figureType |= figureType.getValue();

	}

	@Override
	public AbstractGeom2D getGeom() {
		return this;
	}

	@Override
	public void initFigureTypes() {
		this.figureType = 0;
	}

	@Override
	public boolean hasType(KxFigureType type) {
		if ((type.getValue() & this.figureType) != 0)
			return true;
		else
			return false;
	}

	@Override
	public void load(ObjectFolder folder) {
		super.load(folder);
		// Read after the parent's load, so the stored flags replace any that were added before
		// loading.
		this.figureType = KxModuleUtil.getInt(folder, GeomNodeName.figureType);
	}

	@Override
	public void save(ObjectFolder folder) {
		super.save(folder);
		KxModuleUtil.addInt(folder, GeomNodeName.figureType, this.figureType);
	}

}
