// The views of activity_pay_balance_withdrawal by their ids, as the Kotlin Android Extensions plugin gives them to the
// files that import this package.
package kotlinx.android.synthetic.main.activity_pay_balance_withdrawal

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.business.opportunities.R

val Activity.Et_mobile: EditText get() = findViewById(R.id.Et_mobile)
val Activity.Et_moneynum: EditText get() = findViewById(R.id.Et_moneynum)
val Activity.Et_realName: EditText get() = findViewById(R.id.Et_realName)
val Activity.Et_remark: EditText get() = findViewById(R.id.Et_remark)
val Activity.Et_sms: EditText get() = findViewById(R.id.Et_sms)
val Activity.Tv_balance: TextView get() = findViewById(R.id.Tv_balance)
val Activity.Tv_sendSms: TextView get() = findViewById(R.id.Tv_sendSms)
val Activity.Tv_submit: TextView get() = findViewById(R.id.Tv_submit)
