/*
 * Renders a list of selectable title tabs, each with a title, an underline view and a numeric
 * badge, from CustomTitleBean items. The owner supplies items through setDatas or addDatas and
 * moves the selection with changeCheck. Single rows are updated with changeItem or
 * changeItemCount, which pass payload 1 or 2 so that the payload-aware onBindViewHolder refreshes
 * only the title or only the badge. Full binds apply optional colour overrides, and taps are
 * forwarded to the myOnItemClickListener only for rows that are not already checked.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.entity.CustomTitleBean;
import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomArticleTitleAdapter extends RecyclerView.Adapter<MyCustomArticleTitleAdapter.ViewHolder> {

    /**
     * setDatas replaces this reference with the caller's own list, so the adapter and the caller
     * then share one list object.
     */
    protected List<CustomTitleBean> datas = new ArrayList<>();  //数据
    private LayoutInflater inflater;
    private int screenwidth;
    private int postertype = 1;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    /**
     * Index of the row last marked checked; changeCheck reads it to clear the old selection before
     * marking the new one.
     */
    int checkIndex = 0;
    /**
     * Colour overrides read only in the full bind; 0 means not set, so the fallback colour or the
     * layout's own colour is kept.
     */
    int mColor_Tv = 0;

    int mColor_SelectTv = 0;
    int mColor_Line = 0;
    /**
     * Badge fill colour, where opaque white is the not-set value, so setSolid is only called once
     * another colour is given.
     */
    int mColor_pointBg = 0xffffffff;
    int mColor_pointTv = 0;

    public void setColor_pointBg(int mColor_pointBg) {
        this.mColor_pointBg = mColor_pointBg;
    }

    public void setColor_pointTv(int mColor_pointTv) {
        this.mColor_pointTv = mColor_pointTv;
    }

    public void setColor_Tv(int mColor_Tv) {
        this.mColor_Tv = mColor_Tv;
    }

    public void setColor_SelectTv(int mColor_SelectTv) {
        this.mColor_SelectTv = mColor_SelectTv;
    }

    public void setColor_Line(int mColor_Line) {
        this.mColor_Line = mColor_Line;
    }

    public MyCustomArticleTitleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        screenwidth = PUtil.getScreenW(context);
    }

    /**
     * Unchecks the bean at the old checkIndex, checks the one at checkindex, then rebinds every
     * row because two rows change style. For example, with checkIndex 0, changeCheck(2) unchecks
     * item 0 and checks item 2. An index past the end marks nothing but is still stored as
     * checkIndex.
     */
    public void changeCheck(int checkindex){
        if(datas.size()>checkIndex){
            datas.get(checkIndex).setCheck(false);
        }
        if(datas.size()>checkindex){
            datas.get(checkindex).setCheck(true);
        }
        checkIndex = checkindex;
        notifyDataSetChanged();
    }


    /**
     * Sets the title only when the position is in range, then asks for a full rebind of that row
     * with no payload.
     */
    public void changeTitle(int position,String title){
        if(datas.size()>position){
            datas.get(position).setTitlestr(title);
        }
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =getInflater().inflate(R.layout.item_mycustomarticletitle,null);
        return new ViewHolder(view);
    }
    public List<CustomTitleBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CustomTitleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setPostertype(int postertype) {
        this.postertype = postertype;
    }

    public void addDatas(List<CustomTitleBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Payload 1 tells the payload bind to reset only the title text, leaving the selection styling
     * as it is.
     */
    public void changeItem(int position,String str){
        if(datas.size() > position)
        {
            datas.get(position).setTitlestr(str);
            //更新单个列表数据
            notifyItemChanged(position,1);
        }
    }

    /**
     * Payload 2 refreshes only the badge; a count of 0 or less hides it.
     */
    public void changeItemCount(int position,int rednum) {
        if(datas.size() > position) {
            datas.get(position).setRednum(rednum);
            notifyItemChanged(position,2);
        }
    }

    /**
     * With no payloads, the superclass falls through to the two-argument onBindViewHolder.
     * Otherwise only the first payload is read, cast to int, and it picks the single view to
     * refresh; colours, selection styling and the click listener stay as they were.
     */
    @Override
    public void onBindViewHolder(final ViewHolder baseviewholder, final int position, List<Object> payloads) {
        CustomTitleBean mCustomTitleBean = datas.get(position);

        if (payloads == null || payloads.isEmpty()) {
            //没有 payload 时走完整绑定
            super.onBindViewHolder(baseviewholder, position, payloads);
        } else {

            //1 只更新标题，2 只更新红点数
            int flag = (int) payloads.get(0);
            switch (flag) {
                case 1:
                    baseviewholder.tv_title.setText(mCustomTitleBean.getTitlestr());
                    break;
                case 2:
                    if (mCustomTitleBean.getRednum() > 0) {
                        baseviewholder.title_num.setVisibility(View.VISIBLE);
                        baseviewholder.title_num.setText(String.valueOf(mCustomTitleBean.getRednum()));
                    } else {
                        baseviewholder.title_num.setVisibility(View.GONE);

                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder baseviewholder, final int i) {



        // The listener captures the bind position i and is set again on each full bind, so a
        // recycled row reports its new position. Taps on the checked row are ignored.
        baseviewholder.rl_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!datas.get(i).isCheck()){
                    if(myonitemclicklistener!=null)
                        myonitemclicklistener.itemClickListener(view,i);
                }
            }
        });
        baseviewholder.tv_title.setText(datas.get(i).getTitlestr());
        // The badge shows only for positive counts; GONE also removes its space from the layout.
        if(datas.get(i).getRednum()>0){

            baseviewholder.title_num.setText(""+datas.get(i).getRednum());
            baseviewholder.title_num.setVisibility(View.VISIBLE);
        }else{
            baseviewholder.title_num.setVisibility(View.GONE);

        }
        if(mColor_Line!=0){
            baseviewholder.view_line.setBackgroundColor(mColor_Line);
        }

        if(0xffffffff != mColor_pointBg){
            baseviewholder.title_num.setSolid(mColor_pointBg);

        }
        if(mColor_pointTv!=0){
            baseviewholder.title_num.setTextColor(mColor_pointTv);
        }
        // Text size and fake bold are applied to the title's TextPaint directly rather than
        // through TextView setters.
        TextPaint tp = baseviewholder.tv_title.getPaint();


        // A checked row gets the dp_17 dimension, bold text and a visible underline, and its
        // colour is mColor_SelectTv if set, else mColor_Tv, else #333333. An unchecked row gets
        // dp_15, normal weight, a hidden underline and the same fallback without the select
        // colour. Both branches set every property because holders are reused.
        if(datas.get(i).isCheck()){
            tp.setTextSize(context.getResources().getDimension(R.dimen.dp_17));
            tp.setFakeBoldText(true);
            baseviewholder.view_line.setVisibility(View.VISIBLE);
            if(mColor_SelectTv==0){
                if(mColor_Tv!=0){
                    baseviewholder.tv_title.setTextColor(mColor_Tv);
                }else{
                    baseviewholder.tv_title.setTextColor(Color.parseColor("#333333"));
                }
            }else{
                baseviewholder.tv_title.setTextColor(mColor_SelectTv);
            }
        }else{
            tp.setTextSize(context.getResources().getDimension(R.dimen.dp_15));
            tp.setFakeBoldText(false);
            baseviewholder.view_line.setVisibility(View.GONE);
            if(mColor_Tv!=0){
                baseviewholder.tv_title.setTextColor(mColor_Tv);
            }else{
                baseviewholder.tv_title.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
    /**
     * Upper limit on rows shown, taken as the smaller of this value and the list size. For
     * example, 1200 items with the default give 999 rows, and setMax(5) with 3 items gives 3.
     */
    public int max = 999;
    @Override
    public int getItemCount() {
        if (null != datas && datas.size() > 0) {
            if(max<datas.size()){
                return max;
            }else{
                return datas.size();
            }
        } else {
            return 0;
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Looks up the row's four views once per inflated row; the title id is taken from
     * com.wj.editimg's resource class.
     */
    public class ViewHolder extends Baseviewholder {
        RelativeLayout rl_allitem;
        TextView tv_title;
        View view_line;
        SuperTextView title_num;

        public ViewHolder(View view) {
            super(view);
            rl_allitem = (RelativeLayout) view.findViewById(R.id.rl_allitem);
            tv_title = (TextView) view.findViewById(com.wj.editimg.R.id.tv_title);
            view_line = view.findViewById(R.id.view_line);
            title_num = view.findViewById(R.id.title_num);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    //自定义的监听接口
    public interface myOnItemClickListener {
        /**
         * Receives the tapped row view and the position captured at bind time.
         */
        void itemClickListener(View v, int position);
    }
}
