/*
 * The kinds of 2D geometry that are saved and loaded.
 */
package model2d;

public enum Primitive2DType
{
	CIRCLE, LINE, RECT, POLYGON
}
