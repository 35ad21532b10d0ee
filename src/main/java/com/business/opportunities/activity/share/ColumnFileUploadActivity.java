/*
 * Uploads one file to a chosen homepage category. The category list is refetched on every
 * onResume, so categories added in ClassifyManageActivity (opened from tvManage) appear on return.
 * The user picks a category from a popup and a file by photo, video, gallery or document browser,
 * and onActivityResult stores the chosen path in filePath. The title's submit action checks the
 * category and file, asks for permissions, then upload() sends the file with a progress popup. On
 * completion submit(pid) saves a homepage info record with the returned file id, posts "1" on the
 * fileUpload channel and closes the screen.
 */
package com.business.opportunities.activity.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.CameraUitl;
import com.business.opportunities.Util.UploadFolderUtils;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.databinding.ActivityColumnFileUploadBinding;
import com.business.opportunities.im.activity.CameraActivity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.PopupColumnClassifySelect;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wj.uikit.pop.SelectPop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.List;

public class ColumnFileUploadActivity extends BaseEyeActivity {
    private static final String TAG = "ColumnFileUploadActivit";
    private ActivityColumnFileUploadBinding mBinding;
    /**
     * Chosen category; it is null until picked in the popup and must be set before uploading,
     * because submit reads its id.
     */
    private SettingChildrenBean mSettingChildrenBean;
    /**
     * Null until the first list request succeeds; the category picker will not open while it is
     * null.
     */
    private List<SettingChildrenBean> mData;
    /**
     * Set only by onActivityResult; used as the upload source and, through its last path segment,
     * as the record title.
     */
    String filePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityColumnFileUploadBinding) DataBindingUtil.setContentView(this, R.layout.activity_column_file_upload);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate picks up categories created in the
        // management screen.
        getClassifty();
    }

    private void getClassifty(){
        GetRequest get = EasyHttp.get("/api/common/listAllSetting").params("busType","19");
        get.execute(new SimpleCallBack<HomePageSettingEntity>(){
            @Override
            public void onError(ApiException e) {
            }
            @Override
            public void onSuccess(HomePageSettingEntity data) {
                mData= data.getData();
            }
        });
    }

    private void upload() {
        UploadFolderUtils uploadFolderUtils = new UploadFolderUtils();
        // Any dismissal of the loading popup calls stopUpload, including the one in onComplete and
        // a user closing it mid-upload.
        LoadingPopupView loadingPopupView = new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                if (uploadFolderUtils != null) {
                    uploadFolderUtils.stopUpload();
                }
                super.onDismiss(popupView);
            }
        }).isDestroyOnDismiss(true).asLoading("文件上传中...0%");
        loadingPopupView.show();
        uploadFolderUtils.setOnUpLoadListener(new UploadFolderUtils.OnUpLoadListener() {
            @Override
            public void start() {
                loadingPopupView.show();
                loadingPopupView.setTitle("文件上传中...0%");
            }

            @Override
            public void onUpload(int index, int count) {
                // Progress uses integer maths, e.g. index 1 of count 3 gives 100/3 = 33%; a count
                // of 0 would throw ArithmeticException.
                loadingPopupView.setTitle("文件上传中..." + index * 100 / count + "%");
            }

            @Override
            public void onComplete(int pid) {
                loadingPopupView.setTitle("文件上传中...100%");
                loadingPopupView.dismiss();
                submit(pid);
            }

            @Override
            public void onUploadFailed(String msg) {
                // The loading popup is left open here; closing it stops the upload through the
                // dismiss callback.
                Toast.makeText(ColumnFileUploadActivity.this, ""+msg, Toast.LENGTH_LONG).show();
            }
        });

        // The file name passed to the uploader is the last segment of filePath; "homepage_file"
        // and the null argument go through unchanged.
        uploadFolderUtils.startfileupload(filePath,new File(filePath).getName(), null, "homepage_file",ColumnFileUploadActivity.this);
    }

    private void submit(int fileId) {
        // Every value is sent as a string: the category id and file id are turned into strings
        // with + "", and the title is the file name.
        PostRequest postRequest = EasyHttp.post("/api/common/saveHomepageInfo")
                .json("infoType", "20")
                .json("commonHomepageInfoTypeId", mSettingChildrenBean.getCommonHomepageInfoTypeId() + "")
                .json("fileId", fileId + "")
                .json("title", new File(filePath).getName())
                .json("rightFlag", "0");
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Calls super first so ExSimpleCallBack's own error handling runs before the
                // toast.
                super.onError(e);
                Toast.makeText(ColumnFileUploadActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Listeners on fileUpload are notified before this screen finishes.
                LiveEventBus.get(AppConstant.fileUpload).post("1");
                Toast.makeText(ColumnFileUploadActivity.this, "上传成功", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    private void initView() {
        mBinding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), ClassifyManageActivity.class));
            }
        });
        mBinding.titleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // Tag dispatch: "back" closes, "tvoperation1" is the submit action, and any other
                // tag also closes the screen.
                if ("back".equals(tag)) {
                    finish();
                } else if ("tvoperation1".equals(tag)) {
                    // The category is checked before the file, so with neither chosen the user
                    // sees only the category prompt.
                    if (mSettingChildrenBean == null) {
                        Toast.makeText(ColumnFileUploadActivity.this, "请选择分类", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(filePath)){
                        Toast.makeText(ColumnFileUploadActivity.this, "请选择文件", Toast.LENGTH_LONG).show();
                        return;
                    }
                    XXPermissions.with(ColumnFileUploadActivity.this)
                            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Upload starts only when every requested permission is
                                    // granted; a partial grant just shows a toast.
                                    if (all) {
                                        upload();
                                        return;
                                    }
                                    Toast.makeText(ColumnFileUploadActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    finish();
                }
            }

        });
        mBinding.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the category list has loaded does nothing.
                if (mData != null) {
                    PopupColumnClassifySelect popupColumnClassifySelect = new PopupColumnClassifySelect(ColumnFileUploadActivity.this);
                    popupColumnClassifySelect.setList(mData);
                    new XPopup.Builder(ColumnFileUploadActivity.this)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(popupColumnClassifySelect).show();
                    popupColumnClassifySelect.setListener(new com.business.opportunities.base.OnItemClickListener<SettingChildrenBean>() {
                        @Override
                        public void onClick(int position, SettingChildrenBean s) {
                            // The selection is stored even when null, and the label then falls
                            // back to "请选择".
                            mSettingChildrenBean = s;
                            if (s != null){
                                mBinding.tvClassifyName.setText(""+s.getTypeName());
                            } else {
                                mBinding.tvClassifyName.setText("请选择");
                            }
                        }
                    });
                }
            }
        });
        mBinding.llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four options map in order to positions 0 to 3 in the switch below.
                SelectPop selectPop = new SelectPop(ColumnFileUploadActivity.this, "拍照", "录像", "照片图库", "浏览");
                new XPopup.Builder(ColumnFileUploadActivity.this).isDestroyOnDismiss(true).asCustom(selectPop).show();
                selectPop.setListener(new com.wj.uikit.adapter.OnItemClickListener<String>() {
                    @Override
                    public void onClick(String s, int position) {
                        switch (position) {
                            case 0:
                                // This local filePath hides the field, so the field is set only
                                // later in onActivityResult, from the returned intent for request
                                // 1001.
                                String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/camera_" + System.currentTimeMillis() + ".jpg";
                                Intent intent = new Intent(ColumnFileUploadActivity.this, CameraActivity.class);
                                intent.putExtra("output", filePath);
                                // CLEAR_TOP with SINGLE_TOP reuses a CameraActivity already on the
                                // stack instead of stacking a new one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivityForResult(intent, 1001);
                                break;
                            case 1:
                                // CameraUitl keeps the video file itself; onActivityResult reads
                                // it back for request 1002.
                                CameraUitl.INSTANCE.takeCameraVideo(ColumnFileUploadActivity.this,1002);
                                break;
                            case 2:
                                choose();
                                break;
                            case 3:
                                // Any MIME type the user can open is allowed; the returned URI is
                                // turned into a path for request 1004.
                                Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                                intent2.setType("*/*");
                                intent2.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent2, 1004);
                                break;
                        }
                    }
                });
            }
        });

    }
    /**
     * Requests storage permissions, then opens Matisse for one item of any media type with result
     * code 1003. If the user refuses, it shows a toast and opens the app's permission settings
     * page.
     */
    public  void choose(){
        XXPermissions.with(this).
                permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Matisse.from(ColumnFileUploadActivity.this)
                                    .choose(MimeType.ofAll())
                                    .theme(com.business.opportunities.R.style.Matisse_Dracula)
                                    .countable(false)
                                    .maxSelectable(1)
                                    .imageEngine(new GlideImageEngine())
                                    .forResult(1003);
                        } else {
                            Toast.makeText(ColumnFileUploadActivity.this, "请同意储存权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(ColumnFileUploadActivity.this);
                        }
                    }
                });
    }

    /**
     * 处理拍照、录像、图库及文件浏览返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // Each branch overwrites filePath only on RESULT_OK, so a cancelled pick keeps the
        // previously chosen file.
        if (requestCode ==1001&&resultCode==RESULT_OK){
            filePath = returnedIntent.getDataString();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK){
            filePath = CameraUitl.INSTANCE.getMFileFromCamera().getAbsolutePath();
        }
        if (requestCode == 1003 && resultCode == RESULT_OK){
            // maxSelectable(1) in choose() limits this list to one path, so index 0 is the picked
            // item.
            filePath = Matisse.obtainPathResult(returnedIntent).get(0);
        }

        if (requestCode == 1004 && resultCode == RESULT_OK) {
            final Uri diskuri = returnedIntent.getData();
            filePath = FileUriUtils.getPath(ColumnFileUploadActivity.this, diskuri);
        }
        // The label shows the current path's file name, which stays the same after a cancelled
        // pick.
        if (!TextUtils.isEmpty(filePath)){
            mBinding.tvFilename.setText(new File(filePath).getName());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released after the base class has finished its own teardown.
        mBinding.unbind();
    }
}
