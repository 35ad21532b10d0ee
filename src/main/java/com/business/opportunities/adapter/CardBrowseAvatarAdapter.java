/*
 * Shows a row of round avatar images, one for each stored path. Each image is loaded from the HTTP
 * client's base URL joined directly to its path. Callers replace the paths with setDatas or append
 * with addDatas, and both redraw every row. A click listener can be stored and read back through
 * its getter and setter.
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

public  class CardBrowseAvatarAdapter extends RecyclerView.Adapter<CardBrowseAvatarAdapter.ViewHolder>  {
    private Context  context;
    /**
     * Holds avatar paths relative to the base URL. setDatas can replace it with any list,
     * including null.
     */
    protected List<String> datas = new ArrayList();
    private myOnItemClickListener   myonitemclicklistener;         //点击监听
    private LayoutInflater   inflater;

    public CardBrowseAvatarAdapter(Context  context) {
        this.context=context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public CardBrowseAvatarAdapter.ViewHolder onCreateViewHolder(ViewGroup  parent, int viewType) {
        // Inflated with a null root, so the item's root layout params are not resolved against the
        // RecyclerView.
        final  View  view = getInflater().inflate(R.layout.item_cardbrowseavatar, null);
        CardBrowseAvatarAdapter.ViewHolder  viewHolder  = new ViewHolder(view);
        return viewHolder;
    }


    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whatever list setDatas last stored, so the caller's list grows as well.
     */
    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View  itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends CardBrowseAvatarAdapter.Baseviewholder {
        /**
         * 头像
         */
        RoundImageView riv_avatar;
         public ViewHolder(View  itemView) {
            super(itemView);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so a null list set through setDatas shows nothing
        // instead of failing here.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }


    public LayoutInflater getInflater() {
        return inflater;
    }


    //Item点击监听
    public interface myOnItemClickListener {
        void itemClickListener(View  view, int position);
    }

    @Override
    public void onBindViewHolder( final CardBrowseAvatarAdapter.ViewHolder holder, final int position) {
        CardBrowseAvatarAdapter.ViewHolder     viewHolder = holder;
        // The base URL and the path are joined as plain strings with no separator added. A failed
        // load shows the default portrait.
        GlideUtils.load(context,EasyHttp.getBaseUrl()+datas.get(position)).dontAnimate()
                .error(R.drawable.default_portrait_icon)
                .into(viewHolder.riv_avatar);

    }

}
