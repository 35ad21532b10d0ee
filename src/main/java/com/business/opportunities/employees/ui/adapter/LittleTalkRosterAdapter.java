/*
 * Lists chat room members for group monitoring, keeping only those whose group id is "6". For each
 * member it shows the name plus icons for stage, drawing permission, microphone, camera, trophies,
 * raised hand and muted state. The constructor and setData both copy the given list and filter the
 * copy, so the caller's list is left unchanged. getView reuses rows through a holder kept in the
 * view tag and sets every icon on each bind, so recycled rows keep no leftover state.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.TalkInitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室名单  群监控
 *
 */

public class LittleTalkRosterAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * After construction this is always a private filtered copy and is never null.
     */
    private List<TalkInitEntity.ClientListBean> data;


    public LittleTalkRosterAdapter(Context context, List<TalkInitEntity.ClientListBean> data) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.data = new ArrayList<>();

        // addAll throws on a null argument, so the constructor needs a non-null list.
        this.data.addAll(data);

        // Filters in place. After index i is removed, the next element slides into slot i, so i--
        // makes the loop check that slot again. For example, group ids [5, 5, 6] remove at index 0
        // twice and keep the 6.
        for (int i = 0; i < this.data.size(); i++) {
            //只保留 groupid 为 6 的成员
            if(!"6".equals(this.data.get(i).getGroupid())){
                this.data.remove(i);
                i--;
            }
        }


    }


    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index past the end returns null, but negative indexes are not checked.
        if (data != null && i < getCount()) {
            return data.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        ViewHolder viewHolder = null;
        if (view == null) {
            // With no parent given, the layout's root layout params are not applied.
            view = mLayoutInflater.inflate(R.layout.item_talk_rosters_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.txt_item_realname = view.findViewById(R.id.txt_item_realname);//真实姓名
            viewHolder.txt_item_platform = view.findViewById(R.id.txt_item_platform);//是否在台上
            viewHolder.txt_item_authorize = view.findViewById(R.id.txt_item_authorize);//是否有画笔权限
            viewHolder.txt_item_microphone = view.findViewById(R.id.txt_item_microphone);//是否开启麦克风
            viewHolder.txt_item_camera = view.findViewById(R.id.txt_item_camera);//是否开启摄像头
            viewHolder.im_item_reward = view.findViewById(R.id.im_item_reward);//是否有奖杯,0：没有个奖杯   >0：有奖杯
            viewHolder.txt_item_reward = view.findViewById(R.id.txt_item_reward);//奖杯数量
            viewHolder.txt_item_raise = view.findViewById(R.id.txt_item_raise);//是否举手
            viewHolder.txt_item_forbidden_words = view.findViewById(R.id.txt_item_forbidden_words);//是否被禁言
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every branch below sets both the on and the off image, which is needed because a
        // recycled row still shows the previous member's icons.
        TalkInitEntity.ClientListBean clientListBean = data.get(i);
        viewHolder.txt_item_realname.setText(clientListBean.getName());
        if (clientListBean.isStage()) {//是否在台上
            viewHolder.txt_item_platform.setImageResource(R.drawable.ic_item_platform_up);
        } else {
            viewHolder.txt_item_platform.setImageResource(R.drawable.ic_item_platform_dw);
        }
        if (clientListBean.isDraw()) {//是否有画笔权限
            viewHolder.txt_item_authorize.setImageResource(R.drawable.ic_item_authorize);
        } else {
            viewHolder.txt_item_authorize.setImageResource(R.drawable.ic_item_authorize_n);
        }
        if (clientListBean.isOpen_mic()) {//是否开启麦克风
            viewHolder.txt_item_microphone.setImageResource(R.drawable.ic_item_microphone);
        } else {
            viewHolder.txt_item_microphone.setImageResource(R.drawable.ic_ic_item_microphone_n);
        }
        if (clientListBean.isOpen_cam()) {//是否开启摄像头
            viewHolder.txt_item_camera.setImageResource(R.drawable.ic_item_camera);
        } else {
            viewHolder.txt_item_camera.setImageResource(R.drawable.ic_item_camera_n);
        }

        // A count of exactly 0 shows the empty cup and hides the number. Any other value shows the
        // filled cup and the number.
        if(clientListBean.getTrophyNum()==0){//没有获得奖杯
            viewHolder.im_item_reward.setImageResource(R.drawable.ic_item_reward_n);
            viewHolder.txt_item_reward.setVisibility(View.GONE);//奖数量不显示
        }else {
            viewHolder.im_item_reward.setImageResource(R.drawable.ic_item_reward);
            viewHolder.txt_item_reward.setVisibility(View.VISIBLE);//奖数量显示
        }
        // The text is set even while hidden; for example, 3 trophies reads ×3.
        viewHolder.txt_item_reward.setText("×"+String.valueOf(clientListBean.getTrophyNum()));//奖杯数量

        if (clientListBean.isRaise()) {//是否举手
            viewHolder.txt_item_raise.setImageResource(R.drawable.ic_item_raise);
        } else {
            viewHolder.txt_item_raise.setImageResource(R.drawable.ic_item_raise_n);
        }
        // Unlike the other flags, a true value here selects the _n drawable.
        if (clientListBean.isSingleGag()) {//是否被禁言
            viewHolder.txt_item_forbidden_words.setImageResource(R.drawable.ic_item_forbidden_words_n);
        } else {
            viewHolder.txt_item_forbidden_words.setImageResource(R.drawable.ic_item_forbidden_words);
        }

        return view;
    }

    /**
     * Replaces rather than appends: it builds a fresh copy of the given list, applies the same
     * group id "6" filter as the constructor, then redraws all rows. A null list throws in addAll.
     */
    public void setData(List<TalkInitEntity.ClientListBean> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);

        for (int i = 0; i < this.data.size(); i++) {
            //只保留 groupid 为 6 的成员
            if(!"6".equals(this.data.get(i).getGroupid())){
                this.data.remove(i);
                i--;
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Only the name and the trophy count are text. The other slots are icons switched by drawable
     * resource.
     */
    private class ViewHolder {
        TextView txt_item_realname, txt_item_reward;//奖杯数量
        ImageView txt_item_platform, txt_item_authorize, txt_item_microphone;
        ImageView txt_item_camera, txt_item_raise, txt_item_forbidden_words;
        ImageView im_item_reward;//是否有奖杯
    }
}
