/*
 * Gathers the cloud-drive request definitions in one place: each nested class pairs a PATH string
 * for one endpoint with the parameter key strings that call takes. The classes hold only static
 * strings and no logic, so the requests and their values are built elsewhere from these constants.
 * Key names such as fileIds, directoryId and targetDirectoryId are declared again as separate
 * fields in each class that needs them, so changing a key means editing every class that declares
 * it.
 */
package com.business.opportunities.setting;

/**
 * 云盘相关接口
 */
public class CloudInterface {

    public static final class addDirectory {
        public static String PATH = "/api/common/cloud/addDirectory";
        public static String directoryId = "directoryId";
        public static String directoryName = "directoryName";
        public static String userId = "userId";
    }

    public static final class copyFile {
        /**
         * This path has the same form as addDirectory, moveFile, delFile and getFiles, with no
         * leading space.
         */
        public static String PATH = "/api/common/cloud/copyFile";
        public static String fileIds = "fileIds";
        public static String targetDirectoryId = "targetDirectoryId";
    }

    /**
     * Declares both directoryIds and fileIds, so one move request can name folders and files
     * together; copyFile declares only fileIds.
     */
    public static final class moveFile {
        public static String PATH = "/api/common/cloud/moveFile";
        public static String directoryIds = "directoryIds";
        public static String fileIds = "fileIds";
        public static String targetDirectoryId = "targetDirectoryId";
    }

    public static final class renameFile {
        public static String PATH = "/api/common/cloud/renameFile";
        public static String fileId = "fileId";
        public static String fileName = "fileName";
    }

    public static final class renameDirectory {
        public static String PATH = "/api/common/cloud/renameDirectory";
        public static String directoryId = "directoryId";
        public static String directoryName = "directoryName";
    }

    /**
     * Like moveFile, the delete keys cover folders and files in one request, but there is no
     * target directory key.
     */
    public static final class delFile {
        public static String PATH = "/api/common/cloud/delFile";
        public static String directoryIds = "directoryIds";
        public static String fileIds = "fileIds";
    }


    /**
     * Keys for a filtered, sorted and paged listing; the class defines only the key names, not
     * which of them a request must carry.
     */
    public static final class getFiles {
        public static String PATH = "/api/common/cloud/getFiles";
        public static String userId = "userId";
        public static String directoryId = "directoryId";
        public static String suffix = "suffix";
        public static String keyword = "keyword";
        public static String orderType = "orderType";
        public static String asc = "asc";
        public static String sizeStart = "sizeStart";
        public static String sizeEnd = "sizeEnd";
        public static String gmtStart = "gmtStart";
        public static String gmtEnd = "gmtEnd";
        public static String fileType = "fileType";
        public static String currentPage = "currentPage";
        public static String pageSize = "pageSize";
        public static String withDirectory = "withDirectory";
        public static String getAll = "getAll";
    }
}
