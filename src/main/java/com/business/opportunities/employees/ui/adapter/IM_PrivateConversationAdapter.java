/*
 * Draws a one-to-one chat history in a RecyclerView, showing each IM message as a text, image,
 * voice, file or notice row, with separate own-side and other-side layouts. Two index-aligned
 * lists supply the rows: the SDK messages in datas and per-row UI state in extradatas (side, read
 * flag, send status, playing flag, custom notice text). getItemViewType reads both lists to pick
 * one of nine view types, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then fills that holder and starts avatar, thumbnail and voice downloads whose
 * callbacks finish the layout later. Taps and dialog actions are not handled here; each is
 * forwarded with the row position to the host's OnClickListener, which must be set before any row
 * can be tapped.
 */
package com.business.opportunities.employees.ui.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IMMegContentBean;
import com.business.opportunities.employees.entity.IM_PrivateEntity;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements TbsReaderView.ReaderCallback so the adapter itself can be passed as the callback to
 * every TbsReaderView that showfile creates.
 */
public class IM_PrivateConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TbsReaderView.ReaderCallback {
    /**
     * Own-side rows use codes 1 to 4, and other-side rows use the same kind plus ten (11 to 14).
     * NO_DATA_ITEM (100) covers notices and any content type without its own layout. The codes are
     * public so callers can compare against getItemViewType.
     */
    public static final int MY_TEXT_ITEM = 1;
    public static final int MY_PIC_ITEM = 2;
    public static final int MY_AUDIO_ITEM = 3;
    public static final int MY_FILE_ITEM = 4;
    public static final int OTHER_PIC_ITEM = 12;
    public static final int OTHER_TEXT_ITEM = 11;
    public static final int OTHER_AUDIO_ITEM = 13;
    public static final int OTHER_FILE_ITEM = 14;
    public static final int NO_DATA_ITEM = 100;
    /**
     * Held for the adapter's whole life and used to inflate layouts, read colours, convert dp to
     * pixels, load images with Glide and build reader views.
     */
    private Context context;
    private OnClickListener onClickListener;
    private LayoutInflater inflater;
    /**
     * datas and extradatas are parallel lists: entry i of each describes the same row. Every
     * mutator below either changes both lists at the same index or replaces one list with another
     * of equal length, because type selection and binding index both lists with the same position.
     * getItemCount counts only datas.
     */
    protected List<Message> datas = new ArrayList<>();
    protected List<IM_PrivateEntity> extradatas = new ArrayList<>();

    /**
     * The inflater is taken once from the given context and reused for every row through
     * getInflater().
     */
    public IM_PrivateConversationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Maps a type code to its layout and holder class. Every code without its own branch,
     * NO_DATA_ITEM included, falls through to the notice layout, so a new type code added to
     * getItemViewType without a branch here will render as a notice row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == OTHER_TEXT_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_othertext, parent, false);
            return new ViewHolder_Other_Text(itemView);
        } else if (viewType == MY_TEXT_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_mytext, parent, false);
            return new ViewHolder_My_Text(itemView);
        } else if (viewType == OTHER_PIC_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_otherpic, parent, false);
            return new ViewHolder_Other_Pic(itemView);
        } else if (viewType == MY_PIC_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_mypic, parent, false);
            return new ViewHolder_My_Pic(itemView);
        } else if (viewType == OTHER_AUDIO_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_otheraudio, parent, false);
            return new ViewHolder_Other_Record(itemView);
        } else if (viewType == MY_AUDIO_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_myaudio, parent, false);
            return new ViewHolder_My_Record(itemView);
        } else if (viewType == OTHER_FILE_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_otherfile, parent, false);
            return new ViewHolder_Other_File(itemView);
        } else if (viewType == MY_FILE_ITEM) {
            View itemView = getInflater().inflate(R.layout.im_item_private_myfile, parent, false);
            return new ViewHolder_My_File(itemView);
        } else {
            View itemView = getInflater().inflate(R.layout.im_item_nodata, parent, false);
            return new ViewHolder_Nodata(itemView);
        }
    }

    /**
     * The content type picks the row kind and the isIsother flag in extradatas picks the side:
     * false means own, true means other. For example, a voice message whose flag is true gives
     * OTHER_AUDIO_ITEM (13). File and video messages share the file layouts. Event notifications,
     * prompts and every other content type all map to NO_DATA_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.get(position).getContentType() == ContentType.text && extradatas.get(position).isIsother() == false) {
            return MY_TEXT_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.text && extradatas.get(position).isIsother() == true) {
            return OTHER_TEXT_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.image && extradatas.get(position).isIsother() == false) {
            return MY_PIC_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.image && extradatas.get(position).isIsother() == true) {
            return OTHER_PIC_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.voice && extradatas.get(position).isIsother() == false) {
            return MY_AUDIO_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.voice && extradatas.get(position).isIsother() == true) {
            return OTHER_AUDIO_ITEM;
        } else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video) && extradatas.get(position).isIsother() == false) {
            return MY_FILE_ITEM;
        } else if ((datas.get(position).getContentType() == ContentType.file || datas.get(position).getContentType() == ContentType.video) && extradatas.get(position).isIsother() == true) {
            return OTHER_FILE_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.eventNotification) {
            return NO_DATA_ITEM;
        } else if (datas.get(position).getContentType() == ContentType.prompt) {
            return NO_DATA_ITEM;
        } else {
            return NO_DATA_ITEM;
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it must also keep
     * extradatas aligned and notify the adapter itself.
     */
    public List<Message> getDatas() {
        return datas;
    }

    public List<IM_PrivateEntity> getExtradatas() {
        return extradatas;
    }

    /**
     * Adopts both lists by reference, so the later add, remove and set calls change the caller's
     * own lists. The two lists must have equal length and matching order, and the whole view is
     * rebound.
     */
    public void setDatas(List<Message> datas, List<IM_PrivateEntity> extradatas) {
        this.datas = datas;
        this.extradatas = extradatas;
        notifyDataSetChanged();
    }

    /**
     * Appends both batches at the tail in their given order. The batches must be the same size, or
     * every later position will pair a message with the wrong extra state.
     */
    public void addDatas(List<Message> datas, List<IM_PrivateEntity> extradatas) {
        this.datas.addAll(datas);
        this.extradatas.addAll(extradatas);
        notifyDataSetChanged();
    }

    /**
     * addAll(0, ...) inserts each batch before the current first row and keeps the batch's own
     * order: existing [C, D] plus batch [A, B] gives [A, B, C, D]. A full refresh is used because
     * every position shifts and the former first row loses its forced time header.
     */
    public void addHeadDatas(List<Message> datas, List<IM_PrivateEntity> extradatas) {
        this.datas.addAll(0, datas);
        this.extradatas.addAll(0, extradatas);
        notifyDataSetChanged();
    }

    /**
     * Appends one message and its extra state to the end of both lists, so the two stay the same
     * length.
     */
    public void addOneData(Message data, IM_PrivateEntity extradata) {
        this.datas.add(data);
        this.extradatas.add(extradata);
        notifyItemChanged(this.datas.size());
    }

    /**
     * Removes the same index from both lists, which shifts every later row down by one. A full
     * refresh follows because the time-header rule compares each row with the row before it. An
     * out-of-range position throws from List.remove.
     */
    public void RemoveOneData(int position) {
        this.datas.remove(position);
        this.extradatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the message at pos. The extra state at pos (side, read, send status) is kept,
     * so it must still fit the new message. The full refresh lets the row's view type change, for
     * example from text to notice.
     */
    public void changeOneData(int pos, Message data) {
        this.datas.set(pos, data);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the extra state at pos and rebinds just that row. This is how a read flag or
     * send status update reaches the screen.
     */
    public void changeOneReadState(int pos, IM_PrivateEntity extradata) {
        this.extradatas.set(pos, extradata);
        notifyItemChanged(pos);
    }

    /**
     * Swaps in a whole new extra-state list. It must match datas in length and order, since
     * binding reads both lists by the same index.
     */
    public void ReflashExtradata(List<IM_PrivateEntity> extradatas) {
        this.extradatas = extradatas;
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from getItemViewType. Every
     * message branch follows the same order: time header, avatar, content, then read label and
     * send status for own rows, then click listeners. All listeners capture the position from bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder_Other_Text) {
            // The first row always shows its time. Any later row shows it only when more than 180
            // seconds have passed since the previous row. Both times are milliseconds, and each is
            // divided by 1000 with integer division before subtracting. Example: previous
            // 1,000,000 ms and current 1,200,000 ms gives 1200 − 1000 = 200, which is over 180, so
            // the time is shown; a current time of 1,180,999 ms gives 180 and the time is hidden.
            if (position == 0) {
                ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_Text) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            // The avatar path comes from the sender's "hd" extra. It stays "" when the message has
            // no sender, and it is a relative path that gets joined to AppConstant.BASE_URL.
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            // Any URL that does not contain "svg" is loaded by Glide, which shows the default
            // portrait if loading fails. An svg URL is fetched as text and drawn by
            // getdownloadsvgstr instead, and each bind of such a row starts a new fetch.
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_Other_Text) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_Other_Text) holder).riv_avatar);
            }
            ((ViewHolder_Other_Text) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the bind-time position; the host resolves the sender from its own
                    // copy of the data.
                    onClickListener.onAvatarClickListener(position);
                }
            });
            //不解析回复消息体中的当前消息内容
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            SpannableString spannableString = null;
            boolean isFullBigEmoij=false;
            // When the text is null or empty, this whole block is skipped, isFullBigEmoij stays
            // false, and the value is passed unchanged to the normal-size emoji converter.
            if (!TextUtils.isEmpty(gettextcontent)) {
                String trimValue = gettextcontent.trim();
                // Text is trimmed and cut to its first 500 characters. That shortened text is what
                // gets displayed and also what the back action hands to the listener.
                if (trimValue.length() > 500) {
                    trimValue = trimValue.substring(0, 500);
                }
                //判断是否是纯表情
                Pattern p = Pattern.compile("(\\[.*?\\])");//匹配中括号的的正则表达式
                Matcher m = p.matcher(trimValue);//获取在该字符串中进行正则匹配的对象
                String replaceAllStr = m.replaceAll("");//去掉所有中括号内容后的结果
                boolean isSingleFace = !TextUtils.isEmpty(replaceAllStr);//是否含有普通字符串
                // Counts '[' characters by comparing lengths before and after removing them:
                // "[a][b]x" has length 7 and length 5 without brackets, so the count is 2. An
                // unmatched '[' is counted too.
                int sub_str_num = trimValue.length() - trimValue.replaceAll("\\[", "").length();//[出现的次数
                boolean isThreeFaceMore = sub_str_num > 3;//表情个数大于3个
                boolean isBigEmoij = false;
                // Text counts as big emoji only when nothing remains outside bracket pairs and
                // there are at most three '['. Example: "[a][b]" leaves "" with a count of 2, so
                // it is big; "ok[a]" leaves "ok", so it is normal size; "[a][b][c][d]" has a count
                // of 4, so it is normal size.
                if (!isSingleFace && !isThreeFaceMore) {
                    isBigEmoij = true;
                }
                // The "face[" prefix is rewritten to "[" only after the size decision, and the
                // rewritten text is what both emoji converters receive.
                gettextcontent = trimValue.replaceAll("face\\[", "\\[");
                isFullBigEmoij= isBigEmoij;
            }
            // Picks the large or normal emoji rendering from the decision above. Both converters
            // take the rewritten text.
            if (isFullBigEmoij) {
                spannableString = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableString = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            ( (ViewHolder_Other_Text) holder).tv_content.setText(spannableString);
            // Copied into an effectively final local so the anonymous listener can capture it,
            // since gettextcontent was reassigned above.
            String finalGettextcontent = gettextcontent;
            // Attaches the copy/back/forward helper to the message text. false is passed for
            // other-side rows and true for own rows. Each dialog action forwards the position
            // first and then dismisses the dialog.
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context,  ( (ViewHolder_Other_Text) holder).tv_content,false);
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    // The back action passes the trimmed, capped and rewritten text along with the
                    // position, unlike the image, voice and file rows, which pass only the
                    // position.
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
                    // A tap anywhere on the row forwards the bind-time position. Taps on the
                    // avatar or the content are routed separately.
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Text) {
            if (position == 0) {
                ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Text) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_Text) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_My_Text) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_My_Text) holder).riv_avatar);
            }
            ((ViewHolder_My_Text) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            //不解析回复消息体中的当前消息内容
            String gettextcontent = new Gson().fromJson(datas.get(position).getContent().toJson(), IMMegContentBean.class).getText();
            // Logs the parsed text of each own text message every time it is bound.
            Log.i("IMAdapter", "私人聊天gettextcontent: " + gettextcontent);
            SpannableString spannableString = null;
            boolean isFullBigEmoij=false;
            if (!TextUtils.isEmpty(gettextcontent)) {
                String trimValue = gettextcontent.trim();
                if (trimValue.length() > 500) {
                    trimValue = trimValue.substring(0, 500);
                }
                //判断是否是纯表情
                Pattern p = Pattern.compile("(\\[.*?\\])");//匹配中括号的的正则表达式
                Matcher m = p.matcher(trimValue);//获取在该字符串中进行正则匹配的对象
                String replaceAllStr = m.replaceAll("");//去掉所有中括号内容后的结果
                boolean isSingleFace = !TextUtils.isEmpty(replaceAllStr);//是否含有普通字符串
                int sub_str_num = trimValue.length() - trimValue.replaceAll("\\[", "").length();//[出现的次数
                boolean isThreeFaceMore = sub_str_num > 3;//表情个数大于3个
                boolean isBigEmoij = false;
                if (!isSingleFace && !isThreeFaceMore) {
                    isBigEmoij = true;
                }
                gettextcontent = trimValue.replaceAll("face\\[", "\\[");
                isFullBigEmoij= isBigEmoij;
            }
            if (isFullBigEmoij) {
                spannableString = EmojiConversionUtils.INSTANCE.getBIGIMExpressionString(context, gettextcontent);
            } else {
                spannableString = EmojiConversionUtils.INSTANCE.getIMExpressionString(context, gettextcontent);
            }
            ( (ViewHolder_My_Text) holder).tv_content.setText(spannableString);
            String finalGettextcontent1 = gettextcontent;
            CopyShowerUtil copyShowerUtil = new CopyShowerUtil(context,  ( (ViewHolder_My_Text) holder).tv_content,true);
            copyShowerUtil.setOnClickListener(new CopyShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onTextInfoBackClickListener(position,finalGettextcontent1);
                    copyShowerUtil.dismissdialog();
                }

                @Override
                public void onDialogInfoForwdingClickListener() {
                    onClickListener.onInfoForwdingClickListener(position);
                    copyShowerUtil.dismissdialog();
                }
            });
            // A grey read label is shown when the row's read flag is set. Otherwise, texts equal
            // to either of the two fixed friendship notice strings are also shown as read. All
            // other own texts, including empty ones, get the blue unread label.
            if (extradatas.get(position).isMyhaveread()) {
                ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Text) holder).tv_read_info.setText("已读");
            } else {
                if (!TextUtils.isEmpty(gettextcontent)) {
                    if (gettextcontent.equals("我们已经成为好友了,来愉快地聊天吧") || gettextcontent.equals("你有新的好友添加请求")) {
                        ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                        ((ViewHolder_My_Text) holder).tv_read_info.setText("已读");
                    } else {
                        ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                        ((ViewHolder_My_Text) holder).tv_read_info.setText("未读");
                    }
                } else {
                    ((ViewHolder_My_Text) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                    ((ViewHolder_My_Text) holder).tv_read_info.setText("未读");
                }
            }

            // Send status 0 hides the indicator with INVISIBLE, which keeps its space so bubbles
            // stay aligned. Status 1 shows the sending icon and status 2 the failed icon. Only
            // these three values are handled here.
            if (extradatas.get(position).getSendstatus() == 0) {
                ((ViewHolder_My_Text) holder).giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                ((ViewHolder_My_Text) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Text) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                ((ViewHolder_My_Text) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Text) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }

            ((ViewHolder_My_Text) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_Pic) {
            if (position == 0) {
                ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_Other_Pic) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_Other_Pic) holder).riv_avatar);
            }
            ( (ViewHolder_Other_Pic) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // This cast relies on getItemViewType routing only image messages to this holder.
            final ImageContent content = (ImageContent) datas.get(position).getContent();
            // The thumbnail downloads asynchronously. The bubble is resized and the image loaded
            // only when state is 0; on any other state the view keeps whatever layout and image it
            // already had.
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int state, String s, File file) {
                    if (state == 0) {
                        // The bubble fits within a square whose side is the screen width minus
                        // 93dp. Example: a 1080 px screen at 3x density gives 1080 − 279 = 801 px.
                        int picW = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int picH = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        //宽高
                        if (content.getWidth() > content.getHeight()) {
                            //宽大一些
                            if (content.getWidth() < picW) {
                                picW = content.getWidth();
                                picH = content.getHeight();
                            } else {
                                // Example: a 1600 × 900 image with an 801 limit gives a height of
                                // 801 × 900 / 1600 = 450 after integer division, so the bubble is
                                // 801 × 450.
                                picH = picW * content.getHeight() / content.getWidth();
                            }
                        } else {
                            //高大一些
                            if (content.getHeight() < picH) {
                                picW = content.getWidth();
                                picH = content.getHeight();
                            } else {
                                // Example: a 600 × 1200 image with an 801 limit gives a width of
                                // 801 × 600 / 1200 = 400, so the bubble is 400 × 801; a 300 × 200
                                // image stays at its natural size.
                                picW = picH * content.getWidth() / content.getHeight();
                            }
                        }
                        // LinearLayout params are used because the picture's parent in this layout
                        // is a LinearLayout. The picture gets a 5dp left margin and a 3dp top
                        // margin.
                        LinearLayout.LayoutParams img_mParams = new LinearLayout.LayoutParams(picW, picH);
                        img_mParams.leftMargin = ScreenUtils.dp2px(context, 5);
                        img_mParams.topMargin = ScreenUtils.dp2px(context, 3);
                        ((ViewHolder_Other_Pic) holder).niv_pic.setLayoutParams(img_mParams);
                        // Loads the downloaded thumbnail file, not the remote URL, and shows the
                        // default portrait if decoding fails.
                        GlideUtils.load(context,file).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_Other_Pic) holder).niv_pic);
                    }
                }
            });
            // The picture copy helper offers back and forward actions. Its back action uses
            // onInfoBackClickListener, which passes no text.
            CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context,  ( (ViewHolder_Other_Pic) holder).niv_pic,false);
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
            ( (ViewHolder_Other_Pic) holder).niv_pic.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    onClickListener.onPicClickListener(position);
                }
            });
            ((ViewHolder_Other_Pic) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Pic) {
            if (position == 0) {
                ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Pic) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_Pic) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_My_Pic) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_My_Pic) holder).riv_avatar);
            }
            ((ViewHolder_My_Pic) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Own image rows show read or unread from the flag alone; the friendship-notice
            // exception used for text rows does not apply here.
            if (extradatas.get(position).isMyhaveread()) {
                ((ViewHolder_My_Pic) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Pic) holder).tv_read_info.setText("已读");
            } else {
                ((ViewHolder_My_Pic) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_Pic) holder).tv_read_info.setText("未读");
            }
            // Uses the same download, sizing and margins as the other-side image row.
            final ImageContent content = (ImageContent) datas.get(position).getContent();
            content.downloadThumbnailImage(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int state, String s, File file) {
                    if (state == 0) {
                        int picW = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        int picH = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 93);
                        //宽高
                        if (content.getWidth() > content.getHeight()) {
                            //宽大一些
                            if (content.getWidth() < picW) {
                                picW = content.getWidth();
                                picH = content.getHeight();
                            } else {
                                picH = picW * content.getHeight() / content.getWidth();
                            }
                        } else {
                            //高大一些
                            if (content.getHeight() < picH) {
                                picW = content.getWidth();
                                picH = content.getHeight();
                            } else {
                                picW = picH * content.getWidth() / content.getHeight();
                            }
                        }
                        LinearLayout.LayoutParams img_mParams = new LinearLayout.LayoutParams(picW, picH);
                        img_mParams.leftMargin = ScreenUtils.dp2px(context, 5);
                        img_mParams.topMargin = ScreenUtils.dp2px(context, 3);
                        ((ViewHolder_My_Pic) holder).niv_pic.setLayoutParams(img_mParams);
                        GlideUtils.load(context,file).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_My_Pic) holder).niv_pic);
                    }
                }
            });
            CopyPicShowerUtil copyPicShowerUtil = new CopyPicShowerUtil(context,  ( (ViewHolder_My_Pic) holder).niv_pic,true);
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
            if (extradatas.get(position).getSendstatus() == 0) {
                ((ViewHolder_My_Pic) holder).giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                ((ViewHolder_My_Pic) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Pic) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                ((ViewHolder_My_Pic) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Pic) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }
            ( (ViewHolder_My_Pic) holder).niv_pic.setOnClickListener(new NoFastClickListener() {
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
        } else if (holder instanceof ViewHolder_Other_Record) {
            if (position == 0) {
                ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_Other_Record) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_Other_Record) holder).riv_avatar);
            }
            ( (ViewHolder_Other_Record) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // This cast relies on getItemViewType routing only voice messages to this holder.
            final VoiceContent content = (VoiceContent) datas.get(position).getContent();
            // The playing flag picks the animated icon or the static one. Because this happens at
            // bind time, the host must rebind the row after changing the flag.
            if (extradatas.get(position).isIsplayaudio()) {
                ((ViewHolder_Other_Record) holder).iv_audio.setImageResource(R.drawable.gif_im_audio);
            } else {
                ((ViewHolder_Other_Record) holder).iv_audio.setImageResource(R.drawable.ic_record_play_3_new);
            }
            // Once the voice file is downloaded (state 0), the duration label is set, for example
            // 12 becomes 12", and the bubble width is sized from the duration. On failure the
            // bubble is still made visible, keeping its current width and label.
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int state, String s, File file) {
                    if (state == 0) {
                        ((ViewHolder_Other_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        // Width buckets: exactly 1 second gives 70dp, 2 to 5 seconds 90dp, 6 to 15
                        // seconds 120dp, and any other value (0, negative or over 15) gives 150dp.
                        // Example: 8 seconds falls in the third test and gives 120dp.
                        int maxWidth = content.getDuration() == 1 ? PUtil.dip2px(context, 70) :
                                                content.getDuration() > 1 && content.getDuration() <= 5 ? PUtil.dip2px(context, 90) :
                                                        content.getDuration() > 5 && content.getDuration() <= 15 ? PUtil.dip2px(context, 120) : PUtil.dip2px(context, 150);
                        // The other-side bubble gets a 3dp top margin and a 7dp left margin; the
                        // own-side branch below sets no margins.
                        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(maxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mParams.topMargin = PUtil.dip2px(context, 3);
                        mParams.leftMargin = PUtil.dip2px(context, 7);
                        ((ViewHolder_Other_Record) holder).ll_record.setLayoutParams(mParams);
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_Other_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });
            ( (ViewHolder_Other_Record) holder).ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new MediaPlayer is created on every tap and handed to the listener, which
                    // then owns it. The playing flag is read from extradatas at tap time, and both
                    // calls pass exactly that flag.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });
            ((ViewHolder_Other_Record) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_Record) {
            if (position == 0) {
                ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_Record) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_Record) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_My_Record) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_My_Record) holder).riv_avatar);
            }
            ( (ViewHolder_My_Record) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Only own voice rows get this helper, and its only action is back; other-side voice
            // rows have no such dialog.
            CopyVoiceShowerUtil copyVoiceShowerUtil = new CopyVoiceShowerUtil(context,  ( (ViewHolder_My_Record) holder).ll_record,true);
            copyVoiceShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyVoiceShowerUtil.dismissdialog();
                }
            });
            if (extradatas.get(position).isMyhaveread()) {
                ((ViewHolder_My_Record) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_Record) holder).tv_read_info.setText("已读");
            } else {
                ((ViewHolder_My_Record) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_Record) holder).tv_read_info.setText("未读");
            }

            // Own rows use the right-facing animated and static icons.
            if (extradatas.get(position).isIsplayaudio()) {
                ((ViewHolder_My_Record) holder).iv_audio.setImageResource(R.drawable.gif_im_audio_right);
            } else {
                ((ViewHolder_My_Record) holder).iv_audio.setImageResource(R.drawable.ic_record_play_3_right);
            }
            if (extradatas.get(position).getSendstatus() == 0) {
                ((ViewHolder_My_Record) holder).giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                ((ViewHolder_My_Record) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Record) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                ((ViewHolder_My_Record) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_Record) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }
            final VoiceContent content = (VoiceContent) datas.get(position).getContent();
            content.downloadVoiceFile(datas.get(position), new DownloadCompletionCallback() {
                @Override
                public void onComplete(int state, String s, File file) {
                    // These logs run before the state check; the callback delivers a null file on
                    // failure.
                    Log.i("IMAdapter", "下载i: " + state + " s: " + s);
                    Log.i("IMAdapter", "下载file.getPath(): " + (file != null ? file.getPath() : null));
                    // Unlike the other-side bubble, no margins are set here, so the params carry
                    // only the bucket width and wrap-content height.
                    if (state == 0) {
                        ((ViewHolder_My_Record) holder).tv_record_durling.setText(content.getDuration() + "\"");
                        int maxWidth = content.getDuration() == 1 ? PUtil.dip2px(context, 70) :
                                                content.getDuration() > 1 && content.getDuration() <= 5 ? PUtil.dip2px(context, 90) :
                                                        content.getDuration() > 5 && content.getDuration() <= 15 ? PUtil.dip2px(context, 120) : PUtil.dip2px(context, 150);
                        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(maxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ((ViewHolder_My_Record) holder).ll_record.setLayoutParams(mParams);
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder_My_Record) holder).ll_record.setVisibility(View.VISIBLE);
                    }
                }
            });

            ( (ViewHolder_My_Record) holder).ll_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same hand-off as the other-side voice row: a new player each tap, and the
                    // current playing flag at that index.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    if (!extradatas.get(position).isIsplayaudio()) {
                        onClickListener.onAudioClickListener(position, false, mediaPlayer);
                    } else {
                        onClickListener.onAudioClickListener(position, true, mediaPlayer);
                    }
                }
            });
            ((ViewHolder_My_Record) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Other_File) {
            if (position == 0) {
                ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Other_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_Other_File) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_Other_File) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_Other_File) holder).riv_avatar);
            }
            ((ViewHolder_Other_File) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Only real file messages get a name, size, type icon and preview. Video messages show
            // fixed placeholder texts with the generic icon.
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent content = (FileContent) datas.get(position).getContent();
                // Icons are picked by substring, and the first match wins: "plan.doc.pdf" gets the
                // Word icon. contains(".ppt") is already true for ".pptx" names, and the same
                // holds for the doc and xls pairs.
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")) {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")) {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")) {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (content.getFileName().contains(".pdf")) {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                ((ViewHolder_Other_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_Other_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));
                // Adds a document reader view to fl_show for document names; see showfile.
                showfile(content, ((ViewHolder_Other_File) holder).fl_show, ((ViewHolder_Other_File) holder).tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                ((ViewHolder_Other_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                ((ViewHolder_Other_File) holder).tv_filename.setText("未知");
                ((ViewHolder_Other_File) holder).tv_filesize.setText("未知");
            }
            ((ViewHolder_Other_File) holder).ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is checked again at tap time. File messages go to the listener,
                    // while video messages only show a short toast.
                    if (datas.get(position).getContentType() == ContentType.file) {
                        onClickListener.onFileClickListener(position);
                    } else {
                        ToastUtils.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ((ViewHolder_Other_File) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_My_File) {
            if (position == 0) {
                ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
            } else {
                if (datas.get(position).getCreateTime() / 1000 - datas.get(position - 1).getCreateTime() / 1000 > (180)) {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_My_File) holder).tv_time.setVisibility(View.GONE);
                }
            }
            ((ViewHolder_My_File) holder).tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getCreateTime() / 1000));
            String url = "";
            if (datas.get(position).getFromUser() != null) {
                url = datas.get(position).getFromUser().getExtra("hd");
            }
            if (url == null || url.equals("") || !url.contains("svg")) {
                GlideUtils.load(context, AppConstant.BASE_URL + url).dontAnimate().error(R.drawable.default_portrait_icon).into(((ViewHolder_My_File) holder).riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + url, ( (ViewHolder_My_File) holder).riv_avatar);
            }
            ( (ViewHolder_My_File) holder).riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAvatarClickListener(position);
                }
            });
            // Own file rows get a helper with a back action only; the file helper is given the
            // voice helper's listener type.
            CopyFileShowerUtil copyFileShowerUtil = new CopyFileShowerUtil(context,  ( (ViewHolder_My_File) holder).ll_file,true);
            copyFileShowerUtil.setOnClickListener(new CopyVoiceShowerUtil.OnClickListener() {
                @Override
                public void onDialogInfoBackClickListener() {
                    onClickListener.onInfoBackClickListener(position);
                    copyFileShowerUtil.dismissdialog();
                }
            });
            if (extradatas.get(position).isMyhaveread()) {
                ((ViewHolder_My_File) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.textColor999));
                ((ViewHolder_My_File) holder).tv_read_info.setText("已读");
            } else {
                ((ViewHolder_My_File) holder).tv_read_info.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                ((ViewHolder_My_File) holder).tv_read_info.setText("未读");
            }

            if (extradatas.get(position).getSendstatus() == 0) {
                ((ViewHolder_My_File) holder).giv_send_status.setVisibility(View.INVISIBLE);
            } else if (extradatas.get(position).getSendstatus() == 1) {
                ((ViewHolder_My_File) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_File) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sending);
            } else if (extradatas.get(position).getSendstatus() == 2) {
                ((ViewHolder_My_File) holder).giv_send_status.setVisibility(View.VISIBLE);
                ((ViewHolder_My_File) holder).giv_send_status.setImageResource(R.drawable.ic_im_info_sendfail);
            }

            // Uses the same icon, name, size and preview rules as the other-side file row.
            if (datas.get(position).getContentType() == ContentType.file) {
                FileContent content = (FileContent) datas.get(position).getContent();
                if (content.getFileName().contains(".ppt") || content.getFileName().contains(".pptx")) {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
                } else if (content.getFileName().contains(".doc") || content.getFileName().contains(".docx")) {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_word);
                } else if (content.getFileName().contains(".xls") || content.getFileName().contains(".xlsx")) {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
                } else if (content.getFileName().contains(".pdf")) {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
                } else {
                    ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                }
                ((ViewHolder_My_File) holder).tv_filename.setText(content.getFileName());
                ((ViewHolder_My_File) holder).tv_filesize.setText(FileSizeUtil.FormetFileSize(content.getFileSize()));
                showfile(content, ((ViewHolder_My_File) holder).fl_show, ((ViewHolder_My_File) holder).tv_show_fail);
            } else if (datas.get(position).getContentType() == ContentType.video) {
                ((ViewHolder_My_File) holder).iv_filetype.setImageResource(R.drawable.ic_im_file_no);
                ((ViewHolder_My_File) holder).tv_filename.setText("未知");
                ((ViewHolder_My_File) holder).tv_filesize.setText("未知");
            }

            ( (ViewHolder_My_File) holder).ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getContentType() == ContentType.file) {
                        onClickListener.onFileClickListener(position);
                    } else {
                        ToastUtils.makeText(context, "视频文件暂不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ((ViewHolder_My_File) holder).all_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAllItemClickListener(position);
                }
            });
        } else if (holder instanceof ViewHolder_Nodata) {

            // Notice rows take their text from one of three places: event notification content,
            // prompt content, or for every other type the custom message stored in extradatas.
            if (datas.get(position).getContentType() == ContentType.eventNotification) {
                // A null content or an empty event text hides the label. In these two branches the
                // re-edit link's visibility is left as it is.
                if (((EventNotificationContent) datas.get(position).getContent()) != null && !((EventNotificationContent) datas.get(position).getContent()).getEventText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((EventNotificationContent) datas.get(position).getContent()).getEventText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            } else if (datas.get(position).getContentType() == ContentType.prompt) {
                if (((PromptContent) datas.get(position).getContent()) != null && !((PromptContent) datas.get(position).getContent()).getPromptText().equals("")) {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setText(((PromptContent) datas.get(position).getContent()).getPromptText());
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                }
            } else {
                // For other types, an empty custom message hides the label. The re-edit link is
                // shown only when the message equals the fixed self-recall notice text.
                if (extradatas != null) {
                    if (!"".equals(extradatas.get(position).getCustommessage())) {
                        ((ViewHolder_Nodata) holder).tv_eventtext.setText(extradatas.get(position).getCustommessage());
                        if (extradatas.get(position).getCustommessage().equals("你撤回了一条消息")){
                            ((ViewHolder_Nodata) holder).tv_reedit.setVisibility(View.VISIBLE);
                        }else {
                            ((ViewHolder_Nodata) holder).tv_reedit.setVisibility(View.GONE);
                        }
                        ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.VISIBLE);

                    } else {
                        ((ViewHolder_Nodata) holder).tv_eventtext.setVisibility(View.GONE);
                    }
                }
            }

            ((ViewHolder_Nodata) holder).tv_reedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The re-edit listener is attached on every notice row, whether or not the
                    // link is visible, and forwards the bind-time position.
                    onClickListener.onReeditClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 for both a null list and an empty list, so no row is created in either case.
        if (this.datas != null && this.datas.size() > 0) {
            return this.datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the inflater created in the constructor, which onCreateViewHolder uses for every
     * layout.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }

    //监听
    public interface OnClickListener {

        /**
         * Receives the position together with the trimmed, 500-character-capped and
         * prefix-rewritten text of a text row.
         */
        void onTextInfoBackClickListener(int position, String content);

        /**
         * The back action from image, own voice and own file rows; no content is passed, only the
         * position.
         */
        void onInfoBackClickListener(int position);

        /**
         * The forward action from the text and image copy helpers.
         */
        void onInfoForwdingClickListener(int position);

        void onPicClickListener(int position);

        void onCopyInfoClickListener(int position);

        /**
         * Fired by every message row's avatar; the position is the row index at bind time.
         */
        void onAvatarClickListener(int position);

        /**
         * isplayaudio is the row's playing flag at tap time, and mediaPlayer is a new, unprepared
         * player made for that tap, which the implementation then owns.
         */
        void onAudioClickListener(int position, boolean isplayaudio, MediaPlayer mediaPlayer);

        /**
         * Fired only from the re-edit link on notice rows.
         */
        void onReeditClickListener(int position);

        /**
         * Called only for ContentType.file rows; video rows show a toast instead.
         */
        void onFileClickListener(int position);

        /**
         * Fired from a tap on the whole row of any message type except notices.
         */
        void onAllItemClickListener(int position);
    }

    /**
     * Returns the listener field that every row listener reads at tap time.
     */
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Every row listener reads this field when tapped, so a replacement also applies to rows that
     * are already bound, and null here makes any later tap throw.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Fetches the svg text on a new raw thread, caches it in the application under its URL, and
     * renders it into the avatar view. The rendering is posted to the main thread. Errors are
     * only logged.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    //从网络获取svg内容并缓存
                    String str = getFromUrl(svgpath);
                    // The fetched text is cached in the application object, keyed by the full URL.
                    MyApplication.getInstance().putData(svgpath, str);
                    // View.post moves the Sharp rendering onto the view's UI thread, since the
                    // drawable may only be set on that thread.
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Sharp.loadString(str).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("IMAdapter", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("IMAdapter", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        // Each call starts its own raw thread; there is no pool and no cancellation if the view is
        // recycled.
        Thread thread = new Thread(task);
        thread.start();

    }

    /**
     * Reads the whole response body line by line with the platform default charset and appends
     * "\n" after every line, so "a\r\nb" comes back as "a\nb\n". HttpURLConnection.getInputStream
     * throws for error statuses, and the exception goes to the caller.
     */
    public String getFromUrl(String path) throws Exception {
        //创建一个URL对象
        URL url = new URL(path);
        //根据URL对象开启一个http连接，并得到http连接对象
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //得到输入流
        InputStream is = conn.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line = "";
        StringBuilder sb = new StringBuilder();
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Required by TbsReaderView.ReaderCallback. Events from the reader views created in showfile
     * are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * Adds a reader only when the name contains a document extension and none of the listed video
     * extensions; the video check runs first. Example: "a.pdf" gets a reader, "a.mp4" does not,
     * and "a.ppt.mp4" does not.
     */
    private void showfile(FileContent content, FrameLayout fl_show, TextView tv_show_fail) {
        String fileName = content.getFileName();
        //视频文件不预览，仅文档类文件添加阅读视图
        if (!(fileName.contains(".flv") || fileName.contains(".mp4") || fileName.contains(".avi")
                    || fileName.contains(".swf") || fileName.contains(".mov") || fileName.contains(".wmv")
                    || fileName.contains(".mpg") || fileName.contains(".rmvb"))
                && (fileName.contains(".ppt") || fileName.contains(".pptx") || fileName.contains(".doc")
                    || fileName.contains(".docx") || fileName.contains(".xls") || fileName.contains(".xlsx")
                    || fileName.contains(".pdf") || fileName.contains(".pps"))) {
            // Holders are recycled and this runs on every bind, so earlier readers are removed
            // first. The loop goes backward so each removal never shifts an index still to be
            // visited.
            for (int i = fl_show.getChildCount() - 1; i >= 0; i--) {
                if (fl_show.getChildAt(i) instanceof TbsReaderView) {
                    fl_show.removeViewAt(i);
                }
            }
            // A new reader is created with this adapter as its callback and filled to match the
            // frame. The fail label is made visible whenever a reader is added.
            TbsReaderView tbsReaderView = new TbsReaderView(context, this);
            fl_show.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            tv_show_fail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens absPath in the given reader and returns true only when the file exists, the reader is
     * not null, and preOpen accepts the format. It returns false in every other case.
     */
    private boolean openFile(String absPath, TbsReaderView tbsReaderView) {
        File file = new File(absPath);
        boolean result = false;
        if (file.exists() && tbsReaderView != null) {
            Bundle mBundle = new Bundle();
            mBundle.putString("filePath", absPath);
            // The reader is given the app cache directory as its tempPath.
            mBundle.putString("tempPath", context.getCacheDir().getAbsolutePath());
            LLog.w("absPath: " + absPath);
            LLog.w("getAbsolutePath: " + context.getCacheDir().getAbsolutePath());
            //加载文件
            String fileFormat = parseFormat(absPath);
            try {
                // preOpen receives the extension from parseFormat, and openFile runs only when
                // preOpen returns true.
                result = tbsReaderView.preOpen(fileFormat, false);
                LLog.e(file.getName() + "文件格式:" + fileFormat + "预加载结果" + result);
                if (result) {
                    //打开文件
                    tbsReaderView.openFile(mBundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取文件类型
     */
    private String parseFormat(String path) {
        // Returns the text after the last '.', for example "pdf" from "/a/b/report.pdf". With no
        // dot, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * Holds the notice text and the re-edit link used by every NO_DATA_ITEM row.
     */
    public class ViewHolder_Nodata extends Baseviewholder {
        TextView tv_eventtext;
        TextView tv_reedit;

        public ViewHolder_Nodata(View itemView) {
            super(itemView);
            this.tv_eventtext = (TextView) itemView.findViewById(R.id.tv_eventtext);
            this.tv_reedit = (TextView) itemView.findViewById(R.id.tv_reedit);
        }
    }

    /**
     * Own-side holders add the send-status indicator and the read label to the fields the
     * other-side holders have. Every view is looked up once here by id from the inflated layout.
     */
    public class ViewHolder_My_Text extends Baseviewholder {
        TextView tv_time, tv_read_info;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        TextView tv_content;

        public ViewHolder_My_Text(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.giv_send_status = (GifImageView) itemView.findViewById(R.id.giv_send_status);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            this.tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * Other-side text rows have no read label or send status, so the bind branch sets neither.
     */
    public class ViewHolder_Other_Text extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_content;

        public ViewHolder_Other_Text(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * niv_pic is the picture view whose layout params the thumbnail callback replaces after each
     * successful download.
     */
    public class ViewHolder_Other_Pic extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        MyRoundImageView niv_pic;

        public ViewHolder_Other_Pic(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.niv_pic = (MyRoundImageView) itemView.findViewById(R.id.niv_pic);
        }
    }

    public class ViewHolder_My_Pic extends Baseviewholder {
        TextView tv_time, tv_read_info;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        MyRoundImageView niv_pic;

        public ViewHolder_My_Pic(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.giv_send_status = (GifImageView) itemView.findViewById(R.id.giv_send_status);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.niv_pic = (MyRoundImageView) itemView.findViewById(R.id.niv_pic);
            this.tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * ll_record is the bubble that gets resized by duration and receives taps, and iv_audio shows
     * either the animated or the static voice icon.
     */
    public class ViewHolder_Other_Record extends Baseviewholder {
        TextView tv_time;
        LinearLayout all_item;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;

        public ViewHolder_Other_Record(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            this.iv_audio = (GifImageView) itemView.findViewById(R.id.iv_audio);
            this.tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
        }
    }

    public class ViewHolder_My_Record extends Baseviewholder {
        TextView tv_time, tv_read_info;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        LinearLayout ll_record;
        GifImageView iv_audio;
        TextView tv_record_durling;

        public ViewHolder_My_Record(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.giv_send_status = (GifImageView) itemView.findViewById(R.id.giv_send_status);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            this.iv_audio = (GifImageView) itemView.findViewById(R.id.iv_audio);
            this.tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
            this.tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }

    /**
     * fl_show is the frame that showfile clears of old readers and fills with a new one, and
     * tv_show_fail is the label it makes visible.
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

        public ViewHolder_Other_File(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_signature = (TextView) itemView.findViewById(R.id.tv_signature);
            this.ll_file = (LinearLayout) itemView.findViewById(R.id.ll_file);
            this.iv_filetype = (ImageView) itemView.findViewById(R.id.iv_filetype);
            this.tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            this.tv_filesize = (TextView) itemView.findViewById(R.id.tv_filesize);
            this.fl_show = (FrameLayout) itemView.findViewById(R.id.fl_show);
            this.tv_show_fail = (TextView) itemView.findViewById(R.id.tv_show_fail);
        }
    }

    /**
     * Own file holder; it combines the file views with the own-side read label and send-status
     * indicator.
     */
    public class ViewHolder_My_File extends Baseviewholder {
        TextView tv_time, tv_read_info;
        LinearLayout all_item;
        GifImageView giv_send_status;
        RoundImageView riv_avatar;
        LinearLayout ll_file;
        ImageView iv_filetype;
        TextView tv_filename;
        TextView tv_filesize;
        FrameLayout fl_show;
        TextView tv_show_fail;

        public ViewHolder_My_File(View itemView) {
            super(itemView);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            this.giv_send_status = (GifImageView) itemView.findViewById(R.id.giv_send_status);
            this.riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            this.ll_file = (LinearLayout) itemView.findViewById(R.id.ll_file);
            this.iv_filetype = (ImageView) itemView.findViewById(R.id.iv_filetype);
            this.tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            this.tv_filesize = (TextView) itemView.findViewById(R.id.tv_filesize);
            this.fl_show = (FrameLayout) itemView.findViewById(R.id.fl_show);
            this.tv_show_fail = (TextView) itemView.findViewById(R.id.tv_show_fail);
            this.tv_read_info = (TextView) itemView.findViewById(R.id.tv_read_info);
        }
    }


    /**
     * Common superclass for every holder in this adapter; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
