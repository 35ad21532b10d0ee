/*
 * Binds ShareTableListEntity.DataBean.ListBean items to rows from item_morningqrcode_form, each
 * showing a title and a cover image. When the item has a list cover path, GlideUtils loads it with
 * a center crop; when the path is null or empty, a bundled default icon is shown. A tap on the
 * row's ll_allitem container passes the item to itemAllClickListener if one has been registered.
 * setDatas swaps in a new list, addDatas appends, and each call triggers a full redraw.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShareTableListEntity;

import java.util.ArrayList;
import java.util.List;

public class MorningQrcode_FormAdapter extends RecyclerView.Adapter<MorningQrcode_FormAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 and addDatas can append before setDatas is used.
     */
    protected List<ShareTableListEntity.DataBean.ListBean> datas = new ArrayList<ShareTableListEntity.DataBean.ListBean>();
    private myOnItemClickListener myonitemclicklistener;

    /**
     * The one callback receives only the tapped item, with no URL attached.
     */
    public interface myOnItemClickListener {
        void itemAllClickListener(ShareTableListEntity.DataBean.ListBean listBean);

    }

    private LayoutInflater inflater;
    private Context context;


    /**
     * Builds the inflater once from the context and keeps the context for GlideUtils loads during
     * binding.
     */
    public MorningQrcode_FormAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = getInflater().inflate(R.layout.item_morningqrcode_form, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public List<ShareTableListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so addDatas later appends to that same
     * list.
     */
    public void setDatas(List<ShareTableListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and refreshes every row, not just the added range.
     */
    public void addDatas(List<ShareTableListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final ShareTableListEntity.DataBean.ListBean resEntity = datas.get(i);
        holder.Tv_content.setText(resEntity.getTitle());
        // Null and "" cover paths are both treated as missing by TextUtils.isEmpty.
        if (!TextUtils.isEmpty(resEntity.getListCoverPath())) {
            // centerCrop fills the round view and trims whatever overflows it.
            GlideUtils.load(context, resEntity.getListCoverPath()).centerCrop().into(holder.Tv_cover);
        } else {
            // The explicit default keeps a recycled row from still showing the cover of the item
            // it held before.
            holder.Tv_cover.setImageResource(R.drawable.icon_form_item_default);
        }
        // Re-registered on every bind so the click uses this position's item; taps are dropped
        // while no listener is set.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemAllClickListener(resEntity);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Gives 0 for a null list as well as an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Fetches the child views once per inflated row; binding uses Tv_content, Tv_cover and
     * ll_allitem.
     */
    public class ViewHolder extends Baseviewholder {
        TextView Tv_content, tv_choose;
        RoundImageView Tv_cover;
        ImageView iv_play;
        LinearLayout ll_allitem;
        RelativeLayout rl_piclayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem = itemView.findViewById(R.id.ll_allitem);
            rl_piclayout = itemView.findViewById(R.id.rl_piclayout);
            Tv_cover = itemView.findViewById(R.id.Tv_cover);
            iv_play = itemView.findViewById(R.id.iv_play);
            Tv_content = itemView.findViewById(R.id.Tv_content);
            tv_choose = itemView.findViewById(R.id.tv_choose);
        }
    }

}
