/*
 * Lists group members from the JMessage IM SDK as rows with avatar, nickname and role label,
 * passing taps through NoFastClickListener to the registered OnClickListener with the row
 * position. The caller can drop one member with removeonedata after handling a tap, and every data
 * change rebinds all rows. Avatars from the "hd" extra are either SVG text drawn with Sharp,
 * served from the MyApplication store or downloaded on a new thread, or images loaded with Glide.
 * No row is hidden for the signed-in user here.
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

public class IM_GroupManagerRemoveAdapter extends RecyclerView.Adapter<IM_GroupManagerRemoveAdapter.ViewHolder> {

  private LayoutInflater inflater;
  private Context context;
  protected List<UserInfo> datas = new ArrayList<>();

  private OnClickListener onClickListener;

  public IM_GroupManagerRemoveAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = getInflater().inflate(R.layout.item_im_managerremove, null);
    ViewHolder holder = new ViewHolder(view);

    return holder;
  }

  public List<UserInfo> getDatas() {
    return this.datas;
  }

  public void setDatas(List<UserInfo> datas) {
    // The caller's list is kept as is, so addDatas and removeonedata change that same list object.
    this.datas = datas;
    notifyDataSetChanged();
  }

  public void addDatas(List<UserInfo> more){
    this.datas.addAll(more);
    notifyDataSetChanged();
  }

  public void removeonedata(int position){
    // Removes by index, so position must lie in 0..size-1; for a list of 3, removeonedata(1) moves
    // the former index 2 to index 1. The full refresh rebinds every row, which re-captures the
    // positions the click handlers pass on.
    this.datas.remove(position);
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

    String hestr = datas.get(position).getExtra("hd");
    // The tag holds the URL this view is expected to show; both callbacks of the SVG download
    // compare against it before touching the view.
    holder.riv_avatar.setTag(R.id.riv_avatar, AppConstant.BASE_URL + hestr);
    // Null, empty or non-SVG values go to Glide, with default_portrait_icon on load failure.
    if(hestr != null && !hestr.equals("") && hestr.contains("svg")){
      MyApplication.getInstance();
      // SVG text stored under the full URL by an earlier download is drawn at once, with no
      // network call.
      if (MyApplication.getDate(false,AppConstant.BASE_URL + hestr) != null){
        MyApplication.getInstance();
        Sharp.loadString((String) MyApplication.getDate(false,AppConstant.BASE_URL + hestr)).into(holder.riv_avatar);
      }else {
        getdownloadsvgstr(AppConstant.BASE_URL + hestr,holder.riv_avatar);
      }

    }else {
      GlideUtils.load(context,AppConstant.BASE_URL + hestr).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);

    }

    holder.tv_realname.setText(datas.get(position).getNickname());
    // A user with no "ut" extra gets no tag, like "1".
    if(datas.get(position).getExtra("ut") == null || "1".equals(datas.get(position).getExtra("ut"))){
      holder.tv_nickname.setVisibility(View.GONE);
    }else if("2".equals(datas.get(position).getExtra("ut"))){
      holder.tv_nickname.setVisibility(View.VISIBLE);
      holder.tv_nickname.setText("老师");
    }else {
      holder.tv_nickname.setVisibility(View.VISIBLE);
      holder.tv_nickname.setText("管理员");
    }

    holder.all_item.setOnClickListener(new NoFastClickListener() {
      @Override protected void onSingleClick() {
        onClickListener.onClickListener(position);
      }
    });
  }

  /**
   * 实际的加载数据返回为Svg的下载
   */
  private void getdownloadsvgstr(String svgpath,RoundImageView mImageView) {
    // 创建任务
    Runnable task = new Runnable() {
      @Override
      public void run() {
        try {
          // Blocking read on the worker thread; an exception here skips the caching and goes
          // straight to the catch block.
          String urldata = getFromUrl(svgpath);
          MyApplication.getInstance();
          // Stored before the post, so later binds of the same avatar use the stored text.
          MyApplication.putData(svgpath,urldata);
          // Applies the image on the main thread only if the view still shows this URL.
          mImageView.post(new Runnable() {
            @Override public void run() {
              if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                Sharp.loadString(urldata).into(mImageView);
              }
            }
          });
        } catch (Exception e) {
          e.printStackTrace();
          Log.i("Dev","我的叠加头像下载: "+e.getMessage());
          // On failure the default portrait is shown, but only if the view was not rebound to
          // another URL in the meantime, so a recycled row showing a different avatar is left
          // untouched.
          mImageView.post(new Runnable() {
            @Override public void run() {
              if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                mImageView.setImageResource(R.drawable.default_portrait_icon);
              }
            }
          });
        }

      }
    };
//开启多线程执行任务
    new Thread(task).start();
  }

  /**
   * Returns the body as text in the platform default charset, with "\n" after each line including
   * the last; an HTTP error status throws from getInputStream, which sends getdownloadsvgstr to
   * its fallback image.
   */
  public String getFromUrl(String url) throws Exception{
    URL urlobject = new URL(url);
    HttpURLConnection urlConnection = (HttpURLConnection) urlobject.openConnection();
    InputStream in = urlConnection.getInputStream();// 获取返回的数据
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));// 获取输入流对象
    StringBuilder builder = new StringBuilder();// 创建一个StringBuilder对象，用来存放获取到的返回数据
    String line = null;
    while ((line = reader.readLine()) != null) {// 循环，读取数据
      builder.append(line).append("\n");// 将读到的数据添加到StringBuilder中，最后一个\n为换行
    }

    String K = builder.toString();
    return K;
  }

  @Override public int getItemCount() {
    // A null list counts as zero rows.
    if (this.datas != null && this.datas.size() > 0) {
      return this.datas.size();
    } else {
      return 0;
    }
  }

  public interface OnClickListener {
    void onClickListener(int position);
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

  public class Baseviewholder extends RecyclerView.ViewHolder {
    public Baseviewholder(View itemView) {
      super(itemView);
    }
  }

  public class ViewHolder extends Baseviewholder {

    RelativeLayout all_item;
    RoundImageView riv_avatar;
    TextView tv_realname;
    TextView tv_nickname;
    TextView tv_remove;

    public ViewHolder(View itemView) {
      super(itemView);
      this.all_item = itemView.findViewById(R.id.all_item);
      this.riv_avatar = itemView.findViewById(R.id.riv_avatar);
      this.tv_realname = itemView.findViewById(R.id.tv_realname);
      this.tv_nickname = itemView.findViewById(R.id.tv_nickname);
      this.tv_remove = itemView.findViewById(R.id.tv_remove);

    }
  };
}
