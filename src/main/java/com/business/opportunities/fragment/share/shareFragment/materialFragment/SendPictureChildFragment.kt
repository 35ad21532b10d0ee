/*
 * Shows a paged, searchable, category-filtered list of shared picture items in a two-column
 * staggered grid, with a three-level category drawer, pull-to-refresh, load-more, praise and
 * delete. initFragmentView wires everything, fetches the top-level categories and loads page 1.
 * Every filter change (category click, setKeyword, refresh, the "sendPicture" event) resets mPage
 * to 1 and calls getData(1), while load-more advances mPage. Praise and delete go to the server
 * and report success only through mOnItemListener. The grid is changed by id only through
 * onDelItemAdapter and onPraiseItemAdapter.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.business.opportunities.R
import com.business.opportunities.Util.LLog
import com.business.opportunities.adapter.InformationClassIficationAdapter
import com.business.opportunities.adapter.SendPictureChildAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentSendPictureChildBinding
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.HomePageSettingEntity
import com.business.opportunities.entity.SettingChildrenBean
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import java.lang.reflect.Method

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SendPictureChildFragment  : BaseFragment<FragmentSendPictureChildBinding>() {

    /**
     * Built lazily on the first delete tap and reused for later taps.
     */
    var  mTipDialog: BaseTipDialog? = null
    /**
     * Reflective handle to the private checkForGaps of StaggeredGridLayoutManager, assigned in
     * setRv; reading it before setRv runs throws.
     */
    lateinit var mCheckForGapMethod: Method
    /**
     * One adapter per category level. They are assigned in initClassify and force-unwrapped later,
     * so initClassify must run before any click or before the getSetting callback.
     */
    var mIficationAdapter1 : InformationClassIficationAdapter? = null
    var mIficationAdapter2 : InformationClassIficationAdapter? = null
    var mIficationAdapter3 : InformationClassIficationAdapter? = null
    lateinit var  sendPictureChildAdapter :SendPictureChildAdapter
    var mInfoTypeId = ""
    var mKeyword = ""
    /**
     * 1-based page index sent as currentPage; only load-more increments it, every other reload
     * resets it to 1.
     */
    var mPage = 1
    var mIsOnly : Int = 0

    companion object {
        /**
         * Puts isOnly into the arguments bundle, which initFragmentView reads back into mIsOnly.
         */
        fun newInstance(isOnly : Int = 0) = SendPictureChildFragment().apply {
            val bundle = Bundle()
            bundle.putInt("isOnly",isOnly)
            arguments = bundle
        }
    }
    /**
     * Only the keyword changes; mInfoTypeId is kept, so the keyword and category filters combine
     * in the next request.
     */
    fun setKeyword(value:String){
        mKeyword = value
        mPage =1
        getData(1)
    }

    fun openDraw(){
        binding?.drawer?.openDrawer(binding.LLRight)
    }

    /**
     * Level 1 fills level 2 and level 2 fills level 3. Every click also sets mInfoTypeId to the
     * clicked entry and reloads page 1, so a parent is a valid filter too.
     */
    fun initClassify() {
        mIficationAdapter1 = InformationClassIficationAdapter(activity,"children1")
        binding.RvClassify1.adapter = mIficationAdapter1
        mIficationAdapter2 = InformationClassIficationAdapter(activity,"children2")
        binding.RvClassify2.adapter = mIficationAdapter2
        mIficationAdapter3 = InformationClassIficationAdapter(activity,"children3")
        binding.RvClassify3.adapter = mIficationAdapter3
        // Hiding levels 2 and 3 first clears deeper lists left over from an earlier branch before
        // the new children are shown.
        mIficationAdapter1!!.setOnItemClickListener { bean, hasChildren ->
            binding.RvClassify2.visibility = View.GONE
            binding.RvClassify3.visibility = View.GONE
            if(hasChildren){
                val lists = bean.children
                // bean.children is changed in place, so the id check stops a second "全部" from
                // being added on repeat clicks. Example: parent 7 with children [12, 13] becomes
                // [7 "全部", 12, 13]; on the next click lists[0] has id 7, so nothing is added.
                if(lists.size>0&&(lists[0].commonHomepageInfoTypeId!=bean.commonHomepageInfoTypeId)){
                    val tempBean = SettingChildrenBean()
                    tempBean.typeName="全部"
                    tempBean.commonHomepageInfoTypeId = bean.commonHomepageInfoTypeId
                    lists.add(0,tempBean)
                }
                mIficationAdapter2!!.setLists(lists)
                binding.RvClassify2.visibility = View.VISIBLE
            }
            mInfoTypeId = bean.commonHomepageInfoTypeId.toString()
            mPage = 1
            getData(1)
        }
        // Same as level 1, one level down; only level 3 is hidden because level 2 stays on screen.
        mIficationAdapter2!!.setOnItemClickListener { bean, hasChildren ->
            binding.RvClassify3.visibility = View.GONE
            if(hasChildren){
                val lists = bean.children
                if(lists.size>0&&(lists[0].commonHomepageInfoTypeId!=bean.commonHomepageInfoTypeId)){
                    val tempBean = SettingChildrenBean()
                    tempBean.commonHomepageInfoTypeId = bean.commonHomepageInfoTypeId
                    tempBean.typeName="全部"
                    lists.add(0,tempBean)
                }
                mIficationAdapter3!!.setLists(lists)
                binding.RvClassify3.visibility = View.VISIBLE
            }
            mInfoTypeId = bean.commonHomepageInfoTypeId.toString()
            mPage = 1
            getData(1)
        }
        // Level 3 is the deepest list, so a click only sets the filter and reloads.
        mIficationAdapter3!!.setOnItemClickListener { bean, hasChildren ->
            mInfoTypeId = bean.commonHomepageInfoTypeId.toString()
            mPage = 1
            getData(1)
        }
    }

    /**
     * Order matters: initClassify must come before getSetting because the settings callback uses
     * mIficationAdapter1!!, and mIsOnly must be read before the first getData sends it.
     */
    override fun initFragmentView() {
        initClassify()
        // newInstance always supplies the bundle; the 0 default covers a bundle without the key.
        mIsOnly = arguments?.getInt("isOnly",0)!!
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the manager does not fill column gaps on its own; setRv instead
        // calls checkForGaps on every scroll.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.RvData.layoutManager = layoutManager
        sendPictureChildAdapter = SendPictureChildAdapter(mActivity)
        binding!!.RvData.adapter = sendPictureChildAdapter
        binding!!.RvData.setEmptyView(binding!!.ImgEmpty)
        setRv()
        getSetting()
        // Refresh restarts at page 1, while load-more advances mPage before requesting it. getData
        // tells the two apart by the footer state.
        binding!!.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getData(1)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getData(mPage)
            }
        })
        sendPictureChildAdapter.mOnItemListener = (object : SendPictureChildAdapter.OnItemListener {
            override fun onPraise(
                position: Int,
                bean: ShareDataHomePageEntity.DataBean.ListBean
            ) {
                praiseItem(bean)
            }

            override fun onDelItem(
                position: Int,
                bean: ShareDataHomePageEntity.DataBean.ListBean
            ) {
                // The tip text is set once, but setDone is called again on every tap so the
                // confirm action deletes the bean just tapped, not the first one.
                if(mTipDialog==null){
                    mTipDialog = BaseTipDialog(mActivity)
                    mTipDialog!!.setTip("确认删除？")
                }
                mTipDialog!!.setDone("",0,{
                    delItem(bean)
                } )
                mTipDialog!!.show()
            }

        })
        // Initial load, sent with whatever category and keyword are current, which are empty at
        // this point.
        mPage = 1
        getData(1)

        // Tied to this fragment's lifecycle by observe(this); the String payload is ignored and
        // any post reloads page 1.
        LiveEventBus.get("sendPicture", String::class.java).observe(this) {
            mPage = 1
            getData(1)
        }
    }
    /**
     * Clearing the item animator means changes are drawn in place without animation.
     * getDeclaredMethod throws NoSuchMethodException if the layout manager class has no
     * checkForGaps, and setAccessible is needed because the method is private.
     */
    private fun setRv() {
        binding!!.RvData.setItemAnimator(null)
        mCheckForGapMethod =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.setAccessible(true)
        binding!!.RvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The Boolean result is not used; the call matters only for what checkForGaps does to
            // the layout.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Run the layout manager's private gap check on every scroll
                val invoke = mCheckForGapMethod.invoke(binding!!.RvData.layoutManager) as Boolean
            }
        })

    }

    override fun getLayout(): Int {
        return R.layout.fragment_send_picture_child
    }

    /**
     * busType 23 asks for the top-level categories. On success a "全部" entry with no type id set is
     * put first and the result fills level 1; on error level 1 stays empty with no message.
     */
    fun getSetting(){
        EasyHttp.get("/api/common/listAllSetting")
            .params("busType","23")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<HomePageSettingEntity>(activity) {
                override fun onSuccess(bean: HomePageSettingEntity?) {
                    if(bean!=null&&bean.isSuccess){
                        val tempBean = SettingChildrenBean()
                        tempBean.typeName="全部"
                        bean?.data?.add(0,tempBean)
                        mIficationAdapter1!!.setLists(bean?.data)
                    }
                }
                override fun onError(e: ApiException) {

                }
            })
    }

    /**
     * Changes the grid by item id; nothing here calls either helper.
     */
    fun onDelItemAdapter(commonHomepageInfoId: Long){
        sendPictureChildAdapter.del(commonHomepageInfoId)
    }
    fun onPraiseItemAdapter(commonHomepageInfoId: Long){
        sendPictureChildAdapter.praised(commonHomepageInfoId)
    }

    /**
     * Carries praise and delete results out of this fragment; only called when the server reports
     * isSuccess.
     */
    interface OnItemListener{
        fun itemPraiseResult(bean: ShareDataHomePageEntity.DataBean.ListBean)
        fun itemDelResult(bean: ShareDataHomePageEntity.DataBean.ListBean)
    }
    var mOnItemListener : OnItemListener? = null
    /**
     * The tip is shown before the request and dismissed on both success and error. A reply with
     * isSuccess false gives no toast and no listener call. Unlike getData, this request is not
     * bound to the fragment lifecycle.
     */
    fun praiseItem(infoBean: ShareDataHomePageEntity.DataBean.ListBean) {
        if(mActivity is BaseEyeActivity){
            (mActivity as BaseEyeActivity).showTip()
        }
        EasyHttp.post("/api/common/infoPraise")
            .json("commonHomepageInfoId",infoBean.commonHomepageInfoId)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(bean: BaseEntity) {
                    if(bean.isSuccess){
                        mOnItemListener?.itemPraiseResult(infoBean)
                    }
                    if (mActivity is BaseEyeActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastMySystem.showToast(mActivity, e?.message)
                    if (mActivity is BaseEyeActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                }
            })
    }

    /**
     * The body is built by hand because the request is a DELETE; Gson turns the map into a JSON
     * object with commonHomepageInfoId and state "0".
     */
    fun delItem(infoBean: ShareDataHomePageEntity.DataBean.ListBean) {
        if(mActivity is BaseEyeActivity){
            (mActivity as BaseEyeActivity).showTip()
        }
        val jo = HashMap<String, Any>()
        jo["commonHomepageInfoId"] = infoBean.commonHomepageInfoId
        jo["state"] = "0"
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(jo))
        EasyHttp.delete("/api/common/delCommonPageInfo")
            .requestBody(requestBody)
            .execute(object : SimpleCallBack<BaseEntity>() {
                override fun onError(e: ApiException) {
                    ToastMySystem.showToast(mActivity, e.message)
                    if (mActivity is BaseEyeActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                }
                override fun onSuccess(bean: BaseEntity) {
                    if(bean.isSuccess){
                        mOnItemListener?.itemDelResult(infoBean)
                    }
                    if (mActivity is BaseEyeActivity) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                }
            })
    }

    /**
     * Pages of 50. A page shorter than 50 marks the end: 37 items disables load-more, while
     * exactly 50 re-enables it. Both finish calls run on success and on error, so the refresh and
     * load-more indicators always stop.
     */
    fun getData(pPage : Int){
        EasyHttp.get("/api/common/getHomepageList")
            .params("currentPage",pPage.toString())
            .params("pageSize","50")
            .params("isQueryStat","1")
            .params("keywords",mKeyword)
            .params("infoType","23")
            .params("isOnly",mIsOnly)
            .params("infoTypeId",mInfoTypeId)
            .bindLife(this)
            .execute(object : SimpleCallBack<ShareDataHomePageEntity>(){
                override fun onError(e: ApiException) {
                    binding!!.Srf.finishLoadMore()
                    binding!!.Srf.finishRefresh()
                    LLog.d(e.message)
                }
                override fun onSuccess(bean: ShareDataHomePageEntity) {
                    // The list is changed only when code is "200" and isSuccess is true; otherwise
                    // the current items stay shown.
                    if("200" == bean.code && bean.isSuccess){
                        // The footer state is set only during load-more, so that path appends the
                        // page while a refresh or a filter reload replaces the list.
                        if(binding!!.Srf.state.isFooter){
                            sendPictureChildAdapter.addLists(bean.data.list)
                        }else{
                            sendPictureChildAdapter.setLists(bean.data?.list!!)
                        }
                        if(bean.data.list.size<50){
                            binding!!.Srf.finishLoadMoreWithNoMoreData()
                        }else{
                            binding!!.Srf.resetNoMoreData()
                        }

                    }
                    binding!!.Srf.finishLoadMore()
                    binding!!.Srf.finishRefresh()
                }

            })
    }
}
