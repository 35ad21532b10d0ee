/*
 * Inflates its view on the first onCreateView and keeps it in rootView, so later calls return the
 * same view. initView runs once with that view: it wires every row to onClick and shows the
 * version, the cache size and the saved eye setting. onResume re-reads the school name and asks
 * the server for the user each time the tab shows. onClick sends each row to its screen or clears
 * the cache. The eye setting, school name and domain are shared through MyApplication's
 * preferences.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataCleanManager;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.PersonInfoActivity;
import com.business.opportunities.employees.ui.activity.AboutActivity;
import com.business.opportunities.employees.ui.activity.CollectCourseListActivity;
import com.business.opportunities.employees.ui.activity.MyScorePlanActivity;
import com.business.opportunities.employees.ui.activity.NewChangeSchoolActivity;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.ui.activity.SettingActivity;
import com.business.opportunities.employees.ui.activity.StudyRecordActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

/**
 * 我的: the learner's own tab, with the account, the eye-care switch, the cache and the rows that
 * open the settings, the collection, the score plan, the scanner and the school switch.
 */
public class LoadMeFragment extends Fragment implements View.OnClickListener {

    LinearLayout fl_tip_container;
    LinearLayout ll_setting;
    LinearLayout ll_info_about;
    LinearLayout ll_protecte_eye;
    LinearLayout ll_person_info;
    RoundImageView iv_fg_photo;
    TextView tv_fg_name;
    TextView tv_info_username;
    TextView tv_fg_personal_points;
    LinearLayout ll_fg_personal_points;
    LinearLayout ll_setting_edit;
    TextView tv_learnning_score;
    LinearLayout tv_fg_wrong_books;
    TextView tv_fg_complete_courses;
    ImageView iv_info_msg_tip;
    TextView tv_info_scorename;
    LinearLayout ll_fg_completed_courses;
    LinearLayout ll_mycollected;
    LinearLayout ll_score_plan;
    TextView tv_cache_size;
    LinearLayout ll_mysetting;
    LinearLayout ll_clear_cache;
    TextView tv_version_name;
    LinearLayout ll_version_update;
    LinearLayout ll_scan_code;
    TextView tv_schol_name;
    LinearLayout ll_switch_school;
    LinearLayout ll_openWeb;
    LinearLayout mLLMyCard;
    Switch switch_protected_eye;
    LinearLayout mLLSwitchCard;
    FrameLayout mLLTop;
    LinearLayout mLLShare;

    /**
     * Kept after the first inflate, so the views and their state survive the fragment's view being
     * asked for again.
     */
    private View rootView;
    /**
     * Taken again on every onCreateView, so it follows the activity the fragment is attached to at
     * that moment.
     */
    private Activity mCtx;

    public static LoadMeFragment newInstance(String value) {
        Bundle args = new Bundle();
        // Arguments are kept by the framework when it recreates the fragment, unlike fields set
        // directly.
        args.putString("/bundle/key", value);
        LoadMeFragment fragment = new LoadMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCtx = getActivity();
        // Inflation, binding and initView happen only once, so listeners are never attached twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_me, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }
        // A reused view can still be attached to the container it had before. Returning it without
        // removing it would make the new container throw, because a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // All rows share this fragment as listener and onClick tells them apart by id, so a new
        // row needs both an entry here and a branch there.
        View[] rows = {ll_setting, ll_mysetting, ll_info_about, ll_person_info, ll_setting_edit, ll_fg_personal_points,
                ll_score_plan, ll_fg_completed_courses, ll_mycollected, ll_clear_cache, ll_scan_code, ll_switch_school};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        // The version name is shown after the letter v and two spaces.
        tv_version_name.setText("v  " + AppTools.getVersionName(mCtx));
        showCacheSize();
        // The switch is checked only when the stored value is exactly "1". It is set before the
        // listener is attached, so showing the saved state neither writes the preference nor
        // toggles the filter.
        switch_protected_eye.setChecked("1".equals(MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "")));
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isShow) {
                // commit writes the setting before the filter changes. When the host is not a
                // BaseEyeActivity, the setting is only stored.
                MyApplication.getInstance().getEditor().putString(AppConstant.UESR_SET_EYE, isShow ? "1" : "").commit();
                if (mCtx instanceof BaseEyeActivity) {
                    if (isShow) {
                        ((BaseEyeActivity) mCtx).openEye();
                    } else {
                        ((BaseEyeActivity) mCtx).closeEye();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a school name saved while another screen was open shows when
        // the user comes back.
        tv_schol_name.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        getUserInfo();
    }

    /**
     * If computing the size throws, the stack trace is printed and the label keeps its previous
     * text.
     */
    private void showCacheSize() {
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(mCtx));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(mCtx) {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        // Nothing is drawn when there is no view or the response carries no data.
                        if (rootView == null || userInfoEntity.getData() == null) {
                            return;
                        }
                        UserInfoEntity.DataBean data = userInfoEntity.getData();
                        // Prefers the nickname and falls back to the real name when it is empty; a
                        // blank nickname with the real name "Wang" shows "Wang".
                        tv_fg_name.setText(TextUtils.isEmpty(data.getNickname()) ? data.getRealName() : data.getNickname());
                        tv_info_username.setText(data.getLoginName());
                        // The avatar is loaded only when a path is given, from the stored domain
                        // followed by that path; otherwise the picture from the layout stays.
                        if (!TextUtils.isEmpty(data.getHeadPortrait())) {
                            GlideUtils.load(mCtx, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")
                                    + data.getHeadPortrait()).into(iv_fg_photo);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Some destinations can be reached from two rows, so both ids lead to the same screen.
        if (id == R.id.ll_setting || id == R.id.ll_mysetting) {
            startActivity(new Intent(mCtx, SettingActivity.class));
        } else if (id == R.id.ll_info_about) {
            startActivity(new Intent(mCtx, AboutActivity.class));
        } else if (id == R.id.ll_person_info || id == R.id.ll_setting_edit) {
            startActivity(new Intent(mCtx, PersonInfoActivity.class));
        } else if (id == R.id.ll_fg_personal_points || id == R.id.ll_score_plan) {
            startActivity(new Intent(mCtx, MyScorePlanActivity.class));
        } else if (id == R.id.ll_fg_completed_courses) {
            startActivity(new Intent(mCtx, StudyRecordActivity.class));
        } else if (id == R.id.ll_mycollected) {
            startActivity(new Intent(mCtx, CollectCourseListActivity.class));
        } else if (id == R.id.ll_clear_cache) {
            // The size is read again right after clearing, so the label updates without leaving
            // the tab.
            DataCleanManager.clearAllCache(mCtx);
            showCacheSize();
        } else if (id == R.id.ll_scan_code) {
            startActivity(new Intent(mCtx, ScanActivity.class));
        } else if (id == R.id.ll_switch_school) {
            startActivity(new Intent(mCtx, NewChangeSchoolActivity.class));
        }
    }
}
