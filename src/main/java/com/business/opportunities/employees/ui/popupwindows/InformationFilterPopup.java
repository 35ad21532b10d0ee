/*
 * Shows a drop-down list of information categories fetched from the server and reports the user's
 * choice to a listener. Construction inflates the layout, binds the views, makes the background
 * view dismiss the popup, and then starts a GET request for the school id kept in shared
 * preferences. The list adapter exists only once that request succeeds. Until then, the list is
 * empty and the "all" checkbox can still be used. Taps on list items and on the "all" checkbox
 * both report through CheckFilterListener.select, where true with -1 means no filter.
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
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.MainInformationFilterResponse;
import com.business.opportunities.employees.ui.adapter.ChooseClassifyInformationAdapter;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

public class InformationFilterPopup extends PopupWindow {
    private Context mContext;

    @BindView(R.id.tv_choose_all)
    CheckBox mTvChooseAll;
    @BindView(R.id.lv_choose_list)
    ListView mLvChooseList;
    @BindView(R.id.view_WindowBg)
    View mViewWindowBg;

    ChooseClassifyInformationAdapter mInformationAdapter;

    private LayoutInflater mInflater;
    private InformationFilterPopup.CheckFilterListener filterListener;

    /**
     * Everything, including the network request, starts from the constructor, so each new instance
     * fetches the category list again.
     */
    public InformationFilterPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View contentView = mInflater.inflate(R.layout.popup_filter_information, null);
        setContentView(contentView);
        //设置内容部分
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置空白背景
        setBackgroundDrawable(new ColorDrawable(0x00));
        // Binding has to follow setContentView and come before mViewWindowBg is used below;
        // otherwise the bound fields would still be null.
        ButterKnife.bind(this, contentView);

        mViewWindowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getData();
    }

    @Override
    public void showAsDropDown(View parent) {
        // Only on API 24 is the height set by hand, to the screen height minus the anchor's
        // visible bottom edge. For example, a 1920 px screen with the anchor ending at 300 gives
        // 1620, so the popup reaches down from the anchor to the screen's bottom. Other versions
        // keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // The adapter is null until the request has succeeded, so the refresh is skipped before
        // then.
        if (mInformationAdapter != null) {
            mInformationAdapter.notifyDataSetChanged();
        }
        super.showAsDropDown(parent);
    }

    private void getData() {
        // Defaults to 0 when no school id has been stored, and the id is sent as a string query
        // parameter.
        int schoolId = (int) SharePreUtil.getData(mContext, AppConstant.schoolId, 0);
        GetRequest getRequest = EasyHttp.get("/api/common/listAllSetting")
                .params("schoolId", schoolId + "");

        // The callback takes an Activity, so the context given to the constructor must be an
        // Activity or this cast throws ClassCastException.
        getRequest.execute(new ExSimpleCallBack<MainInformationFilterResponse>((Activity) mContext) {
            @Override
            public void onSuccess(MainInformationFilterResponse mainInformationFilterResponse) {
                // Each successful response builds a new adapter over the response's data list and
                // replaces whatever the list showed before.
                mInformationAdapter = new ChooseClassifyInformationAdapter(mContext,
                        mainInformationFilterResponse.getData());
                mLvChooseList.setAdapter(mInformationAdapter);
                mInformationAdapter.setOnItemClickChooseListener(new ChooseClassifyInformationAdapter.onItemClickChooseListener() {
                    @Override
                    public void onItemClick(int groupPosition, int childPosition) {
                        // An index of -1 in both positions stands for "all"; any real group or
                        // child index unchecks the "all" checkbox.
                        if (groupPosition != -1 || childPosition != -1) {
                            mTvChooseAll.setChecked(false);
                        }

                        if (filterListener != null) {
                            // A group of -1 reports select-all. A child of -1 reports the group's
                            // own type id. Otherwise the child's id is reported. For example, (2,
                            // -1) sends the third group's id, and (2, 0) sends the id of that
                            // group's first child.
                            if (groupPosition == -1) {
                                filterListener.select(true, -1);
                            } else if (childPosition == -1) {
                                filterListener.select(false,
                                        mainInformationFilterResponse.getData().get(groupPosition).getCommonHomepageInfoTypeId());
                            } else {
                                filterListener.select(false,
                                        mainInformationFilterResponse.getData().get(groupPosition).getChildren().get(childPosition).getCommonHomepageInfoTypeId());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The "all" selection is reported, and the adapter's selection is cleared to -1, only when a
     * listener is set. With no listener, the checkbox toggles but nothing else changes.
     */
    @OnClick(R.id.tv_choose_all)
    public void onViewClicked() {
        if (filterListener != null) {
            filterListener.select(true, -1);
            if (mInformationAdapter != null) {
                mInformationAdapter.setSelectIndex(-1);
                mInformationAdapter.setSelectPosition(-1);
            }
        }
    }

    /**
     * isSelectAll is true only with an id of -1; a specific category always comes with false.
     */
    public interface CheckFilterListener {
        void select(boolean isSelectAll, int commonHomepageInfoTypeId);
    }

    public void setFilterListener(InformationFilterPopup.CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
