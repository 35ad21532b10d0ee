/*
 * Holds static WebView helpers: a shared WebView that can move between containers, a settings
 * routine applied to a WebView, and helpers that pass the stored login token to web content as a
 * cookie or as request headers. attachContainer always detaches SuperWebview from its current
 * parent before adding it, so one instance can be reused across screens. The token reaches pages
 * either through setCookieHeader, keyed to EasyHttp's base URL, or through the map from
 * setHeaders.
 */
package com.business.opportunities.employees.web;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;

/**
 * 通用WebView配置工具
 */
public class GloableWebUtils {

	/**
	 * Shared instance moved by attachContainer and detachSuperContainer; while it is null, both
	 * methods do nothing.
	 */
	public static WebView SuperWebview;


	/**
	 * Detaching first is required because Android throws when a view that already has a parent is
	 * added to another. A null container just leaves the WebView detached.
	 */
	public static void attachContainer(ViewGroup container) {
		if (SuperWebview == null) return;
		detachSuperContainer();
		if (container != null) {
			// The WebView fills the container in both directions.
			container.addView(SuperWebview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
	
	/**
	 * Only a ViewGroup parent can remove a child. Any exception during removal is printed and
	 * swallowed.
	 */
	public static void detachSuperContainer() {
		try {
			if (SuperWebview == null) return;
			ViewParent viewParent = SuperWebview.getParent();
			if (viewParent instanceof ViewGroup) {
				((ViewGroup) viewParent).removeView(SuperWebview);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The numeric codes are 768, then 512 + 256 + 1 = 769, 770 and 771, so all four values are
	 * distinct.
	 */
	public static final int LOAD_TH_EXAMS_FRAGMENT = 768; // 考试 首页
	public static final int LOAD_TH_ANSWER_FRAGMENT = 512 + 256 + 1; // 考试 成绩
	public static final int LOAD_TH_ATTEND_FRAGMENT = 512 + 256 + 2; // 工作 首页
	public static final int MAIN_ACTIVITY = 512 + 256 + 3; // 首页

	public static void initWebViewSettings(WebView webView) {
		if (webView == null) return;
		WebSettings settings = webView.getSettings();
		if (settings == null) {
			return;
		}
		try {
			// The user agent becomes the app's agent, then " Android version=" and the version
			// name, then the device serial. Any failure keeps the default agent, and setup
			// continues.
			String androidId = Build.SERIAL;
			settings.setUserAgentString(AppTools.getUserAgent(webView.getContext())
					+" Android version=" + AppTools.getVersionName(webView.getContext())+" "+androidId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		settings.setJavaScriptEnabled(true);
		// This is a static switch for every WebView in the process; it is on only when the app's
		// debuggable flag bit is set.
		WebView.setWebContentsDebuggingEnabled(
				(webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setAllowFileAccess(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		settings.setSupportMultipleWindows(false);
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheEnabled(true);
		settings.setAppCachePath(AppConstant.MyWebviewCachePath);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		// Long.MAX_VALUE removes any practical cap on the application cache size.
		settings.setAppCacheMaxSize(Long.MAX_VALUE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDisplayZoomControls(false);
		// Mixed content mode exists only from Lollipop, API 21, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	}

	@SuppressWarnings("deprecation")
	public static void setCookieHeader(Context ctx, String data) {
		// createInstance must run before CookieSyncManager.getInstance is used on pre-Lollipop
		// devices.
		CookieSyncManager.createInstance(ctx);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// The cookie is "token=" plus data, set for the EasyHttp base URL only, so other hosts do
		// not receive it.
		String cookie = "token=" + data;
		cookieManager.setCookie(EasyHttp.getBaseUrl(), cookie);
		// Older versions persist cookies with sync(); Lollipop and later use flush().
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager.getInstance().sync();
		} else {
			CookieManager.getInstance().flush();
		}
	}

	public static HashMap<String, String> setHeaders(Context ctx) {
		// A missing token gives an empty string, so the token header is always present, though
		// possibly empty.
		String id = SharePreUtil.getData(ctx,AppConstant.TOKEN,"");
		HashMap<String, String> hea = new HashMap<>();
		hea.put("User-Agent",AppTools.getUserAgent(ctx));
		hea.put("token", id);
		return hea;
	}

	/**
	 * Delegates to the same-named class in the Util package.
	 */
	public static void imgReset(WebView webView) {
		com.business.opportunities.Util.GloableWebUtils.imgReset(webView);
	}
	
	public static void imgResetFalse(WebView webView) {
		com.business.opportunities.Util.GloableWebUtils.imgReset(webView);
	}

	public static String getSystemModel(){
		return  android.os.Build.MODEL;
	}
}
