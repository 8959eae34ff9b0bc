// Stand-in for android.viewbinding.ViewBinding, which com.android.databinding:library's
// ViewDataBinding implements and whose artifact is not served.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
