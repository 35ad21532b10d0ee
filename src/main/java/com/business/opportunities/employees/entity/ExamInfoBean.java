/*
 * Describes an exam notice: the teacher's nickname and real name, a long start time, a title,
 * detail text and two attachment lists, one of images by URL and one of files by source name and
 * URL. The nested types here are separate classes from the same-named ones in ExamUserBean, which
 * carry extra id and size fields.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ExamInfoBean implements Serializable {
    private String teacherNickName;
    private String teacherRealName;
    /**
     * Declared long, so values beyond int range fit without truncation.
     */
    private long gmtStart;
    private String detail;
    private String title;
    private List<ImageListBean> imageList;
    private List<FileListBean> fileList;

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public String getTeacherRealName() {
        return teacherRealName;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public static class FileListBean implements Serializable {
        private String sourceName;
        private String fileUrl;

        public String getSourceName() {
            return sourceName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

    public static class ImageListBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
