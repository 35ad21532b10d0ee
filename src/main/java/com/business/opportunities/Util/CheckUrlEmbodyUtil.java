/*
 * Checks whether a page address shows up in Baidu or Bing search results when that address itself
 * is the query, and reports a yes/no answer to a listener. The public baidu or bing method builds
 * a search URL and hands the work to a pool thread. On that thread, getHtmlContent downloads the
 * results page and a private overload scans it with Jsoup. Every outcome, including exceptions,
 * ends in submitResult, which calls the listener on the Android main thread.
 */
package com.business.opportunities.Util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CheckUrlEmbodyUtil {
    private static final String TAG = "CheckUrlEmbodyUtil";
    /**
     * Read through the getter only when a result is delivered, so a listener set after the check
     * starts but before it finishes still gets the answer.
     */
    public OnCheckUrlListener mOnCheckUrlListener;

    public OnCheckUrlListener getOnCheckUrlListener() {
        return mOnCheckUrlListener;
    }

    public void setOnCheckUrlListener(OnCheckUrlListener onCheckUrlListener) {
        mOnCheckUrlListener = onCheckUrlListener;
    }

    public interface OnCheckUrlListener {
        void checkUrl(boolean isEmbodyUrl);
    }

    public CheckUrlEmbodyUtil() {
    }

    /**
     * Returns at once. The answer arrives later and only through the listener.
     */
    public void baidu(final String url) {
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String baiduUrl = getBaiduUrl(url);

                Log.i(TAG, "run: " + baiduUrl);

                try {
                    // The two-argument overload takes the search URL plus the raw address, because
                    // matching is done against the unencoded address.
                    baidu(baiduUrl, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    // This failure path also goes through submitResult and reaches the main thread.
                    submitResult(false);
                }
            }
        });

    }

    public void bing(final String url) {
        ThreadUtils.CachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String bingUrl = getBingUrl(url);
                try {
                    bing(bingUrl, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    submitResult(false);
                }

            }
        });
    }


    /**
     * Wraps the value in an Observable so the callback runs on the main thread whichever worker
     * thread produced it.
     */
    public void submitResult(boolean b) {
        Observable.just(b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // With no listener set, the result is silently dropped.
                        if (getOnCheckUrlListener() != null) {
                            getOnCheckUrlListener().checkUrl(aBoolean);

                        }
                    }
                });
    }


    public String getBaiduUrl(String str) {
        return "http://www.baidu.com/s?" + "ie=utf-8&" + "tn=baidu&" + "wd=" + Uri.encode(str);
    }

    public String getBingUrl(String str) {
        return "https://cn.bing.com/search?" + "q=" + Uri.encode(str);
    }


    private void bing(String s, String url) throws Exception {
        Document document = Jsoup.parse(getHtmlContent(s));
        Element element2 = document.body();
        Elements elements2 = element2.getAllElements();
        for (Element element3 : elements2) {
            // Only links inside the element with id b_results count. Links elsewhere on the page
            // are ignored.
            if ("b_results".equals(element3.id())) {
                Elements elements4 = element3.getAllElements();
                for (Element element4 : elements4) {
                    String attr1 = element4.attr("href");
                    // Accepts an href only if OkHttp can parse it as an absolute http or https
                    // URL. This skips relative and javascript links before the substring test.
                    if (!TextUtils.isEmpty(attr1) && HttpUrl.parse(attr1) != null) {
                        if (attr1.contains(url)) { // 检测到已经收录
                            Log.i(TAG, "bing: 检查到已经收录该地址:" + attr1);
                            submitResult(true);
                            return;
                        }
                    }

                }
                // Stops after the first b_results container even when none of its links matched.
                break;
            }
        }
        // Reached when there is no b_results container or none of its links contained the address.
        submitResult(false);

    }

    private void baidu(String string, String url) throws Exception {
        Document doc = Jsoup.parse(getHtmlContent(string));

        Element element = doc.body();

        Elements allElements = element.getElementsByTag("div");
        for (Element e : allElements) {

            if ("content_left".equals(e.id())) {
                // getElementsByTag also returns e itself and every nested div, so deeply nested
                // result blocks are checked too.
                Elements elementsByTag = e.getElementsByTag("div");

                for (Element element1 : elementsByTag) {
                    String mu = element1.attr("mu");
                    String srcid = element1.attr("srcid");
                    if (!TextUtils.isEmpty(srcid) & !TextUtils.isEmpty(mu)) {
                        // A hit needs srcid to equal this literal and the mu attribute to contain
                        // the raw address.
                        if ("1599".equals(srcid) & mu.contains(url)) {
                            submitResult(true);
                            return;
                        }
                    }
                }
            }
        }
        submitResult(false);
    }


    public String getHtmlContent(String address) throws Exception {

        URL url = new URL(address);
        HttpURLConnection conn = null;
        String result = null;

        try {
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(6000);// 设置超时时间
            conn.setRequestMethod("GET");
            conn.setInstanceFollowRedirects(true);

            // Only 200, 301 and 302 are handled. Any other status leaves result null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                byte[] data = readStream(inputStream);
                result = new String(data);
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM || conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                // 获取重定向的地址
                String redirectUrl = conn.getHeaderField("Location");
                // Follows the Location header by calling itself, so a chain of redirects is
                // followed one hop per call.
                return getHtmlContent(redirectUrl);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Null when the status was unhandled or an IOException was caught.
        return result;
    }

    /**
     * Copies the whole stream in 1024-byte chunks until read returns -1, then closes the input
     * stream.
     */
    public byte[] readStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        inputStream.close();
        bos.close();
        return bos.toByteArray();
    }
}
