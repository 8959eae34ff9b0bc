/*
 * Binds the login screen's views to a LoginDataBindingModel and routes two clicks back to app
 * code. Setters and observable-field callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits under a lock and refreshes only the views whose sources
 * changed. The email and password fields are observed through registration slots 0 and 2, so edits
 * to them trigger a rebind without calling setLogin again. A view is attached either through
 * inflate or through bind, and bind first checks the root tag.
 */
package com.wellatro.reservodelegate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatro.reservodelegate.Interfaces.ClickInterface;
import com.wellatro.reservodelegate.BR;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.ViewUi.LoginActivity;
import com.wellatro.reservodelegate.model.LoginDataBindingModel;
import com.wellatro.reservodelegate.model.LoginModel;

/**
 * The Listener interface lets the two fixed click callbacks reach _internalCallbackOnClick with an
 * integer source id.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    /**
     * Views that have an id but no bound expression are placed in slots 6–8 of the bindings array.
     * Slots 0–5 are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVisable, 6);
        sViewsWithIds.put(R.id.ivInVisable, 7);
        sViewsWithIds.put(R.id.frError, 8);
    }

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final FrameLayout frError;
    @NonNull
    public final ImageView ivInVisable;
    @NonNull
    public final ImageView ivVisable;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvForgetPass;
    /**
     * Only stored. executeBindings never reads it, and setting it marks no dirty bit.
     */
    @Nullable
    private LoginActivity mLoginActivity;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private LoginModel mLoginModel;
    @Nullable
    private LoginDataBindingModel mLogin;
    @Nullable
    private ClickInterface mEventClick;
    /**
     * Each bit marks one changed source, listed in the flag mapping at the end of the class. 0x40
     * means "rebind everything". The constructor's invalidateAll replaces the initial -1 with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable slots, matching localFieldId 0–2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Nine slots, indices 0–8, are filled by tag or by the id table above and then cast into
        // the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[5];
        // Clears the tag that was used to locate this view during mapping.
        this.btnLogin.setTag(null);
        this.etEmail = (EditText) bindings[1];
        this.etEmail.setTag(null);
        this.etPass = (EditText) bindings[2];
        this.etPass.setTag(null);
        this.frError = (FrameLayout) bindings[8];
        this.ivInVisable = (ImageView) bindings[7];
        this.ivVisable = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError = (TextView) bindings[3];
        this.tvError.setTag(null);
        this.tvForgetPass = (TextView) bindings[4];
        this.tvForgetPass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the bits is fine here, because 0x40 is included in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.login == variableId) {
            setLogin((LoginDataBindingModel) variable);
        }
        else if (BR.loginActivity == variableId) {
            setLoginActivity((LoginActivity) variable);
        }
        else if (BR.eventClick == variableId) {
            setEventClick((ClickInterface) variable);
        }
        else if (BR.loginModel == variableId) {
            setLoginModel((LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the email, password and error masks, so a new model refreshes all three and
     * re-registers the observed fields.
     */
    public void setLogin(@Nullable LoginDataBindingModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    @Nullable
    public LoginDataBindingModel getLogin() {
        return mLogin;
    }
    /**
     * Unlike setLogin, this only stores the value and requests no rebind.
     */
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        this.mLoginActivity = LoginActivity;
    }
    @Nullable
    public LoginActivity getLoginActivity() {
        return mLoginActivity;
    }
    public void setEventClick(@Nullable ClickInterface EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.eventClick);
        super.requestRebind();
    }
    @Nullable
    public ClickInterface getEventClick() {
        return mEventClick;
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setLoginModel(@Nullable LoginModel LoginModel) {
        this.mLoginModel = LoginModel;
    }
    @Nullable
    public LoginModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoginModel((LoginModel) object, fieldId);
            case 2 :
                return onChangeLoginPass((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginEmail(ObservableField<String> LoginEmail, int fieldId) {
        // Only fieldId 0 marks the source dirty. Other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModel(LoginModel LoginModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPass(ObservableField<String> LoginPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginErrorString = null;
        java.lang.String loginEmailString = null;
        android.text.TextWatcher modelEmailTextWatcher = null;
        android.text.TextWatcher modelPasswordWatcher = null;
        com.wellatro.reservodelegate.model.LoginDataBindingModel login = mLogin;
        java.lang.String loginPassString = null;
        android.databinding.ObservableField<java.lang.String> loginPass = null;
        android.databinding.ObservableField<java.lang.String> loginEmail = null;

        // 0x4d = 0x40|0x8|0x4|0x1. Model reads are skipped unless a full rebind, a new login, a
        // password change or an email change is pending.
        if ((dirtyFlags & 0x4dL) != 0) {


                // read login != null
                boolean loginJavaLangObjectNull = (login) != (null);



                if((dirtyFlags & 0x49L) != 0) {

                        if(loginJavaLangObjectNull) {
                                loginEmail = login.email;
                        }

                        // Points slot 0 at the current email field. When login is null this gets
                        // null, which drops the old subscription so the old model's edits stop
                        // triggering rebinds.
                        updateRegistration(0, loginEmail);


                        if((dirtyFlags & 0x49L) != 0) {
                                if(loginEmail != null) {
                                    // read login.email.get()
                                    loginEmailString = loginEmail.get();
                                }
                        }
                }
                // 0x48 = 0x40|0x8. Error and watchers are plain reads, not observed, so they
                // refresh only on a full rebind or a new login.
                if((dirtyFlags & 0x48L) != 0) {

                        if(loginJavaLangObjectNull) {
                            // read login.error
                            loginErrorString = login.error;
                            // read login.emailTextWatcher
                            modelEmailTextWatcher = login.getEmailTextWatcher();
                            // read login.passwordWatcher
                            modelPasswordWatcher = login.getPasswordWatcher();
                        }
                }

                // For example, login.pass.set(...) leads to onChangeLoginPass setting 0x4. Then
                // 0x4c matches but 0x49 and 0x48 do not, so only etPass text is rewritten.
                if((dirtyFlags & 0x4cL) != 0) {

                        if(loginJavaLangObjectNull) {
                                loginPass = login.pass;
                        }

                        updateRegistration(2, loginPass);


                        if((dirtyFlags & 0x4cL) != 0) {
                                if(loginPass != null) {
                                    // read login.pass.get()
                                    loginPassString = loginPass.get();
                                }
                        }
                }
        }
        // The listeners are fixed objects that read mEventClick and mLogin at click time, so
        // attaching them once, on a full rebind, is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback2);
            this.tvForgetPass.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, loginEmailString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.etEmail.addTextChangedListener(modelEmailTextWatcher);
            this.etPass.addTextChangedListener(modelPasswordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, loginErrorString);
            // Receives the login object itself, which is null when no model has been set.
            com.wellatro.reservodelegate.model.LoginDataBindingModel.setPaint(this.tvForgetPass, login);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, loginPassString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventClick
        com.wellatro.reservodelegate.Interfaces.ClickInterface eventClick = mEventClick;
        // eventClick != null
        boolean eventClickJavaLangObjectNull = false;
        // login
        com.wellatro.reservodelegate.model.LoginDataBindingModel login = mLogin;
        // login != null
        boolean loginJavaLangObjectNull = false;



        // Source 1 is tvForgetPass and source 2 is btnLogin. A missing target makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                    // read eventClick != null
                    eventClickJavaLangObjectNull = (eventClick) != (null);
                if (eventClickJavaLangObjectNull) {



                    // Passes the constant 1, not the clicked view.
                    eventClick.onMultiViewClick(1);
                }
                break;
            }
            case 2: {
                    // read login != null
                    loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {




                    login.eventClickListener(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.wellatro.reservodelegate.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.wellatro.reservodelegate.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_login is accepted. Any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): login.email
        flag 1 (0x2L): loginModel
        flag 2 (0x4L): login.pass
        flag 3 (0x8L): login
        flag 5 (0x20L): eventClick
    flag mapping end*/
}
