/*
 * Shows group members from the JMessage IM SDK as selectable rows, pairing each user in datas with
 * an Integer state at the same index in choosetype. setDatas replaces both lists together,
 * setChooseOneData changes one state, every change redraws all rows, and the caller reads the
 * states back through getChooseDatas. Binding loads the avatar named by the "hd" extra, either as
 * SVG text drawn with Sharp (from the MyApplication store or downloaded on a new thread) or
 * through Glide. It also shows a role label from the "ut" extra, collapses the signed-in user's
 * own row, and forwards taps except on rows in state 2.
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

import cn.jpush.im.android.api.JMessageClient;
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

public class IM_GroupManagerAddAdapter extends RecyclerView.Adapter<IM_GroupManagerAddAdapter.ViewHolder> {

  private LayoutInflater inflater;
  private Context context;
  protected List<UserInfo> datas = new ArrayList<>();
  /**
   * Needs an entry for every index of datas, because onBindViewHolder reads
   * choosetype.get(position) for each bound row.
   */
  protected List<Integer> choosetype = new ArrayList<>();

  private OnClickListener onClickListener;

  private String searchtextstr;

  public IM_GroupManagerAddAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public void setSearchtextstr(String searchtextstr) {
    this.searchtextstr = searchtextstr;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = getInflater().inflate(R.layout.item_im_chooseperson, null);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }


  public List<UserInfo> getDatas() {
    return this.datas;
  }

  public void setDatas(List<UserInfo> datas, List<Integer> choosetype) {
    this.datas = datas;
    // Both lists are kept as given, so the caller must supply them with matching size and order.
    this.choosetype = choosetype;
    notifyDataSetChanged();
  }

  public void addDatas(List<UserInfo> more) {
    // Only datas grows here, so choosetype has to be extended by the same count before these rows
    // are bound.
    this.datas.addAll(more);
    notifyDataSetChanged();
  }

  public List<Integer> getChooseDatas() {
    return this.choosetype;
  }

  public void setChooseOneData(int position, int choosetypeint) {
    // Replaces the state at that index and rebinds every row so the indicator icon follows;
    // position must be a valid index of choosetype.
    choosetype.set(position, choosetypeint);
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

    String hestr = datas.get(position).getExtra("hd");
    // The full avatar URL is stored as a tag before any load starts, so the background SVG
    // download can later check whether this recycled view still belongs to the same user.
    holder.riv_avatar.setTag(R.id.riv_avatar, AppConstant.BASE_URL + hestr);
    // Only a non-empty "hd" value containing "svg" takes the SVG path; anything else, null
    // included, goes to Glide, which shows default_portrait_icon if the load fails.
    if(hestr != null && !hestr.equals("") && hestr.contains("svg")){
      MyApplication.getInstance();
      // A non-null entry under the full URL is treated as SVG text stored by an earlier download,
      // so it is drawn at once with no network call.
      if (MyApplication.getDate(false,AppConstant.BASE_URL + hestr) != null){
        MyApplication.getInstance();
        Sharp.loadString((String) MyApplication.getDate(false,AppConstant.BASE_URL + hestr)).into(holder.riv_avatar);
      }else {
        getdownloadsvgstr(AppConstant.BASE_URL + hestr,holder.riv_avatar);
      }

    }else {
      GlideUtils.load(context,AppConstant.BASE_URL + hestr).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);

    }

    // Matched by user name against the signed-in account; that row is collapsed, not removed, so
    // it still counts in getItemCount.
    if(datas.get(position).getUserName().equals(JMessageClient.getMyInfo().getUserName())){
         holder.all_item.setVisibility(View.GONE);
    }else {
      holder.all_item.setVisibility(View.VISIBLE);

    }



    holder.tv_realname.setText(datas.get(position).getNickname());
    // "2" shows the 老师 label, any other non-null value except "1" shows 管理员, and "1" or a missing
    // extra hides the label.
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

    /**
     * 判断当前状态
     * 1:蓝色
     * 2:灰色
     * 其他:未选中
     */
    if (choosetype.get(position) == 1) {
      holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
    } else if (choosetype.get(position) == 2) {
      holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_gray);
    } else {
      holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
    }


    // The state is read when the tap happens, not when the row was bound, while the position
    // passed on is the one captured at the last bind.
    holder.all_item.setOnClickListener(new NoFastClickListener() {
      @Override protected void onSingleClick() {
        /**
         * 判断当前状态
         * 1:蓝色
         * 2:灰色
         * 其他:未选中
         */
        if (choosetype.get(position) == 1) {
          onClickListener.onClickListener(position);
        } else if (choosetype.get(position) == 2) {

        } else {
          onClickListener.onClickListener(position);
        }
      }
    });

  }

  @Override public int getItemCount() {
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

    LinearLayout all_item;
    ImageView iv_choosestate;
    RoundImageView riv_avatar;
    TextView tv_realname;
    TextView tv_signature;
    TextView tv_nickname;

    public ViewHolder(View itemView) {
      super(itemView);
      this.all_item = itemView.findViewById(R.id.all_item);
      this.iv_choosestate = itemView.findViewById(R.id.iv_choosestate);
      this.riv_avatar = itemView.findViewById(R.id.riv_avatar);
      this.tv_realname = itemView.findViewById(R.id.tv_realname);
      this.tv_signature = itemView.findViewById(R.id.tv_signature);
      this.tv_nickname = itemView.findViewById(R.id.tv_nickname);
    }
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
          String urldata = getFromUrl(svgpath);
          MyApplication.getInstance();
          // Stored before the UI update is posted, so binds from this point on find the text
          // instead of starting another download.
          MyApplication.putData(svgpath,urldata);
          // Sets the drawable on the UI thread, only if the row still shows this URL.
          mImageView.post(new Runnable() {
            @Override
            public void run() {
              if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                Sharp.loadString(urldata).into(mImageView);
              }
            }
          });
        } catch (Exception e) {
          e.printStackTrace();
          Log.i("Dev","我的叠加头像下载: "+e.getMessage());
        }

      }
    };
//开启多线程执行任务
    new Thread(task).start();
  }

  /**
   * Reads the whole response body as text in the platform default charset, appending "\n" after
   * every line including the last, so "a\r\nb" comes back as "a\nb\n". It blocks until the body is
   * read; getdownloadsvgstr calls it off the main thread.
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

}
