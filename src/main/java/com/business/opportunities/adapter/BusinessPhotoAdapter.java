/*
 * Shows each information entry as a single picture tile, loading its first computer picture. A
 * tile click normally opens the entry's web page in the app's web view. Once setmNeedQrcode(true)
 * has been called, the click instead hands the entry to the QR-code flow, whose path depends on
 * the value given to setGetformmorning.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemBusinessPhotoBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class BusinessPhotoAdapter extends RecyclerView.Adapter<BusinessPhotoAdapter.ViewHolder> {
    Activity mContext;
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    boolean mNeedQrcode;
    int getformmorning;
    public BusinessPhotoAdapter(Activity c){
        mContext=c;
        mLists=new ArrayList<>();
    }
    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists){
        // Stores the caller's list object itself, so later addLists calls append into that same
        // list.
        mLists=lists;
        notifyDataSetChanged();
    }
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The start index is the old size, found as the size after appending minus the page size.
        // For example, 8 rows plus 4 give start 8 and count 4.
        notifyItemRangeInserted(mLists.size()- lists.size(), lists.size());
    }

    public void setmNeedQrcode(boolean mNeedQrcode) {
        this.mNeedQrcode = mNeedQrcode;
    }
    public void setGetformmorning(int getformmorning){
        this.getformmorning=getformmorning;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_business_photo,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnterpriseListEntity.DataBean.ListBean bean=mLists.get(position);
        // The handler is replaced on each bind so that it captures the current position's bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入二维码
                if (mNeedQrcode){
                    // In QR-code mode a click on an entry with no pictures does nothing, because
                    // the popup below reads the first picture directly.
                    if (!bean.getComputerPicPaths().isEmpty()){
                        if (4==getformmorning) {
                            // A value of 4 posts the entry on the card-setting bus with business
                            // type "3". Any other value opens the choose popup.
                            QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())), bean.getTitle(), "3", (bean.getCommonHomepageInfoId()));
                            LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                        }
                         else {
                            // The popup flag is true only when getformmorning is 1.
                            boolean b=1==getformmorning? true:false;
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupWindowChooseErCode(mContext,bean.getTitle(),bean.getComputerPicPaths().get(0).getSourcePath(),String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())),b))
                                    .show();
                        }
                    }
                }
                else {

                    // Opens the entry's /information/<id>.shtml page under the client's base URL,
                    // passing the title, the id and type "13".
                    MyWebViewActivity.startWebToActivity(mContext,String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId())),bean.getTitle(),String.valueOf(bean.getCommonHomepageInfoId()),"13");
                }
            }
        });
        // dontTransform stops Glide from applying its own crop or fit, which leaves scaling to the
        // image view. A failed load shows the default image.
        if (bean.getComputerPicPaths().size()>0){
            GlideUtils.load(mContext,bean.getComputerPicPaths().get(0).getSourcePath()).dontTransform()
                    .error(R.drawable.icon_img_default).into(holder.binding.ImgPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemBusinessPhotoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
