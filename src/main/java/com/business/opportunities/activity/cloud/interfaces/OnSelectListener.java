/*
 * Callback reporting the selected files, the full file list, a selected count and an unselect
 * flag.
 */
package com.business.opportunities.activity.cloud.interfaces;

import com.business.opportunities.entity.CloudFile;

import java.util.List;

public interface OnSelectListener {
    void onSelect(List<CloudFile.DTOFile> selectedFile, List<CloudFile.DTOFile> files, int mSelectedCount, boolean unSelect);
}
