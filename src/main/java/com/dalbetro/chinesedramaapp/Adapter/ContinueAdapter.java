/*
 * Binds ContinueModel entries to items_continue rows showing title, episode text and a
 * Glide-loaded poster, with no status line. Tapping a row starts View_Activity with the same six
 * extras as the other list adapters here, so each list leads to one detail screen.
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
import com.dalbetro.chinesedramaapp.Model.ContinueModel;
import com.dalbetro.chinesedramaapp.R;
import com.dalbetro.chinesedramaapp.View_Activity;

import java.util.ArrayList;

public class ContinueAdapter extends RecyclerView.Adapter<ContinueAdapter.ContinueViewHolder> {
    private Context context;
    /**
     * Caller-owned list; size and contents are read fresh on each bind.
     */
    private ArrayList<ContinueModel> continueModels;

    public ContinueAdapter(Context context, ArrayList<ContinueModel> continueModels) {
        this.context = context;
        this.continueModels = continueModels;
    }

    @NonNull
    @Override
    public ContinueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.items_continue, parent, false);
        return new ContinueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContinueViewHolder holder, int position) {
        // Captured as final so the listener opens the entry bound to this holder; rebinding on
        // recycle installs a new listener.
        final ContinueModel obj = continueModels.get(position);
        holder.title.setText(obj.getTitle());
        holder.eps.setText(obj.getEPS());
        // A new load into a reused ImageView replaces the previous request for that view.
        Glide.with(context).load(obj.getImg()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys must match those View_Activity reads; values are taken from the model at
                // tap time.
                Intent intent = new Intent(context, View_Activity.class);
                intent.putExtra("f_id", obj.getF_ID());
                intent.putExtra("id", obj.getID());
                intent.putExtra("img", obj.getImg());
                intent.putExtra("doc", obj.getDoc());
                intent.putExtra("embed", obj.getEmbed());
                intent.putExtra("title", obj.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return continueModels.size();
    }

    /**
     * Caches three views per row; items_continue must define all three ids or binding throws.
     */
    public class ContinueViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, eps;

        public ContinueViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_img);
            title = itemView.findViewById(R.id.item_title);
            eps = itemView.findViewById(R.id.item_eps);
        }
    }
}
