/*
 * A pillar part whose only state is its standing point, which saves into and loads from the
 * pillar's own folder directly as x and y leaves.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.figure.KxPoint;

/**
 * Pillar, standing at one point.
 */
public class KxPillarInner extends KxBaseModule {

	private final KxPoint point = new KxPoint();

	public KxPoint getPoint() {
		return this.point;
	}

	@Override
	public void save(ObjectFolder folder) {
		this.point.save(folder);
	}

	@Override
	public void load(ObjectFolder folder) {
		this.point.load(folder);
	}
}
