/*
 * Shows a courseware's introduction page. A list header carries its name, praise count, and
 * praise, favorite and share buttons, above an expandable list of the course's directories with
 * their coursewares as children. Callers push data in through getWaresByCourseId, which seeds the
 * isPraise and collect flags from the entity, draws the header with setCourseInfo(entity), and
 * fetches the directory list with EasyHttp. Header clicks send praise, favorite or unfavorite
 * requests; each success changes a local flag and redraws through setCourseInfo(), which adds one
 * to the count while praised. mCourseWareInfoEntity is the state both paths read, and mCtx gates
 * every redraw.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.entity.CenterWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.adapter.IntroducesCourseListAdapter;
import com.business.opportunities.employees.ui.adapter.IntroducesCourseListAdapter.ChildItem;
import com.business.opportunities.employees.ui.adapter.IntroducesCourseListAdapter.GroupItem;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介
 */
public class VpIntroduceFragment extends Fragment implements ExpandableListView.OnGroupClickListener, View.OnClickListener {

    /**
     * Key for the string argument from newInstance, written back in onSaveInstanceState and read
     * in init.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";

    /**
     * Reused across onCreateView calls, so the header built on the first pass stays attached to
     * the list.
     */
    private View rootView;

    @BindView(R.id.lv_course_list)
    AnimatedExpandableListView listView;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    /**
     * Loading frame. It is hidden once the directory request returns, whether it succeeded or
     * failed.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    private IntroducesCourseListAdapter adapter;


    private String mValue;

    /**
     * Header views, found once in onCreateView. They stay null if building the header failed
     * inside the try block.
     */
    private TextView tv_introduce_coursename, tv_introduce_praise_count;
    private ImageView iv_introduce_praise, iv_introduce_star, iv_introduce_share;

    private Activity mCtx = null;


    /**
     * Local favorite and praise state, seeded from the entity in getWaresByCourseId and changed
     * only by successful requests. The header icons are drawn from these, not from the entity.
     */
    private boolean collect = false;
    private boolean isPraise = false;

    /**
     * Latest entity passed to getWaresByCourseId, stored even when null. Every header click and
     * redraw reads it.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;

    public VpIntroduceFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.employees_fragment_introduce, container, false);
        }
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            LLog.w("VpIntroduceFragment  onCreateView");


            // A new adapter is made on each pass, but it reaches listView only when a directory
            // response arrives.
            adapter = new IntroducesCourseListAdapter(getActivity());
            listView.setOnGroupClickListener(this);
            // On later passes the reused rootView already has its header, so the method returns
            // here instead of adding a second one. The header fields from the first pass still
            // point at that header.
            if (listView.getHeaderViewsCount() > 0) {
                return rootView;
            }

            // Inflated without a parent. Its three clickable rows all route to this fragment's
            // onClick.
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_introduce_header, null);
            tv_introduce_coursename = layout.findViewById(R.id.tv_introduce_coursename);
            iv_introduce_praise = layout.findViewById(R.id.iv_introduce_praise);
            tv_introduce_praise_count = layout.findViewById(R.id.tv_introduce_praise_count);
            iv_introduce_star = layout.findViewById(R.id.iv_introduce_star);
            iv_introduce_share = layout.findViewById(R.id.iv_introduce_share);

            layout.findViewById(R.id.ll_introduce_praise).setOnClickListener(this);
            layout.findViewById(R.id.ll_introduce_star).setOnClickListener(this);
            layout.findViewById(R.id.ll_introduce_share).setOnClickListener(this);
            // Added before any adapter is set on listView, an order that older ListView versions
            // require.
            listView.addHeaderView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Every branch reads mCourseWareInfoEntity, so the buttons depend on getWaresByCourseId
        // having supplied an entity first.
        switch (v.getId()) {
            case R.id.ll_introduce_praise: //点赞
                LLog.w("ll_introduce_praise");
                // Praise and unpraise use the same request. The toggle happens locally in the
                // success callback.
                praiseCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                break;
            case R.id.ll_introduce_star: //收藏
                LLog.w("ll_introduce_star");
                // collect picks between unfavorite and favorite, so a tap reverses the current
                // state once the server accepts it.
                if (collect) {
                    cancelCollectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                } else {
                    collectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                }
                break;
            case R.id.ll_introduce_share:  //分享
                LLog.w("ll_introduce_share");
                showShare1();
                break;
        }
    }

    private void showShare1() {
        // The share text is a page address built from EasyHttp's base URL and the two ids.
        // Example: with base URL B, courseware 7 and course 3, the text is
        // B/views/wap/course_wap.html?cwid=7&courseId=3.
        String baseUrl = EasyHttp.getBaseUrl();
        String format = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s", baseUrl,
                mCourseWareInfoEntity.getData().getCourseWareId(),
                mCourseWareInfoEntity.getData().getCourseId());
        ResourcesManager instace = ResourcesManager.getInstace(getActivity());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, format);
        // The chooser title is the site string from ResourcesManager.
        startActivity(Intent.createChooser(intent, instace.getSite()));
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    private void cancelCollectCourseWare(int id) {
        // collect is cleared and the header redrawn only on success. An error is only logged, and
        // the star keeps its state.
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", id + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        collect = false;
                        setCourseInfo();
                    }
                });
    }

    /**
     * 收藏
     *
     * @param id
     */
    private void collectCourseWare(int id) {
        // On success collect becomes true and the star is redrawn as selected. On error nothing
        // changes on screen.
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", id + "")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        collect = true;
                        setCourseInfo();
                    }
                });
    }

    /**
     * 点赞
     *
     * @param id
     */
    private void praiseCourseWare(int id) {
        // Each success flips isPraise, so the shown state follows the number of accepted taps.
        // Example: starting unpraised with count 10, one success shows 11 and the selected icon,
        // and a second shows 10 and the normal icon.
        EasyHttp.get("/api/course/praiseCourseWare")
                .params("courseWareId", id + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        isPraise = !isPraise;
                        setCourseInfo();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // With mCtx null, a directory response that arrives later is dropped, and header redraws
        // return early.
        mCtx = null;
        super.onDestroy();
    }

    /**
     * Returns a new fragment whose arguments carry msg under BUNDLE_KEY.
     */
    public VpIntroduceFragment newInstance(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, msg);
        VpIntroduceFragment fragment = new VpIntroduceFragment();
        fragment.setArguments(bundle);
        LLog.w("VpIntroduceFragment  newInstance");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpIntroduceFragment  onViewCreated");
    }

    /**
     * Saved state takes priority over the arguments from newInstance. With neither, mValue stays
     * null.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
        LLog.w("VpIntroduceFragment  init");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
        LLog.w("VpIntroduceFragment  onSaveInstanceState");
    }

    /**
     * This page loads nothing on visibility. Its data comes only through getWaresByCourseId.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
        LLog.w("VpIntroduceFragment  onAttach");
    }

    /**
     * 设置课件信息
     */
    private void setCourseInfo(CourseWareInfoEntity response) {
        // The entity is stored before the guard, so clicks and setCourseInfo() can use it even
        // when the header could not be drawn.
        mCourseWareInfoEntity = response;
        if (mCtx == null || response == null) {
            return;
        }

        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        // Unlike setCourseInfo(), this shows the server count as it is, without adding one for a
        // local praise and without the clamp at 0.
        tv_introduce_praise_count.setText(String.format("%s", mCourseWareInfoEntity.getData().getPraiseCount()));

        if (isPraise) {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        } else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
        }

        if (collect) {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        } else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }
    }

    /**
     * 设置课件信息
     */
    private void setCourseInfo() {
        if (mCtx == null || mCourseWareInfoEntity == null) {
            return;
        }
        // The count comes from the stored entity, which the callbacks never change; isPraise
        // decides whether one is added. Example: an entity count of 4 shows 5 when praised and 4
        // when not.
        int count = mCourseWareInfoEntity.getData().getPraiseCount();

        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());

        if (isPraise) {
            tv_introduce_praise_count.setText(String.format("%s", count + 1));
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        } else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
            // The clamp applies only in the unpraised branch, so a count of -2 shows 0 here but -1
            // when praised.
            if (count < 0) count = 0;
            tv_introduce_praise_count.setText(String.format("%s", count));
        }

        if (collect) {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        } else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }
    }


    /**
     * Called from outside with the course data. A null entity clears the stored entity and skips
     * the request.
     */
    public void getWaresByCourseId(CourseWareInfoEntity response) {
        if (response != null) {
            // The flags are copied before drawing so the first render matches the server's praise
            // and favorite state.
            isPraise = response.getData().isPraise();
            collect = response.getData().isFavorite();
        }
        setCourseInfo(response);
        if (response == null) {
            return;
        }

        // Asks for page 1 with pageSize 999, so the whole directory list comes back in one call.
        EasyHttp.get("/api/course/getCenterWaresByCId")
                .params("courseId", response.getData().getCourseId() + "")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .execute(new SimpleCallBack<CenterWaresEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // An error shows the empty image and hides the loading frame. Any list
                        // from an earlier call stays beneath them.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        iv_no_content.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CenterWaresEntity response) {
                        LLog.w("response: " + response);
                        // After onDestroy the response is dropped and the loading frame is left as
                        // it is.
                        if (mCtx == null) {
                            return;
                        }
                        fl_lodding.setVisibility(View.GONE);

                        List<CenterWaresEntity.DataBean.ListBean> data = response.getData().getList();
                        // A missing or empty list shows the empty image. The adapter is not set,
                        // so the list keeps any earlier content.
                        if (data == null || data.size() == 0) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);

                        // Each directory becomes a GroupItem and each of its coursewares a
                        // ChildItem. course_numbers is the server's count as text, not the number
                        // of children. Example: two directories with 3 and 0 coursewares give two
                        // groups holding 3 and 0 children.
                        List<GroupItem> items = new ArrayList<>();
                        GroupItem item;
                        for (int i = 0; i < data.size(); i++) {
                            item = new GroupItem();
                            item.title = data.get(i).getDirectoryName();
                            item.course_numbers = data.get(i).getCourseWareCount() + "";

                            List<CenterWaresEntity.DataBean.ListBean.CourseWaresBean> courseWares = data.get(i).getCourseWares();
                            for (int j = 0; j < courseWares.size(); j++) {
                                ChildItem sub = new ChildItem();
                                sub.tv_course_item_title = courseWares.get(j).getCourseWareName();
                                sub.iv_course_item_content = courseWares.get(j).getIntroduce();
                                sub.course_item_realname = courseWares.get(j).getRealName();
                                sub.course_item_cover = courseWares.get(j).getCover();
                                sub.course_item_photo = courseWares.get(j).getHeadPortrait();
                                sub.popularityCount = courseWares.get(j).getPopularityCount();
                                item.items.add(sub);
                            }
                            items.add(item);
                        }

                        // The adapter receives both the built items and the raw list. It is set on
                        // listView again on every response, replacing the earlier data.
                        adapter.setData(items, data);
                        listView.setAdapter(adapter);

                        // All groups start expanded without animation. Animation is used only for
                        // user taps in onGroupClick.
                        for (int i = 0; i < data.size(); i++) {
                            listView.expandGroup(i, false);
                        }
                    }
                });
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView's own expand or
        // collapse does not run on top of the animated one.
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition);
        } else {
            listView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }

}
