/*
 * Binds the language-choice screen: it holds the root layout, an English and an Arabic text view
 * and an image view, and routes their clicks to a ClickEventsInterface set through setLangClick.
 * The constructor maps the views, creates three click callbacks numbered 1 to 3 and calls
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. The first executeBindings after
 * that sees 0x4 and attaches the callbacks. Each click then reaches _internalCallbackOnClick with
 * its number, which reads the current listener and calls the matching method if one is set. Dirty
 * flags are read and written under the object's lock.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatro.reservodelegate.Interfaces.ClickEventsInterface;
import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.model.ChooseLanguageModels;

public class ActivityChooseLanguageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private ChooseLanguageModels mLanguage;
    @Nullable
    private ClickEventsInterface mLangClick;
    // views
    @NonNull
    public final TextView tvArabic;
    @NonNull
    public final TextView tvEnglish;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds views only from the binding tags written into the
        // layout.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityChooseLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root RelativeLayout, 1 the English view, 2 the Arabic view
        // and 3 the image view, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are cleared once each view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvArabic = (TextView) bindings[2];
        this.tvArabic.setTag(null);
        this.tvEnglish = (TextView) bindings[1];
        this.tvEnglish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind and is the only bit executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 left by setLangClick, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller learns the variable
        // was ignored; for example, BR.language routes to setLanguage and returns true.
        boolean variableSet = true;
        if (BR.language == variableId) {
            setLanguage((ChooseLanguageModels) variable);
        } else if (BR.langClick == variableId) {
            setLangClick((ClickEventsInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setLanguage(@Nullable ChooseLanguageModels Language) {
        this.mLanguage = Language;
    }

    @Nullable
    public ChooseLanguageModels getLanguage() {
        return mLanguage;
    }

    public void setLangClick(@Nullable ClickEventsInterface LangClick) {
        this.mLangClick = LangClick;
        synchronized (this) {
            // Marks bit 0x2 and requests a rebind, though executeBindings acts only on 0x4; clicks
            // still reach the new listener because the callbacks read mLangClick when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }

    @Nullable
    public ClickEventsInterface getLangClick() {
        return mLangClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means flags set after this point queue a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventsInterface langClick = mLangClick;

        // Listeners are attached only on a full rebind, that is, after the constructor or a later
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback5);
            this.tvArabic.setOnClickListener(mCallback4);
            this.tvEnglish.setOnClickListener(mCallback3);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // langClick != null
        boolean langClickJavaLangObjectNull = false;
        // langClick
        ClickEventsInterface langClick = mLangClick;

        // Example: a tap on tvEnglish fires the callback built with number 1, so case 1 calls
        // onSelectEnglishLangListener when a listener is set; with no listener set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // langClick != null
                langClickJavaLangObjectNull = false;
                // langClick
                langClick = mLangClick;

                langClickJavaLangObjectNull = (langClick) != (null);
                if (langClickJavaLangObjectNull) {

                    langClick.onSelectEnglishLangListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // langClick != null
                langClickJavaLangObjectNull = false;
                // langClick
                langClick = mLangClick;

                langClickJavaLangObjectNull = (langClick) != (null);
                if (langClickJavaLangObjectNull) {

                    langClick.onSelectArabicLanguage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // langClick != null
                langClickJavaLangObjectNull = false;
                // langClick
                langClick = mLangClick;

                langClickJavaLangObjectNull = (langClick) != (null);
                if (langClickJavaLangObjectNull) {

                    // The image view, number 3, triggers the listener's general onClickListener
                    // method.
                    langClick.onClickListener();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChooseLanguageBinding)DataBindingUtil.<ActivityChooseLanguageBinding>inflate(inflater, R.layout.activity_choose_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_choose_language, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseLanguageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLanguageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding build step writes into this layout's root;
        // any other view, such as one from a different layout, raises a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_choose_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseLanguageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
