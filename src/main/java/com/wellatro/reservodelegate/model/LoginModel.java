/*
 * Keeps its own email and password fields with two checks: one sets isValid only when the password
 * is non-empty and the email matches the platform pattern, and the other reports whether any email
 * text is present.
 */
package com.wellatro.reservodelegate.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * this class to handle validation for data binding
 */
public class LoginModel extends BaseObservable {
    public final ObservableField<String> pass = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableBoolean isValid = new ObservableBoolean();
    public boolean isEmailValid, isPasswordValid;




    private void validation() {
        boolean passwordFilled = !TextUtils.isEmpty(pass.get());
        // isEmpty is tested first so the matcher never receives a null email.
        boolean emailMatches = !TextUtils.isEmpty(email.get()) && (Patterns.EMAIL_ADDRESS.matcher(email.get()).matches());
        isValid.set(passwordFilled && emailMatches);
    }

    public boolean isValidateEmail() {
        // Only presence is tested here, so "abc" counts as valid; the result is also kept in
        // isEmailValid.
        if (!TextUtils.isEmpty(email.get())) {
            isEmailValid = true;
        } else {
            isEmailValid = false;
        }
        return isEmailValid;
    }




}
