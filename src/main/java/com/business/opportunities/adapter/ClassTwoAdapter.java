/*
 * Draws the course-ware rows of one group: cover, title, teacher name or introduction, start time,
 * two proportional progress bars, a status label with a corner badge, a duration and a play icon.
 * For course types "1" to "5", the status comes from comparing a reference time with the start,
 * the planned length and, once that has passed, the replay window in getAllowBackView. Types "0"
 * and "6" to "9" instead get a play icon and a duration chosen by file suffix. Rows come from
 * setDatas, and a tap on a row goes to myOnItemClickListener with its index. ClassOneAdapter
 * creates one of these for each group row it binds and forwards that index with the group's.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.entity.ClassListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ClassTwoAdapter extends RecyclerView.Adapter<ClassTwoAdapter.ViewHolder> {
    /**
     * Starts empty. setDatas replaces it with the caller's list, and a null list counts as empty
     * in getItemCount.
     */
    protected List<ClassListEntity.DataBean.ListBean.CourseWaresBean> datas = new ArrayList<>();

    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    private Context context;

    public ClassTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = inflater.inflate(R.layout.listitem_child_classlist, null);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Only logs the holder's position; no state changes here.
        Log.d("onViewAttachedToWindow", holder.getPosition() + " ");
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        Log.d("TAG", "onBindViewHolder: " + position);
        viewholder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at bind. The listener is called without a null
                // check, so it must be set before any tap.
                myonitemclicklistener.itemClickListener(view, position);
            }
        });

        // The cover path is appended to the base URL EasyHttp is set to. The same drawable shows
        // while loading and when loading fails, and dontAnimate skips Glide's transition.
        GlideUtils.load(context, EasyHttp.getBaseUrl() + datas.get(position).getCover())
                .dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school)
                .into(viewholder.iv_video);
        viewholder.tv_child_title.setText(datas.get(position).getCourseWareName());

        // Administrators see the item's getRealName on this line; everyone else sees its
        // introduction.
        if (MyApplication.getInstance().isIsadministrator()) {
            viewholder.tv_techer_or_content.setText(datas.get(position).getRealName());
        } else {
            viewholder.tv_techer_or_content.setText(datas.get(position).getIntroduce());
        }
        viewholder.tv_live_time.setText("开课：" + DateTimeUtils.format(datas.get(position).getGmtCourseStartTimeStamp(), "yyyy/MM/dd HH:mm"));
        String coursetype = datas.get(position).getCourseWareType();

        // A zero average hides the bar's container. Otherwise the bar's width is the screen width
        // less 180 dp, scaled by the average: with 600 px left over and an average of 0.25, the
        // bar is 150 px wide, and the int cast drops any fraction.
        if (datas.get(position).getLivePercentAvg() == 0) {
            viewholder.ll_line_livepercent.setVisibility(View.GONE);
        } else {
            viewholder.ll_line_livepercent.setVisibility(View.VISIBLE);
            double f = (ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 180)) * datas.get(position).getLivePercentAvg();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) f, RelativeLayout.LayoutParams.MATCH_PARENT);
            viewholder.line_livepercent.setLayoutParams(layoutParams);
        }

        // Same width rule as the live bar, using getPercentAvg instead.
        if (datas.get(position).getPercentAvg() == 0) {
            viewholder.ll_line_studypercent.setVisibility(View.GONE);
        } else {
            viewholder.ll_line_studypercent.setVisibility(View.VISIBLE);
            double f1 = (ScreenUtils.getScreenWidth(context) - PUtil.dip2px(context, 180)) * datas.get(position).getPercentAvg();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) f1, RelativeLayout.LayoutParams.MATCH_PARENT);
            viewholder.line_studypercent.setLayoutParams(layoutParams);
        }


        // Only these five types get a live status, a corner badge and an hours-minutes-seconds
        // length. All other types fall through to the else branch.
        if ("1".equals(coursetype) || "2".equals(coursetype) || "3".equals(coursetype) || "4".equals(coursetype) || "5".equals(coursetype)) {
            // The reference time is the item's own getTimeStamp, or the device clock when that is
            // zero. Every status check below compares against it.
            long i = datas.get(position).getTimeStamp();
            long gmtCourseStartTimeStamp = datas.get(position).getGmtCourseStartTimeStamp();

            if (i == 0) {
                i = System.currentTimeMillis();
            }

            viewholder.tv_live_timelong.setVisibility(View.VISIBLE);
            long aLong = 0;
            if ("5".equals(coursetype)) {
                viewholder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(datas.get(position).getPlayLength()));
                // Lengths are in seconds, so they are multiplied by 1000 before being added to the
                // millisecond start: a start of 1,000,000 ms with a length of 90 s ends at
                // 1,090,000 ms. Type "5" uses getPlayLength and the others use getLiveLength.
                aLong = datas.get(position).getGmtCourseStartTimeStamp() + datas.get(position).getPlayLength() * 1000;
            } else {
                viewholder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(datas.get(position).getLiveLength()));
                aLong = datas.get(position).getGmtCourseStartTimeStamp() + datas.get(position).getLiveLength() * 1000;
            }
            viewholder.iv_corner.setVisibility(View.VISIBLE);
            // Before the end time the row counts as live: it shows 直播未开始 (not started) while
            // earlier than the start, otherwise 正在直播 (live now). In both cases the corner shows
            // the live badge.
            if (i < aLong) {
                if (i < gmtCourseStartTimeStamp) {
                    viewholder.tv_livetype.setText("直播未开始");
                    viewholder.tv_livetype.setVisibility(View.VISIBLE);
                } else {
                    viewholder.tv_livetype.setText("正在直播");
                    viewholder.tv_livetype.setVisibility(View.VISIBLE);
                }

                // For type "5", a zero getIsTranscoding overrides the label with 转码中 (transcoding)
                // and makes the length invisible while keeping its space.
                if ("5".equals(coursetype) && (datas.get(position).getIsTranscoding() == 0)) {
                    viewholder.tv_livetype.setText("转码中");
                    viewholder.tv_live_timelong.setVisibility(View.INVISIBLE);
                }

                viewholder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
            } else {

                String allowBackView = datas.get(position).getAllowBackView();

                // A replay window is read only when the value holds a comma. Without one, the row
                // shows 直播结束 (live ended).
                if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {

                    // After the end, a zero getIsTranscoding shows the transcoding label in place
                    // of any replay status.
                    if (datas.get(position).getIsTranscoding() == 0) {
                        viewholder.tv_livetype.setText("转码中");
                        viewholder.tv_livetype.setVisibility(View.VISIBLE);
                        viewholder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    } else {
                        // Brackets are dropped and the value is split on commas, with each part
                        // keeping its quotes: ["d",""] becomes "d" and "", so split[1] equals the
                        // two-quote string and the start-only branch runs.
                        allowBackView = allowBackView.replace("[", "");
                        allowBackView = allowBackView.replace("]", "");
                        String[] split = allowBackView.split(",", -1);
                        // Neither bound set: replay is open. Only a start: replay begins then.
                        // Only an end: replay closes then. Both: before, inside or after the
                        // window. Empty parts are kept, so a value with a comma always has
                        // split[1].
                        if ("\"\"".equals(split[0]) && "\"\"".equals(split[1])) {
                            viewholder.tv_livetype.setText("回看");
                            viewholder.tv_livetype.setVisibility(View.VISIBLE);
                        } else if (!"\"\"".equals(split[0]) && "\"\"".equals(split[1])) {
                            // The quotes are stripped before StringUtils.dateToStamp turns the
                            // date text into a time comparable with the reference time.
                            long aLong1 = StringUtils.dateToStamp(split[0].replace("\"", ""));
                            if (i < aLong1) {
                                viewholder.tv_livetype.setText("回看未开始");
                                viewholder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                viewholder.tv_livetype.setText("回看");
                                viewholder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        } else if ("\"\"".equals(split[0]) && !"\"\"".equals(split[1])) {
                            long aLong1 = StringUtils.dateToStamp(split[1].replace("\"", ""));
                            if (i < aLong1) {
                                viewholder.tv_livetype.setText("回看");
                                viewholder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                viewholder.tv_livetype.setText("回看结束");
                                viewholder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        } else if (!"\"\"".equals(split[0]) && !"\"\"".equals(split[1])) {
                            long aLong1 = StringUtils.dateToStamp(split[0].replace("\"", ""));
                            long aLong2 = StringUtils.dateToStamp(split[1].replace("\"", ""));
                            // Both bounds are inclusive: a reference time equal to either bound
                            // still counts as inside the replay window and shows 回看 (replay).
                            if (i < aLong1) {
                                viewholder.tv_livetype.setText("回看未开始");
                                viewholder.tv_livetype.setVisibility(View.VISIBLE);
                            } else {
                                if (i > aLong2) {
                                    viewholder.tv_livetype.setText("回看结束");
                                    viewholder.tv_livetype.setVisibility(View.VISIBLE);
                                } else {
                                    viewholder.tv_livetype.setText("回看");
                                    viewholder.tv_livetype.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        // Every replay case after the end shows the finished-video corner badge,
                        // whatever label was chosen.
                        viewholder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    }

                } else {
                    viewholder.tv_livetype.setText("直播结束");
                    viewholder.tv_livetype.setVisibility(View.VISIBLE);
                    viewholder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
                }

            }
        } else {
            // Other types hide the badge and the status and clear the length text; the play-icon
            // block below may fill the length in again.
            viewholder.iv_corner.setVisibility(View.GONE);
            viewholder.tv_livetype.setVisibility(View.GONE);
            viewholder.tv_live_timelong.setVisibility(View.VISIBLE);
            viewholder.tv_live_timelong.setText("");
        }

        //显示，隐藏播放按钮
        viewholder.iv_video_play.setVisibility(View.GONE);
        // The play icon is hidden first so a recycled row cannot keep it. It is shown again only
        // for types "0" and "6" to "9" whose suffix matches a listed media format.
        if (!TextUtils.isEmpty(datas.get(position).getSourceSuffix()) && ("0".equals(coursetype) || "6".equals(coursetype) || "7".equals(coursetype)
                || "8".equals(coursetype) || "9".equals(coursetype))) {

            // Suffix matching is exact and case-sensitive. mp4, flv and the other listed formats
            // show the play icon with getPlayLength in minutes and seconds. Any other suffix shows
            // getLiveLength and no icon.
            switch (datas.get(position).getSourceSuffix()) {
                case "mp4":
                case "flv":
                    viewholder.iv_video_play.setVisibility(View.VISIBLE);
                    viewholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getPlayLength()));
                    break;
                case "mp3":
                case "wmv":
                case "avi":
                case "rmvb":
                case "mpg":
                case "mov":
                case "swf":
                    viewholder.iv_video_play.setVisibility(View.VISIBLE);
                    viewholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getPlayLength()));
                    break;
                default:
                    viewholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getLiveLength()));
                    break;
            }

        } else if ("10".equals(coursetype)) {
            // Type "10" only gets getLiveLength in minutes and seconds, with no play icon. The
            // remaining types keep whatever the status block set.
            viewholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(datas.get(position).getLiveLength()));
        }

    }


    @Override
    public int getItemCount() {

        if (null != datas && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }

    }

    public List<ClassListEntity.DataBean.ListBean.CourseWaresBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListEntity.DataBean.ListBean.CourseWaresBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public class ViewHolder extends Baseviewholder {

        LinearLayout ll_item;
        ImageView iv_video;
        ImageView iv_corner;
        ImageView iv_video_play;
        TextView tv_child_title;
        TextView tv_livetype;
        TextView tv_techer_or_content;
        TextView tv_live_time;
        TextView tv_live_timelong;
        TextView line_studypercent;
        TextView line_livepercent;
        LinearLayout ll_line_livepercent;
        LinearLayout ll_line_studypercent;

        /**
         * Looks up every view of the row once, so binding only has to set values.
         */
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            iv_video = view.findViewById(R.id.iv_video);
            iv_corner = view.findViewById(R.id.iv_corner);
            iv_video_play = view.findViewById(R.id.iv_video_play);
            tv_child_title = view.findViewById(R.id.tv_child_title);
            tv_livetype = view.findViewById(R.id.tv_livetype);
            tv_techer_or_content = view.findViewById(R.id.tv_techer_or_content);
            tv_live_time = view.findViewById(R.id.tv_live_time);
            tv_live_timelong = view.findViewById(R.id.tv_live_timelong);
            line_studypercent = view.findViewById(R.id.line_studypercent);
            line_livepercent = view.findViewById(R.id.line_livepercent);
            ll_line_livepercent = view.findViewById(R.id.ll_line_livepercent);
            ll_line_studypercent = view.findViewById(R.id.ll_line_studypercent);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View view, int position1);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

}
