/*
 * Shows the goods attached to one courseware in a two-column grid and lets the user set a goods
 * item's first-level distribution rebate or remove the item. The courseware id comes from the
 * launching intent. getData loads pages of 50 through pull-to-refresh and load-more. Tapping an
 * item's more icon stores that item in clickliveGoodsBean and opens a floating popup beside it.
 * The popup's buttons open the rebate dialog or the delete-confirm dialog, and each dialog's
 * confirm posts a request that reloads page 1 when it succeeds. onResume always reloads page 1, so
 * coming back from SelectGoodsActivity refreshes the list.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.DistrabutionSettingDialog;
import com.business.opportunities.employees.entity.LiveGoodsBean;
import com.business.opportunities.employees.ui.adapter.LiveGoodsAdapter;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PushLiveGoodsEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushGoodsActivity extends BaseEyeActivity {
    BaseTitle_Layout rl_title;
    SpringView myspringview;
    RecyclerView Rv_goods;
    LinearLayout LL_empty;
    ScrollView rl_pop_back;
    RelativeLayout rl_pop;
    TextView tv_distrabution;
    TextView tv_delete;
    RelativeLayout rl_select;
    TextView tv_goods;
    TextView tv_course;

    /**
     * One-based page index shared by refresh, load-more, onResume and the post-action reloads;
     * getData reads it when a request is sent and again when the response arrives.
     */
    private int currentpage = 1;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    LiveGoodsAdapter liveGoodsAdapter;
    /**
     * Item whose more icon was tapped last, null until the first tap; both popup actions and the
     * two server calls read it, so the popup must have been opened first.
     */
    LiveGoodsBean clickliveGoodsBean;

    private Dialog_waiting Smartdialog_waiting;
    private Dialog_waiting.Builder Smartdialog_waitingbuilder;



    private DistrabutionSettingDialog distrabutionSettingDialog;
    private DistrabutionSettingDialog.Builder distrabutionSettingbuilder;

    /**
     * Views owned by the rebate dialog's builder, fetched in dialoginit; they are null until
     * dialoginit has run.
     */
    private TextView tv_name, tv_price, tv_days, tv_cancel, tv_ensure;
    private EditText et_numsetting;
    /**
     * Defaults to 0 when the intent carries no coursewareId; it is sent with every request and
     * passed on to SelectGoodsActivity.
     */
    int getcoursewareId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initview only wires listeners that touch the dialog fields when clicked, so running
        // dialoginit after it is enough. The first data request comes from onResume, after the id
        // has been read here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushgoods);
        getintentdata();
        initview();
        dialoginit();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        getcoursewareId = intent.getIntExtra("coursewareId", 0);
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        myspringview = findViewById(R.id.myspringview);
        Rv_goods = findViewById(R.id.Rv_goods);
        LL_empty = findViewById(R.id.LL_empty);
        rl_pop_back = findViewById(R.id.rl_pop_back);
        rl_pop = findViewById(R.id.rl_pop);
        tv_distrabution = findViewById(R.id.tv_distrabution);
        tv_delete = findViewById(R.id.tv_delete);
        rl_select = findViewById(R.id.rl_select);
        tv_goods = findViewById(R.id.tv_goods);
        tv_course = findViewById(R.id.tv_course);
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String key) {
                // The "operation1" title action opens the overlay that chooses between adding
                // goods or courses.
                if ("back".equals(key)) {
                    finish();
                } else if ("operation1".equals(key)) {
                    rl_select.setVisibility(View.VISIBLE);
                }
            }
        });
        rl_pop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed backdrop closes the item popup.
                rl_pop_back.setVisibility(View.GONE);
            }
        });

        myspringview.setHeader(new DefaultHeader(this));
        // The footer uses DefaultHeader as well; it is the indicator shown while load-more runs.
        myspringview.setFooter(new DefaultHeader(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request and getData rolls it back on error, so a
                // failed load-more retries that page on the next attempt.
                currentpage++;
                getData();
            }
        });

        // Two vertical columns whose item heights may differ.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveGoodsAdapter = new LiveGoodsAdapter(this);
        liveGoodsAdapter.setShowmore(true);
        Rv_goods.setAdapter(liveGoodsAdapter);
        Rv_goods.setLayoutManager(staggeredGridLayoutManager);
        liveGoodsAdapter.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int pos) {

            }

            @Override
            public void onMoreClickListener(LiveGoodsBean liveGoodsBean, ImageView imageView, int pos) {
                // Remember the item so the popup buttons and the later server calls act on it.
                clickliveGoodsBean = liveGoodsBean;
                Rect mRect = new Rect();
                //可以获得在屏幕中的显示坐标及view宽高
                imageView.getGlobalVisibleRect(mRect);
                RelativeLayout.LayoutParams params;
                // The distribution row appears only for shopType "1" with a positive price, and
                // the popup is 88dp tall with that row or 49dp without it. Both variants sit 5px
                // below the icon's top and 48dp left of its left edge. For example, an icon at
                // left 900px on a density-3 screen gives leftMargin 900 - 144 = 756.
                if ("1".equals(clickliveGoodsBean.getShopType()) && clickliveGoodsBean.getPrice() > 0) {
                    params = new RelativeLayout.LayoutParams(PUtil.dip2px(PushGoodsActivity.this, 87), PUtil.dip2px(PushGoodsActivity.this, 88));
                    params.topMargin = mRect.top + 5;//距离顶部;
                    params.leftMargin = mRect.left - PUtil.dip2px(PushGoodsActivity.this, 48);//左上角的left
                    tv_distrabution.setVisibility(View.VISIBLE);
                } else {
                    params = new RelativeLayout.LayoutParams(PUtil.dip2px(PushGoodsActivity.this, 87), PUtil.dip2px(PushGoodsActivity.this, 49));
                    params.topMargin = mRect.top + 5;//距离顶部;
                    params.leftMargin = mRect.left - PUtil.dip2px(PushGoodsActivity.this, 48);//左上角的left
                    tv_distrabution.setVisibility(View.GONE);
                }
                rl_pop.setLayoutParams(params);
                rl_pop_back.setVisibility(View.VISIBLE);
            }
        });
        tv_distrabution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the popup before the dialog opens; the dialog is filled from the stored
                // item.
                rl_pop_back.setVisibility(View.GONE);
                tv_name.setText("课程名称：" + clickliveGoodsBean.getShopName());
                // Price is held in cents and cast to double before dividing, so 1990 is shown as
                // 19.9.
                tv_price.setText("课程价格：" + (double) clickliveGoodsBean.getPrice() / 100 + "元");
                // The validity line is hidden when deadline is 0, but its text is set either way.
                if (clickliveGoodsBean.getDeadline() != 0) {
                    tv_days.setVisibility(View.VISIBLE);
                } else {
                    tv_days.setVisibility(View.GONE);
                }
                tv_days.setText("    有效期：" + clickliveGoodsBean.getDeadline() + "天");
                // Prefill with the item's current rebate and put the cursor at the end so typing
                // appends.
                et_numsetting.setText("" + clickliveGoodsBean.getFirstLevelScale());
                et_numsetting.setSelection(et_numsetting.getText().length());
                distrabutionSettingDialog.show();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_pop_back.setVisibility(View.GONE);
                dialog_twobutton_notitle.show();
            }
        });
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_select.setVisibility(View.GONE);
            }
        });
        tv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selecttype 0 chooses goods and 1 chooses courses; the overlay closes after the
                // launch, and onResume refreshes the list when the user returns.
                startActivity(new Intent(PushGoodsActivity.this, SelectGoodsActivity.class).putExtra("selecttype", 0).putExtra("coursewareId", getcoursewareId));
                rl_select.setVisibility(View.GONE);
            }
        });
        tv_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PushGoodsActivity.this, SelectGoodsActivity.class).putExtra("selecttype", 1).putExtra("coursewareId", getcoursewareId));
                rl_select.setVisibility(View.GONE);
            }
        });

        // Moving or lifting a finger on the backdrop hides the popup. Returning false leaves the
        // event to the view's own handling.
        rl_pop_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float x = event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (rl_pop_back.getVisibility() == View.VISIBLE) {
                            rl_pop_back.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        rl_pop_back.setVisibility(View.GONE);
                        break;
                    default:
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, replacing the list with page 1.
        currentpage = 1;
        getData();
    }

    private void dialoginit() {
        Smartdialog_waitingbuilder = new Dialog_waiting.Builder(this);
        Smartdialog_waiting = Smartdialog_waitingbuilder.create();
        // The waiting dialog cannot be closed by tapping outside it.
        Smartdialog_waiting.setCanceledOnTouchOutside(false);

        // The builder is kept because the dialog's inner views are read from it next.
        distrabutionSettingDialog = (distrabutionSettingbuilder = new DistrabutionSettingDialog.Builder(this)).create();
        tv_name = distrabutionSettingbuilder.getTv_name();
        tv_price = distrabutionSettingbuilder.getTv_price();
        tv_days = distrabutionSettingbuilder.getTv_days();
        et_numsetting = distrabutionSettingbuilder.getEt_numsetting();
        tv_cancel = distrabutionSettingbuilder.getTv_cancel();
        tv_ensure = distrabutionSettingbuilder.getTv_ensure();

        et_numsetting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the rebate at 100 and at two decimals. Text with no dot is parsed whole,
                // and anything over 100 becomes "100.00". Writing that value re-enters this
                // watcher, where it parses as 100 and stops. Text that fails to parse, such as ""
                // or ".", is only logged.
                String temp = s.toString().trim();
                int posDot = temp.indexOf(".");
                Log.i("dev", "我的返利数字posDot: " + posDot);
                if (posDot < 0) {
                    try {
                        double xx = Double.parseDouble(s.toString());
                        Log.i("dev", "我的返利数字xx: " + xx);
                        if (xx > 100)
                            et_numsetting.setText("100.00");
                    } catch (NumberFormatException e) {
                        Log.i("dev", "我的返利NumberFormatExceptionxx: " + e.getMessage());
                        e.printStackTrace();
                    }
                    return;
                }
                // Counts digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so
                // index 5 is deleted, giving "12.34". The deletion edits s and re-runs this
                // watcher.
                if (temp.length() - posDot - 1 > 2) {
                    // 小数点后最多保留两位
                    s.delete(posDot + 3, posDot + 4);
                } else {
                    try {
                        double xx = Double.parseDouble(s.toString());
                        Log.i("dev", "我的返利数字: " + xx);
                        if (xx > 100)
                            et_numsetting.setText("100.00");
                    } catch (NumberFormatException e) {
                        Log.i("dev", "我的返利NumberFormatException: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distrabutionSettingDialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous and the dialog closes at once, whatever the outcome.
                // An invalid number gets a toast and no request.
                setdistrabution();
                distrabutionSettingDialog.dismiss();
            }
        });
        //删除确认弹框
        dialog_twobutton_notitle = (dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this)).create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();

        exit_dialog_title.setText("确定删除？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确定");

        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The delete request is sent and the dialog is closed without waiting for the
                // reply.
                deletegoods();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;

    /**
     * Loads one page of 50 for the courseware with state 1. Page 1 replaces the adapter data and
     * switches the empty view. Later pages are appended.
     */
    public void getData() {
        // Snapshot of the page asked for, so a late response can tell whether currentpage has
        // moved on since.
        final int requestedPage = currentpage;
        EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId", "" + getcoursewareId)
                .params("currentPage", "" + currentpage)
                .params("pageSize", "" + 50)
                .params("state", "" + 1)
                .execute(new ExSimpleCallBack<PushLiveGoodsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // Rolls back only a load-more that is still current. Say load-more moves
                        // the page from 2 to 3 and the request fails: currentpage returns to 2. If
                        // a refresh has set it to 1 in the meantime, it stays at 1.
                        if (requestedPage > 1 && currentpage == requestedPage) currentpage--;
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(PushLiveGoodsEntity pushLiveGoodsEntity) {
                        // The spring view's refresh and load indicators are finished whether or
                        // not the body succeeded.
                        myspringview.onFinishFreshAndLoad();
                        LLog.d(String.valueOf(pushLiveGoodsEntity));
                        if (pushLiveGoodsEntity != null && pushLiveGoodsEntity.isSuccess()) {
                            // This tests the current page rather than the snapshot, so a refresh
                            // started meanwhile makes this response replace the data.
                            if (currentpage == 1) {
                                if (pushLiveGoodsEntity.getData().getList() != null && pushLiveGoodsEntity.getData().getList().size() > 0) {
                                    LL_empty.setVisibility(View.GONE);
                                } else {
                                    LL_empty.setVisibility(View.VISIBLE);
                                }
                                liveGoodsAdapter.setDatas(pushLiveGoodsEntity.getData().getList());
                            } else {
                                liveGoodsAdapter.addDatas(pushLiveGoodsEntity.getData().getList());
                            }
                        } else if (requestedPage > 1 && currentpage == requestedPage) {
                            currentpage--;
                        }
                    }
                });
    }

    /**
     * Parses the rebate from the edit text and posts it for the stored item. courseWareId is sent
     * as a string and firstLevelScale as a number. Success reloads page 1, a server refusal toasts
     * its message, and a transport error is only logged.
     */
    public void setdistrabution() {
        double fenxiaofanli = 0;
        try {
            // Text such as "." or "" throws here, so the toast is shown and the method returns
            // before any request.
            fenxiaofanli = Double.parseDouble(et_numsetting.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastOnlyOneUtil.showText(PushGoodsActivity.this, "请输入正确的分销返利");
            return;
        }

        EasyHttp.post("/api/course/setLiveShopLevelScale")
                .json("courseWareId", "" + getcoursewareId)
                .json("firstLevelScale", fenxiaofanli)
                .json("shopId", clickliveGoodsBean.getShopId())
                .json("shopType", clickliveGoodsBean.getShopType())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   " + e);
                    }

                    @Override
                    public void onSuccess(BaseEntity pushLiveGoodsEntity) {
                        if (pushLiveGoodsEntity.isSuccess()) {
                            currentpage = 1;
                            getData();
                        } else {
                            ToastOnlyOneUtil.showText(PushGoodsActivity.this, pushLiveGoodsEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Removes the stored item from the courseware. It posts a one-element liveShopList of shopId
     * and shopType with type 2. Success reloads page 1, a refusal toasts the server message, and a
     * transport error is only logged.
     */
    public void deletegoods() {
        JSONArray liveShopListarr = new JSONArray();
        JSONObject liveShop = new JSONObject();
        try {
            liveShop.put("shopId", clickliveGoodsBean.getShopId());
            liveShop.put("shopType", clickliveGoodsBean.getShopType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        liveShopListarr.put(liveShop);

        EasyHttp.post("/api/course/setWareIsLiveShop")
                .json("courseWareId", "" + getcoursewareId)
                .json("liveShopList", liveShopListarr)
                .json("type", 2)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   " + e);
                    }

                    @Override
                    public void onSuccess(BaseEntity pushLiveGoodsEntity) {
                        // The list is refreshed from page 1 so the removed item disappears and the
                        // paging restarts.
                        if (pushLiveGoodsEntity.isSuccess()) {
                            currentpage = 1;
                            getData();
                        } else {
                            ToastOnlyOneUtil.showText(PushGoodsActivity.this, pushLiveGoodsEntity.getMessage());
                        }
                    }
                });
    }
}
