// Stand-in for Google Maps' BitmapDescriptor, which cannot work without Google Play services: only
// remembers the resource it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
