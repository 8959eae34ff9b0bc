/*
 * Connects activity_contact_us to a ContactUsViewModel, set through setContactUs or setVariable.
 * Each set marks bit 0x1 and asks for a rebind. executeBindings later snapshots the flags, takes
 * the model's three watchers and adds them to the name, email and message fields, and on a full
 * pass attaches mCallback1 to the send button. A click goes through the OnClickListener callback
 * to _internalCallbackOnClick, which reads mContactUs at that moment, so the button follows
 * whichever model is current. The static bind and inflate methods check the root tag and build the
 * instance.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.model.ContactUsViewModel;

/**
 * Binds activity_contact_us to a ContactUsViewModel: the model's watchers copy the typed name,
 * email and message into it, and the send button calls its sendClickListener.
 */
public class ActivityContactUsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ivBack is found by id, in slot 5. Slots 1 to 4 are the four views with bindings,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
    }

    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ContactUsViewModel mContactUs;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is contactUs and 0x2 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[4];
        // Each bound view's tag is cleared once mapBindings has located it. The same goes for the
        // other bound views below.
        this.btnSend.setTag(null);
        this.etEmail = (EditText) bindings[2];
        this.etEmail.setTag(null);
        this.etMessage = (EditText) bindings[3];
        this.etMessage.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.ivBack = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2. executeBindings still fetches the model's watchers on this pass,
            // because its 0x3 mask includes 0x2.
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
        // Any id other than BR.contactUs is ignored and reported as false.
        if (BR.contactUs == variableId) {
            setContactUs((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactUs(@Nullable ContactUsViewModel ContactUs) {
        this.mContactUs = ContactUs;
        // Set under the same lock executeBindings uses, so a set made during a pass shows up in
        // the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // First notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.contactUs);
        super.requestRebind();
    }

    @Nullable
    public ContactUsViewModel getContactUs() {
        return mContactUs;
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
        // The pass works from one snapshot of the model field.
        ContactUsViewModel contactUs = mContactUs;
        android.text.TextWatcher contactUsNameWatcher = null;
        android.text.TextWatcher contactUsEmailWatcher = null;
        android.text.TextWatcher contactUsMessageWatcher = null;

        // 0x3 means a new model or a full pass. With a null model, the three watchers stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactUs != null) {
                contactUsNameWatcher = contactUs.getNameWatcher();
                contactUsEmailWatcher = contactUs.getEmailWatcher();
                contactUsMessageWatcher = contactUs.getMessageWatcher();
            }
        }
        // Attached only on full passes. The callback reads mContactUs at click time, so a new
        // model needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // addTextChangedListener adds rather than replaces, so each pass with bits in 0x3 adds
            // the current model's watchers next to any added earlier. Example: setting model A,
            // letting a pass run, then setting model B leaves both A's and B's watchers on etName.
            this.etName.addTextChangedListener(contactUsNameWatcher);
            this.etEmail.addTextChangedListener(contactUsEmailWatcher);
            this.etMessage.addTextChangedListener(contactUsMessageWatcher);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ContactUsViewModel contactUs = mContactUs;
        // Source 1 is btnSend; a null contactUs makes the click a no-op.
        if (contactUs != null) {
            // Passes the clicked view on. sourceId is not checked, because mCallback1 is the
            // binding's only callback.
            contactUs.sendClickListener(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; root and attachToRoot
        // follow LayoutInflater's rules.
        return (ActivityContactUsBinding) DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contact_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. Any other view, or a root already bound,
        // throws here.
        if (!"layout/activity_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactUsBinding(bindingComponent, view);
    }
}
