/*
 * Binds cloud files and folders into grid cells and turns taps on them into selection, sharing or
 * menu actions. Each bind sets the selection mark and preview image, using a folder icon, an image
 * thumbnail, a video thumbnail with a play badge, or a server icon chosen by suffix. Tapping a
 * folder goes to onItemClickListener. For a file, isfromtype picks the path: 2 posts a
 * PromoteChooseBean on the event bus, 1 or 3 opens a QR-code share popup, and any other value
 * opens an action menu. Long-pressing a folder as manager opens a shorter menu that reports to
 * fileSelectChangeListener.
 */
package com.business.opportunities.activity.share.folder.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.Util.Base64
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.activity.cloud.res.CloudRes
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.callback.FolderAdapterCallback
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.entity.CloudFile
import com.business.opportunities.entity.PromoteChooseBean
import com.business.opportunities.myapplication.MyApplication
import com.business.opportunities.popupwindows.PopupWindowChooseErCode
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.wj.uikit.adapter.BaseRecyclerViewAdapter
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.ViewHolder
import com.zhouyou.http.EasyHttp

class ShareFolderGridAdapter : BaseRecyclerViewAdapter<CloudFile.DTOFile>(),
    FolderAdapterCallback<CloudFile.DTOFile> {

    //是否显示选择图标
    var isSelect: Boolean = false
    /**
     * Chooses the file-tap path in convert: 2 posts a choose event, 1 and 3 open the share popup,
     * and any other value, including the default 0, shows the action menu.
     */
    var isfromtype: Int = 0
    var isAdapterChooseQrcode: Boolean = false

    /**
     * 列表项点击事件
     */
    var onItemClickListener: OnItemClickListener<CloudFile.DTOFile>? = null

    /**
     * Rebinds every cell from scratch: holders are reused, so every view state and both listeners
     * are set again on each call.
     */
    override fun convert(holder: ViewHolder?, item: CloudFile.DTOFile?, position: Int) {
        // The adapter-wide isSelect flag only shows or hides the mark, while the item's own
        // isSelect picks the checked or unchecked drawable.
        if (isSelect) {
            holder?.getView<ImageView>(R.id.iv_select)?.visibility = View.VISIBLE
        } else {
            holder?.getView<ImageView>(R.id.iv_select)?.visibility = View.GONE
        }
        // Hidden first so a reused holder does not keep a badge from an earlier video; only the
        // non-mp3 video branch shows it again.
        holder?.getView<ImageView>(R.id.iv_play)?.visibility = View.GONE
        if (item != null && item.isSelect) {
            holder?.getView<ImageView>(R.id.iv_select)?.setImageResource(R.drawable.ic_blackname_choose_yes)
        } else {
            holder?.getView<ImageView>(R.id.iv_select)?.setImageResource(R.drawable.ic_blackname_choose_no)
        }
        if (item != null && item.isFolder) {
            holder?.getView<ImageView>(R.id.iv_img)?.setImageResource(R.mipmap.ic_cloud_folder)
            holder?.setText(R.id.tv, item.directoryName)
        } else {
            if (CloudRes.getInstance().isImage(item?.suffix)) {
                // Each '.' in the path is replaced, so with one dot '/img/a.jpg' becomes
                // '/img/a!small.jpg', then the base URL is put in front.
                val thumb = item?.thumb?.replace(".", "!small.")
                GlideUtils.load(holder?.context, EasyHttp.getBaseUrl() + thumb)
                    .into(holder?.getView<View>(R.id.iv_img) as ImageView)
            } else if (CloudRes.getInstance().isVideo(item?.suffix)) {
                // Within the video branch, mp3 gets the suffix icon instead of a thumbnail and no
                // play badge.
                if ("mp3" == item?.suffix) {
                    // For suffix "mp3" this is the base URL plus
                    // '/appstatic/images/icon_file/mp3.png'; if loading fails, Glide shows
                    // ic_cloud_no instead.
                    val url: String = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/" + item?.suffix + ".png"
                    if (holder != null) {
                        val context = holder.context
                        if (context != null) {
                            Glide.with(context).load(url).error(R.mipmap.ic_cloud_no)
                                .into(holder.getView<ImageView>(R.id.iv_img))
                        }
                    }
                } else {
                    GlideUtils.load(
                        holder?.context,
                        EasyHttp.getBaseUrl() + item?.thumb
                    ).into(holder?.getView<View>(R.id.iv_img) as ImageView)
                    holder.getView<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                }
            } else {
                // Any suffix that is neither image nor video uses the same server icon path, e.g.
                // 'pdf' gives '.../icon_file/pdf.png'.
                val url: String = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/" + item?.suffix + ".png"
                if (holder != null) {
                    val context = holder.context
                    if (context != null) {
                        Glide.with(context).load(url).error(R.mipmap.ic_cloud_no)
                            .into(holder.getView<ImageView>(R.id.iv_img))
                    }
                }
            }
            holder?.setText(R.id.tv, item?.fileName)
        }
        // The lambda captures the item and position from this bind, so a tap reports the values
        // the cell had when it was last bound.
        holder?.itemView?.setOnClickListener { view: View? ->
            if (item != null && item.isFolder) {
                if (onItemClickListener != null) {
                    // For folders the second argument is the adapter position, but the file menu
                    // below passes a menu index to the same listener, so the receiver has to tell
                    // the two cases apart by item.isFolder.
                    onItemClickListener!!.onClick(item, position)
                }
            } else {
                // Without a context no popup can be built, so the tap is ignored.
                val context = holder.context ?: return@setOnClickListener
                if (2 == isfromtype) {
                    val bean = PromoteChooseBean()
                    bean.chooseId = item?.fileId as Long
                    bean.chooseTitle = item?.fileName
                    bean.chooseType = 25 //匹配智能路演
                    if (!TextUtils.isEmpty(item.thumb)) {
                        // This cover keeps the '!small.' thumbnail path without the base URL,
                        // while the fallback icon is an absolute URL.
                        bean.coverPath = item?.thumb?.replace(".", "!small.")
                    } else {
                        bean.coverPath =
                            EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/" + item?.suffix + ".png"
                    }
                    // Hands the chosen file to whoever observes AppConstant.PromoteChoose; the
                    // adapter does not close or change anything itself.
                    LiveEventBus.get<PromoteChooseBean>(AppConstant.PromoteChoose).post(bean)
                } else if (1 == isfromtype || 3 == isfromtype) {
                    //分享文件夹/文件
                    val shareuri: String =
                        EasyHttp.getBaseUrl() + "/business/shareFolder.html?fileIds="
                    // With fileId 42 the builder yields '...fileIds=42,&sl=X', and replacing ',&'
                    // with '&' gives '...fileIds=42&sl=X'. Here X is Base64.encode of the current
                    // time plus 604800000 ms, written as decimal text.
                    val oneshareuri = StringBuffer()
                        .append(shareuri)
                        .append(item?.fileId)
                        .append(",")
                        .append("&sl=")
                        .append(
                            Base64.encode(
                                (System.currentTimeMillis() + 604800000).toString().toByteArray()
                            )
                        )
                        .toString()
                        .replace(",&", "&")
                    // The preview image follows the same rules as the cell: small image thumbnail,
                    // video thumbnail, or suffix icon for mp3 and all other types.
                    var imageuri =
                        EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/" + item?.suffix + ".png"
                    if (CloudRes.getInstance().isImage(item?.suffix)) {
                        val thumb = item?.thumb?.replace(".", "!small.")
                        imageuri = EasyHttp.getBaseUrl() + thumb
                    } else if (CloudRes.getInstance().isVideo(item?.suffix)) {
                        imageuri = if ("mp3" == item?.suffix) {
                            EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/" + item?.suffix + ".png"
                        } else {
                            EasyHttp.getBaseUrl() + item?.thumb
                        }
                    }
                    // The last argument is true only for isfromtype 1 and false for 3; the cast
                    // needs the holder's context to be an Activity.
                    XPopup.Builder(context).asCustom(
                        PopupWindowChooseErCode(
                            holder.context as Activity,
                            item?.fileName,
                            imageuri,
                            oneshareuri,
                            1 == isfromtype
                        )
                    ).show()
                } else {
                    val pop = FileTypeSelectPop(context)
                    val list: MutableList<SelectBean> = ArrayList()
                    list.add(SelectBean(R.mipmap.nva_open, "打开　"))
                    list.add(SelectBean(R.mipmap.nva_share, "分享　"))
                    // Managers who are not partners get six entries (open, share, rename, replace,
                    // move, delete); all others get only open and share.
                    if (AppConstant.isManager() && !MyApplication.getInstance().isIspartner) {
                        list.add(SelectBean(R.mipmap.nva_ren, "重命名"))
                        list.add(SelectBean(R.mipmap.nva_update, "替换　"))
                        list.add(SelectBean(R.mipmap.nva_move, "移动至"))
                        list.add(SelectBean(R.mipmap.nva_remove, "删除　"))
                    }
                    pop.list = list
                    // While the menu is open the cell gets a faint tint from the ARGB string, and
                    // the tint is cleared before the menu closes.
                    XPopup.Builder(context).atView(holder.itemView).hasShadowBg(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun beforeShow(popupView: BasePopupView) {
                                super.beforeShow(popupView)
                                holder.itemView.setBackgroundColor(Color.parseColor("#08333333"))
                            }

                            override fun beforeDismiss(popupView: BasePopupView) {
                                super.beforeDismiss(popupView)
                                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                            }
                        }).asCustom(pop).show()
                    // Forwards the menu position, not the adapter position, so with the full menu
                    // 0 means open and 5 means delete.
                    pop.itemClickListener = OnItemClickListener { bean, index: Int ->
                        if (onItemClickListener != null) {
                            onItemClickListener!!.onClick(item, index)
                        }
                    }
                }
            }
        }
        // Rebuilt on every bind like the click listener; only folders, and only for managers, get
        // a menu.
        holder?.itemView?.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            if (item != null && item.isFolder && AppConstant.isManager()) {
                // Returning false leaves the long press unconsumed, the same as for files and
                // non-managers.
                val context = holder.context ?: return@OnLongClickListener false
                val pop = FileTypeSelectPop(context)
                val list: MutableList<SelectBean> = ArrayList()
                // The indices here differ from the file menu: 0 rename, 1 move, 2 delete, with no
                // open or share.
                list.add(SelectBean(R.mipmap.nva_ren, "重命名"))
                list.add(SelectBean(R.mipmap.nva_move, "移动至"))
                list.add(SelectBean(R.mipmap.nva_remove, "删除　"))
                pop.list = list
                XPopup.Builder(context).atView(holder.itemView).hasShadowBg(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView) {
                            super.beforeShow(popupView)
                            holder.itemView.setBackgroundColor(Color.parseColor("#08333333"))
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {
                            super.beforeDismiss(popupView)
                            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }).asCustom(pop).show()
                // Folder menu choices go to fileSelectChangeListener, not onItemClickListener,
                // along with the menu index.
                pop.itemClickListener = OnItemClickListener { bean, index: Int ->
                    if (fileSelectChangeListener != null) {
                        fileSelectChangeListener!!.onClick(item, index)
                    }
                }
                // Consuming the long press stops the click listener from also opening a folder
                // when the finger lifts.
                return@OnLongClickListener true
            }
            // When no menu is shown, returning false leaves the long press unconsumed, so Android
            // still runs the click listener when the finger lifts.
            false
        })
    }

    /**
     * All view types use one grid item layout.
     */
    override fun inflaterLayout(viewType: Int): Int {
        return R.layout.item_share_folder_grid
    }

    /**
     * Receives folder long-press menu choices as (item, menu index); if it is null those choices
     * are dropped.
     */
    var fileSelectChangeListener: OnItemClickListener<CloudFile.DTOFile>? = null

    /**
     * 获取选中
     */
    override fun getSelect(): List<CloudFile.DTOFile> {
        // Walks allData in adapter order, skips null entries and collects items whose own isSelect
        // is set; if none are selected it returns an empty list.
        val select: MutableList<CloudFile.DTOFile> = ArrayList()
        for (file in allData) {
            if (file != null && file.isSelect) {
                select.add(file)
            }
        }
        return select
    }

    /**
     * 取消选择
     */
    override fun cancelSelect() {}
}
