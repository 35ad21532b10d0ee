package com.business.opportunities.Util.fileUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class FileAccessI implements Serializable {

    RandomAccessFile oSavedFile;
    long nPos;

    public FileAccessI() throws IOException {
        this("", 0);
    }

    /**
     * Opens the file for read and write, creating it if absent, and positions the pointer at nPos
     * so the first write lands there.
     */
    public FileAccessI(String sName, long nPos) throws IOException {
        oSavedFile = new RandomAccessFile(sName, "rw");
        this.nPos = nPos;
        oSavedFile.seek(nPos);
    }

    // 写文件
    public synchronized int write(byte[] b, int nStart, int nLen) {
        int n = -1;
        try {
            oSavedFile.write(b, nStart, nLen);
            n = nLen;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * Reads up to 2 MB from position into a fresh buffer; length is -1 at end of file and stays 0
     * if the read throws.
     */
    public synchronized Detail getContent(long position) {
        Detail detail = new Detail();
        detail.b = new byte[2048 * 1024];
        try {
            oSavedFile.seek(position);
            detail.length = oSavedFile.read(detail.b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return detail;
    }

    public class Detail {
        public int length;
        public byte[] b;
    }

    /**
     * Returns 0 when the length cannot be read.
     */
    public long getFileLength() {
        Long fileLength = 0L;

        try {
            fileLength = oSavedFile.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileLength;
    }

}
