/*
 * Shows a list of collection requests in a RecyclerView, one collection_request_item row per
 * model, with date, name, address and a localized state label. onCreateViewHolder inflates a row
 * and MyHolder looks up its views once. onBindViewHolder then fills those views from the model at
 * the given position and sets a click handler on the row container. Tapping a row whose state is
 * not "2" opens CollectionDetails, passing the whole model serialized to JSON under the
 * "adapterModel" extra.
 */
package com.wellatro.reservodelegate.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.ViewUi.CollectionDetails;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CollectionRequestAdapter extends RecyclerView.Adapter<CollectionRequestAdapter.MyHolder> {

    /**
     * Used to inflate rows, look up the state label strings and start the details activity.
     */
    Context context;
    /**
     * Held by reference, not copied, so the row count and contents follow whatever the caller
     * later puts in this list.
     */
    ArrayList<CollectionRequestModel> arrayList;

    public CollectionRequestAdapter(Context context, ArrayList<CollectionRequestModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.collection_request_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        holder.tvTime.setText(arrayList.get(position).getDate());
        holder.tvName.setText(arrayList.get(position).getName());
        holder.tvAddress.setText(arrayList.get(position).getAddress());

        // State codes map to labels: "1" pending, "2" completed, "3" problem, "4" busy; for
        // example, a model with state "3" shows the problem string.
        if (arrayList.get(position).getState().equals("1")) {
            holder.tvState.setText(context.getString(R.string.pending));
        } else if (arrayList.get(position).getState().equals("2")){
            holder.tvState.setText(context.getString(R.string.completed));
        } else if (arrayList.get(position).getState().equals("3")){
            holder.tvState.setText(context.getString(R.string.problem));
        } else if (arrayList.get(position).getState().equals("4")){
            holder.tvState.setText(context.getString(R.string.busy));
        }

        holder.liContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completed requests (state "2") do nothing when tapped; rows in every other state
                // open the details screen.
                if (!arrayList.get(position).getState().equals("2")) {

                    Intent i = new Intent(context, CollectionDetails.class);
                    // The details screen receives the model as a JSON string, so it works on its
                    // own copy of the data rather than this list entry.
                    i.putExtra("adapterModel", new Gson().toJson(arrayList.get(position)));
                    context.startActivity(i);

                }


            }
        });


    }

    @Override
    public int getItemCount() { return arrayList.size(); }


    /**
     * Caches the row's views, found by id in the constructor, so binding does not search the view
     * tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvName;
        TextView tvAddress;
        TextView tvState;
        LinearLayout liContainer;

        public MyHolder(View view) {
            super(view);

            tvTime = view.findViewById(R.id.tvTime);
            tvName = view.findViewById(R.id.tvName);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvState = view.findViewById(R.id.tvState);
            liContainer = view.findViewById(R.id.liContainer);

        }
    }



}
