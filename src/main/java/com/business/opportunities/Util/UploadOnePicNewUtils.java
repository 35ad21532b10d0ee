/*
 * Compresses and uploads one image, choosing between the common and vcard services through
 * getuploadtype: 0 selects the common endpoints and source id fields, and any other value selects
 * the vcard ones. As in the card variant, a checkFile request by MD5, name and size comes first,
 * and the image is posted only when the server lacks it. onComplete receives both the source id
 * and the source path. After a network error or a success, the whole AppConstant.PicCompressPath
 * directory is deleted, not just this file, and start recreates it next time. Instances are made
 * only through with(context), the Builder and launch().
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 *上传单一的图片文件
 */

public class UploadOnePicNewUtils {
    private String getpicpath, getbustype;
    /**
     * 0 selects /api/common endpoints; any other value selects /api/vcard. It defaults to 0 when
     * setUploadtype is not called.
     */
    private int getuploadtype;
    private Context mcontext;
    private boolean isCrop=false;//是否加入裁剪框
    public static Builder with(Context context) {
        return new Builder(context);
    }
    private UploadOnePicNewUtils(Builder builder) {
        getpicpath = builder.getpicpath;
        getbustype=builder.getbustype;
        isCrop=builder.isCrop;
        getuploadtype=builder.getuploadtype;
        mcontext = builder.mcontext;
        // The listener is copied here before start runs, so it receives the start callback.
        onUpLoadListener = builder.onUpLoadListener;
    }
    private void start() {
        if (onUpLoadListener != null) {
            onUpLoadListener.start();
        }
        // The directory has to be recreated on each start because the cleanup steps delete it
        // completely.
        createFileFolder(AppConstant.PicCompressPath);
        uploadpic();
    }
    //压缩上传图片
    private void  uploadpic(){
        Luban.with(mcontext)
                .load(getpicpath)
                .ignoreBy(50)
                .setTargetDir(AppConstant.PicCompressPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        String filemd5 = MD5Util.getFileMD5(file.getAbsolutePath());
                        String filename=FileUtils.checkFileName(file,getpicpath);
                        // Example: setUploadtype(1) sends the check to /api/vcard/checkFile, posts
                        // to /api/vcard/upload and reports getVcardSourceId; with 0 both go to
                        // /api/common and report getSourceId or getCommonSourceId.
                        GetRequest getRequest = EasyHttp.get(getuploadtype==0? "/api/common/upload/checkFile":"/api/vcard/checkFile");
                        getRequest. params("busType", getbustype).
                                params("checksum", filemd5).
                                params("fileName", filename).
                                params("size", "" + (int) FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 1));
                        // Both endpoints' check replies are parsed as CheckFileEntity.
                        getRequest.execute(new SimpleCallBack<CheckFileEntity>() {
                            @Override
                            public void onError(ApiException err) {
                                if (onUpLoadListener != null) {
                                    onUpLoadListener.onUploadFailed(err.getMessage());
                                }
                                // The whole compression directory is deleted, so anything else
                                // stored there goes too.
                                com.blankj.utilcode.util.FileUtils.delete(AppConstant.PicCompressPath);
                                ToastMySystem.makeText(mcontext, err.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onSuccess(CheckFileEntity response) {
                                Log.i("林", "校验返回: " +response.getData().isFileExists());
                                if(response.getData().isFileExists()){
                                    //如果已经存在文件了，不需要上传
                                    //直接进入完成回调
                                    if(onUpLoadListener!=null){
                                        // The id field follows the upload type, and the source
                                        // path from the check reply is passed as the second
                                        // argument.
                                        onUpLoadListener.onComplete( getuploadtype==0? response.getData().getSourceId():response.getData().getVcardSourceId(),response.getData().getSourcePath());
                                    }
                                    com.blankj.utilcode.util.FileUtils.delete(AppConstant.PicCompressPath);
                                }else{
                                    // The upload endpoint follows the same type rule as the check,
                                    // so both go to the same service.
                                    PostRequest postRequest = EasyHttp.post(getuploadtype==0?"/api/common/upload":"/api/vcard/upload");
                                    postRequest.   params("busType", getbustype).
                                            params("file", file, filename, null).timeStamp(true). execute(new ProgressDialogCallBack<UploadEntity>(null,false,false) {
                                        @Override
                                        public void onError(ApiException err) {
                                            // super.onError runs before the listener is told, the
                                            // directory is removed and a toast shows the message.
                                            super.onError(err);
                                            if (onUpLoadListener != null) {
                                                onUpLoadListener.onUploadFailed(err.getMessage());

                                            }
                                            com.blankj.utilcode.util.FileUtils.delete(AppConstant.PicCompressPath);
                                            ToastMySystem.showToast(mcontext, err.getMessage());
                                        }
                                        @Override
                                        public void onSuccess(UploadEntity response) {
                                            if (onUpLoadListener != null) {
                                                // On success the id comes from getCommonSourceId for
                                                // type 0 or getVcardSourceId otherwise, and the path
                                                // from the upload reply.
                                                onUpLoadListener.onComplete(getuploadtype==0?response.getData().getCommonSourceId():response.getData().getVcardSourceId(),response.getData().getSourcePath());

                                            }
                                            com.blankj.utilcode.util.FileUtils.delete(AppConstant.PicCompressPath);
                                        }
                                    });
                                }
                            }
                        });

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is reported without deleting the directory.
                        if (onUpLoadListener != null) {
                            onUpLoadListener.onUploadFailed(e.getMessage());
                        }
                    }
                }).launch();
    }
    /*创建压缩图片目录*/
    public void createFileFolder(String path) {
        // mkdir creates only the last path part and its result is ignored, so the parent must
        // already exist.
        File file = new File(path);
        //文件夹是否已经存在
        if (file.exists()) {
            return;
        }
        file.mkdir();
    }
    public OnUpLoadListener getOnUpLoadListener() {
        return onUpLoadListener;
    }
    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }
    public OnUpLoadListener onUpLoadListener;

    public interface OnUpLoadListener {
        void start();

        void onUploadFailed(String failcontent);

        /**
         * The second argument is the source path returned by the server.
         */
        void onComplete(int fileId,String oobjectUrl);
    }
    public static class Builder {

        private String getpicpath,getbustype;
        private int getuploadtype;
        private Context mcontext;
        private boolean isCrop=false;
        private OnUpLoadListener onUpLoadListener;

        Builder(Context context) {
            mcontext = context;
        }

        private UploadOnePicNewUtils build() {
            return new UploadOnePicNewUtils(this);
        }

        public Builder loadPic(String url) {
            getpicpath = url;
            return this;
        }
        public Builder setCrop(boolean url) {
            isCrop = url;
            return this;
        }
        public Builder setBustype(String bustype) {
            getbustype = bustype;
            return this;
        }

        /**
         * Despite the parameter name, this sets the upload type that chooses the endpoints, not
         * the bus type.
         */
        public Builder setUploadtype(int bustype) {
            getuploadtype = bustype;
            return this;
        }
        public Builder setUpLoadListener(OnUpLoadListener onUpLoadListener) {
            this.onUpLoadListener = onUpLoadListener;
            return this;
        }
        /**
         * Each call builds a new uploader and starts it at once.
         */
        public void launch() {
            build().start();
        }
    }

}
