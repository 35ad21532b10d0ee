/*
 * Shows a drop-down list for one of six job filters (work location, category, wage, experience,
 * job nature and recruitment type) and reports the picked entry to an OnValueSelectListener. The
 * constructor inflates and binds the layout and installs the item-click handler. It then starts
 * two network requests that fill the city and category lists, and builds the four fixed lists
 * locally. showPop writes the prompt text into TvTip and loads the matching list. The item-click
 * handler later reads that same TvTip text back to decide which list the position belongs to, so
 * the prompt strings in both switches must stay identical.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.EnterpriseTypeAdapter;
import com.business.opportunities.databinding.PopupSelectEnterpriseTypeBinding;
import com.business.opportunities.entity.EnterpriseCityEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/*
* 选择二级筛选
* */
public class SelectEnterpriseTypePopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    PopupSelectEnterpriseTypeBinding binding;
    EnterpriseTypeAdapter mTypeAdapter;

    /**
     * Display labels handed to the adapter; entry i of each list is the row shown at position i.
     */
    List<String> citys = new ArrayList<>();
    List<String> homePageSettings = new ArrayList<>();
    List<String> wages = new ArrayList<>();
    List<String> expers = new ArrayList<>();
    List<String> natures = new ArrayList<>();
    List<String> froms = new ArrayList<>();

    /**
     * Codes sent to the listener, parallel to wages, expers, natures and froms, with equal lengths
     * (13, 6, 4, 4). Position 0, the all entry, maps to an empty code and position n to code n-1;
     * for example, wage position 2 gives code "1" with the label wages[2].
     */
    String[] wageValues = new String[]{"", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    String[] expValues = new String[]{"", "0", "1", "2", "3", "4"};
    String[] natureValues = new String[]{"", "0", "1", "2"};
    String[] fromValues = new String[]{"", "0", "1", "2"};

    /**
     * type identifies the list: 0 location, 1 category, 2 wage, 3 experience, 4 job nature, 5
     * recruitment type. value is the code (empty for the all entry) and txt is the label that was
     * shown.
     */
    public interface OnValueSelectListener {
        void OnValues(int type, String value, String txt);
    }

    OnValueSelectListener mOnValueSelectListener;

    public void setOnValueSelectListener(OnValueSelectListener mOnValueSelectListener) {
        this.mOnValueSelectListener = mOnValueSelectListener;
    }

    public SelectEnterpriseTypePopup(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }


    /**
     * Raw entities behind citys and homePageSettings; the network callbacks replace them, so they
     * stay empty until a request succeeds.
     */
    private List<EnterpriseCityEntity.DataBean> mCitys = new ArrayList<>();
    private List<SettingChildrenBean> mHomePageSettings = new ArrayList<>();

    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.popup_select_enterprise_type, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);


        binding.ImgClose.setOnClickListener(this);
        binding.ViewPop.setOnClickListener(this);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background drawable on a focusable PopupWindow lets a touch outside close it; the
        // colour is fully transparent.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);


        mTypeAdapter = new EnterpriseTypeAdapter(mContext);
        binding.RvType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new EnterpriseTypeAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position, String value) {
                // The list kind is recovered from the prompt text that showPop set, not from a
                // separate field.
                String tip = binding.TvTip.getText().toString().trim();
                String values = "";
                String text = "";
                int type = 0;
                switch (tip) {
                    case "请选择工作地点":
                        // citys and mCitys are built in the same order by getCity, so one position
                        // indexes both. An out-of-range position leaves value and text empty but
                        // still records the index.
                        if (mCitys != null && mCitys.size() > position) {
                            values = mCitys.get(position).getAreaCode();
                            text = mCitys.get(position).getAreaName();
                        }
                        cityIndex = position;
                        type = 0;
                        break;
                    case "请选择分类":
                        // Category rows are shifted by one: row 0 is the synthetic all entry, and
                        // row n is mHomePageSettings[n-1].
                        if (position == 0) {
                            values = "";
                            text = "全部";
                        } else if (mHomePageSettings != null && mHomePageSettings.size() + 1 > position) {
                            values = String.valueOf(mHomePageSettings.get(position - 1).getCommonHomepageInfoTypeId());
                            text = mHomePageSettings.get(position - 1).getTypeName();
                        }
                        settingIndex = position;
                        type = 1;
                        break;
                    case "请选择薪资":
                        // The bound check on wageValues also covers wages.get, since both hold 13
                        // entries; the same pairing holds for the three cases below.
                        if (wageValues.length > position) {
                            values = wageValues[position];
                            text = wages.get(position);
                        }
                        wageIndex = position;
                        type = 2;
                        break;
                    case "请选择工作经验":
                        if (expValues.length > position) {
                            values = expValues[position];
                            text = expers.get(position);
                        }
                        experIndex = position;
                        type = 3;
                        break;
                    case "请选择工作性质":
                        if (natureValues.length > position) {
                            values = natureValues[position];
                            text = natures.get(position);
                        }
                        natureIndex = position;
                        type = 4;
                        break;
                    case "请选择招聘类别":
                        if (fromValues.length > position) {
                            values = fromValues[position];
                            text = froms.get(position);
                        }
                        fromIndex = position;
                        type = 5;
                        break;
                }
                // The listener is called even when the prompt matched no case; type then stays 0
                // with an empty value and text.
                if (mOnValueSelectListener != null) {
                    mOnValueSelectListener.OnValues(type, values, text);
                }
                dismiss();
            }
        });
        // Both requests are asynchronous, so the city and category lists can still be empty if
        // showPop runs before they return.
        getCity();
        getHomepageSetting();
        initList();
    }

    /**
     * Each list starts with an all label so that its positions line up with the empty first entry
     * of the matching values array.
     */
    private void initList() {
        wages.add("全部");
        wages.add("面议");
        wages.add("2千以下");
        wages.add("2-3千");
        wages.add("3-4.5千");
        wages.add("4.5-6千");
        wages.add("6-8千");
        wages.add("0.8-1万");
        wages.add("1-1.5万");
        wages.add("1.5-2万");
        wages.add("2-3万");
        wages.add("3-4万");
        wages.add("5万以上");
//        0:面议  1:2千以下  2: 2-3千  3:3-4.5千  4: 4.5-6千  5: 6-8千  6:8千-1万',7:1-1.5万 8:1.5-2万 9:2-3万 10:3-4万 11:5万以上'

        expers.add("全部");
        expers.add("不限");
        expers.add("1-2年");
        expers.add("2-3年");
        expers.add("3-5年");
        expers.add("5年以上");
//        工作经验0:不限  1:1-2年  2:2-3年  3:3-5年  4:5年以上',

        natures.add("全部");
        natures.add("不限");
        natures.add("全职");
        natures.add("兼职");
//         0:不限  1:全职  2:兼职',工作性质'

        froms.add("全部");
        froms.add("不限");
        froms.add("社会招聘");
        froms.add("校园招聘");

    }

    public void getHomepageSetting() {
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", "2")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the category list still gets its all row, which maps to an
                        // empty code.
                        homePageSettings.add("全部");
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity entity) {
                        if (entity.isSuccess()) {
                            // The all label goes in first, keeping index 0 reserved before the
                            // type names.
                            mHomePageSettings = entity.getData();
                            homePageSettings.add("全部");
                            for (SettingChildrenBean bean : entity.getData()) {
                                homePageSettings.add(bean.getTypeName());
                            }
                        }
                    }
                });
    }

    public void getCity() {
        EasyHttp.get("/api/common/getRecruitmentCityList")
                .execute(new SimpleCallBack<EnterpriseCityEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(EnterpriseCityEntity entity) {
                        if (entity.isSuccess()) {
                            // mCitys is replaced but citys is only appended to, so each successful
                            // call adds the names again.
                            mCitys = entity.getData();
                            for (EnterpriseCityEntity.DataBean bean : entity.getData()) {
                                citys.add(bean.getAreaName());
                            }
                        }
                    }
                });
    }


    /**
     * The prompt is set first because the item-click handler keys off it. The stored index for
     * that list (-1 until a first choice) goes to setLists. An unrecognised tip leaves the
     * adapter's previous list in place.
     */
    public void showPop(View view, String tip) {
        if (binding != null) {
            binding.TvTip.setText(tip);
        }

        if (mTypeAdapter == null) {
            return;
        }
        switch (tip) {
            case "请选择分类":
                mTypeAdapter.setLists(homePageSettings, settingIndex);
                break;
            case "请选择薪资":
                mTypeAdapter.setLists(wages, wageIndex);
                break;
            case "请选择工作经验":
                mTypeAdapter.setLists(expers, experIndex);
                break;
            case "请选择工作性质":
                mTypeAdapter.setLists(natures, natureIndex);
                break;
            case "请选择招聘类别":
                mTypeAdapter.setLists(froms, fromIndex);
                break;
            case "请选择工作地点":
                mTypeAdapter.setLists(citys, cityIndex);
                break;
        }

        showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 only, the height is set to the space from the anchor's visible bottom to the
        // screen bottom: a 2000 px screen with the anchor ending at 300 px gives 1700 px. That
        // height persists for later showings.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
            case R.id.View_pop:
                dismiss();
                break;
        }
        dismiss();
    }

    /**
     * The last chosen position per list, -1 before any choice, is kept across showings and passed
     * back to the adapter by showPop.
     */
    int settingIndex = -1;
    int wageIndex = -1;
    int experIndex = -1;
    int natureIndex = -1;
    int fromIndex = -1;
    int cityIndex = -1;
}
