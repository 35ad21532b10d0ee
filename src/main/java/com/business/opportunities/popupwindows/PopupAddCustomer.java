/*
 * A PopupWindow subclass that shows three actions from the popup_addcustomer layout through data
 * binding: camera, manual add and address-book import. Each action row forwards its clicks to
 * onClick, which closes the popup and calls the matching method on the listener set through
 * setOnItemClickListener. It does not dim the screen, and it sizes itself to its content.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupAddcustomerBinding;

public class PopupAddCustomer extends PopupWindow implements View.OnClickListener{

    PopupAddcustomerBinding binding;

    private Context mContext;
    private View mView;
    private LayoutInflater mInflater;


    public PopupAddCustomer(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * The binding must exist before initView(View) runs, because that method reaches the rows only
     * through the binding and ignores its argument.
     */
    private  void initView(){
        mInflater =  LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_addcustomer,  null);
        binding = DataBindingUtil.bind(mView);
        initView(mView);
        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        // A fully transparent background still gives the window a background drawable while
        // leaving only the layout itself visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    private void initView(View view) {
        binding.LLCamera. setOnClickListener(this);
        binding.LLAdd. setOnClickListener(this);
        binding.LLAddressBook. setOnClickListener(this);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 exactly, the height is set to the space below the anchor: a screen height of
        // 1920 with the anchor's bottom at 200 gives 1720. Other versions keep wrap-content.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    OnItemClickListener mOnItemClickListener ;

    @Override
    public void onClick(View v) {
       // With no listener set, clicks are ignored and the popup stays open.
       if (mOnItemClickListener == null)return;

        dismiss();
        switch(v.getId()){
            case R.id.LL_camera:
                mOnItemClickListener.camera();
                break;

            case R.id.LL_add:
                mOnItemClickListener.add();
                break;

            case R.id.LL_address_book:
                mOnItemClickListener.addressBook();
                break;

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClick){
        this.mOnItemClickListener = onItemClick;
    }

    public interface OnItemClickListener{
        void camera();//摄像头
        void add();//添加
        void addressBook();//通讯录导入
    }

}
