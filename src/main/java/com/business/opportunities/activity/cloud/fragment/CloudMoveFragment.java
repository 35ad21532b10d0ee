/*
 * Lists a cloud directory's folders and files for the move flow with the same paging as the main
 * cloud list: 30 items per page from getFiles, folders placed before files. Selection and sort are
 * not handled here, and no orderType is sent. directoryId comes from the fragment arguments.
 * Load-more raises currentPage, a failed request steps it back, and onRefresh reloads from page 1.
 * Folder taps are passed to the host activity when it implements OnToNextFolderListener. The
 * loaded rows are kept in mObjectList so a rebuilt view shows them without a new request.
 */
package com.business.opportunities.activity.cloud.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.CloudFileMoveAdapter;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.interfaces.OnCloudRefreshListener;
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

public class CloudMoveFragment extends Fragment implements OnCloudRefreshListener {

    private static final String TAG = "CloudFragment";
    private RecyclerView mRecyclerView;
    private CloudFileMoveAdapter mCloudFileAdapter;

    private View mInflate;
    private String directoryId;
    /**
     * One-based page number sent with each request.
     */
    public int currentPage = 1;
    /**
     * Adapter rows after the last applied page, reused when the view is rebuilt.
     */
    private List<CloudFile.DTOFile> mObjectList;
    /**
     * Latest response; its total limits load-more.
     */
    CloudFile mCloudFile;
    /**
     * Stays true across view recreation, so only the first onViewCreated fetches.
     */
    private boolean isCreate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflate = inflater.inflate(R.layout.fragment_cloud_file, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        directoryId = getArguments().getString("directoryId");

        initView();

        if (!isCreate) {
            isCreate = true;
            getData();
        } else {
            // initView made a new adapter, so it is refilled from the kept rows.
            mCloudFileAdapter.setData(mObjectList);
            mCloudFileAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {

        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        mCloudFileAdapter = new CloudFileMoveAdapter();
        mCloudFileAdapter.setDirectoryListDTOOnItemClickListener(new OnItemClickListener<CloudFile.DTOFile>() {
            @Override
            public void itemClick(CloudFile.DTOFile data, int position) {
                // Only folders lead anywhere; the activity decides how to open the next level.
                if (getActivity() instanceof OnToNextFolderListener) {
                    ((OnToNextFolderListener) getActivity()).onNextFolder(data.getDirectoryName(), String.valueOf(data.getDirectoryId()));
                }
            }
        });

        mCloudFileAdapter.setOnLoadMoreListener(new CloudFileMoveAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // No further page is requested once the adapter holds at least the server's total,
                // e.g. total 30 after page 1 with 30 rows.
                if (mCloudFile != null) {
                    if (mCloudFile.getData().getTotal() <= mCloudFileAdapter.getItemCount()) {
                        return;
                    }
                }
                // Advanced before the request; onError undoes it so the same page is retried.
                currentPage++;
                getData();
            }
        });
        mRecyclerView.setAdapter(mCloudFileAdapter);


    }


    public void getData() {
        // Unlike the main list, no orderType is sent, so the server's default order applies.
        GetRequest post = EasyHttp.get(CloudInterface.getFiles.PATH)
                .params(CloudInterface.getFiles.directoryId, this.directoryId)
                .params(CloudInterface.getFiles.withDirectory, "true")
                .params(CloudInterface.getFiles.currentPage, "" + currentPage)
                .params(CloudInterface.getFiles.pageSize, "30");
        post.execute(new ExSimpleCallBack<CloudFile>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs here before the local logging.
                super.onError(e);
                Log.i(TAG, "onError: " + e.getMessage());
                // A failed first load leaves currentPage at 0, which later counts as a first page
                // because of the currentPage <= 1 check.
                currentPage--;
            }

            @Override
            public void onSuccess(CloudFile cloudFile) {
                mCloudFile = cloudFile;
                List<CloudFile.DataDTO.DirectoryListDTO> DirectoryList = cloudFile.getData().getDirectoryList();
                List<CloudFile.DataDTO.FileListDTO> fileList = cloudFile.getData().getFileList();

                // An empty later page leaves the current list as it is.
                if (currentPage > 1 && (DirectoryList == null || DirectoryList.size() == 0)
                        && (fileList == null || fileList.size() == 0))
                    return;

                List<CloudFile.DTOFile> objects = new ArrayList<>();

                if (DirectoryList != null) {
                    for (CloudFile.DataDTO.DirectoryListDTO directoryListDTO : DirectoryList) {
                        // Marks folders so the adapter can tell them from files in one mixed list.
                        directoryListDTO.isFolder = true;
                    }
                    objects.addAll(DirectoryList);
                }

                if (fileList != null) {
                    objects.addAll(fileList);
                }

                // Page 1 (or 0 after a failed first load) replaces the rows; any later page
                // appends.
                if (currentPage <= 1) {
                    mCloudFileAdapter.setData(objects);
                } else {
                    mCloudFileAdapter.addData(objects);
                }

                mCloudFileAdapter.notifyDataSetChanged();

                mCloudFileAdapter.loadFinish();

                // Kept so a rebuilt view can show the same rows.
                mObjectList = mCloudFileAdapter.getData();
            }
        });

    }


    @Override
    public void onRefresh(SortSelectPop.SortSelectBean sortSelectBean) {
        // The sort bean is ignored; the list is simply reloaded from page 1.
        currentPage = 1;
        getData();
    }


}
