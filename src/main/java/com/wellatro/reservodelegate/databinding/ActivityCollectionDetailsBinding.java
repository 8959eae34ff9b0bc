/*
 * Binds the collection-details layout and exposes its views as public fields: the back image, text
 * views for the request's id, name, address, phone, price and state, a map container with a
 * MapView and a show-on-map button, three radio buttons and a confirm button. It declares no
 * layout variables or expressions, so executeBindings only clears the dirty flags and the class
 * serves as a typed set of view references. Callers get an instance through inflate or bind, and
 * both check the root tag before the constructor maps the views.
 */
package com.wellatro.reservodelegate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellatro.reservodelegate.R;
import com.google.android.gms.maps.MapView;

public class ActivityCollectionDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnShowOnMap;
    @NonNull
    public final FrameLayout frMap;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RadioButton rdBusy;
    @NonNull
    public final RadioButton rdCharged;
    @NonNull
    public final RadioButton rdProblem;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvIdNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvState;

    static {
        sIncludes = null;
        // Views without binding expressions are found by their android:id, and each id maps to a
        // slot in the array mapBindings returns; for example, R.id.map_view maps to slot 6, which
        // the constructor casts to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvIdNum, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.frMap, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.btnShowOnMap, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvState, 10);
        sViewsWithIds.put(R.id.rdCharged, 11);
        sViewsWithIds.put(R.id.rdProblem, 12);
        sViewsWithIds.put(R.id.rdBusy, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
    }

    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityCollectionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: slot 0 is the root LinearLayout and slots 1 to 14 come from the id table
        // above, so the count and the table have to change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[14];
        this.btnShowOnMap = (Button) bindings[7];
        this.frMap = (FrameLayout) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.mapView = (MapView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root view's tag is cleared; the id-mapped views are left as they are.
        this.mboundView0.setTag(null);
        this.rdBusy = (RadioButton) bindings[13];
        this.rdCharged = (RadioButton) bindings[11];
        this.rdProblem = (RadioButton) bindings[12];
        this.tvAddress = (TextView) bindings[4];
        this.tvIdNum = (TextView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[9];
        this.tvState = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; the only code that reads it clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted even though the layout declares none, so setting
        // one has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing bound, this only resets the flags so that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCollectionDetailsBinding) DataBindingUtil.<ActivityCollectionDetailsBinding>inflate(inflater, R.layout.activity_collection_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.activity_collection_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCollectionDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts: the root must carry this layout's tag, or a
        // RuntimeException is thrown showing the tag actually found.
        if (!"layout/activity_collection_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectionDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }
}
