/*
 * Binds a list of ClassicModel entries to RecyclerView rows built from the items_end layout,
 * showing title, episode text, status and a poster loaded by Glide. Tapping a row opens
 * View_Activity and passes six string-keyed extras copied from that row's model. The constructor
 * keeps the caller's list reference rather than a copy, so later edits to that list appear here
 * only after the caller notifies this adapter.
 */
package com.dalbetro.chinesedramaapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.dalbetro.chinesedramaapp.MainActivity;
import com.dalbetro.chinesedramaapp.Model.ClassicModel;
import com.dalbetro.chinesedramaapp.R;
import com.dalbetro.chinesedramaapp.View_Activity;

import java.util.ArrayList;

public class ClassicAdatper extends RecyclerView.Adapter<ClassicAdatper.EndViewHolder> {

    public MainActivity mainActivity;
    private Context context;
    /**
     * Shared with the caller; getItemCount reads its size on each call, so an empty list simply
     * yields zero rows.
     */
    private ArrayList<ClassicModel> classicModels;
    private InterstitialAd mInterstitialAd;

    public ClassicAdatper(Context context, ArrayList<ClassicModel> classicModels, MainActivity mainActivity) {
        this.context = context;
        this.classicModels = classicModels;
        this.mainActivity = mainActivity;
    }

    @NonNull
    @Override
    public EndViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.items_end, parent, false);
        return new EndViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EndViewHolder holder, int position) {
        // obj is final so the click listener below keeps the entry this row showed when bound;
        // recycling the holder rebinds it and replaces the listener.
        final ClassicModel obj = classicModels.get(position);
        holder.title.setText(obj.getTitle());
        holder.eps.setText(obj.getEPS());
        holder.status.setText(obj.getStatus());
        // Loading into a recycled ImageView replaces any request still pending on it, so a fast
        // scroll does not leave another row's poster showing.
        Glide.with(context).load(obj.getImg()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys are the contract with View_Activity; renaming one here means renaming
                // it where it is read.
                Intent intent = new Intent(context, View_Activity.class);
                intent.putExtra("f_id", obj.getF_ID());
                intent.putExtra("id", obj.getID());
                intent.putExtra("img", obj.getImg());
                intent.putExtra("doc", obj.getDoc());
                intent.putExtra("embed", obj.getEmbed());
                intent.putExtra("title", obj.getTitle());
                // No new-task flag is set, so the context given to the constructor is expected to
                // be an Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classicModels.size();
    }

    /**
     * Looks up the four views once per inflated row; each id must exist in items_end, or the field
     * is null and binding throws.
     */
    public class EndViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, eps, status;

        public EndViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_img);
            title = itemView.findViewById(R.id.item_title);
            eps = itemView.findViewById(R.id.item_eps);
            status = itemView.findViewById(R.id.item_status);
        }
    }
}
