/*
 * Lists finished downloads: reads the finished Progress records from OkGo's DownloadManager on an
 * io thread and hands them to the adapter on the main thread. The list is loaded once, when the
 * view is created, and nothing here refreshes it later. Rows are spaced 10dp apart, with the same
 * 10dp gap above the first row.
 */
package com.business.opportunities.activity.cloud.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.cloud.adapter.DownloadFinishListAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadFinishListFragment extends Fragment {

    private static final String TAG = "DownloadListFragment";
    private RecyclerView mRecyclerView;
    View mInflate;
    private DownloadFinishListAdapter mDownloadListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mInflate = inflater.inflate(R.layout.fragment_cloud_download_finish_list, container, false);
        return mInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mDownloadListAdapter = new DownloadFinishListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Converts 10dp to pixels for the current screen density.
                        int margin = PUtil.dip2px(getActivity(),10);
                        // Only the first row gets a top gap, so the list starts 10dp from the top
                        // without doubling the gap between rows.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = margin;
                        }

                        // Every row, including the last, gets a 10dp gap below it.
                        outRect.bottom = margin;
                    }
                }
        );
        mRecyclerView.setAdapter(mDownloadListAdapter);

        getData();
    }

    private void getData() {

        // The string is only a seed value to start the chain; the mapping function ignores it.
        Observable.just("1").map(new Function<String, List<Progress>>() {
            @Override
            public List<Progress> apply(String o) throws Exception {
                // Runs on the io scheduler, so the database read stays off the main thread.
                return DownloadManager.getInstance().getFinished();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Progress>>() {
            @Override
            public void accept(List<Progress> progresses) throws Exception {
                // Delivered on the main thread, where the adapter and RecyclerView may be touched.
                mDownloadListAdapter.setList(progresses);
                mDownloadListAdapter.notifyDataSetChanged();
            }
        });
    }


}
