/*
 * Shows one visitor's relationship chart in a two-way scroll view that can be pinch-zoomed, and
 * saves the chart to the gallery after a long press and a confirm dialog. onCreateView reads the
 * visitor bean from the arguments and fetches the chart list over HTTP. The success callback puts
 * five marker entries at the front of the list and hands it to the ImageLayout. Touches feed a
 * ScaleGestureDetector and a 500 ms long-press Timer. Scaling, capture and save results all pass
 * through the Handler's numbered messages (11 to 17), and these share the scale and preScale
 * fields with the gesture listener and the animations.
 */
package com.business.opportunities.fragment.marketing;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.relationship.HVScrollView;
import com.business.opportunities.customview.relationship.ImageLayout;
import com.business.opportunities.customview.relationship.bean.AtmanRelation;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.AiContactPicEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lcw.library.stickerview.Putil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Touch handling, dialogs and view updates run on the main thread; only the TimerTask and the
 * gallery save run elsewhere.
 */
public class AiContactsPicFragment extends Fragment implements View.OnClickListener {
    ImageLayout shaderImage;

    FrameLayout layouPoints;
    //最外面容器
    HVScrollView hvScrollView;
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;
    /**
     * Position of the last ACTION_DOWN, used to measure how far the finger has moved against the
     * 20 px long-press threshold.
     */
    float startX = 0;
    float startY = 0;
    /**
     * Created on each ACTION_DOWN and cancelled and nulled on ACTION_UP, on a move of more than 20
     * px, and on any other action; null means no long press is pending.
     */
    Timer timer = null;
    /**
     * Set to true on the Timer thread 500 ms after ACTION_DOWN; the next ACTION_MOVE on the main
     * thread reads it and opens the save dialog.
     */
    private static boolean isLongClickModule = false;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private TextView save_dialog_title, save_btn_one, save_btn_two;

    /**
     * Also decides the touch listener's return value, so while it is true the scroll view's own
     * touch handling does not run and the content does not scroll during a pinch.
     */
    private boolean moreFinger = false;//判断是否是多指操作图片
    private ScaleGestureDetector mScaleGestureDetector = null;

    /**
     * scale is the value currently applied to shaderImage; preScale is the baseline a pinch is
     * measured from, and animation frames and the capture step both keep it equal to scale.
     */
    private float scale = 1.0f;
    private float preScale = 1.0f;
    private List<AtmanRelation> sourceList;
    /**
     * Message codes: 11 reveals and centres the chart, 12 snaps scale back into 0.3 to 1.0, 13 and
     * 14 run the capture, and 15 to 17 report the save result.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    if (getActivity() != null) {
                        shaderImage.setVisibility(View.VISIBLE);
                        hvScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Centres the changed point on screen, with a 300 px downward
                                // offset; for example, changedX 2000 on a 1080 px wide screen
                                // gives scrollX 2000 - 540 = 1460.
                                hvScrollView.scrollTo((shaderImage.getChangedX() - PUtil.getScreenW(getActivity()) / 2), (shaderImage.getChangedY() - PUtil.getScreenH(getActivity()) / 2) + 300);
                            }
                        });
                    }
                    break;

                case 12:
                    // Sent on ACTION_UP; each branch animates back to the nearest bound after
                    // tryScale's 500 ms delay.
                    if (scale < 0.3f) {
                        tryScale(scale, 0.3f);
                    } else if (scale > 1.0f) {
                        tryScale(scale, 1.0f);
                    }
                    break;
                case 13:
                    showTip();
                    tryScale(scale, 1f);
                    // tryScale waits 500 ms and then animates for 200 ms, so the view is drawn to
                    // a bitmap once that has finished.
                    mhandler.sendEmptyMessageDelayed(14, 500 + 200);
                    break;
                case 14:
                    //判断这里获取控件的状态，是否是正确的
                    if (hvScrollView != null && 1 == hvScrollView.getChildCount()) {
                        // The capture needs full scale, whatever the animation has reached.
                        scale = 1f;
                        preScale = scale;
                        shaderImage.setScaleX(scale);
                        shaderImage.setScaleY(scale);
                        // Drawing runs here on the main thread, saving runs on a pool thread.
                        // Results come back through messages 15 to 17, so UI work stays on the
                        // handler.
                        final Bitmap bitmap = getBitmapByView(hvScrollView, shaderImage.aiMaxWidthLength(), shaderImage.aiMaxHighLength());
                        ThreadUtils.CachedThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the pool thread; saveImageToGallery returns at once if
                                // the fragment has lost its activity by then.
                                saveImageToGallery(getActivity(), bitmap);
                            }
                        });
                    }
                    break;
                case 15:
                    // Sent when storage permission is not fully granted; it only closes the
                    // progress HUD, and the toast comes from the permission callback.
                    if (getActivity() != null) {
                        dismissTip();
                    }
                    break;
                case 16:
                    if (getActivity() != null) {
                        dismissTip();
                        ToastMySystem.makeText(MyApplication.getAppContext(), "图片保存失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 17:
                    if (getActivity() != null) {
                        dismissTip();
                        ToastMySystem.makeText(MyApplication.getAppContext(), "图片已经保存至相册", Toast.LENGTH_LONG).show();
                    }
                    break;
            }

        }
    };
    private LiveHelper mLiveHelper;

    /**
     * initview reads the bean back under the same "visitorInfoBean" key, and it calls
     * getArguments() without a null check, so the fragment must be created here or be given these
     * arguments.
     */
    public static AiContactsPicFragment newInstance(RadarVisitorInfoEntity.DataBean.VisitorInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("visitorInfoBean", bean);
        AiContactsPicFragment fragment = new AiContactsPicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_contacts_pic, container, false);
        // The views have to be found before initview and getAiContactPic run, because both attach
        // listeners and post work to shaderImage and hvScrollView.
        shaderImage = (ImageLayout) view.findViewById(R.id.shaderImage);
        layouPoints = (FrameLayout) view.findViewById(R.id.layouPoints);
        hvScrollView = (HVScrollView) view.findViewById(R.id.hvScrollView);
        mLiveHelper = new LiveHelper(getActivity());
        initview();
        // Builds the save dialog before any touch can reach the long-press path that shows it.
        dialoginit();
        mhandler.sendEmptyMessageDelayed(11, 1000);
        // mVisitorInfoBean is assigned inside initview, so this check depends on initview having
        // run first.
        if (mVisitorInfoBean != null) {
            shaderImage.setcornerurl(mVisitorInfoBean.getVisitorAvatar());
            getAiContactPic();
        }
        return view;
    }

    private void initview() {
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");
        sourceList = new ArrayList<>();
        /**
         * 用于两只手指来缩放图片
         */
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureListener());

        hvScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("这里该怎么解决", "=====2");

                // ACTION_POINTER_DOWN itself sets moreFinger in the switch below, so the detector
                // starts receiving events from the following event on.
                if (moreFinger) {
                    mScaleGestureDetector.onTouchEvent(event);
                }
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        //第二个手指按下=====
                        Log.e("我看看那这里的操作哈", "第二个手指按下=====");
                        moreFinger = true;
                        break;
                    // Lifting the last finger ends both gestures: it clears the long-press state
                    // and the multi-finger flag and asks message 12 to pull scale back into range.
                    case MotionEvent.ACTION_UP:
                        isLongClickModule = false;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        moreFinger = false;
                        Log.e("我看看那这里的操作哈", "手指移动upupupupupup");
                        mhandler.sendEmptyMessage(12);
                        break;
                    // Starts the long-press clock; after 500 ms the flag is set, but the dialog
                    // only opens on a later move event.
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isLongClickModule = true;
                            }
                        }, 500);
                        Log.e("我看看那这里的操作哈", "第一个手指按下");
                        //第一个手指按下===
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance from the down point; a drift of (12, 16) px gives
                        // 20 and keeps the timer, while (15, 20) gives 25 and cancels it.
                        double distance = Math.sqrt((event.getX() - startX) * (event.getX() - startX) + (event.getY() - startY) * (event.getY() - startY));
                        if (distance > 20) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                        // The flag can already be true from a timer that fired before the finger
                        // drifted, since cancelling the timer does not clear the flag.
                        if (isLongClickModule) {
                            //弹窗
                            dialog_twobutton_notitle.show();
                            isLongClickModule = false;
                            timer = null;
                        }

                        Log.e("我看看那这里的操作哈", "手指移动1111");

                        break;
                    // Covers ACTION_CANCEL and ACTION_POINTER_UP among others; moreFinger is left
                    // set here and is only cleared by ACTION_UP.
                    default:
                        isLongClickModule = false;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        break;
                }
                Log.e("这个判断一点没用？", "" + moreFinger + "==============");
                return moreFinger;
            }
        });

        //对图片的点击
        shaderImage.setMyonitemclicklistener(new ImageLayout.myOnItemClickListener() {
            @Override
            public void itemClickListener(AtmanRelation item) {
                // Entries without a trafficId open nothing, and this includes the marker entries
                // added in getAiContactPic.
                if (item == null) {
                    return;
                }
                if (TextUtils.isEmpty(item.getTrafficId())) {
                    return;
                }
                MarketDataBaseEntity data = new MarketDataBaseEntity();
                data.setVisitorName(item.getVisitorName());
                data.setVisitorType(item.getVisitorType());
                data.setTrafficId(item.getTrafficId());
                data.setClueId(item.getClueId());
                // visitorType 1 and 2 open the customer detail screen, 0 opens the radar detail
                // screen, and any other value does nothing.
                switch (item.getVisitorType()) {
                    case 1:
                    case 2:
                        RadarCustomerDetailActivity.start(getActivity(), data);
                        break;
                    case 0:
                        RadarDetailActivity.start(getActivity(), data);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void itemLongClickListener() {
                // A long press reported by the chart opens the same confirm dialog as the timer
                // path.
                dialog_twobutton_notitle.show();
            }
        });
    }

    private void dialoginit() {
        // The builder exposes the title and both buttons, so the texts and click handlers are set
        // on them after create().
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(getActivity());
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        save_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        save_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        save_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        save_dialog_title.setText("是否保存图片？");
        save_btn_one.setText("取消");
        save_btn_two.setText("确认");

        save_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });

        save_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
                // The dialog is dismissed first, and the save chain then starts 400 ms later
                // through message 13.
                ScaleAndSave();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * After a 500 ms delay, animates from "from" to "to" over 200 ms, writing each frame into both
     * scale and preScale so that a later pinch starts from the shown size.
     */
    public void tryScale(float from, float to) {
        ValueAnimator animator_shadow = ValueAnimator.ofFloat(from, to);
        animator_shadow.setDuration(200);
        animator_shadow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                preScale = scale;
                shaderImage.setScaleX(scale);
                shaderImage.setScaleY(scale);
            }
        });
        shaderImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                animator_shadow.start();
            }
        }, 500);
    }

    /**
     * Maps pinch distance to scale linearly: every 1000 px of span change moves the scale by 1.0,
     * clamped to 0.3 to 1.0.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float previousSpan = detector.getPreviousSpan();
            float currentSpan = detector.getCurrentSpan();

            if (currentSpan < previousSpan) {
                // For example, preScale 0.8 and a span that shrinks from 600 to 400 give 0.8 - 0.2
                // = 0.6, while a shrink of 600 px would give 0.2 and is clamped to 0.3.
                scale = preScale - (previousSpan - currentSpan) / 1000;
                if (scale < 0.3f) {
                    scale = 0.3f;
                }
            } else {
                scale = preScale + (currentSpan - previousSpan) / 1000;
                if (scale > 1.0f) {
                    scale = 1.0f;
                }
            }
            shaderImage.setScaleX(scale);
            shaderImage.setScaleY(scale);
            // Returning false makes ScaleGestureDetector keep the previous span from the last
            // handled event, which here is the gesture start, so the span difference grows across
            // the whole pinch instead of covering one frame.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Stores the reached scale as the baseline for the next pinch.
            preScale = scale;
        }
    }

    /**
     * Converts each element of a JSON array into an AtmanRelation with Gson; on any exception it
     * returns the items parsed before it, so bad input yields a shorter or empty list rather than
     * an error.
     */
    public ArrayList<AtmanRelation> parseData(String data) {
        ArrayList<AtmanRelation> mjson = new ArrayList<>();
        try {
            JSONArray jsonarray = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < jsonarray.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and the toString
                // call then throws, which ends parsing at that element.
                JSONObject itemobject = jsonarray.optJSONObject(i);
                AtmanRelation item = gson.fromJson(itemobject.toString(), AtmanRelation.class);
                mjson.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mjson;
    }

    public void getAiContactPic() {
        if (mVisitorInfoBean == null) {
            return;
        }
        GetRequest baseRequest;
        // Type "1" asks for a user's chart by userId and any other type asks for a visitor's chart
        // by trafficId, both with up to 500 entries.
        if ("1".equals(mVisitorInfoBean.getType())) {
            baseRequest = EasyHttp.get("/api/operate/getUserRelationChartData")
                    .bindLife(this).params("pageSize", "500")
                    .params("userId", mVisitorInfoBean.getUserId());
        } else {
            baseRequest = EasyHttp.get("/api/operate/getVisitorRelationChartData")
                    .bindLife(this).params("pageSize", "500")
                    .params("trafficId", mVisitorInfoBean.getTrafficId());

        }
        baseRequest.execute(new ExSimpleCallBack<AiContactPicEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(AiContactsPicFragment.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(AiContactPicEntity entity) {
                // An unsuccessful response or one without data leaves the chart unchanged and
                // shows no message.
                if (!entity.isSuccess() || entity.getData() == null) {
                    return;
                }
                sourceList = entity.getData().getList();
                AtmanRelation Emptyitem = new AtmanRelation();
                Emptyitem.setDegree(-2);
                AtmanRelation Aroundone = new AtmanRelation();
                Aroundone.setDegree(-1);
                Aroundone.setType("1");
                AtmanRelation Aroundtwo = new AtmanRelation();
                Aroundtwo.setDegree(-1);
                Aroundtwo.setType("2");
                AtmanRelation Aroundfour = new AtmanRelation();
                Aroundfour.setDegree(-1);
                Aroundfour.setType("4");
                AtmanRelation Aroundfive = new AtmanRelation();
                Aroundfive.setDegree(-1);
                Aroundfive.setType("5");
                // Each add(0, ...) pushes the earlier ones back, so the final order is degree -2,
                // then degree -1 with types 1, 2, 4 and 5, then the server entries.
                sourceList.add(0, Aroundfive);
                sourceList.add(0, Aroundfour);
                sourceList.add(0, Aroundtwo);
                sourceList.add(0, Aroundone);
                sourceList.add(0, Emptyitem);
                // Posted so that the scroll view has been laid out and getWidth and getHeight
                // return its real size.
                hvScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        shaderImage.setVisibility(View.GONE);
                        shaderImage.getmaxXYlist(sourceList);
                        shaderImage.changeViewRangle(hvScrollView.getWidth(), hvScrollView.getHeight());
                        shaderImage.setSourceList(sourceList);
                        // Zooms the freshly set chart to 0.9 after tryScale's 500 ms delay.
                        tryScale(scale, 0.9f);
                    }
                });
            }
        });
    }

    /**
     * Starts the save chain: 400 ms until message 13, then 700 ms until message 14 captures the
     * view, 1.1 s in all.
     */
    private void ScaleAndSave() {
        mhandler.sendEmptyMessageDelayed(13, 400);
    }

    /**
     * Draws the view into a new bitmap of the given size; anything beyond that size is clipped.
     * RGB_565 uses 2 bytes per pixel, so 3000 by 3000 px takes 18,000,000 bytes.
     */
    public static Bitmap getBitmapByView(FrameLayout scrollView, int mewidth, int meheight) {
        Bitmap bitmap = Bitmap.createBitmap(mewidth, meheight, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);

        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * imageWidth is read as left x, top y, right x and bottom y. Each edge is pushed outward by 25
     * dp and then by 50 px, and the crop is widened when needed so that it always covers the
     * square cornerRadius/2 ± 65 dp around the centre, plus 50 px.
     */
    public static Bitmap cropBitmap(Context context, Bitmap bitmap, List<Integer> imageWidth, int cornerRadius) {
        //这里是四个角的设定
        int leftX = imageWidth.get(0) - Putil.dip2px(context, 25);
        int leftY = imageWidth.get(1) - Putil.dip2px(context, 25);
        int rightX = imageWidth.get(2) + Putil.dip2px(context, 25);
        int rightY = imageWidth.get(3) + Putil.dip2px(context, 25);

        int newLeftX = leftX - 50;
        int newLeftY = leftY - 50;
        int newRightX = rightX + 50;
        int newRightY = rightY + 50;


        // cornerRadius / 2 is integer division, so cornerRadius 1001 puts the centre at 500 and
        // the guaranteed square at 435 to 565 dp.
        if (imageWidth.get(0) > Putil.dip2px(context, (cornerRadius / 2 - 65)) - 50) {
            newLeftX = Putil.dip2px(context, (cornerRadius / 2 - 65)) - 50;
        }

        if (imageWidth.get(1) > Putil.dip2px(context, (cornerRadius / 2 - 65)) - 50) {
            newLeftY = Putil.dip2px(context, (cornerRadius / 2 - 65)) - 50;
        }

        if (imageWidth.get(2) < Putil.dip2px(context, (cornerRadius / 2 + 65)) + 50) {
            newRightX = Putil.dip2px(context, (cornerRadius / 2 + 65)) + 50;
        }

        if (imageWidth.get(3) < Putil.dip2px(context, (cornerRadius / 2 + 65)) + 50) {
            newRightY = Putil.dip2px(context, (cornerRadius / 2 + 65)) + 50;
        }
        // Width and height are taken before the left and top edges are clamped to 0, and are then
        // trimmed so that the crop ends at dip2px(cornerRadius).
        int leftw = newRightX - newLeftX;
        int lefth = newRightY - newLeftY;

        if (newLeftX < 0) {
            newLeftX = 0;
        }
        if (newLeftY < 0) {
            newLeftY = 0;
        }
        if (newLeftX + leftw > Putil.dip2px(context, cornerRadius)) {
            leftw = Putil.dip2px(context, cornerRadius) - newLeftX;
        }
        if (newLeftY + lefth > Putil.dip2px(context, cornerRadius)) {
            lefth = Putil.dip2px(context, cornerRadius) - newLeftY;
        }
        // Bitmap.createBitmap throws IllegalArgumentException if this rectangle reaches outside
        // the source bitmap.
        Bitmap output = Bitmap.createBitmap(bitmap, newLeftX, newLeftY, leftw, lefth);
        output.setHasAlpha(true);
        return output;
    }

    /**
     * Asks for both storage permissions. A partial grant sends message 15, shows a toast through
     * the given context and opens the app's settings screen, while a full grant writes the bitmap
     * and adds it to the gallery.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        if (getActivity() == null) {
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            if (getActivity() != null) {
                                mhandler.sendEmptyMessage(15);
                                Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                AppTools.getAppDetailSettingIntent(getActivity());
                            }
                            return;
                        }
                        if (getActivity() != null) {
                            saveImgBitmap(true, MyApplication.getAppContext().getContentResolver(), bmp);
                        }

                    }
                });

    }

    /**
     * Writes the bitmap as a PNG file named "zdb" plus the current milliseconds plus ".png" in a
     * "zdb" folder at the root of external storage. With isAlbum it then inserts that file into
     * MediaStore and deletes it. The return value is the file path, or null after any failure.
     */
    public String saveImgBitmap(boolean isAlbum, ContentResolver resolver, Bitmap bitmap) {
        try {
            // 首先保存图片
            File tempfile = new File(Environment.getExternalStorageDirectory(), "zdb");
            if (!tempfile.exists()) {
                // The result of mkdir is not checked; if the folder is missing, the
                // FileOutputStream below throws and the method ends with message 16.
                tempfile.mkdir();
            }
            String filename = "zdb" + System.currentTimeMillis() + ".png";
            File imageFile = new File(tempfile, filename);
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(imageFile);
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Log.e("111", e.getMessage());
                e.printStackTrace();
                mhandler.sendEmptyMessage(16);
                return null;
            }
            String absolutePath = imageFile.getAbsolutePath();
            if (isAlbum) {
                try {
                    MediaStore.Images.Media.insertImage(resolver, absolutePath, filename, null);
                    FileUtils.delete(imageFile);
                } catch (FileNotFoundException e) {
                    Log.e("333", e.getMessage());
                    e.printStackTrace();
                    mhandler.sendEmptyMessage(16);
                    return null;
                }
            }
            // Errors while writing the file or adding it to the gallery send message 16 and
            // return above, so this success message is only sent after both succeed.
            mhandler.sendEmptyMessage(17);
            return imageFile.getPath();
        } catch (Exception e) {
            Log.i("Alex", "保存图片失败: " + e.getMessage());
            mhandler.sendEmptyMessage(16);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Progress HUD created lazily by showTip or dismissTip; the save chain shows it at message 13
     * and message 15, 16 or 17 closes it.
     */
    public SVProgressHUD mSvp;

    public void showTip() {

        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        // The isShowing check keeps a second save request from opening a second HUD.
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("正在保存...");
        }
    }


    public void dismissTip() {
        // Creating the HUD here lets dismissTip be called safely before showTip; in that case it
        // just finds nothing showing.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }


}
