/*
 * Shows the current user's audio/video works for one courseware in a two-column grid, 20 per page,
 * and lets the user add, open, edit or delete a work. onResume resets to page 1 and reloads, so
 * the list is rebuilt each time the screen comes back into view, including after returning from
 * the add/edit screen. Pulling up to load more advances currentPage and appends the next page to
 * the adapter. Delete taps store the row in deleteposition and open a confirm dialog; confirming
 * sends an update with state 3 and removes that row when the request succeeds.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.AudioVideoWorksEntity;
import com.business.opportunities.employees.ui.adapter.AudioVideoWorksListAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_deleteworks;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class AudioVideo_WorksActivity extends BaseEyeActivity {
    /**
     * 1-based page number sent to the server; set to 1 in onResume, raised on load-more and
     * lowered again when a later page fails.
     */
    private int currentPage = 1;
    private int cwId;
    private int courseId;
    /**
     * Both flags come from the intent, default to 0, and are only forwarded to the add/edit
     * screen.
     */
    private int opusIsNeedClassify;
    private int opusIsNeedDetail;
    BaseTitle_Layout tb_title_bar;
    SpringView myspringview;
    RecyclerView listview_works;
    ImageView iv_no_content;
    AudioVideoWorksListAdapter audioVideoWorksListAdapter;
    /**
     * Reassigned to the adapter's list on each expand/collapse tap; the adapter holds the list
     * actually shown.
     */
    List<AudioVideoWorksEntity.DataBean.ListBean> mydatalist = new ArrayList<>();
    /**
     * Despite its name this is a two-column GridLayoutManager.
     */
    GridLayoutManager linearLayoutManager;
    //删除作品Dialog
    private Dialog_deleteworks dialog_deleteworks;
    private Dialog_deleteworks.Builder dialog_deleteworksbuilder;
    private TextView btn_delete;
    private TextView btn_cancel;
    /**
     * Adapter position of the row picked for deletion; it is read again in deleteworks' success
     * callback, so it must still point at the same row when the response arrives.
     */
    private int deleteposition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_works);

        StatusBarUtil.setImmersiveStatusBar(this,true);
        initview();
        dialoginit();
    }
    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 with the exit animation, applied on every finish including the title
        // bar's back.
        overridePendingTransition(0, R.anim.exit);
    }
    private void initview() {
        // Missing extras become 0 and are then sent as-is in requests and forwarded extras.
        cwId = getIntent().getIntExtra("cwId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        opusIsNeedClassify = getIntent().getIntExtra("opusIsNeedClassify", 0);
        opusIsNeedDetail = getIntent().getIntExtra("opusIsNeedDetail", 0);
        tb_title_bar = (BaseTitle_Layout) findViewById(R.id.tb_title_bar);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        listview_works = (RecyclerView) findViewById(R.id.listview_works);
        iv_no_content = (ImageView) findViewById(R.id.iv_no_content);
        audioVideoWorksListAdapter = new AudioVideoWorksListAdapter(AudioVideo_WorksActivity.this);
        linearLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        listview_works.setAdapter(audioVideoWorksListAdapter);
        listview_works.setLayoutManager(linearLayoutManager);

        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                switch (operation) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        // The add screen opens only while the adapter holds 4 or fewer loaded
                        // items: with 4 it opens (allowing a fifth), with 5 or more a limit toast
                        // is shown instead.
                        if (audioVideoWorksListAdapter == null || audioVideoWorksListAdapter.getDatas() == null || audioVideoWorksListAdapter.getDatas().size() <= 4) {
                            startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkAddEditActivity.class).putExtra("opusIsNeedDetail", opusIsNeedDetail).putExtra("opusIsNeedClassify", opusIsNeedClassify).putExtra("courseId", courseId).putExtra("cwId", cwId));
                        } else {
                            Toast.makeText(AudioVideo_WorksActivity.this, "作品上传超过限制", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
        // Only a footer is set and onRefresh is empty, so pulling down does nothing; only
        // load-more fetches.
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Incremented before the fetch so getWorksList reads the new page; the spinner is
                // finished right away rather than when the response arrives.
                currentPage++;
                getWorksList(cwId);
                myspringview.onFinishFreshAndLoad();
            }
        });
        audioVideoWorksListAdapter.setOnClickListener(new AudioVideoWorksListAdapter.OnClickListener() {
            @Override
            public void onfunctionClickListener(int position) {
                // Flips isopen on the tapped item and hands the list back to the adapter so that
                // row redraws expanded or collapsed.
                mydatalist = audioVideoWorksListAdapter.getDatas();
                if (mydatalist.get(position).isIsopen()) {
                    mydatalist.get(position).setIsopen(false);
                } else {
                    mydatalist.get(position).setIsopen(true);
                }
                audioVideoWorksListAdapter.setDatas(mydatalist);
            }

            @Override
            public void onitemClickListener(int position) {
                // Passes the tapped item's commentsId under the "commentId" key.
                startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkDetailActivity.class).putExtra("commentId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId()));
            }

            @Override
            public void oneditClickListener(int position) {
                // Same four extras as the add path, plus the tapped item's commentsId as
                // "commentId".
                startActivity(new Intent(AudioVideo_WorksActivity.this, AudioVideo_WorkAddEditActivity.class).putExtra("opusIsNeedDetail", opusIsNeedDetail).putExtra("opusIsNeedClassify", opusIsNeedClassify).putExtra("courseId", courseId).putExtra("cwId", cwId).putExtra("commentId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId()));
            }

            @Override
            public void ondeleteClickListener(int position) {
                deleteposition = position;
                // The dialog is built in dialoginit, which runs in onCreate before any row can be
                // tapped.
                dialog_deleteworks.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset to page 1 so the response replaces the list instead of appending; this also
        // performs the first load after onCreate.
        currentPage = 1;
        getWorksList(cwId);
    }

    private void dialoginit() {
        // The builder exposes the dialog's buttons only after create, so listeners are attached to
        // them here.
        dialog_deleteworksbuilder = new Dialog_deleteworks.Builder(AudioVideo_WorksActivity.this);
        dialog_deleteworks = dialog_deleteworksbuilder.create();
        btn_delete = dialog_deleteworksbuilder.getBtn_delete();
        btn_cancel = dialog_deleteworksbuilder.getBtn_cancel();
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes at once; the row is removed later, only if the request
                // succeeds.
                deleteworks(deleteposition);
                dialog_deleteworks.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deleteworks.dismiss();
            }
        });
    }

    /**
     * 查询作品集
     */

    public void getWorksList(int courseWareId) {
        // Sends the currentPage field as it is at call time, with a fixed page size of 20. Page 1
        // replaces the list and toggles the empty image. Later pages append only when they return
        // items. A failed later page steps the page number back; errors are otherwise only logged.
        final int page = currentPage;
        EasyHttp.get("/api/comments/listOpusSquareByMy")
                .params("currentPage", page + "")
                .params("pageSize", "20")
                .params("courseWareId", courseWareId + "")
                .params("courseId", courseId + "")
                .execute(new SimpleCallBack<AudioVideoWorksEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Example: page 3 fails while currentPage is still 3, so it drops to 2 and
                        // the next pull-up asks for page 3 again; if onResume already reset it to
                        // 1, it is left alone.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(AudioVideoWorksEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: " + response);
                        if (page == 1) {
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                iv_no_content.setVisibility(View.GONE);
                            } else {
                                iv_no_content.setVisibility(View.VISIBLE);
                            }
                            // A null data block sets an empty list, so rows from an earlier load
                            // are cleared.
                            audioVideoWorksListAdapter.setDatas(response.getData() != null ? response.getData().getList() : new ArrayList<AudioVideoWorksEntity.DataBean.ListBean>());
                        } else {
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                audioVideoWorksListAdapter.addDatas(response.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Copies the row's id, source, courseware, detail and title into the PUT body with state 3;
     * the position must still be valid in the adapter's list.
     */
    private void deleteworks(int position) { //作品删除
        EasyHttp.put("/api/comments/updateOpus")
                .json("commentsId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId())
                .json("commentsSource", audioVideoWorksListAdapter.getDatas().get(position).getCommentsSource())
                .json("courseWareId", audioVideoWorksListAdapter.getDatas().get(position).getCourseWareId())
                .json("detail", audioVideoWorksListAdapter.getDatas().get(position).getDetail())
                .json("state", 3)
                .json("title", audioVideoWorksListAdapter.getDatas().get(position).getTitle())
                .execute(new ExSimpleCallBack<Object>(this) {
                    @Override

                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Removes at deleteposition as it stands when the response arrives, not at
                        // the position argument.
                        audioVideoWorksListAdapter.removeposition(deleteposition);
                    }
                });
    }

}
