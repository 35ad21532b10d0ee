/*
 * Creates a new clue or customer record, or edits an existing one, and posts the form to the
 * server as JSON. One of four start overloads picks the mode through intent extras. initView then
 * fills the form from one of: a server record, a submitted form's answers, a passed-in
 * CustInfoBean, or blank default contact rows. Contact rows live in AddCustomerContentInfoAdapter
 * and gallery photos in CreateAlbumPicAdapter; picked photos are uploaded one at a time through
 * mPicHandler and checkfile, which share the index and mPicList fields. uploadInfo validates the
 * form, builds an AddCustomerEntity and picks the add or modify endpoint by whether mClueId is
 * set.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.activity.card.AddAddressActivity;
import com.business.opportunities.activity.card.CardStyleActivity;
import com.business.opportunities.adapter.AddCustomerContentInfoAdapter;
import com.business.opportunities.adapter.CreateAlbumPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddCustomerClueBinding;
import com.business.opportunities.dialog.SelectAddContactInfoTypeDialog;
import com.business.opportunities.dialog.SetCustomerLevelDialog;
import com.business.opportunities.entity.AddCustomerEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.business.opportunities.entity.FindFormAnswerDetailEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加或编辑线索/客户
 */
public class AddCustomerClueActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before initView runs; every view access in this class goes through it.
     */
    ActivityAddCustomerClueBinding binding;
    /**
     * Required: initView finishes the activity when it is empty. "1" hides the contract section
     * and titles the page as a clue, "2" titles it as a customer; uploadInfo sends the value
     * unchanged as visitorType.
     */
    private String mVisitorType; //客户类型
    private String mSourceMethod; //名片来源
    /**
     * A non-empty value means edit mode: initView loads the record through getClueInfo, and
     * uploadInfo posts to the modify endpoint with this id.
     */
    private String mClueId; //线索Id
    private boolean mIsClue; //是否是线索
    /**
     * Copied from the tapped contact row so the address result in onActivityResult can tell
     * whether that row was a default one; only then is mAddress updated.
     */
    private boolean mIsDefault;
    /**
     * When present, initView prefills the form from the submitted form's answers instead of a clue
     * record, and uploadInfo forwards it as formUserSubmitId.
     */
    private String mFormUserSubmitId;//表单提交id
    SetCustomerLevelDialog mLevelDialog;
    /**
     * Level code "0" to "3", shown as A to D by setLevel; it starts at "0", so a new record
     * without a chosen level is sent as A.
     */
    private String mClueLevel = "0";
    /**
     * Data from the last postImageFile response; for an avatar upload its source path becomes
     * iconPath.
     */
    UploadEntity.DataBean uploadEntity;
    /**
     * Server-relative avatar path sent as avatar. initView seeds it with the default face image,
     * and getClueInfo and postImageFile replace it.
     */
    String iconPath = "";
    String iconId = "";
    /**
     * Record shown in the form: either passed as the infoBean extra for a prefilled add, or
     * replaced by the server record in getClueInfo; setUser reads it.
     */
    ShareClueDetailEntity.DataBean.CustInfoBean custInfo;

    AddCustomerContentInfoAdapter mEditContentInfoAdapter;
    CreateAlbumPicAdapter mAddPicAdapter;
    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    /**
     * Birthday picker built once by initTimePicker and shown from the birthday row click.
     */
    TimePickerView pvTime;
    /**
     * Type of the previous row while setUser builds its list. A row is marked default only when
     * its type differs from this value, that is, when it starts a new run of that type.
     */
    private String mContactType = "";
    private String mSelectTime;

    /**
     * Adapter position of the row last tapped; onActivityResult writes the address or WeChat
     * result back into that row.
     */
    private int mIndex = 0;
    private String mAddress = "";
    /**
     * Latest picker result. The upload queue indexes into it, so it is the list being uploaded
     * until index reaches its size.
     */
    List<LocalMedia> mLocalMedia;
    /**
     * Maps the form item types handled below to each item's num, so the matching answer can be
     * found in the answer list by that num.
     */
    Map<String, Integer> typeMap = new HashMap<>();
    /**
     * Photos collected during one upload round. onActivityResult replaces it with a new list at
     * the start of each round, and the handler gives it to the grid when the round ends.
     */
    List<UploadEntity.DataBean> mPicList = new ArrayList<>();
    /**
     * Position in mLocalMedia of the photo being uploaded. Each checkfile callback, success or
     * failure, advances it by one before posting the next message.
     */
    int index = 0;
    /**
     * Drives the photo upload queue. Each message 1 uploads the photo at index, and the callbacks
     * in checkfile post message 1 again, so photos go one at a time in picker order.
     */
    Handler mPicHandler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // Example with three photos: the messages show 0/3 at 0%, 1/3 at 33%
                            // and 2/3 at 66% (integer division). The fourth message finds index 3,
                            // adds the collected photos to the grid and closes the progress tip.
                            if (mLocalMedia.size() > index) {
                                showProgress(index * 100 / mLocalMedia.size(), String.format("%d/%d", index, mLocalMedia.size()));
                                checkfile(new File(mLocalMedia.get(index).getRealPath()));
                            } else {
                                // Photos whose check request failed were skipped without an entry,
                                // so the grid can receive fewer items than were picked.
                                if (mAddPicAdapter != null) {
                                    mAddPicAdapter.addLists(mPicList);
                                }
                                dismissTip();
                            }
                            break;
                    }
                }
            };
    boolean isHaveFax = false;
    boolean isHavePhone = false;

    /**
     * Blank add for the given visitor type and source method.
     */
    public static void start(Context context, String visitorType, String sourceMethod) {
        Intent intent = new Intent(context, AddCustomerClueActivity.class);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        context.startActivity(intent);
    }

    /**
     * Add mode prefilled from a submitted form; initView checks this id before clueId.
     */
    public static void start(Context context, String visitorType, String sourceMethod, String formUserSubmitId) {
        Intent intent = new Intent(context, AddCustomerClueActivity.class);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        intent.putExtra("formUserSubmitId", formUserSubmitId);
        context.startActivity(intent);
    }


    /**
     * Add mode prefilled from an existing CustInfoBean passed as a Serializable extra; setUser
     * copies it into the form.
     */
    public static void start(Context context, ShareClueDetailEntity.DataBean.CustInfoBean bean, String visitorType, String sourceMethod) {
        Intent intent = new Intent(context, AddCustomerClueActivity.class);
        intent.putExtra("infoBean", bean);
        intent.putExtra("sourceMethod", sourceMethod);
        intent.putExtra("visitorType", visitorType);
        context.startActivity(intent);
    }

    /**
     * Edit mode: a non-empty clueId makes initView fetch the record and uploadInfo use the modify
     * endpoint.
     */
    public static void start(Context context, String clueId, boolean isClue, String visitorType, String sourceMethod) {
        Intent intent = new Intent(context, AddCustomerClueActivity.class);
        intent.putExtra("clueId", clueId);
        intent.putExtra("isClue", isClue);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        context.startActivity(intent);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer_clue);
        initView();
    }

    /**
     * Labels come from AppConstant.getText so the wording follows its configured terms. The intent
     * extras then choose how the form is filled, checked in this order: formUserSubmitId, then
     * clueId, then custInfo or blank rows.
     */
    private void initView() {
        setClickHide(true);
        initTimePicker();

        binding.TvEnterpriseTitleName.setText(String.format("%s信息", AppConstant.getText("公司")));
        binding.TvEnterpriseName.setText(AppConstant.getText("公司"));
        binding.EtContractName.setHint(String.format("请输入%s名称", AppConstant.getText("公司")));
        binding.TvPositionName.setText(AppConstant.getText("职位"));
        binding.EtPosition.setHint(String.format("请输入%s名称", AppConstant.getText("职位")));
        binding.TvLevelTitleName.setText(String.format("%s等级", AppConstant.getText("线索")));

        // Default avatar until a record or an upload replaces it; loaded below relative to
        // EasyHttp's base URL.
        iconPath = "/static/aroom/img/clueface.png";
        mClueId = getIntent().getStringExtra("clueId");
        mIsClue = getIntent().getBooleanExtra("isClue", false);
        mVisitorType = getIntent().getStringExtra("visitorType");
        mSourceMethod = getIntent().getStringExtra("sourceMethod");
        mFormUserSubmitId = getIntent().getStringExtra("formUserSubmitId");
        custInfo = (ShareClueDetailEntity.DataBean.CustInfoBean) getIntent().getSerializableExtra("infoBean");

        // A missing visitor type closes the page before any listener or request is set up; the
        // return stops the rest of the setup.
        if (TextUtils.isEmpty(mVisitorType)) {
            finish();
            return;
        }
        // The contract section is hidden when editing and for visitor type "1", and shown only
        // when adding with another type.
        if (!TextUtils.isEmpty(mClueId)) {
            // 编辑
            binding.LLContract.setVisibility(View.GONE);
        } else {
            if ("1".equals(mVisitorType)) {
                binding.LLContract.setVisibility(View.GONE);
            } else {
                binding.LLContract.setVisibility(View.VISIBLE);
            }
        }


        GlideUtils.load(this, EasyHttp.getBaseUrl() + iconPath)
                .centerCrop()
                .into(binding.ImgAvatar);

        binding.EtRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter text such as "12/1000" for a 12-character remark, with the limit drawn
                // in grey; empty text shows 0.
                if (TextUtils.isEmpty(s)) {
                    binding.TvRemakeNum.setText(Html.fromHtml("0<font color=\"#999999\">/1000</font>"));
                } else {
                    binding.TvRemakeNum.setText(Html.fromHtml(String.format("%d<font color=\"#999999\">/1000</font>", s.length())));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // The title bar reports taps by tag; "tvoperation1" is the submit action.
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        // 上传
                        uploadInfo();
                }
            }
        });
        mSelectTime = DateTimeUtils.format(System.currentTimeMillis(), "yyyy/MM/dd HH:mm");
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLBirthdayStr.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);
        binding.LLLevel.setOnClickListener(this);
        //图片适配器
        mAddPicAdapter = new CreateAlbumPicAdapter(this);
        // Nine photos at most; choosePhoto asks the picker only for the slots still free.
        mAddPicAdapter.setSelectMax(9);
        binding.RvImgs.setAdapter(mAddPicAdapter);
        mLiveHelper = new LiveHelper(this);

        mAddPicAdapter.setOnItemPicClickListener(new CreateAlbumPicAdapter.OnItemPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Both storage permissions must be granted before the picker opens; a partial
                // grant only shows a failure toast.
                XXPermissions.with(AddCustomerClueActivity.this)
                        .permission("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 选择图片
                                    choosePhoto();
                                } else {
                                    ToastMySystem.makeText(AddCustomerClueActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void onDelClick(int position) {
                Log.i("孙", "删除Position: " + position);
                // Removes the photo from the grid only. Nothing is sent to the server until
                // uploadInfo collects the remaining list.
                mAddPicAdapter.removeItem(position);
            }

            @Override
            public void onPicClick() {

            }
        });

        mEditContentInfoAdapter = new AddCustomerContentInfoAdapter(this);

        binding.RvData.setAdapter(mEditContentInfoAdapter);
        mEditContentInfoAdapter.setOnItemClickListener(new AddCustomerContentInfoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity bean) {
                // The row's default flag and position are stored before any screen opens, because
                // onActivityResult receives only the result and uses these to find the row to
                // update.
                mIsDefault = bean.isDefault();
                mIndex = position;
                switch (bean.getInfoType()) {
                    case "address":
                        Intent intent = new Intent(AddCustomerClueActivity.this, AddAddressActivity.class);
                        // Address rows hold the address and its detail joined by a newline. When
                        // one is present the two parts go to the address screen, e.g. "City
                        // A\nRoom 5" becomes address "City A" and detail "Room 5"; without a
                        // newline the screen opens with no extras.
                        if (bean.getInfoContent().contains("\n")) {
                            intent.putExtra("address", bean.getInfoContent().substring(0, bean.getInfoContent().indexOf("\n")));
                            intent.putExtra("detail", bean.getInfoContent().substring(bean.getInfoContent().indexOf("\n") + 1, bean.getInfoContent().length()));
                        }
                        // Request code 34 routes the result to the address branch of
                        // onActivityResult.
                        startActivityForResult(intent, 34);
                        break;
                }
            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity bean) {
                mEditContentInfoAdapter.delItem(position);
            }

            @Override
            public void onEditChange(EditClueConnectInfoEntity bean) {


            }


        });
        binding.EtContractAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs Utils.keepTwoDecimals on each change so the field is reformatted as the
                // user types; uploadInfo later multiplies the value by 100.
                Utils.keepTwoDecimals(binding.EtContractAmount, 10, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // New records default to "not a key person". getClueInfo can switch this to yes, and
        // uploadInfo sends "0" while this button stays checked.
        binding.RbKeyNo.setChecked(true);

        // Precedence: a form submission id wins, then a clue id for editing, then a passed record
        // or four blank default rows for a fresh add.
        if (TextUtils.isEmpty(mFormUserSubmitId)) {
            if (!TextUtils.isEmpty(mClueId)) {
                // 编辑
                if ("1".equals(mVisitorType)) {
                    binding.LLTitle.setTitle(String.format("编辑%s", AppConstant.getText("线索")));
                } else if ("2".equals(mVisitorType)) {
                    binding.LLTitle.setTitle(String.format("编辑%s", AppConstant.getText("客户")));
                }
                getClueInfo();
            } else {
                // 添加
                if ("1".equals(mVisitorType)) {
                    binding.LLTitle.setTitle(String.format("添加%s", AppConstant.getText("线索")));
                } else if ("2".equals(mVisitorType)) {
                    binding.LLTitle.setTitle(String.format("添加%s", AppConstant.getText("客户")));
                }
                // Without a passed record the form gets one blank default row each for mobile,
                // email, WeChat and address, with mobile first, the row uploadInfo requires to be
                // filled.
                if (custInfo != null) {
                    setUser();
                } else {
                    addInfo("mobile", true);
                    addInfo("email", true);
                    addInfo("webchat", true);
                    addInfo("address", true);
                }
            }
        } else {
            getDataByFormUserSubmitId();
        }
    }

    /**
     * Fetches a submitted form's items and answers, matches answers to items through typeMap by
     * num, and turns them into the name and a default mobile row. Blank email, WeChat and address
     * rows are then appended, plus a mobile row when no answer supplied one.
     */
    public void getDataByFormUserSubmitId() {
        showTip();
        EasyHttp.get("/api/common/findFormAnswerDetail")
                .params("formUserSubmitId", mFormUserSubmitId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FindFormAnswerDetailEntity>(this) {
                    @Override
                    public void onSuccess(FindFormAnswerDetailEntity bean) {

                        boolean isHavePhone = false;

                        List<EditClueConnectInfoEntity> mEditList = new ArrayList<>();
                        for (FindFormAnswerDetailEntity.DataBean.ItemListBean myBean : bean.getData().getItemList()) {
                            // Records the num of each item whose type the loop below handles.
                            if ("34".equals(myBean.getType()) || "35".equals(myBean.getType()) && !typeMap.containsKey(myBean.getType())) {
                                typeMap.put(myBean.getType(), myBean.getNum());

                            }
                        }

                        // For each recorded type, the first answer with the same num is used: type
                        // "34" fills the name field and type "35" becomes a default mobile row.
                        // The break stops at that first match.
                        for (String type : typeMap.keySet()) {
                            for (FindFormAnswerDetailEntity.DataBean.AnswerListBean myBean : bean.getData().getAnswerList()) {
                                if (typeMap.get(type) == myBean.getNum()) {
                                    if ("34".equals(type)) {
                                        binding.EtCardName.setText(myBean.getAnswer());
                                        break;
                                    }
                                    if ("35".equals(type)) {
                                        EditClueConnectInfoEntity mEntity = new EditClueConnectInfoEntity();
                                        mEntity.setDefault(true);
                                        mEntity.setInfoType("mobile");
                                        mEntity.setInfoContent(myBean.getAnswer());

                                        mEditList.add(mEntity);
                                        isHavePhone = true;
                                        break;
                                    }
                                }
                            }

                        }

                        // setDatas replaces all rows before the blank ones are added, so addInfo
                        // places the blank rows after the answer-derived ones.
                        mEditContentInfoAdapter.setDatas(mEditList);
                        if (!isHavePhone) {
                            addInfo("mobile", true);
                        }
                        addInfo("email", true);
                        addInfo("webchat", true);
                        addInfo("address", true);
                        dismissTip();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                    }
                });

    }

    /**
     * Sets mType to TAG_ADD_IMG so onActivityResult starts the upload queue. The picker is limited
     * to the free slots, e.g. 9 - 4 = 5 when four photos are already shown.
     */
    private void choosePhoto() {
        mType = TAG_ADD_IMG;
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(),
                9 - mAddPicAdapter.getLists().size(), false
                , new ArrayList<LocalMedia>(), 4);
    }

    /**
     * Validates and submits the form. Checks run in order: avatar path, then name, then content of
     * the first contact row, whose toast asks for a phone number. The first failure shows a toast
     * and returns without any request.
     */
    public void uploadInfo() {
        String name = binding.EtCardName.getText().toString().trim();
        String weChatNickName = binding.EtWechatName.getText().toString().trim();
        String birthday = binding.TvBirthdayStr.getText().toString().trim();
        if (TextUtils.isEmpty(iconPath)) {
            Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEditContentInfoAdapter.getItemCount() > 0 && TextUtils.isEmpty(mEditContentInfoAdapter.getDatas().get(0).getInfoContent())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        String cluePosition = binding.EtPosition.getText().toString().trim();
        String clueEnterprise = binding.EtEnterprise.getText().toString().trim();
        String contractAmount = binding.EtContractAmount.getText().toString().trim();
        String contractName = binding.EtContractName.getText().toString().trim();
        String remake = binding.EtRemake.getText().toString().trim();
        // Sex code: "0" for woman, "1" for man, and "2" when neither button is checked.
        String sex = "2";

        if (binding.RbWoman.isChecked()) {
            sex = "0";
        } else if (binding.RbMan.isChecked()) {
            sex = "1";
        }

        AddCustomerEntity addCustomerEntity = new AddCustomerEntity();
        addCustomerEntity.setAvatar(iconPath);

        if (!TextUtils.isEmpty(birthday)) {
            // A birthday that parses to exactly -28800000 is sent as 3600000 instead. getClueInfo
            // also treats -28800000 specially and leaves the birthday blank for it.
            if (DateTimeUtils.dateToLong(birthday, "yyyy/MM/dd") == -28800000) {
                addCustomerEntity.setBirthday(3600000L);

            } else {
                addCustomerEntity.setBirthday(DateTimeUtils.dateToLong(birthday, "yyyy/MM/dd"));
            }
        }
        addCustomerEntity.setClueEnterprise(clueEnterprise);
        addCustomerEntity.setClueName(name);
        addCustomerEntity.setWeChatNickName(weChatNickName);
        addCustomerEntity.setCluePosition(cluePosition);


        List<AddCustomerEntity.ContactList> mList = new ArrayList<>();
        List<EditClueConnectInfoEntity> mDatas = mEditContentInfoAdapter.getDatas();
        boolean isEmail = false;
        // Builds the contact list from the adapter rows. Rows with empty content are skipped;
        // mobile and other types are copied alike as type plus value. A non-empty email that fails
        // RegexUtils.isEmail stops the loop, shows a format error and aborts the submit.
        for (EditClueConnectInfoEntity bean : mDatas) {
            AddCustomerEntity.ContactList mContactListBean = new AddCustomerEntity.ContactList();
            if ("email".equals(bean.getInfoType())) {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    if (!RegexUtils.isEmail(bean.getInfoContent())) {
                        isEmail = true;
                        break;
                    }
                }
            }
            if ("mobile".equals(bean.getInfoType())) {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    mContactListBean.setContactType("mobile");
                    mContactListBean.setContactVal(bean.getInfoContent());
                }
            } else {
                if (!TextUtils.isEmpty(bean.getInfoContent())) {
                    mContactListBean.setContactType(bean.getInfoType());
                    mContactListBean.setContactVal(bean.getInfoContent());
                }
            }
            // A row is sent only if a value was set above, so blank default rows never reach the
            // server.
            if (!TextUtils.isEmpty(mContactListBean.getContactVal())) {
                mList.add(mContactListBean);

            }
        }
        if (isEmail) {
            ToastMySystem.makeText(this, "邮箱格式有误", Toast.LENGTH_SHORT).show();
            return;
        }
        addCustomerEntity.setContactList(mList);
        // The amount is sent in hundredths with no decimals: "12.34" becomes 1234.0 and is
        // formatted as "1234".
        if (!TextUtils.isEmpty(contractAmount)) {
            addCustomerEntity.setContractAmount(String.format("%.0f", Double.parseDouble(contractAmount) * 100));
        }
        addCustomerEntity.setContractName(contractName);
        addCustomerEntity.setSourceMethod(mSourceMethod);
        // Key-person flag: "0" while the No button is checked, otherwise "1".
        addCustomerEntity.setIsKeyman(binding.RbKeyNo.isChecked() ? "0" : "1");


        // Photos are sent as id and path pairs taken from the grid's current items, which include
        // the ones loaded from an edited record.
        List<AddCustomerEntity.PhotoImageList> mImgs = new ArrayList<>();
        List<UploadEntity.DataBean> mPicList = mAddPicAdapter.getLists();
        for (UploadEntity.DataBean bean : mPicList) {
            AddCustomerEntity.PhotoImageList mImg = new AddCustomerEntity.PhotoImageList();
            mImg.setPhotoId(String.valueOf(bean.getCommonSourceId()));
            mImg.setPhotoPath(bean.getSourcePath());
            mImgs.add(mImg);
        }
        addCustomerEntity.setPhotoImageList(mImgs);

        addCustomerEntity.setClueLevel(mClueLevel);
        addCustomerEntity.setSex(sex);
        addCustomerEntity.setVisitorType(mVisitorType);
        addCustomerEntity.setRemark(remake);
        // Only a submit that was prefilled from a form carries the submission id.
        if (!TextUtils.isEmpty(mFormUserSubmitId)) {
            addCustomerEntity.setFormUserSubmitId(mFormUserSubmitId);
        }
        try {
            showTip();
            PostRequest mPostRequest;
            // The endpoint follows the mode: add without a clue id, modify with it. The clue id is
            // written into the body only for modify.
            if (TextUtils.isEmpty(mClueId)) {
                mPostRequest = EasyHttp.post("/api/common/addCustomClue");
            } else {
                mPostRequest = EasyHttp.post("/api/common/modifyClueCustInfo");
                addCustomerEntity.setClueId(mClueId);
            }

            // The entity is serialized with Gson and parsed back into a JSONObject for the json
            // body; a JSONException from that parse is only printed.
            mPostRequest.json(new JSONObject(new Gson().toJson(addCustomerEntity)))
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissTip();
                            ToastMySystem.makeText(AddCustomerClueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(BaseEntity bean) {
                            dismissTip();
                            // A reply that is not isSuccess keeps the page open and shows the
                            // server message. Success shows an add or edit toast and closes the
                            // page.
                            if (bean.isSuccess()) {
                                ToastMySystem.makeText(AddCustomerClueActivity.this, String.format("%s成功", TextUtils.isEmpty(mClueId) ? "添加" : "编辑"), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                ToastMySystem.makeText(AddCustomerClueActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the record for mClueId and fills avatar, level, birthday, sex, key-person flag and
     * remark here, then passes the rest to setUser. A request error closes the page.
     */
    public void getClueInfo() {
        showTip();
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(this) {


                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(AddCustomerClueActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity bean) {
                        dismissTip();
                        if (bean.isSuccess()) {
                            custInfo = bean.getData().getCustInfo();
                            // An empty avatar is replaced by the default face path, so iconPath is
                            // non-empty after loading.
                            if (TextUtils.isEmpty(custInfo.getClueAvatar())) {
                                custInfo.setClueAvatar("/static/aroom/img/clueface.png");
                            }
                            GlideUtils.loadHeaderIcon(AddCustomerClueActivity.this, custInfo.getClueAvatar(), binding.ImgAvatar);
                            iconPath = custInfo.getClueAvatar();
                            mClueLevel = custInfo.getClueLevel();
                            setLevel(mClueLevel);
                            // A zero birthday and -28800000 both leave the date blank; any other
                            // value is shown as yyyy/MM/dd.
                            if (custInfo.getBirthday() != 0 && -28800000 != custInfo.getBirthday()) {
                                binding.TvBirthdayStr.setText(DateTimeUtils.getDateToString(custInfo.getBirthday(), "yyyy/MM/dd"));
                            }
                            if ("0".equals(custInfo.getSex())) {
                                binding.RbWoman.setChecked(true);
                            } else if ("1".equals(custInfo.getSex())) {
                                binding.RbMan.setChecked(true);
                            }
                            // A key flag of 1 checks Yes; any other value unchecks Yes.
                            if (1 == custInfo.getIsKeyman()) {
                                binding.RbKeyYes.setChecked(true);
                            } else {
                                binding.RbKeyYes.setChecked(false);
                            }
                            binding.EtRemake.setText(bean.getData().getCustInfo().getRemark());
                            setUser();
                        }
                    }
                });
    }


    /**
     * Copies custInfo into the form: text fields, contact rows and photos. Contact rows keep the
     * record's order. Afterwards a blank default row is added for each of mobile, email, WeChat
     * and address that the record lacks. Photos are appended to the grid through mPicList.
     */
    public void setUser() {
        if (custInfo == null) return;
        binding.EtCardName.setText(custInfo.getClueName());
        binding.EtWechatName.setText(custInfo.getWeChatNickName());
        binding.EtEnterprise.setText(custInfo.getClueEnterprise());
        binding.EtPosition.setText(custInfo.getCluePosition());
        boolean isHavePhone = false;
        boolean isHaveEmail = false;
        boolean isHaveAddress = false;
        boolean isHaveWebChat = false;
        List<EditClueConnectInfoEntity> mList = new ArrayList<>();
        for (ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean bean : custInfo.getContactList()) {
            switch (bean.getContactType()) {
                case "webchat":
                    isHaveWebChat = true;
                    break;
                case "mobile":
                    isHavePhone = true;
                    break;
                case "email":
                    isHaveEmail = true;
                    break;
                case "address":
                    isHaveAddress = true;
                    break;
            }
            // Default flag example: types mobile, mobile, email give true, false, true. A row is
            // default only when its type differs from the previous row's type, which is kept in
            // mContactType.
            EditClueConnectInfoEntity mEntity = new EditClueConnectInfoEntity(bean.getContactType(), bean.getContactVal(), !mContactType.equals(bean.getContactType()));
            mList.add(mEntity);
            mContactType = bean.getContactType();
        }
        mEditContentInfoAdapter.setDatas(mList);
        if (!isHavePhone) {
            addInfo("mobile", true);
        }
        if (!isHaveEmail) {
            addInfo("email", true);
        }
        if (!isHaveWebChat) {
            addInfo("webchat", true);
        }
        if (!isHaveAddress) {
            addInfo("address", true);
        }

        // Record photos become upload entries with the same id and path, so uploadInfo can send
        // them back unchanged.
        for (ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean bean : custInfo.getPhotoImageList()) {
            UploadEntity.DataBean myBean = new UploadEntity.DataBean();
             myBean.setSourcePath(bean.getPhotoPath());
            myBean.setCommonSourceId(bean.getPhotoId());
            mPicList.add( myBean);
        }
        mAddPicAdapter.addLists(mPicList);
    }

    /**
     * Uploads one queued photo. The server is first asked, by MD5 checksum, URL-encoded name and
     * size, whether the file already exists. If so, its id and path are reused; otherwise the file
     * goes through FileHttpUtils.cutFileUpload. Every outcome advances index and posts message 1,
     * so the queue continues after an error and skips the failed photo.
     */
    private void checkfile(File file) {
        String encmpath = MD5Util.getFileMD5(file.getPath());
        Log.i("孙", "tv_filename.getText().toString(): " + URLEncoder.encode(file.getName()));
        Log.i("孙", "encmpath: " + encmpath);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "clue_card_face")
                .params("checksum", encmpath)
                .params("fileName", URLEncoder.encode(file.getName()))
                .params("size", "" + ((int) FileSizeUtil.getFileOrFilesSize(file.getPath(), 1)))
                .execute(new SimpleCallBack<CheckFileEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "校验返回错误: " + e.getMessage().toString());
                        ToastMySystem.makeText(AddCustomerClueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        index++;
                        mPicHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onSuccess(CheckFileEntity checkFileEntity) {
                        Log.i("孙", "校验返回: " + checkFileEntity.getData().isFileExists());
                        if (checkFileEntity.getData().isFileExists()) {
                            UploadEntity.DataBean fileBean = new UploadEntity.DataBean();
                            fileBean.setCommonSourceId(checkFileEntity.getData().getSourceId());
                            fileBean.setSourcePath(checkFileEntity.getData().getSourcePath());
                            mPicList.add(fileBean);
                            index++;
                            mPicHandler.sendEmptyMessage(1);
                        } else {
                            FileHttpUtils mHttpUtils = new FileHttpUtils();
                            mHttpUtils.setDefaultBusType("clue_card_face");
                            mHttpUtils.setDefaultFileType(".jpg");
                            mHttpUtils.cutFileUpload(file.getPath());
                            mHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                @Override
                                public void onUpdate(int progress, int maxValue) {


                                }

                                @Override
                                public void onComplete(int comId, String filePath) {
                                    UploadEntity.DataBean fileBean = new UploadEntity.DataBean();
                                    fileBean.setCommonSourceId(comId);
                                    fileBean.setSourcePath(filePath);
                                    mPicList.add(fileBean);
                                    index++;
                                    mPicHandler.sendEmptyMessage(1);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Builds the birthday picker once. Only the year, month and day wheels are shown, the latest
     * selectable date is the moment of building, and the picker opens on today.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The time of day is zeroed and the date written as yyyy/MM/dd, the pattern
                // uploadInfo parses back.
                date.setHours(0);
                date.setSeconds(0);
                date.setMinutes(0);
                binding.TvBirthdayStr.setText(getTimes(date));

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(false)
                .setDividerColor(0xFF444444)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats with a new SimpleDateFormat in the device's default time zone.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    LiveHelper mLiveHelper;

    /**
     * Stores the kind in mType, which onActivityResult and postImageFile switch on. "icon" opens
     * the crop-ratio picker for one image; "zm", "bm" and any other value open the standard picker
     * for one image.
     */
    private void chooseImage(String type) {
        mType = type;
        switch (mType) {
            case "icon":
                ChooseUtils.ChooseActivityCutRatio(AddCustomerClueActivity.this,
                        PictureMimeType.ofImage(), 1, true,
                        true, new ArrayList<LocalMedia>(), 4, 1, 1);
                break;
            default:
                ChooseUtils.ChooseConfigActivity(AddCustomerClueActivity.this, PictureMimeType.ofImage()
                        , 1, true, new ArrayList<LocalMedia>(), 4);
        }

    }

    /**
     * 添加联系方式
     */
    public void addInfo(String type, boolean isDefault) {
        // Inserts a new blank row after the last existing row of the same type, keeping same-type
        // rows together. Example: for rows mobile, email, webchat, address and type mobile,
        // repeatSize is 0, so the row goes in at 1. When no row has the type, or its last one is
        // the final row, the new row is appended.
        int repeatSize = -1;
        for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
            if (type.equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                repeatSize = i;
            }
        }
        if (repeatSize == -1 || repeatSize == mEditContentInfoAdapter.getItemCount() - 1) {
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(type, isDefault));
        } else {
            mEditContentInfoAdapter.addDatas(repeatSize + 1, new EditClueConnectInfoEntity(type, isDefault));
        }
    }

    /**
     * Set by chooseImage or choosePhoto before the picker opens. It is read when the picker result
     * returns and when the single-file upload finishes.
     */
    private String mType;

    /**
     * 添加图片
     */
    public static final String TAG_ADD_IMG = "addPic";

    /**
     * Routes results by request code: the picture picker, code 17 for a WeChat row, and code 34
     * for an address row. The last two update the row at mIndex.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                switch (mType) {
                    case "icon":
                        // A cropped avatar is uploaded from its crop path, an uncropped one from
                        // its original path.
                        if (mLocalMedia.get(0).isCut()) {
                            postImageFile(new File(mLocalMedia.get(0).getCutPath()), "clue_avatar");
                        } else {
                            postImageFile(new File(mLocalMedia.get(0).getRealPath()), "clue_avatar");
                        }
                        break;
                    case "zm":
                    case "bm":
                        postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_card_face");
                        break;
                    case "addPic":
                        if (mLocalMedia.size() > 0) {
                            // A new round starts at the first picked photo with an empty
                            // collection list, so photos from an earlier round are not added
                            // twice.
                            index = 0;
                            mPicList = new ArrayList<>();
                            mPicHandler.sendEmptyMessage(1);
                        }
                        break;
                }
            }
        } else if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                String wxAccount = data.getStringExtra("wxAccount");
                boolean hasQrImg = data.getBooleanExtra("hasQrImg", false);
                mEditContentInfoAdapter.refreshWx(mIndex, wxAccount, hasQrImg);
            }
        } else if (requestCode == 34 && resultCode == RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("address");
                mEditContentInfoAdapter.refresh(mIndex, address);
                if (mIsDefault) {
                    mAddress = address;
                }
            }
        }
    }

    /**
     * Uploads a single file as multipart with a timestamp and the given busType. For "icon", the
     * returned path becomes iconPath and is shown at once; for other kinds, success only closes
     * the tip.
     */
    private void postImageFile(File file, String busType) {
        showTip();
        PostRequest mRequest = EasyHttp.post("/api/common/upload");
        mRequest.params("busType", busType)
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {


                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(AddCustomerClueActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        uploadEntity = response.getData();

                        dismissTip();
                        switch (mType) {
                            case "icon":
                                GlideUtils.load(AddCustomerClueActivity.this,
                                        EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                        .dontAnimate()
                                        .centerCrop()
                                        .placeholder(R.drawable.default_portrait_icon)
                                        .error(R.drawable.default_portrait_icon)
                                        .into(binding.ImgAvatar);
                                iconPath = response.getData().getSourcePath();
                                break;


                            case TAG_ADD_IMG:
                                break;

                        }

                    }
                });
    }


    /**
     * The contact-type dialog and the level dialog are each created once and reused. The contact
     * dialog hides fax and gets a new submit listener on every open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Fl_card_bm:
                // 名片背面
                chooseImage("bm");
                break;

            case R.id.Fl_card_zm:
                // 名片正面
                chooseImage("zm");
                break;
            case R.id.Img_addInfo:
                // 添加联系方式
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.goneFax();
                }
                mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String type) {
                        // Counts existing rows of the chosen type for mobile, phone, fax, email
                        // and address; for other types, such as webchat, the count stays 0. At
                        // five or more rows the add is refused. The first row of a type is added
                        // as default, later ones not.
                        int repeatSize = 0;
                        for (EditClueConnectInfoEntity bean : mEditContentInfoAdapter.getDatas()) {
                            if ("mobile".equals(type) && "mobile".equals(bean.getInfoType())) {
                                repeatSize++;
                            } else if ("phone".equals(type) && "phone".equals(bean.getInfoType())) {
                                repeatSize++;
                            } else if ("fax".equals(type) && "fax".equals(bean.getInfoType())) {
                                repeatSize++;
                            } else if ("email".equals(type) && "email".equals(bean.getInfoType())) {
                                repeatSize++;
                            } else if ("address".equals(type) && "address".equals(bean.getInfoType())) {
                                repeatSize++;
                            }
                        }
                        if (repeatSize > 4) {
                            ToastMySystem.makeText(AddCustomerClueActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (repeatSize == 0) {
                            addInfo(type, true);
                        } else {
                            addInfo(type, false);
                        }
                    }
                });
                mInfoTypeDialog.show();
                break;
            case R.id.LL_avatar:
                // 选择头像
                chooseImage("icon");
                break;
            case R.id.LL_birthdayStr:
                // 选择生日
                pvTime.show();
                break;
            case R.id.LL_cardStyle:
                CardStyleActivity.start(this);
                break;
            case R.id.LL_level:
                // 设置等级
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(this);
                    mLevelDialog.setTitle(String.format("设置%s等级", AppConstant.getText("线索")));

                    mLevelDialog.setDescA(String.format("重要%s或有较大成交几率", AppConstant.getText("线索")));
                    mLevelDialog.setDescB(String.format("一般%s或有一定成交几率", AppConstant.getText("线索")));
                    mLevelDialog.setOnItemLevelListener(new SetCustomerLevelDialog.OnItemLevelListener() {
                        @Override
                        public void OnLevel(String type) {

                            setLevel(type);
                        }
                    });
                }
                // Preselects the current level on each open, since the dialog is reused.
                mLevelDialog.setLevel(mClueLevel);

                mLevelDialog.show();
                break;
        }
    }


    /**
     * Stores the code and shows A to D for "0" to "3"; any other code is still stored but leaves
     * the label unchanged.
     */
    public void setLevel(String type) {
        mClueLevel = type;
        switch (type) {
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

        }
    }
}
