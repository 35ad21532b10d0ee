/*
 * Bottom popup listing Copy, Move and Cancel actions. onCreate attaches a click handler to each
 * child of the cloud_more_room group. A click reports the action at the same index in mActions to
 * the listener, if one is set, and then dismisses the popup.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.enums.CloudAction;
import com.lxj.xpopup.core.BottomPopupView;

public class CloudMorePop extends BottomPopupView {
    private OnItemClickListener<CloudAction> mOnItemClickListener;
    /**
     * Public and mutable, so callers can replace it. Its order must follow the child order of
     * cloud_more_room, and it needs at least as many entries as that group has children.
     */
    public CloudAction[] mActions = new CloudAction[]{CloudAction.Copy, CloudAction.Move, CloudAction.Cancel};

    public CloudMorePop(Context context) {
        super(context);
    }


    public OnItemClickListener<CloudAction> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<CloudAction> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup roomGroup = findViewById(R.id.cloud_more_room);
        int count = roomGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            // Effectively final copy of the loop index for the anonymous listener.
            int index = i;
            roomGroup.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().itemClick(mActions[index], index);
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cloud_more_pop;
    }

}
