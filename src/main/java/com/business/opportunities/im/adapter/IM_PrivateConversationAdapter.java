/*
 * Renders a one-to-one chat as a RecyclerView list. Each IM SDK Message in datas is paired with
 * the IM_PrivateEntity at the same index in extradatas, which supplies the sender side, read flag,
 * playback flag and custom notice text. getItemViewType turns a message's content type and side
 * into one of nine view types, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder fills the row, starting thumbnail and voice downloads and fetching SVG avatars
 * on a background thread. Avatar, bubble and row taps go with their row position to one
 * OnClickListener, and the mutator methods change one or both lists before refreshing.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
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
import com.business.opportunities.customview.MyRoundImageView;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.entity.IM_PrivateEntity;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

import static com.business.opportunities.setting.AppConstant.SP_ALLDOMAIN;

/**
 * Also implements TbsReaderView.ReaderCallback so it can pass itself to each TbsReaderView created
 * in showfile.
 */
public class IM_PrivateConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TbsReaderView.ReaderCallback{
    /**
     * Row order of the list; index i here and index i in extradatas must describe the same row,
     * because getItemViewType and onBindViewHolder read both with one position.
     */
    protected List<Message> datas = new ArrayList<>();//消息
    /**
     * Must hold at least as many entries as datas: getItemCount counts only datas, so a shorter
     * list throws IndexOutOfBoundsException when a row past its end is typed or bound.
     */
    protected List<IM_PrivateEntity> extradatas = new ArrayList<>();//额外的包装类，业务逻辑相关
    /**
     * Created once in the constructor and used by onCreateViewHolder through getInflater.
     */
    private LayoutInflater inflater;
    /**
     * Kept for inflation, colors, screen size, toasts, image loads and TbsReaderView creation.
     */
    private Context context;
    /**
     * View-type codes for the user's own rows; each OTHER_ code below is the matching MY_ code
     * plus 10, and getItemViewType picks between the pair with isIsother.
     */
    public static final int MY_TEXT_ITEM = 1;//我的文本消息
    public static final int MY_PIC_ITEM = 2;//我的图片消息
    public static final int MY_AUDIO_ITEM = 3;//我的语音消息
    public static final int MY_FILE_ITEM = 4;//我的文件消息

    public static final int OTHER_TEXT_ITEM = 11;//对方文本消息
    public static final int OTHER_PIC_ITEM = 12;//对方图片消息
    public static final int OTHER_AUDIO_ITEM = 13;//对方语音消息
    public static final int OTHER_FILE_ITEM = 14;//对方文件消息

    /**
     * Catch-all type for event notifications, prompts and any other content type;
     * onCreateViewHolder also uses the placeholder layout for any code it does not list.
     */
    public static final int  NO_DATA_ITEM = 100;//占位消息

    public LayoutInflater getInflater() {
        return inflater;
    }

    public IM_PrivateConversationAdapter(Context mcontext) {
        this.context = mcontext;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout and one holder class; a code matching none of the
        // eight message types, NO_DATA_ITEM included, gets the im_item_nodata layout.
        if (viewType == OTHER_TEXT_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_othertext, parent, false);
            return new ViewHolder_Other_Text(view);
        }else if (viewType == MY_TEXT_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_mytext, parent, false);
            return new ViewHolder_My_Text(view);
        }else if (viewType == OTHER_PIC_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_otherpic, parent, false);
            return new ViewHolder_Other_Pic(view);
        }else if (viewType == MY_PIC_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_mypic, parent, false);
            return new ViewHolder_My_Pic(view);
        }else if (viewType == OTHER_AUDIO_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_otheraudio, parent, false);
            return new ViewHolder_Other_Record(view);
        }else if (viewType == MY_AUDIO_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_myaudio, parent, false);
            return new ViewHolder_My_Record(view);
        }else if (viewType == OTHER_FILE_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_otherfile, parent, false);
            return new ViewHolder_Other_File(view);
        }else if (viewType == MY_FILE_ITEM) {
            View view = getInflater().inflate(R.layout.im_item_private_myfile, parent, false);
            return new ViewHolder_My_File(view);
        }else {
            View view = getInflater().inflate(R.layout.im_item_nodata, parent, false);
            return new ViewHolder_Nodata(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Decides by content type first and isIsother second: true gives an OTHER_ code, false a
        // MY_ code. For example a voice message whose entity has isIsother false yields
        // MY_AUDIO_ITEM, which is 3.
        if (datas.get(position).getContentType() == ContentType.text && !extradatas.get(position).isIsother()) {
            return  MY_TEXT_ITEM ;
        } else if (datas.get(position).getContentType() == ContentType.text && extradatas.get(position).isIsother()) {
            return  OTHER_TEXT_ITEM ;
        } else if (datas.get(position).getContentType() == ContentType.image && !extradatas.get(position).isIsother()) {
            return  MY_PIC_ITEM ;
        } else if (datas.get(position).getContentType() == ContentType.image && extradatas.get(position).isIsother()) {
            return  OTHER_PIC_ITEM ;
        } else if (datas.get(position).getContentType() == ContentType.voice && !extradatas.get(position).isIsother()) {
            return  MY_AUDIO_ITEM ;
        } else if (datas.get(position).getContentType() == ContentType.voice && extradatas.get(position).isIsother()) {
            return  OTHER_AUDIO_ITEM ;
        }  else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video)  && !extradatas.get(position).isIsother()) {
            return  MY_FILE_ITEM ;
        } else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video) && extradatas.get(position).isIsother()) {
            return  OTHER_FILE_ITEM ;
        }else if (datas.get(position).getContentType() == ContentType.eventNotification) {//占位消息
            return NO_DATA_ITEM;
        }else if (datas.get(position).getContentType() == ContentType.prompt) {//占位消息
            return NO_DATA_ITEM;
        }else{
            return NO_DATA_ITEM;
        }
    }


    /**
     * Common base for the nine holders; it adds nothing to RecyclerView.ViewHolder, and
     * onBindViewHolder dispatches on the concrete subclass with instanceof.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    /**
     * 对方文本消息
     */
    public class ViewHolder_Other_Text extends Baseviewholder {
        /**
         * Time separator; onBindViewHolder always sets its text but shows it only on the first row
         * or after a gap of more than 180 seconds from the previous row.
         */
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_content;
        public ViewHolder_Other_Text(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            tv_content = (TextView)view.findViewById(R.id.tv_content);

        }
    }

    /**
     * 我的文本消息
     */
    public class ViewHolder_My_Text extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_content;
        TextView tv_read_info;//已读/未读
        public ViewHolder_My_Text(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            tv_content = (TextView)view.findViewById(R.id.tv_content);
            tv_read_info = (TextView)view.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * 对方图片消息
     */
    public class ViewHolder_Other_Pic extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        /**
         * Picture bubble; its size is replaced with computed layout params once the thumbnail has
         * downloaded, and CopyPicShowerUtil attaches its dialog to it.
         */
        MyRoundImageView niv_pic;
        public ViewHolder_Other_Pic(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            niv_pic = (MyRoundImageView)view.findViewById(R.id.niv_pic);

        }
    }

    /**
     * 我的图片消息
     */
    public class ViewHolder_My_Pic extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        MyRoundImageView niv_pic;
        TextView tv_read_info;//已读/未读
        public ViewHolder_My_Pic(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            niv_pic = (MyRoundImageView)view.findViewById(R.id.niv_pic);
            tv_read_info = (TextView)view.findViewById(R.id.tv_read_info);

        }
    }

    /**
     * 对方语音消息
     */
    public class ViewHolder_Other_Record extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        /**
         * Shows either the animated playing drawable or the static speaker icon, chosen from
         * isIsplayaudio on each bind.
         */
        GifImageView iv_audio;
        /**
         * Receives the duration followed by a double quote once the voice file has downloaded, so
         * 7 seconds becomes 7".
         */
        TextView tv_record_durling;
        public ViewHolder_Other_Record(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            ll_record = (LinearLayout)view.findViewById(R.id.ll_record);
            iv_audio = (GifImageView)view.findViewById(R.id.iv_audio);
            tv_record_durling = (TextView)view.findViewById(R.id.tv_record_durling);

        }
    }

    /**
     * 我的语音消息
     */
    public class ViewHolder_My_Record extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;
        TextView tv_read_info;//已读/未读
        public ViewHolder_My_Record(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            ll_record = (LinearLayout)view.findViewById(R.id.ll_record);
            iv_audio = (GifImageView)view.findViewById(R.id.iv_audio);
            tv_record_durling = (TextView)view.findViewById(R.id.tv_record_durling);
            tv_read_info = (TextView)view.findViewById(R.id.tv_read_info);

        }
    }

    /**
     * 对方文件消息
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
        /**
         * Container for the TbsReaderView that showfile adds for office and PDF names.
         */
        FrameLayout fl_show;
        /**
         * Made visible by showfile whenever it adds a reader view.
         */
        TextView tv_show_fail;
        public ViewHolder_Other_File(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            tv_name = (TextView)view.findViewById(R.id.tv_name);
            tv_signature = (TextView)view.findViewById(R.id.tv_signature);
            ll_file = (LinearLayout)view.findViewById(R.id.ll_file);
            iv_filetype = (ImageView)view.findViewById(R.id.iv_filetype);
            tv_filename = (TextView)view.findViewById(R.id.tv_filename);
            tv_filesize = (TextView)view.findViewById(R.id.tv_filesize);
            fl_show = (FrameLayout)view.findViewById(R.id.fl_show);
            tv_show_fail = (TextView)view.findViewById(R.id.tv_show_fail);

        }
    }

    /**
     * 我的文件消息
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
        TextView tv_read_info;//已读/未读
        public ViewHolder_My_File(View view) {
            super(view);
            tv_time =(TextView)view.findViewById(R.id.tv_time);
            all_item = (LinearLayout)view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)view.findViewById(R.id.riv_avatar);
            ll_file = (LinearLayout)view.findViewById(R.id.ll_file);
            iv_filetype = (ImageView)view.findViewById(R.id.iv_filetype);
            tv_filename = (TextView)view.findViewById(R.id.tv_filename);
            tv_filesize = (TextView)view.findViewById(R.id.tv_filesize);
            fl_show = (FrameLayout)view.findViewById(R.id.fl_show);
            tv_show_fail = (TextView)view.findViewById(R.id.tv_show_fail);
            tv_read_info = (TextView)view.findViewById(R.id.tv_read_info);

        }
    }



    /**
     * 占位消息（事件通知、提示、自定义消息）的view
     */
    public class ViewHolder_Nodata extends Baseviewholder {
        /**
         * Carries the event, prompt or custom notice text; hidden when that text is empty.
         */
        TextView tv_eventtext;
        /**
         * Shown only when the custom notice equals the recall text checked in onBindViewHolder;
         * its tap goes to onReeditClickListener.
         */
        TextView tv_reedit;

        public ViewHolder_Nodata(View view) {
            super(view);
            tv_eventtext = (TextView) view.findViewById(R.id.tv_eventtext);
            tv_reedit = (TextView) view.findViewById(R.id.tv_reedit);
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must also keep extradatas
     * aligned and refresh the adapter.
     */
    public List<Message> getDatas() {
        return datas;
    }
    public List<IM_PrivateEntity> getExtradatas() {
        return extradatas;
    }

    /**
     * Keeps the caller's two list objects rather than copying them, so later add and remove calls
     * on the adapter change those same lists; both must be mutable for the mutators to work and
     * must be equal in length.
     */
    public void setDatas(List<Message> data,List<IM_PrivateEntity> extradata) {
        this.datas = data;
        this.extradatas = extradata;
        notifyDataSetChanged();
    }

    /**
     * Appends both lists in order; a full refresh is used because the first appended row's time
     * separator depends on the old last row.
     */
    public void addDatas(List<Message> data,List<IM_PrivateEntity> extradata) {
        this.datas.addAll(data);
        this.extradatas.addAll(extradata);
        notifyDataSetChanged();
    }

    /**
     * Inserts both lists before the existing rows, keeping their order. Every old position shifts
     * by the inserted count and the old first row now compares its time with the last inserted
     * row, so all visible rows are rebound rather than announced as an insertion.
     */
    public void addHeadDatas(List<Message> data,List<IM_PrivateEntity> extradata) {
        this.datas.addAll(0,data);
        this.extradatas.addAll(0,extradata);
        notifyDataSetChanged();
    }

    /**
     * Appends one row to both lists; the message and its entity must be given together or the two
     * indexes drift apart.
     */
    public void addOneData(Message data,IM_PrivateEntity extradata) {//添加一条数据
        this.datas.add(data);
        this.extradatas.add(extradata);
        notifyDataSetChanged();
    }

    /**
     * Removes the row from both lists. Listeners capture their position at bind time, so every
     * later row must be rebound, which the full refresh does; the row after the removed one also
     * gets a new time neighbour.
     */
    public void RemoveOneData(int position){//删除一条数据
        this.datas.remove(position);
        this.extradatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the message; the entity at the same index, and so the side and read flag, stay
     * as they were. The full refresh covers the next row, whose separator compares with this
     * message's creation time.
     */
    public void changeOneData(int position,Message data){
        this.datas.set(position,data);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the entity and rebinds just that row, since the read label and audio icon
     * depend only on that row's own data.
     */
    public void changeOneReadState(int position,IM_PrivateEntity extradata){
        this.extradatas.set(position,extradata);
        notifyItemChanged(position);
    }

    /**
     * Swaps in a whole new entity list without touching datas; it must be index-aligned with datas
     * and at least as long.
     */
    public void ReflashExtradata( List<IM_PrivateEntity> extradata){
        this.extradatas = extradata;
        notifyDataSetChanged();//刷新已读状态
    }

    /**
     * Each branch follows the same order for its holder: time separator, sender avatar, content,
     * read label for own rows, then tap wiring. Every listener captures the bind-time position, so
     * it stays correct only until the lists change without a rebind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder_Other_Text){
            if (position==0) {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                // Creation times are in milliseconds and each is cut to whole seconds before
                // subtracting. Example: previous 1,000,000 ms and this 1,181,000 ms give 1181 -
                // 1000 = 181 > 180, so the time shows; a gap of exactly 180,000 ms gives 180 and
                // hides it.
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }

            ((ViewHolder_Other_Text) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            // The avatar path is the sender UserInfo extra "hd", appended to the domain stored
            // under SP_ALLDOMAIN, which defaults to an empty string.
            UserInfo Frominfo = datas.get(position).getFromUser();
            String s = Frominfo.getExtra("hd");
            // A path containing "svg" anywhere is fetched as text by getdownloadsvgstr and drawn
            // with Sharp; every other value, null included, goes to GlideUtils.
            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;

                getdownloadsvgstr(imgurl,((ViewHolder_Other_Text) holder).riv_avatar);
            }else {
                // A null extra is concatenated as the literal text null; when a load fails,
                // error() puts default_portrait_icon in the avatar.
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_Other_Text) holder).riv_avatar);
            }

            ((ViewHolder_Other_Text) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final bind-time parameter, so the listener receives that
                    // index into datas and extradatas.
                    onClickListener.onAvatarClickListener(position);
                }
            });

            final String finalGettextcontent;//final 参数传递给内部类

            // The message content is serialized to JSON and parsed into IMMegContentBean, whose
            // getText supplies the text; an empty or missing text skips the emoji checks below.
            Gson gson = new Gson();
            IMMegContentBean imMegContentBean = gson.fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class);


            boolean justbing;//发的是表情
            String gettextcontent = imMegContentBean.getText();
            if (!TextUtils.isEmpty(gettextcontent)) {
                String tempAddrContent = gettextcontent.trim();
                // Display text is trimmed and cut to its first 500 characters; a 620-character
                // message shows only 500, and this cut text is also what the back action later
                // receives.
                if (tempAddrContent.length() > 500) {
                    tempAddrContent = tempAddrContent.substring(0, 500);
                }
                // The lazy pattern removes each bracketed group on its own, so "[a]x[b]" leaves
                // "x" instead of swallowing the whole span.
                Pattern specialCharCtl = Pattern.compile("(\\[.*?\\])");//匹配[xx]形式的表情
                Matcher specialCharCtlMatcher = specialCharCtl.matcher(tempAddrContent);
                String afterreplacespaceStr = specialCharCtlMatcher.replaceAll("");
                boolean isCheckOnly = TextUtils.isEmpty(afterreplacespaceStr);//仅仅是表情
                int max = 3;
                // Counts opening brackets by removing them and comparing lengths. Big mode needs
                // nothing left after removing the groups and at most 3 brackets: "[smile][cry]"
                // qualifies with 2, "[a][b][c][d]" fails with 4, and "hi[smile]" fails because
                // "hi" remains.
                boolean isCheckleft = (tempAddrContent.length() - tempAddrContent.replaceAll("\\[", "").length())> max;
                justbing = isCheckOnly && !isCheckleft;


                // The face[ rewrite happens after the checks, so in "face[smile]" the letters face
                // count as remaining text and the row uses normal size.
                gettextcontent = tempAddrContent.replaceAll("face\\[", "\\[");//face[ 替换为 [
            }else {
                justbing = false;
            }
            finalGettextcontent = gettextcontent;
            // justbing picks the larger rendering; both converters receive the rewritten text, or
            // the unchanged getText value when that was empty.
            SpannableString spannableString = justbing?EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, finalGettextcontent):
                    EmojiConversionUtils.INSTANCE.getIMExpressionString(context, finalGettextcontent);//表情转换
            ((ViewHolder_Other_Text) holder).tv_content.setText(spannableString);
            // A new CopyShowerUtil is attached to the content view on every bind; the last
            // argument is false for other-side rows and true for own rows.
            final CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context,((ViewHolder_Other_Text) holder).tv_content,false);
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {

                @Override
                public void onDialogInfoBackClickListener() {
                    // The back action hands over the processed text (trimmed, cut, face[
                    // rewritten), not the raw message text, and then closes the dialog.
                    onClickListener.onTextInfoBackClickListener(position,finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                @Override
                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });

            ((ViewHolder_Other_Text) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps go to onAllItemClickListener; the avatar and bubble carry their own
                    // listeners on their child views.
                    onClickListener.onAllItemClickListener(position);
                }
            });


        } else if(holder instanceof ViewHolder_My_Text){
            // Same separator rule and example as the other-side text row.
            if (position==0) {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }
            
            ((ViewHolder_My_Text) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo MyInfo = datas.get(position).getFromUser();

            String s = MyInfo.getExtra("hd");
            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_My_Text) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_My_Text) holder).riv_avatar);
            }

            ((ViewHolder_My_Text) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            final String finalGettextcontent;//final 参数传递给内部类

            Gson gson = new Gson();
            IMMegContentBean imMegContentBean = gson.fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class);


            String gettextcontent = imMegContentBean.getText();
            boolean justbing;//发的是表情
            if (!TextUtils.isEmpty(gettextcontent)) {
                String tempAddrContent = gettextcontent.trim();
                if (tempAddrContent.length() > 500) {
                    tempAddrContent = tempAddrContent.substring(0, 500);
                }
                Pattern specialCharCtl = Pattern.compile("(\\[.*?\\])");//匹配[xx]形式的表情
                Matcher specialCharCtlMatcher = specialCharCtl.matcher(tempAddrContent);
                String afterreplacespaceStr = specialCharCtlMatcher.replaceAll("");
                boolean isCheckOnly = TextUtils.isEmpty(afterreplacespaceStr);//仅仅是表情
                int max = 3;
                boolean isCheckleft = (tempAddrContent.length() - tempAddrContent.replaceAll("\\[", "").length())> max;
                justbing = isCheckOnly && !isCheckleft;

                gettextcontent = tempAddrContent.replaceAll("face\\[", "\\[");//face[ 替换为 [
            }else {
                justbing = false;
            }
            finalGettextcontent = gettextcontent;
            SpannableString spannableString = justbing?EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, finalGettextcontent):
                    EmojiConversionUtils.INSTANCE.getIMExpressionString(context, finalGettextcontent);//表情转换
            ((ViewHolder_My_Text) holder).tv_content.setText(spannableString);
            // Same text processing and dialog actions as the other-side branch; this dialog gets
            // true as its last argument.
            final CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context,((ViewHolder_My_Text) holder).tv_content,true);
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onTextInfoBackClickListener(position,finalGettextcontent);
                    copyShowerUtil.dismissdialog();
                }

                @Override
                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });

            // Read rows get the gray label and unread rows the blue one; the picture, voice and
            // file branches use the same two colors.
            if (extradatas.get(position).isMyhaveread()){//对方已读
                ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Text) holder).tv_read_info.setText("已读");
            }else {//对方未读
                if (!TextUtils.isEmpty(gettextcontent)){
                    // The comparison runs on the trimmed, face[-rewritten text, so spaces around
                    // the original still match; any other difference, even punctuation, falls to
                    // the unread label.
                    if (gettextcontent.equals("我们已经成为好友了,来愉快地聊天吧") || gettextcontent.equals("你有新的好友添加请求")){//加好友相关的提示视为已读
                        ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                        ((ViewHolder_My_Text) holder).tv_read_info.setText("已读");
                    }else {
                        ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                        ((ViewHolder_My_Text) holder).tv_read_info.setText("未读");
                    }
                }else {
                    ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                    ((ViewHolder_My_Text) holder).tv_read_info.setText("未读");
                }
            }

            ((ViewHolder_My_Text) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_Other_Pic){
            if (position==0) {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
           ((ViewHolder_Other_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo Frominfo = datas.get(position).getFromUser();
            String s = Frominfo.getExtra("hd");
            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_Other_Pic) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_Other_Pic) holder).riv_avatar);
            }

            ((ViewHolder_Other_Pic) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            // The cast relies on getItemViewType having routed only image content to this holder.
            final ImageContent content = (ImageContent) datas.get(position).getContent();

            // The callback reports 0 for success; on any other code the bubble's size and image
            // are left as they were.
            content.downloadThumbnailImage(datas.get(position),new DownloadCompletionCallback(){

                @Override
                public void onComplete(int i, String s, File file) {
                    if (i==0){//下载成功
                        // Width and height share one bound, screen width minus
                        // PUtil.dip2px(context, 77), so the picture is fitted into a square box.
                        int ComponetWidth = ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context, 77);//图片内容实际宽度=屏幕宽度-内边距-左侧头像-右侧情况
                        int ComponetHeight = ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context, 77);
                        int showW=ComponetWidth;
                        int showH=ComponetHeight;
                        int realW = content.getWidth();
                        int realH =content.getHeight();

                        // Wide pictures scale by width and the rest, squares included, by height,
                        // keeping the aspect ratio with integer math. With an 849 px box:
                        // 2000x1000 becomes 849 by 1000*849/2000 = 424; 600x800 stays native since
                        // 800 < 849; 1000x1000 becomes 849x849 through the height branch.
                        if (realW>realH){//如果图片宽>高，以ComponetWidth为基准，计算宽高
                            if (realW<ComponetWidth){//在范围内,显示偏中间
                                showW = realW;
                                showH = realH;
                            }else {
                                showW = ComponetWidth;
                                showH = realH * showW/realW;
                            }
                        }else {//如果图片宽<高，以ComponetHeight为基准，计算宽高
                            if (realH<ComponetHeight){//在范围内
                                showW = realW;
                                showH = realH;
                            }else {
                                showH = ComponetHeight;
                                showW = realW*showH/realH;
                            }
                        }
                        // The margins are set here because new layout params replace any margins
                        // given in the layout file.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(showW, showH);
                        layoutParams.leftMargin = PUtil.dip2px(context,7);
                        layoutParams.topMargin = PUtil.dip2px(context,3);
                        ((ViewHolder_Other_Pic) holder).niv_pic.setLayoutParams(layoutParams);

                        // Loads the file handed back by the thumbnail download, with the default
                        // portrait as the error image.
                        GlideUtils.load(context, file.getPath())//原图设置
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_Other_Pic) holder).niv_pic);

                    }
                }
            });

            // Own pictures pass true, other-side pictures false; back and forward both close the
            // dialog after notifying the listener.
            final CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context,((ViewHolder_Other_Pic) holder).niv_pic,false);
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

            ((ViewHolder_Other_Pic) holder).niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    // NoFastClickListener routes the tap through onSingleClick, which forwards it
                    // by position.
                    onClickListener.onPicClickListener(position);
                }
            });

            ((ViewHolder_Other_Pic) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_My_Pic){
            if (position==0) {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
            
            ((ViewHolder_My_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo MyInfo = datas.get(position).getFromUser();
            String s = MyInfo.getExtra("hd");

            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_My_Pic) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_My_Pic) holder).riv_avatar);
            }

            ((ViewHolder_My_Pic) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });

            // Picture rows use only isMyhaveread; unlike text rows there is no notice-text
            // exception.
            if (extradatas.get(position).isMyhaveread()){//对方已读
                ((ViewHolder_My_Pic) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Pic) holder).tv_read_info.setText("已读");
            }else {//对方未读
                ((ViewHolder_My_Pic) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_Pic) holder).tv_read_info.setText("未读");
            }

            final ImageContent content = (ImageContent) datas.get(position).getContent();

            content.downloadThumbnailImage(datas.get(position),new DownloadCompletionCallback(){

                @Override
                public void onComplete(int i, String s, File file) {
                    if (i==0){//下载成功
                        int ComponetWidth = ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context, 77);//图片内容实际宽度=屏幕宽度-内边距-左侧头像-右侧情况
                        int ComponetHeight = ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context, 77);
                        int showW=ComponetWidth;
                        int showH=ComponetHeight;
                        int realW = content.getWidth();
                        int realH =content.getHeight();

                        if (realW>realH){//如果图片宽>高，以ComponetWidth为基准，计算宽高
                            if (realW<ComponetWidth){//在范围内,显示偏中间
                                showW = realW;
                                showH = realH;
                            }else {
                                showW = ComponetWidth;
                                showH = realH * showW/realW;
                            }
                        }else {//如果图片宽<高，以ComponetHeight为基准，计算宽高
                            if (realH<ComponetHeight){//在范围内
                                showW = realW;
                                showH = realH;
                            }else {
                                showH = ComponetHeight;
                                showW = realW*showH/realH;
                            }
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(showW, showH);
                        layoutParams.leftMargin = PUtil.dip2px(context,7);
                        layoutParams.topMargin = PUtil.dip2px(context,3);
                        ((ViewHolder_My_Pic) holder).niv_pic.setLayoutParams(layoutParams);

                        GlideUtils.load(context, file.getPath())//原图设置
                                .dontAnimate()
                                .error(R.drawable.default_portrait_icon)
                                .into(((ViewHolder_My_Pic) holder).niv_pic);

                    }
                }
            });

            final CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context,((ViewHolder_My_Pic) holder).niv_pic,true);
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

            ((ViewHolder_My_Pic) holder).niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    onClickListener.onPicClickListener(position);
                }
            });


            ((ViewHolder_My_Pic) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_Other_Record){
            if (position==0) {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo Frominfo = datas.get(position).getFromUser();
            String s = Frominfo.getExtra("hd");
            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_Other_Record) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_Other_Record) holder).riv_avatar);
            }

            ((ViewHolder_Other_Record) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            

            // The cast relies on getItemViewType routing only voice content here; the playing icon
            // follows whatever isIsplayaudio the caller stored before the last refresh.
            final VoiceContent content = (VoiceContent) datas.get(position).getContent();
            
            if (extradatas.get(position).isIsplayaudio()){
                ((ViewHolder_Other_Record) holder).iv_audio.setImageResource(R.drawable.gif_im_audio);
            }else {
                ((ViewHolder_Other_Record) holder).iv_audio.setImageResource(R.drawable.ic_record_play_3_new);
            }

            // Duration text and width are set only when the voice download reports 0; on failure
            // the bubble is still made visible but keeps the duration text and width from this
            // view's previous bind.
            content.downloadVoiceFile(datas.get(position),new DownloadCompletionCallback(){
                @Override
                public void onComplete(int i, String s, File file) {//file 是音频文件
                    if (i==0){
                        ((ViewHolder_Other_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        // Width buckets by whole seconds: 1 gives 70, 2 to 5 give 90, 6 to 15 give
                        // 120, and 0 or anything above 15 gives 150, each through PUtil.dip2px; an
                        // 8-second clip gets the 120 bucket.
                        int ll_record_width= content.getDuration()==1?PUtil.dip2px(context, 70):(content.getDuration()>1&&content.getDuration()<=5)?PUtil.dip2px(context, 90):(content.getDuration()>5&&content.getDuration()<=15)?PUtil.dip2px(context, 120):PUtil.dip2px(context, 150);
                        // Height wraps the content; the 3 and 7 margins are set again because new
                        // params replace those from the layout.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_record_width, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = PUtil.dip2px(context,3);
                        layoutParams.leftMargin = PUtil.dip2px(context,7);

                        ((ViewHolder_Other_Record) holder).ll_record.setLayoutParams(layoutParams);
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }else {
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });
            
            
            
            ((ViewHolder_Other_Record) holder).ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new MediaPlayer, in the idle state, is made on every tap and handed to the
                    // listener, which owns it from then on; the adapter keeps no reference to it.
                    final MediaPlayer mPlayer = new MediaPlayer();
                    // The flag is read from extradatas when the tap happens, not when the row was
                    // bound, and tells the listener whether this row is playing now.
                    if (extradatas.get(position).isIsplayaudio()){
                        onClickListener.onAudioClickListener(position,true,mPlayer);
                    }else {
                        onClickListener.onAudioClickListener(position,false,mPlayer);
                    }
                }
            });

            ((ViewHolder_Other_Record) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_My_Record){
            if (position==0) {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo MyInfo = datas.get(position).getFromUser();
            
            String s = MyInfo.getExtra("hd");

            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_My_Record) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_My_Record) holder).riv_avatar);
            }

            ((ViewHolder_My_Record) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            
            // Own voice rows get a CopyVoiceShowerUtil dialog with only the back action;
            // other-side voice rows get none.
            final CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context,((ViewHolder_My_Record) holder).ll_record,true);
            copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyVoiceShowerUtil.dismissdialog();
                }
            });
            
            if (extradatas.get(position).isMyhaveread()){//对方已读
                ((ViewHolder_My_Record) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Record) holder).tv_read_info.setText("已读");
            }else {//对方未读
                ((ViewHolder_My_Record) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_Record) holder).tv_read_info.setText("未读");
            }
            
            // Own voice rows use the right-facing playing and idle drawables.
            if (extradatas.get(position).isIsplayaudio()){
                ((ViewHolder_My_Record) holder).iv_audio.setImageResource(R.drawable.gif_im_audio_right);
            }else {
                ((ViewHolder_My_Record) holder).iv_audio.setImageResource(R.drawable.ic_record_play_3_right);
            }

            final VoiceContent content = (VoiceContent) datas.get(position).getContent();

            // Same download and width rules as the other-side voice row with both callback values
            // logged; here the new params set no margins.
            content.downloadVoiceFile(datas.get(position),new DownloadCompletionCallback(){
                @Override
                public void onComplete(int i, String s, File file) {//file 是音频文件
                    Log.i("Lin", "下载i: "+i +" s: "+s);
                    Log.i("Lin", "下载file.getPath(): " +(file != null ? file.getPath() : null));
                    if (i==0){
                        ((ViewHolder_My_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");

                        
                        int ll_record_width= content.getDuration()==1?PUtil.dip2px(context, 70):(content.getDuration()>1&&content.getDuration()<=5)?PUtil.dip2px(context, 90):(content.getDuration()>5&&content.getDuration()<=15)?PUtil.dip2px(context, 120):PUtil.dip2px(context, 150);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_record_width, LinearLayout.LayoutParams.WRAP_CONTENT);

                        ((ViewHolder_My_Record) holder).ll_record.setLayoutParams(layoutParams);
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }else {
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });

            ((ViewHolder_My_Record) holder).ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MediaPlayer mPlayer = new MediaPlayer();
                    if (extradatas.get(position).isIsplayaudio()){
                        onClickListener.onAudioClickListener(position,true,mPlayer);
                    }else {
                        onClickListener.onAudioClickListener(position,false,mPlayer);
                    }
                }
            });

            ((ViewHolder_My_Record) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_Other_File){
            if (position==0) {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_File) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo Frominfo = datas.get(position).getFromUser();
            String s = Frominfo.getExtra("hd");
            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_Other_File) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_Other_File) holder).riv_avatar);
            }

            ((ViewHolder_Other_File) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            
            // Only file content gets the type icon and an inline preview through showfile; video
            // content gets the generic icon and its media size in the next branch.
            if (datas.get(position).getContentType()== ContentType.file){
                final FileContent content = (FileContent) datas.get(position).getContent();

                // Icons are chosen by substring, not by final extension, and the first match wins:
                // "report.docx" contains ".doc" and gets the word icon, "notes.pdf.zip" gets the
                // PDF icon, and "slides.pps" gets the generic icon.
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")){//ppt
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                }else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")){//word
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                }else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")){//excel
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                }else if (content.getFileName().contains(".pdf")){//pdf
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                }else {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }

                ((ViewHolder_Other_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_Other_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));

                // showfile may add a reader view to fl_show; for names it does not match, fl_show
                // and tv_show_fail are not touched on this bind.
                showfile(content,((ViewHolder_Other_File) holder).fl_show,((ViewHolder_Other_File) holder).tv_show_fail);
                

            }else if (datas.get(position).getContentType()== ContentType.video){
                final VideoContent content = (VideoContent) datas.get(position).getContent();

                ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);

                ((ViewHolder_Other_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_Other_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getMediaFileSize()));
            }
            
            ((ViewHolder_Other_File) holder).ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content type is checked again at tap time: files go to
                    // onFileClickListener, videos only show a toast.
                    if (datas.get(position).getContentType()== ContentType.file){
                        onClickListener.onFileClickListener(position);
                    }else {
                        Toast.makeText(context,"视频文件暂不支持预览",Toast.LENGTH_SHORT).show();

                    }
                }
            });

            ((ViewHolder_Other_File) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });


        } else if(holder instanceof ViewHolder_My_File){
            if (position==0) {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
            }else {
                if (datas.get(position).getCreateTime()/1000-datas.get(position-1).getCreateTime()/1000 >180) {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_File) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));

            UserInfo MyInfo = datas.get(position).getFromUser();
            String s = MyInfo.getExtra("hd");

            if (s != null && !s.equals("") && s.contains("svg")){//如果是svg矢量图
                String imgurl = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s;
                getdownloadsvgstr(imgurl,((ViewHolder_My_File) holder).riv_avatar);
            }else {
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "") + s)
                        .dontAnimate()
                        .error(R.drawable.default_portrait_icon)
                        .into(((ViewHolder_My_File) holder).riv_avatar);
            }

            ((ViewHolder_My_File) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });


            // The file dialog's setOnClickListener takes CopyVoiceShowerUtil's listener interface,
            // whose only action is back.
            final CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context,((ViewHolder_My_File) holder).ll_file,true);
            copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyFileShowerUtil.dismissdialog();
                }
            });

            if (extradatas.get(position).isMyhaveread()){//对方已读
                ((ViewHolder_My_File) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_File) holder).tv_read_info.setText("已读");
            }else {//对方未读
                ((ViewHolder_My_File) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_File) holder).tv_read_info.setText("未读");
            }
            // Same icon, name, size and preview logic as the other-side file row.
            if (datas.get(position).getContentType()== ContentType.file){
                final FileContent content = (FileContent) datas.get(position).getContent();
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")){//ppt
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                }else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")){//word
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                }else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")){//excel
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                }else if (content.getFileName().contains(".pdf")){//pdf
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                }else {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }

                ((ViewHolder_My_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_My_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));
                showfile(content,((ViewHolder_My_File) holder).fl_show,((ViewHolder_My_File) holder).tv_show_fail);


            }else if (datas.get(position).getContentType()== ContentType.video){
                final VideoContent content = (VideoContent) datas.get(position).getContent();

                ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);

                ((ViewHolder_My_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_My_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getMediaFileSize()));
            }

            ((ViewHolder_My_File) holder).ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getContentType()== ContentType.file){
                        onClickListener.onFileClickListener(position);
                    }else {
                        Toast.makeText(context,"视频文件暂不支持预览",Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ((ViewHolder_My_File) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });

        } else if(holder instanceof ViewHolder_Nodata){

            ((ViewHolder_Nodata) holder).tv_reedit.setVisibility(View.GONE);

            // tv_reedit was just hidden so a recycled view does not keep it; only the
            // custom-notice branch below can show it again.
            if (datas.get(position).getContentType()== ContentType.eventNotification) {
                final EventNotificationContent kk = (EventNotificationContent) datas.get(position).getContent();
                // Event and prompt rows read their text from the message content; a null content
                // or empty text hides the line.
                if (kk != null && !kk.getEventText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((EventNotificationContent) datas.get(position).getContent()).getEventText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            }else if(datas.get(position).getContentType()== ContentType.prompt){
                final PromptContent kk = (PromptContent) datas.get(position).getContent();
                if (kk != null && !kk.getPromptText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((PromptContent) datas.get(position).getContent()).getPromptText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            }else{
                // Every other content type reads the notice from the entity's getCustommessage; an
                // empty notice hides the text.
                if (!extradatas.get(position).getCustommessage().equals("") ) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(extradatas.get(position).getCustommessage());
                    // Only an exact match of the recall notice shows the re-edit button; any other
                    // notice keeps it hidden.
                    if (extradatas.get(position).getCustommessage().equals("你撤回了一条消息")){//这里判断消息类型
                        ((ViewHolder_Nodata) holder).tv_reedit.setVisibility(View.VISIBLE);
                    }else {
                        ((ViewHolder_Nodata) holder).tv_reedit.setVisibility(View.GONE);
                    }

                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Nodata) holder).tv_reedit.setOnClickListener(new View.OnClickListener() {
                // The listener is attached on every placeholder bind, but taps reach it only while
                // tv_reedit is visible.
                @Override
                public void onClick(View v) {
                    onClickListener.onReeditClickListener(position);
                }
            });

        }


    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (datas != null&&datas.size()>0)?datas.size():0;
    }

    /**
     * Single receiver for all row actions; the callbacks call it without a null check, so it must
     * be set before the first tap or dialog action.
     */
    private OnClickListener onClickListener;
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Every method receives an index into datas and extradatas as they were when the row was last
     * bound.
     */
    public interface OnClickListener {
        void onAvatarClickListener(int position);
        /**
         * isplayed is the row's isIsplayaudio flag at tap time; player is a new, idle MediaPlayer
         * created for this tap.
         */
        void onAudioClickListener(int position, boolean isplayed, MediaPlayer player);//boolean是是否在播放中，播放的喇叭是否转
        void onPicClickListener(int position);
        void onInfoForwdingClickListener(int position);
        void onInfoBackClickListener(int position);
        /**
         * Receives the processed text from a text row's dialog; picture, voice and file dialogs
         * call onInfoBackClickListener instead.
         */
        void onTextInfoBackClickListener(int position, String content);
        void onFileClickListener(int position);
        void onAllItemClickListener(int position);
        void onCopyInfoClickListener(int position);
        void onReeditClickListener(int position);

    }

    /**
     * Starts one plain Thread per call, so each SVG avatar bind downloads again; the text is
     * stored with MyApplication.putData under the URL, but this method never reads it back.
     */
    private void getdownloadsvgstr(String svgpath,RoundImageView mImageView){//子线程访问网络
        Runnable task = new Runnable() {//创建一个线程，下载并解析svg
            public void run() {
                try {
                    // getFromUrl blocks on the network, so it has to stay on this worker thread;
                    // Android throws NetworkOnMainThreadException for network calls on the main
                    // thread.
                    String str = getFromUrl(svgpath);
                    //缓存
                    MyApplication.getInstance().putData(svgpath,str);

                    // Parsing runs on the worker thread and drawing is posted to the UI thread.
                    // The view may also have been recycled for another row by the time the
                    // download finishes.
                    final Sharp sharp = Sharp.loadString(str);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sharp.into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Lin","我的叠加头像下载: "+ e.getMessage());
                            }
                        }
                    });

                } catch (Exception e) {
                    // A download or parse failure, such as an HTTP error status or invalid SVG
                    // text, is only logged and the avatar keeps its current image.
                    e.printStackTrace();
                    Log.i("Lin","我的叠加头像下载: "+ e.getMessage());
                }
            }
        };
        // The thread is neither kept nor joined; its only effect on the UI is the post back to
        // mImageView.
        new Thread(task).start();
    }

    /**
     * Reads the whole body as text line by line with the platform default charset, appending a
     * newline after each line, so line endings become \n and a non-empty body always ends with
     * one; an empty body gives an empty string.
     */
    public String getFromUrl(String urlPath) throws Exception {
        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // getInputStream performs the request and throws an IOException for failed connections and
        // HTTP error statuses, which reaches the caller's catch.
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader( new InputStreamReader(inputStream) );
        StringBuilder response = new StringBuilder();
        String str;
        while ((str = reader.readLine()) != null) {
            response.append(str);
            response.append("\n");
        }
        return response.toString();
    }
    /**
     * Video extensions get no preview at all. Office and PDF names get a new TbsReaderView added
     * to fl_show on every bind, replacing any earlier one, and the fail text is shown. No file is
     * opened here. The same
     * substring matching as for the icon applies.
     */
    private void showfile(FileContent content, FrameLayout fl_show, TextView tv_show_fail){
        String fileName = content.getFileName();
        // Checks run in order, so a name holding both a video and a document marker, such as
        // "clip.mp4.pdf", takes the video branch; names matching neither list leave fl_show and
        // tv_show_fail untouched.
        if (fileName.contains(".flv")||fileName.contains(".mp4")||fileName.contains(".avi")||fileName.contains(".swf")||fileName.contains(".mov")||fileName.contains(".wmv")||fileName.contains(".mpg")||fileName.contains(".rmvb")){//mp4/flv 等是视频
            //视频，不支持
        }else if (fileName.contains(".ppt")||fileName.contains(".pptx")||fileName.contains(".doc")||fileName.contains(".docx")||fileName.contains(".xls")||fileName.contains(".xlsx")||fileName.contains(".pdf")||fileName.contains(".pps")){
            //如果是ppt/doc/xls/pdf
            for (int i = fl_show.getChildCount() - 1; i >= 0; i--) {
                if (fl_show.getChildAt(i) instanceof TbsReaderView) {
                    fl_show.removeViewAt(i);
                }
            }
            // The adapter passes itself as the reader callback, so reader events land in
            // onCallBackAction.
            TbsReaderView tbsReaderView = new TbsReaderView(context,this);
            fl_show.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            tv_show_fail.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Required by TbsReaderView.ReaderCallback; every reader event is ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
    /**
     * Opens absPath in the given reader and reports whether the reader accepted its extension; it
     * returns false without touching the view when the file does not exist or the view is null.
     */
    private boolean openFile(String absPath,TbsReaderView tbsReaderView) {//绝对路径
        File file = new File(absPath);
        boolean result = false;
        if (!file.exists()||tbsReaderView==null) {
            return result;
        }
        // The reader gets the file path and the app cache directory, as its temporary folder, in
        // one Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", absPath);
        bundle.putString("tempPath", context.getCacheDir().getAbsolutePath());
        LLog.w( "absPath: "+absPath);
        LLog.w( "getAbsolutePath: "+context.getCacheDir().getAbsolutePath());
        String fileExt = parseFormat(absPath);
        try {
            // preOpen checks the extension from parseFormat and openFile runs only when it returns
            // true; the result is assigned after openFile, so an exception from either call leaves
            // false.
            boolean preOpen = tbsReaderView.preOpen(fileExt, false);
            LLog.e(file.getName()+"文件格式:"+fileExt+"预加载结果"+preOpen);
            if (preOpen) {
                tbsReaderView.openFile(bundle);
            }
            result = preOpen;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    //取文件扩展名
    private String parseFormat(String fileName){
        // Takes everything after the last dot: "report.final.pdf" gives "pdf", a name without a
        // dot gives the whole name because lastIndexOf returns -1, and a trailing dot gives an
        // empty string.
        String fileExt = fileName.substring(fileName.lastIndexOf(".")+1);
        return fileExt;
    }
}
