/*
 * Shows a draggable floating window over other apps that plays a live stream, using the URL from
 * the "liveurl" extra of each start intent. onCreate prepares one shared layoutParams, choosing
 * the overlay type by API level and setting the size and start offset from dp values. Each
 * onStartCommand stores the URL and calls showFloatingWindow, which destroys any earlier player
 * and view before it inflates a new one, wires LiveController2 to it and adds it to the window
 * manager. A touch listener moves the window by changing that same layoutParams, and a short tap
 * finishes some activities. onDestroy releases the player and removes the view.
 */
package com.business.opportunities.employees.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.LiveController2;
import com.business.opportunities.employees.ui.activity.H5BuyCarActivity;
import com.business.opportunities.employees.ui.activity.H5GoodsDetailActivity;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.ui.activity.PayCourseWareActivity;
import com.business.opportunities.employees.ui.activity.TimeTableActivity;
import com.business.opportunities.employees.utils.PUtil;

public class LittleLiveService extends Service {
    private WindowManager.LayoutParams layoutParams;

    private WindowManager windowManager;

    private View displayView;

    private LiveController2 liveController;

    /**
     * Public and static so other code can check it; it is set to true in onCreate.
     */
    public static boolean isStarted = false;

    /**
     * Holds the URL from the most recent start intent, and it is read when the player's data
     * source is set.
     */
    String getliveurl;


    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;  //调整悬浮窗口至左上角
        //以屏幕左上角为原点，设置x、y初始值
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//不可聚焦，窗口外触摸可传递

        // The window is 169 by 104 dp, and its top-left corner starts 214 dp from the left and 309
        // dp from the top, converted to pixels by PUtil.dip2px.
        layoutParams.width = PUtil.dip2px(this, 169);
        layoutParams.height = PUtil.dip2px(this, 104);
        layoutParams.x = PUtil.dip2px(this, 214);
        layoutParams.y = PUtil.dip2px(this, 309);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command replaces the stored URL and runs showFloatingWindow again, which
        // replaces the previous overlay view and player.
        if (intent == null) {
            // A null intent, which the system passes when it restarts a sticky service, is
            // ignored, so no window is built.
            return super.onStartCommand(intent, flags, startId);
        }
        getliveurl = intent.getStringExtra("liveurl");
        showFloatingWindow(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow(Intent intent) {
        // Without overlay permission nothing is shown and no player is made, though the URL has
        // still been stored.
        if (Settings.canDrawOverlays(this)) {
            // The old player and view are released first, so repeated starts never stack two
            // overlays or run two players.
            if (liveController != null) {
                liveController.destroy();
                liveController = null;
            }
            if (displayView != null) {
                windowManager.removeViewImmediate(displayView);
                displayView = null;
            }
            // The parent is null because the window manager becomes the view's parent when addView
            // runs.
            displayView = LayoutInflater.from(this).inflate(R.layout.service_littlelive, null);
            FrameLayout container = displayView.findViewById(R.id.video_Container);
            ImageView iv_close = displayView.findViewById(R.id.iv_close);
            liveController = new LiveController2(container, LittleLiveService.this);
            liveController.init();
            liveController.setDataSource(getliveurl, "");
            // Drags on the controller's layout, which sits over the video, are what move the
            // window.
            liveController.mControllerCover.liveControlLayout.setOnTouchListener(new FloatingOnTouchListener());
            if (liveController != null) {
                liveController.play();
            }
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close button stops the service, which calls onDestroy, which releases
                    // the player and removes this view.
                    stopService(intent);
                }
            });
            // The view is added last, with the shared layoutParams, so later drag updates on that
            // same object move this window.
            windowManager.addView(displayView, layoutParams);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * x and y hold the last raw screen position seen, so each move applies only the change since
     * the previous event.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("LittleLive", "ACTION_DOWN: ");
                    timeDown = System.currentTimeMillis();
                    isLongClick = false;
                    // Raw coordinates are used because they are screen-based, so they do not shift
                    // when the window itself moves under the finger.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // For example, a down at (500, 800) and a move to (510, 795) give movedX 10
                    // and movedY -5, so the window shifts 10 px right and 5 px up, and the next
                    // delta is measured from (510, 795).
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    Log.i("LittleLive", "ACTION_MOVE: " + "nowX:" + nowX + " nowY:" + nowY);
                    timeMove = System.currentTimeMillis();
                    // A move event more than 100 ms after the down marks the gesture as a drag. If
                    // every move arrives within 100 ms, or there is none, the release counts as a
                    // tap.
                    if (timeMove - timeDown > 100) {
                        isLongClick = true;
                    }
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // 更新悬浮窗控件布局
                    windowManager.updateViewLayout(displayView, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // On a tap, each listed activity that ActivityUtils reports as existing for
                    // the given package and class pair is finished, with the checks taken one
                    // after another.
                    if (!isLongClick) {
                        if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.H5GoodsDetailActivity")) {
                            ActivityUtils.finishActivity(H5GoodsDetailActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.business.opportunities.employees.ui.activity.H5PayCourseActivity")) {
                            ActivityUtils.finishActivity(H5PayCourseActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.videoulimt.android", "com.business.opportunities.employees.ui.activity.PayCourseWareActivity")) {
                            ActivityUtils.finishActivity(PayCourseWareActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.TimeTableActivity")) {
                            ActivityUtils.finishActivity(TimeTableActivity.class);
                        }
                        if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.H5BuyCarActivity")) {
                            ActivityUtils.finishActivity(H5BuyCarActivity.class);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Consuming ACTION_DOWN is what makes the later MOVE and UP events of the same gesture
            // arrive here.
            return true;//不继续传递onTouch事件
        }
    }

    /**
     * These gesture fields belong to the service, so they are shared by every listener instance
     * that showFloatingWindow creates.
     */
    long timeDown;
    long timeMove;
    boolean isLongClick;

    @Override
    public void onDestroy() {
        if (liveController != null) {
            liveController.destroy();
            liveController = null;
        }
        if (displayView != null) {
            // The view is removed immediately so the overlay disappears before the service
            // finishes destroying.
            windowManager.removeViewImmediate(displayView);
        }
        super.onDestroy();
    }
}
