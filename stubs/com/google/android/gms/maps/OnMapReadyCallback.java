// Stand-in for Google Maps' OnMapReadyCallback, which cannot work without Google Play services.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
