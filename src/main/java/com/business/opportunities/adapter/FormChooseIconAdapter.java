/*
 * Shows a grid of selectable form icons; each ShareTopResEntity supplies a drawable resource id
 * that is set directly on the item's image. The host fills the list with setLists or addLists and
 * receives the tapped position and entity through OnItemClickListener. With no listener set, taps
 * do nothing.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemChooseFormiconBinding;
import com.business.opportunities.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

public class FormChooseIconAdapter extends RecyclerView.Adapter<FormChooseIconAdapter.ViewHolder>{

    List<ShareTopResEntity> mLists;
    Context mContext;

    public FormChooseIconAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list object itself, so later addLists calls append into that same list.
     */
    public void setLists(List<ShareTopResEntity> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareTopResEntity> lists){
        mLists.addAll(lists);
        // Announces only the new range; for example, 4 existing icons plus 2 new ones announces
        // positions 4 and 5.
        notifyItemRangeInserted(mLists.size() - lists.size(),lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_formicon, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareTopResEntity resEntity = mLists.get(position);
        // getRes is used directly as a drawable resource id for the icon.
        holder.binding.ImgIcon.setImageResource(resEntity.getRes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // Passes the entity along with the position, so the receiver does not have to
                    // look it up in its own list.
                    mOnItemClickListener.onItem(position,resEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public interface  OnItemClickListener{
        void onItem(int position,ShareTopResEntity resEntity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemChooseFormiconBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
