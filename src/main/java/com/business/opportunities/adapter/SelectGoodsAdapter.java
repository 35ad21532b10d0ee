/*
 * Shows a selectable list of live goods in a RecyclerView, where each row is either a course (shop
 * type "1") or a product (shop type "2") with a type icon, cover, name, price and a selection
 * mark. The list lives in datas and is replaced, appended, prepended or pruned by the public
 * mutators, each of which calls notifyDataSetChanged so every row rebinds. A full bind draws the
 * whole row and wires two tap targets to the registered OnClickListener, while a bind that carries
 * a payload only redraws the selection icon from isChoose.
 */
package com.business.opportunities.adapter;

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

public class SelectGoodsAdapter extends RecyclerView.Adapter<SelectGoodsAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    /**
     * Starts empty, so the adapter shows zero rows until data arrives; getItemCount also treats
     * null as zero rows.
     */
    protected List<LiveGoodsBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public SelectGoodsAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflated with no parent, so the root's layout attributes in item_selectgoods are not
        // resolved against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_selectgoods,null);
        return new ViewHolder(view);
    }

    public List<LiveGoodsBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addDatas, addOneData and
     * removeOneData calls change that same list.
     */
    public void setDatas(List<LiveGoodsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveGoodsBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 so the added item shows as the first row.
     */
    public void addOneData(LiveGoodsBean data) {
        this.datas.add(0,data);
        notifyDataSetChanged();
    }

    /**
     * Removes entries whose shop id matches the given item's id by scanning the live list by
     * index, then rebinds all rows once at the end.
     */
    public void removeOneData(LiveGoodsBean onedata){
        for (int i = 0; i <datas.size(); i++) {
            if(datas.get(i).getShopId() == onedata.getShopId()) {
                Log.i("Dev","onedata.getShopId(): "+onedata.getShopId());
                this.datas.remove(i);
            }
        }


        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, final List<Object> payloads) {
        // A null payload list is handled like a non-empty one, so only the check icon is redrawn
        // and the image, name and price stay as they were; only an empty list leads to the full
        // bind.
        if (payloads == null || payloads.size() != 0) {//有payload时只刷新选中状态
            Log.i("Dev","获取是否选择: "+datas.get(position).isChoose());

            if(datas.get(position).isChoose() == true){
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_yes);
            }else{
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);

            }
        }else {                         //无payload时执行完整绑定
            // The base implementation forwards to the two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        Log.i("Dev","datas.get(position): "+(datas.get(position) ==null));
        Log.i("Dev","datas.get(position).getShopType(): "+(datas.get(position).getShopType()));


        // Shop type "1" is drawn as a course: the class picture is shown and the product picture
        // hidden, the name may wrap to two lines, and the price comes from getPrice in hundredths.
        if("1".equals(datas.get(position).getShopType())){

            if("1".equals(datas.get(position).getShopInfoType()) || "3".equals(datas.get(position).getShopInfoType())){

                holder.iv_type.setImageResource(R.drawable.ic_goods_course);

            }else if("2".equals(datas.get(position).getShopInfoType()) || "4".equals(datas.get(position).getShopInfoType()) ){
                holder.iv_type.setImageResource(R.drawable.ic_goods_coursebar);
            }

            GlideUtils.load(context,datas.get(position).getCover())
                    .dontAnimate().centerCrop().placeholder(R.drawable.ic_course_default1)
                    .into(holder.iv_class_pic);
            holder.iv_class_pic.setVisibility(View.VISIBLE);
            holder.iv_goods_pic.setVisibility(View.GONE);
            holder.tv_goodsname.setSingleLine(false);
            holder.tv_goodsname.setMaxLines(2);
            // A zero price shows 免费 in green; otherwise the price is divided by 100.0, e.g. 1990
            // becomes ￥19.9, and a non-zero deadline adds a days suffix such as ￥19.9/30天.
            if(datas.get(position).getPrice() == 0){
                holder.tv_goods_price.setText("免费");
                holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_green));
            }else {
                if(datas.get(position).getDeadline() == 0){
                    holder.tv_goods_price.setText("￥"+datas.get(position).getPrice()/100.0);
                }else{
                    holder.tv_goods_price.setText("￥"+datas.get(position).getPrice()/100.0+"/"+datas.get(position).getDeadline()+"天");
                }
                holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_red));
            }

        }else if("2".equals(datas.get(position).getShopType())){
            holder.iv_type.setImageResource(R.drawable.ic_goods_goods);

            GlideUtils.load(context,datas.get(position).getCover())
                    .dontAnimate().centerCrop().placeholder(R.drawable.ic_course_default1)
                    .into(holder.iv_goods_pic);
            holder.iv_class_pic.setVisibility(View.GONE);
            holder.iv_goods_pic.setVisibility(View.VISIBLE);
            holder.tv_goodsname.setSingleLine(true);
            // getStandardsPrice holds one amount or a comma-separated pair in hundredths; a pair
            // like "1000,2500" shows as ￥10.0~￥25.0, a single "1000" as ￥10.0, and a null or empty
            // string clears the price. Only the first two parts of a pair are read.
            if(!TextUtils.isEmpty(datas.get(position).getStandardsPrice())){
                if(datas.get(position).getStandardsPrice().contains(",")){
                    String pricetemp[] = datas.get(position).getStandardsPrice().split(",");
                    holder.tv_goods_price.setText("￥"+Double.parseDouble(pricetemp[0])/100 + "~" + "￥"+Double.parseDouble(pricetemp[1])/100);
                }else{
                    holder.tv_goods_price.setText("￥"+ Double.parseDouble(datas.get(position).getStandardsPrice())/100);
                }

            }else{
                holder.tv_goods_price.setText("");
            }

            holder.tv_goods_price.setTextColor(context.getResources().getColor(R.color.price_red));
        }

        holder.tv_goodsname.setText(datas.get(position).getShopName());

        // The mark is set on every full bind, so a recycled holder does not keep the previous
        // row's selection.
        if(datas.get(position).isChoose()){
            holder.iv_select.setImageResource(R.drawable.ic_select_goods_yes);
        }else{
            holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);
        }

        // Both listeners capture the position passed to this bind and call onClickListener without
        // a null check, so a listener must be registered before the user taps.
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onSelectListener(datas.get(position),position);
            }
        });

        // A tap on the whole row goes through NoFastClickListener's onSingleClick and reports only
        // the position, while the select icon reports both the item and the position.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });


    }
    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;

    }
    public LayoutInflater getInflater() {
        return inflater;
    }
    /**
     * Looks up the row views once per inflated row; only one of the two pictures is visible at a
     * time, chosen by shop type in the full bind.
     */
    public class ViewHolder extends Baseviewholder{
        LinearLayout all_item;
        RoundImageView iv_class_pic; //图标
        RoundImageView iv_goods_pic; //图标
        ImageView iv_type; //类型 1.课程 2.商品
        RollTextView tv_goodsname; //商品名
        TextView tv_goods_price; //商品价格
        ImageView iv_select; //是否选择

        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_class_pic = view.findViewById(R.id.iv_class_pic);
            iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
            iv_type = view.findViewById(R.id.iv_type);
            tv_goodsname = view.findViewById(R.id.tv_goodsname);
            tv_goods_price = view.findViewById(R.id.tv_goods_price);
            iv_select = view.findViewById(R.id.iv_select);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View view) {
            super(view);
        }
    }


    /**
     * Callbacks for the two tap targets in a row: the select icon and the whole row.
     */
    public interface OnClickListener {
        void onSelectListener(LiveGoodsBean bean, int position);
        void onClickListener(int position);
    }
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
