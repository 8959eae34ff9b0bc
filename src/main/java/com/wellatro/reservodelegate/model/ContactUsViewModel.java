/*
 * Holds a contact form's name, email and message and decides, on a send click, whether all three
 * are acceptable. Text reaches the fields only through the TextWatchers the layout gets from the
 * three getters, so a field stays null until its box is first edited. A send click recomputes the
 * three public flags before posting their combined result, so an observer of getIsDataValid() can
 * read the flags to see which field failed.
 */
package com.wellatro.reservodelegate.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

/**
 * Contact form state for data binding: the watchers copy typed text into name, email and message,
 * and the send click validates them and posts the result to getIsDataValid().
 */
public class ContactUsViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    /**
     * These start false and are overwritten together on each send click.
     */
    public boolean isNameValid, isEmailValid, isMessageValid;
    private final MutableLiveData<Boolean> isDataValid = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsDataValid() {
        return isDataValid;
    }

    public TextWatcher getNameWatcher() {
        return watcher(name);
    }

    public TextWatcher getEmailWatcher() {
        return watcher(email);
    }

    public TextWatcher getMessageWatcher() {
        return watcher(message);
    }

    private TextWatcher watcher(final ObservableField<String> field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is stored after every edit, so clearing a box leaves ""
                // in the field.
                field.set(editable.toString());
            }
        };
    }

    public void sendClickListener(View view) {
        isNameValid = !TextUtils.isEmpty(name.get());
        isEmailValid = !TextUtils.isEmpty(email.get()) && Patterns.EMAIL_ADDRESS.matcher(email.get()).matches();
        isMessageValid = !TextUtils.isEmpty(message.get());
        // setValue must run on the main thread. Each click notifies observers again, even when the
        // result has not changed.
        isDataValid.setValue(isNameValid && isEmailValid && isMessageValid);
    }
}
