/*
 * Binds scheduled course entries to calendar rows showing title, start time, teacher name, cover
 * image and, depending on a display mode, progress bars for live and replay viewing.
 * onBindViewHolder branches on the entry's courseware type string: types 1 to 5 and 11 get a live
 * icon plus live and replay bars, 0 and 8 get a video icon with only a replay bar, and any other
 * type, null included, gets no icon and only the replay bar. The mode set through setShowbar
 * applies to every row: 0 shows the bars and hides the time, 1 hides the bars and shows the time,
 * and 2 lets each row pick 0 or 1 from whether it has already ended. A row click reports its bound
 * position to the OnClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.employees.entity.ScheduleCalendarClassEntity;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCalendarClassAdapter extends RecyclerView.Adapter<ScheduleCalendarClassAdapter.ViewHolder> {
    /**
     * Starts as an empty list so that addDatas works before setDatas is called; setDatas replaces
     * it with the caller's own list, not a copy.
     */
    protected List<ScheduleCalendarClassEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Display mode, read only during binding, so changing it through setShowbar does not redraw
     * rows until a notify call such as setDatas follows.
     */
    private int showbar;

    public ScheduleCalendarClassAdapter(Context mcontext) {
        this.context = mcontext;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item layout's root are
        // not applied, and RecyclerView gives the row default layout params.
        View view = getInflater().inflate(R.layout.item_schedulecalendarclass, null);
        return new ViewHolder(view);
    }

   public void setShowbar(int showbar){
        this.showbar=showbar;
    }

    public List<ScheduleCalendarClassEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * A null list makes getItemCount return 0, but a later addDatas or bind would then throw
     * NullPointerException.
     */
    public void setDatas(List<ScheduleCalendarClassEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, including one passed in earlier through
     * setDatas, and redraws every row instead of notifying only the inserted range.
     */
    public void addDatas(List<ScheduleCalendarClassEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Local copy of the mode, so that mode 2 can be resolved to 0 or 1 for this row alone
        // while the field stays 2 for later rows.
        int showbar = ScheduleCalendarClassAdapter.this.showbar;
        holder.tv_title.setText(datas.get(position).getCourseWareName());
        holder.tv_time.setText(StringUtils.timeStamTodate(datas.get(position).getStartTimeStamp()));
        holder.tv_teachername.setText(datas.get(position).getRealName());
        // Full bar length in pixels, which a percentage scales down; for example, on a 1080px-wide
        // screen where 203dp converts to 609px, this is 471px and 50% gives a 235px bar.
        int width= ScreenUtils.getScreenWidth()- PUtil.dip2px(context,203);
        Log.i("Dev","datas.get(position).getEndTimeStamp(): "+datas.get(position).getEndTimeStamp());
        Log.i("Dev","时间xx: "+(datas.get(position).getEndTimeStamp()< System.currentTimeMillis()));
        Log.i("Dev","datas.get(position).getCourseWareType(): "+datas.get(position).getCourseWareType());
        // Null is mapped to an empty string because a switch on a null String throws
        // NullPointerException.
        String courseWareType = datas.get(position).getCourseWareType();
        //类型为空时走默认分支
        switch (courseWareType == null ? "" : courseWareType){
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "11":
                // Only mode 2 is resolved here: an end timestamp already in the past counts as
                // finished (0), anything else as not finished (1).
                if (ScheduleCalendarClassAdapter.this.showbar == 2) {
                    if (datas.get(position).getEndTimeStamp() < System.currentTimeMillis()) {
                        Log.i("Dev","进入1: "+position);
                        showbar = 0;
                    } else {
                        Log.i("Dev","进入2: "+position);
                        showbar = 1;
                    }
                }
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_video.setVisibility(View.GONE);
                holder.ll_bar_live.setVisibility(View.VISIBLE);
                // The live icon is shown while the current time is before the end; once the
                // session has ended, the icon depends on the replay window in allowBackView.
                long lcurrentTime = System.currentTimeMillis();
                long lstartTimeStamp = datas.get(position).getStartTimeStamp();
                if( lcurrentTime < datas.get(position).getEndTimeStamp()){
                    holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                }else {
                    String allowBackView = datas.get(position).getAllowBackView();
                    // The comma test guarantees the split yields at least two parts, and splitting
                    // with limit -1 keeps a trailing empty part, so split[1] exists even for a
                    // value ending in a comma.
                    if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                        //含有回看
                        String[] split = allowBackView.split(",", -1);
                        // Only commas, no start and no end: replay has no limit.
                        if (allowBackView.replace(",", "").isEmpty()) {
                            holder.tv_type.setImageResource(R.drawable.ic_live_iconn_review);
                        } else {
                            if (split[1] != null) {
                                // Strips brackets and quotes from the second part; for a value
                                // shaped like ["x","y"], split[1] is "y"] and becomes y.
                                String replace = split[1].replace("]", "").replace("\"", "").trim();

                                long lendTimeStamp;
                                if (TextUtils.isEmpty(replace)) {
                                    //1.2倍
                                    lendTimeStamp = (long)(lstartTimeStamp * 1.2);

                                } else {
                                    // A non-empty end text is converted to a timestamp by
                                    // StringUtils and compared with the current time below.
                                    lendTimeStamp = StringUtils.dateToStamp(replace);
                                }

                                // The review icon appears only when the current time lies between
                                // the start and the replay end; before the start or after the end,
                                // the live icon is shown.
                                if (lcurrentTime < lstartTimeStamp) {
                                    holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                                } else if (lcurrentTime > lendTimeStamp) {
                                    holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                                } else {
                                    holder.tv_type.setImageResource(R.drawable.ic_live_iconn_review);
                                }
                            }
                        }
                    } else {
                        holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                    }
                }
                // Mode 0 keeps the title to one line to make room for the bars.
                if (showbar == 0) {
                    //进度条
                    holder.ll_bar.setVisibility(View.VISIBLE);
                    holder.tv_title.setMaxLines(1);
                    holder.tv_title.setSingleLine(true);
                    // Only a positive percentage gives the bar a length; zero or negative values
                    // collapse it to zero width, and the bar height is always 5dp.
                    if (datas.get(position).getLivePercentAvg() > 0) {
                        //进度条长度
                        double progress_width = width * datas.get(position).getLivePercentAvg() / 100;
                        RelativeLayout.LayoutParams layoutParams_live = new RelativeLayout.LayoutParams((int) progress_width, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_live.setLayoutParams(layoutParams_live);
                    } else {
                        RelativeLayout.LayoutParams layoutParams_live = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_live.setLayoutParams(layoutParams_live);
                    }

                    // Uses the same comma test as the icon logic, so the replay bar appears only
                    // for entries that have a replay window.
                    if (!TextUtils.isEmpty(datas.get(position).getAllowBackView()) && datas.get(position).getAllowBackView().contains(",")) {
                        if (datas.get(position).getPercentAvg() > 0) {
                            //进度条长度
                            double progress_width = width * datas.get(position).getPercentAvg() / 100;
                            RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams((int) progress_width, PUtil.dip2px(context, 5));
                            holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                        } else {
                            RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                            holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                        }
                        holder.ll_bar_backsee.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_bar_backsee.setVisibility(View.GONE);
                    }
                    // The cast drops any fraction, so 66.7 is shown as 66%.
                    holder.tv_live_percent.setText((int) datas.get(position).getLivePercentAvg() + "%");
                    holder.tv_backsee_percent.setText((int) datas.get(position).getPercentAvg() + "%");
                } else if (showbar == 1) {
                    holder.ll_bar.setVisibility(View.GONE);
                    holder.tv_title.setMaxLines(2);
                    holder.tv_title.setSingleLine(false);
                }


                break;
                // For these types, the session counts as finished once start plus playLength has
                // passed. playLength is multiplied by 1000, so a start of T with a length of 600
                // ends at T + 600000 ms.
                case "0":
                case "8":
                      if (ScheduleCalendarClassAdapter.this.showbar == 2) {
                    if (datas.get(position).getStartTimeStamp() + datas.get(position).getPlayLength() * 1000 < System.currentTimeMillis()) {
                        showbar = 0;
                    } else {
                        showbar = 1;
                    }
                }
                // Video rows swap the live icon for the video icon and always show the replay bar
                // container, never the live one.
                holder.tv_video.setVisibility(View.VISIBLE);
                holder.tv_type.setVisibility(View.GONE);
                holder.ll_bar_live.setVisibility(View.GONE);
                holder.ll_bar_backsee.setVisibility(View.VISIBLE);
                if (showbar == 0) {
                    //进度条
                    holder.ll_bar.setVisibility(View.VISIBLE);
                    holder.tv_title.setMaxLines(1);
                    holder.tv_title.setSingleLine(true);
                    if (datas.get(position).getPercentAvg() > 0) {
                        //进度条长度
                        double progress_width = width * datas.get(position).getPercentAvg() / 100;
                        RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams((int) progress_width, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                    } else {
                        RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                    }
                    holder.tv_backsee_percent.setText((int) datas.get(position).getPercentAvg() + "%");
                } else if (showbar == 1) {
                    holder.ll_bar.setVisibility(View.GONE);
                    holder.tv_title.setMaxLines(2);
                    holder.tv_title.setSingleLine(false);
                }
                break;
            // Unknown or empty types show neither icon and use the same end-time test as live
            // rows.
            default:
                if (ScheduleCalendarClassAdapter.this.showbar == 2) {
                    if (datas.get(position).getEndTimeStamp() < System.currentTimeMillis()) {
                        showbar = 0;
                    } else {
                        showbar = 1;
                    }
                }
                holder.tv_video.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.GONE);
                holder.ll_bar_live.setVisibility(View.GONE);
                holder.ll_bar_backsee.setVisibility(View.VISIBLE);
                if (showbar == 0) {
                    //进度条
                    holder.ll_bar.setVisibility(View.VISIBLE);
                    holder.tv_title.setMaxLines(1);
                    holder.tv_title.setSingleLine(true);
                    if (datas.get(position).getPercentAvg() > 0) {
                        //进度条长度
                        double progress_width = width * datas.get(position).getPercentAvg() / 100;
                        RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams((int) progress_width, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                    } else {
                        RelativeLayout.LayoutParams layoutParams_backsee = new RelativeLayout.LayoutParams(0, PUtil.dip2px(context, 5));
                        holder.mprogress_bar_backsee.setLayoutParams(layoutParams_backsee);
                    }

                    holder.tv_backsee_percent.setText((int) datas.get(position).getPercentAvg() + "%");
                } else if (showbar == 1) {
                    holder.ll_bar.setVisibility(View.GONE);
                    holder.tv_title.setMaxLines(2);
                    holder.tv_title.setSingleLine(false);
                }
                break;
        }




        // Time visibility follows the resolved local mode: hidden for finished rows (0) and shown
        // for rows still to come (1). Any other mode value leaves bars, title lines and time as
        // the recycled view last had them.
        if (showbar == 0) {
//            已结束
            holder.tv_time.setVisibility(View.GONE);

        } else if (showbar == 1) {
//            未开课
            holder.tv_time.setVisibility(View.VISIBLE);

        }

        // The placeholder is shown while the cover loads; dontAnimate skips the fade-in.
        GlideUtils.load(context, datas.get(position).getCover())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_course_default1)
                .into(holder.iv_courseware);
        // Forwards the position captured at bind time. The listener is called without a null
        // check, so setOnClickListener must run before rows can be tapped.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null list and for an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }


    /**
     * Holds the row views found once at creation, so that onBindViewHolder only changes their
     * content and visibility.
     */
    public class ViewHolder extends Baseviewholder {

        ImageView iv_courseware;
        ImageView tv_type;
        ImageView tv_video;
        RollTextView tv_title;

        LinearLayout ll_bar;//整体进度条输入框

        LinearLayout ll_bar_live;//直播进度条输入框
        View mprogress_bar_live;//直播进度条长度
        TextView tv_live_percent;//直播进度条比例
        TextView tv_teachername;
        TextView tv_time;
        LinearLayout all_item;

        LinearLayout ll_bar_backsee;//回看进度条输入框
        View   mprogress_bar_backsee;//回看进度条长度
        TextView tv_backsee_percent;//回看进度条比例


        public ViewHolder(View itemView) {
            super(itemView);
            all_item=itemView.findViewById(R.id.all_item);
            iv_courseware=itemView.findViewById(R.id.iv_courseware);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_video=itemView.findViewById(R.id.tv_video);
            tv_title=itemView.findViewById(R.id.tv_title);
            ll_bar=itemView.findViewById(R.id.ll_bar);
            ll_bar_live=itemView.findViewById(R.id.ll_bar_live);
            mprogress_bar_live=itemView.findViewById(R.id.mprogress_bar_live);
            tv_live_percent=itemView.findViewById(R.id.tv_live_percent);
            ll_bar_backsee=itemView.findViewById(R.id.ll_bar_backsee);
            mprogress_bar_backsee=itemView.findViewById(R.id.mprogress_bar_backsee);
            tv_backsee_percent=itemView.findViewById(R.id.tv_backsee_percent);
            tv_teachername=itemView.findViewById(R.id.tv_teachername);
            tv_time=itemView.findViewById(R.id.tv_time);



        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public static interface OnClickListener {
        public void onClickListener(int position);
    }


}
