/*
 * Builds and sends a question made of a title, text and at most one picture. The teacher can be
 * preset from the launching intent. onCreate reads the course, courseware, user and teacher ids
 * from the intent and decides whether the teacher row shows. Tapping the picture frame opens a
 * one-photo album (request 23). The chosen file is compressed with Luban, previewed, and uploaded
 * at once, and the returned upload data is kept in uploadEntity. The submit button validates the
 * fields, throttles repeat taps, then posts the question. The upload runs asynchronously, so a
 * submit made before it succeeds sends plain text with no picture or commonSourceId.
 */
package com.business.opportunities.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.huantansheng.easyphotos.EasyPhotos;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AnswerPutQuestionActivity extends BaseEyeActivity implements View.OnClickListener {
    EditText et_answer_title;
    EditText et_answer_content;
    ImageView iv_answer_img;
    ImageView iv_back_cancle;
    FrameLayout fl_img_plus;
    LinearLayout ll_answer_course;
    TextView tv_answer_scoreaccount;
    TextView tv_answer_put;
    TextView tv_chose_realname;
    LinearLayout ll_teacher;
    LinearLayout ll_answer_chose_teachers;
    NiceSpinner nice_spinner_teacher;

    private File photo_file;
    /**
     * Time in milliseconds of the last submit tap that isFastClick let through; it starts at 0, so
     * the first tap always passes.
     */
    private long lastClickTime;
    private int score;
    private int courseId;
    private int courseWareId;
    /**
     * Set only when the picture upload succeeds. While non-null, the submitted body becomes HTML
     * that embeds the picture's source path, and its commonSourceId is sent too.
     */
    private UploadEntity.DataBean uploadEntity;
    private File compressFile;
    private ArrayList<String> listExtra;
    /**
     * 0 means no preset teacher. Any other value is sent as onlyAnswerUserId and also keeps the
     * teacher row visible.
     */
    private int teacherId;
    private String teacherName;
    private String teacherImg;
    private String realname;
    /**
     * -1 means no answering user has been chosen. The value comes from the intent, and a
     * request-275 result replaces it.
     */
    private int userId;
    private int teachersPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_put_question);
        MyApplication.getInstance().addactivity(this);

        et_answer_title = findViewById(R.id.et_answer_title);
        et_answer_content = findViewById(R.id.et_answer_content);
        iv_back_cancle = findViewById(R.id.iv_back_cancle);
        iv_answer_img = findViewById(R.id.iv_answer_img);
        fl_img_plus = findViewById(R.id.fl_img_plus);
        ll_answer_course = findViewById(R.id.ll_answer_course);
        tv_answer_scoreaccount = findViewById(R.id.tv_answer_scoreaccount);
        tv_chose_realname = findViewById(R.id.tv_chose_realname);
        ll_teacher = findViewById(R.id.ll_teacher);
        ll_answer_chose_teachers = findViewById(R.id.ll_answer_chose_teachers);
        nice_spinner_teacher = findViewById(R.id.nice_spinner_teacher);


        tv_answer_put = findViewById(R.id.tv_answer_put);
        tv_answer_put.setOnClickListener(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        LLog.w("AnswerPutQuestionActivity......");

        // Missing extras fall back to 0 for the course, courseware and teacher ids and to -1 for
        // userId. Each of these is a "not set" marker checked later.
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("courseid", 0);
            courseWareId = intent.getIntExtra("coursewareid", 0);
            userId = intent.getIntExtra("userId", -1);
            realname = intent.getStringExtra("realname");
            teacherId = intent.getIntExtra("teacherId", 0);
            teacherName = intent.getStringExtra("teacherName");
        }
        tv_answer_scoreaccount.setText("");
        iv_back_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This visibility is overwritten a few lines below by the teacherId check, so in the end
        // only teacherId decides whether the teacher row shows.
        if (!(courseId == 0 || courseWareId == 0)) {
            ll_teacher.setVisibility(View.VISIBLE);
        }

        fl_img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoto();
            }
        });

        if (teacherId == 0) {
            ll_teacher.setVisibility(View.GONE);
        } else {
            ll_teacher.setVisibility(View.VISIBLE);
            tv_chose_realname.setText("问答老师: " + teacherName);
        }


    }

    private void openPhoto() {
        requestAlbums(this);
    }

    /**
     * Opens the EasyPhotos album limited to one picture, with the camera option enabled and the
     * puzzle menu hidden. Request code 23 is the one onActivityResult matches to receive the path
     * list.
     */
    protected void requestAlbums(Activity activity) {

        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
// 结果回调
        if (resultCode == Activity.RESULT_OK) {
            // 相册
            if (requestCode == 23) {
                // EasyPhotos returns the chosen paths under this key. With setCount(1) the list
                // holds at most one path.
                ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (paths.size() != 0) {
                    compressWithLs(paths);
                }
            }

            // A result for request 275 carries a chosen userId and RealName. A -1 id puts the
            // label back to the default prompt, and submit then leaves out onlyAnswerUserId unless
            // teacherId is set.
            if (requestCode == 275) {
                userId = data.getIntExtra("userId", -1);
                if (userId != -1) {
                    String RealName = data.getStringExtra("RealName");
                    tv_chose_realname.setText(RealName);
                } else {
                    tv_chose_realname.setText("指定老师");
                }
            }

        }

    }

    /**
     * Luban leaves files under 50 KB uncompressed and writes the others into getPath(). onSuccess
     * hands the file to the UI thread because showResult updates an ImageView. onError does
     * nothing, so a failed compression shows no preview and starts no upload.
     */
    private void compressWithLs(final List<String> photos) {
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        final File finalFile = file;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    showResult(photos, finalFile);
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

    /**
     * Shows the compressed file in the preview and then uploads it. Picking another picture starts
     * a new upload, and the later success replaces uploadEntity.
     */
    private void showResult(List<String> photos, File result) {

        GlideUtils.load(this, result.getAbsolutePath())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_content_no_data)
                .into(iv_answer_img);
        LLog.w("---头像的路径: " + result.getAbsolutePath());
        LLog.w("---大小: " + result.length());
        LLog.w("---name: " + result.getName());

        postImageFile(result);
        compressFile = result;
    }

    /**
     * Returns the photo folder on external storage and tries to create it. The mkdirs result is
     * ignored, so the path is returned even when the folder already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Sends the file as a multipart upload tagged busType "ask_image". On success only the
     * response data is kept. On error the failure is logged and uploadEntity keeps its earlier
     * value, null if nothing was uploaded yet.
     */
    private void postImageFile(File file) {
        PostRequest post = EasyHttp.post("/api/common/upload")
                .params("busType", "ask_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true);
        post.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
            }

            @Override
            public void onSuccess(UploadEntity response) {
                LLog.w("UploadEntity response: " + response);
                uploadEntity = response.getData();
            }
        });

    }

    /**
     * Reports a tap as too fast if it comes within 1500 ms of the last accepted one. For example,
     * with lastClickTime 10000, a tap at 11000 gives 1000 and is blocked without updating the
     * time. A tap at 11600 gives 1600, so it is accepted and recorded.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 1500) {   //设定两次点击的时间间隔为1.5s
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Builds the request body and posts it. Title and score are always sent. With an uploaded
     * picture, the text is stripped by HtmlUtils.StripHT, wrapped in a <p>, and followed by a div
     * holding an img tag that points at the upload's source path.
     */
    private void saveCommonCommentStudent() {
        String content = et_answer_content.getText().toString();
        if (uploadEntity != null) {
            content = "<p>" + HtmlUtils.StripHT(content) + "</p><div class=‘media-wrap image-wrap’><img src=\"" + uploadEntity.getSourcePath() + "\"/></div>";
            LLog.w("detail:   " + content);
        }

        PostRequest post = EasyHttp.post("/api/common/saveCommonCommentStudent")
                .json("title", et_answer_title.getText().toString())
                .json("detailOld", content)
                .json("score", score);
        LLog.w("saveCommonCommentStudent courseId  " + courseId);
        LLog.w("saveCommonCommentStudent courseWareId  " + courseWareId);
        LLog.w("saveCommonCommentStudent userId  " + userId);
        LLog.w("saveCommonCommentStudent teacherId  " + teacherId);
        // courseWareId is sent only together with a non-zero courseId. onlyAnswerUserId from
        // userId is sent only when both course ids are non-zero and a user was chosen.
        if (courseId != 0) {
            post.json("courseId", courseId);
            if (courseWareId != 0) {
                post.json("courseWareId", courseWareId);
                if (userId != -1) {
                    post.json("onlyAnswerUserId", userId);
                }
            }
        }

        if (uploadEntity != null) {
            post.json("commonSourceId", uploadEntity.getCommonSourceId());
        }

        // A non-zero teacherId is written to onlyAnswerUserId after the userId value, so when both
        // are present the teacherId value comes last.
        if (teacherId == 0) {
            ll_teacher.setVisibility(View.GONE);
        } else {
            ll_teacher.setVisibility(View.VISIBLE);
            post.json("onlyAnswerUserId", teacherId);
        }

        // On success the screen shows a confirmation toast, returns RESULT_OK to the caller and
        // closes. On error it only logs, so the form stays open for another try.
        post.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String neTokenEntity) {
                HttpLog.i("###############　neTokenEntity " + neTokenEntity);
                ToastMySystem.makeText(AnswerPutQuestionActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer_put:
                // The title and the text must both be non-blank after trimming. The fast-click
                // check comes after these checks, so a rejected empty form does not start the 1.5
                // s lock.
                if (TextUtils.isEmpty(et_answer_title.getText().toString().trim())) {
                    ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_LONG).show();
                    return;
                } else if (TextUtils.isEmpty(et_answer_content.getText().toString().trim())) {
                    ToastMySystem.makeText(this, "请输入内容", Toast.LENGTH_LONG).show();
                    return;
                }


                if (isFastClick())
                    return;
                saveCommonCommentStudent();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the application's activity list, which onCreate joined.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();

    }

    private void getTeacherByRelation() {
    }

}
