/*
 * Shows a list of images, each given as a path string that is appended to the EasyHttp base URL
 * and loaded through GlideUtils. If a load fails, the default portrait is shown instead. A click
 * listener can be stored and read back.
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

public class CardLookAdapter extends RecyclerView.Adapter<CardLookAdapter.ViewHolder> {

    protected List<String> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private myOnItemClickListener myonitemclicklistener;

    public CardLookAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CardLookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes are not resolved against
        // the RecyclerView.
        View convertView = getInflater().inflate(R.layout.item_cardlook, null);
        return new ViewHolder(convertView);
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * The caller's list is kept by reference. A null list makes getItemCount return 0, but a later
     * addDatas would throw.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * New paths are appended after the current ones, and every row is then rebound.
     */
    public void addDatas(List<String> datas) {//添加数据后会刷新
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
    public void onBindViewHolder(final CardLookAdapter.ViewHolder holder, final int position) {
        String title = datas.get(position);
        // Each string is a path relative to the server base, e.g. the base URL followed by
        // "img/a.png". Animation is turned off so recycled rows swap images without a fade.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + title)
                .dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(holder.riv_avatar);
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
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
            // The item layout must contain a RoundImageView with id riv_avatar, or the cast or a
            // later load fails.
            riv_avatar = (RoundImageView) v.findViewById(R.id.riv_avatar);
        }
    }

    //用于回调的接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }

}
