/*
 * Lists goods attached to a picture post, each row showing the first cover image, the shop name
 * and a price line, plus a delete control. onBindViewHolder decodes the JSON cover list with a
 * shared Gson instance and builds the price text from the payment type: money amounts in cents
 * become yuan with two decimals, points become whole numbers, and a "min,max" string becomes a
 * range. Row taps and delete taps are passed to one listener along with the bean, and the delete
 * tap also gets the bound position. setDatas replaces the list and redraws everything, while
 * addDatas appends and announces only the new range.
 */
package com.business.opportunities.activity.lookpicture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemPicAboutGoodsBinding;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PicChooseGoodsAdapter extends RecyclerView.Adapter<PicChooseGoodsAdapter.ViewHolder> {
    protected List<CouponGoodsBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;
    /**
     * Created once in the constructor and reused for every bind to decode cover lists.
     */
    private Gson mGson;

    public LayoutInflater getInflater() {
        return inflater;
    }

    public PicChooseGoodsAdapter(Context context) {
        this.context = context;
        mGson = new Gson();
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View itemView = inflater.inflate(R.layout.item_pic_about_goods, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow", holder.getPosition() + " ");
    }

    public List<CouponGoodsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CouponGoodsBean> datas) {
        // Keeps the given list itself and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CouponGoodsBean> datas) {
        // The inserted range starts at the old size, e.g. 5 existing plus 3 new notifies positions
        // 5 to 7.
        this.datas.addAll(datas);
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponGoodsBean couponGoodsBean = datas.get(position);

        // The bean is captured at bind time, so a tap reports the row's current goods.
        holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener!=null){
                    myonitemclicklistener.itemClickListener(couponGoodsBean);
                }
            }


        });
        holder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener!=null){
                    // Passes the position captured at bind time rather than a fresh adapter
                    // position.
                    myonitemclicklistener.itemDeleteClickListener(couponGoodsBean,position);
                }
            }


        });
        String coverList = couponGoodsBean.getCoverList();
        java.lang.reflect.Type type = new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType();

        // Gson returns null for a null JSON string; only a non-empty result sets an image, and
        // only its first cover is shown.
        List<MainShopResponse.coverList> jsonResult = (List<MainShopResponse.coverList>) mGson.fromJson(coverList, type);
        if (jsonResult != null && !jsonResult.isEmpty()) {
            GlideUtils.load(context, jsonResult.get(0).getSourcePath()).centerCrop().into(holder.binding.iv);
        }
        holder.binding.tvGoodsName.setText(couponGoodsBean.getShopName());
        // Payment type "1" and any type other than "2" format money the same way: a non-empty
        // standards price wins, otherwise the price field is used.
        if ("1".equals(couponGoodsBean.getPaymentType())) {


            String standardsPrice;
            if (TextUtils.isEmpty(couponGoodsBean.getStandardsPrice())) {
                standardsPrice = String.valueOf(couponGoodsBean.getPrice());
            } else {
                standardsPrice = couponGoodsBean.getStandardsPrice();
            }
            if (!TextUtils.isEmpty(standardsPrice)) {

                if (standardsPrice.contains(",")) {

                    // A range in cents, e.g. "150,300", shows as "￥1.50 ~ ￥3.00"; if the string
                    // lacks a valid second part the exception is caught and the price text is left
                    // as it was.
                    String[] price = standardsPrice.split(",");
                    try {
                        String min = String.format("￥%.2f", Float.parseFloat(price[0]) / 100f);
                        String max = String.format("￥%.2f", Float.parseFloat(price[1]) / 100f);
                        holder.binding.tvGoodsPrice.setText(min + " ~ " + max);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if ("0".equals(standardsPrice)) {
                    // Exactly "0" shows the fixed free label instead of an amount.
                    holder.binding.tvGoodsPrice.setText("免费");
                } else {
                    // A single value in cents, e.g. "1999", shows as "￥19.99"; this parse is
                    // outside any try, so a non-numeric value throws from the bind.
                    holder.binding.tvGoodsPrice.setText(String.format("￥%.2f", Double.parseDouble(standardsPrice) / 100d));
                }
            }
        } else if ("2".equals(couponGoodsBean.getPaymentType())) {
            // Payment type "2" is priced in points: a non-empty standards price wins, otherwise
            // the score is used.
            String scroe=  couponGoodsBean.getScore();
            String integral;
            if (TextUtils.isEmpty(couponGoodsBean.getStandardsPrice())) {
                integral = couponGoodsBean.getScore();
            } else {
                integral = couponGoodsBean.getStandardsPrice();
            }
            System.out.println("score=:" + integral);

            try {
                if (!TextUtils.isEmpty(integral)) {

                    if (integral.contains(",")) {
                        String[] price = integral.split(",");
                        try {
                            // Points are shown with no decimals, so "100,200" reads "100 ~ 200"
                            // with the points suffix, and fractions are rounded.
                            String min = String.format("%.0f", Float.parseFloat(price[0]));
                            String max = String.format("%.0f", Float.parseFloat(price[1]));
                            holder.binding.tvGoodsPrice.setText(min + " ~ " + max + "积分");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("0".equals(integral)) {
                        holder.binding.tvGoodsPrice.setText("免费");
                    } else {
                        // A single points value such as "12.6" shows as "13" with the suffix; the
                        // outer try catches a non-numeric value here.
                        holder.binding.tvGoodsPrice.setText(String.format("%.0f积分", Double.parseDouble(integral)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String standardsPrice;
            if (TextUtils.isEmpty(couponGoodsBean.getStandardsPrice())) {
                standardsPrice = String.valueOf(couponGoodsBean.getPrice());
            } else {
                standardsPrice = couponGoodsBean.getStandardsPrice();
            }
            if (!TextUtils.isEmpty(standardsPrice)) {

                if (standardsPrice.contains(",")) {

                    String[] price = standardsPrice.split(",");
                    try {
                        String min = String.format("￥%.2f", Float.parseFloat(price[0]) / 100f);
                        String max = String.format("￥%.2f", Float.parseFloat(price[1]) / 100f);
                        holder.binding.tvGoodsPrice.setText(min + " ~ " + max);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if ("0".equals(standardsPrice)) {
                    holder.binding.tvGoodsPrice.setText("免费");
                } else {
                    holder.binding.tvGoodsPrice.setText(String.format("￥%.2f", Double.parseDouble(standardsPrice) / 100d));
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * A plain pass-through base for the binding holder below.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemPicAboutGoodsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the data-binding class for the row layout to the inflated view, so fields are
            // reached through binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks for a row tap and a delete tap; the delete callback also receives the row
     * position.
     */
    public interface myOnItemClickListener {
        void itemClickListener(CouponGoodsBean couponGoodsBean);
        void itemDeleteClickListener(CouponGoodsBean couponGoodsBean,int postion);
    }
}
