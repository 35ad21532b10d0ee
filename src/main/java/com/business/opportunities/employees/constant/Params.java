/*
 * Holds only constants: one top-level path string plus many public static final nested groups,
 * most of which pair one or more path strings with the key strings declared beside them. No group
 * has methods or mutable state, so nothing here depends on call order, and other code reads values
 * as Params.Group.FIELD. Code is the only group of int values, and Common is the only String group
 * with no path. Several groups repeat the same path or key text; each copy is a separate constant,
 * so editing one never changes another.
 */
package com.business.opportunities.employees.constant;

/**
 * Every field below is static final and set from a literal, which makes it a compile-time constant
 * that javac copies into each class that reads it. After changing any value here, recompile all
 * dependent classes, or they keep the old text. Because the values are compile-time constants,
 * they can also serve as switch case labels.
 */
public class Params {

    /**
     * This path sits outside every nested group, so it is read as Params.DOWNLOAD_ATTACH_PATH. No
     * key strings are declared alongside it, unlike most paths in the groups below.
     */
    public static final String DOWNLOAD_ATTACH_PATH = "/api/common/previewAttachment";

    /**
     * These keys have no path of their own. ACCESSTOKEN holds "token", the same text as
     * WxLogined.token. Equal string literals are interned, so even a reference comparison between
     * the two fields is true.
     */
    public static final class Common {
        public static final String APPID = "appId";
        public static final String TIMESTAMP = "timestamp";
        public static final String SIGN = "sign";
        public static final String ACCESSTOKEN = "token";
        public static final String REFRESH_TOKEN = "refreshToken";
    }

    //status code
    public static final class Code {
        /**
         * The codes are plain ints, so they can be used as switch case labels. All eight values in
         * this group are distinct, which a switch requires, so a new code must not reuse any of
         * them. Success is 0, and every other value here is a nine-digit number.
         */
        public static final int HTTP_SUCESS=0;

        /**
         * Five values here lie in one narrow run: 100010100 (declared further down as
         * NO_ACCESS_TOKEN), 100010101, 100010102, 100010104 and 100010105. When adding a code,
         * check against that whole run rather than against declaration order.
         */
        public static final int ACCESS_TOKEN_EXPIRED = 100010101;
        public static final int REFRESH_TOKEN_EXPIRED = 100010102;
        public static final int ERROR_SIGN = 100010105;

        /**
         * DEVICE_NO_BIND (100022001) and OTHER_PHONE_LOGINED (100021006) sit in the 10002 range,
         * apart from the 1000101 values around them.
         */
        public static final int DEVICE_NO_BIND = 100022001;

        public static final int OTHER_PHONE_LOGINED = 100021006;

        public static final int NO_ACCESS_TOKEN = 100010100;
        public static final int TIMESTAMP_ERROR = 100010104;
    }

    /**
     * Token and UserStatus are the only groups whose paths begin with /v1/ instead of /api/. Code
     * that joins these paths to a base address cannot assume one common prefix for every PATH in
     * this file.
     */
    public static final class Token {
        public final static String PATH = "/v1/account/token/refresh";
        public final static String AUTH_MODEL = "authModel";
    }

    public static final class UserStatus {
        public final static String PATH = "/v1/user/get";
    }

    /**
     * Login and QQLogin hold the identical path string /api/jwt/login and differ only in the keys
     * declared with them. Editing one PATH leaves the other unchanged.
     */
    public static final class Login {
        public final static String PATH = "/api/jwt/login";
        /**
         * In this group each field name matches its own string value exactly. Several later groups
         * break that pattern, so always read the value rather than the field name.
         */
        public final static String username = "username";
        public final static String password = "password";
        public final static String encrypted = "encrypted";
        public final static String resolution = "resolution";
        public final static String saveCookie = "saveCookie";
        public final static String projectid = "projectid";
    }
    public static final class QQLogin {
        public final static String PATH = "/api/jwt/login";
        public final static String openid = "openid";
        public final static String nickname = "nickname";
        public final static String code = "code";
        public final static String head = "head";
        public final static String sex = "sex";
    }
    /**
     * The field is named Key with a capital letter, but it holds lowercase "key", the same text as
     * listSchoolAllBySearch.key and PostThirdCheck.key.
     */
    public static final class WxLogin {
        public final static String PATH = "/api/user/otherLogin/appWxLogin";
        public final static String Key = "key";
    }
    public static final class WxLogined {
        /**
         * This path is under /api/jwt/, like Login, Logout, getSystemTime and getLoginUser, while
         * the WxLogin path above is under /api/user/otherLogin/.
         */
        public final static String PATH = "/api/jwt/enterOtherByToken";
        public final static String userId = "userId";
        public final static String token = "token";
        public final static String fromServerName = "fromServerName";
    }
    public static final class listSchoolAllBySearch {
        public final static String PATH = "/api/school/listSchoolAllBySearch";
        public final static String key = "key";
        public final static String projectid = "projectid";
    }
    /**
     * The first two keys here are upper-case strings, "APPID" and "LOGTOKEN". Common.APPID is
     * "appId", and string matching is case-sensitive, so the two APPID fields are not
     * interchangeable.
     */
    public static final class logError {
        public final static String PATH = "/api/common/logError";
        public final static String APPID = "APPID";
        public final static String LOGTOKEN = "LOGTOKEN";
        public final static String clientTime = "clientTime";
        public final static String clientType = "clientType";
        public final static String message = "message";
    }
    public static final class UserSchoolLogin {
        /**
         * This group declares the same four key strings as Login (username, password, encrypted,
         * projectid) but a different path. Login adds resolution and saveCookie.
         */
        public final static String PATH = "/api/jwt/getUserSchoolForLogin";
        public final static String username = "username";
        public final static String password = "password";
        public final static String encrypted = "encrypted";
        public final static String projectid = "projectid";
    }
    public static final class ThirdUserSchoolLogin {
        /**
         * The path sits under /api/user/otherLogin/, the same prefix as WxLogin.PATH.
         */
        public final static String PATH = "/api/user/otherLogin/checkUserLog";
        /**
         * The field is named userkey but its value is "key", so a lookup by field name would not
         * produce the stored text.
         */
        public final static String userkey = "key";
        public final static String loginType = "loginType";
        public final static String code = "code";
    }
    public static final class ThirdUserSchoolLoginForChange {
        /**
         * This group has only a path, under /api/school/. No keys are declared with it.
         */
        public final static String PATH = "/api/school/getUserSchool";
    }

    public static final class verifyLoginUserPswd {
        /**
         * The key here is "pswd", a different string from the "password" key used by Login,
         * Register, setPwd and modifyPwd.
         */
        public final static String PATH = "/api/user/verifyLoginUserPswd";
        public final static String pswd = "pswd";
        public final static String projectid = "projectid";
    }
    public static final class faceRegisterBD {
        /**
         * faceRegisterBD and faceLoginVerify declare the same three key strings (image, imageType,
         * projectid) and differ only in path. This PATH equals BaiduFace.FaceRegisterPATH, so two
         * constants name one path.
         */
        public final static String PATH = "/api/user/faceRegisterBD";
        public final static String image = "image";
        public final static String imageType = "imageType";
        public final static String projectid = "projectid";
    }
    public static final class faceLoginVerify {
        public final static String PATH = "/api/user/faceLoginVerify";
        public final static String image = "image";
        public final static String imageType = "imageType";
        public final static String projectid = "projectid";
    }
    public static final class faceLoginSubmit {
        /**
         * This group has a single data key, "submitInfo", plus projectid. No image keys are
         * declared with it, unlike the two face groups before it.
         */
        public final static String PATH = "/api/user/faceLoginSubmit";
        public final static String submitInfo = "submitInfo";
        public final static String projectid = "projectid";
    }
    public static final class Register {
        /**
         * Besides PATH, Register declares twelve keys. Declaration order has no effect on any
         * value, so new keys can be added anywhere in the group.
         */
        public final static String PATH = "/api/user/register";
        public final static String realName = "realName";
        public final static String sex = "sex";
        public final static String loginName = "loginName";
        public final static String password = "password";
        public final static String mobilePhone = "mobilePhone";
        public final static String smsCode = "smsCode";
        public final static String sourceSchoolName = "sourceSchoolName";
        public final static String sourceClassName = "sourceClassName";
        public final static String sourceGradeName = "sourceGradeName";
        public final static String refereeLoginName = "refereeLoginName";
        public final static String sourceChannel = "sourceChannel";
        public final static String projectid = "projectid";
    }
    public static final class setPwd {
        /**
         * setPwd and sendVerificationCode both use the key "detail". setPwd also carries "code"
         * and "password", while sendVerificationCode carries "type".
         */
        public final static String PATH = "/api/user/setPwd";
        public final static String detail = "detail";
        public final static String code = "code";
        public final static String password = "password";
        public final static String projectid = "projectid";
    }
    public static final class sendVerificationCode {
        public final static String PATH = "/api/user/sendVerificationCode";
        public final static String detail = "detail";
        public final static String type = "type";
        public final static String projectid = "projectid";
    }

    public static final class sendforgetPassword {
        /**
         * sendforgetPassword and sendRegisterVerify both sit under /api/school/ and share the
         * mobilePhone and projectid keys. Only sendforgetPassword adds forCourseShare.
         */
        public final static String PATH = "/api/school/sendforgetPassword";
        public final static String mobilePhone = "mobilePhone";
        public final static String forCourseShare = "forCourseShare";
        public final static String projectid = "projectid";
    }
    public static final class sendRegisterVerify {
        public final static String PATH = "/api/school/sendRegisterVerify";
        public final static String mobilePhone = "mobilePhone";
        public final static String projectid = "projectid";
    }
    public static final class checkLoginName {
        /**
         * checkLoginName and checkPhoneExists each declare one data key plus projectid. Their keys
         * reuse the exact strings from Register (loginName, mobilePhone).
         */
        public final static String PATH = "/api/user/checkLoginName";
        public final static String loginName = "loginName";
        public final static String projectid = "projectid";
    }
    public static final class checkPhoneExists {
        public final static String PATH = "/api/user/checkPhoneExists";
        public final static String mobilePhone = "mobilePhone";
        public final static String projectid = "projectid";
    }
    public static final class GetUserInfo {
        public final static String PATH = "/api/user/getUserInfo";
    }
    public static final class PostThirdCheck {
        /**
         * PostThirdCheck and PostThirdChangePsw both sit under /api/user/modify/. The password key
         * here is "pwd", which is distinct from "pswd" and "password" elsewhere.
         */
        public final static String PATH = "/api/user/modify/checkUserChangeSafe";
        public final static String key = "key";
    }
    public static final class PostThirdChangePsw {
        public final static String PATH = "/api/user/modify/updatePwd";
        public final static String pwd = "pwd";
    }
    public static final class getScoreConfig {
        /**
         * getScoreConfig.PATH and getMyTitle.PATH hold the same string, /api/score/getScoreConfig.
         */
        public final static String PATH = "/api/score/getScoreConfig";
    }
    public static final class getTotalById {
        /**
         * This group declares five paths, spread across /api/user/, /api/order/ and /api/school/,
         * with the keys interleaved between them. A key's position after a given path in the
         * source does not link it to that path; every field is independent.
         */
        public final static String PATH = "/api/user/getTotalById";//个人中心总览
        public final static String ListAllInComePATH = "/api/user/listAllInCome";//总收益
        public final static String PayBalanceWithdrawPATH = "/api/order/pay/balanceWithdraw";//提现
        public final static String mobilePhone = "mobilePhone";
        /**
         * "smscode" here is all lowercase, while BaiduFace.smsCode, Register.smsCode and
         * mobileLogin.smsCode hold "smsCode". These are different strings.
         */
        public final static String smscode = "smscode";
        public final static String price = "price";
        public final static String remark = "remark";
        public final static String type = "type";
        public final static String OrderListUserBalancePATH = "/api/order/listUserBalance";//提现信息
        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
        public final static String SchoolSendSmsAccountPATH = "/api/school/sendSmsAccount";//提现验证码
        /**
         * This group declares both "mobile" and "mobilePhone" (above) as separate keys.
         */
        public final static String mobile = "mobile";
        public final static String realName = "realName";
        public final static String title = "title";
        public final static String projectid = "projectid";
    }
    public static final class Logout {
        public final static String PATH = "/api/jwt/logout";
    }

    public static final class BaiduFace {
        /**
         * BaiduFace declares four paths: PATH, FaceRegisterPATH, FaceValidatePATH and
         * DELBAIDUFACE. DELBAIDUFACE uses an all-caps name unlike its siblings but is still a path
         * string.
         */
        public final static String PATH = "/api/user/needFaceValidate";
        public final static String FaceRegisterPATH = "/api/user/faceRegisterBD";
        public final static String FaceValidatePATH = "/api/user/faceValidate";
        public final static String DELBAIDUFACE = "/api/user/unBindFaceForStu";
        //图片base64
        public final static String image = "image";
        //图片类型，可传入的类型：BASE64, URL, FACE_TOKEN，默认BASE64
        public final static String imageType = "imageType";
        /**
         * smsCode here holds the same text as Register.smsCode and mobileLogin.smsCode.
         */
        public final static String smsCode = "smsCode";
        //对应于需要第三方的百度人脸提示key值，值是1
        public final static String isZDB = "isZDB";
    }

    public static final class getCourseWareDetail {
        /**
         * getCourseWareDetail and getCourseWareInfo declare the same keys (courseWareId,
         * projectid) and differ only in path.
         */
        public final static String PATH = "/api/course/getCourseWareDetail";
        public final static String COURSEWAREID = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseWareInfo {
        public final static String PATH = "/api/course/getCourseWareInfo";
        public final static String COURSEWAREID = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseDetail {
        public final static String PATH = "/api/course/getCourseDetail";
        public final static String COURSEID = "courseId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseActivityDetail {
        /**
         * The four activity groups that follow all use paths under /api/operate/. Each carries one
         * activity id key plus projectid.
         */
        public final static String PATH = "/api/operate/pcBargainActivity";
        public final static String bargainActivityId = "bargainActivityId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseActivitySpell {
        /**
         * getCourseActivitySpell and getCourseActivitySpellGroupList share the key
         * "groupActivityId" but have different paths.
         */
        public final static String PATH = "/api/operate/pcGroupActiviy";
        public final static String groupActivityId = "groupActivityId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseActivitySpellGroupList {
        public final static String PATH = "/api/operate/listByActivityId";
        public final static String groupActivityId = "groupActivityId";
        public final static String projectid = "projectid";
    }

    public static final class getCourseActivitySeckillDetail {
        public final static String PATH = "/api/operate/getSeckillInfo";
        public final static String flashBuyActivityId = "flashBuyActivityId";
        public final static String projectid = "projectid";
    }

    public static final class praiseCourseWare {
        /**
         * praiseCourseWare uses a camelCase field name, while collectCourseWare and
         * cancelCollectCourseWare use COURSEWAREID. All three fields hold the same string,
         * "courseWareId".
         */
        public final static String PATH = "/api/course/praiseCourseWare";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class cancelCollectCourseWare {
        public final static String PATH = "/api/course/cancelCollectCourseWare";
        public final static String COURSEWAREID = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class collectCourseWare {
        public final static String PATH = "/api/course/collectCourseWare";
        public final static String COURSEWAREID = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class cancelCollectCourse {
        /**
         * The collect and cancel pairs for courses use the key "courseId", while the courseware
         * pairs above use "courseWareId"; otherwise the pairs have the same shape.
         */
        public final static String PATH = "/api/course/cancelCollectCourse";
        public final static String COURSEID = "courseId";
        public final static String projectid = "projectid";
    }

    public static final class collectCourse {
        public final static String PATH = "/api/course/collectCourse";
        public final static String COURSEID = "courseId";
        public final static String projectid= "projectid";
    }

    public static final class postDelCourseToCar {
        /**
         * Both cart groups use /api/order/. Deleting uses the key "goodsIdList", while adding uses
         * "goodsList", so the two keys are different strings.
         */
        public final static String PATH = "/api/order/delShoppingCart";
        public final static String goodsIdList = "goodsIdList";
    }

    public static final class postCourseToCar {
        public final static String PATH = "/api/order/shoppingCart";
        public final static String goodsList = "goodsList";
    }

    public static final class postStartBargaining {
        /**
         * The key "bargainActivityId" here is the same string as in getCourseActivityDetail.
         */
        public final static String PATH = "/api/operate/saveBargainFound";
        public final static String bargainActivityId = "bargainActivityId";
    }

    public static final class postCourseNocase {
        /**
         * The group name does not match its path text. It points at /api/order/createOrder, with
         * the single key "orderList".
         */
        public final static String PATH = "/api/order/createOrder";
        public final static String orderList = "orderList";
    }

    public static final class getStudyRecord {
        public final static String PATH = "/api/course/dailyStudyLog";
        public final static String gmtBegin = "gmtBegin";
    }

    public static final class getStudyReport {
        public final static String PATH = "/api/course/getRecentStudyLogTotal";
    }

    public static final class audiocommentlist {
        /**
         * This comment list is paged by currentPage and pageSize, the same pair of strings
         * repeated across many groups in this file. Each group holds its own copy.
         */
        public final static String PATH = "api/common/listCommentWithPage";
        public final static String courseId = "courseId";
        public final static String courseWareId = "courseWareId";

        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
    }

    public static final class audiocommentReplylist {
        /**
         * Replies are looked up by "fkCommonCommentId", the same key that audiocomment declares
         * for posting a comment or reply.
         */
        public final static String PATH = "/api/common/listReplyWithPage";
        public final static String fkCommonCommentId = "fkCommonCommentId";

        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
    }

    public static final class audiocomment {
        /**
         * The saveCommentOrReply path carries both courseId/courseWareId and fkCommonCommentId.
         * "detailOld" here is the same key string used by saveCommonComment and
         * saveCommonCommentStudent.
         */
        public final static String PATH = "/api/common/saveCommentOrReply";
        public final static String courseId = "courseId";
        public final static String courseWareId = "courseWareId";
        public final static String detailOld = "detailOld";
        public final static String fkCommonCommentId = "fkCommonCommentId";
    }

    public static final class audiodeletecomment {
        /**
         * audiodeletecomment and praisecomment both identify a comment by "commonCommentId", a
         * different string from "fkCommonCommentId" above.
         */
        public final static String PATH = "/api/common/deleteCommentByMy";
        public final static String commonCommentId = "commonCommentId";
    }
    public static final class praisecomment {
        public final static String PATH = "/api/common/updatePraiseCount";
        public final static String commonCommentId = "commonCommentId";
    }
    public static final class audionum {
        /**
         * audionum.PATH equals findCWRelationCount.PATH, and audiotestpapernum.PATH equals
         * findCWHomeworkCount.PATH. The later two groups also declare projectid, while these two
         * declare only courseWareId.
         */
        public final static String PATH = "/api/course/findCWRelationCount";//资料课件
        public final static String courseWareId = "courseWareId";
    }
    public static final class audiotestpapernum {
        public final static String PATH = "/api/homework/findCWHomeworkCount";//随堂考核
        public final static String courseWareId = "courseWareId";
    }
    public static final class liveInfo {
        /**
         * The webchat groups below share the /api/webchat/ prefix. NEchannelInfo and
         * createNEChannel both key on "channelName", while generateToken, startAliRtcTask and
         * getRtcChannelInfo key on "channelId".
         */
        public final static String PATH = "/api/webchat/liveInfo";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
    }
    public static final class NEchannelInfo {
        public final static String PATH = "/api/webchat/getNEchannelInfo";
        public final static String channelName = "channelName";
        public final static String projectid = "projectid";
    }
    public static final class getRtcServer {
        public final static String PATH = "/api/webchat/getRtcServer";
        public final static String projectid = "projectid";
    }

    public static final class ListCCWithPage {
        /**
         * ListCCWithPage declares thirteen keys. "questionClassification" and "questionClass" are
         * two distinct strings, so neither stands in for the other.
         */
        public final static String PATH = "/api/common/listCCByCentre";
        public final static String courseId = "courseId";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
        public final static String keyword = "keyword";
        public final static String questionState = "questionState";
        public final static String questionClassification = "questionClassification";
        public final static String questionClass = "questionClass";
        public final static String title = "title";
        public final static String sortField = "sortField";
        public final static String descOrAse = "descOrAse";
        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
        public final static String schoolId = "schoolId";
    }

    public static final class createCourseSignIn {
        /**
         * createCourseSignIn.PATH and studyornot.PATH hold the same path. Only this group declares
         * keys for it.
         */
        public final static String PATH = "/api/course/createCourseSignIn";
        public final static String courseId = "courseId";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class getUserHomeworkList {
        /**
         * getUserHomeworkList declares nine keys, including both "condition" and "state", and
         * "homeworkIdList" for a list of ids.
         */
        public final static String PATH = "/api/homework/getUserHomeworkList";
        public final static String courseId = "courseId";
        public final static String pageSize = "pageSize";
        public final static String currentPage = "currentPage";
        public final static String condition = "condition";
        public final static String state = "state";
        public final static String homeworkIdList = "homeworkIdList";
        public final static String courseWareId = "courseWareId";
        public final static String homeworkClassifyId = "homeworkClassifyId";
        public final static String projectid = "projectid";
    }
    public static final class getQuestionList {
        public final static String PATH = "/api/common/personalQuestionnaireList";
        public final static String pageSize = "pageSize";
        public final static String currentPage = "currentPage";
    }

    public static final class getHomepageList {
        public final static String PATH = "/api/common/getHomepageList";
        public final static String pageSize = "pageSize";
        public final static String currentPage = "currentPage";
        //资讯和设置信息时传的数据
        public final static String infoTypeId = "infoTypeId";
        //资讯和设置信息,搜索关键词时传的数据
        public final static String keywords = "keywords";
    }

    public static final class getHomepageSettingList {
        public final static String PATH = "/api/common/listAllSetting";
        public final static String schoolId = "schoolId";
    }

    public static final class getShopList {
        /**
         * getShopList declares two paths, one under /api/shop/ and one under /api/coupon/.
         * getCouponShopList below repeats most of these keys, adds couponId, and has no
         * classifySequence.
         */
        public final static String PATH = "/api/shop/getShopListByCondition";
        public final static String ShopListPATH = "/api/coupon/getShopList";
        public final static String shopClassifyId = "shopClassifyId";
        public final static String shopType = "shopType";//课程 运营（新）
        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
        public final static String sortType = "sortType";//的销量 价格排序
        public final static String sortord = "sortord";//升/降序
        public final static String classifySequence = "classifySequence";
        public final static String keyword = "keyword";

    }
    public static final class getCouponShopList {
        public final static String PATH = "/api/coupon/couponAppliedShopList";
        public final static String couponId = "couponId";
        public final static String shopClassifyId = "shopClassifyId";
        public final static String shopType = "shopType";//课程 运营（新）
        public final static String pageSize = "pageSize";
        public final static String currentPage = "currentPage";
        public final static String sortType = "sortType";//的销量 价格排序
        public final static String sortord = "sortord";//升/降序
        public final static String keyword = "keyword";
    }
    public static final class getClassifyList {
        /**
         * This path is under /api/shop/, while ClassifyList.PATH further down is
         * /api/course/getClassifyList. The two paths end the same way but are different strings.
         */
        public final static String PATH = "/api/shop/getClassifyList";
        public final static String parentClassifyId = "parentClassifyId";
        public final static String classifyType = "classifyType";
    }

    public static final class getWorkList {
        /**
         * The opus groups that follow use paths under /api/comments/. getWorkList pages by
         * currentPage and pageSize and filters by courseWareId and courseId.
         */
        public final static String PATH = "/api/comments/listOpusSquareByMy";
        public final static String currentPage = "currentPage";
        public final static String pageSize = "pageSize";
        public final static String courseWareId = "courseWareId";
        public final static String courseId = "courseId";
    }
    public static final class getWorkSetting {
        public final static String PATH = "/api/comments/opus/studentUploadSetting";
    }
    public static final class getitemvisible {
        public final static String PATH = "/api/course/findCWRelationHasDisplay";
    }
    public static final class studyornot {
        /**
         * This path is identical to createCourseSignIn.PATH, but no keys are declared in this
         * group.
         */
        public final static String PATH = "/api/course/createCourseSignIn";
    }
    public static final class getWorkTypeList {
        public final static String PATH = "/api/comments/opus/allOpusClassify";
    }

    public static final class deleteWork {
        /**
         * deleteWork points at /api/comments/updateOpus. It shares title, detail, commentsSource
         * and courseWareId with addwork and adds state and commentsId.
         */
        public final static String PATH = "/api/comments/updateOpus";
        public final static String courseWareId = "courseWareId";
        public final static String commentsSource = "commentsSource";
        public final static String title = "title";
        public final static String state = "state";
        public final static String commentsId = "commentsId";
        public final static String detail = "detail";
    }

    public static final class getWorkDetail {
        public final static String PATH = "/api/comments/getOpusSquareById";
        public final static String commentsId = "commentsId";
    }

    public static final class likeworkornot {
        public final static String PATH = "/api/comments/updateOpusPraise";
        public final static String commentsId = "commentsId";
        public final static String praiseType = "praiseType";//1:点赞 2:取消点赞 3:点踩 4:取消点踩
    }

    public static final class addwork {
        /**
         * addwork declares courseId and commentsClassifyId. deleteWork has neither, and has
         * commentsId instead.
         */
        public final static String PATH = "/api/comments/saveOpus";
        public final static String title = "title";
        public final static String detail = "detail";
        public final static String commentsSource = "commentsSource";
        public final static String courseWareId = "courseWareId";
        public final static String courseId = "courseId";
        public final static String commentsClassifyId = "commentsClassifyId";
    }

    public static final class startRedoHomework {
        /**
         * startRedoHomework, findMultipleQuestionaires, findExamDetailForStu and submitExam each
         * declare a "userId" key, the same string as WxLogined.userId.
         */
        public final static String PATH = "/api/homework/startRedoHomework";
        public final static String homeworkId = "homeworkId";
        public final static String userId = "userId";
        public final static String projectid = "projectid";
    }

    public static final class findCWHomeworkCount {
        public final static String PATH = "/api/homework/findCWHomeworkCount";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class findCWRelationCount {
        public final static String PATH = "/api/course/findCWRelationCount";
        public final static String courseWareId = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class findQuestionnaireList {
        //首次打开问卷时
        public final static String PATH = "/api/common/courseBreakQuestion";
        public final static String courseWareId = "courseWareId";
    }
    public static final class findMultipleQuestionaires {
        /**
         * The key "ids" is a single string. No shape for its value is stated here.
         */
        public final static String PATH = "/api/common/findMultipleQuestionaires";
        public final static String ids = "ids";
        public final static String userId = "userId";
        public final static String projectid = "projectid";
    }

    public static final class getHomeworkClassifyList {
        public final static String PATH = "/api/homework/getHomeworkClassifyList";
        public final static String projectid = "projectid";
    }
    public static final class getHomeworkDetailById {
        /**
         * The class name says detail by id, but the path ends in /api/homework/queryById.
         */
        public final static String PATH = "/api/homework/queryById";
        public final static String homeworkId = "homeworkId";
        public final static String projectid = "projectid";
    }
    public static final class listUserNotice {
        public final static String PATH = "/api/common/listUserNotice";
        public final static String pageSize = "pageSize";
        public final static String currentPage = "currentPage";
        public final static String projectid = "projectid";
    }

    public static final class findExamPageListForStu {
        /**
         * findExamPageListForStu and findExamEditableForStu both declare "keyword" and
         * "currentPage". Only the first declares "pageSize".
         */
        public final static String PATH = "/api/homework/findExamPageListForStu";
        public final static String keyword = "keyword";//搜索关键字
        public final static String pageSize = "pageSize";//页码大小
        public final static String currentPage = "currentPage";//当前页码
        public final static String projectid = "projectid";
    }

    public static final class findExamDetailForStu {
        public final static String PATH = "/api/homework/findExamDetailForStu";
        public final static String examId = "examId";//考卷ID
        public final static String userId = "userId";
        public final static String projectid = "projectid";
    }

    public static final class noticeDetail {
        /**
         * noticeDetail and editNoticeState declare the same keys (commonNoticeId, projectid).
         * getIMEnsureGetInfo.PATH is the same string as editNoticeState.PATH.
         */
        public final static String PATH = "/api/common/noticeDetail";
        public final static String commonNoticeId = "commonNoticeId";
        public final static String projectid = "projectid";
    }

    public static final class editNoticeState {
        public final static String PATH = "/api/common/editNoticeState";
        public final static String commonNoticeId = "commonNoticeId";
        public final static String projectid = "projectid";
    }

    public static final class setUserInfo {
        /**
         * setUserInfo.sign holds "sign", the same string as Common.SIGN. The two constants are
         * independent, so renaming one does not rename the other.
         */
        public final static String PATH = "/api/user/setUserInfo";
        public final static String headPortrait = "headPortrait";//头像
        public final static String nickname = "nickname";//昵称
        public final static String realName = "realName";//姓名
        public final static String hobby = "hobby";//爱好
        public final static String askAnswer = "askAnswer";//提问与回答设置  1.允许被提问和回答，2.不允许被提问和回答
        public final static String detail = "detail";
        public final static String sign = "sign";
        public final static String sex = "sex";
        public final static String projectid = "projectid";
    }

    public static final class modifyPwd {
        public final static String PATH = "/api/user/modifyPwd";
        public final static String password = "password";//原密码
        public final static String newPassword = "newPassword";
        public final static String projectid = "projectid";
    }

    public static final class checkUserViewRight {
        /**
         * The field is lowercase coursewareid, but its value is "courseWareId" with a capital W,
         * matching the courseWareId keys elsewhere.
         */
        public final static String PATH = "/api/course/checkUserViewRight";
        public final static String courseId = "courseId";
        public final static String coursewareid = "courseWareId";
        public final static String projectid = "projectid";
    }

    public static final class getAgoraToken {
        /**
         * The courseware key here is "cwId", a different string from "courseWareId".
         */
        public final static String PATH = "/api/webchat/getAgoraToken";
        public final static String projectid = "projectid";
        public final static String cwId = "cwId";
    }

    public static final class commitFeedback {
        /**
         * Field names and values differ throughout this group, for example FeedbackDetail holds
         * "feedDetail", FeedType_Detail holds "secondFeedType" and PicIds holds "commonSourceIds".
         * Read the value, not the name.
         */
        public final static String PATH = "/api/common/saveUserFeedback";
        public final static String FeedbackDetail = "feedDetail";
        public final static String FeedType_Detail = "secondFeedType";
        public final static String FeedType = "feedType";
        public final static String PicIds = "commonSourceIds";
        public final static String ContactInfo = "contactInformation";
    }


    public static final class  getCollectCourseWareList{
        /**
         * Two paths share this group: PATH for collected courseware and CoursePATH for collected
         * courses. No keys are declared with either.
         */
        public final static String PATH = "/api/course/getCollectCourseWareList";
        public final static String CoursePATH = "/api/course/getCollectCourseList";
    }

    public static final class  getScorePlanList{
        /**
         * UserId and CurrentPage start with capitals but hold the camelCase strings "userId" and
         * "currentPage".
         */
        public final static String PATH = "/api/score/listRecordWithPage";
        public final static String UserId = "userId";
        public final static String CurrentPage = "currentPage";
    }

    public static final class  getMyScore{
        public final static String PATH = "/api/school/getScoreAccount";
    }

    public static final class  getMyTitle{
        public final static String PATH="/api/score/getScoreConfig";

    }

    public static final class  getHotSearch{
        public final static String PATH="/api/operate/getHotSearch";

    }

    public static final class  getSearchList{
        /**
         * getSearchList.PATH, getAllCourseSelectionList.PATH and getCourseSelectionList.PATH are
         * the same string. The keys here are a subset of those groups' keys, under capitalized
         * field names.
         */
        public final static String PATH="/api/course/getAllCourseSelectionList";
        public final static String CurrentPage="currentPage";
        public final static String Pagesize="pageSize";
        public final static String Sorttype="sortType";
        public final static String Condition="condition";
        public final static String isExtend="isExtend";

    }

    public static final class  getScheduleCalendarList{
        /**
         * This path equals newCourseWare.PATH. Both groups declare date, currentPage and pageSize;
         * only this one adds backView and only newCourseWare adds projectid.
         */
        public final static String PATH="/api/course/newCourseWare";
        public final static String backView="backView"; //是否回看 int
        public final static String date="date"; //studyList int 日期
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";


    }
    public static final class getliveshoplist{
        public final static String PATH="/api/course/getPushWareLiveShopList";
        public final static String courseWareId="courseWareId";


    }

    public static final class  getFeedbackQuestionnaire{
        public final static String PATH="/api/common/getFeedbackQuestionnaire";
        public final static String projectid="projectid";
        public final static String courseWareId="courseWareId";
    }

    public static final class  activeQuestionnaire{
        public final static String PATH="/api/common/activeQuestionnaire";
        public final static String questionnaireId="questionnaireId";
        public final static String courseWareId="courseWareId";
        public final static String projectid="projectid";


    }

    public static final class  getWaresByCourseId{
        /**
         * getWaresByCourseId, getCenterWaresByCId and getCourseWareList all page by courseId,
         * currentPage and pageSize. They differ in path, in whether projectid is declared, and in
         * getCourseWareList's extra isOpen key.
         */
        public final static String PATH="/api/course/getWaresByCourseId";
        public final static String courseId="courseId";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";



    }

    public static final class  getCenterWaresByCId{
        public final static String PATH="/api/course/getCenterWaresByCId";
        public final static String courseId="courseId";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";



    }

    public static final class  getCourseWareList{
        public final static String PATH="/api/course/getCourseWareList";
        public final static String courseId="courseId";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";
        public final static String isOpen="isOpen";



    }

    public static final class  newCourseWare{
        public final static String PATH="/api/course/newCourseWare";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String date="date";
        public final static String projectid="projectid";
    }
    //手机号快速登陆 验证码改登陆
    public static final class mobileLogin{
        public final static String PATH="/api/user/mobileLogin";
        /**
         * The phone key here is "mobile", not "mobilePhone"; only getTotalById declares the same
         * "mobile" string.
         */
        public final static String mobile="mobile"; //手机号
        public final static String smsCode="smsCode"; //验证码
        public final static String projectid="projectid";
    }
    public static final class signIn{
        /**
         * signIn and listAllSignIn both sit under /api/score/ and declare only projectid.
         */
        public final static String PATH="/api/score/signIn";
        public final static String projectid="projectid";
    }
    public static final class getSchoolorPlatformInfoByHostName{
        public final static String PATH="/api/school/getSchoolorPlatformInfoByHostName";
        public final static String projectid="projectid";
    }
    public static final class listAllSignIn{
        public final static String PATH="/api/score/listAllSignIn";
        public final static String projectid="projectid";
    }

    public static final class getScheduleCalendar{
        /**
         * This is the only path in the file under /api/course/tv/. Its single key, "dateMonth", is
         * distinct from the "date" key used by the schedule groups above.
         */
        public final static String PATH="/api/course/tv/getCalendar";
        public final static String dateMonth="dateMonth";
    }
    /**
     * 获取课件附件列表
     */
    public static final class commonSourceList{
        /**
         * The fields here use upper-case names but hold camelCase strings such as "sourceIds".
         */
        public final static String PATH="/api/common/sourceList";
        public final static String SOURCEIDS="sourceIds";
        public final static String SOURCETYPE="sourceType"; //1: 课程课件, 2.运营 课程 3.作业考试题附件 type为2时，该字段为必传字段
        public final static String COURSEWAREID="courseWareId";

    }
    public static final class popupStudyRemind{
        /**
         * popupStudyRemind and doneStudyRemind declare the same three keys.
         * getUserStudyRemindState declares only isLive and courseWareId.
         */
        public final static String PATH="/api/course/popupStudyRemind";
        public final static String isLive="isLive";
        public final static String remindTime="remindTime";
        public final static String courseWareId="courseWareId";
    }

    public static final class getUserStudyRemindState{
        public final static String PATH="/api/course/getUserStudyRemindState";
        public final static String isLive="isLive";
        public final static String courseWareId="courseWareId";
    }


    public static final class doneStudyRemind{
        public final static String PATH="/api/course/doneStudyRemind";
        public final static String isLive="isLive";
        public final static String remindTime="remindTime";
        public final static String courseWareId="courseWareId";
    }

    public static final class getMorningBackPicList{
        /**
         * The greeting lists below all page by currentPage and pageSize. The image and sticker
         * lists also declare "type", while the text list does not.
         */
        public final static String PATH="/api/common/getGreetingImagePageList";
        public final static String type="type";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
    }

    public static final class getMorningCharletList{
        public final static String PATH="/api/common/getGreetingPasterPageList";
        public final static String type="type";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
    }

    public static final class getMorningTextList{
        public final static String PATH="/api/common/getGreetingSoundBitePageList";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
    }

    public static final class getImagePicAndText{
        public final static String PATH="/api/common/getRandomGreeting";
    }

    public static final class getMorningClockIn{
        public final static String PATH="/api/common/getTodayGreetingInfo";
    }

    public static final class postMorningClockInDateList{
        /**
         * The date range keys "startDate" and "endDate" appear only in this group.
         */
        public final static String PATH="/api/common/getGreetingInfoList";
        public final static String startDate="startDate";
        public final static String endDate="endDate";
    }

    public static final class postClockinCard{
        public final static String PATH="/api/common/greetingClockIn";
        public final static String type="type"; //type 1：上传图片、音频 2:上传贴纸 3.上传背景图 默认1
        public final static String operateType="operateType"; // 1:进教室前早安打卡 2.退出教室后晚安打卡 默认1
        public final static String greetingDate="greetingDate";
    }

    public static final class getSystemTime{
        public final static String PATH="/api/jwt/getSystemTime";
    }

    public static final class generateToken{
        public final static String PATH="/api/webchat/generateUserToken";
        public final static String channelId="channelId";
        public final static String projectid="projectid"; //必传
    }

    public static final class startAliRtcTask{
        public final static String PATH="/api/webchat/startAliRtcTask";
        public final static String channelId="channelId";
        public final static String templateId="templateId";
        public final static String idempotentId="idempotentId";
        public final static String projectid="projectid"; //必传
    }

    public static final class study{
        /**
         * study declares seven keys. "client_type" is the only snake_case key string in the file,
         * and it must be kept exactly as written because matching is case- and character-exact.
         */
        public final static String PATH="/api/course/study";
        public final static String courseWareId="courseWareId";
        public final static String studyTime="studyTime";
        public final static String currentTime="currentTime";
        public final static String resolution="resolution";
        public final static String client_type="client_type";
        public final static String logId="logId";
        public final static String projectid="projectid";
    }

    public static final class studyNew{
        /**
         * studyNew declares every key that study declares, plus six more: gmtStart, gmtEnd,
         * playStart, playEnd, speed and inLive.
         */
        public final static String PATH="/api/course/studyNew";
        public final static String courseWareId="courseWareId";
        public final static String studyTime="studyTime";
        public final static String currentTime="currentTime";
        public final static String resolution="resolution";
        public final static String client_type="client_type";
        public final static String logId="logId";
        public final static String projectid="projectid";
        public final static String gmtStart="gmtStart";
        public final static String gmtEnd="gmtEnd";
        public final static String playStart="playStart";
        public final static String playEnd="playEnd";
        public final static String speed="speed";
        public final static String inLive="inLive";
    }

    public static final class getRtcChannelInfo{
        public final static String PATH="/api/webchat/getRtcChannelInfo";
        public final static String channelId="channelId";
        public final static String projectid="projectid";
    }

    //修改课件
    public static final class editCourseWare{
        /**
         * editCourseWare declares twenty-four key strings. addCourseWare below declares the same
         * strings except courseWareId, so a key added to one group is not added to the other
         * automatically.
         */
        public final static String PATH="/api/course/editCourseWare";
        public final static String projectid="projectid";//必传
        public final static String courseId="courseId";//必传 课程ID
        public final static String courseWareId="courseWareId";//必传 课件ID
        public final static String courseDirectoryId="courseDirectoryId";//必传 课程目录ID p
        public final static String courseWareName="courseWareName";//必传 课程名称 p
        public final static String courseWareType="courseWareType";//必传 课程类型 0：音频 1：视频 2：文档 3：插件 4：图片 5：连接 6:直播课 7：资料课 p
        public final static String liveId="liveId";
        public final static String courseSource="courseSource";
        public final static String playLength="playLength";
        public final static String groupChatRight="groupChatRight";
        public final static String allowBackView="allowBackView";//直播是否允许回看：0否  1是 p
        public final static String detail="detail";//描述 p
        public final static String liveLength="liveLength";//直播时长：格式：H:mm:ss或mm:ss p
        public final static String viewRight="viewRight";//观看权限：0 所有用户 1 不允许下载 2机构内部   p
        public final static String assistantTeacher="assistantTeacher";
        public final static String answerTeacherId="answerTeacherId";
        public final static String commonSourceId="commonSourceId";//资料课件资料ids  p
        public final static String gmtCourseStart="gmtCourseStart";
        public final static String gmtCourseEnd="gmtCourseEnd";
        public final static String introduce="introduce";//有可能是课程简介 但是不变 p
        public final static String price="price";//价格 p
        public final static String cover="cover";//p
        public final static String sourceSuffix="sourceSuffix";//p

        public final static String fileSize="fileSize";//资源文件大小 p

    }
    //增加课件
    public static final class addCourseWare{
        /**
         * addCourseWare declares twenty-three keys, each spelled the same as in editCourseWare.
         * The two groups are separate constants, so keep their spellings in step by hand.
         */
        public final static String PATH="/api/course/addCourseWare";
        public final static String projectid="projectid";//必传
        public final static String courseId="courseId";//必传
        public final static String courseWareName="courseWareName";//必传
        public final static String courseDirectoryId="courseDirectoryId";//必传
        public final static String viewRight="viewRight";//观看权限：0 所有用户 1 不允许下载 2机构内部  必传
        public final static String liveId="liveId";
        public final static String courseSource="courseSource";//文件ID
        public final static String playLength="playLength";//00:00:01
        public final static String assistantTeacher="assistantTeacher";//修改课件答疑老师
        public final static String answerTeacherId="answerTeacherId";//答疑老师
        public final static String courseWareType="courseWareType";//课件类型
        public final static String groupChatRight="groupChatRight";
        public final static String cover="cover";
        //人民币卖课使用
        public final static String price="price";
        public final static String allowBackView="allowBackView";
        public final static String detail="detail";
        // 新增直播课件
        public final static String liveLength="liveLength";//00:00:01
        public final static String gmtCourseStart="gmtCourseStart";//直播开始时间
        public final static String gmtCourseEnd="gmtCourseEnd";//直播结束时间

        //新增资料课
        public final static String commonSourceId="commonSourceId";//关联到学校课件资料模块ID，多选时用逗号隔开
        public final static String fileSize="fileSize";
        //新增课件简介
        public final static String introduce="introduce";
        public final static String sourceSuffix="sourceSuffix";
    }

    public static final class getCourseWareById{
        public final static String PATH="/api/course/getCourseWareById";
        public final static String projectid="projectid";
        public final static String courseWareId="courseWareId";
    }

    public static final class getDirectoryList{
        public final static String PATH="/api/course/getDirectoryList";
        public final static String projectid="projectid";
        public final static String courseId="courseId";
    }

    public static final class CourseTeachers{
        //老师列表
        public final static String PATH="/api/user/getCourseTeachers";
        public final static String projectid="projectid";
        public final static String courseId="courseId";
    }

    public static final class getTeacherByRelation{
    //课件对应老师
        public final static String PATH="/api/course/getTeacherByRelation";
        public final static String projectid="projectid";
        public final static String courseWareId="courseWareId";
    }

    public static final class WareListByCourseId{
        public final static String PATH="/api/course/getWareListByCourseId";
        public final static String courseId="courseId";
    }

    public static final class CourseList{
        public final static String PATH="/api/course/myCourseList";
    }

    public static final class getCourseList{
        /**
         * getCourseList sorts with "sortType" and "sortord". The same two strings appear in
         * getShopList and getCouponShopList.
         */
        public final static String PATH="/api/course/getCourseList";
        public final static String projectid="projectid";
        public final static String sortType="sortType";//  排序类型： 1.销量 2.上架时间 3.价格 4.学习人数  必传0课程  必传1运营
        public final static String sortord="sortord";//   升/降序 0升序 1降序
        public final static String currentPage="currentPage";// 页码
        public final static String pageSize="pageSize";
    }
    public static final class teacherNewCourse{
        public final static String PATH="/api/course/teacherNewCourse";
        public final static String projectid="projectid";
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
    }

    public static final class homeworkListByCondition{
        /**
         * This group pages with "pageNum", while most paged groups use "currentPage". The two are
         * different key strings.
         */
        public final static String PATH="/api/homework/homeworkListByCondition";
        public final static String pageNum="pageNum";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";
    }
    //保存学生对课程评论评分
    public static final class saveCommonComment{
        /**
         * saveCommonComment and saveCommonCommentStudent declare the same eight keys and differ
         * only in path.
         */
        public final static String PATH="/api/common/saveCommonComment";
        public final static String courseWareId="courseWareId";
        //课件ID
        public final static String courseId="courseId";
        //课程ID
        public final static String score="score";//int 是 评分
        public final static String detailOld="detailOld";
        //评价内容（未格式化）
        public final static String title="title";
        //评价
        public final static String commonSourceId="commonSourceId";
        //资源文件（逗号分隔）
        public final static String onlyAnswerUserId="onlyAnswerUserId";
        public final static String projectid="projectid";
    }

    public static final class saveCommonCommentStudent{
        public final static String PATH="/api/common/saveCommonCommentStudent";
        public final static String courseWareId="courseWareId";
        //课件ID
        public final static String courseId="courseId";
        //课程ID
        public final static String score="score";//int 是 评分
        public final static String detailOld="detailOld";
        //评价内容（未格式化）
        public final static String title="title";
        //评价
        public final static String commonSourceId="commonSourceId";
        //资源文件（逗号分隔）
        public final static String onlyAnswerUserId="onlyAnswerUserId";
        public final static String projectid="projectid";
    }

    public static final class refreshStudyPage {
        public final static String PATH="/api/common/refreshStudyPage";
        public final static String TYPE="type";
        public final static String projectid="projectid";//必传

    }

    /**
     * 上传图片 视频 音频
     */
    public static final class commonUpload {
        /**
         * commonUpload and vcardUpload declare the same FILE and BUSTYPE strings under different
         * paths. Each holds its own copy of the values.
         */
        public final static String PATH = "/api/common/upload";
        public static final String FILE = "file";
        public static final String BUSTYPE= "busType";//1.视频 2.音频 3.图片 4.知识库 5.课件 6.视频变音乐封面 7：作品;8.作业 9:其他 10.贴纸 b背景图

    }

    /**
     * 上传名片
     */
    public static final class vcardUpload {
        public final static String PATH = "/api/vcard/upload";
        public static final String FILE = "file";
        public static final String BUSTYPE = "busType";//	是	1.视频 2.音频 3.图片 4.知识库 5.课件 6.视频变音乐封面 7：作品 8.作业 9:其他 10.贴纸

    }

    /**
     * 获取消息公告数量
     */
    public static final class getNoticeNum{
        public final static String PATH="/api/common/getUserUnreadNoticeCount";
        public final static String projectid="projectid";//必传
    }


    /**
     * 获取个人中心信息总览
     *
     */
    public static final class getStudyPageStatistic{
        public final static String PATH="/api/common/getStudyPageStatistic";
        public final static String projectid="projectid";//必传
    }

    /**
     * 获取在线答疑老师
     *
     */
    public static final class getOpenAnswer{
        public final static String PATH="/api/school/getOpenAnswer";
        public final static String projectid="projectid";//必传
    }



    /**
     * 获得购物车课程列表 PC
     *
     */
    public static final class shoppingCartList{
        /**
         * shoppingCartList and shoppingGoodsCartList both declare only projectid and differ only
         * in path.
         */
        public final static String PATH="/api/order/shoppingCartList";
        public final static String projectid="projectid";//必传
    }

    /**
     * 获得购物车课程列表
     *
     */
    public static final class shoppingGoodsCartList{
        public final static String PATH="/api/order/getShoppingCartList";
        public final static String projectid="projectid";//必传
    }

    /**
     * 搜索课程分类列表 PC
     *
     */
    public static final class getMyClassifyList{
        public final static String PATH="/api/course/getMyClassifyList";
        /**
         * keyword and projectid are both marked required by the trailing notes here.
         */
        public final static String keyword="keyword";//必传
        public final static String projectid="projectid";//必传
    }

    /**
     * 获取课程分类列表 PC
     *
     */
    public static final class ClassifyList{
        public final static String PATH="/api/course/getClassifyList";
        public final static String needShare="needShare";//必传
        public final static String projectid="projectid";//必传
    }

    /**
     * 获取指定分类下的课程列表 PC
     *
     */
    public static final class getAllCourseSelectionList{
        /**
         * getAllCourseSelectionList and getCourseSelectionList have the same path and the same
         * eight key strings, declared in a different order. The field sorttype holds "sortType"
         * with a capital T.
         */
        public final static String PATH="/api/course/getAllCourseSelectionList";
        public final static String isExtend="isExtend";//必传 值为0精确查询 必传mainclassify 值为1模糊查询 必传keyword
        public final static String mainClassify="mainClassify";
        public final static String childClassify="childClassify";
        public final static String sorttype="sortType";//0全部 1.销量 2.价格，新品，正在热卖，未到
        public final static String condition="condition";//最新上架 1.价格 2.学习人数 3.销量 4.兑换量

        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";//必传
    }
    public static final class getCourseSelectionList{
        public final static String PATH="/api/course/getAllCourseSelectionList";
        public final static String isExtend="isExtend";//必传 值为0精确查询 必传mainclassify 值为1模糊查询 必传keyword
        public final static String condition="condition";
        public final static String mainClassify="mainClassify";
        public final static String childClassify="childClassify";
        public final static String sorttype="sortType";//0全部 1.销量 2.价格，新品，正在热卖，未到
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";//必传
    }

    //获取课程列表PC
    public static final class CourseSelectionList{
        /**
         * CourseSelectionList, SelectionCouponCourseList and SelectionCourseList share
         * mainClassify, childClassify, sortType, currentPage, pageSize and projectid. Their paths
         * differ, and SelectionCouponCourseList's path is under /api/coupon/.
         */
        public final static String PATH="/api/course/getCourseSelectionList";
        public final static String isExtend="isExtend";
        public final static String mainClassify="mainClassify";
        public final static String childClassify="childClassify";
        public final static String sorttype="sortType";//0全部 1.销量 2.价格，新品，正在热卖，未到
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";//必传
    }
    //获取课程列表，优惠券（学校ID，定向课程ID，非定向人数为-1）
    public static final class SelectionCouponCourseList{
        public final static String PATH="/api/coupon/couponAppliedCourseList";
        public final static String mainClassify="mainClassify";
        public final static String childClassify="childClassify";
        public final static String sorttype="sortType";//0全部 1.销量 2.价格，新品，正在热卖，未到
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";//必传
    }
    //获取课程列表
    public static final class SelectionCourseList{
        public final static String PATH="/api/course/getSelectionCourseList";
        public final static String mainClassify="mainClassify";
        public final static String childClassify="childClassify";
        public final static String sorttype="sortType";//0全部 1.销量 2.价格，新品，正在热卖，未到
        public final static String currentPage="currentPage";
        public final static String pageSize="pageSize";
        public final static String projectid="projectid";//必传
    }
    //获取轮播图
    public static final class slideshow{
        public final static String PATH="/api/course/slideshow";
        public final static String projectid="projectid";//必传
    }
    public static final class findExamEditableForStu{
        public final static String PATH="/api/homework/findExamEditableForStu";
        public final static String examId="examId";
        public final static String keyword="keyword";
        public final static String currentPage="currentPage";
        public final static String projectid="projectid";
    }

    public static final class submitExam{
        /**
         * submitExam sends id lists under two separate keys, "fileIds" and "imageIds", along with
         * examId, userId and the action key.
         */
        public final static String PATH="/api/homework/submitExam";
        public final static String action="action";
        public final static String examId="examId";
        public final static String detail="detail";
        public final static String fileIds="fileIds";
        public final static String imageIds="imageIds";
        public final static String userId="userId";
        public final static String projectid="projectid";
    }

    public static final class getWareAttachList {
        /**
         * "sourceIdList" here is a different string from commonSourceList.SOURCEIDS, which holds
         * "sourceIds".
         */
        public final static String PATH="/api/common/getWareAttachList";
        public final static String projectid="projectid";
        public final static String courseWareId="courseWareId";
        public final static String sourceIdList="sourceIdList";
    }

    public static final class createNEChannel{
        public final static String PATH="/api/webchat/createNEChannel";
        public final static String projectid="projectid";
        public final static String channelName="channelName";
    }

    public static final class getStudyRankList {
        /**
         * The field names differ from their values here: timelength holds "queryCycle" and
         * whosrank holds "queryObject".
         */
        public final static String PATH="/api/course/getLearnRankList";
        public final static String timelength="queryCycle";
        public final static String whosrank="queryObject";
    }

    public static final class getNEToken {
        public final static String PATH="/api/webchat/getNEToken";
        public final static String projectid="projectid";
        public final static String ex="ex";
    }

    /**
     * 我的课件
     *
     */
    public static final class getMyCourseWare {
        public final static String PATH="/api/course/getMyCourseWare";
        public final static String projectid="projectid";//必传
        public final static String currentPage="currentPage";//必传
        public final static String pageSize="pageSize";//必传
    }

    public static final class getLoginUser {
        public final static String PATH="/api/jwt/getLoginUser";
        public final static String projectid="projectid";
    }

    public static final class getPhoneBinding {
        /**
         * getPhoneBinding declares three paths (PATH, BINDPATH, BINDFACESMS) under /api/school/
         * and /api/user/, with four keys that are not tied to any one of them.
         */
        public final static String PATH="/api/school/sendPhoneBinding";
        public final static String BINDPATH="/api/user/setUserMobilePhone";
        public final static String BINDFACESMS="/api/user/sendSmsCodeForBindFace";
        public final static String code="code";
        public final static String detail="detail";
        public final static String mobilePhone="mobilePhone";
        public final static String type="type";
    }

    public static final class putPhoneUnBinding {
        /**
         * putPhoneUnBinding declares "code" and "type", two of the same strings that
         * getPhoneBinding declares.
         */
        public final static String PATH="/api/user/cancelSecuritySetting";
        public final static String code="code";
        public final static String type="type";
    }

    public static final class loginQuestion {
        public final static String PATH="/api/common/loginQuestion";
        public final static String projectid="projectid";
    }

    public static final class SchoolModuleCountPATH {
        /**
         * This group and the two below declare only a path each, under /api/operate/, /api/shop/
         * and /api/course/.
         */
        public final static String PATH="/api/operate/getSchoolModuleCount";
    }

    public static final class getGoodsAllNum {
        public final static String PATH="/api/shop/getShopCount";
    }

    public static final class getCourseAllNum {
        public final static String PATH="/api/course/getCourseCount";
    }

    public static final class RegisterIM {
        /**
         * The instant-messaging groups below mostly use /api/user/im/ or /api/user/ann/.
         * getIMNoticeDetail and getIMEnsureGetInfo use /api/common/, and getIMRight uses
         * /api/right/.
         */
        public final static String PATH="/api/user/im/userRegister";
    }

    public static final class getStickList {
        public final static String PATH="/api/user/im/userTopConversation";
    }

    public static final class getGroupNoticeList {
        public final static String PATH="/api/user/ann/getAnnouncements";
        /**
         * The group key "gid" is repeated in getGroupNoticeList, postIMAddOneNotice,
         * putIMupdateOneNotice, postListStick and postChangeGroupPersonNum. Each is a separate
         * constant with the same text.
         */
        public final static String gid="gid";
    }

    public static final class postIMAddOneNotice {
        public final static String PATH="/api/user/ann/createAnnouncement";
        public final static String content="content";
        public final static String gid="gid";
    }

    public static final class putIMupdateOneNotice {
        public final static String PATH="/api/user/ann/updateAnnouncements";
        public final static String announcementId="announcementId";
        public final static String content="content";
        public final static String gid="gid";
    }

    public static final class postListStick {
        /**
         * postListStick declares gid, state, type and userName. Its "userName" key is the same
         * string used by the search and add-user groups below.
         */
        public final static String PATH="/api/user/im/topConversation";
        public final static String gid="gid";
        public final static String state="state";
        public final static String type="type";
        public final static String userName="userName";
    }

    public static final class getSearchIMPerson {
        public final static String PATH="/api/user/im/searchUser";
        public final static String userName="userName";
    }

    public static final class postAddFriend {
        /**
         * postAddFriend and postAgreeFriend both use "friendUid". Only postAddFriend adds
         * "remark", the same string as getTotalById.remark.
         */
        public final static String PATH="/api/user/im/applyFriend";
        public final static String friendUid="friendUid";
        public final static String remark="remark";
    }

    public static final class getFriendAddList {
        public final static String PATH="/api/user/im/myApplierList";
    }

    public static final class postAgreeFriend {
        public final static String PATH="/api/user/im/confirmFriendApply";
        public final static String friendUid="friendUid";
    }

    public static final class postCreateGroupChat {
        public final static String PATH="/api/user/im/createGroupChat";
        public final static String groupDesc="groupDesc";
        public final static String groupIcon="groupIcon";
        public final static String groupName="groupName";
        public final static String groupPrivacy="groupPrivacy";
        public final static String memberIds="memberIds";
    }

    public static final class getLaunchGroupSearchIMPerson {
        public final static String PATH="/api/user/im/searchSameClassUser";
        public final static String userName="userName";
    }

    public static final class getAddIMPerson {
        public final static String PATH="/api/user/im/addUser";
        public final static String userName="userName";
    }

    public static final class postChangeGroupPersonNum {
        /**
         * Member changes use two list keys, "addUserIds" and "removeUserIds", while
         * postCreateGroupChat uses "memberIds".
         */
        public final static String PATH="/api/user/im/updateGroupChatMembers";
        public final static String addUserIds="addUserIds";
        public final static String gid="gid";
        public final static String removeUserIds="removeUserIds";
    }

    public static final class getIMNoticeDetail {
        public final static String PATH="/api/common/getImNotice";
        public final static String commonNoticeId="commonNoticeId";
    }

    public static final class getIMEnsureGetInfo {
        /**
         * This path is the same string as editNoticeState.PATH, and its commonNoticeId key matches
         * too. Only editNoticeState declares projectid.
         */
        public final static String PATH="/api/common/editNoticeState";
        public final static String commonNoticeId="commonNoticeId";
    }

    public static final class getOtherSchool {
        public final static String PATH="/api/user/im/userSchools";
    }

    public static final class getIMRight {
        public final static String PATH="/api/right/schoolImRight";
    }


}
