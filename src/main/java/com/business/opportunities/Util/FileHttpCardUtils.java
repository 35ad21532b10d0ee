/*
 * Uploads a local video to the /api/vcard/upload endpoint in 2 MiB pieces. cutFileUpload loads the
 * whole file, writes each piece to a temporary .mp4 under the directory from getSDPath, and passes
 * it to uploadFile. uploadFile posts the piece with its zero-based index, the total count and an
 * MD5 of the path. The callbacks share the instance's success and failure counters and failure
 * list. They re-send failed pieces after all pieces have answered, update the HUD through showTip
 * and dismissTip, and report percentages or the server's vcard source ID to OnUpLoadListener.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.entity.UploadCardEntity;
import com.business.opportunities.entity.UploadVideoCutBean;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The state the asynchronous callbacks touch lives on the instance, so all pieces sent through one
 * object share the same counters and list.
 */
public class FileHttpCardUtils {

    /**
     * Holds the vcard source ID from the latest successful answer; 0 means not finished, and
     * anything else triggers completion.
     */
    private int commonSourceId;
    Context mcontext;
    SVProgressHUD mSvp;
    /**
     * When null, the progress and completion callbacks are skipped, and so is the dismissTip call
     * that goes with completion.
     */
    public OnUpLoadListener onUpLoadListener;//回调上传进度更新和拿ID函数。为了及时更新和拿ID。 直接回调到 请求到ID的账号

    //切片上传文件，返回最后一片请求的Disposable
    public Disposable cutFileUpload(String p, Context mcontext,SVProgressHUD mSvp) {
        // Saved for showTip and dismissTip, which fall back to a new HUD built from mcontext.
        this.mcontext = mcontext;
        this.mSvp = mSvp;
        Disposable d = null;
        try {
            //1.文件转字节
            byte[] videobyte = getBytesByFile(p);
            // A null result from getBytesByFile throws here, and the catch below returns null with
            // nothing sent.
            Log.d("视频文件字节长度", videobyte.length + " ");
            //1.分片片数
            Long length = videobyte.length / (2 * 1024 * 1024) * 1L;
            if (videobyte.length % (2 * 1024 * 1024) > 0) {
                length += 1L;
            }
            Log.d("视频文件字节长度length", length + " ");
            //分片片数上传
            for (int i = 0; i < length; i++) {

                byte[] vbyte;
                // The final piece holds only the rest; in the 4,194,305-byte example, piece 2 is 1
                // byte copied from offset 4,194,304.
                if ((i + 1) == length) {
                    vbyte = new byte[videobyte.length - i * (2 * 1024 * 1024)];//最后一段
                    System.arraycopy(videobyte, i * (2 * 1024 * 1024), vbyte, 0, vbyte.length);
                } else {
                    vbyte = new byte[2 * 1024 * 1024];//分段
                    System.arraycopy(videobyte, i * (2 * 1024 * 1024), vbyte, 0, 2 * 1024 * 1024);
                }
                Log.i("Wen视频文件字节长度" + i, vbyte.length + " ");
                // Each request starts without waiting for the others; answers can arrive in any
                // order, and only the last Disposable is returned.
                d = uploadFile(p, i + "", length + "", getFileByBytes(vbyte));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
    //分段上传接口
   public Disposable uploadFile(String encmpath, String chunknum, String allchunks, File mfile) {

        String url = "/api/vcard/upload";

        // checksum is taken from the path text rather than the file contents, and chunkSize stays
        // 2 MiB for every piece.
        Disposable d = EasyHttp.post(url)
                .params("busType", "video")//业务类型
                .params("checksum", new MD5Util().md5Decode32(encmpath))//文件路径的MD5校验
                .params("chunk", chunknum)//当前分片编号
                .params("chunks", allchunks)//总片段
                .params("chunkSize", (2 * 1024 * 1024) + "")//分片大小2M

                .params("file", mfile, mfile.getName(), null)

                .execute(new SimpleCallBack<UploadCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Wen", "上传返回错误: " + e.getMessage().toString());
                        // The piece's file is kept for the retry, because only onSuccess deletes
                        // it.
                        uploadFailedCount++;
                        //拼凑加入到列表
                        UploadVideoCutBean uploadVideoCutBean = new UploadVideoCutBean();
                        uploadVideoCutBean.setFilePath(encmpath);
                        uploadVideoCutBean.setChunknum(chunknum);
                        uploadVideoCutBean.setAllchunks(allchunks);
                        uploadVideoCutBean.setMfile(mfile);

                        failvideolist.add(uploadVideoCutBean);
                        //上传片都返回结果之后。如果有失败的。就继续继续上传
                        if(uploadSucceedCount+uploadFailedCount==Integer.parseInt(allchunks)) {
                            uploadFailedCount=0;
                            List<UploadVideoCutBean> retryList = new ArrayList<UploadVideoCutBean>(failvideolist);
                            failvideolist.clear();
                            for (UploadVideoCutBean bean : retryList) {
                                uploadFile(bean.getFilePath(), bean.getChunknum(), bean.getAllchunks(), bean.getMfile());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(UploadCardEntity response) {
                        Log.i("Wen", "切片后response: " + new Gson().toJson(response));
                        Log.i("Wen", "切片后的名称: " + response.getData().getSourceName());
                        //返回ID
                        commonSourceId = response.getData().getVcardSourceId();
                        uploadSucceedCount++;
                        Log.i("Wen", "切片后chunks: " + allchunks);
                        Log.i("Wen", "切片String.format(\"%s%d%s\", \"上传\",uploadSucceedCount * 100 / Integer.parseInt(chunks), \"%\"): " + String.format("%s%d%s", "上传", uploadSucceedCount * 100 / Integer.parseInt(allchunks), "%"));
                        // Integer percentage: 1 success out of 3 pieces shows 100 / 3 = 33.
                        showTip(String.format("%s%d%s", "上传", uploadSucceedCount * 100 / Integer.parseInt(allchunks), "%"));
                        // A non-zero ID ends the upload at once, whether or not other pieces are
                        // still pending.
                        if(commonSourceId!=0){
                            if(onUpLoadListener!=null){
                                Log.i("Wen", "切片后的名称: "+"完成");
                                dismissTip();
                                onUpLoadListener.onComplete(commonSourceId);
                            }

                        }else{
                            if(onUpLoadListener!=null){
                                onUpLoadListener.onUpdate(uploadSucceedCount * 100 / Integer.parseInt(allchunks),commonSourceId);
                            }
                            //上传片都返回结果之后。如果有失败的。就继续继续上传。否则不弹了
                            if(uploadSucceedCount+uploadFailedCount==Integer.parseInt(allchunks)) {
                                uploadFailedCount=0;
                                //循环将失败的继续喂上
                                for(int l=0;l<failvideolist.size();l++){
                                    Log.i("Wen", "补充的failvideolist.size()"+failvideolist.size());
                                    uploadFile(failvideolist.get(l).getFilePath(), failvideolist.get(l).getChunknum(),failvideolist.get(l).getAllchunks(),failvideolist.get(l).getMfile());

                                }
                            }
                        }
                        // Temporary piece files are deleted only after their upload succeeds.
                        if (mfile.exists()) {
                            mfile.delete();
                        }
                    }
                });
        return d;

    }

    //上传成功了几片
    int uploadSucceedCount = 0;
    //上传失败了几片
    int uploadFailedCount = 0;

    //失败的集合
    List<UploadVideoCutBean> failvideolist = new ArrayList<UploadVideoCutBean>();

    //回调上传进度更新和拿ID函数。为了及时更新和拿ID。 直接回调到 请求到ID的账号
    public void  setOnUpLoadListener(OnUpLoadListener OnUpLoadListener)
    {
        // The callbacks read this field when each answer arrives, so a listener set later still
        // receives those answers.
        this.onUpLoadListener = OnUpLoadListener;
    }
    //切片上传的动态返回
    public interface OnUpLoadListener {
        /**
         * i is the success percentage; the shown code calls onUpdate only while commonSourceId is
         * 0.
         */
        void onUpdate(int i, int commonSourceId);
        void onComplete(int commonSourceId);
    }

    /**
     * 根据byte数组，生成文件
     */
    public File getFileByBytes(byte[] bytes) {
        // The storage root from getSDPath is used directly as the output directory.
        String filePath = getSDPath();
        // The timestamp is only a prefix; createTempFile makes each slice's name unique.
        String fileName = System.currentTimeMillis() + "_";
        File file = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            // If createTempFile throws, file stays null, and uploadFile then throws on
            // mfile.getName(); cutFileUpload's catch absorbs that, so the remaining pieces are not
            // sent.
            file = File.createTempFile(fileName, ".mp4", dir);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // bos is closed first so its buffer is flushed into fos before fos closes.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }


    /**
     * 根据文件路径，将文件转为字节数组
     */
    public byte[] getBytesByFile(String filePath) {
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The file is copied into memory in 1024-byte reads; any exception yields null instead
            // of a partial array.
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * 获取存储卡的目录
     */
    public String getSDPath() {
        // 判断SDCard是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // When external storage is not mounted, the system root directory is used instead.
        if (sdCardExist) {
            // 获取根目录
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // 获取内部存储根目录
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public void showTip(String tip) {


        // Created lazily when cutFileUpload received no HUD.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(mcontext);
        }
        // The first call opens the HUD at 0% regardless of tip; later calls replace its text.
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("上传" + 0 + "%");
        } else {
            mSvp.setText(tip);
        }
    }

    public void dismissTip() {

        // Guarantees an object for the isShowing check, even when no HUD was ever supplied.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(mcontext);
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }

    }

}
