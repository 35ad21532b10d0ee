/*
 * Shows a paged, filterable list of courses and hands a tapped course to whichever screen opened
 * this fragment. The fromType argument read in initview decides that hand-off: it posts a choice,
 * a QR-code setting or a link bean through LiveEventBus, or else opens a QR-code popup. The filter
 * state (mainClassify, childClassify, condition) and the coursepage counter are shared fields.
 * Every trigger updates them first and then calls getCourseList, which reads them to build the
 * request: the search dialog, either category list, pull-to-refresh, resume and the event bus.
 * getClassify fills the main category list, and selecting a main category may reveal a second list
 * of its children.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.CourseClassifyAdapter;
import com.business.opportunities.adapter.MorningQrcode_CourseOneAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentQrcodeCourseBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.business.opportunities.entity.CourseClassifyEntity;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class Qrcode_CourseFragment extends BaseFragment<FragmentQrcodeCourseBinding> {
    MorningQrcode_CourseOneAdapter morningQrcode_courseOneAdapter;
    ImageView iv_nodata;
    SpringView myspringview;
    //是否是路演                     课程
    int livepage = 1, coursepage = 1;
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    EmptyRecyclerView list_classbackage;
    DefaultSearchDialog mKeywordsPopup;
    EmptyRecyclerView mRvClass1;
    EmptyRecyclerView mRvClass2;
    DrawerLayout mDrawerLayout;
    NestedScrollView mLLRight;
    ImageView ImgSearch;
    ImageView ImgFilter;
    CourseClassifyAdapter mClassifyAdapter1;
    CourseClassifyAdapter mClassifyAdapter2;
    /**
     * "0" and empty both mean no filter, since getCourseList omits the parameter for either value;
     * a null childClassify is treated the same way through TextUtils.isEmpty.
     */
    String mainClassify = "0";
    String childClassify = "0";
    /**
     * Search text from the dialog; unlike the category ids it is always sent, even when empty.
     */
    String condition = "";
    /**
     * Read from the arguments in initview and compared with 2, 4 and 99 in the item click handler;
     * any other value shows the QR-code popup, whose last argument is true only when fromType is
     * 1.
     */
    int fromType = 0;

    /**
     * Stores fromType in the arguments bundle rather than in a field, so the value is read back in
     * initview through getArguments.
     */
    public static Qrcode_CourseFragment newInstance(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        Qrcode_CourseFragment Qrcode_firstFragment = new Qrcode_CourseFragment();
        Qrcode_firstFragment.setArguments(bundle);
        return Qrcode_firstFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning to this fragment refetches categories
        // and the course list from the first page with the current filters.
        getClassify();
        coursepage = 1;
        getCourseList();
    }

    @Override
    public void initFragmentView() {
        initview();
    }

    /**
     * Binds the views and adapters that the request callbacks later use, and ends with
     * initAdapter, which creates the two category adapters that getClassify fills.
     */
    private void initview() {
        if (getArguments() != null) {
            fromType = getArguments().getInt("fromType", 0);
        }
        ImgSearch = binding.ImgSearch;
        ImgFilter = binding.ImgFilter;
        iv_nodata = binding.ivNodata;
        myspringview = binding.myspringview;
        list_classbackage = binding.listClassbackage;
        mDrawerLayout = binding.drawer;
        mLLRight = binding.LLRight;
        ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listener are built on the first tap only and reused
                // afterwards, so each later search replaces condition through the same instance.
                if (null == mKeywordsPopup) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String values) {
                            condition = values;
                            mKeywordsPopup.dismiss();
                            // A new keyword restarts paging so the result replaces the current
                            // list instead of being appended to it.
                            coursepage = 1;
                            livepage = 1;
                            getCourseList();
                        }
                    });
                }
                mKeywordsPopup.show();
            }
        });
        ImgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDrawerLayout.openDrawer(mLLRight);
            }
        });
        myspringview.setHeader(new com.liaoinstan.springview.container.DefaultHeader(getActivity()));
        // Header and footer use the same default container class, so the load-more footer looks
        // like the pull-down header.
        myspringview.setFooter(new com.liaoinstan.springview.container.DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                coursepage = 1;
                livepage = 1;
                getCourseList();
            }

            @Override
            public void onLoadmore() {
                // The page is incremented before the request; if the request fails, onError in
                // getCourseList steps it back so the next load-more asks for the same page again.
                coursepage++;
                getCourseList();
            }
        });
        morningQrcode_courseOneAdapter = new MorningQrcode_CourseOneAdapter(getActivity());
        list_classbackage.setAdapter(morningQrcode_courseOneAdapter);
        // The empty view is registered on the list, and getCourseList also toggles iv_nodata
        // directly on first-page results.
        list_classbackage.setEmptyView(iv_nodata);
        morningQrcode_courseOneAdapter.setMyonitemclicklistener(new MorningQrcode_CourseOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int groudposition, int childposition) {
                // The adapter data is grouped: groudposition selects a group and childposition a
                // course inside that group's course list. For example, (1, 0) is the first course
                // of the second group.
                CourseListEntity.DataBean.ListBean.CourseListBean item = morningQrcode_courseOneAdapter.getDatas().get(groudposition).getCourseList().get(childposition);
                // fromType 2 posts a choice bean, and 4 posts a QR-code setting whose URL is the
                // base URL plus the course id, so cid=12 gives baseUrl/pages/wap/info.html?cid=12.
                // 99 posts a link bean with the same URL, and any other value opens the popup with
                // that URL, the name and the cover.
                if (2 == fromType) {
                    PromoteChooseBean chooseBean = new PromoteChooseBean();
                    chooseBean.setChooseId(item.getCourseId());
                    chooseBean.setChooseTitle(item.getCourseName());
                    //1图文 2主播 3课程 4路演 5视频
                    chooseBean.setChooseType(3);
                    chooseBean.setCoverPath(item.getCover());
                    LiveEventBus.get(AppConstant.PromoteChoose).post(chooseBean);
                } else if (4 == fromType) {
                    //通过二维码选择器选择
                    QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(String.format("%s/pages/wap/info.html?cid=%s",
                            EasyHttp.getBaseUrl(), String.valueOf(item.getCourseId())), item.getCourseName(), "98", item.getCourseId());
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                } else if (99 == fromType) {
                    SelectLinkBean linkBean = new SelectLinkBean(item.getCourseId() + "", EasyHttp.getBaseUrl() + "/pages/wap/info.html?cid=" + item.getCourseId(), "course");
                    linkBean.setTitle(item.getCourseName());
                    LiveEventBus.get(AppConstant.SelectLink).post(linkBean);
                } else {
                    //通过二维码选择器选择
                    new XPopup.Builder(getActivity()).asCustom(new PopupWindowChooseErCode(getActivity(), item.getCourseName(),
                            item.getCover(),
                            String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(),
                                    String.valueOf(item.getCourseId())), fromType == 1)
                    ).show();
                }
            }
        });
        initAdapter();
    }


    private void initAdapter() {
        mRvClass1 = binding.RvClassify1;
        mRvClass2 = binding.RvClassify2;
        // The padding is applied after the first layout pass, and the listener removes itself at
        // once, so the top padding of one bar height is set only once rather than on every layout.
        mRvClass1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvClass1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mRvClass1.getLayoutParams());
                mRvClass1.setPadding(0, ScreenUtils.getBarHeight(getActivity()), 0, 0);
            }
        });
        mClassifyAdapter1 = new CourseClassifyAdapter(getActivity());
        mRvClass1.setAdapter(mClassifyAdapter1);
        mClassifyAdapter2 = new CourseClassifyAdapter(getActivity());
        mRvClass2.setAdapter(mClassifyAdapter2);
        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean item, int position, boolean filter) {
                // The child list is hidden on every main selection and shown again only when the
                // adapter reports filter as true, so a category without that flag leaves only the
                // main list visible.
                mRvClass2.setVisibility(View.GONE);
                if (filter) {
                    List<CourseChildClassifyBean> list = item.getChildren();
                    // An "all" entry carrying the parent's id goes to the front of the children
                    // only when the first child lacks that id. This changes the category's own
                    // children list, so the check keeps repeated taps from adding a second entry.
                    // Choosing that entry later sends the parent's id as childClassify.
                    if (list.size() > 0 && list.get(0).getCourseClassifyId() != item.getCourseClassifyId()) {
                        CourseChildClassifyBean childClassifyBean = new CourseChildClassifyBean();
                        childClassifyBean.setClassifyName("全部");
                        childClassifyBean.setCourseClassifyId(item.getCourseClassifyId());
                        list.add(0, childClassifyBean);
                    }
                    // With no children the list is still set and made visible, just empty.
                    mClassifyAdapter2.setLists(list);
                    mRvClass2.setVisibility(View.VISIBLE);
                }
                mainClassify = String.valueOf(item.getCourseClassifyId());
                // A new main category clears any earlier subcategory so the two filters cannot
                // disagree; coursepage is reset so the list reloads from the first page.
                childClassify = null;
                coursepage = 1;
                getCourseList();
            }
        });
        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean item, int position, boolean filter) {
                // mainClassify keeps the value set by the first list, so both ids are sent
                // together in the next request.
                childClassify = String.valueOf(item.getCourseClassifyId());
                coursepage = 1;
                getCourseList();
            }
        });
    }

    /**
     * Called on each resume, so the main category list is rebuilt from the server each time the
     * fragment returns; errors are only logged and leave the previous list in place.
     */
    private void getClassify() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new ExSimpleCallBack<CourseClassifyEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseClassifyEntity courseClassifyEntity) {
                        // Only a response with code "200" and success set updates the adapter. The
                        // "all" entry is prepended only when the server list is non-empty, so an
                        // empty result shows an empty list rather than a lone "all"; that entry's
                        // id is left at the bean's default.
                        if ("200".equals(courseClassifyEntity.getCode()) && courseClassifyEntity.isSuccess()) {
                            if (!courseClassifyEntity.getData().isEmpty()) {
                                CourseChildClassifyBean childClassifyBean = new CourseChildClassifyBean();
                                childClassifyBean.setClassifyName("全部");
                                courseClassifyEntity.getData().add(0, childClassifyBean);
                            }
                            mClassifyAdapter1.setLists(courseClassifyEntity.getData());
                        }
                        Log.d("initView", "onSuccess: " + courseClassifyEntity.toString());
                    }
                });
    }

    /**
     * The request is built from the shared fields at call time, so callers must set coursepage and
     * the filters before calling; each page asks for 50 items.
     */
    private void getCourseList() {
        GetRequest request = EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", "" + coursepage);
        if (!TextUtils.isEmpty(mainClassify) && !"0".equals(mainClassify)) {
            request.params("mainClassify", mainClassify);
        }
        if (!TextUtils.isEmpty(childClassify) && !"0".equals(childClassify)) {
            request.params("childClassify", childClassify);
        }
        request.params("condition", condition)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a load-more increment so the failed page is requested again
                        // next time; page 1 is never decremented.
                        if (coursepage > 1) {
                            coursepage--;
                        }
                        // The refresh and load spinners are stopped on both error and success,
                        // behind the same API level check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        Log.i("Wen", "onSuccess:课程实体类错误 " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseListEntity courseListEntity) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        if (null != courseListEntity.getData()) {
                            // Page 1 replaces the adapter data and toggles the no-data image.
                            // Later pages are appended, and an empty later page only shows the "no
                            // more" toast. A response with null data changes nothing beyond
                            // stopping the spinners.
                            if (coursepage == 1) {
                                if (null != courseListEntity.getData().getList() && courseListEntity.getData().getList().size() > 0) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                morningQrcode_courseOneAdapter.setDatas(courseListEntity.getData().getList());
                            } else {
                                if (null != courseListEntity.getData() && null != courseListEntity.getData().getList() && courseListEntity.getData().getList().size() > 0) {
                                    morningQrcode_courseOneAdapter.addDatas(courseListEntity.getData().getList());
                                } else {
                                    ToastMySystem.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * On this event the list reloads from the first page with the current filters; categories are
     * not refetched.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        coursepage = 1;
        getCourseList();
        livepage = 1;
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so destroying a fragment that was never registered
        // does not fail.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_course;
    }
}
