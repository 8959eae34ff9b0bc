/*
 * Builds one non-cancelable ProgressDialog on first show and reuses it for every later show, so
 * each show and cancel pair acts on the same dialog.
 */
package com.wellatro.reservodelegate.helperClasses;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal progress dialog shown while a request runs.
 */
public class ProgressLoading {
    private final Context context;
    private ProgressDialog dialog;

    public ProgressLoading(Context context) {
        this.context = context;
    }

    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void cancelLoading() {
        // A cancel before any show, or a second cancel, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
