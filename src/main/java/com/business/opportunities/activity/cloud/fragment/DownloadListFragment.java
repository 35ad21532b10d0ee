/*
 * Shows unfinished downloads from DownloadManager and a header that counts the OkDownload tasks
 * whose status is LOADING. A Handler redraws that count every 500 ms by re-posting itself, and
 * onDestroyView and onDestroy stop and drop it. The unfinished list itself is loaded once, off the
 * main thread, when the view is created. Tapping the control label pauses every task OkDownload
 * holds.
 */
package com.business.opportunities.activity.cloud.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.cloud.adapter.DownloadListAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadListFragment extends Fragment implements View.OnClickListener {

    private TextView mTv_download_number;
    private TextView mTv_download_control;
    private RecyclerView mRecyclerView;
    View mInflate;
    private DownloadListAdapter mDownloadListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mInflate = inflater.inflate(R.layout.fragment_cloud_download_list, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {

        mTv_download_control = mInflate.findViewById(R.id.tv_download_control);
        mTv_download_number = mInflate.findViewById(R.id.tv_download_number);

        mTv_download_control.setOnClickListener(this);

        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mDownloadListAdapter = new DownloadListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // Each row gets a 10dp gap below it; unlike the finished list, there is no
                        // extra gap above the first row.
                        outRect.bottom = PUtil.dip2px(getActivity(), 10);
                    }
                }
        );
        mRecyclerView.setAdapter(mDownloadListAdapter);

        getData();

        // Draws the count right away instead of waiting for the first 500 ms tick.
        setDownLoadNumber();
        createHandler();
        // Starts the refresh loop; createHandler must run first, since mHandler is used here.
        mHandler.sendEmptyMessageDelayed(DOWNLOAD_NUMBER, 500);
    }

    private Handler mHandler;
    /**
     * Message code used to start the loop and to remove it again on teardown.
     */
    private int DOWNLOAD_NUMBER = 1001;

    private void createHandler() {
        // Reuses a live handler; the teardown methods set it to null so a rebuilt view creates a
        // new one.
        if (mHandler == null) {


            mHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    setDownLoadNumber();
                    // Each message schedules the next one, which keeps the count refreshing until
                    // the messages are removed.
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_NUMBER, 500);
                }
            };
        }
    }

    private void setDownLoadNumber() {


        // Counts over every task in OkDownload's shared map, not only the rows shown in this list.
        Iterator<Map.Entry<String, DownloadTask>> iterator = OkDownload.getInstance().getTaskMap().entrySet().iterator();

        int count = 0;
        while (iterator.hasNext()) {
            // 统计正在下载的任务
            Map.Entry<String, DownloadTask> next = iterator.next();
            // Only LOADING counts: with three tasks where one is paused, the header reads 正在下载(2).
            if (next.getValue().progress.status == com.lzy.okgo.model.Progress.LOADING) {
                count++;
            }
        }

        // Guards against the label not being bound yet.
        if (mTv_download_number != null) {
            mTv_download_number.setText(String.format("正在下载(%s)", count));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            // Clearing every pending message stops the refresh loop; setting the field to null
            // lets createHandler build a new handler when the view is recreated.
            mHandler.removeMessages(DOWNLOAD_NUMBER);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mHandler != null) {
            // Same teardown as onDestroy, so the loop stops as soon as the view goes away, even if
            // the fragment itself is kept.
            mHandler.removeMessages(DOWNLOAD_NUMBER);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void getData() {


        Observable.just("1").map(new Function<String, List<Progress>>() {
            @Override
            public List<Progress> apply(String o) throws Exception {
                // Reads unfinished download records on the io thread; the result is applied on the
                // main thread below.
                return DownloadManager.getInstance().getDownloading();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Progress>>() {
            @Override
            public void accept(List<Progress> progresses) throws Exception {
                mDownloadListAdapter.setList(progresses);
                mDownloadListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.tv_download_control:

                // Pauses every task OkDownload holds; the header count shows the change on the
                // next 500 ms tick.
                OkDownload.getInstance().pauseAll();
                break;
        }
    }
}
