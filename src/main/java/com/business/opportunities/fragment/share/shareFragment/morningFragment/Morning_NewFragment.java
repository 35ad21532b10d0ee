/*
 * Builds an editable good-morning or good-night share card, lets the user clock in and make up
 * missed days, and saves or shares the finished card as an image. The card layout sits in a header
 * above one XRecyclerView, and the four tabs swap that list's adapter and layout manager.
 * measureposition and mcurrentpage tell refresh and load-more which paged list to fetch. Server
 * responses fill shared state such as backtimetype, cardbackpic, Mresolution and QRbitmap, and
 * changestyle re-reads that state whenever the card layout is replaced. A calendar dialog fed by
 * clockinmap marks clocked days, and the card is drawn from rltopview into a bitmap for saving or
 * sharing.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.adapter.MorningBackAdapter;
import com.business.opportunities.adapter.MorningStickerAdapter;
import com.business.opportunities.adapter.MorningStyleAdapter;
import com.business.opportunities.adapter.MorningTextAdapter;
import com.business.opportunities.adapter.MorningTextColorAdapter;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.MorningMonthView;
import com.business.opportunities.customview.MorningTextBean;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.databinding.FragmentMorningnewBinding;
import com.business.opportunities.dialog.DialogGoodMorning;
import com.business.opportunities.dialog.Dialog_ClockInMorning;
import com.business.opportunities.dialog.MorningTextDialog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CropMorningBean;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.MorningBackBean;
import com.business.opportunities.entity.MorningBackBigBean;
import com.business.opportunities.entity.MorningBackPicEntity;
import com.business.opportunities.entity.MorningCharletListEntity;
import com.business.opportunities.entity.MorningClockInEntity;
import com.business.opportunities.entity.MorningClockinListEntity;
import com.business.opportunities.entity.MorningImageTextEntity;
import com.business.opportunities.entity.MorningStyleEntity;
import com.business.opportunities.entity.MorningTextListEntity;
import com.business.opportunities.entity.WxMiniCodeEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupMorningMore;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.stickerview.Putil;
import com.lcw.library.stickerview.Sticker;
import com.lcw.library.stickerview.StickerLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 早安分享界面
 */
public class Morning_NewFragment extends BaseFragment<FragmentMorningnewBinding> implements View.OnClickListener {
    /**
     * Views taken from the make-up clock-in dialog's builder in dialoginit. getClockIn writes the
     * remaining make-up count into dialog_morning_content, so dialoginit has to run before any
     * clock-in response arrives.
     */
    private TextView dialog_morning_title;
    private TextView dialog_morning_content;
    private TextView btn_clockin_morning;
    private TextView btn_clockin_evening;
    private Dialog_ClockInMorning dialog_clockInMorning;
    private Dialog_ClockInMorning.Builder dialog_clockInMorningbuilder;
    /**
     * Year and month shown in the calendar dialog title. getmonth is 1-based: at start it is
     * java.util.Calendar.MONTH plus one, and afterwards it is the month reported by the calendar
     * view. getMonthFirstDay and getMonthLastDay subtract one again before setting Calendar.MONTH.
     */
    java.util.Calendar getcalendar;
    int getyear;
    int getmonth;
    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_calendar_title;
    private TextView tv_reissuecard;
    private TextView tv_lianxu_day;
    private CalendarView calendarView;
    private DialogGoodMorning dialogGoodMorning;
    private DialogGoodMorning.Builder dialogGoodMorningbuilder;
    /**
     * Day the calendar dialog is working on. dialoginit sets it to the current time, and only a
     * user click on a day replaces it. The make-up dialog title, both make-up buttons and the
     * month reload after any successful clock-in all read it.
     */
    private long clockintime;
    ImageView ivwechat;
    ImageView ivwechatcircle;
    ImageView ivcalendar;
    ImageView ivmore;
    ImageView iv_qrcode;
    TextView tvclockin;
    RecyclerView recyc;
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    MorningStyleAdapter morningStyleAdapter;
    List<MorningStyleEntity> stylelist;
    View morningview1;
    View morningview2;
    View morningview3;
    View morningview4;
    View morningview5;
    View morningview6;
    /**
     * Card layout currently shown. morningview1 to morningview6 cache one inflated layout per
     * style, so switching back to a style reuses the same view instead of inflating it again.
     */
    View basemorningview;
    /**
     * Holds exactly one card layout at a time. changestyle removes all children before adding the
     * new basemorningview.
     */
    LinearLayout rlviewcard;
    RoundImageView riv_back;
    RoundImageView riv_avatar;
    RelativeLayout rl_all_layout;
    TextView tv_getup;
    TextView tv_day_num;
    TextView tv_tian;
    TextView tv_today_getup;
    TextView tv_today_time;
    TextView tv_content;
    TextView tv_date_month;
    TextView tv_date;
    RelativeLayout tv_clockin_back;
    List<CustomTitleBean> titlelist = new ArrayList<>();
    RelativeLayout rl_qrcode_backlayout;
    PopupMorningMore popupMorningMore;
    TextView tv_copy;
    TextView tv_save;
    TextView tv_qrcode;
    TextView tv_cancel;
    /**
     * Outer frame of the card. changealllayoutsize sets its size, isTouchNsv hit-tests against its
     * screen bounds, and saving and sharing render it to a bitmap, so anything drawn inside it,
     * stickers included, ends up in the image.
     */
    RelativeLayout rltopview;
    /**
     * Sticker layer over the card. It is emptied when a new greeting arrives or the school
     * changes, and its focus callback switches the list between scrolling and non-scrolling layout
     * managers.
     */
    StickerLayout stickerview;//贴纸
    /**
     * Last QR or mini-program code bitmap produced by any of the three QR sources. changestyle
     * copies it into the new layout's iv_qrcode, so it must outlive style switches. It stays null
     * until one of the sources succeeds.
     */
    Bitmap QRbitmap = null;

    /**
     * Index of the selected tab, in titlelist order: 0 style, 1 background, 2 text, 3 sticker.
     * Refresh, load-more and the sticker focus callback all branch on it.
     */
    int measureposition = 0;//当前子页面的下标
    /**
     * Selected card style, 1 to 6. It always equals the tapped style adapter position plus one,
     * and it picks both the layout in changestyle and the sizing branch in changealllayoutsize.
     */
    int choosestylenum = 1;//背景框的样式id

    MorningImageTextEntity morningImageTextEntity;//图片&金句
    MorningClockInEntity morningClockInEntity;//打卡信息
    MorningClockinListEntity morningClockinListEntity;//出勤日期列表

    LiveHelper liveHelper;

    /**
     * Written by the random greeting, the clock-in info and the server-time check, whichever
     * answers last. It labels the card and sends the clock-in type from onClick. getbackpic also
     * sends it as the page type, so backgrounds follow the server-time result only if that
     * response arrives after the others.
     */
    int backtimetype = 1;//卡面类型  1日间  2夜间
    MorningBackAdapter morningBackAdapter;//卡面
    /**
     * Background groups, one per classify id, each holding that category's images. showbackview
     * replaces it with a new empty list, and getbackpic fills it page by page.
     */
    List<MorningBackBigBean> MorningBackBiglist;
    List<MorningTextBean> morningtextbeanlist;

    //文字
    MorningTextAdapter morningTextAdapter;
    LinearLayoutManager textlinearLayoutManager;
    //文字颜色
    RecyclerView recyc_textcolor;
    MorningTextColorAdapter morningTextColorAdapter;
    LinearLayoutManager textcolorlinearLayoutManager;
    /**
     * Colour ids 1 to 7 given to the colour strip. The actual colour values are chosen from the id
     * in the strip's click listener.
     */
    List<Integer> colorlist = new ArrayList<>();
    /**
     * Selected colour id. It survives tab switches because showmorningtext hands it to each newly
     * created colour adapter.
     */
    int choosecolornum = 1;//颜色序号
    MorningTextDialog morningTextDialog;//修改文字的dialog

    //贴纸
    GridLayoutManager stickergridLayoutManager;
    MorningStickerAdapter morningStickerAdapter;
    MorningCharletListEntity morningCharletListEntity;
    /**
     * Sticker page type sent to the server, 4 for day and 5 for night. getstickerservicetime sets
     * it before each first sticker page.
     */
    int stickertype=4;//贴纸type 4日间 5夜间

    /**
     * Decides both how changestyle loads cardbackpic and which sizing path changealllayoutsize
     * takes: 1 means a server image whose ratio comes from Mresolution, and 2 means a local crop
     * whose ratio comes from mycropMorningBean.
     */
    int cardbackpictype=1;
    //1远程图片  2本地图片
    String cardbackpic;//首页背景框卡片背景
    /**
     * Size string of the current remote background in the form "first*second". changealllayoutsize
     * splits it on '*' and divides the second part by the first to get the card's height-to-width
     * ratio.
     */
    String Mresolution;
    /**
     * True when the QR slot shows the circular mini-program code, which keeps a transparent slot
     * background. False for the generated square QR codes, which get a white slot background.
     * changestyle re-applies the background from this flag.
     */
    boolean islittlecode;//二维码是不是小程序码
    /**
     * Colour last applied to the card texts. The value 0 is reserved for "nothing chosen", so
     * changestyle re-applies colours only when this is non-zero. Colour id 1 maps to -1 and so
     * still counts as chosen.
     */
    int getcolornum=-1;//获取到的颜色值
    /**
     * Cropped local background whose picture width and height drive the card ratio while
     * cardbackpictype is 2.
     */
    CropMorningBean mycropMorningBean;

    /**
     * Bound to the looper of the thread that constructs the fragment. saveImageToPhotos runs on a
     * pool thread and sends message 291 here so the success toast is shown from this handler's
     * thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==291){
                ToastMySystem.makeText(mActivity,"保存成功",Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Page counter shared by the background, text and sticker lists. Tab switches and refresh
     * reset it to 1, load-more raises it before fetching, and each fetch's error handler lowers it
     * again when above 1, so a failed page can be requested again.
     */
    int mcurrentpage = 1;
    /**
     * Returns a fragment with an empty arguments bundle. No arguments are read anywhere in this
     * class.
     */
    public static Morning_NewFragment newInstance() {
        Bundle bundle = new Bundle();
        Morning_NewFragment fragment = new Morning_NewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_morningnew;
    }

    @Override
    public void initFragmentView() {
        liveHelper = new LiveHelper(mActivity);
        // The card and tab header is inflated against rlAllLayout only for layout params and then
        // added as the list's header view, so the card scrolls together with whichever tab content
        // the list shows.
        View topview = LayoutInflater.from(mActivity).inflate(R.layout.header_morning_bottom, binding.rlAllLayout, false);
        rltopview = (RelativeLayout) topview.findViewById(R.id.rl_topview);//卡片
        rlviewcard = (LinearLayout) topview.findViewById(R.id.rl_view_card);//卡片
        stickerview=topview.findViewById(R.id.sticker_view);//贴纸布局
        tvclockin = (TextView) topview.findViewById(R.id.tv_clockin);
        ivwechat = (ImageView) topview.findViewById(R.id.iv_wechat);
        ivwechatcircle = (ImageView) topview.findViewById(R.id.iv_wechat_circle);
        ivcalendar = (ImageView) topview.findViewById(R.id.iv_calendar);
        ivmore = (ImageView) topview.findViewById(R.id.iv_more);
        recyc = (RecyclerView) topview.findViewById(R.id.recyc);
        recyc_textcolor = (RecyclerView) topview.findViewById(R.id.recyc_textcolor);
        binding.xrecyc.addHeaderView(topview);
        // Style 1 is inflated up front and stored as morningview1, so the first changestyle(1)
        // reuses this instance instead of inflating a second one.
        View view1 = View.inflate(mActivity, R.layout.layout_morning_type_one, null);
        morningview1 = view1;
        basemorningview = morningview1;


        // These lookups must match the ones in changestyle, which re-points every one of these
        // fields at the newly chosen layout. A field left out there would keep writing into a
        // detached view.
        rl_all_layout = (RelativeLayout) basemorningview.findViewById(R.id.rl_all_layout);
        riv_back = (RoundImageView) basemorningview.findViewById(R.id.riv_back);
        riv_avatar = (RoundImageView) basemorningview.findViewById(R.id.riv_avatar);
        tv_getup = (TextView) basemorningview.findViewById(R.id.tv_getup);
        tv_day_num = (TextView) basemorningview.findViewById(R.id.tv_day_num);
        tv_tian = (TextView) basemorningview.findViewById(R.id.tv_tian);
        tv_today_getup = (TextView) basemorningview.findViewById(R.id.tv_today_getup);
        tv_today_time = (TextView) basemorningview.findViewById(R.id.tv_today_time);
        tv_content = (TextView) basemorningview.findViewById(R.id.tv_content);
        tv_date_month = (TextView) basemorningview.findViewById(R.id.tv_date_month);
        tv_date = (TextView) basemorningview.findViewById(R.id.tv_date);
        rl_qrcode_backlayout=(RelativeLayout)basemorningview.findViewById(R.id.rl_qrcode_backlayout);
        iv_qrcode=(ImageView)basemorningview.findViewById(R.id.iv_qrcode);
        tv_clockin_back = (RelativeLayout) basemorningview.findViewById(R.id.tv_clockin_back);

        rlviewcard.addView(basemorningview);

        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(mActivity);
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);
        recyc.setLayoutManager(titleLayoutManager);
        recyc.setAdapter(myCustomTitleAdapter);

        // Tab order defines measureposition: 0 style, 1 background, 2 text, 3 sticker. Only the
        // first tab starts checked, matching the showstyle call below.
        CustomTitleBean newTitleBean = new CustomTitleBean();
        newTitleBean.setTitlestr("样式");
        newTitleBean.setCheck(true);
        CustomTitleBean newTitleBean1 = new CustomTitleBean();
        newTitleBean1.setTitlestr("背景");
        CustomTitleBean newTitleBean2 = new CustomTitleBean();
        newTitleBean2.setTitlestr("文字");
        CustomTitleBean newTitleBean3 = new CustomTitleBean();
        newTitleBean3.setTitlestr("贴纸");
        titlelist.clear();
        titlelist.add(newTitleBean);
        titlelist.add(newTitleBean1);
        titlelist.add(newTitleBean2);
        titlelist.add(newTitleBean3);
        myCustomTitleAdapter.setDatas(titlelist);
        // Created here so it exists before getScheduleCalendar's response fills it and before the
        // calendar select callback reads it.
        clockinmap = new HashMap<>();
        getcolornum=0;//初始颜色值为0，表示未选择颜色
        showstyle();//默认是样式item
        binding.xrecyc.setPullRefreshEnabled(true);
        // The style tab shows a fixed six-item list, so paging starts disabled. Tab clicks enable
        // it for the three server-backed tabs.
        binding.xrecyc.setLoadingMoreEnabled(false);
        binding.xrecyc.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Resets to page 1, reloads the clock-in info and refetches only the current tab's
            // list. The style tab has nothing to fetch. Backgrounds reuse the current backtimetype
            // instead of asking for the server time again.
            @Override
            public void onRefresh() {
                mcurrentpage = 1;
                getClockIn();
                if (measureposition!=0){
                    if (1==measureposition){
                        getbackpic();
                    }else if (2==measureposition){
                        getmorningtext();
                    }else if (3==measureposition){
                        getmorningsticker();
                    }
                }
            }

            // The page is raised before the fetch. Each fetch lowers it again on error, so a
            // failed page is retried on the next load-more.
            @Override
            public void onLoadMore() {
                mcurrentpage++;
                if (measureposition!=0){
                    if (1==measureposition){
                        getbackpic();
                    }else if (2==measureposition){
                        getmorningtext();
                    }else if (3==measureposition){
                        getmorningsticker();
                    }
                }
            }
        });

        // Checks only the tapped title, stores the tab index and resets paging to page 1 before
        // the matching show method rebuilds the list's adapter and layout manager. Paging is on
        // for every tab except style.
        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                myCustomTitleAdapter.notifyDataSetChanged();
                measureposition = position;
                mcurrentpage =1;
                if (position == 0) {
                    binding.xrecyc.setLoadingMoreEnabled(false);
                    showstyle();
                } else if (1 == position) {
                    binding.xrecyc.setLoadingMoreEnabled(true);
                    showbackview();
                }else if (2==position){
                    binding.xrecyc.setLoadingMoreEnabled(true);
                    showmorningtext();
                } else if (3==position) {
                    binding.xrecyc.setLoadingMoreEnabled(true);
                    showsticker();
                }
            }
        });
        ivcalendar.setOnClickListener(this);
        ivwechat.setOnClickListener(this);
        ivwechatcircle.setOnClickListener(this);
        ivmore.setOnClickListener(this);
        tvclockin.setOnClickListener(this);
        // Must run before the requests below: getClockIn writes into the calendar and make-up
        // dialog views, and getScheduleCalendar uses calendarView and tv_reissuecard.
        dialoginit();
        //四个菜单
        popupinit();
        // These three requests run in parallel and may finish in any order. Both the greeting and
        // the clock-in response set backtimetype, and getWxCode fills QRbitmap.
        getimagebackandtext();
        getClockIn();
        getWxCode();
        // Both calendars keep the current time of day and only change the day, so the first range
        // runs from day 1 to the month's last day, each at now's clock time. getMinimum of
        // DAY_OF_MONTH is 1 for the default calendar.
        java.util.Calendar firstStartCalendar = java.util.Calendar.getInstance();
        //获取月初
        firstStartCalendar.set(java.util.Calendar.DAY_OF_MONTH, firstStartCalendar.getMinimum(java.util.Calendar.DAY_OF_MONTH));
        java.util.Calendar lastCalendar = java.util.Calendar.getInstance();
        //获取月末
        lastCalendar.set(java.util.Calendar.DAY_OF_MONTH, lastCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        getScheduleCalendar(firstStartCalendar.getTimeInMillis(), lastCalendar.getTimeInMillis());
        // A local crop switches the card to cardbackpictype 2. mycropMorningBean must be stored
        // before changealllayoutsize, which reads its picture width and height for the ratio.
        LiveEventBus.get(AppConstant.MorningBack_Local, CropMorningBean.class).observe(this, new Observer<CropMorningBean>() {
            @Override
            public void onChanged(CropMorningBean cropMorningBean) {
                cardbackpictype=2;
                cardbackpic=cropMorningBean.getPicurl();
                mycropMorningBean=cropMorningBean;
                Glide.with(mActivity).load(cropMorningBean.getPicurl()).into(riv_back);
                changealllayoutsize(choosestylenum);

            }
        });
        // After a school change the clock-in info is reloaded and all stickers are removed from
        // the card.
        LiveEventBus.get(AppConstant.ChooseSchoolRefresh, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getClockIn();
                if (stickerview!=null){
                    stickerview.removeAllSticker();
                }
            }
        });
        // While a sticker has focus, the list gets a layout manager that refuses vertical
        // scrolling; losing focus installs a scrolling one again. Each branch builds a new manager
        // of the same kind the current tab uses: a 4-column grid for style and sticker, a vertical
        // linear list for background and text. Any manager added for a new tab needs both
        // branches.
        stickerview.setOnStickerFocusListener(new StickerLayout.OnStickerFocusListener() {
            @Override
            public void stickerfocus(boolean b) {
                Log.i("孙", "stickerfocus: " + b);
                if (b) {
                    if (measureposition == 0) {
                        //样式
                        gridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        binding.xrecyc.setLayoutManager(gridLayoutManager);
                    } else if (1 == measureposition) {
                        //背景
                        linearLayoutManager = new LinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        binding.xrecyc.setLayoutManager(linearLayoutManager);
                    } else if (2== measureposition) {
                        //文字
                        textcolorlinearLayoutManager = new LinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        binding.xrecyc.setLayoutManager(textcolorlinearLayoutManager);
                    } else if (3==measureposition){
                        //贴纸
                        stickergridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        binding.xrecyc.setLayoutManager(stickergridLayoutManager);
                    }
                } else {
                    if (measureposition == 0) {
                        //样式
                        gridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        binding.xrecyc.setLayoutManager(gridLayoutManager);
                    } else if (1 ==measureposition) {
                        linearLayoutManager = new LinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        binding.xrecyc.setLayoutManager(linearLayoutManager);
                    } else if (2== measureposition) {
                        //文字
                        textcolorlinearLayoutManager = new LinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        binding.xrecyc.setLayoutManager(textcolorlinearLayoutManager);
                    } else if (3==measureposition){
                        //贴纸
                        stickergridLayoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        binding.xrecyc.setLayoutManager(stickergridLayoutManager);
                    }
                }
            }

            // A long press on a sticker saves the whole card, the same as the save entry in the
            // popup.
            @Override
            public void longclicklister() {
                Log.i("孙", "获取长按: ");
                savepic();
            }
        });
        // A plain URL QR code is generated with a border, so the slot gets a white background and
        // islittlecode is cleared.
        LiveEventBus.get(AppConstant.Qrcode_Morning,String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.i("孙", "二维码的url: "+s);
                QRbitmap = ZXingUtils.setBitmapBorder(ZXingUtil.createQRCodeBitmap(s));
                iv_qrcode.setImageBitmap(QRbitmap);
                islittlecode=false;
                rl_qrcode_backlayout.setBackgroundResource(R.color.white);
            }
        });
        // Switching back to the mini-program code sets the flag and clears the background at once,
        // but iv_qrcode keeps the previous bitmap until getWxCode's image arrives. If that request
        // fails, the old bitmap stays with the cleared background.
        LiveEventBus.get(AppConstant.Qrcode_Morning_CardOne,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getWxCode();
                islittlecode=true;
                rl_qrcode_backlayout.setBackgroundResource(0);
            }
        });

        // Builds a comma-separated string of user id, school id (0 when unset), the fixed value
        // "15" and the visiting card id, using empty strings when the user info is null or the
        // card id is empty. For example, user 12, school 3 and card "abc" give "12,3,15,abc".
        LiveEventBus.get(AppConstant.Qrcode_Morning_CardTwo,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //个人名片二维码
                String code = String.format("%s,%s,%s,%s",
                        AppConstant.userInfoEntity == null ? "" : String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()),
                        String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0)),
                        "15",
                        TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ? "" : AppConstant.vCardInfo.getVisitingCardIdStr());
                // The encrypted string travels as the att query parameter next to the plain card
                // id, and the resulting share URL is encoded straight into the QR bitmap without a
                // border.
                String att = Utils.encrypt(code);
                String shareUrl = String.format("%s/vscard/views.html?vcardId=%s&att=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()
                        , att);
                QRbitmap=ZXingUtil.createQRCodeBitmap(shareUrl);
                iv_qrcode.setImageBitmap(QRbitmap);
                islittlecode=false;
                rl_qrcode_backlayout.setBackgroundResource(R.color.white);
            }
        });
    }

    /**
     * Maps a greetingDate timestamp from the server to the marker Calendar for that day. Its
     * scheme is "morning", "evening" or "all" (both). Lookups use getZeroClockTimestamp, so they
     * hit only when the server's dates are the same local-midnight values.
     */
    Map<Long, Calendar> clockinmap;

    private void dialoginit() {
        dialogGoodMorningbuilder = new DialogGoodMorning.Builder(mActivity);
        dialogGoodMorning = dialogGoodMorningbuilder.create();
        calendarView = dialogGoodMorningbuilder.getCalendarView();
        tv_reissuecard = dialogGoodMorningbuilder.getTv_reissuecard();
        tv_lianxu_day = dialogGoodMorningbuilder.getTv_lianxu_day();
        iv_left = dialogGoodMorningbuilder.getIv_left();
        iv_right = dialogGoodMorningbuilder.getIv_right();
        tv_calendar_title = dialogGoodMorningbuilder.getTv_calendar_title();
        // The make-up button starts hidden; a day selection or the month's clock-in list decides
        // when it appears.
        tv_reissuecard.setVisibility(View.INVISIBLE);
        getcalendar = java.util.Calendar.getInstance();
        getyear = getcalendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH is 0-based, so the third month reads 2 and is shown as 3.
        getmonth = getcalendar.get(java.util.Calendar.MONTH) + 1;
        tv_calendar_title.setText(getyear + "年" + getmonth + "月");
        // Until the user taps a day, make-up clock-ins and post-clock-in reloads use the moment
        // this dialog was set up.
        clockintime = System.currentTimeMillis();
        calendarView.setWeekStarWithMon();
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });
        tv_reissuecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until clock-in info has loaded. A make-up count of 0 only shows
                // a toast; otherwise the make-up dialog opens titled with clockintime's date.
                if (morningClockInEntity != null && morningClockInEntity.getData() != null) {
                    if (morningClockInEntity.getData().getCardCount() == 0) {
                        ToastMySystem.makeText(mActivity, "您的补卡次数已用完", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog_morning_title.setText(TimeUtil.getDateToString(clockintime, "yyyy/MM/dd") + "补卡");
                        dialog_clockInMorning.show();
                    }
                }

            }
        });
        // Each month the calendar scrolls to triggers a fresh clock-in list query for that month's
        // first and last day.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                getyear = year;
                getmonth = month;
                tv_calendar_title.setText(getyear + "年" + getmonth + "月");
                getScheduleCalendar(getMonthFirstDay(year, month), getMonthLastDay(year, month));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a real click moves clockintime. For a programmatic selection, the "all"
                // check below still uses the previously clicked day, while the seven-day window
                // uses the incoming calendar's time.
                if (isClick) {
                    clockintime = calendar.getTimeInMillis();
                }
                //判断当前日期有没有打卡 有的话不显示补卡  没有的话显示补卡
                Calendar schemeCalendar = clockinmap.get(getZeroClockTimestamp(clockintime));
                boolean isclock;
                // Only a day with both morning and evening entries counts as fully clocked; a day
                // with just one of them can still offer a make-up.
                if (schemeCalendar != null && ("all".equals(schemeCalendar.getScheme()))) {
                    isclock = true;
                } else {
                    isclock = false;
                }
                // A fully clocked day hides the make-up button. Otherwise it shows only when the
                // day is strictly after MorningMonthView's seven-days-ago bound and strictly
                // before its tomorrow bound.
                if (isclock) {
                    tv_reissuecard.setVisibility(View.INVISIBLE);
                } else {
                    //如果打卡了或者日期在7天之外，则不显示补卡图标
                    if (calendar.getTimeInMillis() > MorningMonthView.getSevenDayAgoZeroClockTimestamp(System.currentTimeMillis()) && calendar.getTimeInMillis() < MorningMonthView.getTomorrowZeroClockTimestamp(System.currentTimeMillis())) {
                        tv_reissuecard.setVisibility(View.VISIBLE);
                    } else {
                        tv_reissuecard.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        //---------------  补卡   --------------------------
        dialog_clockInMorningbuilder = new Dialog_ClockInMorning.Builder(mActivity);
        // Builds the make-up dialog once. Its two buttons send operateType 2 with type 1 or 2 for
        // clockintime's day, normalised to local midnight so it matches the keys used by
        // clockinmap.
        dialog_clockInMorning = dialog_clockInMorningbuilder.create();
        dialog_morning_title = dialog_clockInMorningbuilder.getDialog_morning_title();
        dialog_morning_content = dialog_clockInMorningbuilder.getDialog_morning_content();
        btn_clockin_morning = dialog_clockInMorningbuilder.getBtn_clockin_morning();
        btn_clockin_evening = dialog_clockInMorningbuilder.getBtn_clockin_evening();
        btn_clockin_morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //补卡早安
                Log.i("孙", "clockintime: " + clockintime);
                Log.i("孙", "getZeroClockTimestamp(clockintime): " + getZeroClockTimestamp(clockintime));
                postClockinCard(getZeroClockTimestamp(clockintime), 2, 1);
                dialog_clockInMorning.dismiss();
            }
        });
        btn_clockin_evening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //补卡晚安
                postClockinCard(getZeroClockTimestamp(clockintime), 2, 2);
                dialog_clockInMorning.dismiss();
            }
        });
    }

    private void popupinit() {
        popupMorningMore = new PopupMorningMore(mActivity);
        tv_copy = popupMorningMore.getTv_copy();
        tv_save = popupMorningMore.getTv_save();
        tv_qrcode = popupMorningMore.getTv_qrcode();
        tv_cancel = popupMorningMore.getTv_cancel();
        // Copies the quote shown on the current card. tv_content is re-pointed on every style
        // change, so this always reads the visible layout.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制
                copyText(tv_content.getText().toString(), mActivity);
                popupMorningMore.getPopupWindow().dismiss();

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                savepic();
                popupMorningMore.getPopupWindow().dismiss();
            }
        });
        // Opens the QR style chooser. The chosen style comes back through the Qrcode_Morning,
        // Qrcode_Morning_CardOne and Qrcode_Morning_CardTwo observers registered in
        // initFragmentView.
        tv_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改二维码样式
                MorningChooseQrcodeActivity.start(mActivity, 1);
                popupMorningMore.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMorningMore.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * 获取背景框图片与金句
     */
    private void getimagebackandtext() {
        // Fetches a random greeting: background image path, quote, day or night type and image
        // resolution. Even a response flagged unsuccessful clears the stickers.
        EasyHttp.get("/api/common/getRandomGreeting")
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningImageTextEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(MorningImageTextEntity morningImageTextEntity1) {
                        morningImageTextEntity = morningImageTextEntity1;
                        if (morningImageTextEntity.isSuccess()) {
                            // The server returns a relative image path, so the base URL is
                            // prefixed. cardbackpic keeps the full URL so changestyle can reload
                            // it after a style switch.
                            cardbackpic = EasyHttp.getBaseUrl() + morningImageTextEntity.getData().getImagePath();
                            GlideUtils.load(mActivity, cardbackpic).into(riv_back);
                            tv_content.setText(morningImageTextEntity.getData().getTitle());
                            // Day or night type from the greeting. The clock-in info and the
                            // server-time check may overwrite it afterwards.
                            backtimetype = morningImageTextEntity1.getData().getType();
                            Mresolution=morningImageTextEntity1.getData().getResolution();
                            GlideUtils.loadHeaderIcon(getContext(), AppConstant.vCardInfo.getAvatar(), riv_avatar);
                            changealllayoutsize(choosestylenum);
                        }
                        //清空所有贴纸
                        if (stickerview!=null){
                            // Stickers are cleared whenever a new greeting arrives, since they
                            // were placed over the previous background.
                            stickerview.removeAllSticker();
                        }
                    }
                });
    }

    /**
     * 获取打卡信息
     */
    private void getClockIn() {
        // Fetches today's clock-in state and fills the streak count, the date fields, the day or
        // night labels and the clock-in button. The same values are re-applied by changestyle when
        // the layout changes.
        EasyHttp.get("/api/common/getTodayGreetingInfo")
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningClockInEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // This request also runs on pull-to-refresh, so both the load-more and the
                        // refresh indicators are ended on error and on success.
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                    }

                    @Override
                    public void onSuccess(MorningClockInEntity morningClockInEntity1) {
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                        morningClockInEntity = morningClockInEntity1;
                        if (morningClockInEntity.isSuccess()) {
                            // Type 1 selects the early-rise labels and the morning clock-in text;
                            // any other value selects the evening set.
                            backtimetype = morningClockInEntity.getData().getType();
                            tv_day_num.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
                            tv_date.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "yyyy.MM"));
                            tv_date_month.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "dd"));
                            if (1 == backtimetype) {
                                tv_getup.setText("连续早起");
                                tv_today_getup.setText("今日早起");
                                tvclockin.setText("早安打卡");
                            } else {
                                tv_getup.setText("连续早睡");
                                tv_today_getup.setText("今日早睡");
                                tvclockin.setText("晚安打卡");
                            }
                            // The clock-in button and its backdrop are visible only when
                            // isClockInFlag is true and no greeting time is set yet. Every other
                            // case hides them and shows the greeting time, or "--:--" when it is
                            // empty.
                            if (morningClockInEntity.getData().isClockInFlag()) {
                                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {
                                    tv_clockin_back.setVisibility(View.GONE);
                                    tvclockin.setVisibility(View.GONE);
                                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                                } else {
                                    tv_clockin_back.setVisibility(View.VISIBLE);
                                    tv_today_time.setText("--:--");
                                    tvclockin.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {
                                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                                } else {
                                    tv_today_time.setText("--:--");
                                }
                                tv_clockin_back.setVisibility(View.GONE);
                                tvclockin.setVisibility(View.GONE);
                            }

                            //连续打卡天数与补卡次数
                            tv_lianxu_day.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
                            // Streak days go into the calendar dialog and the remaining make-up
                            // count into the make-up dialog. Both views exist only after
                            // dialoginit.
                            dialog_morning_content.setText("您还有" + morningClockInEntity.getData().getCardCount() + "次补卡机会（每打卡7次可 以获得1次补卡机会）");
                        }
                    }
                });
    }

    /**
     * Requests a mini-program code for the current visiting card. The URL-encoded card id fills
     * both card parameters of the scene string, and the returned image is drawn into a circle.
     */
    public void getWxCode() {
        //获取名片的微信小程序码
        String userid = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", false)
                .json("is_hyaline", true)
                .json("page", "pages/cardDetail/cardDetail")
                .json("sreId", AppConstant.sreId)
                .json("routeId", AppConstant.routeId)
                .json("width",280)
                .json("scene", String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s&vs=3", userid, userid))
                .json("headImage", AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN) ?
                        AppConstant.vCardInfo.getAvatar() : String.format("%s", AppConstant.vCardInfo.getAvatar()))
                .bindLife(this)
                .execute(new ExSimpleCallBack<WxMiniCodeEntity>(mActivity) {
                    // Failures are ignored, so the QR slot keeps whatever bitmap it had.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(WxMiniCodeEntity wxMiniCodeEntity) {
                        String qrurl;
                        // Absolute URLs are used as they are; relative paths get the API base URL
                        // in front.
                        if (wxMiniCodeEntity.getData().getCodeImgPath().startsWith("http")) {
                            //已经带有域名的绝对路径
                            qrurl = wxMiniCodeEntity.getData().getCodeImgPath();
                        } else {
                            //相对路径 带接口域名
                            qrurl = EasyHttp.getBaseUrl() + wxMiniCodeEntity.getData().getCodeImgPath();
                        }
                        Glide.with(mActivity)
                                .asBitmap()
                                .load(qrurl)
                                .dontAnimate()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The code image is first drawn onto a white background,
                                        // then masked to a circle whose diameter is the image
                                        // width. That is why the slot background is cleared here.
                                        QRbitmap=createCircleBitmap(PosterCreateActivity.drawBitmapBg(Color.WHITE, resource));
                                        iv_qrcode.setImageBitmap(QRbitmap);
                                        //小程序码
                                        islittlecode=true;
                                        rl_qrcode_backlayout.setBackgroundResource(0);

                                    }
                                });
                    }
                });
    }

    /**
     * 获取打卡日期列表
     *
     * @param firstday
     * @param lastday
     */
    private void getScheduleCalendar(long firstday, long lastday) {
        // Loads the clock-in days between firstday and lastday, rebuilds clockinmap, marks each
        // day on the calendar view and sets the make-up button from today's state.
        EasyHttp.post("/api/common/getGreetingInfoList")
                .json("startDate", firstday)
                .json("endDate", lastday)
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningClockinListEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(MorningClockinListEntity morningClockinListEntity1) {
                        morningClockinListEntity = morningClockinListEntity1;
                        if (morningClockinListEntity.isSuccess()) {
                            // The map is rebuilt from this response alone, so it holds only the
                            // requested range.
                            clockinmap.clear();
                            Calendar schemeCalendar;
                            for (int i = 0; i < morningClockinListEntity.getData().getList().size(); i++) {
                                // Entries for the same date are merged into one marker: type 1
                                // sets "morning", and a later type 2 turns "morning" into "all"; a
                                // type 2 without a prior morning gives "evening". For example,
                                // morning then evening on one date yields "all".
                                schemeCalendar = clockinmap.get(morningClockinListEntity.getData().getList().get(i).getGreetingDate());
                                if (schemeCalendar == null) {
                                    schemeCalendar = new Calendar();
                                }
                                // Year, month and day are formatted from the timestamp by TimeUtil
                                // and parsed back into ints, so the marker uses whatever zone
                                // TimeUtil formats in.
                                schemeCalendar.setYear(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "yyyy")));
                                schemeCalendar.setMonth(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "MM")));
                                schemeCalendar.setDay(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "dd")));
                                if (1 == morningClockinListEntity.getData().getList().get(i).getGreetingType()) {
                                    schemeCalendar.setScheme("morning");
                                } else if (2 == morningClockinListEntity.getData().getList().get(i).getGreetingType()) {
                                    if (schemeCalendar.hasScheme() && ("morning".equals(schemeCalendar.getScheme()))) {
                                        schemeCalendar.setScheme("all");
                                    } else {
                                        schemeCalendar.setScheme("evening");
                                    }
                                }
                                clockinmap.put(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), schemeCalendar);
                            }
                            for (long item : clockinmap.keySet()) {
                                calendarView.addSchemeDate(clockinmap.get(item));
                            }
                            // After loading, the make-up button reflects today, not the selected
                            // day: hidden only when today is "all", visible otherwise.
                            schemeCalendar = clockinmap.get(getZeroClockTimestamp(System.currentTimeMillis()));
                            boolean isclock;
                            if (schemeCalendar != null && ("all".equals(schemeCalendar.getScheme()))) {
                                isclock = true;
                            } else {
                                isclock = false;
                            }
                            if (isclock) {
                                tv_reissuecard.setVisibility(View.INVISIBLE);
                            } else {
                                tv_reissuecard.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 点击打卡
     *
     * @param time
     * @param operateType 操作类型 1打卡 2补卡
     * @param type        类型 1早安 2晚安
     */
    private void postClockinCard(long time, int operateType, int type) {
        // Posts a clock-in for time. On success it refreshes both today's info and the clock-in
        // calendar; error code 4019 also reloads today's info before the toast.
        EasyHttp.post("/api/common/greetingClockIn")
                .json("greetingDate", time)
                .json("operateType", operateType)
                .json("type", type)
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(mActivity) {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "打卡的e: " + e.getCode());
                        Log.i("孙", "打卡的message: " + e.getMessage());
                        // On code 4019 the clock-in info is reloaded, so the card catches up with
                        // the server; the server's message is still shown as a toast.
                        if (e!=null && e.getCode()==4019){
                            getClockIn();
                        }
                        ToastMySystem.makeText(mActivity,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity1) {
                        // Both the clock-in info and the calendar month are reloaded only when the
                        // body reports success.
                        if (baseEntity1.isSuccess()) {
                            if (1 == operateType) {
                                ToastMySystem.makeText(mActivity,"打卡成功", Toast.LENGTH_SHORT).show();
                            } else if (2 == operateType) {
                                ToastMySystem.makeText(mActivity,"补卡成功", Toast.LENGTH_SHORT).show();
                            }
                            // The reloaded month is the one containing clockintime. After a normal
                            // clock-in that is the dialog's last day: the moment dialoginit ran,
                            // unless the user clicked a day.
                            getClockIn();
                            int getyear = Integer.parseInt(TimeUtil.getDateToString(clockintime, "yyyy"));
                            int getmonth = Integer.parseInt(TimeUtil.getDateToString(clockintime, "MM"));
                            getScheduleCalendar(getMonthFirstDay(getyear, getmonth), getMonthLastDay(getyear, getmonth));
                        }
                    }
                });
    }

    /**
     * Rebuilds the style grid with four columns and hides the colour strip and the add button,
     * which belong to other tabs.
     */
    private void showstyle() {
        gridLayoutManager = new GridLayoutManager(mActivity, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        morningStyleAdapter = new MorningStyleAdapter(mActivity);
        binding.xrecyc.setLayoutManager(gridLayoutManager);
        binding.xrecyc.setAdapter(morningStyleAdapter);
        stylelist = new ArrayList<>();
        //重置所有除样式外的ui
        recyc_textcolor.setVisibility(View.GONE);
        binding.ivAdd.setVisibility(View.GONE);
        // Six fixed entries numbered 1 to 6. The one equal to choosestylenum is marked, so the
        // grid still shows the current style after returning from another tab.
        MorningStyleEntity morningStyleEntity1 = new MorningStyleEntity();
        morningStyleEntity1.setStylenum(1);
        MorningStyleEntity morningStyleEntity2 = new MorningStyleEntity();
        morningStyleEntity2.setStylenum(2);
        MorningStyleEntity morningStyleEntity3 = new MorningStyleEntity();
        morningStyleEntity3.setStylenum(3);
        MorningStyleEntity morningStyleEntity4 = new MorningStyleEntity();
        morningStyleEntity4.setStylenum(4);
        MorningStyleEntity morningStyleEntity5 = new MorningStyleEntity();
        morningStyleEntity5.setStylenum(5);
        MorningStyleEntity morningStyleEntity6 = new MorningStyleEntity();
        morningStyleEntity6.setStylenum(6);
        if (1 == choosestylenum) {
            morningStyleEntity1.setChoose(true);
        } else if (2 == choosestylenum) {
            morningStyleEntity2.setChoose(true);
        } else if (3 == choosestylenum) {
            morningStyleEntity3.setChoose(true);
        } else if (4 == choosestylenum) {
            morningStyleEntity4.setChoose(true);
        } else if (5 == choosestylenum) {
            morningStyleEntity5.setChoose(true);
        } else if (6 == choosestylenum) {
            morningStyleEntity6.setChoose(true);
        }
        stylelist.add(morningStyleEntity1);
        stylelist.add(morningStyleEntity2);
        stylelist.add(morningStyleEntity3);
        stylelist.add(morningStyleEntity4);
        stylelist.add(morningStyleEntity5);
        stylelist.add(morningStyleEntity6);
        morningStyleAdapter.setDatas(stylelist);
        morningStyleAdapter.setMyonitemclicklistener(new MorningStyleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Tapping the already chosen style does nothing. Otherwise the choice moves to
                // position + 1 and changestyle swaps the card layout.
                if (choosestylenum != (position + 1)) {
                    for (int i = 0; i < stylelist.size(); i++) {
                        stylelist.get(i).setChoose(false);
                    }
                    choosestylenum = position + 1;
                    stylelist.get(position).setChoose(true);
                    morningStyleAdapter.notifyDataSetChanged();
                    changestyle(choosestylenum);
                }
            }
        });
    }


    /**
     * Rebuilds the background list with a new adapter and an empty MorningBackBiglist. The add
     * button opens the local picker. The first page is requested only after the server time has
     * set backtimetype.
     */
    private void showbackview() {
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        morningBackAdapter = new MorningBackAdapter(mActivity);
        binding.xrecyc.setLayoutManager(linearLayoutManager);
        binding.xrecyc.setAdapter(morningBackAdapter);
        MorningBackBiglist = new ArrayList<>();
        recyc_textcolor.setVisibility(View.GONE);
        // On this tab the add button starts the permission check and the local image cropper.
        binding.ivAdd.setVisibility(View.VISIBLE);
        binding.ivAdd.setImageResource(R.drawable.ic_morning_add);
        morningBackAdapter.setMyonitemclicklistener(new MorningBackAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int upposition, int lowerposition,String resolution, String url) {
                // Clears the choice in every group before marking the tapped image. It then
                // switches back to a remote background (type 1) with the item's resolution, so
                // changealllayoutsize uses Mresolution for the ratio.
                for (int i = 0; i < MorningBackBiglist.size(); i++) {
                    for (int j = 0; j < MorningBackBiglist.get(i).getMorningbacklist().size(); j++) {
                        MorningBackBiglist.get(i).getMorningbacklist().get(j).setChoose(false);
                    }
                }
                Mresolution=resolution;
                MorningBackBiglist.get(upposition).getMorningbacklist().get(lowerposition).setChoose(true);
                morningBackAdapter.notifyDataSetChanged();
                cardbackpictype=1;
                cardbackpic = EasyHttp.getBaseUrl() + url;
                GlideUtils.load(mActivity, cardbackpic).into(riv_back);
                changealllayoutsize(choosestylenum);
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getpicpermission();
            }
        });
        // Loads page 1 only after the server time decides day or night; if that request fails, no
        // backgrounds are loaded.
        getservicetime();
    }
    private void showmorningtext(){
        //文字颜色
        textcolorlinearLayoutManager = new LinearLayoutManager(mActivity);
        textcolorlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        morningTextColorAdapter = new MorningTextColorAdapter(mActivity);
        recyc_textcolor.setLayoutManager(textcolorlinearLayoutManager);
        recyc_textcolor.setAdapter(morningTextColorAdapter);
        recyc_textcolor.setVisibility(View.VISIBLE);
        //文字列表
        textlinearLayoutManager = new LinearLayoutManager(mActivity);
        textlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        morningTextAdapter = new MorningTextAdapter(mActivity);
        binding.xrecyc.setLayoutManager(textlinearLayoutManager);
        binding.xrecyc.setAdapter(morningTextAdapter);
        morningtextbeanlist = new ArrayList<>();
        //设置颜色点击事件
        morningTextColorAdapter.setMyonitemclicklistener(new MorningTextColorAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int colornum) {
                choosecolornum=colornum;
                morningTextColorAdapter.setChoosenum(colornum);
                morningTextColorAdapter.notifyDataSetChanged();
                // Colour ids 1 to 7 map to fixed ARGB ints. Any other id keeps the default -1, the
                // same value as id 1.
                int color=-1;
                if (1==colornum){
                    color=-1;
                }else if (2==colornum){
                    color=-13421773;
                }else if (3==colornum){
                    color=-372399;
                }else if (4==colornum){
                    color=-15616;
                }else if (5==colornum){
                    color=-16268960;
                }else if (6==colornum){
                    color=-15683841;
                }else if (7==colornum){
                    color=-10197009;
                }
                // Stored so changestyle can re-apply it to the next layout; a non-zero value marks
                // that a colour was chosen.
                getcolornum=color;
                changetextcolor(color);
            }
        });
        // The strip always shows the seven ids. The selected one is set before the data, so the
        // first bind already marks it.
        colorlist.clear();
        colorlist.add(1);
        colorlist.add(2);
        colorlist.add(3);
        colorlist.add(4);
        colorlist.add(5);
        colorlist.add(6);
        colorlist.add(7);
        morningTextColorAdapter.setChoosenum(choosecolornum);
        morningTextColorAdapter.setDatas(colorlist);
        //设置文字点击事件
        morningTextAdapter.setMyonitemclicklistener(new MorningTextAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int upposition,String str) {
                // Marks only the tapped quote and writes it into the current card. changestyle
                // later resets tv_content to the greeting title, so a picked or typed quote lasts
                // only until the next style change.
                for (int i = 0; i < morningtextbeanlist.size(); i++) {
                    morningtextbeanlist.get(i).setChoose(false);
                }
                morningtextbeanlist.get(upposition).setChoose(true);
                morningTextAdapter.notifyDataSetChanged();
                tv_content.setText(str);
            }
        });
        binding.ivAdd.setVisibility(View.VISIBLE);
        binding.ivAdd.setImageResource(R.drawable.ic_morning_addtext);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text dialog is created once and reused. Its callback writes the entered text
                // into the card and clears the dialog's input for next time.
                if (morningTextDialog==null){
                    morningTextDialog=new MorningTextDialog(mActivity);
                    morningTextDialog.setOnValueListener(new MorningTextDialog.OnValueListener() {
                        @Override
                        public void OnValues(String content) {
                            tv_content.setText(content);
                            morningTextDialog.clearword();
                        }
                    });
                }
                morningTextDialog.show();
            }
        });
        // Text pages follow mcurrentpage, which the tab click has just reset to 1.
        getmorningtext();
    }

    /**
     * Rebuilds the sticker grid with four columns and hides the colour strip and the add button.
     * The first page waits for the server time to choose between day and night stickers.
     */
    private void showsticker(){
        stickergridLayoutManager=new GridLayoutManager(mActivity,4);
        stickergridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        morningStickerAdapter = new MorningStickerAdapter(mActivity);
        binding.xrecyc.setLayoutManager(stickergridLayoutManager);
        binding.xrecyc.setAdapter(morningStickerAdapter);
        recyc_textcolor.setVisibility(View.GONE);
        binding.ivAdd.setVisibility(View.GONE);
        morningStickerAdapter.setMyonitemclicklistener(new MorningStickerAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, String url) {
                // Sticker taps are ignored while the clock-in button is visible, which getClockIn
                // and changestyle allow only when isClockInFlag is true and no greeting time is
                // set.
                if (tvclockin.getVisibility()==View.VISIBLE){
                    //打卡按钮还在显示（未打卡）时不能添加贴纸
                }else{
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Every sticker image is scaled to exactly 450 by 450 before
                                    // it is added, whatever its original aspect ratio.
                                    Sticker item = new Sticker(mActivity, zoomImg(resource, 450, 450));
                                    stickerview.addSticker(item);
                                }
                            });
                }
            }
        });
        getstickerservicetime();
    }
    /**
     * Asks the server for its time with a plain OkHttp call carrying the saved token. It sets
     * backtimetype from the result and then loads background page 1. A failure or non-numeric body
     * stops silently, and no backgrounds are loaded.
     */
    private void getservicetime(){
        OkHttpClient mgetOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/jwt/getSystemTime")
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();
        // OkHttp runs this callback on its own background thread, so backtimetype is written and
        // getbackpic is started from that thread.
        mgetOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is expected to be a bare millisecond number; any other body is
                // ignored and no backgrounds are loaded.
                String servicetime=response.body().string();
                long time;
                try {
                    time = Long.parseLong(servicetime);
                } catch (NumberFormatException e) {
                    return;
                }
                // The result depends on TimeUtil.isCurrentInTimeScope with the window arguments 4,
                // 0, 19, 0: inside it selects type 1, outside it type 2.
                if (TimeUtil.isCurrentInTimeScope(time, 4, 0, 19, 0)) {
                    backtimetype=1;//日间
                } else {
                    backtimetype=2;//夜间
                }
                getbackpic();
            }
        });
    }

    /**
     * Loads one page of 20 backgrounds of the current day or night type and merges it into
     * MorningBackBiglist. Page 1 rebuilds the groups; later pages extend them.
     */
    private void getbackpic() {
        EasyHttp.get("/api/common/getGreetingImagePageList")
                .params("currentPage", mcurrentpage + "")
                .params("pageSize", "20")
                .params("type", backtimetype + "")
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningBackPicEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // A failed page rolls the counter back so the next load-more asks for the
                        // same page; page 1 is never lowered.
                        if (mcurrentpage > 1) {
                            mcurrentpage--;
                        }
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                    }

                    @Override
                    public void onSuccess(MorningBackPicEntity morningBackPicEntity1) {
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                        // An unsuccessful, null or empty page leaves the groups and the adapter as
                        // they were.
                        if (morningBackPicEntity1.isSuccess() && morningBackPicEntity1.getData().getList() != null && morningBackPicEntity1.getData().getList().size() > 0) {
                            boolean isContain = false;
                            // Page 1 rebuilds the groups from scratch, so MorningBackBiglist is
                            // cleared before the new groups are added.
                            if (1==mcurrentpage) {
                                MorningBackBiglist.clear();
                                // Groups items by classify id. Group order follows HashMap
                                // iteration over the ids, not the server's list order, and each
                                // group's name comes from its first item.
                                Map<Integer, List<MorningBackBean>> map = new HashMap<>();
                                for (int i = 0; i < morningBackPicEntity1.getData().getList().size(); i++) {
                                    List<MorningBackBean> backBeanList = map.get(morningBackPicEntity1.getData().getList().get(i).getClassifyId());
                                    if (backBeanList == null) {
                                        backBeanList = new ArrayList<>();
                                    }
                                    backBeanList.add(morningBackPicEntity1.getData().getList().get(i));
                                    map.put(morningBackPicEntity1.getData().getList().get(i).getClassifyId(), backBeanList);
                                }
                                for (int key : map.keySet()) {
                                    MorningBackBigBean morningBackBigBean = new MorningBackBigBean();
                                    morningBackBigBean.setTypename(map.get(key).get(0).getClassifyName());
                                    morningBackBigBean.setMorningbacklist(map.get(key));
                                    MorningBackBiglist.add(morningBackBigBean);
                                }
                                morningBackAdapter.setDatas(MorningBackBiglist);
                            }else{
                                // Later pages are grouped the same way into tmplist before being
                                // merged with the existing groups.
                                Map<Integer, List<MorningBackBean>> map = new HashMap<>();
                                for (int i = 0; i < morningBackPicEntity1.getData().getList().size(); i++) {
                                    List<MorningBackBean> backBeanList = map.get(morningBackPicEntity1.getData().getList().get(i).getClassifyId());
                                    if (backBeanList == null) {
                                        backBeanList = new ArrayList<>();
                                    }
                                    backBeanList.add(morningBackPicEntity1.getData().getList().get(i));
                                    map.put(morningBackPicEntity1.getData().getList().get(i).getClassifyId(), backBeanList);
                                }
                                List<MorningBackBigBean> tmplist=new ArrayList<>();
                                for (int key : map.keySet()) {
                                    MorningBackBigBean morningBackBigBean = new MorningBackBigBean();
                                    morningBackBigBean.setTypename(map.get(key).get(0).getClassifyName());
                                    morningBackBigBean.setMorningbacklist(map.get(key));
                                    tmplist.add(morningBackBigBean);
                                }
                                //与已有分类id相同的图片合并到已有分类中
                                if (tmplist.size()>0 && tmplist.get(0).getMorningbacklist()!=null && tmplist.get(0).getMorningbacklist().size()>0){
                                    // Only the first new group is compared with the existing
                                    // groups. For example, with existing groups A and B, a page
                                    // grouped as B then C appends B's items to the existing B,
                                    // drops B from tmplist and adds C as a new group. Any further
                                    // groups are appended as they are.
                                    for (int i=0;i<MorningBackBiglist.size();i++){
                                        if (MorningBackBiglist.get(i).getMorningbacklist().get(0).getClassifyId()==tmplist.get(0).getMorningbacklist().get(0).getClassifyId()){
                                            isContain=true;
                                            MorningBackBiglist.get(i).getMorningbacklist().addAll(tmplist.get(0).getMorningbacklist());
                                        }
                                    }
                                    if (isContain){
                                        tmplist.remove(0);
                                    }
                                    MorningBackBiglist.addAll(tmplist);
                                }
                                morningBackAdapter.setDatas(MorningBackBiglist);
                            }
                        }
                    }
                });
    }


    /**
     * Asks for both storage permissions and opens the picture chooser with cropping only when all
     * of them are granted; a partial grant shows a failure toast.
     */
    private void getpicpermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChooseUtils.ChooseActivityMorningCutRatio(mActivity, PictureMimeType.ofImage(), 1, false, true, new ArrayList<>(), 4, 555);
                        } else {
                            Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads one page of 20 quotes. Page 1 replaces morningtextbeanlist with the server list; later
     * pages append to it and only notify the adapter. This relies on the adapter holding the same
     * list it got from setDatas, and on the click listener's indexes matching that list.
     */
    private void getmorningtext() {
        EasyHttp.get("/api/common/getGreetingSoundBitePageList")
                .params("currentPage", mcurrentpage +"")
                .params("pageSize", "20")
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningTextListEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        if (mcurrentpage > 1) {
                            mcurrentpage--;
                        }
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                    }

                    @Override
                    public void onSuccess(MorningTextListEntity morningTextListEntity) {
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                        if (morningTextListEntity.isSuccess()) {
                            if (1 == mcurrentpage) {
                                morningtextbeanlist = morningTextListEntity.getData().getList();
                                morningTextAdapter.setDatas(morningtextbeanlist);
                            } else {
                                morningtextbeanlist.addAll(morningTextListEntity.getData().getList());
                                morningTextAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Same server-time check as getservicetime, but it sets stickertype (4 or 5) and then loads
     * sticker page 1. A failure or non-numeric body stops silently.
     */
    private void getstickerservicetime(){
        OkHttpClient mgetOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/jwt/getSystemTime")
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();
        mgetOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String servicetime=response.body().string();
                long time;
                try {
                    time = Long.parseLong(servicetime);
                } catch (NumberFormatException e) {
                    return;
                }
                // The window arguments 4, 0, 19, 0 match getservicetime, so backgrounds and
                // stickers switch between day and night together.
                if (TimeUtil.isCurrentInTimeScope(time, 4, 0, 19, 0)) {
                    stickertype=4;//日间
                } else {
                    stickertype=5;//夜间
                }
                getmorningsticker();
            }
        });
    }

    /**
     * Loads one page of 20 stickers of stickertype. Page 1 replaces the adapter's data and later
     * pages are appended.
     */
    private void getmorningsticker(){
        EasyHttp.get("/api/common/getGreetingPasterPageList")
                .params("currentPage", mcurrentpage + "")
                .params("pageSize", "20")
                .params("type",stickertype+"")
                .bindLife(this)
                .execute(new ExSimpleCallBack<MorningCharletListEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        if (mcurrentpage > 1) {
                            mcurrentpage--;
                        }
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                    }

                    @Override
                    public void onSuccess(MorningCharletListEntity morningCharletListEntity_entity) {
                        binding.xrecyc.loadMoreComplete();
                        binding.xrecyc.refreshComplete();
                        morningCharletListEntity=morningCharletListEntity_entity;
                        if (morningCharletListEntity.isSuccess()) {
                            if (1 == mcurrentpage) {
                                morningStickerAdapter.setDatas(morningCharletListEntity.getData().getList());
                            } else {
                                morningStickerAdapter.addDatas(morningCharletListEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    private void changestyle(int stylenum) {
        // Any number outside 1 to 6 keeps the current basemorningview but still runs the rest of
        // the method.
        switch (stylenum) {
            case 1:
                if (morningview1 == null) {
                    morningview1 = View.inflate(mActivity, R.layout.layout_morning_type_one, null);
                }
                basemorningview = morningview1;
                break;
            case 2:
                if (morningview2 == null) {
                    morningview2 = View.inflate(mActivity, R.layout.layout_morning_type_two, null);
                }
                basemorningview = morningview2;
                break;
            case 3:
                if (morningview3 == null) {
                    morningview3 = View.inflate(mActivity, R.layout.layout_morning_type_three, null);
                }
                basemorningview = morningview3;
                break;
            case 4:
                if (morningview4 == null) {
                    morningview4 = View.inflate(mActivity, R.layout.layout_morning_type_four, null);
                }
                basemorningview = morningview4;
                break;
            case 5:
                if (morningview5 == null) {
                    morningview5 = View.inflate(mActivity, R.layout.layout_morning_type_five, null);
                }
                basemorningview = morningview5;
                break;
            case 6:
                if (morningview6 == null) {
                    morningview6 = View.inflate(mActivity, R.layout.layout_morning_type_six, null);
                }
                basemorningview = morningview6;
                break;
        }
        //调整背景图比例
        changealllayoutsize(stylenum);
        // Every card view field is re-pointed at the new layout. The code below then copies text
        // colour, background, avatar, counts, labels, clock-in visibility and QR state from the
        // fragment's fields into it.
        rl_all_layout = (RelativeLayout) basemorningview.findViewById(R.id.rl_all_layout);
        riv_back = (RoundImageView) basemorningview.findViewById(R.id.riv_back);
        riv_avatar = (RoundImageView) basemorningview.findViewById(R.id.riv_avatar);
        tv_getup = (TextView) basemorningview.findViewById(R.id.tv_getup);
        tv_day_num = (TextView) basemorningview.findViewById(R.id.tv_day_num);
        tv_tian = (TextView) basemorningview.findViewById(R.id.tv_tian);
        tv_today_getup = (TextView) basemorningview.findViewById(R.id.tv_today_getup);
        tv_today_time = (TextView) basemorningview.findViewById(R.id.tv_today_time);
        tv_content = (TextView) basemorningview.findViewById(R.id.tv_content);
        tv_date_month = (TextView) basemorningview.findViewById(R.id.tv_date_month);
        tv_date = (TextView) basemorningview.findViewById(R.id.tv_date);
        rl_qrcode_backlayout=(RelativeLayout)basemorningview.findViewById(R.id.rl_qrcode_backlayout);
        iv_qrcode=(ImageView)basemorningview.findViewById(R.id.iv_qrcode);
        tv_clockin_back = (RelativeLayout) basemorningview.findViewById(R.id.tv_clockin_back);
        // The saved colour is re-applied with the same per-style rules as changetextcolor. A value
        // of 0 means none was chosen, so the new layout keeps its own colours.
        if (getcolornum!=0){
            if (stylenum==5){
                if (-1==getcolornum){
                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);
                    tv_getup.setTextColor(0xff333333);
                    tv_day_num.setTextColor(0xff333333);
                    tv_tian.setTextColor(0xff333333);
                    tv_date_month.setTextColor(0xff333333);
                    tv_date.setTextColor(0xff333333);
                    tv_content.setTextColor(0xff333333);
                }else{
                    tv_getup.setTextColor(getcolornum);
                    tv_day_num.setTextColor(getcolornum);
                    tv_tian.setTextColor(getcolornum);
                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);
                    tv_content.setTextColor(getcolornum);
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);
                }
            }else if (stylenum==6){
                if (-1==getcolornum){
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);
                    tv_getup.setTextColor(0xff333333);
                    tv_day_num.setTextColor(0xff333333);
                    tv_tian.setTextColor(0xff333333);
                    tv_today_getup.setTextColor(0xff333333);
                    tv_today_time.setTextColor(0xff333333);
                    tv_content.setTextColor(0xff333333);
                }else{
                    tv_getup.setTextColor(getcolornum);
                    tv_day_num.setTextColor(getcolornum);
                    tv_tian.setTextColor(getcolornum);
                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);
                    tv_content.setTextColor(getcolornum);
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);
                }
            }else{
                tv_getup.setTextColor(getcolornum);
                tv_day_num.setTextColor(getcolornum);
                tv_tian.setTextColor(getcolornum);
                tv_today_getup.setTextColor(getcolornum);
                tv_today_time.setTextColor(getcolornum);
                tv_content.setTextColor(getcolornum);
                tv_date_month.setTextColor(getcolornum);
                tv_date.setTextColor(getcolornum);
            }
        }
        // Remote backgrounds (type 1) go through GlideUtils with the full URL built earlier; local
        // crops (type 2) load the file path through Glide directly.
        if (cardbackpictype==1){
            //网络图片
            GlideUtils.load(mActivity, cardbackpic).into(riv_back);
        }else{
            //本地图片
            Glide.with(mActivity).load(cardbackpic).into(riv_back);
        }
        // The quote is reset to the fetched greeting title, which replaces any text picked from
        // the list or typed in the dialog.
        if (morningImageTextEntity != null && morningImageTextEntity.getData() != null) {
            tv_content.setText(morningImageTextEntity.getData().getTitle());
        }
        GlideUtils.loadHeaderIcon(getContext(), AppConstant.vCardInfo.getAvatar(), riv_avatar);
        if (morningClockInEntity != null && morningClockInEntity.getData() != null) {
            tv_day_num.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
            tv_date.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "yyyy.MM"));
            tv_date_month.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "dd"));
        }
        // Labels use backtimetype: 1 gives the early-rise set and 2 the early-sleep set; any other
        // value leaves the layout's own text.
        if (1 == backtimetype) {
            tv_getup.setText("连续早起");
            tv_today_getup.setText("今日早起");
            tvclockin.setText("早安打卡");
        } else if (2 == backtimetype) {
            tv_getup.setText("连续早睡");
            tv_today_getup.setText("今日早睡");
            tvclockin.setText("晚安打卡");
        }
        // Mirrors the visibility rules in getClockIn, so a newly inflated layout shows the same
        // clock-in state as the old one.
        if (morningClockInEntity != null && morningClockInEntity.getData() != null) {
            if (morningClockInEntity.getData().isClockInFlag()) {
                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {
                    tv_clockin_back.setVisibility(View.GONE);
                    tvclockin.setVisibility(View.GONE);
                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                } else {
                    tv_clockin_back.setVisibility(View.VISIBLE);
                    tv_today_time.setText("--:--");
                    tvclockin.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {
                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                } else {
                    tv_today_time.setText("--:--");
                }
                tv_clockin_back.setVisibility(View.GONE);
                tvclockin.setVisibility(View.GONE);
            }
        }
        Log.i("孙", "点击打卡之前: ");
        tvclockin.setOnClickListener(this);
        // QRbitmap may still be null, which empties the slot until a code arrives. The slot
        // background follows islittlecode.
        iv_qrcode.setImageBitmap(QRbitmap);
        //二维码状态
        if (!islittlecode){
            rl_qrcode_backlayout.setBackgroundResource(R.color.white);
        }else{
            rl_qrcode_backlayout.setBackgroundResource(0);
        }
        // The old layout is detached before the new one is added, so rlviewcard never holds two
        // cards.
        rlviewcard.removeAllViews();
        rlviewcard.addView(basemorningview);
    }

    /**
     * Colours the eight card texts according to the current style. Styles 5 and 6 treat -1
     * specially and keep the fixed 0xff333333 for the texts it does not cover.
     */
    private void changetextcolor(int color){
        int stylenum=choosestylenum;
        // Style 5 with -1 colours only the two today labels and gives the other six texts
        // 0xff333333. Style 6 with -1 colours only the two date texts. Any other colour, or any
        // other style, colours all eight.
        if (stylenum==5){
            if (-1==color){
                tv_today_getup.setTextColor(color);
                tv_today_time.setTextColor(color);
                tv_getup.setTextColor(0xff333333);
                tv_day_num.setTextColor(0xff333333);
                tv_tian.setTextColor(0xff333333);
                tv_date_month.setTextColor(0xff333333);
                tv_date.setTextColor(0xff333333);
                tv_content.setTextColor(0xff333333);

            }else{
                tv_getup.setTextColor(color);
                tv_day_num.setTextColor(color);
                tv_tian.setTextColor(color);
                tv_today_getup.setTextColor(color);
                tv_today_time.setTextColor(color);
                tv_content.setTextColor(color);
                tv_date_month.setTextColor(color);
                tv_date.setTextColor(color);
            }
        }else if (stylenum==6){
            if (-1==color){
                tv_date_month.setTextColor(color);
                tv_date.setTextColor(color);
                tv_getup.setTextColor(0xff333333);
                tv_day_num.setTextColor(0xff333333);
                tv_tian.setTextColor(0xff333333);
                tv_today_getup.setTextColor(0xff333333);
                tv_today_time.setTextColor(0xff333333);
                tv_content.setTextColor(0xff333333);
            }else{
                tv_getup.setTextColor(color);
                tv_day_num.setTextColor(color);
                tv_tian.setTextColor(color);
                tv_today_getup.setTextColor(color);
                tv_today_time.setTextColor(color);
                tv_content.setTextColor(color);
                tv_date_month.setTextColor(color);
                tv_date.setTextColor(color);
            }
        }else{
            tv_getup.setTextColor(color);
            tv_day_num.setTextColor(color);
            tv_tian.setTextColor(color);
            tv_today_getup.setTextColor(color);
            tv_today_time.setTextColor(color);
            tv_content.setTextColor(color);
            tv_date_month.setTextColor(color);
            tv_date.setTextColor(color);
        }
    }

    /**
     * Sizes rltopview so the card follows the background's aspect ratio. Styles 1 to 4 fill the
     * width with side margins; styles 5 and 6 are a fixed dp_255 wide with dp_45 plus dp_48 added
     * below the image. Any exception leaves the previous size, for example a null or malformed
     * Mresolution, or a missing crop bean while the type is 2.
     */
    private void changealllayoutsize(int newstylenum){
        try{
            LinearLayout.LayoutParams laparams = null;
            //背景框整体 背景框要跟随背景自适应
            if (cardbackpictype==2){
                //判断是否是大尺寸卡片样式
                if (newstylenum<5){
                    //原尺寸卡片
                    int all_height = (int) ((Putil.getScreenW(mActivity) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f - mActivity.getResources().getDimension(R.dimen.dp_15) * 2f)
                            * mycropMorningBean.getPicheight() / mycropMorningBean.getPicwidth());
                    // Local crop, styles 1 to 4: usable width is the screen width minus twice dp_3
                    // and twice dp_15, scaled by picture height over width. For a 1080 by 1440
                    // crop and 900 px usable, the height is 900*1440/1080 = 1200.
                    laparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.leftMargin =(int)  mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.rightMargin =(int) mActivity.getResources().getDimension(R.dimen.dp_15);
                }else if (newstylenum==5){
                    // Style 5 subtracts twice dp_3 and twice dp_10 from dp_255 for the image
                    // width. Style 6 below subtracts only twice dp_3. Both then add dp_45 and
                    // dp_48 for the area under the image.
                    int all_height = (int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f -
                            mActivity.getResources().getDimension(R.dimen.dp_10) * 2f) * mycropMorningBean.getPicheight() / mycropMorningBean.getPicwidth() +
                            mActivity.getResources().getDimension(R.dimen.dp_45) + mActivity.getResources().getDimension(R.dimen.dp_48));
                    laparams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.dp_255),all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.bottomMargin=(int) mActivity.getResources().getDimension(R.dimen.dp_5);
                }else{
                    //卡片6 固定最外层宽度 255
                    int all_height = (int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f)
                            * mycropMorningBean.getPicheight() / mycropMorningBean.getPicwidth() +
                            mActivity.getResources().getDimension(R.dimen.dp_45) + mActivity.getResources().getDimension(R.dimen.dp_48));
                    laparams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.dp_255),all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.bottomMargin=(int) mActivity.getResources().getDimension(R.dimen.dp_5);
                }
            }else{
                // Remote background: the ratio comes from Mresolution when both parts are
                // non-zero, otherwise the fixed 516/670 is used.
                boolean ismresolution=false;
                int mheight = 0;int mwidth = 0;

                // The first part goes into mheight and the second into mwidth, and the height is
                // computed as width times mwidth over mheight. For example, "670*516" gives
                // mheight 670 and mwidth 516, the same ratio as the default.
                if (!"".equals(Mresolution) && Mresolution.contains("*")){
                    String[] size= Mresolution.split("\\*");
                    mheight=Integer.parseInt(size[0]);
                    mwidth=Integer.parseInt(size[1]);
                }

                // A zero on either side, or a string without '*', falls back to the default ratio.
                if (0!=mheight && 0!=mwidth){
                    ismresolution=true;
                }
                if (newstylenum<5){
                    //原尺寸卡片
                    int all_height;
                    if (ismresolution){
                        // Styles 1 to 4 use the screen width minus twice dp_18. With a 1080 px
                        // screen and 108 px of margins, 972*516/670 = 748.58, truncated to 748.
                        all_height = (int) ((Putil.getScreenW(mActivity) - (mActivity.getResources().getDimension(R.dimen.dp_18) * 2f)) * mwidth / mheight);
                    }else{
                        //未获取到尺寸时按默认比例 516/670
                        all_height = (int) ((Putil.getScreenW(mActivity) - (mActivity.getResources().getDimension(R.dimen.dp_18) * 2f)) * 516f/670f);
                    }
                    laparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.leftMargin =(int)  mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.rightMargin =(int) mActivity.getResources().getDimension(R.dimen.dp_15);
                }else if (newstylenum==5){
                    int all_height;
                    if (ismresolution){
                        // Same formulas as the local crop path, but with mwidth over mheight, or
                        // 516/670 when no resolution is known, in place of the crop's height over
                        // width.
                        all_height = (int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f -
                                mActivity.getResources().getDimension(R.dimen.dp_10) * 2f) * mwidth / mheight +
                                mActivity.getResources().getDimension(R.dimen.dp_45) + mActivity.getResources().getDimension(R.dimen.dp_48));
                    }else{
                        all_height=(int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f -
                                mActivity.getResources().getDimension(R.dimen.dp_10) * 2f) * 516 / 670 +
                                mActivity.getResources().getDimension(R.dimen.dp_45) +
                                mActivity.getResources().getDimension(R.dimen.dp_48));
                    }
                    laparams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.dp_255),all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.bottomMargin=(int) mActivity.getResources().getDimension(R.dimen.dp_5);
                }else if (newstylenum==6){
                    //卡片6 固定最外层宽度 255
                    int all_height;
                    if (ismresolution){
                        all_height = (int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f)
                                        * mwidth / mheight + mActivity.getResources().getDimension(R.dimen.dp_45) +mActivity.getResources().getDimension(R.dimen.dp_48));
                    }else{
                        all_height= (int) ((mActivity.getResources().getDimension(R.dimen.dp_255) - mActivity.getResources().getDimension(R.dimen.dp_3) * 2f)
                                        * 516 / 670 + mActivity.getResources().getDimension(R.dimen.dp_45) +mActivity.getResources().getDimension(R.dimen.dp_48));
                    }
                    laparams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.dp_255),all_height);
                    laparams.topMargin = (int) mActivity.getResources().getDimension(R.dimen.dp_15);
                    laparams.bottomMargin=(int) mActivity.getResources().getDimension(R.dimen.dp_5);
                }
            }
            // Elevation and layout params are applied on every call, even when the size has not
            // changed.
            rltopview.setElevation(mActivity.getResources().getDimension(R.dimen.dp_3));

            //设置卡片外层布局的尺寸
            rltopview.setLayoutParams(laparams);
        }catch (Exception e){

        }
    }

    /**
     * 获取一个月的第一天  时间戳
     *
     * @param year
     * @param month
     * @return
     */
    private long getMonthFirstDay(int year, int month) {
        // month is 1-based and the time of day is kept from now, so the result is the first day of
        // that month at the current clock time. For example, month 3 sets Calendar.MONTH to 2.
        java.util.Calendar firstStartCalendar = java.util.Calendar.getInstance();
        firstStartCalendar.set(java.util.Calendar.YEAR, year);
        firstStartCalendar.set(java.util.Calendar.MONTH, month - 1);
        //获取月初
        firstStartCalendar.set(java.util.Calendar.DAY_OF_MONTH, firstStartCalendar.getMinimum(java.util.Calendar.DAY_OF_MONTH));
        return firstStartCalendar.getTimeInMillis();
    }

    /**
     * 获取一个月的最后一天  时间戳
     *
     * @param year
     * @param month
     * @return
     */
    private long getMonthLastDay(int year, int month) {
        // Like getMonthFirstDay, but the day becomes the month's actual maximum, so 28 to 31
        // depending on month and year, again at the current clock time.
        java.util.Calendar lastCalendar = java.util.Calendar.getInstance();
        lastCalendar.set(java.util.Calendar.YEAR, year);
        lastCalendar.set(java.util.Calendar.MONTH, month - 1);
        //获取月末
        lastCalendar.set(java.util.Calendar.DAY_OF_MONTH, lastCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        return lastCalendar.getTimeInMillis();
    }

    /**
     * 获取时间戳所在当天零点的时间戳
     *
     * @param timestamp
     * @return
     */
    public static long getZeroClockTimestamp(long timestamp) {
        // Uses the raw offset, which excludes daylight saving, to move the timestamp back to local
        // midnight.
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        // Example with an offset of 28,800,000 ms and timestamp 90,000,000: (90,000,000 +
        // 28,800,000) mod 86,400,000 = 32,400,000, so the result is 57,600,000, which is exactly
        // one day after the epoch in that offset.
        return timestamp - ((timestamp + offset) % (1000 * 60 * 60 * 24));
    }

    /**
     * 获取图片
     *
     * @param urlpath
     * @return
     */
    public Bitmap getInternetBitmap(String urlpath) {
        // Downloads and decodes an image synchronously, so it must not run on the main thread. Any
        // failure, including a failed decode, returns null.
        Bitmap bit = null;
        URL url;
        URLConnection urlconn;
        try {
            url = new URL(urlpath);
            urlconn = url.openConnection();                // 打开网连接
            HttpURLConnection httpUrlConnection = (HttpURLConnection) urlconn;
            int file_size = httpUrlConnection.getContentLength();// 得到文件的大小
            urlconn.connect();
            InputStream is = urlconn.getInputStream();
            // The buffer size is the reported content length. A missing length (-1) makes the
            // stream constructor throw, which the catch turns into a null result.
            BufferedInputStream bis = new BufferedInputStream(is, file_size);
            bit = BitmapFactory.decodeStream(bis);
            //释放资源
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit;
    }

    /**
     * 缩放图片
     *
     * @param bm
     * @param newWidth
     * @param newHeight
     * @return
     */
    private Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        // Scales to exactly newWidth by newHeight without keeping the aspect ratio, and recycles
        // bm afterwards, so callers must not use bm after this call.
        if (bm == null) {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap temp = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                false);
        if (!bm.isRecycled()) {
            bm.recycle();
        }
        return temp;
    }

    /**
     * 复制文本
     *
     * @param text
     * @param context
     */
    public static void copyText(String text, Context context) {
        // Puts the trimmed text on the system clipboard and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text.trim());
        ToastMySystem.makeText(context, "文本复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建圆形图片
     *
     * @param bitmap
     * @return
     */
    private Bitmap createCircleBitmap(Bitmap bitmap) {
        // Makes a square bitmap whose side is the source width and keeps only the source pixels
        // inside the inscribed circle. A source taller than it is wide loses its lower part.
        int width = bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        /**
         * 产生一个同样大小的画布
         */
        Canvas canvas = new Canvas(target);

        // For a 280 px wide source the circle is centred at (140, 140) with radius 140. SRC_IN
        // below keeps source pixels only where this circle was drawn.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        /**
         * 使用SRC_IN
         */
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return target;
    }

    /**
     * view转Bitmap
     *
     * @param view
     * @return
     */
    public Bitmap createViewBitmap(View view) {
        // Draws the view at its current laid-out size. The view must already have non-zero width
        // and height, otherwise Bitmap.createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Bitmap 圆角
     *
     * @param bitmap
     * @return
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float reX) {
        // Masks the bitmap with a rounded rectangle of radius reX pixels. Only the mask's opaque
        // alpha matters, because SRC_IN keeps source pixels where the mask is drawn and leaves the
        // corners transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = reX;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Asks for both storage permissions, then renders rltopview and writes the file on a pool
     * thread; a partial grant only shows a toast.
     */
    public void savepic() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Rendering and writing run off the calling thread. The success toast
                            // comes back through handler once saveImageToPhotos finishes.
                            ThreadUtils.CachedThreadPool()
                                    .execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.i("孙", "开始保存图片: ");
                                            Bitmap bitmap = createViewBitmap(rltopview);
                                            saveImageToPhotos(mActivity, bitmap);

                                        }
                                    });
                        } else {
                            ToastMySystem.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes bmp as a quality-100 JPEG to a fixed folder under the external storage root, asks the
     * media scanner to index it, and signals success through handler. On a write error it returns
     * without a message.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        //生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // mkdir creates only this single level under the storage root.
        String dirName = "Boohee";
        File appDir = new File(root, dirName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //文件名为时间
        long timeStamp = System.currentTimeMillis();
        // The file is named with the current millisecond time, so two saves in the same
        // millisecond would reuse one name.
        String sd = timeStamp + ".jpg";
        //获取文件
        File file = new File(appDir, sd);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(file);
        // The media scanner broadcast and the success message are sent only after a successful write.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        handler.sendEmptyMessage(291);
    }

    /**
     * 实现bitmap的缩放
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public Bitmap zoomImg(Bitmap bitmap, int w, int h) {
        //图片的宽度
        int width = bitmap.getWidth();
        // Scales the bitmap to exactly w by h with filtering, ignoring its aspect ratio. For
        // example, 300 by 150 scales by 1.5 and 3.0 to become 450 by 450.
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = w;
        int newHeight = h;
        //计算压缩的比率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //获取想要缩放的matrix
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //获取新的bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * Handles the calendar, clock-in, share and more buttons from the header.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_calendar:
                dialogGoodMorning.show();
                break;
            case R.id.tv_clockin:
                // A normal clock-in sends the current time with operateType 1. The type follows
                // backtimetype, and a value other than 1 or 2 sends nothing.
                if (1 == backtimetype) {
                    postClockinCard(System.currentTimeMillis(), 1, 1);
                } else if (2 == backtimetype) {
                    postClockinCard(System.currentTimeMillis(), 1, 2);
                }
                break;
            case R.id.iv_wechat:
                // Both share actions render rltopview at tap time, so stickers and the current QR
                // code are part of the image.
                WXAPI.webImage(createViewBitmap(rltopview));
                break;
            case R.id.iv_wechat_circle:
                WXAPI.webImagepyq(createViewBitmap(rltopview));
                break;
            case R.id.iv_more:
                //更多
                popupMorningMore.show(mActivity.getWindow().getDecorView());
                break;
        }
    }

    /**
     * Tests whether screen coordinates x and y fall inside rltopview's on-screen rectangle. The
     * edges count as inside.
     */
    public boolean isTouchNsv(float x, float y) {
        int[] locationp = new int[2];
        rltopview.getLocationOnScreen(locationp);

        // Uses the measured size from the last layout pass. For a card at (45, 300) measuring 990
        // by 1200, x = 1035 is inside and x = 1036 is outside.
        int wr = rltopview.getMeasuredWidth();
        int hr = rltopview.getMeasuredHeight();

        if ((x >= locationp[0] && x <= locationp[0] + wr)
                && (y >= locationp[1] && y <= locationp[1] + hr)) {
            return true;
        }
        return false;
    }
}
