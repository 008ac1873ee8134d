// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the handle of a line added to the map (the map keeps its options).
package com.amap.api.maps.model;

public final class Polyline {
}
