/*
 * Lets the user pick a province and then one of its cities from two lists in a bottom sheet, and
 * reports the pair on done. The constructor calls getCity, which loads one flat area list over
 * HTTP. It moves entries whose parent code equals the fixed root code into the province list and
 * leaves the rest in mCitysList. Choosing a province runs setCityAdapter, which takes that
 * province's cities out of mCitysList into citysMap the first time and reuses the cached list
 * after that. mProvinceBean and mCityBean hold the current choice and go to OnCityItemListener on
 * done.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.AllProviceCityAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.DialogAllCityBinding;
import com.business.opportunities.entity.AllCityListEntity;
import com.business.opportunities.entity.AllCityListEntity.DataBean.ListBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCityDialog extends Dialog implements View.OnClickListener {
    Activity context;
    private View customView;
    DialogAllCityBinding binding;
    AllProviceCityAdapter mProviceAdapter, mCityAdapter;
    /**
     * Holds the city entries not yet grouped. setCityAdapter shrinks it, so once a province is
     * cached its cities are no longer here.
     */
    private List<AllCityListEntity.DataBean.ListBean> mCitysList;
    /**
     * Keyed by province area code. Any entry, even an empty list, means that province's cities
     * were already taken out.
     */
    Map<String, List<AllCityListEntity.DataBean.ListBean>> citysMap = new HashMap<>();
    OnCityItemListener mOnCityItemListener;

    public AllCityDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_all_city, null);
        binding = DataBindingUtil.bind(customView);

        setView();
        initView();
    }

    private void initView() {
        mProviceAdapter = new AllProviceCityAdapter(context, "province");
        mCityAdapter = new AllProviceCityAdapter(context, "city");
        binding.RvProvice.setAdapter(mProviceAdapter);
        binding.RvCity.setAdapter(mCityAdapter);
        mProviceAdapter.setOnItemClickListeners(new AllProviceCityAdapter.OnItemClickListeners() {
            @Override
            public void onItem(int position, AllCityListEntity.DataBean.ListBean data) {
                mProvinceBean = data;
                setCityAdapter(data);
            }
        });
        // Tapping a city only records it; nothing is reported until done.
        mCityAdapter.setOnItemClickListeners((position, data) ->
                mCityBean = data);

        binding.TvDone.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);

        getCity();
    }

    public void setOnCityItemListener(OnCityItemListener onCityItemListener) {
        this.mOnCityItemListener = onCityItemListener;
    }

    /**
     * 获取城市数据
     */
    public void getCity() {
        EasyHttp.get("/api/vcard/getPCityList")
                .execute(new ExSimpleCallBack<AllCityListEntity>(context) {
                    @Override
                    public void onSuccess(AllCityListEntity data) {

                        mCitysList = data.getData().getList();
                        List<ListBean> provinces = new ArrayList<>();
                        for (int i = 0; i < mCitysList.size(); i++) {
                            if ("000000".equals(mCitysList.get(i).getParentAreaCode())) {
                                provinces.add(mCitysList.get(i));
                                // Removing inside an index loop needs the i-- that follows. For
                                // example, removing index 2 shifts the old index 3 into slot 2,
                                // and the next pass checks it instead of skipping it.
                                mCitysList.remove(i);
                                i--;
                            }
                        }
                        // Preselects the first province and its first city, so done returns a pair
                        // even if the user taps nothing. With no provinces, both selections keep
                        // their earlier values.
                        if (provinces.size() > 0) {
                            mProvinceBean = provinces.get(0);
                            setCityAdapter(provinces.get(0));
                        }
                        mProviceAdapter.setLists(provinces);
                    }
                });
    }

    /**
     * The current selection. Every call to setCityAdapter resets mCityBean, so a city from the
     * previously chosen province never stays selected.
     */
    ListBean mProvinceBean, mCityBean;

    /**
     * @param item 省份
     */
    public void setCityAdapter(AllCityListEntity.DataBean.ListBean item) {
        // Taking cities out of mCitysList cannot be undone, which is why the result is cached. A
        // second scan for the same province would find nothing.
        if (!citysMap.containsKey(item.getAreaCode())) {
            List<ListBean> citys = new ArrayList<>();
            for (int i = 0; i < mCitysList.size(); i++) {
                if (item.getAreaCode().equals(mCitysList.get(i).getParentAreaCode())) {
                    citys.add(mCitysList.get(i));
                    mCitysList.remove(i);
                    i--;
                }
            }
            // If a province has no cities, mCityBean is cleared.
            if (citys.size() > 0) {
                mCityBean = citys.get(0);
            } else {
                mCityBean = null;
            }
            citysMap.put(item.getAreaCode(), citys);
            mCityAdapter.setLists(citys);
        } else {
            List<ListBean> citys = citysMap.get(item.getAreaCode());
            if (citys.size() > 0) {
                mCityBean = citys.get(0);
            } else {
                mCityBean = null;
            }
            mCityAdapter.setLists(citys);
        }
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismisses first, then reports. cityBean can be null when the chosen province has no
            // cities.
            case R.id.Tv_done:
                dismiss();
                if (mOnCityItemListener != null) {
                    mOnCityItemListener.onCity(mProvinceBean, mCityBean);
                }
                break;
            case R.id.Tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnCityItemListener {
        void onCity(ListBean provinceBean, ListBean cityBean);
    }
}
