/*
 * Shows the attachment list of one courseware as a pager page. Once onCreateView has registered
 * the fragment with EventBus, a sticky OnSummaryMessageEvent arrives on the main thread and
 * supplies the course and courseware ids. getWareAttachList then fetches the attachments with
 * EasyHttp and either fills the ListView through CommomSourceAdapter or shows the empty-content
 * image. Tapping a row opens LiveDialogAttachmentActivity with that row's entry in a Bundle. The
 * stored courseWareId is reused to refetch whenever the page becomes visible. mCtx is set in
 * onAttach and cleared in onDestroy, and it decides whether a successful response is drawn.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.CourseWareAttachListEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.activity.LiveDialogAttachmentActivity;
import com.business.opportunities.employees.ui.adapter.CommomSourceAdapter;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课件
 */
public class VpHomworkFragment extends Fragment {


    /**
     * Key for the string argument from newInstance. onSaveInstanceState writes it back under the
     * same key so init can restore mValue.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";

    /**
     * Kept across onCreateView calls, so the layout is inflated once per fragment instance and
     * reused when the pager recreates the page's view.
     */
    private View rootView;

    @BindView(R.id.listView_attachment)
    ListView listView_attachment;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    private CommomSourceAdapter adapter;

    /**
     * Both ids come from the latest accepted event. courseWareId stays 0 until then, and
     * setUserVisibleHint treats 0 as nothing to load.
     */
    private int courseId;
    private int courseWareId;

    private String mValue;

    /**
     * Host activity from onAttach. It is null before attach and after onDestroy, which makes
     * onSuccess show the empty image instead of building an adapter.
     */
    private Activity mCtx = null;

    public VpHomworkFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.employees_fragment_summary, container, false);
        }
        try {
            // A reused rootView can still sit in the container of an earlier view. It is detached
            // first because ViewGroup throws when a child that already has a parent is added
            // again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // onCreateView can run several times for one instance while onDestroy unregisters only
            // once. The check matters because EventBus throws on a second register of the same
            // subscriber.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            // Fills listView_attachment and iv_no_content from rootView. A failure here is only
            // printed by the catch, and the fields stay null.
            ButterKnife.bind(this, rootView);
            LLog.w("VpHomworkFragment  onCreateView");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * 防止多次频繁点击，间隔时间单位ms
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Time of the last event that passed the throttle. Starting at 0 lets the first event through.
     */
    private long mLastClickTime = 0;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSummaryMessageEvent event) {
        // Dropping the sticky copy keeps the same event from being delivered again to a subscriber
        // that registers later.
        EventBus.getDefault().removeStickyEvent(event);//清除sticky数据
        // 判断两次点击的间隔，如果小于1000，则认为是多次无效点击
        long currentTime = System.currentTimeMillis();
        // The gap must exceed 1000 ms. Example: after an event accepted at t=5000, one at t=5800
        // gives 800 and is ignored, leaving mLastClickTime at 5000; one at t=6001 gives 1001 and
        // passes.
        if (currentTime - mLastClickTime > TIME_INTERVAL) {
            mLastClickTime = currentTime;
            CourseWareInfoEntity courseWareInfoEntity = event.getCourseWareInfoEntity();
            // An event with a null entity still moves mLastClickTime forward, so it also blocks a
            // real event that follows within the interval.
            if (courseWareInfoEntity != null) {
                courseId = courseWareInfoEntity.getData().getCourseId();
                courseWareId = courseWareInfoEntity.getData().getCourseWareId();
                getWareAttachList(courseWareId);
            }
        }
    }

    /**
     * Each call replaces whatever the page showed before. The callbacks switch between the list
     * and the empty image, so both views must already be bound.
     */
    private void getWareAttachList(int courseWareId) {
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Any request error shows the empty image and hides the list, even if an
                        // earlier fetch had filled it.
                        iv_no_content.setVisibility(View.VISIBLE);
                        listView_attachment.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity response) {
                        LLog.w("CourseWareAttachListEntity response: " + response);
                        // An empty result or a detached fragment falls back to the empty image.
                        // The list keeps its previous adapter, hidden.
                        if (response.getData().size() == 0 || mCtx == null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            listView_attachment.setVisibility(View.GONE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);
                        listView_attachment.setVisibility(View.VISIBLE);
                        // A new adapter and a new click listener are built from the same response,
                        // so tap positions index exactly the data on screen.
                        adapter = new CommomSourceAdapter(mCtx, response.getData());
                        listView_attachment.setAdapter(adapter);
                        listView_attachment.setOnItemClickListener(new ItemClickListener(response));

                    }
                });
    }

    /**
     * Opens the tapped attachment, using the response it was created with rather than any field of
     * the fragment.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final CourseWareAttachListEntity listEntity;

        private ItemClickListener(CourseWareAttachListEntity listEntity) {
            this.listEntity = listEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This fragment adds no header view, so position maps straight to an index in
            // getData(). An out-of-range index or any other exception is printed, and the tap does
            // nothing.
            if (listEntity == null) {
                return;
            }
            try {
                CourseWareAttachListEntity.DataBean mCourseWareInfoEntity =
                        listEntity.getData().get(position);
                Bundle bundle = new Bundle();
                // The entry travels under the key "attachEntity", and the started activity must
                // read it with that same key.
                bundle.putSerializable("attachEntity", mCourseWareInfoEntity);
                AppTools.startForwardActivity(mCtx, LiveDialogAttachmentActivity.class, bundle, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the guarded register in onCreateView. Clearing mCtx sends any later successful
        // response down the empty-state branch.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        mCtx = null;
        super.onDestroy();
    }

    /**
     * Returns a new fragment whose arguments carry msg under BUNDLE_KEY, for init to read.
     */
    public VpHomworkFragment newInstance(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, msg);
        VpHomworkFragment fragment = new VpHomworkFragment();
        fragment.setArguments(bundle);
        LLog.w("VpHomworkFragment  newInstance");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpHomworkFragment  onViewCreated");
    }

    /**
     * Saved state takes priority: after a restore the value written by onSaveInstanceState is
     * used, otherwise the argument from newInstance. With neither, mValue stays null.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }
        LLog.w("VpHomworkFragment  init");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY, mValue);
        LLog.w("VpHomworkFragment  onSaveInstanceState");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches each time the page becomes visible, but only after an event has set
        // courseWareId.
        if (isVisibleToUser) {
            if (courseWareId != 0)
                getWareAttachList(courseWareId);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This context is what onSuccess passes to the adapter and what the item listener uses to
        // start the activity.
        mCtx = activity;
        LLog.w("VpHomworkFragment  onAttach");
    }

}
