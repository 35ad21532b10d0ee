/*
 * A centered popup for editing the group-buy price and group size of a shop's commodity. setData
 * must supply a shop id before the popup is created; without one, onCreate returns before wiring
 * anything. onCreate binds the buttons and then fetches the shop's detail list with an EasyHttp
 * GET. The first item of the response becomes the edit target, and its price prefills the price
 * field unless setPrice supplied text. On submit, the price in cents and the group size are
 * written into that item, which is then passed to the listener.
 */
package com.business.opportunities.activity.shopmanager.pop;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.filter.DecimalDigitsInputFilter;
import com.business.opportunities.Util.filter.MaxNumberTextWatcher;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyGoodsEditEntity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Locale;

public class PopGroupBuyEdit extends CenterPopupView {


    /**
     * Stays null until the request succeeds, and submit ignores taps while it is null.
     */
    private GroupBuyGoodsEditEntity mEntity;
    /**
     * The first element of the response's data list, which submit changes in place.
     */
    private GroupBuyGoodsEditEntity.DataDTO mDataDTO;

    public PopGroupBuyEdit(Context context) {
        super(context);
    }

    private OnItemClickListener<GroupBuyGoodsEditEntity.DataDTO> mListener;

    public void setListener(OnItemClickListener<GroupBuyGoodsEditEntity.DataDTO> listener) {
        this.mListener = listener;
    }

    public OnItemClickListener<GroupBuyGoodsEditEntity.DataDTO> getListener() {
        return mListener;
    }

    /**
     * Sent as the shopId query parameter, and it also decides whether onCreate sets up the dialog
     * at all.
     */
    private String shopId;


    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return super.getOnFocusChangeListener();
    }

    public void setData(String shopId) {
        this.shopId = shopId;
    }

    private EditText mEt_1;

    /**
     * Optional prefill text; when it is non-empty it is shown as given instead of the fetched
     * price.
     */
    private String price;

    public void setPrice(String price) {
        this.price = price;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Returning here skips every findViewById, so no button is wired and no request is sent.
        if (shopId == null) return;
        mEt_1 = findViewById(R.id.et_1);
        EditText et_2 = findViewById(R.id.et_2);
        findViewById(R.id.stv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.stv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps made before the response arrives or after it failed, when mDataDTO
                // is still unset.
                if (mEntity == null)
                    return;
                String s1 = mEt_1.getText().toString();
                String s2 = et_2.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    ToastMySystem.makeText(getContext(), "请输入拼团价", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    ToastMySystem.makeText(getContext(), "请输入成团人数", Toast.LENGTH_LONG).show();
                    return;
                }
                // Writes cents straight into the fetched object, so the listener receives that
                // same instance. Example: "19.99" gives 1999, rounded to the cent.
                mDataDTO.groupBuyPrice = (int) Math.round(Double.parseDouble(s1) * 100);
                // Parsed with Integer.parseInt, and only emptiness was checked, so zero is
                // accepted.
                mDataDTO.groupNumber = Integer.parseInt(s2);
                if (getListener() != null)
                    getListener().onClick(-1, mDataDTO);
                dismiss();
            }
        });
        // The fetch starts last, after mEt_1 is assigned, so onSuccess can write into the field.
        getData();
    }

    private void getData() {

        EasyHttp.get("/api/shop/commodity/getShopDetailList")
                .params("shopId", shopId)
                .execute(new SimpleCallBack<GroupBuyGoodsEditEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error only shows a toast; mEntity stays null, so submit keeps doing
                        // nothing and the dialog stays open.
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(GroupBuyGoodsEditEntity groupBuyGoodsEditEntity) {
                        mEntity = groupBuyGoodsEditEntity;
                        // Only the first returned item is edited.
                        mDataDTO = mEntity.getData().get(0);
                        mEt_1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                        new MaxNumberTextWatcher(mEt_1, mDataDTO.getPrice() / 100);
                        if (TextUtils.isEmpty(price)) {
                            // Example: a fetched price of 1999 shows "19.99", and 2000 shows
                            // "20.00".
                            mEt_1.setText(changePointTwoDouble(mDataDTO.getPrice() / 100.0));
                        } else {
                            mEt_1.setText(price);
                        }
                        // Places the cursor after the prefilled text.
                        mEt_1.setSelection(mEt_1.getText().length());
                    }
                });
    }

    private String changePointTwoDouble(double distance) {
        // Locale.US keeps a dot as the decimal separator on any device, so Double.parseDouble on
        // submit can read the prefilled text.
        return String.format(Locale.US, "%.2f", distance);
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must provide et_1, et_2, stv_cancel and stv_submit.
        return R.layout.pop_group_bug_edit;
    }
}
