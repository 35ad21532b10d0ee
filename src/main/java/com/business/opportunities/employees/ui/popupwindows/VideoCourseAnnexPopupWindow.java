/*
 * Wraps a full-screen PopupWindow that lists the attachments of one course ware fetched from the
 * server. The caller constructs it with an Activity, calls setCwId to start the request, and then
 * shows it; the request callback either fills the list or shows the empty-state image. Showing
 * through showAtLocation dims the host window to half opacity. The popup's dismiss listener
 * restores full opacity, so every close path (the close button, an outside touch or ClosePopup)
 * undoes the dimming. Tapping a row opens the attachment screen with that row's data.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.CourseWareAttachListEntity;
import com.business.opportunities.employees.ui.activity.LiveDialogAttachmentActivity;
import com.business.opportunities.employees.ui.adapter.CommomSourceAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * description: 公共资源
 */

public class VideoCourseAnnexPopupWindow {


    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private Context mContext;

    private ListView listView;
    private CommomSourceAdapter adapter;

    private View closeIv;
    private ImageView iv_no_content;
    /**
     * Course ware id sent as courseWareId; only setCwId sets it, and setCwId sends the request at
     * once.
     */
    private int cwId;

    /**
     * Each call starts a new request whose result arrives asynchronously and replaces the adapter,
     * so calling it again refreshes the list.
     */
    public void setCwId(int cwId) {
        this.cwId = cwId;
        getWareAttachList();
    }

    // 构造
    public VideoCourseAnnexPopupWindow(Context context) {
        init(context);
    }

    private void init(Context context) {

        mContext = context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_annex_course_video, null);

        // MATCH_PARENT in both directions; showAtLocation may later shrink the height on API 24
        // and above.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // With outside touch enabled, tapping beyond the content closes the popup, which triggers
        // the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window back to full opacity after the 0.5 dimming applied by
                // showAtLocation.
                setBackgroundAlpha(1f);
            }
        });

        initView(view);
    }

    private void initView(View view) {
        closeIv = view.findViewById(R.id.close);
        listView = (ListView) view.findViewById(R.id.list_view);
        iv_no_content = (ImageView) view.findViewById(R.id.iv_no_content);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 显示在指定控件的下方
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Unlike showAtLocation, this path neither sets the animation nor dims the background,
        // although dismissing still resets alpha to 1.
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View ancher, int gravity, int x, int y) {
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // Below API 24 the popup is placed as a dropdown at the given offsets from the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(ancher, x, y);
        } else {
            // From API 24 the height is the display height minus the anchor's visible height. With
            // a 1920-pixel display and an anchor visible from 200 to 500, h is 1420 and h2 is
            // 1620, and the popup is attached to the bottom edge of the window.
            Rect rect = new Rect();
            ancher.getGlobalVisibleRect(rect);
            int h = ancher.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            int h2 = h + rect.top;
            popupWindow.setHeight(h2);
            popupWindow.showAtLocation(ancher, Gravity.BOTTOM, 0, 0);
        }

        // Dimming happens after showing on both branches, and the dismiss listener reverses it.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // The context must be an Activity or the cast throws; the alpha applies to the whole host
        // window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Overrides the height for later shows, but showAtLocation recalculates it on API 24 and
     * above.
     */
    public void setPopupWindowHeight(int h) {
        popupWindow.setHeight(h);
    }

    /**
     * 获取课程附件列表
     */
    private void getWareAttachList() {

        // Query values are passed as strings, and cwId is whatever setCwId last stored.
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", cwId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request shows the same empty-state image as an empty result.
                        iv_no_content.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity courseWareAttachListEntity) {
                        // An empty list or a null context leaves the empty-state image visible and
                        // skips building an adapter.
                        if (courseWareAttachListEntity.getData().size() == 0 || mContext == null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return;
                        }

                        iv_no_content.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // A fresh adapter and item listener are built on each success, and the
                        // listener keeps this response, so row positions index the same data the
                        // list is showing.
                        adapter = new CommomSourceAdapter(mContext, courseWareAttachListEntity.getData());
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new ItemClickListener(courseWareAttachListEntity));
                    }
                });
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
        // Dismissing runs the dismiss listener, so this also restores the host window's opacity.
        if (isShowing()){
            popupWindow.dismiss();
        }
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {

        private final CourseWareAttachListEntity listEntity;

        private ItemClickListener(CourseWareAttachListEntity listEntity) {
            this.listEntity = listEntity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            if (listEntity == null){
                return;
            }

            try {
                // Position i indexes this response's list. An out-of-range index or a non-Activity
                // context throws, and the exception is only printed.
                CourseWareAttachListEntity.DataBean dataBean = listEntity.getData().get(i);
                Bundle bundle = new Bundle();
                // The whole row goes into the bundle under the key attachEntity for the next
                // screen.
                bundle.putSerializable("attachEntity",dataBean);
                AppTools.startForwardActivity((Activity) mContext, LiveDialogAttachmentActivity.class,bundle,false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
