/*
 * Shows one row per marketing clue and sends each row's buttons either to other screens or back to
 * the host. The host fills the rows with setLists, appends pages with addLists and drops a row
 * with removeItem. onBindViewHolder draws the avatar, the sex and level icons, the visit summary
 * and an interaction score, then wires four buttons and the row itself. Conversion and high-seas
 * taps go through OnItemResultListener, leaving list changes to the host. Follow-up, labels and
 * detail open their activities directly. Both conversion and high-seas are refused with a toast
 * for partner accounts.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.CardTagActivity;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.WriteFollowUpActivity;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.databinding.ItemMarketClueBinding;
import com.business.opportunities.entity.ClueLabelEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ToWriteUpDataEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSupplementToCustomer2;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class MarketClueAdapter extends RecyclerView.Adapter<MarketClueAdapter.ViewHolder> {

    /**
     * Context used to inflate rows, load avatars, build the conversion popup and start the screens
     * opened from a row.
     */
    Context mContext;
    /**
     * Backing rows; setLists keeps the caller's list object itself, so later addLists and
     * removeItem change that same list.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    /**
     * Optional; every call site checks it for null, so with no listener the conversion results and
     * high-seas taps are dropped.
     */
    OnItemResultListener mOnItemResultListener;

    public MarketClueAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Replaces the whole data set and redraws every row; a null list would make getItemCount throw
     * on the next layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends a page and announces only the new range: with 10 rows and 5 added, the list grows to
     * 15 and rows 10 to 14 are inserted. The list given to setLists must support addAll.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Positions at or past the end are ignored. After a removal, rows from position on are rebound
     * so that their click handlers, which capture the bound position, get the shifted index.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    public void setOnItemResultListener(OnItemResultListener onItemResultListener) {
        this.mOnItemResultListener = onItemResultListener;
    }

    @Override
    public MarketClueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_market_clue, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketClueAdapter.ViewHolder holder, final int position) {
        final TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        MarketDataBaseEntity entity = new MarketDataBaseEntity();
        entity.setClueId(bean.getClueId());
        entity.setTrafficId(bean.getTrafficId());
        entity.setVisitorName(bean.getVisitorName());
        entity.setVisitorType(bean.getVisitorType());

        CustomerListLabelAdapter adapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(bean.getLabelList());
        // The conversion caption is AppConstant's text for the customer term after a fixed prefix,
        // so it follows whatever that lookup returns.
        holder.binding.TvToClues.setText(String.format("转%s",AppConstant.getText("客户")));
        // The pattern puts two spaces between the date and the time.
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtClue(), "yyyy/MM/dd  HH:mm"));
        //用户头像
        GlideUtils.loadHeaderIcon(mContext,bean.getVisitorAvatar(),holder.binding.ImgVisitorAvatar);

        // Sex code "0" and code "1" each pick an icon; null or any other value hides it. Calling
        // equals on the literal keeps a null sex from throwing.
        if ("0".equals(bean.getSex())) {//女
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {//男
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        //用户名
        holder.binding.TvVisitorName.setText(bean.getVisitorName());

        //最近访问时间
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(
                String.format("最近访问 %s（共<font color=\"#4F91FF\">%s</font>次）",
                        DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                        bean.getVisitCount())));

        //转客户
        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-partners get the conversion popup for this row's traffic id, and its result
                // is passed to the host with the position captured at bind time.
                if(!MyApplication.getInstance().isIspartner()) {
                    PopupSupplementToCustomer2 customer = new PopupSupplementToCustomer2(mContext, bean.getTrafficId());
                    customer.setOnStateListener(new PopupSupplementToCustomer2.OnStateListener() {
                        @Override
                        public void onSuccess() {
                            // On success the host is told first and then an empty payload is
                            // posted on the ReflashCustomerList bus key; both happen only when a
                            // listener is set.
                            if (mOnItemResultListener != null) {
                                mOnItemResultListener.onSuccess(position);
                                LiveEventBus.get(AppConstant.ReflashCustomerList).post("");
                            }
                        }

                        @Override
                        public void onFail() {
                            if (mOnItemResultListener != null) {
                                mOnItemResultListener.onFail();
                            }
                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(customer)
                            .show();
                }else{//合作伙伴暂时没有权限
                    PartnerNoPermissionToast.makeText(mContext).show();
                }
            }
        });

        //写跟进
        holder.binding.TvFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping follow-up writes the avatar into the shared entity, so a later row tap
                // passes that avatar to the detail screen as well.
                entity.setVisitorAvatar(bean.getVisitorAvatar());
                ToWriteUpDataEntity writeUpDataEntity = new ToWriteUpDataEntity();
                writeUpDataEntity.setRadarId(entity.getRadarId());
                writeUpDataEntity.setTrafficId(entity.getTrafficId());
                writeUpDataEntity.setVisitorAvatar(entity.getVisitorAvatar());
                writeUpDataEntity.setVisitorName(entity.getVisitorName());
                writeUpDataEntity.setClueId(entity.getClueId());
                WriteFollowUpActivity.start(mContext, writeUpDataEntity);
            }
        });

        //放公海
        holder.binding.TvToHighseas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter itself changes nothing here; the host gets the bound position and
                // the row's bean.
                if(!MyApplication.getInstance().isIspartner()) {
                    if (mOnItemResultListener != null) {
                        mOnItemResultListener.toHigh(position, bean);
                    }
                }else{//合作伙伴暂时没有权限
                    PartnerNoPermissionToast.makeText(mContext).show();
                }
            }
        });

        //标签
        holder.binding.TvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the tag screen's arguments: visitor info copied from the bean, and each
                // label converted to a ClueLabelEntity item keeping its text and common label id.
                // getLabelList() must be non-null or the loop throws.
                RadarVisitorInfoEntity.DataBean.VisitorInfoBean bean1 = new RadarVisitorInfoEntity.DataBean.VisitorInfoBean();
                bean1.setVisitorAvatar(bean.getVisitorAvatar());
                bean1.setClueName(bean.getClueName());
                bean1.setVisitorName(bean.getVisitorName());
                bean1.setMobile(bean.getMobile());
                ArrayList<ClueLabelEntity.DataBean.ListBean> labels = new ArrayList<>();
                for (TrafficPageListEntity.DataBean.ListBean.LabelListBean labelListBean : bean.getLabelList()) {
                    ClueLabelEntity.DataBean.ListBean l = new ClueLabelEntity.DataBean.ListBean();
                    l.setLabel(labelListBean.getLabel());
                    l.setCommonClueLabelId(labelListBean.getCommonClueLabelId());
                    labels.add(l);
                }
                // A blank item goes after the copied labels, so two labels become a list of three.
                labels.add(new ClueLabelEntity.DataBean.ListBean());
                // The clue id is handed over in its String.valueOf form.
                CardTagActivity.start(mContext, labels, String.valueOf(bean.getClueId()), bean1);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the shared entity, which holds clue id, traffic id,
                // visitor name and type, plus the avatar once follow-up has been tapped.
                RadarCustomerDetailActivity.start(mContext, entity);
            }
        });


        // The rate is divided by 100 and printed with no decimals, so 4520 becomes 45.2 and shows
        // as 45%. The same scaled value picks the color band below.
        float index = bean.getInteractionRate() / 100f;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", index));
        // Each band includes its lower bound: below 20, 20 to 40, 40 to 60, 60 to 80, and 80 or
        // more, so 45.2 falls in the 40 to 60 band. In the 20 to 40 band and the top band the
        // stroke color differs from the text and icon color.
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
        // A null level or an unknown code hides the icon.
        switch (bean.getClueLevel() == null ? "" : bean.getClueLevel()) {
            // Level codes "0" to "3" map to icons a to d.
            case "0":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                holder.binding.ImgLevel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows setLists, addLists and removeItem directly.
        return mLists.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketClueBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding is tied to the inflated row once, so each bind reuses its
            // views without looking them up again.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * onSuccess and onFail report the conversion popup's outcome, and toHigh reports a high-seas
     * tap; positions are the ones captured when the row was bound.
     */
    public interface OnItemResultListener {
        void onSuccess(int position);

        void onFail();

        void toHigh(int position, TrafficPageListEntity.DataBean.ListBean bean);
    }
}
