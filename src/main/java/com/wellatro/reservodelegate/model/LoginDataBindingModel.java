/*
 * Holds the login form's email and password for data binding and checks them when a button is
 * clicked. Two TextWatchers copy typed text into the email and pass fields. getValidData creates
 * the isPaswordChange LiveData that callers observe, and eventClickListener reruns the check and
 * pushes the boolean result into it. A valid form needs a non-empty password and a non-empty email
 * that matches the platform email pattern; when the check fails, error is also filled from a
 * string resource.
 */
package com.wellatro.reservodelegate.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.wellatro.reservodelegate.R;

public class LoginDataBindingModel extends ViewModel {
    public final ObservableField<String> pass = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableInt isValid = new ObservableInt();
    public MutableLiveData<Boolean> isPaswordChange;

    public String error;
    public boolean isValidPass;


    LoginModel model = new LoginModel();

    public LoginDataBindingModel() {
        isValid.set(1);
        isValidPass = false;
    }

    /**
     * Add underline to text
     */
    @BindingAdapter("app:setPaint")
    public static void setPaint(TextView view, LoginDataBindingModel model) {
        // ORs in the underline flag, so any paint flags already set on the view stay set.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public TextWatcher getEmailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Runs on every keystroke, so email always holds the field's full current text.
                email.set(s.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public TextWatcher getPasswordWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies once the edit is applied; a cleared field stores an empty string, which
                // TextUtils.isEmpty treats the same as null.
                pass.set(editable.toString());
            }
        };
    }

    /**
     * Must run before eventClickListener, because it is the only place isPaswordChange is created;
     * each call replaces it with a new instance. It sets isValidPass and error but posts no value,
     * so the returned LiveData stays empty until a click.
     */
    public MutableLiveData<Boolean> getValidData(Context context) {
        isPaswordChange = new MutableLiveData<>();
        if (TextUtils.isEmpty(pass.get()) || TextUtils.isEmpty(email.get()) || !Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {

            error = context.getString(R.string.emptyFiled);
            isValidPass = false;

        } else {
            isValidPass = true;
        }
        return isPaswordChange;
    }

    private boolean checkValidation(View view) {
        if (TextUtils.isEmpty(pass.get()) || TextUtils.isEmpty(email.get()) || !Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {

            error = view.getContext().getString(R.string.emptyFiled);
            Log.e("error", error);
            isValidPass = false;

        } else {
            isValidPass = true;
        }
        return isValidPass;

    }

    public void eventClickListener(View view) {
        // Depends on getValidData having created isPaswordChange; observers of that LiveData
        // receive true or false on each click.
        isPaswordChange.setValue(checkValidation(view));
    }


}
