/*
 * Lists a shared clue's activity records, one row per ListBean, each with a time-and-location line
 * and a generated description sentence. onBindViewHolder first maps the record's channel code to a
 * display name. It then picks a sentence template from the operate code and business type, filling
 * in the sharer or referee name and the description title or URL. The part after the full-width
 * colon is highlighted, and tapping a row opens a web page or the share-information screen,
 * depending on the business type.
 */
package com.business.opportunities.adapter.shareclue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoSourceItemBinding;
import com.business.opportunities.entity.ShareClueDetailSourceEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailSourceAdapter extends RecyclerView.Adapter<ShareClueDetailSourceAdapter.ViewHolder> {

    Context mContext;
    /**
     * Records to show; replaced as a whole by setLists, never edited in place by the adapter.
     */
    List<ShareClueDetailSourceEntity.DataBean.ListBean> mLists;
    private String contact = "";

    public ShareClueDetailSourceAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws all rows.
     */
    public void setLists(List<ShareClueDetailSourceEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_clues_detail_item_info_source_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final ShareClueDetailSourceEntity.DataBean.ListBean item = mLists.get(position);

        // Channel codes map to fixed display names. "0" and "01" are different strings, and a code
        // not listed (such as "8") leaves the name empty, so the record line ends with 通过 and
        // nothing after it.
        String channelName = "";
        switch (item.getChannelType()) {
            case "0":
                channelName = "其他(可能包含网址)";
                break;
            case "1":
                channelName = "手机微信(网址)";
                break;
            case "2":
                channelName = "手机(H5)";
                break;
            case "3":
                channelName = "电脑(网址)";
                break;
            case "4":
                channelName = "小程序其他";
                break;
            case "5":
                channelName = "空中授课APP";
                break;
            case "6":
                channelName = "空中课堂APP";
                break;
            case "7":
                channelName = "知多宝APP";
                break;
            case "9":
                channelName = "电脑微信(网址)";
                break;
            case "01":
                channelName = "群聊会话";
                break;
            case "02":
                channelName = "单人聊天会话";
                break;
            case "03":
                channelName = "公众号文章";
                break;
            case "04":
                channelName = "公众号菜单";
                break;
            case "05":
                channelName = "公众号会话";
                break;
            case "06":
                channelName = "公众号其他";
                break;
            case "07":
                channelName = "小程序码";
                break;
            case "08":
                channelName = "小程序二维码";
                break;
            case "09":
                channelName = "小程序搜索";
                break;
            case "10":
                channelName = "小程序最近使用";
                break;
            case "11":
                channelName = "微信聊天";
                break;
        }
        // Fills the template in order: start time formatted as year/month/day hour:minute, then
        // IP, then address in parentheses, then channel name.
        viewHolder.binding.TvRecordTime.setText(String.format("%s在%s(%s)通过%s", DateTimeUtils.format(item.getGmtStart(), "yyyy/MM/dd HH:mm"), item.getIp(), item.getAddress(), channelName));

        String value = "";
        // The sharer name is used first and the referee name is the fallback; if both are empty,
        // the templates without a sharer are chosen below.
        String shareUser = TextUtils.isEmpty(item.getShareUserName()) ? item.getRefereeUserName() : item.getShareUserName();
        // The title is preferred as the shown content; the URL is used only when the title is
        // empty.
        String content = TextUtils.isEmpty(item.getBusDescription().getTitle()) ? item.getBusDescription().getUrl() : item.getBusDescription().getTitle();
        // Operate "0" yields browse sentences, "1" yields purchase, fill-in and registration
        // sentences, and any other code handles only the verbatim-content and membership-card
        // types. A business type missing from the chosen branch leaves value as the empty string.
        switch (item.getOperate()) {
            case "0":
                switch (item.getBusType()) {
                    case "0":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了页面：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的页面：%s", shareUser, content);
                        }
                        break;
                    case "1":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了资讯：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的资讯：%s", shareUser, content);
                        }
                        break;
                    case "2":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了短视频：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的短视频：%s", shareUser, content);
                        }
                        break;
                    case "3":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了课程：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的课程：%s", shareUser, content);
                        }
                        break;
                    case "4":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了商品：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的商品：%s", shareUser, content);
                        }
                        break;
                    case "5":
                        if (TextUtils.isEmpty(shareUser)) {
                            // Forms, and courseware below, fall back to a placeholder word when
                            // content is empty, so the highlighted tail is never blank.
                            value = String.format("浏览了表单：%s", TextUtils.isEmpty(content) ? "表单" : content);
                        } else {
                            value = String.format("浏览了%s分享的表单：%s", shareUser, TextUtils.isEmpty(content) ? "表单" : content);
                        }
                        break;
                    case "6":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = "注册了新账号";
                        } else {
                            value = String.format("在%s的分享下，注册了新账号", shareUser);
                        }
                        break;
                    // These types show content verbatim, with no template and usually no colon, so
                    // they end up as plain text.
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        value = content;
                        break;
                    case "10":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了课件：%s", TextUtils.isEmpty(content) ? "课件" : content);
                        } else {
                            value = String.format("浏览了%s分享的课件：%s", shareUser, TextUtils.isEmpty(content) ? "课件" : content);
                        }
                        break;
                    case "11":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("浏览了课程包：%s", content);
                        } else {
                            value = String.format("浏览了%s分享的课程包：%s", shareUser, content);
                        }
                        break;
                    case "13":
                        value = "购买了会员卡";
                        break;
                }
                break;
            case "1":
                switch (item.getBusType()) {
                    case "3":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("购买了课程：%s", TextUtils.isEmpty(content) ? "课程" : content);
                        } else {
                            value = String.format("购买了%s分享的课程：%s", shareUser, TextUtils.isEmpty(content) ? "课程" : content);
                        }
                        break;
                    case "4":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("购买了商品：%s", TextUtils.isEmpty(content) ? "商品" : content);
                        } else {
                            value = String.format("购买了%s分享的商品：%s", shareUser, TextUtils.isEmpty(content) ? "商品" : content);
                        }
                        break;
                    case "5":
                        if (TextUtils.isEmpty(shareUser)) {
                            // Form and course-package purchases use only the title with a
                            // placeholder fallback, never the URL that content may hold.
                            value = String.format("填写了表单：%s", TextUtils.isEmpty(item.getBusDescription().getTitle()) ? "表单" : item.getBusDescription().getTitle());
                        } else {
                            value = String.format("填写了%s分享的表单：%s", shareUser, TextUtils.isEmpty(item.getBusDescription().getTitle()) ? "表单" : item.getBusDescription().getTitle());
                        }
                        break;
                    case "6":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = "注册了新账号";
                        } else {
                            value = String.format("在%s的分享下，注册了新账号", shareUser);
                        }
                        break;
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        value = content;
                        break;
                    case "11":
                        if (TextUtils.isEmpty(shareUser)) {
                            value = String.format("购买了课程包课程：%s", TextUtils.isEmpty(item.getBusDescription().getTitle()) ? "课程包" : item.getBusDescription().getTitle());
                        } else {
                            value = String.format("购买了%s分享的课程包课程：%s", shareUser, TextUtils.isEmpty(item.getBusDescription().getTitle()) ? "课程包" : item.getBusDescription().getTitle());
                        }
                        break;
                    case "13":
                        value = "购买了会员卡";
                        break;
                }
                break;
            default:
                switch (item.getBusType()) {
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                        value = content;
                        break;
                    case "13":
                        value = "购买了会员卡";
                        break;
                }
                break;
        }
        // Plain text is used when there is nothing to highlight: a null value, a value equal to
        // the raw title, or one without the full-width colon.
        if (value == null || value.equals(item.getBusDescription().getTitle()) || !value.contains("：")) {
            viewHolder.binding.TvDetail.setText(value);
        } else {
            SpannableString ss = new SpannableString(value);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4F91FF"));//需要设置的颜色
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

            // Colour and bold run from just after the first full-width colon to the end. For
            // 浏览了资讯：ABC the colon is at index 5, so ABC at indexes 6 to 8 is styled.
            ss.setSpan(span, value.indexOf("：") + 1, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(styleSpan, value.indexOf("：") + 1, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            viewHolder.binding.TvDetail.setText(ss);
        }

        // The listener is reset on every bind because holders are recycled. Business types with no
        // case here (4, 6 to 9, 12, 13) do nothing on tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getBusType()) {
                    case "0": {
                        // Generic pages open their raw description URL, but only if one is
                        // present.
                        if (!TextUtils.isEmpty(item.getBusDescription().getUrl())) {
                            MyWebViewActivity.startToActivity(mContext, item.getBusDescription().getUrl());
                        }
                        break;
                    }
                    case "1":
                    case "2": {
                        if (!TextUtils.isEmpty(item.getBusId())) {
                            // Articles and short videos open the share-information screen in
                            // information mode, keyed by service id and business id.
                            ShareInformationActivity.startToActivity(mContext, item.getBusDescription().getServiceId(), "information", item.getBusId());
                        }
                        break;
                    }
                    case "3": {
                        if (!TextUtils.isEmpty(item.getBusId())) {
                            // Courses open the site's info page, built as the HTTP client's base
                            // URL followed by /pages/info.html?cid= and the business id.
                            String url = String.format("%s/pages/info.html?cid=%s", EasyHttp.getBaseUrl(), item.getBusId());
                            MyWebViewActivity.startToActivity(mContext, url);
                        }
                        break;
                    }
                    case "5": {
                        if (!TextUtils.isEmpty(item.getBusId())) {
                            // Forms open the share-information screen in editform mode, passing
                            // the description title as the last argument.
                            ShareInformationActivity.startToActivity(mContext, item.getBusDescription().getServiceId(), "editform", item.getBusDescription().getTitle());
                        }
                        break;
                    }
                    case "10":
                    case "11": {
                        if (!TextUtils.isEmpty(item.getBusId())) {
                            // Courseware and course packages open the same info page as courses.
                            String url = String.format("%s/pages/info.html?cid=%s", EasyHttp.getBaseUrl(), item.getBusId());
                            MyWebViewActivity.startToActivity(mContext, url);
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per record, with no extra trailing cell.
        return mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutCluesDetailItemInfoSourceItemBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the data-binding object to the inflated view once per holder, so later binds
            // reuse it without looking up the views again.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
