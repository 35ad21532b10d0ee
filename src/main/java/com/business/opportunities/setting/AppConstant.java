/*
 * Holds the app's constants and its process-wide state in static fields, with a few helpers that
 * build addresses from them. Every server address starts from BASE_URL, which is read once from a
 * system property when the class loads. The socket addresses swap its scheme for a socket one,
 * while CDN and the card picture paths meet in getCdnUrl. The preference and event keys are plain
 * strings that screens hand to SharedPreferences or the bus, and getBaseUrl, isStudent and
 * isManager read stored values back. The non-final fields are shared by every screen with no
 * locking, so each holds whatever its last writer left.
 */
package com.business.opportunities.setting;

import android.content.Context;
import android.text.TextUtils;

import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's keys (preferences, event bus channels) and the state that its screens share.
 * The server address is the setting {@link #SERVER_PROPERTY}, this machine by default.
 */
public class AppConstant {
    /** The system property that names the server; without it the app talks to this machine. */
    public static final String SERVER_PROPERTY = "opportunities.server";
    /**
     * Read once at class load. Setting the property later changes neither this field nor the final
     * fields built from it, since all of them are computed at that moment.
     */
    public static final String BASE_URL = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080");
    /**
     * TESTURL2 and REALURL are the same address as BASE_URL, so code that chooses between them
     * reaches one server either way.
     */
    public static final String TESTURL2 = BASE_URL;
    public static final String REALURL = BASE_URL;
    public static final String websocket = BASE_URL.replaceFirst("^http", "ws") + "/api/websocket/";
    public static final String websocketTest = websocket;
    /**
     * Non-final, so the socket can be pointed elsewhere at run time; it starts equal to websocket.
     */
    public static String websocketHost = websocket;
    /**
     * Built with the same scheme swap as websocket but on its own path, and it can also be
     * reassigned.
     */
    public static String smallwebsocketHost = BASE_URL.replaceFirst("^http", "ws") + "/api/smallclass/";
    /**
     * getCdnUrl reads CDN at each call, so reassigning it changes only the addresses built
     * afterwards.
     */
    public static String CDN = BASE_URL;
    public static boolean isTest = false;

    /**
     * These are paths without a host, so a server address has to be put before them before they
     * can be loaded.
     */
    public static final String SERVICE_AGREEMENT = "/pages/agreement/service.html";
    public static final String PRIVACY_POLICY = "/pages/agreement/privacy.html";
    public static final String PartnerAgreementUrl = "/pages/partner/agreement.html";

    // Preference keys shared by the business and the learner screens: one value, one key.
    /** The preference file: the app's package name, as MyApplication opens it. */
    public static final String SP_NAME = "com.business.opportunities";
    /**
     * TOKEN is the same key as SP_TOKEN, so either name reads and writes one stored token.
     */
    public static final String SP_TOKEN = "token";
    public static final String TOKEN = SP_TOKEN;
    /** The school's server with its scheme ("https://host"), the base of the requests. */
    public static final String SP_ALLDOMAIN = "domain";
    /** The school's bare host, before which the learner screens put "https://"; the log-in sets it with SP_ALLDOMAIN. */
    public static final String DOMAIN = "DOMAIN";
    public static final String SP_USERNAME = "username";
    /**
     * USERNAME and PASSWORD alias SP_USERNAME and SP_PASSWORD the same way TOKEN aliases SP_TOKEN.
     */
    public static final String USERNAME = SP_USERNAME;
    public static final String SP_PASSWORD = "password";
    public static final String PASSWORD = SP_PASSWORD;
    public static final String schoolId = "schoolId";
    public static final String LIVE_PLAYER = "LIVE_PLAYER";
    public static final String AIREPORT_30_DATA = "AIREPORT_30_DATA";
    public static final String AIREPORT_3_DATA = "AIREPORT_3_DATA";
    public static final String AIREPORT_7_DATA = "AIREPORT_7_DATA";
    public static final String AIREPORT_ALL_DATA = "AIREPORT_ALL_DATA";
    public static final String AIREPORT_DATA_Time = "AIREPORT_DATA_Time";
    public static final String AIREPORT_YESTERDAY_DATA = "AIREPORT_YESTERDAY_DATA";
    public static final String AUTOPLAY = "AUTOPLAY";
    public static final String CHECK_PUSH = "CHECK_PUSH";
    public static final String CardSettingChoose = "CardSettingChoose";
    public static final String ChooseGoodsList = "ChooseGoodsList";
    public static final String ChooseLabel = "ChooseLabel";
    public static final String ChooseOneColleague = "ChooseOneColleague";
    public static final String ChooseSchoolRefresh = "ChooseSchoolRefresh";
    public static final String ContactPerson = "ContactPerson";
    public static final String CouponManagerState = "CouponManagerState";
    public static final String CourseCenterClassification = "CourseCenterClassification";
    public static final String CourseCenterOrderSearch = "CourseCenterOrderSearch";
    public static final String CourseCenterSearch = "CourseCenterSearch";
    public static final String CustomerChooseAvatar = "CustomerChooseAvatar";
    public static final String DANMU_ALPHANUM = "DANMU_ALPHANUM";
    public static final String DANMU_POSITION = "DANMU_POSITION";
    public static final String DANMU_TEXTCOLORNUM = "DANMU_TEXTCOLORNUM";
    public static final String DANMU_TEXTSIZENUM = "DANMU_TEXTSIZENUM";
    public static final String DisplaySpecialLabel = "DisplaySpecialLabel";
    public static final String GoodsClassify = "GoodsClassify";
    public static final String GoodsClassifyCreate = "GoodsClassifyCreate";
    public static final String GoodsClassifyUpdate = "GoodsClassifyUpdate";
    public static final String GoodsCode = "GoodsCode";
    public static final String GoodsDetailPath = "GoodsDetailPath";
    public static final String GoodsDiscributionClassification = "GoodsDiscributionClassification";
    public static final String GoodsSelect = "GoodsSelect";
    public static final String GoodsSpec = "GoodsSpec";
    public static final String IMPASSWORD = "IMPASSWORD";
    public static final String IMUSERNAME = "IMUSERNAME";
    public static final String ISHTTPS = "ISHTTPS";
    public static final String LOGINTYPE = "LOGINTYPE";
    public static final String LOGIN_CONTEXT = "LOGIN_CONTEXT";
    public static final String LiveSchoolType = "LiveSchoolType";
    public static final String LookPicLocation = "LookPicLocation";
    public static final String MorningBack_Local = "MorningBack_Local";
    public static final String MorningBack_Network = "MorningBack_Network";
    public static final String MorningSticker = "MorningSticker";
    public static final String MorningStyle = "MorningStyle";
    public static final String MorningText = "MorningText";
    public static final String MorningTextColor = "MorningTextColor";
    public static final String NewCourseSearch = "NewCourseSearch";
    public static final String OrderDelivery = "OrderDelivery";
    public static final String PartnerClueKeyword_clue = "PartnerClueKeyword_clue";
    public static final String PartnerClueKeyword_customer = "PartnerClueKeyword_customer";
    public static final String PartnerClueKeyword_traffic = "PartnerClueKeyword_traffic";
    public static final String PartnerDisplayFlag = "PartnerDisplayFlag";
    public static final String PartnerName = "PartnerName";
    public static final String PartnerTransitionClueKeyword = "PartnerTransitionClueKeyword";
    public static final String Poster_CreateLink = "Poster_CreateLink";
    public static final String PromoteChoose = "PromoteChoose";
    public static final String Qrcode_CardOne = "Qrcode_CardOne";
    public static final String Qrcode_CardTwo = "Qrcode_CardTwo";
    public static final String Qrcode_Enterprise = "Qrcode_Enterprise";
    public static final String Qrcode_Morning = "Qrcode_Morning";
    public static final String Qrcode_Morning_CardOne = "Qrcode_Morning_CardOne";
    public static final String Qrcode_Morning_CardTwo = "Qrcode_Morning_CardTwo";
    public static final String ReflashCustomerList = "ReflashCustomerList";
    public static final String SEARCHHISTORY = "SEARCHHISTORY";
    public static final String SPShare_search_keyword = "SPShare_search_keyword";
    public static final String SP_ACCOUNT = "SP_ACCOUNT";
    /**
     * isStudent and isManager read the identity stored under this key and compare it with exact,
     * case-sensitive strings.
     */
    public static final String SP_IDentity = "SP_IDentity";
    public static final String SP_IM_LAUNCHMUCHINFO = "SP_IM_LAUNCHMUCHINFO";
    public static final String SP_SCHOOLNAME = "schoolName";
    public static final String SP_SchoolLogo = "SP_SchoolLogo";
    public static final String SelectLink = "SelectLink";
    public static final String SelectLink1 = "SelectLink1";
    public static final String ShareFragment_Check = "ShareFragment_Check";
    public static final String UESR_SET_EYE = "UESR_SET_EYE";
    public static final String USERSERVER = "USERSERVER";
    public static final String UUID = "UUID";
    public static final String VipCard = "VipCard";
    public static final String Vip_Add_Goods = "Vip_Add_Goods";
    public static final String Vip_Goods_Combo = "Vip_Goods_Combo";
    public static final String Vip_Goods_Combo_Add = "Vip_Goods_Combo_Add";
    public static final String WsMessage = "WsMessage";
    public static final String WsRestart = "WsRestart";
    /** A frame for the visitors' chat socket, which the main screen sends. */
    public static final String WsSend = "WsSend";
    public static final String additionalInfo = "additionalInfo";
    public static final String allInfo = "allInfo";
    public static final String checkLoginAgreement = "checkLoginAgreement";
    public static final String companyPosterStartTime = "companyPosterStartTime";
    public static final String contactsPhones = "contactsPhones";
    public static final String dynamicSquareTime = "dynamicSquareTime";
    public static final String fileUpload = "fileUpload";
    public static final String goodsRule = "goodsRule";
    public static final String goodsRule_chooseCard_one = "goodsRule_chooseCard_one";
    public static final String goodsRule_chooseCard_two = "goodsRule_chooseCard_two";
    public static final String jumpToFormTemplate = "jumpToFormTemplate";
    public static final String main_share_topfunction = "main_share_topfunction";
    public static final String marketingCustomerIndex = "marketingCustomerIndex";
    public static final String marketingCustomerOwnStyle = "marketingCustomerOwnStyle";
    public static final String marketingCustomerStyleABCD = "marketingCustomerStyleABCD";
    public static final String marketingCustomer_SunFragment = "marketingCustomer_SunFragment";
    public static final String marketingFollowupStyle = "marketingFollowupStyle";
    public static final String marketingTrafficIndex = "marketingTrafficIndex";
    public static final String materialStartTime = "materialStartTime";
    public static final String newsStartTime = "newsStartTime";
    public static final String payResult = "payResult";
    public static final String posterStartTime = "posterStartTime";
    public static final String pushNoticeSetting = "pushNoticeSetting";
    public static final String radarRefreshTime = "radarRefreshTime";
    public static final String refreshFormCount = "refreshFormCount";
    public static final String refreshMyInformationClassify = "refreshMyInformationClassify";
    public static final String saveLibrarySetting = "saveLibrarySetting";
    public static final String schoolAvatar = "schoolAvatar";
    public static final String schoolHttp = "schoolHttp";
    public static final String schoolName = "schoolName";
    public static final String schoolTele = "schoolTele";
    public static final String shareWithInfo = "shareWithInfo";
    public static final String switchCardResult = "switchCardResult";
    public static final String switchWxMini = "switchWxMini";
    public static final String todayVideoStartTime = "todayVideoStartTime";
    public static final String urlNewsStartTime = "urlNewsStartTime";
    public static final String vCardAvatar = "vCardAvatar";
    public static final String vCardName = "vCardName";
    public static final String videoStartTime = "videoStartTime";
    public static final String wxData = "wxData";

    public static final String WECHAT_APPID = "";
    /**
     * An alias of WECHAT_APPID, so both names always hold one value.
     */
    public static final String DEFAULT_WECHAT_APPID = WECHAT_APPID;
    public static final String DD_APPID = "";
    public static final String TeacherAppKey = "";
    public static final String StudentAppKey = "";
    /** The client type sent with the logins of the talk socket, as in the client-type header. */
    public static final String AppC_T = "3";
    public static int WECHAT_MiniType = 0;

    /**
     * Each cache directory is computed once at class load from java.io.tmpdir. For example,
     * cachePath("poster") gives the temp directory followed by /opportunities/poster/. Only the
     * string is built here; no directory is created.
     */
    public static final String MyPoster = cachePath("poster");
    public static final String PicCompressPath = cachePath("compress");
    public static final String FileBigCathePath = cachePath("bigfile");
    public static final String MyWebviewCachePath = cachePath("webview");
    public static final String MyIMGroupAvatar = cachePath("imgroupavatar");
    public static final String MyIMTakephoneGroupAvatar = cachePath("imtakephone");
    public static final String IM_PICPath = cachePath("impic");

    /**
     * Each style has ten relative picture paths, indexed 0 to 9. For example, cardBgpic[3] is
     * /appstatic/images/card/bg/3.png, and passing it through getCdnUrl turns it into CDN followed
     * by that path.
     */
    public static final String[] cardBgpic = cardPictures("bg");
    public static final String[] card4Bg = cardPictures("style4");
    public static final String[] card5Bg = cardPictures("style5");

    /**
     * The signed-in user's data, shared by all screens. These fields are null until some code
     * assigns them, so readers have to check, as getWeChatMiniPath does for vCardInfo.
     */
    public static LoginUserEntity userInfoEntity;
    public static VCardInfoEntity.DataBean.VCardInfoBean vCardInfo;
    public static AppVersionFetchForAppEntity.DataBean AppFetchBean;
    public static VCardInfoEntity.DataBean.AttachmentBean AttachmentBean;
    /**
     * A single map created at class load and never replaced here, so entries put by one screen are
     * seen by all the others.
     */
    public static Map<String, String> DescMapParParam = new HashMap<>();

    /**
     * These ints stay 0 until something assigns them, for instance at login.
     */
    public static int USERID;
    public static int usertype;
    public static int scoreAccount;
    /**
     * The strings here start empty rather than null, so they can be concatenated or compared with
     * equals without a null check.
     */
    public static String SchoolType = "";
    public static String isCustomerService = "";
    public static String Alias = "";
    public static String sreId = "";
    public static String routeId = "";
    public static String shareTitle = "";
    public static String goodsImg = "";
    public static String H5_Desc = "";
    public static String MeasureContent = "";
    public static String MeasurePicUrl = "";
    public static String PlanPreId = "";
    public static String PlanActivityId = "";
    public static String pushBusType = "";
    public static String pushIsPublish = "";
    public static String pushActionType = "";
    public static String ServiceType = "";
    public static String newsTitle = "";
    public static String busId = "";
    public static String visitorId = "";
    public static String toCardId = "";
    public static String name = "";
    public static String avatar = "";
    public static String visitorUserId = "";
    public static String appLogoClassNameDefault = "";
    public static int appLogoClassNameIndex;

    /**
     * These flags start true, so a check of any of them before something clears it asks for a
     * refresh.
     */
    public static boolean refreshRadar = true;
    public static boolean refreshData = true;
    public static boolean refreshFormList = true;
    public static boolean refreshInformationList = true;
    public static boolean refreshPromotionList = true;
    public static boolean refreshCustomerList = true;
    /**
     * isConnect and the two flags after it start false, and the counters below start at 0, until
     * some code updates them.
     */
    public static boolean isConnect;
    public static boolean isLoginStart;
    public static boolean OpenAnswer;
    public static int orderCount;
    public static int informationCount;
    public static int shortVideoCount;
    public static int posterCount;
    public static int radarCount;
    public static int WsUnReadCount;

    /**
     * Joins java.io.tmpdir, the app folder and the name, ending in a slash so that a file name can
     * be appended directly.
     */
    private static String cachePath(String name) {
        return System.getProperty("java.io.tmpdir") + "/opportunities/" + name + "/";
    }

    private static String[] cardPictures(String style) {
        // Fixed at ten entries; the loop names each file after its own index.
        String[] urls = new String[10];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = "/appstatic/images/card/" + style + "/" + i + ".png";
        }
        return urls;
    }

    /** The server of the school chosen at login, else the server setting. */
    public static String getBaseUrl(Context context) {
        // Reads the server saved under SP_ALLDOMAIN in the SP_NAME preference file; an unset key
        // comes back as the empty default.
        String domain = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(SP_ALLDOMAIN, "");
        // An empty value means no school's server is stored, so the fixed BASE_URL is returned.
        // Otherwise the stored value is returned as saved, scheme included.
        return TextUtils.isEmpty(domain) ? BASE_URL : domain;
    }

    /** A path on the static server becomes its full address; a full address stays. */
    public static String getCdnUrl(String url) {
        // Null or empty input comes back unchanged. So does anything already starting with http
        // (which covers https) or with CDN itself.
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith(CDN)) {
            return url;
        }
        // A slash is added only when the path lacks one, so "a.png" and "/a.png" both become CDN
        // followed by /a.png.
        return CDN + (url.startsWith("/") ? "" : "/") + url;
    }

    /** The words that the screens show for the business terms. */
    public static String getText(String word) {
        return word;
    }

    public static String getInfoType(String busType) {
        return busType;
    }

    public static boolean isStudent() {
        // A missing identity reads as the empty string, so the result is false rather than an
        // error.
        return "STUDENT".equals(MyApplication.getInstance().getPref().getString(SP_IDentity, ""));
    }

    public static boolean isManager() {
        // The same lookup as isStudent against another value, so at most one of the two is true at
        // a time.
        return "SCHOOL_MANAGER".equals(MyApplication.getInstance().getPref().getString(SP_IDentity, ""));
    }

    public static int getIconRes() {
        // The icon resource id declared for the application in its manifest.
        return MyApplication.getInstance().getApplicationInfo().icon;
    }

    public static String appName() {
        MyApplication app = MyApplication.getInstance();
        // loadLabel falls back to the package name when no label is declared, so the result is
        // never empty on that account.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /** The mini program page of my own card. */
    public static String getWeChatMiniPath() {
        // Without a loaded card the id is the empty string, which gives a path with an empty
        // cardIdStr rather than a failure.
        return getOtherWeChatMiniPath(vCardInfo == null ? "" : vCardInfo.getVisitingCardIdStr());
    }

    /** The mini program page of a card, opened from the app. */
    public static String getOtherWeChatMiniPath(String cardIdStr) {
        // The id is inserted as given, without URL encoding. The id abc gives
        // pages/cardDetail/cardDetail?cardIdStr=abc&isApp=1, and a null id gives the text null.
        return "pages/cardDetail/cardDetail?cardIdStr=" + cardIdStr + "&isApp=1";
    }
}
