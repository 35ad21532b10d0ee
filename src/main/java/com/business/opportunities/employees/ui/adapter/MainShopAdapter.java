/*
 * Binds shop goods to RecyclerView cards that show a cover image, a name, an optional shipping
 * address, a price and an activity tag. onBindViewHolder sets the price from the payment type,
 * then lets the activity type (group buy, bargain, flash sale) replace it. Cover paths arrive as a
 * JSON string; a shared Gson instance parses it, and the first path is joined to EasyHttp's base
 * URL. Each holder stores its bound position so that its click listener can pass the view, the
 * position and the item to the listener set through setOnItemClickListener. setData replaces the
 * list and addData appends to it.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MainShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty; after setData it is the caller's own list, so addData appends into it.
     */
    private List<CouponGoodsBean> beanList = new ArrayList<>();
    /**
     * A single Gson instance shared by every bind for cover parsing.
     */
    private Gson gson = new Gson();
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MainShopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the card keeps the layout params
        // from its XML and RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_shop_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position is stored on the holder because its click listener, set once in the
        // constructor, reads it at click time.
        myViewHolder.setPosition(position);
        CouponGoodsBean bean = beanList.get(position);
        myViewHolder.shopTitleTv.setText(bean.getShopName());
        // The address line is hidden when the address is empty or null, so a recycled card does
        // not keep an old address.
        if (!TextUtils.isEmpty(bean.getAddress())) {
            myViewHolder.shopAddressTv.setText("发货地址：" + bean.getAddress());
            myViewHolder.shopAddressTv.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.shopAddressTv.setVisibility(View.GONE);
        }
        // Payment type "1" shows the price divided by 100 to two decimals, with the price icon;
        // "2" shows the points value with a points suffix and no icon.
        if ("1".equals(bean.getPaymentType())) {
            myViewHolder.shopPriceTv.setText(String.format("%.2f", bean.getPrice() / 100));
            myViewHolder.TvPriceIcon.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getPaymentType())) {
            myViewHolder.shopPriceTv.setText(String.format("%.2f积分", bean.getScore()));
            myViewHolder.TvPriceIcon.setVisibility(View.GONE);
        }
        // The activity type can replace that price. "1" shows the group-size tag and the group
        // price, "2" the bargain price, and "3" the flash-sale price, or the normal price when the
        // flash-sale price is 0. Each of these divides by 100 and shows the icon; any other value
        // hides the tag and keeps the price set above.
        switch (bean.getActivityType()) {
            case "1"://团购
                myViewHolder.shop_activity.setText("[" + bean.getGroupLimit() + "人团]");
                myViewHolder.shop_activity.setVisibility(View.VISIBLE);
                myViewHolder.shopPriceTv.setText(String.format("%.2f", bean.getGroupPrice() / 100));
                myViewHolder.TvPriceIcon.setVisibility(View.VISIBLE);

                break;
            case "2"://砍价
                myViewHolder.shop_activity.setText("[砍价]");
                myViewHolder.shop_activity.setVisibility(View.VISIBLE);
                myViewHolder.shopPriceTv.setText(String.format("%.2f", bean.getBargainPrice() / 100));
                myViewHolder.TvPriceIcon.setVisibility(View.VISIBLE);

                break;
            case "3"://秒杀
                myViewHolder.shop_activity.setText("[秒杀]");
                myViewHolder.shop_activity.setVisibility(View.VISIBLE);
                if (0.0 != bean.getSecKillPrice()) {
                    myViewHolder.shopPriceTv.setText(String.format("%.2f", bean.getSecKillPrice() / 100));
                } else {
                    myViewHolder.shopPriceTv.setText(String.format("%.2f", bean.getPrice() / 100));
                }
                myViewHolder.TvPriceIcon.setVisibility(View.VISIBLE);

                break;
            default:
                myViewHolder.shop_activity.setVisibility(View.GONE);

                break;
        }
        String coverListJson = bean.getCoverList();
        // Parses the cover JSON into typed entries; only the first entry is used.
        List<MainShopResponse.coverList> coverList = gson.fromJson(coverListJson, new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType());
        // The image is loaded from the first cover; without a cover the default picture is shown
        // so a recycled holder does not keep the previous item's picture.
        String cover = coverList != null && coverList.size() > 0 ? EasyHttp.getBaseUrl() + coverList.get(0).getSourcePath() : "";
        GlideUtils.load(mContext, cover).dontAnimate().centerCrop().
                error(R.drawable.ic_course_default1).into(myViewHolder.shopPicIv);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void addData(List<CouponGoodsBean> list) {
        this.beanList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<CouponGoodsBean> list) {
        this.beanList = list;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on each bind and read by the click listener.
         */
        private int position;
        private ImageView shopPicIv;
        private TextView shopPriceTv;
        private TextView shopTitleTv;
        private TextView shopAddressTv;
        private TextView shop_activity;
        private TextView TvPriceIcon;

        public void setPosition(int position) {
            this.position = position;
        }

        View myItemView;

        public MyViewHolder(final View itemView) {
            super(itemView);
            shopPicIv = (ImageView) itemView.findViewById(R.id.shop_pic);
            shopPriceTv = (TextView) itemView.findViewById(R.id.shop_price);
            shopTitleTv = (TextView) itemView.findViewById(R.id.shop_title);
            shopAddressTv = (TextView) itemView.findViewById(R.id.shop_add);
            shop_activity = (TextView) itemView.findViewById(R.id.shop_activity);//活动tag
            TvPriceIcon = (TextView) itemView.findViewById(R.id.Tv_priceIcon);
            myItemView = itemView;
            // Attached once per holder; at click time it looks up the item at the stored position
            // in the adapter's current list, and it does nothing when no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemView, position, beanList.get(position));
                    }
                }
            });
        }
    }

    /**
     * Called on a card click with the clicked view, its bound position and the item at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, CouponGoodsBean bean);
    }

}
