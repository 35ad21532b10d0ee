/*
 * Lets the user pick the content types they care about for one content kind, chosen by the "type"
 * extra: poster, sendcircle, enterprise_sendCircle, video, or anything else for articles. initView
 * sets the heading and then loads two lists: the types already selected go into
 * LibrarySettingSelectAdapter, and the full type tree goes into LibrarySettingTypeNewAdapter. A
 * click on a parent or child type in the tree appends it to the selection unless its id is already
 * there. saveSetting posts the selected ids to an endpoint and busType chosen by the same mode,
 * and on success posts on the saveLibrarySetting LiveEventBus channel and closes.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.LibrarySettingSelectAdapter;
import com.business.opportunities.adapter.LibrarySettingTypeNewAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareLibrarySettingBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.ConfigUrlNewsClassify;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import org.json.JSONObject;

public class ShareLibrarySettingActivity extends BaseEyeActivity {
    ActivityShareLibrarySettingBinding binding;
    LibrarySettingSelectAdapter mSettingSelectAdapter;
    LibrarySettingTypeNewAdapter librarySettingTypeNewAdapter;
    /**
     * Holds the mode from the "type" extra. It is null when the screen is started through
     * start(Context), and null then behaves like the article mode in every branch, because each
     * comparison calls equals on the literal.
     */
    private String mType = "";
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareLibrarySettingActivity.class));
    }
    public static void start(Context context, String type) {
        Intent start = new Intent(context, ShareLibrarySettingActivity.class);
        start.putExtra("type",type);
        context.startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ShareLibrarySettingActivity.this, R.layout.activity_share_library_setting);

        initView();
    }

    private void initView() {
        // mType must be read before the heading and both requests, since each of them branches on
        // it.
        mType = getIntent().getStringExtra("type");
        mSettingSelectAdapter = new LibrarySettingSelectAdapter(ShareLibrarySettingActivity.this);
        binding.RvSelect.setAdapter(mSettingSelectAdapter);

        // Only the heading sets video apart from the default mode; every request treats video like
        // any mode other than poster or the circle modes.
        if("poster".equals(mType)){
            binding.tvTypename.setText("添加感兴趣的海报类型");
        }else if("sendcircle".equals(mType)){
            binding.tvTypename.setText("添加感兴趣的发圈类型");
        }else if("enterprise_sendCircle".equals(mType)){
            binding.tvTypename.setText("添加感兴趣的发圈类型");
        }else if("video".equals(mType)){
            binding.tvTypename.setText("添加感兴趣的视频类型");
        }else {
            binding.tvTypename.setText("添加感兴趣的文章类型");
        }
        librarySettingTypeNewAdapter = new LibrarySettingTypeNewAdapter();
        librarySettingTypeNewAdapter.setMyonitemclicklistener(new LibrarySettingTypeNewAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener( CircleTypeListBean lastparentBean) {
                // Duplicates are detected by commonHomepageInfoTypeId. A match shows a toast and
                // stops the scan, so this click never adds a second copy of an id that is already
                // selected.
                boolean isExist = false;
                for (CircleTypeListBean childbean:mSettingSelectAdapter.getLists()
                ) {
                    if(childbean.getCommonHomepageInfoTypeId() == lastparentBean.getCommonHomepageInfoTypeId()){
                        ToastMySystem.makeText(ShareLibrarySettingActivity.this,"该类型已经存在",Toast.LENGTH_SHORT).show();
                        isExist = true;
                        break;
                    }
                }
                if(!isExist){
                    mSettingSelectAdapter.addLists(lastparentBean);
                }
            }

            @Override
            public void itemLittleClickListener(CircleTypeListBean childbean) {
                // Same duplicate check, applied to a child entry of the tree.
                boolean isExist = false;
                for (CircleTypeListBean mchildbean:mSettingSelectAdapter.getLists()
                ) {
                    if(mchildbean.getCommonHomepageInfoTypeId() == childbean.getCommonHomepageInfoTypeId()){
                        ToastMySystem.makeText(ShareLibrarySettingActivity.this,"该类型已经存在",Toast.LENGTH_SHORT).show();
                        isExist = true;
                        break;
                    }
                }
                if(!isExist){
                    mSettingSelectAdapter.addLists(childbean);
                }

            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String Tag) {
                // The title bar reports which control was tapped by tag; "tvoperation1" triggers
                // the save.
                switch (Tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        saveSetting();
                        break;
                    default:
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(ShareLibrarySettingActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.RvType.setLayoutManager(layoutManager);
        binding.RvType.setAdapter(librarySettingTypeNewAdapter);

        // The two loads are independent. Errors in either are ignored, which leaves that list as
        // it was.
        findUrlClassifyList();
        findUrlNewsTypeList();

    }



    public void saveSetting() {
        showTip();
        // Only the ids of the selected types are collected, as strings, into infoTypeIdList, in
        // the selection adapter's order.
        ConfigUrlNewsClassify configUrlNewsClassify = new ConfigUrlNewsClassify();
        for (CircleTypeListBean circleTypeListBean:mSettingSelectAdapter.getLists()){
            configUrlNewsClassify.getInfoTypeIdList().add(String.valueOf(circleTypeListBean.getCommonHomepageInfoTypeId()));
        }

        try {
            // The default endpoint is used for every mode except poster, which has its own.
            PostRequest post = EasyHttp.post("/api/common/configUrlNewsClassify");
            if("poster".equals(mType)){
                post  = EasyHttp.post("/api/common/configCompanyPosterClassify");
            }

            // Gson serialises the bean, and the result is parsed back into a JSONObject so it can
            // be set as the body; busType is then added alongside it.
            String json = new Gson().toJson(configUrlNewsClassify);
            JSONObject resultJSon = new JSONObject(json);

            post.json(resultJSon);
            // busType is "17" only for sendcircle and "13" for every other mode, including poster
            // and enterprise_sendCircle.
            if("sendcircle".equals(mType)){
                post.json("busType","17");
            }else {
                post.json("busType","13");
            }

            post.execute(new SimpleCallBack<BaseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissTip();
                    ToastMySystem.makeText(ShareLibrarySettingActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dismissTip();
                    if (baseEntity.isSuccess()) {
                        LiveEventBus.get(AppConstant.saveLibrarySetting).post(true);
                        ToastMySystem.makeText(ShareLibrarySettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        ToastMySystem.makeText(ShareLibrarySettingActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void findUrlClassifyList() {

        // The endpoint and busType follow the mode. poster switches to its own list with no
        // busType, enterprise_sendCircle uses listAllSetting with "18", sendcircle uses "17", and
        // every other mode uses "13".
        GetRequest request = EasyHttp.get("/api/common/findUrlNewsClassifyList");

        if("poster".equals(mType)){
            request = EasyHttp.get("/api/common/findCompanyPosterClassifyList");
        } else if("enterprise_sendCircle".equals(mType)){
            request = EasyHttp.get("/api/common/listAllSetting").params("busType","18");
        } else if("sendcircle".equals(mType)){
            request.params("busType","17");
        }else {
            request.params("busType","13");
        }

        request.execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(FindUrlNewsTypeListEntity findUrlNewsTypeListEntity) {
                if (findUrlNewsTypeListEntity.isSuccess()) {
                    List<CircleTypeListBean> list = findUrlNewsTypeListEntity.getData().getList();
                    // The server's current selection replaces the selection adapter's contents,
                    // which saveSetting later reads and which the duplicate checks compare
                    // against.
                    mSettingSelectAdapter.setLists(list);
                }
            }

        });
    }

    public void findUrlNewsTypeList() {

        // Unlike the selection load, enterprise_sendCircle has no branch here and falls through to
        // busType "13".
        GetRequest request = EasyHttp.get("/api/common/findUrlNewsTypeList");

        if("poster".equals(mType)){
            request = EasyHttp.get("/api/common/findCompanyPosterTypeList");
        } else if("sendcircle".equals(mType)){
            request.params("busType","17");
        }else {
            request.params("busType","13");
        }
        // secondaryInclude is added in every mode, poster included.
        request.params("secondaryInclude","1");

        request.execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {

            @Override
            public void onError(ApiException e) {


            }

            @Override
            public void onSuccess(FindUrlNewsTypeListEntity findUrlNewsTypeListEntity) {
                if (findUrlNewsTypeListEntity.isSuccess()) {
                    List<CircleTypeListBean> list = findUrlNewsTypeListEntity.getData().getList();
                    librarySettingTypeNewAdapter.setTagsBeanList(list);
                    // notifyDataSetChanged redraws the tree after its list has been replaced.
                    librarySettingTypeNewAdapter.notifyDataSetChanged();
                }
            }
        });
    }




}
