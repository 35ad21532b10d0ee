/*
 * Opens a goods or course list for a coupon in one of two modes. One start sends a coupon and a
 * view-only flag, and the other sends a preselection to choose from. onCreate copies every extra
 * into a bundle with defaults, so the fragment sees the same keys whichever start was used. The
 * "goods" flag picks GoodsFragment or CourseFragment, and the bundle is merged into its arguments.
 * Both fragment callbacks end in sendResult, which returns the ids and closes the page.
 */
package com.business.opportunities.activity.share.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCouponrangeBinding;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.CourseFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.GoodsFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:适用范围 — the goods or courses of a coupon: shown (onlysee) or chosen. A choice comes back
 * from the fragment's ensure button and is returned as the "idList" result.
 */
public class CouponRangeActivity extends BaseEyeActivity implements GoodsFragment.GoodsCallBackValue, CourseFragment.CourseCallBackValue {
    ActivityCouponrangeBinding binding;

    /**
     * type 2 shows the coupon's goods, 1 its courses.
     */
    public static void start(Context context, List<Integer> idList, int couponId, int type, boolean onlysee) {
        Intent starter = new Intent(context, CouponRangeActivity.class);
        // idList must not be null: the copy into an ArrayList, which the extra needs, throws on
        // null.
        starter.putIntegerArrayListExtra("idList", new ArrayList<>(idList));
        starter.putExtra("couponId", couponId);
        starter.putExtra("type", type);
        // Type 2 opens GoodsFragment, and any other type opens CourseFragment.
        starter.putExtra("goods", type == 2);
        starter.putExtra("onlysee", onlysee);
        context.startActivity(starter);
    }

    /**
     * Chooses goods, the ones already chosen preselected; the choice is also posted by GoodsFragment.
     */
    public static void start(Context context, List<Integer> idList, List<CouponGoodsBean> goodsList, int type) {
        Intent starter = new Intent(context, CouponRangeActivity.class);
        starter.putIntegerArrayListExtra("idList", new ArrayList<>(idList));
        // A null goods list is sent as an empty JSON array, so the fragment always receives
        // parseable JSON.
        starter.putExtra("goodsList", new Gson().toJson(goodsList == null ? new ArrayList<>() : goodsList));
        starter.putExtra("type", type);
        // This start always opens goods in choose mode; couponId and onlysee are not sent, so they
        // read as 0 and false.
        starter.putExtra("goods", true);
        starter.putExtra("needchoose", true);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_couponrange);
        Intent intent = getIntent();
        Bundle args = new Bundle();
        // Missing extras become null, false, 0, -1 and null here, so every key reaches the
        // fragment.
        args.putIntegerArrayList("idList", intent.getIntegerArrayListExtra("idList"));
        args.putBoolean("needchoose", intent.getBooleanExtra("needchoose", false));
        args.putBoolean("onlysee", intent.getBooleanExtra("onlysee", false));
        args.putInt("couponId", intent.getIntExtra("couponId", 0));
        args.putInt("type", intent.getIntExtra("type", -1));
        args.putString("goodsList", intent.getStringExtra("goodsList"));
        Fragment fragment;
        if (intent.getBooleanExtra("goods", false)) {
            binding.TvTitle.setText("适用商品");
            fragment = GoodsFragment.newInstance();
        } else {
            binding.TvTitle.setText("适用课程");
            fragment = CourseFragment.newInstance();
        }
        // This needs newInstance to have set an arguments bundle, since getArguments() returns
        // null otherwise; putAll adds these keys over it.
        fragment.getArguments().putAll(args);
        // This runs on every create without a saved-state check, so after recreation a new
        // fragment replaces the restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.FrContent, fragment).commit();
    }

    @Override
    public void SendGoodsMessageValue(ArrayList<Integer> mIdlist) {
        sendResult(mIdlist);
    }

    @Override
    public void SendCourseMessageValue(ArrayList<Integer> idlist) {
        sendResult(idlist);
    }

    /**
     * Both fragments end here: the ids go back under "idList" with RESULT_OK, and the page closes.
     */
    private void sendResult(ArrayList<Integer> idList) {
        Intent data = new Intent();
        data.putIntegerArrayListExtra("idList", idList);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
