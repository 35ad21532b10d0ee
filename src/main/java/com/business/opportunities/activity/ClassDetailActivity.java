/*
 * Shows the detail screen for one courseware record and routes the user to the matching player,
 * live room or editor. onResume fetches the record by the id from the launching intent and stores
 * it in mcourseDetailEntity. It then sets the title, cover, HTML description and the two bottom
 * buttons from the courseware type string, the current time against the start and end timestamps,
 * the allowBackView value, and whether the logged-in user owns the record. The top-right menu
 * offers share, edit and delete. Sharing either builds six poster bitmaps shown in a ViewPager or
 * sends a text link through the system chooser. Everything except delete reads
 * mcourseDetailEntity, so those actions do nothing, or are not wired up, until the first detail
 * response arrives.
 */
package com.business.opportunities.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.device.DeviceSelectActivity;
import com.business.opportunities.activity.share.CloudMeetingLiveActivity;
import com.business.opportunities.activity.share.CloudMeetingStudentActivity;
import com.business.opportunities.activity.share.CloudStudentWithWhiteviewActivity;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.activity.share.ShareCreateCouresVideoActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.Dialog_onebutton_notitle;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.eventbus.CoursewareListReflashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowShare;
import com.business.opportunities.popupwindows.PopUpWindowTopFunction;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity for one courseware. Each successful detail response replaces the shared entity and
 * reassigns every bottom-button listener, so listeners from an earlier response survive only on
 * branches that do not touch a given button.
 */
public class ClassDetailActivity extends BaseEyeActivity {
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    /**
     * Static, so one value is shared by every instance and can be written from other classes.
     * onResume only clears it and refetches either way, so its value does not change what this
     * screen loads.
     */
    public static boolean isStopFinish;
    // 布局中的控件
    WebView myweb_detail;
    /**
     * The two bottom action buttons. getCourseWareDetail reassigns their text, visibility and
     * click listeners on every successful response, depending on courseware type, timing and
     * ownership.
     */
    TextView btn_one, btn_two;
    ImageView iv_class, iv_video_play;
    TextView tv_classname, tv_classtime, tv_classtimelength;
    ImageView image_time;
    /**
     * Bound to R.id.webview in initview and configured in initWeb. It renders the record's detail
     * HTML and is torn down explicitly in onDestroy.
     */
    private WebView mWebView;

    /**
     * Copied from the detail response and 0 until then. In shareContent, a course id of 0 selects
     * the poster popup; any other value selects the plain-text link share.
     */
    private long mCourseId = 0;
    /**
     * Courseware name from the latest response, inserted between the title marks of the text-share
     * message. It is an empty string before the first response.
     */
    private String mCourseWareName = "";

    // popupwindow
    private TextView btn_cancel, btn_pop_one, btn_pop_two, btn_pop_three;
    private TextView btn_share_cancel;
    private LinearLayout btn_share_wechat, btn_share_friendcircle, btn_share_qq, btn_share_qqzone, btn_share_xinlang;

    PopUpWindowTopFunction popUpWindowTopFunction;
    PopUpWindowShare popUpWindowShare;
    private PopupWindowShareListClass mPopupView;
    /**
     * Read from the "coursewareId" int extra, defaulting to 0. It keys both the detail fetch and
     * the delete request, so a launch without the extra queries id 0.
     */
    int getcoursewareId;
    /**
     * Starts from the "isassisteacher" extra but is overwritten on every detail response: true
     * whenever the record's owner id differs from the logged-in user's id. The extra therefore
     * only holds until the first response.
     */
    boolean isassisteacher;
    /**
     * Set from the "shareType" extra, or -1 when that extra is absent.
     */
    private int mShareType = -1;
    /**
     * Set from the "shareBean" serializable extra, and null when the intent carries none.
     */
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;

    //dialog nolive
    private Dialog_onebutton_notitle dialog_nolive;
    /**
     * Kept so initdialog can reach the builder's title and button views after creating the dialog.
     */
    private Dialog_onebutton_notitle.Builder dialog_nolivebuilder;
    private TextView dialog_nolivetitle;
    private TextView dialog_nolive_btn_one;

    //课程详情实体类
    private CourseWareInfoEntity mcourseDetailEntity;
    //顶部功能操作
    BaseTipDialog mTipDialog;

    /**
     * Container for the poster pager. It becomes visible once the poster bitmaps are built and is
     * hidden again by tapping any poster.
     */
    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;

    /**
     * ImageViews holding the rendered poster bitmaps, served by pagerAdapter by index. The handler
     * clears and rebuilds the list from viewGroups each time it receives message 4659.
     */
    List<ImageView> viewList = new ArrayList<ImageView>();
    /**
     * Root layouts of the inflated posters in insertion order, which becomes the page order.
     * createPoster clears it first, so sharing again replaces the old posters instead of appending
     * to them.
     */
    List<RelativeLayout> viewGroups = new ArrayList<RelativeLayout>();

    /**
     * Created in initview with this activity as its argument.
     */
    private LiveHelper mLiveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The init order below matters. initpop creates popUpWindowTopFunction, which the menu
        // button wired in initview opens. initview binds mWebView, which initWeb configures, so
        // moving initWeb earlier would pass a null view. The record itself is not loaded here but
        // in onResume, which also runs after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classdetail);
        // Registers the activity in the application's list; onDestroy removes it again through
        // closeactivity.
        MyApplication.getInstance().addactivity(this);

        //初始化沉浸式
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Together with the immersive call above, the status bar becomes transparent and the
        // layout draws beneath it.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // 获取intent中的数据
        getintentdata();

        // 初始化popupwindow各个控件
        initpop();
        // 初始化dialog
        initdialog();
        // 初始化窗口中的控件,及按钮的点击事件
        initview();

        //Web初始化
        initWeb();

    }

    /**
     * Configures the description WebView. It applies the shared settings and passes the saved
     * login token to GloableWebUtils.setCookieHeader, defaulting to an empty string when none is
     * stored. It installs a plain chrome client and SuperWebViewClient, and exposes this activity
     * to page scripts under the name "android".
     */
    private void initWeb() {
        GloableWebUtils.initWebViewSettings(mWebView);
        // The token is read from preferences under AppConstant.SP_TOKEN each time the screen is
        // created, so a token change shows up on the next creation.
        GloableWebUtils.setCookieHeader(ClassDetailActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mWebView.setWebChromeClient(new WebChromeClient());
        // SuperWebViewClient logs navigation, resets images after each page load and cancels every
        // SSL error. Pages that raise one therefore stop loading.
        mWebView.setWebViewClient(new SuperWebViewClient());
        //如果不设置WebViewClient，请求会跳转系统浏览器
        mWebView.addJavascriptInterface(this, "android");
    }

    /**
     * Refetches on the first show and on every return from another screen, so changes made in the
     * edit or live screens appear once the response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only clears the static flag; the fetch below runs whether or not it was set.
        if (isStopFinish) {
            isStopFinish = false;
        }
        // Asynchronous. Until the response arrives, the buttons keep their layout defaults or
        // their wiring from the previous response.
        getCourseWareDetail();
    }

    // 获取intent中的数据
    private void getintentdata() {
        //在这里用getIntent().这里的含义！—— 是你传过来这个activity时的intent
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
        // Defaults to false when the extra is absent. getCourseWareDetail recomputes it from
        // ownership on every response.
        isassisteacher = getIntent().getBooleanExtra("isassisteacher", false);
        // -1 marks that no share type was passed.
        mShareType = getIntent().getIntExtra("shareType", -1);
        // The cast needs the extra to be a CourseWaresBean or absent; any other serializable type
        // would throw ClassCastException here.
        mShareBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) getIntent().getSerializableExtra("shareBean");
        Log.i("Dev","isassisteacher"+isassisteacher);
    }

    /**
     * Binds the header, cover, text, button and poster-pager views, and wires the two header
     * actions. The menu action depends on popUpWindowTopFunction, which initpop must already have
     * created.
     */
    private void initview() {
        // Built before the views are bound.
        mLiveHelper = new LiveHelper(this);
        // bindViews to find the view's id
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        // The WebView used for the description; initWeb and onDestroy both act on this reference.
        mWebView = findViewById(R.id.webview);
        mRlViewpager = findViewById(R.id.rl_viewpager);
        mViewPager = findViewById(R.id.mviewPager);

        image_time = findViewById(R.id.image_time);


        iv_class = findViewById(R.id.iv_class);
        iv_video_play = findViewById(R.id.iv_video_play);
        tv_classname = findViewById(R.id.tv_classname);
        tv_classtime = findViewById(R.id.tv_classtime);
        tv_classtimelength = findViewById(R.id.tv_classtimelength);

        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);


        // Back closes the screen without any confirmation.
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the share/edit/delete popup built in initpop. Its buttons check for the detail
        // entity themselves, so the menu can open before data arrives.
        lefttitle_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the window's decor view.
                popUpWindowTopFunction.PopupUpWindowTopFunction(getWindow().getDecorView());
            }
        });
    }

    /**
     * Shares the loaded record and returns silently when no response, or a response without data,
     * has arrived. Standalone courseware, with course id 0, gets the poster popup. Courseware
     * inside a course gets a text message sent through the system chooser.
     */
    public void shareContent() {
        if (mcourseDetailEntity == null)
            return;
        if (mcourseDetailEntity.getData() == null)
            return;
        CourseWareInfoEntity.DataBean data = mcourseDetailEntity.getData();
        // A course id of 0 marks courseware that is not attached to a course.
        if (0 == data.getCourseId()) {
            //课件分享弹窗
            mPopupView = new PopupWindowShareListClass(this, data.getCourseWareName(), data.getIntroduce(), data.getCover()
                    , data.getCourseWareType(), data.getCourseWareId());
            // Only the two-argument callback produces posters; the single-URL variant is left
            // empty, so a popup path that fires only that variant shows nothing.
            mPopupView.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                @Override
                public void onCreatePoster(String shareUrl) {
                }

                @Override
                public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String shareUrl) {
                    createPoster(shareUrl);
                }
            });
            // XPopup hosts the custom share popup built above.
            new XPopup.Builder(ClassDetailActivity.this).asCustom(mPopupView).show();
        } else {
            //班内如果是课程的情况下直接调用系统分享
            String sharUrl = String.format("%s/pages/info.html?cid=%d&uid=%d", EasyHttp.getBaseUrl(), mCourseId, MyApplication.getInstance().getMyUserId());
            // The link built above joins the HTTP base URL with cid and uid. For example, base B,
            // course id 12 and user id 34 give B/pages/info.html?cid=12&uid=34, which is appended
            // to the invitation text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, String.format("我邀请您一起参与课程——— 《%s》%s", mCourseWareName, sharUrl));
            // Wrapping in a chooser makes the system show the app picker every time rather than
            // use a remembered default.
            startActivity(Intent.createChooser(intent, "空中授课"));
        }
    }

    /**
     * Inflates the six poster layouts and fills each through createPosterPage, which appends its
     * root to viewGroups in this order. A Timer then posts message 4659 to mHandler after 500 ms,
     * so the bitmap rendering runs on the handler's looper thread, not on the Timer's thread. A
     * new Timer is created on every call.
     */
    public void createPoster(String shareUrl) {
        // Clears the previous share's layouts first, so the pager shows exactly these six posters.
        viewGroups.clear();
        View view = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        View view1 = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        View view2 = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        View view3 = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        View view4 = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        View view5 = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(view, shareUrl);
        createPosterPage(view1, shareUrl);
        createPosterPage(view2, shareUrl);
        createPosterPage(view3, shareUrl);
        createPosterPage(view4, shareUrl);
        createPosterPage(view5, shareUrl);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting an empty message is the only work done on the Timer thread; all view
                // work happens in mHandler.handleMessage.
                mHandler.sendEmptyMessage(4659);
            }
        }, 500);   //延时0.5秒
    }

    /**
     * Fills one poster with the user's avatar and name, the courseware title, introduction and
     * cover, and a QR code for shareUrl, then appends the poster root to viewGroups. It requires
     * AppConstant.userInfoEntity and mcourseDetailEntity to both be loaded; a null in either
     * throws here.
     */
    public void createPosterPage(View view, String shareUrl) {
        String headimg = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Name precedence is real name, then nickname, then an empty string. For example, an empty
        // real name with nickname "Lee" prints "Lee", and both empty print nothing.
        String name = "";
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                name = "";
            } else {
                name = AppConstant.userInfoEntity.getData().getNickname();
            }
        } else {
            name = AppConstant.userInfoEntity.getData().getRealName();
        }
        RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);
        TextView tv_myname = view.findViewById(R.id.tv_myname);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);

        GlideUtils.loadHeaderIcon(this, headimg, riv_myavatar);
        tv_myname.setText(name);
        tv_title.setText(mcourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mcourseDetailEntity.getData().getIntroduce());
        String baseurl = EasyHttp.getBaseUrl();
        // The cover path is prefixed with the HTTP base URL here, while the header cover in
        // getCourseWareDetail passes getCover() unchanged.
        GlideUtils.load(this, baseurl + mcourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground);
        // Only rl_poster is collected, so the handler captures that layout, not the outer inflated
        // view.
        viewGroups.add(rl_poster);

        // The QR code encodes shareUrl at 80 dp square and receives the launcher icon bitmap as
        // its extra argument. It is set synchronously, unlike the avatar and cover loads above.
        iv_course_qrcode.setImageBitmap((ZXingUtils.createQRImage(shareUrl,
                PUtil.dip2px(this, 80f), PUtil.dip2px(this, 80f),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon))));
    }


    // 读取url返回的文本内容
    public String getFromUrl(String str_url) throws Exception {
        // Fetches the body at str_url as text. It reads line by line and adds "\n" after each
        // line, so a body "a\r\nb" comes back as "a\nb\n". The call blocks, and Android throws
        // NetworkOnMainThreadException if it runs on the main thread. Any IO failure propagates to
        // the caller.
        URL url = new URL(str_url);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //建立连接流
        InputStream is = conn.getInputStream();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        //返回结果
        StringBuilder sb = new StringBuilder();
        String result;
        //读取结果
        while ((result = rd.readLine()) != null) {
            // readLine strips line terminators, so this restores one uniform newline per line.
            sb.append(result).append("\n");
        }
        return sb.toString();
    }

    /**
     * Saves a poster bitmap to the device gallery after requesting storage permissions. With both
     * granted, it writes a quality-100 JPEG into a "wxsj" folder on external storage, copies it
     * into MediaStore, deletes the written file and shows a success toast. A write or insert
     * failure shows a failure toast and returns early. Missing permission shows a toast and opens
     * the app's settings page.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        XXPermissions.with(ClassDetailActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; partial
                        // grants take the denial branch.
                        if (all) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            // mkdir creates only this one folder level, so it relies on the
                            // external storage root already existing.
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The name uses the current milliseconds, so two saves in the same
                            // millisecond would target the same file.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111",e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                // Returning here skips the gallery insert and the success toast.
                                return;
                            }
                            // 其次把文件插入到系统图库
                            String imgPath = file.getAbsolutePath();
                            try {
                                // insertImage copies the file into the media store with fileName
                                // as its title. That copy is why the file on external storage can
                                // be deleted right afterwards.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        imgPath, fileName, null);
                                // Runs only when the insert did not throw, so a failed insert
                                // leaves the JPEG in the folder.
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333",e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Shown when any permission is refused, after which the settings page
                            // opens for the user to grant it manually.
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                            // 跳转到应用权限系统设置页面
                            AppTools.getAppDetailSettingIntent(ClassDetailActivity.this);
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 4659 is the only message code this handler acts on, and createPoster is its only
            // sender.
            if (msg.what == 4659) {
                // Detaching the adapter before clearing viewList stops ViewPager from seeing the
                // page count change without a notifyDataSetChanged call, which it rejects with an
                // exception.
                mViewPager.setAdapter(null);
                viewList.clear();
                // 把海报布局转成图片放入viewpager
                for (RelativeLayout layout : viewGroups) {
                    // The posters were inflated without a parent and never measured, so each is
                    // laid out at 300 by 500 dp, converted by PUtil.dip2px, before being captured
                    // as a bitmap.
                    SimpleUtils.layoutView(layout, PUtil.dip2px(ClassDetailActivity.this, 300), PUtil.dip2px(ClassDetailActivity.this, 500));
                    Bitmap viewBit = SimpleUtils.getCacheBitmapFromView(layout);
                    ImageView iv = new ImageView(ClassDetailActivity.this);
                    iv.setImageBitmap(viewBit);
                    // Tapping any poster hides the whole pager overlay; the bitmaps stay in
                    // viewList until the next share.
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    // Returning true consumes the long press, so the save does not also trigger
                    // the tap that hides the overlay.
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(ClassDetailActivity.this, viewBit);
                            return true;
                        }
                    });

                    viewList.add(iv);
                }
                // A 40 dp gap separates poster pages as they swipe.
                mViewPager.setPageMargin(PUtil.dip2px(ClassDetailActivity.this, 40));
                // Reattaching the adapter makes the pager read the rebuilt list from page 0.
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Serves viewList directly. Each page object is the ImageView itself, so isViewFromObject is
     * an identity check, and destroyItem removes the same view that instantiateItem added.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing by position relies on viewList not changing while this adapter is attached;
            // the handler detaches it before every rebuild.
            container.removeView(viewList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };


    // 删除课件
    public void delClass() {
        // Deletes the current courseware through a PUT request carrying the id as a JSON string.
        // On success it posts CoursewareListReflashEvent so subscribers can reload their lists,
        // then closes the screen and toasts. A response with isSuccess false shows the server
        // message and keeps the screen open.
        EasyHttp.put("/api/course/deleteCourseWare")
                .json("courseWareId", String.valueOf(getcoursewareId))
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with "" prevents a null message from being passed; it
                        // shows as the text "null" instead.
                        ToastMySystem.makeText(ClassDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity activityDetailEntity) {
                        if (activityDetailEntity.isSuccess()) {
                            // The event is posted before finish, so a listing screen beneath can
                            // refresh before it becomes visible again.
                            EventBus.getDefault().post(new CoursewareListReflashEvent(""));
                            finish();
                            ToastMySystem.makeText(ClassDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(ClassDetailActivity.this, "" + activityDetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    // 初始化popupwindow各个控件
    private void initpop() {
        // Builds the top menu popup, passing 4 to its constructor, and labels its three buttons
        // share, edit and delete. It also builds the share popup. For partner accounts it hides
        // edit and delete, but edit's visibility is set again on every detail response, so only
        // delete's hidden state here is final.
        popUpWindowTopFunction = new PopUpWindowTopFunction(ClassDetailActivity.this, 4);
        btn_pop_one = popUpWindowTopFunction.getBtn_one();
        btn_pop_two = popUpWindowTopFunction.getBtn_two();
        btn_pop_three = popUpWindowTopFunction.getBtn_three();
        btn_cancel = popUpWindowTopFunction.getBtn_cancel();
        btn_pop_one.setText("分享");
        btn_pop_two.setText("编辑");
        btn_pop_three.setText("删除");
        //btn_pop_one 分享内部课程功能
        btn_pop_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcourseDetailEntity == null)
                    return;
                popUpWindowTopFunction.getPopupWindow().dismiss();
                shareContent();
            }
        });
        //编辑课程
        btn_pop_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcourseDetailEntity == null)
                    return;
                if (0 != mcourseDetailEntity.getData().getCourseId()) {
                    Intent intent = new Intent(ClassDetailActivity.this, AddEditClassActivity.class);
                    intent.putExtra("courseId", mcourseDetailEntity.getData().getCourseId());
                    intent.putExtra("coursewareId", getcoursewareId);
                    intent.putExtra("price", mcourseDetailEntity.getData().getPrice());
                    startActivity(intent);
                } else {
                    switch (mcourseDetailEntity.getData().getCourseWareType()) {
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                            ShareCreateCouresLiveActivity.startToActivity(ClassDetailActivity.this, mcourseDetailEntity.getData().getCourseWareType(), mcourseDetailEntity.getData());
                            break;
                        case "0":
                        case "5":
                            ShareCreateCouresVideoActivity.startToActivity(ClassDetailActivity.this, mcourseDetailEntity.getData(), mcourseDetailEntity.getData().getCourseWareType());
                            break;
                    }

                }
            }
        });
        //删除班课
        btn_pop_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(ClassDetailActivity.this);
                    mTipDialog.setTip("确认删除");
                }
                mTipDialog.setDone("", 0, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delClass();
                    }
                });
                mTipDialog.show();
            }
        });
        // 取消按钮
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the menu; nothing else is reset.
                popUpWindowTopFunction.getPopupWindow().dismiss();
            }
        });

        /* 分享按钮popupwindow 的初始化，及其按钮的点击事件*/
        popUpWindowShare = new PopUpWindowShare(ClassDetailActivity.this, 4);

        btn_share_wechat = popUpWindowShare.getBtn_share_wechat();
        btn_share_friendcircle = popUpWindowShare.getBtn_share_friendcircle();
        btn_share_qq = popUpWindowShare.getBtn_share_qq();
        btn_share_qqzone = popUpWindowShare.getBtn_share_qqzone();
        btn_share_xinlang = popUpWindowShare.getBtn_share_xinlang();
        // 取消按钮
        btn_share_cancel = popUpWindowShare.getBtn_share_cancel();
        // Cancel closes the share popup without other side effects.
        btn_share_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowShare.getPopupWindow().dismiss();
            }
        });
        //判断是否课程合作方
        if (MyApplication.getInstance().isIspartner()) {
            // Partner accounts lose the edit and delete entries.
            btn_pop_two.setVisibility(View.GONE);
            btn_pop_three.setVisibility(View.GONE);
        }
    }

    // 初始化dialog
    private void initdialog() {
        // 直播尚未开始
        dialog_nolivebuilder = new Dialog_onebutton_notitle.Builder(this);
        // One dialog instance serves every "not yet open" check in getCourseWareDetail and is
        // dismissed by its single button.
        dialog_nolive = dialog_nolivebuilder.create();
        dialog_nolivetitle = dialog_nolivebuilder.getDialog_title();
        dialog_nolive_btn_one = dialog_nolivebuilder.getBtn_one();
        // This message matches the 1800000 ms check used by the entry buttons: 1800000 ms is 30
        // minutes before the start timestamp.
        dialog_nolivetitle.setText("开课前30分钟内方可进入");
        dialog_nolive_btn_one.setText("知道了");
        dialog_nolive_btn_one.setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                dialog_nolive.dismiss();
            }
        });
    }


    /**
     * Loads the record and rebuilds the screen from it. A failure toasts and closes the screen. A
     * success stores the entity, derives ownership and branches on the type string: "0" and "8"
     * are video; "1", "3", "4" and "5" are live; "2" is the small-class or meeting room; "10" is
     * picture-and-text; anything else is treated as a document. bindLife ties the request to this
     * activity's lifecycle.
     */
    private void getCourseWareDetail() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + getcoursewareId)
                .bindLife(ClassDetailActivity.this)
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(ClassDetailActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs before the screen closes.
                        super.onError(e);
                        // The screen has nothing to show without a record, so it closes before the
                        // toast appears.
                        finish();
                        ToastMySystem.makeText(ClassDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final CourseWareInfoEntity courseDetailEntity) {
                        // A response whose getData() is null throws here, before any field is
                        // assigned.
                        Log.i("Dev", isassisteacher + "courseDetailEntity: " + courseDetailEntity.getData().getCourseWareType());
                        // Storing the entity first makes it visible to share, edit and every
                        // button listener created below.
                        mcourseDetailEntity = courseDetailEntity;
                        mCourseId = mcourseDetailEntity.getData().getCourseId();
                        mCourseWareName = mcourseDetailEntity.getData().getCourseWareName();
                        lefttitle_title.setText(courseDetailEntity.getData().getCourseWareName());

                        tv_classname.setText(courseDetailEntity.getData().getCourseWareName());

                        // 获取当前用户id
                        long userid = MyApplication.getInstance().getMyUserId();
                        // Ownership is the only input: the owner is never treated as an assistant,
                        // and every other viewer always is, regardless of the intent extra.
                        if (courseDetailEntity.getData().getMyUserId() == userid) {
                            isassisteacher = false;
                        } else {
                            isassisteacher = true;
                        }
                        // A null or failing cover shows ic_no_school in both cases.
                        GlideUtils.load(MyApplication.getInstance(), courseDetailEntity.getData().getCover())
                                .dontAnimate()
                                .placeholder(R.drawable.ic_no_school)
                                .error(R.drawable.ic_no_school)
                                .into(iv_class);

                        String course_detail_html = courseDetailEntity.getData().getDetail();
                        // Only an exactly empty description is skipped.
                        if (!"".equals(course_detail_html)) {
                            // All backslashes are removed, then root-relative image sources are
                            // made absolute. For example, with base B, src="/img/a.png" becomes
                            // src="B/img/a.png", since the page is loaded with a null base URL and
                            // could not resolve a root path.
                            course_detail_html = course_detail_html.replace("\\", "");
                            course_detail_html = course_detail_html.replace("src=\"/", "src=\"" + EasyHttp.getBaseUrl() + "/");
                            String strHTML = GloableWebUtils.getHtmlData(course_detail_html);
                            mWebView.loadDataWithBaseURL(null, strHTML, "text/html", "UTF-8",null);
                        }

                        // 动态设置顶部按钮
                        if ("0".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                "8".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                // 直播课件可操作
                                "1".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                "2".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                "3".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                "4".equals(mcourseDetailEntity.getData().getCourseWareType()) ||
                                "5".equals(mcourseDetailEntity.getData().getCourseWareType())
                        ) {
                            // For types "0", "8" and "1" to "5", edit is visible to administrators
                            // and owners. Because isassisteacher was just set for every non-owner,
                            // every other viewer reaches the GONE branch. All other types hide
                            // edit.
                            if (MyApplication.getInstance().isIsadministrator()
                                    || mcourseDetailEntity.getData().getMyUserId() == MyApplication.getInstance().getMyUserId()) {
                                btn_pop_two.setVisibility(View.VISIBLE);
                            } else if (isassisteacher) {
                                btn_pop_two.setVisibility(View.GONE);
                            } else {
                                btn_pop_two.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btn_pop_two.setVisibility(View.GONE);
                        }
                        // Start and end are captured once per response. The click handlers compare
                        // the clock at tap time against startTimeStamp - 1800000. For example,
                        // with a start at 10:00, a tap at 09:29 shows the wait dialog and a tap at
                        // 09:31 enters.
                        long startTimeStamp = courseDetailEntity.getData().getGmtCourseStartTimeStamp();
                        long timeStamp = System.currentTimeMillis();
                        long endTimeStamp = courseDetailEntity.getData().getGmtCourseEndTimeStamp();

                        //视频课件
                        if ("0".equals(courseDetailEntity.getData().getCourseWareType()) || "8".equals(courseDetailEntity.getData().getCourseWareType())) {
                            // Video types have one play action on both the icon and btn_two.
                            // Standalone type "0" opens CloudVideoCourseActivity with the
                            // courseware id, and everything else, including type "8" and
                            // course-bound video, opens VideoCourseActivity with the whole entity.
                            iv_video_play.setVisibility(View.VISIBLE);
                            btn_one.setVisibility(View.GONE);
                            btn_two.setVisibility(View.VISIBLE);
                            btn_two.setText("播放");
                            btn_two.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.i("Dev", "mcourseDetailEntity.getData().getCourseId(): " + mcourseDetailEntity.getData().getCourseId());
                                    Log.i("Dev", "mcourseDetailEntity.getData().getCourseWareType(): " + mcourseDetailEntity.getData().getCourseWareType());
                                    Log.i("Dev", "mcourseDetailEntity.getData().getSourceSuffix(): " + mcourseDetailEntity.getData().getSourceSuffix());
                                    if (0 == mcourseDetailEntity.getData().getCourseId() &&
                                            "0".equals(mcourseDetailEntity.getData().getCourseWareType())) {
                                        startActivity(new Intent(ClassDetailActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                                    } else {
                                        startActivity(new Intent(ClassDetailActivity.this, VideoCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntity));
                                    }
                                }
                            });
                            iv_video_play.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.i("Dev", "mcourseDetailEntity.getData().getCourseId(): " + mcourseDetailEntity.getData().getCourseId());
                                    Log.i("Dev", "mcourseDetailEntity.getData().getCourseWareType(): " + mcourseDetailEntity.getData().getCourseWareType());
                                    Log.i("Dev", "mcourseDetailEntity.getData().getSourceSuffix(): " + mcourseDetailEntity.getData().getSourceSuffix());
                                    if (0 == mcourseDetailEntity.getData().getCourseId() &&
                                            "0".equals(mcourseDetailEntity.getData().getCourseWareType())) {
                                        startActivity(new Intent(ClassDetailActivity.this, CloudVideoCourseActivity.class).putExtra("coursewareId", courseDetailEntity.getData().getCourseWareId()));
                                    } else {
                                        startActivity(new Intent(ClassDetailActivity.this, VideoCourseActivity.class).putExtra("courseDetailEntity", mcourseDetailEntity));
                                    }
                                }
                            });
                            // The start is shown only when nonzero. The end is appended after "～"
                            // unless it is 0 or exactly 4697884800000L. With a zero start, the end
                            // is appended to whatever tv_classtime already holds.
                            if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            if (courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 0 &&
                                    courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                                tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            // Video rows show no duration.
                            tv_classtimelength.setText("");
                        } else if ("1".equals(courseDetailEntity.getData().getCourseWareType()) ||
                                "3".equals(courseDetailEntity.getData().getCourseWareType()) ||
                                "4".equals(courseDetailEntity.getData().getCourseWareType()) ||
                                "5".equals(courseDetailEntity.getData().getCourseWareType())) {//直播课


                            //进入1
                            if (timeStamp < courseDetailEntity.getData().getGmtCourseEndTimeStamp()) {
                                // Live types before their end time. Equal to the end already
                                // counts as ended here, because the test is strictly less than.
                                // The role block sets both buttons first, then the type-specific
                                // blocks below overwrite them for "5", for "1" with liveType "3",
                                // and for "4", so their order matters.
                                Log.i("Dev", "进入1: ");

                                // Non-owners get a single entry button that opens
                                // LiveCourseAssistantActivity once the 30-minute window has
                                // opened.
                                if (isassisteacher) {
                                    btn_one.setVisibility(View.VISIBLE);
                                    btn_two.setVisibility(View.GONE);
                                    btn_one.setText("互动交流");
                                    btn_one.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                dialog_nolive.show();
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    if ("4".equals(courseDetailEntity.getData().getCourseWareType()) &&
                                            "1".equals(mcourseDetailEntity.getData().getLiveType()) && !isassisteacher) {
                                        btn_one.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                    dialog_nolive.show();
                                                } else {
                                                    Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        btn_two.setVisibility(View.VISIBLE);
                                        btn_two.setText("进入直播");
                                        btn_two.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                    dialog_nolive.show();
                                                } else {
                                                    Log.i("无极设备直播", "onSuccess: ");
                                                    Intent intent = new Intent(ClassDetailActivity.this, DeviceSelectActivity.class);
                                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // Owners get two gated buttons: btn_two opens
                                    // LiveCourse2Activity and btn_one opens
                                    // LiveCourseInteractActivity.
                                    btn_one.setVisibility(View.VISIBLE);
                                    btn_two.setVisibility(View.VISIBLE);
                                    btn_one.setText("互动交流");
                                    btn_two.setText("进入直播");
                                    btn_two.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                dialog_nolive.show();
                                            } else {
                                                startActivity(new Intent(ClassDetailActivity.this, LiveCourse2Activity.class).putExtra("detaildata", mcourseDetailEntity));
                                            }

                                        }
                                    });

                                    Log.i("Dev", "onSuccess: 进入3");
                                    btn_one.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                dialog_nolive.show();
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                }
                                // Only the start is shown for live types; no end is appended.
                                if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                    tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                                }
                                // Type "5" takes its duration from playLength instead of
                                // liveLength. It replaces both buttons with a single btn_one that
                                // opens LiveCourseShamActivity with no time gate.
                                if ("5".equals(courseDetailEntity.getData().getCourseWareType())) {
                                    tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(courseDetailEntity.getData().getPlayLength()));
                                    btn_two.setVisibility(View.GONE);
                                    btn_one.setVisibility(View.VISIBLE);
                                    btn_one.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(ClassDetailActivity.this, LiveCourseShamActivity.class).putExtra("detaildata", mcourseDetailEntity));
                                        }
                                    });
                                } else {
                                    tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(courseDetailEntity.getData().getLiveLength()));
                                }

                                // Live types before their end hide the play overlay.
                                iv_video_play.setVisibility(View.GONE);
                                // Type "1" with liveType "3" collapses to one gated button whose
                                // target depends on role: the assistant screen for non-owners, the
                                // interaction screen for owners.
                                if ("1".equals(courseDetailEntity.getData().getCourseWareType()) &&
                                        "3".equals(courseDetailEntity.getData().getLiveType())) {
                                    btn_two.setVisibility(View.GONE);
                                    btn_one.setVisibility(View.VISIBLE);
                                    btn_one.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (isassisteacher) {
                                                if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                    dialog_nolive.show();
                                                } else {
                                                    Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                                    startActivity(intent);
                                                }

                                            } else {
                                                if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                    dialog_nolive.show();
                                                } else {
                                                    Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });
                                }
                                // Type "4" hides btn_two unless liveType is "1". In that case
                                // btn_two opens device selection, gated by the same 30-minute
                                // window.
                                if ("4".equals(courseDetailEntity.getData().getCourseWareType())) {
                                    btn_two.setVisibility(View.GONE);
                                    if ("1".equals(mcourseDetailEntity.getData().getLiveType())) {
                                        btn_two.setVisibility(View.VISIBLE);
                                        btn_two.setText("进入直播");
                                        btn_two.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                                    dialog_nolive.show();
                                                } else {
                                                    Log.i("无极设备直播", "onSuccess: ");
                                                    Intent intent = new Intent(ClassDetailActivity.this, DeviceSelectActivity.class);
                                                    intent.putExtra("detaildata", mcourseDetailEntity);
                                                    startActivity(intent);
                                                }

                                            }
                                        });
                                    }
                                }
                            } else {//直播已结束

                                // Ended live types branch on allowBackView. The exact text ["",""]
                                // or "0" enables replay with no time display. An empty string
                                // keeps the start time and an interaction button. A value
                                // containing a comma is split to label the time and offers replay.
                                // Any other value leaves the buttons as they were before this
                                // response.
                                String allowBackTimes = courseDetailEntity.getData().getAllowBackView();
                                Log.i("Dev", "内部allowBackTimes: " + allowBackTimes);
                                Log.i("Dev", "进入2: ");
                                if ("[\"\",\"\"]".equals(allowBackTimes) || "0".equals(allowBackTimes)) {
                                    tv_classtime.setText("");
                                    tv_classtimelength.setText("");
                                    // No other branch here makes image_time visible again, so it
                                    // stays hidden for later responses on this screen.
                                    image_time.setVisibility(View.GONE);

                                    Log.i("Dev", "进入3: ");
                                    iv_video_play.setVisibility(View.VISIBLE);
                                    btn_one.setVisibility(View.GONE);
                                    btn_two.setVisibility(View.VISIBLE);
                                    btn_two.setText("直播回看");
                                    // Replay has no time gate. It opens the assistant screen for
                                    // non-owners and the interaction screen for owners, the same
                                    // mapping as the play icon below.
                                    btn_two.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (isassisteacher) {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    iv_video_play.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (isassisteacher) {
                                                Log.i("Dev", "助教: ");
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            } else {
                                                Log.i("Dev", "非助教: ");
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                } else {
                                    // The empty-string case shows start and live duration and
                                    // keeps only btn_one, which always opens the interaction
                                    // screen whatever the role.
                                    if ("".equals(allowBackTimes)) {
                                        Log.i("Dev", "进入4: ");
                                        if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                            tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                                        }
                                        tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(courseDetailEntity.getData().getLiveLength()));
                                        iv_video_play.setVisibility(View.GONE);
                                        btn_two.setVisibility(View.GONE);
                                        btn_one.setVisibility(View.VISIBLE);
                                        btn_one.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                intent.putExtra("detaildata", mcourseDetailEntity);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        Log.i("Dev", "进入5: ");
                                        // Values without a comma skip this block entirely. With
                                        // "x,", split drops the trailing empty part, leaving one
                                        // element, so the start gets "(开始)". With ",y", the first
                                        // part is empty, so the end gets "(截止)", overwriting any
                                        // start label because it runs later.
                                        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
                                            String[] times = allowBackTimes.split(",");
                                            Log.i("Dev", "allowBackTimes: " + allowBackTimes);
                                            if (times.length == 0) {
                                                tv_classtime.setText("");
                                                tv_classtimelength.setText("");
                                            }
                                            if (times.length < 2 || TextUtils.isEmpty(times[1])) {
                                                if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                                    tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm") + "(开始)");
                                                }
                                                tv_classtimelength.setText("");
                                            }
                                            if (TextUtils.isEmpty(times[0])) {
                                                if (courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 0) {
                                                    tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm") + "(截止)");
                                                }
                                                tv_classtimelength.setText("");
                                            }
                                            btn_one.setVisibility(View.GONE);
                                            btn_two.setVisibility(View.VISIBLE);
                                            btn_two.setText("观看回看");

                                            //根据是否转码设置回看入口
                                            if (courseDetailEntity.getData().getIsTranscoding() == 1) {
                                                btn_two.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (isassisteacher) {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                                iv_video_play.setVisibility(View.VISIBLE);
                                                iv_video_play.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (isassisteacher) {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                            } else {
                                                btn_two.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (isassisteacher) {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                                iv_video_play.setVisibility(View.VISIBLE);
                                                iv_video_play.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (isassisteacher) {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseAssistantActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(ClassDetailActivity.this, LiveCourseInteractActivity.class);
                                                            intent.putExtra("detaildata", mcourseDetailEntity);
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }


                            }
                        } else if ("2".equals(courseDetailEntity.getData().getCourseWareType())) {//小班/会议直播
                            // The small-class/meeting type always shows start and live duration
                            // and hides the play overlay. Unlike the live branch, a clock equal to
                            // the end still counts as open, since the test is strictly greater.
                            if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            tv_classtimelength.setText("时长：" + DateTimeUtils.secToHourMinSec(courseDetailEntity.getData().getLiveLength()));
                            iv_video_play.setVisibility(View.GONE);
                            if (timeStamp > endTimeStamp) {
                                String allowBackTimes = courseDetailEntity.getData().getAllowBackView();
                                // After the end, the ["",""] or "0" value, like any
                                // comma-containing value, shows a replay button that only toasts.
                                // An empty value shows an entry button that only toasts that the
                                // course has ended. Other values leave the buttons unchanged.
                                if ("[\"\",\"\"]".equals(allowBackTimes) || "0".equals(allowBackTimes)) {
                                    Log.i("Dev", "回看1: ");
                                    btn_one.setVisibility(View.VISIBLE);
                                    btn_two.setVisibility(View.GONE);
                                    // A course id of 0 picks the meeting wording; otherwise the
                                    // small-class wording is used.
                                    if (0 == courseDetailEntity.getData().getCourseId()) {
                                        btn_one.setText("会议回看");
                                    } else {
                                        btn_one.setText("小班回看");
                                    }

                                    btn_one.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Toast.makeText(ClassDetailActivity.this, "小班课暂不支持回看", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    if ("".equals(allowBackTimes)) {
                                        Log.i("Dev", "回看2: ");
                                        btn_one.setVisibility(View.GONE);
                                        btn_two.setVisibility(View.VISIBLE);
                                        if (0 == mcourseDetailEntity.getData().getCourseId()) {
                                            btn_two.setText("进入会议");
                                        } else {
                                            btn_two.setText("小班直播");
                                        }
                                        btn_two.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Toast.makeText(ClassDetailActivity.this, "课程已结束", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    } else {
                                        Log.i("Dev", "回看3: ");
                                        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
                                            btn_one.setVisibility(View.VISIBLE);
                                            btn_two.setVisibility(View.GONE);
                                            if (0 == courseDetailEntity.getData().getCourseId()) {
                                                btn_one.setText("会议回看");
                                            } else {
                                                btn_one.setText("小班回看");
                                            }
                                            btn_one.setOnClickListener(new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Toast.makeText(ClassDetailActivity.this, "小班课暂不支持回看", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }
                            } else {
                                // Before the end, btn_two enters the room after the 30-minute
                                // gate. Owners with liveType "1" open CloudMeetingLiveActivity,
                                // and other owners only get a toast. Non-owners open
                                // CloudMeetingStudentActivity for liveType "1" and
                                // CloudStudentWithWhiteviewActivity otherwise.
                                btn_one.setVisibility(View.GONE);
                                btn_two.setVisibility(View.VISIBLE);
                                if (0 == mcourseDetailEntity.getData().getCourseId()) {
                                    btn_two.setText("进入会议");
                                } else {
                                    btn_two.setText("小班直播");
                                }
                                btn_two.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (System.currentTimeMillis() < startTimeStamp - 1800000) {
                                            dialog_nolive.show();
                                        } else {
                                            Log.i("Dev", "小班mCourseDetailEntity.getData().getLiveType(): " + courseDetailEntity.getData().getLiveType());
                                            // Ownership is checked again at tap time against the
                                            // entity captured for this response, not against
                                            // isassisteacher.
                                            if (courseDetailEntity.getData().getMyUserId() == MyApplication.getInstance().getMyUserId()) {
                                                if ("1".equals(courseDetailEntity.getData().getLiveType())) {
                                                    startActivity(new Intent(ClassDetailActivity.this, CloudMeetingLiveActivity.class).putExtra("detaildata", courseDetailEntity));
                                                } else {
                                                    Toast.makeText(ClassDetailActivity.this, "app暂不支持推广员进入白板云会议", Toast.LENGTH_SHORT).show();
                                                }
                                            } else if ("1".equals(courseDetailEntity.getData().getLiveType())) {
                                                startActivity(new Intent(ClassDetailActivity.this, CloudMeetingStudentActivity.class).putExtra("detaildata", courseDetailEntity));
                                            } else {
                                                startActivity(new Intent(ClassDetailActivity.this, CloudStudentWithWhiteviewActivity.class).putExtra("detaildata", courseDetailEntity));
                                            }
                                        }
                                    }
                                });
                            }
                        } else if ("10".equals(courseDetailEntity.getData().getCourseWareType())) {//图文课件
                            // Picture-and-text courseware opens H5PicAndTextCourseActivity with
                            // the entity and shows the same start and end range rules as video.
                            btn_one.setVisibility(View.GONE);
                            btn_two.setVisibility(View.VISIBLE);
                            btn_two.setText("观看图文");
                            btn_two.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ClassDetailActivity.this, H5PicAndTextCourseActivity.class).putExtra("courseDetailEntity", courseDetailEntity));
                                }
                            });
                            if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            // Same rule as video: an end of 0 or exactly 4697884800000L is not
                            // appended.
                            if (courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 0 &&
                                    courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                                tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            tv_classtimelength.setText("");
                        } else {//文档课件
                            // Every type not matched above falls here and opens DocCourseActivity,
                            // including unknown or null type strings.
                            iv_video_play.setVisibility(View.GONE);
                            btn_one.setVisibility(View.GONE);
                            btn_two.setVisibility(View.VISIBLE);
                            btn_two.setText("观看文档");
                            btn_two.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ClassDetailActivity.this, DocCourseActivity.class).putExtra("courseDetailEntity", courseDetailEntity));
                                }
                            });
                            if (courseDetailEntity.getData().getGmtCourseStartTimeStamp() != 0) {
                                tv_classtime.setText(DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            // Same range rule again: start when nonzero, end appended after "～"
                            // unless 0 or 4697884800000L.
                            if (courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 0 &&
                                    courseDetailEntity.getData().getGmtCourseEndTimeStamp() != 4697884800000L) {
                                tv_classtime.setText(tv_classtime.getText() + "～" + DateTimeUtils.format(courseDetailEntity.getData().getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                            }
                            tv_classtimelength.setText("");
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both popups are dismissed when the screen loses focus, so they do not stay attached
        // while another activity is in front.
        popUpWindowTopFunction.getPopupWindow().dismiss();
        popUpWindowShare.getPopupWindow().dismiss();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before being destroyed. It is also removed from
        // the layout, emptied of cache, child views and script support, so nothing in the
        // hierarchy keeps referring to it.
        if (mWebView != null) {
            final ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.clearCache(true);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Unregistering before super.onDestroy mirrors the addactivity call in onCreate.
        MyApplication.getInstance().closeactivity(ClassDetailActivity.this);
        super.onDestroy();
    }


    /**
     * Keeps navigation inside the description view and logs each URL. After every finished page it
     * calls GloableWebUtils.imgReset so the images in the loaded HTML are adjusted.
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // The default WebViewClient returns false here, so the WebView loads the URL itself
            // instead of handing it to a browser.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
            // Runs after each load, including the initial loadDataWithBaseURL, so images are reset
            // every time the description is redrawn.
            GloableWebUtils.imgReset(mWebView);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every SSL error cancels the request, so a page with a certificate problem simply
            // fails to load and no prompt is shown.
            sslErrorHandler.cancel();
        }
    }

}
