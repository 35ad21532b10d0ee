/*
 * Shows information entries as rows with a title, a creation time and zero, one or several
 * pictures. The pictures come from a JSON array string on each entry, parsed with Gson. A single
 * picture goes into a fixed ImageView, and two or more are added as new ImageViews to a picture
 * row; each URL is built by putting AppConstant.BASE_URL in front of the source path, and each
 * image is loaded through GlideUtils. setData replaces the backing list and addData appends to it,
 * and both refresh the list.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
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
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.MainInformationResponse;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.widget.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MainInformationAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount is 0 before any data arrives; after setData it is the caller's own
     * list, so a later addData appends into that list.
     */
    private List<MainInformationResponse.DataBean.ListBean> beanList = new ArrayList<>();

    public MainInformationAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data here; rows are read through getBeanList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag for recycling.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_main_information_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MainInformationResponse.DataBean.ListBean bean = beanList.get(position);
        holder.titleTv.setText(bean.getTitle());
        // Creation time is shown as year/month/day hour:minute.
        holder.timeTv.setText(DateTimeUtils.getDateToString(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));

        // A recycled row may still hold the previous entry's pictures, so the single picture is
        // hidden and the added images are removed before this entry's pictures go in.
        holder.picIv.setVisibility(View.GONE);
        holder.picLayout.removeAllViews();
        // The content layout's height is forced back to wrap content and written back after the
        // pictures are set, so its size follows the pictures this row ends up with.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        String pics = bean.getComputerPicPath();
        if (!TextUtils.isEmpty(pics)) {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds a
            // list of PicPath. An empty array passes the null check but adds no picture, because
            // it takes the else branch and the loop runs zero times.
            List<MainInformationResponse.PicPath> picArray = new Gson().fromJson(pics, new TypeToken<List<MainInformationResponse.PicPath>>() {
            }.getType());
            if (picArray != null) {
                if (1 == picArray.size()) {
                    holder.picIv.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, AppConstant.BASE_URL + picArray.get(0).getSourcePath()).dontAnimate().centerCrop().
                            error(R.drawable.ic_course_default1).into(holder.picIv);
                } else {
                    // Each picture gets a new ImageView of 100 by 80 dp with 10 dp right and top
                    // margins, converted to pixels for this screen.
                    for (int i = 0; i < picArray.size(); i++) {
                        ImageView imageView = new ImageView(mContext);

                        GlideUtils.load(mContext, AppConstant.BASE_URL + picArray.get(i).getSourcePath()).dontAnimate().centerCrop().
                                error(R.drawable.ic_course_default1).into(imageView);

                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 100), ScreenUtils.dp2px(mContext, 80));
                        imageParams.rightMargin = ScreenUtils.dp2px(mContext, 10);
                        imageParams.topMargin = ScreenUtils.dp2px(mContext, 10);
                        holder.picLayout.addView(imageView, imageParams);
                    }
                }
            }
        }
        holder.contentLayout.setLayoutParams(params);
        return convertView;
    }

    public void addData(List<MainInformationResponse.DataBean.ListBean> list) {
        beanList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<MainInformationResponse.DataBean.ListBean> list) {
        this.beanList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it show up in the adapter.
     */
    public List<MainInformationResponse.DataBean.ListBean> getBeanList() {
        return beanList;
    }

    private class ViewHolder {

        private TextView titleTv;
        private TextView timeTv;
        private LinearLayout contentLayout;
        private LinearLayout picLayout;
        private ImageView picIv;

        public ViewHolder(View convertView) {
            titleTv = (TextView) convertView.findViewById(R.id.title);
            timeTv = (TextView) convertView.findViewById(R.id.time);
            contentLayout = (LinearLayout) convertView.findViewById(R.id.content_layout);
            picLayout = (LinearLayout) convertView.findViewById(R.id.pic_layout);
            picIv = (ImageView) convertView.findViewById(R.id.pic);
        }

    }
}
