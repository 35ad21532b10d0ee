/*
 * Shows a map of labelled address points loaded from the server, lets the user tap a spot to add a
 * point or tap a marker to edit one, and saves the last visible map area on exit. On creation it
 * loads the markers, configures the map, then restores the saved region or, if none is returned or
 * the request fails, starts a single device location fix. A map tap runs a reverse geocode, then a
 * nearest-POI search whose first hit pre-fills the add dialog. The activity keeps the tapped or
 * selected coordinates in shared fields that the dialog reads. Images picked for a point are
 * checked by checksum and uploaded only when the server lacks them.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.AMapException;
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
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MD5Util;
import com.business.opportunities.Util.fileUtils.FileHttpUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMapLabelBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.MapLabelDialog;
import com.business.opportunities.entity.CheckFileEntity;
import com.business.opportunities.entity.ListAddressLocationEntity;
import com.business.opportunities.entity.LocationBean;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.getAddressLocationVisibleEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts the map view and routes map, geocode, POI and image results into the shared
 * label dialog.
 */
public class MapLabelActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Data binding for the layout; its map view must be given every lifecycle call forwarded
     * below, or the map will not render or release its resources.
     */
    ActivityMapLabelBinding binding;

    private boolean first = true;
    private boolean refresh = true;
    /**
     * Holds the camera centre recorded after each camera move once a device location fix has
     * arrived.
     */
    private LocationBean bean = new LocationBean();
    /**
     * Set in initView before any marker is built, because setMarker inflates each marker icon with
     * it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Convenience launcher; it adds no extras, because the activity loads everything it needs from
     * the server.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MapLabelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_label);
        // The map view must receive onCreate with the saved state before initView calls getMap on
        // it.
        binding.mapLocation.onCreate(savedInstanceState);
        initView();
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
        // Back does not close at once: the visible region is saved first, and the activity closes
        // only when that request succeeds.
        saveMapLocation();
    }

    /**
     * Releases location and map resources in a fixed order: stop any running fix, destroy the map
     * view, then clear and drop the map so later callbacks see null.
     */
    public void clearMap() {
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
    }

    /**
     * Posts the current visible region and closes only on success; with no map it closes straight
     * away, and on error it shows the message and stays open.
     */
    public void saveMapLocation(){
        if (mMap == null){
            closeActivity();
            return;
        }

        showTip("保存状态中");

        // farLeft is sent as the top-left corner and nearRight as the bottom-right, the same pair
        // getAddressLocationVisible reads back to rebuild the bounds.
        VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
        LatLng farLeft = visibleRegion.farLeft;
        LatLng farRight = visibleRegion.farRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        LatLng nearRight = visibleRegion.nearRight;
        PostRequest postRequest = EasyHttp.post("/api/common/setAddressLocationVisibleRegion")
                .json("leftTopLat",farLeft.latitude)
                .json("leftTopLong",farLeft.longitude)
                .json("rightBottomLat",nearRight.latitude)
                .json("rightBottomLong",nearRight.longitude);
        postRequest.execute(new ExSimpleCallBack<Object>(this) {
            @Override
            public void onSuccess(Object response) {
                dismissTip();
                closeActivity();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.makeText(MapLabelActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Calls the real finish; the overridden finish below would otherwise loop back into
     * saveMapLocation.
     */
    public void closeActivity(){
        super.finish();
    }

    @Override
    public void finish() {
        saveMapLocation();
    }

    @Override
    protected void onDestroy() {
        // clearMap runs before super.onDestroy so the location client is stopped and the map view
        // destroyed while the activity still exists.
        clearMap();
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapLocation.onSaveInstanceState(outState);
    }

    /**
     * Callback the map passes to MyLocationSource.activate; a location fix is pushed through it to
     * draw the blue dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created only by startlocation and set back to null by deactivate, so a later startlocation
     * call builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMap mMap;
    /**
     * Initial zoom level applied once in setupLocationStyle.
     */
    private float zoom = 18;
    private AMapLocation mAmapLocation;//定位成功，存储数据
    private GeocodeSearch mGeocoderSearch;
    /**
     * Centre of the reverse geocode request, kept so the POI search that follows can use it as its
     * search centre.
     */
    private LatLonPoint mCurrentPoint;
    /**
     * Coordinates of the point most recently tapped or selected; setDialog passes them to the
     * dialog, so they must be set before it is called.
     */
    private double mLatitude;
    private double mLongitude;

    private void initView() {
        mLayoutInflater = getLayoutInflater();
        // getAddressLocation is started first, but setMarker needs mMap, which setupLocationStyle
        // assigns next in this same method.
        getAddressLocation();
        setupLocationStyle();
        getAddressLocationVisible();

        // Partner accounts lose the add-hint button; setDialog also returns early for them, so
        // they can view markers but not add or edit.
        if (MyApplication.getInstance().isIspartner()){
            binding.TvAddTip.setVisibility(View.GONE);
        }

        binding.TvAddTip.setOnClickListener(this);

    }

    /**
     * Restores the last saved region. Missing data or a failed request falls back to locating the
     * device instead.
     */
    public void getAddressLocationVisible(){
        showTip();
        GetRequest request = EasyHttp.get("/api/common/getAddressLocationVisibleRegion");
        request.execute(new ExSimpleCallBack<getAddressLocationVisibleEntity>(this) {
            @Override
            public void onSuccess(getAddressLocationVisibleEntity entity) {
                dismissTip();
                if (entity.getData() == null){
                    startlocation();
                    return;
                }
                if (mMap == null){
                    return;
                }
                // Rebuilds the corners from the saved values: for example, top-left (31.3, 121.4)
                // and bottom-right (31.1, 121.6) give south-west (31.1, 121.4) and north-east
                // (31.3, 121.6).
                LatLng southWest = new LatLng(
                        entity.getData().getRightBottomLat(),
                        entity.getData().getLeftTopLong());
                LatLng northEast = new LatLng(
                        entity.getData().getLeftTopLat(),
                        entity.getData().getRightBottomLong());

                LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
                // Fits the camera to the saved bounds with 10 px padding, so the user sees roughly
                // the area they left.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 10));
            }

            @Override
            public void onError(ApiException e) {
                dismissTip();
                startlocation();
                super.onError(e);
            }
        });

    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点

        if (mMap == null) {
            // The map is fetched only once; later calls reuse the stored instance.
            mMap = binding.mapLocation.getMap();

        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.parseColor("#334F91FF"));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1);
        // 设置图标锚点
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.radiusFillColor(Color.parseColor("#334F91FF"));
        // 将自定义的 myLocationStyle 对象添加到地图上
        mMap.setMyLocationStyle(myLocationStyle);
        // Supplying our own location source makes the map hand its change listener to
        // MyLocationSource.activate, which the location listener later uses.
        mMap.setLocationSource(new MyLocationSource());// 设置定位监听
        mMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        //是否显示缩放控件
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // Enabling the location layer is what lets the map start the custom source above.
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        //设置定位的放大级别
        mMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));

        // Rotation is disabled, which keeps the farLeft and nearRight corners read in
        // saveMapLocation aligned with north and south.
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Coordinates are reset first, so if reading the tap throws they stay at zero
                // rather than keeping the previous point.
                mLatitude = 0;
                mLongitude = 0;
                try {
                    mLatitude = latLng.latitude;
                    mLongitude = latLng.longitude;
                    LLog.d("经纬度 " + latLng.latitude + "  " + latLng.longitude);
                    LatLonPoint mLatLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                    // Starts the asynchronous chain: reverse geocode, then POI search, then the
                    // add dialog.
                    doSearchQuery(mLatLonPoint);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LLog.d(marker.getTitle() + " " + marker.getId() + " " + marker.getObject());

                // Only markers built by setMarker carry a ListBean, so other markers, such as the
                // location dot, are ignored.
                if (marker != null && marker.getObject() != null && marker.getObject() instanceof ListAddressLocationEntity.DataBean.ListBean) {
                    ListAddressLocationEntity.DataBean.ListBean mListBean = (ListAddressLocationEntity.DataBean.ListBean) marker.getObject();
                    mLatitude = mListBean.getLatitude();
                    mLongitude = mListBean.getLongitude();

                    // A point with no picture opens with an empty image path rather than null.
                    if (mListBean.getComputerPicPath() == null) {
                        setDialog(marker, false, mListBean.getId(), mListBean.getName(), mListBean.getAddress(), mListBean.getIntroduce(), "");
                    } else {
                        setDialog(marker, false, mListBean.getId(), mListBean.getName(), mListBean.getAddress(), mListBean.getIntroduce(), mListBean.getComputerPicPath().getSourcePath());
                    }
                }

                // Returning true marks the click as handled for every marker, so the map skips its
                // default marker-click behaviour.
                return true;
            }
        });

        // Created after the map listeners, but it exists before any tap can trigger doSearchQuery.
        mGeocoderSearch = new GeocodeSearch(this);
        mGeocoderSearch.setOnGeocodeSearchListener(new MyGeocodeSearchListener());

    }

    MapLabelDialog mMapLabelDialog;
    BaseTipDialog mBaseTipDialog;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Shows the hint on how to add a point; the dialog is built once and reused on later
            // clicks.
            case R.id.Tv_addTip:
                if (mBaseTipDialog == null){
                    mBaseTipDialog = new BaseTipDialog(this);
                    mBaseTipDialog.setTip("请移动地图找到目标位置，然后点击目标位置添加标注点");
                    mBaseTipDialog.goneCancel();
                    mBaseTipDialog.setDone("我知道了", getResources().getColor(R.color.default_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBaseTipDialog.dismiss();
                        }
                    });
                }
                mBaseTipDialog.show();
                break;
        }
    }

    /**
     * Opens the label dialog for a new point (marker null, AddMark true) or for an existing marker
     * being edited. The dialog and its listener are created once, and the marker, map and fields
     * are refreshed on each call.
     */
    public void setDialog(Marker marker, boolean AddMark, String id, String name, String address, String Introduce, String img) {
        if (MyApplication.getInstance().isIspartner()){
            return;
        }
        if (mMapLabelDialog == null) {
            mMapLabelDialog = new MapLabelDialog(this);
            mMapLabelDialog.setOnDialogImgListener(new MapLabelDialog.OnDialogImgListener() {
                @Override
                public void onDialogImg() {
                    ChooseImg();
                }

                @Override
                public void showTip() {
                    MapLabelActivity.this.showTip();
                }

                @Override
                public void dismissTip() {
                    MapLabelActivity.this.dismissTip();
                }

                @Override
                public void succsessResult(ListAddressLocationEntity.DataBean.ListBean mBean) {
                    MapLabelActivity.this.dismissTip();
                    setMarker(null, mBean);
                }

                @Override
                public void editSuccsessResult(Marker marker, ListAddressLocationEntity.DataBean.ListBean mBean) {
                    MapLabelActivity.this.dismissTip();
                    setMarker(marker, mBean);
                }
            });
        }
        mMapLabelDialog.setMarker(marker);
        mMapLabelDialog.setAMap(mMap);
        // The coordinates come from the fields set by the map-tap or marker-click handler, not
        // from the arguments.
        mMapLabelDialog.setDialog(mLatitude, mLongitude, AddMark, id, name, address, Introduce, img);
    }

    private class MyLocationSource implements LocationSource{
        @Override
        public void activate(OnLocationChangedListener listener) {
            // Only stores the callback; the fix itself is started by startlocation, from
            // getAddressLocationVisible.
            mListener = listener;

        }

        @Override
        public void deactivate() {//停止定位后本地定位服务并不会被销毁
            // Nulls and destroys the client, so the next startlocation call can create a new one.
            mListener = null;
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            mlocationClient = null;
        }
    }

    private class MyCameraChangeListener implements AMap.OnCameraChangeListener{
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {


        }

        /**
         * Records the camera centre in bean after each finished move; the listener is installed
         * only after the first successful fix.
         */
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            bean.setLatitude(cameraPosition.target.latitude);
            bean.setLongitude(cameraPosition.target.longitude);
            if (refresh) {
                first = true;
            } else {
                refresh = true;
            }
        }

    }

    /**
     * Builds and starts a client only when none exists, so repeated calls while one is active do
     * nothing.
     */
    private void startlocation() {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(new MyAMapLocationListener());
            /**设置为高精度定位模式
             * Battery_Saving,
             * 低功耗模式：不会获取GPS信息，定位精度约百米
             * Device_Sensors,
             * 传感器模式（无Wifi和基站定位）：仅用GPS进行定位，这种模式下不支持室内环境的定位
             * Hight_Accuracy,
             * 高精度模式：Wifi和GPS都会定位，返回地址信息，定位时间相对较长
             */
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位超时，单位毫秒
            option.setHttpTimeOut(5000);
            // The option is applied before startLocation so the high-accuracy mode and 5000 ms
            // timeout take effect for this request.
            mlocationClient.setLocationOption(option);
            //启动定位
            mlocationClient.startLocation();
        }
    }

    private class MyAMapLocationListener implements AMapLocationListener{
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means success; any other code is only logged, and the client
                // keeps running.
                if (amapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(amapLocation);// 显示系统定位小蓝点-->定位点在屏幕正中
                    mMap.setOnCameraChangeListener(new MyCameraChangeListener());
                    // The client is stopped after the first good fix, so this is a one-shot
                    // location.
                    mlocationClient.stopLocation();// 停止定位

                    mAmapLocation = amapLocation;
                } else {
                    String errText = "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo();
                    Log.e("AmapError", errText);
                }
            }
        }
    }

    private void doSearchQuery(LatLonPoint mLatLonPoint) {
        mCurrentPoint = new LatLonPoint(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        // Reverse geocode within 200 metres of the tapped point, using map coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()),
                200, GeocodeSearch.AMAP);// 经纬度跟米
        mGeocoderSearch.getFromLocationAsyn(query);// 设置回调query
    }

    /**
     * Fetches all saved points and adds one marker per point; a response that is not successful
     * adds nothing.
     */
    public void getAddressLocation(){
        GetRequest getRequest = EasyHttp.get("/api/common/listAddressLocation");
        getRequest.execute(new ExSimpleCallBack<ListAddressLocationEntity>(this){
            @Override
            public void onSuccess(ListAddressLocationEntity mAddressLocationEntit) {

                if (mAddressLocationEntit.isSuccess()){
                    for (ListAddressLocationEntity.DataBean.ListBean mListBean:mAddressLocationEntit.getData().getList()){
                        setMarker(null,mListBean);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }
        });
    }
    /**
     * Builds marker options from a point, with an icon drawn from an inflated view that shows its
     * name. A null marker adds a new one, otherwise the given marker is updated in place. The
     * ListBean is attached as the marker object so a later click can recover it.
     */
    private void setMarker(Marker marker,ListAddressLocationEntity.DataBean.ListBean mListBean){
        MarkerOptions options = new MarkerOptions();

        options.snippet(mListBean.getName());
        options.position(new LatLng(mListBean.getLatitude(),mListBean.getLongitude()));
        options.draggable(false);
        View view = mLayoutInflater.inflate(R.layout.layout_map_marker,null);

        TextView Tv_title = view.findViewById(R.id.Tv_title);
        Tv_title.setText(mListBean.getName());
        // The view is converted to a bitmap here, so the text must be set before this call.
        options.icon(BitmapDescriptorFactory.fromView(view));

        if (marker == null) {
            Marker marker1 = mMap.addMarker(options);
            marker1.setTitle(mListBean.getName());
            marker1.setObject(mListBean);
        }else{
            marker.setMarkerOptions(options);
            marker.setTitle(mListBean.getName());
            marker.setObject(mListBean);
        }
    }

    private class MyGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            // 1000 is the success code for this search service; other codes and empty results end
            // the chain with no dialog.
            if (rCode == 1000) {
                if (result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {
                    // The keyword is empty and a category list filters the results, limited to the
                    // city code the reverse geocode returned.
                    PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息|餐饮服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务" +
                            "|交通设施服务|金融保险服务|公司企业|道路附属设施|公共设施", result.getRegeocodeAddress().getCityCode());
                    // Page size 1 on page 0 asks for a single result.
                    query.setPageSize(1);
                    query.setPageNum(0);
                    PoiSearch poiSearch = new PoiSearch(MapLabelActivity.this, query);
                    poiSearch.setOnPoiSearchListener(new MyOnPoiSearchListener());
                    //设置搜索的中心点以及搜索的范围
                    PoiSearch.SearchBound bound = new PoiSearch.SearchBound(mCurrentPoint, 1000,true);
                    poiSearch.setBound(bound);
                    poiSearch.searchPOIAsyn();

                }

            }

        }

        private void setAddress(RegeocodeAddress mRegeocodeAddress) {
            LLog.d(mRegeocodeAddress.getFormatAddress() + " " + mRegeocodeAddress.getProvince() + " " + mRegeocodeAddress.getCity() + " " +
                    mRegeocodeAddress.getDistrict() + " " + mRegeocodeAddress.getTownship() + " " + mRegeocodeAddress.getNeighborhood() + " " +
                    mRegeocodeAddress.getBuilding());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    }

    private class MyOnPoiSearchListener implements PoiSearch.OnPoiSearchListener {
        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            LLog.d("检索到了 " + rCode + " " + poiResult);
            if (rCode == AMapException.CODE_AMAP_SUCCESS){
                if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                    for (PoiItem mPoiItem:poiResult.getPois()){
                        LLog.d(new Gson().toJson(mPoiItem));
                    }
                    // An empty result still opens the add dialog, but with blank name and address.
                    if (!poiResult.getPois().isEmpty()) {
                        PoiItem mPoiItem = poiResult.getPois().get(0);
                        // The address is joined from province, city, area name and snippet with no
                        // separators.
                        setDialog(null, true, "", mPoiItem.getTitle(),
                                mPoiItem.getProvinceName() + mPoiItem.getCityName()
                                        + mPoiItem.getAdName() + mPoiItem.getSnippet(), "", "");
                    } else {
                        setDialog(null, true, "", "", "", "", "");
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }

    public void ChooseImg() {
        // Opens the image picker; its result returns to onActivityResult under request code 188.
        ChooseUtils.ChooseConfigActivity(MapLabelActivity.this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(), 4);

    }

    /**
     * Media chosen in the last picker result; only the first item is used.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker result
        if (requestCode == 188 && resultCode == RESULT_OK) {

            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia.size() > 0) {
                // Uses the real path when the picker provides one, otherwise the compressed copy.
                if (mLocalMedia.get(0).getRealPath() != null){
                    checkfile(new File(mLocalMedia.get(0).getRealPath()));
                }else{
                    checkfile(new File(mLocalMedia.get(0).getCompressPath()));
                }

            }

        }

    }

    /**
     * Asks the server whether a file with the same MD5 checksum already exists. If it does, its
     * stored path is reused; if not, the file is uploaded in chunks. Either way, the resulting
     * path and id go to the label dialog.
     */
    private void checkfile(final File dfile) {
        showTip();

        String encmpath = MD5Util.getFileMD5(dfile.getPath());
        Log.i("Dev", "tv_filename.getText().toString(): " + URLEncoder.encode(dfile.getName()));
        Log.i("Dev", "encmpath: " + encmpath);
        // The file name is URL-encoded for the query, and the size from FileSizeUtil is cast to an
        // int and sent as text.
        GetRequest getRequest = EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "address_location_image")
                .params("checksum", encmpath)
                .params("fileName", URLEncoder.encode(dfile.getName()))
                .params("size", (int) FileSizeUtil.getFileOrFilesSize(dfile.getPath(), 1) + "");
        getRequest.execute(new SimpleCallBack<CheckFileEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Log.i("Dev", "校验返回错误: " + e.getMessage().toString());
                ToastMySystem.makeText(MapLabelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(CheckFileEntity entity) {
                Log.i("Dev", "校验返回: " + entity.getData().isFileExists());
                // An existing file skips the upload and reuses the server's copy.
                if (entity.getData().isFileExists()) {
                    UploadEntity.DataBean mDataBean = new UploadEntity.DataBean();
                    mDataBean.setCommonSourceId(entity.getData().getSourceId());
                    mDataBean.setSourcePath(entity.getData().getSourcePath());
                    // The dialog may not exist if no label was opened, so the result is dropped in
                    // that case.
                    if (mMapLabelDialog != null){
                        mMapLabelDialog.setImg(entity.getData().getSourcePath(),entity.getData().getCommonSourceId());
                    }
                    dismissTip();
                } else {
                    // Upload path with the same bus type as the check, and a .jpg extension for
                    // the stored file.
                    FileHttpUtils mFileHttpUtils = new FileHttpUtils();
                    mFileHttpUtils.setDefaultBusType("address_location_image");
                    mFileHttpUtils.setDefaultFileType(".jpg");
                    mFileHttpUtils.cutFileUpload(dfile.getPath());
                    mFileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                        @Override
                        public void onUpdate(int sum, int current) {

                        }

                        @Override
                        public void onComplete(int mCommonSourceId, String mSourcePath) {
                            // The loading tip shown by checkfile is dismissed only when the upload
                            // completes.
                            dismissTip();
                            UploadEntity.DataBean data = new UploadEntity.DataBean();
                            data.setCommonSourceId(mCommonSourceId);
                            data.setSourcePath(mSourcePath);
                            if (mMapLabelDialog != null){
                                mMapLabelDialog.setImg(mSourcePath,String.valueOf(mCommonSourceId));
                            }

                        }
                    });
                }
            }
        });
    }
}
