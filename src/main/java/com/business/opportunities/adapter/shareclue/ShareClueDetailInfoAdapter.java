/*
 * Renders a clue's detail page as a list of sections, where each item of datas carries a type
 * string that selects its layout: header, contact, photo card, labels, call-on records or source.
 * Sections that hold lists are shown through a nested RecyclerView whose adapter is created afresh
 * on every bind and handed the section's own inner list. The add, remove and edit methods change
 * the inner list of the first section of a given type in place and call notifyItemChanged on that
 * section, which rebinds it and rebuilds its nested adapter. Events from the nested label and
 * call-on adapters, and the add-call-on button, are forwarded through a single
 * OnItemClickListener.
 */
package com.business.opportunities.adapter.shareclue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.LayoutCluesDetailHeaderBinding;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoBinding;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoCardBinding;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoRecordBinding;
import com.business.opportunities.databinding.LayoutCluesDetailItemInfoSourceBinding;
import com.business.opportunities.databinding.LayoutCluesDetailItemLabelBinding;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.ClueLabelEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.entity.ShareClueDetailItemEntity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareClueDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; each matches one layout in onCreateViewHolder
     * and one branch in onBindViewHolder.
     */
    public static final int HEADER=1;
    public static final int CONTACT=2;
    public static final int PHOTOIMG=3;
    public static final int CLUELABEL=4;
    public static final int CALLON=5;
    public static final int SOURCE=6;

    /**
     * Starts empty rather than null; setDatas replaces it with the caller's list by reference.
     */
    protected List<ShareClueDetailItemEntity> datas =  new ArrayList<>();
    private Context context;
    OnItemClickListener mOnItemClickListener;

    public ShareClueDetailInfoAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_header, parent, false));
            case CONTACT:
                return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info, parent, false));
            case PHOTOIMG:
                return new PhotoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_card, parent, false));
            case CLUELABEL:
                return new ClueLabelViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_label, parent, false));
            case CALLON:
                return new CallOnViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_record, parent, false));
            case SOURCE:
                return new SourceViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_item_info_source, parent, false));
        }
        // Reached for any view type outside the six codes, such as the 0 that getItemViewType
        // falls back to for an unknown type string; such a row gets the header layout, but
        // onBindViewHolder binds nothing into it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_clues_detail_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Removes the entry at adpos from the first clueLabel section's list and redraws that section.
     * The index is checked against that list's size, so with 3 labels an adpos of 3 or more
     * changes nothing and sends no notify; the loop stops at the first clueLabel section either
     * way.
     */
    public void refreshLabel(int adpos){
        for (int i=0;i<datas.size();i++){
            if ("clueLabel".equals(datas.get(i).getType())){
                if (datas.get(i).getClueLabelList().size()>adpos){
                    datas.get(i).getClueLabelList().remove(adpos);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Same pattern as refreshLabel, applied to the first callOn section's list of records.
     */
    public void refreshCallOn(int adpos){
        for (int i=0;i<datas.size();i++){
            if ("callOn".equals(datas.get(i).getType())){
                if (datas.get(i).getCallOnList().size()>adpos){
                    datas.get(i).getCallOnList().remove(adpos);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Appends to the first clueLabel section's list; if datas holds no such section, the entry is
     * dropped without any notify.
     */
    public void addLabel(ClueLabelEntity.DataBean.ListBean entity){
       for (int i=0;i<datas.size();i++){
           if ("clueLabel".equals(datas.get(i).getType())){
               datas.get(i).getClueLabelList().add(entity);
               notifyItemChanged(i);
               break;
           }
       }
    }

    /**
     * Appends the record to the first callOn section; nothing happens if there is none.
     */
    public void addCallOn(ClueCallOnEntity.DataBean.ListBean listBean){
        for (int i=0;i<datas.size();i++){
            if ("callOn".equals(datas.get(i).getType())){
                datas.get(i).getCallOnList().add(listBean);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Changes only the detail text of the record at mPosition in the first callOn section, leaving
     * the record in place; an out-of-range mPosition is ignored.
     */
    public void editCallOn(int mPosition,String detail){
        for (int i=0;i<datas.size();i++){
            if ("callOn".equals(datas.get(i).getType())){
                if (datas.get(i).getCallOnList().size()>mPosition){
                    datas.get(i).getCallOnList().get(mPosition).setDetail(detail);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Returns the live list, so changes made through it need a matching notify call to appear.
     */
    public List<ShareClueDetailItemEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ShareClueDetailItemEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must be non-null for this switch; unknown strings fall through to the
        // default view type.
        switch (datas.get(position).getType()) {
            case "header":
                return HEADER;
            case "contact":
                return CONTACT;
            case "photoImg":
                return PHOTOIMG;
            case "clueLabel":
                return CLUELABEL;
            case "callOn":
                return CALLON;
            case "source":
                return SOURCE;
        }
        return super.getItemViewType(position);
    }

    public void addDatas(ShareClueDetailItemEntity entity){
        this.datas.add(entity);
        // After the add the new item is last, so with 3 items before the call the insert is
        // reported at index 3.
        notifyItemInserted(datas.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareClueDetailItemEntity entity=datas.get(position);
        // The branch is picked by the same view type that chose the holder class in
        // onCreateViewHolder, so each cast below matches the holder created for that type.
        switch (getItemViewType(position)) {
            case HEADER:
                HeaderViewHolder headerViewHolder= (HeaderViewHolder) holder;
                headerViewHolder.binding.TvName.setText(entity.getHeaderEntity().getClueName());
                // Position and enterprise are joined by one space; String.format writes null
                // values as the text null.
                headerViewHolder.binding.TvUserinfo.setText(String.format("%s %s",entity.getHeaderEntity().getCluePosition(),entity.getHeaderEntity().getClueEnterprise()));
                GlideUtils.loadHeaderIcon(context, entity.getHeaderEntity().getClueAvatar(), headerViewHolder.binding.ImgUserIcon);
                break;
            case CONTACT:
                ContactViewHolder contactViewHolder= (ContactViewHolder) holder;
                // A fresh nested adapter is built on each bind and given the section's contact
                // list directly, so the contact rows reflect that list as it stands at bind time.
                ShareClueDetailContactAdapter adapter=new ShareClueDetailContactAdapter(context);
                contactViewHolder.binding.RvItemInfo.setAdapter(adapter);
                adapter.setLists(entity.getContactList());
                break;
            case PHOTOIMG:
                PhotoImgViewHolder photoImgViewHolder= (PhotoImgViewHolder) holder;
                // The first photo goes to ImgCardZm and the second to ImgCardBm, each loaded from
                // the HTTP client's base URL followed by the photo path. With a single photo only
                // ImgCardZm is loaded, and any photos after the second are not shown.
                if (entity.getPhotoImageList().size()>0){
                    GlideUtils.load(context, EasyHttp.getBaseUrl() + entity.getPhotoImageList().get(0).getPhotoPath()).into(photoImgViewHolder.binding.ImgCardZm);
                }
                if (entity.getPhotoImageList().size()>1){
                    GlideUtils.load(context, EasyHttp.getBaseUrl() + entity.getPhotoImageList().get(1).getPhotoPath()).into(photoImgViewHolder.binding.ImgCardBm);
                }

                break;
            case CLUELABEL:
                // Labels are laid out left to right and wrap onto new lines; vertical scrolling is
                // turned off for this nested list.
                FlexboxLayoutManager layoutmanager=new FlexboxLayoutManager(context,FlexDirection.ROW,FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                ClueLabelViewHolder clueLabelViewHolder= (ClueLabelViewHolder) holder;
                ShareClueDetailLabelAdapter labelAdapter=new ShareClueDetailLabelAdapter(context);
                // Delete and add events from the label list are passed up unchanged to this
                // adapter's listener, if one is set.
                labelAdapter.setOnItemClickListener(new ShareClueDetailLabelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemDel(int pos, ClueLabelEntity.DataBean.ListBean entity) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemDel(pos,entity);
                        }
                    }

                    @Override
                    public void OnAddItem() {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnAddItemLabel();
                        }
                    }
                });
                // A new layout manager and label adapter are created on each bind; since the
                // notifyItemChanged sent by addLabel or refreshLabel triggers this bind, those
                // changes reach the screen by rebuilding the nested list.
                clueLabelViewHolder.binding.RvLabel.setLayoutManager(layoutmanager);
                clueLabelViewHolder.binding.RvLabel.setAdapter(labelAdapter);
                labelAdapter.setLists(entity.getClueLabelList());
                break;
            case CALLON:
                CallOnViewHolder callOnViewHolder= (CallOnViewHolder) holder;
                ShareClueDetailCallOnAdapter callOnAdapter=new ShareClueDetailCallOnAdapter(context);
                callOnViewHolder.binding.RvCallOn.setAdapter(callOnAdapter);
                // pos here is the record's index in the section's call-on list, the same index
                // editCallOn and refreshCallOn take.
                callOnAdapter.setOnItemEditListener(new ShareClueDetailCallOnAdapter.OnItemEditListener() {
                    @Override
                    public void OnItemEdit(int pos, ClueCallOnEntity.DataBean.ListBean entity) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemCallOnEdit(pos,entity);
                        }
                    }
                });
                // The add button sits on the section row itself rather than in the nested list,
                // and only reports the tap.
                callOnViewHolder.binding.ImgAddCallOn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnItemCallOnAdd();
                        }
                    }
                });
                callOnAdapter.setLists(entity.getCallOnList());
                break;
            case SOURCE:
                SourceViewHolder sourceViewHolder= (SourceViewHolder) holder;
                // No listener is attached to the source list's adapter here.
                ShareClueDetailSourceAdapter sourceAdapter=new ShareClueDetailSourceAdapter(context);
                sourceViewHolder.binding.RvSource.setAdapter(sourceAdapter);
                sourceAdapter.setLists(entity.getSourceList());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when datas is null or empty, so a null list from setDatas shows no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Each holder binds its inflated layout through data binding; the binding field is read
     * directly in onBindViewHolder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailHeaderBinding binding;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoBinding binding;
        public ContactViewHolder(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
            }
        }

    public class PhotoImgViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoCardBinding binding;
        public PhotoImgViewHolder(View itemview){
            super(itemview);
            binding=DataBindingUtil.bind(itemview);
        }
    }

    public class ClueLabelViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemLabelBinding binding;
        public ClueLabelViewHolder(View itemview){
            super(itemview);
            binding= DataBindingUtil.bind(itemview);
        }
    }

    public class CallOnViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoRecordBinding  binding;
        public CallOnViewHolder(View itemView){
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder{
        LayoutCluesDetailItemInfoSourceBinding binding;
        public SourceViewHolder(View itemView){
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks the hosting screen implements; the adapter only forwards these events and never
     * changes datas itself in response.
     */
    public interface OnItemClickListener{
        void OnItemDel(int pos, ClueLabelEntity.DataBean.ListBean entity);
        void OnAddItemLabel();
        void OnItemCallOnAdd();
        void OnItemCallOnEdit(int pos, ClueCallOnEntity.DataBean.ListBean entity);
    }

}
