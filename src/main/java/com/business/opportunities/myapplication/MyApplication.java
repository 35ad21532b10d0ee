/*
 * Holds app-wide state for the whole process. onCreate sets the instance, opens the preferences
 * and their single editor, and reads the token and danmu settings. Only then does it run
 * InitUtils, which reads those preferences. Screens pass data to each other through the setters
 * and getters here, so a value stays until it is replaced or the process ends. The shared web view
 * is kept in GloableWebUtils; this class builds it, forwards its page events to the callback of
 * the screen now showing it, and loads or clears pages in it.
 */
package com.business.opportunities.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.business.opportunities.Util.ClickInShortTimeUtils;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.entity.ClassListByCourseIdEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The app's start: its shared preferences and editor, the login state, the open screens, and the
 * state that the screens hand on to each other (drafts, red dots, the message selection, the one
 * web view that the web screens share).
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. Before that, getInstance returns null and getAppContext throws
     * NullPointerException.
     */
    private static MyApplication instance;
    /** The open screens: each adds itself when created and takes itself off when destroyed. */
    public static List<Activity> activityList = new ArrayList<>();
    /** Set when the user chose to go on without binding a phone. */
    public static boolean ignoreMobile;
    /**
     * Static and never cleared as a whole, so entries stay until getDate removes them or the
     * process ends.
     */
    private static final Map<String, Object> dataCache = new HashMap<>();
    /**
     * Starts empty and is read from the preferences in onCreate. setToken changes only this copy,
     * not the stored preference.
     */
    private static String token = "";
    /**
     * A static field set through an instance method and read through a static getter.
     */
    private static Message fowordmessage;

    /**
     * Both set in onCreate; getPref and getEditor return null before it runs.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Drafts live only in memory and are lost when the process ends.
     */
    private final Map<String, Object> draftCache = new HashMap<>();
    /**
     * Screens of the seckill flow, in the order they were added; a screen added twice is listed
     * twice.
     */
    private final List<Activity> seckillActivities = new ArrayList<>();

    /**
     * 0 until setUserId is called.
     */
    private long myUserId;
    private boolean isadministrator;
    private boolean ispartner;
    private boolean isotherteacher;
    private boolean showLogin;
    private boolean goodsshoplive;
    private boolean reflashlaunchmuchinfo;
    private int infofragmentnum;
    private int friendaddnum;
    private int fromnotificlick;
    private String mtasktype = "";
    private String mtaskstatus = "";
    private String cardInfoContent = "";
    private String cardInfoCover = "";
    private String reeditstr = "";
    private String wxcode = "";
    private String TVkey = "";
    /**
     * The three final collections here are handed out as they are: callers change them in place,
     * and they are never replaced.
     */
    private final Map<String, String> topfunctionnameMap = new HashMap<>();
    private final List<String> schoolweblist = new ArrayList<>();
    private final List<Object> tbsviewlist = new ArrayList<>();

    /**
     * Red-dot counts, one per section, kept in memory only, so each is 0 again on every process
     * start.
     */
    private int redpoint_clues;
    private int redpoint_customer;
    private int redpoint_traffic;
    private int redpoint_order;
    private int redpoint_shareCount;
    private int redpoint_viewPeronCount;
    private int redpoint_newsStartTime;
    private int redpoint_videoStartTime;
    private int redpoint_todayVideo;
    private int redpoint_poster;
    private int redpoint_material;
    private int redpoint_urlNews;
    private int redpoint_companyPoster;

    /**
     * Read in onCreate with defaults of size 2, colour FFFFFF, position 0 and alpha 100. The
     * setters change only these fields, not the stored preferences.
     */
    private int danmu_textsizenum;
    private String danmu_textcolornum;
    private int danmu_position;
    private int danmu_alphanum;

    private boolean atall;
    private UserInfo need_at_userinfo;
    private Message filemessage;
    private FileContent filecontent;
    private Message unreadmessage;
    /**
     * These lists start empty and can be replaced by their setters. Their getters return the list
     * itself, so a screen that removes from one changes it for every reader.
     */
    private List<UserInfo> addgrouppersonlist = new ArrayList<>();
    private List<UserInfo> beforechangegrouppersonlist = new ArrayList<>();
    private List<UserInfo> groupmanagerlist = new ArrayList<>();
    private List<Long> launchinfoclassidlist = new ArrayList<>();
    private List<Long> notiveclassidlist = new ArrayList<>();
    private ClassListByCourseIdEntity littleclassdata;

    /**
     * The callback of the screen showing the shared web view; null until a screen claims it and
     * again after load404.
     */
    private WebViewCallback webViewCallback;

    /** What a web screen is told by the shared web view. */
    public interface WebViewCallback {
        /** true: the screen handled the address and the web view doesn't open it. */
        boolean shouldOverrideUrlLoading(String url);

        /**
         * The web view client drops this result.
         */
        boolean onPageFinished(String url);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set the instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run below, such as InitUtils, can reach getInstance.
        instance = this;
        pref = getSharedPreferences(AppConstant.SP_NAME, MODE_PRIVATE);
        editor = pref.edit();
        // Empty when no token is stored.
        token = pref.getString(AppConstant.SP_TOKEN, "");
        danmu_textsizenum = pref.getInt(AppConstant.DANMU_TEXTSIZENUM, 2);
        danmu_textcolornum = pref.getString(AppConstant.DANMU_TEXTCOLORNUM, "FFFFFF");
        danmu_position = pref.getInt(AppConstant.DANMU_POSITION, 0);
        danmu_alphanum = pref.getInt(AppConstant.DANMU_ALPHANUM, 100);
        CrashHandler.getInstance().init();
        // Must stay after pref is set, since InitUtils reads the domain and the token through
        // getPref.
        new InitUtils();
        new ClickInShortTimeUtils(this);
    }

    public SharedPreferences getPref() {
        return pref;
    }

    /** The one editor of the preferences: what is put waits for its commit. */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public static String getToken() {
        return token;
    }

    public void setToken(String token) {
        MyApplication.token = token;
    }

    public long getMyUserId() {
        return myUserId;
    }

    public void setUserId(long userId) {
        myUserId = userId;
    }

    public void addactivity(Activity activity) {
        // An activity already in the list isn't added again.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /** Takes the screen off the list of open screens and closes it. */
    public void closeactivity(Activity activity) {
        // Removed from the list first; finish is skipped for a screen that is already finishing.
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The main screen while it is open, else null. */
    public Activity getMymainactivity() {
        for (Activity activity : activityList) {
            // Matched by simple class name, so a class named MainActivity in any package counts;
            // the first match in list order is returned.
            if ("MainActivity".equals(activity.getClass().getSimpleName())) {
                return activity;
            }
        }
        return null;
    }

    public void AddSeckillActivity(Activity activity) {
        seckillActivities.add(activity);
    }

    /** Closes the screens of the seckill flow. */
    public void finishAllSeckillActivity() {
        // Each screen is finished and the list is then emptied, so a second call does nothing.
        for (Activity activity : seckillActivities) {
            activity.finish();
        }
        seckillActivities.clear();
    }

    /** Logs a failed request with what the screen knew about it. */
    public void addErro(Exception e, String info, String url) {
        // Logs at error level under the tag MyApplication, with the url, then the info, then the
        // exception's stack trace.
        Log.e("MyApplication", url + " " + info, e);
    }

    /** Keeps a value (such as a downloaded picture) for the rest of the run. */
    public static void putData(String key, Object value) {
        // A key already in use is overwritten. HashMap also takes a null key or value, and getDate
        // cannot tell a stored null from a missing key.
        dataCache.put(key, value);
    }

    /** The value kept under key, null if none; remove: it is also dropped. */
    public static Object getDate(boolean remove, String key) {
        return remove ? dataCache.remove(key) : dataCache.get(key);
    }

    /** Keeps the unsent text of a chat ("private_" + user name, "group_" + group id). */
    public void putDraftData(String key, Object value) {
        // A new draft under the same key replaces the old one.
        draftCache.put(key, value);
    }

    /** The draft kept under key, null if none; remove: it is also dropped. */
    public Object getDraftDate(boolean remove, String key) {
        return remove ? draftCache.remove(key) : draftCache.get(key);
    }

    /** The earliest day the visitor radar can be asked for: one year back. */
    public long getRadarMinData() {
        // Counts back one calendar year from now and keeps the time of day; the result is in
        // milliseconds since the epoch.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return calendar.getTimeInMillis();
    }

    // The one web view that the web screens share: it moves into the container of the screen shown.

    public boolean webViewIsEmpty() {
        // True until InitGloableWebview has run once.
        return GloableWebUtils.SuperWebview == null;
    }

    public void InitGloableWebview() {
        // Built on the application context rather than a screen, so it can move between screens
        // without holding on to any one of them.
        WebView webView = new WebView(getApplicationContext());
        GloableWebUtils.initWebViewSettings(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Without a callback this returns false and the web view opens the address itself;
                // with one, the screen decides.
                return webViewCallback != null && webViewCallback.shouldOverrideUrlLoading(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Forwarded after the default handling.
                if (webViewCallback != null) {
                    webViewCallback.onPageFinished(url);
                }
            }
        });
        // Replaces any earlier shared view.
        GloableWebUtils.SuperWebview = webView;
    }

    public void attachContainer(ViewGroup container) {
        GloableWebUtils.attachContainer(container);
    }

    public void detachSuperContainer() {
        GloableWebUtils.detachSuperContainer();
    }

    /** The screen now showing the shared web view: it is told of the pages loaded there. */
    public void setCurrentActivity(Activity activity, WebViewCallback callback, String name) {
        // Only the callback is kept; a later call replaces it, and load404 clears it.
        webViewCallback = callback;
    }

    public void setWebChromeClient(WebChromeClient client) {
        // This and loadUrl do nothing before InitGloableWebview has built the view.
        if (GloableWebUtils.SuperWebview != null) {
            GloableWebUtils.SuperWebview.setWebChromeClient(client);
        }
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (GloableWebUtils.SuperWebview != null) {
            GloableWebUtils.SuperWebview.loadUrl(url, headers);
        }
    }

    /** Empties the shared web view when its screen closes, so the next screen doesn't show the old page. */
    public void load404() {
        if (GloableWebUtils.SuperWebview != null) {
            // The callback is cleared even when there is no web view, so a closed screen gets no
            // further page events.
            GloableWebUtils.SuperWebview.loadUrl("about:blank");
        }
        webViewCallback = null;
    }

    public boolean isIsadministrator() {
        return isadministrator;
    }

    public void setIsadministrator(boolean isadministrator) {
        this.isadministrator = isadministrator;
    }

    public boolean isIspartner() {
        return ispartner;
    }

    public void setIspartner(boolean ispartner) {
        this.ispartner = ispartner;
    }

    public boolean isIsotherteacher() {
        return isotherteacher;
    }

    public void setIsotherteacher(boolean isotherteacher) {
        this.isotherteacher = isotherteacher;
    }

    public boolean isShowLogin() {
        return showLogin;
    }

    public void setShowLogin(boolean showLogin) {
        this.showLogin = showLogin;
    }

    public boolean isAtall() {
        return atall;
    }

    public void setAtall(boolean atall) {
        this.atall = atall;
    }

    public void setGoodsshoplive(boolean goodsshoplive) {
        this.goodsshoplive = goodsshoplive;
    }

    public void setReflashlaunchmuchinfo(boolean reflashlaunchmuchinfo) {
        this.reflashlaunchmuchinfo = reflashlaunchmuchinfo;
    }

    public int getInfofragmentnum() {
        return infofragmentnum;
    }

    public void setInfofragmentnum(int infofragmentnum) {
        this.infofragmentnum = infofragmentnum;
    }

    public int getFriendaddnum() {
        return friendaddnum;
    }

    public void setFriendaddnum(int friendaddnum) {
        this.friendaddnum = friendaddnum;
    }

    public void setFromnotificlick(int fromnotificlick) {
        this.fromnotificlick = fromnotificlick;
    }

    public String getMtasktype() {
        return mtasktype;
    }

    public void setMtasktype(String mtasktype) {
        this.mtasktype = mtasktype;
    }

    public String getMtaskstatus() {
        return mtaskstatus;
    }

    public void setMtaskstatus(String mtaskstatus) {
        this.mtaskstatus = mtaskstatus;
    }

    public String getCardInfoContent() {
        return cardInfoContent;
    }

    public void setCardInfoContent(String cardInfoContent) {
        this.cardInfoContent = cardInfoContent;
    }

    public String getCardInfoCover() {
        return cardInfoCover;
    }

    public void setCardInfoCover(String cardInfoCover) {
        this.cardInfoCover = cardInfoCover;
    }

    public String getReeditstr() {
        return reeditstr;
    }

    public void setReeditstr(String reeditstr) {
        this.reeditstr = reeditstr;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getTVkey() {
        return TVkey;
    }

    public void setTVkey(String TVkey) {
        this.TVkey = TVkey;
    }

    public int getRedpoint_clues() {
        return redpoint_clues;
    }

    public void setRedpoint_clues(int redpoint_clues) {
        this.redpoint_clues = redpoint_clues;
    }

    public int getRedpoint_customer() {
        return redpoint_customer;
    }

    public void setRedpoint_customer(int redpoint_customer) {
        this.redpoint_customer = redpoint_customer;
    }

    public int getRedpoint_traffic() {
        return redpoint_traffic;
    }

    public void setRedpoint_traffic(int redpoint_traffic) {
        this.redpoint_traffic = redpoint_traffic;
    }

    public void setRedpoint_order(int redpoint_order) {
        this.redpoint_order = redpoint_order;
    }

    public int getRedpoint_shareCount() {
        return redpoint_shareCount;
    }

    public void setRedpoint_shareCount(int redpoint_shareCount) {
        this.redpoint_shareCount = redpoint_shareCount;
    }

    public int getRedpoint_viewPeronCount() {
        return redpoint_viewPeronCount;
    }

    public void setRedpoint_viewPeronCount(int redpoint_viewPeronCount) {
        this.redpoint_viewPeronCount = redpoint_viewPeronCount;
    }

    public int getRedpoint_newsStartTime() {
        return redpoint_newsStartTime;
    }

    public void setRedpoint_newsStartTime(int redpoint_newsStartTime) {
        this.redpoint_newsStartTime = redpoint_newsStartTime;
    }

    public int getRedpoint_videoStartTime() {
        return redpoint_videoStartTime;
    }

    public void setRedpoint_videoStartTime(int redpoint_videoStartTime) {
        this.redpoint_videoStartTime = redpoint_videoStartTime;
    }

    public int getRedpoint_todayVideo() {
        return redpoint_todayVideo;
    }

    public void setRedpoint_todayVideo(int redpoint_todayVideo) {
        this.redpoint_todayVideo = redpoint_todayVideo;
    }

    public int getRedpoint_poster() {
        return redpoint_poster;
    }

    public void setRedpoint_poster(int redpoint_poster) {
        this.redpoint_poster = redpoint_poster;
    }

    public int getRedpoint_material() {
        return redpoint_material;
    }

    public void setRedpoint_material(int redpoint_material) {
        this.redpoint_material = redpoint_material;
    }

    public int getRedpoint_urlNews() {
        return redpoint_urlNews;
    }

    public void setRedpoint_urlNews(int redpoint_urlNews) {
        this.redpoint_urlNews = redpoint_urlNews;
    }

    public int getRedpoint_companyPoster() {
        return redpoint_companyPoster;
    }

    public void setRedpoint_companyPoster(int redpoint_companyPoster) {
        this.redpoint_companyPoster = redpoint_companyPoster;
    }

    public int getDanmu_textsizenum() {
        return danmu_textsizenum;
    }

    public void setDanmu_textsizenum(int danmu_textsizenum) {
        this.danmu_textsizenum = danmu_textsizenum;
    }

    public String getDanmu_textcolornum() {
        return danmu_textcolornum;
    }

    public void setDanmu_textcolornum(String danmu_textcolornum) {
        this.danmu_textcolornum = danmu_textcolornum;
    }

    public int getDanmu_position() {
        return danmu_position;
    }

    public void setDanmu_position(int danmu_position) {
        this.danmu_position = danmu_position;
    }

    public int getDanmu_alphanum() {
        return danmu_alphanum;
    }

    public void setDanmu_alphanum(int danmu_alphanum) {
        this.danmu_alphanum = danmu_alphanum;
    }

    public UserInfo getNeed_at_userinfo() {
        return need_at_userinfo;
    }

    public void setNeed_at_userinfo(UserInfo need_at_userinfo) {
        this.need_at_userinfo = need_at_userinfo;
    }

    public Message getFilemessage() {
        return filemessage;
    }

    public void setFilemessage(Message filemessage) {
        this.filemessage = filemessage;
    }

    public FileContent getFilecontent() {
        return filecontent;
    }

    public void setFilecontent(FileContent filecontent) {
        this.filecontent = filecontent;
    }

    /**
     * Returns the live list; IM_LookPersonListActivity removes chosen people from it in place.
     */
    public List<UserInfo> getAddgrouppersonlist() {
        return addgrouppersonlist;
    }

    /**
     * Replaces the reference; anyone still holding the old list keeps the old one.
     */
    public void setAddgrouppersonlist(List<UserInfo> addgrouppersonlist) {
        this.addgrouppersonlist = addgrouppersonlist;
    }

    public List<UserInfo> getBeforechangegrouppersonlist() {
        return beforechangegrouppersonlist;
    }

    public void setBeforechangegrouppersonlist(List<UserInfo> beforechangegrouppersonlist) {
        this.beforechangegrouppersonlist = beforechangegrouppersonlist;
    }

    public List<UserInfo> getGroupmanagerlist() {
        return groupmanagerlist;
    }

    public void setGroupmanagerlist(List<UserInfo> groupmanagerlist) {
        this.groupmanagerlist = groupmanagerlist;
    }

    public List<Long> getLaunchinfoclassidlist() {
        return launchinfoclassidlist;
    }

    public void setLaunchinfoclassidlist(List<Long> launchinfoclassidlist) {
        this.launchinfoclassidlist = launchinfoclassidlist;
    }

    public List<Long> getNotiveclassidlist() {
        return notiveclassidlist;
    }

    /**
     * IM_InfoChooseClassActivity stores a new list here each time its button is pressed.
     */
    public void setNotiveclassidlist(List<Long> notiveclassidlist) {
        this.notiveclassidlist = notiveclassidlist;
    }

    public ClassListByCourseIdEntity getLittleclassdata() {
        return littleclassdata;
    }

    public void setLittleclassdata(ClassListByCourseIdEntity littleclassdata) {
        this.littleclassdata = littleclassdata;
    }

    /**
     * Read by IM_MessageReceiveListActivity to fetch read receipts; null there means the screen
     * shows nothing.
     */
    public Message getUnreadmessage() {
        return unreadmessage;
    }

    public void setUnreadmessage(Message unreadmessage) {
        this.unreadmessage = unreadmessage;
    }

    public static Message getFowordmessage() {
        return fowordmessage;
    }

    /**
     * Writes the static field, so every reader sees the same message until it is replaced.
     */
    public void setFowordmessage(Message message) {
        fowordmessage = message;
    }

    public void addGroupmanagerlist(List<UserInfo> users) {
        // Appends to the current list without checking what is already there, so a user added
        // twice appears twice.
        groupmanagerlist.addAll(users);
    }

    /**
     * The live map; callers put and read names in it directly.
     */
    public Map<String, String> getTopfunctionnameMap() {
        return topfunctionnameMap;
    }

    public List<String> getSchoolweblist() {
        return schoolweblist;
    }

    /** The document views open in the screens, stopped together when they close. */
    public List<Object> getTbsviewlist() {
        // The live list; items are typed as Object, so callers cast them.
        return tbsviewlist;
    }
}
