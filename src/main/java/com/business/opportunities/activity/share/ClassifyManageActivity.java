/*
 * Shows the homepage categories of business type "19" and lets the user add new ones. onCreate
 * builds the adapter and the create-popup handler first, then requests the list, because both
 * request callbacks use mAdapter. Creating a category posts its name to saveSettings and appends
 * the returned id and name to the adapter locally, without reloading the list. The changeItem flag
 * is set by adapter-reported changes or a successful create, and finish() reads it to decide
 * whether to post a refresh event on the refreshMyInformationClassify channel.
 */
package com.business.opportunities.activity.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.folder.pop.FolderEditPop;
import com.business.opportunities.adapter.ClassifyManageAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityClassifyManageBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

/**
 * 个人主页分类管理
 */
public class ClassifyManageActivity extends BaseEyeActivity {
    /**
     * Category list from the last successful list request; it stays null until then and is handed
     * to the adapter as is.
     */
    List<SettingChildrenBean>   mData;
    private ClassifyManageAdapter mAdapter;
    private ActivityClassifyManageBinding mBinding;
    /**
     * Records that the category list has changed during this visit; once set it is never cleared,
     * so finish() broadcasts a refresh.
     */
    public boolean changeItem = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_classify_manage);
        // initView must come first, since getClassifty's callbacks attach and fill mAdapter.
        initView();
        getClassifty();
    }

    private void initView() {
        mAdapter = new ClassifyManageAdapter(0);
        // Any change the adapter reports marks the list as modified.
        mAdapter.setOnChangeListener(new ClassifyManageAdapter.OnChangeListener() {
            @Override
            public void change() {
                changeItem = true;
            }
        });
        mBinding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderEditPop folderEditPop = new FolderEditPop(v.getContext());
                folderEditPop.setContent("新建分类");
                folderEditPop.setTitle("新建分类");
                folderEditPop.setDefaultLength(10);
                new XPopup.Builder(v.getContext())
                        .asCustom(folderEditPop)
                        .show();
                // The submit listener receives the text typed in the popup; it is attached right
                // after the popup is shown.
                folderEditPop.setSubmitClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String content, int position) {
                        // A blank name is rejected before any request is made, and the popup stays
                        // open so the user can retype.
                        if (TextUtils.isEmpty(content)){
                            Toast.makeText(ClassifyManageActivity.this, "分类名称不能为空", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Uses the same busType "19" as the list request, so the new category
                        // belongs to the list shown here.
                        PostRequest post = EasyHttp.post("/api/common/saveSettings")
                                .json("busType", "19")
                                .json("typeName", content);

                        post.execute(new SimpleCallBack<BaseEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(BaseEntity s) {
                                changeItem = true;
                                SettingChildrenBean bean = new SettingChildrenBean();
                                bean.setTypeName(content);
                                // The response's data string is parsed as the new category id, and
                                // Integer.valueOf throws NumberFormatException if it is not
                                // numeric.
                                bean.setCommonHomepageInfoTypeId(Integer.valueOf(s.getData()));
                                mAdapter.addData(bean);
                                // Only the last position, where addData appended the bean, is
                                // refreshed.
                                mAdapter.notifyItemChanged(mAdapter.getAllData().size()-1);
                            }
                        });
                        // The popup closes as soon as the request is sent, not when it answers, so
                        // a failure shows only as a toast.
                        folderEditPop.dismiss();
                    }
                });
            }
        });
    }
    @Override
    public void finish() {
        // Other screens are told to reload the categories only when something was added or changed
        // here.
        if (changeItem) {
            LiveEventBus.get(AppConstant.refreshMyInformationClassify).post(true);
        }
        super.finish();
    }

    /**
     * Loads all categories with busType 19; errors are shown as a toast and the list stays empty.
     */
    private void getClassifty(){
        GetRequest get = EasyHttp.get("/api/common/listAllSetting").params("busType","19");
        get.execute(new SimpleCallBack<HomePageSettingEntity>(){
            @Override
            public void onError(ApiException e) {
                Toast.makeText(ClassifyManageActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                // The adapter is still attached on failure, so the list area is bound even though
                // it has no data.
                mBinding.recyclerView.setAdapter(mAdapter);
            }
            @Override
            public void onSuccess(HomePageSettingEntity data) {
                mData= data.getData();
                mAdapter.setData(mData);
                // The adapter is attached once the request finishes, so the RecyclerView shows
                // nothing until the list request answers.
                mBinding.recyclerView.setAdapter(mAdapter);
            }
        });
    }

}
