/*
 * Drives a two-level picker for sharing a clue. Each row holds a nested list, either sub-classes
 * or people, and the row's type string decides which. A tap on a sub-class goes up to the host
 * through OnItem, so the host can load that level. A tap on a person toggles their id in the
 * static selectSet and then calls OnCheck. Because selectSet is static, it outlives this adapter
 * and every level, and nothing in this adapter clears it.
 */
package com.business.opportunities.adapter.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.adapter.EnterpriseInfoClassAdapter;
import com.business.opportunities.adapter.TheCluePersonFilterStudentAdapter;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists of the share-user picker of a clue: a section of sub-classes (tapping one goes down into it) and a
 * section of people (tapping one picks or unpicks them). The picked user ids are kept in {@link #selectSet}
 * across levels, until the picker's caller takes them.
 */
public class ClueBusinessShareItemAdapter extends RecyclerView.Adapter<ClueBusinessShareItemAdapter.ViewHolder> {

    /** The ids of the users picked so far. */
    public static List<String> selectSet = new ArrayList<>();

    private final Context mContext;
    /**
     * The rows shown; setLists replaces the reference outright and may set it to null, which
     * getItemCount reads as no rows.
     */
    private List<ClassTreeAndStudentEntity> mLists = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ClueBusinessShareItemAdapter(Context context) {
        mContext = context;
    }

    public void setLists(List<ClassTreeAndStudentEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and notifies only the new last position, so earlier rows are not
     * rebound.
     */
    public void addLists(ClassTreeAndStudentEntity item) {
        mLists.add(item);
        notifyItemInserted(mLists.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Picks the user, or unpicks one already picked. */
    static void toggle(ColleaguesBean model) {
        String id = String.valueOf(model.getUserId());
        // remove returns false when the id is absent, so one call either drops it or adds it. Ids
        // are compared as strings, so a userId of 42 matches "42" and is never added twice by this
        // path.
        if (!selectSet.remove(id)) {
            selectSet.add(id);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind builds a fresh inner adapter for the row's nested list, so the inner list
        // shows the entity as it is now.
        ClassTreeAndStudentEntity item = mLists.get(position);
        if ("class".equals(item.getType())) {
            EnterpriseInfoClassAdapter adapter = new EnterpriseInfoClassAdapter(mContext);
            holder.binding.RvData.setAdapter(adapter);
            adapter.setLists(item.getClassList());
            adapter.setOnItemClickListener((subClass, id, stage) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem(subClass, id, stage);
                }
            });
        } else if ("student".equals(item.getType())) {
            TheCluePersonFilterStudentAdapter adapter = new TheCluePersonFilterStudentAdapter(mContext);
            holder.binding.RvData.setAdapter(adapter);
            adapter.setLists(item.getStudentList());
            // The toggle runs before OnCheck, so the host reads the updated selectSet.
            adapter.setOnItemClickListener((pos, model) -> {
                toggle(model);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnCheck();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerviewBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout item_recyclerview is bound here; RvData is its nested list, which each
            // bind fills.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        /** A sub-class was tapped: its name, id and sequence. */
        void OnItem(String subClass, String classId, String classSequence);

        /** The picked users changed. */
        void OnCheck();
    }
}
