package com.baidu.ar.marker;

/** Stand-in for the marker SDK's tracker kinds. */
public enum TrackerType {
    MARKER,
    LOCATION_MARKER,
    VPAS
}
