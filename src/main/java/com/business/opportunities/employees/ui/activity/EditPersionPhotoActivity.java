/*
 * Lets the user replace their profile picture. A tap requests storage permissions and opens a
 * single-image gallery picker; the picked image goes to a square crop screen, and the cropped file
 * is compressed, shown, uploaded, and its server path is then sent to the user-info endpoint.
 * Control runs onViewClicked, chooseAlbums, onActivityResult for the pick, beginCrop,
 * onActivityResult for the crop, handleCropResult, compressWithLs, showResult, postImageFile, then
 * setHeadPortrait. If the final update fails, the view goes back to the portrait passed in the
 * launching intent, and onDestroy deletes the files held in photo_file and compressFile.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.employees.utils.GifSizeFilter;
import com.business.opportunities.employees.utils.LLog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditPersionPhotoActivity extends BaseEyeActivity {
    /**
     * Lets onActivityResult tell the picker's result apart from the crop screen's.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.iv_photo_update_portrait)
    ImageView iv_photo_update_portrait;

    /**
     * Cache-directory path named in beginCrop and deleted in onDestroy if it exists.
     */
    private File photo_file;
    private ArrayList<String> listExtra;
    /**
     * Last compressed output from showResult, deleted in onDestroy.
     */
    private File compressFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_persion_photo);
        /**设置状态栏白底黑字*/
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Paired with removeActivity in onDestroy, so the crash handler's activity list does not
        // keep this screen after it closes.
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Sets both the maximum and minimum height to the screen width; for example, a 1080 px
        // wide screen gives a 1080 px tall preview, which matches the square crop.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        iv_photo_update_portrait.setMaxHeight(screenWidth);
        iv_photo_update_portrait.setMinimumHeight(screenWidth);
        Intent intent = getIntent();
        // The headPortrait extra stays in the intent and is read again in setHeadPortrait's error
        // path to restore the old picture.
        if (intent != null) {
            String headPortrait = intent.getStringExtra("headPortrait");
            Log.i("DevLog", "头像: " + EasyHttp.getBaseUrl() + headPortrait);
            GlideUtils.loadHeaderIcon(this,headPortrait,iv_photo_update_portrait);
        }
    }

    /**
     * 相册
     */
    private void chooseAlbums() {
        // Only one image can be chosen; the result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are checked separately: a pick result starts the crop, and the
        // crop's own result arrives in a later call.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> photos = Matisse.obtainResult(data);
            // Only the first Uri is used; a null or empty list does nothing.
            if (null != photos && photos.size() != 0) {
                Uri uri = photos.get(0);
                beginCrop(uri);
            }
        }
        // CropImage reads the crop outcome from data; on success the cropped file's Uri goes on to
        // compression.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                LLog.w("resultUri:  " + resultUri.getPath());
                handleCropResult(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    private void beginCrop(Uri uri) {
        Uri source = uri;
        LLog.w("source:  " + source);
        LLog.w("source:  " + source.getPath());
        // The name gets the current time in milliseconds, so each crop attempt makes a distinct
        // cache path.
        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());
        // An aspect ratio of 4 by 4 forces a square crop, with rotation and flipping turned off;
        // the result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(source)
                .setAspectRatio(4, 4)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);
    }

    @OnClick(R.id.ll_photo_update_portrait)
    public void onViewClicked() {
        // The picker opens only when all requested permissions are granted; a partial grant shows
        // the failure toast instead.
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
//                            选择相册
                            chooseAlbums();
                        } else {
                            ToastMySystem.makeText(EditPersionPhotoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 压缩裁剪后的图片
     *
     * @param uri
     */
    private void handleCropResult(Uri uri) {
        // The crop Uri's path becomes a one-element list, because compressWithLs takes a list;
        // listExtra is replaced on every crop.
        if (uri != null) {
            try {
                File file = new File(uri.getPath());
                listExtra = new ArrayList<>();
                listExtra.add(file.getAbsolutePath());
                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void compressWithLs(List<String> photos) {
        // ignoreBy(50) makes Luban leave images under 50 KB uncompressed, and the output is
        // written under the external directory from getPath.
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // showResult runs through runOnUiThread because it updates the ImageView
                        // and starts the upload.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showResult(photos,file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private String getPath() {
        // mkdirs returns false when the directory already exists, and the path is returned in
        // either case.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * 结果输出
     *
     * @param photos
     */
    private void showResult(List<String> photos, File filepath) {
        // The compressed file is shown right away, before the upload finishes, with the default
        // portrait as placeholder while it loads.
        RequestBuilder<Drawable> builder = GlideUtils.load(this, filepath.getAbsolutePath()).dontAnimate()
                .placeholder(R.drawable.default_portrait_icon);
        builder.into(iv_photo_update_portrait);

        LLog.w("---头像的路径: " + filepath.getAbsolutePath());
        LLog.w("---大小: " + filepath.length());
        LLog.w("---name: " + filepath.getName());
//        上传用户头像
        postImageFile(filepath);
        compressFile = filepath;
    }

    private void postImageFile(File filepath) {
        // Multipart upload with busType "avatar" and the file under its own name; the null dialog
        // and false flags mean no progress dialog is shown.
        EasyHttp.post("/api/common/upload")
                .params("busType", "avatar")
                .params("file", filepath, filepath.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        LLog.w("response: " + response);
                        setHeadPortrait(response);
                    }
                });
    }

    /**
     * 设置用户头像
     **/
    private void setHeadPortrait(UploadEntity response) {
        // Sends the uploaded file's source path from the response as the headPortrait JSON field;
        // response.getData() must be non-null here.
        EasyHttp.put("/api/user/setUserInfo")
                .json("headPortrait",
                        response.getData().getSourcePath())
                .params("projectid","38")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the image view reverts to the portrait URL from the launching
                        // intent, so the screen no longer shows the picture that failed to save.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        GlideUtils.loadHeaderIcon(EditPersionPhotoActivity.this,
                                getIntent().getStringExtra("headPortrait"), iv_photo_update_portrait);
                        ToastMySystem.makeText(EditPersionPhotoActivity.this, "头像修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("setUserInfo  response: " + response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
        // Both temporary files are removed when the screen is destroyed, whether or not the upload
        // succeeded.
        if (null != photo_file && photo_file.exists()) {
            photo_file.delete();
        }
        if (null != compressFile && compressFile.exists()) {
            compressFile.delete();
        }
    }
}
