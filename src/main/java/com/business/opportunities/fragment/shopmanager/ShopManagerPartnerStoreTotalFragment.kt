/*
 * Shows a paged, keyword-filtered list of partner store members from the server, a stats header,
 * and per-row actions for checking a balance, changing a level and removing a member. When a row
 * action is tapped, the adapter listener copies that row's index and bean into mIndex and
 * operateBean, and operatePartner and its callbacks read them later. Pull-to-refresh, keyword
 * changes and becoming visible reset paging to page 1, while load-more asks for the next page. The
 * level list is fetched once at view setup and fed to the add/edit popup. Picking a level sends
 * opType "2", and confirming the delete dialog sends opType "3".
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.widget.Toast

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.shopmanager.ShopManagerPartnerStoreActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerPartnerStoreTotalListAdapter
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreTotalBinding
import com.business.opportunities.dialog.BaseTitleTipDialog
import com.business.opportunities.dialog.PopupAddPartnerStorePerson
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.OperatePartnerPostEntity
import com.business.opportunities.entity.ShopRefereeConfigStatsEntity
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity
import com.business.opportunities.entity.ShopRefereeTotalByOtherIdEntity
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.HttpLog

import org.json.JSONObject

class ShopManagerPartnerStoreTotalFragment : BaseFragment<FragmentShopManagerPartnerStoreTotalBinding>() {
    lateinit var partnerStoreListAdapter: ShopManagerPartnerStoreTotalListAdapter
    /**
     * Sent as the keyword parameter on every list request and changed only through setKeywords.
     */
    var keyword = ""
    /**
     * The last page requested. Page 1 replaces the adapter contents and any higher page appends to
     * them.
     */
    var mPage = 1

    companion object {

        /**
         * The arguments bundle is empty, so the fragment needs no start-up data.
         */
        fun newInstance(): ShopManagerPartnerStoreTotalFragment {
            val args = Bundle()
            val fragment = ShopManagerPartnerStoreTotalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_partner_store_total
    }

    override fun initFragmentView() {
        // The adapter must exist before the listener, refresh handlers and getLevelData run,
        // because all of them reference it.
        partnerStoreListAdapter = ShopManagerPartnerStoreTotalListAdapter(mActivity)
        binding.RvData.adapter = partnerStoreListAdapter
        // ImgEmpty is shown in place of the list when the adapter has no rows.
        binding.RvData.setEmptyView(binding.ImgEmpty)
        partnerStoreListAdapter.mOnItemOperateListener = object : ShopManagerPartnerStoreTotalListAdapter.OnItemOperateListener {
            // Mirrors the tapped row's position into mIndex so the success callback in
            // operatePartner updates or removes that row.
            override var index: Int = 0
                set(value) {
                    mIndex = value
                    field = value
                }

            // Mirrors the tapped row into operateBean, which supplies the userId and levelId for
            // the balance, edit and delete requests.
            override var bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean? = null
                set(value) {
                    operateBean = value
                    field = value
                }

            // Hands the row to the host activity, which switches to its detail fragment.
            override fun clickDetail(bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean?) {
                //转往详情页面
                (activity as ShopManagerPartnerStoreActivity).runToDetailFragment(bean!!)
            }

            // Does nothing when no row has been recorded yet.
            override fun checkBalance(index: Int) {
                //查询余额
                operateBean?.let {
                    getBalance(it.userId, index)
                }
            }

            // Fills the popup with the current row's avatar, name, sex and class before showing
            // it. A level picked there reaches the onItem handler set up below.
            override fun editGoods() {
                mPopAddPartnerStore!!.setBean(
                    operateBean?.avatar,
                    operateBean?.realName,
                    operateBean?.sex,
                    operateBean?.className
                )
                mPopAddPartnerStore?.show()
            }


            // Confirming this dialog runs the handler attached through setDone below.
            override fun delGoods() {
                mDialogDel.setTitle("确认删除")
                mDialogDel.setTip(
                    "将要移除合伙人" + bean?.realName + "，请谨慎操作，请确认是否继续！")
                mDialogDel.show()
            }
        }

        // Refresh restarts at page 1. Load-more increments mPage before requesting, so a page
        // number of 3 means pages 1 and 2 are already shown.
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoodsList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getAllGoodsList(mPage)
            }
        })

        /****************************弹框start**************************/
        mDialogDel =
            BaseTitleTipDialog(mActivity)
        // Removal sends the current row's own levelId together with opType "3".
        mDialogDel?.setDone("确认",0) { view ->
            operatePartner(operateBean?.levelId?.toString()!!, "3")
        }


        // The popup is built only once, so its listener and level list survive repeated view
        // setup.
        if (null == mPopAddPartnerStore) {
            mPopAddPartnerStore =
                PopupAddPartnerStorePerson(mActivity)
            mPopAddPartnerStore!!.itemListener = object : PopupAddPartnerStorePerson.OnItemListener {
                // The name is stored first because the success callback needs it for changeLevel
                // and only receives levelId.
                override fun onItem(bean: LevelEntity.DataDTO) {
                    levelName = bean.levelName
                    operatePartner(bean.levelId, "2")
                }
            }
        }
        /****************************弹框end**************************/
        getLevelData()
    }

    /**
     * Posts a single-user change for operateBean and shows a progress tip that both callbacks
     * dismiss. On success, opType "2" updates the level of row mIndex and opType "3" removes that
     * row.
     */
    private fun operatePartner(levelId:String,opType:String){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()
        val userIdList: MutableList<Long> = ArrayList<Long>()
        // The request carries a list of user ids, but only the current row's id is added.
        userIdList.add(operateBean?.userId!!.toLong()!!)
        val postEntity: OperatePartnerPostEntity = OperatePartnerPostEntity().apply {
            this.opType = opType
            this.levelId = levelId
            this.userIdList = userIdList
        }

        // Gson serialises the entity into a JSON body. bindLife ties the request to this
        // fragment's lifecycle.
        EasyHttp.post("/api/shop/refereeConfig/set")
            .json(JSONObject(Gson().toJson(postEntity)))
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(s: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (opType == "2") {
                        partnerStoreListAdapter.changeLevel(mIndex, levelId.toLong(), levelName)
                    } else if (opType == "3") {
                        partnerStoreListAdapter.removeItem(mIndex)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.showToast(mActivity, e?.message)
                }

            })
    }

    /**
     * A new keyword always restarts from page 1, so results from the old search are replaced
     * rather than appended.
     */
    fun setKeywords(key: String) {
        keyword = key
        mPage = 1
        getAllGoodsList(mPage)
    }

    /**
     * Binds the stats data to the layout, which can be null if the response has none. Errors go
     * only to the base callback.
     */
    fun getCount() {
        EasyHttp.get("/api/shop/refereeConfig/stats")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopRefereeConfigStatsEntity>(mActivity) {
                override fun onSuccess(shopRefereeConfigStatsEntity: ShopRefereeConfigStatsEntity?) {
                    binding.bean = shopRefereeConfigStatsEntity?.data
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)

                }

            })
    }
    /**
     * Reloads page 1 with the current keyword.
     */
    fun refreshList() {
        mPage = 1
        getAllGoodsList(mPage)
    }

    /**
     * Each time the fragment becomes visible it reloads page 1 and the stats.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            //可见状态时触发
            mPage = 1
            getAllGoodsList(mPage)
            getCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Requests 50 items per page. A successful page 1 replaces the list and any other page appends
     * to it.
     */
    fun getAllGoodsList(
        page: Int
    ) {
        EasyHttp.get("/api/shop/refereeConfig/list")?.params("pageSize", "50")
            ?.params("keyword", keyword)
            ?.params("currentPage", page.toString())
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<ShopRefereeConfigTotalListEntity>(mActivity) {
                override fun onSuccess(t: ShopRefereeConfigTotalListEntity?) {

                    if (t!!.isSuccess == true) {
                        if (1 == page) {
                            partnerStoreListAdapter.setLists(t.data.list)
                        } else {
                            partnerStoreListAdapter.addLists(t.data.list)
                        }
                    }
                    // A short page ends paging. For example, 30 items means no more data, while
                    // exactly 50 items re-enables load-more.
                    if (t.isSuccess && t.data.list.size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    // Both indicators are stopped whichever action started the request.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()

                }

                // Stops both indicators so a failed request does not leave the spinner running.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

            }
            )
    }


    //获取用户余额
    fun getBalance(userId: Long, index: Int) {

        // Fetches one user's totals and writes newBalance, formatted by Utils.formatData with 100,
        // into the row at index. The row is left unchanged when the data or the formatted value is
        // null.
        EasyHttp.get("/api/user/getTotalByOtherId")
            .params("userId", userId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopRefereeTotalByOtherIdEntity>(mActivity) {
                override fun onSuccess(shopRefereeConfigTotalListEntity: ShopRefereeTotalByOtherIdEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    shopRefereeConfigTotalListEntity?.data?.let {
                        Utils.formatData(it.newBalance, 100)?.let {
                            partnerStoreListAdapter.changeBalance(index, it)
                        }
                    }

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.showToast(mActivity, e?.message)
                }

            }
            )
    }

    /**
     * Assigned in initFragmentView and used from the delete listener.
     */
    lateinit var mDialogDel: BaseTitleTipDialog
    /**
     * Row position of the last tapped item, kept in step through the listener's index setter.
     */
    var mIndex = 0
    var mPopAddPartnerStore: PopupAddPartnerStorePerson? = null
    /**
     * The last level list received from the server.
     */
    var mlevelEntity: LevelEntity? = null
    var operateBean:ShopRefereeConfigTotalListEntity.DataBean.ListBean? = null
    /**
     * Level name chosen in the popup, passed to the adapter after a successful level change.
     */
    var levelName = ""
    /**
     * Loads the selectable levels into the popup. It is called at the end of view setup, after the
     * popup exists.
     */
    private fun getLevelData() {
        EasyHttp.get("/api/shop/refereeConfig/levelList")
            .execute(object : ExSimpleCallBack<LevelEntity?>(mActivity) {
                override fun onError(e: ApiException) {
                    HttpLog.e("###############　ApiException message: " + e.message)
                    ToastMySystem.makeText(
                        mActivity,
                        e.message + "", Toast.LENGTH_LONG
                    ).show()
                }

                override fun onSuccess(levelEntity: LevelEntity?) {
                    // Stores the response and hands its data to the popup for the level chooser.
                    mlevelEntity = levelEntity!!
                    mPopAddPartnerStore!!.setAdapterList(mlevelEntity!!.data)
                }
            })
    }
}
