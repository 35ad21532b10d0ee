/*
 * Builds a screen for composing a post and publishing it through the /api/common/publishSquare
 * endpoint, in one of two modes chosen from the launching intent. With no shared item in the
 * intent, the user writes text and attaches up to nine images or one video, which are uploaded
 * first so that their returned source ids go into the post. When the intent carries an
 * information, brochure, course or goods item, a preview card is shown and a share request refers
 * to that item instead. Fields such as path, videopath, canchoosenum, relationType and isagree
 * hold state that is set by the view callbacks and read by the submit methods. A separate count
 * request decides which association rows (shop, product, coupon, case) are offered, and the chosen
 * row sets relationType.
 */
package com.business.opportunities.activity.marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.DynamicAddPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.databinding.ActivityDynamicaddBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.employees.widget.GradientRoundProgress;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.SchoolModuleCountEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.eventbus.OnDynamicListReflash;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupDynamicUpload;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The OnClickListener interface serves only the four association rows, which initview registers
 * with this; any other id that reaches onClick falls through the switch and does nothing.
 */
public class DynamicAddActivity extends BaseEyeActivity implements View.OnClickListener {

    EditText et_dynamic;
    BaseTitle_Layout mBaseTitleLayout;
    RelativeLayout rl_video;
    ImageView iv_addvideo;
    ImageView iv_play;
    ImageView iv_remove_video;
    TextView tv_sizenum;
    RecyclerView recyc_addpic;
    LinearLayout ll_agree;//同意
    ImageView tv_agree;
    LinearLayout ll_consult;
    ImageView iv_basepic;
    RelativeLayout rl_consult;
    RoundImageView riv_consult;
    ImageView iv_info_play;
    RoundImageView riv_goods;
    TextView tv_consult;
    TextView tv_button1;
    TextView tv_button2;
    TextView tv_button3;
    TextView tv_cancel;
    GradientRoundProgress mprogress_bar;

    /**
     * Cover URL for the share card. initview sets it for an information item, and the brochure,
     * course and goods submit methods recompute it. Every share request sends it as refererCover,
     * but only when it is non-empty.
     */
    String path = "";

    DynamicAddPicAdapter dynamicAddPicAdapter;
    /**
     * Starts true and is flipped by the tv_agree click handler. Only commit() reads it, sending it
     * as isShare 1 or 0; the four share methods always send isShare 1.
     */
    boolean isagree = true;
    /**
     * Number of image slots left out of nine. It is lowered by one for each picked image and
     * raised by one for each removal. It is passed as the picker limit, and the value 9 means that
     * no image is currently held.
     */
    int canchoosenum = 9;
    PopupDynamicUpload popupDynamicUpload;

    /**
     * Set to "img" or "video" just before a picker is launched, so that onActivityResult knows how
     * to read the returned media list.
     */
    String mSelectType;

    /**
     * Holds only the most recent image pick; each image result replaces it rather than adding to
     * it.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * An empty string means no video is attached. The submit handler uses it to choose between
     * cutvideo() and uploadOnePic().
     */
    String videopath = "";
    /**
     * Sent as the file name in the video upload and passed to the player screen along with
     * videopath.
     */
    String videoname;

    /**
     * 0 means no association; changeCheck sets it to 1 through 4. It is sent in every publish
     * request, both the free post and the four shares.
     */
    int relationType = 0;//互推类型

    int uploadpicnum;
    private ShareDataHomePageEntity.DataBean.ListBean informationbean;
    private EnterpriseListEntity.DataBean.ListBean brochurebean;
    private CourseListEntity.DataBean.ListBean.CourseListBean pushcoursebean;
    private CouponGoodsBean mgoodsbean;
    /**
     * Sent unchanged as refererUrl by all four share requests; it stays null when the intent has
     * no weburl extra.
     */
    private String getwebrul;
    private LiveHelper liveHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the text field is the
        // first input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamicadd);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // The intent beans must be read before initview, because initview picks the layout mode
        // and card content from whichever of them are non-null.
        getintentdata();
        initview();
        // The popup is built after the views exist. The add-image click handler that shows it only
        // runs later, on user input, so this order is enough.
        popupinit();
        // Fires the module-count request. Its callback later shows or hides the association rows
        // through binding.
        getCount();
    }

    /**
     * A missing extra yields null. More than one bean may be non-null; in that case the submit
     * handler uses the first in the order information, brochure, course, goods, while initview
     * fills the card for each one in turn.
     */
    private void getintentdata() {
        informationbean  = (ShareDataHomePageEntity.DataBean.ListBean) getIntent().getSerializableExtra("informationbean");//资讯推动
        brochurebean  = (EnterpriseListEntity.DataBean.ListBean) getIntent().getSerializableExtra("brochurebean");
        pushcoursebean  = (CourseListEntity.DataBean.ListBean.CourseListBean) getIntent().getSerializableExtra("pushcoursebean");//课程推动
        mgoodsbean = (CouponGoodsBean) getIntent().getSerializableExtra("goodsbean");//商品推动
        getwebrul = getIntent().getStringExtra("weburl");
    }

    private void initview() {
        et_dynamic = (EditText) findViewById(R.id.et_dynamic);
        mBaseTitleLayout = (BaseTitle_Layout) findViewById(R.id.LL_title);
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        iv_addvideo = (ImageView) findViewById(R.id.iv_addvideo);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_remove_video = (ImageView) findViewById(R.id.iv_remove_video);
        tv_sizenum = (TextView) findViewById(R.id.tv_sizenum);
        recyc_addpic = (RecyclerView) findViewById(R.id.recyc_addpic);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        tv_agree = (ImageView) findViewById(R.id.tv_agree);
        ll_consult = (LinearLayout) findViewById(R.id.ll_consult);
        iv_basepic = (ImageView) findViewById(R.id.iv_basepic);
        rl_consult = (RelativeLayout) findViewById(R.id.rl_consult);
        riv_consult = (RoundImageView) findViewById(R.id.riv_consult);
        iv_info_play = (ImageView) findViewById(R.id.iv_info_play);
        riv_goods = (RoundImageView) findViewById(R.id.riv_goods);
        tv_consult = (TextView) findViewById(R.id.tv_consult);
        mprogress_bar = (GradientRoundProgress) findViewById(R.id.mprogress_bar);
        liveHelper = new LiveHelper(this);
        // Free-post mode applies only when all four beans are null. It shows the image grid and
        // the agree toggle and hides both preview cards.
        if(informationbean == null && brochurebean == null && pushcoursebean == null && mgoodsbean == null){
            mBaseTitleLayout.setTitle("发动态");
            recyc_addpic.setVisibility(View.VISIBLE);
            ll_agree.setVisibility(View.VISIBLE);
            ll_consult.setVisibility(View.GONE);
            riv_goods.setVisibility(View.GONE);
        }else{
            recyc_addpic.setVisibility(View.GONE);
            ll_agree.setVisibility(View.GONE);
            ll_consult.setVisibility(View.VISIBLE);
            riv_goods.setVisibility(View.GONE);
            mBaseTitleLayout.setTitle("分享到动态");
            if(informationbean != null){
                // Cover precedence for an information item: first the first computerPicPaths
                // source path prefixed with the base URL, then the thumb. A thumb starting with
                // "http" is used as is, otherwise it is prefixed (a thumb of "/a.png" becomes
                // baseUrl + "/a.png"). getComputerPicPaths must not return null here.
                List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = informationbean.getComputerPicPaths();
                if (computerPicPaths.size() > 0) {
                    String sourcePath = computerPicPaths.get(0).getSourcePath();
                    path = EasyHttp.getBaseUrl() + sourcePath;
                }
                if (TextUtils.isEmpty(path)) {
                    if (!TextUtils.isEmpty(informationbean.getThumb())) {
                        if (informationbean.getThumb().startsWith("http")) {
                            path = informationbean.getThumb();
                        } else {
                            path = EasyHttp.getBaseUrl() + informationbean.getThumb();
                        }
                    }else{
                        // Both the picture list and the thumb are already empty at this point, so
                        // getInformationPath falls through to the stored school logo, or returns
                        // null. The result is written back into the bean's thumb so that later
                        // reads see it.
                        informationbean.setThumb(getInformationPath());
                        path = informationbean.getThumb();
                    }
                }
                // With no usable cover, the image part of the card is hidden and only the title
                // text remains.
                if (TextUtils.isEmpty(path)) {
                    rl_consult.setVisibility(View.GONE);
                } else {
                    GlideUtils.load(this, path).centerCrop().into(riv_consult);
                    rl_consult.setVisibility(View.VISIBLE);
                }
                // getbustype maps info type "1" to "2", so the play icon appears only for that
                // info type.
                if("2".equals(getbustype(informationbean.getInfoType()))){
                    iv_info_play.setVisibility(View.VISIBLE);
                }
                iv_basepic.setVisibility(View.GONE);
                tv_consult.setText(informationbean.getTitle());
            }
            if(brochurebean != null){
                Log.i("DynamicAddActivity","brochurebean.getDynamicGivePicpath(): "+brochurebean.getDynamicGivePicpath());
                // A brochure with a dynamic picture path shows either a bundled icon or a remote
                // image. isBasePic matches any of six placeholder paths as a substring, but
                // getBasePicRes needs an exact match. So a path that only contains a placeholder,
                // such as one with a host in front of it, shows the default icon here.
                if(isDynamicPic()){
                    if(isBasePic(brochurebean.getDynamicGivePicpath())){
                        iv_basepic.setVisibility(View.VISIBLE);
                        rl_consult.setVisibility(View.GONE);
                        GlideUtils.load(this, getBasePicRes(brochurebean.getDynamicGivePicpath())).into(iv_basepic);
                    }else{
                        iv_basepic.setVisibility(View.GONE);
                        rl_consult.setVisibility(View.VISIBLE);
                        GlideUtils.load(this, EasyHttp.getBaseUrl()+brochurebean.getDynamicGivePicpath()).centerCrop().into(riv_consult);
                    }
                }else{
                    // With no computer pictures the brochure card falls back to a local file-type
                    // icon chosen by the first file's suffix. Otherwise the first picture loads
                    // with the base URL in front.
                    if(TextUtils.isEmpty(getBrochurePath())){
                        iv_basepic.setVisibility(View.VISIBLE);
                        rl_consult.setVisibility(View.GONE);
                        GlideUtils.load(this, getPathRes()).into(iv_basepic);
                    }else{
                        iv_basepic.setVisibility(View.GONE);
                        rl_consult.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .asBitmap()
                                .centerCrop()
                                .load(getBrochurePath())
                                .into(riv_consult);
                    }
                }
                tv_consult.setText(brochurebean.getTitle());
            }
            if(pushcoursebean != null){
                // The course cover is always the base URL plus getCover(). rl_consult's visibility
                // is not changed here, so it keeps whatever the layout or an earlier block set.
                Glide.with(this)
                        .asBitmap()
                        .centerCrop()
                        .load(EasyHttp.getBaseUrl() + pushcoursebean.getCover())
                        .into(riv_consult);
                tv_consult.setText(pushcoursebean.getCourseName());
            }
            if(mgoodsbean != null){
                // A goods item uses the separate riv_goods image and hides the consult card, so
                // its own preview replaces anything an earlier block filled in.
                Glide.with(this)
                        .asBitmap()
                        .centerCrop()
                        .load(EasyHttp.getBaseUrl() + mgoodsbean.getCover())
                        .into(riv_goods);
                tv_consult.setText(mgoodsbean.getShopName());
                ll_consult.setVisibility(View.GONE);
                riv_goods.setVisibility(View.VISIBLE);
            }
        }
        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                // "back" only closes the screen, with no confirmation. "tvoperation1" is the
                // submit action, and any other operation string is ignored.
                switch (operation) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        if(informationbean != null){
                            sharecommit();
                        }else if(brochurebean != null){
                            sharebrochurecommit();
                        }else if(pushcoursebean != null){
                            sharepushcoursecommit();
                        }else if(mgoodsbean != null){
                            sharepushgoodscommit();
                        }else{
                            // An attached video takes priority over images. Picking a video also
                            // hides the image grid, so a free post carries either a video id or
                            // image ids, not both.
                            if(!"".equals(videopath)){
                                cutvideo();
                            }else{
                                uploadOnePic();
                            }
                        }
                        break;
                }
            }
        });
        et_dynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field to empty returns early, so the counter keeps the last
                // non-zero length. Typing "abc" shows 3 followed by "/1000字"; nothing in this
                // method enforces the limit.
                if (s == null || TextUtils.isEmpty(s)) {
                    return;
                }
                tv_sizenum.setText(s.length() + "/" + "1000字");
            }
        });

        dynamicAddPicAdapter = new DynamicAddPicAdapter();
        // Three columns in a vertical grid. ItemTouchCallBack passes drag gestures on to the
        // adapter, which holds the list that is later uploaded.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_addpic.setLayoutManager(gridLayoutManager);
        recyc_addpic.setAdapter(dynamicAddPicAdapter);
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(dynamicAddPicAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchCallBack);
        touchHelper.attachToRecyclerView(recyc_addpic);


        tv_agree.setOnClickListener(new View.OnClickListener() {//同意
            @Override
            public void onClick(View v) {
                // The icon is set for the state after the toggle: when isagree is false it
                // switches to the "on" image and then becomes true.
                if (isagree == false) {
                    tv_agree.setImageResource(R.mipmap.ic_dynamic_agree_on);
                } else {
                    tv_agree.setImageResource(R.mipmap.ic_dynamic_agree);
                }
                isagree = !isagree;
            }
        });

        iv_remove_video.setOnClickListener(new View.OnClickListener() {//删除视频
            @Override
            public void onClick(View view) {
                // Clearing videopath sends the next submit down the image or text-only path;
                // videoname is left as it was.
                videopath = "";
                rl_video.setVisibility(View.GONE);
                recyc_addpic.setVisibility(View.VISIBLE);
            }
        });

        iv_play.setOnClickListener(new View.OnClickListener() {//播放
            @Override
            public void onClick(View view) {
                // The player receives the current local path and name; they are not checked here,
                // so an empty path is passed on as is.
                startActivity(new Intent(DynamicAddActivity.this, DynamicVideoShowActivity.class).putExtra("videopath", videopath).putExtra("videoname",videoname));
            }
        });


        // 未选过图片时弹出上传方式选择，否则继续选图
        dynamicAddPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object o, int position) {
                closeKeybord(et_dynamic, DynamicAddActivity.this);
                // Only when no image is held (all nine slots free) does the popup offer images,
                // album video or camera recording. After three images, for example, canchoosenum
                // is 6 and tapping add goes straight to the image picker with a limit of 6.
                if(canchoosenum == 9){
                    popupDynamicUpload.show(getWindow().getDecorView());
                }else{
                    chooseimagePermissions();
                }
            }
        });

        dynamicAddPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String s, int position) {
                // The entry is removed from the adapter's list by position, the whole grid is
                // redrawn, and one slot is given back to canchoosenum.
                dynamicAddPicAdapter.mList.remove(position);
                dynamicAddPicAdapter.notifyDataSetChanged();
                canchoosenum = canchoosenum + 1;
            }
        });

        // The four association rows share this activity's onClick, which turns the view id into a
        // relation type.
        binding.LLShop.setOnClickListener(this);
        binding.LLProduct.setOnClickListener(this);
        binding.LLCoupons.setOnClickListener(this);
        binding.LLCase.setOnClickListener(this);

    }

    private void popupinit() {
        popupDynamicUpload = new PopupDynamicUpload(this);
        // The popup's four text views are fetched once and wired here. Each action starts its own
        // flow (a permission request) and then closes the popup.
        tv_button1 = popupDynamicUpload.getTv_button1();
        tv_button2= popupDynamicUpload.getTv_button2();
        tv_button3= popupDynamicUpload.getTv_button3();
        tv_cancel= popupDynamicUpload.getTv_cancel();

        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseimagePermissions();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseAlbums();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camerashoot();
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDynamicUpload.getPopupWindow().dismiss();
            }
        });

    }


    /**
     * Asks for camera and both storage permissions. Only when all are granted does it mark the
     * selection as "img" and open the picker; a partial grant shows a toast and changes nothing.
     */
    public void chooseimagePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "img";
                            chooseImage();
                        } else {
                            Toast.makeText(DynamicAddActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Needs only the storage permissions. It marks the selection as "video" and opens the video
     * picker with a count of 1 and an empty preselected list, so a single video comes back.
     */
    private void chooseAlbums() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {//全部权限
                            mSelectType = "video";
                            ChooseUtils.ChooseDynamicVideo(DynamicAddActivity.this, PictureMimeType.ofVideo(), 1, true, new ArrayList<>(), 3);
                        } else {//部分权限
                            ToastMySystem.makeText(DynamicAddActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Also sets mSelectType to "video", so the recording that comes back through onActivityResult
     * is read as a video. Only storage permissions are requested before the camera is launched.
     */
    private void camerashoot() {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            //录视频
                            ChooseUtils.CameraShoot(DynamicAddActivity.this);
                        } else {
                            ToastMySystem.makeText(DynamicAddActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    上传图片
    private void uploadOnePic() {
        // An empty image list with blank text stops here with a toast and sends no request. Text
        // alone is published with an empty id array. Otherwise every listed image is uploaded
        // under the dynamic_plaza_img type and the returned ids are then published.
        if (dynamicAddPicAdapter.mList == null || dynamicAddPicAdapter.mList.size() <= 0) {
            if (et_dynamic.getText() == null || et_dynamic.getText().toString().trim().length() <= 0) {
                dismissTip();
                Toast.makeText(this, "请先添加动态信息", Toast.LENGTH_SHORT).show();
                return;
            }
            //只是文字处理
            commit(new JSONArray());
            return;
        }
        UploadPicListNewUtils.with(this)
                .loadPicList(dynamicAddPicAdapter.mList)
                .setBustype("dynamic_plaza_img")
                .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        DynamicAddActivity.this.showTip("上传中");
                    }

                    @Override
                    public void onUpload(int current, int total) {
                        // Progress is integer percent: 3 of 4 gives 300 / 4 = 75, shown after the
                        // "上传" text. total must be positive for this division.
                        DynamicAddActivity.this.showTip(String.format("%s%d%s", "上传", current * 100 / total, "%"));
                    }

                    @Override
                    public void onComplete(List<UploadEntity> uploadEntities, List<Integer> sourceId) {
                        DynamicAddActivity.this.showTip("上传100%");
                        JSONArray jsonArray = new JSONArray();
                        // Ids are unboxed and added in the order the uploader returns them, which
                        // becomes the order of sourceIdList in the post.
                        for (Integer id : sourceId) {
                            jsonArray.put((int) id);
                        }
                        //上传图片完成 进行提交
                        commit(jsonArray);
                    }

                    @Override
                    public void onUploadFailed(String msg) {
                    // On failure the tip closes and no publish request is sent, so the images stay
                    // in the grid and the user can submit again.
                    DynamicAddActivity.this.dismissTip();
                        ToastMySystem.makeText(DynamicAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onUploadCancel() {
                        ToastMySystem.makeText(DynamicAddActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }


    //    上传视频，完成后提交
    private void cutvideo(){
        // Uploads the single file at videopath under the dynamic_plaza_video type; the returned
        // url is not used, only the numeric source id.
        UploadFileNewUtils.with(DynamicAddActivity.this)
                .loadFile(videopath,videoname)
                .setBustype("dynamic_plaza_video")
                .bindLife(this)
                .setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
                    @Override
                    public void start() {
                        showTip("上传中");
                    }
                    @Override
                    public void onUpload(int current, int total) {
                        showTip(String.format("%s%d%s", "上传", current * 100 / total, "%"));
                    }
                    @Override
                    public void onComplete(int sourceId, String url) {
                        showTip("上传100%");
                        JSONArray jsonArray = new JSONArray();

                        // The publish call receives a one-element array holding the video's source
                        // id, in the same field that image posts use for several ids.
                        jsonArray.put(sourceId);

                        commit(jsonArray);
                    }
                    @Override
                    public void onUploadFailed(String msg) {
                        dismissTip();
                        ToastMySystem.makeText(DynamicAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();

    }

    //    提交动态信息   sourceIdList   [1,2]上传图片资源id
    private void commit(JSONArray sourceIdList) {
        // The text is trimmed before it is sent; an empty or missing field gives "", which is
        // allowed here because the caller has already checked that there is text or media.
        String content = "";
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }

        // isShare carries the agree toggle as 1 or 0. relationType carries the chosen association,
        // or 0 when none is chosen.
        int isClripboard = (this.isagree) ? 1 : 0; // 1 是 0否
        EasyHttp.post("/api/common/publishSquare").json("content", content)
                .json("isShare", isClripboard)
                .json("relationType", relationType)
                .json("sourceIdList", sourceIdList)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport or API error only logs and closes the tip; no toast is shown
                        // and the screen stays open with its input intact.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        DynamicAddActivity.this.dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // On a response that is not a success, the tip closes and the server's
                        // message shows; the screen stays open.
                        if (entity.isSuccess()) {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // The refresh event is posted before finish so that screens listening
                            // for OnDynamicListReflash reload their lists with the new post.
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //    分享资讯到动态
    private void sharecommit() {
        // The tip is shown before the request is built. Every exit of the callback, error or
        // response, closes it.
        showTip("上传中");
        String content = "";
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }

        // An information share always sends isShare 1 and contentType 1; its refererBusType goes
        // through getbustype, so info type "0" is sent as "1". path was already resolved in
        // initview and is not recomputed here.
        PostRequest postRequest = EasyHttp.post("/api/common/publishSquare").json("content", content).json("isShare", 1).json("relationType", relationType).json("contentType", 1).json("refererBusId", informationbean.getCommonHomepageInfoId()).json("refererUrl", getwebrul).json("refererBusType", getbustype(informationbean.getInfoType())).json("refererTitle", informationbean.getTitle());

        if (!TextUtils.isEmpty(path)) postRequest.json("refererCover", path);
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    DynamicAddActivity.this.dismissTip();
                    }
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                       DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    分享宣传册到动态
    private void sharebrochurecommit() {
        showTip("上传中");
        String content = "";
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }

        // Both inner branches assign the same raw dynamic picture path, which is sent without the
        // base URL. Without one, the cover is either the first computer picture as a full URL or a
        // relative placeholder from getBrochureBasePath.
        if (brochurebean != null) {
            if(isDynamicPic()){
                if(isBasePic(brochurebean.getDynamicGivePicpath())){
                    path = brochurebean.getDynamicGivePicpath();
                }else{
                    path = brochurebean.getDynamicGivePicpath();
                }
            }else{
                if(TextUtils.isEmpty(getBrochurePath())){
                    path = getBrochureBasePath();
                }else{
                    path = getBrochurePath();
                }
            }
        }

        // refererBusType prefers the bean's own meAddBustype when it is non-empty, and otherwise
        // maps the info type through getbustype.
        PostRequest postRequest = EasyHttp.post("/api/common/publishSquare").json("content", content).json("isShare", 1).json("contentType", 1).json("relationType", relationType).json("refererBusId", brochurebean.getCommonHomepageInfoId()).json("refererUrl", getwebrul).json("refererBusType", !TextUtils.isEmpty(brochurebean.getMeAddBustype()) ? brochurebean.getMeAddBustype() : getbustype(brochurebean.getInfoType())).json("refererTitle", brochurebean.getTitle());
        if (!TextUtils.isEmpty(path)) postRequest.json("refererCover", path);

        postRequest.execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        DynamicAddActivity.this.dismissTip();
                    }
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    分享课程到动态
    private void sharepushcoursecommit() {
        showTip("上传中");
        String content = "";
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }

        if (pushcoursebean != null) {
            // The course cover is recomputed from the bean, replacing any earlier path, and a
            // course share always sends refererBusType 3 with the course id.
            path = EasyHttp.getBaseUrl() + pushcoursebean.getCover();
        }

        PostRequest postRequest = EasyHttp.post("/api/common/publishSquare").json("content", content).json("isShare", 1).json("relationType", relationType).json("contentType", 1).json("refererBusId", pushcoursebean.getCourseId()).json("refererUrl", getwebrul).json("refererBusType", 3).json("refererTitle", pushcoursebean.getCourseName());
        if (!TextUtils.isEmpty(path)) postRequest.json("refererCover", path);
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        DynamicAddActivity.this.dismissTip();
                    }
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    分享商品到动态
    private void sharepushgoodscommit() {
        showTip("上传中");
        String content = "";
        if (et_dynamic.getText() != null && et_dynamic.getText().length() > 0) {
            content = et_dynamic.getText().toString().trim();
        }

        if (mgoodsbean != null) {
            // The goods cover likewise replaces path. The share sends refererBusType 4 and uses
            // the shop id and shop name as the referenced id and title.
            path = EasyHttp.getBaseUrl() + mgoodsbean.getCover();
        }

        PostRequest postRequest = EasyHttp.post("/api/common/publishSquare").json("content", content).json("isShare", 1).json("contentType", 1).json("refererBusId", mgoodsbean.getShopId()).json("refererUrl", getwebrul).json("relationType", relationType).json("refererBusType", 4).json("refererTitle", mgoodsbean.getShopName());
        if (!TextUtils.isEmpty(path)) postRequest.json("refererCover", path);
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        DynamicAddActivity.this.dismissTip();
                    }
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new OnDynamicListReflash());
                            finish();
                        } else {
                            DynamicAddActivity.this.dismissTip();
                            Toast.makeText(DynamicAddActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //选择图片
    private void chooseImage() {
        //从相册获取图片
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(this, PictureMimeType.ofImage(), canchoosenum, true, false, false, null, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; a cancelled or different result leaves
        // all state as it was.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            if ("video".equals(mSelectType)) {
                // Only the first returned item is used, and the list must hold at least one entry.
                // The real path is preferred, with the plain path as the fallback.
                List<LocalMedia> localMeidaList = PictureSelector.obtainMultipleResult(data);
                if (!TextUtils.isEmpty(localMeidaList.get(0).getRealPath())) {
                    videopath = localMeidaList.get(0).getRealPath();
                } else {
                    videopath = localMeidaList.get(0).getPath();
                }
                if (!TextUtils.isEmpty(localMeidaList.get(0).getFileName())) {
                    videoname = localMeidaList.get(0).getFileName();
                } else {
                    // With no file name, one is made from the current time in milliseconds plus
                    // ".mp4", so each fallback name differs.
                    videoname = System.currentTimeMillis()+".mp4";
                }
                // The thumbnail is loaded from the local video file, and the grid is hidden so
                // that only the video preview shows.
                if (!TextUtils.isEmpty(videopath)) {
                    Glide.with(this).load(videopath).into(iv_addvideo);
                    rl_video.setVisibility(View.VISIBLE);
                    recyc_addpic.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "获取视频失败", Toast.LENGTH_SHORT).show();
                }
            } else if ("img".equals(mSelectType)) {

//                对图片进行拼接
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                List<String> list = new ArrayList<>();
                // Each picked image takes one slot: picking 4 images with 9 free leaves
                // canchoosenum at 5. The real paths are handed to the adapter as one list.
                for (int i = 0; i < mLocalMedia.size(); i++) {
                    list.add(mLocalMedia.get(i).getRealPath());
                    canchoosenum = canchoosenum - 1;
                }
                dynamicAddPicAdapter.add(list);
                dynamicAddPicAdapter.notifyDataSetChanged();
                rl_video.setVisibility(View.GONE);
                recyc_addpic.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the keyboard using the field's window token, so it works whether or not the field has
     * focus.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 获取返回类型busType，未知类型原样返回
     */
    private String getbustype(String infotype) {
        // Maps an info type string to a bus type; any value not listed, such as "12", comes back
        // unchanged, while "7" becomes "9". infotype must be non-null, because a switch on a null
        // String throws NullPointerException.
        String busType = infotype;
        switch (infotype) {
            case "0":
                busType = "1";
                break;
            case "1":
                busType = "2";
                break;
            case "2":
                busType = "8";
                break;
            case "3":
                busType = "13";
                break;
            case "4":
                busType = "12";
                break;
            case "5":
                busType = "11";
                break;
            case "6":
                busType = "10";
                break;
            case "7":
                busType = "9";
                break;
            case "8":
                busType = "19";
                break;
            case "9":
                busType = "18";
                break;
            case "10":
                busType = "17";
                break;
            case "11":
                busType = "16";
                break;
            case "13":
                busType = "21";
                break;
            case "14":
                busType = "22";
                break;
            case "15":
                busType = "23";
                break;
            case "23":
                busType = "32";
                break;
        }
        return busType;
    }

    /**
     * Resolves a cover in three steps and returns the first non-empty one: first computer picture,
     * then the thumb (kept as is if it starts with "http"), then the school logo stored under
     * SP_SchoolLogo with the base URL in front. Returns null when all three are empty.
     */
    private String getInformationPath(){
        String url = null;
        List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = informationbean.getComputerPicPaths();
        if (computerPicPaths.size() > 0) {
            String sourcePath = computerPicPaths.get(0).getSourcePath();
            url = EasyHttp.getBaseUrl() + sourcePath;
        }

        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(informationbean.getThumb())) {
                if (informationbean.getThumb().startsWith("http")) {
                    url = informationbean.getThumb();
                } else {
                    url = EasyHttp.getBaseUrl() + informationbean.getThumb();
                }
            }
        }
        if(TextUtils.isEmpty(url)){
            String logo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(logo)) {
                url = EasyHttp.getBaseUrl() + logo;
            }
        }
        return url;
    }

    /**
     * True when the brochure has a non-empty dynamic picture path. brochurebean must be non-null.
     */
    private boolean isDynamicPic(){
        if(!TextUtils.isEmpty(brochurebean.getDynamicGivePicpath())){
            return  true;
        }else{
            return false;
        }
    }

    /**
     * Substring match against six placeholder paths, so both a relative path and a full URL
     * containing one of them count as a base picture.
     */
    private boolean isBasePic(String dynamicpath){
        if(TextUtils.isEmpty(dynamicpath)){
            return false;
        }else{
            if(dynamicpath.contains("/appstatic/images/brochure/pdf.png")){
                return true;
            }else if(dynamicpath.contains("/appstatic/images/brochure/jpeg.png")){
                return true;
            }else if(dynamicpath.contains("/appstatic/images/brochure/xls.png")){
                return true;
            }else if(dynamicpath.contains("/appstatic/images/brochure/ppt.png")){
                return true;
            }else if(dynamicpath.contains("/appstatic/images/brochure/zip.png")){
                return true;
            }else if(dynamicpath.contains("/appstatic/images/brochure/word.png")){
                return true;
            }
        }
        return false;
    }

    /**
     * Exact match only: "/appstatic/images/brochure/pdf.png" gives the pdf icon, and anything
     * else, including a full URL, gives AppConstant.getIconRes().
     */
    private int getBasePicRes(String dynamicpath){
        if("/appstatic/images/brochure/pdf.png".equals(dynamicpath)){
            return R.drawable.icon_share_pdf;
        }else if("/appstatic/images/brochure/jpeg.png".equals(dynamicpath)){
            return R.drawable.icon_share_jpeg;
        }else if("/appstatic/images/brochure/ppt.png".equals(dynamicpath)){
            return R.drawable.icon_share_ppt;
        }else if("/appstatic/images/brochure/xls.png".equals(dynamicpath)){
            return R.drawable.icon_share_xls;
        }else if("/appstatic/images/brochure/zip.png".equals(dynamicpath)){
            return R.drawable.icon_share_zip;
        }else if("/appstatic/images/brochure/word.png".equals(dynamicpath)){
            return R.drawable.icon_share_word;
        }else{
            return AppConstant.getIconRes();
        }
    }

    /**
     * Returns the first computer picture as a full URL, or null when the list is empty; the list
     * itself must not be null.
     */
    private String getBrochurePath() {
        String url = null;
        List<EnterpriseListEntity.ComputerPicPath> computerPicPaths = brochurebean.getComputerPicPaths();
        if (computerPicPaths.size() > 0) {
            String sourcePath = computerPicPaths.get(0).getSourcePath();
            url = EasyHttp.getBaseUrl() + sourcePath;
        }
        return url;
    }

    /**
     * Picks a local icon from the first file's suffix. Matching is exact and case-sensitive, so
     * "PDF", an unknown suffix or a missing file list all give the default icon, while "wps" gives
     * the doc icon.
     */
    private int getPathRes() {
        if (brochurebean == null) return AppConstant.getIconRes();//默认
        String type = "";
        int iconRes = AppConstant.getIconRes();
        List<EnterpriseListEntity.FileDetailList> fileDetailLists = brochurebean.getFileDetailList();
        if(fileDetailLists != null && brochurebean.getFileDetailList().size()>0){
            type = brochurebean.getFileDetailList().get(0).getSourceSuffix();
        }
        switch (type) {
            case "doc":
            case "docx":
            case "wps":
                iconRes = R.drawable.ic_doc_doc;
                break;
            case "ppt":
            case "pptx":
                iconRes = R.drawable.icon_share_ppt;
                break;
            case "xlsx":
            case "xls":
            case "excel":
                iconRes = R.drawable.icon_share_xls;
                break;
            case "png":
            case "jpg":
            case "gif":
            case "jpeg":
                iconRes = R.drawable.icon_share_jpeg;
                break;
            case "zip":
            case "rar":
                iconRes = R.drawable.icon_share_zip;
                break;
            case "pdf":
                iconRes = R.drawable.icon_share_pdf;
                break;
        }
        return iconRes;
    }
    /**
     * Gives a relative placeholder path for the share cover from the first file's suffix. The
     * default branch covers doc, docx and any unknown or missing suffix, which all give the word
     * placeholder. These paths are the same ones isBasePic recognizes.
     */
    private String getBrochureBasePath() {
        if (brochurebean == null) return "";//默认
        String type = "";
        String url = "";
        List<EnterpriseListEntity.FileDetailList> fileDetailLists = brochurebean.getFileDetailList();
        if(fileDetailLists != null && brochurebean.getFileDetailList().size()>0){
            type = brochurebean.getFileDetailList().get(0).getSourceSuffix();
        }
        switch (type) {
            case "pdf":
                url = "/appstatic/images/brochure/pdf.png";
                break;
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
                url = "/appstatic/images/brochure/jpeg.png";
                break;
            case "ppt":
            case "pptx":
                url = "/appstatic/images/brochure/ppt.png";
                break;
            case "excel":
            case "xls":
            case "xlsx":
                url = "/appstatic/images/brochure/xls.png";
                break;
            case "zip":
            case "rar":
                url = "/appstatic/images/brochure/zip.png";
                break;
            default:
                url = "/appstatic/images/brochure/word.png";
                break;
        }
        return url;
    }

    public void getCount() {
        // All four return flags are sent as "true" so that the response carries every module count
        // that the rows below read.
        GetRequest getRequest = EasyHttp.get("/api/operate/getSchoolModuleCount")
                .params("couponReturn", "true")
                .params("shopReturn", "true")
                .params("productReturn", "true")
                .params("caseShowReturn", "true");
        getRequest.execute(new ExSimpleCallBack<SchoolModuleCountEntity>(this) {
            @Override
            public void onSuccess(SchoolModuleCountEntity modelBaseResultJson) {
                if (modelBaseResultJson.isSuccess()) {
                    // If all four counts are zero, the whole association section is hidden.
                    // Otherwise each row shows only when its own count is non-zero; for example
                    // shop 3 with the rest 0 shows only the shop row, labelled with 3 in
                    // parentheses. A response that is not a success leaves the layout's visibility
                    // untouched.
                    if(modelBaseResultJson.getData().getShopCount() == 0 && modelBaseResultJson.getData().getProductCount() == 0 && modelBaseResultJson.getData().getCouponCount() == 0 && modelBaseResultJson.getData().getCaseShowCount() == 0){
                        binding.llAssociateLayout.setVisibility(View.GONE);
                    }else{
                        binding.llAssociateLayout.setVisibility(View.VISIBLE);
                        if(modelBaseResultJson.getData().getShopCount() != 0 ){
                            binding.TvShopCount.setText(String.format("商品(%d)",  modelBaseResultJson.getData().getShopCount()));
                            binding.LLShop.setVisibility(View.VISIBLE);
                        }else{
                            binding.LLShop.setVisibility(View.GONE);
                        }
                        if(modelBaseResultJson.getData().getProductCount() != 0 ){
                            binding.TvProductCount.setText(String.format("产品(%d)",  modelBaseResultJson.getData().getProductCount()));
                            binding.LLProduct.setVisibility(View.VISIBLE);
                        }else{
                            binding.LLProduct.setVisibility(View.GONE);
                        }
                        if(modelBaseResultJson.getData().getCouponCount() != 0 ){
                            binding.TvCouponCount.setText(String.format("优惠券(%d)",  modelBaseResultJson.getData().getCouponCount()));
                            binding.LLCoupons.setVisibility(View.VISIBLE);
                        }else{
                            binding.LLCoupons.setVisibility(View.GONE);
                        }
                        if(modelBaseResultJson.getData().getCaseShowCount() != 0 ){
                            binding.TvCase.setText(String.format("案例(%d)",  modelBaseResultJson.getData().getCaseShowCount()));
                            binding.LLCase.setVisibility(View.VISIBLE);
                        }else{
                            binding.LLCase.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Deletes the directory at AppConstant.FileBigCathePath and its files whenever this screen
        // is destroyed, before the base class cleanup runs.
        FileUtils.deleteDirWihtFile(new File(AppConstant.FileBigCathePath));
        super.onDestroy();
    }
    /**
     * Assigned in onCreate from setContentView. initview, getCount and changeCheck all go through
     * it, so it must be set before any of them run.
     */
    ActivityDynamicaddBinding binding;

    @Override
    public void onClick(View v) {
        // Row ids map to relation types 1 shop, 2 product, 3 coupon and 4 case, the same numbers
        // sent as relationType.
        switch (v.getId()) {
            case R.id.LL_Shop:
                changeCheck(1);
                break;
            case R.id.LL_product:
                changeCheck(2);
                break;
            case R.id.LL_coupons:
                changeCheck(3);
                break;
            case R.id.LL_case:
                changeCheck(4);
                break;
        }
    }

    public void changeCheck(int checkType) {
        // All four icons are reset first, so at most one row ever shows as selected.
        binding.ImgShop.setImageResource(R.mipmap.ic_dynamic_agree);
        binding.ImgProduct.setImageResource(R.mipmap.ic_dynamic_agree);
        binding.ImgCoupon.setImageResource(R.mipmap.ic_dynamic_agree);
        binding.ImgCase.setImageResource(R.mipmap.ic_dynamic_agree);
        // Tapping the selected row again clears the choice: with relationType 2, tapping product
        // sets it to 0 with every icon off, while tapping coupon instead lights the coupon icon
        // and sets it to 3.
        if(relationType == checkType){
            relationType = 0;//不选择
            return;
        }
        switch (checkType) {
            case 1:
                binding.ImgShop.setImageResource(R.mipmap.ic_dynamic_agree_on);
                break;
            case 2:
                binding.ImgProduct.setImageResource(R.mipmap.ic_dynamic_agree_on);
                break;
            case 3:
                binding.ImgCoupon.setImageResource(R.mipmap.ic_dynamic_agree_on);
                break;
            case 4:
                binding.ImgCase.setImageResource(R.mipmap.ic_dynamic_agree_on);
                break;
        }
        relationType = checkType;
    }
}
