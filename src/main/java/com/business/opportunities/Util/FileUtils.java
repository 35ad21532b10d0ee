/*
 * Static helpers that save bitmaps as PNG files and can copy them into the device gallery through
 * MediaStore. The bitmaps are either drawn from a View or decoded from an asset. The class also
 * deletes directory trees, strips a path down to its file name and picks a file name by image
 * extension. The asynchronous save methods all go through saveImgBitmap on a new RxJava thread and
 * hand the resulting path back on the main thread, either to a toast or to a LiveEventBus post.
 * The only instance state is three directory paths that initFile fills, and the static methods
 * share none of it.
 */
package com.business.opportunities.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Directory paths filled by initFile; they hold empty strings until it has run on this
     * instance.
     */
    private String CompressPath = "";
    private String DCIM_VIDEOPath = "";
    private String DCIM_PHOTOPath = "";

    //获得文件名称
    public static String getFileName(String pathandname) {

        // Null or empty input is returned as is, so a null argument gives null back.
        if (TextUtils.isEmpty(pathandname)) {
            return pathandname;
        }


        // With "/sdcard/a/b.png" the last separator sits at index 9, so substring(10) gives
        // "b.png"; a name without any separator is returned whole.
        int start = pathandname.lastIndexOf(File.separator);
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return pathandname;
        }

    }

    //从assets目录中读取图片并保存到sd卡
    public static void getFileFromAsset(Context context, String fileName) {
        // Decodes the named asset into a bitmap and writes it under the same name at the external
        // storage root; an IOException from opening the asset or from saving is printed and
        // swallowed, so callers see no failure.
        try {
            AssetManager assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            saveInSdCard(context, fileName, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //将bitmap保存到sd卡根目录
    public static void saveInSdCard(Context context, String fileName, Bitmap bitmap) throws IOException {
        // When external storage is not mounted, a toast is shown and the method returns without
        // writing or throwing.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            ToastMySystem.makeText(context, "请插入sd卡", Toast.LENGTH_LONG).show();
            return;
        }

        String path = Environment.getExternalStorageDirectory().toString() + "/";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdir();
        }

        // The file goes straight into the storage root under the given name, and FileOutputStream
        // truncates an existing file, so saving the same name again replaces the earlier image.
        File myCaptureFile = new File(path, fileName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(myCaptureFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一个文件夹里面的所有文件包括这个文件夹
     */
    public static void deleteDirWihtFile(File dir) {
        // Null, missing or non-directory arguments are ignored, so a plain file passed in is not
        // deleted.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Files are deleted and subdirectories handled depth first, so each directory is already
        // emptied when its own recursive call deletes it; the results of delete are not checked.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete(); // 删除所有文件
            } else if (file.isDirectory()) {
                deleteDirWihtFile(file); // 递规的方式删除文件夹
            }
        }
        // The directory is removed last because File.delete only removes an empty directory.
        dir.delete();
    }

    /**
     * 保存View转成的bitmap 到相册
     */
    public static void saveView(View view) {
        // Drawing runs on the calling thread and writing on a new thread; the toast is shown on the
        // main thread, and only when a path was emitted.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // Bitmap.createBitmap throws for a zero width or height, so a view that has not been
            // laid out is skipped silently.
            return;
        }
        // The view is drawn here on the calling thread; only the file writing moves to the new
        // thread.
        Bitmap bitmap = viewToBitmap(view);
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                        // Passing true makes saveImgBitmap insert the image into the gallery and
                        // then delete its own copy.
                        String saveStr = saveImgBitmap(true, view.getContext().getContentResolver(), bitmap);
                        if (!TextUtils.isEmpty(saveStr)) {
                            observableEmitter.onNext(saveStr);
                        }
                        observableEmitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ToastMySystem.makeText(MyApplication.getAppContext(), "图片已经保存至相册", Toast.LENGTH_LONG).show();


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the save are only printed; the user gets no message.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 保存生成bitmap 保存在本地路径
     */
    public static void saveViewBitmap(Bitmap bitmap) {
        // Keeps the written file, because false skips the gallery insert and delete, and posts its
        // path on the main thread under the LiveEventBus key "mapShot"; a failed save posts
        // nothing.
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                        String saveStr = saveImgBitmap(false, MyApplication.getAppContext().getContentResolver(), bitmap);
                        if (!TextUtils.isEmpty(saveStr)) {
                            observableEmitter.onNext(saveStr);
                        }
                        observableEmitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        LiveEventBus
                                .get("mapShot")
                                .post(s);
                    }
                });

    }

    /**
     * Same flow, but the caller chooses whether the image moves into the gallery; a successful
     * save shows the same toast as saveView whichever value isdel has.
     */
    public static void saveViewBitmap(Bitmap bitmap, boolean isdel) {
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                        String saveStr = saveImgBitmap(isdel, MyApplication.getAppContext().getContentResolver(), bitmap);
                        if (!TextUtils.isEmpty(saveStr)) {
                            observableEmitter.onNext(saveStr);
                        }
                        observableEmitter.onComplete();

                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ToastMySystem.makeText(MyApplication.getAppContext(), "图片已经保存至相册", Toast.LENGTH_LONG).show();

                    }
                });

    }

    /**
     * 把View转换为Bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        //这里必须是预先设置宽高,才能显示图片,否则宽高是0
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        // The canvas draws into the new bitmap, so view.draw renders the view at its current size;
        // ARGB_4444 stores two bytes per pixel, so a 1080x1920 view takes 1080*1920*2 = 4,147,200
        // bytes.
        Canvas canvas1 = new Canvas(bitmap);
        view.draw(canvas1);
        return bitmap;
    }

    /**
     * CompressPath points to a "CompressImage" folder in the app's external files directory, while
     * the video and photo paths both name the same folder at the external storage root, titled by
     * AppConstant.appName(). The fields are set in order and any exception is swallowed, so a
     * failure part way leaves the later paths unchanged.
     */
    public void initFile(Context context) {
        try {
            //压缩库目录路径
            File fileCV = context.getExternalFilesDir("CompressImage");
            if (null == fileCV || !fileCV.exists()) {
                fileCV.mkdirs();
            }
            CompressPath = fileCV.getAbsolutePath();
            //视频目录
            File file = new File(Environment.getExternalStorageDirectory(), AppConstant.appName());
            if (!file.exists()) {
                file.mkdirs();
            }
            DCIM_VIDEOPath = file.getAbsolutePath();
            //图片目录
            File file2 = new File(Environment.getExternalStorageDirectory(), AppConstant.appName());
            if (!file2.exists()) {
                file2.mkdirs();
            }
            DCIM_PHOTOPath = file2.getAbsolutePath();
        } catch (Exception e) {

        }
    }

    /**
     * Synchronous form of saveView: it draws the view, inserts the image into the gallery, deletes
     * the local copy and returns the path or null, all on the calling thread.
     */
    public static String saveImg(View view) {
        Bitmap bitmap = viewToBitmap(view);
        return saveImgBitmap(true, view.getContext().getContentResolver(), bitmap);
    }

    /**
     * @param isdelImg 保存图片后是否删除，如果需要插入到media 下一步需要删除，此时为true  如果只是简单的生成图片用来分享，此时为false
     */
    public static String saveImgBitmap(boolean isdelImg, ContentResolver resolver, Bitmap bitmap) {
        try {
            File filePic;
            //创建文件夹
            File file = new File(MyApplication.getAppContext().getExternalFilesDir(null), "zdb");
            if (!file.exists()) {
                file.mkdir();
            }
            // The name is the prefix plus the current time in milliseconds, so two saves within
            // the same millisecond target the same file and the second overwrites the first.
            String name = "zdb" + System.currentTimeMillis() + ".png";
            filePic = new File(file, name);
            try {
                FileOutputStream fos = new FileOutputStream(filePic);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Log.e("111", e.getMessage());
                e.printStackTrace();
                // A failed write returns null before any gallery step runs.
                return null;
            }
            String absolutePath = filePic.getAbsolutePath();
            //保存文件为图片中
            if (isdelImg) {
                try {
                    // insertImage copies the file into the media store and returns the new entry's
                    // URI string, or null when the insert fails; on null the local file is kept
                    // and null is returned.
                    if (MediaStore.Images.Media.insertImage(resolver, absolutePath, name, null) == null) {
                        return null;
                    }
                    //是否删除图片
                    com.blankj.utilcode.util.FileUtils.delete(filePic);
                } catch (FileNotFoundException e) {
                    // A FileNotFoundException from insertImage is only logged; the local file then
                    // stays in place and its path is still returned.
                    Log.e("333", e.getMessage());
                    e.printStackTrace();
                }
            }
            // The path is returned even after deletion; null comes back if writing or the gallery
            // insert fails, or if an exception reaches the outer catch.
            return filePic.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * 文件名不是图片后缀时，用时间戳和url中的后缀生成新的文件名
     */
    public static String checkFileName(File file, String url) {
        // The extension is the text after the last dot, or the whole name when there is no dot,
        // since lastIndexOf gives -1 and -1 + 1 is 0. The match is case-sensitive, so "photo.JPG"
        // is renamed too.
        String filename;
        String originFileName = file.getName();
        if (!("jpg".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1))
                || "jpeg".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1))
                || "gif".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1))
                || "bmp".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1))
                || "png".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1))
                || "svg".equals(originFileName.substring(originFileName.lastIndexOf(".") + 1)))
        ) {
            long time = System.currentTimeMillis();
            // The URL's extension is found the same way: "img/pic.webp" gives "webp", and a URL
            // without a dot gives the whole URL. The new name is the millisecond time, a dot and
            // that extension.
            String extensionName = url.substring(url.lastIndexOf(".") + 1);
            filename = time + "." + extensionName;
        } else {
            filename = originFileName;
        }
        return filename;
    }
}
