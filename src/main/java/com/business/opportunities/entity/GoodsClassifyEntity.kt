/*
 * Classification response: nullable status strings and a list of Serializable ClassifyData nodes.
 */
package com.business.opportunities.entity

import java.io.Serializable

class GoodsClassifyEntity : Serializable {
    var code: String? = null
    var success: String? = null
    var message: String? = null

    var data: MutableList<ClassifyData>? = null

    class ClassifyData : Serializable {
        var shopClassifyId: String? = null
        var classifyName: String? = null
        var shopCount: String? = null
        var checkParent: Int? = 0
        var classifyImage: String? = null
        var classifySequence: String? = null
        /**
         * Holds nodes of the same type, so entries can nest into a tree of any depth.
         */
        var children: ArrayList<ClassifyData>? = null
    }
}
