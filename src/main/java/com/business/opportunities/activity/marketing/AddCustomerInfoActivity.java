/*
 * Creates a customer with its first contact, adds a contact to an existing customer, or edits an
 * existing contact. The mode follows from the intent: a clue id means edit, addType "2" means a
 * contact for trafficId, and anything else means a new customer. onCreate shows or hides the
 * customer block and then fills the form in one of three ways: from the server in edit mode, from
 * a passed CustInfoBean, or with empty mobile, email and WeChat rows. Level, sign state and avatar
 * live in fields because their views only display them. uploadInfo validates the form, builds the
 * body from AddCustomerEntity plus extra keys, and posts to the add or the modify endpoint.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.AddCustomerContentInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddCustomerInfoBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.dialog.SelectAddContactInfoTypeDialog;
import com.business.opportunities.dialog.SetCustomerLevelDialog;
import com.business.opportunities.entity.AddCustomerEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加客户: a customer with its first contact person (addType "1"), or one more contact person
 * of the customer given by trafficId (addType "2", the customer's block hidden). With a clue id
 * it edits that contact. The customer's block holds its name, short name, website, address and
 * sign state (潜在, 签约, 复购, 失效 as "0" to "3"); the contact's block the name, position, WeChat,
 * sex, key-man flag, level, contact rows and a remark.
 */
public class AddCustomerInfoActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * An entry's index is the sign-state code that is sent, e.g. "签约" is index 1 and is sent as
     * "1".
     */
    static final String[] SIGN_STATES = {"潜在", "签约", "复购", "失效"};

    ActivityAddCustomerInfoBinding binding;
    AddCustomerContentInfoAdapter mEditContentInfoAdapter;
    SetCustomerLevelDialog mLevelDialog;
    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    BaseBottomCheckDialog mSignStateDialog;
    ShareClueDetailEntity.DataBean.CustInfoBean custInfo;
    String mAddType;
    String mClueId;
    String mVisitorType;
    String mSourceMethod;
    String mTrafficId;
    /**
     * Level codes "0" to "3" stand for A类 to D类, so a new contact defaults to D类.
     */
    String mClueLevel = "3";
    String mSignState = "0";
    /**
     * A path relative to the HTTP base URL. It is sent as the avatar unless setUser replaces it
     * with the contact's own avatar.
     */
    String iconPath = "/static/aroom/img/clueface.png";

    public static void start(Context context, String addType, String visitorType, String sourceMethod, String trafficId) {
        Intent intent = new Intent(context, AddCustomerInfoActivity.class);
        intent.putExtra("addType", addType);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        intent.putExtra("trafficId", trafficId);
        context.startActivity(intent);
    }

    /**
     * Opens the page in edit mode for one clue. Without addType the page title reads as a contact.
     */
    public static void start(Context context, String clueId, boolean isClue, String visitorType, String sourceMethod) {
        Intent intent = new Intent(context, AddCustomerInfoActivity.class);
        intent.putExtra("clueId", clueId);
        intent.putExtra("isClue", isClue);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        context.startActivity(intent);
    }

    /** A new customer (or contact of trafficId) filled from a scanned card. */
    public static void start(Context context, ShareClueDetailEntity.DataBean.CustInfoBean bean, String visitorType, String sourceMethod, String trafficId) {
        Intent intent = new Intent(context, AddCustomerInfoActivity.class);
        intent.putExtra("infoBean", bean);
        // A card without a trafficId becomes a new customer ("1"); with a trafficId it becomes a
        // contact of that customer ("2").
        intent.putExtra("addType", TextUtils.isEmpty(trafficId) ? "1" : "2");
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("sourceMethod", sourceMethod);
        intent.putExtra("trafficId", trafficId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer_info);
        mAddType = getIntent().getStringExtra("addType");
        mClueId = getIntent().getStringExtra("clueId");
        mVisitorType = getIntent().getStringExtra("visitorType");
        mSourceMethod = getIntent().getStringExtra("sourceMethod");
        mTrafficId = getIntent().getStringExtra("trafficId");
        custInfo = (ShareClueDetailEntity.DataBean.CustInfoBean) getIntent().getSerializableExtra("infoBean");
        // The visitor type is required, so without it the page closes at once.
        if (TextUtils.isEmpty(mVisitorType)) {
            finish();
            return;
        }
        boolean edit = !TextUtils.isEmpty(mClueId);
        // Only a new customer has its own block; a contact is added to, or edited in, one that is there.
        binding.LLCustomerUserInfo.setVisibility(!edit && !"2".equals(mAddType) ? View.VISIBLE : View.GONE);
        binding.TvCustomerTitleName.setText(String.format("%s信息", AppConstant.getText("客户")));
        binding.TvCustomerName.setText(String.format("%s名称", AppConstant.getText("客户")));
        // For example, edit mode titles the page "编辑联系人", and addType "1" titles it "添加" followed
        // by the configured word for customer.
        binding.LLTitle.setTitle(String.format("%s%s", edit ? "编辑" : "添加", "2".equals(mAddType) || edit ? "联系人" : AppConstant.getText("客户")));
        binding.LLTitle.setRightTitle("保存");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                if ("back".equals(tag)) {
                    finish();
                } else if ("tvoperation1".equals(tag)) {
                    uploadInfo();
                }
            }
        });
        GlideUtils.load(this, EasyHttp.getBaseUrl() + iconPath).centerCrop().into(binding.ImgAvatar);
        binding.RvImgs.setVisibility(View.GONE);
        binding.LLBirthdayStr.setVisibility(View.GONE);
        binding.RbKeyNo.setChecked(true);
        setLevel(mClueLevel);
        binding.TvSignState.setText(SIGN_STATES[0]);
        mEditContentInfoAdapter = new AddCustomerContentInfoAdapter(this);
        binding.RvData.setAdapter(mEditContentInfoAdapter);
        mEditContentInfoAdapter.setOnItemClickListener(new AddCustomerContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity entity) {
            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity entity) {
                mEditContentInfoAdapter.delItem(position);
            }

            @Override
            public void onEditChange(EditClueConnectInfoEntity entity) {
            }
        });
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLLevel.setOnClickListener(this);
        binding.LLSignState.setOnClickListener(this);
        // Edit mode loads the contact from the server, a passed card fills the form at once, and a
        // blank form starts with one row each for mobile, email and WeChat.
        if (edit) {
            getClueInfo();
        } else if (custInfo != null) {
            setUser();
        } else {
            // The boolean is true on the first row of each type; setUser and the type dialog set
            // it the same way.
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("mobile", true));
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("email", true));
            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("webchat", true));
        }
    }

    /**
     * A network error closes the page because there is nothing to edit. A reply that is not
     * successful leaves the form empty and open.
     */
    private void getClueInfo() {
        showTip();
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(AddCustomerInfoActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity bean) {
                        dismissTip();
                        if (bean.isSuccess()) {
                            custInfo = bean.getData().getCustInfo();
                            setUser();
                        }
                    }
                });
    }

    /** Fills the contact's block from custInfo. */
    private void setUser() {
        if (!TextUtils.isEmpty(custInfo.getClueAvatar())) {
            // The server's avatar path replaces the default, and this is the value sent as the
            // avatar on save.
            iconPath = custInfo.getClueAvatar();
            GlideUtils.loadHeaderIcon(this, iconPath, binding.ImgAvatar);
        }
        if (!TextUtils.isEmpty(custInfo.getClueLevel())) {
            setLevel(custInfo.getClueLevel());
        }
        binding.EtCardName.setText(custInfo.getClueName());
        binding.EtWechatName.setText(custInfo.getWeChatNickName());
        binding.EtPosition.setText(custInfo.getCluePosition());
        binding.EtRemake.setText(custInfo.getRemark());
        // A customer name the user already typed is not overwritten.
        if (TextUtils.isEmpty(binding.EtCustomerName.getText())) {
            binding.EtCustomerName.setText(custInfo.getClueEnterprise());
        }
        // "0" is woman and "1" is man; any other value leaves both buttons unchecked, which saves
        // as "2".
        if ("0".equals(custInfo.getSex())) {
            binding.RbWoman.setChecked(true);
        } else if ("1".equals(custInfo.getSex())) {
            binding.RbMan.setChecked(true);
        }
        binding.RbKeyYes.setChecked(1 == custInfo.getIsKeyman());
        binding.RbKeyNo.setChecked(1 != custInfo.getIsKeyman());
        List<EditClueConnectInfoEntity> rows = new ArrayList<>();
        String lastType = "";
        if (custInfo.getContactList() != null) {
            for (ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contact : custInfo.getContactList()) {
                // A row is flagged as first when its type differs from the previous row's. For
                // example, mobile, mobile, email gives true, false, true. Only neighbouring rows
                // are compared, so the flag relies on the server's order.
                rows.add(new EditClueConnectInfoEntity(contact.getContactType(), contact.getContactVal(), !lastType.equals(contact.getContactType())));
                lastType = contact.getContactType();
            }
        }
        // At least one mobile row is always shown.
        if (rows.isEmpty()) {
            rows.add(new EditClueConnectInfoEntity("mobile", true));
        }
        mEditContentInfoAdapter.setDatas(rows);
    }

    private void setLevel(String level) {
        mClueLevel = level;
        // A level outside "0" to "3" is still stored in mClueLevel but leaves the shown text
        // unchanged.
        switch (level) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_addInfo:
                // Each dialog is built once and reused, so its listener is attached only once.
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.goneFax();
                    mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String type) {
                            // The number of rows that already have this type. More than 4 blocks
                            // the add, so each type allows up to 5 rows, e.g. a sixth mobile is
                            // refused.
                            int repeat = 0;
                            for (EditClueConnectInfoEntity row : mEditContentInfoAdapter.getDatas()) {
                                if (type.equals(row.getInfoType())) {
                                    repeat++;
                                }
                            }
                            if (repeat > 4) {
                                ToastMySystem.makeText(AddCustomerInfoActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity(type, repeat == 0));
                        }
                    });
                }
                mInfoTypeDialog.show();
                break;
            case R.id.LL_level:
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(this);
                    mLevelDialog.setTitle(String.format("设置%s等级", AppConstant.getText("客户")));
                    mLevelDialog.setOnItemLevelListener(new SetCustomerLevelDialog.OnItemLevelListener() {
                        @Override
                        public void OnLevel(String type) {
                            setLevel(type);
                        }
                    });
                }
                // The dialog is reused, so the current level is passed in on every open to mark
                // the chosen one.
                mLevelDialog.setLevel(mClueLevel);
                mLevelDialog.show();
                break;
            case R.id.LL_signState:
                if (mSignStateDialog == null) {
                    mSignStateDialog = new BaseBottomCheckDialog(this);
                    List<DefaultBottomTxtEntity> states = new ArrayList<>();
                    for (String state : SIGN_STATES) {
                        states.add(new DefaultBottomTxtEntity(state));
                    }
                    mSignStateDialog.setList(states);
                    mSignStateDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick(int position, String txt) {
                            mSignStateDialog.dismiss();
                            // The list position is the sign-state code, following the order of
                            // SIGN_STATES.
                            mSignState = String.valueOf(position);
                            binding.TvSignState.setText(txt);
                        }
                    });
                }
                mSignStateDialog.show();
                break;
        }
    }

    private void uploadInfo() {
        String name = binding.EtCardName.getText().toString().trim();
        String customerName = binding.EtCustomerName.getText().toString().trim();
        // The customer block's visibility decides both whether a customer name is required and
        // whether the customer keys are added to the body.
        boolean customerBlock = binding.LLCustomerUserInfo.getVisibility() == View.VISIBLE;
        if (customerBlock && TextUtils.isEmpty(customerName)) {
            ToastMySystem.makeText(this, String.format("请输入%s名称", AppConstant.getText("客户")), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        List<AddCustomerEntity.ContactList> contacts = new ArrayList<>();
        for (EditClueConnectInfoEntity row : mEditContentInfoAdapter.getDatas()) {
            // Rows left empty are dropped rather than sent. A single wrong email stops the whole
            // save.
            if (TextUtils.isEmpty(row.getInfoContent())) {
                continue;
            }
            if ("email".equals(row.getInfoType()) && !RegexUtils.isEmail(row.getInfoContent())) {
                ToastMySystem.makeText(this, "邮箱格式有误", Toast.LENGTH_SHORT).show();
                return;
            }
            AddCustomerEntity.ContactList contact = new AddCustomerEntity.ContactList();
            contact.setContactType(row.getInfoType());
            contact.setContactVal(row.getInfoContent());
            contacts.add(contact);
        }
        AddCustomerEntity entity = new AddCustomerEntity();
        entity.setAvatar(iconPath);
        entity.setClueName(name);
        // When the block is hidden, the enterprise comes from the loaded or passed contact, or is
        // null when there is none.
        entity.setClueEnterprise(customerBlock ? customerName : (custInfo != null ? custInfo.getClueEnterprise() : null));
        entity.setCluePosition(binding.EtPosition.getText().toString().trim());
        entity.setWeChatNickName(binding.EtWechatName.getText().toString().trim());
        // The sex is sent as "0" for woman, "1" for man, or "2" when neither is chosen.
        entity.setSex(binding.RbWoman.isChecked() ? "0" : (binding.RbMan.isChecked() ? "1" : "2"));
        entity.setIsKeyman(binding.RbKeyYes.isChecked() ? "1" : "0");
        entity.setClueLevel(mClueLevel);
        entity.setVisitorType(mVisitorType);
        entity.setSourceMethod(mSourceMethod);
        entity.setRemark(binding.EtRemake.getText().toString().trim());
        entity.setContactList(contacts);
        try {
            // The entity is converted to JSON with Gson first, so that mode-specific keys the
            // entity does not declare can be added to the body.
            JSONObject body = new JSONObject(new Gson().toJson(entity));
            PostRequest request;
            if (TextUtils.isEmpty(mClueId)) {
                request = EasyHttp.post("/api/common/addCustomClue");
                // Only a new customer sends its customer fields. A contact for an existing
                // customer sends trafficId instead, and only when one was given.
                if (customerBlock) {
                    body.put("customerName", customerName);
                    body.put("shortName", binding.EtShortName.getText().toString().trim());
                    body.put("website", binding.EtWebsite.getText().toString().trim());
                    body.put("address", binding.EtAddress.getText().toString().trim());
                    body.put("signState", mSignState);
                } else if (!TextUtils.isEmpty(mTrafficId)) {
                    body.put("trafficId", mTrafficId);
                }
            } else {
                // In edit mode the customer keys are never added, because the block is hidden
                // whenever a clue id is present.
                request = EasyHttp.post("/api/common/modifyClueCustInfo");
                body.put("clueId", mClueId);
            }
            showTip();
            request.json(body).execute(new SimpleCallBack<BaseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissTip();
                    ToastMySystem.makeText(AddCustomerInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity bean) {
                    dismissTip();
                    if (bean.isSuccess()) {
                        // Flags the customer list to reload after a successful save.
                        AppConstant.refreshCustomerList = true;
                        ToastMySystem.makeText(AddCustomerInfoActivity.this, String.format("%s成功", TextUtils.isEmpty(mClueId) ? "添加" : "编辑"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // A rejected save shows the server's message and keeps the page open, so
                        // the user can correct the input and save again.
                        ToastMySystem.makeText(AddCustomerInfoActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            ToastMySystem.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
