/*
 * Binds a page of question-and-answer entries to rows of item_answer_ccwith, and supplies the
 * static helpers getImg and getImgaddress that pull picture addresses out of HTML. setData stores
 * the page and asks the list to redraw; getView then fills each recycled row with title, stripped
 * detail, creation time, author name, up to three pictures, counts and a portrait, and hides the
 * row's delete icon. Picture addresses are loaded as found in the detail, without a host prefix.
 * getImg is also called by List2CCWithPageAdapter, so a change to what it returns affects both
 * adapters.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 答疑列表
 */

public class ListCCWithPageAdapter extends BaseAdapter {
    /**
     * Activity passed to the GlideUtils calls that load row pictures and the portrait.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Current page; while it or its list is null getCount returns 0, so getView and getItem are
     * not called.
     */
    private ListCCWithPageEntity.DataBean data;

    public ListCCWithPageAdapter(Activity context) {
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
        // The position is the id, so ids change whenever setData supplies a new page.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Logs the entry's toString on every bind, including each time a row scrolls back into
        // view.
        Log.d("条目填充", "getView: "+data.getList().get(position).toString());
        ViewHolder holder;
        // New rows are inflated and looked up once, then their holder is kept in the tag for
        // reuse.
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
            holder.iv_answer_delete=convertView.findViewById(R.id.iv_answer_delete);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The delete icon is hidden on every bind, so no row here shows it.
        holder.iv_answer_delete.setVisibility(View.GONE);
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
        // Recycled rows may carry pictures of an earlier entry, so all three slots are reset
        // before binding.
        holder.iv_answer_image1.setVisibility(View.INVISIBLE);
        holder.iv_answer_image2.setVisibility(View.INVISIBLE);
        holder.iv_answer_image3.setVisibility(View.INVISIBLE);
        if (imgurl.contains("src=")) {
            List<String> imgs = ListCCWithPageAdapter.getImg(imgurl);
            if (imgs.size() != 0) {
                // At most three pictures: j is the smaller of the match count and 3.
                int j = 3;
                if (imgs.size() < 3) {
                    j = imgs.size();
                }
                for (int i = 0; i < j; i++) {
                    // Removing src= and the quotes turns src="/a/b.png" into /a/b.png, which is
                    // loaded exactly as written, with no scheme or host added.
                    imgurl = imgs.get(i).replaceAll("src=", "");
                    imgurl = imgurl.replaceAll("\"", "");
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
        // A popularity of 0 hides the counts; otherwise reply count 4 and popularity 10 show as
        // "4" and "/10".
        if(data.getList().get(position).getPopularityCount() == 0){
            holder.ll_answer_num_container.setVisibility(View.GONE);
        }else{
            holder.ll_answer_num_container.setVisibility(View.VISIBLE);
            holder.iv_course_item_answer_number.setText( "" + data.getList().get(position).getReplyCount());
            holder.iv_course_item_answer.setText(  "/" + data.getList().get(position).getPopularityCount());
        }
        // The portrait goes through GlideUtils.loadHeaderIcon, which handles its placeholder and
        // error image.
        GlideUtils.loadHeaderIcon(context,data.getList().get(position).getHeadPortrait(), holder.iv_course_item_portrait);
        return convertView;
    }

    // 取出各图片src地址中的文件名
    public static String[] getImgaddress(String linktext){
        // Returns one file name per src match, in match order; with no matches the array is empty.
        int i = 0;
        List<String> imgs = getImg(linktext);
        String[] names = new String[imgs.size()];
        if(imgs.size()>0)
        {
            for(i=0;i<imgs.size();i++)
            {
                // Takes the text between the first and last quote and keeps the part after the
                // final slash, so src="/up/img/c.png" gives c.png and a path without slashes is
                // kept whole.
                String[] parts = imgs.get(i).substring(imgs.get(i).indexOf("\"")+1,imgs.get(i).lastIndexOf("\"")).split("/");
                names[i] = parts[parts.length-1];
            }
        }
        return names;
    }

    // 取出img地址信息
    public static List<String> getImg(String html) {

        // Collects every src="..." match in the HTML, in the order they appear.
        List<String> listimg = new ArrayList<>();

        //获取<img>标签img地址
        String regex = "src=\"(.*?)\"";

        // DOTALL lets an address run across line breaks, and the lazy .*? ends each match at the
        // next quote, so two tags give two matches.
        Pattern p = Pattern.compile(regex,Pattern.DOTALL);

        Matcher m = p.matcher(html);

        // group() returns the whole match with src= and both quotes, which is why callers strip
        // them or cut between the quotes.
        while(m.find())
            listimg.add(m.group());

        return listimg;
    }

    /**
     * Stores the given page object itself and triggers a redraw of the visible rows.
     */
    public void setData(ListCCWithPageEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Views of one row, including the delete icon, looked up once and kept in the row's tag.
     */
    private static class ViewHolder {
        ImageView iv_answer_delete;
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
