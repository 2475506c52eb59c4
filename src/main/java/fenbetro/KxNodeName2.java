package fenbetro;

/**
 * Node names of the module parts and of their values.
 */
public enum KxNodeName2 {
	PITCH, LENGTH, PICKUPCLASS, FLOORBOARD, OOBIKI, BASEZAI, PILLAR
}
