/*
 * Binds a two-level list in which each group is a course directory entry from the given list and
 * its children are that entry's courseware items. The expandable list view calls getGroupView and
 * getChildView with recycled rows. Each call inflates a layout only when no row is passed in, and
 * otherwise reuses the holder stored in the row's tag. For every child it fills the title, cover,
 * teacher or introduction, start time and progress bars. It then picks a status label and corner
 * icon from the courseware type, the entry's timestamp and its replay window. The constructor's
 * list is held by reference and read on every call, and getDatas returns that same list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.entity.ClassListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import java.util.List;

public class ExListViewAdapter implements ExpandableListAdapter {

    /**
     * Group rows. Each element's courseware list supplies that group's children, so
     * getChildrenCount, getChild and getChildView index into it directly and need it to be
     * non-null.
     */
    protected List<ClassListEntity.DataBean.ListBean> datas;
    private Context context;

    public List<ClassListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }
    public ExListViewAdapter(List<ClassListEntity.DataBean.ListBean> lists, Context context) {
        this.datas = lists;
        this.context = context;
    }
    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).getCourseWares().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getCourseWares().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come from the entry's directory id. Because hasStableIds returns true, these
        // ids must stay unique and fixed for each group across data changes.
        return datas.get(groupPosition).getCourseDirectoryId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its own course directory id and is not combined with the group id.
        return datas.get(groupPosition).getCourseWares().get(childPosition).getCourseDirectoryId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder;
        if (convertView == null) {
            // Inflate only when no recycled row is given, and cache the holder in the tag so later
            // calls skip the findViewById lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group_classlist1, parent, false);
            gholder = new GroupViewHolder();
            gholder.tv_group_title = (RollTextView) convertView.findViewById(R.id.tv_group_title);
            gholder.iv_listopen = (ImageView) convertView.findViewById(R.id.iv_listopen);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }
        // The expanded flag arrives on every call, so the arrow icon is set each time instead of
        // relying on what the recycled row last showed.
        if (isExpanded) {
            gholder.iv_listopen.setImageDrawable(ExListViewAdapter.this.context.getResources().getDrawable(R.drawable.ic_list_open));
        } else {
            gholder.iv_listopen.setImageDrawable(ExListViewAdapter.this.context.getResources().getDrawable(R.drawable.ic_list_close));
        }
        gholder.tv_group_title.setText(datas.get(groupPosition).getDirectoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        ChildViewHolder cholder;
        // A new row gets a holder built from its views, while a recycled row returns the holder
        // from its tag. Every field below is therefore set on each call to overwrite values left
        // by the previous child.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.listitem_child_classlist, parent, false);
            final ChildViewHolder childViewHolder = new ChildViewHolder(view);
            cholder = childViewHolder;
            view.setTag(childViewHolder);
        } else {
            view = convertView;
            cholder = (ChildViewHolder) view.getTag();
        }
        ClassListEntity.DataBean.ListBean.CourseWaresBean childEntity = datas.get(groupPosition).getCourseWares().get(childPosition);

        cholder.tv_child_title.setText(childEntity.getCourseWareName());
        // 载入图片
        GlideUtils.load(context, EasyHttp.getBaseUrl() + childEntity.getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(cholder.iv_video);

        cholder.tv_child_title.setText(childEntity.getCourseWareName());
        // Administrators see the teacher's real name in this slot, and other users see the
        // introduction.
        if (MyApplication.getInstance().isIsadministrator()) {
            cholder.tv_techer_or_content.setText(childEntity.getRealName());
        } else {
            cholder.tv_techer_or_content.setText(childEntity.getIntroduce());
        }
        // The start timestamp is formatted as year/month/day hour:minute after the prefix text.
        cholder.tv_live_time.setText("开课："+ com.business.opportunities.Util.DateTimeUtils.format(childEntity.getGmtCourseStartTimeStamp(),"yyyy/MM/dd HH:mm"));

        String type = childEntity.getCourseWareType();
        //是否显示直播完成度
        if (childEntity.getLivePercentAvg()==0){
            cholder.ll_line_livepercent.setVisibility(View.GONE);
        }else {
            cholder.ll_line_livepercent.setVisibility(View.VISIBLE);
            // The bar width is the screen width less 180 dp, scaled by the average as a fraction
            // of the full bar. On a 1080 px screen where 180 dp converts to 540 px, an average of
            // 0.5 gives (1080 - 540) * 0.5 = 270 px. A zero average hides the whole row instead.
            int width=(int) ((ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context,180))*childEntity.getLivePercentAvg());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,RelativeLayout.LayoutParams.MATCH_PARENT);
            cholder.line_livepercent.setLayoutParams(lp);
        }
        //是否显示学习完成度
        if (childEntity.getPercentAvg()==0){
            cholder.ll_line_studypercent.setVisibility(View.GONE);
        }else {
            cholder.ll_line_studypercent.setVisibility(View.VISIBLE);
            // Same width rule as the live bar, using the study average.
            int width=(int) ((ScreenUtils.getScreenWidth(context)-PUtil.dip2px(context,180))*childEntity.getPercentAvg());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,RelativeLayout.LayoutParams.MATCH_PARENT);
            cholder.line_studypercent.setLayoutParams(lp);
        }
        // Types 1 to 5 get a status label and corner icon from the timing rules below. Every other
        // type hides both.
        if ("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)) {
            //课件时：
            long stamp = childEntity.getTimeStamp();
            //状态标签显示
            long courseStartTime = childEntity.getGmtCourseStartTimeStamp();
            // A zero timestamp falls back to the device clock, so the comparisons below still have
            // a current time to use.
            if (stamp == 0) {
                stamp = System.currentTimeMillis();
            }
            cholder.tv_live_timelong.setVisibility(View.VISIBLE);
            long courseEndTime;
            // Type 5 measures its end from the play length and the others from the live length.
            // Both lengths are in seconds and are multiplied by 1000 before adding to the
            // millisecond start: a start of 1,000,000 ms with 3,600 s gives an end of 4,600,000
            // ms.
            if ("5".equals(type)) {
                cholder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(childEntity.getPlayLength()));
                courseEndTime = childEntity.getGmtCourseStartTimeStamp()+ childEntity.getPlayLength()*1000;
            }else {
                cholder.tv_live_timelong.setText(DateTimeUtils.secToHourMinSec(childEntity.getLiveLength()));
                courseEndTime = childEntity.getGmtCourseStartTimeStamp()+ childEntity.getLiveLength()*1000;
            }
            cholder.iv_corner.setVisibility(View.VISIBLE);
            // Before the end time, the label depends only on whether the start time has been
            // reached.
            if (stamp < courseEndTime) {
                if (stamp < courseStartTime) {
                    cholder.tv_livetype.setText("直播未开始");
                    cholder.tv_livetype.setVisibility(View.VISIBLE);
                } else {
                    cholder.tv_livetype.setText("正在直播");
                    cholder.tv_livetype.setVisibility(View.VISIBLE);
                }
                //没有转码完成
                if ("5".equals(type)) {
                    // For type 5, a zero transcoding flag replaces the label set just above and
                    // hides the duration text.
                    if (childEntity.getIsTranscoding() == 0) {
                        cholder.tv_livetype.setText("转码中");
                        cholder.tv_live_timelong.setVisibility(View.INVISIBLE);
                    }
                }
                cholder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
            } else {//直播结束后：
                //先判断是否开启回看功能
                String allowBackView = childEntity.getAllowBackView();
                // Replay counts as enabled only when the field is non-empty and contains a comma.
                // Otherwise the session is shown as ended with the live corner icon.
                if (TextUtils.isEmpty(allowBackView)||!allowBackView.contains(",")) {
                    //回看功能关闭
                    cholder.tv_livetype.setText("直播结束");
                    cholder.tv_livetype.setVisibility(View.VISIBLE);
                    cholder.iv_corner.setImageResource(R.drawable.ic_corner_livevideo);
                } else {
                    //开启了回看功能权限

                    if (childEntity.getIsTranscoding() == 0) {
                        // While transcoding, the replay window is not checked at all and the
                        // replay corner icon is shown.
                        cholder.tv_livetype.setText("转码中");
                        cholder.tv_livetype.setVisibility(View.VISIBLE);
                        cholder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    } else {
                        //allowBackView 为两个回看时间（开始、结束），每个都可能为空字符串
                        String[] time = allowBackView.replace("[", "").replace("]", "").split(",");

                        // Brackets are stripped and the text split on the comma, so each part
                        // keeps its quotes, and an empty bound arrives as a pair of quote
                        // characters. The four branches cover no bounds (always replay), only a
                        // start, only an end, and both.
                        if ("\"\"".equals(time[0]) && "\"\"".equals(time[1])) {
                            cholder.tv_livetype.setText("回看");
                            cholder.tv_livetype.setVisibility(View.VISIBLE);
                            cholder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                        }else if (!"\"\"".equals(time[0]) && "\"\"".equals(time[1])){
                            // Only a start bound: replay is not started until the timestamp
                            // reaches it. Quotes are removed before StringUtils.dateToStamp parses
                            // the text.
                            long startTime = StringUtils.dateToStamp(time[0].replace("\"",""));
                            if (stamp<startTime){
                                cholder.tv_livetype.setText("回看未开始");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }else {
                                cholder.tv_livetype.setText("回看");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        }else if ("\"\"".equals(time[0]) &&!"\"\"".equals(time[1])){
                            // Only an end bound: replay is open before the end and finished from
                            // that instant on, because an equal timestamp fails the strict
                            // less-than.
                            long endTime = StringUtils.dateToStamp(time[1].replace("\"",""));
                            if (stamp<endTime){
                                cholder.tv_livetype.setText("回看");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }else {
                                cholder.tv_livetype.setText("回看结束");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        }else if (!"\"\"".equals(time[0]) &&!"\"\"".equals(time[1])){
                            long startTime = StringUtils.dateToStamp(time[0].replace("\"",""));
                            long endTime = StringUtils.dateToStamp(time[1].replace("\"",""));

                            // Both bounds: before the start is not started and after the end is
                            // finished. A timestamp equal to either bound counts as open replay.
                            if (stamp<startTime){
                                cholder.tv_livetype.setText("回看未开始");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }else if (stamp>endTime){
                                cholder.tv_livetype.setText("回看结束");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }else {
                                cholder.tv_livetype.setText("回看");
                                cholder.tv_livetype.setVisibility(View.VISIBLE);
                            }
                        }
                        // The replay corner icon is set after whichever branch ran, including when
                        // none of them matched.
                        cholder.iv_corner.setImageResource(R.drawable.ic_corner_overvideo);
                    }
                }

            }
        }else {
            // Other types drop the status label and corner icon. Their duration text is cleared so
            // the type-label section below can fill it.
            cholder.iv_corner.setVisibility(View.GONE);
            cholder.tv_livetype.setVisibility(View.GONE);
            cholder.tv_live_timelong.setVisibility(View.VISIBLE);
            cholder.tv_live_timelong.setText("");
        }
        //课程类型标签
        cholder.iv_video_play.setVisibility(View.GONE);
        // The play icon was hidden just above because the row may be recycled. Only types 0, 6, 7,
        // 8 and 9 with a non-empty source suffix reach the switch.
        if ((!TextUtils.isEmpty(childEntity.getSourceSuffix())&&("0".equals(type)||"6".equals(type)||"7".equals(type)||"8".equals(type)||"9".equals(type)))){
            // The listed audio and video suffixes show the play icon and the play length as
            // minutes and seconds. Any other suffix shows the live length without the icon.
            // Matching is exact and case-sensitive, so "MP4" takes the default branch.
            switch (childEntity.getSourceSuffix()){
                case "mp4":
                case "flv":
                    cholder.iv_video_play.setVisibility(View.VISIBLE);
                    cholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(childEntity.getPlayLength()));
                    break;
                case "avi":
                case "rmvb":
                case "mpg":
                case "mov":
                case "wmv":
                case "swf":case"mp3":
                    cholder.iv_video_play.setVisibility(View.VISIBLE);
                    cholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(childEntity.getPlayLength()));
                    break;
                default:
                    cholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(childEntity.getLiveLength()));
                    break;
            }
        }else if ("10".equals(type)){
            // Type 10 shows the live length without a play icon. Other types keep whatever
            // duration text the branches above left.
            cholder.tv_live_timelong.setText(DateTimeUtils.secToMinSec(childEntity.getLiveLength()));

        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc="未使用的预继承方法，无代码">
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
    // </editor-fold>
    static class GroupViewHolder {
        TextView tv_group_title;
        ImageView iv_listopen;
    }

    /**
     * Caches a child row's views so recycled rows skip the lookups. One holder is built per
     * inflated row in getChildView.
     */
    public class ChildViewHolder {
        LinearLayout ll_item;
        ImageView iv_video;
        ImageView iv_corner;
        ImageView iv_video_play;
        TextView tv_child_title;
        TextView tv_livetype;
        TextView tv_techer_or_content;
        TextView tv_live_time;
        TextView tv_live_timelong;
        /**
         * The two progress bars get their width set directly by getChildView, while their
         * LinearLayout containers only toggle visibility.
         */
        TextView line_studypercent;
        TextView line_livepercent;
        LinearLayout ll_line_livepercent;
        LinearLayout ll_line_studypercent;

        public ChildViewHolder(View view) {
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            iv_video = (ImageView) view.findViewById(R.id.iv_video);
            iv_corner = (ImageView) view.findViewById(R.id.iv_corner);
            iv_video_play = (ImageView) view.findViewById(R.id.iv_video_play);
            tv_child_title = (TextView) view.findViewById(R.id.tv_child_title);
            tv_livetype = (TextView) view.findViewById(R.id.tv_livetype);
            tv_techer_or_content = (TextView) view.findViewById(R.id.tv_techer_or_content);
            tv_live_time = (TextView) view.findViewById(R.id.tv_live_time);
            tv_live_timelong = (TextView) view.findViewById(R.id.tv_live_timelong);
            line_studypercent = (TextView) view.findViewById(R.id.line_studypercent);
            line_livepercent = (TextView) view.findViewById(R.id.line_livepercent);
            ll_line_livepercent = (LinearLayout) view.findViewById(R.id.ll_line_livepercent);
            ll_line_studypercent = (LinearLayout) view.findViewById(R.id.ll_line_studypercent);
        }
    }
}
