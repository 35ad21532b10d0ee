/*
 * Searches marketing orders by keyword and lets the user act on each result: ship a physical item
 * with courier details, mark a virtual item as delivered, or change an order's price. A search
 * submitted from the keyboard stores the trimmed text in keywords and loads the first page of up
 * to 30 matches into the adapter. The shipping, virtual-delivery and price dialogs are built once
 * in initdialog, and their inner views are kept in fields. The adapter's item callbacks fill those
 * views for the clicked order before showing a dialog. Each successful server update re-runs the
 * same search to refresh the list.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.adapter.CourierCompanyAdapter;
import com.business.opportunities.adapter.MarketingOrderAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.databinding.ActivityMarketingordersearchBinding;
import com.business.opportunities.dialog.ChangePriceDialog;
import com.business.opportunities.dialog.Dialog_EnsureGoods;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CourierCompanyListEntity;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.popupwindows.PopupLogistics;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索
 */
public class MarketingOrderSearchActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView runs, so every view lookup below can rely on it.
     */
    ActivityMarketingordersearchBinding binding;
    MarketingOrderAdapter mOrderAdapter;
    /**
     * Last submitted search text, empty until the first search. getorderlist always reads it, so
     * the refresh after an update repeats the same search.
     */
    String keywords = "";
    /**
     * Cleared and refilled on each response whose data is non-null. It stays empty when the
     * returned list is null or empty.
     */
    List<MerketOrderListEntity.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Starts the screen with no extras, because the search text comes only from what the user
     * types.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MarketingOrderSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketingordersearch);

        // initView registers item callbacks that use the dialog fields. Those fields are read only
        // when an item is clicked, which happens after initdialog has filled them.
        initView();
        initdialog();
    }

    private void initView() {
        mOrderAdapter = new MarketingOrderAdapter(this);
        binding.RvData.setAdapter(mOrderAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty); //缺省页
        binding.EtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling. An empty box still searches, with an empty
                // keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = textView.getText().toString().trim();
                    getorderlist();
                    //关闭键盘
                    closeKeybord(binding.EtSearch, MarketingOrderSearchActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The listener removes itself on the first layout pass, so the top padding from
        // ScreenUtils.getBarHeight is applied once rather than on every layout.
        binding.FlSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.FlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.FlSearch.setPadding(0, ScreenUtils.getBarHeight(MarketingOrderSearchActivity.this), 0, 0);
            }
        });
        binding.ImgBack.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);

        mOrderAdapter.setMyonitemclicklistener(new MarketingOrderAdapter.myOnItemClickListener() {

            @Override
            public void itemDeliveryGoodsClickListener(MerketOrderListEntity.DataBean.ListBean clickbean) {  //发货按钮的点击事件
                // The clicked order is kept in clickbean so deliverygoods can read its order id
                // later. The code is preset from the order, so it is sent unchanged if the user
                // never picks from the popup.
                MarketingOrderSearchActivity.this.clickbean = clickbean;
                clickcompanycode = clickbean.getExpressCode(); //默认的快递公司
                //收货人的信息
                tv_receiver_name.setText("收货人：" + MarketingOrderSearchActivity.this.clickbean.getExpressRealName());
                tv_receiver_address.setText("收货地址：" + MarketingOrderSearchActivity.this.clickbean.getExpressAddress());
                tv_receiver_tele.setText("联系电话：" + MarketingOrderSearchActivity.this.clickbean.getExpressPhone());
                // The placeholder "请选择" is what the confirm button checks to block shipping before
                // a company is chosen. The order's company name goes into the name field, which is
                // hidden here.
                tv_company.setText("请选择");
                et_othercompany_name.setText(clickbean.getExpressCompany());
                ll_othercompany_name.setVisibility(View.GONE); //其他快递公司隐藏
                tv_company.setTextColor(getResources().getColor(R.color.textColor999));
                // Clears any tracking number left over from an earlier order, because the dialog
                // instance is shared.
                et_num.getText().clear();
                //确认发货
                dialog_ensureGoods.show();
            }

            @Override
            public void itemDeliveryFictitiousGoodsClickListener(MerketOrderListEntity.DataBean.ListBean bean) { //虚拟商品发货按钮的点击事件
                //确认虚拟商品已经发货
                FictitiousGoodsDeliveryDialogBuilder.getBtn_two().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deliveryfictitiousgoods(bean.getOrderId()); //虚拟商品的确认发货
                        FictitiousGoodsDeliveryDialog.dismiss();
                    }
                });
                FictitiousGoodsDeliveryDialog.show();
            }

            @Override
            public void itemPersonClickListener(MerketOrderListEntity.DataBean.ListBean bean) {

            }

            @Override
            public void itemChangeLogisticsClickListener(MerketOrderListEntity.DataBean.ListBean clickbean) {  //更换物流按钮的点击事件
                MarketingOrderSearchActivity.this.clickbean = clickbean;
                clickcompanycode = clickbean.getExpressCode(); //默认的快递公司
                //收货人的信息
                tv_receiver_name.setText("收货人：" + MarketingOrderSearchActivity.this.clickbean.getExpressRealName());
                tv_receiver_address.setText("收货地址：" + MarketingOrderSearchActivity.this.clickbean.getExpressAddress());
                tv_receiver_tele.setText("联系电话：" + MarketingOrderSearchActivity.this.clickbean.getExpressPhone());
                // For the "other" code, the label becomes "其他快递" and the free-text name field is
                // shown. deliverygoods matches that exact label to send the typed name instead of
                // the label.
                if ("other".equals(clickbean.getExpressCode())) { //其他快递公司
                    tv_company.setText("其他快递");
                    ll_othercompany_name.setVisibility(View.VISIBLE);
                    et_othercompany_name.setText(clickbean.getExpressCompany());
                } else {
                    tv_company.setText(clickbean.getExpressCompany());
                    ll_othercompany_name.setVisibility(View.GONE); //其他快递公司隐藏
                }
                // The darker colour marks a real company choice, while the grey textColor999 marks
                // the placeholder.
                tv_company.setTextColor(getResources().getColor(R.color.textColor333));
                // Prefills the existing tracking number so the user can edit it rather than retype
                // it.
                et_num.setText(clickbean.getExpressNum());
                //弹窗
                dialog_ensureGoods.show();
            }

            @Override
            public void itemChangePriceClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                //弹出修改价格的dialog
                tv_old_price.setText(ChangePointTwoDouble((bean.getPrice() * bean.getShopNum() + bean.getFreight()) / 100.0));
                et_new_price.setHint(ChangePointTwoDouble((bean.getPrice() * bean.getShopNum() + bean.getFreight()) / 100.0));
                // Replaced on each click so the confirm button acts on this order. The dialog
                // closes as soon as the request is sent, before any reply arrives.
                tv_ensure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeprice(bean);
                        changePriceDialog.dismiss();
                    }
                });
                changePriceDialog.show();

            }
        });

        //物流列表
        popupLogistics = new PopupLogistics(this);
        courier_recyc = popupLogistics.getCourier_recyc();//获得选择公司的列表
        courierlinearLayoutManager = new LinearLayoutManager(this);
        courierCompanyAdapter = new CourierCompanyAdapter(this);
        courier_recyc.setAdapter(courierCompanyAdapter);
        courier_recyc.setLayoutManager(courierlinearLayoutManager);
        courierCompanyAdapter.setMyonitemclicklistener(new CourierCompanyAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String veryShortName, String code) { //点击获得快递公司的名称,及代码
                // tv_company comes from initdialog, so a selection made before the dialogs exist
                // only closes the popup.
                if (tv_company != null) {
                    // A company picked here overrides the default code taken from the order.
                    // Picking "other" reveals the name field for a typed company name.
                    clickcompanycode = code;
                    //如果点击了其他,需要填写其他的名称
                    if ("other".equals(code)) {
                        ll_othercompany_name.setVisibility(View.VISIBLE);
                    } else {
                        ll_othercompany_name.setVisibility(View.GONE); //其他快递公司隐藏
                    }
                    tv_company.setText(veryShortName);
                    tv_company.setTextColor(getResources().getColor(R.color.textColor333));
                }
                popupLogistics.dismiss();//消失
            }
        });

    }

    private CardView cardview_dialog;
    private TextView tv_receiver_name, tv_receiver_address, tv_receiver_tele, tv_company;
    private EditText et_num, et_othercompany_name;
    private LinearLayout ll_othercompany_name;
    /**
     * The first button only closes the shipping dialog. The second one validates the input and
     * then calls deliverygoods.
     */
    private TextView btn_Deliver_one, btn_Deliver_two;
    private EditText et_new_price;
    private Dialog_EnsureGoods.Builder dialog_ensureGoodsbuilder;//确认发货的dialog
    private Dialog_EnsureGoods dialog_ensureGoods;

    private TextView tv_old_price, tv_ensure;
    private ChangePriceDialog.Builder changePriceDialogbuilder;
    private ChangePriceDialog changePriceDialog; //修改价格的dialog

    private Dialog_twobutton_notitle FictitiousGoodsDeliveryDialog;
    private Dialog_twobutton_notitle.Builder FictitiousGoodsDeliveryDialogBuilder;//虚拟商品发货的二次确认的dialog

    /**
     * Each dialog is created from its builder first, and its inner views are then read from that
     * builder into fields. Later updates therefore write into the same dialog instances that are
     * shown.
     */
    private void initdialog() {
        //确认发货的dialog
        dialog_ensureGoodsbuilder = new Dialog_EnsureGoods.Builder(this);
        dialog_ensureGoods = dialog_ensureGoodsbuilder.create();
        cardview_dialog = dialog_ensureGoodsbuilder.getCardview_dialog();
        tv_receiver_name = dialog_ensureGoodsbuilder.getTv_receiver_name();
        tv_receiver_address = dialog_ensureGoodsbuilder.getTv_receiver_address();
        tv_receiver_tele = dialog_ensureGoodsbuilder.getTv_receiver_tele();
        tv_company = dialog_ensureGoodsbuilder.getTv_company();
        et_num = dialog_ensureGoodsbuilder.getEt_num();
        ll_othercompany_name = dialog_ensureGoodsbuilder.getLl_othercompany_name();
        et_othercompany_name = dialog_ensureGoodsbuilder.getEt_othercompany_name();
        btn_Deliver_one = dialog_ensureGoodsbuilder.getBtn_Deliver_one();
        btn_Deliver_two = dialog_ensureGoodsbuilder.getBtn_Deliver_two();
        tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard so it does not cover the popup. The popup itself opens only
                // after the company list request succeeds.
                closeKeybord(et_num, MarketingOrderSearchActivity.this);   //关闭软键盘
                getcourierdata(); //获得商家管理的快递公司的数据
            }
        });
        btn_Deliver_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //取消的发货的弹窗
                dialog_ensureGoods.dismiss();
            }
        });
        btn_Deliver_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //确定按钮发货
                // Stops the request while the label still shows the placeholder.
                if (!TextUtils.isEmpty(tv_company.getText().toString()) && "请选择".equals(tv_company.getText().toString())) {
                    Toast.makeText(MarketingOrderSearchActivity.this, "请先选择快递公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an empty tracking number is rejected. The text is not checked any further.
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    Toast.makeText(MarketingOrderSearchActivity.this, "请填写正确的快递单号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays open here and is dismissed only when the server reports
                // success, so after an error the user can retry with the same input.
                deliverygoods();//确认发货

            }
        });

        //修改价格的dialog
        changePriceDialogbuilder = new ChangePriceDialog.Builder(this);
        changePriceDialog = changePriceDialogbuilder.create();
        tv_old_price = changePriceDialogbuilder.getTv_old_price();
        et_new_price = changePriceDialogbuilder.getEt_new_price();
        tv_ensure = changePriceDialogbuilder.getTv_ensure();
        //输入的金额保留小数点的位数
        et_new_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int i2) {
                Utils.keepTwoDecimals(et_new_price, 6, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //虚拟商品确认发货的二次确认
        FictitiousGoodsDeliveryDialogBuilder = new Dialog_twobutton_notitle.Builder(this);
        FictitiousGoodsDeliveryDialog = FictitiousGoodsDeliveryDialogBuilder.create();
        // Titles and texts are set once. The "已发货" button gets a new listener per order in the
        // item callback, while "取消" only dismisses the dialog.
        FictitiousGoodsDeliveryDialogBuilder.getDialog_title().setText("请联系买家,完成虚拟商品的交付");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_one().setText("取消");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_two().setText("已发货");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //两个按钮的取消
                FictitiousGoodsDeliveryDialog.dismiss();
            }
        });

    }

    /**
     * 获取订单列表
     */
    public void getorderlist() {
        // Shows the loading tip. Both callbacks call dismissTip, so it is cleared on success and
        // on error alike.
        showTip();
        // Always asks for page 1 of 30 with orderType 2. There is no paging, so matches beyond the
        // first 30 are not shown.
        EasyHttp.get("/api/operate/getRadarOrderPageList") //地址
                .params("currentPage", String.valueOf(1))
                .params("pageSize", "30")
                .params("keyword", keywords)
                .params("orderType", 2)
                .execute(new SimpleCallBack<MerketOrderListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastOnlyOneUtil.showText(MarketingOrderSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(MerketOrderListEntity response) {
                        dismissTip();
                        // When data is null, the list and adapter keep their previous contents.
                        // Otherwise the adapter gets the returned list exactly as it is, which may
                        // be empty or null.
                        if (response.getData() != null) {
                            listBeans.clear();
                            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listBeans.addAll(response.getData().getList());
                            }
                            mOrderAdapter.setLists(response.getData().getList());
                        }
                    }
                });
    }

    //修改价格
    private void changeprice(MerketOrderListEntity.DataBean.ListBean bean) {
        // The new price is sent exactly as typed, as a string, together with the order id of the
        // order captured when the dialog was opened.
        EasyHttp.post("/api/order/updateOrderPrice") //更新订单的价格
                .json("price", et_new_price.getText().toString())
                .json("orderId", bean.getOrderId())//修改价格的订单id
                .execute(new ExSimpleCallBack<BaseEntity>(MarketingOrderSearchActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastOnlyOneUtil.showText(MarketingOrderSearchActivity.this, e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The list is refreshed only when the server reports success. Any
                        // exception thrown while starting the refresh is logged under the "dev"
                        // tag.
                        if (response.isSuccess()) {
                            try {
                                getorderlist(); //刷新列表
                            } catch (Exception e) {
                                Log.i("dev", "错误e: " + e.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Written by the shipping and change-courier callbacks, and read by deliverygoods. That method
     * is reachable only from the dialog those callbacks open, so clickbean is always set by then.
     */
    MerketOrderListEntity.DataBean.ListBean clickbean;
    String clickcompanycode; //点击公司对应的code

    /**
     * 确认发货
     */
    private void deliverygoods() {  //再次确认发货的按钮的,确认
        // expressCode is the order's own code unless the user picked another company from the
        // popup.
        PutRequest putRequest = EasyHttp.put("/api/order/updateOrderExpress") //这里url是发货
                .json("deliver", 1) //发货
                .json("expressCode", clickcompanycode); //发货的商品对应的快递code,默认的商品对应的就是快递code
        // If the label reads "其他快递", the typed name is sent as the company. Otherwise the label
        // itself is sent, so a label of "顺丰" sends expressCompany "顺丰".
        if ("其他快递".equals(tv_company.getText().toString())) { //如果选的是其他快递,自己填写公司名称
            putRequest.json("expressCompany", et_othercompany_name.getText().toString());
        } else { //公司名称就是ui显示的公司名字,默认的就是商品对应的快递公司名字,其他的是客户自己选择的公司名字
            putRequest.json("expressCompany", tv_company.getText().toString());
        }
        putRequest.json("expressNum", et_num.getText().toString()) //填写的快递单号
                .json("orderId", clickbean.getOrderId())
                .execute(new ExSimpleCallBack<BaseEntity>(MarketingOrderSearchActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastOnlyOneUtil.showText(MarketingOrderSearchActivity.this, e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The shipping dialog closes only on a successful reply, and the list is
                        // then reloaded with the current keywords.
                        if (response.isSuccess()) {
                            dialog_ensureGoods.dismiss(); //确认发货的弹窗也要消失
                            try {
                                getorderlist(); //刷新列表
                            } catch (Exception e) {
                                Log.i("dev", "错误e: " + e.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 虚拟商品确认发货
     */
    private void deliveryfictitiousgoods(int orderid) {  //再次确认发货的按钮的,确认
        // A virtual item sends only the deliver flag and the order id, with no courier fields.
        // Unlike the other requests, this one is bound to the activity with bindLife.
        EasyHttp.put("/api/order/updateOrderExpress") //这里url是发货
                .json("deliver", 1) //发货
                .json("orderId", orderid)
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(MarketingOrderSearchActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastOnlyOneUtil.showText(MarketingOrderSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {

                            try {
                                // Reloads the search results so the order's new state shows. Any
                                // exception thrown while starting the refresh is logged.
                                getorderlist(); //刷新订单列表的数据
                            } catch (Exception e) {
                                Log.i("dev", "错误e: " + e.getMessage());
                            }

                    }
                });
    }


    CourierCompanyAdapter courierCompanyAdapter;
    PopupLogistics popupLogistics;
    RecyclerView courier_recyc;
    LinearLayoutManager courierlinearLayoutManager;

    /**
     * 得到商家选择的快递公司的数据
     */
    public void getcourierdata() {
        // The list is fetched again on every tap of the company label. On error nothing is shown
        // and the popup stays closed.
        EasyHttp.get("/api/order/getExpressCompanyList") //商家选择的快递数据获取
                .execute(new SimpleCallBack<CourierCompanyListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(CourierCompanyListEntity response) {
                        if (response.isSuccess()) {
                            courierCompanyAdapter.setDatas(response.getData());//得到的快递公司列表的数据
                            // The popup is shown only after the adapter has the new data, and it
                            // drops down beneath the company label.
                            popupLogistics.showAsDropDown(tv_company);//弹出选择快递公司的框
                        }
                    }
                });
    }


    /**
     * 保留两位小数
     */
    private String ChangePointTwoDouble(double numt) {
        // Formats with two decimals, so 12.5 becomes "12.50". The same format fills both the
        // old-price text and the new-price hint.
        return String.format("%.2f", numt);
    }

    /**
     * * 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard for the window that holds the given edit text. It is used after
        // a search and before the courier popup opens.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The back image and the cancel text both close the screen. Clicks from any other view do
        // nothing here.
        switch (v.getId()) {
            case R.id.Img_back: //退出
            case R.id.Tv_cancel: //退出
                finish();
                break;
        }
    }
}
