/*
 * Activity that lists the delegate's collection requests one page at a time. onCreate requests
 * permissions, binds the views and creates the helpers, then setUpPagination fetches the first
 * page and attaches an endless-scroll listener. Each successful response is parsed into
 * CollectionRequestModel items that are appended to arrayList. The response's next_page_url is
 * stored in nextPageUrl, which the scroll listener reads to fetch the following page. Tapping an
 * item leads to CollectionDetails, which returns here as a fresh task after a status change.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.adapter.CollectionRequestAdapter;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;
import com.wellatro.reservodelegate.databinding.ActivityCollectionRequestBinding;
import com.wellatro.reservodelegate.helperClasses.EndlessRecyclerViewScrollListener;
import com.wellatro.reservodelegate.helperClasses.PermissionsEnabled;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionRequest extends AppCompatActivity {
    ActivityCollectionRequestBinding binding;
    RecyclerView rvCollectionRequest;
    /**
     * Grows across pages and is never cleared, so each response appends to the items already
     * shown.
     */
    ArrayList<CollectionRequestModel> arrayList;
    ImageView ivBack;
    PrefrencesStorage storage;
    ProgressLoading loading;
    TextView tvNoData;
    /**
     * url holds the page last requested. nextPageUrl holds the link from the last successful
     * response; it is null before that response and after the last page.
     */
    private String url, nextPageUrl;
    private int responseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_request);
        new PermissionsEnabled(this).enablePermission(1, 1);

        bind();
        // init has to run before setUpPagination, whose first request uses loading, arrayList and
        // storage.
        init();
        setUpPagination();
    }

    private void setUpPagination() {
        url = "https://delegate.example/api/list-delegate-collects";
        // The first request goes out before the layout manager is set; the adapter is attached
        // only when the response arrives.
        getCollectionRequest(url);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false);
        rvCollectionRequest.setLayoutManager(linearLayoutManager);
        rvCollectionRequest.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads the URL saved from the previous response, if it gave one. The listener's
                // page counter is not used.
                if (nextPageUrl == null) {
                    return;
                }
                url = nextPageUrl;
                // Scrolls to the last item already loaded while the next page is fetched.
                rvCollectionRequest.smoothScrollToPosition(arrayList.size() - 1);
                getCollectionRequest(url);
            }
        });
    }

    private void bind() {
        rvCollectionRequest = binding.rvCollectionRequest;
        tvNoData = binding.tvNoData;
        ivBack = binding.ivBack;

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void init() {
        loading = new ProgressLoading(this);
        arrayList = new ArrayList<>();
        storage = new PrefrencesStorage(this);
    }

    /**
     * GETs one page with the stored bearer token. It expects the items in data.data and the link
     * to the following page in data.next_page_url.
     */
    private void getCollectionRequest(String url) {
        loading.showLoading();
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + storage.getToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            loading.cancelLoading();
                            // Only responseCode "1" is parsed. Other codes leave the list and
                            // nextPageUrl unchanged.
                            if (response.getString("responseCode").equals("1")) {
                                JSONObject dataObject = response.getJSONObject("data");
                                JSONArray jsonArray = dataObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    CollectionRequestModel model = new CollectionRequestModel();

                                    model.setId(jsonObject.getString("id"));
                                    // The id_num value is stored in the date field, which
                                    // CollectionDetails shows in its id view.
                                    model.setDate(jsonObject.getString("id_num"));
                                    model.setPrice(jsonObject.getString("price"));
                                    model.setLat(jsonObject.getString("lat"));
                                    // Longitude is read from the key "lang".
                                    model.setLon(jsonObject.getString("lang"));
                                    model.setPhone(jsonObject.getString("phone"));
                                    // optJSONObject returns null when user is absent or is not an
                                    // object, and the name then falls back to the literal
                                    // "userName".
                                    if (jsonObject.optJSONObject("user") != null) {
                                        model.setName(jsonObject.getJSONObject("user").getString("username"));
                                    } else {
                                        model.setName("userName");
                                    }
                                    model.setAddress(jsonObject.getString("address"));
                                    model.setState(jsonObject.getString("status"));
                                    arrayList.add(model);
                                }

                                // Each page builds a new adapter over the whole list. Example:
                                // pages of 10 and 10 items leave a second adapter holding all 20.
                                // The empty message appears only while no page has returned any
                                // items.
                                if (arrayList.size() > 0) {
                                    CollectionRequestAdapter adapter = new CollectionRequestAdapter(CollectionRequest.this, arrayList);
                                    rvCollectionRequest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tvNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(getString(R.string.noCollectionRequest));
                                }
                                // The last page's next_page_url is null: no further page to load.
                                nextPageUrl = dataObject.isNull("next_page_url") ? null : dataObject.getString("next_page_url");
                            }
                        } catch (JSONException e) {
                            // Items parsed before the failure stay in arrayList, but no adapter is
                            // set for them and nextPageUrl keeps its previous value.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors hide the loader and log the message; the list and nextPageUrl
                        // stay as they were.
                        loading.cancelLoading();
                        Log.e("error", anError.getMessage() + "");
                        responseCode = 500;
                    }
                });
    }
}
