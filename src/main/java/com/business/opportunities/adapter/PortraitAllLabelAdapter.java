/*
 * Shows portrait label groups, one row per classification. Each row has a title and a FlowLayout
 * of tag chips whose fill color comes from each tag's tone. Every bind rebuilds the chips from the
 * row's tag list, so recycled rows never keep tags from an earlier group.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.FlowLayout;
import com.business.opportunities.entity.PortraitLabelEntity;
import com.business.opportunities.entity.PortraitTagsListBean;
import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class PortraitAllLabelAdapter extends RecyclerView.Adapter<PortraitAllLabelAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty. setDatas replaces this list by reference, and may set it to null, which
     * getItemCount treats as empty.
     */
    protected List<PortraitLabelEntity.DataBean.TagsListBean> datas = new ArrayList<>();

    public PortraitAllLabelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = inflater.inflate(R.layout.item_portraitalllabel, parent, false);
        ViewHolder itemholder = new ViewHolder(view);
        return itemholder;
    }

    public List<PortraitLabelEntity.DataBean.TagsListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PortraitLabelEntity.DataBean.TagsListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_label_title.setText(datas.get(position).getClassifyName());
        // An empty or null tag list skips initflowlayout, so the recycled row's previous tags are
        // cleared here.
        if (datas.get(position).getTagList()!=null&&datas.get(position).getTagList().size()>0){
            initflowlayout(holder.fl_label,datas.get(position).getTagList());
        } else {
            holder.fl_label.removeAllViews();
        }

    }

    /**
     * Removes the old chips first, then inflates one SuperTextView per tag. Inflating with the
     * FlowLayout as parent but without attaching applies the layout params, and addView then
     * attaches each chip in list order.
     */
    private void initflowlayout(FlowLayout f1, List<PortraitTagsListBean> tagList) {
        f1.removeAllViews();
        for (int i=0;i<tagList.size();i++){
            SuperTextView v=(SuperTextView) inflater.inflate(R.layout.flowitem_portrait_label, f1,false);
            v.setText(tagList.get(i).getTname());
            // Tone "h", "m" and "l" each select their own fill color. Any other tone, including
            // null, gets the last color.
            if ("h".equals(tagList.get(i).getTone())){
                v.setSolid(Color.parseColor("#4F91FF"));
            } else if ("m".equals(tagList.get(i).getTone())) {
                v.setSolid(Color.parseColor("#83B2FF"));
            }else if ("l".equals(tagList.get(i).getTone())) {
                v.setSolid(Color.parseColor("#BED8FD"));
            }else v.setSolid(Color.parseColor("#7663FF"));
            f1.addView(v);
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 when datas is null, so setDatas(null) shows an empty list.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {

        void itemClickListener(View view, int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_label_title;
        FlowLayout fl_label;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_label_title = itemView.findViewById(R.id.tv_label_title);
            fl_label=itemView.findViewById(R.id.fl_label);

        }
    }
}
