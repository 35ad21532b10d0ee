/*
 * Shows one coupon's details, the action menu in its title bar, and tabs of its usage records,
 * opened either with a full coupon bean or with a coupon id alone. In the bean path, initView
 * fills the screen at once through setDetail and builds three tabs. In the id path,
 * getcoupondetail fetches the coupon and then does the same setup through setInfoDetail, with two
 * tabs and a clickable range row. Both paths end in getStatsCount for the tab counts. The menu
 * items call updateCoupon, which changes the coupon's state on the server and then rebuilds the
 * menu or closes the screen.
 */
package com.business.opportunities.activity.share.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCouponsDetailBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.ShowCouponRemarkDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.entity.CouponStatsCountEntity;
import com.business.opportunities.fragment.share.ShareCouponsDetailFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSelectDefault;
import com.business.opportunities.popupwindows.PopupWindowShareCoupon;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles clicks itself only for the remark row in the bean path; the id path gives that row its
 * own listener.
 */
public class CouponsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCouponsDetailBinding binding;
    /**
     * Rebuilt on each setPopup call, so it always reflects the current mBean state.
     */
    PopupSelectDefault mPopup;
    /**
     * Set from the intent in the bean path, or from the server response in the id path; most
     * methods read it without a null check.
     */
    CouponListBeanEntity mBean;
    /**
     * Created once on the first delete request and reused afterwards.
     */
    BaseTipDialog mDelDialog;
    /**
     * Created once; the remark text is set only when it is first built.
     */
    ShowCouponRemarkDialog mRemarkDialog;
    /**
     * Same instance as this activity; the id-path remark listener passes it to the dialog.
     */
    Activity mactivity;
    /**
     * Zero means no id was passed; any nonzero value makes initView fetch the coupon from the
     * server.
     */
    int mCouponId;

    /**
     * Read from the intent only; it is forwarded when opening the edit screen.
     */
    boolean moffline;

    /**
     * Bean path without the offline flag, so the flag is read as false.
     */
    public static void start(Context context, CouponListBeanEntity entity) {
        Intent starter = new Intent(context, CouponsDetailActivity.class);
        starter.putExtra("bean", entity);
        context.startActivity(starter);
    }

    /**
     * Bean path that also forwards the offline flag to the edit screen.
     */
    public static void start(Context context, CouponListBeanEntity entity, boolean offline) {
        Intent starter = new Intent(context, CouponsDetailActivity.class);
        starter.putExtra("bean", entity);
        starter.putExtra("offline", offline);
        context.startActivity(starter);
    }

    /**
     * Id-only path; the screen stays unfilled until the couponInfo request succeeds.
     */
    public static void start(Context context, int couponid) {
        Intent starter = new Intent(context, CouponsDetailActivity.class);
        starter.putExtra("couponId", couponid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads and writes its views.
        binding = DataBindingUtil.setContentView(CouponsDetailActivity.this, R.layout.activity_coupons_detail);
        mactivity = this;
        initView();
    }

    private void initView() {
        // The bean and the id come from different start methods, so usually only one of them is
        // set here.
        mBean = (CouponListBeanEntity) getIntent().getSerializableExtra("bean");
        mCouponId = getIntent().getIntExtra("couponId", 0);
        moffline = getIntent().getBooleanExtra("offline", false);
        // Everything in this block needs the bean; with only an id, this setup waits for
        // getcoupondetail.
        if (mBean != null) {
            if (!TextUtils.isEmpty(mBean.getCouponName())) {
                binding.LLTitle.setTitle(mBean.getCouponName());
            }
            setPopup();
            binding.LLRemark.setOnClickListener(this);
            // "back" closes the screen, and "operation1" opens the action menu anchored under
            // binding.View.
            binding.LLTitle.setOnTitleClickListener(title -> {
                switch (title) {
                    case "back":
                        finish();
                        break;

                    case "operation1":
                        if (mPopup != null) {
                            mPopup.showAsDropDown(binding.View);
                        }
                        break;
                }
            });
            // The margin is set after the first layout pass, once LLTop has layout params to copy.
            binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the margin is applied only once and
                    // not again on every layout pass.
                    binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // New FrameLayout params are built from the current ones, and only the top
                    // margin is changed, to the value from ScreenUtils.getBarHeight.
                    FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                    linearParams.topMargin = ScreenUtils.getBarHeight(CouponsDetailActivity.this);
                    binding.LLTop.setLayoutParams(linearParams);
                }
            });
            // Tab titles start at zero and keep their order; getStatsCount later replaces them by
            // index 0, 1 and 2.
            String[] ss = {"已使用(0)", "已领取(0)", "分享次数(0)"};
            ArrayList<Fragment> list = new ArrayList<>();
            // Each fragment gets the same coupon id with record types "1", "2" and "3" in tab
            // order, and false as the third argument; the id path passes true.
            list.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "1", false));
            list.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "2", false));
            list.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mBean.getCouponId()), "3", false));
            binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, ss));
            binding.Tab.setupWithViewPager(binding.Vp);
            // Runs after the tabs exist, because setDetail ends in getStatsCount, which rewrites
            // the tab titles.
            setDetail();

        }
        // Separate from the bean check, so an id in the intent always leads to a fetch.
        if (mCouponId != 0) {
            getcoupondetail();
        }

    }

    /**
     * Fills the header for the bean path; the range text is fixed and its arrow is hidden, because
     * this path has no range click handler.
     */
    public void setDetail() {
        // Type "1" shows a price, type "2" shows the discount view, and type "3" shows the
        // privilege text in the price view; any other type leaves both views as they are.
        switch (mBean.getCouponType()) {
            case "1":
                binding.LLType2.setVisibility(View.GONE);
                binding.TvType1.setVisibility(View.VISIBLE);
                binding.TvType1.setText(String.format("%s元代金券", mBean.getPrices()));
                break;

            case "2":
                binding.LLType2.setVisibility(View.VISIBLE);
                binding.TvType1.setVisibility(View.GONE);
                binding.TvDiscount.setText(String.format("%s", mBean.getDiscounts()));
                break;

            case "3":
                binding.LLType2.setVisibility(View.GONE);
                binding.TvType1.setVisibility(View.VISIBLE);
                binding.TvType1.setText(mBean.getPrivilege());
                break;
        }
        binding.TvRange.setText("线下核销");
        binding.ivRangle.setVisibility(View.GONE);
        // The per-user limit is shown as a count followed by a unit, for example 2 becomes "2张".
        binding.TvLimitCount.setText(String.format("%d张", mBean.getGetLimit()));
        // Shows remaining over total, with the "/total" part in grey; for example remainSum 7 and
        // couponSum 20 give "7/20".
        binding.TvCouponCount.setText(Html.fromHtml(String.format("%d<font color=\"#999999\">/%d</font>", mBean.getRemainSum(), mBean.getCouponSum())));
        // Both ends of the period are formatted as yyyy/MM/dd and joined with " ~ ".
        binding.TvUserTime.setText(String.format("%s ~ %s", DateTimeUtils.format(mBean.getGmtStart(), "yyyy/MM/dd"), DateTimeUtils.format(mBean.getGmtEnd(), "yyyy/MM/dd")));
        // Called last so the tab counts refresh once the header is filled.
        getStatsCount();
    }


    /**
     * Fills the header for the id path from the couponInfo data; the range text depends on the
     * scope and on isAll, and the arrow is shown because this path opens the range list.
     */
    public void setInfoDetail() {
        // Scope "2" uses the goods wording and scope "1" the course wording; isAll == 1 selects
        // the "all" text and any other value the "chosen items" text.
        switch (mBean.getCouponScope()) {
            case "2":
                binding.TvRange.setText(mBean.getIsAll() == 1 ? "全部商品可用" : "指定商品可用");
                break;
            case "1":
                binding.TvRange.setText(mBean.getIsAll() == 1 ? "全部课程可用" : "指定课程可用");
                break;
        }

        switch (mBean.getCouponType()) {
            case "1":
                binding.LLType2.setVisibility(View.GONE);
                binding.TvType1.setVisibility(View.VISIBLE);
                binding.TvType1.setText(String.format("%s元代金券", mBean.getPrices()));
                break;

            case "2":
                binding.LLType2.setVisibility(View.VISIBLE);
                binding.TvType1.setVisibility(View.GONE);
                binding.TvDiscount.setText(String.format("%s", mBean.getDiscounts()));
                break;

        }
        binding.ivRangle.setVisibility(View.VISIBLE);
        binding.TvLimitCount.setText(String.format("%d张", mBean.getGetLimit()));
        // The remaining count is worked out here rather than read: couponSum 20 and couponGetSum 5
        // give "15/20".
        binding.TvCouponCount.setText(Html.fromHtml(String.format("%d<font color=\"#999999\">/%d</font>", mBean.getCouponSum() - mBean.getCouponGetSum(), mBean.getCouponSum())));
        binding.TvUserTime.setText(String.format("%s ~ %s", DateTimeUtils.format(mBean.getGmtStart(), "yyyy/MM/dd"), DateTimeUtils.format(mBean.getGmtEnd(), "yyyy/MM/dd")));
        getStatsCount();
    }


    //标题栏操作菜单
    public void setPopup() {
        // Each call makes a new popup; the menu list is set by a chain of checks, and each later
        // check overwrites the list an earlier one set.
        mPopup = new PopupSelectDefault(CouponsDetailActivity.this, false);
        // State "4" offers enable and state "1" offers stop; partners get only share and delete;
        // for any other state the list is not set here.
        switch (mBean.getState()) {
            case "4":
                if (MyApplication.getInstance().isIspartner()) {
                    mPopup.setList(Arrays.asList("分享", "删除"));
                } else {
                    mPopup.setList(Arrays.asList("分享", "编辑", "启用", "删除"));
                }

                break;

            case "1":
                if (MyApplication.getInstance().isIspartner()) {
                    mPopup.setList(Arrays.asList("分享", "删除"));
                } else {
                    mPopup.setList(Arrays.asList("分享", "编辑", "停止", "删除"));
                }
                break;
        }
        // When no coupons remain to be claimed, partners lose the menu button, while other users
        // get only edit and delete.
        if (mBean.getCouponSum() - mBean.getCouponGetSum() == 0) {
            if (MyApplication.getInstance().isIspartner()) {
                binding.LLTitle.setRightImg1Visiable(View.GONE);
            } else {
                mPopup.setList(Arrays.asList("编辑", "删除"));
            }
        }
        // An expired coupon overrides everything before and shows only delete. For example, state
        // "1" with 0 remaining gives edit and delete, and if gmtEnd is also in the past, only
        // delete is left.
        if (mBean.getGmtEnd() < System.currentTimeMillis()) {
            mPopup.setList(Arrays.asList("删除"));
        }
        // Users who are not managers lose the menu button whatever list was built.
        if (!AppConstant.isManager()) {
            binding.LLTitle.setRightImg1Visiable(View.GONE);
        }
        // Items are matched by their label text, so the labels here must equal the ones set in the
        // lists above.
        mPopup.setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
            @Override
            public void onItem(int position, String item) {
                switch (item) {
                    case "编辑":
                        if (mBean != null) {
                            // The edit screen gets the bean and the offline flag, and this screen
                            // closes so it is not left showing stale data after the edit.
                            CreateCouponActivity.start(CouponsDetailActivity.this, mBean,moffline);
                            CouponsDetailActivity.this.finish();
                        }
                        break;

                    case "启用":
                        if (mBean != null) {
                            // Enabling sends state "1" to the server.
                            updateCoupon(String.valueOf(mBean.getCouponId()), "1");
                        }
                        break;

                    case "停止":
                        if (mBean != null) {
                            // Stopping sends state "4" to the server.
                            updateCoupon(String.valueOf(mBean.getCouponId()), "4");
                        }
                        break;

                    case "删除":
                        // The dialog and its tip text are made once; the confirm action is set
                        // again on every use.
                        if (mDelDialog == null) {
                            mDelDialog = new BaseTipDialog(CouponsDetailActivity.this);
                            mDelDialog.setTip("确认删除?");
                        }
                        // Confirming sends state "3", which updateCoupon treats as delete and
                        // answers by closing the screen.
                        mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateCoupon(String.valueOf(mBean.getCouponId()), "3");
                            }
                        });
                        mDelDialog.show();
                        break;

                    case "分享":
                        // Opens the share popup with the current bean.
                        new XPopup.Builder(CouponsDetailActivity.this)
                                .asCustom(new PopupWindowShareCoupon(CouponsDetailActivity.this, mBean)).show();
                        break;
                }
            }
        });

    }

    //优惠券使用情况
    public void getStatsCount() {
        // Uses mCouponId when it is set, and otherwise the bean's id; failures are ignored and the
        // tab titles stay as they were.
        EasyHttp.get("/api/coupon/offline/statsCount")
                .params("couponId", String.valueOf(mCouponId == 0 ? mBean.getCouponId() : mCouponId))
                .execute(new SimpleCallBack<CouponStatsCountEntity>() {
                    @Override
                    public void onSuccess(CouponStatsCountEntity entity) {
                        if (entity.isSuccess()) {
                            // Only the three-tab bean layout is updated; the two-tab layout from
                            // getcoupondetail keeps its initial titles.
                            if (binding.Tab.getTabCount() == 3) {
                                binding.Tab.getTabAt(0).setText(String.format("已使用(%d)", entity.getData().getUsedCount()));
                                binding.Tab.getTabAt(1).setText(String.format("已领取(%d)", entity.getData().getRequestCount()));
                                binding.Tab.getTabAt(2).setText(String.format("分享次数(%d)", entity.getData().getShareCount()));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    //优惠券详情
    public void getcoupondetail() {
        // Loads the coupon for the id path; on success it does the same setup as initView, plus a
        // range click handler, with two tabs and setInfoDetail. Errors are ignored.
        EasyHttp.get("/api/coupon/couponInfo")
                .params("couponId", String.valueOf(mCouponId))
                .execute(new SimpleCallBack<CouponInfoEntity>() {
                    @Override
                    public void onSuccess(CouponInfoEntity entity) {
                        // mBean is replaced before the success check, so it holds the response
                        // data even when the request failed.
                        mBean = entity.getData();
                        // The whole setup below runs only on a successful response.
                        if (entity.isSuccess()) {
                            if (!TextUtils.isEmpty(mBean.getCouponName())) {
                                binding.LLTitle.setTitle(mBean.getCouponName());
                            }
                            setPopup();
                            // The remark dialog is built on the first tap with the remark of the
                            // fetched bean.
                            binding.LLRemark.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mRemarkDialog == null) {
                                        mRemarkDialog = new ShowCouponRemarkDialog(mactivity);
                                        mRemarkDialog.remark(mBean.getRemark());
                                    }
                                    mRemarkDialog.show();
                                }
                            });
                            // Same back and menu handling as in initView, set here because the id
                            // path skipped that setup.
                            binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
                                @Override
                                public void OnTitleClick(String title) {
                                    switch (title) {
                                        case "back":
                                            finish();
                                            break;

                                        case "operation1":
                                            if (mPopup != null) {
                                                mPopup.showAsDropDown(binding.View);
                                            }
                                            break;
                                    }
                                }
                            });
                            binding.llRangle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The range list opens only for coupons limited to chosen
                                    // items (isAll == 0). Scope "2" sends shop ids with type 2,
                                    // and scope "1" sends course ids with type 1.
                                    if (mBean != null && mBean.getIsAll() == 0) {
                                        switch (mBean.getCouponScope()) {
                                            case "2":
                                                List<Integer> ids = new ArrayList<>();
                                                if (mBean.getCouponShopList() != null && mBean.getCouponShopList().size() > 0) {
                                                    for (CouponInfoEntity.DataBean.CouponShopListBean bean : mBean.getCouponShopList()) {
                                                        ids.add(bean.getShopId());
                                                    }
                                                }
                                                CouponRangeActivity.start(CouponsDetailActivity.this, ids, mBean.getCouponId(), 2, true);
                                                break;
                                            case "1":
                                                List<Integer> ids2 = new ArrayList<>();
                                                if (mBean.getCouponCourseList() != null && mBean.getCouponCourseList().size() > 0) {
                                                    for (CouponInfoEntity.DataBean.CouponCourseListBean bean : mBean.getCouponCourseList()) {
                                                        ids2.add(bean.getCourseId());
                                                    }
                                                }
                                                CouponRangeActivity.start(CouponsDetailActivity.this, ids2, mBean.getCouponId(), 1, true);
                                                break;
                                        }
                                    }
                                }
                            });
                            binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(binding.LLTop.getLayoutParams());
                                    linearParams.topMargin = ScreenUtils.getBarHeight(CouponsDetailActivity.this);
                                    binding.LLTop.setLayoutParams(linearParams);
                                }
                            });
                            // Two tabs whose starting counts come from the fetched used and
                            // claimed sums.
                            String[] ss = {"已使用(" + mBean.getCouponUsedSum() + ")", "已领取(" + mBean.getCouponGetSum() + ")"};
                            ArrayList<Fragment> list = new ArrayList<>();
                            // The fragments use record types "2" then "1", matching the claimed
                            // and used tab titles in reverse order of the bean path, and pass true
                            // as the third argument.
                            list.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mCouponId), "2", true));
                            list.add(ShareCouponsDetailFragment.newInstance(String.valueOf(mCouponId), "1", true));
                            binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, ss));
                            binding.Tab.setupWithViewPager(binding.Vp);
                            // Runs after the tabs are set, and ends in getStatsCount, which leaves
                            // these two-tab titles unchanged.
                            setInfoDetail();

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the remark row is handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.LL_remark:
                if (mRemarkDialog == null) {
                    mRemarkDialog = new ShowCouponRemarkDialog(CouponsDetailActivity.this);
                    // The remark is read from the bean at the time of the first tap and is not
                    // updated later.
                    mRemarkDialog.remark(mBean.getRemark());
                }
                mRemarkDialog.show();
                break;
        }
    }

    //更改优惠券状态
    public void updateCoupon(String id, String state) {
        // The loading tip is paired with dismissTip in both callbacks, so it closes on success and
        // on failure.
        showTip();
        // Sends the coupon id and the new state as JSON. State "1" enables, "4" stops and "3"
        // deletes.
        EasyHttp.post("/api/coupon/updateCouponState")
                .json("couponId", id)
                .json("state", state)
                .bindLife(this)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // On error, the exception message is shown first and then a message for
                        // the state that was sent, so two toasts appear.
                        ToastMySystem.showToast(CouponsDetailActivity.this, "" + e.getMessage());
                        switch (state) {
                            case "1":
                                ToastMySystem.showToast(CouponsDetailActivity.this, "启用失败");
                                break;

                            case "3":
                                ToastMySystem.showToast(CouponsDetailActivity.this, "删除失败");
                                break;

                            case "4":
                                ToastMySystem.showToast(CouponsDetailActivity.this, "停止失败");
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            // Enable and stop keep the screen open: the local state is updated and
                            // the menu rebuilt, so the next menu offers the opposite action.
                            if ("1".equals(state) || "4".equals(state)) {
                                // Must happen before setPopup, which builds its list from mBean's
                                // state.
                                mBean.setState(state);
                                setPopup();
                                ToastMySystem.showToast(CouponsDetailActivity.this, String.format("%s%s", "1".equals(state) ? "启用" : "停止", entity.isSuccess() ? "成功" : "失败"));
                            } else {
                                // A successful delete closes the screen; a response that is not a
                                // success shows nothing.
                                if ("3".equals(state)) {
                                    finish();
                                }
                            }

                        }
                    }
                });
    }
}
