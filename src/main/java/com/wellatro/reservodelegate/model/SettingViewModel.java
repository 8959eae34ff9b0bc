/*
 * Binding adapter for the app:changeSwitchColor attribute that replaces a Switch's track with a
 * flat colour drawable.
 */
package com.wellatro.reservodelegate.model;

import android.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.Switch;

public class SettingViewModel {

    
    @BindingAdapter("app:changeSwitchColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setUpViewPager(Switch switchView, SettingViewModel model) {
     // A ColorDrawable of a fixed ARGB value has no shape, so it fills the whole track area.
     switchView.setTrackDrawable(new ColorDrawable(0xff00ff00));

    }


}
