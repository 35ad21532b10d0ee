/*
 * Shows a list of class entries, each labelled with its class name and student count, and passes
 * taps up to a registered listener. The host replaces the whole list through setLists, which
 * redraws every row. Each bind reads the element at its position and installs a click handler that
 * reports the class name, the class id as a string and the class sequence. Classes whose student
 * count is zero or less ignore taps.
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

/**
 * 类说明：企业信息班级列表
 */
public class EnterpriseInfoClassAdapter extends RecyclerView.Adapter<EnterpriseInfoClassAdapter.ViewHolder> {
    Context mContext;
    List<OrganizationBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseInfoClassAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after
     * another notify call.
     */
    public void setLists(List<OrganizationBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_enterpriseinfo, parent, false);
        return new ViewHolder(inflate);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrganizationBean data = mLists.get(position);
        // Class name followed by the count in parentheses, for example name "Sales" with 12
        // students gives "Sales(12)".
        holder.binding.TvName.setText(String.format("%s(%d)", data.getClassName(),data.getStudentCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no listener has been set yet or when the class has no
                // students, so empty classes cannot be opened.
                if(null != mOnItemClickListener && (data.getStudentCount() > 0)){
                    // The class id is turned into text with String.valueOf before it is handed on.
                    mOnItemClickListener.OnItem(data.getClassName(),String.valueOf(data.getClassId()),data.getClassSequence());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseinfoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated item layout binding to the inflated row, so onBindViewHolder can
            // reach TvName through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener{
        void OnItem(String className,String classId,String classSequence);
    }
}
