/*
 * Binds a list of LiveGoodsBean items to RecyclerView rows and draws each row in one of two
 * styles, chosen by the bean's shop type string. Callers change the data through setDatas,
 * addDatas, addOneData or removeOneData. Each of these replaces or changes the single datas list
 * and then calls notifyDataSetChanged, so every row is bound again. onBindViewHolder reads datas
 * and the showmore flag. Taps on a row and on its more icon go to the OnClickListener given to
 * setOnClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.employees.entity.LiveGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsAdapter.ViewHolder> {

    private  OnClickListener onClickListener;
    /**
     * Starts as an empty list so items can be added before setDatas is called; setDatas swaps in
     * the caller's own list, and later add and remove calls then change that list in place.
     */
    protected List<LiveGoodsBean> datas =new ArrayList<>();
    private Context context;
    /**
     * Read only while binding, and setShowmore does not notify, so a new value shows on each row
     * the next time that row is bound.
     */
    private boolean showmore;
    private LayoutInflater inflater;
    public LiveGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_livegoods with no parent; the ViewHolder looks up every row view once
        // here, so binding does no view lookups.
        View view = getInflater().inflate(R.layout.item_livegoods, null);
        return new ViewHolder(view);
    }
    public List<LiveGoodsBean> getDatas() {
        return datas;
    }
    public void setDatas(List<LiveGoodsBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }
    public void addDatas(List<LiveGoodsBean> oldDatas) {
        this.datas.addAll(oldDatas);
        this.notifyDataSetChanged();
    }
    /**
     * Inserts at index 0 so the new item becomes the first row.
     */
    public void addOneData(LiveGoodsBean onedata){
        this.datas.add(0,onedata);
        this.notifyDataSetChanged();
    }
    /**
     * Compares shop ids with == and removes each match found while walking the list, then rebinds
     * all rows once after the loop.
     */
    public void removeOneData(LiveGoodsBean onedata){
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getShopId() == onedata.getShopId()){
                Log.i("LiveGoods","onedata.getShopId(): "+onedata.getShopId());
                this.datas.remove(i);
            }
        }

        this.notifyDataSetChanged();
    }
    public void setShowmore(boolean showmore) {
        this.showmore = showmore;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.i("LiveGoods","datas.get(position): "+(datas.get(position) == null));
        Log.i("LiveGoods","datas.get(position).getShopType(): "+datas.get(position).getShopType());
        // For shop type "1", the info type picks the badge icon: "1" or "3" gives the course icon
        // and "2" or "4" the course-bar icon.
        if("1".equals(datas.get(position).getShopType())){
            if("1".equals(datas.get(position).getShopInfoType())||"3".equals(datas.get(position).getShopInfoType())) {
                holder.iv_type.setImageResource(R.drawable.ic_goods_course);
            }else if("2".equals(datas.get(position).getShopInfoType())||"4".equals(datas.get(position).getShopInfoType())){
                holder.iv_type.setImageResource(R.drawable.ic_goods_coursebar);
            }
            // A first-level scale of 0 hides the rebate row; any other value is shown as a
            // percentage, so 15 becomes "15%".
            if(datas.get(position).getFirstLevelScale() == 0){
                holder.ll_rebate.setVisibility(View.GONE);
            }else {
                holder.ll_rebate.setVisibility(View.VISIBLE);
                holder.tv_rebatenum.setText(datas.get(position).getFirstLevelScale()+"%");
            }
            GlideUtils.load(context,datas.get(position).getCover())
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.ic_course_default1)
                    .into(holder.iv_class_pic);
            // Both branches set the visibility of both picture views because a recycled row may
            // still show the other shop type's picture.
            holder.iv_class_pic.setVisibility(View.VISIBLE);
            holder.iv_goods_pic.setVisibility(View.GONE);
            holder.tv_goodsname.setSingleLine(false);
            holder.tv_goodsname.setMaxLines(2);
            // A price of 0 shows the free label in green. Otherwise the price is divided by 100.0,
            // so 1990 shows as "￥19.9", and a nonzero deadline adds the day count, giving
            // "￥19.9/30天" for 30.
            if(datas.get(position).getPrice() == 0){
                holder.tv_goods_price.setText("免费");
                holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_green));
            }else {
                if(datas.get(position).getDeadline()==0){//永久有效
                    holder.tv_goods_price.setText("￥"+datas.get(position).getPrice()/100.0);
                }else {
                    holder.tv_goods_price.setText("￥"+datas.get(position).getPrice()/100.0+"/"+datas.get(position).getDeadline()+"天");
                }
                holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_red));
            }
        }else if("2".equals(datas.get(position).getShopType())){
            holder.iv_type.setImageResource(R.drawable.ic_goods_goods);
            holder.ll_rebate.setVisibility(View.GONE);
            GlideUtils.load(context,datas.get(position).getCover())
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.ic_course_default1)
                    .into(holder.iv_goods_pic);
            holder.iv_class_pic.setVisibility(View.GONE);
            holder.iv_goods_pic.setVisibility(View.VISIBLE);
            holder.tv_goodsname.setSingleLine(true);
            // Shop type "2" takes its price from standardsPrice: "1000,2500" is split at the comma
            // and shown as "￥10.0~￥25.0", a single value "1000" shows as "￥10.0", and an empty or
            // null string clears the price text.
            if(!TextUtils.isEmpty(datas.get(position).getStandardsPrice())){
                //价格区间，以逗号分隔最低价和最高价
                if(datas.get(position).getStandardsPrice().contains(",")){
                    String [] prices =datas.get(position).getStandardsPrice().split(",");
                    holder.tv_goods_price.setText("￥"+Double.parseDouble(prices[0])/100.0+"~"+"￥"+Double.parseDouble(prices[1])/100.0);
                }else {
                    holder.tv_goods_price.setText("￥"+Double.parseDouble(datas.get(position).getStandardsPrice())/100.0);
                }

            }else {
                holder.tv_goods_price.setText("");
            }

            holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_red));
        }
        holder.tv_goodsname.setText(datas.get(position).getShopName());
        if (showmore) {
            holder.iv_more.setVisibility(View.VISIBLE);
        } else {
            holder.iv_more.setVisibility(View.GONE);
        }
        // Both listeners are set again on every bind and call onClickListener directly, so
        // setOnClickListener must be called before the user can tap a row or its more icon.
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onMoreClickListener(datas.get(position),holder.iv_more,position);
            }
        });

        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reports zero rows for a null list as well as for an empty one.
        if(datas!=null&&datas.size()>0){
            return datas.size();
        }else {
            return 0;
        }
    }


    /**
     * Holds the row views found once when the holder is created; binding only updates them.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView iv_class_pic;
        LinearLayout ll_rebate;
        TextView tv_rebatenum;
        RoundImageView iv_goods_pic;

        ImageView iv_type;
        RollTextView tv_goodsname;
        TextView tv_goods_price;
        ImageView iv_more;

        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_class_pic = view.findViewById(R.id.iv_class_pic);
            ll_rebate = view.findViewById(R.id.ll_rebate);
            tv_rebatenum = view.findViewById(R.id.tv_rebatenum);
            iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
            iv_type = view.findViewById(R.id.iv_type);
            tv_goodsname = view.findViewById(R.id.tv_goodsname);
            tv_goods_price =view.findViewById(R.id.tv_goods_price);
            iv_more=view.findViewById(R.id.iv_more);

        }
    }

    /**
     * Only passes the view on to RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }
    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * onClickListener gets the tapped row's position; onMoreClickListener also gets that row's
     * bean and its more icon view.
     */
    public interface OnClickListener{
        void onClickListener(int position);
        void onMoreClickListener(LiveGoodsBean goodsBean, ImageView iv_more, int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
