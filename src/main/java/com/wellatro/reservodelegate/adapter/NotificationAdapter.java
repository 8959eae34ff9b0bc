/*
 * Shows notifications in a RecyclerView through the data-binding class generated for
 * notification_item. onCreateViewHolder inflates the binding and wraps it in MyHolder, which takes
 * its title, time and message views from the binding's fields. onBindViewHolder writes the title,
 * time and body of the model at each position into those views.
 */
package com.wellatro.reservodelegate.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.adapter_models.NotificationModel;
import com.wellatro.reservodelegate.databinding.NotificationItemBinding;

import java.util.ArrayList;

// adapter for notification
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyHolder> {

    Context context;
    ArrayList<NotificationModel> arrayList;
    /**
     * Refers to the binding made by the latest onCreateViewHolder call; each holder keeps its own
     * binding, and that is the one used when binding rows.
     */
    NotificationItemBinding binding;

    public NotificationAdapter(Context context, ArrayList<NotificationModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // DataBindingUtil.inflate builds the row and its binding object together, so views are
        // reached as binding fields instead of through findViewById.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_item, parent, false);

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        holder.tvTitle.setText(arrayList.get(position).getTitle());
        holder.tvTime.setText(arrayList.get(position).getTime());
        // The message view shows the model's body field.
        holder.tvMessage.setText(arrayList.get(position).getBody());

    }

    @Override
    public int getItemCount() { return arrayList.size(); }


    class MyHolder extends RecyclerView.ViewHolder {

        NotificationItemBinding binding;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMessage;

        public MyHolder(NotificationItemBinding binding) {
            // The binding's root view becomes the row view that the RecyclerView manages.
            super(binding.getRoot());

            this.binding = binding;

            tvTitle = binding.tvTitle;
            tvTime = binding.tvTime;
            tvMessage = binding.tvMessage;
        }

    }


}
