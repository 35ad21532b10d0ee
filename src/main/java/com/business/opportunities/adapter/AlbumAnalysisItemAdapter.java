/*
 * Feeds a RecyclerView of album or live statistics made of header, data and list rows, picked per
 * row by the entity's type string in getItemViewType. The header row fills counts from the
 * entity's info bean. The data row sorts the entity's attachments by whole view length, then draws
 * a bar chart of view lengths and a pie chart of praise counts. The list row hosts a nested
 * ShareAlbumAnalysisAdapter, and tapping a pie slice scrolls that nested list through mRvData, so
 * the jump works only after a list row has been bound. When analysisType is sendPicture, the like
 * figures are hidden in both the header and data rows.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.databinding.LayoutAlbumanalysisBinding;
import com.business.opportunities.databinding.LayoutAlbumanalysisHeaderBinding;
import com.business.opportunities.entity.AlbumAnalysisTypeEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.xRender;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlbumAnalysisItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; HEADER is 0, the same value its default branch
     * gets from the base class.
     */
    public static final int HEADER = 0;
    public static final int DATA = 1;
    public static final int LIST = 2;
    Context mContext;
    List<AlbumAnalysisTypeEntity> mLists;
    /**
     * Compared with "21" in the data row to pick which of two empty-chart captions to show.
     */
    private final String mInfoType;

    /**
     * Starts with an empty list, so getItemCount is 0 until setLists or addLists is called.
     */
    public AlbumAnalysisItemAdapter(Context context, String infoType) {
        mContext = context;
        mLists = new ArrayList<>();
        mInfoType = infoType;
    }
    String analysisType = "";//sendPicture为上传图片统计，否则为正常统计
    public void setAnalysisType (String analysisType){
        this.analysisType = analysisType;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later addLists calls append to that
     * same list.
     */
    public void setLists(List<AlbumAnalysisTypeEntity> listBeans) {
        mLists = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends one row and reports only the new last position; going from 2 to 3 rows notifies an
     * insert at index 2.
     */
    public void addLists(AlbumAnalysisTypeEntity listBeans) {
        mLists.add(listBeans);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout, and the holder classes bind that layout through
        // DataBindingUtil.
        switch (viewType) {
            case HEADER:
                return new HEADERViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_albumanalysis_header, parent, false));
            case DATA:
                return new DATAViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_albumanalysis, parent, false));
            case LIST:
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false));
        }

    }

    /**
     * Receives clicks forwarded from rows of the nested list adapter; while null, those clicks are
     * dropped.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, ShareDataHomePageEntity.AttachmentList list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Chart of the most recently bound data row; the formatters and the invalidate call below act
     * on it.
     */
    BarChart mBarChart;
    /**
     * Shared fill list handed to the bar data set; one fill is appended on every data-row bind.
     */
    ArrayList<Fill> fills = new ArrayList<>();
    /**
     * Ten slice colors used in order, restarting from the first after the tenth non-zero slice.
     */
    String[] pieColors = new String[]{"#ff0000", "#ff9900", "#ffff00", "#00ffff", "#0000ff", "#9900ff", "#e6b8af", "#f4cccc", "#76a5af", "#6d9eeb"};

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entity at this position both chooses the view type and supplies the content for
        // whichever branch runs.
        AlbumAnalysisTypeEntity bean = mLists.get(position);
        switch (getItemViewType(position)) {
            case HEADER:
                ((HEADERViewHolder) holder).binding.TvIntroduce.setText(bean.getInfoBean().getIntroduce());
                ((HEADERViewHolder) holder).binding.TvIntroduce.setVisibility(TextUtils.isEmpty(bean.getInfoBean().getIntroduce()) ? View.GONE : View.VISIBLE);
                ((HEADERViewHolder) holder).binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat2(bean.getInfoBean().getGmtModified()));
                ((HEADERViewHolder) holder).binding.layout.TvShareCount.setText(bean.getInfoBean().getShareCount());
                ((HEADERViewHolder) holder).binding.layout.TvName.setText(bean.getInfoBean().getRealName());
                ((HEADERViewHolder) holder).binding.layout.TvViewCount.setText(String.format("访问%s / %s", bean.getInfoBean().getWholeViewCount(), bean.getInfoBean().getOwnViewCount()));
                ((HEADERViewHolder) holder).binding.layout.TvLike.setText(String.format("%s / %s", bean.getInfoBean().getWholePraiseCount(), bean.getInfoBean().getOwnPraiseCount()));
                ((HEADERViewHolder) holder).binding.layout.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s", bean.getInfoBean().getWholeViewLength(), bean.getInfoBean().getOwnViewLength())));
                ((HEADERViewHolder) holder).binding.layout.LLBottom.setVisibility(View.GONE);
                // Upload-picture mode caps the name width and hides the like row; other modes do
                // not touch these two views.
                if ("sendPicture".equals(analysisType)){
                    ((HEADERViewHolder) holder).binding.layout.TvName.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_100));
                    ((HEADERViewHolder) holder).binding.layout.LLLike.setVisibility(View.GONE);
                }
                break;
            case DATA:
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                ArrayList<PieEntry> pieEntries = new ArrayList<>();
                fills.add(new Fill(Color.parseColor("#4F91FF")));
                // InitChart prepares the chart and returns it, and the custom xRender renderer is
                // then installed on it.
                mBarChart = InitChart.initBarChart(((DATAViewHolder) holder).binding.BarChart, false);
                mBarChart.setRenderer(new xRender(mBarChart, mBarChart.getAnimator(), mBarChart.getViewPortHandler()));
                // X values are item indexes, so each label is the name at that index in the sorted
                // attachment list; a fractional or out-of-range value falls into the catch and
                // gets an empty label.
                mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        LLog.d("setValueFormatter " + value);
                        try {
                            return bean.getDatas().get((int) value).getName();
                        } catch (Exception e) {
                            return "";
                        }
                    }
                });
                InitChart.initPieChart(((DATAViewHolder) holder).binding.chartPie, false, 0);
                ((DATAViewHolder) holder).binding.chartPie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        PieEntry entry = (PieEntry) e;
                        if (TextUtils.isEmpty(entry.getLabel())) {
                            return;
                        }
                        // Pie labels are built below as 图, the 1-based index and a trailing space,
                        // so dropping the first and last characters leaves the number: "图3 " gives
                        // "3", which becomes index 2.
                        if (entry.getLabel().startsWith("图")) {
                            final String id = entry.getLabel().substring(1, entry.getLabel().length() - 1);
                            final int index = Integer.parseInt(id) - 1;
                            //跳转到指定item
                            if (mRvData != null && mRvData.getChildCount() > index) {
                                // Scrolls only when a list row has been bound and its RecyclerView
                                // has more than index child views attached; getChildCount counts
                                // attached views, not items.
                                mRvData.smoothScrollToPosition(index);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });
                //排序
                List<ShareDataHomePageEntity.AttachmentList> s = new ArrayList<>();
                // Sorts the attachments in place, longest whole view length first, so bar x
                // positions, axis names and pie labels all follow this order.
                Collections.sort(bean.getDatas(), new Comparator<ShareDataHomePageEntity.AttachmentList>() {
                    @Override
                    public int compare(ShareDataHomePageEntity.AttachmentList o1, ShareDataHomePageEntity.AttachmentList o2) {
                        return o2.getWholeViewLengthF() - o1.getWholeViewLengthF();
                    }
                });

                // num indexes pieColors and advances only when a slice is added, so colors and
                // pieEntries always stay the same length.
                int num = 0;
                for (int i = 0; i < bean.getDatas().size(); i++) {
                    float likeNum = bean.getDatas().get(i).getWholePraiseCountF();
                    float pieNum = bean.getDatas().get(i).getWholeViewLengthF();
                    // With non-negative lengths the descending sort puts zeros last, so skipping
                    // them keeps the bars at consecutive x indexes starting from 0.
                    if (pieNum != 0) {
                        barEntries.add(new BarEntry(i, pieNum));
                    }
                    // Slices come from praise counts, which are not the sort key, so labels can
                    // skip numbers: 图1 and 图3 appear when the second item has no praise.
                    if (likeNum != 0) {
                        if (num > 9) {
                            num = 0;
                        }
                        colors.add(Color.parseColor(pieColors[num]));
                        pieEntries.add(new PieEntry(likeNum,String.format("图%d ",i + 1)));
                        num++;
                    }
                }
                // In upload-picture mode the pie chart and its caption are hidden whether or not
                // praise data exists.
                if ("sendPicture".equals(analysisType)){
                    ((DATAViewHolder) holder).binding.TvLike.setVisibility(View.GONE);
                    ((DATAViewHolder) holder).binding.chartPie.setVisibility(View.GONE);
                }else {
                    // With no praised items, the caption shows the empty message chosen by
                    // mInfoType and the pie chart is hidden rather than drawn empty.
                    if (pieEntries.size() == 0) {
                        ((DATAViewHolder) holder).binding.TvLike.setText("21".equals(mInfoType) ? "该直播暂无点赞" : "该相册暂无点赞");
                        ((DATAViewHolder) holder).binding.chartPie.setVisibility(View.GONE);
                    } else {
                        ((DATAViewHolder) holder).binding.chartPie.setVisibility(View.VISIBLE);
                        InitChart.setColor(pieEntries, ((DATAViewHolder) holder).binding.chartPie, colors, true);
                        ((DATAViewHolder) holder).binding.chartPie.getData().setValueFormatter(new ValueFormat());
                    }
                }
                // Same rule for views: with no non-zero view length, the caption shows the empty
                // message and the bar chart is hidden.
                if (barEntries.size() == 0) {
                    ((DATAViewHolder) holder).binding.TvView.setText("21".equals(mInfoType) ? "该直播暂无浏览" : "该相册暂无浏览");
                    ((DATAViewHolder) holder).binding.BarChart.setVisibility(View.GONE);
                } else {
                    ((DATAViewHolder) holder).binding.BarChart.setVisibility(View.VISIBLE);
                    BarDataSet set = InitChart.initSet(mBarChart, barEntries, "");
                    set.setDrawValues(true);
                    // A bar width of 0.2 and at most 7 visible x units keep bars narrow; with more
                    // than seven items the chart scrolls sideways.
                    mBarChart.getData().setBarWidth(0.2f);
                    mBarChart.setVisibleXRange(0f, 7f);
                    set.setFills(fills);

                    set.setValueFormatter(new IValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                            // Bar labels under 60 show whole seconds, and zero shows nothing; from
                            // 60 up they show minutes and seconds, so 125 gives floor(125/60)=2
                            // and 125%60=5, printed as 2分5秒.
                            if (value < 60) {
                                if (value == 0f) {
                                    return "";
                                }
                                return String.format("%.0f秒", value);
                            }
                            return String.format("%.0f分%.0f秒", (float) Math.floor(value / 60f), value % 60f);
                        }
                    });
                    mBarChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            // Left-axis labels use whole seconds below 60 and one-decimal minutes
                            // above, so 90 becomes 1.5分.
                            if (value < 60) {
                                return String.format("%.0f秒", value);
                            }
                            return String.format("%.1f分", value / 60);
                        }
                    });
                    // Redraws so the new data set and formatters take effect.
                    mBarChart.invalidate();
                }
                break;
            case LIST:
                // A new nested adapter is created on every bind of a list row, and mRvData is
                // pointed at its RecyclerView so the pie-click handler can scroll it.
                ShareAlbumAnalysisAdapter adapter = new ShareAlbumAnalysisAdapter(mContext);
                mRvData = ((ViewHolder) holder).binding.RvData;
                ((ViewHolder) holder).binding.RvData.setAdapter(adapter);
                adapter.setLists(bean.getLists());
                adapter.setOnItemClickListener(new ShareAlbumAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position1, ShareDataHomePageEntity.AttachmentList list) {
                        // Forwarding is skipped when no outer listener has been registered.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position1, list);
                        }
                    }

                    @Override
                    public void onPicClick(int position, ImageView imageView, List<Object> srcs) {
                        // Opens the image viewer at the tapped position with a LargeImgLoader; the
                        // update listener retargets the popup's source view as the viewer pages.
                        new XPopup.Builder(mContext)
                                .asImageViewer(imageView, position, srcs, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int index) {
                                        // Looks up the cover of the row at adapter position index;
                                        // none while that row is off screen.
                                        View view = ((ViewHolder) holder).binding.RvData.getLayoutManager().findViewByPosition(index);
                                        if (view != null) {
                                            popupView.updateSrcView((ImageView) view.findViewById(R.id.Img_cover));
                                        }
                                    }
                                }, new LargeImgLoader())
                                .show();
                    }
                });
                break;
        }
    }

    /**
     * Nested RecyclerView of the latest bound list row; null until a list row binds.
     */
    RecyclerView mRvData;

    @Override
    public int getItemViewType(int position) {
        // Unrecognized types fall through to the base implementation, which returns 0, the same as
        // HEADER, so such rows bind as headers.
        String type = mLists.get(position).getType();
        switch (type) {
            case "header":
                return HEADER;
            case "data":
                return DATA;
            case "list":
                return LIST;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Each holder binds its inflated view once and keeps the generated binding for every later
     * bind.
     */
    class HEADERViewHolder extends RecyclerView.ViewHolder {
        LayoutAlbumanalysisHeaderBinding binding;

        public HEADERViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class DATAViewHolder extends RecyclerView.ViewHolder {
        LayoutAlbumanalysisBinding binding;

        public DATAViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Pie value formatter that prints the slice's own label, such as "图2 ", for a positive value
     * and nothing otherwise; the cast limits it to data sets made of PieEntry.
     */
    public static class ValueFormat implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            PieEntry entry1 = ((PieEntry) entry);
            LLog.d("getFormattedValue1  " + value + " " + entry1.getLabel());
            if (value > 0) {
                return entry1.getLabel();
            }
            return "";
        }
    }

}
