/*
 * Shows a clue's follow-up records in a RecyclerView, one row per ListBean, each with a date
 * header, text, optional address, image thumbnails, time, an edit button and an optional voice
 * clip. The host hands in the list with setLists and reacts to edit and map taps through
 * OnItemEditFollowListener; refreshItem and removeItem then change single rows in that same list.
 * A full bind fills every part of a row, while a bind carrying a payload only rewrites the text.
 * Voice rows measure the clip length on a pooled thread and play it through MediaManager, keeping
 * the playing state on the bean.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.databinding.ItemRadarDetailFollowupBinding;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/***
 *
 *  雷达跟进记录
 */

public class RadarDetailFollowUpAdapter extends RecyclerView.Adapter<RadarDetailFollowUpAdapter.ViewHolder> {

    Context mContext;
    /**
     * After setLists this is the caller's own list, so refreshItem and removeItem change the
     * caller's data as well.
     */
    List<ClueCallOnEntity.DataBean.ListBean> mLists;
    OnItemEditFollowListener mOnItemEditFollowListener;
    /**
     * When true the edit button is hidden on every row; it is set only in the constructor.
     */
    boolean mIsPool = false;

    /**
     * Starts with an empty list so getItemCount is 0 until setLists is called.
     */
    public RadarDetailFollowUpAdapter(Context context, boolean isPool) {
        this.mContext = context;
        this.mIsPool = isPool;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<ClueCallOnEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemEditFollowListener(OnItemEditFollowListener onItemEditFollowListener) {
        this.mOnItemEditFollowListener = onItemEditFollowListener;
    }

    /**
     * Writes the new text into the bean and notifies with payload 1, which routes the row through
     * the payload bind below so only TvContent is reset; a pos at or past the end is ignored.
     */
    public void refreshItem(int pos,String content){
        if (mLists.size()>pos){
            mLists.get(pos).setDetail(content);
            notifyItemChanged(pos,1);
        }
    }

    /**
     * After the removal, the rows from pos onward are marked changed so they bind again with their
     * shifted positions, which the edit click handler captures at bind time.
     */
    public void removeItem(int pos){
        if (mLists.size()>pos){
            mLists.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos,mLists.size());
        }
    }

    /**
     *  局部刷新跟进内容
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder( ViewHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload, such as the 1 sent by refreshItem, only resets the content text;
        // visibility and every other view keep their earlier state. Empty payloads fall back to
        // the full bind.
        if (payloads!=null&&!payloads.isEmpty()){
            holder.binding.TvContent.setText(mLists.get(position).getDetail());
        }else{
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_followup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClueCallOnEntity.DataBean.ListBean bean = mLists.get(position);

        // The MM-dd header shows only on the first row and on rows whose day differs from the row
        // above: for days 03-05, 03-05, 03-06 it appears on rows 0 and 2. Only month and day are
        // compared, so the same day in different years counts as equal.
        String currentDate = DateTimeUtils.format(bean.getGmtCreate(), "MM-dd");
        holder.binding.TvDate.setText(currentDate);
        if (position==0){
            holder.binding.TvDate.setVisibility(View.VISIBLE);
        }else {
            if (currentDate.equals(DateTimeUtils.format(mLists.get(position-1).getGmtCreate(), "MM-dd"))){
                holder.binding.TvDate.setVisibility(View.GONE);
            }else {
                holder.binding.TvDate.setVisibility(View.VISIBLE);
            }
        }

        // A null or empty detail hides the text view instead of showing a blank line.
        if (TextUtils.isEmpty(bean.getDetail())){
            holder.binding.TvContent.setVisibility(View.GONE);
        }else {
            holder.binding.TvContent.setVisibility(View.VISIBLE);
            holder.binding.TvContent.setText(bean.getDetail());
        }

        if (TextUtils.isEmpty(bean.getMapName())){
            holder.binding.LLAddress.setVisibility(View.GONE);
        }else {
            // The map tap reports getAdapterPosition() at the moment of the tap, not the position
            // from bind time.
            holder.binding.LLAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemEditFollowListener!=null){
                        mOnItemEditFollowListener.OnItemMap(holder.getAdapterPosition(),bean);
                    }
                }
            });
            holder.binding.LLAddress.setVisibility(View.VISIBLE);
            holder.binding.TvAddress.setText(bean.getMapName());
        }

        // A new image adapter is made on every bind, so the click listener tied to the previous
        // bean goes away with the old adapter.
        FollowUpImgAdapter followUpImgAdapter = new FollowUpImgAdapter(mContext);
        holder.binding.RvImg.setAdapter(followUpImgAdapter);
        followUpImgAdapter.setOnItemClickListener(new FollowUpImgAdapter.OnItemClickListener() {
            @Override
            public void OnItem(ImageView img, int position) {
                // Builds the viewer's list from every image of this bean: URLs starting with http
                // are kept as they are, and any other path gets the EasyHttp base URL put in
                // front.
                List<Object> photoUrl = new ArrayList<>();
                for (ClueCallOnEntity.DataBean.ImageListBean photoBean : bean.getImageList()) {
                    photoUrl.add(photoBean.getImageUrl().startsWith("http") ? photoBean.getImageUrl()
                            : EasyHttp.getBaseUrl() + photoBean.getImageUrl());
                }
                // The viewer opens from the tapped thumbnail at its index, and LargeImgLoader
                // loads the full images.
                new XPopup.Builder(mContext)
                        .asImageViewer(img,
                                position, photoUrl, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Maps the viewer's current page back to the matching
                                        // thumbnail so the close animation returns to it.
                                        // The layout manager returns the view at this image
                                        // position, or null while that image is off screen.
                                        View view = holder.binding.RvImg.getLayoutManager().findViewByPosition(position);
                                        if (view != null) {
                                            popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_cover));
                                        }
                                    }
                                }, new LargeImgLoader())
                        .show();
            }
        });
        followUpImgAdapter.setLists(bean.getImageList());

        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(),"HH:mm"));

        if (!mIsPool){
            holder.binding.ImgEdit.setVisibility(View.VISIBLE);
            holder.binding.ImgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemEditFollowListener!=null){
                        // Edit reports the position captured when the row was bound, not the
                        // adapter position at click time.
                        mOnItemEditFollowListener.OnItemEdit(position,bean);
                    }
                }
            });
        }else {
            holder.binding.ImgEdit.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getVoicePath())){
            holder.binding.LLAudio.setVisibility(View.VISIBLE);

            // Reading the duration needs prepare(), which fetches the clip from the server, so it
            // runs on a pooled thread; the player is released in finally whether or not that
            // succeeds.
            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    MediaPlayer player = null;
                    try{
                        player = new MediaPlayer();
                        player.reset();
                        player.setDataSource(EasyHttp.getBaseUrl() + bean.getVoicePath());
                        player.prepare();
                        // The duration comes in milliseconds and is cut down to whole seconds,
                        // then capped at 60: 12900 gives 12, and 75400 gives 75 and then 60.
                        int i = player.getDuration() / 1000;
                        if (i >= 60) {
                            i = 60;
                        }
                        int finalI = i;
                        // post moves the label update onto the UI thread, since views can't be
                        // touched from the pool thread.
                        holder.binding.TvSecond.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.binding.TvSecond.setText(finalI +"''");
                            }
                        });

                    }
                    catch (Exception e){
                        // On failure the seconds label keeps whatever text it had before.
                        e.printStackTrace();
                    }
                    finally {
                        if (player != null) {
                            player.release();
                        }
                    }
                }
            });

            holder.binding.LLAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The playing flag lives on the bean rather than the view, so it stays with
                    // the record when rows are recycled.
                    if (!bean.isPlaying()) {
                        Glide.with(mContext).asGif()
                                .load(R.drawable.gif_card_audio_play_blue)
                                .listener(new RequestListener<GifDrawable>() {
                                    // Both callbacks return false so Glide goes on with its normal
                                    // handling and puts the GIF into ivAudio.
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model,
                                                                Target<GifDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                                   DataSource dataSource, boolean isFirstResource) {
                                        resource.setLoopCount(0);
                                        return false;
                                    }
                                }).into(holder.binding.ivAudio);
                        // The shared static MediaManager is released before the flag is set and
                        // playSound starts, the same call the stop branch makes.
                        MediaManager.release();
                        bean.setPlaying(true);
                        MediaManager.playSound(EasyHttp.getBaseUrl() + bean.getVoicePath(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Completion restores the static play icon here; the flag is set
                                // back to false in the release listener's onSuccess.
                                MediaManager.release();
                                GlideUtils.load(mContext, R.drawable.ic_card_audio_play_blue).into(holder.binding.ivAudio);
                            }
                        }, new MediaManager.OnVoiceReleaseListener() {
                            @Override
                            public void onSuccess() {
                                bean.setPlaying(false);
                                GlideUtils.load(mContext, R.drawable.ic_card_audio_play_blue).into(holder.binding.ivAudio);
                                Log.d("音频播放停止", String.valueOf(position));
                            }
                        });
                    } else {
                        // A second tap while the flag is set stops playback by releasing
                        // MediaManager and clearing the flag.
                        MediaManager.release();
                        bean.setPlaying(false);
                    }
                }
            });
        }else {
            // Rows without a voice path hide the whole audio block, so recycled rows don't show an
            // old clip.
            holder.binding.LLAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailFollowupBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once from the inflated item view and reused on every bind of
            // this holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Both callbacks receive the row's bean so the host can act without looking it up again.
     */
    public interface OnItemEditFollowListener{
        void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean entity);
        void OnItemMap(int position, ClueCallOnEntity.DataBean.ListBean entity);
    }
}
