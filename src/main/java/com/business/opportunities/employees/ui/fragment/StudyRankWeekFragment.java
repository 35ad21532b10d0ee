/*
 * A fragment that shows a study ranking list and the current user's own entry. Both come from
 * /api/course/getLearnRankList with queryCycle "1". One request, with queryObject "1", fills the
 * list adapter. The other, with queryObject "0", fills the header with rank, avatar, name and
 * study time. Each success handler first checks that the host activity still exists and is not
 * destroyed, and it catches any exception from the response chain so a malformed body only logs.
 * Load-more completes at once, so no further pages are requested.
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

public class StudyRankWeekFragment extends Fragment {

    /**
     * Cached so a re-created view hierarchy reuses the same inflated layout.
     */
    private View rootView;
    TextView tv_myrank,my_name,tv_mystudytime;
    RoundImageView my_roundheadimage;
    LoadMoreListView rank_list;

    private int mcurrentpage=1;
    private StudyRankAdapter studyRankAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are found again, a fresh adapter is set and both requests are re-sent on every
        // call, even when rootView is reused.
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
        // Marks loading finished immediately, so reaching the list end never triggers another
        // request.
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

        // queryObject "1": the response's list replaces the adapter's rows.
        EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle","1")
                .params("queryObject","1")
                .execute(new SimpleCallBack<StudyRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                        // The toast is shown only when there is a message to show.
                        if (e!=null&&e.getMessage()!=null){
                            ToastMySystem.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onSuccess(StudyRankEntity studyRankEntity) {
                        try{
                            // Skips all view updates if the response arrives after the activity is
                            // gone.
                            if (getActivity()==null||getActivity().isDestroyed()){
                                return;
                            }

                            Log.i("Tester", "onSuccess:获取同学数据 " + studyRankEntity.toString());

                            // Any null along getData().getList() lands in the catch below instead
                            // of crashing.
                            studyRankAdapter.setData(studyRankEntity.getData().getList());

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

        // queryObject "0": only userInfo from this response is read, for the header.
        EasyHttp.get("/api/course/getLearnRankList")
                .params("queryCycle","1")
                .params("queryObject","0")
                .execute(new SimpleCallBack<StudyRankEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onSuccess(StudyRankEntity studyRankEntity) {

                        try{
                            // The same activity check as the list request, so late responses leave
                            // the header untouched.
                            if (getActivity()==null||getActivity().isDestroyed()){
                                return;
                            }

                            // A rank of 0 is shown as "-"; for example rank 7 is shown as "7".
                            tv_myrank.setText(studyRankEntity.getData().getUserInfo().getRank()==0?"-":""+studyRankEntity.getData().getUserInfo().getRank());

                            GlideUtils.loadHeaderIcon(getActivity(),studyRankEntity.getData().getUserInfo().getHeadPortrait(),my_roundheadimage);
                            my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());

                            // The real name is used when non-empty; otherwise the nickname is
                            // shown.
                            if (!TextUtils.isEmpty(studyRankEntity.getData().getUserInfo().getRealName())){
                                my_name.setText(studyRankEntity.getData().getUserInfo().getRealName());

                            }else{
                                my_name.setText(studyRankEntity.getData().getUserInfo().getNickName());
                            }
                            // The value is divided by 60 with integer division, so 130 shows "2".
                            tv_mystudytime.setText(studyRankEntity.getData().getUserInfo().getStudyTimeLength()/60+"");

                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });


    }


}
