/*
 * Holds the response for one user's exam submission: an envelope with a code, message, success
 * flag and time stamp, plus a nested DataBean with the submission itself. DataBean keeps the
 * submitted and check material twice, once as id strings and once as lists of HomeworkFilesEntity
 * and HomeworkImgEntity. It also holds the submit, correct and check times, a state, and the exam
 * and user ids. Every member is a plain field with a getter and setter, and nothing here
 * validates, converts or derives a value.
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class ReadExamUserDetailEntity {

    /**
     * Nothing ties code to success, so each one reads back only what was set on it.
     */
    private String code;
    /**
     * Null until setData is called, so callers must check it before reading any submission field.
     */
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * Kept as a raw long with no unit or conversion applied here.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Primitive ids and times read 0 when never set, while String and list fields read null, so a
     * getter cannot tell an unset id or time from a real 0.
     */
    public static class DataBean {

        /**
         * Each id string is separate from its matching list; setting one never updates the other,
         * so code that edits attachments must keep both in step itself.
         */
        private String checkFileIds;
        private String checkImageIds;
        private String checkRemark;
        private String comment;
        private String detail;
        private long examId;
        private String fileIds;
        /**
         * Each time is kept twice, as gmtX and gmtXTs, and neither is computed from the other
         * here, so each pair holds only what was set on each field.
         */
        private long gmtCheck;
        private long gmtCheckTs;
        private long gmtCorrect;
        private long gmtCorrectTs;
        private long gmtSubmit;
        private long gmtSubmitTs;
        private String imageIds;
        /**
         * A free String; no allowed values are enforced here.
         */
        private String state;
        private long userId;
        /**
         * Declared as List, while the other three lists are ArrayList, so its setter accepts any
         * List implementation.
         */
        private List<HomeworkFilesEntity> checkFileList;
        private ArrayList<HomeworkImgEntity> checkImageList;
        private ArrayList<HomeworkFilesEntity> fileList;
        private ArrayList<HomeworkImgEntity> imageList;

        public String getCheckFileIds() {
            return checkFileIds;
        }

        public void setCheckFileIds(String checkFileIds) {
            this.checkFileIds = checkFileIds;
        }

        public String getCheckImageIds() {
            return checkImageIds;
        }

        public void setCheckImageIds(String checkImageIds) {
            this.checkImageIds = checkImageIds;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public long getExamId() {
            return examId;
        }

        public void setExamId(long examId) {
            this.examId = examId;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public long getGmtCheck() {
            return gmtCheck;
        }

        public void setGmtCheck(long gmtCheck) {
            this.gmtCheck = gmtCheck;
        }

        public long getGmtCheckTs() {
            return gmtCheckTs;
        }

        public void setGmtCheckTs(long gmtCheckTs) {
            this.gmtCheckTs = gmtCheckTs;
        }

        public long getGmtCorrect() {
            return gmtCorrect;
        }

        public void setGmtCorrect(long gmtCorrect) {
            this.gmtCorrect = gmtCorrect;
        }

        public long getGmtCorrectTs() {
            return gmtCorrectTs;
        }

        public void setGmtCorrectTs(long gmtCorrectTs) {
            this.gmtCorrectTs = gmtCorrectTs;
        }

        public long getGmtSubmit() {
            return gmtSubmit;
        }

        public void setGmtSubmit(long gmtSubmit) {
            this.gmtSubmit = gmtSubmit;
        }

        public long getGmtSubmitTs() {
            return gmtSubmitTs;
        }

        public void setGmtSubmitTs(long gmtSubmitTs) {
            this.gmtSubmitTs = gmtSubmitTs;
        }

        public String getImageIds() {
            return imageIds;
        }

        public void setImageIds(String imageIds) {
            this.imageIds = imageIds;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored reference rather than a copy, so changes made through it change this
         * object.
         */
        public List<HomeworkFilesEntity> getCheckFileList() {
            return checkFileList;
        }

        public void setCheckFileList(List<HomeworkFilesEntity> checkFileList) {
            this.checkFileList = checkFileList;
        }

        public ArrayList<HomeworkImgEntity> getCheckImageList() {
            return checkImageList;
        }

        public void setCheckImageList(ArrayList<HomeworkImgEntity> checkImageList) {
            this.checkImageList = checkImageList;
        }

        /**
         * The field is an ArrayList and the setter requires one, but this getter returns List, so
         * callers that need ArrayList methods must cast.
         */
        public List<HomeworkFilesEntity> getFileList() {
            return fileList;
        }

        public void setFileList(ArrayList<HomeworkFilesEntity> fileList) {
            this.fileList = fileList;
        }

        public ArrayList<HomeworkImgEntity> getImageList() {
            return imageList;
        }

        public void setImageList(ArrayList<HomeworkImgEntity> imageList) {
            this.imageList = imageList;
        }
    }
}
