package com.business.opportunities.activity.shopmanager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.business.opportunities.R;
import com.business.opportunities.Util.ViewExpandAnimUtil;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.adapter.MallAddRuleAdapter;
import com.business.opportunities.activity.shopmanager.adapter.PersonCommisionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardCommissionAdapter;
import com.business.opportunities.activity.shopmanager.adapter.VipcardDiscountAdapter;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GoodsItemTouchCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.entity.GoodsScoreEntity;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.entity.MallGoodsDetailBean;
import com.business.opportunities.entity.MallGoodsInfoBean;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.popupwindows.PopupMallVideo;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityMallgoodsdetailBinding mBinding;
    String getGoodsType;
    int canchoosepicnum = 5;
    VipcardCommissionAdapter vipcardCommissionAdapter;
    VipcardDiscountAdapter vipcardDiscountAdapter;
    PersonCommisionAdapter personCommisionAdapter;
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    PopupMallVideo popupMallVideo;
    SpecEntity getSpecEntity;
    long getShopId;
    String goodsDetail = "";
    String goodsConsult = "";
    GoodsScoreEntity mGoodsScoreEntity;
    MallAddRuleAdapter mallAddRuleAdapter;
    List<MallAddRuleBean> mallAddRuleBeanList;
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    GoodsTempEntity.DataBean chooseGoodsTempBean;
    String videosourcepath = "";
    int videpUploadId;
    String shopClassifyId = "";
    String goodsDraft = "0";
    List<Integer> moreSpecificationPicNum;
    int limitNum = 0;

    // Sets up the title bar, the goods type dependent sections, adapters, switches,
    // text watchers and the LiveEventBus observers.
    private void initview() {
        // The goods type int is turned into a string so the switch below can match "1", "3", "4"
        // and "5"; the default 0 matches no case and leaves every section in its layout state.
        getGoodsType = String.valueOf(getIntent().getIntExtra("goodsType",0));
        getShopId = getIntent().getLongExtra("shopId",0);
        // The draft flag "1" marks a temporarily saved goods; it may be null when the extra is
        // missing, which compares as not "1".
        goodsDraft = getIntent().getStringExtra("goodsDraft");//1.暂存
        mallAddRuleBeanList = new ArrayList<>();
        // A non-zero shopId means an existing goods is being edited; 0 means a new one is being
        // published. The same test picks data type 2 or 1 for the three commission and discount
        // adapters.
        if (0 != getShopId) {
            mBinding.titlelayout.setTitle("编辑商品");
            mBinding.llEditBtn.setVisibility(View.VISIBLE);
            // When editing a goods that is not a draft the right title action is hidden, so only
            // drafts and new goods can be saved as drafts from the title bar.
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
                    // Saving as a draft needs only a non-empty trimmed goods name; the draft flag
                    // is set to "1" before startupload so the upload sees it.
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
        SingleTextWatcher catchGoodsPriceTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone dot are skipped because Double.parseDouble rejects both;
                // the user may be part way through typing a decimal such as ".5".
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    if (".".equals(s.toString())) {
                        return;
                    }
                }
                // Prices above 9999999 are replaced by 9999999; for example typing 12345678
                // becomes 9999999. The setText call re-enters this watcher, which then stops
                // because the new value is not above the limit.
                if (Double.parseDouble(s.toString()) > 9999999.00) {
                    mBinding.etGoodsPrice.setText("9999999");
                }
            }
        };
        mBinding.etGoodsPrice.addTextChangedListener(catchGoodsPriceTextWatcher);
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
                // The stock field gets the same 9999999 cap as the prices, parsed as a double, so
                // a decimal entry is accepted here.
                if (Double.parseDouble(s.toString()) > 9999999.00) {
                    mBinding.etGoodsNum.setText("9999999");
                }
            }
        };
        mBinding.etGoodsNum.addTextChangedListener(catchGoodsNumTextWatcher);
        // Type "3" shows the consult section and hides logistics, specifications, more settings
        // and score; types "1", "4" and "5" share the specification and score sections, and only
        // "1" shows logistics and the goods market switch.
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
                // The extra settings layout is only shown when editing an existing goods.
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
        // Dragging items in the picture grid is handled by the adapter through this callback; a
        // drag that moves an item into slot 0 would break the rule that slot 0 is the video.
        GoodsItemTouchCallBack helperCallBack = new GoodsItemTouchCallBack();
        helperCallBack.setOnItemTouchListener(goodsVideoPicAddAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallBack);
        helper.attachToRecyclerView(mBinding.recycVideoAndPic);
        // Two placeholders are seeded: the first stands for the video slot used by itemRemoveClick
        // position 0, the second is the add tile for pictures. Code that reorders or clears mList
        // must keep this layout.
        goodsVideoPicAddAdapter.mList.add(new MallGoodsInfoBean("添加", 0, false));
        goodsVideoPicAddAdapter.mList.add(new MallGoodsInfoBean("添加", 0, false));
        goodsVideoPicAddAdapter.setList(goodsVideoPicAddAdapter.mList);
        goodsVideoPicAddAdapter.notifyDataSetChanged();
        vipcardCommissionAdapter = new VipcardCommissionAdapter(this);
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
                // Slot 0 always belongs to the video, so removing it puts a fresh add placeholder
                // back in place and clears the uploaded video id and path instead of shrinking the
                // list.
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
                // An empty field leaves the counter at its last value, so deleting all text does
                // not reset it to 0.
                if (null == s || TextUtils.isEmpty(s)) {
                    return;
                }
                // The counter shows the current length against a limit of 60, for example 12
                // characters gives "12/60字".
                mBinding.tvSellPointNum.setText(s.length() + "/60字");
            }
        });
        mBinding.switchSpecification.setEnableEffect(true);
        mBinding.switchSpecification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (getMallShopDetailInfoEntity != null) {
                    if (getMallShopDetailInfoEntity.getData() != null) {
                        // For activity types 1 and 2 the switch posts message 294 to the handler
                        // and leaves the single and multi specification layouts as they are; every
                        // other case, including a missing entity or missing data, just swaps the
                        // two layouts.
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
                // Only turning the switch on while a freight template with a free freight type
                // other than "1" is chosen posts message 293; turning it off or having no template
                // does nothing.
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
                // An empty field or a lone dot counts as 0 and disables both buttons, since
                // Integer.parseInt would throw on either. Any other non-digit text, such as a
                // decimal, still reaches parseInt.
                if (TextUtils.isEmpty(charSequence.toString()) || ".".equals(charSequence.toString())) {
                    limitNum = 0;
                    mBinding.ImgSub.setEnabled(false);
                    mBinding.ImgAdd.setEnabled(false);
                } else {
                    limitNum = Integer.parseInt(charSequence.toString());
                    // Values above 99999 are clamped and written back; setText fires this watcher
                    // again with 99999, which then lands in the branch below and disables the add
                    // button. Input long enough to overflow an int throws before this check.
                    if (limitNum > 99999) {
                        limitNum = 99999;
                        mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                    }
                    // The minus button is only usable above 0 and the plus button only below
                    // 99999, so the steppers can never push limitNum out of 0 to 99999.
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
                if (isChecked){
                    // Both consume rules and scoring must be on (flag values of 1) before the
                    // default score option is offered; otherwise only the custom entry row is
                    // shown. mGoodsScoreEntity and its data must already be loaded when this
                    // switch is toggled.
                    if(1 == mGoodsScoreEntity.getData().getConsumeFlag() && 1 == mGoodsScoreEntity.getData().getIsOpenScore()){
                        ViewExpandAnimUtil.expand(mBinding.llScoreDefault);
                        ViewExpandAnimUtil.expand(mBinding.llScoreCustom);
                        mBinding.ivScoreCustom.setVisibility(View.VISIBLE);
                        // The default option is detected by comparing the current drawable's
                        // constant state with that of the selected icon, so the custom input row
                        // stays hidden while the default is picked.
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
                    // Score support is only recorded on the spec entity when scoring is open;
                    // otherwise a confirm popup is shown and the switch is set back to false on
                    // confirm and on dismiss, so it never stays on.
                    if (1 == mGoodsScoreEntity.getData().getIsOpenScore()){
                        // getSpecEntity is replaced whole by the specDetail event, so a flag set
                        // here is lost if a new spec entity arrives afterwards.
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
                // The adapter holds the same list instance passed to setDatas, so removing from
                // mallAddRuleBeanList and notifying is enough to refresh it.
                mallAddRuleBeanList.remove(position);
                mallAddRuleAdapter.notifyDataSetChanged();
            }

        });
        LiveEventBus
                .get(AppConstant.GoodsClassify, DressClassifyCourseEntity.ClassifyCourse.class)
                .observe(this, new Observer<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onChanged(DressClassifyCourseEntity.ClassifyCourse myGoodsClassify) {
                        // A chosen classify from the event bus stores its id for upload and
                        // restyles the row to show that a value is set.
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
                        getSpecEntity = specEntity;
                        // An empty spec value list resets the row to its unset look and hides the
                        // detail row; otherwise the detail row shows the number of values, such as
                        // "共3项" for three.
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
                        // Only the "detail" and "onlineDetail" property codes are handled; any
                        // other code is ignored.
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
                        mBinding.etGoodsCode.setText(result);//扫码成功
                    }
                });
        LiveEventBus
                .get(AppConstant.goodsRule, MallAddRuleBean.class)
                .observe(this, new Observer<MallAddRuleBean>() {
                    @Override
                    public void onChanged(MallAddRuleBean mallAddRuleBean) {
                        // The new rule is appended to the shared list and only the last row is
                        // inserted, matching the count after the add.
                        mallAddRuleBeanList.add(mallAddRuleBean);
                        mallAddRuleAdapter.notifyItemInserted(mallAddRuleAdapter.getItemCount()-1);
                    }
                });
        // All these views route to this activity's onClick, so each id must be handled there.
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

}
