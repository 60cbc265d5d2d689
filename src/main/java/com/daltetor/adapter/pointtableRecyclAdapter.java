/*
 * Shows a points table in a RecyclerView, one row per PointTable item from the base adapter's
 * list, with sticky section headers from the StickyRecyclerHeadersAdapter library. Rows and
 * headers read the same item by position: rows show team stats and headers show that item's header
 * label. Consecutive rows that return the same header id share one header.
 */
package com.daltetor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavo.ggtvbdnew.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.security.SecureRandom;

public class pointtableRecyclAdapter extends pointtableAdapter<pointtableRecyclAdapter.RowViewHolder>
        implements StickyRecyclerHeadersAdapter<pointtableRecyclAdapter.HeaderViewHolder> {
    public pointtableRecyclAdapter() {
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps its layout params, and attachToRoot is false because
        // RecyclerView adds the view itself.
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_pointtable_view_item_recyclview, parent, false));
    }
    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // Prefixing with "" turns each value into a String, so numbers don't reach the
        // setText(int) resource overload, and a null shows as the text null.
        holder.tmName.setText("" + getItem(position).getTeamName());
        holder.played.setText("" + getItem(position).getPlayed());
        holder.win.setText("" + getItem(position).getWon());
        holder.lose.setText("" + getItem(position).getLost());
        holder.draw.setText("" + getItem(position).getDraw());
        holder.NR.setText("" + getItem(position).getNoresults());
        holder.pts.setText("" + getItem(position).getPointsscored());
        holder.runrate.setText("" + getItem(position).getRunrate());
    }


    public class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView tmName,played,win,lose,draw,NR,pts,runrate;
        /**
         * Views are looked up once per holder, so each rebind only sets text.
         */
        public RowViewHolder(View itemView) {
            super(itemView);
            tmName = itemView.findViewById(R.id.tmName);
            played = itemView.findViewById(R.id.played);
            win = itemView.findViewById(R.id.win);
            lose = itemView.findViewById(R.id.lose);
            draw = itemView.findViewById(R.id.draw);
            NR = itemView.findViewById(R.id.NR);
            pts = itemView.findViewById(R.id.pts);
            runrate = itemView.findViewById(R.id.runrate);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal ids form one section, and the library draws a single header
        // above that run.
        return getItem(position).getHeaderId();
    }
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_pointtable_view_header_recyclview, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // Header text comes from the item at the position the library passes in.
        holder.header.setText("" + getItem(position).getHeaderLabel());
    }

    private int getRandomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1
        });
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
        }
    }
}
