/*
 * Asks for location permission and, when the address view is tapped, posts the held city and
 * coordinates as a LocationEvent on EventBus and closes. Permissions are checked once at creation.
 * If they are already granted, startLocation runs at once. Otherwise a confirmation dialog comes
 * before the system permission request, and startLocation runs only if that request is granted.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.LocationEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.utils.AppUtil
import kotlinx.android.synthetic.main.fra_select_address_map.*
import org.greenrobot.eventbus.EventBus

class SelectAddressctivity : BaseSimpleActivity(){
    override fun getLayoutId(): Int {
        return R.layout.fra_select_address_map
    }

    override fun showOrHideTitleLayout(): Boolean { return false }
    override fun transparentStatus(): Boolean { return true }
    /**
     * City and coordinates sent in the LocationEvent; these starting values are what gets posted
     * unless something updates them first.
     */
    private var lat = 34.749272
    private var lng = 113.733132
    private var city = "郑州市"

    private var slat = 34.749272
    private var slng = 113.733132
    private var animation: TranslateAnimation? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bounce: moves the view 10 px up over 200 ms, then reverses once back to rest, with the
        // overshoot interpolator briefly passing the peak.
        animation = TranslateAnimation(0f,0f,0f,-10f)
        animation?.interpolator = OvershootInterpolator()
        animation?.duration = 200
        animation?.repeatCount = 1
        animation?.repeatMode = Animation.REVERSE

        // Both coarse and fine location must already be granted to skip the dialog.
        if(XXPermissions.isGranted(this,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
            startLocation()
        }else{
            val myPop = CommonConfirmHolder(this, "温馨提示", AppUtil.getAppName(this)+"需要定位权限,是否请求权限?", "同意", "拒绝")
                myPop.callBack =object : CommonConfirmHolder.OnConfimCallBack{
                    override fun onClickConfim(isConfim: Boolean) {
                        // Declining the dialog requests nothing, so the screen keeps its current
                        // values.
                        if(isConfim){
                            XXPermissions.with(this@SelectAddressctivity)
                                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        startLocation()
                                    }
                                    // Denial gets only the library's default handling; no location
                                    // is started.
                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        super.onDenied(permissions, never)
                                    }
                                })
                        }
                    }
                }

            myPop.show()
        }


        tvAddress?.clickDelay {
            // Coordinates go out as strings via Double.toString, e.g. 34.749272 becomes
            // "34.749272".
            EventBus.getDefault()?.post(LocationEvent(city,lat.toString(),lng.toString()))
            finish()
        }

    }





    override fun onResume() {
        super.onResume()
    }

    /**
     * Entry point for location work, reached from onCreate when permission is already held or
     * after a granted request.
     */
    fun startLocation() {

    }

}
