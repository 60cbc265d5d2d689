package com.daltetor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daltetor.jsonData.PointTable;

import java.util.List;

public abstract class pointtableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    List<PointTable> pointTableList;

    public pointtableAdapter() {
        // Each row's id is its position; the header id only groups rows under a sticky header.
        setHasStableIds(true);
    }


    public void add(List<PointTable> some) {
        // Keeps the caller's list by reference and redraws everything. add must run before the
        // adapter is attached, because getItemCount reads this list.
        pointTableList = some;
        notifyDataSetChanged();
    }

    public PointTable getItem(int position) {
        return pointTableList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return pointTableList.size();
    }
}
