/*
 * Shows a list of information entries in one of three row layouts, picked by how many computer
 * pictures an entry has: one, two or more, or none. The constructor turns the screen's type code
 * into a business type that the share popups and QR-code events carry. Callers fill the list with
 * setLists and page in more with addLists. Each bind reads the values from setmNeedQrcode and
 * setGetformmorning to choose between a share button and a choose button, and to decide what a row
 * click does. A normal row click fetches the entry's detail over HTTP and opens the share screen
 * with it.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaOneBinding;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaThreeBinding;
import com.business.opportunities.databinding.ItemBusinessEncyclopediaTwoBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.popupwindows.PopupWindowShareEnterprise;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BusinessEncyclopediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. PIC_THREE rows use the "two" layout and
     * ViewHolderTwo, and PIC_NO rows use the "three" layout.
     */
    public static final int PIC_ONE=1;
    public static final int  PIC_THREE=2;
    public static final int  PIC_NO=3;
    /**
     * Chooses the QR-code path: 4 posts an event on the bus, and any other value opens the choose
     * popup, whose flag is true only for 1. It stays 0 until setGetformmorning is called.
     */
    int getformmorning;
    Activity mContext;
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    //默认否，true时隐藏分享按钮，item点击使用二维码回调
    boolean mNeedQrcode;
    /**
     * Stays empty unless the constructor's type is "4" to "7". It is passed to the share popups
     * and the QR-code settings.
     */
    private String mBusType="";
    public BusinessEncyclopediaAdapter(Activity c,String type){
        mContext=c;
        // Maps the type code to a business type that counts down as the code rises: "4" gives "12"
        // and "7" gives "9". Any other code keeps the empty default.
        switch (type) {
            case "4":
                mBusType="12";
                break;
            case "5":
                mBusType="11";
                break;
            case "6":
                mBusType="10";
                break;
            case "7":
                mBusType="9";
                break;
        }
        mLists=new ArrayList<>();
    }
    /**
     * Stores the caller's list object itself, so later addLists calls append into that same list.
     */
    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists){
        mLists=lists;
        notifyDataSetChanged();
    }
    /**
     * Reports only the new range. The start is the size after appending minus the page size, which
     * is the old size: 10 rows plus a page of 5 give start 10 and count 5. The notify must come
     * after addAll for this arithmetic to hold.
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size()- lists.size(), lists.size());
    }

    /**
     * Takes effect only for rows bound after the call, because visibility and click behaviour are
     * set during bind.
     */
    public void setmNeedQrcode(boolean mNeedQrcode) {
        this.mNeedQrcode = mNeedQrcode;
    }
    public void setGetformmorning(int getformmorning){
        this.getformmorning=getformmorning;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row layout's own layout params
        // apply and RecyclerView attaches the view itself.
        switch (viewType) {
            case PIC_ONE:
                return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_one,parent,false));
            case PIC_THREE:
                return new ViewHolderTwo(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_two,parent,false));
            case PIC_NO:
                return new ViewHolderThree(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_three,parent,false));
        }

        // An unknown view type falls back to the no-picture layout.
        return new ViewHolderThree(LayoutInflater.from(mContext).inflate(R.layout.item_business_encyclopedia_three,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click handlers below capture this bean, so each rebind replaces them with handlers
        // for the new position's entry.
        EnterpriseListEntity.DataBean.ListBean bean=mLists.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In QR-code mode a row click never opens the detail. It either posts the entry to
                // the card-setting bus or shows the choose popup.
                if (mNeedQrcode){
                        if (4==getformmorning) {
                            // The link is the HTTP client's base URL plus /information/<id>.shtml,
                            // and every QR-code branch builds the same pattern.
                            QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())), bean.getTitle(), mBusType, (bean.getCommonHomepageInfoId()));
                            LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                        }
                        else {
                           boolean getform2=1==getformmorning? true:false;
                            // The popup gets the first computer picture as its image, or an empty
                            // string when the entry has none.
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupWindowChooseErCode(mContext,bean.getTitle(),bean.getComputerPicPaths().size()>0?
                                            bean.getComputerPicPaths().get(0).getSourcePath():"",String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())),getform2))
                                    .show();
                        }
                } else {
                    getDetail(String.valueOf(bean.getCommonHomepageInfoId()));
                }
            }
        });
        // The view type is worked out again from the same picture count, so the cast below matches
        // the holder that onCreateViewHolder built.
        switch (getItemViewType(position)){
            case PIC_ONE:
                ViewHolderOne viewHolderOne=(ViewHolderOne)holder;
                viewHolderOne.binding.TvTitle.setText(bean.getTitle());
                viewHolderOne.binding.TvShareCount.setText(String.format("  分发%s  访问%s",bean.getShareCount(),bean.getViewCount()));
                // The modified time is divided by 1000 before DateTimeUtils formats it.
                viewHolderOne.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
                if (bean.getComputerPicPaths().size()>0){
                    // A failed load shows the default image, and dontAnimate keeps Glide from
                    // fading the picture in.
                    GlideUtils.load(mContext,bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate()
                            .error(R.drawable.icon_img_default).into(viewHolderOne.binding.TvCover);
                }
                // The share popup receives the whole bean together with the business type.
                viewHolderOne.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(mContext)
                                .asCustom(new PopupWindowShareEnterprise(mContext,bean,mBusType))
                                .show();
                    }
                });

                // Unlike the row click, this popup takes its image from getPicCover rather than
                // from the first computer picture.
                viewHolderOne.binding.tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (4==getformmorning) {
                            QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())), bean.getTitle(), mBusType, (bean.getCommonHomepageInfoId()));
                            LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                        }
                        else {
                            boolean getform2=1==getformmorning? true:false;
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupWindowChooseErCode(mContext,bean.getTitle(),bean.getPicCover(),String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())),getform2))
                                    .show();
                        }
                    }
                });
                // Only one of share and choose is visible per row, toggled by QR-code mode.
                if (mNeedQrcode){
                    viewHolderOne.binding.LLShare.setVisibility(View.GONE);
                    viewHolderOne.binding.tvChoose.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolderOne.binding.LLShare.setVisibility(View.VISIBLE);
                    viewHolderOne.binding.tvChoose.setVisibility(View.GONE);
                }
                break;
            case PIC_THREE:
                ViewHolderTwo viewHolderTwo=(ViewHolderTwo)holder;
                viewHolderTwo.binding.TvTitle.setText(bean.getTitle());
                viewHolderTwo.binding.TvShareCount.setText(String.format("  分发%s  访问%s",bean.getShareCount(),bean.getViewCount()));
                viewHolderTwo.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));

                // Each of the three slots loads only when that many pictures exist; any picture
                // beyond the third is not shown, and the third slot is hidden with two pictures.
                if (bean.getComputerPicPaths().size()>0){
                    GlideUtils.load(mContext,bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate()
                            .error(R.drawable.icon_img_default).into(viewHolderTwo.binding.ImgOne);
                }
                if (bean.getComputerPicPaths().size()>1){
                    GlideUtils.load(mContext,bean.getComputerPicPaths().get(1).getSourcePath()).dontAnimate()
                            .error(R.drawable.icon_img_default).into(viewHolderTwo.binding.ImgTwo);
                }
                if (bean.getComputerPicPaths().size()>2){
                    viewHolderTwo.binding.ImgThree.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext,bean.getComputerPicPaths().get(2).getSourcePath()).dontAnimate()
                            .error(R.drawable.icon_img_default).into(viewHolderTwo.binding.ImgThree);
                }else {
                    // INVISIBLE rather than GONE keeps the third slot's space in the layout.
                    viewHolderTwo.binding.ImgThree.setVisibility(View.INVISIBLE);
                }
                viewHolderTwo.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(mContext)
                                .asCustom(new PopupWindowShareEnterprise(mContext,bean,mBusType))
                                .show();
                    }
                });
                if (mNeedQrcode){
                    viewHolderTwo.binding.LLShare.setVisibility(View.GONE);
                    viewHolderTwo.binding.tvChoose.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolderTwo.binding.LLShare.setVisibility(View.VISIBLE);
                    viewHolderTwo.binding.tvChoose.setVisibility(View.GONE);
                }
                break;
            // No-picture rows load no images. Only the text, the share handler and the button
            // visibility are set.
            case PIC_NO:
                ViewHolderThree viewHolderThree=(ViewHolderThree)holder;
                viewHolderThree.binding.TvTitle.setText(bean.getTitle());
                viewHolderThree.binding.TvShareCount.setText(String.format("  分发%s  访问%s",bean.getShareCount(),bean.getViewCount()));
                viewHolderThree.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));

                viewHolderThree.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(mContext)
                                .asCustom(new PopupWindowShareEnterprise(mContext,bean,mBusType))
                                .show();
                    }
                });

                if (mNeedQrcode){
                    viewHolderThree.binding.LLShare.setVisibility(View.GONE);
                    viewHolderThree.binding.tvChoose.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolderThree.binding.LLShare.setVisibility(View.VISIBLE);
                    viewHolderThree.binding.tvChoose.setVisibility(View.GONE);
                }
                break;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Sorts entries by picture count: 1 gives PIC_ONE, 2 or more give PIC_THREE, and 0 gives
        // PIC_NO. For example, an entry with 4 pictures uses the three-slot row and shows the
        // first three.
        if(mLists.get(position).getComputerPicPaths().size()==1){
            return PIC_ONE;
        }else if(mLists.get(position).getComputerPicPaths().size()>1){
            return PIC_THREE;
        }else{
            return PIC_NO;
        }
    }
    @Override
    public int getItemCount() {
        return mLists.size();
    }
    /**
     * Holds the data binding for the one-picture row. DataBindingUtil.bind expects the inflated
     * view to be the root of a data-binding layout.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder{
        ItemBusinessEncyclopediaOneBinding binding;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder{
        ItemBusinessEncyclopediaTwoBinding binding;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }


    class ViewHolderThree extends RecyclerView.ViewHolder{
        ItemBusinessEncyclopediaThreeBinding binding;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Fetches an entry's detail by id and, on a successful response, opens the share screen in
     * "information" mode with it.
     */
    public void getDetail(String commonHomepageInfoId){
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId",commonHomepageInfoId)
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The "" prefix turns a null message into the text "null" instead of
                        // passing null to the toast.
                        ToastMySystem.makeText(mContext,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity homePageDetailEntity) {
                        // A response marked unsuccessful is dropped with nothing shown.
                        if (homePageDetailEntity.isSuccess()){
                            ShareDataHomePageEntity.DataBean.ListBean data=homePageDetailEntity.getData();
                            // Writes the requested id back onto the returned data, parsed from the
                            // string to an int, so the share screen carries the id that was
                            // clicked.
                            data.setCommonHomepageInfoId(Integer.parseInt(commonHomepageInfoId));
                            ShareInformationActivity.startToActivity(mContext,"information",data,"");
                        }

                    }
                });
    }

}
