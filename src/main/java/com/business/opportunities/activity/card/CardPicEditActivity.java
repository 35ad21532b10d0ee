/*
 * Shows the card's photos in a three-column grid where they can be reordered by dragging, removed,
 * or added from the gallery up to nine in all, and then saves the final order. Photos passed in
 * through the cardpiclist extra already have server ids, while newly picked ones carry pictype 1
 * and only a local path. On save, handleruploadpic splits the grid positions into these two
 * groups. If there are no local photos, the ids go straight to commitpics. Otherwise mHandler
 * compresses and uploads the local photos one at a time, and each finished upload posts the next
 * message 291 while the waiting dialog is still showing. When all are uploaded, the handler merges
 * old and new ids by grid position and commitpics posts them to /api/vcard/updateAttachment.
 */
package com.business.opportunities.activity.card;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.card.adapter.CardImageAdapter;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardPhotoBean;
import com.business.opportunities.entity.UploadCardEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CardPicEditActivity extends BaseEyeActivity{

    BaseTitle_Layout mBaseTitleLayout;
    RecyclerView img_recyclerView;
    private CardImageAdapter mCardImageAdapter;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    int uploadpicnum;

    private final int REQUEST_CODE_CHOOSE_IMG = 21;
    /**
     * Holds the photos handed in by the caller; it is only read in initview to seed the grid.
     */
    List<CardPhotoBean> getcardpiclist=new ArrayList<>();
    /**
     * Set to "img" just before the picker opens; onActivityResult only handles a picker result
     * while it holds that value.
     */
    private String mSelectType = "";
    private List<LocalMedia> mLocalMediaPic=new ArrayList<>();//相册图片
    /**
     * This list and the others below are filled by handleruploadpic. They are emptied at the start
     * of each save, on an upload error or an abandoned upload.
     */
    List<Integer> localordernum=new ArrayList<>();//要修改的本地图片位置集合
    /**
     * Grid positions of already-uploaded photos, matching intenatalllist and intenetpicIdlist
     * index for index.
     */
    List<Integer> intenalordernum=new ArrayList<>();//要修改的网络图片位置集合
    List<CardPhotoBean> localalllist=new ArrayList<>();//要修改的本地图片结合
    List<CardPhotoBean> intenatalllist=new ArrayList<>();//要修改的网络图片结合
    List<Integer> intenetpicIdlist=new ArrayList<>();//要修改的网络图片Id
    List<String> localpiclist=new ArrayList<>();//要修改的本地图片路径
    /**
     * Ids returned by the upload endpoint, appended in upload order, so entry i belongs to the
     * grid position at index i of localordernum.
     */
    List<Integer> localpicIdlist=new ArrayList<>();//要修改的本地图片Id
    /**
     * Index into localalllist and localpiclist of the next local photo to upload; once it reaches
     * their size, the upload chain ends.
     */
    int localupdatenum=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardpicedit);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        getintentdata();
        initview();
        // The waiting dialog is built up front: handleruploadpic shows it, and the upload chain
        // checks whether it is still showing before continuing.
        dialoginit();
    }

    private void getintentdata() {
        getcardpiclist=(List<CardPhotoBean>)getIntent().getSerializableExtra("cardpiclist");
    }

    private void initview() {
        mBaseTitleLayout = findViewById(R.id.LL_title);
        img_recyclerView = findViewById(R.id.img_recyclerView);

        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String resid) {
                switch (resid) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        //上传全部图片
                        handleruploadpic();
                        break;
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        img_recyclerView.setLayoutManager(gridLayoutManager);
        mCardImageAdapter = new CardImageAdapter();
        img_recyclerView.setAdapter(mCardImageAdapter);
        // 1. 创建Callback
        ItemTouchCallBack itemTouchCallback = new ItemTouchCallBack();
        // 2. 设置Callback的监听
        itemTouchCallback.setOnItemTouchListener(mCardImageAdapter);
        // 3. 创建ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        // 4.绑定
        itemTouchHelper.attachToRecyclerView(img_recyclerView);

        // Server photos get the base URL prepended to their stored path so the adapter can load
        // them, and they keep their sourceId. Because pictype is not set to 1, a later save treats
        // them as already uploaded.
        if(getcardpiclist!=null&&getcardpiclist.size()>0){
            List<CardPhotoBean> cardimglist = new ArrayList<>();
            for (int i = 0; i < getcardpiclist.size(); i++) {
                CardPhotoBean cardimgbean = new CardPhotoBean();
                cardimgbean.setSourceId(getcardpiclist.get(i).getSourceId());
                cardimgbean.setSourcePath(EasyHttp.getBaseUrl()+getcardpiclist.get(i).getSourcePath());
                cardimglist.add(cardimgbean);
            }
            mCardImageAdapter.add(cardimglist);
            mCardImageAdapter.notifyDataSetChanged();
        }

        // 图片添加
        mCardImageAdapter.setOnAddClickListener(new OnItemClickListener() {
            // The limit passed to the picker is the room left under nine; with four photos in the
            // grid, the user may pick at most five more.
            @Override
            public void itemClick(Object data, int position) {
                //最多录入9张图片
                chooseImage(9-mCardImageAdapter.getList().size());
            }
        });

        // 图片删除
        mCardImageAdapter.setOnRemoveClickListener(new OnItemClickListener<CardPhotoBean>() {
            @Override
            public void itemClick(CardPhotoBean data, int position) {
                // Removal only changes the adapter; nothing is sent to the server until the save
                // action.
                mCardImageAdapter.remove(data);
                mCardImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the final ordered id list as sourceIdList with attachType 2. On a successful response
     * it shows a toast and closes the screen; errors are only logged.
     */
    private void commitpics(JSONArray photos) {

        com.zhouyou.http.request.PostRequest mPostRequest = EasyHttp.post("/api/vcard/updateAttachment");
        mPostRequest.json("attachType", 2);
        mPostRequest.json("sourceIdList", photos);

        mPostRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity beanResponse) {
                if (beanResponse.isSuccess()) {
                    Toast.makeText(CardPicEditActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }
        });

    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // A dialog that is no longer showing tells the upload chain to stop after its current
        // upload, so it must not close on an outside tap.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void chooseImage(int maxSize) {
        // Storage read and write permissions are requested first; the picker opens only when the
        // callback reports a full grant, otherwise a failure toast is shown.
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean result) {
                        if (result) {
                            mSelectType = "img";
                            ChooseUtils.ChooseConfigActivity(CardPicEditActivity.this, PictureMimeType.ofImage(), maxSize, false, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(CardPicEditActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (mSelectType.equals("img")) {//执行图片相关操作
                // Each chosen file becomes a pictype 1 entry whose sourcePath is the file's real
                // path and which has no sourceId yet; these entries are appended after the
                // existing photos.
                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);
                //数据改为展示本地路径
                List<CardPhotoBean> cardphlist = new ArrayList<>();
                if(mLocalMediaPic!=null&&mLocalMediaPic.size()>0){
                    for (int i = 0; i < mLocalMediaPic.size(); i++) {
                        CardPhotoBean cardphbean = new CardPhotoBean();
                        cardphbean.setSourcePath(mLocalMediaPic.get(i).getRealPath());
                        cardphbean.setPictype(1);
                        cardphlist.add(cardphbean);
                    }
                }
                mCardImageAdapter.add(cardphlist);
                mCardImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Empties the lists and the count that handleruploadpic fills, so the next save starts afresh. */
    private void clearUploadLists() {
        localordernum.clear();
        localalllist.clear();
        localpiclist.clear();
        intenalordernum.clear();
        intenatalllist.clear();
        intenetpicIdlist.clear();
        localpicIdlist.clear();
        localupdatenum=0;
    }

    private void handleruploadpic() {
        // The lists are cleared first so that positions or ids left over from an earlier failed or
        // abandoned save cannot mix into this one.
        clearUploadLists();

        if(mCardImageAdapter.mList!=null&&mCardImageAdapter.mList.size()>0){
            for (int i = 0; i <mCardImageAdapter.mList.size() ; i++) {
                // pictype 1 marks a photo picked from the device in this session; every other
                // entry already has a server sourceId.
                if(mCardImageAdapter.mList.get(i).getPictype()==1){
                    localordernum.add(i);
                    Log.i("Dev","本地图片编号: "+i);
                    localalllist.add(mCardImageAdapter.mList.get(i));
                }else{
                    intenalordernum.add(i);
                    Log.i("Dev","网络图片编号: "+i);
                    intenatalllist.add(mCardImageAdapter.mList.get(i));
                }
            }
            // With no local photos, the adapter's own sourceIds are submitted in grid order with
            // no upload step.
            if(localalllist!=null&&localalllist.size()==0){
                JSONArray loginArray = new JSONArray();
                for (int i = 0; i <mCardImageAdapter.mList.size() ; i++) {
                    loginArray.put(mCardImageAdapter.mList.get(i).getSourceId());
                }
                commitpics(loginArray);
            }else {
                dialog_waiting.show();
                if(intenatalllist!=null&&intenatalllist.size()>0){
                    for (int i = 0; i <intenatalllist.size() ; i++) {
                        intenetpicIdlist.add(intenatalllist.get(i).getSourceId());
                    }
                }
                for (int i = 0; i <localalllist.size() ; i++) {
                    // These are the real file paths set in onActivityResult; the chain reads them
                    // by localupdatenum.
                    localpiclist.add(localalllist.get(i).getSourcePath());
                }

                // Starts the chain at localupdatenum 0; each successful upload sends the next 291
                // message while the dialog is showing.
                mHandler.sendEmptyMessage(291);
            }
        }else {
            // A null or empty grid submits an empty sourceIdList.
            commitpics(new JSONArray());
        }
    }

    // 逐张压缩并上传本地图片，全部完成后按原顺序提交图片Id
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if(msg.what==291) {
                // Handles one photo per message: the photo is compressed into the cardpic cache
                // folder, and then the compressed file is uploaded.
                if (localupdatenum < localalllist.size()) {
                    Luban.with(CardPicEditActivity.this).load(localpiclist.get(localupdatenum)).ignoreBy(50)
                            .setTargetDir(getsavePath()).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(AppConstant.SP_NAME, MODE_MULTI_PROCESS);
                            SharedPreferences.Editor editor = sp.edit();
                            // The upload is authenticated by a token header read from the app's
                            // shared preferences; the header is empty when no token is stored.
                            String sptoken = sp.getString(AppConstant.SP_TOKEN, "");

                            PostRequest postRequest = EasyHttp.post("/api/vcard/upload");

                            postRequest.params("busType", "photo")
                                    .params("file", compressFile, compressFile.getName(), null).headers("token", sptoken)
                                    .execute(new ProgressDialogCallBack<UploadCardEntity>(null, false, false) {

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // Any failure clears the collected state and closes the
                                    // dialog, which ends the chain; photos already uploaded in
                                    // this run are not submitted.
                                    clearUploadLists();
                                    dialog_waiting.dismiss();
                                    Toast.makeText(CardPicEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(UploadCardEntity alllistBean) {
                                    localpicIdlist.add(alllistBean.getData().getVcardSourceId());
                                    Log.i("Dev", "新方法response.getData().getVcardSourceId(): " + alllistBean.getData().getVcardSourceId());
                                    // The index advances only after the id is stored, which keeps
                                    // localpicIdlist aligned with localordernum.
                                    localupdatenum = localupdatenum + 1;
                                    // The chain continues only while the waiting dialog is up; if
                                    // it has been dismissed, the collected state is dropped and
                                    // nothing is submitted.
                                    if (dialog_waiting.isShowing()) {
                                        mHandler.sendEmptyMessage(291);
                                    }else {
                                        clearUploadLists();                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            clearUploadLists();
                            dialog_waiting.dismiss();
                            Toast.makeText(CardPicEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }).launch();

                } else {
                    // Keys are grid positions and values are sourceIds. Example: a grid of [server
                    // photo id 7, new photo, server photo id 9] gives intenalordernum [0, 2] with
                    // ids [7, 9] and localordernum [1]. If the upload returns 12, the map becomes
                    // {0:7, 1:12, 2:9}, and its values are then put into the array in the map's
                    // key iteration order.
                    Map<Integer,Integer> totalmap=new HashMap<Integer,Integer>();
                    if(intenetpicIdlist!=null&&intenetpicIdlist.size()>0){
                        for (int i = 0; i <intenetpicIdlist.size() ; i++) {
                            totalmap.put(intenalordernum.get(i), intenetpicIdlist.get(i));
                        }
                    }
                    for (int i = 0; i <localpicIdlist.size() ; i++) {
                        totalmap.put(localordernum.get(i), localpicIdlist.get(i));
                    }
                    JSONArray loginArray = new JSONArray();
                    Iterator it = totalmap.keySet().iterator();
                    while (it.hasNext()) {
                        loginArray.put(totalmap.get(it.next()));
                    }

                    // The dialog is closed before submitting; commitpics then closes the screen on
                    // success.
                    dialog_waiting.dismiss();
                    commitpics(loginArray);
                }
            }
        }
    };


    private String getsavePath() {
        // Compressed copies go into a cardpic folder in the external cache, created here if
        // missing so the compressor has a target directory.
        String savepath = getExternalCacheDir().getAbsolutePath() + "/cardpic/";    //设置压缩文件路径
        File savefile = new File(savepath);
        savefile.mkdirs();
        return savepath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 291 message so the chain does not start another upload after the
        // screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

}
