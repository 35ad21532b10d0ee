/*
 * Backs the discover screen, a panel of tappable rows that open a study ranking, a camera scanner,
 * a browser, the app's store page, a service phone dialog and a share sheet. onCreateView inflates
 * the layout once and reuses it, binds the rows, and registers the fragment as their click
 * listener; onClick then dispatches on the row id. The scan row asks for camera permission through
 * XXPermissions before it starts the scanner. The phone row fetches the contact number over HTTP,
 * then fills and shows a dialog built in dialoginit. mCtx, set in onAttach and cleared in
 * onDestroy, is the activity that several handlers rely on.
 */
package com.business.opportunities.employees.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.SchoolPlatformInfo;
import com.business.opportunities.employees.ui.activity.H5BrowserCourseActivity;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.ui.activity.StudyRankActivity;
import com.business.opportunities.dialog.Dialog_telephone;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 发现
 */
public class LoadDiscoverFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.ll_studyrank)
    LinearLayout ll_studyrank;
    @BindView(R.id.ll_discover_scan)
    LinearLayout ll_discover_scan;
    @BindView(R.id.ll_discover_broswer)
    LinearLayout ll_discover_broswer;
    @BindView(R.id.ll_discover_pinglun)
    LinearLayout ll_discover_pinglun;
    @BindView(R.id.ll_service_tele)
    LinearLayout ll_service_tele;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    /**
     * Inflated on the first onCreateView and kept for later ones, so the same view tree is
     * returned each time the view is recreated.
     */
    private View rootView;
    /**
     * Set in onAttach and cleared in onDestroy; the browser and review handlers return early while
     * it is null.
     */
    private Activity mCtx;
    /**
     * The value passed to newInstance under the key "/bundle/key". It is restored in init and
     * written back in onSaveInstanceState.
     */
    private String mValue;
    private LiveHelper liveHelper;


    /**
     * 电话号码弹窗
     */
    private Dialog_telephone dialog_telephone;
    private Dialog_telephone.Builder dialog_telephonebuilder;
    /**
     * The TextView inside the phone dialog, taken from the builder; getphone writes the contact
     * number into it.
     */
    private TextView dialog_tele;

    public LoadDiscoverFragment() {
    }

    public static LoadDiscoverFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        LoadDiscoverFragment ffragment = new LoadDiscoverFragment();
        ffragment.setArguments(args);
        return ffragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.frg_lazy_discover, container, false);

        // This runs on every onCreateView, so each view creation builds a new dialog even though
        // rootView is reused.
        dialoginit();

        try {
            // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A view can have only one parent, so a cached rootView still attached to the previous
            // container is detached before it is returned to be added again.
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);


            liveHelper = new LiveHelper(mCtx);


            setOnClickListeners();
        } catch (Exception e) {
            // Any failure while binding or setting listeners is only printed, and the view is
            // returned with whatever setup finished.
            e.printStackTrace();
        }
        return rootView;
    }


    //电话号码弹窗
    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(getActivity());
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }

    private void setOnClickListeners() {
        ll_studyrank.setOnClickListener(this);
        ll_discover_scan.setOnClickListener(this);
        ll_discover_broswer.setOnClickListener(this);
        ll_discover_pinglun.setOnClickListener(this);
        ll_service_tele.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
    }

    /**
     * Saved state comes first; on a first creation savedInstanceState is null, so the arguments
     * from newInstance are read instead, under the same key.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after onCreateView, so mValue is available only from this point on.
        init(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCtx = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //学习排行榜
            case R.id.ll_studyrank:
                startActivity(new Intent(getActivity(), StudyRankActivity.class));
                break;
            //扫一扫
            case R.id.ll_discover_scan:
                requestCameraStorage();
                break;
            //浏览器
            case R.id.ll_discover_broswer:
                // getLaunchIntentForPackage gives null when that package has no launch entry; any
                // exception from starting it falls back to H5BrowserCourseActivity.
                if (mCtx == null) return;
                try {
                    PackageManager packageManager = mCtx.getPackageManager();
                    Intent it = packageManager.getLaunchIntentForPackage("cn.xx.browser");
                    startActivity(it);
                } catch (Exception e) {
                    AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class, false);
                    e.printStackTrace();
                }

                break;
            //评论
            case R.id.ll_discover_pinglun:
                if (mCtx == null) return;
                // The market: URI opens this app's own store listing, built from its package name;
                // if nothing can handle it, the ActivityNotFoundException is caught and a toast is
                // shown.
                Uri uri = Uri.parse("market://details?id=" + mCtx.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    ToastMySystem.makeText(mCtx, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                }
                break;
            //服务电话
            case R.id.ll_service_tele:
                getphone();
                break;

            //分享一下
            case R.id.ll_invite:
                String url = SharePreUtil.getData(getActivity(), AppConstant.schoolHttp, "");
                url = "https://"+url;
                LLog.w("showShare  url:  "+url);
                showShare1(url);
                return;
            default:
                break;
        }
    }

    //分享一下
    private void showShare1(String strUrl) {

        // The chooser title comes from ResourcesManager.getSite(); the URL is the only text placed
        // in the ACTION_SEND intent.
        ResourcesManager resourcesManager = ResourcesManager.getInstace(getContext());

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, strUrl);
        startActivity(Intent.createChooser(shareIntent, resourcesManager.getSite()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the phone dialog from staying up after the fragment stops;
        // getphone checks the lifecycle before it shows the dialog again.
        dialog_telephone.dismiss();
    }

    private void getphone() {
        // Fetches the school or platform info with a fixed projectid parameter. The dialog appears
        // only after the response arrives, so each tap makes a new request.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo response) {
                        LLog.w("getSchoolorPlatformInfoByHostName:  " + response);

                        // An empty or null contact number shows placeholder text instead. The text
                        // is set even when the dialog will not be shown.
                        if (!TextUtils.isEmpty(response.getData().getContactNumber())) {
                            dialog_tele.setText(response.getData().getContactNumber());
                        } else {
                            dialog_tele.setText("暂未设置");
                        }
                        // A response that arrives after onStop is not shown over a stopped screen;
                        // it is dropped unless the lifecycle is at least STARTED.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
                        dialog_telephone.show();
                    }
                });
    }

    //申请相机权限
    public void requestCameraStorage() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted, which here
                        // means just CAMERA; only then does the scanner start.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent = new Intent(mCtx, ScanActivity.class);
                            startActivity(intent);
                        } else {
                            ToastMySystem.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //申请拨号权限
    public void requestCallPhone() {
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                Intent phone = new Intent(Intent.ACTION_DIAL); //直接跳转到拨号界面

                                // The number is read from shared preferences under schoolTele; an
                                // empty value shows a toast instead of opening the dialer.
                                if (!"".equals(SharePreUtil.getData(getActivity(), AppConstant.schoolTele, ""))) {

                                    phone.setData(Uri.parse("tel:" + SharePreUtil.getData(getActivity(), AppConstant.schoolTele, "")));
                                    // Checks CALL_PHONE again with the platform and returns
                                    // silently if it is not granted.
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    startActivity(phone);

                                } else {
                                    ToastMySystem.makeText(getActivity(), "电话号码不正确", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any exception while building or starting the dial intent is
                                // reported with a toast.
                                ToastMySystem.makeText(mCtx, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastMySystem.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
