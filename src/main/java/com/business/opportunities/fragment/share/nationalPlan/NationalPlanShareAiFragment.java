/*
 * Shows a promotion route chart for one activity. It fetches nodes from
 * /api/operate/getPromotionRouteChartData, hands them to an ImageMoreLayout inside an
 * HVScrollView, and lets the user pinch-zoom, drill into a node, turn pages and save the chart as
 * a picture. When the response's isReturnAll flag is set, the whole chart is shown at once and the
 * paging arrows and avatar trail are hidden. Otherwise one page of a node's children is shown,
 * with an avatar trail of the nodes drilled into and page arrows. Callbacks share mcurrentPage,
 * clickParentId, leveladd, the trail list and scale/preScale, and delayed Handler messages put the
 * reveal, zoom-snap and save steps in order.
 */
package com.business.opportunities.fragment.share.nationalPlan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.adapter.NationalPlanAvatarAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.relationship.HVScrollView;
import com.business.opportunities.customview.relationship.ImageMoreLayout;
import com.business.opportunities.databinding.FragmentNationalPlanShareAiBinding;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.NationalPlanAIEntity;
import com.business.opportunities.entity.NationalPlanAvatarBean;
import com.business.opportunities.entity.ShareRoadRelation;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lcw.library.stickerview.Putil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NationalPlanShareAiFragment extends BaseFragment<FragmentNationalPlanShareAiBinding> {
    /**
     * Confirmation dialog asking whether to save the picture; built in dialoginit and shown on a
     * long press when the chart has more than one node.
     */
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView save_dialog_title,save_btn_one,save_btn_two;
    /**
     * Horizontal avatar trail: entry 0 is the root and each later entry is a node the user drilled
     * into.
     */
    RecyclerView recyc_avatar;
    NationalPlanAvatarAdapter nationalPlanAvatarAdapter;
    HVScrollView hvScrollView;
    LinearLayoutManager linearLayoutManager;
    ImageMoreLayout shaderImage;
    /**
     * Previous/next page arrows; their enabled state is set after each paged load, from the page
     * number and the response's next-page flag.
     */
    ImageView tv_page_left,tv_page_right;
    private String mActivityId;
    NationalPlanAIEntity mNationalPlanAIEntity;
    /**
     * 1-based page sent as currentPage; every drill-down or trail click resets it to 1 before
     * fetching.
     */
    private int mcurrentPage=1;
    public SVProgressHUD mSvp;
    private LiveHelper mLiveHelper;
    /**
     * Backs the avatar trail; a trail click can replace it with a subList view, so appends after
     * that go through the view into the earlier list.
     */
    List<NationalPlanAvatarBean> nationalPlanAvatarBeanlist=new ArrayList<>();
    /**
     * Parent id that the page arrows refetch with; -1 means the root, matching the first fetch in
     * initFragmentView.
     */
    private int clickParentId=-1;
    /**
     * Current zoom of shaderImage, kept in 0.15..1 by the pinch listener and by message 12;
     * preScale is the base a new pinch starts from.
     */
    private float scale = 1;
    private float preScale = 1;
    /**
     * True from the second finger down until the last finger up; gates the scale detector and
     * decides whether the touch listener consumes the event.
     */
    private boolean moreFinger = false;
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * Stores the activity id in the arguments; initFragmentView reads it back and stops early if
     * it is empty.
     */
    public static NationalPlanShareAiFragment newInstance(String activityID) {
        Bundle args = new Bundle();
        args.putString("activityId", activityID);
        NationalPlanShareAiFragment fragment = new NationalPlanShareAiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_national_plan_share_ai;
    }
    /**
     * Point where the first finger went down, used to measure how far the finger has moved for the
     * long-press check.
     */
    float startX=0,startY=0;
    /**
     * Pending long-press timer; cancelled and cleared when the finger moves more than 20 px,
     * lifts, or any other action arrives.
     */
    Timer timer=null;
    /**
     * Wires the avatar trail, the chart and the page arrows. With an empty activity id only the
     * trail adapter is set up: no dialog, listeners or fetch.
     */
    @Override
    public void initFragmentView() {
        mLiveHelper=new LiveHelper(getActivity());
        recyc_avatar=binding.recycAvatar;
        shaderImage=binding.shaderImage;
        hvScrollView=binding.hvScrollView;
        tv_page_left=binding.tvPageLeft;
        tv_page_right=binding.tvPageRight;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nationalPlanAvatarAdapter=new NationalPlanAvatarAdapter(getActivity());
        recyc_avatar.setLayoutManager(linearLayoutManager);
        recyc_avatar.setAdapter(nationalPlanAvatarAdapter);
        mActivityId=getArguments().getString("activityId");
        if(TextUtils.isEmpty(mActivityId)){
            return;
        }
        dialoginit();
        // Root trail entry with id -1 and an empty name, using the school logo saved in
        // preferences as its avatar.
        NationalPlanAvatarBean nationalPlanAvatarBean=new NationalPlanAvatarBean();
        nationalPlanAvatarBean.setNationalId(-1);
        nationalPlanAvatarBean.setNationalName("");
        nationalPlanAvatarBean.setAvatarstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo,""));
        nationalPlanAvatarBeanlist.add(nationalPlanAvatarBean);
        nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
        shaderImage.setNationalPlan(true);
        // First load asks for the root's children (parentId -1) on page 1.
        getAiContactPic(-1);
        mScaleGestureDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureListener());
        // Touch handling on the scroll view covers both the long press that opens the save dialog
        // and the hand-off of multi-finger events to the scale detector.
        hvScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.e("这里该怎么解决","=====2");
                // The detector only sees events while two or more fingers are down. The
                // ACTION_POINTER_DOWN event is not passed to it, because moreFinger becomes true
                // only in the switch below.
                if (moreFinger) {
                    mScaleGestureDetector.onTouchEvent(event);
                }

                // Masking strips the pointer index bits, so secondary-finger events match
                // ACTION_POINTER_DOWN and the default branch.
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_DOWN:
                        startX=event.getX();
                        startY=event.getY();
                        // A long press is flagged 500 ms after the first finger lands, unless the
                        // timer is cancelled first; the flag is set on the Timer's own thread.
                        timer=new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isLongClickModule = true;
                            }
                        }, 500);
                        Log.e("我看看那这里的操作哈","第一个手指按下");
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger starts pinch mode; the long-press timer keeps running
                        // here and is cancelled only by a move past 20 px or by a later action.
                        moreFinger = true;
                        Log.e("我看看那这里的操作哈","第二个手指按下=====");

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance from the down point; for example a move of (12,
                        // 16) px gives exactly 20, which is not over the limit, so the long-press
                        // timer survives.
                        double mdistancs=Math.sqrt((event.getX()-startX)*(event.getX()-startX)+
                                (event.getY()-startY)*(event.getY()-startY));
                        if(mdistancs>20){
                            if(timer!=null){
                                timer.cancel();
                                timer=null;
                            }
                        }
                        // The flagged long press only takes effect on a later move event, so the
                        // dialog opens when the finger shifts slightly after 500 ms, not the
                        // moment the timer fires.
                        if(isLongClickModule){
                            if(mNationalPlanAIEntity!=null&&
                                    mNationalPlanAIEntity.getData()!=null
                                    &&mNationalPlanAIEntity.getData().getList()!=null
                                    &&mNationalPlanAIEntity.getData().getList().size()>1){
                                dialog_twobutton_notitle.show();
                            }
                            isLongClickModule=false;
                            timer=null;
                        }
                        Log.e("我看看那这里的操作哈","手指移动1111");
                        break;
                    // When the last finger lifts, the long press and pinch mode are reset, and
                    // message 12 snaps any zoom outside 0.15..1 back into range. With no break,
                    // control then runs the default branch too.
                    case MotionEvent.ACTION_UP:
                        isLongClickModule = false;
                        if(timer!=null){
                            timer.cancel();
                            timer=null;
                        }
                        moreFinger = false;
                        Log.e("我看看那这里的操作哈","手指移动upupupupupup");
                        mhandler.sendEmptyMessage(12);
                    // Covers ACTION_POINTER_UP, ACTION_CANCEL and other actions: it drops the
                    // long-press flag and the timer but leaves pinch mode on.
                    default:
                        isLongClickModule = false;
                        if(timer!=null){
                            timer.cancel();
                            timer=null;
                        }
                        break;
                }
                Log.e("这个判断一点没用？",moreFinger+"==============");
                // Returning true while pinching consumes the event so the scroll view does not pan
                // under two fingers. Otherwise the scroll view handles the touch itself.
                return moreFinger;
            }
        });
        // Tapping a node in the chart drills into it; a long press on the chart offers to save it.
        shaderImage.setMyonitemclicklistener(new ImageMoreLayout.myOnItemClickListener() {
            @Override
            public void itemClickListener(ShareRoadRelation shareRoadRelation) {
                    // Drilling down is only allowed in paged mode (isReturnAll false), and only
                    // for a node with a nonzero route id and at least one child.
                    if(mNationalPlanAIEntity!=null&&mNationalPlanAIEntity.isSuccess()&&mNationalPlanAIEntity.getData()!=null&&!mNationalPlanAIEntity.getData().isIsReturnAll()){
                        if(shareRoadRelation!=null&&shareRoadRelation.getRouteId()!=0&&shareRoadRelation.getChildrenCount()!=0){
                            NationalPlanAvatarBean nationalPlanAvatarBean=new NationalPlanAvatarBean();
                            nationalPlanAvatarBean.setNationalId(shareRoadRelation.getRouteId());
                            nationalPlanAvatarBean.setNationalName(shareRoadRelation.getVisitorName());
                            nationalPlanAvatarBean.setAvatarstr(shareRoadRelation.getVisitorAvatar());
                            nationalPlanAvatarBeanlist.add(nationalPlanAvatarBean);
                            nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                            // leveladd becomes the index of the new last trail entry; for example
                            // root plus two drilled nodes gives 2. It is passed to shaderImage on
                            // the next successful load.
                            leveladd=nationalPlanAvatarBeanlist.size()-1;
                            clickParentId=shareRoadRelation.getRouteId();
                            mcurrentPage = 1;
                            getAiContactPic(shareRoadRelation.getRouteId());
                        }
                    }

            }

            @Override
            public void itemLongClickListener() {
                // Same condition as the touch long press: only a chart with more than one node can
                // be saved.
                if(mNationalPlanAIEntity!=null&&
                        mNationalPlanAIEntity.getData()!=null
                        &&mNationalPlanAIEntity.getData().getList()!=null
                        &&mNationalPlanAIEntity.getData().getList().size()>1) {
                    dialog_twobutton_notitle.show();
                }
            }
        });
        // Tapping trail entry N cuts the trail back to entries 0..N and reloads page 1 of that
        // entry's children.
        nationalPlanAvatarAdapter.setOnItemClickListener(new NationalPlanAvatarAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position,int parentId) {
                leveladd=position;
                // subList(0, position + 1) keeps the tapped entry itself; tapping the root at
                // position 0 leaves only the root.
                nationalPlanAvatarBeanlist=nationalPlanAvatarBeanlist.subList(0,position+1);
                nationalPlanAvatarAdapter.setLists(nationalPlanAvatarBeanlist);
                Log.i("孙","leveladd: "+leveladd);
                clickParentId = parentId;
                mcurrentPage = 1;
                getAiContactPic(parentId);
            }
        });
        // Both arrows move one page and refetch children of clickParentId. Bounds are kept only by
        // the arrows being disabled after each paged load.
        tv_page_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcurrentPage--;
                getAiContactPic(clickParentId);
            }
        });
        tv_page_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcurrentPage++;
                getAiContactPic(clickParentId);
            }
        });
    }
    /**
     * Index of the deepest trail entry, passed to shaderImage.setLeveladd. Reset to 0 on a root
     * load or a whole-chart load, and kept from the last click for deeper loads.
     */
    private int leveladd=0;
    /**
     * Loads one page of the chart below mparentId and redraws it. The result decides the mode, and
     * the UI work is queued back onto the main thread.
     */
    public void getAiContactPic(int mparentId){
        showTip("加载中..");
        // Page size 500 with the current page and parent id; the activity id comes from the
        // fragment arguments.
        EasyHttp.get("/api/operate/getPromotionRouteChartData")
                .params("currentPage", mcurrentPage +"")
                .params("pageSize", "500" +"")
                .params("parentId", mparentId +"")
                .params("activityId", mActivityId)
                .execute(new ExSimpleCallBack<NationalPlanAIEntity>(getActivity()) {
                    // On failure the loading tip is closed and the error text is toasted; the
                    // chart, trail and arrows keep their earlier state.
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(NationalPlanAIEntity bean) {
                        // The response is stored before any check, so a failed response still
                        // replaces the earlier entity that the click and long-press checks read.
                        mNationalPlanAIEntity=bean;
                        if(bean.getData()!=null&&bean.getData().getList()!=null){
                            Log.i("孙","实体类mNationalPlanAIEntity.getData().getList().size(): "+mNationalPlanAIEntity.getData().getList().size());
                        }
                        // A response with no data hides the arrows and the trail and leaves the
                        // chart as it was.
                        if(bean.getData()!=null){
                            // The pool task only posts back to hvScrollView, and runOnUiThread
                            // inside runs at once because post already runs on the main thread;
                            // all chart calls below therefore happen on the main thread.
                            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    hvScrollView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Whole-chart mode: all levels are drawn together, so
                                            // the arrows and trail are hidden by message 16.
                                            if(bean.getData().isIsReturnAll()){
                                                if(mNationalPlanAIEntity.isSuccess()&&mNationalPlanAIEntity.getData()!=null){
                                                    leveladd=0;
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            shaderImage.setLeveladd(leveladd);
                                                            shaderImage.setShowAll(true);
                                                            // Shows 6 levels by default, or the server's
                                                            // levelNum when it is nonzero.
                                                            shaderImage.setShowCount(6);
                                                            if(mNationalPlanAIEntity.getData().getLevelNum()!=0){
                                                                shaderImage.setShowCount(mNationalPlanAIEntity.getData().getLevelNum());
                                                            }
                                                            // The chart stays hidden while its size and the
                                                            // viewport range are worked out and its data set;
                                                            // message 16 or 17 makes it visible 500 ms later.
                                                            shaderImage.setVisibility(View.GONE);
                                                            shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                            shaderImage.changeViewRangle(hvScrollView.getWidth(),hvScrollView.getHeight());
                                                            if(mNationalPlanAIEntity.getData().getList()!=null&&mNationalPlanAIEntity.getData().getList().size()>0){
                                                                shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                                // Animates from the current zoom to 0.8 for the
                                                                // whole chart. Paged mode uses 0.7. An empty list
                                                                // skips both the data and the zoom change.
                                                                tryScale(scale,0.8f);
                                                            }
                                                            // Message 16 reveals the chart, hides paging and the
                                                            // trail, centres the view and closes the loading tip
                                                            // after 500 ms.
                                                            mhandler.sendEmptyMessageDelayed(16,500);
                                                        }
                                                    });

                                                }else{
                                                    dismissTip();
                                                }
                                            }else{
                                                if(mNationalPlanAIEntity.isSuccess()&&mNationalPlanAIEntity.getData()!=null){
                                                    // Only a root load resets the trail depth; deeper
                                                    // loads keep the leveladd set by the click that
                                                    // started them.
                                                    if(-1==mparentId){
                                                        leveladd=0;
                                                    }
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            shaderImage.setLeveladd(leveladd);
                                                            shaderImage.setShowAll(false);
                                                            // Paged mode shows two levels: the parent and its
                                                            // children.
                                                            shaderImage.setShowCount(2);
                                                            shaderImage.setVisibility(View.GONE);
                                                            shaderImage.getmaxXYlist(mNationalPlanAIEntity.getData().getList());
                                                            shaderImage.changeViewRangle(hvScrollView.getWidth(),hvScrollView.getHeight());
                                                            if(mNationalPlanAIEntity.getData().getList()!=null&&mNationalPlanAIEntity.getData().getList().size()>0){
                                                                shaderImage.setcornerurl(mNationalPlanAIEntity.getData().getList().get(0).getVisitorAvatar());
                                                                shaderImage.setSourceList(mNationalPlanAIEntity.getData().getList());
                                                                tryScale(scale,0.7f);
                                                            }
                                                            // The next arrow is disabled when the server reports
                                                            // no next page, and the previous arrow is disabled
                                                            // on page 1.
                                                            if(!mNationalPlanAIEntity.getData().isHasNextPage()){
                                                                tv_page_right.setImageResource(R.drawable.ic_trun_page_right_off);
                                                                tv_page_right.setEnabled(false);
                                                            }else{
                                                                tv_page_right.setImageResource(R.drawable.ic_trun_page_right_on);
                                                                tv_page_right.setEnabled(true);
                                                            }
                                                            if(1==mcurrentPage){
                                                                tv_page_left.setImageResource(R.drawable.ic_trun_page_left_off);
                                                                tv_page_left.setEnabled(false);
                                                            }else{
                                                                tv_page_left.setImageResource(R.drawable.ic_trun_page_left_on);
                                                                tv_page_left.setEnabled(true);
                                                            }
                                                            // Message 17 reveals the chart along with the arrows
                                                            // and trail, centres the view and closes the loading
                                                            // tip.
                                                            mhandler.sendEmptyMessageDelayed(17,500);
                                                        }
                                                    });
                                                }else{
                                                    dismissTip();
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                        }else{
                            // Hitting this branch hides paging and the trail for good until a
                            // later load reveals them through message 17.
                            dismissTip();
                            tv_page_left.setVisibility(View.GONE);
                            tv_page_right.setVisibility(View.GONE);
                            recyc_avatar.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Builds the save dialog once and keeps its title and button views to set their text and click
     * handlers. Cancel only closes it; confirm closes it and starts the save sequence.
     */
    private void dialoginit(){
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
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        save_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
                ScaleAndSave();
            }
        });

    }
    /*
    判断长按
     */
    private static boolean isLongClickModule;
    /*
    保存，先恢复原始大小，再截图保存
     */
    private void ScaleAndSave() {
        // The save sequence is message 13 after 400 ms, then 14 after another 400 ms, then 15 once
        // the file is written.
        mhandler.sendEmptyMessageDelayed(13,400);
    }
    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that built the fragment. Every what code used here is handled in the switch below.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // After a finger lifts, the zoom animates back to 0.15 if it fell below that, or
                // to 1 if above. An in-range zoom is left alone.
                case 12:
                    if(scale < 0.15){
                        tryScale(scale,0.15f);
                    }else if(scale > (float)1){
                        tryScale(scale,1.0f);
                    }
                    break;
                // Animates the chart to full size before capture; the 200 ms animation ends well
                // before message 14 arrives 400 ms later.
                case 13:
                    showTip("保存中..");
                    tryScale(scale,1.0f);
                    mhandler.sendEmptyMessageDelayed(14, 400);
                    break;
                case 14:
                    // Capture runs only when the scroll view holds exactly one child; otherwise
                    // this message does nothing and the saving tip stays up.
                    if(hvScrollView!=null&&1==hvScrollView.getChildCount()){
                        // Posting puts the capture behind work already queued on the main thread.
                        mhandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap= getBitmapByView(hvScrollView,shaderImage.aiMaxWidthLength(),shaderImage.aiMaxHighLength());
                                // Message 15 reports success once the picture is saved, after the
                                // permission is granted.
                                saveImageToGallery(getActivity(),bitmap);
                            }
                        });
                    }
                    break;
                case 15:
                    // Success is reported only while the fragment is still attached to an
                    // activity.
                    if(getActivity()!=null){
                        ToastMySystem.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                    break;
                // Whole-chart reveal. The scroll offset puts the chart's changed point half a
                // screen from the left and 300 px above the vertical centre; for example X 1500 on
                // a 1080 px wide screen scrolls to 960.
                case 16:
                        shaderImage.setVisibility(View.VISIBLE);
                        tv_page_left.setVisibility(View.GONE);
                        tv_page_right.setVisibility(View.GONE);
                        recyc_avatar.setVisibility(View.GONE);
                        hvScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted so the scroll happens after the just-shown chart has been
                                // laid out.
                                hvScrollView.scrollTo(
                                        shaderImage.getChangedX()- PUtil.getScreenW(getActivity())/2,
                                        shaderImage.getChangedY()- PUtil.getScreenH(getActivity())/2+300);
                            }
                        });
                        dismissTip();
                    break;
                // Paged reveal with the same centring as message 16, but the arrows and trail are
                // shown.
                case 17:
                    shaderImage.setVisibility(View.VISIBLE);
                    tv_page_left.setVisibility(View.VISIBLE);
                    tv_page_right.setVisibility(View.VISIBLE);
                    recyc_avatar.setVisibility(View.VISIBLE);
                    hvScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            hvScrollView.scrollTo(
                                    shaderImage.getChangedX()- PUtil.getScreenW(getActivity())/2,
                                    shaderImage.getChangedY()- PUtil.getScreenH(getActivity())/2+300);
                        }
                    });
                    dismissTip();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Draws the whole view tree of the scroll view into a new bitmap of the given size; anything
     * outside that size is cut off. RGB_565 stores no alpha, at two bytes per pixel.
     */
    public static Bitmap getBitmapByView(FrameLayout scrollView,int actualWidth,int actualHigh) {
        Bitmap bitmap=Bitmap.createBitmap(actualWidth,actualHigh,Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
/*
    切图
 */
    public static Bitmap cropBitmap(Context context,Bitmap bitmap, List<Integer> cutList,int maxWhite) {
        //left,tol,right,bottom
        Bitmap base=bitmap;
        // cutList holds left, top, right and bottom of a content box. Each edge is pushed outward
        // by dip2px(25) + 50 px; if dip2px(25) is 50, a left of 400 becomes 300.
        int mleft=cutList.get(0)-(Putil.dip2px(context,25)+50);
        int mtol=cutList.get(1)-(Putil.dip2px(context,25)+50);
        int mright=cutList.get(2)+(Putil.dip2px(context,25)+50);
        int mbottom=cutList.get(3)+(Putil.dip2px(context,25)+50);

        // The box must also cover a square of 130 dp around the centre of a maxWhite-dp area,
        // widened by 50 px on each side. If the content starts inside that square, its edge is
        // pulled out to the square's edge; maxWhite / 2 uses integer division.
        if(cutList.get(0)>Putil.dip2px(context,maxWhite/2-65)-50){
            mleft=Putil.dip2px(context,maxWhite/2-65)-50;
        }
        if(cutList.get(1)>Putil.dip2px(context,maxWhite/2-65)-50){
            mtol=Putil.dip2px(context,maxWhite/2-65)-50;
        }
        if(cutList.get(2)<Putil.dip2px(context,maxWhite/2+65)+50){
            mright=Putil.dip2px(context,maxWhite/2+65)+50;
        }
        if(cutList.get(3)<Putil.dip2px(context,maxWhite/2+65)+50){
            mbottom=Putil.dip2px(context,maxWhite/2+65)+50;
        }
        // Width and height are taken before negative edges are clamped to zero, so a clamped box
        // keeps its size and is then limited below.
        int xWidth= mright-mleft;
        int mHigh= mbottom-mtol;
        // Edges are only clamped at zero here; the upper limit is applied to width and height in
        // createBitmap.
        if(mleft<0){
            mleft=0;
        }
        if(mtol<0){
            mtol=0;
        }
        // Width and height are cut so the region ends at dip2px(maxWhite). The source must be at
        // least that big, since createBitmap throws when the region lies outside the source.
        Bitmap bitmap1 = Bitmap.createBitmap(base,mleft, mtol,
                mleft+xWidth
                        <Putil.dip2px(context,maxWhite)?xWidth:Putil.dip2px(context,maxWhite)-mleft,
                mtol+mHigh
                        <Putil.dip2px(context,maxWhite)?mHigh:Putil.dip2px(context,maxWhite)-mtol);
        // Marks the cropped bitmap as possibly transparent.
        bitmap1.setHasAlpha(true);
        return bitmap1;
    }
    /**
     * Asks for storage read and write permission before writing the picture through
     * SavePictureUtil under a "/zdb" path with a time-based name. Nothing happens if the fragment
     * is detached.
     */
    public void saveImageToGallery(Context context, Bitmap bmp){
        if(getActivity()!=null){
            // The request runs against this fragment, so the permission result is delivered to it.
            XXPermissions.with(NationalPlanShareAiFragment.this).permission("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted; after
                            // saving, message 15 shows the success toast and closes the tip.
                            if (all) {
                                if(getActivity()!=null){
                                    SavePictureUtil.getInstance().savePic(getActivity(),bmp,SavePictureUtil.getInstance().getFilePath("/zdb"),SavePictureUtil.getInstance().getFileNameByTime());
                                    mhandler.sendEmptyMessage(15);
                                }

                            } else {
                                // Partly granted: a failure toast is shown and the app's system
                                // settings page is opened so the user can grant the rest.
                                if(getActivity()!=null){
                                    Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    AppTools.getAppDetailSettingIntent(getActivity());
                                }
                            }
                        }

                        // On denial only the saving tip is closed; the bitmap is not written.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            dismissTip();
                        }
                    });
        }
    }
    /**
     * Pinch zoom on shaderImage, scaled around its own pivot; scale is clamped to 0.15..1 and
     * preScale is kept between gestures.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Because onScale returns false, the detector keeps the previous span at the last
            // handled event, so next - current is the change since the pinch began. For example
            // preScale 0.7 and a span going 400 to 600 gives 0.7 + 200 / 1000 = 0.9.
            float current = detector.getPreviousSpan();
            float next = detector.getCurrentSpan();
            if(next < current){
                scale = preScale - (current-next)/1000;
                // 缩小
                if(scale < 0.15){
                    scale = (float)0.15;
                }
            }else{
                // 放大
                scale = preScale + (next-current)/1000;
                if(scale > (float)1){
                    scale = 1;
                }
            }
            Log.i("孙","缩放scale: "+scale);
            shaderImage.setScaleX(scale);
            shaderImage.setScaleY(scale);
            // Returning false makes the span change add up from the start of the pinch rather than
            // per event, which the preScale-based formula above needs.
            return false;
        }
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Accepting every pinch start lets the detector deliver onScale events.
            return true;
        }
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The zoom reached becomes the base for the next pinch.
            preScale = scale;
        }
    }

    /**
     * Animates the chart zoom from fl to target over 200 ms. Every frame updates scale and
     * preScale, so a pinch started afterwards continues from the animated value.
     */
    public void tryScale(float fl,float target){
        ValueAnimator animation = ValueAnimator.ofFloat(fl, target);
        animation.setDuration(200);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                // Keeping preScale in step stops the next pinch from jumping back to the zoom from
                // before the animation.
                preScale = scale;
                shaderImage.setScaleX(scale);
                shaderImage.setScaleY(scale);
            }
        });
        // 执行动画
        animation.start();
    }
    /**
     * Creates the progress overlay on first use. If it is already showing, the call is ignored and
     * the earlier text stays, so "保存中.." does not replace "加载中.." that is still up.
     */
    public void showTip(String str) {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus(str);
        }
    }

    /**
     * Creates the overlay on first use as well, so it can be called before showTip without a null
     * check; it only dismisses when showing.
     */
    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getActivity());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }
}
