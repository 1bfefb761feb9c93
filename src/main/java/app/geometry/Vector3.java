/*
 * Holds three public float coordinates, x, y and z, as mutable fields.
 */
package app.geometry;

public class Vector3 {
    public float posX;
    public float posY;
    public float posZ;
}
