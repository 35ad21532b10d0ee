/*
 * Displays image paths from a list, loading each one through GlideUtils as the EasyHttp base URL
 * plus the path, using the item_cardmypic layout. A failed load falls back to the default
 * portrait. Data is replaced by setDatas or extended by addDatas, and both rebind all rows.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CardMyPicAdapter extends RecyclerView.Adapter<CardMyPicAdapter.ViewHolder> {
    protected List<String> datas = new ArrayList<>();
    private LayoutInflater inflater;

    private CardMyPicAdapter.myOnItemClickListener myonitemclicklistener;

    private Context context;

    public CardMyPicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CardMyPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root of item_cardmypic is sized by the RecyclerView's defaults
        // rather than its own layout_* attributes.
        View convertView = getInflater().inflate(R.layout.item_cardmypic, null);
        return new CardMyPicAdapter.ViewHolder(convertView);
    }

    public List<String> getDatas() {
        return datas;
    }


    public void setDatas(List<String> datas) {
        // The list reference is stored as given, so changes the caller makes to it later show up
        // on the next bind.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {//添加数据后会刷新
        // addAll appends in order, and notifyDataSetChanged redraws every row rather than only the
        // new ones.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }


    public void setMyonitemclicklistener(myOnItemClickListener myonitemclick) {
        myonitemclicklistener = myonitemclick;
    }

    @Override
    public void onBindViewHolder(final CardMyPicAdapter.ViewHolder holder, final int position) {
        String title = datas.get(position);
        // The full URL is the base URL string concatenated with the stored path, with no separator
        // added.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + title)
                .dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(holder.riv_avatar);
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {

        RoundImageView riv_avatar;

        public ViewHolder(View v) {
            super(v);
            // Looked up once per holder and reused on every bind of that holder.
            riv_avatar = (RoundImageView) v.findViewById(R.id.riv_avatar);
        }
    }

    //用于回调的接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
