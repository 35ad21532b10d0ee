/*
 * Bottom popup that only inflates the cloud_add_pop layout and adds no click handling or state of
 * its own.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;

import com.business.opportunities.R;
import com.lxj.xpopup.core.BottomPopupView;

//下方添加弹框
public class CloudAddPop extends BottomPopupView {
    public CloudAddPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cloud_add_pop;
    }

}
