/*
 * Shows a web page passed in by intent inside a WebView, under a title bar whose back action
 * closes the screen, and lets the user save images from that page. onCreate reads and trims the
 * URL. initview then wires the chrome client, the page client, the download listener and the
 * JavaScript bridge, and loads the page with extra headers. A long press on an image asks for
 * storage permission, then either decodes an inline data URI or downloads the image on a pool
 * thread. Both paths write to external storage, ask the media scanner to index the file, and
 * report results as toasts.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.Util.webUtils.ReWebChomeClient;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * 分享用的H5页面
 */
public class H5DynamicShareWebActivitiy extends BaseEyeActivity implements ReWebChomeClient.OpenFileChooserCallBack {
    //H5界面
    FrameLayout flVideoContainer;
    FrameLayout fl_lodding;
    WebView mywebview;
    String weburl;
    String getwebtitle;

    /**
     * Message codes for mHandler; savePicture and saveImageToPhotos post them from whatever thread
     * they run on, and handleMessage turns each one into a toast.
     */
    private static final int SAVE_SUCCESS = 0;//保存图片成功
    private static final int SAVE_FAILURE = 1;//保存图片失败
    private static final int SAVE_BEGIN = 2;//开始保存图片
    /**
     * Created while the activity is being built, so it is tied to that thread; toasts posted from
     * the download pool thread therefore still show on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    LiveHelper mLiveHelper;
    BaseTitle_Layout mBaseTitleLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5dynamicshareweb);
        MyApplication.getInstance().addactivity(this);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // getintentdata must run before initview, because initview sets the title and loads
        // weburl.
        getintentdata();
        initview();

    }


    /**
     * Reads the weburl and webtitle extras and removes every "&w=1" and "&kf=1" from the URL, e.g.
     * "a?id=3&w=1&kf=1" becomes "a?id=3". A null or empty URL is left as it is and handled later
     * in initview.
     */
    private void getintentdata() {
        weburl = getIntent().getStringExtra("weburl");
        getwebtitle = getIntent().getStringExtra("webtitle");
        Log.i("H5Web", "完整连接weburl: " + weburl);
        if (!TextUtils.isEmpty(weburl)) {
            if (weburl.contains("&w=1")) {
                weburl = weburl.replace("&w=1", "");
            }
            if (weburl.contains("&kf=1")) {
                weburl = weburl.replace("&kf=1", "");
            }
        }


    }


    private void initview() {
        //初始化类相关的控制器
        mBaseTitleLayout = findViewById(R.id.LL_title);
        mywebview = (WebView) findViewById(R.id.mywebview);
        flVideoContainer = (FrameLayout) findViewById(R.id.flVideoContainer);
        fl_lodding = (FrameLayout) findViewById(R.id.fl_lodding);
        mLiveHelper = new LiveHelper(this);
        mBaseTitleLayout.setTitle(getwebtitle);
        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String action) {
                switch (action) {
                    case "back":
                        checkWebBack();
                        break;
                }
            }
        });

        // Settings and the cookie are applied before any load so the first request already carries
        // the stored token; the token is an empty string when none is stored.
        GloableWebUtils.initWebViewSettings(mywebview);
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mywebview.setWebChromeClient(new ReWebChomeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Full-screen video hides the WebView and hosts the player view in flVideoContainer
            // until onHideCustomView reverses the swap.
            @Override
            public void onShowCustomView(View view, CustomViewCallback mCallback) {
                Log.i("ToVmp", "onShowCustomView");
                mywebview.setVisibility(View.GONE);
                flVideoContainer.setVisibility(View.VISIBLE);
                flVideoContainer.addView(view);
                this.mCallback = mCallback;
                super.onShowCustomView(view, mCallback);
            }

            CustomViewCallback mCallback;

            @Override
            public void onHideCustomView() {
                Log.i("ToVmp", "onHideCustomView");
                mywebview.setVisibility(View.VISIBLE);

                flVideoContainer.setVisibility(View.GONE);
                // Removing the player view here leaves the container empty for the next
                // onShowCustomView to add a fresh one.
                flVideoContainer.removeAllViews();
                super.onHideCustomView();
            }

        });
        mywebview.setWebViewClient(new SuperWebViewClient());
        // The activity itself is exposed under both "android" and "Android", so page scripts can
        // reach appCallTele by either name.
        mywebview.addJavascriptInterface(this, "android");
        mywebview.addJavascriptInterface(this, "Android");
        mywebview.setDownloadListener(new MWebViewDownLoadListener());
        WebSettings webSettings = mywebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(AppTools.getUserAgent(this));
        // This check runs after the listeners are set but before any load; an empty URL shows a
        // toast and closes the screen without loading anything.
        if(TextUtils.isEmpty(weburl)){
            Toast.makeText(this, "链接为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        HashMap<String, String> extraHeaders = X5Util.setHeaders(this);
        // Pages under this host get an extra Referer header on top of the default headers.
        if (weburl.contains("//wx.tenpay.com/")) {
            extraHeaders.put("Referer", "https://merchant.example/");
        }
        mywebview.loadUrl(weburl.startsWith("http") ? weburl : ("https" + "://" + weburl), extraHeaders);
        mywebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits, plain or wrapped in a link, start a save; for these, getExtra
                // holds the image URL or data URI.
                WebView.HitTestResult result = mywebview.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    try {
                        requestWrite(result.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false keeps the WebView's default long-press handling after the save
                // has been started.
                return false;
            }
        });


    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void appCallTele(String phoneNum) {
        // Called from page JavaScript; it opens the dialer with the number filled in rather than
        // placing the call.
        Log.i("H5Web", "拨打电话phoneNum: " + phoneNum);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    //  拨打电话
    public void callPhone(final String tel) {
        // Used for tel: links caught in shouldOverrideUrlLoading; tel already holds the full
        // "tel:..." URI, so it is parsed directly. The dial intent runs only when the permission
        // is granted, and a failing startActivity shows a toast instead of propagating.
        XXPermissions.with(this).
                permission(Manifest.permission.CALL_PHONE).
                request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //具有权限
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse(tel);
                                intent.setData(data);
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(H5DynamicShareWebActivitiy.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 申请权限
     */
    public void requestWrite(final String extra) {

        // When granted, a data URI that contains a comma is decoded right away by savePicture. Any
        // other value is fetched on a cached pool thread, because returnBitMap does blocking
        // network I/O. When denied, the app's settings screen opens so the user can grant the
        // permission there.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++" + extra);
                            if (extra.startsWith("data:") && extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitmap = returnBitMap(extra);
                                        saveImageToPhotos(H5DynamicShareWebActivitiy.this, bitmap);
                                    }
                                });
                            }

                        } else {
                            ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(H5DynamicShareWebActivitiy.this);
                        }
                    }
                });
    }

    /**
     * Takes everything after the first comma as base64, e.g. "data:image/png;base64,iVBOR..."
     * keeps "iVBOR...". It writes the bytes to DCIM/Camera under a millisecond-timestamp name with
     * a .png extension. If writing fails it posts SAVE_FAILURE and returns false. On success it
     * requests a media scan and shows its own toast instead of posting SAVE_SUCCESS.
     */
    private boolean savePicture(String urlPath) {
        int headIndex = urlPath.indexOf(',');
        int endIndex = urlPath.length();

        // 获取BASE64图片数据
        urlPath = urlPath.substring(headIndex + 1, endIndex);

        String targetPckDir = Environment.getExternalStorageDirectory() + File.separator + "DCIM/Camera" + File.separator;
        // give filename as currentTimeMillis to prevent same file
        File filep = new File(targetPckDir, System.currentTimeMillis() + ".png");
        String filePath = filep.toString();

        // Decode to Bytes
        byte[] imageByte = Base64.decode(urlPath, Base64.DEFAULT);
        for (int i = 0; i < imageByte.length; ++i) {
            if (imageByte[i] < 0) {
                imageByte[i] += 256;
            }
        }
        try {

            OutputStream out = new FileOutputStream(filePath);
            out.write(imageByte);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return false;
        }
        //保存完毕通知系统
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(filep);
        intent.setData(uri);
        sendBroadcast(intent);
        //弹Toast表示图片已保存
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(H5DynamicShareWebActivitiy.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * 保存图片到图库
     *
     * @param context
     * @param bmp
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // A null bitmap means returnBitMap could not fetch or decode the image, so it is reported
        // as SAVE_FAILURE.
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Written as JPEG at quality 100, the highest setting, regardless of the source
            // format.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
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
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        // SAVE_SUCCESS is posted only after the file is closed and the scan has been requested.
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * 将网络图片转换为Bitmap
     *
     * @param url
     * @return
     */
    public static final Bitmap returnBitMap(String url) {

        // Blocking call that opens an HTTP connection and decodes the response body, so it must
        // not run on the UI thread. It returns null when the URL is malformed, the connection
        // fails, or the body is not a decodable image.
        Bitmap bitmap = null;

        try {

            URL myFileUrl = new URL(url);

            HttpURLConnection conn = (HttpURLConnection) myFileUrl

                    .openConnection();

            conn.setDoInput(true);

            conn.connect();
            InputStream Stream = conn.getInputStream();

            bitmap = BitmapFactory.decodeStream(Stream);

        } catch (MalformedURLException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return bitmap;

    }

    /**
     * 横屏时全屏显示，竖屏时退出全屏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the force-not-fullscreen flag for fullscreen, and portrait does the
        // reverse; clearing the opposite flag first ensures only one of the two is set. This
        // callback fires only when the activity handles orientation changes itself.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }

    }


    /**
     * The title's back action closes the screen directly; it does not step back through the
     * WebView's history.
     */
    public void checkWebBack() {
        finish();

    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and JavaScript is turned off before destroy, so
        // the view is neither drawn nor running scripts during teardown; clearCache(true) also
        // removes cached files on disk.
        if (mywebview != null) {
            ViewGroup parent = (ViewGroup) mywebview.getParent();
            if (parent != null) {
                parent.removeView(mywebview);
            }
            mywebview.clearCache(true);
            mywebview.getSettings().setJavaScriptEnabled(false);
            mywebview.removeAllViews();
            mywebview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            Log.i("H5Web", "我的h5页面加载开始: " + s);
        }

        // 证书出错时不继续加载
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops any page with a certificate error from loading, with no prompt to
            // continue.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("H5Web", "shouldOverrideUrlLoading:  " + url);
            // tel: links go to callPhone and are consumed. Below API 26, other links are loaded by
            // hand into the same WebView and reported as handled. From API 26 on, returning false
            // lets the WebView load them itself, so navigation stays in the app either way.
            if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            }
            if (Build.VERSION.SDK_INT < 26) {
                webView.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form resubmission always goes ahead without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loading overlay when any page finishes, including later navigations.
            fl_lodding.setVisibility(View.GONE);
        }

    }

    /*
     * 设置WebView下载监听
     */
    private class MWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            // blob: downloads are ignored, since a blob URL only exists inside this page. Other
            // downloads are handed to whichever app opens the URL via ACTION_VIEW.
            if (url.startsWith("blob")) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
