/*
 * Shows a paged list of shared course wares from the server and opens the matching course screen
 * when one is tapped. Pull-to-refresh and load-more call getData with a page number, and the
 * result replaces or extends the adapter list depending on mPage. A tap fetches the course ware
 * details. dealCourseWareType then either launches an activity at once or checks the feedback
 * questionnaire first, and noFeedbackTostartActivity picks the screen by type. An item's more
 * button stores the item in clickbean and opens a small menu, whose share entry can build six
 * poster pages; half a second later the handler renders them as bitmaps into a ViewPager, where a
 * long press saves a page to the gallery.
 */
package com.business.opportunities.employees.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.AttachListNewActivity;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.activity.PushGoodsActivity;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.adapter.ShareCreateCourseStudentAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ui.activity.DoubleTeacherActivity;
import com.business.opportunities.employees.ui.activity.GrapTextCourseActivity;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.LiveBroadcastActivity;
import com.business.opportunities.employees.ui.activity.LivePreFeedbackQuestionnaireActivity;
import com.business.opportunities.employees.ui.activity.Video2CourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for the three entries of the per-item pop menu (share, goods,
 * attach).
 */
public class LoadLiveCourseFragment extends Fragment implements View.OnClickListener{


    RecyclerView recyclerview;
    SpringView srl;
    private ShareCreateCourseStudentAdapter mCourseAdapter;
    /**
     * Current 1-based page. Refresh and onResume reset it to 1 and load-more increments it.
     * getData's success callback reads this field, not its argument, to choose between append and
     * replace.
     */
    int mPage = 1;

    ImageView Img_empty;
    /**
     * Full-screen back layer holding the pop menu rl_pop. OnMoreClick shows it, and a touch move
     * or lift, or any menu choice, hides it again.
     */
    ScrollView rl_pop_back;
    RelativeLayout rl_pop;
    TextView tv_share;
    TextView tv_goods;
    TextView tv_attach;

    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;

    private SVProgressHUD mSVProgressHUD;
    public LiveHelper liveHelper;
    /**
     * Item whose more button was tapped last, used by onClick for every menu entry. It is null
     * until the first OnMoreClick, and the menu only becomes visible after it has been set.
     */
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean clickbean;

    /**
     * Builds the fragment with an empty arguments bundle; nothing is read from it later.
     */
    public static LoadLiveCourseFragment newInstance() {
        Bundle args = new Bundle();
        LoadLiveCourseFragment fragment = new LoadLiveCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LoadLiveCourseFragment() {
        // Required empty public constructor
    }


    protected void init(Bundle state) {

        if (state == null) {
            this.getArguments();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LLog.w("isVisibleToUser:  " + isVisibleToUser);
        } else {
            LLog.w("isVisibleToUser:  " + isVisibleToUser);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCtx == null)
            return;


        LLog.w("loadanswer hidden: " + hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        init(savedInstanceState);


    }


    /**
     * Cached so the layout, adapter and listeners are built only once per fragment instance. Later
     * onCreateView calls return the same view.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        // Inflation and wiring happen only on the first call. Later calls skip this block
        // entirely.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_student_livecourse, container, false);
            srl = rootView.findViewById(R.id.srl);
            recyclerview = rootView.findViewById(R.id.recyclerview);
            Img_empty = rootView.findViewById(R.id.Img_empty);
            rl_pop_back = rootView.findViewById(R.id.rl_pop_back);
            rl_pop = rootView.findViewById(R.id.rl_pop);
            tv_share = rootView.findViewById(R.id.tv_share);
            tv_goods = rootView.findViewById(R.id.tv_goods);
            tv_attach = rootView.findViewById(R.id.tv_attach);
            mRlViewpager = (RelativeLayout)rootView.findViewById(R.id.rl_viewpager);
            mViewPager = (ViewPager)rootView.findViewById(R.id.mviewPager);

            // Any exception from detaching, LiveHelper or initview is only printed, and the view
            // is returned as far as it got.
            try {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }

                // mCtx is the activity stored in onAttach, which the fragment lifecycle runs
                // before onCreateView.
                liveHelper = new LiveHelper(mCtx);
                initview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return rootView;

    }

    /**
     * Wires the spring refresh and load-more, the menu entries, the list adapter with its item
     * callbacks, and the touch handling that dismisses the menu.
     */
    private void initview() {

        srl.setHeader(new DefaultHeader(getActivity()));
        srl.setFooter(new DefaultFooter(getActivity()));
        srl.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1, and because mPage is 1 the result replaces the
                // adapter list.
                mPage = 1;
                getData(1);
            }

            @Override
            public void onLoadmore() {
                // Load-more advances the page before fetching, e.g. mPage 1 becomes 2, getData(2)
                // runs, and its result is appended because mPage is then greater than 1.
                mPage = mPage + 1;
                getData(mPage);
            }
        });

        // The goods entry is hidden, so only share and attach can be reached from the menu even
        // though all three get the listener.
        tv_goods.setVisibility(View.GONE);

        tv_share.setOnClickListener(this);
        tv_goods.setOnClickListener(this);
        tv_attach.setOnClickListener(this);

        mCourseAdapter = new ShareCreateCourseStudentAdapter();
        recyclerview.setAdapter(mCourseAdapter);


        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean,int position) {
                // A tap goes through the detail request, which shows the progress dialog until a
                // target screen is chosen.
                getCourseWareDetail(bean.getCourseWareId());
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View v,int position) {
                // Stored so the menu entries know which item they act on.
                clickbean = bean;
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                // The menu is 80 x 88 dp, aligned right with a 15 px right margin. Its top margin
                // is the tapped view's on-screen top plus 20 px plus the dp_25 dimension; e.g.
                // with rect.top 400 px and dp_25 resolving to 75 px, the menu's top sits at 495
                // px.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(),80),PUtil.dip2px(getActivity(),88));
                params.topMargin=rect.top + 20 + (int) getResources().getDimension(R.dimen.dp_25);
                params.rightMargin = 15;
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl_pop.setLayoutParams(params);
                rl_pop_back.setVisibility(View.VISIBLE);
            }
        });

        // A move or lift anywhere on the back layer hides it. Returning false leaves the touch
        // unconsumed, so the view's own touch handling still runs.
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float x1 = motionEvent.getY();
                float y1 = motionEvent.getX();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if(rl_pop_back.getVisibility() == View.VISIBLE){
                            rl_pop_back.setVisibility(View.GONE);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        rl_pop_back.setVisibility(View.GONE);
                        break;

                    default:

                        break;
                }
                return false;
            }
        });
    }

    /**
     * 获取分享的课件数据
     */
    public void getData(final int pages){

        // Requests 20 items per page for the given page, limited to course ware types 1, 5, 3 and
        // 4.
        GetRequest request = EasyHttp.get("/api/course/getNewCourseWareList");
        request.params("pageSize", "20");
        request.params("currentPage", String.valueOf(pages));
        request.params("courseWareType", "1,5,3,4");


        // Both outcomes stop the spring header or footer animation. An error changes nothing else.
        request.execute(new SimpleCallBack<ShareCreateListEntity>() {
            @Override
            public void onError(ApiException e) {
                srl.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(ShareCreateListEntity model) {
                srl.onFinishFreshAndLoad();
                // The list changes only when the code is "200" and the success flag is set. Any
                // other response leaves the list and the empty image as they were.
                if("200".equals(model.getCode())){
                    if (model.isSuccess()){
                        if(mPage>1){
                            mCourseAdapter.addLists(model.getData().getList());
                        }else{
                            // On the first page an empty result shows the empty image and leaves
                            // the adapter's old items in place. A non-empty result hides the image
                            // and replaces the list.
                            if(model.getData().getList().size()<=0){
                                Img_empty.setVisibility(View.VISIBLE);
                            }else {
                                Img_empty.setVisibility(View.GONE);
                                mCourseAdapter.setLists(model.getData().getList());
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * Every resume reloads page 1, so coming back from a course screen shows a fresh first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        getData(1);
    }

    /**
     * Shows the progress dialog before the request. onError dismisses it, and on success
     * dealCourseWareType dismisses it.
     */
    private void getCourseWareDetail(int courseWareId) {
        showDialog();

        GetRequest request = EasyHttp.get("/api/course/getCourseWareInfo");
        request.params("courseWareId", courseWareId+"");

        // projectid goes out as a query parameter here, while getFeedbackQuestionnaire sends it as
        // a header.
        request.params("projectid", "14");

        request.execute(new ExSimpleCallBack<CourseWareInfoEntity>(getActivity()) {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissDialog();
                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseWareInfoEntity) {
                dealCourseWareType(courseWareInfoEntity);
            }
        });
    }

    /**
     * 按课件类型分发
     */
    private void dealCourseWareType(CourseWareInfoEntity courseWareInfoEntity) {
        // The bundle is built up front for the direct launches, and the dialog is closed before
        // any launch or further request.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseWareInfoEntity);
        dismissDialog();
        // Types "2", "10" and "11" open their screen at once. "1", "3", "4", "5" and any other
        // value go through the questionnaire check first. A switch on a null String throws
        // NullPointerException, so the type must be non-null.
        switch (courseWareInfoEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(getActivity(), courseWareInfoEntity);
                break;
            case "10":
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;
            default:
                getFeedbackQuestionnaire(courseWareInfoEntity);
                break;

        }
    }

    /**
     * 查看反馈问卷接口
     */
    protected void getFeedbackQuestionnaire(CourseWareInfoEntity courseDetailEntity) {
        // Asks whether a feedback questionnaire must be filled in before the course ware can be
        // opened.
        GetRequest request = EasyHttp.get("/api/common/getFeedbackQuestionnaire");
        request.params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "");
        request.headers("projectid", "14");

        request.execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {


            @Override
            public void onError(ApiException e) {
                // The dialog was already dismissed in dealCourseWareType. This call only closes it
                // if something else showed it in the meantime.
                dismissDialog();
                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(FeedbackQuestionnaireEntity feedbackQuestionnaireEntity) {
                LLog.w("response: " + feedbackQuestionnaireEntity);

                if ("1".equals(feedbackQuestionnaireEntity.getData().getState())) {//需要填写反馈问卷

                    if (courseDetailEntity.getData().getCourseWareId() == feedbackQuestionnaireEntity.getData().getCourseWareId()) { //反馈问卷的课件跟当前的课件ID一致
                        noFeedbackTostartActivity(courseDetailEntity);
                    } else {
                        // When the pending questionnaire belongs to another course ware, the
                        // questionnaire screen receives both entities, under "feedEntity" and
                        // "courseDetailEntity".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedEntity", feedbackQuestionnaireEntity);
                        bundle.putSerializable("courseDetailEntity", courseDetailEntity);
                        AppTools.startForwardActivity(getActivity(), LivePreFeedbackQuestionnaireActivity.class, bundle, false);
                    }
                } else {
                    noFeedbackTostartActivity(courseDetailEntity);
                }
            }


        });

    }

    /**
     * 无留言直接进入course
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {
        // Every bundle launch below reads the entity under the key "courseDetailEntity".
        // CloudVideoCourseActivity instead gets only the id as the "coursewareId" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", courseDetailEntity);

        Log.i("devlog","课类型: "+courseDetailEntity.getData().getCourseWareType());
        Log.i("devlog","课分享数: "+courseDetailEntity.getData().getShareCount());
        Log.i("devlog","courseDetailEntity.getData().getCourseWareId(): " + courseDetailEntity.getData().getCourseWareId());
        Log.i("devlog","courseDetailEntity.getData().getCourseId(): " + courseDetailEntity.getData().getCourseId());
        Log.i("devlog","courseDetailEntity.getData().getSourceSuffix(): " + courseDetailEntity.getData().getSourceSuffix());

        // Maps the type to a screen. "1" and "3" open LiveBroadcastActivity, "4" and "5" open
        // Live2CourseActivity, and "8" opens CloudVideoCourseActivity. "0" and unknown types split
        // on courseId: 0 opens CloudVideoCourseActivity, while e.g. type "0" with courseId 57
        // opens Video2CourseActivity and an unknown type with a non-zero courseId goes to GoToWdk.
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "0":
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.startForwardActivity(getActivity(), Video2CourseActivity.class, bundle, false);
                }
                break;
            case "1":
                AppTools.startForwardActivity(getActivity(), LiveBroadcastActivity.class, bundle, false);
                break;
            case "2":
                AppTools.startForwardActivity(getActivity(), LittleTalkActivity.class, bundle, false);
                break;
            case "3":
                AppTools.startForwardActivity(getActivity(), LiveBroadcastActivity.class, bundle, false);
                break;
            case "4":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, false);
                break;
            case "5":
                AppTools.startForwardActivity(getActivity(), Live2CourseActivity.class, bundle, false);
                break;
            case "8":
                startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                break;
            case "10":
                AppTools.startForwardActivity(getActivity(), GrapTextCourseActivity.class, bundle, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(getActivity(), courseDetailEntity);
                break;
            default:
                if (courseDetailEntity.getData().getCourseId() == 0) {
                    startActivity(new Intent(getActivity(), CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                } else {
                    AppTools.GoToWdk(getActivity(), bundle, false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each entry acts on clickbean and then hides the back layer, closing the menu.
        switch (v.getId()) {
            case R.id.tv_share:

                // Only the overload that receives a course ware bean builds posters. The
                // string-only overload does nothing here.
                PopupWindowShareListClass pwslc = new PopupWindowShareListClass(getActivity(),clickbean);
                pwslc.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean, String content) {
                        createPoster(courseWaresBean,content);
                    }
                    @Override
                    public void onCreatePoster(String content) {

                    }
                });

                new XPopup.Builder(getActivity())
                        .asCustom(pwslc)
                        .show();
                rl_pop_back.setVisibility(View.GONE);
                break;
            case R.id.tv_goods:
                startActivity(new Intent(getActivity(), PushGoodsActivity.class).putExtra("coursewareId",clickbean.getCourseWareId()));
                rl_pop_back.setVisibility(View.GONE);
                break;
            case R.id.tv_attach:
                startActivity(new Intent(getActivity(), AttachListNewActivity.class).putExtra("coursewareId",clickbean.getCourseWareId()));
                rl_pop_back.setVisibility(View.GONE);
                break;

        }
    }
    /**
     * Clears the previous pages and builds six poster pages from six layouts, all filled with the
     * same course data and share content. It then waits 500 ms on a Timer thread before sending
     * message 4659 to mHandler, which renders the pages on the handler's looper.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean,String url){

        mViewGroups.clear();
        //创建第一页
        View view1 = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        createPosterPage(courseWaresBean,view1,url);

        //创建第二页
        View view2 = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        createPosterPage(courseWaresBean,view2,url);

        //创建第三页
        View view3 = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        createPosterPage(courseWaresBean,view3,url);

        //创建第四页
        View view4 = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        createPosterPage(courseWaresBean,view4,url);

        //创建第五页
        View view5 = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        createPosterPage(courseWaresBean,view5,url);

        //创建第六页
        View view6 = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(courseWaresBean,view6,url);

        //延迟0.5秒后显示海报
        Timer time = new Timer();
        time.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(4659);
            }
        },500);

    }

    /**
     * Fills one inflated poster page with the user's avatar and name, the course title, intro and
     * cover, and a QR code of the share content, then queues the page's root for rendering.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWaresBean,
                                 View view,String url){

        //创建海报需要的数据
        String myAvatar  = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Uses the real name if it is non-empty, otherwise the nickname, otherwise an empty
        // string; e.g. an empty real name with nickname "abc" gives "abc".
        String myName = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ?
                TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" :
                        AppConstant.userInfoEntity.getData().getNickname()
                :
                AppConstant.userInfoEntity.getData().getRealName();


        RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);
        TextView tv_myname = view.findViewById(R.id.tv_myname);
        // This id comes from the com.wj.editimg R class, so every poster layout must use that id
        // for its title view.
        TextView tv_title = view.findViewById(com.wj.editimg.R.id.tv_title);
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);

        GlideUtils.loadHeaderIcon(getActivity(),myAvatar,riv_myavatar);
        tv_myname.setText(myName);
        tv_title.setText(courseWaresBean.getCourseWareName());
        tv_intro.setText(courseWaresBean.getIntroduce());
        // The cover path is joined to the EasyHttp base URL, cropped to fill, and set without a
        // fade.
        GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + courseWaresBean.getCover())
                .dontAnimate().centerCrop().into(tv_coursebackground);
        // mViewGroups is cleared at the start of each poster request and mViewList when the pages
        // are rendered, so only the current six pages are shown.
        mViewGroups.add(rl_poster);
        //显示二维码
        Bitmap bitmap = ZXingUtils.createQRImage(url, PUtil.dip2px(getActivity(),80), PUtil.dip2px(getActivity(),80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(bitmap);

    }

    /**
     * Rendered poster bitmaps wrapped in ImageViews; this is the list the pager adapter shows.
     */
    List<ImageView> mViewList = new ArrayList<>();
    /**
     * Root layouts of the poster pages waiting to be rendered by the handler.
     */
    List<RelativeLayout> mViewGroups = new ArrayList<RelativeLayout>();
    /**
     * Bound to the looper of the thread that creates the fragment. The Timer thread hands the
     * rendering to it so that views are touched on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4659:
                    // The adapter is detached before mViewList is cleared and set again after the
                    // rebuild, so the pager never reads the list while it is changing.
                    mViewPager.setAdapter(null);
                    mViewList.clear();
                    for (RelativeLayout myview : mViewGroups) {
                        // Each page is laid out off-screen at 300 x 500 dp and then drawn into a
                        // bitmap.
                        SimpleUtils.layoutView(myview, PUtil.dip2px(getActivity(), 300), PUtil.dip2px(getActivity(), 500));
                        final Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(myview);
                        ImageView iv = new ImageView(getActivity());
                        iv.setImageBitmap(bitmap);
                        // Tapping a poster closes the pager, and a long press saves that poster's
                        // bitmap.
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mRlViewpager.setVisibility(View.GONE);
                            }
                        });
                        iv.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                saveImageToGallery(getActivity(),bitmap);
                                return true;
                            }
                        });

                        mViewList.add(iv);
                    }

                    // Leaves a 40 dp gap between neighbouring posters.
                    mViewPager.setPageMargin(PUtil.dip2px(getActivity(),40));
                    mViewPager.setAdapter(pagerAdapter);
                    mRlViewpager.setVisibility(View.VISIBLE);


                    break;
            }
        }
    };
    /**
     * Uses the views in mViewList directly as page keys, so isViewFromObject is a plain identity
     * check.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    };

    /**
     * 保存图片至相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Asks for storage read and write together. Only when every permission is granted does it
        // write the bitmap as a quality-100 JPEG named by the current milliseconds, register it
        // with the gallery, and delete the written file.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                // The result of mkdir is not checked; if the folder can't be made,
                                // the write below fails and a failure toast is shown.
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                // If opening, compressing or closing the stream fails, a failure
                                // toast is shown and the gallery step is skipped.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // 其次把文件插入到系统图库
                            String filePath = file.getAbsolutePath();
                            try {
                                // insertImage stores the picture through the content resolver,
                                // after which the written file is deleted.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        filePath, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // A partial grant counts as a failure and nothing is written.
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Creates the HUD on first use and shows it only when it is not already showing, so repeated
     * calls do not stack.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getActivity());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD lazily, so it can be called before any showDialog without a null check.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getActivity());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * The activity stored in onAttach. LiveHelper uses it, and onHiddenChanged uses it as its
     * attached check.
     */
    private Activity mCtx;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
    }
}
