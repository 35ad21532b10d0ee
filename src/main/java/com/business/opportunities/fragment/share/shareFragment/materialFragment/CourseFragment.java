/*
 * Shows a paged list of courses, filtered by a two-level classify drawer and a keyword search, in
 * a browse mode or a choose mode set by the fragment arguments. Each filter, search, refresh,
 * load-more and flash event sets the shared page counter and then calls one of two loaders:
 * getCouponCourseList when onlysee is set, getCourseList otherwise. Both loaders build their query
 * from the shared mainClassify, childClassify and keywords fields. Page 1 replaces the adapter's
 * rows and later pages append to them. In choose mode the adapter tracks checked ids, and the
 * confirm button hands them to the host activity through CourseCallBackValue.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.CourseSearchActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.share.coupon.CouponRangeActivity;
import com.business.opportunities.adapter.CourseClassifyAdapter;
import com.business.opportunities.adapter.CourseMaterialGoodsAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCourseBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CouponCourseListBean;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.business.opportunities.entity.CourseClassifyEntity;
import com.business.opportunities.entity.CourseCouponListEntity;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.SelectionCourseListEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<FragmentCourseBinding> implements View.OnClickListener {
    int livepage = 1;
    int coursepage = 1;
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    /**
     * Empty, null and "0" all mean no filter for mainClassify and childClassify; in each of these
     * cases the loaders leave the parameter out of the request.
     */
    String mainClassify = "0";
    String childClassify = "0";
    /**
     * Ids already chosen, read from the "idList" argument and given to the adapter in choose mode;
     * initview replaces a missing list with an empty one.
     */
    ArrayList<Integer> mIdlist = new ArrayList<Integer>();
    EmptyRecyclerView mRvClass1;
    EmptyRecyclerView mRvClass2;
    DrawerLayout mDrawerLayout;
    CourseClassifyAdapter mClassifyAdapter1, mClassifyAdapter2;
    NestedScrollView mLLRight;
    ImageView ImgSearch, ImgFilter;
    /**
     * Read from the "needchoose" argument; it picks the adapter constructor, shows the confirm
     * button and loads data in initview instead of waiting for visibility.
     */
    boolean needchoose = false;
    CourseMaterialGoodsAdapter mCourseMaterialGoodsAdapter;
    /**
     * Read from the "onlysee" argument; it sends every load to the coupon course list and hides
     * search, filter and confirm.
     */
    boolean onlysee = false;
    BaseTitleTipDialog mManagerDialog;
    DefaultSearchDialog mKeywordsPopup;
    CourseCallBackValue courseCallBackValue;
    /**
     * Empty means no condition parameter is sent; a value set here stays in force for later
     * refreshes and page loads.
     */
    String keywords = "";
    /**
     * Sent as couponId by getCouponCourseList only, and 0 when the argument is absent.
     */
    int couponId;

    /**
     * The Bundle is empty, so initview reads false for both flags and null for "idList", which
     * gives browse mode with an empty id list.
     */
    public static CourseFragment newInstance() {
        Bundle args = new Bundle();

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads classify and the first page only on the first time the fragment becomes visible;
     * isFirst is then cleared so later visibility changes do not reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            getClassify();
            if (onlysee) {
                getCouponCourseList();
            } else {
                getCourseList();
            }
            isFirst = false;
        }
    }

    @Override
    public void initFragmentView() {
       initview();
    }

    /**
     * The arguments are read first because needchoose and onlysee decide the adapter constructor,
     * the button visibility and the initial load further down.
     */
    private void initview() {
        //获取关联接口回调
        Bundle arguments = getArguments();
        if (arguments!=null) {
            mIdlist=arguments.getIntegerArrayList("idList");
            needchoose=arguments.getBoolean("needchoose");
            onlysee=arguments.getBoolean("onlysee");
            couponId=arguments.getInt("couponId",0);
            if (mIdlist==null){
                mIdlist=new ArrayList<>();
            }
        }
        // The callback is set only when the host is a CouponRangeActivity; the confirm button
        // calls it.
        if (getActivity() instanceof CouponRangeActivity){
            courseCallBackValue= (CourseCallBackValue) getActivity();
        }
        ImgSearch=binding.ImgSearch;
        ImgFilter=binding.ImgFilter;
        mDrawerLayout=binding.drawer;
        mLLRight=binding.LLRight;
        binding.listClassbackage.setEmptyView(binding.ivNodata);
        //非合伙人时显示添加按钮
        if (! MyApplication.getInstance().isIspartner()) {
            binding.ImgCreate.setVisibility(View.VISIBLE);
        }else {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        // Locked closed, the drawer cannot be swiped open; the filter button opens it through
        // openDrawer instead.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.TvEnsure.setOnClickListener(this);
        ImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In choose mode the search runs in place through the keyword dialog, so the
                // checked ids stay in this fragment's adapter; browse mode opens a separate search
                // screen.
                if (needchoose){
                    if (mKeywordsPopup!=null){
                        mKeywordsPopup.show();
                    }
                }else{
                    startActivity(new Intent(getActivity(), CourseSearchActivity.class));
                }
            }
        });
        binding.ImgCreate.setOnClickListener(v -> {
            // The dialog is built once, on the first tap, and reused afterwards.
            if (mManagerDialog==null){
                mManagerDialog=new BaseTitleTipDialog(mActivity);
                // The address is the HTTP base URL with "/aroom" appended, and the copy button
                // puts the same string on the clipboard.
                mManagerDialog.setTip(String.format("请在电脑上登录管理后台添加，您的管理平台地址为:\n%s/aroom", EasyHttp.getBaseUrl()));
                mManagerDialog.setDone("复制", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager mClipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        mClipboardManager.setPrimaryClip(ClipData.newPlainText("aroom", String.format("%s/aroom", EasyHttp.getBaseUrl())));
                        ToastMySystem.makeText(mActivity,"复制成功",Toast.LENGTH_SHORT).show();
                    }
                });
            }
            mManagerDialog.show();
        });
        ImgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mLLRight);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // The keywords are kept for later page loads and refreshes. A new search starts
                // again from the first page.
                keywords = values;
                coursepage = 1;
                if (onlysee){
                    getCouponCourseList();
                }else{
                    getCourseList();
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, and the loader reads it when it
                // builds the query and again when the response arrives.
                coursepage++;
                if (onlysee){
                    getCouponCourseList();
                }else{
                    getCourseList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current classify and keyword filters and only goes back to
                // page 1.
                coursepage=1;
                livepage=1;
                if (onlysee){
                    getCouponCourseList();
                }else{
                    getCourseList();
                }
            }
        });
        // Only the choose-mode adapter gets the id list and onlysee, and only in this mode is the
        // confirm button shown.
        if (needchoose){
            mCourseMaterialGoodsAdapter = new CourseMaterialGoodsAdapter(getActivity(),mIdlist,onlysee);
            binding.TvEnsure.setVisibility(View.VISIBLE);
        }else {
            mCourseMaterialGoodsAdapter = new CourseMaterialGoodsAdapter(getActivity());
            binding.TvEnsure.setVisibility(View.GONE);
        }
        binding.listClassbackage.setAdapter(mCourseMaterialGoodsAdapter);
        binding.listClassbackage.setEmptyView(binding.ivNodata);
        mCourseMaterialGoodsAdapter.setOnItemClickListener(new CourseMaterialGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItem(CouponCourseListBean entity, int posi) {
                // The tapped row is copied into a CourseListEntity course bean for the web page
                // screen, and the course id goes into the query, for example cid=42 for course 42.
                AppConstant.goodsImg=entity.getCover();
                CourseListEntity.DataBean.ListBean.CourseListBean courseBean = new CourseListEntity.DataBean.ListBean.CourseListBean();
                courseBean.setCourseId(entity.getCourseId());
                courseBean.setCourseName(entity.getCourseName());
                courseBean.setIntroduce(entity.getIntroduce());
                courseBean.setCover(entity.getCover());
                MyWebViewActivity.startToActivity(getActivity(),
                        String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(),String.valueOf(entity.getCourseId())),
                        courseBean);
            }
        });
        initAdapter();
        // In choose mode the data loads at once here; browse mode waits for setUserVisibleHint.
        if (needchoose){
            if (onlysee){
                getCouponCourseList();
            }else{
                getCourseList();
            }
            getClassify();
        }
        // Runs last, so it overrides the confirm button visibility set above.
        if (onlysee){
            ImgSearch.setVisibility(View.GONE);
            ImgFilter.setVisibility(View.GONE);
            binding.TvEnsure.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the two classify lists: the first holds main classifies, and the second shows the
     * children of the checked main classify.
     */
    private void initAdapter() {
        mRvClass1 = binding.RvClassify1;
        mRvClass2 = binding.RvClassify2;
        mRvClass1.setAdapter(mClassifyAdapter1 = new CourseClassifyAdapter(getActivity()));
        mRvClass2.setAdapter(mClassifyAdapter2 = new CourseClassifyAdapter(getActivity()));
        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean classifyEntity, int posi, boolean ischeck) {
                // The child list is hidden on every tap and shown again only when the tapped item
                // is checked.
                mRvClass2.setVisibility(View.GONE);
                if (ischeck) {
                    List<CourseChildClassifyBean> childs = classifyEntity.getChildren();
                    // Puts a "全部" entry first with the parent's id, so choosing it filters by the
                    // whole parent: for parent 12 with children 3 and 5 the list becomes 12, 3, 5.
                    // If the first child already carries the parent's id, nothing is added, so a
                    // list that already starts with this entry does not get a second one.
                    if (childs.size() > 0 && childs.get(0).getCourseClassifyId() != classifyEntity.getCourseClassifyId()) {
                        CourseChildClassifyBean bean = new CourseChildClassifyBean();
                        bean.setClassifyName("全部");
                        bean.setCourseClassifyId(classifyEntity.getCourseClassifyId());
                        childs.add(0, bean);
                    }
                    mClassifyAdapter2.setLists(childs);
                    mRvClass2.setVisibility(View.VISIBLE);
                }
                // A new main classify clears the child filter; TextUtils.isEmpty is true for null,
                // so no childClassify parameter is sent.
                mainClassify = String.valueOf(classifyEntity.getCourseClassifyId());
                childClassify = null;
                // A new filter starts again from the first page, so the results replace the list.
                coursepage = 1;
                if (onlysee){
                    getCouponCourseList();
                }else{
                    getCourseList();
                }
            }
        });

        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean classifyEntity, int posi, boolean ischeck) {
                // Choosing the "全部" child sends the parent's own id as childClassify.
                childClassify = String.valueOf(classifyEntity.getCourseClassifyId());
                coursepage = 1;
                if (onlysee){
                    getCouponCourseList();
                }else{
                    getCourseList();
                }
            }
        });
    }

    /**
     * Fetches the main classify tree and prepends a "全部" entry when the list is not empty; the
     * entry's id is left unset.
     */
    private void getClassify() {
        EasyHttp.get("/api/course/getClassifyList").params("needShare", "1").execute(new ExSimpleCallBack<CourseClassifyEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                Log.d("initView", "onError: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseClassifyEntity courseClassifyEntity) {
                // If the code is not "200" or isSuccess is false, the adapter keeps its current
                // classify list; the response is logged in both cases.
                if ("200".equals(courseClassifyEntity.getCode()) && courseClassifyEntity.isSuccess()) {
                    if (courseClassifyEntity.getData().size() > 0){
                        CourseChildClassifyBean bean=new CourseChildClassifyBean();
                        bean.setClassifyName("全部");
                        courseClassifyEntity.getData().add(0,bean);
                    }
                    mClassifyAdapter1.setLists(courseClassifyEntity.getData());
                }
                Log.d("initView", "onSuccess: " + courseClassifyEntity.toString());
            }
        });
    }

    /**
     * Builds the course query from the shared state: with page 1, mainClassify "12", childClassify
     * null and empty keywords it sends currentPage=1, mainClassify=12 and pageSize=50.
     */
    private void getCourseList() {
        GetRequest request = EasyHttp.get("/api/course/getSelectionCourseList").params("currentPage", "" + coursepage);
        if (!TextUtils.isEmpty(mainClassify) && !"0".equals(mainClassify)) {
            request.params("mainClassify", mainClassify);
        }
        if (!TextUtils.isEmpty(childClassify) && !"0".equals(childClassify)) {
            request.params("childClassify", childClassify);
        }
        if (!TextUtils.isEmpty(keywords)) {
            request.params("condition", keywords);
        }
        // The end-of-data check in onSuccess compares against this page size of 50.
        request.params("pageSize", "50")
                .execute(new ExSimpleCallBack<SelectionCourseListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        Log.i("林", "onSuccess:课程实体类错误 " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(SelectionCourseListEntity courseListEntity) {
                        if (courseListEntity.getData() != null) {
                            // Page 1 replaces the rows, so a new filter or refresh does not mix in
                            // older results.
                            if (coursepage == 1) {
                                mCourseMaterialGoodsAdapter.setDatas(courseListEntity.getData().getList());
                            } else {
                                // For a later page, an empty or null list keeps the existing rows
                                // and shows "没有更多了" instead of appending.
                                if (courseListEntity.getData() != null && courseListEntity.getData().getList() != null && courseListEntity.getData().getList().size() > 0) {
                                    mCourseMaterialGoodsAdapter.addDatas(courseListEntity.getData().getList());
                                } else {
                                    ToastMySystem.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Fewer than 50 rows, the page size, marks the end. A null list also
                            // marks the end.
                            if (courseListEntity.getData().getList() == null || courseListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();//标识没有更多数据了
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both the load-more and refresh indicators are stopped here whichever
                        // started the request, and the same happens in onError.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Works like getCourseList, but it always sends couponId and reads its rows from
     * data.pageInfo.list.
     */
    private void getCouponCourseList() {
        GetRequest request = EasyHttp.get("/api/coupon/couponAppliedCourseList").params("currentPage", "" + coursepage);
        // With no couponId argument this sends "0".
        request.params("couponId", ""+couponId);
        if (!TextUtils.isEmpty(mainClassify) && !"0".equals(mainClassify)) {
            request.params("mainClassify", mainClassify);
        }
        if (!TextUtils.isEmpty(childClassify) && !"0".equals(childClassify)) {
            request.params("childClassify", childClassify);
        }
        if (!TextUtils.isEmpty(keywords)) {
            request.params("condition", keywords);
        }
        request.params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseCouponListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        Log.i("林", "onSuccess:课程实体类错误 " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(CourseCouponListEntity courseListEntity) {
                        if (courseListEntity.getData() != null) {
                            if (coursepage == 1) {
                                // Page 1 replaces the rows; later pages append, or show "没有更多了"
                                // when empty.
                                mCourseMaterialGoodsAdapter.setDatas(courseListEntity.getData().getPageInfo().getList());
                            } else {
                                if (courseListEntity.getData() != null && courseListEntity.getData().getPageInfo().getList() != null && courseListEntity.getData().getPageInfo().getList().size() > 0) {
                                    mCourseMaterialGoodsAdapter.addDatas(courseListEntity.getData().getPageInfo().getList());
                                } else {
                                    ToastMySystem.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Same end-of-data rule against the page size of 50; a null list also
                            // marks the end. A null pageInfo throws here.
                            if (courseListEntity.getData().getPageInfo().getList() == null || courseListEntity.getData().getPageInfo().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();//标识没有更多数据了
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }




    /**
     * A MainActivityFlashEvent reloads the first page with the current filters and keywords.
     */
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent flashevent) {
        coursepage = 1;
        if (onlysee){
            getCouponCourseList();
        }else{
            getCourseList();
        }
        livepage = 1;
    }



    @Override
    public void onDestroy() {
        // The check keeps unregister from being called for a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_course;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tv_ensure:
                // Passes the adapter's chosen id list, not mIdlist, to the host; the button is
                // visible only in choose mode outside onlysee.
                courseCallBackValue.SendCourseMessageValue(mCourseMaterialGoodsAdapter.getmChooseIdlist());
                break;
        }
    }

    //Activity接口回调 关联课程
    public interface CourseCallBackValue{
        /**
         * Receives the chosen course ids when the confirm button is tapped.
         */
        void  SendCourseMessageValue(ArrayList<Integer> idlist);
    }
}
