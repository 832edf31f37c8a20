package com.dorrivex.baselibrary.widget.polygonImageview;

/**
 * Describes a regular polygon: centre, diameter of the circumscribed circle, number of vertices
 * and rotation in degrees.
 */
public class PolygonShapeSpec {

    private final float centerX;
    private final float centerY;
    private final float diameter;
    private final int numVertex;
    private final float rotation;

    public PolygonShapeSpec(float centerX, float centerY, float diameter, int numVertex, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.diameter = diameter;
        this.numVertex = numVertex;
        this.rotation = rotation;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getDiameter() {
        return diameter;
    }

    public int getNumVertex() {
        return numVertex;
    }

    public float getRotation() {
        return rotation;
    }
}
