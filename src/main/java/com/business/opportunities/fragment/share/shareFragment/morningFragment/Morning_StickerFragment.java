/*
 * Shows a four-column paged grid of greeting stickers and broadcasts the one tapped.
 * initFragmentView first asks the server for its time, and that answer sets mtype to 4 or 5 before
 * the first page of stickers is requested. Load-more raises mcurrentpage and fetches again,
 * lowering the page on error. Page 1 replaces the adapter data and later pages append to it. A tap
 * posts the sticker's charlet string on the MorningSticker event.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.adapter.MorningStickerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMorningStickerBinding;
import com.business.opportunities.entity.MorningCharletListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Morning_StickerFragment extends BaseFragment<FragmentMorningStickerBinding> {
    GridLayoutManager gridLayoutManager;
    /**
     * Holds the latest response, whether or not it reported success; nothing else in this class
     * reads it.
     */
    MorningCharletListEntity morningCharletListEntity;
    MorningStickerAdapter morningStickerAdapter;

    int mcurrentpage=1;
    /**
     * Sticker type sent as the type parameter: 4 inside the checked time scope, 5 outside. It
     * starts at 4.
     */
    int mtype=4;

    public static Morning_StickerFragment newInstance() {
        Bundle args = new Bundle();

        Morning_StickerFragment fragment = new Morning_StickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_morning_sticker;
    }

    @Override
    public void initFragmentView() {
        gridLayoutManager=new GridLayoutManager(getActivity(),4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        morningStickerAdapter=new MorningStickerAdapter(getActivity());

        binding.recyc.setLayoutManager(gridLayoutManager);
        binding.recyc.setAdapter(morningStickerAdapter);

        binding.myspringview.setFooter(new DefaultHeader(getActivity()));
        binding.myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {}

            @Override
            public void onLoadmore() {
                // The page is raised before the request; getmorningsticker lowers it again on
                // error, so the same page is asked for on the next load-more.
                mcurrentpage++;
                getmorningsticker();
            }
        });


        morningStickerAdapter.setMyonitemclicklistener(new MorningStickerAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, String charlet) {
                // Only the tapped sticker's charlet string is sent, and this class keeps no
                // selection state for the grid.
                LiveEventBus
                        .get(AppConstant.MorningSticker)
                        .post(charlet);
            }
        });


        // Stickers are requested from the time callback, so nothing loads until the server time
        // answer is parsed.
        getservicetime();
    }

    /**
     * Uses its own OkHttp client and sends the saved token in a token header. A response with an
     * unsuccessful status is closed and nothing further happens.
     */
    private void getservicetime(){
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/jwt/getSystemTime")
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body must be a plain number, otherwise no stickers load. This runs
                // on an OkHttp worker thread.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                long servertime;
                try {
                    servertime = Long.parseLong(response.body().string());
                } catch (NumberFormatException e) {
                    return;
                }
                // The scope passed as (4, 0, 19, 0) maps to type 4, and anything else maps to type
                // 5.
                if (TimeUtil.isCurrentInTimeScope(servertime, 4, 0, 19, 0)) {//判断时间段
                    mtype=4;
                } else {
                    mtype=5;
                }
                getmorningsticker();
            }
        });
    }

    //获取贴图
    private void getmorningsticker() {
        // Requests 20 stickers of type mtype for page mcurrentpage.
        EasyHttp.get("/api/common/getGreetingPasterPageList")
                .params("currentPage", "" + mcurrentpage)
                .params("pageSize", "20")
                .params("type",""+mtype)
                .execute(new ExSimpleCallBack<MorningCharletListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // Keeps the page at least 1, so an error on page 1 leaves it at 1.
                        if (mcurrentpage > 1) {
                            mcurrentpage--;
                        }

                        binding.myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(MorningCharletListEntity morningCharletEntity) {
                        binding.myspringview.onFinishFreshAndLoad();

                        morningCharletListEntity=morningCharletEntity;
                        if (morningCharletEntity.isSuccess()) {
                            // Page 1 replaces the adapter's items, and later pages are added after
                            // them. An unsuccessful answer leaves the grid as it is, although the
                            // footer has already been finished above.
                            if(1==mcurrentpage){
                                morningStickerAdapter.setDatas(morningCharletEntity.getData().getList());
                            }else{
                                morningStickerAdapter.addDatas(morningCharletEntity.getData().getList());
                            }
                        }
                    }
                });
    }
}
