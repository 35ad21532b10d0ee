/*
 * Renders titles as a row of joined segments, where the checked item is drawn white on
 * default_color and the rest are textColor333 on white. The selection moves through changeCheck,
 * which flips the checked flags and rebinds every row. Taps on unchecked segments go to the
 * myOnItemClickListener with their position. Corner rounding depends on position, so the first and
 * last segments close the group's left and right ends.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.entity.CustomTitleBean;
import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomArticleTitleTwoAdapter extends RecyclerView.Adapter<MyCustomArticleTitleTwoAdapter.ViewHolder> {

    protected List<CustomTitleBean> datas = new ArrayList<>();  //数据
    private LayoutInflater inflater;
    private int screenwidth;
    private int postertype = 1;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    /**
     * Index of the segment last marked checked, cleared by the next changeCheck call.
     */
    int checkIndex = 0;
    int mColor_Tv = 0;

    int mColor_SelectTv = 0;
    int mColor_Line = 0;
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

    public MyCustomArticleTitleTwoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        screenwidth = PUtil.getScreenW(context);
    }

    /**
     * Unchecks the old index and checks the new one. For example, with checkIndex 1,
     * changeCheck(0) moves the highlight from segment 1 to segment 0. An out-of-range index is
     * still stored, and the full refresh restyles both segments.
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
     * Updates the title only when the position is in range, then rebinds that one segment.
     */
    public void changeTitle(int position,String title){
        if(datas.size()>position){
            datas.get(position).setTitlestr(title);
        }
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =getInflater().inflate(R.layout.item_mycustomarticletitletwo,null);
        return new ViewHolder(view);
    }
    public List<CustomTitleBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference itself, so a later addDatas appends into that same list.
     */
    public void setDatas(List<CustomTitleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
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

    @Override
    public void onBindViewHolder(final ViewHolder baseviewholder, final int i) {



        // The click target is the title view itself; the captured position is reported only when
        // that segment is not already checked.
        baseviewholder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!datas.get(i).isCheck()){
                    if(myonitemclicklistener!=null)
                        myonitemclicklistener.itemClickListener(view,i);
                }
            }
        });

        // Both branches set text colour and the SuperTextView fill because recycled segments keep
        // their previous colours.
        if(datas.get(i).isCheck()){
            baseviewholder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
            baseviewholder.tv_title.setSolid(context.getResources().getColor(R.color.default_color));
        }else{

            baseviewholder.tv_title.setTextColor(context.getResources().getColor(R.color.textColor333));
            baseviewholder.tv_title.setSolid(context.getResources().getColor(R.color.white));

        }
        baseviewholder.tv_title.setText(datas.get(i).getTitlestr());


        // With 3 items, segment 0 rounds its left corners, segment 2 its right corners, and
        // segment 1 gets corner 0. A single-item list takes only the first branch, so only its
        // left side is rounded. Every branch sets all four flags because holders are reused.
        if(i==0){
            baseviewholder.tv_title.setLeftTopCornerEnable(true);
            baseviewholder.tv_title.setLeftBottomCornerEnable(true);
            baseviewholder.tv_title.setRightTopCornerEnable(false);
            baseviewholder.tv_title.setRightBottomCornerEnable(false);
            baseviewholder.tv_title.setCorner(context.getResources().getDimension(R.dimen.dp_4));
        }else if(datas.size()-1==i){
            baseviewholder.tv_title.setLeftTopCornerEnable(false);
            baseviewholder.tv_title.setLeftBottomCornerEnable(false);
            baseviewholder.tv_title.setRightTopCornerEnable(true);
            baseviewholder.tv_title.setRightBottomCornerEnable(true);
            baseviewholder.tv_title.setCorner(context.getResources().getDimension(R.dimen.dp_4));
        }else{
            baseviewholder.tv_title.setLeftTopCornerEnable(false);
            baseviewholder.tv_title.setLeftBottomCornerEnable(false);
            baseviewholder.tv_title.setRightTopCornerEnable(false);
            baseviewholder.tv_title.setRightBottomCornerEnable(false);
            baseviewholder.tv_title.setCorner(0.0f);
        }

    }
    /**
     * Unlike MyCustomArticleTitleAdapter, there is no max cap, so every item in the list is shown.
     */
    @Override
    public int getItemCount() {
        if (null != datas && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    public class ViewHolder extends Baseviewholder {
        SuperTextView tv_title;

        public ViewHolder(View view) {
            super(view);
            // The title is cast to SuperTextView, which provides setSolid and the corner setters
            // used in the bind.
            tv_title = (SuperTextView) view.findViewById(com.wj.editimg.R.id.tv_title);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    //自定义的监听接口
    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
