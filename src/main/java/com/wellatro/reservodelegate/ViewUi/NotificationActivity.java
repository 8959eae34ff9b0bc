/*
 * Runs the notifications screen. onCreate inflates the layout through ActivityNotificationBinding,
 * caches its views, creates the loader, the list and the preference storage, labels the push
 * setting, then fetches the notifications once. The fetch sends the stored token as a bearer
 * header. A response whose responseCode is "1" turns each item of data into a NotificationModel
 * and hands the whole list to a NotificationAdapter. The spinner is cancelled on success and on
 * error alike. tvCheck's click handler and showNotifyState share PrefrencesStorage, so the label
 * is read again from storage right after each toggle.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.adapter.NotificationAdapter;
import com.wellatro.reservodelegate.adapter_models.NotificationModel;
import com.wellatro.reservodelegate.databinding.ActivityNotificationBinding;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.wellatro.reservodelegate.network.Urls;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The delegate's notifications, and the switch for push notifications: tvCheck flips the
 * "isNotify" flag that MyFCMService reads.
 */
public class NotificationActivity extends AppCompatActivity {
    ActivityNotificationBinding binding;
    RecyclerView rvNotification;
    TextView tvCheck;
    ArrayList<NotificationModel> arrayList;
    ProgressLoading loading;
    PrefrencesStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // Hands the activity to the layout as its notificationCheck variable.
        binding.setNotificationCheck(this);
        // bind() only registers listeners, and they touch storage only when clicked, so bind() may
        // run before init() creates storage. showNotifyState must follow both calls because it
        // needs tvCheck from bind() and storage from init().
        bind();
        init();
        showNotifyState();
        rvNotification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Needs loading and arrayList from init(), and the layout manager set just above, before
        // the adapter arrives in the callback.
        getNotifications();
    }

    private void bind() {
        rvNotification = binding.rvNotification;
        tvCheck = binding.tvCheck;
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored flag, writes its inverse, and the next line reads it back to
                // relabel tvCheck.
                storage.setNotify(!storage.isNotify());
                showNotifyState();
            }
        });
    }

    private void init() {
        loading = new ProgressLoading(this);
        arrayList = new ArrayList<>();
        storage = new PrefrencesStorage(this);
    }

    private void showNotifyState() {
        tvCheck.setText(getString(storage.isNotify() ? R.string.notificationsOn : R.string.notificationsOff));
    }

    private void getNotifications() {
        loading.showLoading();
        // Both calls run on every fetch. They change settings of the networking library as a
        // whole, and ProfileActivity makes the same calls.
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        // The token is joined to "Bearer " as text, so a null token would be sent as "Bearer
        // null".
        AndroidNetworking.get(Urls.getNotification)
                .addHeaders("Authorization", "Bearer " + storage.getToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Cancelled before parsing, so the spinner closes even when the body
                            // fails to parse.
                            loading.cancelLoading();
                            // Only the string "1" counts as success. Any other code leaves the
                            // screen with no adapter and no message.
                            if (response.getString("responseCode").equals("1")) {
                                JSONArray dataArray = response.getJSONArray("data");
                                // A missing key throws JSONException out of the loop. Example:
                                // with three items where the third lacks "body", two models stay
                                // in arrayList, but the adapter is never set, so nothing is shown.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject dataObject = dataArray.getJSONObject(i);
                                    NotificationModel model = new NotificationModel();
                                    model.setTitle(dataObject.getString("title"));
                                    model.setTime(dataObject.getString("created_at"));
                                    model.setBody(dataObject.getString("body"));
                                    // arrayList is only appended to. This screen fills it once,
                                    // from the single fetch in onCreate.
                                    arrayList.add(model);
                                }
                                // The adapter is set once, after every item has parsed.
                                rvNotification.setAdapter(new NotificationAdapter(NotificationActivity.this, arrayList));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        loading.cancelLoading();
                        // Appending "" turns a null message into the text "null" before logging.
                        Log.e("error", anError.getMessage() + "");
                    }
                });
    }
}
