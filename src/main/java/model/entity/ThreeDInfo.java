/*
 * Holds nullable Float view data and two int offsets; every Float field starts null.
 */
package model.entity;

/**
 * モデルの３次元の情報 (観測点)
 */
public class ThreeDInfo
{
	public Float mX1, mY1, mZ1;
	public Float mX2, mY2, mZ2;
	public Float mX3, mY3, mZ3;

	public Float mAnglePhi, mAngleTheta, mDistance;

	public int mDx, mDy;
}
