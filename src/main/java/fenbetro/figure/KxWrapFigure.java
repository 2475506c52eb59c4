/*
 * Attaches a figure-type bit mask to a geometry held separately, so a geometry that is not itself
 * a figure can still be tagged. Save and load pass the same folder to the wrapped geometry first
 * and then handle the mask.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import model2d.AbstractGeom2D;

import proto.graphics2d.GeomNodeName;

public class KxWrapFigure implements KxFigure2D {

	private AbstractGeom2D geom;

	private int figureType = 0;

	public KxWrapFigure(AbstractGeom2D geom) {
		this.geom = geom;
	}

	@Override
	public void add(KxFigureType figureType) {
		this.figureType |= figureType.getValue();
	}

	@Override
	public AbstractGeom2D getGeom() {
		return this.geom;
	}

	@Override
	public void initFigureTypes() {
		this.figureType = 0;
	}

	@Override
	public void save(ObjectFolder folder) {
		// A null geometry is skipped, so only the mask is written to the folder.
		if (this.geom != null)
			this.geom.save(folder);
		KxModuleUtil.addInt(folder, GeomNodeName.figureType, this.figureType);
	}

	@Override
	public boolean hasType(KxFigureType type) {
		return type.hasType(this.figureType);
	}

	@Override
	public void load(ObjectFolder folder) {
		if (this.geom != null)
			this.geom.load(folder);
		this.figureType = KxModuleUtil.getInt(folder, GeomNodeName.figureType);
	}
}
