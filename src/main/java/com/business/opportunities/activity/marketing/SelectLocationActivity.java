/*
 * Lets the user pick a place on a map locked at one zoom level, then returns that place and the
 * path of a map screenshot to the caller. One successful high-accuracy result from the AMap
 * location client installs a camera listener. After that, each finished camera move
 * reverse-geocodes the map centre and runs a 1000 m category POI search. The results fill the
 * list, sometimes headed by an item built from the geocoded address. Tapping an item or coming
 * back from the search screen moves the camera, and the refresh and seekResult flags decide
 * whether that move searches again and whether the head item is added. Done checks location
 * services and storage permission, takes a map screenshot, and sets the result only once a file
 * path arrives on the "mapShot" event bus.
 */
package com.business.opportunities.activity.marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.adapter.LocationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySelectLocationBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.entity.LocationBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so the done, cancel and search buttons share one switch in
 * onClick.
 */
public class SelectLocationActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Nearby-place list; returnAddress sends back its selected item through getAddress and
     * getLastClick.
     */
    LocationAdapter adapter;
    ActivitySelectLocationBinding binding;
    BaseTitleTipDialog mLocationAuthorityDialog;
    /**
     * Last list item tapped, set in itemOnclick.
     */
    private PoiItem backPoiItem;
    /**
     * Centre of the POI search bound. doSearchQuery sets it before the async reverse geocode, so
     * the POI search that follows uses the same point.
     */
    private LatLonPoint mCurrentPoint;
    /**
     * Map callback that feeds location results to the location layer; non-null only between
     * activate and deactivate of MyLocationSource.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily by startlocation; deactivate destroys it and sets it to null.
     */
    private AMapLocationClient mlocationClient;
    /**
     * 可以在2D地图上显示点、线、多边形、图片、圆、弧线
     */
    private AMap mMap;
    /**
     * Serves as the initial zoom, the maximum zoom and the zoom of every camera move, so the map
     * stays at level 18.
     */
    private float zoom = 18;
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * First successful location result. The search button does nothing until it is set, and its
     * city is passed to the search screen.
     */
    private AMapLocation mAmapLocation;
    /**
     * Camera target and reverse-geocoded address of the latest search, reused to build the
     * synthetic first list item.
     */
    private LocationBean bean = new LocationBean();
    /**
     * Returned by isFirst(). It is set true on each new search and replaced by the adapter's value
     * on item click.
     */
    private boolean first = true;
    /**
     * When false, the next finished camera move skips the search and sets this back to true;
     * itemOnclick clears it so that choosing an item only recentres the map.
     */
    private boolean refresh = true;
    /**
     * When false, the next POI result is shown without the item built from bean, and this is then
     * reset to true.
     */
    private boolean seekResult = true;
    private Marker mCenterMarker;
    private GeocodeSearch mGeocoderSearch;
    /**
     * -1, the intent default, means no initial position was supplied.
     */
    private double mMapLatitude;
    private double mMapLongitude;
    /**
     * Display mode: the done button is hidden and the marker is pinned at the map centre.
     */
    private boolean mIsShow;
    private static HashMap<String, Boolean> hashMap = new HashMap<>();
    /**
     * Guards the one-time jump to the passed-in position in the first POI callback; it is separate
     * from first.
     */
    boolean isFirst = true;

    LiveHelper mLiveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        // The map view needs onCreate forwarded with the saved state before getMap is called in
        // setupLocationStyle.
        binding.mapLocation.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mLiveHelper = new LiveHelper(this);
        adapter = new LocationAdapter(this);
        adapter.setOnItemClickListener(new LocationAdapter.onItemClickListener() {
            @Override
            public void onItem(PoiItem backPoiItem, boolean isFirst) {
                itemOnclick(backPoiItem, isFirst);
            }
        });
        binding.recyLocation.setAdapter(adapter);
        binding.tvSeek.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        // Both coordinates default to -1, and onPoiSearched treats -1 in either one as absent.
        mMapLatitude = getIntent().getDoubleExtra("mapLatitude", -1);
        mMapLongitude = getIntent().getDoubleExtra("mapLongitude", -1);
        mIsShow = getIntent().getBooleanExtra("isShow", false);
        binding.TvDone.setVisibility(mIsShow ? View.GONE : View.VISIBLE);
        // The observer is tied to this activity's lifecycle. The screenshot flow ends only when a
        // file path is posted here, which also closes the loading tip opened in shot().
        LiveEventBus.get("mapShot", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {   //  停止loading弹窗 并把地址返回
                dismissTip();
                Log.d("地图图片", s + "   ===");
                returnAddress(s);
            }
        });

        setupLocationStyle();
    }

    /**
     * 默认设置
     */
    private void setupLocationStyle() {
        //如果未实例化AMap对象
        if (mMap == null) {
            mMap = binding.mapLocation.getMap();
        }
        //获取地图配置，初始化地图
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 定位点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        // 精度圈的边框颜色
        myLocationStyle.strokeColor(Color.parseColor("#334F91FF"));
        // 设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.strokeWidth(1);
        //设置定位图标的锚点位置
        myLocationStyle.anchor(0.5f, 0.5f);
        // 设置定位的精度圈 填充颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#334F91FF"));
        mMap.setMyLocationStyle(myLocationStyle);
        // Enabling my-location below makes the map call activate on this source, and that starts
        // the location client.
        mMap.setLocationSource(new MyLocationSource());// 设置定位监听
        mMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        mMap.getUiSettings().setZoomControlsEnabled(true); //设置默认缩放按钮是否显示
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        //改变地图状态
        mMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        // Max zoom equals the starting zoom and gestures are off, so only code can move the view.
        mMap.setMaxZoomLevel(zoom);
        //关闭地图手势
        mMap.getUiSettings().setAllGesturesEnabled(false);
        // Must run after mMap is set, because it adds the centre marker and creates the geocoder.
        setMarker();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_done:
                //开始截图
                if (!isLocationProviderEnabled()) {
                    if (mLocationAuthorityDialog == null) {
                        mLocationAuthorityDialog = new BaseTitleTipDialog(this);
                        mLocationAuthorityDialog.setTitle("提示");
                        mLocationAuthorityDialog.setTip(String.format("%s不能确定你的位置，你可以通过以下操作提高%s的定位精确度：在位置设置中打开GPS和无线网络", getResources().getString(R.string.app_name), getResources().getString(R.string.app_name)));
                        mLocationAuthorityDialog.setDone("去设置", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openLocationServer();
                                mLocationAuthorityDialog.dismiss();
                            }
                        });
                    }
                    mLocationAuthorityDialog.show();
                    return;
                }
                // The screenshot goes ahead only when both storage permissions are granted; a
                // partial grant shows a failure toast.
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    shot();
                                } else {
                                    ToastMySystem.makeText(SelectLocationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.Tv_cancel:
                finish();
                break;
            case R.id.tv_seek:
                // The search screen needs a location result for its city; its choice comes back in
                // onActivityResult under request 1001.
                if (mAmapLocation != null) {
                    Intent intent = new Intent(SelectLocationActivity.this, SeekAddressActivity.class);
                    intent.putExtra("city", mAmapLocation.getCity());
                    startActivityForResult(intent, 1001);
                }
                break;
            default:
                break;
        }
    }

    /**
     * True when GPS or network location is on; a missing LocationManager counts as off.
     */
    public boolean isLocationProviderEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsProvider || networkProvider;
    }

    private void openLocationServer() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // onActivityResult does not handle request code 1, so returning from settings triggers
        // nothing here.
        startActivityForResult(intent, 1);
    }


    /**
     * Shows the loading tip and captures the rendered map asynchronously. The tip is closed here
     * only on status 0; otherwise the mapShot observer closes it.
     */
    public void shot() {
        if (null == mMap) {
            return;
        }
        showTip();
        mMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                if (status == 0) {
                    //地图未渲染完成
                    ToastMySystem.makeText(SelectLocationActivity.this, "地图未渲染完成", Toast.LENGTH_SHORT).show();
                    dismissTip();
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                // A null bitmap returns without closing the loading tip.
                if (null == bitmap) {
                    return;
                }
                try {
                    // A timestamped copy is also written to the app's external files; the path
                    // actually returned comes from FileUtils through the event bus.
                    FileOutputStream fos = new FileOutputStream(getExternalFilesDir(null) + "/test_" + sdf.format(new Date())
                        + ".png");
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    FileUtils.saveViewBitmap(bitmap);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }
        });
    }

    public void returnAddress(String filePath) {
        // Succeeds only when the adapter's last clicked index is below its item count and the
        // chosen item has a title. It then returns that item and the screenshot path with
        // RESULT_OK and finishes.
        if (adapter != null && adapter.getItemCount() > adapter.getLastClick()) {
            if (TextUtils.isEmpty(adapter.getAddress().getTitle())) {
                ToastMySystem.makeText(SelectLocationActivity.this, "所选地址为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("address", adapter.getAddress());
            intent.putExtra("filePath", filePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastMySystem.makeText(SelectLocationActivity.this, "所选地址为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapLocation.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapLocation.onPause();
    }

    @Override
    public void onBackPressed() {
        // Same teardown as finish and onDestroy. The mMap null check keeps clear from running
        // twice, but the map view's onDestroy is called on every path that runs.
        if (mlocationClient != null && mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        if (binding.mapLocation != null) {
            binding.mapLocation.onDestroy();
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Teardown runs here so location and map stop as soon as the activity is asked to close,
        // before onDestroy.
        if (mlocationClient != null && mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        if (binding.mapLocation != null) {
            binding.mapLocation.onDestroy();
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (mlocationClient != null && mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        if (binding.mapLocation != null) {
            binding.mapLocation.onDestroy();
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        super.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view must save its own state together with the activity's.
        binding.mapLocation.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the search screen's result code carrying the chosen PoiItem. refresh stays true
        // so the camera move searches there, and seekResult false leaves out the synthetic head
        // item, so the list starts with search results.
        if (requestCode == 1001 && resultCode == 1002) {
            PoiItem backPoiItem = data.getParcelableExtra("PoiItem");
            refresh = true;
            seekResult = false;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(backPoiItem.getLatLonPoint().getLatitude(),
                backPoiItem.getLatLonPoint().getLongitude()), zoom));  // 改变地图状态
        }
    }

    /**
     * Links the map's my-location layer to the location client.
     */
    private class MyLocationSource implements LocationSource {

        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            mListener = onLocationChangedListener;
            startlocation();
        }

        @Override
        public void deactivate() {
            // Setting the client to null lets a later activate build a fresh one.
            mListener = null;
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            mlocationClient = null;
        }
    }

    /**
     * 开始定位
     */
    private void startlocation() {
        // Does nothing while a client exists, so repeated activate calls never start a second
        // client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(new MyAMapLocationListener());
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Timeout of 5000 ms for the network request behind a location result.
            mLocationOption.setHttpTimeOut(5000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 开始搜索附近的名称
     */
    private void doSearchQuery(LatLonPoint currentPoint) {
        mCurrentPoint = new LatLonPoint(currentPoint.getLatitude(), currentPoint.getLongitude());
        // Reverse geocode within 200 m using AMap coordinates; the reply arrives in
        // MyGeocodeSearchListener.onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(currentPoint.getLatitude(), currentPoint.getLongitude()), 200, GeocodeSearch.AMAP);
        mGeocoderSearch.getFromLocationAsyn(query);   // 发起异步逆地理编码请求
    }

    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means success. The first good result installs the camera listener
                // and stops the client, so only one result is used. Failures are only logged and
                // do not stop the client.
                if (0 == aMapLocation.getErrorCode()) {
                    mListener.onLocationChanged(aMapLocation);
                    mMap.setOnCameraChangeListener(new MyCameraChangeListener());
                    mlocationClient.stopLocation();
                    mAmapLocation = aMapLocation;
                } else {
                    String errorText = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                    Log.e("AmapError", errorText);
                }
            }
        }
    }

    private class MyCameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Each finished move stores the new centre in bean. With refresh true, it then starts
            // a new reverse geocode and POI search there.
            bean.setLatitude(cameraPosition.target.latitude);
            bean.setLongitude(cameraPosition.target.longitude);
            if (refresh) {
                first = true;
                hashMap.clear();
                doSearchQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            } else {
                refresh = true;
            }
        }

    }

    /**
     * 设置一些amap的属性
     */
    private void setMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker));
        mCenterMarker = mMap.addMarker(markerOptions);
        binding.mapLocation.getViewTreeObserver().addOnGlobalLayoutListener(new MyGlobalLayoutListener());
        mGeocoderSearch = new GeocodeSearch(this);
        mGeocoderSearch.setOnGeocodeSearchListener(new MyGeocodeSearchListener());
    }

    /**
     * Stores the tapped item and recentres the map without a new search, because refresh false
     * makes the next camera finish only reset the flag.
     */
    public void itemOnclick(PoiItem backPoiItem, boolean isFirst) {
        first = isFirst;
        this.backPoiItem = backPoiItem;
        Log.d("选择的城市是", this.backPoiItem.getCityName() + "   " + this.backPoiItem.getAdName() + "   " + this.backPoiItem.getSnippet() + "   " + this.backPoiItem.getTitle());
        refresh = false;
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(backPoiItem.getLatLonPoint().getLatitude(),
            backPoiItem.getLatLonPoint().getLongitude()), zoom));  // 改变地图状态
    }

    /**
     * Getter for first, not for the isFirst field.
     */
    public boolean isFirst() {
        return first;
    }

    private class MyGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            // 1000 is the success code. On failure, or when there is no formatted address, nothing
            // updates and the list keeps its old content.
            if (i == 1000) {
                if (null != regeocodeResult && null != regeocodeResult.getRegeocodeAddress() && null != regeocodeResult.getRegeocodeAddress().getFormatAddress()) {
                    setAddress(regeocodeResult.getRegeocodeAddress());
                    // An empty keyword with a category list searches by type only; the city code
                    // comes from the geocoded address.
                    PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息|餐饮服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|公共设施", regeocodeResult.getRegeocodeAddress().getCityCode());
                    query.setPageSize(100);
                    query.setPageNum(0);
                    PoiSearch poiSearch = new PoiSearch(SelectLocationActivity.this, query);
                    MyOnPoiSearchListener myOnPoiSearchListener = new MyOnPoiSearchListener();
                    poiSearch.setOnPoiSearchListener(myOnPoiSearchListener);
                    // The bound is a 1000 m circle around mCurrentPoint, the point last sent to
                    // the geocoder.
                    poiSearch.setBound(new PoiSearch.SearchBound(mCurrentPoint, 1000, true));
                    poiSearch.searchPOIAsyn();
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }

        /**
         * Fills bean and derives a short title by removing the province, city, district and
         * township names from the formatted address. Each removal runs only if the previous name
         * was present, and the chain starts only if the province appears in the string. Example:
         * formatted "PvCtDsTwRoad 5" with names Pv, Ct, Ds and Tw gives "Road 5"; if the province
         * is absent, the whole address is kept. replaceAll treats each name as a regular
         * expression.
         */
        private void setAddress(RegeocodeAddress address) {
            bean.setFormatAddress(address.getFormatAddress());
            bean.setProvince(address.getProvince());
            bean.setCity(address.getCity());
            bean.setDistrict(address.getDistrict());
            bean.setTownship(address.getTownship());
            bean.setNeighborhood(address.getNeighborhood());
            bean.setBuilding(address.getBuilding());
            String address1 = address.getFormatAddress();

            if (!TextUtils.isEmpty(address1)) {
                if (address.getProvince() != null && address1.indexOf(address.getProvince()) != -1) {
                    address1 = address1.replaceAll(address.getProvince(), "");
                    if (!TextUtils.isEmpty(address.getCity())) {
                        address1 = address1.replaceAll(address.getCity(), "");
                        if (!TextUtils.isEmpty(address.getDistrict())) {
                            address1 = address1.replaceAll(address.getDistrict(), "");
                            if (!TextUtils.isEmpty(address.getTownship())) {
                                address1 = address1.replaceAll(address.getTownship(), "");
                            }
                        }
                    }
                }
            } else {
                // An empty formatted address gives a fallback prompt as the title.
                address1 = "未知位置，请重新定位";
            }
            bean.setTitle(address1);
        }
    }

    private class MyOnPoiSearchListener implements PoiSearch.OnPoiSearchListener {

        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // When a position was passed in, the first POI result is dropped and the camera jumps
            // there instead. That move triggers a new search, and with seekResult false its result
            // lists only POIs.
            if (isFirst && mMapLatitude != -1 && mMapLongitude != -1) {
                refresh = true;
                seekResult = false;
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMapLatitude, mMapLongitude),
                    zoom));  // 改变地图状态
                isFirst = false;
                return;
            }
            if (i == 1000) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    poiItems = poiResult.getPois();
                    if (seekResult) {
                        // The head item takes the trimmed geocoded title, the township as snippet,
                        // and the camera centre as its point.
                        PoiItem poiItem = new PoiItem("", new LatLonPoint(bean.getLatitude(),
                            bean.getLongitude()), bean.getTitle(), bean.getTownship());
                        poiItem.setProvinceName(bean.getProvince());
                        poiItem.setCityName(bean.getCity());
                        poiItem.setAdName(bean.getDistrict());
                        poiItems.add(0, poiItem);
                    }
                    if (!seekResult) {
                        seekResult = true;
                    }
                    // 去掉与第一项标题重复的结果
                    while (true) {
                        if (poiItems.size() > 1) {
                            if (poiItems.get(0).getTitle().equals(poiItems.get(1).getTitle())) {
                                poiItems.remove(1);
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    adapter.setList(poiItems);
                    if (poiItems.size() > 0) {                      //列表刷新后回到第一行
                        binding.recyLocation.scrollToPosition(0);
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }

    private class MyGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Removed at once, so marker placement runs only once, after the first layout, when
            // the width and height are known.
            binding.mapLocation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // 判断是否是显示模式
            if (mIsShow) {
                // Shifting right by one halves each size, so a 1080x1920 view puts the marker at
                // pixel 540, 960.
                mCenterMarker.setPositionByPixels(binding.mapLocation.getWidth() >> 1,
                    binding.mapLocation.getHeight() >> 1);
                mCenterMarker.showInfoWindow();
            }
        }
    }


}
