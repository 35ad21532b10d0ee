package com.business.opportunities.Util.fileUtils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.entity.UploadBackEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FileHttpUtils {

    private static final String TAG = "FileHttpUtils";

    //文件名
    public String fileName;
    //文件所在的目录
    public String directoryId;
    //文件id
    public String fileId;
    //文件业务类型
    public String defaultBusType = "doc";
    //文件类型
    public String defaultFileType = ".mp4";
    //请求地址
    public String uploadUrl = "/api/common/upload";

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private List<Disposable> mDisposableList = new ArrayList<>();

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public void setDefaultFileType(String defaultFileType) {
        this.defaultFileType = defaultFileType;
    }

    public void cutFileUpload(String filePath, String business) {
        this.defaultBusType = business;
        String[] split = filePath.split("\\.");
        if (split.length >= 1) {
            defaultFileType = "." + split[split.length - 1];
            cutFileUpload(filePath);
        }


    }

    public void setDefaultBusType(String defaultBusType) {
        this.defaultBusType = defaultBusType;
    }

    //文件分片大小
    private final int chunkSize = 2048 * 1024;
    int uploadCount = 0;
    private boolean uploadFailed = false;
    public OnUpLoadListener onUpLoadListener;
    private int commonSourceId;

    /**
     * Reads the whole file into memory, then sends it as 2 MB (2097152-byte) chunks, one temporary
     * file and one request per chunk. Returns only the last chunk's Disposable; all are kept for
     * cancel().
     */
    public Disposable cutFileUpload(String filePath) {
        // The counter is shared by all chunk callbacks; a second upload started before the first
        // finishes would mix counts.
        uploadCount = 0;
        uploadFailed = false;
        Disposable disposable = null;
        try {

            byte[] bytes = getBytesByFile(filePath);
            Log.d("文件字节长度", bytes.length + " ");
            // Chunk count rounds up: a 5000000-byte file gives 2 full chunks plus a 805696-byte
            // remainder, so 3.
            Long length = bytes.length / chunkSize * 1L;
            if (bytes.length % chunkSize > 0) {
                length = length + 1L;
            }

            Log.d("文件字节长度length", length + " ");
            for (int i = 0; i < length; i++) {
                byte[] temp;
                //最后一片（不足一个分片大小时）
                if (i + 1 == length && bytes.length % chunkSize > 0) {
                    temp = new byte[bytes.length % chunkSize];
                    //拷贝一个片段
                    System.arraycopy(bytes, i * chunkSize, temp, 0, bytes.length % chunkSize);

                } else {
                    temp = new byte[chunkSize];
                    //拷贝一个片段
                    System.arraycopy(bytes, i * chunkSize, temp, 0, chunkSize);
                }

                Log.d("文件字节长度" + i, temp.length + " ");

                File mfile = getFileByBytes(filePath, temp);

                disposable = uploadFile(filePath, i + "", length + "", mfile);
                mDisposableList.add(disposable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onUpLoadListener != null) {
                onUpLoadListener.onComplete(0, "");
            }
        }
        return disposable;

    }

    public Disposable uploadFile(String filePath, final String chunk, final String chunks, final File mfile) {

        // Every chunk carries the same checksum, built from the path string rather than the file
        // bytes, plus its index and the total count.
        PostRequest post = EasyHttp.post(uploadUrl).params("busType", defaultBusType)
                .params("checksum", new MD5Util().md5Decode32(filePath))
                .params("chunk", chunk + "")
                .params("chunks", chunks + "")
                .params("chunkSize", chunkSize + "")
                .params("file", mfile, TextUtils.isEmpty(fileName) ? new File(filePath).getName() : fileName, null);
        if (!TextUtils.isEmpty(directoryId)) {
            post.params("directoryId", directoryId);
        }
        if (!TextUtils.isEmpty(fileId)) {
            post.params("fileId", fileId);
        }
        return post.execute(new SimpleCallBack<UploadBackEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed chunk still counts toward completion, so the listener can get
                // onComplete(0, "") once every chunk has answered even if some failed.
                if (mfile.exists()) {
                    mfile.delete();
                }
                Log.i("UploadLog", "上传返回错误: " + e.getMessage().toString());
                uploadFailed = true;
                uploadCount++;
                if (uploadCount == Integer.parseInt(chunks)) {
                    if (onUpLoadListener != null) {
                        onUpLoadListener.onComplete(0, "");
                    }
                } else {
                    if (onUpLoadListener != null) {
                        // Progress uses integer division, e.g. 2 of 3 chunks gives 66.
                        onUpLoadListener.onUpdate(uploadCount * 100 / Integer.parseInt(chunks), commonSourceId);
                    }
                }
            }

            @Override
            public void onSuccess(UploadBackEntity response) {
                Log.i("UploadLog", "切片后response: " + new Gson().toJson(response));
                Log.i("UploadLog", "切片后的名称: " + response.getData().getSourceName());
                // Keeps the id from the latest successful response; onComplete reports the id and
                // path of whichever chunk answered last, or 0 and "" if any chunk failed.
                commonSourceId = response.getData().getCommonSourceId();
                uploadCount++;
                if (uploadCount == Integer.parseInt(chunks)) {
                    if (onUpLoadListener != null) {
                        Log.i("UploadLog", "切片后的名称: " + "完成");
                        if (uploadFailed) {
                            onUpLoadListener.onComplete(0, "");
                        } else {
                            onUpLoadListener.onComplete(commonSourceId, response.getData().getSourcePath());
                        }
                    }
                } else {
                    if (onUpLoadListener != null) {
                        onUpLoadListener.onUpdate(uploadCount * 100 / Integer.parseInt(chunks), commonSourceId);
                    }
                }
                if (mfile.exists()) {
                    mfile.delete();
                }
            }
        });
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public interface OnUpLoadListener {
        public void onComplete(int newFileId, String fileName);

        public void onUpdate(int percent, int newFileId);
    }


    /**
     * 将Byte数组写入SD卡路径下以时间戳命名的文件
     *
     * @param fileName 原文件路径
     * @param bytes    要写入的数据
     * @return 写入的文件
     */
    public File getFileByBytes(String fileName, byte[] bytes) {
        File file = null;
        String newName = null;
        String path = getSDPath();
        if (TextUtils.isEmpty(newName)) {
            // newName is always null here, so each chunk file is named by the current millisecond
            // and a random part plus defaultFileType, so chunks never share a name.
            newName = System.currentTimeMillis() + "_" + UUID.randomUUID() + defaultFileType;
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            File dir = new File(path);
            if (!dir.exists() && dir.isDirectory()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(path + "/" + newName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);

        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            throw new RuntimeException(e);
        } finally {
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
        // file is null if the exception came before its creation, making this line throw.
        Log.i(TAG, "getFileByBytes: " + newName + "    文件大小 " + file.length());
        return file;
    }


    /**
     * 根据文件路径获取byte[]
     *
     * @param filePath 文件路径
     * @return byte[]
     */
    public byte[] getBytesByFile(String filePath) {
        // Returns null on any read error; the caller then fails on bytes.length and its catch ends
        // the upload without any request.
        byte[] ret = null;
        try {
            File file = new File(filePath);
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = in.read(b)) != -1) {
                out.write(b, 0, n);
            }
            in.close();
            ret = out.toByteArray();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }

    /**
     * 获取SD卡路径
     *
     * @return 返回路径
     */
    public String getSDPath() {
        String sdDir = null;
        // Falls back to the system root directory when external storage is not mounted.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            sdDir = Environment.getRootDirectory().getAbsolutePath();
        }
        return sdDir;
    }

    /**
     * Disposing stops pending callbacks, so the listener gets no final onComplete for a cancelled
     * upload.
     */
    public void cancel() {
        for (Disposable disposable : mDisposableList) {
            disposable.dispose();
        }

        mDisposableList.clear();

    }
}
