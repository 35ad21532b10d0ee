/*
 * Shows and edits the attachment list of one courseware, whose id comes from the launching intent.
 * It loads the list from the server, lets the user add files from the album or a file picker up to
 * 10 in total, and uploads new local files one at a time. It then saves the comma-joined sourceIds
 * of every attachment back to the server, and deletes save the remaining list the same way.
 * attachmentlist backs the adapter, and a sourceId of 0 marks a local file that has not been
 * uploaded yet. Each upload completion comes back through mHandler, which either starts the next
 * file or saves the whole list.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.ZuoYeAttachmentActivity;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.LiveCourseAttachFileUtil;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.adapter.AttachmentNewAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SwipeMenuLayout;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.entity.AddShareCreateCourseEntity;
import com.business.opportunities.entity.AttachmentBean;
import com.business.opportunities.entity.CourseWareAttachListEntity;
import com.business.opportunities.popupwindows.PopupAttach;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class AttachListNewActivity extends BaseEyeActivity {

    RecyclerView recyc_attach;
    BaseTitle_Layout rl_title;
    PopupAttach popupAttach;
    AttachmentNewAdapter attachmentAdapter;
    /**
     * Id of the courseware being edited; it is 0 when the intent carries no "coursewareId" extra,
     * and it is sent with every list request and save.
     */
    int getcoursewareId;
    List<AttachmentBean> originalattachmentlist=new ArrayList<>();//原始的 有些需要删除
    /**
     * Backing list of the adapter, passed by reference through setDatas, so edits here plus a
     * notify call update the screen; entries with sourceId 0 are local files waiting for upload.
     */
    List<AttachmentBean> attachmentlist=new ArrayList<>();//实际的的 有些需要删除
    /**
     * Entry picked for deletion; it is read by handler case 1 and by setattachsource when the type
     * is "delete", and is only removed from attachmentlist after the server accepts the save.
     */
    AttachmentBean deleteattachmentBean;
    TextView tv_album;
    TextView tv_file;
    TextView tv_attachcancel;
    LinearLayoutManager linearLayoutManager;
    private Handler mHandler;
    /**
     * Count of current attachments, used for the 10-item cap and for how many more the pickers may
     * return; it is reset to attachmentlist.size() after loading or picking, and drops by one on a
     * confirmed delete.
     */
    private int haveattachmentnum=0;
    /**
     * True from uploadfiles until the last file of the chain completes; the save button refuses to
     * start a second chain while it is set.
     */
    private boolean uploading=false;//上传链进行中
    /**
     * Entries without a sourceId, rebuilt before each upload chain; the chain walks it by index,
     * one file per step.
     */
    List<AttachmentBean> attachlocalbeans=new ArrayList<>();//本地需要上传的
    /**
     * sourceIds of entries that were already uploaded, collected before the chain so they lead the
     * list saved at the end.
     */
    List<String> internetsourceId=new ArrayList<>();//已经存在的
    /**
     * sourceIds returned by the server during the current chain, appended in completion order
     * after internetsourceId.
     */
    List<String> localsourceId=new ArrayList<>();//上传成功后新生成的fileid
    ImageView iv_nodata;
    private LiveHelper liveHelper;
    private String mSelectType;
    private SVProgressHUD mSVProgressHUD;
    SuperTextView stv_save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachlistnew);
        // The courseware id must be read before getattachmentList runs, and the views and popup
        // must exist before the list result or popup clicks arrive.
        getintentdata();
        initview();
        popupinit();
        getattachmentList();
    }

    private void getintentdata() {
        getcoursewareId=getIntent().getIntExtra("coursewareId",0);
    }

    /**
     * 初始化
     */
    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        recyc_attach = findViewById(R.id.recyc_attach);
        iv_nodata = findViewById(R.id.iv_nodata);
        stv_save = findViewById(R.id.stv_save);
        // Bound to the main looper so upload results and delayed deletes change the list and
        // adapter on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 291:
                        //一个文件上传完成，全部完成后保存，否则继续上传下一个
                        Bundle upbundle=msg.getData();
                        // Storing the returned sourceId marks this entry as uploaded, so a later
                        // save or delete counts it among the existing ids.
                        attachmentlist.get(upbundle.getInt("upposition")).setSourceId((Integer)msg.obj);
                        attachmentAdapter.notifyItemChanged(upbundle.getInt("upposition"), "onlychange");
                        localsourceId.add(String.valueOf(msg.obj));
                        // arg1 is the number of files finished so far and arg2 the chain length,
                        // so equality means the last file is done and the full list can be saved.
                        if(msg.arg1==msg.arg2){
                            uploading=false;
                            List<String> tempattachs=new ArrayList<>();
                            tempattachs.addAll(internetsourceId);
                            tempattachs.addAll(localsourceId);
                            setattachsource(tempattachs,"");
                        }else{
                            // Index of the next file in attachmentlist, which holds when the local
                            // entries sit at the end of the list. For example, with 3 uploaded and
                            // 2 local entries (size 5), after the first upload arg1=1 and the
                            // position is 5-2+1=4, paired with attachlocalbeans.get(1).
                            cutfile(attachmentlist.size()-attachlocalbeans.size()+msg.arg1,attachlocalbeans.get(msg.arg1),msg.arg1,msg.arg2);
                        }
                        break;
                    case 1:
                        //删除：保存除被删除项以外的已上传附件
                        List<String> finaltempattachs=new ArrayList<>();
                        for(int i=0;i<attachmentlist.size();i++){
                            // Entries with sourceId 0 are left out because they have no server id
                            // yet, and so is the deleted one; comparing by sourceId also drops any
                            // other entry sharing that id.
                            if(attachmentlist.get(i).getSourceId()!=0&&attachmentlist.get(i).getSourceId()!=deleteattachmentBean.getSourceId()){
                                finaltempattachs.add(""+attachmentlist.get(i).getSourceId());
                            }
                        }
                        setattachsource(finaltempattachs,"delete");
                        break;
                }

            }
        };
        liveHelper = new LiveHelper(AttachListNewActivity.this);
        // Students get no add button in the title bar, so only the list, preview and delete
        // actions stay reachable for them.
        if(AppConstant.isStudent()){
            rl_title.setRightTitleVisiable(View.GONE);
        }
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String ButtonFlagName) {
                if("back".equals(ButtonFlagName)){
                    AttachListNewActivity.this.finish();
                }else if("tvoperation1".equals(ButtonFlagName)){
                    // The cap counts attachments already present; the pickers are then limited to
                    // 10-haveattachmentnum more items.
                    if(haveattachmentnum<10){
                        popupAttach.show(getWindow().getDecorView());
                    }else{
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this,"附件不能多于10个");
                    }
                }
            }
        });
        stv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving during a chain would rebuild the id lists the running chain reads from,
                // so it is refused.
                if(uploading){
                    ToastOnlyOneUtil.showText(AttachListNewActivity.this,"附件正在上传，请稍候");
                    return;
                }
                showDialog();
                // An empty list still calls the server, with an empty files value, so the server
                // copy is cleared as well.
                if(attachmentlist==null||attachmentlist.size()<=0){
                    setattachsource(null,"");
                } else{
                    //保留已有的
                    internetsourceId.clear();
                    attachlocalbeans.clear();
                    for(int i=0;i<attachmentlist.size();i++){
                        if(attachmentlist.get(i).getSourceId()!=0){
                            internetsourceId.add(""+attachmentlist.get(i).getSourceId());
                        }else{
                            attachlocalbeans.add(attachmentlist.get(i));
                        }
                    }
                    localsourceId.clear();
                    if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                        // The start position is the index of the first local entry, taken as
                        // everything after the uploaded ones.
                        uploadfiles(attachmentlist.size()-attachlocalbeans.size());
                    }else{
                        setattachsource(internetsourceId,"");
                    }
                }
            }
        });
        attachmentAdapter=new AttachmentNewAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_attach.setAdapter(attachmentAdapter);
        recyc_attach.setLayoutManager(linearLayoutManager);
        attachmentAdapter.setMyonitemclicklistener(new AttachmentNewAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ImageView v,AttachmentBean attachmentBean,int position) {
                // Only names with an image extension open in the zoomable viewer using the
                // download URL; contains() also matches such text anywhere in the name.
                if(attachmentBean.getSourceName()!=null&&(attachmentBean.getSourceName().contains(".bmp")
                        ||attachmentBean.getSourceName().contains(".gif")||attachmentBean.getSourceName().contains(".png")
                        ||attachmentBean.getSourceName().contains(".jpeg")||attachmentBean.getSourceName().contains(".jpg"))){
                    String url="";
                    url=attachmentBean.getDownloadUrl();
                    new XPopup.Builder(AttachListNewActivity.this)
                            .asImageViewer(v, url, new LargeImgLoader())
                            .isShowSaveButton(false)
                            .show();
                }else{
                    Bundle bundle=new Bundle();
                    String path=attachmentAdapter.getDatas().get(position).getDownloadUrl();
                    String sourceName=attachmentAdapter.getDatas().get(position).getSourceName();
                    bundle.putString("fileUrl",path);
                    bundle.putString("sourceName",sourceName);
                    Log.i("张", "fileUrl: "+path);
                    Log.i("张", "attachmentAdapter.getDatas().get(position).getCourseWareId(): "+attachmentAdapter.getDatas().get(position).getCourseWareId());
                    // A sourceId of 0 means the URL is a local path, and a percent above 0 means
                    // this session uploaded or transferred it; either way the viewer is told the
                    // file is already on the device.
                    if(attachmentAdapter.getDatas().get(position).getSourceId()==0||attachmentAdapter.getDatas().get(position).getPercent()>0){
                        bundle.putBoolean("havedownload",true);
                    }
                    AppTools.startForwardActivity(AttachListNewActivity.this, ZuoYeAttachmentActivity.class,bundle, false);
                }
            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout menuLayout,AttachmentBean attachmentBean,int position) {
                deleteattachmentBean=attachmentBean;
                menuLayout.smoothClose();
                // The delete save runs through the handler after 350 ms, following the swipe
                // menu's smooth close.
                mHandler.sendEmptyMessageDelayed(1, 350);
            }
        });

    }

    /**
     * 弹框初始化
     */
    private void popupinit(){
        popupAttach = new PopupAttach(this);
        tv_album=popupAttach.getTv_album();
        tv_file=popupAttach.getTv_file();
        tv_attachcancel=popupAttach.getTv_cancel();
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseliveAlbums();
                popupAttach.getPopupWindow().dismiss();
            }
        });
        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosefilePermissions();
                popupAttach.getPopupWindow().dismiss();
            }
        });
        tv_attachcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAttach.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * 从相册选择附件
     */
    private void chooseliveAlbums() {
        XXPermissions.with(AttachListNewActivity.this).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    mSelectType = "type_all";
                    // The picker may return at most the remaining slots; its result comes back to
                    // onActivityResult, where mSelectType "type_all" selects the media branch.
                    ChooseUtils.ChooseCreateLive(AttachListNewActivity.this,10-haveattachmentnum,3);
                } else {
                    ToastOnlyOneUtil.showText(AttachListNewActivity.this,"权限申请失败");
                }
            }
        });
    }

    /**
     * 申请权限并选择文件
     */
    public void choosefilePermissions() {
        // Camera and storage permissions must all be granted before the document picker opens; a
        // partial grant only shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            FilePickerBuilder.getInstance()
                                    .setMaxCount(10-haveattachmentnum)
                                    .setActivityTheme(R.style.LibAppTheme)
                                    .pickFile(AttachListNewActivity.this);
                        } else {
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this,"权限申请失败");
                        }
                    }
                });
    }

    /**
     * 获取附件列表
     */
    private void getattachmentList() {
        // Fetches the courseware's attachments; on failure the screen closes, since there is no
        // list to edit.
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId",""+getcoursewareId)
                .params("sourceType","attachment")//附件
                .params("projectid","14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+ e.getMessage());
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this,"获取附件列表失败");
                        AttachListNewActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity courseWareAttachListEntity) {
                        if(courseWareAttachListEntity.getData()!=null&&courseWareAttachListEntity.getData().size()>0){
                            iv_nodata.setVisibility(View.GONE);
                        }else{
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        if(courseWareAttachListEntity.getData()!=null){
                            originalattachmentlist.addAll(courseWareAttachListEntity.getData());
                            attachmentlist.addAll(courseWareAttachListEntity.getData());
                        }
                        // Local picks appended later are counted on top of this server count for
                        // the 10-item cap.
                        haveattachmentnum=attachmentlist.size();
                        attachmentAdapter.setDatas(attachmentlist);
                    }
                });
    }

    /**
     * 保存附件的sourceId列表，mtype为delete时成功后从列表中移除待删除的附件
     * @param sourceId 要保存的附件sourceId
     * @param mtype 操作类型
     */
    private void setattachsource(List<String>  sourceId,String mtype) {
        // With null or empty input the files value stays empty, which removes every attachment of
        // the courseware on the server.
        String finalsourceIds="";
        if(sourceId!=null&&sourceId.size()>0){
            // Every caller passes an ArrayList, which keeps this cast valid; a different List type
            // would throw ClassCastException here.
            finalsourceIds = StringUtils.join((ArrayList<String>) sourceId, ",");
        }
        EasyHttp.put("/api/course/setCommonSource")
                .json("courseWareId",getcoursewareId)
                .json("files",finalsourceIds)
                .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastOnlyOneUtil.showText(AttachListNewActivity.this,"保存失败");
                    }

                    @Override
                    public void onSuccess(AddShareCreateCourseEntity addShareCreateCourseEntity) {
                        dismissDialog();
                        // Success needs both code "200" and the success flag; otherwise the local
                        // list is left as it was and only a toast is shown.
                        if("200".equals(addShareCreateCourseEntity.getCode())&&addShareCreateCourseEntity.isSuccess()){
                            if("delete".equals(mtype)){
                                // The removal happens only after the server confirms, so a failed
                                // delete keeps the entry on screen.
                                attachmentlist.remove(deleteattachmentBean);
                                attachmentAdapter.notifyDataSetChanged();
                                haveattachmentnum-=1;
                                if(haveattachmentnum==0){
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }else{
                                    iv_nodata.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this,"保存失败");
                        }
                    }
                });
    }

    /**
     * 分片上传
     */
    private void uploadfiles(int uploadPosition) {
        // The chain always starts at attachlocalbeans index 0; later steps are started from the
        // handler.
        uploading=true;
        cutfile(uploadPosition,attachlocalbeans.get(0),0,attachlocalbeans.size());
    }

    private void cutfile(final int uploadposition,AttachmentBean attachmentBean,final int cutnum,final int allfilenum){
        LiveCourseAttachFileUtil liveCourseAttachFileUtil=new LiveCourseAttachFileUtil();
        // Each file gets its own util instance, and the listener captures this step's position and
        // counters so callbacks update the right row.
        liveCourseAttachFileUtil.cutFileUpload(attachmentBean.getDownloadUrl());
        liveCourseAttachFileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onUpdate(int i, int total) {
                Log.i("张", "上传进度: "+i);
                attachmentlist.get(uploadposition).setPercent(i);
                attachmentAdapter.notifyItemChanged(uploadposition, "onlychange");
            }

            @Override
            public void onComplete(int sourceId) {
                attachmentlist.get(uploadposition).setPercent(100);
                attachmentAdapter.notifyItemChanged(uploadposition, "onlychange");
                Message msg = Message.obtain();
                msg.what = 291;
                msg.obj= sourceId;
                // arg1 becomes the count of finished files, so after the first file it is 1, which
                // is also the index of the next local entry.
                msg.arg1=cutnum+1;
                msg.arg2=allfilenum;
                Bundle bundle=new Bundle();
                bundle.putInt("upposition",uploadposition);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch handles the document picker, which returns paths in the "SELECTED_DOCS"
        // extra.
        if(requestCode==234){
            if(resultCode==RESULT_OK&&data!=null){
                List<String> mpaths=new ArrayList<>();
                mpaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                if(mpaths.size()>0){
                    for(int i=0;i<mpaths.size();i++){
                        String mpath=mpaths.get(i);
                        Log.i("张", "FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): "+ FileSizeUtil.getFileOrFilesSize(mpath, 2));
                        // Per the log text, size type 2 is kilobytes; a file of 0 is rejected as
                        // invalid and is not added.
                        if(FileSizeUtil.getFileOrFilesSize(mpath, 2)>0){
                            // A second size check with another size type; files failing it are
                            // skipped with a toast and the rest are still added.
                            if(FileSizeUtil.getFileOrFilesSize(mpath, 3)<200){
                                String sourceName="未知文件";
                                if(!TextUtils.isEmpty(mpath)){
                                    if(mpath.contains("/")){
                                        // The display name is the text after the last '/', and
                                        // stays "未知文件" for an empty path or one without a slash.
                                        sourceName=mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                    }
                                }
                                AttachmentBean attachmentBean=new AttachmentBean();
                                attachmentBean.setDownloadUrl(mpath);
                                attachmentBean.setSourceName(sourceName);
                                attachmentBean.setSourceSize((int) FileSizeUtil.getFileOrFilesSize(mpath, 2));
                                attachmentlist.add(attachmentBean);
                            }else{
                                ToastOnlyOneUtil.showText(AttachListNewActivity.this,"附件不支持超过500M的文件");
                            }
                        }else{
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this,"无效文件不能作为附件上传");
                        }
                    }
                    // The count and the empty-view state are recomputed from the whole list, so
                    // they include existing and newly picked entries.
                    haveattachmentnum=attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if(haveattachmentnum==0){
                        iv_nodata.setVisibility(View.VISIBLE);
                    }else{
                        iv_nodata.setVisibility(View.GONE);
                    }
                    //上传服务器
                    if(attachmentlist==null||attachmentlist.size()<=0){
                        setattachsource(null,"");
                    } else{
                        //保留已有的
                        internetsourceId.clear();
                        attachlocalbeans.clear();
                        for(int i=0;i<attachmentlist.size();i++){
                            if(attachmentlist.get(i).getSourceId()!=0){
                                internetsourceId.add(""+attachmentlist.get(i).getSourceId());
                            }else{
                                attachlocalbeans.add(attachmentlist.get(i));
                            }
                        }
                        localsourceId.clear();
                        if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                            uploadfiles(attachmentlist.size()-attachlocalbeans.size());
                        }else{
                            setattachsource(internetsourceId,"");
                        }

                    }
                }
            }
        }else if (requestCode == 188 && resultCode == RESULT_OK) {
            // Only results started from the album chooser, which sets mSelectType, are handled
            // here.
            if("type_all".equals(mSelectType)){
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                List<String> mpaths=new ArrayList<>();
                for(int i=0;i<medias.size();i++){
                    // The real path is preferred and getPath is the fallback when it is empty,
                    // since upload and size checks use the path as a file location.
                    if(!TextUtils.isEmpty(medias.get(i).getRealPath())){
                        mpaths.add(medias.get(i).getRealPath());
                    }else{
                        mpaths.add(medias.get(i).getPath());
                    }
                }
               if(mpaths.size()>0){
                    for(int i=0;i<mpaths.size();i++){
                        String mpath=mpaths.get(i);
                        // Unlike the document branch, there is no zero-size check here; only the
                        // upper size limit is applied.
                        if(FileSizeUtil.getFileOrFilesSize(mpath, 3)<200){
                            String sourceName="未知文件";
                            if(!TextUtils.isEmpty(mpath)){
                                if(mpath.contains("/")){
                                    sourceName=mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                }
                            }
                            AttachmentBean attachmentBean=new AttachmentBean();
                            attachmentBean.setDownloadUrl(mpath);
                            attachmentBean.setSourceName(sourceName);
                            attachmentBean.setSourceSize((int) FileSizeUtil.getFileOrFilesSize(mpath, 2));
                            attachmentlist.add(attachmentBean);
                        }else{
                            ToastOnlyOneUtil.showText(AttachListNewActivity.this,"附件不支持超过500M的文件");
                        }
                    }
                    haveattachmentnum=attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if(haveattachmentnum==0){
                        iv_nodata.setVisibility(View.VISIBLE);
                    }else{
                        iv_nodata.setVisibility(View.GONE);
                    }
                    //上传服务器
                    if(attachmentlist==null||attachmentlist.size()<=0){
                        setattachsource(null,"");
                    } else{
                        //保留已有的
                        internetsourceId.clear();
                        attachlocalbeans.clear();
                        for(int i=0;i<attachmentlist.size();i++){
                            if(attachmentlist.get(i).getSourceId()!=0){
                                internetsourceId.add(""+attachmentlist.get(i).getSourceId());
                            }else{
                                attachlocalbeans.add(attachmentlist.get(i));
                            }
                        }
                        localsourceId.clear();
                        if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                            uploadfiles(attachmentlist.size()-attachlocalbeans.size());
                        }else{
                            setattachsource(internetsourceId,"");
                        }

                    }
                }
            }
        }
    }
    /**
     * The HUD is created lazily and shown only if it is hidden, so repeated saves do not stack
     * dialogs.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("上传中...");
        }

    }

    /**
     * It is safe to call when no dialog was shown, as it creates the HUD if needed and dismisses
     * only a visible one; setattachsource calls it on every server reply.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }
}
