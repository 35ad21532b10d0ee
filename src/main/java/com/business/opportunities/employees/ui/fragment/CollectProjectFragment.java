/*
 * Shows the user's collected courses in a RecyclerView, with an image that takes the list's place
 * when it is empty. onCreateView binds the views and attaches a new CollectProjectAdapter. Every
 * onResume sends a GET to the collected-course endpoint, and the success callback passes the
 * returned list to the adapter and shows or hides the image. onDestroyView unbinds, which nulls
 * the bound view fields, so a callback that arrives later checks them before it touches the UI.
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
import com.business.opportunities.employees.entity.CourseProjectEntity;
import com.business.opportunities.employees.ui.adapter.CollectProjectAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class CollectProjectFragment extends Fragment {

    @BindView(R.id.Rv_project)
    RecyclerView mRvProject;
    /**
     * Set in onCreateView and released in onDestroyView; from then on mRvProject and mIvNoContent
     * are null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;

    CollectProjectAdapter mCollectProjectAdapter;

    /**
     * The arguments bundle is empty, so the fragment takes no input values.
     */
    public static CollectProjectFragment newInstance() {
        Bundle args = new Bundle();
        CollectProjectFragment fragment = new CollectProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collect_project, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mCollectProjectAdapter = new CollectProjectAdapter(getActivity());
        mRvProject.setAdapter(mCollectProjectAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the list is fetched again each time
        // the screen comes back.
        getCollectCourseWareList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void getCollectCourseWareList() {
        EasyHttp.get("/api/course/getCollectCourseList")
                .execute(new SimpleCallBack<CourseProjectEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged with their error code; the list and the image
                        // keep whatever state they had.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(CourseProjectEntity response) {
                        LLog.w("response: " + response);
                        // The response can arrive before a view exists or after onDestroyView has
                        // unbound the fields, and either case drops it.
                        if (getView() == null || mIvNoContent == null) {
                            return;
                        }
                        // A null response or null data leaves the screen unchanged.
                        if (response != null && response.getData() != null) {
                            // An empty list shows the image and also clears the adapter, so no
                            // earlier items remain visible beneath it.
                            if (response.getData().size() == 0) {
                                mIvNoContent.setVisibility(View.VISIBLE);
                                mCollectProjectAdapter.setData(response.getData());
                            } else {
                                mIvNoContent.setVisibility(View.GONE);
                                mCollectProjectAdapter.setData(response.getData());
                            }
                        }
                    }
                });
    }
}
