/*
 * Describes a selectable option by id, title and color; all three constructors end in the
 * id-and-title one.
 */
package com.business.opportunities.activity.share.folder.bean

open class SelectBean {
    var title: String
    /**
     * Stays 0 unless a color-taking constructor sets it.
     */
    var color = 0
    var id: Int

    constructor(title: String, color: Int) : this(0, title) {
        this.color = color
    }

    constructor(id: Int, title: String, color: Int) : this(id, title) {
        this.color = color
    }

    constructor(id: Int, title: String) {
        this.id = id
        this.title = title
    }
}
