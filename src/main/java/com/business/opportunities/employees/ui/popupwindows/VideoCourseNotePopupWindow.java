/*
 * Shows a full-width popup that lists the user's own works for a courseware in a two-column grid,
 * with paging, adding, editing, viewing and deleting. setCwId stores the courseware id and course
 * details and fetches page 1. Pull-to-refresh resets the page and load-more advances it, and
 * getWorksList either replaces or appends the adapter's data depending on currentPage. Adapter
 * callbacks open the add/edit or detail activities, toggle an item's open flag, or store a
 * position and show a confirm dialog. That dialog's delete button sends an update request and
 * removes the item on success. Showing the popup dims the host Activity window, and dismissing it
 * restores the window.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.AudioVideoWorksEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.activity.AudioVideo_WorkAddEditActivity;
import com.business.opportunities.employees.ui.activity.AudioVideo_WorkDetailActivity;
import com.business.opportunities.employees.ui.adapter.AudioVideoWorksListAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_deleteworks;
import com.business.opportunities.employees.utils.LLog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

//笔记
public class VideoCourseNotePopupWindow {
    /**
     * Must be an Activity: it is cast for dimming and for the delete callback.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private View addIv;
    private View closeIv;
    /**
     * 1-based page sent as currentPage. Page 1 means the response replaces the data; a higher page
     * means it is appended.
     */
    private int currentPage = 1;// 列表第一页
    private int cwId; //课件id
    /**
     * Written when the delete icon is tapped, then read by the dialog's delete button and by the
     * delete response.
     */
    private int deleteposition;

    private Dialog_deleteworks dialog_deleteworks;
    private Dialog_deleteworks.Builder dialog_deleteworksbuilder;
    private TextView btn_delete;
    private TextView btn_cancel;

    SpringView myspringview;
    RecyclerView listview_works;
    AudioVideoWorksListAdapter audioVideoWorksListAdapter;
    GridLayoutManager linearLayoutManager; // 列表布局管理器
    /**
     * After the first function click this holds the adapter's own list rather than this initial
     * empty list.
     */
    List<AudioVideoWorksEntity.DataBean.ListBean> mydatalist = new ArrayList<>();
    ImageView iv_no_content;
    /**
     * Supplies courseId for requests and activities. getWorksList and the add and edit clicks
     * dereference it, so setCwId must run before them.
     */
    CourseWareInfoEntity mCourseDetailEntity; // 课件详情信息


    public VideoCourseNotePopupWindow(Context mContext) {
        init(mContext);
    }

    //传课件id,  视频课件信息
    public void setCwId(int cwId, CourseWareInfoEntity mCourseDetailEntity) {
        // Both values are stored before getWorksList reads them.
        this.cwId = cwId;
        this.mCourseDetailEntity = mCourseDetailEntity;
        getWorksList();
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

        //绑定布局
        View contentView = inflater.inflate(R.layout.popup_note_course_video, null);
        // 内容，宽度，高度
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        //事件初始化
        initView(contentView);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void initData() {
        // Reloads the current page with the stored ids. It needs setCwId first because the request
        // reads mCourseDetailEntity.
        getWorksList();
    }

    private void initView(View view) {

        closeIv = view.findViewById(R.id.close);
        addIv = view.findViewById(R.id.add);

        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than four works already in the adapter (five or more), adding is
                // refused with a toast. The count covers only the pages loaded so far.
                if (audioVideoWorksListAdapter != null
                        && audioVideoWorksListAdapter.getDatas() != null
                        && audioVideoWorksListAdapter.getDatas().size() > 4) {
                    Toast.makeText(mContext, "作品上传超过限制", Toast.LENGTH_SHORT).show();
                } else {
                    mContext.startActivity(new Intent(mContext, AudioVideo_WorkAddEditActivity.class).putExtra("courseId", mCourseDetailEntity.getData().getCourseId()).putExtra("cwId", cwId));
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The dialog and the adapter are set up once here, before any click or response can use
        // them.
        dialoginit();
        initAdapter(view);
    }

    /**
     * 初始化列表
     */
    private void initAdapter(View view) {
        myspringview = (SpringView) view.findViewById(R.id.myspringview);
        listview_works = (RecyclerView) view.findViewById(R.id.listview_works);
        iv_no_content = (ImageView) view.findViewById(R.id.iv_no_content);

        audioVideoWorksListAdapter = new AudioVideoWorksListAdapter(mContext);
        // Two columns, laid out vertically.
        linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listview_works.setAdapter(audioVideoWorksListAdapter);
        listview_works.setLayoutManager(linearLayoutManager);
        myspringview.setFooter(new DefaultFooter(mContext));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the request so the response replaces the data.
                currentPage = 1;
                getWorksList();
                // Called right after the asynchronous request starts, so the indicator stops
                // before the response arrives.
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // The page number goes up even if the request returns nothing, so later loads
                // keep moving forward; a failed request rolls it back.
                currentPage = currentPage + 1;
                getWorksList();
                myspringview.onFinishFreshAndLoad();
            }
        });

        //编辑事件，删除事件点击监听
        audioVideoWorksListAdapter.setOnClickListener(new AudioVideoWorksListAdapter.OnClickListener() {
            @Override
            public void onfunctionClickListener(int position) {
                Log.i("Lin", "onfunctionClickListener:点击事件1 ");
                // Toggles the tapped item's open flag and sets the same list again so the adapter
                // redraws. The adapter's list is changed in place.
                mydatalist = audioVideoWorksListAdapter.getDatas();
                if (mydatalist.get(position).isIsopen()) {
                    mydatalist.get(position).setIsopen(false);
                    Log.i("Lin", "onfunctionClickListener:点击事件2 ");
                } else {
                    mydatalist.get(position).setIsopen(true);
                    Log.i("Lin", "onfunctionClickListener:点击事件3 ");
                }

                audioVideoWorksListAdapter.setDatas(mydatalist);
            }

            @Override
            public void oneditClickListener(int position) {
                // Editing passes the item's commentsId in addition to courseId and cwId.
                mContext.startActivity(new Intent(mContext, AudioVideo_WorkAddEditActivity.class).putExtra("courseId", mCourseDetailEntity.getData().getCourseId()).putExtra("cwId", cwId).putExtra("commentId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId()));
            }

            @Override
            public void ondeleteClickListener(int position) {
                // Only records the position. The request is sent from the dialog's delete button.
                deleteposition = position;
                dialog_deleteworks.show();
            }

            @Override
            public void onitemClickListener(int position) {
                //点击跳转至作品详情
                mContext.startActivity(new Intent(mContext, AudioVideo_WorkDetailActivity.class).putExtra("commentId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId()));
            }
        });

    }

    /**
     * 初始化弹窗
     */
    private void dialoginit() {

        dialog_deleteworksbuilder = new Dialog_deleteworks.Builder(mContext);
        dialog_deleteworks = dialog_deleteworksbuilder.create();
        btn_delete = dialog_deleteworksbuilder.getBtn_delete();
        btn_cancel = dialog_deleteworksbuilder.getBtn_cancel();

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position stored by ondeleteClickListener. The dialog closes without
                // waiting for the response.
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
     * 下拉
     */
    public void showAsDropDown(View parent, int x, int y) {
        popupWindow.showAsDropDown(parent, x, y);
    }

    /**
     * 上拉
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Below API 24 the popup drops down from parent with x and y. From 24 on it is pinned to
        // the bottom with screen height minus the parent's visible height, e.g. 1920 - 900 + 600 =
        // 1620 for a parent spanning y 600 to 900, and gravity is ignored.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(parent, x, y);
        } else {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            h = h + rect.top;
            popupWindow.setHeight(h);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        // Only this show path makes the popup focusable.
        popupWindow.setFocusable(true);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置透明度
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 设置弹窗高度
     */
    public void setPopupWindowHeight(int height) {
        popupWindow.setHeight(height);
    }


    /**
     * 获取我的作品列表
     */
    public void getWorksList() {
        // Requests 20 works per page for currentPage, cwId and the course id.
        EasyHttp.get("/api/comments/listOpusSquareByMy")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("courseWareId", "" + cwId)
                .params("courseId", "" + mCourseDetailEntity.getData().getCourseId())
                .execute(new SimpleCallBack<AudioVideoWorksEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // A failed load rolls the page back but never below 1, so a failed refresh
                        // stays on page 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(AudioVideoWorksEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: " + response);
                        // Page 1 replaces the data and updates the empty image; later pages append
                        // only when they are not empty. A missing data object on page 1 clears the
                        // list.
                        if (currentPage == 1) {
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                // The empty image is toggled only for page 1. Later pages never
                                // change it.
                                iv_no_content.setVisibility(View.GONE);
                            } else {
                                iv_no_content.setVisibility(View.VISIBLE);
                            }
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
     * 删除作品
     */
    private void deleteworks(int position) {
        // Deletion is sent as an update of the item with state 3. Its id, source, courseware id,
        // detail and title are copied from the adapter entry at position.
        EasyHttp.put("/api/comments/updateOpus")
                .json("commentsId", audioVideoWorksListAdapter.getDatas().get(position).getCommentsId())
                .json("commentsSource", audioVideoWorksListAdapter.getDatas().get(position).getCommentsSource())
                .json("courseWareId", audioVideoWorksListAdapter.getDatas().get(position).getCourseWareId())
                .json("detail", audioVideoWorksListAdapter.getDatas().get(position).getDetail())
                .json("state", 3)
                .json("title", audioVideoWorksListAdapter.getDatas().get(position).getTitle())

                .execute(new ExSimpleCallBack<Object>((Activity) mContext) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        // Removes the row at deleteposition only after the server accepts the
                        // update. On error the row stays in the list.
                        audioVideoWorksListAdapter.removeposition(deleteposition);

                    }
                });
    }


    public void ClosePopup() {
        // Dismisses only when showing. Dismissing restores the window alpha through the dismiss
        // listener.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }
}
