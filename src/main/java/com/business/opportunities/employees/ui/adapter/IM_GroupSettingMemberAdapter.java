/*
 * Shows a UserInfo list as avatars, where marker entries with note text "addmember" or
 * "removemember" draw fixed add or remove icons instead of a user picture. onBindViewHolder picks
 * the image source for each row: a marker drawable, SVG text from the application cache, an SVG
 * fetched on a new thread by getdownloadsvgstr and getFromUrl, or a bitmap through GlideUtils. The
 * avatar view's tag under R.id.riv_avatar links a running download to the row that asked for it,
 * so a reused row does not show another member's SVG. Taps go to the OnClickListener the host sets
 * with setOnClickListener, which must happen before the first tap.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IM_GroupSettingMemberAdapter extends RecyclerView.Adapter<IM_GroupSettingMemberAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds whatever list setDatas was given, not a copy, so addDatas also grows the caller's
     * list.
     */
    protected List<UserInfo> datas = new ArrayList<UserInfo>();// 用来保存数据
    private OnClickListener onClickListener;

    public IM_GroupSettingMemberAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the inflater does not apply the root's XML layout parameters against
        // the RecyclerView.
        View rootView = getInflater().inflate(R.layout.item_im_groupsettingmember, null);
        return new ViewHolder(rootView);
    }

    // 获取数据
    public List<UserInfo> getDatas() {
        // Returns the live list, so changes made through it need a notify call to reach the
        // screen.
        return datas;
    }

    // 为数据源赋值
    public void setDatas(List<UserInfo> datas) {
        // Replaces the reference and redraws every row.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    // 添加数据
    public void addDatas(List<UserInfo> datas) {
        // Appends in place to the current list and redraws every row rather than only the new
        // range.
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Clearing the tag first stops any pending download from an earlier bind of this holder
        // from drawing, because only getdownloadsvgstr sets the tag again; cached and Glide-loaded
        // avatars leave it null.
        holder.riv_avatar.setTag(R.id.riv_avatar, null);
        // Marker rows are recognised by note text alone; null note text falls through to the user
        // avatar branch.
        if (datas.get(position).getNoteText() != null && datas.get(position).getNoteText().equals("addmember")) {
            GlideUtils.load(context, R.drawable.ic_im_group_addperson).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            holder.riv_avatar.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getNoteText() != null && datas.get(position).getNoteText().equals("removemember")) {
            GlideUtils.load(context, R.drawable.ic_im_group_removeperson).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            holder.riv_avatar.setVisibility(View.VISIBLE);
        } else {
            // "hd" is a path appended to AppConstant.BASE_URL; null hides the avatar, while an
            // empty string goes to Glide with only the base URL.
            String hd = datas.get(position).getExtra("hd");
            if (hd != null) {
                // Any path containing "svg" anywhere, e.g. "/img/a.svg", is drawn with Sharp from
                // text rather than loaded by Glide.
                if ((!hd.equals("") && hd.contains("svg"))) {
                    // Looks up by the full URL, the same key getdownloadsvgstr stores under with
                    // putData.
                    if (MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd) != null) {
                        Sharp.loadString((String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd)).into(holder.riv_avatar);
                    } else {
                        getdownloadsvgstr(AppConstant.BASE_URL + hd, holder.riv_avatar);
                    }
                } else {
                    GlideUtils.load(context, AppConstant.BASE_URL + hd).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
                }
                // Made visible for both SVG and bitmap paths, even while a download is still
                // running.
                holder.riv_avatar.setVisibility(View.VISIBLE);
            } else {
                holder.riv_avatar.setVisibility(View.GONE);
            }
        }

        // Reads datas at click time and sends marker rows to the add or remove callbacks and every
        // other row to onAvatarClickListener with this bind's position.
        holder.riv_avatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (datas.get(position).getNoteText() != null && datas.get(position).getNoteText().equals("addmember")) {
                    onClickListener.onAddPersonClickListener();
                } else if (datas.get(position).getNoteText() != null && datas.get(position).getNoteText().equals("removemember")) {
                    onClickListener.onRemovePersonClickListener();
                } else {
                    onClickListener.onAvatarClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Callbacks the host supplies through setOnClickListener; the adapter holds no other click
     * handling.
     */
    public interface OnClickListener {
        void onAvatarClickListener(int position);

        void onAddPersonClickListener();

        void onRemovePersonClickListener();
    }

    /**
     * Carries only the root view; ViewHolder adds the avatar lookup.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View rootView) {
            super(rootView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        /**
         * The one view each row binds; it also carries the download tag.
         */
        RoundImageView riv_avatar;

        public ViewHolder(View rootView) {
            super(rootView);
            riv_avatar = rootView
                    .findViewById(R.id.riv_avatar);

        }

    }

    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        // Tagging before the thread starts marks this URL as the one the view is waiting for; a
        // later bind that clears or changes the tag makes this download's result be skipped.
        mImageView.setTag(R.id.riv_avatar, svgpath);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    //子线程中运行的方法
                    //这里传入的就是网址
                    String ostring = getFromUrl(svgpath);
                    // Stored before the tag check, so the text is cached even when the row has
                    // moved on and a later bind of the same URL finds it.
                    MyApplication.getInstance().putData(svgpath, ostring);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view was rebound after this download started, so the result
                            // belongs to a different row.
                            if (!svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                return;
                            }
                            try {
                                // Parsing happens here on the UI thread; bad SVG text is only
                                // logged and the view keeps what it showed.
                                Sharp.loadString(ostring).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("AvatarLoader", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network or read failures are only logged; nothing is cached, so the next
                    // bind of this row tries again.
                    Log.i("AvatarLoader", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(run).start();
    }

    //这里从网上下载数据
    public String getFromUrl(String path) throws Exception {
        // Reads the whole body with the platform default charset one line at a time and adds "\n"
        // after every line, so a body "a\r\nb" comes back as "a\nb\n"; it blocks on the network,
        // so it must run off the UI thread.
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream in = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line = "";
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        String html = sb.toString();
        return html;
    }
}
