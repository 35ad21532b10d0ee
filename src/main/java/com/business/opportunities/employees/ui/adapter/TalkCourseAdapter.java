/*
 * Binds chat message entities to list rows, choosing one of three row layouts from each message's
 * type string. Chat rows show the sender's name and time, colour the name by comparing the sender
 * with the current user and group, then show the content as a remote thumbnail, an audio bar or
 * emoji-converted text. Each image load goes through Glide into a target kept on the row's holder,
 * so a recycled row clears its old load before it is bound again. Taps on an audio bar go to the
 * registered OnRecordClickListener with the row position and that message's play flag.
 * setDataRefresh swaps in a shallow copy of the list and redraws.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.employees.customview.CenterAlignImageNewSpan;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

/**
 * 讨论列表适配器
 */
public class TalkCourseAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, because tapping a thumbnail starts an activity and
     * overrides its transition.
     */
    private final Activity context;
    /**
     * Every row is read from this list at bind time. The constructor keeps the caller's list
     * itself, while setDataRefresh replaces it with a copy.
     */
    private ArrayList<TalkMsgEntity> msgEntities;
    /**
     * Called when an audio bar is tapped. It is set through setOnRecordClickListener or directly,
     * since the field is public.
     */
    public OnRecordClickListener onRecordClickListener;
    /**
     * Supplies the current user's uid. If it or its user info is null, the sender's name keeps
     * whatever colour the row already had.
     */
    private final TalkInitEntity talkInitEntity;
    private LayoutInflater inflater;

    public TalkCourseAdapter(Activity activity, ArrayList<TalkMsgEntity> msgEntities, TalkInitEntity talkInitEntity) {
        this.msgEntities = msgEntities;
        this.talkInitEntity = talkInitEntity;
        this.context = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * 更新数据
     *
     * @param msgEntities
     */
    public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntities) {
        // A null argument is ignored, so the old data stays and no redraw happens.
        if (msgEntities != null) {
            // ArrayList.clone is shallow. Later changes to the caller's list do not reach the
            // adapter, but the entities are shared, so a changed isplaying flag shows at the next
            // bind.
            this.msgEntities = (ArrayList<TalkMsgEntity>) msgEntities.clone();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return msgEntities == null ? 0 : msgEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return msgEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the BaseAdapter default of 0, which is the same value as TYPE_TIP_CENTER.
        if (msgEntities == null || position >= msgEntities.size()) {
            return super.getItemViewType(position);
        }

        // The type must not be null, because switching on a null string throws. For example,
        // "groupMsg" gives TYPE_LEFT, and any other unknown string gives a centred tip.
        switch (msgEntities.get(position).getType()) {
            case "new_message":
                return TalkItemType.TYPE_NEW_MESSAGE;
            case "groupMsg":
                return TalkItemType.TYPE_LEFT;
            default:
                return TalkItemType.TYPE_TIP_CENTER;
        }

    }

    @Override
    public int getViewTypeCount() {
        // This must be greater than the largest type value (2), because ListView uses the type as
        // an index into its recycled-view pools.
        return TalkItemType.TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type decides which holder class the view's tag holds. ListView only hands back a
        // convertView of the same type, so the getTag casts below match.
        int type = getItemViewType(position);
        final TalkViewHolder viewHolder;
        LLog.w("Ada", "msgEntities.get(position).getContent(): " + msgEntities.get(position).getContent());

        LLog.w("Ada", "position: " + position);
        switch (type) {
            case TalkItemType.TYPE_TIP_CENTER:
                TipCenterViewHolder tipCenterViewHolder;
                // Inflates the row and looks up its views only when there is no recycled view.
                // Later binds reuse the holder stored in the tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.employees_item_talk_tip_center, parent, false);
                    tipCenterViewHolder = new TipCenterViewHolder();
                    tipCenterViewHolder.tv_center_tip = (TextView) convertView.findViewById(R.id.tv_center_tip);
                    convertView.setTag(tipCenterViewHolder);
                } else {
                    tipCenterViewHolder = (TipCenterViewHolder) convertView.getTag();
                }

                tipCenterViewHolder.tv_center_tip.setText(msgEntities.get(position).getContent());
                break;
            case TalkItemType.TYPE_NEW_MESSAGE:
                NewMessageViewHolder newMessageViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.employees_item_talk_new_message_tip, parent, false);
                    newMessageViewHolder = new NewMessageViewHolder();

                    newMessageViewHolder.textViewTip = convertView.findViewById(R.id.message_tip);

                    convertView.setTag(newMessageViewHolder);
                } else {
                    newMessageViewHolder = (NewMessageViewHolder) convertView.getTag();
                }

                newMessageViewHolder.textViewTip.setText(msgEntities.get(position).getContent());

                break;
            case TalkItemType.TYPE_LEFT:

                // A recycled chat row keeps its old holder, including any pending image target.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.employees_item_talk_left1, parent, false);
                    viewHolder = new TalkViewHolder();
                    viewHolder.tv_chat_item_name = (TextView) convertView.findViewById(R.id.tv_chat_item_name);
                    viewHolder.tv_chat_item_content = (TextView) convertView.findViewById(R.id.tv_chat_item_content);
                    viewHolder.iv_chat_item = (ImageView) convertView.findViewById(R.id.iv_chat_item);
                    viewHolder.iv_item_pirture = (ImageView) convertView.findViewById(R.id.iv_item_pirture);
                    viewHolder.tv_chart_time = (TextView) convertView.findViewById(R.id.tv_chart_time);
                    viewHolder.rl_item_record = (RelativeLayout) convertView.findViewById(R.id.rl_item_record);
                    viewHolder.iv_record_play = (ImageView) convertView.findViewById(R.id.iv_record_play);
                    viewHolder.tv_record_second = (TextView) convertView.findViewById(R.id.tv_record_second);

                    convertView.setTag(viewHolder);

                } else {
                    viewHolder = (TalkViewHolder) convertView.getTag();
                }

                // A recycled row may have shown another kind of content, so all three areas are
                // hidden before exactly one is shown again.
                viewHolder.tv_chat_item_content.setVisibility(View.GONE);
                viewHolder.iv_item_pirture.setVisibility(View.GONE);
                viewHolder.rl_item_record.setVisibility(View.GONE);

                // Cancels the Glide load from the previous bind, so a late thumbnail cannot land
                // in this row.
                if (viewHolder.pictureTarget != null) {
                    Glide.with(context).clear(viewHolder.pictureTarget);
                    viewHolder.pictureTarget = null;
                    viewHolder.iv_item_pirture.setImageDrawable(null);
                }

                String content = msgEntities.get(position).getContent();

                // The time, name and name colour are set only when the sender info is present.
                if (msgEntities.get(position).getUserOnline() != null) {
                    String time = StringUtils.getSimpleDate(msgEntities.get(position).getTimestamp());


                    viewHolder.tv_chart_time.setText(time);
                    viewHolder.tv_chat_item_name.setText(msgEntities.get(position).getUserOnline().getName());

                    if (talkInitEntity != null && talkInitEntity.getUserinfo() != null) {
                        // The first match wins: the user's own uid, then groupid "5", then "4",
                        // and any other sender gets the student colour.
                        if (msgEntities.get(position).getUserOnline().getUid() == talkInitEntity.getUserinfo().getUid()) {
                            viewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_my));
                        } else if ("5".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
                            viewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_teacher));
                        } else if ("4".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
                            viewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));
                        } else {
                            viewHolder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_student));
                        }
                    }

                }


                // For example, "img[/a.jpg!medium]" gives the path "/a.jpg!medium". The substring
                // drops exactly one trailing character, so the ']' is expected to be last.
                if (content.startsWith("img[") && content.contains("]")) {
                    String path = content.substring(4, content.length() - 1);
                    final String url = EasyHttp.getBaseUrl() + path;

                    // replaceAll reads "!medium" as a regex, which has no special characters here.
                    // The full-size URL drops the marker, while the thumbnail URL swaps in
                    // "!small".
                    final String url_big = url.replaceAll("!medium", "");

                    String url_small = url.replace("!medium", "!small");

                    // The target holds this holder; it is kept on the holder so that a pending
                    // load is cleared when the row is bound again.
                    viewHolder.pictureTarget = Glide.with(context).asBitmap().load(url_small).dontAnimate().into(new ScaledPictureTarget(viewHolder));


                    // The listener is set again on every bind, so it always captures this row's
                    // URL.
                    viewHolder.iv_item_pirture.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
                            intent.putExtra("imageUrl", url_big);

                            // getLocationOnScreen fills the array with x and y. These go with the
                            // thumbnail's size so the viewer knows where the picture starts on
                            // screen.
                            int[] location = new int[2];
                            viewHolder.iv_item_pirture.getLocationOnScreen(location);

                            intent.putExtra("locationX", location[0]);
                            intent.putExtra("locationY", location[1]);
                            intent.putExtra("width", viewHolder.iv_item_pirture.getWidth());
                            intent.putExtra("height", viewHolder.iv_item_pirture.getHeight());

                            context.startActivity(intent);
                            // Passing zero for both animations turns off the default window
                            // transition.
                            context.overridePendingTransition(0, 0);
                        }
                    });
                } else if (content.startsWith("audio[") && content.contains(",") && content.contains("]")) {
                    // The duration label is the text after the first comma with a double-quote
                    // mark added.
                    int position1 = content.indexOf(",");
                    String second = content.substring(position1 + 1) + "\"";

                    viewHolder.rl_item_record.setVisibility(View.VISIBLE);
                    viewHolder.tv_record_second.setText(second);


                    // The icon follows the entity's flag only when the row is bound again, for
                    // example after notifyDataSetChanged.
                    if (msgEntities.get(position).isIsplaying() == false) {
                        viewHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isstoping);
                    } else {
                        viewHolder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isplaying);
                    }
                    viewHolder.rl_item_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A new MediaPlayer is made on each tap. The flag is read at tap time,
                            // not bind time, and passed to the listener.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            if (msgEntities.get(position).isIsplaying() == false) {
                                onRecordClickListener.onrecordClick(position, false, mediaPlayer);
                            } else {
                                onRecordClickListener.onrecordClick(position, true, mediaPlayer);
                            }
                        }
                    });

                } else {
                    // Turns "face[" markers into "[" before emoji conversion. An empty string
                    // skips this step.
                    if (!TextUtils.isEmpty(content)) {
                        content = content.replaceAll("face\\[", "\\[");
                    }

                    // Two spaces are put in front so the first one can carry the danmu icon, which
                    // is decoded and scaled to a 35dp square on each bind.
                    if (msgEntities.get(position).isIsdanmu()) {
                        content = "  " + content;
                        SpannableString ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, content);

                        Bitmap drawable = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_chat_danmu);
                        Bitmap bitmap = Bitmap.createScaledBitmap(drawable, PUtil.dip2px(context, 35), PUtil.dip2px(context, 35), true);
                        CenterAlignImageNewSpan imageSpan = new CenterAlignImageNewSpan(bitmap);

                        // The image span covers only index 0, the first of the two added spaces.
                        ss.setSpan(imageSpan, 0, 1, 1);
                        viewHolder.tv_chat_item_content.setText(ss);
                    } else {

                        SpannableString ss = EmojiConversionUtils.INSTANCE.getExpressionString(context, content);
                        viewHolder.tv_chat_item_content.setText(ss);
                    }

                    viewHolder.tv_chat_item_content.setVisibility(View.VISIBLE);
                }
                break;

        }
        // Returns the inflated or recycled view, now filled for this position.
        return convertView;
    }


    public OnRecordClickListener getOnRecordClickListener() {
        return onRecordClickListener;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    /**
     * The callback gets the row position, the message's play flag at tap time and a new
     * MediaPlayer.
     */
    public interface OnRecordClickListener {
        void onrecordClick(int position, boolean isPlaying, MediaPlayer mediaPlayer);
    }


    /**
     * Fits the loaded thumbnail into about 100dp on its longer side; a wide one uses an integer
     * divisor, so its height is only roughly proportional.
     */
    private class ScaledPictureTarget extends SimpleTarget<Bitmap> {

        /**
         * The target belongs to a holder, not to a position. Rebinding the holder clears it
         * through pictureTarget.
         */
        private final TalkViewHolder holder;

        private ScaledPictureTarget(TalkViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // The bitmap is set first, then its view is resized.
            holder.iv_item_pirture.setImageBitmap(resource);

            int bitmapHeight = resource.getHeight();
            int bitmapWidth = resource.getWidth();

            // The 100dp bound is converted to pixels, and it limits the longer side.
            int targetHeight = PUtil.dip2px(context, 100);

            // For a tall picture, with a target of 300, a 300x600 bitmap becomes 150x300. A
            // picture already within the target keeps its size.
            if (bitmapHeight > bitmapWidth) {
                if (bitmapHeight > targetHeight) {
                    // The width is scaled by targetHeight / bitmapHeight, multiplying first so the
                    // ratio is not truncated and the aspect ratio is kept.
                    bitmapWidth = bitmapWidth * targetHeight / bitmapHeight;
                    bitmapHeight = targetHeight;
                }

            } else if (bitmapWidth > bitmapHeight) {
                if (bitmapWidth > targetHeight) {
                    // Here multipe is at least 1 because the width is greater than the target.
                    // With a target of 300, a 700x200 bitmap gives multipe 2 and becomes 300x100.
                    int multipe = bitmapWidth / targetHeight;
                    bitmapWidth = targetHeight;
                    bitmapHeight = bitmapHeight / multipe;
                }
            } else {
                // Square pictures are halved, but never shown larger than the target, e.g. 400x400
                // becomes 200x200 with a target of at least 200.
                bitmapWidth = Math.min(bitmapWidth / 2, targetHeight);
                bitmapHeight = Math.min(bitmapHeight / 2, targetHeight);
            }


            // New LinearLayout params replace the view's previous params, so this expects the
            // image to sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bitmapWidth, bitmapHeight);

            holder.iv_item_pirture.setLayoutParams(layoutParams);
        }
    }

    /**
     * 聊天数据
     * Talk View
     */
    static class TalkViewHolder {
        /**
         * The views of a chat row, looked up once when the row is inflated.
         */
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        ImageView iv_chat_item;

        ImageView iv_item_pirture;

        RelativeLayout rl_item_record;

        ImageView iv_record_play;
        TextView tv_chart_time;

        TextView tv_record_second;

        /**
         * The Glide target of the current image load, or null when this row has no picture
         * pending.
         */
        ScaledPictureTarget pictureTarget;
    }

    /**
     * 提示文字 在中间
     */
    static class TipCenterViewHolder {
        TextView tv_center_tip;
    }

    static class NewMessageViewHolder {
        TextView textViewTip;
    }


}
