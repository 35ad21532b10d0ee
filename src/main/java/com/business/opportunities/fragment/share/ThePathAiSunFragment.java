/*
 * Shows a tree of visitors reached through one share, loaded from one of two server endpoints and
 * drawn by ImageMoreLayout inside a two-way scroll view. Every load goes through
 * getAiNewContactPic, whose success callback either lays out the whole tree at once or, in paged
 * mode, the levels under the current parent. It then posts handler message 16 or 17 to reveal the
 * chart, set the visibility of the page buttons and breadcrumb bar, and center the scroll
 * position. In paged mode a node click drills down and pushes that node onto the breadcrumb list,
 * and a breadcrumb click goes back to that level. Pinch gestures zoom the chart within 0.15 to 1,
 * and a long press offers to save it; saving chains handler messages 13, 14 and 15 to zoom to full
 * size, draw the chart into a bitmap and store it after a storage permission request. Scale, page,
 * parent id and breadcrumb state live in fields shared by all these callbacks.
 */
package com.business.opportunities.fragment.share;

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
import com.hjq.permissions.XXPermissions;
import com.lcw.library.stickerview.Putil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ThePathAiSunFragment extends Fragment {
    /**
     * Horizontal breadcrumb bar of the parents drilled into; it is hidden in show-all mode and
     * when the response has no data.
     */
    RecyclerView recyc_avatar;
    LinearLayoutManager linearLayoutManager;
    /**
     * Chart view; its visibility, level count, scale and source list are all reset on every
     * successful load.
     */
    ImageMoreLayout shaderImage;
    HVScrollView hvScrollView;
    /**
     * Created lazily by showTip or dismissTip, so it may be null before the first load.
     */
    public SVProgressHUD mSvp;
    ImageView tv_page_left;
    ImageView tv_page_right;

    private LiveHelper mLiveHelper;

    /**
     * Chooses the endpoint and the share-id key in getAiNewContactPic: newShareId for the new API,
     * shareId otherwise.
     */
    private boolean mUseNewApi;
    private String mLogShareId;

    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;

    /**
     * 当前页码
     */
    private int mcurrentPage = 1;

    /**
     * Last response received; touch, click and page callbacks read it, so it is null until the
     * first load succeeds.
     */
    NationalPlanAIEntity mNationalPlanAIEntity;

    /**
     * Breadcrumb entries from the root (index 0, id -1) to the current parent; an entry's index is
     * the level passed to the chart as leveladd.
     */
    List<NationalPlanAvatarBean> nationalPlanAvatarBeanlist = new ArrayList<>();


    /**
     * Packs the arguments that initview reads back, so the fragment must be created here; initview
     * calls getArguments() without a null check.
     */
    public static ThePathAiSunFragment newInstance(boolean isAi, String logShareId, boolean useNewApi, RadarVisitorInfoEntity.DataBean.VisitorInfoBean customer) {
        ThePathAiSunFragment fragment = new ThePathAiSunFragment();
        Bundle args = new Bundle();
        args.putString("logShareId", logShareId);
        args.putBoolean("isAi", isAi);
        args.putBoolean("useNewApi", useNewApi);
        args.putSerializable("visitorInfoBean", customer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initview, which attaches listeners to them and starts the
        // first load.
        View view = inflater.inflate(R.layout.fragment_thepathaisun, container, false);
        recyc_avatar = view.findViewById(R.id.recyc_avatar);
        shaderImage = view.findViewById(R.id.shaderImage);
        hvScrollView = view.findViewById(R.id.hvScrollView);
        tv_page_left = view.findViewById(R.id.tv_page_left);
        tv_page_right = view.findViewById(R.id.tv_page_right);
        initview();
        dialoginit();
        return view;
    }

    NationalPlanAvatarAdapter nationalPlanAvatarAdapter;

    private void initview() {
        mLiveHelper = new LiveHelper(getActivity());

        // Arguments are read before the first request because getAiNewContactPic uses mUseNewApi
        // and mLogShareId.
        mUseNewApi = getArguments().getBoolean("useNewApi");
        mLogShareId = getArguments().getString("logShareId");
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        nationalPlanAvatarAdapter = new NationalPlanAvatarAdapter(getActivity());
        recyc_avatar.setLayoutManager(linearLayoutManager);
        recyc_avatar.setAdapter(nationalPlanAvatarAdapter);


        dialoginit();
        shaderImage.setNationalPlan(true);

        // Initial load of the root; -1 as parent id also makes the success callback rebuild the
        // breadcrumb bar with a single root entry.
        getAiNewContactPic(-1);

        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureListener());
        // Handles pinch zoom, the long press that offers saving, and the bounce back into the zoom
        // range after the fingers lift.
        hvScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("这里该怎么解决", "=====2");
                // Only events after a second finger has gone down reach the scale detector; the
                // ACTION_POINTER_DOWN event itself is handled below, after this check.
                if (moreFinger) {
                    mScaleGestureDetector.onTouchEvent(event);
                }

                // Masking with ACTION_MASK strips the pointer index, so a second finger reports
                // ACTION_POINTER_DOWN whichever pointer it is.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_POINTER_DOWN:

                        Log.e("我看看那这里的操作哈", "第二个手指按下=====");
                        moreFinger = true;
                        break;

                    // Records where the press started and starts a 500 ms timer; when it fires on
                    // the timer thread it only sets the flag, and the dialog is shown by a later
                    // ACTION_MOVE.
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();

                        //长按
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isLongClickModule = true;
                            }
                        }, 500);
                        Log.e("我看看那这里的操作哈", "第一个手指按下");

                        break;

                    // Lifting the last finger ends both the long press and the pinch; message 12
                    // then animates the scale back if it left the 0.15 to 1 range.
                    case MotionEvent.ACTION_UP:
                        isLongClickModule = false;
                        if (timer != null) {

                            timer.cancel();

                            timer = null;

                        }
                        moreFinger = false;
                        Log.e("我看看那这里的操作哈", "手指移动upupupupupup");
//手指抬起了   缩放大小  有大有小
                        mhandler.sendEmptyMessage(12);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance from the press point; for example, from (100,100)
                        // to (110,115) it is sqrt(100+225) ≈ 18.0, below 20, so the long-press
                        // timer keeps running.
                        double distance = Math.sqrt((event.getX() - startX) * (event.getX() - startX) + (event.getY() - startY) * (event.getY() - startY));
                        if (distance > 20) {
                            if (timer != null) {

                                timer.cancel();
                                timer = null;
                            }
                        }

                        // The flag is set by the timer only when the finger stays within 20 px for
                        // 500 ms. The dialog then opens on the next move, and only when the
                        // current list has more than one node.
                        if (isLongClickModule) {
                            //长按了View的样式了
                            if (mNationalPlanAIEntity != null)
                                if (mNationalPlanAIEntity.getData() != null)
                                    if (mNationalPlanAIEntity.getData().getList() != null)
                                        if (mNationalPlanAIEntity.getData().getList().size() > 1)
                                            dialog_twobutton_notitle.show();
                            // Cleared at once so one long press opens the dialog only once.
                            isLongClickModule = false;
                            timer = null;

                        }
                        Log.e("我看看那这里的操作哈", "手指移动111");
                        break;

                    // Other actions, such as ACTION_CANCEL or ACTION_POINTER_UP, drop any pending
                    // long press.
                    default:
                        isLongClickModule = false;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        break;

                }
                Log.e("这个判断一点没用？", moreFinger + "==============");
                // Returning true consumes the event, so while two fingers are down the scroll view
                // does not scroll during the pinch.
                return moreFinger;
            }
        });
        shaderImage.setMyonitemclicklistener(new ImageMoreLayout.myOnItemClickListener() {
            @Override
            public void itemClickListener(ShareRoadRelation shareRoadRelation) {
                // Drills down only in paged mode, and only for a node that has a route id, has
                // children and is not the center node; any other node opens a detail screen.
                if (mNationalPlanAIEntity != null && mNationalPlanAIEntity.isSuccess()
                        && !mNationalPlanAIEntity.getData().isIsReturnAll()
                        && shareRoadRelation != null
                        && shareRoadRelation.getRouteId() != 0
                        && shareRoadRelation.getChildrenCount() != 0
                        && !shareRoadRelation.isCenterPoint()) {
                    // Pushes the clicked node onto the breadcrumb bar; its index becomes leveladd,
                    // and its route id becomes the parent reused by the page buttons.
                    NationalPlanAvatarBean nationalPlanAvatarBean = new NationalPlanAvatarBean();
                    nationalPlanAvatarBean.setNationalId(shareRoadRelation.getRouteId());
                    nationalPlanAvatarBean.setNationalName(shareRoadRelation.getVisitorName());
                    nationalPlanAvatarBean.setAvatarstr(shareRoadRelation.getVisitorAvatar());
                    nationalPlanAvatarBeanlist.add(nationalPlanAvatarBean);
                    nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                    leveladd = nationalPlanAvatarBeanlist.size() - 1;
                    clickParentId = shareRoadRelation.getRouteId();
                    mcurrentPage = 1;
                    getAiNewContactPic(shareRoadRelation.getRouteId());
                } else {
                    // Builds the detail screen's input from the node's visitor fields.
                    if (shareRoadRelation != null) {
                        MarketDataBaseEntity trafficContracBean = new MarketDataBaseEntity();
                        trafficContracBean.setVisitorName(shareRoadRelation.getVisitorName());
                        trafficContracBean.setVisitorType(shareRoadRelation.getVisitorType());
                        trafficContracBean.setTrafficId(shareRoadRelation.getTrafficId());
                        trafficContracBean.setClueId(shareRoadRelation.getClueId());
                        // Visitor types 1 and 2 open the customer detail screen, type 0 opens the
                        // radar detail screen, and any other type does nothing.
                        switch (shareRoadRelation.getVisitorType()) {
                            case 1:
                            case 2:
                                RadarCustomerDetailActivity.start(getActivity(), trafficContracBean);
                                break;
                            case 0:
                                // A type-0 node whose traffic id is the empty string opens
                                // nothing.
                                if (!"".equals(shareRoadRelation.getTrafficId()))
                                    RadarDetailActivity.start(getActivity(), trafficContracBean);
                                break;
                            default:
                                break;
                        }

                    }

                }
            }

            @Override
            public void itemLongClickListener() {
                if (mNationalPlanAIEntity != null)
                    if (mNationalPlanAIEntity.getData() != null)
                        if (mNationalPlanAIEntity.getData().getList() != null)
                            if (mNationalPlanAIEntity.getData().getList().size() > 1)
                                dialog_twobutton_notitle.show();

            }
        });
        // Jumping back to breadcrumb level n keeps entries 0..n, resets to page 1 and reloads
        // under that entry's id; for example, in [root, A, B] a click on A (level 1) leaves [root,
        // A].
        nationalPlanAvatarAdapter.setOnItemClickListener(new NationalPlanAvatarAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int level, int id) {
                leveladd = level;
                // subList returns a view backed by the previous list rather than a new list, and
                // later adds from node clicks go through this view.
                nationalPlanAvatarBeanlist = nationalPlanAvatarBeanlist.subList(0, level + 1);
                nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);

                Log.i("韩", "leveladd: " + leveladd);
                clickParentId = id;
                mcurrentPage = 1;
                getAiNewContactPic(id);
            }
        });

        // The success callback disables this button on page 1, so the page number does not
        // normally drop below 1.
        tv_page_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上一页
                mcurrentPage = mcurrentPage - 1;
                getAiNewContactPic(clickParentId);
            }
        });
        // Enabled only while the last response reported a next page.
        tv_page_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一页
                mcurrentPage = mcurrentPage + 1;
                getAiNewContactPic(clickParentId);
            }
        });


    }

    /**
     * Parent id reused by the page buttons. It holds the root id -1 until a node or breadcrumb
     * entry is clicked.
     */
    private int    clickParentId = -1;//当前父类的id


    /**
     * 获取Ai新客户图谱图
     */
    public void getAiNewContactPic(int mparentId) {
        // The tip stays up until an error, an unsuccessful response, an empty data response, or
        // handler message 16 or 17 dismisses it.
        showTip("加载中..");
        PostRequest postRequest;
        // Both endpoints get the same paging fields as strings, with up to 500 nodes per page;
        // only the path and the share-id key differ.
        if (mUseNewApi) {
            postRequest = EasyHttp.post("/api/operate/getNewShareRouteChartForNew")
                    .json("currentPage", "" + mcurrentPage)
                    .json("pageSize", "500")
                    .json("parentId", mparentId + "")
                    .json("newShareId", mLogShareId);
        } else {
            postRequest = EasyHttp.post("/api/operate/getShareRouteChartDataForNew")
                    .json("currentPage", "" + mcurrentPage)
                    .json("pageSize", "500")
                    .json("parentId", mparentId + "")
                    .json("shareId", mLogShareId);
        }
        postRequest.bindLife(this)
                .execute(new ExSimpleCallBack<NationalPlanAIEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(ThePathAiSunFragment.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(NationalPlanAIEntity bean) {

                        // Stored before the layout runs so the click and touch handlers see the
                        // new data.
                        mNationalPlanAIEntity = bean;

                        Log.i("韩", "实体类mNationalPlanAIEntity.getData().getList().size(): "
                                + (mNationalPlanAIEntity.getData() != null && mNationalPlanAIEntity.getData().getList() != null
                                ? mNationalPlanAIEntity.getData().getList().size() : 0));

                        // The layout work hops to a pooled thread, which posts straight back to
                        // the main thread through hvScrollView.post, so every view change below
                        // runs on the main thread.
                        if (bean.getData() != null) {
                            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    hvScrollView.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Show-all mode draws the whole tree from level 0 with
                                            // no breadcrumb or paging; paged mode draws two levels
                                            // under the current parent.
                                            if (bean.getData().isIsReturnAll()) {
                                                if (mNationalPlanAIEntity.isSuccess() && mNationalPlanAIEntity.getData() != null) {
                                                    leveladd = 0;
                                                    // runOnUiThread runs the action immediately when
                                                    // already on the main thread, as it is inside the
                                                    // posted runnable.
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            shaderImage.setLeveladd(leveladd);
                                                            shaderImage.setShowAll(true);
                                                            shaderImage.setShowCount(6);
                                                            // The server's level count, when non-zero, replaces
                                                            // the default of 6 visible levels.
                                                            if (mNationalPlanAIEntity.getData().getLevelNum() != 0) {
                                                                shaderImage.setShowCount(mNationalPlanAIEntity.getData().getLevelNum());
                                                            }
                                                            // The chart stays hidden while it is measured and
                                                            // filled, and handler message 16 shows it again
                                                            // after 500 ms.
                                                            shaderImage.setVisibility(View.GONE);
                                                            shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                            shaderImage.changeViewRangle(hvScrollView.getWidth(), hvScrollView.getHeight());
                                                            if (mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 0) {
                                                                shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                                // Zooms from the current scale down to 0.8 so more
                                                                // of the full tree fits on screen.
                                                                tryScale(scale, 0.8f);

                                                                // Only a root load rebuilds the breadcrumb bar,
                                                                // naming its single entry after the first node in
                                                                // the list.
                                                                if (-1 == mparentId) {

                                                                    NationalPlanAvatarBean nationalPlanAvatarBean = new NationalPlanAvatarBean();
                                                                    nationalPlanAvatarBean.setNationalId(-1);
                                                                    nationalPlanAvatarBean.setNationalName(mNationalPlanAIEntity.getData().getList().get(0).getVisitorName());
                                                                    nationalPlanAvatarBean.setAvatarstr(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                    nationalPlanAvatarBeanlist.clear();
                                                                    nationalPlanAvatarBeanlist.add(nationalPlanAvatarBean);
                                                                    nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);

                                                                }

                                                            }

                                                            // Message 16 reveals the chart but keeps the page
                                                            // buttons and breadcrumb bar hidden, as show-all
                                                            // mode has no paging.
                                                            mhandler.sendEmptyMessageDelayed(16, 500);


                                                        }
                                                    });
                                                } else {
                                                    dismissTip();
                                                }
                                            } else {
                                                // An unsuccessful response only removes the tip,
                                                // leaving the previous chart and state in place.
                                                if (mNationalPlanAIEntity.isSuccess() && mNationalPlanAIEntity.getData() != null) {

                                                    // A drill-down keeps the leveladd set by the click
                                                    // handler; only a root load resets it.
                                                    if (-1 == mparentId) {
                                                        leveladd = 0;
                                                    }


                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            shaderImage.setLeveladd(leveladd);
                                                            shaderImage.setShowAll(false);
                                                            // Paged mode shows two levels, the current parent
                                                            // and its children, zoomed to 0.7.
                                                            shaderImage.setShowCount(2);
                                                            shaderImage.setVisibility(View.GONE);
                                                            shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                            shaderImage.changeViewRangle(hvScrollView.getWidth(), hvScrollView.getHeight());
                                                            if (mNationalPlanAIEntity.getData().getList() != null && mNationalPlanAIEntity.getData().getList().size() > 0) {
                                                                shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                                tryScale(scale, 0.7f);

                                                                if (-1 == mparentId) {

                                                                    NationalPlanAvatarBean nationalPlanAvatarBean = new NationalPlanAvatarBean();
                                                                    nationalPlanAvatarBean.setNationalId(-1);
                                                                    nationalPlanAvatarBean.setNationalName(mNationalPlanAIEntity.getData().getList().get(0).getVisitorName());
                                                                    nationalPlanAvatarBean.setAvatarstr(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                    nationalPlanAvatarBeanlist.clear();
                                                                    nationalPlanAvatarBeanlist.add(nationalPlanAvatarBean);
                                                                    nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);

                                                                }


                                                            }

                                                            //翻页按钮状态
                                                            if (!mNationalPlanAIEntity.getData().isHasNextPage()) {
                                                                // The right button's image and enabled state follow
                                                                // hasNextPage from this response.
                                                                tv_page_right.setImageResource(R.drawable.ic_trun_page_right_off);
                                                                tv_page_right.setEnabled(false);
                                                            } else {
                                                                tv_page_right.setImageResource(R.drawable.ic_trun_page_right_on);
                                                                tv_page_right.setEnabled(true);
                                                            }
                                                            // On page 1 there is no previous page, so the left
                                                            // button is disabled.
                                                            if (1 == mcurrentPage) {
                                                                tv_page_left.setImageResource(R.drawable.ic_trun_page_left_off);
                                                                tv_page_left.setEnabled(false);
                                                            } else {
                                                                tv_page_left.setImageResource(R.drawable.ic_trun_page_left_on);
                                                                tv_page_left.setEnabled(true);
                                                            }
                                                            // Message 17 reveals the chart together with the
                                                            // page buttons and breadcrumb bar.
                                                            mhandler.sendEmptyMessageDelayed(17, 500);
                                                        }
                                                    });
                                                } else {
                                                    dismissTip();
                                                }
                                            }

                                        }
                                    });


                                }
                            });

                        } else {

                            // Without data there is nothing to page through, so the navigation
                            // controls are hidden and the previous chart is left as it was.
                            tv_page_left.setVisibility(View.GONE);
                            tv_page_right.setVisibility(View.GONE);
                            recyc_avatar.setVisibility(View.GONE);
                            dismissTip();
                        }


                    }
                });

    }

    /**
     * Static, so the flag is shared by every instance of this fragment; the long-press timer sets
     * it from the timer thread.
     */
    private static boolean isLongClickModule = false;
    /**
     * Breadcrumb level passed to the chart; 0 for the root, otherwise the index of the current
     * parent in the breadcrumb list.
     */
    private int  leveladd                   = 0;


    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle         dialog_twobutton_notitle;

    private TextView save_dialog_title;
    private TextView save_btn_one;
    private TextView save_btn_two;

    /**
     * Builds the two-button save dialog; cancel only closes it, and confirm closes it and starts
     * the save chain.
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
     * Waits 400 ms before message 13, giving the dialog time to close before the chart is rescaled
     * and drawn.
     */
    private void ScaleAndSave() {

        mhandler.sendEmptyMessageDelayed(13, 400);


    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Bounce after the fingers lift: a scale below 0.15 animates to 0.15, above 1
                // animates to 1, and in-range values are left alone.
                case 12:
                    // 缩放超出范围时回弹
                    if (scale < 0.15) {
                        tryScale(scale, 0.15f);
                    } else if (scale > 1) {
                        tryScale(scale, 1f);
                    }
                    break;

                // Step one of saving: zoom to full size so the drawn bitmap matches the chart's
                // real extent.
                case 13:
                    showTip("保存中..");

                    tryScale(scale, 1f);


                    // The zoom animation runs 200 ms, so the 400 ms delay lets it finish before
                    // the chart is drawn.
                    mhandler.sendEmptyMessageDelayed(14, 400);
                    break;

                case 14:

                    // Draws only when the scroll view holds a single child, the chart.
                    if (hvScrollView != null)
                        if (1 == hvScrollView.getChildCount()) {
                            hvScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The drawing runs on the main thread at the chart's full
                                    // extent, not the visible size.
                                    Bitmap bitmapView = getBitmapByView(hvScrollView, shaderImage.aiMaxWidthLength(), shaderImage.aiMaxHighLength());
                                    saveImageToGallery(getActivity(), bitmapView);
                                }
                            });

                        }
                    break;
                // Step three, sent by saveImageToGallery after the picture is written; the
                // activity check guards against a detached fragment.
                case 15:
                    if (getActivity() != null) {
                        ToastMySystem.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                    break;

                // Shared reveal step: message 17 (paged mode) shows the page buttons and
                // breadcrumb bar, message 16 (show-all mode) hides them.
                case 16:
                case 17:
                    shaderImage.setVisibility(View.VISIBLE);
                    if (msg.what == 17) {
                        tv_page_left.setVisibility(View.VISIBLE);
                        tv_page_right.setVisibility(View.VISIBLE);
                        recyc_avatar.setVisibility(View.VISIBLE);
                    } else {
                        tv_page_left.setVisibility(View.GONE);
                        tv_page_right.setVisibility(View.GONE);
                        recyc_avatar.setVisibility(View.GONE);
                    }

                    hvScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls so the chart's center point sits mid-screen, 300 px lower.
                            // For example, changedX 1500 on a 1080 px-wide screen gives x = 960,
                            // and changedY 1200 on a 1920 px-tall screen gives y = 1200 − 960 +
                            // 300 = 540.
                            hvScrollView.scrollTo(shaderImage.getChangedX() - PUtil.getScreenW(getActivity()) / 2, shaderImage.getChangedY() - PUtil.getScreenH(getActivity()) / 2 + 300);
                        }
                    });
                    dismissTip();
                    break;

            }


        }
    };

    /**
     * 截某个layout当图片
     */
    public static Bitmap getBitmapByView(FrameLayout scrollView, int width, int height) {
        // RGB_565 uses 2 bytes per pixel and has no alpha; a 4000×4000 chart needs 32,000,000
        // bytes. Anything the view draws outside width×height is cut off.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    /**
     * Crops around the points in maxitionlist, read as left, top, right and bottom edges, adding a
     * margin of dip2px(25)+50 on each side. The box is widened to cover at least the square from
     * dip2px(z−65)−50 to dip2px(z+65)+50 around the center z = imagehighwidth/2.
     */
    public static Bitmap cropBitmap(Context context, Bitmap b, List<Integer> maxitionlist, int imagehighwidth) {
        // 四周各留出 25dp + 50 的边距
        int a = maxitionlist.get(0) - (Putil.dip2px(context, 25) + 50);
        // For example, with a margin of 125 and a top edge of 400, the crop starts at y = 275
        // unless the center square needs it to start higher.
        int b1 = maxitionlist.get(1) - (Putil.dip2px(context, 25) + 50);
        int c = maxitionlist.get(2) + (Putil.dip2px(context, 25) + 50);
        int d = maxitionlist.get(3) + (Putil.dip2px(context, 25) + 50);

        int z = imagehighwidth / 2;

        if (maxitionlist.get(0) > Putil.dip2px(context, z - 65) - 50)
            a = Putil.dip2px(context, z - 65) - 50;

        if (maxitionlist.get(1) > Putil.dip2px(context, z - 65) - 50)
            b1 = Putil.dip2px(context, z - 65) - 50;
        if (maxitionlist.get(2) < Putil.dip2px(context, z + 65) + 50)
            c = Putil.dip2px(context, z + 65) + 50;

        if (maxitionlist.get(3) < Putil.dip2px(context, z + 65) + 50)
            d = Putil.dip2px(context, z + 65) + 50;


        // Width and height are taken here, before negative starts are clamped to 0 below.
        int w = c - a;
        int h = d - b1;


        if (a < 0) {
            a = 0;
        }
        if (b1 < 0) {
            b1 = 0;
        }

        // Any side that would pass dip2px(imagehighwidth) is shortened to end there.
        Bitmap ret = Bitmap.createBitmap(b, a, b1,
                (a + w) > Putil.dip2px(context, imagehighwidth) ? Putil.dip2px(context, imagehighwidth) - a : w,
                (b1 + h) > Putil.dip2px(context, imagehighwidth) ? Putil.dip2px(context, imagehighwidth) - b1 : h);
        ret.setHasAlpha(true);
        return ret;
    }

    /**
     * 保存快照
     */
    public void saveImageToGallery(final Context context, final Bitmap bmp) {
        // Storage access is requested before writing; nothing happens when the fragment is no
        // longer attached.
        if (getActivity() != null)
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Saves only when every requested permission was granted; a partial
                            // grant shows a toast and opens the app's settings page.
                            if (all) {
                                // 生成路径并保存图片
                                if (getActivity() != null) {
                                    // Writes into a /zdb directory under a time-based file name,
                                    // then message 15 reports success.
                                    String dirName = SavePictureUtil.getInstance().getFilePath("/zdb");
                                    String fileName = SavePictureUtil.getInstance().getFileNameByTime();

                                    SavePictureUtil.getInstance().savePic(getActivity(), bmp, dirName, fileName);
                                    if (mhandler != null) {
                                        mhandler.sendEmptyMessage(15);
                                    }
                                }
                            } else {
                                dismissTip();
                                if (getActivity() != null) {
                                    Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    AppTools.getAppDetailSettingIntent(getActivity());
                                }
                            }
                        }

                        // On denial the saving tip is removed and nothing is written.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            dismissTip();
                        }
                    });

    }

    /**
     * 监听手势放大缩小
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Maps the change in finger span to a scale, 1000 px of span per 1.0 of scale. For
         * example, preScale 1 with the span going from 600 to 400 gives 1 − 200/1000 = 0.8.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float preSpan = detector.getPreviousSpan();
            float currentSpan = detector.getCurrentSpan();
            // Both branches clamp the result to the 0.15 to 1 range that message 12 also enforces.
            if (currentSpan < preSpan) {
                // 缩小
                scale = preScale - (preSpan - currentSpan) / 1000;
                // 设置图片的缩小的最小不能小于 0.15
                if (scale < .15) {
                    scale = 0.15f;
                }
            } else {
                // 放大
                scale = preScale + (currentSpan - preSpan) / 1000;
                if (scale > 1) {
                    scale = 1f;
                }
            }
            Log.i("韩", "缩放scale: " + scale);
            shaderImage.setScaleX(scale);
            shaderImage.setScaleY(scale);

            // Returning false tells the detector the event was not handled, so getPreviousSpan
            // stays at the span where it last returned true, the start of the pinch. The scale is
            // then always measured from preScale and that starting span.
            return false;
        }

        /**
         * Returning true accepts every pinch.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Makes the final scale the baseline for the next pinch.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            preScale = scale;
        }
    }


    /**
     * 初始状态  不做任何缩放处理
     */
    private float                scale          = 1;
    /**
     * Baseline scale at the start of a pinch; tryScale keeps it equal to scale so an animated zoom
     * is not undone by the next pinch.
     */
    private float                preScale       = 1;
    /**
     * True from the second finger going down until the last finger lifts; it gates the scale
     * detector and is the touch listener's return value.
     */
    private boolean              moreFinger     = false;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Start of the current press, used to cancel the long-press timer once the finger has moved
     * more than 20 px.
     */
    float    startX                  = 0;
    float    startY                  = 0;
    /**
     * Long-press timer for the current press; it is cancelled and cleared on lift, on large moves
     * and on other actions.
     */
    Timer    timer                   = null;

    /**
     * 以动画缩放图谱
     */
    public void tryScale(float start, float end) {
        // Animates the chart's scale from start to end over 200 ms, updating scale and preScale on
        // every frame.
        final float newscale = end;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, newscale);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                preScale = scale;
                shaderImage.setScaleX(scale);
                shaderImage.setScaleY(scale);
            }
        });
        valueAnimator.start();
    }

    /**
     * 显示SVProgressHUD
     */
    public void showTip(String showTip) {
        // Reuses one progress dialog; if it is already showing only its text changes, so loading
        // and saving tips do not stack.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }

        if (!mSvp.isShowing()) {
            mSvp.showWithStatus(showTip);
        } else {
            mSvp.setText(showTip);
        }
    }

    /**
     * 隐藏SVProgressHUD对话框
     */
    public void dismissTip() {
        // Creates the dialog if needed so the isShowing check below has an object to call.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }

        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler field is set to null after its queue is cleared, and saveImageToGallery
        // checks for that null before sending message 15.
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
            mhandler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are also cleared when the view is destroyed, because the handler's
        // messages reference view fields. The handler itself is kept for a recreated view.
        if (mhandler != null) {
            // Pending reveal, bounce and save messages would touch views that are gone, so they
            // are dropped here.
            mhandler.removeCallbacksAndMessages(null);
        }
    }
}
