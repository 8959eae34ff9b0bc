/*
 * Finds the launcher activity through the package manager, launches it under Robolectric, then
 * prints the server's base URL, the screen's class name and a depth-first listing of the visible
 * views.
 */
package com.wellatro.reservodelegate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): the stand-in API server on a free loopback port, the launcher activity
 * under Robolectric, and what its screen shows: each visible view's id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching activity. If the manifest declares no launcher, `get(0)`
        // throws.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // `asSubclass` throws if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        System.out.println("API server: " + server.baseUrl());
        System.out.println("Screen: " + type.getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    private void print(View view) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print an empty id; others print their resource entry name.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Views with no id, no text and no content description are not printed, but their children
        // are still visited.
        if (!id.isEmpty() || !text.isEmpty() || view.getContentDescription() != null) {
            System.out.println(view.getClass().getSimpleName() + " " + id + " \"" + text + "\""
                    + (view.getContentDescription() != null ? " (" + view.getContentDescription() + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
