/*
 * Shows a two-tab screen of poster images, "我的" (the user's own posters) and "系统的" (system
 * posters), in a two-column staggered grid. The screen supports pull-to-refresh, paged load-more,
 * keyword search and a three-level category drawer. Each tab has its own list request (getData or
 * getSystemData) and its own category request (getSetting or getsystemSetting). The shared fields
 * choosemy, mPage, mInfoTypeId and systemclassifyId decide which request runs and with which
 * filters. Adding and deleting depend on posterpower, which getLoginMenu sets from the server menu
 * list. A new poster goes from a picked or captured image through onActivityResult and
 * compressWithLs to an upload, then to postposterpic, which registers it and reloads page one of
 * the own tab.
 */
package com.business.opportunities.activity.share;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.SharePosterAdapter;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.FindPosterPageList;
import com.business.opportunities.entity.FindPosterSystemPageList;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.ListAllSettingEntity;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.entity.PosterAddResultEntity;
import com.business.opportunities.entity.PosterPicBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowAddPosterPic;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PosterActivity extends AppCompatActivity {

    /**
     * Request code for the system camera intent started by takeCameraPhoto; onActivityResult
     * matches it to read back mFileFromCamera.
     */
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    ImageView poster_search;
    ImageView Tv_classify;
    ImageView iv_nodata;
    XTabLayout poster_tab;
    SmartRefreshLayout Srf;
    RecyclerView poster_rv;
    ImageView iv_addposter;
    BaseTitle_Layout mLLTitle;
    NestedScrollView LL_right;
    EmptyRecyclerView Rv_classify1;
    EmptyRecyclerView Rv_classify2;
    EmptyRecyclerView Rv_classify3;
    DrawerLayout drawer;
    RelativeLayout rl_search;
    EditText edit_search;
    TextView tv_clear;
    private SVProgressHUD mSVProgressHUD;
    InformationClassIficationAdapter mIficationAdapter1;
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;
    private LiveHelper liveHelper;
    /**
     * Server id of the poster chosen for deletion; OnDel sets it and delPoster reads it when the
     * confirm button is pressed.
     */
    private int mPosterId = 0;
    /**
     * Adapter index of that poster, removed from the grid once the server confirms the delete.
     */
    private int mIndex = 0;
    SharePosterAdapter mPosterAdapter;
    PopUpWindowAddPosterPic popUpWindowAddPosterPic;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_button3;
    TextView tv_cancel;
    /**
     * Current page number, starting at 1. Refresh, search, clear, tab switch and category picks
     * reset it to 1. Load-more pre-increments it, and a failed load-more steps it back, so a retry
     * asks for the same page again.
     */
    int mPage = 1;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Set from the tab position in onTabSelected and forced to true after a poster is added;
     * refresh, load-more, clear and search use it to choose between getData and getSystemData.
     */
    private boolean choosemy = true;  //true我的图片
    BaseTitleTipDialog mBaseDialog;
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * Title sent with a new poster: the picked file's name, or a nanoTime-based name for camera
     * shots; postposterpic shortens or fills it before sending.
     */
    private String picname;
    /**
     * Own-tab category filter, sent as posterClassifyId; an empty string leaves the parameter out
     * entirely. getsystemSetting clears it.
     */
    private String mInfoTypeId = "";
    /**
     * Target file of the last camera capture, read back when the camera result arrives.
     */
    private File mFileFromCamera;
    /**
     * Starts false and is only ever set to true, by getLoginMenu when the menu contains the
     * "poster" right. Until that response arrives, add and delete show the no-permission toast.
     */
    private boolean posterpower;
    /**
     * System-tab category filter, sent as classifyId; 0 means no filter. getSetting clears it.
     */
    private int systemclassifyId = 0;
    /**
     * True until the first successful getData response; only while it is true does an empty own
     * list make the screen jump to the system tab.
     */
    private boolean firstfrashlist = true;
    private ListAllSettingEntity mTopAllSetting;
    /**
     * Holds the last category response from getSetting or getsystemSetting, whichever finished
     * last.
     */
    HomePageSettingEntity typebean;

    /**
     * Starts this screen with a title extra that initView shows in the title bar.
     */
    public static void startToActivity(Context mContext, String title) {
        Intent intent = new Intent(mContext, PosterActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Creates the shared HUD lazily and shows the loading text only when it is not already up.
     * Overlapping requests therefore share one HUD, and the first callback that calls
     * dismissDialog hides it.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if needed so the isShowing check never runs on null; when the HUD is not
     * showing, nothing happens.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, -1);

        // initView binds the views and registers the tab and refresh listeners. initAdapter needs
        // the drawer lists already bound. getTab adds the tabs only after the tab listener is
        // registered. getLoginMenu and getSetting start asynchronous requests whose results arrive
        // later.
        initView();
        initAdapter();
        getTab();
        getLoginMenu();
        popupinit();
        getSetting();
    }

    /**
     * Builds the add-poster popup and wires its buttons. The first opens PosterChooseActivity for
     * a result. The second and third ask for camera and storage permissions, then open the camera
     * or the image picker. Each handler dismisses the popup right after starting its action,
     * without waiting for the permission answer.
     */
    private void popupinit() {
        popUpWindowAddPosterPic = new PopUpWindowAddPosterPic(this);
        tv_button1 = popUpWindowAddPosterPic.getTv_button1();
        tv_button2 = popUpWindowAddPosterPic.getTv_button2();
        tv_button3 = popUpWindowAddPosterPic.getTv_button3();
        tv_cancel = popUpWindowAddPosterPic.getTv_cancel();
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(PosterActivity.this, PosterChooseActivity.class);
                // onActivityResult reacts to a result code of 99 by reloading page one of the own
                // tab.
                startActivityForResult(mIntent, 99);
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mytakephotoPermissions();
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mychooseimagePermissions();
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowAddPosterPic.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Fetches the menu rights for the stored token and sets posterpower when any entry's rightsUrl
     * is "poster". The code must be "200" and isSuccess must also hold. Errors are only logged,
     * which leaves posterpower as it was.
     */
    public void getLoginMenu() {
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity loginMenuEntity) {
                        if ("200".equals(loginMenuEntity.getCode())) {
                            if (loginMenuEntity.isSuccess()) {
                                for (LoginMenuEntity.DataBean bean : loginMenuEntity.getData()) {
                                    if ("poster".equals(bean.getRightsUrl())) {
                                        posterpower = true;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes the poster in mPosterId, then removes adapter index mIndex and shows the empty image
     * if the grid is now empty. Both fields are read when the request is built, so they hold
     * whatever OnDel last stored. A failure only shows a toast and leaves the grid unchanged.
     */
    public void delPoster() {
        EasyHttp.get("/api/common/removePoster")
                .params("projectid", "41")
                .params("posterId", String.valueOf(mPosterId))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(PosterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mPosterAdapter.delItem(mIndex);
                            if (mPosterAdapter.getDatas().size() == 0) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                iv_nodata.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Binds the views, shows the title extra, and installs the listeners for the grid, tabs,
     * refresh layout, add button, drawer, search bar and clear button. The poster list uses a
     * two-column vertical staggered grid.
     */
    private void initView() {
        liveHelper = new LiveHelper(this);

        drawer = findViewById(R.id.drawer);
        poster_search = findViewById(R.id.poster_search);
        Tv_classify = findViewById(R.id.Tv_classify);
        iv_nodata = findViewById(R.id.iv_nodata);
        poster_tab = findViewById(R.id.poster_tab);
        Srf = findViewById(R.id.Srl);
        poster_rv = findViewById(R.id.poster_rv);
        iv_addposter = findViewById(R.id.iv_addposter);
        mLLTitle = findViewById(R.id.LL_title);
        LL_right = findViewById(R.id.LL_right);
        Rv_classify1 = findViewById(R.id.Rv_classify1);
        Rv_classify2 = findViewById(R.id.Rv_classify2);
        Rv_classify3 = findViewById(R.id.Rv_classify3);
        rl_search = findViewById(R.id.rl_search);
        edit_search = findViewById(R.id.edit_search);
        tv_clear = findViewById(R.id.tv_clear);
        String title = getIntent().getStringExtra("title");
        mLLTitle.setTitle(title);
        mPosterAdapter = new SharePosterAdapter(this);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        poster_rv.setAdapter(mPosterAdapter);
        poster_rv.setLayoutManager(staggeredGridLayoutManager);
        mPosterAdapter.setOnItemClickListener(new SharePosterAdapter.OnItemClickListener() {
            // Tapping a poster opens PosterCreateActivity with the poster's source path and poster
            // id.
            @Override
            public void OnItemClick(int position, PosterPicBean posterPicBean) {
                PosterCreateActivity.startToActivity(PosterActivity.this, posterPicBean.getSourcePath(), posterPicBean.getPosterId());
            }

            // The first argument is stored as mIndex, the adapter position that delPoster later
            // removes. The confirm dialog is built once and reused. Its confirm button calls
            // delPoster, which reads mPosterId and mIndex at click time, so the reused dialog
            // still deletes the poster picked last.
            @Override
            public void OnDel(int posterID, PosterPicBean posterPicBean) {
                //防止越权操作
                if (posterpower) {
                    mPosterId = posterPicBean.getPosterId();
                    mIndex = posterID;
                    if (mBaseDialog == null) {
                        mBaseDialog = new BaseTitleTipDialog(PosterActivity.this);
                        mBaseDialog.setCancel("取消", 0, null);
                        mBaseDialog.setTip("确认删除该海报？");
                        mBaseDialog.setTitle("提示");
                        mBaseDialog.setDone("确认", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delPoster();
                            }
                        });
                    }
                    mBaseDialog.show();
                } else {
                    Toast.makeText(PosterActivity.this, "没有权限操作", Toast.LENGTH_SHORT).show();
                }
            }
        });
        poster_tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            // Position 0 is the own tab and any other position is the system tab. Both paths pass
            // the mode to the adapter through setpicmode, hide the second and third category
            // levels, reload that tab's categories and load page one.
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    choosemy = true;
                    mPosterAdapter.setpicmode(choosemy);
                    Rv_classify2.setVisibility(View.GONE);
                    Rv_classify3.setVisibility(View.GONE);
                    getSetting();
                    mPage = 1;
                    getData(mPage);
                } else {
                    choosemy = false;
                    mPosterAdapter.setpicmode(choosemy);
                    Rv_classify2.setVisibility(View.GONE);
                    Rv_classify3.setVisibility(View.GONE);
                    getsystemSetting();
                    mPage = 1;
                    getSystemData(mPage);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Load-more pre-increments mPage before requesting, so with mPage at 2 it asks for page 3;
        // refresh resets mPage to 1. Inside the request callbacks, the footer state of Srf decides
        // whether rows are appended or replaced.
        Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (choosemy) {
                    getData(++mPage);
                } else {
                    getSystemData(++mPage);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (choosemy) {
                    mPage = 1;
                    getData(mPage);
                } else {
                    mPage = 1;
                    getSystemData(mPage);
                }

            }
        });
        // Without posterpower the popup is not shown, and a no-permission toast appears instead.
        iv_addposter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止越权操作
                if (posterpower) {
                    popUpWindowAddPosterPic.show(PosterActivity.this.getWindow().getDecorView());
                } else {
                    Toast.makeText(PosterActivity.this, "没有权限操作", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the right-hand drawer that holds the three category lists.
                drawer.openDrawer(LL_right);
            }
        });
        poster_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the search bar between visible and gone. Hiding it keeps the
                // typed text, which getData and getSystemData still send.
                if (rl_search.getVisibility() == View.VISIBLE) {
                    rl_search.setVisibility(View.GONE);
                } else {
                    rl_search.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box resets mPage and reloads page 1 with an empty keyword.
                // A later load-more therefore continues from page 2.
                edit_search.getText().clear();
                mPage = 1;
                if (choosemy) {
                    getData(1);
                } else {
                    getSystemData(1);
                }

            }
        });
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text is ignored, and returning false lets the default editor handling also
                // run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        mPage = 1;
                        if (choosemy) {
                            getData(1);
                        } else {
                            getSystemData(1);
                        }
                        //点击搜索隐藏键盘
                        closeKeybord(edit_search, PosterActivity.this);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads one page of 30 own posters. It sends the trimmed search text as keyword and adds
     * mInfoTypeId only when that is non-empty. The refresh layout's footer state at response time
     * decides whether the page is appended or replaces the list.
     */
    public void getData(int page) {
        String name = "";
        if (!TextUtils.isEmpty(edit_search.getText().toString().trim())) {
            name = edit_search.getText().toString().trim();
        }
        showDialog();
        com.zhouyou.http.request.GetRequest mGetRequest = EasyHttp.get("/api/common/findPosterPageListForStu")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30")
                .params("keyword", name);
        if (!TextUtils.isEmpty(mInfoTypeId)) {
            mGetRequest.params("posterClassifyId", mInfoTypeId);
        }
        mGetRequest.bindLife(this)
                .execute(new SimpleCallBack<FindPosterPageList>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(PosterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // When a load-more fails, mPage is stepped back so the next load-more asks
                        // for the same page; a failed page 3, for example, leaves mPage at 2.
                        if (Srf.getState().isFooter) {
                            mPage--;
                        }
                        Srf.finishLoadMore();
                        Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(FindPosterPageList findPosterPageList) {
                        dismissDialog();
                        if (findPosterPageList.isSuccess()) {
                            // Footer state means this response answers a load-more, so the rows
                            // are appended. Otherwise it is a refresh or first load, and the rows
                            // replace the list.
                            if (Srf.getState().isFooter) {
                                mPosterAdapter.addBoottomDatas(findPosterPageList.getData().getList());
                            } else {
                                // Only on the first successful load does an empty own list select
                                // the system tab instead of showing the empty image; the tab
                                // listener then loads system categories and data. The empty list
                                // is still set into the adapter below.
                                if (findPosterPageList.getData().getList().size() == 0) {
                                    // 首次加载我的海报为空时切换到系统的
                                    if (firstfrashlist) {
                                        poster_tab.getTabAt(1).select();
                                    } else {
                                        iv_nodata.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    iv_nodata.setVisibility(View.GONE);
                                }
                                mPosterAdapter.setDatas(findPosterPageList.getData().getList());

                            }
                            // A page shorter than 30 rows means there is no more data, so
                            // load-more is switched off; a full page switches it back on. For
                            // example, exactly 30 rows keeps load-more on even if the next page
                            // comes back empty.
                            if (findPosterPageList.getData().getList().size() < 30) {
                                Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                Srf.resetNoMoreData();
                            }
                            // Set after any successful response, including a load-more, so the
                            // jump to the system tab can happen at most once.
                            firstfrashlist = false;
                        }
                        // Both finish calls run after every response, so whichever gesture started
                        // the request is ended.
                        Srf.finishLoadMore();
                        Srf.finishRefresh();
                    }
                });
    }

    /**
     * Loads one page of 30 system posters with classifyType 5 and getAll set. It sends the trimmed
     * search text as sourceName and adds systemclassifyId as classifyId only when that is not 0.
     * Paging and rollback follow getData, except that an empty first page simply shows the empty
     * image.
     */
    public void getSystemData(int page) {
        String name = "";
        if (!TextUtils.isEmpty(edit_search.getText().toString().trim())) {
            name = edit_search.getText().toString().trim();
        }
        showDialog();
        com.zhouyou.http.request.GetRequest mGetRequest = EasyHttp.get("/api/common/getClassifyPic")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "30")
                .params("classifyType", "5")
                .params("getAll", "true")
                .params("sourceName", name);
        if (systemclassifyId != 0) {
            mGetRequest.params("classifyId", systemclassifyId + "");
        }
        mGetRequest.execute(new SimpleCallBack<FindPosterSystemPageList>() {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                ToastMySystem.makeText(PosterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (Srf.getState().isFooter) {
                    mPage--;
                }
                Srf.finishLoadMore();
                Srf.finishRefresh();
            }

            @Override
            public void onSuccess(FindPosterSystemPageList findPosterSystemPageList) {
                dismissDialog();
                if (findPosterSystemPageList.isSuccess()) {
                    if (Srf.getState().isFooter) {
                        mPosterAdapter.addBoottomDatas(findPosterSystemPageList.getData().getList());
                    } else {
                        if (findPosterSystemPageList.getData().getList().size() == 0) {
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            iv_nodata.setVisibility(View.GONE);
                        }
                        mPosterAdapter.setDatas(findPosterSystemPageList.getData().getList());
                    }
                    if (findPosterSystemPageList.getData().getList().size() < 30) {
                        Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        Srf.resetNoMoreData();
                    }
                }
                Srf.finishLoadMore();
                Srf.finishRefresh();
            }
        });
    }

    /**
     * Adds the own tab at position 0 and the system tab at position 1; onTabSelected and the
     * category handlers test exactly these positions.
     */
    private void getTab() {
        showDialog();
        poster_tab.addTab(poster_tab.newTab().setText("我的"));
        poster_tab.addTab(poster_tab.newTab().setText("系统的"));
    }

    /**
     * Asks for camera and both storage permissions together. Only when all are granted does it
     * start takeCameraPhoto; otherwise it shows a failure toast.
     */
    public void cameraPermissions() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            Toast.makeText(PosterActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Asks for the same permission set; when all are granted, ChooseUtils opens its camera screen
     * with the image mime type.
     */
    public void mytakephotoPermissions() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChooseUtils.ChooseConfigActivityopenCamera(PosterActivity.this, false, PictureMimeType.ofImage(), 1, false, true, null, 4);

                        } else {
                            Toast.makeText(PosterActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    
    /**
     * Asks for the same permission set; when all are granted, chooseImage opens the image picker,
     * and otherwise a failure toast appears.
     */
    public void mychooseimagePermissions() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseImage();

                        } else {
                            Toast.makeText(PosterActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Checks first that the device has any camera. If the check itself throws, the stack trace is
     * printed and capture still goes ahead. It then creates the AppConstant.MyPoster folder if
     * missing, names the target file by System.nanoTime(), and starts the capture intent with
     * REQUEST_FILE_CAMERA_CODE.
     */
    public void takeCameraPhoto() {
        try {
            boolean isSupportCamera = getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            //没有相机时
            if (!isSupportCamera) {
                Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File mFileStorageDir = new File(AppConstant.MyPoster);
        if (!mFileStorageDir.exists()) {
            mFileStorageDir.mkdirs();
        }
        mFileFromCamera = new File(AppConstant.MyPoster, System.nanoTime() + ".jpg");
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ? getImageContentUri(mFileFromCamera) : Uri.fromFile(mFileFromCamera));
        startActivityForResult(takePictureIntent, REQUEST_FILE_CAMERA_CODE);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mFileFromCamera)));
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals the file's absolute path and
     * builds a content URI from its _ID. With no matching row, it inserts a row for the path if
     * the file exists on disk, and returns null if it does not.
     */
    public Uri getImageContentUri(File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        ChooseUtils.ChooseConfigActivityWithCamera(this, PictureMimeType.ofImage(), 1, false, true, null, 4);
    }

    /**
     * Handles three cases, checked in this order: a picker result (CHOOSE_REQUEST with RESULT_OK),
     * a result code of 99 from any request, and the camera request code. The picker and camera
     * paths put one local path in a list and set picname before calling compressWithLs, because
     * postposterpic later reads picname.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            List<String> mStrings = new ArrayList<>();
            Log.i("PosterLog", "mLocalMedia.get(0).getPath(): " + mLocalMedia.get(0).getPath());
            Log.i("PosterLog", "mLocalMedia.get(0).getrealPath(): " + mLocalMedia.get(0).getRealPath());
            Log.i("PosterLog", "mLocalMedia.get(0).大小: " + mLocalMedia.get(0).getSize());
            // Only the first selected item is used. Its real path is preferred, and the plain path
            // is the fallback when the real path is null.
            if (mLocalMedia.get(0).getRealPath() == null) {
                mStrings.add(mLocalMedia.get(0).getPath());
            } else {
                mStrings.add(mLocalMedia.get(0).getRealPath());
            }
            picname = mLocalMedia.get(0).getFileName();
            compressWithLs(mStrings);
        } else if (resultCode == 99) {
            choosemy = true;
            mPosterAdapter.setpicmode(choosemy);
            poster_tab.getTabAt(0).select();
            mPage = 1;
            getData(mPage);
        } else if (requestCode == REQUEST_FILE_CAMERA_CODE) {    //拍摄
            List<String> mStrings = new ArrayList<>();
            Log.i("PosterLog", "mFileFromCamera存在: " + mFileFromCamera.getAbsoluteFile().exists());
            Log.i("PosterLog", "mFileFromCamera路径: " + mFileFromCamera.getPath());
            mStrings.add(mFileFromCamera.getPath());
            // Camera shots get a fresh nanoTime-based title rather than the captured file's name.
            picname = System.nanoTime() + ".jpg";
            compressWithLs(mStrings);
        }
    }

    /**
     * Drives the progress HUD. The first call, when nothing is showing, resets the bar and shows
     * 0% whatever value was passed. Later calls set the bar and text to the given percent until
     * the bar already stands at its max; the next call after that dismisses the HUD instead of
     * updating it.
     */
    public void showWithProgress(int progress) {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.getProgressBar().setProgress(0);
            mSVProgressHUD.showWithProgress("进度 " + 0 + "%", SVProgressHUD.SVProgressHUDMaskType.Black);
        } else {
            if (mSVProgressHUD.getProgressBar().getMax() != mSVProgressHUD.getProgressBar().getProgress()) {
                mSVProgressHUD.getProgressBar().setProgress(progress);
                mSVProgressHUD.setText("进度 " + progress + "%");
            } else {
                mSVProgressHUD.dismiss();
            }
        }
    }

    /**
     * Uses only the first path and checks its size in bytes. Over 15,000,000 is rejected with a
     * toast, under 5,000,000 is sent in one request through postImageFile, and anything in between
     * is sent in slices by FileHttpUtils with the progress HUD. For example, a 3,000,000-byte
     * photo is posted directly, an 8,000,000-byte one is sliced, and a 16,000,000-byte one is
     * refused. Both upload paths end in postposterpic with the returned source id.
     */
    public void compressWithLs(List<String> mFile) {
        if (mFile == null || mFile.size() == 0)
            return;
        File newsrcFile = new File(mFile.get(0));
        // A file that does not exist reports a length of 0, so it passes both size checks and goes
        // to postImageFile.
        long length = newsrcFile.length();
        if (length > 15000000) {
            Toast.makeText(PosterActivity.this, "上传图片不能超过15M", Toast.LENGTH_LONG).show();
            return;
        }
        // 小于5M直接上传，否则分片上传
        if (newsrcFile.length() < 5000000) {
            postImageFile(newsrcFile);
            return;
        }
        //显示上传进度条
        showWithProgress(0);
        FileHttpUtils mFileHttpUtils = new FileHttpUtils();
        mFileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
            @Override
            public void onUpdate(int Progress, int FileSize) {
                showWithProgress(Progress);
            }

            @Override
            public void onComplete(int id, String Name) {
                // The HUD is hidden before the poster is registered, and the id reported by the
                // slice upload is used as the source id.
                dismissDialog();
                postposterpic(id);
            }
        });
        mFileHttpUtils.cutFileUpload(newsrcFile.getAbsolutePath(), "poster_bg_image");
    }

    /**
     * Posts the file as multipart with busType "poster_bg_image", the same business type the
     * sliced path uses, and adds a timestamp. A successful response passes its commonSourceId to
     * postposterpic. An unsuccessful response shows a no-permission toast, and a request error
     * shows its message.
     */
    private void postImageFile(File file) {
        MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        PostRequest mPostRequest = EasyHttp.post("/api/common/upload");
        mPostRequest.params("busType", "poster_bg_image");
        mPostRequest.params("file", file, file.getName(), null).timeStamp(true).execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Toast.makeText(PosterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                if (uploadEntity.isSuccess()) {
                    postposterpic(uploadEntity.getData().getCommonSourceId());
                } else {
                    Toast.makeText(PosterActivity.this, "没有权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Registers an uploaded source as a poster by posting sourceId and title as JSON. Titles
     * longer than 20 characters are cut to their first 19, and a null title becomes a
     * nanoTime-based name. For example, a 25-character file name is sent as its first 19
     * characters, while a 20-character name is sent unchanged.
     */
    private void postposterpic(int sourceId) {
        if (picname != null) {
            if (picname.length() > 20) {
                picname = picname.substring(0, 19);
            }
        } else {
            picname = System.nanoTime() + ".jpg";
        }
        PostRequest mPostRequest = EasyHttp.post("/api/common/addPoster");
        mPostRequest.json("sourceId", sourceId);
        mPostRequest.json("title", picname).timeStamp(true).execute(new ProgressDialogCallBack<PosterAddResultEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PosterAddResultEntity uploadEntity) {
                // On success the screen returns to the own tab in own mode and reloads page one so
                // the new poster appears; errors go only to the base callback.
                choosemy = true;
                mPosterAdapter.setpicmode(choosemy);
                poster_tab.getTabAt(0).select();
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * Clears the system-tab filter, then fetches the own-tab category tree with busType 1 and
     * gives it to the first drawer list. Errors are ignored, so the list keeps its previous
     * contents.
     */
    public void getSetting() {
        systemclassifyId = 0;
        com.zhouyou.http.request.GetRequest mGetRequest = EasyHttp.get("/api/common/listAllSetting");
        mGetRequest.params("busType", "1").execute(new SimpleCallBack<HomePageSettingEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                typebean = homePageSettingEntity;
                if (homePageSettingEntity.isSuccess()) {
                    // A non-empty list gets a "全部" (all) entry at the front. That entry sets only
                    // its type name, so picking it filters by whatever id a freshly built
                    // SettingChildrenBean holds.
                    if (!homePageSettingEntity.getData().isEmpty()) {
                        SettingChildrenBean mSettingChildrenBean = new SettingChildrenBean();
                        mSettingChildrenBean.setTypeName("全部");
                        homePageSettingEntity.getData().add(0, mSettingChildrenBean);
                    }
                    mIficationAdapter1.setLists(typebean.getData());
                }
            }
        });
    }

    /**
     * Works like getSetting for the system tab: it clears the own-tab filter mInfoTypeId, fetches
     * categories with classifyType 5 and prepends the same "全部" entry.
     */
    public void getsystemSetting() {
        mInfoTypeId = "";
        com.zhouyou.http.request.GetRequest mGetRequest = EasyHttp.get("/api/common/getPicClassify");
        mGetRequest.params("classifyType", "5").execute(new SimpleCallBack<HomePageSettingEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                typebean = homePageSettingEntity;
                if (homePageSettingEntity.isSuccess()) {
                    if (!homePageSettingEntity.getData().isEmpty()) {
                        SettingChildrenBean mSettingChildrenBean = new SettingChildrenBean();
                        mSettingChildrenBean.setTypeName("全部");
                        homePageSettingEntity.getData().add(0, mSettingChildrenBean);
                    }
                    mIficationAdapter1.setLists(typebean.getData());
                }
            }
        });
    }

    /**
     * Sets up the drawer's three category levels, each list with its own adapter, and chains them.
     * A pick in one level can fill and show the next level, and it reloads page one of the current
     * tab with the picked category as the filter.
     */
    private void initAdapter() {
        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        Rv_classify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        Rv_classify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        Rv_classify3.setAdapter(mIficationAdapter3);

        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isget) {

                // Hiding both lower levels first means a new first-level pick always clears any
                // second- or third-level list left from an earlier pick.
                Rv_classify2.setVisibility(View.GONE);
                Rv_classify3.setVisibility(View.GONE);
                if (isget) {
                    List<SettingChildrenBean> children = bean.getChildren();
                    // When isget is true, a "全部" entry carrying the parent's id goes in front of
                    // the children, so the user can select the whole parent category. The id check
                    // on the first child stops a second such entry being added when one is already
                    // there. An empty child list gets no entry but is still shown.
                    if (children.size() > 0 && children.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean nomalbean = new SettingChildrenBean();
                        nomalbean.setTypeName("全部");
                        nomalbean.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        children.add(0, nomalbean);
                    }
                    mIficationAdapter2.setLists(children);
                    Rv_classify2.setVisibility(View.VISIBLE);
                }
                // The own tab filters by commonHomepageInfoTypeId through mInfoTypeId, and the
                // system tab by classifyId through systemclassifyId; only the field for the
                // selected tab changes.
                if (poster_tab.getTabAt(0).isSelected()) {
                    mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                    mPage = 1;
                    getData(mPage);
                } else {
                    systemclassifyId = bean.getClassifyId();
                    mPage = 1;
                    getSystemData(mPage);
                }
            }
        });
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isget) {
                // Applies the same scheme one level down: only the third level is hidden, and when
                // isget is true it is filled with a "全部" entry for this second-level category in
                // front.
                Rv_classify3.setVisibility(View.GONE);
                if (isget) {
                    List<SettingChildrenBean> children = bean.getChildren();
                    if (children.size() > 0 && children.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean nomalbean = new SettingChildrenBean();
                        nomalbean.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        nomalbean.setTypeName("全部");
                        children.add(0, nomalbean);
                    }
                    mIficationAdapter3.setLists(children);
                    Rv_classify3.setVisibility(View.VISIBLE);

                }

                if (poster_tab.getTabAt(0).isSelected()) {
                    mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                    mPage = 1;
                    getData(mPage);
                } else {
                    systemclassifyId = bean.getClassifyId();
                    mPage = 1;
                    getSystemData(mPage);
                }
            }
        });
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isget) {
                // Third-level picks reload only while the own tab is selected; on the system tab
                // they do nothing.
                if (poster_tab.getTabAt(0).isSelected()) {
                    if (poster_tab.getTabAt(0).isSelected()) {
                        mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                        mPage = 1;
                        getData(mPage);
                    } else {
                        systemclassifyId = bean.getClassifyId();
                        mPage = 1;
                        getSystemData(mPage);
                    }
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds the given field; it is called after a
     * search is sent.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //隐藏键盘
    }
}
