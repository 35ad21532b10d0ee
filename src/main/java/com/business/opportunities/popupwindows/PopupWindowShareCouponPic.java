/*
 * Renders a coupon into a centred share popup, filling avatar, sharer line, coupon value, name,
 * validity dates and a QR code of the share link into a data-bound layout. Each constructor stores
 * one of two coupon sources, and onCreate picks whichever is non-null to fill the same views.
 * Long-pressing the card asks for storage permissions, saves the card as an image through
 * FileUtils, then closes the popup.
 */
package com.business.opportunities.popupwindows;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.PopCouponSavePicBinding;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Holds exactly one coupon source per instance: each constructor sets either mData or
 * couponInfoEntity and leaves the other null, so onCreate's if/else chain reads from the one that
 * was given.
 */
public class PopupWindowShareCouponPic extends CenterPopupView implements View.OnClickListener {

    private final Activity mActivity;
    /**
     * Set only by the second constructor; its coupon fields are read through getData().
     */
    private CouponInfoEntity couponInfoEntity;
    private CouponListBeanEntity mData;
    /**
     * Text encoded into the QR code; both constructors require it since it is final.
     */
    private final String mLink;
    LiveHelper mLiveHelper;
    /**
     * Null until onCreate binds the inflated view, so no view may be touched before that.
     */
    private com.business.opportunities.databinding.PopCouponSavePicBinding binding;


    /**
     * Builds the popup from a coupon list item; couponInfoEntity stays null.
     */
    public PopupWindowShareCouponPic(Activity mActivity, CouponListBeanEntity mData, String link) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mData = mData;
        mLink = link;
        mLiveHelper = new LiveHelper(mActivity);
    }


    /**
     * Builds the popup from a coupon detail entity; mData stays null.
     */
    public PopupWindowShareCouponPic(Activity mActivity, CouponInfoEntity couponInfoEntity, String link) {
        super(mActivity);
        this.mActivity = mActivity;
        this.couponInfoEntity = couponInfoEntity;
        mLink = link;
        mLiveHelper = new LiveHelper(mActivity);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId, which must happen before any binding field
        // is read below.
        binding = DataBindingUtil.bind(getPopupImplView());
        // AppConstant.vCardInfo must already be loaded here, because both this line and the next
        // call its getters directly.
        GlideUtils.loadHeaderIcon(mActivity, AppConstant.vCardInfo.getAvatar(), binding.ImgAvatar);
        // Prefixes the card name to the fixed greeting, so a card name of ABC gives "ABC送你一张优惠券".
        binding.TvShareUser.setText(String.format("%s送你一张优惠券", AppConstant.vCardInfo.getCardName()));
        // mData is checked first. If both sources are null, only the avatar and greeting are
        // filled.
        if (mData != null) {
            // Type "1" shows an amount with unit 元, "2" a discount with unit 折, and "3" hides the
            // value block to show privilege text. Any other code keeps the layout defaults, and a
            // null code throws NullPointerException, as any switch on a String does.
            switch (mData.getCouponType()) {
                case "1":
                    binding.LLDiscount.setVisibility(View.VISIBLE);
                    binding.TvContent.setVisibility(View.GONE);
                    // The %s format turns the price into its text form, so a price of 20 shows as
                    // "20" next to 元.
                    binding.TvDiscount.setText(String.format("%s", mData.getPrices()));
                    binding.TvUnit.setText("元");
                    break;
                case "2":
                    binding.LLDiscount.setVisibility(View.VISIBLE);
                    binding.TvContent.setVisibility(View.GONE);
                    binding.TvDiscount.setText(String.format("%s", mData.getDiscounts()));
                    binding.TvUnit.setText("折");
                    break;
                case "3":
                    binding.LLDiscount.setVisibility(View.GONE);
                    binding.TvContent.setVisibility(View.VISIBLE);
                    binding.TvContent.setText(mData.getPrivilege());
                    break;
            }
            binding.TvCouponName.setText(mData.getCouponName());
            // Formats start and end with the pattern yyyy/MM/dd and joins them with " ~ ".
            binding.TvUseTime.setText(String.format("%s ~ %s", DateTimeUtils.format(mData.getGmtStart(), "yyyy/MM/dd"),
                    DateTimeUtils.format(mData.getGmtEnd(), "yyyy/MM/dd")));
            // A null bitmap leaves ImgCode showing whatever the layout supplies.
            Bitmap bitmap = ZXingUtil.createQRCodeBitmap(mLink);
            if (bitmap != null) {
                binding.ImgCode.setImageBitmap(bitmap);
            }
            // The listener is attached to LLContent, the same view that gets saved, so the
            // long-pressed card is what is captured.
            binding.LLContent.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    XXPermissions.with(view.getContext())
                            // 申请多个权限
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when both storage permissions were granted.
                                    // In that case the card is saved and the popup closes; a
                                    // partial grant shows a "permission request failed" toast and
                                    // keeps the popup open.
                                    if (all) {
                                        FileUtils.saveView(binding.LLContent);
                                        dismiss();
                                    } else {
                                        Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    // Returning false leaves the long press unconsumed, so other handlers on the
                    // view still see it.
                    return false;
                }
            });
        } else if (couponInfoEntity != null) {
            // This branch reads everything through getData(). Codes "1", "2" and "3" are handled
            // as above; other codes keep the layout defaults.
            switch (couponInfoEntity.getData().getCouponType()) {
                case "1":
                    binding.LLDiscount.setVisibility(View.VISIBLE);
                    binding.TvContent.setVisibility(View.GONE);
                    binding.TvDiscount.setText(String.format("%s", couponInfoEntity.getData().getPrices()));
                    binding.TvUnit.setText("元");
                    break;
                case "2":
                    binding.LLDiscount.setVisibility(View.VISIBLE);
                    binding.TvContent.setVisibility(View.GONE);
                    binding.TvDiscount.setText(String.format("%s", couponInfoEntity.getData().getDiscounts()));
                    binding.TvUnit.setText("折");
                    break;
                case "3":
                    binding.LLDiscount.setVisibility(View.GONE);
                    binding.TvContent.setVisibility(View.VISIBLE);
                    binding.TvContent.setText(couponInfoEntity.getData().getPrivilege());
                    break;
            }
            // Same filling steps as the mData branch, with every field read through getData().
            binding.TvCouponName.setText(couponInfoEntity.getData().getCouponName());
            binding.TvUseTime.setText(String.format("%s ~ %s", DateTimeUtils.format(couponInfoEntity.getData().getGmtStart(), "yyyy/MM/dd"),
                    DateTimeUtils.format(couponInfoEntity.getData().getGmtEnd(), "yyyy/MM/dd")));
            Bitmap bitmap = ZXingUtil.createQRCodeBitmap(mLink);
            if (bitmap != null) {
                binding.ImgCode.setImageBitmap(bitmap);
            }
            // Same save-on-long-press flow as the mData branch.
            binding.LLContent.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    XXPermissions.with(view.getContext())
                            // 申请多个权限
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        FileUtils.saveView(binding.LLContent);
                                        dismiss();
                                    } else {
                                        Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    return false;
                }
            });
        }
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view the binding uses above, such as LLContent, ImgCode
        // and TvDiscount.
        return R.layout.pop_coupon_save_pic;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
