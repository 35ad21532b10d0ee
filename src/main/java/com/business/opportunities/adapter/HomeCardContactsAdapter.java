/*
 * Shows a card's contact entries in a RecyclerView, one row per entry, with a label, value and
 * icon chosen by the entry's type string. Binding and the click handler switch on the same type
 * values. Phone numbers open the dialer, text values are copied to the clipboard through copy, and
 * a WeChat entry with no account but a QR image opens a QR dialog. The card type opens an image
 * viewer over the global card's face and back pictures. shareQrImage is read both at bind time and
 * at click time, so it should be set before rows are bound.
 */
package com.business.opportunities.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemHomeCardContactsBinding;
import com.business.opportunities.dialog.CardWechatDialog;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class HomeCardContactsAdapter extends RecyclerView.Adapter<HomeCardContactsAdapter.ViewHolder> {

    Context mContext;
    List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> mLists;
    /**
     * Stays empty until setShareQrImage is called; while it is empty, WeChat rows with no account
     * are hidden.
     */
    String shareQrImage="";
    public HomeCardContactsAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }
    /**
     * Only stores the value, so rows already on screen keep their old state until they are
     * rebound; call it before setLists or refresh afterward.
     */
    public void setShareQrImage(String shareQrImage){
        this.shareQrImage=shareQrImage;
    }

    /**
     * Keeps the caller's list instance, so later addLists calls append to that same list.
     */
    public void setLists(List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> lists) {
        mLists.addAll(lists);
        // The start index is computed after addAll, so it equals the old size: 10 rows plus 5 new
        // ones gives notifyItemRangeInserted(10, 5).
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_card_contacts, parent, false);
        return new HomeCardContactsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeCardContactsAdapter.ViewHolder holder, final int position) {
        VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean baseData = mLists.get(position);
        holder.binding.TvContact.setText(baseData.getContactVal());
        String  strIcon="";
        // Reset on every bind because holders are recycled and an earlier WeChat row may have
        // hidden this one.
        holder.binding.llItem.setVisibility(View.VISIBLE);
        switch (baseData.getContactType()){
            case "mobile":
                holder.binding.TvName.setText("手机");
                strIcon="phone" ;
                break;
            case "phone":
                holder.binding.TvName.setText("电话");
                strIcon="phone" ;
                break;
            case "fax":
                holder.binding.TvName.setText("传真");
                strIcon="fax" ;
                break;
            case "email":
                holder.binding.TvName.setText("邮箱");
                strIcon="mail" ;
                break;
            case "webchat":
                holder.binding.TvName.setText("微信");
                // A WeChat entry without an account shows a prompt to view the QR code when one is
                // set; otherwise the whole row is hidden.
                if(TextUtils.isEmpty(baseData.getContactVal())){
                    if(!TextUtils.isEmpty(shareQrImage)){
                        holder.binding.TvContact.setText("点击查看二维码");
                    }else{
                        holder.binding.llItem.setVisibility(View.GONE);
                    }
                }
                strIcon="we-chat" ;
                break;
            case "address":
                holder.binding.TvName.setText("地址");
                strIcon="address" ;
                break;
            case "website":
                strIcon="website" ;
                // A website value may pack the address and a display name as address@#$name.
                // contains checks the literal marker, while split needs the $ escaped because $ is
                // a regex anchor.
                if(baseData.getContactVal() != null && baseData.getContactVal().contains("@#$")) {
                    // For "url@#$Shop" this gives ["url","Shop"], so the name shows Shop and the
                    // value shows url. "url@#$" gives ["url"] because trailing empty strings are
                    // dropped, and "@#$" alone gives an empty array.
                    String[] contactVal = baseData.getContactVal().split("@#\\$");
                    if(contactVal.length>1) {//网址名字

                        holder.binding.TvName.setText(contactVal[1]);
                        holder.binding.TvContact.setText(contactVal[0]);
                    }else if(contactVal.length>0){

                        holder.binding.TvContact.setText(contactVal[0]);
                        holder.binding.TvName.setText("网站");
                    }else{
                        holder.binding.TvName.setText("网站");
                    }

                }else{
                    holder.binding.TvName.setText("网站");
                }
                break;
            case "card":
                holder.binding.TvName.setText("名片图片");
                strIcon="card" ;
                break;
        }
        // The listener captures baseData and holder, and its switch repeats the bind-time types.
        // For copy it reads TvContact's displayed text, so a website row copies only the address
        // part and not the name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (baseData.getContactType()) {
                    case "mobile":
                    case "phone":
                        // Any exception while starting the dialer, such as no app handling
                        // ACTION_DIAL, becomes a failure toast instead of a crash.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            String tel = "tel:" + baseData.getContactVal();
                            intent.setData(Uri.parse(tel));
                            mContext.startActivity(intent);
                        }catch (Exception e){
                            ToastMySystem.makeText(mContext,"拨打电话失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "fax":
                    case "email":
                    case "address":
                    case "website":
                        copy(baseData.getContactType(),holder.binding.TvContact.getText().toString());
                        break;
                    case "webchat":
                        // With an account the value is copied; without one the QR dialog opens
                        // only when shareQrImage is set, and otherwise the click does nothing.
                        if(!TextUtils.isEmpty(baseData.getContactVal())) {
                            copy(baseData.getContactType(),holder.binding.TvContact.getText().toString());
                        }else{
                            if(!TextUtils.isEmpty(shareQrImage)) {

                                new XPopup.Builder(mContext)
                                        .isDestroyOnDismiss(true)
                                        .enableDrag(false)
                                        .asCustom(new CardWechatDialog(mContext, shareQrImage))
                                        .show();
                            }
                        }
                        break;
                    case "card":
                        // Reads the global AppConstant.vCardInfo rather than this row. It adds the
                        // face picture and then the back picture as CDN URLs, skips empty paths,
                        // and the viewer opens at index 0.
                        List<Object> strings=new ArrayList<>();
                        if (!TextUtils.isEmpty(AppConstant.vCardInfo.getCardFacePath())) {
                            strings.add(AppConstant.getCdnUrl(AppConstant.vCardInfo.getCardFacePath()));
                        }
                        if (!TextUtils.isEmpty(AppConstant.vCardInfo.getCardBackPath())) {
                            strings.add( AppConstant.getCdnUrl(AppConstant.vCardInfo.getCardBackPath()) );
                        }

                        new XPopup.Builder(mContext).asImageViewer(null, 0,strings, null, new LargeImgLoader()).show();
                        break;

                }

            }
        });
        // The card icon comes from a local drawable; every other type loads a remote image whose
        // path is built from strIcon, so email gives /appstatic/images/new-mail.png.
        if ("card".equals(strIcon)){
            holder.binding.ImgIcon.setImageResource(R.drawable.icon_card_contact_icon);

        }else{
            GlideUtils.loadHttpPic(mContext,String.format("/appstatic/images/new-%s.png", strIcon),holder.binding.ImgIcon);
        }

    }


    /**
     * Puts content on the clipboard, labelled with the contact type, then shows a success toast
     * chosen by that type; mobile, phone or any other name is copied without a toast.
     */
    public void copy(String name,String content) {
        ClipboardManager copy = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        copy.setPrimaryClip(ClipData.newPlainText(name, content));
        switch (name){
            case "email":
                ToastMySystem.makeText(mContext,"邮箱复制成功!", Toast.LENGTH_SHORT).show();
                break;
            case "website":

                //网址复制
                ToastMySystem.makeText(mContext,"网站地址复制成功!", Toast.LENGTH_SHORT).show();
                break;
            case "address":
                ToastMySystem.makeText(mContext,"地址复制成功!", Toast.LENGTH_SHORT).show();
                break;
            case "fax"://传真
                ToastMySystem.makeText(mContext,"传真复制成功!", Toast.LENGTH_SHORT).show();
                break;
            case "webchat":
                ToastMySystem.makeText(mContext,"微信号复制成功!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the data binding for one row layout, obtained by binding the inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCardContactsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
