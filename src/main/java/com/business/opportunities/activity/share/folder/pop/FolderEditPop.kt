/*
 * Centered dialog with one text field, used to enter or edit a short string and hand it back
 * through submitClickListener. title, content and defaultLength are read in onCreate, so they must
 * be set before the popup is created. Cancel closes the dialog, while submit passes the trimmed
 * text and leaves closing to the listener.
 */
package com.business.opportunities.activity.share.folder.pop

import android.content.Context
import android.text.InputFilter
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import com.business.opportunities.R
import com.lxj.xpopup.core.CenterPopupView
import com.wj.uikit.adapter.OnItemClickListener

class FolderEditPop(context: Context) : CenterPopupView(context) {
    var title: String? = null
    var content: String? = null
    var submitClickListener: OnItemClickListener<String>? = null
    /**
     * Maximum number of characters the field holds; the length filter caps both typing and the
     * prefilled content.
     */
    var defaultLength = 50

    override fun onCreate() {
        super.onCreate()
        title?.let { findViewById<TextView>(R.id.tv_title).setText(it) }
        findViewById<EditText>(R.id.et_content).filters = arrayOf(
            InputFilter.LengthFilter(defaultLength)
        )
        content?.let {
            findViewById<EditText>(R.id.et_content).setText(it)
            Log.i("林", "it.length: " + it.length)
            // The filter has already cut the text to defaultLength, so the cursor index is clamped
            // to match: a 60-character content with the default 50 gives 50, keeping setSelection
            // inside the text.
            val i = if (it.length > defaultLength) {
                defaultLength
            } else {
                it.length
            }
            Log.i("林", "it.length后: $i")
            findViewById<EditText>(R.id.et_content).setSelection(i)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            var s = findViewById<EditText>(R.id.et_content).text.toString().trim()
            // Passes -1 as the position because there is no list item; the dialog is not dismissed
            // here.
            submitClickListener?.onClick(s, -1)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_folder_edit
    }
}
