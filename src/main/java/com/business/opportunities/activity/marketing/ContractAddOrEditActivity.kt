/*
 * Shows a form for creating or editing a contract under a traffic id. If a contract id was passed,
 * the existing contract is loaded and copied into the fields; otherwise a default contact person
 * is looked up. Dates come from one shared time picker and the payment state from a popup. The
 * contact comes from another screen, which reports back over an event bus, and attachments come
 * from the system file chooser, are uploaded, and are appended to the file adapter. Saving checks
 * the name and state, turns the amount into integer cents and sends one PUT with the fields, a
 * clue id and the attachment ids, then closes the screen.
 */
package com.business.opportunities.activity.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.Button
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.business.opportunities.R
import com.business.opportunities.Util.TimeUtil
import com.business.opportunities.Util.UploadFileNewUtils1
import com.business.opportunities.Util.filter.DecimalDigitsInputFilter
import com.business.opportunities.Util.filter.SingleTextWatcher
import com.business.opportunities.activity.marketing.adapter.FileAdapter
import com.business.opportunities.activity.marketing.entity.ContractInfo
import com.business.opportunities.activity.marketing.partner.entity.FileEntity
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity
import com.business.opportunities.activity.ocr.PBitmapUtils
import com.business.opportunities.activity.share.folder.FileUriUtils
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem.makeText
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ClueCallOnEntity
import com.business.opportunities.setting.AppConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_contacts_add_or_edit.*
import org.json.JSONArray
import org.json.JSONObject

/**
 * initView runs in onCreate before any request starts, so the adapter, picker and listeners exist
 * before a network callback can touch them.
 */
class ContractAddOrEditActivity : BaseEyeActivity() {

    /**
     * Read from the launching intent; it is sent with every save and drives both default-contact
     * lookups.
     */
    var trafficId: String? = null
    /**
     * Null or empty means create mode; a non-empty value loads the contract for editing and is
     * sent back on save.
     */
    var contractId: String? = null
    /**
     * Set only by getContract; save uses its clueId as a fallback when no person has been chosen.
     */
    var contractInfo: ContractInfo.DataDTO? = null
    var fileAdapter: FileAdapter? = null
    /**
     * The chosen contact. It can be set by getClueCallOn, by getClientContact or by the event bus
     * observer, and its clueId takes precedence in save.
     */
    var person: PartnerClientEntity.DataDTO.ListDTO? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_add_or_edit)
        trafficId = intent.getStringExtra("trafficId")
        contractId = intent.getStringExtra("contractId")
        initView()
        setClickHide(true)
        // In edit mode the contact label is filled from the loaded contract, so no default contact
        // is looked up.
        if (!TextUtils.isEmpty(contractId)) {
            getContract()
            back_ll.setTitle("编辑合同")
        } else {
            getContact()
        }

    }

    private fun getContact(){
        getClueCallOn()
    }

    /**
     * Requests page 1 with page size 1, so at most one clue call-on comes back for this parent
     * traffic id. Its name and clue id are wrapped in a new ListDTO. An empty list falls through
     * to the customer-detail lookup, and a response that is not successful changes nothing.
     */
    fun getClueCallOn() {
        EasyHttp.get("/api/common/findClueCallOnPageList").params("currentPage", 1)
            .params("pageSize", 1).params("parentTrafficId", trafficId).bindLife(this)
            .execute(object : ExSimpleCallBack<ClueCallOnEntity?>(this@ContractAddOrEditActivity) {

                public override fun onSuccess(bean: ClueCallOnEntity?) {
                    if (bean!!.isSuccess) {
                        if (bean.data.list.size >= 1) {
                            val dto = bean.data?.list?.get(0)
                            person = PartnerClientEntity.DataDTO.ListDTO()
                            person?.visitorName = dto?.clueName
                            // The clue id becomes 0 when the entry or its id is null.
                            person?.clueId = dto?.clueId ?: 0
                            tv_contacts.setText(person?.visitorName)
                        } else {
                            getClientContact()
                        }
                    }
                }
            })
    }
    /**
     * Fetches the customer with its children and takes the first child as the contact. If any
     * level is null or the child list is empty, person and the label stay as they were.
     */
    fun getClientContact() {
        EasyHttp.get("/api/operate/getCustomerDetail").bindLife(this)
            .params("includeChild", true).params("trafficId", trafficId)
            .execute(object :
                ExSimpleCallBack<PartnerClientEntity>(this@ContractAddOrEditActivity) {
                override fun onSuccess(t: PartnerClientEntity?) {
                    if (null != t && null != t.data && null != t.data!!.customerInfo) {
                        if (null != t.data!!.customerInfo!!.childList) {
                            if (t.data!!.customerInfo!!.childList!!.size > 0) {
                                person = t.data!!.customerInfo!!.childList!!.get(0)
                                tv_contacts.setText(person?.visitorName)
                            }
                        }
                    }
                }

            })
    }

    private fun initView() {
        initTimePicker()
        fileAdapter = FileAdapter()
        recyclerView_file.adapter = fileAdapter

        // Both date rows share one picker. timeSelect is set before show so the picker's callback
        // knows which label to fill.
        ll_start_time.setOnClickListener {
            timeSelect = 0
            pvTime?.show()
        }
        ll_end_time.setOnClickListener {
            timeSelect = 1
            pvTime?.show()
        }
        ll_state.setOnClickListener {
            // Only the chosen text is kept and the index is ignored. save later compares this text
            // with the first option to decide isPayment.
            val pop = SelectPop(this, "未回款", "已回款")
            pop.setListener { s: String, i: Int ->
                tv_state.text = s
            }
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(pop).show()
        }
        // Allows at most two decimal places, which matches the conversion to cents in save.
        et_money.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))

        ll_upload.setOnClickListener {
            // With exactly 20 items the chooser still opens; the limit toast appears only once the
            // adapter holds 21 or more.
            if (fileAdapter!!.itemCount > 20) {
                makeText(this, "附件数量上限", LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Accepts any MIME type, limited to openable content. The result arrives in
            // onActivityResult under request code 1004.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 1004)
        }

        ll_contacts.setOnClickListener {
            // The contact screen returns its choice through the event bus observer below, not
            // through an activity result.
            ContactPersonActivity.start(this, "$trafficId")
        }
        // The observer is tied to this activity's lifecycle. Each posted ListDTO replaces person
        // entirely, including its clueId.
        LiveEventBus.get(AppConstant.ContactPerson, PartnerClientEntity.DataDTO.ListDTO::class.java)
            .observe(this) { t ->
                person = t
                tv_contacts.setText(person?.visitorName)
            }

        // The title bar reports taps as strings: "back" closes without saving and "tvoperation1"
        // runs save.
        back_ll.setOnTitleClickListener { s ->
            if (s == "back") {
                finish()
            } else if ("tvoperation1" == s) {
                save()
            }
        }


        // Only the middle half of the screen width keeps the parent from intercepting scrolls
        val width = XPopupUtils.getWindowWidth(this)
        // downX is recorded only on ACTION_DOWN, so every later event in the gesture is judged by
        // where it began. With a width of 1080, a gesture starting below 270 or above 810 returns
        // false early and leaves the parent free to intercept. The listener always returns false,
        // so the text field still handles each event itself.
        et_remark.setOnTouchListener(OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.rawX
            }
            if (downX!! < width / 4) {
                return@OnTouchListener false
            }
            if (downX!! > width - width / 4) {
                return@OnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Lifting the finger gives interception back to the parent for the next
                    // gesture.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            false
        })

        // Shows the current character count over a fixed 500 label, or 0 when the text is empty.
        et_remark.addTextChangedListener(object : SingleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_remark_number?.setText("0/500字")
                } else {
                    tv_remark_number?.setText("${s.toString().length}/500字")
                }
            }
        })

        // Only entries with a non-empty downloadUrl react to a tap. A confirmation dialog then
        // leads to a permission request and a download.
        fileAdapter?.setOnItemClickListener { i, entity ->
            Log.i("fileAdapter", "initView: " + entity.downloadUrl);
            if (!TextUtils.isEmpty(entity.downloadUrl)) {
                val dialog = BaseTipDialog(this@ContractAddOrEditActivity)
                dialog.setTip(java.lang.String.format("你确定下载 %s 吗？", entity.title))
                // The callback runs when the dialog is confirmed. It asks for both storage
                // permissions before any download starts.
                dialog.setDone(
                    "", 0
                ) { view ->
                    XXPermissions.with(this@ContractAddOrEditActivity).permission(
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE
                    ).request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                            // all is true only when every requested permission was granted.
                            // Otherwise a toast is shown and the app's permission settings page is
                            // opened.
                            if (all) {
                                showTip("下载中...")
                                // The target folder sits at the root of external storage. mkdir
                                // creates only that one level.
                                val file = File(Environment.getExternalStorageDirectory(), "zdb")
                                if (!file.exists()) {
                                    file.mkdir()
                                }
                                // The relative downloadUrl is appended to the EasyHttp base URL.
                                // FileCallback writes the body into the folder, named after the
                                // entry's title.
                                OkGo.get<File>(EasyHttp.getBaseUrl() + entity.downloadUrl)
                                    .execute(object : FileCallback(
                                        file
                                            .absolutePath, entity.title
                                    ) {
                                        override fun onSuccess(response: Response<File>?) {
                                            val file = response?.body()
                                            // The saved file is passed to
                                            // PBitmapUtils.insertSystem before the path is shown
                                            // to the user.
                                            PBitmapUtils.insertSystem(this@ContractAddOrEditActivity, file)
                                            makeText(
                                                this@ContractAddOrEditActivity,
                                                "保存至:" + file?.absolutePath,
                                                LENGTH_LONG
                                            )
                                                .show()
                                            dismissTip()
                                        }

                                        override fun onError(response: Response<File>?) {
                                            super.onError(response)
                                            makeText(
                                                this@ContractAddOrEditActivity,
                                                "下载失败",
                                                LENGTH_LONG
                                            ).show()
                                            dismissTip()
                                        }
                                    })
                            } else {
                                makeText(
                                    this@ContractAddOrEditActivity,
                                    "权限申请失败",
                                    LENGTH_LONG
                                ).show()
                                XXPermissions.startPermissionActivity(this@ContractAddOrEditActivity)
                            }
                        }
                    })
                }
                dialog.show()
            }
        }
    }


    /**
     * 0 targets the start-date label and 1 the end-date label; any other value makes the picker's
     * callback do nothing.
     */
    var timeSelect: Int? = 0
    var pvTime: TimePickerView? = null
    /**
     * Raw screen x of the last ACTION_DOWN on the remark field, read by its touch listener.
     */
    var downX: Float? = 0f


    /**
     * Calendar months are zero-based, so index 1 is February: the range runs from 1 February 1900
     * to 1 February 2050. The picker opens on today's date, shows only year, month and day wheels
     * with empty labels, and formats the choice as yyyy-MM-dd.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance() //系统当前时间
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[1900, 1] = 1
        endDate[2050, 1] = 1
        pvTime =
            TimePickerView.Builder(
                this
            ) { date: Date?, v: View? ->
                val time = TimeUtil.getDateToString(date!!.time, "yyyy-MM-dd")
                if (timeSelect == 0) {
                    tv_start_time.text = time
                } else if (timeSelect == 1) {
                    tv_end_time.text = time
                }
            }
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setLabel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                .isCenterLabel(true) //是否显示为对齐样式
                .setDividerColor(
                    -0xbbbbbc
                )
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(
                    startDate,
                    endDate
                )
                .setDecorView(null)
                .setLayoutRes(
                    R.layout.pickerview_time_1,
                    CustomListener { v: View? ->
                        val tvSubmit =
                            v?.findViewById<Button>(R.id.btnSubmit)
                        // The custom layout supplies its own buttons, so their clicks must be
                        // wired here.
                        val tvCancel =
                            v?.findViewById<Button>(R.id.btnCancel)
                        // returnData fires the builder's select callback, which writes the date,
                        // and dismiss then closes the picker. Cancel only dismisses.
                        tvSubmit?.setOnClickListener(View.OnClickListener {
                            pvTime?.returnData()
                            pvTime?.dismiss()
                        })
                        tvCancel?.setOnClickListener(View.OnClickListener { pvTime?.dismiss() })
                    })
                .build()
    }

    /**
     * Handles results from the file chooser started by the upload row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns no data and is ignored.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            val uri = data!!.data
            // FileUriUtils turns the returned content URI into a file path, which upload then
            // opens as a File.
            val uri_path = FileUriUtils.getPath(this, uri)
            XXPermissions.with(this).permission(
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE
            ).request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    all: Boolean
                ) {
                    if (all) {
                        // The upload starts only once both storage permissions are granted. A
                        // refusal shows a short toast and, unlike the download path, does not open
                        // settings.
                        upload(uri_path)
                    } else {
                        Toast.makeText(this@ContractAddOrEditActivity, "权限申请失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Stores the response's data and fills the form from it. A failure shows the exception
     * message.
     */
    private fun getContract() {
        EasyHttp.get("/api/crm/getContractInfo").params("contractId", contractId)
            .execute(object :
                ExSimpleCallBack<ContractInfo?>(this@ContractAddOrEditActivity) {
                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    makeText(
                        this@ContractAddOrEditActivity,
                        e?.message,
                        LENGTH_LONG
                    ).show()
                }

                public override fun onSuccess(t: ContractInfo?) {
                    contractInfo = t?.data
                    setData()
                }

            })
    }

    fun setData() {
        et_name.setText(contractInfo?.contractName)
        // The server amount is in cents: 12345 divided by 100 gives 123.45, shown as "123.45".
        val money = changePointTwoDouble(contractInfo?.contractAmount!! / 100)
        et_money.setText(money)
        // A start of 0 or less leaves the label empty, so save then sends an empty start date.
        if (contractInfo?.gmtStart!! > 0) {
            tv_start_time.text = contractInfo?.let {
                TimeUtil.getDateToString(it.gmtStart, "yyyy-MM-dd")
            }
        }
        if (contractInfo?.gmtEnd!! > 0) {
            tv_end_time.text = contractInfo?.let {
                TimeUtil.getDateToString(it.gmtEnd, "yyyy-MM-dd")
            }
        }
        et_bank_name.setText(contractInfo?.firstBankName)
        et_account.setText(contractInfo?.firstBankAccount)
        et_user.setText(contractInfo?.firstAccountName)
        // Only an explicit false shows the first option; both true and null show the second.
        tv_state.text = if (contractInfo?.isPayment == false) "未回款" else "已回款"
        // Only the label is set here and person stays null, so save falls back to the loaded
        // contract's clueId.
        tv_contacts.text = contractInfo?.clueName
        et_remark.setText(contractInfo?.remark)
        // Each source becomes a FileEntity that keeps its id, title and both URLs. The adapter is
        // refreshed once after the loop.
        if (contractInfo != null && contractInfo?.source!!.size >= 1) {
            contractInfo?.source?.let {
                for (source in it) {
                    var entity = FileEntity().apply {
                        sourceId = source.sourceId
                        title = source.title
                        downloadUrl = source.downloadUrl
                        previewUrl = source.previewUrl
                    }
                    fileAdapter?.addData(entity)
                }
            }
            fileAdapter?.notifyDataSetChanged()
        }
    }




    /**
     * Formats with exactly two fractional digits, padding or rounding as needed.
     */
    private fun changePointTwoDouble(mNum: Double): String {
        return String.format("%.2f", mNum)
    }

    fun save() {
        val contractName: String = et_name.text.toString()
        if (TextUtils.isEmpty(contractName)) {
            makeText(this, " 请输入合同名称", LENGTH_LONG).show()
            return
        }
        // In create mode the state label is empty until the popup has been used, so this blocks
        // saving until a state is chosen.
        if (TextUtils.isEmpty(tv_state.text)) {
            makeText(this, " 请选择是否已打款", LENGTH_LONG).show()
            return
        }

        var money = 0
        val moneyString: String = et_money.text.toString()
        if (!TextUtils.isEmpty(moneyString)) {
            // This reverses the display scaling for the server: "123.45" becomes 12345, rounded
            // to the cent, as 0.29 * 100 gives 28.999….
            money = Math.round(moneyString.toDouble() * 100).toInt()
        }
        // Fields are added one by one with json and the request is sent once at the end.
        val request = EasyHttp.put("/api/crm/saveContract")
        // Clue id order: the chosen person first, then the loaded contract; when both are null the
        // field is left out.
        if (person != null) {
            request.json("clueId", person?.clueId)
        } else if (contractInfo != null) {
            request.json("clueId", contractInfo?.clueId)
        }
        // Sending contractId makes the server update that contract instead of creating a new one.
        if (!TextUtils.isEmpty(contractId)) {
            request.json("contractId", contractId)
        }
        // The dates go out as the displayed yyyy-MM-dd strings, even though they were loaded as
        // epoch values. isPayment is 0 for the first option and 1 otherwise.
        request.bindLife(this)
            .json("trafficId", trafficId)
            .json("contractAmount", money)
            .json("contractName", contractName)
            .json("gmtStart", tv_start_time.text.toString())
            .json("gmtEnd", tv_end_time.text.toString())
            .json("isPayment", if ("未回款" == tv_state.text.toString()) 0 else 1)
            .json("remark", et_remark.text.toString())
            .json("firstBankName", et_bank_name.text.toString())
            .json("firstBankAccount", et_account.text.toString())
            .json("firstAccountName", et_user.text.toString())
        // sourceList is added only when at least one attachment exists. Each item carries the id
        // and sends the title as sourceName.
        if (fileAdapter?.allData!!.size >= 1) {
            val array = JSONArray()
            fileAdapter?.allData?.let {
                for (data in it) {
                    val item = JSONObject()
                    item.put("sourceId", data?.sourceId)
                    item.put("sourceName", data?.title)
                    array.put(item)
                }
            }
            request.json("sourceList", array)
        }
        request
            .execute(object : ExSimpleCallBack<BaseEntity?>(this@ContractAddOrEditActivity) {
                public override fun onError(e: ApiException?) {
                    super.onError(e)
                    makeText(
                        this@ContractAddOrEditActivity,
                        e?.message,
                        LENGTH_LONG
                    ).show()
                }

                // Closes the screen without passing a result back to the caller.
                public override fun onSuccess(t: BaseEntity?) {
                    makeText(this@ContractAddOrEditActivity, "操作成功", LENGTH_LONG).show()
                    finish()
                }

            })
    }

    /**
     * The File is built only to get the name shown in the list. Progress and completion arrive
     * through the listener, and the upload itself starts with launch.
     */
    fun upload(url: String) {
        val file = File(url)
        val fileName = file.name
        showTip("上传中...0%")
        UploadFileNewUtils1.with(this)
            .setBustype("contract")
            .loadFile(url, fileName)
            .setUpLoadListener(object : UploadFileNewUtils1.OnUpLoadListener {
                override fun start() {}
                override fun onUpload(currentnum: Int, allnum: Int) {
                    // Integer division rounds the percentage down: 3 of 8 parts shows 37%.
                    showTip(java.lang.String.format("%s%d%s", "上传中...", currentnum * 100 / allnum, "%"))
                }

                // The numeric source id is stored as a string so save can send it. filePath and
                // thumb are not used.
                override fun onComplete(filesourceId: Int, filePath: String?, thumb: String?) {
                    var entity = FileEntity().apply {
                        sourceId = filesourceId.toString()
                        title = fileName
                    }
                    fileAdapter?.addData(entity)
                    fileAdapter?.notifyDataSetChanged()
                    dismissTip()
                }

                override fun onUploadFailed(errormessage: String) {
                    makeText(this@ContractAddOrEditActivity, errormessage, LENGTH_LONG).show()
                    dismissTip()
                }
            }).launch()
    }

    companion object {
        /**
         * Puts both extras on the intent. Passing an empty contractId opens the screen in create
         * mode.
         */
        fun start(
            context: Context,
            trafficId: String,
            contractId: String
        ) {
            val intent = Intent(context, ContractAddOrEditActivity::class.java)
            intent.putExtra("trafficId", trafficId)
            intent.putExtra("contractId", contractId)
            context.startActivity(intent)
        }
    }
}
