/*
 * Feeds an AnimatedExpandableListView with course groups and their courseware children. A group
 * header is shown only when its GroupId differs from the previous group's, so consecutive groups
 * with one GroupId read as one section. setData stores the group list and a parallel courseware
 * list without notifying; addData appends to both and refreshes, so setData has to come first. For
 * each child, getRealChildView picks a layout by coursewaretype: live types get a start date, a
 * duration from TimeUtils and secToTime, and a live or replay icon chosen from timestamps and
 * AllowBackView; on-demand types get a play length; all others get only dates. Tapping a child
 * opens PayCourseWareActivity, throttled by isFastClick.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CenterWaresEntity;
import com.business.opportunities.employees.ui.activity.PayCourseWareActivity;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;
import com.business.opportunities.employees.widget.RollTextView;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    private LayoutInflater inflater;
    private List<GroupItem> items;
    private List<CenterWaresEntity.DataBean.ListBean.CourseWaresBean> list;
    private final Activity context;
    /**
     * Time in milliseconds of the last accepted click, shared by every child row through
     * isFastClick.
     */
    private long lastClickTime;

    public CourseWareListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<GroupItem> items, List<CenterWaresEntity.DataBean.ListBean.CourseWaresBean> list) {
        this.items = items;
        this.list = list;
    }

    public void addData(List<GroupItem> groupItems, List<CenterWaresEntity.DataBean.ListBean.CourseWaresBean> itemsbeanlist) {
        items.addAll(groupItems);
        list.addAll(itemsbeanlist);
        notifyDataSetChanged();
    }

    /**
     * One group header: GroupId decides in getGroupView whether its title is visible, and the
     * title is rendered as titletext(titlenum).
     */
    public static class GroupItem {
        public int GroupId;
        public String titletext;
        public int titlenum;
        public List<ChildItem> items = new ArrayList<>();
    }

    /**
     * Flat data for one courseware row. coursewaretype selects the branch in getRealChildView,
     * coursewareprice and AllowBackView are raw list-like strings parsed there, a zero
     * endTimeStamp falls back to CourseEnd, and a zero TimeStamp falls back to the device clock.
     */
    public static class ChildItem {
        public String course_item_cover;
        public String tv_course_item_title;
        public String iv_course_item_content;
        public int coursewarestate;
        public String videoset;
        public String coursewareprice;
        public int courseId;
        public int coursewareId;
        public String course_item_realname;
        public long coursewarelivelongth;
        public long coursewareplaylongth;
        public long starttime;
        public long endtime;
        public String coursewaretype;
        public String AllowBackView;
        public long TimeStamp;
        public long CourseEnd;
        public long startTimeStamp;
        public long endTimeStamp;
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions within the group, so with hasStableIds returning true an id
        // follows the slot rather than the courseware in it.
        return childPosition;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        final CourseWareListAdapter.ChildItem item = getChild(groupPosition, childPosition);
        // Only a freshly inflated row looks up its views; recycled rows reuse the ChildHolder kept
        // in the view's tag.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_coursewarelist, parent, false);
            holder.iv_courseware = (RoundImageView) convertView.findViewById(R.id.iv_courseware);
            holder.tv_type = (ImageView) convertView.findViewById(R.id.tv_type);
            holder.tv_testlisten = (TextView) convertView.findViewById(R.id.tv_testlisten);
            holder.tv_title = (RollTextView) convertView.findViewById(com.wj.editimg.R.id.tv_title);
            holder.tv_intro = (TextView) convertView.findViewById(R.id.tv_intro);
            holder.tv_course_price = (TextView) convertView.findViewById(R.id.tv_course_price);
            holder.tv_courseware_nocase = (TextView) convertView.findViewById(R.id.tv_courseware_nocase);
            holder.tv_teachername = (TextView) convertView.findViewById(R.id.tv_teachername);
            holder.view_line = convertView.findViewById(R.id.view_line);
            holder.Tv_play_length = (TextView) convertView.findViewById(R.id.Tv_play_length);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_video = (ImageView) convertView.findViewById(R.id.tv_video);

            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // A non-empty videoset shows the trial-listening label.
        if (!TextUtils.isEmpty(item.videoset)) {
            holder.tv_testlisten.setVisibility(View.VISIBLE);
        } else {
            holder.tv_testlisten.setVisibility(View.GONE);
        }

        holder.tv_title.setText(item.tv_course_item_title);
        holder.tv_intro.setText(item.iv_course_item_content);
        holder.tv_teachername.setText(item.course_item_realname);
        String courseprice1 = item.coursewareprice;
        // Only a comma-containing price string is priced. Its first element is stripped of '[' and
        // quotes and read as hundredths, so ["1990","2990"] shows "¥ 19.90", while a first value
        // of 0 shows tv_courseware_nocase instead. A string without a comma hides both views. A
        // non-numeric first element throws NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(courseprice1) && courseprice1.contains(",")) {
            String coursewareprices[] = item.coursewareprice.split(",");
            if (Float.parseFloat(coursewareprices[0].replace("[", "").replace("\"", "").trim()) == 0) {
                holder.tv_courseware_nocase.setVisibility(View.VISIBLE);
                holder.tv_course_price.setVisibility(View.GONE);
            } else {
                holder.tv_courseware_nocase.setVisibility(View.GONE);
                holder.tv_course_price.setVisibility(View.VISIBLE);
                holder.tv_course_price.setText("¥ " + String.format("%.2f",
                        Float.parseFloat(coursewareprices[0].replace("[", "").replace("\"", "").trim()) / 100));
            }
        } else {
            holder.tv_course_price.setVisibility(View.GONE);
            holder.tv_courseware_nocase.setVisibility(View.GONE);
        }
        // 直播类课件：显示直播或回放图标
        if ("1".equals(item.coursewaretype) || "2".equals(item.coursewaretype) || "3".equals(item.coursewaretype)
                || "4".equals(item.coursewaretype) || "5".equals(item.coursewaretype) || "11".equals(item.coursewaretype)) {
            holder.tv_type.setVisibility(View.VISIBLE);
            // 按时长和日期结合
            holder.tv_video.setVisibility(View.GONE);
            holder.Tv_play_length.setVisibility(View.GONE);
            String parts[];
            // A nonzero live length takes precedence over the play length; only the first element
            // of TimeUtils.getTime's result is parsed and passed to secToTime.
            if (item.coursewarelivelongth != 0) {
                parts = TimeUtils.getTime(item.coursewarelivelongth);
            } else {
                parts = TimeUtils.getTime(item.coursewareplaylongth);
            }
            holder.tv_time.setText("开课:" + StringUtils.timeStamTodate(item.starttime) + "   时长:" + secToTime(Long.parseLong(parts[0])));

            // The current time is the supplied TimeStamp when present, otherwise the device clock.
            // The live icon is kept while that time is before the end, which is endTimeStamp or,
            // when that is 0, CourseEnd.
            long timestamlong1 = item.TimeStamp;
            long startTime1 = item.startTimeStamp;
            if(timestamlong1 == 0){
                timestamlong1 = System.currentTimeMillis();
            }
            if(timestamlong1 < (item.endTimeStamp==0?item.CourseEnd:item.endTimeStamp)){
                holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
            }else {
                // After the end, the icon depends on AllowBackView; a value without a comma always
                // falls to the live icon.
                String AllowBackView = item.AllowBackView;
                long endtime;
                if(!TextUtils.isEmpty(AllowBackView)&&AllowBackView.contains(",")){
                    // The -1 limit keeps trailing empty strings, so a value like "a," still yields
                    // s[1] as "" instead of a one-element array whose s[1] would throw.
                    String s[] = AllowBackView.split(",", -1);
                    // Only commas, no start and no end: replay has no limit.
                    if(AllowBackView.replace(",", "").isEmpty()){
                        holder.tv_type.setImageResource(R.drawable.ic_live_iconn_review);
                    } else if(s[1]!=null){
                        s[1] = s[1].replace("]", "").replace("\"", "").trim();

                        // An empty window end falls back to 1.2 times the start stamp, for example
                        // start 1000 gives endtime 1200. The replay icon shows only while the
                        // current time is from the start up to that end; otherwise the live icon
                        // is used.
                        if(TextUtils.isEmpty(s[1])){
                            endtime = (long) (startTime1*1.2);
                        }else {
                            endtime = StringUtils.dateToStamp(s[1]);
                        }

                        if(timestamlong1 < startTime1){
                            holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                        }else if(timestamlong1 > endtime){
                            holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                        }else {
                            holder.tv_type.setImageResource(R.drawable.ic_live_iconn_review);
                        }
                    }
                }else {
                    holder.tv_type.setImageResource(R.drawable.ic_live__iconn);
                }
            }
        } else if ("0".equals(item.coursewaretype) || "8".equals(item.coursewaretype)) {
            //点播
            try {
                // If the first two parts are both "00" the length is hidden, otherwise it is shown
                // as parts[0]:parts[1]; any exception raised here is only logged.
                String parts[] = TimeUtils.getTime(item.coursewareplaylongth);
                if ("00".equals(parts[0]) && "00".equals(parts[1])) {
                    holder.Tv_play_length.setVisibility(View.GONE);
                } else {
                    holder.Tv_play_length.setVisibility(View.VISIBLE);
                    holder.Tv_play_length.setText(String.format("%s:%s", parts[0], parts[1]));
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage() + " =");
            }
            holder.tv_video.setVisibility(View.VISIBLE);
            // This visibility is applied after the try block, so type 8 always hides the length
            // and type 0 always shows it, whatever was set above.
            if ("8".equals(item.coursewaretype)) {
                holder.Tv_play_length.setVisibility(View.GONE);
            } else {
                holder.Tv_play_length.setVisibility(View.VISIBLE);
            }
            holder.tv_type.setVisibility(View.GONE);
            // A zero end, or an end equal to the start, means no deadline, so only the start date
            // is shown.
            if (item.endtime == 0 || (item.starttime == item.endtime)) {
                holder.tv_time.setText("开课:" + StringUtils.timeStamTodate(item.starttime));
            } else {
                holder.tv_time.setText("开课:" + StringUtils.timeStamTodate(item.starttime) + "   截止:" + StringUtils.timeStamTodate(item.endtime));
            }
        } else {
            holder.tv_video.setVisibility(View.GONE);
            holder.Tv_play_length.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.GONE);
            if (item.endtime == 0 || (item.starttime == item.endtime)) {
                holder.tv_time.setText("开课:" + StringUtils.timeStamTodate(item.starttime));
            } else {
                holder.tv_time.setText("开课:" + StringUtils.timeStamTodate(item.starttime) + "   截止:" + StringUtils.timeStamTodate(item.endtime));
            }
        }
        GlideUtils.load(context, item.course_item_cover)
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_course_default1)
                .into(holder.iv_courseware);
        // A new listener is set on every bind so the captured item matches the data now in the
        // recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()){
                    return;
                }
                context.startActivity(new Intent(context, PayCourseWareActivity.class)
                        .putExtra("coursewareId", item.coursewareId)
                        .putExtra("courseId", item.courseId));
            }
        });
        return convertView;
    }

    /**
     * Returns true when less than 1500 ms have passed since the last accepted click, and then
     * leaves lastClickTime unchanged. With a click accepted at 0 ms, a tap at 1000 ms is dropped
     * and one at 1600 ms is accepted. synchronized keeps the read and the update of lastClickTime
     * together.
     */
    public synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 1500) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return items.get(groupPosition).items.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as empty.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        GroupItem item = getGroup(groupPosition);
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_coursewareitem_group, parent, false);
            holder.textTitle = (TextView) convertView.findViewById(R.id.textTitle);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The first group always shows its title. With GroupIds [5, 5, 7], titles show for groups
        // 0 and 2 and group 1's is hidden.
        if (groupPosition == 0) {
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.textTitle.setText(item.titletext + "(" + item.titlenum + ")");
        } else {
            if (item.GroupId != getGroup(groupPosition - 1).GroupId) {
                holder.textTitle.setVisibility(View.VISIBLE);
                holder.textTitle.setText(item.titletext + "(" + item.titlenum + ")");
            } else {
                holder.textTitle.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    /**
     * 分钟数转为“X小时Y分钟”
     */
    public static String secToTime(long time) {
        // The quotient time/60 goes into minute and is printed before 小时, and the remainder goes
        // into hour and is printed before 分钟. So 130 gives "2小时10分钟", 120 gives "2小时", 45 gives
        // "45分钟", and 0 or a negative value gives "0分钟".
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        if (time <= 0)
            return "0分钟";
        else {
            minute = (int) (time / 60);
            hour = (int) (time - minute * 60);
            if (minute == 0) {
                timeStr = hour + "分钟";
            } else if (hour == 0) {
                timeStr = minute + "小时";

            } else {
                timeStr = minute + "小时" + hour + "分钟";
            }
        }
        return timeStr;
    }

    private static class GroupHolder {
        TextView textTitle;
    }

    private static class ChildHolder {
        RollTextView tv_title;
        TextView tv_testlisten;
        TextView tv_intro;
        TextView tv_course_price;
        TextView tv_courseware_nocase;
        TextView tv_teachername;
        RoundImageView iv_courseware;
        View view_line;
        TextView Tv_play_length;
        TextView tv_time;
        ImageView tv_type;
        ImageView tv_video;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child row reports itself as selectable; the tap itself is handled by the row's own
        // click listener set in getRealChildView.
        return true;
    }
}
