/*
 * Shows the folders and files of one cloud directory in a RecyclerView, as a 4-column grid or a
 * list, and asks the host ShareFolderMoveActivity to open a tapped folder. onViewCreated reads the
 * directory, file type and layout from the arguments, attaches an adapter and SpringView pull
 * listeners in findView, then loads page 1 with getFolders. Pulling down reruns getFolders, which
 * replaces the rows, and pulling up runs loadMore, which appends the next page. Both callbacks
 * write into whatever adapter is attached to Rv_floder_fragment and copy its full contents into
 * listFile.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.activity.ShareFolderMoveActivity
import com.business.opportunities.activity.share.folder.adapter.ShareFolderGridAdapter
import com.business.opportunities.activity.share.folder.adapter.ShareFolderListAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.entity.CloudFile
import com.business.opportunities.setting.CloudInterface
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.wj.uikit.adapter.OnItemClickListener
import com.zhouyou.http.EasyHttp

class FolderMoveFragment : Fragment() {
    /**
     * Mirror of the attached adapter's rows after each load, handed as mDatas to any adapter built
     * later by listAdapter or gridAdapter so that the rows carry over.
     */
    var listFile: List<CloudFile.DTOFile>?=null
    /**
     * 1 selects the grid layout in findView; any other value selects the list.
     */
    var  sortType: Int =0
    var directoryId: String = "0"
    /**
     * Reset to 1 by getFolders and raised by one only after a loadMore response arrives. Example:
     * after a refresh it is 1, the next load asks for page 2, and on success it becomes 2.
     */
    var currentPage: Int? = 1//当前第几页
    var pageSize: Int? = 50//默认一页多少条
    var fileType=""
    /**
     * Taps on non-folder items are ignored, and folder taps do nothing unless the host activity is
     * ShareFolderMoveActivity.
     */
    var onItemClickListener = OnItemClickListener<CloudFile.DTOFile> { item, position ->
        val rActivity = activity
        if (item.isFolder) {
            //内部文件夹
            if (rActivity is ShareFolderMoveActivity) {
                // The id is passed as a string to match the directoryId string this fragment reads
                // from its arguments.
                rActivity.newFramgnet(item.directoryId.toString(), item.directoryName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_floder_move, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before findView, which picks the layout from sortType.
        directoryId = arguments?.getString("directoryId", "").toString()
        fileType = arguments?.getString("fileType", "").toString()
        sortType= arguments?.getInt("sortType", 1)!!
        // findView must come first because the getFolders callback only fills an adapter that is
        // already attached, and drops the response otherwise.
        findView()
        getFolders()
    }
    fun getFolders(){
        currentPage=1
        // Each query sends busType document_cloud, the directory, the file type,
        // withDirectory=true, the page and the page size, so the response carries both
        // directoryList and fileList.
        EasyHttp.get(CloudInterface.getFiles.PATH)
            .params("busType", "document_cloud")
            .params(CloudInterface.getFiles.directoryId, directoryId)
            .params(CloudInterface.getFiles.fileType, fileType)
            .params(CloudInterface.getFiles.withDirectory, "true")
            .params(CloudInterface.getFiles.currentPage, currentPage.toString())
            .params(CloudInterface.getFiles.pageSize, pageSize.toString())
            .execute(object : ExSimpleCallBack<CloudFile>(activity) {

                override fun onSuccess(t: CloudFile?) {

                    // A response that arrives after the view is gone is discarded.
                    if (view?.findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment) == null) return
                    val mDataAdapter =
                        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
                    val mData = t?.data?.fileList
                    val allData = mDataAdapter?.adapter
                    if (allData != null) {
                        if (allData is ShareFolderGridAdapter) {
                            // setData replaces the rows with the directories, then addData appends
                            // the files, so folders always come before files. Example: 2 folders
                            // and 3 files give 5 rows, with indices 0 and 1 being the folders.
                            allData.setData(t?.data?.directoryList as List<CloudFile.DTOFile>?)
                            allData.addData(mData as List<CloudFile.DTOFile>?)
                            listFile = allData.getAllData()
                        } else if (allData is ShareFolderListAdapter) {
                            allData.setData(t?.data?.directoryList as List<CloudFile.DTOFile>?)
                            allData.addData(mData as List<CloudFile.DTOFile>?)
                            listFile = allData.getAllData()
                        }
                        allData?.notifyDataSetChanged()

                        // Stops the SpringView header or footer animation whichever triggered the
                        // load.
                        requireView().findViewById<SpringView>(R.id.spring_view)
                            .onFinishFreshAndLoad()
                        // The empty-state layout is shown only when the refreshed adapter holds
                        // zero rows.
                        if (allData!!.itemCount == 0) {
                            requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility =
                                View.GONE
                        }
                    }
                }
            })
    }
    /**
     * This fetches the page after the one held in currentPage, and advances it once that page arrives.
     */
    private fun loadMore() {
        EasyHttp.get(CloudInterface.getFiles.PATH)
            .params("busType", "document_cloud")
            .params(CloudInterface.getFiles.directoryId, directoryId)
            .params(CloudInterface.getFiles.fileType, fileType)
            .params(CloudInterface.getFiles.withDirectory, "true")
            .params(CloudInterface.getFiles.currentPage, currentPage?.plus(1).toString())
            .params(CloudInterface.getFiles.pageSize, pageSize.toString())
            .execute(object : ExSimpleCallBack<CloudFile>(activity) {

                override fun onSuccess(t: CloudFile?) {

                    // An early return here also skips the increment, so the same page will be
                    // requested again.
                    if (view?.findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment) == null) return
                    currentPage = currentPage?.plus(1)
                    val mDataAdapter =
                        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
                    val mData = t?.data?.fileList
                    val allData = mDataAdapter?.adapter
                    if (allData != null) {
                        if (allData is ShareFolderGridAdapter) {
                            // Both lists are appended rather than set, so a page's folders land
                            // after the rows already shown. The empty-state layout is not touched
                            // on this path.
                            allData.addData(t?.data?.directoryList as List<CloudFile.DTOFile>?)
                            allData.addData(mData as List<CloudFile.DTOFile>?)
                            listFile = allData.getAllData()
                        } else if (allData is ShareFolderListAdapter) {
                            allData.addData(t?.data?.directoryList as List<CloudFile.DTOFile>?)
                            allData.addData(mData as List<CloudFile.DTOFile>?)
                            listFile = allData.getAllData()
                        }
                        allData?.notifyDataSetChanged()

                        requireView().findViewById<SpringView>(R.id.spring_view)
                            .onFinishFreshAndLoad()

                    }
                }
            })
    }

    /**
     * 初始化控件
     */
    private fun findView() {
        //-------------------数据展示--------------------------------------
        if (sortType == 1) {//网格展示
            // Only one adapter type is attached at a time, and the getFolders and loadMore
            // callbacks branch on that type.
            gridAdapter()
        } else {//列表展示
            listAdapter()
        }
        //------------------刷新查询模块-----------------------------------
        requireView().findViewById<SpringView>(R.id.spring_view)
            .setHeader(DefaultHeader(getContext()))
        // Header and footer must both be set for pull-down refresh and pull-up load to show their
        // indicators.
        requireView().findViewById<SpringView>(R.id.spring_view)
            .setFooter(DefaultFooter(getContext()))
        requireView().findViewById<SpringView>(R.id.spring_view)
            .setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    //下拉刷新
                    getFolders()
                }

                override fun onLoadmore() {
                    //上拉加载更多
                    loadMore()
                }
            })
    }

    /**
     * 列表适配器
     */
    fun listAdapter() {
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment) == null) return
        // If a list adapter is already attached, nothing is rebuilt, so its rows and listener stay
        // as they are.
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter != null && requireView().findViewById<EmptyRecyclerView>(
                R.id.Rv_floder_fragment
            ).adapter is ShareFolderListAdapter
        ) {
            //当前如果已经显示为列表显示，那么不在重复设置
            return
        }
        // A vertical LinearLayoutManager gives one item per row.
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            .setLayoutManager(layoutManager)

        val ShareFolderGridAdapter = ShareFolderListAdapter()
        ShareFolderGridAdapter.onItemClickListener = onItemClickListener
        // Seeds the new adapter with the rows already loaded, which may still be null before the
        // first response.
        ShareFolderGridAdapter.mDatas = listFile
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            .setAdapter(ShareFolderGridAdapter)
    }

    /**
     * 默认网格展示
     */
    fun gridAdapter() {
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment) == null) return
        // Same guard as in listAdapter, but for the grid adapter type.
        if (requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment).adapter != null && requireView().findViewById<EmptyRecyclerView>(
                R.id.Rv_floder_fragment
            ).adapter is ShareFolderGridAdapter
        ) {
            //当前如果已经显示为网格显示，那么不在重复设置
            return
        }
        //-------------------数据展示--------------------------------------
        val layoutManager = GridLayoutManager(context, 4)
        // GridLayoutManager with a span count of 4 places four items in each row.
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            .setLayoutManager(layoutManager)

        val ShareFolderGridAdapter = ShareFolderGridAdapter()
        ShareFolderGridAdapter.onItemClickListener = onItemClickListener
        // As in listAdapter, the grid starts from the rows in listFile instead of an empty list.
        ShareFolderGridAdapter.mDatas = listFile
        requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            .setAdapter(ShareFolderGridAdapter)
    }


}
