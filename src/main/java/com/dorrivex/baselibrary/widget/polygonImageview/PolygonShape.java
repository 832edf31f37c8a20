/*
 * Contract for building a polygon's outline Path from a PolygonShapeSpec.
 */
package com.dorrivex.baselibrary.widget.polygonImageview;

import android.graphics.Path;

public interface PolygonShape {
    Path getPolygonPath(PolygonShapeSpec spec);
}
