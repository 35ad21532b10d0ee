/*
 * Binds cloud files and folders to list rows and turns taps on those rows into navigation, promote
 * choices, share popups or action menus. convert fills each row's icon, name, time and size, and
 * attaches the click and long-click handlers. The icon is a thumbnail, a server-hosted type icon
 * or a folder icon, chosen from the item's suffix. The host sets isfromtype, isSelect and the two
 * listeners; isfromtype decides what a tap on a file does. Menu choices go back to the host as
 * menu indexes through onItemClickListener or fileSelectChangeListener, and getSelect reads the
 * per-item isSelect flags from the base adapter's data.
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
import com.business.opportunities.Util.DataUtils
import com.business.opportunities.Util.FileSizeUtil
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

class ShareFolderListAdapter : BaseRecyclerViewAdapter<CloudFile.DTOFile>(),
    FolderAdapterCallback<CloudFile.DTOFile> {
    private val TAG = "ShareFolderListAdapter"
    /**
     * Receives folder taps with the adapter position, but receives file action-menu choices with
     * the menu index instead. A listener must check isFolder on the item to know which kind of
     * number it got.
     */
    var onItemClickListener: OnItemClickListener<CloudFile.DTOFile>? = null
    /**
     * When true, every row shows its selection icon; whether that icon is checked comes from each
     * item's own isSelect flag.
     */
    var isSelect = false
    var isAdapterChooseQrcode = false
    /**
     * Receives the index picked from the folder long-press menu, which is 0, 1 or 2 in the order
     * that menu is built.
     */
    var fileSelectChangeListener: OnItemClickListener<CloudFile.DTOFile>? = null
    /**
     * Chooses what a tap on a file does: 2 posts a promote choice on the event bus, 1 or 3 opens
     * the QR share popup, and any other value opens the action menu.
     */
    var isfromtype = 0
    /**
     * Walks allData in order and keeps only non-null items whose isSelect is set. It returns an
     * empty list when nothing is selected and never changes any flag.
     */
    override fun getSelect(): List<CloudFile.DTOFile> {
        val list: MutableList<CloudFile.DTOFile> = ArrayList()
        for (dtoFile in allData) {
            if (dtoFile != null && dtoFile.isSelect) {
                list.add(dtoFile)
            }
        }
        return list
    }

    override fun cancelSelect() {}

    override fun inflaterLayout(viewType: Int): Int {
        return R.layout.item_share_folder_list
    }

    override fun convert(holder: ViewHolder?, s: CloudFile.DTOFile?, position: Int) {
        // Both branches set visibility and image explicitly because a recycled holder keeps
        // whatever the previous row set.
        if (isSelect) {
            holder?.getView<ImageView>(R.id.iv_select)?.visibility = View.VISIBLE
        } else {
            holder?.getView<ImageView>(R.id.iv_select)?.visibility = View.GONE
        }
        if (s != null && s.isSelect) {
            holder?.getView<ImageView>(R.id.iv_select)?.setImageResource(R.drawable.ic_blackname_choose_yes)
        } else {
            holder?.getView<ImageView>(R.id.iv_select)?.setImageResource(R.drawable.ic_blackname_choose_no)
        }
        // One formatted creation time serves both folder and file rows.
        val format = DataUtils.getDateFormat("yyyy/MM/dd HH:mm")
        val time: String = format.format(s?.gmtCreate)

        // Hidden on every bind so that a recycled video row doesn't keep its play badge; only the
        // non-mp3 video branch shows it again.
        holder?.getView<ImageView>(R.id.iv_play)?.visibility = View.GONE
        if (s != null && s.isFolder) {
            holder?.getView<ImageView>(R.id.iv_photo)?.setImageResource(R.mipmap.ic_cloud_folder)
            holder?.setText(R.id.tv1, time)
            holder?.setText(R.id.tv, s?.directoryName)

        } else {
            if (CloudRes.getInstance().isImage(s?.suffix)) {
                // The "!small." marker is put before every dot, so "/f/a.jpg" becomes
                // "/f/a!small.jpg". The result is then appended to the base URL.
                val thumb = s?.thumb?.replace(".", "!small.")
                val imgUrl: String = EasyHttp.getBaseUrl() + thumb
                GlideUtils.load(holder?.getContext(), imgUrl)
                    .into(holder?.getView<View>(R.id.iv_photo) as ImageView)

            } else if (CloudRes.getInstance().isVideo(s?.suffix)) {
                // mp3 passes the video check but gets the server type icon, like other files,
                // instead of a thumbnail.
                if ("mp3" == s?.suffix) {
                    val imgUrl = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/${s.suffix}.png"
                    holder?.getContext()?.let {
                        Glide.with(it)
                            .load(imgUrl)
                            .error(R.mipmap.ic_cloud_no)
                            .into(holder.getView<View>(R.id.iv_photo) as ImageView)
                    }
                } else {
                    val imgUrl: String = EasyHttp.getBaseUrl() + s?.thumb
                    GlideUtils.load(holder?.getContext(), imgUrl)
                        .into(holder?.getView<View>(R.id.iv_photo) as ImageView)
                    holder!!.getView<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                }
            } else {
                // Type icons are looked up on the server by suffix; for example, "pdf" gives
                // ".../icon_file/pdf.png". The error drawable shows when that load fails.
                val imgUrl = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/${s?.suffix}.png"
                holder?.getContext()?.let {
                    Glide.with(it)
                        .load(imgUrl)
                        .error(R.mipmap.ic_cloud_no)
                        .into(holder.getView<View>(R.id.iv_photo) as ImageView)
                }
            }
            // Folders show only the time in tv1, while files show the time followed by the
            // formatted size.
            val FormetFileSize = s?.let { FileSizeUtil.FormetFileSize(it.fileSize) }
            holder?.setText(R.id.tv, s?.fileName)
            holder?.setText(R.id.tv1, "$time $FormetFileSize")

        }

        // The closure captures s and position from this bind, so a tap always acts on the item
        // most recently bound to this holder.
        holder?.itemView?.setOnClickListener {
            if (s != null && s.isFolder) {
                onItemClickListener?.onClick(s, position)
            } else {
                val context = holder?.getContext()
                if (context != null) {
                    if (2 == isfromtype) {
                        val promoteChooseBean = PromoteChooseBean()
                        // The posted bean carries the file id, name, a fixed chooseType and a
                        // cover path. The cover is the small thumbnail when thumb is non-empty,
                        // otherwise the server type icon.
                        promoteChooseBean.chooseId = s!!.fileId
                        promoteChooseBean.chooseTitle = s?.fileName
                        promoteChooseBean.chooseType = 25
                        if(!TextUtils.isEmpty(s?.thumb)){
                            promoteChooseBean.coverPath = s?.thumb?.replace(".", "!small.")
                        }else{
                            promoteChooseBean.coverPath =
                                EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/${s.suffix}.png"
                        }
                        LiveEventBus.get<PromoteChooseBean>(AppConstant.PromoteChoose).post(promoteChooseBean)
                    } else if (1 == isfromtype || 3 == isfromtype) {
                        val shareTitle = s?.fileName//标题
                        val shareUrl: String = EasyHttp.getBaseUrl() + "/business/shareFolder.html?fileIds="
                        // link expiry: now + 7 days, Base64-encoded
                        var shareFileUrl = StringBuffer().append(shareUrl)
                            .append(s?.fileId)
                            .append(",")
                            .append("&sl=")
                            .append(Base64.encode((System.currentTimeMillis() + 604800000).toString().toByteArray()))
                            .toString()
                        // Drops the comma left after the single id, so "...fileIds=42,&sl=X"
                        // becomes "...fileIds=42&sl=X".
                        shareFileUrl = shareFileUrl.replace(",&", "&")
                        // Picks the popup image with the same suffix rules used for the row icon:
                        // image thumbnail, video thumbnail, or type icon for mp3 and all other
                        // files.
                        val typeImage: String?
                        if (CloudRes.getInstance().isImage(s?.suffix)) {
                            val thumb = s?.thumb?.replace(".", "!small.")
                            typeImage = EasyHttp.getBaseUrl() + thumb
                        } else if (CloudRes.getInstance().isVideo(s?.suffix)) {
                            if ("mp3" == s?.suffix) {
                                typeImage = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/${s.suffix}.png"
                            } else {
                                val thumb = s?.thumb
                                typeImage = EasyHttp.getBaseUrl() + thumb
                            }
                        } else {
                            typeImage = EasyHttp.getBaseUrl() + "/appstatic/images/icon_file/${s?.suffix}.png"
                        }
                        // The last argument is true only when isfromtype is 1, so modes 1 and 3
                        // share this popup but differ in that flag. The context is cast to
                        // Activity, so the list must live in an Activity.
                        XPopup.Builder(holder.getContext())
                            .asCustom(
                                PopupWindowChooseErCode(
                                    holder.getContext() as Activity,
                                    s?.fileName,
                                    typeImage,
                                    shareFileUrl, 1 == isfromtype
                                )
                            ).show()
                    } else {
                        val pop = FileTypeSelectPop(context)
                        // Entries 0 and 1 are always present, and entries 2 to 5 are added only
                        // for managers who aren't partners. Because the order is fixed, the index
                        // alone tells the listener which action was picked.
                        val list = arrayListOf(
                            SelectBean(R.mipmap.nva_open, "打开　"),//0
                            SelectBean(R.mipmap.nva_share, "分享　"),//1
                        )
                        if (AppConstant.isManager() && !MyApplication.getInstance()
                                .isIspartner()
                        ) {
                            list.add(SelectBean(R.mipmap.nva_ren, "重命名"))//2
                            list.add(SelectBean(R.mipmap.nva_update, "替换　"))//3
                            list.add(SelectBean(R.mipmap.nva_move, "移动至"))//4
                            list.add(SelectBean(R.mipmap.nva_remove, "删除　"))//5
                        }
                        pop.list = list
                        XPopup.Builder(holder.getContext())
                            .atView(holder.itemView)
                            .hasShadowBg(false)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun beforeShow(popupView: BasePopupView) {
                                    super.beforeShow(popupView)
                                    // The row is tinted while its menu is open and set back to
                                    // transparent before the menu closes, which shows which row
                                    // the menu belongs to.
                                    holder.itemView.setBackgroundColor(Color.parseColor("#08333333"))
                                }

                                override fun beforeDismiss(popupView: BasePopupView) {
                                    super.beforeDismiss(popupView)
                                    holder.itemView.setBackgroundColor(Color.parseColor("#00000000"))
                                }
                            })
                            .asCustom(pop).show()
                        // Set right after show(); it forwards the tapped file with the menu index
                        // pos, not the adapter position.
                        pop.itemClickListener = (object : OnItemClickListener<SelectBean> {
                            override fun onClick(t: SelectBean?, pos: Int) {
                                onItemClickListener?.onClick(s, pos)
                            }
                        })
                    }
                }
            }
        }
        // Only folders get a long-press menu, and only when the user is a manager; partner status
        // is not checked here.
        holder?.itemView?.setOnLongClickListener {
            if (s != null && s.isFolder && AppConstant.isManager()) {
                holder.getContext()?.let {
                    val pop = FileTypeSelectPop(it)
                    // Holds the three folder actions, whose indexes 0, 1 and 2 reach
                    // fileSelectChangeListener.
                    val list = arrayListOf(
                        SelectBean(R.mipmap.nva_ren, "重命名"),
                        SelectBean(R.mipmap.nva_move, "移动至"),
                        SelectBean(R.mipmap.nva_remove, "删除　")
                    )
                    pop.list = list
                    XPopup.Builder(holder.getContext())
                        .atView(holder.itemView)
                        .hasShadowBg(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun beforeShow(popupView: BasePopupView) {
                                super.beforeShow(popupView)
                                holder.itemView.setBackgroundColor(Color.parseColor("#08333333"))
                            }

                            override fun beforeDismiss(popupView: BasePopupView) {
                                super.beforeDismiss(popupView)
                                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"))
                            }
                        })
                        .asCustom(pop).show()
                    // Forwards the folder together with the menu index, not the adapter position,
                    // on the separate fileSelectChangeListener.
                    pop.itemClickListener = (object : OnItemClickListener<SelectBean> {
                        override fun onClick(t: SelectBean?, pos: Int) {
                            fileSelectChangeListener?.onClick(s, pos)
                        }
                    })
                }
                // Returning true consumes the long press; returning false for files and
                // non-managers leaves the event to default handling.
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
    }
}
