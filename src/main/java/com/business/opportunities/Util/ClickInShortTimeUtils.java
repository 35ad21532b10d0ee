/*
 * Throttles taps app-wide and applies per-screen settings through lifecycle callbacks that the
 * constructor registers on the Application. A fresh activity first resets the shared share fields
 * in AppConstant. Then, unless it is one of four excluded screens, a one-shot layout listener
 * walks its visible view tree and wraps each click listener in a ProxyOnclickListener that drops
 * taps within 800 ms of the last accepted one. Starting a BaseEyeActivity applies the stored
 * eye-mode preference. Resuming a non-home screen while push fields are set finishes everything
 * except MainActivity.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.WelcomeActivity;
import com.business.opportunities.activity.share.CreateTaskActivity;
import com.business.opportunities.activity.share.coupon.CreateCouponActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanCreateActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ClickInShortTimeUtils 【描述】 防止爆击
 */
public class ClickInShortTimeUtils {

    public static boolean isClick = false;
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    private Application mApplication;

    /**
     * Registration happens here, so only activities created after construction are affected, and a
     * second instance would register a second, independent set of callbacks.
     */
    public ClickInShortTimeUtils(Application application) {
        this.mApplication = application;
        activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(final Activity activity, Bundle bundle) {
                // Returning here also skips the AppConstant reset and the click wrapping for
                // restored activities.
                if (bundle != null) {
                    return; // 系统重启的Activity 不作处理 交给系统管理
                }

                // The reset comes before the exclusion check, so the excluded screens also start
                // with empty share fields.
                AppConstant.H5_Desc = "";
                AppConstant.shareTitle = "";
                AppConstant.DescMapParParam.clear();

                if (activity instanceof CreateTaskActivity
                        || activity instanceof MyWebViewActivity
                           || activity instanceof NationalPromotionPlanCreateActivity
                           || activity instanceof CreateCouponActivity) {
                    //在H5activity 或 发布任务activity里不防爆击
                } else {
                    fixViewMutiClickInShortTime(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof BaseEyeActivity) {
                    BaseEyeActivity eyeActivity = (BaseEyeActivity) activity;
                    String type = MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "");
                    LLog.w("type :   "+type);
                    // Only the exact value "1" opens eye mode; the empty default for a missing
                    // key, or any other value, closes it, and this runs on every start, not just
                    // creation.
                    if (type != null && !TextUtils.isEmpty(type) && "1".equals(type)) {
                        eyeActivity.openEye();
                    } else {
                        eyeActivity.closeEye();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //存在推送信息时，关闭除首页外的其他页面
                if (!(activity instanceof MainActivity)
                        && !(activity instanceof WelcomeActivity)
                        && !(activity instanceof com.business.opportunities.employees.MainActivity)) {
                    // All three push fields must be non-empty; nothing here clears them, so while
                    // they stay set each resume of a non-home screen finishes the others again.
                    if (!TextUtils.isEmpty(AppConstant.pushBusType) && !TextUtils.isEmpty(AppConstant.pushIsPublish) && !TextUtils.isEmpty(AppConstant.pushActionType)) {
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        mApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }


    private static void fixViewMutiClickInShortTime(final Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before walking, so the wrap runs once per activity
                // after its first layout; views added later are not reached.
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                proxyOnlick(activity.getWindow().getDecorView(), 5);
            }
        });
    }

    /**
     * Recursively wraps the click listener of each visible view, groups as well as leaves. From
     * the call above, depth 5 makes shouldProxy true, the group is wrapped and its children get 6,
     * then 7, so depth never reaches zero and the list-view branch is not taken on that path.
     */
    private static void proxyOnlick(View view, int depth) {
        // A hidden or gone view returns before recursion, so its whole subtree keeps its original
        // listeners.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            boolean shouldProxy = depth > 0;
            ViewGroup next = (ViewGroup) view;

            // Reached only with depth zero or below: the list view's own listener is left alone
            // and its children are walked with depth 1.
            if ((next instanceof AbsListView || next instanceof ListView) && !shouldProxy) {
                depth = 1;
            } else {
                getClickListenerForView(view);
                if (shouldProxy) {
                    ++depth;
                }
            }
            for (int i = 0, count = next.getChildCount(); i < count; ++i) {
                View child = next.getChildAt(i);
                proxyOnlick(child, depth);
            }
        } else {
            getClickListenerForView(view);
        }
    }


    /**
     *  【描述】 对每个view的点击进行代理，从而优化爆击问题
     * @param view
     */
    public static void getClickListenerForView(View view) {
        // Uses reflection to make getListenerInfo accessible and invoke it on the view, then reads
        // and replaces the mOnClickListener field of View$ListenerInfo.
        try {
            Class<?> viewClz = Class.forName("android.view.View");

            // 获取mListenerInfo属性
            Method listenerInfoMethod = viewClz.getDeclaredMethod("getListenerInfo");
            if (!listenerInfoMethod.isAccessible()) {
                listenerInfoMethod.setAccessible(true);
            }
            Object listenerInfo = listenerInfoMethod.invoke(view);

            // 得到 mOnClickListener 对象
            Class<?> listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
            Field field = listenerInfoClz.getDeclaredField("mOnClickListener");

            if (field != null) {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                // A view with no click listener reads null and still gets a proxy wrapping null,
                // which the proxy's null check turns into a no-op.
                View.OnClickListener onClickListener = (View.OnClickListener) field.get(listenerInfo);
                // 注入点击代理
                if (!(onClickListener instanceof ClickInShortTimeUtils.ProxyOnclickListener)) {
                    field.set(listenerInfo, new ProxyOnclickListener(onClickListener));
                }else{
                    // An existing proxy is kept, so walking the same tree twice never nests
                    // proxies.
                    Log.e("OnClickListenerProxy","setted proxy listener ");
                }
            }

        } catch (Exception e) {
            // Failures are printed and swallowed; since the field write is the last step, the view
            // keeps its original listener.
            e.printStackTrace();
        }
    }


    /**
     * 【描述】  OnclickListener 代理类
     */
    static class ProxyOnclickListener implements View.OnClickListener {
        private View.OnClickListener onclick;
        /**
         * Starts at 0 so the first tap passes; each proxy keeps its own time, so throttling is per
         * view.
         */
        private long lastClickTime = 0;
        private int MIN_CLICK_DELAY_TIME = 800;

        public ProxyOnclickListener(View.OnClickListener onclick) {
            this.onclick = onclick;
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - lastClickTime;
            // Only a gap strictly over 800 ms passes. Example: accepted tap at 10000, tap at 10600
            // gives 600 and is dropped without moving lastClickTime, tap at 10900 gives 900 and
            // runs.
            if (interval > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                Log.e("OnClickListenerProxy", "OnClickListenerProxy" + this);
                if (onclick != null) {
                    onclick.onClick(v);
                }
            }
        }
    }
}
