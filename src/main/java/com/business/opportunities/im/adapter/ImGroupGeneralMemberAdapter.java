/*
 * Lists group members other than the creator, the current user and the group keepers, and passes
 * tapped positions to a listener. Callers supply the members with setDatas and the exclusion data
 * with setCreater, setKeeperlist and setMyuserinfo. These setters do not refresh rows, so they
 * should be called before setDatas, which triggers the rebind. Excluded members stay in the list
 * and keep their positions, but their row content is set to GONE. Avatars follow the same path as
 * the other adapters here: SVG from the cache or a download, and everything else through Glide.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImGroupGeneralMemberAdapter extends RecyclerView.Adapter<ImGroupGeneralMemberAdapter.ViewHolder> {

    /**
     * User name of the group creator; the empty default matches no member unless a user name is
     * empty.
     */
    private String creater = "";
    protected List<UserInfo> datas = new ArrayList<>();
    /**
     * Users whose IDs mark them as keepers; a null or empty list excludes nobody on this ground.
     */
    private List<UserInfo> keeperlist = new ArrayList<>();
    private OnClickListener onClickListener;

    //子项单击事件
    public interface OnClickListener {
        public void onClickListener(int position);
    }

    private Context context;
    private LayoutInflater inflater;

    public ImGroupGeneralMemberAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_imfriendlist, null);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    /*****************************
     * start 重复使用方法
     *****************/
    //获取数据集合
    public List<UserInfo> getDatas() {
        return datas;
    }

    //置入数据集合
    public void setDatas(List<UserInfo> datas) {
        // Stores the caller's list itself, so a later addDatas appends into the caller's list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> addlist) {
        this.datas.addAll(addlist);
        notifyDataSetChanged();
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public List<UserInfo> getKeeperlist() {
        return keeperlist;
    }

    public void setKeeperlist(List<UserInfo> keeperlist) {
        this.keeperlist = keeperlist;
    }

    private UserInfo myuserinfo;

    public UserInfo getMyuserinfo() {
        return myuserinfo;
    }

    public void setMyuserinfo(UserInfo myuserinfo) {
        this.myuserinfo = myuserinfo;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null "hd" hides the row here, but visibility is set again below from the creator, self
        // and keeper checks, and that later value is the one that shows.
        String henderstr = datas.get(position).getExtra("hd");
        if (henderstr != null) {
            if (!henderstr.equals("") && henderstr.contains("svg")) {
                // The full URL is the SP_ALLDOMAIN prefix (empty when unset) plus the path; a
                // cached SVG for it is drawn straight away, otherwise it is downloaded in the
                // background.
                if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr) != null) {
                    Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr)).into(holder.riv_avatar);
                } else {
                    getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr, holder.riv_avatar);
                }
            } else {
                // Any other path goes through Glide with no animation and the default portrait on
                // error.
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            }
            holder.all_item.setVisibility(View.VISIBLE);
        } else {
            holder.all_item.setVisibility(View.GONE);
        }

        //创建者
        Boolean iscreater = false;
        //本人
        int me = 0;
        //管理员
        Boolean iskeeper = false;

        //查看是否创建者
        if (datas.get(position).getUserName().equals(creater)) {
            iscreater = true;
        }

        //查看是否本人
        if(myuserinfo!=null){
            if(myuserinfo.getUserID()==datas.get(position).getUserID()){
                me=1;
                holder.tv_realname.setText("我(" + datas.get(position).getNickname() + ")");
            }else{
                holder.tv_realname.setText(datas.get(position).getNickname());
                me=0;
            }
        }else{
            holder.tv_realname.setText(datas.get(position).getNickname());
        }

        //查看是否管理员
        for (int i = 0; keeperlist != null && keeperlist.size() > 0 && i < keeperlist.size(); i++) {
            if (keeperlist.get(i).getUserID() == datas.get(position).getUserID()) {
                iskeeper = true;
            }
        }

        //如果上面三者不同所有item都为Visible
        if (iscreater || me==1 || iskeeper) {
            holder.all_item.setVisibility(View.GONE);
        } else {
            holder.all_item.setVisibility(View.VISIBLE);
        }

        //老师标识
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
        }

        //点击事件
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Reports the position captured at bind time; the listener must be set first, as
                // it is called with no null check.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /*****************************
     * start 重复使用方法
     *****************/

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ImGroupGeneralMemberAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(ImGroupGeneralMemberAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {

        RelativeLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;

        public ViewHolder(View view) {
            super(view);
            all_item = (RelativeLayout) view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        }
    }


    /**
     * Starts a new thread for each call and caches the text under the full URL, so later binds
     * draw straight from the cache. The drawing is posted to the view's thread, and failures are
     * logged and leave the view unchanged.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // run()在新的线程中运行
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.putData(svgpath, svgstr);
                    final Sharp sharp = Sharp.loadString(svgstr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("李", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }


    /**
     * Blocking GET that joins the body's lines with \n and ends with one, so lines "a" and "b"
     * give "a\nb\n"; it must be called off the main thread.
     */
    public String getFromUrl(String address) throws Exception {

        URL url = new URL(address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            response.append(line);
            response.append("\n");
        }
        return response.toString();
    }

}
