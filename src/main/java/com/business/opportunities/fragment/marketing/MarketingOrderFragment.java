/*
 * Shows one tab of a seller's orders as a paged list and lets the seller act on each order: ship a
 * physical order with a courier and tracking number, change an existing shipment, confirm delivery
 * of a virtual order, change the price, or open the buyer's page. Adapter callbacks fill a few
 * dialogs that are built once, and they store the chosen order in clickbean and its courier code
 * in clickcompanycode. The dialog buttons later read these fields to build PUT or POST requests.
 * Every successful action resets paging and reloads page 1 through getorderlist. That method turns
 * the tab code and optional filters into query parameters and either replaces or appends the
 * adapter data, depending on whether the refresh layout is loading more.
 */
package com.business.opportunities.fragment.marketing;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.adapter.CourierCompanyAdapter;
import com.business.opportunities.adapter.MarketingOrderAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.databinding.FragmentMarketingOrderBinding;
import com.business.opportunities.dialog.ChangePriceDialog;
import com.business.opportunities.dialog.Dialog_EnsureGoods;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CourierCompanyListEntity;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.popupwindows.PopSendGoodsReplace;
import com.business.opportunities.popupwindows.PopupLogistics;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.List;

public class MarketingOrderFragment extends Fragment {
    FragmentMarketingOrderBinding binding;
    LiveHelper mLiveHelper;
    MarketingOrderAdapter mOrderAdapter;
    /**
     * Current page, counted from 1. Load-more increments it; refresh, a new search and each
     * successful order action set it back to 1.
     */
    int mPage = 1;
    /**
     * Tab code taken from the "order" argument. getorderlist maps it to an orderState value and
     * extra flags; "0" sends no state filter.
     */
    String orderType = "0";
    public static final String OnlyGoods = "OnlyGoods";//只售卖商品
    public static final String OnlyCourse = "OnlyCourse";//售卖服务和虚拟商品
    /**
     * Empty (or null when the one-argument factory was used) means no product-type filter;
     * OnlyCourse and OnlyGoods become orderType 1 and 2 in the request.
     */
    String mOrderShowType = "";//订单展示类型：只售卖商品、售卖服务和虚拟商品
    /**
     * Search text received over the event bus; it is sent as the keyword parameter only when
     * non-empty.
     */
    String mOrderKeyword = "";
    /**
     * The delivery, virtual-delivery and price dialogs are created once in initdialog and reused
     * for every order; per-order state is written into their widgets before each show().
     */
    private Dialog_EnsureGoods dialog_ensureGoods;
    private Dialog_EnsureGoods.Builder dialog_ensureGoodsbuilder;
    private  Dialog_twobutton_notitle FictitiousGoodsDeliveryDialog;
    private Dialog_twobutton_notitle.Builder FictitiousGoodsDeliveryDialogBuilder;
    /**
     * Widgets borrowed from the delivery dialog's builder so the adapter callbacks can fill them
     * and the submit button can read them back.
     */
    private CardView cardview_dialog;
    private TextView dialog_replace;
    private TextView tv_receiver_name;
    private TextView tv_receiver_address;
    private TextView tv_receiver_tele;
    private TextView tv_company;
    private LinearLayout ll_othercompany_name;
    private EditText et_othercompany_name;
    private EditText et_num;
    private ImageView iv_scan;
    private TextView btn_Deliver_one;
    private TextView btn_Deliver_two;
    private ChangePriceDialog changePriceDialog;
    private ChangePriceDialog.Builder changePriceDialogbuilder;
    private TextView tv_old_price;
    private EditText et_new_price;
    private TextView tv_ensure;
    /**
     * Drop-down courier picker. Its list is refilled from the server each time tv_company is
     * tapped.
     */
    PopupLogistics popupLogistics;
    RecyclerView courier_recyc;
    CourierCompanyAdapter courierCompanyAdapter;
    LinearLayoutManager courierlinearLayoutManager;
    /**
     * Order whose delivery or change-logistics dialog was opened last. deliverygoods and the
     * share/copy actions read it, so it is null until one of those dialogs has been opened.
     */
    MerketOrderListEntity.DataBean.ListBean clickbean;
    /**
     * Courier code sent as expressCode. It starts from the order's current code and is overwritten
     * when the seller picks a courier in the popup.
     */
    String clickcompanycode;

    /**
     * Both factories put the tab code under "order". initView reads it back, so the fragment must
     * be created through one of them.
     */
    public static MarketingOrderFragment newInstance(String order){
        Bundle bundle =new Bundle();
        bundle.putString("order",order);
        MarketingOrderFragment mview =new MarketingOrderFragment();
        mview.setArguments(bundle);
        return mview;
    }
    //只展示商品或只展示服务的特例
    public static MarketingOrderFragment newInstance(String order,String orderShowType){
        Bundle bundle =new Bundle();
        bundle.putString("order",order);
        bundle.putString("orderShowType",orderShowType);
        MarketingOrderFragment mview =new MarketingOrderFragment();
        mview.setArguments(bundle);
        return mview;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_marketing_order,container,false);
        binding =DataBindingUtil.bind(view);
        // initView registers callbacks that touch the dialog widgets, and initdialog assigns those
        // widgets right after. Both run before the view is returned, so no click can reach a
        // callback while the widgets are still null.
        initView(view);
        initdialog();
        mPage = 1;
        getorderlist(1);
        return view;
    }

    private void initView(View view) {
        // getArguments() is dereferenced directly, which relies on the fragment having been
        // created by newInstance.
        orderType = getArguments().getString("order");
        mOrderShowType =getArguments().getString("orderShowType");
        mLiveHelper=new LiveHelper(getActivity());
        mOrderAdapter =new MarketingOrderAdapter(getContext());

        // The empty-view image is shown by the list view itself whenever the adapter has no rows.
        binding.RvOrder.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and onSuccess appends rather
                // than replaces because the layout is in its footer (load-more) state.
                mPage++;
                getorderlist(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getorderlist(1);
            }
        });
        mOrderAdapter.setMyonitemclicklistener(new MarketingOrderAdapter.myOnItemClickListener() {
            @Override
            public void itemDeliveryGoodsClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                // Starting a new shipment: the order is remembered for the submit button, and the
                // form is reset so nothing from a previously opened order remains.
                clickbean =bean;
                clickcompanycode = clickbean.getExpressCode();
                tv_receiver_name.setText("收货人："+clickbean.getExpressRealName());
                tv_receiver_address.setText("收货地址："+clickbean.getExpressAddress());
                tv_receiver_tele.setText("联系电话："+clickbean.getExpressPhone());
                // The grey "请选择" placeholder is what btn_Deliver_two checks to refuse submitting
                // before a courier is picked. The order's company name is prefilled in the hidden
                // free-text field.
                tv_company.setText("请选择");
                et_othercompany_name.setText(bean.getExpressCompany());
                ll_othercompany_name.setVisibility(View.GONE);
                tv_company.setTextColor(getActivity().getResources().getColor(R.color.textColor999));
                et_num.getText().clear();
                dialog_ensureGoods.show();
            }

            @Override
            public void itemDeliveryFictitiousGoodsClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                // The confirm button's listener is replaced on every open, so it captures this
                // bean's order id rather than that of an earlier order.
                FictitiousGoodsDeliveryDialogBuilder.getBtn_two().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deliveryfictitiousgoods(bean.getOrderId());
                        FictitiousGoodsDeliveryDialog.dismiss();
                    }
                });
                FictitiousGoodsDeliveryDialog.show();
            }

            @Override
            public void itemChangeLogisticsClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                // Editing an existing shipment: unlike a new delivery, the form is prefilled with
                // the order's courier and tracking number so the seller only changes what is
                // wrong.
                clickbean =bean;
                clickcompanycode = clickbean.getExpressCode();
                tv_receiver_name.setText("收货人："+clickbean.getExpressRealName());
                tv_receiver_address.setText("收货地址："+clickbean.getExpressAddress());
                tv_receiver_tele.setText("联系电话："+clickbean.getExpressPhone());
                // The code "other" marks a courier typed by hand. Its name is then shown in the
                // free-text field, and tv_company shows "其他快递", which deliverygoods uses to choose
                // the field to send.
                if("other".equals(bean.getExpressCode())){
                    tv_company.setText("其他快递");
                    ll_othercompany_name.setVisibility(View.VISIBLE);
                    et_othercompany_name.setText(bean.getExpressCompany());
                }else {
                    tv_company.setText(bean.getExpressCompany());
                    ll_othercompany_name.setVisibility(View.GONE);
                }
                // Dark text marks a real selection, as opposed to the grey placeholder used for a
                // new delivery.
                tv_company.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                et_num.setText(bean.getExpressNum());
                dialog_ensureGoods.show();
            }

            @Override
            public void itemChangePriceClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                // Price plus freight is divided by 100 and shown with two decimals; for example
                // 1990 + 500 gives 24.9 and displays "24.90".
                tv_old_price.setText(ChangePointTwoDouble((bean.getPrice()+bean.getFreight())/100.0));
                et_new_price.setHint(ChangePointTwoDouble((bean.getPrice()+bean.getFreight())/100.0));
                et_new_price.setText("");
                // Re-bound on each open so the confirm button changes the price of this bean, not
                // an earlier one.
                tv_ensure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input is refused, and so is any text that parses to zero, such as
                        // "0", "0.0" or "0.00". Either case shows the minimum-price toast and
                        // keeps the dialog open.
                        if(!TextUtils.isEmpty(et_new_price.getText().toString()) && 0.00 != Double.parseDouble(et_new_price.getText().toString())){
                            changeprice(bean);
                            changePriceDialog.dismiss();
                        }else {
                            Toast.makeText(getActivity(),"调价的价格不能少于0.01元",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                changePriceDialog.show();
            }

            //打开个人页面的点击事件
            @Override
            public void itemPersonClickListener(MerketOrderListEntity.DataBean.ListBean bean) {
                if (bean != null) {
                    // The buyer page is opened only when the adapter passes a non-null order.
                    ServiceDetailActivity.start(getContext(), bean);
                }

            }
        });
        // The courier popup, its list and its adapter are built once; getcourierdata only swaps
        // the data and shows the popup.
        popupLogistics =new PopupLogistics(getActivity());
        courier_recyc = popupLogistics.getCourier_recyc();
        courierlinearLayoutManager =new LinearLayoutManager(getActivity());
        courierCompanyAdapter =new CourierCompanyAdapter(getActivity());
        courier_recyc.setAdapter(courierCompanyAdapter);
        courier_recyc.setLayoutManager(courierlinearLayoutManager);
        courierCompanyAdapter.setMyonitemclicklistener(new CourierCompanyAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String companyName,String companyCode) {
                // Picking a courier stores its code for the request, shows the free-text name
                // field only for the "other" code, and turns the label dark so the submit check no
                // longer sees the placeholder.
                if(tv_company != null){
                    clickcompanycode = companyCode;
                    if("other".equals(companyCode)){
                        ll_othercompany_name.setVisibility(View.VISIBLE);
                    }else {
                        ll_othercompany_name.setVisibility(View.GONE);
                    }
                    tv_company.setText(companyName);
                    tv_company.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                }
                popupLogistics.dismiss();
            }
        });

        // A scanned tracking number posted on the OrderDelivery channel is written into the
        // delivery dialog. Observing with this fragment as owner ties the subscription to its
        // lifecycle.
        LiveEventBus.get(AppConstant.OrderDelivery, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String scancode) {
                et_num.setText(scancode);
            }
        });

        // A new search keyword restarts the list from page 1 with the keyword added to the query.
        LiveEventBus.get(AppConstant.CourseCenterOrderSearch, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                mOrderKeyword = keyword;
                mPage = 1;
                getorderlist(1);
            }
        });
    }
    private void initdialog() {

        // The builder both creates the dialog and exposes its child views; each is kept in a field
        // so listeners and adapter callbacks can reach them.
        dialog_ensureGoodsbuilder =new Dialog_EnsureGoods.Builder(getActivity());
        dialog_ensureGoods =dialog_ensureGoodsbuilder.create();
        cardview_dialog =dialog_ensureGoodsbuilder.getCardview_dialog();
        dialog_replace =dialog_ensureGoodsbuilder.getDialog_replace();
        tv_receiver_name =dialog_ensureGoodsbuilder.getTv_receiver_name();
        tv_receiver_address =dialog_ensureGoodsbuilder.getTv_receiver_address();
        tv_receiver_tele =dialog_ensureGoodsbuilder.getTv_receiver_tele();
        tv_company =dialog_ensureGoodsbuilder.getTv_company();
        ll_othercompany_name =dialog_ensureGoodsbuilder.getLl_othercompany_name();
        et_othercompany_name =dialog_ensureGoodsbuilder.getEt_othercompany_name();
        et_num =dialog_ensureGoodsbuilder.getEt_num();
        iv_scan =dialog_ensureGoodsbuilder.getIv_scan();
        btn_Deliver_one =dialog_ensureGoodsbuilder.getBtn_Deliver_one();
        btn_Deliver_two =dialog_ensureGoodsbuilder.getBtn_Deliver_two();

        // Opens a two-choice popup for asking someone else to ship the order in clickbean. Choice
        // 0 shares a delivery page to WeChat; any other choice copies the page link to the
        // clipboard.
        dialog_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSendGoodsReplace popSendGoodsReplace = new PopSendGoodsReplace(getActivity());
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(popSendGoodsReplace)
                        .show();
                popSendGoodsReplace.setListener(new OnItemClickListener<BaseEntity>() {
                    @Override
                    public void onClick(int t, BaseEntity entity) {
                        if (t == 0) {
                            // The share card uses the app icon when the order has no cover;
                            // otherwise it uses the cover path appended to the base URL.
                            if (TextUtils.isEmpty(clickbean.getOrderCover())) {
                                // The share text names the current user by real name, falling back
                                // to the nickname when the real name is empty, followed by the
                                // order title.
                                WXAPI.webWx(EasyHttp.getBaseUrl() + "/shop/my/order/deliveryDetail.html?orderIdStr=" + clickbean.getOrderIdStr() + "&vs=1", clickbean.getOrderTitle(), String.format("%s提醒您发货%s等商品", TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? AppConstant.userInfoEntity.getData().getNickname() : AppConstant.userInfoEntity.getData().getRealName(), clickbean.getOrderTitle()),
                                        AppConstant.getIconRes());
                            } else {
                                WXAPI.webWx(EasyHttp.getBaseUrl() + "/shop/my/order/deliveryDetail.html?orderIdStr=" + clickbean.getOrderIdStr() + "&vs=1", clickbean.getOrderTitle(), String.format("%s提醒您发货%s等商品", TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? AppConstant.userInfoEntity.getData().getNickname() : AppConstant.userInfoEntity.getData().getRealName(), clickbean.getOrderTitle()),
                                        EasyHttp.getBaseUrl() + clickbean.getOrderCover());
                            }
                        } else {
                            // The copied link points to the same delivery page, built from the
                            // base URL and the order's id string.
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("aroom", EasyHttp.getBaseUrl() + "/shop/my/order/deliveryDetail.html?orderIdStr=" + clickbean.getOrderIdStr()));
                            ToastMySystem.showToast(getActivity(), "复制成功");
                        }
                    }
                });
            }
        });
        // Hides the keyboard so it does not cover the drop-down, then fetches the courier list;
        // the popup appears only after the fetch succeeds.
        tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeybord(et_num, getActivity());
                getcourierdata();
            }
        });
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning needs the camera permission first; the result comes back through the
                // OrderDelivery event observed in initView.
                requestCameraStorage();
            }
        });
        btn_Deliver_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog. clickbean and the typed values stay and are
                // overwritten on the next open.
                dialog_ensureGoods.dismiss();
            }
        });
        btn_Deliver_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: a courier must be picked, the
                // tracking number must not be blank, and a name is required when "其他快递" was
                // chosen. Only then is the request sent.
                if(!TextUtils.isEmpty(tv_company.getText().toString().trim()) && "请选择".equals(tv_company.getText().toString())){
                    Toast.makeText(getActivity(),"请先选择快递公司",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(et_num.getText().toString().trim())){
                    Toast.makeText(getActivity(),"请填写正确的快递单号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("其他快递".equals(tv_company.getText().toString()) && TextUtils.isEmpty(et_othercompany_name.getText().toString())){
                    Toast.makeText(getActivity(),"请填写快递公司名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                deliverygoods();
            }
        });

        // Price dialog widgets are cached the same way; itemChangePriceClickListener fills them
        // and rebinds tv_ensure for each order.
        changePriceDialogbuilder =new ChangePriceDialog.Builder(getActivity());
        changePriceDialog =changePriceDialogbuilder.create();
        tv_old_price =changePriceDialogbuilder.getTv_old_price();
        et_new_price =changePriceDialogbuilder.getEt_new_price();
        tv_ensure =changePriceDialogbuilder.getTv_ensure();
        et_new_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit so the typed price is checked as the user types.
                Utils.keepTwoDecimals(et_new_price, 6, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Confirmation for virtual goods. Only the cancel button is bound here; "已发货" gets its
        // listener per order in itemDeliveryFictitiousGoodsClickListener.
        FictitiousGoodsDeliveryDialogBuilder =new Dialog_twobutton_notitle.Builder(getActivity());
        FictitiousGoodsDeliveryDialog = FictitiousGoodsDeliveryDialogBuilder.create();
        FictitiousGoodsDeliveryDialogBuilder.getDialog_title().setText("请联系买家,完成虚拟商品的交付");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_one().setText("取消");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_two().setText("已发货");
        FictitiousGoodsDeliveryDialogBuilder.getBtn_one().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FictitiousGoodsDeliveryDialog.dismiss();
            }
        });
    }

    /**
     * Requests one page of orders and fills the adapter. The same method serves first load,
     * refresh, load-more, search and the reload after each action; only page and the filter fields
     * differ between these cases.
     */
    public void getorderlist(int page){
        if(getActivity() != null) {
            ((BaseEyeActivity) getActivity()).showTip();
        }
        // Tab code to orderState. For example, "4" sends 5 and "6" sends 2; "3" and "5" both send
        // 4, and "5" also adds refundProcessState 0 below.
        String mState = "";
        if("0".equals(orderType)){//全部
            mState = "";
        }else if ("1".equals(orderType)){//待付款
            mState="0";
        }else if ("2".equals(orderType)){//待发货
            mState = "1";
        }else if ("3".equals(orderType)){//服务单
            mState = "4";
        }else if ("4".equals(orderType)){//待收货
            mState = "5";
        }else if ("5".equals(orderType)){//已完成,
            mState = "4";
        }else if ("6".equals(orderType)){//售后
            mState = "2";
        }else if ("99".equals(orderType)){//分销订单
            mState = "1";
        }
        // The page size of 50 must match the comparison in onSuccess, which decides whether more
        // pages exist.
        GetRequest mGetRequest=EasyHttp.get("/api/operate/getRadarOrderPageList")
                .bindLife(this)
                .params("currentPage",String.valueOf(page))
                .params("pageSize","50");
        // "99" sends showGroup=1 in addition to orderState 1 from the table above.
        if("99".equals(orderType)){
            mGetRequest.params("showGroup","1");
        }
        // "98" has no entry in the table and is excluded from orderState below, so it filters only
        // by delayDeliver.
        if("98".equals(orderType)){//延迟发货
            mGetRequest.params("delayDeliver",true);
        }
        // orderState is sent for every tab except "0" and "98". A code not in the table sends it
        // with an empty value.
        if(!"0".equals(orderType) && !"98".equals(orderType)){
            mGetRequest.params("orderState",mState);
        }
        if("5".equals(orderType)){//已完成订单
            mGetRequest.params("refundProcessState",0);
        }
        //订单展示类型：只售卖商品、售卖服务和虚拟商品
        //注意showGroup与orderType
        if(!TextUtils.isEmpty(mOrderShowType)) {
            // This filter is independent of the tab code; the request's orderType parameter is
            // unrelated to the orderType field.
            if(OnlyCourse.equals(mOrderShowType)){
                mGetRequest.params("orderType",1);//icourse
            }else if(OnlyGoods.equals(mOrderShowType)){
                mGetRequest.params("orderType",2);//goods
            }
        }
        //搜索的关键词
        if(!TextUtils.isEmpty(mOrderKeyword)) {
            mGetRequest.params("keyword",mOrderKeyword);
        }

        // Both callbacks skip all UI work when the fragment is no longer attached to an activity,
        // because the casts and toasts need one.
        mGetRequest.execute(new SimpleCallBack<MerketOrderListEntity>() {
            @Override
            public void onError(ApiException e) {
                if(getActivity() != null) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                    ToastOnlyOneUtil.showText(getActivity(), e.getMessage());
                    binding.Srf.finishRefresh();
                    binding.Srf.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(MerketOrderListEntity merketOrderListEntity) {
                if(getActivity() != null) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                    if(merketOrderListEntity.getData() != null){
                        // The footer state means a load-more is running, so the page is appended;
                        // any other state replaces the list and reattaches the adapter.
                        if(binding.Srf.getState().isFooter){
                            mOrderAdapter.addLists(merketOrderListEntity.getData().getList());
                        }else {
                            mOrderAdapter.setLists(merketOrderListEntity.getData().getList());
                            binding.RvOrder.setAdapter(mOrderAdapter);
                        }
                        // A page with fewer than 50 rows ends paging. For example, a refresh that
                        // returns 50 keeps load-more enabled, and if the next page returns 12 the
                        // footer shows no more data.
                        if(merketOrderListEntity.getData().getList().size()<50){
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        }else {
                            binding.Srf.resetNoMoreData();
                        }
                    }
                    // Both indicators are stopped on every path, success or error, so the spinner
                    // never stays visible.
                    binding.Srf.finishRefresh();
                    binding.Srf.finishLoadMore();
                }
            }
        });
    }
    /**
     * Formats with two decimals using Formatter's half-up rounding; for example 24.9 becomes
     * "24.90" and 3.456 becomes "3.46".
     */
    private String ChangePointTwoDouble(double num) {
        return String.format("%.2f", num);
    }
    /**
     * Sends the new price text exactly as typed, together with the order id. On success it reloads
     * page 1 so the list shows the updated amount.
     */
    private void changeprice(MerketOrderListEntity.DataBean.ListBean bean) {
        PostRequest mPostRequest =EasyHttp.post("/api/order/updateOrderPrice")
                .json("price",et_new_price.getText().toString())
                .json("orderId",bean.getOrderId());
        mPostRequest.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastOnlyOneUtil.showText(getActivity(),e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // The list is reloaded only when the server reports success; other responses leave
                // the dialog closed and the list unchanged.
                if(entity.isSuccess()){
                    try{
                        mPage = 1;
                        getorderlist(1);
                    }catch (Exception e){
                        Log.i("李",  "错误e: "+e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Records a shipment for clickbean. expressCode comes from clickcompanycode, and
     * expressCompany is the typed name when "其他快递" is shown, otherwise the picked label; deliver=1
     * marks the order as shipped.
     */
    private void deliverygoods() {
        PutRequest mDeliver1 =EasyHttp.put("/api/order/updateOrderExpress")
                .json("deliver",1)
                .json("expressCode",clickcompanycode);
        if("其他快递".equals(tv_company.getText().toString())){
            mDeliver1.json("expressCompany",et_othercompany_name.getText().toString());
        }else {
            mDeliver1.json("expressCompany",tv_company.getText().toString());
        }
        mDeliver1.json("expressNum",et_num.getText().toString())
                .json("orderId",clickbean.getOrderId())
                .bindLife(getActivity());
        mDeliver1.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastOnlyOneUtil.showText(getActivity(),e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                if(entity.isSuccess()){
                    // The dialog closes only on success, so after a failure the seller's input is
                    // still there to retry.
                    dialog_ensureGoods.dismiss();
                    try{
                        mPage = 1;
                        getorderlist(1);
                    }catch (Exception e){
                        Log.i("李",  "错误e: "+e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Uses the same endpoint as physical delivery but sends only deliver=1 and the order id, since
     * virtual goods have no courier or tracking number.
     */
    private void deliveryfictitiousgoods(int id) {
        PutRequest mPutDeliver =EasyHttp.put("/api/order/updateOrderExpress")
                .json("deliver",1)
                .json("orderId",id)
                .bindLife(getActivity());
        mPutDeliver.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastOnlyOneUtil.showText(getActivity(),e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // Unlike the other actions, this reload does not check entity.isSuccess(), so the
                // list is refreshed after any parsed response.
                try{
                    mPage = 1;
                    getorderlist(1);
                }catch (Exception e){
                    Log.i("李",  "错误e: "+e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the courier list on each tap. onError is empty, so a failed fetch simply shows no
     * popup.
     */
    public void getcourierdata(){
        GetRequest mPostexpress =EasyHttp.get("/api/order/getExpressCompanyList");
        mPostexpress.execute(new SimpleCallBack<CourierCompanyListEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(CourierCompanyListEntity entity) {
                // The popup is anchored under tv_company and shown only while the fragment is
                // attached.
                if(getActivity() != null) {
                    courierCompanyAdapter.setDatas(entity.getData());
                    popupLogistics.showAsDropDown(tv_company);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the given field; the field must be
     * attached to a window for this to take effect.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Asks for the camera permission and opens the scanner with type "order" once it is granted.
     * Because only one permission is requested, all is false only when it was not fully granted,
     * and the failure toast is shown.
     */
    public void requestCameraStorage() {
        XXPermissions.with(this)
                // 申请摄像头权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent mIntent = new Intent(getActivity(), ScanActivity.class);
                            mIntent.putExtra("type", "order");
                            startActivity(mIntent);
                        } else {
                            ToastMySystem.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

}
