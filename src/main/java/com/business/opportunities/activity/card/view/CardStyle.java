/*
 * Renders a business card in one of several layouts inside a FrameLayout, with only one layout
 * attached at a time. Each cardStyle method records its layout number in selectCard and removes
 * the current child. It then inflates that layout's data binding, fills it from vCardInfo when
 * that is set, and adds it; every binding is inflated once except the first-style one, which is
 * rebuilt on each call. The field setters such as setName and setMobile write into the shared
 * AppConstant.vCardInfo, push the value into every binding inflated so far, and point vCardInfo
 * back at that shared object. setCardStyle6Bg and setStyle6ImgTv choose colors and backgrounds
 * from layout and background numbers for the binding that selectCard names, and refresh rebuilds
 * that same layout, which setvCardInfo uses after swapping the data.
 */
package com.business.opportunities.activity.card.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.card.CardStyleActivity;
import com.business.opportunities.databinding.LayoutCardStyle11Binding;
import com.business.opportunities.databinding.LayoutCardStyle1Binding;
import com.business.opportunities.databinding.LayoutCardStyle2Binding;
import com.business.opportunities.databinding.LayoutCardStyle3Binding;
import com.business.opportunities.databinding.LayoutCardStyle4Binding;
import com.business.opportunities.databinding.LayoutCardStyle5Binding;
import com.business.opportunities.databinding.LayoutCardStyle6Binding;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

public class CardStyle extends FrameLayout {

    /**
     * Each binding stays null until its cardStyle method first runs, and is kept after its root is
     * removed from this view, so the setters test each one for null and also update layouts that
     * are not on show.
     */
    LayoutCardStyle1Binding binding_style1;
    LayoutCardStyle11Binding binding_style1_1;
    LayoutCardStyle2Binding binding_style2;
    LayoutCardStyle3Binding binding_style3;
    LayoutCardStyle4Binding binding_style4;
    LayoutCardStyle5Binding binding_style5;
    LayoutCardStyle6Binding binding_style6;

    private Context mContext;
    /**
     * Card data the builders and checkData read; it starts as the shared AppConstant.vCardInfo,
     * setvCardInfo can point it elsewhere, and every field setter points it back at the shared
     * object.
     */
    VCardInfoEntity.DataBean.VCardInfoBean vCardInfo;

    private final static String TAG="CardStyle";

    /**
     * Number of the layout on show, 1 to 6, with cardStyle1 and cardStyle1_1 both using 1; it is 0
     * only while the constructor runs, since the constructor builds style 1_1 at once, and
     * setCardStyle6Bg, setStyle6ImgTv and refresh branch on it.
     */
    int selectCard = 0;


    /**
     * The getters return the fields as they are, so each returns null until its layout has been
     * built at least once.
     */
    public LayoutCardStyle1Binding getBinding_style1() {
        return binding_style1;
    }

    public LayoutCardStyle11Binding getBinding_style1_1() {
        return binding_style1_1;
    }

    public LayoutCardStyle2Binding getBinding_style2() {
        return binding_style2;
    }

    public LayoutCardStyle3Binding getBinding_style3() {
        return binding_style3;
    }

    public LayoutCardStyle4Binding getBinding_style4() {
        return binding_style4;
    }

    public LayoutCardStyle5Binding getBinding_style5() {
        return binding_style5;
    }

    public LayoutCardStyle6Binding getBinding_style6() {
        return binding_style6;
    }

    public CardStyle(Context context) {
        // Delegates to the two-argument constructor, so this one also starts from
        // AppConstant.vCardInfo with the style 1_1 layout shown.
        this(context, null);
        mContext = context;

    }

    public CardStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The card data is read from the shared static at construction; if it is still null,
        // cardStyle1_1 below inflates the layout but leaves its fields unfilled.
        vCardInfo = AppConstant.vCardInfo;
        cardStyle1_1();
    }

    public void setvCardInfo(VCardInfoEntity.DataBean.VCardInfoBean vCardBean) {
        // Replaces only the local reference, not AppConstant.vCardInfo, before rebuilding the
        // current layout from it; a later field setter such as setName points vCardInfo back at
        // the shared object.
        this.vCardInfo = vCardBean;
        refresh();
    }

    public void cardStyle1() {
        // selectCard 1 is shared with cardStyle1_1, so refresh after this call rebuilds the 1_1
        // layout and not this one.
        selectCard = 1;
        removeAllViews();
        // A new binding replaces the old one on every call, inflated with attachToParent false and
        // attached by addView at the end; no switch-style click listener is set on it.
        binding_style1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_1, this, false);
        if (vCardInfo != null) {
            GlideUtils.loadHeaderIcon(mContext, vCardInfo.getAvatar(), binding_style1.ImgAvatar);
            setData(binding_style1.TvName, vCardInfo.getCardName());
            setData(binding_style1.TvPosition, vCardInfo.getPosition());
            setData(binding_style1.TvCompany, vCardInfo.getEnterprise());
            setData(binding_style1.TvMobile, vCardInfo.getUserMobile());
            setData(binding_style1.TvEmail, vCardInfo.getUserEmail());
            setData(binding_style1.TvWebsite, vCardInfo.getUserWebsite());
            // These show or hide whole contact rows from the card data, while setData above
            // already hides each inner text view whose value is empty.
            checkData("mobile", binding_style1.LLMobile);
            checkData("email", binding_style1.LLEmail);
            checkData("address", binding_style1.LLAddress);
            checkData("website", binding_style1.LLWebsite);
            // getUserAddress must be non-null here because replace is called on it; line breaks
            // are removed, so "Room 1\nBlock 2" is shown as "Room 1Block 2".
            String address = vCardInfo.getUserAddress().replace("\n", "");
            setData(binding_style1.TvAddress, address);
            // Only layout "0" makes setStyle1 set the big picture and recolor the text; for any
            // other layout the inflated defaults stay.
            if ("0".equals(vCardInfo.getLayout())) {
                setStyle1();
            }
        }
        addView(binding_style1.getRoot());

    }

    /**
     * 检查数据是否为空
     */
    public void checkData(String id, View view) {
        // Each known id sets the given view to GONE when the matching field is null or empty and
        // to VISIBLE otherwise; an unknown id changes no visibility, and vCardInfo must be
        // non-null in every case.
        switch (id) {
            case "mobile":
                int visible = (TextUtils.isEmpty(vCardInfo.getUserMobile()))?GONE:VISIBLE;
                view.setVisibility(visible);
                break;
            case "address":
                visible = (TextUtils.isEmpty(vCardInfo.getUserAddress()))?GONE:VISIBLE;
                view.setVisibility(visible);
                break;
            case "email":
                visible = (TextUtils.isEmpty(vCardInfo.getUserEmail()))?GONE:VISIBLE;
                view.setVisibility(visible);
                break;
            case "website":
                visible = (TextUtils.isEmpty(vCardInfo.getUserWebsite()))?GONE:VISIBLE;
                view.setVisibility(visible);
                break;
        }
        /**
         * 非空项多于3个时地址只显示一行
         */
        if (binding_style1_1 != null) {
            // This runs on every call whatever the id, for each of the 1_1, 4 and 3 bindings that
            // exists, even one not on show; a getNotEmptyValue() of 4 gives one address line,
            // while 3 gives two.
            binding_style1_1.layout.TvAddress.setMaxLines(vCardInfo.getNotEmptyValue()>3?1:2);
        }
        if (binding_style4 != null) {
            binding_style4.layout.TvAddress.setMaxLines(vCardInfo.getNotEmptyValue()>3?1:2);
        }
        if (binding_style3 != null) {
            binding_style3.TvAddress.setMaxLines(vCardInfo.getNotEmptyValue()>3?1:2);
        }
    }

    /**
     * 只显示值存在的选项，布局为"0"时按布局序号设置背景
     */
    public void cardStyle1_1() {
        // selectCard is set before setCardStyle6Bg runs below, because that method styles
        // binding_style1_1 only when selectCard is 1.
        selectCard = 1;
        removeAllViews();
        // Inflated once and reused afterwards; its switch-style icon opens CardStyleActivity with
        // the stored context.
        if (binding_style1_1 == null) {
            binding_style1_1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_1_1, this, false);
            binding_style1_1.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            GlideUtils.loadHeaderIcon(mContext, vCardInfo.getAvatar(), binding_style1_1.layout.ImgAvatar);
            setData(binding_style1_1.layout.TvName, vCardInfo.getCardName());
            setData(binding_style1_1.layout.TvPosition, vCardInfo.getPosition());
            setData(binding_style1_1.layout.TvCompany, vCardInfo.getEnterprise());
            setData(binding_style1_1.layout.TvMobile, vCardInfo.getUserMobile());
            setData(binding_style1_1.layout.TvEmail, vCardInfo.getUserEmail());
            // Same newline removal and non-null requirement on the address as in cardStyle1.
            String address = vCardInfo.getUserAddress().replace("\n", "");
            setData(binding_style1_1.layout.TvAddress, address);
            setData(binding_style1_1.layout.TvWebsite, vCardInfo.getUserWebsite());
            checkData("mobile", binding_style1_1.layout.LLMobile);
            checkData("email", binding_style1_1.layout.LLEmail);
            checkData("address", binding_style1_1.layout.LLAddress);
            checkData("website", binding_style1_1.layout.LLWebsite);
            // getLayout must be non-null, as a switch on a null String throws; any value but "0"
            // falls back to model 0 with background -2, which gives dark text, the default
            // cardBg.png content image and an empty path for the top background.
            switch (vCardInfo.getLayout()) {
                case "0":
                    // For example layout number 12 with background 3 gives white text, loads
                    // prospect/12.png as the content image and AppConstant.cardBgpic[3] as the top
                    // image.
                    setCardStyle6Bg(vCardInfo.getLayoutNumber(), vCardInfo.getLayoutBackgroundNumber());
                    break;
                default:
                    setCardStyle6Bg(0, -2);
                    GlideUtils.load(mContext, "/appstatic/images/cardBg.png").into(binding_style1_1.layout.ImgContentBg);
                    break;
            }
        }
        addView(binding_style1_1.getRoot());
    }

    public void cardStyle2() {
        selectCard = 2;
        removeAllViews();
        if (binding_style2 == null) {
            binding_style2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_2, this, false);
            binding_style2.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            // This layout's avatar comes from getLayoutImageAvatar rather than getAvatar, with the
            // default header drawable as placeholder and as error image.
            RequestBuilder<?> builder = GlideUtils.load(mContext, vCardInfo.getLayoutImageAvatar());
            builder.placeholder(R.drawable.icon_card_style_3_default_header).error(R.drawable.icon_card_style_3_default_header).into(binding_style2.ImgAvatar);
            setData(binding_style2.TvName, vCardInfo.getCardName());
            setData(binding_style2.TvPosition, vCardInfo.getPosition());
            // Only name, position and mobile are filled for this layout; setData hides each one
            // that is empty.
            setData(binding_style2.TvMobile, vCardInfo.getUserMobile());
        }
        addView(binding_style2.getRoot());
        //按logo类型设置logo
        if (AppConstant.vCardInfo != null) {
            String cardType = AppConstant.vCardInfo.getLogoType();
            loadLogo(cardType);
        }


    }

    public void loadLogo(String cardType) {
        // Logo type "0" shows the first logo view loaded from getLogo and hides the second; any
        // other value, null included, shows the second view loaded from getLogoCard.
        // binding_style2 and AppConstant.vCardInfo must both be non-null, so this belongs after
        // cardStyle2.
        if ("0".equals(cardType)) {
            binding_style2.ivFirmLogo1.setVisibility(VISIBLE);
            binding_style2.ivFirmLogo2.setVisibility(GONE);
            Glide.with(mContext).load(AppConstant.vCardInfo.getLogo()).into(binding_style2.ivFirmLogo1);
            Log.i(TAG, "loadLogo: f");
        } else {
            binding_style2.ivFirmLogo1.setVisibility(GONE);
            binding_style2.ivFirmLogo2.setVisibility(VISIBLE);
            Log.i(TAG, "loadLogo: c ");
            Glide.with(mContext).load(AppConstant.vCardInfo.getLogoCard()).into(binding_style2.ivFirmLogo2);
        }
    }

    /**
     * 公司、地址等字段为空时隐藏
     */
    public void cardStyle3() {
        // setCardStyle6Bg and setStyle6ImgTv have no case for selectCard 3, so this layout keeps
        // the colors and backgrounds from its inflated layout.
        selectCard = 3;
        removeAllViews();
        if (binding_style3 == null) {
            binding_style3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_3, this, false);
            binding_style3.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            // The avatar is loaded the same way as in style 2, from the layout avatar with the
            // default header drawable for placeholder and error.
            RequestBuilder<?> builder = GlideUtils.load(mContext, vCardInfo.getLayoutImageAvatar());
            builder.placeholder(R.drawable.icon_card_style_3_default_header).error(R.drawable.icon_card_style_3_default_header).into(binding_style3.ImgAvatar);
            setData(binding_style3.TvName, vCardInfo.getCardName());
            setData(binding_style3.TvPosition, vCardInfo.getPosition());
            setData(binding_style3.TvCompany, vCardInfo.getEnterprise());
            setData(binding_style3.TvMobile, vCardInfo.getUserMobile());
            setData(binding_style3.TvEmail, vCardInfo.getUserEmail());
            String address = vCardInfo.getUserAddress().replace("\n", "");
            setData(binding_style3.TvAddress, address);
            setData(binding_style3.TvWebsite, vCardInfo.getUserWebsite());
            // These calls sit inside the null check on vCardInfo, because checkData reads
            // vCardInfo.
            checkData("mobile", binding_style3.TvMobile);
            checkData("email", binding_style3.TvEmail);
            checkData("address", binding_style3.TvAddress);
            checkData("website", binding_style3.TvWebsite);
        }
        addView(binding_style3.getRoot());
    }

    /**
     * 工具方法 空显示隐藏 有显示文字
     */
    public void setData(TextView view, String data) {
        // Null and empty both hide the view; while hidden, the old text is left in place, and a
        // non-empty value both shows the view and replaces its text.
        if (TextUtils.isEmpty(data)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            view.setText(data);
        }
    }

    /**
     * 内容+背景一起修改
     */
    public void cardStyle4() {
        // For style 4 the stored layout and background numbers apply only when getLayout is "3";
        // any other value gives model 0 with background -2.
        selectCard = 4;
        removeAllViews();
        if (binding_style4 == null) {
            binding_style4 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_4, this, false);
            binding_style4.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            GlideUtils.loadHeaderIcon(mContext, vCardInfo.getAvatar(), binding_style4.layout.ImgAvatar);
            setData(binding_style4.layout.TvName, vCardInfo.getCardName());
            setData(binding_style4.layout.TvPosition, vCardInfo.getPosition());
            setData(binding_style4.layout.TvCompany, vCardInfo.getEnterprise());
            setData(binding_style4.layout.TvMobile, vCardInfo.getUserMobile());

            String address = vCardInfo.getUserAddress().replace("\n", "");
            setData(binding_style4.layout.TvAddress, address);
            setData(binding_style4.layout.TvWebsite, vCardInfo.getUserWebsite());
            checkData("mobile", binding_style4.layout.LLMobile);
            checkData("address", binding_style4.layout.LLAddress);
            checkData("website", binding_style4.layout.LLWebsite);
            switch (vCardInfo.getLayout()) {
                case "3":
                    setCardStyle6Bg(vCardInfo.getLayoutNumber(), vCardInfo.getLayoutBackgroundNumber());
                    break;
                default:
                    setCardStyle6Bg(0,-2);
                    GlideUtils.load(mContext, "/appstatic/images/card-bg-brief.png").into(binding_style4.layout.ImgContentBg);
                    break;
            }
        }
        addView(binding_style4.getRoot());
    }


    /**
     * 内容+背景一起修改
     */
    public void cardStyle5() {
        // For style 5 the stored numbers apply only when getLayout is "5"; this layout fills no
        // avatar, email or website.
        selectCard = 5;
        removeAllViews();
        if (binding_style5 == null) {
            binding_style5 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_5, this, false);
            binding_style5.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            setData(binding_style5.layout.TvName, vCardInfo.getCardName());
            setData(binding_style5.layout.TvPosition, vCardInfo.getPosition());
            setData(binding_style5.layout.TvCompany, vCardInfo.getEnterprise());
            setData(binding_style5.layout.TvMobile, vCardInfo.getUserMobile());
            String address = vCardInfo.getUserAddress().replace("\n", "");
            setData(binding_style5.layout.TvAddress, address);
            checkData("mobile", binding_style5.layout.LLMobile);
            checkData("address", binding_style5.layout.LLAddress);
            switch (vCardInfo.getLayout()) {
                case "5":
                    setCardStyle6Bg(vCardInfo.getLayoutNumber(), vCardInfo.getLayoutBackgroundNumber());
                    break;
                default:
                    setCardStyle6Bg(0,-2);
                    GlideUtils.load(mContext, "/appstatic/images/card-bg-simple.png").into(binding_style5.layout.ImgContentBg);
                    break;
            }
        }
        addView(binding_style5.getRoot());
    }

    public void cardStyle6() {
        // This layout shows one image from getLayoutImage and no text, so the text setters never
        // touch binding_style6; only setLayoutImage with isAvatar true updates it.
        selectCard = 6;
        removeAllViews();
        if (binding_style6 == null) {
            binding_style6 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_style_6, this, false);
            binding_style6.ImgSwitchStyle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardStyleActivity.start(mContext);
                }
            });
        }
        if (vCardInfo != null) {
            GlideUtils.load(mContext, vCardInfo.getLayoutImage()).into(binding_style6.ImgAvatar);
        }
        addView(binding_style6.getRoot());
    }

    public void loadImg(ImageView view, String url) {
        // Center-cropped load with no placeholder, used when the avatar or the style 6 image
        // changes.
        GlideUtils.load(mContext, url).centerCrop().into(view);
    }

    public void loadImg3(ImageView view, String url) {
        // Like loadImg but with the default header drawable as placeholder and error image, as
        // cardStyle3 uses when it first loads this avatar.
        RequestBuilder<?> builder = GlideUtils.load(mContext, url).centerCrop();
        builder.placeholder(R.drawable.icon_card_style_3_default_header).error(R.drawable.icon_card_style_3_default_header).into(view);
    }

    public void setCardStyle4Bg(int modelNum, int bgNum) {
        // Picks the text color from the background number and passes bgNum on as the modelNum of
        // setStyle4ImgTv or setStyle5ImgTv, which choose the content image by it. Backgrounds 0
        // and 1 give dark text for both models, 2 gives white for model 4 but dark for model 5,
        // and 3 to 12 give white. Any other bgNum, or a modelNum other than 4 or 5, does nothing.
        // For example (4, 2) calls setStyle4ImgTv(2, white), which loads AppConstant.card4Bg[2].
        switch (bgNum) {
            case 0:
            case 1:
                switch (modelNum) {
                    case 4:
                        setStyle4ImgTv(bgNum, Color.parseColor("#333333"));
                        break;
                    case 5:
                        setStyle5ImgTv(bgNum, Color.parseColor("#333333"));
                        break;
                }
                break;
            case 2:
                switch (modelNum) {
                    case 4:
                        setStyle4ImgTv(bgNum, Color.parseColor("#FFFFFF"));
                        break;
                    case 5:
                        setStyle5ImgTv(bgNum, Color.parseColor("#333333"));
                        break;
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                switch (modelNum) {
                    case 4:
                        setStyle4ImgTv(bgNum, Color.parseColor("#FFFFFF"));
                        break;
                    case 5:
                        setStyle5ImgTv(bgNum, Color.parseColor("#FFFFFF"));
                        break;
                }
                break;
        }
    }

    /**
     * 设置头像图片并刷新已创建的卡片
     */
    public void setAvatar(String layoutImage) {
        // AppConstant.vCardInfo must be non-null; the path is stored there first, then loaded
        // center-cropped into the avatar of each of styles 1, 1_1 and 4 that has been built, while
        // styles 2 and 3 show the layout avatar and are left alone.
        AppConstant.vCardInfo.setAvatar(layoutImage);
        vCardInfo = AppConstant.vCardInfo;
        if (binding_style1 != null) {
            loadImg(binding_style1.ImgAvatar, layoutImage);
        }
        if (binding_style1_1 != null) {
            loadImg(binding_style1_1.layout.ImgAvatar, layoutImage);
        }
        if (binding_style4 != null) {
            loadImg(binding_style4.layout.ImgAvatar, layoutImage);
        }
    }

    public void setLayoutImage(boolean isAvatar, String layoutImage) {
        // isAvatar true stores the path as the layout image, which only style 6 shows; false
        // stores it as the layout avatar shown by styles 2 and 3. Style 2 gets EasyHttp's base URL
        // put in front of the path, while style 3 passes the path as given to loadImg3.
        if (isAvatar) {
            AppConstant.vCardInfo.setLayoutImage(layoutImage);
            if (binding_style6 != null) loadImg(binding_style6.ImgAvatar, layoutImage);
        } else {
            AppConstant.vCardInfo.setLayoutImageAvatar(layoutImage);
            if (binding_style2 != null) {
                RequestBuilder<?> builder = GlideUtils.load(mContext, EasyHttp.getBaseUrl() + layoutImage);
                builder.placeholder(R.drawable.icon_card_style_3_default_header).error(R.drawable.icon_card_style_3_default_header).into(binding_style2.ImgAvatar);
            }
            if (binding_style3 != null) loadImg3(binding_style3.ImgAvatar, layoutImage);
        }
        // Pointed back at the shared object so later builders and checkData read the updated data.
        vCardInfo = AppConstant.vCardInfo;
    }

    /**
     * 姓名 为空时隐藏
     */
    public void setName(String name) {
        // The value goes into AppConstant.vCardInfo first, which must be non-null, then into the
        // name view of each built binding among styles 1 to 5; setData hides the view when the
        // name is empty, and style 6 is not updated.
        AppConstant.vCardInfo.setCardName(name);
        if (binding_style1 != null) setData(binding_style1.TvName, name);
        if (binding_style1_1 != null) setData(binding_style1_1.layout.TvName, name);
        if (binding_style2 != null) setData(binding_style2.TvName, name);
        if (binding_style3 != null) setData(binding_style3.TvName, name);
        if (binding_style4 != null) setData(binding_style4.layout.TvName, name);
        if (binding_style5 != null) setData(binding_style5.layout.TvName, name);

        vCardInfo = AppConstant.vCardInfo;
    }

    /**
     * 职位 为空时隐藏
     */
    public void setPosition(String position) {
        // Same flow as setName, for the position field of styles 1 to 5.
        AppConstant.vCardInfo.setPosition(position);
        if (binding_style1 != null) setData(binding_style1.TvPosition, position);
        if (binding_style1_1 != null) setData(binding_style1_1.layout.TvPosition, position);
        if (binding_style2 != null) setData(binding_style2.TvPosition, position);
        if (binding_style3 != null) setData(binding_style3.TvPosition, position);
        if (binding_style4 != null) setData(binding_style4.layout.TvPosition, position);
        if (binding_style5 != null) setData(binding_style5.layout.TvPosition, position);

        vCardInfo = AppConstant.vCardInfo;
    }

    /**
     * 公司
     */
    public void setCompany(String company) {
        // Same flow as setName, but styles 2 and 6 are not updated.
        AppConstant.vCardInfo.setEnterprise(company);
        if (binding_style1 != null) setData(binding_style1.TvCompany, company);
        if (binding_style1_1 != null) setData(binding_style1_1.layout.TvCompany, company);
        if (binding_style3 != null) setData(binding_style3.TvCompany, company);
        if (binding_style4 != null) setData(binding_style4.layout.TvCompany, company);
        if (binding_style5 != null) setData(binding_style5.layout.TvCompany, company);
        vCardInfo = AppConstant.vCardInfo;
    }

    /**
     * 更新联系方式列表中的手机号，不存在则新增
     */
    public void setMobile(String mobile) {
        // Searches the contact list, which must be non-null, for the first entry of type "mobile"
        // and overwrites only that one. When none exists, a new entry with isDefault 1 is
        // appended, so repeated calls reuse that entry instead of adding more.
        boolean b = false;
        for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean contactListBean : AppConstant.vCardInfo.getContactList()) {
            if ("mobile".equals(contactListBean.getContactType())) {
                contactListBean.setContactVal(mobile);
                b = true;
                break;
            }
        }
        if (!b) {
            VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean bean = new VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean();
            bean.setContactType("mobile");
            bean.setContactVal(mobile);
            bean.setIsDefault(1);
            AppConstant.vCardInfo.getContactList().add(bean);
        }
        // Pointed back before the checkData calls below, since checkData reads this field and not
        // the shared static.
        vCardInfo = AppConstant.vCardInfo;
        if (binding_style1 != null) {
            setData(binding_style1.TvMobile, mobile);
            checkData("mobile", binding_style1.LLMobile);
        }
        if (binding_style1_1 != null) {
            setData(binding_style1_1.layout.TvMobile, mobile);
            checkData("mobile", binding_style1_1.layout.LLMobile);
        }
        // Style 2 passes the text view itself to checkData, so the mobile text is hidden directly
        // when getUserMobile is empty.
        if (binding_style2 != null) {
            setData(binding_style2.TvMobile, mobile);
            checkData("mobile", binding_style2.TvMobile);
        }
        if (binding_style3 != null) {
            setData(binding_style3.TvMobile, mobile);
            checkData("mobile", binding_style3.TvMobile);
        }
        if (binding_style4 != null) {
            setData(binding_style4.layout.TvMobile, mobile);
            checkData("mobile", binding_style4.layout.LLMobile);
        }
        if (binding_style5 != null) {
            setData(binding_style5.layout.TvMobile, mobile);
            checkData("mobile", binding_style5.layout.LLMobile);
        }
    }

    public void setEmail(String email) {
        // Same find-or-append on the contact list as setMobile, for type "email"; only styles 1,
        // 1_1 and 3 are refreshed.
        boolean b = false;
        for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean contactListBean : AppConstant.vCardInfo.getContactList()) {
            if ("email".equals(contactListBean.getContactType())) {
                contactListBean.setContactVal(email);
                b = true;
                break;
            }
        }
        if (!b) {
            VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean bean = new VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean();
            bean.setContactType("email");
            bean.setContactVal(email);
            bean.setIsDefault(1);
            AppConstant.vCardInfo.getContactList().add(bean);
        }
        vCardInfo = AppConstant.vCardInfo;
        if (binding_style1 != null) {
            setData(binding_style1.TvEmail, email);
            checkData("email", binding_style1.LLEmail);
        }
        if (binding_style1_1 != null) {
            setData(binding_style1_1.layout.TvEmail, email);
            checkData("email", binding_style1_1.layout.LLEmail);
        }
        if (binding_style3 != null) {
            setData(binding_style3.TvEmail, email);
            checkData("email", binding_style3.TvEmail);
        }
    }

    public void setAddress(String address) {
        // Same find-or-append for type "address"; unlike the builders, the address is shown as
        // given with its line breaks kept, and the checkData calls also reset the address line
        // limit on the 1_1, 4 and 3 bindings.
        boolean b = false;
        for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean contactListBean : AppConstant.vCardInfo.getContactList()) {
            if ("address".equals(contactListBean.getContactType())) {
                contactListBean.setContactVal(address);
                b = true;
                break;
            }
        }
        if (!b) {
            VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean bean = new VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean();
            bean.setContactType("address");
            bean.setContactVal(address);
            bean.setIsDefault(1);
            AppConstant.vCardInfo.getContactList().add(bean);
        }
        vCardInfo = AppConstant.vCardInfo;
        if (binding_style1 != null) {
            setData(binding_style1.TvAddress, address);
            checkData("address", binding_style1.LLAddress);
        }
        if (binding_style1_1 != null) {
            setData(binding_style1_1.layout.TvAddress, address);
            checkData("address", binding_style1_1.layout.LLAddress);
        }
        if (binding_style3 != null) {
            setData(binding_style3.TvAddress, address);
            checkData("address", binding_style3.TvAddress);
        }
        if (binding_style4 != null) {
            setData(binding_style4.layout.TvAddress, address);
            checkData("address", binding_style4.layout.LLAddress);
        }
        if (binding_style5 != null) {
            setData(binding_style5.layout.TvAddress, address);
            checkData("address", binding_style5.layout.LLAddress);
        }
    }

    public void setWebsite(String website) {
        // Same find-or-append for type "website", refreshing styles 1, 1_1, 3 and 4.
        boolean b = false;
        for (VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean contactListBean : AppConstant.vCardInfo.getContactList()) {
            if ("website".equals(contactListBean.getContactType())) {
                contactListBean.setContactVal(website);
                b = true;
                break;
            }
        }
        if (!b) {
            VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean bean = new VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean();
            bean.setContactType("website");
            bean.setContactVal(website);
            bean.setIsDefault(1);
            AppConstant.vCardInfo.getContactList().add(bean);
        }
        vCardInfo = AppConstant.vCardInfo;
        if (binding_style1 != null) {
            setData(binding_style1.TvWebsite, website);
            checkData("website", binding_style1.LLWebsite);
        }
        if (binding_style1_1 != null) {
            setData(binding_style1_1.layout.TvWebsite, website);
            checkData("website", binding_style1_1.layout.LLWebsite);
        }
        if (binding_style3 != null) {
            setData(binding_style3.TvWebsite, website);
            checkData("website", binding_style3.TvWebsite);
        }
        if (binding_style4 != null) {
            setData(binding_style4.layout.TvWebsite, website);
            checkData("website", binding_style4.layout.LLWebsite);
        }
    }

    /**
     * 按布局序号设置文字颜色和内容背景，modelNum 为 -1 时使用自定义布局图，bgNum 设置顶部背景
     */
    public void setCardStyle6Bg(int modelNum, int bgNum) {
        // The listed model numbers get dark text (#333333), and every other value, -1 for the
        // custom image included, gets white. The color goes through setStyle6ImgTv, which also
        // branches on selectCard, so selectCard must already name the layout being styled.
        switch (modelNum) {
            case 0:
            case 1:
            case 5:
            case 36:
            case 7:
            case 8:
            case 9:
            case 23:
            case 24:
            case 27:
            case 28:
            case 30:
            case 31:
            case 40:
            case 41:
            case 49:
            case 50:
                setStyle6ImgTv(Color.parseColor("#333333"));
                break;
            default:
                setStyle6ImgTv(Color.parseColor("#FFFFFF"));
                break;
        }
        // Only layouts 1, 4 and 5 get content and top backgrounds; if their binding is null the
        // method returns before the top background is touched.
        switch (selectCard) {
            case 1:
                if (binding_style1_1 == null) return;
                // Model 0 loads the layout's own default image, -1 loads AppConstant's custom
                // layout image, and any other number n loads prospect/n.png, so 23 gives
                // /appstatic/images/layout/prospect/23.png.
                if (modelNum == 0) {
                    GlideUtils.load(mContext, "/appstatic/images/cardBg.png").into(binding_style1_1.layout.ImgContentBg);
                } else if (modelNum == -1) {
                    String url = AppConstant.vCardInfo.getCustomLayoutImage();
                    GlideUtils.load(mContext, url).into(binding_style1_1.layout.ImgContentBg);
                } else {
                    String url = String.format("/appstatic/images/layout/prospect/%d.png", modelNum);
                    GlideUtils.load(mContext, url).into(binding_style1_1.layout.ImgContentBg);
                }
                //设置背景
                set145BackgroundPic(binding_style1_1.ImgTopBg, bgNum);
                break;
            case 4:
                if (binding_style4 == null) return;
                if (modelNum == 0) {
                    GlideUtils.load(mContext, "/appstatic/images/card-bg-brief.png").into(binding_style4.layout.ImgContentBg);
                } else if (modelNum == -1) {
                    String url = AppConstant.vCardInfo.getCustomLayoutImage();
                    GlideUtils.load(mContext, url).into(binding_style4.layout.ImgContentBg);
                } else {
                    String url = String.format("/appstatic/images/layout/prospect/%d.png", modelNum);
                    GlideUtils.load(mContext, url).into(binding_style4.layout.ImgContentBg);
                }
                set145BackgroundPic(binding_style4.ImgTopBg, bgNum);
                break;
            case 5:
                if (binding_style5 == null) return;
                if (modelNum == 0) {
                    GlideUtils.load(mContext, "/appstatic/images/card-bg-simple.png").into(binding_style5.layout.ImgContentBg);
                } else if (modelNum == -1) {
                    String url = AppConstant.vCardInfo.getCustomLayoutImage();
                    GlideUtils.load(mContext, url).into(binding_style5.layout.ImgContentBg);
                } else {
                    String url = String.format("/appstatic/images/layout/prospect/%d.png", modelNum);
                    GlideUtils.load(mContext, url).into(binding_style5.layout.ImgContentBg);
                }
                set145BackgroundPic(binding_style5.ImgTopBg, bgNum);
                break;
        }
    }

    /**
     * 按背景序号加载顶部背景图，-2 加载空地址，-1 不处理
     */
    public void set145BackgroundPic(ImageView ImgTopBg, int bgNum) {
        switch (bgNum) {
            case -2:
                String url = "";
                GlideUtils.load(mContext, url).into(ImgTopBg);
                break;
            // -1 keeps whatever top image the view already holds, so only the content background
            // and colors change.
            case -1:
                break;
            default:
                // Any value other than -2 and -1 indexes AppConstant.cardBgpic directly, so it
                // must be from 0 up to the array length minus 1, or an
                // ArrayIndexOutOfBoundsException is thrown.
                url = AppConstant.cardBgpic[bgNum];
                GlideUtils.load(mContext, url).into(ImgTopBg);
                break;

        }
    }

    public void setStyle1() {
        // Maps the layout number to a text color, dark (#333333), white or #FFF3B9, with every
        // number from 0 to 19 in one group; any other number matches no case and leaves the layout
        // as it is.
        if (vCardInfo != null) {
            switch (vCardInfo.getLayoutNumber()) {
                case 0:
                case 3:
                case 5:
                case 7:
                case 9:
                case 12:
                case 15:
                case 16:
                    setStyle1ImgTv(vCardInfo.getLayoutNumber(), Color.parseColor("#333333"));
                    break;
                case 1:
                case 4:
                case 6:
                case 10:
                case 11:
                case 14:
                case 17:
                case 19:
                    setStyle1ImgTv(vCardInfo.getLayoutNumber(), Color.parseColor("#FFFFFF"));
                    break;
                case 2:
                case 8:
                case 13:
                case 18:
                    setStyle1ImgTv(vCardInfo.getLayoutNumber(), Color.parseColor("#FFF3B9"));
                    break;
            }
        }
    }

    public void setStyle1ImgTv(int modelNum, int textColor) {
        if (binding_style1 == null) return;
        // The big picture is found by resource name, so layout number 7 looks up the drawable
        // card_style_1_pic_7 in the com.business.opportunities package; getIdentifier returns 0
        // when no such drawable exists.
        String idName = "card_style_1_pic_" + modelNum;
        int id = getResources().getIdentifier(idName, "drawable", "com.business.opportunities");
        binding_style1.ImgCardStyle1Big.setImageResource(id);
        binding_style1.TvName.setTextColor(textColor);
        binding_style1.TvAddress.setTextColor(textColor);
        binding_style1.TvCompany.setTextColor(textColor);
        binding_style1.TvEmail.setTextColor(textColor);
        binding_style1.TvMobile.setTextColor(textColor);
        binding_style1.TvPosition.setTextColor(textColor);
        // Icons are tinted with the same color through setColorFilter so they match the text.
        binding_style1.ImgMobile.setColorFilter(textColor);
        binding_style1.ImgEmail.setColorFilter(textColor);
        binding_style1.ImgAddress.setColorFilter(textColor);
    }

    /**
     * 按当前卡片设置文字和图标颜色
     */
    public void setStyle6ImgTv(int textColor) {
        // Recolors the text views and icons of the layout named by selectCard, returning early
        // when its binding is null; selectCard 2, 3 or 6 matches no case, so nothing changes.
        // Style 4 also tints its company icon, and style 5 covers fewer fields.
        switch (selectCard) {
            case 1:
                if (binding_style1_1 == null) return;
                binding_style1_1.layout.TvName.setTextColor(textColor);
                binding_style1_1.layout.TvAddress.setTextColor(textColor);
                binding_style1_1.layout.TvWebsite.setTextColor(textColor);
                binding_style1_1.layout.TvCompany.setTextColor(textColor);
                binding_style1_1.layout.TvEmail.setTextColor(textColor);
                binding_style1_1.layout.TvMobile.setTextColor(textColor);
                binding_style1_1.layout.TvPosition.setTextColor(textColor);
                binding_style1_1.layout.ImgMobile.setColorFilter(textColor);
                binding_style1_1.layout.ImgEmail.setColorFilter(textColor);
                binding_style1_1.layout.ImgAddress.setColorFilter(textColor);
                binding_style1_1.layout.ImgWebsite.setColorFilter(textColor);
                break;
            case 4:
                if (binding_style4 == null) return;
                //设置卡片内字体颜色
                binding_style4.layout.TvName.setTextColor(textColor);
                binding_style4.layout.TvAddress.setTextColor(textColor);
                binding_style4.layout.TvWebsite.setTextColor(textColor);
                binding_style4.layout.TvCompany.setTextColor(textColor);
                binding_style4.layout.TvMobile.setTextColor(textColor);
                binding_style4.layout.TvPosition.setTextColor(textColor);
                binding_style4.layout.ImgMobile.setColorFilter(textColor);
                binding_style4.layout.ImgCompany.setColorFilter(textColor);
                binding_style4.layout.ImgAddress.setColorFilter(textColor);
                binding_style4.layout.ImgWebsite.setColorFilter(textColor);
                break;
            case 5:
                if (binding_style5 == null) return;
                binding_style5.layout.TvName.setTextColor(textColor);
                binding_style5.layout.TvAddress.setTextColor(textColor);
                binding_style5.layout.TvCompany.setTextColor(textColor);
                binding_style5.layout.TvMobile.setTextColor(textColor);
                binding_style5.layout.TvPosition.setTextColor(textColor);
                binding_style5.layout.ImgMobile.setColorFilter(textColor);
                binding_style5.layout.ImgAddress.setColorFilter(textColor);
                break;
        }
    }


    public void setStyle4ImgTv(int modelNum, int textColor) {
        // modelNum here is the background number passed from setCardStyle4Bg: 0 loads the bundled
        // bg_card_style_3 drawable, and any other value indexes AppConstant.card4Bg, loaded
        // through loadHttpPic, so it must lie within that array.
        if (binding_style4 == null) return;
        //设置卡片内字体颜色
        binding_style4.layout.TvName.setTextColor(textColor);
        binding_style4.layout.TvPosition.setTextColor(textColor);
        binding_style4.layout.TvCompany.setTextColor(textColor);
        binding_style4.layout.ImgCompany.setColorFilter(textColor);
        binding_style4.layout.TvMobile.setTextColor(textColor);
        binding_style4.layout.ImgMobile.setColorFilter(textColor);
        binding_style4.layout.TvAddress.setTextColor(textColor);
        binding_style4.layout.ImgAddress.setColorFilter(textColor);
        binding_style4.layout.TvWebsite.setTextColor(textColor);
        binding_style4.layout.ImgWebsite.setColorFilter(textColor);
        if (binding_style4 != null) {
            if (modelNum == 0) {
                GlideUtils.load(mContext, R.drawable.bg_card_style_3).into(binding_style4.layout.ImgContentBg);
            } else {
                String url = AppConstant.card4Bg[modelNum];
                GlideUtils.loadHttpPic(mContext, url, binding_style4.layout.ImgContentBg);
            }
        }
    }

    public void setStyle5ImgTv(int modelNum, int textColor) {
        // Same as setStyle4ImgTv for style 5, with bg_card_style_4 for 0 and AppConstant.card5Bg
        // otherwise, and no website or company icon.
        if (binding_style5 == null) return;
        binding_style5.layout.TvName.setTextColor(textColor);
        binding_style5.layout.TvPosition.setTextColor(textColor);
        binding_style5.layout.TvCompany.setTextColor(textColor);
        binding_style5.layout.TvMobile.setTextColor(textColor);
        binding_style5.layout.ImgMobile.setColorFilter(textColor);
        binding_style5.layout.TvAddress.setTextColor(textColor);
        binding_style5.layout.ImgAddress.setColorFilter(textColor);
        if (binding_style5 != null) {
            if (modelNum == 0) {
                GlideUtils.load(mContext, R.drawable.bg_card_style_4).into(binding_style5.layout.ImgContentBg);
            } else {
                String url = AppConstant.card5Bg[modelNum];
                GlideUtils.loadHttpPic(mContext, url, binding_style5.layout.ImgContentBg);
            }
        }
    }

    public void refresh() {
        // Rebuilds the layout on show from the current vCardInfo, reusing its binding where one is
        // kept; both 1 and 11 lead to cardStyle1_1, and 0 does nothing.
        switch (selectCard) {
            case 1:
                cardStyle1_1();
                break;
            case 11:
                cardStyle1_1();
                break;
            case 2:
                cardStyle2();
                break;
            case 3:
                cardStyle3();
                break;
            case 4:
                cardStyle4();
                break;
            case 5:
                cardStyle5();
                break;
            case 6:
                cardStyle6();
                break;
        }
    }
}
