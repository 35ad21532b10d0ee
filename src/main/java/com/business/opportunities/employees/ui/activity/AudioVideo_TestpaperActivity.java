/*
 * Lists a courseware's homework papers from the server and opens the chosen one as a web page in
 * LiveDialogExamsActivity. onCreate binds views, reads cwId from the intent and registers with
 * EventBus, then requests the first page of up to 100 papers. A non-empty result goes to an
 * adapter and a click listener, while an error or empty result shows a placeholder image in place
 * of the list. A click builds the paper URL from the item's state, checked against open, close and
 * answer times. An OnRedoHomeworkEvent carrying a list index asks for confirmation, then a POST
 * starts the redo and opens the paper in redo mode.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.adapter.LiveListUserHomeWorkAdapter;
import com.business.opportunities.fragment.VpHomeworkListFragment;
import com.business.opportunities.eventbus.OnRedoHomeworkEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioVideo_TestpaperActivity extends BaseEyeActivity {
    /**
     * Key under which newInstance stores its text in the fragment's arguments bundle.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Kept as a field so the anonymous callbacks and the inner listener can use the activity for
     * adapters, dialogs and navigation.
     */
    private Activity mCtx = this;

    @BindView(R.id.lv_frg_test)
    ListView lv_frg_test;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    /**
     * Replaced by a new adapter on every successful load whose list is non-empty.
     */
    private LiveListUserHomeWorkAdapter adapter;

    /**
     * Builds a VpHomeworkListFragment whose arguments carry the text under BUNDLE_KEY; this class
     * never calls it.
     */
    public VpHomeworkListFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, text);

        VpHomeworkListFragment frg = new VpHomeworkListFragment();
        frg.setArguments(bundle);
        return frg;
    }

    /**
     * Latest response data, set in onSuccess even when null or empty; onEventMainThread indexes
     * into its list.
     */
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;

    /**
     * Falls back to 0 when the intent has no "cwId" extra.
     */
    private int cwId;

    @Override
    public void finish() {
        super.finish();
        //参数1::进入的动画，参数2::退出的动画
        overridePendingTransition(0, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_testpaper);
        //状态栏颜色适配
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must run before the request, because initview reads cwId from the intent; without it the
        // request would send 0.
        initview();
        getUserHomeworkList(cwId);//根据cwId 服务器获取试卷列表
    }

    private void initview() {
        // Fills the two view fields through the generated ViewBinding, so it must come before any
        // callback touches them.
        ButterKnife.bind(this);
        cwId = getIntent().getIntExtra("cwId", 0);
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks only for page 1 with a page size of 100, so at most 100 papers appear; the result
     * arrives asynchronously in the callback.
     */
    public void getUserHomeworkList(int cwId) {
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList");
        request.params("currentPage", "1");
        request.params("pageSize", "100");
        request.params("courseWareId", cwId + "");
        request.params("projectid", "16");

        request.execute(new SimpleCallBack<ListUserHomeworkListEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // The view fields are null-checked because unbind in the ViewBinding sets them to
                // null.
                if (iv_no_content != null) {
                    iv_no_content.setVisibility(View.VISIBLE);
                }
                if (lv_frg_test != null) {
                    lv_frg_test.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(final ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response);
                // Stored before the checks, so the field always reflects the latest response, even
                // an empty one.
                listUserHomeworkListEntity = response.getData();
                try {
                    // A null data object, a null list or an empty list all fall through to the
                    // placeholder branch.
                    if (listUserHomeworkListEntity != null
                            && listUserHomeworkListEntity.getList() != null
                            && listUserHomeworkListEntity.getList().size() > 0 && mCtx != null) {
                        adapter = new LiveListUserHomeWorkAdapter(mCtx);
                        adapter.setData(listUserHomeworkListEntity);
                        lv_frg_test.setAdapter(adapter);
                        if (iv_no_content != null) {
                            iv_no_content.setVisibility(View.GONE);
                        }
                        lv_frg_test.setVisibility(View.VISIBLE);
                        // The listener gets the same DataBean the adapter shows, so a click
                        // position maps directly to a list entry.
                        lv_frg_test.setOnItemClickListener(new ItemClickListener(listUserHomeworkListEntity));
                    } else {
                        if (iv_no_content != null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                        if (lv_frg_test != null) {
                            lv_frg_test.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps a clicked row to its HomeworkDetailBean and decides whether, and with which URL, to
     * open it.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        private final ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;

        private ItemClickListener(ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HomeworkDetailBean listUserHomeworkEntity = listUserHomeworkListEntity.getList().get(position);
            // A value of 0 means no server time is known, so the phone clock is used instead.
            long serverTime = ApiResult.timeStamp;
            long phoneTime = System.currentTimeMillis();
            if (serverTime == 0) {
                serverTime = phoneTime;
            }
            String execUrl = "";
            // A paper whose open time is still in the future ignores the click.
            if (listUserHomeworkEntity.getGmtOpen() <= serverTime) {
                // State "0" opens a plain paper, "1" adds answerDraft=1, and any other value adds
                // detail=1; for example, homeworkId 42 in state "1" gives base +
                // "/myroom/#/singlePaper?homeworkId=42&userId=" + USERID + "&answerDraft=1".
                if ("0".equals(listUserHomeworkEntity.getState())) {//未做
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  0");
                    execUrl = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID;
                } else if ("1".equals(listUserHomeworkEntity.getState())) {//草稿
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  1");
                    execUrl = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&answerDraft=1";
                } else {//已提交，查看解析
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  2");
                    execUrl = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                }
                // Once the close time has passed, the click does nothing in every state.
                if (listUserHomeworkEntity.getGmtClose() < serverTime) {
                    return;
                }


                // Blocks opening a paper already started until the answer-show time. The dialog
                // shows the open time, not the answer-show time.
                if (!"0".equals(listUserHomeworkEntity.getState()) && serverTime < listUserHomeworkEntity.getAnswerShowTime()) {
                    String s = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + s);
                    showDanIOSDiaglog(mCtx, s);
                    return;
                }
                // Type "3" gets cardQuestion=1 appended; startRedoHomework applies the same rule.
                if ("3".equals(listUserHomeworkEntity.getHomeworkType())){
                    execUrl += "&cardQuestion=1";
                }
                Bundle bundle = new Bundle();
                bundle.putString("urlStr", execUrl);
                // LiveDialogExamsActivity receives the finished URL under the "urlStr" key.
                AppTools.startForwardActivity(mCtx, LiveDialogExamsActivity.class, bundle, false);

            }
        }
    }

    /**
     * One-button dialog whose message is msg; the button only writes a log line.
     */
    public void showDanIOSDiaglog(Activity activity, String msg) {
        ConfirmAlertDialog builder = new ConfirmAlertDialog(activity)
                .builder()
                .setMsg(msg)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LLog.w("---exit Login---");
                    }
                });
        builder.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));

        builder.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        builder.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        builder.show();
    }

    /**
     * Only the confirm button calls startRedoHomework; cancel just closes the dialog.
     */
    public void showExitIOSDiaglog(Activity activity, final HomeworkDetailBean entity) {
        ConfirmAlertDialog builder = new ConfirmAlertDialog(activity)
                .builder()
                .setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startRedoHomework(entity);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        builder.show();
    }


    /**
     * Sends homeworkId and userId as JSON string fields, and on success opens the paper with
     * redo=1.
     */
    private void startRedoHomework(HomeworkDetailBean entity) {
        PostRequest request = EasyHttp.post("/api/homework/startRedoHomework");
        request.json("homeworkId", entity.getHomeworkId() + "");
        request.json("userId", entity.getUserId() + "");
        request.params("projectid", "15");
        request.execute(new ExSimpleCallBack<String>(mCtx) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("String  response: " + response);
                // Success is detected by the substring "true" anywhere in the body; any other body
                // leaves the user on this screen.
                if (response.contains("true")) {
                    String execUrl = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + entity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&redo=1";
                    if ("3".equals(entity.getHomeworkType())){
                        execUrl += "&cardQuestion=1";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("urlStr", execUrl);
                    AppTools.startForwardActivity(mCtx, LiveDialogExamsActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initview, so the bus stops delivering events to this
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Priority 999 puts this handler ahead of lower-priority subscribers in the same thread mode.
     * The event's index must be valid in the last loaded list; if no data has loaded, the field is
     * null and the call throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 999)
    public void onEventMainThread(OnRedoHomeworkEvent messageEvent) {
        showExitIOSDiaglog(mCtx, listUserHomeworkListEntity.getList().get(messageEvent.getIndex()));
    }

}
