/*
 * Defines, as String constants with no behavior, the relative endpoint paths and request key names
 * the app uses with its backend server. Top-level fields each hold one path. Each public static
 * final nested class bundles one or more paths with the key strings listed beside them, so a
 * request can be built from, for example, GetOrderList.PATH together with GetOrderList.currentPage
 * and GetOrderList.pageSize. No value carries a scheme or host, so whoever issues a request has to
 * supply the base address. The only run-time state is three non-final top-level path fields, and
 * no call order applies.
 */
package com.business.opportunities.setting;

/**
 * Every member is static, so callers reach paths and keys through the class name and never need an
 * instance, although the implicit public constructor would allow one. Several paths appear twice
 * as separate literals: once at top level and once in a nested class, or in two nested classes.
 * Editing one copy never updates the other, so search for the literal itself before changing an
 * endpoint.
 */
public class Interface {


    /**
     * One of three top-level paths that are not final; the other two are SCHOOL_LIST and LOGIN.
     * Any code can assign a new value at run time, and every read after that sees the new value,
     * so the effective path depends on what ran before. Because the field is not a compile-time
     * constant, each use reads it at run time instead of relying on a copy fixed in the caller's
     * class file.
     */
    public static String LOGINUSERINFO="/api/jwt/getLoginUser";
    /**
     * A final field initialized from a literal, like this one, is a compile-time constant, so Java
     * copies the literal into every class that reads it when that class is compiled. After
     * changing any final path or key in this file, recompile every class that uses it. Otherwise
     * that class keeps its old copy of the string.
     */
    public static final String FILE_UPDATECHECK="/api/common/upload/checkFile";//文件上传检测功能
    /**
     * uploadfile_card.CheckPATH is declared as this field, so both names hold one literal. Because
     * both are constant expressions, a change here reaches readers of either name only once those
     * readers are recompiled.
     */
    public static final String FILE_VCARDCHECK="/api/vcard/checkFile";//文件上传检测功能
    /**
     * Not final, like LOGINUSERINFO. A reassignment here changes the school list path for every
     * later reader, and nothing in this file ever puts the original literal back.
     */
    public static String SCHOOL_LIST="/api/jwt/getUserSchoolForLogin";//获取列表
    /**
     * Not final either, so this login path can be replaced at run time, while MOBILELOGIN just
     * below is final and cannot be. Code that redirects login endpoints at run time can move only
     * this one of the two.
     */
    public static String LOGIN="/api/jwt/login";//登录
    public static final String MOBILELOGIN="/api/user/mobileLogin";//手机号登录
    public static final String LOGINOUT="/api/jwt/logout";//退出登錄
    /**
     * Ends in setPwd, unlike ResetPassword.PATH, which ends in setPwdAll. MODIFYPWD and
     * Edit_Employee.EditPasswordPATH are two more password paths. All four are distinct literals,
     * not aliases of each other.
     */
    public static final String RESETPASSWORD="/api/user/setPwd";//重置密码
    public static final String GETUSERINFO="/api/user/getUserInfo";//获取用户信息
    public static final String MODIFYPWD="/api/user/modifyPwd";//修改密码
    public static final String APPLOGERROR="/api/common/logError";//上报错误日志
    /**
     * ALL_PROVINCE and ALL_CITY sit under /api/operate, while ALL_CITYLIST below sits under
     * /api/vcard. The three region lists are separate endpoints with no shared key class in this
     * file.
     */
    public static final String ALL_PROVINCE = "/api/operate/allProvince";//全部省份
    public static final String ALL_CITY = "/api/operate/allCity";//全部城市
    public static final String ALL_CITYLIST = "/api/vcard/getPCityList";//城市列表
    public static final String CHANGEPERSONALINFO="/api/user/setUserInfo";//修改个人信息
    /**
     * Holds the same literal as getSchoolorPlatformInfoByHostName.PATH. The two are independent
     * constants, so changing one leaves the other pointing at the old endpoint. Only the nested
     * class declares a key, projectid, for this call.
     */
    public static final String SEARCHSCHOOLBYHOSTNAME="/api/school/getSchoolorPlatformInfoByHostName";//通过域名搜索学校名
    public static final String REGISTER_SEARCHSCHOOL="/api/school/listSchoolAllBySearch";//搜索学校接口
    /**
     * Separate from resetPasswordVerify.PATH, which sends its code under /api/vcard with its own
     * mobilePhone, uvcid and appNo keys. This top-level path has no key class, so this file names
     * no parameters for it.
     */
    public static final String SENDCODE_FORFORGETPASSWORD="/api/school/sendforgetPassword";//忘记密码发送验证码
    /**
     * These course-ware paths use the plain CourseWare endpoint names. liveCreate holds the
     * NewCourseWare variants for adding, editing and listing, and delClassInterface holds
     * deleteCourseWare. Adding and listing course ware therefore exist in two separate path
     * families in this file.
     */
    public static final String COURSE_CLASSLIST="/api/course/getCourseWareList";//课件列表
    public static final String COURSE_EDITCLASS="/api/course/editCourseWare";//编辑的课件
    public static final String COURSE_CLASSDETAIL="/api/course/getCourseWareInfo";//课件详情
    /**
     * COURSE_CLASSDETAIL and this field are two different reads of one course ware,
     * getCourseWareInfo and getCourseWareById. Their comments tie this second one to the edit
     * page. Neither has key constants here.
     */
    public static final String COURSE_CLASSDETAILTOEDIT="/api/course/getCourseWareById";//课件编辑页数据
    public static final String COURSE_ADDCLASS="/api/course/addCourseWare";//添加课件
    public static final String COURSE_COLLECT="/api/course/getCollectCourseWareList";//获取收藏列表
    /**
     * Ends in buildLiveUrl, while MAIN_TOOL_GAOPAIYI ends in getTeacherLiveUrl. The two
     * live-address paths are different endpoints, not one path under two names.
     */
    public static final String COURSE_TEACHPASHADDRESS="/api/course/buildLiveUrl";//生成直播地址
    public static final String COURSE_CREATE_PERMISSION="/api/school/findAvailableWareTypes";//创建课件权限查询
    public static final String COURSE_CHAPTERLIST="/api/course/getDirectoryList";//章节列表
    public static final String COURSE_BOOLEAN_TEACHER="/api/course/getTeacherTypeAuth";//是否为助教老师
    public static final String COURSE_ASSISTANTTEACHER="/api/course/getCourseAssistantTeacher";//获取助教老师
    /**
     * commonUpload.PATH is declared as this constant, so the general upload path has a single
     * literal behind both names. Because both are constant expressions, their readers must be
     * recompiled after a change here.
     */
    public static final String FILE_UPDATE="/api/common/upload";//文件上传
    /**
     * Exam endpoints are spread over this field, DELHOMEWORK, postIMLaunchHomework,
     * homeworkExamDetail, homeworkReadList, homeworkPiGai and OperaHomeworkExam, and all of them
     * contain the homework segment. Only the nested classes among them declare key names.
     */
    public static final String ALLHOMEWORKLIST="api/homework/getExamList";//获取所有的作业
    public static final String FINDCWHOMEWORKCOUNT="/api/homework/findCWHomeworkCount";//查询课件作业数量
    public static final String FINDCWRELATIONCOUNT="/api/course/findCWRelationCount";//查询课件关联数量
    public static final String DELHOMEWORK="api/homework/deleteExam";//删除作业
    public static final String PUTANSWER="/api/common/saveCommonCommentStudent";//提交回答
    public static final String STUDENTHOMEWORKLIST="/api/homework/getUserHomeworkList";//学员作业列表
    public static final String PRAISECOURSEWARE="api/course/praiseCourseWare";//课件点赞
    public static final String STUDYRANKLIST="/api/course/getLearnRankList";//课程排行榜
    /**
     * Pairs with CANCELCOLLECTCOURSEWARE below. shareData.UnLikeCourseFavouritePATH ends in
     * cancelCollectCourse, without Ware, and is a different endpoint despite the similar wording.
     */
    public static final String COLLECTCOURSEWARE="api/course/collectCourseWare";//课件收藏
    public static final String CANCELCOLLECTCOURSEWARE="api/course/cancelCollectCourseWare";//取消课件收藏
    public static final String COURSEPACKAGESEARCH="/api/course/getCourseList";//课程套餐列表
    /**
     * Ends in /homework/delete, while DELHOMEWORK ends in deleteExam. Deleting a test and deleting
     * homework therefore go to separate endpoints.
     */
    public static final String MAIN_DELETE_TEST="/api/homework/delete";//测验删除接口
    public static final String MAIN_COURSEPACKAGE="/api/course/getTeacherSelectionCourseList";//主界面课程推荐
    public static final String MAIN_LIVECOURSE="/api/course/teacherNewCourse";//主界面直播课程
    public static final String MAIN_TEST_CLASSIFY="/api/homework/getHomeworkClassifyList";//测验分类主界面tab数据
    /**
     * MAIN_TEST_CLASSIFY, this list, MAIN_TEST_INFO, MAIN_TEST_TYPENUM and MAIN_TEST_EXAMINESLIST
     * all sit under /api/homework. None of them has a key class, so this file fixes no parameter
     * names for them.
     */
    public static final String MAIN_TEST_LIST="/api/homework/homeworkListByCondition";//查看测验列表
    public static final String MAIN_TEST_INFO="/api/homework/queryById";//作业的主体信息
    public static final String MAIN_TEST_TYPENUM="/api/homework/findHomeworkUserStateCount";//根据类型查不同状态的数量
    public static final String MAIN_TEST_EXAMINESLIST="/api/homework/getHomeworkUserList";//批阅列表
    /**
     * The three sign paths sit under /api/common. The two lookups after this one take a time range
     * or a date according to their comments, but no date key constants are declared for them here.
     */
    public static final String MAIN_SIGN_SIGN="/api/common/userAllSign";//签到
    public static final String MAIN_SIGN_ALLSIGNDATE="/api/common/teacherSignDate";//某时间段查询所有老师的签到数据
    public static final String MAIN_SIGN_SIGNRECORDLIST="/api/common/signRecordByDate";//按照日期查找老师的签到记录数据
    public static final String MAIN_TOOL_GAOPAIYI="/api/course/getTeacherLiveUrl";//直接获取直播地址
    public static final String CHECKPUSHPATH="/api/operate/checkPushFirstRadarNews";//查询推送雷达的新闻
    public static final String DOWNLOAD_ATTACH_PATH = "/api/common/previewAttachment";//下载附件
    /**
     * SAVE_SETTINGS, MODIFY_INFO_TYPE_SORT, EDIT_SETTINGS and DELETE_SETTINGS each map to a
     * separate endpoint. The action is chosen by path rather than by a key value.
     */
    public static final String SAVE_SETTINGS = "/api/common/saveSettings";//保存设置
    public static final String MODIFY_INFO_TYPE_SORT = "/api/common/modifyInfoTypeSort";//排序
    public static final String EDIT_SETTINGS = "/api/common/editSettings";//修改
    public static final String DELETE_SETTINGS = "/api/common/deleteSettings";//删除
    public static final String CHECKUSERVIEWRIGHT="/api/course/checkUserViewRight";//判断课件是否可见
    public static final String GETWAREATTACHLIST="/api/common/getWareAttachList";//获取课件附件列表
    /**
     * LISTCCWITHPAGE and LISTCCWITHPAGES differ only by a trailing S, yet their values end in
     * listCCByCentre and listCCWithPage. Pick between them by value, because the names do not
     * reflect the difference.
     */
    public static final  String LISTCCWITHPAGE="/api/common/listCCByCentre";//全领域获取知识分类
    public static final String LISTCCWITHPAGES="/api/common/listCCWithPage";//全领域获取知识分类
    /**
     * Ends in viewCardGuest, while cardInterface.VcardViewCardPATH ends in viewCard. The guest
     * view and the plain card view are different endpoints.
     */
    public static final String getOtherCardInfoPATH="/api/vcard/viewCardGuest";//查看他人名片
    /**
     * ADD_LEVEL and LEVEL_LIST share the /api/shop/refereeConfig prefix with the referee paths in
     * ShopManagerInterface. They are declared separately here and have no keys of their own.
     */
    public static final String ADD_LEVEL="/api/shop/refereeConfig/addLevel";//添加推荐等级
    public static final String LEVEL_LIST="/api/shop/refereeConfig/levelList";//推荐等级列表
    /**
     * APPLY, EDIT and PROCESS share the /api/operate/partner/commission prefix with
     * PartnerInterface.PartnerCommissionQueryPagePath. These three top-level paths have no key
     * class, but PartnerInterface declares keys for that area.
     */
    public static final String APPLY="/api/operate/partner/commission/apply";
    /**
     * Same literal as PartnerInterface.PartnerApplyListPath. The constants are independent, so a
     * path change must be made in both places.
     */
    public static final String APPLY_LIST="/api/operate/partner/apply/list";
    public static final String EDIT="/api/operate/partner/commission/edit";
    public static final String PROCESS="/api/operate/partner/commission/process";
    /**
     * Same literal as PartnerInterface.PartnerApplyVerifyPath, which sits next to a verifyResult
     * key. Like APPLY_LIST, this copy does not follow edits made to the other one.
     */
    public static final String VERIFY="/api/operate/partner/apply/verify";

    /**
     * Groups one statistics path with a date range. The three VIP statistics groups here name the
     * range startDate and endDate, while GetMallInfoStatistics and GetTradingTrend start theirs
     * with beginDate. The range keys are therefore not interchangeable between groups.
     */
    public static final class GetVipClassifyList{
        public static final String PATH="/api/order/getVipGroupStatsList";
        public static final String startDate="startDate";//开始时间
        public static final String endDate="endDate";//结束时间
    }
    public static final class GetVipMemberAllData{
        public static final String PATH="/api/order/getVipSummaryStats";
        /**
         * todayFlag appears only in this group. GetVipClassifyList and GetVipMemberCountList take
         * just the date range.
         */
        public static final String todayFlag="todayFlag";//是否为当天
        public static final String startDate="startDate";//开始时间
        public static final String endDate="endDate";//结束时间
    }
    public static final class GetVipMemberCountList{
        public static final String PATH="/api/order/getVipMemberCountList";
        public static final String startDate="startDate";//开始时间
        public static final String endDate="endDate";//结束时间
    }

    public static final class GetMallInfoStatistics {
        public static final String PATH = "/api/operate/getShopStatsByDate";//获取商城信息统计
        /**
         * This group starts its range with beginDate rather than startDate. Copying a key from a
         * VIP group would change the string that reaches the server.
         */
        public static final String beginDate = "beginDate";//开始日期
        public static final String endDate= "endDate";//结束日期
        public static final String refresh= "refresh";//刷新
        public static final String chain= "chain";//今昨日对比
        public static final String up= "up";//环比同期对比
    }

    /****************************会员中心部分****************************************/
    public static final class PostAddVipCard{
        /**
         * ADDPATH and EDITPATH share every key below. The class does not record which keys each
         * path requires or accepts.
         */
        public static final String ADDPATH="/api/order/vip/add";
        public static final String EDITPATH="/api/order/vip/edit";
        /**
         * The vipId key string is identical in getVipCardDetailInfo and ShopManagerInterface. A
         * card ID can therefore travel under one key name across those three groups.
         */
        public static final String vipId = "vipId";//会员卡ID
        public static final String vipName = "vipName";//会员卡名称
        public static final String price = "price";//价格
        public static final String vipType = "vipType";//会员卡类型
        public static final String remark = "remark";//备注
        public static final String icon = "icon";//图标
        public static final String detail = "detail";//详情
        public static final String deadline = "deadline";//有效期
        public static final String renewPrice = "renewPrice";//续费价格
        public static final String cover = "cover";//封面
        public static final String isHide = "isHide";//是否隐藏
        public static final String isOpenScoreGive = "isOpenScoreGive";//是否开启赠送积分
        public static final String scoreGive = "scoreGive";//赠送积分
        public static final String isOpenUpgrade = "isOpenUpgrade";//是否开启升级
        /**
         * levelScale has no comment here. PostMallShops declares the same levelScale string.
         */
        public static final String levelScale = "levelScale";
        public static final String isOpenVipDiscount = "isOpenVipDiscount";//是否开启vip折扣
        public static final String vipDiscountPrice = "vipDiscountPrice";//vip折扣
        public static final String isOpenVipRefereePrice = "isOpenVipRefereePrice";//是否开启vip推荐
        public static final String shopDiscount = "shopDiscount";
        public static final String vipRefereePrice = "vipRefereePrice";//vip推荐
        public static final String courseDiscount = "courseDiscount";//课程折扣

    }

    public static final class getVipCardDetailInfo{
        public static final String PATH="/api/order/vip/getVipInfo";
        public static final String vipId="vipId";//会员卡ID
    }
    /****************************商城活动部分****************************************/

    public static final class PostAddMallGoodsSeckill{
        /**
         * Adding a seckill activity declares the name, the gmtStart and gmtEnd window and
         * detailList. PostEditMallGoodsSeckill repeats those four key strings and adds
         * secKillActivityId.
         */
        public static final String PATH="/api/shop/addSecKillActivity";
        public static final String activityName = "activityName";//活动名称
        public static final String gmtStart = "gmtStart";//开始时间
        public static final String gmtEnd = "gmtEnd";//结束时间
        public static final String detailList = "detailList";//商品列表
    }
    public static final class PostEditMallGoodsSeckill{
        /**
         * Uses the same secKillActivityId key string as getSeckillInfo and ShopManagerInterface.
         * The activity ID therefore goes under one key name in all three groups.
         */
        public static final String PATH="/api/shop/modifySecKillActivity";
        public static final String secKillActivityId = "secKillActivityId";//秒杀活动ID
        public static final String activityName = "activityName";//活动名称
        public static final String gmtStart = "gmtStart";//开始时间
        public static final String gmtEnd = "gmtEnd";//结束时间
        public static final String detailList = "detailList";//商品列表
    }

    public static final class getSeckillInfo{
        public static final String PATH="/api/shop/getSecKillActivityById";
        public static final String secKillActivityId= "secKillActivityId";//秒杀Id
    }
    public static final class PostDelMallGoodsBargain{
        /**
         * Deleting, modifying and reading a single bargain activity all sit under
         * /api/shop/bargainActivity, and each of the three groups declares a bargainActivityId
         * key.
         */
        public static final String PATH="/api/shop/bargainActivity/del";
        public static final String bargainActivityId= "bargainActivityId";//砍价活动ID
    }

    public static final class PostEditMallGoodsBargain{
        /**
         * Only the price floor, time limit and participant limit are declared besides the ID. No
         * product or name keys exist for this modify path.
         */
        public static final String PATH="/api/shop/bargainActivity/modify";
        public static final String bargainActivityId = "bargainActivityId";//砍价活动ID
        public static final String lowestPrice = "lowestPrice";//砍价最低价格
        public static final String timeLimit = "timeLimit";//活动有效期
        public static final String bargainLimit = "bargainLimit";//砍价人数
    }

    public static final class getMallGoodsBargainDetail{
        public static final String PATH="/api/shop/bargainActivity/detail";
        public static final String bargainActivityId= "bargainActivityId";//砍价活动ID
    }

    public static final class getMallGoodsBargainList{
        /**
         * Same literal as ShopManagerInterface.ShopBargainActivityPageQueryPATH. The two constants
         * are independent, so editing one leaves the other unchanged.
         */
        public static final String PATH="/api/shop/bargainActivity/pageQuery";
        public static final String keyword = "keyword";//搜索内容
        public static final String stateCode = "stateCode";//活动状态
        public static final String currentPage = "currentPage";//当前页
        public static final String pageSize = "pageSize";//当前页容量
    }

    public static final class PostMallGoodsSetting{
        /**
         * Writes the three level scales and rebate timing through updateSchoolShopDistribution.
         * getDistributionSetting.PATH ends in getSchoolShopDistribution and declares no keys.
         */
        public static final String PATH="/api/school/updateSchoolShopDistribution";//分销设置
        public static final String shopFirstScale="shopFirstScale";//一级积分
        public static final String shopSecondScale="shopSecondScale";//二级积分
        public static final String shopThirdScale="shopThirdScale";//三级积分
        public static final String rebateTiming = "rebateTiming";//分佣时机
    }
    public static  final class getMallGoodsDetailList{
        /**
         * Pages with currentPage and pageSize, the same strings most list groups use. The square
         * groups page with pageNum instead, so paging keys differ by endpoint.
         */
        public static final String PATH = "/api/school/getShopExcList";
        public static final String keyword="keyword";//关键字
        public static final String currentPage="currentPage";//当前页,
        public static final String pageSize="pageSize";//页容量,
    }


    public static final class getDistributionSetting{
        public static final String PATH = "/api/school/getSchoolShopDistribution";//获取分销商等级设置
    }

    public static final class getShopDetailInfo{
        /**
         * Besides the detail path, this group carries ShopDeleteEvaluate, a second path whose
         * value is a delete endpoint. It also carries idList for the IDs to delete. The path is
         * picked by field, not by class.
         */
        public static final String PATH = "/api/shop/getShopInfo";//商品详情数据
        public static final String shopId = "shopId";//商品ID
        public static final String idList ="idList";//按照ID删除
        public static final String ShopDeleteEvaluate ="/api/shop/deleteShopEvaluate";//商品评价删除
    }

    public static final class getTempList{
        /**
         * Filters freight templates by keyword, ruleType and paymentType. PostMallShops uses the
         * same paymentType string and a freightTemplateId key.
         */
        public static final String PATH="/api/shop/getTempList";
        public static final String keyword = "keyword";//关键字
        public static final String ruleType = "ruleType";//运费模板筛选
        public static final String paymentType = "paymentType";//付款方式筛选
    }
    public static final class getScoreLimit{
        /**
         * A path-only group, so this file names no parameters for the score limit request.
         */
        public static final String PATH="/api/score/getSchoolScoreLimit";

    }

    public static final class PostMallShops{
        /**
         * ADDPATH and EDITPATH share all keys below. shopId has the same string as
         * getShopDetailInfo.shopId and ShopManagerInterface.shopId, so one key name covers
         * reading, editing and managing a product.
         */
        public static final String ADDPATH="/api/shop/addShop";
        public static final String EDITPATH="/api/shop/editShop";
        public static final String shopId = "shopId";//商品ID
        public static final String shopClassifyId = "shopClassifyId";//商品分类
        public static final String shopName = "shopName";//商品名称
        public static final String shopType = "shopType";//商品类型
        public static final String coverList = "coverList";//商品图片
        public static final String children = "children";
        public static final String cover = "cover";//封面图
        public static final String videoCover = "videoCover";//视频快照
        public static final String paymentType = "paymentType";//付款方式
        public static final String freightTemplateId = "freightTemplateId";//运费模板ID
        public static final String sellPoint = "sellPoint";//卖点
        public static final String onlineDetail = "onlineDetail";
        public static final String levelScale = "levelScale";
        public static final String shopCode = "shopCode";//商品编码
        public static final String standardList = "standardList";//规格列表
        public static final String detail = "detail";//商品详情
        public static final String address = "address";//地址
        public static final String score = "score";//商品积分
        public static final String scoreFlag = "scoreFlag";//是否积分兑换
        public static final String scoreDeductionFlag = "scoreDeductionFlag";//是否积分抵扣
        public static final String scoreSource = "scoreSource";
        public static final String openBenefitVipReferee = "openBenefitVipReferee";
        public static final String openBenefitLevel = "openBenefitLevel";
        public static final String openBenefitVipToVip = "openBenefitVipToVip";
        public static final String vipRefereeScale = "vipRefereeScale";//vip推荐
        public static final String vipScale="vipScale";
        public static final String vipToVipScale="vipToVipScale";
        public static final String freightItemNum = "freightItemNum";
        public static final String draftFlag = "draftFlag";//草稿标识
        public static final String isHide = "isHide";//是否隐藏
        public static final String openBenefitVip = "openBenefitVip";
        public static final String state = "state";
        public static final String isDelayDeliver = "isDelayDeliver";
        public static final String isVipDiscount = "isVipDiscount";
        public static final String vipUseDefault = "vipUseDefault";


    }


    public static final class ShopManagerInterface{
        /**
         * PATH here is the distribution statistics endpoint. Most other fields carry their own
         * PATH-suffixed endpoints, so this group bundles many unrelated shop, order and card calls
         * with one shared pool of keys further down.
         */
        public static final String PATH="/api/operate/getDistributionStatistics";
        /**
         * Reading and modifying module settings are two separate paths under /api/school.
         * ShopManagerInterface.moduleCode is the only module key declared in this group.
         */
        public static final String SchoolModuleSettingPATH="/api/school/getModuleSetting";//获取模块
        public static final String SchoolModifyModuleSettingPATH="/api/school/modifyModuleSetting";//模块编辑
        public static final String CommondityShopListPATH="/api/shop/commodity/getShopList";//商品列表
        /**
         * Delete, put on and sold out are three commodity endpoints, so the action is chosen by
         * path rather than by a state key.
         */
        public static final String CommondityDeleteShopPATH="/api/shop/commodity/deleteShop";//商品删除
        public static final String CommondityPutOnShopPATH="/api/shop/commodity/putOnShop";//商品上架
        public static final String CommonditySoldOutShopPATH="/api/shop/commodity/soldOutShop";//商品下架
        public static final String CommonditySaleShopListPATH="/api/shop/commodity/getSaleShopList";//商品在售列表
        public static final String DistributionListPATH="/api/operate/getDistributionList";//分销员
        public static final String DistributionDetailListPATH="/api/operate/getDistributionDetailList";//分销员详情
        /**
         * PublishShop has no PATH suffix, unlike its neighbours, but its value is still an
         * /api/shop endpoint. Tell paths from keys by a leading /api/ in the value.
         */
        public static final String PublishShop="/api/shop/publishShop";//一键上架
        /**
         * The initializing path and the read of sales count settings are separate endpoints.
         * orderCountInit further down is the related key declared in this group.
         */
        public static final String ShopInitShopOrderCountPATH="/api/shop/initShopOrderCount";//字段初始化
        public static final String ShopShopOrderCountInfoPATH="/api/shop/getShopOrderCountInfo";//查询销量设置信息
        /**
         * Four group-buying paths sit under /api/shop. They list found groups, count them, list
         * activities and fetch all activities, and each has its own endpoint.
         */
        public static final String ShopListGroupFoundPATH="/api/shop/listGroupFound";//拼团列表
        public static final String ShopGroupCountPATH="/api/shop/getGroupCount";//拼团统计
        public static final String ShopGroupActivityPATH="/api/shop/listGroupActivity";//拼团活动列表
        public static final String ShopAllGroupActivityPATH="/api/shop/allGroupActivity";//全部拼团活动
        public static final String ShopBargainFoundPageQueryPATH="/api/shop/bargainFound/pageQuery";//砍价管理
        /**
         * Same literal as getMallGoodsBargainList.PATH, which declares its own keyword, stateCode
         * and paging keys. Changing one literal does not change the other.
         */
        public static final String ShopBargainActivityPageQueryPATH="/api/shop/bargainActivity/pageQuery";//砍价活动
        public static final String ShopBargainActivityStsPATH="/api/shop/bargainActivity/sts";//砍价活动总结
        /**
         * The refereeConfig paths in this group cover the detail list, the level list, stats and
         * set. ADD_LEVEL and LEVEL_LIST at the top of the file use the same prefix.
         */
        public static final String ShopRefereeConfigDetailListPATH="/api/shop/refereeConfig/detailList";//推荐开关设置列表
        public static final String ShopRefereeConfigListPATH="/api/shop/refereeConfig/list";//级别设置列表
        public static final String ShopRefereeConfigStatsPATH="/api/shop/refereeConfig/stats";//推荐开关统计
        public static final String ShopRefereeConfigSetPATH="/api/shop/refereeConfig/set";//推荐配置
        public static final String ShopRefereeConfigShopExceptListPATH="/api/shop/refereeConfig/shopExceptList";
        /**
         * Despite its ShopRefereeConfig name prefix, this value points under /api/user.
         */
        public static final String ShopRefereeConfigTotalByOtherIdPATH="/api/user/getTotalByOtherId";
        public static final String OperateLevelShopListPATH="/api/operate/getLevelShopList";//级别和积分
        public static final String OperateLevelShopPageListPATH="/api/operate/getLevelShopPageList";//级别用户列表
        /**
         * Seckill summary, stats, activity list, product list and state update each have a
         * separate path here. Adding, editing and reading one activity live in the seckill classes
         * near the top of the file.
         */
        public static final String ShopSeckillSummaryListPATH="/api/shop/getSecKillSummaryList";//秒杀数组
        public static final String ShopSeckillStatsPATH="/api/shop/getSecKillStats";//秒杀统计
        public static final String ShopSeckillActivityListPATH="/api/shop/getSecKillActivityPageList";//秒杀活动
        public static final String ShopSeckillShopListPATH="/api/shop/getSecKillShopList";//秒杀商品列表
        public static final String UpdateSeckillActivityStatePATH="/api/shop/updateSecKillActivityState";//修改秒杀活动状态
        public static final String ShopRefundApplyListPATH="/api/shop/refundApply/getList";//售后列表
        /**
         * Reading and updating product SEO are separate paths, and the group declares no SEO keys.
         */
        public static final String ShopGetShopSeoInfoPATH="/api/shop/getShopSeoInfo";//seo
        public static final String ShopCommodityShopDetailListPATH="/api/shop/commodity/getShopDetailList";//商品详情
        public static final String UpdateShopSeoPATH="/api/shop/updateShopSeo";//编辑seo
        public static final String ShopListShopEvaluatePATH="/api/shop/listShopEvaluate";//评论
        public static final String ShopIsSaleByProxyPATH="/api/shop/setShopIsSaleByProxy";//是否找销


        public static final String OperateRadarOrderTotalPATH="/api/operate/getRadarOrderTotal";//订单统计
        public static final String OrderCourseRefundPATH="/api/order/course/refund";//课程退款
        /**
         * From here the group mixes more order and card paths with plain key strings. A field is a
         * path when its value starts with /api/, and otherwise its value is a key. No key in this
         * group is tied to a single path.
         */
        public static final String addRank = "addRank"; //层级标识
        public static final String shopId = "shopId";//商品ID
        /**
         * The six /api/order/vip paths cover sending, sorting, deleting, buying orders and listing
         * cards and users. PostAddVipCard holds the add and edit paths for the same cards.
         */
        public static final String OrderVipSendVipPATH="/api/order/vip/sendVip";//发送会员卡
        public static final String OrderVipUpdateSortPATH="/api/order/vip/updateSort";//会员卡排序
        public static final String OrderVipDeletePATH="/api/order/vip/delete";//删除购卡
        public static final String OrderVipOrderListPATH="/api/order/vip/orderList";//购卡订单列表
        public static final String OrderVipVipListPATH="/api/order/vip/getVipList";//会员卡列表
        public static final String OrderVipUserListPATH="/api/order/vip/getVipUserList";//会员用户列表
        public static final String levelId = "levelId";//级别Id
        public static final String userIdList = "userIdList";//用户ID
        public static final String shopScale = "shopScale";//分销佣金数
        public static final String userId = "userId";//用户Id
        public static final String currentPage = "currentPage";//当前页
        public static final String pageSize = "pageSize";//页面容量
        public static final String keyword = "keyword";//搜索的关键字
        public static final String condition = "condition";//搜索条件
        public static final String shopName = "shopName";//商品名称
        public static final String shopClassifyId = "shopClassifyId";//商品分类ID
        public static final String isOpenSell = "isOpenSell";//是否可以分销
        public static final String vipId = "vipId";//会员卡ID
        public static final String vipName = "vipName";//会员卡或等级名称
        public static final String vipType = "vipType";//购卡或者推荐等级
        public static final String vipScale = "vipScale";//vip折扣/vip推荐折扣
        public static final String moduleCode = "moduleCode";//模块类型
        public static final String price = "price";//推荐等级价格
        public static final String displayMode = "displayMode";//排序上移下移修改此参数
        public static final String opType = "opType";//排序上移下移
        public static final String activityName = "activityName";//活动名称
        public static final String secKillActivityId = "secKillActivityId";//秒杀活动ID
        /**
         * headFlag, status, state, type, key, description and showType carry no comments. status
         * and state are different strings, so swapping them changes what the server receives.
         */
        public static final String headFlag = "headFlag";
        public static final String status = "status";
        public static final String state = "state";
        public static final String type = "type";
        public static final String key = "key";
        public static final String description = "description";
        public static final String showType = "showType";
        public static final String orderId = "orderId";//订单id
        /**
         * Both pageNum and currentPage are declared in this group. Nothing here records which one
         * a given path expects.
         */
        public static final String pageNum = "pageNum";
        public static final String classifySequence= "classifySequence";//分类标识
        public static final String text= "text";//文本
        public static final String image= "image";//图片
        public static final String courseLoginFlag = "courseLoginFlag";//登录前展示课件列表
        public static final String stateCode = "stateCode";//活动状态
        public static final String orderCountInit = "orderCountInit";//是否显示初始化
        public static final String refundType = "refundType";//退款类型
        public static final String refundState = "refundState";//退款状态
        public static final String majorColor = "majorColor";
        public static final String secondaryColor = "secondaryColor";
    }

    public static final class PostCompanyCreateCourseOrder{
        /**
         * Creates a platform course order from courseId and paymentSource. This group declares no
         * price or quantity keys.
         */
        public static final String PATH="/api/order/platformCourse/createOrder";
        public static final String courseId="courseId";//课程ID
        public static final String paymentSource="paymentSource";//支付来源
    }

    public static final class CourseListNew{
        /**
         * CourseListNew and CourseClassification sit under /api/course/platformCourse. The
         * classifyId key filters the list, but the classification group declares no keys of its
         * own.
         */
        public static final String PATH="/api/course/platformCourse/courseList";
        public static final String classifyId="classifyId";//分类ID
        public static final String currentPage="currentPage";//当前页
        public static final String keyword="keyword";//关键字
        public static final String pageSize="pageSize";//每页数量
    }

    public static final class CourseClassification{
        public static final String PATH="/api/course/platformCourse/classifyList";
    }

    public static final class GetFollowupAvatarList{
        public static final String PATH="/api/operate/getFollowUpOwnerPageList";
        public static final String keyword="keyword";//关键字
        public static final String currentPage="currentPage";//当前页
        public static final String pageSize="pageSize";//每页数量
    }
    /****************************服务于乐销获取展示报表的数据****************************************/

    public static final class GetTradingTrend {
        /**
         * Starts its range with beginDate, like GetMallInfoStatistics, not startDate.
         */
        public static final String PATH = "/api/operate/getTendencyChartByDate";//交易趋势
        public static final String beginDate ="beginDate";
        public static final String endDate = "endDate";
    }


    public static final class GetMallConfigure{
        /**
         * A path-only group, so no shop config keys are declared.
         */
        public static final String PATH="/api/shop/getShopConfig";
    }
    public static final class GetFlowBalanceInfo {
        /**
         * Same literal as dataInterface.FlowBalanceInfoPath. liveCreate.CheckStatePATH ends in
         * getflowBalanceHint and is a different endpoint.
         */
        public static final String PATH = "/api/school/getflowBalanceInfo";//流量余额信息
    }

    public static final class  PutChangeOrder{
        /**
         * Updates the order's delivery data through updateOrderExpress. The order is keyed by
         * orderId, and expressNum, expressCode and expressCompany are sent as separate keys.
         */
        public  static final String  PATH="/api/order/updateOrderExpress";
        public  static final String  orderId="orderId";//订单编号
        public  static final String  deliver="deliver";//发货参数
        public  static final String  expressNum="expressNum";//物流单号
        public  static final String  expressCode="expressCode";//物流代码
        public  static final String  expressCompany="expressCompany";//物流公司

    }
    public static final class  PostChangeOrderPrice{
        /**
         * Changing an order's price takes only orderId and price, and no reason or note key is
         * declared.
         */
        public  static final String  PATH="/api/order/updateOrderPrice";
        public  static final String  orderId="orderId";//订单编号
        public  static final String  price="price";//编辑后的价格
    }

    public static final class  GetOrderDetailMore{
        /**
         * Ends in /api/order/getOrderDetail, while GetOrderDetail.PATH ends in getRadarOrderDetail
         * under /api/operate. Both take orderId but are different endpoints.
         */
        public  static final String  PATH="/api/order/getOrderDetail";
        public  static final String  orderId="orderId";//订单Id
    }

    /****************************订单部分****************************************/
    public static final class  GetOrderList{
        /**
         * Pages the order list with currentPage and pageSize and filters with the keys below.
         * OrderStatusCountPATH, a second endpoint, is declared in the same group.
         */
        public  static final String  PATH="/api/operate/getRadarOrderPageList";
        public  static final String  currentPage="currentPage";//页数
        public  static final String  pageSize="pageSize";//每页数量
        public  static final String  keyword="keyword";//搜索关键字
        public  static final String  delayDeliver="delayDeliver";//延迟发货标志
        public  static final String  refundProcessState="refundProcessState";//退款流程
        public  static final String  orderState="orderState";//订单状态
        public  static final String  orderType="orderType";//订单类型
        public  static final String  showGroup="showGroup";//订单区分
        /**
         * A path inside a key group. Its value starts with /api/, and it counts orders by status
         * rather than listing them.
         */
        public  static final String OrderStatusCountPATH = "/api/order/getOrderStatusCount";
        /**
         * trafficId has no comment. marketingInterface and cluesInterface declare the same string.
         */
        public  static final String trafficId="trafficId";
    }
    public static final class  GetOrderDetail{
        /**
         * returnTraffic is declared only here. GetSendDetail is the separate logistics path for
         * one order.
         */
        public  static final String  PATH="/api/operate/getRadarOrderDetail";
        public  static final String  orderId="orderId";//订单Id
        public  static final String  returnTraffic="returnTraffic";//查询物流
    }

    public static final class  GetSendDetail{
        /**
         * type is the only key besides orderId. The shown code gives no range of allowed values
         * for it.
         */
        public  static final String  PATH="/api/operate/getRadarOrderLogistics";
        public  static final String  orderId="orderId";//订单Id
        public  static final String  type="type";//类型

    }
    public static final class  GetPortraitLabel{
        /**
         * Takes the key phone, not the mobilePhone key used by the employee, partner and card
         * groups.
         */
        public  static final String  PATH="/api/operate/getUserTagList";
        public  static final String  phone="phone";//手机号
    }

    public static final class TopFunctionEdit{
        /**
         * setItemSpread writes the lists itemSpreadList and otherList. shareData.FUNCTIONPATH ends
         * in getItemSpread, the matching read by name.
         */
        public static final String PATH="/api/school/setItemSpread";
        public static final String itemSpreadList="itemSpreadList";
        public static final String otherList="otherList";
    }

    public static final class  GetRetryWechatBarrier{
        /**
         * Both retry groups push one order again by orderId. Only the path differs,
         * pushOrderWXCustom here and pushOrderCB in GetRetryCrossBorder.
         */
        public  static final String PATH="/api/order/pushOrderWXCustom";
        public  static final String orderId="orderId";//订单Id
    }

    public static final class  GetRetryCrossBorder{
        public  static final String PATH="/api/order/pushOrderCB";
        public  static final String orderId="orderId";//订单Id
    }

    public static final class  PostChangeIdentityInfo{
        /**
         * Modifies an order's certificate data with the three keys orderId, certId and name.
         */
        public  static final String PATH="/api/order/modifyOrderCertInfo";
        public  static final String orderId="orderId";//订单Id
        public  static final String certId="certId";//身份证号码
        public  static final String name="name";//名称
    }

    /****************************理赔部分****************************************/

    public static final class GetOrderRefundInfo{
        /**
         * Reading refund details declares both refundApplyId and orderId.
         * ShopManagerInterface.ShopRefundApplyListPATH lists refunds under the same
         * /api/shop/refundApply prefix.
         */
        public static final String PATH="/api/shop/refundApply/detail";
        public static final String refundApplyId= "refundApplyId";//退款流程Id
        public static final String orderId ="orderId";//订单Id
    }
    public static final class PostDealRefundInfo{
        /**
         * Approval uses the same refundApplyId key as the detail group and adds state and reason.
         */
        public static final String PATH="/api/shop/refundApply/approval";
        public static final String refundApplyId = "refundApplyId";//退款申请ID
        public static final String state= "state";//退款状态
        public static final String reason ="reason";//退款原因
    }


    public static final class GetCourierCompanyList{
        /**
         * Path-only. PutChangeOrder.expressCode and expressCompany are the order keys that hold a
         * courier's data.
         */
        public static final String PATH="/api/order/getExpressCompanyList";
    }




    public static final class addShareLog{
        /**
         * Holds three paths, PATH for logging a share, UserShareQrImagePath and LogRouteIdPath.
         * The keys busStr, clientType, busId, action, sreId, cover, title, routeId, busType and
         * url are all declared together without saying which path takes which.
         */
        public static final String PATH="/api/common/addShareLog";
        public static final String busStr="busStr";
        public static final String clientType="clientType";//客户端类型
        public static final String busId="busId";//业务ID
        public static final String action="action";
        public static final String sreId="sreId";
        public static final String cover="cover";//封面
        public static final String title="title";
        /**
         * A path inside a key group. shareData.UpdateShareQrImagePath ends in updateShareQrImage
         * and is the update counterpart by name.
         */
        public static final String UserShareQrImagePath="/api/common/getUserShareQrImage";//获取分享二维码图片
        public static final String routeId="routeId";
        public static final String busType="busType";//业务类型
        public static final String url="url";
        /**
         * Lives under /api/vcard, while the other two paths in this group live under /api/common.
         */
        public static final String LogRouteIdPath="/api/vcard/getLogRouteId";

    }

    public static final class liveCreate{
        /**
         * PATH adds and EditPATH edits new-style course ware, CheckStatePATH reads a flow balance
         * hint under /api/school, and CourseListPATH lists the course ware. All four share the
         * keys below.
         */
        public static final String PATH="/api/course/addNewCourseWare";
        public static final String EditPATH="/api/course/editNewCourseWare";
        public static final String CheckStatePATH="/api/school/getflowBalanceHint";
        public static final String CourseListPATH="/api/course/getNewCourseWareList";
        public static final String answerTeacherId="answerTeacherId";//老师ID
        public static final String  allowBackView ="allowBackView";//是否开启回看
        public static final String courseSource="courseSource";//来源
        public static final String courseWareName="courseWareName";//课件名称
        public static final String courseWareType="courseWareType";//课件类型
        public static final String cover="cover";//封面地址
        public static final String introduce="introduce";

        public static final String isOpenMonitor="isOpenMonitor";//是否开启监控
        public static final String isPublic="isPublic";//是否公开

        public static final String liveId="liveId";//直播ID
        public static final String  liveType="liveType";//直播类型

        public static final String coverId="coverId";//封面ID
        public static final String sourceSuffix="sourceSuffix";//文件后缀
        public static final String fileSize="fileSize";//文件大小

        public static final String detail="detail";//课程介绍
        public static final String gmtCourseStart="gmtCourseStart";//课程开始时间
        public static final String gmtCourseEnd="gmtCourseEnd";//课程结束时间

        public static final String liveLength="liveLength";//课程时长
        public static final String groupChatRight="groupChatRight";//开启群聊
        /**
         * courseWareId is the same string as in the live shop groups below, so one course ware ID
         * travels under one key name across them.
         */
        public static final String courseWareId= "courseWareId";//课程id
        public static final String commonSourceId ="commonSourceId";//附件id

        public static final String price ="price";//价格
        public static final String currentPage = "currentPage";//当前页
        public static final String pageSize = "pageSize";//每页数量
        public static final String condition = "condition";//筛选条件

    }

    public static final class DeleteOneGoods{
        /**
         * The value ends in setWareIsLiveShop, so go by the path rather than the class name. type
         * and liveShopList accompany courseWareId.
         */
        public static final String PATH="/api/course/setWareIsLiveShop";
        public static final String courseWareId= "courseWareId";//课程id
        public static final String type ="type";//类型
        public static final String liveShopList= "liveShopList";//商品string
    }
    public static final class SettingGoodsDistrabution{
        /**
         * Sets the first level split for one product in one live course. shopType is needed
         * alongside shopId, and CreateliveGoodslist and liveWithGoods declare the same string.
         */
        public static final String PATH="/api/course/setLiveShopLevelScale";
        public static final String courseWareId= "courseWareId";//课程id
        public static final String shopId ="shopId";//商品ID
        public static final String firstLevelScale="firstLevelScale";//一级分佣比例
        public static final String shopType ="shopType";//商品类型

    }
    public static final class CreateliveGoodslist{
        /**
         * Pages with pageSize and currentPage and filters by state, shopType and condition for one
         * courseWareId.
         */
        public static final String PATH="/api/course/selectWareLiveShopList";
        public static final String pageSize = "pageSize";
        public static final String currentPage = "currentPage";
        public static final String courseWareId= "courseWareId";//课程id
        public static final String state ="state";//商品状态
        public static final String shopType ="shopType";//商品类型
        public static final String condition ="condition";//搜索条件
    }
    public static final class liveWithGoods{
        public static final String PATH="/api/course/getWareLiveShopList";//直播间商品列表
        /**
         * PushLiveShopPATH is a second path in this group, for pushing and cancelling a product.
         * It shares courseWareId, type, shopType and shopId with the list path.
         */
        public static final String PushLiveShopPATH="/api/course/pushLiveShop";//直播间商品推送和取消
        public static final String courseWareId= "courseWareId";//课程id
        public static final String type = "type";
        public static final String shopType ="shopType";//商品类型
        public static final String shopId = "shopId";//商品ID
    }
    public static final class liveInfo {
        /**
         * liveInfo keys the course ware as courseWareId, while getAgoraToken below keys it as
         * cwId. The two calls use different key strings for a course ware ID.
         */
        public static final String PATH = "/api/webchat/liveInfo";
        public static final String courseWareId = "courseWareId";//课件Id
        public static final String projectid = "projectid";//项目ID
    }

    public static final class getAgoraToken {
        /**
         * The token request declares busType, cwId and projectid, and no user key is declared
         * here.
         */
        public static final String PATH = "/api/webchat/getAgoraToken";//获取声网Token
        public static final String busType = "busType";//业务类型
        public static final String cwId = "cwId";//课程,课件Id
        public static final String projectid = "projectid";//项目ID
    }

    public static final class listCourseWare {
        /**
         * Besides the list path, this group holds mainClassifyPath, SignInByClassPath and
         * SubclassListPath. All of them share the filter and paging keys below.
         */
        public static final String PATH = "/api/course/listCourseWare";
        public static final String pageSize = "pageSize";//每页数量
        public static final String currentPage = "currentPage";//当前页
        public static final String courseId = "courseId";//课程id
        public static final String classId = "classId";//班级id
        public static final String condition = "condition";//筛选条件
        public static final String affiliateSchoolId = "affiliateSchoolId";//学校id
        public static final String keyword= "keyword";//搜索词
        public static final String gmtStartTime= "gmtStartTime";//开始时间
        public static final String gmtEndTime= "gmtEndTime";//结束时间
        public static final String projectid= "projectid";//项目ID
        public static final String mainClassify= "mainClassify";//主分类
        /**
         * mainClassifyPath ends in getClassifyList under /api/course. It differs from
         * CourseClassification.PATH under platformCourse.
         */
        public static final String mainClassifyPath= "/api/course/getClassifyList";//分类列表
        public static final String superiorId="superiorId";
        public static final String childClassify= "childClassify";
        public static final String needShare= "needShare";//分享找销
        /**
         * SignInByClassPath and SubclassListPath point under /api/user even though they are
         * declared in a course ware group.
         */
        public static final String SignInByClassPath= "/api/user/getSignInByClass";//获取签到学生列表
        public static final String SubclassListPath= "/api/user/getSubClassList";//获取班级(老师)
        public static final String moduleCode= "moduleCode";//模块编码

    }

    public static final class  SET_ATTACHSOURCE{//设置课程或课件封面
        /**
         * Sets the cover files of a course or course ware through the files key. courseWareId
         * covers both kinds of ID according to its comment.
         */
        public static final String PATH = "/api/course/setCommonSource";
        public static final String courseWareId = "courseWareId";//课程id/课件id
        public static final String files = "files";//文件集
    }

    public static final class ResetPassword{
        /**
         * Ends in setPwdAll, unlike top-level RESETPASSWORD. Besides the new password and code, it
         * declares detail and forCourseShare.
         */
        public static final String PATH = "/api/user/setPwdAll";
        public static final String newPassword = "newPassword";//新密码
        public static final String code = "code";//验证码
        public static final String detail = "detail";
        public static final String forCourseShare = "forCourseShare";//课件分享重置密码
    }

    public static final class UpdateUserBlack {
        /**
         * The path segment UpdateUserBlack starts with a capital letter, unlike most paths here.
         * userIdList is the same string as in ShopManagerInterface.
         */
        public static final String PATH = "/api/common/UpdateUserBlack";
        public static final String userIdList = "userIdList";//用户ID
    }



    public static final class postClassLittleId{
        /**
         * findCascadedClassIds takes the checked classIdList and the unCheckedClassIdList as two
         * separate keys.
         */
        public static final String PATH = "/api/homework/findCascadedClassIds";
        public static final String unCheckedClassIdList = "unCheckedClassIdList";
        public static final String classIdList = "classIdList";
    }

    public static final class getClassHierarchyByCourseId {
        /**
         * Reading the class hierarchy declares superiorId. The class list path below declares no
         * keys.
         */
        public static final String PATH = "/api/homework/getClassHierarchyByCourseId";
        public static final String superiorId = "superiorId";
    }

    public static final class getClassListByCourseId {
        public static final String PATH = "/api/homework/getClassListByCourseId";
    }

    public static final class resetPasswordVerify {
        /**
         * Sends a verification code under /api/vcard with mobilePhone, uvcid and appNo. Top-level
         * SENDCODE_FORFORGETPASSWORD is a different endpoint.
         */
        public static final String PATH = "/api/vcard/sendVerificationCodeG";
        public static final String mobilePhone= "mobilePhone";//手机号
        public static final String uvcid= "uvcid";
        public static final String appNo= "appNo";//验证码类型
    }

    public static final class  commonUpload{
        /**
         * Defined as FILE_UPDATE, so the upload path lives in one place. BUSTYPE and FILE are
         * upper-case Java names, but their values busType and file are what a request would carry.
         */
        public static final String PATH = FILE_UPDATE;
        public static final String BUSTYPE = "busType";
        public static final String FILE = "file";
    }

    public static final class  getSchoolStudentList{
        /**
         * Pages with currentPage and pageSize and filters by schoolId, platformId, keyword,
         * classId, usState and sortType.
         */
        public static final String PATH = "/api/user/getSchoolStudentList";
        public static final String schoolId = "schoolId";//学校id
        public static final String platformId = "platformId";//教育平台id
        public static final String keyword = "keyword";//学员手机号或名字
        public static final String classId = "classId";//班级id
        public static final String usState = "usState";//学员状态
        public static final String sortType = "sortType";//排序方式
        public static final String currentPage = "currentPage";//当前页,
        public static final String pageSize = "pageSize";//页容量,

    }

    public static final class  listUserBlackByCommon{
        /**
         * Lists blocked users with paging keys only. UpdateUserBlack holds the update path.
         */
        public static final String PATH = "/api/common/listUserBlackByCommon";
        public static final String currentPage = "currentPage";//当前页,
        public static final String pageSize = "pageSize";//页容量,
    }

    public static final class postListStick {
        /**
         * Pinning a conversation declares gid, userName, state and type. getStickList reads pinned
         * conversations without keys.
         */
        public static final String PATH = "/api/user/im/topConversation";
        public static final String gid = "gid";//群ID
        public static final String userName = "userName";//用户名
        public static final String state = "state";//置顶状态
        public static final String type = "type";//会话类型
    }

    public static final class getSearchIMPerson {
        /**
         * Person search, friend application, the application list and confirmation are four
         * separate /api/user/im endpoints, and each declares its own small key set.
         */
        public static final String PATH = "/api/user/im/searchUser";
        public static final String userName = "userName";//用户名
    }

    public static final class postAddFriend {
        /**
         * friendUid has the same string in postAgreeFriend, so the applicant ID travels under one
         * key name.
         */
        public static final String PATH = "/api/user/im/applyFriend";
        public static final String remark = "remark";//备注
        public static final String friendUid = "friendUid";//用户ID
    }

    public static final class getFriendAddList {
        public static final String PATH = "/api/user/im/myApplierList";
    }

    public static final class postAgreeFriend {
        public static final String PATH = "/api/user/im/confirmFriendApply";
        public static final String friendUid = "friendUid";//用户ID
    }

    public static final class postCreateGroupChat {
        /**
         * Creating a group chat takes five keys, with memberIds holding the initial members.
         * postChangeGroupPersonNum later uses separate addUserIds and removeUserIds keys.
         */
        public static final String PATH = "/api/user/im/createGroupChat";//创建群聊
        public static final String groupPrivacy = "groupPrivacy";//群隐私
        public static final String groupName = "groupName";//群名称
        public static final String groupIcon = "groupIcon";//群头像
        public static final String groupDesc = "groupDesc";//群描述
        public static final String memberIds = "memberIds";//成员ID
    }

    public static final class getLaunchGroupSearchIMPerson {
        /**
         * searchSameClassUser and addUser both take userName. getSearchIMPerson uses the same
         * string with searchUser.
         */
        public static final String PATH = "/api/user/im/searchSameClassUser";
        public static final String userName = "userName";//用户名
    }

    public static final class getAddIMPerson {
        public static final String PATH = "/api/user/im/addUser";
        public static final String userName = "userName";//用户名
    }

    public static final class postChangeGroupPersonNum {
        /**
         * Adds and removes members in one request through two key lists on one group gid.
         */
        public static final String PATH = "/api/user/im/updateGroupChatMembers";
        public static final String gid = "gid";//群ID
        public static final String addUserIds = "addUserIds";//要添加userId
        public static final String removeUserIds = "removeUserIds";//要删除userId
    }

    public static final class getOtherSchool {
        /**
         * Path-only, like getIMRight below, so neither request has keys in this file.
         */
        public static final String PATH = "/api/user/im/userSchools";
    }

    public static final class getIMRight {
        public static final String PATH = "/api/right/schoolImRight";
    }


    public static final class postIMLaunchInfo {
        /**
         * Group sending takes targetGroups and content. getIMLaunchInfoList reads the sent list.
         */
        public static final String PATH = "/api/user/im/createGroupSend";
        public static final String targetGroups = "targetGroups";//接收人gid
        public static final String content = "content";
    }

    public static final class postIMLaunchHomework {
        /**
         * PATH creates and EDIT_PATH edits an exam, and both share the keys below. examId is the
         * ID key for the edit.
         */
        public static final String PATH = "/api/homework/createExam";
        public static final String EDIT_PATH="/api/homework/editExam";
        public static final String examId = "examId";
        public static final String title = "title";
        public static final String detail = "detail";
        public static final String imageIds = "imageIds";
        public static final String fileIds = "fileIds";
        public static final String gmtStart = "gmtStart";
        public static final String classIds = "classIds";
        public static final String sendType = "sendType";
    }

    public static final class posterSystemInterface {
        /**
         * Same literal as posterpicposter.PATH. The two groups declare overlapping keys.
         */
        public static final String PATH = "/api/common/getClassifyPic";
        public static final String projectid = "projectid";//学校ID
        public static final String classifyType = "classifyType";//海报分类ID
        public static final String classifyId = "classifyId";//海报二级ID
        public static final String currentPage = "currentPage";//第几页
        public static final String pageSize = "pageSize";//每页数量
        public static final String getAll = "getAll";//是否获取全部
        public static final String sourceName = "sourceName";//搜索名字
    }

    public static final class  posterpicnetwork{
        /**
         * Reading network pictures and local designs are separate paths. Each pages with pageSize
         * and currentPage and adds its own filter key, fileType and showAvailable in one case and
         * sizeType in the other.
         */
        public static final String PATH = "/api/common/index/getFileByType";
        public static final String fileType="fileType";
        public static final String showAvailable="showAvailable";
        public static final String pageSize="pageSize";
        public static final String currentPage="currentPage";
    }

    public static final class  posterpiclocal{
        public static final String PATH = "/api/common/getPicDesignList";
        public static final String sizeType="sizeType";//尺寸类型
        public static final String pageSize="pageSize";
        public static final String currentPage="currentPage";
    }

    public static final class  posterpicposter{
        /**
         * Same literal as posterSystemInterface.PATH. This group declares fewer keys, without
         * projectid or sourceName.
         */
        public static final String PATH = "/api/common/getClassifyPic";
        public static final String classifyId="classifyId";
        public static final String classifyType="classifyType";//分类类型
        public static final String getAll="getAll";//是否需要获取全部
        public static final String pageSize="pageSize";
        public static final String currentPage="currentPage";
    }

    public static final class  postposterpicid{
        /**
         * Same literal as video_ToCompanyvideo.PATH, and both declare fileId, fromType and
         * busType.
         */
        public static final String PATH="/api/common/cloud/useSource";
        public static final String fileId="fileId";
        public static final String fromType="fromType";//来源类型
        public static final String busType="busType";//业务类型


    }

    public static final class  postposterpic{
        /**
         * Adding a poster takes only title and sourceId.
         */
        public static final String PATH = "/api/common/addPoster";
        public static final String title="title";//标题
        public static final String sourceId="sourceId";//海报id

    }

    public static final class PostSaveH5Content{
        /**
         * Saves content under one propertyCode together with busType and busStr.
         */
        public static final String PATH="/api/operate/saveServiceContent";//保存服务内容
        public static final String busType = "busType";//业务类型
        public static final String busStr= "busStr";
        public static final String propertyCode="propertyCode";//属性编码
        public static final String content="content";//要保存的数据
    }

    public static final class  uploadfile_card{
        /**
         * CheckPATH is defined as FILE_VCARDCHECK. PATH has the same literal as
         * cardInterface.vCardUpload. vctoken is declared only here.
         */
        public static final String CheckPATH = FILE_VCARDCHECK;
        public static final String PATH = "/api/vcard/upload";
        public static final String busType="busType";//业务类型
        public static final String file="file";//文件
        public static final String vctoken="vctoken";
    }

    public static final class websitePageInterface{
        /**
         * Pages page visit stats with currentPage, pageSize, type and keyword.
         */
        public static final String PATH="/api/school/getDesignPageVisitStat";
        public static final String currentPage="currentPage";//当前页,
        public static final String pageSize="pageSize";//页容量,
        public static final String type="type";//类型
        public static final String keyword="keyword";//搜索词
    }

    public static final class setfile_card{
        /**
         * Updates card attachments by attachType and a sourceIdList. coverId has the same string
         * as in liveCreate and offlineCoupons.
         */
        public static final String PATH ="/api/vcard/updateAttachment";
        public static final String attachType="attachType";//附件类型
        public static final String sourceIdList ="sourceIdList";//上传的文件列表
        public static final String coverId="coverId";//视频封面
    }
    public static final class video_ToCompanyvideo{
        /**
         * Same literal as postposterpicid.PATH. video_ToPersonalvideo below is a different
         * /api/vcard endpoint with different keys.
         */
        public static final String PATH ="/api/common/cloud/useSource";
        public static final String fromType="fromType";//来源
        public static final String fileId="fileId";//文件ID
        public static final String busType="busType";//来源类型
    }

    public static final class video_ToPersonalvideo{
        public static final String PATH ="/api/vcard/videoCopySetting";
        public static final String commonSourceId="commonSourceId";//文件ID
        public static final String busTypeName="busTypeName";//业务类型名称
    }

    public static final class post_CardCompanyInfo{
        /**
         * Edits the enterprise introduction through itemList and type. changecardintro uses a
         * separate editEnterpriseSchool path.
         */
        public static final String PATH ="/api/school/editEnterpriseIntroduce";
        public static final String itemList="itemList";//介绍项列表
        public static final String type="type";//类型
    }
    public static final class changecardinfo{
        /**
         * Same literal as cardInterface.vCardModifyOwnCard, and both declare avatar, cardName,
         * position, enterprise and modifyBranch.
         */
        public static final String PATH ="/api/vcard/modifyOwnVCard";
        public static final String avatar="avatar";//头像
        public static final String cardName="cardName";//名字
        public static final String sex="sex";//性别
        public static final String secretive="secretive";
        public static final String birthdayStr="birthdayStr";//生日
        public static final String cardFaceId="cardFaceId";//名片正面
        public static final String cardBackId="cardBackId";//名片背面
        public static final String position="position";//职位
        public static final String enterprise="enterprise";//企业
        public static final String industry="industry";//行业id
        public static final String labelList="labelList";//多个标签
        public static final String identity="identity";//身份
        public static final String cityCode="cityCode";//城市编码
        public static final String introduce="introduce";//自我介绍
        public static final String contactList="contactList";//联系方式
        public static final String shareTitle="shareTitle";//分享标题
        public static final String modifyBranch="modifyBranch";
    }

    public static final class changecardintro{
        /**
         * Edits enterprise and business text, video and cover IDs as six separate keys, plus
         * saveCompanyIntro.
         */
        public static final String PATH ="/api/school/editEnterpriseSchool";
        public static final String saveCompanyIntro="saveCompanyIntro";//保存企业介绍
        public static final String enterpriseIntroduce="enterpriseIntroduce";//企业介绍
        public static final String enterpriseVideoId="enterpriseVideoId";//企业视频
        public static final String enterpriseCoverId="enterpriseCoverId";//企业封面
        public static final String businessIntroduce="businessIntroduce";//业务介绍
        public static final String businessVideoId="businessVideoId";//业务视频
        public static final String businessCoverId="businessCoverId";//业务封面
    }

    public static final class getcardinfo{
        /**
         * Same literal as cardInterface.getCardInfoPATH. getAttach is declared only here.
         */
        public static final String PATH ="/api/vcard/getVCardInfo";
        public static final String getAttach="getAttach";
    }

    public static final class square_dynamicalllist{
        /**
         * The four square list groups page with pageNum and pageSize rather than currentPage. Only
         * this group and square_someOnedynamicalllist declare userId.
         */
        public static final String PATH ="/api/common/getSquareInfoList";
        public static final String pageNum="pageNum";//第几页
        public static final String pageSize="pageSize";//每页的数量
        public static final String userId="userId";//用户的ID
        public static final String versionCode="versionCode";//版本version的号
    }
    public static final class square_schooldynamicalllist{
        public static final String PATH ="/api/common/getSchoolSquareInfoList";
        public static final String pageNum="pageNum";//第几页
        public static final String pageSize="pageSize";//每页的数量
        public static final String versionCode="versionCode";//版本version的号
    }
    public static final class square_mydynamicalllist{
        public static final String PATH ="/api/common/getMySquareInfoList";
        public static final String pageNum="pageNum";//第几页
        public static final String pageSize="pageSize";//每页的数量
        public static final String versionCode="versionCode";//版本version的号
    }
    public static final class square_someOnedynamicalllist{
        public static final String PATH ="/api/common/getUserSquareInfoList";
        public static final String pageNum="pageNum";//第几页
        public static final String pageSize="pageSize";//每页的数量
        public static final String userId="userId";//用户的ID
        public static final String versionCode="versionCode";//版本version的号
    }
    public static final class square_onedynamic{
        /**
         * Reads one square entry by infoId, the same string used by the like, comment and delete
         * groups.
         */
        public static final String PATH ="/api/common/getSquareInfoById";
        public static final String infoId="infoId";
    }

    public static final class square_launcdynamic{
        /**
         * Publishing declares content, the file list and the referer fields for a linked item.
         * relationType has no comment.
         */
        public static final String PATH ="/api/common/publishSquare";
        public static final String content="content";//发布的内容
        public static final String sourceIdList="sourceIdList";//发布的文件名
        public static final String contentType="contentType";//信息类型
        public static final String refererUrl="refererUrl";//跳转url
        public static final String refererTitle="refererTitle";//跳转title
        public static final String isShare="isShare";//是否分享
        public static final String refererCover="refererCover";//跳转封面
        public static final String refererBusId="refererBusId";//跳转业务ID
        public static final String refererBusType="refererBusType";//跳转业务类型
        public static final String relationType="relationType";
    }

    public static final class square_likedynamic{
        /**
         * Liking and commenting both declare clientType, pvid and uvcid. Liking adds cancel, and
         * commenting adds parentCommentId.
         */
        public static final String PATH ="/api/common/likeSquare";

        public static final String infoId="infoId";//动态ID
        public static final String cancel="cancel";//是否为取消点赞
        public static final String clientType="clientType";//客户类型
        public static final String pvid="pvid";
        public static final String uvcid="uvcid";
    }
    public static final class square_commitdynamic{
        public static final String PATH ="/api/common/commentSquare";
        public static final String  infoId="infoId";
        public static final String  content="content";
        public static final String  parentCommentId="parentCommentId";
        public static final String  clientType="clientType";
        public static final String  pvid="pvid";
        public static final String  uvcid="uvcid";
    }
    public static final class square_deletedynamic{
        /**
         * Deleting an entry takes infoId, while deleting a comment below takes commentId.
         */
        public static final String PATH ="/api/common/delSquare";
        public static final String infoId="infoId";//动态ID

    }
    public static final class square_deletecomment{
        public static final String PATH ="/api/common/delCommentSquare";
        public static final String commentId="commentId";//评论ID

    }

    public static final class card_choosecolleagueslist{
        /**
         * Pages colleagues with currentPage and pageSize and filters by keyword, includeSelf,
         * classId and userType.
         */
        public static final String PATH ="/api/vcard/findUserForColleague";
        public static final String currentPage="currentPage";//当前页数
        public static final String pageSize="pageSize";//每页条数
        public static final String keyword="keyword";//关键字
        public static final String includeSelf="includeSelf";//是否包含自己
        public static final String classId="classId";//班级Id
        public static final String userType="userType";//用户类型
    }
    public static final class card_recommendedcolleague{
        /**
         * PATH adds and AddShowColleaguePATH adds a shown colleague. Both share accountIdStrList
         * and delete.
         */
        public static final String PATH ="/api/vcard/addColleague";
        public static final String AddShowColleaguePATH ="/api/vcard/addShowColleague";
        public static final String accountIdStrList="accountIdStrList";//账号ID列表
        public static final String delete="delete";//是否删除
    }
    public static final class card_colleaguelist{
        /**
         * Holds two list paths, getMyColleague and getShowColleague, and both share the paging,
         * keyword and schoolId keys.
         */
        public static final String PATH ="/api/vcard/getMyColleague";
        public static final String VcardColleaguePATH="/api/vcard/getShowColleague";

        public static final String currentPage="currentPage";//当前页
        public static final String pageSize="pageSize";//每页条数
        public static final String keyword="keyword";//关键字
        public static final String schoolId="schoolId";//学校ID
    }

    public static final class card_intro{
        /**
         * Reading the enterprise introduction declares newIntroVer2 and onlyNewIntro.
         * changecardintro writes through editEnterpriseSchool.
         */
        public static final String PATH ="/api/school/getEnterpriseSchool";
        public static final String newIntroVer2="newIntroVer2";//是否优先显示新介绍
        public static final String onlyNewIntro="onlyNewIntro";//只看新介绍
    }

    public static final class card_myresume_intro{
        /**
         * Reading a card's introduction takes cardIdStr. The edit group below declares no keys.
         */
        public static final String PATH ="/api/vcard/getCardIntroduce";
        public static final String cardIdStr="cardIdStr";//名片ID
    }
    public static final class card_editmyresume_intro{
        public static final String PATH ="/api/vcard/editCardIntroduce";
    }
    public static final class card_cancelcolleague{
        /**
         * Cancelling a colleague takes cardAccountIdStr, a key string used only here.
         */
        public static final String PATH ="/api/vcard/cancelColleague";
        public static final String cardAccountIdStr="cardAccountIdStr";//联系人ID
    }
    public static final class AIreport_daydata{
        /**
         * The report groups from here to AIreport_intentionStat all key the promoter as
         * shareUserId. This one adds dateType, and the activity group adds startDate and endDate.
         */
        public static final String PATH = "/api/operate/getAiReport";
        public static final String shareUserId="shareUserId";//推广ID
        public static final String dateType="dateType";//日期类型
    }
    public static final class AIreport_Activitydaydata{
        public static final String PATH = "/api/operate/getRadarSaleActivityStatsList";
        public static final String shareUserId="shareUserId";//推广ID
        public static final String startDate="startDate";//开始时间
        public static final String endDate="endDate";//结束时间

    }
    public static final class AIreport_radardata{
        public static final String PATH = "/api/operate/getCapabilityRadarChartData";
        public static final String shareUserId="shareUserId";//推广ID
    }
    public static final class AIreport_actiondata{
        /**
         * Alongside shareUserId this group declares moduleCode, the same string as in
         * ShopManagerInterface and cardInterface.
         */
        public static final String PATH = "/api/operate/getItemTriggerCountList";
        public static final String moduleCode ="moduleCode";//模块的CODE
        public static final String shareUserId="shareUserId";//推广ID

    }
    public static final class AIreport_intentionStat{
        /**
         * Same literal as dataInterface.RadarIntentionStatPATH. The constants are independent.
         */
        public static final String PATH = "/api/operate/getRadarIntentionStat";
        public static final String shareUserId ="shareUserId";//推广ID

    }
    public static final class BusinessCardDaily_data{
        /**
         * Reads the daily card report by shareUserId and statsType.
         * dataInterface.VCardDailyDataListPATH is a different daily data endpoint.
         */
        public static final String PATH = "/api/operate/getVCardDailyReport";
        public static final String shareUserId="shareUserId";//卡片分享ID
        public static final String statsType="statsType";//统计类型
    }
    public static final class person_departmentlist{
        /**
         * Looks a user up by userId through findUserBaseById.
         */
        public static final String PATH = "/api/common/findUserBaseById";
        public static final String userId="userId";//用户ID
    }
    public static final class Add_Employee{
        /**
         * Adding an employee sends the phone as mobilePhone, while Edit_Employee sends it as
         * mobile. Edit_Promoter declares both strings.
         */
        public static final String PATH ="/api/user/addSchoolStudent";
        public static final String realName="realName";//姓名
        public static final String loginName="loginName";//登录名
        public static final String mobilePhone="mobilePhone";//手机
        public static final String password="password";//密码
        public static final String sex="sex";//性别
        public static final String classIds="classIds";//班级
        public static final String cardShowPosition="cardShowPosition";//职位
    }
    public static final class Edit_Employee{
        public static final String PATH ="/api/user/editSchoolStudent";
        public static final String userId="userId";//用户ID
        public static final String realName="realName";//姓名
        public static final String mobile="mobile";//手机
        public static final String password="password";//密码
        public static final String sex="sex";//性别
        public static final String classIds="classIds";//班级
        public static final String roleIds="roleIds";//角色
        /**
         * EditPasswordPATH is a second path in this group, and platformId is declared only here
         * among the employee groups.
         */
        public static final String EditPasswordPATH ="/api/user/editPassword";//修改密码
        public static final String platformId="platformId";//平台ID
        public static final String cardShowPosition="cardShowPosition";//职位
    }
    public static final class Add_Promoter{
        /**
         * Adding a promoter declares roleIds and classIds. Add_Employee declares classIds but no
         * roleIds.
         */
        public static final String PATH ="/api/user/addSchoolTeacher";
        public static final String realName="realName";//姓名
        public static final String loginName="loginName";//登录名
        public static final String sex="sex";//性别
        public static final String mobilePhone="mobilePhone";//手机
        public static final String password="password";//密码
        public static final String roleIds="roleIds";
        public static final String classIds="classIds";
        public static final String cardShowPosition="cardShowPosition";//职位
    }
    public static final class Edit_Promoter{
        public static final String PATH ="/api/user/editSchoolTeacher";
        public static final String realName="realName";//姓名
        public static final String userId="userId";//用户ID
        public static final String sex="sex";//性别
        /**
         * Both mobile and mobilePhone are declared. This class does not record which one
         * editSchoolTeacher reads.
         */
        public static final String mobile="mobile";//手机
        public static final String mobilePhone="mobilePhone";//手机
        public static final String roleIds="roleIds";
        public static final String classIds="classIds";
        public static final String cardShowPosition="cardShowPosition";//职位
    }
    public static final class Promoter_RoleList{
        /**
         * Path-only, so listing school roles has no keys here. The role IDs go into roleIds in the
         * employee and promoter groups.
         */
        public static final String PATH ="/api/user/getSchoolRoles";
    }
    public static final class set_personState{
        /**
         * Changes one user's state by state and userId.
         */
        public static final String PATH ="/api/user/updateUserState";
        public static final String state="state";
        public static final String userId = "userId";
    }

    public static final class AINewShareRoadPicForNew{//新版分享大图
        /**
         * The two ForNew chart groups page by parentId with currentPage and pageSize. They differ
         * in taking shareId here and newShareId below.
         */
        public static final String PATH = "/api/operate/getShareRouteChartDataForNew";
        public static final String parentId="parentId";//上级ID
        public static final String shareId="shareId";//分享数据
        public static final String currentPage="currentPage";//第几页
        public static final String pageSize="pageSize";//每页数量

    }
    public static final class AIShareRoadPicNew{//新版分享大图
        public static final String PATH = "/api/operate/getNewShareRouteChartForNew";
        public static final String parentId="parentId";//上级ID
        public static final String newShareId="newShareId";//分享数据
        public static final String currentPage="currentPage";//第几页
        public static final String pageSize="pageSize";//每页数量

    }
    public static final class AIShareRoadPic{//分享大图
        /**
         * The older chart groups bound the tree by maxLevel, levelMaxSize and maxRecordSize
         * instead of paging. AIShareRoadAnalysisPic and getUserShareRouteChartData use the same
         * three key strings.
         */
        public static final String PATH = "/api/operate/getShareRouteChartData";
        public static final String shareId="shareId";//分享数据
        public static final String maxLevel="maxLevel";//最深层次
        public static final String levelMaxSize="levelMaxSize";//每层级最大数量
        public static final String maxRecordSize="maxRecordSize";//层级最大记录数
    }

    public static final class AIContactPic{
        /**
         * Holds two paths, visitor relations and UserRelationChartDataPATH, and both share
         * trafficId, userId and pageSize.
         */
        public static final String PATH ="/api/operate/getVisitorRelationChartData";
        public static final String trafficId="trafficId";
        public static final String userId="userId";//用户ID
        public static final String pageSize="pageSize";//页面容量
        public static final String UserRelationChartDataPATH ="/api/operate/getUserRelationChartData";
    }

    public static final class AIShareRoadAnalysisPic{
        /**
         * Declares both shareId and newShareId. This class does not say which one a given request
         * needs.
         */
        public static final String PATH ="/api/operate/getNewShareRouteChartData";
        public static final String shareId="shareId";//分享数据
        public static final String newShareId="newShareId";//分享数据
        public static final String maxLevel="maxLevel";//最深层次
        public static final String levelMaxSize="levelMaxSize";//每层级最大数量
        public static final String maxRecordSize="maxRecordSize";//层级最大记录数
    }
    public static final class getUserShareRouteChartData{
        public static final String PATH ="/api/operate/getUserShareRouteChartData";//分享路径
        public static final String userId="userId";//用户ID
        public static final String maxLevel="maxLevel";//最深层次
        public static final String levelMaxSize="levelMaxSize";//每层级最大数量
        public static final String maxRecordSize="maxRecordSize";//层级最大记录数
    }
    public static final class getUserShareRouteChartNewData{
        /**
         * Pages a user's share route with parentId, userId, currentPage and pageSize.
         */
        public static final String PATH ="/api/operate/getNewUserShareRouteChartData";
        public static final String parentId="parentId";//上级ID
        public static final String userId="userId";//用户ID
        public static final String currentPage="currentPage";//第几页
        public static final String pageSize="pageSize";//每页数量

    }

    public static final class calendarParams{
        /**
         * Reads the teacher calendar by dateMonth and type.
         */
        public static final String PATH="/api/course/getTeacherCalendar";
        public static final String dateMonth="dateMonth";
        public static final String type="type";
    }

    public static final class commitFeedback{
        /**
         * In this group the Java names differ from the key values: ContactInfo maps to
         * contactInformation, FeedType_Detail to secondFeedType, FeedbackDetail to feedDetail and
         * PicIds to commonSourceIds. Only the value strings matter to a request.
         */
        public static final String PATH="/api/common/saveUserFeedback";
        public static final String ContactInfo="contactInformation";//联系方式
        public static final String FeedType="feedType";//反馈类型
        public static final String FeedType_Detail="secondFeedType";//反馈二级类型
        public static final String FeedbackDetail="feedDetail";//反馈内容
        public static final String PicIds="commonSourceIds";//图片ID
    }

    public static final class getSchoolorPlatformInfoByHostName{
        /**
         * Same literal as top-level SEARCHSCHOOLBYHOSTNAME. This group adds the projectid key.
         */
        public static final String PATH="/api/school/getSchoolorPlatformInfoByHostName";
        public static final String projectid="projectid";
    }

    public static final class putIMupdateOneNotice{
        /**
         * Updating an announcement needs announcementId, content and gid. Creating one below drops
         * announcementId, and getGroupNoticeList reads them by gid.
         */
        public static final String PATH="/api/user/ann/updateAnnouncements";
        public static final String announcementId="announcementId";
        public static final String content="content";
        public static final String gid="gid";
    }

    public static final class postIMAddOneNotice{
        public static final String PATH="/api/user/ann/createAnnouncement";
        public static final String content="content";
        public static final String gid="gid";
    }

    public static final class getIMLaunchInfoList{
        /**
         * Path-only group for the sent-message list.
         */
        public static final String PATH="/api/user/im/groupSendList";
    }

    public static final class getIMNoticeDetail{
        /**
         * Reads an IM notice by commonNoticeId. noticeDetail uses a different path with the same
         * key plus projectid.
         */
        public static final String PATH="/api/common/getImNotice";
        public static final String commonNoticeId="commonNoticeId";
    }

    public static final class postIMLaunchNotice{
        /**
         * Sending a notice declares commonSourceIds, confirm, content, gids and title. gids
         * differs from the gid key used in single-group calls.
         */
        public static final String PATH="/api/user/im/sendNotice";
        public static final String commonSourceIds="commonSourceIds";
        public static final String confirm="confirm";
        public static final String content="content";
        public static final String gids="gids";
        public static final String title="title";
    }

    public static final class ShareRankingInterface{
        /**
         * The path field is SHARE_RANKPATH, not PATH, and it takes limit, timeType and type.
         */
        public static final String SHARE_RANKPATH="/api/school/getShareRankList";
        public static final String limit="limit";
        public static final String timeType="timeType";
        public static final String type="type";
    }

    public static final class CustomerServiceInterface{
        /**
         * Three customer service paths share from, isManage, timestamp and visitorId.
         */
        public static final String ChatCustomerServiceListPATH="/api/operate/CustomerService/chatList";
        public static final String ChatCustomerStaffListPATH="/api/operate/CustomerService/getStaffList";
        public static final String ChatVisitorListPATH="/api/operate/CustomerService/chatVisitorList";
        public static final String from="from";
        public static final String isManage="isManage";
        public static final String timestamp="timestamp";
        public static final String visitorId="visitorId";
    }

    public static final class PartnerInterface{
        /**
         * Every field ending in Path, plus CompanyConfigRewardList, CompanyRewardWithdrawal,
         * CompanyRewardWithdrawalRewordList, PartnerInfo and PartnerLabelList, is a path. The rest
         * are keys shared among those paths without a per-path mapping.
         */
        public static final String AddPartnerRewardPath="/api/operate/addPartnerReward";
        public static final String ApplyCommissionDrawPath="/api/operate/applyCommissionDraw";
        public static final String AuditCommissionDrawPath="/api/operate/auditCommissionDraw";
        public static final String CommissionDrawPageListPath="/api/operate/getCommissionDrawPageList";
        /**
         * Same literal as PartnerConfigPath below. The two names in one class point at one
         * endpoint but are independent constants.
         */
        public static final String CompanyConfigRewardList="/api/operate/getPartnerConfig";
        public static final String CompanyRewardWithdrawal="/api/operate/partner/companyReward/withdraw";
        public static final String CompanyRewardWithdrawalRewordList="/api/operate/partner/companyReward/fund/pageQuery";
        public static final String ModifyPartnerConfigPath="/api/operate/modifyPartnerConfig";
        public static final String OperateBankListPath="/api/operate/getBankList";
        public static final String PartnerApplyDetailPath="/api/operate/partner/apply/detail";
        /**
         * PartnerApplyListPath and PartnerApplyVerifyPath repeat the literals of top-level
         * APPLY_LIST and VERIFY.
         */
        public static final String PartnerApplyListPath="/api/operate/partner/apply/list";
        public static final String PartnerApplyVerifyPath="/api/operate/partner/apply/verify";
        public static final String PartnerCommissionQueryPagePath="/api/operate/partner/commission/queryPage";
        public static final String PartnerConfigPath="/api/operate/getPartnerConfig";
        public static final String PartnerInfo="/api/operate/getPartnerUserInfo";
        public static final String PartnerInviteLinkPath="/api/operate/partner/genInviteLink";
        public static final String PartnerLabelList="/api/operate/getSmartLabelListByUserId";
        public static final String PartnerPageListPath="/api/operate/getPartnerPageList";
        public static final String PartnerProgressingCountPath="/api/operate/getPartnerProgressingCount";
        public static final String PartnerRewardPageListPath="/api/operate/getPartnerRewardPageList";
        public static final String PromotionUserPageListPath="/api/operate/getPromotionUserPageList";
        public static final String ValidateBankCardInfoPath="/api/operate/validateBankCardInfo";
        public static final String alipayAccount="alipayAccount";
        public static final String alipayName="alipayName";
        public static final String amount="amount";
        public static final String applyRecordId="applyRecordId";
        public static final String bankCode="bankCode";
        public static final String bonus="bonus";
        public static final String bonusConfigList="bonusConfigList";
        public static final String cardName="cardName";
        public static final String cardNo="cardNo";
        public static final String commissionDrawId="commissionDrawId";
        public static final String commissionMode="commissionMode";
        public static final String currentPage="currentPage";
        public static final String displayFlag="displayFlag";
        public static final String inviteCode="inviteCode";
        public static final String keyword="keyword";
        public static final String mobilePhone="mobilePhone";
        public static final String name="name";
        public static final String pageSize="pageSize";
        public static final String partnerPageSize="partnerPageSize";
        public static final String partnerUserId="partnerUserId";
        public static final String picIdList="picIdList";
        public static final String protocolFileIdList="protocolFileIdList";
        public static final String protocolId="protocolId";
        public static final String protocolTemplate="protocolTemplate";
        public static final String protocolTypeCode="protocolTypeCode";
        public static final String reason="reason";
        public static final String refuseReason="refuseReason";
        public static final String remark="remark";
        public static final String rewardType="rewardType";
        public static final String state="state";
        public static final String userId="userId";
        public static final String verifyResult="verifyResult";
    }

    public static final class PromInterface{
        /**
         * PATH in this group is the activity add endpoint, and the other paths carry a PATH
         * suffix. VCardPMRouteIdPATH points under /api/vcard while the rest live under
         * /api/operate.
         */
        public static final String ActivityListPATH="/api/operate/prom/activity/pageQuery";
        public static final String ActivityStatsPATH="/api/operate/prom/activity/stats";
        public static final String GetPromotionRouteChartDataPATH="/api/operate/getPromotionRouteChartData";
        public static final String PATH="/api/operate/prom/activity/add";
        public static final String PromFundAccountInfoPATH="/api/operate/prom/fund/account/info";
        public static final String PromFundPageListPATH="/api/operate/prom/fund/pageQuery";
        public static final String PromFundWithDrawCheckPATH="/api/operate/prom/fund/withdraw/check";
        public static final String PromoActivityDetailPATH="/api/operate/prom/activity/detail";
        public static final String PromoActivityModifyPATH="/api/operate/prom/activity/modify";
        public static final String PromoFundRechargePATH="/api/operate/prom/fund/recharge";
        public static final String PromoterListPATH="/api/operate/prom/promoter/pageQuery";
        public static final String PromoterVisitorListPATH="/api/operate/prom/promoter/visitor/pageQuery";
        public static final String PromoterWithdrawPATH="/api/operate/prom/promoter/withdraw/pageQuery";
        public static final String VCardPMRouteIdPATH="/api/vcard/getPMRouteId";
        public static final String WithDrawApplyPATH="/api/operate/prom/withdraw/apply";
        public static final String WithDrawListPATH="/api/operate/prom/withdraw/pageQuery";
        public static final String accountId="accountId";
        public static final String activityId="activityId";
        public static final String alipayAccount="alipayAccount";
        public static final String alipayName="alipayName";
        public static final String amount="amount";
        public static final String bonusTotal="bonusTotal";
        public static final String busId="busId";
        public static final String busType="busType";
        public static final String contentId="contentId";
        public static final String contentType="contentType";
        public static final String coverPath="coverPath";
        public static final String currentPage="currentPage";
        public static final String durationSecondRequired="durationSecondRequired";
        public static final String endTime="endTime";
        public static final String incomeLevel="incomeLevel";
        public static final String pageSize="pageSize";
        public static final String parentId="parentId";
        public static final String payAccount="payAccount";
        public static final String preId="preId";
        public static final String realName="realName";
        public static final String rewardFirstLevel="rewardFirstLevel";
        public static final String rewardSecondLevel="rewardSecondLevel";
        public static final String rewardSwitch="rewardSwitch";
        public static final String superiorRouteId="superiorRouteId";
        public static final String visitorAccountId="visitorAccountId";
    }

    public static final class SchoolDataInterface{
        /**
         * Only SchoolPATH is declared, with clientType and isShowList as its keys.
         */
        public static final String SchoolPATH="/api/school/getDataListByDate";
        public static final String clientType="clientType";
        public static final String isShowList="isShowList";
    }

    public static final class dataInterface{
        /**
         * PATH in this group is allLogLogin, a login log endpoint, while statistics, payment and
         * recharge paths carry a Path or PATH suffix. The keys after WxPayToPayPath are shared by
         * all of them.
         */
        public static final String AboutAskStatsPath="/api/school/getAboutAskStats";
        public static final String AboutHomeworkStatsPath="/api/school/getAboutHomeworkStats";
        public static final String AboutSignInstatsPath="/api/school/getAboutSignInStats";
        public static final String AboutStudyLengthStatsPath="/api/school/getAboutStudyLengthStats";
        /**
         * AliPayToPayPath and WxPayToPayPath are two payment paths under /api/order.
         * OrderFlowPayPath, PayFlowPricePath and PayFlowRechargePath cover flow purchases under
         * /api/order/pay.
         */
        public static final String AliPayToPayPath="/api/order/alipay/toAppPay";
        public static final String AppInteractiveStatisticsPath="/api/common/getAppInteractiveStatistics";
        public static final String AppMediaStatisticsByDatePATH="/api/common/getAppMediaStatisticsByDate";
        public static final String AppMediaStatisticsPath="/api/common/getAppMediaStatistics";
        public static final String CapabilityRadarChartRankListPath="/api/operate/getCapabilityRadarChartRankPageList";
        public static final String ClassInfoListPath="/api/user/getClassInfoList";
        public static final String ClassTreeStudentListPath="/api/user/getClassTreeStudentList";
        public static final String ClientVisitListPath="/api/school/getClientVisitListByDate";
        public static final String CommonInfoDataListPATH="/api/school/getCommonInfoDataListByDate";
        public static final String CourseAboutRankPath="/api/school/getCourseAboutRank";
        public static final String CourseAboutStatsPath="/api/school/getCourseAboutStats";
        public static final String FindCLueCountByDatePath="/api/common/findClueCountByDates";
        public static final String FindChannelSummaryStatPath="/api/common/findFormChannelSummaryStats";
        public static final String FindClueCountByBusTypePath="/api/common/findClueCountByBusType";
        public static final String FindClueCountBySourceTypePath="/api/common/findClueCountBySourceType";
        public static final String FindCluePageListForStatsPath="/api/common/findCluePageListForStats";
        public static final String FindClueSummaryStatsPath="/api/common/findClueSummaryStats";
        public static final String FindMediaAccountPATH="/api/common/findMediaAccountList";
        public static final String FindSourceSummaryStatPath="/api/common/findFormSourceSummaryStats";
        public static final String FindSummaryStatPath="/api/common/findFormSummaryStatByDate";
        public static final String FindVCardSummaryStatPath="/api/common/findVCardSummaryStats";
        /**
         * Same literal as GetFlowBalanceInfo.PATH.
         */
        public static final String FlowBalanceInfoPath="/api/school/getflowBalanceInfo";
        public static final String FlowRechargeListPath="/api/order/pay/flowRechargeList";
        public static final String GetVCardSummaryStatsPath="/api/operate/getVCardSummaryStats";
        public static final String InfoChartDatePATH="/api/school/getInfoChartByDate";
        public static final String InfoRankListPATH="/api/common/getInfoRankList";
        public static final String InfoStatsPATH="/api/common/infoStats";
        public static final String ListSmsChargePath="/api/school/listSmsRechargeWithPage";
        public static final String MediaAllStatisticsPath="/api/common/getMediaAllStatistics";
        public static final String MediaDataStatisticsPath="/api/common/getRecentMediaDataStatistics";
        public static final String MediaInteractiveByDatePath="/api/common/getMediaInteractiveByDate";
        public static final String MediaViewStatisticsPath="/api/common/getMediaViewStatistics";
        public static final String OrderFlowPayPath="/api/order/pay/flowPay";
        public static final String PATH="/api/operate/allLogLogin";
        public static final String PayAmountStatsPath="/api/school/getPayAmountStats";
        public static final String PayFlowPricePath="/api/order/pay/flowPrice";
        public static final String PayFlowRechargePath="/api/order/pay/flowRecharge";
        public static final String PaySaveSmsRechargePath="/api/school/saveSmsRecharge";
        /**
         * Same literal as AIreport_intentionStat.PATH.
         */
        public static final String RadarIntentionStatPATH="/api/operate/getRadarIntentionStat";
        public static final String RadarMarketingRankListPath="/api/operate/getRadarMarketingRankPageList";
        public static final String RecentlyVCardCountListPath="/api/common/findRecentlyVCardCountList";
        public static final String ReleaseMediaRecordPATH="/api/common/getReleaseMediaRecord";
        public static final String SchoolCreditOrScoreRankPath="/api/school/getCreditOrScoreRank";
        public static final String SchoolInfoPath="/api/school/schooInfo";
        public static final String SchoolStatisticsDataPath="/api/school/schoolTrafficStatisticsData";
        public static final String SchoolStudyAmountPath="/api/school/getPayAmountChart";
        public static final String SchoolStudyCountPath="/api/school/getStudyCountChart";
        public static final String SchoolStudyFlowPath="/api/school/getPlayFlowChart";
        public static final String SchoolStudyLengthPath="/api/school/getStudyLengthChart";
        public static final String SchoolStudyStatsPath="/api/school/getStudyStats";
        public static final String UserLabelRankPageListPATH="/api/operate/getUserLabelRankPageList";
        public static final String VCardDailyDataListPATH="/api/operate/getVCardDailyDataList";
        public static final String WxPayToPayPath="/api/order/wxpay/wxh5pay";
        public static final String amountMoney="amountMoney";
        public static final String beginDate="beginDate";
        public static final String busType="busType";
        public static final String classSequence="classSequence";
        public static final String classType="classType";
        public static final String count="count";
        public static final String currentPage="currentPage";
        public static final String endDate="endDate";
        public static final String extraType="extraType";
        public static final String includeMy="includeMy";
        public static final String infoType="infoType";
        public static final String keyword="keyword";
        public static final String limit="limit";
        public static final String mediaAccountId="mediaAccountId";
        public static final String pageNum="pageNum";
        public static final String pageSize="pageSize";
        public static final String paymentType="paymentType";
        public static final String rechargeType="rechargeType";
        public static final String schoolId="schoolId";
        public static final String shareUserIdList="shareUserIdList";
        public static final String sort="sort";
        public static final String sortField="sortField";
        public static final String sortMethod="sortMethod";
        public static final String sortType="sortType";
        public static final String sourceType="sourceType";
        public static final String startDate="startDate";
        public static final String statsType="statsType";
        public static final String tradeNo="tradeNo";
        public static final String type="type";
        public static final String usState="usState";
        public static final String userType="userType";
        public static final String versionCode="versionCode";
        public static final String withoutUserType="withoutUserType";
    }

    public static final class cardInterface{
        /**
         * Mixes banner, card and settings paths with card keys. Fields such as deleteCardPATH,
         * getCardInfoPATH, vCardModifyOwnCard and vCardUpload are paths even where the name has no
         * PATH suffix.
         */
        public static final String DesignGetBannerPATH="/api/shop/design/getBanner";//查询banner
        public static final String DesignSaveBannerPATH="/api/shop/design/saveBanner";//保存banner
        public static final String ModifyPraiseStatePATH="/api/vcard/modifyPraiseState";
        public static final String OtherSettingShowSomePATH="/api/school/otherSetting/showSome";
        public static final String OtherSettingUpdateSomePATH="/api/school/otherSetting/updateSome";
        public static final String PATH="/api/vcard/showItemSetting";
        /**
         * PATH reads and SettingSetPATH writes the item settings. showItemNavPATH and
         * showItemNavSetPATH are the same pair for navigation.
         */
        public static final String SettingSetPATH="/api/vcard/showItemSetting/set";
        public static final String VcardViewCardPATH="/api/vcard/viewCard";
        public static final String addNewCardPATH="/api/vcard/addNewCard";
        public static final String app_logo_index="app_logo_index";
        public static final String avatar="avatar";
        public static final String busId="busId";
        public static final String busStr="busStr";
        public static final String busType="busType";
        public static final String cardIdStr="cardIdStr";
        public static final String cardName="cardName";
        public static final String contactFlag="contactFlag";
        public static final String customLayoutImage="customLayoutImage";//自定义模板
        public static final String customLayoutImageId="customLayoutImageId";
        public static final String deleteCardPATH="/api/vcard/deleteCard";
        public static final String enterprise="enterprise";
        /**
         * Same literal as getcardinfo.PATH. vCardModifyOwnCard and vCardUpload below likewise
         * repeat changecardinfo.PATH and uploadfile_card.PATH.
         */
        public static final String getCardInfoPATH="/api/vcard/getVCardInfo";
        public static final String interactiveFlag="interactiveFlag";
        public static final String layout="layout";
        public static final String layoutBackgroundNumber="layoutBackgroundNumber";
        public static final String layoutImageAvatarId="layoutImageAvatarId";
        public static final String layoutImageId="layoutImageId";
        public static final String layoutNumber="layoutNumber";//模板类型
        public static final String logoType="logoType";
        public static final String mobilePhone="mobilePhone";
        public static final String modifyBranch="modifyBranch";
        public static final String moduleCode="moduleCode";
        public static final String myCardListPATH="/api/vcard/getMyCardList";
        public static final String position="position";
        public static final String requestSrePATH="/api/vcard/requestSreId";
        public static final String retain="retain";
        public static final String showCols="showCols";
        public static final String showItemNavPATH="/api/vcard/showItemNav";
        public static final String showItemNavSetPATH="/api/vcard/showItemNav/set";
        public static final String state="state";
        public static final String switchCardPATH="/api/vcard/switchCard";
        public static final String url="url";
        public static final String vCardModifyOwnCard="/api/vcard/modifyOwnVCard";
        public static final String vCardUpload="/api/vcard/upload";
        public static final String visitingCardIdStr="visitingCardIdStr";
        public static final String withShareImage="withShareImage";
    }

    public static final class shareTask{
        /**
         * PATH adds a task, UpdateOnePATH and DeleteOnePATH change it, and the Query fields read
         * it in several forms. Both type and types, and both states and keyword, are declared as
         * separate key strings.
         */
        public static final String DeleteOnePATH="/api/operate/task/deleteOne";
        public static final String PATH="/api/operate/task/addOne";
        public static final String QueryDetailForDoer="/api/operate/task/queryDetailForDoer";
        public static final String QueryDetailForItSelf="/api/operate/task/queryDetailForItself";
        public static final String QueryList="/api/operate/task/queryList";
        public static final String QueryListAllType="/api/operate/task/queryGroup";
        public static final String QueryPageForProgress="/api/operate/task/queryPageForProgress";
        public static final String UpdateOnePATH="/api/operate/task/updateOne";
        public static final String beginDate="beginDate";
        public static final String contentId="contentId";
        public static final String credit="credit";
        public static final String currentPage="currentPage";
        public static final String endDate="endDate";
        public static final String keyword="keyword";
        public static final String pageSize="pageSize";
        public static final String queryType="queryType";
        public static final String remark="remark";
        public static final String states="states";
        public static final String targetNum="targetNum";
        public static final String taskDoerIds="taskDoerIds";
        public static final String taskId="taskId";
        public static final String title="title";
        public static final String type="type";
        public static final String types="types";
        public static final String userId="userId";
    }

    public static final class marketingInterface{
        /**
         * Holds radar, traffic, clue, customer, share and address paths together with one shared
         * pool of keys. PATH here is the own radar list.
         */
        public static final String ActiveDegreeListPath="/api/operate/getActiveDegreeListByTrafficId";
        public static final String AddressLocationVisibleRegionPATH="/api/common/setAddressLocationVisibleRegion";
        public static final String BatchAddCustomCluePATH="/api/common/batchAddCustomClue";
        public static final String BusTrafficPageListPath="/api/operate/getBusTrafficPageList";
        public static final String BusaccessStatsPageListPATH="/api/operate/getBusAccessStatsPageList";
        public static final String ConfigMsgSettingsPath="/api/operate/configMsgSettings";
        public static final String ConvertToCluePATH="/api/operate/convertToClue";
        public static final String ConvertToCustomerPATH="/api/operate/convertToCustomer";
        public static final String CrmClueContractPagePath="/api/crm/getClueContractPage";
        public static final String CrmClueListPagePath="/api/crm/getClueListPage";
        public static final String CrmOperateDeleteCustomerPath="/api/operate/deleteCustomer";
        public static final String CustomerDetailPATH="/api/operate/getCustomerDetail";
        public static final String CustomerGroupPageListPATH="/api/operate/getCustomerGroupPageList";
        public static final String CustomerPageListPATH="/api/operate/getCustomerPageList";
        public static final String DelAddressLocationPATH="/api/common/delAddressLocation";
        public static final String EditAddressLocationPATH="/api/common/editAddressLocation";
        public static final String ExecGetCustomerFromSeaPATH="/api/operate/execGetCustomerFromSea";
        public static final String FormSubmitListPath="/api/operate/getFormSubmitListByTrafficId";
        public static final String GetAddressLocationVisibleRegionPATH="/api/common/getAddressLocationVisibleRegion";
        public static final String GetClueFromSeaPath="/api/operate/execGetClueFromSea";
        public static final String GetClueLevelCountPATH="/api/operate/getClueLevelCount";
        public static final String GetTrafficFromSeaPath="/api/operate/execGetTrafficFromSea";
        public static final String ItemTrafficPageListPath="/api/operate/getItemTrafficPageList";
        public static final String ItemTriggerCountPath="/api/operate/getItemTriggerCountByTrafficId";
        public static final String ListAddressLocationPATH="/api/common/listAddressLocation";
        public static final String ModifyClueLevelPath="/api/operate/modifyClueLevel";
        public static final String ModifyCustomerDetailPATH="/api/operate/modifyCustomerGroupInfo";
        public static final String ModifyCustomerSignStatePath="/api/operate/modifyCustomerSignState";
        public static final String ModifyTrafficShieldStatePath="/api/operate/modifyTrafficShieldState";
        public static final String MsgSettingsPath="/api/operate/getMsgSettings";
        public static final String NewOperateTrafficPageListPATH="/api/operate/getNewTrafficPageList";
        public static final String NewShareIdByAccessBusIdPATH="/api/operate/getNewShareIdByAccessBusId";
        public static final String OperateActiveTrafficPageListPATH="/api/operate/getActiveTrafficPageList";
        public static final String OperateCallOnPageListPATH="/api/operate/getCallOnPageList";
        public static final String OperateClueMakeStatsPATH="/api/operate/getClueWakeStats";
        public static final String OperateRadarOSStatListPATH="/api/operate/getRadarOSStatList";
        public static final String OperateTransferPageListPATH="/api/operate/getTransferPageList";
        public static final String OperateVCardPraisePageListPATH="/api/operate/getVCardPraisePageList";
        public static final String OperateVCardSavePageListPATH="/api/operate/getVCardSavePageList";
        public static final String OperateVCardSharePageListPATH="/api/operate/getVCardSharePageList";
        public static final String OperateVCardViewPageListPATH="/api/operate/getVCardViewPageList";
        public static final String OwnRadarSummaryPATH="/api/operate/getOwnRadarSummary";
        public static final String PATH="/api/operate/getOwnRadarPageList";
        public static final String RadarCountByTimeStatePath="/api/operate/getRadarCountByStartTime";
        public static final String RadarHighSeaSummaryPATH="/api/operate/getRadarHighSeaSummary";
        public static final String RadarItemStatsListPath="/api/operate/getRadarItemStatsList";
        public static final String RadarPendingDeliveryOrderCountPATH="/api/operate/getRadarPendingDeliveryOrderCount";
        public static final String RadarSquareCountPATH="/api/operate/getRadarSquareCount";
        public static final String RadarVisitorInfoByRadarIdPATH="/api/operate/getRadarVisitorInfoByRadarId";
        public static final String RadarpageListByTrafficIdPATH="/api/operate/getRadarPageListByTrafficId";
        public static final String RecentlyTriggerCountPath="/api/operate/getRecentlyTriggerCountList";
        public static final String RelationRankListPATH="/api/operate/getRelationRankPageList";
        public static final String ReturnClueToSeaPath="/api/operate/returnClueToSea";
        public static final String ReturnCustomerToSeaPATH="/api/operate/returnCustomerToSea";
        public static final String SaveAddressLocationPATH="/api/common/saveAddressLocation";
        public static final String SchooluserPageListPath="/api/user/getSchoolUserPageList";
        public static final String SharePageListPATH="/api/operate/getSharePageList";
        public static final String ShareRecordDetailPATH="/api/operate/getShareRecordDetail";
        public static final String ShareRecordListNewPATH="/api/operate/getNewSharePageList";
        public static final String ShareRecordListPATH="/api/operate/shareRecordList";
        public static final String ShareRecordViewNewPATH="/api/operate/getNewShareViewPageList";
        public static final String ShareRecordViewPATH="/api/operate/getShareRecordViewList";
        public static final String ShareRoutePageListPATH="/api/operate/getShareRoutePageList";
        public static final String ShareTrafficPageListPATH="/api/operate/getShareTrafficPageList";
        public static final String ShareViewPageListPATH="/api/operate/getShareViewPageList";
        public static final String ShieldedListPath="/api/operate/getShieldedClueList";
        public static final String TopTriggerListPath="/api/operate/getTopTriggerBusList";
        public static final String TrafficInfoByIdPATH="/api/operate/getTrafficInfoById";
        public static final String TrafficPageListPATH="/api/operate/getTrafficPageList";
        public static final String TransferCluePATH="/api/operate/transferClue";
        public static final String TransferCustomerPATH="/api/operate/transferCustomer";
        public static final String UserShareTrafficPageListPATH="/api/operate/getUserShareTrafficPageList";
        public static final String VCardListByTrafficIdPATH="/api/operate/getVCardListByTrafficId";
        public static final String VCardShareRouteNewPATH="/api/operate/getNewShareRoutePageList";
        /**
         * VCardShareRoutePATH points under /api/vcard, while VCardShareRouteNewPATH points under
         * /api/operate.
         */
        public static final String VCardShareRoutePATH="/api/vcard/getShareRoute";
        public static final String VerifyHomePageInfoPATH="/api/common/verifyHomepageInfo";
        public static final String VisitRankTrafficListPATH="/api/operate/getVisitRankTrafficPageList";
        public static final String VisitorBusTrafficListNewPATH="/api/operate/getNewShareBusTrafficPageList";
        public static final String VisitorBusTrafficListPATH="/api/operate/getVisitorBusTrafficPageList";
        public static final String accessBusType="accessBusType";
        public static final String address="address";
        public static final String authLimit="authLimit";
        public static final String busId="busId";
        public static final String busStr="busStr";
        public static final String busType="busType";
        public static final String classId="classId";
        public static final String classSequence="classSequence";
        public static final String clueEnterprise="clueEnterprise";
        public static final String clueId="clueId";
        public static final String clueLevel="clueLevel";
        public static final String clueList="clueList";
        public static final String clueName="clueName";
        public static final String commonHomepageInfoId="commonHomepageInfoId";
        public static final String companyPosterStartTime="companyPosterStartTime";
        public static final String contractAmount="contractAmount";
        public static final String contractName="contractName";
        public static final String contractNum="contractNum";
        public static final String currentPage="currentPage";
        public static final String customerName="customerName";
        public static final String customerState="customerState";
        public static final String dataCode="dataCode";
        public static final String dateType="dateType";
        public static final String endDate="endDate";
        public static final String expendRelationIdList="expendRelationIdList";
        public static final String filterType="filterType";
        public static final String id="id";
        public static final String includeChild="includeChild";
        public static final String isFollowedUp="isFollowedUp";
        public static final String isShow="isShow";
        public static final String itemType="itemType";
        public static final String key="key";
        public static final String keyword="keyword";
        public static final String labelKeyword="labelKeyword";
        /**
         * leftTopLat, leftTopLong, rightBottomLat and rightBottomLong are four separate keys. The
         * two corner pairs are sent under distinct strings.
         */
        public static final String leftTopLat="leftTopLat";
        public static final String leftTopLong="leftTopLong";
        public static final String logShareId="logShareId";
        public static final String materialStartTime="materialStartTime";
        public static final String mobilePhone="mobilePhone";
        public static final String moduleCode="moduleCode";
        public static final String msgMode="msgMode";
        public static final String newShareId="newShareId";
        public static final String newShareRelationId="newShareRelationId";
        public static final String newsStartTime="newsStartTime";
        public static final String nodeSreId="nodeSreId";
        public static final String onlyTeacher="onlyTeacher";
        public static final String pageNum="pageNum";
        public static final String pageSize="pageSize";
        public static final String parentTrafficId="parentTrafficId";
        public static final String posterStartTime="posterStartTime";
        public static final String radarId="radarId";
        public static final String refuseReason="refuseReason";
        public static final String rightBottomLat="rightBottomLat";
        public static final String rightBottomLong="rightBottomLong";
        public static final String shareId="shareId";
        public static final String shareRelationId="shareRelationId";
        public static final String shareUserId="shareUserId";
        public static final String shieldState="shieldState";
        public static final String shortName="shortName";
        public static final String signState="signState";
        public static final String sortField="sortField";
        public static final String sortMethod="sortMethod";
        public static final String sourceMethod="sourceMethod";
        public static final String startDate="startDate";
        public static final String startTime="startTime";
        public static final String stateList="stateList";
        public static final String statsType="statsType";
        public static final String todayVideoStartTime="todayVideoStartTime";
        public static final String trafficId="trafficId";
        public static final String urlNewsMode="urlNewsMode";
        public static final String urlNewsStartTime="urlNewsStartTime";
        public static final String userId="userId";
        public static final String userType="userType";
        public static final String verifyState="verifyState";
        public static final String versionCode="versionCode";
        public static final String videoStartTime="videoStartTime";
        public static final String visitorType="visitorType";
        public static final String website="website";
        public static final String wechat="wechat";
    }

    public static final class EditAddWords{
        /**
         * Saves other homepage info by commonHomepageInfoId and commonHomepageInfoTypeId.
         * AlbumInterface uses the saveHomepageInfo path instead.
         */
        public static final String PATH="/api/common/saveOtherHomepageInfo";
        public static final String commonHomepageInfoId="commonHomepageInfoId";
        public static final String commonHomepageInfoTypeId="commonHomepageInfoTypeId";
        public static final String commonSourceIds="commonSourceIds";
        public static final String computerPicPath="computerPicPath";
        public static final String infoType="infoType";
        public static final String introduce="introduce";
        public static final String title="title";
    }

    public static final class OperaHomeworkExam{
        /**
         * Marking one exam for one user uses examId and userId plus action, the check file and
         * image lists, the check remark and comment.
         */
        public static final String PATH="/api/homework/readExamUser";
        public static final String action="action";
        public static final String checkFileIds="checkFileIds";
        public static final String checkImageIds="checkImageIds";
        public static final String checkRemark="checkRemark";
        public static final String comment="comment";
        public static final String examId="examId";
        public static final String userId="userId";
    }

    public static final class shareData{
        /**
         * Holds paths for homepage, form, favourite, attachment, menu and mini app calls alongside
         * one shared set of keys.
         */
        public static final String AccountCardMiniKeyPATH="/api/vcard/getAccountCardMiniKey";
        public static final String AddAttachmentsForPicLivePATH="/api/common/addAttachmentsForPicLive";
        public static final String AddHomePageFavouritePath="/api/common/addHomepageFavourites";
        /**
         * Same literal as formData.CommonFindFormPATH.
         */
        public static final String CommonFindFormPATH="/api/common/findForm";
        public static final String CommonInfoPraisePath="/api/common/infoPraise";
        public static final String ConfigUrlNewsClassifyPATH="/api/common/configUrlNewsClassify";
        public static final String DelCluePath="/api/common/removeClue";
        public static final String DelCommonPageInfoPath="/api/common/delCommonPageInfo";
        public static final String EDITPATH="/api/common/listHomepageInfo";
        /**
         * EDITPATHNEW and PATH here hold one literal, which EnterpriseInterface.HiringPATH
         * repeats. EDITPATH is a different listHomepageInfo endpoint.
         */
        public static final String EDITPATHNEW="/api/common/getHomepageList";
        public static final String FORMPAGELISTPATH="/api/common/findFormPageListForStu";
        public static final String FORM_FILLERSPATH="/api/common/getFormUserPageList";
        public static final String FUNCTIONPATH="/api/school/getItemSpread";
        public static final String FindFormPageListPath="/api/common/findFormPageList";
        public static final String FindUrlNewsClassifyListPATH="/api/common/findUrlNewsClassifyList";
        public static final String FindUrlNewsTypeListPATH="/api/common/findUrlNewsTypeList";
        public static final String FormTemplateCategoryListPATH="/api/common/form/template/category/list";
        public static final String FormTemplateListPATH="/api/common/form/template/list";
        public static final String GetHomePageFavouritesListPATH="/api/common/getHomepageFavourites";
        public static final String GetShopFavListPATH="/api/shop/getShopFavList";
        public static final String HomepageAttachmentPageListPATH="/api/common/getHomepageAttachmentsPageList";
        public static final String HpAttachmentStatPageListPATH="/api/common/getHpAttachmentsStatPageList";
        public static final String LOGINMENUPATH="/api/right/getLoginMenuList";
        public static final String MiniAppForAppPATH="/api/welink/miniApp/getForApp";
        public static final String ModifyHomePageTitlePATH="/api/common/modifyHomepageTitle";
        public static final String OWNCLUEPATH="/api/common/findOwnCluePageList";
        public static final String PATH="/api/common/getHomepageList";
        public static final String RemoveAttachmentsForPicLivePATH="/api/common/removeAttachmentsForPicLive";
        public static final String UnLikeCourseFavouritePATH="/api/course/cancelCollectCourse";
        public static final String UnLikeFavouritePATH="/api/common/unlikeFavourite";
        public static final String UpdateShareQrImagePath="/api/common/updateShareQrImage";//修改分享二维码图片
        public static final String attachmentIdList="attachmentIdList";
        public static final String auto_color="auto_color";
        public static final String busType="busType";
        public static final String cardIdStr="cardIdStr";
        public static final String categoryId="categoryId";
        public static final String clueId="clueId";
        public static final String commonHomepageInfoId="commonHomepageInfoId";
        public static final String commonSourceId="commonSourceId";
        public static final String courseId="courseId";
        public static final String currentPage="currentPage";
        public static final String formId="formId";
        /**
         * getHomePageDetail and vCardWxaCodePath are paths placed among the keys. Their /api/
         * values set them apart.
         */
        public static final String getHomePageDetail="/api/common/getHomepageDetail";
        public static final String headImage="headImage";
        public static final String homepageInfoId="homepageInfoId";
        public static final String infoType="infoType";
        public static final String infoTypeId="infoTypeId";
        public static final String infoTypeIdList="infoTypeIdList";
        public static final String isOnly="isOnly";
        public static final String isQueryAll="isQueryAll";
        public static final String isQueryStat="isQueryStat";
        public static final String is_hyaline="is_hyaline";
        public static final String keyword="keyword";
        /**
         * keyword and keywords are both declared, as are page and currentPage. Each pair is two
         * distinct strings.
         */
        public static final String keywords="keywords";
        public static final String page="page";
        public static final String pageSize="pageSize";
        public static final String projectid="projectid";
        public static final String returnLatestTime="returnLatestTime";
        public static final String rightFlag="rightFlag";
        public static final String routeId="routeId";
        public static final String scene="scene";
        public static final String shareQrImage="shareQrImage";
        public static final String sourceId="sourceId";
        public static final String sourceType="sourceType";
        public static final String sreId="sreId";
        public static final String state="state";
        public static final String status="status";
        public static final String title="title";
        public static final String transport="transport";
        public static final String userId="userId";
        public static final String vCardWxaCodePath="/api/vcard/getWxaCode";
        public static final String verifyMode="verifyMode";
        public static final String versionCode="versionCode";
        public static final String width="width";
        public static final String wxAccount="wxAccount";
    }

    public static final class formData{
        /**
         * Same literal as shareData.CommonFindFormPATH. addPath and modifyFormPath are also paths
         * despite their lower-case names.
         */
        public static final String CommonFindFormPATH="/api/common/findForm";
        public static final String CopyFormPATH="/api/common/copyForm";
        public static final String FindExportFormResultPath="/api/common/findExportFormResult";
        public static final String FindFormChannelStatsPath="/api/common/findFormChannelStats";
        public static final String FindFormSourceInfoPageListPath="/api/common/findFormSourceInfoPageList";
        public static final String FindFormSourceStatsPath="/api/common/findFormSourceStats";
        public static final String FindFormStatByDatePath="/api/common/findFormStatByDate";
        public static final String FindFormStatResultByShareIdPath="/api/common/findFormStatResultByShareId";
        public static final String FindFormSubmitRecordPageListPath="/api/common/findFormSubmitRecordPageList";
        public static final String FindFormSubmittedUserPagePath="/api/common/findFormSubmittedUserPageList";
        public static final String FormShareUserListPath="/api/common/findFormShareUserPageList";
        public static final String FormSubmitListByIdPath="/api/common/getFormSubmitListById";
        public static final String ModifyFormCollectStatePATH="/api/common/modifyCollectState";
        public static final String OperateTrafficInfoByFusId="/api/operate/getTrafficInfoByFusId";
        public static final String PublishFormPATH="/api/common/publishForm";
        public static final String RemoveFormPATH="/api/common/removeForm";
        public static final String SendExportFormCommandPath="/api/common/sendExportFormCommand";
        public static final String SendFormStatCmdByShareIdPath="/api/common/sendFormStatCmdByShareId";
        public static final String addPath="/api/common/addForm";
        public static final String collectState="collectState";
        public static final String currentPage="currentPage";
        public static final String description="description";
        public static final String exportContent="exportContent";
        public static final String exportToken="exportToken";
        public static final String formId="formId";
        public static final String formUserSubmitId="formUserSubmitId";
        public static final String itemNum="itemNum";
        public static final String keyword="keyword";
        public static final String modifyFormPath="/api/common/modifyForm";
        public static final String pageSize="pageSize";
        public static final String price="price";
        public static final String shareUserId="shareUserId";
        public static final String statToken="statToken";
        public static final String templateFlag="templateFlag";
        public static final String title="title";
    }

    public static final class cluesInterface{
        /**
         * Clue call-on, label, source log and custom clue paths sit under /api/common, while the
         * traffic stats paths sit under /api/operate. All share the keys below.
         */
        public static final String AddClueCallOnPath="/api/common/addClueCallOn";
        public static final String AddClueLabelPath="/api/common/addClueLabel";
        public static final String AddCustomCluePath="/api/common/addCustomClue";
        public static final String ClueCallOnPagePath="/api/common/findClueCallOnPageList";
        public static final String ClueInfoPath="/api/common/findClueCustInfo";
        public static final String ClueLabelPath="/api/common/findClueLabelPageList";
        public static final String ClueSourceLogPath="/api/common/findClueSourceLogPageList";
        public static final String FindFormAnswerDetailPath="/api/common/findFormAnswerDetail";
        public static final String ModifyCallOnPath="/api/common/modifyClueCallOn";
        public static final String ModifyClueCustInfo="/api/common/modifyClueCustInfo";
        public static final String RemoveClueCallOnPath="/api/common/removeClueCallOn";
        public static final String RemoveLabelPath="/api/common/removeClueLabel";
        public static final String SmartLabelListByTrafficIdPath="/api/operate/getSmartLabelListByTrafficId";
        public static final String TrafficActiveStatsListPath="/api/operate/getTrafficActiveStatsList";
        public static final String TrafficChartDataPath="/api/operate/getTrafficChartData";
        public static final String TrafficItemStatsListPath="/api/operate/getTrafficItemStatsList";
        public static final String TrafficVisitTopListPath="/api/operate/getTrafficVisitTopList";
        public static final String callOnId="callOnId";
        public static final String clueId="clueId";
        public static final String commonClueLabelId="commonClueLabelId";
        public static final String currentPage="currentPage";
        public static final String detail="detail";
        public static final String endDate="endDate";
        public static final String formUserSubmitId="formUserSubmitId";
        public static final String key="key";
        public static final String label="label";
        /**
         * mapAddress, mapLatitude, mapLongitude, mapName and mapSourceId are separate keys with no
         * shared prefix in their values.
         */
        public static final String mapAddress="mapAddress";
        public static final String mapLatitude="mapLatitude";
        public static final String mapLongitude="mapLongitude";
        public static final String mapName="mapName";
        public static final String mapSourceId="mapSourceId";
        public static final String pageNum="pageNum";
        public static final String pageSize="pageSize";
        public static final String parentTrafficId="parentTrafficId";
        public static final String startDate="startDate";
        public static final String trafficId="trafficId";
        public static final String userId="userId";
        public static final String voiceId="voiceId";
    }

    public static final class AlbumInterface{
        public static final String OperateNewsListPATH="/api/operate/getNewsTrafficPageList";
        /**
         * PATH saves homepage info, and OperateNewsListPATH lists news traffic under /api/operate.
         */
        public static final String PATH="/api/common/saveHomepageInfo";
        public static final String attachmentIdList="attachmentIdList";
        /**
         * The value commonHomePageInfoId has a capital P, unlike commonHomepageInfoId in
         * EditAddWords, shareData and marketingInterface. The strings differ, so they are not the
         * same key.
         */
        public static final String commonHomePageInfoId="commonHomePageInfoId";
        public static final String commonHomepageInfoTypeId="commonHomepageInfoTypeId";
        public static final String commonSourceId="commonSourceId";
        public static final String currentPage="currentPage";
        public static final String infoType="infoType";
        public static final String introduce="introduce";
        public static final String isVertical="isVertical";
        public static final String pageSize="pageSize";
        public static final String pushMsgFlag="pushMsgFlag";
        public static final String rightFlag="rightFlag";
        public static final String title="title";
        public static final String videoId="videoId";
    }

    public static final class EnterpriseInterface{
        /**
         * Same literal as shareData.PATH and shareData.EDITPATHNEW. The recruitment filter keys
         * employDegree through employWage are declared only in this group.
         */
        public static final String HiringPATH="/api/common/getHomepageList";
        public static final String HomePageSettingPATH="/api/common/listHomepageSetting";
        public static final String PATH="/api/common/getHomepageInfoTypeTotal";
        public static final String RIGHTList_path="/api/common/enterprise/rightList";
        public static final String RecrutimentCityPATH="/api/common/getRecruitmentCityList";
        public static final String busType="busType";
        public static final String cityCode="cityCode";
        public static final String currentPage="currentPage";
        public static final String employDegree="employDegree";
        public static final String employExp="employExp";
        public static final String employFrom="employFrom";
        public static final String employNature="employNature";
        public static final String employWage="employWage";
        public static final String infoType="infoType";
        public static final String infoTypeId="infoTypeId";
        public static final String keywords="keywords";
        public static final String pageSize="pageSize";
        public static final String versionCode="versionCode";
    }

    public static final class postCouponGoodsCourseEditPath{
        /**
         * Editing a coupon takes couponId, cpName, remark, shopIdStr and total. The discount,
         * dates and limits are declared only in the create group.
         */
        public static final String PATH="/api/coupon/couponEdit";
        public static final String couponId="couponId";
        public static final String cpName="cpName";
        public static final String remark="remark";
        public static final String shopIdStr="shopIdStr";
        public static final String total="total";
    }

    public static final class postCouponGoodsCourseState{
        /**
         * Changes one coupon's state by couponId and state.
         */
        public static final String PATH="/api/coupon/updateCouponState";
        public static final String couponId="couponId";
        public static final String state="state";
    }

    public static final class postCouponGoodsCourseCreatePath{
        /**
         * Creating a coupon declares both discount and price, plus the startDate and endDate
         * range. couponScope and shopIdStr select what the coupon applies to.
         */
        public static final String PATH="/api/coupon/createCouponAct";
        public static final String couponScope="couponScope";
        public static final String cpName="cpName";
        public static final String discount="discount";
        public static final String endDate="endDate";
        public static final String personLimit="personLimit";
        public static final String price="price";
        public static final String remark="remark";
        public static final String shopIdStr="shopIdStr";
        public static final String startDate="startDate";
        public static final String total="total";
        public static final String type="type";
        public static final String usedPriceLimit="usedPriceLimit";
    }

    public static final class getGoodsCourseCouponGetList{
        /**
         * Pages a coupon's detail list by couponId and state with currentPage and pageSize.
         */
        public static final String PATH="/api/coupon/getCouponDetailList";
        public static final String couponId="couponId";
        public static final String currentPage="currentPage";
        public static final String pageSize="pageSize";
        public static final String state="state";
    }

    public static final class getcoupondetail{
        public static final String PATH="/api/coupon/couponInfo";
        public static final String couponId="couponId";
    }

    public static final class offlineCoupons{
        /**
         * CouponGoodsCourseListPATH points at /api/coupon/getCouponList and
         * OrderQrCodeCheckDetailPATH under /api/order. The other paths sit under
         * /api/coupon/offline.
         */
        public static final String CouponCheckDetailPATH="/api/coupon/offline/checkDetail";
        public static final String CouponCheckPATH="/api/coupon/offline/check";
        public static final String CouponCreatePATH="/api/coupon/offline/create";
        public static final String CouponGoodsCourseListPATH="/api/coupon/getCouponList";
        public static final String CouponInfoPATH="/api/coupon/offline/info";
        public static final String CouponListForMobilePATH="/api/coupon/offline/listForMobile";
        public static final String CouponListPATH="/api/coupon/offline/couponList";
        public static final String CouponStatsCountPATH="/api/coupon/offline/statsCount";
        public static final String CouponStatsPATH="/api/coupon/offline/stats";
        /**
         * The name says Upload while the value ends in /offline/update. Code that uses this field
         * gets the update endpoint.
         */
        public static final String CouponUploadPATH="/api/coupon/offline/update";
        public static final String MyCouponDetailPATH="/api/coupon/offline/wx/myCouponDetail";
        public static final String MyCouponPATH="/api/coupon/offline/wx/myCoupon";
        /**
         * MyCouponRqquest is a path with no PATH suffix, like MyCouponPATH and MyCouponDetailPATH
         * under /offline/wx.
         */
        public static final String MyCouponRqquest="/api/coupon/offline/wx/request";
        public static final String OrderQrCodeCheckDetailPATH="/api/order/qrCodeCheckDetail";
        public static final String checkType="checkType";
        public static final String codeNum="codeNum";
        public static final String couponCode="couponCode";
        public static final String couponId="couponId";
        public static final String couponName="couponName";
        public static final String couponNum="couponNum";
        public static final String couponScope="couponScope";
        public static final String couponSum="couponSum";
        public static final String couponType="couponType";
        public static final String coverId="coverId";
        public static final String currentPage="currentPage";
        public static final String discount="discount";
        public static final String endDate="endDate";
        public static final String getLimit="getLimit";
        public static final String mobilePhone="mobilePhone";
        public static final String orderId="orderId";
        public static final String pageSize="pageSize";
        public static final String price="price";
        public static final String privilege="privilege";
        public static final String remark="remark";
        public static final String schoolId="schoolId";
        public static final String shareUserId="shareUserId";
        public static final String shopType="shopType";
        public static final String showType="showType";
        public static final String startDate="startDate";
        public static final String state="state";
        public static final String stateType="stateType";
        public static final String type="type";
        public static final String usedPriceLimit="usedPriceLimit";
    }

    public static final class posterInterface{
        /**
         * FindCompanyPosterClassifyList, FindCompanyPosterTypeList, PATH, POSTERPAGE,
         * REMOVEPOSTER, SYSTEMPATH and SaveCompanyPosterClassifyList are all paths. PATH here is
         * listAllSetting, and the keys follow them.
         */
        public static final String FindCompanyPosterClassifyList="/api/common/findCompanyPosterClassifyList";
        public static final String FindCompanyPosterTypeList="/api/common/findCompanyPosterTypeList";
        public static final String PATH="/api/common/listAllSetting";
        public static final String POSTERPAGE="/api/common/findPosterPageListForStu";
        public static final String REMOVEPOSTER="/api/common/removePoster";
        public static final String SYSTEMPATH="/api/common/getPicClassify";
        public static final String SaveCompanyPosterClassifyList="/api/common/configCompanyPosterClassify";
        public static final String busType="busType";
        public static final String classifyType="classifyType";
        public static final String currentPage="currentPage";
        public static final String keyword="keyword";
        public static final String pageSize="pageSize";
        public static final String posterClassifyId="posterClassifyId";
        public static final String posterId="posterId";
        public static final String projectid="projectid";
    }

    public static final class homeworkExamDetail{
        /**
         * Reads one exam by examId. homeworkReadList pages the same exam's submissions by
         * examState.
         */
        public static final String PATH="/api/homework/getExamDetail";
        public static final String examId="examId";
    }

    public static final class homeworkPiGai{
        /**
         * Reads one user's marked exam by examId and userId, plus a key named st.
         */
        public static final String PATH="/api/homework/getReadExamUserDetail";
        public static final String examId="examId";
        public static final String st="st";
        public static final String userId="userId";
    }

    public static final class homeworkReadList{
        /**
         * Pages read submissions with currentPage and pageSize for one examId filtered by
         * examState.
         */
        public static final String PATH="/api/homework/getReadExamList";
        public static final String currentPage="currentPage";
        public static final String examId="examId";
        public static final String examState="examState";
        public static final String pageSize="pageSize";
    }

    public static final class delClassInterface{
        /**
         * Deleting course ware takes courseWareId, the same key string liveCreate uses.
         */
        public static final String PATH="/api/course/deleteCourseWare";
        public static final String courseWareId="courseWareId";
    }

    public static final class getGroupNoticeList{
        /**
         * Reads announcements by gid. putIMupdateOneNotice and postIMAddOneNotice write them.
         */
        public static final String PATH="/api/user/ann/getAnnouncements";
        public static final String gid="gid";
    }

    public static final class getStickList{
        /**
         * Path-only read of pinned conversations, while postListStick sets them.
         */
        public static final String PATH="/api/user/im/userTopConversation";
    }

    public static final class getNoticeNum{
        /**
         * The notice count, detail, state and list groups all declare projectid. Detail and state
         * also take commonNoticeId.
         */
        public static final String PATH="/api/common/getUserUnreadNoticeCount";
        public static final String projectid="projectid";
    }

    public static final class RegisterIM{
        /**
         * Path-only IM registration.
         */
        public static final String PATH="/api/user/im/userRegister";
    }

    public static final class noticeDetail{
        public static final String PATH="/api/common/noticeDetail";
        public static final String commonNoticeId="commonNoticeId";
        public static final String projectid="projectid";
    }

    public static final class editNoticeState{
        public static final String PATH="/api/common/editNoticeState";
        public static final String commonNoticeId="commonNoticeId";
        public static final String projectid="projectid";
    }

    public static final class listUserNotice{
        public static final String PATH="/api/common/listUserNotice";
        public static final String currentPage="currentPage";
        public static final String pageSize="pageSize";
        public static final String projectid="projectid";
    }

    public static final class postCareAnswer{
        /**
         * Saves or updates a collection by commonCommentId and isCollection. updateState below
         * uses the same commonCommentId string.
         */
        public static final String PATH="/api/common/saveCollectionOrUpdate";
        public static final String commonCommentId="commonCommentId";
        public static final String isCollection="isCollection";
    }

    public static final class BindAccount{
        /**
         * BindAliPay and BindWx are two binding paths under /api/user, and they share isApp,
         * objId, objectId, redirectUrl and type.
         */
        public static final String BindAliPay="/api/user/bindingAlipay";
        public static final String BindWx="/api/user/wxpayH5Bingding";
        public static final String isApp="isApp";
        public static final String objId="objId";
        public static final String objectId="objectId";
        public static final String redirectUrl="redirectUrl";
        public static final String type="type";
    }

    public static final class updateState{
        /**
         * Sets one comment's state by commonCommentId and state.
         */
        public static final String PATH="/api/common/updateState";
        public static final String commonCommentId="commonCommentId";
        public static final String state="state";
    }

    public static final class getAppVersionForApp {
        /**
         * The version path sits under /api/right and takes tsVersion and defaultMode.
         */
        public static final String AppVersionFetchForApp = "/api/right/appVersion/fetch/forApp";//版本更新
        public static final String tsVersion = "tsVersion";
        public static final String defaultMode = "defaultMode";
    }

}
