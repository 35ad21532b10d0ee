/*
 * Fetches a share's spread data, lays its visitors out level by level as node rectangles in an
 * AiLayout, and lets the user save the whole chart as one image. getAiNewContactPic posts to one
 * of two endpoints picked by the useNewApi argument and stores the answer in aiDataBean. loadAi
 * then groups the records by level, sizes the nodes from the layout width, links each level to its
 * parents on a background thread and hands the result to the layout. composite relies on the
 * AiRect bounds that loadAi computes, so a save needs a loaded chart. A loading popup covers each
 * fetch and each save.
 */
package com.business.opportunities.fragment.share.ai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.activity.ocr.PBitmapUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.fragment.share.ai.view.AiDataBean;
import com.business.opportunities.fragment.share.ai.view.AiLayout;
import com.business.opportunities.fragment.share.ai.view.AiRect;
import com.business.opportunities.fragment.share.ai.view.ListMap;
import com.business.opportunities.fragment.share.ai.view.MyRect;
import com.business.opportunities.fragment.share.ai.view.OnAiClickListener;
import com.business.opportunities.fragment.share.ai.view.OnAiLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.RxConsumer;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AiThePathAiAnalyseFragment extends Fragment {
    private static final String TAG = "AiThePathAiAnalyseFragm";
    private AiLayout mAiLayout;
    private String mLogShareId;
    /**
     * Picks the endpoint and the share-id key: getNewShareRouteChartData with newShareId when
     * true, getShareRouteChartData with shareId otherwise.
     */
    private boolean mUseNewApi;
    /**
     * Shown by getAiNewContactPic and dismissed either by its error callback or when loadAi
     * finishes, so on success it stays up through the layout work.
     */
    private LoadingPopupView mLoadingPopupView;
    /**
     * Network result handed from the success callback to loadAi.
     */
    private AiDataBean aiDataBean;
    /**
     * Created afresh by each loadAi run. It holds the node size and the min/max bounds that
     * composite uses to size the saved image.
     */
    private AiRect mAiRect;

    public static AiThePathAiAnalyseFragment newInstance(boolean isAi, String logShareId, boolean useNewApi, RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("logShareId", logShareId);
        bundle.putBoolean("isAi", isAi);
        bundle.putBoolean("useNewApi", useNewApi);
        bundle.putSerializable("visitorInfoBean", visitorInfoBean);
        AiThePathAiAnalyseFragment fragment = new AiThePathAiAnalyseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_the_path_ai_analyse, container, false);
        mAiLayout = view.findViewById(R.id.ai_layout);
        mLogShareId = getArguments().getString("logShareId");
        Log.i("Kai", "logShareId5: " + mLogShareId);
        mUseNewApi = getArguments().getBoolean("useNewApi");
        RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAiView();
        getAiNewContactPic();
    }

    private void initAiView() {
        // A long press asks for confirmation, then renders the chart off the main thread. The
        // layout is paused with cancel() before composite runs and resumed with start() after
        // success or error. On error the loading popup is dismissed and the throwable logged; on
        // success a toast reports the save.
        mAiLayout.setOnAiLongClickListener(new OnAiLongClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asConfirm("保存图片", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LoadingPopupView loadingPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asLoading();
                        loadingPopupView.show();
                        mAiLayout.cancel();
                        Observable.just(loadingPopupView).map(new Function<LoadingPopupView, LoadingPopupView>() {
                            @Override
                            public LoadingPopupView apply(LoadingPopupView loadingPopupView) throws Exception {
                                composite();
                                return loadingPopupView;
                            }
                        }).doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                loadingPopupView.dismiss();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                          .doOnError(new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception {
                                  mAiLayout.start();
                              }
                          }).doOnSubscribe(new RxConsumer(AiThePathAiAnalyseFragment.this)).subscribe(new Consumer<LoadingPopupView>() {
                            @Override
                            public void accept(LoadingPopupView loadingPopupView) throws Exception {
                                loadingPopupView.dismiss();
                                mAiLayout.start();
                                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, "composite failed", throwable);
                            }
                        });
                    }
                }).show();
            }
        });
        // Tapping a node shows its visitor name.
        mAiLayout.setOnAiClickListener(new OnAiClickListener() {
            @Override
            public void onClick(MyRect rect) {
                Toast.makeText(getContext(), "" + rect.data.getVisitorName(), Toast.LENGTH_LONG).show();
            }
        });
        // The two buttons pass equal and opposite steps of 0.2 to the layout's add.
        getView().findViewById(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAiLayout.add(0.2f);
            }
        });
        getView().findViewById(R.id.iv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAiLayout.add(-0.2f);
            }
        });

    }

    /**
     * Draws every node onto a new bitmap sized to the chart's full extent rather than to the
     * screen, then inserts it into the system gallery under a timestamp name. It needs mAiRect,
     * which only exists once loadAi has run.
     */
    public void composite() {
        mAiLayout.release();

        double layoutWidth = 0;
        double layoutHeight = 0;
        // Both branches give -mMinX, the shift that moves the leftmost (or topmost) node to zero.
        if (mAiRect.mMinX < 0) {
            layoutWidth = Math.abs(mAiRect.mMinX);
        } else {
            layoutWidth = -mAiRect.mMinX;
        }
        if (mAiRect.mMinY < 0) {
            layoutHeight = Math.abs(mAiRect.mMinY);
        } else {
            layoutHeight = -mAiRect.mMinY;
        }
        // drawing origin: shift by the negative boundary plus one node size
        int offsetX = (int) layoutWidth + mAiRect.w;
        int offsetY = (int) layoutHeight + mAiRect.h;

        layoutWidth += mAiRect.mMaxX;
        layoutHeight += mAiRect.mMaxY;

        // Adds one node size of margin on each side. At this point w is the half size that loadAi
        // set last. Example: mMinX -300, mMaxX 500 and w 68 give offsetX 368 and a width of 300 +
        // 500 + 136 = 936.
        layoutWidth += mAiRect.w * 2;
        layoutHeight += mAiRect.h * 2;

        // RGB_565 has no alpha channel, so every pixel not drawn over stays the white fill below.
        Bitmap temp = Bitmap.createBitmap((int) layoutWidth, (int) layoutHeight, Bitmap.Config.RGB_565);
        // 创建画布
        Canvas canvas = new Canvas(temp);
        // 在画布上绘制底部背景
        canvas.drawColor(Color.WHITE);

        // Lines go first, then node images, then text, so nodes cover the connecting lines and the
        // labels stay on top.
        mAiLayout.drawLine(mAiLayout.getRectList(), canvas, offsetX, offsetY);
        mAiLayout.drawBitmap(mAiLayout.getRectList(), canvas, offsetX, offsetY);
        mAiLayout.drawText(mAiLayout.getRectList(), canvas, offsetX, offsetY);

        PBitmapUtils.fileInsertSystem(getContext(), temp, "" + System.currentTimeMillis());

    }

    /**
     * Shows the loading popup and asks for at most 5 levels, 500 records per level and 2000
     * records in all. An error dismisses the popup and toasts the message. Success stores the data
     * and queues loadAi through the layout's post, which runs it on the main thread after the
     * view's pending layout work, since loadAi reads the layout width.
     */
    public void getAiNewContactPic() {
        mLoadingPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asLoading();
        mLoadingPopupView.show();
        if (mUseNewApi) {
            EasyHttp.post("/api/operate/getNewShareRouteChartData").json("maxLevel", "5").json("levelMaxSize", "500").json("maxRecordSize", "2000").json("newShareId", mLogShareId)
                    .execute(new ExSimpleCallBack<AiDataBean>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            mLoadingPopupView.dismiss();
                            ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(AiDataBean shareThePathListEntity) {
                            aiDataBean = shareThePathListEntity;
                            mAiLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadAi();
                                }
                            });
                        }
                    });
        } else {
            EasyHttp.post("/api/operate/getShareRouteChartData").json("maxLevel", "5").json("levelMaxSize", "500").json("maxRecordSize", "2000").json("shareId", mLogShareId)
                    .execute(new ExSimpleCallBack<AiDataBean>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            mLoadingPopupView.dismiss();
                            ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(AiDataBean shareThePathListEntity) {
                            aiDataBean = shareThePathListEntity;
                            mAiLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadAi();
                                }
                            });
                        }
                    });
        }

    }

    /**
     * Turns aiDataBean into a flat list of node rectangles on an io thread and hands it to the
     * layout on the main thread.
     */
    private void loadAi() {
        Observable.just(aiDataBean).map(new Function<AiDataBean, List<MyRect>>() {
            @Override
            public List<MyRect> apply(AiDataBean shareThePathListEntity) throws Exception {
                mAiRect = new AiRect();

                List<AiDataBean.DataDTO.ListDTO> list = shareThePathListEntity.getData().getList();
                // Files each record under its level number; get(level) later returns that level's
                // records as a list.
                ListMap<Integer, AiDataBean.DataDTO.ListDTO> listListMap = new ListMap<>();
                for (AiDataBean.DataDTO.ListDTO listDTO : list) {
                    listListMap.put(listDTO.getLevel(), listDTO);
                }
                int h = 0;
                // Node size is 136 on layouts wider than 1100 px and one eighth of the width
                // otherwise; for example a layout 1080 wide gives 135.
                if (mAiLayout.getWidth() > 1100) {
                    h = 136;
                } else {
                    h = mAiLayout.getWidth() / 8;
                }
                mAiRect.setH(h);
                mAiRect.setW(h);

                mAiLayout.setWidth(h);
                mAiLayout.setHeight(h);
                int index = 0;
                List<AiDataBean.DataDTO.ListDTO> listDTOList = listListMap.get(index);

                List<MyRect> rectList = new ArrayList<>();

                // Level 0 is placed around the layout centre at full size with last argument 1.
                // Every deeper level is counted at half size with last argument 70; in the example
                // 135 becomes 67.
                List<MyRect> myRect = mAiRect.count(listDTOList, mAiLayout.getWidth() / 2, mAiLayout.getHeight() / 2, 1);
                rectList.addAll(myRect);

                mAiRect.setH(h / 2);
                mAiRect.setW(h / 2);

                mAiLayout.setWidth(h / 2);
                mAiLayout.setHeight(h / 2);
                mAiLayout.setDefRT(mAiLayout.getWidth(), mAiLayout.getHeight());
                // Walks levels 1, 2, ... and stops at the first missing level, so levels after a
                // gap are not drawn.
                for (; listDTOList != null; ) {
                    index++;
                    listDTOList = listListMap.get(index);
                    if (listDTOList == null) {
                        break;
                    }
                    final List<MyRect> tem = mAiRect.count(listDTOList, mAiLayout.getWidth() / 2, mAiLayout.getHeight() / 2, 70);
                    // A child is attached to the previous level's node whose newShareRelationId
                    // equals its parentId. A parentId of -1 matches every parent in turn, so such
                    // a child ends up attached to the last node of the previous level.
                    for (MyRect parentRect : myRect) {
                        for (MyRect childRect : tem) {
                            int pid = childRect.data.getParentId();
                            if (pid == parentRect.data.getNewShareRelationId() || pid == -1) {
                                childRect.parentData = parentRect;
                            }
                        }
                    }
                    rectList.addAll(tem);
                    // The next level is matched against this level only.
                    myRect = tem;
                }
                return rectList;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this))
                .subscribe(new Consumer<List<MyRect>>() {
                    @Override
                    public void accept(List<MyRect> myRects) throws Exception {
                        // Closes the popup opened by getAiNewContactPic; the error consumer below
                        // closes it too.
                        mLoadingPopupView.dismiss();
                        mAiLayout.setRectList(myRects);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadingPopupView.dismiss();
                        Log.e(TAG, "loadAi failed", throwable);
                    }
                });
    }

}
