/*
 * Shows the header of one course ware (school avatar and name, title, author with start time,
 * introduction) above a pull-to-refresh, paged list of course wares fetched from the server.
 * currentpage is shared by the refresh and load-more listeners and the list callback, and it
 * decides whether a response replaces or extends the adapter data. Tapping an item starts a chain
 * of calls: getCourseWareDetail fetches the item, dealCourseWareType picks a route by type,
 * getFeedbackQuestionnaire may insert a pre-class questionnaire, and noFeedbackTostartActivity
 * opens the matching player activity. Saved state and arguments both carry the header entity under
 * BUNDLE_KEY.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.adapter.CloudVideoListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.AudioCourseActivity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.setting.AppConstant;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudVideoIntroFragment extends Fragment {

    private Activity mCtx = null;
    /**
     * One-based page number sent as currentPage; set to 1 on view creation and refresh and
     * incremented on load-more, then read again in onSuccess to choose between replacing and
     * appending.
     */
    private int currentpage=1;
    LinearLayoutManager xlayoutmanager;
    CloudVideoListAdapter cloudVideoListAdapter;
    private LinearLayout all_layout;
    RoundImageView riv_company;
    TextView tv_company;
    TextView tv_title;
    TextView tv_name_time;
    TextView tv_intro;
    SpringView myspringview;
    private RecyclerView recyc_intro;
    /**
     * Header entity read from the arguments under BUNDLE_KEY, and written back into saved state so
     * init can restore it.
     */
    private CourseWareInfoEntity mValue;
    /**
     * Set in initview from AppConstant.isStudent(); it selects which preference keys hold the
     * school avatar and name.
     */
    private boolean mIsStudent;

    public CloudVideoIntroFragment() {
    }
    /**
     * The root view is inflated only on the first onCreateView and reused afterwards, but the
     * views are looked up and initview runs again on every call.
     */
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView ==null){
            rootView =inflater.inflate(R.layout.fragment_cloudintro, container, false);
        }
        all_layout = (LinearLayout) rootView.findViewById(R.id.all_layout);
        riv_company = (RoundImageView) rootView.findViewById(R.id.riv_company);
        tv_company = (TextView) rootView.findViewById(R.id.tv_company);
        // This id comes from the com.wj.editimg R class, not the app's own R.
        tv_title = (TextView) rootView.findViewById(com.wj.editimg.R.id.tv_title);
        tv_name_time = (TextView) rootView.findViewById(R.id.tv_name_time);
        tv_intro = (TextView) rootView.findViewById(R.id.tv_intro);
        myspringview = (SpringView) rootView.findViewById(R.id.myspringview);
        recyc_intro = (RecyclerView) rootView.findViewById(R.id.recyc_intro);
        initview();
        // The first page loads as soon as the view is built, with paging reset to page 1.
        currentpage=1;
        getWaresByCourseId();
        return rootView;
    }

    private void initview() {

        // initview reads the arguments itself because it runs inside onCreateView, before
        // onViewCreated calls init.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mValue = (CourseWareInfoEntity) bundle.getSerializable(BUNDLE_KEY);
        }

        String schoolAvatar;
        String schoolName;
        // The assignment stores the role and branches on it at once; students read the employees
        // AppConstant keys, others the setting AppConstant keys, and each value falls back to ""
        // when absent.
        if (mIsStudent = AppConstant.isStudent()) {
            schoolAvatar = SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.schoolAvatar, "");
            schoolName = SharePreUtil.getData(getActivity(), com.business.opportunities.employees.constant.AppConstant.schoolName, "");
        } else {
            schoolAvatar = SharePreUtil.getData(getActivity(), com.business.opportunities.setting.AppConstant.schoolAvatar, "");
            schoolName = SharePreUtil.getData(getActivity(), com.business.opportunities.setting.AppConstant.SP_SCHOOLNAME, "");
        }
        // The avatar URL is the HTTP base URL plus the stored relative path; the default portrait
        // drawable is shown if loading fails.
        GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + schoolAvatar).dontAnimate().centerCrop().error(R.drawable.default_portrait_icon).into(riv_company);
        tv_company.setText(schoolName);
        tv_title.setText(mValue.getData().getCourseWareName());
        // Author name and start time are joined by two spaces, with the timestamp formatted as
        // FORMAT_SHORT.
        tv_name_time.setText(mValue.getData().getRealName()+"  "+ DateTimeUtils.format(mValue.getData().getGmtCourseStartTimeStamp(), DateTimeUtils.FORMAT_SHORT));
        // The introduction view is only made visible here when the text is non-empty; the text
        // itself is set in both cases.
        if (!TextUtils.isEmpty(mValue.getData().getIntroduce())){
            tv_intro.setVisibility(View.VISIBLE);
        }
        tv_intro.setText(mValue.getData().getIntroduce());

        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultFooter(getActivity()));
        cloudVideoListAdapter = new CloudVideoListAdapter(getActivity());
        xlayoutmanager = new LinearLayoutManager(getActivity());
        xlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        recyc_intro.setAdapter(cloudVideoListAdapter);
        recyc_intro.setLayoutManager(xlayoutmanager);
        // Refresh resets to page 1 so the response replaces the list; load-more increments first,
        // so after page 2 is shown the next request asks for page 3 and its items are appended.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage=1;
                getWaresByCourseId();
            }

            @Override
            public void onLoadmore() {
                currentpage++;
                getWaresByCourseId();
            }
        });
        cloudVideoListAdapter.setMyonitemclicklistener(new CloudVideoListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes the adapter's current data, and only the id is passed on, so
                // full details are fetched fresh for each tap.
                getCourseWareDetail(cloudVideoListAdapter.getDatas().get(position).getCourseWareId());
            }
        });

    }

    /**
     * 获取课件列表
     */
    public void getWaresByCourseId() {
        // Every page asks for 20 items with courseWareType "0"; the request does not use mValue,
        // so the list is independent of the header entity.
        GetRequest getRequest = EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(currentpage))
                .params("courseWareType", "0");


        getRequest.execute(new ExSimpleCallBack<ShareCreateListEntity>(getActivity()) {

            @Override
            public void onError(ApiException e) {

                // The spinner is stopped on error, while currentpage keeps whatever value the
                // listener gave it.
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(ShareCreateListEntity response) {
                // The refresh or load animation ends before the data is handled, so it stops
                // whether or not the list has items.
                myspringview.onFinishFreshAndLoad();
                // The response holds groups that each carry courseWares, flattened in order into
                // one list; groups with 3 and 2 wares give 5 items. A null or empty list yields an
                // empty list, which clears the adapter on page 1 and adds nothing on later pages.
                if (currentpage == 1) {
                    List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> mDatas = new ArrayList<>();
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            mDatas.addAll(response.getData().getList().get(i).getCourseWares());
                        }
                    }
                    cloudVideoListAdapter.setDatas(mDatas);
                } else {
                    List<ShareCreateListEntity.DataBean.ListBean.CourseWaresBean> mDatas = new ArrayList<>();
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            mDatas.addAll(response.getData().getList().get(i).getCourseWares());
                        }
                    }
                    cloudVideoListAdapter.addDatas(mDatas);
                }

            }
        });

    }


    /** 从点击位置开始播放 */
    private void getCourseWareDetail(int courseWareId) {
        // courseWareId goes as a string query parameter, with a fixed projectid value also sent as
        // a parameter.
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14");

        getRequest.execute(new ExSimpleCallBack<com.business.opportunities.employees.entity.CourseWareInfoEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, then the message is logged; no
                // activity is opened.
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(com.business.opportunities.employees.entity.CourseWareInfoEntity response) {
                dealCourseWareType(response);
            }
        });
    }
    /**
     * First routing step: types "2" and "10" open their activity directly, passing false as the
     * last argument, while "1", "3", "4", "5" and any unlisted type go through the questionnaire
     * check first. The entity travels under the key "courseDetailEntity".
     */
    private  void dealCourseWareType(com.business.opportunities.employees.entity.CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);

        switch (courseDetailEntity.getData().getCourseWareType()) {// 课程类型:1 直播课程  2 小播课堂 3 录播课程
            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;
            case "1":
            case "3":
            case "4":
            case "5":
                // 判断是否填写过课前问卷
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":// 三分屏
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":// 双师课堂
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                // The double-teacher screen is started with the entity itself rather than the
                // bundle, and the host activity is then closed.
                getActivity().finish();
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;

        }
    }
    /**
     * 判断是否填写过课前问卷
     */
    protected void getFeedbackQuestionnaire(final com.business.opportunities.employees.entity.CourseWareInfoEntity
                                                    courseDetailEntity) {

        // Unlike the detail request, projectid is sent here as a header rather than as a query
        // parameter.
        GetRequest getRequest = EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14");
        getRequest.execute(new ExSimpleCallBack<FeedbackQuestionnaireEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // The base onError is not called and only the code is logged, so a failed check
                // opens no activity.
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity response) {
                LLog.w("response: " + response);
                if (("1").equals(response.getData().getState())) { // 没有填写问卷
                    // 回显页面
                    if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                        // 如果是通过点击问卷到播放课堂，不需要在填问卷直接跳转播放页面
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        // The questionnaire activity receives both the questionnaire response
                        // under "feedEntity" and the course ware under "courseDetailEntity".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", response);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(getActivity(), LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    }
                } else {
                    // Any state other than "1" skips the questionnaire and opens the player
                    // directly.
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }
        });
    }
    /**
     * Final routing step, which passes true as the last argument to startForwardActivity where
     * dealCourseWareType passes false; types "1", "3", "4" and "5" all open Live2CourseActivity.
     */
    private void noFeedbackTostartActivity(com.business.opportunities.employees.entity.CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {// 课程类型:1 直播课程  2 小播课堂 3 录播课程
            case "1":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, true);
                break;
            case "3":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "4":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "5":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, true);
                break;
            case "10":// 三分屏
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, true);
                break;
            case "11":// 双师课堂
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                getActivity().finish();
                break;
            default:
                // For unlisted types the file suffix decides; String switch labels match only
                // these exact lowercase strings, so "MP4" falls to the inner default.
                switch (courseDetailEntity.getData().getSourceSuffix()) {
                    case "mpg":
                    case "mov":
                    case "wmv":
                    case "flv":
                    case "rmvb":
                    case "mp4":
                    case "swf":
                    case "avi":
                        // A courseId of 0 opens CloudVideoCourseActivity with only the course ware
                        // id as an extra and closes the host activity; any other courseId opens
                        // Video2CourseActivity with the full bundle. For example, "mp4" with
                        // courseId 0 goes to CloudVideoCourseActivity.
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class)
                                    .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, true);
                        }
                        break;
                    // Audio takes the same courseId 0 branch, but otherwise opens
                    // AudioCourseActivity instead of the video player.
                    case "mp3":
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class)
                                    .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), AudioCourseActivity.class, bundle, true);
                        }
                        break;
                    // An unrecognised suffix is handled like a video file.
                    default:
                        if (courseDetailEntity.getData().getCourseId() == 0) {
                            startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class)
                                    .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                            getActivity().finish();
                        } else {
                            AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, true);
                        }
                        break;

                }
                break;
        }
    }
    // region 标准Fragment方法
    protected static final String BUNDLE_KEY = "/bundle/key";


    /**
     * The value must be a CourseWareInfoEntity, because initview and init cast whatever is stored
     * under BUNDLE_KEY to that type.
     */
    public CloudVideoIntroFragment newInstance(Serializable value) {
        CloudVideoIntroFragment fragment = new CloudVideoIntroFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY, value);
        fragment.setArguments(args);
        com.business.opportunities.Util.LLog.w("CloudVideoIntroFragment  newInstance");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        com.business.opportunities.Util.LLog.w("CloudVideoIntroFragment  onViewCreated");
    }

    /**
     * Saved state wins over the arguments when present; this runs from onViewCreated, after
     * onCreateView has already filled the header.
     */
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            mValue = (CourseWareInfoEntity) bundle.getSerializable(BUNDLE_KEY);
        }
        com.business.opportunities.Util.LLog.w("CloudVideoIntroFragment  init");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mValue must be Serializable here, and a null value is simply stored as null.
        outState.putSerializable(BUNDLE_KEY, mValue);
        com.business.opportunities.Util.LLog.w("CloudVideoIntroFragment  onSaveInstanceState");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host activity passed to onAttach in mCtx.
        mCtx = activity;
        com.business.opportunities.Util.LLog.w("CloudVideoIntroFragment  onAttach");
    }
}
