/*
 * Binds one comment row per item: the avatar via Glide, the author, the comment text, the praise
 * count, the creation time with the IP address, and a title that opens LookBitmapDetailsActivity
 * for the item's homepageInfoId. A tap on the row opens a bottom list for a manager or the
 * comment's own author. That list leads to a confirm dialog and then to a GET on the deleteComment
 * endpoint with the comment id. On success the adapter changes nothing in its own list; it posts
 * the comment id on the "deleteComment" LiveEventBus channel and the homepageInfoId on
 * "deleteCommentUpdate", and whatever observes those channels handles the row.
 */
package com.business.opportunities.activity.shopmanager.adapter

import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity
import com.business.opportunities.activity.shopmanager.bean.LookBitmapCommentEntity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.AdapterLookBitmapHistoryEvaluateItemBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class LookBitmapHistoryEvaluateAdapter : BaseRvAdapter<LookBitmapCommentEntity.DataDTO.ListDTO, AdapterLookBitmapHistoryEvaluateItemBinding>() {
    override fun getLayout() = R.layout.adapter_look_bitmap_history_evaluate_item

    var entity: LookBitmapCommentEntity.DataDTO.ListDTO? = null

    override fun onBindVH(
        bean: LookBitmapCommentEntity.DataDTO.ListDTO?,
        holder: BaseRvAdapter<LookBitmapCommentEntity.DataDTO.ListDTO, AdapterLookBitmapHistoryEvaluateItemBinding>.RvViewHolder?,
        position: Int
    ) {
        // Nothing is bound when the holder or its context is null; that context feeds Glide, both
        // dialogs and the toasts.
        holder?.context?.let {
            Glide.with(it).load(bean?.avatar).into(holder.binding.ivUser)

            holder.binding.tvUser.text = bean?.cardName
            holder.binding.tvComment.text = bean?.comment
            // Calling toString on a null praiseCount, or on a null bean, gives the text "null"
            // rather than throwing.
            holder.binding.tvPraiseCount.text = bean?.praiseCount.toString()

            // gmtCreate is in milliseconds, the formatter takes seconds
            val timeYs = DateTimeUtils.convertTimeToFormat(bean?.gmtCreate!! / 1000)
            // The !! above throws if bean or its gmtCreate is null, and it makes bean non-null
            // from there on, so these lines use it without safe calls.
            holder.binding?.tvTime?.text = "$timeYs ${bean.ipAddress}"
            holder.binding?.tvTitle?.apply {
                text = bean.title
                setOnClickListener {
                    // The title link works for every viewer; only the row tap below is restricted.
                    LookBitmapDetailsActivity.start(holder.context, bean.homepageInfoId)
                }
            }

            holder.itemView.setOnClickListener {
                // Managers may delete any comment, and others only their own, found by comparing
                // cardIdStr with the current visiting card id; any other tap returns silently.
                if (!AppConstant.isManager() && bean.cardIdStr != AppConstant.vCardInfo?.visitingCardIdStr) {
                    return@setOnClickListener
                }

                // The bottom list has an empty title and a single delete entry; choosing it opens
                // a second, confirming dialog, and the request is sent only from that confirm
                // callback.
                XPopup.Builder(holder.context)
                    .asBottomList("", arrayOf("删除")) { _, text ->
                        when (text) {
                            "删除" ->
                                XPopup.Builder(holder.context)
                                    .asConfirm("删除评论", "你确定删除该评论?") {
                                        EasyHttp.get("/api/vcard/homepage/deleteComment")
                                            .params("homepageCommentId", bean.homepageCommentId)
                                            .execute(object : SimpleCallBack<BaseEntity?>() {
                                                // On failure only the exception message is shown,
                                                // the row stays, and no event is posted.
                                                override fun onError(e: ApiException?) {
                                                    ToastMySystem.showToast(
                                                        holder.context,
                                                        e?.message
                                                    )
                                                }

                                                // After the toast, two events go out: the first
                                                // carries the deleted comment id and the second the
                                                // homepageInfoId the comment belonged to, so
                                                // observers can drop the row and update that item.
                                                override fun onSuccess(t: BaseEntity?) {
                                                    ToastMySystem.showToast(holder.context, "删除成功")
                                                    LiveEventBus
                                                        .get<Long?>("deleteComment")
                                                        .post(bean?.homepageCommentId)

                                                    LiveEventBus
                                                        .get<Long?>("deleteCommentUpdate")
                                                        .post(bean?.homepageInfoId)
                                                }
                                            })
                                    }.show()
                        }
                    }.show()
            }
        }
    }
}
