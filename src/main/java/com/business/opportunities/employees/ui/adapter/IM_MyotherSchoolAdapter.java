/*
 * Lists IM_MyOtherSchoolEntity.DataBean schools with logo, name and an unread-count badge, and can
 * hide single rows while keeping them in the data. Logos load through GlideUtils from
 * AppConstant.BASE_URL plus the entity's logo path, with a default school icon on failure. Row
 * taps go to the host's OnClickListener by position, so the listener must be set before the first
 * tap.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IM_MyOtherSchoolEntity;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_MyotherSchoolAdapter extends RecyclerView.Adapter<IM_MyotherSchoolAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds whatever list setDatas was given, not a copy, so addDatas also grows the caller's
     * list.
     */
    protected List<IM_MyOtherSchoolEntity.DataBean> datas = new ArrayList<>();// 用来保存数据
    private OnClickListener onClickListener;

    public IM_MyotherSchoolAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's XML layout parameters are
        // resolved for the RecyclerView.
        View rootView = getInflater().inflate(R.layout.item_im_myotherschool, parent, false);
        return new ViewHolder(rootView);
    }

    // 获取数据
    public List<IM_MyOtherSchoolEntity.DataBean> getDatas() {
        return datas;
    }

    // 为数据源赋值
    public void setDatas(List<IM_MyOtherSchoolEntity.DataBean> datas) {
        // Replaces the reference and redraws every row.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    // 添加数据
    public void addDatas(List<IM_MyOtherSchoolEntity.DataBean> datas) {
        // Appends in place and redraws every row.
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The logo field is a path relative to the base URL; ic_defaulit_school shows when the
        // load fails.
        GlideUtils.load(context, AppConstant.BASE_URL + datas.get(position).getLogo()).dontAnimate().error(R.drawable.ic_defaulit_school).into(holder.riv_school);
        holder.tv_schoolname.setText(datas.get(position).getSchoolName());

        // Above 99 shows "99+", zero hides the badge, anything else shows the number, e.g. 150
        // gives "99+" and 7 gives "7"; every branch sets visibility, so a reused row never keeps
        // an old badge.
        if (datas.get(position).getHavenewinfonum() > 99) {
            holder.iv_redpoint.setText("99+");
            holder.iv_redpoint.setVisibility(View.VISIBLE);
        } else {
            if (datas.get(position).getHavenewinfonum() == 0) {
                holder.iv_redpoint.setVisibility(View.GONE);
            } else {
                holder.iv_redpoint.setText("" + datas.get(position).getHavenewinfonum());
                holder.iv_redpoint.setVisibility(View.VISIBLE);
            }
        }

        // A hidden entry still counts in getItemCount and keeps its position; only its all_item
        // view is set to GONE.
        if (datas.get(position).isShowitem()) {
            holder.all_item.setVisibility(View.VISIBLE);
        } else {
            holder.all_item.setVisibility(View.GONE);
        }
        // Reports this bind's position; the listener decides what a tap on that school does.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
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


    public interface OnClickListener {
        void onClickListener(int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View rootView) {
            super(rootView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_school;
        /**
         * A TextView despite its prefix, so the count can be written into it.
         */
        TextView iv_redpoint;
        TextView tv_schoolname;

        public ViewHolder(View rootView) {
            super(rootView);
            all_item = rootView
                    .findViewById(R.id.all_item);
            riv_school = rootView
                    .findViewById(R.id.riv_school);
            iv_redpoint = rootView
                    .findViewById(R.id.iv_redpoint);
            tv_schoolname = rootView
                    .findViewById(R.id.tv_schoolname);

        }

    }
}
