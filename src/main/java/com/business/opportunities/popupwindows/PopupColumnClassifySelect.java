/*
 * Bottom sheet for drilling down a tree of SettingChildrenBean nodes and reporting the one chosen.
 * The lower list shows one level's nodes. Tapping a node replaces that list with the node's
 * children and appends the node to a breadcrumb row, whose first cell is a fixed root label.
 * Tapping a breadcrumb trims the path back to that node and shows its children, while the root
 * cell clears the path and restores the top-level list. Confirm hands the listener the last node
 * on the path and its index; setList must run before the popup is created, because onCreate seeds
 * the lower list from it.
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
import com.business.opportunities.entity.SettingChildrenBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupColumnClassifySelect extends BottomPopupView {

    private RecyclerView mNav_recyclerView;
    private NavAdapter mNavAdapter;
    private RecyclerView mItem_recyclerView;
    private ClassifyItemAdapter mClassiftItemAdapter;

    /**
     * Top-level nodes, read when the popup is created and again whenever the root breadcrumb is
     * tapped.
     */
    private List<SettingChildrenBean> mList;
    private OnItemClickListener<SettingChildrenBean> mListener;

    /**
     * When true, confirming with an empty path calls the listener instead of showing a toast; it
     * is set through listenerAll(boolean).
     */
    private boolean listenerAll = false;
    public PopupColumnClassifySelect(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener<SettingChildrenBean> listener) {
        mListener = listener;
    }

    public void setList(List<SettingChildrenBean> mList) {
        this.mList = mList;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of screen height, truncated to int; a 2000 px screen gives 1200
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
        // Seeds the lower list with the top level, so setList has to be called before the popup is
        // shown.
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
                    // The breadcrumb adapter's data is the chosen path without the root cell, so
                    // size >= 1 means at least one node was picked. With path [A, B] the listener
                    // gets onClick(1, B), the deepest node.
                    if(mNavAdapter.getAllData().size() >= 1){
                        if(mListener != null){
                            List<SettingChildrenBean> allData = mNavAdapter.getAllData();
                            mListener.onClick(allData.size() - 1, allData.get(allData.size() - 1));
                        }
                    }else{
                        // With no path chosen, listenerAll makes confirm report -100 with a null
                        // item to mean "all"; mListener is null-checked as on the other branch.
                        if(listenerAll){
                            if(mListener != null) mListener.onClick(-100, null);
                        }else{
                            Toast.makeText(getContext(), "未选择分类", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // Dismiss runs on every confirm, whether the listener was called or the toast was
                // shown.
                dismiss();
            }
        });
    }

    public void listenerAll(boolean listenerAll){
        this.listenerAll = listenerAll;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_column_classifty_select;
    }

    private class ClassifyItemAdapter extends BaseRecycleViewAdapter<SettingChildrenBean> {
        @Override
        public void convert(ViewHolder holder, final SettingChildrenBean data, int position) {
            // Uses the type name when it is non-empty and falls back to the classify name
            // otherwise.
            holder.setText(R.id.Tv_title, TextUtils.isEmpty(data.getTypeName()) ? data.getClassifyName() : "" + data.getTypeName());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drills in: the lower list switches to this node's children and the node is
                    // appended to the path, so the breadcrumb row grows by one cell.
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

    private class NavAdapter extends BaseRecycleViewAdapter<SettingChildrenBean> {


        /**
         * Position 0 is the root cell and gets null data; every later position p shows path
         * element p - 1.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == 0) {
                convert(holder, null, position);
            } else {
                convert(holder, mDatas.get(position - 1), position);
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the root cell, so an empty path still shows one breadcrumb.
            return super.getItemCount() + 1;
        }

        @Override
        public void convert(ViewHolder holder, final SettingChildrenBean data, final int position) {
            if (position == 0) {
                holder.setText(R.id.Tv_title, "全部");
            } else {
                holder.setText(R.id.Tv_title, TextUtils.isEmpty(data.getTypeName()) ? data.getClassifyName() : data.getTypeName());
            }
            // The last cell, which marks the current level, gets default_color; earlier cells use
            // #333333.
            if (position == getItemCount() - 1) {
                holder.setTextColor(R.id.Tv_title, R.color.default_color);
            } else {
                holder.setTextColor(R.id.Tv_title, "#333333");
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        NavAdapter.this.setData(new ArrayList<SettingChildrenBean>());
                        NavAdapter.this.notifyDataSetChanged();
                        mClassiftItemAdapter.setData(mList);
                        mClassiftItemAdapter.notifyDataSetChanged();
                    } else {
                        // Cell p shows path element p - 1, so keeping the first p elements cuts
                        // the path back to the tapped node, inclusive. With path [A, B, C],
                        // tapping position 2 keeps [A, B] and lists B's children.
                        List<SettingChildrenBean> data1 = new ArrayList<>();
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
