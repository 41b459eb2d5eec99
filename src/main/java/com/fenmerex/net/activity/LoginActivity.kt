package com.fenmerex.net.activity

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import cn.jiguang.verifysdk.CtLoginActivity
import com.fenmerex.net.ext.activityList

fun getCtLoginActivityCheckBox(): CheckBox?{
    // Returns null when no CtLoginActivity is open; otherwise it uses the first one found.
    val ctLoginActivity = activityList.firstOrNull { it is CtLoginActivity } ?: return null
    val rootView = ctLoginActivity.findViewById<View>(android.R.id.content)
    // Skips any CheckBox whose id is 1 and returns the first other one.
    return rootView.getCheckBox(1)
}

// Depth-first search for the first CheckBox whose id is not notId
fun View.getCheckBox(notId : Int) : CheckBox?{
    // The view itself is checked before its children, so a CheckBox root returns itself.
    if(this is CheckBox && this.id != notId){
        return this
    }
    if(this is ViewGroup){
        for( i in 0 until this.childCount){
            val view = this.getChildAt(i)
            val checkBox = view.getCheckBox(notId)
            if(checkBox != null){
                return checkBox
            }
        }
    }
    return null
}
