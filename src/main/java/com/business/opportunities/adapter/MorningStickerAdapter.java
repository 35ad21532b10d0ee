/*
 * Shows sticker images whose paths are relative to the EasyHttp base URL, and reports taps with
 * the position and a converted image URL. setDatas replaces the list and addDatas appends to it,
 * and each refreshes the whole adapter. Each bind loads base URL + image path into the holder's
 * image with Glide and sets a click handler on that image. The handler passes the same URL through
 * AppConstant.getCdnUrl before calling the listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.WHImageView;
import com.business.opportunities.entity.MorningCharletListEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MorningStickerAdapter extends RecyclerView.Adapter<MorningStickerAdapter.ViewHolder> {
    /**
     * Starts empty so addDatas works before setDatas. After setDatas, it is the caller's list
     * object.
     */
    protected List<MorningCharletListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int QueryNum = 0;
    private myOnItemClickListener myonitemclicklistener;

    public MorningStickerAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout params are dropped and the
        // RecyclerView supplies default ones.
        View view = getInflater().inflate(R.layout.item_morningsticker, null);
        return new ViewHolder(view);
    }

    public List<MorningCharletListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MorningCharletListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<MorningCharletListEntity.DataBean.ListBean> datas) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the image view is clickable, not the whole row, and the position is the one
        // captured at bind time. A listener must be set before the first tap.
        holder.iv_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the URL after getCdnUrl has converted it, while the image
                // shown below loads the unconverted base URL + path.
                myonitemclicklistener.itemClickListener(position, AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + datas.get(position).getImagePath()));
            }
        });
        // Takes its context from the row's view rather than from the context stored in the
        // constructor.
        GlideUtils.load(holder.itemView.getContext(), EasyHttp.getBaseUrl() + datas.get(position).getImagePath())
                .into(holder.iv_sticker);

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends Baseviewholder {
        WHImageView iv_sticker;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_sticker = itemView.findViewById(R.id.iv_sticker);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        /**
         * Receives the tapped position and the converted image URL.
         */
        void itemClickListener(int postion, String vatar);
    }
}
