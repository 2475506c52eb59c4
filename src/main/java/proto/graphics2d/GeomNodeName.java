package proto.graphics2d;

/**
 * Node names of saved geometry.
 */
public enum GeomNodeName
{
	type, cx, cy, radius, u1, v1, u2, v2, width, height, size, drawAllEdge, drawEdge,
	points, point, value, figureType, pointsForBase, pointsForBasePre, x, y, hatchPattern2d
}
