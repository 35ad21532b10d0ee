/*
 * Shows an attached popup where the user picks one option in each of seven filter rows and, on
 * confirm, hands a map of query parameters to a listener. The first two rows are filled from two
 * HTTP requests started in getData. The other five rows come from fixed label lists. Each fixed
 * label list has a parallel value list of the same length. params turns each row's selected index
 * into the value at that index, or, for the first two rows, into an id from the fetched data.
 */
package com.business.opportunities.activity.shopmanager.pop

import android.content.Context

import androidx.recyclerview.widget.ConcatAdapter

import com.business.opportunities.R
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener
import com.business.opportunities.activity.shopmanager.adapter.RecruitFilterItemAdapter
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.entity.EnterpriseCityEntity
import com.business.opportunities.entity.HomePageSettingEntity
import com.business.opportunities.entity.SettingChildrenBean
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.AttachPopupView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * Description:    招聘人才筛选
 */
class PopRecruitFilter(context: Context) : AttachPopupView(context) {

    /**
     * Fetched category entries; row one shows them after a leading 全部 entry, so row index i maps
     * to element i - 1.
     */
    var homePageSettingList: List<SettingChildrenBean>? = null
    /**
     * Fetched city entries; row two shows them after a leading 全部 entry, so row index i maps to
     * element i - 1.
     */
    var cityList: List<EnterpriseCityEntity.DataBean>? = null
    /**
     * Receives the params map when the confirm button is pressed, always with position 0.
     */
    var onItemClickListeners: OnItemClickListener<HashMap<String, String>>? = null

    /**
     * Labels for rows one and two; they start with only the 全部 entry, and the fetched names are
     * appended to them.
     */
    var homePageSettings: MutableList<String> = mutableListOf("全部")
    var citys: MutableList<String> = mutableListOf("全部")
    /**
     * Labels for row three; index i pairs with wageValues[i], so both lists must keep the same
     * length and order.
     */
    var wages: MutableList<String> = mutableListOf(
        "全部",
        "面议",
        "2千以下",
        "2-3千",
        "3-4.5千",
        "4.5-6千",
        "6-8千",
        "0.8-1万",
        "1-1.5万",
        "1.5-2万",
        "2-3万",
        "3-4万",
        "5万以上"
    )
    var expers: MutableList<String> = mutableListOf(
        "全部",
        "不限",
        "1-2年",
        "2-3年",
        "3-5年",
        "5年以上"
    )
    var natures: MutableList<String> = mutableListOf(
        "全部", "不限", "全职", "兼职"
    )
    var froms: MutableList<String> = mutableListOf(
        "全部", "不限", "社会招聘", "校园招聘"
    )

    /**
     * Row five labels; unlike the other fixed rows, index 0 here is 不限, and it maps to the empty
     * value.
     */
    var education: MutableList<String> = mutableListOf(
        "不限",
        "小学",
        "初中",
        "高中",
        "中专",
        "大专",
        "本科",
        "硕士",
        "博士",
        "其他",
    )

    /**
     * Wage values sent as employWage; index 0 is the empty string, sent when the first label is
     * selected. For example, choosing 2-3千 at index 3 sends "3".
     */
    var wageValues: MutableList<String> = mutableListOf(
        "", "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11"
    )

    var expValues: MutableList<String> = mutableListOf(
        "",
        "0",
        "1",
        "2",
        "3",
        "4"
    )

    var natureValues: MutableList<String> = mutableListOf(
        "",
        "0",
        "1",
        "2"
    )
    var fromValues: MutableList<String> = mutableListOf(
        "",
        "0",
        "1",
        "2"
    )
    var educationValues: MutableList<String> = mutableListOf(
        "",
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8"
    )

    /**
     * One adapter per row in display order: rows one and two hold fetched data, and rows three to
     * seven hold wages, expers, education, natures and froms.
     */
    var titleAdapter1 = RecruitFilterItemAdapter()
    var titleAdapter2 = RecruitFilterItemAdapter()
    var titleAdapter3 = RecruitFilterItemAdapter()
    var titleAdapter4 = RecruitFilterItemAdapter()
    var titleAdapter5 = RecruitFilterItemAdapter()
    var titleAdapter6 = RecruitFilterItemAdapter()
    var titleAdapter7 = RecruitFilterItemAdapter()

    var concatAdapter: ConcatAdapter? = null


    override fun getImplLayoutId(): Int {

        return R.layout.pop_recuit_filter
    }

    /**
     * Fills and wires the rows only once the content view exists, since getData looks its views up
     * by id.
     */
    override fun onCreate() {
        super.onCreate()
        getData()
    }

    fun getData() {
        titleAdapter3.setData(wages)
        titleAdapter4.setData(expers)
        titleAdapter5.setData(education)
        titleAdapter6.setData(natures)
        titleAdapter7.setData(froms)
        findViewById<EmptyRecyclerView>(R.id.recyclerView1).adapter = titleAdapter1
        findViewById<EmptyRecyclerView>(R.id.recyclerView2).adapter = titleAdapter2
        findViewById<EmptyRecyclerView>(R.id.recyclerView3).adapter = titleAdapter3
        findViewById<EmptyRecyclerView>(R.id.recyclerView4).adapter = titleAdapter4
        findViewById<EmptyRecyclerView>(R.id.recyclerView5).adapter = titleAdapter5
        findViewById<EmptyRecyclerView>(R.id.recyclerView6).adapter = titleAdapter6
        findViewById<EmptyRecyclerView>(R.id.recyclerView7).adapter = titleAdapter7

        //获取省市区
        EasyHttp.get("/api/common/getRecruitmentCityList")
            .execute(object : SimpleCallBack<EnterpriseCityEntity?>() {
                // A failed request leaves this row's adapter without data, so the row shows
                // nothing to select.
                override fun onError(e: ApiException) {}
                override fun onSuccess(t: EnterpriseCityEntity?) {
                    cityList = t?.data

                    // Names are appended after the 全部 entry in response order, which keeps
                    // citys[i] aligned with cityList[i - 1].
                    cityList?.forEach {
                        citys.add(it.areaName)
                    }
                    titleAdapter2.setData(citys)
                    titleAdapter2.notifyDataSetChanged()
                }
            })

        //获取首页设置
        EasyHttp.get("/api/common/listHomepageSetting")
            .params("busType", 2)
            .execute(object : SimpleCallBack<HomePageSettingEntity?>() {
                override fun onError(e: ApiException) {}
                override fun onSuccess(t: HomePageSettingEntity?) {
                    homePageSettingList = t?.data
                    t?.data?.forEach {
                        homePageSettings.add(it.typeName)
                    }
                    titleAdapter1.setData(homePageSettings)
                    titleAdapter1.notifyDataSetChanged()

                }
            })


        // Resetting puts every row back on index 0, which params reads as an empty value for each
        // key.
        findViewById<SuperTextView>(R.id.tv_cancel).setOnClickListener {
            titleAdapter1.selectIndex = 0
            titleAdapter2.selectIndex = 0
            titleAdapter3.selectIndex = 0
            titleAdapter4.selectIndex = 0
            titleAdapter5.selectIndex = 0
            titleAdapter6.selectIndex = 0
            titleAdapter7.selectIndex = 0
        }
        // params is built at click time from the current selections, and then the popup closes.
        findViewById<SuperTextView>(R.id.tv_confirm).setOnClickListener {

            onItemClickListeners?.itemClick(params, 0)
            dismiss()

        }
    }

    /**
     * Builds a fresh map on every read, with all seven keys always present. Example: with cities
     * [A, B] fetched, row two at index 2 gives cityCode equal to B's areaCode as a string, and
     * index 0 gives an empty string.
     */
    val params: HashMap<String, String>
        get() {
            val params = HashMap<String, String>()

            if (titleAdapter1.getSelectIndex() == 0) {
                params["infoTypeId"] = ""
            } else {
                params["infoTypeId"] =
                    homePageSettingList?.get(titleAdapter1.getSelectIndex() - 1)?.commonHomepageInfoTypeId.toString()
            }
            if (titleAdapter2.getSelectIndex() == 0) {
                params["cityCode"] = ""
            } else {
                params["cityCode"] =
                    cityList?.get(titleAdapter2.getSelectIndex() - 1)?.areaCode.toString()
            }
            // The fixed rows index the value lists directly, so each adapter's selectIndex must
            // stay within its label list.
            params["employWage"] = (wageValues[titleAdapter3.getSelectIndex()])
            params["employExp"] = (expValues[titleAdapter4.getSelectIndex()])
            params["employDegree"] = (educationValues[titleAdapter5.getSelectIndex()])
            params["employNature"] = (natureValues[titleAdapter6.getSelectIndex()])
            params["employFrom"] = (fromValues[titleAdapter7.getSelectIndex()])

            return params
        }
}
