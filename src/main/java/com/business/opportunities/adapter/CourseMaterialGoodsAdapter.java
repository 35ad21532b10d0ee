/*
 * Shows courses with a cover and name, and in one mode lets the user tick courses on and off.
 * Selection mode is active when the three-argument constructor receives a non-null id list and
 * onlysee is false. In that mode each tap toggles the course id in mChooseIdlist, the same list
 * object the caller passed, then requests a payload rebind so only that row's check icon is
 * redrawn. With no id list a tap goes to OnItemClickListener, and with onlysee true taps do
 * nothing and the check icon is hidden. The one-argument constructor leaves the id list null and
 * onlysee false.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.CouponCourseListBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CourseMaterialGoodsAdapter extends RecyclerView.Adapter<CourseMaterialGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * When true, rows are view-only: taps are ignored and the check icon is hidden.
     */
    private boolean onlysee;
    private LayoutInflater inflater;
    /**
     * Ids of the ticked courses. This is the caller's own list, changed in place by taps and
     * handed back by getmChooseIdlist.
     */
    private ArrayList<Integer> mChooseIdlist;
    OnItemClickListener mOnItemClickListener;
    protected List<CouponCourseListBean> datas = new ArrayList<>();
    public CourseMaterialGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public CourseMaterialGoodsAdapter(Activity context,ArrayList<Integer> mChooseIdlist,boolean onlysee) {
        this.context = context;
        this.onlysee = onlysee;
        inflater = LayoutInflater.from(context);
        this.mChooseIdlist = mChooseIdlist;
    }

    public ArrayList<Integer> getmChooseIdlist() {
        return mChooseIdlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the layout_ attributes on the
        // item's root element.
        View view = getInflater().inflate(R.layout.recycitem_coursepackage_two, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<CouponCourseListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CouponCourseListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The range start is the new size minus the number added. For example, 8 existing items plus 4
     * new ones notifies from 8 with a count of 4.
     */
    public void addDatas(List<CouponCourseListBean> list) {
        this.datas.addAll(list);
        notifyItemRangeInserted(datas.size()-list.size(), list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {
        // Only an empty payload list runs the full bind. A non-empty list, such as "onlythis" from
        // a tap, redraws just the check icon; the payload's value is never checked.
        if (payloads != null && payloads.size() == 0) { //z这里很关键！！！
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // This repeats the check-icon logic of the full bind, so any change to the selection
            // rules must be made in both places.
            if (mChooseIdlist != null&&!onlysee) {
                holder.ck_course.setVisibility(View.VISIBLE);
                boolean ischoose=false;
                if (mChooseIdlist.size() > 0) {
                    // Each stored id is unboxed to int and compared with the row's course id. The
                    // loop scans the whole list, so any match marks the row as chosen.
                    for (int ii : mChooseIdlist) {
                        if (ii == datas.get(position).getCourseId()) {
                            ischoose = true;
                        }
                    }
                    if (ischoose) {
                        holder.ck_course.setImageResource(R.drawable.icon_login_check_true);
                    } else {
                        holder.ck_course.setImageResource(R.drawable.icon_login_check_false);
                    }
                } else {
                    holder.ck_course.setImageResource(R.drawable.icon_login_check_false);
                }
            } else {
                holder.ck_course.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The full bind sets the click handler, cover, name and check icon.
        final CouponCourseListBean bean=datas.get(position);
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onlysee blocks both toggling and the listener callback.
                if (!onlysee) {
                    // When an id list exists, a tap only toggles the selection locally and the
                    // listener is never called.
                    if (mChooseIdlist != null) {//一次操作
                        if (mChooseIdlist.size() > 0) {
                            boolean ischoose = false;
                            int thischoose = 0;
                            // The loop keeps the last matching index, so if an id were stored
                            // twice, only its last copy would be removed.
                            for (int j = 0; j < mChooseIdlist.size(); j++) {
                                if (mChooseIdlist.get(j) == bean.getCourseId()) {
                                    ischoose = true;
                                    thischoose = j;
                                }
                            }
                            if (ischoose) {
                                Log.i("李", "去除: ");
                                // thischoose is an int, so this calls remove by index, not remove
                                // by value.
                                mChooseIdlist.remove(thischoose);
                            } else {
                                Log.i("李", "增加");
                                // New ids are appended, so the list keeps the order in which
                                // courses were ticked.
                                mChooseIdlist.add(bean.getCourseId());
                            }
                        } else {
                            Log.i("李", "从零增: ");
                            mChooseIdlist.add(bean.getCourseId());
                        }
                        Log.i("李", "mChooseIdlist.size: "+mChooseIdlist.size());
                        // Any non-empty payload sends the rebind to the payload overload, which
                        // updates only the check icon of this row.
                        notifyItemChanged(position, "onlythis");
                    }else if (mOnItemClickListener!=null) {
                        mOnItemClickListener.onItem(bean,position);

                    }
                }
            }
        });
        // The cover URL is the base URL followed by the cover path, with the same drawable shown
        // while loading and on error.
        RequestBuilder<Drawable> load = GlideUtils.load(context, EasyHttp.getBaseUrl() + bean.getCover()).dontAnimate()
                .placeholder(R.drawable.ic_no_school)
                .error(R.drawable.ic_no_school);
        load.into(holder.iv_course);
        holder.tv_course.setText(bean.getCourseName());
        // The check icon is shown only in selection mode and is ticked when the course id is in
        // the list; an empty list shows it unticked.
        if (mChooseIdlist != null&&!onlysee) {
            holder.ck_course.setVisibility(View.VISIBLE);
            boolean ischoose=false;
            if (mChooseIdlist.size() > 0) {
                for (int ii : mChooseIdlist) {
                    if (ii == bean.getCourseId()) {
                        ischoose = true;
                    }
                }
                if (ischoose) {
                    holder.ck_course.setImageResource(R.drawable.icon_login_check_true);
                } else {
                    holder.ck_course.setImageResource(R.drawable.icon_login_check_false);
                }
            } else {
                holder.ck_course.setImageResource(R.drawable.icon_login_check_false);
            }
        } else {
            holder.ck_course.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }

        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickListener{
        /**
         * The callback receives the course bean and its position; it is used only when no id list
         * was given and onlysee is false.
         */
        void onItem(CouponCourseListBean bean, int position);
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        ImageView  iv_course;
        TextView   tv_course;
        ImageView  ck_course;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            iv_course=itemView.findViewById(R.id.iv_course);
            tv_course=itemView.findViewById(R.id.tv_course);
            ck_course=itemView.findViewById(R.id.ck_course);
        }
    }
}
