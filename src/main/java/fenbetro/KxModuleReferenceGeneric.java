/*
 * Keeps one shared registry that maps four floor-module part classes to their enum node names;
 * callers reach it through getInstance and look names up with getNode.
 */
package fenbetro;

import fenbetro.shape.KxBaseZaiInner;
import fenbetro.shape.KxFloorBoard;
import fenbetro.shape.KxOobikiInner;
import fenbetro.shape.KxPillarInner;

/**
 * The parts of the floor module with their node names.
 */
public class KxModuleReferenceGeneric extends KxModuleReference {

	/**
	 * Built eagerly when the class loads, so getInstance never returns null.
	 */
	private static final KxModuleReferenceGeneric instance = new KxModuleReferenceGeneric();

	private KxModuleReferenceGeneric() {
		register(KxFloorBoard.class, KxNodeName2.FLOORBOARD);
		register(KxOobikiInner.class, KxNodeName2.OOBIKI);
		register(KxBaseZaiInner.class, KxNodeName2.BASEZAI);
		register(KxPillarInner.class, KxNodeName2.PILLAR);
	}

	public static KxModuleReferenceGeneric getInstance() {
		return instance;
	}
}
