/*
 * Records a reward for one partner and posts it to the server. The partner comes from an intent
 * extra or a LiveEventBus message, and each time one is set, its bonus configuration is fetched to
 * fill the amount picker. The radio group sets rewardType. Type "0" needs an amount from that
 * picker and is posted straight away. Every other type needs at least one picture, which is
 * uploaded first, and the returned ids go into the post. canchoosenum tracks how many more
 * pictures the picker may return: it goes down as pictures are added and up as they are removed.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.OptionsPickerView;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.partner.entity.PartnerEntity;
import com.business.opportunities.adapter.DynamicAddPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityPartnerAddBonusRecordBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.AddPartnerRewardEntity;
import com.business.opportunities.entity.PartnerCompanyRecordListEntity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PartnerAddBonusRecordActivity extends BaseEyeActivity {

    ActivityPartnerAddBonusRecordBinding binding;
    /**
     * Partner the reward is recorded for. It stays null when the screen is opened through
     * start(Context) until a partner arrives on the event bus, and submitting is refused while it
     * is null.
     */
    private PartnerEntity.DataDTO.ListDTO mPartner;
    private DynamicAddPicAdapter dynamicAddPicAdapter;
    /**
     * Pictures the picker may still return. It starts at 9, drops by one per picked picture in
     * onActivityResult and rises by one per removal, so after picking 4 the next picker allows 5.
     */
    int canchoosenum = 9;
    String rewardType = "0";//0：企业红包 1：微信红包 2：支付宝红包 3：礼物 4：请客 5：其他

    private OptionsPickerView pvOptions;
    /**
     * Last response of getRedpointNum, stored even when it reports failure. The picker callback
     * indexes its bonus list, and while it is null, tapping the amount row asks for a partner.
     */
    PartnerCompanyRecordListEntity partnerCompanyRecordListEntity;
    /**
     * Picker labels built from the bonus list in the same order, so a picker index maps straight
     * to an entry of that list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    private List<Integer> protocolFileIdList = new ArrayList<>();
    private List<Integer> protocolImageIdList = new ArrayList<>();
    /**
     * Raw bonus value of the picked entry, sent unchanged as the bonus field; the screen divides
     * it by 100.0 only for display.
     */
    private int companybonus;
    /**
     * Kept in a field so the loading popup's dismiss callback, which is created before the
     * uploader is built, can reach the uploader and stop it.
     */
    private UploadPicListNewUtils uploadPicListNewUtils;

    public static void start(Context context) {
        Intent starter = new Intent(context, PartnerAddBonusRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * Passes the partner as a Serializable extra under "partnerBean", which initView reads back.
     */
    public static void start(Context context, PartnerEntity.DataDTO.ListDTO bean) {
        Intent starter = new Intent(context, PartnerAddBonusRecordActivity.class);
        starter.putExtra("partnerBean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_add_bonus_record);
        initView();
    }

    /**
     * Reads the optional partner, wires the picture grid, then builds the picker and listeners.
     * The config fetch needs mPartner, so it runs here only when a partner came with the intent.
     */
    private void initView() {
        mPartner = (PartnerEntity.DataDTO.ListDTO) getIntent().getSerializableExtra("partnerBean");
        if (mPartner != null) {
            GlideUtils.load(this, mPartner.getHeadPortrait()).into(binding.ImgAvatar);
        }
        dynamicAddPicAdapter = new DynamicAddPicAdapter();

        binding.RvImg.setAdapter(dynamicAddPicAdapter);
        dynamicAddPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object o, int position) {
                chooseImagePermissions();

            }
        });

        // Removing a picture frees one slot for the picker again.
        dynamicAddPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String o, int position) {
                dynamicAddPicAdapter.mList.remove(position);
                dynamicAddPicAdapter.notifyDataSetChanged();
                canchoosenum++;
            }
        });

        // The picker is built before the listeners because the amount row's click handler shows
        // it.
        initoptionpicker();
        initListener();

        if (mPartner != null) {
            getRedpointNum();
        }
    }

    private void initListener() {
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Type "0" shows the amount row and hides the picture area, and the other five
                // types do the opposite. This matches the submit check, which requires pictures
                // for every type except "0".
                switch (checkedId) {
                    case R.id.Rb_cp:
                        rewardType = "0";
                        binding.llRedpoint.setVisibility(View.VISIBLE);
                        binding.llPic.setVisibility(View.GONE);
                        break;
                    case R.id.Rb_wx:
                        rewardType = "1";
                        binding.llRedpoint.setVisibility(View.GONE);
                        binding.llPic.setVisibility(View.VISIBLE);
                        break;
                    case R.id.Rb_ali:
                        rewardType = "2";
                        binding.llRedpoint.setVisibility(View.GONE);
                        binding.llPic.setVisibility(View.VISIBLE);
                        break;
                    case R.id.Rb_gifts:
                        rewardType = "3";
                        binding.llRedpoint.setVisibility(View.GONE);
                        binding.llPic.setVisibility(View.VISIBLE);
                        break;
                    case R.id.Rb_treat:
                        rewardType = "4";
                        binding.llRedpoint.setVisibility(View.GONE);
                        binding.llPic.setVisibility(View.VISIBLE);
                        break;
                    case R.id.Rb_other:
                        rewardType = "5";
                        binding.llRedpoint.setVisibility(View.GONE);
                        binding.llPic.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        binding.EtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length out of 500: 42 characters gives "42/500字", and an empty
                // box gives 0.
                if (TextUtils.isEmpty(s)) {
                    binding.TvRemarkNum.setText("0/500字");
                } else {
                    int length = s.length();
                    String str = String.format("%d/500字", length);
                    binding.TvRemarkNum.setText(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.LLPartner.setOnClickListener(v -> startActivity(new Intent(PartnerAddBonusRecordActivity.this, PartnerMineActivity.class)));
        binding.llRedpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a config response no partner has been set yet, so the user is asked to
                // pick one. A response with an empty bonus list shows a message to contact the
                // admin instead of opening an empty picker.
                if (partnerCompanyRecordListEntity != null) {
                    if (partnerCompanyRecordListEntity.getData().getBonusConfigList() != null && partnerCompanyRecordListEntity.getData().getBonusConfigList().size() > 0) {
                        pvOptions.show(v);
                    } else {
                        ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "请联系管理员配置企业红包", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "请选择合伙人", Toast.LENGTH_SHORT).show();
                }
            }
        });
        LiveEventBus.get("PartnerEntity.DataDTO.ListDTO", PartnerEntity.DataDTO.ListDTO.class).observe(this, new Observer<PartnerEntity.DataDTO.ListDTO>() {
            @Override
            public void onChanged(PartnerEntity.DataDTO.ListDTO listDTO) {
                // The amount label is cleared and the config fetched again because the old picker
                // entries belong to the previous partner's bonus list.
                mPartner = listDTO;
                companybonus = 0;
                binding.tvRedpointChoose.setText("");
                GlideUtils.load(PartnerAddBonusRecordActivity.this, listDTO.getHeadPortrait()).into(binding.ImgAvatar);
                getRedpointNum();
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                // "back" closes the screen. "tvoperation1" checks, in order, that a partner is
                // set, that pictures exist for non-"0" types and that an amount was picked for
                // type "0", then submits.
                switch (type) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1": {
                        if (mPartner == null) {
                            ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "请选择合伙人", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        //判断输入条件
                        if (!"0".equals(rewardType) && dynamicAddPicAdapter.mList.isEmpty()) {
                            ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // companybonus stays 0 until the picker is used, so 0 means "no amount
                        // chosen". It is cleared when the partner changes, so a value picked
                        // for the previous partner does not pass this check.
                        if ("0".equals(rewardType) && 0 == companybonus) {
                            ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "请选择红包金额", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Type "0" has no pictures, so an empty id list is passed and addBonus
                        // leaves picIdList unset. Other types go through uploadImage, whose
                        // completion calls addBonus with the uploaded ids.
                        if ("0".equals(rewardType)) {
                            //直接提交
                            List<Integer> longs = new ArrayList<>();
                            addBonus(longs);
                        } else {
                            uploadImage();
                        }


                        break;
                    }
                }
            }
        });


    }

    private void initoptionpicker() {

        // options1 indexes the current bonus list. For a bonus of 1250, the label shows "¥12.5",
        // companybonus becomes 1250 and the label colour is set to textColor333.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvRedpointChoose.setText("¥" + partnerCompanyRecordListEntity.getData().getBonusConfigList().get(options1).getBonus() / 100.0);
                companybonus = partnerCompanyRecordListEntity.getData().getBonusConfigList().get(options1).getBonus();
                binding.tvRedpointChoose.setTextColor(getResources().getColor(R.color.textColor333));
            }
        })
                .setTitleText("企业奖励")
                .build();

        // getRedpointNum clears and refills this same list object rather than replacing it.
        pvOptions.setPicker(options1Items);//一级选择器
    }


    //获取企业红包配置金额
    public void getRedpointNum() {

        // Fetches the bonus config for mPartner, which must be non-null here. The labels are
        // rebuilt only when the response succeeds and has at least one entry; otherwise
        // options1Items is left as it was.
        EasyHttp.get("/api/operate/getPartnerConfig")
                .params("partnerUserId", String.valueOf(mPartner.getPartnerUserId()))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerCompanyRecordListEntity>(this) {

                    @Override
                    public void onSuccess(PartnerCompanyRecordListEntity partnerCompanyRecordListEntity) {

                        PartnerAddBonusRecordActivity.this.partnerCompanyRecordListEntity = partnerCompanyRecordListEntity;

                        if (partnerCompanyRecordListEntity.isSuccess() && partnerCompanyRecordListEntity.getData().getBonusConfigList() != null && partnerCompanyRecordListEntity.getData().getBonusConfigList().size() > 0) {

                            options1Items.clear();
                            for (PartnerCompanyRecordListEntity.DataBean.BonusConfigListBean bean : partnerCompanyRecordListEntity.getData().getBonusConfigList()) {
                                // Each label is the name plus the amount divided by 100.0, so name
                                // "A" with 500 gives "A(¥5.0)".
                                options1Items.add(bean.getName() + "(¥" + bean.getBonus() / 100.0 + ")");
                            }

                        }
                    }

                });
    }


    /**
     * Builds the request body from the form and the current state, converts it to JSON through
     * Gson and posts it. mPartner must be set, which the submit handler checks. The loading tip
     * shown here is closed on both success and error, and success also closes the screen.
     */
    public void addBonus(List<Integer> picIdList) {

        String remark = binding.EtRemark.getText().toString().trim();


        AddPartnerReward reward = new AddPartnerReward();
        reward.partnerUserId = String.valueOf(mPartner.getPartnerUserId());
        reward.remark = remark;
        reward.rewardType = rewardType;
        // Only type "0" carries an amount; other types send bonus as its empty default.
        if ("0".equals(rewardType)) {
            reward.bonus = String.valueOf(companybonus);
        }

        // An empty list leaves picIdList null, and Gson drops null fields by default, so the key
        // is absent from the body.
        if (!picIdList.isEmpty()) {
            reward.picIdList = picIdList;
        }

        showTip();
        try {
            EasyHttp.post("/api/operate/addPartnerReward")
                    .json(new JSONObject(new Gson().toJson(reward)))
                    .execute(new ExSimpleCallBack<AddPartnerRewardEntity>(this) {

                        @Override
                        public void onError(ApiException e) {
                            ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                            dismissTip();
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(AddPartnerRewardEntity addPartnerRewardEntity) {

                            ToastMySystem.makeText(PartnerAddBonusRecordActivity.this, "新增奖励成功", Toast.LENGTH_SHORT).show();
                            dismissTip();
                            finish();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //新增奖励
    public class AddPartnerReward {

        String bonus = "";//奖励金额
        String partnerUserId = "";// 合伙人ID
        String remark = "";// 描述
        String rewardType = "";//奖励类型0:企业红包 1:微信 2:支付宝 3:礼物 4:请客 5:其他
        List<Integer> picIdList;//金额截图ID
    }


    /**
     * Asks for camera and both storage permissions. The picker opens only when all of them are
     * granted, and a partial grant shows a failure toast.
     */
    public void chooseImagePermissions() {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chooseImage();
                        } else {
                            Toast.makeText(PartnerAddBonusRecordActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opens the image picker with canchoosenum as the largest number of images that can be
     * selected.
     */
    private void chooseImage() {
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(this,
                PictureMimeType.ofImage(), canchoosenum,
                true, false,
                false, null, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Appends the real paths of the picked images to the grid and uses up one slot per image.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < mLocalMedia.size(); i++) {
                paths.add(mLocalMedia.get(i).getRealPath());
                canchoosenum--;
            }
            dynamicAddPicAdapter.add(paths);
            dynamicAddPicAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Uploads every grid picture under bus type "partner_pic" behind a loading popup that shows
     * progress, then posts the reward with the returned ids. Failure or cancel only closes the
     * popup and shows a message, so nothing is posted.
     */
    public void uploadImage() {
        UploadPicListNewUtils.Builder builder = UploadPicListNewUtils.with(this).loadPicList(dynamicAddPicAdapter.mList);
        builder.setBustype("partner_pic");
        LoadingPopupView loadingPopupView = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {


                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        if (uploadPicListNewUtils != null) {
                            uploadPicListNewUtils.stop();
                        }
                    }
                })
                .asLoading("图片上传中");
        uploadPicListNewUtils = builder.setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                loadingPopupView.show();
            }

            @Override
            public void onUpload(int index, int length) {
                // Progress is a whole percent from integer division, so index 3 of 9 gives 33%.
                loadingPopupView.setTitle(String.format("%s%d%s", "图片上传", index * 100 / length, "%"));
            }

            @Override
            public void onComplete(List<UploadEntity> data, List<Integer> ids) {
                loadingPopupView.setTitle("上传" + 100 + "%");
                loadingPopupView.dismiss();
                //图片上传成功
                protocolImageIdList = ids;
                addBonus(protocolImageIdList);
            }

            @Override
            public void onUploadFailed(String msg) {
                loadingPopupView.dismiss();
                Toast.makeText(PartnerAddBonusRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUploadCancel() {
                loadingPopupView.dismiss();
                Toast.makeText(PartnerAddBonusRecordActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
            }
        }).build();
        uploadPicListNewUtils.start();

    }
}
