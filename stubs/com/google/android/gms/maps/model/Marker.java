// Stand-in for Google Maps' Marker, which cannot work without Google Play services: the app never
// uses the marker it gets back; GoogleMap.getMarkers() gives the options instead.
package com.google.android.gms.maps.model;

public final class Marker {
}
