/*
 * Renders a chat message list in a RecyclerView, picking a centered tip, a "new message" tip, a
 * left-side bubble or a right-side bubble for each entry. getItemViewType maps each TalkMsgEntity
 * to a numeric type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Bubble content is parsed from the message text: an "img[" prefix gives a thumbnail that
 * opens an enlarged view, an "audio" prefix gives a tappable voice bar, and anything else is shown
 * as text with expression codes converted. All rows share MediaManager's static filePath to decide
 * whether a tap stops or starts playback. The list is replaced by setDataRefresh, extended at the
 * top by addHistory and at the bottom by addData.
 */
package com.business.opportunities.websocket;

import static com.business.opportunities.Util.MediaManager.filePath;
import static com.business.opportunities.Util.PUtil.dip2px;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class TalkCourseRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as an Activity rather than a plain Context because the image click handlers call
     * startActivity and overridePendingTransition on it.
     */
    private final Activity context;
    /**
     * Backing list for every position the adapter reports. setDataRefresh swaps in a new list,
     * addHistory and addData change this one in place, and getMsgEntities hands it out directly.
     */
    private ArrayList<TalkMsgEntity> msgEntities = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Optional callback. While it is null, item taps are ignored, and an audio tap can still stop
     * playback but never starts it, because playSound is only called inside a non-null check.
     */
    OnItemClickListener mOnItemClickListener;

    public TalkCourseRvAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored and no refresh happens. Otherwise ArrayList.clone makes a shallow
     * copy, so later adds or removes on the caller's list do not reach the adapter, but both lists
     * still share the same entity objects.
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntities) {
        if (msgEntities != null) {
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgEntities.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Walks the list in order and sets the black-list flag only on the first "groupMsg" entry
     * whose sender uid matches, then stops. No notify call is made, so rows already on screen keep
     * their old binding until something else rebinds them.
     */
    public void setItemDataRefresh(int uid, boolean isDelete) {
        for (TalkMsgEntity entity : msgEntities) {
            if ("groupMsg".equals(entity.getType())) {
                if (entity.getUserOnline().getUid() == uid) {
                    entity.getUserOnline().setIs_black_list(isDelete);
                    break;
                }
            }
        }
    }

    /**
     * Prepends older messages in one block. The range insert at 0 shifts every existing row down
     * by list.size(). For example, with 10 history items the old row 0 becomes row 10. An empty
     * list inserts nothing.
     */
    public void addHistory(ArrayList<TalkMsgEntity> list) {
        this.msgEntities.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * The RecyclerView is used only to scroll to the newly appended last row after the insert is
     * reported.
     */
    public void addData(TalkMsgEntity entity, RecyclerView recyclerView) {
        // Past 50000 entries the whole history is dropped, and reported removed, before the new
        // message is appended. The new message then sits at index 0, and that index is the one
        // reported inserted.
        if (msgEntities.size() > 50000) {
            int removed = msgEntities.size();
            msgEntities.clear();
            notifyItemRangeRemoved(0, removed);
        }
        this.msgEntities.add(entity);
        // After the add, size()-1 is the new entry's index. That index is 0 right after a clear
        // and the old last index plus one otherwise.
        notifyItemInserted(msgEntities.size()-1);
        // Scrolls after the insert notification so the target position already exists in the
        // adapter.
        recyclerView.scrollToPosition(msgEntities.size() - 1);
    }

    @Override
    public int getItemCount() {
        return msgEntities.size();
    }

    /**
     * The item id is simply the position. Prepending history therefore gives every existing row a
     * new id, for example id 0 becomes id 10 after 10 items are added at the top.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback contract implemented by the screen that hosts the list. Only OnItemListener is
     * invoked from this adapter's bind code.
     */
    public  interface OnItemClickListener {
        /**
         * 音频播放监听
         */
        void OnAudioPlayer(int position, TalkMsgEntity msgInfo);

        /**
         * 条目点击监听
         */
        void OnItemListener(int position, TalkMsgEntity msgInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type numbers must match getItemViewType: 0 is the centered tip, 1 is another user's
        // bubble on the left, 2 is the new-message tip, and 3 is the current user's bubble on the
        // right. Any other value falls back to the left bubble layout.
        switch (viewType) {
            case 0:
                View centerTip = inflater.inflate(R.layout.item_talk_tip_center, parent, false);
                return new TipCenterViewHolder(centerTip);
            case 3:
                View rightHolder = inflater.inflate(R.layout.item_talk_right, parent, false);
                return new TalkViewRightHolder(rightHolder);
            case 1:
                View leftHolder = inflater.inflate(R.layout.item_talk_left1, parent, false);
                return new TalkViewHolder(leftHolder);
            case 2:
                View newMessage = inflater.inflate(R.layout.item_talk_new_message_tip, parent, false);
                return new NewMessageViewHolder(newMessage);
            default:
                View normalCenter = inflater.inflate(R.layout.item_talk_left1, parent, false);
                return new TalkViewHolder(normalCenter);
        }
    }

    /**
     * Calls getItemViewType again here so that each cast below matches the holder class that
     * onCreateViewHolder built for the same type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalkMsgEntity msgInfo = msgEntities.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                TipCenterViewHolder tipCenterViewHolder = (TipCenterViewHolder) holder;
                tipCenterViewHolder.tv_center_tip.setText(msgInfo.getContent());
                break;
            case 1:
                TalkViewHolder viewHolderLeft = (TalkViewHolder) holder;

                String msg = msgInfo.getContent();
                // Holders are recycled, so the text, picture and audio views are hidden first.
                // Without this, a row reused from an image or voice message would keep showing
                // that content under the new message.
                viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                viewHolderLeft.iv_item_pirture.setVisibility(View.GONE);
                viewHolderLeft.ll_record.setVisibility(View.GONE);
                // Time, name, avatar and name colour are only written when sender info is present.
                if (msgInfo.getUserOnline() != null) {
                    String sdate = StringUtils.getSimpleDate(msgInfo.getTimestamp());
                    viewHolderLeft.tv_chart_time.setText(sdate);
                    viewHolderLeft.tv_chat_item_name.setText(msgInfo.getUserOnline().getName());
                    String avatar = msgInfo.getUserOnline().getAvatar();
                    GlideUtils.loadHeaderIcon(context, avatar, viewHolderLeft.iv_chat_item);

                    // Name colour depends on the sender's group id: "5" gives red, "4" gives
                    // orange, and any other value, including null, gives the default text colour.
                    if ("5".equals(msgInfo.getUserOnline().getGroupid())) {
                        viewHolderLeft.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                    } else if ("4".equals(msgInfo.getUserOnline().getGroupid())) {
                        viewHolderLeft.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                    } else {
                        viewHolderLeft.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                    }
                }

                // The listener receives the position and entity as they were at bind time.
                viewHolderLeft.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemListener(position, msgInfo);
                        }
                    }
                });
                // Image format is "img[" + path + "]". The substring drops the first four
                // characters and the final character. For example, "img[/up/a!medium.jpg]" gives
                // "/up/a!medium.jpg", which is then appended to the EasyHttp base URL.
                if (msg.startsWith("img[") && msg.contains("]")) {
                    String s = msg.substring(4, msg.length() - 1);
                    String imgUrl = EasyHttp.getBaseUrl();
                    String url = imgUrl + s;
                    // The "!medium" marker is removed to get the URL passed to the enlarged view,
                    // and replaced with "!small" to get the thumbnail loaded into the bubble. A
                    // path without the marker uses the same URL for both.
                    String url_big = url.replaceAll("!medium", "");
                    String url_medium= url.replace("!medium", "!small");
                    viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    viewHolderLeft.iv_item_pirture.setVisibility(View.VISIBLE);
                    // The bitmap is loaded into a custom target, not straight into the ImageView,
                    // so the view's size can be set from the real pixel size before the image is
                    // shown.
                    Glide.with(context).asBitmap().load(url_medium).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bitmapHeight = resource.getHeight();
                            int bitmapWidth = resource.getWidth();
                            float dp_width = context.getResources().getDimension(R.dimen.dp_250);
                            float dp_height = context.getResources().getDimension(R.dimen.dp_100);
                            int dip2px1 = DPUtil.dip2px(context, dp_width);
                            int dip2px2 = DPUtil.dip2px(context, dp_height);
                            ViewGroup.LayoutParams layoutParams = viewHolderLeft.iv_item_pirture.getLayoutParams();
                            //原图的宽比控件的宽小,直接显示
                            if (dip2px1 > bitmapWidth) {
                                layoutParams.height = bitmapHeight;
                                layoutParams.width = bitmapWidth;
                            } else {
                                float ratio = (float) bitmapWidth/dip2px1;
                                layoutParams.height =(int) (bitmapHeight*ratio);
                                layoutParams.width = (int) (bitmapWidth*ratio);
                            }
                            viewHolderLeft.iv_item_pirture.setLayoutParams(layoutParams);
                            viewHolderLeft.iv_item_pirture.setImageBitmap(resource);
                        }
                    });
                    // Opens the enlarged image screen with the full-size URL plus the thumbnail's
                    // on-screen position and current size as extras. overridePendingTransition(0,
                    // 0) turns off the default activity transition animation.
                    viewHolderLeft.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);
                            int[] location = new int[2];
                            viewHolderLeft.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", viewHolderLeft.iv_item_pirture.getWidth());
                            intent.putExtra("height", viewHolderLeft.iv_item_pirture.getHeight());
                            context.startActivity(intent);
                            context.overridePendingTransition(0, 0);
                        }
                    });

                } else if (msg.startsWith("audio") && msg.contains(",") && msg.contains("]")) {
                    String audio = msg;
                    String s = audio.substring(6, audio.lastIndexOf("]"));
                    String host = EasyHttp.getBaseUrl();
                    final String finalAudioPath = host + s;
                    viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    // getAudioLength must hold a plain integer string. Integer.parseInt throws
                    // NumberFormatException on null, empty or non-numeric values, which aborts the
                    // bind.
                    viewHolderLeft.tv_record_durling.setText(Integer.parseInt(msgInfo.getAudioLength())+"\"");
                    // Bar width grows in steps with the clip length in seconds: up to 1 gives
                    // 70dp, 2 to 5 gives 90dp, 6 to 15 gives 120dp, and anything longer gives
                    // 150dp. For example, an 8-second clip gets a 120dp bar.
                    int visibleAudioWidth = (Integer.parseInt(msgInfo.getAudioLength()) <= 1) ? dip2px(context,70) :
                            (((Integer.parseInt(msgInfo.getAudioLength())) > 1 && (Integer.parseInt(msgInfo.getAudioLength())) <= 5) ? dip2px(context,90) :
                                    (((Integer.parseInt(msgInfo.getAudioLength())) > 5 && (Integer.parseInt(msgInfo.getAudioLength()))  <= 15) ? dip2px(context,120) : dip2px(context,150)));
                    // New LayoutParams are built on every bind, so a recycled row never keeps the
                    // width of a previous clip.
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(visibleAudioWidth,  LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = dip2px(context,3);
                    params.leftMargin = dip2px(context,7);
                    viewHolderLeft.ll_record.setLayoutParams(params);
                    viewHolderLeft.ll_record.setVisibility(View.VISIBLE);
                    viewHolderLeft.ll_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // MediaManager.filePath is static and shared by all rows. If it equals
                            // this row's clip, the tap acts as stop: playback is released, the
                            // static icon is restored, and filePath is cleared so the next tap
                            // takes the play branch.
                            if (filePath.equals(finalAudioPath)) {
                                MediaManager.releasenew();
                                viewHolderLeft.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                filePath = "";
                            } else {
                                // Any other clip is released first, and this row switches to the
                                // animated icon before the new sound is requested.
                                MediaManager.release();
                                viewHolderLeft.mImgGif.setImageResource(R.drawable.gif_im_audio);
                            if (mOnItemClickListener != null) {
                                ///创建并播放
                                MediaManager.playSound(finalAudioPath, new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        viewHolderLeft.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                        LLog.d("音频监听 ", "onCompletion");
                                    }
                                }, new MediaManager.OnVoiceReleaseListener() {
                                    @Override
                                    public void onSuccess() {
                                        viewHolderLeft.mImgGif.setImageResource(R.drawable.ic_record_play_3);
                                        LLog.d("音频监听 ", position);
                                    }
                                });
                            }
                            }
                        }

                    });

                } else {
                    // Empty text hides the bubble entirely. Non-empty text has each "face[" turned
                    // into "[" before the expression conversion below.
                    if (!TextUtils.isEmpty(msg)) {
                        msg = msg.replaceAll("face\\[", "\\[");   //去掉表情格式中多余的 face 前缀：face[:smile:] -> [:smile:]
                        LLog.w("msg content:  " + msg);
                        viewHolderLeft.tv_chat_item_content.setVisibility(View.VISIBLE);
                    }else {
                        viewHolderLeft.tv_chat_item_content.setVisibility(View.GONE);
                    }
                    Log.i("李", "我发的表情: " + msg);
                    // The text is wrapped in a SpannableStringBuilder and passed to
                    // EmojiConversionUtils. Whatever spannable comes back is what the text view
                    // shows.
                    SpannableStringBuilder sb = new SpannableStringBuilder(msg);
                    SpannableStringBuilder spannableStringBuilder = EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(context, sb);
                    viewHolderLeft.tv_chat_item_content.setText(spannableStringBuilder);
                    // The picture view is hidden again here as well, so a recycled image row does
                    // not keep its picture.
                    viewHolderLeft.iv_item_pirture.setVisibility(View.GONE);
                }
                break;
            case 3:
                // The current user's own messages follow the same steps as the left bubble, with
                // right-facing audio icons. No item click listener is attached here.
                TalkViewRightHolder viewRightHolder = (TalkViewRightHolder) holder;
                viewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                viewRightHolder.iv_item_pirture.setVisibility(View.GONE);
                viewRightHolder.ll_record.setVisibility(View.GONE);
                String content = msgInfo.getContent();
                if (msgInfo.getUserOnline() != null) {
                    String sdate = StringUtils.getSimpleDate(msgInfo.getTimestamp());
                    viewRightHolder.tv_chart_time.setText(sdate);
                    viewRightHolder.tv_chat_item_name.setText(msgInfo.getUserOnline().getName());
                    String avatar = msgInfo.getUserOnline().getAvatar();
                    GlideUtils.loadHeaderIcon(context, avatar, viewRightHolder.iv_chat_item);

                    if ("5".equals(msgInfo.getUserOnline().getGroupid())) {
                        viewRightHolder.tv_chat_item_name.setTextColor(Color.parseColor("#FC5B59"));
                    } else if ("4".equals(msgInfo.getUserOnline().getGroupid())) {
                        viewRightHolder.tv_chat_item_name.setTextColor(Color.parseColor("#F39C12"));
                    } else {
                        viewRightHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColor333));
                    }
                }
                // Same "img[...]" parsing as the left bubble: drop the first four and the last
                // character, prefix the base URL, then derive the full-size and "!small" URLs.
                if (content.startsWith("img[") && content.contains("]")) {
                    String s = content.substring(4, content.length() - 1);
                    String imgUrl = EasyHttp.getBaseUrl();
                    String url = imgUrl + s;
                    String url_big = url.replaceAll("!medium", "");
                    String url_medium= url.replace("!medium", "!small");
                    // Only the width limit is read for the right bubble. The size rule is the same
                    // as on the left: natural size when narrower than the limit, otherwise both
                    // sides scaled by one ratio.
                    Glide.with(context).asBitmap().load(url_medium).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bitmapHeight = resource.getHeight();
                            int bitmapWidth = resource.getWidth();
                            float dp_width = context.getResources().getDimension(R.dimen.dp_250);
                            int dip2px1 = DPUtil.dip2px(context, dp_width);
                            ViewGroup.LayoutParams layoutParams = viewRightHolder.iv_item_pirture.getLayoutParams();
                            //原图的宽比控件的宽小,直接显示
                            if (dip2px1 > bitmapWidth) {
                                layoutParams.height = bitmapHeight;
                                layoutParams.width = bitmapWidth;
                            } else {
                                float ratio = (float) bitmapWidth/dip2px1;
                                layoutParams.height =(int) (bitmapHeight*ratio);
                                layoutParams.width = (int) (bitmapWidth*ratio);
                            }
                            viewRightHolder.iv_item_pirture.setLayoutParams(layoutParams);
                            viewRightHolder.iv_item_pirture.setImageBitmap(resource);
                        }
                    });
                    viewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    viewRightHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    viewRightHolder.ll_record.setVisibility(View.GONE);
                    viewRightHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);
                            int[] location = new int[2];
                            viewRightHolder.iv_item_pirture.getLocationOnScreen(location);
                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", viewRightHolder.iv_item_pirture.getWidth());
                            intent.putExtra("height", viewRightHolder.iv_item_pirture.getHeight());
                            context.startActivity(intent);
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio") && content.contains("]")) {
                    String audio = content;
                    String s = audio.substring(6, audio.lastIndexOf("]"));
                    String host = EasyHttp.getBaseUrl();
                    final String finalAudioPath = host + s;
                    viewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    viewRightHolder.tv_record_durling.setText(Integer.parseInt(msgInfo.getAudioLength())+"\"");
                    // Same duration buckets as the left bubble: 70, 90, 120 or 150dp for up to 1,
                    // 2 to 5, 6 to 15, or more seconds.
                    int visibleAudioWidth = (Integer.parseInt(msgInfo.getAudioLength()) <= 1) ? dip2px(context,70) :
                            (((Integer.parseInt(msgInfo.getAudioLength())) > 1 && (Integer.parseInt(msgInfo.getAudioLength())) <= 5) ? dip2px(context,90) :
                                    (((Integer.parseInt(msgInfo.getAudioLength())) > 5 && (Integer.parseInt(msgInfo.getAudioLength()))  <= 15) ? dip2px(context,120) : dip2px(context,150)));
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(visibleAudioWidth,  LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = dip2px(context,3);
                    params.leftMargin = dip2px(context,7);
                    viewRightHolder.ll_record.setLayoutParams(params);
                    viewRightHolder.ll_record.setVisibility(View.VISIBLE);
                    viewRightHolder.ll_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same toggle through the shared static filePath as the left bubble,
                            // using the right-facing icon resources.
                            if (filePath.equals(finalAudioPath)) {
                                MediaManager.releasenew();
                                viewRightHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                filePath = "";
                            } else {
                                MediaManager.release();
                                viewRightHolder.mImgGif.setImageResource(R.drawable.gif_im_audio_right);
                            if (mOnItemClickListener != null) {
                                ///创建并播放
                                MediaManager.playSound(finalAudioPath, new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        viewRightHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                        LLog.d("音频监听 ", "onCompletion");
                                    }
                                }, new MediaManager.OnVoiceReleaseListener() {
                                    @Override
                                    public void onSuccess() {
                                        viewRightHolder.mImgGif.setImageResource(R.drawable.ic_record_play_3_right);
                                        LLog.d("音频监听 ", position);
                                    }
                                });
                            }
                            }
                        }

                    });
                } else {
                    // Same text handling as the left bubble: empty hides the bubble, and "face["
                    // becomes "[" before expression conversion.
                    if (!TextUtils.isEmpty(content)) {
                        content = content.replaceAll("face\\[", "\\[");   //去掉表情格式中多余的 face 前缀：face[:smile:] -> [:smile:]
                        LLog.w("msg content:  " + content);
                        viewRightHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                    }else {
                        viewRightHolder.tv_chat_item_content.setVisibility(View.GONE);
                    }
                    Log.i("李", "我发的表情: " + content);
                    SpannableStringBuilder sb = new SpannableStringBuilder(content);
                    SpannableStringBuilder spannableStringBuilder = EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(context, sb);
                    viewRightHolder.tv_chat_item_content.setText(spannableStringBuilder);
                    viewRightHolder.iv_item_pirture.setVisibility(View.GONE);

                }

                break;
            case 2:
                NewMessageViewHolder newMessageViewHolder = (NewMessageViewHolder) holder;
                // Both tip types show the entity's content as plain text, with no sender info.
                newMessageViewHolder.textViewTip.setText(msgInfo.getContent());
                break;

        }

    }

    /**
     * Maps "new_message" to 2, and "groupMsg" to 3 when the sender uid equals the app's current
     * user id or to 1 otherwise. Every other type string gives 0. A null type makes the String
     * switch throw NullPointerException, and a position outside the list falls back to the default
     * type from RecyclerView.Adapter.
     */
    @Override
    public int getItemViewType(int position) {
        if (msgEntities != null && position < msgEntities.size()){
            TalkMsgEntity msgInfo = msgEntities.get(position);
            switch (msgInfo.getType()) {
                case "new_message":
                    return 2;
                case "groupMsg":
                    if (msgInfo.getUserOnline().getUid() == MyApplication.getInstance().getMyUserId()) {
                        return 3;
                    } else {
                        return 1;
                    }
                default:
                    return 0;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for type 0. It only looks up the single centered text view.
     */
    static class TipCenterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_center_tip;

        public TipCenterViewHolder(View itemView) {
            super(itemView);
            tv_center_tip = (TextView) itemView.findViewById(R.id.tv_center_tip);

        }
    }


    /**
     * Holder for type 1, also used for unknown types. It caches every view the left bubble binding
     * touches, so binding avoids repeated findViewById calls.
     */
    static class TalkViewHolder extends RecyclerView.ViewHolder {

        TextView tv_chart_time, tv_chat_item_content, tv_chat_item_name, tv_record_durling;
        RoundImageView iv_chat_item;
        LinearLayout ll_record;
        GifImageView mImgGif;
        ImageView iv_item_pirture;

        public TalkViewHolder(View itemView) {
            super(itemView);
            tv_chat_item_content = (TextView) itemView.findViewById(R.id.tv_chat_item_content);
            tv_chat_item_name = (TextView) itemView.findViewById(R.id.tv_chat_item_name);
            ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
            iv_chat_item = (RoundImageView) itemView.findViewById(R.id.iv_chat_item);
            // The animated audio icon is looked up under the id iv_audio, so both bubble layouts
            // must define a GifImageView with that id.
            mImgGif = (GifImageView) itemView.findViewById(R.id.iv_audio);
            iv_item_pirture = (ImageView) itemView.findViewById(R.id.iv_item_pirture);
            tv_chart_time = (TextView) itemView.findViewById(R.id.tv_chart_time);
        }
    }

    /**
     * Holder for type 3. It uses the same view ids as the left holder, so item_talk_right has to
     * provide all of them.
     */
    static class TalkViewRightHolder extends RecyclerView.ViewHolder {

        TextView tv_chat_item_content, tv_chat_item_name, tv_record_durling, tv_chart_time;
        RoundImageView iv_chat_item;
        LinearLayout ll_record;
        GifImageView mImgGif;
        ImageView iv_item_pirture;

        public TalkViewRightHolder(View itemView) {
            super(itemView);
            tv_chat_item_name = (TextView) itemView.findViewById(R.id.tv_chat_item_name);
            tv_chat_item_content = (TextView) itemView.findViewById(R.id.tv_chat_item_content);
            iv_chat_item = (RoundImageView) itemView.findViewById(R.id.iv_chat_item);
            ll_record = (LinearLayout) itemView.findViewById(R.id.ll_record);
            mImgGif = (GifImageView) itemView.findViewById(R.id.iv_audio);
            tv_record_durling = (TextView) itemView.findViewById(R.id.tv_record_durling);
            iv_item_pirture = (ImageView) itemView.findViewById(R.id.iv_item_pirture);
            tv_chart_time = (TextView) itemView.findViewById(R.id.tv_chart_time);
        }
    }

    /**
     * Holder for type 2. It reads its single text view from the id message_tip.
     */
    static  class NewMessageViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTip;

        public NewMessageViewHolder(View itemView) {
            super(itemView);
            textViewTip = (TextView) itemView.findViewById(R.id.message_tip);
        }
    }
    /**
     * Returns the live backing list, not a copy. Changing it directly bypasses the notify calls
     * that keep the RecyclerView in step.
     */
    public ArrayList<TalkMsgEntity> getMsgEntities(){
        return msgEntities;
    }

}
