/*
 * Outer list whose rows each hold a nested RecyclerView, and whose entries say by their type
 * string whether that nested list shows classes or students. getItemViewType maps "class" to CLASS
 * and "student" to STUDENT. onBindViewHolder then builds a new inner adapter for the row and feeds
 * it the entry's matching list. Class taps bubble up from EnterpriseInfoClassAdapter through this
 * adapter's listener with the name, id and sequence unchanged. Entries are replaced as a whole
 * with setLists or appended one at a time with addLists.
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
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业信息列表
 */
public class EnterpriseItemAdapter extends RecyclerView.Adapter<EnterpriseItemAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; any other type string falls back to the
     * superclass value, which neither case binds.
     */
    public static final int CLASS = 1;
    public static final int STUDENT = 2;
    Context mContext;
    List<ClassTreeAndStudentEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseItemAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<ClassTreeAndStudentEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list last passed to setLists, so that list must be mutable. With three
     * entries, the new one lands at index 3 and only that one insertion is announced.
     */
    public void addLists(ClassTreeAndStudentEntity list) {
        mLists.add(list);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false);
        return new ViewHolder(inflate);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case CLASS:
                // A new inner adapter is made on every bind, so a recycled row drops its previous
                // nested list instead of reusing it.
                EnterpriseInfoClassAdapter enterpriseInfoClassAdapter = new EnterpriseInfoClassAdapter(mContext);
                holder.binding.RvData.setAdapter(enterpriseInfoClassAdapter);
                enterpriseInfoClassAdapter.setLists(mLists.get(position).getClassList());
                // Relays the inner class tap to this adapter's own listener; student rows register
                // no tap relay.
                enterpriseInfoClassAdapter.setOnItemClickListener(new EnterpriseInfoClassAdapter.OnItemClickListener() {
                    @Override
                    public void OnItem(String className,String classId,String classSequence) {
                        // The listener is read when the tap happens, so one set after binding
                        // still receives taps.
                        if(null != mOnItemClickListener){
                            mOnItemClickListener.OnItem(className,classId,classSequence);
                        }
                    }
                });
                break;
            case STUDENT:
                EnterpriseInfoStudentAdapter enterpriseInfoStudentAdapter = new EnterpriseInfoStudentAdapter(mContext);
                holder.binding.RvData.setAdapter(enterpriseInfoStudentAdapter);
                enterpriseInfoStudentAdapter.setLists(mLists.get(position).getStudentList());
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Switching on a String needs a non-null type, since a null value in a string switch
        // throws NullPointerException.
        String type = mLists.get(position).getType();
        switch (type) {
            case "class":
                return CLASS;
            case "student":
                return STUDENT;
            default:
                // Unknown types get the default view type, and onBindViewHolder leaves their
                // nested list without an adapter, so the row shows nothing.
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener{
        void OnItem(String className,String classId,String classSequence);
    }

}
