/*
 * Lets the user pick a place. It takes the first location fix, searches points of interest within
 * 1000 m of it, and also re-searches whenever the search field changes. Results from the
 * asynchronous PoiSearch arrive in onPoiSearched, which rebuilds the list on page 1 (with a blank
 * first entry) and appends on later pages, driving the refresh layout's load-more state.
 * currentpage and query are shared by the text watcher, the refresh and load-more handlers and the
 * result callback, so each new search resets the page to 1 first. Tapping an entry posts it, or
 * null when the adapter flags it as the current location, on the LookPicLocation event that
 * LaunchPictureActivity observes, and then closes the screen.
 */
package com.business.opportunities.activity.lookpicture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.business.opportunities.R;
import com.business.opportunities.activity.lookpicture.adapter.PicLocationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityPicturelocationBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/*
 * 选择地址界面
 */
public class PictureLocationActivity extends BaseEyeActivity {
    ActivityPicturelocationBinding binding;
    ArrayList<PoiItem> pois;
    LinearLayoutManager linearLayoutManager;
    // 网络请求加载第几页
    private int currentpage = 1;
    PicLocationAdapter picLocationAdapter;
    // 搜索
    PoiSearch poiSearch;
    // 位置搜索bean对象
    PoiSearch.Query query;
    /**
     * The latest successful location fix. It is null until the first one arrives, and until then
     * queries get an empty city code.
     */
    AMapLocation getAMapLocation;
    /**
     * Set once the first fix has started the nearby search, so later fixes only update
     * getAMapLocation.
     */
    boolean isgetlocation = false;
    AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PictureLocationActivity.this, R.layout.activity_picturelocation);
        initview();
    }

    @Override
    protected void onDestroy() {
        // The client is started in initview; stopping and destroying it here ends location updates
        // together with the screen.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


    private void initview() {
        pois = new ArrayList<>();
        picLocationAdapter = new PicLocationAdapter(this);
        linearLayoutManager = new LinearLayoutManager(PictureLocationActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycAddress.setAdapter(picLocationAdapter);
        binding.recycAddress.setLayoutManager(linearLayoutManager);
        //上拉下拉刷新监听
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page on query, the object last handed to poiSearch, then searches
                // again; onPoiSearched sees currentpage above 1 and appends.
                currentpage++;
                query.setPageNum(currentpage);
                poiSearch.searchPOIAsyn();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onPoiSearched clear the list and rebuild it.
                currentpage = 1;
                query.setPageNum(currentpage);
                poiSearch.searchPOIAsyn();
            }
        });
        // 输入框监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change builds a new query and starts again from the first page.
                currentpage = 1;
                query = new PoiSearch.Query(s.toString(), "", getAMapLocation != null ? getAMapLocation.getCityCode() : "");
                query.setPageSize(20);
                query.setPageNum(currentpage);
                poiSearch.setQuery(query);
                // 无关键字时按当前位置周边搜索
                if (TextUtils.isEmpty(s.toString()) && getAMapLocation != null) {
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(getAMapLocation.getLatitude(), getAMapLocation.getLongitude()), 1000, true));
                } else {
                    poiSearch.setBound(null);
                }
                // Scrolls back to the top so the new page-1 results are seen from their start.
                binding.recycAddress.scrollToPosition(0);
                poiSearch.searchPOIAsyn();
            }
        });
        //点击取消搜索界面
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //地址item点击事件
        picLocationAdapter.setMyonitemclicklistener(new PicLocationAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(PoiItem mItem, boolean isCurrentLocation) {
                if (isCurrentLocation) {
                    // Posting null tells LaunchPictureActivity to show the default 添加地点 state
                    // instead of a named place.
                    LiveEventBus.get(AppConstant.LookPicLocation).post(null);
                } else {
                    LiveEventBus.get(AppConstant.LookPicLocation).post(mItem);
                }
                finish();
            }
        });


        // 位置拿取
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Failed fixes, meaning a null result or a non-zero error code, are ignored and
                // leave getAMapLocation unchanged.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                // Each successful update is stored so later keyword searches use the latest city code.
                getAMapLocation = aMapLocation;
                if (!isgetlocation) {
                    // Only the first good fix starts a search, bounded to 1000 m around it.
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(getAMapLocation.getLatitude(), getAMapLocation.getLongitude()), 1000, true));
                    poiSearch.searchPOIAsyn();
                    isgetlocation = true;
                }
            }
        });

        mLocationClient.startLocation();
        // 配置搜索条件
        query = new PoiSearch.Query(binding.etSearch.getText().toString(), "", getAMapLocation != null ? getAMapLocation.getCityCode() : "");
        query.setPageSize(20);
        query.setPageNum(currentpage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                Log.i("王", "i: " + i);
                // A null result only stops the refresh and load-more spinners and leaves the list
                // as it was.
                if (poiResult == null) {
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                    return;
                }
                if (currentpage == 1) {
                    pois.clear();
                    if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        pois.addAll(poiResult.getPois());
                        // 列表首位的空条目
                        PoiItem location = new PoiItem("", new LatLonPoint(0, 0), "", "");
                        pois.add(0, location);
                        picLocationAdapter.setDatas(pois);
                        // Because of the extra entry, a full page of 20 gives 21 items. Fewer than
                        // 21 means this was the last page; for example, 12 results give 13 items
                        // and load-more is turned off.
                        if (pois.size() < 21) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.Srf.resetNoMoreData();
                        }
                        binding.ivNodata.setVisibility(View.GONE);
                    } else {
                        // With no results, the emptied list is shown along with the no-data image.
                        picLocationAdapter.setDatas(pois);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }
                    if (poiResult.getPois() != null && pois.size() < 21) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                } else {
                    // Later pages are appended without a blank entry, so a full page is exactly
                    // 20; for example, 7 results end further loading.
                    picLocationAdapter.addDatas(poiResult.getPois());
                    if (poiResult.getPois() != null && poiResult.getPois().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both spinners are finished on every non-null result, whichever action started
                // the search.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

    }
}
