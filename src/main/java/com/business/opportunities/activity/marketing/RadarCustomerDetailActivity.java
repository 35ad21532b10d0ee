/*
 * Shows one radar visitor in a header and a tabbed pager, and lets the user act on that record. A
 * visitorType of 2 is handled as a customer and any other value as a lead. initView reads the
 * entity and the caller's class name from the intent. It picks which bottom actions are visible
 * and whether the page is read-only (isPool), then builds the fragments. onResume calls
 * getUserInfo, which fetches the visitor record, fills the header and pushes data into the label
 * and communication fragments. Click handlers open other screens, confirm through shared dialogs,
 * and call endpoints to claim, return to the pool, set the level or delete follow-ups; most
 * successes post "changeCustomerInfo" on LiveEventBus and finish the page.
 */
package com.business.opportunities.activity.marketing;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityRadarCustomerDetailBinding;
import com.business.opportunities.dialog.AddDetailDialog;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.SetCustomerLevelDialog;
import com.business.opportunities.entity.AddClueCallOnEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ToWriteUpDataEntity;
import com.business.opportunities.fragment.marketing.RadarDetailCommunicationFragment;
import com.business.opportunities.fragment.marketing.RadarDetailFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSupplementToCustomer2;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

/**
 * 雷达访客详情
 */
public class RadarCustomerDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * View binding set in onCreate; every view access goes through it, so initView must never run
     * before setContentView.
     */
    ActivityRadarCustomerDetailBinding binding;
    AddDetailDialog mAddDetailDialog;
    SetCustomerLevelDialog mLevelDialog;
    BaseTipDialog mTipDialog;
    /**
     * Created on the first convert tap with the trafficId of mBean at that moment, then reused for
     * later taps.
     */
    PopupSupplementToCustomer2 popupView; // 补充客户资料弹窗
    /**
     * Two-option transfer sheet for customers. It is built once, in the first initView, and kept
     * across onNewIntent; its listener reads mBean when clicked, so it follows the current entity.
     */
    BaseBottomCheckDialog mTransferDialog;
    /**
     * Edit/delete sheet for one follow-up row. Its option list is built once, but its listener is
     * replaced on every row tap so it captures that row.
     */
    BaseBottomCheckDialog mEditFollowDialog;
    /**
     * Level code kept as a string; "0" to "3" are shown as A to D. getUserInfo overwrites it, and
     * the level dialog sets it before setLevel sends it.
     */
    String mClueLevel = "0";
    private MarketDataBaseEntity mBean;
    /**
     * Null until the first successful getUserInfo. The call, SMS, WeChat, avatar and enterprise
     * clicks check it before use.
     */
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;

    /**
     * Read only by the LL_enterprise click, so that screen is started from the launching screen's
     * context rather than from this activity.
     */
    private static Context mContext;
    /**
     * Class name of the launching screen, compared by isCaller; null when the intent has no
     * "caller" extra.
     */
    private String mCallerName;
    private boolean mIsUserIcon;
    /**
     * 1 when opened through the partner start overload. Like the app-wide partner flag, it blocks
     * transfer and return to pool, and it forces the trafficId lookup in getUserInfo.
     */
    private int isPartnerEnter;
    /**
     * Adapter position of the follow-up row last opened in the edit sheet. removeCallOn's success
     * handler removes exactly this position.
     */
    private int mIndex;
    public String tag = getClass().getName();

    private RadarDetailFragment mFollowUpFragment; // 跟进
    private RadarDetailFragment mLabelFragment; // 标签。
    /**
     * Receives the visitor id and avatar from getUserInfo once the record loads.
     */
    private RadarDetailCommunicationFragment mRadarDetailCommunicationFragment;

    /**
     * True for any visitorType other than 2. It selects the lead editor, the lead level wording
     * and the pool endpoint used by the return action.
     */
    boolean isClue = false;
    /**
     * True when this user may only view or claim the record. It is passed to every
     * RadarDetailFragment and makes the level tap do nothing.
     */
    boolean isPool = false;


    /**
     * Each start() overload stores the caller in the static mContext and puts the caller's class
     * name into the intent before launching. initView, getUserInfo and the follow-up button later
     * compare that class name to pick the page mode and the endpoints. The static mContext is
     * overwritten by every later start() call, even from a different screen.
     */
    public static void start(Context context, MarketDataBaseEntity bean) {
        mContext = context;
        Intent intent = new Intent(context, RadarCustomerDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("caller", context.getClass().getName());
        context.startActivity(intent);

    }

    public static void start(Context context, MarketDataBaseEntity bean, boolean isusericon) {
        mContext = context;
        Intent intent = new Intent(context, RadarCustomerDetailActivity.class);
        intent.putExtra("bean", bean);
        // Only this overload sets isUserIcon; the others leave it false, and getUserInfo reads it
        // to choose its endpoint.
        intent.putExtra("isUserIcon", isusericon);
        intent.putExtra("caller", context.getClass().getName());
        context.startActivity(intent);

    }

    public static void start(Context context, MarketDataBaseEntity bean, int ispartnerenter) {
        mContext = context;
        Intent intent = new Intent(context, RadarCustomerDetailActivity.class);
        intent.putExtra("bean", bean);
        // Only this overload passes the partner value; initView defaults it to 0 for the other
        // overloads.
        intent.putExtra("ispartnerenter", ispartnerenter);
        intent.putExtra("caller", context.getClass().getName());
        context.startActivity(intent);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Inflates the layout and keeps the binding; onNewIntent later reuses the same binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_customer_detail);

        // initView may call finish() and return early when no bean was passed, leaving the views
        // unfilled.
        initView(getIntent());


    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent to the running instance goes through the same setup. Fields are reread from
        // the passed intent, and a fresh fragment list and adapter replace the old ones.
        // getIntent() is not replaced, and initView reads only the intent it is given.
        initView(intent);
        super.onNewIntent(intent);
    }

    private void initView(Intent intent) {
        // Placeholder position row until getUserInfo either hides it or fills in the real
        // position.
        binding.TvPosition.setText(String.format("%s：暂无", AppConstant.getText("职位")));
        // Missing extras fall back to null, false and 0, so the plain start overload gives a
        // non-icon, non-partner entry.
        mBean = (MarketDataBaseEntity) intent.getSerializableExtra("bean");
        mIsUserIcon = intent.getBooleanExtra("isUserIcon", false);
        isPartnerEnter = intent.getIntExtra("ispartnerenter", 0);
        mCallerName = intent.getStringExtra("caller");
        // Without the entity nothing below can run, so the page closes at once.
        if (mBean == null) {
            finish();
            return;
        }

        // A clueId of 0 hides the edit entry. The caller branches below may hide it again but
        // never make it visible, so clueId 0 always keeps it hidden.
        if (0 == mBean.getClueId()) {//判断线索信息是不是完整的
            binding.LLToUserInfo.setVisibility(View.GONE);
        } else {
            binding.LLToUserInfo.setVisibility(View.VISIBLE);
        }


        // Opened from the lead pool, the page is read-only apart from the claim button. That
        // button gets its click listener only here and in the unowned-customer branch below.
        if (isCaller(TheCluePoolActivity.class)) {
            // 线索公海
            isPool = true;
            binding.LLToUserInfo.setVisibility(View.GONE);
            binding.LLDefaultBottom.setVisibility(View.GONE);
            binding.TvIFollowUp.setVisibility(View.VISIBLE);
            binding.ImgMore.setVisibility(View.GONE);
            binding.TvIFollowUp.setOnClickListener(this);

        } else {

            // Customer case. A shareUserId of 0 means nobody owns the record, so it sits in the
            // pool.
            if (2 == mBean.getVisitorType()) {
                // 客户
                if (mBean.getShareUserId() == 0) {
                    //公海
                    if (MyApplication.getInstance().isIsadministrator() && !isCaller(TheCustomerPoolActivity.class)) {
                        // 管理员
                        if (MyApplication.getInstance().isIsadministrator()) {
                            // An administrator who did not arrive from the customer pool gets the
                            // full bottom bar and no claim button, and isPool stays false.
                            binding.LLDefaultBottom.setVisibility(View.VISIBLE);
                            binding.TvIFollowUp.setVisibility(View.GONE);
                        } else {
                            isPool = true;
                            binding.LLDefaultBottom.setVisibility(View.GONE);
                            binding.TvIFollowUp.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-administrator, or an administrator arriving from the customer
                        // pool, gets a read-only page whose only action is the claim button.
                        isPool = true;
                        binding.ImgMore.setVisibility(View.GONE);
                        binding.LLToUserInfo.setVisibility(View.GONE);
                        binding.LLDefaultBottom.setVisibility(View.GONE);
                        binding.TvIFollowUp.setVisibility(View.VISIBLE);
                        binding.TvIFollowUp.setOnClickListener(this);
                    }
                } else {
                    // 分享用户
                    if (AppConstant.userInfoEntity.getData().getMyUserId() != (mBean.getShareUserId()) &&
                            !MyApplication.getInstance().isIsadministrator()) {
                        // 他非信息负责者
                        isPool = true;
                        // The record is owned by someone else and the user is not an
                        // administrator. Every action is hidden, including claiming.
                        binding.LLDefaultBottom.setVisibility(View.GONE);
                        binding.TvIFollowUp.setVisibility(View.GONE);
                        binding.ImgMore.setVisibility(View.GONE);
                        binding.LLToUserInfo.setVisibility(View.GONE);
                    } else {
                        // 我是信息负责者
                        binding.LLDefaultBottom.setVisibility(View.VISIBLE);
                        // Owner or administrator: the full bottom bar is shown.
                        binding.TvIFollowUp.setVisibility(View.GONE);
                    }
                }
            } else {
                // Any visitor type other than 2 is handled as a lead and gets the full bottom bar,
                // whatever the caller.
                binding.LLDefaultBottom.setVisibility(View.VISIBLE);
                binding.TvIFollowUp.setVisibility(View.GONE);
            }

        }

        // Waits for the first layout so the header image has real layout params, then stretches it
        // by the status bar height. Removing the listener first limits it to one adjustment for
        // each registration.
        binding.ImgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ImgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.ImgBg.getLayoutParams());
                // Example: a 200px image with a 60px bar becomes 260px, while LLTop below is
                // pushed down by the same 60px, so the content starts under the status bar.
                layoutParams.height += ScreenUtils.getBarHeight(RadarCustomerDetailActivity.this);
                binding.ImgBg.setLayoutParams(layoutParams);
            }
        });

        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // The top margin is set rather than added, so the content sits exactly one status
                // bar height below the top.
                layoutParams.topMargin = ScreenUtils.getBarHeight(RadarCustomerDetailActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        // Pages in display order. Their indexes must match the titles array s and the fixed index
        // checks in the page listener below.
        ArrayList<Fragment> list = new ArrayList<>();

        // Type "2" follow-up page. It is kept in a field so removeCallOn can drop a row from it
        // and the edit listener can be attached.
        mFollowUpFragment = RadarDetailFragment.newInstance("2", mBean, isPool);
        mFollowUpFragment.setOnItemEditFollowListener(new RadarDetailFragment.OnItemEditFollowListener() {
            @Override
            public void OnItemEdit(int index, ClueCallOnEntity.DataBean.ListBean bean) {
                // Saved for removeCallOn's success handler. The index parameter of the inner
                // OnItemClick below is the sheet option, not this row.
                mIndex = index;
                // The sheet and its two options are built once and reused for later rows.
                if (mEditFollowDialog == null) {
                    mEditFollowDialog = new BaseBottomCheckDialog(RadarCustomerDetailActivity.this);
                    ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
                    list.add(new DefaultBottomTxtEntity("编辑"));
                    list.add(new DefaultBottomTxtEntity("删除"));
                    mEditFollowDialog.goneCancel();
                    mEditFollowDialog.setList(list);
                }
                // The listener is replaced on each row tap so the edit and delete actions use the
                // bean of the row just tapped.
                mEditFollowDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int index, String txt) {
                        mEditFollowDialog.dismiss();
                        switch (index) {
                            case 0:
                                // Option 0 opens the follow-up writer with the visitor's radarId,
                                // trafficId, avatar, name and clueId plus the tapped row.
                                ToWriteUpDataEntity entity = new ToWriteUpDataEntity();
                                entity.setRadarId(mBean.getRadarId());
                                entity.setTrafficId(mBean.getTrafficId());
                                entity.setVisitorAvatar(mBean.getVisitorAvatar());
                                entity.setVisitorName(mBean.getVisitorName());
                                entity.setClueId(mBean.getClueId());
                                WriteFollowUpActivity.start(RadarCustomerDetailActivity.this, entity, bean, true);
                                break;
                            case 1:
                                // The tip dialog is shared with the pool and claim confirmations,
                                // so each use resets its text and done action before showing it.
                                if (mTipDialog == null) {
                                    mTipDialog = new BaseTipDialog(RadarCustomerDetailActivity.this);
                                }
                                mTipDialog.setTip("删除该跟进吗？");
                                mTipDialog.setDone("", 0, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row index is not passed; removeCallOn relies on
                                        // mIndex, which was set when the sheet opened.
                                        removeCallOn(String.valueOf(bean.getCallOnId()));
                                    }
                                });
                                mTipDialog.show();
                                break;
                        }
                    }
                });
                mEditFollowDialog.show();
            }
        });
        // Type "3" label page. getUserInfo later pushes the visitor record, avatar and mobile into
        // it.
        mLabelFragment = RadarDetailFragment.newInstance("3", mBean, isPool);
        mRadarDetailCommunicationFragment = RadarDetailCommunicationFragment.newInstance(mBean);
        String[] s;
        // Customers get five pages here including type "5"; leads get four. The type "6" page is
        // appended after the branch for both, giving six or five pages to match the six or five
        // titles.
        if (2 == mBean.getVisitorType()) {
            list.add(RadarDetailFragment.newInstance("1", mBean, isPool)); // 雷达
            list.add(mLabelFragment); // 标签
            list.add(mRadarDetailCommunicationFragment); // 交流
            list.add(mFollowUpFragment); // 跟进
            list.add(RadarDetailFragment.newInstance("5", mBean, isPool)); // 订单
            s = new String[]{"雷达", "画像", "交流", "跟进", "订单", "填表"};

            binding.TvLevelTip.setText(String.format("%s等级", AppConstant.getText("客户")));
            binding.TvTransfer.setText("转让");

        } else {
            list.add(RadarDetailFragment.newInstance("1", mBean, isPool)); // 雷达
            list.add(mLabelFragment); // 标签
            list.add(mRadarDetailCommunicationFragment); // 交流
            list.add(mFollowUpFragment); // 跟进
            // Marks the page as a lead for the edit, level and return-to-pool actions.
            isClue = true;

            // This exact text is what the Tv_toClues click compares against before it opens the
            // convert popup.
            binding.TvToClues.setText(String.format("转%s", AppConstant.getText("客户")));
            binding.TvLevelTip.setText(String.format("%s等级", AppConstant.getText("线索")));
            binding.TvTransfer.setText("转让");
            s = new String[]{"雷达", "画像", "交流", "跟进", "填表"};
        }
        list.add(RadarDetailFragment.newInstance("6", mBean, isPool)); // 填表


        // A single onClick in this activity dispatches all of these views by id.
        binding.LLCallSms.setOnClickListener(this);
        binding.TvToClues.setOnClickListener(this);
        binding.LLCall.setOnClickListener(this);
        binding.LLWx.setOnClickListener(this);
        binding.ImgCreate.setOnClickListener(this);
        binding.LLToUserInfo.setOnClickListener(this);
        binding.LLLevel.setOnClickListener(this);
        binding.ImgAvatar.setOnClickListener(this);
        binding.LLTransfer.setOnClickListener(this);
        binding.LLHighSeas.setOnClickListener(this);
        binding.LLContactsMap.setOnClickListener(this);
        binding.LLEnterprise.setOnClickListener(this);
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, s);
        binding.vPCustomer.setAdapter(adapter);
        binding.xTabCustomer.setViewPager(binding.vPCustomer);
        // A limit of 6 covers every page in either list, so no page is torn down while swiping.
        // The fragments held in fields therefore stay attached for getUserInfo to update.
        binding.vPCustomer.setOffscreenPageLimit(6);
        binding.vPCustomer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Index 3 is the follow-up page in both lists, and the create button appears there
                // only for visitor type 1. onPageScrolled fires on every scroll frame, so this
                // check repeats during a swipe.
                if (position == 3 && 1 == mBean.getVisitorType()) {//第四项为跟进界面
                    binding.ImgCreate.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgCreate.setVisibility(View.GONE);
                }
                if (position == 1) {
                    // Index 1 is the label page. The event is posted on every scroll callback
                    // whose left-edge page is 1, which can mean many posts for one swipe.
                    LiveEventBus.get(AppConstant.ChooseLabel).post("");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Built only on the first initView. A later onNewIntent keeps this dialog, whose listener
        // reads the current mBean when clicked.
        if (mTransferDialog == null) {
            mTransferDialog = new BaseBottomCheckDialog(RadarCustomerDetailActivity.this);
            ArrayList<DefaultBottomTxtEntity> list1 = new ArrayList<>();
            list1.add(new DefaultBottomTxtEntity("转让给同事", Color.parseColor("#333333")));
            list1.add(new DefaultBottomTxtEntity(String.format("转让给其他%s", AppConstant.getText("客户")), Color.parseColor("#333333")));
            mTransferDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int index, String txt) {
                    mTransferDialog.dismiss();
                    // Both options start a picker with the visitor type and trafficId as strings,
                    // and both use request code 17. A RESULT_OK from either makes onActivityResult
                    // post the change and finish. Only the colleague picker also gets userType
                    // "2".
                    switch (index) {
                        case 0:
                            Intent intent = new Intent(RadarCustomerDetailActivity.this, TheCluePersonnelFilterActivity.class);
                            intent.putExtra("visitorType", String.valueOf(mBean.getVisitorType()));
                            intent.putExtra("trafficId", String.valueOf(mBean.getTrafficId()));
                            intent.putExtra("userType", "2");
                            startActivityForResult(intent, 17);
                            break;
                        case 1:
                            Intent intent1 = new Intent(RadarCustomerDetailActivity.this, CustomerSearchActivity.class);
                            intent1.putExtra("visitorType", String.valueOf(mBean.getVisitorType()));
                            intent1.putExtra("trafficId", String.valueOf(mBean.getTrafficId()));
                            startActivityForResult(intent1, 17);
                            break;
                    }
                }
            });
            mTransferDialog.setList(list1);
            mTransferDialog.goneCancel();
        }
    }

    private boolean isCaller(Class<?> cls) {
        // Compares full class names. A null caller, as when no start overload launched the page,
        // matches nothing, so every caller-specific branch is skipped.
        return cls.getName().equals(mCallerName);
    }

    /**
     * 公海领取
     */
    public void getCustomerFromSea() {
        // Shows the loading tip; both callback paths dismiss it.
        showTip();
        // Claims the customer by mBean's trafficId. On success it notifies listeners through
        // "changeCustomerInfo" and closes the page; a false result only shows a failure toast and
        // keeps the page open.
        EasyHttp.get("/api/operate/execGetCustomerFromSea").bindLife(RadarCustomerDetailActivity.this).params("trafficId", mBean.getTrafficId()).execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity bean) {
                dismissTip();
                if (bean.isSuccess()) {

                    LiveEventBus.get("changeCustomerInfo").post(true);
                    ToastMySystem.makeText(RadarCustomerDetailActivity.this, "跟进成功", Toast.LENGTH_SHORT).show();
                    finish();

                } else {
                    ToastMySystem.makeText(RadarCustomerDetailActivity.this, "跟进失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the toast.
                ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs before super.onResume on every return to the page, including the first start and
        // the return from the editor, writer and transfer screens, so the header always reloads
        // from the server.
        getUserInfo();
        super.onResume();
    }

    public void removeCallOn(String callOnId) {
        showTip();
        // Deletes one follow-up by its id, passed as a string.
        EasyHttp.get("/api/common/removeClueCallOn")
                .params("callOnId", callOnId)
                .execute(new ExSimpleCallBack<BaseEntity>(RadarCustomerDetailActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        // On success the follow-up list is told to refresh through
                        // "writeFollowUp", and the row at mIndex is also removed from the fragment
                        // directly.
                        if (null != mFollowUpFragment) {
                            LiveEventBus.get("writeFollowUp").post(true);
                            mFollowUpFragment.removeClue(mIndex);
                        }

                    }
                });
    }

    //判断线索或客户信息
    public void getUserInfo() {

        GetRequest postRequest;
        // Only a launch from MainActivity, not via the avatar entry and not as a partner, looks
        // the visitor up by radarId. Every other entry point looks it up by trafficId. The caller
        // is read from this page's own intent.
        if (isCaller(MainActivity.class) && !mIsUserIcon && 1 != isPartnerEnter) {
            postRequest = EasyHttp.get("/api/operate/getRadarVisitorInfoByRadarId");
            postRequest.params("radarId", mBean.getRadarId());
        } else {
            postRequest = EasyHttp.get("/api/operate/getTrafficInfoById");
            postRequest.params("trafficId", mBean.getTrafficId());
        }


        // A failed lookup toasts the message and closes the page, so the header is never left
        // half-filled after an error.
        postRequest.bindLife(this).execute(new ExSimpleCallBack<RadarVisitorInfoEntity>(RadarCustomerDetailActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                dismissTip();
                finish();

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(RadarVisitorInfoEntity bean) {
                dismissTip();
                if (bean.isSuccess()) {

                    // Cached for the click handlers, then handed to the label fragment.
                    mVisitorInfoBean = bean.getData().getVisitorInfo();
                    mLabelFragment.setVisitorBean(mVisitorInfoBean);
                    // Copies the fresh avatar into mBean, so follow-up entities built later from
                    // mBean carry it.
                    mBean.setVisitorAvatar(mVisitorInfoBean.getVisitorAvatar());

                    // A count of 0 hides the badge instead of showing "0".
                    if (mVisitorInfoBean.getTrafficCount() == 0) {
                        binding.TvTrafficCount.setVisibility(View.GONE);
                    } else {
                        binding.TvTrafficCount.setText(String.valueOf(mVisitorInfoBean.getTrafficCount()));
                        binding.TvTrafficCount.setVisibility(View.VISIBLE);
                    }
                    binding.LLContactsMap.setVisibility(View.VISIBLE);
                    GlideUtils.loadHeaderIcon(RadarCustomerDetailActivity.this, mVisitorInfoBean.getVisitorAvatar(), binding.ImgAvatar);

                    mLabelFragment.setAvatar(mVisitorInfoBean.getVisitorAvatar());
                    if (null != mRadarDetailCommunicationFragment) {
                        mRadarDetailCommunicationFragment.setVisitor(mVisitorInfoBean.getVisitorId(), mVisitorInfoBean.getVisitorAvatar());
                    }
                    //客户名
                    if (TextUtils.isEmpty(mVisitorInfoBean.getClueName())) {
                        // With no clue name only the visitor name is shown. Equal names are shown
                        // once; otherwise both are shown, for example clue "Li" and visitor "lee"
                        // give "Li(lee)".
                        binding.TvName.setText(mVisitorInfoBean.getVisitorName());
                    } else if (mVisitorInfoBean.getClueName().equals(mVisitorInfoBean.getVisitorName())) {
                        binding.TvName.setText(mVisitorInfoBean.getClueName());
                    } else {
                        binding.TvName.setText(String.format("%s(%s)", mVisitorInfoBean.getClueName(), mVisitorInfoBean.getVisitorName()));
                    }
                    // Sex codes "0" and "1" select the two icons. Any other value, including null,
                    // hides the icon.
                    if ("0".equals(mVisitorInfoBean.getSex())) {

                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_woman);
                    } else if ("1".equals(mVisitorInfoBean.getSex())) {

                        binding.ImgSex.setVisibility(View.VISIBLE);
                        binding.ImgSex.setImageResource(R.drawable.icon_man);
                    } else {
                        binding.ImgSex.setVisibility(View.GONE);

                    }

                    //互动指数
                    float f = (float) mVisitorInfoBean.getInteractionRate() / 100;

                    // The rate is divided by 100 before display. A rate of 4550 gives 45.5, shown
                    // rounded as 46%, and falls in the band below 60. The float cast keeps the
                    // fraction.
                    binding.TvIndex.setText(String.format("互动指数%.0f%%", f));
                    // Five colour bands with cutoffs at 20, 40, 60 and 80 of the shown value. Each
                    // band sets text, stroke and icon tint together, so a new band must set all
                    // three.
                    if (f < 20) {
                        binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
                        binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
                        binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));


                    } else if (f < 40) {
                        binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
                        binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
                        binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));

                    } else if (f < 60) {
                        binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
                        binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
                        binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));

                    } else if (f < 80) {
                        binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
                        binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
                        binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));

                    } else {
                        binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
                        binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
                        binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
                    }


                    // The last visit is formatted to the minute with the visit count appended. An
                    // empty source text shows the fallback label instead.
                    binding.TvTime.setText(String.format("最近访问时间 %s 共%s次",
                            DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(), "yyyy/MM/dd HH:mm"), mVisitorInfoBean.getVisitCount()));
                    binding.TvSource.setText(String.format("来源：%s",
                            TextUtils.isEmpty(mVisitorInfoBean.getSourceText()) ? "其他" : mVisitorInfoBean.getSourceText()));


                    // The position row is hidden when empty, which replaces the placeholder set in
                    // initView.
                    if (!TextUtils.isEmpty(mVisitorInfoBean.getCluePosition())) {
                        binding.TvPosition.setVisibility(View.VISIBLE);
                        binding.TvPosition.setText(String.format("%s：%s", AppConstant.getText("职位"), mVisitorInfoBean.getCluePosition()));
                    } else {
                        binding.TvPosition.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                        binding.TvMobile.setVisibility(View.VISIBLE);
                        binding.TvMobile.setText(String.format("手机：%s", mVisitorInfoBean.getMobile()));
                        // setmoblie is called only for a non-empty mobile.
                        mLabelFragment.setmoblie(mVisitorInfoBean.getMobile());
                    } else {
                        binding.TvMobile.setVisibility(View.GONE);

                    }

                    // A birthday of 0 or of the other constant here counts as unset and hides the
                    // row.
                    if (0 != mVisitorInfoBean.getBirthday() && -28800000 != mVisitorInfoBean.getBirthday()) {
                        binding.TvBirthday.setVisibility(View.VISIBLE);
                        binding.TvBirthday.setText(String.format("生日：%s",
                                DateTimeUtils.format(mVisitorInfoBean.getBirthday(), "yyyy/MM/dd")));
                    } else {
                        binding.TvBirthday.setVisibility(View.GONE);

                    }
                    // Ownership is read from the fetched record's string shareUserId, not from
                    // mBean, so it can differ from the choice made in initView. "0" means pooled,
                    // and transfer is hidden. For customers the pool button is INVISIBLE and keeps
                    // its slot in the bar; for leads it is GONE.
                    if ("0".equals(mVisitorInfoBean.getShareUserId())) {
                        //公海
                        binding.LLTransfer.setVisibility(View.GONE);
                        if (2 == mBean.getVisitorType()) {
                            binding.LLHighSeas.setVisibility(View.INVISIBLE);

                        } else {
                            binding.LLHighSeas.setVisibility(View.GONE);
                        }

                    } else if (!String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()).equals(mVisitorInfoBean.getShareUserId())
                            && !MyApplication.getInstance().isIsadministrator()
                    ) {
                        // 不是我负责
                        binding.LLTransfer.setVisibility(View.GONE);
                        // Someone else's record and the user is not an administrator: the same
                        // hiding as for a pooled record.
                        if (2 == mBean.getVisitorType()) {
                            binding.LLHighSeas.setVisibility(View.INVISIBLE);

                        } else {
                            binding.LLHighSeas.setVisibility(View.GONE);
                        }
                    } else {
                        // 我负责
                        binding.LLHighSeas.setVisibility(View.VISIBLE);
                        // Owner or administrator: transfer and return-to-pool are both shown.
                        binding.LLTransfer.setVisibility(View.VISIBLE);
                    }
                    // Stored so the level dialog opens on the current level. Codes outside "0" to
                    // "3" leave the level label as it was.
                    mClueLevel = mVisitorInfoBean.getClueLevel();

                    switch (mClueLevel) {
                        case "0":
                            binding.TvLevel.setText("A类");
                            break;
                        case "1":
                            binding.TvLevel.setText("B类");
                            break;
                        case "2":
                            binding.TvLevel.setText("C类");
                            break;
                        case "3":
                            binding.TvLevel.setText("D类");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_create:
                // Same entity the row-edit and Tv_toClues paths build from mBean. The avatar is
                // the one getUserInfo copied in, once that call has run.
                ToWriteUpDataEntity entity = new ToWriteUpDataEntity();
                entity.setRadarId(mBean.getRadarId());
                entity.setTrafficId(mBean.getTrafficId());
                entity.setVisitorAvatar(mBean.getVisitorAvatar());
                entity.setVisitorName(mBean.getVisitorName());
                entity.setClueId(mBean.getClueId());
                WriteFollowUpActivity.start(RadarCustomerDetailActivity.this, entity);
                break;
            case R.id.LL_call://打电话
                // Call and SMS both need a loaded record with a mobile; otherwise only a toast is
                // shown.
                if (mVisitorInfoBean == null || TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                    ToastMySystem.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {    // 调用系统的拨号服务实现电话拨打功能
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call. If no app handles it, the exception becomes a toast.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String s = mVisitorInfoBean.getMobile();
                    intent.setData(Uri.parse("tel:" + s));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastMySystem.makeText(this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.LL_call_sms://发短信
                if (mVisitorInfoBean == null || TextUtils.isEmpty(mVisitorInfoBean.getMobile())) {
                    ToastMySystem.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The whole visitor record is passed to the SMS screen.
                SendTextMessageActivity.start(this, mVisitorInfoBean);
                break;
            case R.id.LL_wx://微信
                if (mVisitorInfoBean == null) return;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The visitor name is copied to the clipboard before WeChat opens, so it can be
                // pasted into a search there. This reads mVisitorInfoBean after a null check.
                cm.setPrimaryClip(ClipData.newPlainText("wxName", mVisitorInfoBean.getVisitorName()));
                ToastMySystem.makeText(RadarCustomerDetailActivity.this, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                WXAPI.shareText("您好");
                break;
            case R.id.LL_toUserInfo://编辑
                // Leads open the lead editor and customers the customer editor. Each gets the
                // clueId as a string, isClue, "1" for a lead or "2" for a customer, and "0".
                if (isClue) {
                    AddCustomerClueActivity.start(this, String.valueOf(mBean.getClueId()), isClue, isClue ? "1" : "2","0");
                } else {
                    AddCustomerInfoActivity.start(this, String.valueOf(mBean.getClueId()), isClue, isClue ? "1" : "2","0");
                }

                break;
            case R.id.LL_level://等级

                // Read-only pages ignore the tap. The dialog is built once, and the lead title and
                // A/B descriptions are set only if it is first built for a lead. Choosing a level
                // stores it in mClueLevel and then calls setLevel.
                if (!isPool) {
                    if (mLevelDialog == null) {
                        mLevelDialog = new SetCustomerLevelDialog(RadarCustomerDetailActivity.this);
                        if (isClue) {
                            mLevelDialog.setTitle(String.format("设置%s等级", AppConstant.getText("线索")));
                            mLevelDialog.setDescA(String.format("重要%s或有较大成交几率", AppConstant.getText("线索")));
                            mLevelDialog.setDescB(String.format("一般%s或有一定成交几率", AppConstant.getText("线索")));
                        }
                        mLevelDialog.setOnItemLevelListener(new SetCustomerLevelDialog.OnItemLevelListener() {
                            @Override
                            public void OnLevel(String level) {
                                mClueLevel = level;
                                setLevel();
                            }
                        });
                    }

                    // Preselects the level last loaded or last chosen.
                    mLevelDialog.setLevel(mClueLevel);
                    mLevelDialog.show();
                }


                break;
            case R.id.LL_transfer://转让
                // Partners, whether by the app flag or by the partner entry, get a no-permission
                // toast instead.
                if (!(MyApplication.getInstance().isIspartner() || 1 == isPartnerEnter)) {
                    if (mBean == null) return;
                    // A lead of type 1 goes straight to the colleague picker. Any other type shows
                    // the two-option sheet built in initView.
                    if (1 == mBean.getVisitorType()) {
                        // 线索
                        Intent intent = new Intent(RadarCustomerDetailActivity.this, TheCluePersonnelFilterActivity.class);
                        intent.putExtra("visitorType", String.valueOf(mBean.getVisitorType()));
                        intent.putExtra("trafficId", String.valueOf(mBean.getTrafficId()));
                        intent.putExtra("userType", "2");
                        startActivityForResult(intent, 17);

                    } else {
                        // 客户
                        if (mTransferDialog != null) {
                            mTransferDialog.show();
                        }


                    }
                } else {
                    PartnerNoPermissionToast.makeText(this).show();
                }


                break;
            case R.id.LL_high_seas://放入公海
                // Same partner gate as transfer. Confirming picks the customer or lead return by
                // visitor type; both calls return silently if the record has not loaded, because
                // they send the fetched trafficId.
                if (MyApplication.getInstance().isIspartner() || 1 == isPartnerEnter) {
                    PartnerNoPermissionToast.makeText(this).show();
                } else {
                    if (mTipDialog == null) {
                        mTipDialog = new BaseTipDialog(this);
                    }
                    mTipDialog.setTip("放入公海？");
                    mTipDialog.setDone("", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (null != mBean) {
                                if (2 == mBean.getVisitorType()) {
                                    returnToCustomerSea();
                                } else {
                                    returnToClueSea();
                                }
                            }
                        }
                    });
                    mTipDialog.show();
                }

                break;
            case R.id.Tv_IFollowUp:

                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(this);
                }
                // The done action and the tip text are reset on every tap because the dialog is
                // shared. If the caller is neither pool screen, confirming does nothing.
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isCaller(TheCluePoolActivity.class)) {
                            // 公海领取线索
                            getClueFromSea();
                        } else if (isCaller(TheCustomerPoolActivity.class)) {
                            // 公海领取客户
                            getCustomerFromSea();
                        }

                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();


                break;
            case R.id.Tv_toClues://转客户
                // The action depends on the button's current text. "写跟进" opens the follow-up
                // writer, the convert text set in initView opens the supplement popup, and any
                // other text does nothing.
                String s = binding.TvToClues.getText().toString().trim();
                if ("写跟进".equals(s)) {
                    ToWriteUpDataEntity entity1 = new ToWriteUpDataEntity();
                    entity1.setRadarId(mBean.getRadarId());
                    entity1.setTrafficId(mBean.getTrafficId());
                    entity1.setVisitorAvatar(mBean.getVisitorAvatar());
                    entity1.setVisitorName(mBean.getVisitorName());
                    entity1.setClueId(mBean.getClueId());
                    WriteFollowUpActivity.start(RadarCustomerDetailActivity.this, entity1);
                } else if (String.format("转%s", AppConstant.getText("客户")).equals(s)) {
                    // This gate checks the app-wide partner flag only.
                    if (!MyApplication.getInstance().isIspartner()) {
                        if (popupView == null) {
                            // Created once with this trafficId and reused. On success it notifies
                            // the detail and list screens through two events and closes this page.
                            popupView = new PopupSupplementToCustomer2(RadarCustomerDetailActivity.this, mBean.getTrafficId());
                            popupView.setOnStateListener(new PopupSupplementToCustomer2.OnStateListener() {
                                @Override
                                public void onSuccess() {
                                    LiveEventBus.get("changeCustomerInfo").post(true);
                                    LiveEventBus.get(AppConstant.ReflashCustomerList).post("");
                                    finish();
                                }

                                @Override
                                public void onFail() {
                                }

                            });
                        }
                        new XPopup.Builder(this)
                                .asCustom(popupView)
                                .show();
                    } else {
                        PartnerNoPermissionToast.makeText(this).show();
                    }

                }

                break;
            case R.id.Img_avatar://点击头像放大
                if (mVisitorInfoBean != null && !TextUtils.isEmpty(mVisitorInfoBean.getVisitorAvatar())) {
                    // Avatar URLs ending in "svg" are not opened in the image viewer.
                    if (mVisitorInfoBean.getVisitorAvatar().endsWith("svg")){
                        return;
                    }
                    String photoUrl = mVisitorInfoBean.getVisitorAvatar();
                    new XPopup.Builder(RadarCustomerDetailActivity.this).asImageViewer(binding.ImgAvatar, photoUrl, new LargeImgLoader()).show();
                }

                break;
            case R.id.LL_enterprise:
                if (mVisitorInfoBean== null) return;
                try {
                    // Started from the static caller context with -1, the share user id parsed to
                    // an int, and the parent trafficId. A non-numeric share id throws, and the
                    // exception is only printed.
                    CustomerDetailsManagerActivity.start(mContext, -1,Integer.parseInt(mVisitorInfoBean.getShareUserId()),mVisitorInfoBean.getParentTrafficId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.LL_contactsMap: //跳转通讯录图谱
                AiContactsMapActivity.start(this,mVisitorInfoBean);
                break;

        }
    }

    //公海领取线索
    public void getClueFromSea() {
        //领取公海线索
        showTip();
        // Claims a lead by mBean's trafficId. Only success finishes the page; a false result just
        // clears the tip.
        EasyHttp.get("/api/operate/execGetClueFromSea")
                .params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<BaseEntity>(RadarCustomerDetailActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity bean) {
                        dismissTip();
                        if (bean.isSuccess()) {
                            // The page finishes before the event and toast are sent; both still
                            // run, because finish only schedules the close.
                            finish();
                            LiveEventBus.get("changeCustomerInfo").post(true);
                            ToastMySystem.makeText(RadarCustomerDetailActivity.this, String.format("您已成功领取该%s", AppConstant.getText("线索")), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void returnToClueSea() {
        if (mVisitorInfoBean == null)
            return;
        showTip();
        // Sends the fetched record's trafficId, which is why the method returns early while the
        // record is null.
        EasyHttp.get("/api/operate/returnClueToSea")
                .params("trafficId", mVisitorInfoBean.getTrafficId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity bean) {
                        dismissTip();
                        if (bean.isSuccess()) {
                            finish();
                            LiveEventBus.get("changeCustomerInfo").post(true);
                            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void returnToCustomerSea() {
        if (mVisitorInfoBean == null)
            return;
        showTip();
        // Same flow as returnToClueSea, but against the customer pool endpoint.
        EasyHttp.get("/api/operate/returnCustomerToSea")
                .params("trafficId", mVisitorInfoBean.getTrafficId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity bean) {
                        dismissTip();
                        if (bean.isSuccess()) {
                            finish();
                            LiveEventBus.get("changeCustomerInfo").post(true);
                            ToastMySystem.makeText(RadarCustomerDetailActivity.this, "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    //设置线索等级
    public void setLevel() {
        showTip();
        // Sends the level already stored in mClueLevel as JSON, together with mBean's trafficId.
        // Success reloads the header through getUserInfo instead of updating the label directly;
        // an error only shows a toast.
        EasyHttp.post("/api/operate/modifyClueLevel")
                .json("clueLevel", mClueLevel)
                .json("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<BaseEntity>(RadarCustomerDetailActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(RadarCustomerDetailActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity bean) {
                        dismissTip();

                        getUserInfo();
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 17 is handled, and both transfer pickers use it. A cancelled picker leaves
        // the page as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17: {

                    LiveEventBus.get("changeCustomerInfo").post(true);
                    finish();
                }
                break;
            }

        }

    }

    public void addClueCallOn(String detail) {
        showTip();
        // Adds a free-text follow-up to mBean's clue and posts "clueCallOn" on success; the
        // response fields are not read.
        EasyHttp.post("/api/common/addClueCallOn")
                .json("clueId", String.valueOf(mBean.getClueId()))
                .json("detail", detail)
                .execute(new ExSimpleCallBack<AddClueCallOnEntity>(RadarCustomerDetailActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(RadarCustomerDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueCallOnEntity bean) {
                        dismissTip();
                        LiveEventBus.get("clueCallOn").post("");
                    }
                });
    }


    @Override
    protected void onPause() {
        // Audio is released whenever the page leaves the foreground. finish and onDestroy release
        // it again, so release must tolerate repeated calls.
        MediaManager.release();
        super.onPause();
    }

    @Override
    public void finish() {
        MediaManager.release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        MediaManager.release();
        super.onDestroy();
    }
}
