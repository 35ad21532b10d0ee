/*
 * Shows a full-width popup that lists the user's homework and exams for one courseware, and opens
 * the chosen paper as a web page. Setting the courseware id fires the list request. Its callback
 * fills the ListView through a new adapter, or shows the empty image on an error or an empty list.
 * Showing the popup dims the host window to half alpha and the dismiss listener restores full
 * alpha, so the Context must be an Activity. Tapping a row checks the open, close and answer times
 * against server or device time, then builds the paper URL and starts the exam activity.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.activity.LiveDialogExamsActivity;
import com.business.opportunities.employees.ui.adapter.LiveListUserHomeWorkAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

//考试
public class VideoCourseExamPopupWindow {
    /**
     * Must be an Activity: it is cast for window dimming, for the adapter and for starting
     * activities.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private ListView lv_frg_test;
    private ImageView iv_no_content;
    private View closeIv;
    /**
     * Set on each successful response. The click listener gets its own reference to the same
     * object.
     */
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity; // 作业考试列表实体
    private LiveListUserHomeWorkAdapter adapter;
    /**
     * Sent as courseWareId and stays 0 until setCwId is called.
     */
    private int cwId; //课件id
    public VideoCourseExamPopupWindow(Context mContext) {
        init(mContext);
    }

    //传课件id
    public void setCwId(int cwId) {
        // The id is stored before the request so the query carries it. Each call issues a new
        // request.
        this.cwId = cwId;
        getUserHomeworkList();
    }

    /**
     * Runs once from the constructor, so the views exist before any request callback touches them.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

        //绑定布局
        View contentView = inflater.inflate(R.layout.popup_exam_course_video, null);
        // 内容，宽度，高度
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setTouchable(true);
        // Outside touches dismiss the popup, which fires the dismiss listener and undoes the
        // dimming.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        //事件初始化
        initView(contentView);
    }

    private void initView(View view) {

        closeIv = view.findViewById(R.id.close);

        lv_frg_test = view.findViewById(R.id.lv_frg_test);
        iv_no_content = view.findViewById(R.id.iv_no_content);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 下拉
     */
    public void showAsDropDown(View parent, int xoff, int yoff) {
        popupWindow.showAsDropDown(parent, xoff, yoff);
    }

    /**
     * 上拉
     */
    public void showAtLocation(View parent, int gravity, int xoff, int yoff) {
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Below API 24 the popup is anchored under parent with the given offsets. From 24 on it is
        // sized and pinned to the screen bottom, and the gravity argument is not used.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(parent, xoff, yoff);
        } else {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            // Height is screen height minus the parent's visible height. For a 1920px screen and a
            // parent visible from y=600 to y=900, h = 1920 - 900 + 600 = 1620.
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            h = h + rect.top;
            popupWindow.setHeight(h);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        // Dims the host window until onDismiss sets alpha back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置透明度
     */
    private void setBackgroundAlpha(float alpha) {
        // Throws ClassCastException if mContext is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 设置弹窗高度
     */
    public void setPopupWindowHeight(int height) {
        popupWindow.setHeight(height);
    }


    /**
     * 获取用户作业列表
     */
    public void getUserHomeworkList() {
        // Only page 1 with up to 100 entries is requested for cwId. There is no paging here, so
        // entries beyond 100 are not listed.
        EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", "1")
                .params("pageSize", "100")
                .params("courseWareId", "" + cwId)
                .params("projectid", "16")
                .execute(new SimpleCallBack<ListUserHomeworkListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (iv_no_content!=null){
                            // On a request error the empty image shows and the list hides.
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                        if (lv_frg_test!=null){
                            lv_frg_test.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(ListUserHomeworkListEntity listUserHomeworkEntity) {
                        listUserHomeworkListEntity = listUserHomeworkEntity.getData();
                        try {
                            // Only a non-empty list with a Context builds an adapter. Null data
                            // and a null or empty list all fall through to the empty image.
                            if (listUserHomeworkListEntity != null
                                    && listUserHomeworkListEntity.getList() != null
                                    && listUserHomeworkListEntity.getList().size() > 0
                                    &&mContext!=null) {
                                // A fresh adapter is built per response, so a repeat call replaces
                                // the rows rather than appending to them.
                                adapter = new LiveListUserHomeWorkAdapter((Activity) mContext);
                                adapter.setData(listUserHomeworkListEntity);
                                lv_frg_test.setAdapter(adapter);
                                if (iv_no_content!=null){
                                    iv_no_content.setVisibility(View.GONE);
                                }
                                lv_frg_test.setVisibility(View.VISIBLE);
                                //试卷选中,查看试卷详情
                                lv_frg_test.setOnItemClickListener(new VideoCourseExamPopupWindow.ItemClickListener(listUserHomeworkListEntity));
                            } else {
                                if (iv_no_content!=null){
                                    iv_no_content.setVisibility(View.VISIBLE);
                                }
                                if (lv_frg_test!=null){
                                    lv_frg_test.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while binding are only printed, and the views keep
                            // whatever state they had.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 答案未公布弹窗
     */
    public void showDanIOSDiaglog(Context context, String timeStr) {
        // Shows a one-button notice with timeStr as its message. The positive button's listener
        // does nothing itself.
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(context).builder()
                .setMsg(timeStr)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        // Colors come from mContext, not from the context argument.
        dialog.getBtn_pos().setTextColor(mContext.getResources().getColor(R.color.textColor_269));
        dialog.txt_title.setTextColor(mContext.getResources().getColor(R.color.textColor_666));
        dialog.txt_msg.setTextColor(mContext.getResources().getColor(R.color.textColor_999));
        dialog.show();
    }

    /**
     * 作业列表点击事件
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * The data the list was bound with. Row positions index into its list.
         */
        private final ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;

        private ItemClickListener(ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity) {
            this.listUserHomeworkListEntity = listUserHomeworkListEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the same list the adapter was given, so the row and the entry
            // match.
            HomeworkDetailBean listUserHomeworkEntity = listUserHomeworkListEntity.getList().get(position);
            // Prefers the timestamp held on ApiResult. When it is 0, the device clock is used
            // instead.
            long sysTime = ApiResult.timeStamp;
            if (sysTime == 0 ) {
                sysTime = System.currentTimeMillis();
            }

            // Rows whose open time is still after sysTime do nothing on tap.
            if (listUserHomeworkEntity.getGmtOpen() <= sysTime) {
                String url = "";
                // The state string picks the URL suffix: "0" adds nothing, "1" adds answerDraft=1,
                // and any other value, including null, adds detail=1.
                if ("0".equals(listUserHomeworkEntity.getState())) {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  0");
                    url = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID;
                } else if ("1".equals(listUserHomeworkEntity.getState())) {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  1");
                    url = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId="
                            + AppConstant.USERID + "&answerDraft=1";
                } else {
                    LLog.w("listUserHomeworkEntity.getQuestionShowWay():  2");
                    url = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId="
                            + AppConstant.USERID + "&detail=1";
                }

                //考试时间已经截止，不能进入
                if (listUserHomeworkEntity.getGmtClose() < sysTime) {
                    // The URL is already built but is dropped here without any message.
                    return;
                }
                //答案未公布，不能进入
                if (!"0".equals(listUserHomeworkEntity.getState()) && sysTime < listUserHomeworkEntity.getAnswerShowTime()) {
                    // Any state other than "0" before answerShowTime shows the notice and opens
                    // nothing; the message carries the open time formatted as yyyy/MM/dd HH:mm:ss.
                    // For example, with sysTime 1000, open 500, close 2000, state "1" and
                    // answerShowTime 1500, the close check passes and the notice is shown.
                    String timeStr = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                    LLog.w("formatMillisTo:  " + timeStr);
                    showDanIOSDiaglog(mContext, timeStr);
                    return;
                }
                // homeworkType "3" appends cardQuestion=1 after the state suffix.
                if ("3".equals(listUserHomeworkEntity.getHomeworkType())) {
                    url = url + "&cardQuestion=1";
                }
                Bundle bundle = new Bundle();
                // LiveDialogExamsActivity receives the finished URL under the key urlStr.
                bundle.putString("urlStr", url);
                AppTools.startForwardActivity((Activity) mContext, LiveDialogExamsActivity.class, bundle, false);
            }

        }
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    public void ClosePopup(){
        // Dismisses only when showing, so calling this on a hidden popup does nothing.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

}
