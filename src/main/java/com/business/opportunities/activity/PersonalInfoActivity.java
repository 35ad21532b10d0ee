/*
 * Shows and edits the signed-in user's profile: the profile is fetched on create and written into
 * the views, the sex is picked from a popup, and the avatar can be replaced before saving. The
 * avatar path runs from a storage permission request, to a one-image picker, to a square crop, to
 * compression into an external folder, and then to a local preview plus an upload whose returned
 * source path replaces myavatar. Saving sends the signature together with the current myavatar,
 * mysex and displayed name in one PUT, then closes the screen. uploadingCount is shared between
 * the upload callbacks and the save button. The profile load is asynchronous and its callback
 * assigns myavatar and mysex, so a choice made before it returns is replaced.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowTopFunction;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 个人资料
 * */
public class PersonalInfoActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * 去相册请求码
     **/
    public static final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Holds the single path handed to the compressor; a fresh list is built on each crop result.
     */
    private ArrayList<String> listExtra = new ArrayList<>();
    private File photo_file;
    private File compressFile;
    /**
     * Last upload response data; saving sends myavatar, not this object.
     */
    private UploadEntity.DataBean uploadEntity = null;
    /**
     * Avatar uploads in flight: raised before each request and lowered in both the error and
     * success callbacks, so it is back to zero once every upload has finished or failed.
     */
    private int uploadingCount = 0;
    /**
     * "1" or "0" once the popup sets it, otherwise the raw value from the server; null until one
     * of those happens.
     */
    private String mysex;
    /**
     * Sent as headPortrait on save: the server's value at first, then the source path from the
     * latest successful upload.
     */
    private String myavatar;
    private TextView btn_classtype_one, btn_classtype_two, btn_classtype_three, btn_classtype_cancel;
    PopUpWindowTopFunction popUpWindowclasstype;
    LinearLayout ll_avatar, ll_sex, ll_changepassword;
    RoundImageView riv_avatar;
    TextView tv_name, tv_account, tv_sex, btn_launch;
    EditText et_signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        // Paired with closeactivity in onDestroy, so the application's activity list drops this
        // screen when it is destroyed.
        MyApplication.getInstance().addactivity(this);
        // initview has to run first because both the popup listeners and the profile callback
        // write into the views it binds.
        initview();
        initpop();
        getUserInfo();
    }

    private void initview() {
        ll_avatar = findViewById(R.id.ll_avatar);
        riv_avatar = findViewById(R.id.riv_avatar);
        tv_name = findViewById(R.id.tv_name);
        tv_account = findViewById(R.id.tv_account);
        ll_sex = findViewById(R.id.ll_sex);
        tv_sex = findViewById(R.id.tv_sex);
        ll_changepassword = findViewById(R.id.ll_changepassword);
        et_signature = findViewById(R.id.et_signature);
        btn_launch = findViewById(R.id.btn_launch);

        ll_avatar.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_changepassword.setOnClickListener(this);
        btn_launch.setOnClickListener(this);
    }

    private void initpop() {
        // Reuses a three-button popup for the sex choice: the first two buttons are relabelled and
        // the third is hidden.
        popUpWindowclasstype = new PopUpWindowTopFunction(this, 4);
        btn_classtype_one = popUpWindowclasstype.getBtn_one();
        btn_classtype_two = popUpWindowclasstype.getBtn_two();
        btn_classtype_three = popUpWindowclasstype.getBtn_three();
        btn_classtype_cancel = popUpWindowclasstype.getBtn_cancel();

        btn_classtype_one.setText("男");
        btn_classtype_two.setText("女");
        btn_classtype_three.setVisibility(View.GONE);

        btn_classtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_sex.setText("男");
                // Codes used on save; setUserInfo shows 男 only for "1", so the two stay
                // consistent.
                mysex = "1";
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
        btn_classtype_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_sex.setText("女");
                mysex = "0";
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
        btn_classtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
    }

    private void getUserInfo() {
        // On success the screen is filled; on error the base callback runs and the message is
        // logged, leaving the fields empty.
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.d(new Gson().toJson(userInfoEntity));
                        setUserInfo(userInfoEntity);
                    }
                });
    }

    private void putUserSignature(String sign) {
        // The signature is wrapped as {"sign": ...} and that JSON text is sent as the string value
        // of "detail".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The PUT carries the whole profile, not just the signature: tv_name's text, which was
        // loaded from realName, goes out as nickname.
        EasyHttp.put("/api/user/setUserInfo")
                .json("detail", jsonObject.toString())
                .json("headPortrait", myavatar)
                .json("sex", mysex)
                .json("nickname", tv_name.getText().toString())
                .params("projectid", "38")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        ToastMySystem.makeText(PersonalInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        // The screen closes only on success; on error it stays open so the user
                        // can try again.
                        finish();
                    }
                });
    }

    private void setUserInfo(UserInfoEntity userInfoEntity) {
        // Assumes the response carries a data object and, further down, a user detail object; a
        // missing one throws inside the callback.
        tv_name.setText(userInfoEntity.getData().getRealName());
        tv_account.setText(userInfoEntity.getData().getLoginName());
        GlideUtils.loadHeaderIcon(this, userInfoEntity.getData().getHeadPortrait(), riv_avatar);
        myavatar = userInfoEntity.getData().getHeadPortrait();

        mysex = userInfoEntity.getData().getSex();
        // Any value other than "1", including null, is shown as 女 while mysex keeps the raw value,
        // e.g. "2" displays 女 but is saved as "2".
        tv_sex.setText("1".equals(userInfoEntity.getData().getSex()) ? "男" : "女");

        et_signature.setText(userInfoEntity.getData().getUserDetail().getSign());
    }

    private void chooseAlbums() {
        // Only one image can be picked; the result comes back through onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    //进入裁剪图片界面
    private void beginCrop(Uri source) {
        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());
        // A 4:4 ratio makes the crop square, and rotation and flipping are turned off; the result
        // arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(source).setAspectRatio(4, 4).setAllowCounterRotation(false).setAllowRotation(false).setAllowFlipping(false)
                .setBorderCornerLength(0).start(PersonalInfoActivity.this);
    }

    /**
     * 图片裁切完毕回调函数，压缩后上传
     */
    private void handleCropResult(Uri resultUri) {
        if (resultUri != null) {
            try {
                // Treats the crop result's URI path as a filesystem path.
                File file = new File(resultUri.getPath());
                listExtra = new ArrayList<>();
                listExtra.add(file.getAbsolutePath());
                //图片压缩
                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //LuBan图片压缩
    private void compressWithLs(final List<String> photos) {
        // Luban leaves files under 50 KB uncompressed and writes its output to getPath(). onError
        // does nothing, so after a failure there is no preview and no upload, and save keeps the
        // previous avatar.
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
                        // The listener may be called off the main thread; showResult updates
                        // riv_avatar and starts the upload, so it is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    showResult(photos, file);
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

    //获取存储路径
    private String getPath() {
        // mkdirs returns false when the folder already exists or cannot be made, and the same path
        // is returned in every case.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    //显示图片
    private void showResult(final List<String> photos, File file) {

        // The local compressed file is previewed at once, before the upload finishes.
        GlideUtils.load(this, file.getAbsolutePath())
                .placeholder(R.drawable.ic_content_no_data)
                .dontAnimate()
                .into(riv_avatar);
        postImageFile(file);
        compressFile = file;
    }

    /**
     * 上传头像图片
     */
    private void postImageFile(File file) {
        MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // Multipart upload of the compressed file, sent with a fixed busType.
        PostRequest post = EasyHttp.post("/api/common/upload")
                .params("busType", "ware_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);

        // The upload callback is built with a null dialog provider, so no progress dialog is
        // shown. Saving is refused while the upload is running.
        uploadingCount++;
        post.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                uploadingCount--;
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity response) {
                uploadingCount--;
                // Expects non-null data. If two uploads overlap, whichever succeeds last sets
                // myavatar.
                uploadEntity = response.getData();
                myavatar = response.getData().getSourcePath();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择图片回调
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            //此处开始裁剪
            beginCrop(selected.get(0));

        }

        //获取裁剪图片结果
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // Cropping successfully leads to compression, preview and upload in turn.
                handleCropResult(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar://点击头像
                // Both storage permissions must be granted; a partial grant shows a toast and
                // opens the app's settings page.
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    chooseAlbums();
                                } else {
                                    ToastMySystem.makeText(PersonalInfoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    AppTools.getAppDetailSettingIntent(PersonalInfoActivity.this);
                                }
                            }
                        });
                break;
            case R.id.ll_sex:
                // The sex popup is anchored to the window's decor view.
                popUpWindowclasstype.PopupUpWindowTopFunction(getWindow().getDecorView());
                break;
            case R.id.ll_changepassword:
                startActivity(new Intent(PersonalInfoActivity.this, ModifyPasswordActivity.class));
                break;
            case R.id.btn_launch://点击保存
                // Saving is refused while uploadingCount is above zero, so headPortrait is not
                // sent before the new path arrives.
                if (uploadingCount > 0) {
                    ToastMySystem.makeText(PersonalInfoActivity.this, "头像上传中，请稍候", Toast.LENGTH_SHORT).show();
                    break;
                }
                putUserSignature(et_signature.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Blocking GET that reads the whole body line by line and ends every line with "\n", including
     * the last, e.g. body "a\nb" returns "a\nb\n". It cannot run on Android's main thread, which
     * forbids network access.
     */
    public String getFromUrl(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inStream = conn.getInputStream();
        BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
        StringBuilder txt_builder = new StringBuilder();

        while (true) {
            String line = in.readLine();
            if (line == null) {
                break;
            } else {
                txt_builder.append(line).append("\n");
            }
        }
        return txt_builder.toString();
    }

    @Override
    protected void onDestroy() {
        // The activity is removed from the application's list before the superclass tears it down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
