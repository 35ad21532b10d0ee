package com.business.opportunities;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper that gives each layout named below its own private int key. All the keys are
 * private, so renumbering them affects only code inside this class. The numbers are small dense
 * values from 1 to 249, not Android resource IDs. App resource IDs carry the 0x7f package byte, so
 * these ranges can never collide or be mistaken for one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  
  /**
   * Numbering starts at 1, not 0, and no constant in this list is 0. That keeps 0 distinct from
   * every layout key, so a zero can always be read as "no matching layout" rather than as the
   * first entry.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDANBUSINESSCARD = 2;

  private static final int LAYOUT_ACTIVITYADDCUSTOMERCLUE = 3;

  private static final int LAYOUT_ACTIVITYADDCUSTOMERINFO = 4;

  private static final int LAYOUT_ACTIVITYADDSHIELDCLUE = 5;

  private static final int LAYOUT_ACTIVITYADDSHOPSETTINGBANNER = 6;

  private static final int LAYOUT_ACTIVITYADDSHOPSETTINGVAJRAICON = 7;

  private static final int LAYOUT_ACTIVITYADDWEBSITE = 8;

  private static final int LAYOUT_ACTIVITYAICONTACTSMAP = 9;

  private static final int LAYOUT_ACTIVITYAIREPORT = 10;

  private static final int LAYOUT_ACTIVITYAIVIEWUSER = 11;

  private static final int LAYOUT_ACTIVITYALBUMANALYSIS = 12;

  private static final int LAYOUT_ACTIVITYALBUMANALYSISDETAIL = 13;

  private static final int LAYOUT_ACTIVITYBOSS = 14;

  private static final int LAYOUT_ACTIVITYBUSINESSENCYCLOPEDIA = 15;

  private static final int LAYOUT_ACTIVITYBUSINESSPHOTO = 16;

  private static final int LAYOUT_ACTIVITYCANCELVERIFICATION = 17;

  private static final int LAYOUT_ACTIVITYCANCELVERIFICATIONORDER = 18;

  private static final int LAYOUT_ACTIVITYCARDEDIT = 19;

  private static final int LAYOUT_ACTIVITYCARDINFOEDIT = 20;

  private static final int LAYOUT_ACTIVITYCARDPRIVACYDESENSITIZATION = 21;

  private static final int LAYOUT_ACTIVITYCARDSTYLE = 22;

  private static final int LAYOUT_ACTIVITYCHECKFORMDETAIL = 23;

  private static final int LAYOUT_ACTIVITYCHECKFORMUSERITEMDETAIL = 24;

  private static final int LAYOUT_ACTIVITYCHOOSEFORMSHAREUSER = 25;

  private static final int LAYOUT_ACTIVITYCLAIRAUDIENT = 26;

  private static final int LAYOUT_ACTIVITYCLASSIFYMANAGE = 27;

  private static final int LAYOUT_ACTIVITYCLIENTEDIT = 28;

  private static final int LAYOUT_ACTIVITYCLUECUSTOMERDISTRIBUTION = 29;

  private static final int LAYOUT_ACTIVITYCLUESBUSINESS = 30;

  private static final int LAYOUT_ACTIVITYCOLUMNFILEUPLOAD = 31;

  private static final int LAYOUT_ACTIVITYCOUPONRANGE = 32;

  private static final int LAYOUT_ACTIVITYCOUPONS = 33;

  private static final int LAYOUT_ACTIVITYCOUPONSDETAIL = 34;

  private static final int LAYOUT_ACTIVITYCOUPONSMANAGER = 35;

  private static final int LAYOUT_ACTIVITYCOURSESTATISTICS = 36;

  private static final int LAYOUT_ACTIVITYCREATEALBUM = 37;

  private static final int LAYOUT_ACTIVITYCREATECOUPON = 38;

  private static final int LAYOUT_ACTIVITYCREATEFORM = 39;

  private static final int LAYOUT_ACTIVITYCREATEFORMTITLE = 40;

  private static final int LAYOUT_ACTIVITYCREATELINKCODE = 41;

  private static final int LAYOUT_ACTIVITYCREATEPICITEMLIST = 42;

  private static final int LAYOUT_ACTIVITYCREATEPICLIVE = 43;

  private static final int LAYOUT_ACTIVITYCREATEPICLIVELIST = 44;

  private static final int LAYOUT_ACTIVITYCREATEPICMTP = 45;

  private static final int LAYOUT_ACTIVITYCREATETASK = 46;

  private static final int LAYOUT_ACTIVITYCUSTOMERCLUESHISTORYRECORD = 47;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILSMANAGER = 48;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 49;

  private static final int LAYOUT_ACTIVITYCUSTOMERSEARCH = 50;

  private static final int LAYOUT_ACTIVITYCUSTOMERWRITEFOLLOWUPCONTACTS = 51;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTINGS = 52;

  private static final int LAYOUT_ACTIVITYDISTRIBUTION = 53;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONSETTING = 54;

  private static final int LAYOUT_ACTIVITYDYNAMICADD = 55;

  private static final int LAYOUT_ACTIVITYDYNAMICSQUARE = 56;

  private static final int LAYOUT_ACTIVITYENTERPRISEHIRING = 57;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFO = 58;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFORMATIONSUBCLASSES = 59;

  private static final int LAYOUT_ACTIVITYENTERPRISEPUBLIC = 60;

  /**
   * This key follows declaration position, not alphabetical order. It sits after the
   * ENTERPRISEPUBLIC entry and takes the next number, 61, even though its name sorts earlier. Do
   * not assume the keys can be rebuilt by sorting the names.
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEINFONEW = 61;

  private static final int LAYOUT_ACTIVITYENTRYINTRODUCEPARTNER = 62;

  private static final int LAYOUT_ACTIVITYEXAMPAPERSTATISTICS = 63;

  private static final int LAYOUT_ACTIVITYEXAMINATIONPAPERANALYSIS = 64;

  private static final int LAYOUT_ACTIVITYFOLLOWUPAVATARMORE = 65;

  private static final int LAYOUT_ACTIVITYFORMFEEDBACK = 66;

  private static final int LAYOUT_ACTIVITYFORMFILLERS = 67;

  private static final int LAYOUT_ACTIVITYFORMSTATISTICAL = 68;

  private static final int LAYOUT_ACTIVITYFORMSETTING = 69;

  private static final int LAYOUT_ACTIVITYFREECOURSESELECT = 70;

  private static final int LAYOUT_ACTIVITYFREECOURSEWARESELECT = 71;

  private static final int LAYOUT_ACTIVITYGOODS = 72;

  private static final int LAYOUT_ACTIVITYGOODSBARGAINDETAIL = 73;

  private static final int LAYOUT_ACTIVITYGOODSCLASSIFYCREATE = 74;

  private static final int LAYOUT_ACTIVITYGOODSCLASSIFYSELECT = 75;

  private static final int LAYOUT_ACTIVITYGOODSDISTRIBUTIONDETAIL = 76;

  private static final int LAYOUT_ACTIVITYGOODSSEARCH = 77;

  private static final int LAYOUT_ACTIVITYGOODSSECKILLDETAIL = 78;

  private static final int LAYOUT_ACTIVITYGOODSSELECT = 79;

  private static final int LAYOUT_ACTIVITYGOODSSPEC = 80;

  private static final int LAYOUT_ACTIVITYGOODSSPECDETAIL = 81;

  private static final int LAYOUT_ACTIVITYGROUPBUYDETAIL = 82;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTHENTICATION = 83;

  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEO = 84;

  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEOLIST = 85;

  private static final int LAYOUT_ACTIVITYINPUTCOUPONCODE = 86;

  private static final int LAYOUT_ACTIVITYINTERACTIVE = 87;

  private static final int LAYOUT_ACTIVITYINVITEREGISTERPARTNER = 88;

  private static final int LAYOUT_ACTIVITYLAUNCHPICTURE = 89;

  private static final int LAYOUT_ACTIVITYLIBRARY = 90;

  private static final int LAYOUT_ACTIVITYLIVEBROADCAST = 91;

  private static final int LAYOUT_ACTIVITYLIVEDIALOGATTACHMENT = 92;

  private static final int LAYOUT_ACTIVITYLIVELESSON = 93;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 94;

  private static final int LAYOUT_ACTIVITYMAINTEACH = 95;

  private static final int LAYOUT_ACTIVITYMALLADDRULE = 96;

  private static final int LAYOUT_ACTIVITYMALLGOODSDETAIL = 97;

  private static final int LAYOUT_ACTIVITYMALLINFO = 98;

  private static final int LAYOUT_ACTIVITYMAPLABEL = 99;

  private static final int LAYOUT_ACTIVITYMARKETRANK = 100;

  private static final int LAYOUT_ACTIVITYMARKETSHARERECORD = 101;

  private static final int LAYOUT_ACTIVITYMARKETSHARERECORDDETAIL = 102;

  private static final int LAYOUT_ACTIVITYMARKETINGNEWCUSTOMER = 103;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERDETAIL = 104;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERLIST = 105;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERSEARCH = 106;

  private static final int LAYOUT_ACTIVITYMORNINGCHOOSEQRCODE = 107;

  private static final int LAYOUT_ACTIVITYMYWALLET = 108;

  private static final int LAYOUT_ACTIVITYMYWALLETRECORD = 109;

  private static final int LAYOUT_ACTIVITYNAMECARDHOLDER = 110;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTION = 111;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLAN = 112;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANCREATE = 113;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANDETAIL = 114;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANRECHARGE = 115;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANRECHARGERECORD = 116;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANWITHDRAWALRECORD = 117;

  private static final int LAYOUT_ACTIVITYNATIONALPROMOTIONPLANWITHDRAWALTEST = 118;

  private static final int LAYOUT_ACTIVITYNAVLOCATION = 119;

  private static final int LAYOUT_ACTIVITYNEWEXAMPAPER = 120;

  private static final int LAYOUT_ACTIVITYNEWSELECTCOURSE = 121;

  private static final int LAYOUT_ACTIVITYNEWSTUDENTEXAPPAPER = 122;

  /**
   * This key also follows declaration order. NEWAPPLOGIN gets 123 after NEWSTUDENTEXAPPAPER's 122.
   * Renumbering by name would silently shift every key from here on.
   */
  private static final int LAYOUT_ACTIVITYNEWAPPLOGIN = 123;

  private static final int LAYOUT_ACTIVITYPARTENERAPPLY = 124;

  private static final int LAYOUT_ACTIVITYPARTENERINVITE = 125;

  private static final int LAYOUT_ACTIVITYPARTNERADDBONUSRECORD = 126;

  private static final int LAYOUT_ACTIVITYPARTNERBUSINESSCOMMISSION = 127;

  private static final int LAYOUT_ACTIVITYPARTNERBUSINESSCOMMISSIONLIST = 128;

  private static final int LAYOUT_ACTIVITYPARTNERCENTCOMMISSIONSETTING = 129;

  private static final int LAYOUT_ACTIVITYPARTNERCENTS = 130;

  private static final int LAYOUT_ACTIVITYPARTNERINTRODUCESCREENSHOT = 131;

  private static final int LAYOUT_ACTIVITYPARTNERMINE = 132;

  private static final int LAYOUT_ACTIVITYPARTNERMINECLIENT = 133;

  private static final int LAYOUT_ACTIVITYPARTNERREWARDPARTNERS = 134;

  private static final int LAYOUT_ACTIVITYPARTNERSTOREGOODSDETAIL = 135;

  private static final int LAYOUT_ACTIVITYPARTNERSTORESELECTGOODS = 136;

  private static final int LAYOUT_ACTIVITYPARTNERWITHDRAWAL = 137;

  private static final int LAYOUT_ACTIVITYPARTNERWITHDRAWALAPPLYDETAILLIST = 138;

  private static final int LAYOUT_ACTIVITYPARTNERWITHDRAWALEDITBANK = 139;

  /**
   * This key continues the sequence at 140 after PARTNERWITHDRAWALEDITBANK's 139, although its
   * name sorts among the earlier PARTNER entries. Keep it at 140 unless every later key is moved
   * together.
   */
  private static final int LAYOUT_ACTIVITYPARTNERBUSINESSREWORD = 140;

  private static final int LAYOUT_ACTIVITYPARTNERCOMPANYWITHDRAWALACTIVITY = 141;

  private static final int LAYOUT_ACTIVITYPARTNERCOMPANYWITHDRAWALREWORD = 142;

  private static final int LAYOUT_ACTIVITYPARTNERCUSTOMERTRAFFIC = 143;

  private static final int LAYOUT_ACTIVITYPARTNERINFO = 144;

  private static final int LAYOUT_ACTIVITYPARTNEROWNREWORD = 145;

  private static final int LAYOUT_ACTIVITYPARTNERSALL = 146;

  private static final int LAYOUT_ACTIVITYPAYBALANCEWITHDRAWAL = 147;

  private static final int LAYOUT_ACTIVITYPAYSTATISTICAL = 148;

  private static final int LAYOUT_ACTIVITYPICTURELOCATION = 149;

  private static final int LAYOUT_ACTIVITYPOSTERCREATE = 150;

  private static final int LAYOUT_ACTIVITYPROPAGANDA = 151;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWERSTATISTICAL = 152;

  private static final int LAYOUT_ACTIVITYRADAR = 153;

  private static final int LAYOUT_ACTIVITYRADARCUSTOMERDETAIL = 154;

  private static final int LAYOUT_ACTIVITYRADARDETAIL = 155;

  private static final int LAYOUT_ACTIVITYRADARNOTIFICATIONSETTING = 156;

  private static final int LAYOUT_ACTIVITYRECHARGE = 157;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDNEW = 158;

  private static final int LAYOUT_ACTIVITYSCANCOUPONCODE = 159;

  private static final int LAYOUT_ACTIVITYSEARCHCOUPONBYMOBILE = 160;

  private static final int LAYOUT_ACTIVITYSEARCHSHARE = 161;

  private static final int LAYOUT_ACTIVITYSEARCHSHARECLUES = 162;

  private static final int LAYOUT_ACTIVITYSECKILLGOODSSELECT = 163;

  private static final int LAYOUT_ACTIVITYSECKILLGOODSADDEDIT = 164;

  private static final int LAYOUT_ACTIVITYSELECTGOODSTOLOAD = 165;

  private static final int LAYOUT_ACTIVITYSELECTGROUPBUYDETAIL = 166;

  private static final int LAYOUT_ACTIVITYSELECTLINK = 167;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 168;

  private static final int LAYOUT_ACTIVITYSELECTLOCATIONNEW = 169;

  private static final int LAYOUT_ACTIVITYSENDTEXTMESSAGE = 170;

  private static final int LAYOUT_ACTIVITYSENDMATERIALTOCIRCLE = 171;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 172;

  private static final int LAYOUT_ACTIVITYSETTINGAPPICON = 173;

  private static final int LAYOUT_ACTIVITYSETTINGWECHATKEY = 174;

  private static final int LAYOUT_ACTIVITYSHAREALBUM = 175;

  private static final int LAYOUT_ACTIVITYSHARECLUEEDIT = 176;

  private static final int LAYOUT_ACTIVITYSHARECLUESDETAILS = 177;

  private static final int LAYOUT_ACTIVITYSHAREFOLDER = 178;

  private static final int LAYOUT_ACTIVITYSHAREINFORMATINCOLLECT = 179;

  private static final int LAYOUT_ACTIVITYSHAREINFORMATION = 180;

  private static final int LAYOUT_ACTIVITYSHARELIBRARYSETTING = 181;

  private static final int LAYOUT_ACTIVITYSHAREMESSAGENOTICE = 182;

  private static final int LAYOUT_ACTIVITYSHAREMOREOPERATE = 183;

  private static final int LAYOUT_ACTIVITYSHARERANKING = 184;

  private static final int LAYOUT_ACTIVITYSHARETABLE = 185;

  private static final int LAYOUT_ACTIVITYSHARETASKDETAIL = 186;

  private static final int LAYOUT_ACTIVITYSHARETHEPATHANALYSE = 187;

  private static final int LAYOUT_ACTIVITYSHIELDUSERMANAGER = 188;

  private static final int LAYOUT_ACTIVITYSHOPMANAGER = 189;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERADDRESS = 190;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERADDRESSEDIT = 191;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERAFTERSALE = 192;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERBARGAIN = 193;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERDISTRIBUTION = 194;

  private static final int LAYOUT_ACTIVITYSHOPMANAGEREVALUATE = 195;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERGROUPBUY = 196;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERGROUPBUYSETTING = 197;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERLINKSELECT = 198;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERORDERSETTING = 199;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERPARTNERSTORE = 200;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERPARTNERSTOREEDIT = 201;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERSECKILL = 202;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPCARD = 203;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPCARDEXPENSERECORD = 204;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPCOUPONLIST = 205;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPGOODSADDCOMBO = 206;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPGOODSLIST = 207;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPGOODSSELECT = 208;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERVIPGOODSSPECSELECT = 209;

  private static final int LAYOUT_ACTIVITYSHOPMANAGERWITHCOSTSETTING = 210;

  private static final int LAYOUT_ACTIVITYSHOPSETTING = 211;

  private static final int LAYOUT_ACTIVITYSHOPSETTINGDEFAULTCOLOR = 212;

  private static final int LAYOUT_ACTIVITYSIGNSTATISTICS = 213;

  private static final int LAYOUT_ACTIVITYSILENTMODE = 214;

  private static final int LAYOUT_ACTIVITYSOCIALBUSINESSCARD = 215;

  private static final int LAYOUT_ACTIVITYSPREADDATA = 216;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAIL = 217;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAILWEBSITE = 218;

  private static final int LAYOUT_ACTIVITYSPREADDATAPUBLISHPICVIDEO = 219;

  private static final int LAYOUT_ACTIVITYSTOPMANAGERVIPGOODSCOMBO = 220;

  private static final int LAYOUT_ACTIVITYSTUDYLENGTHSTATISTICAL = 221;

  private static final int LAYOUT_ACTIVITYTHEADDRESSBOOK = 222;

  private static final int LAYOUT_ACTIVITYTHECLUE = 223;

  private static final int LAYOUT_ACTIVITYTHECLUEPERSONNELFILTER = 224;

  private static final int LAYOUT_ACTIVITYTHECLUEPOOL = 225;

  private static final int LAYOUT_ACTIVITYTHECUSTOMER = 226;

  private static final int LAYOUT_ACTIVITYTHECUSTOMERCLUES = 227;

  private static final int LAYOUT_ACTIVITYTHECUSTOMERPOOL = 228;

  private static final int LAYOUT_ACTIVITYTHEDEPARTMENTOFSELECT = 229;

  private static final int LAYOUT_ACTIVITYTHEPARTNER = 230;

  private static final int LAYOUT_ACTIVITYTHETRAFFICPOOL = 231;

  private static final int LAYOUT_ACTIVITYTRAININGTOLEARN = 232;

  private static final int LAYOUT_ACTIVITYTRIGGERINGEVENT = 233;

  private static final int LAYOUT_ACTIVITYVERIFICATIONRESULT = 234;

  private static final int LAYOUT_ACTIVITYVIEWRADARFILTER = 235;

  private static final int LAYOUT_ACTIVITYVIEWRADARUSER = 236;

  private static final int LAYOUT_ACTIVITYVIPCARDADDEDIT = 237;

  private static final int LAYOUT_ACTIVITYWEBSITE = 238;

  private static final int LAYOUT_ACTIVITYWEBSITEPAGE = 239;

  private static final int LAYOUT_ACTIVITYWECHATIDSETTING = 240;

  private static final int LAYOUT_ACTIVITYWRITEFOLLOWUP = 241;

  /**
   * The ACTIVITY-prefixed keys end at 241, and the ADAPTER-prefixed keys continue straight on from
   * 242. There is no gap and no restart, so the prefixes do not mark separate numeric ranges. Do
   * not give a prefix its own block of numbers unless every user of these keys is changed with it.
   */
  private static final int LAYOUT_ADAPTERFREECOURSESELECTITEM = 242;

  private static final int LAYOUT_ADAPTERFREECOURSEWARESELECTITEM = 243;

  private static final int LAYOUT_ADAPTERLEFTCALSSIFYITEM = 244;

  private static final int LAYOUT_ADAPTERLOOKBITMAPEVALUATEITEM = 245;

  private static final int LAYOUT_ADAPTERLOOKBITMAPGOODSITEM = 246;

  private static final int LAYOUT_ADAPTERLOOKBITMAPHEADITEM = 247;

  private static final int LAYOUT_ADAPTERLOOKBITMAPHISTORYEVALUATEITEM = 248;

  /**
   * This is the highest key. Because the run is contiguous from 1, the highest value equals the
   * number of layouts: 249 here. To add a layout, append it as 250. Inserting one in the middle
   * means shifting every later value by one, or else reusing a number. Two layouts sharing a
   * number would make one of them unreachable by key.
   */
  private static final int LAYOUT_ADAPTERRIGHTCLASSIFYITEM = 249;

}
