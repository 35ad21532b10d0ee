/*
 * Shows a list of homework for one or more courseware ids, fetched from the server, in a ListView,
 * or shows an empty-state image when there is nothing to show. Callers start a load through
 * refreshHomework or the public getUserHomeworkList overload; each successful response replaces
 * listUserHomeworkListEntity and rebuilds the adapter. Tapping a row builds a web page URL from
 * the homework's show way, state and open and close times. An OnRedoHomeworkEvent posted on
 * EventBus indexes into the last loaded list and opens a confirmation dialog. The views must be
 * inflated in onCreateView, and mCtx set in onAttach, before a response arrives.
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
import com.business.opportunities.adapter.LiveListUserHomeWorkAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.eventbus.OnRedoHomeworkEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.websocket.TalkExamsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class VpHomeworkListFragment extends Fragment {
    /**
     * Key for mValue, used both in the arguments bundle and in the saved instance state.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    private String mValue;
    ListView lv_frg_test;
    private Activity mCtx;
    private View rootView;
    /**
     * Data from the most recent successful load; onEventMainThread resolves redo events against
     * this list.
     */
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;
    private LiveListUserHomeWorkAdapter adapter;
    ImageView iv_no_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so the same list and adapter are
        // reused when the page is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_vp_homework_list, container, false);
        }
        lv_frg_test=(ListView)rootView.findViewById(R.id.lv_frg_test);
        iv_no_content=(ImageView)rootView.findViewById(R.id.iv_no_content);
        try {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // The isRegistered check keeps repeated onCreateView calls from registering this
            // fragment twice; onDestroy undoes the registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
    /**
     * A null or empty exam list skips the request and shows the empty image at once; the null
     * checks let this run before onCreateView has found the views.
     */
    public void refreshHomework(TalkExamsEntity talkExams){
        if (talkExams != null && talkExams.getExamList().size() > 0){
            getUserHomeworkList(talkExams);
        }else {
            if (iv_no_content!=null)
            iv_no_content.setVisibility(View.VISIBLE);
            if (lv_frg_test!=null)
            lv_frg_test.setVisibility(View.GONE);
        }
    }
    private void getUserHomeworkList(TalkExamsEntity talkExamsEntity) {
        // Joins the exam ids with commas and leaves no trailing comma, so [12, 34, 56] becomes
        // "12,34,56".
        StringBuilder data = new StringBuilder();
        for(int i=0;i<talkExamsEntity.getExamList().size();i++){
            if(i==talkExamsEntity.getExamList().size()-1){
                data.append(talkExamsEntity.getExamList().get(i));
            }else{
                data.append(talkExamsEntity.getExamList().get(i)).append(",");
            }
        }
        LLog.w("homewors:  "+data);
        // Requests only the first page of up to 100 rows; the joined id string is sent as
        // courseWareId.
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", "" + data)
                .params("projectid", "16");
        request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                iv_no_content.setVisibility(View.VISIBLE);
                lv_frg_test.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                listUserHomeworkListEntity = response.getData();
                // The adapter is built only when the list is non-empty and the fragment is
                // attached, since the adapter needs mCtx; every other case shows the empty image.
                if (listUserHomeworkListEntity != null&&listUserHomeworkListEntity.getList()!=null&&listUserHomeworkListEntity.getList().size()>0&&mCtx!=null) {
                    adapter = new LiveListUserHomeWorkAdapter(mCtx);
                    adapter.setData(listUserHomeworkListEntity);
                    lv_frg_test.setAdapter(adapter);
                    iv_no_content.setVisibility(View.GONE);
                    lv_frg_test.setVisibility(View.VISIBLE);
                    // The listener keeps its own reference to this response, so row positions keep
                    // matching the list the adapter was given.
                    lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                }else {
                    iv_no_content.setVisibility(View.VISIBLE);
                    lv_frg_test.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Loads homework for a single courseware id; unlike the list variant, it null-checks the views
     * and catches exceptions thrown while updating them.
     */
    public void getUserHomeworkList(int firstClassId) {
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", "" + firstClassId)
                .params("projectid", "16");
        request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (iv_no_content!=null)
                iv_no_content.setVisibility(View.VISIBLE);
                if (lv_frg_test!=null)
                lv_frg_test.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                listUserHomeworkListEntity = response.getData();
                try {
                    if (listUserHomeworkListEntity != null&&listUserHomeworkListEntity.getList()!=null&&listUserHomeworkListEntity.getList().size()>0&&mCtx!=null) {
                        adapter = new LiveListUserHomeWorkAdapter(mCtx);
                        adapter.setData(listUserHomeworkListEntity);
                        lv_frg_test.setAdapter(adapter);
                        if (iv_no_content!=null)
                        iv_no_content.setVisibility(View.GONE);
                        lv_frg_test.setVisibility(View.VISIBLE);
                        lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                    } else {
                        if (iv_no_content!=null)
                        iv_no_content.setVisibility(View.VISIBLE);
                        if (lv_frg_test!=null)
                        lv_frg_test.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An instance method: it builds and returns a new fragment with value stored under BUNDLE_KEY,
     * so the caller needs an existing instance to call it.
     */
    public VpHomeworkListFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, value);
        VpHomeworkListFragment fragment = new VpHomeworkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes priority; the arguments bundle is read only on first creation, when
        // there is no saved state.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();//获取Bundle
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores mValue so that init can restore it when the fragment is recreated.
        outState.putString(BUNDLE_KEY, mValue);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mCtx is needed to build the adapter and the redo dialog; a response that arrives before
        // attachment takes the empty-image branch.
        mCtx = activity;
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * A priority of 999 puts this handler ahead of lower-priority subscribers for the same event;
     * event.getIndex() must be a valid position in the most recently loaded list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, priority = 999)
    public void onEventMainThread(OnRedoHomeworkEvent event) {
        showExitIOSDiaglog(mCtx,listUserHomeworkListEntity.getList().get(event.getIndex()));
    }
    /**
     * Only the positive button starts the redo; the negative button's listener does no work of its
     * own.
     */
    public void showExitIOSDiaglog(final Activity context,final HomeworkDetailBean listEntity) {
        new ConfirmAlertDialog(context).builder().setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startRedoHomework(listEntity);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void startRedoHomework(HomeworkDetailBean homeworkEntity) {
    }

    /**
     * Opens a homework item; the data it holds is the response that was current when the listener
     * was attached.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;
        private ItemClickListener(ListUserHomeworkListEntity.DataBean data) {
            listUserHomeworkListEntity = data;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String urlStr ="";
            HomeworkDetailBean listUserHomeworkEntity = listUserHomeworkListEntity.getList().get(position);
            // Prefers the timestamp held in ApiResult and falls back to the device clock when it
            // is 0, meaning no value has been recorded.
            long timeStamp = ApiResult.timeStamp;
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
            }
            // Show way "1" leads to the questions or readOver pages; any other value leads to the
            // singlePaper page.
            if ("1".equals(listUserHomeworkEntity.getQuestionShowWay())) {

                // Before the open time no URL is built and urlStr stays empty.
                if (listUserHomeworkEntity.getGmtOpen() <= timeStamp) {
                    switch (listUserHomeworkEntity.getState()) {
                        // States "0", "1" and "2" return without going further once the close time
                        // has passed, for example gmtClose 1000 with timeStamp 2000; states "0"
                        // and "1" differ only in detail=1 versus detail=2.
                        case "0":
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/questions?examId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId()+"&detail=1"+"&smart=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp) {
                                return;
                            }
                            break;
                        case "1":
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/questions?examId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId() + "&detail=2" + "&smart=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp) {
                                return;
                            }
                            break;
                        case "2":
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/readOver?examId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId() + "&detail=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp) {
                                return;
                            }
                            break;
                        // State "3" and any unknown state open the readOver page even after the
                        // close time, since they skip the close check.
                        case "3":
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/readOver?examId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId() + "&detail=1";
                            break;
                        default:
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/readOver?examId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId() + "&detail=1";
                            break;
                    }
                }
                // The built URL is placed under the "urlStr" key; it is empty if the homework has
                // not opened yet.
                Bundle bundle=new Bundle();
                bundle.putString("urlStr",urlStr);
            } else {
                if (listUserHomeworkEntity.getGmtOpen() <= timeStamp) {
                    switch (listUserHomeworkEntity.getState()) {
                        case "0":
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  0");
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId();
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp) {
                                return;
                            }
                            break;
                        // State "1" adds answerDraft=1 to the singlePaper URL and, like state "0",
                        // stops once the homework has closed.
                        case "1":
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  1");
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId();
                            urlStr = urlStr + "&answerDraft=1";
                            if (listUserHomeworkEntity.getGmtClose() < timeStamp) {
                                return;
                            }
                            break;
                        // Any other state opens the singlePaper page with detail=1, with no
                        // close-time check.
                        default:
                            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  2");
                            urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" +
                                    listUserHomeworkEntity.getHomeworkId() + "&userId=" +
                                    MyApplication.getInstance().getMyUserId() + "&detail=1";
                            break;
                    }
                }
                Bundle bundle=new Bundle();
                bundle.putString("urlStr",urlStr);
            }
        }
    }
}
