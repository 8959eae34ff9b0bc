/*
 * Shows one named location on a Google map. onCreate loads the layout and asks the map fragment
 * for its map asynchronously. onMapReady then reads the coordinates and the title from the
 * launching intent, adds a marker with a custom icon and zooms the camera to it.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.wellatro.reservodelegate.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private BitmapDescriptor icon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady on this activity is called once the map is ready to use.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The icon is built here and not in onCreate because BitmapDescriptorFactory can be used
        // only after the Maps API is initialized, and a ready map ensures that.
        icon = BitmapDescriptorFactory.fromResource(R.mipmap.fullmap);

        mMap = googleMap;
        Intent intent=getIntent();
        // The lat, lon and name extras must be present. lat and lon are decimal strings read with
        // Double.parseDouble, so a missing or non-numeric value throws. For example, "24.7" and
        // "46.6" give a point at 24.7, 46.6.
        String lat=intent.getExtras().getString("lat");
        String lon=intent.getExtras().getString("lon");
        String name=intent.getExtras().getString("name");
        LatLng location=new LatLng(Double.parseDouble(lat),Double.parseDouble(lon));

        googleMap.addMarker(new MarkerOptions().position(location).title(name).icon(icon));
        // The instant move centres the map first, and the animation below then zooms to level 11
        // around the same point.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
        // Turns off the map toolbar, so tapping the marker shows no extra navigation buttons.
        mMap.getUiSettings().setMapToolbarEnabled(false);

        CameraPosition cameraPosition = new CameraPosition.Builder().target(location).zoom(11).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));



    }
}
