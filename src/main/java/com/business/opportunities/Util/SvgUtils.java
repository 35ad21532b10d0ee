/*
 * Renders an SVG fetched from an HTTPS address into an ImageView. getdownloadsvgstr first asks
 * MyApplication.getDate for a string under the path and, if one comes back, draws it at once with
 * Sharp. Otherwise it downloads the text with getFromUrl on the shared cached pool from
 * ThreadUtils, passes it to MyApplication.putData, and posts the drawing back to the view's
 * thread. A download or render failure shows the default portrait drawable instead.
 */
package com.business.opportunities.Util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SvgUtils {

    /**
     * Returns at once when the text must be downloaded, so the view is only set later on the UI
     * thread. mImageView is held by the background task and used after the download ends.
     */
    public static void getdownloadsvgstr(final String svgpath, final ImageView mImageView){

        if (TextUtils.isEmpty(svgpath)) {//防止报异常
            return;
        }

        if (MyApplication.getDate(false,svgpath)!=null){
            Sharp.loadString(MyApplication.getDate(false,svgpath)+"").into(mImageView);
        }else {

            Runnable runnable = new Runnable() {
                public void run() {
                    try {
                        String str = getFromUrl(svgpath);
                        //存储
                        MyApplication.putData(svgpath,str);
                        // The view is updated on the main thread, like the fallback image below.
                        final String svgStr = str;
                        mImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Sharp.loadString(svgStr + "").into(mImageView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mImageView.setImageResource(R.drawable.bg_default_portrait);
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        //当前是子线程，通过post返回给主线程
                        mImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                mImageView.setImageResource(R.drawable.bg_default_portrait);
                            }
                        });
                    }
                }
            };
            // Runs the fetch off the calling thread, since getFromUrl blocks on network reads.
            ThreadUtils.CachedThreadPool().execute(runnable);
        }
    }

    //网络访问核心代码
    //支持Https的访问
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * Blocks until the whole body is read, so it must not run on the main thread. The connection
     * is cast to HttpsURLConnection, so a non-HTTPS URL throws here, as do I/O errors.
     */
    public static String getFromUrl(String urlpath) throws Exception {
        StringBuilder sb = new StringBuilder();
        URL url = new URL(urlpath);
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
        conn.setSSLSocketFactory(createSSLSocketFactory());
        InputStream in = conn.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = br.readLine()) != null){
            // readLine drops line terminators and each line gets one \n, so "a\r\nb" comes back as
            // "a\nb\n" with a trailing newline.
            sb.append(line).append("\n");
        }
        return sb.toString();

    }
}
