/*
 * Shows a full-width dropdown of shop classifications fetched from the server and reports the
 * user's pick through CheckFilterListener. The constructor inflates the layout, binds the views
 * with ButterKnife and starts the request. The adapter is only created when the response arrives,
 * so the list stays empty until then. Adapter item clicks and the 'all' checkbox both end in
 * select(isAll, title, id), with -1 as the id for 'all', while a tap on the background view
 * dismisses the popup.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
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
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.MainShopFilterResponse;
import com.business.opportunities.employees.ui.adapter.ChooseClassifyMainShopAdapter;
import com.zhouyou.http.EasyHttp;

public class MainShopFilterPopup extends PopupWindow {
    /**
     * Must be an Activity: getData casts it for the request callback, so any other Context throws
     * ClassCastException when the popup is built.
     */
    private Context mContext;

    /**
     * Optional; each select call checks it for null, so picks made before it is set are not
     * reported.
     */
    private CheckFilterListener filterListener;

    @BindView(R.id.view_WindowBg)
    View mViewWindowBg;
    @BindView(R.id.tv_choose_all)
    CheckBox mTvChooseAll;
    @BindView(R.id.lv_choose_list)
    ListView mLvChooseList;
    /**
     * Created on each successful response and set on mLvChooseList; its positions index into that
     * response's data.
     */
    ChooseClassifyMainShopAdapter mShopAdapter;
    private LayoutInflater mInflater;

    public MainShopFilterPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Inflated with a null root, so the size comes from the setWidth and setHeight calls below
        // rather than from the layout's root parameters.
        View view = mInflater.inflate(R.layout.popup_filter_information, null);
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Must run after setContentView on the same view; it fills mLvChooseList and mTvChooseAll,
        // which the response callback uses.
        ButterKnife.bind(this, view);
        getData();
    }

    /**
     * Only on API 24 is the height replaced by the screen height minus the anchor's on-screen
     * bottom edge, e.g. 1920 - 300 = 1620 px. Other versions keep WRAP_CONTENT from initView, and
     * the changed height stays for later shows.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect mRect = new Rect();
            anchor.getGlobalVisibleRect(mRect);
            this.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - mRect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    private void getData() {
        EasyHttp.get("/api/shop/getClassifyList")
                .params("classifyType", "1")
                .execute(new ExSimpleCallBack<MainShopFilterResponse>((Activity) mContext) {
                    @Override
                    public void onSuccess(MainShopFilterResponse response) {
                        mShopAdapter = new ChooseClassifyMainShopAdapter(mContext, response.getData());
                        mLvChooseList.setAdapter(mShopAdapter);
                        mShopAdapter.setOnItemClickChooseListener(new ChooseClassifyMainShopAdapter.onItemClickChooseListener() {
                            @Override
                            public void onItemClick(int groupPosition, int childPosition) {
                                // The checkbox is cleared unless both positions are -1; a group of
                                // -1 still reports 'all' below.
                                if (groupPosition != -1 || childPosition != -1){
                                    mTvChooseAll.setChecked(false);
                                }
                                if (filterListener != null) {
                                    // groupPosition -1 means "all"; childPosition -1 means a whole
                                    // group; otherwise a child, with its own classify id.
                                    if (groupPosition == -1) {
                                        filterListener.select(true, "全部", -1);
                                    } else if (childPosition == -1) {
                                        filterListener.select(false, response.getData().get(groupPosition).getClassifyName(), response.getData().get(groupPosition).getShopClassifyId());
                                    } else {
                                        filterListener.select(false, response.getData().get(groupPosition).getChildren().get(childPosition).getClassifyName(),
                                                response.getData().get(groupPosition).getChildren().get(childPosition).getShopClassifyId());
                                    }
                                }
                            }
                        });
                    }
                });
    }


    /**
     * A background tap only dismisses. The checkbox reports 'all' and resets the adapter's
     * selection only when a listener is set; without one the tick still toggles but nothing is
     * reported.
     */
    @OnClick({R.id.view_WindowBg, R.id.tv_choose_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_WindowBg:
                dismiss();
                break;
            case R.id.tv_choose_all:
                if (filterListener != null) {
                    filterListener.select(true, "全部", -1);
                    // mShopAdapter is null until the list has loaded, so the adapter selection is
                    // reset only when a listener exists and the list has loaded.
                    if (mShopAdapter != null) {
                        mShopAdapter.setSelectIndex(-1);
                        mShopAdapter.setSelectPosition(-1);
                    }
                }
                break;
        }
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * title and zindex are '全部' and -1 when isAll is true, otherwise the classification's name and
     * its shop classify id.
     */
    public interface CheckFilterListener {
        void select(boolean isAll, String title, int zindex);
    }
}
