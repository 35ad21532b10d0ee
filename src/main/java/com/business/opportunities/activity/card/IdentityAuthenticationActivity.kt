/*
 * A screen for editing a short identity introduction, seeded with the slogan passed in through the
 * intent. Typing updates a character counter. Tapping a suggestion from the recycler view shows it
 * in a template line, which can be copied into the editor or to the clipboard. The title bar's
 * operation button validates the trimmed text and posts it as JSON to the card-modify endpoint.
 * The screen closes only when the server reports success.
 */
package com.business.opportunities.activity.card

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.card.adapter.NavSelfDescriptionAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityIdentityAuthenticationBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.VCardModifyOwnCardEntity
import com.google.gson.Gson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as its own click listener, but only the copy button is registered with it.
 */
class IdentityAuthenticationActivity : BaseEyeActivity(), View.OnClickListener {
    lateinit var binding: ActivityIdentityAuthenticationBinding
    private var mAdapter: NavSelfDescriptionAdapter? = null
    /**
     * Holds the initial text read from the launching intent in initView.
     */
    var mSlogan = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_identity_authentication
        )
        // The watcher is attached before initView calls setText, so the counter already reflects
        // the preloaded slogan when the screen first appears.
        initEdit()
        initView()
    }

    private fun initEdit() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (TextUtils.isEmpty(s)) {
                    binding.etNumber.text = "0/100字"
                } else {
                    // Only the displayed count is capped, not the text itself; for example, 120
                    // typed characters take the first 100 and show "100/100字".
                    if (s.length > 100) {
                        val substring = s.toString().substring(0, 100)
                        binding.etNumber.text = String.format("%d/100字", substring.length)
                    } else {
                        binding.etNumber.text = String.format("%d/100字", s.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initView() {
        // The "slogan" extra must be present or this throws; the companion start method always
        // supplies it.
        mSlogan = intent.getStringExtra("slogan")!!
        binding.tvCopy.setOnClickListener(this)

        // The title bar reports clicks by string id: "back" closes the screen and "tvoperation1"
        // submits the text.
        binding.LLTitle.setOnTitleClickListener { viewId: String? ->
            if ("back" == (viewId)) {
                finish()
            } else if ("tvoperation1" == (viewId)) {
                uploadInfo()
            }
        }
        mAdapter = NavSelfDescriptionAdapter()
        if (mAdapter != null) {
            mAdapter!!.content = arrayOf("20年临床经验，您身边的健康顾问", "xx大学xx专业，xx公司创始人")
        }
        binding.recyclerView.adapter = mAdapter
        // Choosing a suggestion only changes the template line; the editor keeps its text until
        // the template is tapped.
        mAdapter?.setOnItemClickListener { data: String?, position: Int ->
            binding.tvTemplate.text = (data)
        }
        binding.tvTemplate.text = mAdapter?.data
        // Tapping the template replaces the whole editor content with the trimmed template text,
        // which also refreshes the counter.
        binding.tvTemplate.setOnClickListener { v: View? ->
            binding.et.setText(
                binding.tvTemplate.text.toString().trim()
            )
        }
        binding.et.setText(mSlogan)
    }

    /**
     * 提交修改后的身份介绍
     */
    fun uploadInfo() {
        val trim = binding.et.text.toString().trim()
        // A blank or whitespace-only entry is not sent; the editor's hint text is shown as the
        // prompt instead.
        if (TextUtils.isEmpty(trim)) {
            ToastMySystem.showToast(this, binding.et.hint.toString().trim())
            return
        }
        val vCardModifyOwnCardEntity = VCardModifyOwnCardEntity()
        vCardModifyOwnCardEntity.setIdentity(trim)
        vCardModifyOwnCardEntity.modifyBranch = true
        showTip()
        try {
            showTip()
            // The entity is serialized by Gson and re-parsed into a JSONObject for the body; if
            // that parse throws, execute is never reached and the exception is only printed below.
            EasyHttp.post("/api/vcard/modifyOwnVCard")
                .json(JSONObject(Gson().toJson(vCardModifyOwnCardEntity)))
                .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                    override fun onError(e: ApiException) {
                        dismissTip()
                        ToastMySystem.makeText(this@IdentityAuthenticationActivity, e.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    // Reaching onSuccess means a response was parsed; the entity's isSuccess flag
                    // decides whether to close the screen or show the server's message.
                    override fun onSuccess(baseEntity: BaseEntity) {
                        dismissTip()
                        if (baseEntity.isSuccess) {
                            ToastMySystem.makeText(
                                this@IdentityAuthenticationActivity,
                                "编辑成功",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            finish()
                        } else {
                            ToastMySystem.makeText(this@IdentityAuthenticationActivity, baseEntity.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Copies whatever template is currently displayed, including a suggestion chosen but not
        // yet moved into the editor.
        if (v.id == R.id.tv_copy) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.text = binding.tvTemplate.text
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, slogan: String) {
            val intent = Intent(context, IdentityAuthenticationActivity::class.java)
            intent.putExtra("slogan", slogan)
            context.startActivity(intent)
        }
    }
}
