/*
 * Shows a group chat as a RecyclerView list with one row per IM message. Each row uses one of
 * eleven layouts, chosen by content type and by whether another member or the current user sent
 * it. Two parallel lists drive the adapter: datas holds the SDK Message objects and extradatas
 * holds per-row state (sender side, unread count, send status, audio flag, system text). Every
 * position indexes both lists, so they must stay the same length and order. onBindViewHolder fills
 * each row, starts avatar, thumbnail, voice and file downloads, and adds @mention spans, often in
 * SDK callbacks. It forwards every tap to the single OnClickListener the host sets.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.customview.CenterAlignImageSpan;
import com.business.opportunities.employees.customview.RoundBackGroundColorSpan;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.employees.entity.IM_GroupEntity;
import com.business.opportunities.entity.NoticeItemBean;
import com.business.opportunities.employees.utils.CopyFileShowerUtil;
import com.business.opportunities.employees.utils.CopyPicShowerUtil;
import com.business.opportunities.employees.utils.CopyShowerUtil;
import com.business.opportunities.employees.utils.CopyVoiceShowerUtil;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.MyRoundImageView;
import com.business.opportunities.employees.widget.NiceImageView;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.widget.ScreenUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

/**
 * The adapter implements TbsReaderView.ReaderCallback so that showfile can pass the adapter itself
 * to each TbsReaderView it creates for file previews.
 */
public class IM_GroupConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TbsReaderView.ReaderCallback {

    private List<UserInfo> allmemberlist;
    /**
     * Holds the Message for each row. Position i here must describe the same row as position i in
     * extradatas, because binding reads both lists with the same index.
     */
    protected List<Message> datas = new ArrayList<>();
    /**
     * Holds per-row display state in step with datas. isIsother picks the left or right layout,
     * getUnreadnum and getSendstatus feed the footer of own rows, isIsplayaudio picks the voice
     * icon, and getCustommessage fills system rows.
     */
    protected List<IM_GroupEntity> extradatas = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Own-message view types are numbered 1 to 5. The other-member type of the same kind is that
     * number plus 10, so MY_TEXT_ITEM 1 pairs with OTHER_TEXT_ITEM 11. NO_DATA_ITEM 100 is the
     * centered system-line row used for everything that has no bubble.
     */
    public static final int MY_TEXT_ITEM = 1;
    public static final int MY_PIC_ITEM = 2;
    public static final int MY_AUDIO_ITEM = 3;
    public static final int MY_FILE_ITEM = 4;
    public static final int MY_NOTICE_ITEM = 5;
    public static final int OTHER_TEXT_ITEM = 11;
    public static final int OTHER_PIC_ITEM = 12;
    public static final int OTHER_AUDIO_ITEM = 13;
    public static final int OTHER_FILE_ITEM = 14;
    public static final int OTHER_NOTICE_ITEM = 15;
    public static final int NO_DATA_ITEM = 100;
    private Context context;
    /**
     * This listener receives every avatar, footer, mention, popup, audio, file and notice action.
     * Set it through setOnClickListener before rows can be tapped.
     */
    private OnClickListener onClickListener;
    /**
     * Group size that is compared with each own message's unread count to choose the footer text.
     * It is 0 until setAllgroupnum is called.
     */
    private int allgroupnum;
    /**
     * ID of the current user. DealatMemessagefromlist compares each mention target with it and
     * highlights mentions of this user instead of making them clickable.
     */
    private long myuserId;

    public int getAllgroupnum() {
        return allgroupnum;
    }

    public void setAllgroupnum(int allgroupnum) {
        this.allgroupnum = allgroupnum;
    }

    public boolean isIsgroupManager() {
        return isgroupManager;
    }

    public void setIsgroupManager(boolean isgroupManager) {
        this.isgroupManager = isgroupManager;
    }

    /**
     * Passed to the copy popups of other members' text and picture rows. It also decides whether
     * other members' voice and file rows get a popup at all.
     */
    private boolean isgroupManager;//是否为群主

    /**
     * Only a context is needed to build the adapter. The member list, group size, user ID,
     * listener and data all come from setters afterwards.
     */
    public IM_GroupConversationAdapter(Context context) {
        this.context = context;
        this.allgroupnum = allgroupnum;
        this.myuserId = myuserId;

        allmemberlist = new ArrayList<>();
        // The inflater is created once from the constructor's context and reused for every row
        // type in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Maps each view type to a layout and its holder. Own text, picture, voice and file rows reuse
     * the private-chat layouts. Notices and all other-member rows use group layouts. Any
     * unrecognised type falls back to the system-line row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == OTHER_TEXT_ITEM) {
            // Each branch inflates with attachToRoot false, because RecyclerView attaches the
            // returned row itself.
            View view = getInflater().inflate(R.layout.employees_im_item_group_othertext, parent, false);
            return new ViewHolder_Other_Text(view);
        } else if (viewType == MY_TEXT_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_private_mytext, parent, false);
            return new ViewHolder_My_Text(view);
        } else if (viewType == OTHER_PIC_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_group_otherpic, parent, false);
            return new ViewHolder_Other_Pic(view);
        } else if (viewType == MY_PIC_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_private_mypic, parent, false);
            return new ViewHolder_My_Pic(view);
        } else if (viewType == OTHER_AUDIO_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_group_otheraudio, parent, false);
            return new ViewHolder_Other_Record(view);
        } else if (viewType == MY_AUDIO_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_private_myaudio, parent, false);
            return new ViewHolder_My_Record(view);
        } else if (viewType == OTHER_FILE_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_group_otherfile, parent, false);
            return new ViewHolder_Other_File(view);
        } else if (viewType == MY_FILE_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_private_myfile, parent, false);
            return new ViewHolder_My_File(view);
        } else if (viewType == OTHER_NOTICE_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_group_othernotice, parent, false);
            return new ViewHolder_Other_Notice(view);
        } else if (viewType == MY_NOTICE_ITEM) {
            View view = getInflater().inflate(R.layout.employees_im_item_group_mynotice, parent, false);
            return new ViewHolder_My_Notice(view);
        } else {
            View view = getInflater().inflate(R.layout.employees_im_item_nodata, parent, false);
            return new ViewHolder_Nodata(view);
        }
    }

    /**
     * Picks the row type from the message's content type together with the isIsother flag at the
     * same index in extradatas. Text whose whole body equals one of the two mute notices (group
     * muted for everyone, group unmuted) becomes a system line. Event notifications, prompts and
     * unlisted content types also become system lines. File and video share the file row. For
     * example, an image with isIsother true gives OTHER_PIC_ITEM 12.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.get(position).getContentType() == ContentType.text && !extradatas.get(position).isIsother()) {
            // The TextContent casts here depend on the ContentType.text check at the start of the
            // same condition. Only exact matches of the two mute notices are diverted; text that
            // merely contains them stays a normal bubble.
            if (!((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言") &&
                    !((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")) {
                return MY_TEXT_ITEM;
            } else {
                return NO_DATA_ITEM;
            }
        } else if (datas.get(position).getContentType() == ContentType.text && extradatas.get(position).isIsother()) {
            if (!((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言") &&
                    !((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")) {
                return OTHER_TEXT_ITEM;
            } else {
                return NO_DATA_ITEM;
            }
        } else if (datas.get(position).getContentType() == ContentType.image && !extradatas.get(position).isIsother()) {
            return MY_PIC_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.image && extradatas.get(position).isIsother()) {
            return OTHER_PIC_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.voice && !extradatas.get(position).isIsother()) {
            return MY_AUDIO_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.voice && extradatas.get(position).isIsother()) {
            return OTHER_AUDIO_ITEM;
        } else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video)
                && extradatas.get(position).isIsother()) {
            // Video is given the file layout. Binding then shows it with a generic icon and no
            // preview.
            return OTHER_FILE_ITEM;
        } else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video)
                && !extradatas.get(position).isIsother()) {
            return MY_FILE_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.custom && !extradatas.get(position).isIsother()) {
            return MY_NOTICE_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.custom && extradatas.get(position).isIsother()) {
            return OTHER_NOTICE_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.eventNotification) {
            // Event notifications and prompts have no bubble. They use the system-line row, which
            // reads their own text during binding.
            return NO_DATA_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.prompt) {
            return NO_DATA_ITEM;
        }
        return NO_DATA_ITEM;
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it do not notify the
     * RecyclerView until one of the notify-calling methods runs.
     */
    public List<Message> getDatas() {
        return datas;
    }

    /**
     * Returns the live state list. As with getDatas, editing it directly leaves the list on screen
     * stale until a refresh.
     */
    public List<IM_GroupEntity> getExtradatas() {
        return extradatas;
    }

    /**
     * Sets the ID used to recognise the current user's own mentions. Call it before text rows are
     * bound, or their highlighting compares against 0.
     */
    public void setMyuserId(long myuserId) {
        this.myuserId = myuserId;
    }

    /**
     * Stores the caller's list by reference. It is read only when rendering messages that mention
     * everyone.
     */
    public void setAllmemberlist(List<UserInfo> allmemberlist) {
        this.allmemberlist = allmemberlist;
    }

    /**
     * Replaces both backing lists with the caller's list objects and redraws everything. Both
     * lists must be the same size: getItemCount follows datas, while binding reads extradatas at
     * the same position.
     */
    public void setDatas(List<Message> datas, List<IM_GroupEntity> extradatas) {
        this.datas = datas;
        this.extradatas = extradatas;
        notifyDataSetChanged();
    }

    /**
     * Appends both batches at the end. The pairing holds only if the two batches have the same
     * length.
     */
    public void addDatas(List<Message> datas, List<IM_GroupEntity> extradatas) {
        this.datas.addAll(datas);
        this.extradatas.addAll(extradatas);
        notifyDataSetChanged();
    }

    /**
     * Removes the same index from both lists so later rows keep their pairing. An out-of-range
     * index throws at the first remove, before either list changes.
     */
    public void RemoveOneData(int index) {
        this.datas.remove(index);
        this.extradatas.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Prepends both batches at index 0, so every existing row moves down by the batch size. A full
     * refresh follows because every position changed.
     */
    public void addHeadDatas(List<Message> datas, List<IM_GroupEntity> extradatas) {
        this.datas.addAll(0, datas);
        this.extradatas.addAll(0, extradatas);
        notifyDataSetChanged();
    }

    /**
     * Adds one message and its state at the end of both lists together.
     */
    public void addOneData(Message data, IM_GroupEntity extradata) {
        this.datas.add(data);
        this.extradatas.add(extradata);
        notifyItemChanged(datas.size());
    }

    /**
     * Replaces only the message. The state at that position is kept, so the row's side, footer and
     * send icon still come from the old extradata.
     */
    public void changeOneData(int position, Message data) {
        this.datas.set(position, data);
        notifyDataSetChanged();
    }

    //更改status
    public void changeOneReadState(int position, IM_GroupEntity extradata) {
        // Swaps in new per-row state, such as the unread count, send status or audio flag, and
        // rebinds only that row.
        this.extradatas.set(position, extradata);
        notifyItemChanged(position);
    }

    /**
     * Replaces the whole state list. It must still line up index for index with datas, or binding
     * reads the wrong row's state or runs past the end.
     */
    public void ReflashExtradata(List<IM_GroupEntity> extradatas) {
        this.extradatas = extradatas;
        notifyDataSetChanged();
    }

    /**
     * Fills the row at position according to its holder type. Each branch repeats the same steps:
     * show the timestamp when needed, load the avatar, fill the content, and wire up the taps. Own
     * rows also show the read footer and the send-status icon. Many steps finish in SDK or network
     * callbacks after this method returns. Every listener captures position as it was at bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder_Other_Text) {  //左边文本消息
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                // Both timestamps are divided by 1000 before subtracting, so the gap is counted in
                // whole seconds and must be more than 180 to show the time. For example, a
                // previous message at 10:00:00 and this one at 10:03:00 gives 180, so the time is
                // hidden; 10:03:01 gives 181, so it is shown.
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }
            // The holder is cast once here. Later lines in this branch use either this local or a
            // fresh cast of holder; both are the same object.
            ViewHolder_Other_Text viewHolder_other_text = (ViewHolder_Other_Text) holder;
            ((ViewHolder_Other_Text) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            // An hd path containing svg is downloaded and parsed by getdownloadsvgstr. Any other
            // value, including null or empty, goes to Glide as BASE_URL plus hd, with the default
            // portrait drawn if loading fails.
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_other_text.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_other_text.riv_avatar);
            }

            //设置内容
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            // The text is read by serializing the content to JSON and parsing it into
            // IMMegContentBean. It can come back null or empty, and only non-empty text is
            // shortened and checked for emoji.
            boolean isallemoji = false;
            if (!TextUtils.isEmpty(gettextcontent)) {
                // Text longer than 500 characters is cut to its first 500 before emoji detection
                // and span building, so any mention after that point gets no span.
                if (gettextcontent.length() > 500) {
                    gettextcontent = gettextcontent.substring(0, 500);
                }
                //先判断是否都是表情
                boolean isAllface = TextUtils.isEmpty(Pattern.compile("(\\[.*?\\])").matcher(gettextcontent).replaceAll(""));
                //判断表情是否多于3个
                String str = gettextcontent.replaceAll("\\[", "");
                // Counts the [ characters as the length lost when they are removed. The text
                // counts as all emoji only if removing every [..] token leaves nothing and there
                // are at most three [ characters. For example, [smile][wink] has two, so
                // isallemoji is true; four tokens give 4 > 3, so the normal size is used.
                boolean ismoreface = gettextcontent.length() - str.length() > 3;//是否多于3
                if (isAllface && !ismoreface) {
                    isallemoji = true;
                } else {
                    isallemoji = false;
                }
                // face[ is rewritten to [ only after the test above. Text such as face[smile]
                // therefore leaves the letters face behind in that test and is never treated as
                // all emoji.
                gettextcontent = gettextcontent.replaceAll("face\\[", "\\[");
            }

            SpannableString spannableStr;
            // All-emoji text uses the larger expression images. Either helper returns a
            // SpannableString, which the mention helpers then add spans to and set on the view.
            if (isallemoji) {
                spannableStr = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableStr = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            // Other members' text goes through DealatMemessage, which highlights mentions of the
            // current user. Own text uses Dealatmessage, which adds read-receipt icons instead.
            DealatMemessage(viewHolder_other_text.tv_content, gettextcontent, spannableStr, datas.get(position));

            //根据是否为群主构建弹窗
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context, viewHolder_other_text.tv_content, isgroupManager);
            // This final copy lets the popup callbacks capture the shortened, rewritten text that
            // is passed to onTextInfoBackClickListener.
            final String finalGettextcontent = gettextcontent;
            // The recall option hands the listener the row position and its text, the forward
            // option hands it the position, and each closes the popup afterwards.
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    // position is the value captured when this row was bound, not a lookup made at
                    // tap time.
                    onClickListener.onTextInfoBackClickListener(position, finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                @Override
                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });
            //点击头像
            viewHolder_other_text.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //长按头像添加@
            viewHolder_other_text.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    // Returning true consumes the long press, so the avatar's click handler does
                    // not also fire.
                    return true;
                }
            });

            //设置名字和签名
            viewHolder_other_text.tv_name.setText(datas.get(position).getFromUser().getNickname());
            // Only other-member layouts show a name and signature; own rows have no such views.
            viewHolder_other_text.tv_signature.setText(datas.get(position).getFromUser().getSignature());

            //点击事件
            viewHolder_other_text.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row reports the position to onAllItemClickListener.
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Text) {  //右边文本消息
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_My_Text viewHolder_my_text = (ViewHolder_My_Text) holder;
            // The timestamp text is always set; only its visibility depends on the three-minute
            // gap above.
            viewHolder_my_text.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Own avatars follow the same SVG-or-Glide choice as other members' avatars.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_my_text.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_my_text.riv_avatar);
            }
            //点击头像
            viewHolder_my_text.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Own avatars respond to a tap but have no long-press mention handler.
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //对内容进行处理
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            boolean isallemoji = false;
            // Same 500-character cut, emoji test and face[ rewrite as in the other-member text
            // row.
            if (!TextUtils.isEmpty(gettextcontent)) {
                if (gettextcontent.length() > 500) {
                    gettextcontent = gettextcontent.substring(0, 500);
                }
                //先判断是否都是表情
                boolean isAllface = TextUtils.isEmpty(Pattern.compile("(\\[.*?\\])").matcher(gettextcontent).replaceAll(""));
                //判断表情是否多于3个
                String str = gettextcontent.replaceAll("\\[", "");
                boolean ismoreface = gettextcontent.length() - str.length() > 3;//是否多于3
                if (isAllface && !ismoreface) {
                    isallemoji = true;
                } else {
                    isallemoji = false;
                }
                gettextcontent = gettextcontent.replaceAll("face\\[", "\\[");
            }
            SpannableString spannableStr;
            if (isallemoji) {
                spannableStr = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableStr = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            // Own text goes through Dealatmessage. Its mention icons show whether each mentioned
            // member has read this message.
            Dealatmessage(viewHolder_my_text.tv_content, gettextcontent, spannableStr, datas.get(position));
            //长按复制框
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context, viewHolder_my_text.tv_content, true);
            // Own text always passes true to CopyShowerUtil instead of isgroupManager.
            final String finalGettextcontent = gettextcontent;
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onTextInfoBackClickListener(position, finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                @Override
                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });

            //对多少人已阅读进行处理
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Read footer rules: an unread count of 0 shows all read in grey; a count below
                // allgroupnum shows that many unread in blue; a count equal to or above it shows
                // all unread. For example, with allgroupnum 8: 0 gives all read, 3 gives 3 unread,
                // and 8 gives all unread.
                viewHolder_my_text.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                viewHolder_my_text.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                viewHolder_my_text.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_text.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                viewHolder_my_text.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_text.tv_read_info.setText("全部未读");
            }

            //根据发送状态决定图标
            if (extradatas.get(position).getSendstatus() == 0) {
                // Send status 0 hides the icon with INVISIBLE, so it keeps its space in the
                // layout. Status 1 shows the sending image and status 2 shows the failure image.
                viewHolder_my_text.giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                viewHolder_my_text.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_text.giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                viewHolder_my_text.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_text.giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }

            //对***人未读***点击
            viewHolder_my_text.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the footer asks the listener to show who has read this row.
                    onClickListener.onReadPersonClickListener(position);
                }
            });

            //点击事件
            viewHolder_my_text.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the whole own text row reports its position, just as on other
                    // members' rows.
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if (holder instanceof ViewHolder_Other_Pic) {  //左边图片
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                // Same three-minute rule for showing the time, applied to the picture row.
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_Other_Pic viewHolder_other_pic = (ViewHolder_Other_Pic) holder;
            ((ViewHolder_Other_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Other members' avatars on picture rows load the same way as on text rows.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_other_pic.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_other_pic.riv_avatar);
            }
            //点击头像
            viewHolder_other_pic.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap and a long press on the avatar both report only the position; the
                    // listener looks up the sender.
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //长按头像添加@
            viewHolder_other_pic.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });

            //设置名字和签名
            viewHolder_other_pic.tv_name.setText(datas.get(position).getFromUser().getNickname());
            // The name and signature come straight from the sender's UserInfo on the message.
            viewHolder_other_pic.tv_signature.setText(datas.get(position).getFromUser().getSignature());

            //对图片内容显示进行操作
            ImageContent content = (ImageContent) datas.get(position).getContent();
            // The thumbnail is downloaded through the SDK. Size, image and popup are all set
            // inside the callback, and only when the result code i is 0.
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    Log.i("IMLog", "content.getWidth(): " + content.getWidth());
                    Log.i("IMLog", "content.getHeight(): " + content.getHeight());
                    if (i == 0) {
                        // The limit is the screen width minus 93dp, used for both width and
                        // height. For example, on a 1080px screen where dp2px gives 279, the limit
                        // is 801. A 1600x900 image becomes 801 wide and 801*900/1600 = 450 high; a
                        // 600x1200 image becomes 801 high and 400 wide.
                        int maxw = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int maxh = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int width = maxw, height = maxh;
                        // Landscape images are limited by width and all others, including squares,
                        // by height. Images below the limit keep their own size. The multiply
                        // comes before the divide, so the scaled side rounds down once.
                        if (content.getWidth() > content.getHeight()) {
                            if (content.getWidth() < maxw) {
                                width = content.getWidth();
                                height = content.getHeight();
                            } else {
                                width = maxw;
                                height = width * content.getHeight() / content.getWidth();
                            }
                        } else {
                            if (content.getHeight() < maxh) {
                                width = content.getWidth();
                                height = content.getHeight();
                            } else {
                                height = maxh;
                                width = height * content.getWidth() / content.getHeight();
                            }
                        }

                        Log.i("IMLog", "变化后.getWidth(): " + width);
                        Log.i("IMLog", "变化后.getHeight(): " + height);
                        // The picture gets 5dp left and 8dp top margins here, while the
                        // own-picture row uses a 3dp top margin.
                        LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(width, height);
                        layoutparam.leftMargin = ScreenUtils.dp2px(context, 5);
                        layoutparam.topMargin = ScreenUtils.dp2px(context, 8);
                        ((ViewHolder_Other_Pic) holder).niv_pic.setLayoutParams(layoutparam);
                        // Glide loads the downloaded thumbnail file, not the full-size image.
                        GlideUtils.load(context, file)
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_Other_Pic) holder).niv_pic);

                        //根据是否为群主构建弹窗
                        CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context, ((ViewHolder_Other_Pic) holder).niv_pic, isgroupManager);
                        // The popup is attached only after a successful download. Its recall
                        // option reports through onInfoBackClickListener, not the text variant.
                        copyPicShowerUtil.setOnClickListener(new CopyPicShowerUtil.OnClickListener() {
                            @Override
                            public void onDialogInfoBackClickListener() {
                                onClickListener.onInfoBackClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }

                            @Override
                            public void onDialogInfoForwdingClickListener() {
                                onClickListener.onInfoForwdingClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }
                        });
                    }
                }
            });
            // A picture tap goes through NoFastClickListener's onSingleClick before reaching
            // onPicClickListener.
            viewHolder_other_pic.niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    onClickListener.onPicClickListener(position);
                }
            });

            //整体点击
            viewHolder_other_pic.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the whole picture row reports its position.
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Pic) {  //右边图片
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_My_Pic viewHolder_my_pic = (ViewHolder_My_Pic) holder;
            ((ViewHolder_My_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Own picture rows load the avatar by the same rule as every other row.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_my_pic.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_my_pic.riv_avatar);
            }
            viewHolder_my_pic.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //对多少人已读进行处理
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Same read-footer rule as the own text row, comparing the unread count with
                // allgroupnum.
                viewHolder_my_pic.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                viewHolder_my_pic.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                viewHolder_my_pic.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_pic.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                viewHolder_my_pic.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_pic.tv_read_info.setText("全部未读");
            }
            viewHolder_my_pic.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the footer of an own picture asks the listener for the list of
                    // readers.
                    onClickListener.onReadPersonClickListener(position);
                }
            });

            //对图片内容显示进行操作
            ImageContent content = (ImageContent) datas.get(position).getContent();
            // Same download and sizing as the other-member picture row, except for a 3dp top
            // margin and a popup always built with true.
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    if (i == 0) {
                        int maxw = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int maxh = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int width = maxw, height = maxh;
                        if (content.getWidth() > content.getHeight()) {
                            if (content.getWidth() < maxw) {
                                width = content.getWidth();
                                height = content.getHeight();
                            } else {
                                width = maxw;
                                height = width * content.getHeight() / content.getWidth();
                            }
                        } else {
                            if (content.getHeight() < maxh) {
                                width = content.getWidth();
                                height = content.getHeight();
                            } else {
                                height = maxh;
                                width = height * content.getWidth() / content.getHeight();
                            }
                        }

                        LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(width, height);
                        layoutparam.leftMargin = ScreenUtils.dp2px(context, 5);
                        layoutparam.topMargin = ScreenUtils.dp2px(context, 3);
                        ((ViewHolder_My_Pic) holder).niv_pic.setLayoutParams(layoutparam);
                        GlideUtils.load(context, file)
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_My_Pic) holder).niv_pic);

                        //根据是否为群主构建弹窗
                        CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context, ((ViewHolder_My_Pic) holder).niv_pic, true);
                        copyPicShowerUtil.setOnClickListener(new CopyPicShowerUtil.OnClickListener() {
                            @Override
                            public void onDialogInfoBackClickListener() {
                                onClickListener.onInfoBackClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }

                            @Override
                            public void onDialogInfoForwdingClickListener() {
                                onClickListener.onInfoForwdingClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }
                        });
                    }
                }
            });

            //根据发送状态决定图标
            if (extradatas.get(position).getSendstatus() == 0) {
                // Same send-status icon rule as the own text row: 0 hidden, 1 sending, 2 failed.
                viewHolder_my_pic.giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                viewHolder_my_pic.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_pic.giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                viewHolder_my_pic.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_pic.giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }
            viewHolder_my_pic.niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    // Own pictures open through the same single-click path as other members'
                    // pictures.
                    onClickListener.onPicClickListener(position);
                }
            });

            //整体点击
            viewHolder_my_pic.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_Record) {  //左边音频
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_Other_Record viewHolder_other_record = (ViewHolder_Other_Record) holder;
            ((ViewHolder_Other_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Voice rows load the avatar in the same way as text and picture rows.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_other_record.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_other_record.riv_avatar);
            }

            //根据是否为群主构建弹窗
            if (isgroupManager) {
                // Other members' voice rows get a recall-only popup, and only when isgroupManager
                // is true. Its callback has no forward option.
                CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context, viewHolder_other_record.ll_record, isgroupManager);
                copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                    @Override
                    public void onDialogInfoBackClickListener() {
                        onClickListener.onInfoBackClickListener(position);
                        copyVoiceShowerUtil.dismissdialog();
                    }
                });
            }

            //点击头像
            viewHolder_other_record.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //长按头像添加@
            viewHolder_other_record.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the avatar reports the position to onAvatarLongClickListener
                    // and consumes the event.
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });

            //设置名字和签名
            viewHolder_other_record.tv_name.setText(datas.get(position).getFromUser().getNickname());
            viewHolder_other_record.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            // The VoiceContent cast relies on getItemViewType having sent only ContentType.voice
            // messages to this holder.
            VoiceContent content = (VoiceContent) datas.get(position).getContent();

            //音频初始化
            if (extradatas.get(position).isIsplayaudio()) {
                // The icon is chosen from the row's isplayaudio flag in extradatas. A rebound row
                // therefore shows the playing or idle icon from stored state, not from any player.
                viewHolder_other_record.iv_audio.setImageResource(R.drawable.gif_im_audio);
            } else {
                viewHolder_other_record.iv_audio.setImageResource(R.drawable.ic_record_play_3_new);
            }
            //对音频内容显示进行操作
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    // The duration text and bubble width are set only after the voice file
                    // downloads successfully. The bubble is made visible whether or not the
                    // download succeeds.
                    if (i == 0) {
                        ((ViewHolder_Other_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        int recordwidth;
                        // Bubble width steps with the duration: exactly 1 gives 70dp, 2 to 5 gives
                        // 90dp, 6 to 15 gives 120dp, and anything else, including 0 or more than
                        // 15, gives 150dp. For example, an 8-second clip gets a 120dp bubble.
                        if (content.getDuration() == 1) {
                            recordwidth = PUtil.dip2px(context, 70);
                        } else if (content.getDuration() > 1 && content.getDuration() <= 5) {
                            recordwidth = PUtil.dip2px(context, 90);
                        } else if (content.getDuration() > 5 && content.getDuration() <= 15) {
                            recordwidth = PUtil.dip2px(context, 120);
                        } else {
                            recordwidth = PUtil.dip2px(context, 150);
                        }
                        // Height stays WRAP_CONTENT, so only the width follows the duration.
                        LinearLayout.LayoutParams ll_recordparam = new LinearLayout.LayoutParams(recordwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Other members' bubbles get an 8dp top margin; the own bubble's params
                        // set none.
                        ll_recordparam.topMargin = PUtil.dip2px(context, 8);
                        ((ViewHolder_Other_Record) holder).ll_record.setLayoutParams(ll_recordparam);
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });
            viewHolder_other_record.ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new MediaPlayer is created on every tap and handed to the listener
                    // together with the row's current playing flag. The adapter keeps no reference
                    // to it.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });

            //点击事件
            viewHolder_other_record.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row outside the bubble reports its position to
                    // onAllItemClickListener.
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Record) {  //右边音频
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_My_Record viewHolder_my_record = (ViewHolder_My_Record) holder;
            ((ViewHolder_My_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Own voice rows load the avatar by the same SVG-or-Glide rule.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_my_record.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_my_record.riv_avatar);
            }

            //点击头像
            viewHolder_my_record.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //根据是否为群主构建弹窗
            CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context, viewHolder_my_record.ll_record, true);
            // Own voice rows always get the recall popup, built with true.
            copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyVoiceShowerUtil.dismissdialog();
                }
            });

            //对多少人已阅读进行处理
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Same read footer as the other own rows.
                viewHolder_my_record.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                viewHolder_my_record.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                viewHolder_my_record.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_record.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                viewHolder_my_record.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_record.tv_read_info.setText("全部未读");
            }
            viewHolder_my_record.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            //音频初始化
            if (extradatas.get(position).isIsplayaudio()) {
                // Own rows use the right-facing versions of the playing and idle icons.
                viewHolder_my_record.iv_audio.setImageResource(R.drawable.gif_im_audio_right);
            } else {
                viewHolder_my_record.iv_audio.setImageResource(R.drawable.ic_record_play_3_right);
            }
            //根据发送状态决定图标
            if (extradatas.get(position).getSendstatus() == 0) {
                // Same send-status icon rule as the own text row.
                viewHolder_my_record.giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                viewHolder_my_record.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_record.giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                viewHolder_my_record.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_record.giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }

            VoiceContent content = (VoiceContent) datas.get(position).getContent();
            //对音频内容显示进行操作
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    // Logs the result code, the message and the file path before the same success
                    // check as the other-member voice row.
                    Log.i("IMLog", "下载i: " + i + " s: " + s);
                    Log.i("IMLog", "下载file.getPath(): " + (file != null ? file.getPath() : null));
                    if (i == 0) {
                        ((ViewHolder_My_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        int recordwidth;
                        if (content.getDuration() == 1) {
                            recordwidth = PUtil.dip2px(context, 70);
                        } else if (content.getDuration() > 1 && content.getDuration() <= 5) {
                            recordwidth = PUtil.dip2px(context, 90);
                        } else if (content.getDuration() > 5 && content.getDuration() <= 15) {
                            recordwidth = PUtil.dip2px(context, 120);
                        } else {
                            recordwidth = PUtil.dip2px(context, 150);
                        }
                        // Same duration-to-width steps as the other-member voice row, without the
                        // top margin.
                        LinearLayout.LayoutParams ll_recordparam = new LinearLayout.LayoutParams(recordwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ((ViewHolder_My_Record) holder).ll_record.setLayoutParams(ll_recordparam);
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });
            viewHolder_my_record.ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As on other members' voice rows, each tap creates a fresh player for the
                    // listener.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });
            //点击事件
            viewHolder_my_record.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_File) {  //左边文件
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_Other_File viewHolder_other_file = (ViewHolder_Other_File) holder;
            // The file row's time text uses the same formatter as every other row.
            viewHolder_other_file.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_other_file.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_other_file.riv_avatar);
            }

            //根据是否为群主构建弹窗
            if (isgroupManager) {
                // As with voice, other members' file rows get a popup only when isgroupManager is
                // true. CopyFileShowerUtil takes a CopyVoiceShowerUtil.OnClickListener.
                CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context, viewHolder_other_file.ll_file, isgroupManager);
                copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                    @Override
                    public void onDialogInfoBackClickListener() {
                        onClickListener.onInfoBackClickListener(position);
                        copyFileShowerUtil.dismissdialog();
                    }
                });
            }

            //根据文件类型进行操作
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent FileContent = (FileContent) datas.get(position).getContent();
                // The icon comes from the first extension found anywhere in the name, checked in
                // the order ppt, doc, xls, pdf. Names ending in pptx, docx or xlsx already match
                // the shorter extension. For example, plan.docx gets the Word icon and notes.txt
                // gets the generic one.
                if (FileContent.getFileName().contains(".ppt") || FileContent.getFileName().contains(".pptx")) {
                    viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (FileContent.getFileName().contains(".doc") || FileContent.getFileName().contains(".docx")) {
                    viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (FileContent.getFileName().contains(".xls") || FileContent.getFileName().contains(".xlsx")) {
                    viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (FileContent.getFileName().contains(".pdf")) {
                    viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                // The file name is shown in full; the extension is only used for the icon and the
                // preview choice.
                viewHolder_other_file.tv_filename.setText(FileContent.getFileName());
                // The size text comes from FileSizeUtil.FormetFileSize applied to the size the
                // content reports.
                viewHolder_other_file.tv_filesize.setText(FileSizeUtil.FormetFileSize(FileContent.getFileSize()));
                // showfile either places an inline preview in fl_show or reveals tv_show_fail,
                // depending on the extension.
                showfile(FileContent, datas.get(position), viewHolder_other_file.fl_show, viewHolder_other_file.tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                // Video content gets the generic icon and the text 未知 (unknown) for both name and
                // size. No preview is attempted.
                viewHolder_other_file.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                viewHolder_other_file.tv_filename.setText("未知");
                viewHolder_other_file.tv_filesize.setText("未知");
            }

            //点击头像
            viewHolder_other_file.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar taps on file rows report position like every other row.
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //长按头像添加@
            viewHolder_other_file.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });

            //设置名字和签名
            viewHolder_other_file.tv_name.setText(datas.get(position).getFromUser().getNickname());
            // The signature text comes from the sender's UserInfo.
            viewHolder_other_file.tv_signature.setText(datas.get(position).getFromUser().getSignature());

            //点击文件
            viewHolder_other_file.ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content type is checked again at tap time. Files go to
                    // onFileClickListener, while video only shows a toast saying preview is not
                    // supported.
                    if (datas.get(position).getContentType() == ContentType.file) {
                        onClickListener.onFileClickListener(position);
                    } else {
                        ToastUtils.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //事件
            viewHolder_other_file.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the whole row reports its position to the listener.
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_File) {  //右边文件
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_My_File viewHolder_my_file = (ViewHolder_My_File) holder;
            // Own file rows show the time under the same three-minute rule.
            viewHolder_my_file.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_my_file.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_my_file.riv_avatar);
            }

            //点击头像
            viewHolder_my_file.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //可复制部分
            Log.i("IMLog", "是否为空: " + (viewHolder_my_file.ll_file == null));
            // Own file rows always get the recall popup, built with true.
            CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context, viewHolder_my_file.ll_file, true);
            copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyFileShowerUtil.dismissdialog();
                }
            });

            //对多少人已阅读进行处理
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Same read-footer rule for own files.
                viewHolder_my_file.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                viewHolder_my_file.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                viewHolder_my_file.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_file.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                viewHolder_my_file.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_file.tv_read_info.setText("全部未读");
            }

            //根据发送状态决定图标
            if (extradatas.get(position).getSendstatus() == 0) {
                // Same send-status rule for own files.
                viewHolder_my_file.giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                viewHolder_my_file.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_file.giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                viewHolder_my_file.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_file.giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }

            //根据文件类型进行操作
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent FileContent = (FileContent) datas.get(position).getContent();
                if (FileContent.getFileName().contains(".ppt") || FileContent.getFileName().contains(".pptx")) {
                    viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (FileContent.getFileName().contains(".doc") || FileContent.getFileName().contains(".docx")) {
                    viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (FileContent.getFileName().contains(".xls") || FileContent.getFileName().contains(".xlsx")) {
                    viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (FileContent.getFileName().contains(".pdf")) {
                    viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                // Same icon, name, size and preview handling as the other-member file row.
                viewHolder_my_file.tv_filename.setText(FileContent.getFileName());
                viewHolder_my_file.tv_filesize.setText(FileSizeUtil.FormetFileSize(FileContent.getFileSize()));
                showfile(FileContent, datas.get(position), viewHolder_my_file.fl_show, viewHolder_my_file.tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                viewHolder_my_file.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                viewHolder_my_file.tv_filename.setText("未知");
                viewHolder_my_file.tv_filesize.setText("未知");
            }

            //点击文件
            viewHolder_my_file.ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getContentType() == ContentType.file) {
                        // The same tap-time split as before: files open, video shows the toast.
                        onClickListener.onFileClickListener(position);
                    } else {
                        ToastUtils.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //对***人已读进行点击
            viewHolder_my_file.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the read footer asks the listener to show the readers of this file.
                    onClickListener.onReadPersonClickListener(position);
                }
            });

            //事件
            viewHolder_my_file.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_Notice) {  //左边公告
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_Other_Notice viewHolder_other_notice = (ViewHolder_Other_Notice) holder;
            // Notice rows set the time text the same way as bubble rows.
            viewHolder_other_notice.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Notice avatars follow the same loading rule.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_other_notice.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_other_notice.riv_avatar);
            }

            //解析公告内容
            NoticeItemBean noticeItemBean = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("text"), NoticeItemBean.class);
            // The notice body is the text value of the custom content, parsed by Gson into
            // NoticeItemBean. When the result is null, nothing in the notice area is updated.
            if (null != noticeItemBean) {
                viewHolder_other_notice.tv_title.setText(noticeItemBean.getTitle());
                viewHolder_other_notice.tv_text_content.setText(noticeItemBean.getContent());
                // Attached pictures are shown as follows: none hides ll_pic; exactly one fills the
                // first slot and hides the second; two or more fill both slots with the first two
                // paths and ignore the rest. Each path is prefixed with BASE_URL.
                if (noticeItemBean.getSourcePath() != null && noticeItemBean.getSourcePath().size() > 0) {
                    viewHolder_other_notice.ll_pic.setVisibility(View.VISIBLE);
                    if (noticeItemBean.getSourcePath().size() == 1) {
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(0))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_other_notice.niv_pic_one);
                        viewHolder_other_notice.niv_pic_two.setVisibility(View.GONE);
                    } else {
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(0))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_other_notice.niv_pic_one);
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(1))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_other_notice.niv_pic_two);
                        // The second slot is shown again here because a recycled holder may have
                        // hidden it for a one-picture notice.
                        viewHolder_other_notice.niv_pic_two.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no source paths the whole picture strip is hidden.
                    viewHolder_other_notice.ll_pic.setVisibility(View.GONE);
                }
            }

            //点击头像
            viewHolder_other_notice.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar taps report the position.
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //长按头像添加@
            viewHolder_other_notice.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the avatar reports position and consumes the event, as on
                    // other rows.
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });

            //设置名字和签名
            viewHolder_other_notice.tv_name.setText(datas.get(position).getFromUser().getNickname());
            // Name and signature come from the sender's UserInfo.
            viewHolder_other_notice.tv_signature.setText(datas.get(position).getFromUser().getSignature());

            //点击公告
            viewHolder_other_notice.ll_notice_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click passes the notice ID from the bean that was parsed when this row
                    // was bound.
                    onClickListener.onNoticeClickListener(position, noticeItemBean.getNoticeId());
                }
            });
        } else if (holder instanceof ViewHolder_My_Notice) {  //右边公告
            //以下是对时间轴进行处理
            if (position == 0) {
                ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > 60 * 3) {
                    ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ViewHolder_My_Notice viewHolder_my_notice = (ViewHolder_My_Notice) holder;
            // Own notice rows follow the same time rule.
            viewHolder_my_notice.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            //对头像进行处理
            String hd = datas.get(position).getFromUser().getExtra("hd");
            if (hd != null && !hd.equals("") && hd.contains("svg")) {//值存在
                // Own notice avatars load in the same way.
                getdownloadsvgstr(AppConstant.BASE_URL + hd, viewHolder_my_notice.riv_avatar);
            } else {
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(viewHolder_my_notice.riv_avatar);
            }

            //点击头像
            viewHolder_my_notice.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            //解析公告内容
            Log.i("IMLog", "datas.get(position).getContent()2: " + ((CustomContent) datas.get(position).getContent()).getStringValue("text"));
            // Same Gson parsing of the custom content's text value as in the other-member notice
            // row.
            NoticeItemBean noticeItemBean = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("text"), NoticeItemBean.class);
            if (null != noticeItemBean) {
                viewHolder_my_notice.tv_title.setText(noticeItemBean.getTitle());
                viewHolder_my_notice.tv_text_content.setText(noticeItemBean.getContent());
                if (noticeItemBean.getSourcePath() != null && noticeItemBean.getSourcePath().size() > 0) {
                    // Same picture-strip rule as the other-member notice: zero, one, or the first
                    // two paths.
                    viewHolder_my_notice.ll_pic.setVisibility(View.VISIBLE);
                    if (noticeItemBean.getSourcePath().size() == 1) {
                        Log.i("IMLog", "图片: " + AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(0));
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(0))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_my_notice.niv_pic_one);
                        viewHolder_my_notice.niv_pic_two.setVisibility(View.GONE);
                    } else {
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(0))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_my_notice.niv_pic_one);
                        GlideUtils.load(context, AppConstant.BASE_URL + noticeItemBean.getSourcePath().get(1))
                                .dontAnimate()
                                .error(R.drawable.image_default)
                                .into(viewHolder_my_notice.niv_pic_two);
                        viewHolder_my_notice.niv_pic_two.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder_my_notice.ll_pic.setVisibility(View.GONE);
                }
            }

            //对多少人已阅读进行处理
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Own notices also show the read footer, using the same rule against allgroupnum.
                viewHolder_my_notice.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                viewHolder_my_notice.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                viewHolder_my_notice.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_notice.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                viewHolder_my_notice.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                viewHolder_my_notice.tv_read_info.setText("全部未读");
            }

            //根据发送状态决定图标
            if (extradatas.get(position).getSendstatus() == 0) {
                // Same send-status icon rule as the other own rows.
                viewHolder_my_notice.giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                viewHolder_my_notice.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_notice.giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                viewHolder_my_notice.giv_send_status.setVisibility(View.VISIBLE);
                viewHolder_my_notice.giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }
            viewHolder_my_notice.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the footer reports the position for the reader list.
                    onClickListener.onReadPersonClickListener(position);
                }
            });

            //点击公告
            viewHolder_my_notice.ll_notice_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The notice ID comes from the bean parsed at bind time.
                    onClickListener.onNoticeClickListener(position, noticeItemBean.getNoticeId());
                }
            });

        } else if (holder instanceof ViewHolder_Nodata) {  //无数据
            Log.i("IMLog", "datas.get(position).getContentType(): " + datas.get(position).getContentType());
            // System-line rows work as follows. Event notifications show their event text and
            // prompts show their prompt text, each hiding the line when the text is empty. The two
            // mute notices show the matched text. Any other content type shows the row's
            // custommessage from extradatas, if there is one, and otherwise hides the line.
            if (datas.get(position).getContentType() == ContentType.eventNotification) {
                EventNotificationContent mMessageContent = (EventNotificationContent) datas.get(position).getContent();
                // The null check comes before reading the text; the empty check compares with an
                // empty string.
                if (mMessageContent != null && !mMessageContent.getEventText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((EventNotificationContent) datas.get(position).getContent()).getEventText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            } else if (datas.get(position).getContentType() == ContentType.prompt) {
                PromptContent mMessageContent = (PromptContent) datas.get(position).getContent();
                // Prompt content is handled the same way as event notifications, using
                // getPromptText.
                if (mMessageContent != null && !mMessageContent.getPromptText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((PromptContent) datas.get(position).getContent()).getPromptText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            } else if (datas.get(position).getContentType() == ContentType.text) {
                // Only the two exact mute texts reach this branch, because getItemViewType sends
                // only those text messages to the system-line row.
                if (((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText("该群开启了全员禁言");
                } else if (((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText("该群关闭了全员禁言");
                }
            } else if (extradatas.get(position).getCustommessage() != null && !extradatas.get(position).getCustommessage().equals("")) {
                ((ViewHolder_Nodata) holder).tv_eventtext.setText(extradatas.get(position).getCustommessage());
                ViewHolder_Nodata holder_nodata = (ViewHolder_Nodata) holder;
                // The re-edit link appears only for the custom message that reads 你撤回了一条消息 (you
                // recalled a message). Its tap reports the position to onReeditClickListener.
                if (extradatas.get(position).getCustommessage().equals("你撤回了一条消息")) {
                    holder_nodata.tv_reedit.setVisibility(View.VISIBLE);
                } else {
                    holder_nodata.tv_reedit.setVisibility(View.GONE);
                }
                // The line is shown here because a recycled system-line row may have been hidden
                // before.
                holder_nodata.tv_eventtext.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
            }
            ((ViewHolder_Nodata) holder).tv_reedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReeditClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows datas alone; a null or empty list gives 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Returns the inflater created in the constructor, used by onCreateViewHolder for every row.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Callbacks the host implements. Every method receives the adapter position captured at bind
     * time, except onAtPersonClickListener, which receives the mentioned user instead.
     */
    public interface OnClickListener {
        void onAvatarClickListener(int position);//头像点击

        void onAvatarLongClickListener(int position);//头像长按

        void onReadPersonClickListener(int position);//已读人数点击

        void onTextInfoBackClickListener(int position, String textcontent);//文本撤回

        void onInfoForwdingClickListener(int position);//转发

        void onInfoBackClickListener(int position);//其他撤回

        /**
         * Called from a picture tap through NoFastClickListener.
         */
        void onPicClickListener(int position);

        /**
         * isplaying is the row's isplayaudio flag at tap time, and mediaPlayer is a newly created
         * player.
         */
        void onAudioClickListener(int position, boolean isplaying, MediaPlayer mediaPlayer);

        /**
         * Called only for ContentType.file rows; video rows show a toast instead.
         */
        void onFileClickListener(int position);

        void onReeditClickListener(int position);//重新编辑

        void onAllItemClickListener(int position);//整个部分的点击

        void onAtPersonClickListener(UserInfo getuserInfo);//艾特点击

        /**
         * nid is the notice ID parsed from the custom content's text value.
         */
        void onNoticeClickListener(int position, int nid);//公告点击

        void onCopyInfoClickListener(int position);//拷贝点击

    }

    /**
     * Common base for all eleven holders. It adds nothing to RecyclerView.ViewHolder, and
     * onBindViewHolder tells the holders apart with instanceof.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns whatever listener was last set, or null if none was.
     */
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * The listener replaces any earlier one. Rows already bound pick up the new one because the
     * handlers read the field at tap time.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //左边文本
    public class ViewHolder_Other_Text extends Baseviewholder {

        /**
         * The time label is shown for the first row and after gaps of more than three minutes, and
         * hidden otherwise.
         */
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        TextView tv_content;


        /**
         * Looks up the other-member text row's views once per inflated layout; every later bind
         * reuses these references.
         */
        public ViewHolder_Other_Text(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    //右边文本
    public class ViewHolder_My_Text extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        TextView tv_content;
        TextView tv_read_info;

        /**
         * Own text rows have no name or signature views, but add the send-status GIF view and the
         * read footer.
         */
        public ViewHolder_My_Text(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            giv_send_status = itemView.findViewById(R.id.giv_send_status);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_read_info = itemView.findViewById(R.id.tv_read_info);
        }
    }


    //左边图片
    public class ViewHolder_Other_Pic extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        MyRoundImageView niv_pic;

        /**
         * tv_name and tv_signature show the sender; niv_pic gets new layout params on each
         * successful thumbnail download.
         */
        public ViewHolder_Other_Pic(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            niv_pic = itemView.findViewById(R.id.niv_pic);
        }
    }

    //右边图片
    public class ViewHolder_My_Pic extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        MyRoundImageView niv_pic;
        TextView tv_read_info;

        /**
         * Own picture rows add the send-status icon and read footer to the picture views.
         */
        public ViewHolder_My_Pic(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            giv_send_status = itemView.findViewById(R.id.giv_send_status);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            niv_pic = itemView.findViewById(R.id.niv_pic);
            tv_read_info = itemView.findViewById(R.id.tv_read_info);
        }
    }

    //左边音频
    public class ViewHolder_Other_Record extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;

        /**
         * ll_record is both the tap target for playback and the anchor for the voice popup. Its
         * width is reset after each successful download.
         */
        public ViewHolder_Other_Record(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            ll_record = itemView.findViewById(R.id.ll_record);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_record_durling = itemView.findViewById(R.id.tv_record_durling);

        }
    }

    //右边音频
    public class ViewHolder_My_Record extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;
        TextView tv_read_info;

        /**
         * Own voice rows add the send-status icon and read footer to the voice views.
         */
        public ViewHolder_My_Record(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            giv_send_status = itemView.findViewById(R.id.giv_send_status);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            ll_record = itemView.findViewById(R.id.ll_record);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_record_durling = itemView.findViewById(R.id.tv_record_durling);
            tv_read_info = itemView.findViewById(R.id.tv_read_info);


        }
    }

    //左边文件
    public class ViewHolder_Other_File extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        LinearLayout ll_file;
        ImageView iv_filetype;
        TextView tv_filename;
        TextView tv_filesize;
        FrameLayout fl_show;
        TextView tv_show_fail;

        /**
         * fl_show hosts the TbsReaderView preview, and tv_show_fail is revealed when no preview
         * can be shown.
         */
        public ViewHolder_Other_File(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            ll_file = itemView.findViewById(R.id.ll_file);
            iv_filetype = itemView.findViewById(R.id.iv_filetype);
            tv_filename = itemView.findViewById(R.id.tv_filename);
            tv_filesize = itemView.findViewById(R.id.tv_filesize);
            fl_show = itemView.findViewById(R.id.fl_show);
            tv_show_fail = itemView.findViewById(R.id.tv_show_fail);

        }
    }

    //右边文件
    public class ViewHolder_My_File extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        LinearLayout ll_file;
        ImageView iv_filetype;
        TextView tv_filename;
        TextView tv_filesize;
        FrameLayout fl_show;
        TextView tv_show_fail;
        TextView tv_read_info;

        /**
         * Own file rows have the same preview views as other members' file rows, plus the
         * send-status icon and read footer.
         */
        public ViewHolder_My_File(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            giv_send_status = itemView.findViewById(R.id.giv_send_status);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            ll_file = itemView.findViewById(R.id.ll_file);
            iv_filetype = itemView.findViewById(R.id.iv_filetype);
            tv_filename = itemView.findViewById(R.id.tv_filename);
            tv_filesize = itemView.findViewById(R.id.tv_filesize);
            fl_show = itemView.findViewById(R.id.fl_show);
            tv_show_fail = itemView.findViewById(R.id.tv_show_fail);
            tv_read_info = itemView.findViewById(R.id.tv_read_info);

        }
    }

    //左边公告
    public class ViewHolder_Other_Notice extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;

        //公告内容部分
        LinearLayout ll_notice_content;
        TextView tv_title;
        TextView tv_text_content;
        LinearLayout ll_pic;
        NiceImageView niv_pic_one;
        NiceImageView niv_pic_two;
        LinearLayout ll_bottomview;
        TextView tv_seedpersonnum;


        /**
         * ll_notice_content is the tap target for opening the notice; ll_pic holds the two picture
         * slots.
         */
        public ViewHolder_Other_Notice(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_signature = itemView.findViewById(R.id.tv_signature);

            ll_notice_content = itemView.findViewById(R.id.ll_notice_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_text_content = itemView.findViewById(R.id.tv_text_content);
            ll_pic = itemView.findViewById(R.id.ll_pic);
            niv_pic_one = itemView.findViewById(R.id.niv_pic_one);
            niv_pic_two = itemView.findViewById(R.id.niv_pic_two);
            ll_bottomview = itemView.findViewById(R.id.ll_bottomview);
            tv_seedpersonnum = itemView.findViewById(R.id.tv_seedpersonnum);

        }
    }

    //右边公告
    public class ViewHolder_My_Notice extends Baseviewholder {

        TextView tv_time;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;

        //公告内容部分
        LinearLayout ll_notice_content;
        TextView tv_title;
        TextView tv_text_content;
        LinearLayout ll_pic;
        NiceImageView niv_pic_one;
        NiceImageView niv_pic_two;
        LinearLayout ll_bottomview;
        TextView tv_seedpersonnum;
        TextView tv_read_info;

        /**
         * Own notice rows add the send-status icon and read footer to the notice views.
         */
        public ViewHolder_My_Notice(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            all_item = itemView.findViewById(R.id.all_item);
            giv_send_status = itemView.findViewById(R.id.giv_send_status);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);

            ll_notice_content = itemView.findViewById(R.id.ll_notice_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_text_content = itemView.findViewById(R.id.tv_text_content);
            ll_pic = itemView.findViewById(R.id.ll_pic);
            niv_pic_one = itemView.findViewById(R.id.niv_pic_one);
            niv_pic_two = itemView.findViewById(R.id.niv_pic_two);
            ll_bottomview = itemView.findViewById(R.id.ll_bottomview);
            tv_seedpersonnum = itemView.findViewById(R.id.tv_seedpersonnum);
            tv_read_info = itemView.findViewById(R.id.tv_read_info);

        }
    }

    //无数据
    public class ViewHolder_Nodata extends Baseviewholder {

        TextView tv_eventtext;
        TextView tv_reedit;

        /**
         * tv_eventtext carries every kind of system text; tv_reedit is made visible only for the
         * recall message.
         */
        public ViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);
            tv_eventtext = itemView.findViewById(R.id.tv_eventtext);
            tv_reedit = itemView.findViewById(R.id.tv_reedit);
        }
    }

    private void Dealatmessage(TextView textView, String finalGettextcontent, SpannableString spannableStr, Message message) {
        //设置textView可以点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTag(message);
        //如果是全体则取所有人
        if (message.isAtAll()) {
            //点击事件
            //匹配@所有人式样
            int atallStart_position = -1;
            List<Integer> atallstartpositionlist = new ArrayList<>();
            // Each search restarts one character past the previous hit, so every occurrence is
            // collected. A span covers 5 characters: @, the three characters of 所有人, and the
            // trailing space. For example, in hi @所有人 go the match is at 3 and the span is [3, 8).
            while ((atallStart_position = finalGettextcontent.indexOf("@所有人 ", atallStart_position + 1)) > -1) {
                atallstartpositionlist.add(atallStart_position);
            }
            if (atallstartpositionlist.size() > 0) {
                for (int i = 0; i < atallstartpositionlist.size(); i++) {
                    spannableStr.setSpan(new AtAllClick(), atallstartpositionlist.get(i), atallstartpositionlist.get(i) + 3 + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The @all spans are already on spannableStr, so the per-name pass adds to them rather
            // than replacing them.
            Dealatmessagefromlist(allmemberlist, message, finalGettextcontent, textView, spannableStr);
        } else {
            message.getAtUserList(new GetUserInfoListCallback() {
                @Override
                public void gotResult(int i, String s, List<UserInfo> list) {
                    // The tag check drops results for a TextView that was rebound to a different
                    // message while the request was pending.
                    if (i == 0 && textView.getTag() == message) {
                        Dealatmessagefromlist(list, message, finalGettextcontent, textView, spannableStr);
                    }
                }
            });
        }
    }

    private void Dealatmessagefromlist(List<UserInfo> list, Message message, String finalGettextcontent, TextView textView, SpannableString spannableStr) {
        if (list != null && list.size() > 0) {
            message.getReceiptDetails(new GetReceiptDetailsCallback() {
                @Override
                public void gotResult(int i, String s, List<GetReceiptDetailsCallback.ReceiptDetails> list1) {
                    // Skips the update if the view now shows a different message.
                    if (textView.getTag() != message) {
                        return;
                    }
                    if (i == 0) {
                        if (list1 != null && list1.size() > 0) {
                            List<UserInfo> readperson = new ArrayList<>();
                            // Only the first ReceiptDetails entry is used. A null or empty receipt
                            // list leaves readperson empty, so every icon shows unread.
                            if (list1.get(0).getReceiptList() != null && list1.get(0).getReceiptList().size() > 0) {
                                readperson = list1.get(0).getReceiptList();
                            }

                            //循环遍历去查找点击事件
                            for (int j = 0; j < list.size(); j++) {   //循环遍历人的情况
                                //去取有没有下标
                                int selectItemIndex = -1;
                                List<Integer> startposition = new ArrayList<>();
                                // Searches for @nickname followed by a space, so a name directly
                                // followed by punctuation is not matched. For example, for Tom in
                                // ok @Tom hi the hit is at 3.
                                while ((selectItemIndex = finalGettextcontent.indexOf("@" + list.get(j).getNickname() + " ", selectItemIndex + 1)) > -1) {
                                    startposition.add(selectItemIndex);
                                }
                                if (startposition.size() > 0) {//某人去多次出现
                                    boolean isonread = false;//某人是否已读
                                    if (readperson != null && readperson.size() > 0) {
                                        for (int k = 0; k < readperson.size(); k++) {
                                            // The loop does not stop at the first match; isonread
                                            // ends up true if any reader has this user's ID.
                                            if (list.get(j).getUserID() == readperson.get(k).getUserID()) {
                                                isonread = true;
                                            }
                                        }
                                    }

                                    for (int l = 0; l < startposition.size(); l++) {//创建跳转点击
                                        //根据状态决定选择图片
                                        int imresid;
                                        if (isonread) {
                                            // The icon is looked up by resource name at run time,
                                            // then decoded and scaled to 25dp again for every
                                            // occurrence.
                                            imresid = context.getResources().getIdentifier("ic_im_at_read_yes", "drawable", context.getPackageName());
                                        } else {
                                            imresid = context.getResources().getIdentifier("ic_im_at_read_no", "drawable", context.getPackageName());
                                        }
                                        Bitmap scaledbitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), imresid), PUtil.dip2px(context, 25), PUtil.dip2px(context, 25), true);
                                        CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(scaledbitmap);

                                        // The clickable span covers @ plus the nickname, which is
                                        // [3, 7) for @Tom at 3. The image span takes the single
                                        // following space, [7, 8), so the icon sits where that
                                        // space was.
                                        spannableStr.setSpan(new AttextClick(list.get(j)), startposition.get(l), startposition.get(l) + list.get(j).getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableStr.setSpan(centerAlignImageSpan, startposition.get(l) + list.get(j).getNickname().length() + 1, startposition.get(l) + list.get(j).getNickname().length() + 1 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                        // On the success path the spannable is put on the view only here, after
                        // every span has been added.
                        textView.setText(spannableStr);
                    } else {
                        //循环遍历去查找点击事件
                        for (int j = 0; j < list.size(); j++) {   //循环遍历人的情况
                            //去取有没有下标
                            int selectItemIndex = -1;
                            List<Integer> startposition = new ArrayList<>();
                            while ((selectItemIndex = finalGettextcontent.indexOf("@" + list.get(j).getNickname() + " ", selectItemIndex + 1)) > -1) {
                                startposition.add(selectItemIndex);
                            }
                            if (startposition.size() > 0) {//某人去多次出现
                                for (int k = 0; k < startposition.size(); k++) {//创建跳转点击

                                    // When receipts cannot be fetched, every mention gets the
                                    // unread icon.
                                    int imresid = context.getResources().getIdentifier("ic_im_at_read_no", "drawable", context.getPackageName());
                                    Bitmap scaledbitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), imresid), PUtil.dip2px(context, 25), PUtil.dip2px(context, 25), true);
                                    CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(scaledbitmap);

                                    spannableStr.setSpan(new AttextClick(list.get(j)), startposition.get(k), startposition.get(k) + list.get(j).getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableStr.setSpan(centerAlignImageSpan, startposition.get(k) + list.get(j).getNickname().length() + 1, startposition.get(k) + list.get(j).getNickname().length() + 1 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        // The text is set after all spans are added, just as on the success path.
                        textView.setText(spannableStr);
                    }
                }
            });
        } else {
            // With no candidates, the emoji text is set as it is, including any @all spans already
            // added.
            textView.setText(spannableStr);
        }
    }

    private void DealatMemessage(TextView textView, String finalGettextcontent, SpannableString spannableStr, Message message) {
        //设置textView可以点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTag(message);
        //如果是全体则取所有人
        if (message.isAtAll()) {
            //点击事件
            //匹配@所有人式样
            int atallStart_position = -1;
            List<Integer> atallstartpositionlist = new ArrayList<>();
            while ((atallStart_position = finalGettextcontent.indexOf("@所有人 ", atallStart_position + 1)) > -1) {
                atallstartpositionlist.add(atallStart_position);
            }
            Log.i("IMLog", "所有人aaaa监听atallstartpositionlist.size: " + atallstartpositionlist.size());
            if (atallstartpositionlist.size() > 0) {
                for (int i = 0; i < atallstartpositionlist.size(); i++) {
                    // Same 5-character @all span as in Dealatmessage, [start, start + 5).
                    spannableStr.setSpan(new AtAllClick(), atallstartpositionlist.get(i), atallstartpositionlist.get(i) + 3 + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // For @all, every group member is a candidate name, so a message can carry both the
            // @all span and per-name spans.
            DealatMemessagefromlist(allmemberlist, message, finalGettextcontent, textView, spannableStr);
        } else {
            message.getAtUserList(new GetUserInfoListCallback() {
                @Override
                public void gotResult(int i, String s, List<UserInfo> list) {
                    // Results are applied only on success and only while the view still shows this
                    // message.
                    if (i == 0 && textView.getTag() == message) {
                        DealatMemessagefromlist(list, message, finalGettextcontent, textView, spannableStr);
                    }
                }
            });
        }

    }

    private void DealatMemessagefromlist(List<UserInfo> list, Message message, String finalGettextcontent, TextView textView, SpannableString spannableStr) {
        if (list != null && list.size() > 0) {
            //循环遍历去查找点击事件
            for (int j = 0; j < list.size(); j++) {   //循环遍历人的情况
                //去取有没有下标
                List<Integer> startposition = new ArrayList<>();
                int selectItemIndex = -1;
                // Same repeated indexOf scan as in Dealatmessagefromlist, one character past each
                // hit.
                while ((selectItemIndex = finalGettextcontent.indexOf("@" + list.get(j).getNickname() + " ", selectItemIndex + 1)) > -1) {
                    startposition.add(selectItemIndex);
                }
                if (startposition.size() > 0) {//某人去多次出现
                    for (int k = 0; k < startposition.size(); k++) {//创建跳转点击
                        if(list.get(j).getUserID()==myuserId){
                            spannableStr.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#1890FF"), Color.parseColor("#FFFFFF")), startposition.get(k), startposition.get(k) + list.get(j).getNickname().length() + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            spannableStr.setSpan(new AttextClick(list.get(j)), startposition.get(k), startposition.get(k) + list.get(j).getNickname().length() + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    }
                }
            }
            // Unlike the own-row version, the text is set synchronously here, because no receipt
            // request is made.
            textView.setText(spannableStr);
        } else {
            textView.setText(spannableStr);
        }
    }

    /**
     * Clickable span that holds the mentioned user; a tap forwards that user to
     * onAtPersonClickListener.
     */
    private class AttextClick extends ClickableSpan {
        //被点击人
        UserInfo getuserinfo;

        public AttextClick(UserInfo getuserinfo) {
            this.getuserinfo = getuserinfo;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The user comes from the mention list captured when the span was built.
            onClickListener.onAtPersonClickListener(getuserinfo);
        }

        //修改样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Sets only the color. Because super is not called, the default link underline is not
            // applied.
            ds.setColor(Color.parseColor("#1890FF"));
        }
    }

    private class AtAllClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {

        }

        //修改样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#1890FF"));
        }
    }

    /**
     * The SVG avatar is fetched on a new background thread for each bind, with no reuse of the
     * cached map entry. The result is set on the main thread, into whatever view the holder has
     * at completion time. Failures are only logged.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        Runnable downloadRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    //下载相应颜色p头像svg文件
                    String svgstr = getFromUrl(svgpath);
                    //保存到map中
                    MyApplication.getInstance();
                    // The downloaded SVG text is stored in the application map, keyed by the full
                    // URL.
                    MyApplication.putData(svgpath, svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Sharp parses the SVG text and sets the result on the image view.
                                // Parse errors are caught inside this posted task, because the
                                // outer catch only covers the download.
                                Sharp.loadString(svgstr).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("IMLog", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("IMLog", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(downloadRunnable).start();
    }

    /**
     * Blocking HTTP GET that reads the whole response as text. A newline is added after each line,
     * so a non-empty result always ends with one. Connection and read failures are thrown to the
     * caller. On Android it must run off the main thread, as getdownloadsvgstr does.
     */
    public String getFromUrl(String url) throws Exception {
        URL httpUrl = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) httpUrl.openConnection();
        InputStream inputStream = urlConnection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder svgstrbuilder = new StringBuilder();
        String str = "";
        // readLine strips line endings, so the appended newline restores a single one per line.
        while ((str = reader.readLine()) != null) {
            svgstrbuilder.append(str);
            svgstrbuilder.append("\n");
        }
        return svgstrbuilder.toString();
    }

    /**
     * 预览文件
     *
     * @param FileContent
     * @param message
     */
    private void showfile(FileContent FileContent, Message message, FrameLayout mframelayout, TextView gettextview) {
        //选择显示风格
        String filename = FileContent.getFileName();
        // Extensions are matched anywhere in the name. Video names show the failure text, office
        // and PDF names get an inline reader, and mp3 names show the failure text. Any other name
        // leaves the preview area unchanged.
        if (filename.contains(".flv") || filename.contains(".mp4") || filename.contains(".avi") || filename.contains(".swf")
                || filename.contains(".mov") || filename.contains(".wmv") || filename.contains(".mpg") || filename.contains(".rmvb")) {//视频格式

            //以下是暂时先处理预览样式
            gettextview.setVisibility(View.VISIBLE);

        } else if (filename.contains(".ppt") || filename.contains(".pptx") || filename.contains(".doc") || filename.contains(".docx")
                || filename.contains(".xls") || filename.contains(".xlsx") || filename.contains(".pdf") || filename.contains(".pps")) {
            // Walks the children from the end, so removing one does not shift the indices still to
            // be visited. This clears any reader left by the row previously bound to this recycled
            // holder.
            for (int c = mframelayout.getChildCount() - 1; c >= 0; c--) {
                if (mframelayout.getChildAt(c) instanceof TbsReaderView) {
                    mframelayout.removeViewAt(c);
                }
            }
            // Each bind creates a fresh reader view with this adapter as its callback, sized to
            // fill fl_show.
            TbsReaderView mTbsReaderView = new TbsReaderView(context, this);
            mframelayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // If a local copy already exists, the preview opens at once. Otherwise the file is
            // downloaded first and opened from the content's local path in the callback.
            if (FileContent.getLocalPath() != null) {
                boolean isshow = openFile(FileContent.getLocalPath(), mTbsReaderView);
                // Every reader created here is added to the application's tbsviewlist, so it stays
                // referenced outside this holder.
                MyApplication.getInstance().getTbsviewlist().add(mTbsReaderView);
                if (isshow) {
                    gettextview.setVisibility(View.GONE);
                } else {
                    gettextview.setVisibility(View.VISIBLE);
                }
            } else {
                // The SDK download fills in the content's local path, which the callback then
                // reads through getLocalPath.
                FileContent.downloadFile(message, new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        // Only a successful download, code 0, opens the preview; other codes leave
                        // the failure label unchanged.
                        if (i == 0) {
                            boolean isshow = openFile(FileContent.getLocalPath(), mTbsReaderView);
                            MyApplication.getInstance().getTbsviewlist().add(mTbsReaderView);
                            if (isshow) {
                                gettextview.setVisibility(View.GONE);
                            } else {
                                gettextview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } else if (filename.contains(".mp3")) {//音频格式
            //以下是暂时先处理预览样式
            gettextview.setVisibility(View.VISIBLE);

        }

    }

    //打开文件预览
    private boolean openFile(String getAbsolutePath, TbsReaderView mTbsReaderView) {
        // Returns false if the file is missing. Otherwise it asks the reader with preOpen whether
        // the extension is supported, and only then opens the file, passing the path and the app
        // cache directory as the temp path. An exception in either call is printed, and the last
        // isshow value is returned.
        File getfile = new File(getAbsolutePath);
        boolean isshow = false;
        if (!getfile.exists()) {
            return isshow;
        }
        if (null != mTbsReaderView) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", getAbsolutePath);
            // The app's cache directory is given to the reader as tempPath.
            bundle.putString("tempPath", context.getCacheDir().getAbsolutePath());
            Log.i("IMLog", "absPath: " + getAbsolutePath);
            Log.i("IMLog", "getAbsolutePath: " + context.getCacheDir().getAbsolutePath());
            LLog.w("absPath: " + getAbsolutePath);
            LLog.w("getAbsolutePath: " + context.getCacheDir().getAbsolutePath());

            //查看文件是什么格式
            String parseFormatname = parseFormat(getAbsolutePath);

            try {
                // The second argument to preOpen is false, and only a true result leads to
                // openFile.
                isshow = mTbsReaderView.preOpen(parseFormatname, false);
                Log.i("IMLog", "openFile文件: " + getfile.getName() + "文件格式:" + parseFormatname + "预加载结果" + isshow);
                if (isshow) {
                    mTbsReaderView.openFile(bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isshow;
    }

    /**
     * Returns the text after the last dot. For example, /x/report.final.pdf gives pdf; with no
     * dot, lastIndexOf returns -1 and the whole string is returned.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Required by ReaderCallback, because showfile registers the adapter as the callback of each
     * reader view.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
