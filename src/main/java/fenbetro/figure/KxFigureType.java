package fenbetro.figure;

/**
 * The kinds of 2D figure drawn from the 3D model, one bit each.
 */
public enum KxFigureType {
	PROJECTION, SECTION;

	public int getValue() {
		return 1 << ordinal();
	}

	public boolean hasType(int flags) {
		return (flags & getValue()) != 0;
	}
}
