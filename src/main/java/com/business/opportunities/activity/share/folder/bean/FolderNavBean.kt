/*
 * Holds one folder navigation entry, pairing a directory id and its folder name with a fragment;
 * every field is nullable and settable.
 */
package com.business.opportunities.activity.share.folder.bean

import androidx.fragment.app.Fragment

class FolderNavBean {
    var directoryId: String? = null
    var folderName: String? = null
    var fragment: Fragment? = null

    constructor(directoryId: String?, folderName: String?, fragment: Fragment?) {
        this.directoryId = directoryId
        this.folderName = folderName
        this.fragment = fragment
    }
}
