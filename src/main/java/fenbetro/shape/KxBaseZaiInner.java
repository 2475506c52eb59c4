package fenbetro.shape;

/**
 * 梁材 (beam).
 */
public class KxBaseZaiInner extends KxLineObject {
}
