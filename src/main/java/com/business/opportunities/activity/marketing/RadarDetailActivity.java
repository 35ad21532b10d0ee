/*
 * Loads two things for one visitor when opened: their card, by radar id or by traffic id, and a
 * paged trail of visits by traffic id, 50 rows a page, which pull-to-refresh restarts and
 * load-more extends. The card's reply is kept in mVisitorInfoBean, which the call, text, WeChat
 * and contact-map actions need; until it arrives they do nothing or report an empty number.
 * Turning the visitor into a clue needs only the traffic id from the launching bean, and closes
 * the screen once the popup reports a result.
 */
package com.business.opportunities.activity.marketing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.RadarDetailItemAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityRadarDetailBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.MarketingHomePageEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.popupwindows.PopupSupplementToClues;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 精准流量(访客)详情: the visitor's card (avatar, name, interaction index, last visit, source),
 * the trail of what they viewed, and the actions on them: call, text, WeChat, the address-book
 * map and turning the visitor into a clue.
 */
public class RadarDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityRadarDetailBinding binding;
    private MarketDataBaseEntity mBean;
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;
    private RadarDetailItemAdapter mDetailItemAdapter;
    /**
     * Set by the three-argument start; true makes the card be fetched by traffic id even when a
     * radar id is present.
     */
    private boolean mIsUserIcon;
    /**
     * The last page asked for; load-more increments it before the request and refresh resets it to
     * 1.
     */
    private int mPage = 1;

    public static void start(Context context, MarketDataBaseEntity bean) {
        Intent intent = new Intent(context, RadarDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void start(Context context, MarketDataBaseEntity bean, boolean isusericon) {
        Intent intent = new Intent(context, RadarDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isUserIcon", isusericon);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_detail);
        // Without a bean there is no traffic id for any request, so the screen closes before any
        // view is wired.
        mBean = (MarketDataBaseEntity) getIntent().getSerializableExtra("bean");
        mIsUserIcon = getIntent().getBooleanExtra("isUserIcon", false);
        if (mBean == null) {
            finish();
            return;
        }
        // The button's label is 转 followed by whatever word AppConstant.getText gives for 线索.
        binding.TvToClues.setText(String.format("转%s", AppConstant.getText("线索")));
        mDetailItemAdapter = new RadarDetailItemAdapter(this);
        binding.RvData.setLayoutManager(new LinearLayoutManager(this));
        binding.RvData.setAdapter(mDetailItemAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the call; the reply for page 2 and on is
                // appended.
                getRadarPageListByTrafficId(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, whose reply replaces the list rather than adding to
                // it.
                mPage = 1;
                getRadarPageListByTrafficId(mPage);
            }
        });
        binding.LLCall.setOnClickListener(this);
        binding.LLSms.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.LLContactsMap.setOnClickListener(this);
        binding.TvToClues.setOnClickListener(this);
        // The link to the user's info is always hidden on this screen.
        binding.LLToUserInfo.setVisibility(View.GONE);
        getUserInfo();
        getRadarPageListByTrafficId(mPage);
    }

    /**
     * The visitor's card: by radar id from a radar row, by traffic id from an avatar (or when the
     * row has no radar id).
     */
    public void getUserInfo() {
        GetRequest request;
        // The radar id lookup is used only when the screen was not opened from an avatar and the
        // bean has one; an avatar start with a radar id set still queries getTrafficInfoById by
        // trafficId.
        if (!mIsUserIcon && !TextUtils.isEmpty(mBean.getRadarId())) {
            request = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId");
            request.params("radarId", mBean.getRadarId());
        } else {
            request = EasyHttp.get("/api/operate/getTrafficInfoById");
            request.params("trafficId", mBean.getTrafficId());
        }
        request.execute(new ExSimpleCallBack<RadarVisitorInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.makeText(RadarDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity bean) {
                // A reply that is not a success leaves the card blank and mVisitorInfoBean null,
                // so the contact actions stay inert.
                if (bean.isSuccess()) {
                    showVisitor(bean.getData().getVisitorInfo());
                }
            }
        });
    }

    void showVisitor(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        mVisitorInfoBean = visitorInfoBean;
        // A count of 0 hides the badge instead of showing 0.
        if (mVisitorInfoBean.getTrafficCount() == 0) {
            binding.TvTrafficCount.setVisibility(View.GONE);
        } else {
            binding.TvTrafficCount.setText(String.valueOf(mVisitorInfoBean.getTrafficCount()));
            binding.TvTrafficCount.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadHeaderIcon(this, mVisitorInfoBean.getVisitorAvatar(), binding.ImgAvatar);
        // The name line: the visitor name when there is no clue name, the clue name alone when
        // both match, else the clue name with the visitor name in brackets, so clue A and visitor
        // B give A(B).
        if (TextUtils.isEmpty(mVisitorInfoBean.getClueName())) {
            binding.TvName.setText(mVisitorInfoBean.getVisitorName());
        } else if (mVisitorInfoBean.getClueName().equals(mVisitorInfoBean.getVisitorName())) {
            binding.TvName.setText(mVisitorInfoBean.getClueName());
        } else {
            binding.TvName.setText(String.format("%s(%s)", mVisitorInfoBean.getClueName(), mVisitorInfoBean.getVisitorName()));
        }
        // Sex "0" shows the woman icon, "1" the man icon; any other value or null hides the icon.
        if ("0".equals(mVisitorInfoBean.getSex())) {
            binding.ImgSex.setVisibility(View.VISIBLE);
            binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(mVisitorInfoBean.getSex())) {
            binding.ImgSex.setVisibility(View.VISIBLE);
            binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            binding.ImgSex.setVisibility(View.GONE);
        }
        //互动指数
        float f = (float) mVisitorInfoBean.getInteractionRate() / 100;
        // The rate is divided by 100 as a float, then printed with no decimals: a rate of 4567
        // gives 45.67, shown as 互动指数46%.
        binding.TvIndex.setText(String.format("互动指数%.0f%%", f));
        // The colour follows the unrounded value in steps of 20: 45.67 is at least 40 and under
        // 60, so it gets #FFA82B; 80 and above gets #FF2A14.
        String color = f < 20 ? "#CCCCCC" : f < 40 ? "#FEC130" : f < 60 ? "#FFA82B" : f < 80 ? "#FB8342" : "#FF2A14";
        binding.TvIndex.setTextColor(Color.parseColor(color));
        binding.TvIndex.setStrokeColor(Color.parseColor(color));
        binding.ImgIndex.setColorFilter(Color.parseColor(color));
        // The last visit is shown as year/month/day hours:minutes, followed by the total visit
        // count.
        binding.TvTime.setText(String.format("最近访问时间 %s 共%s次",
                DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(), "yyyy/MM/dd HH:mm"), mVisitorInfoBean.getVisitCount()));
        // An empty source text is shown as 其他.
        binding.TvSource.setText(String.format("来源：%s",
                TextUtils.isEmpty(mVisitorInfoBean.getSourceText()) ? "其他" : mVisitorInfoBean.getSourceText()));
    }

    /**
     * 访客轨迹, 50 a page.
     */
    public void getRadarPageListByTrafficId(int currentPage) {
        EasyHttp.get("/api/operate/getRadarPageListByTrafficId")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50")
                .params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<MarketingHomePageEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Failures only stop the spinners and leave the list as it was.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(MarketingHomePageEntity entity) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        // The spinners are stopped before this check, so a failed reply does not
                        // leave them running.
                        if (!entity.isSuccess()) {
                            return;
                        }
                        // The page this request asked for, not the current mPage, decides between
                        // append and replace.
                        if (currentPage > 1) {
                            mDetailItemAdapter.addLists(entity.getData().getList());
                        } else {
                            mDetailItemAdapter.setLists(entity.getData().getList());
                        }
                        // A page shorter than 50 ends load-more, while a full page of 50
                        // re-enables it; so when exactly 50 rows remain, one more request is made,
                        // and its shorter reply then ends load-more.
                        if (entity.getData().getList().size() < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.Srf.resetNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_call://打电话
                // Both phone actions need a loaded card with a mobile number; before the card
                // loads this also shows 手机号码为空.
                if (mVisitorInfoBean == null || TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                    ToastMySystem.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // ACTION_DIAL only opens the dialler with the number filled in; a missing
                    // dialler app is caught and reported.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mVisitorInfoBean.getMobile())));
                } catch (Exception e) {
                    ToastMySystem.makeText(this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.LL_sms://发短信
                if (mVisitorInfoBean == null || TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                    ToastMySystem.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // smsto: opens the messaging app addressed to the number, with no body filled
                    // in.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mVisitorInfoBean.getMobile())));
                } catch (Exception e) {
                    ToastMySystem.makeText(this, "发送短信失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.LL_wx://微信
                if (mVisitorInfoBean == null) return;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // With no card loaded this action does nothing; otherwise the nickname replaces
                // the clipboard's content, under the label wxName.
                cm.setPrimaryClip(ClipData.newPlainText("wxName", mVisitorInfoBean.getVisitorName()));
                ToastMySystem.makeText(this, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                WXAPI.shareText("您好");
                break;
            case R.id.LL_contactsMap: //跳转通讯录图谱
                if (mVisitorInfoBean == null) return;
                // The whole visitor record is passed on, so this action also waits for the card.
                AiContactsMapActivity.start(this, mVisitorInfoBean);
                break;
            case R.id.Tv_toClues://转线索
                // Works before the card loads, since it uses only the traffic id from the
                // launching bean.
                PopupSupplementToClues popupSupplementToClues = new PopupSupplementToClues(this, mBean.getTrafficId());
                popupSupplementToClues.setOnResultListener(new PopupSupplementToClues.OnResultListener() {
                    @Override
                    public void onResult(long clueId) {
                        // The clue id is ignored; an empty event is posted on ReflashCustomerList,
                        // then this screen closes.
                        LiveEventBus.get(AppConstant.ReflashCustomerList).post("");
                        finish();
                    }
                });
                new XPopup.Builder(this).asCustom(popupSupplementToClues).show();
                break;
        }
    }
}
