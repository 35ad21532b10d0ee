/*
 * Holds one user's submission for the exam named by examId: a comment, an int detail value, and
 * image and file attachment lists whose entries carry an id, source name, URL and int size. Its
 * nested FileListBean and ImageListBean are distinct from ExamInfoBean's classes, so values of one
 * cannot be assigned to the other.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class ExamUserBean implements Serializable {
    private String comment;
    /**
     * An int here, unlike the String detail in ExamInfoBean.
     */
    private int detail;
    private int examId;
    private List<ImageListBean> imageList;
    private List<FileListBean> fileList;

    public String getComment() {
        return comment;
    }

    public int getDetail() {
        return detail;
    }

    public int getExamId() {
        return examId;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public static class FileListBean implements Serializable {
        private String fileUrl;
        private String sourceName;
        /**
         * An int size tops out at 2147483647, so a larger size would not fit in this field.
         */
        private int fileSize;
        private int fileId;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public int getFileId() {
            return fileId;
        }
    }

    public static class ImageListBean implements Serializable {
        private int imageId;
        private String sourceName;
        private String imageUrl;
        private int fileSize;

        public int getImageId() {
            return imageId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getFileSize() {
            return fileSize;
        }
    }
}
