/*
 * Lists course wares from the server in pages of 50, with pull-to-refresh, load-more and a keyword
 * search that restarts from page 1. Tapping a row sends teachers straight to ClassDetailActivity.
 * Students instead go through a two-stage path: getCourseWareDetail fetches the entity,
 * dealCourseWareType routes a few types directly, and the rest pass through
 * getFeedbackQuestionnaire before noFeedbackTostartActivity picks the activity. A row's More
 * button stores the row in clickbean, and the popup's share, goods and attach actions read it from
 * there. The add button is gated on lastflow, which getBalanceInfo re-reads on each onResume, and
 * for school type "2" it also waits on a server check in checkState.
 */
package com.business.opportunities.fragment.share.shareFragment.liveFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.activity.AttachListNewActivity;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.activity.PushGoodsActivity;
import com.business.opportunities.activity.data.RechargeActivity;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentLiveManagerBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.ShowCourseLiveDialog;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveBroadcastActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.popupwindows.PopupCreateLiveMore;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

public class LiveManagerFragment extends BaseFragment<FragmentLiveManagerBinding> implements View.OnClickListener {
    /**
     * Set once in initFragmentView and read again by the item click listener, initmorepop and the
     * add-button visibility, so it must be assigned before any of those run.
     */
    private boolean mIsStudent;
    private ShareCreateCourseAdapter mCourseAdapter;
    /**
     * Current page of the list. Refresh, search and the initial load reset it to 1, and load-more
     * increments it before requesting.
     */
    int mPage = 1;
    /**
     * Search keyword sent with every list request. It starts empty, changes only when the search
     * dialog returns a value, and survives later refreshes and load-mores.
     */
    String condition = "";
    /**
     * Created on the first search click and reused afterwards, so its value listener is registered
     * only once.
     */
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Last CDN flow reported by the balance endpoint. It starts at 0, so the add-button gate
     * blocks creation until a successful balance response reports at least 1.
     */
    float lastflow = 0f;

    public static LiveManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveManagerFragment liveManagerFragment = new LiveManagerFragment();
        liveManagerFragment.setArguments(bundle);
        return liveManagerFragment;
    }

    @Override
    public void initFragmentView() {
        mIsStudent = AppConstant.isStudent();
        // Only non-students have the add button made visible here. For students its visibility
        // stays as the layout sets it.
        if (!mIsStudent) {
            binding.addIv.setVisibility(View.VISIBLE);
        }
        mCourseAdapter = new ShareCreateCourseAdapter();
        binding.RvData.setAdapter(mCourseAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, int position) {
                // Students must resolve the course ware's type on the server before an activity
                // can be chosen. Teachers open the detail page directly with the row's id,
                // assistant flag, the bean itself and share type "5".
                if (mIsStudent) {
                    getCourseWareDetail(bean.getCourseWareId());
                } else {
                    startActivity(new Intent(mActivity, ClassDetailActivity.class)
                            .putExtra("coursewareId", bean.getCourseWareId())
                            .putExtra("isassisteacher", bean.isIsAssistantTeacher())
                            .putExtra("shareBean", bean)
                            .putExtra("shareType", "5"));
                }
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, int position) {
                // The popup callbacks take no row argument and read clickbean instead, so it is
                // stored before showing. Each More click overwrites it with the latest row.
                clickbean = bean;
                popupCreateLiveMore.showAsDropDown(view);
            }
        });
        // Must run before any More click can happen, because OnMoreClick dereferences
        // popupCreateLiveMore, which only initmorepop assigns.
        initmorepop();

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment, so after page 1 the first load-more asks for page 2.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;

                getData(1);
            }
        });

        // The recharge button is hidden when the school type is "1" and the user is not is1x, or
        // when the user is a student. In every other case it is shown.
        if ("1".equals(AppConstant.SchoolType) && !AppConstant.userInfoEntity.getData().isIs1x()) {
            binding.addRecharge.setVisibility(View.GONE);
        } else {
            if (AppConstant.isStudent()) {
                binding.addRecharge.setVisibility(View.GONE);

            } else {
                binding.addRecharge.setVisibility(View.VISIBLE);
            }
        }

        binding.addIv.setOnClickListener(this);
        binding.addRecharge.setOnClickListener(this);
        binding.LLSearch.setOnClickListener(this);
        // Initial load of page 1, using whatever condition currently holds (empty on first
        // display).
        mPage = 1;

        getData(1);
    }

    /**
     * Requests one page of course wares of types "1,3,4,5", 50 per page, filtered by condition.
     * Whether the result is appended or replaces the list depends on the refresh layout's state,
     * not on the page number. Example: a first page of 50 rows followed by a load-more returning
     * 12 leaves 62 rows and disables further loading.
     */
    public void getData(int page) {
        GetRequest request = EasyHttp.get("/api/course/getNewCourseWareList");
        request.params("pageSize", "50");
        request.params("condition", condition);
        request.params("currentPage", String.valueOf(page));
        request.params("courseWareType", "1,3,4,5");
        request.execute(new SimpleCallBack<ShareCreateListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Hides the loading tip that the search flow shows before calling getData.
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // Both finish calls are made because the callback does not know whether a refresh
                // or a load-more started the request.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ShareCreateListEntity shareCreateListEntity) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // When isSuccess is false the list is left unchanged, but the spinners below are
                // still stopped.
                if (shareCreateListEntity.isSuccess()) {
                    // isFooter is true while the load-more footer is active, so only load-more
                    // results are appended. Refresh, search and initial loads replace the list.
                    if (binding.Srf.getState().isFooter) {
                        Log.i("林", "进入1: ");

                        mCourseAdapter.addLists(shareCreateListEntity.getData().getList());
                    } else {
                        Log.i("林", "进入2: ");

                        mCourseAdapter.setLists(shareCreateListEntity.getData().getList());
                    }
                    // A page shorter than the 50 requested means the server has no more rows, so
                    // load-more is disabled. A full page re-enables it, which matters after a
                    // search brings back more results than before.
                    if (shareCreateListEntity.getData().getList().size() < 50) {
                        Log.i("林", "进入3: ");

                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        Log.i("林", "进入4: ");

                        binding.Srf.resetNoMoreData();
                    }
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the flow balance each time the fragment returns to the foreground, including
        // after RechargeActivity, so the add-button gate uses a current lastflow.
        getBalanceInfo();
    }

    /**
     * Errors and a null data field both leave lastflow at its previous value.
     */
    public void getBalanceInfo() {
        EasyHttp.get("/api/school/getflowBalanceInfo").execute(new SimpleCallBack<CheckBalanceHintEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                if (checkBalanceHintEntity.getData() != null) {
                    lastflow = checkBalanceHintEntity.getData().getCdnFlow();
                }
            }
        });
    }

    /**
     * Shows the loading tip, then passes the fetched entity to dealCourseWareType. On failure it
     * hides the tip and toasts the error message.
     */
    private void getCourseWareDetail(int courseId) {
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        GetRequest request = EasyHttp.get("/api/course/getCourseWareInfo");
        request.params("courseWareId", "" + courseId);
        request.params("projectid", "14");
        request.execute(new ExSimpleCallBack<CourseWareInfoEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                // Runs ExSimpleCallBack's own error handling before the local tip dismissal and
                // toast.
                super.onError(e);
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }

                Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseWareInfoEntity) {
                dealCourseWareType(courseWareInfoEntity);
            }
        });
    }

    /**
     * First routing stage. Types "2", "10" and "11" open their activity at once. Every other type,
     * including unknown ones, first goes through the questionnaire check. The tip is dismissed
     * before the switch, so it is hidden on every branch. The bundle built here is used only by
     * the direct branches.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseWareInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseWareInfoEntity);
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).dismissTip();
        }
        switch (courseWareInfoEntity.getData().getCourseWareType()) {
            case "3":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "2":
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, bundle, false);
                break;
            case "1":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "10":
                // 图文课
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                // 新双师课
                DoubleTeacherActivity.startToActivity(mActivity, courseWareInfoEntity);
                break;
            default:
                getFeedbackQuestionnaire(courseWareInfoEntity);

                break;
        }
    }

    /**
     * 根据课件id 获取是否需要弹出问卷
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // Unlike getCourseWareDetail, this request sends projectid as a header rather than as a
        // query parameter.
        GetRequest request = EasyHttp.get("/api/common/getFeedbackQuestionnaire");
        request.params("courseWareId", "" + courseDetailEntity.getData().getCourseWareId());
        request.headers("projectid", "14");
        request.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
            @Override
            public void onError(ApiException e) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }

                // On failure the course is not opened; the user only sees the error message.
                Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                LLog.w("response: " + feedbackQuestionnaireEntity);
                // State是否需要提交评价表单
                if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {
                    // With state "1", a returned courseWareId equal to the requested one opens the
                    // course directly. A different id opens LivePreFeedbackQuestionnaireActivity
                    // with both entities in the bundle. Any other state opens the course directly.
                    if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) {
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(mActivity, LivePreFeedbackQuestionnaireActivity.class, bundle, Boolean.valueOf(false));
                    }
                } else {
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }
        });
    }

    /**
     * Second routing stage, mapping the course-ware type to the activity that plays it. Types "1"
     * and "3" share LiveBroadcastActivity, and "4" and "5" share Live2CourseActivity.
     * CloudVideoCourseActivity receives only the coursewareId extra, while the other activities
     * get the whole entity through the bundle.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
        Log.i("林", "课类型: " + courseDetailEntity.getData().getCourseWareType());
        Log.i("林", "课分享数: " + courseDetailEntity.getData().getShareCount());
        Log.i("林", "courseDetailEntity.getData().getCourseWareId(): " + courseDetailEntity.getData().getCourseWareId());
        Log.i("林", "courseDetailEntity.getData().getCourseId(): " + courseDetailEntity.getData().getCourseId());
        Log.i("林", "courseDetailEntity.getData().getSourceSuffix(): " + courseDetailEntity.getData().getSourceSuffix());
        // 前端页面拿到是课件的类型，跳转到那个课件的页面
        switch (courseDetailEntity.getData().getCourseWareType()) {

            case "1":
                AppTools.startForwardActivity(mActivity, LiveBroadcastActivity.class, bundle, Boolean.valueOf(false));
                break;
            case "0":
                // Example: type "0" with courseId 0 opens CloudVideoCourseActivity with just the
                // course-ware id, while courseId 7 opens Video2CourseActivity with the full
                // entity.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(mActivity, CloudVideoCourseActivity.class)
                            .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {

                    AppTools.startForwardActivity(mActivity, Video2CourseActivity.class, bundle, Boolean.valueOf(false));

                }
                break;
            // Falls through, so "5" and "4" open the same activity.
            case "5":
            case "4":
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, bundle, Boolean.valueOf(false));

                break;

            case "3":
                AppTools.startForwardActivity(mActivity, LiveBroadcastActivity.class, bundle, Boolean.valueOf(false));
                break;
            case "2":
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, bundle, Boolean.valueOf(false));
                break;
            case "8":
                startActivity(new Intent(mActivity, CloudVideoCourseActivity.class)
                        .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                break;
            case "10":
                // 图文课
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, bundle, Boolean.valueOf(false));
                break;
            case "11":
                // 新双师课
                DoubleTeacherActivity.startToActivity(mActivity, courseDetailEntity);
                break;
            default:
                // Unmatched types use the same courseId-0 test as type "0", but the non-zero case
                // goes to AppTools.GoToWdk.
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(mActivity, CloudVideoCourseActivity.class)
                            .putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.GoToWdk(mActivity, bundle, false);
                }
                break;
        }
    }

    /**
     * One popup instance is shared by every row. It is built in initmorepop and acts on whichever
     * row last set clickbean.
     */
    PopupCreateLiveMore popupCreateLiveMore;
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean clickbean;

    private void initmorepop() {
        // The popup receives the inverse of mIsStudent, which initFragmentView assigns before
        // calling this method.
        popupCreateLiveMore = new PopupCreateLiveMore(getActivity(), !mIsStudent);
        popupCreateLiveMore.setOnItemClickListener(new PopupCreateLiveMore.OnItemClickListener() {
            @Override
            public void share() {
                // A fresh share popup is built for the current clickbean on every share action, so
                // it always reflects the row last tapped.
                PopupWindowShareListClass pwslc = new PopupWindowShareListClass(mActivity, clickbean);
                pwslc.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String type) {
                        // The poster dialog is created once and reused. createPoster is called
                        // before show, so each showing carries the new bean and type.
                        if (dialog == null) {
                            dialog = new ShowCourseLiveDialog(mActivity);
                        }
                        dialog.createPoster(bean, type);
                        dialog.show(getChildFragmentManager(), "tag");

                    }

                    @Override
                    public void onCreatePoster(String type) {

                    }
                });
                new XPopup.Builder(mActivity).asCustom(pwslc).show();
            }

            @Override
            public void goods() {
                // Goods and attach screens receive only the clicked row's course-ware id.
                startActivity(new Intent(mActivity, PushGoodsActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));
            }

            @Override
            public void attach() {
                startActivity(new Intent(mActivity, AttachListNewActivity.class).putExtra("coursewareId", clickbean.getCourseWareId()));
            }
        });
    }

    /**
     * Created lazily by the share poster callback and kept for later posters.
     */
    ShowCourseLiveDialog dialog = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_search:
                // The listener stores the keyword, shows the tip, resets to page 1 and reloads;
                // getData's callbacks dismiss the tip again.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String data) {
                            condition = data;
                            if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                                ((BaseEyeActivity) mActivity).showTip();
                            }
                            mPage = 1;
                            getData(1);

                        }
                    });
                }

                mKeywordsPopup.show();
                break;
            case R.id.add_iv:
                //判断是否是县市   判断是否欠费
                if (lastflow < 1 && (!"1".equals(AppConstant.SchoolType) || AppConstant.userInfoEntity.getData().isIs1x())) {
                    ToastMySystem.makeText(mActivity, "流量不足，请及时充值", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkState();
                break;
            case R.id.add_recharge:
                RechargeActivity.start(mActivity, Freebie);
                break;
        }
    }

    /**
     * Fixed value passed as the second argument to RechargeActivity.start.
     */
    final int Freebie = 1;

    /**
     * Only school type "2" asks the server before opening the creation screen with "3". A failed
     * call, or a response that is not successful, toasts the message instead. Every other school
     * type opens the screen directly.
     */
    public void checkState() {
        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint").execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                    if (checkBalanceHintEntity.isSuccess()) {
                        ShareCreateCouresLiveActivity.startToActivity(mActivity, "3");
                    } else {
                        ToastMySystem.makeText(mActivity, "" + checkBalanceHintEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            ShareCreateCouresLiveActivity.startToActivity(mActivity, "3");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_live_manager;
    }
}
