/*
 * Line object that carries a list of inner pillars and three optional float arrays: pitch, piece
 * length and class length. Save writes each pillar as a child folder and each non-null array as
 * one comma-joined string node. Load reads the same node names back, rebuilding pillars through
 * the module reference and splitting the strings into arrays. The arrays are held by reference, so
 * changes a caller makes after setting them show up in the next save.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxModuleReference;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxNodeName2;
import fenbetro.StringUtil;

public class KxOobikiInner extends KxLineObject {

	/** Pillars **/
	private List<KxPillarInner> list;

	/** Pitch **/
	private float[] pitch;
	private float[] pieceLength;
	/**
	 * Stays null unless it is set or loaded, and while null, save writes no class-length node.
	 */
	private float[] classLength = null;

	public KxOobikiInner() {
		this.list = new ArrayList<KxPillarInner>();
	}

	public List<KxPillarInner> getList() {
		return this.list;
	}

	public void setPitch(float[] floats) {
		this.pitch = floats;
	}

	public void setClassLength(float[] floats) {
		this.classLength = floats;
	}

	public float[] getPitch() {
		return this.pitch;
	}

	public void setPieceLength(float[] _floats) {
		this.pieceLength = _floats;
	}

	public float[] getPieceLength() {
		return this.pieceLength;
	}

	public float[] getClassLength() {
		return this.classLength;
	}

	@Override
	public void save(ObjectFolder folder) {
		super.save(folder);

		// pillars
		if (!this.list.isEmpty()) {
			// One node kind is looked up for all pillars, and each pillar gets its own folder of
			// that kind.
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(
					KxPillarInner.class);
			for (KxPillarInner pillar : this.list) {
				ObjectFolder pillarFolder = createNode(node);
				pillar.save(pillarFolder);
				folder.addChild(pillarFolder, true);
			}
		}

		if (this.pitch != null) {
			StringBuffer buffer = new StringBuffer();
			// Values are joined with commas and no trailing comma, so {1.5f, 2.0f} becomes
			// "1.5,2.0", and an array of length zero writes an empty string.
			for (int i = 0; i < this.pitch.length; i++) {
				buffer.append(this.pitch[i]);
				if (i != (this.pitch.length - 1)) {
					buffer.append(",");
				}
			}

			ObjectFolder.addNodeString(folder, KxNodeName2.PITCH.name(),
					buffer.toString());
		}

		if (this.pieceLength != null) {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < this.pieceLength.length; i++) {
				buffer.append(this.pieceLength[i]);
				if (i != (this.pieceLength.length - 1)) {
					buffer.append(",");
				}
			}

			ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH.name(),
					buffer.toString());
		}

		if (this.classLength != null) {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < this.classLength.length; i++) {
				buffer.append(this.classLength[i]);
				if (i != (this.classLength.length - 1)) {
					buffer.append(",");
				}
			}

			ObjectFolder.addNodeString(folder,
					KxNodeName2.PICKUPCLASS.name(), buffer.toString());
		}

	}

	@Override
	public void load(ObjectFolder folder) {
		super.load(folder);

		KxModuleReference modReference = KxModuleReferenceGeneric.getInstance();
		Enum pillarRef = modReference.getNode(KxPillarInner.class);
		// With no pillar children the list is left unchanged, and loaded pillars are appended to
		// whatever the list already holds.
		Vector pillarVector = folder.getNamedElement(pillarRef.name());
		if (pillarVector != null) {
			for (int i = 0; i < pillarVector.size(); i++) {
				ObjectFolder pillarFolder = (ObjectFolder) pillarVector
						.elementAt(i);
				KxPillarInner pillar = (KxPillarInner) KxModuleReference
						.createInstance(KxPillarInner.class);
				pillar.load(pillarFolder);
				this.list.add(pillar);
			}
		}

		ObjectNode node = folder.getNode(KxNodeName2.PITCH.name());
		// An absent node leaves the field at its current value, which is null on a fresh instance.
		if (node != null) {
			this.pitch = StringUtil.parseFloatArray(
					ObjectFolder.getNodeString(node), ",");
		}

		node = folder.getNode(KxNodeName2.LENGTH.name());
		if (node != null) {
			this.pieceLength = StringUtil.parseFloatArray(
					ObjectFolder.getNodeString(node), ",");
		}

		node = folder.getNode(KxNodeName2.PICKUPCLASS.name());
		if (node != null) {
			this.classLength = StringUtil.parseFloatArray(
					ObjectFolder.getNodeString(node), ",");
		}
	}
}
