/*
 * A screen for creating, editing or viewing a flash-sale (秒杀) activity: its name, start and end
 * time, per-user purchase limit, a members-only flag and a list of products with sale prices. The
 * mode comes from the launch intent: an activity id of 0 means create; a non-zero id means edit,
 * or read-only view when the type extra is 1. onCreate reads the intent, builds the two time
 * pickers, then loads the existing activity from the server when an id is present. The shared
 * beanList is filled by that load or by "seckillGoodsBean" events from LiveEventBus, is handed to
 * the select and detail screens, and is posted when Finish passes validation.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.TimePickerView;
import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.filter.MaxNumberTextWatcher;
import com.business.opportunities.Util.filter.MinNumberTextWatcher;
import com.business.opportunities.activity.shopmanager.bean.EventBusSeckillInfoBean;
import com.business.opportunities.activity.shopmanager.bean.SeckillInfoDetailListBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySeckillgoodsaddeditBinding;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.GoodsSeckillBean;
import com.business.opportunities.entity.SeckillInfoEntity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeckillGoodsAddEditActivity extends BaseEyeActivity {

    //1.新建秒杀 2.编辑秒杀
    private static final int ACTION_ADD = 1;
    /**
     * Passed as the action code to the select and detail screens; view mode passes the literal 3
     * instead, so those screens see 1, 2 or 3.
     */
    private static final int ACTION_EDIT = 2;

    //默认acction（原）0
    long getActivityId;

    /**
     * Assigned in onCreate before initview and pickerinit run; every view in this screen is
     * reached through it.
     */
    ActivitySeckillgoodsaddeditBinding mBinding;

    //1.点击新建进来
    public static void start(Context context){
        // No extras are put, so initview reads an activity id of 0 and the screen opens in create
        // mode.
        Intent intent = new Intent(context, SeckillGoodsAddEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * 2.点击编辑进来
     *
     * @param context
     * @param getActivityId   秒杀id
     * @param mSeckillType    活动状态
     */
    public static void start(Context context, long getActivityId, int mSeckillType) {
        Intent intent = new Intent(context, SeckillGoodsAddEditActivity.class);
        // These keys must match the ones initview reads with getLongExtra and getIntExtra.
        intent.putExtra("activityId", getActivityId);
        intent.putExtra("seckillType", mSeckillType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initview and pickerinit, since both touch mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seckillgoodsaddedit);
        // initview fills getActivityId from the intent, so it must run before the id check below;
        // pickerinit must run before any click on the time rows, which call show() on the pickers.
        initview();
        pickerinit();
        if(0L != getActivityId){
            // Only edit and view modes load existing data; create mode starts from the defaults
            // set in initview.
            getSeckillInfo();
        }
    }

    /**
     * Epoch milliseconds from a picker or the server load; 0 means "not chosen" and is rejected in
     * addEditSeckill.
     */
    long mStartTime,mEndTime;
    /**
     * 1 makes the screen read-only; any other value with a non-zero id gives edit mode.
     */
    int mSeckillType;
    private void initview() {
        // A missing extra yields 0, the create-mode sentinel checked throughout this class.
        getActivityId = getIntent().getLongExtra("activityId",0);
        mSeckillType = getIntent().getIntExtra("seckillType",0);
        //默认选中
        mBinding.etLimitNum.setText("1");
        mBinding.ivVipSelect.setSelected(false);
        // Two watchers are attached with the bounds 99999 and 1; the submit step still clamps the
        // parsed value to at least 1.
        mBinding.etLimitNum.addTextChangedListener(new MaxNumberTextWatcher(mBinding.etLimitNum,99999));
        mBinding.etLimitNum.addTextChangedListener(new MinNumberTextWatcher(mBinding.etLimitNum,1));
        //id 为 0 时新建
        if(0L == getActivityId){
            // Create mode keeps every field editable and the Finish button visible.
            mBinding.titlelayout.setTitle("新建秒杀");
        }else{
            if(1 == mSeckillType){
                //过期 查看
                mBinding.titlelayout.setTitle("查看秒杀");
                //活动名称
                mBinding.etActivityName.setFocusable(false);
                // Clearing both focus flags stops the name from being edited while the text stays
                // visible.
                mBinding.etActivityName.setFocusableInTouchMode(false);
                //开始时间
                mBinding.llStarttime.setEnabled(false);
                //结束时间
                mBinding.llEndtime.setEnabled(false);
                //选择商品
                mBinding.llChoosegoods.setEnabled(false);
                // With the row disabled, hiding the arrow keeps it from looking tappable.
                mBinding.ivChoosegoodsEnter.setVisibility(View.GONE);
                //完成按钮
                mBinding.stvFinish.setVisibility(View.GONE);
            }else{
                //未开始 进行中
                mBinding.titlelayout.setTitle("编辑秒杀");
                //选择商品
                mBinding.llChoosegoods.setEnabled(false);
                // In edit mode products cannot be re-chosen from this row; the detail row below
                // stays clickable and opens the detail screen with the edit code.
                mBinding.ivChoosegoodsEnter.setVisibility(View.GONE);
            }
        }
        //点击 开始时间/结束时间 开始时/结束时
        mBinding.llStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(mBinding.etActivityName,SeckillGoodsAddEditActivity.this);
                // The keyboard is closed first so it does not cover the picker.
                pvStartTime.show();
            }
        });
        //结束时间
        mBinding.llEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(mBinding.etActivityName,SeckillGoodsAddEditActivity.this);
                pvEndTime.show();
            }
        });
        //选择商品
        mBinding.llChoosegoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(0L == getActivityId){
                    // mStatus is still "" here because only getSeckillInfo sets it.
                    SeckillGoodsSelectActivity.start(v.getContext(),beanList,ACTION_ADD,mStatus);
                }else{
                    if(1 == mSeckillType){
                        //过期 查看 3
                        SeckillGoodsSelectActivity.start(v.getContext(),beanList,3,mStatus);
                    }else{
                        //未开始 进行中 2
                        SeckillGoodsSelectActivity.start(v.getContext(),beanList,ACTION_EDIT,mStatus);
                    }
                }
            }
        });
        //完成 addEditSeckill;
        mBinding.stvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEditSeckill();
            }
        });
        //已设置
        mBinding.llSeckillDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(0L == getActivityId){
                    // The final flag is true for create and edit and false for view mode.
                    SeckillGoodsDetailActivity.start(SeckillGoodsAddEditActivity.this,beanList,ACTION_ADD,mStatus,true);
                }else{
                    if(1 == mSeckillType){
                        //过期 查看 3
                        SeckillGoodsDetailActivity.start(SeckillGoodsAddEditActivity.this,beanList,3,mStatus,false);
                    }else{
                        //未开始 进行中 2
                        SeckillGoodsDetailActivity.start(SeckillGoodsAddEditActivity.this,beanList,ACTION_EDIT,mStatus,true);
                    }
                }
            }
        });
        //会员可见选择
        mBinding.llVipSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles the selected state; addEditSeckill reads it at submit time and
                // sends it as onlyVip 1 or 0.
                mBinding.ivVipSelect.setSelected(!mBinding.ivVipSelect.isSelected());
            }
        });

        //5.获取商品信息
        LiveEventBus.get("seckillGoodsBean", EventBusSeckillInfoBean.class).observe(this, new Observer<EventBusSeckillInfoBean>() {
            @Override
            public void onChanged(EventBusSeckillInfoBean eventBusSeckillInfoBean) {
                // The event's list replaces beanList outright; if it is null or empty the labels
                // are left unchanged, but submit will then stop with "请选择商品".
                beanList = eventBusSeckillInfoBean.getMbean();
                if (beanList != null && beanList.size() > 0) {
                    mBinding.tvChoosegoods.setText("已设置");
                    mBinding.tvChoosegoods.setTextColor(getResources().getColor(R.color.textColor333));
                    mBinding.ivChoosegoodsEnter.setColorFilter(Color.parseColor("#333333"));
                    mBinding.llSeckillDetail.setVisibility(View.VISIBLE);
                    // For example, three products give the text "共3项".
                    mBinding.tvSeckillDetail.setText(String.format("共%s项", beanList.size()));
                }
            }
        });
    }

    /**
     * Starts empty but non-null so the select screen can be opened before any load; getSeckillInfo
     * appends to it and each event replaces it.
     */
    List<SeckillInfoDetailListBean> beanList = new ArrayList<>();
    /***************************************************************************************************************************
     /**************************************************时间选择器**************************************************
     /***************************************************************************************************************************
     */
    TimePickerView pvStartTime,pvEndTime;
    /**
     * Each picker is built once and reused on every tap; both open at the current time, within the
     * range set by startDate and endDate.
     */
    private void pickerinit() {
        // One Calendar serves as the initial date for both pickers.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900,1,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099,1,1);
        //开始时间
        pvStartTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBinding.tvStarttime.setText(getTimes(date));
                // The picked time is kept in milliseconds for validation and submission, while the
                // label shows the getTimes text.
                mStartTime = date.getTime();
                mBinding.tvStarttime.setTextColor(getResources().getColor(R.color.textColor333));
                mBinding.ivStarttimeEnter.setColorFilter(Color.parseColor("#333333"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText("选择开始时间")
                .setCancelColor(getResources().getColor(R.color.textColor666))
                .setSubmitColor(getResources().getColor(R.color.textColor666))
                .setTitleColor(getResources().getColor(R.color.textColor333))
                .setTitleSize(16)
                .setSubCalSize(15)
                .setContentSize(15)
                .setDecorView(null).build();

        //结束时间
        pvEndTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBinding.tvEndtime.setText(getTimes(date));
                // Same handling as the start picker, but it fills mEndTime, which must not be
                // earlier than mStartTime.
                mEndTime = date.getTime();
                mBinding.tvEndtime.setTextColor(getResources().getColor(R.color.textColor333));
                mBinding.ivEndtimeEnter.setColorFilter(Color.parseColor("#333333"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText("选择结束时间")
                .setCancelColor(getResources().getColor(R.color.textColor666))
                .setSubmitColor(getResources().getColor(R.color.textColor666))
                .setTitleColor(getResources().getColor(R.color.textColor333))
                .setTitleSize(16)
                .setSubCalSize(15)
                .setContentSize(15)
                .setDecorView(null).build();
    }

    //活动状态
    String mStatus = "";

    /***************************************************************************************************************************
     /**************************************************新增秒杀**************************************************
     /***************************************************************************************************************************
     */
    private void addEditSeckill() {
        //活动名称
        if(TextUtils.isEmpty(mBinding.etActivityName.getText().toString().trim())){
            // Checks run in a fixed order and each failure returns at once, so the user sees only
            // the first missing item.
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"请填写活动名称", Toast.LENGTH_SHORT).show();
            return;
        }
        //开始时间
        if(0 == mStartTime){
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        //结束时间
        if(0 == mEndTime){
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"请选择结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        //开始时间比结束时间大
        if(mStartTime > mEndTime){
            // The test is strict, so a start equal to the end passes; only an end earlier than the
            // start is refused.
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"结束时间不得早于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        //限购数量
        String  limitNum = mBinding.etLimitNum.getText().toString();
        // Only emptiness is checked here; the text is parsed with Integer.parseInt when the
        // request is built.
        if(TextUtils.isEmpty(limitNum)){
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"请输入限购数量", Toast.LENGTH_SHORT).show();
            return;
        }
        //商品
        if(null == beanList || 0 == beanList.size()){
            // A null list is possible when an event carried none.
            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"请选择商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading tip appears only after validation passes, and both network callbacks dismiss
        // it.
        showTip();
        //辅助活动商品
        JSONArray jsonArray = new JSONArray();
        // Each product is reduced to its sale price and shop detail id, then turned into JSON via
        // Gson so it can be put into the JSONArray.
        for (SeckillInfoDetailListBean mbean : beanList) {
            GoodsSeckillBean mGoodsSeckillBean = new GoodsSeckillBean();
            mGoodsSeckillBean.setSecKillPrice(mbean.getSecKillPrice());
            mGoodsSeckillBean.setShopDetailId(mbean.getShopDetailId());
            try {
                JSONObject jsonObject = new JSONObject(new Gson().toJson(mGoodsSeckillBean));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                // A product that fails to convert is left out of detailList; the rest are still
                // sent.
                e.printStackTrace();
            }
        }

        PostRequest mHttp = null;
        // Create posts to the add endpoint; edit posts to the modify endpoint and also sends
        // secKillActivityId.
        if(0L == getActivityId){
            //新建秒杀
            mHttp = EasyHttp.post("/api/shop/addSecKillActivity");
        }else{
            //编辑秒杀
            mHttp = EasyHttp.post("/api/shop/modifySecKillActivity");
            mHttp.json("secKillActivityId", getActivityId);
        }

        // The limit is clamped: for example "0" is sent as 1 and "5" as 5. gmtStart and gmtEnd go
        // as epoch milliseconds.
        mHttp.json("onlyVip", mBinding.ivVipSelect.isSelected() ? 1 : 0)
                .json("limitNum", Math.max(Integer.parseInt(limitNum), 1))
                .json("activityName",mBinding.etActivityName.getText().toString().trim())
                .json("detailList",jsonArray)
                .json("gmtStart",mStartTime)
                .json("gmtEnd",mEndTime)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // The server's message is shown as is, and the screen stays open for a
                        // retry.
                        ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,""+e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        // A null body or a response that reports failure counts as a failed save.
                        if (response == null || !response.isSuccess()) {
                            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"保存失败", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The toast text depends on the mode, chosen by the same id test as the
                        // endpoint.
                        if(0L == getActivityId){
                            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"新增成功", Toast.LENGTH_LONG).show();
                        }else{
                            ToastMySystem.makeText(SeckillGoodsAddEditActivity.this,"编辑成功", Toast.LENGTH_LONG).show();
                        }
                        // Closing on success returns the caller to its list; on error or a refused
                        // save the screen stays open so the user can retry.
                        finish();
                    }
                });
    }

    //秒杀信息
    private void getSeckillInfo() {
        // The activity is fetched by id as a query parameter, and the form is filled from the
        // activityInfo in the response.
        EasyHttp.get("/api/shop/getSecKillActivityById")
                .params("secKillActivityId",getActivityId)
                .execute(new SimpleCallBack<SeckillInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged; the form keeps its defaults, and with mStartTime
                        // still 0, Finish will ask for a start time.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }
                    @Override
                    public void onSuccess(SeckillInfoEntity response) {
                        // Nothing is filled unless the response reports success.
                        if(response.isSuccess()){
                            //活动名称
                            mBinding.etActivityName.setText(response.getData().getActivityInfo().getActivityName());
                            //开始时间
                            mBinding.tvStarttime.setText(TimeUtils.formatMillisTo(response.getData().getActivityInfo().getGmtStart(), "yyyy/MM/dd HH:mm"));
                            // The millisecond value is kept along with the label so that
                            // validation and resubmission use the server's time.
                            mStartTime = response.getData().getActivityInfo().getGmtStart();
                            mBinding.tvStarttime.setTextColor(getResources().getColor(R.color.textColor333));
                            mBinding.ivStarttimeEnter.setColorFilter(Color.parseColor("#333333"));
                            //结束时间
                            mBinding.tvEndtime.setText(TimeUtils.formatMillisTo(response.getData().getActivityInfo().getGmtEnd(), "yyyy/MM/dd HH:mm"));
                            mEndTime = response.getData().getActivityInfo().getGmtEnd();
                            mBinding.tvEndtime.setTextColor(getResources().getColor(R.color.textColor333));
                            mBinding.ivEndtimeEnter.setColorFilter(Color.parseColor("#333333"));
                            //选择商品 已设置
                            mBinding.tvChoosegoods.setText("已设置");
                            mBinding.tvChoosegoods.setTextColor(getResources().getColor(R.color.textColor333));
                            mBinding.ivChoosegoodsEnter.setColorFilter(Color.parseColor("#333333"));
                            //限购数量（最少1）
                            if(response.getData().getActivityInfo().getLimitNum() >= 1){
                                // A stored limit below 1, such as 0, is shown as "1", matching the
                                // minimum the submit step applies.
                                mBinding.etLimitNum.setText(response.getData().getActivityInfo().getLimitNum()+"");
                            }else{
                                mBinding.etLimitNum.setText(1+"");
                            }
                            //会员可见
                            if("1".equals(response.getData().getActivityInfo().getOnlyVip())){
                                // onlyVip is compared as the string "1"; any other value leaves
                                // the box unselected.
                                mBinding.ivVipSelect.setSelected(true);
                            }else{
                                mBinding.ivVipSelect.setSelected(false);
                            }
                            //传入秒杀商品列表
                            if(null != response.getData().getActivityInfo().getDetailList() && 0 < response.getData().getActivityInfo().getDetailList().size()){
                                for (int i = 0; i < response.getData().getActivityInfo().getDetailList().size(); i++) {
                                    // Each item loaded from the server is flagged with
                                    // setOriginData(true) before it joins beanList.
                                    response.getData().getActivityInfo().getDetailList().get(i).setOriginData(true);
                                }
                                // The items are appended to beanList rather than replacing it.
                                beanList.addAll(response.getData().getActivityInfo().getDetailList());
                            }
                            // This is the only place mStatus is set; it is forwarded to the select
                            // and detail screens.
                            mStatus = response.getData().getActivityInfo().getStatus();
                            //已设置
                            mBinding.llSeckillDetail.setVisibility(View.VISIBLE);
                            // The detail row is shown even when the server list is null, and then
                            // reads "共0项".
                            mBinding.tvSeckillDetail.setText(String.format("共%s项",null == response.getData().getActivityInfo().getDetailList() ? 0 : response.getData().getActivityInfo().getDetailList().size()));
                        }
                    }
                });
    }

    //时间函数 月日时分0填充
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Uses the same pattern as the server-time labels, so picked and loaded times look alike;
        // a new formatter is made per call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(date);
    }
}
