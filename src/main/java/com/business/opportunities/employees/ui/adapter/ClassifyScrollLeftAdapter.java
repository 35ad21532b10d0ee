/*
 * Runs the left-hand category list: each row shows an item's classify name and reports taps on its
 * item view, while the adapter restyles rows so that one position looks selected. convert stores
 * each row's text view with its position in the tag, then calls selectItem. selectItem gives the
 * matching view the selected background, marquee and focus, and gives every other tracked view the
 * plain background, end ellipsis and no focus. Callers move the highlight by calling selectItem
 * with a new position.
 */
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

public class ClassifyScrollLeftAdapter extends BaseQuickAdapter<ClassifyListEntity.DataBean, BaseViewHolder> {
    private List<ClassifyListEntity.DataBean> classifyListEntity = null;
    /**
     * Each bound view is added once; its tag holds the position it is currently bound to.
     */
    private List<TextView> tv=new ArrayList<>();
    /**
     * Position that gets the selected look; it starts at 0, so the first row is highlighted until
     * selectItem is called with another position.
     */
    private int selectedPosition = 0;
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
        // Each bind restyles the tracked rows so the selected position stays highlighted after
        // views are recycled.
        TextView leftText = (TextView)helper.getView(R.id.left_text);
        leftText.setTag(helper.getLayoutPosition());
        if (!tv.contains(leftText)) {
            tv.add(leftText);
        }
        selectItem(selectedPosition);//默认选中第一个
        // The row container is marked selected on every bind, whatever position it holds.
        helper.getView(R.id.item).setSelected(true);

    }

    /**
     * Only views already bound are restyled; a position not yet bound is stored in
     * selectedPosition and takes effect when convert binds a view to it.
     */
    public void selectItem(int position) {
        // The loop runs over the tracked views and matches each one by the position in its tag.
        selectedPosition = position;
        for (int i = 0; i < tv.size(); i++) {
            // Integer.valueOf boxes the position so equals can compare it with the Integer tag set
            // in convert; a view with no tag never matches and gets the plain style.
            if (Integer.valueOf(position).equals(tv.get(i).getTag())) {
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
