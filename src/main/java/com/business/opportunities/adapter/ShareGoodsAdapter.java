/*
 * Lists shop goods for sharing and coupon selection, showing each item's cover, title and a price
 * or points label, and on tap either opens the item's web page, toggles it in a selection list, or
 * hands it back to the calling Activity. Construction and setters pick the mode: onlysee and a
 * non-null chosen-id list give read-only or multi-select behavior, setReturnData makes a plain tap
 * finish the Activity with the item, and setMaxChoose caps selections. A full bind draws
 * everything. A selection toggle notifies the row with a payload, so the payload overload redraws
 * only the check mark.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemShareGoodsBinding;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsAdapter extends RecyclerView.Adapter<ShareGoodsAdapter.ViewHolder> {

    Activity mContext;
    List<CouponGoodsBean> mLists;
    private Gson mGson;
    /**
     * When true and no chosen-id list is set, a tap returns the tapped bean as the Activity result
     * instead of opening its page.
     */
    boolean isReturnData = false;
    /**
     * When empty, item pages are built on EasyHttp's base URL; setOtherschoolurl points them at
     * another host.
     */
    private String otherschoolurl = "";
    private boolean onlysee;
    /**
     * Ids of the chosen items, shared with whoever passed the list in: taps add and remove ids in
     * this same list, which getmChooseIdlist returns. It is null after the one-argument
     * constructor, which turns selection off.
     */
    private ArrayList<Integer> mChooseIdlist;
    /**
     * -1 means there is no limit on how many ids can be chosen.
     */
    private int mMaxChoose = -1;

    public ShareGoodsAdapter(Activity activity) {
        mContext = activity;
        mGson = new Gson();
        mLists = new ArrayList<>();
    }

    public ShareGoodsAdapter(Activity activity, ArrayList<Integer> mChooseIdlist, boolean onlysee) {
        mContext = activity;
        mGson = new Gson();
        mLists = new ArrayList<>();
        this.onlysee = onlysee;
        this.mChooseIdlist = mChooseIdlist;
    }

    public void setMaxChoose(int mMaxChoose) {
        this.mMaxChoose = mMaxChoose;
    }

    public List<CouponGoodsBean> getLists() {
        return mLists;
    }

    public ArrayList<Integer> getmChooseIdlist() {
        return mChooseIdlist;
    }

    public void setReturnData(boolean returnData) {
        isReturnData = returnData;
    }

    public void setLists(List<CouponGoodsBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<CouponGoodsBean> addData) {
        mLists.addAll(addData);
        // The inserted range starts at the old size. For example, 10 existing items plus 5 added
        // gives notifyItemRangeInserted(10, 5), so rows already shown are not rebound.
        notifyItemRangeInserted(this.mLists.size() - addData.size(), addData.size());
    }

    public void setOtherschoolurl(String otherschoolurl) {
        this.otherschoolurl = otherschoolurl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        // A null or non-empty payload, such as the "onlythis" sent after a selection toggle,
        // redraws only the check mark. An empty payload list goes to the default handling, which
        // runs the full bind below.
        if (payloads == null || payloads.size() != 0) {
            CouponGoodsBean listBean = mLists.get(position);
            if (mChooseIdlist != null && !onlysee) {
                holder.binding.ckGoods.setVisibility(View.VISIBLE);
                if (mChooseIdlist.size() > 0) {
                    boolean hastrue = false;
                    // Scans the whole list; the item is checked if any stored id matches its shop
                    // id.
                    for (Integer aInt : mChooseIdlist) {
                        if (aInt == listBean.getShopId()) {
                            hastrue = true;
                        }
                    }
                    if (hastrue) {
                        holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_true);
                    } else {
                        holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_false);
                    }
                } else {
                    holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_false);
                }
            } else {
                holder.binding.ckGoods.setVisibility(View.GONE);

            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CouponGoodsBean listBean = mLists.get(position);
        String coverString = listBean.getCoverList();
        // The cover list arrives as a JSON string and only its first entry is used. That entry's
        // sourcePath is also stored on the bean so a later tap can publish it through
        // AppConstant.goodsImg. With no entries the image view is left as it is.
        List<MainShopResponse.coverList> coverLists = mGson.fromJson(coverString, new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType());
        if (coverLists != null && !coverLists.isEmpty()) {
            listBean.setCover(coverLists.get(0).getSourcePath());
            GlideUtils.load(mContext, listBean.getCover()).centerCrop().into(holder.binding.ImgCover);
        }
        // In read-only mode prices come only from standardsPrice; a null value leaves the price
        // text untouched.
        if (onlysee) {
            if (listBean.getStandardsPrice() != null) {
                // Amounts are in hundredths: "1000,2500" shows as "￥10.00 ~ ￥25.00", a single
                // "1990" as "￥19.90", and "0" as the free label. A range whose parts fail to parse
                // is printed and skipped.
                if (listBean.getStandardsPrice().contains(",")) {
                    String[] prices = listBean.getStandardsPrice().split(",");
                    try {
                        holder.binding.TvPrice.setText(String.format("￥%.2f ~ ￥%.2f", Float.parseFloat(prices[0]) / 100, Float.parseFloat(prices[1]) / 100));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if ("0".equals(listBean.getStandardsPrice())) {
                        holder.binding.TvPrice.setText("免费");
                    } else {
                        holder.binding.TvPrice.setText(String.format("￥%.2f", Double.parseDouble(listBean.getStandardsPrice()) / 100));
                    }

                }
            }
        } else {
            // Payment type "1" prefers standardsPrice and falls back to the numeric price, then
            // formats it the same way as the read-only branch.
            if ("1".equals(listBean.getPaymentType())) {
                String price = "";
                if (TextUtils.isEmpty(listBean.getStandardsPrice())) {
                    price = String.valueOf(listBean.getPrice());
                } else {
                    price = listBean.getStandardsPrice();
                }
                if (!TextUtils.isEmpty(price)) {
                    if (price.contains(",")) {
                        String[] prices = price.split(",");
                        try {
                            holder.binding.TvPrice.setText(String.format("￥%.2f ~ ￥%.2f", Float.parseFloat(prices[0]) / 100, Float.parseFloat(prices[1]) / 100));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if ("0".equals(price)) {
                            holder.binding.TvPrice.setText("免费");
                        } else {
                            holder.binding.TvPrice.setText(String.format("￥%.2f", Double.parseDouble(price) / 100));
                        }

                    }
                }
            } else if ("2".equals(listBean.getPaymentType())) {
                // Payment type "2" is priced in points, which are not divided by 100: "300" shows
                // as "300积分" and "100,500" as "100 ~ 500积分". When standardsPrice is empty the
                // score field is used instead.
                String score = listBean.getScore();
                if (TextUtils.isEmpty(listBean.getStandardsPrice())) {
                    score = listBean.getScore();
                } else {
                    score = listBean.getStandardsPrice();
                }
                System.out.println("score=:" + score);
                // Any parse failure in the points branch, including a single non-numeric value, is
                // caught here so binding carries on.
                try {
                    if (!TextUtils.isEmpty(score)) {
                        if (score.contains(",")) {
                            String[] prices = score.split(",");
                            try {
                                holder.binding.TvPrice.setText(String.format("%.0f ~ %.0f积分", Float.parseFloat(prices[0]), Float.parseFloat(prices[1])));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if ("0".equals(score)) {
                                holder.binding.TvPrice.setText("免费");
                            } else {
                                holder.binding.TvPrice.setText(String.format("%.0f积分", Double.parseDouble(score)));
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Every other payment type is formatted the same way as type "1".
                String price = "";
                if (TextUtils.isEmpty(listBean.getStandardsPrice())) {
                    price = String.valueOf(listBean.getPrice());
                } else {
                    price = listBean.getStandardsPrice();
                }
                if (!TextUtils.isEmpty(price)) {
                    if (price.contains(",")) {
                        String[] prices = price.split(",");
                        try {
                            holder.binding.TvPrice.setText(String.format("￥%.2f ~ ￥%.2f", Float.parseFloat(prices[0]) / 100, Float.parseFloat(prices[1]) / 100));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if ("0".equals(price)) {
                            holder.binding.TvPrice.setText("免费");
                        } else {
                            holder.binding.TvPrice.setText(String.format("￥%.2f", Double.parseDouble(price) / 100));
                        }

                    }
                }
            }
        }
        holder.binding.TvTitle.setText(listBean.getShopName());
        // Same check-mark rule as the payload path, but matched through contains.
        if (mChooseIdlist != null && !onlysee) {
            holder.binding.ckGoods.setVisibility(View.VISIBLE);
            if (mChooseIdlist.size() > 0) {
                if (mChooseIdlist.contains(listBean.getShopId())) {
                    holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_true);
                } else {
                    holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_false);
                }
            } else {
                holder.binding.ckGoods.setImageResource(R.drawable.icon_login_check_false);
            }
        } else {
            holder.binding.ckGoods.setVisibility(View.GONE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only taps always open the item page, after setting AppConstant.goodsImg to
                // the cover resolved during binding.
                if (onlysee) {
                    // 仅作查看
                    AppConstant.goodsImg = listBean.getCover();
                    if (!TextUtils.isEmpty(otherschoolurl)) {
                        // The page URL is "<host>/shop/item.html?itemid=<shop id>", using
                        // otherschoolurl when it is set and EasyHttp's base URL otherwise.
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", otherschoolurl, listBean.getShopId()),listBean);
                    } else {
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), listBean.getShopId()),listBean);
                    }
                } else {
                    // 优惠券选择
                    if (mChooseIdlist != null) {

                        // Tapping a chosen item removes it; tapping an unchosen one adds it unless
                        // the limit is reached. With mMaxChoose 3 and three ids already stored,
                        // tapping a fourth shows a toast and returns without changing the list or
                        // the row.
                        if (mChooseIdlist.size() > 0) {
                            boolean hastrue = false;
                            int position = 0;
                            for (int i = 0; i < mChooseIdlist.size(); i++) {
                                if (mChooseIdlist.get(i) == listBean.getShopId()) {
                                    hastrue = true;
                                    position = i;
                                }
                            }
                            if (hastrue) {
                                // Removes by index, using the last matching index found by the
                                // scan.
                                mChooseIdlist.remove(position);
                            } else {
                                if (mMaxChoose != -1 && mChooseIdlist.size() >= mMaxChoose) {
                                    ToastMySystem.showToast(mContext, String.format("最多可选择%d个", mMaxChoose));
                                    return;
                                }
                                mChooseIdlist.add(listBean.getShopId());
                            }
                        } else {
                            // Because the list is empty here, this can only block when the limit
                            // is 0.
                            if (mMaxChoose != -1 && mChooseIdlist.size() >= mMaxChoose) {
                                ToastMySystem.showToast(mContext, String.format("最多可选择%d个", mMaxChoose));
                                return;
                            }
                            mChooseIdlist.add(listBean.getShopId());
                        }
                        // Rebinds only this row with the "onlythis" payload, which the payload
                        // overload turns into a check-mark redraw. Here position is the bound
                        // position captured from onBindViewHolder, since the inner index variable
                        // is out of scope.
                        notifyItemChanged(position, "onlythis");
                    } else {
                        // The bean goes back as the "bean" extra with RESULT_OK and the hosting
                        // Activity finishes. The caller only receives it if it started this screen
                        // for a result.
                        if (isReturnData) {
                            Intent intent = new Intent();
                            intent.putExtra("bean", listBean);
                            mContext.setResult(Activity.RESULT_OK, intent);
                            mContext.finish();
                        } else {
                            AppConstant.goodsImg = listBean.getCover();
                            if (!TextUtils.isEmpty(otherschoolurl)) {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", otherschoolurl, listBean.getShopId()),listBean);
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), listBean.getShopId()),listBean);
                            }
                        }
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareGoodsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated item binding to the inflated view, so binding code reaches
            // row views through its fields.
            binding = DataBindingUtil.bind(itemView);

        }
    }


}
