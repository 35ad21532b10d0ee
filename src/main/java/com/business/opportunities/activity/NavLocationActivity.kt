/*
 * Shows one destination on an AMap map and offers to hand navigation to one of three external map
 * apps. The start method packs an address, a detail line and coordinates into the intent. onCreate
 * reads them back, sets up the map view, centres the camera on the point, puts a pin there and
 * fills the two address labels. A tap on the navigation icon opens a bottom list of three apps.
 * Choosing an entry builds that app's URI scheme from the same address and coordinates, but only
 * if the app's package is installed. The activity's pause, resume and destroy calls are passed on
 * to the map view.
 */
package com.business.opportunities.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.business.opportunities.R
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityNavLocationBinding
import com.lxj.xpopup.XPopup

class NavLocationActivity : BaseEyeActivity() {

    /**
     * Set from the binding's map view in onCreate and null before that, so every use goes through
     * a safe call.
     */
    var aMap: AMap? = null
    var binding: ActivityNavLocationBinding? = null

    private val TAG = "NavLocationActivity"

    /**
     * Written into tvAddress, used as the title of the bottom list and passed as the destination
     * name in all three navigation URIs.
     */
    var address: String? = null
    var detailsAddress: String? = null
    /**
     * This constant and the other two package names are the only inputs isInstalled gets, so they
     * decide both the "(未安装)" suffixes and whether a launch is tried.
     */
    private val GAODE_PACKAGE_NAME = "com.autonavi.minimap"
    private var TX_PACKAGE_NAME = "com.tencent.map"

    /**
     * Stored as nullable, but onCreate fills both from getDoubleExtra with a 0.0 default, so the
     * !! uses further down do not throw.
     */
    var mapLatitude: Double? = null
    var mapLongitude: Double? = null
    private val BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap"

    companion object {
        /**
         * The four extra keys must match the ones onCreate reads back. A missing coordinate comes
         * back as 0.0 rather than failing.
         */
        @JvmStatic
        fun start(
            context: Context,
            address: String?,
            detailsAddress: String?,
            mapLongitude: Double?,
            mapLatitude: Double?
        ) {
            val intent = Intent(context, NavLocationActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("detailsAddress", detailsAddress)
            intent.putExtra("mapLongitude", mapLongitude)
            intent.putExtra("mapLatitude", mapLatitude)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        address = intent.getStringExtra("address")
        detailsAddress = intent.getStringExtra("detailsAddress")
        mapLongitude = intent.getDoubleExtra("mapLongitude", 0.0)
        mapLatitude = intent.getDoubleExtra("mapLatitude", 0.0)

        // The camera, style and marker calls below all need aMap, so aMap has to be taken from the
        // inflated map view first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_location)
        aMap = binding?.mapView?.map

        binding?.mapView?.onSaveInstanceState(savedInstanceState)
        binding?.mapView?.onCreate(savedInstanceState)

        // The style and UI settings are applied before the camera moves and the pin is added.
        setupLocationStyle()

        val latLong = LatLng(mapLatitude!!, mapLongitude!!)
        // Two separate moveCamera calls with no animation: the first sets zoom 17 and the second
        // centres on the point without changing zoom, so the view ends at the point at zoom 17.
        aMap?.moveCamera(
            CameraUpdateFactory.zoomTo(17f))
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLng(latLong))

        binding?.tvAddress?.text=address
        binding?.tvDetailsAddress?.text=detailsAddress

        // Only registers the click listener; no app is started until the icon is tapped.
        navigation()
        setMarker()
    }

    /**
     * 设置大头针
     */
    fun setMarker(){
        // Puts a pin at the same coordinates the camera was centred on. Each call adds another
        // marker, and onCreate calls it once.
        val option = MarkerOptions()
        option.draggable(false) //设置Marker不可拖动
        option.icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        option.position(LatLng(mapLatitude!!, mapLongitude!!))
        aMap?.addMarker(option)
    }

    /**
     * 点击导航按钮后弹出地图应用选择列表
     */
    fun navigation() {
        // The labels are rebuilt on every tap, so the install status is current. The position i in
        // the callback is an index into this array, so the order of entries must match the 0, 1, 2
        // branches below.
        binding?.ivNavigation?.setOnClickListener { view ->
            val actions = arrayOf(
                "高德地图" + if (gaode(this )) "" else "(未安装)",
                "腾讯地图" + if (tx(this )) "" else "(未安装)",
                "百度地图" + (if (baidu(this )) "" else "(未安装)")
            )
            XPopup.Builder(this)
                .asBottomList(address,  actions
                ) { i, s ->
                    when (i) {
                        0 -> {
                            // The install check runs again here. Picking an entry marked as
                            // missing only shows a toast and returns, without calling
                            // startActivity.
                            if (!gaode(this )) {
                                ToastMySystem.showToast(this,"未安装高德地图")
                                return@asBottomList
                            }
                            val intent = Intent()
                            intent.setAction(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // The coordinates and address are placed into the query string as they
                            // are. A 0.0 coordinate from a missing extra goes through unchanged.
                            val uri =
                                Uri.parse("androidamap://route?sourceApplication=amap&dlat=$mapLatitude&dlon=$mapLongitude&dname=$address&dev=0&t=1")
                            intent.setData(uri)
                            startActivity(intent)
                        }
                        1 -> {
                            if (!tx(this )) {
                                ToastMySystem.showToast(this,"未安装腾讯地图")
                                return@asBottomList
                            }
                            val intent1 = Intent()
                            intent1.setAction(Intent.ACTION_VIEW)
                            intent1.addCategory(Intent.CATEGORY_DEFAULT)
                            val uri1 =
                                Uri.parse("qqmap://map/routeplan?tocoord=$mapLatitude,$mapLongitude&to=$address&type=drive")
                            intent1.setData(uri1)
                            startActivity(intent1)
                        }
                        2 -> if (!baidu(this )) {
                            ToastMySystem.showToast(this,"未安装百度地图")
                            return@asBottomList
                        } else {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // Only this URI states the coordinate type; the other two URIs pass
                            // the coordinates with no type.
                            val localUri: Uri = Uri.parse(
                                "baidumap://map/geocoder?location=" + mapLatitude + ","
                                        + mapLongitude + "&address=" + address
                                        + "&src=andr.baidu.openAPIdemo&traffic=on&coord_type=gcj02"
                            )
                            intent.data = localUri
                            startActivity(intent)
                        }
                    }
                }.show()

        }
    }

    private fun gaode(context: Context?): Boolean {
        return isInstalled(context, GAODE_PACKAGE_NAME)
    }

    private fun tx(context: Context?): Boolean {
        return isInstalled(context, TX_PACKAGE_NAME)
    }

    private fun baidu(context: Context?): Boolean {
        return isInstalled(context, BAIDU_PACKAGE_NAME)
    }

    /**
     * Returns false when context is null, because packageInfo stays null, or when the package
     * manager throws NameNotFoundException. It returns true only when package info comes back.
     */
    private fun isInstalled(context: Context?, packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context?.packageManager?.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return packageInfo != null
    }

    override fun onPause() {
        super.onPause()
        // The map view gets this activity's lifecycle calls: pause here, resume and destroy below.
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding?.mapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
        // Removes the markers and overlays added to the map, after the map view has been told to
        // destroy.
        aMap?.clear()
    }

    private fun setupLocationStyle() {
        //初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.gps_point)
        ); //设置定位蓝点图标
        myLocationStyle.strokeColor(Color.parseColor("#334F91FF"));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1.0f); // 设置圆形的边框粗细
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.radiusFillColor(Color.parseColor("#334F91FF")) // 设置圆形的填充颜色
        aMap?.setMyLocationStyle(myLocationStyle); //设置定位蓝点的Style
        aMap?.uiSettings?.isMyLocationButtonEnabled = false //隐藏原生地图上定位按钮
        aMap?.uiSettings?.isZoomControlsEnabled = false //隐藏原生地图默认+和-按钮
        // With the location layer off, the style set above does not show on screen unless the
        // layer is turned on elsewhere.
        aMap?.isMyLocationEnabled = false //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。
        aMap?.uiSettings?.isRotateGesturesEnabled = false //禁止旋转
    }


}
