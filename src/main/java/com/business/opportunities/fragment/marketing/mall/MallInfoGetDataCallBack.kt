/*
 * Loads mall info into MallInfoFragment. On success it stores the response's data on the fragment,
 * then refreshes the main data, member chart and payment member views in that order. Success and
 * error both dismiss the loading tip on the hosting activity.
 */
package com.business.opportunities.fragment.marketing.mall

import androidx.fragment.app.FragmentActivity

import com.business.opportunities.activity.shopmanager.bean.MallInfoDataEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * 获取数据的回调
 */
class MallInfoGetDataCallBack internal constructor(
    private val fragment: MallInfoFragment,
    activity: FragmentActivity
) :
    ExSimpleCallBack<MallInfoDataEntity>(activity) {

    /**
     * On error only the tip is dismissed, so the fragment's current data and views stay as they
     * were.
     */
    override fun onError(e: ApiException) {

        (fragment.activity as BaseEyeActivity).dismissTip()
    }

    override fun onSuccess(t: MallInfoDataEntity?) {

        fragment.mData = t?.data

        fragment. setData()

        fragment.setChartMember()

        fragment.setPayMember()

        (fragment.activity as BaseEyeActivity).dismissTip()
    }
}
