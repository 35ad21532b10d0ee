/*
 * Builds the form for publishing a new shop goods item or editing a saved one, and submits it to
 * the server. On start it loads the account's score rules, then freight templates, then, when a
 * shop id was passed, the saved item, each request started from the success of the one before; for
 * new goods it also loads member levels and member cards for the commission and discount lists.
 * Other screens and the scanner report back through LiveEventBus observers, which update shared
 * fields such as goodsDetail, goodsConsult, shopClassifyId and getSpecEntity. Submitting validates
 * the form and turns any H5 content paths into content through the Handler. It then runs a fixed
 * chain: video upload, picture upload, spec picture upload, and finally addshop, which sends a
 * POST for new goods or a PUT for edits. The picture grid keeps the video in slot 0, pictures
 * after it and an add placeholder at the end while free slots remain, and canchoosepicnum counts
 * those free slots.
 */
package com.business.opportunities.activity.shopmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.Util.ViewExpandAnimUtil;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.MallAddRuleAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.DiscountScaleBean;
import com.business.opportunities.activity.shopmanager.bean.GoodsScaleBean;
import com.business.opportunities.activity.shopmanager.bean.LevelEntity;
import com.business.opportunities.activity.shopmanager.bean.LevelScaleBean;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.activity.shopmanager.bean.VipToVipScaleBean;
import com.business.opportunities.activity.shopmanager.bean.VipToVipScaleDetailBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GoodsItemTouchCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CreateEditGoodsEntity;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.entity.GoodsDetailPicBean;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsSpecificationBean;
import com.business.opportunities.entity.GoodsSpecificationDetailBean;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.entity.MallGoodsDetailBean;
import com.business.opportunities.entity.MallGoodsInfoBean;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupMallDistributionStyle;
import com.business.opportunities.popupwindows.PopupMallFreight;
import com.business.opportunities.popupwindows.PopupMallPayStyle;
import com.business.opportunities.popupwindows.PopupMallVideo;
import com.business.opportunities.setting.AppConstant;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.SSLContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城上架商品|编辑商品
 */
public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * 重量限制
     */
    double mWeightlimit;
    /**
     * Set in onCreate before initview runs; every view read and write in this class goes through
     * this binding, so nothing may touch the views before it is assigned.
     */
    ActivityMallgoodsdetailBinding mBinding;
    /**
     * Built on the first back press and then reused, so its title, tip and confirm action are set
     * up only once.
     */
    BaseTitleTipDialog mBackDialog;
    private LiveHelper liveHelper;
    /**
     * Filled by getCompanyScoreLimit. getTempList, getShopDetailInfo, addshop and both score
     * switch listeners read its data without a null check, so they depend on that response having
     * arrived first.
     */
    GoodsScoreEntity mGoodsScoreEntity;
    /**
     * Freight templates from getTempList; getShopDetailInfo searches its data by freightTemplateId
     * to restore the label, weight limit and weight row of a saved item.
     */
    GoodsTempEntity mGoodsTempEntity;
    /**
     * Goods type as a string: the int intent extra in publish mode, replaced by the server
     * shopType once an edited item loads. It picks the visible sections in initview and
     * getShopDetailInfo, the checks in judgeConditions and the parts addshop sends; type "3" skips
     * the spec, freight and commission parts.
     */
    String getGoodsType;
    //商品状态
    String goodsState;
    /**
     * 0 means publishing a new item; any other value is the shop id being edited. That switches
     * the title and buttons, loads the saved data and makes addshop send a PUT instead of a POST.
     */
    long getShopId;
    /**
     * 选中的运费模板id
     */
    int freightTemplateId;
    /**
     * 视频
     */
    PopupMallVideo popupMallVideo;
    /**
     * 配送方式--运费模板
     */
    PopupMallFreight popupMallFreight;
    /**
     * 配送方式
     */
    PopupMallDistributionStyle popupMallDistributionStyle;
    /**
     * 选择支付方式
     */
    PopupMallPayStyle popupMallPayStyle;
    /**
     * 选择的模板实体
     */
    GoodsTempEntity.DataBean chooseGoodsTempBean;
    /**
     * Holds the same list instance as mallAddRuleBeanList, so code that changes that list only has
     * to notify this adapter.
     */
    MallAddRuleAdapter mallAddRuleAdapter;//会员升级规则
    VipcardDiscountAdapter vipcardDiscountAdapter;//会员卡优惠
    /**
     * Per-level commission rows. In publish mode its rows come from getLevelData and addshop reads
     * getDatas; in edit mode they come from setEditdatas in getShopDetailInfo and addshop reads
     * getEditdatas.
     */
    VipcardCommissionAdapter vipcardCommissionAdapter;//会员卡-佣金列表
    /**
     * In publish mode it gets the same member card list as the discount adapter from
     * getVipcarList; in edit mode it gets the saved referee scale list.
     */
    PersonCommisionAdapter personCommisionAdapter;//个人普通用户-推荐佣金;
    /**
     * 商品视频|图片
     */
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    /**
     * Null until getShopDetailInfo succeeds, so it stays null in publish mode. The spec switch,
     * handler message 294 and the spec click cases use its activity type to lock spec editing
     * while that type is 1 or 2.
     */
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    /**
     * Set just before a picker is launched; onActivityResult uses it to send the result to the
     * video slot, the picture grid or the single spec picture.
     */
    String mSelectType;
    /**
     * The same instance is handed to mallAddRuleAdapter. It is filled by the goodsRule event and
     * by getShopDetailInfo, and the adapter's delete callback removes from it item by item.
     */
    List<MallAddRuleBean> mallAddRuleBeanList;
    LevelEntity mlevelEntity;
    ShopManagerOrderVipListEntity mshopManagerOrderVipListEntity;
    /**
     * 多规格中待上传图片的下标
     */
    List<Integer> moreSpecificationPicNum;
    /**
     * 规格--网络地址
     */
    String specificationInternetpath;
    /**
     * 规格--本机路径
     */
    String specificationlocalpath;
    /**
     * Detail id of the saved single-spec row, set by getShopDetailInfo; the edit request sends it
     * back with that row. It stays null in publish mode and is then left out of the row.
     */
    String specificationDetailId;
    /**
     * 规格
     */
    SpecEntity getSpecEntity;
    /**
     * 上传后的视频资源id、视频资源路径
     */
    int videpUploadId;

    /**
     * Opens the screen in publish mode. No shopId extra is put, so getShopId reads 0; no
     * goodsDraft extra is put, so goodsDraft is read back as null.
     */
    public static void start(Context mcontext, int goodsType) {
        Intent intent = new Intent(mcontext, MallGoodsDetailActivity.class);
        intent.putExtra("goodsType", goodsType);
        mcontext.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. No goodsType extra is put, so the type reads "0", which
     * matches no case in initview, until getShopDetailInfo replaces it with the server shopType.
     */
    public static void start(Context mcontext, long shopId, String goodsDraft) {
        Intent intent = new Intent(mcontext, MallGoodsDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("goodsDraft", goodsDraft);
        mcontext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mallgoodsdetail);
        liveHelper = new LiveHelper(this);
        // initview must run first: it reads the intent into getShopId and creates the adapters and
        // observers that the later responses fill.
        initview();
        // popupinit has to come before getCompanyScoreLimit, because getTempList, reached from
        // that request's success, hands the templates to popupMallFreight.
        popupinit();
        // Starts the load chain: score rules, then freight templates, then, in edit mode, the
        // saved item.
        getCompanyScoreLimit();
        // Level and member card lists are only fetched for new goods; an edited item fills the
        // same adapters from its saved scale lists.
        if (0 == getShopId) {
            getLevelData();
            getVipcarList();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never closes the screen directly; it always
        // goes through the confirm dialog.
        back();
    }

    public void back() {
        // Only the first call builds the dialog; later calls reuse it.
        if (mBackDialog == null) {
            mBackDialog = new BaseTitleTipDialog(this);
            mBackDialog.setTitle("提示");
            mBackDialog.setTip("您所做的更改还未保存，是否确认退出？");
            // Confirming dismisses the dialog and then finishes, leaving without saving anything.
            mBackDialog.setDone("确定", 0, v -> {
                mBackDialog.dismiss();
                this.finish();
            });
        }
        mBackDialog.show();
    }

    /**
     * Free picture slots out of five. It drops by one for each picked or loaded picture and rises
     * by one for each removed picture. judgeConditions treats 5 as no picture at all, and 0 means
     * the add placeholder has been removed from the grid.
     */
    int canchoosepicnum = 5;
    //调用图片库返回的数据列表
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * Holds either a path set by the detail editor event or the HTML content itself.
     * judgeConditions and the handler treat text that starts with "<p>" as content and anything
     * else as a path still to be fetched.
     */
    String goodsDetail = "";
    /**
     * Same rule as goodsDetail, for the consult content; when editing it is also filled from the
     * saved standards field.
     */
    String goodsConsult = "";
    //视频路径
    String videosourcepath = "";
    /**
     * Empty means no category was chosen, which judgeConditions rejects. It is filled by the
     * GoodsClassify event or by the saved id when that id is not 0.
     */
    String shopClassifyId = "";

    //商品草稿箱参数
    String goodsDraft = "0";
    /**
     * limitNum holds the custom score per item and is filled only when the saved score source is
     * custom.
     */
    //限购数量
    int limitNum = 0;

    /**
     * Created on the main thread, so it handles messages there. getH5PathDetail posts fetched
     * content to it from the OkHttp callback thread, so fields and views change on the main
     * thread. Message 291 carries detail content, 292 carries consult content, 293 turns off the
     * AllowinGoodsBarket switch and 294 re-syncs the spec switch.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            // Detail content has arrived. If consult is still a path it is fetched next and
            // returns as 292, which starts the upload; otherwise the upload starts now. Detail is
            // therefore always resolved before consult.
            if (msg.what == 291) {
                // The content is the raw response body, put in the bundle as a Serializable String
                // under "Key".
                String content = (String) msg.getData().getSerializable("Key");
                goodsDetail = content;
                if (TextUtils.isEmpty(goodsConsult) || goodsConsult.startsWith("<p>")) {
                    startupload();
                } else {
                    getH5PathDetail(goodsConsult, 2);
                }
            } else if (msg.what == 292) {
                String content = (String) msg.getData().getSerializable("Key");
                // Consult is always the last content to resolve, so the upload starts
                // unconditionally after it.
                goodsConsult = content;
                startupload();
            } else if (msg.what == 293) {
                // Posted by the AllowinGoodsBarket switch when the chosen template's free freight
                // type is not "1"; the switch is turned back off with a toast.
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", Toast.LENGTH_LONG).show();
                mBinding.switchAllowinGoodsBarket.setChecked(false);
            } else if (msg.what == 294) {
                // While the item is in an activity, forces the spec switch back to match the saved
                // row count: one saved row keeps it off, more than one keeps it on. Example: on a
                // one-row item, turning the switch on sets it back to off and shows the activity
                // toast. An item with no saved rows is left as it is.
                if (getMallShopDetailInfoEntity.getData().getChildren() != null) {
                    if (getMallShopDetailInfoEntity.getData().getChildren().size() > 0) {
                        if (getMallShopDetailInfoEntity.getData().getChildren().size() == 1) {
                            if (mBinding.switchSpecification.isChecked()) {
                                mBinding.switchSpecification.setChecked(false);
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法编辑多规格", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!mBinding.switchSpecification.isChecked()) {
                                mBinding.switchSpecification.setChecked(true);
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法编辑多规格", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

        }
    };

    // Sets up the title bar, the goods type dependent sections, adapters, switches,
    // text watchers and the LiveEventBus observers.
    private void initview() {
        // A missing extra gives 0, so edit mode starts with type "0" until the saved item loads.
        getGoodsType = String.valueOf(getIntent().getIntExtra("goodsType",0));
        getShopId = getIntent().getLongExtra("shopId",0);
        // "1" marks an item opened as a draft. Through the publish start method this extra is
        // absent and the value is null.
        goodsDraft = getIntent().getStringExtra("goodsDraft");//1.暂存
        mallAddRuleBeanList = new ArrayList<>();
        // Edit mode shows the edit buttons and hides the right title action unless the item was
        // opened as a draft; publish mode always shows that action.
        if (0 != getShopId) {
            mBinding.titlelayout.setTitle("编辑商品");
            mBinding.llEditBtn.setVisibility(View.VISIBLE);
            if (!"1".equals(goodsDraft)) {
                mBinding.titlelayout.setRightTitleVisiable(View.GONE);
            }
        } else {
            mBinding.titlelayout.setTitle("发布商品");
            mBinding.llAddBtn.setVisibility(View.VISIBLE);
            mBinding.titlelayout.setRightTitleVisiable(View.VISIBLE);
        }
        mBinding.titlelayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String view) {
                if ("back".equals(view)) {
                    back();
                } else if ("tvoperation1".equals(view)) {
                    if (TextUtils.isEmpty(mBinding.etGoodsName.getText().toString().trim())) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                    } else {
                        goodsDraft = "1";
                        startupload();
                    }
                }
            }
        });
        getSpecEntity = new SpecEntity();
        moreSpecificationPicNum = new ArrayList<>();
        // Caps the price at 9999999. Empty text and a lone "." return early because parseDouble
        // would throw on them. Example: typing 12345678 replaces the text with 9999999; that
        // setText runs the watcher again, and the new value passes.
        SingleTextWatcher catchGoodsPriceTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                }
                if (Double.parseDouble(s.toString()) > 9999999.00) {
                    mBinding.etGoodsPrice.setText("9999999");
                }
            }
        };
        mBinding.etGoodsPrice.addTextChangedListener(catchGoodsPriceTextWatcher);
        // Same cap for the line price field.
        SingleTextWatcher catchGoodsLinePriceTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                }
                if (Double.parseDouble(s.toString()) > 9999999.00) {
                    mBinding.etGoodsLineprice.setText("9999999");
                }
            }
        };
        mBinding.etGoodsLineprice.addTextChangedListener(catchGoodsLinePriceTextWatcher);
        // Same cap for the stock field.
        SingleTextWatcher catchGoodsNumTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                }
                if (Double.parseDouble(s.toString()) > 9999999.00) {
                    mBinding.etGoodsNum.setText("9999999");
                }
            }
        };
        mBinding.etGoodsNum.addTextChangedListener(catchGoodsNumTextWatcher);
        // Shows the sections that fit the goods type. Here the more layout opens only in edit
        // mode. A type outside these cases, such as "0" in edit mode, keeps the layout defaults
        // until getShopDetailInfo runs the same switch with the server type.
        switch (getGoodsType) {
            case "3":
                mBinding.llLogistics.setVisibility(View.GONE);
                mBinding.llAllSpecification.setVisibility(View.GONE);
                mBinding.llAllConsult.setVisibility(View.VISIBLE);
                mBinding.llGoodsMore.setVisibility(View.GONE);
                mBinding.llMoreLayout.setVisibility(View.GONE);
                mBinding.llScoreSupport.setVisibility(View.GONE);
                mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                break;
            case "5":
                mBinding.llLogistics.setVisibility(View.GONE);
                mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                mBinding.llAllConsult.setVisibility(View.GONE);
                mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                if (0 != getShopId) {
                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                }
                mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                break;
            case "1":
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                mBinding.llAllConsult.setVisibility(View.GONE);
                mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                if (0 != getShopId) {
                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                }
                mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                mBinding.llAllowinGoodsBarket.setVisibility(View.VISIBLE);
                mBinding.underlineAllowinGoodsBarket.setVisibility(View.VISIBLE);
                break;
            case "4":
                mBinding.llLogistics.setVisibility(View.GONE);
                mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                mBinding.llAllConsult.setVisibility(View.GONE);
                mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                if (0 != getShopId) {
                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                }
                mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                break;
        }
        // Grid of media items: index 0 is always the video slot, followed by pictures and, while
        // slots remain, one "添加" placeholder at the end. startupload, uploadpic, addshop and
        // onActivityResult all rely on these positions.
        goodsVideoPicAddAdapter = new GoodsVideoPicAddAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycVideoAndPic.setLayoutManager(manager);
        mBinding.recycVideoAndPic.setAdapter(goodsVideoPicAddAdapter);
        mallAddRuleAdapter = new MallAddRuleAdapter(this);
        LinearLayoutManager munagerrule = new LinearLayoutManager(this);
        munagerrule.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycMemberPercentage.setAdapter(mallAddRuleAdapter);
        mBinding.recycMemberPercentage.setLayoutManager(munagerrule);
        mallAddRuleAdapter.setDatas(mallAddRuleBeanList);
        // Lets the user drag items to reorder them; the adapter receives the moves as the touch
        // listener.
        GoodsItemTouchCallBack helperCallBack = new GoodsItemTouchCallBack();
        helperCallBack.setOnItemTouchListener(goodsVideoPicAddAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallBack);
        helper.attachToRecyclerView(mBinding.recycVideoAndPic);
        // Placeholder for the video slot at index 0.
        goodsVideoPicAddAdapter.mList.add(new MallGoodsInfoBean("添加", 0, false));
        // Placeholder for pictures at index 1; startupload and uploadVideo read index 1 to tell
        // whether any picture exists.
        goodsVideoPicAddAdapter.mList.add(new MallGoodsInfoBean("添加", 0, false));
        goodsVideoPicAddAdapter.setList(goodsVideoPicAddAdapter.mList);
        goodsVideoPicAddAdapter.notifyDataSetChanged();
        vipcardCommissionAdapter = new VipcardCommissionAdapter(this);
        // Data type 1 is publish and 2 is edit, matching whether addshop reads getDatas or
        // getEditdatas from this adapter.
        if (0 == getShopId) {//1发布，2编辑
            vipcardCommissionAdapter.setDataType(1);
        } else {
            vipcardCommissionAdapter.setDataType(2);
        }
        LinearLayoutManager vipccommisionlayoutManager = new LinearLayoutManager(this);
        vipccommisionlayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycVipcardCommission.setAdapter(vipcardCommissionAdapter);
        mBinding.recycVipcardCommission.setLayoutManager(vipccommisionlayoutManager);
        vipcardDiscountAdapter = new VipcardDiscountAdapter(this);
        if (0 == getShopId) {//1发布，2编辑
            vipcardDiscountAdapter.setDataType(1);
        } else {
            vipcardDiscountAdapter.setDataType(2);
        }
        LinearLayoutManager vipcdiscountlayiutManager = new LinearLayoutManager(this);
        vipcdiscountlayiutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycVipcardDiscount.setAdapter(vipcardDiscountAdapter);
        mBinding.recycVipcardDiscount.setLayoutManager(vipcdiscountlayiutManager);
        personCommisionAdapter = new PersonCommisionAdapter(this);
        if (0 == getShopId) {//1发布，2编辑
            personCommisionAdapter.setDataType(1);
        } else {
            personCommisionAdapter.setDataType(2);
        }
        LinearLayoutManager personcommlayoutManager = new LinearLayoutManager(this);
        personcommlayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycPersonCommision.setAdapter(personCommisionAdapter);
        mBinding.recycPersonCommision.setLayoutManager(personcommlayoutManager);
        goodsVideoPicAddAdapter.setMyOnItemClickListener(new GoodsVideoPicAddAdapter.myOnItemClickListener() {
            @Override
            public void itemAddPicListener(View view) {
                chooseimagePermissions();
            }

            @Override
            public void itemAddVideoListener(View view) {
                popupMallVideo.show(getWindow().getDecorView());
            }

            @Override
            public void itemRemoveClick(View view, int position) {
                // Index 0 is the video slot. Clearing it resets the upload id and path so nothing
                // old is sent, and puts the placeholder back instead of removing the slot.
                if (0 == position) {
                    videpUploadId = 0;
                    videosourcepath = "";
                    goodsVideoPicAddAdapter.mList.set(0, new MallGoodsInfoBean("添加", 0, false));
                    goodsVideoPicAddAdapter.notifyItemChanged(0);
                } else if (canchoosepicnum == 0) {
                    goodsVideoPicAddAdapter.mList.remove(position);
                    goodsVideoPicAddAdapter.mList.add(new MallGoodsInfoBean("添加", 0, false));
                    goodsVideoPicAddAdapter.notifyDataSetChanged();
                    canchoosepicnum++;
                } else {
                    // Otherwise the placeholder is still at the end and only the picture is
                    // removed. Either way one slot is freed.
                    goodsVideoPicAddAdapter.mList.remove(position);
                    goodsVideoPicAddAdapter.notifyDataSetChanged();
                    canchoosepicnum++;
                }
            }

            @Override
            public void itemPicClickListener(View view, int position) {

            }
        });
        mBinding.etGoodsSellPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns before the counter is updated, so clearing the field leaves
                // the previous count shown.
                if (null == s || TextUtils.isEmpty(s)) {
                    return;
                }
                mBinding.tvSellPointNum.setText(s.length() + "/60字");
            }
        });
        mBinding.switchSpecification.setEnableEffect(true);
        mBinding.switchSpecification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // For a saved item in activity type 1 or 2 the layout is not switched; message 294
                // sets the switch back to what the saved rows allow. In every other case,
                // including publish mode where no saved item exists, on shows the multi-spec
                // setting and off shows the single-spec fields.
                if (getMallShopDetailInfoEntity != null) {
                    if (getMallShopDetailInfoEntity.getData() != null) {
                        if (getMallShopDetailInfoEntity.getData().getActivityType() == 1
                                ||getMallShopDetailInfoEntity.getData().getActivityType() == 2) {
                            handler.sendEmptyMessage(294);
                        } else {
                            if (isChecked) {
                                mBinding.llSpecificationMoreSetting.setVisibility(View.VISIBLE);
                                mBinding.llSpecificationSingle.setVisibility(View.GONE);
                            } else {
                                mBinding.llSpecificationMoreSetting.setVisibility(View.GONE);
                                mBinding.llSpecificationSingle.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (isChecked) {
                            mBinding.llSpecificationMoreSetting.setVisibility(View.VISIBLE);
                            mBinding.llSpecificationSingle.setVisibility(View.GONE);
                        } else {
                            mBinding.llSpecificationMoreSetting.setVisibility(View.GONE);
                            mBinding.llSpecificationSingle.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (isChecked) {
                        mBinding.llSpecificationMoreSetting.setVisibility(View.VISIBLE);
                        mBinding.llSpecificationSingle.setVisibility(View.GONE);
                    } else {
                        mBinding.llSpecificationMoreSetting.setVisibility(View.GONE);
                        mBinding.llSpecificationSingle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBinding.switchVipcardCommission.setEnableEffect(true);
        mBinding.switchVipcardCommission.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only shows or hides the list; addshop reads the switch itself for
                // openBenefitLevel.
                if (isChecked) {
                    mBinding.recycVipcardCommission.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recycVipcardCommission.setVisibility(View.GONE);
                }
            }
        });
        mBinding.switchVipcardDiscount.setEnableEffect(true);
        mBinding.switchVipcardDiscount.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mBinding.recycVipcardDiscount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recycVipcardDiscount.setVisibility(View.GONE);
                }
            }
        });
        mBinding.switchPersonCommision.setEnableEffect(true);
        mBinding.switchPersonCommision.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mBinding.recycPersonCommision.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recycPersonCommision.setVisibility(View.GONE);
                }
            }
        });
        mBinding.switchAllowinGoodsBarket.setEnableEffect(true);
        mBinding.switchAllowinGoodsBarket.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning it on is refused through message 293 when a template is chosen and its
                // free freight type is not "1". With no template chosen yet it stays on, and the
                // freight popup then refuses templates of type "0" or "2".
                if (isChecked) {
                    if (null != chooseGoodsTempBean) {
                        if (!"1".equals(chooseGoodsTempBean.getFreeFreightType())) {
                            handler.sendEmptyMessage(293);  //非包邮
                        }
                    }
                }
            }
        });
        //店铺限购tvLimitNum
        SingleTextWatcher shoplimitNum = new SingleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text or "." resets limitNum to 0 and disables both buttons without
                // changing their icons.
                if (TextUtils.isEmpty(charSequence.toString()) || ".".equals(charSequence.toString())) {
                    limitNum = 0;
                    mBinding.ImgSub.setEnabled(false);
                    mBinding.ImgAdd.setEnabled(false);
                } else {
                    // Values above 99999 are clamped and written back, which runs this watcher
                    // again with the clamped value. The minus button is off at 0 and the plus
                    // button is off at 99999. Example: typing 100000 sets limitNum and the text to
                    // 99999 and disables plus.
                    limitNum = Integer.parseInt(charSequence.toString());
                    if (limitNum > 99999) {
                        limitNum = 99999;
                        mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                    }
                    if (limitNum == 0) {
                        mBinding.ImgSub.setImageResource(R.drawable.icon_subtract_unable);
                        mBinding.ImgSub.setEnabled(false);
                    } else {
                        mBinding.ImgSub.setImageResource(R.drawable.icon_subtract_enable);
                        mBinding.ImgSub.setEnabled(true);
                    }
                    if (limitNum == 99999) {
                        mBinding.ImgAdd.setImageResource(R.drawable.icon_add_default_unable);
                        mBinding.ImgAdd.setEnabled(false);
                    } else {
                        mBinding.ImgAdd.setImageResource(R.drawable.icon_add_default_enable);
                        mBinding.ImgAdd.setEnabled(true);
                    }
                }

            }
        };
        mBinding.TvLimitNum.addTextChangedListener(shoplimitNum);
        mBinding.switchGivingScore.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both the default and custom options open only when the account's consumption
                // flag and score are both 1; otherwise only the custom option opens and its input
                // is always shown.
                if (isChecked){
                    if(1 == mGoodsScoreEntity.getData().getConsumeFlag() && 1 == mGoodsScoreEntity.getData().getIsOpenScore()){
                        ViewExpandAnimUtil.expand(mBinding.llScoreDefault);
                        ViewExpandAnimUtil.expand(mBinding.llScoreCustom);
                        mBinding.ivScoreCustom.setVisibility(View.VISIBLE);
                        // The default icon holds the selection: matching its constant state
                        // against ic_score_choose_yes tells whether the default option is chosen,
                        // since the option clicks and getShopDetailInfo swap these two icons.
                        if (mBinding.ivScoreDefault.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(MallGoodsDetailActivity.this,R.drawable.ic_score_choose_yes).getConstantState())){
                            mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                        }else {
                            mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                        }
                    }else {
                        ViewExpandAnimUtil.collapse(mBinding.llScoreDefault);
                        ViewExpandAnimUtil.expand(mBinding.llScoreCustom);
                        mBinding.ivScoreCustom.setVisibility(View.GONE);
                        mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                    }
                }else {
                    ViewExpandAnimUtil.collapse(mBinding.llScoreDefault);
                    ViewExpandAnimUtil.collapse(mBinding.llScoreCustom);
                }
            }
        });
        mBinding.switchScore.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Score support needs score to be open on the account. Otherwise a confirm
                    // popup appears, and the switch is set back off when it is confirmed or
                    // dismissed.
                    if (1 == mGoodsScoreEntity.getData().getIsOpenScore()){
                        // isScoreSupport travels with getSpecEntity to the spec screens.
                        getSpecEntity.isScoreSupport = isChecked;
                        mBinding.llGoodsScoreSupport.setVisibility(View.VISIBLE);
                        mBinding.underlineGoodsScoreSupport.setVisibility(View.VISIBLE);
                    }else {
                        new XPopup.Builder(MallGoodsDetailActivity.this).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                ConfirmPopupView confirmPopupView = (ConfirmPopupView)popupView;
                                confirmPopupView.getConfirmTextView().setText("已知晓");
                                confirmPopupView.getConfirmTextView().setTextSize(getResources().getDimension(R.dimen.dp_6));
                                confirmPopupView.getConfirmTextView().setTextColor(Color.parseColor("#4F91FF"));
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                //当弹窗关闭时，把switch设置未false
                                mBinding.switchScore.setChecked(false);
                            }
                        }).isDestroyOnDismiss(true).asConfirm("提示", "请先开启积分并配置积分消费规则", null, null, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //确定
                                mBinding.switchScore.setChecked(false);
                            }
                        } ,null, true).show();
                    }
                } else {
                    //关闭
                    getSpecEntity.isScoreSupport = isChecked;
                    mBinding.llGoodsScoreSupport.setVisibility(View.GONE);
                    mBinding.underlineGoodsScoreSupport.setVisibility(View.GONE);
                }

            }
        });
        //会员分享比例
        mBinding.switchMemberPercentage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Shows both the add-rule row and the rule list; addshop sends openBenefitVipToVip
                // from this switch.
                if (isChecked) {
                    mBinding.llAddMemberPercentage.setVisibility(View.VISIBLE);
                    mBinding.rlMemberPercentage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llAddMemberPercentage.setVisibility(View.GONE);
                    mBinding.rlMemberPercentage.setVisibility(View.GONE);
                }
            }
        });
        mallAddRuleAdapter.setMyonitemclicklistener(new MallAddRuleAdapter.myOnItemClickListener() {
            @Override
            public void itemDeleteListener(View view, int position) {
                // Removes from the shared list, so addshop no longer sends that rule.
                mallAddRuleBeanList.remove(position);
                mallAddRuleAdapter.notifyDataSetChanged();
            }

        });
        // These observers are bound to this activity's lifecycle. They receive the category, spec,
        // content and rule choices made elsewhere and the scanned code.
        LiveEventBus
                .get(AppConstant.GoodsClassify, DressClassifyCourseEntity.ClassifyCourse.class)
                .observe(this, new Observer<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onChanged(DressClassifyCourseEntity.ClassifyCourse myGoodsClassify) {
                        // The category id is what judgeConditions checks and addshop sends; the
                        // name is only shown.
                        shopClassifyId = myGoodsClassify.shopClassifyId;
                        mBinding.tvGoodsTypeName.setText(myGoodsClassify.classifyName);
                        mBinding.tvGoodsTypeName.setTextColor(getResources().getColor(R.color.textColor666));
                        mBinding.ivGoodsTypeEnter.setColorFilter(Color.parseColor("#666666"));
                    }
                });
        LiveEventBus
                .get("specDetail", SpecEntity.class)
                .observe(this, new Observer<SpecEntity>() {
                    @Override
                    public void onChanged(SpecEntity specEntity) {
                        // Replaces the whole spec entity with the one posted back, so later
                        // uploads and requests use its lists. The count shown is the size of
                        // mSpecValueBeanList.
                        getSpecEntity = specEntity;
                        if (specEntity.mSpecValueBeanList.size() > 0) {
                            mBinding.tvMoreSpecificationSet.setText("已设置");
                            mBinding.tvMoreSpecificationSet.setTextColor(getResources().getColor(R.color.textColor666));
                            mBinding.ivMoreSpecificationSet.setColorFilter(Color.parseColor("#666666"));
                            mBinding.underlineSpecification.setVisibility(View.VISIBLE);
                            mBinding.llSpecificationMoreDetail.setVisibility(View.VISIBLE);
                            mBinding.tvMoreSpecificationNum.setText("共" + specEntity.mSpecValueBeanList.size() + "项");
                        } else {
                            mBinding.tvMoreSpecificationSet.setText("未设置");
                            mBinding.tvMoreSpecificationSet.setTextColor(getResources().getColor(R.color.textColor999));
                            mBinding.ivMoreSpecificationSet.setColorFilter(Color.parseColor("#b4999999"));
                            mBinding.underlineSpecification.setVisibility(View.GONE);
                            mBinding.llSpecificationMoreDetail.setVisibility(View.GONE);
                        }
                    }
                });
        LiveEventBus
                .get(AppConstant.GoodsDetailPath, MallGoodsDetailBean.class)
                .observe(this, new Observer<MallGoodsDetailBean>() {
                    @Override
                    public void onChanged(MallGoodsDetailBean mallGoodsDetailBean) {
                        // The property code tells which content the path belongs to; any other
                        // code is ignored.
                        if ("detail".equals(mallGoodsDetailBean.getmPropertyCode())) {
                            goodsDetail = mallGoodsDetailBean.getmPath();
                            mBinding.tvDetailSet.setText("已设置");
                            mBinding.tvDetailSet.setTextColor(getResources().getColor(R.color.textColor666));
                            mBinding.ivDetailEnter.setColorFilter(Color.parseColor("#666666"));
                        } else if ("onlineDetail".equals(mallGoodsDetailBean.getmPropertyCode())) {
                            goodsConsult = mallGoodsDetailBean.getmPath();
                            mBinding.tvConsultSet.setText("已设置");
                            mBinding.tvConsultSet.setTextColor(getResources().getColor(R.color.textColor666));
                            mBinding.ivConsultEnter.setColorFilter(Color.parseColor("#666666"));
                        }
                    }
                });
        LiveEventBus
                .get(AppConstant.GoodsCode, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String result) {
                        // Fills the code field with the result posted under GoodsCode.
                        mBinding.etGoodsCode.setText(result);//扫码成功
                    }
                });
        LiveEventBus
                .get(AppConstant.goodsRule, MallAddRuleBean.class)
                .observe(this, new Observer<MallAddRuleBean>() {
                    @Override
                    public void onChanged(MallAddRuleBean mallAddRuleBean) {
                        // The list is shared with the adapter, so after the add the new rule sits
                        // at getItemCount() - 1.
                        mallAddRuleBeanList.add(mallAddRuleBean);
                        mallAddRuleAdapter.notifyItemInserted(mallAddRuleAdapter.getItemCount()-1);
                    }
                });
        // One click handler serves all these views; onClick dispatches by view id.
        mBinding.llGoodsPaytype.setOnClickListener(this);
        mBinding.llGoodsType.setOnClickListener(this);
        mBinding.llGoodsDistributionStyle.setOnClickListener(this);
        mBinding.ivRemoveSpecificationpic.setOnClickListener(this);
        mBinding.llGoodsFeight.setOnClickListener(this);
        mBinding.llGoodsIntroduce.setOnClickListener(this);
        mBinding.llConsultStyle.setOnClickListener(this);
        mBinding.stvShelves.setOnClickListener(this);
        mBinding.stvWarehouse.setOnClickListener(this);
        mBinding.stvSave.setOnClickListener(this);
        mBinding.llSpecificationMoreSetting.setOnClickListener(this);
        mBinding.llSpecificationMoreDetail.setOnClickListener(this);
        mBinding.ivSpecificationPic.setOnClickListener(this);
        mBinding.llGoodsMore.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
        mBinding.llScoreDefault.setOnClickListener(this);
        mBinding.llScoreCustom.setOnClickListener(this);
        mBinding.ImgSub.setOnClickListener(this);
        mBinding.ImgAdd.setOnClickListener(this);
        mBinding.llAddMemberPercentage.setOnClickListener(this);
    }

    private void popupinit() {
        // Created before any request, so getTempList can pass templates to popupMallFreight.
        popupMallVideo = new PopupMallVideo(this);
        // The video popup offers the album picker or the camera; both ask for storage permissions
        // first.
        popupMallVideo.setMyOnItemClickListener(new PopupMallVideo.myOnItemClickListener() {
            @Override
            public void itemChooseVideoListener() {
                chooseAlbums();
            }

            @Override
            public void itemCameraListener() {
                camerashoot();
            }
        });
        popupMallPayStyle = new PopupMallPayStyle(this);
        popupMallPayStyle.setMyOnItemClickListener(new PopupMallPayStyle.myOnItemClickListener() {
            @Override
            public void itemIntegralListener() {

            }

            @Override
            public void itemPayNowListener() {

            }
        });
        popupMallDistributionStyle = new PopupMallDistributionStyle(this);
        popupMallDistributionStyle.setMyOnItemClickListener(new PopupMallDistributionStyle.myOnItemClickListener() {
            @Override
            public void itemCourierListener() {

            }

            @Override
            public void itemPickupListener() {

            }
        });
        popupMallFreight = new PopupMallFreight(this);
        popupMallFreight.setMyOnItemClickListener(new PopupMallFreight.myOnItemClickListener() {
            @Override
            public void itemClickListener(GoodsTempEntity.DataBean item) {
                // Free freight types "0" and "2" are refused while the AllowinGoodsBarket switch
                // is on; the early return keeps the previous template and id. Type "1" is always
                // accepted, and any other type is shown with its plain title.
                if ("0".equals(item.getFreeFreightType())) {
                    if (mBinding.switchAllowinGoodsBarket.isChecked()) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mBinding.tvFreighttitle.setText(item.getTitle()+"(不包邮)");
                    }
                } else if ("1".equals(item.getFreeFreightType())) {
                    mBinding.tvFreighttitle.setText(item.getTitle()+"(全包邮)");
                } else if ("2".equals(item.getFreeFreightType())) {
                    if (mBinding.switchAllowinGoodsBarket.isChecked()) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mBinding.tvFreighttitle.setText(item.getTitle()+"(部分包邮)");
                    }
                } else {
                    mBinding.tvFreighttitle.setText(item.getTitle());
                }
                // Only an accepted template reaches this point. The bean is kept for the
                // AllowinGoodsBarket check and its id is what addshop sends.
                chooseGoodsTempBean = item;
                freightTemplateId = item.getFreightTemplateId();

                // A positive weight limit is shown as a hint and kept in mWeightlimit for
                // judgeConditions; mWeightlimit is only assigned when the limit is positive.
                if(item.getWeightLimit()>0){
                    mBinding.tvWeightLimit.setVisibility(View.VISIBLE);
                    mWeightlimit=item.getWeightLimit();
                    mBinding.tvWeightLimit.setText("请输入不超过当前运费模板的重量限制("+item.getWeightLimit()+"kg)");
                }else {
                    mBinding.tvWeightLimit.setVisibility(View.GONE);
                }
                // Rule type "1" shows the weight row, which also makes addshop send freightItemNum
                // and judgeConditions require a weight. Any other rule clears the weight text and
                // hides the row.
                if ("1".equals(item.getRuleType())) {
                    //按重量
                    mBinding.llWeight.setVisibility(View.VISIBLE);
                } else {
                    //按件
                    mBinding.etGoodsWeight.getText().clear();
                    mBinding.llWeight.setVisibility(View.GONE);
                }
                mBinding.tvFreighttitle.setTextColor(getResources().getColor(R.color.textColor666));
                mBinding.ivFreightEnter.setColorFilter(Color.parseColor("#666666"));
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // First step of the upload chain: the file at slot 0 is uploaded with bus type
        // "image_repo_cover" under the name taken from its path. On completion the server id and
        // path are kept, then pictures upload if slot 1 holds one, otherwise spec pictures upload.
        // A failure dismisses the tip and ends the chain, so nothing is submitted.
        UploadFileNewUtils.with(this).loadFile(goodsVideoPicAddAdapter.mList.get(0).getResourcepath(), getFileName(goodsVideoPicAddAdapter.mList.get(0).getResourcepath())).setBustype("image_repo_cover")
                .bindLife(this).setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                showTip("上传视频中");
            }

            @Override
            public void onUpload(int now, int all) {
                // Integer percent of parts done: 3 of 4 gives 3 * 100 / 4 = 75.
                showTip(String.format("%s%d%s", "上传视频", now * 100 / all, "%"));
            }

            @Override
            public void onComplete(int sourceId, String sourcePath) {
                showTip("上传视频100%");
                videpUploadId = sourceId;
                videosourcepath = sourcePath;
                // Index 1 holds the first picture, or the placeholder when there is none.
                if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                    uploadpic();
                } else {
                    uploadSpecificationPic();
                }
            }

            @Override
            public void onUploadFailed(String msg) {

                dismissTip();
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

            }
        }).launch();
    }

    /**
     * 上传商品图片|封面
     */
    private void uploadpic(){
        // Collects local pictures to upload, skipping slot 0 and items already on the server. When
        // the last item is a picture there is no placeholder and every item is scanned; otherwise
        // the final placeholder is left out. Example: [video, saved pic, local a, local b, 添加]
        // gives paths [a, b] and indexes [2, 3].
        List<Integer> picnum=new ArrayList<>();
        List<String> picPaths=new ArrayList<>();
        if(!"添加".equals(goodsVideoPicAddAdapter.mList.get(goodsVideoPicAddAdapter.mList.size()-1).getResourcepath())) {
            for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                if(i!=0&& !goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    picPaths.add(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    picnum.add(i);
                }
            }
        }else {
            for (int i = 0; i < goodsVideoPicAddAdapter.mList.size()-1; i++) {
                if(i!=0&& !goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    picPaths.add(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    picnum.add(i);
                }
            }
        }
        if(picPaths.size()>0){
            UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                @Override
                public void start() {
                    showTip("上传图片中");
                }

                @Override
                public void onUpload(int now, int all) {
                    showTip(String.format("%s%d%s", "上传图片", now * 100 / all, "%"));
                }

                @Override
                public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                    showTip("上传图片100%");
                    // The i-th upload result is written to the i-th recorded index, so results are
                    // matched in the order the paths were given. Each updated item is marked as on
                    // the server, so a retry after a failed submit does not upload it again.
                    for (int i = 0; i < picnum.size(); i++) {
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setIsinternet(true);
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setSourchId(list.get(i).getData().getCommonSourceId());
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setResourcepath(list.get(i).getData().getSourcePath());
                    }
                    uploadSpecificationPic();
                }

                @Override
                public void onUploadFailed(String code) {
                    dismissTip();
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUploadCancel() {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                }
            }).launch();
        }else{
            // No local picture: the chain goes straight to the spec step.
            uploadSpecificationPic();
        }
    }


    /**
     * 上传规格
     */
    private void uploadSpecificationPic() {
        // Upload chain, last step: when the spec switch is on, only the spec rows are checked and
        // the single spec picture is ignored. If the switch is on but the spec list is null or
        // empty, addshop() is called directly with no spec pictures to upload.
        if (mBinding.switchSpecification.isChecked()) {
            if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {

                // Cleared so indexes from an earlier attempt do not mix with this one.
                moreSpecificationPicNum.clear();
                {
                    List<String> picPaths =new ArrayList<>();
                    for (int i = 0; i < getSpecEntity.mSpecValueBeanList.size(); i++) {
                        // Only rows with a local picture are collected; rows marked isinternetpic
                        // keep their server path.
                        if(!TextUtils.isEmpty(getSpecEntity.mSpecValueBeanList.get(i).pic)&& !getSpecEntity.mSpecValueBeanList.get(i).isinternetpic) {
                            moreSpecificationPicNum.add(i);
                            picPaths.add(getSpecEntity.mSpecValueBeanList.get(i).pic);
                        }
                    }
                    if(picPaths.size()>0){
                        UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                            @Override
                            public void start() {
                                showTip("上传规格中");
                            }

                            @Override
                            public void onUpload(int now, int all) {
                                showTip(String.format("%s%d%s", "上传规格", now * 100 / all, "%"));
                            }

                            @Override
                            public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                                showTip("上传规格100%");
                                // The i-th result goes to the i-th recorded row, which is then
                                // marked isinternetpic so a retry skips it.
                                for (int i = 0; i < moreSpecificationPicNum.size(); i++) {
                                    getSpecEntity.mSpecValueBeanList.get(moreSpecificationPicNum.get(i)).isinternetpic = true;
                                    getSpecEntity.mSpecValueBeanList.get(moreSpecificationPicNum.get(i)).pic = list.get(i).getData().getSourcePath();
                                }
                                addshop();
                            }

                            @Override
                            public void onUploadFailed(String code) {
                                dismissTip();
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onUploadCancel() {
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
                    }else{
                        addshop();
                    }

                }
            } else {
                addshop();
            }
        } else {
            // Single spec: a server path means the picture is already uploaded; a local path is
            // uploaded and its result becomes specificationInternetpath; with neither, the row is
            // sent without a picture.
            if (!TextUtils.isEmpty(specificationInternetpath)) {
                addshop();
            } else {
                if (!TextUtils.isEmpty(specificationlocalpath)) {
                    List<String> picPaths=new ArrayList<>();
                    picPaths.add(specificationlocalpath);
                    UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                        @Override
                        public void start() {
                            showTip("上传规格中");
                        }

                        @Override
                        public void onUpload(int now, int all) {
                            showTip(String.format("%s%d%s", "上传规格", now * 100 / all, "%"));
                        }

                        @Override
                        public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                            showTip("上传规格100%");
                            specificationInternetpath = list.get(0).getData().getSourcePath();
                            addshop();
                        }

                        @Override
                        public void onUploadFailed(String code) {
                            dismissTip();
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onUploadCancel() {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                        }
                    }).launch();
                } else {
                    addshop();
                }
            }
        }
    }

    private void addshop() {
        // Final step: builds one JSON request from the form and the shared fields. Edit mode sends
        // a PUT to /api/shop/editShop with shopId; publish mode sends a POST to /api/shop/addShop.
        // On success the screen finishes; on error the message is shown and the form stays open
        // with uploaded items already marked.
        showTip("提交数据");
        if (0 != getShopId) {//编辑
            PutRequest request = EasyHttp.put("/api/shop/editShop");
            request.json("shopId", getShopId);
            request.json("shopName", mBinding.etGoodsName.getText().toString().trim());
            // "1" from the warehouse button, "2" from the shelves button, or the saved state in
            // edit mode.
            request.json("state", goodsState);
            request.json("shopType", String.valueOf(getGoodsType));
            if (!TextUtils.isEmpty(mBinding.etGoodsSellPoint.getText().toString().trim())) {
                request.json("sellPoint", mBinding.etGoodsSellPoint.getText().toString().trim());
            } else {
                request.json("sellPoint", "");
            }
            request.json("detail", goodsDetail);
            request.json("onlineDetail", goodsConsult);
            // Upload id and server path of the video; they are 0 and empty when no video is set.
            request.json("videoCover", videpUploadId);
            request.json("cover", videosourcepath);
            request.json("isDelayDeliver", mBinding.switchAllowinGoodsBarket.isChecked() ? 1 : 0);
            request.json("isHide", mBinding.switchVisible.isChecked() ? 1 : 0);
            // Sent as a boolean, unlike the 0 and 1 integers used for the other switches.
            request.json("scoreDeductionFlag", mBinding.switchScore.isChecked());
            // "1" when saved as a draft from the title action, "0" from the save buttons.
            request.json("draftFlag", goodsDraft);
            if (!TextUtils.isEmpty(mBinding.etGoodsCode.getText().toString().trim())) {
                request.json("shopCode", mBinding.etGoodsCode.getText().toString().trim());
            }
            List<String> coverList = new ArrayList<>();
            // Starts at 1 to skip the video slot. Only items on the server are sent, so the
            // placeholder never is.
            for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                GoodsDetailPicBean goodsDetailPicBean = new GoodsDetailPicBean();
                if (goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    goodsDetailPicBean.setCommonSourceId(goodsVideoPicAddAdapter.mList.get(i).getSourchId());
                    goodsDetailPicBean.setSourcePath(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    coverList.add(new Gson().toJson(goodsDetailPicBean));
                }
            }
            // List.toString joins the JSON strings inside brackets with ", ", giving text like
            // [{...}, {...}].
            request.json("coverList", coverList.toString());
            if (!TextUtils.isEmpty(shopClassifyId)) {
                request.json("shopClassifyId", shopClassifyId);
            }
            //vipToVipScale
            //阶梯返利+按照计算比例
            request.json("openBenefitVipToVip", mBinding.switchMemberPercentage.isChecked() ? 1 : 0);
            if (mallAddRuleAdapter.getDatas() != null && mallAddRuleAdapter.getDatas().size() > 0) {
                //等级计算比例
                List<VipToVipScaleDetailBean> mVipcardCommision = new ArrayList<>();
                for (int i = 0; i < mallAddRuleAdapter.getDatas().size(); i++) {
                    VipToVipScaleDetailBean vipToVipScaleDetailBean = new VipToVipScaleDetailBean();
                    vipToVipScaleDetailBean.setId(String.valueOf(mallAddRuleAdapter.getDatas().get(i).getVipId1()));
                    vipToVipScaleDetailBean.setId2(String.valueOf(mallAddRuleAdapter.getDatas().get(i).getVipId2()));
                    vipToVipScaleDetailBean.setScale(mallAddRuleAdapter.getDatas().get(i).getPercentage1());
                    vipToVipScaleDetailBean.setScale2(mallAddRuleAdapter.getDatas().get(i).getPercentage2());
                    mVipcardCommision.add(vipToVipScaleDetailBean);
                }
                VipToVipScaleBean vipToVipScaleBean = new VipToVipScaleBean();
                vipToVipScaleBean.setScaleList(mVipcardCommision);
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(vipToVipScaleBean));
                    request.json("vipToVipScale", jsonObject);
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
            }
            // Type "3" sends no standardList and an empty children array.
            if (!"3".equals(getGoodsType)) {
                JSONArray standList = new JSONArray();
                JSONArray childrenList = new JSONArray();
                if (mBinding.switchSpecification.isChecked()) {
                    // standardList holds one entry per spec title with the plain values under that
                    // title.
                    if (getSpecEntity.mGoodsSpecBeanList != null && getSpecEntity.mGoodsSpecBeanList.size() > 0) {
                        for (GoodsSpecBean goodsSpecBean :
                                getSpecEntity.mGoodsSpecBeanList) {
                            //standardList规格
                            GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                            mStandard.setTitle(goodsSpecBean.title);
                            List<String> valueList = new ArrayList<>();
                            for (GoodsSpecValueBean goodsSpecValueBean :
                                    goodsSpecBean.valueList) {
                                valueList.add(goodsSpecValueBean.standardValue);
                            }
                            mStandard.setValueList(valueList);
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                                standList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {
                        // children holds one row per spec combination. Price, stock, score and
                        // line price are copied as the spec entity holds them, unlike the
                        // single-spec branch, which multiplies form input by 100.
                        for (GoodsSpecValueBean goodsSpecValueBean :
                                getSpecEntity.mSpecValueBeanList) {
                            //children规格详情
                            GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();
                            if (!TextUtils.isEmpty(goodsSpecValueBean.pic)) {
                                mChildrenList.setPic(goodsSpecValueBean.pic);
                            } else {
                                mChildrenList.setPic("");
                            }
                            //编辑数据详情
                            mChildrenList.setShopDetailId(goodsSpecValueBean.shopDetailId);
                            // Every row is sent with payment type "1", the same value getTempList
                            // uses for templates.
                            mChildrenList.setPaymentType("1");
                            mChildrenList.setPrice(goodsSpecValueBean.price);
                            mChildrenList.setStock(goodsSpecValueBean.stock);
                            mChildrenList.setScoreDeduction(goodsSpecValueBean.scoreDeduction);//积分
                            mChildrenList.setDetailCode(goodsSpecValueBean.detailCode);
                            mChildrenList.setStandards(goodsSpecValueBean.standards);
                            //商品划线价
                            if (goodsSpecValueBean.marketPrice > 0) {
                                mChildrenList.setIsMarketPrice(1);
                                mChildrenList.setMarketPrice(goodsSpecValueBean.marketPrice);
                            } else {
                                mChildrenList.setIsMarketPrice(0);
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                                childrenList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Single spec: one standard with one value from the name and value fields, and
                    // one row whose standards text is "name:value", for example "Color:Red".
                    GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                    mStandard.setTitle(mBinding.etSpecificationName.getText().toString().trim());
                    List<String> valueList = new ArrayList<>();
                    valueList.add(mBinding.etSpecificationValue.getText().toString().trim());
                    mStandard.setValueList(valueList);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                        standList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();

                    if (!TextUtils.isEmpty(specificationInternetpath)) {
                        mChildrenList.setPic(specificationInternetpath);
                    } else {
                        mChildrenList.setPic("");
                    }
                    // Only set when a saved row was loaded.
                    if (!TextUtils.isEmpty(specificationDetailId)) {
                        mChildrenList.setShopDetailId(specificationDetailId);
                    }

                    mChildrenList.setPaymentType("1");
                    // Sets the score as the plain integer; the next try overwrites it with the
                    // field value times 100, unless the price or stock parse before it throws
                    // first. Example: "3" is set to 3 here and then to 300.
                    if (mBinding.switchScore.isChecked()) {
                        try {

                            mChildrenList.setScoreDeduction(mBinding.etGoodsScoreSupport.getText() != null ? Integer.parseInt(mBinding.etGoodsScoreSupport.getText().toString()) : 0L);
                        } catch (Exception e) {

                        }
                    }
                    try {
                        // Price times 100, rounded: "12.34" gives 1234. The three parses share one
                        // try, so a price that does not parse also skips stock and score.
                        mChildrenList.setPrice(Math.round(Double.parseDouble(mBinding.etGoodsPrice.getText().toString()) * 100.00));
                        mChildrenList.setStock(Integer.parseInt(mBinding.etGoodsNum.getText().toString()));
                        // Runs even when the score switch is off, as long as the field parses:
                        // "2.5" gives 250.
                        mChildrenList.setScoreDeduction((int) Math.round(Double.parseDouble(mBinding.etGoodsScoreSupport.getText().toString()) * 100.0));
                    } catch (Exception e) {

                    }
                    mChildrenList.setDetailCode(mBinding.etSpecificationCode.getText().toString().trim());
                    mChildrenList.setStandards(mBinding.etSpecificationName.getText().toString().trim() + ":" + mBinding.etSpecificationValue.getText().toString().trim());
                    //商品划线价
                    if (!TextUtils.isEmpty(mBinding.etGoodsLineprice.getText().toString())) {
                        mChildrenList.setIsMarketPrice(1);
                        try {
                            // Rounded to the cent after ×100. For example "9.99" gives 999.
                            mChildrenList.setMarketPrice((int) Math.round(Double.parseDouble(mBinding.etGoodsLineprice.getText().toString()) * 100.00));
                        } catch (Exception e) {
                        }
                    } else {
                        mChildrenList.setIsMarketPrice(0);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                        childrenList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                request.json("standardList", standList);
                request.json("children", childrenList);
            }
            //赠送积分
            if (mBinding.switchGivingScore.isChecked()) {
                request.json("scoreFlag", 1);
                // The default option row is visible only when the account's consumption rule is
                // on; without it the custom value is the only source.
                if (mBinding.llScoreDefault.getVisibility() == View.VISIBLE) {
                    // The selected icon decides the source: default sends source 1 with the saved
                    // item's score, and custom sends source 2 with limitNum. A custom score of 0
                    // sends scoreFlag 0 again under the same key, with no source or score.
                    if (mBinding.ivScoreDefault.getDrawable().getCurrent().getConstantState().equals(
                            ContextCompat.getDrawable(MallGoodsDetailActivity.this, R.drawable.ic_score_choose_yes).getConstantState()
                    )) {
                        request.json("scoreSource", 1);
                        request.json("score", getMallShopDetailInfoEntity.getData().getScore());
                    } else {//手动输入
                        if (limitNum == 0) {
                            request.json("scoreFlag", 0);
                        } else {
                            request.json("scoreSource", 2);
                            request.json("score", limitNum);
                        }
                    }

                } else {
                    if (limitNum == 0) {
                        request.json("scoreFlag", 0);
                    } else {
                        request.json("scoreSource", 2);
                        request.json("score", limitNum);
                    }
                }

            } else {
                request.json("scoreFlag", 0);
            }
            // Address, template and weight are sent only for type "1", the one type that shows the
            // logistics section.
            if ("1".equals(getGoodsType)) {
                //商品运费相关
                if (!TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    request.json("address", mBinding.etGoodsDeliverAddress.getText().toString().trim());
                }
                if (freightTemplateId != 0) {
                    request.json("freightTemplateId", freightTemplateId);
                }
                // The row is visible only for weight-based templates.
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    request.json("freightItemNum", mBinding.etGoodsWeight.getText().toString().trim());
                }

            }
            if (!"3".equals(getGoodsType)) {
                //会员卡-商品佣金处理
                Map<Integer, String> commisionmap = vipcardCommissionAdapter.getEditInfo();
                // Edit mode reads the saved rows keyed by busId. editInfo is keyed by row
                // position, and a blank entry falls back to 0 commission.
                if (vipcardCommissionAdapter.getEditdatas() != null && vipcardCommissionAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardCommissionAdapter.getEditdatas().size(); i++) {
                        if (commisionmap.get(i) != null && !TextUtils.isEmpty(commisionmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardCommissionAdapter.getEditdatas().get(i).getBusId()), Double.parseDouble(commisionmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardCommissionAdapter.getEditdatas().get(i).getBusId()), 0));
                        }
                    }


                    LevelScaleBean levelScaleBean = new LevelScaleBean();
                    levelScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(levelScaleBean));
                        request.json("levelScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sent only when rows exist, so with no rows the flag is left out.
                    request.json("openBenefitLevel", mBinding.switchVipcardCommission.isChecked() ? 1 : 0);
                }
                Map<Integer, String> discountmap = vipcardDiscountAdapter.getEditInfo();
                if (vipcardDiscountAdapter.getEditdatas() != null && vipcardDiscountAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardDiscountAdapter.getEditdatas().size(); i++) {
                        if (discountmap.get(i) != null && !TextUtils.isEmpty(discountmap.get(i))) {
                            // Discount input is multiplied by 10 and a blank falls back to 100:
                            // "8.5" becomes 85, and a blank equals an input of 10.
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardDiscountAdapter.getEditdatas().get(i).getBusId()), Double.parseDouble(discountmap.get(i)) * 10));
                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardDiscountAdapter.getEditdatas().get(i).getBusId()), 100));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVip", mBinding.switchVipcardDiscount.isChecked() ? 1 : 0);
                }
                //推荐佣金处理
                Map<Integer, String> personmap = personCommisionAdapter.getEditInfo();
                // Referee commission rows follow the same rules as the level commission: a blank
                // means 0.
                if (personCommisionAdapter.getEditdatas() != null && personCommisionAdapter.getEditdatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < personCommisionAdapter.getEditdatas().size(); i++) {
                        if (personmap.get(i) != null && !TextUtils.isEmpty(personmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(personCommisionAdapter.getEditdatas().get(i).getBusId()), Double.parseDouble(personmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(personCommisionAdapter.getEditdatas().get(i).getBusId()), 0));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipRefereeScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVipReferee", mBinding.switchPersonCommision.isChecked() ? 1 : 0);
                }
                // Sent as 0 for every type except "3".
                request.json("vipUseDefault", 0);
            } else {
                // Type "3" sends an empty children array.
                request.json("children", new JSONArray());
            }
            request.execute(new SimpleCallBack<CreateEditGoodsEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismissTip();
                }

                @Override
                public void onSuccess(CreateEditGoodsEntity response) {
                    dismissTip();
                    // In edit mode a refresh signal is posted on "flashGoodsList" before
                    // finishing.
                    if (0 != getShopId) {
                        LiveEventBus.get("flashGoodsList").post(true);
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            });
        } else {//新增
            // Publish mode sends the same fields as the edit branch without shopId or detail ids.
            // Level rows use getDatas with levelId, card rows use getVipId, and the
            // member-to-member rules are added last.
            PostRequest request = EasyHttp.post("/api/shop/addShop");
            request.json("shopName", mBinding.etGoodsName.getText().toString().trim());
            request.json("state", goodsState);
            request.json("shopType", String.valueOf(getGoodsType));
            if (!TextUtils.isEmpty(mBinding.etGoodsSellPoint.getText().toString().trim())) {
                request.json("sellPoint", mBinding.etGoodsSellPoint.getText().toString().trim());
            } else {
                request.json("sellPoint", "");
            }
            request.json("detail", goodsDetail);
            request.json("onlineDetail", goodsConsult);
            request.json("videoCover", videpUploadId);
            request.json("cover", videosourcepath);
            request.json("isDelayDeliver", mBinding.switchAllowinGoodsBarket.isChecked() ? 1 : 0);
            request.json("isHide", mBinding.switchVisible.isChecked() ? 1 : 0);
            request.json("draftFlag", goodsDraft);
            request.json("scoreDeductionFlag", mBinding.switchScore.isChecked());
            if (!TextUtils.isEmpty(mBinding.etGoodsCode.getText().toString().trim())) {
                request.json("shopCode", mBinding.etGoodsCode.getText().toString().trim());
            }
            List<String> coverList = new ArrayList<>();
            for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                GoodsDetailPicBean goodsDetailPicBean = new GoodsDetailPicBean();
                if (goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    goodsDetailPicBean.setCommonSourceId(goodsVideoPicAddAdapter.mList.get(i).getSourchId());
                    goodsDetailPicBean.setSourcePath(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    coverList.add(new Gson().toJson(goodsDetailPicBean));
                }
            }
            request.json("coverList", coverList.toString());
            if (!TextUtils.isEmpty(shopClassifyId)) {
                request.json("shopClassifyId", shopClassifyId);
            }
            if (!"3".equals(getGoodsType)) {
                JSONArray standList = new JSONArray();
                JSONArray childrenList = new JSONArray();
                if (mBinding.switchSpecification.isChecked()) {

                    if (getSpecEntity.mGoodsSpecBeanList != null && getSpecEntity.mGoodsSpecBeanList.size() > 0) {
                        for (GoodsSpecBean goodsSpecBean :
                                getSpecEntity.mGoodsSpecBeanList) {
                            //standardList规格
                            GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                            mStandard.setTitle(goodsSpecBean.title);
                            List<String> valueList = new ArrayList<>();
                            for (GoodsSpecValueBean goodsSpecValueBean :
                                    goodsSpecBean.valueList) {
                                valueList.add(goodsSpecValueBean.standardValue);
                            }
                            mStandard.setValueList(valueList);
                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                                standList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {
                        for (GoodsSpecValueBean goodsSpecValueBean :
                                getSpecEntity.mSpecValueBeanList) {
                            //children规格详情
                            GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();
                            if (!TextUtils.isEmpty(goodsSpecValueBean.pic)) {
                                mChildrenList.setPic(goodsSpecValueBean.pic);
                            } else {
                                mChildrenList.setPic("");
                            }
                            mChildrenList.setPaymentType("1");
                            mChildrenList.setPrice(goodsSpecValueBean.price);
                            mChildrenList.setStock(goodsSpecValueBean.stock);
                            mChildrenList.setScoreDeduction(goodsSpecValueBean.scoreDeduction);
                            mChildrenList.setDetailCode(goodsSpecValueBean.detailCode);
                            mChildrenList.setStandards(goodsSpecValueBean.standards);
                            //商品划线价
                            if (goodsSpecValueBean.marketPrice > 0) {
                                mChildrenList.setIsMarketPrice(1);
                                mChildrenList.setMarketPrice(goodsSpecValueBean.marketPrice);
                            } else {
                                mChildrenList.setIsMarketPrice(0);
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                                childrenList.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    GoodsSpecificationBean mStandard = new GoodsSpecificationBean();
                    mStandard.setTitle(mBinding.etSpecificationName.getText().toString().trim());
                    List<String> valueList = new ArrayList<>();
                    valueList.add(mBinding.etSpecificationValue.getText().toString().trim());
                    mStandard.setValueList(valueList);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mStandard));
                        standList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    GoodsSpecificationDetailBean mChildrenList = new GoodsSpecificationDetailBean();

                    if (!TextUtils.isEmpty(specificationInternetpath)) {
                        mChildrenList.setPic(specificationInternetpath);
                    } else {
                        mChildrenList.setPic("");
                    }
                    mChildrenList.setPaymentType("1");
                    // Here the ×100 score is set first, and the switch block below sets it again,
                    // also ×100, when the input parses as a whole number.
                    try {
                        // Price, stock and score are read in one try as in the edit branch; here
                        // the switch block below may set the score again.
                        mChildrenList.setPrice(Math.round(Double.parseDouble(mBinding.etGoodsPrice.getText().toString()) * 100.00));
                        mChildrenList.setStock(Integer.parseInt(mBinding.etGoodsNum.getText().toString()));
                        mChildrenList.setScoreDeduction((int) Math.round(Double.parseDouble(mBinding.etGoodsScoreSupport.getText().toString()) * 100.0));
                    } catch (Exception e) {

                    }
                    if (mBinding.switchScore.isChecked()) {
                        try {

                            // Parses as an integer and multiplies by 100: "3" gives 300; "2.5"
                            // throws, so the 250 set above stays.
                            mChildrenList.setScoreDeduction(mBinding.etGoodsScoreSupport.getText() != null ? Integer.parseInt(mBinding.etGoodsScoreSupport.getText().toString()) * 100L : 0L);
                        } catch (Exception e) {

                        }
                    }
                    mChildrenList.setDetailCode(mBinding.etSpecificationCode.getText().toString().trim());
                    mChildrenList.setStandards(mBinding.etSpecificationName.getText().toString().trim() + ":" + mBinding.etSpecificationValue.getText().toString().trim());
                    //商品划线价
                    if (!TextUtils.isEmpty(mBinding.etGoodsLineprice.getText().toString())) {
                        mChildrenList.setIsMarketPrice(1);
                        try {
                            mChildrenList.setMarketPrice((int) Math.round(Double.parseDouble(mBinding.etGoodsLineprice.getText().toString()) * 100.00));
                        } catch (Exception e) {
                        }
                    } else {
                        mChildrenList.setIsMarketPrice(0);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(mChildrenList));
                        childrenList.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                request.json("standardList", standList);
                request.json("children", childrenList);
            } else {
                request.json("children", new JSONArray());
            }
            //赠送积分
            if (mBinding.switchGivingScore.isChecked()) {
                request.json("scoreFlag", 1);
                if (mBinding.llScoreDefault.getVisibility() == View.VISIBLE) {
                    if (mBinding.ivScoreDefault.getDrawable().getCurrent().getConstantState().equals(
                            ContextCompat.getDrawable(MallGoodsDetailActivity.this, R.drawable.ic_score_choose_yes).getConstantState()
                    )) {
                        request.json("scoreSource", 1);
                        // A new item has no saved score, so the default source sends the account's
                        // consumption score.
                        request.json("score", mGoodsScoreEntity.getData().getConsumeScore());
                    } else {//手动输入
                        if (limitNum == 0) {
                            request.json("scoreFlag", 0);
                        } else {
                            request.json("scoreSource", 2);
                            request.json("score", limitNum);
                        }
                    }

                } else {
                    if (limitNum == 0) {
                        request.json("scoreFlag", 0);
                    } else {
                        request.json("scoreSource", 2);
                        request.json("score", limitNum);
                    }
                }


            } else {
                request.json("scoreFlag", 0);
            }
            if ("1".equals(getGoodsType)) {
                //商品运费相关
                if (!TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    request.json("address", mBinding.etGoodsDeliverAddress.getText().toString().trim());
                }
                if (freightTemplateId != 0) {
                    request.json("freightTemplateId", freightTemplateId);
                }
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    request.json("freightItemNum", mBinding.etGoodsWeight.getText().toString().trim());
                }

            }
            if (!"3".equals(getGoodsType)) {
                //会员卡-商品佣金处理
                Map<Integer, String> commisionmap = vipcardCommissionAdapter.getEditInfo();
                // Publish mode reads the rows fetched by getLevelData; rows without input fall
                // back to 0.
                if (vipcardCommissionAdapter.getDatas() != null && vipcardCommissionAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardCommissionAdapter.getDatas().size(); i++) {
                        if (commisionmap.get(i) != null && !TextUtils.isEmpty(commisionmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(vipcardCommissionAdapter.getDatas().get(i).getLevelId(), Double.parseDouble(commisionmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(vipcardCommissionAdapter.getDatas().get(i).getLevelId(), 0));
                        }
                    }
                    LevelScaleBean levelScaleBean = new LevelScaleBean();
                    levelScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(levelScaleBean));
                        request.json("levelScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitLevel", mBinding.switchVipcardCommission.isChecked() ? 1 : 0);
                }
                Map<Integer, String> discountmap = vipcardDiscountAdapter.getEditInfo();
                // Same times-10 and blank-to-100 rule as the edit branch, keyed by member card id.
                if (vipcardDiscountAdapter.getDatas() != null && vipcardDiscountAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < vipcardDiscountAdapter.getDatas().size(); i++) {
                        if (discountmap.get(i) != null && !TextUtils.isEmpty(discountmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardDiscountAdapter.getDatas().get(i).getVipId()), Double.parseDouble(discountmap.get(i)) * 10));
                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(vipcardDiscountAdapter.getDatas().get(i).getVipId()), 100));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVip", mBinding.switchVipcardDiscount.isChecked() ? 1 : 0);
                }
                //推荐佣金处理
                Map<Integer, String> personmap = personCommisionAdapter.getEditInfo();
                if (personCommisionAdapter.getDatas() != null && personCommisionAdapter.getDatas().size() > 0) {
                    List<GoodsScaleBean> mVipcardCommision = new ArrayList<>();
                    for (int i = 0; i < personCommisionAdapter.getDatas().size(); i++) {
                        if (personmap.get(i) != null && !TextUtils.isEmpty(personmap.get(i))) {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(personCommisionAdapter.getDatas().get(i).getVipId()), Double.parseDouble(personmap.get(i))));

                        } else {
                            mVipcardCommision.add(new GoodsScaleBean(String.valueOf(personCommisionAdapter.getDatas().get(i).getVipId()), 0));
                        }
                    }
                    DiscountScaleBean discountScaleBean = new DiscountScaleBean();
                    discountScaleBean.setScaleList(mVipcardCommision);
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(discountScaleBean));
                        request.json("vipRefereeScale", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    request.json("openBenefitVipReferee", mBinding.switchPersonCommision.isChecked() ? 1 : 0);
                }
                request.json("vipUseDefault", 0);
            }
            //vipToVipScale
            //阶梯返利+按照计算比例
            request.json("openBenefitVipToVip", mBinding.switchMemberPercentage.isChecked() ? 1 : 0);
            // Rules are sent whenever present, even with the switch off.
            if (mallAddRuleAdapter.getDatas() != null && mallAddRuleAdapter.getDatas().size() > 0) {
                //等级计算比例
                List<VipToVipScaleDetailBean> mVipcardCommision = new ArrayList<>();
                for (int i = 0; i < mallAddRuleAdapter.getDatas().size(); i++) {
                    VipToVipScaleDetailBean vipToVipScaleDetailBean = new VipToVipScaleDetailBean();
                    vipToVipScaleDetailBean.setId(String.valueOf(mallAddRuleAdapter.getDatas().get(i).getVipId1()));
                    vipToVipScaleDetailBean.setId2(String.valueOf(mallAddRuleAdapter.getDatas().get(i).getVipId2()));
                    vipToVipScaleDetailBean.setScale(mallAddRuleAdapter.getDatas().get(i).getPercentage1());
                    vipToVipScaleDetailBean.setScale2(mallAddRuleAdapter.getDatas().get(i).getPercentage2());
                    mVipcardCommision.add(vipToVipScaleDetailBean);
                }
                VipToVipScaleBean vipToVipScaleBean = new VipToVipScaleBean();
                vipToVipScaleBean.setScaleList(mVipcardCommision);
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(vipToVipScaleBean));
                    request.json("vipToVipScale", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Success always shows a toast and finishes; unlike edit mode, no refresh signal is
            // posted.
            request.execute(new SimpleCallBack<CreateEditGoodsEntity>() {
                @Override
                public void onError(ApiException e) {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismissTip();
                }

                @Override
                public void onSuccess(CreateEditGoodsEntity response) {
                    dismissTip();
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    private void getShopDetailInfo() {
        // Loads the saved item. It is reached only from getTempList's success, so
        // mGoodsScoreEntity and mGoodsTempEntity are already set when it fills the form field by
        // field.
        EasyHttp.get("/api/shop/getShopInfo")
                .params("shopId", Long.valueOf(getShopId))
                .execute(new SimpleCallBack<MallShopDetailInfoEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(MallShopDetailInfoEntity t) {
                        getMallShopDetailInfoEntity = t;
                        if (getMallShopDetailInfoEntity.isSuccess()) {
                            // The server type replaces the intent type and the section switch runs
                            // again; here the more layout is always opened, matching the arrow
                            // turned to 90 below.
                            getGoodsType = getMallShopDetailInfoEntity.getData().getShopType();
                            switch (getGoodsType) {
                                case "1":
                                    mBinding.llLogistics.setVisibility(View.VISIBLE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.VISIBLE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.VISIBLE);
                                    break;
                                case "3":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.GONE);
                                    mBinding.llAllConsult.setVisibility(View.VISIBLE);
                                    mBinding.llGoodsMore.setVisibility(View.GONE);
                                    mBinding.llMoreLayout.setVisibility(View.GONE);
                                    mBinding.llScoreSupport.setVisibility(View.GONE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                                case "4":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    mBinding.llLogistics.setVisibility(View.GONE);
                                    mBinding.llAllSpecification.setVisibility(View.VISIBLE);
                                    mBinding.llAllConsult.setVisibility(View.GONE);
                                    mBinding.llGoodsMore.setVisibility(View.VISIBLE);
                                    mBinding.llMoreLayout.setVisibility(View.VISIBLE);
                                    mBinding.llScoreSupport.setVisibility(View.VISIBLE);
                                    mBinding.llAllowinGoodsBarket.setVisibility(View.GONE);
                                    mBinding.underlineAllowinGoodsBarket.setVisibility(View.GONE);
                                    break;
                            }

                            // The arrow shows the more layout as open; the toggle in onClick
                            // changes the arrow and the layout together.
                            mBinding.ivMoreEnter.setRotation(90);

                            // Activity types 1 and 2 lock the single-spec name, value, price and
                            // line price: the fields stop taking focus and a tap shows a toast.
                            // isOperate carries the lock to the spec screens.
                            if (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2) {//拼团或砍价活动
                                mBinding.etSpecificationName.setFocusable(false);
                                mBinding.etSpecificationName.setFocusableInTouchMode(false);
                                mBinding.etSpecificationName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改规格名称", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etSpecificationValue.setFocusable(false);
                                mBinding.etSpecificationValue.setFocusableInTouchMode(false);
                                mBinding.etSpecificationValue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改规格值", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etGoodsPrice.setFocusable(false);
                                mBinding.etGoodsPrice.setFocusableInTouchMode(false);
                                mBinding.etGoodsPrice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改价格", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                mBinding.etGoodsLineprice.setFocusable(false);
                                mBinding.etGoodsLineprice.setFocusableInTouchMode(false);
                                mBinding.etGoodsLineprice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastMySystem.makeText(MallGoodsDetailActivity.this,
                                                "该商品正参与" + (getMallShopDetailInfoEntity.getData().getActivityType() == 1 ? "拼团" : "砍价") + "活动中，无法更改划线价", Toast.LENGTH_SHORT).show();
                                    }
                                });

                                getSpecEntity.isOperate = true;
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getIsHide()) {//上下架
                                mBinding.switchVisible.setChecked(true);
                            } else {
                                mBinding.switchVisible.setChecked(false);
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getIsDelayDeliver()) {///运费延迟发货
                                mBinding.switchAllowinGoodsBarket.setChecked(true);
                            } else {
                                mBinding.switchAllowinGoodsBarket.setChecked(false);
                            }

                            if (getMallShopDetailInfoEntity.getData().isScoreDeductionFlag()) {///商品积分支持
                                mBinding.switchScore.setChecked(true);
                            } else {
                                mBinding.switchScore.setChecked(false);
                            }

                            // Kept so a plain save sends the same state unless the shelves or
                            // warehouse button changes it.
                            goodsState = getMallShopDetailInfoEntity.getData().getState();
                            mBinding.etGoodsName.setText(getMallShopDetailInfoEntity.getData().getShopName());
                            mBinding.etGoodsSellPoint.setText(getMallShopDetailInfoEntity.getData().getSellPoint());

                            // The saved detail becomes goodsDetail and is posted back with
                            // postH5Content under the shop id and property code "detail".
                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getDetail())) {
                                goodsDetail = getMallShopDetailInfoEntity.getData().getDetail();
                                mBinding.tvDetailSet.setText("已设置");
                                mBinding.tvDetailSet.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivDetailEnter.setColorFilter(Color.parseColor("#666666"));

                                postH5Content(getMallShopDetailInfoEntity.getData().getShopId(), goodsDetail, "detail");
                            }

                            // Consult content is read from the saved standards field and posted
                            // back under "onlineDetail".
                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getStandards())) {
                                goodsConsult = getMallShopDetailInfoEntity.getData().getStandards();
                                mBinding.tvConsultSet.setText("已设置");
                                mBinding.tvConsultSet.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivConsultEnter.setColorFilter(Color.parseColor("#666666"));

                                postH5Content(getMallShopDetailInfoEntity.getData().getShopId(), goodsConsult, "onlineDetail");
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getShopCode())) {
                                mBinding.etGoodsCode.setText(getMallShopDetailInfoEntity.getData().getShopCode());
                            }

                            // A saved video fills slot 0 as a server item. Because videpUploadId
                            // is then set, startupload skips the video upload.
                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getCover())) {
                                videpUploadId = getMallShopDetailInfoEntity.getData().getVideoCover();
                                videosourcepath = getMallShopDetailInfoEntity.getData().getCover();

                                goodsVideoPicAddAdapter.mList.set(0, new MallGoodsInfoBean(getMallShopDetailInfoEntity.getData().getCover(), 0, true));
                                goodsVideoPicAddAdapter.notifyItemChanged(0);
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getCoverList())) {
                                // coverList is parsed from JSON text into picture beans, and each
                                // one takes a free slot.
                                List<GoodsDetailPicBean> commonSourceBeanList = new Gson().fromJson(getMallShopDetailInfoEntity.getData().getCoverList()
                                        , new TypeToken<List<GoodsDetailPicBean>>() {
                                        }.getType());
                                List<MallGoodsInfoBean> httpsetwoBeanList = new ArrayList<>();
                                for (int i = 0; i < commonSourceBeanList.size(); i++) {
                                    httpsetwoBeanList.add(new MallGoodsInfoBean(commonSourceBeanList.get(i).getSourcePath(),
                                            commonSourceBeanList.get(i).getCommonSourceId(), true));
                                    canchoosepicnum--;
                                }

                                // Example: five saved pictures drop the count to 0, so the
                                // placeholder is removed and the pictures go to the end; three
                                // saved pictures leave 2, and they are inserted before the
                                // placeholder at size - 1.
                                if (canchoosepicnum == 0) {//删除不再选择的图片选项
                                    for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                                        if (i != 0) {
                                            if ("添加".equals(goodsVideoPicAddAdapter.mList.get(i).getResourcepath())) {
                                                goodsVideoPicAddAdapter.mList.remove(i);
                                            }
                                        }
                                    }
                                    goodsVideoPicAddAdapter.mList.addAll(httpsetwoBeanList);
                                    // Every item after slot 0 is marked as on the server, so
                                    // uploadpic skips them.
                                    for (int i = 1; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                                        goodsVideoPicAddAdapter.mList.get(i).setIsinternet(true);
                                    }
                                } else {
                                    goodsVideoPicAddAdapter.mList.addAll((goodsVideoPicAddAdapter.mList.size() - 1), httpsetwoBeanList);
                                    // The last item, the placeholder, is left unmarked.
                                    for (int i = 1; i < goodsVideoPicAddAdapter.mList.size() - 1; i++) {
                                        goodsVideoPicAddAdapter.mList.get(i).setIsinternet(true);
                                    }
                                }
                                goodsVideoPicAddAdapter.notifyDataSetChanged();
                            }

                            // Category id 0 means none was saved, which leaves shopClassifyId
                            // empty.
                            if( getMallShopDetailInfoEntity.getData().getShopClassifyId()!=0){
                                shopClassifyId=String.valueOf(getMallShopDetailInfoEntity.getData().getShopClassifyId());

                                mBinding.tvGoodsTypeName.setText(getMallShopDetailInfoEntity.getData().getClassifyName());
                                mBinding.tvGoodsTypeName.setTextColor(getResources().getColor(R.color.textColor666));
                                mBinding.ivGoodsTypeEnter.setColorFilter(Color.parseColor("#666666"));
                            }

                            if ((getMallShopDetailInfoEntity.getData().getChildren() != null) && (getMallShopDetailInfoEntity.getData().getChildren().size() > 0)) {
                                // One saved row means single spec. The name and value fields are
                                // filled only when the standard list has exactly one title with
                                // exactly one value.
                                if (getMallShopDetailInfoEntity.getData().getChildren().size() == 1) {//单规格
                                    mBinding.switchSpecification.setChecked(false);
                                    mBinding.llSpecificationMoreSetting.setVisibility(View.GONE);
                                    mBinding.llSpecificationSingle.setVisibility(View.VISIBLE);

                                    if (getMallShopDetailInfoEntity.getData().getStandardList() != null && getMallShopDetailInfoEntity.getData().getStandardList().size() == 1) {
                                        mBinding.etSpecificationName.setText(getMallShopDetailInfoEntity.getData().getStandardList().get(0).title);
                                        if (getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList != null) {
                                            if (getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList.size() == 1) {
                                                mBinding.etSpecificationValue.setText(getMallShopDetailInfoEntity.getData().getStandardList().get(0).valueList.get(0).standardValue);
                                            }
                                        }
                                    }

                                    // Stored price divided by 100 and shown with two decimals in
                                    // Locale.US, so the separator is always ".": 1234 becomes
                                    // "12.34".
                                    mBinding.etGoodsPrice.setText(String.format(Locale.US, "%.2f",getMallShopDetailInfoEntity.getData().getChildren().get(0).price / 100.0));
                                    if (getMallShopDetailInfoEntity.getData().getChildren().get(0).marketPrice > 0) {
                                        mBinding.etGoodsLineprice.setText(String.format(Locale.US, "%.2f",getMallShopDetailInfoEntity.getData().getChildren().get(0).marketPrice / 100.0));
                                    }
                                    mBinding.etGoodsNum.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).stock));
                                    // Score divided by 100 as a double: 250 shows "2.5", and 300
                                    // shows "3.0".
                                    mBinding.etGoodsScoreSupport.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).scoreDeduction / 100.0));
                                    if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(0).detailCode)) {
                                        mBinding.etSpecificationCode.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getChildren().get(0).detailCode));
                                    }


                                    // Kept so the edit request sends this detail id back with the
                                    // row.
                                    specificationDetailId = getMallShopDetailInfoEntity.getData().getChildren().get(0).shopDetailId;

                                    // A saved picture is shown and kept as the server path, so the
                                    // upload chain does not upload it again.
                                    if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(0).pic)) {
                                        GlideUtils.load(MallGoodsDetailActivity.this, getMallShopDetailInfoEntity.getData().getChildren().get(0).pic).into(mBinding.ivSpecificationPic);
                                        mBinding.ivRemoveSpecificationpic.setVisibility(View.VISIBLE);
                                        specificationInternetpath = getMallShopDetailInfoEntity.getData().getChildren().get(0).pic;
                                    }
                                } else {//多规格
                                    // With several rows, the saved standard list and children
                                    // become the spec entity's lists as they are, so the spec
                                    // screens and addshop see the saved rows.
                                    getSpecEntity.mGoodsSpecBeanList = getMallShopDetailInfoEntity.getData().getStandardList();

                                    for (int i = 0; i < getMallShopDetailInfoEntity.getData().getChildren().size(); i++) {
                                        // Rows with a saved picture are marked isinternetpic, so
                                        // uploadSpecificationPic skips them.
                                        if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getChildren().get(i).pic)) {
                                            getMallShopDetailInfoEntity.getData().getChildren().get(i).isinternetpic = true;
                                        }
                                    }

                                    getSpecEntity.mSpecValueBeanList = getMallShopDetailInfoEntity.getData().getChildren();

                                    mBinding.switchSpecification.setChecked(true);
                                    mBinding.llSpecificationMoreSetting.setVisibility(View.VISIBLE);
                                    mBinding.llSpecificationSingle.setVisibility(View.GONE);

                                    mBinding.tvMoreSpecificationSet.setText("已设置");
                                    mBinding.tvMoreSpecificationSet.setTextColor(getResources().getColor(R.color.textColor666));
                                    mBinding.ivMoreSpecificationSet.setColorFilter(Color.parseColor("#666666"));

                                    mBinding.llSpecificationMoreDetail.setVisibility(View.VISIBLE);
                                    mBinding.tvMoreSpecificationNum.setText("共" + getMallShopDetailInfoEntity.getData().getChildren().size() + "项");
                                }
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipToVip()) {//会员推会员
                                mBinding.switchMemberPercentage.setChecked(true);
                                mBinding.llAddMemberPercentage.setVisibility(View.VISIBLE);
                                mBinding.rlMemberPercentage.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchMemberPercentage.setChecked(false);
                                mBinding.llAddMemberPercentage.setVisibility(View.GONE);
                                mBinding.rlMemberPercentage.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(getMallShopDetailInfoEntity.getData().getAddress())) {
                                mBinding.etGoodsDeliverAddress.setText(getMallShopDetailInfoEntity.getData().getAddress());
                            }

                            // Saved member-to-member rules are added to the shared list only when
                            // that benefit is on.
                            if ((1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipToVip()) && (getMallShopDetailInfoEntity.getData().getVipToVipScaleList() != null) && (getMallShopDetailInfoEntity.getData().getVipToVipScaleList().size() > 0)) {
                                for (MallShopDetailInfoEntity.DataBean.VipToVipScaleListBean mVipToVipScaleListBean : getMallShopDetailInfoEntity.getData().getVipToVipScaleList()) {
                                    MallAddRuleBean addRuleBean = new MallAddRuleBean();
                                    addRuleBean.setVipId1(mVipToVipScaleListBean.getBusId());
                                    addRuleBean.setVipName1(mVipToVipScaleListBean.getLevelName());
                                    addRuleBean.setPercentage1(mVipToVipScaleListBean.getScale());
                                    addRuleBean.setVipId2(mVipToVipScaleListBean.getBenefitId2());
                                    addRuleBean.setVipName2(mVipToVipScaleListBean.getVipName());
                                    addRuleBean.setPercentage2(mVipToVipScaleListBean.getScale2());

                                    mallAddRuleBeanList.add(addRuleBean);
                                }

                                mallAddRuleAdapter.notifyDataSetChanged();
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVip()) {//会员卡折扣
                                mBinding.switchVipcardDiscount.setChecked(true);
                                mBinding.recycVipcardDiscount.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchVipcardDiscount.setChecked(false);
                                mBinding.recycVipcardDiscount.setVisibility(View.GONE);
                            }

                            if (1 == getMallShopDetailInfoEntity.getData().getOpenBenefitVipReferee()) {//个人佣金
                                mBinding.switchPersonCommision.setChecked(true);
                                mBinding.recycPersonCommision.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.switchPersonCommision.setChecked(false);
                                mBinding.recycPersonCommision.setVisibility(View.GONE);
                            }

                            // Edit mode rows come from the saved scale lists; publish mode gets
                            // them from getLevelData and getVipcarList instead.
                            vipcardCommissionAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getLevelScaleList());
                            vipcardDiscountAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getVipScaleList());
                            personCommisionAdapter.setEditdatas(getMallShopDetailInfoEntity.getData().getVipRefereeScaleList());


                            // Finds the saved template among the loaded ones and restores the same
                            // label, weight hint and weight row as the freight popup, filling the
                            // weight field from the saved item count. If no template matches,
                            // freightTemplateId stays set while the label keeps its default.
                            if (getMallShopDetailInfoEntity.getData().getFreightTemplateId() != 0) {//物流运费
                                freightTemplateId = getMallShopDetailInfoEntity.getData().getFreightTemplateId();
                                if (mGoodsTempEntity.getData() != null && mGoodsTempEntity.getData().size() > 0) {
                                    for (GoodsTempEntity.DataBean tempBean : mGoodsTempEntity.getData()) {
                                        if (freightTemplateId == tempBean.getFreightTemplateId()) {
                                            chooseGoodsTempBean = tempBean;
                                            if ("0".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(不包邮)");
                                            } else if ("1".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(全包邮)");
                                            } else if ("2".equals(tempBean.getFreeFreightType())) {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle() + "(部分包邮)");
                                            } else {
                                                mBinding.tvFreighttitle.setText(tempBean.getTitle());
                                            }

                                            if (tempBean.getWeightLimit() > 0) {
                                                mBinding.tvWeightLimit.setVisibility(View.VISIBLE);
                                                mWeightlimit = tempBean.getWeightLimit();
                                                mBinding.tvWeightLimit.setText("请输入不超过当前运费模板的重量限制(" + tempBean.getWeightLimit() + "kg)");
                                            } else {
                                                mBinding.tvWeightLimit.setVisibility(View.GONE);
                                            }

                                            if ("1".equals(tempBean.getRuleType())) {
                                                mBinding.llWeight.setVisibility(View.VISIBLE);
                                                mBinding.etGoodsWeight.setText(String.valueOf(getMallShopDetailInfoEntity.getData().getFreightItemNum()));
                                            } else {
                                                mBinding.llWeight.setVisibility(View.GONE);
                                            }

                                            mBinding.tvFreighttitle.setTextColor(getResources().getColor(R.color.textColor666));
                                            mBinding.ivFreightEnter.setColorFilter(Color.parseColor("#666666"));
                                        }
                                    }
                                }
                            }

                            // Restores the giving-score section with the same rule as its switch
                            // listener: both options only when the consumption flag and score are
                            // both 1.
                            if (1 == getMallShopDetailInfoEntity.getData().getScoreFlag()){
                                mBinding.switchGivingScore.setChecked(true);
                                if ((1 == mGoodsScoreEntity.getData().getConsumeFlag()) && (1 == mGoodsScoreEntity.getData().getIsOpenScore())){
                                    mBinding.llScoreDefault.setVisibility(View.VISIBLE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.ivScoreCustom.setVisibility(View.VISIBLE);

                                    if (1==getMallShopDetailInfoEntity.getData().getScoreSource()){//默认
                                        mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                    }else{
                                        mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    mBinding.llScoreDefault.setVisibility(View.GONE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.ivScoreCustom.setVisibility(View.GONE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                                }
                            }else{
                                mBinding.switchGivingScore.setChecked(false);
                                mBinding.llScoreDefault.setVisibility(View.GONE);
                                mBinding.llScoreCustom.setVisibility(View.GONE);
                            }

                            // The icons carry the selection that addshop reads back. A custom
                            // source also loads the saved score into limitNum and the text field,
                            // whose watcher then sets the buttons.
                            if (1 == getMallShopDetailInfoEntity.getData().getScoreSource()){//默认
                                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_yes);
                                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_no);
                            }else{
                                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_no);
                                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_yes);
                                limitNum=(int)getMallShopDetailInfoEntity.getData().getScore();
                                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                            }

                            // Shows the account rule's score for each unit of spending, taken from
                            // the consumption score.
                            mBinding.tvDefaultText.setText("(每消费1元"+mGoodsScoreEntity.getData().getConsumeScore()+"积分)");
                        }
                    }
                });
    }

    /**
     * 获取当前账号积分消耗规则
     */
    private void getCompanyScoreLimit() {
        // First request of the load chain. On failure only a log line is written, so templates
        // and, in edit mode, the saved item are never loaded.
        EasyHttp.get("/api/score/getSchoolScoreLimit").execute(new SimpleCallBack<GoodsScoreEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(GoodsScoreEntity smGoodsScoreEntity) {
                mGoodsScoreEntity = smGoodsScoreEntity;
                // Templates are requested only after the score rules succeed, so every later step
                // can read mGoodsScoreEntity.
                if (mGoodsScoreEntity.isSuccess()) {
                    getTempList();// 获取运费模板 初始化积分相关信息
                }
            }
        });
    }

    /**
     *  获取模板列表
     */
    private void getTempList() {
        // Loads freight templates for payment type "1" and hands them to the freight popup. In
        // edit mode it then loads the saved item; in publish mode it sets the starting
        // giving-score state from the account rules.
        EasyHttp.get("/api/shop/getTempList")
                .params("paymentType", "1")
                .execute(new SimpleCallBack<GoodsTempEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(GoodsTempEntity smGoodsTempEntity) {
                        mGoodsTempEntity = smGoodsTempEntity;
                        if (mGoodsTempEntity.isSuccess()) {
                            popupMallFreight.setMbean(mGoodsTempEntity.getData());
                            if (0 != getShopId) {
                                getShopDetailInfo();
                            } else {
                                // New goods start with giving score on, the option rows open and
                                // the custom input hidden when the account's consumption flag and
                                // score are both 1; otherwise the whole section stays closed.
                                if (1 == mGoodsScoreEntity.getData().getConsumeFlag() &&
                                        1 == mGoodsScoreEntity.getData().getIsOpenScore()) { // 消费送积分已开启
                                    mBinding.switchGivingScore.setChecked(true);
                                    mBinding.llScoreDefault.setVisibility(View.VISIBLE);
                                    mBinding.llScoreCustom.setVisibility(View.VISIBLE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                } else {
                                    mBinding.switchGivingScore.setChecked(false);
                                    mBinding.llScoreDefault.setVisibility(View.GONE);
                                    mBinding.llScoreCustom.setVisibility(View.GONE);
                                    mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                                }
                                mBinding.tvDefaultText.setText("(每消费1元" +
                                        mGoodsScoreEntity.getData().getConsumeScore() + "积分)");

                            }

                        }
                    }
                });
    }


    /**
     * 判断输入的条件是否齐全
     */
    private void judgeConditions() {
        // Runs the checks in order and stops at the first failure with a toast, so only one
        // message shows per tap. The name must be at least two characters after trimming.
        if (TextUtils.isEmpty(mBinding.etGoodsName.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mBinding.etGoodsName.getText().toString().trim().length() < 2) {
            ToastMySystem.makeText(this, "商品名称长度需要在2-40字之间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(shopClassifyId)) {
            ToastMySystem.makeText(this, "请选择商品分类", Toast.LENGTH_SHORT).show();
            return;
        }
        // 5 free slots means no picture was added.
        if (canchoosepicnum == 5) {
            ToastMySystem.makeText(this, "请添加商品图片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Type "3" has no case here, so it skips the spec, freight and weight checks.
        switch (getGoodsType) {
            case "1":
                // With the specification switch on, at least one spec value must be chosen. With
                // it off, the single name, value, price and stock fields must be filled.
                if (mBinding.switchSpecification.isChecked()) {
                    if (getSpecEntity.mSpecValueBeanList == null || getSpecEntity.mSpecValueBeanList.size() == 0) {
                        ToastMySystem.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etSpecificationValue.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsPrice.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsNum.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品库存数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Type "1" also needs a template and a delivery address of at least two
                // characters.
                if (freightTemplateId == 0) {
                    ToastMySystem.makeText(this, "请选择运费", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etGoodsDeliverAddress.getText().toString().trim())) {
                    ToastMySystem.makeText(this, "请输入发货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mBinding.etGoodsDeliverAddress.getText().toString().trim().length() < 2) {
                    ToastMySystem.makeText(this, "发货地址长度需要在2-40字之间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Weight is required only when the template is weight based. A value above
                // mWeightlimit is refused, and text that does not parse is let through. Example:
                // with a limit of 5, an input of 5.5 is refused.
                if (mBinding.llWeight.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.etGoodsWeight.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品重量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mBinding.llWeight.getVisibility() == View.VISIBLE && mBinding.etGoodsWeight.getVisibility() == View.VISIBLE
                            && (mWeightlimit > 0)) {
                        try {
                            if (Double.parseDouble(mBinding.etGoodsWeight.getText().toString().trim()) > mWeightlimit) {// 超过重量限制不让发布
                                ToastMySystem.makeText(this, "该模板重量限制不得超过" + mWeightlimit + "kg", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {

                        }

                    }
                }

                break;
            case "4":
            case "5":
                // Types "4" and "5" check only the spec fields.
                if (mBinding.switchSpecification.isChecked()) {
                    if (getSpecEntity.mSpecValueBeanList == null || getSpecEntity.mSpecValueBeanList.size() == 0) {
                        ToastMySystem.makeText(this, "请选择商品规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.etSpecificationName.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etSpecificationValue.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsPrice.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品规格价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.etGoodsNum.getText().toString().trim())) {
                        ToastMySystem.makeText(this, "请输入商品库存数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                break;
        }
        // With the discount switch on, any discount row left empty is refused.
        Map<Integer, String> info = vipcardDiscountAdapter.getEditInfo();
        if (info.size() > 0) {
            Set<Integer> keys = info.keySet();
            for (Integer key : keys) {
                if (TextUtils.isEmpty(info.get(key)) && mBinding.switchVipcardDiscount.isChecked()) {
                    ToastMySystem.makeText(this, "请输入会员卡折扣", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }


        // && binds tighter than ||, so the test reads: detail is a path, or consult is a path.
        // When both are paths, detail is fetched first, and the handler then fetches consult
        // before starting the upload.
        if (!TextUtils.isEmpty(goodsDetail) && !goodsDetail.startsWith("<p>") ||
                !TextUtils.isEmpty(goodsConsult) && !goodsConsult.startsWith("<p>")) {
            // 内容仍是H5路径，先取回内容
            if (!TextUtils.isEmpty(goodsDetail) && !goodsDetail.startsWith("<p>")) {
                getH5PathDetail(goodsDetail, 1);
            } else {
                getH5PathDetail(goodsConsult, 2);
            }
        } else {
            // Both are empty or already content, so the upload starts right away.
            startupload();
        }
    }

    private void startupload() {
        // Starts the first upload step that has work. A nonzero videpUploadId means the video is
        // already on the server, so the chain starts with pictures if slot 1 holds one, otherwise
        // with spec pictures. Without that id, a video in slot 0 is uploaded first.
        if (videpUploadId != 0) { // 视频已上传
            if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                uploadpic();
            } else {
                uploadSpecificationPic();
            }
        } else {  // 先上传视频，再上传图片
            if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(0).getResourcepath())) {
                uploadVideo();
            } else {
                if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                    uploadpic();
                } else {
                    uploadSpecificationPic();
                }
            }
        }
    }



    private void getH5PathDetail(String url, int type) {
        // 通过H5 连接的get 方法获取数据
        url = EasyHttp.getBaseUrl() + url;
        OkHttpClient okHttpClient = getHttpsClient();
        Request request = new Request.Builder().url(url).addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "")).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as one string. This runs on OkHttp's callback thread, so
                // all field and view work is left to the handler.
                String content = response.body().string();
                Message message = Message.obtain();
                if (type == 1) {
                    message.what = 291;
                } else if (type == 2) {
                    message.what = 292;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", content);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    private void postH5Content( long idCode, String content, String propertyCode) {
        // Stores content on the server under the goods id, bus type 305 and the property code;
        // only errors are shown. getShopDetailInfo calls it for the saved detail and consult.
        EasyHttp.post("/api/operate/saveServiceContent")
                .json("busStr", idCode)
                .json("busType", 305)
                .json("content", content)
                .json("propertyCode", propertyCode)
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                    }

                });
    }


    private void getLevelData() {
        // Publish mode only: fills the level commission rows.
        EasyHttp.get("/api/shop/refereeConfig/levelList").execute(new SimpleCallBack<LevelEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LevelEntity mLevelEntity) {
                mlevelEntity = mLevelEntity;
                if (mlevelEntity.isSuccess()) {
                    vipcardCommissionAdapter.setDatas(mlevelEntity.getData());
                }
            }
        });
    }

    private void getVipcarList() {
        // Publish mode only: fetches up to 999 member cards of type "1" in one page and gives the
        // same list to the discount and referee commission adapters. The request is bound to this
        // activity's life.
        EasyHttp.get("/api/order/vip/getVipList").bindLife(MallGoodsDetailActivity.this)
                .params("pageSize", "999")
                .params("vipType", "1")
                .params("pageNum", "1")
                .execute(new SimpleCallBack<ShopManagerOrderVipListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(ShopManagerOrderVipListEntity mShopManagerOrderVipListEntity) {
                        mshopManagerOrderVipListEntity = mShopManagerOrderVipListEntity;
                        if (mshopManagerOrderVipListEntity.isSuccess()) {
                            vipcardDiscountAdapter.setDatas(mshopManagerOrderVipListEntity.getData().getList());
                            personCommisionAdapter.setDatas(mshopManagerOrderVipListEntity.getData().getList());
                        }
                    }
                });
    }

    private void chooseAlbums() {
        // Asks for storage permissions; when all are granted it marks the result as a video and
        // opens the picker for one video.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            ChooseUtils.ChooseDynamicVideo(MallGoodsDetailActivity.this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(), 3);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


    }


    private void camerashoot() {
        // Same permissions, then the camera; the recording comes back through onActivityResult as
        // a video.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            ChooseUtils.CameraShoot(MallGoodsDetailActivity.this);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


    }

    public void chooseimagePermissions() {
        // Camera and storage permissions, then the image picker marked "img"; onActivityResult
        // keeps only as many images as there are free slots.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //加载图片  允许多选3张
                            mSelectType = "img";
                            ChooseUtils.ChooseMallGoods(MallGoodsDetailActivity.this, PictureMimeType.ofImage(), true, 3);
                        } else {
                            Toast.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    public void choosespecificationPermissions() {
        // Same picker marked "specificationimg"; only the first image returned is used, as the
        // single spec picture.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //加载图片  允许多选3张
                            mSelectType = "specificationimg";
                            ChooseUtils.ChooseMallGoods(MallGoodsDetailActivity.this, PictureMimeType.ofImage(), true, 3);
                        } else {
                            Toast.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 188 and RESULT_OK are handled; mSelectType decides
        // where the media goes.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            if ("video".equals(mSelectType)) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                String path = "";
                // Prefers the real path and falls back to the plain path; with neither, a toast is
                // shown and slot 0 is left as it was.
                if (!TextUtils.isEmpty(images.get(0).getRealPath())) {
                    path = images.get(0).getRealPath();
                } else if (!TextUtils.isEmpty(images.get(0).getPath())) {
                    path = images.get(0).getPath();
                }
                String videotitle = "";
                if (!TextUtils.isEmpty(images.get(0).getFileName())) {
                    videotitle = images.get(0).getFileName();
                } else {
                    videotitle = String.valueOf(System.currentTimeMillis()) + ".mp4";
                }
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // A size above 50.0 in the unit this call returns is refused, matching the
                        // 50M toast, and slot 0 keeps its previous content.
                        double length = FileSizeUtil.getFileOrFilesSize(path, 3);
                        if (length > 50.0) {
                            Toast.makeText(this, "视频大小不大于50M", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A new local video clears the old upload id and path, so startupload
                        // uploads it.
                        videpUploadId = 0;
                        videosourcepath = "";
                        goodsVideoPicAddAdapter.mList.set(0, new MallGoodsInfoBean(path, 0, false));
                        goodsVideoPicAddAdapter.notifyItemChanged(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(this, "获取视频失败", Toast.LENGTH_SHORT).show();
                }

            } else if ("img".equals(mSelectType)) {
                mLocalMedia = PictureSelector.obtainMultipleResult(data);

                List<MallGoodsInfoBean> addList = new ArrayList<>();
                // Each picked image uses up one slot. canchoosepicnum starts at 5 and is never
                // raised in this class, so after 3 then 2 picks it reaches 0. Images beyond the
                // remaining slots are skipped, so it never goes below zero.
                for (int i = 0; i < mLocalMedia.size() && canchoosepicnum > 0; i++) {
                    addList.add(new MallGoodsInfoBean(mLocalMedia.get(i).getCutPath(), 0, false));
                    canchoosepicnum -= 1;
                }

                // When the picks use up the last slot, the placeholder is removed and the pictures
                // go to the end; otherwise they go in front of the placeholder. Example: [video,
                // 添加] with 5 slots and three picks becomes [video, a, b, c, 添加] with 2 slots left.
                if (0 == canchoosepicnum) {
                    for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                        if (0 != i && "添加".equals(goodsVideoPicAddAdapter.mList.get(i).getResourcepath())) {
                            goodsVideoPicAddAdapter.mList.remove(i);
                        }
                    }
                    goodsVideoPicAddAdapter.mList.addAll(addList);
                } else {
                    goodsVideoPicAddAdapter.mList.addAll(goodsVideoPicAddAdapter.mList.size() - 1, addList);
                }


                goodsVideoPicAddAdapter.notifyDataSetChanged();

            } else if ("specificationimg".equals(mSelectType)) {
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (null != mLocalMedia && mLocalMedia.size() > 0) {
                    // The first cut image becomes the local spec picture, and clearing the server
                    // path makes uploadSpecificationPic upload it.
                    specificationlocalpath = mLocalMedia.get(0).getCutPath();
                    specificationInternetpath = "";
                    Glide.with(this).asBitmap().centerCrop().load(specificationlocalpath).into(mBinding.ivSpecificationPic);
                    mBinding.ivRemoveSpecificationpic.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 根据图片路径获取图片名称
     *
     * @param picPath 图片路径
     * @return 图片名称
     */
    public String getFileName(String picPath) {
        // Returns the text after the last "/": "dir/clip.mp4" gives "clip.mp4". Without a "/"
        // start is -1 and null is returned; end is the length and is never -1.
        int start = picPath.lastIndexOf("/");
        int end = picPath.length();
        String picName = null;
        if (start != -1 && end != -1) {
            picName = picPath.substring(start + 1, end);
        }
        return picName;
    }

    /**
     * 请求相机权限
     */
    public void requestCameraStorage() {

        // Needs only the camera permission. The scanner is opened with type "goodsCode", and the
        // code comes back through the GoodsCode observer in initview.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent = new Intent(MallGoodsDetailActivity.this, ScanActivity.class)
                                    .putExtra("type", "goodsCode");
                            startActivity(intent);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    private OkHttpClient getHttpsClient() {
        // Builds the client that getH5PathDetail uses. Passing null key and trust managers to
        // SSLContext.init uses the platform defaults; if setup throws, the builder keeps its
        // default socket factory.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        try {
            SSLContext sc;
            sc = SSLContext.getInstance("TLS");
            // default trust managers of the platform
            sc.init(null, null, new SecureRandom());
            builder.sslSocketFactory(sc.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * 修改Drawable颜色
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // The tint is applied to the wrapped drawable, so callers must use the returned object
        // rather than the one passed in.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 根据EditText失去焦点隐藏输入法
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard for the window that holds the given field.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // One handler for every view registered in initview, dispatched by id.
        switch (v.getId()) {
            case R.id.ll_specification_more_setting:
                // The spec screens are blocked while the saved item is in activity type 1 or 2. In
                // publish mode the entity is null, so the check passes.
                if (null != getMallShopDetailInfoEntity && null != getMallShopDetailInfoEntity.getData() &&
                (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2)){
                    ToastMySystem.makeText(this, "该商品正参与"+(getMallShopDetailInfoEntity.getData().getActivityType()==1?"拼团":"砍价")+"活动中，无法编辑多规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spec screen receives the current entity, and its result comes back through
                // the "specDetail" observer.
                GoodsSpecActivity.start(this, getSpecEntity);
                break;
            case R.id.ll_specification_more_detail:
                if (null != getMallShopDetailInfoEntity && null != getMallShopDetailInfoEntity.getData() &&
        (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2)){
                    ToastMySystem.makeText(this, "该商品正参与"+(getMallShopDetailInfoEntity.getData().getActivityType()==1?"拼团":"砍价")+"活动中，无法编辑多规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The detail screen gets the same entity under the same lock.
                GoodsSpecDetailActivity.start(this, getSpecEntity);
                break;
            case R.id.ll_goods_type:
                //选择商品类别
                startActivity(new Intent(this, GoodsClassifySelectActivity.class));
                break;
            case R.id.iv_specification_pic:
                //加载图片
                choosespecificationPermissions();
                break;
            case R.id.iv_remove_specificationpic:
                //移除规格配图
                Glide.with(this).asBitmap().centerCrop().load(R.drawable.ic_mall_pic_add).into(mBinding.ivSpecificationPic);
                // Removing the spec picture clears both paths, so the upload chain uploads nothing
                // and the row is sent with an empty picture.
                mBinding.ivRemoveSpecificationpic.setVisibility(View.GONE);
                specificationlocalpath = "";
                specificationInternetpath = "";
                break;
            case R.id.ll_add_member_percentage:
                // Opens the rule screen with the current list; a new rule comes back through the
                // goodsRule observer.
                MallAddRuleActivity.start(this, mallAddRuleBeanList);
                break;
            case R.id.ll_goods_feight:

                //选择物流运费模板
                closeKeybord(mBinding.etGoodsName, this);
                // Each text field's keyboard is hidden before the freight popup opens.
                closeKeybord(mBinding.etGoodsSellPoint, this);
                closeKeybord(mBinding.etSpecificationName, this);
                closeKeybord(mBinding.etSpecificationValue, this);
                closeKeybord(mBinding.etGoodsPrice, this);
                closeKeybord(mBinding.etGoodsLineprice, this);
                closeKeybord(mBinding.etGoodsNum, this);
                closeKeybord(mBinding.etSpecificationCode, this);
                closeKeybord(mBinding.etGoodsDeliverAddress, this);
                popupMallFreight.show(getWindow().getDecorView());
                break;
            case R.id.iv_scan:
                requestCameraStorage();
                break;
            case R.id.ll_score_default:
                // These icons are the selection state that addshop and the giving-score switch
                // read back; choosing the default option hides the custom input.
                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_yes);
                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_no);
                mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                closeKeybord(mBinding.TvLimitNum, this);
                break;
            case R.id.ll_score_custom:
                mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_no);
                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_yes);
                mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                closeKeybord(mBinding.TvLimitNum, this);
                break;
            case R.id.Img_sub:
                // Never goes below 0. The text change runs the watcher, which updates both
                // buttons.
                if (limitNum > 0) {
                    limitNum--;
                }
                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                break;
            case R.id.Img_add:
                // No cap here: the watcher clamps the value to 99999 and disables the plus button
                // there.
                limitNum++;
                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                break;
            case R.id.stv_warehouse:

                // The warehouse button sends state "1" and the shelves button "2"; both then
                // validate and upload.
                goodsState = "1";
                judgeConditions();
                break;
            case R.id.stv_shelves:
                goodsState = "2";
                judgeConditions();
                break;
            //草稿箱
            case R.id.stv_savedrafts:
            case R.id.stv_delete_goods: // mBinding.stvSave, 保存
                // These save actions send draftFlag "0" and keep the current goodsState.
                goodsDraft = "0";
                judgeConditions();
                break;
            case R.id.ll_goods_introduce:
                // Edit mode opens the editor page by shop id. Publish mode passes the current
                // goodsDetail as filePath when one exists.
                if(0L != getShopId){
                    MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", String.valueOf(getShopId), "305", "detail"), true);
                }else {
                    if (!TextUtils.isEmpty(goodsDetail)) {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s&filePath=%s", "", "305", "detail",goodsDetail), true);
                    }else {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", "", "305", "detail"), true);
                    }
                }
                break;
            case R.id.ll_consult_style:
                // Same as the detail entry, with property code "onlineDetail" and goodsConsult.
                if(0L != getShopId){
                    MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", String.valueOf(getShopId), "305", "onlineDetail"), true);
                }else {
                    if (!TextUtils.isEmpty(goodsConsult)) {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s&filePath=%s", "", "305", "onlineDetail",goodsConsult), true);
                    }else {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", "", "305", "onlineDetail"), true);
                    }
                }
                break;
            case R.id.ll_goods_more:
                // Toggles the more layout, turning the arrow to 90 when it opens and to 0 when it
                // closes.
                if (mBinding.llMoreLayout.getVisibility() == View.VISIBLE) {
                    mBinding.ivMoreEnter.setRotation(0);
                    ViewExpandAnimUtil.collapse(mBinding.llMoreLayout);
                } else {
                    mBinding.ivMoreEnter.setRotation(90);
                    ViewExpandAnimUtil.expand(mBinding.llMoreLayout);
                }
                break;
        }
    }
}
