/*
 * Screen for one collection request, which arrives in the intent as JSON. It shows the request's
 * details and a map centred on its coordinates, and lets the delegate post a new status. onCreate
 * binds the views, creates the helpers and the MapView, then parses the intent. The map callback
 * is asynchronous and reads the model that getIntentData fills. The radio buttons write 2, 3 or 4
 * into checked, and Confirm posts that value. On success, status 3 opens a dialog that posts a
 * problem text, and any other status restarts CollectionRequest as a fresh task. The lifecycle
 * overrides pass each event on to the MapView.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;
import com.wellatro.reservodelegate.databinding.ActivityCollectionDetailsBinding;
import com.wellatro.reservodelegate.helperClasses.GPSTracker;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jacksonandroidnetworking.JacksonParserFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionDetails extends AppCompatActivity implements OnMapReadyCallback {
    ActivityCollectionDetailsBinding binding;
    TextView tvIdNum, tvName, tvPhone, tvAddress, tvPrice, tvState;
    Button btnConfirm, btnShowOnMap;
    RadioButton rdCharged, rdProblem, rdBusy;
    CollectionRequestModel model;
    GPSTracker mGps;
    ProgressLoading loading;
    private PrefrencesStorage storage;
    /**
     * Status code set by the radio buttons: 2 charged, 3 problem, 4 busy. It stays 0 until one of
     * them is checked.
     */
    private int checked;
    /**
     * Kept as a field so that reportProblem's response handler can dismiss it.
     */
    private Dialog problemDialog;
    MapView mapView;
    ImageView ivBack;
    GoogleMap gMap;
    /**
     * Key under which the MapView's own state is nested in the activity's saved state.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_details);

        // bind has to run before getIntentData, which writes into the views that bind assigns.
        // init creates mGps, which the show-on-map click reads.
        bind();
        init();
        setUpMap(savedInstanceState);
        getIntentData();
    }

    private void init() {
        loading = new ProgressLoading(this);
        storage = new PrefrencesStorage(this);
        mGps = new GPSTracker(this);
    }

    private void bind() {
        tvIdNum = binding.tvIdNum;
        tvName = binding.tvName;
        tvAddress = binding.tvAddress;
        tvPhone = binding.tvPhone;
        tvPrice = binding.tvPrice;
        tvState = binding.tvState;
        btnShowOnMap = binding.btnShowOnMap;
        rdCharged = binding.rdCharged;
        rdProblem = binding.rdProblem;
        rdBusy = binding.rdBusy;
        btnConfirm = binding.btnConfirm;
        ivBack = binding.ivBack;

        // Each call attaches a listener that maps one radio button to its status code; the
        // returned value is ignored.
        onCheckedChanged(rdCharged, 2);
        onCheckedChanged(rdProblem, 3);
        onCheckedChanged(rdBusy, 4);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the buttons directly, because checked is 0 until one of them has been
                // selected.
                if (rdBusy.isChecked() || rdCharged.isChecked() || rdProblem.isChecked()) {
                    changeDelegateStatus();
                } else {
                    Toast.makeText(CollectionDetails.this, getString(R.string.pleaseSelectCollectionState), Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setUpMap(Bundle savedInstanceState) {

        Bundle mapViewBundle = null;
        // On first launch the bundle stays null, which MapView.onCreate takes to mean there is no
        // saved state.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }
        mapView = binding.mapView;
        mapView.onCreate(mapViewBundle);

        mapView.getMapAsync(this);
        mapView.setClickable(false);

        mapView.onResume();
    }

    private void getIntentData() {
        Gson gson = new Gson();
        // Expects the extra "adapterModel" to hold a CollectionRequestModel serialized as JSON.
        model = gson.fromJson(getIntent().getStringExtra("adapterModel"), new TypeToken<CollectionRequestModel>() {
        }.getType());

        // The date field holds the list's id_num value, so the id view shows it.
        tvIdNum.setText(model.getDate());
        tvName.setText(model.getName());
        tvPhone.setText(model.getPhone());
        tvAddress.setText(model.getAddress());

        // Example: a price of "50" shows as 50, a space, then the Currency string.
        tvPrice.setText(model.getPrice() + " " + getString(R.string.Currency));

        // Maps status codes to labels: 1 pending, 2 completed, 3 problem, 4 busy. Any other value
        // leaves the label as it is.
        if (model.getState().equals("1")) {
            tvState.setText(getString(R.string.pending));
        } else if (model.getState().equals("2")) {
            tvState.setText(getString(R.string.completed));
        } else if (model.getState().equals("3")) {
            tvState.setText(getString(R.string.problem));
        } else if (model.getState().equals("4")) {
            tvState.setText(getString(R.string.busy));
        }

        btnShowOnMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.e("model", model.getLat() + "...." + model.getLon());
                // Opens a directions link from the device's current GPS position to the request's
                // coordinates. parseDouble throws if lat or lon is not numeric.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + mGps.getLatitude() + "," + mGps.getLongitude() + "&daddr=" + Double.parseDouble(model.getLat()) + "," + Double.parseDouble(model.getLon())));
                view.getContext().startActivity(intent);
            }
        });
    }

    // Stores the given status value in "checked" whenever the button becomes checked.
    private int onCheckedChanged(RadioButton radioButton, int value) {
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checked = value;
                }
            }
        });
        // Returns checked as it is when the listener is attached, not the value a later tap sets.
        return checked;
    }

    private void changeDelegateStatus() {
        // The loader stays visible until onResponse or onError cancels it.
        loading.showLoading();
        // Initializes the networking library and sets Jackson as its parser before every request.
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        // Posts checked as the status field for this request id, authorized with the stored bearer
        // token.
        AndroidNetworking.post("https://delegate.example/api/change-collect-status/" + model.getId())
                .addHeaders("Authorization", "Bearer " + storage.getToken())
                .addBodyParameter("status", "" + checked)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            loading.cancelLoading();
                            // Only responseCode "1" counts as success. Any other code hides the
                            // loader and leaves the screen unchanged.
                            if (response.getString("responseCode").equals("1")) {
                                // The problem status needs a description, so a dialog collects it
                                // before the screen is left.
                                if (checked == 3) {
                                    showPopUpProblem();
                                } else {
                                    Intent intent = new Intent(CollectionDetails.this, CollectionRequest.class);
                                    // NEW_TASK with CLEAR_TASK discards the back stack, so back
                                    // cannot return here and the list loads again from its first
                                    // page.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }
                        } catch (JSONException e) {
                            // A missing responseCode key ends up here, after the loader has
                            // already been cancelled.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors only hide the loader; no message is shown.
                        loading.cancelLoading();
                    }
                });
    }

    private void showPopUpProblem() {
        // A new dialog is built on each successful problem status.
        problemDialog = new Dialog(this);
        problemDialog.setContentView(R.layout.pop_up_problem);
        Button btnConfirm = problemDialog.findViewById(R.id.btnConfirm);
        EditText etProblem = problemDialog.findViewById(R.id.etProblem);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text unchanged, including an empty string.
                reportProblem(etProblem.getText().toString());
            }
        });
        // Touches outside the dialog do not close it.
        problemDialog.setCanceledOnTouchOutside(false);
        problemDialog.show();
    }

    private void reportProblem(String s) {
        loading.showLoading();
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        AndroidNetworking.post("https://delegate.example/api/add-collect-problem/" + model.getId())
                .addHeaders("Authorization", "Bearer " + storage.getToken())
                .addBodyParameter("problem", s)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Dismisses the dialog on any parsed response, success or not, before
                            // the code is checked.
                            problemDialog.dismiss();
                            loading.cancelLoading();
                            if (response.getString("responseCode").equals("1")) {
                                Toast.makeText(CollectionDetails.this, getString(R.string.reportedProblem), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(CollectionDetails.this, CollectionRequest.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the dialog stays open with its text, so Confirm can send it
                        // again.
                        loading.cancelLoading();
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses the nested bundle or creates one, so the MapView saves under MAP_VIEW_BUNDLE_KEY,
        // the key where setUpMap looks on recreation.
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the MapView before the activity's own handling, the reverse of
        // the start and resume order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.e("latLon", model.getLat() + ".." + model.getLon());
        gMap = googleMap;
        // Example: lat "24.7" and lon "46.7" become LatLng(24.7, 46.7); the camera jumps there and
        // then animates to zoom 9.
        LatLng latLng = new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLon()));
        gMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        gMap.clear();
        // Turns off the map toolbar, which would otherwise offer shortcuts out to the maps app.
        gMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition
                (new CameraPosition.Builder().target(latLng)
                        .zoom(9).build()));
    }
}
