/*
 * Lists incoming friend requests: each row shows an avatar, a display name, the request reason and
 * an action button, and a button tap is reported with its position to the registered
 * OnClickListener. Avatar URLs containing "svg" are fetched as text on a background thread and
 * drawn with Sharp, and all others go through GlideUtils. The avatar view's tag records the URL it
 * should show, and the download checks it before drawing, so a recycled row keeps the right
 * picture. setDatas replaces the list and addDatas appends to it.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IM_FriendAddEntity;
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

public class IM_AddPersonAdapter extends RecyclerView.Adapter<IM_AddPersonAdapter.ViewHolder> {
    // 上下文
    private Context context;
    // 数据源
    protected List<IM_FriendAddEntity.DataBean.ListBean> datas = new ArrayList<>();
    // 加载布局
    private LayoutInflater inflater;
    //搜索框的搜索内容是
    private String searchtextstr;

    //接受按钮点击
    public interface OnClickListener {
        void onClickListener(int position);
    }

    /**
     * Must be set before the first button tap, since the click handler calls it without a null
     * check.
     */
    private OnClickListener onClickListener;

    public IM_AddPersonAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    //搜索框的搜索内容是
    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_im_addperson, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public List<IM_FriendAddEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        // The caller's list is kept as passed, so later addDatas calls append to that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The portrait path is appended to the base URL, e.g. a head portrait of "img/a.svg"
        // becomes the base URL followed by "img/a.svg", which then takes the SVG branch.
        String svgpath = AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait();
        // The tag is set before loading starts, so a download still running for this view's
        // previous row sees a different URL and does not draw.
        holder.riv_avatar.setTag(R.id.riv_avatar, svgpath);

        if (svgpath != null && !svgpath.equals("") && svgpath.contains("svg")) {
            getdownloadsvgstr(svgpath, holder.riv_avatar);
        } else {
            // Glide shows the default portrait drawable when loading fails; dontAnimate turns off
            // its fade-in.
            GlideUtils.load(context, svgpath).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        if (TextUtils.isEmpty(datas.get(position).getRealName())) {
            holder.tv_realname.setText(datas.get(position).getNickname());
        } else {
            holder.tv_realname.setText(datas.get(position).getRealName());
        }
        holder.tv_role.setText(datas.get(position).getReason());
        // A dealresult of 0 shows the first label with the button background; any other value
        // shows the second label with the background removed.
        if (datas.get(position).getDealresult() == 0) {
            holder.tv_add.setText("接受");
            holder.tv_add.setBackgroundResource(R.drawable.bg_addperson_btn);
        } else {
            holder.tv_add.setText("已添加");
            holder.tv_add.setBackgroundResource(0);
        }

        // A new listener is set on every bind, so a tap reports the position this holder was last
        // bound to.
        holder.tv_add.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing here.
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
        RoundImageView riv_avatar;
        TextView tv_add, tv_realname, tv_role;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_role = itemView.findViewById(R.id.tv_role);
            tv_add = itemView.findViewById(R.id.tv_add);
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
     * Each bind starts a new thread. The result is cached in MyApplication under the full URL and
     * then drawn into the view passed in, unless that view has since been bound to another avatar.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView) {
        // The network read and the cache write stay off the main thread; only the Sharp drawing is
        // posted back through the view.
        Runnable getSvgthread = new Runnable() {
            @Override
            public void run() {
                try {
                    final String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Compares against the tag that onBindViewHolder last set; if the
                                // row now shows another URL, the downloaded SVG stays cached but
                                // is not drawn.
                                if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                    Sharp.loadString(svgstr).into(mImageView);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(getSvgthread).start();
    }

    /**
     * Blocks while reading the whole response body line by line in the platform default charset,
     * adding "\n" after each line, so it must not run on the main thread. An HTTP error status
     * makes getInputStream throw, which the caller prints.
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
