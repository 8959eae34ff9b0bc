// Stand-in for Google Maps' BitmapDescriptorFactory, which cannot work without Google Play
// services; unlike the real one it works before any map is ready.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
