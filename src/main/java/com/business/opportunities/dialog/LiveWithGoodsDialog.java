/*
 * Shows a bottom sheet of goods for one courseware and lets the user push an item or cancel its
 * push. The constructor inflates and binds the layout, sizes the window, builds the waiting dialog
 * and wires the adapter, so every view exists before show() runs. Each show() reloads the goods
 * list from the server into LiveWithGoodsAdapter. A tap in the adapter stores the action type and
 * row position in mType and mPosition and posts the push request. The reply callback then reads
 * those two fields to pick its toast and to refresh that single row.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.LiveWithGoodsAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogLivewithgoodsBinding;
import com.business.opportunities.entity.LivePushShopResult;
import com.business.opportunities.entity.LiveWithGoodsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class LiveWithGoodsDialog extends Dialog {


    private final DialogLivewithgoodsBinding binding;
    LiveWithGoodsAdapter mWithGoodsAdapter;
    /**
     * Sent as courseWareId with both the list query and the push request; the constructor replaces
     * the empty default.
     */
    String mCourseWareId = "";
    /**
     * Set by the item listener just before pushShop and read in its callback: "0" selects the
     * cancel wording, and any other value selects the push wording.
     */
    private String mType;
    /**
     * Row index passed to itemRefresh when a push succeeds.
     */
    private int mPosition = 0;
    Context mContext;
    private final Activity mActivity;
    private View customView;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    public LiveWithGoodsDialog(@NonNull Context context, Activity activity, String courseWareId, int height) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mActivity = activity;
        // Inflated with no parent so the same view can be given to setContentView in onCreate. The
        // data binding is taken from it here so getData and initView can reach the views before
        // the dialog is first shown.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_livewithgoods, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this,customView);
        mCourseWareId = courseWareId;
        // height goes straight into the window's layout height, so it is either a pixel size or
        // one of the LayoutParams size constants.
        setView(height);
        dialoginit();
        initView();
    }

    @Override
    public void show() {
        // Only starts the request; the reply arrives later and fills the list, so every showing
        // fetches the data again.
        getData();
        super.show();
    }

    private void dialoginit() {
        dialog_waitingbuilder=new Dialog_waiting.Builder(mContext);
        dialog_waiting=dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * shopType is sent empty. The list is applied only when the reply has code "200" and
     * isSuccess() is true. An empty list shows the LLEmpty view and leaves the adapter untouched,
     * and errors are only logged.
     */
    public void getData(){
        EasyHttp.get("/api/course/getWareLiveShopList").params("courseWareId",mCourseWareId)
                .params("shopType","").execute(new SimpleCallBack<LiveWithGoodsEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
            }

            @Override
            public void onSuccess(LiveWithGoodsEntity liveWithGoodsEntity) {
                LLog.d(String.valueOf(liveWithGoodsEntity));
                if (liveWithGoodsEntity!= null){
                    if ("200".equals(liveWithGoodsEntity.getCode())){
                        if (liveWithGoodsEntity.isSuccess()){
                            if (liveWithGoodsEntity.getData().size() == 0){
                                binding.LLEmpty.setVisibility(View.VISIBLE);
                            }else {
                                binding.LLEmpty.setVisibility(View.GONE);
                                mWithGoodsAdapter.setDatas(liveWithGoodsEntity.getData());
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Posts a JSON body with courseWareId, shopId, shopType and type. Every reply dismisses the
     * waiting dialog, but row mPosition is refreshed only when the code is "200" and isData() is
     * true.
     */
    public void pushShop(String id,String shopType,String type){
        EasyHttp.post("/api/course/pushLiveShop")
                .json("courseWareId",mCourseWareId)
                .json("shopId",id)
                .json("shopType",shopType)
                .json("type",type).execute(new SimpleCallBack<LivePushShopResult>() {
            @Override
            public void onError(ApiException e) {
                dialog_waiting.dismiss();
                // The message is chosen by mType rather than by the type argument, so the two must
                // hold the same value when the request is sent.
                if ("0".equals(mType)){
                    ToastMySystem.makeText(mContext,"取消失败",Toast.LENGTH_SHORT).show();
                }else {
                    ToastMySystem.makeText(mContext,"推送失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(LivePushShopResult livePushShopResult) {
                dialog_waiting.dismiss();
                LLog.d(" 推送的详情"+livePushShopResult.toString());
                if ("200".equals(livePushShopResult.getCode())){
                    if (livePushShopResult.isData()){
                        if ("0".equals(mType)){
                            ToastMySystem.makeText(mContext,"已取消推送",Toast.LENGTH_SHORT).show();
                        }else {
                            ToastMySystem.makeText(mContext,"推送成功",Toast.LENGTH_SHORT).show();
                        }
                        mWithGoodsAdapter.itemRefresh(mType,mPosition);
                        }
                    }
                }

        });
    }

    private void initView() {
        mWithGoodsAdapter = new LiveWithGoodsAdapter(mContext);
        binding.RvGoods.setAdapter(mWithGoodsAdapter);
        // 解决条目刷新闪烁的问题
        ((SimpleItemAnimator) binding.RvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mWithGoodsAdapter.setOnItemPushListener(new LiveWithGoodsAdapter.OnItemPushListener() {
            @Override
            public void OnItemPush(String type,String shopId,String shopType,int position) {
                mType = type;
                mPosition = position;
                pushShop(shopId,shopType,type);
                dialog_waiting.show();

            }
        });
    }


    /**
     * Makes the window full width and bottom-centred, clears the decor padding so the content
     * reaches the screen edges, and slides it in with the AnimBottomDialog style.
     */
    private void setView(int height) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        View decorView = window.getDecorView();
        decorView.setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
