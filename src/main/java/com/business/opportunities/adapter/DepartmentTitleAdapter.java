/*
 * Shows a sequence of department names, each followed by an arrow except the final one, which is
 * drawn in a different color. The caller builds the sequence with setDatas or addDatas. A tap on
 * an entry reports its bean and position to the listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.DepartmentLittleBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTitleAdapter extends RecyclerView.Adapter<DepartmentTitleAdapter.ViewHolder> {

    /**
     * Entries in display order. The last entry is styled differently from the rest.
     */
    protected List<DepartmentLittleBean> datas = new ArrayList<DepartmentLittleBean>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;

    public DepartmentTitleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = getInflater().inflate(R.layout.item_departmenttitle, parent, false);
        ViewHolder gf = new ViewHolder(inflate);
        return gf;
    }

    public List<DepartmentLittleBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every row.
     */
    public void setDatas(List<DepartmentLittleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Appending changes which entry is last. Rebinding every row lets the previous last entry
     * regain its arrow and normal color.
     */
    public void addDatas(List<DepartmentLittleBean> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_departmentname.setText(datas.get(position).getDepartmentname());
        // Example: with three entries, position 2 gets card_add and no arrow, while positions 0
        // and 1 get textColor666 and a visible arrow.
        if (position == datas.size() - 1) {
            holder.tv_departmentname.setTextColor(context.getResources().getColor(R.color.card_add));
            holder.iv_enter.setVisibility(View.GONE);
        } else {
            holder.tv_departmentname.setTextColor(context.getResources().getColor(R.color.textColor666));
            holder.iv_enter.setVisibility(View.VISIBLE);
        }
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean from the current list at tap time, using the position captured at
                // bind time. There is no null check, so the listener must be set before the user
                // taps an entry.
                onClickListener.onClickListener(datas.get(position), position);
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

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds the entry's container, name, and arrow once, when the holder is created.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_allitem;
        TextView tv_departmentname;
        ImageView iv_enter;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem = (LinearLayout) itemView.findViewById(R.id.ll_allitem);
            tv_departmentname = (TextView) itemView.findViewById(R.id.tv_departmentname);
            iv_enter = (ImageView) itemView.findViewById(R.id.iv_enter);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped entry's bean and its position in the sequence.
     */
    public interface OnClickListener {
        void onClickListener(DepartmentLittleBean bean, int postion);
    }
}
