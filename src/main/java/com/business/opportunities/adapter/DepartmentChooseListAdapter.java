/*
 * Shows organization units in a RecyclerView as rows with a name, a selection icon, and an arrow
 * that appears only when the unit has children. The caller supplies the rows through setDatas or
 * addDatas and the chosen ids through setChooseIdlist. Each bind marks a row as selected when its
 * class id is in that id list. A tap on the icon reports the bean and position through
 * onChooseClickListener, and a tap on the row reports onEnterClickListener only for units with
 * children. setChooseIdlist does not refresh the list, so the caller must notify the adapter
 * afterwards for the icons to change.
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
import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentChooseListAdapter extends RecyclerView.Adapter<DepartmentChooseListAdapter.ViewHolder> {

    /**
     * Rows shown. setDatas replaces this reference, so addDatas then appends to the list the
     * caller passed in.
     */
    protected List<OrganizationBean> datas = new ArrayList<OrganizationBean>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Class ids of chosen units. When this is null or empty, every row shows the unselected icon.
     */
    List<Integer> chooseIdlist =new ArrayList<>();

    public DepartmentChooseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = getInflater().inflate(R.layout.item_departmentchooselist, parent, false);
        ViewHolder gf = new ViewHolder(inflate);
        return gf;
    }

    public List<OrganizationBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up on the next bind.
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

    /**
     * Does not notify the adapter. Call notifyDataSetChanged after this so the visible rows pick
     * up the new selection.
     */
    public void setChooseIdlist(List<Integer> chooseIdlist)
    {
        this.chooseIdlist=chooseIdlist;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrganizationBean bean = datas.get(position);
        holder.Tv_name.setText(bean.getClassName());
        // Example: with chooseIdlist [3, 7] and a bean whose class id is 7, the loop sets
        // ischoose, and the row shows ic_select_goods_yes.
        if (chooseIdlist != null && chooseIdlist.size() > 0) {
            boolean ischoose=false;
            // A linear scan with no early exit, so a duplicate id in the list has no extra effect.
            for(int i=0;i<chooseIdlist.size();i++)
            {
                if(chooseIdlist.get(i)==bean.getClassId())
                {
                    ischoose=true;
                }
            }
            if (ischoose) {
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_yes);
            } else {
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);
            }
        } else {
            holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);
        }
        // Listeners are set again on each bind because holders are recycled. The position is the
        // one captured at bind time.
        holder.iv_select .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setOnClickListener must be called before the
                // user can tap the icon.
                onClickListener.onChooseClickListener(bean, position);
            }
        });
        if (bean.isHasChildren()) {
            holder.iv_enter.setVisibility(View.VISIBLE);
        } else {
            holder.iv_enter.setVisibility(View.GONE);
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a row for a unit with no children does nothing.
                if (bean.isHasChildren()) {
                    onClickListener.onEnterClickListener(position);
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

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        ImageView iv_select;
        TextView Tv_name;
        ImageView iv_enter;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            Tv_name = (TextView) itemView.findViewById(R.id.Tv_name);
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
     * Implemented by the screen hosting the list. One method handles selection and the other
     * handles drilling into a unit with children.
     */
    public interface OnClickListener {
        void onChooseClickListener(OrganizationBean bean, int postion);

        void onEnterClickListener(int postion);
    }


}
