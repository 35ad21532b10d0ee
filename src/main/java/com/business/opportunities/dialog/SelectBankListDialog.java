/*
 * Shows a bottom sheet listing banks fetched from the server and hands the tapped bank back
 * through OnBankListener. Construction builds the adapter, wires the clicks and immediately issues
 * the GET request, so the list fills in asynchronously, possibly before the dialog is shown. The
 * adapter holds the loaded list, which checkBankCode also searches. A selection is reported only
 * when a listener is set.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerBankListAdapter;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.DialogBankListBinding;
import com.business.opportunities.entity.PartnerBankListEntity;
import com.zhouyou.http.EasyHttp;

public class SelectBankListDialog extends Dialog implements View.OnClickListener {

    Activity context;

    private View customView;

    DialogBankListBinding binding;

    OnBankListener mOnBankListener;

    PartnerBankListAdapter mPartnerBankListAdapter;

    public SelectBankListDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_list, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    public void setOnBankListener(OnBankListener onBankListener){
        mOnBankListener = onBankListener;
    }

    /**
     * Linear scan over whatever the adapter currently holds, comparing by bank code, so before the
     * request succeeds nothing from the server can match. code must not be null, since equals is
     * called on it.
     */
    public boolean checkBankCode(String code){

        for (PartnerBankListEntity.DataBean.ListBean listBean : mPartnerBankListAdapter.getLists()) {
            if (code.equals(listBean.getBankCode())){
                    return true;
            }
        }
        return false;
    }



    //获取默认列表数据
    private void initView() {
        mPartnerBankListAdapter = new PartnerBankListAdapter(context);
        binding.RvBank.setAdapter(mPartnerBankListAdapter);
        binding.TvCancel.setOnClickListener(this);
        mPartnerBankListAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<PartnerBankListEntity.DataBean.ListBean>() {
            @Override
            public void onItem(int position, PartnerBankListEntity.DataBean.ListBean data) {
                // Without a listener a tap neither reports nor closes the sheet; with one, the
                // bank is delivered first and the sheet is dismissed afterwards.
                if (mOnBankListener != null){
                    mOnBankListener.onBank(data);
                    dismiss();
                }
            }
        });

        getBank();
    }

    /**
     * Public, so callers can reload the list; a response whose isSuccess is false leaves the
     * current adapter contents unchanged.
     */
    public void getBank(){
        EasyHttp.get("/api/operate/getBankList")
                .execute(new ExSimpleCallBack<PartnerBankListEntity>(context) {
                    @Override
                    public void onSuccess(PartnerBankListEntity bean) {
                        if (bean.isSuccess()){
                            mPartnerBankListAdapter.setLists(bean.getData().getList());
                        }
                    }
                });
    }

    private void setView() {

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog); // 添加动画
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM; // 底部显示
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // Cancel is the only view wired to this handler, and every click ends in dismiss
        // regardless of the id.
        switch (v.getId()){
            case R.id.Tv_cancel:
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public interface OnBankListener{
        void onBank(PartnerBankListEntity.DataBean.ListBean bean);
    }
}
