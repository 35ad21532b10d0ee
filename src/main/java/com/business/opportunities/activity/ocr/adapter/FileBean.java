/*
 * Pairs a file with the selection flag that the files adapter toggles.
 */
package com.business.opportunities.activity.ocr.adapter;

import java.io.File;

public class FileBean {
    public boolean isSelect = false;
    public File mFile;
}
