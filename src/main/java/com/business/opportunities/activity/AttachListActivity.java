/*
 * Shows the attachments of one courseware item, which is the assignment whose id comes from the
 * intent, and lets the user add local files from the album or a document picker, swipe-delete rows
 * and save. attachmentlist is the working list, and haveattachmentnum tracks its size to enforce a
 * cap of 10. On save, server entries (nonzero sourceId) are split from local ones. Local files are
 * uploaded one at a time, each completion posting a 291 message to mHandler that starts the next
 * upload. After the last upload, setattachsource sends every id in a single PUT.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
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
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.adapter.AttachmentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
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
import com.business.opportunities.widget.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：作业添加附件界面
 */
public class AttachListActivity extends BaseEyeActivity {

    BaseTitle_Layout rl_title;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyc_attach;
    AttachmentAdapter attachmentAdapter;
    private LiveHelper liveHelper;
    PopupAttach popupAttach;
    TextView tv_album, tv_file, tv_attachcancel;

    /**
     * Set to "type_all" just before the album picker opens; onActivityResult handles album results
     * only when it holds that value.
     */
    private String mSelectType;
    ImageView iv_nodata;//没有附件
    SuperTextView stv_save;

    /**
     * Filled once from the server response, alongside attachmentlist.
     */
    List<AttachmentBean> originalattachmentlist = new ArrayList<>();//原有的附件信息
    /**
     * Server entries carry a nonzero sourceId. Entries picked on the device keep sourceId 0 and
     * hold the local file path in downloadUrl, and the save logic relies on that difference.
     */
    List<AttachmentBean> attachmentlist = new ArrayList<>();//附件信息（原有的+新选的）
    /**
     * 已拥有的附件个数
     */
    private int haveattachmentnum = 0;
    /**
     * Kept in a field because the delayed handler message that removes the row runs after the
     * delete callback has returned.
     */
    AttachmentBean deleteattachmentBean;

    /**
     * Read from the "coursewareId" extra and used as the key for both the load and the save
     * request.
     */
    int getcoursewareId;//作业Id

    /**
     * Rebuilt on each save, and its indexes are the ones the upload chain walks through via
     * Message.arg1.
     */
    List<AttachmentBean> attachlocalbeans = new ArrayList<>();//新加的本地附件列表
    /**
     * Ids of entries already on the server; they go first in the saved id list.
     */
    List<String> internetsourceId = new ArrayList<>();//网络附件id列表
    /**
     * Ids returned by uploads, appended in upload order after internetsourceId.
     */
    List<String> localsourceId = new ArrayList<>();//本地上传附件后返回的附件id列表

    /**
     * Created lazily by showDialog or dismissDialog and reused after that.
     */
    private SVProgressHUD mSVProgressHUD;//loading

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in this order because the id must be read before the list request, and
        // popupAttach must exist before the title's add action can be used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachlist);

        getintentdata();
        initview();
        popupinit();
        getattachmentList();
    }

    private void getintentdata() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent in both requests.
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        recyc_attach = findViewById(R.id.recyc_attach);
        iv_nodata = findViewById(R.id.iv_nodata);
        stv_save = findViewById(R.id.stv_save);

        //如果是学生身份的话，不显示添加附件
        if (AppConstant.isStudent()) {
            // Hides the right-hand title action, which is the only entry point to the add popup.
            rl_title.setRightTitleVisiable(View.GONE);
        }
        liveHelper = new LiveHelper(this);

        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String vlaue) {
                // The title layout reports clicks as string keys: "back" closes the screen and
                // "tvoperation1" is the add action.
                if ("back".equals(vlaue)) {
                    finish();
                } else if ("tvoperation1".equals(vlaue)) {
                    // Opens the picker popup only while slots remain; with 7 attachments the popup
                    // opens and the pickers later allow 3 more.
                    if (haveattachmentnum < 10) {
                        popupAttach.show(getWindow().getDecorView());
                    } else {
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不能多于10个");
                    }
                }
            }
        });

        stv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading HUD is shown before branching, and every branch ends in
                // setattachsource, whose callbacks dismiss it.
                showDialog();
                if (attachmentlist != null && attachmentlist.size() > 0) {
                    //先把网络附件数组说明白
                    internetsourceId.clear();
                    attachlocalbeans.clear();
                    // Splits the working list; for example, [server 12, local, server 30] gives
                    // internetsourceId ["12","30"] and attachlocalbeans [local].
                    for (int i = 0; i < attachmentlist.size(); i++) {
                        if (attachmentlist.get(i).getSourceId() != 0) {
                            internetsourceId.add("" + attachmentlist.get(i).getSourceId());
                        } else {
                            attachlocalbeans.add(attachmentlist.get(i));
                        }
                    }
                    // Cleared so that ids uploaded during an earlier save attempt are not sent
                    // twice.
                    localsourceId.clear();
                    //判断是否有需要上传的本地附件，有就先上传，没有就直接调用接口保存
                    if (attachlocalbeans != null && attachlocalbeans.size() > 0) {
                        // Local files must be uploaded first, because the save request needs their
                        // server ids.
                        uploadfiles();
                    } else {
                        setattachsource(internetsourceId);
                    }
                } else {
                    // An empty list is saved with an empty files value.
                    setattachsource(null);
                }
            }
        });

        attachmentAdapter = new AttachmentAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_attach.setAdapter(attachmentAdapter);
        recyc_attach.setLayoutManager(linearLayoutManager);

        attachmentAdapter.setMyonitemclicklistener(new AttachmentAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(AttachmentBean attachmentBean, int position) {
                //查看详情
                if (attachmentBean.getSourceName() != null && (attachmentBean.getSourceName().contains(".bmp") ||
                        attachmentBean.getSourceName().contains(".gif") ||
                        attachmentBean.getSourceName().contains(".png") ||
                        attachmentBean.getSourceName().contains(".jpeg") ||
                        attachmentBean.getSourceName().contains(".jpg"))) {
                    Intent enlargeintent = new Intent(AttachListActivity.this, EnlargeImageDetailActivity.class);
                    enlargeintent.putExtra("imageUrl", attachmentBean.getDownloadUrl());
                    // A local picture (sourceId 0) has a file path rather than a URL in
                    // downloadUrl, and this flag tells the viewer so.
                    if (attachmentAdapter.getDatas().get(position).getSourceId() == 0) {
                        enlargeintent.putExtra("localpic", true);
                    }
                    // Uses the screen centre as the viewer's start position, for example 540 by
                    // 1170 on a 1080 by 2340 screen.
                    int mScreenX = ScreenUtils.getScreenW(AttachListActivity.this) / 2;
                    int mScreenY = ScreenUtils.getScreenH(AttachListActivity.this) / 2;
                    enlargeintent.putExtra("locationX", mScreenX);
                    enlargeintent.putExtra("locationY", mScreenY);
                    startActivity(enlargeintent);
                } else {
                    Bundle bundle = new Bundle();
                    String url = attachmentAdapter.getDatas().get(position).getDownloadUrl();
                    String sourceName = attachmentAdapter.getDatas().get(position).getSourceName();
                    bundle.putString("fileUrl", url);
                    bundle.putString("sourceName", sourceName);
                    Log.i("Tao", "fileUrl: " + url);
                    Log.i("Tao", "attachmentAdapter.getDatas().get(position).getCourseWareId(): " + attachmentAdapter.getDatas().get(position).getCourseWareId());
                    // A local file already exists on the device, so the document viewer is told it
                    // needs no download.
                    if (attachmentAdapter.getDatas().get(position).getSourceId() == 0) {
                        bundle.putBoolean("havedownload", true);
                    }
                    AppTools.startForwardActivity(AttachListActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                }
            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout swipeMenuLayout, AttachmentBean attachmentBean, int position) {
                deleteattachmentBean = attachmentBean;
                //关闭侧滑动画
                swipeMenuLayout.smoothClose();
                // Waits 350 ms so smoothClose can finish before message 1 removes the row and
                // refreshes the list.
                mHandler.sendEmptyMessageDelayed(1, 350);
            }
        });
    }

    private void popupinit() {
        // PopupAttach exposes its three text views, and their click handling is attached here.
        popupAttach = new PopupAttach(this);
        tv_album = popupAttach.getTv_album();
        tv_file = popupAttach.getTv_file();
        tv_attachcancel = popupAttach.getTv_cancel();
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseliveAlbums();
                // The popup is dismissed at once, while the chosen files come back later through
                // onActivityResult.
                popupAttach.getPopupWindow().dismiss();
            }
        });
        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosefilePermissions();
                popupAttach.getPopupWindow().dismiss();
            }
        });

        tv_attachcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAttach.getPopupWindow().dismiss();
            }
        });
    }


    private void chooseliveAlbums() {
        // The picker opens only if every requested permission is granted; a partial grant shows a
        // failure toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //全部权限获取成功,相册全部
                            mSelectType = "type_all";
                            // The picker is limited to the free slots, 10 minus the current count,
                            // so 4 attachments allow 6 more; the third argument is passed as it
                            // stands.
                            ChooseUtils.ChooseCreateLive(AttachListActivity.this, (10 - haveattachmentnum), 3);
                        } else {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * 文档权限
     */
    public void choosefilePermissions() {
        XXPermissions.with(AttachListActivity.this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //全部权限获取成功
                            FilePickerBuilder.getInstance().setMaxCount(10-haveattachmentnum)
                                    .setActivityTheme(R.style.LibAppTheme)
                                    .pickFile(AttachListActivity.this);
                        } else {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "权限申请失败");
                        }
                    }
                });
    }


    /**
     * 描述：获取课件附件列表
     */
    private void getattachmentList() {
        // Loads this courseware's attachments, sending sourceType "attachment" and the fixed
        // projectid "14".
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", "" + getcoursewareId)
                .params("sourceType", "attachment")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareAttachListEntity>(this) {
                    @Override
                    public void onError(ApiException exception) {
                        HttpLog.e("###############　ApiException message: " + exception.getMessage());
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "附件列表获取失败");
                        // Save is disabled when the load fails, so the screen cannot submit a list
                        // that lacks the server's attachments.
                        stv_save.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity attachmentlistBean) {
                        if (attachmentlistBean.getData() != null && attachmentlistBean.getData().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        if (attachmentlistBean.getData() != null) {
                            // A null data field leaves both lists as they were, while an empty one
                            // still shows the no-data image.
                            originalattachmentlist.addAll(attachmentlistBean.getData());
                            attachmentlist.addAll(attachmentlistBean.getData());
                        }
                        // The count is taken from the list itself, so the 10-slot cap includes
                        // every server entry.
                        haveattachmentnum = attachmentlist.size();
                        attachmentAdapter.setDatas(attachmentlist);
                    }
                });
    }

    /**
     * 描述：保存课件附件接口
     */
    private void setattachsource(List<String> files) {
        // Stays empty when files is null or empty, so the request always sends a string.
        String attachsources = "";
        if (files != null && files.size() > 0) {
            // Joins with commas; for example, ["12","30","55"] becomes "12,30,55".
            attachsources = StringUtils.join((ArrayList<String>) files, ",");
        }

        // Sends a JSON body with courseWareId and the comma-joined files string.
        EasyHttp.put("/api/course/setCommonSource")
                .json("courseWareId", getcoursewareId)
                .json("files", attachsources)
                .execute(new ExSimpleCallBack<AddShareCreateCourseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastOnlyOneUtil.showText(AttachListActivity.this, "保存失败");
                    }

                    @Override
                    public void onSuccess(AddShareCreateCourseEntity baseBean) {
                        dismissDialog();
                        // The screen closes only when both the code is "200" and isSuccess is
                        // true; anything else keeps it open with a failure toast.
                        if ("200".equals(baseBean.getCode()) && baseBean.isSuccess()) {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "保存成功");
                            finish();
                        } else {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "保存失败");
                        }
                    }
                });
    }

    private void uploadfiles() {
        // Starts the chain at index 0 with the total count. The caller checks that
        // attachlocalbeans is not empty, so get(0) has an element.
        cutfile(attachlocalbeans.get(0), 0, attachlocalbeans.size());
    }

    //文件切割分次上传，完成后通知下一个
    private void cutfile(AttachmentBean attachmentBean, int cutnumint, int alllengthint) {
        // Uploads the file at the path in downloadUrl and reports the new sourceId through the
        // listener.
        LiveCourseAttachFileUtil courseFileUtil = new LiveCourseAttachFileUtil();
        courseFileUtil.cutFileUpload(attachmentBean.getDownloadUrl());
        courseFileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onUpdate(int num, int count) {
            }

            @Override
            public void onComplete(int sourceId) {
                // The result goes through mHandler, which runs on the main looper, so the list and
                // UI updates in the next step happen on the main thread.
                Message message = Message.obtain();
                message.what = 291;
                message.obj = sourceId;
                // arg1 is the index of the next file and arg2 is the total; with 3 files,
                // finishing index 0 posts arg1=1 and arg2=3.
                message.arg1 = cutnumint + 1;
                message.arg2 = alllengthint;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the document picker, which returns file paths under KEY_SELECTED_DOCS.
        if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> selectfilelist = new ArrayList<>();
                selectfilelist.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS));

                if (selectfilelist.size() > 0) {
                    for (int i = 0; i < selectfilelist.size(); i++) {
                        String mpath = selectfilelist.get(i);

                        Log.i("Tao", "FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): " + FileSizeUtil.getFileOrFilesSize(mpath, 2));
                        //2: KB，3: MB
                        if (FileSizeUtil.getFileOrFilesSize(mpath, 2) > 0) {
                            //大于0才能添加（排除无效文件）
                            if (FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200) {
                                // This name is used when the path has no "/" to split on.
                                String filenames = "未知文件";
                                if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                    //获取路径最后“/”的位置, 然后在路径上截取
                                    filenames = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                }
                                // A new bean keeps sourceId 0, so a later save treats it as a
                                // local file to upload.
                                AttachmentBean attachmentBean = new AttachmentBean();
                                attachmentBean.setDownloadUrl(mpath);
                                attachmentBean.setSourceName(filenames);
                                // The size is stored in KB, truncated to an int, using type 2 as
                                // the existing note describes.
                                int filesize = (int) FileSizeUtil.getFileOrFilesSize(mpath, 2);
                                attachmentBean.setSourceSize(filesize);
                                attachmentlist.add(attachmentBean);
                            } else {
                                ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不支持超过500M的文件");
                            }
                        } else {
                            ToastOnlyOneUtil.showText(AttachListActivity.this, "无效文件不能作为附件上传");
                        }
                    }
                    // The count is recomputed from the list, which covers files that were skipped
                    // for size or validity.
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                    if (haveattachmentnum == 0) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        iv_nodata.setVisibility(View.GONE);
                    }
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Album results are handled only when the album picker was the one launched.
            if (resultCode == Activity.RESULT_OK) {
                if ("type_all".equals(mSelectType)) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    List<String> selectfilelist = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        // Prefers the real path and falls back to getPath when the real path is
                        // empty.
                        if (!TextUtils.isEmpty(result.get(i).getRealPath())) {
                            selectfilelist.add(result.get(i).getRealPath());
                        } else {
                            selectfilelist.add(result.get(i).getPath());
                        }
                    }
                    if (selectfilelist.size() > 0) {
                        for (int i = 0; i < selectfilelist.size(); i++) {
                            String mpath = selectfilelist.get(i);
                            // Album files get only the MB limit and skip the zero-KB check that
                            // document files pass through.
                            if (FileSizeUtil.getFileOrFilesSize(mpath, 3) < 200) {
                                String filenames = "未知文件";
                                if (!TextUtils.isEmpty(mpath) && mpath.contains("/")) {
                                    //获取路径最后“/”的位置, 然后在路径上截取
                                    filenames = mpath.substring(mpath.lastIndexOf("/") + 1, mpath.length());
                                }
                                AttachmentBean attachmentBean = new AttachmentBean();
                                attachmentBean.setDownloadUrl(mpath);
                                attachmentBean.setSourceName(filenames);
                                int filesize = (int) FileSizeUtil.getFileOrFilesSize(mpath, 2);
                                attachmentBean.setSourceSize(filesize);
                                attachmentlist.add(attachmentBean);
                            } else {
                                ToastOnlyOneUtil.showText(AttachListActivity.this, "附件不支持超过500M的文件");
                            }
                        }
                        // The same count, adapter refresh and empty-image update as in the
                        // document branch.
                        haveattachmentnum = attachmentlist.size();
                        attachmentAdapter.setDatas(attachmentlist);
                        if (haveattachmentnum == 0) {
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            iv_nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main looper and handles two codes: 1 finishes a swipe delete and 291 advances
     * the upload chain.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Removes the stored bean by list equality, then redraws the whole list.
                    attachmentlist.remove(deleteattachmentBean);
                    attachmentAdapter.notifyDataSetChanged();
                    // Lowers the count by one instead of recounting the list.
                    haveattachmentnum = haveattachmentnum - 1;
                    //删除完后
                    if (haveattachmentnum == 0) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        iv_nodata.setVisibility(View.GONE);
                    }
                    break;

                case 291:
                    //课件本地附件上传完成之后
                    String localattchduploadmesg = String.valueOf(msg.obj);
                    // Ids arrive in attachlocalbeans order, because each upload starts only after
                    // the previous one has completed.
                    localsourceId.add(localattchduploadmesg);
                    // When arg1 equals arg2 (for example 3 of 3), every file has uploaded, and the
                    // save sends the server ids followed by the new ids; otherwise the file at
                    // index arg1 is uploaded next.
                    if (msg.arg1 == msg.arg2) {
                        List<String> atachallsourceIdstring = new ArrayList<>();
                        atachallsourceIdstring.addAll(internetsourceId);
                        atachallsourceIdstring.addAll(localsourceId);
                        setattachsource(atachallsourceIdstring);
                    } else {
                        //检测到附件未上传完
                        cutfile(attachlocalbeans.get(msg.arg1), msg.arg1, msg.arg2);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Shows the HUD only if it is not already visible, so repeated save taps do not stack loaders.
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
     * Safe to call even when nothing is showing, because it dismisses only a visible HUD.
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
