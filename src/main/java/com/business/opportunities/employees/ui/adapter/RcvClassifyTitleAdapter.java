/*
 * Shows courses in a grid where full-width section titles sit between course cells. Titles are
 * registered by adapter position through addTitle, and the item count is data size plus title
 * count, so onBindViewHolder maps every non-title position back to a dataList index by subtracting
 * the titles before it. getItemViewType encodes title positions directly so onCreateViewHolder can
 * pick the layout, and onAttachedToRecyclerView makes titles span the whole row. Course cells show
 * name, price, a type badge and cover, and a tap opens H5PayCourseActivity with the course id and
 * type.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.utils.AppTools;

import java.util.List;

public class RcvClassifyTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Titles keyed by the adapter position they occupy; SparseArray keeps keys in ascending order,
     * which the keyAt-based index mapping in onBindViewHolder relies on.
     */
    private SparseArray<String> titles = new SparseArray<>();
    private List<GridItem> dataList;

    public RcvClassifyTitleAdapter(Activity context, List<GridItem> datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    /**
     * viewType is the value from getItemViewType: a title's own position, or position + 100000 for
     * data, so isTitle(viewType) picks the title layout only for title rows unless a title key
     * equals such an offset value.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (isTitle(viewType)) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_grid_title, parent, false);
            return new TitleViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, parent, false);
            return new MyViewHolder(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        int position = p;
        if (isTitle(position)) {//标题
            ((TitleViewHolder) holder).tv.setText(titles.get(position));
        } else {
            // Maps the adapter position to a dataList index by subtracting the titles before it.
            // With titles at 0 and 5, position 3 lies between keys 0 and 5 at j=0 and becomes
            // 3-1=2, and position 7 is past the last key and becomes 7-2=5. With no titles the
            // loop does not run, and a position before the first title is left unchanged.
            for (int j = 0; j < titles.size(); j++) {
                int k = titles.keyAt(j);
                if (position > titles.keyAt(titles.size() - 1)) {//数据位于最后一个title后面
                    position -= titles.size();//adapter的位置减去title的数量，得到其在数据集list中的位置，下同
                    break;
                } else if (k < position && position < titles.keyAt(j + 1)) {//数据位于title中间
                    position -= (j + 1);
                    break;
                }
            }
            MyViewHolder holder1 = ((MyViewHolder) holder);
            holder1.tv_new_item_courseName.setText(dataList.get(position).getCourseName());
            // A price of zero or below hides the price text, but only exactly zero gets the free
            // badge below, so a negative price shows a course or courseware badge with no price.
            if (dataList.get(position).getPrice() <= 0) {
                ((MyViewHolder) holder).tv_new_item_price.setVisibility(View.INVISIBLE);
            } else {
                ((MyViewHolder) holder).tv_new_item_price.setVisibility(View.VISIBLE);
                String price = "";
                // The integer price is split into a whole part (price / 100) and two decimal
                // digits (price % 100); 1250 gives "￥12" here, while 50 gives "￥0".
                if(dataList.get(position).getPrice() / 100 > 0){
                    price = "￥"+dataList.get(position).getPrice() / 100;
                }else {
                    price = "￥0";
                }
                if(dataList.get(position).getPrice() % 100 > 0){
                    int oldPrice = dataList.get(position).getPrice() % 100;
                    // A trailing zero in the decimals is dropped: remainder 50 appends ".5" (1250
                    // becomes ￥12.5), remainder 5 appends ".05" (1205 becomes ￥12.05), and
                    // remainder 0 appends nothing.
                    price = price+"."+(oldPrice%10 != 0 ? oldPrice/10+""+(oldPrice%10) : oldPrice/10+"");
                }
                ((MyViewHolder) holder).tv_new_item_price.setText(price);
            }

            String courseType = dataList.get(position).getCourseType();
            if (dataList.get(position).getPrice() == 0) {//免费
                ((MyViewHolder) holder).iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shopping_free));//设置显示为免费
            }else {
                // Course type "2" gets the course badge; any other value, including null, gets the
                // courseware badge.
                if ("2".equals(courseType)) {
                    ((MyViewHolder) holder).iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_courses2));//课程
                } else {
                    ((MyViewHolder) holder).iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_coursewares2));//课件
                }
            }
            ((MyViewHolder) holder).iv_type_courses.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, dataList.get(position).getCover()).dontAnimate().centerCrop().error(R.drawable.ic_course_default1).into(((MyViewHolder) holder).iv_new_item_cover);

            // The listener captures the mapped dataList index, not the adapter position, so a
            // click opens the course shown in this cell.
            final int s = position;

            ((MyViewHolder) holder).myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("courseid", dataList.get(s).getCourseId());
                    mBundle.putString("courseType", dataList.get(s).getCourseType());
                    Log.i("Dev","发出的type2: "+ dataList.get(s).getCourseType());
                    AppTools.startForwardActivity(mContext, H5PayCourseActivity.class, mBundle, false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Titles take adapter positions of their own, so the total is data rows plus titles.
        return dataList.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every title position and every data position yields a distinct view type, so
        // RecyclerView reuses a holder only for the same position; the 100000 offset keeps data
        // types apart from title keys.
        return isTitle(position) ? position : position + 100000;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast needs a GridLayoutManager set on the RecyclerView before this adapter is
        // attached; titles then fill every span of a row while each course cell takes one.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isTitle(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    private boolean isTitle(int position) {
        return titles.get(position) != null;
    }

    /**
     * position counts earlier titles too: titles around two groups of four courses go at 0 and 5.
     * Adding a title changes getItemCount and the index mapping, so a shown adapter needs a notify
     * call afterwards.
     */
    public void addTitle(int position, String title) {
        titles.put(position, title);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_grid_item_title);
        }
    }

    /**
     * Holds the views of item_grid_management for one course cell; myItemView is the whole cell
     * and receives the click listener.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_new_item_courseName;
        TextView tv_new_item_courseWareCount;
        ImageView iv_new_item_cover;
        View myItemView;
        ImageView iv_type_courses;
        private final ImageView iv_teach_icon_1;
        private final ImageView iv_teach_icon_2;
        private final ImageView iv_teach_icon_3;
        private final ImageView iv_teach_icon_4;
        private final ImageView iv_teach_icon_5;
        TextView tv_new_item_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = (TextView) itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_price = (TextView) itemView.findViewById(R.id.tv_new_item_price);
            tv_new_item_courseWareCount = (TextView) itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = (ImageView) itemView.findViewById(R.id.iv_new_item_cover);
            myItemView = itemView;
            iv_type_courses = itemView.findViewById(R.id.iv_type_courses);

            //讲师类型图标
            iv_teach_icon_1 = itemView.findViewById(R.id.iv_teach_icon_1);
            iv_teach_icon_2 = itemView.findViewById(R.id.iv_teach_icon_2);
            iv_teach_icon_3 = itemView.findViewById(R.id.iv_teach_icon_3);
            iv_teach_icon_4 = itemView.findViewById(R.id.iv_teach_icon_4);
            iv_teach_icon_5 = itemView.findViewById(R.id.iv_teach_icon_5);
        }
    }

}
