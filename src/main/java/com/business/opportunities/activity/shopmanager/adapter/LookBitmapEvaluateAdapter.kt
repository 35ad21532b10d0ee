/*
 * Binds each comment row of a list: avatar, name, comment text, praise count, and time followed by
 * an IP address. Tapping a row opens a bottom menu with a single delete entry, then a confirm
 * dialog, then a GET request to the delete-comment endpoint. On success, two LiveEventBus events
 * carry the comment id and the homepage info id so listeners elsewhere can refresh. Managers may
 * delete any row, while other users may delete only their own. Tapping the avatar opens the
 * history comment screen, and only for managers.
 */
package com.business.opportunities.activity.shopmanager.adapter

import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.activity.shopmanager.LookBitmapHistoryCommentActivity
import com.business.opportunities.activity.shopmanager.bean.LookBitmapCommentEntity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.AdapterLookBitmapEvaluateItemBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class LookBitmapEvaluateAdapter :
    BaseRvAdapter< LookBitmapCommentEntity.DataDTO.ListDTO, AdapterLookBitmapEvaluateItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.adapter_look_bitmap_evaluate_item
    }

    override fun onBindVH(
        bean: LookBitmapCommentEntity.DataDTO.ListDTO?,
        holder: RvViewHolder?,
        position: Int
    ) {
        // The listener captures this position's bean, so a rebound holder gets a fresh listener
        // with the new row's data.
        holder?.itemView?.setOnClickListener {
            if (!AppConstant.isManager()){
                // Non-managers may act only when the row's cardIdStr matches their own card id.
                // Kotlin's nullable equals counts two nulls as a match.
                if (!bean?.cardIdStr.equals(AppConstant.vCardInfo?.visitingCardIdStr)){
                    return@setOnClickListener
                }
            }
                XPopup.Builder(holder.context)
                    .asBottomList(
                        "", arrayOf(
                            "删除",
                        )
                    ) { _, text ->
                        if (text == "删除") {
                            XPopup.Builder(holder.context).asConfirm(
                                "删除评论",
                                "你确定删除该评论?"
                            ) {
                                // The request is bound to the holder's context, tying it to that
                                // screen's lifecycle.
                                EasyHttp.get("/api/vcard/homepage/deleteComment")
                                    .params("homepageCommentId",bean?.homepageCommentId)
                                    .bindLifeContext(holder.context)
                                    .execute(object :
                                        SimpleCallBack<BaseEntity>() {
                                        override fun onError(e: ApiException?) {
                                            ToastMySystem.showToast(holder.context, e?.message)
                                        }

                                        // The list is not changed here. Removing the row relies on
                                        // whoever observes the posted events.
                                        override fun onSuccess(t: BaseEntity?) {
                                            ToastMySystem.showToast(holder.context, "删除成功")
                                            //发送刷新通知
                                            LiveEventBus.get<Any>("deleteComment").post(bean?.homepageCommentId)
                                            // Posts the homepage info id, which identifies the
                                            // post whose comments changed.
                                            LiveEventBus.get<Any>("deleteCommentUpdate").post(bean?.homepageInfoId)
                                        }
                                    })
                            }.show()
                        }
                    }.show()
        }
        holder?.let {
            // If the holder has no context, no fields are bound and the row keeps its old
            // contents.
            holder.context?.let { it1 ->
                Glide.with(it1)
                    .load(bean?.avatar)
                    .into(holder.binding.ivUser)
                holder.binding.tvUser.text = bean?.cardName
                holder.binding.tvComment.text = bean?.comment
                // A null praiseCount is shown as the text "null".
                holder.binding.tvPraiseCount.text = bean?.praiseCount.toString()
                // gmtCreate is divided by 1000 before formatting (90000 becomes 90), then a space
                // and ipAddress are appended. A null gmtCreate throws here.
                holder?.binding?.tvTime?.text = DateTimeUtils.convertTimeToFormat(bean?.gmtCreate!! / 1000) + " "+bean.ipAddress
            }
        }


        holder?.binding?.ivUser?.setOnClickListener {
            // Non-managers get no response from an avatar tap.
            if (AppConstant.isManager()){
                LookBitmapHistoryCommentActivity.start(it.context,bean)

            }
        }


    }
}
