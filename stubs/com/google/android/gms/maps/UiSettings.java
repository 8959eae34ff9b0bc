// Stand-in for Google Maps' UiSettings, which cannot work without Google Play services: keeps the
// toolbar setting so a test can read it back.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    // Test hook.
    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }
}
