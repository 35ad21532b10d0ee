/*
 * Binds the header row of a screen that shows one shared-picture post: an image banner, title,
 * time, optional location link, comment and like counts, and a menu to edit or delete the post.
 * The public with and height fields are read in onCreateViewHolder to size the banner, so they
 * must be set before any holder is created. The three-argument onBindVH fills every view. The
 * payload overload delegates to the base class and then refreshes the like and comment views.
 * Deleting sends a DELETE request, posts the id on the "delCommonPageInfo" bus and then finishes
 * the hosting activity.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.Util.enlarge.LargeImgLoader
import com.business.opportunities.activity.NavLocationActivity
import com.business.opportunities.activity.share.album.CreateAlbumActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.AdapterLookBitmapHeadItemBinding
import com.business.opportunities.employees.entity.BannerItem
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.business.opportunities.setting.AppConstant
import com.geek.banner.loader.BannerEntry
import com.geek.banner.loader.BannerLoader
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.HashMap

class LookBitmapHeadAdapter :
    BaseRvAdapter<ShareDataHomePageEntity.DataBean.ListBean, AdapterLookBitmapHeadItemBinding>() {
    /**
     * Width and height of the source image, used only for the banner's aspect ratio; if either is
     * 0, the banner keeps its layout height.
     */
    var with = 0
    var height = 0
    override fun getLayout(): Int {
        return R.layout.adapter_look_bitmap_head_item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RvViewHolder {
        val holder = RvViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        )
        if (with != 0 && height != 0) {
            // The ratio is clamped to 0.5..1.5 and applied to the window width. For example,
            // with=1000 and height=2000 give 2.0, which is clamped to 1.5, so a 1080 px window
            // gets a 1620 px banner. Holders that already exist are not resized if the fields
            // change later.
            var scale = height * 1.0f / with
            if (scale > 1.5) {
                scale = 1.5f
            } else if (scale < 0.5) {
                scale = 0.5f
            }
            val newHeight: Float = XPopupUtils.getWindowWidth(parent.context) * scale
            // The height is only set when the binding and its layout params are non-null.
            holder.binding?.banner?.layoutParams?.height = newHeight.toInt()
        }
        return holder
    }

    /**
     * Partial-refresh bind, used when payloads are passed for a change such as a like or a new
     * comment.
     */
    override fun onBindVH(
        bean: ShareDataHomePageEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindVH(bean, holder, position, payloads)
        val binding: AdapterLookBitmapHeadItemBinding? = holder?.binding

        // A count of zero shows empty text rather than "0".
        if (bean != null && bean.praiseCount == 0) {
            binding?.tvFavouriteNumber?.text = ""
        } else {
            binding?.tvFavouriteNumber?.text = bean?.praiseCount.toString()
        }

        if (bean != null && bean.isPraised) {
            binding?.ivFavourite?.setImageResource(R.drawable.icon_like_confirm)
        } else {
            binding?.ivFavourite?.setImageResource(R.drawable.icon_like1)
        }

        binding?.tvCommentCount?.text = "共" + bean?.commentCount + "条评论"

        val noData = binding?.noData
        // The empty-comments placeholder is shown only for a non-null bean with zero comments.
        if (bean != null && bean.commentCount == 0) {
            noData?.visibility = View.VISIBLE
        } else {
            noData?.visibility = View.GONE
        }
    }

    /**
     * Full bind, which sets every view in the header.
     */
    override fun onBindVH(
        bean: ShareDataHomePageEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        val binding: AdapterLookBitmapHeadItemBinding? = holder?.binding
        binding?.tvTitle?.text = bean?.introduce


        binding?.tvCommentCount?.text = "共" + bean?.commentCount + "条评论"

        val noData = binding?.noData
        if (bean != null && bean.commentCount == 0) {
            noData?.visibility = View.VISIBLE
        } else {
            noData?.visibility = View.GONE
        }


        // The location row is hidden when mapName is empty or either coordinate equals 999.0.
        if (TextUtils.isEmpty(bean?.mapName) || bean?.mapLatitude == 999.0 || bean?.mapLongitude == 999.0) {
            binding?.llLocation?.visibility = View.GONE
        } else {
            binding?.llLocation?.visibility = View.VISIBLE
            binding?.tvLocation?.text = bean?.mapName
            // The tap passes name, address, longitude and latitude to NavLocationActivity, in that
            // order.
            binding?.llLocation?.setOnClickListener {
                NavLocationActivity.start(
                    holder!!.context,
                    bean?.mapName,
                    bean?.mapAddress,
                    bean?.mapLongitude,
                    bean?.mapLatitude
                )
            }
        }

        // gmtCreate is divided by 1000 before formatting. The !! throws if bean or gmtCreate is
        // null.
        binding?.tvTime?.text =
            DateTimeUtils.convertTimeToFormat(bean?.gmtCreate!!.toLong() / 1000)

        val array = ArrayList<BannerItem>()
        val attachmentList = bean?.attachmentList
        // Attachments are added last-first. For example, [a, b, c] gives banner pages c, b, a. The
        // !! throws on a null list.
        for (i in attachmentList!!.indices.reversed()) {
            array.add(BannerItem(attachmentList[i].sourcePath, ""))
        }

        // The viewer list is built from the same reversed array, so the clicked banner position
        // indexes the matching image.
        binding?.banner?.setOnBannerClickListener { position ->
            val arr = ArrayList<Any>()
            for (item in array) {
                arr.add(item.bannerPath.toString())
            }
            XPopup.Builder(holder!!.context)
                .asImageViewer(null, position, arr, null, LargeImgLoader())
                .show()
        }
        // Each page is a plain ImageView, filled with its entry's bannerPath through GlideUtils.
        binding?.banner?.setBannerLoader(object : BannerLoader<String, View> {
            override fun loadView(
                context: Context?,
                entry: BannerEntry<*>?,
                position: Int,
                imageView: View?
            ) {
                GlideUtils.load(
                    context, entry?.bannerPath.toString()
                )
                    .into(imageView as ImageView)
            }

            override fun createView(context: Context?, position: Int): View {
                return ImageView(context)
            }
        })
        // The paths are handed over only after the click listener and loader are set, so both are
        // in place for the new pages.
        binding?.banner?.loadImagePaths(array)

        // The more menu appears for managers, or when the post's userId matches the logged-in
        // user's id.
        if (AppConstant.isManager() || bean?.userId == AppConstant.userInfoEntity.data.userId) {
            binding?.ivMore?.visibility = View.VISIBLE
        } else {
            binding?.ivMore?.visibility = View.GONE
        }
        // The chosen item is matched by its label text, so the strings in arrayOf and in the
        // comparisons must stay identical.
        binding?.ivMore?.setOnClickListener { v ->
            XPopup.Builder(holder?.context).atView(v)
                .asAttachList(arrayOf("编辑", "删除"), null) { position1, text ->
                    if (text == "编辑") {
                        // Editing reopens CreateAlbumActivity in "sendPicture" mode with this
                        // post's id. The !! throws if the id is null.
                        CreateAlbumActivity.start(
                            holder!!.context,
                            "sendPicture",
                            bean?.commonHomepageInfoId!!
                        )
                    } else if (text == "删除") {
                        XPopup.Builder(holder!!.context)
                            .asConfirm("删除", "你确定删除吗?") {
                                // The delete body is a JSON object holding the post id and state
                                // "0", serialized with Gson.
                                val map = HashMap<String, Any?>()
                                map["commonHomepageInfoId"] = bean?.commonHomepageInfoId
                                map["state"] = "0"
                                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                                val gson = Gson()
                                val json = gson.toJson(map)
                                val body: RequestBody = RequestBody.create(JSON, json)
                                // bindLifeContext ties the request to the row's context.
                                EasyHttp.delete("/api/common/delCommonPageInfo")
                                    .bindLifeContext(holder?.context)
                                    .requestBody(body)
                                    .execute(object : SimpleCallBack<BaseEntity?>() {
                                        override fun onError(e: ApiException?) {
                                            ToastMySystem.showToast(
                                                holder?.context,
                                                e?.message
                                            )
                                        }

                                        override fun onSuccess(t: BaseEntity?) {
                                            ToastMySystem.showToast(
                                                holder?.context,
                                                "删除成功"
                                            )
                                            // After a successful delete, the id is broadcast for
                                            // other observers, and the screen closes when its
                                            // context is an Activity.
                                            LiveEventBus.get<Long?>("delCommonPageInfo")
                                                .post(bean?.commonHomepageInfoId)
                                            if (holder?.context is Activity) {
                                                (holder?.context as Activity).finish()
                                            }
                                        }
                                    })
                            }
                            .show()
                    }
                }.show()
        }


        //隐藏掉头部的点击事件
        holder?.itemView?.setOnClickListener(null)


        // Only the comment button forwards clicks (position and bean) to mOnItemClickListener;
        // taps on the row itself were cleared just above.
        holder?.binding?.stvComment?.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItem(position, bean)
            }
        }


        // The avatar comes from AppConstant.vCardInfo, not from the bean, and falls back to the
        // default portrait when loading fails.
        holder?.binding?.ivUser?.let {
            Glide.with(holder.context)
                .load(AppConstant.vCardInfo?.avatar)
                .error(R.drawable.bg_default_portrait)
                .into(it)
        }


        // The like state is repeated here so a full bind also sets it; a null bean or a zero count
        // shows empty text.
        if (bean == null || bean.praiseCount == 0) {
            binding?.tvFavouriteNumber?.text = ""
        } else {
            binding?.tvFavouriteNumber?.text = bean.praiseCount.toString()
        }

        if (bean != null && bean.isPraised) {
            binding?.ivFavourite?.setImageResource(R.drawable.icon_like_confirm)
        } else {
            binding?.ivFavourite?.setImageResource(R.drawable.icon_like1)
        }
    }
}
