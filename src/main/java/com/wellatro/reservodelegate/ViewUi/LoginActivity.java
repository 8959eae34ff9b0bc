/*
 * Signs a delegate in with email and password. A LoginDataBindingModel bound to the layout
 * validates the form and publishes the result: valid data calls loginUser, and invalid data shows
 * the model's error text in the error frame. loginUser posts the credentials, the device token
 * from FCMRegistrationService and the device type to an endpoint chosen by language. It stores the
 * returned profile and API token in PrefrencesStorage, then opens the home screen unless the
 * account's user_type is "user". Two eye icons switch the password between masked and plain text.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.Interfaces.ClickInterface;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityLoginBinding;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.wellatro.reservodelegate.model.LoginDataBindingModel;
import com.wellatro.reservodelegate.model.LoginModel;
import com.wellatro.reservodelegate.notifications.FCMRegistrationService;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements ClickInterface {

    ActivityLoginBinding activityLoginBinding;
    EditText etPass;
    ImageView ivInVisable, ivVisable;
    private ProgressLoading loading;
    private LoginDataBindingModel model;
    FrameLayout frError;
    String lang;
    /**
     * Handed to the layout as its own variable, alongside the validating view model.
     */
    private LoginModel loginModel;
    private PrefrencesStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginModel=new LoginModel();
        activityLoginBinding= DataBindingUtil.setContentView(this,R.layout.activity_login);
        model= ViewModelProviders.of(this).get(LoginDataBindingModel.class);
        loading=new ProgressLoading(this);

        // Valid data hides any earlier error before the request starts. Invalid data shows
        // whatever text model.error holds at that moment.
        Observer<Boolean> validation = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    frError.setVisibility(View.GONE);
                    loginUser();
                }else {
                    frError.setVisibility(View.VISIBLE);
                    activityLoginBinding.tvError.setText(model.error);
                }
            }
        };
        //obser to change
        model.getValidData(this).observe(this, validation);
        activityLoginBinding.setLogin(model);
        activityLoginBinding.setEventClick(this);
        activityLoginBinding.setLoginModel(loginModel);
        frError=activityLoginBinding.frError;
        ivInVisable=activityLoginBinding.ivInVisable;
        ivVisable=activityLoginBinding.ivVisable;
        etPass=activityLoginBinding.etPass;

        // Shows the password as plain text by removing the transformation and swapping the eye
        // icons. An empty field only gets an error, and the icons stay as they are.
        ivVisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(etPass.getText().toString().isEmpty() || etPass.getText().toString().equals("")){
                    etPass.setError(getString(R.string.empty));
                }else{
                    etPass.setTransformationMethod(null);
                    ivVisable.setVisibility(View.GONE);
                    ivInVisable.setVisibility(View.VISIBLE);
                }
            }
        });

        // Reverses the toggle above by masking the text again with PasswordTransformationMethod.
        // An empty field gets a different error string.
        ivInVisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(etPass.getText().toString().isEmpty() || etPass.getText().toString().equals("")){
                    etPass.setError(getString(R.string.emptyFiled));
                }else {
                    etPass.setTransformationMethod(new PasswordTransformationMethod());
                    ivInVisable.setVisibility(View.GONE);
                    ivVisable.setVisibility(View.VISIBLE);
                }

            }
        });
        // Created before any login reply can arrive, because the response callback writes to it.
        storage=new PrefrencesStorage(this);
        // Fetches the device token that the login request sends.
        startService(new Intent(this, FCMRegistrationService.class));

    }

    @Override
    public void onSingleViewClick() {

    }

    @Override
    public void onMultiViewClick(int key) {

    }

    private void loginUser(){
        frError.setVisibility(View.GONE);
        String email;
        email=model.email.get();
        Log.e("data",email);
        loading.showLoading();
        // Compares the display name of the default locale with the Arabic language name. Any other
        // language falls back to "en"; a device set to French, for example, uses "en".
        if(Locale.getDefault().getDisplayLanguage().equals("العربية")){
            lang="ar";
        }else {
            lang="en";
        }
        // The language code becomes a path segment, so Arabic devices and all others call
        // different endpoints.
        String url="https://app.example/api/"+lang+"/login";
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        // FCMRegistrationService.token is read from the static field when this call is made. The
        // value sent therefore depends on whether the service started in onCreate has set it by
        // then.
        AndroidNetworking.post(url)
                .addBodyParameter("email",model.email.get())
                .addBodyParameter("password",model.pass.get())
                .addBodyParameter("device_token", FCMRegistrationService.token)
                .addBodyParameter("device_type", "android")

                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The loader closes first, so it closes even if parsing throws.
                        loading.cancelLoading();
                        try {
                            if (response.getString("responseCode").equals("1")) {
                                JSONObject data = response.getJSONObject("data");

                                // The profile fields and the token are stored before user_type is
                                // read. A missing key throws JSONException part-way through, and
                                // the keys already written stay in storage.
                                storage.storeKey("name", data.getString("username"));
                                storage.storeId(data.getString("id"));
                                storage.storeKey("email", data.getString("email"));
                                storage.storeKey("phone", data.getString("phone"));
                                storage.storeToken(data.getString("api_token"));
                                storage.storeKey("cityId", data.getString("city_id"));
                                storage.storeKey("countryId", data.getString("country_id"));
                                storage.storeKey("photo", data.getString("photo"));

                                String userType = data.getString("user_type");
                                // Accounts of type "user" get the same wrong-credentials message
                                // as a failed login, so only other types reach the home screen.
                                if (userType.equals("user")) {
                                    frError.setVisibility(View.VISIBLE);
                                    model.error=getString(R.string.errorEmailOrPassword);
                                    activityLoginBinding.tvError.setText(model.error);
                                } else {

                                    // Marks the first login in storage and opens home. finish
                                    // removes this screen, so back does not return to the form.
                                    storage.setFirstTimeLogin(true);
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                    finish();
                                }

                            } else {
                                // Any responseCode other than "1" is shown as a wrong email or
                                // password, whatever the server's actual reason.
                                frError.setVisibility(View.VISIBLE);
                                model.error=getString(R.string.errorEmailOrPassword);
                                activityLoginBinding.tvError.setText(model.error);
                            }

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // handle error
                        loading.cancelLoading();
                        // Failures only close the loader and log. The error frame stays hidden,
                        // since loginUser hid it at the start.
                        Log.e("error", anError.getMessage()+"");

                    }

                });

    }

}
