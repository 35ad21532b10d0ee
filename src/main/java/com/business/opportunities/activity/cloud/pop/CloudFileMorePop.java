/*
 * Bottom popup offering more actions for one cloud file or folder. onCreate shows the entry's
 * icon, name, creation date and size. It then gives each child of the action layout a click
 * handler that reports the CloudAction at the same position in mActions to the registered listener
 * and then dismisses. The layout's children must therefore appear in the order Copy, Move,
 * Details, Cancel.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.enums.CloudAction;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.entity.CloudFile;
import com.lxj.xpopup.core.BottomPopupView;
import com.wj.editimg.R;
import com.zhouyou.http.EasyHttp;

/**
 * 底部弹框，文件的更多操作
 */
public class CloudFileMorePop extends BottomPopupView {
    private OnItemClickListener<CloudAction> mOnItemClickListener;
    /**
     * Indexed by child position in ll_actions, so it needs at least as many entries as that layout
     * has children, or a click throws ArrayIndexOutOfBoundsException.
     */
    CloudAction[] mActions = new CloudAction[]{CloudAction.Copy, CloudAction.Move, CloudAction.Details, CloudAction.Cancel};
    private LinearLayout mLl_actions;
    private CloudFile.DTOFile dto;

    public CloudFileMorePop(Context context) {
        super(context);
    }

    public CloudFileMorePop(CloudFile.DTOFile dto, Context context) {
        super(context);
        this.dto = dto;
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
        ImageView iv_icon = findViewById(R.id.iv_icon);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_time = findViewById(com.business.opportunities.R.id.tv_time);

        if (dto.isFolder) {
            //文件夹
            iv_icon.setImageResource(com.business.opportunities.R.mipmap.ic_cloud_folder);
            tv_title.setText(dto.getDirectoryName());
        } else {
            //文件
            if (CloudRes.getInstance().isImage(dto.getSuffix())) {
                String url = dto.getThumb();
                // String.replace changes every dot in the path, for example "img/x.jpg" becomes
                // "img/x!small.jpg", and the result is appended to the EasyHttp base URL.
                url = url.replace(".", "!small.");
                GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + url).into(iv_icon);
            } else {
                iv_icon.setImageResource(CloudRes.getInstance().getRes(dto.getSuffix()));
            }
            tv_title.setText(dto.getFileName());
        }
        // Date and formatted size share one line, separated by three spaces.
        tv_time.setText(DataUtils.getDateFormat().format(dto.getGmtCreate()) + "   " + FileSizeUtil.FormetFileSize(dto.getFileSize()));
        mLl_actions = findViewById(com.business.opportunities.R.id.ll_actions);
        int count = mLl_actions.getChildCount();
        for (int i = 0; i < count; i++) {
            // Copies the loop counter into an effectively final local so the anonymous listener
            // can capture it.
            int index = i;
            View itemView = mLl_actions.getChildAt(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().itemClick(mActions[index], index);
                    }
                    // Dismisses even when no listener is set, so every action button closes the
                    // popup.
                    dismiss();
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.cloud_file_more_item;
    }

}
