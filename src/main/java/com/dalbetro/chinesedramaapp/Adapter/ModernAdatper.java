/*
 * Adapter for ModernModel lists that reuses the items_end row layout but fills only image, title
 * and episode text. Its holder never looks up item_status, so any status view in that layout keeps
 * whatever the layout file gives it. A tap opens View_Activity with the usual six extras taken
 * from the tapped entry.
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
import com.dalbetro.chinesedramaapp.Model.ModernModel;
import com.dalbetro.chinesedramaapp.R;
import com.dalbetro.chinesedramaapp.View_Activity;

import java.util.ArrayList;

public class ModernAdatper extends RecyclerView.Adapter<ModernAdatper.EndViewHolder> {

    private Context context;
    /**
     * Held by reference; the caller changes it and then notifies this adapter.
     */
    private ArrayList<ModernModel> modernModels;

    public ModernAdatper(Context context, ArrayList<ModernModel> modernModels) {
        this.context = context;
        this.modernModels = modernModels;
    }

    @NonNull
    @Override
    public EndViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as the classic list, so any change to items_end affects both lists.
        View view = LayoutInflater.from(context).inflate(R.layout.items_end, parent, false);
        return new EndViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EndViewHolder holder, int position) {
        // final lets the anonymous listener read this row's entry; a recycled holder gets a new
        // entry and listener on rebind.
        final ModernModel obj = modernModels.get(position);
        holder.title.setText(obj.getTitle());
        holder.eps.setText(obj.getEPS());
        // Glide clears any earlier request on this view before loading the new poster.
        Glide.with(context).load(obj.getImg()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six extra keys form the interface to View_Activity and are shared with the
                // other list adapters.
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
        return modernModels.size();
    }

    /**
     * Nested type, so it is distinct from ClassicAdatper.EndViewHolder despite the shared name.
     */
    public class EndViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, eps;

        public EndViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_img);
            title = itemView.findViewById(R.id.item_title);
            eps = itemView.findViewById(R.id.item_eps);
        }
    }
}
