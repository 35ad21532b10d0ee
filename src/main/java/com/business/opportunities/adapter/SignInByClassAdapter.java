/*
 * Shows one class name per OrganizationBean and reports taps with the row position and the bean.
 * setList replaces the list and redraws everything. addList appends to the current list and
 * announces only the new rows.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

public class SignInByClassAdapter extends RecyclerView.Adapter<SignInByClassAdapter.ViewHolder>{
    Context mContext;
    /**
     * Held by reference after setList, so addList appends to the caller's list.
     */
    List<OrganizationBean> mList;

    public SignInByClassAdapter(Context context){
        mContext=context;
        mList=new ArrayList<>();
    }

    public void setList(List<OrganizationBean> list){
        mList=list;
        notifyDataSetChanged();
    }
    public void addList(List<OrganizationBean> list){
        mList.addAll(list);
        // New rows start at the old size: 10 entries plus 5 gives size 15, so 5 rows are inserted
        // from index 10.
        notifyItemRangeInserted(mList.size()-list.size(), list.size());
    }

    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void OnItemClick(int POS, OrganizationBean bean);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_signibyclass,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OrganizationBean organizationBean=mList.get(position);
        holder.mTvClassName.setText(organizationBean.getClassName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time; addList only appends, so earlier rows keep the
                // same positions.
                if (mOnItemClickListener!=null)
                    mOnItemClickListener.OnItemClick(position,organizationBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Filled by ButterKnife.bind in the constructor through the matching _ViewBinding class.
         */
        @BindView(R.id.Tv_className)
        TextView mTvClassName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
