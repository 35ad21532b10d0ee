/*
 * Shows a drop-down that lists either lead channels or lead types, chosen by the mode passed to
 * show. The adapter reports chosen indexes, and the click handler maps each index to a code and a
 * label through parallel arrays and lists, then closes the popup before notifying the listener.
 * The code array and label list for each mode must keep the same order and length.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.PopCluesBusinessSourceAdapter;
import com.business.opportunities.databinding.PopupCluesBusinessSourceBinding;

import java.util.ArrayList;

public class PopupCheckCluesBusinessSource extends PopupWindow {

    private Context mContext;
    private LayoutInflater mInflater;

    PopupCluesBusinessSourceBinding binding;

    PopCluesBusinessSourceAdapter mSourceAdapter;

    /**
     * Last mode shown; it starts empty so the first show call always loads a list into the
     * adapter.
     */
    private String mType = "";


    ArrayList<String> channelList = new ArrayList<>();
    ArrayList<String> typeList = new ArrayList<>();

    String[] typeValues;
    String[] channelValues;

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public PopupCheckCluesBusinessSource(Context context) {
        initView(context);
    }

    private void initView(Context context) {

        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

        View view = mInflater.inflate(R.layout.popup_clues_business_source, null);

        binding = DataBindingUtil.bind(view);


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setContentView(view);

        mSourceAdapter = new PopCluesBusinessSourceAdapter(mContext);
        binding.RvData.setAdapter(mSourceAdapter);
        mSourceAdapter.setOnItemClickListener(new PopCluesBusinessSourceAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position, int typePosition) {
                dismiss();
                if (mOnItemClickListener != null) {
                    // An index of -1 means nothing was picked in that mode and gives empty
                    // strings; otherwise the same index picks the code and the label, e.g.
                    // typePosition 6 gives code "7" and the seventh type label.
                    mOnItemClickListener.OnClick(position == -1 ? "" : channelValues[position], typePosition == -1 ? "" : typeValues[typePosition], position == -1 ? "" :channelList.get(position), typePosition == -1 ? "" :typeList.get(typePosition));
                }
            }
        });

        binding.FrContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        typeList.add("其他");
        typeList.add("资讯");
        typeList.add("短视频");
        typeList.add("课程");
        typeList.add("商品");
        typeList.add("表单");
        typeList.add("名片浏览");
        typeList.add("页面");
        typeList.add("创建名片");
        typeList.add("手动录入");
        typeList.add("课件");
        typeList.add("课程包");
        typeList.add("会员卡");

        // Codes line up with typeList by index and are not the index itself: there is no "6", so
        // index 6 maps to "7" and later entries use letters.
        typeValues = new String[]{"0", "1", "2", "3", "4", "5", "7", "8", "9", "A", "B", "C", "D"};

        channelList.add("表单");
        channelList.add("会员卡");
        channelList.add("意向客户");
        channelList.add("课程");
        channelList.add("商品");
        channelList.add("注册账户");
        channelList.add("手动录入");
        channelList.add("课件");
        channelList.add("课程包");

        // Nine channel codes, one per channelList entry in the same order.
        channelValues = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }


    public void show(View anchor, String t) {
        // The adapter list is replaced only when the mode changes. A mode other than "channel" or
        // "type" keeps whatever list is loaded, and t must not be null because equals is called on
        // it.
        if (!t.equals(mType)) {
            if ("channel".equals(t)) {
                mSourceAdapter.setLists(channelList);
            } else if ("type".equals(t)) {
                mSourceAdapter.setLists(typeList);
            }
        }
        mType = t;
        // Called on every show, even when the mode is unchanged, so the adapter can update its
        // display for the current mode.
        mSourceAdapter.reFresh(mType);
        showAsDropDown(anchor);

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    public interface OnItemClickListener {
        void OnClick(String channel, String type, String channelName, String typeName);
    }

}
