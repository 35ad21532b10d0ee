/*
 * Binds follow-up records to rows. Data binding fills the text, a nested adapter shows any
 * attached images and opens a full-screen viewer, and an optional voice clip gets its length
 * loaded in the background plus a tap-to-play control. Playback goes through the shared
 * MediaManager, which is released before each new clip, and the playing state is stored on the
 * bean so it survives rebinding. Tapping the user area opens RadarCustomerDetailActivity for the
 * record's visitor.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.Util.MediaManager
import com.business.opportunities.Util.ThreadUtils
import com.business.opportunities.Util.enlarge.LargeImgLoader
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity
import com.business.opportunities.adapter.CustomerManagerFollowUpImgAdapter.OnImgItemClickListener
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCustomerManagerFollowUpBinding
import com.business.opportunities.entity.ClueCallOnEntity.DataBean.ListBean
import com.business.opportunities.entity.MarketDataBaseEntity
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp

class CustomerManagerFollowUpAdapter(activity: Activity) :
    BaseRvAdapter<ListBean, ItemCustomerManagerFollowUpBinding>(activity) {
    public override fun getLayout(): Int {
        return R.layout.item_customer_manager_follow_up
    }

    override fun onBindVH(
        bean: ListBean?, holder:
        BaseRvAdapter<ListBean, ItemCustomerManagerFollowUpBinding>.RvViewHolder?, position: Int
    ) {
        holder!!.binding.setBean(bean)
        holder.binding.executePendingBindings()
        // A new CustomerManagerFollowUpImgAdapter is created on every bind, and the image list is
        // hidden when the record has no images.
        if (!bean!!.imageList.isEmpty()) {
            val adapter = CustomerManagerFollowUpImgAdapter(mActivity)
            adapter.mOnImgItemClickListener = object : OnImgItemClickListener {
                override fun OnImgItem(imageView: ImageView, index: Int) {
                    val urls = ArrayList<String>()
                    // URLs starting with "http" are used as they are; all others are treated as
                    // relative and prefixed with EasyHttp's base URL.
                    for (bean1 in bean.imageList) {
                        if (bean1.imageUrl.startsWith("http")) {
                            urls.add(bean1.imageUrl)
                        } else {
                            urls.add(EasyHttp.getBaseUrl() + bean1.imageUrl)
                        }
                    }
                    // The viewer opens at the tapped index. Its callback looks up the thumbnail at
                    // the current viewer position inside RvImg, so the popup can animate back to
                    // the matching Img_cover view; that view is null if the row is not laid out.
                    XPopup.Builder(mActivity).asImageViewer(
                        imageView, index, urls,
                        { popupView, position ->
                            popupView.updateSrcView(holder.binding.RvImg.layoutManager?.findViewByPosition(position)
                                ?.findViewById<View>(R.id.Img_cover) as ImageView?)
                        },
                        LargeImgLoader()
                    ).show()
                }
            }
            holder.binding.RvImg.adapter = adapter
            adapter.setLists(bean.imageList)
            holder.binding.RvImg.visibility = View.VISIBLE
        } else {
            holder.binding.RvImg.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.voicePath)) {
            holder.binding.LLAudio.visibility = View.VISIBLE
            // Reads the clip length off the main thread; shown capped at 60 seconds.
            ThreadUtils.CachedThreadPool().execute {
                try {
                    val player = MediaPlayer()
                    player.reset()
                    // Unlike the image URLs, voicePath is always prefixed with the base URL.
                    player.setDataSource(EasyHttp.getBaseUrl() + bean.voicePath)
                    player.prepare()
                    // The duration is in milliseconds and is integer-divided, so 75300 ms gives
                    // 75, which is capped to 60 and shown as 60''.
                    var seconds = player.duration / 1000
                    player.release()
                    if (seconds >= 60) {
                        seconds = 60
                    }
                    val finalSeconds = seconds
                    // The text update is posted to the view because this block runs on a pool
                    // thread; a failed load is only printed and leaves TvSecond unchanged.
                    holder.binding.TvSecond.post {
                        holder.binding.TvSecond.text = "$finalSeconds''"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            holder.binding.LLAudio.setOnClickListener(View.OnClickListener {
                // isPlaying is stored on the bean, so one tap starts the clip and the next tap on
                // the same record stops it.
                if (!bean.isPlaying) {
                    Glide.with(mActivity).asGif()
                        .load(R.drawable.gif_card_audio_play_blue)
                        .listener(object : RequestListener<GifDrawable> {
                            // Returning false from both listener methods lets Glide go on to
                            // display the GIF in ivAudio.
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<GifDrawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: GifDrawable, model: Any,
                                target: Target<GifDrawable>,
                                dataSource: DataSource, isFirstResource: Boolean
                            ): Boolean {
                                resource.setLoopCount(0)
                                return false
                            }
                        }).into(holder.binding.ivAudio)
                    // Any clip already playing, from this row or another, is released before this
                    // one starts.
                    MediaManager.release()
                    bean.isPlaying = true
                    // The first callback resets the flag and restores the static icon when the
                    // clip ends; the second only restores the icon and logs the row position.
                    MediaManager.playSound(EasyHttp.getBaseUrl() + bean.voicePath, {
                        MediaManager.release()
                        bean.isPlaying = false
                        GlideUtils.load(mActivity, R.drawable.ic_card_audio_play_blue)
                            .into(holder.binding.ivAudio)
                    }, {
                        GlideUtils.load(mActivity, R.drawable.ic_card_audio_play_blue)
                            .into(holder.binding.ivAudio)
                        Log.d("音频播放停止", position.toString())
                    })
                } else {
                    // Stopping releases the shared player and clears the flag.
                    MediaManager.release()
                    bean.isPlaying = false
                }
            })
        } else {
            holder.binding.LLAudio.visibility = View.GONE
        }
        holder.binding.LLUser.setOnClickListener {
            // Builds the same kind of entity as the contacts list, but takes shareUserId from the
            // record's userId.
            val entity = MarketDataBaseEntity()
            entity.visitorName = bean.visitorName
            entity.visitorType = 2
            entity.shareUserId = bean.userId.toInt()
            entity.trafficId = bean.trafficId
            entity.clueId = bean.clueId
            RadarCustomerDetailActivity.start(mActivity, entity)
        }
    }
}
