/*
 * Shows a school's students in a ListView-style adapter, with a check image on each row. The
 * constructor seeds userIds with the myUserId of every entry in the given
 * ListUserBlackByCommomEntity, so those students start checked. setData supplies the student list
 * and redraws. Tapping a row's check image adds or removes that student's id in userIds, which is
 * public so callers can read it as the current selection.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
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
import com.business.opportunities.activity.SchoolStudentListEntity;
import com.business.opportunities.entity.ListUserBlackByCommomEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SchoolStudentListdapter extends BaseAdapter {
    private final Activity context;
    /**
     * Selected user ids in insertion order. The click handler keeps each id at most once, while
     * the constructor adds ids exactly as they come from the entity.
     */
    public ArrayList<Integer> userIds = new ArrayList();
    private LayoutInflater inflater;
    private SchoolStudentListEntity.DataBean data;

    public SchoolStudentListdapter(Activity context, ListUserBlackByCommomEntity entity) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Each level of the entity is checked, so a null entity, data or list simply leaves the
        // selection empty.
        if (entity != null && entity.getData() != null && entity.getData().getList() != null) {
            for (int i = 0; i < entity.getData().getList().size(); ++i) {
                int myUserId = entity.getData().getList().get(i).getMyUserId();
                this.userIds.add(myUserId);
            }
        }
    }

    public int getCount() {
        // Zero rows until setData has supplied a non-null data object that has a list.
        return this.data != null && this.data.getList() != null ? this.data.getList().size() : 0;
    }

    public Object getItem(int position) {
        return this.data.getList().get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"WrongConstant"})
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once, then stored as the view's tag. A
        // recycled convertView reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.item_black_list, (ViewGroup) null);
            viewHolder = new ViewHolder();
            viewHolder.tv_black_login_name = (TextView) view.findViewById(R.id.tv_black_login_name);
            viewHolder.tv_black_name = (TextView) view.findViewById(R.id.tv_black_name);
            viewHolder.tv_answer_classname = (TextView) view.findViewById(R.id.tv_answer_classname);
            viewHolder.iv_black_img = (ImageView) view.findViewById(R.id.iv_black_img);
            viewHolder.ic_answer_sex = (ImageView) view.findViewById(R.id.ic_answer_sex);
            viewHolder.id_checkbox_1 = (ImageView) view.findViewById(R.id.id_checkbox_1);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Takes the trimmed real name and falls back to the nickname when it is empty. A null real
        // name also falls back to the nickname.
        String realName = this.data.getList().get(position).getRealName();
        realName = realName == null ? null : realName.trim();
        String nickName = TextUtils.isEmpty(realName) ? this.data.getList().get(position).getNickname() : realName;
        viewHolder.tv_black_name.setText(nickName);
        // Class names are shown with a "班级:" prefix, and the line is hidden when they are empty,
        // so a recycled row never keeps another student's classes.
        if (!TextUtils.isEmpty(this.data.getList().get(position).getClassNames())) {
            viewHolder.tv_answer_classname.setText("班级:  " + this.data.getList().get(position).getClassNames());
            viewHolder.tv_answer_classname.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_answer_classname.setVisibility(View.GONE);
        }

        viewHolder.tv_black_login_name.setText(this.data.getList().get(position).getLoginName());
        viewHolder.id_checkbox_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current state is read from the image itself. If its drawable shares constant
                // state with ic_blackname_choose_no, the row counts as unchecked and the tap
                // checks it; any other drawable counts as checked and the tap unchecks it.
                if (viewHolder.id_checkbox_1.getDrawable().getConstantState().equals(SchoolStudentListdapter.this.context.getResources().getDrawable(R.drawable.ic_blackname_choose_no).getConstantState())) {
                    if (!userIds.contains(SchoolStudentListdapter.this.data.getList().get(position).getMyUserId())) {
                        userIds.add(SchoolStudentListdapter.this.data.getList().get(position).getMyUserId());
                    }

                    viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_yes);
                } else {
                    if (userIds.contains(SchoolStudentListdapter.this.data.getList().get(position).getMyUserId())) {
                        // Removal goes by the index that indexOf returns, so the int id is removed
                        // as a value rather than treated as a list index.
                        SchoolStudentListdapter.this.userIds.remove(userIds.indexOf(SchoolStudentListdapter.this.data.getList().get(position).getMyUserId()));
                    }

                    viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_no);
                }

            }
        });
        // A recycled row may still show the previous item's check state
        viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_no);
        // The checked state comes only from userIds: the row is marked if its myUserId equals any
        // stored id, compared as int after unboxing.
        if (this.userIds != null && this.userIds.size() > 0) {
            for (int i = 0; i < this.userIds.size(); ++i) {
                if (this.userIds.get(i) == this.data.getList().get(position).getMyUserId()) {
                    viewHolder.id_checkbox_1.setImageResource(R.drawable.ic_blackname_choose_yes);
                }
            }
        }

        // A sex value of "0" shows the female icon; any other value, null included, shows the male
        // icon.
        if ("0".equals(this.data.getList().get(position).getSex())) {
            viewHolder.ic_answer_sex.setBackground(this.context.getResources().getDrawable(R.drawable.ic_answer_female));
        } else {
            viewHolder.ic_answer_sex.setBackground(this.context.getResources().getDrawable(R.drawable.ic_answer_male));
        }
        String headPortrait = data.getList().get(position).getHeadPortrait();
        GlideUtils.loadHeaderIcon(this.context, headPortrait, viewHolder.iv_black_img);
        return view;
    }

    public String getFromUrl(String urlpath) throws Exception {
        URL url = new URL(urlpath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();

        String oneLine;
        while ((oneLine = reader.readLine()) != null) {
            stringBuilder.append(oneLine).append("\n");
        }

        return stringBuilder.toString();
    }

    /**
     * Reports only the selected ids.
     */
    public String toString() {
        return "SchoolStudentListdapter{userIds=" + this.userIds + "}";
    }

    public void setData(SchoolStudentListEntity.DataBean data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        LinearLayout ll_answer_item_container;
        TextView tv_black_login_name;
        TextView tv_black_name;
        TextView tv_answer_classname;
        ImageView iv_black_img;
        ImageView ic_answer_sex;
        ImageView id_checkbox_1;

        private ViewHolder() {
        }
    }
}
