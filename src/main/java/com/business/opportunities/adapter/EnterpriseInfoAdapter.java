/*
 * Lists organization units in a RecyclerView as "name(count)" rows. A tap on a row whose count is
 * above zero is reported to an OnItemClickListener with the unit's sequence, id and name. The
 * constructor starts with an empty list. setLists adopts a caller's list and redraws everything,
 * while addLists appends and announces only the new range.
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
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.databinding.ItemEnterpriseinfoBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoAdapter extends RecyclerView.Adapter<EnterpriseInfoAdapter.ViewHolder> {

    List<OrganizationBean> mLists;
    Context mContext;

    public static final int STUDENT = 1;
    public static final int CLASS = 1;

    public void setLists(List<OrganizationBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * With 3 rows and 2 added, this announces an insertion starting at 3 with a count of 2.
     */
    public void addLists(List<OrganizationBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public EnterpriseInfoAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo,
                parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrganizationBean bean = mLists.get(position);
        // A class named "A" with a count of 25 renders as "A(25)".
        holder.binding.TvName.setText(String.format("%s(%d)", bean.getClassName(), bean.getStudentCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with a count of zero or less are still shown but ignore taps, and taps do
                // nothing while no listener is set.
                if (mOnItemClickListener != null
                        && bean.getStudentCount() > 0) {
                    // The id is converted with String.valueOf, so a numeric id of 7 arrives as
                    // "7".
                    mOnItemClickListener.OnClick(bean.getClassSequence(), String.valueOf(bean.getClassId()), bean.getClassName());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnClick(String classSequence, String classId, String className);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseinfoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
