/*
 * Draws a list of strings one per row and colours one position as checked. setCheckItem and
 * setData both change state and then call notifyDataSetChanged, so the grid redraws right away.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.opportunities.R;

import java.util.List;

/**
 * The choices of a drop-down filter in a grid: one line of text each, the checked one in blue.
 */
public class ConstellationAdapter extends BaseAdapter {

    private final Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first choice is drawn checked until setCheckItem is called. setData does
     * not reset it; a position past the new list's end leaves every row grey, and -1 checks
     * nothing.
     */
    private int checkItemPosition = 0;

    public ConstellationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and sets the text and colour again every time,
        // so no old colour is carried over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation_new, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#1890FF") : Color.parseColor("#333333"));
        return convertView;
    }
}
