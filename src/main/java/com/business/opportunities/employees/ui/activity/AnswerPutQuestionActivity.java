/*
 * Lets the user write a question with a title, a body and at most one image, and posts it to the
 * server. onCreate reads the course, courseware, user and teacher ids from the intent and decides
 * whether the teacher row shows. Tapping the image area opens the album with request code 23. The
 * picked path goes through Luban compression and then postImageFile, whose response is kept in
 * uploadEntity. When the submit button calls onViewClicked, saveCommonCommentStudent builds the
 * request, embedding that image in the HTML body and sending its commonSourceId. A result with
 * request code 275 can replace userId, which is sent as onlyAnswerUserId.
 */
package com.business.opportunities.employees.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.TeacherByRelationEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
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

public class AnswerPutQuestionActivity extends BaseEyeActivity {
    @BindView(R.id.et_answer_title)
    EditText et_answer_title;
    @BindView(R.id.et_answer_content)
    EditText et_answer_content;
    @BindView(R.id.iv_back_cancle)
    ImageView iv_back_cancle;
    @BindView(R.id.iv_answer_img)
    ImageView iv_answer_img;
    @BindView(R.id.fl_img_plus)
    FrameLayout fl_img_plus;
    @BindView(R.id.ll_answer_course)
    LinearLayout ll_answer_course;
    @BindView(R.id.tv_answer_scoreaccount)
    TextView tv_answer_scoreaccount;
    @BindView(R.id.tv_chose_realname)
    TextView tv_chose_realname;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_answer_chose_teachers)
    LinearLayout ll_answer_chose_teachers;
    @BindView(R.id.nice_spinner_teacher)
    NiceSpinner nice_spinner_teacher;
    private int teachersPosition = -1;
    private ArrayList<String> listExtra;
    private File photo_file;
    /**
     * courseId and courseWareId use 0 to mean "not given", and each is sent only when it is
     * non-zero.
     */
    private int courseId;
    private int courseWareId;
    /**
     * -1 means no answerer was chosen; this is the sentinel saveCommonCommentStudent checks before
     * adding onlyAnswerUserId.
     */
    private int userId;
    private String realname;
    /**
     * 0 means no fixed teacher; any other value shows the teacher row and is sent as
     * onlyAnswerUserId.
     */
    private int teacherId;
    private String teacherName;
    /**
     * Stays null until an image upload succeeds; while it is null the question is sent as plain
     * text with no commonSourceId.
     */
    private UploadEntity.DataBean uploadEntity;
    private File compressFile;
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_put_question);
        //添加Activity到堆栈
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        LLog.w("AnswerPutQuestionActivity......");
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("courseid", 0);
            courseWareId = intent.getIntExtra("coursewareid", 0);
            // The -1 default keeps a missing extra equal to "no answerer", rather than sending
            // user 0.
            userId = intent.getIntExtra("userId", -1);
            realname = intent.getStringExtra("realname");
            teacherId = intent.getIntExtra("teacherId", 0);
            teacherName = intent.getStringExtra("teacherName");
        }
        // Appending an empty string turns the value into text, so setText never takes a number as
        // a resource id.
        tv_answer_scoreaccount.setText(AppConstant.scoreAccount + "");
        iv_back_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The teacherId check below runs afterwards and decides last: with courseId 5,
        // courseWareId 7 and teacherId 0, the row ends up hidden.
        if (!(courseId == 0) && !(courseWareId == 0)) {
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

    //打开相册
    protected void requestAlbums(Activity activity) {
        // Request code 23 must match the check in onActivityResult. One photo can be picked, since
        // a question carries a single image.
        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance()).setFileProviderAuthority("com.business.opportunities.UploadFileProvider").setCount(1).setPuzzleMenu(false).start(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a code other than RESULT_OK, so the current image and answerer
        // stay unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 23) {
                // This is the extra key under which the album library returns the selected file
                // paths.
                ArrayList<String> listExtra = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (listExtra.size() != 0) {
                    compressWithLs(listExtra);
                }
            }
            // A returned userId of -1 resets the label to the default prompt; any other value
            // shows the returned name.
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
     * Listener 压缩
     */
    private void compressWithLs(final List<String> photos) {
        // Files smaller than 50 KB are not recompressed; output goes to the directory from
        // getPath(), and the album is limited to one photo, so one file is expected.
        Luban.with(this).load(photos).ignoreBy(50).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Posts showResult to the UI thread whatever thread the callback arrives on,
                // because the upload callback later updates iv_answer_img.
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

    /**
     * 展示结果
     */
    private void showResult(List<String> list, File file) {
        LLog.w("---头像的路径: " + file.getAbsolutePath());
        LLog.w("---大小: " + file.length());
        LLog.w("---name: " + file.getName());
        // The upload runs asynchronously, so compressFile is set before the server responds.
        postImageFile(file);
        this.compressFile = file;
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        // mkdirs returns false both when the directory already exists and when it cannot be made,
        // so the same path is returned either way.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * 上传图片文件
     */
    private void postImageFile(File file) {
        // Sends a multipart upload tagged busType "ask_image" with a timestamp parameter. On
        // success it stores the returned data and shows the server's copy in the image view. A
        // second upload replaces uploadEntity, so only the last image goes with the question.
        EasyHttp.post("/api/common/upload")
                .params("busType", "ask_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        LLog.w("UploadEntity response: " + response);
                        uploadEntity = response.getData();
                        GlideUtils.load(AnswerPutQuestionActivity.this, uploadEntity.getSourcePath()).dontAnimate().centerCrop().placeholder(R.drawable.ic_content_no_data).into(iv_answer_img);
                    }
                });
    }

    private void getTeacherByRelation() {

        // Asks for the teacher linked to this courseware under the fixed projectid "10"; the
        // success handler leaves the screen unchanged.
        EasyHttp.get("/api/course/getTeacherByRelation")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "10")
                .execute(new ExSimpleCallBack<TeacherByRelationEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TeacherByRelationEntity response) {
                    }
                });
    }

    @OnClick(R.id.tv_answer_put)
    public void onViewClicked(View view) {
        // Checks run in the order title, content, then debounce. The emptiness test uses trimmed
        // text, so whitespace-only input is rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(et_answer_title.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(et_answer_content.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入内容", Toast.LENGTH_LONG).show();
            return;
        }
        // A rejected title or content never reaches here, so it does not start the 1.5-second
        // window.
        if (isFastClick() == true) {
            return;
        }
        saveCommonCommentStudent();
    }

    private long lastClickTime;

    /**
     * Only accepted clicks move lastClickTime, so the window counts from the last accepted click.
     * Clicks at 1000 ms and 2000 ms: the second one is ignored. A third click at 2600 ms passes,
     * because it is 1600 ms after 1000 ms.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void saveCommonCommentStudent() {
        // 提问
        String detail = et_answer_content.getText().toString();
        // With an image, the text is wrapped in a paragraph and followed by an image block that
        // points at the uploaded source path. For "hi" the result is <p>…hi…</p><div …><img
        // src="URL"/></div>. Without an image, the raw text is sent as is.
        if (uploadEntity != null) {
            detail = "<p>" + HtmlUtils.Html2Text(detail) + "</p>" + "<div class=\u2018media-wrap image-wrap\u2019><img src=\"" + uploadEntity.getSourcePath() + "\"/></div>";
            LLog.w("detail:   " + detail);
        }
        PostRequest postRequest = EasyHttp.post("/api/common/saveCommonCommentStudent")
                .json("title", et_answer_title.getText().toString())
                .json("detailOld", detail)
                .json("score", score);
        LLog.w("saveCommonCommentStudent courseId " + " " + courseId);
        LLog.w("saveCommonCommentStudent courseWareId " + " " + courseWareId);
        LLog.w("saveCommonCommentStudent userId " + " " + userId);
        LLog.w("saveCommonCommentStudent teacherId " + " " + teacherId);
        // The nesting means courseWareId is sent only together with courseId, and userId only when
        // both are non-zero.
        if (courseId != 0) {
            postRequest.json("courseId", courseId);
            if (courseWareId != 0) {
                postRequest.json("courseWareId", courseWareId);
                if (userId != -1) {
                    //有老师传userId
                    postRequest.json("onlyAnswerUserId", userId);
                }
            }
        }
        if (uploadEntity != null) {
            postRequest.json("commonSourceId", uploadEntity.getCommonSourceId());
        }
        // This runs after the userId branch and writes teacherId under the same onlyAnswerUserId
        // key, so the intent's teacher is written last.
        if (teacherId == 0) {
            ll_teacher.setVisibility(View.GONE);
        } else {
            ll_teacher.setVisibility(View.VISIBLE);
            postRequest.json("onlyAnswerUserId", teacherId);

        }

        postRequest.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                HttpLog.i("###############　neTokenEntity " + response);
                ToastMySystem.makeText(AnswerPutQuestionActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
                // Success returns RESULT_OK and closes the screen. On error the screen stays open
                // with the entered text, so the user can submit again.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate so the crash handler's list does not keep this
        // finished activity.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
