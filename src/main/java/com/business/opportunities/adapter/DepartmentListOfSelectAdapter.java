/*
 * Lists organization units using a data-binding row layout. An arrow image in each row is visible
 * only for units with children. A tap on the whole row or on its lower-level area calls the
 * listener's lowerLevel with that row's bean. The caller fills the list through setDatas or
 * addDatas and sets the listener through setOnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.databinding.ItemDepartmentOfSelectListBinding;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListOfSelectAdapter extends RecyclerView.Adapter<DepartmentListOfSelectAdapter.ViewHolder> {

    /**
     * Rows shown. setDatas replaces this reference, so addDatas then appends to the list the
     * caller passed in.
     */
    protected List<OrganizationBean> datas = new ArrayList<OrganizationBean>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public DepartmentListOfSelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = inflater.inflate(R.layout.item_department_of_select_list, parent, false);
        ViewHolder gf = new ViewHolder(inflate);
        return gf;
    }

    public List<OrganizationBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every row.
     */
    public void setDatas(List<OrganizationBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Appends to the list currently held and then rebinds every row.
     */
    public void addDatas(List<OrganizationBean> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured as final so that both click handlers report the same row's data.
        final OrganizationBean bean = datas.get(position);
        holder.binding.TvName.setText(bean.getClassName());
        // ImgMore is shown only when the unit has children and is removed from the layout
        // otherwise.
        if (bean.isHasChildren()){
            holder.binding.ImgMore.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ImgMore.setVisibility(View.GONE);
        }
        // A tap anywhere on the row goes to lowerLevel, whatever the result of isHasChildren.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.lowerLevel(bean);
                }
            }
        });
        // The lower-level area reports the same call as the row. The null check lets the list work
        // before a listener is set.
        holder.binding.LLLowerLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.lowerLevel(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created by DataBindingUtil.bind from the inflated view, so
         * item_department_of_select_list must be a data-binding layout.
         */
        ItemDepartmentOfSelectListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for a row's bean. The binding code shown calls only lowerLevel.
     */
    public interface OnItemClickListener {
        void itemClick(OrganizationBean bean);
        void lowerLevel(OrganizationBean bean);
    }
}
