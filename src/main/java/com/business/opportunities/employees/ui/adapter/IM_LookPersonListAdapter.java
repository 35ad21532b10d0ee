/*
 * Lists UserInfo entries with avatar, nickname, signature, a role label taken from the "ut" extra,
 * and a remove button on each row. Avatars load through Glide or, for SVG paths, from SVG text
 * that is either already in the application cache or downloaded on its own thread by
 * getdownloadsvgstr and getFromUrl, with the cache keyed by full URL. Each bind tags the avatar
 * view with that URL, so a download finishing after the row is reused is not drawn over the new
 * user. Remove taps go to the OnClickListener, which the host must set before the first tap.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.GlideUtils;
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

public class IM_LookPersonListAdapter extends RecyclerView.Adapter<IM_LookPersonListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds whatever list setDatas was given, not a copy, so addDatas also grows the caller's
     * list.
     */
    protected List<UserInfo> datas = new ArrayList<UserInfo>();// 用来保存数据
    private OnClickListener onClickListener;

    public IM_LookPersonListAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the inflater does not apply the root's XML layout parameters against
        // the RecyclerView.
        View rootView = getInflater().inflate(R.layout.item_lookpersonlist, null);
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
        // Appends in place and redraws every row.
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // hd may be null; string concatenation then makes the tag and the Glide URL the base URL
        // followed by "null".
        String hd = datas.get(position).getExtra("hd");
        // Set on every bind before the source is chosen, so the check in getdownloadsvgstr always
        // compares against the latest URL bound to this view.
        holder.riv_avatar.setTag(R.id.riv_avatar, AppConstant.BASE_URL + hd);
        // Only a non-empty path containing "svg" goes through Sharp; everything else, null
        // included, goes to Glide with the default portrait as error image.
        if ((hd != null && !hd.equals("") && hd.contains("svg"))) {
            // Looks up by the full URL, the same key getdownloadsvgstr stores under with putData.
            if (MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd)).into(holder.riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + hd, holder.riv_avatar);
            }
        } else {
            GlideUtils.load(context, AppConstant.BASE_URL + hd).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        holder.tv_realname.setText(datas.get(position).getNickname());
        holder.tv_signature.setText(datas.get(position).getSignature());
        // A missing "ut" hides the label; "1" hides it, "2" shows "老师", and any other value, e.g.
        // "3", shows "管理员".
        if (datas.get(position).getExtra("ut") != null) {
            if (datas.get(position).getExtra("ut").equals("1")) {
                holder.tv_nickname.setVisibility(View.GONE);
            } else if (datas.get(position).getExtra("ut").equals("2")) {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            } else {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        } else {
            holder.tv_nickname.setVisibility(View.GONE);
        }

        // Passes this bind's position to onRemoveClickListener; removing the item from datas and
        // notifying is left to the host.
        holder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onRemoveClickListener(position);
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
     * Single callback the host supplies through setOnClickListener.
     */
    public interface OnClickListener {
        void onRemoveClickListener(int position);

    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View rootView) {
            super(rootView);
        }

    }

    /**
     * Caches the row's child views once so each bind avoids repeated findViewById calls.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_realname, tv_signature, tv_nickname;
        ImageView iv_remove;
        LinearLayout all_item;

        public ViewHolder(View rootView) {
            super(rootView);
            all_item = rootView.findViewById(R.id.all_item);
            riv_avatar = rootView
                    .findViewById(R.id.riv_avatar);
            tv_realname = rootView.findViewById(R.id.tv_realname);
            tv_signature = rootView.findViewById(R.id.tv_signature);
            tv_nickname = rootView.findViewById(R.id.tv_nickname);
            iv_remove = rootView.findViewById(R.id.iv_remove);

        }

    }


    /**
     * Runs the download on a new thread and caches the SVG text under the full URL before drawing
     * it, unless the holder was rebound to another avatar before it finishes.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    //子线程中运行的方法
                    //这里传入的就是网址
                    String ostring = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, ostring);
                    // Parsing on the background thread leaves only the into() call for the UI
                    // thread; a parse failure is caught below like a download failure.
                    final Sharp sharp = Sharp.loadString(ostring);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // A mismatch means the holder now shows another user, so the result is
                            // dropped, though it stays cached.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                sharp.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are only logged and nothing is cached, so the next bind of this URL
                    // downloads again.
                    Log.i("AvatarLoader", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(run).start();
    }

    //这里从网上下载数据
    public String getFromUrl(String path) throws Exception {
        // Reads the whole body with the platform default charset and adds "\n" after every line,
        // so "a\r\nb" returns "a\nb\n"; it blocks on the network and must run off the UI thread.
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
