/*
 * Lists the shop's partner-store levels with pull-to-refresh and lets the user delete a level
 * after confirming. initFragmentView connects the adapter, its operate listener, a confirmation
 * dialog and the refresh layout, then loads the list. The listener's property setters copy the
 * chosen row index and item into mIndex and operateBean, and delLevel only shows the dialog.
 * Confirming calls delLevelItem, which posts a delete for operateBean and, on success, removes the
 * row at mIndex from the adapter.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.widget.Toast

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.PartnerStoreLevelAdapter
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreLevelBinding
import com.business.opportunities.dialog.BaseTitleTipDialog
import com.business.opportunities.entity.BaseEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * 店铺管理-拼店等级fragment
 */
class ShopManagerPartnerStoreLevelFragment : BaseFragment<FragmentShopManagerPartnerStoreLevelBinding>() {
    /**
     * 删除等级dlg
     */
    lateinit var mDialogDel: BaseTitleTipDialog


    /**
     * Public way to reload the whole level list from the server.
     */
    fun refreshList() {
        getData()
    }

    companion object {
        fun newInstance(): ShopManagerPartnerStoreLevelFragment {
            val args = Bundle()
            val fragment = ShopManagerPartnerStoreLevelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: PartnerStoreLevelAdapter? = null
    /**
     * Position of the row last reported by the adapter; delLevelItem removes this position after a
     * successful delete.
     */
    var mIndex = 0
    /**
     * Level last reported by the adapter; its levelId is sent in the delete request.
     */
    var operateBean: LevelEntity.DataDTO? = null

    private fun getData() {
        EasyHttp.get("/api/shop/refereeConfig/levelList").execute(object : SimpleCallBack<LevelEntity>() {
            override fun onSuccess(t: LevelEntity) {
                // The entire list is replaced with t.data; there is no paging.
                mAdapter?.lists = t.data
                binding.srl.finishRefresh()
            }

            // On failure the pull-to-refresh spinner is stopped and the server message is shown.
            override fun onError(e: ApiException?) {
                binding.srl.finishRefresh()
                ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun initFragmentView() {
        mAdapter = PartnerStoreLevelAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter?.mOnItemOperateListener = object : PartnerStoreLevelAdapter.OnItemOperateListener {
            // Writes to this property are also copied to mIndex so the fragment can read the
            // selected position.
            override var index: Int = 0
                get() {
                    return field
                }
                set(value) {
                    mIndex = value
                    field = value
                }


            override var bean: LevelEntity.DataDTO? = null
                get() {
                    return field
                }
                set(value) {
                    // Copied into operateBean so the later delete request knows which level to
                    // send.
                    operateBean = value
                    field = value
                }

            // Only opens the confirmation; the request is sent from the dialog's confirm action.
            override fun delLevel() {
                mDialogDel.setTitle("确认删除")
                mDialogDel.setTip("确认删除等级吗?")
                mDialogDel.show()
            }

        }
        // delLevel uses this lateinit dialog, so it must be assigned before the listener's
        // delLevel can be invoked.
        mDialogDel = BaseTitleTipDialog(mActivity)
        mDialogDel.setDone("确认", 0) {
            delLevelItem()
        }
        getData()

        binding.srl.setOnRefreshListener {
            getData()
        }
        // The level list is fetched whole with no paging parameters, so only refresh is enabled.
        binding.srl.setEnableLoadMore(false)
    }

    /**
     * 请求删除接口
     */
    fun delLevelItem() {
        // The loading tip is shown only when mActivity is non-null, and the cast requires the host
        // to be a BaseEyeActivity.
        if (null != mActivity)
            (mActivity as BaseEyeActivity).showTip()
        // Deletion uses the addLevel endpoint with opType 3 and the selected level's levelId.
        EasyHttp.post("/api/shop/refereeConfig/addLevel")
            .json("levelId", operateBean?.levelId)
            .json("opType", 3)
            .execute(object : SimpleCallBack<BaseEntity>() {
                override fun onSuccess(t: BaseEntity?) {
                    if (null != mActivity)
                        (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, "删除成功", Toast.LENGTH_LONG).show()
                    // The row is removed locally without reloading, which relies on mIndex still
                    // pointing at operateBean's row.
                    mAdapter?.removeItem(mIndex)
                }

                // On failure the tip is dismissed and the server message is shown; the list is
                // left unchanged.
                override fun onError(e: ApiException?) {
                    if (null != mActivity)
                        (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_partner_store_level
    }
}
