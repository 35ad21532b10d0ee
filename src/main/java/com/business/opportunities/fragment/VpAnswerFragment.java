/*
 * Shows a paged list of question-and-answer items for one courseware and lets the user open an
 * item or post a new question. An OnGetAnswerMessageEvent from EventBus supplies the course and
 * user identifiers. That event, the fragment becoming visible, and a successful return from the
 * question screen each reset to page 1 and call getListCCWithPage, while the list's load-more
 * callback requests the next page. Each response either replaces the adapter data or is appended
 * to it, depending on whether listCCWithPageEntity already holds a list, so callers clear that
 * field before a fresh load. mCtx is set in onAttach and cleared in onDestroy, and the event,
 * visibility, response, item-click and button handlers return early when it is null.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.AnswerPutQuestionActivity;
import com.business.opportunities.activity.H5AnswerActivity;
import com.business.opportunities.adapter.ListCCWithPageAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LoadMoreListView;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.ListCCWithPageEntity;
import com.business.opportunities.eventbus.OnGetAnswerMessageEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class VpAnswerFragment extends Fragment implements AdapterView.OnItemClickListener , LoadMoreListView.OnLoadMoreListener, View.OnClickListener {

    LoadMoreListView lv_ccwithpage_list;

    ImageView iv_no_content;

    FrameLayout iv_answer_plus;

    /**
     * Argument and saved-state key shared by newInstance, init and onSaveInstanceState for mValue.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;
    private Activity mCtx;
    private View rootView;
    /**
     * Payload of the last accepted event; setUserVisibleHint and the post button stay idle until
     * it is set.
     */
    private CourseWareInfoEntity courseWareInfoEntity;
    /**
     * One-based page index sent to the server; reset to 1 for a fresh load and incremented by
     * onloadMore.
     */
    private int currentPage = 1;
    /**
     * Accumulated list data backing the adapter; null means the next response replaces the list
     * rather than appending to it.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    private ListCCWithPageAdapter adapter;
    private long courseId;
    private int courseWareId;
    private String realname;
    private int userId;
    /**
     * Minimum gap, in milliseconds, between two accepted OnGetAnswerMessageEvent deliveries.
     */
    public static final long TIME_INTERVAL = 1000L;//时间间隔
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inflated only once and reused each time the view is recreated.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_answer, container, false);
        lv_ccwithpage_list = rootView.findViewById(R.id.lv_ccwithpage_list);
        iv_no_content = rootView.findViewById(R.id.iv_no_content);
        iv_answer_plus = rootView.findViewById(R.id.iv_answer_plus);
        iv_answer_plus.setOnClickListener(this);

        try {
            // A reused rootView may still be attached to its old container, and a view that has a
            // parent cannot be added to another one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            // Guarded so repeated onCreateView calls register only once; unregistration happens in
            // onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Without an attached activity, the list gets no adapter and no listeners.
            if (mCtx != null) {
                adapter = new ListCCWithPageAdapter(mCtx, false);
                lv_ccwithpage_list.setAdapter(adapter);
                lv_ccwithpage_list.setOnItemClickListener(this);
                lv_ccwithpage_list.setOnLoadMoreListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnGetAnswerMessageEvent event) {
        // Events that arrive within TIME_INTERVAL of the last accepted one are dropped, and only
        // accepted events move mLastClickTime: after an event accepted at 5000 ms, one at 5800 ms
        // is ignored (gap 800) and one at 6100 ms is accepted (gap 1100).
        long currentTime = System.currentTimeMillis();//当前系统时间
        //判断是否处于重复点击
        if (currentTime - mLastClickTime > TIME_INTERVAL) {
            mLastClickTime = currentTime;
        } else {
            return;
        }
        if (mCtx == null)
            return;
        // The entity is stored before its data is read, so a later visibility change reuses it
        // even if reading the fields below throws.
        courseWareInfoEntity = event.getCourseWareInfoEntity();
        if (courseWareInfoEntity == null)
            return;
        try {
            courseId = courseWareInfoEntity.getData().getCourseId();
            courseWareId = courseWareInfoEntity.getData().getCourseWareId();
            realname = courseWareInfoEntity.getData().getRealName();
            userId = courseWareInfoEntity.getData().getMyUserId();

            // Clearing the list field makes onSuccess take the replace branch instead of appending
            // page 1 onto old results.
            currentPage = 1;
            listCCWithPageEntity = null;
            getListCCWithPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mCtx == null)
            return;
        try {
            // Reloads only after an event has supplied courseWareId; before that, there is nothing
            // to query.
            if (isVisibleToUser) {
                if (courseWareInfoEntity != null) {
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    getListCCWithPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getListCCWithPage() {
        // Only courseWareId and currentPage come from fragment state; the other query parameters
        // are fixed. The result is applied in onSuccess or onError.
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre");
        getRequest.params("courseWareId", "" + courseWareId).params("currentPage", currentPage + "")
            .params("descOrAse", "6").params("sortField", "1").params("projectid", "16");
        getRequest.execute(new ExSimpleCallBack<ListCCWithPageEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                try {
                    // Ends the load-more state on failure; the null check covers a response that
                    // arrives before the view exists.
                    if (lv_ccwithpage_list != null)
                        lv_ccwithpage_list.setLoadCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                if (mCtx == null)
                    return;
                // An existing list means this is a load-more page. New items are appended in place
                // and the adapter is notified, while an empty or missing page appends nothing.
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    LLog.w("-- loadMore --");
                    if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                        listCCWithPageEntity.getList().addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                    try {
                        lv_ccwithpage_list.setLoadCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Otherwise the whole data object, possibly null, becomes the held list and is
                    // handed to the adapter.
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                }
                // After either branch, the placeholder image replaces the list when no items are
                // held.
                if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.VISIBLE);
                } else {
                    lv_ccwithpage_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes directly into the held list, so that list must exist; an out-of-range
        // index is caught below.
        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || mCtx == null)
            return;

        try {
            Bundle bundle = new Bundle();
            bundle.putInt("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
            bundle.putBoolean("booleancare", listCCWithPageEntity.getList().get(position).isCollection());
            bundle.putInt("entertype", 2);
            // The detail screen receives the item's id, title as courseWareName, collection flag,
            // and entertype 2.
            Intent intent = new Intent(mCtx, H5AnswerActivity.class)
                    .putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId())
                    .putExtra("courseWareName", listCCWithPageEntity.getList().get(position).getTitle())
                    .putExtra("booleancare", listCCWithPageEntity.getList().get(position).isCollection())
                    .putExtra("entertype", 2);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 0x184 is the request code that onClick uses to start AnswerPutQuestionActivity; a
            // successful return reloads the list from page 1.
            if (requestCode == 0x184) {
                LLog.w("-------------0x184----------------");
                currentPage = 1;
                listCCWithPageEntity = null;
                getListCCWithPage();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared so that late responses and callbacks stop at their mCtx checks.
        mCtx = null;
        super.onDestroy();
    }

    @Override
    public void onloadMore() {
        // The page number advances before the request, and onSuccess appends because
        // listCCWithPageEntity still holds the earlier pages.
        currentPage++;
        getListCCWithPage();
    }

    /**
     * Builds a separate fragment with value stored under BUNDLE_KEY; the receiving instance's own
     * state is not touched.
     */
    public VpAnswerFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, value);
        VpAnswerFragment fragment = new VpAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes precedence, so arguments are used only on a first creation, when
        // nothing was saved.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves mValue so that init can restore it after recreation.
        outState.putString(BUNDLE_KEY, mValue);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_answer_plus:
                // Posting needs the course details from an earlier event; the teacher id and name
                // are read from that event's data.
                if (mCtx == null || courseWareInfoEntity == null)
                    return;
                try {
                    // Started for result with code 0x184, which onActivityResult answers by
                    // reloading the list.
                    startActivityForResult(new Intent(mCtx, AnswerPutQuestionActivity.class)
                            .putExtra("courseid", courseId)
                            .putExtra("coursewareid", courseWareId)
                            .putExtra("realname", realname)
                            .putExtra("userId", userId)
                            .putExtra("teacherId", courseWareInfoEntity.getData().getAnswerTeacherId())
                            .putExtra("teacherName", courseWareInfoEntity.getData().getAnswerTeacherName()),0x184);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
