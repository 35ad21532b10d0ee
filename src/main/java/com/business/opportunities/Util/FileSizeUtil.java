package com.business.opportunities.Util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The size of a file or of a folder with all it holds, in bytes, KB, MB or GB.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_kb = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** The size of the file or folder in the unit given by sizeType (1 B, 2 KB, 3 MB, 4 GB); 0 if missing. */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return FormetFileSize(getFileOrFilesBytes(new File(filePath)), sizeType);
    }

    /** The size of the file or folder as text in the fitting unit, such as "1.5MB". */
    public static String getAutoFileOrFilesSize(String filePath) {
        return FormetFileSize(getFileOrFilesBytes(new File(filePath)));
    }

    /** The size of one file in bytes, 0 if it is missing. */
    public static long getFileSize(File file) {
        return file.isFile() ? file.length() : 0;
    }

    private static long getFileOrFilesBytes(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileOrFilesBytes(child);
            }
        }
        return size;
    }

    /** Bytes as text in the fitting unit with two decimals: 0B, 512B, 1.50KB, 2.00MB, 1.00GB. */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        }
        return df.format((double) fileS / 1073741824) + "GB";
    }

    private static double FormetFileSize(long fileS, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_kb:
                return fileS / 1024.0;
            case SIZETYPE_MB:
                return fileS / 1048576.0;
            case SIZETYPE_GB:
                return fileS / 1073741824.0;
            default:
                return fileS;
        }
    }
}
