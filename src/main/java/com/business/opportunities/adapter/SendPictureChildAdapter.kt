/*
 * Binds share-post cards, each with a cover sized from the post's recorded resolution, author,
 * title, like state and buttons for share, analysis, edit/delete and liking. Delete and like are
 * not carried out here; they are forwarded through OnItemListener, and the owner later calls del
 * or praised with the post id to update the matching row. Share, analysis, edit and opening the
 * details screen are started directly from the click handlers.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.activity.share.album.AlbumAnalysisActivity
import com.business.opportunities.activity.share.album.CreateAlbumActivity
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ItemSendPictureChildBinding
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.business.opportunities.popupwindows.PopupWindowShareList
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup
import kotlin.math.roundToInt

/**
 * *  分享资料  发送图文适配器
 */
class SendPictureChildAdapter :
    BaseRvAdapter<ShareDataHomePageEntity.DataBean.ListBean, ItemSendPictureChildBinding> {
    /**
     * Cover width in pixels, set once in the constructor; a zero value leaves the cover's size
     * untouched in onBindVH.
     */
    var itemWidth = 0

    override fun getLayout(): Int {
        return R.layout.item_send_picture_child
    }

    /**
     * Set by the owner to receive delete and like requests; while it is null those taps do nothing
     * beyond the repeat-like toast.
     */
    var mOnItemListener: OnItemListener? = null

    constructor(activity: Activity) : super(activity) {
        // Half of the screen width left after subtracting dp_20; e.g. a 1080px screen with dp_20
        // at 40px gives (1080 - 40) / 2 = 520. mActivity must be non-null here.
        itemWidth =
            ((mActivity!!.resources.displayMetrics.widthPixels - mActivity!!.resources.getDimension(
                R.dimen.dp_20
            )) / 2).roundToInt()
    }

    override fun onBindVH(
        bean: ShareDataHomePageEntity.DataBean.ListBean?,
        holder: RvViewHolder,
        position: Int
    ) {
        val binding: ItemSendPictureChildBinding = holder.binding
        // bean must be non-null. A post without pictures hides its cover, and only the first
        // picture is ever shown.
        if (bean!!.computerPicPaths.isEmpty()) {
            binding.ImgCover.visibility = View.GONE
        } else {
            binding.ImgCover.visibility = View.VISIBLE
            val computerPicPath = bean.computerPicPaths[0]
            // thumbnail(0.1f) shows a tenth-size preview while the full image loads.
            GlideUtils.load(
                mActivity,
                computerPicPath!!.sourcePath
            ).thumbnail(0.1f).into(binding.ImgCover)
            val spResolution: String = computerPicPath.resolution
            if (spResolution.isNotEmpty()) {
                try {
                    // Resolution is read as "width*height", and the height keeps that aspect ratio
                    // at itemWidth: "1080*1920" with itemWidth 520 gives 520 * 1920 / 1080 = 924.
                    // A string without "*" or with non-numbers throws, and the catch leaves the
                    // cover at its previous size.
                    val split =
                        computerPicPath.resolution.split("*").toTypedArray()
                    val linearParams =
                        LinearLayout.LayoutParams(holder.binding.ImgCover.layoutParams)
                    if (itemWidth != 0) {
                        linearParams.height =
                            (itemWidth * split[1]
                                .toFloat() / split[0]
                                .toFloat()).roundToInt()
                        linearParams.width = itemWidth
                        println("spResolution==  " + split[1] + ":" + split[0])
                        holder.binding.ImgCover.layoutParams = linearParams
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.TvTitle.text = bean.title
        GlideUtils.loadHeaderIcon(mActivity, bean.headPortrait, binding.ImgIcon)
        binding.TvName.text = bean.realName
        // Zero likes shows an empty count rather than "0".
        if (0 == bean.praiseCount) {
            binding.TvLikeCount.text = ""
        } else {
            binding.TvLikeCount.text = bean.praiseCount.toString()
        }

        // Both branches set colour and icon because recycled views keep the previous row's look.
        if (bean.isPraised) {
            binding.TvLikeCount.setTextColor(Color.parseColor("#e60012"))
            binding.ImgLike.setImageResource(R.drawable.icon_like_confirm)
        } else {
            binding.TvLikeCount.setTextColor(Color.parseColor("#999999"))
            binding.ImgLike.setImageResource(R.drawable.icon_like1)
        }

        // The menu button is shown only on the user's own posts or when AppConstant.isManager() is
        // true.
        if (bean.userId == AppConstant.userInfoEntity.data.userId
            || AppConstant.isManager()
        ) {
            binding.TvMore.visibility = View.VISIBLE
        } else {
            binding.TvMore.visibility = View.GONE
        }

        binding.TvShare.setOnClickListener {
            XPopup.Builder(mActivity).asCustom(
                PopupWindowShareList(
                    mActivity,
                    bean
                )
            ).show()
        }
        //  数据分析
        binding.TvAnalysis.setOnClickListener {
            AlbumAnalysisActivity.start(
                mActivity,
                "sendPicture",
                bean
            )
        }

        // Menu entries are matched by their label text, so the array and the comparisons must
        // change together. Edit opens CreateAlbumActivity with the post id, and delete only
        // notifies the listener.
        binding.TvMore.setOnClickListener { v ->
            XPopup.Builder(holder.context).atView(v)
                .asAttachList(arrayOf("编辑", "删除"), null) { i5, s ->
                    if (s == "编辑") {
                        CreateAlbumActivity.start(
                            holder.context,
                            "sendPicture",
                            bean.commonHomepageInfoId
                        )
                    } else if (s == "删除") {
                        // position is captured at bind time and can be stale after earlier
                        // removals, which is why del matches by commonHomepageInfoId instead.
                        if (mOnItemListener != null) mOnItemListener!!.onDelItem(
                            position,
                            bean
                        )
                    }
                }
                .show()
        }

        // An already-liked post only shows a toast; otherwise the listener is asked, and the count
        // changes only once praised is called.
        binding.LLPraise.setOnClickListener {
            if (bean.isPraised) {
                ToastMySystem.showToast(mActivity, "不可重复点赞")
                return@setOnClickListener
            }
            if (mOnItemListener != null) mOnItemListener!!.onPraise(position, bean)
        }

        holder.itemView.setOnClickListener {
            LookBitmapDetailsActivity.start(
                mActivity,
                bean
            )
        }
    }

    /**
     * Removes the first row whose id matches; an unknown id leaves the list unchanged.
     */
    fun del(commonHomepageInfoId: Long) {
        for (i in mLists.indices) {
            if (commonHomepageInfoId == (mLists[i] as ShareDataHomePageEntity.DataBean.ListBean).commonHomepageInfoId) {
                removeItem(i)
                break
            }
        }
    }

    /**
     * For the first matching row it marks the post liked, adds one to the count and redraws only
     * that row, e.g. 4 becomes 5 in the liked colour and icon.
     */
    fun praised(commonHomepageInfoId: Long) {
        for (i in mLists.indices) {
            val listBean: ShareDataHomePageEntity.DataBean.ListBean =
                mLists[i] as ShareDataHomePageEntity.DataBean.ListBean
            if (commonHomepageInfoId == listBean.commonHomepageInfoId) {
                listBean.isPraised = true
                listBean.praiseCount = (listBean.praiseCount + 1)
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Giving every position its own view type means RecyclerView reuses a view only for the same
     * position index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Both callbacks pass the bound position and post; the implementer does the work and then
     * calls del or praised.
     */
    interface OnItemListener {
        fun onDelItem(position: Int, bean: ShareDataHomePageEntity.DataBean.ListBean)
        fun onPraise(position: Int, bean: ShareDataHomePageEntity.DataBean.ListBean)
    }

}
