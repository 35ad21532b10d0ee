/*
 * Shows a course-purchase web page in a WebView and hands payment links off to other apps.
 * onCreate sets up the WebView: the cookie, settings, client and title callback, a JavaScript
 * bridge named "Android", and download and long-press listeners. onResume then loads the page,
 * either straight from the "scanUrl" extra or, when a non-zero courseid is given, after fetching
 * the logged-in user so the course URL can carry the user id. SuperWebViewClient routes
 * navigation: payment links set isWeixinpayying and start another app, learning links open
 * CourseListActivity, and onPageFinished closes the activity once a paid or learning page has
 * loaded. Long-pressed images are saved from a data URI or downloaded on a pooled thread, and the
 * result is reported through mHandler.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.ui.listener.LearnningCenterEvent;
import com.business.opportunities.employees.ui.listener.OnShoppingCountEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class H5PayCourseActivity extends BaseEyeActivity { //微信/支付宝等网页支付

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar; //手机头部标题

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;  //加载页面布局

    /**
     * Bound by ButterKnife.bind in onCreate, which runs before any WebView setup; onDestroy
     * destroys it and sets it to null.
     */
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview; //h5页面


    private SuperWebViewClient webViewClient; // 自己建立的 WebViewClient

    /**
     * Defaults to 0 when the extra is missing, and 0 makes onResume load url directly instead of
     * fetching the user first.
     */
    private int courseid; //课程课时ID(商品id)
    /**
     * Only "1" picks info.html; any other value picks bundle.html, both in getLoginUser and in
     * shouldOverrideUrlLoading.
     */
    private String courseType = "1";  //购买课程类型1-课时，2-课程
    /**
     * Set when a payment link is launched and cleared only if that launch throws; while it is
     * true, onResume forwards to MainActivity and learning links are not intercepted.
     */
    private boolean isWeixinpayying = false; //是否微信支付中(可能是支付宝)

    /**
     * Starts as the scanUrl extra and is replaced by the course page URL in getLoginUser; sharing
     * falls back to it when wareUrl is empty.
     */
    private String url = "";  //购买课程的支付地址
    /**
     * Cleared on every resume and by any ordinary navigation; it is set only when a ware.html link
     * is followed.
     */
    private String wareUrl = ""; //点击学习内容跳转到的课时h5地址
    private String base_url = "";  // h5域名
    private String domain = ""; //商城域名

    private LiveHelper liveHelper;
    private LoginUserEntity mLoginUserEntity;   // 当前登录用户

    /**
     * 成功
     */

    private static final int SAVE_SUCCESS = 0;
    /**
     * 失败
     */
    private static final int SAVE_FAILURE = 1;

    private static final int SAVE_BEGIN = 2;


    /**
     * Built on the main thread, which constructs the activity, so background save code can post
     * these codes and have the toasts shown on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(H5PayCourseActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();

                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(H5PayCourseActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(H5PayCourseActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        // Must come before any use of the three bound views below.
        ButterKnife.bind(this);
        // 设置沉浸状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        // Read before the extras because base_url is built from it.
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");

        if (intent != null) {
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty courseType extra falls back to "1" (course hour).
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = "https://" + domain;
            url = intent.getStringExtra("scanUrl");
        }

        // The stored token is set as a cookie before any page is loaded.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));// 设置cookie
        GloableWebUtils.initWebViewSettings(web_modular_webview); //配置WebView
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient); //  WebViewClient 子类
        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
                // A null title is skipped, so the title bar keeps its previous text.
                if (title == null) return;
                tb_title_bar.setTitle(title);
            }
        });
        // 加载 html
        web_modular_webview.addJavascriptInterface(this, "Android");//支持js接口的调用
        // Stays visible until the first onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);  // 显示加载框

        // 其他详情点击下载时候跳转
        web_modular_webview.setDownloadListener(new H5PayCourseActivity.WebViewDownLoadListener());

        web_modular_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = web_modular_webview.getHitTestResult();
                // For image hits, getExtra gives the image source, which may be a data: URI or a
                // network address.
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { // 长按图片时保存
                    try {
                        requestWrite(result.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the long press unconsumed, so the WebView's own handling
                // still runs.
                return false;
            }
        });

    }


    /**
     * 检查保存图片的权限
     *
     * @param path
     */
    public void requestWrite(final String path) {
        // Permissions are requested on every long press, and the image is saved only when every
        // requested permission is granted.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++" + path);
                            // Inline data URIs are decoded right here in the callback; any other
                            // source is downloaded on a pooled thread, because returnBitMap blocks
                            // on network I/O.
                            if (path.startsWith("data:") && path.contains(",")) {
                                savePicture(path);
                            } else {
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted before the download starts, so the user sees a
                                        // start toast first.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitmap = returnBitMap(path);
                                        // returnBitMap gives null on a malformed URL, an I/O error
                                        // or data that is not an image.
                                        if (bitmap == null) {
                                            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                                            return;
                                        }
                                        saveImageToPhotos(H5PayCourseActivity.this, bitmap);
                                    }


                                });
                            }

                        } else {
                            ToastMySystem.makeText(H5PayCourseActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * 保存图片
     *
     * @param context
     * @param b
     */
    private void saveImageToPhotos(Context context, Bitmap b) {
        // 首先保存图片

        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");

        if (!appDir.exists()) {

            appDir.mkdir();

        }



        // Names come from the current millisecond, for example 12345.jpg, so two saves in the same
        // millisecond would write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);


        FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(file);


        // Quality 100 is the highest JPEG setting.
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);


        fos.flush();

        fos.close();

        } catch (FileNotFoundException e) {

            e.printStackTrace();
            // On failure the method returns before the gallery broadcast, so no scan is requested
            // for a file that was not written.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;

        } catch (IOException e) {

            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;

        }


        // 最后通知图库更新

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        // The broadcast asks the media scanner to index the new file so it shows up in the
        // gallery.
        intent.setData(Uri.fromFile(file));

        context.sendBroadcast(intent);

        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();


    }


    /**
     *  将 url 转换位 bitmap
     * @param imageUrl
     * @return
     */
    public static final Bitmap returnBitMap(String imageUrl) {
        // Blocking network call; requestWrite runs it on a pool thread, never on the UI thread.
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);

            conn.connect();

            InputStream is = conn.getInputStream();

            // Returns null when the stream cannot be decoded as an image, and the caller treats
            // that as a failed save.
            bitmap = BitmapFactory.decodeStream(is);


        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 存图片
     *
     */

    private boolean savePicture(final String base64) {

        // Keeps only the text after the first comma, dropping the "data:...;base64" prefix that
        // requestWrite checked for.
        String base64Split = base64.substring(base64.indexOf(",") + 1, base64.length());
        // Always written to DCIM/Camera with a .png name, whatever image type the data URI
        // declares.
        final String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator +
                "Camera" + File.separator;
        File destFile = new File(path, System.currentTimeMillis() + ".png");
        String fileName = destFile.toString();

        byte[] buffer = Base64.decode(base64Split, Base64.DEFAULT);

        //处理出现数据偏移

        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }
        /**
         *  创建文件输出流
         */
        OutputStream out = null;
        // This path runs on the permission callback's thread, not on the pool that the URL path
        // uses.
        try {
            out = new FileOutputStream(fileName);
            /**
             * 把文件流的数据 buffer数组写入到 输出流out中
             */
            out.write(buffer);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure toast goes through mHandler, but the success toast below is posted with
            // runOnUiThread and has its own text.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();

            return false;
        }
        // 更新图库

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        intent.setData(Uri.fromFile(destFile));

        sendBroadcast(intent);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            ToastMySystem.makeText(H5PayCourseActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
        }});
        return true;
    }


    /**
     * Every download the page starts is handed to another app with ACTION_VIEW; the WebView saves
     * nothing itself.
     */
    private class WebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);

            // 交给外部应用打开下载链接
            Uri uri = Uri.parse(url); //设置uri
            /*
             *   Intent.ACTION_VIEW是指 Activity 提供了的一个用来展示数据(Data)的动作。
             *   使用这个动作的 intent，会寻找合适的 activity 去展示给定的数据
             * */
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * js 调用android分享
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        // Called from page JavaScript through the "Android" bridge.
        showShare1();
    }


    private void showShare1() {
        // Shares wareUrl when it is set and url otherwise, with the site name from
        // ResourcesManager as the chooser title.
        ResourcesManager manager = ResourcesManager.getInstace(this);

        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(wareUrl) ? url : wareUrl);
        startActivity(Intent.createChooser(textIntent, manager.getSite()));
    }


    /**
     * 获取当前用户
     */
    private void getLoginUser() {
        // Runs on every resume when courseid is non-zero; the page is loaded only in onSuccess, so
        // on error the WebView stays on whatever it showed before.
        EasyHttp.get("/api/jwt/getLoginUser")
                .params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(H5PayCourseActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginUserEntity loginUserEntity) {
                        LLog.w("###############　getLoginUser " + loginUserEntity);
                        mLoginUserEntity = loginUserEntity;
                        if ("1".equals(courseType)) {
                            url = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + loginUserEntity.getData().getUserId();
                        } else {
                            Log.i("林", "uid: " + loginUserEntity.getData().getUserId());
                            url = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + loginUserEntity.getData().getUserId();
                        }
                        Log.i("林", "内部课程url: " + url);
                        // Loads with the request headers built by X5Util.
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5PayCourseActivity.this));// 登录后加载课程页
                    }
                });
    }

    /**
     * The page is reloaded on every resume, not just the first one, and wareUrl is reset first so
     * a stale course link is not shared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wareUrl = "";
        if (courseid != 0) {
            getLoginUser();
        } else {
            web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        }

        // 从微信/支付宝支付返回时跳转到首页
        if (isWeixinpayying) {
            // On return from the payment app, the activity forwards to MainActivity after the
            // reload above has already started.
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whatever the purchase outcome, so listeners can refresh the
        // cart count.
        EventBus.getDefault().post(new OnShoppingCountEvent());  //发送信号，更新购物数量
        if (web_modular_webview != null) {
            // The WebView is removed from its parent before it is destroyed.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false); //js失效

            web_modular_webview.clearHistory(); //清除访问历史

            web_modular_webview.clearView(); // 清空并恢复到空白状态

            web_modular_webview.removeAllViews();  // 删除所有视图

            web_modular_webview.destroy(); // 销毁 WebView 对象

            web_modular_webview = null;// 置空
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Handles navigation for the page and shares url, courseid, courseType, mLoginUserEntity,
     * wareUrl and isWeixinpayying with the activity.
     */
    private class SuperWebViewClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("林", "我的h5页面加载开始: ");

            // Links containing both platformapi and startApp are launched here when the page
            // starts, and again in shouldOverrideUrlLoading.
            if (url.contains("platformapi") && url.contains("startApp")) {

                try {

                    Intent intent = Intent.parseUri(url,

                            Intent.URI_INTENT_SCHEME);

                    // The BROWSABLE category and the cleared component and selector limit the
                    // launch to activities that accept browsable intents, not to a component named
                    // inside the URI.
                    intent.addCategory("android.intent.category.BROWSABLE");

                    intent.setComponent(null);

                    intent.setSelector(null);

                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("loadUrl  shouldOverrideUrlLoading   " + url);
            Log.i("林", "我的h5页面加载中: ");

            // Payment links are opened by another app and true is returned, so the WebView never
            // tries to load the custom scheme itself.
            if (url.contains("weixin://wap/pay?")) { //微信支付
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5PayCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;

            } else if (url.contains("platformapi") && url.contains("startApp")) { //支付宝支付
                isWeixinpayying = true;
                try {

                    Intent intent = Intent.parseUri(url,

                            Intent.URI_INTENT_SCHEME);

                    intent.addCategory("android.intent.category.BROWSABLE");

                    intent.setComponent(null);

                    intent.setSelector(null);

                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {// 不在支付中时进入课程列表
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", courseid);
                bundle.putString("title", tb_title_bar.getTitle().getText().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5PayCourseActivity.this, CourseListActivity.class, bundle, false);
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (mLoginUserEntity != null && (!EasyHttp.getBaseUrl().equals(base_url)) && url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))) {
                String uu = "";
                if ("1".equals(courseType)) {
                    uu = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                } else {
                    uu = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                }
                LLog.w("loadUrl   " + uu);

                return super.shouldOverrideUrlLoading(view, uu);
            } else if (url.contains("pages/wap/ware.html")) {  //点击课程里的学习
                // Takes the text after the last '='; for example, a link ending "ware.html?id=88"
                // with courseid 12 gives base_url +
                // "/views/wap/course_wap.html?cwid=88&courseId=12".
                wareUrl = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%d", base_url, url.substring(url.lastIndexOf("=") + 1, url.length()), courseid);
            } else {
                wareUrl = "";
            }
            // 对已有url处理
            return super.shouldOverrideUrlLoading(view, H5PayCourseActivity.this.url);
        }

        @Override
        public void onReceivedSslError(WebView webView,
                                       SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            // Any certificate error cancels the load, so such pages never show.
            sslErrorHandler.cancel(); //证书无效时终止加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("林", "我的h5页面加载结束: ");
            // Runs after every page, hiding the loading layout and showing the WebView.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);
            // Image resizing is applied only after the first finished page while the activity
            // lives.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);//H5页面图片自适应屏幕
            }
            // A finished URL with payCom=1 or a learning path posts LearnningCenterEvent and
            // closes the activity.
            if (url.contains("payCom=1")) { // 检测到当前用户已付款，关闭当前 Activity
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            } else if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
            }
        }
    }

    /**
     * Set once in onPageFinished and never reset.
     */
    private boolean isLoaded = false;
}
