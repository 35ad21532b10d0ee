/*
 * Collects the partner-agreement choice for a partner invitation and then asks the server for an
 * invite link. The user either keeps the default template or uploads agreement images (up to 9,
 * picked through a permission-gated image chooser) and document attachments (up to 5). In next(),
 * the default choice goes straight to submit(). Otherwise images upload first, then attachments
 * one at a time, and submit() sends the file ids the server returned. The id lists and upload
 * helpers are fields shared across these asynchronous callbacks, so the chain must run in the
 * order image upload, then file upload, then submit.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.UploadFolderUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.InviteRegisterPartnerActivity;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.adapter.AttachmentsAdapter;
import com.business.opportunities.adapter.DynamicAddPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.databinding.ActivityPartenerInviteBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PartnerInviteActivity extends BaseEyeActivity {
    /**
     * Launches the screen with no extras; all of its state is built in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PartnerInviteActivity.class);
        context.startActivity(intent);
    }

    private ActivityPartenerInviteBinding mBinding;
    private DynamicAddPicAdapter dynamicAddPicAdapter;
    private AttachmentsAdapter mAttachmentsAdapter;
    /**
     * Remaining image slots. It starts at 9, drops by one per picked image and rises by one per
     * removal, and it is passed to the chooser as the maximum count. For example, picking 4 leaves
     * 5, and removing one then gives 6.
     */
    int canchoosenum = 9;
    /**
     * Loading popup for attachment uploads, kept as a field because upload() updates its title for
     * each file in the chain; image uploads use their own local popup.
     */
    LoadingPopupView loadingPopupView;
    /**
     * Holds the helper for the file that is uploading now. Each upload() call replaces it, so
     * dismissing the popup stops only that upload.
     */
    UploadFolderUtils uploadFolderUtils;
    private UploadPicListNewUtils uploadPicListNewUtils;
    /**
     * Server ids of uploaded attachments and images; submit() sends them when the upload option is
     * selected.
     */
    private List<Integer> protocolFileIdList = new ArrayList<>();
    private List<Integer> protocolImageIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partener_invite);
        initView();
    }

    private void initView() {
        // The option order matters: next(), submit() and the click listener below all treat index
        // 0 as the default template and any other index as upload.
        mBinding.checkBoxView.setList("使用企业默认合伙人协议模板","上传合伙人协议");
        dynamicAddPicAdapter = new DynamicAddPicAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(dynamicAddPicAdapter);
        // Routes ItemTouchHelper gestures on the image grid to the adapter, which acts as the
        // touch listener.
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(dynamicAddPicAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallBack);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        dynamicAddPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object o, int pos) {
                //申请权限
                chooseImagePermissions();
            }
        });
        dynamicAddPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String s, int pos) {
                // Removes the path straight from the adapter's list and gives one slot back to
                // canchoosenum.
                dynamicAddPicAdapter.mList.remove(pos);
                dynamicAddPicAdapter.notifyDataSetChanged();
                canchoosenum++;
            }
        });
        //文件
        mAttachmentsAdapter = new AttachmentsAdapter();
        mBinding.recyclerViewFile.setAdapter(mAttachmentsAdapter);
        //上传
        mBinding.llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps attachments at 5 before the picker opens; the size and type checks run
                // later in onActivityResult.
                if (mAttachmentsAdapter.getItemCount() >= 5) {
                    Toast.makeText(v.getContext(), "最多上传5个附件", Toast.LENGTH_LONG).show();
                    return;
                }
                // Opens any openable content; request code 1004 routes the result to the
                // attachment branch of onActivityResult.
                Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(chooseFile, 1004);
            }
        });

        mBinding.checkBoxView.getCheckBoxSelectAdapter().setOnItemClickListener(new com.business.opportunities.base.OnItemClickListener<String>() {
            @Override
            public void onClick(int pos, String item) {
                // Index 0 hides the upload area (llRv); any other index shows it.
                if (pos == 0) {
                    //选中使用企业默认合伙人协议模板
                    mBinding.llRv.setVisibility(View.GONE);
                } else {
                    //选中的是上传合伙人
                    mBinding.llRv.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.backLl.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String viewId) {
                if ("back".equals(viewId)) {
                    finish();
                } else if ("tvoperation1".equals(viewId)) {
                    //下一步
                    next();
                }
            }
        });
    }

    private void next() {
        int selectIndex = mBinding.checkBoxView.getCheckBoxSelectAdapter().getSelectIndex();
        if (selectIndex == 0) {
            //提交邀请信息
            submit();
        } else {
            List<String> list = dynamicAddPicAdapter.getList();
            List<File> fileList = mAttachmentsAdapter.getAllData();
            // A toast is shown and nothing is sent only when both the image list and the
            // attachment list are null or empty.
            if ((list == null || list.size() == 0) & (fileList == null || fileList.size() == 0)) {
                Toast.makeText(this, "未选择图片或附件", Toast.LENGTH_LONG).show();
            } else {
                // With no images, the image step is skipped and uploadFile() starts the chain, so
                // 0 images and 2 files go straight to the file uploads. Otherwise uploadImage()
                // runs first and calls uploadFile() when it finishes.
                if (list == null || list.size() < 1) {
                    //直接上传文件
                    uploadFile();
                } else {
                    uploadImage();
                }
            }
        }
    }

    /**
     * 权限申请
     */
    public void chooseImagePermissions() {
        // Camera and storage permissions are requested together. The chooser opens only when all
        // are granted; a partial grant shows a failure toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseImage();
                        } else {
                            Toast.makeText(PartnerInviteActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void uploadImage() {
        // Uploads every path in the adapter's list under the bus type partner_protocol_file.
        UploadPicListNewUtils.Builder startUpload = UploadPicListNewUtils.with(this).loadPicList(dynamicAddPicAdapter.mList);
        startUpload.setBustype("partner_protocol_file");
        // Dismissing this local popup, for any reason, calls stop() on the image upload in
        // progress.
        LoadingPopupView loadingPopupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        if (uploadPicListNewUtils != null) {
                            uploadPicListNewUtils.stop();
                        }
                    }
                })
                .asLoading("图片上传中");
        uploadPicListNewUtils = startUpload.setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                loadingPopupView.show();
            }

            @Override
            public void onUpload(int curNum, int itemCount) {
                // Integer percent of images done, e.g. 2 of 3 gives 200 / 3 = 66.
                int percent = curNum * 100 / itemCount;
                String str = String.format("%s%d%s", "图片上传", percent, "%");
                loadingPopupView.setTitle(str);
            }

            @Override
            public void onComplete(List<UploadEntity> list, List<Integer> fileIdList) {
                loadingPopupView.setTitle("上传100%");
                loadingPopupView.dismiss();
                // Replaces the image id list with the ids from this upload, then moves on to the
                // attachments. That step submits when it finishes, or at once if there are no
                // attachments.
                protocolImageIdList = fileIdList;
                //开始上传文件
                uploadFile();
            }

            @Override
            public void onUploadFailed(String error) {
                loadingPopupView.dismiss();
                Toast.makeText(PartnerInviteActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadCancel() {
                loadingPopupView.dismiss();
                Toast.makeText(PartnerInviteActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
            }
        }).build();
        uploadPicListNewUtils.start();
    }

    private void uploadFile() {
        List<File> fileList = mAttachmentsAdapter.getAllData();
        // No attachments, so the request is submitted directly with whatever image ids are held.
        if (fileList == null || fileList.size() == 0) {
            submit();
            return;
        }
        // Cleared so that ids from an earlier attempt are not sent twice; the chain appends one id
        // per finished file.
        protocolFileIdList.clear();
        loadingPopupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Dismissal stops the current file's upload. The popup is destroyed on
                        // dismiss, so each run builds a new one.
                        if (uploadFolderUtils != null) {
                            uploadFolderUtils.stopUpload();
                        }
                        super.onDismiss(popupView);
                    }
                })
                .isDestroyOnDismiss(true)
                .asLoading("文件上传中...");
        loadingPopupView.show();
        String path = fileList.get(0).getAbsolutePath();
        // Starts the sequential chain at index 0. Each upload() call handles one file and starts
        // the next one from its completion callback.
        upload(path, 0, fileList.size());
    }

    /**
     * Uploads the file at index at out of total files. The title shows the share already finished,
     * e.g. at 1 of 4 gives 25%.
     */
    private void upload(String path, int at, int total) {
        uploadFolderUtils = new UploadFolderUtils();
        int percent = at * 100 / total;
        loadingPopupView.setTitle("文件上传中..." + percent + "%");
        uploadFolderUtils.setOnUpLoadListener(new UploadFolderUtils.OnUpLoadListener() {
            @Override
            public void onUploadFailed(String message) {
                // A failed file ends the chain: no further files upload and submit() is not
                // called.
                Toast.makeText(PartnerInviteActivity.this, "" + message, Toast.LENGTH_LONG).show();
                loadingPopupView.dismiss();
            }

            @Override
            public void start() {

            }

            @Override
            public void onUpload(int progress, int total) {
            }

            @Override
            public void onComplete(int fileId) {
                protocolFileIdList.add(fileId);
                // Compares at against the adapter's current size. At the last index it submits and
                // closes the popup; otherwise it recurses with at + 1, so ids are added in list
                // order.
                if (at == (mAttachmentsAdapter.getAllData().size() - 1)) {
                    //提交
                    submit();
                    loadingPopupView.dismiss();
                } else {
                    List<File> list = mAttachmentsAdapter.getAllData();
                    upload(list.get(at + 1).getAbsolutePath(), at + 1, list.size());
                }
            }
        });
        File file = new File(path);
        // Sends the file under the same bus type as the images and reports back through the
        // listener set above.
        uploadFolderUtils.startfileupload(path, file.getName(), null, "partner_protocol_file", this);
    }

    /**
     * Requests an invite link. The default option sends only protocolTypeCode default; the upload
     * option sends file plus both id arrays, and either array may be empty.
     */
    private void submit() {
        int selectIndex = mBinding.checkBoxView.getCheckBoxSelectAdapter().getSelectIndex();
        PostRequest post = EasyHttp.post("/api/operate/partner/genInviteLink");
        if (selectIndex == 0) {
            post.json("protocolTypeCode", "default");
        } else {
            post.json("protocolTypeCode", "file");
            // Copies the Integer ids into org.json arrays for the JSON body.
            JSONArray fileList = new JSONArray();
            for (Integer fileId : protocolFileIdList) {
                fileList.put(fileId);
            }
            JSONArray imageList = new JSONArray();
            for (Integer fileId : protocolImageIdList) {
                imageList.put(fileId);
            }
            post.json("protocolFileIdList", fileList);
            post.json("protocolImageIdList", imageList);
        }
        post.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(PartnerInviteActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success, passes the response data to the invite-register screen and closes
                // this one, so going back skips it.
                InviteRegisterPartnerActivity.start(PartnerInviteActivity.this, baseEntity.getData());
                PartnerInviteActivity.this.finish();
            }
        });
    }

    // 获取图片
    private void chooseImage() {
        //canchoosenum最多能选择这么多张
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(this, PictureMimeType.ofImage(), canchoosenum, true, false, false, null, 3);
    }

    /**
     * Last batch returned by the image picker; it is used only to build the path list.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 188 is handled as the image picker result. Each returned real path is
        // appended and takes one slot from canchoosenum.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            //图片回调
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < mLocalMedia.size(); i++) {
                pathList.add(mLocalMedia.get(i).getRealPath());
                canchoosenum--;
            }
            dynamicAddPicAdapter.add(pathList);
            dynamicAddPicAdapter.notifyDataSetChanged();
        }

        if (requestCode == 1004 && resultCode == RESULT_OK) {
            //文件
            Uri uri = data.getData();
            // Resolves the content Uri to a file path; when the path is empty, the attachment is
            // skipped without a message.
            String tempPath = FileUriUtils.getPath(this, uri);
            if (!TextUtils.isEmpty(tempPath)) {
                File file = new File(tempPath);
                long length = file.length();
                // File.length() also returns 0 for a file that does not exist, so this check
                // catches missing paths as well as empty files.
                if (length == 0) {
                    Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
                    return;
                }
                String name = file.getName();
                // The type check is a substring match: a name passes when it contains any listed
                // extension text anywhere in it.
                if (!(name.contains("doc") || name.contains("docx")
                        || name.contains("ppt") || name.contains("pptx") || name.contains("pptx")
                        || name.contains("xls") || name.contains("xlsx") || name.contains("pdf")
                        || name.contains("txt"))) {
                    Toast.makeText(this, "该文件类型不支持", Toast.LENGTH_LONG).show();
                    return;
                }
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly that size
                // passes.
                if (length > 10 * 1024 * 1024) {
                    Toast.makeText(this, "文件不能大于10M", Toast.LENGTH_LONG).show();
                    return;
                }
                //添加到附件列表
                mAttachmentsAdapter.addData(file);
                mAttachmentsAdapter.notifyDataSetChanged();
            }
        }
    }
}
