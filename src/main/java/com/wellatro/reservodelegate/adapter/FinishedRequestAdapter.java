/*
 * Lists collection requests in a RecyclerView using the same collection_request_item row as the
 * active-request list, filling in date, name, address and a localized state label. Rows are
 * display-only: no click handler is set, so nothing opens a details screen from here.
 * onCreateViewHolder inflates the row, MyHolder caches its four text views, and onBindViewHolder
 * copies fields from the model at each position into them.
 */
package com.wellatro.reservodelegate.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;

import java.util.ArrayList;

// adapter for finished collection request
public class FinishedRequestAdapter extends RecyclerView.Adapter<FinishedRequestAdapter.MyHolder> {

    Context context;
    /**
     * Held by reference; getItemCount reports its current size, so the adapter must be notified
     * after the caller changes the list.
     */
    ArrayList<CollectionRequestModel> arrayList;

    public FinishedRequestAdapter(Context context, ArrayList<CollectionRequestModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.collection_request_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        holder.tvTime.setText(arrayList.get(position).getDate());
        holder.tvName.setText(arrayList.get(position).getName());
        holder.tvAddress.setText(arrayList.get(position).getAddress());

        // Same state-code mapping as the active list: "1" pending, "2" completed, "3" problem, "4"
        // busy.
        if (arrayList.get(position).getState().equals("1")) {
            holder.tvState.setText(context.getString(R.string.pending));
        } else if (arrayList.get(position).getState().equals("2")){
            holder.tvState.setText(context.getString(R.string.completed));
        } else if (arrayList.get(position).getState().equals("3")){
            holder.tvState.setText(context.getString(R.string.problem));
        } else if (arrayList.get(position).getState().equals("4")){
            holder.tvState.setText(context.getString(R.string.busy));
        }


    }

    @Override
    public int getItemCount() { return arrayList.size(); }


    /**
     * Holds only the text views; the row's container is not looked up because these rows have no
     * click action.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvName;
        TextView tvAddress;
        TextView tvState;

        public MyHolder(View view) {
            super(view);

            tvTime = view.findViewById(R.id.tvTime);
            tvName = view.findViewById(R.id.tvName);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvState = view.findViewById(R.id.tvState);

        }
    }




}
