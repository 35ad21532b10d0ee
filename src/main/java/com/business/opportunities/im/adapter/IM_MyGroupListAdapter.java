/*
 * Shows a list of chat groups from the JPush IM SDK in a RecyclerView, one row per GroupInfo with
 * its group name and avatar. The datas list is what every row is bound from. setDatas replaces it,
 * addOneData and addDatas append to it, and each of these ends with notifyDataSetChanged, so the
 * whole list is rebound. A tap on a row goes through NoFastClickListener and is passed as the row
 * position to the OnClickListener given to setOnClickListener, so that listener is set before rows
 * are tapped.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_MyGroupListAdapter extends RecyclerView.Adapter<IM_MyGroupListAdapter.ViewHolder> {
    private Context context;
    /**
     * setDatas stores the caller's list object itself, not a copy. Later appends through
     * addOneData or addDatas therefore go into that same caller-owned list.
     */
    protected List<GroupInfo> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    public IM_MyGroupListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the inflater does not apply the layout_* attributes of
        // the row's root element.
        View view = getInflater().inflate(R.layout.item_im_mygrouplist, null);
        return new ViewHolder(view);
    }

    public List<GroupInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<GroupInfo> datas) {
        this.datas = datas;
        // A full rebind of every row, since no position or range is known here.
        notifyDataSetChanged();
    }

    public void addOneData(GroupInfo entity) {
        datas.add(entity);
        notifyDataSetChanged();
    }

    public void addDatas(List<GroupInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_classname.setText(datas.get(position).getGroupName());
        // The avatar comes from the group's avatar file. If loading fails, the default group
        // avatar is shown, and dontAnimate turns off the load transition.
        GlideUtils.load(context, datas.get(position).getAvatarFile())
                .dontAnimate().error(R.drawable.ic_im_groupavatar2).into(holder.riv_classavatar);


        // A fresh listener is set on every bind, replacing the one from the holder's previous row.
        // The position passed on is the one captured at bind time.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_classavatar;
        TextView tv_classname;


        public ViewHolder(View itemView) {
            super(itemView);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_classavatar = (RoundImageView) itemView.findViewById(R.id.riv_classavatar);
            this.tv_classname = (TextView) itemView.findViewById(R.id.tv_classname);

        }
    }


    /**
     * Receives the position of the tapped row, which is an index into datas.
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
