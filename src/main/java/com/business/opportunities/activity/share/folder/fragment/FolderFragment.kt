/*
 * Shows one directory of the document cloud as a list or a grid, loads its contents from the
 * server page by page, and runs the file actions: create a folder, upload from camera, video,
 * gallery or the system picker, update an existing file, rename, move, delete and share.
 * onViewCreated reads directoryId, fileType, sortType, keyword and the two adapter flags from the
 * arguments. findView then picks an adapter and wires pull-to-refresh, and initNav builds the
 * five-action bar that works on the adapter's current selection. Every server call goes through
 * EasyHttp with busType document_cloud and passes its response to a callback that receives this
 * fragment. Picker and camera results return in onActivityResult under request codes 1001 to 1004
 * and all end in uploadingFile, where the fileId field separates a new upload (null) from an
 * update.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.business.opportunities.R
import com.business.opportunities.Util.Base64
import com.business.opportunities.Util.CameraUitl
import com.business.opportunities.Util.DDUtil
import com.business.opportunities.Util.UploadFolderUtils
import com.business.opportunities.Util.Utils
import com.business.opportunities.Util.WbUtils
import com.business.opportunities.activity.MainActivity
import com.business.opportunities.activity.cloud.res.CloudRes
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity
import com.business.opportunities.activity.share.ShareFolderActivity
import com.business.opportunities.activity.share.folder.FileUriUtils
import com.business.opportunities.activity.share.folder.activity.ShareFolderMoveActivity
import com.business.opportunities.activity.share.folder.adapter.NavAdapter
import com.business.opportunities.activity.share.folder.adapter.ShareFolderGridAdapter
import com.business.opportunities.activity.share.folder.adapter.ShareFolderListAdapter
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.callback.FolderAdapterCallback
import com.business.opportunities.activity.share.folder.enum_.ShareEnum
import com.business.opportunities.activity.share.folder.pop.FolderEditPop
import com.business.opportunities.activity.share.folder.pop.SharePop
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.customview.GlideImageEngine
import com.business.opportunities.im.activity.CameraActivity
import com.business.opportunities.entity.CloudFile
import com.business.opportunities.entity.ClounRemoveRequest
import com.business.opportunities.entity.MoveFileRequest
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.business.opportunities.fragment.share.shareFragment.materialFragment.IFolderFragment
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_FolderFragment
import com.business.opportunities.myapplication.MyApplication
import com.business.opportunities.popupwindows.PopupWindowShareFile
import com.business.opportunities.popupwindows.PopupWindowShareSendCircle
import com.business.opportunities.setting.AppConstant
import com.business.opportunities.setting.CloudInterface
import com.business.opportunities.wxapi.WXAPI
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.wj.camera.uitl.WJLogUitl
import com.wj.uikit.adapter.OnItemClickListener
import com.wj.uikit.pop.SelectPop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhouyou.http.EasyHttp

import java.io.File
import java.util.ArrayList

/**
 * 文件列表页面
 */
class FolderFragment : Fragment() {

    /**
     * Directory whose contents are listed, and the parent for uploads and new folders. It defaults
     * to "0", but onViewCreated sets it to an empty string when arguments exist without a
     * directoryId key.
     */
    var directoryId: String = "0"
    /**
     * File type filter sent with every list request; updateFileType reloads it from the arguments.
     */
    var fileType: String? = null
    /**
     * Display mode: findView shows the grid only when this is exactly 1. Null, the default 0 (used
     * when there are no arguments) or any other value gives the list.
     */
    var sortType: Int? = 0
    /**
     * Search text sent with every list request; search() reloads it from the arguments.
     */
    var keyword: String? = null
    /**
     * Page number of the last full load. getFolders resets it to 1, and loadMore asks for the page
     * after it without changing it.
     */
    var currentPage: Int? = 1
    /**
     * Current folder contents. Both adapters get this same list reference as mDatas, and
     * defaultFolderName scans it for folder name clashes.
     */
    var listFile: ArrayList<CloudFile.DTOFile>? = null
    /**
     * Page size shared by getFolders and loadMore.
     */
    var pageSize: Int?=50
    /**
     * Suffix counter used by defaultFolderName(); it is reset to 1 on every call.
     */
    var nameTag = 1
    /**
     * These two flags are copied into whichever adapter listAdapter or gridAdapter builds, so list
     * and grid modes see the same values.
     */
    var chooseQrcode:Boolean=false
    var getfromtype:Int=0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_floder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before findView so the adapter choice sees the requested sortType. A
        // missing sortType key counts as 1, which gives the grid.
        arguments?.let {
            directoryId = it.getString("directoryId", "").toString()
            fileType = it.getString("fileType", "").toString()
            sortType = it.getInt("sortType", 1)
            keyword = it.getString("keyword", "")
            chooseQrcode=it.getBoolean("chooseQrcode",false)
            getfromtype=it.getInt("fromtype",0)
        }
        // No list request is made here; onResume, which runs after view creation, makes the first
        // getFolders call.
        findView()
        initNav()
    }

    //获取企业云的文件夹
    fun getFolders() {
        // Always starts over at page 1 with withDirectory set to true. GetFoldersCallback receives
        // this fragment and the activity to apply the response.
        currentPage = 1
        EasyHttp.get(CloudInterface.getFiles.PATH).params("busType", "document_cloud")
                .params(CloudInterface.getFiles.directoryId, directoryId)
                .params(CloudInterface.getFiles.fileType, fileType)
                .params(CloudInterface.getFiles.withDirectory, "true")
                .params(CloudInterface.getFiles.currentPage, currentPage.toString())
                .params(CloudInterface.getFiles.pageSize, pageSize.toString())
                .params(CloudInterface.getFiles.keyword, keyword)
                .execute(GetFoldersCallback(this@FolderFragment, requireActivity()))
    }

    //上啦加载
    private fun loadMore() {
        // Same query as getFolders but for the page after currentPage; for example, currentPage 1
        // with pageSize 50 requests page 2 of size 50. currentPage is not changed here, and
        // LoadMoreCallback receives the response.
        EasyHttp.get(CloudInterface.getFiles.PATH).params("busType", "document_cloud")
                .params(CloudInterface.getFiles.directoryId, directoryId)
                .params(CloudInterface.getFiles.fileType, fileType)
                .params(CloudInterface.getFiles.withDirectory, "true")
                .params(CloudInterface.getFiles.currentPage, currentPage?.plus(1).toString())
                .params(CloudInterface.getFiles.pageSize, pageSize.toString())
                .params(CloudInterface.getFiles.keyword, keyword)
                .execute(LoadMoreCallback(this@FolderFragment, requireActivity()))
    }

    //初始化底部导航
    private fun initNav() {
        // Five columns, so all five actions below fit on one row.
        val layoutManager = GridLayoutManager(context, 5)
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_operation_nav).layoutManager = layoutManager
        val adapter = NavAdapter()
        // The order of these entries fixes the indices handled in the click listener: 0 share, 1
        // update, 2 rename, 3 move, 4 delete.
        adapter.addData(SelectBean(R.mipmap.nva_share, "分享"))
        adapter.addData(SelectBean(R.mipmap.nva_update, "更新"))
        adapter.addData(SelectBean(R.mipmap.nva_ren, "重命名"))
        adapter.addData(SelectBean(R.mipmap.nva_move, "移动至"))
        adapter.addData(SelectBean(R.mipmap.nva_remove, "删除"))
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_operation_nav).adapter = adapter
        adapter.itemClickListener = OnItemClickListener { t: SelectBean?, index: Int ->
            when (index) {
                // Share first asks for a channel in SharePop. The chosen ShareEnum then goes to
                // share(shareEnum), which checks the selection.
                0 -> {
                    context?.let {
                        var mSharePop = SharePop(it)

                        val builder = XPopup.Builder(it)
                        builder.asCustom(mSharePop)
                        mSharePop.show()
                        mSharePop.onItemClickListener = OnItemClickListener { se, index ->
                            share(se)
                        }
                    }
                }
                // These no-argument overloads act on the adapter's current selection, unlike the
                // overloads taking a DTOFile that the item menus use.
                1 -> update()
                2 -> rename()
                3 -> move()
                4 -> remove()
            }
        }
    }

    //默认文件夹名称
    fun defaultFolderName(): String? {
        // Tries the bare base name first, then the base name with 1, 2 and so on appended, until
        // no folder in listFile uses it. Example: with folders named base and base1 present, base
        // fails, base1 fails (nameTag becomes 2), and base2 is returned. Only folders are
        // compared, so a file with the same name does not block a name.
        nameTag = 1
        var name: String? = defaultFolderName("新建文件夹")
        while (name == null) {
            // Post-increment: the current nameTag is used before it advances, so suffixes start at
            // 1.
            name = defaultFolderName("新建文件夹${nameTag++}")
        }
        return name
    }

    //默认文件夹名称
    fun defaultFolderName(name: String): String? {
        // Returns the name unchanged when it is free and null when a folder in listFile already
        // has it. A null or empty listFile makes every name free.
        var result: String? = name
        for (file in listFile.orEmpty()) {
            if (file.isFolder && name == file.directoryName) {
                result = null
                break
            }
        }
        return result
    }


    //新建文件夹或上传文件
    fun createFile() {
        // Bottom list with five choices; the index picks a branch below: 0 new folder, 1 photo, 2
        // video, 3 gallery, 4 system file browser.
        val builder = XPopup.Builder(context)
        // fileId is cleared before any branch runs. That way an upload started from this menu does
        // not carry the id that update(data) may have left behind.
        builder.asBottomList("", arrayOf("新建文件夹", "拍照", "录像", "照片图库", "浏览"), intArrayOf(), OnSelectListener { index, text ->
            fileId = null

            when (index) {
                0 -> {
                    // The popup exists only while the fragment has a context. Every later step
                    // uses null-checked calls, so a detached fragment shows nothing.
                    var mAddPop = if (context == null) null else FolderEditPop(requireContext())
                    mAddPop?.title = text
                    // Prefilled with the first base-name variant that no folder in listFile uses.
                    mAddPop?.content = defaultFolderName()

                    val builder = XPopup.Builder(context)
                    builder.asCustom(mAddPop)

                    // An empty name gets a toast and the popup stays open. Otherwise the folder is
                    // created under directoryId and the popup closes.
                    mAddPop?.submitClickListener = OnItemClickListener { text, index ->
                        if (text.isEmpty()) {
                            Toast.makeText(context, "文件夾名称不能为空", Toast.LENGTH_SHORT).show()
                        } else {
                            addDirectory(text)
                            mAddPop?.dismiss()
                        }
                    }
                    mAddPop?.show()
                }
                1 -> {
                    // Both the camera and the storage permission must be granted; if either is
                    // refused, nothing happens.
                    XXPermissions.with(activity as Context?)
                            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    // Target file in the app's external pictures directory, named
                                    // with the current time in milliseconds so repeated shots get
                                    // distinct names. CameraActivity receives it as EXTRA_OUTPUT,
                                    // and its result returns under code 1001.
                                    val path = "${activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/camera_${System.currentTimeMillis()}.jpg"
                                    val intent = Intent(context, CameraActivity::class.java)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, path)
                                    // The two flags are distinct bits, so adding them gives the
                                    // same value as combining them with or.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    startActivityForResult(intent, 1001)
                                }
                            }

                }
                2 -> {

                    // Recording is handed to CreateFileCameraAction, which is built with the grant
                    // result and this fragment and invoked at once.
                    XXPermissions.with(activity as Context?)
                            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                CreateFileCameraAction(allGranted, this@FolderFragment)()
                            }
                }
                3 -> {
                    XXPermissions.with(activity as Context?)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    // Single-item picker over all media types; the chosen path
                                    // returns under code 1003.
                                    Matisse.from(this@FolderFragment)
                                            .choose(MimeType.ofAll())
                                            .theme(R.style.Matisse_Dracula)
                                            .countable(false)
                                            .maxSelectable(1)
                                            .imageEngine(GlideImageEngine())
                                            .forResult(1003)
                                }
                            }
                }
                4 -> {

                    XXPermissions.with(activity as Context?)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    if (activity is MainActivity) {
                                        (activity as MainActivity).isJumpSelectFile = true
                                    }
                                    // Accepts any MIME type but only openable content. The
                                    // returned uri is turned into a path in onActivityResult under
                                    // code 1004.
                                    val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
                                    getAlbum.type = "*/*"
                                    getAlbum.addCategory(Intent.CATEGORY_OPENABLE)
                                    startActivityForResult(getAlbum, 1004)
                                }
                            }
                }
            }

        }).show()
    }

    private fun findView() {
        // Only sortType exactly 1 selects the grid; every other value, null included, selects the
        // list.
        if (sortType == null || sortType != 1) {
            listAdapter()
        } else {
            gridAdapter()
        }
        requireView().findViewById<SpringView>(R.id.spring_view).setHeader(DefaultHeader(context))
        requireView().findViewById<SpringView>(R.id.spring_view).setFooter(DefaultFooter(context))
        // Pulling down reloads page 1 through getFolders; pulling up fetches the next page through
        // loadMore.
        requireView().findViewById<SpringView>(R.id.spring_view).setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                getFolders()
            }

            override fun onLoadmore() {
                loadMore()
            }
        })
    }

    //列表模式
    fun listAdapter() {
        // listAdapter and gridAdapter switch the display mode. Each returns early if the recycler
        // is missing or already holds its own adapter type, so a repeated call neither rebuilds
        // the adapter nor clears the selection.
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter != null) {
            if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter is ShareFolderListAdapter) {
                return
            }
        }
        // The new adapter gets the same two listeners, the shared listFile reference and both
        // flags. cancelSelect then runs on this newly set adapter, so it starts with nothing
        // selected.
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).layoutManager = layoutManager
        val adapter = ShareFolderListAdapter()
        adapter.fileSelectChangeListener = fileSelectChangeListener
        adapter.onItemClickListener = onItemClickListener
        adapter.mDatas = listFile
        adapter.isAdapterChooseQrcode = chooseQrcode
        adapter.isfromtype = getfromtype
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter = adapter
        cancelSelect()
    }

    //网格模式
    fun gridAdapter() {
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter != null) {
            if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter is ShareFolderGridAdapter) {
                return
            }
        }
        // Four columns in grid mode; otherwise the adapter is built exactly as in listAdapter.
        val layoutManager = GridLayoutManager(context, 4)
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).layoutManager = layoutManager
        val adapter = ShareFolderGridAdapter()

        adapter.fileSelectChangeListener = fileSelectChangeListener
        adapter.onItemClickListener = onItemClickListener
        adapter.mDatas = listFile
        adapter.isAdapterChooseQrcode = chooseQrcode
        adapter.isfromtype = getfromtype
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter = adapter
        cancelSelect()
    }


    //清空选择
    fun cancelSelect() {
        // Only an adapter that implements FolderAdapterCallback has its selection cleared; any
        // other adapter is left as it is.
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment) == null) {
            return
        }
        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter != null && adapter is FolderAdapterCallback<*>) {
            val folderAdapterCallback = adapter as FolderAdapterCallback<*>
            folderAdapterCallback.cancelSelect()
        }
    }

    /**
     * The keyword comes from the fragment arguments, so a caller must update the arguments before
     * calling this. The search then restarts at page 1.
     */
    fun search() {
        arguments?.let {
            keyword = it.getString("keyword", "")
        }
        getFolders()
    }

    //选择某一项
    private val fileSelectChangeListener = OnItemClickListener<CloudFile.DTOFile> { t, index ->
        when (index) {
            0 -> rename(t)

            1 -> move(t)

            2 -> remove(t)

        }
    }

    //处理拍照、录像、图库和系统文件选择的结果并上传
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code belongs to one source. Only RESULT_OK is handled, so a cancelled
        // camera or picker uploads nothing, and every handled path ends in uploadingFile.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Code 1001 comes from CameraActivity. The path is the result's data string, and
            // nothing is uploaded when the intent_camera extra equals 1.
            if (data!!.getIntExtra("intent_camera", 0) != 1) {
                val path = data.dataString
                WJLogUitl.d("REQUEST_CODE_IMG path: $path")
                path?.let {
                    uploadingFile(path)
                }
            }
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Code 1002 carries no path in data; the video file is read from
            // CameraUitl.mFileFromCamera instead.
            WJLogUitl.d(CameraUitl.mFileFromCamera?.absolutePath)
            CameraUitl.mFileFromCamera?.absolutePath?.let {
                uploadingFile(it)
            }

        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Matisse was limited to one item, so only the first returned path is used.
            val strings = Matisse.obtainPathResult(data)
            val path: String? = strings[0]
            path?.let {
                uploadingFile(path)
            }

            WJLogUitl.d(path)
        }

        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // The system picker returns a uri, which FileUriUtils.getPath turns into a file path.
            // A null path skips the upload.
            val uri = if (data != null) data.data else null
            //获取路径
            val path: String? = FileUriUtils.getPath(context, uri)
            WJLogUitl.d("系统自带文件管理器", path)
            path?.let {
                uploadingFile(path)
            }

        }

    }

    //档点 更新
    fun update(data: CloudFile.DTOFile) {
        // Stores the target file's id before any picker opens. The result only arrives later in
        // onActivityResult, and uploadingFile reads fileId at that point.
        fileId = data.fileId.toString()
        // The four choices reuse the request codes of createFile (1001, 1002, 1003, 1004), so the
        // same result handling applies; only the fileId set above differs.
        var mUpadatePop = if (context == null) null else SelectPop(requireContext(), "拍照", "录像", "照片图库", "浏览")

        var builder = XPopup.Builder(context)
        builder.asCustom(mUpadatePop).show()

        mUpadatePop?.setListener { s, i ->
            when (i) {
                0 -> {

                    val path = "${activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/camera_${System.currentTimeMillis()}.jpg"
                    val intent = Intent(context, CameraActivity::class.java)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, path)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivityForResult(intent, 1001)

                }
                1 -> {
                    // CameraUitl starts the video capture with code 1002, and its file is picked
                    // up from CameraUitl in onActivityResult.
                    CameraUitl.takeCameraVideo(this@FolderFragment, 1002)
                }
                2 -> {
                    Matisse.from(this@FolderFragment)
                            .choose(MimeType.ofAll())
                            .theme(R.style.Matisse_Dracula)
                            .countable(false)
                            .maxSelectable(1)
                            .imageEngine(GlideImageEngine())
                            .forResult(1003)
                }
                3 -> {
                    // Only the file-browser choice asks for a permission in this method.
                    XXPermissions.with(activity as Context?)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
                                    getAlbum.type = "*/*"
                                    getAlbum.addCategory(Intent.CATEGORY_OPENABLE)
                                    startActivityForResult(getAlbum, 1004)
                                }
                            }


                }
            }
        }
    }

    //底部导航 更新选中的一个文件
    private fun update() {
        // Needs exactly one selected item, with a toast for none or several. A selected folder is
        // ignored without a message, because only a non-folder DTOFile reaches update(data).
        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter is FolderAdapterCallback<*>) {
            val select = adapter.getSelect()
            if (select.isEmpty()) {
                Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
                return
            }
            if (select.size > 1) {
                Toast.makeText(context, "更新不支持多个文件", Toast.LENGTH_SHORT).show()
                return
            }
            val first = select.first()
            if (first is CloudFile.DTOFile && !first.isFolder) {
                update(first)
            }
        }
    }

    //档点 重命名
    fun rename(dtoFile: CloudFile.DTOFile) {

        // Rename from an item menu. For a file, the suffix is removed for editing and added back
        // on submit. Example: fileName report.pdf with suffix pdf shows report and sets
        // defaultLength to 50 - 4 = 46; submitting draft sends draft.pdf.
        var mRenameFolderPop = if (context == null) null else FolderEditPop(requireContext())
        mRenameFolderPop?.title = "重命名"

        val fileFix = ".${dtoFile.suffix}"

        if (dtoFile.isFolder) {
            mRenameFolderPop?.content = dtoFile.directoryName
        } else {
            mRenameFolderPop?.content = dtoFile.fileName.replace(fileFix, "")
            mRenameFolderPop?.defaultLength = 50 - fileFix.length
        }

        val builder = XPopup.Builder(context)
        builder.asCustom(mRenameFolderPop)

        // An empty text gets a toast and the popup stays open. Folders go to renameDirectory with
        // the text as typed, and files go to renameFile with the suffix appended.
        mRenameFolderPop?.submitClickListener = OnItemClickListener { text, index ->
            if (text.isEmpty()) {
                Toast.makeText(context, "修改内容不能为空", Toast.LENGTH_SHORT).show()
            } else {
                if (dtoFile.isFolder) {
                    renameDirectory(dtoFile, text)
                } else {
                    renameFile(dtoFile, text + fileFix)
                }
                mRenameFolderPop?.dismiss()
            }
        }
        mRenameFolderPop?.show()
    }


    //点击文件预览
    fun openPreview(t: CloudFile.DTOFile) {
        // Requests preview info for the file together with the current user's id.
        // OpenPreviewCallback receives the file and the activity to act on the response.
        EasyHttp.get("/api/common/cloud/getPreviewInfo")
                .params("busType", "document_cloud")
                .params("fileId", t.fileId.toString())
                .params("userId", MyApplication.getInstance().getMyUserId().toString())
                .execute(OpenPreviewCallback(this@FolderFragment, t, requireActivity()))
    }

    //点击条目或其操作菜单
    var onItemClickListener =  OnItemClickListener<CloudFile.DTOFile> { t, index ->
        if (t.isFolder) {
            // The host decides how a folder opens. ShareFolderActivity opens it directly.
            // Otherwise Qrcode_FolderFragment's static mFolderCallback is used when the host is
            // MorningChooseQrcodeActivity and that callback is set, else IFolderFragment's
            // callback if set; when none applies, the click does nothing.
            if(activity is ShareFolderActivity){
                (getActivity() as ShareFolderActivity).newFramgnet(t.directoryId.toString(),t.directoryName)
            }else {
                if (activity is MorningChooseQrcodeActivity && Qrcode_FolderFragment.mFolderCallback!=null){

                    Log.i("FolderLog","刷新1: ")
                    Qrcode_FolderFragment.mFolderCallback.newFramgnet(t.directoryId.toString(),t.directoryName)

                }else if(IFolderFragment.mFolderCallback!=null){

                    Log.i("FolderLog","刷新2: ")
                    IFolderFragment.mFolderCallback.newFramgnet(t.directoryId.toString(),t.directoryName)

                }
            }


        } else {
            when (index) {
                0 -> {

                    openPreview(t)
                }
                1 -> {

                    context?.let {
                        //app 图片 尝试预览图片


                        if (CloudRes.getInstance().isImage(t.suffix)) {

                            if (CloudRes.getInstance().isPreview(t?.suffix)) {
                                Utils.copy(t?.fileName, context)
                                // The send-circle popup is created on first use and reused
                                // afterwards; each share only replaces its list bean.
                                if (mShareSendCirclePop == null) {
                                    mShareSendCirclePop = PopupWindowShareSendCircle(context as Activity)
                                    mShareSendCirclePop!!.setBusType("25")
                                }
                                var mComputerPicPaths = ArrayList<ShareDataHomePageEntity.ComputerPicPath>()
                                var mShareDataEntity = ShareDataHomePageEntity.DataBean.ListBean()
                                mShareDataEntity.title = t?.fileName
                                mShareDataEntity.commonHomepageInfoId = t.fileId
                                //获取图片地址，只需要一个图片，取第一张
                                var imageUrl = ShareDataHomePageEntity.ComputerPicPath()
                                imageUrl.sourcePath = t.downloadUrl
                                mComputerPicPaths.add(imageUrl)
                                mShareDataEntity.computerPicPaths = mComputerPicPaths
                                mShareSendCirclePop!!.setListBean(mShareDataEntity)
                                XPopup.Builder(context).asCustom(mShareSendCirclePop!!).show()
                            } else {
                                var mpop = PopupWindowShareFile(context as Activity, t)
                                var builder = XPopup.Builder(context)
                                builder.asCustom(mpop).show()
                            }
                        } else {
                            var mpop = PopupWindowShareFile(context as Activity, t)
                            var builder = XPopup.Builder(context)
                            builder.asCustom(mpop).show()
                        }

                    }

                }
                2 -> rename(t)
                3 -> update(t)
                4 -> move(t)
                5 -> remove(t)
            }
        }
    }
    /**
     * Created lazily by the image share branch above and kept for reuse until the fragment is
     * gone.
     */
    var mShareSendCirclePop: PopupWindowShareSendCircle? = null
    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes. This makes the first load, and it also
        // refreshes the list after returning from any activity started here, such as
        // ShareFolderMoveActivity or a picker.
        getFolders()
    }

    /**
     * Bottom-bar rename of the single selected item. Unlike rename(dtoFile), the full file name
     * including its suffix is edited, and names of 200 or more characters are refused.
     */
    private fun rename() {


        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }
        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter != null && adapter is FolderAdapterCallback<*>) {
            val folderAdapterCallback = adapter as FolderAdapterCallback<*>
            val select = folderAdapterCallback.getSelect()
            if (select.isEmpty()) {
                Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
                return
            }

            if (select.size>1){
                Toast.makeText(context, "重命名不支持多个文件修改", Toast.LENGTH_SHORT).show()
                return
            }


            val first = select.first()
            var mRenameFolderPop = if (context == null) null else FolderEditPop(requireContext())
            mRenameFolderPop?.title = "重命名"
            if (first is CloudFile.DTOFile) {
                if (first.isFolder) {
                    mRenameFolderPop?.content = first.directoryName
                } else {
                    mRenameFolderPop?.content = first.fileName
                }
            }

            XPopup.Builder(context).asCustom(mRenameFolderPop)

            mRenameFolderPop?.submitClickListener = OnItemClickListener { text, index ->
                if (text.isEmpty()) {
                    Toast.makeText(context, "修改内容不能为空", Toast.LENGTH_SHORT).show()
                } else if (text.length >= 200) {
                    Toast.makeText(context, "修改内容过长", Toast.LENGTH_SHORT).show()
                } else {
                    if (first is CloudFile.DTOFile) {
                        if (first.isFolder) {
                            renameDirectory(first, text)
                        } else {
                            renameFile(first, text)
                        }
                    }
                    mRenameFolderPop?.dismiss()
                }
            }
            mRenameFolderPop?.show()
        }


    }

    //对文件进行重命名
    private fun renameFile(dtoFile: CloudFile.DTOFile, fileName: String) {
        // Posts a JSON body with busType, the new name and the file id; RenameFileCallback
        // receives the reply.
        EasyHttp.post(CloudInterface.renameFile.PATH).json("busType", "document_cloud")
                .json(CloudInterface.renameFile.fileName, fileName)
                .json(CloudInterface.renameFile.fileId, dtoFile.fileId.toString())
                .execute(RenameFileCallback(this@FolderFragment, requireActivity()))
    }

    //对文件夹进行重命名
    private fun renameDirectory(dtoFile: CloudFile.DTOFile, directoryName: String) {
        // Posts a JSON body with busType, the new name and the directory id;
        // RenameDirectoryCallback receives the reply.
        EasyHttp.post(CloudInterface.renameDirectory.PATH).json("busType", "document_cloud")
                .json(CloudInterface.renameDirectory.directoryName, directoryName)
                .json(CloudInterface.renameDirectory.directoryId, dtoFile.directoryId.toString())
                .execute(RenameDirectoryCallback(this@FolderFragment, requireActivity()))
    }

    //修改文件类型 需要刷新列表
    fun updateFileType() {
        // Reloads the filter from the arguments and loads page 1 again, so the caller must update
        // the arguments first.
        fileType = arguments?.getString("fileType", "").toString()
        getFolders()
    }


    /**
     * Id of the file being updated, or null for a new upload. createFile clears it, update(data)
     * sets it, and uploadingFile passes it to UploadFolderUtils when a picked file returns.
     */
    var fileId: String? = null
    //文件路径
    private fun uploadingFile(filePath: String) {
        WJLogUitl.d("uploadingFile $filePath")
        // A fresh UploadFolderUtils is made for each upload, so each one carries its own fileId
        // and listener.
        val mDataUtil = UploadFolderUtils()
        mDataUtil.setFileId(fileId)
        // The loading popup cannot be dismissed by tapping outside it. UploadingDismissCallback
        // receives the uploader, and UploadingFileListener receives the popup and this fragment to
        // act on upload events, starting from the 0% text.
        val builder = XPopup.Builder(context).setPopupCallback(UploadingDismissCallback(mDataUtil)).dismissOnTouchOutside(false)

        val loadingPopup = builder.asLoading("文件上传中...0%")

        mDataUtil.setOnUpLoadListener(UploadingFileListener(loadingPopup, this))
        // Uploads into the current directoryId under the document_cloud bus type, using the last
        // path segment as the file name.
        mDataUtil.startfileupload(filePath, File(filePath).name, directoryId, "document_cloud", context)
    }

    //文件夹创建
    private fun addDirectory(folderName: String) {
        // Creates folderName inside the current directoryId; AddDirectoryCallback receives the
        // reply.
        EasyHttp.post(CloudInterface.addDirectory.PATH).json("busType", "document_cloud")
                .json(CloudInterface.addDirectory.directoryId, directoryId)
                .json(CloudInterface.addDirectory.directoryName, folderName)
                .execute(AddDirectoryCallback(this@FolderFragment, requireActivity()))
    }

    //删除选中的文件
    private fun remove(dtoFile: CloudFile.DTOFile) {
        // Deletes one item from an item menu. A folder's directoryId goes into directoryIds and a
        // file's fileId into fileIds, so one request type covers both kinds.
        var select = arrayListOf<CloudFile.DTOFile>()
        select.add(dtoFile)

        if (select.isEmpty()) {
            Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
            return
        }

        var clounRemoveRequest = ClounRemoveRequest()
        clounRemoveRequest.directoryIds = arrayListOf()
        clounRemoveRequest.fileIds = arrayListOf()
        for (o in select) {
            if (o.isFolder) {
                clounRemoveRequest.directoryIds.add(o.directoryId.toString())
            } else {
                clounRemoveRequest.fileIds?.add(o.fileId.toString())
            }
        }

        var fileName: String? = null

        val first = select.first()
        fileName = if (first.isFolder) {
            first.directoryName
        } else {
            first.fileName
        }

        // The confirmation shows the item's name. The request is posted only on confirm: busType
        // is set then, and the whole request is serialized by Gson as the JSON body.
        val builder = XPopup.Builder(context)
                .setPopupCallback(RemovePopCallback())

        builder.asConfirm("确认删除?", fileName) {

            clounRemoveRequest.busType = "document_cloud"

            EasyHttp.post(CloudInterface.delFile.PATH)
                    .upJson(Gson().toJson(clounRemoveRequest))
                    .execute(RemoveDeleteCallback(this@FolderFragment, requireActivity()))
        }.show()


    }

    //删除选中的文件
    private fun remove() {


        // Bottom-bar delete of every selected item, with folders and files mixed in one request.
        // The confirmation shows only the first item's name, even when several items are selected.
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }

        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter != null && adapter is FolderAdapterCallback<*>) {
            val folderAdapterCallback = adapter as FolderAdapterCallback<*>
            val select = folderAdapterCallback.getSelect()
            if (select.isEmpty()) {
                Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
                return
            }
            var clounRemoveRequest = ClounRemoveRequest()
            clounRemoveRequest.directoryIds = arrayListOf()
            clounRemoveRequest.fileIds = arrayListOf()
            for (o in select) {
                // Selected entries that are not CloudFile.DTOFile are skipped.
                if (o is CloudFile.DTOFile) {
                    if (o.isFolder) {
                        clounRemoveRequest.directoryIds.add(o.directoryId.toString())

                    } else {
                        clounRemoveRequest.fileIds?.add(o.fileId.toString())
                    }
                }
            }

            var fileName: String? = null

            val first = select.first()
            if (first is CloudFile.DTOFile) {
                if (first.isFolder) {
                    fileName = first.directoryName
                } else {
                    fileName = first.fileName
                }
            }



            // RemoveNestedPopCallback and RemoveNestedDeleteCallback are used here in place of the
            // single-item callbacks of remove(dtoFile).
            val builder = XPopup.Builder(context)
                    .setPopupCallback(RemoveNestedPopCallback())

            builder.asConfirm("确认删除?", fileName) {

                clounRemoveRequest.busType = "document_cloud"

                EasyHttp.post(CloudInterface.delFile.PATH)
                        .upJson(Gson().toJson(clounRemoveRequest))
                        .execute(RemoveNestedDeleteCallback(this@FolderFragment, requireActivity()))
            }.show()


        }
    }


    //移动文件
    private fun move(dtoFile: CloudFile.DTOFile) {
        // Moves one item. Its id goes into a MoveFileRequest that ShareFolderMoveActivity receives
        // as a serializable extra under the key MoveFileRequest; the list reloads in onResume on
        // return.
        var select = arrayListOf<CloudFile.DTOFile>()
        select.add(dtoFile)
        if (select.isEmpty()) {
            Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
            return
        }

        var moveFileRequest = MoveFileRequest()
        moveFileRequest.directoryIds = arrayListOf()
        moveFileRequest.fileIds = arrayListOf()
        for (o in select) {
            if (o.isFolder) {
                moveFileRequest.directoryIds.add(o.directoryId.toString())
            } else {
                moveFileRequest.fileIds?.add(o.fileId.toString())
            }
        }
        val intent = Intent(context, ShareFolderMoveActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("MoveFileRequest", moveFileRequest)
        intent.putExtras(bundle)
        startActivity(intent)


    }

    /**
     * Bottom-bar move of every selected item, with the request built the same way as in
     * move(dtoFile).
     */
    private fun move() {

        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }

        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter != null && adapter is FolderAdapterCallback<*>) {
            val folderAdapterCallback = adapter as FolderAdapterCallback<*>
            val select = folderAdapterCallback.getSelect()
            if (select.isEmpty()) {
                Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
                return
            }
            var moveFileRequest = MoveFileRequest()
            moveFileRequest.directoryIds = arrayListOf()
            moveFileRequest.fileIds = arrayListOf()
            for (o in select) {
                if (o is CloudFile.DTOFile) {
                    if (o.isFolder) {
                        moveFileRequest.directoryIds.add(o.directoryId.toString())
                    } else {
                        moveFileRequest.fileIds?.add(o.fileId.toString())
                    }
                }
            }
            val intent = Intent(context, ShareFolderMoveActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("MoveFileRequest", moveFileRequest)
            intent.putExtras(bundle)
            startActivity(intent)
            // After the launch, the selection is cleared and a ShareFolderActivity host is
            // notified with folderSelectChange(false).
            cancelSelect()
            if (activity is ShareFolderActivity) {
                (activity as ShareFolderActivity).folderSelectChange(false)
            }

        }
    }


    /**
     * 分享接口
     */
    private fun share(shareEnum: ShareEnum) {
        // Shares the current selection. If any selected item is a folder, the whole share is
        // refused with a toast, so only lists of files reach share(shareEnum, list).
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)==null){
            return
        }

        val adapter = requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter
        if (adapter != null && adapter is FolderAdapterCallback<*>) {
            val folderAdapterCallback = adapter as FolderAdapterCallback<*>
            val select = folderAdapterCallback.getSelect()
            if (select.isEmpty()) {
                Toast.makeText(context, "未选择文件", Toast.LENGTH_SHORT).show()
                return
            }
            for (o in select) {
                if (o is CloudFile.DTOFile) {
                    WJLogUitl.d(o.isFolder.toString())
                    if (o.isFolder) {
                        Toast.makeText(context, "文件夹不支持分享", Toast.LENGTH_SHORT).show()
                        return
                    }

                }
            }
            val list: ArrayList<CloudFile.DTOFile> = select as ArrayList<CloudFile.DTOFile>

            share(shareEnum, list)
        }
    }


    /***
     * 分享选中的文件
     */
    private fun share(shareEnum: ShareEnum, welfareBeans: ArrayList<CloudFile.DTOFile>?) {
        // The first file's name becomes the share title and the app name the heading. The link
        // lists every file id followed by a comma, plus an sl parameter holding the Base64 of an
        // expiry time in milliseconds.
        val title: String = welfareBeans?.get(0)?.fileName.toString()
        val appName: String = resources.getString(R.string.app_name)
        // Example: ids 11 and 12 first build fileIds=11,12,&sl= followed by the code. Replacing ,&
        // with & drops the trailing comma, giving fileIds=11,12&sl= followed by the code.
        var url: String = EasyHttp.getBaseUrl() + "/business/shareFolder.html?fileIds="
        val stringBuffer: StringBuffer = StringBuffer(url)
        if (welfareBeans != null) {
            for (welfareBean in welfareBeans) {
                val id = welfareBean.fileId
                stringBuffer.append(id)
                stringBuffer.append(",")
            }
        }

        stringBuffer.append("&sl=")
        // 链接有效期为七天
        var deadline: String = (System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7).toString()
        // The offset 1000 * 60 * 60 * 24 * 7 equals 604,800,000 ms, which fits in Int before it is
        // added to the Long clock. The decimal text of that sum is what gets encoded.
        val encode: String = Base64.encode(deadline.toByteArray())
        stringBuffer.append(encode)
        url = stringBuffer.toString().replace(",&", "&")

        // Every channel gets the same url. WeiXin and WxPyq go through WXAPI as chat or timeline
        // with the app icon, and DD goes through DDUtil. WeiBo goes through WbUtils with the url
        // passed twice, and More opens the system chooser with the title and url as plain text.
        when (shareEnum) {
            ShareEnum.WeiXin -> WXAPI.webWx(url, appName, title, AppConstant.getIconRes())
            ShareEnum.WxPyq -> WXAPI.webTimeline(url, appName, title, AppConstant.getIconRes())
            ShareEnum.DD -> {
                context?.let { DDUtil(it).share(it, url, appName, title) }
            }
            ShareEnum.WeiBo -> WbUtils().share(activity as Activity?, url, url)
            ShareEnum.More -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, "$title $url")
                startActivity(Intent.createChooser(intent, appName))
            }
        }

    }


}
