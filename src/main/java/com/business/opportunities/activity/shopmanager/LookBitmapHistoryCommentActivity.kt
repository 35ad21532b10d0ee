/*
 * Screen showing one card's history comments, with pull-to-refresh, paged load-more and a
 * blacklist switch shown only to managers. onCreate reads the serialized list entry passed by
 * start and binds the header. It then starts the first comment page request and the blacklist
 * status request without waiting on either. currentPage is shared between the refresh listeners
 * and getComment: refresh resets it to 1, load-more advances it, and onSuccess uses it to choose
 * between replacing and appending rows. A "deleteComment" event on LiveEventBus removes the
 * matching row locally without reloading.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.LookBitmapHistoryEvaluateAdapter
import com.business.opportunities.activity.shopmanager.bean.LookBitmapCommentConfigEntity
import com.business.opportunities.activity.shopmanager.bean.LookBitmapCommentEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.RoundImageView
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.suke.widget.SwitchButton
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class LookBitmapHistoryCommentActivity : BaseEyeActivity() {
    /**
     * Entry read back from the intent extra; its cardIdStr keys every request on this screen.
     */
    var bean: LookBitmapCommentEntity.DataDTO.ListDTO? = null
    var config: LookBitmapCommentConfigEntity.DataDTO? = null
    var adapter = LookBitmapHistoryEvaluateAdapter()
    var currentPage = 1
    /**
     * Page size sent to the server; a returned page smaller than this marks the end of the data.
     */
    var pageSize = 50

    companion object {
        fun start(context: Context?, bean: LookBitmapCommentEntity.DataDTO.ListDTO?) {
            var intent = Intent(context, LookBitmapHistoryCommentActivity::class.java)
            // Stores the entry under the "bean" key, which onCreate reads back with
            // getSerializableExtra.
            intent.putExtra("bean", bean)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_bitmap_history_comment)
        bean = intent.getSerializableExtra("bean") as LookBitmapCommentEntity.DataDTO.ListDTO?
        initView()
        getComment()
        userInBlackList()
    }

    fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.entity = bean
        Glide.with(this)
            .load(bean?.avatar)
            .into(findViewById<RoundImageView>(R.id.iv))
        findViewById<TextView>(R.id.tv_name).apply {
            setText(bean?.cardName)
        }
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request and is rolled back on error, so a
                // failed load-more asks for that page again on the next try.
                currentPage++
                getComment()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, which makes onSuccess replace the rows and turn
                // load-more back on.
                currentPage = 1
                getComment()

            }
        })
        // Removes only the first row whose homepageCommentId equals the posted id, and returning
        // from observe ends the loop as soon as that row is removed.
        LiveEventBus.get("deleteComment", Long::class.java).observe(this) { homepageCommentId ->
            val lists = adapter.getLists()
            for ((index, item) in lists.withIndex()) {
                if (homepageCommentId != null) {
                    if (item.homepageCommentId == homepageCommentId) {
                        adapter.removeItem(index)
                        return@observe
                    }
                }
            }
        }
    }

    fun getComment() {
        EasyHttp.post("/api/vcard/homepage/getCommentPageList")
            .json("cardIdStr", bean?.cardIdStr)
            .json("currentPage", currentPage)
            .json("pageSize", pageSize)
            .bindLife(this)
            .execute(object :
                ExSimpleCallBack<LookBitmapCommentEntity>(this@LookBitmapHistoryCommentActivity) {
                override fun onSuccess(t: LookBitmapCommentEntity?) {
                    // Page 1 replaces the rows and clears any no-more flag left by an earlier last
                    // page; later pages append.
                    if (currentPage == 1) {
                        adapter.setLists(t?.data?.list ?: ArrayList())
                        findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                    } else {
                        adapter.addLists(t?.data?.list ?: ArrayList())
                    }
                    // The data has ended when a page is empty or shorter than pageSize. With
                    // pageSize 50, a 30-item page sets no-more, while a full 50-item page keeps
                    // load-more enabled.
                    var isNoMore = false
                    if ((t?.data?.list?.size ?: 0) == 0) isNoMore = true
                    if (!isNoMore) {
                        // A null list counts as empty in the size check above, so it never
                        // reaches this non-null assertion.
                        if (t?.data?.list?.size!! < pageSize) isNoMore = true
                    }
                    if (isNoMore) findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
                    // Both finish calls run whichever gesture started the request, so the loading
                    // indicator stops in either case.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Rolls back the page that load-more advanced; a failed refresh leaves the
                    // page at 1.
                    if (currentPage > 1) currentPage--
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }

            })
        // The switch and its title are shown only to managers; this check runs on every page
        // request, not only the first.
        if(AppConstant.isManager()) {
            findViewById<TextView>(R.id.switch_history_title).visibility = View.VISIBLE
            findViewById<SwitchButton>(R.id.switch_history).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.switch_history_title).visibility = View.GONE
            findViewById<SwitchButton>(R.id.switch_history).visibility = View.GONE
        }

    }

    /**
     * 查询当前客户是否在黑名单中（历史评论拉黑状态）
     */
    private fun userInBlackList() {
        EasyHttp.post("/api/vcard/homepage/userInBlackList")
            .json("cardIdStr", bean?.cardIdStr)
            .json("isOwn", false)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<LookBitmapCommentConfigEntity>(this) {
                override fun onSuccess(t: LookBitmapCommentConfigEntity?) {
                    config = t?.data
                    findViewById<SwitchButton>(R.id.switch_history).apply {
                        // A null response or null data leaves the switch off.
                        setChecked(config?.let { it.isBlackListFlag } ?: false)
                        // The change listener is attached only after the initial state is applied,
                        // so the setChecked above does not send an update request.
                        setOnCheckedChangeListener { view, isChecked ->
                            updateUserBlackList(isChecked)
                        }
                    }
                }
            })
    }

    /**
     * 更新黑名单状态
     * @param blackListFlag true历史评论拉黑 false 取消拉黑
     */
    private fun updateUserBlackList(blackListFlag: Boolean?) {
        // Sends the new switch state; the response body is not used, and the switch keeps the
        // state the user chose.
        EasyHttp.post("/api/vcard/homepage/updateUserBlackList")
            .json("cardIdStr", bean?.cardIdStr)
            .json("blackListFlag", blackListFlag)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onSuccess(t: BaseEntity?) {
                }
            })

    }
}
