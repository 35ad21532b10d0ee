/*
 * Every property has a default, so each nested data class can be built with no arguments; the top
 * level wraps status fields around one Data page.
 */
package com.business.opportunities.entity

/**
 * 留言列表bean
 */
data class ShopManagerEvaluateListEntity(
    var code: String = "",
    var data: Data = Data(),
    var message: String = "",
    var success: Boolean = false,
    var timeStamp: Long = 0L
) {
    /**
     * total is stored apart from list, so nothing here ties it to list.size.
     */
    data class Data(
        var list: List<ListBean> = listOf(),
        var total: Int = 0
    ) {
        /**
         * One comment row; ids and gmtCreate default to 0L, text fields to empty strings.
         */
        data class ListBean(
            var gmtCreate: Long = 0L,
            var headPortrait: String = "",
            var loginName: String = "",
            var mobilePhone: String = "",
            var nickName: String = "",
            var pic: String = "",
            var realName: String = "",
            var remark: String = "",
            var schoolName: String = "",
            var sex: String = "",
            var shopEvaluateId: Long = 0L,
            var shopId: Long = 0L,
            var visitorType: Long = 0L,
            var clueId: Long = 0L,
            var shopName: String = "",
            var trafficId: String = "",
            var userId: Long = 0L
        )
    }
}
