/*
 * Shows the signed-in delegate's profile. onCreate inflates activity_profile, passes the activity
 * itself as the layout's profile variable, wires the back and logout icons, and starts one GET for
 * the profile. The layout reads the public ObservableField members. The response handler fills
 * them with set(), which notifies the binding, so the views refresh without being touched
 * directly. The frLoading overlay is shown before the request and hidden on both success and
 * error.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityProfileBinding;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.network.Urls;
import com.jacksonandroidnetworking.JacksonParserFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The delegate's profile and order counts, bound through ActivityProfileBinding; logout clears the
 * stored login and goes back to sign in.
 */
public class ProfileActivity extends AppCompatActivity {
    /**
     * Public and final so the layout can read them. Each stays null until the response sets it,
     * and all of them hold text, including the three order counts.
     */
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> appPending = new ObservableField<>();
    public final ObservableField<String> appCompleted = new ObservableField<>();
    public final ObservableField<String> appWithProblems = new ObservableField<>();
    ActivityProfileBinding binding;
    PrefrencesStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setProfile(this);
        storage = new PrefrencesStorage(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storage.logout();
                Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
                // storage.logout() has already cleared the stored login. NEW_TASK together with
                // CLEAR_TASK empties the task, so pressing back from LoginActivity cannot return
                // to this screen or any earlier one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        getProfile();
    }

    private void getProfile() {
        binding.frLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        AndroidNetworking.get(Urls.getDelegateProfile)
                .addHeaders("Authorization", "Bearer " + storage.getToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden before parsing, so a malformed body still removes the overlay.
                        binding.frLoading.setVisibility(View.GONE);
                        try {
                            // Only responseCode "1" fills the fields. Otherwise they keep their
                            // earlier values, which are null on the first load.
                            if (response.getString("responseCode").equals("1")) {
                                JSONObject data = response.getJSONObject("data");
                                // Keys are read in order and a missing one throws. Example: if
                                // "level" is absent, name, phone and address are already set,
                                // while level and the three counts keep their old values.
                                name.set(data.getString("username"));
                                phone.set(data.getString("phone"));
                                address.set(data.getString("address"));
                                level.set(data.getString("level"));
                                appPending.set(data.getString("pending"));
                                appCompleted.set(data.getString("completed"));
                                appWithProblems.set(data.getString("problems"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.frLoading.setVisibility(View.GONE);
                        // Appending "" turns a null message into the text "null" before logging.
                        Log.e("error", anError.getMessage() + "");
                    }
                });
    }
}
