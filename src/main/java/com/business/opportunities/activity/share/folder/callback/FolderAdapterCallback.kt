/*
 * Lets an adapter hand out its selected items and clear that selection.
 */
package com.business.opportunities.activity.share.folder.callback

interface FolderAdapterCallback<T> {
    fun getSelect(): List<T>
    fun cancelSelect()
}
