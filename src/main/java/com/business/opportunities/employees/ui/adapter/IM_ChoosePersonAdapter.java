/*
 * Lists chat users for picking: each row shows an avatar, nickname, a role tag and a chosen or
 * not-chosen circle, and a tap anywhere on the row is reported with its position to the registered
 * OnClickListener. Choice state lives in booleanchoose, indexed like datas; this adapter only
 * reads the flags and never flips one. Avatar paths come from each user's "hd" extra prefixed with
 * AppConstant.BASE_URL. SVG avatars are taken from the MyApplication cache when present and
 * otherwise downloaded on a background thread, and all others go through GlideUtils.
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

public class IM_ChoosePersonAdapter extends RecyclerView.Adapter<IM_ChoosePersonAdapter.ViewHolder> {
    // 上下文
    private Context context;
    // 数据源
    protected List<UserInfo> datas = new ArrayList<>();
    /**
     * This list must stay index-aligned with datas. setDatas replaces both together, and addDatas
     * appends an unselected entry for each new row.
     */
    protected List<Boolean> booleanchoose = new ArrayList<>();

    // 加载布局
    private LayoutInflater inflater;
    //搜索框的搜索内容是
    private String searchtextstr;

    //整个子项item点击
    public interface OnClickListener {
        void onClickListener(int position);
    }

    private OnClickListener onClickListener;

    public IM_ChoosePersonAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    //搜索框的搜索内容是
    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_im_chooseperson, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Both lists are kept as passed and must be the same length; if booleanchoose is shorter,
     * binding a row past its end throws.
     */
    public void setDatas(List<UserInfo> datas, List<Boolean> booleanchoose) {
        this.datas = datas;
        this.booleanchoose = booleanchoose;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        // One false per new user keeps the two lists aligned, e.g. 3 existing users plus 2 added
        // give 5 users and 5 flags, with the 2 new ones unchosen.
        for (int i = 0; i < datas.size(); i++) {
            this.booleanchoose.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // If the "hd" extra is absent, svgpath is null, the SVG test below fails, and Glide is
        // given the base URL followed by the text "null".
        String svgpath = datas.get(position).getExtra("hd");
        // The tag holds the full URL, the same string the download compares against, so a late
        // download for a recycled row is not drawn.
        holder.riv_avatar.setTag(R.id.riv_avatar, AppConstant.BASE_URL + svgpath);
        if (svgpath != null && !svgpath.equals("") && svgpath.contains("svg")) {
            // The cache key is the full URL, the same key getdownloadsvgstr stores under, so a
            // later bind of the same avatar reuses the stored text instead of downloading again.
            if (MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + svgpath) != null) {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + svgpath)).into(holder.riv_avatar);
            } else {
                getdownloadsvgstr(AppConstant.BASE_URL + svgpath, holder.riv_avatar);
            }
        } else {
            // Glide shows the default portrait drawable when loading fails.
            GlideUtils.load(context, AppConstant.BASE_URL + svgpath).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }
        holder.tv_realname.setText(datas.get(position).getNickname());

        // The "ut" extra picks the role tag: "1" hides it, "2" shows the first label, any other
        // non-null value shows the second label, and a missing value hides it.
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

        // The flag is unboxed here, so a null entry throws; booleanchoose must hold a non-null
        // value for every position in datas.
        if (booleanchoose.get(position)) {
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
        } else {
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
        }

        // A new listener is set on every bind, so a tap reports this holder's latest position; the
        // listener must be set before the first tap, since it is called without a null check.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        ImageView iv_choosestate;
        RoundImageView riv_avatar;
        TextView tv_realname, tv_signature, tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            iv_choosestate = itemView.findViewById(R.id.iv_choosestate);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Downloads the avatar on a new thread, caches it under the full URL, then draws it into the
     * given view on the main thread if the view still shows that URL. Failures are only logged.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        // The network read and the cache write stay off the main thread; only the Sharp drawing is
        // posted back through the view.
        Runnable getSvgthread = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                Sharp.loadString(svgstr).into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Alex", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(getSvgthread).start();
    }

    /**
     * Blocks while reading the whole response body line by line in the platform default charset,
     * adding "\n" after each line, so it must not run on the main thread. An HTTP error status
     * makes getInputStream throw, which the caller logs.
     */
    public String getFromUrl(String url) throws Exception {
        URL mUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
        InputStream is = conn.getInputStream();

        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }
}
