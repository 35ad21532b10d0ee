/*
 * Shows the user's collected courseware in a RecyclerView, with an image shown in place of an
 * empty list. onCreateView binds the views and sets a new CollectCourseAdapter. Each onResume
 * fetches the courseware list through an ExSimpleCallBack built with the hosting activity, and the
 * success callback updates the adapter and shows or hides the image. onDestroyView unbinds, which
 * nulls the view fields that the callback checks.
 */
package com.business.opportunities.employees.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CollectCourseWareListEntity;
import com.business.opportunities.employees.ui.adapter.CollectCourseAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class CollectWareFragment extends Fragment {

    @BindView(R.id.Rv_ware)
    RecyclerView mRvWare;
    /**
     * Set in onCreateView and released in onDestroyView; after that, mRvWare and mIvNoContent are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;

    private CollectCourseAdapter collectCourseAdapter;

    public static CollectWareFragment newInstance() {
        Bundle args = new Bundle();
        CollectWareFragment fragment = new CollectWareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collect_ware, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        collectCourseAdapter = new CollectCourseAdapter(getActivity());
        mRvWare.setAdapter(collectCourseAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches again, so the list reloads each time the screen comes back.
        getCollectCourseWareList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseWareList")
                .execute(new ExSimpleCallBack<CollectCourseWareListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged with their code; the screen keeps its earlier
                        // contents.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CollectCourseWareListEntity response) {
                        LLog.w("response: " + response);
                        // The null check on mIvNoContent stops an update after onDestroyView has
                        // unbound the views; a null response or null data also leaves the screen
                        // as it was.
                        if (response != null && response.getData() != null && mIvNoContent != null) {
                            // An empty list reveals the image and clears whatever the adapter
                            // showed before.
                            if (response.getData().size() == 0) {
                                mIvNoContent.setVisibility(View.VISIBLE);
                                collectCourseAdapter.setData(response.getData());
                            } else {
                                mIvNoContent.setVisibility(View.GONE);
                                collectCourseAdapter.setData(response.getData());
                            }
                        }
                    }
                });
    }


}
