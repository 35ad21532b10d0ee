/*
 * Feeds a list view of chat messages, drawing each with one of four row layouts. getItemViewType
 * maps every message to a type 0–3: centered tip, another user's message, new-message tip, or the
 * current user's own message. getView inflates a row for that type the first time and caches its
 * views in a holder kept in the row's tag, then fills it. Message rows choose picture, voice or
 * text by the prefix of the content string. setDataRefresh swaps in a shallow copy of a new list
 * and asks the view to redraw.
 */
package com.business.opportunities.websocket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.customview.CenterAlignImageSpan2;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.websocket.emojivertical.EmojiConversionUtils;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * 消息列表适配器
 */
public class TalkCourseAdapter extends BaseAdapter {

    /**
     * Held as an Activity rather than a plain Context because the image click handler calls
     * overridePendingTransition on it; it is also used for inflating, resources and Glide loads.
     */
    private final Activity context;
    /**
     * The constructor keeps the caller's list itself, so outside edits show through until the
     * first setDataRefresh replaces it with a copy.
     */
    private ArrayList<TalkMsgEntity> msgEntities;
    private LayoutInflater inflater;
    /**
     * Name colouring by group id is applied only when this and its userinfo are non-null;
     * otherwise the name colour is not set in getView.
     */
    private final TalkInitEntity talkInitEntity;

    public TalkCourseAdapter(Activity context, ArrayList<TalkMsgEntity> msgEntities, TalkInitEntity talkInitEntity) {
        this.msgEntities = msgEntities;
        this.talkInitEntity = talkInitEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored, keeping the current list and skipping the redraw.
     * ArrayList.clone copies only the list, not the entities, so later adds or removes on the
     * caller's list do not reach the adapter until the next call.
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntities) {
        if (msgEntities != null) {
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgEntities.clone();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return msgEntities == null ? 0 : msgEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; this relies on the list view only asking for positions below
        // getCount.
        return msgEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when messages are inserted or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay greater than the highest value getItemViewType returns (3). The list view
        // recycles convertView only among rows of the same type, which is what makes the holder
        // casts in getView valid.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // "groupMsg" messages are split by comparing the sender's uid with the current user's id.
        // Example: a groupMsg whose uid equals getMyUserId gives 3 (right layout), any other uid
        // gives 1. "new_message" gives 2, and any other type gives 0. The type must be non-null,
        // because switching on a null String throws NullPointerException. groupMsg entries also
        // need a non-null getUserOnline.
        if (msgEntities != null && position < msgEntities.size()) {
            final TalkMsgEntity talkMsgEntity = msgEntities.get(position);
            String type = talkMsgEntity.getType();
            switch (type) {
                case "groupMsg":
                    if (talkMsgEntity.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()) {
                        return 3;//自己
                    } else {
                        return 1;//他人
                    }
                case "new_message"://新消息提示
                    return 2;
                default:
                    return 0;
            }
        }
        // Reached only for positions outside the list. BaseAdapter's default returns 0, the tip
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same type decides both the layout to inflate and the holder class read back from a
        // recycled row's tag.
        int type = getItemViewType(position);
        final TalkMsgEntity talkMsgEntity = msgEntities.get(position);
        Log.i("Mira", "getView:我的聊天消息 " + talkMsgEntity.toString());
        Log.i("Mira", "getView:我的聊天类别 " + type);
        switch (type) {
            case 0:
                TipCenterViewHolder viewHolderTipCenter;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_tip_center, parent, false);
                    viewHolderTipCenter = new TipCenterViewHolder();
                    viewHolderTipCenter.tv_center_tip = convertView.findViewById(R.id.tv_center_tip);
                    convertView.setTag(viewHolderTipCenter);
                } else {
                    viewHolderTipCenter = (TipCenterViewHolder) convertView.getTag();
                }
                // Tip rows show the raw content with no image or emoji handling.
                viewHolderTipCenter.tv_center_tip.setText(talkMsgEntity.getContent());
                return convertView;
            case 1:
                TalkViewHolder viewHolderLeft;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_left1, parent, false);
                    viewHolderLeft = new TalkViewHolder();
                    viewHolderLeft.tv_chat_item_name = convertView.findViewById(R.id.tv_chat_item_name);
                    viewHolderLeft.tv_chat_item_content = convertView.findViewById(R.id.tv_chat_item_content);
                    viewHolderLeft.ll_record = convertView.findViewById(R.id.ll_record);
                    viewHolderLeft.tv_record_durling = convertView.findViewById(R.id.tv_record_durling);
                    viewHolderLeft.iv_chat_item = convertView.findViewById(R.id.iv_chat_item);
                    viewHolderLeft.iv_item_pirture = convertView.findViewById(R.id.iv_item_pirture);
                    viewHolderLeft.tv_chart_time = convertView.findViewById(R.id.tv_chart_time);
                    convertView.setTag(viewHolderLeft);
                } else {
                    viewHolderLeft = (TalkViewHolder) convertView.getTag();
                }
                // All three content views are hidden first because a recycled row keeps the
                // visibility left by its previous message. Each branch below then reveals only the
                // view it fills.
                String content = talkMsgEntity.getContent();
                viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                viewHolderLeft.iv_item_pirture.setVisibility(View.GONE);
                viewHolderLeft.ll_record.setVisibility(View.GONE);

                // Time, name and avatar are bound only when the sender is known. Without a sender
                // these views keep whatever the recycled row last showed.
                if (talkMsgEntity.getUserOnline() != null) {
                    String time = StringUtils.getSimpleDate(talkMsgEntity.getTimestamp());
                    viewHolderLeft.tv_chart_time.setText(time);//设置聊天框里的时间
                    viewHolderLeft.tv_chat_item_name.setText(talkMsgEntity.getUserOnline().getName());
                    String imageUrl_avatar = talkMsgEntity.getUserOnline().getAvatar();
                    GlideUtils.loadHeaderIcon(context, imageUrl_avatar, viewHolderLeft.iv_chat_item);
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        // Group id "5" and "4" each get a fixed highlight colour, and every other
                        // id gets the standard text colour resource.
                        if ("5".equals(talkMsgEntity.getUserOnline().getGroupid())) {
                            viewHolderLeft.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                        } else if ("4".equals(talkMsgEntity.getUserOnline().getGroupid())) {
                            viewHolderLeft.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                        } else {
                            viewHolderLeft.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                        }
                    }
                }
                //图片
                if (content.startsWith("img[") && content.contains("]")) {
                    String image = content.substring(4, content.length() - 1);//图片
                    String serverUrl = EasyHttp.getBaseUrl();
                    String route = image;//路径
                    String imgUrl = serverUrl + route;
                    final String url_big = imgUrl.replaceAll("!medium", "");
                    imgUrl = imgUrl.replace("!medium", "!small");
                    ((RequestBuilder) GlideUtils.load(context, imgUrl).dontAnimate()).into(viewHolderLeft.iv_item_pirture);
                    viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    viewHolderLeft.iv_item_pirture.setVisibility(View.VISIBLE);

                    // viewHolderLeft is assigned in both branches above, so it is not effectively
                    // final; this final copy lets the anonymous listener capture it.
                    final TalkViewHolder holderLeft = viewHolderLeft;
                    // A fresh listener is set on every bind so it captures this message's url_big
                    // rather than the one from the row's previous message.
                    viewHolderLeft.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);
                            // Passes the thumbnail's on-screen position and size alongside the
                            // full-size URL. overridePendingTransition(0, 0) turns off the default
                            // activity transition.
                            int[] location = new int[2];
                            holderLeft.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", holderLeft.iv_item_pirture.getWidth());
                            intent.putExtra("height", holderLeft.iv_item_pirture.getHeight());
                            context.startActivity(intent);
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio") && content.contains(",") && content.contains("]")) {//语音
                    int lastindex = content.lastIndexOf("]");
                    String voice = content.substring(6, lastindex);
                    String serverUrl = EasyHttp.getBaseUrl();
                    viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    // getAudioLength is parsed as an int several times; a null or non-numeric
                    // value throws NumberFormatException. The bubble width grows in buckets: 1
                    // gives 70dp, 2–5 gives 90dp, 6–15 gives 120dp, and anything else, including 0
                    // or negative, gives 150dp. Example: "8" shows 8" and a 120dp bubble.
                    viewHolderLeft.tv_record_durling.setText(Integer.parseInt(talkMsgEntity.getAudioLength()) + "\"");
                    int width;
                    if (Integer.parseInt(talkMsgEntity.getAudioLength()) == 1) {
                        width = PUtil.dip2px(context, 70);
                    } else if (Integer.parseInt(talkMsgEntity.getAudioLength()) > 1 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 5) {
                        width = PUtil.dip2px(context, 90);
                    } else if (Integer.parseInt(talkMsgEntity.getAudioLength()) > 5 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 15) {
                        width = PUtil.dip2px(context, 120);
                    } else {
                        width = PUtil.dip2px(context, 150);
                    }
                    // New layout params replace the bubble's own on every bind, fixing its width
                    // plus a 3dp top and 7dp left margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = PUtil.dip2px(context, 3);
                    layoutParams.leftMargin = PUtil.dip2px(context, 7);
                    viewHolderLeft.ll_record.setLayoutParams(layoutParams);
                    viewHolderLeft.ll_record.setVisibility(View.VISIBLE);
                } else {
                    // Empty content hides the text view but still sets an empty span below.
                    if (!TextUtils.isEmpty(content)) {
                        //匹配替换下标
                        content = content.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + content);
                        viewHolderLeft.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    }
                    Log.i("Mira", "我发的表情: " + content);
                    SpannableString stringExpression;
                    // The colour value is only tested for emptiness, never applied. When present,
                    // two spaces are prefixed and the first one (span 0..1) is replaced by the
                    // icon_danmu_ drawable at its minimum size. The second space separates the
                    // icon from the text.
                    if (!TextUtils.isEmpty(talkMsgEntity.getColor())) {
                        stringExpression = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + content);
                        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        stringExpression.setSpan(new CenterAlignImageSpan2(drawable), 0, 1, ImageSpan.ALIGN_BASELINE);
                    } else {
                        stringExpression = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + content);
                    }
                    viewHolderLeft.tv_chat_item_content.setText(stringExpression);
                    viewHolderLeft.iv_item_pirture.setVisibility(View.GONE);
                }
                return convertView;
            // New-message divider rows show the content text as given.
            case 2:
                NewMessageViewHolder newMessageViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_new_message_tip, parent, false);
                    newMessageViewHolder = new NewMessageViewHolder();
                    newMessageViewHolder.textViewTip = convertView.findViewById(R.id.message_tip);
                    convertView.setTag(newMessageViewHolder);
                } else {
                    newMessageViewHolder = (NewMessageViewHolder) convertView.getTag();
                }
                newMessageViewHolder.textViewTip.setText(talkMsgEntity.getContent());
                return convertView;
            // Same binding as the other-user case but with the right-hand layout. Note the voice
            // test here differs.
            case 3:
                TalkViewRightHolder viewHolderRight;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_talk_right, parent, false);
                    viewHolderRight = new TalkViewRightHolder();
                    viewHolderRight.tv_chat_item_name = convertView.findViewById(R.id.tv_chat_item_name);
                    viewHolderRight.tv_chat_item_content = convertView.findViewById(R.id.tv_chat_item_content);
                    viewHolderRight.iv_chat_item = convertView.findViewById(R.id.iv_chat_item);
                    viewHolderRight.ll_record = convertView.findViewById(R.id.ll_record);
                    viewHolderRight.mImgGif = convertView.findViewById(R.id.iv_audio);
                    viewHolderRight.tv_record_durling = convertView.findViewById(R.id.tv_record_durling);
                    viewHolderRight.iv_item_pirture = convertView.findViewById(R.id.iv_item_pirture);
                    viewHolderRight.tv_chart_time = convertView.findViewById(R.id.tv_chart_time);
                    convertView.setTag(viewHolderRight);
                } else {
                    viewHolderRight = (TalkViewRightHolder) convertView.getTag();
                }
                // The content views are reset for the same recycling reason as on the left side.
                viewHolderRight.tv_chat_item_content.setVisibility(View.GONE);
                viewHolderRight.iv_item_pirture.setVisibility(View.GONE);
                viewHolderRight.ll_record.setVisibility(View.GONE);
                String content2 = talkMsgEntity.getContent();
                if (talkMsgEntity.getUserOnline() != null) {
                    String time = StringUtils.getSimpleDate(talkMsgEntity.getTimestamp());
                    viewHolderRight.tv_chart_time.setText(time);//设置聊天框里的时间
                    viewHolderRight.tv_chat_item_name.setText(talkMsgEntity.getUserOnline().getName());
                    String imageUrl_avatar = talkMsgEntity.getUserOnline().getAvatar();
                    GlideUtils.loadHeaderIcon(context, imageUrl_avatar, viewHolderRight.iv_chat_item);
                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        if ("5".equals(talkMsgEntity.getUserOnline().getGroupid())) {
                            viewHolderRight.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                        } else if ("4".equals(talkMsgEntity.getUserOnline().getGroupid())) {
                            viewHolderRight.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                        } else {
                            viewHolderRight.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                        }
                    }
                }
                //图片
                if (content2.startsWith("img[") && content2.contains("]")) {
                    String image = content2.substring(4, content2.length() - 1);//图片
                    String serverUrl = EasyHttp.getBaseUrl();
                    String route = image;//路径
                    String imgUrl = serverUrl + route;
                    final String url_big = imgUrl.replaceAll("!medium", "");
                    imgUrl = imgUrl.replace("!medium", "!small");
                    ((RequestBuilder) GlideUtils.load(context, imgUrl).dontAnimate()).into(viewHolderRight.iv_item_pirture);

                    viewHolderRight.tv_chat_item_content.setVisibility(View.GONE);
                    viewHolderRight.iv_item_pirture.setVisibility(View.VISIBLE);
                    viewHolderRight.ll_record.setVisibility(View.GONE);

                    final TalkViewRightHolder holderRight = viewHolderRight;
                    viewHolderRight.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);
                            int[] location = new int[2];
                            holderRight.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", holderRight.iv_item_pirture.getWidth());
                            intent.putExtra("height", holderRight.iv_item_pirture.getHeight());
                            context.startActivity(intent);
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content2.startsWith("audio") && content2.contains("]")) {//语音
                    int lastindex = content2.lastIndexOf("]");
                    String voice = content2.substring(6, lastindex);
                    String serverUrl = EasyHttp.getBaseUrl();
                    viewHolderRight.tv_chat_item_content.setVisibility(View.GONE);
                    // The same duration buckets as the left side: 1 gives 70dp, 2–5 gives 90dp,
                    // 6–15 gives 120dp, otherwise 150dp. Parsing fails on null or non-numeric
                    // lengths.
                    viewHolderRight.tv_record_durling.setText(Integer.parseInt(talkMsgEntity.getAudioLength()) + "\"");
                    int width;
                    if (Integer.parseInt(talkMsgEntity.getAudioLength()) == 1) {
                        width = PUtil.dip2px(context, 70);
                    } else if (Integer.parseInt(talkMsgEntity.getAudioLength()) > 1 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 5) {
                        width = PUtil.dip2px(context, 90);
                    } else if (Integer.parseInt(talkMsgEntity.getAudioLength()) > 5 && Integer.parseInt(talkMsgEntity.getAudioLength()) <= 15) {
                        width = PUtil.dip2px(context, 120);
                    } else {
                        width = PUtil.dip2px(context, 150);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = PUtil.dip2px(context, 3);
                    layoutParams.leftMargin = PUtil.dip2px(context, 7);
                    viewHolderRight.ll_record.setLayoutParams(layoutParams);
                    viewHolderRight.ll_record.setVisibility(View.VISIBLE);
                } else {
                    // As on the left, "face[" is rewritten to "[" before emoji conversion, and
                    // empty content hides the bubble.
                    if (!TextUtils.isEmpty(content2)) {
                        //匹配替换下标
                        content2 = content2.replaceAll("face\\[", "\\[");
                        LLog.w("msg content:  " + content2);
                        viewHolderRight.tv_chat_item_content.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderRight.tv_chat_item_content.setVisibility(View.GONE);
                    }
                    Log.i("Mira", "我发的表情: " + content2);
                    SpannableString stringExpression;
                    // A non-empty colour again puts the icon_danmu_ image over the first of two
                    // prefixed spaces.
                    if (!TextUtils.isEmpty(talkMsgEntity.getColor())) {
                        stringExpression = EmojiConversionUtils.INSTANCE.getExpressionString(context, "  " + content2);
                        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = context.getResources().getDrawable(R.drawable.icon_danmu_);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        stringExpression.setSpan(new CenterAlignImageSpan2(drawable), 0, 1, ImageSpan.ALIGN_BASELINE);
                    } else {
                        stringExpression = EmojiConversionUtils.INSTANCE.getExpressionString(context, "" + content2);
                    }
                    viewHolderRight.tv_chat_item_content.setText(stringExpression);
                    viewHolderRight.iv_item_pirture.setVisibility(View.GONE);
                }

                return convertView;
        }
        // getItemViewType only produces 0–3, all handled above, so this return is not reached; it
        // would hand back convertView unfilled, possibly null.
        return convertView;
    }

    /**
     * Each holder caches the findViewById results for one layout and lives in the row's tag, so
     * recycled rows skip the lookups.
     */
    static class TipCenterViewHolder {
        TextView tv_center_tip;
    }

    static class TalkViewHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        LinearLayout ll_record;
        TextView tv_record_durling;
        RoundImageView iv_chat_item;
        ImageView iv_item_pirture;
        TextView tv_chart_time;
    }

    /**
     * Besides the left holder's views, this holder also keeps the GIF view with id iv_audio from
     * the right-hand layout.
     */
    static class TalkViewRightHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        RoundImageView iv_chat_item;
        GifImageView mImgGif;
        LinearLayout ll_record;
        TextView tv_record_durling;
        ImageView iv_item_pirture;
        TextView tv_chart_time;
    }

    /**
     * Holds the single text view of the new-message divider row.
     */
    static class NewMessageViewHolder {
        TextView textViewTip;
    }
}
