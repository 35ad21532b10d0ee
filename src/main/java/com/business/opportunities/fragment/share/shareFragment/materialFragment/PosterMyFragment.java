/*
 * Shows the user's posters in a two-column staggered grid, loaded 30 per page from the server and
 * filtered by a classification picked from up to three cascading lists in a side drawer. A rights
 * flag read from the login menu decides whether the add button and the per-item delete action are
 * allowed. Adding a poster starts from a popup that opens a picker activity, the camera or the
 * gallery. Chosen image paths come back as an EventBus event, the file is uploaded directly or
 * through UploadOnePicNewUtils depending on its size, and the returned source id is registered
 * with addPoster. Paging state (mPage), the classification filter (mInfoTypeId) and the pending
 * delete target (mPosterId, mIndex) are fields shared by these callbacks, and every reload starts
 * again from page 1.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.share.PosterChooseActivity;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.SharePosterAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentPostermyBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.FindPosterPageList;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.ListAllSettingEntity;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.entity.PosterAddResultEntity;
import com.business.opportunities.entity.PosterPicBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.eventbus.ChoosePosterFlashEvent;
import com.business.opportunities.eventbus.ChoosePosterPicUrlEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowAddPosterPic;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PosterMyFragment extends BaseFragment<FragmentPostermyBinding> {
    /**
     * View references copied from the data binding in initView; the listeners below rely on them
     * being set there first.
     */
    DrawerLayout drawer;
    ImageView Tv_classify;
    ImageView iv_nodata, iv_addposter;
    PreloadSmartRefreshLayout Srf;
    EmptyRecyclerView poster_rv, Rv_classify1, Rv_classify2, Rv_classify3;
    NestedScrollView LL_right;

    /**
     * The argument bundle is empty, and no code here reads fragment arguments.
     */
    public static PosterMyFragment newInstance() {
        Bundle bundle = new Bundle();
        PosterMyFragment fragment = new PosterMyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each resume re-reads the poster right, rebuilds the level-1 classification list and reloads
     * page 1, so a return from the create or picker screens shows fresh data.
     */
    @Override // com.business.opportunities.base.BaseFragment
    public void onResume() {
        super.onResume();
        getLoginMenu();
        getSetting();
        mPage = 1;
        getData(1);
    }

    /**
     * Becoming visible in a pager also reloads page 1, so a resume and a visibility change can
     * each trigger their own first-page request.
     */
    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPage = 1;
            getData(1);
        }
    }

    /**
     * Order matters: initView creates mPosterAdapter and the Rv_classify lists that initAdapter
     * attaches adapters to, and popupinit builds the popup that the add button opens.
     */
    @Override
    public void initFragmentView() {
        initView();
        initAdapter();
        popupinit();
    }

    PopUpWindowAddPosterPic popUpWindowAddPosterPic;
    TextView tv_button1, tv_button2, tv_button3, tv_cancel;

    /**
     * Each of the four popup buttons starts its action and then dismisses the popup; cancel only
     * dismisses it.
     */
    private void popupinit() {
        popUpWindowAddPosterPic = new PopUpWindowAddPosterPic(getActivity());
        tv_button1 = popUpWindowAddPosterPic.getTv_button1();
        tv_button2 = popUpWindowAddPosterPic.getTv_button2();
        tv_button3 = popUpWindowAddPosterPic.getTv_button3();
        tv_cancel = popUpWindowAddPosterPic.getTv_cancel();
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), PosterChooseActivity.class), 99);
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                mytakephotoPermissions();
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                mychooseimagePermissions();
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Starts false and is only ever set to true, by getLoginMenu when an entry with rightsUrl
     * "poster" is found, so once granted it stays granted for this instance; both deleting and
     * adding check it.
     */
    private boolean posterpower;

    /**
     * Sends the stored token, or an empty string when none is saved; on error it only logs,
     * leaving posterpower unchanged.
     */
    public void getLoginMenu() {
        EasyHttp.get("/api/right/getLoginMenuList").params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "")).execute(new SimpleCallBack<LoginMenuEntity>() {
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
            }

            public void onSuccess(LoginMenuEntity listSetting) {
                // Both the "200" code string and the success flag must hold before the menu
                // entries are scanned.
                if ("200".equals(listSetting.getCode()) && listSetting.isSuccess()) {
                    for (LoginMenuEntity.DataBean entity : listSetting.getData()) {
                        if ("poster".equals(entity.getRightsUrl())) {
                            posterpower = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes the poster whose id and grid position OnDel stored just before showing the confirm
     * dialog; the project id is sent as a fixed value.
     */
    public void delPoster() {
        EasyHttp.get("/api/common/removePoster").params("projectid", "41")
                .params("posterId", String.valueOf(this.mPosterId))
                .bindLife(this)
                .execute(new SimpleCallBack<BaseEntity>() {
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            // Removes the row at the stored position, then shows the no-data image
                            // when the adapter is left empty.
                            mPosterAdapter.delItem(PosterMyFragment.this.mIndex);
                            if (mPosterAdapter.getDatas().size() == 0) {
                                PosterMyFragment.this.iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                PosterMyFragment.this.iv_nodata.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void initView() {
        this.liveHelper = new LiveHelper(getActivity());
        // Registration is guarded because registering the same subscriber twice makes EventBus
        // throw; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        drawer = binding.drawer;
        Tv_classify = binding.TvClassify;
        iv_nodata = binding.ivNodata;
        Srf = binding.Srf;
        poster_rv = binding.posterRv;
        iv_addposter = binding.ivAddposter;
        LL_right = binding.LLRight;
        Rv_classify1 = binding.RvClassify1;
        Rv_classify2 = binding.RvClassify2;
        Rv_classify3 = binding.RvClassify3;
        // The add button is shown only to non-partner users; posterpower is checked separately
        // when it is tapped.
        if (!MyApplication.getInstance().isIspartner()) {
            binding.ivAddposter.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddposter.setVisibility(View.GONE);
        }
        mPosterAdapter = new SharePosterAdapter(getActivity());
        // Two columns, scrolling vertically.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        poster_rv.setAdapter(mPosterAdapter);
        poster_rv.setLayoutManager(staggeredGridLayoutManager);
        poster_rv.setEmptyView(iv_nodata);
        mPosterAdapter.setOnItemClickListener(new SharePosterAdapter.OnItemClickListener() {
            @Override // com.business.opportunities.adapter.SharePosterAdapter.OnItemClickListener
            public void OnItemClick(int position, PosterPicBean bean) {
                // Opening an item passes its source path and poster id to the create screen.
                PosterCreateActivity.startToActivity(getActivity(), bean.getSourcePath(), bean.getPosterId());
            }

            @Override // com.business.opportunities.adapter.SharePosterAdapter.OnItemClickListener
            public void OnDel(int position, final PosterPicBean bean) {
                // Without the poster right, a toast is shown and nothing is stored.
                if (posterpower) {
                    mPosterId = bean.getPosterId();
                    mIndex = position;
                    // The dialog is built once and reused. Its confirm listener calls delPoster,
                    // which reads mPosterId and mIndex at click time, so a reused dialog always
                    // deletes the item most recently chosen.
                    if (mBaseDialog == null) {
                        mBaseDialog = new BaseTitleTipDialog(getActivity());
                        mBaseDialog.setCancel("取消", 0, null);
                        mBaseDialog.setTip("确认删除该海报？");
                        mBaseDialog.setTitle("提示");
                        mBaseDialog.setDone("确认", 0, new View.OnClickListener() {
                            @Override // android.view.View.OnClickListener
                            public void onClick(View v) {
                                delPoster();
                            }
                        });
                    }
                    mBaseDialog.show();
                } else {
                    Toast.makeText(getActivity(), "没有权限操作", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mPosterAdapter.setpicmode(true);
        // Only level 1 of the classification drawer is visible at first; levels 2 and 3 appear
        // when a parent entry is selected.
        Rv_classify2.setVisibility(View.GONE);
        Rv_classify3.setVisibility(View.GONE);
        Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override // com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is incremented before the request and rolled back on error, so a failed
                // load-more retries that page number on the next attempt.
                getData(++mPage);
            }

            @Override // com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, which replaces the adapter contents
                // instead of appending.
                mPage = 1;
                getData(mPage);
            }
        });
        iv_addposter.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Adding requires the same right as deleting.
                if (!posterpower) {
                    Toast.makeText(getActivity(), "没有权限操作", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup is anchored to the activity's decor view.
                popUpWindowAddPosterPic.show(getActivity().getWindow().getDecorView());
            }
        });
        Tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Opens the drawer panel that holds the three classification lists.
                drawer.openDrawer(LL_right);
            }
        });
    }

    /**
     * Loads one page. Page 1 also records the current time under posterStartTime. The request
     * always sends the page, a page size of 30 and keyword, and adds posterClassifyId only when a
     * classification is selected; for example, mInfoTypeId "12" adds posterClassifyId=12.
     */
    public void getData(final int page) {
        if (1 == page) {
            SPUtils.getInstance().put(AppConstant.posterStartTime, System.currentTimeMillis());
        }
        GetRequest getRequest = EasyHttp.get("/api/common/findPosterPageListForStu").params("currentPage", String.valueOf(page)).params("pageSize", "30").params("keyword", this.keyword);
        if (!TextUtils.isEmpty(this.mInfoTypeId)) {
            getRequest.params("posterClassifyId", this.mInfoTypeId);
        }
        // bindLife ties the request to this fragment's lifecycle.
        getRequest.bindLife(this).execute(new SimpleCallBack<FindPosterPageList>() {
            public void onError(ApiException e) {
                // The rollback applies only while mPage still equals the failed page, so a late
                // failure of page 3 after a refresh has reset mPage to 1 does not push it to 0.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                Srf.finishLoadMore();
                Srf.finishRefresh();
                ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(FindPosterPageList entity) {
                if (entity.isSuccess()) {
                    // The first page replaces the list and later pages append to it.
                    if (1 != page) {
                        mPosterAdapter.addBoottomDatas(entity.getData().getList());
                    } else {
                        mPosterAdapter.setDatas(entity.getData().getList());
                    }
                    // A page shorter than 30 marks the end. For example, 12 items turns on the
                    // no-more-data footer, while exactly 30 resets it, so a final page of exactly
                    // 30 leads to one more request that comes back short.
                    if (entity.getData().getList().size() < 30) {
                        Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        Srf.resetNoMoreData();
                    }
                }
                // Both spinners are stopped whether or not the server reported success, so a
                // failed response does not leave the refresh or load-more indicator running.
                Srf.finishLoadMore();
                Srf.finishRefresh();
            }
        });
    }

    /**
     * Asks for camera and storage permissions and calls takeCameraPhoto only when all of them are
     * granted; a partial grant shows a toast.
     */
    public void cameraPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        } else {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        }
                    }
                });
    }

    /**
     * Same permission set as cameraPermissions, but a full grant opens the camera through
     * ChooseUtils instead of building the capture intent here.
     */
    public void mytakephotoPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChooseUtils.ChooseConfigActivityopenCamera(getActivity(), false, PictureMimeType.ofImage(), 1, false, true, null, 4);
                        } else {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same permission set; a full grant opens the gallery picker through chooseImage.
     */
    public void mychooseimagePermissions() {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseImage();
                        } else {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private File mFileFromCamera;

    /**
     * If the camera-feature check itself throws, the exception is printed and the capture still
     * goes ahead; only a definite "no camera" answer stops it.
     */
    public void takeCameraPhoto() {
        try {
            if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                Toast.makeText(getActivity(), "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Makes sure the AppConstant.MyPoster directory exists before a file is named inside it.
        File mPath = new File(AppConstant.MyPoster);
        if (!mPath.exists()) {
            mPath.mkdirs();
        }
        // nanoTime keeps successive capture names distinct, and the file is kept in
        // mFileFromCamera.
        mFileFromCamera = new File(AppConstant.MyPoster, System.nanoTime() + ".jpg");
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Newer targets must hand the camera a content URI instead of a file URI
        cameraIntent.putExtra("output", getActivity().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ? getImageContentUri(mFileFromCamera) : Uri.fromFile(mFileFromCamera));
        startActivityForResult(cameraIntent, REQUEST_FILE_CAMERA_CODE);
        // Asks the media scanner to index the capture path.
        getActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(mFileFromCamera)));
    }

    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // An existing MediaStore row for this exact path is reused. Otherwise the file is created
        // if missing and a new row is inserted. If the file cannot be created, null is returned
        // and the camera receives no output URI.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The content URI is built by appending the row's _id to the external images path.
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + cursor.getInt(cursor.getColumnIndex("_id")));
        } else if (!imageFile.exists() && !createCaptureFile(imageFile)) {
            return null;
        } else {
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            return getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private void chooseImage() {
        ChooseUtils.ChooseConfigActivityWithCamera(getActivity(), PictureMimeType.ofImage(), 1, false, true, null, 4);
    }

    /**
     * Reports whether a new empty file was created; an IOException is printed and reported as
     * false. It is called only when the file does not exist yet.
     */
    private boolean createCaptureFile(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private LiveHelper liveHelper;

    /**
     * The picked image's name is saved in picname so postposterpic can use it as the poster title
     * after the upload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ChoosePosterPicUrlEvent event) {
        this.picname = event.getPicname();
        compressWithLs(event.getPicpathlist());
    }

    /**
     * Another screen asked for a refresh, so paging restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ChoosePosterFlashEvent event) {
        Log.i("Dev", "资源库刷新收到: ");
        mPage = 1;
        getData(1);
    }

    /**
     * Only the first path is used. Sizes above 15,000,000 bytes are rejected, sizes under
     * 5,000,000 are posted directly, and anything from 5,000,000 to 15,000,000 goes through
     * UploadOnePicNewUtils. For example, an 8,000,000-byte file takes the utility path. A missing
     * file has length 0 and so takes the direct path.
     */
    public void compressWithLs(List<String> picpathlist) {
        if (picpathlist == null || picpathlist.size() == 0) {
            return;
        }
        File file = new File(picpathlist.get(0));
        if (file.length() > 15000000) {
            Toast.makeText(getActivity(), "上传图片不能超过15M", Toast.LENGTH_LONG).show();
            return;
        }
        if (file.length() < 5000000) {
            showTip("上传中..");
            postImageFile(file);
        } else {
            UploadOnePicNewUtils.with(getActivity())
                    .loadPic(file.getAbsolutePath())
                    .setBustype("poster_bg_image")
                    .setUpLoadListener(
                            new UploadOnePicNewUtils.OnUpLoadListener() {
                                @Override
                                public void start() {
                                    showTip("上传中..");
                                }

                                @Override
                                public void onComplete(int id, String avatar) {
                                    // The utility reports failure as id 0; any other id is a
                                    // source id ready to be registered as a poster.
                                    if (id != 0) {
                                        postposterpic(id);
                                    } else {
                                        dismissTip();
                                        Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onUploadFailed(String msg) {
                                    dismissTip();
                                    ToastMySystem.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                    ).launch();

        }
    }

    private String picname;

    /**
     * Multipart upload of the file under busType poster_bg_image. On success its commonSourceId
     * flows into postposterpic, the same step the large-file path ends in.
     */
    private void postImageFile(File file) {
        MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        EasyHttp.post("/api/common/upload")
                .params("busType", "poster_bg_image").params("file", file, file.getName(), null).timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    public void onSuccess(UploadEntity entity) {
                        if (entity.isSuccess()) {
                            postposterpic(entity.getData().getCommonSourceId());
                        } else {
                            dismissTip();
                            Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Registers the uploaded source as a poster. Both upload paths end here, and every outcome
     * dismisses the progress HUD.
     */
    private void postposterpic(int id) {
        // Fall back to a generated title and keep long titles short
        if (picname == null) {
            picname = System.nanoTime() + ".jpg";
        } else if (picname.length() > 20) {
            // For example, a 25-character name becomes its first 19 characters. The trimmed value
            // is written back to picname.
            picname = picname.substring(0, 19);
        }
        EasyHttp.post("/api/common/addPoster").json("sourceId", id)
                .json("title", picname)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<PosterAddResultEntity>(null, false, false) {
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                    }

                    // On any response the list reloads from page 1 so the new poster shows up.
                    public void onSuccess(PosterAddResultEntity entity) {
                        dismissTip();
                        mPage = 1;
                        getData(1);
                    }
                });
    }

    /**
     * Holds the most recent classification response; getSetting and getsystemSetting both
     * overwrite it.
     */
    HomePageSettingEntity typebean;

    /**
     * Builds the level-1 classification list. An "all" entry is prepended only when the server
     * list is not empty, and errors are ignored, so the previous list stays in place.
     */
    public void getSetting() {
        systemclassifyId = 0;
        EasyHttp.get("/api/common/listAllSetting").bindLife(this).params("busType", "1").execute(new SimpleCallBack<HomePageSettingEntity>() {
            public void onSuccess(HomePageSettingEntity response) {
                PosterMyFragment.this.typebean = response;
                if (typebean.isSuccess()) {
                    if (!typebean.getData().isEmpty()) {
                        SettingChildrenBean entity = new SettingChildrenBean();
                        entity.setTypeName("全部");
                        // The entry is inserted into the response's own list, which is the same
                        // list handed to the adapter.
                        typebean.getData().add(0, entity);
                    }
                    mIficationAdapter1.setLists(typebean.getData());
                }
            }

            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Same flow as getSetting but from the picture-classify endpoint, and it clears mInfoTypeId so
     * no classification filter is sent.
     */
    public void getsystemSetting() {
        mInfoTypeId = "";
        EasyHttp.get("/api/common/getPicClassify").params("classifyType", "5").execute(new SimpleCallBack<HomePageSettingEntity>() {
            public void onSuccess(HomePageSettingEntity response) {
                PosterMyFragment.this.typebean = response;
                if (typebean.isSuccess()) {
                    if (!typebean.getData().isEmpty()) {
                        SettingChildrenBean entity = new SettingChildrenBean();
                        entity.setTypeName("全部");
                        typebean.getData().add(0, entity);
                    }
                    mIficationAdapter1.setLists(typebean.getData());
                }
            }

            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Three adapters, one per drawer level, each created with its own "children" tag; selecting in
     * one level fills the next.
     */
    private void initAdapter() {
        mIficationAdapter1 = new InformationClassIficationAdapter(getActivity(), "children1");
        Rv_classify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(getActivity(), "children2");
        Rv_classify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(getActivity(), "children3");
        Rv_classify3.setAdapter(mIficationAdapter3);
        // Selecting a level-1 entry hides levels 2 and 3 and, when selected, shows its children in
        // level 2. Whether selected or not, the filter becomes that entry's id and page 1 reloads.
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            public void OnItem(SettingChildrenBean entity, boolean isselect) {
                Rv_classify2.setVisibility(View.GONE);
                Rv_classify3.setVisibility(View.GONE);
                if (isselect) {
                    List<SettingChildrenBean> lists = entity.getChildren();
                    // An "all" entry carrying the parent's id is prepended so picking it filters
                    // by the parent. The children list is changed in place, so the id check stops
                    // a second insert on reselection. For example, parent 12 with children [30,
                    // 31] becomes [all(12), 30, 31], and reselecting sees 12 first and adds
                    // nothing.
                    if (lists.size() > 0 && lists.get(0).getCommonHomepageInfoTypeId() != entity.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean mentity = new SettingChildrenBean();
                        mentity.setTypeName("全部");
                        mentity.setCommonHomepageInfoTypeId(entity.getCommonHomepageInfoTypeId());
                        lists.add(0, mentity);
                    }
                    mIficationAdapter2.setLists(lists);
                    Rv_classify2.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(entity.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(1);
            }
        });
        // Level 2 works like level 1 one step down: it hides level 3, fills it from the selected
        // entry's children with the same "all" guard, then filters by that entry's id.
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            public void OnItem(SettingChildrenBean entity, boolean isselect) {
                Rv_classify3.setVisibility(View.GONE);
                if (isselect) {
                    List<SettingChildrenBean> lists = entity.getChildren();
                    if (lists.size() > 0 && lists.get(0).getCommonHomepageInfoTypeId() != entity.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean mentity = new SettingChildrenBean();
                        mentity.setCommonHomepageInfoTypeId(entity.getCommonHomepageInfoTypeId());
                        mentity.setTypeName("全部");
                        lists.add(0, mentity);
                    }
                    mIficationAdapter3.setLists(lists);
                    Rv_classify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(entity.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(1);
            }
        });
        // Level 3 has no children to show; it only sets the filter and reloads.
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            public void OnItem(SettingChildrenBean entity, boolean isselect) {
                mInfoTypeId = String.valueOf(entity.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(1);
            }
        });
    }

    DefaultSearchDialog mKeywordsPopup;
    private int systemclassifyId = 0;
    InformationClassIficationAdapter mIficationAdapter1, mIficationAdapter2, mIficationAdapter3;
    private ListAllSettingEntity mTopAllSetting;

    StaggeredGridLayoutManager staggeredGridLayoutManager;
    SharePosterAdapter mPosterAdapter;

    /**
     * Page of the most recent request, 1-based; load-more increments it and a failed load-more
     * rolls it back.
     */
    int mPage = 1;
    /**
     * Delete target stored by OnDel and read by delPoster.
     */
    private int mPosterId = 0;
    private int mIndex = 0;
    /**
     * Sent with every page request, including when empty.
     */
    String keyword = "";
    private List<LocalMedia> mLocalMedia = new ArrayList<>();

    /**
     * Request code for the capture started in takeCameraPhoto.
     */
    private static final int REQUEST_FILE_CAMERA_CODE = 102;

    private SVProgressHUD mSVProgressHUD;
    public SVProgressHUD mSvp;

    /**
     * An empty value means no posterClassifyId is sent; otherwise it holds the id of the last
     * selected classification as text.
     */
    private String mInfoTypeId = "";

    /**
     * Creates the HUD lazily. If it is already showing, only its text changes, so repeated calls
     * during an upload do not stack HUDs.
     */
    public void showTip(String tip) {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus(tip);
        } else {
            mSvp.setText(tip);
        }
    }

    /**
     * Dismissing when nothing is showing does nothing.
     */
    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    BaseTitleTipDialog mBaseDialog;
    @Override
    public int getLayout() {
        return R.layout.fragment_postermy;
    }

    /**
     * Unregisters from EventBus to pair with the registration in initView.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard attached to the given field's window.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
