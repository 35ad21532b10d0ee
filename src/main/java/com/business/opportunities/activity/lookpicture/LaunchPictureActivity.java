/*
 * Screen for composing a picture post. It holds a draggable three-column grid of chosen images, a
 * list of attached goods, a location row and a collapsible extra section. Images come from a
 * picker launched after camera and storage permission are granted. The picker's result is read in
 * onActivityResult and appended to launchPicAdapter, while canchoosenum tracks how many more
 * images may be picked out of 9. Location and goods are chosen on other screens and come back
 * through the LiveEventBus observers registered in initview; these restyle the location row or
 * replace the goods list. Clicks on the location row, the expand row and the goods add button are
 * routed through onClick.
 */
package com.business.opportunities.activity.lookpicture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.lookpicture.adapter.LaunchPicAdapter;
import com.business.opportunities.activity.lookpicture.adapter.PicChooseGoodsAdapter;
import com.business.opportunities.activity.share.coupon.CouponRangeActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityLaunchpictureBinding;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/*
 * 发布看图界面
 */
public class LaunchPictureActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityLaunchpictureBinding binding;
    LaunchPicAdapter launchPicAdapter;
    PicChooseGoodsAdapter picChooseGoodsAdapter;
    // 可选择照片数量,最大9张
    int canchoosenum = 9;
    /**
     * The goods currently attached. The ChooseGoodsList event replaces this list wholesale, and
     * onClick sends it back to CouponRangeActivity together with its shop ids.
     */
    ArrayList<CouponGoodsBean> mGoodBeanlist = new ArrayList<>();
    private LiveHelper liveHelper;
    /**
     * Rotations for the expand arrow. Whichever one was last started on the icon is also how
     * onClick tells the open state from the closed one.
     */
    private Animation anim_open, anim_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initview, which reaches every view through it.
        binding = DataBindingUtil.setContentView(LaunchPictureActivity.this, R.layout.activity_launchpicture);
        liveHelper = new LiveHelper(LaunchPictureActivity.this);
        //旋转
        anim_open = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_lookpic_open);
        anim_close = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_lookpic_close);
        initview();
    }

    private void initview() {

        // 加载添加图片recycview
        launchPicAdapter = new LaunchPicAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycAddpic.setLayoutManager(gridLayoutManager);
        binding.recycAddpic.setAdapter(launchPicAdapter);
        picChooseGoodsAdapter = new PicChooseGoodsAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LaunchPictureActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycAddgoods.setLayoutManager(linearLayoutManager);
        binding.recycAddgoods.setAdapter(picChooseGoodsAdapter);
        //给recycview设置条目拖动事件监听
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        // Drag events on the image grid are forwarded to launchPicAdapter, which receives the move
        // callbacks.
        itemTouchCallBack.setOnItemTouchListener(launchPicAdapter);
        new ItemTouchHelper(itemTouchCallBack).attachToRecyclerView(binding.recycAddpic);
        // recycview 点击事件
        launchPicAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object data, int position) {
                // 关闭软键盘
                closeKeybord(binding.etTitle, LaunchPictureActivity.this);
                closeKeybord(binding.etDetail, LaunchPictureActivity.this);
                // 选择图片
                chooseimagePermissions();
            }
        });
        // recycview 点击标记事件（删除图片）
        launchPicAdapter.setOnRemoveClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String data, int position) {
                // Removing a picture frees one slot. For example, after 4 picks canchoosenum is 5;
                // removing 1 makes it 6, and the next picker allows 6.
                launchPicAdapter.mList.remove(position);
                launchPicAdapter.notifyDataSetChanged();
                canchoosenum++;
            }
        });
        // 选择商品点击事件
        picChooseGoodsAdapter.setMyonitemclicklistener(new PicChooseGoodsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(CouponGoodsBean mItem) {

            }

            @Override
            public void itemDeleteClickListener(CouponGoodsBean mItem, int position) {
                // The position comes from the goods adapter, so mGoodBeanlist must be in the order
                // the adapter shows.
                mGoodBeanlist.remove(position);
                picChooseGoodsAdapter.notifyDataSetChanged();
            }
        });
        //选择地点返回
        LiveEventBus.get(AppConstant.LookPicLocation, PoiItem.class).observe(this, new Observer<PoiItem>() {
            @Override
            public void onChanged(PoiItem data) {
                if (data != null) {
                    binding.tvLocation.setText("当前定位：" + data.getTitle());
                    binding.tvLocation.setTextColor(getResources().getColor(R.color.default_color));
                    binding.ivLocation.setColorFilter(Color.parseColor("#4F91FF"));
                    binding.ivLocationEnter.setColorFilter(Color.parseColor("#4F91FF"));
                    binding.llLocation.setBackground(getResources().getDrawable(R.color.card_add_10));
                } else {
                    binding.tvLocation.setText("添加地点");
                    binding.tvLocation.setTextColor(getResources().getColor(R.color.textColor333));
                    binding.ivLocation.setColorFilter(Color.parseColor("#333333"));
                    binding.ivLocationEnter.setColorFilter(Color.parseColor("#333333"));
                    binding.llLocation.setBackground(getResources().getDrawable(R.color.f6f6f6));
                }
            }
        });
        //选择商品返回
        LiveEventBus.get(AppConstant.ChooseGoodsList, ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList data) {
                mGoodBeanlist = data;
                picChooseGoodsAdapter.setDatas(mGoodBeanlist);
            }
        });
        // 设置地点点击事件
        binding.llLocation.setOnClickListener(this);
        //设置展开点击事件
        binding.rlMore.setOnClickListener(this);
        binding.ivGoodsAdd.setOnClickListener(this);


    }

    /**
     * 选择照片多张
     */
    public void chooseimagePermissions() {
        //申请权限
        XXPermissions.with(this).permission(
                Manifest.permission.CAMERA,// 相机权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).request(new OnPermissionCallback() {//回调方法
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // All three permissions must be granted. A partial grant shows a toast and opens
                // no picker.
                if (all) {
                    chooseImage();
                } else {
                    Toast.makeText(LaunchPictureActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * 地点权限
     */
    public void locationPermissions() {
        //申请权限
        XXPermissions.with(this).permission(
                Manifest.permission.ACCESS_FINE_LOCATION
        ).request(new OnPermissionCallback() {//回调方法
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // PictureLocationActivity opens only once fine location is granted, because it
                    // starts location updates as soon as it is created.
                    startActivity(new Intent(LaunchPictureActivity.this, PictureLocationActivity.class));
                } else {
                    ToastMySystem.makeText(LaunchPictureActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        // canchoosenum is passed as the selection limit, so the picker offers only the slots left
        // out of 9.
        ChooseUtils.ChooseConfigActivityWithCamerawithCompress(LaunchPictureActivity.this, PictureMimeType.ofImage(), canchoosenum, true, false, false, null, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is read. Each returned item lowers canchoosenum by
        // one; for example, 3 items picked from 9 slots leaves 6.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> dataStringList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                dataStringList.add(selectList.get(i).getRealPath());
                canchoosenum--;
            }
            // New paths are appended after the ones already shown, so earlier picks stay in the
            // grid.
            launchPicAdapter.add(dataStringList);
            launchPicAdapter.notifyDataSetChanged();
        }
    }

    // 关闭软键盘
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Static, so it needs only a field and a context. It hides the keyboard for the window
        // that the given field belongs to.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_location:
                locationPermissions();
                break;
            case R.id.rl_more:
                // The open state is inferred from the last animation started on the arrow. No
                // animation yet, or the close one, means the section is collapsed, so this branch
                // expands it; anything else collapses it.
                if (binding.ivMoreEnter.getAnimation() == null || anim_close == binding.ivMoreEnter.getAnimation()) {
                    binding.ivMoreEnter.startAnimation(anim_open);
                    binding.layoutMore.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMoreEnter.startAnimation(anim_close);
                    binding.layoutMore.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_goods_add:
                // The shop ids of the attached goods are sent alongside the beans. When
                // mGoodBeanlist is null or empty, the id list is empty.
                List<Integer> mGoodsIdList = new ArrayList<>();

                if (mGoodBeanlist != null && mGoodBeanlist.size() > 0) {
                    for (CouponGoodsBean couponGoodsBean : mGoodBeanlist) {
                        mGoodsIdList.add(couponGoodsBean.getShopId());
                    }
                }
                CouponRangeActivity.start(LaunchPictureActivity.this, mGoodsIdList, mGoodBeanlist, 1);

                break;
        }
    }


}
