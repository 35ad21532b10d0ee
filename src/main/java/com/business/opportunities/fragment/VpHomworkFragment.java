/*
 * Shows the attachments of a courseware in a ListView, or an empty-state image when there are none
 * or the load fails. The courseware comes from a sticky OnSummaryMessageEvent received on the main
 * thread. The event records courseWareId and triggers the load, and setUserVisibleHint reloads
 * with the same id whenever the page becomes visible. Events that arrive within one second of the
 * previous accepted one are dropped. Tapping a row packs that attachment into a bundle.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.CommomSourceAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.AttachmentBean;
import com.business.opportunities.entity.CourseWareAttachListEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.eventbus.OnSummaryMessageEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class VpHomworkFragment extends Fragment {
    /**
     * Key for mValue, used both in the arguments bundle and in the saved instance state.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;

    ListView listView_attachment;

    private Activity mCtx = null;
    /**
     * Throttle window of 1000 ms, applied to incoming summary events through mLastClickTime.
     */
    public static final long TIME_INTERVAL = 1 * 1000L;
    private long mLastClickTime = 0;
    /**
     * Stays 0 until a summary event is handled; setUserVisibleHint treats 0 as nothing loaded yet.
     */
    private int courseWareId;
    private long courseId;
    private View rootView;
    ImageView iv_no_content;
    private CommomSourceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is reused when the page is recreated, so it keeps its list contents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_summary, container, false);
        }
        listView_attachment=(ListView)rootView.findViewById(R.id.listView_attachment);
        iv_no_content=(ImageView)rootView.findViewById(R.id.iv_no_content);
        try {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // The isRegistered check keeps repeated onCreateView calls from registering twice; a
            // sticky event posted earlier is delivered as soon as registration happens.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            LLog.w("VpHomworkFragment  onCreateView");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
    /**
     * Removing the sticky event means fragments that register later do not receive the same
     * courseware again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void onEventMainThread(OnSummaryMessageEvent event) {
        //将此事件从事件队列删除
        EventBus.getDefault().removeStickyEvent(event);
        long now = System.currentTimeMillis();
        // With a previous event at 10,000 ms, one at 10,800 ms is dropped because 800 <= 1000,
        // while one at 11,200 ms is handled; a gap of exactly 1000 ms is also dropped.
        if (now - mLastClickTime <= TIME_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        CourseWareInfoEntity courseWareInfoEntity = event.getCourseWareInfoEntity();
        // A null entity leaves the earlier courseware and list unchanged.
        if (courseWareInfoEntity!=null) {
            courseId = courseWareInfoEntity.getData().getCourseId();
            courseWareId = courseWareInfoEntity.getData().getCourseWareId();
            getWareAttachList(courseWareId);
        }
    }
    private void getWareAttachList(int courseWareId) {
        // Fetches every attachment of the courseware in one request, with no paging.
        GetRequest request = EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", ""+courseWareId)
                .params("projectid", "14");
        request.execute(new ExSimpleCallBack<CourseWareAttachListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                iv_no_content.setVisibility(View.VISIBLE);
                listView_attachment.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CourseWareAttachListEntity response) {
                LLog.w("CourseWareAttachListEntity response: " + response);
                // An empty result, or a fragment not yet attached, shows the empty image and
                // builds no adapter, because the adapter needs mCtx.
                if (response.getData().size()==0||mCtx==null){
                    iv_no_content.setVisibility(View.VISIBLE);
                    listView_attachment.setVisibility(View.GONE);
                    return;
                }
                iv_no_content.setVisibility(View.GONE);
                listView_attachment.setVisibility(View.VISIBLE);
                adapter = new CommomSourceAdapter(mCtx,response.getData());
                listView_attachment.setAdapter(adapter);
                // The listener keeps this response, so row positions index into the same data the
                // adapter shows.
                listView_attachment.setOnItemClickListener(new ItemClickListener(response));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreateView, so no further events reach a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * An instance method that builds a new fragment with value stored under BUNDLE_KEY.
     */
    public VpHomworkFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, value);
        VpHomworkFragment fragment = new VpHomworkFragment();
        fragment.setArguments(args);
        LLog.w("VpHomworkFragment  newInstance");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("VpHomworkFragment  onViewCreated");
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments bundle.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();//获取Bundle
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
        // Reloads each time the page becomes visible, but only after a summary event has supplied
        // a non-zero courseWareId.
        if (isVisibleToUser) {
            if (courseWareId != 0){
                getWareAttachList(courseWareId);
            }
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
        LLog.w("VpHomworkFragment  onAttach");
    }
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final CourseWareAttachListEntity listEntity;
        private ItemClickListener(CourseWareAttachListEntity data) {
            listEntity = data;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listEntity==null)
                return;
            try {
                // The try block catches failures from the lookup, such as a position outside the
                // list; AttachmentBean must be Serializable for putSerializable.
                AttachmentBean entity = listEntity.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("attachEntity", entity);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
