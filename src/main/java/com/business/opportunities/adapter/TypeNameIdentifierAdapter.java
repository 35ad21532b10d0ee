/*
 * Shows the same coloured-marker legend layout as TypeIdentifierAdapter, but for
 * TypeNameIdentifierEntity items, with each value rounded to a whole number before display.
 * setLists replaces the list and refreshes every row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemTypeIdentifierBinding;
import com.business.opportunities.entity.TypeNameIdentifierEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeNameIdentifierAdapter extends RecyclerView.Adapter<TypeNameIdentifierAdapter.ViewHolder> {
    Context mContext;
    /**
     * Begins as an empty list. After setLists it is the caller's own list and must not be null.
     */
    List<TypeNameIdentifierEntity> mLists;

    public TypeNameIdentifierAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<TypeNameIdentifierEntity>();
    }

    public void setLists(List<TypeNameIdentifierEntity> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_type_identifier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TypeNameIdentifierEntity entity = mLists.get(position);
        // Every colour must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws and stops the bind.
        holder.binding.ImgColor.setBackgroundColor(Color.parseColor(entity.getColor()));
        holder.binding.TvName.setText(entity.getName());
        // Shown without decimal places
        String num = String.format("%.0f", Float.valueOf(entity.getValue()));
        holder.binding.TvValue.setText(num);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTypeIdentifierBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
