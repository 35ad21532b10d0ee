/*
 * Action kinds for cloud items; ordinals 0 to 6 follow the numbering below.
 */
package com.business.opportunities.activity.cloud.enums;

public enum CloudAction {
    //    0复制、1移动、2取消、3下载、4重命名、5删除、6详情
    Copy, Move, Cancel, Download, Rename, Remove, Details
}
