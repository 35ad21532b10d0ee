/*
 * Loads a visitor's share-route relationship chart from a paged POST endpoint and shows it in a
 * zoomable, two-way scrolling chart view, with a horizontal avatar row acting as breadcrumbs.
 * After the view is created, initAiView wires all listeners and requests the root level with
 * parentId -1. getAiNewContactPic stores each response and configures the chart on the UI thread,
 * then reveals it through a delayed handler message (16 in "return all" mode, 17 in paged mode).
 * The fields scale and preScale are shared by the pinch listener, tryScale and handler message 12.
 * mcurrentPage, clickParentId and leveladd are shared by the node click, breadcrumb click and page
 * arrows. A long press or long click opens a save dialog, whose confirm button runs handler
 * messages 13, 14 and 15 to scale, capture, request permission and save the chart.
 */
package com.business.opportunities.fragment.share.ai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.adapter.NationalPlanAvatarAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.relationship.HVScrollView;
import com.business.opportunities.customview.relationship.ImageMoreLayout;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.NationalPlanAIEntity;
import com.business.opportunities.entity.NationalPlanAvatarBean;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ShareRoadRelation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lcw.library.stickerview.Putil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AiContactsPicNewFragment extends Fragment {

    /**
     * One-based page number sent as currentPage. Drill-down and breadcrumb clicks reset it to 1,
     * and the arrows change it by exactly one.
     */
    private int mcurrentPage = 1;
    /**
     * Visitor whose userId goes into every chart request. It is read from the fragment arguments,
     * so the fragment must be built through newInstance.
     */
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;
    private LiveHelper mLiveHelper;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView save_dialog_title;
    private TextView save_btn_one;
    private TextView save_btn_two;

    /**
     * Progress HUD, created lazily by showTip or dismissTip and reused for both the loading and
     * the saving messages.
     */
    public SVProgressHUD mSvp;

    RecyclerView recyc_avatar;
    LinearLayoutManager linearLayoutManager;
    NationalPlanAvatarAdapter nationalPlanAvatarAdapter;
    /**
     * Breadcrumb entries shown by the avatar row. Index 0 is the root entry with id -1, and each
     * drill-down appends one entry.
     */
    List<NationalPlanAvatarBean> nationalPlanAvatarBeanlist = new ArrayList<>();

    ImageMoreLayout shaderImage;
    HVScrollView hvScrollView;
    ImageView tv_page_left;
    ImageView tv_page_right;

    /**
     * Current scale applied to the chart. The pinch listener keeps it within 0.15 to 1.0, and
     * message 12 snaps it back into that range.
     */
    private float scale = 1.0F;
    /**
     * Scale at which the current pinch started. Pinch deltas are added to this base, and it is
     * only updated when a pinch ends or a tryScale frame runs.
     */
    private float preScale = 1.0F;

    private int bigwidth = 3000;
    /**
     * Parent id that the page arrows reload with. It is -1 (root) until a chart node or a
     * breadcrumb is clicked.
     */
    private int clickParentId = -1;

    /**
     * Latest response, also empty ones. The long-press check, the node click listener and the
     * render runnables all read it.
     */
    NationalPlanAIEntity mNationalPlanAIEntity;

    /**
     * Puts the visitor into the arguments under "visitorInfoBean", the key that onCreateView and
     * initAiView read back. The bean is stored with putSerializable, so it must be Serializable.
     */
    public static AiContactsPicNewFragment newInstance(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorInfoBean", visitorInfoBean);
        AiContactsPicNewFragment fragment = new AiContactsPicNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_ai_contacts_pic_new, container, false);
        recyc_avatar = (RecyclerView) inflate.findViewById(R.id.recyc_avatar);
        shaderImage = (ImageMoreLayout) inflate.findViewById(R.id.shaderImage);
        hvScrollView = (HVScrollView) inflate.findViewById(R.id.hvScrollView);
        tv_page_left = (ImageView) inflate.findViewById(R.id.tv_page_left);
        tv_page_right = (ImageView) inflate.findViewById(R.id.tv_page_right);
        // getArguments() is dereferenced without a check, so creating the fragment without
        // newInstance fails here with a NullPointerException.
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");

        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView because initAiView uses the views bound there.
        initAiView();
    }

    private void initAiView() {
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal layout, so the breadcrumb avatars read left to right from the root to the
        // current level.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        nationalPlanAvatarAdapter = new NationalPlanAvatarAdapter(getActivity());
        recyc_avatar.setLayoutManager(linearLayoutManager);
        recyc_avatar.setAdapter(nationalPlanAvatarAdapter);

        mLiveHelper = new LiveHelper(getActivity());
        // The dialog is built before any listener that can call show() on it is registered.
        dialoginit();
        shaderImage.setNationalPlan(true);
        // Initial load. parentId -1 asks for the root level, and mcurrentPage is still 1 at this
        // point.
        getAiNewContactPic(-1);
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureListener());

        // Handles gestures on the scroll view: a 500 ms hold timer for long press, forwarding to
        // the pinch detector once a second finger is down, and snapping the scale back into range
        // on release.
        hvScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("这里该怎么解决", "=====2");
                // The detector only sees events after ACTION_POINTER_DOWN has set moreFinger.
                // Single-finger drags never reach it.
                if (moreFinger) {
                    mScaleGestureDetector.onTouchEvent(event);
                }
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        // A fresh Timer on each first touch sets the long-press flag after 500 ms
                        // on the timer's own thread. The flag is only acted on by a later
                        // ACTION_MOVE, so the dialog opens on the first move after the hold, not
                        // at the moment the 500 ms elapse.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isLongClickModule = true;
                            }
                        }, 500);
                        Log.e("我看看那这里的操作哈", "第一个手指按下");
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        Log.e("我看看那这里的操作哈", "第二个手指按下=====");
                        moreFinger = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance from the down point. For example, a move of 12 px
                        // in x and 16 px in y gives exactly 20 and keeps the timer, while 15 and
                        // 16 gives about 21.9 and cancels it.
                        double length = Math.sqrt((event.getX() - startX) * (event.getX() - startX) + (event.getY() - startY) * (event.getY() - startY));
                        if (length > 20) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                        // The flag is only true if the timer fired before a move of more than 20
                        // px cancelled it. The dialog needs more than one node, and clearing the
                        // flag means it opens at most once per hold.
                        if (isLongClickModule) {
                            if (mNationalPlanAIEntity != null && mNationalPlanAIEntity.getData() != null && mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 1) {
                                dialog_twobutton_notitle.show();
                            }
                            isLongClickModule = false;
                            timer = null;
                        }
                        break;
                    // Release cancels any pending long press, ends pinch mode and sends message 12
                    // to clamp the scale.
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
                    // Other actions, such as ACTION_POINTER_UP and ACTION_CANCEL, cancel the long
                    // press but leave moreFinger set until ACTION_UP.
                    default:
                        isLongClickModule = false;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                }
                Log.e("这个判断一点没用？", moreFinger + "==============");
                // Returning true while two fingers are down consumes the event, so the scroll view
                // does not scroll during a pinch. Returning false lets HVScrollView handle
                // single-finger scrolling.
                return moreFinger;
            }
        });
        // Node clicks either drill into a node's children or open that visitor's detail page.
        shaderImage.setMyonitemclicklistener(new ImageMoreLayout.myOnItemClickListener() {
            @Override
            public void itemClickListener(ShareRoadRelation shareRoadRelation) {
                // Drill-down only happens in paged mode (isIsReturnAll false), for a node that has
                // a non-zero route id, has children and is not the center point. It appends a
                // breadcrumb and reloads page 1 under that node.
                if (mNationalPlanAIEntity != null && mNationalPlanAIEntity.isSuccess() && mNationalPlanAIEntity.getData() != null && !mNationalPlanAIEntity.getData().isIsReturnAll() && shareRoadRelation != null && shareRoadRelation.getRouteId() != 0 && shareRoadRelation.getChildrenCount() != 0 && !shareRoadRelation.isCenterPoint()) {
                    NationalPlanAvatarBean plbean = new NationalPlanAvatarBean();
                    plbean.setNationalId(shareRoadRelation.getRouteId());
                    plbean.setNationalName(shareRoadRelation.getVisitorName());
                    plbean.setAvatarstr(shareRoadRelation.getVisitorAvatar());
                    nationalPlanAvatarBeanlist.add(plbean);
                    nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                    // Points at the entry just appended. For example, the root plus one drill-down
                    // gives size 2, so leveladd is 1.
                    leveladd = nationalPlanAvatarBeanlist.size() - 1;
                    clickParentId = shareRoadRelation.getRouteId();
                    mcurrentPage = 1;
                    getAiNewContactPic(shareRoadRelation.getRouteId());
                } else if (shareRoadRelation != null) {
                    MarketDataBaseEntity mMarketDataBaseEntity = new MarketDataBaseEntity();
                    mMarketDataBaseEntity.setVisitorName(shareRoadRelation.getVisitorName());
                    mMarketDataBaseEntity.setVisitorType(shareRoadRelation.getVisitorType());
                    mMarketDataBaseEntity.setTrafficId(shareRoadRelation.getTrafficId());
                    mMarketDataBaseEntity.setClueId(shareRoadRelation.getClueId());
                    switch (shareRoadRelation.getVisitorType()) {
                        case 0:
                            if (!"".equals(shareRoadRelation.getTrafficId())) {
                                RadarDetailActivity.start(getActivity(), mMarketDataBaseEntity);
                            }
                            break;
                        case 1:
                        case 2:
                            RadarCustomerDetailActivity.start(getActivity(), mMarketDataBaseEntity);
                            break;
                    }
                }
            }

            @Override
            public void itemLongClickListener() {
                if (mNationalPlanAIEntity != null && mNationalPlanAIEntity.getData() != null && mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 1) {
                    dialog_twobutton_notitle.show();
                }
            }
        });
        nationalPlanAvatarAdapter.setOnItemClickListener(new NationalPlanAvatarAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int leve, int parentId) {
                leveladd = leve;
                nationalPlanAvatarBeanlist = nationalPlanAvatarBeanlist.subList(0, leveladd + 1);
                nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                Log.i("AiPic", "leveladd: " + leveladd);
                clickParentId = parentId;
                mcurrentPage = 1;
                getAiNewContactPic(parentId);


            }
        });
        // Both arrows reuse clickParentId. The paged render disables the left arrow on page 1 and
        // the right arrow when there is no next page, which keeps mcurrentPage within range.
        tv_page_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcurrentPage--;
                getAiNewContactPic(clickParentId);
            }
        });
        tv_page_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcurrentPage++;
                getAiNewContactPic(clickParentId);
            }
        });
    }

    /**
     * Breadcrumb index of the level being shown, passed to the chart through setLeveladd. It is 0
     * for the root.
     */
    private int leveladd = 0;

    /**
     * Shows the loading HUD and posts currentPage, a fixed pageSize of 500, parentId and userId as
     * JSON. On success it renders in one of two modes chosen by isIsReturnAll. The HUD is
     * dismissed by handler message 16 or 17, or directly on error, on an empty list or on an
     * unsuccessful response.
     */
    public void getAiNewContactPic(int parentId) {
        showTip("加载中..");

        PostRequest postRequest = EasyHttp.post("/api/operate/getNewUserShareRouteChartData")
                .json("currentPage", mcurrentPage + "")
                .json("pageSize", "500")
                .json("parentId", parentId + "")
                .json("userId", mVisitorInfoBean.getUserId());
        postRequest.execute(new ExSimpleCallBack<NationalPlanAIEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // An error leaves the previous chart and mNationalPlanAIEntity untouched and only
                // shows the exception message.
                ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(NationalPlanAIEntity bean) {
                // Stored before the empty check, so the listeners see an empty result too, and the
                // long-press check then finds no list with more than one node.
                mNationalPlanAIEntity = bean;
                if (bean.getData() != null && bean.getData().getList() != null) {
                    Log.i("AiPic", "实体类mNationalPlanAIEntity.getData().getList().size(): " + mNationalPlanAIEntity.getData().getList().size());
                }
                // A missing or empty list hides the arrows and breadcrumbs and returns. The chart
                // view's visibility is not changed here.
                if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() <= 0) {
                    dismissTip();
                    tv_page_left.setVisibility(View.GONE);
                    tv_page_right.setVisibility(View.GONE);
                    recyc_avatar.setVisibility(View.GONE);
                    return;
                }
                // The work hops to a pooled thread and comes back through hvScrollView.post. The
                // runOnUiThread calls inside therefore run straight away, because they are already
                // on the UI thread.
                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        hvScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                // "Return all" mode draws the whole tree from one response. It
                                // shows up to levelNum levels, has no paging or breadcrumbs, and
                                // is revealed by message 16.
                                if (bean.getData().isIsReturnAll()) {
                                    if (mNationalPlanAIEntity.isSuccess() && mNationalPlanAIEntity.getData() != null) {
                                        leveladd = 0;
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                shaderImage.setLeveladd(leveladd);
                                                shaderImage.setShowAll(true);
                                                // Default depth is 6, and a non-zero levelNum
                                                // replaces it. For example, levelNum 4 shows four
                                                // levels, while 0 keeps 6.
                                                shaderImage.setShowCount(6);
                                                if (mNationalPlanAIEntity.getData().getLevelNum() != 0) {
                                                    shaderImage.setShowCount(mNationalPlanAIEntity.getData().getLevelNum());
                                                }
                                                // The chart stays hidden while it is reconfigured
                                                // and becomes visible only when the delayed message
                                                // 16 or 17 runs.
                                                shaderImage.setVisibility(View.GONE);
                                                shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                // The chart is given the scroll view's current width
                                                // and height. Both modes call these setup methods in
                                                // the same order: getmaxXYlist, then
                                                // changeViewRangle, then setSourceList.
                                                shaderImage.changeViewRangle(hvScrollView.getWidth(), hvScrollView.getHeight());
                                                if (mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 0) {
                                                    // The first list element supplies the corner avatar
                                                    // and person info.
                                                    shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                    shaderImage.setcornerpersoninfo(mNationalPlanAIEntity.getData().getList().get(0));
                                                    shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                    // Every load animates from the current scale to 0.8,
                                                    // whatever zoom the user had before.
                                                    tryScale(scale, 0.8f);
                                                    // Only a root load rebuilds the breadcrumbs, as a
                                                    // single entry with id -1 named after the first
                                                    // node. Drill-down loads keep the list built by the
                                                    // click handlers.
                                                    if (-1 == parentId) {
                                                        NationalPlanAvatarBean plbean = new NationalPlanAvatarBean();
                                                        plbean.setNationalId(-1);
                                                        plbean.setNationalName(mNationalPlanAIEntity.getData().getList().get(0).getVisitorName());
                                                        plbean.setAvatarstr(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                        nationalPlanAvatarBeanlist.clear();
                                                        nationalPlanAvatarBeanlist.add(plbean);
                                                        nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                                                    }
                                                }
                                                // The 500 ms delay lets the 200 ms scale animation
                                                // finish before the chart is shown and scrolled to
                                                // center.
                                                mhandler.sendEmptyMessageDelayed(16, 500);
                                            }
                                        });

                                    } else {
                                        dismissTip();
                                    }
                                } else {
                                    // Paged mode shows two levels at a time, with breadcrumbs and
                                    // arrows. leveladd is reset only for root loads, and
                                    // drill-down loads keep the value set by the click handler.
                                    if (mNationalPlanAIEntity.isSuccess() && mNationalPlanAIEntity.getData() != null) {
                                        if (-1 == parentId) {
                                            leveladd = 0;
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                shaderImage.setLeveladd(leveladd);
                                                shaderImage.setShowAll(false);
                                                shaderImage.setShowCount(2);
                                                shaderImage.setVisibility(View.GONE);
                                                shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                shaderImage.changeViewRangle(hvScrollView.getWidth(), hvScrollView.getHeight());
                                                if (mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 0) {
                                                    shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                    shaderImage.setcornerpersoninfo(mNationalPlanAIEntity.getData().getList().get(0));
                                                    shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                    // This call is made only in paged mode. The "return
                                                    // all" branch skips it.
                                                    shaderImage.getMaxcircleAddR(getActivity());
                                                    tryScale(scale, 0.8f);
                                                    if (-1 == parentId) {
                                                        NationalPlanAvatarBean plbean = new NationalPlanAvatarBean();
                                                        plbean.setNationalId(-1);
                                                        plbean.setNationalName(mNationalPlanAIEntity.getData().getList().get(0).getVisitorName());
                                                        plbean.setAvatarstr(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                        nationalPlanAvatarBeanlist.clear();
                                                        nationalPlanAvatarBeanlist.add(plbean);
                                                        nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                                                    }
                                                }
                                                // Right arrow state follows hasNextPage, and left
                                                // arrow state follows the page number. For example,
                                                // page 1 with more data gives left off and right on.
                                                if (!mNationalPlanAIEntity.getData().isHasNextPage()) {
                                                    tv_page_right.setImageResource(R.drawable.ic_trun_page_right_off);
                                                    tv_page_right.setEnabled(false);
                                                } else {
                                                    tv_page_right.setImageResource(R.drawable.ic_trun_page_right_on);
                                                    tv_page_right.setEnabled(true);
                                                }
                                                if (1 == mcurrentPage) {
                                                    tv_page_left.setImageResource(R.drawable.ic_trun_page_left_off);
                                                    tv_page_left.setEnabled(false);
                                                } else {
                                                    tv_page_left.setImageResource(R.drawable.ic_trun_page_left_on);
                                                    tv_page_left.setEnabled(true);
                                                }
                                                // Message 17 reveals the chart together with the
                                                // arrows and breadcrumbs, then centers the view.
                                                mhandler.sendEmptyMessageDelayed(17, 500);
                                            }
                                        });
                                    } else {
                                        // An unsuccessful response only hides the HUD, and the
                                        // chart that was already shown stays as it is.
                                        dismissTip();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Builds the save dialog once. Cancel only closes it, while confirm closes it and starts the
     * delayed save sequence.
     */
    private void dialoginit() {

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
                ScaleAndSave();
            }
        });
    }

    /**
     * Starts the save chain. After 400 ms, message 13 shows the saving HUD and animates to scale
     * 1. Another 400 ms later, message 14 captures the chart, which leaves time for the 200 ms
     * animation to finish.
     */
    private void ScaleAndSave() {
        mhandler.sendEmptyMessageDelayed(13, 400);
    }

    /**
     * Draws the view into a new RGB_565 bitmap of the given size, which has no alpha channel.
     * Content beyond width and height is clipped, and Bitmap.createBitmap throws
     * IllegalArgumentException if either size is not positive.
     */
    static public Bitmap getBitmapByView(FrameLayout zdbView, int width, int highLength) {
        Bitmap bitmap = Bitmap.createBitmap(width, highLength
                , Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        zdbView.draw(canvas);
        return bitmap;
    }

    /**
     * Crops around an extent list read as left, top, right and bottom (indices 0 to 3). Each side
     * is padded outward by margin + 50 px, where margin is 25 dp through Putil.dip2px. The result
     * always covers a central box of ±65 dp plus 50 px around the point mbigwidth/2 dp.
     */
    public static Bitmap cropBitmap(Context mContext, Bitmap originBitmap, List<Integer> mMaxXYlist, int mbigwidth) {
        int margin = Putil.dip2px(mContext, 25);
        // For example, if dip2px turns 25 into 50, the padding is 100, so an extent left of 400
        // becomes a crop left of 300.
        int left = mMaxXYlist.get(0) - (margin + 50);
        int top = mMaxXYlist.get(1) - (margin + 50);
        int right = mMaxXYlist.get(2) + (margin + 50);
        int bottom = mMaxXYlist.get(3) + (margin + 50);
        // mbigwidth / 2 is integer division, so 3000 gives a center of 1500 dp and a threshold of
        // dip2px(1435) - 50. An extent starting right of that threshold still begins the crop
        // there.
        if (mMaxXYlist.get(0) > Putil.dip2px(mContext, (mbigwidth / 2) - 65) - 50) {
            left = Putil.dip2px(mContext, (mbigwidth / 2) - 65) - 50;
        }
        if (mMaxXYlist.get(1) > Putil.dip2px(mContext, (mbigwidth / 2) - 65) - 50) {
            top = Putil.dip2px(mContext, (mbigwidth / 2) - 65) - 50;
        }
        if (mMaxXYlist.get(2) < Putil.dip2px(mContext, (mbigwidth / 2) + 65) + 50) {
            right = Putil.dip2px(mContext, (mbigwidth / 2) + 65) + 50;
        }
        if (mMaxXYlist.get(3) < Putil.dip2px(mContext, (mbigwidth / 2) + 65) + 50) {
            bottom = Putil.dip2px(mContext, (mbigwidth / 2) + 65) + 50;
        }
        // Width and height are taken before left and top are clamped to 0. For example, left -30
        // and right 500 give width 530, so after clamping the crop spans 0 to 530.
        int newwidth = right - left;
        int newheight = bottom - top;
        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }
        // Width and height are trimmed so the crop ends at the canvas edge dip2px(mbigwidth).
        int cropWidth = (left + newwidth) > Putil.dip2px(mContext, mbigwidth) ? Putil.dip2px(mContext, mbigwidth) - left : newwidth;
        int cropHeight = (top + newheight) > Putil.dip2px(mContext, mbigwidth) ? Putil.dip2px(mContext, mbigwidth) - top : newheight;
        // Bitmap.createBitmap throws IllegalArgumentException if this rectangle does not lie
        // inside originBitmap, so the source must cover the clamped area.
        Bitmap resizedBitmap = Bitmap.createBitmap(originBitmap, left, top, cropWidth, cropHeight);
        resizedBitmap.setHasAlpha(true);
        return resizedBitmap;
    }

    /**
     * Asks for both storage permissions through XXPermissions. When both are granted, it saves the
     * bitmap under the "/zdb" path with a time-based name and then sends message 15. A partial
     * grant shows a toast and opens the app's settings, and a denial only hides the HUD.
     */
    public void saveImageToGallery(Context context, final Bitmap bmp) {
        if (getActivity() == null) {
            return;
        }
        XXPermissions.with(AiContactsPicNewFragment.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {

                    if (getActivity() != null) {
                        SavePictureUtil.getInstance().savePic(getActivity(), bmp, SavePictureUtil.getInstance().getFilePath("/zdb"), SavePictureUtil.getInstance().getFileNameByTime());
                        mhandler.sendEmptyMessage(15);
                    }

                } else {
                    if (getActivity() != null) {
                        Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        AppTools.getAppDetailSettingIntent(getActivity());
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                dismissTip();
            }
        });

    }

    /**
     * Message codes: 12 clamps the scale after a release, 13 starts saving, 14 captures, 15
     * reports success, 16 reveals "return all" mode, and 17 reveals paged mode.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 12:
                    // The pinch listener already clamps to this range, so this mainly catches a
                    // value left out of range, and it animates rather than jumps.
                    if (scale < 0.15) {
                        tryScale(scale, 0.15F);
                    } else if (scale > 1) {
                        tryScale(scale, 1.0F);
                    }
                    break;
                case 13:
                    showTip("保存中..");
                    // The chart is returned to full scale before capture, so the bitmap is taken
                    // at scale 1.0 and not at the user's zoom.
                    tryScale(scale, 1.0F);
                    // The 400 ms delay outlasts the 200 ms animation started on the line above.
                    mhandler.sendEmptyMessageDelayed(14, 400);
                    break;
                case 14:
                    // The capture only runs when the scroll view holds exactly one child, the
                    // chart. The bitmap is drawn on the UI thread, and message 15 reports success
                    // once the picture is saved, after the permission is granted.
                    if (hvScrollView != null && 1 == hvScrollView.getChildCount()) {
                        hvScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                // The bitmap size comes from the chart's own maximum width and
                                // height, not from the visible scroll area.
                                Bitmap bitmap = getBitmapByView(hvScrollView, shaderImage.aiMaxWidthLength(), shaderImage.aiMaxHighLength());
                                saveImageToGallery(getActivity(), bitmap);
                            }
                        });
                    }

                    break;
                case 15:
                    // The check skips the toast and the HUD dismissal when the fragment is no
                    // longer attached.
                    if (getActivity() != null) {
                        ToastMySystem.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                    break;
                case 16:
                    // "Return all" mode has no paging or breadcrumbs, so both arrows and the
                    // avatar row stay hidden.
                    shaderImage.setVisibility(View.VISIBLE);
                    tv_page_left.setVisibility(View.GONE);
                    tv_page_right.setVisibility(View.GONE);
                    recyc_avatar.setVisibility(View.GONE);
                    hvScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Centers the chart's changed point on screen and then shifts down by
                            // 300 px. For example, changedX 4000 on a 1080 px wide screen scrolls
                            // x to 3460.
                            hvScrollView.scrollTo(shaderImage.getChangedX() - PUtil.getScreenW(getActivity()) / 2, shaderImage.getChangedY() - PUtil.getScreenH(getActivity()) / 2 + 300);
                        }
                    });
                    dismissTip();
                    break;

                case 17:

                    // Paged mode shows the chart together with its arrows and breadcrumbs.
                    shaderImage.setVisibility(View.VISIBLE);
                    tv_page_left.setVisibility(View.VISIBLE);
                    tv_page_right.setVisibility(View.VISIBLE);
                    recyc_avatar.setVisibility(View.VISIBLE);

                    hvScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            hvScrollView.scrollTo(shaderImage.getChangedX() - PUtil.getScreenW(getActivity()) / 2, shaderImage.getChangedY() - PUtil.getScreenH(getActivity()) / 2 + 300);
                        }
                    });
                    dismissTip();
                    break;

            }
        }
    };

    /**
     * Animates over 200 ms from nowScale to aimScale. Each frame writes both scale and preScale,
     * so a pinch that follows continues from the animated value, and the animation still runs even
     * when the two values are equal.
     */
    public void tryScale(float nowScale, float aimScale) {
        ValueAnimator animator = ValueAnimator.ofFloat(nowScale, aimScale);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                preScale = scale;
                shaderImage.setScaleX(scale);
                shaderImage.setScaleY(scale);
            }
        });
        animator.start();
    }

    private ScaleGestureDetector mScaleGestureDetector = null;

    /**
     * Turns a change in finger span into a change in scale, at 1000 px of span per 1.0 of scale,
     * always measured from preScale, the scale at the start of the pinch.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 上一次事件时两指间的距离
            float pre = detector.getPreviousSpan();
            // 当前两指间的距离
            float now = detector.getCurrentSpan();
            if (now < pre) {
                // Because onScale returns false, the detector does not advance its previous span,
                // so pre - now is the total change since the pinch began. For example, preScale
                // 0.8 with the span shrinking by 700 px gives 0.1, which is raised to 0.15.
                scale = preScale - (pre - now) / 1000f;
                if (scale < 0.15) {
                    scale = 0.15F;
                }
            } else {
                // For example, preScale 0.8 with the span growing from 300 to 500 px gives 1.0,
                // and growing to 600 px gives 1.1, which is capped at 1.0.
                scale = preScale + (now - pre) / 1000f;
                if (scale > 1) {
                    scale = 1.0F;
                }
            }
            // 缩放关系图视图
            shaderImage.setScaleX(scale);
            shaderImage.setScaleY(scale);
            // Returning false makes the detector keep accumulating movement, which is what lets
            // every span above be measured from the start of the pinch.
            return false;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Saves the final scale as the base for the next pinch.
            preScale = scale;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }


    /**
     * Down position that the long-press distance check measures from.
     */
    float startX = 0;
    float startY = 0;
    /**
     * Replaced on every ACTION_DOWN and set back to null when the hold is cancelled or acted on.
     */
    Timer timer = null;
    /**
     * Static, so every instance of this fragment shares it. The timer thread sets it and the touch
     * listener reads it.
     */
    private static boolean isLongClickModule = false;

    /**
     * True from the second finger going down until ACTION_UP. It decides both whether events are
     * forwarded to the detector and the touch listener's return value.
     */
    private boolean moreFinger = false;

    /**
     * Shows the HUD if it is hidden, or only swaps its text if it is already showing. Back-to-back
     * calls therefore reuse one HUD.
     */
    public void showTip(String message) {
        if (null == mSvp) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus(message);
        } else {
            mSvp.setText(message);
        }
    }

    /**
     * Creates the HUD if it is missing so the isShowing check never dereferences null, and only
     * dismisses a HUD that is showing.
     */
    public void dismissTip() {
        if (null == mSvp) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so the delayed messages 12 to 17 do not touch views after
        // the fragment is destroyed.
        mhandler.removeCallbacksAndMessages(null);
    }
}
