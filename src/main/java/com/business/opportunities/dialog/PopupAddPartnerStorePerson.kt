/*
 * A bottom sheet that shows one person's avatar, name, sex icon and position above a list of level
 * entries. The adapter and the click handlers are created in the constructor, so setBean and
 * setAdapterList work before the dialog is shown. The content view is attached in onCreate.
 * Picking an entry closes the sheet and passes that entry to itemListener; Cancel only closes it.
 */
package com.business.opportunities.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.adapter.AddPartnerStoreLevelAdapter
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.LayoutAddPartnerStorePersonBinding

class PopupAddPartnerStorePerson(context: Activity) : Dialog(context, R.style.MyDialog) {

    /**
     * Kept as an Activity and passed to GlideUtils and to the adapter.
     */
    var mContext: Activity
    var binding: LayoutAddPartnerStorePersonBinding? = null
    var customView: View
    var adapter: AddPartnerStoreLevelAdapter? = null
    var itemListener: OnItemListener? = null

    init {
        mContext = context
        customView = LayoutInflater.from(context).inflate(R.layout.layout_add_partner_store_person, null)
        binding = DataBindingUtil.bind(customView)
        setView()
        initView()
    }

    /**
     * All arguments may be null. The name and position go straight to their text views, and the
     * sex string chooses the icon.
     */
    fun setBean(iconUrl: String?, name: String?, sex: String?, position: String?) {
        GlideUtils.loadHeaderIcon(mContext, iconUrl, binding?.ImgAvatar)
        binding?.TvName?.text = name
        // Only "0" and "1" show an icon. Null or any other value hides the icon view.
        if (sex == "0") {//0  女 1 男
            binding?.ImgSex?.visibility = View.VISIBLE
            binding?.ImgSex?.setImageResource(R.drawable.icon_woman)
        } else if (sex == "1") {
            binding?.ImgSex?.visibility = View.VISIBLE
            binding?.ImgSex?.setImageResource(R.drawable.icon_man)
        } else {
            binding?.ImgSex?.visibility = View.GONE
        }
        binding?.TvPosition?.text = position
    }


    private fun setView() {
        // 进入退出动画
        window!!.setWindowAnimations(R.style.AnimBottomDialog)
        //设置窗口充满屏幕
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window!!.attributes = lp
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
    }

    private fun initView() {
        // The adapter exists as soon as the constructor returns, so setAdapterList can be called
        // before show().
        adapter = AddPartnerStoreLevelAdapter(mContext)
        binding?.RvData?.setAdapter(adapter)
        // The position is ignored. The sheet is closed first, then the tapped entry is passed on,
        // so a null itemListener means a tap only closes the sheet.
        adapter?.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<LevelEntity.DataDTO> { position, dto ->
            dismiss()
            itemListener?.onItem(dto)
        }
        binding?.TvCancel?.setOnClickListener {
            dismiss()
        }
    }

    interface OnItemListener {
        fun onItem(bean: LevelEntity.DataDTO)
    }

    /**
     * The list is handed to the adapter's setLists, which is given the whole list on each call.
     */
    fun setAdapterList(list: List<LevelEntity.DataDTO>) {
        adapter?.setLists(list)
    }

}
