/*
 * Drives a ListView for a two-level category picker. Each row has a CheckBox for a parent category
 * and a MultiLineChooseLayout of its child names, which is hidden when there are none. The choice
 * is stored as mSelectPosition, the parent row, and mSelectIndex, the child index or -1 when the
 * parent itself was picked. Taps update both values and report them to onItemClickChooseListener.
 * getView draws the checks from these values each time a row is drawn. The shown code never calls
 * notifyDataSetChanged, so new checks appear only when the list redraws its rows.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.business.opportunities.employees.utils.LLog;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassifyAdapter extends BaseAdapter {


    private final Activity context;
    private List<ClassifyListEntity.DataBean> data;
    private LayoutInflater inflater;
    /**
     * 第一个选中的position  默认是-1
     */
    private int mSelectPosition = -1;
    /**
     * 第二个选中的position  默认是-1
     */
    private int mSelectIndex = -1;

    public ChooseClassifyAdapter(Activity context, List<ClassifyListEntity.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 第一个选中的position
     *
     * @param position
     */
    public void setSelectPosition(int position) {
        // Only stores the value. The rows change on screen at their next redraw.
        mSelectPosition = position;
    }

    /**
     * 第二个选中的position
     *
     * @param index
     */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ChooseClassifyAdapter.ViewHolder viewHolder;
        // The row is inflated once and its ViewHolder stored in the tag. A recycled convertView
        // reuses both.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_class_list_layout, null);
            viewHolder = new ChooseClassifyAdapter.ViewHolder();
            viewHolder.button = (CheckBox) convertView.findViewById(R.id.button);
            viewHolder.singleChoose = (MultiLineChooseLayout) convertView.findViewById(R.id.singleChoose);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseClassifyAdapter.ViewHolder) convertView.getTag();
        }

        viewHolder.button.setText(data.get(position).getClassifyName());

        // Holds the child names in list order. It is passed to setList even when empty, so a
        // recycled row drops the old row's children.
        List<String> tempList = new ArrayList<>();
        if (data.get(position)!=null&&data.get(position).getChildren()!=null&&data.get(position).getChildren().size()!=0){

            for (int i = 0; i < data.get(position).getChildren().size(); i++) {
                tempList.add(data.get(position).getChildren().get(i).getClassifyName());
            }
            viewHolder.singleChoose.setVisibility(View.VISIBLE);
        }else {
            viewHolder.singleChoose.setVisibility(View.GONE);
        }

        viewHolder.singleChoose.setList(tempList);
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes only while a listener is set. Without one, taps leave both
                // stored values unchanged.
                if (onItemClickChooseListener!=null){
                    mSelectPosition = position;
                    mSelectIndex = -1;//父布局 被选中 第二列 初始化为-1
                    onItemClickChooseListener.onItemClick(position, -1);
                }
            }
        });

        viewHolder.singleChoose.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int index, String item) {
                // Logs the parent row, the chosen name and its index within the child list.
                LLog.w("结果：position: "+position+ "   "+item+" "+index);
                if (onItemClickChooseListener!=null){
                    mSelectPosition = position;
                    mSelectIndex = index;
                    onItemClickChooseListener.onItemClick(position, index);
                }
            }
        });

        //没有第二个选中的情况
        if (mSelectIndex == -1) {
            //多个Item的时候 这里进行全局变量的判断
            if (mSelectPosition == position) {
                //选中的要处理
                viewHolder.button.setChecked(true);
            } else {
                // Every other row is unchecked, so at most one parent checkbox shows as checked.
                viewHolder.button.setChecked(false);
            }
        } else {
            // With a child chosen, no parent checkbox is checked. For example, with position 2 and
            // index 1, every checkbox is cleared and row 2's layout marks its second child.
            viewHolder.button.setChecked(false);
            //有第二个选中position
            if (mSelectPosition == position && mSelectIndex!=-1) {
                viewHolder.singleChoose.setIndexItemSelected(mSelectIndex);
            }
        }

        return convertView;
    }

    /**
     * Caches the two row views so a recycled row skips findViewById.
     */
    private static class ViewHolder {
        CheckBox button;
        MultiLineChooseLayout singleChoose;
    }

    public interface onItemClickChooseListener {
        /**
         * index is -1 when the parent checkbox was tapped, and otherwise the tapped child's place
         * in that row's list.
         */
        void onItemClick(int position, int index);
    }

    /**
     * This is null until set, and every tap is ignored while it is null.
     */
    private onItemClickChooseListener onItemClickChooseListener;

    public void setOnItemClickChooseListener(ChooseClassifyAdapter.onItemClickChooseListener onItemClickChooseListener) {
        this.onItemClickChooseListener = onItemClickChooseListener;
    }
}
