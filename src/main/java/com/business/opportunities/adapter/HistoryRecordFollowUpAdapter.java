/*
 * Shows a timeline of follow-up visit records. Each ListBean becomes a card with a day header,
 * visitor details, an interaction-rate badge, an optional address, photos and a voice clip. A day
 * header appears only where the record's date differs from the row above. Photos open in a
 * full-screen XPopup viewer. The voice clip's length is read on a background thread, and the clip
 * is played through MediaManager, with the bean's playing flag as the toggle state. Tapping the
 * card opens a radar detail screen chosen by visitor type, and address taps go to an
 * OnItemEditFollowListener.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemHistoryRecordFollowUpBinding;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class HistoryRecordFollowUpAdapter extends RecyclerView.Adapter<HistoryRecordFollowUpAdapter.ViewHolder> {
    Context mContext;
    List<ClueCallOnEntity.DataBean.ListBean> mLists;
    /**
     * Every MediaPlayer created to read a clip's length is added here and kept; getMediaPlayerList
     * hands out this same list.
     */
    List<MediaPlayer> mediaPlayerList;

    public HistoryRecordFollowUpAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
        mediaPlayerList = new ArrayList<>();
    }

    public void setLists(List<ClueCallOnEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list reference. addLists later appends into it, so the list must be
        // mutable.
        mLists = lists;
        this.notifyDataSetChanged();
    }

    public void addLists(List<ClueCallOnEntity.DataBean.ListBean> lists) {

        mLists.addAll(lists);
        // The new range starts at the old size: with 10 rows and 5 added, positions 10 to 14 are
        // announced as inserted.
        this.notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    OnItemEditFollowListener mOnItemEditFollowListener;

    public void setOnItemEditFollowListener(OnItemEditFollowListener listener) {
        this.mOnItemEditFollowListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView never gives one row's holder to a
        // different position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_record_follow_up, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ClueCallOnEntity.DataBean.ListBean bean = mLists.get(position);
        // This date string drives both the header label and the same-day comparison with the
        // previous row.
        String curTime = DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd");
        String time = "";
        try {
            // If date parsing throws, time stays empty and the header shows blank text.
            if (DateTimeUtils.IsToday(curTime)) {
                time = "今天";
            } else if (DateTimeUtils.IsYesterday(curTime)) {
                time = "昨天";
            } else if (DateTimeUtils.IsBeforeYesterday(curTime)) {
                time = "前天";
            } else {
                time = curTime.replaceAll("-", "/");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.binding.tvTime.setText(time);
        // The first row always shows its header. Later rows hide it when their date equals the
        // previous row's, so three records on one day share a single header above the first.
        if (position == 0) {
            holder.binding.tvTime.setVisibility(View.VISIBLE);
        } else {
            String lastTime = DateTimeUtils.format(mLists.get(position - 1).getGmtCreate(), "yyyy/MM/dd");
            if (curTime.equals(lastTime)) {
                holder.binding.tvTime.setVisibility(View.GONE);
            } else {
                holder.binding.tvTime.setVisibility(View.VISIBLE);
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so either hides the content line.
        if (TextUtils.isEmpty(bean.getDetail())) {
            holder.binding.TvContent.setVisibility(View.GONE);
        } else {
            holder.binding.TvContent.setVisibility(View.VISIBLE);
            holder.binding.TvContent.setText(bean.getDetail());
        }
        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgAvatar);
        holder.binding.TvName.setText(bean.getVisitorName());
        // Only "0" and "1" pick a sex icon; any other value, null included, hides it.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // Example: a rate of 4550 gives 45.5, which is shown rounded as 46% and falls in the
        // below-60 band.
        double index = bean.getInteractionRate() / 100.0;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", index));
        if (index < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        } else if (index < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));

        } else if (index < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        } else if (index < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }
        // A type other than "0", "1" or "2" leaves the label unset, and a null type would throw in
        // the string switch.
        switch (bean.getVisitorType()) {
            case "0":
                holder.binding.TvVisitorType.setText(AppConstant.getText("精准流量"));
                break;
            case "1":
                holder.binding.TvVisitorType.setText(AppConstant.getText("线索"));
                break;
            case "2":
                holder.binding.TvVisitorType.setText(AppConstant.getText("客户"));
                break;
        }
        // TvTime is a separate view from the tvTime day header; it shows the sharer's name
        // followed by the formatted create time.
        holder.binding.TvTime.setText(String.format("%s  %s", bean.getShareUserName(), DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate())));
        if (TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
            holder.binding.TvMobile.setText(bean.getMobile());
        }
        if (TextUtils.isEmpty(bean.getClueEnterprise())) {
            holder.binding.TvCompany.setVisibility(View.GONE);
        } else {
            holder.binding.TvCompany.setVisibility(View.VISIBLE);
            holder.binding.TvCompany.setText(bean.getClueEnterprise());
        }
        if (TextUtils.isEmpty(bean.getMapName())) {
            holder.binding.LLAddress.setVisibility(View.GONE);
        } else {
            holder.binding.LLAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemEditFollowListener != null) {
                        // The position is read at click time, not captured at bind time.
                        mOnItemEditFollowListener.OnItemMap(holder.getAdapterPosition(), bean);
                    }
                }
            });
            holder.binding.LLAddress.setVisibility(View.VISIBLE);
            holder.binding.TvAddress.setText(bean.getMapName());
        }

        // getImageList must not return null. A new image adapter is built on each bind.
        if (!bean.getImageList().isEmpty()) {
            FollowUpImgAdapter imgAdapter = new FollowUpImgAdapter(mContext);
            holder.binding.RvImg.setAdapter(imgAdapter);
            holder.binding.RvImg.setVisibility(View.VISIBLE);
            imgAdapter.setOnItemClickListener(new FollowUpImgAdapter.OnItemClickListener() {
                @Override
                public void OnItem(ImageView imageView, int position) {
                    List<Object> list = new ArrayList<>();
                    for (ClueCallOnEntity.DataBean.ImageListBean listBean : bean.getImageList()) {
                        // Relative paths get the HTTP client's base URL in front. Anything
                        // starting with "http", https included, is used as is.
                        list.add(listBean.getImageUrl().startsWith("http") ? listBean.getImageUrl() : (EasyHttp.getBaseUrl() + listBean.getImageUrl()));
                    }
                    // The viewer opens at the tapped index over all of this record's images, with
                    // LargeImgLoader loading the large pictures.
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, position, list, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // The layout manager returns the view at this image position,
                                    // or null while that image is off screen.
                                    View view = holder.binding.RvImg.getLayoutManager().findViewByPosition(position);
                                    if (view != null) {
                                        popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_cover));
                                    }
                                }
                            }, new LargeImgLoader())
                            .show();
                }
            });
            imgAdapter.setLists(bean.getImageList());
        } else {
            holder.binding.RvImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getVoicePath())) {
            holder.binding.LLAudio.setVisibility(View.VISIBLE);
            // prepare blocks until the clip's data is ready, so the duration is read on a pooled
            // background thread, not during the bind.
            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayerList.add(mediaPlayer);
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(EasyHttp.getBaseUrl() + bean.getVoicePath());
                        mediaPlayer.prepare();
                        int second = mediaPlayer.getDuration() / 1000;
                        // Shown seconds are capped at 60: a 75300 ms clip gives 75 and is shown as
                        // 60''.
                        int finalSecond = second >= 60 ? 60 : second;
                        // post moves the text update onto the UI thread that owns the view.
                        holder.binding.TvSecond.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.binding.TvSecond.setText(finalSecond + "''");
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            holder.binding.LLAudio.setVisibility(View.GONE);
        }
        // The listener is set even when LLAudio is hidden. The bean's playing flag holds the
        // toggle state, so it survives rebinds.
        holder.binding.LLAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the playing clip releases the player and clears the flag.
                if (bean.isPlaying()) {
                    MediaManager.release();
                    bean.setPlaying(false);
                } else {
                    // The animated GIF replaces the still play icon while the clip plays.
                    Glide.with(mContext)
                            .asGif()
                            .load(R.drawable.gif_card_audio_play_blue)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                                    if (resource instanceof GifDrawable) {
                                        // Sets the GIF's loop count to 0 before display. Returning
                                        // false lets Glide go on and put the image into the view
                                        // as usual.
                                        resource.setLoopCount(0);
                                    }
                                    return false;
                                }
                            }).into(holder.binding.ivAudio);
                    MediaManager.release();
                    bean.setPlaying(true);
                    MediaManager.playSound(EasyHttp.getBaseUrl() + bean.getVoicePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            MediaManager.release();
                            bean.setPlaying(false);
                            GlideUtils.load(mContext, R.drawable.ic_card_audio_play_blue).into(holder.binding.ivAudio);
                        }
                    }, new MediaManager.OnVoiceReleaseListener() {
                        @Override
                        public void onSuccess() {
                            // When MediaManager calls this listener, the still icon is restored
                            // and the bound position is logged.
                            GlideUtils.load(mContext, R.drawable.ic_card_audio_play_blue).into(holder.binding.ivAudio);
                            Log.d("音频播放停止", String.valueOf(position));
                        }
                    });
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                entity.setVisitorName(bean.getVisitorName());
                entity.setTrafficId(bean.getTrafficId());
                entity.setClueId(bean.getCommonClueId());
                // Type "0" opens RadarDetailActivity, and "1" and "2" open
                // RadarCustomerDetailActivity; any other type opens nothing.
                switch (bean.getVisitorType()) {
                    case "0":
                        entity.setVisitorType(0);
                        RadarDetailActivity.start(mContext, entity);
                        break;
                    case "1":
                        entity.setVisitorType(1);
                        RadarCustomerDetailActivity.start(mContext, entity);
                        break;
                    case "2":
                        entity.setVisitorType(2);
                        RadarCustomerDetailActivity.start(mContext, entity);
                        break;
                }
            }
        });

    }

    public List<MediaPlayer> getMediaPlayerList() {
        return mediaPlayerList;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryRecordFollowUpBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemEditFollowListener {
        void OnItemMap(int position, ClueCallOnEntity.DataBean.ListBean entity);
    }
}
