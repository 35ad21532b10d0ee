/*
 * Shows a paged home feed inside a pull-to-refresh layout, plus a row of shortcut tiles that open
 * publishing, list, form and WeChat screens. Each onResume reloads page 1 and reads the user's
 * menu rights into three flags, which decide whether the live, cloud-video and meeting tiles open
 * or show a toast instead. mPage is shared by onResume, refresh and load-more. getData checks the
 * refresh layout's footer state to decide whether to append rows or replace them. Opening an
 * item's edit menu stores its row in mPosition, and a successful delete removes that row.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.EnterprisePublicActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.SearchShareActivity;
import com.business.opportunities.activity.ShareCluesActivity;
import com.business.opportunities.activity.ShareCreateCourseActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.ShareTableActivity;
import com.business.opportunities.activity.sharelist.InformationVideoListActivity;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.adapter.ShareFragmentTopListAdapter;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainShareBinding;
import com.business.opportunities.dialog.ShareEditDelDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShareTopResEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ActionView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Main_ShareFragment extends Fragment {

    /**
     * Assigned in onCreateView before initView runs; every view access and every network callback
     * here goes through it.
     */
    FragmentMainShareBinding binding;
    /**
     * One-based page number: set to 1 on resume and refresh, and pre-incremented on load-more, so
     * after pages 1 and 2 have loaded it holds 2.
     */
    private int mPage;

    ShareFragmentListAdapter mShareListAdapter;
    ShareFragmentTopListAdapter mShareFragmentTopListAdapter;

    LiveHelper mLiveHelper;

    /**
     * These three flags are set true by getLoginMenu when a matching right is returned, or all set
     * true for STUDENT identity; the tile click handler reads them.
     */
    boolean isFastLive = false;
    boolean isVideoShare = false;
    boolean isMeeting = false;

    private SVProgressHUD mSVProgressHUD;
    /**
     * Creates the HUD lazily and shows it only when it is not already visible, so overlapping
     * requests do not stack spinners.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Hides the HUD only if it is showing, so calling it after an already-dismissed request does
     * nothing visible.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads the arguments back.
     */
    public static Main_ShareFragment newInstance() {

        Bundle args = new Bundle();

        Main_ShareFragment fragment = new Main_ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_share, container, false);
        binding.setLifecycleOwner(this);

        // Passed to each share popup opened from a feed item.
        mLiveHelper = new LiveHelper(getActivity());
        // Must run after binding is assigned, because it wires listeners and adapters onto the
        // bound views.
        initView();

        // The STUDENT identity never sees the floating publish menu.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            binding.actionView.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Requests one page of 20 entries; a short page marks the end of the feed, e.g. 13 entries
     * disables further load-more.
     */
    public void getData(int page) {
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity shareDataHomePageEntity) {
                        LLog.d(shareDataHomePageEntity.toString());
                        // A reply counts only when the code is "200" and the success flag is set;
                        // otherwise nothing changes except the spinners stopping below.
                        if ("200".equals(shareDataHomePageEntity.getCode()) && shareDataHomePageEntity.isSuccess()) {
                            // A full page of exactly 20 leaves load-more enabled, so the end is
                            // found only when the next page comes back short or empty.
                            if (shareDataHomePageEntity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }

                            // Footer state means a load-more gesture started this request, so the
                            // rows are appended; a refresh or onResume load replaces the list and
                            // toggles the empty image.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(shareDataHomePageEntity.getData().getList());
                            } else {
                                if (shareDataHomePageEntity.getData().getList().size() > 0) {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                } else {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                }
                                mShareListAdapter.setDatas(shareDataHomePageEntity.getData().getList());
                            }
                        }
                        // Both finish calls run for any reply, so whichever gesture
                        // started the request stops its spinner. onError stops it as well.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * 删除
     */
    public void delItem(String id) {
        // Sends a DELETE with a JSON body carrying the item id and state "0"; the HUD covers the
        // request and is dismissed on both outcomes.
        showDialog();
        HashMap map = new HashMap();
        map.put("commonHomepageInfoId", id);
        map.put("state", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(map));
        EasyHttp.delete("/api/common/delCommonPageInfo")
                .requestBody(body)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (baseEntity.isSuccess()) {
                            // Removes the row stored in mPosition by OnEditItem, not a row looked
                            // up by id, so mPosition must still point at the deleted item.
                            mShareListAdapter.removeItem(mPosition);
                        } else {
                            // Failure replies show the server's message; network errors only close
                            // the HUD, with no message.
                            ToastMySystem.makeText(getContext(), getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取权限列表
     */
    public void getLoginMenu() {
        // Sends the stored token, or an empty string if none is saved.
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity loginMenuEntity) {
                        if ("200".equals(loginMenuEntity.getCode()) && loginMenuEntity.isSuccess()) {
                            // Each returned right whose rightsUrl matches one of three keys sets
                            // its flag; any other entries are ignored.
                            for (LoginMenuEntity.DataBean data : loginMenuEntity.getData()) {
                                if ("createlive".equals(data.getRightsUrl())) {
                                    isFastLive = true;
                                }

                                if ("cloudvideo".equals(data.getRightsUrl())) {
                                    isVideoShare = true;
                                }

                                if ("teammeeting".equals(data.getRightsUrl())) {
                                    isMeeting = true;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Adapter row of the item whose edit menu was last opened; read by delItem's success callback.
     */
    private int mPosition;

    @Override
    public void onResume() {
        super.onResume();
        // Restarting at page 1 on every resume means the list is reloaded and replaced each time
        // the fragment returns.
        mPage = 1;
        getData(mPage);

        // Non-students fetch their rights from the server; students get all three flags without a
        // request.
        if (!"STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            getLoginMenu();
        } else {
            isFastLive = true;
            isVideoShare = true;
            isMeeting = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the floating action view whenever the fragment pauses.
        binding.actionView.close(0);
    }

    /**
     * Built once on first use and reused; its listener is replaced on each open so it acts on the
     * current item.
     */
    ShareEditDelDialog mShareEditDelDialog;

    void initView() {

        // Waits for LLTop's first layout, then removes itself so it runs once. The copied params
        // keep only width and height, and the top margin becomes the status bar height.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        binding.actionView.setOnItemClickListener(new ActionView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Index 0 and 1 open the same web page with addtype 0 or 1 under different titles;
                // other indexes do nothing.
                switch (index) {
                    case 0:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case 1:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;
                }
            }

            @Override
            public void onOpen(Boolean bOpen) {

            }
        });

        binding.middletitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchShareActivity.startToActivity(getContext());
            }
        });

        mShareListAdapter = new ShareFragmentListAdapter(getContext());
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);

        mShareFragmentTopListAdapter = new ShareFragmentTopListAdapter(getContext());
        binding.RvTop.setAdapter(mShareFragmentTopListAdapter);

        mShareFragmentTopListAdapter.setOnItemCliclListener(new ShareFragmentTopListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int postion, String title) {
                // Dispatches on the tile's title text, so these cases must match the titles added
                // below exactly. "资讯" and "短视频" pass their position, which is 0 or 1 given the
                // list order below.
                switch (title) {
                    case "资讯":
                    case "短视频":
                        InformationVideoListActivity.start(getContext(), String.valueOf(postion));
                        break;
                    case "云视频":
                        // Permission-gated tiles: when the flag is false, a "暂无权限" toast is shown
                        // instead of opening the screen.
                        if (isVideoShare) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "云视频", 6);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "直播":
                    // Students see the "直播" label and others see "创建直播"; both share this branch
                    // and the same flag.
                    case "创建直播":
                        if (isFastLive) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "创建直播", 5);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "云会议":
                        if (isMeeting) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "云会议", 7);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "海报":
                        // Builds the URL from the saved domain, or from an empty string when no
                        // domain is stored.
                        MyWebViewActivity.startToActivity(getContext(), MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + "/business");
                        break;
                    case "表单":
                        ShareTableActivity.startToActivity(getContext());
                        break;
                    case "线索":
                        ShareCluesActivity.startToActivity(getContext());
                        break;
                    case "企业发布":
                        EnterprisePublicActivity.start(getContext());
                        break;
                    case "我的名片":
                        // Opens a WeChat mini program through the open SDK; a type of 0 is the
                        // SDK's release build, and the empty path opens its default page.
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = "";
                        req.miniprogramType = 0;
                        wxApi.sendReq(req);
                        break;
                }
            }
        });

        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean data) {
                // Tapping a row opens its detail screen with the "information" mode.
                ShareInformationActivity.startToActivity(getContext(), "information", data, "");
            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Stores the row before the dialog opens, so a later delete knows which row to
                // remove.
                mPosition = position;
                if (mShareEditDelDialog == null) {
                    mShareEditDelDialog = new ShareEditDelDialog(getContext());
                }
                mShareEditDelDialog.setOnItemClickListener(new ShareEditDelDialog.OnItemClickListener() {
                    @Override
                    public void OnItem(String title) {
                        switch (title) {
                            case "del":
                                delItem(String.valueOf(bean.getCommonHomepageInfoId()));
                                break;
                            case "edit":
                                // infoType "1" opens the short-video editor with an aId parameter;
                                // every other type opens the information editor with aid.
                                if ("1".equals(bean.getInfoType())) {
                                    MyWebViewActivity.startToActivity(getContext(), MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + "/pages/wechat/addshortvideo.html?aId=" + bean.getCommonHomepageInfoId());
                                } else {
                                    MyWebViewActivity.startToActivity(getContext(), MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"") + "/pages/wechat/addinfo.html?aid=" + bean.getCommonHomepageInfoId());
                                }
                                break;
                        }
                    }
                });
                mShareEditDelDialog.show();
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Opens a custom XPopup that receives the shared LiveHelper and the tapped item.
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareList(getContext(), mLiveHelper, bean))
                        .show();
            }
        });

        // The order here fixes each tile's position; the first two give positions 0 and 1 to the
        // list screen, and ten tiles are added in total.
        List<ShareTopResEntity> mTopResEntityList = new ArrayList<>();
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_zixun, "资讯"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_duanshipin, "短视频"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_haibao, "海报"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_biaodan, "表单"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_xiansuo, "线索"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_qiye, "企业发布"));

        // Chooses the live tile's label by identity; the click handler accepts either label.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
            mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "直播"));
        } else {
            mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "创建直播"));
        }

        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_video, "云视频"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_xiaozu, "云会议"));
        mTopResEntityList.add(new ShareTopResEntity(R.drawable.icon_share_mp, "我的名片"));
        mShareFragmentTopListAdapter.setDatas(mTopResEntityList);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment so the next page is requested, e.g. from page 1 this asks for page
                // 2.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh restarts paging, so getData replaces the list instead of
                // appending.
                mPage = 1;
                getData(mPage);
            }
        });
    }
}
