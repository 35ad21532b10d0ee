/*
 * Builds a new brochure entry from a required title, an optional description, an optional cover
 * picture and a required attachment, then submits it to the server. Choices made in the gallery
 * picker or the system file chooser come back through onActivityResult. That method stores local
 * paths in the activity's fields and swaps the attachment row between its empty and filled states.
 * Submitting runs a fixed chain: the attachment uploads first, its source id is handed to the
 * picture upload if a picture was chosen, and commit then posts both ids. The progress tip shown
 * during upload stays until a failure or the final response dismisses it.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.UploadSourceBean;
import com.coorchice.library.SuperTextView;
import com.czt.mp3recorder.util.FileUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.SelectPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropagandaCreateActivity extends BaseEyeActivity {

    EditText et_create_propaganda_name, et_create_propaganda_description;
    RelativeLayout rl_add_pic;
    ImageView iv_propaganda_pic;
    LinearLayout ll_updatafile, ll_file;
    TextView tv_filename;
    SuperTextView stv_create_submit;


    /**
     * Records which picker was opened last: "img" for the cover picture or "all" for the
     * attachment. onActivityResult uses it to route the shared picker request code to the right
     * slot. It stays empty until a storage permission grant opens a picker.
     */
    private String mSelectType = "";
    /**
     * Local paths and names of the chosen cover picture and attachment. An empty path means
     * nothing is chosen, and both uploadfile and the submit check test exactly that.
     */
    private String piclocalpath = "", piclocalname = "", filelocalpath = "", filelocalname = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, PropagandaCreateActivity.class);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propagandacreate);
        initview();
    }

    private void initview() {
        et_create_propaganda_name = findViewById(R.id.et_create_propaganda_name);
        et_create_propaganda_description = findViewById(R.id.et_create_propaganda_description);

        rl_add_pic = findViewById(R.id.rl_add_pic);
        iv_propaganda_pic = findViewById(R.id.iv_propaganda_pic);

        ll_updatafile = findViewById(R.id.ll_updatafile);
        ll_file = findViewById(R.id.ll_file);

        tv_filename = findViewById(R.id.tv_filename);
        stv_create_submit = findViewById(R.id.stv_create_submit);

        rl_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage(1);
            }
        });

        ll_updatafile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option opens the media picker for the attachment. The second opens the
                // system document chooser under request code 1004, which onActivityResult matches.
                SelectPop pop = new SelectPop(PropagandaCreateActivity.this, "照片图库", "浏览");
                new XPopup.Builder(PropagandaCreateActivity.this).asCustom(pop);
                pop.setListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data, int position) {
                        if (position == 0) {
                            choosepicvideo(1);
                        } else if (position == 1) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 1004);
                        }
                    }
                });

                pop.show();
            }
        });

        ll_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the filled attachment row discards the selection. The upload row
                // returns, and the cleared path makes the submit check fail again until another
                // file is picked.
                ll_updatafile.setVisibility(View.VISIBLE);
                ll_file.setVisibility(View.GONE);

                filelocalpath = "";
                filelocalname = "";
            }
        });

        stv_create_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and attachment are the only required inputs; the description and cover
                // picture are optional and are left out of the request when absent.
                if (TextUtils.isEmpty(et_create_propaganda_name.getText())) {
                    ToastMySystem.makeText(PropagandaCreateActivity.this, "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(filelocalpath)) {
                    ToastMySystem.makeText(PropagandaCreateActivity.this, "请上传附件", Toast.LENGTH_SHORT).show();
                    return;
                }

                uploadfile();
            }
        });
    }


    /**
     * Starts the upload chain with the attachment under business type brochure_attachment, bound
     * to this activity's lifecycle. The source id it returns is what commit lists in
     * commonSourceIds.
     */
    private void uploadfile() {//上传文件
        UploadFileNewUtils.with(this)
                .loadFile(filelocalpath, filelocalname)
                .setBustype("brochure_attachment")
                .bindLife(this)
                .setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        showTip("上传中");
                    }

                    @Override
                    public void onUpload(int progress, int total) {
                        // Shows an integer percent: progress 512 of total 2048 gives 512*100/2048
                        // = 25, shown between the upload prefix and a percent sign. Multiplying
                        // before dividing keeps small fractions from truncating to zero.
                        showTip(String.format("%s%d%s", "上传", progress * 100 / total, "%"));
                    }

                    @Override
                    public void onComplete(int commonSourceId, String fileurl) {
                        showTip("上传100%");
                        //if选择了图片就上传图片,再提交请求 if不选择图片直接请求
                        if (!TextUtils.isEmpty(piclocalpath)) {
                            uploadpic(commonSourceId);
                        } else {
                            // Zero stands for no picture, because commit adds computerPicPath only
                            // when picId is not zero.
                            commit(commonSourceId, 0, "");
                        }
                    }

                    @Override
                    public void onUploadFailed(String message) {
                        dismissTip();
                        ToastMySystem.makeText(PropagandaCreateActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .launch();
    }

    /**
     * Second step of the chain, run only when a cover picture path is set. It carries the
     * attachment id through to commit so both ids reach one request. No progress is reported here,
     * so the tip keeps the attachment's final text until commit answers.
     */
    private void uploadpic(int mfileId) {//上传pic
        UploadOnePicNewUtils.with(this)
                .loadPic(piclocalpath)
                .setBustype("homepage_image")
                .setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void onComplete(int commonSourceId, String fileurl) {
                        commit(mfileId, commonSourceId, fileurl);
                    }

                    @Override
                    public void onUploadFailed(String message) {
                        dismissTip();
                        ToastMySystem.makeText(PropagandaCreateActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .launch();
    }


    /**
     * Builds the JSON body: commonSourceIds is always a one-element array holding the attachment
     * id, infoType is fixed at 11 and title comes from the name field. For example, attachment id
     * 42 with picture id 7 sends commonSourceIds [42] plus computerPicPath as a one-element array.
     * That array holds the Gson form of the source bean with id 7 and its path. With picId 0,
     * computerPicPath is left out.
     */
    private void commit(int fileId, int picId, String picPath) {//提交请求
        JSONArray mcomJsonArray = new JSONArray();
        mcomJsonArray.put(fileId);
        PostRequest mPostRequest = EasyHttp.post("/api/common/saveOtherHomepageInfo");
        if (picId != 0) {
            JSONArray mjsonArray = new JSONArray();
            UploadSourceBean mUploadSourceBean = new UploadSourceBean();
            mUploadSourceBean.setCommonSourceId(picId);
            mUploadSourceBean.setSourcePath(picPath);
            try {
                // The bean goes through Gson and back into a JSONObject so the array holds an
                // object rather than a string. If parsing fails, the array is sent empty.
                mjsonArray.put(new JSONObject(new Gson().toJson(mUploadSourceBean)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPostRequest.json("computerPicPath", mjsonArray);
        }

        // introduce is only sent when the description has text.
        if (!TextUtils.isEmpty(et_create_propaganda_description.getText())) {
            mPostRequest.json("introduce", et_create_propaganda_description.getText().toString());
        }

        mPostRequest.json("commonSourceIds", mcomJsonArray)
                .json("infoType", 11)
                .json("title", et_create_propaganda_name.getText().toString())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On an error a log line is written, the progress tip is dismissed and a
                        // failure message is shown; the screen stays open.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        dismissTip();
                        ToastMySystem.makeText(PropagandaCreateActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The tip is dismissed and the screen closed only when the body reports
                        // success. Otherwise the tip is dismissed and a failure message is shown.
                        if (response.isSuccess()) {
                            dismissTip();
                            ToastMySystem.makeText(PropagandaCreateActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            dismissTip();
                            ToastMySystem.makeText(PropagandaCreateActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Both pickers need every requested storage permission. A partial grant shows a failure toast,
     * opens nothing and leaves mSelectType unchanged.
     */
    private void chooseImage(int MaxChoose) {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Set inside the grant callback, so the type only changes when a
                            // picker really opens.
                            mSelectType = "img";
                            ChooseUtils.ChooseConfigActivity(PropagandaCreateActivity.this, PictureMimeType.ofImage(), MaxChoose, false, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(PropagandaCreateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void choosepicvideo(int MaxChoose) {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "all";
                            // The same picker call as in chooseImage; only the type tag differs,
                            // and that tag alone makes the result fill the attachment instead of
                            // the cover.
                            ChooseUtils.ChooseConfigActivity(PropagandaCreateActivity.this, PictureMimeType.ofImage(), MaxChoose, false, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(PropagandaCreateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results use CHOOSE_REQUEST for both slots and are told apart by mSelectType. A
        // cancelled pick fails the RESULT_OK test and leaves the previous selection in place.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if ("img".equals(mSelectType)) {
                List<LocalMedia> mlocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mlocalMedia != null && mlocalMedia.size() > 0) {
                    // Only the first selected item is used. Its real path is preferred, and
                    // getPath is the fallback when the real path is empty.
                    if (!TextUtils.isEmpty(mlocalMedia.get(0).getRealPath()))
                        piclocalpath = mlocalMedia.get(0).getRealPath();
                    else
                        piclocalpath = mlocalMedia.get(0).getPath();

                    piclocalname = mlocalMedia.get(0).getFileName();
                    // Loads the preview from the local path; the upload itself happens later, on
                    // submit.
                    Glide.with(this).load(piclocalpath).into(iv_propaganda_pic);
                }
            } else if ("all".equals(mSelectType)) {
                List<LocalMedia> mlocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mlocalMedia != null && mlocalMedia.size() > 0) {
                    if (!TextUtils.isEmpty(mlocalMedia.get(0).getRealPath()))
                        filelocalpath = mlocalMedia.get(0).getRealPath();
                    else
                        filelocalpath = mlocalMedia.get(0).getPath();

                    filelocalname = mlocalMedia.get(0).getFileName();
                    // The row shows the file name, four spaces, then a readable size computed from
                    // the path.
                    tv_filename.setText(mlocalMedia.get(0).getFileName() + "    " + FileUtils.getAutoFileOrFilesSize(filelocalpath));
                    ll_updatafile.setVisibility(View.GONE);
                    ll_file.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String filepic = FileUriUtils.getPath(this, uri);

            if (isvideo(filepic)) {
                ToastMySystem.makeText(this, "宣传册不支持上传视频", Toast.LENGTH_SHORT).show();
            } else {
                filelocalpath = FileUriUtils.getPath(this, uri);
                // Unlike the picker branch, the display name is taken from the last segment of the
                // resolved path.
                filelocalname = new File(filelocalpath).getName();
                tv_filename.setText(filelocalname + "    " + FileUtils.getAutoFileOrFilesSize(filelocalpath));
                ll_updatafile.setVisibility(View.GONE);
                ll_file.setVisibility(View.VISIBLE);
            }
        }
    }

    // An empty path is treated like a video so it gets rejected as well
    private boolean isvideo(String path) {
        if (TextUtils.isEmpty(path))
            return true;

        // Each test is a plain substring match anywhere in the path, not only at the end. So
        // "/a.mov/b.pdf" counts as video, and ".rm" also matches every ".rmvb" path.
        boolean hasMp4 = path.contains(".mp4");
        boolean hasMp3 = path.contains(".mp3");
        boolean hasRm = path.contains(".rm");
        boolean hasRmvb = path.contains(".rmvb");
        boolean has3gp = path.contains(".3gp");
        boolean hasMov = path.contains(".mov");
        boolean hasM4v = path.contains(".m4v");
        boolean hasWmv = path.contains(".wmv");
        boolean hasAsf = path.contains(".asf");
        boolean hasAsx = path.contains(".asx");
        boolean hasAvi = path.contains(".avi");
        boolean hasDat = path.contains(".dat");
        boolean hasMkv = path.contains(".mkv");
        boolean hasFlv = path.contains(".flv");
        boolean hasVob = path.contains(".vob");

        return hasMp4 || hasMp3 || hasRm || hasRmvb || has3gp || hasMov || hasM4v || hasWmv || hasAsf || hasAsx || hasAvi || hasDat || hasMkv || hasFlv || hasVob;
    }

}
