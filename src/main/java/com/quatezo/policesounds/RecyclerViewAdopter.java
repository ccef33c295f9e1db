/*
 * A tap on an item_detail row starts a player, chosen by the category number the adapter was built
 * with, and the tapped row's index goes along as "pos". The list and the category are fixed at
 * construction.
 */
package com.quatezo.policesounds;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each DetailImage with its thumbnail and title. A tap opens the player of its category:
 * Car for category 3, FireTruck for category 5, with the entry's index as "pos"; the other
 * categories have no player.
 */
public class RecyclerViewAdopter extends RecyclerView.Adapter<RecyclerViewAdopter.MyViewHolder> {

    private Context mContext;
    private List<DetailImage> mData;
    /**
     * This is a category number, as in Detail's "myvalue", not an adapter position. It is the same
     * for every row and decides which player a tap opens.
     */
    private int position;

    public RecyclerViewAdopter(Context mContext, List<DetailImage> mData, int position) {
        this.mContext = mContext;
        this.mData = mData;
        this.position = position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        holder.img.setImageResource(mData.get(i).getThumbnail());
        holder.title.setText(mData.get(i).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, category 3 with tapped row 2 starts Car with pos 2. Category 1
                // gives null, so the tap does nothing.
                Class<?> player = position == 3 ? Car.class : position == 5 ? FireTruck.class : null;
                if (player != null) {
                    Intent intent = new Intent(mContext, player);
                    intent.putExtra("pos", i);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The two child views are found once per holder and reused on every later bind.
            img = itemView.findViewById(R.id.detail_img);
            title = itemView.findViewById(R.id.detail_title);
        }
    }
}
