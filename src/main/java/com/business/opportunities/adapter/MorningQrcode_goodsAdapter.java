/*
 * Shows shop goods as rows with a cover image and the shop name, and turns a tap into a share link
 * for that shop. setDatas replaces the list and addDatas appends to it, and each refreshes the
 * whole adapter. On bind, the item's cover list arrives as a JSON string and is parsed with Gson.
 * The first entry's source path is written back into the bean as its cover and loaded with Glide,
 * and the picture block is hidden when no cover parses. The click listener receives the bean and a
 * URL built from the EasyHttp base URL and the shop id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MorningQrcode_goodsAdapter extends RecyclerView.Adapter<MorningQrcode_goodsAdapter.ViewHolder> {
    /**
     * Starts as an empty list so addDatas can run before setDatas. setDatas then holds the
     * caller's list object itself, so later addDatas calls append to that same list.
     */
    protected List<CouponGoodsBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    /**
     * One Gson instance is reused for every bind rather than created per row.
     */
    private Gson mGson;

    public MorningQrcode_goodsAdapter(Context context) {
        this.context = context;
        this.mGson = new Gson();

        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_morningqrcode_info, parent, false);
        return new ViewHolder(view);
    }

    public List<CouponGoodsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CouponGoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CouponGoodsBean> datas) {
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
        CouponGoodsBean bean = datas.get(position);
        // The anonymous TypeToken subclass keeps the generic List<coverList> type, so Gson builds
        // typed coverList objects instead of untyped maps.
        Type type = new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType();
        String coverListStr = bean.getCoverList();
        // Gson returns null for a null string, and the check below handles that the same way as an
        // empty list.
        List<MainShopResponse.coverList> coverList = mGson.fromJson(coverListStr, type);
        if (coverList != null && !coverList.isEmpty()) {
            // The bean keeps only the first parsed path as its cover; a list of three covers
            // yields the first one's path.
            bean.setCover(coverList.get(0).getSourcePath());
            GlideUtils.load(context, bean.getCover())
                    .centerCrop()
                    .error(R.drawable.icon_img_default)
                    .into(holder.Tv_cover);
            // All three visibilities are set again on each bind because holders are recycled, so a
            // row that hid its picture block must show it again. The play icon is always hidden
            // for goods.
            holder.rl_piclayout.setVisibility(View.VISIBLE);
            holder.Tv_cover.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
        } else {
            holder.rl_piclayout.setVisibility(View.GONE);
        }

        holder.Tv_content.setText(bean.getShopName());

        // The link has the form <base>/shop/item.html?itemid=<shopId>; shop id 42 gives itemid=42.
        // %d needs getShopId to return an integral type, otherwise String.format throws at tap
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                myonitemclicklistener.itemClickListener(bean, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), bean.getShopId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list, so setDatas(null) shows nothing.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * Looks up each child view once, when the holder is created, so binding does no view searches.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_allitem;
        RelativeLayout rl_piclayout;
        RoundImageView Tv_cover;
        ImageView iv_play;
        TextView Tv_content;
        TextView tv_choose;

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

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        /**
         * Receives the tapped bean together with the share URL already built by the adapter.
         */
        void itemClickListener(CouponGoodsBean bean, String shareUrl);
    }
}
