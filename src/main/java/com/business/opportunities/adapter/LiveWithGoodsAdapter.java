/*
 * Lists sellable items for a live session, each row with a push toggle. A row's price text, cover
 * image and corner badge depend on whether its shop type is "1" or "2", and its push button label
 * depends on the item's state. Tapping push reports an operate code to OnItemPushListener.
 * itemRefresh rewrites the stored state for a row, so its label flips when the row is rebound.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemLivewithgoodsBinding;
import com.business.opportunities.entity.LiveWithGoodsEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class LiveWithGoodsAdapter extends RecyclerView.Adapter<LiveWithGoodsAdapter.ViewHolder> {

    /**
     * setDatas replaces this reference with the caller's own list, so a later addDatas appends
     * into that same list object.
     */
    protected List<LiveWithGoodsEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    OnItemPushListener mOnItemPushListener;

    public LiveWithGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        View itemView = inflater.inflate(R.layout.item_livewithgoods, null);
        return new ViewHolder(itemView);
    }

    public List<LiveWithGoodsEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveWithGoodsEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveWithGoodsEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Maps an operate code to the stored state: "0" becomes "1", and any other value becomes "2",
     * which binds as the cancel label. Positions outside the list are ignored.
     */
    public void itemRefresh(String state, int position) {
        if (position >= 0 && datas.size()>position) {
            datas.get(position).setState("0".equals(state) ? "1" : "2");
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //清除
        holder.binding.ImgGoods.setVisibility(View.GONE);
        holder.binding.ImgLesson.setVisibility(View.GONE);

        LiveWithGoodsEntity.DataBean dataBean = datas.get(position);

        // Type "1" uses the lesson image and corner badge. Prices are stored in cents and the
        // deadline in days, with 0 meaning no deadline. For example, price 1990 with deadline 30
        // shows "￥19.90 / 30天", and price 0 with deadline 0 shows the free label alone.
        if ("1".equals(dataBean.getShopType())) {
            if (dataBean.getPrice() == 0f) {
                if (dataBean.getDeadline() == 0){
                    holder.binding.TvPrice.setText("免费");
                }else {
                    holder.binding.TvPrice.setText(String.format("免费 / %d天", dataBean.getDeadline()));
                }
            } else {
                if (dataBean.getDeadline() == 0){
                    holder.binding.TvPrice.setText(String.format("￥%.2f", (dataBean.getPrice() / 100f)));
                }else {
                    holder.binding.TvPrice.setText(String.format("￥%.2f / %d天", (dataBean.getPrice() / 100f), dataBean.getDeadline()));
                }
            }
            holder.binding.ImgCorner.setImageResource(R.drawable.icon_livegoods_corner_lesson);
            holder.binding.ImgLesson.setVisibility(View.VISIBLE);

            // Cover paths are prefixed with the EasyHttp base URL. A failed load shows the default
            // image.
            GlideUtils.load(context, EasyHttp.getBaseUrl() + dataBean.getCover()).dontAnimate().centerCrop().error(R.drawable.icon_img_default).into(holder.binding.ImgLesson);
        } else if ("2".equals(dataBean.getShopType())) {
            // A comma in standardsPrice marks a range built from its first two values; for
            // example, "1000,2500" shows "￥10.00 ~ ￥25.00". If parsing fails, the exception is
            // printed and the price text is not set. Without a comma the single price field is
            // used instead.
            if (dataBean.getStandardsPrice() != null) {
                if (dataBean.getStandardsPrice().contains(",")) {
                    String[] prices = dataBean.getStandardsPrice().split(",");
                    try {
                        holder.binding.TvPrice.setText(String.format("￥%.2f ~ ￥%.2f",
                                (Float.parseFloat(prices[0]) / 100f),
                                (Float.parseFloat(prices[1]) / 100f)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (dataBean.getPrice() == 0f) {
                        holder.binding.TvPrice.setText("免费");
                    } else {
                        holder.binding.TvPrice.setText(String.format("￥%.2f", dataBean.getPrice() / 100f));
                    }
                }
            }
            holder.binding.ImgCorner.setImageResource(R.drawable.icon_livegoods_corner_goods);
            holder.binding.ImgGoods.setVisibility(View.VISIBLE);

            GlideUtils
                    .load(context, EasyHttp.getBaseUrl() + dataBean.getCover()).dontAnimate().centerCrop().error(R.drawable.icon_img_default).into(holder.binding.ImgGoods);
        }

        // State "2" means the item is currently pushed. Every other state, including null, shows
        // the push label.
        if ("2".equals(dataBean.getState())) {
            holder.binding.TvPush.setBackground(context.getResources().getDrawable(R.drawable.bg_push_false));
            holder.binding.TvPush.setText("取消推送");
        } else {
            holder.binding.TvPush.setBackground(context.getResources().getDrawable(R.drawable.bg_push_true));
            holder.binding.TvPush.setText("推送");
        }

        holder.binding.TvTitle.setText(dataBean.getShopName());

        holder.binding.TvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemPushListener == null) {
                    return;
                }
                // The direction comes from the label currently shown: the cancel label sends
                // operate "0", and anything else sends "1". The position is the one captured at
                // bind time.
                if ("取消推送".equals(holder.binding.TvPush.getText().toString().trim())) {
                    mOnItemPushListener.OnItemPush("0", String.valueOf(dataBean.getShopId()), dataBean.getShopType(), position);
                } else {
                    mOnItemPushListener.OnItemPush("1", String.valueOf(dataBean.getShopId()), dataBean.getShopType(), position);
                }
            }
        });
    }

    public void setOnItemPushListener(OnItemPushListener onItemPushListener) {
        mOnItemPushListener = onItemPushListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Holds the data binding for the item view, created once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLivewithgoodsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * operate is "1" to push and "0" to cancel. shopId is the shop id as text.
     */
    public interface OnItemPushListener {
        void OnItemPush(String operate, String shopId, String shopType, int position);
    }

}
