/*
 * Binds a page of question-and-answer entries to rows of the item_answer_ccwith layout for a list
 * view. setData stores the page and asks the list to redraw. getCount reads the page's list size,
 * and getView fills each row from the entry at that position: title, detail with HTML stripped,
 * creation time, author name, up to three inline pictures, reply and popularity counts, and a
 * portrait. Picture addresses come from ListCCWithPageAdapter.getImg and are made absolute https
 * addresses before loading, so getItem and getView expect setData to have supplied a list first.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.ListCCWithPageEntity;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.Util.HtmlUtils;

import java.util.List;

/**
 * 答疑列表
 */

public class List2CCWithPageAdapter extends BaseAdapter {
    /**
     * Activity passed to every GlideUtils.load call for the row pictures and portrait.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Current page of entries; while it or its list is null getCount returns 0, so the list asks
     * for no rows.
     */
    private ListCCWithPageEntity.DataBean data;

    public List2CCWithPageAdapter(Activity context) {
        this.context = context;
        this.inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (data != null && data.getList() != null) {
            return data.getList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order and change when setData supplies a new
        // page.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once, then kept in the tag; recycled rows
        // reuse that holder and skip the lookups.
        if (convertView == null) {
            convertView=inflater.inflate(R.layout.item_answer_ccwith,null);
            holder=new ViewHolder();
            holder.tv_course_item_title=convertView.findViewById(R.id.tv_course_item_title);
            holder.iv_course_item_content=convertView.findViewById(R.id.iv_course_item_content);
            holder.iv_course_item_time=convertView.findViewById(R.id.iv_course_item_time);
            holder.iv_course_item_course=convertView.findViewById(R.id.iv_course_item_course);
            holder.iv_course_item_teacher=convertView.findViewById(R.id.iv_course_item_teacher);
            holder.iv_course_item_answer_number=convertView.findViewById(R.id.iv_course_item_answer_number);
            holder.iv_course_item_answer=convertView.findViewById(R.id.iv_course_item_answer);
            holder.iv_course_item_courseware=convertView.findViewById(R.id.iv_course_item_courseware);
            holder.iv_course_item_portrait=convertView.findViewById(R.id.iv_course_item_portrait);
            holder.iv_answer_image1=convertView.findViewById(R.id.iv_answer_image1);
            holder.iv_answer_image2=convertView.findViewById(R.id.iv_answer_image2);
            holder.iv_answer_image3=convertView.findViewById(R.id.iv_answer_image3);
            holder.ll_answer_image_container=convertView.findViewById(R.id.ll_answer_image_container);
            holder.ll_answer_num_container=convertView.findViewById(R.id.ll_answer_num_container);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_course_item_title.setText(data.getList().get(position).getTitle());
        holder.iv_course_item_content.setText(HtmlUtils.StripHT(data.getList().get(position).getDetail()));
        //创建时间 是毫秒 应该显示为秒
        long input = data.getList().get(position).getGmtCreate() / 1000;
        String time = DateTimeUtils.convertTimeToFormat(input);
        holder.iv_course_item_time.setText(time);
        String realName = data.getList().get(position).getRealName();
        // A null or empty real name falls back to the nickname.
        if (TextUtils.isEmpty(realName)) {
            realName = data.getList().get(position).getNickname();
        }
        holder.iv_course_item_teacher.setText(" " + realName);
        String imgurl = data.getList().get(position).getDetail();
        // A recycled row may still show pictures of an earlier entry, so all three slots are reset
        // first; INVISIBLE keeps their space in the strip.
        holder.iv_answer_image1.setVisibility(View.INVISIBLE);
        holder.iv_answer_image2.setVisibility(View.INVISIBLE);
        holder.iv_answer_image3.setVisibility(View.INVISIBLE);
        // Only a detail containing "src=" shows the picture strip; any other detail hides the
        // whole strip with GONE.
        if (imgurl.contains("src=")) {
            List<String> imgs = ListCCWithPageAdapter.getImg(imgurl);
            if (imgs.size() != 0) {
                // The number of slots filled is the smaller of the match count and 3: five matches
                // fill three slots, two matches fill two and leave the third invisible.
                int j = 3;
                if (imgs.size() < 3) {
                    j = imgs.size();
                }
                for (int i = 0; i < j; i++) {
                    // getImg returns each whole match, quotes included, so both pieces are
                    // stripped: src="/a/b.png" becomes /a/b.png.
                    imgurl = imgs.get(i).replaceAll("src=", "");
                    imgurl = imgurl.replaceAll("\"", "");
                    if(imgurl.contains("static.media.example")){
                        imgurl = "https:" + imgurl;
                    }else{
                        imgurl = "https://static.media.example" + imgurl; //处理图片路径
                    }
                    // Loop index i selects slot i+1, and only that slot is made visible.
                    if (i == 0) {
                        GlideUtils.load(context, imgurl).dontAnimate().into(holder.iv_answer_image1);
                        holder.iv_answer_image1.setVisibility(View.VISIBLE);
                    }
                    if (i == 1) {
                        GlideUtils.load(context, imgurl).dontAnimate().into(holder.iv_answer_image2);
                        holder.iv_answer_image2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        GlideUtils.load(context, imgurl).dontAnimate().into(holder.iv_answer_image3);
                        holder.iv_answer_image3.setVisibility(View.VISIBLE);
                    }
                }
            }
            holder.ll_answer_image_container.setVisibility(View.VISIBLE);
        }else {
            holder.ll_answer_image_container.setVisibility(View.GONE);
        }
        // A popularity of 0 hides both counts; otherwise a reply count of 4 and a popularity of 10
        // show as "4" and "/10".
        if(data.getList().get(position).getPopularityCount() == 0){
            holder.ll_answer_num_container.setVisibility(View.GONE);
        }else{
            holder.ll_answer_num_container.setVisibility(View.VISIBLE);
            holder.iv_course_item_answer_number.setText( "" + data.getList().get(position).getReplyCount());
            holder.iv_course_item_answer.setText(  "/" + data.getList().get(position).getPopularityCount());
        }
        // The portrait falls back to default_portrait_icon when loading fails.
        GlideUtils.load(context,data.getList().get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.iv_course_item_portrait);
        return convertView;
    }
    /**
     * Stores the given page object itself and triggers a redraw of the visible rows.
     */
    public void setData(ListCCWithPageEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Views of one row, looked up once in getView and kept in the row's tag.
     */
    private static class ViewHolder {
        ImageView iv_answer_image1;
        ImageView iv_answer_image2;
        ImageView iv_answer_image3;
        TextView iv_course_item_answer;
        TextView iv_course_item_answer_number;
        TextView iv_course_item_content;
        TextView iv_course_item_course;
        TextView iv_course_item_courseware;
        ImageView iv_course_item_portrait;
        TextView iv_course_item_teacher;
        TextView iv_course_item_time;
        LinearLayout ll_answer_image_container;
        LinearLayout ll_answer_num_container;
        TextView tv_course_item_title;
    }

}
