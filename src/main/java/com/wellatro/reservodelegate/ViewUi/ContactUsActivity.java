/*
 * Sends a contact message from the delegate to the server. The layout is bound to a
 * ContactUsViewModel, which publishes a validity flag. The observer here either starts the POST,
 * after a connectivity check, or marks the first invalid field. contactUs reads the name, email
 * and message from the view model's observable fields. A reply with responseCode "1" shows a
 * confirmation and closes the screen.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityContactUsBinding;
import com.wellatro.reservodelegate.helperClasses.MakeConnection;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.wellatro.reservodelegate.model.ContactUsViewModel;
import com.jacksonandroidnetworking.JacksonParserFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity {
ActivityContactUsBinding binding;
EditText etName ,etEmail,etMessage;
ProgressLoading loading;
ContactUsViewModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_contact_us);

        //init class
        loading=new ProgressLoading(this);
        // Obtained through ViewModelProviders, so the instance is kept across configuration
        // changes. The same instance is later handed to the layout, so the bound fields fill the
        // name, email and message that contactUs posts.
        model=ViewModelProviders.of(this).get(ContactUsViewModel.class);
        //click back icon
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //check data
        Observer<Boolean> validation = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // When the data is valid but there is no connection, the user only gets a toast,
                // and nothing is retried.
                if (aBoolean) {
                        if(MakeConnection.checkInternetConnection(ContactUsActivity.this)){
                            contactUs();
                        }else {
                            Toast.makeText(ContactUsActivity.this, getString(R.string.noInternetConnection), Toast.LENGTH_SHORT).show();
                        }
                }else {
                    // Each update marks only the first invalid field, checked in the order name,
                    // email, message. The next one shows up after the user fixes that field and
                    // resubmits.
                    if(!model.isNameValid){
                        etName.setError(getString(R.string.empty));
                    }else if(!model.isEmailValid){
                        etEmail.setError(getString(R.string.empty));
                    }else if(!model.isMessageValid){
                        etMessage.setError(getString(R.string.empty));
                    }
                }
            }
        };
        //obser to change
        model.getIsDataValid().observe(this, validation);
        //effect on layout
        binding.setContactUs(model);
        //init views
        etName=binding.etName;
        // These fields are assigned after observe is called. That works because LiveData first
        // dispatches once the activity is started, which is after onCreate returns.
        etEmail=binding.etEmail;
        etMessage=binding.etMessage;
    }
    private void contactUs() {
        loading.showLoading();
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());

        // The three form values go as body parameters. Unlike the list screen, this request sends
        // no Authorization header.
        AndroidNetworking.post("https://app.example/api/contact-us")
                .addBodyParameter("name", model.name.get())
                .addBodyParameter("email", model.email.get())
                .addBodyParameter("message", model.message.get())

                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The loader closes before the code check, so a reply other than "1"
                            // leaves the form open with no message.
                            loading.cancelLoading();
                        if (response.getString("responseCode").equals("1")){
                          Toast.makeText(ContactUsActivity.this, getString(R.string.messageSentSuccessfully), Toast.LENGTH_SHORT).show();
                          // Closes this screen once the success toast is shown.
                          onBackPressed();

                        }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // Failures only close the loader and are logged; the form stays as filled.
                        loading.cancelLoading();
                        Log.e("error", anError.getMessage()+"");
                    }

                });
    }

}
