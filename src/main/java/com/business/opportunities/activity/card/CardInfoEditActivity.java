/*
 * Edits the signed-in user's own electronic business card and saves it. getCardInfo loads the card
 * from "/api/vcard/getVCardInfo" and fills the form, the contact-row adapter and the live preview
 * in binding.CardStyle. uploadInfo validates the form and posts it to "/api/vcard/modifyOwnVCard".
 * AppConstant.vCardInfo is shared state: it is replaced on the first load, only its layout fields
 * are updated on later resumes, and onResume redraws the style image from it. Before a child
 * screen or image picker is launched, the row index (mIndex) or image slot (mType) is recorded,
 * and onActivityResult and the upload callback use it to decide what to update. Uploaded images
 * return a source path and id, which are kept in fields and copied into the save request.
 */
package com.business.opportunities.activity.card;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.PreviewCardActivity;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.adapter.CardInfoEditContentInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCardInfoEditBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.dialog.SelectAddContactInfoTypeDialog;
import com.business.opportunities.dialog.ShareTitleDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.entity.VCardModifyOwnCardEntity;
import com.business.opportunities.popupwindows.ShareUrlPop;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.SelectPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so every static button registered in initView is
 * dispatched through the single onClick switch on view id.
 */
public class CardInfoEditActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCardInfoEditBinding binding;
    /**
     * Holds the editable contact rows. uploadInfo builds the saved contact list only from this
     * adapter's rows, so anything not added to it is never sent.
     */
    CardInfoEditContentInfoAdapter mEditContentInfoAdapter;
    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    /**
     * Built lazily the first time a locked field config is seen and then reused. Its done button
     * always calls uploadInfo.
     */
    BaseTitleTipDialog     mCheckSaveDialog;
    /**
     * Must be built by initTimePicker (called from initView in onCreate) before getCardInfo runs,
     * because the load callback calls pvTime.setDate.
     */
    TimePickerView         pvTime;
    /**
     * Image slot of the current pick: "icon", "zm" or "bm". It is read both in onActivityResult
     * and in the upload callback, so starting a second pick before an upload returns changes which
     * slot the first result lands in.
     */
    private String mType;
    /**
     * Card URL suffix chosen in the edit popup on this screen. When set, it takes priority over
     * the server values as the popup's prefill.
     */
    private String cardUrl;
    List<LocalMedia> mLocalMedia;
    ShareTitleDialog shareTitleDialog;
    /**
     * Last upload response. The upload callback reads the returned source path and id from it.
     */
    UploadEntity.DataBean uploadEntity;
    /**
     * Adapter position of the row that launched the address, website or WeChat screen.
     * onActivityResult writes the returned value back into that position.
     */
    private int     mIndex        = 0;
    private String  mAddress      = "";
    /**
     * Server-relative avatar path. uploadInfo refuses to save while it is empty. It is set from
     * the loaded card and replaced after each avatar upload.
     */
    String iconPath = "";
    String iconId = "";
    /**
     * For zm and bm, the Id field is what gets saved. Deleting an image sets the Id to "0" and the
     * Path to "".
     */
    String zmPath = "";
    String zmId = "";
    String bmPath = "";
    String bmId = "";
    /**
     * Type of the previously processed contact during the first load. A webchat row is marked
     * default unless the contact just before it was also webchat.
     */
    private String mContactType = "";
    /**
     * True until the first successful load. It decides whether a load fills the whole form or only
     * refreshes the layout fields, and whether a load error closes the screen.
     */
    boolean isFirst = true;
    /**
     * Set just before the scan-card preview opens so that the next onResume skips the server
     * fetch. onResume clears it again.
     */
    boolean isScanCard = false;//是否从扫名片进来的

    /**
     * These flags record which contact types exist. During the first load, only the first row of
     * each type is marked default. The add dialog uses the fax and phone flags the same way.
     */
    boolean isHaveMobile = false;//是否有移动电话
    boolean isHaveEmail = false;//是否有邮箱
    boolean isHaveWebChat = false;//是否有微信号
    boolean isHaveAddress = false;//是否有地址
    boolean isHaveFax = false;//是否有传真
    boolean isHavePhone = false;//是否有固定电话
    boolean isHaveWebsite = false;//是否有网址
    /**
     * Default flag of the row last clicked. The address result uses it to decide whether to store
     * the value in mAddress.
     */
    private boolean mIsDefault;

    /**
     * Starts the editor with no extras. All data comes from the server and AppConstant.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CardInfoEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_info_edit);
        // The adapter, time picker and click listeners are wired here in onCreate. The first fetch
        // happens later, in onResume, which runs after onCreate.
        initView();
    }

    /**
     * Fetches the card with moduleCode "edit", bound to this activity's lifecycle. On the first
     * success it fills every field and builds the contact rows. On later successes (each onResume)
     * it copies only the five layout fields into AppConstant.vCardInfo and refreshes the preview,
     * so the user's unsaved edits are not overwritten.
     */
    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .params("moduleCode", "edit")
                .bindLife(this)
                .execute(new ExSimpleCallBack<VCardInfoEntity>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                        // A response with isSuccess false is ignored silently. Only transport or
                        // API errors reach onError.
                        if (vCardInfoEntity.isSuccess()) {
                            VCardInfoEntity.DataBean.VCardInfoBean info = vCardInfoEntity.getData().getVCardInfo();
                            if (isFirst) {
                                // Replaces the shared card object before refreshing the preview,
                                // which redraws from AppConstant.vCardInfo.
                                AppConstant.vCardInfo = info;
                                binding.CardStyle.refresh();
                                //更新头像
                                iconPath = info.getAvatar();
                                GlideUtils.loadHeaderIcon(CardInfoEditActivity.this, info.getAvatar(), binding.ImgAvatar);

                                //姓名
                                binding.EtCardName.setText(info.getCardName());

                                // The displayed link is the base URL's host plus "/?m=" plus the
                                // custom card URL, or the card id string when no custom URL
                                // exists. For example, with host H and cardUrl "abc" it shows
                                // "H/?m=abc". uploadInfo strips the same prefix back off.
                                if (TextUtils.isEmpty(info.getCardUrl())) {
                                    HttpUrl api = HttpUrl.parse(EasyHttp.getBaseUrl());
                                    binding.TvCardUrl.setText(api.host() + "/?m=" + info.getVisitingCardIdStr());
                                } else {
                                    HttpUrl api = HttpUrl.parse(EasyHttp.getBaseUrl());
                                    binding.TvCardUrl.setText(api.host() + "/?m=" + info.getCardUrl());
                                }

                                //性别
                                if ("1".equals(info.getSex())) {
                                    binding.RbMan.setChecked(true);
                                } else if ("0".equals(info.getSex())) {
                                    binding.RbWoman.setChecked(true);
                                }

                                //样式
                                String cardStyle = info.getLayout();
                                String cardImg = null;
                                int cardStyle1 = 0;
                                // Maps the layout code to a preview style and a bundled thumbnail.
                                // Both "0" and "6" use style 1. Layout "4" is a custom layout
                                // whose image path comes from the server. It is loaded below by
                                // prefixing the base URL instead of loading a drawable.
                                switch (cardStyle) {
                                    case "0":
                                    case "6":
                                        cardStyle1 = R.drawable.icon_card_style_1;
                                        binding.CardStyle.cardStyle1_1();
                                        break;
                                    case "1":
                                        cardStyle1 = R.drawable.icon_card_style_2;
                                        binding.CardStyle.cardStyle2();
                                        break;
                                    case "2":
                                        cardStyle1 = R.drawable.icon_card_style_3;
                                        binding.CardStyle.cardStyle3();
                                        break;
                                    case "3":
                                        cardStyle1 = R.drawable.icon_card_style_4;
                                        binding.CardStyle.cardStyle4();
                                        break;
                                    case "5":
                                        cardStyle1 = R.drawable.icon_card_style_5;
                                        binding.CardStyle.cardStyle5();
                                        break;
                                    case "4":
                                        binding.CardStyle.cardStyle6();
                                        cardImg = info.getLayoutImage();
                                        break;
                                }
                                // A non-empty custom layout image wins. Otherwise the drawable
                                // picked above is loaded, which is 0 when no case matched.
                                if (!TextUtils.isEmpty(cardImg)) {
                                    GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + cardImg).into(binding.ImgCardStyle);
                                } else {
                                    GlideUtils.load(CardInfoEditActivity.this, cardStyle1).into(binding.ImgCardStyle);
                                }

                                //行业
                                binding.EtIndustryName.setText(info.getIdentity());
                                //公司
                                binding.EtEnterprise.setText(info.getEnterprise());
                                //职位
                                binding.EtPosition.setText(info.getPosition());
                                //分享标题
                                binding.TvShareTitle.setText(TextUtils.isEmpty(info.getShareTitle()) ? "您好，这是我的电子名片，望惠存" : info.getShareTitle());
                                //生日
                                binding.TvBirthdayStr.setText(info.getBirthdayStr());
                                // The birthday string is parsed as "yyyy-MM-dd" to preset the
                                // picker. On a ParseException the stack trace is printed and the
                                // picker keeps its current date, while the text field still shows
                                // the raw string.
                                Calendar calendar = Calendar.getInstance();
                                try {
                                    calendar.setTimeInMillis(DateTimeUtils.parseMillis(info.getBirthdayStr(), "yyyy-MM-dd"));
                                    pvTime.setDate(calendar);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // For the saved card images, only the Id is stored, and not the
                                // Path field. A path that already starts with "http" is used as
                                // is; otherwise it is treated as relative and prefixed with the
                                // base URL.
                                if (!TextUtils.isEmpty(info.getCardBackPath())) {
                                    bmId = info.getCardBackId();
                                    binding.ImgBmDel.setVisibility(View.VISIBLE);
                                    GlideUtils.load(CardInfoEditActivity.this, info.getCardBackPath().startsWith("http") ? info.getCardBackPath() : EasyHttp.getBaseUrl() + info.getCardBackPath()).dontAnimate().into(binding.ImgCardBm);
                                }
                                if (!TextUtils.isEmpty(info.getCardFacePath())) {
                                    zmId = info.getCardFaceId();
                                    binding.ImgZmDel.setVisibility(View.VISIBLE);
                                    GlideUtils.load(CardInfoEditActivity.this, info.getCardFacePath().startsWith("http") ? info.getCardFacePath() : EasyHttp.getBaseUrl() + info.getCardFacePath()).dontAnimate().into(binding.ImgCardZm);
                                }

                                // Converts server contacts into adapter rows in their original
                                // order. The third constructor argument marks the first contact of
                                // each type as default. For example, contacts [mobile, mobile,
                                // email] give rows with defaults true, false, true.
                                List<EditClueConnectInfoEntity> entityList = new ArrayList<>();
                                for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean c : info.getContactList()) {
                                    switch (c.getContactType()) {
                                        case "mobile":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHaveMobile));
                                            isHaveMobile = true;
                                            break;
                                        case "email":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHaveEmail));
                                            isHaveEmail = true;
                                            break;
                                        case "webchat":
                                            // A webchat row also receives whether the card has a
                                            // share QR image. It is default unless the preceding
                                            // contact was webchat, so [webchat, webchat] gives
                                            // true then false.
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), mContactType.equals(c.getContactType()) ? false : true, !TextUtils.isEmpty(info.getShareQrImage())));
                                            isHaveWebChat = true;
                                            break;
                                        case "phone":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHavePhone));
                                            isHavePhone = true;
                                            break;
                                        case "fax":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHaveFax));
                                            isHaveFax = true;
                                            break;
                                        case "address":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHaveAddress));
                                            isHaveAddress = true;
                                            break;
                                        case "website":
                                            entityList.add(new EditClueConnectInfoEntity(c.getContactType(), c.getContactVal(), !isHaveWebsite));
                                            isHaveWebsite = true;
                                            break;
                                    }
                                    // Updated after every contact, including types the switch does
                                    // not handle, so the webchat check always compares against the
                                    // immediately preceding entry.
                                    mContactType = c.getContactType();
                                }
                                Log.d("ContactListBean", " isHaveMobile=" + isHaveMobile + " isHavePhone=" + isHavePhone + " isHaveEmail=" + isHaveEmail + " isHaveWebChat=" + isHaveWebChat + " isHaveAddress=" + isHaveAddress + " isHaveWebsite=" + isHaveWebsite);


                                // Existing rows are set first. The addInfo calls below then append
                                // one empty default row for each missing type, in the order
                                // address, webchat, email, phone, mobile, website. Fax gets no
                                // placeholder.
                                mEditContentInfoAdapter.setDatas(entityList);
                                if (!isHaveAddress) {
                                    addInfo("address", true);
                                }
                                if (!isHaveWebChat) {
                                    addInfo("webchat", true);
                                }
                                if (!isHaveEmail) {
                                    addInfo("email", true);
                                }
                                if (!isHavePhone) {
                                    addInfo("phone", true);
                                }
                                if (!isHaveMobile) {
                                    addInfo("mobile", true);
                                }
                                if (!isHaveWebsite) {
                                    addInfo("website", true);
                                }
                                // Cleared only after the full fill, so a failure earlier in this
                                // block leaves the next onResume load in full-fill mode.
                                isFirst = false;
                            } else {
                                // Later loads update just the layout-related fields. This lets a
                                // style chosen in CardStyleActivity show up on return without
                                // discarding edits to the form.
                                AppConstant.vCardInfo.setLayout(info.getLayout());
                                AppConstant.vCardInfo.setLayoutNumber(info.getLayoutNumber());
                                AppConstant.vCardInfo.setLayoutImage(info.getLayoutImage());
                                AppConstant.vCardInfo.setLayoutImageAvatar(info.getLayoutImageAvatar());
                                AppConstant.vCardInfo.setLayoutBackgroundNumber(info.getLayoutBackgroundNumber());
                                binding.CardStyle.refresh();
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only a failure of the first load closes the screen, because there is
                        // nothing to edit yet. Failures of later layout refreshes are ignored.
                        if (isFirst) {
                            ToastMySystem.makeText(CardInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Validates the form in order (avatar, then name, then share title) and stops at the first
     * missing one with a toast. It then builds a VCardModifyOwnCardEntity, serializes it with Gson
     * into a JSONObject and posts it. The screen finishes only when the response reports success.
     */
    public void uploadInfo() {
        String cardName = binding.EtCardName.getText().toString().trim();

        if (TextUtils.isEmpty(iconPath)) {
            ToastMySystem.makeText(CardInfoEditActivity.this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardName)) {
            ToastMySystem.makeText(CardInfoEditActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String shareTitle = binding.TvShareTitle.getText().toString().trim();
        if (TextUtils.isEmpty(shareTitle)) {
            ToastMySystem.makeText(CardInfoEditActivity.this, "请选择分享标题", Toast.LENGTH_SHORT).show();
            return;
        }
        String enterprise = binding.EtEnterprise.getText().toString().trim();
        String position = binding.EtPosition.getText().toString().trim();
        // Sex stays "" when neither button is checked. The man check runs second, so it would win
        // if both were checked.
        String sex = "";
        if (binding.RbWoman.isChecked()) {
            sex = "0";
        }
        if (binding.RbMan.isChecked()) {
            sex = "1";
        }

        VCardModifyOwnCardEntity entity = new VCardModifyOwnCardEntity();
        entity.setAvatar(iconPath);
        entity.setBirthdayStr(binding.TvBirthdayStr.getText().toString().trim());
        entity.setCardBackId(bmId);
        entity.setCardFaceId(zmId);
        entity.setCardName(cardName);
        // Sends only the suffix after the "host/?m=" prefix. For example, "H/?m=abc" becomes
        // "abc". If the text lacks that prefix, the whole text is sent.
        entity.setCardUrl(binding.TvCardUrl.getText().toString().replace(HttpUrl.parse(EasyHttp.getBaseUrl()).host() + "/?m=", ""));
        List<VCardModifyOwnCardEntity.ContactList> contactLists = new ArrayList<>();

        // One non-empty email that fails RegexUtils.isEmail breaks the loop and aborts the whole
        // save, even if other rows were already collected.
        boolean isIllegalEmail = false;
        for (EditClueConnectInfoEntity editClueConnectInfoEntity : mEditContentInfoAdapter.getDatas()) {
            VCardModifyOwnCardEntity.ContactList contactList = new VCardModifyOwnCardEntity.ContactList();
            // Empty email rows pass this check and are dropped later by the empty-value test, so
            // blank placeholders never block saving.
            if ("email".equals(editClueConnectInfoEntity.getInfoType()) && !TextUtils.isEmpty(editClueConnectInfoEntity.getInfoContent()) && !RegexUtils.isEmail(editClueConnectInfoEntity.getInfoContent())) {
                isIllegalEmail = true;
                break;
            } else if ("mobile".equals(editClueConnectInfoEntity.getInfoType())) {
                if (!TextUtils.isEmpty(editClueConnectInfoEntity.getInfoContent())) {
                    contactList.setContactType("mobile");
                    contactList.setContactVal(editClueConnectInfoEntity.getInfoContent());
                    contactList.setIsDefault(editClueConnectInfoEntity.isDefault() ? "1" : "0");
                }
            } else {
                if (!TextUtils.isEmpty(editClueConnectInfoEntity.getInfoContent())) {
                    contactList.setContactType(editClueConnectInfoEntity.getInfoType());
                    contactList.setContactVal(editClueConnectInfoEntity.getInfoContent());
                    contactList.setIsDefault(editClueConnectInfoEntity.isDefault() ? "1" : "0");
                }
            }
            // Rows with no value are skipped. That covers every placeholder added by addInfo.
            if (!TextUtils.isEmpty(contactList.getContactVal())) {
                // Website values are stored as "url@#$title". A value of exactly "@#$" means both
                // parts are empty, so that row is dropped. A value with only one part filled is
                // still sent.
                if (!"website".equals(contactList.getContactType()) || !"@#$".equals(contactList.getContactVal())) {//网站标题格式是：网站@#$标题
                    contactLists.add(contactList);
                }
            }

        }
        // Checked after the loop so that the whole loop is aborted by a single bad email before
        // anything is sent.
        if (isIllegalEmail) {
            ToastMySystem.makeText(CardInfoEditActivity.this, "邮箱格式有误", Toast.LENGTH_SHORT).show();
            return;
        }
        entity.setContactList(contactLists);
        entity.setEnterprise(enterprise);
        entity.setPosition(position);
        entity.setIdentity(binding.EtIndustryName.getText().toString().trim());
        entity.setSex(sex);
        entity.setShareTitle(shareTitle);

        // The loading tip is shown before the JSON is built. onSuccess and onError both dismiss
        // it.
        try {
            showTip();
            EasyHttp.post("/api/vcard/modifyOwnVCard")
                    .json(new JSONObject(new Gson().toJson(entity)))
                    .execute(new ExSimpleCallBack<BaseEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            dismissTip();
                            ToastMySystem.makeText(CardInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(BaseEntity entity) {
                            dismissTip();
                            if (entity.isSuccess()) {
                                ToastMySystem.makeText(CardInfoEditActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                ToastMySystem.makeText(CardInfoEditActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets labels through AppConstant.getText, builds the birthday picker, hooks the three text
     * fields to the live preview, and registers the title, button and adapter listeners. It must
     * run before any load, because getCardInfo uses both the adapter and pvTime.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.TvInfoName.setText(String.format("%s信息",AppConstant.getText("企业")));
        binding.TvCompany.setText(AppConstant.getText("企业"));
        binding.EtEnterprise.setHint(String.format("请输入%s名称",AppConstant.getText("企业")));
        binding.EtPosition.setHint(String.format("请输入%s名称",AppConstant.getText("职位")));
        binding.TvPosition.setText(AppConstant.getText("职位"));

        setClickHide(true);
        // Builds pvTime now so that getCardInfo can preset it when the data arrives.
        initTimePicker();
        addTextChange(binding.EtCardName);
        addTextChange(binding.EtEnterprise);
        addTextChange(binding.EtPosition);

        // The "back" tag closes the screen without saving. "tvoperation1" is the save action.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title_tag) {
                switch (title_tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        // If the admin-forced config locks any of address, email, enterprise name,
                        // phone or site, the user must confirm through a dialog before saving.
                        // Otherwise the card saves directly. This reads AppConstant.vCardInfo, so
                        // it depends on that object having been loaded earlier.
                        if (AppConstant.vCardInfo.getCardForceConfig().isAddress()||AppConstant.vCardInfo.getCardForceConfig().isEmail()||AppConstant.vCardInfo.getCardForceConfig().isEnterpriseName()||AppConstant.vCardInfo.getCardForceConfig().isPhone()||AppConstant.vCardInfo.getCardForceConfig().isSite()) {
                            // The dialog is built once with its cancel button hidden. Later saves
                            // reuse the same instance and the same tip text.
                            if (mCheckSaveDialog == null) {
                                mCheckSaveDialog = new BaseTitleTipDialog(CardInfoEditActivity.this);
                                mCheckSaveDialog.goneCancel();
                                mCheckSaveDialog.setTip("为保证企业对外信息的一致性，网站、邮箱、联系电话、联系地址已被管理员锁定，递名片时将统一展示管理员所设内容");
                                mCheckSaveDialog.setDone("继续保存", View.VISIBLE, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        uploadInfo();
                                    }
                                });
                            }
                            mCheckSaveDialog.show();
                        } else {
                            uploadInfo();
                        }

                        break;
                }
            }
        });
        binding.LLCardStyle.setOnClickListener(this);
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLShareTitle.setOnClickListener(this);
        binding.LLBirthdayStr.setOnClickListener(this);
        binding.FlCardZm.setOnClickListener(this);
        binding.FlCardBm.setOnClickListener(this);
        binding.ImgBmDel.setOnClickListener(this);
        binding.ImgZmDel.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);
        binding.LLShareUrl.setOnClickListener(this);
        binding.LLScanCardPreview.setOnClickListener(this);
        mEditContentInfoAdapter = new CardInfoEditContentInfoAdapter(this);
        binding.RvData.setAdapter(mEditContentInfoAdapter);
        // Row callbacks from the adapter. Clicks open an editor screen for address, website and
        // webchat rows. Other types are edited inline and reported through onEditChange.
        mEditContentInfoAdapter.setOnItemClickListener(new CardInfoEditContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity infoEntity) {
                // Saves the clicked row's position and default flag before launching a child
                // screen, because the result comes back later in onActivityResult with no row
                // information.
                mIsDefault = infoEntity.isDefault();
                mIndex = position;//单条列表传过来的索引
                switch (infoEntity.getInfoType()) {
                    case "address":
                        Intent intent = new Intent(CardInfoEditActivity.this, AddAddressActivity.class);
                        // Address content is stored as "address\ndetail" and is split at the first
                        // newline. For example, "A\nB" sends address "A" and detail "B". Content
                        // without a newline sends no extras.
                        if (infoEntity.getInfoContent().contains("\n")) {
                            intent.putExtra("address", infoEntity.getInfoContent().substring(0, infoEntity.getInfoContent().indexOf("\n")));
                            intent.putExtra("detail", infoEntity.getInfoContent().substring(infoEntity.getInfoContent().indexOf("\n") + 1, infoEntity.getInfoContent().length()));
                        }
                        startActivityForResult(intent, 34);
                        break;
                    case "website":
                        String website = "";
                        String webTitle = "";
                        if (!TextUtils.isEmpty(infoEntity.getInfoContent())) {
                            // Splits the stored "url@#$title" form; the "$" is escaped because
                            // split takes a regex. "u@#$t" gives url "u" and title "t". "u@#$"
                            // gives only "u" because split drops trailing empty strings, and
                            // "@#$t" gives "" and "t".
                            String[] strings = infoEntity.getInfoContent().split("@#\\$");
                            if (strings.length > 0) {
                                website = strings[0];
                            }
                            if (strings.length > 1) {
                                webTitle = strings[1];
                            }
                        }
                        Intent websiteIntent = new Intent(CardInfoEditActivity.this, AddWebsiteActivity.class);
                        websiteIntent.putExtra("websiteTitle", webTitle);
                        websiteIntent.putExtra("websiteUrl", website);
                        startActivityForResult(websiteIntent, 51);
                        break;
                    case "webchat":
                        Intent wx = new Intent(CardInfoEditActivity.this, WechatIdSettingActivity.class);
                        // The "choose" extra is passed to WechatIdSettingActivity, and the result
                        // comes back on request code 17, where wxAccount and hasQrImg are read.
                        wx.putExtra("choose", true);
                        startActivityForResult(wx, 17);
                        break;
                }

            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity infoEntity) {
                // Removal only changes the adapter. The isHave* flags are not reset, so fax or
                // phone rows added later are not marked default.
                mEditContentInfoAdapter.delItem(position);
            }

            @Override
            public void onEditChange(EditClueConnectInfoEntity infoEntity) {
                // Only default rows are mirrored into the preview, and only for address, website,
                // email and mobile. Edits to other types or to non-default rows do not change the
                // preview.
                if (infoEntity.isDefault()) {
                    switch (infoEntity.getInfoType()) {
                        case "address":
                            binding.CardStyle.setAddress(infoEntity.getInfoContent());
                            break;
                        case "website":
                            binding.CardStyle.setWebsite(infoEntity.getInfoContent());
                            break;
                        case "email":
                            binding.CardStyle.setEmail(infoEntity.getInfoContent());
                            break;
                        case "mobile":
                            binding.CardStyle.setMobile(infoEntity.getInfoContent());
                            break;
                    }
                }

            }


        });


    }

    /**
     * Adds a watcher that pushes each change to the matching preview field. The target is chosen
     * by the view's id, so the watcher can only be attached to the three ids handled below; for
     * any other EditText it does nothing.
     */
    public void addTextChange(EditText content) {
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Runs on every keystroke and also on setText. That means the first load and the
                // scan result update the preview through this watcher.
                switch (content.getId()) {
                    case R.id.Et_cardName:
                        binding.CardStyle.setName(text.toString());
                        break;
                    case R.id.Et_enterprise:
                        binding.CardStyle.setCompany(text.toString());
                        break;
                    case R.id.Et_position:
                        binding.CardStyle.setPosition(text.toString());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs on first display and on every return from another screen. It fetches the card unless
     * the return is from the scan preview, then redraws the style thumbnail from
     * AppConstant.vCardInfo.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // Skips the fetch only for the resume right after the scan preview. This applies when
        // onActivityResult has filled the form with scanned data.
        if (!isScanCard) {
            getCardInfo();
        }

        // Cleared every time, so only that single resume is skipped.
        isScanCard = false;

        //更新名片样式
        String cardStyle = AppConstant.vCardInfo.getLayout();
        String cardImg = null;
        int cardStyle1 = 0;
        // Same mapping as in getCardInfo, but read from the shared object that CardStyleActivity
        // may have changed. Layout "4" loads the custom image by prefixing the base URL. The other
        // codes load a bundled drawable, which stays 0 when no case matches.
        switch (cardStyle) {
            case "0":
                binding.CardStyle.cardStyle1_1();
                cardStyle1 = R.drawable.icon_card_style_1;
                break;
            case "1":
                cardStyle1 = R.drawable.icon_card_style_2;
                binding.CardStyle.cardStyle2();
                break;
            case "2":
                cardStyle1 = R.drawable.icon_card_style_3;
                binding.CardStyle.cardStyle3();
                break;
            case "3":
                cardStyle1 = R.drawable.icon_card_style_4;
                binding.CardStyle.cardStyle4();
                break;
            case "5":
                cardStyle1 = R.drawable.icon_card_style_5;
                binding.CardStyle.cardStyle5();
                break;
            case "4":
                binding.CardStyle.cardStyle6();
                cardImg = AppConstant.vCardInfo.getLayoutImage();
                break;
        }
        if (!TextUtils.isEmpty(cardImg)) {
            GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + cardImg).into(binding.ImgCardStyle);
        } else {
            GlideUtils.load(CardInfoEditActivity.this, cardStyle1).into(binding.ImgCardStyle);
        }
    }

    /**
     * Single dispatcher for every button registered in initView, switched on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_cardStyle:
                CardStyleActivity.start(CardInfoEditActivity.this);
                break;
            case R.id.Img_addInfo:
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.setWebsiteVisible(View.VISIBLE);
                }
                // The submit listener is replaced each time the dialog opens, so the same dialog
                // instance always reads the adapter's current rows.
                mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String type) {
                        // Counts existing rows of the chosen type, including empty ones. Webchat
                        // is not among the matched types, so its count stays 0.
                        int sameTypeCount = 0;
                        for (EditClueConnectInfoEntity entity : mEditContentInfoAdapter.getDatas()) {
                            if ((("mobile".equals(type)) && "mobile".equals(entity.getInfoType())) || (("phone".equals(type)) && "phone".equals(entity.getInfoType())) || (("fax".equals(type)) && "fax".equals(entity.getInfoType())) || (("email".equals(type)) && "email".equals(entity.getInfoType())) || (("address".equals(type)) && "address".equals(entity.getInfoType())) || (("website".equals(type)) && "website".equals(entity.getInfoType()))) {
                                sameTypeCount++;
                            }
                        }
                        // Up to 10 website rows and 5 rows of each other counted type are allowed.
                        // For example, with 5 mobile rows the count is 5, 5 > 4 is true, and the
                        // add is refused.
                        if(sameTypeCount>("website".equals(type)?9:4)){
                            ToastMySystem.makeText(CardInfoEditActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // For fax and phone, the first row added while no row of that type has
                        // been recorded becomes default, and then the flag is set. Rows of every
                        // other type added here are never default.
                        if ("fax".equals(type)) {
                            addInfo(type, !isHaveFax);
                            isHaveFax = true;
                        } else if ("phone".equals(type)) {
                            addInfo(type, !isHavePhone);
                            isHavePhone = true;
                        } else {
                            addInfo(type, false);
                        }

                    }
                });
                mInfoTypeDialog.show();
                break;
            case R.id.LL_shareTitle://分享标题
                if (shareTitleDialog == null) {
                    shareTitleDialog = new ShareTitleDialog(this);
                    // The dialog is built once. Picking a title closes it and writes the title
                    // into the field that uploadInfo reads.
                    shareTitleDialog.setOnItemClickListener(title -> {
                        shareTitleDialog.dismiss();
                        binding.TvShareTitle.setText(title);
                    });
                }
                // Passes the current title into the dialog each time it opens.
                shareTitleDialog.setTitle(binding.TvShareTitle.getText().toString());
                shareTitleDialog.show();
                break;
            case R.id.LL_birthdayStr://出生日期
                pvTime.show();
                break;
            case R.id.Fl_card_zm:
                chooseImage("zm");
                break;
            case R.id.Fl_card_bm:
                chooseImage("bm");
                break;
            case R.id.LL_avatar:
                chooseImage("icon");
                break;
            // Hides the zm image and its delete button. The id becomes "0", and uploadInfo sends
            // it as the cleared face id.
            case R.id.Img_zm_del:
                binding.ImgZmDel.setVisibility(View.GONE);
                binding.ImgCardZm.setVisibility(View.GONE);
                zmPath = "";
                zmId = "0";
                break;
            case R.id.Img_bm_del:
                binding.ImgBmDel.setVisibility(View.GONE);
                binding.ImgCardBm.setVisibility(View.GONE);
                bmPath = "";
                bmId = "0";
                break;
            case R.id.LL_shareUrl:
                // Popup with three actions on the card link: SMS forward, copy, and edit. The tags
                // matched below are the same strings passed to the constructor.
                SelectPop popWindow = new SelectPop(this, "短信转发", "复制", "修改");
                popWindow.setListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String tag, int position) {
                        switch (tag) {
                            case "修改":
                                ShareUrlPop pop = new ShareUrlPop(v.getContext());
                                if (AppConstant.vCardInfo != null) {
                                    // Prefill priority is: the URL already edited on this screen,
                                    // then the card URL from the server, then the card id string
                                    // when the server URL is empty. If AppConstant.vCardInfo is
                                    // null, the popup opens without content.
                                    if (!TextUtils.isEmpty(cardUrl)) {
                                        pop.setContent(cardUrl);
                                    } else if (TextUtils.isEmpty(AppConstant.vCardInfo.getCardUrl())) {
                                        pop.setContent(AppConstant.vCardInfo.getVisitingCardIdStr());
                                    } else {
                                        pop.setContent(AppConstant.vCardInfo.getCardUrl());
                                    }
                                }
                                pop.setOnConfirmListener(new com.business.opportunities.base.OnItemClickListener<String>() {
                                    @Override
                                    public void onClick(int position, String data) {
                                        // The chosen suffix is kept in cardUrl for the next
                                        // prefill and displayed as "host/?m=suffix". It reaches
                                        // the server only when uploadInfo later strips the prefix
                                        // again.
                                        cardUrl = data;
                                        HttpUrl api = HttpUrl.parse(EasyHttp.getBaseUrl());
                                        binding.TvCardUrl.setText(api.host() + "/?m=" + data);
                                    }
                                });
                                new XPopup.Builder(v.getContext())
                                        .isDestroyOnDismiss(true)
                                        .asCustom(pop)
                                        .show();
                                break;
                            case "复制":
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the displayed link text as an HTML clip whose HTML part
                                // is null.
                                cmb.setPrimaryClip(ClipData.newHtmlText(null, binding.TvCardUrl.getText().toString(), null));
                                Toast.makeText(v.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                break;
                            case "短信转发":
                                // The SMS body is the share title immediately followed by the link
                                // text, with no separator.
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse("smsto:"));
                                intent.putExtra("sms_body", binding.TvShareTitle.getText().toString() + binding.TvCardUrl.getText().toString());
                                startActivity(intent);
                                break;
                        }
                    }
                });
                new XPopup.Builder(CardInfoEditActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(popWindow)
                        .show();
                break;
            case R.id.LL_scanCardPreview://扫名片
                // Sets isScanCard so that the resume after this screen does not fetch. The result
                // arrives on request code 68 with a "cardBean" extra.
                isScanCard = true;
                Intent scanCardIntent = new Intent(CardInfoEditActivity.this, PreviewCardActivity.class);
                scanCardIntent.putExtra("type", "3");
                startActivityForResult(scanCardIntent, 68);
                break;
        }
    }


    /**
     * Builds the birthday picker with year, month and day columns only. The range runs from the
     * start date to the current moment, and the initial selection is now. A selected date is
     * written to the birthday field as "yyyy-MM-dd".
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 1, 1) is 1 February 1900, which is the
        // earliest selectable date.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.TvBirthdayStr.setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    /**
     * Formats with a new SimpleDateFormat on each call, using the device's default locale. The
     * output pattern matches the one getCardInfo parses.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Records the target slot in mType and then opens the picker. "icon" goes through the cropping
     * chooser, while "zm" and "bm" use the plain chooser. onActivityResult uses mType to pick the
     * file path and the upload type.
     */
    private void chooseImage(String type) {
        mType = type;
        switch (type) {
            case "bm":
            case "zm":
                ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(), 4);
                break;
            case "icon":
                ChooseUtils.ChooseActivityCutRatio(this, PictureMimeType.ofImage(), 1, true, true, new ArrayList<>(), 4, 1, 1);
                break;
        }
    }

    /**
     * Adds an empty row of a type, with the given default flag. count is the adapter's counter
     * field for that type. The loop walks rows of the same type. An empty one stops the add with a
     * toast. Otherwise the new row is inserted right after the filled row whose ordinal among
     * same-type rows first reaches count.
     */
    public void addInfo(String type, boolean setDefault) {
        int count = 0;
        switch (type) {
            case "phone":
                count = mEditContentInfoAdapter.phoneCount;
                break;
            case "fax":
                count = mEditContentInfoAdapter.faxCount;
                break;
            case "mobile":
                count = mEditContentInfoAdapter.mobileCount;
                break;
            case "email":
                count = mEditContentInfoAdapter.emailCount;
                break;
            case "webchat":
                count = mEditContentInfoAdapter.webchatCount;
                break;
            case "address":
                count = mEditContentInfoAdapter.addressCount;
                break;
            case "website":
                count = mEditContentInfoAdapter.websiteCount;
                break;
        }
        int sameTypeCount = 0;//相同类型计数
        // For example, with count 2 and filled mobile rows at positions 0 and 1, the ordinal
        // reaches 2 at position 1, so the new row goes to position 2. It is appended instead when
        // position 2 is past the end.
        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
            if (type.equals(entity.getInfoType())) {//判断是否有相同类型
                // Any empty row of the same type blocks the add, so the user must fill existing
                // blanks first. This includes placeholders created by the first load.
                if (!TextUtils.isEmpty(entity.getInfoContent())) {
                    sameTypeCount++;
                    if (sameTypeCount >= count) {//数量达到限制，插入到相同类型下边
                        //插入信息
                        if (i + 1 >= mEditContentInfoAdapter.getItemCount()) {
                            //如果超长，则插入到最后
                            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(type, setDefault));
                        } else {
                            mEditContentInfoAdapter.addDatas(i + 1, new EditClueConnectInfoEntity(type, setDefault));
                        }
                        return;
                    }
                } else {
                    ToastMySystem.makeText(CardInfoEditActivity.this, "尚有相同联系方式没有填写", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        //没有相同类型时，直接加到最后
        if (sameTypeCount == 0) {
            // With no row of the type present, the new row is appended at the end of the list.
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(type, setDefault));
        }

    }


    /**
     * Routes results by request code. 188 is read as a picture-selector result, and 17, 34, 51 and
     * 68 are the codes used above for the WeChat, address, website and scan screens. Each branch
     * also requires RESULT_OK. The row branches write into position mIndex, which was saved when
     * the row was clicked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                switch (mType) {
                    case "icon":
                        // A cropped avatar uploads the crop output and an uncropped one uploads
                        // the real path. zm and bm upload the compressed path, so the choosers
                        // must produce compressed files.
                        if (mLocalMedia.get(0).isCut()) {
                            postImageFile(new File(mLocalMedia.get(0).getCutPath()), "avatar");
                        } else {
                            postImageFile(new File(mLocalMedia.get(0).getRealPath()), "avatar");
                        }
                        break;
                    case "zm":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "card_face");
                        break;
                    case "bm":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "card_face");
                        break;
                }
            }
        }

        //微信
        if (requestCode == 17 && resultCode == RESULT_OK) {
            // Writes the chosen WeChat account and QR flag into the row that was clicked. A null
            // data intent leaves the row unchanged.
            if (data != null) {
                String wxAccount = data.getStringExtra("wxAccount");
                boolean hasQrImg = data.getBooleanExtra("hasQrImg", false);
                mEditContentInfoAdapter.refreshWx(mIndex, wxAccount, hasQrImg);
            }
        }
        //地址
        if (requestCode == 34 && resultCode == RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("address");
                mEditContentInfoAdapter.refresh(mIndex, address);
                // mAddress is updated only when the edited row is the default one. The adapter row
                // itself is updated in either case.
                if (mIsDefault) {
                    mAddress = address;
                }
            }
        }
        //网站
        if (requestCode == 51 && resultCode == RESULT_OK) {
            if (data != null) {
                // The website screen returns one "website" string, which is written into the
                // clicked row.
                String website = data.getStringExtra("website");
                mEditContentInfoAdapter.refresh(mIndex, website);
            }
        }
        //扫名片预览
        if (requestCode == 68 && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanned card fills enterprise, position and name. The name goes through the
                // text watchers, so the preview updates. The zm image is taken from the first
                // scanned photo.
                ShareClueDetailEntity.DataBean.CustInfoBean myCustomerClueDetailBean = (ShareClueDetailEntity.DataBean.CustInfoBean) data.getSerializableExtra("cardBean");

                if (myCustomerClueDetailBean != null) {
                    //姓名
                    binding.EtEnterprise.setText(myCustomerClueDetailBean.getClueEnterprise());
                    binding.EtPosition.setText(myCustomerClueDetailBean.getCluePosition());

                    binding.EtCardName.setText(myCustomerClueDetailBean.getClueName());
                    //正面
                    binding.ImgZmDel.setVisibility(View.VISIBLE);
                    binding.ImgCardZm.setVisibility(View.VISIBLE);
                    // zmPath and zmId change only when the scan has at least one photo. The zm
                    // image and delete button are shown before this check.
                    if (myCustomerClueDetailBean.getPhotoImageList().size() != 0) {
                        zmPath = myCustomerClueDetailBean.getPhotoImageList().get(0).getPhotoPath();
                        GlideUtils.load(this, zmPath).dontAnimate().into(binding.ImgCardZm);
                        zmId = String.valueOf(myCustomerClueDetailBean.getPhotoImageList().get(0).getPhotoId());
                    }

                    // Counters for each type's ordinal in the scanned list. For example, a second
                    // scanned mobile has mobileCount 2 and targets the second mobile row when
                    // overwriting.
                    int mobileCount = 0;
                    int phoneCount = 0;
                    int emailCount = 0;
                    int webChatCount = 0;
                    int addressCount = 0;
                    int faxCount = 0;
                    int websiteCount = 0;
                    // Each scanned contact follows one rule. While the adapter's counter for the
                    // type is under 5 (10 for fax and website), it is appended as a new
                    // non-default row. At or over the limit it first fills the first empty row of
                    // that type. If there is none, it overwrites the row whose ordinal equals this
                    // contact's scanned ordinal; when fewer rows exist than that ordinal, nothing
                    // matches and the value is dropped.
                    for (ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListBean : myCustomerClueDetailBean.getContactList()) {
                        switch (contactListBean.getContactType()) {
                            case "mobile":
                                mobileCount++;
                                // The limit is read from the adapter's counter, not from the rows
                                // just added. Whether appends stop partway through a scan depends
                                // on how the adapter updates that counter.
                                if (mEditContentInfoAdapter.mobileCount < 5) {
                                    addInfoContent("mobile", contactListBean.getContactVal(), false);
                                } else {//数量大于等于5，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        // An empty mobile row is refilled in place and the
                                        // overwrite pass is skipped.
                                        if ("mobile".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("mobile".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                // For example, with five filled mobile rows, the
                                                // third scanned mobile replaces the third mobile row
                                                // in list order.
                                                if (sameTypeCount == mobileCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "phone":
                                phoneCount++;
                                // Phone follows the same fill-or-overwrite rule with a limit of 5.
                                if (mEditContentInfoAdapter.phoneCount < 5) {
                                    addInfoContent("phone", contactListBean.getContactVal(), false);
                                } else {//数量大于等于5，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("phone".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("phone".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == phoneCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "email":
                                emailCount++;
                                // Email rows added from a scan are not checked here. Invalid
                                // values are caught only when uploadInfo runs.
                                if (mEditContentInfoAdapter.emailCount < 5) {
                                    addInfoContent("email", contactListBean.getContactVal(), false);
                                } else {//数量大于等于5，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("email".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("email".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == emailCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }

                                break;
                            case "webchat":
                                webChatCount++;
                                // Webchat rows added here carry only the account value.
                                if (mEditContentInfoAdapter.webchatCount < 5) {
                                    addInfoContent("webchat", contactListBean.getContactVal(), false);
                                } else {//数量大于等于5，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("webchat".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("webchat".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == webChatCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }

                                break;
                            case "address":
                                addressCount++;
                                // Scanned addresses are stored as plain values. Because of the
                                // click handler's newline split, only values containing a newline
                                // prefill both fields of the address editor.
                                if (mEditContentInfoAdapter.addressCount < 5) {
                                    addInfoContent("address", contactListBean.getContactVal(), false);
                                } else {//数量大于等于5，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("address".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("address".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == addressCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "fax":
                                faxCount++;
                                // Fax and website use a limit of 10 instead of 5. The
                                // fill-then-overwrite logic is otherwise identical.
                                if (mEditContentInfoAdapter.faxCount < 10) {
                                    addInfoContent("fax", contactListBean.getContactVal(), false);
                                } else {//数量大于等于10，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("fax".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("fax".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == faxCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "website":
                                websiteCount++;
                                // Scanned website values are stored as they come. The click
                                // handler splits them on "@#$" if that separator is present.
                                if (mEditContentInfoAdapter.websiteCount < 10) {
                                    addInfoContent("website", contactListBean.getContactVal(), false);
                                } else {//数量大于等于10，覆盖
                                    boolean isAdd = false;
                                    for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                        EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                        if ("website".equals(entity.getInfoType()) && TextUtils.isEmpty(entity.getInfoContent())) {//找到了空的位置，直接添加
                                            mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd) {//代表每一个位置都按修改过，则按照顺序覆盖
                                        int sameTypeCount = 0;
                                        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                                            EditClueConnectInfoEntity entity = mEditContentInfoAdapter.getDatas().get(i);
                                            if ("website".equals(entity.getInfoType())) {
                                                sameTypeCount++;
                                                if (sameTypeCount == websiteCount) {
                                                    mEditContentInfoAdapter.refresh(i, contactListBean.getContactVal());
                                                }
                                            }
                                        }
                                    }
                                }

                                break;
                        }

                    }

                }
            }
        }

    }

    public void addInfoContent(String type, String content, boolean isDefault) {

        // Appends at the end without the empty-row check in addInfo, so scanned contacts can
        // follow blank placeholders.
        mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(type, content, isDefault));
    }

    /**
     * 上传照片，用于更新信息页
     *
     * @param type
     * @param compressFile
     */
    private void postImageFile(File compressFile, String type) {
        // Shows the loading tip, then posts the file as multipart with a timestamp. The busType
        // decides how the server files the upload. On success the result is applied to the slot
        // currently named in mType.
        showTip();
        EasyHttp.post("/api/vcard/upload")
                .params("busType", type)
                .params("file", compressFile, compressFile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onSuccess(UploadEntity uploadEntity) {
                        // Kept in a field so the slot branches below read the returned source path
                        // and id from the same object.
                        CardInfoEditActivity.this.uploadEntity = uploadEntity.getData();
                        dismissTip();
                        switch (mType) {
                            case "icon":
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + CardInfoEditActivity.this.uploadEntity.getSourcePath())
                                        .dontAnimate()
                                        .centerCrop()
                                        .placeholder(R.drawable.default_portrait_icon)
                                        .error(R.drawable.default_portrait_icon)
                                        .into(binding.ImgAvatar);
                                // Stores the relative source path for saving, while the image view
                                // loads the base-URL-prefixed form. The preview receives the
                                // relative path.
                                iconPath = uploadEntity.getData().getSourcePath();
                                binding.CardStyle.setAvatar(CardInfoEditActivity.this.uploadEntity.getSourcePath());
                                break;
                            case "bm":
                                binding.ImgBmDel.setVisibility(View.VISIBLE);
                                binding.ImgCardBm.setVisibility(View.VISIBLE);
                                bmPath = CardInfoEditActivity.this.uploadEntity.getSourcePath();
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + CardInfoEditActivity.this.uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardBm);
                                // The returned vcardSourceId becomes bmId, which is the value
                                // uploadInfo saves for the bm image. bmPath is only kept locally.
                                bmId = String.valueOf(uploadEntity.getData().getVcardSourceId());
                                break;
                            case "zm":
                                binding.ImgZmDel.setVisibility(View.VISIBLE);
                                binding.ImgCardZm.setVisibility(View.VISIBLE);
                                zmPath = CardInfoEditActivity.this.uploadEntity.getSourcePath();
                                GlideUtils.load(CardInfoEditActivity.this, EasyHttp.getBaseUrl() + CardInfoEditActivity.this.uploadEntity.getSourcePath()).dontAnimate().into(binding.ImgCardZm);
                                zmId = String.valueOf(uploadEntity.getData().getVcardSourceId());
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Dismisses the tip and shows the error before delegating to the parent
                        // callback.
                        dismissTip();
                        ToastMySystem.makeText(CardInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        super.onError(e);
                    }

                });
    }

}
