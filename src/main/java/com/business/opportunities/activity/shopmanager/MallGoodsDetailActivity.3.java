package com.business.opportunities.activity.shopmanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.business.opportunities.R;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.shopmanager.adapter.GoodsVideoPicAddAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMallgoodsdetailBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.GoodsTempEntity;
import com.business.opportunities.popupwindows.PopupMallDistributionStyle;
import com.business.opportunities.popupwindows.PopupMallFreight;
import com.business.opportunities.popupwindows.PopupMallPayStyle;
import com.business.opportunities.popupwindows.PopupMallVideo;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城上架商品|编辑商品
 */
public class MallGoodsDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityMallgoodsdetailBinding mBinding;
    /**
     * 商品视频|图片
     */
    GoodsVideoPicAddAdapter goodsVideoPicAddAdapter;
    /**
     * 规格
     */
    SpecEntity getSpecEntity;
    /**
     * 多规格中待上传图片的下标
     */
    List<Integer> moreSpecificationPicNum;
    /**
     * 规格--网络地址
     */
    String specificationInternetpath;
    /**
     * 规格--本机路径
     */
    String specificationlocalpath;
    /**
     * 上传后的视频资源id、视频资源路径
     */
    int videpUploadId;
    String videosourcepath = "";

    /**
     * 重量限制
     */
    double mWeightlimit;
    /**
     * 视频
     */
    PopupMallVideo popupMallVideo;
    /**
     * 选择支付方式
     */
    PopupMallPayStyle popupMallPayStyle;
    /**
     * 配送方式
     */
    PopupMallDistributionStyle popupMallDistributionStyle;
    /**
     * 配送方式--运费模板
     */
    PopupMallFreight popupMallFreight;
    /**
     * 选择的模板实体
     */
    GoodsTempEntity.DataBean chooseGoodsTempBean;
    /**
     * 选中的运费模板id
     */
    int freightTemplateId;

    /**
     * Creates the four popups and wires their callbacks. This must run before any popup is shown,
     * because the fields stay null until then.
     */
    private void popupinit() {
        popupMallVideo = new PopupMallVideo(this);
        popupMallVideo.setMyOnItemClickListener(new PopupMallVideo.myOnItemClickListener() {
            @Override
            public void itemChooseVideoListener() {
                chooseAlbums();
            }

            @Override
            public void itemCameraListener() {
                camerashoot();
            }
        });
        popupMallPayStyle = new PopupMallPayStyle(this);
        popupMallPayStyle.setMyOnItemClickListener(new PopupMallPayStyle.myOnItemClickListener() {
            @Override
            public void itemIntegralListener() {

            }

            @Override
            public void itemPayNowListener() {

            }
        });
        popupMallDistributionStyle = new PopupMallDistributionStyle(this);
        popupMallDistributionStyle.setMyOnItemClickListener(new PopupMallDistributionStyle.myOnItemClickListener() {
            @Override
            public void itemCourierListener() {

            }

            @Override
            public void itemPickupListener() {

            }
        });
        popupMallFreight = new PopupMallFreight(this);
        popupMallFreight.setMyOnItemClickListener(new PopupMallFreight.myOnItemClickListener() {
            @Override
            public void itemClickListener(GoodsTempEntity.DataBean item) {
                // Freight type "0" (不包邮) and "2" (部分包邮) cannot be chosen while "allow in goods
                // cabinet" is switched on. In that case the method returns before any template
                // state changes, so the previous choice is kept.
                if ("0".equals(item.getFreeFreightType())) {
                    if (mBinding.switchAllowinGoodsBarket.isChecked()) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mBinding.tvFreighttitle.setText(item.getTitle()+"(不包邮)");
                    }
                } else if ("1".equals(item.getFreeFreightType())) {
                    mBinding.tvFreighttitle.setText(item.getTitle()+"(全包邮)");
                } else if ("2".equals(item.getFreeFreightType())) {
                    if (mBinding.switchAllowinGoodsBarket.isChecked()) {
                        ToastMySystem.makeText(MallGoodsDetailActivity.this, "只允许包邮商品放入商品柜", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mBinding.tvFreighttitle.setText(item.getTitle()+"(部分包邮)");
                    }
                } else {
                    mBinding.tvFreighttitle.setText(item.getTitle());
                }
                // The template is stored only after it passes the cabinet check.
                chooseGoodsTempBean = item;
                freightTemplateId = item.getFreightTemplateId();

                // A weight limit of 0 or less hides the hint. mWeightlimit is not reset then, so
                // it keeps the value from the previous template.
                if(item.getWeightLimit()>0){
                    mBinding.tvWeightLimit.setVisibility(View.VISIBLE);
                    mWeightlimit=item.getWeightLimit();
                    mBinding.tvWeightLimit.setText("请输入不超过当前运费模板的重量限制("+item.getWeightLimit()+"kg)");
                }else {
                    mBinding.tvWeightLimit.setVisibility(View.GONE);
                }
                // Rule type "1" charges by weight and shows the weight input. Any other type
                // charges per piece, so the weight input is cleared to keep a stale value from
                // being sent.
                if ("1".equals(item.getRuleType())) {
                    //按重量
                    mBinding.llWeight.setVisibility(View.VISIBLE);
                } else {
                    //按件
                    mBinding.etGoodsWeight.getText().clear();
                    mBinding.llWeight.setVisibility(View.GONE);
                }
                // The grey text and icon colour mark that a template has been chosen.
                mBinding.tvFreighttitle.setTextColor(getResources().getColor(R.color.textColor666));
                mBinding.ivFreightEnter.setColorFilter(Color.parseColor("#666666"));
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // First step of the chain video → pictures → spec → addshop(). This assumes slot 0 holds a
        // local video path. On failure the chain stops here and the steps after it do not run.
        UploadFileNewUtils.with(this).loadFile(goodsVideoPicAddAdapter.mList.get(0).getResourcepath(), getFileName(goodsVideoPicAddAdapter.mList.get(0).getResourcepath())).setBustype("image_repo_cover")
                .bindLife(this).setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                showTip("上传视频中");
            }

            @Override
            public void onUpload(int now, int all) {
                // Percentage by integer division. Example: now=3, all=8 gives 300/8 = 37%. The
                // value all must not be 0.
                showTip(String.format("%s%d%s", "上传视频", now * 100 / all, "%"));
            }

            @Override
            public void onComplete(int sourceId, String sourcePath) {
                showTip("上传视频100%");
                videpUploadId = sourceId;
                videosourcepath = sourcePath;
                // Slot 1 holding "添加" means no goods pictures were added, so the picture step is
                // skipped and the chain goes on to the spec pictures.
                if (!"添加".equals(goodsVideoPicAddAdapter.mList.get(1).getResourcepath())) {
                    uploadpic();
                } else {
                    uploadSpecificationPic();
                }
            }

            @Override
            public void onUploadFailed(String msg) {

                // Failure hides the tip. In the cancel callbacks elsewhere the tip is not hidden.
                dismissTip();
                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

            }
        }).launch();
    }

    /**
     * 上传商品图片|封面
     */
    private void uploadpic(){
        List<Integer> picnum=new ArrayList<>();
        List<String> picPaths=new ArrayList<>();
        // Slot 0 of the adapter list is the video and is never sent as a picture. When the last
        // slot is the "添加" placeholder it is left out of the scan. Example: [video, a, b, 添加]
        // scans indexes 0..2 and uploads a and b.
        if(!"添加".equals(goodsVideoPicAddAdapter.mList.get(goodsVideoPicAddAdapter.mList.size()-1).getResourcepath())) {
            for (int i = 0; i < goodsVideoPicAddAdapter.mList.size(); i++) {
                // Only local pictures are uploaded. Their adapter indexes are kept in picnum, in
                // the same order as picPaths, so the results can be written back by position.
                if(i!=0&& !goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    picPaths.add(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    picnum.add(i);
                }
            }
        }else {
            for (int i = 0; i < goodsVideoPicAddAdapter.mList.size()-1; i++) {
                if(i!=0&& !goodsVideoPicAddAdapter.mList.get(i).isIsinternet()) {
                    picPaths.add(goodsVideoPicAddAdapter.mList.get(i).getResourcepath());
                    picnum.add(i);
                }
            }
        }
        if(picPaths.size()>0){
            UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                @Override
                public void start() {
                    showTip("上传图片中");
                }

                @Override
                public void onUpload(int now, int all) {
                    showTip(String.format("%s%d%s", "上传图片", now * 100 / all, "%"));
                }

                @Override
                public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                    showTip("上传图片100%");
                    // The results are matched to picnum by position: list.get(i) belongs to
                    // adapter index picnum.get(i). This relies on the upload returning one entry
                    // per path, in the order the paths were given.
                    for (int i = 0; i < picnum.size(); i++) {
                        // Marking the slot as internet means a later retry skips it, so only the
                        // pictures that are still local are sent again.
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setIsinternet(true);
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setSourchId(list.get(i).getData().getCommonSourceId());
                        goodsVideoPicAddAdapter.mList.get(picnum.get(i)).setResourcepath(list.get(i).getData().getSourcePath());
                    }
                    uploadSpecificationPic();
                }

                @Override
                public void onUploadFailed(String code) {
                    dismissTip();
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUploadCancel() {
                    ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                }
            }).launch();
        }else{
            uploadSpecificationPic();
        }
    }


    /**
     * 上传规格
     */
    private void uploadSpecificationPic() {
        // Upload chain, last step: when the spec switch is on, only the spec rows are checked and
        // the single spec picture is ignored. If the switch is on but the spec list is null or
        // empty, addshop() is never reached and the chain stops silently with the tip still shown.
        if (mBinding.switchSpecification.isChecked()) {
            if (getSpecEntity.mSpecValueBeanList != null && getSpecEntity.mSpecValueBeanList.size() > 0) {

                // The indexes are rebuilt on each pass so that onComplete maps results only to the
                // rows collected in this pass.
                moreSpecificationPicNum.clear();
                {
                    List<String> picPaths =new ArrayList<>();
                    for (int i = 0; i < getSpecEntity.mSpecValueBeanList.size(); i++) {
                        // A spec row is uploaded only if it has a picture and that picture is
                        // still a local path. The index i goes into moreSpecificationPicNum in the
                        // same order as picPaths.
                        if(!TextUtils.isEmpty(getSpecEntity.mSpecValueBeanList.get(i).pic)&& !getSpecEntity.mSpecValueBeanList.get(i).isinternetpic) {
                            moreSpecificationPicNum.add(i);
                            picPaths.add(getSpecEntity.mSpecValueBeanList.get(i).pic);
                        }
                    }
                    if(picPaths.size()>0){
                        UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                            @Override
                            public void start() {
                                showTip("上传规格中");
                            }

                            @Override
                            public void onUpload(int now, int all) {
                                showTip(String.format("%s%d%s", "上传规格", now * 100 / all, "%"));
                            }

                            @Override
                            public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                                showTip("上传规格100%");
                                // As with the goods pictures, list.get(i) is written to row
                                // moreSpecificationPicNum.get(i), which depends on the results
                                // coming back in request order.
                                for (int i = 0; i < moreSpecificationPicNum.size(); i++) {
                                    getSpecEntity.mSpecValueBeanList.get(moreSpecificationPicNum.get(i)).isinternetpic = true;
                                    getSpecEntity.mSpecValueBeanList.get(moreSpecificationPicNum.get(i)).pic = list.get(i).getData().getSourcePath();
                                }
                                addshop();
                            }

                            @Override
                            public void onUploadFailed(String code) {
                                dismissTip();
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onUploadCancel() {
                                ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
                    }else{
                        addshop();
                    }

                }
            }
        } else {
            // Single spec: a picture that already has a network path is not uploaded again. A
            // local path is uploaded first, and with neither path the goods are submitted without
            // a spec picture.
            if (!TextUtils.isEmpty(specificationInternetpath)) {
                addshop();
            } else {
                if (!TextUtils.isEmpty(specificationlocalpath)) {
                    List<String> picPaths=new ArrayList<>();
                    picPaths.add(specificationlocalpath);
                    UploadPicListNewUtils.with(this).loadPicList(picPaths).setBustype("image").setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {

                        @Override
                        public void start() {
                            showTip("上传规格中");
                        }

                        @Override
                        public void onUpload(int now, int all) {
                            showTip(String.format("%s%d%s", "上传规格", now * 100 / all, "%"));
                        }

                        @Override
                        public void onComplete(List<UploadEntity> list, List<Integer> resList) {
                            showTip("上传规格100%");
                            // The network path is stored so that a retry after a later failure
                            // goes straight to addshop().
                            specificationInternetpath = list.get(0).getData().getSourcePath();
                            addshop();
                        }

                        @Override
                        public void onUploadFailed(String code) {
                            dismissTip();
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传失败:" + code, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onUploadCancel() {
                            ToastMySystem.makeText(MallGoodsDetailActivity.this, "上传取消", Toast.LENGTH_SHORT).show();
                        }
                    }).launch();
                } else {
                    addshop();
                }
            }
        }
    }
}
