/*
 * Inflates item_share_folder rows into a RecyclerView and attaches a generated data binding to
 * each row's view inside the holder. It keeps a list of strings, which setLists replaces with a
 * full refresh and addLists extends with a ranged insert notification.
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
import com.business.opportunities.databinding.ItemShareFolderBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareFolderAdapter extends RecyclerView.Adapter<ShareFolderAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists;

    public ShareFolderAdapter(Context context) {
        this.mContext = context;
        // Starting with an empty list lets addLists work before setLists has been called.
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> list) {
        mLists = list;
        notifyDataSetChanged();
    }

    public void addLists(List<String> list) {
        mLists.addAll(list);
        // The inserted range starts at the list's old length. With 3 existing entries and 2 added,
        // the size becomes 5 and the range is start 3, count 2.
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_folder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemShareFolderBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already inflated row
            // view, so bound fields are reached through binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
