/*
 * Feeds the entries of one ListCCWithPageEntity.DataBean into a ListView, reusing each row's views
 * through a ViewHolder stored as the row tag. setData replaces the whole data object and
 * refreshes, and getCount returns 0 until both data and its list are set. For each row, getView
 * fills in the title, the stripped detail text, the time and the author. It also shows up to three
 * thumbnails that getImg pulls out of the HTML detail, and a reply/popularity counter. A per-row
 * icon toggles a popup with shield, unshield and delete options; each option hides the popup and
 * passes the row position to the optional UpdateState listener.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.HtmlUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.entity.ListCCWithPageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListCCWithPageAdapter extends BaseAdapter {
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Null until setData is called; getItem and getView read it without a null check, so rows must
     * not be requested before data exists.
     */
    private ListCCWithPageEntity.DataBean data;
    /**
     * Fixed at construction; decides on every bind whether the popup icon is shown at all.
     */
    private boolean getshowdelete;
    /**
     * Stays null with the two-argument constructor, and then option taps only hide the popup.
     */
    private UpdateState updateState;

    public ListCCWithPageAdapter(Activity context, boolean getshowdelete) {
        this.context = context;
        this.getshowdelete = getshowdelete;
        inflater = LayoutInflater.from(context);
    }

    public ListCCWithPageAdapter(Activity context, boolean getshowdelete,UpdateState updateState) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.updateState=updateState;
        this.getshowdelete = getshowdelete;
    }

    /**
     * Receives the adapter position of the row whose popup option was tapped; the adapter never
     * edits data itself, so the listener must change it and call setData for the list to change.
     */
    public interface UpdateState {
        void onShield(int postion);
        void onCancleShield(int postion);
        void onDelete(int postion);
    }

    @Override
    public int getCount() {
        if (data != null && data.getList() != null) {
            return data.getList().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null guard, so this only works for positions below a
        // non-zero getCount().
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift whenever setData replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_answer_ccwith, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_course_item_title = (TextView) convertView.findViewById(R.id.tv_course_item_title);
            viewHolder.iv_course_item_content = (TextView) convertView.findViewById(R.id.iv_course_item_content);
            viewHolder.iv_course_item_time = (TextView) convertView.findViewById(R.id.iv_course_item_time);
            viewHolder.iv_course_item_course = (TextView) convertView.findViewById(R.id.iv_course_item_course);
            viewHolder.iv_course_item_teacher = (TextView) convertView.findViewById(R.id.iv_course_item_teacher);
            viewHolder.iv_course_item_answer_number = (TextView) convertView.findViewById(R.id.iv_course_item_answer_number);
            viewHolder.iv_course_item_answer = (TextView) convertView.findViewById(R.id.iv_course_item_answer);

            viewHolder.tv_answer_cancle_shield = (TextView) convertView.findViewById(R.id.tv_answer_cancle_shield);
            viewHolder.tv_answer_shield = (TextView) convertView.findViewById(R.id.tv_answer_shield);
            viewHolder.tv_answer_delete = (TextView) convertView.findViewById(R.id.tv_answer_delete);


            viewHolder.iv_course_item_courseware = (TextView) convertView.findViewById(R.id.iv_course_item_courseware);
            viewHolder.iv_course_item_portrait = (ImageView) convertView.findViewById(R.id.iv_course_item_portrait);
            //显示图片的三大元素
            viewHolder.iv_answer_image1 = convertView.findViewById(R.id.iv_answer_image1);
            viewHolder.iv_answer_image2 = convertView.findViewById(R.id.iv_answer_image2);
            viewHolder.iv_answer_image3 = convertView.findViewById(R.id.iv_answer_image3);
            viewHolder.ll_answer_image_container = convertView.findViewById(R.id.ll_answer_image_container);
            viewHolder.ll_answer_num_container = convertView.findViewById(R.id.ll_answer_num_container);
            viewHolder.ll_answer_item_container = convertView.findViewById(R.id.ll_answer_item_container);
            viewHolder.ll_answer_baller_container = convertView.findViewById(R.id.ll_answer_baller_container);
            viewHolder.iv_answer_delete = (ImageView) convertView.findViewById(R.id.iv_answer_delete);

            // Storing the holder on the view lets recycled rows skip every findViewById lookup
            // above.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled view may still show another item's open popup, so each bind starts with it
        // hidden.
        viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
        viewHolder.tv_course_item_title.setText(data.getList().get(position).getTitle());
        viewHolder.iv_course_item_content.setText(HtmlUtils.StripHT(data.getList().get(position).getDetail()));
        // Integer division drops the last three digits, e.g. 1500000000123 becomes 1500000000,
        // before the value goes to DateTimeUtils.
        long currentTime = data.getList().get(position).getGmtCreate() / 1000;

        String time = DateTimeUtils.convertTimeToFormat(currentTime);
        viewHolder.iv_course_item_time.setText(time);
        String realName = data.getList().get(position).getRealName();
        // Falls back to the nickname when realName is null or empty; the name is then shown after
        // one leading space.
        if (TextUtils.isEmpty(realName)) {
            realName = data.getList().get(position).getNickname();
        }
        viewHolder.iv_course_item_teacher.setText(" " + realName);

        String content = data.getList().get(position).getDetail();
        // All three slots are reset on every bind so a recycled row never keeps another item's
        // images; INVISIBLE keeps their space in the layout.
        viewHolder.iv_answer_image1.setVisibility(View.INVISIBLE);
        viewHolder.iv_answer_image2.setVisibility(View.INVISIBLE);
        viewHolder.iv_answer_image3.setVisibility(View.INVISIBLE);

        // The container shows whenever "src=" appears, even if getImg finds no quoted match, e.g.
        // src=abc without quotes gives an empty list and an empty but visible container; content
        // must be non-null here.
        if (content.contains("src=")) {
            //富文本中存在图片
            List<String> imgs = getImg(content);
            if (imgs.size() != 0 ) {//至少含有一个图片
                int size;//记录图片的数量
                // Caps the thumbnails at three, e.g. five matches give size 3 and two matches give
                // size 2.
                if (imgs.size() < 3){
                    size = imgs.size();
                }else{
                    size = 3;
                }
                for (int i = 0;i < size;i++){//遍历url集合

                    // Turns a match such as src="a/b.png" into a/b.png; every quote and every
                    // "src=" in the text is removed, not only the outer ones.
                    String imageUrl = imgs.get(i).replaceAll("src=", "") .replaceAll("\"", "");

                    // Index i fills slot i+1; slots past size keep the INVISIBLE set above.
                    if (i == 0){
                        GlideUtils
                            .load(context, imageUrl)
                            .dontAnimate()
                            .into(viewHolder.iv_answer_image1);
                        viewHolder.iv_answer_image1.setVisibility(View.VISIBLE);
                    }
                    if (i == 1){
                        GlideUtils
                                .load(context, imageUrl)
                                .dontAnimate()
                                .into(viewHolder.iv_answer_image2);
                        viewHolder.iv_answer_image2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2){
                        GlideUtils
                                .load(context, imageUrl)
                                .dontAnimate()
                                .into(viewHolder.iv_answer_image3);
                        viewHolder.iv_answer_image3.setVisibility(View.VISIBLE);
                    }
                }
            }
            viewHolder.ll_answer_image_container.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll_answer_image_container.setVisibility(View.GONE);
        }

        // A popularity of 0 hides the counter; otherwise reply 3 and popularity 10 show as "3" and
        // "/10".
        if (data.getList().get(position).getPopularityCount() == 0) {
            viewHolder.ll_answer_num_container.setVisibility(View.GONE);
        }else{
            viewHolder.ll_answer_num_container.setVisibility(View.VISIBLE);
            viewHolder.iv_course_item_answer_number.setText(data.getList().get(position).getReplyCount() + "");
            viewHolder.iv_course_item_answer.setText("/" + data.getList().get(position).getPopularityCount() + "");
        }
        GlideUtils.loadHeaderIcon(context, data.getList().get(position).getHeadPortrait(), viewHolder.iv_course_item_portrait);

        if (getshowdelete) {
            viewHolder.iv_answer_delete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_answer_delete.setVisibility(View.GONE);
        }

        // Toggles this row's popup. notifyDataSetChanged below makes the ListView rebind rows, and
        // each bind hides the popup, so showing it is posted 50 ms later to land after that
        // rebind; the same rebind closes popups open in other rows.
        viewHolder.iv_answer_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("viewHolder.iv_answer_delete");
                if (viewHolder.ll_answer_baller_container.getVisibility() == View.VISIBLE) {
                    viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // "8".equals also handles a null state: only the exact value "8" shows
                            // the unshield option, and any other value shows the shield option.
                            String state = data.getList().get(position).getState();
                            if ("8".equals(state)) {
                                viewHolder.tv_answer_shield.setVisibility(View.GONE);
                                viewHolder.tv_answer_cancle_shield.setVisibility(View.VISIBLE);
                            }else{
                                viewHolder.tv_answer_shield.setVisibility(View.VISIBLE);
                                viewHolder.tv_answer_cancle_shield.setVisibility(View.GONE);
                            }
                            viewHolder.ll_answer_baller_container.setVisibility(View.VISIBLE);
                        }
                    },50);
                }

                notifyDataSetChanged();
            }
        });

        // The three option listeners are set again on each bind, so a recycled view reports the
        // position of its current row.
        viewHolder.tv_answer_shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_shield");
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onShield(position);
                }
            }
        });

        viewHolder.tv_answer_cancle_shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_cancle_shield");
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onCancleShield(position);
                }
            }
        });

        viewHolder.tv_answer_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LLog.w("tv_answer_delete");
                viewHolder.ll_answer_baller_container.setVisibility(View.INVISIBLE);
                if (updateState != null) {
                    updateState.onDelete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns each whole match in document order, including the src= prefix and quotes, e.g. <img
     * src="a.png"><img src="b.png"> gives src="a.png" and src="b.png". The lazy .*? stops at the
     * first closing quote, DOTALL lets a value span line breaks, and no match gives an empty list.
     */
    public static List<String> getImg(String htmlStr) {
        List<String> img = new ArrayList<String>();//用来存储获取的图片地址

        Pattern p_img;   //正则表达式

        Matcher m_img;   //正则表达式

        String str_img = "";

        p_img = Pattern.compile("src=\"(.*?)\"", Pattern.DOTALL); // 解析

        m_img = p_img.matcher(htmlStr); // 匹配

        while (m_img.find()) {
            str_img = m_img.group(); // 获取结果并存入数组中
            img.add(str_img);
        }
        return img;

    }

    /**
     * Replaces the reference and redraws; passing null makes getCount return 0.
     */
    public void setData(ListCCWithPageEntity.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the view lookups of one inflated row so getView can refill it without searching the
     * tree again.
     */
    private static class ViewHolder {
        TextView tv_course_item_title;
        TextView iv_course_item_content;
        TextView iv_course_item_time;
        TextView iv_course_item_course;
        TextView iv_course_item_teacher;
        TextView iv_course_item_answer_number;
        TextView iv_course_item_answer;

        TextView tv_answer_cancle_shield;
        TextView tv_answer_shield;
        TextView tv_answer_delete;

        TextView iv_course_item_courseware;
        ImageView iv_course_item_portrait;

        // 三个图片
        ImageView iv_answer_image1;
        ImageView iv_answer_image2;
        ImageView iv_answer_image3;

        LinearLayout ll_answer_image_container;
        LinearLayout ll_answer_num_container;
        LinearLayout ll_answer_item_container;
        LinearLayout ll_answer_baller_container;
        ImageView iv_answer_delete;
    }
}
