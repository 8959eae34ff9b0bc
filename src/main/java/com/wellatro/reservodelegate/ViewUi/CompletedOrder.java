/*
 * Shows the delegate's finished collection requests in a vertical list. onCreate binds the views,
 * creates the loading dialog, the list and the preferences store, and then fetches the list from
 * the server, sending the stored token as a Bearer header. The response callback turns each entry
 * of the returned data array into a CollectionRequestModel and appends it to the shared list. It
 * then attaches a FinishedRequestAdapter, or shows a no-data message when the list is empty. bind
 * and init must run before the fetch, because the fetch uses the views, the loading dialog and the
 * storage.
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
import com.wellatro.reservodelegate.adapter.FinishedRequestAdapter;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;
import com.wellatro.reservodelegate.databinding.ActivityCompletedOrderBinding;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.helperClasses.ProgressLoading;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedOrder extends AppCompatActivity {
    ImageView ivBack;
    RecyclerView rvFinishedRequest;
    private String nextPageUrl;

    /**
     * Collects every parsed item. It is created once in init and never cleared, so another fetch
     * would append to the earlier results.
     */
    ArrayList<CollectionRequestModel> arrayList;
    ProgressLoading loading;
    PrefrencesStorage storage;
    TextView tvNoData;
    ActivityCompletedOrderBinding binding;
    private String url;
    private int responseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_completed_order);
        bind();
        init();
        // Runs last because the fetch needs the views from bind and the loader and token store
        // from init.
        setUpPagination();
    }

    private void setUpPagination(){

        url="https://app.example/api/list-delegate-collects-finished";
        // The request completes asynchronously, so the layout manager below is in place before the
        // callback attaches the adapter.
        getCollectionRequest(url);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CompletedOrder.this, LinearLayoutManager.VERTICAL,false);
        rvFinishedRequest.setLayoutManager(layoutManager);

    }

    private void bind() {
        rvFinishedRequest = binding.rvFinishedRequest;
        tvNoData = binding.tvNoData;
        ivBack = binding.ivBack;

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
    private void init() {
        loading = new ProgressLoading(this);
        arrayList = new ArrayList<>();
        storage=new PrefrencesStorage(this);
    }
    private void getCollectionRequest(String url) {
        loading.showLoading();
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        // Sends a GET with the saved token in the Authorization header. The listener below gets
        // either the parsed JSON object or an error.
        AndroidNetworking.get(url)
                .addHeaders("Authorization","Bearer "+storage.getToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The loader closes before any parsing. A reply whose responseCode is
                            // not "1" therefore just leaves the screen empty, without the no-data
                            // text.
                            loading.cancelLoading();
                            if(response.getString("responseCode").equals("1")){

                                JSONArray dataArray=response.getJSONArray("data");
                                for (int i=0;i<dataArray.length();i++){

                                    JSONObject dataObject=dataArray.getJSONObject(i);
                                    CollectionRequestModel collectionRequestModel=new CollectionRequestModel();
                                    // The id_num value is stored through setDate.
                                    collectionRequestModel.setDate(dataObject.getString("id_num"));
                                    // optJSONObject returns null when "user" is missing or is not
                                    // an object, so the literal name "userName" is used instead of
                                    // throwing. For example, of three entries where only the
                                    // second lacks "user", that one shows "userName".
                                    if(dataObject.optJSONObject("user")!=null){
                                        collectionRequestModel.setName(dataObject.getJSONObject("user").getString("username"));
                                    }else{
                                        collectionRequestModel.setName("userName");
                                    }
                                    // getString throws JSONException when address or status is
                                    // missing. The catch below then abandons the loop, so no
                                    // adapter is set and the items added so far stay in the list
                                    // without being shown.
                                    collectionRequestModel.setAddress(dataObject.getString("address"));
                                    collectionRequestModel.setState(dataObject.getString("status"));
                                    arrayList.add(collectionRequestModel);
                                }
                                // A new adapter wraps the whole list. An empty data array shows
                                // the no-completed-request text instead.
                                if (arrayList.size()>0){
                                    FinishedRequestAdapter adapter=new FinishedRequestAdapter(CompletedOrder.this,arrayList);
                                    rvFinishedRequest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    tvNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(getString(R.string.noCoompleteRequest));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // Network and server failures only close the loader and log the message;
                        // the user sees no message.
                        loading.cancelLoading();
                        Log.e("error", anError.getMessage()+"");
                        responseCode = 500;

                    }

                });
    }
}
