/*
 * Tool item holding res, title and count; the two-argument constructor sets count to 0.
 */
package com.business.opportunities.entity

data class ShopManagerToolItemEntity(var res: Int, var title: String, var count: Int) {
    constructor(res: Int, title: String) : this(res, title, 0)
}
