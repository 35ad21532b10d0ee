/*
 * Shows a drop-down of course classifications taken from a list the caller passes in, so no
 * request is made. Construction binds the views and builds the adapter at once, so the list is
 * ready before the first show. A tapped item reports its group id, its child id (or an empty
 * string) and its name. The "all" checkbox reports empty ids with "全部". A tap on the background
 * view dismisses the popup.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.business.opportunities.employees.ui.adapter.ChooseClassifyAdapter;

import java.util.List;

public class LoadElectivePopup extends PopupWindow {

    @BindView(R.id.view_WindowBg)
    View mViewWindowBg;
    @BindView(R.id.tv_choose_all)
    CheckBox mTvChooseAll;
    @BindView(R.id.lv_choose_list)
    ListView mLvChooseList;

    ChooseClassifyAdapter chooseClassifyAdapter;

    private Activity mContext;
    private LayoutInflater mInflater;
    private CheckFilterListener filterListener;

    /**
     * Item callbacks index straight into this list, so it must be the same list, in the same
     * order, that the adapter shows.
     */
    private final List<ClassifyListEntity.DataBean> mClassifyListEntity;

    public LoadElectivePopup(Activity context, List<ClassifyListEntity.DataBean> classifyListEntity) {
        this.mClassifyListEntity = classifyListEntity;
        initView(context);
    }

    private void initView(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View contentView = mInflater.inflate(R.layout.employees_pop_layout_closes, null);
        setContentView(contentView);
        //设置内容部分
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置空白背景
        setBackgroundDrawable(new ColorDrawable(0x00));
        ButterKnife.bind(this, contentView);

        getData();
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 the height is stretched from the anchor's visible bottom down to the screen's
        // bottom; other versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        if (chooseClassifyAdapter != null) {
            chooseClassifyAdapter.notifyDataSetChanged();
        }
        super.showAsDropDown(parent);
    }

    private void getData() {

        chooseClassifyAdapter = new ChooseClassifyAdapter(mContext, mClassifyListEntity);
        mLvChooseList.setAdapter(chooseClassifyAdapter);
        chooseClassifyAdapter.setOnItemClickChooseListener(new ChooseClassifyAdapter.onItemClickChooseListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // Any real index unchecks the "all" checkbox before the choice is reported.
                if (groupPosition != -1 || childPosition != -1) {
                    mTvChooseAll.setChecked(false);
                }
                // groupPosition indexes the list directly, so this path needs a real group index
                // from the adapter.
                int id = mClassifyListEntity.get(groupPosition).getCourseClassifyId();
                String ids = id + "";
                String childIds = "";
                String classifyName = "";
                // (1, -1) gives the second group's id, an empty childIds and the group's name. (1,
                // 2) keeps the same group id but adds the third child's id and uses the child's
                // name.
                if (childPosition != -1) {
                    childIds = mClassifyListEntity.get(groupPosition).getChildren().get(childPosition).getCourseClassifyId() + "";
                    classifyName = mClassifyListEntity.get(groupPosition).getChildren().get(childPosition).getClassifyName();
                } else {
                    classifyName = mClassifyListEntity.get(groupPosition).getClassifyName();
                }

                if (filterListener != null) {
                    // Item taps always report isSelectAll as false; only the "all" checkbox
                    // reports true.
                    filterListener.select(false, ids, childIds, classifyName);
                }
            }
        });
    }

    public interface CheckFilterListener {
        void select(boolean isSelectAll, String classifyId, String subClassifyId, String classifyAllName);
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * One handler serves both bound views, and the view id decides which branch runs.
     */
    @OnClick({R.id.tv_choose_all, R.id.view_WindowBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_all:
                if (filterListener != null) {
                    filterListener.select(true, "", "", "全部");
                    // The adapter's selection is reset only when a listener is set, so without one
                    // the list keeps its old highlight.
                    chooseClassifyAdapter.setSelectPosition(-1);
                    chooseClassifyAdapter.setSelectIndex(-1);
                }
                break;
            case R.id.view_WindowBg:
                dismiss();
                break;
        }
    }
}
