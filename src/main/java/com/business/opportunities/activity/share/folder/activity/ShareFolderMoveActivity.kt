/*
 * Lets the user pick a destination folder for a pending move of files and folders, and can create
 * a new folder there. A horizontal breadcrumb adapter and the fragment back stack stay in step:
 * newFramgnet pushes one FolderMoveFragment and one FolderNavBean together, and both back paths
 * pop them together. move and addDirectory both take the last breadcrumb entry as the current
 * folder. The request arrives in the intent extras, and a successful move clears it and closes the
 * screen.
 */
package com.business.opportunities.activity.share.folder.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.adapter.FolderNavigationAdapter
import com.business.opportunities.activity.share.folder.bean.FolderNavBean
import com.business.opportunities.activity.share.folder.fragment.FolderMoveFragment
import com.business.opportunities.activity.share.folder.pop.FolderEditPop
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.CodeResponse
import com.business.opportunities.entity.MoveFileRequest
import com.business.opportunities.setting.CloudInterface
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.wj.uikit.adapter.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShareFolderMoveActivity : BaseEyeActivity() {
    var mFolderNavigationAdapter: FolderNavigationAdapter? = null
    var moveFile: MoveFileRequest? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_folder_move)
        getData()
        initNav()
        // On restore the breadcrumb adapter is new and empty, so any restored back-stack entries
        // are popped inclusively; only the fresh first entry then matches the breadcrumb.
        if (savedInstanceState != null) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        newFramgnet("0", "全部")
    }

    fun getData() {
        moveFile = intent.extras?.get("MoveFileRequest") as MoveFileRequest?
        moveFile?.busType = "document_cloud"
        // Total number of selected files and folders; null when either list is missing
        val count = moveFile?.fileIds?.size?.let { size -> moveFile?.directoryIds?.size?.plus(size) }
        findViewById<TextView>(R.id.tv_confirm).text =
            "移动(" + count + ")"
        findViewById<TextView>(R.id.tv_create_folder).setOnClickListener {
            val folderEditPop = FolderEditPop(this@ShareFolderMoveActivity)
            folderEditPop.title = "新建文件夹"
            folderEditPop.content = ""
            XPopup.Builder(this@ShareFolderMoveActivity)
                .asCustom(folderEditPop)
            // An empty name shows a toast and leaves the popup open. Any other name starts the
            // request and closes the popup at once, without waiting for the server's answer.
            folderEditPop.submitClickListener = OnItemClickListener { content, _ ->
                if (content.length == 0) {
                    Toast.makeText(
                        this@ShareFolderMoveActivity,
                        "文件夾名称不能为空",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnItemClickListener
                }
                addDirectory(content)
                folderEditPop.dismiss()
            }
            folderEditPop.show()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { move() }
    }
    /*
    移动
     */
    fun move() {
        // After a successful move, moveFile is set to null, so any later confirm click stops here.
        if (moveFile == null) return
        // The last breadcrumb entry is the folder on screen, so its directoryId becomes the
        // destination.
        val bean: FolderNavBean? =
            mFolderNavigationAdapter?.allData?.let { it.get(it.size - 1) }
        moveFile?.targetDirectoryId = bean?.directoryId
        EasyHttp.post(CloudInterface.moveFile.PATH)
            .upJson(Gson().toJson(moveFile))
            .execute(object : ExSimpleCallBack<CodeResponse?>(this@ShareFolderMoveActivity) {
                override fun onError(e: ApiException) {
                    Toast.makeText(
                        this@ShareFolderMoveActivity,
                        "移动文件失败" + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onSuccess(t: CodeResponse?) {
                    // The success field is compared as the string "true"; a refused move keeps
                    // the request so that it can be confirmed again.
                    if (t?.success != "true") {
                        Toast.makeText(
                            this@ShareFolderMoveActivity,
                            "移动文件失败" + t?.message,
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    moveFile = null
                    findViewById<TextView>(R.id.tv_confirm).text = "移动"
                    Toast.makeText(
                        this@ShareFolderMoveActivity,
                        "移动文件成功",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            })
    }

    /**
     * 新建文件夹
     */
    fun addDirectory(string: String) {
        // The breadcrumb entry is taken before the request is sent. The refresh on success
        // therefore reloads the folder where the new one was created, even if the user has moved
        // on since.
        val bean: FolderNavBean? =
            mFolderNavigationAdapter?.allData?.let { it.get(it.size - 1) }
        EasyHttp.post(CloudInterface.addDirectory.PATH)
            .json("busType", "document_cloud")
            .json(CloudInterface.addDirectory.directoryId, bean?.directoryId)
            .json(CloudInterface.addDirectory.directoryName, string)
            .execute(object : ExSimpleCallBack<CodeResponse?>(this@ShareFolderMoveActivity) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Toast.makeText(
                        this@ShareFolderMoveActivity,
                        "新建文件夹失败" + e?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onSuccess(t: CodeResponse?) {
                    if (t?.success != "true") {
                        Toast.makeText(
                            this@ShareFolderMoveActivity,
                            "新建文件夹失败" + t?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    Toast.makeText(
                        this@ShareFolderMoveActivity,
                        "新建文件夹成功",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Reloads that fragment's list so the new folder shows up in it.
                    if (bean?.fragment is FolderMoveFragment) {
                        (bean.fragment as FolderMoveFragment).getFolders()
                    }
                }
            })
    }

    /**
     * Pushes one folder level. The directoryId serves as the fragment tag and as the back-stack
     * name, which is what lets backTask(name) pop back to this level.
     */
    fun newFramgnet(directoryId: String?, name: String?) {
        val fragmentTransaction: FragmentTransaction =
            getSupportFragmentManager().beginTransaction()
        val fragment: FolderMoveFragment = FolderMoveFragment()
        val bundle: Bundle = Bundle()
        bundle.putString("directoryId", directoryId)
        fragment.setArguments(bundle)
        fragmentTransaction.replace(R.id.fl_folder, fragment, directoryId)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.addToBackStack(directoryId)
        fragmentTransaction.commit()
        // The breadcrumb entry holds the fragment, so addDirectory can refresh it later.
        mFolderNavigationAdapter?.addData(FolderNavBean(directoryId, name, fragment))
        mFolderNavigationAdapter?.notifyDataSetChanged()
    }

    private fun initNav() {
        mFolderNavigationAdapter = FolderNavigationAdapter()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.Rv_folder_navigation).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.Rv_folder_navigation).setAdapter(mFolderNavigationAdapter)
        // Removes breadcrumb entries until the clicked one is last, then pops the back stack to
        // the entry of the same name. For example, with entries [0, A, B] and a click at position
        // 0, B and then A are removed, and the back stack returns to "0".
        mFolderNavigationAdapter?.itemClickListener = OnItemClickListener { bean, position ->
            while (!(mFolderNavigationAdapter != null && mFolderNavigationAdapter!!.itemCount - 1 == position))   //是否当前点击为最后一个
            {
                mFolderNavigationAdapter?.removeLast()
            }
            backTask(bean?.directoryId.toString())
            mFolderNavigationAdapter?.notifyDataSetChanged()
        }
    }

    private fun backTask(name: String) {
        // Flag 0 keeps the named entry and pops only the entries above it.
        supportFragmentManager.popBackStack(name, 0)
    }

    /**
     * super is not called, so back navigation always goes through backTask() and keeps the
     * breadcrumb in step.
     */
    override fun onBackPressed() {
        backTask()
    }

    private fun backTask() {
        // When only the first level is left, popping would empty the container, so the activity
        // finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            // Drops the breadcrumb entry that belonged to the popped fragment.
            mFolderNavigationAdapter?.removeLast()
            mFolderNavigationAdapter?.notifyDataSetChanged()
        }
    }
}
