/*
 * Lets the user edit a coupon that already exists, which is passed in through the Intent. onCreate
 * reads the coupon and the offline flag, and finishes at once when the coupon is missing.
 * Otherwise initView fills the editable fields from the coupon and shows the per-person limit
 * stepper only for offline coupons. The save button checks the name and the count, then posts to
 * one of two endpoints: offline coupons send the limit, and goods or course coupons send the
 * comma-joined range ids. Both requests share one callback, which hides the tip and closes the
 * screen on success.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreateCouponBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:编辑优惠券 — the fields that a coupon keeps editable once made: its name, how many there
 * are, the remark and, for an offline coupon, how many one customer may get. Type, value and dates
 * are shown as they are.
 */
public class CreateCouponActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Created by setContentView in onCreate; every other method reads views through it, so none of
     * them may run before that call.
     */
    ActivityCreateCouponBinding binding;
    /**
     * The coupon being edited; it is null only when the extra is absent, and onCreate then
     * finishes before initView can use it.
     */
    CouponListBeanEntity mBean;
    boolean mOffline;
    /**
     * The per-person limit shown in TvLimitNum. initView and the minus button keep it at 1 or
     * more, and the plus button has no upper bound. For goods and course coupons it stays 0 and is
     * never sent.
     */
    int mGetLimit;

    /**
     * Both extras are read back in onCreate under the same keys, "bean" and "offline"; the bean is
     * recovered with getSerializableExtra, so it has to be Serializable.
     */
    public static void start(Context context, CouponListBeanEntity bean, boolean offline) {
        Intent starter = new Intent(context, CreateCouponActivity.class);
        starter.putExtra("bean", bean);
        starter.putExtra("offline", offline);
        context.startActivity(starter);
    }

    /**
     * An offline coupon from the offline coupon list.
     */
    public static void start(Context context, CouponListBeanEntity bean) {
        start(context, bean, true);
    }

    /**
     * A goods or course coupon, as /api/coupon/couponInfo returns it.
     */
    public static void start(Context context, CouponInfoEntity info) {
        // The info response's data goes through as the bean with offline set to false, so save
        // sends the range ids; if getData() is null, onCreate finishes at once.
        start(context, info.getData(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_coupon);
        mBean = (CouponListBeanEntity) getIntent().getSerializableExtra("bean");
        // A missing flag reads as false, which selects the couponEdit path.
        mOffline = getIntent().getBooleanExtra("offline", false);
        if (mBean == null) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        binding.LLTitle.setTitle("编辑优惠券");
        binding.LLTitle.setOnTitleClickListener(title -> {
            if ("back".equals(title)) {
                finish();
            }
        });
        binding.TvTypeName.setText("优惠券名称");
        binding.EtName.setText(mBean.getCouponName());
        // A null type is mapped to "" because a switch on a null String throws; any type other
        // than 1, 2 or 3 leaves TvCouponType as the layout sets it. For example, type "1" with
        // prices 50 shows "50元代金券".
        switch (mBean.getCouponType() == null ? "" : mBean.getCouponType()) {
            case "1":
                binding.TvCouponType.setText(String.format("%s元代金券", mBean.getPrices()));
                break;
            case "2":
                binding.TvCouponType.setText(String.format("%s折折扣券", mBean.getDiscounts()));
                break;
            case "3":
                binding.TvCouponType.setText(String.format("特权券：%s", mBean.getPrivilege()));
                break;
        }
        binding.TvTypeTime.setText("有效期");
        binding.TvTime.setText(String.format("%s ~ %s",
                DateTimeUtils.format(mBean.getGmtStart(), "yyyy/MM/dd"),
                DateTimeUtils.format(mBean.getGmtEnd(), "yyyy/MM/dd")));
        binding.EtCount.setHint("发放数量");
        binding.EtCount.setText(String.valueOf(mBean.getCouponSum()));
        if (mOffline) {
            binding.TvTypeLimit.setText("每人限领");
            // A stored limit of 0 or less is shown and sent as 1; a stored 3 stays 3.
            mGetLimit = Math.max(1, mBean.getGetLimit());
            binding.TvLimitNum.setText(String.valueOf(mGetLimit));
            binding.ImgSub.setContentDescription("减少");
            binding.ImgAdd.setContentDescription("增加");
            binding.ImgSub.setOnClickListener(this);
            binding.ImgAdd.setOnClickListener(this);
        } else {
            // For goods and course coupons the whole limit row is hidden and its buttons get no
            // listener, so onClick only ever sees TvCreate.
            binding.TvTypeLimit.setVisibility(View.GONE);
            binding.LLLimitCount.setVisibility(View.GONE);
            binding.ImgSub.setVisibility(View.GONE);
            binding.TvLimitNum.setVisibility(View.GONE);
            binding.ImgAdd.setVisibility(View.GONE);
        }
        binding.EtRemake.setHint("备注");
        // The watcher is attached before the remark is set at the end of initView, so that setText
        // fires afterTextChanged and the counter shows the initial length, not the layout's
        // default.
        binding.EtRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counts the raw length, spaces included, while save trims the remark; "  hi
                // " shows 5 here but "hi" is sent.
                binding.TvRemakeNum.setText(String.format("%d", s.length()));
            }
        });
        binding.EtRemake.setText(mBean.getRemark());
        binding.TvCreate.setText("保存");
        binding.TvCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the binding's instances; ImgSub and ImgAdd only
        // reach this method in offline mode.
        if (v == binding.ImgSub) {
            // At 1 the minus button leaves the value unchanged, though the label is still
            // rewritten.
            if (mGetLimit > 1) {
                mGetLimit--;
            }
            binding.TvLimitNum.setText(String.valueOf(mGetLimit));
        } else if (v == binding.ImgAdd) {
            mGetLimit++;
            binding.TvLimitNum.setText(String.valueOf(mGetLimit));
        } else if (v == binding.TvCreate) {
            save();
        }
    }

    public void save() {
        // Both inputs are trimmed, so a value made only of spaces counts as empty and stops the
        // save with a toast.
        String name = binding.EtName.getText().toString().trim();
        String count = binding.EtCount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this, "请输入优惠券名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(count)) {
            ToastMySystem.makeText(this, "请输入发放数量", Toast.LENGTH_SHORT).show();
            return;
        }
        String remark = binding.EtRemake.getText().toString().trim();
        // The tip is shown before either request, and each branch of saveCallBack dismisses it.
        showTip();
        if (mOffline) {
            // The offline endpoint names its fields couponName, couponSum and getLimit, while
            // couponEdit uses cpName and total, has no limit and adds shopIdStr.
            EasyHttp.post("/api/coupon/offline/update")
                    .json("couponId", mBean.getCouponId())
                    .json("couponName", name)
                    .json("couponSum", Integer.parseInt(count))
                    .json("getLimit", mGetLimit)
                    .json("remark", remark)
                    .bindLife(this)
                    .execute(saveCallBack());
        } else {
            EasyHttp.post("/api/coupon/couponEdit")
                    .json("couponId", mBean.getCouponId())
                    .json("cpName", name)
                    .json("total", Integer.parseInt(count))
                    .json("remark", remark)
                    .json("shopIdStr", rangeIds())
                    .bindLife(this)
                    .execute(saveCallBack());
        }
    }

    /**
     * The goods (scope "2") or courses (scope "1") that a coupon not for all keeps, comma-joined.
     */
    private String rangeIds() {
        // With isAll 0, scope "2" and shops 3 and 7, this returns "3,7"; when isAll is not 0, the
        // scope is another value or the matching list is null, it returns the empty string.
        List<String> ids = new ArrayList<>();
        if (mBean.getIsAll() == 0) {
            if ("2".equals(mBean.getCouponScope()) && mBean.getCouponShopList() != null) {
                for (CouponInfoEntity.DataBean.CouponShopListBean bean : mBean.getCouponShopList()) {
                    ids.add(String.valueOf(bean.getShopId()));
                }
            } else if ("1".equals(mBean.getCouponScope()) && mBean.getCouponCourseList() != null) {
                for (CouponInfoEntity.DataBean.CouponCourseListBean bean : mBean.getCouponCourseList()) {
                    ids.add(String.valueOf(bean.getCourseId()));
                }
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * A new callback is built for each save; both save branches use it, so they report in the same
     * way.
     */
    private SimpleCallBack<BaseEntity> saveCallBack() {
        return new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // The "" + prefix turns a null message into the text "null" rather than passing
                // null on.
                ToastMySystem.makeText(CreateCouponActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                dismissTip();
                // An answer that is not a success keeps the screen open with the server's message,
                // so the user can change the fields and save again.
                if (response.isSuccess()) {
                    ToastMySystem.makeText(CreateCouponActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastMySystem.makeText(CreateCouponActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
