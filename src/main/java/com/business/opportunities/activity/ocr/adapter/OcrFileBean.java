/*
 * Holds one folder's data for the folder list, including its name, file count, cover file, path
 * and time.
 */
package com.business.opportunities.activity.ocr.adapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OcrFileBean {
    public List<File> mList = new ArrayList<>();
    public String folderNmae;
    public long time;
    public int conut;
    public File firstFile;
    public String absolutePath;
    public long creationTime;

}
