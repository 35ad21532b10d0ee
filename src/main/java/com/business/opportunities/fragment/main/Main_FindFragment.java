/*
 * Builds a discovery screen whose nine clickable views all route to one onClick, which dispatches
 * on the view id. Most entries show a placeholder toast, while the browser entries launch another
 * app's package and fall back to an in-app H5 page. The review entry opens the app's store
 * listing, and the hotline entry fetches a contact number over HTTP and shows it in a dialog. The
 * host activity is kept in mCtx from onAttach, and the phone dialog is built once in onCreateView
 * and reused by each later request. requestCameraStorage asks for camera permission before opening
 * ScanActivity.
 */
package com.business.opportunities.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.employees.ui.activity.H5BrowserCourseActivity;
import com.business.opportunities.activity.ScanActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_telephone;
import com.business.opportunities.entity.SchoolPlatformInfo;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class Main_FindFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so LiveHelper and
     * the click handlers get the attached activity rather than null.
     */
    private Activity mCtx;
    LinearLayout ll_studyrank;
    LinearLayout ll_discover_record;
    LinearLayout ll_discover_broswer;
    LinearLayout ll_discover_pinglun;
    LinearLayout ll_service_tele;
    LinearLayout ll_invite;
    View gaopaiyiTv;
    View tv_discover_broswer;
    private LiveHelper liveHelper;
    View toupinTv;
    /**
     * The builder owns the dialog and the text view that shows the number; both are created
     * together in dialoginit and reused on every hotline click.
     */
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private Dialog_telephone dialog_telephone;
    private TextView dialog_tele;
    /**
     * A static flag shared by every instance of this fragment; the only use here is onResume
     * clearing it back to false.
     */
    public static boolean isStopFinish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the layout's root layout params are not applied; the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_find, null);

        ll_studyrank = view.findViewById(R.id.ll_studyrank);
        ll_discover_record = view.findViewById(R.id.ll_discover_record);
        ll_discover_broswer = view.findViewById(R.id.ll_discover_broswer);

        tv_discover_broswer = view.findViewById(R.id.tv_discover_broswer);
        ll_discover_pinglun = view.findViewById(R.id.ll_discover_pinglun);
        ll_service_tele = view.findViewById(R.id.ll_service_tele);
        ll_invite = view.findViewById(R.id.ll_invite);
        gaopaiyiTv = view.findViewById(R.id.gaopaiyi);
        toupinTv = view.findViewById(R.id.toupin);

        ll_studyrank.setOnClickListener(this);
        ll_discover_record.setOnClickListener(this);
        ll_discover_broswer.setOnClickListener(this);
        tv_discover_broswer.setOnClickListener(this);
        ll_discover_pinglun.setOnClickListener(this);
        ll_service_tele.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
        gaopaiyiTv.setOnClickListener(this);
        toupinTv.setOnClickListener(this);

        liveHelper = new LiveHelper(mCtx);

        // Must run before any hotline click, because the getphone callback writes into dialog_tele
        // and shows dialog_telephone without checking them.
        dialoginit();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }

    /**
     * Creates the dialog up front but does not show it; getphone shows it only after a successful
     * response fills in the number.
     */
    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(getActivity());
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }

    /**
     * Attaches an empty arguments bundle, so the fragment carries no per-instance parameters.
     */
    public static Main_FindFragment newInstance() {
        Bundle args = new Bundle();
        Main_FindFragment fragment = new Main_FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStopFinish) {
            isStopFinish = false;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Always false here; it is passed as-is to AppTools.startForwardActivity on the browser
        // fallback path.
        Boolean isLogin = false;
        switch (viewId) {
            case R.id.ll_studyrank:
                // Every case acts only when MyClickUtil.isFastClick() returns true, so the same
                // gate applies to every entry.
                if (MyClickUtil.isFastClick()) {
                    ToastMySystem.makeText(getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_record:
                if (MyClickUtil.isFastClick()) {
                    ToastMySystem.makeText(getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_broswer:
                if (MyClickUtil.isFastClick()) {
                    // A null mCtx ends the click without any message.
                    if (mCtx == null)
                        return;
                    try {
                        // Any exception thrown while launching the other app's package is caught
                        // below, and the user is sent to H5BrowserCourseActivity instead.
                        startActivity(mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser"));
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class, isLogin);
                        e.printStackTrace();
                    }
                }
                break;
            // Same behaviour as the linear-layout entry above, so clicking either the row or its
            // text view gives the same result.
            case R.id.tv_discover_broswer:
                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null)
                        return;
                    try {
                        startActivity(mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser"));
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class, isLogin);
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.ll_discover_pinglun: //评论
                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null) {
                        return;
                    }
                    // A market: URI built from this app's own package name, so it opens this app's
                    // listing in a store app.
                    Uri uri = Uri.parse("market://details?id=" + mCtx.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        ToastMySystem.makeText(mCtx, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ll_service_tele:  //服务热线
                if (MyClickUtil.isFastClick()) {
                    getphone();
                }

                break;
            case R.id.ll_invite://邀请好友
                if (MyClickUtil.isFastClick()) {
                    ToastMySystem.makeText(getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.gaopaiyi:
                if (MyClickUtil.isFastClick()) {
                    ToastMySystem.makeText(getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toupin://投屏
                if (MyClickUtil.isFastClick()) {
                    ToastMySystem.makeText(getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //摄像头权限请求
    public void requestCameraStorage() {
        // Asks only for CAMERA; the scanner opens only when the callback reports every requested
        // permission as granted.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent(mCtx, ScanActivity.class);
                    // mCtx supplies the intent's context, and the activity returned by
                    // getActivity() starts it.
                    getActivity().startActivity(intent);
                } else {
                    ToastMySystem.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * 获取客服电话
     */
    private void getphone() {
        // A GET request with a fixed projectid parameter; its result fills the contact number in
        // the hotline dialog.
        GetRequest getRequest = EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName");
        getRequest.params("projectid", "40");
        getRequest.execute(new ExSimpleCallBack<SchoolPlatformInfo>(getActivity()) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(SchoolPlatformInfo info) {
                // An empty or null contact number shows a fixed placeholder text instead, so the
                // dialog still opens with something in it.
                if (!TextUtils.isEmpty(info.getData().getContactNumber())) {
                    dialog_tele.setText(info.getData().getContactNumber());

                } else {
                    dialog_tele.setText("暂未设置");
                }
                // Shown only from onSuccess, so the dialog appears once per successful request,
                // after its text has been set.
                dialog_telephone.show();
            }
        });
    }


}
