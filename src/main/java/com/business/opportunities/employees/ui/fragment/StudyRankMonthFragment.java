/*
 * A fragment that shows a study ranking list and the current user's own entry. Both come from
 * /api/course/getLearnRankList with queryCycle "0". Two independent requests are sent: queryObject
 * "1" fills the list adapter, and queryObject "0" fills the header with rank, avatar, name and
 * study time. They may finish in either order because each updates separate views. Load-more
 * completes at once, so only the first response is ever shown.
 */
package com.business.opportunities.employees.ui.fragment;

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
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.StudyRankEntity;
import com.business.opportunities.employees.ui.adapter.StudyRankAdapter;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.business.opportunities.employees.widget.RoundImageView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class StudyRankMonthFragment extends Fragment {

    private View rootView;
    TextView tv_myrank,my_name,tv_mystudytime;
    RoundImageView my_roundheadimage;
    LoadMoreListView rank_list;

    private int mcurrentpage=1;
    private StudyRankAdapter studyRankAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across onCreateView calls, but the views are looked up again,
        // a new adapter is made and both requests are re-sent each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.employees_fragment_studyrank, container, false);
        }

        tv_myrank=rootView.findViewById(R.id.tv_myrank);
        my_roundheadimage=rootView.findViewById(R.id.my_roundheadimage);
        my_name=rootView.findViewById(R.id.my_name);
        tv_mystudytime=rootView.findViewById(R.id.tv_mystudytime);
        rank_list=rootView.findViewById(R.id.rank_list);
        studyRankAdapter=new StudyRankAdapter(getActivity());
        rank_list.setAdapter(studyRankAdapter);
        // Ends the load-more state immediately, so scrolling to the bottom fetches nothing more.
        rank_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                rank_list.setLoadCompleted();
            }
        });

        getgetStudyRankListPage();


        return rootView;
    }


    private void getgetStudyRankListPage() {

        // queryObject "1": the response's list goes straight to the adapter, replacing what it
        // shows.
        EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle","0")
                .params("queryObject","1")
                .execute(new SimpleCallBack<StudyRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onSuccess(StudyRankEntity studyRankEntity) {

                        Log.i("Tester", "onSuccess:获取同学数据 " + studyRankEntity.toString());

                        studyRankAdapter.setData(studyRankEntity.getData().getList());

                    }
                });

        // queryObject "0": only the response's userInfo is used, to fill the header views.
        EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle","0")
                .params("queryObject","0")
                .execute(new SimpleCallBack<StudyRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onSuccess(StudyRankEntity studyRankEntity) {

                        Log.i("Tester", "onSuccess:获取自己数据 " + studyRankEntity.toString());

                        // A rank of 0 is shown as "-"; any other rank is shown as its number.
                        tv_myrank.setText(studyRankEntity.getData().getUserInfo().getRank()==0?"-":""+studyRankEntity.getData().getUserInfo().getRank());

                        GlideUtils.loadHeaderIcon(getActivity(),studyRankEntity.getData().getUserInfo().getHeadPortrait(),my_roundheadimage);
                        my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());
                        // Falls back to the nickname when the real name is null or empty.
                        if (!TextUtils.isEmpty(studyRankEntity.getData().getUserInfo().getRealName())){
                            my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());

                        }else{
                            my_name.setText(studyRankEntity.getData().getUserInfo().getNickName());
                        }
                        // Integer division by 60, so 150 shows "2" and 59 shows "0".
                        tv_mystudytime.setText(studyRankEntity.getData().getUserInfo().getStudyTimeLength()/60+"");




                    }
                });










    }





}
