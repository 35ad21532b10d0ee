/*
 * Feeds a list widget with chat room members, and each row shows a member's name and avatar. The
 * list passed to the constructor or to setData is kept as given, not copied, and may be null, in
 * which case the adapter reports zero rows. getView recycles rows through a holder stored in the
 * view tag, so findViewById runs only when a row is first inflated.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.TalkInitEntity;

import java.util.List;

/**
 * 聊天室成员列表
 */

public class LittleTalkMenberAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so caller changes show after the next notify.
     */
    private List<TalkInitEntity.ClientListBean> data;

    public LittleTalkMenberAdapter(Context context, List<TalkInitEntity.ClientListBean> data) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index past the end returns null instead of throwing, but negative indexes are not
        // checked.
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
            view = mLayoutInflater.inflate(R.layout.item_talk_menbers_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_noice_headportrait = view.findViewById(R.id.iv_noice_headportrait);
            viewHolder.tv_notice_realname = view.findViewById(R.id.tv_notice_realname);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_notice_realname.setText(data.get(i).getName());

        // The avatar value is appended to AppConstant.CDN to form the URL. The placeholder shows
        // while loading, and dontAnimate turns off Glide's transition when a recycled row gets a
        // new image.
        GlideUtils.load(mContext, AppConstant.CDN + data.get(i).getAvatar()).placeholder(R.drawable.default_portrait_icon).dontAnimate().into(viewHolder.iv_noice_headportrait);


        return view;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setData(List<TalkInitEntity.ClientListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tv_notice_realname;
        ImageView iv_noice_headportrait;
    }
}
