/*
 * Organisation info screen. initView shows the school name, base URL and logo read from
 * preferences and wires up the list and the tab listener. getClassInfoList then loads the
 * top-level classes and adds one tab per class. Selecting a tab calls getClassList with that
 * class's id to load its subclasses into the list. Tapping a subclass row opens
 * EnterpriseInformationSubclassesActivity with the name, id and count the adapter passes back.
 * mClassList links the tabs to their classes by index.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.adapter.EnterpriseInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityEnterpriseInfoBinding;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.SignInByClass;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoActivity extends BaseEyeActivity {

    ActivityEnterpriseInfoBinding binding;
    EnterpriseInfoAdapter mInfoAdapter;

    /**
     * Set to the id of the class on the most recently selected tab.
     */
    private String mClassId;
    /**
     * Starts empty and is replaced by the server list on a successful getClassInfoList, so tab
     * position i maps to mClassList.get(i).
     */
    private List<OrganizationBean> mClassList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_info);
        initView();
        getClassInfoList();
    }

    /**
     * The superiorId parameter makes the server return the subclasses of the given class.
     */
    public void getClassList(String classId){
        // Clears the list before the request so the rows of the previously selected tab don't stay
        // visible while the new ones load, or after a failure.
        mInfoAdapter.setLists(new ArrayList<>());
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId",classId)
                .execute(new ExSimpleCallBack<SignInByClass>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(SignInByClass sibc) {
                        dismissTip();
                        if (sibc.isSuccess()){
                            mInfoAdapter.setLists(sibc.getData());
                        }
                    }
                });
    }

    private void initView(){
        binding.TvSchoolName.setText(MyApplication.getInstance().getPref().getString( AppConstant.SP_SCHOOLNAME, ""));
        binding.TvUrl.setText(EasyHttp.getBaseUrl());
        // The logo address is the HTTP base URL with the stored logo path appended; the default
        // icon shows both while loading and on error.
        GlideUtils.load(this, EasyHttp.getBaseUrl() + MyApplication.getInstance().getPref().getString( AppConstant.SP_SchoolLogo, ""))
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.icon_img_default)
                .error(R.drawable.icon_img_default)
                .into(binding.ImgSchoolCover);

        mInfoAdapter = new EnterpriseInfoAdapter(this);
        // The adapter supplies name, id and count for the tapped row, and they are passed through
        // unchanged to the subclass screen.
        mInfoAdapter.setOnItemClickListener(new EnterpriseInfoAdapter.OnItemClickListener() {
            @Override
            public void OnClick(String name, String id, String num) {
                EnterpriseInformationSubclassesActivity.start(EnterpriseInfoActivity.this,name,id,num);
            }
        });
        binding.RvData.setAdapter(mInfoAdapter);
        binding.RvData.setEmptyView(binding.Empty);


        binding.TvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The size check skips tab positions that have no matching entry in mClassList, so
                // get never runs out of range.
                if(mClassList.size()>tab.getPosition()){
                    mClassId = String.valueOf(mClassList.get(tab.getPosition()).getClassId());
                    getClassList(String.valueOf(mClassList.get(tab.getPosition()).getClassId()));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }
    /**
     * sortType is sent as "0". The tabs are appended only on a successful reply; existing tabs are
     * not removed first.
     */
    public void getClassInfoList(){
        showTip();
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType","0")
                .execute(new ExSimpleCallBack<ClassInfoListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity classInfoListEntity) {
                        dismissTip();
                        if (classInfoListEntity.isSuccess()){
                            // The reference is replaced, not copied into, so the tab listener
                            // indexes this same list.
                            mClassList = classInfoListEntity.getData();
                            // Tab title: class name cut to 15 chars, followed by the member count
                            for (OrganizationBean organizationBean : mClassList) {
                                // The title is the class name cut to its first 15 characters if it
                                // has 15 or more, plus students and teachers added together.
                                // Example: a 20-character name with 10 students and 2 teachers
                                // gives the first 15 characters followed by "(12)".
                                binding.xTab.addTab(binding.xTab.newTab().setText(String.format("%s(%d)",organizationBean.getClassName().length()>=15?organizationBean.getClassName().substring(0,15):organizationBean.getClassName(),organizationBean.getStudentCount()+organizationBean.getTeacherCount())));
                            }
                        }
                    }
                });
    }
}
