/*
 * Hosts MyColumnFragment in the Fr_content container to show the "my columns" list. onCreate
 * inflates the layout and commits the fragment, and start launches the screen with no extras.
 */
package com.business.opportunities.activity.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.fragment.share.shareFragment.materialFragment.MyColumnFragment

//栏目信息
class ColumnInformationActivity : BaseEyeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_column_information)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Because replace runs on every onCreate, including recreation, a new fragment instance
        // replaces any restored one.
        fragmentTransaction.replace(R.id.Fr_content, MyColumnFragment.newInstance("0,1,19,20", "0")) //我的栏目
        fragmentTransaction.commit()

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ColumnInformationActivity::class.java)
            context.startActivity(starter)
        }
    }
}
