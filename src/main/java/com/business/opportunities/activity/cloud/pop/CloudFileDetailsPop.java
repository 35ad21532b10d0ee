/*
 * Bottom popup showing details for one cloud file or folder. onCreate uses the directory name as
 * the title for a folder and the file name for a file. It formats the size and the created and
 * modified timestamps with utility classes. It builds the path from a shared cached path string
 * followed by the title it displays.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;
import android.widget.TextView;

import com.business.opportunities.Util.DateFormatUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.activity.cloud.cache.CloudCachePath;
import com.business.opportunities.entity.CloudFile;
import com.lxj.xpopup.core.BottomPopupView;
import com.wj.editimg.R;

/**
 * 底部弹框，显示文件详情
 */
public class CloudFileDetailsPop extends BottomPopupView {
    /**
     * Entry to display; it is read in onCreate without a null check, so it must be set before the
     * popup is shown.
     */
    private CloudFile.DTOFile dto;

    public CloudFileDetailsPop(CloudFile.DTOFile dto, Context context) {
        super(context);
        this.dto = dto;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_file_size = findViewById(com.business.opportunities.R.id.tv_file_size);
        TextView tv_create_time = findViewById(com.business.opportunities.R.id.tv_create_time);
        TextView tv_edit_time = findViewById(com.business.opportunities.R.id.tv_edit_time);
        TextView tv_path = findViewById(com.business.opportunities.R.id.tv_path);

        if (dto.isFolder) {
            //文件夹
            tv_title.setText(dto.getDirectoryName());
        } else {
            tv_title.setText(dto.getFileName());
        }

        String fileSize = FileSizeUtil.FormetFileSize(dto.getFileSize());
        tv_file_size.setText(fileSize);
        String mCreateTime = DateFormatUtils.long2Str(dto.getGmtCreate(), true);
        String mEditTime = DateFormatUtils.long2Str(dto.getGmtModified(), true);
        tv_create_time.setText(mCreateTime);
        tv_edit_time.setText(mEditTime);

        String path = CloudCachePath.getInstance().getObject();
        // No separator is added here, so the cached path must already end with one for the result
        // to read as a full path.
        tv_path.setText(path + tv_title.getText());
    }


    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.cloud_file_details_pop;
    }

}
