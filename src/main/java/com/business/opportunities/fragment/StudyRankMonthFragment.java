/*
 * Shows the monthly study ranking: a list of classmates, plus a row with the current user's rank,
 * avatar, name and study time. Each onCreateView finds the views and attaches a fresh
 * StudyRankAdapter. It then sends two GET requests to the same ranking endpoint, one for the list
 * and one for the user's own entry; they differ only in queryObject. The two callbacks run
 * independently, so either part of the screen may fill first, or fail on its own with a toast.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.StudyRankAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LoadMoreListView;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.StudyRankEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

//排行榜-月
public class StudyRankMonthFragment extends Fragment {
    private int mcurrentpage = 1;
    private StudyRankAdapter studyRankAdapter;
    LoadMoreListView rank_list;
    TextView tv_myrank;
    TextView tv_mystudytime;
    RoundImageView my_roundheadimage;
    TextView my_name;
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and reused when the fragment's view is recreated,
        // but the lookups, the new adapter and both requests below still run on every call.
        if (rootView==null) {
            rootView = inflater.inflate(R.layout.fragment_studyrank, container, false);
        }

        tv_myrank = (TextView) rootView.findViewById(R.id.tv_myrank);
        my_roundheadimage = (RoundImageView) rootView.findViewById(R.id.my_roundheadimage);
        my_name = (TextView) rootView.findViewById(R.id.my_name);
        tv_mystudytime = (TextView) rootView.findViewById(R.id.tv_mystudytime);
        rank_list = (LoadMoreListView) rootView.findViewById(R.id.rank_list);
        studyRankAdapter = new StudyRankAdapter(getActivity());
        rank_list.setAdapter(studyRankAdapter);
        rank_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // Loading more only ends the loading state; no further page is requested.
                rank_list.setLoadCompleted();
            }
        });
        // The requests start only after the adapter is attached, so the list callback has an
        // adapter to fill.
        getgetStudyRankListPage();
        return rootView;
    }

    private void getgetStudyRankListPage() {
        //月
        GetRequest httpParams = EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle", "0")
                .params("queryObject", "1");
        // The response to the queryObject 1 request supplies the list rows, which replace the
        // adapter's data.
        httpParams.execute(new ExSimpleCallBack<StudyRankEntity>(getActivity()) {
            @Override
            public void onSuccess(StudyRankEntity studyRankEntity) {
                Log.i("devlog", "onSuccess:获取同学数据 " + studyRankEntity.toString());
                studyRankAdapter.setData(studyRankEntity.getData().getList());
            }

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
        // This request for the user's own row sends queryCycle "0", the same value the classmate
        // list above sends.
        GetRequest httpParams2 = EasyHttp.get("/api/course/getLearnRankList").params("queryCycle", "0")
                .params("queryObject", "0");

        // The response to the queryObject 0 request supplies the user's own entry through
        // getUserInfo.
        httpParams2.execute(new ExSimpleCallBack<StudyRankEntity>(getActivity()) {
            @Override
            public void onSuccess(StudyRankEntity studyRankEntity) {
                Log.i("devlog", "onSuccess:获取自己数据 " + studyRankEntity.toString());
                // Appending an empty string makes setText receive text, so a numeric rank is shown
                // as a number rather than taken as a string resource id.
                tv_myrank.setText(studyRankEntity.getData().getUserInfo().getRank() + "");
                // The avatar path is appended to the HTTP base URL, and the default portrait is
                // shown if loading fails.
                GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + studyRankEntity.getData().getUserInfo().getHeadPortrait()).dontAnimate().
                        error(R.drawable.default_portrait_icon).
                        into(my_roundheadimage);
                my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());
                // The real name is shown when it is non-empty; otherwise the nickname is used.
                if (!TextUtils.isEmpty(studyRankEntity.getData().getUserInfo().getRealName())) {
                    my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());
                } else {
                    my_name.setText(studyRankEntity.getData().getUserInfo().getNickName());
                }
                // The stored study time length is divided by 60 before it is turned into text.
                tv_mystudytime.setText(studyRankEntity.getData().getUserInfo().getStudyTimeLength() / 60 + "");
            }

            @Override
            public void onError(ApiException e) {
                // A failure here leaves the user's row as it was and shows the error message in a
                // toast.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
