/*
 * Renders a group chat's messages in a RecyclerView. Each IM SDK Message in datas is paired with
 * the IM_GroupEntity at the same index in extradatas, which says whether a peer sent it, how many
 * members have not read it, whether its voice clip is playing and what custom hint text it has.
 * getItemViewType maps content type and sender side to one of eleven row types, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Binding starts downloads for
 * thumbnails, voice files, documents and SVG avatars, and their callbacks update the holder later.
 * Text rows go through the emoji converter and then a mention helper, which may fetch mentioned
 * users and read receipts before setting the spanned text again. Every user action is passed, with
 * its row position, to the single OnClickListener supplied by the host.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.jpush.im.android.api.content.VideoContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.CopyFileShowerUtil;
import com.business.opportunities.Util.CopyPicShowerUtil;
import com.business.opportunities.Util.CopyShowerUtil;
import com.business.opportunities.employees.utils.CopyVoiceShowerUtil;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.customview.CenterAlignImageSpan;
import com.business.opportunities.customview.MyRoundImageView;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundBackGroundColorSpan;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.GroupNoticeItemBean;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.entity.IM_GroupEntity;
import com.business.opportunities.entity.NoticeItemBean;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.shehuan.niv.NiceImageView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements TbsReaderView.ReaderCallback so that each document preview built in showfile can take
 * this adapter as its callback.
 */
public class IM_GroupConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TbsReaderView.ReaderCallback {
    /**
     * 系统提示、事件文字等的 Item 属性
     */
    public static final int NO_DATA_ITEM = 100;
    /**
     * 自己发送的消息的 Item 属性
     */
    public final static int MY_TEXT_ITEM = 1;
    /**
     * Picture, voice, file-or-video and custom-notice rows sent by the current user take 2 to 5;
     * each peer counterpart below is the same value plus 10, and every hint row shares 100.
     */
    public final static int MY_PIC_ITEM = 2;
    public static final int MY_AUDIO_ITEM = 3;
    public static final int MY_FILE_ITEM = 4;
    public static final int MY_NOTICE_ITEM = 5;
    //对方发送的消息
    public final static int OTHER_TEXT_ITEM = 11;
    public final static int OTHER_PIC_ITEM = 12;
    public static final int OTHER_AUDIO_ITEM = 13;
    public static final int OTHER_FILE_ITEM = 14;
    public static final int OTHER_NOTICE_ITEM = 15;


    /**
     * Used to inflate layouts, read colours and drawables, load images with Glide and construct
     * TbsReaderView previews.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * datas and extradatas are parallel lists: index i of one describes the same row as index i of
     * the other. Every mutator below must keep both in step, because getItemViewType and
     * onBindViewHolder read both at the same position.
     */
    protected List<Message> datas = new ArrayList<>();
    protected List<IM_GroupEntity> extradatas = new ArrayList<>();
    /**
     * Member count of the group. A sent message whose unread count reaches or passes this value is
     * labelled all unread instead of showing a number.
     */
    private int allgroupnum;
    /**
     * When true, peers' voice and file rows also get a long-press menu, and the flag is passed to
     * the text and picture menus built for peer messages.
     */
    private boolean isgroupManager; //是否是群主或管理员
    /**
     * Compared with each mentioned user's ID in DealatMemessagefromlist, so that mentions of the
     * current user get a filled background instead of a click span.
     */
    private long myuserId;
    private List<UserInfo> allmemberlist=new ArrayList<>();
    /**
     * Receives every click, menu action and mention tap. The handlers call it without a null
     * check, so it must be set before any row can be tapped.
     */
    private OnClickListener onClickListener;

    public int getAllgroupnum() {
        return allgroupnum;
    }

    /**
     * Changing the count does not refresh visible rows; the read labels pick up the new value only
     * on their next bind.
     */
    public void setAllgroupnum(int allgroupnum) {
        this.allgroupnum = allgroupnum;
    }

    public boolean isIsgroupManager() {
        return isgroupManager;
    }

    /**
     * Long-press menus are created while binding, so rows already on screen keep their old menu
     * behaviour until they are rebound.
     */
    public void setIsgroupManager(boolean isgroupManager) {
        this.isgroupManager = isgroupManager;
    }

    //自定义接口
    public interface OnClickListener {
        //长按头像
        void onAvatarLongClickListener(int position);
        //点击头像
        void onAvatarClickListener(int position);
        //点击整个item
        void onAllItemClickListener(int position);
        //长按弹出复制转发等弹窗
        void onCopyInfoClickListener(int position);
        //点击弹窗的返回键
        void onInfoBackClickListener(int position);
        //点击弹窗的转发键
        void onInfoForwdingClickListener(int position);
        //点击文字弹窗的返回键
        void onTextInfoBackClickListener(int position,String content);
        //点击语音下载并播放
        void onAudioClickListener(int position,boolean needplay,MediaPlayer mp);
        //点击图片查看大图
        void onPicClickListener(int position);
        //点击通知查看详情
        void onNoticeClickListener(int position, int noticeId);
        //点击文件查看详情
        void onFileClickListener(int position);
        //点击已读未读查看详情
        void onReadPersonClickListener(int position);
        //点击@的人
        void onAtPersonClickListener(UserInfo getuserinfo);

        /**
         * Raised by the re-edit label that ViewHolder_Nodata shows under the current user's own
         * recall notice.
         */
        void onReeditClickListener(int position);

    }

    /**
     * 该 Adapter 的用于实例化不同 xml 的布局加载器
     *
     * @param context 组件引用
     */
    public IM_GroupConversationAdapter(Context context) {
        allgroupnum=allgroupnum;
        myuserId=myuserId;
        // Only the context and the inflater are set here. Group size, manager flag, own user ID,
        // member list and listener come through setters and should be in place before the first
        // bind.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Lets onCreateViewHolder inflate with the context given to the constructor, so item layouts
     * get that context's theme.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * 根据布局类型加载对应的 Item 布局
     *
     * @param parent       父布局
     * @param businessType 布局类型
     * @return 布局的 ViewHolder 类型
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int businessType) {
        RecyclerView.ViewHolder holder = null;
        View content;

        // Each row type maps to one layout and one holder class. Own text, picture, voice and file
        // rows use the im_item_private_* layouts, while peer rows and own notices use
        // im_item_group_* layouts.
        if (businessType == OTHER_TEXT_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_othertext, parent, false);
            holder = new ViewHolder_Other_Text(content);
        } else if (businessType == MY_TEXT_ITEM) {
            content = getInflater().inflate(R.layout.im_item_private_mytext, parent, false);
            holder = new ViewHolder_My_Text(content);
        } else if (businessType == OTHER_PIC_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_otherpic, parent, false);
            holder = new ViewHolder_Other_Pic(content);
        } else if (businessType == MY_PIC_ITEM) {
            content = getInflater().inflate(R.layout.im_item_private_mypic, parent, false);
            holder = new ViewHolder_My_Pic(content);
        } else if (businessType == OTHER_AUDIO_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_otheraudio, parent, false);
            holder = new ViewHolder_Other_Record(content);
        } else if (businessType == MY_AUDIO_ITEM) {
            content = getInflater().inflate(R.layout.im_item_private_myaudio, parent, false);
            holder = new ViewHolder_My_Record(content);
        } else if (businessType == OTHER_FILE_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_otherfile, parent, false);
            holder = new ViewHolder_Other_File(content);
        } else if (businessType == MY_FILE_ITEM) {
            content = getInflater().inflate(R.layout.im_item_private_myfile, parent, false);
            holder = new ViewHolder_My_File(content);
        }else if (businessType == OTHER_NOTICE_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_othernotice, parent, false);
            holder = new ViewHolder_Other_Notice(content);
        } else if (businessType == MY_NOTICE_ITEM) {
            content = getInflater().inflate(R.layout.im_item_group_mynotice, parent, false);
            holder = new ViewHolder_My_Notice(content);
        } else {
            // Any other value, NO_DATA_ITEM included, gets the centred hint layout, so a type with
            // no mapping still yields a usable holder.
            content = getInflater().inflate(R.layout.im_item_nodata, parent, false);
            holder = new ViewHolder_Nodata(content);
        }
        return holder;
    }

    /**
     * 根据消息的内容类型和发送方定义要进行渲染的 Item 布局类型。
     * 全员禁言的提示文字及其他无法识别的消息使用 NO_DATA_ITEM
     *
     * @param position ListView 实例化 Item 的实例对象下标
     * @return 布局的 ItemType
     */
    @Override
    public int getItemViewType(int position) {
        // 聊天 list 中的第 postion 条的消息内容
        //自己发送的文字
        if (datas.get(position).getContentType() == ContentType.text
                && !extradatas.get(position).isIsother()) {
            // Text equal to either group-wide mute message (mute switched on or off) is drawn as a
            // centred system hint rather than a bubble, even though it arrives as ordinary text.
            // ViewHolder_Nodata repeats the same two comparisons to choose its label.
            if(!((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言")
                    &&!((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")){
                return MY_TEXT_ITEM;
            }else {
                return NO_DATA_ITEM;
            }
         //对方发送的文字
        } else if (datas.get(position).getContentType() == ContentType.text
                && extradatas.get(position).isIsother()) {
            if(!((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言")
                    &&!((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")){
                return OTHER_TEXT_ITEM;
            }else {
                return NO_DATA_ITEM;
            }
        //自己发送的图片
        } else if (datas.get(position).getContentType() == ContentType.image
                && !extradatas.get(position).isIsother()) {
            // The side comes only from isIsother in the matching extradatas entry, not from the
            // message's sender, so that flag must be filled in before the row is added.
            return MY_PIC_ITEM;
            //对方发送的图片
        } else if (datas.get(position).getContentType() == ContentType.image
                && extradatas.get(position).isIsother()) {
            return OTHER_PIC_ITEM;
            //自己发送的语音
        } else if (datas.get(position).getContentType() == ContentType.voice
                && !extradatas.get(position).isIsother()) {
            return MY_AUDIO_ITEM;
            //对方发送的语音
        } else if (datas.get(position).getContentType() == ContentType.voice
                && extradatas.get(position).isIsother()) {
            return OTHER_AUDIO_ITEM;
            //自己发送的文件
        } else if ((datas.get(position).getContentType() == ContentType.file
                || datas.get(position).getContentType() == ContentType.video)
                && !extradatas.get(position).isIsother()) {
            // File and video messages share one row type per side; binding then branches on
            // content type to read FileContent or VideoContent.
            return MY_FILE_ITEM;
            //对方发送的文件
        } else if ((datas.get(position).getContentType() == ContentType.file
                || datas.get(position).getContentType() == ContentType.video)
                && extradatas.get(position).isIsother()) {
            return OTHER_FILE_ITEM;
        //自己发送的通知
        } else if (datas.get(position).getContentType() == ContentType.custom
                && !extradatas.get(position).isIsother()) {
            // Custom content is always drawn as a notice card; binding later decides between a
            // regular notice and a group announcement.
            return MY_NOTICE_ITEM;
            //对方发送的通知
        } else if (datas.get(position).getContentType() == ContentType.custom
                && extradatas.get(position).isIsother()) {
            return OTHER_NOTICE_ITEM;
            //事件通知文字
        } else if (datas.get(position).getContentType() == ContentType.eventNotification) {
            // Event notifications, prompts and any content type not matched above all fall to
            // NO_DATA_ITEM, and their text is chosen in the ViewHolder_Nodata branch.
            return NO_DATA_ITEM;
            //提示文字
        } else if (datas.get(position).getContentType() == ContentType.prompt) {
            return NO_DATA_ITEM;
        }else{
            return NO_DATA_ITEM;
        }
    }


    /**
     * Both getters return the live fields rather than copies, so a caller that edits them must
     * notify the adapter itself and keep the two lists aligned.
     */
    public List<Message> getDatas() {
        return datas;
    }

    public List<IM_GroupEntity> getExtradatas() {
        return extradatas;
    }

    public void setMyuserId(long myuserId) {
        this.myuserId = myuserId;
    }

    public void setAllmemberlist(List<UserInfo> allmemberlist) {
        this.allmemberlist = allmemberlist;
    }

    /**
     * Stores the caller's lists by reference and replaces both at once, then redraws every row.
     * The two lists must be the same length.
     */
    public void setDatas(List<Message> list, List<IM_GroupEntity> datalist) {
        this.datas = list;
        this.extradatas=datalist;
        notifyDataSetChanged();
    }

    /**
     * Appends at the tail of both lists. The full refresh rebinds every row, which also recomputes
     * the time header of the first new row against the last old one.
     */
    public void addDatas(List<Message> list, List<IM_GroupEntity> datalist) {
        this.datas.addAll(list);
        this.extradatas.addAll(datalist);
        notifyDataSetChanged();
    }

    /**
     * Prepends older history. A full refresh is needed because every existing row shifts index,
     * and each click handler captured its position when it was bound.
     */
    public void addHeadDatas(List<Message> list, List<IM_GroupEntity> datalist) {
        this.datas.addAll(0, list);
        this.extradatas.addAll(0, datalist);
        notifyDataSetChanged();
    }

    /**
     * Appends one message and notifies only the new last index, so the new row's time header is
     * computed against the message that was last before it.
     */
    public void addOneData(Message data, IM_GroupEntity datalist) {
        this.datas.add(data);
        this.extradatas.add(datalist);
        notifyItemInserted(datas.size() - 1);
    }

    /**
     * Removes the same index from both lists. A full refresh follows because the row after the
     * removed one may now need its time header shown or hidden, and later positions shift.
     */
    public void RemoveOneData(int datapostion) {
        this.datas.remove(datapostion);
        this.extradatas.remove(datapostion);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the Message. The extradatas entry at that index stays, so its side flag and
     * read state must still fit the new message.
     */
    public void changeOneData(int datapostion, Message datalist) {
        this.datas.set(datapostion, datalist);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the extra entry, such as a new unread count or playing flag, and rebinds just
     * that row so its read label and voice icon update.
     */
    public void changeOneReadState(int datapostion, IM_GroupEntity datalist) {
        this.extradatas.set(datapostion, datalist);
        notifyItemChanged(datapostion);
    }

    /**
     * Swaps in a new extras list without touching datas; it must hold one entry per message, in
     * the same order.
     */
    public void ReflashExtradata(List<IM_GroupEntity> currentextradatalist) {
        this.extradatas = currentextradatalist;
        notifyDataSetChanged();
    }

    /**
     * 绑定数据，这里进行了 Item 类型的转化，通过不同的 Item 类型来
     * 渲染 UI 界面
     *
     * @param holder   通用的 Holder
     * @param position 数据的下标
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Each branch casts the holder, reads datas and extradatas at this position and installs
        // fresh listeners that capture the position. Time header rule used by every bubble row:
        // show it for row 0, or when this message was created more than 180 seconds after the row
        // above. Creation times are in milliseconds and are divided to seconds first. Example:
        // 10:00:00 followed by 10:03:01 is 181 seconds, so the header shows; at 10:02:59 it is
        // hidden.
        if (holder instanceof ViewHolder_Other_Text) {   //对方发送的文字
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.GONE);
            }
            // The header text is written even while hidden, so it is already correct if a later
            // bind makes the header visible.
            ViewHolder_Other_Text dataholder = (ViewHolder_Other_Text) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            // The avatar path is the sender's "hd" extra appended to the domain saved in
            // preferences under SP_ALLDOMAIN. A path containing "svg" is fetched as text on a
            // background thread and drawn with Sharp. Anything else goes to Glide, including a
            // null value, which Java concatenation turns into the text "null"; if Glide's load
            // fails, default_portrait_icon is shown.
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //信息内容
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            // Set only by the emoji test below; empty or null text keeps normal-size rendering.
            boolean bigemogi = false;
            if (!TextUtils.isEmpty(gettextcontent)) {
                // Long text is cut to its first 500 characters before the emoji and mention work,
                // so every later offset refers to the cut string.
                if (gettextcontent.length() > 500) {
                    gettextcontent = gettextcontent.substring(0, 500);
                }
                // Big-emoji test: strip every shortest bracketed token, and if nothing is left and
                // the text holds at most three '[' characters, draw large emoji. Example: two
                // bracket tokens leave an empty string with a count of 2, so the message is big;
                // four tokens count 4 and stay normal; any plain character left over also keeps it
                // normal.
                Pattern p = Pattern.compile("(\\[.*?\\])");
                Matcher m = p.matcher(gettextcontent);
                String line1 = m.replaceAll("");
                String line2 = gettextcontent.replaceAll("\\[", "");
                // Counts '[' characters by the length lost when all of them are removed; for
                // example, a length of 12 shrinking to 10 means two.
                int emojinum = gettextcontent.length() - line2.length();
                boolean isAllemoji = line1.isEmpty();
                boolean isemojilonger = false;
                if (emojinum > 3) {
                    isemojilonger = true;
                } else {
                    isemojilonger = false;
                }
                if (isAllemoji && !isemojilonger) {
                    bigemogi = true;
                } else {
                    bigemogi = false;
                }
                // Tokens written as face[...] become [...] after the size test, so the emoji
                // converter below receives plain bracket tokens.
                gettextcontent = gettextcontent.replaceAll("face\\[", "\\[");
            }
            // This copy is captured by the menu callbacks and passed to the mention helper, which
            // finds mentions with indexOf on it and places spans at those indexes in spannableStr.
            String finalGettextcontent = gettextcontent;
            SpannableString spannableStr;
            if (bigemogi) {
                spannableStr = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableStr = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            // The emoji text is shown at once. The mention helper may set this same
            // SpannableString again later, after it has added click, badge or highlight spans.
            dataholder.tv_content.setText(spannableStr);

            //点击@的人显示标识
            DealatMemessage(dataholder.tv_content, finalGettextcontent, spannableStr, datas.get(position));

            // Peer text gets the copy/forward menu built with the manager flag. Each action
            // reports the row position (the back action also passes the displayed text) and then
            // closes the dialog.
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context, dataholder.tv_content, isgroupManager);
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                public void onDialogInfoBackClickListener() {
                    onClickListener.onTextInfoBackClickListener(position, finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Returning true consumes the long press, so the avatar's plain click does not also
            // fire for the same gesture.
            dataholder.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });
            //对方名字
            dataholder.tv_name.setText(datas.get(position).getFromUser().getNickname());
            //个性签名
            dataholder.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if (holder instanceof ViewHolder_My_Text) {      //自己发送的文字
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.GONE);
            }
            // Own text rows show no name or signature; they add the read label, and their mentions
            // carry read badges.
            ViewHolder_My_Text dataholder = (ViewHolder_My_Text) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            //信息内容
            boolean bigemogi = false;
            // Same 500-character cut, big-emoji test and face[ rewrite as the peer text branch,
            // applied before the mention helper runs.
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            if (!TextUtils.isEmpty(gettextcontent)) {
                if (gettextcontent.length() > 500) {
                    gettextcontent = gettextcontent.substring(0, 500);
                }
                Pattern p = Pattern.compile("(\\[.*?\\])");
                Matcher m = p.matcher(gettextcontent);
                String line1 = m.replaceAll("");
                String line2 = gettextcontent.replaceAll("\\[", "");
                int emojinum = gettextcontent.length() - line2.length();
                boolean isAllemoji = line1.isEmpty();
                boolean isemojilonger = false;
                if (emojinum > 3) {
                    isemojilonger = true;
                } else {
                    isemojilonger = false;
                }
                if (isAllemoji && !isemojilonger) {
                    bigemogi = true;
                } else {
                    bigemogi = false;
                }
                gettextcontent = gettextcontent.replaceAll("face\\[", "\\[");
            }
            String finalGettextcontent = gettextcontent;

            SpannableString spannableStr;
            if (bigemogi) {
                spannableStr = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableStr = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            // Own messages go through Dealatmessage, which appends a read or unread badge after
            // each mentioned name. Peer messages use DealatMemessage, which instead highlights
            // mentions of the current user.
            dataholder.tv_content.setText(spannableStr);
            //点击@的人显示标识
            Dealatmessage(dataholder.tv_content, finalGettextcontent, spannableStr, datas.get(position));

            //长按复制等点击弹窗
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context, dataholder.tv_content, true);
            // The menu for own text is built with true, while a peer's text passes isgroupManager;
            // the callbacks are otherwise the same.
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                public void onDialogInfoBackClickListener() {
                    onClickListener.onTextInfoBackClickListener(position, finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });
            //已阅人员
            if (extradatas.get(position).getUnreadnum() == 0) {
                // Read label: 0 unread shows all read in grey; 1 up to allgroupnum minus 1 shows
                // the count plus "people unread" in blue; allgroupnum or more shows all unread in
                // blue. Example: allgroupnum 20 with 5 unread shows the count 5; with 20 unread it
                // shows all unread. If allgroupnum is still 0, every non-zero count takes the
                // all-unread case.
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                dataholder.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText("全部未读");
            }
            // Tapping the read label passes the row position to the host so it can show which
            // members have or have not read the message.
            dataholder.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_Pic) {
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.GONE);
            }
            // Peer picture rows show the sender's name and signature and no read label; own
            // picture rows are the other way round.
            ViewHolder_Other_Pic dataholder = (ViewHolder_Other_Pic) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            dataholder.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });
            //对方名字
            dataholder.tv_name.setText(datas.get(position).getFromUser().getNickname());
            //个性签名
            dataholder.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            //显示图片
            ImageContent content = (ImageContent) datas.get(position).getContent();
            // The thumbnail is downloaded asynchronously. Size, image and long-press menu are
            // applied only when the callback reports status 0; on any other status this callback
            // changes nothing.
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    if (i == 0) {
                        // The display box is square, with both sides equal to screen width minus
                        // 77dp.
                        int screenwidth = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 77);
                        int screenheight = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 77);
                        // Fit rule: the longer side is compared with the box. If it is smaller,
                        // the image keeps its own pixel size; otherwise that side becomes the box
                        // and the other side is scaled in proportion with integer division.
                        // Example with a 300px box: 600x400 gives 300x200, 400x800 gives 150x300,
                        // and 200x100 stays 200x100. Square images take the second branch.
                        int setImageviewwidth = 0;
                        int setImageviewheight = 0;
                        //对比长宽
                        if (content.getWidth() > content.getHeight()) {
                            if (content.getWidth() < screenwidth) {
                                setImageviewwidth = content.getWidth();
                                setImageviewheight = content.getHeight();
                            } else {
                                setImageviewwidth = screenwidth;
                                setImageviewheight = content.getHeight() * screenheight / content.getWidth();
                            }
                        } else {
                            if (content.getHeight() < screenheight) {
                                setImageviewwidth = content.getWidth();
                                setImageviewheight = content.getHeight();
                            } else {
                                setImageviewheight = screenheight;
                                setImageviewwidth = content.getWidth() * screenwidth / content.getHeight();
                            }
                        }

                        // Peer pictures get a 7dp left and 8dp top margin, while own pictures use
                        // 3dp on top.
                        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(setImageviewwidth, setImageviewheight);
                        picParams.leftMargin = PUtil.dip2px(context, 7);
                        picParams.topMargin= PUtil.dip2px(context, 8);
                        ((ViewHolder_Other_Pic) holder).niv_pic.setLayoutParams(picParams);
                        GlideUtils.load(context, file.getPath())
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_Other_Pic) holder).niv_pic);
                        // The long-press menu is attached to the image only after the thumbnail
                        // has loaded, so a failed download leaves this bind without the picture
                        // menu.
                        CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context,
                                ((ViewHolder_Other_Pic) holder).niv_pic, isgroupManager);
                        copyPicShowerUtil.setOnClickListener(new CopyPicShowerUtil.OnClickListener() {
                            public void onDialogInfoBackClickListener() {
                                onClickListener.onInfoBackClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }

                            public void onDialogInfoForwdingClickListener() {
                                onClickListener.onInfoForwdingClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }
                        });
                    }
                }
            });
            dataholder.niv_pic.setOnClickListener(new NoFastClickListener() {

                @Override
                protected void onSingleClick() {
                    onClickListener.onPicClickListener(position);
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Pic) {      //自己发送的图片
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.GONE);
            }
            // Own picture rows follow the peer flow but also fill and wire the read label.
            ViewHolder_My_Pic dataholder = (ViewHolder_My_Pic) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            //已阅人员
            if (extradatas.get(position).getUnreadnum() == 0) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                dataholder.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText("全部未读");
            }
            //显示图片
            ImageContent content = (ImageContent) datas.get(position).getContent();
            // Same download-then-fit flow as peer pictures. The menu here is built with true, so
            // own pictures always offer it.
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    if (i == 0) {
                        int screenwidth = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 77);
                        int screenheight = ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 77);
                        int setImageviewwidth = 0;
                        int setImageviewheight = 0;
                        //对比长宽
                        if (content.getWidth() > content.getHeight()) {
                            if (content.getWidth() < screenwidth) {
                                setImageviewwidth = content.getWidth();
                                setImageviewheight = content.getHeight();
                            } else {
                                setImageviewwidth = screenwidth;
                                setImageviewheight = content.getHeight() * screenheight / content.getWidth();
                            }
                        } else {
                            if (content.getHeight() < screenheight) {
                                setImageviewwidth = content.getWidth();
                                setImageviewheight = content.getHeight();
                            } else {
                                setImageviewheight = screenheight;
                                setImageviewwidth = content.getWidth() * screenwidth / content.getHeight();
                            }
                        }
                        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(setImageviewwidth, setImageviewheight);
                        picParams.leftMargin = PUtil.dip2px(context, 7);
                        // The top margin is 3dp here, against 8dp in the peer picture layout.
                        picParams.topMargin= PUtil.dip2px(context, 3);
                        ((ViewHolder_My_Pic) holder).niv_pic.setLayoutParams(picParams);

                        GlideUtils.load(context, file.getPath())
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_My_Pic) holder).niv_pic);
                        CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context, ((ViewHolder_My_Pic) holder).niv_pic, true);
                        copyPicShowerUtil.setOnClickListener(new CopyPicShowerUtil.OnClickListener() {
                            @Override
                            public void onDialogInfoBackClickListener() {
                                onClickListener.onInfoBackClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }

                            public void onDialogInfoForwdingClickListener() {
                                onClickListener.onInfoForwdingClickListener(position);
                                copyPicShowerUtil.dismissdialog();
                            }
                        });
                    }
                }
            });
            dataholder.niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    onClickListener.onPicClickListener(position);
                }
            });
            dataholder.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_Record) {   //对方发送的语音
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.GONE);
            }
            // Peer voice rows: the long-press menu exists only for managers, and the bar's size is
            // set once the voice file has downloaded.
            ViewHolder_Other_Record dataholder = (ViewHolder_Other_Record) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //群主或管理员可长按弹窗
            if (isgroupManager) {
                CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context, dataholder.ll_record, isgroupManager);
                copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                    @Override
                    public void onDialogInfoBackClickListener() {
                        onClickListener.onInfoBackClickListener(position);
                        copyVoiceShowerUtil.dismissdialog();
                    }
                });
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            dataholder.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });
            //对方名字
            dataholder.tv_name.setText(datas.get(position).getFromUser().getNickname());
            //个性签名
            dataholder.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            //语音播放状态
            VoiceContent content = (VoiceContent) datas.get(position).getContent();
            // Shows the animated drawable while extradatas marks this row as playing, and the
            // static icon otherwise. The flag lives in extradatas, so refreshing that entry
            // changes the icon on the next bind.
            if (extradatas.get(position).isIsplayaudio()) {
                dataholder.iv_audio.setImageResource((R.drawable.gif_im_audio));
            } else {
                dataholder.iv_audio.setImageResource(R.drawable.ic_record_play_3_new);
            }
            // The voice file is downloaded before the duration label and bar width are set. On
            // failure the bar is still made visible, but it keeps its current width and the
            // duration label is not written.
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    if (i == 0) {
                        ((ViewHolder_Other_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        //自适应录音条长度
                        int setImageviewwidth = 0;
                        // Bar width by duration in seconds: exactly 1 gives 70dp, 2 to 5 gives
                        // 90dp, 6 to 15 gives 120dp, and anything else, including 0 or more than
                        // 15, gives 150dp. Example: a 7-second clip gets 120dp.
                        if (content.getDuration() == 1) {
                            setImageviewwidth = PUtil.dip2px(context, 70);
                        } else if (content.getDuration() > 1 && content.getDuration() <= 5) {
                            setImageviewwidth = PUtil.dip2px(context, 90);
                        } else if (content.getDuration() > 5 && content.getDuration() <= 15) {
                            setImageviewwidth = PUtil.dip2px(context, 120);
                        } else {
                            setImageviewwidth = PUtil.dip2px(context, 150);
                        }
                        // Height wraps the content. The peer bar also gets an 8dp top margin that
                        // own bars do not.
                        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(setImageviewwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        picParams.topMargin= PUtil.dip2px(context, 8);
                        ((ViewHolder_Other_Record) holder).ll_record.setLayoutParams(picParams);
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }

                }
            });
            dataholder.ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new MediaPlayer is created on every tap and handed to the host with the
                    // row's current playing flag as the second argument; releasing it is left to
                    // the receiver.
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Record) {   //自己发送的语音
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.GONE);
            }
            // Own voice rows always get the long-press menu and a read label, and they use the
            // right-facing playing and static icons.
            ViewHolder_My_Record dataholder = (ViewHolder_My_Record) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Built with true for every own voice row; the menu offers only the back action, which
            // reports the position and closes the dialog.
            CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context, dataholder.ll_record, true);
            copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyVoiceShowerUtil.dismissdialog();
                }
            });
            //已阅人员
            if (extradatas.get(position).getUnreadnum() == 0) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                dataholder.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText("全部未读");
            }
            //语音播放状态
            if (extradatas.get(position).isIsplayaudio()) {
                dataholder.iv_audio.setImageResource((R.drawable.gif_im_audio_right));
            } else {
                dataholder.iv_audio.setImageResource(R.drawable.ic_record_play_3_right);
            }


            VoiceContent content = (VoiceContent) datas.get(position).getContent();
            // Same duration label and width tiers as the peer voice bar, without the top margin.
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int i, String s, File file) {
                    Log.i("林","下载i: "+i+" s: "+s);
                    Log.i("林","下载file.getPath(): "+(file != null ? file.getPath() : null));
                    if (i == 0) {
                        ((ViewHolder_My_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        //自适应录音条长度
                        int setImageviewwidth = 0;
                        if (content.getDuration() == 1) {
                            setImageviewwidth = PUtil.dip2px(context, 70);
                        } else if (content.getDuration() > 1 && content.getDuration() <= 5) {
                            setImageviewwidth = PUtil.dip2px(context, 90);
                        } else if (content.getDuration() > 5 && content.getDuration() <= 15) {
                            setImageviewwidth = PUtil.dip2px(context, 120);
                        } else {
                            setImageviewwidth = PUtil.dip2px(context, 150);
                        }
                        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(setImageviewwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ((ViewHolder_My_Record) holder).ll_record.setLayoutParams(picParams);
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }

                }
            });
            dataholder.ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });
            dataholder.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_File) {
            // Same 180-second time-header rule as the other bubble rows.
            if (position == 0) {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else if (((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000)) > 3 * 60) {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.GONE);
            }
            ViewHolder_Other_File dataholder = (ViewHolder_Other_File) holder;
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //群主或管理员可长按弹窗
            if (isgroupManager) {
                CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context, dataholder.ll_file, isgroupManager);
                // The file menu takes a CopyVoiceShowerUtil.OnClickListener as its callback and
                // exposes only the back action.
                copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                    @Override
                    public void onDialogInfoBackClickListener() {
                        onClickListener.onInfoBackClickListener(position);
                        copyFileShowerUtil.dismissdialog();
                    }
                });
            }
            //显示文件
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent content = (FileContent) datas.get(position).getContent();
                // The icon is chosen by substring tests in this order: ppt, doc, xls, pdf, and
                // otherwise a generic icon. contains matches anywhere in the name, so
                // "report.docx" passes the ".doc" test and ".pptx" names already pass the ".ppt"
                // test.
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (content.getFileName().contains(".pdf")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                dataholder.tv_filename.setText(content.getFileName());
                dataholder.tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));
                // Only file content gets the embedded preview attempt. Video rows show a name and
                // a size but never reach showfile.
                showfile(content, datas.get(position), dataholder.fl_show, dataholder.tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                // Video content always uses the generic icon, and its size comes from
                // getMediaFileSize rather than getFileSize.
                VideoContent content = (VideoContent) datas.get(position).getContent();
                dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                dataholder.tv_filename.setText(content.getFileName());
                dataholder.tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getMediaFileSize()));
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            dataholder.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });
            //对方名字
            dataholder.tv_name.setText(datas.get(position).getFromUser().getNickname());
            //个性签名
            dataholder.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            dataholder.ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content type is read again from datas at click time. Files go to the
                    // host; videos only raise a short toast saying video preview is not supported.
                    if (datas.get(position).getContentType() == ContentType.file) {
                        onClickListener.onFileClickListener(position);
                    } else {
                        Toast.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_File) {
            if (position == 0) {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else if (((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000)) > 3 * 60) {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.GONE);
            }
            // Own file rows add the read label and always get the file menu; icon, size and
            // preview logic match the peer branch.
            ViewHolder_My_File dataholder = (ViewHolder_My_File) holder;
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            Log.i("林", "是否为空: " + (dataholder.riv_avatar == null));
            //长按弹窗
            CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context, dataholder.ll_file, true);
            // Built with true for every own file row, whatever the manager flag says.
            copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyFileShowerUtil.dismissdialog();
                }
            });
            //已阅人员
            if (extradatas.get(position).getUnreadnum() == 0) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                dataholder.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText("全部未读");
            }
            // Same extension-based icon choice and preview call as in the peer file branch.
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent content = (FileContent) datas.get(position).getContent();
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (content.getFileName().contains(".pdf")) {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                dataholder.tv_filename.setText(content.getFileName());
                dataholder.tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));
                showfile(content, datas.get(position), dataholder.fl_show, dataholder.tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                VideoContent content = (VideoContent) datas.get(position).getContent();
                dataholder.iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                dataholder.tv_filename.setText(content.getFileName());
                dataholder.tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getMediaFileSize()));
            }
            dataholder.ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getContentType() == ContentType.file) {
                        onClickListener.onFileClickListener(position);
                    } else {
                        Toast.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dataholder.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            //聊天整个item的点击事件
            dataholder.all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        }else if (holder instanceof ViewHolder_Other_Notice) {   //对方发送的通知
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_Other_Notice) holder).tv_time.setVisibility(View.GONE);
            }
            // Notice rows read a CustomContent: the "type" field selects between announcement and
            // notice, and the "text" field holds the notice JSON.
            ViewHolder_Other_Notice dataholder = (ViewHolder_Other_Notice) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //通知内容
            NoticeItemBean bean = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("text"), NoticeItemBean.class);
            //判断是不是群公告
            if (((CustomContent) datas.get(position).getContent()).getStringValue("type") != null
                    && ((CustomContent) datas.get(position).getContent()).getStringValue("type").equals("GroupNotice")) {
                // Group announcements are custom messages whose type field equals GroupNotice.
                // They show the "content" field parsed as GroupNoticeItemBean and hide the regular
                // notice card. The "text" field is parsed into bean before this test, for both
                // kinds.
                dataholder.ll_groupnotice_content.setVisibility(View.VISIBLE);
                dataholder.ll_notice_content.setVisibility(View.GONE);
                GroupNoticeItemBean bean1 = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("content"), GroupNoticeItemBean.class);
                dataholder.tv_groupnotice_text_content.setText(bean1.getContentValue());
            } else {
                dataholder.ll_groupnotice_content.setVisibility(View.GONE);
                dataholder.ll_notice_content.setVisibility(View.VISIBLE);
                // Title, body and covers are filled only when the "text" field parsed to a bean.
                if (bean != null) {
                    dataholder.tv_title.setText(bean.getTitle());
                    dataholder.tv_text_content.setText(bean.getContent());
                    //通知封面图
                    if (bean.getSourcePath() != null && bean.getSourcePath().size() > 0) {
                        dataholder.ll_pic.setVisibility(View.VISIBLE);
                        if (bean.getSourcePath().size() == 1) {
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(0))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_one);
                            dataholder.niv_pic_two.setVisibility(View.GONE);
                        } else {
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(0))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_one);
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(1))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_two);
                            dataholder.niv_pic_two.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataholder.ll_pic.setVisibility(View.GONE);
                    }
                }
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            dataholder.riv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onClickListener.onAvatarLongClickListener(position);
                    return true;
                }
            });
            //对方名字
            dataholder.tv_name.setText(datas.get(position).getFromUser().getNickname());
            //个性签名
            dataholder.tv_signature.setText(datas.get(position).getFromUser().getSignature());
            // The notice ID passed to the host is taken from the bean parsed during this bind.
            dataholder.ll_notice_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onNoticeClickListener(position, bean.getNoticeId());
                }
            });
        } else if (holder instanceof ViewHolder_My_Notice) {   //自己发送的通知
            //聊天时间的显示
            if (position == 0) {
                ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else if ((datas.get(position).getCreateTime() / 1000) - (datas.get(position - 1).getCreateTime() / 1000) > 3 * 60) {
                ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder_My_Notice) holder).tv_time.setVisibility(View.GONE);
            }
            // Own notice rows use the same parsing and cover rules as peer notices, plus the read
            // label.
            ViewHolder_My_Notice dataholder = (ViewHolder_My_Notice) holder;
            //时间
            dataholder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            //头像
            String headpicname = datas.get(position).getFromUser().getExtra("hd");
            if (headpicname != null && !headpicname.equals("") && headpicname.contains("svg")) {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname, dataholder.riv_avatar);
            } else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headpicname)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(dataholder.riv_avatar);
            }
            //聊天头像的点击事件
            dataholder.riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            //通知内容
            Log.i("林", "datas.get(position).getContent()2: " + ((CustomContent) datas.get(position).getContent()).getStringValue("text"));
            NoticeItemBean bean = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("text"), NoticeItemBean.class);
            //判断是不是群公告
            if (((CustomContent) datas.get(position).getContent()).getStringValue("type") != null
                    && ((CustomContent) datas.get(position).getContent()).getStringValue("type").equals("GroupNotice")) {
                // This layout wraps the regular card in ll_all_notice_content, so that outer view
                // is the one toggled here, while taps are still taken on the inner
                // ll_notice_content.
                dataholder.ll_groupnotice_content.setVisibility(View.VISIBLE);
                dataholder.ll_all_notice_content.setVisibility(View.GONE);
                GroupNoticeItemBean bean1 = new Gson().fromJson(((CustomContent) datas.get(position).getContent()).getStringValue("content"), GroupNoticeItemBean.class);
                dataholder.tv_groupnotice_text_content.setText(bean1.getContentValue());
            } else {
                dataholder.ll_groupnotice_content.setVisibility(View.GONE);
                dataholder.ll_all_notice_content.setVisibility(View.VISIBLE);
                if (bean != null) {
                    dataholder.tv_title.setText(bean.getTitle());
                    dataholder.tv_text_content.setText(bean.getContent());
                    //通知封面图
                    if (bean.getSourcePath() != null && bean.getSourcePath().size() > 0) {
                        dataholder.ll_pic.setVisibility(View.VISIBLE);
                        if (bean.getSourcePath().size() == 1) {
                            Log.i("林", "图片: " + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(0));
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(0))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_one);
                            dataholder.niv_pic_two.setVisibility(View.GONE);
                        } else {
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(0))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_one);
                            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + bean.getSourcePath().get(1))
                                    .dontAnimate()
                                    .error(R.drawable.image_default)
                                    .into(dataholder.niv_pic_two);
                            dataholder.niv_pic_two.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataholder.ll_pic.setVisibility(View.GONE);
                    }
                }
            }
            // Same unread-count label rule as the other own rows, measured against allgroupnum.
            if (extradatas.get(position).getUnreadnum() == 0) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                dataholder.tv_read_info.setText("全部已读");
            } else if (extradatas.get(position).getUnreadnum() < allgroupnum) {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText(extradatas.get(position).getUnreadnum() + "人未读");
            } else {
                dataholder.tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                dataholder.tv_read_info.setText("全部未读");
            }
            dataholder.tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReadPersonClickListener(position);
                }
            });
            dataholder.ll_notice_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onNoticeClickListener(position, bean.getNoticeId());
                }
            });
        } else if (holder instanceof ViewHolder_Nodata) {   //提示文字的类型
            ViewHolder_Nodata dataholder = (ViewHolder_Nodata) holder;
            // The re-edit label is hidden first because holders are reused; only the recall case
            // below turns it back on.
            dataholder.tv_reedit.setVisibility(View.GONE);
            // Event notifications and prompts show their own text when it is present and
            // non-empty, and hide the label otherwise.
            if (datas.get(position).getContentType() == ContentType.eventNotification) {
                if ((EventNotificationContent) datas.get(position).getContent() != null
                        && !((EventNotificationContent) datas.get(position).getContent()).getEventText().equals("")) {
                    dataholder.tv_eventtext.setText(((EventNotificationContent) datas.get(position).getContent()).getEventText());
                    dataholder.tv_eventtext.setVisibility(View.VISIBLE);

                } else {
                    dataholder.tv_eventtext.setVisibility(View.GONE);
                }
            } else if (datas.get(position).getContentType() == ContentType.prompt) {
                if ((PromptContent) datas.get(position).getContent() != null
                        && !((PromptContent) datas.get(position).getContent()).getPromptText().equals("")) {
                    dataholder.tv_eventtext.setText(((PromptContent) datas.get(position).getContent()).getPromptText());
                    dataholder.tv_eventtext.setVisibility(View.VISIBLE);

                } else {
                    dataholder.tv_eventtext.setVisibility(View.GONE);
                }
            } else if (datas.get(position).getContentType() == ContentType.text) {
                // The two group mute texts that getItemViewType sends here are written out with
                // their own wording.
                if (((TextContent) datas.get(position).getContent()).getText().equals("该群开启了全员禁言")) {
                    dataholder.tv_eventtext.setText("该群开启了全员禁言");
                } else if (((TextContent) datas.get(position).getContent()).getText().equals("该群关闭了全员禁言")) {
                    dataholder.tv_eventtext.setText("该群关闭了全员禁言");
                }
            } else {
                // Any other content type uses the custommessage stored in extradatas. When that
                // text equals the current user's recall notice ("you recalled a message"), the
                // re-edit label appears as well.
                if (!extradatas.get(position).getCustommessage().equals("")) {
                    dataholder.tv_eventtext.setText(extradatas.get(position).getCustommessage());
                    if (extradatas.get(position).getCustommessage().equals("你撤回了一条消息"))
                        dataholder.tv_reedit.setVisibility(View.VISIBLE);
                    else
                        dataholder.tv_reedit.setVisibility(View.GONE);
                    dataholder.tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    dataholder.tv_eventtext.setVisibility(View.GONE);
                }
            }

            // The handler is set on every bind, but the label can be tapped only while it is
            // visible, which is only for own recall notices.
            dataholder.tv_reedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onReeditClickListener(position);
                }
            });
        }
    }

    /**
     * 返回消息的个数，供 RecyclerView 调用，每一个 Item 实例生成的消息对象对应一个消息对象
     *
     * @return 消息集合对象
     */
    @Override
    public int getItemCount() {
        // A null or empty datas gives zero rows. extradatas is not checked here, so it must have
        // at least as many entries for the bind and type lookups to succeed.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Common base for every holder type; it adds nothing beyond RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Peer text row: time header, tappable row, avatar, sender name and signature, and the message
     * text that receives emoji and mention spans.
     */
    public class ViewHolder_Other_Text extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        TextView tv_content;


        public ViewHolder_Other_Text(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Own text row: no name or signature, but tv_read_info for the unread label.
     */
    public class ViewHolder_My_Text extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_content;
        TextView tv_read_info;

        public ViewHolder_My_Text(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Peer picture row. niv_pic is resized from the thumbnail's dimensions once the download
     * finishes.
     */
    public class ViewHolder_Other_Pic extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        MyRoundImageView niv_pic;


        public ViewHolder_Other_Pic(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            niv_pic = (MyRoundImageView) itemView.findViewById(R.id.niv_pic);
        }
    }

    /**
     * Own picture row, with the read label in place of name and signature.
     */
    public class ViewHolder_My_Pic extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        MyRoundImageView niv_pic;
        TextView tv_read_info;

        public ViewHolder_My_Pic(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            niv_pic = (MyRoundImageView) itemView.findViewById(R.id.niv_pic);
            tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Peer voice row. iv_audio is a GifImageView so that the playing drawable can animate, and
     * ll_record is the bar whose width follows the clip length.
     */
    public class ViewHolder_Other_Record extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;

        public ViewHolder_Other_Record(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            iv_audio = (GifImageView) itemView.findViewById(R.id.iv_audio);
            tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
        }
    }

    /**
     * Own voice row, with the read label added and no name or signature.
     */
    public class ViewHolder_My_Record extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;
        TextView tv_read_info;

        public ViewHolder_My_Record(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            iv_audio = (GifImageView) itemView.findViewById(R.id.iv_audio);
            tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
            tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Peer file row. fl_show hosts the TbsReaderView preview, and tv_show_fail is shown when a
     * preview cannot be made.
     */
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


        public ViewHolder_Other_File(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            ll_file = (LinearLayout) itemView.findViewById(R.id.ll_file);
            iv_filetype = (ImageView) itemView.findViewById(R.id.iv_filetype);
            tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            tv_filesize = (TextView) itemView.findViewById(R.id.tv_filesize);
            fl_show = (FrameLayout) itemView.findViewById(R.id.fl_show);
            tv_show_fail = (TextView) itemView.findViewById(R.id.tv_show_fail);
        }
    }

    /**
     * Own file row: the same preview views as the peer file row, plus the read label.
     */
    public class ViewHolder_My_File extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_file;
        ImageView iv_filetype;
        TextView tv_filename;
        TextView tv_filesize;
        FrameLayout fl_show;
        TextView tv_show_fail;
        TextView tv_read_info;

        public ViewHolder_My_File(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            ll_file = (LinearLayout) itemView.findViewById(R.id.ll_file);
            iv_filetype = (ImageView) itemView.findViewById(R.id.iv_filetype);
            tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            tv_filesize = (TextView) itemView.findViewById(R.id.tv_filesize);
            fl_show = (FrameLayout) itemView.findViewById(R.id.fl_show);
            tv_show_fail = (TextView) itemView.findViewById(R.id.tv_show_fail);
            tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Peer notice row. It holds both the announcement block and the regular notice card, and
     * binding toggles between them.
     */
    public class ViewHolder_Other_Notice extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_signature;
        LinearLayout ll_groupnotice_content;
        TextView tv_groupnotice_text_content;
        LinearLayout ll_notice_content;
        TextView tv_title;
        TextView tv_text_content;
        LinearLayout ll_pic;
        NiceImageView niv_pic_one;
        NiceImageView niv_pic_two;
        LinearLayout ll_bottomview;
        TextView tv_seedpersonnum;


        public ViewHolder_Other_Notice(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            ll_groupnotice_content = (LinearLayout) itemView.findViewById(R.id.ll_groupnotice_content);
            tv_groupnotice_text_content = (TextView) itemView.findViewById(R.id.tv_groupnotice_text_content);
            ll_notice_content = (LinearLayout) itemView.findViewById(R.id.ll_notice_content);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_text_content = (TextView) itemView.findViewById(R.id.tv_text_content);
            ll_pic = (LinearLayout) itemView.findViewById(R.id.ll_pic);
            niv_pic_one = (NiceImageView) itemView.findViewById(R.id.niv_pic_one);
            niv_pic_two = (NiceImageView) itemView.findViewById(R.id.niv_pic_two);
            ll_bottomview = (LinearLayout) itemView.findViewById(R.id.ll_bottomview);
            tv_seedpersonnum = (TextView) itemView.findViewById(R.id.tv_seedpersonnum);

        }
    }

    /**
     * Own notice row. It adds ll_all_notice_content, the wrapper toggled against the announcement
     * block, and the read label.
     */
    public class ViewHolder_My_Notice extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_groupnotice_content;
        TextView tv_groupnotice_text_content;
        LinearLayout ll_all_notice_content;
        LinearLayout ll_notice_content;
        TextView tv_title;
        TextView tv_text_content;
        LinearLayout ll_pic;
        NiceImageView niv_pic_one;
        NiceImageView niv_pic_two;
        LinearLayout ll_bottomview;
        TextView tv_seedpersonnum;
        TextView tv_read_info;

        public ViewHolder_My_Notice(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            ll_groupnotice_content = (LinearLayout) itemView.findViewById(R.id.ll_groupnotice_content);
            tv_groupnotice_text_content = (TextView) itemView.findViewById(R.id.tv_groupnotice_text_content);
            ll_all_notice_content = (LinearLayout) itemView.findViewById(R.id.ll_all_notice_content);
            ll_notice_content = (LinearLayout) itemView.findViewById(R.id.ll_notice_content);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_text_content = (TextView) itemView.findViewById(R.id.tv_text_content);
            ll_pic = (LinearLayout) itemView.findViewById(R.id.ll_pic);
            niv_pic_one = (NiceImageView) itemView.findViewById(R.id.niv_pic_one);
            niv_pic_two = (NiceImageView) itemView.findViewById(R.id.niv_pic_two);
            ll_bottomview = (LinearLayout) itemView.findViewById(R.id.ll_bottomview);
            tv_seedpersonnum = (TextView) itemView.findViewById(R.id.tv_seedpersonnum);
            tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Centred hint row used for events, prompts, mute messages and custom hint text, with an
     * optional re-edit label.
     */
    public class ViewHolder_Nodata extends Baseviewholder {
        TextView tv_eventtext;
        TextView tv_reedit;

        public ViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);
            tv_eventtext = (TextView) itemView.findViewById(R.id.tv_eventtext);
            tv_reedit = (TextView) itemView.findViewById(R.id.tv_reedit);
        }
    }

    private void Dealatmessage(final TextView gettextview, final String finalGettextcontent, final SpannableString getspannableStr, final Message getmessage) {
        // LinkMovementMethod lets taps inside the text reach the ClickableSpan objects added
        // below.
        gettextview.setMovementMethod(LinkMovementMethod.getInstance());
        gettextview.setTag(getmessage);
        //如果是@所有人
        if (getmessage.isAtAll()) {
            //所有人的点击事件
            List<Integer> atallstartpositionlist = new ArrayList<>();
            int start = finalGettextcontent.indexOf("@所有人 ");
            while (start != -1) {
                atallstartpositionlist.add(start);
                // The search resumes one index past the last match, so every occurrence is found
                // without looping on the same index.
                start = finalGettextcontent.indexOf("@所有人 ", start + 1);
            }
            if (atallstartpositionlist.size() > 0) {
                for (int i = 0; i < atallstartpositionlist.size(); i++) {
                    // The span covers five characters: '@', the three-character word for everyone,
                    // and the trailing space. Example: a match at 0 spans indexes 0 to 5
                    // exclusive.
                    int endposition = atallstartpositionlist.get(i) + 4 + 1;
                    getspannableStr.setSpan(new AtAllClick(), atallstartpositionlist.get(i), endposition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            Dealatmessagefromlist(allmemberlist, getmessage, finalGettextcontent, gettextview, getspannableStr);

        } else {
            getmessage.getAtUserList(new GetUserInfoListCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, final List<UserInfo> list) {
                    // A failed fetch, or a view already rebound to another message, leaves the
                    // emoji text as it was first shown.
                    if (responseCode == 0 && gettextview.getTag() == getmessage) {
                        Dealatmessagefromlist(list, getmessage, finalGettextcontent, gettextview, getspannableStr);
                    }
                }
            });
        }
    }

    private void Dealatmessagefromlist(List<UserInfo> list, Message message, final String finalGettextcontent, TextView gettextview, SpannableString getspannableStr) {
        if (list != null && list.size() > 0) {
            message.getReceiptDetails(new GetReceiptDetailsCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, List<GetReceiptDetailsCallback.ReceiptDetails> detailslist) {
                    // Stale-result guard: if the view has been rebound to a different message in
                    // the meantime, nothing is applied.
                    if (gettextview.getTag() != message) {
                        return;
                    }
                    if (responseCode == 0) {

                        if (detailslist != null && detailslist.size() > 0) {
                            List<UserInfo> getalreadylist = new ArrayList<>();
                            // Only the first ReceiptDetails entry is consulted for the users who
                            // have read the message; if it is empty, everyone is treated as
                            // unread.
                            if (detailslist.get(0).getReceiptList() != null && detailslist.get(0).getReceiptList().size() > 0) {
                                getalreadylist = detailslist.get(0).getReceiptList();
                            }
                            for (int i = 0; i < list.size(); i++) {
                                List<Integer> startpositionlist = new ArrayList<>();
                                //角标判断
                                int start = finalGettextcontent.indexOf("@" + list.get(i).getNickname() + " ");
                                String name = "@" + list.get(i).getNickname() + " ";
                                while (start != -1) {
                                    startpositionlist.add(start);
                                    start = finalGettextcontent.indexOf(name, start + 1);
                                }
                                //开始进行点击事件和已读标识处理
                                if (startpositionlist.size() > 0) {
                                    boolean isalreadyread = false;
                                    if (getalreadylist != null && getalreadylist.size() > 0) {
                                        for (int b = 0; b < getalreadylist.size(); b++) {
                                            // Users are matched by ID rather than nickname, and
                                            // one match is enough to mark the mention as read.
                                            if (list.get(i).getUserID() == getalreadylist.get(b).getUserID()) {
                                                isalreadyread = true;
                                            }
                                        }
                                    }
                                    for (int j = 0; j < startpositionlist.size(); j++) {
                                        // The badge resource is looked up by name at run time, and
                                        // a bitmap is decoded and scaled to 25dp for every
                                        // occurrence.
                                        int resourseId = isalreadyread ? context.getResources().getIdentifier
                                                ("ic_im_at_read_yes", "drawable", context.getPackageName()) : context.getResources().getIdentifier
                                                ("ic_im_at_read_no", "drawable", context.getPackageName());
                                        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resourseId);
                                        bmp = Bitmap.createScaledBitmap(bmp, PUtil.dip2px(context, 25), PUtil.dip2px(context, 25), true);
                                        CenterAlignImageSpan span = new CenterAlignImageSpan(bmp);
                                        //获取@的人的范围角标，并赋予点击事件
                                        int endposition = startpositionlist.get(j) + list.get(i).getNickname().length() + 1;
                                        // Offsets: for the nickname "Tom" found at 10, "@Tom "
                                        // occupies 10 to 14. The click span covers 10 to 14
                                        // exclusive (the '@' and the name), and the badge image
                                        // span replaces the space at index 14.
                                        getspannableStr.setSpan(new AttextClick(list.get(i)), startpositionlist.get(j), endposition, Spannable
                                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                                        getspannableStr.setSpan(span, endposition, endposition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                        // The same SpannableString is set again so that the newly added spans are
                        // drawn.
                        gettextview.setText(getspannableStr);
                    } else {
                        //开始进行点击事件和未读标识处理
                        for (int g = 0; g < list.size(); g++) {
                            // When receipts cannot be fetched, every mention still gets its click
                            // span but always with the unread badge.
                            List<Integer> startpositionlist = new ArrayList<>();
                            //角标判断
                            int start = finalGettextcontent.indexOf("@" + list.get(g).getNickname() + " ");
                            String name = "@" + list.get(g).getNickname() + " ";
                            while (start != -1) {
                                startpositionlist.add(start);
                                start = finalGettextcontent.indexOf(name, start + 1);
                            }
                            if (startpositionlist.size() > 0) {
                                for (int j = 0; j < startpositionlist.size(); j++) {
                                    int resourseId = context.getResources().getIdentifier
                                            ("ic_im_at_read_no", "drawable", context.getPackageName());
                                    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resourseId);
                                    bmp = Bitmap.createScaledBitmap(bmp, PUtil.dip2px(context, 25), PUtil.dip2px(context, 25), true);
                                    CenterAlignImageSpan span = new CenterAlignImageSpan(bmp);
                                    //获取@的人的范围角标，并赋予点击事件
                                    int endposition = startpositionlist.get(j) + list.get(g).getNickname().length() + 1;
                                    getspannableStr.setSpan(new AttextClick(list.get(g)), startpositionlist.get(j), endposition, Spannable
                                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                                    getspannableStr.setSpan(span, endposition, endposition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        gettextview.setText(getspannableStr);
                    }
                }
            });

        } else {
            gettextview.setText(getspannableStr);
        }
    }

    private void DealatMemessage(final TextView gettextview, final String finalGettextcontent, final SpannableString getspannableStr, final Message getmessage) {
        gettextview.setMovementMethod(LinkMovementMethod.getInstance());
        gettextview.setTag(getmessage);
        //如果是@所有人
        if (getmessage.isAtAll()) {
            //所有人的点击事件
            List<Integer> atallstartpositionlist = new ArrayList<>();
            int start = finalGettextcontent.indexOf("@所有人 ");
            while (start != -1) {
                atallstartpositionlist.add(start);
                start = finalGettextcontent.indexOf("@所有人 ", start + 1);
            }
            Log.i("林", "所有人aaaa监听atallstartpositionlist.size: " + atallstartpositionlist.size());
            if (atallstartpositionlist.size() > 0) {
                for (int i = 0; i < atallstartpositionlist.size(); i++) {
                    int endposition = atallstartpositionlist.get(i) + 4 + 1;
                    getspannableStr.setSpan(new AtAllClick(), atallstartpositionlist.get(i), endposition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            DealatMemessagefromlist(allmemberlist, getmessage, finalGettextcontent, gettextview, getspannableStr);

        } else {
            getmessage.getAtUserList(new GetUserInfoListCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, final List<UserInfo> list) {
                    if (responseCode == 0 && gettextview.getTag() == getmessage) {
                        DealatMemessagefromlist(list, getmessage, finalGettextcontent, gettextview, getspannableStr);
                    }

                }
            });
        }
    }

    private void DealatMemessagefromlist(List<UserInfo> list, Message message, final String finalGettextcontent, TextView gettextview, SpannableString getspannableStr) {
        //@自己的加背景色，@其他人的加点击事件
        if (list != null && list.size() > 0) {
            for (int g = 0; g < list.size(); g++) {
                List<Integer> startpositionlist = new ArrayList<>();
                //角标判断
                int start = finalGettextcontent.indexOf("@" + list.get(g).getNickname() + " ");
                String name = "@" + list.get(g).getNickname() + " ";
                while (start != -1) {
                    startpositionlist.add(start);
                    start = finalGettextcontent.indexOf(name, start + 1);
                }
                if (startpositionlist.size() > 0) {
                    for (int j = 0; j < startpositionlist.size(); j++) {
                        //获取@的人的范围角标
                        int endposition = startpositionlist.get(j) + list.get(g).getNickname().length() + 1;
                        // Mentions of the current user (myuserId) get a rounded blue background
                        // with white text and no click. Other users get a blue click span that
                        // reports them to the host.
                        if (list.get(g).getUserID() == myuserId) {
                            RoundBackGroundColorSpan colorSpan = new RoundBackGroundColorSpan(Color.parseColor("#1890FF"), Color.parseColor("#FFFFFF"));
                            getspannableStr.setSpan(colorSpan,startpositionlist.get(j),endposition+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            getspannableStr.setSpan(new AttextClick(list.get(g)), startpositionlist.get(j), endposition + 1, Spannable
                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            gettextview.setText(getspannableStr);
        } else {
            gettextview.setText(getspannableStr);
        }
    }

    /**
     * Click span that carries the mentioned user and hands it to onAtPersonClickListener when
     * tapped.
     */
    private class AttextClick extends ClickableSpan {
        UserInfo getuserinfo;

        public AttextClick(UserInfo getuserinfo) {
            this.getuserinfo = getuserinfo;
        }

        @Override
        public void onClick(@NonNull View widget) {
            onClickListener.onAtPersonClickListener(getuserinfo);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Only the colour is set. Because super.updateDrawState is not called, the default
            // link underline is not drawn.
            ds.setColor(Color.parseColor("#1890FF")); //设置文字颜色
        }
    }

    private class AtAllClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#1890FF")); //设置文字颜色
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Downloads the SVG text on a new thread for each call, stores it in the application object
     * under the URL as key, and posts the Sharp rendering onto the image view's thread. Any
     * failure is only logged, and the avatar keeps its current picture.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String result = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, result);
                    //在主线程中设置头像
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Sharp.loadString(result).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("林", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("林", "我的叠加头像下载: " + e.getMessage());
                }

            }
        };
        new Thread(r).start();
    }

    /**
     * 从网络上获取
     */
    public String getFromUrl(String mUrl) throws Exception {
        // Blocking HTTP GET that reads the body line by line and appends a newline after each
        // line, so a non-empty result always ends with one. It throws on any network or I/O error
        // and must run off the main thread, as getdownloadsvgstr arranges.
        URL url = new URL(mUrl);
        HttpURLConnection mHttpURLConnection = (HttpURLConnection) url.openConnection();
        InputStream mInputStream = mHttpURLConnection.getInputStream();
        BufferedReader mBufferedReader = new BufferedReader(new InputStreamReader(mInputStream));
        StringBuilder mStringBuilder = new StringBuilder();
        String line = null;
        while ((line = mBufferedReader.readLine()) != null) {
            mStringBuilder.append(line);
            mStringBuilder.append("\n");
        }
        return mStringBuilder.toString();
    }

    /**
     * Chooses preview handling by extension substring. Video names and mp3 show the failure label;
     * office documents and pdf get an embedded TbsReaderView; any other name leaves the label as
     * it was.
     */
    private void showfile(FileContent getfilecontent, Message getmessage, FrameLayout fileshowview, final TextView show_fail) {
        String filename = getfilecontent.getFileName();
        if (filename.contains(".flv") || filename.contains(".mp4")
                || filename.contains(".avi") || filename.contains(".swf")
                || filename.contains(".mov") || filename.contains(".wmv")
                || filename.contains(".mpg") || filename.contains(".rmvb")) {
            //视频目前不支持查看
            show_fail.setVisibility(View.VISIBLE);
        } else if (filename.contains(".ppt") || filename.contains(".pptx")
                || filename.contains(".doc") || filename.contains(".docx")
                || filename.contains(".xls") || filename.contains(".xlsx")
                || filename.contains(".pdf") || filename.contains(".pps")) {
            //初始化TbsReaderView
            for (int c = fileshowview.getChildCount() - 1; c >= 0; c--) {
                // Earlier reader views are removed first, scanning from the last child down so
                // that indexes stay valid while removing. Without this, a recycled holder would
                // collect one reader per bind.
                if (fileshowview.getChildAt(c) instanceof TbsReaderView) {
                    fileshowview.removeViewAt(c);
                }
            }
            final TbsReaderView mTbsReaderView = new TbsReaderView(context, this);
            fileshowview.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            //本地已有文件则直接打开，否则先下载
            if (getfilecontent.getLocalPath() != null) {
                boolean showsuccess = openFile(getfilecontent.getLocalPath(), mTbsReaderView);
                // Each reader is added to the application-wide list whether or not opening
                // succeeded.
                MyApplication.getInstance().getTbsviewlist().add(mTbsReaderView);
                if (showsuccess) {
                    show_fail.setVisibility(View.GONE);
                } else {
                    show_fail.setVisibility(View.VISIBLE);
                }
            } else {
                // When there is no local copy, the file is downloaded first. On a non-zero status
                // nothing is changed, and the label keeps its earlier state.
                getfilecontent.downloadFile(getmessage, new DownloadCompletionCallback() {

                    public void onComplete(int status, String desc, File file) {
                        if (status == 0) {
                            boolean showsuccess = openFile(getfilecontent.getLocalPath(), mTbsReaderView);
                            MyApplication.getInstance().getTbsviewlist().add(mTbsReaderView);
                            if (showsuccess) {
                                show_fail.setVisibility(View.GONE);
                            } else {
                                show_fail.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } else if (filename.contains(".mp3")) {
            //音频文件暂不支持查看
            show_fail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when the file exists, the reader accepts the extension in preOpen and
     * openFile is then called. The cache directory is passed as the reader's temp path, and
     * exceptions from the reader count as failure.
     */
    private boolean openFile(String getfilepath, TbsReaderView mTbsReaderView) {
        boolean showfile = false;
        File file = new File(getfilepath);
        if (file.exists() && mTbsReaderView != null) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", getfilepath);
            bundle.putString("tempPath", context.getCacheDir().getAbsolutePath());
            Log.i("林", "absPath: " + getfilepath);
            Log.i("林", "getAbsolutePath: " + context.getCacheDir().getAbsolutePath());
            LLog.w("absPath: " + getfilepath);
            LLog.w("getAbsolutePath: " + context.getCacheDir().getAbsolutePath());

            // The format passed to preOpen is the path's extension, as parseFormat derives it
            // below.
            String format = parseFormat(getfilepath);
            try {
                boolean ret = mTbsReaderView.preOpen(format, false);
                Log.i("林", "openFile文件: " + file.getName() + "文件格式:" + format + "预加载结果" + ret);
                if (ret) {
                    mTbsReaderView.openFile(bundle);
                    showfile = true;
                } else {
                    showfile = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showfile = false;
            }
        }
        return showfile;
    }

    /**
     * Returns the text after the last dot; for example, "/x/report.pdf" gives "pdf". With no dot,
     * lastIndexOf gives -1, so the whole string comes back.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Reader callback required by the interface; actions reported by the previews get no handling
     * here.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
