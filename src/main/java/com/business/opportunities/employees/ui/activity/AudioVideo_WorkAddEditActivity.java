/*
 * Screen for adding a new course work entry or editing an existing one, with a title, an optional
 * detail text, exactly one image and an optional classification picked from a two-level tree. On
 * creation it reads the course, courseware and comment ids and the section flags from the
 * launching Intent, builds the classification popup and fetches the tree into it; a nonzero
 * comment id also fetches the existing work to prefill the form. Submitting validates the form,
 * shows a waiting dialog, then either compresses and uploads a newly picked image to obtain a
 * source id or reuses the id of the image already on the server, and finally posts the work. The
 * fields isintenetpic, piclocalpath, picupId and typeid carry state between the picker, the
 * edit-mode load, the popup and the submit chain.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioVideo_WorkTypeEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.employees.entity.WorkDetailEntity;
import com.business.opportunities.employees.ui.adapter.AudioVideo_WorkTypeOneAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.popupwindows.PopupWorkType;
import com.business.opportunities.employees.utils.GifSizeFilter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AudioVideo_WorkAddEditActivity extends BaseEyeActivity{
    ImageView iv_close,iv_addpic,iv_showpic,iv_deletepic;
    LinearLayout ll_work_detail,ll_choosetype;
    EditText et_work_content,et_work_title;
    TextView tv_title,tv_work_title,tv_work_content,tv_type,tv_btn_ensure;
    RelativeLayout  rl_showpic;
    /**
     * All three come from Intent extras and default to 0; commentId 0 selects add mode, any other
     * value selects edit mode and is sent as commentsId when loading the existing work.
     */
    int courseId,commentId,cwId;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    PopupWorkType popupWorkType;
    RecyclerView expandlist;
    LinearLayoutManager linearLayoutManager;
    AudioVideo_WorkTypeOneAdapter audioVideo_workTypeOneAdapter;
    AudioVideo_WorkTypeEntity worktypeentity;
    /**
     * True when the displayed image already has a server source id in picupId, which is set by the
     * edit-mode load. Picking a local image sets it back to false so the next submit uploads the
     * new file first.
     */
    private boolean isintenetpic;
    /**
     * Filesystem path resolved from the picked image's Uri; it stays null until the user picks an
     * image.
     */
    private String piclocalpath;
    /**
     * The two opusIsNeed flags show their sections when nonzero. typeid 0 means no classification
     * chosen and blocks submit only when classification is required. picupId is sent to the save
     * endpoint as commentsSource.
     */
    private int opusIsNeedDetail,opusIsNeedClassify,typeid,picupId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the keyboard shrink the window so the title and detail fields stay
        // reachable while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_audiovideo_workaddedit);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
        initpopup();
        dialoginit();
        // This has to run after initpopup because its success handler writes the tree into the
        // adapter that initpopup creates.
        getWorkstypeList();
    }
    private void initview(){
        courseId=getIntent().getIntExtra("courseId",0);
        cwId=getIntent().getIntExtra("cwId",0);
        commentId=getIntent().getIntExtra("commentId",0);
        opusIsNeedClassify=getIntent().getIntExtra("opusIsNeedClassify",0);
        opusIsNeedDetail=getIntent().getIntExtra("opusIsNeedDetail",0);
        iv_close=findViewById(R.id.iv_close);
        tv_title=findViewById(com.wj.editimg.R.id.tv_title);
        et_work_title=findViewById(R.id.et_work_title);
        tv_work_title=findViewById(R.id.tv_work_title);
        ll_work_detail=findViewById(R.id.ll_work_detail);
        et_work_content=findViewById(R.id.et_work_content);
        tv_work_content=findViewById(R.id.tv_work_content);
        iv_addpic=findViewById(R.id.iv_addpic);
        rl_showpic=findViewById(R.id.rl_showpic);
        iv_showpic=findViewById(R.id.iv_showpic);
        iv_deletepic=findViewById(R.id.iv_deletepic);
        ll_choosetype=findViewById(R.id.ll_choosetype);
        tv_type=findViewById(R.id.tv_type);
        tv_btn_ensure=findViewById(R.id.tv_btn_ensure);
        // A nonzero flag shows the detail block. When it is hidden the detail text stays empty, so
        // commit leaves the detail field out.
        if (opusIsNeedDetail==0){
            ll_work_detail.setVisibility(View.GONE);
        }else {
            ll_work_detail.setVisibility(View.VISIBLE);
        }
        if (opusIsNeedClassify==0){
            ll_choosetype.setVisibility(View.GONE);
        }else {
            ll_choosetype.setVisibility(View.VISIBLE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_work_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays a running count against 100, e.g. typing 12 characters shows
                // "12/100"; this watcher does not cut the text.
                tv_work_title.setText(s.length()+"/100");
            }
        });
        et_work_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_work_content.setText(s.length()+"/500字");
            }
        });
        // In edit mode the image container is shown at once, before getWorksList returns. Until
        // the response arrives, isintenetpic is false and piclocalpath is null, so submit still
        // refuses with the upload prompt.
        if (commentId!=0){
            tv_title.setText("编辑");
            rl_showpic.setVisibility(View.VISIBLE);
            getWorksList();
        }else {
            tv_title.setText("添加");
            iv_addpic.setVisibility(View.VISIBLE);
        }
        iv_addpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions are requested together. The picker opens only when
                // every requested permission is granted, and a partial grant shows a failure
                // toast.
                XXPermissions.with(AudioVideo_WorkAddEditActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    chooseAlbums();
                                }else {
                                    ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        });
        iv_deletepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting only swaps which view is visible and leaves piclocalpath and picupId as
                // they are. Submit checks this container's visibility first, so a deleted image
                // cannot be submitted.
                rl_showpic.setVisibility(View.GONE);
                iv_addpic.setVisibility(View.VISIBLE);
            }
        });
        ll_choosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWorkType.show(getWindow().getDecorView());
            }
        });
        tv_btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: the title is non-empty, an image preview is visible, a
                // classification is chosen if one is required, and the image has either a server
                // id or a local path. The first failure shows its toast and returns before the
                // dialog appears.
                if (et_work_title.getText()==null||"".equals(et_work_title.getText().toString())){
                    ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "请填写作品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rl_showpic.getVisibility()==View.GONE){
                    ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "请上传作品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (opusIsNeedClassify!=0){
                    if (typeid==0){
                        ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!isintenetpic&&piclocalpath==null){
                    ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "请上传作品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The waiting dialog is dismissed by commit's success or failure, or by the
                // compression or upload error.
                dialog_waiting.show();
                /**如果之前上传过图片了，不要重复上传图片*/
                if (!isintenetpic){
                    uploadpic(piclocalpath);
                }else {

                    commit(picupId);
                }

            }
        });

    }
    /**
     * 初始化加载框
     */
    private void dialoginit() {
        // Touching outside does not cancel the dialog, so it stays up until the upload or save
        // callbacks dismiss it.
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    private void initpopup(){
        popupWorkType = new PopupWorkType(this, 4);
        expandlist=popupWorkType.getExpandlist();
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        audioVideo_workTypeOneAdapter=new AudioVideo_WorkTypeOneAdapter(this);
        expandlist.setAdapter(audioVideo_workTypeOneAdapter);
        expandlist.setLayoutManager(linearLayoutManager);
        audioVideo_workTypeOneAdapter.setOnClickListener(new AudioVideo_WorkTypeOneAdapter.OnClickListener() {
            @Override
            public void onitemClickListener(int position) {
                // Clears the pressed flag on every group and every child so that only one item in
                // the whole tree is marked. It then marks the tapped group, takes its id as typeid
                // and shows its name. The popup's rows come from the adapter, which only gets data
                // after worktypeentity has been stored.
                for (int i=0;i<worktypeentity.getData().size();i++){
                    worktypeentity.getData().get(i).setIspress(false);
                    if (worktypeentity.getData().get(i).getChildren()!=null&&worktypeentity.getData().get(i).getChildren().size()>0){
                        for (int j=0;j<worktypeentity.getData().get(i).getChildren().size();j++){
                            worktypeentity.getData().get(i).getChildren().get(j).setIspress(false);
                        }
                    }
                }
                worktypeentity.getData().get(position).setIspress(true);
                audioVideo_workTypeOneAdapter.setDatas(worktypeentity.getData());
                typeid=worktypeentity.getData().get(position).getCommentsClassifyId();
                tv_type.setText(worktypeentity.getData().get(position).getClassifyName());
                popupWorkType.getPopupWindow().dismiss();
            }

            @Override
            public void onchilditemClickListener(int groupPosition,int childPosition) {
                for (int i=0;i<worktypeentity.getData().size();i++){
                    worktypeentity.getData().get(i).setIspress(false);
                    if (worktypeentity.getData().get(i).getChildren()!=null&&worktypeentity.getData().get(i).getChildren().size()>0){
                        for (int j=0;j<worktypeentity.getData().get(i).getChildren().size();j++){
                            worktypeentity.getData().get(i).getChildren().get(j).setIspress(false);
                        }
                    }
                }
                worktypeentity.getData().get(groupPosition).getChildren().get(childPosition).setIspress(true);
                audioVideo_workTypeOneAdapter.setDatas(worktypeentity.getData());
                typeid=worktypeentity.getData().get(groupPosition).getChildren().get(childPosition).getCommentsClassifyId();
                tv_type.setText(worktypeentity.getData().get(groupPosition).getClassifyName()+" - "+worktypeentity.getData().get(groupPosition).getChildren().get(childPosition).getClassifyName());
                popupWorkType.getPopupWindow().dismiss();
            }
        });
    }
    private void chooseAlbums() {
        // Opens a single-selection, image-only picker with a GifSizeFilter built from 320, 320 and
        // 5 * K * K. Request code 23 is the one onActivityResult matches.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .forResult(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only a successful result for request 23 is handled. An empty or null selection
            // returns without touching the current image state.
            if (requestCode == 23 && resultCode == RESULT_OK) {
                final List<Uri> uris = Matisse.obtainResult(data);
                if (uris == null || uris.size() == 0) return;
                // Picking a new image switches back to the upload path, even in edit mode, so the
                // new file replaces the server image on the next submit.
                isintenetpic=false;
                piclocalpath=UriTofilePath.getFilePathForN(AudioVideo_WorkAddEditActivity.this,uris.get(0));
                // The preview loads from the Uri, while the upload later reads from the resolved
                // file path.
                GlideUtils.load(AudioVideo_WorkAddEditActivity.this,uris.get(0)).placeholder(R.drawable.ic_course_default1).dontAnimate().into(iv_showpic);
                rl_showpic.setVisibility(View.VISIBLE);
                iv_addpic.setVisibility(View.GONE);
            }

    }

    /**
     * 获取作品详情（编辑用）
     */
    public void getWorksList() {
        GetRequest getRequest = EasyHttp.get("/api/comments/getOpusSquareById");
        // The comment id is sent as a string query parameter.
        getRequest.params("commentsId", ""+commentId);
        getRequest.execute(new SimpleCallBack<WorkDetailEntity>(){
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(WorkDetailEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                et_work_title.setText(response.getData().getOpus().getTitle());
                et_work_content.setText(response.getData().getOpus().getDetail());
                // Marks the image as already uploaded so submit skips compression and upload and
                // reuses this id. The id is parsed from the commentsSource text.
                isintenetpic=true;
                picupId=Integer.parseInt(response.getData().getOpus().getCommentsSource());
                // The preview URL is the CDN base from AppConstant followed by the path the server
                // returns.
                GlideUtils.load(AudioVideo_WorkAddEditActivity.this, AppConstant.CDN+response.getData().getOpus().getSource().getPreviewUrl()).placeholder(R.drawable.ic_course_default1).dontAnimate().into(iv_showpic);
                // The stored classification id is kept, so a resubmit without opening the popup
                // sends the same category.
                typeid=response.getData().getOpus().getCommentsClassifyId();
                // Shows "first - second" when a second-level name is present and non-empty,
                // otherwise only the first-level name.
                if (response.getData().getOpus().getSecondClassifyName()!=null&&!"".equals(response.getData().getOpus().getSecondClassifyName())){
                    tv_type.setText(response.getData().getOpus().getFirstClassifyName()+" - "+response.getData().getOpus().getSecondClassifyName());
                }else {
                    tv_type.setText(response.getData().getOpus().getFirstClassifyName());
                }
            }
        });
    }
    /**
     * 获取所有作品类型
     */
    public void getWorkstypeList() {
        GetRequest getRequest = EasyHttp.get("/api/comments/opus/allOpusClassify");
        getRequest.execute(new SimpleCallBack<AudioVideo_WorkTypeEntity>(){
            @Override
            public void onError(ApiException e) {
                // Failures are only logged, which leaves the adapter and worktypeentity without
                // data, so the popup has nothing to pick.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioVideo_WorkTypeEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                // The whole response is kept because the selection handlers walk and flag this
                // tree by position.
                worktypeentity=response;
                audioVideo_workTypeOneAdapter.setDatas(response.getData());
            }
        });
    }

    /**
     * 上传图片,并获取id
     * @param picPath
     */
    private void uploadpic(String picPath){
        Log.i("周","picpath:我的压缩 "+picPath);
        // Luban compresses into the directory from getPath(). Files under 50 KB are passed through
        // by ignoreBy, and the compressed or original file arrives in onSuccess.
        Luban.with(this)
                .load(picPath)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Multipart upload of the compressed file tagged with busType works_image.
                        // A timestamp parameter is added to the request.
                        PostRequest postRequest = EasyHttp.post("/api/common/upload")
                                .params("busType","works_image")
                                .params("file",file,file.getName(),null)
                                .timeStamp(true);
                        // No progress dialog is passed to this callback; the activity's own
                        // waiting dialog, already showing, covers the request.
                        postRequest.execute(new ProgressDialogCallBack<UploadEntity>(null,false ,false ) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.i("周","上传意见图片: "+e.getMessage());
                                dialog_waiting.dismiss();
                            }

                            @Override
                            public void onSuccess(UploadEntity entity) {
                                // The returned source id is stored and passed straight to commit.
                                // The waiting dialog stays open until the save finishes.
                                picupId=entity.getData().getCommonSourceId();
                                ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "正在上传,请耐心等待", Toast.LENGTH_SHORT).show();
                                commit(picupId);

                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the chain here, so the dialog is closed and no
                        // upload or save happens.
                        dialog_waiting.dismiss();
                        ToastMySystem.makeText(AudioVideo_WorkAddEditActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();

    }

    /**
     * 发布作品
     * @param sourceId
     */
    private void commit(int sourceId){
        PostRequest request=EasyHttp.post("/api/comments/saveOpus");
        // The classification id goes out as a string, while the source, course and courseware ids
        // go out as numbers. When classification is not required, typeid can still be 0 and is
        // sent as "0".
        request.json("commentsClassifyId",typeid+"").json("commentsSource",sourceId)
                .json("courseId",courseId).json("courseWareId",cwId);
        request.json("title",et_work_title.getText().toString());
        // The detail key is only added when the text is non-empty, so an empty detail is omitted
        // rather than sent as "".
        if (et_work_content.getText()!=null&&!"".equals(et_work_content.getText().toString())){
            request.json("detail",et_work_content.getText().toString());
        }
        // Error handling for the save is left to ExSimpleCallBack; an error closes the dialog,
        // success closes the dialog and the screen.
        request.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dialog_waiting.dismiss();
            }
            @Override
            public void onSuccess(String response) {
                dialog_waiting.dismiss();
                finish();
            }
        });
    }
    private String getPath() {
        // The target folder sits under external storage. The same path is returned whether mkdirs
        // created it or returned false, as it does when the folder already exists.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/studentwork/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
