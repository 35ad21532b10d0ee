/*
 * Shows a short toast on the given activity, then posts false to the payResult channel of
 * LiveEventBus. Listeners on that channel hear the outcome there, not through a return value.
 */
package com.business.opportunities.Util.alipay;

import android.app.Activity;
import android.widget.Toast;

import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Pays a server-made order (orderInfo) with Alipay and posts the result as the {@link AppConstant#payResult}
 * event. The Alipay SDK is not part of this build, so no payment can be made: every order is answered unpaid.
 */
public class AliPayUtils {

    public static void AliPay(Activity activity, String orderInfo) {
        Toast.makeText(activity, "支付宝支付不可用，未完成支付", Toast.LENGTH_SHORT).show();
        LiveEventBus.get(AppConstant.payResult, Boolean.class).post(false);
    }
}
