/*
 * Inflates one layout_demo row for each string in its list. onBindViewHolder writes nothing into
 * the rows, so only the number of strings matters. setLists replaces the list, and addLists
 * appends and notifies only the new range.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.LayoutDemoBinding;

import java.util.ArrayList;
import java.util.List;

public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists;
    public DemoAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    public void setLists( List<String> lists ){
        mLists=lists;
        notifyDataSetChanged();
    }

    public void addLists( List<String> lists ){
        mLists.addAll(lists);
        // The insertion starts at the old size; for example, 4 strings plus 6 notifies 6 items
        // inserted at index 4.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_demo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LayoutDemoBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
