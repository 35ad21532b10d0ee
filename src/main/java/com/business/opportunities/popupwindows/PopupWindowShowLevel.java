/*
 * Shows a pie chart of how many leads or customers fall into each level, for the visitor type
 * passed to the constructor. onCreate binds the layout, titles the popup by visitor type,
 * configures the chart and starts the request. On success, the counts for levels 0 to 3 become
 * chart slices labelled A to D with fixed colours, and each value is shown as its share of the
 * total. The request's Disposable is kept so that dismiss can cancel it.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.PopupShowLevelBinding;
import com.business.opportunities.entity.ShowLevelEntity;
import com.business.opportunities.setting.AppConstant;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * @describe 显示等级分布
 */
public class PopupWindowShowLevel extends CenterPopupView implements View.OnClickListener {
    private Disposable mDisposable;
    PopupShowLevelBinding binding;
    private Activity mActivity;
    /**
     * Sent as the visitorType request parameter. "1" and "2" also pick the title; any other value
     * leaves the layout's default title.
     */
    private final String mVisitorType;

    public PopupWindowShowLevel(Activity activity, String type) {
        super(activity);
        mActivity = activity;
        mVisitorType = type;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        if ("2".equals(mVisitorType)) {
            binding.TvTitle.setText(String.format("%s等级分布", AppConstant.getText("客户")));
        }
        if ("1".equals(mVisitorType)) {
            binding.TvTitle.setText(String.format("%s等级分布", AppConstant.getText("线索")));
        }
        binding.ImgClose.setOnClickListener(this);
        InitChart.initPieChart(binding.chartPieLevel, false, 0);
        getData();

    }

    public void getData() {
        // Calling this again replaces the stored Disposable, so dismiss cancels only the latest
        // request.
        mDisposable = EasyHttp.get("/api/operate/getClueLevelCount").params("visitorType", mVisitorType).execute(new SimpleCallBack<ShowLevelEntity>() {
            @Override
            public void onSuccess(ShowLevelEntity entity) {
                // A response that reports failure leaves the chart as InitChart configured it.
                if (entity.isSuccess()) {
                    float sumA = 0;
                    float sumB = 0;
                    float sumC = 0;
                    float sumD = 0;
                    ArrayList<Integer> list = new ArrayList<>();
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    // Slices and colours are appended in the same order, which keeps the colour
                    // list aligned with the entries; levels outside 0 to 3 add neither.
                    for (ShowLevelEntity.DataBean.ListBean listBean : entity.getData().getList()) {
                        if (listBean.getClueLevel() == 0) {
                            entries.add(new PieEntry((float) listBean.getCount(), "A类"));
                            sumA = listBean.getCount();
                            list.add(Color.parseColor("#644FFF"));
                        } else if (listBean.getClueLevel() == 1) {
                            entries.add(new PieEntry((float) listBean.getCount(), "B类"));
                            sumB = listBean.getCount();
                            list.add(Color.parseColor("#4F91FF"));
                        }else if (listBean.getClueLevel() == 2) {
                            entries.add(new PieEntry((float) listBean.getCount(), "C类"));
                            sumC = listBean.getCount();
                            list.add(Color.parseColor("#BF90FF"));
                        }else if (listBean.getClueLevel() == 3) {
                            entries.add(new PieEntry((float) listBean.getCount(), "D类"));
                            sumD = listBean.getCount();
                            list.add(Color.parseColor("#5CCFFF"));
                        }
                    }
                    // Declared final so the formatter below can capture it as the denominator for
                    // every slice's percentage.
                    final float valueCount = sumA + sumB + sumC + sumD;

                    // With a zero total, no data is set on the chart, and no formatter either.
                    if (valueCount != 0) {
                        InitChart.setColor(entries, binding.chartPieLevel, list, true);
                        binding.chartPieLevel.getData().setValueFormatter(new DefaultValueFormatter(1));
                        //格式化显示信息
                        binding.chartPieLevel.getData().setValueFormatter(new IValueFormatter() {

                            @Override
                            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                PieEntry pieEntry = (PieEntry) entry;
                                if (value > 0) {
                                    // The percentage is the slice's value over the total, with one
                                    // decimal place; for example, level A with 3 of a total of 12
                                    // shows as "A类25.0%".
                                    return String.format("%s%.1f%%", pieEntry.getLabel(), (pieEntry.getY() * 100 / valueCount));
                                } else {
                                    return "";
                                }
                            }
                        });
                    }
                }
            }

            // Errors are ignored, so the chart keeps its initial empty state.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_show_level;
    }

    @Override
    public void dismiss() {
        // Disposing the request after the base dismiss stops a pending call, so its callback no
        // longer reaches the chart.
        super.dismiss();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_close) {
            dismiss();
        }
    }
}
