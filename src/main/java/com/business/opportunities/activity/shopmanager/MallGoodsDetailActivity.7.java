package com.business.opportunities.activity.shopmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.ViewExpandAnimUtil;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.activity.shopmanager.bean.MallAddRuleBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.employees.ui.activity.ScanActivity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.MallGoodsInfoBean;
import com.business.opportunities.entity.MallShopDetailInfoEntity;
import com.business.opportunities.popupwindows.PopupMallFreight;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import okhttp3.OkHttpClient;

public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    //限购数量
    int limitNum = 0;

    int canchoosepicnum = 5;

    //调用图片库返回的数据列表
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    String mSelectType;
    //视频路径
    String videosourcepath = "";


    ActivityMallgoodsdetailBinding mBinding;

    public void chooseimagePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //加载图片  允许多选3张
                            mSelectType = "img";
                            // Opens the image picker with up to 3 at a time. mSelectType must be
                            // set first, because onActivityResult uses it to route the result.
                            ChooseUtils.ChooseMallGoods(MallGoodsDetailActivity.this, PictureMimeType.ofImage(), true, 3);
                        } else {
                            Toast.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    public void choosespecificationPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //加载图片  允许多选3张
                            mSelectType = "specificationimg";
                            // Same picker as the goods images. The "specificationimg" tag sends
                            // the result to the single spec picture.
                            ChooseUtils.ChooseMallGoods(MallGoodsDetailActivity.this, PictureMimeType.ofImage(), true, 3);
                        } else {
                            Toast.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 188, the one this class expects back from the picker.
        // mSelectType, set just before the picker opens, decides which branch reads the result.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            if ("video".equals(mSelectType)) {
                // Reads only the first entry. An empty result makes get(0) throw.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                String path = "";
                // Prefers the real path and falls back to the picker's path. If both are empty,
                // path stays "" and the user sees the failure toast.
                if (!TextUtils.isEmpty(images.get(0).getRealPath())) {
                    path = images.get(0).getRealPath();
                } else if (!TextUtils.isEmpty(images.get(0).getPath())) {
                    path = images.get(0).getPath();
                }
                String videotitle = "";
                if (!TextUtils.isEmpty(images.get(0).getFileName())) {
                    videotitle = images.get(0).getFileName();
                } else {
                    // Without a file name, the current time in milliseconds plus ".mp4" is used,
                    // e.g. 1700000000000.mp4. This title is not read again in this method.
                    videotitle = String.valueOf(System.currentTimeMillis()) + ".mp4";
                }
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // Unit 3 is passed to FileSizeUtil, and the result is compared against the
                        // 50M limit in the toast.
                        double length = FileSizeUtil.getFileOrFilesSize(path, 3);
                        if (length > 50.0) {
                            Toast.makeText(this, "视频大小不大于50M", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Clears the upload id and the remote path of the old video, so a new
                        // local video replaces it. Slot 0 always holds the video.
                        videpUploadId = 0;
                        videosourcepath = "";
                        goodsVideoPicAddAdapter.mList.set(0, new MallGoodsInfoBean(path, 0, false));
                        goodsVideoPicAddAdapter.notifyItemChanged(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(this, "获取视频失败", Toast.LENGTH_SHORT).show();
                }

            } else if ("img".equals(mSelectType)) {
                // Overwrites mLocalMedia with this pick only. The earlier selection is not kept
                // here.
                mLocalMedia = PictureSelector.obtainMultipleResult(data);

                List<MallGoodsInfoBean> addList = new ArrayList<>();
                // Each picked image uses up one slot. canchoosepicnum starts at 5 and is never
                // raised in this class, so after 3 then 2 picks it reaches 0. If a pick takes it
                // below zero, the zero check fails and the add-tile is kept.
                for (int i = 0; i < mLocalMedia.size(); i++) {
                    addList.add(new MallGoodsInfoBean(mLocalMedia.get(i).getCutPath(), 0, false));
                    canchoosepicnum -= 1;
                }

                if (0 == canchoosepicnum) {
                    // Runs only once the image quota has reached exactly zero, so the add-tile no
                    // longer belongs in the grid. Index 0 is the video slot and is skipped.
                    // Removing during a forward loop shifts later items down by one, so an entry
                    // directly after a removed one is not checked.
                    for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                        if (0 != i && "添加".equals(goodsVideoPicAddAdapter.mList.get(i).getResourcepath())) {
                            goodsVideoPicAddAdapter.mList.remove(i);
                        }
                    }
                    goodsVideoPicAddAdapter.mList.addAll(addList);
                } else {
                    // Inserts the new images before the last entry, which is expected to be the
                    // add-tile, so it stays at the end. With an empty list the index is -1 and
                    // addAll throws.
                    goodsVideoPicAddAdapter.mList.addAll(goodsVideoPicAddAdapter.mList.size() - 1, addList);
                }


                goodsVideoPicAddAdapter.notifyDataSetChanged();

            } else if ("specificationimg".equals(mSelectType)) {
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first picked image is used as the spec picture, even though the picker
                // allows 3.
                if (null != mLocalMedia && mLocalMedia.size() > 0) {
                    specificationlocalpath = mLocalMedia.get(0).getCutPath();
                    // Clears the remote spec path so the new local image takes its place.
                    specificationInternetpath = "";
                    Glide.with(this).asBitmap().centerCrop().load(specificationlocalpath).into(mBinding.ivSpecificationPic);
                    mBinding.ivRemoveSpecificationpic.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 根据图片路径获取图片名称
     *
     * @param picPath 图片路径
     * @return 图片名称
     */
    public String getFileName(String picPath) {
        // Keeps the text after the last '/'. A path with no '/' returns null, not the whole path.
        // end is never -1, so only start matters. For example, "/a/b/c.jpg" gives "c.jpg".
        int start = picPath.lastIndexOf("/");
        int end = picPath.length();
        String picName = null;
        if (start != -1 && end != -1) {
            picName = picPath.substring(start + 1, end);
        }
        return picName;
    }

    /**
     * 请求相机权限
     */
    public void requestCameraStorage() {

        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent = new Intent(MallGoodsDetailActivity.this, ScanActivity.class)
                                    .putExtra("type", "goodsCode");
                            startActivity(intent);
                        } else {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
    }

    /**
     * Passing null key and trust managers to init makes the TLS context use the platform defaults.
     * If setup throws, the builder keeps OkHttp's default socket factory.
     */
    private OkHttpClient getHttpsClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        try {
            SSLContext sc;
            sc = SSLContext.getInstance("TLS");
            // default trust managers of the platform
            sc.init(null, null, new SecureRandom());
            builder.sslSocketFactory(sc.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * 修改Drawable颜色
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // Wrapping lets the tint be applied on all API levels. The returned drawable is the one to
        // use, not the original.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 根据EditText失去焦点隐藏输入法
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no extra conditions. This only works while the EditText
        // is attached, because its window token is used.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_specification_more_setting:
                // Multi-spec editing is blocked while activityType is 1 or 2, the two activities
                // named in the toast. A null entity or null data allows editing.
                if (null != getMallShopDetailInfoEntity && null != getMallShopDetailInfoEntity.getData() &&
                (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2)){
                    ToastMySystem.makeText(this, "该商品正参与"+(getMallShopDetailInfoEntity.getData().getActivityType()==1?"拼团":"砍价")+"活动中，无法编辑多规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                GoodsSpecActivity.start(this, getSpecEntity);
                break;
            case R.id.ll_specification_more_detail:
                if (null != getMallShopDetailInfoEntity && null != getMallShopDetailInfoEntity.getData() &&
        (getMallShopDetailInfoEntity.getData().getActivityType() == 1 || getMallShopDetailInfoEntity.getData().getActivityType() == 2)){
                    ToastMySystem.makeText(this, "该商品正参与"+(getMallShopDetailInfoEntity.getData().getActivityType()==1?"拼团":"砍价")+"活动中，无法编辑多规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                GoodsSpecDetailActivity.start(this, getSpecEntity);
                break;
            case R.id.ll_goods_type:
                //选择商品类别
                startActivity(new Intent(this, GoodsClassifySelectActivity.class));
                break;
            case R.id.iv_specification_pic:
                //加载图片
                choosespecificationPermissions();
                break;
            case R.id.iv_remove_specificationpic:
                //移除规格配图
                Glide.with(this).asBitmap().centerCrop().load(R.drawable.ic_mall_pic_add).into(mBinding.ivSpecificationPic);
                mBinding.ivRemoveSpecificationpic.setVisibility(View.GONE);
                specificationlocalpath = "";
                specificationInternetpath = "";
                break;
            case R.id.ll_add_member_percentage:
                MallAddRuleActivity.start(this, mallAddRuleBeanList);
                break;
            case R.id.ll_goods_feight:

                //选择物流运费模板
                closeKeybord(mBinding.etGoodsName, this);
                closeKeybord(mBinding.etGoodsSellPoint, this);
                closeKeybord(mBinding.etSpecificationName, this);
                closeKeybord(mBinding.etSpecificationValue, this);
                closeKeybord(mBinding.etGoodsPrice, this);
                closeKeybord(mBinding.etGoodsLineprice, this);
                closeKeybord(mBinding.etGoodsNum, this);
                closeKeybord(mBinding.etSpecificationCode, this);
                closeKeybord(mBinding.etGoodsDeliverAddress, this);
                popupMallFreight.show(getWindow().getDecorView());
                break;
            case R.id.iv_scan:
                requestCameraStorage();
                break;
            case R.id.ll_score_default:
                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_yes);
                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_no);
                mBinding.llCustomScoreWrite.setVisibility(View.GONE);
                closeKeybord(mBinding.TvLimitNum, this);
                break;
            case R.id.ll_score_custom:
                mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                mBinding.ivScoreDefault.setImageResource(R.drawable.ic_score_choose_no);
                mBinding.ivScoreCustom.setImageResource(R.drawable.ic_score_choose_yes);
                mBinding.llCustomScoreWrite.setVisibility(View.VISIBLE);
                closeKeybord(mBinding.TvLimitNum, this);
                break;
            case R.id.Img_sub:
                // Keeps the limit from going below 0. There is no upper bound on Img_add.
                if (limitNum > 0) {
                    limitNum--;
                }
                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                break;
            case R.id.Img_add:
                limitNum++;
                mBinding.TvLimitNum.setText(String.valueOf(limitNum));
                break;
            case R.id.stv_warehouse:

                // State "1" saves to the warehouse and "2" puts the goods on shelves.
                // judgeConditions does the checking and saving.
                goodsState = "1";
                judgeConditions();
                break;
            case R.id.stv_shelves:
                goodsState = "2";
                judgeConditions();
                break;
            //草稿箱
            case R.id.stv_savedrafts:
                // The draft flag is set to "0" here too, the same as its starting value.
                goodsDraft = "0";
                judgeConditions();
                break;
            case R.id.ll_goods_introduce:
                // A non-zero shop id means an existing product, so the page loads by id. Otherwise
                // a locally saved file path is passed, if there is one. busType "305" and
                // propertyCode "detail" or "onlineDetail" pick the section.
                if(0L != getShopId){
                    MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", String.valueOf(getShopId), "305", "detail"), true);
                }else {
                    if (!TextUtils.isEmpty(goodsDetail)) {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s&filePath=%s", "", "305", "detail",goodsDetail), true);
                    }else {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", "", "305", "detail"), true);
                    }
                }
                break;
            case R.id.ll_consult_style:
                if(0L != getShopId){
                    MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", String.valueOf(getShopId), "305", "onlineDetail"), true);
                }else {
                    if (!TextUtils.isEmpty(goodsConsult)) {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s&filePath=%s", "", "305", "onlineDetail",goodsConsult), true);
                    }else {
                        MyWebViewActivity.startToActivity(this, EasyHttp.getBaseUrl() + String.format("/business/productintroduction.html?busStr=%s&busType=%s&propertyCode=%s", "", "305", "onlineDetail"), true);
                    }
                }
                break;
            case R.id.ll_goods_more:
                // Toggles the more-options panel. The arrow turns 90 degrees when open and 0 when
                // closed.
                if (mBinding.llMoreLayout.getVisibility() == View.VISIBLE) {
                    mBinding.ivMoreEnter.setRotation(0);
                    ViewExpandAnimUtil.collapse(mBinding.llMoreLayout);
                } else {
                    mBinding.ivMoreEnter.setRotation(90);
                    ViewExpandAnimUtil.expand(mBinding.llMoreLayout);
                }
                break;
            default:
                break;
        }
    }

    String goodsDetail = "";
    String goodsConsult = "";

    //商品草稿箱参数
    String goodsDraft = "0";
    //商品状态
    String goodsState;

    String specificationlocalpath;
    String specificationInternetpath;

    List<MallAddRuleBean> mallAddRuleBeanList;
    MallShopDetailInfoEntity getMallShopDetailInfoEntity;
    long getShopId;
    PopupMallFreight popupMallFreight;
    SpecEntity getSpecEntity;

    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    int videpUploadId;

}
