/*
 * Shows the paged follow-up records for one traffic id, with pull-to-refresh, load-more, a bottom
 * menu to edit or delete a row, and a button to write a new follow-up. newInstance stores the id
 * in the arguments, and initFragmentView reads it back, wires the adapter and listeners, then
 * loads page 1. getClueCallOn replaces the list and reports the total through mChangeCountListener
 * on page 1, and appends rows on later pages. removeCallOn deletes a record on the server, lowers
 * the count, posts a "writeFollowUp" event and removes the row. The host must assign
 * mChangeCountListener before a page 1 load or a delete succeeds.
 */
package com.business.opportunities.fragment.marketing.customerDetailManager

import android.os.Bundle
import android.widget.Toast
import com.business.opportunities.R
import com.business.opportunities.activity.marketing.WriteFollowUpActivity
import com.business.opportunities.adapter.CustomerManagerFollowUpAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentCustomerManagerFollowUpBinding
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ClueCallOnEntity
import com.business.opportunities.entity.ToWriteUpDataEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 客户详情跟进记录
 */
class CustomerManagerFollowUpFragment : BaseFragment<FragmentCustomerManagerFollowUpBinding>() {

    /**
     * Last page requested. Refresh, onResume and the initial load reset it to 1, load-more raises
     * it, and a failed request lowers it.
     */
    var mPage = 1
    /**
     * Total taken from the page 1 response only. A successful delete lowers it locally, and it is
     * reported through mChangeCountListener.
     */
    var mListTotal: Long = 0
    var mTrafficId = ""
    lateinit var customerManagerFollowUpAdapter: CustomerManagerFollowUpAdapter

    /**
     * Being lateinit, reading it before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mChangeCountListener: ChangeCountListener

    override fun getLayout(): Int {
        return R.layout.fragment_customer_manager_follow_up
    }

    companion object {
        /**
         * The "trafficId" key must match the one initFragmentView reads.
         */
        fun newInstance(trafficId: String): CustomerManagerFollowUpFragment {
            val bundle = Bundle()
            val fragment = CustomerManagerFollowUpFragment()
            bundle.putString("trafficId", trafficId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragmentView() {
        // The !! throws if the fragment was built without arguments, and toString turns a missing
        // value into the text "null".
        mTrafficId = arguments!!.getString("trafficId").toString()

        customerManagerFollowUpAdapter = CustomerManagerFollowUpAdapter(mActivity)
        binding.RvData.adapter = customerManagerFollowUpAdapter
        // Tapping a row opens a bottom list where index 0 edits the row and index 1 asks to delete
        // it.
        customerManagerFollowUpAdapter.mOnItemClickListener =
            BaseRvAdapter.OnItemClickListener<ClueCallOnEntity.DataBean.ListBean> { i, bean ->
            XPopup.Builder(activity)
                    .asBottomList("", arrayOf("编辑", "删除"), intArrayOf()) { which, s ->
                        when (which) {
                            0 -> {
                                // For editing, the row's ids, avatar and clue name are copied into
                                // a new entity, and the row bean itself is passed as well.
                                val entity = ToWriteUpDataEntity()
                                entity.trafficId = bean.trafficId
                                entity.visitorAvatar = bean.visitorAvatar
                                entity.visitorName = bean.clueName
                                entity.clueId = bean.clueId
                                WriteFollowUpActivity.start(mActivity, entity, bean, true)
                            }
                            1 -> {// 删除
                                // The dialog is created once and reused. The tip and done action
                                // are set again on every open, so the confirm button deletes the
                                // row that was tapped most recently.
                                if (mDelFollowUpDialog == null) {
                                    mDelFollowUpDialog = BaseTipDialog(mActivity)
                                }
                                mDelFollowUpDialog?.setTip("删除该跟进吗？")
                                mDelFollowUpDialog?.setDone("确定", 0) {
                                    removeCallOn(i, bean.callOnId.toString())
                                }
                                mDelFollowUpDialog?.show()
                            }
                        }
                    }.show()
        }
        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes getClueCallOn replace the list instead of appending to it.
                mPage = 1
                getClueCallOn(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and onError lowers it again if the
                // request fails.
                mPage++
                getClueCallOn(mPage)
            }
        })
        // The clue id comes from the first row, or 0L when the adapter's list is null or empty.
        binding.TvToWriteFollowUp.setOnClickListener {
            //去写跟进
            WriteFollowUpActivity.start(
                mActivity,
                customerManagerFollowUpAdapter.lists?.let {
                    if (it.isNotEmpty()) {
                        it[0].clueId
                    } else {
                        0L
                    }
                } ?: 0L, mTrafficId
            )
        }
        mPage = 1
        getClueCallOn(mPage)
    }

    var mDelFollowUpDialog: BaseTipDialog? = null

    /**
     * Every resume reloads page 1, replacing the rows and the count, so records changed while
     * another screen was in front are shown.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        getClueCallOn(mPage)
    }


    /**
     * Asks for 50 rows per page. The 50 here must match the limit checked in onSuccess.
     */
    fun getClueCallOn(page: Int) {
        EasyHttp.get("/api/common/findClueCallOnPageList")
            .params("currentPage", page)
            .params("pageSize", 50)
            .params("parentTrafficId", mTrafficId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ClueCallOnEntity>(activity) {
                override fun onSuccess(bean: ClueCallOnEntity) {
                    // When isSuccess is false the list is left unchanged, but the refresh and
                    // load-more state below is still updated.
                    if (bean.isSuccess) {
                        if (1 == page) {
                            customerManagerFollowUpAdapter.setLists(bean.data.list)
                            mListTotal = bean.data.total
                            mChangeCountListener.countValue(mListTotal)
                        } else {
                            customerManagerFollowUpAdapter.addLists(bean.data.list)
                        }
                    }
                    // A page shorter than 50 rows, or one with no data, ends paging. For example,
                    // with 120 records page 3 returns 20 rows and load-more stops. A full page
                    // resets that state, so loading can continue after a refresh.
                    if ((bean.data?.list?.size ?: 0) < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    // Both finish calls run whether the request was a refresh or a load-more, so
                    // neither indicator stays spinning.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException) {
                    ToastMySystem.makeText(
                        context,
                        e.message,Toast.LENGTH_SHORT
                    ).show()
                    // On error mPage steps back, so the next load-more asks for the failed page
                    // again. Both finish calls run on error so the refresh header or load-more
                    // footer never stays spinning.
                    if (page > 1) mPage = page - 1
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    interface ChangeCountListener {
        fun countValue(count: Long)
    }

    /**
     * 删除跟进
     * @param position 删除的position
     */
    fun removeCallOn(position: Int, callOnId: String) {
        if (null != mActivity) {
            (mActivity as BaseEyeActivity).showTip()
        }
        // This request has no bindLife, unlike the list request, and shows the host's tip while it
        // runs.
        EasyHttp.get("/api/common/removeClueCallOn")
            .params("callOnId", callOnId)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(bean: BaseEntity) {
                    if (null != mActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    // The guard keeps the count from going below zero.
                    if (mListTotal != 0L) {
                        mListTotal--
                        mChangeCountListener.countValue(mListTotal)
                    }
                    // 通知线索跟进
                    LiveEventBus.get<Any>("writeFollowUp").post(true)
                    // The row removed is the one at the position captured when its menu was
                    // opened.
                    customerManagerFollowUpAdapter.removeItem(position)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (null != mActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    ToastMySystem.showToast(mActivity, e.message)
                }
            })

    }
}
