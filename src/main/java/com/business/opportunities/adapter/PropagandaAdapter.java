/*
 * Lists enterprise promotional items. Each row shows title, author name, open and pass counts, and
 * either a cover image or a file-type icon. The cover comes from the first computer picture path;
 * the icon comes from the first file's suffix. Tapping the row opens MyWebViewActivity on a
 * preview page built from the base URL and the item's id. Tapping the share area shows
 * PopupWindowSharePropaganda through XPopup. Both use the Activity held by the adapter.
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
import com.business.opportunities.databinding.ItemPropagandaBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.popupwindows.PopupWindowSharePropaganda;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class PropagandaAdapter extends RecyclerView.Adapter<PropagandaAdapter.ViewHolder> {

    /**
     * Passed both to the web-view launcher and to the XPopup builder, as well as to inflation and
     * image loading.
     */
    Activity mContext;
    List<EnterpriseListEntity.DataBean.ListBean> mLists;
    public PropagandaAdapter(Activity context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference; addLists appends into that same list.
     */
    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    //加载更多的方法
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // Start index is the new size minus the added count, e.g. 10 existing plus 5 added
        // notifies 5 insertions from index 10.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_propaganda, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvName.setText(bean.getRealName());
        // The counts are appended to fixed labels, e.g. a view count of 12 shows "打开12".
        holder.binding.TvOpen.setText(String.format("打开%s", bean.getViewCount()));
        holder.binding.TvPass.setText(String.format("传递%s", bean.getShareCount()));
        // With at least one computer picture, its sourcePath is loaded as given, without the base
        // URL prefix used for the preview page. The file icon is hidden.
        if (bean.getComputerPicPaths().size() > 0) {
            GlideUtils.load(mContext, bean.getComputerPicPaths().get(0).getSourcePath())
                    .centerCrop()
                    .into(holder.binding.ImgCover);
            holder.binding.ImgIcon.setVisibility(View.GONE);
            holder.binding.ImgCover.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgIcon.setVisibility(View.VISIBLE);
            holder.binding.ImgCover.setVisibility(View.GONE);
            //0=pdf，1=jpg，2=png，3=jpeg，4=gif，5=ppt，6=pptx，7=excel,8=xls，9=xlsx，10=zip，11=rar，12=doc，13=docx，14=wps
            String fileStyle = "";
            if (bean.getFileDetailList().size() > 0) {
                fileStyle = bean.getFileDetailList().get(0).getSourceSuffix();
            }
            // Maps the suffix to the code string listed above. String switch matching is
            // case-sensitive, so "PDF", an empty suffix or any unlisted suffix becomes "-1".
            switch (fileStyle) {
                case "pdf":
                    fileStyle = "0";
                    break;
                case "jpg":
                    fileStyle = "1";
                    break;
                case "png":
                    fileStyle = "2";
                    break;
                case "jpeg":
                    fileStyle = "3";
                    break;
                case "gif":
                    fileStyle = "4";
                    break;
                case "ppt":
                    fileStyle = "5";
                    break;
                case "pptx":
                    fileStyle = "6";
                    break;
                case "excel":
                    fileStyle = "7";
                    break;
                case "xls":
                    fileStyle = "8";
                    break;
                case "xlsx":
                    fileStyle = "9";
                    break;
                case "zip":
                    fileStyle = "10";
                    break;
                case "rar":
                    fileStyle = "11";
                    break;
                case "doc":
                    fileStyle = "12";
                    break;
                case "docx":
                    fileStyle = "13";
                    break;
                case "wps":
                    fileStyle = "14";
                    break;
                default:
                    fileStyle = "-1";
                    break;
            }
            // Groups the codes into icons: images, ppt, spreadsheet, archive and pdf each get
            // their own icon. The doc, docx and wps codes, plus "-1", fall to the word icon.
            // Example: "xls" becomes "8" and shows the xls icon; "docx" becomes "13" and shows the
            // word icon.
            switch (fileStyle) {
                case "1":
                case "2":
                case "3":
                case "4":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_jpeg);
                    break;
                case "5":
                case "6":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_ppt);
                    break;
                case "8":
                case "9":
                case "7":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_xls);
                    break;
                case "10":
                case "11":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_zip);
                    break;
                case "0":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_pdf);
                    break;
                default:
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                    break;
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // %d needs getCommonHomepageInfoId to return an integer type, or String.format
                // throws. Example: id 42 gives the base URL followed by
                // "/portal/preview/doc.html?aid=42".
                String url = String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId());
                // The bean is passed along with the URL so the opened page gets the whole item.
                MyWebViewActivity.startToActivity(mContext, url, bean);
            }
        });
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap for the bean captured when this row was bound.
                new XPopup.Builder(mContext).asCustom(new PopupWindowSharePropaganda(mContext, bean, "")).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPropagandaBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
