/*
 * Connects activity_home's six tiles to a ClickInterface. The constructor collects the root and
 * the six tiles from the layout's binding tags and creates one OnClickListener callback per tile,
 * with source ids 1 to 6. The first full executeBindings attaches those callbacks. A click reaches
 * _internalCallbackOnClick, which forwards the source id to whichever handler setClickEvent last
 * stored. The inflate and bind methods check the root's tag before building the binding.
 */
package com.wellatro.reservodelegate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatro.reservodelegate.Interfaces.ClickInterface;
import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;

/**
 * Binds activity_home. Its six tiles, tagged binding_1 to binding_6, call
 * ClickEvent.onMultiViewClick with their own number: notifications, collection requests, completed
 * orders, profile, settings, contact us.
 */
public class ActivityHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. mapBindings finds the root and the tiles by their binding tags
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundTiles[i] and mCallbacks[i] belong to the same tile, whose slot in bindings and whose
     * source id are both i + 1.
     */
    @NonNull
    private final TextView[] mboundTiles = new TextView[6];
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[6];
    @Nullable
    private ClickInterface mClickEvent;
    /**
     * Bit 0x1 is ClickEvent and 0x2 full invalidation, the only bit that attaches the listeners.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 for the root, and 1 to 6 for the tiles tagged binding_1 to binding_6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 6; i++) {
            // Example: i = 2 takes bindings[3], the binding_3 tile, and gives it source id 3,
            // which the handler receives as completed orders.
            this.mboundTiles[i] = (TextView) bindings[i + 1];
            this.mboundTiles[i].setTag(null);
            // listeners: source ids 1 to 6, one a tile
            this.mCallbacks[i] = new OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 attaches the tile listeners, so a full invalidation must precede the first
            // pass. The constructor makes sure of that.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.ClickEvent is ignored and reported as false.
        if (BR.ClickEvent == variableId) {
            setClickEvent((ClickInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The tiles read mClickEvent at click time, so a new handler applies without a rebind of the
     * listeners.
     */
    public void setClickEvent(@Nullable ClickInterface ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // Marks 0x1 and schedules a pass, though executeBindings does nothing for 0x1 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ClickEvent);
        super.requestRebind();
    }

    @Nullable
    public ClickInterface getClickEvent() {
        return mClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Full passes only. A repeated full pass just sets each tile's listener to the same
        // callback again.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < 6; i++) {
                this.mboundTiles[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickInterface clickEvent = mClickEvent;
        // A null ClickEvent makes the click a no-op.
        if (clickEvent != null) {
            // sourceId is forwarded unchanged, so the handler must read 1 to 6 as tile numbers.
            clickEvent.onMultiViewClick(sourceId);
        }
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. Any other view, or a root already bound,
        // throws here.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
