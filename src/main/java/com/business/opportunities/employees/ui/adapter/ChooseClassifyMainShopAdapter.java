/*
 * Shows shop categories as rows pairing a check box for the parent's classify name with a
 * multi-line chooser of its children's classify names. It tracks one pick for the whole list in
 * two fields: the row, and either -1 for the parent or a child index. Clicks update that pair and
 * then pass it to the registered onItemClickChooseListener. Every bind reads the pair again, so
 * rows drawn later show the state set by clicks or by setSelectPosition and setSelectIndex.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.MainShopFilterResponse;
import com.business.opportunities.employees.utils.LLog;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassifyMainShopAdapter extends BaseAdapter {
    private final Context context;
    private LayoutInflater inflater;
    private List<MainShopFilterResponse.DataBean> data;
    private onItemClickChooseListener onItemClickChooseListener;
    /**
     * Row holding the current pick; -1 at start matches no position, so no row is checked.
     */
    private int mSelectPosition = -1;

    /**
     * -1 selects the parent box of mSelectPosition; a value of 0 or more names the child at that
     * index in the row's chooser.
     */
    private int mSelectIndex = -1;
    

    public ChooseClassifyMainShopAdapter(Context context, List<MainShopFilterResponse.DataBean> data) {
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
        viewHolder.button.setText(data.get(position).getClassifyName());


        // Index i in this list is the chooser index later reported for getChildren().get(i); rows
        // without children leave it empty and hide the chooser.
        List<String> list = new ArrayList<>();
        if (data.get(position) != null && data.get(position).getChildren() != null && data.get(position).getChildren().size() != 0) {
            for (int i = 0; i < data.get(position).getChildren().size(); i++) {
                list.add(data.get(position).getChildren().get(i).getClassifyName());
            }
            viewHolder.singleChoose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.singleChoose.setVisibility(View.GONE);
        }

        // Called for every row, including childless ones, so a reused view never carries another
        // row's child names.
        viewHolder.singleChoose.setList(list);

        // Rebuilt per bind since the handler must report this row's position, not the one the
        // reused view was first bound to.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // With no listener set, a chip tap neither moves the selection nor reports
                // anything.
                if (onItemClickChooseListener != null) {
                    mSelectPosition = position;
                    mSelectIndex = index;
                    onItemClickChooseListener.onItemClick(position, index);
                }
            }
        });

        // Example: state (4, -1) checks only row 4's box; state (0, 2) unchecks all boxes and asks
        // row 0's chooser to select its third child.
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
