/*
 * Holds a 2D polygon as an array of points with flags for which edges to draw, and saves and loads
 * these fields to and from an ObjectFolder tree. Hatch geometry is built lazily from the points' x
 * and y values and then cached in hatchObjects.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import geom.util.HatchUtil;

import java.util.Vector;

import fenbetro.KxModuleUtil;
import fenbetro.StringUtil;

import model.shape.primitive.SVector3d;

import proto.graphics2d.GeomNodeName;

/**
 * proto 게루에 대응하는 geometry table
 * 
 */
public class SPolygon2D extends AbstractGeom2D
{
	public SVector3d points[];

	public boolean drawAllEdge = true;

	/**
	 * Parsed from a comma-separated string on load; stays null when no such node was stored.
	 */
	public boolean[] drawEdge = null;

	public SVector3d normal = new SVector3d();

	@Override
	@SuppressWarnings("unchecked")
	public Vector<AbstractGeom2D> getHatchObjects()
	{
		// A zero pattern means no hatch, so null is returned rather than an empty vector.
		if (hatchPattern2d == 0)
			return null;

		// Built only on the first call; later changes to points do not rebuild the cached hatch.
		if (hatchObjects == null)
		{
			Vector<double[]> points2d = new Vector<>();

			for (int i = 0; i < points.length; i++)
			{
				SVector3d point = points[i];
				// The z coordinate is dropped; hatching works in the x-y plane only.
				double[] point2d = new double[] { point.x, point.y };
				points2d.addElement(point2d);
			}

			hatchObjects = HatchUtil.createHatchGeom2D(points2d, hatchPattern2d);
		}

		return hatchObjects;
	}

	@Override
	public void load(ObjectFolder folder)
	{
		// the stored size is read but not used; the point count comes from the point nodes
		KxModuleUtil.getInt(folder, GeomNodeName.size);
		loadCommonInfo(folder);

		drawAllEdge = KxModuleUtil.getBool(folder, GeomNodeName.drawAllEdge, drawAllEdge);
		// Without a stored drawEdge node, the current array is kept.
		if (KxModuleUtil.getNode(folder, GeomNodeName.drawEdge) != null)
			drawEdge = StringUtil.parseBoolArray(KxModuleUtil.getString(folder, GeomNodeName.drawEdge), ",");

		ObjectNode node = KxModuleUtil.getNode(folder, GeomNodeName.points);
		if (node != null && node instanceof ObjectFolder)
		{
			Vector list = ((ObjectFolder) node).getNamedElement(GeomNodeName.point.name());
			// With no point nodes, points keeps its previous value.
			if (list != null && list.size() > 0)
			{
				points = new SVector3d[list.size()];
				for (int i = 0; i < points.length; i++)
				{
					SVector3d point = new SVector3d();
					point.parseVector(KxModuleUtil.getString((ObjectFolder) list.elementAt(i), GeomNodeName.value));
					points[i] = point;
				}
				return;
			}
		}

	}

	@Override
	public void save(ObjectFolder folder)
	{
		KxModuleUtil.addString(folder, GeomNodeName.type, Primitive2DType.POLYGON.name());

		KxModuleUtil.addInt(folder, GeomNodeName.size, points.length);

		saveCommonInfo(folder);

		KxModuleUtil.addBool(folder, GeomNodeName.drawAllEdge, drawAllEdge);
		if (drawEdge != null)
			KxModuleUtil.addString(folder, GeomNodeName.drawEdge, StringUtil.toString(drawEdge, ","));

		ObjectFolder pointsFolder = KxModuleUtil.createNode(GeomNodeName.points);
		folder.addChild(pointsFolder, true);

		// Each point goes in its own child node in array order, which is the order load reads them
		// back.
		for (SVector3d point : points)
		{
			ObjectFolder pointFolder = KxModuleUtil.createNode(GeomNodeName.point);
			pointsFolder.addChild(pointFolder, true);
			KxModuleUtil.addString(pointFolder, GeomNodeName.value, point.toString());
		}

	}

}
