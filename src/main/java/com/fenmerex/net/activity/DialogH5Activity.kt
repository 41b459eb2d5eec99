/*
 * Hosts a single WebFra in its own layout and passes the launching intent's extras straight
 * through as the fragment's arguments.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.os.PersistableBundle
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.fragment.mine.WebFra

class DialogH5Activity :BaseSimpleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var fra = WebFra()
        fra.arguments = intent.extras
        
        // commitAllowingStateLoss avoids an exception if state has already been saved, but the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.rootView,fra).commitAllowingStateLoss()

        log("xxxxxxxxxxxxxxxxxxxxxxxxxx DialogH5Activity")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_dialog_h5
    }
}
