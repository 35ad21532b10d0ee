/*
 * Shows one courseware item (a video, audio, office document or picture, or a fallback panel with
 * the file name) together with a grid of action buttons, a collapsible description header and the
 * course's expandable playlist. onCreate reads the CourseWareInfoEntity passed in the intent and
 * then starts two independent requests. getCourseWareDetail trims the action grid through
 * showButton and getitemvisible. checkUserViewRight loads the playlist and, when viewing is
 * allowed, runs initStatus, which leads to initContent, the storage permission request and
 * disPlay. The grid's labels and icons are kept index-aligned in two lists that MyAdapter reads
 * together with counts and praise state held in fields. Player events drive timed messages on the
 * inherited mHandler and, on completion, optional autoplay of the next playlist item.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioItemVisibleEntity;
import com.business.opportunities.employees.entity.AudioNumEntity;
import com.business.opportunities.employees.entity.AudioTestpaperNumEntity;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.FeedbackQuestionnaireEntity;
import com.business.opportunities.employees.ijkplayer.control.Mp3Controller;
import com.business.opportunities.employees.ijkplayer.control.VideoController;
import com.business.opportunities.employees.ui.adapter.VideoCourseHorListAdapter;
import com.business.opportunities.employees.ui.adapter.VideoCourseListAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_audionotice;
import com.business.opportunities.employees.ui.listener.OnGetAnswerMessageEvent;
import com.business.opportunities.employees.ui.listener.OnSummaryMessageEvent;
import com.business.opportunities.employees.ui.popupwindows.PopupAudioTopFunction;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseAnnexPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseAnswerPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseCommentPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseExamPopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseNotePopupWindow;
import com.business.opportunities.employees.ui.popupwindows.VideoCourseQuestionPopupWindow;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocCourse2Activity extends BaseCourseActivity {
    /**
     * images and text are parallel arrays. The loop in onCreate copies images[i] and text[i]
     * together, so both must keep the same length and order, and the icon at index i belongs to
     * the label at index i.
     */
    private int[] images = {R.drawable.ic_video_comment2, R.drawable.ic_video_fabulous2,
            R.drawable.ic_video_exams2, R.drawable.ic_video_attach2, R.drawable.ic_video_questionnaire2, R.drawable.ic_video_answer2, R.drawable.ic_video_works2, R.drawable.ic_video_notice};

    //    文字描述
    private String[] text = { "评论", "点赞", "试卷", "附件", "问卷", "问答", "作品","公告"};

    /**
     * Mutable copy of the icons, index-aligned with textList. showButton and getitemvisible remove
     * entries from both lists at the same index, so a grid item's icon and label never drift
     * apart.
     */
    private List<Integer> imageResourceList = new ArrayList<Integer>();

    /**
     * Grid labels in display order. Click handling and badge selection switch on the label text
     * rather than the position, so removing entries does not change what a remaining button does.
     */
    private List<String> textList = new ArrayList<String>();
    /**
     * The six popups are created once in onCreate and reused. Each one is given the course ware id
     * or the entity just before it is shown.
     */
    private VideoCourseQuestionPopupWindow questionPopupWindow;
    private VideoCourseExamPopupWindow examPopupWindow;
    private VideoCourseAnnexPopupWindow annexPopupWindow ;
    private VideoCourseAnswerPopupWindow answerPopupWindow ;
    private VideoCourseCommentPopupWindow commentPopupWindow ;
    private VideoCourseNotePopupWindow notePopupWindow ;


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    @BindView(R.id.tv_retry)
    TextView tv_retry;

    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;

    @BindView(R.id.tv_document_name)
    TextView tv_document_name;

    @BindView(R.id.fl_child_container)
    View fl_child_container;

    @BindView(R.id.lv_course_list)
    AnimatedExpandableListView lv_course_list;

    @BindView(R.id.iv_doc_fullscreen)
    ImageView iv_doc_fullscreen;

    @BindView(R.id.web_ppt_container)
    WebView web_ppt_container;

    @BindView(R.id.rl_doc_not_allow_look)
    RelativeLayout rl_doc_not_allow_look;

    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;

    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;

    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * These views live in the header inflated in onCreate rather than in the content view, so they
     * are looked up by hand instead of bound by ButterKnife.
     */
    private GridView gv_controller_container;
    private ImageView iv_collection;
    private LinearLayout ll_collection;
    private LinearLayout ll_share;
    private LinearLayout tv_video_coursename;
    private TextView tv_notice;
    private TextView btn_ensure;
    private ImageView iv_video_detail_arrow;
    /**
     * Local mirror of the favorite state. It is flipped only after the collect or cancel request
     * succeeds, and it decides which of the two requests the star button sends next.
     */
    private boolean iscollected;
    private VideoController videoController;
    private Mp3Controller mp3Controller;
    private MyAdapter myAdapter;
    private AudioNumEntity audioNumEntity;
    PopupAudioTopFunction popupAudioTopFunction;
    /**
     * Praise state; with parisenum it is seeded from the intent entity, adjusted locally after
     * each successful praise request, and read by MyAdapter to draw the praise icon and badge.
     */
    private boolean isparised = false;
    private Dialog_audionotice dialog_audionotice;
    private Dialog_audionotice.Builder dialog_audionoticebuilder;

    private VideoCourseListAdapter adapter;

    private VideoCourseHorListAdapter videoAdapter;

    /**
     * Group index and child index of the current courseware inside the playlist.
     * getWaresByCourseId finds them by id, and the play-completion handler uses them to pick the
     * next item.
     */
    private int playcoursebigpositon;
    private int playcourselittlepositon;
    private int parisenum = 0;
    private Activity mActivity = this;

    private TextView tv_list_title;
    private TextView tv_video_detail;
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Offset between the server clock and the device clock, captured once in onCreate;
     * getServicetTimeStamp adds it to the current device time.
     */
    private long d_ValueTimeStamp;
    private SwitchButton switch_protected_eye;
    private SwitchButton switch_protected_eye2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc2_course);
        Log.d("--->","Video2CourseActivity");
        CrashHandler.getInstance().addActivity(DocCourse2Activity.this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);


        // The whole screen depends on the entity passed under "courseDetailEntity". Without it the
        // method returns right after binding, so no listeners, popups or requests are set up.
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }

        if (mCourseDetailEntity != null) {
            // getCourseWareDetail is asynchronous and its result only trims the action grid later,
            // so the code below still works from the intent entity.
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            getCourseWareDetail();
            isparised = mCourseDetailEntity.getData().isPraise();
            parisenum = mCourseDetailEntity.getData().getPraiseCount();
            liveHelper=new LiveHelper(this);
        }else {
            return;
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These two fields are filled only here; initStatus reads the entity again and applies its
        // own fallbacks.
        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        // A server time stamp of 0 gives an offset of 0, so getServicetTimeStamp falls back to
        // plain device time. Example: a server time of 1,000,000 ms read while the device shows
        // 990,000 ms gives an offset of 10,000 ms.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() == 0 ? 0 : mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

        LLog.w("VideoCourseActivity");


        // Both lists start with all eight entries in array order; the trimming done later depends
        // on that starting content.
        for (int i = 0; i < images.length; i++) {
            imageResourceList.add(images[i]);
            textList.add(text[i]);
        }
        // The popups are created with the activity before the deferred runnable below gives them
        // their height.
        examPopupWindow= new VideoCourseExamPopupWindow(mActivity);
        annexPopupWindow= new VideoCourseAnnexPopupWindow(mActivity);
        questionPopupWindow= new VideoCourseQuestionPopupWindow(mActivity);
        answerPopupWindow =new VideoCourseAnswerPopupWindow(mActivity);
        commentPopupWindow =new VideoCourseCommentPopupWindow(mActivity);
        notePopupWindow=new VideoCourseNotePopupWindow(mActivity);

        // Deferred with post so it runs after the first layout pass. Before that pass the scroll
        // view's height is still 0, and the popups would get no usable height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = scrollView.getHeight();
                examPopupWindow.setPopupWindowHeight(height);
                annexPopupWindow.setPopupWindowHeight(height);
                questionPopupWindow.setPopupWindowHeight(height);
                answerPopupWindow.setPopupWindowHeight(height);
                commentPopupWindow.setPopupWindowHeight(height);
                notePopupWindow.setPopupWindowHeight(height);
            }
        });


        // The header holds the action grid, the description toggle and the autoplay switch. It is
        // inflated without a parent and added to the expandable list as its header, so it scrolls
        // with the playlist.
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_video_header, null);
        gv_controller_container = (GridView) inflate.findViewById(R.id.gv_controller_container);
        tv_video_detail = (TextView) inflate.findViewById(R.id.tv_video_detail);
        tv_list_title = (TextView) inflate.findViewById(R.id.tv_list_title);
        iv_video_detail_arrow = (ImageView) inflate.findViewById(R.id.iv_video_detail_arrow);
        switch_protected_eye = (SwitchButton) inflate.findViewById(R.id.switch_protected_eye);
        // Keeps the second switch in step when it exists. It also stores the choice under
        // AppConstant.AUTOPLAY, which the play-completion handler reads to decide whether to
        // autoplay.
        switch_protected_eye.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(switch_protected_eye2!=null){
                    switch_protected_eye2.setChecked(isChecked);
                }
                SharePreUtil.saveData(mActivity, AppConstant.AUTOPLAY,isChecked);
            }
        });
        // Restores the saved autoplay choice, which defaults to off.
        switch_protected_eye.setChecked(SharePreUtil.getData(mActivity,AppConstant.AUTOPLAY,false));

        tv_video_detail.setText(mCourseDetailEntity.getData().getIntroduce());

        tv_video_coursename = (LinearLayout) inflate.findViewById(R.id.tv_video_coursename);
        TextView tv_course_name = (TextView) inflate.findViewById(R.id.tv_course_name);
        tv_course_name.setText(mCourseDetailEntity.getData().getCourseWareName());

        // Tapping the course name toggles the introduction text and swaps the arrow between the
        // right and down drawables.
        tv_video_coursename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_video_detail.getVisibility() == View.VISIBLE) {
                    tv_video_detail.setVisibility(View.GONE);
                    iv_video_detail_arrow.setBackground(getResources().getDrawable(R.drawable.ic_video_right));
                } else {
                    tv_video_detail.setVisibility(View.VISIBLE);
                    iv_video_detail_arrow.setBackground(getResources().getDrawable(R.drawable.ic_video_down));
                }
            }
        });
        // The header is added before any adapter is set. The adapter itself is attached later in
        // getWaresByCourseId, once the playlist arrives.
        lv_course_list.addHeaderView(inflate);
        initVideoMapping(this);
        initListeners();
        // checkUserViewRight drives the content. On success it loads the playlist and, when
        // viewing is permitted, calls initStatus.
        checkUserViewRight();
        popupinit();

        // The grid adapter reads textList and the count fields each time it draws, so later
        // changes to them need only notifyDataSetChanged.
        myAdapter = new MyAdapter(DocCourse2Activity.this);
        gv_controller_container.setAdapter(myAdapter);
        gv_controller_container.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label at the clicked position selects the action, so positions may shift
                // after trimming without breaking the mapping. Praise sends a request instead of
                // opening a popup, and the notice label reopens the notice dialog.
                String s = textList.get(i);
                switch (s) {
                    case "评论":
                        commentPopupWindow.setmCourseDetailEntity(mCourseDetailEntity);
                        commentPopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "点赞":
                        praiseCourseWare(cwid);
                        break;
                    case "试卷":
                        examPopupWindow.setCwId(cwid);
                        examPopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "附件":
                        annexPopupWindow.setCwId(cwid);
                        annexPopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "问卷":
                        questionPopupWindow.setCwId(cwid);
                        questionPopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "问答":
                        answerPopupWindow.setCwId(cwid,mCourseDetailEntity);
                        answerPopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "作品":
                        notePopupWindow.setCwId(cwid,mCourseDetailEntity);
                        notePopupWindow.showAtLocation(fl_child_container, Gravity.BOTTOM, 0, 0);
                        break;
                    case "公告":
                        showNoticeDialog();
                        break;
                }
            }
        });
        adapter = new VideoCourseListAdapter(DocCourse2Activity.this);
        lv_course_list.setGroupIndicator(null);
        // Returning true consumes the click, so the default expand and collapse do not run and the
        // animated versions are used instead.
        lv_course_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (lv_course_list.isGroupExpanded(groupPosition)) {  //展开了
                    lv_course_list.collapseGroupWithAnimation(groupPosition);

                } else {
                    lv_course_list.expandGroupWithAnimation(groupPosition);
                }

                return true;
            }
        });

        // The notice dialog is built once here and reused by showNoticeDialog; its text and button
        // views are taken from the builder.
        dialog_audionoticebuilder = new Dialog_audionotice.Builder(mActivity);
        dialog_audionotice = dialog_audionoticebuilder.create();
        tv_notice = dialog_audionoticebuilder.getTv_notice();
        btn_ensure = dialog_audionoticebuilder.getBtn_ensure();
        // Html.fromHtml is called on the notice only when it is not null. The dialog is shown
        // automatically only when the notice is non-empty.
        if (mCourseDetailEntity.getData().getNotice() != null) {
            tv_notice.setText(Html.fromHtml(mCourseDetailEntity.getData().getNotice()));
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_audionotice.dismiss();
            }
        });

        // Shows the notice automatically on entry. The window is changed after show(), when it
        // exists, so the dialog spans the full width with wrap-content height and no decor
        // padding.
        if (mCourseDetailEntity.getData().getNotice() != null && mCourseDetailEntity.getData().getNotice().length() > 0) {
            dialog_audionotice.show();
            Window dialogWindow = dialog_audionotice.getWindow();
            View decorview = dialogWindow.getDecorView();
            decorview.setPadding(0, 0, 0, 0);// 设置内容到边框的距离
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

    }


    /**
     * Reopens the same dialog from the grid's notice button and applies the same full-width layout
     * after show().
     */
    private void showNoticeDialog() {
        dialog_audionotice.show();
        Window dialogWindow = dialog_audionotice.getWindow();
        View decorview = dialogWindow.getDecorView();
        decorview.setPadding(0, 0, 0, 0);// 设置内容到边框的距离
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    /**
     * Pulls the favorite and share views out of PopupAudioTopFunction and wires their clicks; the
     * star icon starts from the entity's favorite flag.
     */
    private void popupinit() {
        popupAudioTopFunction = new PopupAudioTopFunction(DocCourse2Activity.this,4);
        ll_collection = popupAudioTopFunction.getLl_collection();
        iv_collection = popupAudioTopFunction.getIv_collection();
        ll_share = popupAudioTopFunction.getLl_share();
        iscollected = mCourseDetailEntity.getData().isFavorite();
        if (iscollected) {
            iv_collection.setImageResource(R.drawable.ic_star_selected);
        } else {
            iv_collection.setImageResource(R.drawable.ic_star_normal);
        }
        // Sends either the cancel or the collect request, depending on the current flag. The flag
        // and icon change only in the request callbacks, so a failed request leaves both as they
        // were.
        ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iscollected) {
                    cancelCollectCourseWare(mCourseDetailEntity.getData().getCourseWareId());
                } else {
                    collectCourseWare(mCourseDetailEntity.getData().getCourseWareId());
                }
            }
        });
        // Dismisses the top popup before starting the share chooser.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAudioTopFunction.getPopupWindow().dismiss();
                showShare1();
            }
        });
    }

    /**
     * Shares a plain-text link built from the HTTP base URL, the course ware id and the course id.
     * The chooser title comes from ResourcesManager's getSite.
     */
    private void showShare1() {
        String urlPath = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%s", EasyHttp.getBaseUrl(), mCourseDetailEntity.getData().getCourseWareId(), mCourseDetailEntity.getData().getCourseId());

        ResourcesManager instance = ResourcesManager.getInstace(this);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, urlPath);
        startActivity(Intent.createChooser(sendIntent, instance.getSite()));

    }

    /**
     * Failures are only logged: no toast is shown and the star stays selected.
     */
    private void cancelCollectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/cancelCollectCourseWare")
                .params("courseWareId", courseWareId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        iscollected = false;
                        iv_collection.setImageResource(R.drawable.ic_star_normal);
                        ToastMySystem.makeText(mActivity, "收藏已取消", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Counterpart of cancelCollectCourseWare. On success it sets the flag, shows the selected star
     * and a toast; failures are only logged.
     */
    private void collectCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/collectCourseWare")
                .params("courseWareId", courseWareId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        iscollected = true;
                        iv_collection.setImageResource(R.drawable.ic_star_selected);
                        ToastMySystem.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Fetches the comment, attachment, questionnaire and answer counts for the badges. It is
     * called on every onResume, so the badges refresh after the user returns from another screen.
     */
    private void gettypenum() {
        EasyHttp.get("/api/course/findCWRelationCount")
                .params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "")
                .execute(new SimpleCallBack<AudioNumEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioNumEntity audioNumEntity) {
                        DocCourse2Activity.this.audioNumEntity = audioNumEntity;
                        myAdapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * On success the local state is toggled without reading the response body, so the same request
     * both praises and un-praises. Example: a count of 5 while not praised becomes 6 and praised,
     * and a second successful tap returns it to 5.
     */
    private void praiseCourseWare(int courseWareId) {
        EasyHttp.get("/api/course/praiseCourseWare").params("courseWareId", courseWareId + "").params("projectid", "14").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: "+e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                isparised = !isparised;
                if (isparised) {
                    parisenum += 1;
                } else {
                    parisenum -= 1;
                }

                myAdapter.notifyDataSetChanged();
            }
        });
    }

    private AudioTestpaperNumEntity testpaperNumEntity;

    /**
     * Fetches the test paper count for its badge. Like gettypenum, it runs on every onResume and
     * only stores the result and redraws the grid.
     */
    private void gettytestpapernum() {
        EasyHttp.get("/api/homework/findCWHomeworkCount")
                .params("courseWareId", cwid + "")
                .execute(new SimpleCallBack<AudioTestpaperNumEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioTestpaperNumEntity audioTestpaperNumEntity) {
                        DocCourse2Activity.this.testpaperNumEntity = audioTestpaperNumEntity;
                        myAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * 检查用户是否有观看权限
     */
    protected void checkUserViewRight() {
        // The permission check gates initStatus but not the playlist: getWaresByCourseId runs on
        // any successful response, before the check is made.
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", cwid + "")
                .params("courseId", mCourseDetailEntity.getData().getCourseId() + "")
                .params("projectid", "12").execute(new SimpleCallBack<CheckUserViewRightEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: "+e.getMessage());
                // Errors are logged and also shown as a long toast with the exception message.
                ToastMySystem.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CheckUserViewRightEntity rightEntity) {
                LLog.w("rightEntity:   " + rightEntity);
                getWaresByCourseId(mCourseDetailEntity);
                // Only user type 1 is checked. When that user lacks the view right, a dialog is
                // shown and initStatus is skipped, so no content is set up. Every other user type
                // goes straight to initStatus.
                if (rightEntity.getData().getUserType() == 1) {
                    if (!rightEntity.getData().isCheckViewRight()) {
                        AlertDialogManager.showCheckUserViewRightIOSDiaglog(mActivity);
                        return;
                    }

                }
                initStatus();

            }
        });
    }


    @Override
    public long getServicetTimeStamp() {
        // Estimated current server time. Example: an offset of 10,000 ms with a device time of
        // 995,000 ms gives 1,005,000 ms.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * 初始化页面状态
     */
    private void initStatus() {
        // Each of the three values falls back when it is 0: the start and end use the
        // getGmtCourseStart/End variants, and a missing server time uses the device clock, as the
        // offset kept for it would then be the whole device time.
        long startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        if (startTimeStamp == 0) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStart();
        }
        long timeStamp = mCourseDetailEntity.getData().getTimeStamp();
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
        }
        long endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
        if (endTimeStamp == 0) {
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEnd();
        }
        LLog.w("timeStamp:  " + timeStamp);
        LLog.w("endTimeStamp:  " + endTimeStamp);
        LLog.w("getAllowBackView:  " + mCourseDetailEntity.getData().getAllowBackView());
        //未到开课时间
        if (timeStamp < startTimeStamp) {
            LLog.w("----------------------2");
            StringUtils.formateTime(startTimeStamp);
            LLog.w("----------------------1");
        } else if (timeStamp >= endTimeStamp && endTimeStamp != 0) {
            LLog.w("----------------------2");
            StringUtils.formateTime(endTimeStamp);
        } else {
            // Posts message 532 to the inherited handler after a whole number of seconds from 0 to
            // 29. The cast truncates before the multiply, so the delay is a multiple of 1000 ms.
            // Example: a random value of 0.47 gives 14 and a delay of 14,000 ms.
            mHandler.sendEmptyMessageDelayed(532, ((int) (Math.random() * 30)) * 1000);
            initContent();
            LLog.w("----------------------1");
        }
        // contectLink runs after the time check in all three branches.
        contectLink();

    }

    /**
     * 课件显示内容
     * 先移除所有的View再设置要显示的View
     */
    private void initContent() {
        tv_course_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        // getSourceSuffix must not be null here, because a switch on a null String throws
        // NullPointerException. Only video suffixes and mp3 create a controller; documents and
        // pictures create none and are shown entirely by disPlay.
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "flv":
            case "mp4":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                setVisible();
                // The video controller is built over multi_media_container and the title bar is
                // hidden, so the player takes that area. Its listener is the base class's
                // PlayerEventListener built with true.
                videoController = new VideoController(multi_media_container, mActivity);
                videoController.init();
                multi_media_container.setVisibility(View.VISIBLE);
                ll_title_layout.setVisibility(View.GONE);
                initVideoMapping(mActivity);
                searchDevices();
                videoController.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));
                break;
            case "mp3":
                setVisible();
                // The mp3 controller uses the same container and has hideBack called; unlike
                // video, the title bar stays visible.
                mp3Controller = new Mp3Controller(multi_media_container, mActivity);
                mp3Controller.init();
                mp3Controller.hideBack();
                multi_media_container.setVisibility(View.VISIBLE);
                mp3Controller.setOnPlayerEventListener(new BaseCourseActivity.PlayerEventListener(true));
                break;
            default:
                break;
        }
        // Display of every suffix waits for the storage permission, because disPlay runs only from
        // the permission callback.
        requestExternalStorage();

    }

    /**
     * 全部隐藏
     */
    private void setVisible() {
        // Hides every content view and pauses whichever player exists, so each caller starts from
        // an empty area and then shows a single view.
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        web_ppt_container.setVisibility(View.GONE);
        if (videoController != null) videoController.pause();
        if (mp3Controller != null) mp3Controller.pause();
    }

    public void requestExternalStorage() {

        // disPlay runs only when every requested permission is granted; a partial grant shows a
        // failure toast and leaves the content hidden. No denial callback is overridden here.
        XXPermissions.with(DocCourse2Activity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            disPlay();
                        } else {
                            ToastMySystem.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 显示内容
     */
    private void disPlay() {
        // url is built from the download path and serves pictures and mp3. Video uses the separate
        // source path, and documents use the preview URL that executJS passes to the page.
        String url = EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getDownloadUrl();
        setVisible();
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "flv":
            case "mp4":
            case "avi":
            case "swf":
            case "mov":
            case "wmv":
            case "mpg":
            case "rmvb":
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                // The controller exists only if initContent saw a video suffix; its data source
                // and play call are set here, after the permission grant.
                if (videoController != null) {
                    videoController.setDataSource(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
            case "pps":
                // Documents are shown by loading a viewer page into the WebView. The file itself
                // is handed over in executJS once the page has finished loading.
                web_ppt_container.setVisibility(View.VISIBLE);
                iv_doc_fullscreen.setVisibility(View.VISIBLE);
                InitGloableWebview();
                break;

            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
                iv_pictures.setVisibility(View.VISIBLE);
                // GIFs keep Glide's animation, while other images use dontAnimate. Both are fitted
                // to the view and fall back to bg_no_content on error.
                if ("gif".equals(mCourseDetailEntity.getData().getSourceSuffix())) {
                    GlideUtils.load(mActivity, url).fitCenter().error(R.drawable.bg_no_content).into(iv_pictures);
                } else {
                    GlideUtils.load(mActivity, url).dontAnimate().fitCenter().error(R.drawable.bg_no_content).into(iv_pictures);
                }
                break;

            // mp3 shows the media container again after setVisible hid it, then plays from the
            // cache or after a download.
            case "mp3":
                setVisible();
                multi_media_container.setVisibility(View.VISIBLE);
                downloadMP3(url);
                break;
            // Any other suffix shows the cannot-view panel with the file name.
            default:
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(mCourseDetailEntity.getData().getFileName());
                break;
        }
    }


    private void InitGloableWebview() {
        GloableWebUtils.initWebViewSettings(web_ppt_container);
        // The client is created once and reused on later calls. The viewer page path is appended
        // to the HTTP base URL, so the page comes from the configured server.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_ppt_container.setWebViewClient(webViewClient);
        String urlPath = null;
        urlPath = EasyHttp.getBaseUrl() + "/views/common/creatPptBox.html";

        Log.e("web_ppt_container_Init", urlPath);
        web_ppt_container.loadUrl(urlPath);
    }

    /**
     * WebView webViewClient
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Returns the default decision, so links are handled inside this WebView; the URL is
            // only logged.
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels the load on any certificate error, so the viewer page fails instead of
            // continuing.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // isload makes executJS run only once per activity, even if the page finishes
                // several times; it is never reset.
                if (!isload) {
                    isload = true;
                    executJS();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LLog.w("--onPageFinished---");
        }

    }

    private SuperWebViewClient webViewClient;
    private boolean isload = false;

    /**
     * 执行js
     */
    public void executJS() throws UnsupportedEncodingException {
        // Maps the suffix to the numeric kind passed to the page's playPpt function: 1 for ppt,
        // pps and pptx, 2 for doc and docx, 3 for pdf, and 4 for xls and xlsx. Other suffixes such
        // as txt match no case and keep the field's previous value, which starts at 1.
        if (mCourseDetailEntity == null) return;
        switch (mCourseDetailEntity.getData().getSourceSuffix()) {
            case "ppt":
            case "pps":
            case "pptx":
                type = 1;
                break;
            case "doc":
            case "docx":
                type = 2;
                break;
            case "pdf":
                type = 3;
                break;
            case "xls":
            case "xlsx":
                type = 4;
                break;
        }
        // The preview URL is URL-encoded, so quotes and spaces cannot break out of the
        // single-quoted JavaScript argument. Example: a space becomes + and a slash becomes %2F.
        web_ppt_container.loadUrl("javascript:playPpt(" + type + ", '" + URLEncoder.encode(mCourseDetailEntity.getData().getPptPreviewUrl(), "UTF-8") + "')");
    }

    /**
     * Last document kind sent to the page; it starts at 1.
     */
    private int type = 1;

    /**
     * 下载并播放mp3，本地已缓存时直接播放
     *
     * @param url
     */
    private void downloadMP3(String url) {
        // The cache key is the last path component of the file name, so two files with the same
        // name share one cache entry.
        String cacheFileName = new File(mCourseDetailEntity.getData().getFileName()).getName();
        String localPath = getCacheDir().getAbsolutePath() + "/" + cacheFileName;
        File localFile = new File(localPath);
        // A cached file is played directly, without a network request.
        if (localFile.exists()) {
            LLog.w("localFile.exists():  " + localFile.getAbsolutePath());
            if (mp3Controller != null) {
                mp3Controller.setDataSource(localFile.getAbsolutePath(), " ");
                mp3Controller.play();
            }
        } else {
            // The request is tagged with the activity. The download goes to a .tmp file that is
            // renamed only on success, so an interrupted download never passes the exists() check
            // above.
            com.lzy.okgo.request.GetRequest<File> request = OkGo.<File>get(url).tag(this);
            request.execute(new FileCallback(getCacheDir().getAbsolutePath(), cacheFileName + ".tmp") {
                @Override
                public void onSuccess(final Response<File> response) {
                    LLog.e("localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                    // Playback starts only if the rename succeeds. The player calls go through
                    // runOnUiThread, so they run on the main thread whatever thread delivers the
                    // callback.
                    if (response.body().exists() && response.body().renameTo(localFile)) {
                        if (mp3Controller != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mp3Controller.setDataSource(localFile.getAbsolutePath(), " ");
                                    mp3Controller.play();
                                }
                            });

                        }
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    LLog.e("onError:downloadProgress ---" + response.getException().getMessage());
                    LLog.e("onError: 下载失败");
                }

                @Override
                public void downloadProgress(Progress progress) {
                    LLog.e("onError:downloadProgress ---" + progress.currentSize);
                }
            });

        }
    }
    /**
     * Used by autoplay. It fetches the next courseware and hands it to dealCourseWareType, which
     * opens a new screen for that item instead of reusing this one.
     */
    private void getCourseWareDetail(int courseWareId) {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", courseWareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                        dealCourseWareType(courseDetailEntity);
                    }

                });
    }

    /**
     * Fetches the current courseware again. Its result only trims the grid; content display still
     * uses the intent entity.
     */
    private void getCourseWareDetail() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", cwid + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity courseDetailEntity) {
                        showButton(courseDetailEntity);
                    }

                });
    }


    /**
     * Removes grid entries the server has switched off: the answer entry when isOpenAnswer is 0,
     * the works entry when isOpenStudent is 0, and the notice entry when the notice is empty. Each
     * removal at i from both lists steps i back, so the entry that slid into slot i is checked
     * too. Nothing is redrawn here; getitemvisible redraws after its own pass.
     */
    private void showButton(CourseWareInfoEntity courseDetailEntity) {
        int isOpenAnswer = courseDetailEntity.getData().getIsOpenAnswer();
        int isOpenStudent = courseDetailEntity.getData().getIsOpenStudent();

        String notice = courseDetailEntity.getData().getNotice();
        for (int i = 0; i < textList.size(); i++) {
            if (isOpenAnswer == 0) {
                if ("问答".equals(textList.get(i))) {
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
            if (isOpenStudent == 0) {
                if ("作品".equals(textList.get(i))) {
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
            if (TextUtils.isEmpty(notice)) {
                if ("公告".equals(textList.get(i))) {
                    textList.remove(i);
                    imageResourceList.remove(i);
                    i--;
                }
            }
        }
        getitemvisible();


    }


    private void getitemvisible() {

        // Second trimming pass, driven by the server's display flags: attachments, test papers and
        // questionnaires are removed when their flag is false. The grid is then redrawn and the
        // final labels are logged as JSON.
        EasyHttp.get("/api/course/findCWRelationHasDisplay")
                .params("courseWareId", "" + cwid)
                .execute(new SimpleCallBack<AudioItemVisibleEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioItemVisibleEntity course) {

                        for (int i = 0; i < textList.size(); i++) {
                            if (!course.getData().isFileDisplay()) {
                                if ("附件".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }
                            if (!course.getData().isHomeworkDisplay()) {
                                if ("试卷".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }
                            if (!course.getData().isQuestionnaireDisplay()) {
                                if ("问卷".equals(textList.get(i))) {
                                    textList.remove(i);
                                    imageResourceList.remove(i);
                                    i--;
                                }
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                        Log.d("--->","text:" + new Gson().toJson(textList));
                    }
                });
    }

    /**
     * Types 2, 10 and 11 open their screens directly. All other types, including unknown ones,
     * first go through the feedback questionnaire check.
     */
    private void dealCourseWareType(CourseWareInfoEntity courseDetailEntity) {
        Bundle extras = new Bundle();
        extras.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "2":
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, extras, false);
                break;
            case "3":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "4":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "5":
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
            case "10":
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, extras, false);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(mActivity, courseDetailEntity);
                break;
            default:
                getFeedbackQuestionnaire(courseDetailEntity);
                break;
        }
    }

    /**
     * 是否填写反馈问卷信息
     */
    protected void getFeedbackQuestionnaire(final CourseWareInfoEntity courseDetailEntity) {
        // projectid is sent as a header here, not as a query parameter as in the other requests.
        EasyHttp.get("/api/common/getFeedbackQuestionnaire")
                .params("courseWareId", courseDetailEntity.getData().getCourseWareId() + "")
                .headers("projectid", "14")
                .execute(new SimpleCallBack<FeedbackQuestionnaireEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getCode());
                    }

                    @Override
                    public void onSuccess(FeedbackQuestionnaireEntity response) {
                        //如果未填写反馈问卷直接弹出反馈问卷填写界面
                        LLog.w("response: " + response);
                        // State "1" with a matching courseware id opens the course screen. State
                        // "1" with a different id opens the questionnaire screen with both
                        // entities. Any other state opens the course screen, and a failed request
                        // only logs, so nothing opens.
                        if ("1".equals(response.getData().getState())) {
                            if (courseDetailEntity.getData().getCourseWareId() == response.getData().getCourseWareId()) {
                                DocCourse2Activity.this.noFeedbackTostartActivity(courseDetailEntity);
                            } else {
                                Bundle extras = new Bundle();
                                extras.putSerializable("feedEntity", response);
                                extras.putSerializable("courseDetailEntity", courseDetailEntity);
                                AppTools.startForwardActivity(mActivity, LivePreFeedbackQuestionnaireActivity.class, extras, false);
                            }
                        } else {
                            DocCourse2Activity.this.noFeedbackTostartActivity(courseDetailEntity);
                        }
                    }

                });
    }

    /**
     * Opens the screen for the courseware type with the final flag set to true; types 1, 3, 4 and
     * 5 share Live2CourseActivity.
     */
    private void noFeedbackTostartActivity(CourseWareInfoEntity courseDetailEntity) {

        Bundle extras = new Bundle();
        extras.putSerializable("courseDetailEntity", courseDetailEntity);
        switch (courseDetailEntity.getData().getCourseWareType()) {
            case "1":
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, extras, true);
                break;
            case "2":
                AppTools.startForwardActivity(mActivity, LittleTalkActivity.class, extras, true);
                break;
            case "3":
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, extras, true);
                break;
            case "4":
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, extras, true);
                break;
            case "5":
                AppTools.startForwardActivity(mActivity, Live2CourseActivity.class, extras, true);
                break;
            case "10":
                AppTools.startForwardActivity(mActivity, GrapTextCourseActivity.class, extras, true);
                break;
            case "11":
                DoubleTeacherActivity.startToActivity(mActivity, courseDetailEntity);
                break;
            default:
                // A null suffix is mapped to the empty string, because a switch on a null String
                // throws NullPointerException; the empty string then takes the default branch.
                switch (courseDetailEntity.getData().getSourceSuffix() == null ? "" : courseDetailEntity.getData().getSourceSuffix()) {
                    case "flv":
                    case "mp4":
                    case "avi":
                    case "swf":
                    case "mov":
                    case "wmv":
                    case "mpg":
                    case "rmvb":
                        // Video suffixes and the default case both go to AppTools.GoToWdk; only
                        // mp3 has a screen of its own.
                        AppTools.GoToWdk(DocCourse2Activity.this, extras, true);
                        return;
                    case "mp3":
                        AppTools.startForwardActivity(mActivity, AudioCourseActivity.class, extras, true);
                        return;
                    default:
                        AppTools.GoToWdk(mActivity, extras, true);
                        return;
                }
        }
    }

    @Override
    protected int getplayStart() {
        // Returns the position stored by the last getplayEnd call, in seconds.
        return lastPlayTimes;
    }

    @Override
    protected int getplayEnd() {
        // Reads the current position in milliseconds from whichever player exists and stores it in
        // seconds. Example: 125,400 ms gives 125. With neither player it uses getCurrentTime,
        // which in this class reads only the video controller.
        if (videoController != null) {
            lastPlayTimes = videoController.mAssist.getCurrentPosition() / 1000;
        } else if (mp3Controller != null) {
            lastPlayTimes = mp3Controller.mAssist.getCurrentPosition() / 1000;
        } else {
            lastPlayTimes = (int) getCurrentTime();
            LLog.w("lastPlayTimes:  " + lastPlayTimes);
        }
        return lastPlayTimes;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the video controller, if there is one.
        if (videoController != null) {
            videoController.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the inherited device dialog is showing, resume does nothing else: the players stay
        // paused and the counts are not refreshed.
        if (diviceDialog != null && diviceDialog.isShowing()) {
            return;
        }
        if (videoController != null) videoController.resume();
        if (mp3Controller != null) mp3Controller.resume();
        // Badge counts are fetched again on every resume, so changes made on other screens show
        // up.
        gettypenum();
        gettytestpapernum();
        // The works popup reloads its data if it was left open.
        if (notePopupWindow.isShowing()){
            notePopupWindow.initData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The players pause on stop and are resumed in onResume.
        if (videoController != null) videoController.pause();
        if (mp3Controller != null) mp3Controller.pause();
    }

    @Override
    public long getCurrentTime() {
        // Position in whole seconds; it is 0 when there is no video controller or no assist.
        if (videoController != null && videoController.mAssist != null) {
            return videoController.mAssist.getCurrentPosition() / 1000;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed only when the result is RESULT_OK. Codes 181 to 183 go to the
        // questionnaire popup and 184 goes to the answer popup. Code 23 carries picked photo paths
        // under keyOfEasyPhotosResultPaths, and they are compressed when at least one path is
        // present.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 181:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 182:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 183:
                    questionPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 184:
                    answerPopupWindow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 23:
                    ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (resultPhotos.size() != 0) {
                        compressWithLs(resultPhotos);
                    }
                    break;
                default:

                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The video controller gets the back press first. The activity goes back only when the
        // controller returns false or when there is no controller.
        if (videoController == null || !videoController.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onGetMessage(String message, Object data) {
        // On "init", the current entity is posted as an OnSummaryMessageEvent and an
        // OnGetAnswerMessageEvent; every other message is ignored.
        switch (message) {
            case "init":
                EventBus.getDefault().post(new OnSummaryMessageEvent(mCourseDetailEntity));
                EventBus.getDefault().post(new OnGetAnswerMessageEvent(mCourseDetailEntity));
                break;
            default:
                break;
        }

    }

    /**
     * Maps player event codes to log lines and drives the timed messages on the inherited handler.
     * bool decides whether play completion also schedules the feedback questionnaire.
     */
    public class PlayerEventListener implements OnPlayerEventListener {
        private boolean bool = false;

        public PlayerEventListener() {
        }

        public PlayerEventListener(boolean bool) {
            this.bool = bool;
        }

        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            switch (eventCode) {
                case 99020:
                    LLog.w("on get video rotation.");
                    break;
                case -99001:
                    LLog.w("when decoder set data source  ");
                    break;
                case -99002:
                    LLog.w("when surface holder update");
                    break;
                case -99003:
                    LLog.w("when surface update");
                    break;
                case -99004:
                    // On start, message 528 is rescheduled. Any pending 528 is removed, the start
                    // time is taken from the server-adjusted clock, and 528 fires after 130 to 220
                    // seconds. Example: a random value of 0.5 gives 175,000 ms.
                    mHandler.removeMessages(528);
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(528, (long) ((130 + (Math.random() * 90)) * 1000));
                    LLog.w("when you call start  ");
                    DocCourse2Activity.this.setImapingDuration();
                    break;
                case -99005:
                    // On pause the pending 528 is dropped, and stopStudyNew runs only when
                    // live_state_current is above 3.
                    mHandler.removeMessages(528);
                    if (live_state_current > 3) {
                        stopStudyNew();
                    }
                    LLog.w("when you call pause");
                    break;
                case -99006:
                    // Resume repeats the start timing but does not call setImapingDuration.
                    mHandler.removeMessages(528);
                    startPlayTimeMillis = getServicetTimeStamp();
                    mHandler.sendEmptyMessageDelayed(528, (long) ((130 + (Math.random() * 90)) * 1000));
                    LLog.w("when you call resume");
                    break;
                case -99010:
                    LLog.w("when decoder start buffering stream");
                    break;
                case -99011:
                    LLog.w("when decoder buffering stream end");
                    break;
                case -99012:
                    LLog.w("when decoder buffering percentage update");
                    break;
                case -99007:
                    LLog.w("when you call stop");
                    break;
                case -99008:
                    LLog.w("when you call reset");
                    break;
                case -99009:
                    LLog.w("when you call destroy");
                    break;
                case -99018:
                    LLog.w("on decoder prepared  ");
                    break;
                case -99017:
                    LLog.w("on video size change");
                    break;
                case -99015:
                    LLog.w("when player start render video stream");
                    break;
                case -99023:
                    LLog.w("when audio seek rendering start");
                    break;
                case -99022:
                    LLog.w("when audio decoder start");
                    break;
                case -99021:
                    LLog.w("when player start render audio stream");
                    break;
                case -99014:
                    LLog.w("when seek complete");
                    break;
                case -99013:
                    LLog.w("when you call seekto");
                    break;
                case -99027:
                    LLog.w("on meta data update");
                    break;
                case -99024:
                    LLog.w("network bandwidth");
                    break;
                case -99025:
                    LLog.w("bad interleaving");
                    break;
                case -99026:
                    LLog.w("not support seek ,may be live.");
                    break;
                case -99031:
                    LLog.w("on play status update");
                    break;
                case -99028:
                    LLog.w("Failed to handle timed text track properly.");
                    break;
                case -99029:
                    LLog.w("Subtitle track was not supported by the media framework.");
                    break;
                case -99030:
                    LLog.w("Reading the subtitle track takes too long.");
                    break;
                //data provider events
                case -99050:
                    LLog.w("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99051:
                    LLog.w("call back this method when provider load data success.");
                    break;
                case -99052:
                    LLog.w("call back this method when provider load data error.");
                    break;
                case -99016:
                    // Completion stops the timing in the same way as pause. Only listeners built
                    // with true then call the inherited no-argument getFeedbackQuestionnaire, 500
                    // ms later.
                    mHandler.removeMessages(528);
                    if (live_state_current > 3) {
                        stopStudyNew();
                    }

                    LLog.w("when play complete");
                    if (bool) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFeedbackQuestionnaire();
                            }
                        }, 500);
                    }
                    LLog.w("isautoplay: "+(boolean) SharePreUtil.getData(mActivity,AppConstant.AUTOPLAY,false));
                    if ((boolean) SharePreUtil.getData(mActivity,AppConstant.AUTOPLAY,false)){
                        int groupposition =0;
                        int childposition=0;

                        // Picks the next item: after the last child of a group comes child 0 of
                        // the next group, otherwise the next child of the same group. Example: in
                        // a group of 3 wares, child 2 moves to the next group's child 0 and child
                        // 1 moves to child 2. The chosen id goes to getCourseWareDetail, which
                        // opens that item's screen.
                        if (playcourselittlepositon==videoAdapter.getData().get(playcoursebigpositon).getCourseWares().size()-1){
                            groupposition=playcoursebigpositon+1;
                            childposition=0;
                        }else {
                            groupposition=playcoursebigpositon;
                            childposition=playcourselittlepositon+1;
                        }
                        getCourseWareDetail(videoAdapter.getData().get(groupposition).getCourseWares().get(childposition).getCourseWareId());
                    }

                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        // All handler messages and callbacks are removed first, so the delayed 528 and 532
        // messages and the 500 ms completion runnable cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(DocCourse2Activity.this);
        try {
            if (multi_media_container != null) {
                multi_media_container = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each controller is destroyed and cleared. Exceptions are caught, so the WebView cleanup
        // below still runs.
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
            if (mp3Controller != null) {
                mp3Controller.destroy();
                mp3Controller = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The WebView is stopped, has JavaScript turned off and is emptied before destroy, all
        // ahead of super.onDestroy.
        if (web_ppt_container != null) {
            // clearHistory()会清空掉历史记录，也就是清掉回退列表了。
            web_ppt_container.stopLoading();
            //javascript停止加载给webview
            web_ppt_container.getSettings().setJavaScriptEnabled(false);
            web_ppt_container.clearHistory();
            web_ppt_container.clearView();
            web_ppt_container.removeAllViews();
            web_ppt_container.destroy();
        }
        super.onDestroy();

    }

    /**
     * Loads the whole playlist as one page of up to 999 entries. It finds the current item's group
     * and child, builds the adapter's group and child items, sets the title count and expands
     * every group.
     */
    public void getWaresByCourseId(CourseWareInfoEntity item) {
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + item.getData().getCourseId())
                .params("currentPage", "1")
                .params("pageSize", "999")
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getCode());
                    }

                    @Override
                    public void onSuccess(CourseByIdWaresEntity course) {
                        LLog.w("response: " + course);
                        List<CourseByIdWaresEntity.DataBean.ListBean> list = course.getData().getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        //获取播放课件位置
                        if (list.size() > 0) {
                            // Groups with no wares are skipped. If the id appears more than once
                            // the last match wins; if it is absent, the previous positions stay.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCourseWares() == null || list.get(i).getCourseWares().size() <= 0) {
                                    continue;
                                }
                                for (int i1 = 0; i1 < list.get(i).getCourseWares().size(); i1++) {
                                    if (mCourseDetailEntity.getData().getCourseWareId() == list.get(i).getCourseWares().get(i1).getCourseWareId()) {
                                        playcoursebigpositon = i;
                                        playcourselittlepositon = i1;
                                    }
                                }
                            }
                        }

                        List<VideoCourseListAdapter.GroupItem> groupItems = new ArrayList<>();
                        int sum = 0;
                        // A null list was replaced by an empty one above. sum counts the children
                        // actually added, not getCourseWareCount.
                        for (int i = 0; i < list.size(); i++) {
                            VideoCourseListAdapter.GroupItem group = new VideoCourseListAdapter.GroupItem();

                            group.title = list.get(i).getDirectoryName();
                            // course_numbers is taken from getCourseWareCount, not from the number
                            // of children added below.
                            group.course_numbers = list.get(i).getCourseWareCount() + "";

                            List<CourseByIdWaresEntity.DataBean.ListBean.CourseWaresBean> courseWares = list.get(i).getCourseWares();
                            for (int j = 0; courseWares != null && j < courseWares.size(); j++) {
                                VideoCourseListAdapter.ChildItem child = new VideoCourseListAdapter.ChildItem();
                                child.tv_course_item_title = courseWares.get(j).getCourseWareName();
                                child.iv_course_item_content = courseWares.get(j).getIntroduce();
                                child.course_item_realname = courseWares.get(j).getRealName();
                                child.course_item_cover = courseWares.get(j).getCover();
                                child.course_item_photo = courseWares.get(j).getHeadPortrait();
                                child.popularityCount = courseWares.get(j).getPopularityCount();
                                group.items.add(child);
                                sum++;
                            }
                            groupItems.add(group);
                        }
                        // Example: groups holding 3 and 2 wares give the title 播放列表(5).
                        tv_list_title.setText("播放列表(" + sum + ")");
                        // The adapter receives both the built items and the raw list. It is
                        // attached only now, after the header was added in onCreate.
                        adapter.setData(groupItems, list);
                        lv_course_list.setAdapter(adapter);
                        if (videoController != null) {
                            if (videoController.mControllerCover != null) {
                                if (videoAdapter != null) {
                                    videoAdapter.setData(groupItems, list);
                                }
                            }
                        }
                        // Every group is expanded without animation, so the full playlist is
                        // visible at once.
                        for (int i = 0; i < list.size(); i++) {
                            lv_course_list.expandGroup(i, false);
                            if (videoController != null) {
                                if (videoController.mControllerCover != null) {
                                    if (videoAdapter != null) {
                                    }
                                }
                            }
                        }


                    }
                });
    }
    @Override
    protected void sHandleMessage(int message) {

    }

    /**
     * 底部功能按钮网格的适配器，按条目显示对应的数量角标
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;

        public MyAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The count follows textList, so trimmed entries disappear from the grid on the next
            // notifyDataSetChanged.
            return textList.size();
        }

        @Override
        public Object getItem(int position) {
            return textList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated for each call. The icon and label come from the two
            // aligned lists at the same position.
            View itemView = layoutInflater.inflate(R.layout.item_video_grideview_container, null);
            ImageView iv_item = (ImageView) itemView.findViewById(R.id.iv_gridView_item);
            TextView tv_item = (TextView) itemView.findViewById(R.id.tv_gridView_item);
            TextView tv_item_num = (TextView) itemView.findViewById(R.id.tv_iv_gridView_item_num);
            iv_item.setImageResource(imageResourceList.get(position));
            tv_item.setText(textList.get(position));
            // The badge starts hidden and is shown only when the matching count has loaded and is
            // non-zero. Labels without a count, such as works and notice, never show one.
            tv_item_num.setVisibility(View.GONE);
            switch (textList.get(position)) {
                case "评论":
                    if (audioNumEntity != null) {
                        showNum(tv_item_num, audioNumEntity.getData().getCommentCount());
                    }
                    break;
                case "点赞":
                    // Praise has its own rules: the icon shows the praised state, and a zero count
                    // makes the badge INVISIBLE, which keeps its space, whereas showNum uses GONE.
                    if (isparised) {
                        iv_item.setImageResource(R.drawable.ic_audio_praise_yes);
                    } else {
                        iv_item.setImageResource(R.drawable.ic_audio_praise);
                    }
                    if (parisenum > 99) {
                        tv_item_num.setText("99+");
                    } else {
                        tv_item_num.setText("" + parisenum);
                    }
                    if (parisenum == 0) {
                        tv_item_num.setVisibility(View.INVISIBLE);
                    } else {
                        tv_item_num.setVisibility(View.VISIBLE);
                    }
                    break;
                case "试卷":
                    if (testpaperNumEntity != null) {
                        showNum(tv_item_num, testpaperNumEntity.getData().getHomeworkCount());
                    }
                    break;
                case "附件":
                    if (audioNumEntity != null) {
                        showNum(tv_item_num, audioNumEntity.getData().getFileCount());
                    }
                    break;
                case "问卷":
                    if (audioNumEntity != null) {
                        showNum(tv_item_num, audioNumEntity.getData().getQuestionnaireCount());
                    }
                    break;
                case "问答":
                    if (audioNumEntity != null) {
                        showNum(tv_item_num, audioNumEntity.getData().getAnsweringQuestionCount());
                    }
                    break;
                default:
                    break;
            }
            return itemView;
        }

        // 数量超过99显示"99+"，为0时隐藏角标
        private void showNum(TextView numView, int num) {
            // Example: 150 shows 99+, 42 shows 42 and 0 hides the badge.
            if (num > 99) {
                numView.setText("99+");
            } else {
                numView.setText("" + num);
            }
            if (num == 0) {
                numView.setVisibility(View.GONE);
            } else {
                numView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an entry's id changes when earlier entries are
            // trimmed.
            return position;
        }
    }

}
