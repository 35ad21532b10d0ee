// Stand-in for the expand-tab module (com.warmtel.expandtab): two lists side by side, parents on
// the left and the children of the parent tapped on the right (the children list at the parent's
// index). Choosing a child, or a parent without children, reports the text and keys and closes
// the drop-down of the ExpandPopTabView.
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class PopTwoListView extends LinearLayout {

    public interface OnSelectListener {
        void getValue(String showText, String parentKey, String childrenKey);
    }

    private final ListView parentList;
    private final ListView childList;
    private ExpandPopTabView expandPopTabView;
    private List<KeyValueBean> parents = new ArrayList<>();
    private List<ArrayList<KeyValueBean>> children = new ArrayList<>();
    private OnSelectListener selectListener;
    private String defaultParentValue;
    private String defaultChildValue;
    private int parentPosition = -1;

    public PopTwoListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
        parentList = new ListView(context);
        parentList.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        childList = new ListView(context);
        childList.setBackgroundColor(Color.WHITE);
        addView(parentList, new LayoutParams(0, height, 1));
        addView(childList, new LayoutParams(0, height, 1));
        parentList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        childList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                showParent(position);
                if (childrenOf(position).isEmpty()) {
                    KeyValueBean parent = parents.get(position);
                    choose(parent.getValue(), parent.getKey(), "");
                }
            }
        });
        childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                KeyValueBean child = childrenOf(parentPosition).get(position);
                choose(child.getValue(), parents.get(parentPosition).getKey(), child.getKey());
            }
        });
    }

    /** The parent and child texts chosen when the lists open; null for none. */
    public void setDefaultSelectByValue(String parentValue, String childValue) {
        this.defaultParentValue = parentValue;
        this.defaultChildValue = childValue;
    }

    public void setCallBackAndData(ExpandPopTabView expandPopTabView, List<KeyValueBean> parents,
                                   List<ArrayList<KeyValueBean>> children, OnSelectListener selectListener) {
        this.expandPopTabView = expandPopTabView;
        this.parents = parents == null ? new ArrayList<KeyValueBean>() : parents;
        this.children = children == null ? new ArrayList<ArrayList<KeyValueBean>>() : children;
        this.selectListener = selectListener;
        parentList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, values(this.parents)));
        int start = -1;
        for (int i = 0; i < this.parents.size(); i++) {
            if (this.parents.get(i).getValue() != null && this.parents.get(i).getValue().equals(defaultParentValue)) {
                start = i;
            }
        }
        if (start >= 0) {
            showParent(start);
            List<KeyValueBean> startChildren = childrenOf(start);
            for (int i = 0; i < startChildren.size(); i++) {
                if (startChildren.get(i).getValue() != null && startChildren.get(i).getValue().equals(defaultChildValue)) {
                    childList.setItemChecked(i, true);
                }
            }
        }
    }

    private List<KeyValueBean> childrenOf(int position) {
        return position >= 0 && position < children.size() && children.get(position) != null
                ? children.get(position) : new ArrayList<KeyValueBean>();
    }

    private void showParent(int position) {
        parentPosition = position;
        parentList.setItemChecked(position, true);
        childList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, values(childrenOf(position))));
    }

    private static List<String> values(List<KeyValueBean> beans) {
        List<String> values = new ArrayList<>();
        for (KeyValueBean bean : beans) {
            values.add(bean.getValue());
        }
        return values;
    }

    private void choose(String showText, String parentKey, String childrenKey) {
        if (expandPopTabView != null) {
            expandPopTabView.onChosen(showText);
        }
        if (selectListener != null) {
            selectListener.getValue(showText, parentKey, childrenKey);
        }
    }
}
