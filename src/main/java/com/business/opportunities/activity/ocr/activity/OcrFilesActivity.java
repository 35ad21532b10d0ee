/*
 * Lists the entries of one folder, whose path arrives in the "folderPath" extra, as a two-column
 * grid of files. From the grid the user can rename the folder, copy its images to the gallery or
 * export them as a single PDF. After a long press, a selection mode lets the user move, delete,
 * save or share the chosen files. The isRefresh flag links this screen to the move and add
 * screens: when this screen resumes with the flag set, it re-reads the folder from disk and leaves
 * selection mode. Otherwise the grid keeps its current order and selection.
 */
package com.business.opportunities.activity.ocr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.ocr.PBitmapUtils;
import com.business.opportunities.activity.ocr.adapter.FileBean;
import com.business.opportunities.activity.ocr.adapter.OcrFilesAdapter;
import com.business.opportunities.activity.ocr.adapter.SimpleItemTouchHelperCallback;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.myapplication.MyApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.wj.camera.net.RxConsumer;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.EditPop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class OcrFilesActivity extends BaseEyeActivity {
    private static final String TAG ="OcrFilesActivity" ;
    private EmptyRecyclerView mRecyclerView;
    private OcrFilesAdapter mOcrFilesAdapter;
    private String mFolderPath; //文件夹的地址
    private BaseTitle_Layout mLL_title;
    private TextView mTv_all_select;
    private ImageView mIv_more;
    private LinearLayout mLl_nav;
    private SimpleItemTouchHelperCallback mCallback;
    /**
     * Starts true so the first onResume loads the folder. The move and add actions set it so the
     * grid is rebuilt on return, and refresh clears it.
     */
    public boolean isRefresh=true;//是否刷新页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_files);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Must be read before initView, which uses it for the title and the adapter's save path. A
        // missing extra makes new File(null) in initView throw a NullPointerException.
        mFolderPath = getIntent().getStringExtra("folderPath");
        initView();
        initNav();
    }

    private void initNav() {
        findViewById(R.id.ll_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection makes this button and each of the other nav buttons do
                // nothing.
                List<FileBean> selectFiles=mOcrFilesAdapter.getSelectFile();
                if(selectFiles.size()==0){
                    return;
                }
                Intent intent = new Intent(v.getContext(), OcrCameraActivity.class);
                ArrayList<String> moveList=new ArrayList<>();
                for(FileBean bean:selectFiles){
                    moveList.add(bean.mFile.getAbsolutePath());
                }
                // The camera screen receives the absolute paths of the selected files. The flag is
                // set so the grid is re-read from disk when this screen resumes, since the
                // folder's contents may have changed.
                intent.putStringArrayListExtra("moveList",moveList);//需要移动的文件
                startActivity(intent);
                isRefresh=true;//强制刷新
            }
        });
        findViewById(R.id.ll_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FileBean> selectFiles=mOcrFilesAdapter.getSelectFile();
                if(selectFiles.size()==0){
                    return;
                }
                new XPopup.Builder(v.getContext())
                        .asConfirm("删除文件？", "你确定删除文件？删除后无法找回！",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Each selected bean is removed from the adapter's list,
                                        // but only regular files are deleted from disk; a selected
                                        // directory leaves the grid and stays on disk. If nothing
                                        // is left, the activity closes instead of showing an empty
                                        // grid.
                                        List<FileBean> allData=mOcrFilesAdapter.getAllData();
                                        for(FileBean bean:selectFiles){
                                            allData.remove(bean);
                                            if(bean.mFile.isFile())
                                                bean.mFile.delete();
                                        }
                                        if(mOcrFilesAdapter.getAllData()==null||mOcrFilesAdapter.getAllData().size()==0){//没有图片了,关闭页面
                                           finish();
                                        }else{
                                            mOcrFilesAdapter.notifyDataSetChanged();
                                        }
                                    }
                                })
                        .show();
            }
        });
        findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOcrFilesAdapter.getSelectFile().size()==0){
                    return;
                }
                saveDICM(mOcrFilesAdapter.getSelectFile());
            }
        });
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FileBean> selectFiles=mOcrFilesAdapter.getSelectFile();
                if(selectFiles.size()==0){
                    return;
                }
                // Sharing needs exactly one selected file; with two or more, only a toast is
                // shown.
                if(selectFiles.size()==1)
                    sharePic(v.getContext(),  mOcrFilesAdapter.getSelectFile().get(0).mFile.getAbsolutePath(),"image/*");
                else
                     Toast.makeText(OcrFilesActivity.this,"只能分享一个文件",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 打开图片，分享图片
     */
    public void sharePic(Context context, String imagePath,String mimeType) {
        if(TextUtils.isEmpty(mimeType)){
            mimeType="image/*";
        }
        Intent share_intent = new Intent();
        File file= new File(imagePath);
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            Uri uri= FileProvider.getUriForFile(context,context.getPackageName()+
                    ".UploadFileProvider", file);
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);//附加图片路径
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            Uri uri=Uri.fromFile(file);
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        share_intent.setType(mimeType);//设置分享内容的类型
        Intent chooser = Intent.createChooser(share_intent, "分享");//设置分享选择器
        // The check is made on the share intent, not on the chooser. If no app can take the
        // intent, nothing opens and no message is shown.
        if(share_intent.resolveActivity(context.getPackageManager())!=null){

            context.startActivity(chooser);//启动分享
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Runs only while isRefresh is set. It reloads the files, clears the flag, and returns the
     * screen to its normal mode: drag off, selection off, more button shown, select-all and nav
     * bar hidden.
     */
    public void refresh() {
        if(isRefresh){
            Log.i(TAG, "onResume: ");
            getAllFile();
            isRefresh=false;
            mCallback.setLongPressDragEnabled(false);//关闭长按拖动
            mOcrFilesAdapter.setSelect(false);
            mIv_more.setVisibility(View.VISIBLE);
            mTv_all_select.setVisibility(View.GONE);
            mLl_nav.setVisibility(View.GONE);
            mTv_all_select.setText("全选");
        }
    }

    private void initView() {
        mLL_title = findViewById(R.id.LL_title);
        String s=(new File(mFolderPath)).getName();
        mLL_title.setTitle(""+s);
        // The id comes from the com.wj.editimg library's R class, not the app's own.
        mRecyclerView = findViewById(com.wj.editimg.R.id.recyclerView);
        mTv_all_select = (TextView) findViewById(R.id.tv_all_select);
        mIv_more = (ImageView) findViewById(R.id.iv_more);
        mLl_nav = (LinearLayout) findViewById(R.id.ll_nav);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(manager);
        mOcrFilesAdapter = new OcrFilesAdapter();
        mOcrFilesAdapter.setSavaPath(mFolderPath);
        //初始化拖动
        mCallback = new SimpleItemTouchHelperCallback(mOcrFilesAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mOcrFilesAdapter);
        mIv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext()).atView(v).hasShadowBg(false)
                        .asAttachList(new String[]{ "重命名", "保存到相册","导出PDF"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            rename();
                                        } else if (position == 1) {
                                            saveDICM(mOcrFilesAdapter.getAllData());
                                        }else if(position == 2){

                                            savePDFToDICM();
                                        }
                                    }
                                })
                        .show();
            }
        });
        mCallback.setLongPressDragEnabled(false);//关闭长按拖动
        // A long press switches the toolbar to selection mode and enables drag. The method returns
        // false, so the long click is not reported as consumed.
        mOcrFilesAdapter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //设置可拖动条和全选、nav
                mCallback.setLongPressDragEnabled(true);
                mIv_more.setVisibility(View.GONE);
                mTv_all_select.setVisibility(View.VISIBLE);
                mLl_nav.setVisibility(View.VISIBLE);
                return false;
            }
        });
        mOcrFilesAdapter.setOnSelectClick(new OnItemClickListener<List<FileBean>>() {
            @Override
            public void onClick(List<FileBean> item, int pos) {
                // Compares the selected count with the total to choose the label. For example, 3
                // of 3 selected shows "取消全选", while 2 of 3 shows "全选".
                if(item.size()==mOcrFilesAdapter.getAllData().size()){
                    mTv_all_select.setText("取消全选");
                }else{
                    mTv_all_select.setText("全选");
                }
            }
        });
        mOcrFilesAdapter.setOnAddClick(new OnItemClickListener<FileBean>() {
            @Override
            public void onClick(FileBean item, int pos) {
                // The capture screen saves new images into this folder. The flag makes them appear
                // in the grid on return.
                Intent intent = new Intent(OcrFilesActivity.this, OcrPictureActivity.class);
                intent.putExtra("saveFolder", mFolderPath);//保存到当前目录
                startActivity(intent);
                isRefresh=true;
            }
        });
        mTv_all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's current text is the only select-all state; this handler and the
                // select listener both switch it.
                if("全选".equals(mTv_all_select.getText().toString())){
                    mOcrFilesAdapter.setSelect(true);
                    mTv_all_select.setText("取消全选");
                }else{
                    mTv_all_select.setText("全选");
                    mOcrFilesAdapter.selectAll(false);
                    mOcrFilesAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    private void rename() {
        //更改文件夹名
        final File file=new File(mFolderPath);
        EditPop pop=new EditPop(this,"重命名");
        new XPopup.Builder(this).asCustom(pop).show();
        pop.setOnConfirmListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item, int pos) {
                if(TextUtils.isEmpty(item)){
                    Toast.makeText(OcrFilesActivity.this,"不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    String path=file.getParent();
                    File file2=new File(path,item);
                    // A name already used by a sibling file or folder is refused before renameTo
                    // is tried.
                    if(file2.exists()){
                        Toast.makeText(OcrFilesActivity.this,"重命名不能与已有名字重复",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean b=file.renameTo(file2);
                    if(b){
                        Toast.makeText(OcrFilesActivity.this,"重命名成功",Toast.LENGTH_SHORT).show();
                        // The path and title follow the new name. The list is reloaded because the
                        // old FileBeans still point at paths under the old folder name.
                        mFolderPath=file2.getAbsolutePath();
                        mLL_title.setTitle(""+file2.getName());
                        getAllFile();
                    }else{
                        Toast.makeText(OcrFilesActivity.this,"重命名失败",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shared by saveDICM and savePDFToDICM; each one resets it to its own subfolder before use.
     */
    public File dcimDirectory;
    /**
     * Copies the given files into the system gallery, one per emission on the io thread, under the
     * "ocr_img" subfolder of the DCIM directory. A null list does nothing. An empty list completes
     * at once and still shows the success toast. An exception on any file stops the remaining
     * files and shows only the failure toast.
     */
    private void saveDICM(List<FileBean> list) {

        dcimDirectory = PBitmapUtils.getDCIMDirectory();
        PBitmapUtils.getFolder(dcimDirectory = new File(dcimDirectory, "ocr_img"));
        if(list!=null){
            // The list is copied into an array because Observable.fromArray takes an array and
            // emits each element separately.
            FileBean[] pictures=new FileBean[list.size()];
            for(int i=0;i<list.size();i++){
                pictures[i]=list.get(i);
            }
            Observable.fromArray(pictures)
                    .map(new Function<FileBean, File>() {
                        @Override
                        public File apply(FileBean fileBean) throws Exception {
                            File newFile = new File(dcimDirectory, fileBean.mFile.getName());
                            PBitmapUtils. fileInsertSystem(OcrFilesActivity.this, fileBean.mFile);
                            return fileBean.mFile;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new RxConsumer(this))
                    .subscribe(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(File file) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(OcrFilesActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            Toast.makeText(OcrFilesActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Exports every file in the grid, in the adapter's current order, as one PDF in DCIM/ocr_pdf
     * named after the folder. For example, folder "Invoices" gives "Invoices.pdf". The result is
     * then registered with the system and offered for sharing.
     */
    public void savePDFToDICM() {
        //先试试全部转换
        dcimDirectory = PBitmapUtils.getDCIMDirectory();
        PBitmapUtils.getFolder(dcimDirectory = new File(dcimDirectory, "ocr_pdf"));
        List<FileBean> pictures = mOcrFilesAdapter.getAllData();
        // Returns before the loading popup is built, so an empty folder shows nothing.
        if (pictures == null || pictures.size() < 1)//至少一张照片
            return;

        // The loading popup can't be dismissed by the user. It is dismissed when the export
        // succeeds or fails.
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)//不允许返回键关闭
                .dismissOnTouchOutside(false);//不允许点击边侧关闭
        LoadingPopupView loadingPopupView = builder.asLoading("转码中...");
        loadingPopupView.show();
        Observable.just(pictures)
                .map(new Function<List<FileBean>, File>() {
                    @Override
                    public File apply(List<FileBean> files) throws Exception {
                        // All images are decoded into memory at once on the io thread before the
                        // PDF is written.
                        List<Bitmap> bitmaps = new ArrayList<>();
                        for (FileBean file : files) {
                            bitmaps.add(BitmapFactory.decodeStream(new FileInputStream(file.mFile.getAbsolutePath())));
                        }
                        File pdf = PBitmapUtils.saveBitmapForPdf(bitmaps, dcimDirectory.getAbsolutePath(), (new File(mFolderPath)).getName() + ".pdf");
                        return pdf;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this) {
                })
                .subscribe(new Consumer<File>() {//转码完图片后通知到系统和分享
                    @Override
                    public void accept(File result) throws Exception {
                        // Both the success and the error path dismiss the popup first, because the
                        // user cannot close it.
                        loadingPopupView.dismiss();
                        PBitmapUtils.insertSystem(OcrFilesActivity.this, result);
                        Toast.makeText(OcrFilesActivity.this, "保存至:" + result.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        OcrFilesActivity.this.sharePic(
                                OcrFilesActivity.this,
                                result.getAbsolutePath(),
                                "application/pdf"
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingPopupView.dismiss();
                        Toast.makeText(OcrFilesActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In selection mode, Back restores the same normal mode that refresh sets, without
        // reloading files, and does not pass the key on to super. Outside selection mode, the key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mOcrFilesAdapter.isSelect()) {
            mCallback.setLongPressDragEnabled(false);
            mOcrFilesAdapter.setSelect(false);
            mIv_more.setVisibility(View.VISIBLE);
            mTv_all_select.setVisibility(View.GONE);
            mLl_nav.setVisibility(View.GONE);
            mTv_all_select.setText("全选");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getAllFile() {
        File file=new File(mFolderPath);
        // listFiles returns the folder's direct entries in no guaranteed order, and subfolders are
        // included as beans too. The result is null if the path is not a readable directory.
        File[] filesList=file.listFiles();
        List<FileBean> fileBeanList=new ArrayList<>();
        // An empty or unreadable folder clears the adapter's previous data.
        if(filesList!=null&&filesList.length!=0){
            for(File f:filesList){
                FileBean fileBean=new FileBean();
                fileBean.mFile=f;
                fileBeanList.add(fileBean);
            }
        }
        // Replaces the adapter's data entirely, so any earlier selection and drag order are
        // dropped.
        mOcrFilesAdapter.setData(fileBeanList);
        mOcrFilesAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super and reports this activity to the application's closeactivity.
        MyApplication.getInstance().closeactivity(this);
    }
}
