/*
 * Shows organization units as a list in which at most one row is highlighted, tracked by
 * selectIndex and by each bean's check flag. changeIndex sets the flag on the new row, clears it
 * on the old one, and notifies both rows with a payload. That payload sends them through the
 * partial bind, which only recolors the name. A tap on a row for a unit with no children moves the
 * highlight, and every tap is then reported to the listener. setDatas resets selectIndex, while
 * the name colors follow the check flags already stored in the new beans.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.ViewHolder> {

    protected List<OrganizationBean> datas = new ArrayList<OrganizationBean>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;

    /**
     * Index of the highlighted row, or -1 when no row is highlighted.
     */
    int selectIndex = -1;

    public DepartmentListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Example: with selectIndex 2, changeIndex(5) checks bean 5 and unchecks bean 2, rebinds both
     * rows, and sets selectIndex to 5. An index of -1 or one past the end of the list leaves
     * everything unchanged.
     */
    public void changeIndex(int index) {
        if (selectIndex == index) {
            return;
        }
        if (index != -1 && datas.size() > index) {
            datas.get(index).setCheck(true);
            // The non-empty payload routes this rebind to the three-argument onBindViewHolder,
            // which only recolors the name.
            notifyItemChanged(index, 1);
            if (selectIndex != -1) {
                datas.get(selectIndex).setCheck(false);
                notifyItemChanged(selectIndex, 1);
            }
            selectIndex = index;
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = getInflater().inflate(R.layout.item_departmentlist, parent, false);
        ViewHolder gf = new ViewHolder(inflate);
        return gf;
    }

    public List<OrganizationBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrganizationBean> datas) {
        // The old index referred to the previous list, so it is cleared before that list is
        // replaced.
        selectIndex = -1;
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void addDatas(List<OrganizationBean> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the superclass falls back to the full two-argument bind.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.Tv_name.setTextColor(datas.get(position).isCheck() ? context.getResources().getColor(R.color.default_color) : Color.parseColor("#333333"));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrganizationBean bean = datas.get(position);
        holder.Tv_name.setText(bean.getClassName());
        // The name uses default_color when the bean is checked and dark grey otherwise, matching
        // the partial bind above.
        holder.Tv_name.setTextColor(datas.get(position).isCheck() ? context.getResources().getColor(R.color.default_color) : Color.parseColor("#333333"));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener has been set, a tap does nothing at all, not even move the
                // highlight.
                if (onClickListener != null) {
                    // Only units without children become highlighted. Taps on parent units are
                    // still reported below.
                    if (!bean.isHasChildren()) {
                        changeIndex(position);
                    }

                    onClickListener.onClickListener(position);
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

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        TextView Tv_name;
        ImageView iv_enter;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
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
     * Receives the position of the tapped row after any change of highlight.
     */
    public interface OnClickListener {
        void onClickListener(int postion);
    }
}
