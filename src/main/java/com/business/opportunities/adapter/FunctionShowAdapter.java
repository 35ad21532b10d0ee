/*
 * Feeds a drag-and-drop grid of function tiles. Each TopFunctionBean becomes a tile whose icon is
 * looked up by id in a fixed string-to-drawable table and whose name comes from the bean. The
 * adapter keeps its own copy of the list, which the constructor fills and setData replaces, and
 * getView reads it by position. Edit-badge taps and finished drags both go to one
 * myOnItemClickListener, which must be set before either can happen, since neither call checks for
 * null.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.TopFunctionBean;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionShowAdapter extends BaseAdapter implements OnItemMovedListener {
    /**
     * Owned copy of the caller's list: the constructor and setData copy elements in, so later
     * changes to the passed list do not reach the grid.
     */
    private List<TopFunctionBean> mDatas=new ArrayList<>();
    LayoutInflater mInflater;
    private boolean inEditMode=false;
    private boolean showadd;
    private myOnItemClickListener myonitemclicklistener;
    private GridView mGridView;
    /**
     * Maps bean id strings to drawable resources; filled once by initpicresmap in the constructor
     * and only read afterwards.
     */
    private Map<String,Integer> picresmap;
    private Context context;

    public FunctionShowAdapter(Context context, List<TopFunctionBean> mDatas) {
        this.context=context;
        this.mDatas.addAll(mDatas);
        this.mInflater = LayoutInflater.from(context);
        picresmap=new HashMap<>();
        initpicresmap();
    }
    /**
     * Clears and refills the owned list rather than swapping the reference, then redraws every
     * tile.
     */
    public void setData(List<TopFunctionBean> list){
        this.mDatas.clear();
        this.mDatas.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns the live internal list, not a copy; edits made through it show only after the next
     * notifyDataSetChanged.
     */
    public List<TopFunctionBean> getmDatas(){
        return mDatas;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    /**
     * Changes no view by itself and triggers no redraw: the flag is read only when getView
     * inflates a new tile, to pick the add or delete badge.
     */
    public void setShowadd(boolean showadd) {
        this.showadd = showadd;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        myonitemclicklistener.itemMoveListener(fromPosition,toPosition);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public int getCount() {
        return this.mDatas.size();
    }

    @Override
    public TopFunctionBean getItem(int position) {
        return this.mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after a move an id follows the slot, not the bean.
        return position;
    }

    @Override
    public boolean isFixed(int position) {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //获取gridview或listview的引用
        if(mGridView==null){
            // The first parent seen is kept, and the cast requires the adapter to be attached to a
            // GridView.
            mGridView=(GridView) parent;
        }
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sharefunctionshow, null, false);
            holder = new ViewHolder();
            holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            // Five tiles share the row once 24dp is taken off the screen width: if getScreenW
            // returns 1080 and dip2px returns 72, each tile is (1080 - 72) / 5 = 201px wide.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 24)) / 5, RelativeLayout.LayoutParams.WRAP_CONTENT);
            holder.rl_item.setLayoutParams(layoutParams);
            holder.Img_Item_res = (ImageView) convertView.findViewById(R.id.Img_Item_res);
            holder.Tv_Item_name = (TextView) convertView.findViewById(R.id.Tv_Item_name);
            holder.iv_edit = (ImageView) convertView.findViewById(R.id.iv_edit);
            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            if (showadd) {
                holder.iv_delete.setImageResource(R.drawable.ic_function_add);
            }else{
                holder.iv_delete.setImageResource(R.drawable.ic_function_delete);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An id with no entry in picresmap shows no icon.
        holder.Img_Item_res.setImageResource(picresmap.containsKey(getItem(position).getId()) ? picresmap.get(getItem(position).getId()) : 0);
        holder.Tv_Item_name.setText(getItem(position).getName());
        // A new listener is set on every bind, so a recycled view reports its current position and
        // bean rather than the ones it was first built for.
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemEditListener(getItem(position),position);
            }
        });
        return convertView;
    }
    /**
     * Ids "1" to "22" and "999" have icons, 23 entries in all.
     */
    private void initpicresmap(){
        picresmap.put("1",R.drawable.icon_share_library_new);
        picresmap.put("2",R.drawable.icon_share_information_new);
        picresmap.put("3",R.drawable.icon_share_album_new);
        picresmap.put("4",R.drawable.icon_share_smallvideo_new);
        picresmap.put("5",R.drawable.icon_share_goods_new);
        picresmap.put("6",R.drawable.icon_share_course_new);
        picresmap.put("7",R.drawable.icon_share_website_new);
        picresmap.put("8",R.drawable.icon_share_form_new);
        picresmap.put("9",R.drawable.icon_share_coupons_new);
        picresmap.put("10",R.drawable.icon_share_createlive_new);
        picresmap.put("11",R.drawable.icon_share_cloud_meeting_new);
        picresmap.put("12",R.drawable.icon_share_poster_new);
        picresmap.put("13",R.drawable.icon_share_propaganda_new);
        picresmap.put("14",R.drawable.icon_share_idcard_new);
        picresmap.put("15",R.drawable.icon_marketing_dynamic);
        picresmap.put("16",R.drawable.icon_share_words_technique_new);
        picresmap.put("17",R.drawable.icon_share_ercode_new);
        picresmap.put("18",R.drawable.icon_share_cloud_video_new);
        picresmap.put("19",R.drawable.icon_share_folder);
        picresmap.put("20",R.drawable.icon_share_location);
        picresmap.put("21",R.drawable.icon_share_product);
        picresmap.put("22",R.drawable.icon_share_case);
        picresmap.put("999",R.drawable.icon_share_more_new);
    }
    static class ViewHolder {
        ImageView Img_Item_res;
        TextView Tv_Item_name;
        ImageView iv_edit;
        ImageView iv_delete;
        RelativeLayout rl_item;
    }
    /**
     * Callback for the two user actions the grid reports: tapping a tile's edit badge and
     * finishing a drag.
     */
    public interface myOnItemClickListener{
        void itemEditListener(TopFunctionBean mdata,int position);
        void itemMoveListener(int frompositon,int topositon);
    }
}
