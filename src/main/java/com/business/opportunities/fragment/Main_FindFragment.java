/*
 * Shows a set of entries that open other screens or show a toast, and routes every tap through one
 * onClick switch keyed on view id. Each action runs only when MyClickUtil.isFastClick() returns
 * true. The host activity captured in onAttach is used to build the LiveHelper and to launch
 * intents. The telephone dialog built in onCreateView is filled in and shown by getphone after a
 * network reply. requestCameraStorage asks for camera permission through the LiveHelper before
 * opening the scan screen.
 */
package com.business.opportunities.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.employees.ui.activity.H5BrowserCourseActivity;
import com.business.opportunities.activity.ScanActivity;
import com.business.opportunities.activity.tool.GaoPaiYi2Activity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_telephone;
import com.business.opportunities.entity.SchoolPlatformInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

public class Main_FindFragment extends Fragment implements View.OnClickListener {

    LinearLayout ll_studyrank, ll_discover_record, ll_discover_broswer, ll_discover_pinglun, ll_service_tele, ll_invite;
    View gaopaiyiTv;
    View toupinTv;


    View tv_discover_broswer;
    /**
     * Host activity stored in onAttach, which runs before onCreateView, so it is already set when
     * LiveHelper is built there. The click handlers still return early if it is null.
     */
    private Activity mCtx;
    /**
     * Static, so every instance shares it; onResume only clears it.
     */
    public static boolean isStopFinish = false;
    /**
     * Supplies the permission requester used by requestCameraStorage.
     */
    private LiveHelper liveHelper;


    private Dialog_telephone dialog_telephone;
    private Dialog_telephone.Builder dialog_telephonebuilder;
    /**
     * Text view inside the telephone dialog that getphone fills with the contact number.
     */
    private TextView dialog_tele;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_find, null);
        ll_studyrank = (LinearLayout) view.findViewById(R.id.ll_studyrank);
        ll_discover_record = (LinearLayout) view.findViewById(R.id.ll_discover_record);
        ll_discover_broswer = (LinearLayout) view.findViewById(R.id.ll_discover_broswer);
        tv_discover_broswer = view.findViewById(R.id.tv_discover_broswer);
        ll_discover_pinglun = (LinearLayout) view.findViewById(R.id.ll_discover_pinglun);
        ll_service_tele = (LinearLayout) view.findViewById(R.id.ll_service_tele);
        ll_invite = (LinearLayout) view.findViewById(R.id.ll_invite);
        gaopaiyiTv = view.findViewById(R.id.gaopaiyi);
        toupinTv = view.findViewById(R.id.toupin);
        // This fragment handles every tap; onClick tells the views apart by id.
        ll_studyrank.setOnClickListener(this);
        ll_discover_record.setOnClickListener(this);
        ll_discover_broswer.setOnClickListener(this);
        tv_discover_broswer.setOnClickListener(this);
        ll_discover_pinglun.setOnClickListener(this);
        ll_service_tele.setOnClickListener(this);
        ll_invite.setOnClickListener(this);
        gaopaiyiTv.setOnClickListener(this);
        toupinTv.setOnClickListener(this);
        // Built here from the activity already stored by onAttach.
        liveHelper = new LiveHelper(mCtx);

        // Must run before getphone, which writes into dialog_tele and shows dialog_telephone.
        dialoginit();

        return view;
    }
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        mCtx = context;
    }



    /**
     * Creates the dialog once and keeps its text view, so every later number lookup reuses the
     * same dialog.
     */
    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(getActivity());
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }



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
        // Passed to AppTools.startForwardActivity in the browser fallbacks.
        Boolean finish = false;
        switch (view.getId()) {

            case R.id.ll_discover_record:
                if (MyClickUtil.isFastClick())
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_studyrank:
                if (MyClickUtil.isFastClick())
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                break;
            // Two views share this action, and both try to open a separate app by its package
            // name.
            case R.id.ll_discover_broswer:
                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null) {
                        return;
                    }
                    // If the lookup or the launch throws, the in-app H5BrowserCourseActivity opens
                    // instead.
                    try {
                        // 通过包名启动
                        Intent intent = mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                        startActivity(intent);
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class, finish);
                        e.printStackTrace();
                    }
                }

                break;
            // Same behavior as the ll_discover_broswer case.
            case R.id.tv_discover_broswer:

                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null) {
                        return;
                    }
                    try {
                        // 通过包名启动
                        Intent intent = mCtx.getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                        startActivity(intent);
                    } catch (Exception e) {
                        AppTools.startForwardActivity(mCtx, H5BrowserCourseActivity.class, finish);
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.ll_discover_pinglun:
                if (MyClickUtil.isFastClick()) {
                    if (mCtx == null) {
                        return;
                    }
                    // Opens this app's own listing through a market URI built from its package
                    // name. A toast reports when no activity can handle it.
                    Uri uri = Uri.parse("market://details?id=" + mCtx.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        ToastMySystem.makeText(mCtx, getActivity(), "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                    }
                }


                break;
            case R.id.ll_service_tele:
                // The contact dialog appears only after the number request answers.
                if (MyClickUtil.isFastClick())
                    getphone();
                break;
            case R.id.ll_invite:
                if (MyClickUtil.isFastClick())
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                break;
            case R.id.gaopaiyi:
                if (MyClickUtil.isFastClick())
                    AppTools.startForwardActivity(getActivity(), GaoPaiYi2Activity.class);
                break;
            case R.id.toupin:
                if (MyClickUtil.isFastClick())
                    ToastMySystem.makeText(getActivity(), getActivity(), "敬请期待～", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the camera permission and starts ScanActivity if it is granted; if it is refused,
     * shows a toast instead.
     */
    public void requestCameraStorage() {
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(mCtx, ScanActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            ToastMySystem.makeText(mCtx, getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }




    private void getphone() {
        // projectid is fixed at 40. Nothing happens on error, so no dialog appears.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo response) {
                        // An empty or null number puts a fixed placeholder text in the dialog
                        // instead.
                        if (!TextUtils.isEmpty(response.getData().getContactNumber())) {
                            dialog_tele.setText(response.getData().getContactNumber());
                        } else {
                            dialog_tele.setText("暂未设置");
                        }
                        // Shown only on the success path, after the text is set.
                        dialog_telephone.show();
                    }
                });
    }


}
