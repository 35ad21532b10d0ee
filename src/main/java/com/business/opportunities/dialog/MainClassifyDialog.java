/*
 * Bottom dialog that lets the user pick one main classification and hands the checked entry to a
 * listener when Done is tapped. ButterKnife binds the views from the inflated layout. The
 * classification list is requested once, in the constructor, so reopening the same instance shows
 * the data already loaded. The adapter holds the selection, and the dialog reads it only when Done
 * is tapped.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MainClassifyAdapter;
import com.business.opportunities.entity.MainClassifyEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MainClassifyDialog extends Dialog {


    @BindView(R.id.Img_close)
    ImageView mImgClose;
    @BindView(R.id.Rv_mainclassify)
    RecyclerView mRvMainclassify;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    Context context;
    MainClassifyAdapter mMainClassifyAdapter;
    private View customView;
    OnDoneListener mOnDoneListener;

    public MainClassifyDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Inflated without a parent and bound at once so initView can use mRvMainclassify before
        // onCreate attaches the view.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_mainclassify, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {
        mMainClassifyAdapter = new MainClassifyAdapter(context);
        mRvMainclassify.setAdapter(mMainClassifyAdapter);
        // needShare is sent as "1". The adapter gets the list only when the code is "200" and
        // isSuccess() is true; errors are only logged, which leaves the list empty.
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare","1").execute(new SimpleCallBack<MainClassifyEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.d("initView", "onError: "+e.getMessage());
            }

            @Override
            public void onSuccess(MainClassifyEntity mainClassifyEntity) {
                if ("200".equals(mainClassifyEntity.getCode())){
                    if (mainClassifyEntity.isSuccess()){
                        mMainClassifyAdapter.setList(mainClassifyEntity.getData());
                    }
                }
                Log.d("initView", "onSuccess: "+mainClassifyEntity.toString());
            }
        });
    }


    /**
     * Full width at the bottom of the screen; the height is left to the window's existing
     * attributes.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        View decorView = window.getDecorView();
        decorView.setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        mOnDoneListener = onDoneListener;
    }


    /**
     * Both buttons close the dialog first. Done then reads the adapter's checked item, and no
     * callback runs if nothing is checked or no listener is set.
     */
    @OnClick({R.id.Img_close, R.id.Tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_close:
                dismiss();
                break;
            case R.id.Tv_done:
                dismiss();
                if (mMainClassifyAdapter.getCheckItem() == null) return;
                if (mOnDoneListener != null) {
                    mOnDoneListener.onDone(mMainClassifyAdapter.getCheckItem());
                }
                break;
        }
    }

    /**
     * Receives the DataBean that the adapter reports as checked; onViewClicked returns before
     * calling it when that item is null.
     */
    public interface OnDoneListener {
        void onDone(MainClassifyEntity.DataBean data);
    }
}
