/*
 * Binds a list of two-level categories to rows where a check box shows the parent's type name and
 * a multi-line chooser lists its children's type names. One selection for the whole list is held
 * in mSelectPosition and mSelectIndex. A parent click stores the row with index -1, and a child
 * pick stores the row with the child's index. Each pick is passed to onItemClickChooseListener.
 * getView reads the pair on every bind, so shown rows follow the fields, whether a click or
 * setSelectPosition and setSelectIndex set them.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.MainInformationFilterResponse;
import com.business.opportunities.employees.utils.LLog;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassifyInformationAdapter extends BaseAdapter {
    private final Context context;
    private LayoutInflater inflater;
    private List<MainInformationFilterResponse.DataBean> data;
    private onItemClickChooseListener onItemClickChooseListener;
    /**
     * Row of the current pick; the start value -1 matches no row, so nothing is checked at first.
     */
    private int mSelectPosition = -1;

    /**
     * -1 means the parent check box of row mSelectPosition is picked; any other value is the
     * child's index inside that row's chooser.
     */
    private int mSelectIndex = -1;
    

    public ChooseClassifyInformationAdapter(Context context, List<MainInformationFilterResponse.DataBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
    }

    @Override
    public int getCount() {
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_class_list_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.button = (CheckBox) convertView.findViewById(R.id.button);
            viewHolder.singleChoose = (MultiLineChooseLayout) convertView.findViewById(R.id.singleChoose);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.button.setText(data.get(position).getTypeName());


        // Children's names in order, so chooser index i maps to getChildren().get(i); it stays
        // empty when the row has no children.
        List<String> list = new ArrayList<>();
        if (data.get(position) != null && data.get(position).getChildren() != null && data.get(position).getChildren().size() != 0) {
            for (int i = 0; i < data.get(position).getChildren().size(); i++) {
                list.add(data.get(position).getChildren().get(i).getTypeName());
            }
            viewHolder.singleChoose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.singleChoose.setVisibility(View.GONE);
        }

        // Passed even when empty, so a recycled row is always given this row's list rather than
        // the one it showed last.
        viewHolder.singleChoose.setList(list);

        // Listeners are attached on every bind because each captures this call's position, and a
        // recycled view may now stand for a different row.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only while a listener is registered; without one a click
                // leaves both fields as they were.
                if (onItemClickChooseListener != null) {
                    mSelectPosition = position;
                    mSelectIndex = -1;
                  
                    onItemClickChooseListener.onItemClick(position, -1);
                }
            }
        });


        viewHolder.singleChoose.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int index, String text) {
                LLog.w("结果：position: " + position + "   " + text + " " + index);
                if (onItemClickChooseListener != null) {
                    mSelectPosition = position;
                    mSelectIndex = index;
                    onItemClickChooseListener.onItemClick(position, index);
                }
            }
        });

        // Example: a parent click on row 2 leaves (2, -1), so row 2's box is checked and every
        // other box cleared; a pick of child 3 in row 1 leaves (1, 3), so every box is cleared and
        // only row 1's chooser is told to select index 3.
        if (mSelectIndex == -1) {
            if (mSelectPosition == position) {
                viewHolder.button.setChecked(true);
            } else {
                viewHolder.button.setChecked(false);
            }

        } else {
            viewHolder.button.setChecked(false);
            if (mSelectPosition == position) {
                viewHolder.singleChoose.setIndexItemSelected(mSelectIndex);
            }

        }


        return convertView;
    }



    private static class ViewHolder {
        public CheckBox button;
        public MultiLineChooseLayout singleChoose;

    }

    public interface onItemClickChooseListener {
        void onItemClick(int parent, int index);
    }

    public void setOnItemClickChooseListener(onItemClickChooseListener onItemClickChooseListener) {
        this.onItemClickChooseListener = onItemClickChooseListener;
    }
}
