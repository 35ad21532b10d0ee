/*
 * Shows one cloud directory's folders and files in a paged list, fetched from the getFiles
 * endpoint 30 items per page, with folders placed before files. directoryId and orderType come
 * from the fragment arguments. The adapter's load-more callback raises currentPage, onRefresh
 * resets it to 1, and a failed request steps it back. Selection changes from the adapter and
 * folder taps go to the host activity when it implements OnSelectListener or
 * OnToNextFolderListener, and the activity can drive select-all through onSelectAll. mObjectList
 * keeps the adapter's rows so a rebuilt view can show them again without refetching.
 */
package com.business.opportunities.activity.cloud.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.CloudFileAdapter;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.interfaces.OnCloudRefreshListener;
import com.business.opportunities.activity.cloud.interfaces.OnSelectAllListener;
import com.business.opportunities.activity.cloud.interfaces.OnSelectListener;
import com.business.opportunities.activity.cloud.interfaces.OnToNextFolderListener;
import com.business.opportunities.activity.cloud.pop.SortSelectPop;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.setting.CloudInterface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class CloudFragment extends Fragment implements OnCloudRefreshListener, OnSelectListener, OnSelectAllListener {

    private static final String TAG = "CloudFragment";
    private RecyclerView mRecyclerView;
    private CloudFileAdapter mCloudFileAdapter;

    private View mInflate;
    private String directoryId;
    /**
     * One-based page number sent with each request.
     */
    public int currentPage = 1;
    /**
     * Copy of the adapter's rows after each applied page, used to refill the list when the view is
     * rebuilt.
     */
    private List<CloudFile.DTOFile> mObjectList;
    /**
     * Latest response; its total stops load-more once everything is shown.
     */
    CloudFile mCloudFile;
    /**
     * Survives view recreation within this fragment instance, so only the first onViewCreated
     * fetches from the server.
     */
    private boolean isCreate = false;
    /**
     * Sort code sent as orderType; replaced by the orderType argument in onViewCreated and by
     * onRefresh.
     */
    private String orderType = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.fragment_cloud_file, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments must be set, since it is read without a null check.
        directoryId = getArguments().getString("directoryId");
        orderType = getArguments().getString("orderType");
        initView();
        if (!isCreate) {
            isCreate = true;
            getData();
        } else {
            // initView has just built a fresh adapter, so it must be refilled from mObjectList.
            mCloudFileAdapter.setData(mObjectList);
            mCloudFileAdapter.notifyDataSetChanged();
        }
        List<CloudFile.DTOFile> objects = new ArrayList<>();

    }

    private void initView() {

        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mCloudFileAdapter = new CloudFileAdapter();
        mCloudFileAdapter.setOnSelectListener(this);
        mCloudFileAdapter.setDirectoryListDTOOnItemClickListener(new OnItemClickListener<CloudFile.DTOFile>() {
            @Override
            public void itemClick(CloudFile.DTOFile data, int position) {
                // Tapping a folder clears any selection and reports an empty selection to the
                // activity before asking it to open that folder.
                mCloudFileAdapter.setAllSelect(false);
                mCloudFileAdapter.notifyDataSetChanged();
                onSelect(null, null, 0, true);

                if (getActivity() instanceof OnToNextFolderListener) {
                    ((OnToNextFolderListener) getActivity()).onNextFolder(data.getDirectoryName(), String.valueOf(data.getDirectoryId()));
                }
            }
        });

        mCloudFileAdapter.setOnLoadMoreListener(new CloudFileAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {

                // Stops paging once the adapter holds the server's total. Example with 30 rows
                // shown and total 45: 30 < 45, so page 2 is requested; after it 45 rows are shown
                // and this returns.
                if (mCloudFile != null) {
                    if (mCloudFile.getData().getTotal() <= mCloudFileAdapter.getItemCount()) {
                        return;
                    }
                }
                // The page is advanced before the request; onError steps it back so the next
                // load-more asks for the same page.
                currentPage++;
                getData();
            }
        });
        mRecyclerView.setAdapter(mCloudFileAdapter);

    }


    public void getData() {
        // For page 2 this sends directoryId, withDirectory=true, currentPage=2, pageSize=30 and
        // the current orderType.
        GetRequest post = EasyHttp.get(CloudInterface.getFiles.PATH)
                .params(CloudInterface.getFiles.directoryId, this.directoryId)
                .params(CloudInterface.getFiles.withDirectory, "true")
                .params(CloudInterface.getFiles.currentPage, "" + currentPage)
                .params(CloudInterface.getFiles.pageSize, "30")
                .params(CloudInterface.getFiles.orderType, this.orderType);

        post.execute(new ExSimpleCallBack<CloudFile>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                Log.i(TAG, "onError: " + e.getMessage());
                // On a failed page-1 refresh this leaves currentPage at 0, which the currentPage
                // <= 1 check below still treats as a first page.
                currentPage--;
            }

            @Override
            public void onSuccess(CloudFile cloudFile) {
                mCloudFile = cloudFile;
                List<CloudFile.DataDTO.DirectoryListDTO> DirectoryList = cloudFile.getData().getDirectoryList();
                List<CloudFile.DataDTO.FileListDTO> fileList = cloudFile.getData().getFileList();

                // An empty later page changes nothing on screen, and loadFinish is not called for it.
                if (currentPage > 1 && (DirectoryList == null || DirectoryList.size() == 0) && fileList.size() == 0)
                    return;

                List<CloudFile.DTOFile> objects = new ArrayList<>();

                if (DirectoryList != null) {
                    // Folders are flagged so the adapter can tell them apart from files in the
                    // mixed DTOFile list.
                    for (CloudFile.DataDTO.DirectoryListDTO directoryListDTO : DirectoryList) {
                        directoryListDTO.isFolder = true;
                    }
                    objects.addAll(DirectoryList);
                }

                if (fileList != null) {
                    objects.addAll(fileList);
                }

                // The first page replaces the rows and resets the activity's selection state,
                // passing the negation of the adapter's crtSelect flag; later pages are appended.
                if (currentPage <= 1) {
                    onSelect(null, null, 0, !mCloudFileAdapter.getCrtSelect());
                    mCloudFileAdapter.setData(objects);
                } else {
                    mCloudFileAdapter.addData(objects);
                }

                mCloudFileAdapter.notifyDataSetChanged();

                mCloudFileAdapter.loadFinish();

                mObjectList = mCloudFileAdapter.getData();
            }
        });

    }


    @Override
    public void onRefresh(SortSelectPop.SortSelectBean sortSelectBean) {
        // Page 1 makes onSuccess replace the rows instead of appending; a null bean keeps the
        // current sort.
        currentPage = 1;
        if (sortSelectBean != null) {
            orderType = sortSelectBean.getOrderType();
        }
        getData();
    }

    @Override
    public void onSelect(List<CloudFile.DTOFile> select, List<CloudFile.DTOFile> unSelect, int selectCount, boolean crtSelect) {
        FragmentActivity mActivity = getActivity();
        // Selection is forwarded only when the host activity implements OnSelectListener.
        if (mActivity instanceof OnSelectListener) {
            ((OnSelectListener) mActivity).onSelect(select, unSelect, selectCount, crtSelect);
        }
    }

    @Override
    public void onSelectAll(boolean isAll) {
        // The adapter exists only after onViewCreated, so an earlier call does nothing.
        if (mCloudFileAdapter != null) {
            mCloudFileAdapter.setAllSelect(isAll);
            mCloudFileAdapter.notifyDataSetChanged();
        }
    }


}
