/*
 * Shows the course purchase page in a WebView and connects it to native payment apps, sharing,
 * image saving and navigation. onCreate sets the login cookie and WebView settings, installs
 * SuperWebViewClient, a chrome client that copies page titles into the title bar, and the
 * "Android" JavaScript bridge. Each onResume then loads either the shopping page, whose address
 * getLoginUser builds when courseid is non-zero, or the scanUrl extra. SuperWebViewClient hands
 * payment links to other apps and sets isWeixinpayying, so the next resume, or a finished page
 * whose URL holds payCom=1, closes the screen. Long-pressing an image saves it to external
 * storage, and mHandler reports the progress as toasts.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.ui.listener.LearnningCenterEvent;
import com.business.opportunities.employees.ui.listener.OnShoppingCountEvent;
import com.business.opportunities.employees.ui.listener.ReflashPayCourseActivityEvent;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.setting.AppConstant;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class H5BuyCarActivity extends BaseEyeActivity {

    /**
     * Created once in onCreate and kept for the life of the activity.
     */
    private SuperWebViewClient webViewClient;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Defaults to "1". After payment, "2" goes to MainActivity and any other value finishes this
     * screen. It also chooses info.html ("1") or bundle.html (anything else) when links are
     * rewritten.
     */
    private String courseType = "1";
    /**
     * Set just before a payment link is handed to another app and reset if that launch throws.
     * onResume reads it to close the screen on return, and shouldOverrideUrlLoading reads it to
     * skip the learn-page redirect.
     */
    private boolean isWeixinpayying = false;
    /**
     * Null until getLoginUser succeeds; the info/bundle link rewrite is skipped while it is null.
     */
    private LoginUserEntity mLoginUserEntity;
    /**
     * Stays 0 when the extra is absent. Any non-zero value makes every onResume fetch the login
     * user and rebuild the shopping URL.
     */
    private int courseid;
    /**
     * Chooses the shopping page query in getLoginUser: 3 gives type=1, 2 gives type=1&isLeader=1,
     * any other value gives no query.
     */
    private int buytype;
    /**
     * Starts as the scanUrl extra and is replaced by getLoginUser. It is also the share text
     * whenever wareUrl is empty.
     */
    private String url = "";
    /**
     * Holds a course page address only while the page has just navigated to ware.html. It is
     * emptied on every other navigation and on every resume, and showShare1 prefers it over url.
     */
    private String wareUrl = "";
    private String base_url = "";
    private LiveHelper liveHelper;

    private String domain = "";//动态修改域名
    private static final int SAVE_SUCCESS = 0;
    //保存文件失败
    private static final int SAVE_FAILURE = 1;
    //开始保存文件
    private static final int SAVE_BEGIN = 2;
    /**
     * Built on the thread that creates the activity, so messages sent from the image-download pool
     * thread show their toasts on the main thread. msg.what must be one of the three SAVE_ codes;
     * any other value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SAVE_FAILURE:
                    ToastMySystem.makeText(H5BuyCarActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(H5BuyCarActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(H5BuyCarActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_buycar);
        // Registered here and removed in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        AppConstant.H5_Desc = "课程列表";
        // Must run before any of the bound view fields below are touched.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        // Read before the intent is handled, because base_url is built from it.
        domain = SharePreUtil.getData(this, com.business.opportunities.employees.constant.AppConstant.DOMAIN, "");
        if (intent != null) {
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty extra falls back to "1".
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = "https://" + domain;
            buytype = intent.getIntExtra("buytype", 0);

            url = intent.getStringExtra("scanUrl");
            Log.i("Mu", "买课url: " + url);

        }
        // The token cookie is set before the first loadUrl, which happens later in onResume.
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, com.business.opportunities.employees.constant.AppConstant.TOKEN, ""));
        //初始化web
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
                if (title == null) {
                    return;
                }
                tb_title_bar.setTitle(title);
            }

        });
        // Exposes this activity's @JavascriptInterface methods, such as jsCallAndroid, to page
        // scripts under the name Android.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // The loading overlay stays visible until onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        // Only image hits are handled. For those, getExtra holds the image URL or data URI.
        // Returning false keeps the WebView's own long-press handling.
        web_modular_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult hitTestResult = web_modular_webview.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || hitTestResult.getType() ==
                        WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    try {
                        requestWrite(hitTestResult.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                return false;
            }
        });

    }

    public void requestWrite(String extra) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++" + extra);
                            if (extra.startsWith("data:") && extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Announces the start before the network fetch, which can
                                        // take a while.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitmap = returnBitMap(extra);
                                        // returnBitMap gives null on any connection or decode
                                        // failure, which is reported as a failed save.
                                        if (bitmap == null) {
                                            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                                            return;
                                        }
                                        saveImageToPhotos(H5BuyCarActivity.this, bitmap);

                                    }
                                });
                            }

                        } else {
                            ToastMySystem.makeText(H5BuyCarActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs on the pool thread, so results go through mHandler. It writes a JPEG at quality 100
     * into the "Boohee" folder at the external storage root, named from the current time, for
     * example 1700000000000.jpg. If the folder could not be made, opening the stream throws
     * FileNotFoundException and SAVE_FAILURE is sent.
     */
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");     // Environment.getExternalStorageDirectory()获取 Android 外部存储路径
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media scanner broadcast makes the new file show up in gallery apps.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();

    }

    /**
     * Blocking network call; it must not run on the main thread. It returns null on a malformed
     * URL, an I/O error, or data BitmapFactory cannot decode.
     */
    public static final Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            return BitmapFactory.decodeStream(conn.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存base64为图片
    private boolean savePicture(String base64) {
// 将base64格式字符串还原成图片并保存图片
        String bs = base64.substring(base64.indexOf(",") + 1, base64.length());// 剔除"data:image/png;base64,"

//保存图片到手机指定文件夹
        String filePath = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator
                + "Camera" + File.separator;
        // Always saved as .png under DCIM/Camera, whatever type the data URI declares. It is named
        // from the current time in milliseconds.
        File file = new File(filePath, System.currentTimeMillis() + ".png");
        final String filename = file.toString();
        // 将字符串格式的image转化为字节数组
        byte[] imgBytes = Base64.decode(bs, Base64.DEFAULT);
        for (int i = 0; i < imgBytes.length; ++i) {
            if (imgBytes[i] < 0) {
                imgBytes[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(filename);
            out.write(imgBytes);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return false;
        }
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent1.setData(Uri.fromFile(file));
        sendBroadcast(intent1);
        // runOnUiThread shows the toast on the main thread whichever thread called this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(H5BuyCarActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * Called by page scripts through the Android bridge. WebView runs such calls on its own
     * background thread, not the UI thread.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares plain text through the system chooser, titled with the site name from
     * ResourcesManager.
     */
    private void showShare1() {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(wareUrl) ? url : wareUrl);
        startActivity(Intent.createChooser(shareIntent, resourcesManager.getSite()));
    }

    private void getLoginUser() {
        EasyHttp.get("/api/jwt/getLoginUser")
                .params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage() + "");
                        ToastMySystem.makeText(H5BuyCarActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginUserEntity response) {
                        LLog.w("###############　getLoginUser " + response + "");
                        mLoginUserEntity = response;
                        if (buytype == 3) {
                            url = base_url + "/pay/#/shopping?type=1";
                        } else if (buytype == 2) {
                            url = base_url + "/pay/#/shopping?type=1&isLeader=1";
                        } else {
                            url = base_url + "/pay/#/shopping";
                        }
                        LLog.w("url   " + url);
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5BuyCarActivity.this));
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any course link left from the last visit before the page is loaded again.
        wareUrl = "";
        // The page reloads on every resume, including the return from a payment app.
        if (courseid != 0) {
            getLoginUser();
        } else {
            web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        }

        // Coming back from a payment app counts as finished. Type "2" goes to MainActivity; other
        // types ask H5PayCourseActivity to refresh, if it exists, and close this screen.
        if (isWeixinpayying) {
            if ("2".equals(courseType)) {
                AppTools.startForwardActivity(this, MainActivity.class, true);
            } else {
                if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.H5PayCourseActivity")) {
                    EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                }
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every exit so listeners can refresh the shopping count.
        EventBus.getDefault().post(new OnShoppingCountEvent());
        if (web_modular_webview != null) {
            // The WebView is detached from its parent, stopped and cleared before destroy() is
            // called. Nulling the field afterwards lets later null checks see it is gone.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();

    }

    /**
     * Routes navigations inside the WebView and tracks payment state.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("Mu", "我的h5页面加载开始: " + url);

            // The same launch as in shouldOverrideUrlLoading, which also covers pages opened by
            // loadUrl, since those do not pass through that method. Clearing component and
            // selector and adding BROWSABLE limits the parsed intent to activities that accept
            // browsable links.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 处理异常
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("loadUrl  shouldOverrideUrlLoading   " + url);
            Log.i("Mu", "我的h5页面加载中: " + url);

            // The flag is set before startActivity so that the resume after returning from the
            // payment app sees it. It is reset if the launch throws, for example when no app can
            // handle the link.
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5BuyCarActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {
                isWeixinpayying = true;
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // 处理异常
                    e.printStackTrace();
                    isWeixinpayying = false;
                }
                return true;
            }

            // Outside a payment, learn pages open the native CourseListActivity with the course
            // id, the current title and an empty cover. The WebView does not load them.
            if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", courseid);
                bundle.putString("title", tb_title_bar.getTitle().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5BuyCarActivity.this, CourseListActivity.class, bundle, false);
                return true;
            }
            if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            if (mLoginUserEntity != null && !EasyHttp.getBaseUrl().equals(base_url)) {
                if (url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))) {
                    String cocationUrl = "1".equals(courseType)
                            ? base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId()
                            : base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                    LLog.w("loadUrl   " + cocationUrl);
                    view.loadUrl(cocationUrl, X5Util.setHeaders(H5BuyCarActivity.this));
                    return true;
                }
            }
            if (url.contains("pages/wap/ware.html")) {
                String cwid = url.substring(url.lastIndexOf("=") + 1, url.length());
                wareUrl = String.format("%s/views/wap/course_wap.html?cwid=%s&courseId=%d", base_url, cwid, courseid);
            } else {
                wareUrl = "";
            }
            // The default WebViewClient answer is false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(view, H5BuyCarActivity.this.url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A page with a certificate error is not loaded at all.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("Mu", "我的h5页面加载结束: " + url);

            // Runs for every finished page, not only the first.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);

            // imgReset runs once, on the first finished page.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);

            }
            // A URL holding payCom=1 marks a finished payment. The learning center is told first,
            // then the screen leaves the same way as after returning from a payment app.
            if (url.contains("payCom=1")) {// 支付完成 返回用户查看
                EventBus.getDefault().post(new LearnningCenterEvent());
                if ("2".equals(courseType)) {
                    AppTools.startForwardActivity(H5BuyCarActivity.this, MainActivity.class, true);
                } else {
                    if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.H5PayCourseActivity")) {
                        EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                    }
                    finish();
                }


            } else if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                if ("2".equals(courseType)) {
                    AppTools.startForwardActivity(H5BuyCarActivity.this, MainActivity.class, true);
                } else {
                    if (ActivityUtils.isActivityExists("com.business.opportunities", "com.business.opportunities.employees.ui.activity.H5PayCourseActivity")) {
                        EventBus.getDefault().post(new ReflashPayCourseActivityEvent());
                    }
                    finish();
                }

            }

        }


    }

    /**
     * Read and set only by onPageFinished.
     */
    private boolean isLoaded = false;

    /**
     * Files are never downloaded inside the WebView. The link is handed to whichever app can view
     * it.
     */
    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
