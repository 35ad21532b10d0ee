/*
 * Shows a list of EnterPriseEntity.DataBean items as rows that display only the item name, with
 * the picture area always hidden. Each row has two tap targets, the whole row and tv_choose. Both
 * build a URL from the item's type string and EasyHttp.getBaseUrl(), then pass the item and URL to
 * the registered listener: row taps go to itemAllClickListener and tv_choose taps go to
 * itemClickListener. setDatas replaces the list and addDatas appends to it, and both redraw every
 * row; taps do nothing until a listener is set.
 */
package com.business.opportunities.adapter;

import android.content.Context;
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
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.EnterPriseEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MorningQrcode_EnterpriseAdapter extends RecyclerView.Adapter<MorningQrcode_EnterpriseAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount and addDatas work before any setDatas call.
     */
    protected List<EnterPriseEntity.DataBean> datas = new ArrayList<EnterPriseEntity.DataBean>();
    /**
     * Stays null until setMyonitemclicklistener is called; both click handlers check for null and
     * ignore taps until then.
     */
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Both callbacks get the tapped item and a URL built by the same type rules; only the view
     * that was tapped decides which callback runs.
     */
    public interface myOnItemClickListener{
        void itemAllClickListener(EnterPriseEntity.DataBean enterPriseEntity, String url);

        void itemClickListener(EnterPriseEntity.DataBean enterPriseEntity, String url);
    }
    private LayoutInflater inflater;
    private Context context;

    /**
     * The inflater is created once here and reused for every row in onCreateViewHolder.
     */
    public MorningQrcode_EnterpriseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets layout params from the RecyclerView, but
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView =  getInflater().inflate(R.layout.item_morningqrcode_info, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public List<EnterPriseEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object rather than a copy, so addDatas later appends to that same
     * list.
     */
    public void setDatas(List<EnterPriseEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends to whichever list is current, then refreshes all rows rather than only the new
     * range.
     */
    public void addDatas(List<EnterPriseEntity.DataBean> datas) {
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
        final EnterPriseEntity.DataBean resEntity = datas.get(i);
        holder.Tv_content.setText(resEntity.getName());
        // This adapter never loads a cover, so the picture block is hidden on every bind,
        // including recycled rows.
        holder.rl_piclayout.setVisibility(View.GONE);
        // Handlers are set again on each bind so they capture this position's item instead of a
        // recycled row's old one.
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // Types "-1" and "00" both get the plain base URL with no path.
                    if ("-1".equals(resEntity.getType())) {
                        myonitemclicklistener.itemAllClickListener(resEntity, EasyHttp.getBaseUrl());
                    }else if ("00".equals(resEntity.getType())) {
                        myonitemclicklistener.itemAllClickListener(resEntity, EasyHttp.getBaseUrl());
                    } else if ("91".equals(resEntity.getType())) {
                        myonitemclicklistener.itemAllClickListener(resEntity, String.format("%s/shop/list.html", EasyHttp.getBaseUrl()));
                    } else if ("92".equals(resEntity.getType())) {
                        myonitemclicklistener.itemAllClickListener(resEntity, String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl()));
                    } else {
                        // Any other type, including null, goes into the query string: with base B
                        // and type "12" the URL is B/pages/wap/listrmation.html?busType=12.
                        myonitemclicklistener.itemAllClickListener(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s", EasyHttp.getBaseUrl(), resEntity.getType()));
                    }
                }
            }
        });
        // Uses the same branch chain as the row handler but calls itemClickListener, so a new type
        // must be added to both chains to keep the two taps consistent.
        holder.tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    if ("-1".equals(resEntity.getType())) {
                        myonitemclicklistener.itemClickListener(resEntity, EasyHttp.getBaseUrl());
                    } else if ("00".equals(resEntity.getType())) {
                        myonitemclicklistener.itemClickListener(resEntity, EasyHttp.getBaseUrl());
                    } else if ("91".equals(resEntity.getType())) {
                        myonitemclicklistener.itemClickListener(resEntity, String.format("%s/shop/list.html", EasyHttp.getBaseUrl()));
                    } else if ("92".equals(resEntity.getType())) {
                        myonitemclicklistener.itemClickListener(resEntity, String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl()));
                    }else {
                        myonitemclicklistener.itemClickListener(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s", EasyHttp.getBaseUrl(), resEntity.getType()));
                    }
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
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
     * Looks up the row's child views once when the row is inflated, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends Baseviewholder {
        TextView Tv_content,tv_choose;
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
