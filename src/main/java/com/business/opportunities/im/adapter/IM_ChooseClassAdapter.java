/*
 * Lists IM groups, given as JPush GroupInfo objects, with a selection circle per row and an extra
 * label on some groups. Selection state lives in booleanchoose, a list parallel to datas that the
 * screen supplies and replaces through setDatas or setchooseDatas. The adapter only draws that
 * state and reports taps by position; it leaves any toggling to the listener.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.customview.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class IM_ChooseClassAdapter extends RecyclerView.Adapter<IM_ChooseClassAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    protected List<GroupInfo> datas = new ArrayList<>();
    /**
     * Indexed by the same position as datas. It must hold at least as many entries as datas,
     * because getItemCount counts datas while onBindViewHolder reads this list.
     */
    private List<Boolean> booleanchoose = new ArrayList<>();
    private OnClickListener onClickListener;

    public IM_ChooseClassAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        View view = getInflater().inflate(R.layout.item_im_chooseclass, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<GroupInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<GroupInfo> datas, List<Boolean> booleanchoose) {
        this.datas = datas;
        this.booleanchoose = booleanchoose;
        notifyDataSetChanged();
    }

    /**
     * Adds one group and its flag together, which keeps both lists the same length.
     */
    public void addDatas(GroupInfo datas, Boolean booldata) {
        this.datas.add(datas);
        this.booleanchoose.add(booldata);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the flags, for example after the listener toggles one. The new list must still
     * cover every group position.
     */
    public void setchooseDatas(List<Boolean> booleanchoose) {
        this.booleanchoose = booleanchoose;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller can flip an entry and then call notifyDataSetChanged or
     * setchooseDatas.
     */
    public List<Boolean> getBooleanchoose() {
        return booleanchoose;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //判断是否选中
        if(booleanchoose.get(position)){
            // true draws the blue circle and false the empty one.
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
        }else{
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
        }
        //判断显示类型
        if(datas.get(position).getGroupFlag() != 2){
            holder.tv_in_type.setVisibility(View.VISIBLE);
        }else{
            holder.tv_in_type.setVisibility(View.GONE);
        }
        holder.tv_name.setText(datas.get(position).getGroupName());
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Only the position is reported; the listener decides how the flag changes and
                // must be set before any tap.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * BaseViewHolder
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        ImageView iv_choosestate;
        TextView tv_name;
        TextView tv_in_type;
        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_choosestate = view.findViewById(R.id.iv_choosestate);
            tv_name = view.findViewById(R.id.tv_name);
            tv_in_type = view.findViewById(R.id.tv_in_type);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
