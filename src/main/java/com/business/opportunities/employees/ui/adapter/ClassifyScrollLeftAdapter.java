package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Left-hand category list, which keeps every bound TextView so it can restyle the selected row.
 */
public class ClassifyScrollLeftAdapter extends BaseQuickAdapter<ClassifyListEntity.DataBean, BaseViewHolder> {
    private List<ClassifyListEntity.DataBean> classifyListEntity = null;
    /**
     * One entry is added per convert call, and recycled views are added again, so index i only
     * matches position i during the first pass.
     */
    private List<TextView> tv=new ArrayList<>();
    private Context context;


    public ClassifyScrollLeftAdapter(int resId, List<ClassifyListEntity.DataBean> data) {
        super(resId, data);
    }

    public ClassifyScrollLeftAdapter(int resId, List<ClassifyListEntity.DataBean> data, List<ClassifyListEntity.DataBean> classifyListEntity, Context context) {
        super(resId, data);
        this.classifyListEntity = classifyListEntity;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassifyListEntity.DataBean item) {
        helper.setText(R.id.left_text, item.getClassifyName())
                .addOnClickListener(R.id.item);
        // selectItem(0) fires only when the list size exactly equals the data size. With 5 items
        // that is the 5th bind; after that each later bind makes the size larger than 5, so it
        // never fires again.
        tv.add((TextView)helper.getView(R.id.left_text));
        if(tv != null && tv.size() == getData().size()){
            selectItem(0);//所有item绑定完后默认选中第一个
        }
        helper.getView(R.id.item).setSelected(true);

    }

    public void selectItem(int position) {
        // The loop runs over classifyListEntity, which is null when the two-argument constructor
        // was used, and tv.get(i) needs at least that many bound views.
        for (int i = 0; i < classifyListEntity.size(); i++) {
            if (position == i) {
                // The selected row gets a white background and a marquee so that long names
                // scroll. Marquee needs focus, so focus is turned on here and off for the other
                // rows.
                tv.get(i).setBackgroundColor(Color.parseColor("#ffffff"));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tv.get(i).setFocusable(true);
                tv.get(i).setFocusableInTouchMode(true);
            } else {
                try {
                    tv.get(i).setBackgroundColor(Color.parseColor("#eeeeee"));
                    tv.get(i).setEllipsize(TextUtils.TruncateAt.END);
                    tv.get(i).setFocusable(false);
                    tv.get(i).setFocusableInTouchMode(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
