/*
 * Binds radar visit records into a day-grouped timeline list and turns a tap on a record into
 * navigation to the screen, web page, dialer, clipboard action or media viewer that matches its
 * business type. Records arrive through setLists or addLists and are read back by position in
 * onBindViewHolder. Each bind compares the record's day with the previous record's to decide
 * whether to show a date header. On every bind it also attaches fresh click listeners that capture
 * that record. The "more" icon calls getShareId and file records call openPreview; both send an
 * EasyHttp GET and only navigate inside the callback. Some web pages receive the current user id
 * passed through encrypt.
 */
package com.business.opportunities.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.marketing.DynamicCompanyActivity;
import com.business.opportunities.activity.marketing.DynamicDetailActivity;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.activity.marketing.ShareThePathAnalyseActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.activity.marketing.piclive.CreatePicLiveListActivity;
import com.business.opportunities.activity.share.GoodsActivity;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.activity.share.LibraryActivity;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.album.ShareAlbumActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.activity.share.folder.activity.FolderAudioActivity;
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerEvaluateActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerVipCardActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemRadarDetailBinding;
import com.business.opportunities.entity.FilePreviewInfo;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.NewShareIdEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RadarDetailItemAdapter extends RecyclerView.Adapter<RadarDetailItemAdapter.ViewHolder> {

    /**
     * Context used to inflate rows, resolve dimensions, show toasts and start every activity; all
     * navigation in this adapter goes through it.
     */
    Context mContext;
    /**
     * Backing list read by position; onBindViewHolder also reads position - 1 from it for day
     * grouping, so its order decides where date headers appear.
     */
    List<MarketDataBaseEntity> mLists;

    /**
     * Starts with an empty mutable list, so getItemCount returns 0 before any data arrives and
     * addLists can append without a prior setLists.
     */
    public RadarDetailItemAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list instance rather than a copy, so a later addLists appends into that
     * same caller-owned list; a full notifyDataSetChanged rebinds every visible row.
     */
    public void setLists(List<MarketDataBaseEntity> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * The insert start is the new size minus the added count; with 10 items and 5 added the size
     * becomes 15, so rows 10 to 14 are announced. The range must be computed after addAll, because
     * mLists.size() is read only then.
     */
    public void addLists(List<MarketDataBaseEntity> mLists) {
        //调用list的addAll方法添加一组数据
        this.mLists.addAll(mLists);
        //通知RecyclerView列表更新，指定插入一组数据到某个位置

        notifyItemRangeInserted(this.mLists.size() - mLists.size(), mLists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own layout params are kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous click listeners below can capture this exact record;
        // listeners are replaced on every bind, so a recycled holder never keeps a stale record.
        final MarketDataBaseEntity bean = mLists.get(position);
        // The day string serves both as the source of the header label and as the key compared
        // with the previous record's day to group rows.
        String format = DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd");
        String formatDate = "";
        // Recent days get relative labels for today, yesterday and the day before; if any check
        // throws ParseException the trace is printed and the header text stays empty.
        try {
            if (DateTimeUtils.IsToday(format)) {
                formatDate = "今天";
            } else if (DateTimeUtils.IsYesterday(format)) {
                formatDate = "昨天";
            } else if (DateTimeUtils.IsBeforeYesterday(format)) {
                formatDate = "前天";
            } else {
                // Older records show the formatted day string itself as their header.
                formatDate = format.replaceAll("-", "/");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A copy of the line's params is built on every bind with topMargin reset to 0, because a
        // recycled holder may still carry the extra margin applied at position 0.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(holder.binding.ImgLine.getLayoutParams());
        frameLayoutParams.topMargin = 0;
        // 每个lazy item的title
        holder.binding.TvTitleTime.setText(formatDate);
        // Only the first row gets the dp_10 top margin, and it always shows its header and time
        // dot.
        if (position == 0) {
            frameLayoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            holder.binding.ImgLine.setLayoutParams(frameLayoutParams);
            holder.binding.TvTitleTime.setVisibility(View.VISIBLE);
            holder.binding.ImgTimePoint.setVisibility(View.VISIBLE);

        } else {
            // A header and dot show only when this record's day differs from the previous one,
            // which assumes records of the same day sit next to each other; for days A, A, B the
            // headers appear at rows 0 and 2 only.
            String dayBefore = DateTimeUtils.format(mLists.get(position - 1).getGmtCreate(), "yyyy/MM/dd");
            if (format.equals(dayBefore)) {
                holder.binding.TvTitleTime.setVisibility(View.GONE);
                holder.binding.ImgTimePoint.setVisibility(View.GONE);
                holder.binding.ImgLine.setLayoutParams(frameLayoutParams);
            } else {
                holder.binding.TvTitleTime.setVisibility(View.VISIBLE);
                holder.binding.ImgTimePoint.setVisibility(View.VISIBLE);
                holder.binding.ImgLine.setLayoutParams(frameLayoutParams);
            }
        }
        // 轨迹
        if ("1".equals(bean.getTrackFlag())) {
            holder.binding.ImgTrack.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgTrack.setVisibility(View.GONE);
        }

        // 时间
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "HH:mm"));
        // 雷达标题
        String radarTitle = bean.getRadarTitle()
                .replace("<#$color@!>", "<font color=\"#4F91FF\">")
                .replace("</#$color@!>", "</font>")
                .replace("<$#lineBreak@!>", "<br>");
        // Before this line the title's custom color, end-color and line-break placeholders are
        // swapped for font and br tags, so Html.fromHtml renders the highlighted parts in blue and
        // splits the lines.
        holder.binding.TvRadarTitle.setText(Html.fromHtml(radarTitle));

        // Only actionType "00" shows the stay length line; it goes through Html.fromHtml like the
        // title so any markup in it renders.
        if ("00".equals(bean.getActionType())) {
            holder.binding.TvActionLength.setText(Html.fromHtml(String.format("浏览时长%s", bean.getStayLength())));
            holder.binding.TvActionLength.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvActionLength.setVisibility(View.GONE);
        }
        // 客户轨迹
        clickTrackRoute(holder.binding.ImgTrack, bean.getRadarId());

        // 客户ip地址
        holder.binding.TvIp.setText(String.format("%s %s %s", bean.getClientIp(), bean.getIpAddress(), bean.getOsName()));

        // 显示更多
        switch (bean.getBusType()) {
            // These types show the "more" icon that leads to getShareId; 103 and 601 are also the
            // two types for which getShareId sends busStr.
            case "001": // 资讯
            case "002": // 视频
            case "601": // 名片
            case "301": // 线索
            case "304": // 课程
            case "103": // 二级页
            case "108": // 文件
            case "305": // 商品
                holder.binding.ImgMore.setVisibility(View.VISIBLE);
                break;
            default:
                holder.binding.ImgMore.setVisibility(View.GONE);
        }
        // The listener is set for every row, but a GONE icon receives no clicks, so getShareId
        // only runs for the types listed above.
        holder.binding.ImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getShareId(bean);
            }
        });
        // Dispatch on busType; a type with no case falls through the switch and the tap does
        // nothing apart from the log line.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Dev", "bean.getBusType(): " + bean.getBusType());
                switch (bean.getBusType()) {
                    // Type "0" opens the record's inner URL directly.
                    case "0":
                        MyWebViewActivity.startToActivity(mContext, bean.getInnerUrl());
                        break;
                    case "001": // 信息
                        // A busId of 0 marks a visit to the list itself, opening the list screen
                        // titled by entry "2" of the top function name map; otherwise the single
                        // item opens.
                        if (bean.getBusId() == 0) {
                            InformationVideoListActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("2"), "0", 0);
                        } else {
                            ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getActionVal());
                        }
                        break;
                    case "002": // 视频
                        if (bean.getBusId() == 0) {
                            InformationVideoListActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("4"), "1", 0);
                        } else {
                            ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getActionVal());
                        }
                        break;
                    // Types 003 to 008 share one rule: busId 0 opens the section's own screen, any
                    // other busId opens the item's information page under the current base URL.
                    case "003"://企业招聘
                        if (bean.getBusId() == 0) {
                            EnterpriseHiringActivity.start(mContext);
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "004": //案例展示
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "案例展示", "7");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "005": //产品介绍
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "产品介绍", "6");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "006"://业务百科
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "业务百科", "5");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "007"://客户问答
                        if (bean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "客户问答", "4");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "008"://公司相册
                        if (bean.getBusId() == 0) {
                            BusinessPhotoActivity.start(mContext);
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "009"://企业资质
                        // Types 009 to 011 test the same condition reversed: a nonzero busId opens
                        // the information page, while 0 opens a fixed page whose diliater
                        // parameter is encrypt of the current user id; if encrypt fails it returns
                        // null, which String.format writes as the text "null".
                        if (0L != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/qualification.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(
                                            String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业资质");
                        }
                        break;
                    case "010"://企业荣誉
                        if (0L != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/honour.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(
                                            String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业荣誉");
                        }
                        break;
                    case "011"://合作伙伴
                        if (0L != bean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())),
                                    String.valueOf(bean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext,
                                    String.format("%s/pages/partner.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(
                                            String.valueOf(MyApplication.getInstance().getMyUserId()))), "合作伙伴");
                        }
                        break;
                    case "012"://企业介绍
                        // Company introduction always opens the encrypted-user page and ignores
                        // busId.
                        MyWebViewActivity.startToActivity(mContext,
                                String.format("%s/pages/company/basicInfo.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(
                                        String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业介绍");
                        break;
                    case "013"://海报
                        // busId is narrowed to int here, so only its low 32 bits reach the poster
                        // screen, together with the visitor's avatar.
                        PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                        break;
                    case "014": //宣传册
                        // Opens the brochure screen titled by entry "13" of the top function name
                        // map, regardless of busId.
                        PropagandaActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("13"));
                        break;
                    case "101"://学校首页
                        // Opens the base URL itself, titled with the school name stored in
                        // preferences.
                        MyWebViewActivity.startToActivity(mContext, EasyHttp.getBaseUrl(), MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                        break;
                    case "102"://新闻资讯
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/newslist.html", EasyHttp.getBaseUrl()), "新闻资讯");
                        break;
                    case "103": // 二级页
                        // Second-level pages open the recorded inner URL under a fixed title.
                        MyWebViewActivity.startToActivity(mContext, bean.getInnerUrl(), "二级页");
                        break;
                    case "104": //动态
                        // The comparison uses busId cast to int, so the detail screen receives the
                        // same narrowed value passed as "dynamicId".
                        if (0 != (int) bean.getBusId()) {
                            mContext.startActivity(new Intent(mContext, DynamicDetailActivity.class)
                                    .putExtra("dynamicId", (int) bean.getBusId()));
                        } else {
                            mContext.startActivity(new Intent(mContext, DynamicCompanyActivity.class));
                        }
                        break;
                    case "105": //资料库
                        if (0 != bean.getBusId()) {
                            // A list bean is assembled from the record instead of fetched,
                            // carrying title, sharing user, info type "13" and the item id, so the
                            // shared information screen can open the material.
                            ShareDataHomePageEntity.DataBean.ListBean datas = new ShareDataHomePageEntity.DataBean.ListBean();
                            datas.setTitle(bean.getActionVal());
                            datas.setUserId(bean.getShareUserId());
                            datas.setInfoType("13");
                            datas.setCommonHomepageInfoId((int) bean.getBusId());
                            ShareInformationActivity.startToActivity(mContext, "information", datas, "");
                        } else {
                            LibraryActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("1"));

                        }
                        break;
                    case "106": //资料相册
                        if (0 != bean.getBusId()) {
                            // Same assembly as the library case with info type "14"; busId 0 opens
                            // the album list instead.
                            ShareDataHomePageEntity.DataBean.ListBean datas = new ShareDataHomePageEntity.DataBean.ListBean();
                            datas.setTitle(bean.getActionVal());
                            datas.setUserId(bean.getShareUserId());
                            datas.setInfoType("14");
                            datas.setCommonHomepageInfoId((int) bean.getBusId());
                            ShareInformationActivity.startToActivity(mContext, "information", datas, "");

                        } else {
                            ShareAlbumActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("3"));
                        }
                        break;
                    case "107": //活动
                        // Activities have no zero-busId branch, so a tap on a busId 0 record does
                        // nothing; the detail opens in "pubinfo" mode with info type "15".
                        if (0 != bean.getBusId()) {
                            ShareDataHomePageEntity.DataBean.ListBean datas = new ShareDataHomePageEntity.DataBean.ListBean();
                            datas.setTitle(bean.getActionVal());
                            datas.setUserId(bean.getShareUserId());
                            datas.setInfoType("15");
                            datas.setCommonHomepageInfoId((int) bean.getBusId());
                            ShareInformationActivity.startToActivity(mContext, "pubinfo", datas, "");
                        }
                        break;
                    case "108"://文件
                        // busId 0 opens the folder list; otherwise openPreview fetches file
                        // details first and decides how to show the file only when the response
                        // arrives.
                        if (0L == bean.getBusId()) {
                            ShareFolderActivity.start(mContext);
                        } else {
                            openPreview(String.valueOf(bean.getBusId()));
                        }
                        break;
                    case "115": //图片直播
                        // busId 0 opens the picture-live list; otherwise the item opens in
                        // "picLive" mode.
                        if (bean.getBusId() == 0) {
                            CreatePicLiveListActivity.start(mContext);
                        } else {
                            ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "picLive", bean.getActionVal());
                        }
                        break;
                    case "308"://优惠券中心
                        // Coupons always open the coupon center titled by entry "9" of the map,
                        // ignoring busId.
                        CouponsActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("9"));
                        break;
                    case "301": //线索
                        // The form id comes from serviceId unless it is empty or "0", in which
                        // case busStr is used; actionType "25" opens the submitted-form details,
                        // any other action opens the form preview. With serviceId "0" and busStr
                        // "42", the preview opens with formId=42.
                        if (!TextUtils.isEmpty(bean.getServiceId()) && !"0".equals(bean.getServiceId())) {
                            if ("25".equals(bean.getActionType())) {
                                //查看详情
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/business/clueformdetails.html?formUserSubmitId=%s",
                                        EasyHttp.getBaseUrl(), bean.getServiceId()));

                            } else {
                                //线索表单预览
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), bean.getServiceId()));
                            }

                        } else {
                            // When both serviceId and busStr are empty, no page opens.
                            if (!TextUtils.isEmpty(bean.getBusStr())) {
                                if ("25".equals(bean.getActionType())) {
                                    //查看详情
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/business/clueformdetails.html?formUserSubmitId=%s",
                                            EasyHttp.getBaseUrl(), bean.getBusStr()));

                                } else {
                                    //线索表单预览
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), bean.getBusStr()));
                                }
                            }

                        }
                        break;
                    case "302": // 订单
                        // Orders, goods and member cards share one rule: actionType "87" opens the
                        // evaluation screen with busId and serviceId.
                        if ("87".equals(bean.getActionType())) { //评价
                            ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                        } else {
                            // Without a usable serviceId the target depends on busId: 0 opens the
                            // course main screen, otherwise the course info page; a usable
                            // serviceId opens the order detail.
                            if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                if (0L == bean.getBusId()) {//拓展课程
                                    mContext.startActivity(new Intent(mContext, MainCourseActivity.class));
                                } else {
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                                }
                            } else {
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // or out-of-range serviceId; the exception is only printed, so the
                                // tap then does nothing.
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        break;
                    case "303": //系列课程
                        // Series courses: busId 0 opens the course main screen, otherwise the
                        // bundle page for that id.
                        if (0L == bean.getBusId()) {
                            mContext.startActivity(new Intent(mContext, MainCourseActivity.class));
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/bundle.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                        }
                        break;
                    case "304": //单课程
                        // Single courses: busId 0 opens the course screen with its fixed title,
                        // otherwise the ware page with busId as rid.
                        if (0L == bean.getBusId()) {
                            MainCourseActivity.start(mContext, "推课程");
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/ware.html?cid=&rid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                        }
                        break;
                    case "305"://商品
                        // Same structure as orders: evaluation for "87", then the goods list or
                        // the item page by busId, or the order detail when serviceId is usable.
                        if ("87".equals(bean.getActionType())) { //评价
                            ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                        } else {
                            if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                if (0L == bean.getBusId()) {
                                    GoodsActivity.start(mContext, "商品");
                                } else {
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                }
                            } else {
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        break;
                    case "306": //导入会员卡
                        // Same structure again, with the member-card list or the member-card item
                        // page as the busId targets.
                        if ("87".equals(bean.getActionType())) { //评价
                            ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                        } else {
                            if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                if (0L == bean.getBusId()) {
                                    ShopManagerVipCardActivity.start(mContext);
                                } else {
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/vipItem.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                }
                            } else {
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        break;
                    case "601"://名片
                        // Card visits always open the card editor; the record's ids are not
                        // passed.
                        mContext.startActivity(new Intent(mContext, CardEditActivity.class));
                        break;
                    case "701"://拨打电话
                        try {
                            // ACTION_DIAL only opens the dialer with the number from actionVal
                            // filled in, so no call is placed; any failure to start it, such as no
                            // dialer being available, shows a failure toast instead.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + bean.getActionVal());
                            intent.setData(data);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            ToastMySystem.makeText(mContext, ("拨打电话失败"), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "702"://复制
                        // Copies the visitor's name as plain text labelled "wxName" and confirms
                        // with a toast.
                        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip;
                        myClip = ClipData.newPlainText("wxName", bean.getVisitorName());
                        myClipboard.setPrimaryClip(myClip);
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();

                        // After the toast, WXAPI.shareText is called with a fixed greeting.
                        WXAPI.shareText("您好");
                        break;
                    case "404": //名片相册
                        // A nonzero busId opens that card photo's detail through the Kotlin
                        // companion start; 0 opens the photo list page.
                        if (0L != bean.getBusId()) {
                            LookBitmapDetailsActivity.Companion.start(mContext, bean.getBusId());
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/lookpicList.html", EasyHttp.getBaseUrl()), true);
                        }
                        break;
                    case "205":
                    case "206":
                    case "207":
                        // Types 205 to 207 carry a JSON ActionValBean in actionVal; an empty
                        // actionVal does nothing.
                        if (!TextUtils.isEmpty(bean.getActionVal())) {
                            try {
                                Gson gson = new Gson();
                                // Any failure while parsing or reading the parsed bean is caught
                                // below and only printed, leaving the tap with no effect.
                                MarketDataBaseEntity.ActionValBean cardBean = gson.fromJson(bean.getActionVal(), MarketDataBaseEntity.ActionValBean.class);

                                if ("video".equals(cardBean.getType())) {
                                    Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                    // Video paths are passed through AppConstant.getCdnUrl, while
                                    // the image branch passes fileUrl to the viewer unchanged.
                                    intent.putExtra("videopath", AppConstant.getCdnUrl(cardBean.getFileUrl()));
                                    intent.putExtra("videoname", "");
                                    mContext.startActivity(intent);
                                } else {
                                    // A new detached ImageView serves only as the viewer's source
                                    // view; LargeImgLoader loads the image.
                                    new XPopup.Builder(mContext)
                                            .asImageViewer(new ImageView(mContext), cardBean.getFileUrl(), new LargeImgLoader()).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "204"://工作圈
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/mycolleague.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    case "202": //相册链接
                        // Same parsing as 205 to 207, but an empty actionVal opens the card's
                        // photo page built from vCardInfo's card id.
                        if (!TextUtils.isEmpty(bean.getActionVal())) {
                            try {
                                Gson gson = new Gson();
                                MarketDataBaseEntity.ActionValBean cardBean = gson.fromJson(bean.getActionVal(), MarketDataBaseEntity.ActionValBean.class);
                                if ("video".equals(cardBean.getType())) {
                                    Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                    intent.putExtra("videopath", AppConstant.getCdnUrl(cardBean.getFileUrl()));
                                    intent.putExtra("videoname", "");
                                    mContext.startActivity(intent);
                                } else {
                                    new XPopup.Builder(mContext)
                                            .asImageViewer(new ImageView(mContext), cardBean.getFileUrl(), new LargeImgLoader()).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/myphoto.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        }
                        break;
                    case "203"://视频链接
                        // Video links always open the video player, whatever type the parsed bean
                        // reports; an empty actionVal opens the card's video page.
                        if (!TextUtils.isEmpty(bean.getActionVal())) {
                            try {
                                Gson gson = new Gson();
                                MarketDataBaseEntity.ActionValBean cardBean = gson.fromJson(bean.getActionVal(), MarketDataBaseEntity.ActionValBean.class);
                                Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                intent.putExtra("videopath", AppConstant.getCdnUrl(cardBean.getFileUrl()));
                                intent.putExtra("videoname", "");
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/myvideo.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        }
                        break;
                    case "807": // 测评量表
                        // The assessment URL depends on both actionType and scaleType; url starts
                        // empty and is only filled by a matching scaleType case.
                        String url = "";
                        if ("00".equals(bean.getActionType())) {
                            switch (bean.getScaleType()) {
                                case "01":
                                    // busId is concatenated into a path parameter that is already
                                    // percent-encoded, so it needs no further escaping.
                                    url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" +
                                            bean.getBusId() + "%26channel%3D";
                                    break;
                                case "02":
                                    url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d"
                                            + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    break;
                                case "03":
                                    url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d"
                                            + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    break;
                            }
                        } else if ("84".equals(bean.getActionType())) {
                            switch (bean.getScaleType()) {
                                case "01":
                                    // For actionType "84", serviceId "0" falls back to the same
                                    // entry page as "00", while any other serviceId opens the
                                    // result page with serviceId as browserRecordId and busId as
                                    // the module id.
                                    if ("0".equals(bean.getServiceId())) {
                                        url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" +
                                                bean.getBusId() + "%26channel%3D";
                                    } else {
                                        url = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637717722778#/module/moduleResult?browserRecordId=" +
                                                bean.getServiceId() + "&moduleId=" + bean.getBusId() + "&channel=WJYBOY";
                                    }

                                    break;
                                case "02":
                                    url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d"
                                            + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    break;
                                case "03":
                                    // Same split for scale type 03: serviceId "0" gives the entry
                                    // page, anything else the plate result page for that record.
                                    if ("0".equals(bean.getServiceId())) {
                                        url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d"
                                                + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    } else {
                                        url = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637718046762#/V2.9/plate/result?plateId=" +
                                                bean.getBusId() + "&channel=WJYBOY&browserRecordId=" + bean.getServiceId();
                                    }
                                    break;
                            }
                        } else {
                            // This break leaves the whole busType switch, so action types other
                            // than "00" and "84" never reach the web view below.
                            break;
                        }
                        // Reached only for actionType "00" or "84".
                        MyWebViewActivity.startToActivity(mContext, url);
                        break;
                }

            }
        });
    }

    /**
     * 获取新的 收雷id
     */
    public void getShareId(MarketDataBaseEntity bean) {
        // Asks the server for a new share id for this record's type and busId; nothing is
        // returned, and all navigation happens in the callback.
        GetRequest getRequest = EasyHttp.get("/api/operate/getNewShareIdByAccessBusId")
                .params("accessBusType", bean.getBusType())
                .params("busId", String.valueOf(bean.getBusId()));

        // Types 103 and 601 also send busStr, because these records are keyed by a string.
        if ("103".equals(bean.getBusType()) || "601".equals(bean.getBusType())) {
            getRequest.params("busStr", bean.getBusStr());
        }
        getRequest.execute(new SimpleCallBack<NewShareIdEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(NewShareIdEntity t) {
                        // A response whose isSuccess is false is ignored silently; only onError
                        // shows a toast.
                        if (t.isSuccess()) {
                            // A nonzero share id opens the share path analysis; otherwise the
                            // viewer list opens keyed by busStr for type 103 and by busId for
                            // every other type, including 601.
                            if (0 != t.getData().getNewShareId()) {
                                ShareThePathAnalyseActivity.start(mContext, String.valueOf(t.getData().getNewShareId()), true);
                            } else {
                                if ("103".equals(bean.getBusType())) {
                                    ViewRadarUserActivity.startBus(mContext, bean.getBusType(), String.valueOf(bean.getBusStr()), "查看");
                                } else {
                                    ViewRadarUserActivity.startBus(mContext, bean.getBusType(), String.valueOf(bean.getBusId()), "查看");
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Maps a bus type to its access type code by merging related types: "001" and "002" both give
     * "001002", "108" gives "108112", "305" gives "305307"; any type not listed, including 103,
     * 301 and 304, comes back unchanged.
     */
    public String getAccessBusType(String busType) {
        switch (busType) {
            case "001": // 信息
            case "002": // 视频
                return "001002";
            case "103": // 二级页
                return "103";
            case "108"://文件
                return "108112";
            case "301": //线索
                return "301";
            case "304": //单课程
                return "304";
            case "305"://商品
                return "305307";
            default:
                return busType;
        }
    }

    /**
     * 跳转到轨迹回放
     */
    private void clickTrackRoute(ImageView imgTrack, String fileId) {
        // Called on every bind, so the listener always replays the radar id of the currently bound
        // record in the web player page.
        imgTrack.setOnClickListener(v -> {
            String s = String.format("%s/pages/rrwebPlayer.html?radarId=%s", EasyHttp.getBaseUrl(), fileId);
            MyWebViewActivity.startToActivity(mContext, s);
        });
    }

    /**
     * 文件类型判断,是否预览
     */
    public void openPreview(String fileId) {
        // Asks the cloud service for preview info of one document_cloud file owned by the current
        // user, then chooses a viewer from the returned suffix.
        GetRequest getRequest = EasyHttp.get("/api/common/cloud/getPreviewInfo");
        getRequest.params("busType", "document_cloud");
        getRequest.params("fileId", fileId);
        getRequest.params("userId", String.valueOf(MyApplication.getInstance().getMyUserId()));
        getRequest.execute(new SimpleCallBack<FilePreviewInfo>() {
                    @Override
                    public void onSuccess(FilePreviewInfo baseResponse) {
                        // isVideo is checked first, so mp3 reaches the audio player only when
                        // isVideo accepts it; other media use the preview state, and non-media
                        // files go on to isPreview.
                        String suffix = baseResponse.getData().getSuffix();
                        if (CloudRes.getInstance().isVideo(suffix)) { // 音，视频文件
                            if ("mp3".equals(suffix)) {
                                Intent intent = new Intent(mContext, FolderAudioActivity.class);
                                // The audio player streams the download URL prefixed with the base
                                // URL and suffixed with isApp=1.
                                intent.putExtra("audiopath", EasyHttp.getBaseUrl() + baseResponse.getData().getDownloadUrl() + "?isApp=1");
                                intent.putExtra("audioname", baseResponse.getData().getFileName());
                                mContext.startActivity(intent);
                            } else {
                                // isPreview 0 means the video is not ready yet, so only a
                                // transcoding toast is shown; otherwise the preview URL plays.
                                if (baseResponse.getData().getIsPreview() == 0) {
                                    ToastMySystem.makeText(mContext, "转码中 , 请稍候查看", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                    intent.putExtra("videopath", EasyHttp.getBaseUrl() + baseResponse.getData().getPreviewUrl() + "?isApp=1");
                                    intent.putExtra("videoname", baseResponse.getData().getFileName());
                                    mContext.startActivity(intent);
                                }
                            }

                        } else if (CloudRes.getInstance().isPreview(suffix)) {//判断是否支持预览。
                            // Images open in a popup from the download URL; other previewable
                            // files open their pptPreviewUrl in the web view titled with the file
                            // name.
                            if (CloudRes.getInstance().isImage(suffix)) { //判断是否是图片文件
                                new XPopup.Builder(mContext)
                                        .asCustom(new ImagePreviewPop(mContext, EasyHttp.getBaseUrl() + baseResponse.getData().getDownloadUrl())).show();

                            } else {
                                MyWebViewActivity.startToActivity(mContext, baseResponse.getData().getPptPreviewUrl(), baseResponse.getData().getFileName());
                            }

                        } else {
                            // Files that are neither media nor previewable only produce a toast.
                            ToastMySystem.makeText(mContext, "该文件不支持预览", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The message is concatenated onto an empty string, so a null message
                        // shows as the text "null" rather than throwing.
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
        );
    }

    /**
     * Encrypts a UTF-8 string with AES in ECB mode with PKCS7 padding under a fixed key and
     * returns it Base64-encoded; any exception is printed and null is returned. Its only callers
     * embed the result in the diliater URL parameter.
     */
    private static String encrypt(String value) {
        try {
            String key = "AES_KEY_16_BYTES";
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(value.getBytes("utf-8"));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts whatever list is current, including the caller's list kept by setLists.
     */
    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the row's data binding; onBindViewHolder reaches every row view through it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRadarDetailBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the layout inflated in onCreateViewHolder, so the binding is created once per
            // holder and reused across binds.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
