/*
 * Bottom sheet for picking a CourseChildClassifyBean from a tree, one level at a time. The lower
 * list shows the current level. Tapping an entry replaces it with that entry's children and
 * appends the entry to a breadcrumb path whose first cell is a fixed root label. Tapping a
 * breadcrumb trims the path to that entry, and the root cell clears it and restores the list from
 * setList, which onCreate also reads. Confirm reports the deepest picked entry to the listener;
 * with nothing picked it shows a toast and reports nothing.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupCourseClassifySelect extends BottomPopupView {

    private RecyclerView mNav_recyclerView;
    private NavAdapter mNavAdapter;
    private RecyclerView mItem_recyclerView;
    private ClassifyItemAdapter mClassiftItemAdapter;

    /**
     * Top-level entries, read in onCreate and again whenever the root breadcrumb is tapped.
     */
    private List<CourseChildClassifyBean> mList;
    private OnItemClickListener<CourseChildClassifyBean> mListener;

    public PopupCourseClassifySelect(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener<CourseChildClassifyBean> listener) {
        mListener = listener;
    }

    public void setList(List<CourseChildClassifyBean> mList) {
        this.mList = mList;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 60% of screen height, truncated to int; a 1280 px screen gives 768
        // px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mNav_recyclerView = findViewById(R.id.nav_recyclerView);
        mNavAdapter = new NavAdapter();
        mNav_recyclerView.setAdapter(mNavAdapter);
        mItem_recyclerView = findViewById(R.id.item_recyclerView);
        mClassiftItemAdapter = new ClassifyItemAdapter();
        // Seeds the lower list with the top level, so setList has to run before the popup is
        // created.
        mClassiftItemAdapter.setData(mList);
        mItem_recyclerView.setAdapter(mClassiftItemAdapter);
        findViewById(com.wj.uikit.R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.wj.uikit.R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNavAdapter != null) {
                    // The breadcrumb data excludes the root cell, so size >= 1 means an entry was
                    // picked. With path [A, B] the listener receives onClick(1, B).
                    if(mNavAdapter.getAllData().size() >= 1){
                        if(mListener != null){
                            List<CourseChildClassifyBean> allData = mNavAdapter.getAllData();
                            mListener.onClick(allData.size() - 1, allData.get(allData.size() - 1));
                        }
                    }else{
                        // An empty path has no entry to report, so only a toast is shown and the
                        // listener is not called.
                        Toast.makeText(getContext(), "未选择分类", Toast.LENGTH_LONG).show();
                    }
                }
                // Dismiss runs after every confirm, including the toast case.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_column_classifty_select;
    }

    private class ClassifyItemAdapter extends BaseRecycleViewAdapter<CourseChildClassifyBean> {
        @Override
        public void convert(ViewHolder holder, final CourseChildClassifyBean data, int position) {
            // The title shows the entry's classify name.
            holder.setText(R.id.Tv_title, TextUtils.isEmpty(data.getClassifyName()) ? data.getClassifyName() : "" + data.getClassifyName());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drills in: the lower list switches to this entry's children and the entry is
                    // appended to the path, so the breadcrumb row grows by one.
                    ClassifyItemAdapter.this.setData(data.getChildren());
                    ClassifyItemAdapter.this.notifyDataSetChanged();
                    mNavAdapter.addData(data);
                    mNavAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int inflaterLayout(int layoutId) {
            return R.layout.nav_column_classify_item;
        }
    }

    private class NavAdapter extends BaseRecycleViewAdapter<CourseChildClassifyBean> {


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position 0 is the root cell and is bound with null data; position p shows path
            // element p - 1.
            if (position == 0) {
                convert(holder, null, position);
            } else {
                convert(holder, mDatas.get(position - 1), position);
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the root cell, which is present even when the path is empty.
            return super.getItemCount() + 1;
        }

        @Override
        public void convert(ViewHolder holder, final CourseChildClassifyBean data, final int position) {
            if (position == 0) {
                holder.setText(R.id.Tv_title, "全部");
            } else {
                holder.setText(R.id.Tv_title, TextUtils.isEmpty(data.getClassifyName()) ? data.getClassifyName() : data.getClassifyName());
            }
            // The last cell marks the current level with default_color; earlier cells use #333333.
            if (position == getItemCount() - 1) {
                holder.setTextColor(R.id.Tv_title, R.color.default_color);
            } else {
                holder.setTextColor(R.id.Tv_title, "#333333");
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        NavAdapter.this.setData(new ArrayList<CourseChildClassifyBean>());
                        NavAdapter.this.notifyDataSetChanged();
                        mClassiftItemAdapter.setData(mList);
                        mClassiftItemAdapter.notifyDataSetChanged();
                    } else {
                        // Cell p shows path element p - 1, so keeping the first p elements trims
                        // the path to the tapped entry, inclusive. With path [A, B, C], tapping
                        // position 3 keeps all three and lists C's children.
                        List<CourseChildClassifyBean> data1 = new ArrayList<>();
                        for (int i = 0; i < position; i++) {
                            data1.add(mDatas.get(i));
                        }
                        NavAdapter.this.setData(data1);
                        mClassiftItemAdapter.setData(data.getChildren());
                        mClassiftItemAdapter.notifyDataSetChanged();
                        NavAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int inflaterLayout(int layoutId) {
            return R.layout.nav_column_classify_item;
        }
    }

}
