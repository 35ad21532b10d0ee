/*
 * Models a directory listing as a wrapper whose DataBean carries a total and two lists, one of
 * directories and one of files. Both list element types extend DTOFile and add nothing, so a
 * folder entry and a file entry expose exactly the same fields and accessors and can be handled by
 * the same code. Once the two are mixed, the isFolder flag, not the Java type, tells them apart.
 * Only some fields have setters, so name, suffix, thumb, id, size, description, download URL,
 * infoType and folderFragment are the values that can change after the object exists.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CloudFile implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DTOFile implements Serializable {
        private String suffix;
        private String fileName;
        private String shareDes;
        private String thumb;
        /**
         * This field is public and is also read through isFolder(). Java lets a field and a method
         * share a name, so both forms compile and return the same value.
         */
        public boolean isFolder;
        private boolean folderFragment;
        private long fileId;
        private String directoryName;
        private String description;
        private long fileSize;
        private String pptPreviewUrl;
        /**
         * This field is public and has no getter or setter, so other code reads and writes it
         * directly. It starts false.
         */
        public boolean isSelect;
        private long gmtModified;
        private int directoryId;
        private long gmtCreate;
        private String downloadUrl;
        private String infoType;

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getShareDes() {
            return shareDes;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public boolean isFolder() {
            return isFolder;
        }

        public boolean isFolderFragment() {
            return folderFragment;
        }

        public void setFolderFragment(boolean folderFragment) {
            this.folderFragment = folderFragment;
        }

        public long getFileId() {
            return fileId;
        }

        public void setFileId(long fileId) {
            this.fileId = fileId;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        /**
         * The description can be written, but the class declares no getter for it, so the value is
         * reachable only through the field or through serialization.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getPptPreviewUrl() {
            return pptPreviewUrl;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public int getDirectoryId() {
            return directoryId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * The lists are declared with the empty DTOFile subclasses, so each element still exposes
         * every DTOFile accessor.
         */
        private List<DataDTO.DirectoryListDTO> directoryList;
        /**
         * The total is an int kept apart from the lists, and nothing here checks that it equals
         * directoryList.size() + fileList.size().
         */
        private int total;
        private List<DataDTO.FileListDTO> fileList;

        public List<DataDTO.DirectoryListDTO> getDirectoryList() {
            return directoryList;
        }

        public int getTotal() {
            return total;
        }

        public List<DataDTO.FileListDTO> getFileList() {
            return fileList;
        }
    }

    /**
     * DataDTO only serves as a namespace for the two subclasses and has no fields of its own.
     */
    public static class DataDTO implements Serializable {

        public static class DirectoryListDTO extends DTOFile {
        }

        public static class FileListDTO extends DTOFile {
        }
    }
}
