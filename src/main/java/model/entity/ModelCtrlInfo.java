package model.entity;

/**
 * Passed through to2DPrim; nothing of it is read here.
 */
public class ModelCtrlInfo
{
}
