/*
 * Extends a select option with the file type string it stands for.
 */
package com.business.opportunities.activity.share.folder.bean

class FileTypeSelectBean : SelectBean {
    var fileType: String?

    constructor(id: Int, title: String, fileType: String) : super(id, title) {
        this.fileType = fileType
    }
}
