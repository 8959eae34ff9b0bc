/*
 * Binds the profile layout's seven text views to seven ObservableField<String> values on a
 * ProfileActivity object, and exposes four other views (the loading frame, the back and logout
 * icons and the round profile image) for direct use. The constructor looks up the views once and
 * marks everything dirty. After that, setProfile and each per-field change callback OR a bit into
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-registers listeners on the fields it needs, reads their current strings and
 * writes only the text views whose bits were set. The static inflate and bind methods are the
 * entry points that produce an instance.
 */
package com.wellatro.reservodelegate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.ViewUi.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frLoading;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvAppCompleted;
    @NonNull
    private final TextView tvAppPending;
    @NonNull
    private final TextView tvAppWithProblems;
    @NonNull
    private final TextView tvLevel;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPhone;
    /**
     * Bit layout: 1 level, 2 phone, 4 appWithProblems, 8 name, 16 address, 32 appCompleted, 64
     * appPending, 128 profile replaced, 256 full invalidation. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private ProfileActivity mProfile;

    static {
        sIncludes = null;
        // Maps the four id-only views to slots 8–11 of the array that mapBindings fills; slots 0–7
        // hold the root and the seven text views, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivLogout, 9);
        sViewsWithIds.put(R.id.ivProfile, 10);
        sViewsWithIds.put(R.id.frLoading, 11);
    }

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, matching localFieldId 0–6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        // 12 is the array size, one slot per indexed view (0–11); each cast below must match the
        // view type at that index in the layout or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.frLoading = (FrameLayout) bindings[11];
        this.ivBack = (ImageView) bindings[8];
        this.ivLogout = (ImageView) bindings[9];
        this.ivProfile = (CircleImageView) bindings[10];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvAppCompleted = (TextView) bindings[6];
        this.tvAppCompleted.setTag(null);
        this.tvAppPending = (TextView) bindings[5];
        this.tvAppPending.setTag(null);
        this.tvAppWithProblems = (TextView) bindings[7];
        this.tvAppWithProblems.setTag(null);
        this.tvLevel = (TextView) bindings[4];
        this.tvLevel.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        // Links the root view to this binding, so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones -1 set above with 256, so the first executeBindings passes every
        // mask test and fills all seven text views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is inside every per-field mask (385 to 448), so a full pass refreshes all text
            // views even when no profile has been set.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or field callback sets a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than BR.profile, so callers can tell the variable does not
     * belong to this layout; a value of another type for BR.profile throws ClassCastException on
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.profile:
                setProfile((ProfileActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProfile(@Nullable ProfileActivity Profile) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new
        // object. Bit 128 is in every per-field mask, so all seven fields are re-read and
        // re-registered; passing null unregisters them and gives each text view null text.
        this.mProfile = Profile;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Notifies observers of this binding that its profile variable changed.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Nullable
    public ProfileActivity getProfile() {
        return this.mProfile;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings: 0 level, 1
     * phone, 2 appWithProblems, 3 name, 4 address, 5 appCompleted, 6 appPending. Returning true
     * asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileLevel((ObservableField) object, fieldId);
            case 1:
                return onChangeProfilePhone((ObservableField) object, fieldId);
            case 2:
                return onChangeProfileAppWithProblems((ObservableField) object, fieldId);
            case 3:
                return onChangeProfileName((ObservableField) object, fieldId);
            case 4:
                return onChangeProfileAddress((ObservableField) object, fieldId);
            case 5:
                return onChangeProfileAppCompleted((ObservableField) object, fieldId);
            case 6:
                return onChangeProfileAppPending((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProfileLevel(ObservableField<String> ProfileLevel, int fieldId) {
        // An ObservableField reports a change to its value with fieldId 0; any other id is ignored
        // and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets only the level bit, so the next pass re-reads the level field and writes
            // tvLevel and no other view.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProfilePhone(ObservableField<String> ProfilePhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets only the phone bit; it is inside mask 386 alone, so only tvPhone is refreshed.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeProfileAppWithProblems(ObservableField<String> ProfileAppWithProblems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeProfileName(ObservableField<String> ProfileName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeProfileAddress(ObservableField<String> ProfileAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeProfileAppCompleted(ObservableField<String> ProfileAppCompleted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeProfileAppPending(ObservableField<String> ProfileAppPending, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 64, the one bit that only mask 448 (tvAppPending) contains.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Example: a phone value change sets mDirtyFlags to 2. Here 511 & 2 and 386 & 2 are nonzero
     * while the other six masks give 0, so only the phone field is read and re-registered and only
     * tvPhone is written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a bit set by a callback during
            // this pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileActivity profile = this.mProfile;
        String ProfileLevelGet = null;
        String ProfilePhoneGet = null;
        String ProfileAppWithProblemsGet = null;
        String ProfileNameGet = null;
        String ProfileAddressGet = null;
        String ProfileAppCompletedGet = null;
        String ProfileAppPendingGet = null;
        // 511 covers all nine bits; if none is set, no field is read or registered.
        if ((511 & dirtyFlags) != 0) {
            // 385 = 256 + 128 + 1: full invalidation, a new profile, or a level change.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> ProfileLevel = null;
                if (profile != null) {
                    ProfileLevel = profile.level;
                }
                // Registers a listener on the current level field in slot 0 in place of any
                // earlier one, so later changes reach onChangeProfileLevel; with a null field the
                // slot is only unregistered.
                updateRegistration(0, ProfileLevel);
                // When the profile or the field is null, ProfileLevelGet stays null and tvLevel
                // receives null text.
                if (ProfileLevel != null) {
                    ProfileLevelGet = ProfileLevel.get();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> ProfilePhone = null;
                if (profile != null) {
                    ProfilePhone = profile.phone;
                }
                updateRegistration(1, ProfilePhone);
                if (ProfilePhone != null) {
                    ProfilePhoneGet = ProfilePhone.get();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> ProfileAppWithProblems = null;
                if (profile != null) {
                    ProfileAppWithProblems = profile.appWithProblems;
                }
                updateRegistration(2, ProfileAppWithProblems);
                if (ProfileAppWithProblems != null) {
                    ProfileAppWithProblemsGet = ProfileAppWithProblems.get();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> ProfileName = null;
                if (profile != null) {
                    ProfileName = profile.name;
                }
                updateRegistration(3, ProfileName);
                if (ProfileName != null) {
                    ProfileNameGet = ProfileName.get();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> ProfileAddress = null;
                if (profile != null) {
                    ProfileAddress = profile.address;
                }
                updateRegistration(4, ProfileAddress);
                if (ProfileAddress != null) {
                    ProfileAddressGet = ProfileAddress.get();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> ProfileAppCompleted = null;
                if (profile != null) {
                    ProfileAppCompleted = profile.appCompleted;
                }
                updateRegistration(5, ProfileAppCompleted);
                if (ProfileAppCompleted != null) {
                    ProfileAppCompletedGet = ProfileAppCompleted.get();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> ProfileAppPending = null;
                if (profile != null) {
                    ProfileAppPending = profile.appPending;
                }
                updateRegistration(6, ProfileAppPending);
                if (ProfileAppPending != null) {
                    ProfileAppPendingGet = ProfileAppPending.get();
                }
            }
        }
        // Each view is written under the same mask that was used to read its field, so a field
        // that was not read this pass never overwrites its view with the initial null.
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.tvName, ProfileNameGet);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, ProfilePhoneGet);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, ProfileAddressGet);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, ProfileLevelGet);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.tvAppPending, ProfileAppPendingGet);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.tvAppCompleted, ProfileAppCompletedGet);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.tvAppWithProblems, ProfileAppWithProblemsGet);
        }
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the new view to root when
        // attachToRoot is true; the cast relies on activity_profile mapping to this class.
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the result
        // directly, which throws if the root tag does not match.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout string is accepted; any other view throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
