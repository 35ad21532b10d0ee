// The views of activity_my_wallet by their ids, as the Kotlin Android Extensions plugin gives them to the
// files that import this package.
package kotlinx.android.synthetic.main.activity_my_wallet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.business.opportunities.customview.EmptyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.business.opportunities.R

val Activity.Img_empty: ImageView get() = findViewById(R.id.Img_empty)
val Activity.Rv_data: EmptyRecyclerView get() = findViewById(R.id.Rv_data)
val Activity.Srf: SmartRefreshLayout get() = findViewById(R.id.Srf)
val Activity.Tv_balance: TextView get() = findViewById(R.id.Tv_balance)
val Activity.Tv_drawTip: TextView get() = findViewById(R.id.Tv_drawTip)
val Activity.Tv_freezingAmount: TextView get() = findViewById(R.id.Tv_freezingAmount)
val Activity.Tv_record: TextView get() = findViewById(R.id.Tv_record)
val Activity.Tv_unfreezeTip: TextView get() = findViewById(R.id.Tv_unfreezeTip)
val Activity.Tv_withdrawal: TextView get() = findViewById(R.id.Tv_withdrawal)
