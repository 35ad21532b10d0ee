/*
 * Maps file extensions to icon resources and to category flags for cloud files. One shared
 * instance, built lazily by getInstance, fills four maps in its constructor, and the lookup
 * methods only read them. Keys are matched exactly, so an extension must already be lower case and
 * have no dot (for example "pdf", not "PDF" or ".pdf").
 */
package com.business.opportunities.activity.cloud.res;

import com.business.opportunities.R;

import java.util.HashMap;

public class CloudRes {

    public static CloudRes mCloudRes;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CloudRes getInstance() {
        if(mCloudRes == null) {
            mCloudRes = new CloudRes();
        }
        return mCloudRes;
    }

    //<文件,图片地址>
    public HashMap<String,Integer> mHashMap;


    /**图片明细类型**/
    public HashMap<String,Integer> mImgHashMap;

    /**视频明细类型**/
    public HashMap<String,Integer> mVideoHasMap;


    /**
     * Extensions that count as previewable; as with the video map, the 0 values are never read.
     */
    public HashMap<String,Integer> mPreviewHasMap;


    public CloudRes() {
        mHashMap = new HashMap<>();
        mHashMap.put("avi", R.mipmap.ic_cloud_avi);
        mHashMap.put("doc",R.mipmap.ic_cloud_doc);
        mHashMap.put("docx",R.mipmap.ic_cloud_doc);
        mHashMap.put("flv",R.mipmap.ic_cloud_flv);
        mHashMap.put("html",R.mipmap.ic_cloud_html);
        mHashMap.put("mov",R.mipmap.ic_cloud_mov);
        mHashMap.put("mp3",R.mipmap.ic_cloud_mp3);
        mHashMap.put("mp4",R.mipmap.ic_cloud_mp4);
        mHashMap.put("mpg",R.mipmap.ic_cloud_mpg);
        mHashMap.put("pdf",R.mipmap.ic_cloud_pdf);
        mHashMap.put("ppt",R.mipmap.ic_cloud_ppt);
        mHashMap.put("pptx",R.mipmap.ic_cloud_ppt);
        mHashMap.put("rar",R.mipmap.ic_cloud_rar);
        mHashMap.put("rmve",R.mipmap.ic_cloud_rmve);
        mHashMap.put("swf",R.mipmap.ic_cloud_swf);
        mHashMap.put("torrent",R.mipmap.ic_cloud_torrent);
        mHashMap.put("txt",R.mipmap.ic_cloud_txt);
        mHashMap.put("wmv",R.mipmap.ic_cloud_wmv);
        mHashMap.put("xls",R.mipmap.ic_cloud_xls);
        mHashMap.put("xlsx",R.mipmap.ic_cloud_xlsx);
        mHashMap.put("zip",R.mipmap.ic_cloud_zip);

        mImgHashMap = new HashMap<>();
        mImgHashMap.put("bmp", R.mipmap.ic_cloud_bmp);
        mImgHashMap.put("gif", R.mipmap.ic_cloud_gif);
        mImgHashMap.put("png", R.mipmap.ic_cloud_png);
        mImgHashMap.put("jpeg", R.mipmap.ic_cloud_jpeg);
        mImgHashMap.put("jpg", R.mipmap.ic_cloud_jpg);

        mVideoHasMap = new HashMap<>();
        mVideoHasMap.put("mp4", 0);
        mVideoHasMap.put("mp3", 0);
        mVideoHasMap.put("rm", 0);
        mVideoHasMap.put("rmvb", 0);
        mVideoHasMap.put("3gp", 0);
        mVideoHasMap.put("mov", 0);
        mVideoHasMap.put("m4v", 0);
        mVideoHasMap.put("wmv", 0);
        mVideoHasMap.put("asf", 0);
        mVideoHasMap.put("asx", 0);
        mVideoHasMap.put("avi", 0);
        mVideoHasMap.put("dat", 0);
        mVideoHasMap.put("mkv", 0);
        mVideoHasMap.put("flv", 0);
        mVideoHasMap.put("vob", 0);

        mPreviewHasMap = new HashMap<>();
        mPreviewHasMap.put("swf", 0);
        mPreviewHasMap.put("xls", 0);
        mPreviewHasMap.put("xlsx", 0);
        mPreviewHasMap.put("jpg", 0);
        mPreviewHasMap.put("jpeg", 0);
        mPreviewHasMap.put("png", 0);
        mPreviewHasMap.put("gif", 0);
        mPreviewHasMap.put("doc", 0);
        mPreviewHasMap.put("pdf", 0);
        mPreviewHasMap.put("docx", 0);
        mPreviewHasMap.put("ppt", 0);
        mPreviewHasMap.put("pptx", 0);
        mPreviewHasMap.put("pps", 0);


    }


    /**
     * Looks in the general map only, so image extensions fall back too: "jpg" gives ic_cloud_no,
     * "pdf" gives ic_cloud_pdf. A null or unknown key also gives ic_cloud_no, because HashMap.get
     * returns null for it.
     */
    public int getRes(String key) {


        Integer res = mHashMap.get(key);
        if(res == null) {
            res = R.mipmap.ic_cloud_no;
        }

        return res.intValue();
    }

    /**
     * Checks the image map first, then the general map, then falls back to ic_cloud_no. For
     * example "png" gives ic_cloud_png, "doc" gives ic_cloud_doc and "abc" gives ic_cloud_no.
     */
    public int getDownloadRes(String key) {

        Integer res = mImgHashMap.get(key);
        if(res == null) {
            res = mHashMap.get(key);
        }
        if(res == null) {
            res = R.mipmap.ic_cloud_no;
        }


        return res.intValue();
    }

    /**
     * True only for the five extensions in the image map.
     */
    public boolean isImage(String key) {
        Integer res = mImgHashMap.get(key);
        if(res == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True for any key in the video map, which includes "mp3".
     */
    public boolean isVideo(String key) {
        Integer res = mVideoHasMap.get(key);
        return res != null;
    }

    public boolean isPreview(String key) {
        Integer res = mPreviewHasMap.get(key);
        return res != null;
    }


}
