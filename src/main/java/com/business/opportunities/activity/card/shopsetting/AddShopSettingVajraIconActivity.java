/*
 * Lets the user create or edit one shop icon entry, a ShoppingMallSetting.BannerList, made of an
 * image, a title and a link target, and returns it to the caller. If the launching intent carries
 * a bean under "iconBean", that bean is edited; otherwise a new one is made. Link choices can
 * arrive from several places: two LiveEventBus channels, two classify popups and an activity
 * result. Each writes into the shared mIconBean, mLinkUrl and mShopTitle, so the last choice made
 * wins. Picked images are uploaded first, and only the path the uploader reports becomes
 * mSourcePath. Saving checks for an image and a title, then sends the bean back with RESULT_OK.
 */
package com.business.opportunities.activity.card.shopsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.shopmanager.ShopManagerLinkSelectActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddShopSettingVajraIconBinding;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.business.opportunities.entity.CourseClassifyEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.business.opportunities.popupwindows.PopupColumnClassifySelect;
import com.business.opportunities.popupwindows.PopupCourseClassifySelect;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商城设置-金刚区图标页面
 */
public class AddShopSettingVajraIconActivity extends BaseEyeActivity {

    /**
     * Assigned in onCreate before initView runs, since every handler below reads views through it.
     */
    ActivityAddShopSettingVajraIconBinding binding;
    /**
     * Holds the latest picker result; only its first item is used.
     */
    List<LocalMedia> mLocalMedia;

    //类型
    private String mType;
    //图片路径
    private String mSourcePath;
    //链接URL
    private String mLinkUrl = "";
    //标题
    private String mTitle = "";
    //跳转的数据对象
    private ShoppingMallSetting.BannerList mIconBean;
    //临时存一下名称，图片名称需要添加
    private String mShopTitle;
    //课程分类
    private List<CourseChildClassifyBean> mCourseChildClassifyBeanList;
    //选中的课程分类
    private CourseChildClassifyBean mCourseChildClassifyBean;
    //选中的分类
    private SettingChildrenBean mSettingChildrenBean;
    /**
     * Shop classify list from getClassifty; it stays null until that request succeeds, and
     * classifySelect does nothing while it is null.
     */
    private List<SettingChildrenBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView, which reads the intent and wires views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shop_setting_vajra_icon);
        initView();
    }

    private void initView() {
        mType = getIntent().getStringExtra("type");

        //获取对象
        mIconBean = (ShoppingMallSetting.BannerList) getIntent().getSerializableExtra("iconBean");
        // A missing extra yields an empty bean, so mIconBean is non-null before any selection
        // handler calls its setters.
        if (null == mIconBean) {
            mIconBean = new ShoppingMallSetting.BannerList();
        } else {
            //有值回显
            mSourcePath = mIconBean.getImage();
            mTitle = mIconBean.getTitle();
            mLinkUrl = mIconBean.getUrl();
            mShopTitle = mIconBean.getShopTitle();

            // The placeholder is hidden only when the edited bean already has an image; Glide is
            // asked to load the path either way.
            if (!TextUtils.isEmpty(mSourcePath)) {
                binding.ImgDefault.setVisibility(View.GONE);
            }

            GlideUtils.load(this,mSourcePath).into(binding.ImgIcon);
            binding.EtTitle.setText(mTitle);
            binding.TvLink.setText(mShopTitle);
        }

        // The observer is bound to this activity's lifecycle. A non-null bean copies type, id,
        // url, appId and display title into mIconBean. A null bean resets those bean fields to
        // empty strings and the label to its placeholder text.
        LiveEventBus.get(AppConstant.SelectLink, SelectLinkBean.class).observe(this
                , new Observer<SelectLinkBean>() {
                    @Override
                    public void onChanged(SelectLinkBean bean) {
                        if (null != bean) {
                            binding.TvLink.setText(bean.title);
                            mLinkUrl = bean.url;
                            mShopTitle = bean.title;
                            mIconBean.setType(bean.type);
                            mIconBean.setId(bean.id);
                            mIconBean.setUrl(mLinkUrl);
                            mIconBean.setAppId(bean.appId);
                            mIconBean.setShopTitle(mShopTitle);

                            // The title is auto-filled only while the input is blank, so a name
                            // the user has typed is never overwritten.
                            if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                                binding.EtTitle.setText(mShopTitle);
                            }
                        } else {
                            binding.TvLink.setText("请选择");
                            mIconBean.setUrl("");
                            mIconBean.setType("");
                            mIconBean.setId("");
                            mIconBean.setShopTitle("");
                        }
                    }
                });

        LiveEventBus.get(AppConstant.PromoteChoose, PromoteChooseBean.class).observe(this
                , new Observer<PromoteChooseBean>() {
                    @Override
                    public void onChanged(PromoteChooseBean bean) {
                        if (null != bean) {
                            mSettingChildrenBean = new SettingChildrenBean();
                            // The chosen id is turned into an int through its string form, so a
                            // value outside int range would throw NumberFormatException here.
                            mSettingChildrenBean.setShopClassifyId(Integer.parseInt(bean.getChooseId() + ""));
                            mSettingChildrenBean.setClassifyName(bean.getChooseTitle());
                            // Example: chooseId 13 gives baseUrl + "/pubinfo/13.html", while
                            // chooseId 5 gives baseUrl + "/information/5.shtml".
                            if (13 == bean.getChooseId()) {
                                mLinkUrl = String.format("%s/pubinfo/%s.html", EasyHttp.getBaseUrl(), bean.getChooseId());
                            } else {
                                mLinkUrl = String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), bean.getChooseId());
                            }

                            mShopTitle = mSettingChildrenBean.getClassifyName();
                            mIconBean.setId(String.valueOf(mSettingChildrenBean.getShopClassifyId()));
                            mIconBean.setUrl(mLinkUrl);
                            mIconBean.setShopTitle(mShopTitle);
                            // The type is set to "link" for every promote choice, whatever its id;
                            // appId is left untouched.
                            mIconBean.setType("link");


                            if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                                binding.EtTitle.setText(mShopTitle);
                            }

                            if (null != mSettingChildrenBean) {
                                binding.TvLink.setText("" + mSettingChildrenBean.getClassifyName());
                            } else {
                                binding.TvLink.setText("请选择");
                            }
                        }
                    }
                });


        // Opens the link picker with request code 99, passing the current bean when there is one.
        binding.LLLink.setOnClickListener(v -> {
            if (null != mIconBean) {
                ShopManagerLinkSelectActivity.start(this, 99, mIconBean);
            } else {
                ShopManagerLinkSelectActivity.start(this, 99);
            }

        });

        binding.ImgIcon.setOnClickListener(v -> {
            choosePhoto();
        });

        binding.ImgDefault.setOnClickListener(v -> {
            choosePhoto();
        });

        // Title bar actions arrive as strings: "back" closes with no result, and "tvoperation1"
        // validates and saves.
        binding.LLTitle.setOnTitleClickListener(action -> {
            switch (action) {
                case "back":
                    finish();
                    break;

                case "tvoperation1":

                    // The image is checked before the title. mSourcePath is set only by an edited
                    // bean or by a finished upload, so a picked image that is still uploading does
                    // not count.
                    if (TextUtils.isEmpty(mSourcePath)) {
                        ToastMySystem.makeText(AddShopSettingVajraIconActivity.this, "请选择图标", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                        ToastMySystem.makeText(AddShopSettingVajraIconActivity.this, "请输入名称", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent();
                    // Image and title are written into the bean only at save time; the link fields
                    // were already set by whichever selection handler ran last.
                    mIconBean.setImage(mSourcePath);
                    mIconBean.setTitle(binding.EtTitle.getText().toString().trim());
                    intent.putExtra("iconBean", mIconBean);
                    // The result uses the same "iconBean" key that initView reads, so the caller
                    // can feed it back in for a later edit.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

                default:
                    break;
            }
        });

        // Both classify lists are requested at startup and arrive asynchronously; the popup
        // methods check for null and do nothing until their list has loaded.
        getClassifyCourse();
        getClassifty();
    }

    /**
     * 获取课程分类列表
     */
    private void getClassifyCourse() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new ExSimpleCallBack<CourseClassifyEntity>(this) {
                    @Override
                    public void onSuccess(CourseClassifyEntity entity) {
                        // The list is kept only when the code is "200" and the success flag is
                        // set; otherwise mCourseChildClassifyBeanList stays null. The log line
                        // runs in both cases.
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            mCourseChildClassifyBeanList = entity.getData();
                        }
                        Log.d("initView", "onSuccess: " + entity.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void getClassifty() {
        EasyHttp.get("/api/shop/getClassifyList").params("classifyType", "1").bindLife(this)
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity bean) {
                        // Unlike the course request, no code or success check is made before the
                        // list is stored.
                        mData = bean.getData();
                    }
                });
    }

    /**
     * 分类选择
     */
    public void classifySelect() {
        if (null != mData) {
            PopupColumnClassifySelect popupClassifySelect = new PopupColumnClassifySelect(this);
            popupClassifySelect.setList(mData);
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(popupClassifySelect)
                    .show();
            // The listener is attached after show. A pick stores the classify id itself as the
            // link, so shopClassifyId 8 makes mLinkUrl "8"; the bean's type and id are not
            // changed.
            popupClassifySelect.setListener(new OnItemClickListener<SettingChildrenBean>() {
                @Override
                public void onClick(int position, SettingChildrenBean data) {
                    mSettingChildrenBean = data;
                    mLinkUrl = String.valueOf(mSettingChildrenBean.getShopClassifyId());
                    mShopTitle = mSettingChildrenBean.getClassifyName();
                    mIconBean.setUrl(mLinkUrl);
                    mIconBean.setShopTitle(mShopTitle);

                    if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                        binding.EtTitle.setText(mShopTitle);
                    }
                    if (null != data) {
                        binding.TvLink.setText("" + data.getClassifyName());
                    } else {
                        binding.TvLink.setText("请选择");
                    }
                }
            });

        }
    }

    //选择课程分类
    public void classifyCourseSelect() {
        //课程分类
        if (null != mCourseChildClassifyBeanList) {
            PopupCourseClassifySelect popupCourseClassifySelect = new PopupCourseClassifySelect(this);
            popupCourseClassifySelect.setList(mCourseChildClassifyBeanList);
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(popupCourseClassifySelect)
                    .show();
            popupCourseClassifySelect.setListener(new OnItemClickListener<CourseChildClassifyBean>() {
                @Override
                public void onClick(int position, CourseChildClassifyBean data) {
                    mCourseChildClassifyBean = data;
                    // As with shop classifies, the course classify id becomes the link text, so
                    // courseClassifyId 3 gives "3"; type and id on the bean stay as they were.
                    mLinkUrl = String.valueOf(mCourseChildClassifyBean.getCourseClassifyId());
                    mShopTitle = mCourseChildClassifyBean.getClassifyName();
                    mIconBean.setUrl(mLinkUrl);
                    mIconBean.setShopTitle(mShopTitle);

                    if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                        binding.EtTitle.setText(mShopTitle);
                    }

                    if (null != data) {
                        binding.TvLink.setText("" + data.getClassifyName());
                    } else {
                        binding.TvLink.setText("请选择");
                    }
                }
            });
        }
    }


    //点击选择图片
    private void choosePhoto() {
        // Requests images only, with a maximum of one selection; the result comes back through
        // onActivityResult.
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true,
                new ArrayList<>(), 4);
    }

    //获取图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 188 is read as picked media. The compressed path is preferred
        // and the real path is the fallback; an empty list does nothing.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                String path = TextUtils.isEmpty(mLocalMedia.get(0).getCompressPath()) ? mLocalMedia.get(0).getRealPath() : mLocalMedia.get(0).getCompressPath();
                checkfile(path);
            }
        } else if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");
                String url = ShareLink.create(ShareLink.LinkType.VIP_CARD, id);
                binding.TvLink.setText(name);
                mLinkUrl = url;
                mShopTitle = name;

                mIconBean.setType("vipCard");
                mIconBean.setId(id);
                mIconBean.setUrl(mLinkUrl);
                mIconBean.setShopTitle(mShopTitle);
                if (TextUtils.isEmpty(binding.EtTitle.getText().toString().trim())) {
                    binding.EtTitle.setText(mShopTitle);
                }
            }
        }
    }

    //上传图片
    private void checkfile(String path) {
        // Uploads with cropping on and bustype "shop_attachment". The listener creates its own
        // loading popup once for each checkfile call and shows it on start.
        UploadOnePicNewUtils.with(AddShopSettingVajraIconActivity.this).loadPic(path).setCrop(true).setBustype("shop_attachment").setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
            LoadingPopupView loadingPopupView = new XPopup.Builder(AddShopSettingVajraIconActivity.this).asLoading();

            @Override
            public void start() {
                loadingPopupView.show();
            }

            @Override
            public void onComplete(int index, String absolutePath) {
                loadingPopupView.dismiss();

                // The reported upload path replaces any earlier image, so a save returns this path
                // rather than the local file.
                mSourcePath = absolutePath;

                binding.ImgDefault.setVisibility(View.GONE);
                GlideUtils.load(AddShopSettingVajraIconActivity.this, mSourcePath).into(binding.ImgIcon);

            }

            @Override
            public void onUploadFailed(String msg) {
                // On failure only the loading popup closes; mSourcePath keeps its earlier value,
                // so the previous image, or the missing-image check, still applies.
                loadingPopupView.dismiss();
            }
        }).launch();
    }
}
