package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import model2d.AbstractGeom2D;

/**
 * A 2D figure with the kinds of figure it is drawn as.
 */
public interface KxFigure2D {

	public void add(KxFigureType figureType);

	public boolean hasType(KxFigureType type);

	/**
	 * Drops every type added so far; hasType then answers false.
	 */
	public void initFigureTypes();

	public AbstractGeom2D getGeom();

	public void save(ObjectFolder folder);

	public void load(ObjectFolder folder);
}
