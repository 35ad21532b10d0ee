/*
 * Shows the detail page of one picture post and its paged comments, and lets the user like,
 * comment on, share or open the linked goods of that post. onCreate reads the post id from the
 * intent and calls initView, which wires the views and event-bus observers before getDetails and
 * getComment fire their independent requests. The detail response fills bean, which the like,
 * comment, share and goods actions then read. currentPage drives paging, with refresh, load-more
 * and a new comment each moving it. Events posted by other screens reload the details, drop a
 * deleted comment or lower the header's comment count.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.LookBitmapEvaluateAdapter
import com.business.opportunities.activity.shopmanager.adapter.LookBitmapHeadAdapter
import com.business.opportunities.activity.shopmanager.bean.AddCommentEntity
import com.business.opportunities.activity.shopmanager.bean.LookBitmapCommentEntity
import com.business.opportunities.activity.shopmanager.bean.LookBitmapEntity
import com.business.opportunities.activity.shopmanager.pop.PopLookBitmapGoods
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.BaseTitle_Layout
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.business.opportunities.popupwindows.PopupWindowShareList
import com.business.opportunities.setting.AppConstant
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

import androidx.fragment.app.FragmentActivity

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * 看图交流详情页
 */
class LookBitmapDetailsActivity : BaseEyeActivity() {
    /**
     * The header adapter is added before the comments adapter in initView, so position 0 of the
     * combined list is always the header; the notifyItemChanged(0, ...) calls depend on that
     * order.
     */
    var concatAdapter = ConcatAdapter()
    var lookBitmapHeadAdapter = LookBitmapHeadAdapter()
    var lookBitmapEvaluateAdapter = LookBitmapEvaluateAdapter()
    var defaultSearchDialog: DefaultSearchDialog? = null
    /**
     * Taken from the "id" extra in onCreate, defaulting to 0 when absent; sent as the post id in
     * detail and comment-list requests and matched against "deleteCommentUpdate" payloads.
     */
    var id: Long? = 0
    /**
     * Stays null until getDetails succeeds, so actions used before then pass a null bean or a null
     * post id.
     */
    var bean: ShareDataHomePageEntity.DataBean.ListBean? = null
    /**
     * 1-based page index for getComment: refresh resets it to 1, load-more increments it, and a
     * failed request for a later page steps it back.
     */
    var currentPage = 1
    /**
     * A returned page shorter than this marks the comment list as complete.
     */
    var pageSize = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_bitmap_details)
        id = intent.getLongExtra("id", 0)
        // Adapters and listeners are attached before the requests start, so their callbacks always
        // find the list and refresh layout wired.
        initView()
        getDetails()
        getComment()
    }

    /**
     * Loads the post, copies the intent id into it, shows or hides the goods badge, updates title
     * and like icon, then fills the header once its image size is known.
     */
    fun getDetails() {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", id)
                .bindLife(this).execute(object : ExSimpleCallBack<LookBitmapEntity>(this) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastMySystem.showToast(this@LookBitmapDetailsActivity, e?.message)
                    }

                    override fun onSuccess(t: LookBitmapEntity?) {
                        bean = t?.data
                        // The post id from the intent overwrites the response's value, so later
                        // like and comment requests use the id this page was opened with.
                        bean?.commonHomepageInfoId = id as Long
                        // The goods badge appears only when relationMap has at least one entry,
                        // and then shows the entry count; a null or empty map hides it.
                        if (bean?.relationMap != null) {
                            if (bean?.relationMap!!.size > 0) {
                                findViewById<FrameLayout>(R.id.fl_goods).visibility = View.VISIBLE
                                findViewById<SuperTextView>(R.id.tv_goods_number).text = bean?.relationMap!!.size.toString()
                            } else {
                                findViewById<FrameLayout>(R.id.fl_goods).visibility = View.GONE
                            }
                        } else {
                            findViewById<FrameLayout>(R.id.fl_goods).visibility = View.GONE
                        }
                        setData()
                        val list = bean?.attachmentList
                        if (list != null && list.size >= 1) {
                            // Size comes from the last attachment. A resolution of "720*1280"
                            // splits into ["720", "1280"], giving width 720 and height 1280
                            // without loading the image.
                            if (!TextUtils.isEmpty(list[list.size - 1].resolution)) {
                                val str = list[list.size - 1].resolution
                                // Only a value with exactly one "*" is parsed here; "720" or
                                // "720*1280*2" goes to the Glide measurement below instead.
                                if (str.split("*").size == 2) {
                                    val strings = list[list.size - 1].resolution.split("*")
                                    lookBitmapHeadAdapter.height = strings[1].toInt()
                                    lookBitmapHeadAdapter.with = strings[0].toInt()
                                    lookBitmapHeadAdapter.setLists(bean)
                                    concatAdapter.notifyDataSetChanged()
                                } else {
                                    // The header list is set only after Glide reports the real
                                    // bitmap size, so the header is not shown before its width and
                                    // height are known. A non-bitmap drawable uses its intrinsic
                                    // size.
                                    Glide.with(this@LookBitmapDetailsActivity as FragmentActivity).load(list[list.size - 1].sourcePath).into(object : CustomTarget<Drawable?>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                            val bitmap = resource as? BitmapDrawable
                                            lookBitmapHeadAdapter.height = bitmap?.bitmap?.height ?: resource.intrinsicHeight
                                            lookBitmapHeadAdapter.with = bitmap?.bitmap?.width ?: resource.intrinsicWidth
                                            lookBitmapHeadAdapter.setLists(bean)
                                            concatAdapter.notifyDataSetChanged()
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }
                                    })
                                }
                            } else {
                                // With no resolution string, the image is loaded just to read its
                                // size, the same way as the branch above.
                                Glide.with(this@LookBitmapDetailsActivity as FragmentActivity).load(list[list.size - 1].sourcePath).into(object : CustomTarget<Drawable?>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                        val bitmap = resource as? BitmapDrawable
                                        lookBitmapHeadAdapter.height = bitmap?.bitmap?.height ?: resource.intrinsicHeight
                                        lookBitmapHeadAdapter.with = bitmap?.bitmap?.width ?: resource.intrinsicWidth
                                        lookBitmapHeadAdapter.setLists(bean)
                                        concatAdapter.notifyDataSetChanged()
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                            }
                        } else {
                            // A post without attachments is shown at once, with no size set on the
                            // header adapter.
                            lookBitmapHeadAdapter.setLists(bean)
                            concatAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }


    fun initView() {
        concatAdapter.addAdapter(lookBitmapHeadAdapter)
        concatAdapter.addAdapter(lookBitmapEvaluateAdapter)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(concatAdapter)
        //点击商品
        findViewById<FrameLayout>(R.id.fl_goods).setOnClickListener {
            val goods = PopLookBitmapGoods(this)
            goods.bean = bean
            XPopup.Builder(this).asCustom(goods).show()
        }
        // The dialog is built only once; the null check keeps a repeated call from replacing it
        // and its listener.
        if (defaultSearchDialog == null) {
            defaultSearchDialog = DefaultSearchDialog(this@LookBitmapDetailsActivity)
            defaultSearchDialog?.setHintTxt("请输入")
            defaultSearchDialog?.setImage(R.drawable.ic_talk_chat_msg_send)
            defaultSearchDialog?.setOnValueListener { s ->
                if (TextUtils.isEmpty(s)) {
                    ToastMySystem.showToast(this, "评论不能为空")
                    return@setOnValueListener
                }
                addComment(s)
                defaultSearchDialog?.clearword()
                defaultSearchDialog?.dismiss()
            }
        }
        // Clicking the header item opens the same comment dialog as the comment button.
        lookBitmapHeadAdapter.setOnItemClickListener { _, _ ->
            defaultSearchDialog?.show()
        }
        //点击评论
        findViewById<SuperTextView>(R.id.stv_comment).setOnClickListener {
            defaultSearchDialog?.show()
        }
        //点击分享
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {
            XPopup.Builder(this).asCustom(PopupWindowShareList(this, bean)).show()
        }
        //点击点赞
        findViewById<LinearLayout>(R.id.ll_favourite).setOnClickListener {
            // A post already liked is refused locally; with a null bean the request is still sent.
            if (bean != null && bean!!.isPraised) {
                ToastMySystem.showToast(this, "不可重复点赞")
            } else {
                infoPraise()
            }
        }

        // A "sendPicture" event reloads only the post details; the comment list is not refetched.
        LiveEventBus.get("sendPicture", String::class.java).observe(this, Observer {
            getDetails()
        })

        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                getComment()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getComment()

            }

        })
        // Removes the first loaded comment whose id matches the payload; return@Observer ends the
        // scan after one removal, so later duplicates stay.
        LiveEventBus.get("deleteComment", Long::class.java).observe(this, Observer {
            var lists = lookBitmapEvaluateAdapter.lists
            lists.forEachIndexed { index, any ->
                val homepageCommentId = any.getHomepageCommentId()
                if (it != null && homepageCommentId == it) {
                    lookBitmapEvaluateAdapter.removeItem(index)
                    return@Observer
                }
            }
        })
        LiveEventBus.get("deleteCommentUpdate", Long::class.java).observe(this, Observer {
            // Only an event for this post lowers the count; the "1" payload rebinds the header row
            // at position 0.
            if (id == it) {
                if (bean != null) {
                    bean!!.commentCount = bean!!.commentCount - 1
                }
                lookBitmapHeadAdapter.notifyItemChanged(0, "1")
            }
        })
    }

    /**
     * Sets the title and like icon from bean; a null bean shows the not-liked icon.
     */
    fun setData() {
        findViewById<BaseTitle_Layout>(R.id.back_ll).setTitle(bean?.getTitle())
        if (bean != null && bean!!.isPraised) {
            findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.icon_like_confirm)
        } else {
            findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.icon_like1)
        }
    }

    /**
     * 点赞
     */
    fun infoPraise() {
        // On success marks the post liked, raises its like count by one, updates icon and header,
        // then posts this id on "infoPraise". This callback overrides only onSuccess.
        EasyHttp.post("/api/common/infoPraise?projectid=16")
                .json("commonHomepageInfoId", bean?.commonHomepageInfoId)
                .bindLife(this).execute(object : ExSimpleCallBack<BaseEntity>(this) {
                    override fun onSuccess(t: BaseEntity) {
                        bean?.isPraised = true
                        bean?.praiseCount = bean?.praiseCount!! + 1
                        findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.icon_like_confirm)
                        concatAdapter.notifyItemChanged(0, "1")
                        LiveEventBus.get<Long?>("infoPraise").post(id)
                    }

                })
    }

    /**
     * 添加评论
     */
    fun addComment(comment: String?) {
        // Sends the text for the current post; the returned comment, filled with the user's
        // avatar, card id and name from AppConstant.vCardInfo, is put first in the list.
        EasyHttp.post("/api/vcard/homepage/addComment")
                .json("clientType", 7)
                .json("comment", comment)
                .json("homepageInfoId", bean?.commonHomepageInfoId)
                .bindLife(this).execute(object : ExSimpleCallBack<AddCommentEntity>(this) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastMySystem.showToast(this@LookBitmapDetailsActivity, e?.message)
                    }

                    override fun onSuccess(t: AddCommentEntity?) {
                        ToastMySystem.showToast(this@LookBitmapDetailsActivity, "评论成功")
                        // Paging restarts here without a reload, so the next load-more asks for
                        // page 2.
                        currentPage = 1
                        bean?.commentCount = bean?.commentCount!! + 1
                        // Raises the header's comment count and rebinds position 0 so the new
                        // total shows.
                        lookBitmapHeadAdapter.notifyItemChanged(0, 1)
                        val data = t?.data
                        data?.avatar = AppConstant.vCardInfo.avatar
                        data?.cardIdStr = AppConstant.vCardInfo.visitingCardIdStr
                        data?.cardName = AppConstant.vCardInfo.cardName
                        lookBitmapEvaluateAdapter.addFirst(data)
                    }
                })
    }

    /**
     * 获取评论
     */
    fun getComment() {
        // Requests page currentPage of pageSize comments for the intent id; page 1 replaces the
        // list, later pages append to it.
        EasyHttp.post("/api/vcard/homepage/getCommentPageList")
                .json("homepageInfoId", id)
                .json("currentPage", currentPage)
                .json("pageSize", pageSize)
                .execute(object : ExSimpleCallBack<LookBitmapCommentEntity>(this) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // Undoing the increment lets the next load-more ask for the same page
                        // again; page 1 is never lowered.
                        if (currentPage > 1) currentPage--
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                    }

                    override fun onSuccess(t: LookBitmapCommentEntity?) {
                        // A first page also clears the no-more-data flag, so load-more works again
                        // after a refresh.
                        if (currentPage == 1) {
                            findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                            lookBitmapEvaluateAdapter.setLists(t?.getData()?.list ?: ArrayList())
                        } else {
                            lookBitmapEvaluateAdapter.addLists(t?.getData()?.list ?: ArrayList())
                        }
                        // With pageSize 50, a page of 50 comments leaves load-more enabled, 30
                        // comments ends it, and an empty or missing list ends it as well.
                        val noMore = t?.getData()?.list.isNullOrEmpty()
                        if (!noMore) {
                            // The !! relies on a non-empty list having been returned here. An
                            // empty or missing list takes the else branch.
                            if (t?.getData()?.list?.size!! < pageSize) {
                                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
                            }
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
                        }
                        // Both finish calls run so whichever gesture, refresh or load-more,
                        // started the request is stopped.
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                    }
                })
    }

    companion object {
        /**
         * Opens the page for the given post, passing only its id.
         */
        fun start(context: Context?, bean: ShareDataHomePageEntity.DataBean.ListBean) {
            start(context, bean.commonHomepageInfoId)
        }

        /**
         * The id goes in as the "id" extra; onCreate reads it with getLongExtra, so a missing
         * value becomes 0. A null context starts nothing.
         */
        fun start(context: Context?, id: Long?) {
            val intent = Intent(context, LookBitmapDetailsActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }
}
