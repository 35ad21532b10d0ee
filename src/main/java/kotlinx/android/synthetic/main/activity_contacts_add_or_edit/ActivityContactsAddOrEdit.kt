// The views of activity_contacts_add_or_edit by their ids, as the Kotlin Android Extensions plugin gives them to the
// files that import this package.
package kotlinx.android.synthetic.main.activity_contacts_add_or_edit

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.business.opportunities.customview.BaseTitle_Layout
import com.business.opportunities.R

val Activity.back_ll: BaseTitle_Layout get() = findViewById(R.id.back_ll)
val Activity.et_account: EditText get() = findViewById(R.id.et_account)
val Activity.et_bank_name: EditText get() = findViewById(R.id.et_bank_name)
val Activity.et_money: EditText get() = findViewById(R.id.et_money)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_remark: EditText get() = findViewById(R.id.et_remark)
val Activity.et_user: EditText get() = findViewById(R.id.et_user)
val Activity.ll_contacts: LinearLayout get() = findViewById(R.id.ll_contacts)
val Activity.ll_end_time: LinearLayout get() = findViewById(R.id.ll_end_time)
val Activity.ll_start_time: LinearLayout get() = findViewById(R.id.ll_start_time)
val Activity.ll_state: LinearLayout get() = findViewById(R.id.ll_state)
val Activity.ll_upload: LinearLayout get() = findViewById(R.id.ll_upload)
val Activity.recyclerView_file: RecyclerView get() = findViewById(R.id.recyclerView_file)
val Activity.tv_contacts: TextView get() = findViewById(R.id.tv_contacts)
val Activity.tv_end_time: TextView get() = findViewById(R.id.tv_end_time)
val Activity.tv_remark_number: TextView get() = findViewById(R.id.tv_remark_number)
val Activity.tv_start_time: TextView get() = findViewById(R.id.tv_start_time)
val Activity.tv_state: TextView get() = findViewById(R.id.tv_state)
