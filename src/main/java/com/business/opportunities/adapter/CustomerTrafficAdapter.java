/*
 * Shows visitor traffic rows, each with avatar, labels, sex icon, a colour-banded interaction
 * index, phone, last visit and visit count. Rows come in through setLists or addLists and leave
 * through removeItem. Each row also offers four actions: dialling the number, turning the visitor
 * into a clue through a popup, opening the shared card page in a web view, and opening the visitor
 * detail. When the popup reports success, the bound row position goes to the OnResultListener set
 * by the caller, which can then remove the row.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemCustomerAccurateTrafficBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.popupwindows.PopupSupplementToClues;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * CustomerTrafficAdapter
 * ================================================
 */
public class CustomerTrafficAdapter extends RecyclerView.Adapter<CustomerTrafficAdapter.ViewHolder> {
    Context mContext;
    /**
     * Shared with the caller after setLists, so addLists and removeItem change the caller's list
     * as well.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    /**
     * Read at click time, not at bind time, so a listener set after binding is still called.
     */
    OnResultListener mOnResultListener;

    public CustomerTrafficAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends the new rows and notifies only the inserted range, which starts at the old size. For
     * example, 10 existing rows plus 5 new ones gives size 15, so rows 10 to 14 are inserted. The
     * list must allow addAll.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Ignores positions at or past the end. After removing a row it rebinds the rows that follow,
     * because each bind captures its position for the clue popup callback, and stale positions
     * would report the wrong row.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    public void setOnResultListener(OnResultListener listener) {
        mOnResultListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = (LayoutInflater.from(mContext).inflate(R.layout.item_customer_accurate_traffic, parent, false));
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);
        // A new label adapter is created on every bind, so labels from a reused holder never carry
        // over.
        ClueTrafficLabelAdapter labelAdapter = new ClueTrafficLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(labelAdapter);
        labelAdapter.setLists(bean.getSmartLabelList());
        // Sex "0" shows one icon and "1" shows the other. Any other value, null included, hides
        // the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // The rate is divided by 100 and then printed with no decimals. A rate of 4500 gives 45.0,
        // which shows as 45% and falls in the band below 60. Bands break at 20, 40, 60 and 80, and
        // 80 or above uses the last colours.
        float index = bean.getInteractionRate() / 100.0F;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", index));
        if (index < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        } else if (index < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
        } else if (index < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        } else if (index < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.ImgMobile.setImageResource(R.drawable.icon_myinfo_header_mobile);
            holder.binding.TvMobile.setText(bean.getMobile());
            // Opens the dialer with the number filled in. If no activity can take the intent, or
            // starting it fails, a toast is shown instead.
            holder.binding.TvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + bean.getMobile()));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            holder.binding.ImgMobile.setImageResource(R.drawable.icon_customer_nomobile);
            holder.binding.TvMobile.setText("暂未获取手机号，建议分享名片或邀请预约观看直播");
            // Clears any dial listener left from a previous bind, so tapping the placeholder text
            // does nothing.
            holder.binding.TvMobile.setOnClickListener(null);
        }
        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        // The visit count goes into an HTML font tag so that it alone is coloured. Html.fromHtml
        // turns the markup into styled text.
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最近访问 %s（共<font color=\"#4F91FF\">%s</font>次）", DateTimeUtils.formatDateTime(bean.getGmtVisit()), bean.getVisitCount())));
        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupSupplementToClues popupSupplementToClues = new PopupSupplementToClues(mContext, bean.getTrafficId());
                // The id from the popup is not used. Only the position captured at bind time is
                // passed on, always with true.
                popupSupplementToClues.setOnResultListener(new PopupSupplementToClues.OnResultListener() {
                    @Override
                    public void onResult(long id) {
                        if (mOnResultListener != null) {
                            mOnResultListener.onResult(position, true);
                        }
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asCustom(popupSupplementToClues).show();
            }
        });
        holder.binding.TvShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the card page URL from the EasyHttp base URL and the current card id in
                // AppConstant.vCardInfo, both read at click time.
                String url = String.format("%s/vscard/views.html?vcardId=%s&appAdapt=1", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr());
                MyWebViewActivity.startToActivity(mContext, url);
            }
        });
        // Every visitor type opens RadarDetailActivity here. Unlike the search adapter, no clue id
        // is copied into the entity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                baseEntity.setVisitorName(bean.getVisitorName());
                baseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                baseEntity.setActionVal(bean.getMobile());
                baseEntity.setTrafficId(bean.getTrafficId());
                baseEntity.setVisitorType(bean.getVisitorType());
                RadarDetailActivity.start(mContext, baseEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Reports which bound position finished an action, along with a flag. The only call here
     * passes true after the clue popup succeeds.
     */
    public interface OnResultListener {
        void onResult(int position, boolean b);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCustomerAccurateTrafficBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
