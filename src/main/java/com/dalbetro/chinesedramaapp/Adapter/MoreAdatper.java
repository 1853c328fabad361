/*
 * Binds MoreModel entries to items_more rows with title, episode text, status and a Glide-loaded
 * poster. Tapping a row starts View_Activity, passing six extras copied from the tapped entry.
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
import com.dalbetro.chinesedramaapp.Model.MoreModel;
import com.dalbetro.chinesedramaapp.R;
import com.dalbetro.chinesedramaapp.View_Activity;

import java.util.ArrayList;

public class MoreAdatper extends RecyclerView.Adapter<MoreAdatper.EndViewHolder> {

    private Context context;
    /**
     * The caller's own list; getItemCount and binding read it directly, so changes need a notify
     * call on this adapter.
     */
    private ArrayList<MoreModel> moreModels;

    public MoreAdatper(Context context, ArrayList<MoreModel> moreModels) {
        this.context = context;
        this.moreModels = moreModels;
    }

    @NonNull
    @Override
    public EndViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own items_more layout, unlike the classic and modern lists that share
        // items_end.
        View view = LayoutInflater.from(context).inflate(R.layout.items_more, parent, false);
        return new EndViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EndViewHolder holder, int position) {
        // Kept final for the listener below, which reads this entry when tapped rather than at
        // bind time.
        final MoreModel obj = moreModels.get(position);
        holder.title.setText(obj.getTitle());
        holder.eps.setText(obj.getEPS());
        // Status is set on every bind so a recycled row never shows a previous entry's status.
        holder.status.setText(obj.getStatus());
        Glide.with(context).load(obj.getImg()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extra keys must match what View_Activity reads; changing one here needs the same
                // change there.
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
        return moreModels.size();
    }

    /**
     * The status lookup requires item_status in items_more; without it the field is null and
     * binding throws.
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
