/*
 * Screen that only inflates activity_national_promotion; start() opens it from any given Context
 * with a plain intent that carries no extras.
 */
package com.business.opportunities.activity.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.base.BaseEyeActivity

class NationalPromotionActivity : BaseEyeActivity() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, NationalPromotionActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_national_promotion)
    }
}
