/*
 * Shows brochure entries, each with a title and either a cover picture or a file-type icon, plus a
 * preview tap and a share button. Data enters through setLists, which replaces the list, or
 * addLists, which appends to it. onBindViewHolder chooses between cover and icon from the entry's
 * picture and file lists. It then attaches a row tap that opens a web preview page built from the
 * HTTP base URL and the entry id, and a share tap that shows a custom popup. The adapter holds an
 * Activity, which it passes to both the web view starter and the popup builder.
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
import com.business.opportunities.databinding.ItemHomeCardBrochureInformationBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.popupwindows.PopupWindowSharePropaganda;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class HomeCardBrochureInformationAdapter extends RecyclerView.Adapter<HomeCardBrochureInformationAdapter.ViewHolder> {

    Activity mContext;
    /**
     * Starts as an empty list so the adapter reports zero rows until data is set.
     */
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    public HomeCardBrochureInformationAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws all rows.
     */
    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Announces only the appended range, starting at the old size. With 8 rows plus 4 added, it
     * inserts positions 8 through 11.
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_card_brochure_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EnterpriseListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());
        // Both getComputerPicPaths and getFileDetailList are used without null checks, so they
        // must be non-null, possibly empty, lists. If a picture exists, the first one's source
        // path is loaded centre-cropped as the cover and the icon is hidden.
        if (bean.getComputerPicPaths().size() > 0) {
            GlideUtils.load(mContext, bean.getComputerPicPaths().get(0).getSourcePath()).centerCrop().into(holder.binding.ImgCover);
            holder.binding.ImgIcon.setVisibility(View.GONE);
            holder.binding.ImgCover.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgIcon.setVisibility(View.VISIBLE);
            holder.binding.ImgCover.setVisibility(View.GONE);
            // With no file details the type stays empty, which reaches the default branch and
            // shows the doc icon.
            String type = "";
            if (bean.getFileDetailList().size() > 0) {
                type = bean.getFileDetailList().get(0).getSourceSuffix();
            }
            // Matching is exact and case-sensitive, so "PDF" falls to the default icon. The suffix
            // must not be null, because a switch on a null String throws. ppt and pptx share one
            // icon, xls and excel share another, and xlsx has its own.
            switch (type) {
                case "pdf":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_pdf);
                    break;
                case "jpg":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_jpg);
                    break;
                case "jpeg":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_jpeg);
                    break;
                case "png":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_png);
                    break;
                case "ppt":
                case "pptx":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_ppt);
                    break;
                case "xls":
                case "excel":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_xls);
                    break;
                case "xlsx":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_xlsx);
                    break;
                case "zip":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_zip);
                    break;
                case "rar":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_rar);
                    break;
                case "avi":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_avi);
                    break;
                case "flv":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_flv);
                    break;
                case "html":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_html);
                    break;
                case "mov":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_mov);
                    break;
                case "mp3":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_mp3);
                    break;
                case "mp4":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_mp4);
                    break;
                case "mpg":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_mpg);
                    break;
                case "rmve":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_rmve);
                    break;
                case "swf":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_swf);
                    break;
                case "torrent":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_torrent);
                    break;
                case "txt":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_txt);
                    break;
                case "wmv":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_wmv);
                    break;
                case "bmp":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_bmp);
                    break;
                case "gif":
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_gif);
                    break;
                default:
                    // doc, docx, wps and unknown types
                    holder.binding.ImgIcon.setImageResource(R.mipmap.ic_cloud_doc);
                    break;
            }
        }
        //查看预览
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startToActivity(mContext,
                        String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId()),
                        bean);
            }
        });

        //分享
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asCustom(new PopupWindowSharePropaganda(mContext, bean, ""))
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCardBrochureInformationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated binding class to the inflated
            // item_home_card_brochure_information view.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
