/*
 * Shows one user's profile card above a paged feed of that user's posts, and lets the viewer like,
 * comment on, copy, delete, share and enlarge posts. onCreate reads the intent extras, binds views
 * and listeners, builds the delete dialog, then starts three requests: the user's name, the card
 * details and the first feed page. Feed and card responses arrive on OkHttp worker threads and are
 * handed to the main-thread handler as serialized entities; the card result also builds the phone
 * popup and the contact dialog. Likes, comments and comment deletions re-fetch or edit a single
 * adapter row and set havechange, which on back returns result code 99 to the screen named by the
 * fromtype extra.
 */
package com.business.opportunities.activity.marketing;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.H5DynamicShareWebActivitiy;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.pop.PopCoupon;
import com.business.opportunities.activity.marketing.pop.PopGoodsAssociate;
import com.business.opportunities.activity.marketing.pop.PopProduct;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.adapter.DynamicAdapter;
import com.business.opportunities.adapter.DynamicCardTeleAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.RippleView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.dialog.CommitDynamicEditDialog;
import com.business.opportunities.dialog.Dialog_deletedynamic;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.DynamicCardWechatDialog;
import com.business.opportunities.dialog.EdittextDialog;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DynamicCommentBean;
import com.business.opportunities.entity.DynamicEntity;
import com.business.opportunities.entity.DynamicOneEntity;
import com.business.opportunities.entity.DynamicTopPraiseListBean;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.OtherPersonCardInfoEntity;
import com.business.opportunities.entity.PersonalDepartmentInfoEntity;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.eventbus.OnDynamicListReflash;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopDynamicCardTele;
import com.business.opportunities.popupwindows.PopupWindowShareNewDynamic;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements CollectToggleListener so the activity can be passed as the listener to each
 * VideoController built in initvideo.
 */
public class DynamicPersonActivity extends AppCompatActivity implements CollectToggleListener {
    BaseTitle_Layout rl_title;
    RoundImageView riv_person;
    TextView tv_card_name;
    TextView tv_card_position;
    TextView tv_card_company;
    ImageView iv_applet;
    ImageView iv_carddialog;
    ImageView iv_tele;
    SpringView myspring;
    View view_topline;
    RecyclerView recyc_dynamic;
    LinearLayout ll_likecomment;
    LinearLayout ll_share;
    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;
    LinearLayout ll_comment;
    LinearLayout ll_commit_button;
    TextView tv_copy_comment;
    TextView tv_delete_comment;
    RippleView Img_add;
    RelativeLayout all_layout;
    ImageView iv_nodata;
    DynamicAdapter dynamicAdapter;
    /**
     * Main-thread handler for results posted from background threads. 291 carries a DynamicEntity
     * feed page from getlistdata, 292 an OtherPersonCardInfoEntity from getcardinfo, and 293 is
     * sent after the card's QR image is saved. The no-argument Handler binds to the looper of the
     * thread that creates it, and field initializers run on the main thread during activity
     * creation, so every view update below runs on the UI thread. Both senders and this receiver
     * use the bundle key "Key".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                Bundle getbundle = msg.getData();
                // mdynamicEntity holds only the most recently received page; the accumulated feed
                // lives in the adapter.
                mdynamicEntity = (DynamicEntity) getbundle.getSerializable("Key");
                if (mdynamicEntity.getData() != null) {
                    // Page 1 (first load, pull-to-refresh, the refresh event or a return from the
                    // own-post list) replaces the adapter contents; later pages append. An empty
                    // but non-null list still hides the no-data image, while a null list shows it
                    // and is passed straight through to setDatas.
                    if (currentpage == 1) {
                        if (mdynamicEntity.getData().getList() != null) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                    } else {
                        if (mdynamicEntity.getData().getList() != null) {
                            dynamicAdapter.addDatas(mdynamicEntity.getData().getList());
                        }
                    }
                } else {
                    // With no data object at all only page 1 shows the empty image; an empty later
                    // page leaves the current rows and image untouched.
                    if (currentpage == 1) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                }
                // Ends the pull-to-refresh or load-more animation on every feed result, including
                // empty ones. A failed request ends it from the failure callback in getlistdata.
                myspring.onFinishFreshAndLoad();
            } else if (msg.what == 292) {
                Bundle getbundle = msg.getData();
                otherPersonCardInfoEntity = (OtherPersonCardInfoEntity) getbundle.getSerializable("Key");
                // Card fields are applied only when both data and vCard are present. Otherwise the
                // header keeps its layout defaults and popinit is not called, so
                // popDynamicCardTele and dynamicCardWechatDialog remain null.
                if (otherPersonCardInfoEntity.getData() != null && otherPersonCardInfoEntity.getData().getVCard() != null) {
                    GlideUtils.loadHeaderIcon(DynamicPersonActivity.this, otherPersonCardInfoEntity.getData().getVCard().getAvatar(), riv_person);
                    tv_card_name.setText(otherPersonCardInfoEntity.getData().getVCard().getCardName());
                    tv_card_position.setText(otherPersonCardInfoEntity.getData().getVCard().getPosition());
                    tv_card_company.setText(otherPersonCardInfoEntity.getData().getVCard().getEnterprise());
                    // The phone icon is shown if any contact's type contains "phone" or "mobile".
                    // For example, types [email, mobile] set showtele to true and show it, and
                    // [email] hides it. When the contact list is null or empty the icon's
                    // visibility is left as the layout set it.
                    if (otherPersonCardInfoEntity.getData().getVCard().getContactList() != null && otherPersonCardInfoEntity.getData().getVCard().getContactList().size() > 0) {
                        boolean showtele = false;
                        for (int j = 0; j < otherPersonCardInfoEntity.getData().getVCard().getContactList().size(); j++) {
                            if (otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactType().contains("phone") || otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactType().contains("mobile")) {
                                showtele = true;
                            }
                        }
                        if (showtele) {
                            iv_tele.setVisibility(View.VISIBLE);
                        } else {
                            iv_tele.setVisibility(View.GONE);
                        }
                    }
                    // The contact-card button appears only when the card has a non-empty wxAccount
                    // value, which is also the text shown in the dialog.
                    if (TextUtils.isEmpty(otherPersonCardInfoEntity.getData().getVCard().getWxAccount())) {
                        iv_carddialog.setVisibility(View.GONE);
                    } else {
                        iv_carddialog.setVisibility(View.VISIBLE);
                    }
                    // popinit reads otherPersonCardInfoEntity, so it must run after the field is
                    // assigned above. Each 292 message builds a new phone popup and contact
                    // dialog.
                    popinit();
                }
            } else if (msg.what == 293) {
                Toast.makeText(DynamicPersonActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Profile owner's id from the userId extra, 0 when the extra is absent. Sent as userId to both
     * the feed request and the user-info request.
     */
    int getmuserId;
    PersonalDepartmentInfoEntity muserInfoEntity;
    /**
     * 1-based feed page. Reset to 1 by refresh, the list-refresh event and onActivityResult;
     * incremented by load-more and stepped back in getlistdata when that load fails.
     */
    int currentpage = 1;
    DynamicEntity mdynamicEntity;
    LinearLayoutManager linearLayoutManager;
    /**
     * Administrator flag read from MyApplication in initview and handed to the adapter once,
     * before any rows are set.
     */
    boolean isadmine;
    /**
     * Created in initview; nothing in this class calls it.
     */
    LiveHelper mLiveHelper;
    Transferee transferee;
    OtherPersonCardInfoEntity otherPersonCardInfoEntity;
    PopDynamicCardTele popDynamicCardTele;
    DynamicCardTeleAdapter dynamicCardTeleAdapter;
    RecyclerView recyc_tele;
    TextView tv_cancel;
    LinearLayoutManager dynamiccardmanager;
    DynamicCardWechatDialog dynamicCardWechatDialog;
    DynamicCardWechatDialog.Builder dynamicCardWechatDialogbuilder;
    private RoundImageView dialog_riv_person;
    private TextView dialog_tv_card_name;
    private TextView dialog_tv_card_position;
    private TextView dialog_tv_card_company;
    private ImageView dialog_iv_wechat_pic;
    private TextView dialog_iv_wechatnum;
    /**
     * Players created by initvideo. All of them are paused on scroll gestures and in onStop, and
     * stopped and destroyed in onDestroy, after which the field is set to null.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();

    public int firstVisible = 0;
    public int visibleCount = 1;
    public int totalCount = 0;

    private boolean isfirstgetdata = true;
    /**
     * Device id read from preferences under AppConstant.UUID, empty when unset; sent as uvcid with
     * like and comment requests.
     */
    String myuuid = "";
    /**
     * View id built once in initview: the 32 hex characters of a random UUID with dashes removed,
     * followed by System.currentTimeMillis() in decimal. Every like and comment made from this
     * screen instance sends the same pvid.
     */
    String pvid = "";
    String getcardIdStr = "";
    /**
     * Text view currently highlighted by a long-press. The dismiss paths reset its background to 0
     * (transparent) and hide ll_commit_button; the reference itself is kept and simply overwritten
     * by the next long-press.
     */
    TextView getlongclicktextview;
    /**
     * Status bar height measured once after the first layout pass; subtracted from the video
     * thumbnail's screen top before the position is sent to the video screen.
     */
    int screenbarhigh = 0;
    /**
     * The fromtype extra. "square" or "company" selects which class the back result Intent names;
     * any other value, or null, returns no result.
     */
    String getfromtype = "";
    /**
     * Set after a successful like, comment or comment deletion, and after returning from the
     * own-post list. When true, both back paths set result code 99 before finishing.
     */
    boolean havechange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the comment dialog opens the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_dynamicperson);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        // onEventMainThread receives OnDynamicListReflash posts until onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters. The extras must be read before the requests that use userId and
        // cardIdStr, initview must create dynamicAdapter, myspring and iv_nodata before a response
        // can reach the handler, and dialoginit must build the delete dialog before a row's delete
        // button can be tapped.
        getintentdata();
        initview();
        dialoginit();
        getUserInfo();
        getcardinfo();
        getlistdata();
    }

    private void getintentdata() {
        // A missing userId yields 0; a missing fromtype or cardIdStr leaves the field null,
        // replacing its empty-string initializer.
        getmuserId = getIntent().getIntExtra("userId", 0);
        getfromtype = getIntent().getStringExtra("fromtype");
        getcardIdStr = getIntent().getStringExtra("cardIdStr");
    }

    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        rl_title = (BaseTitle_Layout) findViewById(R.id.rl_title);
        riv_person = (RoundImageView) findViewById(R.id.riv_person);
        tv_card_name = (TextView) findViewById(R.id.tv_card_name);
        tv_card_position = (TextView) findViewById(R.id.tv_card_position);
        tv_card_company = (TextView) findViewById(R.id.tv_card_company);
        iv_applet = (ImageView) findViewById(R.id.iv_applet);
        iv_carddialog = (ImageView) findViewById(R.id.iv_carddialog);
        iv_tele = (ImageView) findViewById(R.id.iv_tele);
        myspring = (SpringView) findViewById(R.id.myspring);
        view_topline = findViewById(R.id.view_topline);
        recyc_dynamic = (RecyclerView) findViewById(R.id.recyc_dynamic);
        iv_nodata = (ImageView) findViewById(R.id.iv_nodata);
        ll_likecomment = (LinearLayout) findViewById(R.id.ll_likecomment);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_like = (LinearLayout) findViewById(R.id.ll_like);
        tv_like = (TextView) findViewById(R.id.tv_like);
        iv_like = (ImageView) findViewById(R.id.iv_like);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        ll_commit_button = (LinearLayout) findViewById(R.id.ll_commit_button);
        tv_copy_comment = (TextView) findViewById(R.id.tv_copy_comment);
        tv_delete_comment = (TextView) findViewById(R.id.tv_delete_comment);
        Img_add = (RippleView) findViewById(R.id.Img_add);
        isadmine = MyApplication.getInstance().isIsadministrator();
        myuuid = SharePreUtil.getData(this, AppConstant.UUID, "");
        pvid = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();

        mLiveHelper = new LiveHelper(this);
        transferee = Transferee.getDefault(this);

        // The title bar reports clicks as string tags. "tvoperation1" opens the viewer's own post
        // list with request code 99, and "back" applies the same result logic as onBackPressed
        // before finishing.
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if ("tvoperation1".equals(title)) {
                    // Most click paths first hide the like/comment bar and clear any long-press
                    // highlight, so at most one floating menu is on screen at a time.
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    startActivityForResult(new Intent(DynamicPersonActivity.this, MyDynamicListActivity.class).putExtra("fromtype", "company"), 99);
                } else if ("back".equals(title)) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    // Result code 99 carries an Intent whose component only names the caller
                    // class; with havechange false, or any other fromtype, the screen finishes
                    // with no result set.
                    if (havechange) {
                        if ("square".equals(getfromtype)) {
                            setResult(99, new Intent(DynamicPersonActivity.this, DynamicSquareActivity.class));
                        } else if ("company".equals(getfromtype)) {
                            setResult(99, new Intent(DynamicPersonActivity.this, DynamicCompanyActivity.class));
                        }
                    }
                    finish();
                }
            }
        });

        iv_applet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cardIdStr extra unchanged to AppMiniUtils.jumpMiniWx.
                AppMiniUtils.jumpMiniWx("jump", DynamicPersonActivity.this, getcardIdStr);
            }
        });
        iv_carddialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dynamicCardWechatDialog is built in popinit once card data arrives; the button
                // becomes visible only when a non-empty wxAccount is seen.
                dynamicCardWechatDialog.show();
            }
        });
        iv_tele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown over the decor view; its phone list is filled in popinit from the card's
                // phone and mobile contacts.
                popDynamicCardTele.show(getWindow().getDecorView());
            }
        });

        DefaultHeader header = new DefaultHeader(this);
        myspring.setHeader(header);
        DefaultFooter footer = new DefaultFooter(this);
        myspring.setFooter(footer);
        // Refresh resets to page 1. Load-more increments before requesting; a failed request
        // steps the page number back.
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getlistdata();
            }

            @Override
            public void onLoadmore() {
                currentpage = currentpage + 1;
                getlistdata();
            }
        });

        // The listener removes itself on its first call, so the bar height is read exactly once,
        // after the window has been laid out.
        rl_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                screenbarhigh = ScreenUtils.getBarHeight(DynamicPersonActivity.this);
            }
        });

        // Opens the add-post screen without a request code. This screen reloads the feed when an
        // OnDynamicListReflash event is posted, not when it regains focus.
        Img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                startActivity(new Intent(DynamicPersonActivity.this, DynamicAddActivity.class));
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dynamicAdapter = new DynamicAdapter(DynamicPersonActivity.this);
        // The flag is set before the adapter is attached and before any data arrives, so every row
        // is bound with it.
        dynamicAdapter.setIsmanger(isadmine);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        // Row callbacks from DynamicAdapter. Most begin by closing the floating menus; the open,
        // long-press, video and associate callbacks handle the menus in their own way.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, SquareOneDyanmicBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                // The chosen post and its position stay in fields until the dialog's confirm
                // button calls deletedynamic; deleteposition is read again in that request's
                // success callback.
                deletebean = bean;
                deleteposition = position;
                dialog_deletedynamic.show();
            }

            @Override
            public void OnItemTextContentLongClick(String contentstr, TextView longclicktextview) {
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                // Places the copy-only bar, 100x35 dp and centred horizontally, with its topMargin
                // equal to the pressed text's screen bottom minus 124 dp. For example, a bottom of
                // 900 px at density 3 gives 900 - 372 = 528 px.
                Rect longviewrect = new Rect();
                longclicktextview.getGlobalVisibleRect(longviewrect);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicPersonActivity.this, 100), PUtil.dip2px(DynamicPersonActivity.this, 35));
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.topMargin = longviewrect.bottom - PUtil.dip2px(DynamicPersonActivity.this, 124);
                lp.leftMargin = PUtil.dip2px(DynamicPersonActivity.this, 5);
                ll_commit_button.setLayoutParams(lp);
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = longclicktextview;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // The copy listener is replaced on every long-press so that it captures this
                // press's contentstr.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(contentstr, DynamicPersonActivity.this);
                    }
                });
                // Post text offers copy only, so the delete item is hidden and the like/comment
                // bar closed.
                tv_delete_comment.setVisibility(View.GONE);
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemOpenClick(int position, SquareOneDyanmicBean bean, RelativeLayout ll_more) {
                // rect is the top divider's screen rect, and num is its top minus (100 dp plus the
                // status bar). The bar opens only when it is hidden and num is below 100 px; a tap
                // while it is visible closes it. For example, with a 72 px status bar at density 3
                // the subtracted amount is 372 px, so a divider top of 400 px gives num 28 and the
                // bar opens.
                Rect rect = new Rect();
                view_topline.getGlobalVisibleRect(rect);
                int num = rect.top - (PUtil.dip2px(DynamicPersonActivity.this, 100) + getStatusBarHeight());
                if (ll_likecomment.getVisibility() == View.GONE && num < 100) {
                    // The label and icon mirror the row's current praise state; the like request
                    // sends cancel=1 when the post is already praised.
                    if (bean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }

                    // Listeners are rebound on every opening so they capture this row's bean and
                    // position rather than those of an earlier row.
                    ll_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new XPopup.Builder(DynamicPersonActivity.this)
                                    .asCustom(new PopupWindowShareNewDynamic(DynamicPersonActivity.this, bean))
                                    .show();
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // bean.isPraise() is read at click time, so the request toggles from
                            // the state the row showed when the bar opened.
                            likedyanmic(bean.getInfoId(), position, bean.isPraise(), bean);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null commitbean makes createopendialog and commitdyanmic treat the
                            // text as a top-level comment on the post.
                            createopendialog(position, 0, bean, null);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });

                    Rect secondrect = new Rect();
                    ll_more.getGlobalVisibleRect(secondrect);

                    // The bar is dp_174 by dp_30 and right-aligned so that its right edge meets
                    // the more button's left edge: rightMargin = screen width - button left. The
                    // topMargin is the button's top offset from the divider's top, minus half of
                    // (dp_30 - dp_23), which is 3.5 dp.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_174), (int) getResources().getDimension(R.dimen.dp_30));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = (int) (secondrect.top - rect.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                    layoutParams.rightMargin = (PUtil.getScreenW(DynamicPersonActivity.this) - secondrect.left);
                    ll_likecomment.setLayoutParams(layoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);
                    // The width animates from 0 to the full dp_174 over 300 ms. Each frame builds
                    // fresh LayoutParams with the same margins, so with the right edge fixed the
                    // bar grows leftward.
                    ValueAnimator animator = ValueAnimator.ofFloat(0f, (int) getResources().getDimension(R.dimen.dp_174));
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float a = (float) valueAnimator.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + a);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) a, (int) getResources().getDimension(R.dimen.dp_30));
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.topMargin = (int) (secondrect.top - rect.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                            layoutParams.rightMargin = (PUtil.getScreenW(DynamicPersonActivity.this) - secondrect.left);
                            ll_likecomment.setLayoutParams(layoutParams);
                        }
                    });
                    animator.start();
                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemConsultClick(int position, SquareOneDyanmicBean bean) {
                // A non-empty referer URL wins and opens the share web screen. Otherwise bus type
                // "16" opens a document preview built from the base URL and the referer id (for
                // example base + /portal/preview/doc.html?aid=42), and any other type opens
                // ShareInformationActivity with the id as a string.
                if (!TextUtils.isEmpty(bean.getRefererUrl())) {
                    startActivity(new Intent(DynamicPersonActivity.this, H5DynamicShareWebActivitiy.class).putExtra("weburl", bean.getRefererUrl()).putExtra("webtitle", bean.getRefererTitle()));
                } else {
                    if ("16".equals(bean.getRefererBusType())) {
                        EnterpriseListEntity.DataBean.ListBean listBean = new EnterpriseListEntity.DataBean.ListBean();
                        listBean.setTitle(bean.getRefererTitle());
                        listBean.setIntroduce(bean.getReferIntroduce());
                        listBean.setCommonHomepageInfoId(bean.getRefererBusId());
                        listBean.setDynamicGivePicpath(bean.getRefererCover());
                        listBean.setMeAddBustype(bean.getRefererBusType());
                        MyWebViewActivity.startToActivity(DynamicPersonActivity.this, String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getRefererBusId()), listBean);
                    } else {
                        ShareInformationActivity.startToActivity(DynamicPersonActivity.this, String.valueOf(bean.getRefererBusId()), "information", bean.getRefererTitle());
                    }
                }
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int position, RecyclerView SonRecyclerView, SquareOneDyanmicBean bean, int littleindex) {
                // Enlarging first requests storage permissions, then opens the Transferee viewer
                // at the tapped index within the row's picture grid.
                piclisttobig(bean.getSourceList(), SonRecyclerView, littleindex);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView mimageView, String picurl) {
                piconetobig(picurl, mimageView);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String videourl, String videocoverurl, String resolutionstr, FrameLayout videoframlayout, ImageView videopic, ImageView videoplay) {
                // Sends the thumbnail's screen rect to the video screen as left, top minus
                // screenbarhigh, width and height. For example, rect (30,500)-(330,700) with a 72
                // px bar gives X 30, Y 428 and a size of 300x200. Both URLs pass through
                // AppConstant.getCdnUrl, and the activity transition is disabled with (0, 0).
                Rect viewposition = new Rect();
                videopic.getGlobalVisibleRect(viewposition);
                Intent mintent = new Intent(DynamicPersonActivity.this, DynamicListVideoShowActivity.class);
                mintent.putExtra("videourl", AppConstant.getCdnUrl(videourl))
                        .putExtra("videopicurl", AppConstant.getCdnUrl(videocoverurl))
                        .putExtra("resolutionstr", resolutionstr);

                mintent.putExtra("locationX", viewposition.left);
                mintent.putExtra("locationY", viewposition.top - screenbarhigh);
                mintent.putExtra("width", viewposition.right - viewposition.left);
                mintent.putExtra("height", viewposition.bottom - viewposition.top);
                startActivity(mintent);
                overridePendingTransition(0, 0);
            }

            @Override
            public void OnItemCommitNameClick(int dynamicposition, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
                // Tapping a commenter's name opens the comment dialog for that comment;
                // createopendialog and commitdyanmic decide whether it becomes a reply.
                createopendialog(dynamicposition, commitposition, bean, commitbean);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean bean) {
                // Flips the row's expanded-comments flag in place and redraws only that row with
                // the "only" payload.
                dynamicAdapter.getDatas().get(position).setMoreopen(!bean.isMoreopen());
                dynamicAdapter.notifyItemChanged(position, "only");
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int positionindex, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, TextView longclicktextview) {
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                Rect longviewrect = new Rect();
                longclicktextview.getGlobalVisibleRect(longviewrect);
                Log.i("dev", "动态userid: " + bean.getUserId());
                Log.i("dev", "评论userid: " + commitbean.getUserId());
                // Delete is offered when the viewer owns the post or the comment, or when the
                // comment's userId is 0. The bar is then 70 dp tall to hold copy and delete,
                // otherwise 35 dp for copy alone; both variants put topMargin 64 dp above the
                // text's screen bottom.
                if (bean.getUserId() == MyApplication.getInstance().getMyUserId() || commitbean.getUserId() == MyApplication.getInstance().getMyUserId() || commitbean.getUserId() == 0) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicPersonActivity.this, 100), PUtil.dip2px(DynamicPersonActivity.this, 70));
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp.topMargin = longviewrect.bottom - PUtil.dip2px(DynamicPersonActivity.this, 64);
                    lp.leftMargin = PUtil.dip2px(DynamicPersonActivity.this, 5);
                    ll_commit_button.setLayoutParams(lp);
                    tv_delete_comment.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicPersonActivity.this, 100), PUtil.dip2px(DynamicPersonActivity.this, 35));
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp.topMargin = longviewrect.bottom - PUtil.dip2px(DynamicPersonActivity.this, 64);
                    lp.leftMargin = PUtil.dip2px(DynamicPersonActivity.this, 5);
                    ll_commit_button.setLayoutParams(lp);
                    tv_delete_comment.setVisibility(View.GONE);
                }
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = longclicktextview;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(commitbean.getComment(), DynamicPersonActivity.this);
                    }
                });
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // A comment carries one of two ids: squareCommentId when it is non-zero,
                        // otherwise commentId. commitdyanmic applies the same rule when it picks
                        // parentCommentId.
                        int commitId = 0;
                        if (commitbean.getSquareCommentId() != 0) {
                            commitId = commitbean.getSquareCommentId();
                        } else {
                            commitId = commitbean.getCommentId();
                        }
                        deletecomment(positionindex, commitposition, commitId);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemAssociateClick(SquareOneDyanmicBean bean, int type) {
                // Type 1 opens PopGoodsAssociate, 3 a PopCoupon, and 2 or 4 a PopProduct with code
                // "6" or "7" respectively; any other type does nothing. Each popup receives the
                // post's second-level domain and real name.
                if (type == 1) {
                    new PopGoodsAssociate(DynamicPersonActivity.this, bean.getSecondLevelDomain(), bean.getRealName())
                            .show(all_layout);
                } else if (type == 3) {
                    String domainName = bean.getSecondLevelDomain();
                    String realName = bean.getRealName();
                    PopCoupon popCoupon = new PopCoupon(DynamicPersonActivity.this, domainName, realName);
                    new XPopup.Builder(DynamicPersonActivity.this).isDestroyOnDismiss(true).enableDrag(false).asCustom(popCoupon).show();
                } else if (type == 2 || type == 4) {
                    String domainName = bean.getSecondLevelDomain();
                    String realName = bean.getRealName();
                    PopProduct popProduct = new PopProduct(DynamicPersonActivity.this, domainName, realName, type == 2 ? "6" : "7");
                    new XPopup.Builder(DynamicPersonActivity.this)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .asCustom(popProduct).show();
                }
            }
        });

        // A drag or fling closes the floating menus and pauses every player in
        // videocontrollerlist; the idle state only logs.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i("dev", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("dev", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i("dev", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                }

            }
        });

        // Re-applies the immersive status bar settings from onCreate each time the image viewer is
        // dismissed.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(DynamicPersonActivity.this, true);
                StatusBarUtil.setStatusBarColor(DynamicPersonActivity.this, 0);
            }
        });
    }

    /**
     * Post chosen for deletion and its adapter position. Both are set in OnItemDeleteClick, the
     * bean is used by the confirm button and the position by deletedynamic's success callback.
     */
    private SquareOneDyanmicBean deletebean;
    private int deleteposition;
    private Dialog_deletedynamic dialog_deletedynamic;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private TextView btn_one;
    private TextView btn_two;
    private TextView dialog_title;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    /**
     * Builds the delete confirmation once per activity. btn_one only dismisses; btn_two starts
     * deletedynamic with the stored bean and dismisses at once, without waiting for the response.
     */
    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();

        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });

        // dialog_waiting is created here but never shown by any method in this class.
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    public void piclisttobig(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {
        // Both storage permissions must be granted before the viewer opens; a partial grant shows
        // a failure toast and no viewer.
        XXPermissions.with(DynamicPersonActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    initlisttransferee(picurllist, mrecyclerView, littleindex);
                } else {
                    Toast.makeText(DynamicPersonActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void piconetobig(String picurl, ImageView mimageView) {
        // Single-image counterpart of piclisttobig, with the same permission gate.
        XXPermissions.with(DynamicPersonActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    initonetransferee(picurl, mimageView);
                } else {
                    Toast.makeText(DynamicPersonActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Feed request sent through a bare OkHttp client, so the base URL, token header and query are
     * assembled by hand: pageNum, pageSize 15, userId and versionCode 1001. For example, page 2
     * for user 7 appends ?pageNum=2&pageSize=15&userId=7&versionCode=1001.
     */
    private void getlistdata() {
        if (isfirstgetdata) {
            isfirstgetdata = false;
        }
        String mykuai = EasyHttp.getBaseUrl() + "/api/common/getUserSquareInfoList";
        OkHttpClient myhttpsClient = getHttpsClient();
        String params = "?" + "pageNum=" + currentpage + "&pageSize=" + "15" + "&userId=" + getmuserId + "&versionCode=" + "1001";
        Request request = new Request.Builder()
                .url(mykuai + params)
                .addHeader("token", MyApplication.getInstance().getToken()).get().build();
        // Captures the page this request was for, because currentpage may change before the
        // callback runs.
        final int requestpage = currentpage;
        myhttpsClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread through handler.post. Only a failed load-more
                        // undoes its increment, and only if no newer request has moved
                        // currentpage; for example, if page 3 fails while currentpage is still 3,
                        // it returns to 2. A page 1 failure keeps page 1.
                        if (requestpage > 1 && currentpage == requestpage) {
                            currentpage = requestpage - 1;
                        }
                        myspring.onFinishFreshAndLoad();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread. The body is read and parsed here, and only the
                // resulting entity crosses to the main thread as message 291.
                String content = response.body().string();
                Log.i("dev", "其他域名方法: " + content);
                DynamicEntity datetaEntity = new Gson().fromJson(content, DynamicEntity.class);
                //发送消息，通知ui线程
                Message m = Message.obtain();
                m.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", datetaEntity);//直接传入对象
                m.setData(bundle);
                handler.sendMessage(m);
            }
        });
    }

    /**
     * Toggles the praise: cancel=1 is added when the post is already praised, so one endpoint both
     * likes and unlikes. On success the row is re-fetched with getOneDynamic rather than edited
     * locally; errors go through ExSimpleCallBack's own handling and a log line.
     */
    private void likedyanmic(int infoId, int positiondata, boolean ispraise, SquareOneDyanmicBean bean) {
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare")
                .params("infoId", String.valueOf(infoId))
                .params("clientType", "7")
                .params("pvid", pvid)
                .params("uvcid", myuuid);
        if (ispraise) {
            getRequest.params("cancel", "1");
        }
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basent) {
                if (basent.isSuccess()) {
                    getOneDynamic(positiondata, infoId, bean);
                    havechange = true;
                } else {
                    Toast.makeText(DynamicPersonActivity.this, basent.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void commitdyanmic(int positiondata, int commitindex, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, String text) {
        // Sends the comment as a JSON body. commitindex is not part of the request.
        PostRequest postRequest = EasyHttp.post("/api/common/commentSquare")
                .json("infoId", String.valueOf(bean.getInfoId()))
                .json("content", text)
                .json("clientType", "7")
                .json("pvid", pvid)
                .json("uvcid", myuuid);

        // parentCommentId is added only when the target comment is someone else's and its userId
        // is non-zero. A null commitbean, the viewer's own comment, or a userId of 0 produces a
        // top-level comment on the post.
        if (commitbean != null && commitbean.getUserId() != MyApplication.getInstance().getMyUserId() && commitbean.getUserId() != 0) {
            int getcommentid;
            if (commitbean.getSquareCommentId() != 0) {
                getcommentid = commitbean.getSquareCommentId();
            } else {
                getcommentid = commitbean.getCommentId();
            }
            postRequest.json("parentCommentId", getcommentid + "");
        }

        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basent) {
                if (basent.isSuccess()) {
                    getOneDynamic(positiondata, bean.getInfoId(), bean);
                    havechange = true;
                } else {
                    Toast.makeText(DynamicPersonActivity.this, basent.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replaces the row at getposition with the server's copy, carrying over the local expanded
     * flag so an open comment list stays open. The position is the one captured when the user
     * tapped, not looked up by id.
     */
    private void getOneDynamic(int getposition, int getid, SquareOneDyanmicBean getbean) {
        GetRequest getRequest = EasyHttp.get("/api/common/getSquareInfoById")
                .params("infoId", getid + "");
        getRequest.execute(new SimpleCallBack<DynamicOneEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicOneEntity dynamicOneEntity) {
                if (dynamicOneEntity.isSuccess()) {
                    dynamicOneEntity.getData().setMoreopen(getbean.isMoreopen());
                    dynamicAdapter.getDatas().set(getposition, dynamicOneEntity.getData());
                    dynamicAdapter.notifyItemChanged(getposition, "only");
                } else {
                    Toast.makeText(DynamicPersonActivity.this, dynamicOneEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * On success the row at deleteposition, not the row matching the id, is removed through the
     * adapter, and a toast confirms the deletion.
     */
    private void deletedynamic(SquareOneDyanmicBean deletebean) {
        PostRequest postRequest = EasyHttp.post("/api/common/delSquare")
                .params("infoId", deletebean.getInfoId() + "");
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basent) {
                if (basent.isSuccess()) {
                    Toast.makeText(DynamicPersonActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    dynamicAdapter.deletePosition(deleteposition);
                } else {
                    Toast.makeText(DynamicPersonActivity.this, basent.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The third parameter receives the comment id. After the server confirms, the comment is
     * removed by index from that row's comment list and only that row is redrawn.
     */
    private void deletecomment(int dynamicposition, int commitposition, int infoId) {
        GetRequest getRequest = EasyHttp.get("/api/common/delCommentSquare")
                .params("commentId", infoId + "");
        getRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basent) {
                if (basent.isSuccess()) {
                    dynamicAdapter.getDatas().get(dynamicposition).getCommentList().remove(commitposition);
                    dynamicAdapter.notifyItemChanged(dynamicposition, "only");
                    havechange = true;
                } else {
                    Toast.makeText(DynamicPersonActivity.this, basent.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the title bar to the profile owner's real name; request errors are shown through
     * ToastOnlyOneUtil.
     */
    private void getUserInfo() {
        GetRequest getRequest = EasyHttp.get("/api/common/findUserBaseById")
                .params("userId", getmuserId + "");
        getRequest.execute(new SimpleCallBack<PersonalDepartmentInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastOnlyOneUtil.showText(DynamicPersonActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(PersonalDepartmentInfoEntity muserInfoEntity) {
                DynamicPersonActivity.this.muserInfoEntity = muserInfoEntity;
                rl_title.setTitle(DynamicPersonActivity.this.muserInfoEntity.getData().getUserInfo().getRealName());
            }
        });
    }

    /**
     * The card request also uses a bare OkHttp client. cardIdStr is encoded with the
     * single-argument URLEncoder.encode, which uses the platform default charset, and the token
     * comes from the SP_TOKEN preference rather than getToken(). Failures are only logged, so the
     * card header keeps its defaults.
     */
    public void getcardinfo() {
        String mykuai = EasyHttp.getBaseUrl() + "/api/vcard/viewCardGuest";
        OkHttpClient myhttpsClient = getHttpsClient();
        String params = "?" + "cardIdStr=" + URLEncoder.encode(getcardIdStr);
        Log.i("dev", "getdomainNamexxparams: " + mykuai + params);
        Request request = new Request.Builder()
                .url(mykuai + params)
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get().build();
        myhttpsClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("dev", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String content = response.body().string();
                Log.i("dev", "其他域名方法xx: " + content);
                // The local variable shadows the field; the field is assigned only when message
                // 292 is handled on the main thread.
                OtherPersonCardInfoEntity otherPersonCardInfoEntity = new Gson().fromJson(content, OtherPersonCardInfoEntity.class);
                //发送消息，通知ui线程
                Message m = Message.obtain();
                m.what = 292;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", otherPersonCardInfoEntity);//直接传入对象
                m.setData(bundle);
                handler.sendMessage(m);
            }
        });
    }

    /**
     * Builds a fresh comment dialog on each tap, at bottom-right gravity and full screen width.
     * Unless the target comment is the viewer's own or has userId 0, the hint names its author,
     * matching the reply rule in commitdyanmic.
     */
    private void createopendialog(int commitpoition, int commitindex, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
        CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(DynamicPersonActivity.this);
        final CommitDynamicEditDialog commitDynamicEditDialog = builder.create();
        Window window = commitDynamicEditDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout ll_allitem = builder.getLl_allitem();
        EditText edit_custom = builder.getEdit_custom();
        TextView tv_send = builder.getTv_send();
        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(DynamicPersonActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (commitbean != null && commitbean.getUserId() != MyApplication.getInstance().getMyUserId() && commitbean.getUserId() != 0) {
            edit_custom.setHint("回复 " + commitbean.getRealName() + ":");
        }
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key and the send button both ignore empty text. Returning false leaves
                // the key event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("dev", "点开的position: " + commitpoition);
                        commitdyanmic(commitpoition, commitindex, bean, commitbean, v.getText().toString());
                        commitDynamicEditDialog.dismiss();
                    }
                }
                return false;
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("dev", "点开的position: " + commitpoition);
                    commitdyanmic(commitpoition, commitindex, bean, commitbean, edit_custom.getText().toString());
                    commitDynamicEditDialog.dismiss();
                }
            }
        });
        // On dismiss the keyboard is hidden and the text cleared, so the next dialog starts empty.
        commitDynamicEditDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, DynamicPersonActivity.this);
                edit_custom.getText().clear();
            }
        });
        commitDynamicEditDialog.show();
        // openKeybord runs after show() so the field can take focus inside a visible window.
        openKeybord(edit_custom, DynamicPersonActivity.this);
    }

    /**
     * Runs from message 292 after the card entity is stored. It fills the phone popup from
     * contacts whose type contains "phone" or "mobile", the same test used for the icon, and fills
     * the contact dialog with the avatar, name, position, company, QR image and wxAccount.
     */
    private void popinit() {
        popDynamicCardTele = new PopDynamicCardTele(DynamicPersonActivity.this);
        recyc_tele = popDynamicCardTele.getRecyc_tele();
        tv_cancel = popDynamicCardTele.getTv_cancel();
        dynamicCardTeleAdapter = new DynamicCardTeleAdapter(DynamicPersonActivity.this);
        dynamiccardmanager = new LinearLayoutManager(DynamicPersonActivity.this);
        dynamiccardmanager.setOrientation(RecyclerView.VERTICAL);
        recyc_tele.setAdapter(dynamicCardTeleAdapter);
        recyc_tele.setLayoutManager(dynamiccardmanager);

        List<String> mphonelist = new ArrayList<>();
        if (otherPersonCardInfoEntity.getData().getVCard().getContactList() != null && otherPersonCardInfoEntity.getData().getVCard().getContactList().size() > 0) {
            for (int j = 0; j < otherPersonCardInfoEntity.getData().getVCard().getContactList().size(); j++) {
                if (otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactType().contains("phone") || otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactType().contains("mobile")) {
                    mphonelist.add(otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactVal());
                    Log.i("dev", "电话: " + otherPersonCardInfoEntity.getData().getVCard().getContactList().get(j).getContactVal());
                }
            }
        }
        dynamicCardTeleAdapter.setDatas(mphonelist);
        dynamicCardTeleAdapter.setMyonitemclicklistener(new DynamicCardTeleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String telephone) {
                popDynamicCardTele.getPopupWindow().dismiss();
                Log.i("dev", "拨打电话: " + telephone);
                // ACTION_DIAL opens the dialer prefilled with the number and does not place the
                // call, so no call permission is needed.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + telephone));
                startActivity(phoneIntent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDynamicCardTele.getPopupWindow().dismiss();
            }
        });

        dynamicCardWechatDialogbuilder = new DynamicCardWechatDialog.Builder(DynamicPersonActivity.this);
        dynamicCardWechatDialog = dynamicCardWechatDialogbuilder.create();
        Window awechatwindow = dynamicCardWechatDialog.getWindow();
        awechatwindow.setGravity(Gravity.CENTER);

        dialog_riv_person = dynamicCardWechatDialogbuilder.getRiv_person();
        dialog_tv_card_name = dynamicCardWechatDialogbuilder.getTv_card_name();
        dialog_tv_card_position = dynamicCardWechatDialogbuilder.getTv_card_position();
        dialog_tv_card_company = dynamicCardWechatDialogbuilder.getTv_card_company();
        dialog_iv_wechat_pic = dynamicCardWechatDialogbuilder.getIv_wechat_pic();
        dialog_iv_wechatnum = dynamicCardWechatDialogbuilder.getIv_wechatnum();

        GlideUtils.loadHeaderIcon(DynamicPersonActivity.this, otherPersonCardInfoEntity.getData().getVCard().getAvatar(), dialog_riv_person);
        dialog_tv_card_name.setText(otherPersonCardInfoEntity.getData().getVCard().getCardName());
        dialog_tv_card_position.setText(otherPersonCardInfoEntity.getData().getVCard().getPosition());
        dialog_tv_card_company.setText(otherPersonCardInfoEntity.getData().getVCard().getEnterprise());
        // The QR image path is relative and is joined to the EasyHttp base URL.
        GlideUtils.load(DynamicPersonActivity.this, EasyHttp.getBaseUrl() + otherPersonCardInfoEntity.getData().getVCard().getShareQrImage()).into(dialog_iv_wechat_pic);
        dialog_iv_wechatnum.setText(otherPersonCardInfoEntity.getData().getVCard().getWxAccount());

        // A long-press on the QR image downloads it on a pooled thread from getCdnUrl(base + path)
        // and saves it; a null bitmap returns silently with no toast. Without both permissions it
        // shows a prompt and opens the app's permission settings. Returning false leaves the
        // long-click unconsumed.
        dialog_iv_wechat_pic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                XXPermissions.with(DynamicPersonActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                public void run() {
                                    Bitmap gotbitmap = getInternetBitmap(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + otherPersonCardInfoEntity.getData().getVCard().getShareQrImage()));
                                    if (gotbitmap == null) {
                                        return;
                                    }
                                    // Saved under the /zdb/chat path with a time-based file name
                                    // from SavePictureUtil.
                                    SavePictureUtil.getInstance().savePic(DynamicPersonActivity.this, gotbitmap, SavePictureUtil.getInstance().getFilePath("/zdb/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                                    // The handler was created on the main thread, so 293 is
                                    // delivered there.
                                    handler.sendEmptyMessage(293);
                                }
                            });
                        } else {
                            ToastMySystem.makeText(DynamicPersonActivity.this, "请同意文件存储权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(DynamicPersonActivity.this);
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * Pauses every existing player, hides the thumbnail and play icon, and plays videourl in a new
     * VideoController inside videofram.
     */
    private void initvideo(String videourl, FrameLayout videofram, ImageView videopic, ImageView videoplay) {
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
        videopic.setVisibility(View.GONE);
        videoplay.setVisibility(View.GONE);

        VideoController mVideoController = new VideoController(videofram, this, this);
        mVideoController.init();
        mVideoController.setDataSource(videourl);
        mVideoController.mAssist.play();
        // Either of the two listed player event codes shows the thumbnail and play icon again;
        // other events are ignored.
        mVideoController.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int i, Bundle bundle) {
                switch (i) {
                    case -99016:
                        videopic.setVisibility(View.VISIBLE);
                        videoplay.setVisibility(View.VISIBLE);
                        break;
                    case -99005:
                        videopic.setVisibility(View.VISIBLE);
                        videoplay.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // The controller's overlays are hidden before it is stored, and adding it to
        // videocontrollerlist lets the scroll listener, onStop and onDestroy reach it.
        mVideoController.hiddenAll();
        mVideoController.getMapping().setVisibility(View.INVISIBLE);
        mVideoController.getShape().setVisibility(View.INVISIBLE);
        mVideoController.mControllerCover.hiddenSwitchScreen();
        videocontrollerlist.add(mVideoController);
    }

    /**
     * Resets to page 1 and reloads the whole feed whenever an OnDynamicListReflash event is
     * posted; EventBus delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnDynamicListReflash mevent) {
        currentpage = 1;
        getlistdata();
    }

    /**
     * Looks up the system status_bar_height dimension by name and returns its pixel size, or 0
     * when the identifier is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 99, the own-post list opened from the title bar, triggers a reload.
        // resultCode is not checked, so backing out of that screen also reloads and sets
        // havechange.
        if (requestCode == 99) {
            currentpage = 1;
            getlistdata();
            havechange = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Same result logic as the title bar's back button; the default super.onBackPressed is
        // replaced by finish().
        if (havechange) {
            if ("square".equals(getfromtype)) {
                setResult(99, new Intent(this, DynamicSquareActivity.class));
            } else if ("company".equals(getfromtype)) {
                setResult(99, new Intent(this, DynamicCompanyActivity.class));
            }
        }
        finish();
    }

    //实现文本复制功能
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the text form of ClipboardManager and trims surrounding whitespace before copying.
        cmb.setText(content.trim());
    }

    private OkHttpClient getHttpsClient() {
        // A new client with default OkHttp settings is built on each call.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        return httpClientBuilder.build();
    }

    /**
     * Prefixes each relative path with the base URL, opens the viewer at littleindex, and binds
     * the thumbnails in dynamicpiclist by R.id.iv_dynamicpic so the viewer can animate from and
     * back to them.
     */
    private void initlisttransferee(List<String> picurllist, RecyclerView dynamicpiclist, int littleindex) {
        //把list里面所有图片地址叠加
        List<String> picurllistfinal = new ArrayList<>();
        for (int i = 0; i < picurllist.size(); i++) {
            picurllistfinal.add(EasyHttp.getBaseUrl() + picurllist.get(i));
        }
        TransferConfig transferlistConfig = TransferConfig.build()
                .setSourceUrlList(picurllistfinal)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setNowThumbnailIndex(littleindex)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String url, int pos) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicPersonActivity.this)
                                .builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saving reads the viewer's cached file for the
                                        // long-pressed page and decodes it at half size through
                                        // fileToBitmap, under the /videoulimt/chat path.
                                        SavePictureUtil.getInstance().savePic(DynamicPersonActivity.this,
                                                fileToBitmap(transferee.getImageFile(picurllistfinal.get(pos)).getPath()),
                                                SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                                SavePictureUtil.getInstance().getFileNameByTime());
                                    }
                                });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                }).bindRecyclerView(dynamicpiclist, R.id.iv_dynamicpic);
        transferee.apply(transferlistConfig).show();
    }

    private void initonetransferee(String picurl, ImageView getonecoverimageview) {
        List<String> picurllistfinal = new ArrayList<>();
        // Single-image variant: the only URL is base + picurl, and the viewer binds to the tapped
        // ImageView instead of a RecyclerView.
        picurllistfinal.add(EasyHttp.getBaseUrl() + picurl);
        TransferConfig transferlistConfig = TransferConfig.build()
                .setSourceUrlList(picurllistfinal)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String url, int pos) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicPersonActivity.this)
                                .builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SavePictureUtil.getInstance().savePic(DynamicPersonActivity.this,
                                                fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + picurl).getPath()),
                                                SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                                SavePictureUtil.getInstance().getFileNameByTime());
                                    }
                                });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                }).bindImageView(getonecoverimageview);
        transferee.apply(transferlistConfig).show();
    }

    /**
     * 网络图片地址获得bitmap
     *
     * @param path
     * @return bitmap
     */
    public Bitmap getInternetBitmap(String path) {
        // Blocking download, used here from a pooled worker thread. The reported Content-Length is
        // used as the buffer size, and any exception is printed and leaves the result null, which
        // the caller treats as nothing to save.
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection connection = url.openConnection();
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            // Read bitmap to buffer
            InputStream is = connection.getInputStream();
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
     * 将本地文件转换为bitmap
     *
     * @param imagePath 本地文件地址
     * @return bitmap
     */
    public Bitmap fileToBitmap(String imagePath) {
        new File(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // inSampleSize 2 halves each dimension; for example, a 1080x1920 file decodes to 540x960,
        // a quarter of the pixels.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    public static void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard twice over: showSoftInput targets the focused field, and
        // toggleSoftInput is a second request with the same SHOW_FORCED flag.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding by the field's window token works only while the field is attached to the dialog
        // window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses every player when the screen leaves the foreground; they are not resumed
        // automatically.
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The image viewer is released before super.onDestroy. Players are stopped and destroyed
        // afterwards inside a catch-all, and the list is then set to null.
        transferee.destroy();
        super.onDestroy();
        try {
            if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                for (int i = 0; i < videocontrollerlist.size(); i++) {
                    if (videocontrollerlist.get(i).mAssist != null) {
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                    videocontrollerlist.remove(i);
                }
                videocontrollerlist = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTogglecollect() {

    }
}
