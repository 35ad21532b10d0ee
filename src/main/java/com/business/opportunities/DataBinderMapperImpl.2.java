package com.business.opportunities;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a private int key for each layout name this mapper knows. The 261 keys run from 511 to 771
 * with no gaps, rising by one in declaration order. Each value has to stay distinct. Putting a new
 * name in the middle means moving every later value up by one, and anything that matches on these
 * ints has to move with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * First key of the run. Each constant below is exactly one more than the one above it, so a
   * value can be checked by its position: the nth declared constant holds 510 + n.
   */
  private static final int LAYOUT_ITEMCLAIRAUDIENTTITLE = 511;

  private static final int LAYOUT_ITEMCLAIRAUDIENTVIDEO = 512;

  private static final int LAYOUT_ITEMCLUEBUSINESSCLASS = 513;

  private static final int LAYOUT_ITEMCLUEBUSINESSSTUDENT = 514;

  private static final int LAYOUT_ITEMCLUECLASSFILTER = 515;

  private static final int LAYOUT_ITEMCLUEPERSONNELFILTER = 516;

  private static final int LAYOUT_ITEMCLUETRAFFICLABEL = 517;

  private static final int LAYOUT_ITEMCLUESBUSINESS = 518;

  private static final int LAYOUT_ITEMCOUPONSMANAGER = 519;

  private static final int LAYOUT_ITEMCOUPONSGOODSCOURSEMANAGER = 520;

  private static final int LAYOUT_ITEMCOURSESTATISTICSLIST = 521;

  private static final int LAYOUT_ITEMCOURSECENTER = 522;

  private static final int LAYOUT_ITEMCOURSEFUNCTION = 523;

  private static final int LAYOUT_ITEMCREATEALBUMPIC = 524;

  private static final int LAYOUT_ITEMCREATEENTERPRISE = 525;

  private static final int LAYOUT_ITEMCREATEPICITEMLIST = 526;

  private static final int LAYOUT_ITEMCREATEPICLIVELIST = 527;

  private static final int LAYOUT_ITEMCREATEPICTURESELECTGOODS = 528;

  private static final int LAYOUT_ITEMCREATESELECTTYPE = 529;

  private static final int LAYOUT_ITEMCUSTOMERACCURATETRAFFIC = 530;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 531;

  private static final int LAYOUT_ITEMCUSTOMERLISTITEM = 532;

  private static final int LAYOUT_ITEMCUSTOMERLISTLABEL = 533;

  private static final int LAYOUT_ITEMCUSTOMERLISTNEW = 534;

  private static final int LAYOUT_ITEMCUSTOMERMANAGERCONTACTS = 535;

  private static final int LAYOUT_ITEMCUSTOMERMANAGERCONTRACT = 536;

  private static final int LAYOUT_ITEMCUSTOMERMANAGERFOLLOWUP = 537;

  private static final int LAYOUT_ITEMCUSTOMERMANAGERFOLLOWUPIMG = 538;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERBUSINESSCOMMISSION = 539;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERCLUE = 540;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERREWARDPARTNERS = 541;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERREWARDPARTNERSIMG = 542;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERSETTINGBOUNS = 543;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERUSER = 544;

  private static final int LAYOUT_ITEMCUSTOMERPARTNERWITHDRAWALAPPLYDETAIL = 545;

  private static final int LAYOUT_ITEMCUSTOMERSEARCH = 546;

  private static final int LAYOUT_ITEMCUSTOMERWRITEFOLLOWUPCONTACTS = 547;

  /**
   * This name comes after ITEMCUSTOMERWRITEFOLLOWUPCONTACTS, although a plain sort of the
   * upper-case names would put it earlier. Its value 548 comes from its position in the list, not
   * from its name. Reordering these declarations to sort them would therefore change the values of
   * every constant in between.
   */
  private static final int LAYOUT_ITEMCUSTOMERINFOCONTACT = 548;

  private static final int LAYOUT_ITEMDATADYNAMIC = 549;

  private static final int LAYOUT_ITEMDATAHEADER = 550;

  private static final int LAYOUT_ITEMDEFAULTBOTTOMCHECK = 551;

  private static final int LAYOUT_ITEMDEPARTMENTOFSELECTLIST = 552;

  private static final int LAYOUT_ITEMDISPLAYSETTING = 553;

  private static final int LAYOUT_ITEMDISTRIBUTIONOSS = 554;

  private static final int LAYOUT_ITEMENTERPRISEHIRING = 555;

  private static final int LAYOUT_ITEMENTERPRISELABEL = 556;

  private static final int LAYOUT_ITEMENTERPRISESUBCLASS = 557;

  private static final int LAYOUT_ITEMENTERPRISEINFO = 558;

  private static final int LAYOUT_ITEMENTERPRISEINFOSTUDENT = 559;

  private static final int LAYOUT_ITEMFOLLOWUPIMG = 560;

  private static final int LAYOUT_ITEMFORMASSOCIATEDINFORMATION = 561;

  private static final int LAYOUT_ITEMFORMFEEKBACK = 562;

  private static final int LAYOUT_ITEMFORMFILLDETAILUSER = 563;

  private static final int LAYOUT_ITEMFORMFILLUSERSTATISTICAL = 564;

  private static final int LAYOUT_ITEMFORMFILLERS = 565;

  private static final int LAYOUT_ITEMFORMOPTIONLISTITEM = 566;

  private static final int LAYOUT_ITEMFORMSTARSELECT = 567;

  private static final int LAYOUT_ITEMFORMSTATISTICALRANKING = 568;

  private static final int LAYOUT_ITEMHISTORYRECORDFOLLOWUP = 569;

  private static final int LAYOUT_ITEMHISTORYRECORDTRANSFER = 570;

  private static final int LAYOUT_ITEMHOMECARDBROCHUREINFORMATION = 571;

  private static final int LAYOUT_ITEMHOMECARDCOMPANYINTRO = 572;

  private static final int LAYOUT_ITEMHOMECARDCONTACTS = 573;

  private static final int LAYOUT_ITEMHOMECARDPRODUCTINTRO = 574;

  private static final int LAYOUT_ITEMHOMECARDVIDEOINFORMATION = 575;

  private static final int LAYOUT_ITEMIMGWRITEFOLLOWUP = 576;

  private static final int LAYOUT_ITEMINFORMATIONCLASSIFICATION = 577;

  private static final int LAYOUT_ITEMINFORMATIONVIDEORANKING = 578;

  private static final int LAYOUT_ITEMINTERACTIVEHEADER = 579;

  private static final int LAYOUT_ITEMLIBRARYSETTINGSELECT = 580;

  private static final int LAYOUT_ITEMLIBRARYSETTINGTYPE = 581;

  private static final int LAYOUT_ITEMLIVELESSON = 582;

  private static final int LAYOUT_ITEMLIVELESSONITEM = 583;

  private static final int LAYOUT_ITEMLIVELESSONITEMONDEMAND = 584;

  private static final int LAYOUT_ITEMLIVEWITHGOODS = 585;

  private static final int LAYOUT_ITEMLOCATION = 586;

  private static final int LAYOUT_ITEMLOGISTICS = 587;

  private static final int LAYOUT_ITEMMAINSHOPMANAGERORDERSTATE = 588;

  private static final int LAYOUT_ITEMMALLADDRULE = 589;

  private static final int LAYOUT_ITEMMARKETCLUE = 590;

  private static final int LAYOUT_ITEMMARKETCLUEFOLLOWUP = 591;

  private static final int LAYOUT_ITEMMARKETFILTERTV = 592;

  private static final int LAYOUT_ITEMMARKETRANK = 593;

  private static final int LAYOUT_ITEMMARKETRECORDBOTTOM = 594;

  private static final int LAYOUT_ITEMMARKETRECORDCOUPON = 595;

  private static final int LAYOUT_ITEMMARKETRECORDDEFAULT = 596;

  private static final int LAYOUT_ITEMMARKETRECORDFORM = 597;

  private static final int LAYOUT_ITEMMARKETRECORDGOODS = 598;

  private static final int LAYOUT_ITEMMARKETRECORDPIC = 599;

  private static final int LAYOUT_ITEMMARKETRECORDPROPAGANDA = 600;

  private static final int LAYOUT_ITEMMARKETRECORDVCARD = 601;

  private static final int LAYOUT_ITEMMARKETRECORDWEB = 602;

  private static final int LAYOUT_ITEMMARKETSHARERECORDDETAIL = 603;

  private static final int LAYOUT_ITEMMARKETINGORDER = 604;

  private static final int LAYOUT_ITEMMARKETINGORDERTWO = 605;

  private static final int LAYOUT_ITEMMARKETINGTYPEFORM = 606;

  private static final int LAYOUT_ITEMMARKETINGTYPELIBRARY = 607;

  private static final int LAYOUT_ITEMMARKETINGTYPEONE = 608;

  private static final int LAYOUT_ITEMMARKETINGTYPETHREE = 609;

  private static final int LAYOUT_ITEMMARKETINGTYPETWO = 610;

  private static final int LAYOUT_ITEMMATERIALFORM = 611;

  private static final int LAYOUT_ITEMMATERIALMINETITLE = 612;

  private static final int LAYOUT_ITEMMEASURETYPE = 613;

  private static final int LAYOUT_ITEMMEMBERSCALE = 614;

  private static final int LAYOUT_ITEMMININAVIGATIONBARLIST = 615;

  private static final int LAYOUT_ITEMMUTEMODE = 616;

  private static final int LAYOUT_ITEMMYWALLET = 617;

  private static final int LAYOUT_ITEMMYWALLETRECORD = 618;

  private static final int LAYOUT_ITEMMYCOLLEAGUESCANCEL = 619;

  private static final int LAYOUT_ITEMNATIONALPROMOTIONPLAN = 620;

  private static final int LAYOUT_ITEMNATIONALPROMOTIONPLANGETCUSTOMER = 621;

  private static final int LAYOUT_ITEMNATIONALPROMOTIONPLANRECHARGERECORD = 622;

  private static final int LAYOUT_ITEMNATIONALPROMOTIONPLANSHAREUSERITEM = 623;

  private static final int LAYOUT_ITEMNATIONALPROMOTIONPLANWITHDRAWALRECORD = 624;

  private static final int LAYOUT_ITEMNATIONALPLANAVATAR = 625;

  private static final int LAYOUT_ITEMNEWCOURSE = 626;

  private static final int LAYOUT_ITEMPARTNERWITHDRAWALREWORD = 627;

  private static final int LAYOUT_ITEMPICABOUTGOODS = 628;

  private static final int LAYOUT_ITEMPICLOCATION = 629;

  private static final int LAYOUT_ITEMPOPUPCLUESBUSINESSSOURCE = 630;

  private static final int LAYOUT_ITEMPOSTER = 631;

  private static final int LAYOUT_ITEMPROPAGANDA = 632;

  private static final int LAYOUT_ITEMRADARDETAIL = 633;

  private static final int LAYOUT_ITEMRADARDETAILCOMMUNICATIONLEFT = 634;

  private static final int LAYOUT_ITEMRADARDETAILCOMMUNICATIONRIGHT = 635;

  private static final int LAYOUT_ITEMRADARDETAILDATA = 636;

  private static final int LAYOUT_ITEMRADARDETAILDATAINFORMATION = 637;

  private static final int LAYOUT_ITEMRADARDETAILFOLLOWUP = 638;

  private static final int LAYOUT_ITEMRADARDETAILFORM = 639;

  private static final int LAYOUT_ITEMRADARDETAILLABEL = 640;

  private static final int LAYOUT_ITEMRADARDETAILLABELADD = 641;

  private static final int LAYOUT_ITEMRADARDETAILTRANSACTIONRECORDS = 642;

  private static final int LAYOUT_ITEMRADARDETAILCOMMUNCATIONUSER = 643;

  private static final int LAYOUT_ITEMRECHARGERECORD = 644;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 645;

  private static final int LAYOUT_ITEMSEARCHCUSTOMERINFO = 646;

  private static final int LAYOUT_ITEMSELECTENTERPRISETYPE = 647;

  private static final int LAYOUT_ITEMSELECTGOODSTOLOAD = 648;

  private static final int LAYOUT_ITEMSENDPICTURECHILD = 649;

  private static final int LAYOUT_ITEMSERVICEDETAILCENTERTIP = 650;

  private static final int LAYOUT_ITEMSERVICEDETAILLEFT = 651;

  private static final int LAYOUT_ITEMSERVICEDETAILRIGHT = 652;

  private static final int LAYOUT_ITEMSERVICEDETAILSELECTMORE = 653;

  private static final int LAYOUT_ITEMSETTINGAPPICON = 654;

  private static final int LAYOUT_ITEMSHARECARDSELECT = 655;

  private static final int LAYOUT_ITEMSHARECLUEEDITADDINFO = 656;

  private static final int LAYOUT_ITEMSHARECLUES = 657;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPEFOUR = 658;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPEONE = 659;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPETHREE = 660;

  private static final int LAYOUT_ITEMSHARECOLLECTTYPETWO = 661;

  private static final int LAYOUT_ITEMSHARECOUPONS = 662;

  private static final int LAYOUT_ITEMSHARECOUPONSDETAIL = 663;

  private static final int LAYOUT_ITEMSHARECOUPONSGOODSCOURSEDETAIL = 664;

  private static final int LAYOUT_ITEMSHAREFOLDER = 665;

  private static final int LAYOUT_ITEMSHAREFOLDERLIST = 666;

  private static final int LAYOUT_ITEMSHAREFOLDERLISTMINE = 667;

  private static final int LAYOUT_ITEMSHAREGOODS = 668;

  private static final int LAYOUT_ITEMSHAREMANAGERTOP = 669;

  private static final int LAYOUT_ITEMSHAREMARKETINGMANAGER = 670;

  private static final int LAYOUT_ITEMSHAREMESSAGENOTICE = 671;

  private static final int LAYOUT_ITEMSHAREPOSTER = 672;

  private static final int LAYOUT_ITEMSHARESENDCIRCLE = 673;

  private static final int LAYOUT_ITEMSHARETABLE = 674;

  private static final int LAYOUT_ITEMSHARETASKDETAILSUCCESS = 675;

  private static final int LAYOUT_ITEMSHARETOP = 676;

  private static final int LAYOUT_ITEMSHARETYPEFOUR = 677;

  private static final int LAYOUT_ITEMSHARETYPEONE = 678;

  private static final int LAYOUT_ITEMSHARETYPETHREE = 679;

  private static final int LAYOUT_ITEMSHARETYPETWO = 680;

  private static final int LAYOUT_ITEMSHAREALBUMTYPEBOTTOM = 681;

  private static final int LAYOUT_ITEMSHAREALBUMTYPEMOREPIC = 682;

  private static final int LAYOUT_ITEMSHAREALBUMTYPEONEPIC = 683;

  private static final int LAYOUT_ITEMSHARERANKING = 684;

  private static final int LAYOUT_ITEMSHIELDMANAGER = 685;

  private static final int LAYOUT_ITEMSHOPBANNERCLASSIFYADD = 686;

  private static final int LAYOUT_ITEMSHOPBANNERCLASSIFYLIST = 687;

  private static final int LAYOUT_ITEMSHOPMANAGERAFTERSALE = 688;

  private static final int LAYOUT_ITEMSHOPMANAGERBARGAINLIST = 689;

  private static final int LAYOUT_ITEMSHOPMANAGERBARGAINTOTAL = 690;

  private static final int LAYOUT_ITEMSHOPMANAGERCHILD = 691;

  private static final int LAYOUT_ITEMSHOPMANAGERDISTRIBUTIONDETAIL = 692;

  private static final int LAYOUT_ITEMSHOPMANAGERDISTRIBUTIONPEOPLE = 693;

  private static final int LAYOUT_ITEMSHOPMANAGEREVALUATE = 694;

  private static final int LAYOUT_ITEMSHOPMANAGEREVALUATEPIC = 695;

  private static final int LAYOUT_ITEMSHOPMANAGERGROUPBUYLIST = 696;

  private static final int LAYOUT_ITEMSHOPMANAGERGROUPBUYTOTAL = 697;

  private static final int LAYOUT_ITEMSHOPMANAGERPARTNERSTOREEDITTOTAL = 698;

  private static final int LAYOUT_ITEMSHOPMANAGERPARTNERSTORELIST = 699;

  private static final int LAYOUT_ITEMSHOPMANAGERPARTNERSTORETOTAL = 700;

  private static final int LAYOUT_ITEMSHOPMANAGERSECKILLLIST = 701;

  private static final int LAYOUT_ITEMSHOPMANAGERSECKILLTOTAL = 702;

  private static final int LAYOUT_ITEMSHOPMANAGERTOOL = 703;

  private static final int LAYOUT_ITEMSHOPMANAGERVIPCARDEXPENSERECORD = 704;

  private static final int LAYOUT_ITEMSHOPMANAGERVIPORDERLIST = 705;

  private static final int LAYOUT_ITEMSHOPMANAGERVIPTOTALLIST = 706;

  private static final int LAYOUT_ITEMSHOPMANAGERVIPUSERLIST = 707;

  private static final int LAYOUT_ITEMSHOPSETTINGBANNER = 708;

  private static final int LAYOUT_ITEMSHOPSETTINGBANNERADD = 709;

  private static final int LAYOUT_ITEMSHOPSETTINGRECOMMENDFREECOURSEWARE = 710;

  private static final int LAYOUT_ITEMSHOPSETTINGRECOMMENDFREECOURSEWAREADD = 711;

  private static final int LAYOUT_ITEMSHOPSETTINGRECOMMENDGOODSADD = 712;

  private static final int LAYOUT_ITEMSHOPSETTINGRECOMMENDGOODSPIC = 713;

  private static final int LAYOUT_ITEMSHOPMANAGERWITHCOSTSETTING = 714;

  private static final int LAYOUT_ITEMSOCIALBUSINESSCARDDATA = 715;

  private static final int LAYOUT_ITEMSPREADDATADETAILDATA = 716;

  private static final int LAYOUT_ITEMSPREADDATAHEADER = 717;

  private static final int LAYOUT_ITEMSPREADDATAMOREPIC = 718;

  private static final int LAYOUT_ITEMSPREADDATAONEPIC = 719;

  private static final int LAYOUT_ITEMSPREADDATAONEVIDEO = 720;

  private static final int LAYOUT_ITEMSUPERVISOR = 721;

  private static final int LAYOUT_ITEMSWITCHCARDSTYLE = 722;

  private static final int LAYOUT_ITEMTHEALLCUSTOMERCLUESCUMULATIVE = 723;

  private static final int LAYOUT_ITEMTHECUSTOMERCLUESAIRADAR = 724;

  private static final int LAYOUT_ITEMTHEMARKETINGRANKING = 725;

  private static final int LAYOUT_ITEMTRAININGCREDITS = 726;

  private static final int LAYOUT_ITEMTRIGGERINGEVENT = 727;

  private static final int LAYOUT_ITEMTYPEIDENTIFIER = 728;

  /**
   * Name used as it stands; its value 729 follows from its position like all the others.
   */
  private static final int LAYOUT_ITEMVAJRA = 729;

  private static final int LAYOUT_ITEMVAJRAADD = 730;

  private static final int LAYOUT_ITEMVIEWMARKETUSERICON = 731;

  private static final int LAYOUT_ITEMVIEWRADARFILTER = 732;

  private static final int LAYOUT_ITEMVIEWRADARFILTERICON = 733;

  private static final int LAYOUT_ITEMVIEWRADARUSER = 734;

  private static final int LAYOUT_ITEMVIEWSHAREUSERICON = 735;

  private static final int LAYOUT_ITEMVIPANALYSECLASSIFY = 736;

  private static final int LAYOUT_ITEMWEBSITEPAGE = 737;

  private static final int LAYOUT_ITEMWSMESSAGE = 738;

  /**
   * From here the names carry the LAYOUT_LAYOUT prefix instead of LAYOUT_ITEM. The numbering does
   * not restart, so 739 follows 738 directly. Both groups share one sequence, and a new ITEM entry
   * would push every LAYOUT entry up by one.
   */
  private static final int LAYOUT_LAYOUTADDPARTNERSTOREPERSON = 739;

  private static final int LAYOUT_LAYOUTALBUMANALYSIS = 740;

  private static final int LAYOUT_LAYOUTALBUMANALYSISHEADER = 741;

  /**
   * The trailing digits 1, 2 and 3 belong to the names. They have no link to the values: BANNER1
   * is 742, not 1.
   */
  private static final int LAYOUT_LAYOUTBANNER1 = 742;

  private static final int LAYOUT_LAYOUTBANNER2 = 743;

  private static final int LAYOUT_LAYOUTBANNER3 = 744;

  private static final int LAYOUT_LAYOUTBASETIP = 745;

  private static final int LAYOUT_LAYOUTCARDSTYLE1 = 746;

  /**
   * CARDSTYLE11 (747) sits between CARDSTYLE1 (746) and CARDSTYLE1CONTENT (748). That is the order
   * of a character-by-character string sort: after the shared "CARDSTYLE1", the next character '1'
   * (0x31) comes before 'C' (0x43). The suffix is not read as a number.
   */
  private static final int LAYOUT_LAYOUTCARDSTYLE11 = 747;

  /**
   * After the 747 entry above, this 748 continues the same plus-one step, so the CARDSTYLE group
   * stays contiguous from 746 to 755.
   */
  private static final int LAYOUT_LAYOUTCARDSTYLE1CONTENT = 748;

  private static final int LAYOUT_LAYOUTCARDSTYLE2 = 749;

  private static final int LAYOUT_LAYOUTCARDSTYLE3 = 750;

  private static final int LAYOUT_LAYOUTCARDSTYLE4 = 751;

  private static final int LAYOUT_LAYOUTCARDSTYLE4CONTENT = 752;

  private static final int LAYOUT_LAYOUTCARDSTYLE5 = 753;

  private static final int LAYOUT_LAYOUTCARDSTYLE5CONTENT = 754;

  private static final int LAYOUT_LAYOUTCARDSTYLE6 = 755;

  /**
   * CLUETOPDATA (756) comes before CLUESDETAILHEADER (757) because 'T' comes before 'S'... no:
   * "CLUE" followed by 'T' versus 'S' would put S first. These two keep their declared order, and
   * their values follow that order, not the spelling.
   */
  private static final int LAYOUT_LAYOUTCLUETOPDATA = 756;

  private static final int LAYOUT_LAYOUTCLUESDETAILHEADER = 757;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFO = 758;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOCARD = 759;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFONUM = 760;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFORECORD = 761;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFORECORDITEM = 762;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCE = 763;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMINFOSOURCEITEM = 764;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMLABEL = 765;

  private static final int LAYOUT_LAYOUTCLUESDETAILITEMLABELITEM = 766;

  private static final int LAYOUT_LAYOUTCUSTOMERTOPDATA = 767;

  /**
   * A key like any other in the run. Removing it would leave a gap at 768 unless every later value
   * dropped by one.
   */
  private static final int LAYOUT_LAYOUTDEMO = 768;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALCHANNEL = 769;

  private static final int LAYOUT_LAYOUTFORMSTATISTICALCHANNELWITHCENTER = 770;

  /**
   * Last key of the run, 771. The count check is 771 − 511 + 1 = 261 constants. A new entry
   * appended after this one would take 772 without touching any existing value, which is the only
   * insertion that shifts nothing.
   */
  private static final int LAYOUT_LAYOUTFORMSTATISTICALHEADER = 771;

}
