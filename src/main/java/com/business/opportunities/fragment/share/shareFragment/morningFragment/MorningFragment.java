/*
 * Builds an editable greeting card for early-rising or early-sleeping clock-ins, lets the user
 * clock in or make up missed days, and shares or saves the finished card as an image.
 * initFragmentView inflates the first card layout and wires four editor pages that report the
 * user's choices through LiveEventBus. It then starts four server requests whose callbacks fill in
 * the card text and background, the clock-in state, the share QR code and the month calendar. The
 * card's child views are held in fields that changestyle rebinds whenever the layout changes, so
 * every later update reaches the current layout through those fields. Clock-in and make-up
 * requests reload both today's info and a calendar month on success. Saving draws the card
 * container into a bitmap and writes it to external storage on a pooled thread.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.databinding.FragmentMorningBinding;
import com.business.opportunities.dialog.DialogGoodMorning;
import com.business.opportunities.dialog.Dialog_ClockInMorning;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.MorningClockInEntity;
import com.business.opportunities.entity.MorningClockinListEntity;
import com.business.opportunities.entity.MorningImageTextEntity;
import com.business.opportunities.entity.WxMiniCodeEntity;
import com.business.opportunities.popupwindows.PopupMorningMore;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.stickerview.Sticker;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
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

/**
 * Hosts the card preview, the editor tabs and pager, the calendar dialog, the make-up dialog and
 * the overflow popup. All mutable card state lives in the fields below and is shared by the
 * network callbacks, the event observers and changestyle.
 */
public class MorningFragment extends BaseFragment<FragmentMorningBinding> implements View.OnClickListener {


    /**
     * Each card layout is inflated on first use and cached here. Switching back to a style reuses
     * that same view, with whatever its views last received.
     */
    View morningview1, morningview2, morningview3, morningview4, morningview5, morningview6;
    /**
     * The card layout currently shown in rlViewCard; the view fields below are always looked up
     * inside it.
     */
    View basemorningview;
    TextView tv_getup;
    RoundImageView riv_avatar;
    RoundImageView riv_back;
    TextView tv_today_getup, tv_today_time;
    TextView tv_day_num, tv_tian;
    TextView tv_date_month, tv_date;
    TextView tv_content;
    ImageView iv_qrcode;
    /**
     * Tab titles for the editor pages, in the same order as the ViewPager pages; the click and
     * swipe handlers keep exactly one entry checked.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    Morning_StyleFragment morning_styleFragment;
    Morning_BackFragment morning_backFragment;
    Morning_TextFragment morning_textFragment;
    Morning_StickerFragment morning_stickerFragment;
    /**
     * Last responses of the greeting request, the today-info request and the calendar-list
     * request. They stay null until the first successful callback, and changestyle checks for null
     * before reapplying them.
     */
    MorningImageTextEntity morningImageTextEntity;
    MorningClockInEntity morningClockInEntity;
    MorningClockinListEntity morningClockinListEntity;
    PopupMorningMore popupMorningMore;
    TextView tv_copy, tv_save, tv_cancel;
    LiveHelper liveHelper;
    RelativeLayout tv_clockin_back;

    private DialogGoodMorning dialogGoodMorning;
    private DialogGoodMorning.Builder dialogGoodMorningbuilder;
    private CalendarView calendarView;
    private TextView tv_reissuecard;
    private TextView tv_lianxu_day;
    int getyear;
    int getmonth;
    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_calendar_title;
    /**
     * Calendar marks keyed by the greetingDate timestamp from the server. A day is found only when
     * its key equals what getZeroClockTimestamp returns for a time on that day.
     */
    Map<Long, Calendar> clockinmap;
    /**
     * Day targeted by the make-up dialog. It starts as the current time and is replaced only when
     * the user clicks a day in the calendar.
     */
    private long clockintime;

    private Dialog_ClockInMorning dialog_clockInMorning;
    private Dialog_ClockInMorning.Builder dialog_clockInMorningbuilder;
    private TextView dialog_morning_title;
    private TextView dialog_morning_content;
    private TextView btn_clockin_morning;
    private TextView btn_clockin_evening;

    /**
     * Chosen card layout, 1 to 6; the style observer sets it before changestyle runs, and
     * changestyle reads it to size the card.
     */
    int choosestyle = 1;
    int timetype = 1;//类型，1-早起，2-早睡

    /**
     * URL or local path of the current background, reloaded into the new riv_back on each style
     * switch; null until a background arrives.
     */
    String cardbackpic;

    /**
     * Circular QR image kept after it loads, so changestyle can put it into the iv_qrcode of a
     * newly shown layout; null until getWxCode succeeds.
     */
    Bitmap QRbitmap = null;
    int cardbackpictype = 1;//1-网络，2-本地

    /**
     * Text colour picked on the text page. initFragmentView sets it to 0, and 0 means no colour
     * has been picked, so changestyle leaves each layout's own colours alone.
     */
    int getcolornum = 0xFFFFFFFF;

    /**
     * Takes no arguments; the empty Bundle only gives the fragment a non-null arguments object.
     */
    public static MorningFragment newInstance() {
        Bundle args = new Bundle();
        MorningFragment fragment = new MorningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_morning;
    }


    /**
     * Order matters here. The first card layout and its view fields are bound before any request
     * starts. dialoginit runs before getClockIn and getScheduleCalendar are called, because their
     * callbacks write into dialog views such as tv_lianxu_day, dialog_morning_content and
     * tv_reissuecard.
     */
    @Override
    public void initFragmentView() {
        liveHelper = new LiveHelper(getActivity());
        morningview1 = View.inflate(getActivity(), R.layout.layout_morning_type_one, null);
        basemorningview = morningview1;
        riv_back = basemorningview.findViewById(R.id.riv_back);
        riv_avatar = basemorningview.findViewById(R.id.riv_avatar);
        tv_getup = basemorningview.findViewById(R.id.tv_getup);
        tv_day_num = basemorningview.findViewById(R.id.tv_day_num);
        tv_tian = basemorningview.findViewById(R.id.tv_tian);
        tv_today_getup = basemorningview.findViewById(R.id.tv_today_getup);
        tv_today_time = basemorningview.findViewById(R.id.tv_today_time);
        tv_content = basemorningview.findViewById(R.id.tv_content);
        tv_date_month = basemorningview.findViewById(R.id.tv_date_month);
        tv_date = basemorningview.findViewById(R.id.tv_date);
        iv_qrcode = basemorningview.findViewById(R.id.iv_qrcode);
        tv_clockin_back = basemorningview.findViewById(R.id.tv_clockin_back);
        // Later style switches replace this child through removeAllViews in changestyle.
        binding.rlViewCard.addView(basemorningview);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getActivity());
        binding.recyc.setLayoutManager(manager);
        binding.recyc.setAdapter(myCustomTitleAdapter);
        // Four tabs in the same order as fragmentList and titletext below; only the first starts
        // checked.
        CustomTitleBean customTitleBeanz = new CustomTitleBean();
        customTitleBeanz.setTitlestr("样式");
        customTitleBeanz.setCheck(true);
        CustomTitleBean customTitleBeanb = new CustomTitleBean();
        customTitleBeanb.setTitlestr("背景");
        CustomTitleBean customTitleBeanw = new CustomTitleBean();
        customTitleBeanw.setTitlestr("文字");
        CustomTitleBean customTitleBeanl = new CustomTitleBean();
        customTitleBeanl.setTitlestr("贴纸");
        titlelist.clear();
        titlelist.add(customTitleBeanz);
        titlelist.add(customTitleBeanb);
        titlelist.add(customTitleBeanw);
        titlelist.add(customTitleBeanl);
        myCustomTitleAdapter.setDatas(titlelist);

        clockinmap = new HashMap<>();
        // Reset to 0 so that no explicit text colour is applied until the text page sends one.
        getcolornum = 0;

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        morning_styleFragment = Morning_StyleFragment.newInstance();
        morning_backFragment = Morning_BackFragment.newInstance();
        morning_textFragment = Morning_TextFragment.newInstance();
        morning_stickerFragment = Morning_StickerFragment.newInstance();
        fragmentList.add(morning_styleFragment);
        fragmentList.add(morning_backFragment);
        fragmentList.add(morning_textFragment);
        fragmentList.add(morning_stickerFragment);
        String[] titletext = {"样式", "背景", "文字", "贴纸"};
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), fragmentList, titletext);
        binding.vp.setAdapter(adapter);
        // Keeps one page on each side of the visible page alive, so neighbouring editor pages are
        // not rebuilt on every swipe.
        binding.vp.setOffscreenPageLimit(1);

        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Clears every check, checks the tapped tab and moves the pager. The pager
                // listener then runs the same check logic again and leaves the same state.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                myCustomTitleAdapter.notifyDataSetChanged();
                binding.vp.setCurrentItem(position);
            }

        });
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping keeps the tab row in step with the pager.
                for (int j = 0; j < titlelist.size(); j++) {
                    titlelist.get(j).setCheck(false);
                }
                titlelist.get(i).setCheck(true);
                myCustomTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        binding.ivCalendar.setOnClickListener(this);
        binding.ivWechat.setOnClickListener(this);
        binding.ivWechatCircle.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.tvClockin.setOnClickListener(this);

        // The dialogs and the popup must exist before the request callbacks below write into their
        // views.
        dialoginit();
        popupinit();
        getimagebackandtext();
        getClockIn();
        getWxCode();

        // First and last day of the current month, each keeping the current time of day, as the
        // first range the calendar loads.
        java.util.Calendar calendarmin = java.util.Calendar.getInstance();
        calendarmin.set(java.util.Calendar.DAY_OF_MONTH, calendarmin.getMinimum(java.util.Calendar.DAY_OF_MONTH));
        java.util.Calendar calendarmax = java.util.Calendar.getInstance();
        calendarmax.set(java.util.Calendar.DAY_OF_MONTH, calendarmax.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        getScheduleCalendar(calendarmin.getTimeInMillis(), calendarmax.getTimeInMillis());
        //样式
        LiveEventBus.get(AppConstant.MorningStyle, int.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The field is set before the call because changestyle reads choosestyle, not its
                // argument, to size the card. The observer is tied to this fragment's lifecycle.
                choosestyle = integer;
                changestyle(integer);
            }
        });
        //网络背景
        LiveEventBus.get(AppConstant.MorningBack_Network, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pic) {
                // Marks the background as a server image, so changestyle reloads it through
                // GlideUtils; the stored value already carries the base URL prefix.
                cardbackpictype = 1;
                cardbackpic = EasyHttp.getBaseUrl() + pic;
                GlideUtils.load(getActivity(), EasyHttp.getBaseUrl() + pic).into(riv_back);
            }
        });
        //本地图片背景
        LiveEventBus.get(AppConstant.MorningBack_Local, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pic) {
                // Marks a local path, which is loaded directly through Glide now and on later
                // style switches.
                cardbackpictype = 2;
                cardbackpic = pic;
                Glide.with(getActivity()).load(pic).into(riv_back);
            }
        });
        //文字
        LiveEventBus.get(AppConstant.MorningText, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // Only the current layout's tv_content changes. A later style switch resets
                // tv_content from morningImageTextEntity, not from this text.
                tv_content.setText(text);
            }
        });
        //文字颜色 0xFFFFFFFF白色
        LiveEventBus.get(AppConstant.MorningTextColor, int.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer colornum) {
                // Stored before changetextcolor runs, because that method reads getcolornum;
                // changestyle also reuses it for each new layout.
                getcolornum = colornum;
                changetextcolor(colornum);
            }
        });
        //贴纸
        LiveEventBus.get(AppConstant.MorningSticker, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sticker) {
                // Stickers are added only while the clock-in button is hidden; sticker events that
                // arrive while it shows are dropped.
                if (binding.tvClockin.getVisibility() != View.VISIBLE) {
                    Glide.with(getActivity()).asBitmap().load(sticker).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Every sticker is stretched to 350 by 350 pixels before it is placed;
                            // see zoomImg.
                            Bitmap bitmap = zoomImg(resource, 350, 350);
                            Sticker sticker = new Sticker(getActivity(), bitmap);
                            binding.stickerView.addSticker(sticker);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the calendar dialog and the make-up dialog and keeps their child views in fields. The
     * request callbacks can then update those views whether or not either dialog is showing.
     */
    private void dialoginit() {
        dialogGoodMorningbuilder = new DialogGoodMorning.Builder(getActivity());
        dialogGoodMorning = dialogGoodMorningbuilder.create();
        calendarView = dialogGoodMorningbuilder.getCalendarView();
        tv_reissuecard = dialogGoodMorningbuilder.getTv_reissuecard();
        tv_lianxu_day = dialogGoodMorningbuilder.getTv_lianxu_day();
        iv_left = dialogGoodMorningbuilder.getIv_left();
        iv_right = dialogGoodMorningbuilder.getIv_right();
        tv_calendar_title = dialogGoodMorningbuilder.getTv_calendar_title();
        // Hidden until a calendar load or a day selection finds a day that is not fully clocked
        // in.
        tv_reissuecard.setVisibility(View.GONE);

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        getyear = calendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; the title then shows 3 for the third month,
        // whose MONTH value is 2.
        getmonth = calendar.get(java.util.Calendar.MONTH) + 1;
        tv_calendar_title.setText(getyear + "年" + getmonth + "月");
        // The make-up target defaults to now until the user clicks a day.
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
                if (morningClockInEntity != null) {
                    // A count of 0 shows a toast and no dialog; any other count opens the make-up
                    // dialog titled with the selected day. Nothing happens while
                    // morningClockInEntity is still null.
                    if (morningClockInEntity.getData().getCardCount() == 0) {
                        ToastMySystem.makeText(getActivity(), "您的补卡次数已用完", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog_morning_title.setText(TimeUtil.getDateToString(clockintime, "yyyy/MM/dd") + "补卡");
                        dialog_clockInMorning.show();
                    }
                }
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Months here are treated as one-based, like getmonth above and like
                // getMonthFirstDay and getMonthLastDay, which subtract 1. Each month change
                // requests that month's records.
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
                // Only a user click moves clockintime; any other selection rechecks the day
                // already stored.
                if (isClick) {
                    clockintime = calendar.getTimeInMillis();
                }
                Calendar calendarinfo = clockinmap.get(getZeroClockTimestamp(clockintime));
                boolean hasclockinall = false;//当日早安晚安全部打卡，true
                if (calendarinfo != null) {
                    // Only the "all" scheme, built in getScheduleCalendar when both a morning and
                    // an evening record exist, hides the make-up button. Days with one record or
                    // none show it.
                    if ("all".equals(calendarinfo.getScheme())) {
                        hasclockinall = true;
                    }
                }
                if (!hasclockinall) {//没打卡
                    tv_reissuecard.setVisibility(View.VISIBLE);
                } else {//打卡过
                    tv_reissuecard.setVisibility(View.GONE);
                }
            }
        });


        dialog_clockInMorningbuilder = new Dialog_ClockInMorning.Builder(getActivity());
        dialog_clockInMorning = dialog_clockInMorningbuilder.create();
        dialog_morning_title = dialog_clockInMorningbuilder.getDialog_morning_title();
        dialog_morning_content = dialog_clockInMorningbuilder.getDialog_morning_content();
        btn_clockin_morning = dialog_clockInMorningbuilder.getBtn_clockin_morning();
        btn_clockin_evening = dialog_clockInMorningbuilder.getBtn_clockin_evening();
        btn_clockin_morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("MorningFragment", "clockintime: " + clockintime);
                Log.i("MorningFragment", "getZeroClockTimestamp(clockintime): " + getZeroClockTimestamp(clockintime));
                // Sends operateType 2 (make-up) for local midnight of the chosen day, with type 1;
                // the evening button below sends type 2, following the parameter notes on
                // postClockinCard.
                postClockinCard(getZeroClockTimestamp(clockintime), 2, 1);
                dialog_clockInMorning.dismiss();
            }
        });
        btn_clockin_evening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postClockinCard(getZeroClockTimestamp(clockintime), 2, 2);
                dialog_clockInMorning.dismiss();
            }
        });
    }


    /**
     * Wires the overflow popup: copy the card text, save the card image, or cancel. Each choice
     * dismisses the popup.
     */
    private void popupinit() {
        popupMorningMore = new PopupMorningMore(getActivity());
        tv_copy = popupMorningMore.getTv_copy();
        tv_save = popupMorningMore.getTv_save();
        tv_cancel = popupMorningMore.getTv_cancel();
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the current layout's tv_content shows, including text sent by
                // the text page.
                copyText(tv_content.getText().toString(), getActivity());
                popupMorningMore.getPopupWindow().dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savepic();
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
     * Loads the greeting text and background. On success it stores cardbackpic with the base URL
     * prefix, so a later style switch reloads the same image, and it sets timetype from the
     * response. getClockIn also sets timetype, and whichever callback finishes last decides it.
     */
    private void getimagebackandtext() {
        EasyHttp.get("/api/common/getRandomGreeting")
                .execute(new ExSimpleCallBack<MorningImageTextEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The base callback handles the error first, then only the code is logged;
                        // the card keeps what it already showed.
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(MorningImageTextEntity result) {
                        morningImageTextEntity = result;
                        if (morningImageTextEntity.isSuccess()) {
                            cardbackpic = EasyHttp.getBaseUrl() + morningImageTextEntity.getData().getImagePath();
                            GlideUtils.load(getActivity(), cardbackpic).into(riv_back);
                            tv_content.setText(morningImageTextEntity.getData().getTitle());
                            timetype = result.getData().getType();
                            GlideUtils.loadHeaderIcon(getContext(), AppConstant.vCardInfo.getAvatar(), riv_avatar);
                        }
                    }
                });
    }

    /**
     * Loads today's clock-in state. It fills the streak, the date, the labels and the clock-in
     * button on the card, plus the streak count and the remaining make-up count in the dialogs.
     */
    private void getClockIn() {
        EasyHttp.get("/api/common/getTodayGreetingInfo")
                .execute(new ExSimpleCallBack<MorningClockInEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(MorningClockInEntity result) {
                        morningClockInEntity = result;
                        if (morningClockInEntity.isSuccess()) {
                            timetype = morningClockInEntity.getData().getType();
                            tv_day_num.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
                            // Both fields come from the response timestamp: tv_date gets the year
                            // and month, and tv_date_month gets only the two-digit day of the
                            // month.
                            tv_date.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "yyyy.MM"));
                            tv_date_month.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "dd"));
                            // timetype 1 selects the early-rising wording and 2 the early-sleeping
                            // wording; any other value leaves the previous labels in place.
                            if (1 == timetype) {
                                tv_getup.setText("连续早起");
                                tv_today_getup.setText("今日早起");
                                binding.tvClockin.setText("早安打卡");
                            } else if (2 == timetype) {
                                tv_getup.setText("连续早睡");
                                tv_today_getup.setText("今日早睡");
                                binding.tvClockin.setText("晚安打卡");
                            }
                            // Three outcomes. If the flag is set and there is no greeting time,
                            // the button shows and the time reads "--:--". If the flag is set and
                            // a time exists, the button is hidden and the time is shown. If the
                            // flag is clear, the button is always hidden and the time or "--:--"
                            // is shown. So the button appears only when the flag is set and no
                            // time is recorded.
                            if (morningClockInEntity.getData().isClockInFlag()) {//是否打卡
                                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {//打了卡，显示时间
                                    tv_clockin_back.setVisibility(View.GONE);
                                    binding.tvClockin.setVisibility(View.GONE);
                                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                                } else {//还没打卡显示打卡按钮
                                    tv_clockin_back.setVisibility(View.VISIBLE);
                                    tv_today_time.setText("--:--");
                                    binding.tvClockin.setVisibility(View.VISIBLE);
                                }

                            } else {
                                if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {
                                    tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
                                } else {
                                    tv_today_time.setText("--:--");
                                }
                                tv_clockin_back.setVisibility(View.GONE);
                                binding.tvClockin.setVisibility(View.GONE);
                            }
                            tv_lianxu_day.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
                            // The message reads "you have N make-up chances (one is earned for
                            // every 7 clock-ins)", with N taken from getCardCount.
                            dialog_morning_content.setText("您还有" + morningClockInEntity.getData().getCardCount() + "次补卡机会（每打卡7次可 以获得1次补卡机会）");
                        }
                    }
                });
    }

    /**
     * Requests a mini-program code image for the user's card and turns it into the circular QR
     * shown on the card.
     */
    public void getWxCode() {
        // The card id is URL-encoded once and used for both cardIdStr and shareCardIdStr inside
        // the scene string.
        String cardIdStr = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        String scene = String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s&vs=3",
                cardIdStr, cardIdStr);
        String page = "pages/cardDetail/cardDetail";
        PostRequest post = EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", false)
                .json("is_hyaline", true)
                .json("page", page)
                .json("sreId", AppConstant.sreId)
                .json("routeId", AppConstant.routeId)
                .json("width", 280)
                .json("scene", scene)
                .json("headImage", AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN) ?
                        AppConstant.vCardInfo.getAvatar() : String.format("%s", AppConstant.vCardInfo.getAvatar()));
        post.execute(new ExSimpleCallBack<WxMiniCodeEntity>(getActivity()) {
            // Failures are ignored, so QRbitmap stays null and the card shows no code from this
            // request.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(WxMiniCodeEntity entity) {
                // A path that does not start with "http" is treated as relative and prefixed with
                // the base URL.
                String codeImgUrl = entity.getData().getCodeImgPath()
                        .startsWith("http") ?
                        entity.getData().getCodeImgPath()
                        : EasyHttp.getBaseUrl() + entity.getData().getCodeImgPath();
                RequestBuilder requestBuilder = Glide.with(getActivity())
                        .asBitmap()
                        .load(codeImgUrl)
                        .dontAnimate();
                requestBuilder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The code is first drawn onto a white background by
                        // PosterCreateActivity.drawBitmapBg, then cut to a circle, and kept in
                        // QRbitmap for layouts shown later.
                        Bitmap qrTop = PosterCreateActivity.drawBitmapBg(Color.WHITE, resource);
                        QRbitmap = createCircleBitmap(qrTop);
                        iv_qrcode.setImageBitmap(QRbitmap);
                    }
                });
            }
        });
    }

    /**
     * Loads the records between the two timestamps and rebuilds clockinmap. It adds each day to
     * the calendar as a scheme date, then decides the make-up button from today's entry.
     */
    private void getScheduleCalendar(long startTime, long endTime) {
        PostRequest postRequest = EasyHttp
                .post("/api/common/getGreetingInfoList")
                .json("startDate", startTime)
                .json("endDate", endTime);
        postRequest.execute(new ExSimpleCallBack<MorningClockinListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(MorningClockinListEntity result) {
                morningClockinListEntity = result;
                if (morningClockinListEntity.isSuccess()) {
                    // Cleared on every successful load, so the map only holds the most recently
                    // requested range.
                    clockinmap.clear();
                    Calendar calendar;
                    for (int i = 0; i < morningClockinListEntity.getData().getList().size(); i++) {
                        // A date already seen in this list reuses its Calendar, so a second record
                        // for the same day can upgrade its scheme.
                        calendar = clockinmap.get(morningClockinListEntity.getData().getList().get(i).getGreetingDate());
                        if (calendar == null) {
                            calendar = new Calendar();
                        }
                        // Year, month and day come from formatting the timestamp in the device
                        // zone, so the mark lands on the local day of that instant.
                        calendar.setYear(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "yyyy")));
                        calendar.setMonth(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "MM")));
                        calendar.setDay(Integer.parseInt(TimeUtil.getDateToString(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), "dd")));
                        // Type 1 marks "morning". Type 2 marks "evening", or upgrades an existing
                        // "morning" to "all". For example, a type 1 record then a type 2 record
                        // for one day give "morning" and then "all". The upgrade happens only when
                        // the morning record comes earlier in the list, and any other type leaves
                        // the scheme unset.
                        if (1 == morningClockinListEntity.getData().getList().get(i).getGreetingType()) {
                            calendar.setScheme("morning");
                        } else if (2 == morningClockinListEntity.getData().getList().get(i).getGreetingType()) {
                            if (calendar.hasScheme() && "morning".equals(calendar.getScheme())) {
                                calendar.setScheme("all");
                            } else {
                                calendar.setScheme("evening");
                            }
                        }
                        clockinmap.put(morningClockinListEntity.getData().getList().get(i).getGreetingDate(), calendar);
                    }
                    for (long clockinmapl : clockinmap.keySet()) {
                        // Each Calendar is handed to the calendar widget, which draws its mark.
                        calendarView.addSchemeDate(clockinmap.get(clockinmapl));
                    }
                    // The button state here comes from the current time, not from clockintime, so
                    // every reload sets the button from today's status.
                    Calendar calendarinfo = clockinmap.get(getZeroClockTimestamp(System.currentTimeMillis()));
                    boolean hasclockinall = false;//当日早安晚安全部打卡，true
                    if (calendarinfo != null) {
                        if ("all".equals(calendarinfo.getScheme())) {
                            hasclockinall = true;
                        }
                    }
                    if (!hasclockinall) {//没打卡
                        tv_reissuecard.setVisibility(View.VISIBLE);
                    } else {//打卡过
                        tv_reissuecard.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * @param greetingDate 日程时间
     * @param operateType  1-打卡，2-补卡
     * @param type         类型，1-早安，2-晚安
     */
    private void postClockinCard(long greetingDate, int operateType, int type) {
        PostRequest postRequest = EasyHttp
                .post("/api/common/greetingClockIn")
                .json("greetingDate", greetingDate)
                .json("operateType", operateType)
                .json("type", type);
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // Server or network errors show the exception message in a toast, and nothing is
                // reloaded.
                ToastMySystem.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // On success it shows a toast for the operation, then reloads today's info and the
                // calendar month that contains clockintime.
                if (entity.isSuccess()) {
                    if (1 == operateType) {
                        ToastMySystem.makeText(getActivity(), "打卡成功", Toast.LENGTH_SHORT).show();
                    } else if (2 == operateType) {
                        ToastMySystem.makeText(getActivity(), "补卡成功", Toast.LENGTH_SHORT).show();
                    }
                    getClockIn();
                    // The "MM" text is parsed as a plain integer, so "03" becomes 3, which is the
                    // one-based month that getMonthFirstDay and getMonthLastDay expect.
                    int year = Integer.parseInt(TimeUtil.getDateToString(clockintime, "yyyy"));
                    int month = Integer.parseInt(TimeUtil.getDateToString(clockintime, "MM"));
                    getScheduleCalendar(getMonthFirstDay(year, month), getMonthLastDay(year, month));
                }
            }
        });
    }


    /**
     * This swaps the card to layout 1 to 6 and rebinds every view field to the new layout, because
     * each layout has its own child views. Values outside 1 to 6 keep the current layout. Data
     * from morningImageTextEntity and morningClockInEntity is applied only once each has loaded.
     */
    private void changestyle(int style) {
        switch (style) {
            case 1:
                if (morningview1 == null) {
                    morningview1 = View.inflate(getActivity(), R.layout.layout_morning_type_one, null);
                }
                basemorningview = morningview1;
                break;
            case 2:
                if (morningview2 == null) {
                    morningview2 = View.inflate(getActivity(), R.layout.layout_morning_type_two, null);
                }
                basemorningview = morningview2;
                break;
            case 3:
                if (morningview3 == null) {
                    morningview3 = View.inflate(getActivity(), R.layout.layout_morning_type_three, null);
                }
                basemorningview = morningview3;
                break;
            case 4:
                if (morningview4 == null) {
                    morningview4 = View.inflate(getActivity(), R.layout.layout_morning_type_four, null);
                }
                basemorningview = morningview4;
                break;
            case 5:
                if (morningview5 == null) {
                    morningview5 = View.inflate(getActivity(), R.layout.layout_morning_type_five, null);
                }
                basemorningview = morningview5;
                break;
            case 6:
                if (morningview6 == null) {
                    morningview6 = View.inflate(getActivity(), R.layout.layout_morning_type_six, null);
                }
                basemorningview = morningview6;
                break;
        }
        // Layouts 1 to 4 fill the width at dp_258 high, with a dp_15 top margin and dp_20 side
        // margins. Layouts 5 and 6 are a fixed dp_255 by dp_268 box with a dp_15 top margin and a
        // dp_5 bottom margin.
        LinearLayout.LayoutParams params = null;
        if (choosestyle < 5) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.dp_258));
            params.topMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_15);
            params.leftMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_20);
            params.rightMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_20);
        } else if (choosestyle == 5) {
            params = new LinearLayout.LayoutParams((int) getActivity().getResources().getDimension(R.dimen.dp_255)
                    , (int) getActivity().getResources().getDimension(R.dimen.dp_268));
            params.topMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_15);
            params.bottomMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_5);
        } else if (choosestyle == 6) {
            params = new LinearLayout.LayoutParams((int) getActivity().getResources().getDimension(R.dimen.dp_255)
                    , (int) getActivity().getResources().getDimension(R.dimen.dp_268));
            params.topMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_15);
            params.bottomMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_5);
        }
        // The size and elevation are applied to rlTopview, the container that createViewBitmap
        // captures for sharing and saving.
        binding.rlTopview.setElevation(getActivity().getResources().getDimension(R.dimen.dp_5));
        binding.rlTopview.setLayoutParams(params);


        // These lookups must come before everything below, because each later write targets the
        // new layout's views. Each layout needs all of these ids for the writes below to find a
        // view.
        riv_back = basemorningview.findViewById(R.id.riv_back);
        riv_avatar = basemorningview.findViewById(R.id.riv_avatar);
        tv_getup = basemorningview.findViewById(R.id.tv_getup);
        tv_day_num = basemorningview.findViewById(R.id.tv_day_num);
        tv_tian = basemorningview.findViewById(R.id.tv_tian);
        tv_today_getup = basemorningview.findViewById(R.id.tv_today_getup);
        tv_today_time = basemorningview.findViewById(R.id.tv_today_time);
        tv_content = basemorningview.findViewById(R.id.tv_content);
        tv_date_month = basemorningview.findViewById(R.id.tv_date_month);
        tv_date = basemorningview.findViewById(R.id.tv_date);
        iv_qrcode = basemorningview.findViewById(R.id.iv_qrcode);
        tv_clockin_back = basemorningview.findViewById(R.id.tv_clockin_back);

        // Applies the same colour rules as changetextcolor to the newly bound views; this is
        // skipped while getcolornum is still 0.
        if (getcolornum != 0) {
            if (style == 5) {
                if (0xFFFFFFFF == getcolornum) {
                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);

                    tv_getup.setTextColor(0xFF333333);
                    tv_day_num.setTextColor(0xFF333333);
                    tv_tian.setTextColor(0xFF333333);
                    tv_date_month.setTextColor(0xFF333333);
                    tv_date.setTextColor(0xFF333333);
                    tv_content.setTextColor(0xFF333333);
                } else {
                    tv_getup.setTextColor(getcolornum);
                    tv_day_num.setTextColor(getcolornum);
                    tv_tian.setTextColor(getcolornum);

                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);
                    tv_content.setTextColor(getcolornum);
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);
                }
            } else if (style == 6) {
                if (0xFFFFFFFF == getcolornum) {
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);

                    tv_getup.setTextColor(0xFF333333);
                    tv_day_num.setTextColor(0xFF333333);
                    tv_tian.setTextColor(0xFF333333);

                    tv_today_getup.setTextColor(0xFF333333);
                    tv_today_time.setTextColor(0xFF333333);
                    tv_content.setTextColor(0xFF333333);
                } else {
                    tv_getup.setTextColor(getcolornum);
                    tv_day_num.setTextColor(getcolornum);
                    tv_tian.setTextColor(getcolornum);
                    tv_today_getup.setTextColor(getcolornum);
                    tv_today_time.setTextColor(getcolornum);
                    tv_content.setTextColor(getcolornum);
                    tv_date_month.setTextColor(getcolornum);
                    tv_date.setTextColor(getcolornum);
                }
            } else {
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
        // Reloads the stored background with the loader that matches its source, using the type
        // recorded by the background observers.
        if (cardbackpictype == 1) {
            GlideUtils.load(getActivity(), cardbackpic).into(riv_back);
        } else {
            Glide.with(getActivity()).load(cardbackpic).into(riv_back);
        }
        // Text sent by the text page is not stored, so after a style change the card goes back to
        // the server greeting when one has loaded.
        if (morningImageTextEntity != null && morningImageTextEntity.getData() != null) {
            tv_content.setText(morningImageTextEntity.getData().getTitle());
        }
        GlideUtils.loadHeaderIcon(getContext(), AppConstant.vCardInfo.getAvatar(), riv_avatar);
        if (morningClockInEntity != null && morningClockInEntity.getData() != null) {
            tv_day_num.setText(String.valueOf(morningClockInEntity.getData().getRunningDays()));
            tv_date.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "yyyy.MM"));
            tv_date_month.setText(TimeUtil.getDateToString(morningClockInEntity.getTimeStamp(), "dd"));
        }
        // The labels follow timetype even before getClockIn returns, since timetype starts at 1.
        if (1 == timetype) {
            tv_getup.setText("连续早起");
            tv_today_getup.setText("今日早起");
            binding.tvClockin.setText("早安打卡");
        } else if (2 == timetype) {
            tv_getup.setText("连续早睡");
            tv_today_getup.setText("今日早睡");
            binding.tvClockin.setText("晚安打卡");
        }
        // Repeats the visibility rules from getClockIn for the new layout's tv_clockin_back and
        // tv_today_time.
        if (morningClockInEntity != null && morningClockInEntity.getData() != null) {
        if (morningClockInEntity.getData().isClockInFlag()) {//是否打卡
            if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {//打了卡，显示时间
                tv_clockin_back.setVisibility(View.GONE);
                binding.tvClockin.setVisibility(View.GONE);
                tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
            } else {//还没打卡显示打卡按钮
                tv_clockin_back.setVisibility(View.VISIBLE);
                tv_today_time.setText("--:--");
                binding.tvClockin.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(morningClockInEntity.getData().getGreetingTime())) {//有打卡时间则显示
                tv_today_time.setText(morningClockInEntity.getData().getGreetingTime());
            } else {
                tv_today_time.setText("--:--");
            }
            tv_clockin_back.setVisibility(View.GONE);
            binding.tvClockin.setVisibility(View.GONE);
        }
        }
        Log.i("MorningFragment", "点击打卡之前: ");
        binding.tvClockin.setOnClickListener(this);
        // Puts the cached QR image into the new layout; it is null if getWxCode has not succeeded
        // yet.
        iv_qrcode.setImageBitmap(QRbitmap);
        // The old child must be removed first. Re-adding a cached layout that is still attached
        // would make addView throw, since a view can have only one parent.
        binding.rlViewCard.removeAllViews();
        binding.rlViewCard.addView(basemorningview);
    }

    /**
     * Recolours the current layout's views using the field getcolornum; the colornum argument is
     * not read, so the field must be set first, as the text colour observer does.
     */
    private void changetextcolor(int colornum) {
        // Layouts 5 and 6 treat white (0xFFFFFFFF) specially. Layout 5 keeps tv_today_getup and
        // tv_today_time white and sets the other six to 0xFF333333; layout 6 keeps tv_date_month
        // and tv_date white and darkens the other six. Any other colour, or any other layout, goes
        // to all eight text views.
        if (choosestyle == 5) {
            if (0xFFFFFFFF == getcolornum) {
                tv_today_getup.setTextColor(getcolornum);
                tv_today_time.setTextColor(getcolornum);

                tv_getup.setTextColor(0xFF333333);
                tv_day_num.setTextColor(0xFF333333);
                tv_tian.setTextColor(0xFF333333);
                tv_date_month.setTextColor(0xFF333333);
                tv_date.setTextColor(0xFF333333);
                tv_content.setTextColor(0xFF333333);
            } else {
                tv_getup.setTextColor(getcolornum);
                tv_day_num.setTextColor(getcolornum);
                tv_tian.setTextColor(getcolornum);

                tv_today_getup.setTextColor(getcolornum);
                tv_today_time.setTextColor(getcolornum);
                tv_content.setTextColor(getcolornum);
                tv_date_month.setTextColor(getcolornum);
                tv_date.setTextColor(getcolornum);
            }

        } else if (choosestyle == 6) {
            if (0xFFFFFFFF == getcolornum) {
                tv_date_month.setTextColor(getcolornum);
                tv_date.setTextColor(getcolornum);

                tv_getup.setTextColor(0xFF333333);
                tv_day_num.setTextColor(0xFF333333);
                tv_tian.setTextColor(0xFF333333);

                tv_today_getup.setTextColor(0xFF333333);
                tv_today_time.setTextColor(0xFF333333);
                tv_content.setTextColor(0xFF333333);
            } else {
                tv_getup.setTextColor(getcolornum);
                tv_day_num.setTextColor(getcolornum);
                tv_tian.setTextColor(getcolornum);
                tv_today_getup.setTextColor(getcolornum);
                tv_today_time.setTextColor(getcolornum);
                tv_content.setTextColor(getcolornum);
                tv_date_month.setTextColor(getcolornum);
                tv_date.setTextColor(getcolornum);
            }
        } else {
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


    /**
     * Returns epoch milliseconds for the first day of a one-based month, keeping the hour, minute
     * and second of the call. For example, month 1 sets Calendar.MONTH to 0 and DAY_OF_MONTH to
     * getMinimum, which is 1.
     */
    private long getMonthFirstDay(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        //设置年份
        calendar.set(java.util.Calendar.YEAR, year);
        //设置月份
        calendar.set(java.util.Calendar.MONTH, month - 1);
        //获取某月最小天数
        int firstDay = calendar.getMinimum(java.util.Calendar.DAY_OF_MONTH);
        //设置日历中月份的第一天
        calendar.set(java.util.Calendar.DAY_OF_MONTH, firstDay);
        long firstday = calendar.getTimeInMillis();
        return firstday;
    }

    /**
     * Returns epoch milliseconds for the day that getActualMaximum reports after YEAR and MONTH
     * are set (month is one-based), keeping the time of day of the call.
     */
    private long getMonthLastDay(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        //设置年份
        calendar.set(java.util.Calendar.YEAR, year);
        //设置月份
        calendar.set(java.util.Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        calendar.set(java.util.Calendar.DAY_OF_MONTH, lastDay);
        long lastday = calendar.getTimeInMillis();
        return lastday;
    }


    /**
     * 获取当日0点时间戳
     */
    public static long getZeroClockTimestamp(long time) {
        // Adding the zone's raw offset makes the remainder modulo one day equal to the local time
        // of day, and subtracting that remainder from the original time lands on local midnight.
        // Example with a raw offset of 8 hours (28,800,000 ms) and a time 36,000,000 ms after a
        // UTC midnight: the remainder is 64,800,000, and 36,000,000 − 64,800,000 gives 28,800,000
        // ms before that UTC midnight, which is 00:00 local.
        long currentSecond = time + TimeZone.getDefault().getRawOffset();
        //  向下取整,依据一天的总毫秒数为86400000L
        return time - currentSecond % (86400000L);
    }

    /**
     * 网络图片转化成Bitmap
     */
    public Bitmap getInternetBitmap(String url) {
        // Downloads on the calling thread and blocks until the image is decoded. Any exception
        // along the way, from the URL to the decode, is printed and makes the method return null.
        Bitmap bitmap = null;
        try {
            URL url1 = new URL(url);
            URLConnection connection = url1.openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            int length = httpURLConnection.getContentLength();
            connection.connect();
            // 获取到这个图片的流
            InputStream is = connection.getInputStream();
            // The buffer is sized to the content length the server reported.
            BufferedInputStream bis = new BufferedInputStream(is, length);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Stretches origin to exactly the given size, then recycles origin, so callers must not use
     * origin afterwards. For example, 200 by 100 to 100 by 100 scales by 0.5 across and 1.0 down.
     * A null origin returns null.
     */
    private Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (!origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Puts the trimmed text on the system clipboard and confirms with a toast.
     */
    public static void copyText(String text, Context mContext) {

        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(text.trim());
        ToastMySystem.makeText(mContext, "文本复制成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * 把一张 Bitmap 裁剪成圆形
     */
    private Bitmap createCircleBitmap(Bitmap source) {
        // Only the width is used, so the output is a width-by-width square. A 280-wide code gives
        // a 280 square with a circle of radius 140. For an odd width such as 281, integer division
        // puts the centre and radius at 140. A source taller than wide loses the part below the
        // square.
        int width = source.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //创建一个以原bitmap宽度为边长的正方形空白bitmap
        Bitmap target = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        //创建以target为底层图的画布
        Canvas canvas = new Canvas(target);
        //以原bitmap宽的一半为半径画一个圆作为裁剪区域
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        // 画笔取交集，也就是两者都在的区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //合并target和原bitmap绘制到canvas中，将裁剪后的图片对应的部分绘制出来
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }


    /**
     * Draws the view at its current laid-out size. A view that has not been measured has a width
     * or height of 0, and Bitmap.createBitmap throws IllegalArgumentException for that.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Masks the bitmap with a rounded rectangle whose corner radius is pixels in both directions.
     * Because of SRC_IN only the mask's alpha matters, so the grey fill colour never shows in the
     * output.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 保存图片
     */
    public void savepic() {
        // Both storage permissions must be granted; a partial grant shows a failure toast and
        // nothing is saved. Once both are granted, the capture and the file write run on a pooled
        // thread.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Captures rlTopview, the same container passed to WXAPI for
                                    // sharing, so the saved image matches the shared one.
                                    Bitmap bitmap = createViewBitmap(binding.rlTopview);
                                    saveImageToPhotos(getActivity(), bitmap);
                                }
                            });
                        } else {
                            ToastMySystem.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a fixed folder under the external storage
     * root, named by the current milliseconds. It then asks the media scanner to index the file.
     */
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        // 首先保存图片
        File dir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String img = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, img);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On any write failure it returns before the scan broadcast and the success message.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // This runs on the pool thread, so the toast is posted through handler rather than shown
        // here.
        handler.sendEmptyMessage(291);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that creates the fragment, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    ToastMySystem.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    /**
     * Stretches bm to exactly newWidth by newHeight with filtering on, without keeping the aspect
     * ratio; bm itself is left untouched. For example, a 700 by 350 sticker sized to 350 by 350
     * scales by 0.5 across and 1.0 down.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }


    @Override
    public void onClick(View v) {
        // Sharing captures rlTopview at the moment of the tap. The clock-in button sends
        // operateType 1 with the current time rather than midnight, and type 1 or 2 from timetype.
        // Any other timetype sends nothing.
        switch (v.getId()) {
            case R.id.iv_calendar:
                dialogGoodMorning.show();
                break;
            case R.id.iv_more:
                popupMorningMore.show(getActivity().getWindow().getDecorView());
                break;
            case R.id.iv_wechat:
                WXAPI.webImage(createViewBitmap(binding.rlTopview));
                break;
            case R.id.iv_wechat_circle:
                WXAPI.webImagepyq(createViewBitmap(binding.rlTopview));
                break;
            case R.id.tv_clockin:
                if (1 == timetype) {
                    postClockinCard(System.currentTimeMillis(), 1, 1);
                } else if (2 == timetype) {
                    postClockinCard(System.currentTimeMillis(), 1, 2);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs the change; nothing is reloaded when the fragment is shown again.
        super.onHiddenChanged(hidden);
        Log.i("MorningFragment", "早安页面hidden: " + hidden);
    }
}
