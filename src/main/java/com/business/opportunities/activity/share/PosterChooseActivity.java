/*
 * Lets the user pick one image from one of three server-side lists (network images, designed
 * pictures or posters) shown in a two-column staggered grid, and submits it as a new poster. The
 * integer choosetype marks the active list; tab clicks, pull-to-refresh and load-more all branch
 * on it to call the matching loader. Each loader's callback replaces the adapter data for page 1
 * and appends for later pages. Tapping an item stores its id, source type and name in fields and
 * enables the confirm button. Confirming runs two chained POSTs: useSource yields an id, then
 * addPoster creates the poster, after which the screen returns result code 99 and closes.
 */
package com.business.opportunities.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.PosterChooseAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.PosterAddResultEntity;
import com.business.opportunities.entity.PosterIdEntity;
import com.business.opportunities.entity.PosterPicListEntity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PosterChooseActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tv_networkpic; //网络配图
    TextView tv_localpic;//本地配图
    TextView tv_poster;//海报
    SpringView myspringview;//刷新
    RecyclerView recyc_posterpic;
    PosterChooseAdapter posterChooseAdapter;
    ImageView iv_nodata;//没有数据时展示的图片
    TextView tv_ensure;//确定
    /**
     * Page requested by the next load. Refresh and tab switches reset it to 1, and load-more
     * increments it before the request. The callbacks compare it with 1 to choose between
     * replacing and appending.
     */
    private int mcurrentPage = 1;//刷新的页码
    //1--网络配图2--本地配图3--海报
    private int choosetype = 1;
    /**
     * True once an item in the current list has been marked. It picks which click branch runs, and
     * every tab switch clears it and disables the confirm button again.
     */
    private boolean havechoose = false;
    /**
     * Sent as fileId to useSource. It comes from getFileId, getDesignId or getSourceId, depending
     * on choosetype at the moment of the tap.
     */
    private int getfileId;
    /**
     * Sent as fromType. Network images use their own busType, and tabs 2 and 3 use the fixed
     * strings "pic_design" and "common_pic".
     */
    private String getfromType;
    /**
     * Becomes the poster title once postposterpic has replaced an empty value or trimmed a long
     * one.
     */
    private String postername;//这张图片的名字
    /**
     * Blocking wait dialog that covers only the useSource request. It is built once, in
     * dialoginit.
     */
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posterchoose);
        //沉浸状态栏字体颜色改为黑色
        StatusBarUtil.setImmersiveStatusBar(PosterChooseActivity.this, true);
        StatusBarUtil.setStatusBarColor(PosterChooseActivity.this, 0);
        // Views, adapter and listeners must exist before the first load, because its callback
        // writes into the adapter, the spring view and iv_nodata.
        initview();
        // The dialog is built here so that it exists before any confirm tap can call show() on it.
        dialoginit();
        //首次进来请求网络配图
        getnetworkinfo();
    }

    private void initview() {
        tv_networkpic = findViewById(R.id.tv_networkpic);
        tv_localpic = findViewById(R.id.tv_localpic);
        tv_poster = findViewById(R.id.tv_poster);
        myspringview = findViewById(R.id.myspringview);
        recyc_posterpic = findViewById(R.id.recyc_posterpic);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_ensure = findViewById(R.id.tv_ensure);

        tv_networkpic.setOnClickListener(this);
        tv_localpic.setOnClickListener(this);
        tv_poster.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);

        posterChooseAdapter = new PosterChooseAdapter(this);
        recyc_posterpic.setAdapter(posterChooseAdapter);
        // The adapter receives the current type before any data arrives. Each tab switch sets it
        // again before that tab's request.
        posterChooseAdapter.setPostertype(choosetype);
        //瀑布流设置
        recyc_posterpic.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        //设置刷新头
        myspringview.setHeader(new DefaultHeader(PosterChooseActivity.this));
        myspringview.setFooter(new DefaultFooter(PosterChooseActivity.this));
        // Refresh and load-more both dispatch on choosetype, so they reload the list of whichever
        // tab is currently shown.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the callback replace the list instead of appending to it.
                mcurrentPage = 1;
                if (choosetype == 1) {
                    getnetworkinfo();
                } else if (choosetype == 2) {
                    //进行本地列表数据请求
                    getlocalinfo();
                } else if (choosetype == 3) {
                    getposterinfo();
                }
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request, so the callback sees a value above 1
                // and appends. Starting from page 1 in a tab, the third load-more asks for page 4.
                mcurrentPage++;
                if (choosetype == 1) {
                    getnetworkinfo();
                } else if (choosetype == 2) {
                    //进行本地列表数据请求
                    getlocalinfo();
                } else if (choosetype == 3) {
                    getposterinfo();
                }
            }
        });

        // Keeps at most one item marked. The first tap in a list marks only that row; later taps
        // clear every row's flag and then mark the tapped one.
        posterChooseAdapter.setMyonitemclicklistener(new PosterChooseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // With no earlier selection, only the tapped row is changed, so a single-item
                // payload refresh is enough.
                if (!havechoose) {
                    Log.i("Dev", "执行1: ");
                    if (choosetype == 1) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getFileId();
                        getfromType = posterChooseAdapter.getDatas().get(position).getBusType();
                        postername = posterChooseAdapter.getDatas().get(position).getFileName();
                    } else if (choosetype == 2) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getDesignId();
                        getfromType = "pic_design";
                        postername = posterChooseAdapter.getDatas().get(position).getTitle();
                    } else if (choosetype == 3) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getSourceId();
                        getfromType = "common_pic";
                        postername = posterChooseAdapter.getDatas().get(position).getSourceName();
                    }
                    // The flag is stored on the data item itself, so it stays with the list until
                    // the adapter data is replaced.
                    posterChooseAdapter.getDatas().get(position).setChoosepic(true);
                    //带payload局部刷新
                    posterChooseAdapter.notifyItemChanged(position, "change");
                    // Later taps take the else branch until a tab switch clears this flag.
                    havechoose = true;
                    //button设置为可以点击
                    tv_ensure.setEnabled(true);
                    // Gives the confirm button its enabled background; tab switches restore
                    // bg_posterpic_false.
                    tv_ensure.setBackground(getResources().getDrawable(R.drawable.bg_posterpic_ensure));
                } else {
                    Log.i("Dev", "执行2: ");
                    // Every flag is cleared before marking the new row, and all rows are then
                    // refreshed with the "change" payload so the old mark disappears.
                    for (int i = 0; i < posterChooseAdapter.getDatas().size(); i++) {
                        posterChooseAdapter.getDatas().get(i).setChoosepic(false);
                    }
                    posterChooseAdapter.getDatas().get(position).setChoosepic(true);
                    if (choosetype == 1) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getFileId();
                        getfromType = posterChooseAdapter.getDatas().get(position).getBusType();
                        postername = posterChooseAdapter.getDatas().get(position).getFileName();
                    } else if (choosetype == 2) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getDesignId();
                        getfromType = "pic_design";
                        postername = posterChooseAdapter.getDatas().get(position).getTitle();
                    } else if (choosetype == 3) {
                        getfileId = posterChooseAdapter.getDatas().get(position).getSourceId();
                        getfromType = "common_pic";
                        postername = posterChooseAdapter.getDatas().get(position).getSourceName();
                    }
                    //带payload局部刷新
                    posterChooseAdapter.notifyItemRangeChanged(0, posterChooseAdapter.getDatas().size(),"change");
                }
            }
        });
    }

    /**
     * Tapping outside the dialog does not dismiss it, so it stays up until the useSource callback
     * dismisses it.
     */
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Loads one page of network images: 50 per page, image type only, available files only. The
     * three loaders handle results in the same way and differ only in endpoint, page size and
     * filter parameters.
     */
    private void getnetworkinfo() {
        EasyHttp.get("/api/common/index/getFileByType")
                .params("currentPage", mcurrentPage + "")//当前页 1
                .params("pageSize", "50")
                .params("fileType", "image")
                .params("showAvailable", "true")
                .execute(new SimpleCallBack<PosterPicListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The header or footer animation is stopped on failure as well, so the
                        // spring view does not stay in its loading state.
                        myspringview.onFinishFreshAndLoad();
                        ToastMySystem.makeText(PosterChooseActivity.this,
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PosterPicListEntity posterPicListEntity) {
                        myspringview.onFinishFreshAndLoad();
                        Log.i("Dev", "列表加载: ");
                        // Page 1 replaces the whole list and shows the empty image when nothing
                        // came back. Later pages only append.
                        if (mcurrentPage == 1) {
                            if (posterPicListEntity.getData() == null ||
                                    posterPicListEntity.getData().getList() == null ||
                                    posterPicListEntity.getData().getList().size() <= 0) {
                                // This branch is also reached when getData() or getList() is null,
                                // so the list is replaced with an empty one instead.
                                Log.i("Dev", "posterPicListEntity.getData(): " + posterPicListEntity.getData());
                                posterChooseAdapter.setDatas(new ArrayList<>());
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                posterChooseAdapter.setDatas(posterPicListEntity.getData().getList());
                                iv_nodata.setVisibility(View.GONE);
                            }
                        } else {
                            // On later pages the empty image is hidden even when the page is
                            // empty, because earlier pages already filled the list.
                            iv_nodata.setVisibility(View.GONE);
                            // An empty or missing page adds nothing, so loading past the end
                            // leaves the list unchanged.
                            if (posterPicListEntity.getData() != null &&
                                    posterPicListEntity.getData().getList() != null &&
                                    posterPicListEntity.getData().getList().size() > 0) {
                                posterChooseAdapter.addDatas(posterPicListEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Loads designed pictures, 20 per page, with sizeType 6. Results are handled exactly as in the
     * network list.
     */
    private void getlocalinfo() {
        EasyHttp.get("/api/common/getPicDesignList")
                .params("currentPage", mcurrentPage + "")//当前页 1
                .params("pageSize", "20")
                .params("sizeType", "6")
                .execute(new SimpleCallBack<PosterPicListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        myspringview.onFinishFreshAndLoad();
                        ToastMySystem.makeText(PosterChooseActivity.this,
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PosterPicListEntity posterPicListEntity) {
                        myspringview.onFinishFreshAndLoad();
                        if (mcurrentPage == 1) {
                            if (posterPicListEntity.getData() == null ||
                                    posterPicListEntity.getData().getList() == null ||
                                    posterPicListEntity.getData().getList().size() <= 0) {
                                posterChooseAdapter.setDatas(new ArrayList<>());
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                posterChooseAdapter.setDatas(posterPicListEntity.getData().getList());
                                iv_nodata.setVisibility(View.GONE);
                            }
                        } else {
                            iv_nodata.setVisibility(View.GONE);
                            if (posterPicListEntity.getData() != null &&
                                    posterPicListEntity.getData().getList() != null &&
                                    posterPicListEntity.getData().getList().size() > 0) {
                                posterChooseAdapter.addDatas(posterPicListEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Loads poster images, 20 per page, with classifyType 5 and getAll. Results are handled as in
     * the other loaders.
     */
    private void getposterinfo() {
        EasyHttp.get("/api/common/getClassifyPic")
                .params("currentPage", mcurrentPage + "")//当前页 1
                .params("pageSize", "20")
                .params("classifyType", "5")
                .params("getAll", "true")
                .execute(new SimpleCallBack<PosterPicListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        myspringview.onFinishFreshAndLoad();
                        ToastMySystem.makeText(PosterChooseActivity.this,
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(PosterPicListEntity posterPicListEntity) {
                        myspringview.onFinishFreshAndLoad();
                        if (mcurrentPage == 1) {
                            if (posterPicListEntity.getData() == null ||
                                    posterPicListEntity.getData().getList() == null ||
                                    posterPicListEntity.getData().getList().size() <= 0) {
                                posterChooseAdapter.setDatas(new ArrayList<>());
                                iv_nodata.setVisibility(View.VISIBLE);
                            } else {
                                posterChooseAdapter.setDatas(posterPicListEntity.getData().getList());
                                iv_nodata.setVisibility(View.GONE);
                            }
                        } else {
                            iv_nodata.setVisibility(View.GONE);
                            if (posterPicListEntity.getData() != null &&
                                    posterPicListEntity.getData().getList() != null &&
                                    posterPicListEntity.getData().getList().size() > 0) {
                                posterChooseAdapter.addDatas(posterPicListEntity.getData().getList());
                            }
                        }
                    }
                });
    }


    /**
     * First step of confirming. The wait dialog covers only this request and is dismissed on
     * success and on error; on success, the response is passed to postposterpic.
     */
    private void postposterpicid() {
        dialog_waiting.show();
        EasyHttp.post("/api/common/cloud/useSource")
                .json("busType", "poster_bg_image")
                .json("fileId", getfileId)
                .json("fromType", getfromType)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<PosterIdEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(PosterIdEntity posterIdEntity) {
                        dialog_waiting.dismiss();
                        // The second request needs the id from this response
                        // (getData().getFileId()), so it can only start here.
                        postposterpic(posterIdEntity);
                    }
                });
    }

    /**
     * Creates the poster from the useSource result and the selected name, then returns to the
     * caller.
     */
    private void postposterpic(PosterIdEntity posterIdEntity) {
        // A null or empty name becomes "未命名".
        if(postername==null||"".equals(postername)){
            postername="未命名";
        }else{
            // Names longer than 20 characters keep their first 19. A 25-character name is cut to
            // indices 0 to 18, while a name of exactly 20 characters is kept whole.
            if(postername.length()>20){
               postername=postername.substring(0,19);
            }
        }
        //请求poster添加的网络请求
        EasyHttp.post("/api/common/addPoster")
                .json("sourceId", posterIdEntity.getData().getFileId())
                .json("title", postername)//海报命名
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<PosterAddResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PosterAddResultEntity posterAddResultEntity) {
                        // Result code 99 goes back to whichever activity started this screen for a
                        // result; the intent carries no extras.
                        setResult(99, new Intent(PosterChooseActivity.this, PosterActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Confirm submits the current selection. Each tab button highlights its own label, resets
        // paging, switches choosetype and the adapter type, loads page 1, and disables confirm
        // until a new item is tapped.
        switch (v.getId()) {
            case R.id.tv_ensure:
                //点击确定，提交所选图片
                postposterpicid();
                break;
            case R.id.tv_networkpic:
                tv_networkpic.setTextColor(getResources().getColor(R.color.card_add));
                tv_localpic.setTextColor(getResources().getColor(R.color.textColor333));
                tv_poster.setTextColor(getResources().getColor(R.color.textColor333));
                // Reset before the request so the callback replaces the previous tab's items
                // instead of appending to them.
                mcurrentPage = 1;
                //1--网络配图2--本地配图3--海报
                choosetype = 1;
                posterChooseAdapter.setPostertype(choosetype);
                getnetworkinfo();
                // The selection fields still hold the previous tab's values, but confirm stays
                // disabled until a new tap overwrites them.
                havechoose = false;
                //button设置为不可以点击
                tv_ensure.setEnabled(false);
                tv_ensure.setBackground(getResources().getDrawable(R.drawable.bg_posterpic_false));
                break;
            case R.id.tv_localpic:
                tv_networkpic.setTextColor(getResources().getColor(R.color.textColor333));
                tv_localpic.setTextColor(getResources().getColor(R.color.card_add));
                tv_poster.setTextColor(getResources().getColor(R.color.textColor333));
                mcurrentPage = 1;
                //1--网络配图2--本地配图3--海报
                choosetype = 2;
                //1--网络配图2--本地配图3--海报
                posterChooseAdapter.setPostertype(choosetype);
                //进行本地列表数据请求
                getlocalinfo();
                havechoose = false;
                //button设置为不可以点击
                tv_ensure.setEnabled(false);
                tv_ensure.setBackground(getResources().getDrawable(R.drawable.bg_posterpic_false));
                break;
            case R.id.tv_poster:
                tv_networkpic.setTextColor(getResources().getColor(R.color.textColor333));
                tv_localpic.setTextColor(getResources().getColor(R.color.textColor333));
                tv_poster.setTextColor(getResources().getColor(R.color.card_add));
                mcurrentPage = 1;
                //1--网络配图2--本地配图3--海报
                choosetype = 3;
                //1--网络配图2--本地配图3--海报
                posterChooseAdapter.setPostertype(choosetype);
                //进行海报列表数据请求
                getposterinfo();
                havechoose = false;
                //button设置为不可以点击
                tv_ensure.setEnabled(false);
                tv_ensure.setBackground(getResources().getDrawable(R.drawable.bg_posterpic_false));
                break;
            default:
                break;
        }
    }
}
