/*
 * Bottom sheet offering labeled choices for a form field, either validation rules or currency
 * symbols, and returning the picked entry. The constructor inflates and binds the layout, places
 * the window and creates the ChooseFormRegularIconAdapter. setData then stores the type, sets the
 * title and hands the adapter a fresh list. An item tap dismisses and passes the entry's name and
 * type, but only when a listener is set. The default button passes "无" with an empty type, and the
 * close button only dismisses.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ChooseFormRegularIconAdapter;
import com.business.opportunities.databinding.DialogChooseFormRegularBinding;
import com.business.opportunities.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseFormRegularDialog extends Dialog implements View.OnClickListener{
    Context context;
    DialogChooseFormRegularBinding binding;
    private View customView;
    ChooseFormRegularIconAdapter mRegularIconAdapter;
    OnItemClickListener mOnItemClickListener;
    private String mType;

    public interface OnItemClickListener {
        void onItem(String text, String type);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ChooseFormRegularDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(this.context).inflate(R.layout.dialog_choose_form_regular, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }


    /**
     * Builds a new list on each call: 6 entries for "regular" and 27 for "unit". Each entry pairs
     * a display label with a short value. Any other type yields an empty list and leaves the title
     * as it was. A null type throws a NullPointerException from the String switch.
     */
    public void setData(String type) {
        mType=type;
        List<ShareTopResEntity> lists = new ArrayList<>();
        if (mRegularIconAdapter == null) {
            binding.RvType.setAdapter(mRegularIconAdapter);
        }
        switch (type) {
            case "regular":
                binding.TvTitle.setText("正则校验");
                lists.add( new ShareTopResEntity("Email", "email") );
                lists.add( new ShareTopResEntity("数字", "number") );
                lists.add(new ShareTopResEntity("网址", "link"));
                lists.add(new ShareTopResEntity("手机号", "mobile"));
                lists.add(new ShareTopResEntity("身份证", "idCard"));
                lists.add(new ShareTopResEntity("IP地址", "ip"));

                break;
            case "unit":
                binding.TvTitle.setText("图标选择");
                lists.add( new ShareTopResEntity("¥ 人民币", "¥") );
                lists.add( new ShareTopResEntity("$ 美元", "$") );
                lists.add( new ShareTopResEntity("€ 欧元", "€") );
                lists.add( new ShareTopResEntity("£ 英镑", "£") );
                lists.add( new ShareTopResEntity("JP¥ 日元", "JP¥") );
                lists.add( new ShareTopResEntity("A$ 澳元", "A$") );
                lists.add( new ShareTopResEntity("C$ 加拿大元", "C$") );
                lists.add( new ShareTopResEntity("Fr 瑞士法郎", "Fr") );
                lists.add( new ShareTopResEntity("HK$ 港币", "HK$") );
                lists.add( new ShareTopResEntity("฿ 泰铢", "฿") );
                lists.add( new ShareTopResEntity("S$ 新加坡元", "S$") );
                // This entry and the next share the value "kr", so two different labels carry the
                // same short value.
                lists.add( new ShareTopResEntity("kr 瑞典克朗", "kr") );
                lists.add( new ShareTopResEntity("kr 挪威克朗", "kr") );
                lists.add( new ShareTopResEntity("zł 波兰兹罗提", "zł") );
                lists.add( new ShareTopResEntity("kr. 丹麦克朗", "kr.") );
                lists.add( new ShareTopResEntity("₽ 俄罗斯卢布", "₽") );
                lists.add( new ShareTopResEntity("₩ 韩元", "₩") );
                lists.add( new ShareTopResEntity("R 南非兰特", "R") );
                lists.add( new ShareTopResEntity("R$ 巴西雷亚尔", "R$") );
                lists.add( new ShareTopResEntity("₹ 印度卢比", "₹") );
                lists.add( new ShareTopResEntity("RM 马来西亚林吉特", "RM") );
                lists.add( new ShareTopResEntity("Kč 捷克克朗", "Kč") );
                lists.add( new ShareTopResEntity("Ft 匈牙利福林", "Ft") );
                lists.add( new ShareTopResEntity("₪ 以色列新谢克尔", "₪") );
                lists.add( new ShareTopResEntity("NZ$ 新西兰元", "NZ$") );
                lists.add( new ShareTopResEntity("₱ 菲律宾比索", "₱") );
                lists.add( new ShareTopResEntity("NT$ 新台币", "NT$") );
                break;
        }
        mRegularIconAdapter.setLists(lists);

    }

    /**
     * Click listeners and the adapter are set up once here, so setData only has to supply data.
     */
    private void initView() {
        binding.TvDefault.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        mRegularIconAdapter = new ChooseFormRegularIconAdapter(context);
        binding.RvType.setAdapter(mRegularIconAdapter);
        // The uikit listener hands over the item before its position. Only the item's getName and
        // getType reach this dialog's listener, and only after dismiss.
        mRegularIconAdapter.setOnItemClickListener(new com.wj.uikit.adapter.OnItemClickListener<ShareTopResEntity>() {
            @Override
            public void onClick(ShareTopResEntity item, int position) {
                if (mOnItemClickListener != null) {
                    dismiss();
                    mOnItemClickListener.onItem(item.getName(), item.getType());
                }
            }
        });
    }

    /**
     * 设置Dialog属性
     */
    private void setView() {
        // Full width with BOTTOM gravity and no decor padding, the same window setup as the icon
        // chooser.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);

    }

    /**
     * Dismisses on every click before checking the listener, so close and default both end the
     * dialog even with no listener. Only the default button then reports, with "无" as the text and
     * an empty type.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.Tv_default:
                mOnItemClickListener.onItem("无", "");

                break;

        }
    }
}
