/*
 * Shows a legend of coloured markers, each with a name and a value, from TypeIdentifierEntity
 * items in item_type_identifier rows. The list is replaced as a whole through setLists, which
 * refreshes every row.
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
import com.business.opportunities.entity.TypeIdentifierEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeIdentifierAdapter extends RecyclerView.Adapter<TypeIdentifierAdapter.ViewHolder> {
    Context mContext;
    /**
     * Holds the caller's list from setLists. It begins empty and must not be null.
     */
    List<TypeIdentifierEntity> mLists;

    public TypeIdentifierAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<TypeIdentifierEntity>();
    }

    public void setLists(List<TypeIdentifierEntity> mLists) {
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
        TypeIdentifierEntity entity = mLists.get(position);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entity's colour must be a form such as "#RRGGBB" or "#AARRGGBB". A null colour also
        // fails.
        holder.binding.ImgColor.setBackgroundColor(Color.parseColor(entity.getColor()));
        holder.binding.TvName.setText(entity.getName());
        // The value is written as the entity returns it, with no rounding, unlike
        // TypeNameIdentifierAdapter.
        holder.binding.TvValue.setText(entity.getValue());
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
