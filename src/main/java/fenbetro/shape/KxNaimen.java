/*
 * Holds three lists of 2D points and three lists of child parts, and writes them into and reads
 * them from an ObjectFolder tree. save puts each non-empty point list in its own named folder,
 * with one child folder per point. It then adds one folder per part directly under the given
 * folder, named by the node enum that KxModuleReferenceGeneric maps from the part's class. load
 * looks up the same names: it refills the point lists, which are cleared first, and appends newly
 * created parts to the part lists. The getters hand out the live lists, so changes made through
 * them are what gets saved.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReference;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxModuleUtil;
import fenbetro.KxStandard;
import fenbetro.figure.KxPoint;

import proto.graphics2d.GeomNodeName;

public class KxNaimen extends KxBaseModule implements KxStandard {

	/** 切文用点群 **/
	private List<KxPoint> pointsFloorCut;

	/** 梁用点群(After) **/
	private List<KxPoint> pointsBasePostCut;

	/** 梁用点群(Bef) **/
	private List<KxPoint> pointsBasePreCut;

	/** スタンダード **/
	private boolean standard;

	/** Part **/
	private List<KxFloorBoard> floorBoardCollection;
	/**
	 * Like floorBoardCollection, each entry is saved as its own folder directly under this
	 * module's folder.
	 */
	private List<KxOobikiInner> oobikiCollection;
	private List<KxBaseZaiInner> baseCollection;

	/**
	 * With every list empty and standard false, save writes nothing for an untouched instance and
	 * every getter returns a non-null list.
	 */
	public KxNaimen() {
		this.standard = false;
		this.pointsFloorCut = new ArrayList<KxPoint>();
		this.pointsBasePostCut = new ArrayList<KxPoint>();
		this.pointsBasePreCut = new ArrayList<KxPoint>();
		this.floorBoardCollection = new ArrayList<KxFloorBoard>();
		this.oobikiCollection = new ArrayList<KxOobikiInner>();
		this.baseCollection = new ArrayList<KxBaseZaiInner>();
	}

	/**
	 * Returns the live list, not a copy. Points added by addPointForFloor or by load appear here.
	 */
	public List<KxPoint> getPoints() {
		return this.pointsFloorCut;
	}

	public List<KxPoint> getPointsForBase() {
		return this.pointsBasePostCut;
	}

	public List<KxPoint> getPointsPreCut() {
		return this.pointsBasePreCut;
	}

	public List<KxFloorBoard> getList() {
		return this.floorBoardCollection;
	}

	public List<KxOobikiInner> getOobikiCollection() {
		return oobikiCollection;
	}

	public List<KxBaseZaiInner> getBaseCollection() {
		return baseCollection;
	}

	/**
	 * Appends rather than replaces, so repeated calls build the list in call order, which save
	 * keeps.
	 */
	public void addPointForFloor(float _x, float _y) {
		KxPoint point = new KxPoint();
		point.x = _x;
		point.y = _y;
		this.pointsFloorCut.add(point);
	}

	public void addPointForBase(float _x, float _y) {
		KxPoint point = new KxPoint();
		point.x = _x;
		point.y = _y;
		this.pointsBasePostCut.add(point);
	}

	public void addPointForPreCut(float _x, float _y) {
		KxPoint point = new KxPoint();
		point.x = _x;
		point.y = _y;
		this.pointsBasePreCut.add(point);
	}

	@Override
	public void save(ObjectFolder folder) {

		// 切文用点群
		if (!this.pointsFloorCut.isEmpty()) {
			ObjectFolder pointsFolder = KxModuleUtil
					.createNode(GeomNodeName.points);
			folder.addChild(pointsFolder, true);
			// Each point gets its own child folder named point. loadPoints reads back only
			// children with that name.
			for (KxPoint point : this.pointsFloorCut) {
				ObjectFolder pointFolder = KxModuleUtil
						.createNode(GeomNodeName.point);
				point.save(pointFolder);
				pointsFolder.addChild(pointFolder, true);
			}
		}

		// 梁用点群
		if (!this.pointsBasePostCut.isEmpty()) {
			ObjectFolder pointsFolder = KxModuleUtil
					.createNode(GeomNodeName.pointsForBase);
			folder.addChild(pointsFolder, true);
			for (KxPoint point : this.pointsBasePostCut) {
				ObjectFolder pointFolder = KxModuleUtil
						.createNode(GeomNodeName.point);
				point.save(pointFolder);
				pointsFolder.addChild(pointFolder, true);
			}
		}

		// 梁用点群
		if (!this.pointsBasePreCut.isEmpty()) {
			// Uses a node name of its own so that load keeps this list apart from the
			// pointsForBase one.
			ObjectFolder pointsFolder = KxModuleUtil
					.createNode(GeomNodeName.pointsForBasePre);
			folder.addChild(pointsFolder, true);
			for (KxPoint point : this.pointsBasePreCut) {
				ObjectFolder pointFolder = KxModuleUtil
						.createNode(GeomNodeName.point);
				point.save(pointFolder);
				pointsFolder.addChild(pointFolder, true);
			}
		}

		if (!this.floorBoardCollection.isEmpty()) {
			// load resolves the same class to the same node name, so saving and loading stay in
			// step only through this shared mapping.
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(
					KxFloorBoard.class);
			for (KxFloorBoard floor : this.floorBoardCollection) {
				ObjectFolder _floorFolder = createNode(node);
				floor.save(_floorFolder);
				// Parts go straight under folder, with no grouping node. Siblings of one kind
				// therefore share a name, and load fetches them all by that name.
				folder.addChild(_floorFolder, true);
			}
		}

		if (!this.oobikiCollection.isEmpty()) {
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(
					KxOobikiInner.class);
			for (KxOobikiInner oobiki : this.oobikiCollection) {
				ObjectFolder oobikiFolder = createNode(node);
				oobiki.save(oobikiFolder);
				folder.addChild(oobikiFolder, true);
			}
		}

		if (!this.baseCollection.isEmpty()) {
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(
					KxBaseZaiInner.class);
			for (KxBaseZaiInner baseZai : this.baseCollection) {
				ObjectFolder baseZaiFolder = createNode(node);
				baseZai.save(baseZaiFolder);
				folder.addChild(baseZaiFolder, true);

			}
		}
	}

	@Override
	public void load(ObjectFolder folder) {
		// 切文用点群
		ObjectNode node = folder.getNode(GeomNodeName.points.name());
		// A missing node, or one that is not a folder, is skipped and the existing list is left
		// unchanged.
		if (node != null && node instanceof ObjectFolder) {
			ObjectFolder pointsFolder = (ObjectFolder) node;
			this.loadPoints(this.pointsFloorCut, pointsFolder);
		}

		// 梁用点群(After)
		node = folder.getNode(GeomNodeName.pointsForBase.name());
		if (node != null && node instanceof ObjectFolder) {
			ObjectFolder pointsFolder = (ObjectFolder) node;
			this.loadPoints(this.pointsBasePostCut, pointsFolder);
		}

		// 梁用点群(Bef)
		node = folder.getNode(GeomNodeName.pointsForBasePre.name());
		if (node != null && node instanceof ObjectFolder) {
			ObjectFolder pointsFolder = (ObjectFolder) node;
			this.loadPoints(this.pointsBasePreCut, pointsFolder);
		}

		{
			KxModuleReference modReference = KxModuleReferenceGeneric
					.getInstance();
			// 階スラブ
			Enum refer = modReference.getNode(KxFloorBoard.class);
			// A null result is skipped. Unlike in loadPoints, elements are cast to ObjectFolder
			// without a type check.
			Vector vec = folder.getNamedElement(refer.name());
			if (vec != null) {
				for (int i = 0; i < vec.size(); i++) {
					ObjectFolder _floorFolder = (ObjectFolder) vec
							.elementAt(i);
					// Each part is created from its class through
					// KxModuleReference.createInstance, loaded from its folder and then appended.
					// Entries already in the list are kept, so loading into a filled instance adds
					// to it.
					KxFloorBoard bd = (KxFloorBoard) KxModuleReference
							.createInstance(KxFloorBoard.class);
					bd.load(_floorFolder);
					this.floorBoardCollection.add(bd);
				}
			}
		}

		{
			KxModuleReference modReference = KxModuleReferenceGeneric
					.getInstance();
			// 大引
			Enum refer = modReference.getNode(KxOobikiInner.class);
			Vector vec = folder.getNamedElement(refer.name());
			if (vec != null) {
				for (int i = 0; i < vec.size(); i++) {
					ObjectFolder oobikiFolder = (ObjectFolder) vec.elementAt(i);
					KxOobikiInner ob = (KxOobikiInner) KxModuleReference
							.createInstance(KxOobikiInner.class);
					ob.load(oobikiFolder);
					this.oobikiCollection.add(ob);
				}
			}
		}

		{
			KxModuleReference modReference = KxModuleReferenceGeneric
					.getInstance();
			// 梁材
			Enum refer = modReference.getNode(KxBaseZaiInner.class);
			Vector vec = folder.getNamedElement(refer.name());
			if (vec != null) {
				for (int i = 0; i < vec.size(); i++) {
					ObjectFolder baseZaiFolder = (ObjectFolder) vec
							.elementAt(i);
					KxBaseZaiInner baseZaiInner = (KxBaseZaiInner) KxModuleReference
							.createInstance(KxBaseZaiInner.class);
					baseZaiInner.load(baseZaiFolder);
					this.baseCollection.add(baseZaiInner);
				}
			}
		}

	}

	/**
	 * Clears the target first, so the points read replace any already held. Only point-named
	 * children that are folders are used. For example, three point folders saved from a
	 * three-point list load back as three new KxPoint objects.
	 */
	private void loadPoints(List<KxPoint> list, ObjectFolder folder) {
		list.clear();
		Vector vec = folder.getNamedElement(GeomNodeName.point.name());
		if (vec != null) {
			for (int i = 0; i < vec.size(); i++) {
				Object elem = vec.elementAt(i);
				if (elem instanceof ObjectFolder) {
					ObjectFolder pointFolder = (ObjectFolder) elem;
					KxPoint point = new KxPoint();
					point.load(pointFolder);
					list.add(point);
				}
			}
		}
	}

	@Override
	public boolean isStandard() {
		// Kept only in memory, since save and load never touch it. A freshly loaded instance
		// reports false until setStandard is called.
		return this.standard;
	}

	@Override
	public void setStandard(boolean standard) {
		this.standard = standard;
	}

}
