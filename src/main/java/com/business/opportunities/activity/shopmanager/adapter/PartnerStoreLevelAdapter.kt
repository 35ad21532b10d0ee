/*
 * Lists partner-store levels with their name and member count; managers get a more button, and for
 * others it is hidden. The button opens a FileTypeSelectPop anchored to it, with edit and delete
 * entries. Edit opens an EditPop prefilled with the current name. On confirm it posts addLevel
 * with opType 2 and the level id, and on success it updates the bound bean and the name view in
 * place. Delete sends no request here: it writes the row's index and bean into
 * mOnItemOperateListener and then calls delLevel.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.AdpaterPartnerStoreLevelItemBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.wj.uikit.pop.EditPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class PartnerStoreLevelAdapter : BaseRvAdapter<LevelEntity.DataDTO, AdpaterPartnerStoreLevelItemBinding>() {

    /**
     * Set by the owner; while it is null, the delete entry does nothing.
     */
    var mOnItemOperateListener: OnItemOperateListener ?=null

    override fun getLayout() = R.layout.adpater_partner_store_level_item

    override fun onBindVH(
        bean: LevelEntity.DataDTO?,
        holder: RvViewHolder?,
        index: Int
    ) {
        holder?.binding?.tvName?.text = bean?.levelName
        // The count is userCount followed by a suffix; a null bean or count shows as "null" before
        // it.
        holder?.binding?.tvCount?.text = "${bean?.userCount}人"

        holder?.binding?.ivMore?.apply {
            // Visibility is set in both branches because recycled views keep the state of the item
            // they showed before.
            if (AppConstant.isManager()) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The popup and its entry list are rebuilt on every tap.
                    val popView = FileTypeSelectPop(holder.itemView.context)
                    val data = arrayListOf<SelectBean>()
                    // Both entries are built with the same first argument, so the click handler
                    // tells them apart only by their title text.
                    data.add(SelectBean(0, "编辑"))
                    data.add(SelectBean(0, "删除"))
                    popView.list = data
                    popView.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { item, _ ->
                        when (item.title) {
                            "编辑" -> {
                                // The edit popup is created before the XPopup that hosts it, so
                                // the onCreated callback below can reach its content view.
                                val editPop = EditPop(holder.itemView.context, "设置等级", 1, 15)
                                // The confirmed text is sent as levelName, together with the
                                // existing levelId and opType 2.
                                editPop.setOnConfirmListener { content, _ ->
                                    EasyHttp.post("/api/shop/refereeConfig/addLevel")
                                        .json("levelId", bean?.levelId)
                                        .json("levelName", content)
                                        .json("opType", 2)
                                        .execute(object : SimpleCallBack<BaseEntity?>() {
                                            override fun onSuccess(data: BaseEntity?) {
                                                ToastMySystem.makeText(
                                                    holder.itemView.context,
                                                    "设置等级成功",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                // The bean is changed in place, so later rebinds of
                                                // this row also show the new name without reloading.
                                                bean?.levelName = content
                                                holder.binding?.tvName?.text = bean?.levelName
                                            }

                                            // On failure the old name stays and the server message
                                            // is shown.
                                            override fun onError(e: ApiException?) {
                                                ToastMySystem.makeText(
                                                    holder.itemView.context,
                                                    e?.message,
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }

                                        })

                                }
                                XPopup.Builder(holder.itemView.context)
                                    .setPopupCallback(object : SimpleCallback() {
                                        // The EditText is filled in onCreated, once the popup's
                                        // content view exists, and the cursor is placed after the
                                        // last character.
                                        override fun onCreated(popupView: BasePopupView?) {
                                            val contentEt = editPop.popupContentView.findViewById<EditText>(R.id.content)
                                            contentEt.setText(bean?.levelName)
                                            contentEt.setSelection(contentEt.text.length)

                                        }
                                    }).asCustom(editPop).show()
                            }
                            "删除" -> {
                                // index and bean must be set before delLevel, which takes no
                                // arguments and reads them back from the listener.
                                mOnItemOperateListener?.index = index
                                mOnItemOperateListener?.bean = bean
                                mOnItemOperateListener?.delLevel()
                            }
                        }
                    }
                    // The option list is anchored to the more button with a shadowed background,
                    // using mActivity from the base class as its context.
                    XPopup.Builder(mActivity)
                        .atView(holder.binding?.ivMore)
                        .hasShadowBg(true)
                        .asCustom(popView)
                        .show()
                }
            }
            else {
                visibility = View.GONE
            }


        }


    }

    /**
     * Deletion contract: the adapter writes index and bean and then calls delLevel, and the
     * adapter itself neither sends a delete request nor removes anything from its list.
     */
    interface OnItemOperateListener {
        fun delLevel()
        var bean: LevelEntity.DataDTO?
        var index: Int
    }
}
