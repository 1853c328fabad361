/*
 * Drives the episode list inside View_Activity and marks one row as the selected episode. A tap
 * writes the entry's id, embed and episode text into public fields of the activity, then clicks
 * its play button so the activity's own play handler uses them. The selected index lives in row;
 * after a tap, a full rebind repaints every row so only that index is shown red.
 */
package com.dalbetro.chinesedramaapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalbetro.chinesedramaapp.Model.ViewModel;
import com.dalbetro.chinesedramaapp.R;
import com.dalbetro.chinesedramaapp.View_Activity;

import java.util.ArrayList;

public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

    public View_Activity view_activity;
    /**
     * Index of the highlighted row; starting at 0 means the first episode is marked before any
     * tap, and an empty list marks nothing.
     */
    int row = 0;
    private Context context;
    private ArrayList<ViewModel> viewModels;

    public ViewAdapter(Context context, ArrayList<ViewModel> viewModels, View_Activity view_activity) {
        this.context = context;
        this.viewModels = viewModels;
        this.view_activity = view_activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_list rows; attachToRoot is false because RecyclerView attaches them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position is the bind-time index, stored in row on tap and compared against row below.
        final ViewModel obj = viewModels.get(position);
        holder.title.setText(obj.getTitle());
        holder.eps.setText(obj.getEPS());
        Glide.with(context).load(obj.getImg()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields must be set before performClick, since the play handler runs at
                // once and reads them.
                view_activity.mainId = obj.getID();
                view_activity.embed = obj.getEmbed();
                view_activity.eps = obj.getEPS();
                view_activity.btnPlay.performClick();
                row = position;
                // Rebinding every row is what clears the red mark from the previously selected
                // row.
                notifyDataSetChanged();
            }
        });
        // Both branches set a colour so a recycled holder never keeps another row's highlight.
        if (row == position) {
            holder.active.setBackgroundColor(Color.RED);
        } else {
            holder.active.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Caches four views per row; item_list must define all four ids or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView active;
        TextView title, eps;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_list_img);
            title = itemView.findViewById(R.id.item_list_title);
            eps = itemView.findViewById(R.id.item_list_eps);
            active = itemView.findViewById(R.id.item_list_active);
        }
    }
}
