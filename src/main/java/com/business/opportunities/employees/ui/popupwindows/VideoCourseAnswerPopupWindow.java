/*
 * Wraps a full-screen PopupWindow showing a paged list of questions and answers for one course
 * ware, with a button to ask a new question. setCwId stores the ids and loads a page. Scrolling to
 * the end calls onloadMore, which requests the next page and appends it to the list held in
 * listCCWithPageEntity, the same object passed to the adapter. The add button starts the ask
 * screen for a result, and the host Activity must forward its onActivityResult here so that a
 * successful post reloads from page 1. Showing through showAtLocation dims the host window, and
 * every dismissal restores it.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ListCCWithPageEntity;
import com.business.opportunities.employees.ui.activity.AnswerPutQuestionActivity;
import com.business.opportunities.employees.ui.activity.H5AnswerActivity;
import com.business.opportunities.employees.ui.adapter.ListCCWithPageAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * description: QA problem
 */

public class VideoCourseAnswerPopupWindow implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener {


    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Request code for the ask-question screen; onActivityResult reacts only to this code together
     * with RESULT_OK.
     */
    public static final int ADD_QUESTION = 184;

    private LoadMoreListView listView;
    private ListCCWithPageAdapter adapter;

    private View closeIv;
    private View addView;
    private ImageView iv_no_content;
    private int cwId;
    /**
     * One-based page number of the latest request: it moves ahead on load-more, back after a
     * failed later page, and to 1 on refresh.
     */
    private int currentPage = 1;

    /**
     * Accumulated data for all pages loaded so far; page 1 replaces it and later pages add to its
     * list in place.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    private CourseWareInfoEntity courseWareInfoEntity;

    /**
     * courseWareInfoEntity must carry data, because the request reads its course id. currentPage
     * is left as it is here, so the request uses whatever page was last set.
     */
    public void setCwId(int cwId,CourseWareInfoEntity courseWareInfoEntity) {
        this.cwId = cwId;
        this.courseWareInfoEntity = courseWareInfoEntity;
        getListCCWithPage();
    }

    // 构造
    public VideoCourseAnswerPopupWindow(Context context) {
        init(context);
    }

    private void init(Context context) {

        mContext = context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_answer_course_video, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Outside touches close the popup, which runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        initView(view);
    }

    private void initView(View view) {
        closeIv = view.findViewById(R.id.close);
        listView = (LoadMoreListView) view.findViewById(R.id.list_view);
        iv_no_content = (ImageView) view.findViewById(R.id.iv_no_content);
        addView = view.findViewById(R.id.iv_answer_plus);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the context and the course info are required; without either, the click
                // does nothing.
                if (mContext != null && courseWareInfoEntity != null){
                    try {
                        // Course, ware, user and teacher details from the loaded course info are
                        // passed as extras. The result returns to the host Activity under
                        // ADD_QUESTION, and any exception, such as one from a context that is not
                        // an Activity, is only printed.
                        Intent intent = new Intent(mContext, AnswerPutQuestionActivity.class);
                        intent.putExtra("courseid", courseWareInfoEntity.getData().getCourseId());
                        intent.putExtra("coursewareid", courseWareInfoEntity.getData().getCourseWareId());
                        intent.putExtra("realname", courseWareInfoEntity.getData().getRealName());
                        intent.putExtra("userId", courseWareInfoEntity.getData().getUserId());
                        intent.putExtra("teacherId", courseWareInfoEntity.getData().getAnswerTeacherId());
                        intent.putExtra("teacherName", courseWareInfoEntity.getData().getAnswerTeacherName());
                        ((Activity) mContext).startActivityForResult(intent, ADD_QUESTION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The adapter is created once here. Page 1 results replace its data through setData, while
        // later pages change the same list and notify it.
        adapter = new ListCCWithPageAdapter((Activity) mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnLoadMoreListener(this);
    }

    /**
     * 显示在指定控件的下方
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View ancher, int gravity, int x, int y) {
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Below API 24 the popup drops down from the anchor at the x and y offsets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(ancher, x, y);
        } else {
            // From API 24 the height is the display height less the anchor's visible height. For a
            // 2000-pixel display and an anchor spanning 100 to 400 it is 1700, and the popup sits
            // on the bottom of the window.
            Rect rect = new Rect();
            ancher.getGlobalVisibleRect(rect);
            int h = ancher.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            int h2 = h + rect.top;
            popupWindow.setHeight(h2);
            popupWindow.showAtLocation(ancher, Gravity.BOTTOM, 0, 0);
        }

        // Dims the host window on both branches; the dismiss listener sets alpha back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // Needs an Activity context, otherwise the cast throws.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setPopupWindowHeight(int h) {
        popupWindow.setHeight(h);
    }

    /**
     * 获取列表
     */
    private void getListCCWithPage() {

        // Sorting and project values are fixed strings; only the course id, ware id and page
        // change between calls.
        EasyHttp.get("/api/common/listCCByCentre")
                .params("courseId",courseWareInfoEntity.getData().getCourseId()+ "")
                .params("courseWareId", cwId + "")
                .params("currentPage", currentPage + "")
                .params("descOrAse", "6")
                .params("sortField", "1")
                .params("projectid", "16")
                .execute(new SimpleCallBack<ListCCWithPageEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // The page never drops below 1, and the list is told that loading has
                        // finished even though nothing arrived.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        try {
                            if (listView != null){
                                listView.setLoadCompleted();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ListCCWithPageEntity entity) {

                        // With no context the response is dropped and the views stay as they were.
                        if (mContext == null){
                            return;
                        }

                        // Pages after the first are appended only when page 1 data already exists;
                        // an empty page adds nothing but still ends the loading state.
                        if (currentPage > 1){
                            if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null){
                                LLog.w("-- loadMore --");

                                if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0){
                                    // Items are appended to listCCWithPageEntity, the same
                                    // DataBean given to the adapter's setData on page 1, and the
                                    // adapter is then notified.
                                    listCCWithPageEntity.getList().addAll(entity.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }

                                try {
                                    listView.setLoadCompleted();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            // Page 1 replaces the stored data and hands the same object to the
                            // adapter.
                            listCCWithPageEntity = entity.getData();
                            adapter.setData(entity.getData());
                        }

                        // Visibility follows the accumulated list, so if a refresh returns no
                        // rows, the empty-state image replaces the list.
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            listView.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            iv_no_content.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Clicks before any data has loaded are ignored.
        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || mContext == null){
            return;

        }

        try {
            Bundle bundle = new Bundle();
            // Position i indexes the accumulated list across all pages. An out-of-range position
            // or a non-Activity context throws, and the exception is only printed.
            bundle.putInt("commonCommentId",listCCWithPageEntity.getList().get(i).getCommonCommentId());
            AppTools.startForwardActivity((Activity) mContext,H5AnswerActivity.class,bundle,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onloadMore() {

        // The page is advanced before the request and is rolled back on error.
        currentPage++;
        getListCCWithPage();
    }

    /**
     * Must be called from the host Activity's onActivityResult, because the ask screen was started
     * for a result on that Activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == VideoCourseAnswerPopupWindow.ADD_QUESTION) {

            //刷新一下
            currentPage = 1;
            // Clearing the data and resetting the page makes the next success take the page 1
            // path, which replaces the list with fresh data.
            listCCWithPageEntity = null;
            getListCCWithPage();
        }
    }

    /**
     * 请判断popuwindow是否正在显示
     */
    public boolean isShowing(){
        return   popupWindow.isShowing();
    }

    /**
     *    关闭弹出
     */
    public void ClosePopup(){
        // Dismissing also runs the dismiss listener, which restores the host window's opacity.
        if (isShowing()){
            popupWindow.dismiss();
        }
    }
}
