/*
 * Wraps the settings layout. It looks up the back icon, the language row and the language text
 * view once, exposes them as fields, and holds a SettingViewModel given through setSettings or
 * setVariable. No view content depends on that model here, because onFieldChange never requests a
 * rebind and executeBindings only clears the dirty flags. The static inflate and bind methods
 * create an instance, and bind rejects views whose tag is not this layout's.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.model.SettingViewModel;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rvLanguage;
    @NonNull
    public final TextView tvLang;
    private long mDirtyFlags;
    @Nullable
    private SettingViewModel mSettings;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1–3 of the array that mapBindings fills; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvLanguage, 2);
        sViewsWithIds.put(R.id.tvLang, 3);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since no field of the model is observed.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below narrows it to 2. Either way
        // hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvLanguage = (RelativeLayout) bindings[2];
        this.tvLang = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id except BR.settings; a value of another type for BR.settings
        // throws ClassCastException on the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.settings:
                setSettings((SettingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSettings(@Nullable SettingViewModel Settings) {
        // Only stores the reference: no flag is set and no rebind is scheduled, and the views read
        // nothing from it.
        this.mSettings = Settings;
    }

    @Nullable
    public SettingViewModel getSettings() {
        return this.mSettings;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observable change ever leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but never tested, so no view is written here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the view to root when
        // attachToRoot is true.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, which throws if the root tag does not match.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout string is accepted; anything else throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
