/*
 * Popup attached to an anchor view that lets the user choose a sort order. Each child of the
 * sort_room group gets a click handler that builds a SortSelectBean from its position, passes the
 * bean and index to the listener, and dismisses. Positions 0, 1 and 2 map to order types "1", "2"
 * and "3", sorting by name, size and modified time.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

public class SortSelectPop extends AttachPopupView {
    public SortSelectPop(Context context) {
        super(context);
    }

    /**
     * Public as well as settable, and it is read through getOnItemClickListener at click time, so
     * assigning it after onCreate still takes effect.
     */
    public OnItemClickListener<SortSelectBean> mOnItemClickListener;

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup roomGroup = findViewById(R.id.sort_room);
        // The child count is read on every pass, but the group is not changed inside the loop.
        for (int i = 0; i < roomGroup.getChildCount(); i++) {
            int index = i;
            View itemView = roomGroup.getChildAt(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SortSelectBean sortSelectBean = null;
                    // A child beyond the third leaves the bean null, so the listener is skipped
                    // and the click only dismisses the popup.
                    if (index == 0) {
                        sortSelectBean = new SortSelectBean("按文件名称", "1");
                    } else if (index == 1) {
                        sortSelectBean = new SortSelectBean("按文件大小", "2");
                    } else if (index == 2) {
                        sortSelectBean = new SortSelectBean("按修改时间", "3");
                    }
                    if (getOnItemClickListener() != null && sortSelectBean != null) {
                        getOnItemClickListener().itemClick(sortSelectBean, index);
                    }
                    dismiss();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<SortSelectBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<SortSelectBean> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sort_select_pop;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing SortSelectPop; the click
     * handler creates them from inside one.
     */
    public class SortSelectBean {
        String text;
        String orderType;

        public SortSelectBean(String text, String orderType) {
            this.text = text;
            this.orderType = orderType;
        }

        //"1": 按文件名称排序;"2": 按照文件大小排序;"3": 按照修改时间排序
        public String getOrderType() {
            return orderType;
        }

        public String getText() {
            return text;
        }
    }
}
