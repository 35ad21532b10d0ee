/*
 * Lists group members as selectable rows with avatar, name and role label, hiding the group
 * creator, the current user and anyone in the keeper list. The host sets creater, keeperlist and
 * myuserinfo before binding, supplies members through setDatas or addDatas, and receives taps as
 * adapter positions. SVG avatars come from the application-wide store keyed by full URL, or are
 * downloaded on a background thread. pendingSvg records which URL each avatar view is waiting for,
 * so a finished download paints a view only while that view is still bound to the same URL.
 */
package com.business.opportunities.employees.ui.adapter;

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
import java.util.Map;
import java.util.WeakHashMap;

public class ImGroupGeneralMemberAdapter extends RecyclerView.Adapter<ImGroupGeneralMemberAdapter.ViewHolder> {
    /**
     * Compared with each member's user name; while it keeps the empty default, only a member whose
     * user name is empty counts as the creator.
     */
    private   String creater = "";
    protected List<UserInfo> datas = new ArrayList<>();//数据项
    /**
     * Members in this list are hidden from the rows, matched by user ID.
     */
    private   List<UserInfo> keeperlist = new ArrayList<>();//管理员集合
    private   Context context;
    private   LayoutInflater inflater;
    private UserInfo myuserinfo;
    /**
     * Weak keys let views that are no longer referenced be collected without explicit removal.
     * Every put, get and remove runs on the UI thread: put during binding, get and remove in the
     * runnable posted to the view.
     */
    private final Map<RoundImageView, String> pendingSvg = new WeakHashMap<>();

    public ImGroupGeneralMemberAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_imfriendlist,null);
        return new ViewHolder(view);
    }


    public List<UserInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public String getCreater() {
        return creater;
    }

    /**
     * This setter, like setKeeperlist and setMyuserinfo, does not notify the adapter, so it must
     * come before setDatas or be followed by a notify call.
     */
    public void setCreater(String creater) {
        this.creater = creater;
    }

    public List<UserInfo> getKeeperlist() {
        return keeperlist;
    }

    public void setKeeperlist(List<UserInfo> keeperlist) {
        this.keeperlist = keeperlist;
    }

    public UserInfo getMyuserinfo() {
        return myuserinfo;
    }

    public void setMyuserinfo(UserInfo myuserinfo) {
        this.myuserinfo = myuserinfo;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Clearing first means a download started for this view's earlier binding is ignored when
        // it finishes; for example, a view waiting for URL A and then rebound to a Glide avatar
        // has no entry when A arrives, so it keeps the Glide image.
        pendingSvg.remove(holder.riv_avatar);
        //设置Holder的数据源
        if(datas.get(position).getExtra("hd")!=null){
            String hd = datas.get(position).getExtra("hd");
            // Any hd containing "svg" goes through Sharp; an empty hd falls through to Glide with
            // BASE_URL alone as the address.
            if(!hd.equals("")&&hd.contains("svg")){
                // The key is BASE_URL plus hd, the same string the download passes to putData, so
                // a downloaded URL is parsed from memory on later binds.
                boolean isbbb = MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd) != null;

                if(isbbb){
                    String svgstr = (String) MyApplication.getInstance().getDate(false, AppConstant.BASE_URL + hd);
                    Sharp sharp = Sharp.loadString(svgstr);
                    sharp.into(holder.riv_avatar);
                }else{
                    getdownloadsvgstr(AppConstant.BASE_URL + hd, holder.riv_avatar);
                }

            }else{
                //Glide加载网络图片
                GlideUtils.load(context, AppConstant.BASE_URL + hd)
                        .dontAnimate()//去除动画
                                .error(R.drawable.default_portrait_icon)//异常时候显示的图片
                        .into(holder.riv_avatar);
            }
            // This is overridden below, where only the creator, self and keeper checks decide
            // visibility, so a member without an hd extra is still shown when none of those checks
            // match.
            holder.all_item.setVisibility(View.VISIBLE);
        }else{
            holder.all_item.setVisibility(View.GONE);
        }

        boolean isgroup_master;
        if(datas.get(position).getUserName().equals(creater)){
            isgroup_master = true;
        }else{
            isgroup_master = false;
        }

        boolean ismyaccount;
        if(myuserinfo!=null){
            // A matching user ID marks the current user, whose name reads as "我(" plus the
            // nickname plus ")", although that row is then hidden.
            if(myuserinfo.getUserID()==datas.get(position).getUserID()){
                ismyaccount = true;
                holder.tv_realname.setText("我("+datas.get(position).getNickname()+")");
            }else{
                ismyaccount = false;
                holder.tv_realname.setText(datas.get(position).getNickname());
            }
        }else{
            ismyaccount = false;
            holder.tv_realname.setText(datas.get(position).getNickname());
        }

        boolean isgroup_keeper = false;
        // Stops at the first keeper with the same user ID; a null or empty keeper list makes
        // nobody a keeper.
        if(keeperlist!=null&&keeperlist.size()>0){
            for(int i=0;i<keeperlist.size();i++){
                if(keeperlist.get(i).getUserID()==datas.get(position).getUserID()){
                    isgroup_keeper = true;
                    break;
                }else{
                    isgroup_keeper = false;
                }
            }
        }else{
            isgroup_keeper = false;
        }

        // For example, with creater "u1", my user ID 5 and one keeper with ID 7, the member named
        // "u1", ID 5 and ID 7 are all hidden, while "u2" with ID 9 is shown.
        if(isgroup_master||ismyaccount||isgroup_keeper){
            holder.all_item.setVisibility(View.GONE);
        }else {
            holder.all_item.setVisibility(View.VISIBLE);
        }

        // "1" hides the role label, "2" shows the teacher text, any other value shows the
        // administrator text, and a missing ut leaves the label untouched.
        if(datas.get(position).getExtra("ut")!=null){
            if(datas.get(position).getExtra("ut").equals("1")){
                holder.tv_nickname.setVisibility(View.GONE);
            }else if(datas.get(position).getExtra("ut").equals("2")){
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            }else{
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        }
        // Taps pass through NoFastClickListener's onSingleClick hook and report the position
        // captured at this bind to the listener set last.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so nothing is bound for them.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else
            return 0;
    }

    public class ViewHolder extends Baseviewholder {

        RelativeLayout all_item;
        RoundImageView  riv_avatar;
        TextView tv_realname,tv_signature,tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item   =               (RelativeLayout)    itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView)                  itemView.findViewById(R.id.riv_avatar);
            tv_realname= (TextView)                        itemView.findViewById(R.id.tv_realname);
            tv_signature = (TextView)                      itemView.findViewById(R.id.tv_signature);
            tv_nickname = (TextView)                       itemView.findViewById(R.id.tv_nickname);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * ItemOnClick的回调接口
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    private void getdownloadsvgstr(String s, RoundImageView riv_avatar) {

        final String svgpath = s;

        final RoundImageView mImageView =riv_avatar;
        // The URL is registered before the thread starts, so a rebind during the download replaces
        // or clears this entry before the result arrives.
        pendingSvg.put(mImageView, svgpath);

        Runnable mRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    String aaa = getFromUrl(svgpath);

                    MyApplication.getInstance().putData(svgpath,aaa);

                    final Sharp sharp = Sharp.loadString(aaa);

                    // The view is updated on the UI thread, and only if it still shows this URL.
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, a view registered for A and rebound to B before A
                            // finishes now holds B, so A is stored but not drawn, while B's own
                            // post draws later; the entry is removed once drawn.
                            if (svgpath.equals(pendingSvg.get(mImageView))) {
                                pendingSvg.remove(mImageView);
                                sharp.into(mImageView);
                            }
                        }
                    });

                }


                catch(Exception e) {

                    // On failure nothing is stored or drawn, and the view's entry stays until its
                    // next bind clears or replaces it.
                    e.printStackTrace();

                    Log.i("dev","我的叠加头像下载: "+ e.getMessage());

                }

            }

        };

        new Thread(mRunnable).start();

    }

    /**
     * Reads the whole response as text in the platform default charset; exceptions, including an
     * HTTP error status from getInputStream, go to the caller.
     */
    public String getFromUrl(String svgpath) throws Exception {

        URL url = new URL(svgpath);

        HttpURLConnection con = (HttpURLConnection) url.openConnection();

        InputStream is = con.getInputStream();

        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        StringBuilder sb = new StringBuilder();

        String line;

        while((line=br.readLine())!=null) {

            sb.append(line);

            // Every line gets "\n", so "\r\n" endings become "\n" and a non-empty body always ends
            // with a newline.
            sb.append("\n");

        }

        return sb.toString();

    }

}
