/*
 * Splits a file into byte ranges of a given size and copies each range into
 * AppConstant.FileBigCathePath as zdb_file_<index><suffix>, recording every chunk in
 * littlefilelist. getSplitFile computes the chunk count and drives getWrite chunk by chunk,
 * passing each returned offset on as the next start. The list keeps growing across calls until
 * deleteLittlelist clears it and removes the cache folder.
 */
package com.business.opportunities.Util;

import android.util.Log;

import com.business.opportunities.setting.AppConstant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileCutUtils {
    /**
     * Chunks in the order they are handled: either the source file itself for a one-chunk split,
     * or the zdb_file_ chunks.
     */
    private List<File> littlefilelist = new ArrayList<>();


    /**
     * @param file  需要切割的文件
     * @param size  切割的大小
     * @return 切割的文件数量
     */
    public int getSplitFile(File file, long size) {

        RandomAccessFile raf = null;
        long length = file.length();

        //文件块
        int filenum = (int) (length % size == 0 ? length / size : length / size + 1);

        Log.i("陈上传", "切割数量: " + filenum);
        // A single chunk needs no copy, so the source file itself is recorded and its count
        // returned.
        if (filenum == 1) {
            littlefilelist.add(file);
            return filenum;

        } else {
            Log.i("陈上传", "切割数量xx: " + filenum);
        }
        try {
            raf = new RandomAccessFile(file, "r");

            long offset = 0;
            // Chunks 0 to filenum-2 end at size*(i+1), and each starts at the offset getWrite
            // returned for the one before.
            for (int i = 0; i < filenum - 1; i++) {
                offset = getWrite(file.getAbsolutePath(), i, offset, size * (i + 1));
            }
            //剩余部分写入最后一块
            if (length - offset > 0) {
                // The last chunk's end is the file length rather than a multiple of size.
                getWrite(file.getAbsolutePath(), filenum - 1, offset, length);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return filenum;
    }


    /**
     * 将随机访问的raf拷贝
     *
     * @param fileUrl  本地地址
     * @param start    开始位置
     * @param end      结束位置
     * @return 下一块的开始位置
     */
    public long getWrite(String fileUrl, int i, long start, long end) {

        String dbFileUrl = fileUrl.split(suffixName(new File(fileUrl)))[0];

        // Only the copy branch sets this, so it stays 0 when the chunk file already exists.
        long lpos = 0;
        RandomAccessFile oldfile;
        try {
            oldfile = new RandomAccessFile(new File(fileUrl), "r");

            createFileFolder(AppConstant.FileBigCathePath);

            // The name depends only on the index and the source suffix, so a chunk left from an
            // earlier split with the same index and suffix is kept as is; it is added to the list
            // before the existence check either way.
            File file = new File(AppConstant.FileBigCathePath + File.separator + "zdb_file_" + i + suffixName(new File(fileUrl)));
            littlefilelist.add(file);
            if (!isFileExist(file)) {

                RandomAccessFile raf_new = new RandomAccessFile(file, "rw");

                byte[] buffer = new byte[1024];
                int iRet = 0;
                oldfile.seek(start);
                // Copies whole 1024-byte reads from start and stops at the first read that would
                // carry the file pointer past end; that read is not written.
                while ((iRet = oldfile.read(buffer)) != -1) {
                    if (oldfile.getFilePointer() <= end) {
                        raf_new.write(buffer, 0, iRet);
                    } else {
                        break;
                    }
                }
                lpos = oldfile.getFilePointer() - (iRet > 0 ? iRet : 0) + 1024;
                oldfile.close();
                raf_new.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Backs up the one buffer added to lpos, giving the end of the last written buffer.
        long temp = lpos - 1024;
        return temp;
    }

    //获取文件的后缀名
    public static String suffixName(File sFile) {
        String str = sFile.getName();
        // Example: "clip.mp4" gives ".mp4"; only the last dot counts, so "a.tar.gz" gives ".gz".
        int pos = str.lastIndexOf(".");
        // Includes the dot; a name without a dot gives an empty suffix.
        String substring = pos < 0 ? "" : str.substring(pos, str.length());
        return substring;
    }


    public void createFileFolder(String folder) {
        File fileFolder = new File(folder);

        if (!fileFolder.exists()) {
            // mkdir creates only the last directory level, so the folder's parent must already
            // exist.
            fileFolder.mkdir();
        }
    }


    public static boolean isFileExist(File file) {
        return file.exists();
    }


    /**
     * Empties the list first, then passes the whole cache folder to FileUtils.deleteDirWihtFile.
     */
    public void deleteLittlelist() {
        if (littlefilelist != null && littlefilelist.size() > 0) {
            littlefilelist.clear();
        }
        FileUtils.deleteDirWihtFile(new File(AppConstant.FileBigCathePath));
    }


    /**
     * Returns the field itself, so callers see and can change the same list this class appends to.
     */
    public List<File> getLittlefilelist() {
        return littlefilelist;
    }
}
