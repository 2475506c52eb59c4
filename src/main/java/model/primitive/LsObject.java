package model.primitive;

/**
 * On LsShape, clearLink leaves surfaces, vertices and edge ends null.
 */
public interface LsObject
{
	/**
	 * 링크 정보를 만든다.
	 */
	public void build();

	/**
	 * 링크 정보를 지운다.
	 */
	public void clearLink();
}
