/*
 * Lets a part report and set whether it is standard.
 */
package fenbetro;

public interface KxStandard {

	public boolean isStandard();

	public void setStandard(boolean standard);
}
