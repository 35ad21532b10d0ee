/*
 * Lists publicity documents, each with a title, the RealName field, open and pass counts, and a
 * cover image or a file-type icon, and maps a tap to a preview link. setDatas replaces the list
 * and addDatas appends to it, and both refresh the whole adapter. Each ViewHolder holds the
 * generated data binding for the item layout, and binding writes through it. When an item has
 * computer picture paths, the first is loaded as the cover. Otherwise an icon is chosen from the
 * suffix of the first file detail. The tap listener gets the bean and a URL on the EasyHttp base
 * URL keyed by commonHomepageInfoId.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemPropagandaBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MorningQrcode_propagandaAdapter extends RecyclerView.Adapter<MorningQrcode_propagandaAdapter.ViewHolder> {
    /**
     * Starts empty so addDatas works before setDatas. After setDatas, it is the caller's own list
     * object.
     */
    protected List<EnterpriseListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;

    public MorningQrcode_propagandaAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_propaganda, parent, false);
        return new ViewHolder(view);
    }

    public List<EnterpriseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<EnterpriseListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<EnterpriseListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnterpriseListEntity.DataBean.ListBean bean = datas.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvName.setText(bean.getRealName());
        // Each count is formatted after a fixed text prefix with %s, which accepts any type, so a
        // null count prints as "null".
        holder.binding.TvOpen.setText(String.format("打开%s", bean.getViewCount()));
        holder.binding.TvPass.setText(String.format("传递%s", bean.getShareCount()));
        // The share block stays hidden on every row of this list.
        holder.binding.LLShare.setVisibility(View.GONE);
        // The picture path list must be non-null. Cover and icon swap visibility in both branches
        // so a recycled row does not keep the previous item's state.
        if (bean.getComputerPicPaths().size() > 0) {
            GlideUtils.load(context, bean.getComputerPicPaths().get(0).getSourcePath()).centerCrop().into(holder.binding.ImgCover);
            holder.binding.ImgIcon.setVisibility(View.GONE);
            holder.binding.ImgCover.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgIcon.setVisibility(View.VISIBLE);
            holder.binding.ImgCover.setVisibility(View.GONE);
            // Stays empty when there are no file details. An empty suffix matches no case and
            // falls to the default icon.
            String type = "";
            if (bean.getFileDetailList().size() > 0) {
                type = bean.getFileDetailList().get(0).getSourceSuffix();
            }
            // Matching is exact and case-sensitive: "png" shows the image icon, while "PNG",
            // "docx" or "" all get the word icon.
            switch (type) {
                case "pdf":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_pdf);
                    break;
                case "jpg":
                case "png":
                case "jpeg":
                case "gif":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_jpeg);
                    break;
                case "ppt":
                case "pptx":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_ppt);
                    break;
                case "xls":
                case "excel":
                case "xlsx":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_xls);
                    break;
                case "zip":
                case "rar":
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_zip);
                    break;
                default:
                    holder.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                    break;
            }
        }
        // The link has the form <base>/portal/preview/doc.html?aid=<id>. %d needs
        // getCommonHomepageInfoId to return an integral type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(bean, String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends Baseviewholder {
        ItemPropagandaBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated ItemPropagandaBinding to the view that was already inflated,
            // so item_propaganda must be a data binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(EnterpriseListEntity.DataBean.ListBean bean, String shareUrl);
    }
}
