/*
 * Base activity that, by default, places each subclass layout inside a shared shell holding a
 * status-bar spacer, a title bar, and back and close buttons. onCreate rescales display density
 * first, then sets the shell, calls initContentView, looks up the shell views and registers the
 * activity in AppUtil.activityList; onDestroy removes it. Status-bar colour and font come from
 * overridable hooks that are applied in onAttachedToWindow. Every touch passes a debug hook, and a
 * press outside the focused EditText hides the keyboard. One loading dialog is created lazily and
 * dropped on dismiss or destroy.
 */
package com.fenmerex.net.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.view.LoadingDialog
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.v2.debug.DevTools
import com.fenmerex.net.base.v2.debug.IRegisterDebugMethod
import com.fenmerex.net.databinding.ActivityBaseBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.manager.QQLoginManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.XLog

abstract class BaseSimpleActivity : AppCompatActivity(), IRegisterDebugMethod {

    private var rightIcon: AppCompatImageView? = null
    private var backIcon: View? = null//返回按钮
    private var mTvTitle: TextView? = null//标题
    private var mRighView: TextView? = null
    private var llTitleLayout: View? = null//标题层布局
    private var pageView: View? = null
    /**
     * Lazy, so the shell is inflated on first use, which is setContentView in onCreate; the two
     * setTitle methods also write through it.
     */
    val rootBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }
    private var loadingDialog: LoadingDialog? = null
    private var vitool: View? = null

    /**
     * Uses the runtime class, so log lines carry the subclass name.
     */
    val tag: String = javaClass.simpleName ?: "BaseSimple"
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the rescaled density is already in place when this
        // activity's views are inflated.
        configScreenDisplay()
        super.onCreate(savedInstanceState)
        setContentView(rootBinding.root)
        // Must follow setContentView, because the default implementation inflates into
        // llContentLayout from the shell.
        initContentView()
        rightIcon = findViewById(R.id.rightIcon)
        backIcon = findViewById(R.id.backIcon)
        mTvTitle = findViewById(R.id.tvTitle)
        mRighView = findViewById(R.id.tvRight)
        llTitleLayout = findViewById(R.id.llTitleLayout)
        vitool = findViewById(R.id.vitool)
        // The same height sizes both statusView and vitool.
        val height = AppUtils.getStatusBarHeight(this)
        //状态栏高度
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        // findViewById returns null when the shell lacks the view, and let then skips the resize.
        findViewById<View>(R.id.statusView)?.let {
            it.layoutParams = layoutParams
        }
        findViewById<View>(R.id.closeIv)?.clickDelay {
            finish()
        }
        vitool?.apply {
            // Only the height changes and the other params are kept; if vitool has no params, null
            // is assigned back.
            this.layoutParams = this.layoutParams?.apply {
                this.height = height
            }
        }
        llTitleLayout?.visibility = if (showOrHideTitleLayout()) View.VISIBLE else View.GONE

        // Paired with the removal in onDestroy, so the list holds only activities that have not
        // been destroyed.
        AppUtil.activityList.add(this)
        backIcon?.clickDelay {
            onBackPressed()
        }
        AppUtil.debug("当前页面", this::class.java.simpleName ?: "")
    }

    open fun initContentView() {
        // attachToRoot is true, so the layout from getLayoutId is added directly as a child of
        // llContentLayout.
        LayoutInflater.from(this)
                .inflate(getLayoutId(), findViewById(R.id.llContentLayout), true)

    }

    private fun configScreenDisplay() {
        // Scales density so the screen width spans about 375 dp: on a 1080-pixel-wide screen, rate
        // is 2.88 and densityDpi is (2.88 × 160).toInt() = 460.
        val rate = BaseApp.instance.resources.displayMetrics.widthPixels / 375f
        val appDensity = (rate * DisplayMetrics.DENSITY_DEFAULT).toInt()
        val configuration = BaseApp.instance.resources.configuration
        configuration.densityDpi = appDensity
        val dpi = configuration.densityDpi
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The application resources are updated and logged only when the stored value is unset or
        // differs, so later activities on the same screen skip this step.
        if (BaseApp.instance.densityDpi == 0 || BaseApp.instance.densityDpi != configuration.densityDpi) {
            BaseApp.instance.densityDpi = dpi
            BaseApp.instance.resources.updateConfiguration(configuration, BaseApp.instance.resources.displayMetrics)
            log("configScreenDisplay() densityDpi=${configuration.densityDpi}")
        }
    }

    fun showLoading() {

    }

    protected abstract fun getLayoutId(): Int

    fun log(msg: String) {
        XLog.d(tag, msg)
    }

    /**
     * 状态栏字体深色
     *
     * @return true 状态栏字体深色
     */
    protected open fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 状态栏透明
     */
    protected open fun transparentStatus(): Boolean {
        return false
    }

    @ColorRes
    protected open fun getStatusBarColor(): Int {
        return R.color.themeColor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the window is attached; when transparentStatus is true, getStatusBarColor is
        // ignored.
        ImmersionBar
            .with(this)
            .statusBarColor(if (transparentStatus()) R.color.transparent else getStatusBarColor())
            .statusBarDarkFont(useStatusBarDarkFont())
            .init()
    }

    open fun showOrHideTitleLayout(): Boolean {
        return true
    }

    /**
     * 加载显示动画
     */
    fun showLoadingDialog() {
        // Prevents showing a dialog on an activity that is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            // The same dialog is reused until dismissLoading or onDestroy sets it to null.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog?.show()
            // Each show makes the dialog cancelable by back press and by outside touch; calling
            // isDisMissLoading(false) afterwards blocks both.
            isDisMissLoading(true)
        }
    }

    protected fun isDisMissLoading(isDismiss: Boolean) {
        loadingDialog?.run {
            setCanceledOnTouchOutside(isDismiss)
            setCancelable(isDismiss)
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        // After this, the next showLoadingDialog builds a new dialog.
        loadingDialog = null
    }

    open fun getToolbarTitle(): TextView? = mTvTitle
    open fun getRightView(): TextView? = mRighView
    open fun getRightImg(): AppCompatImageView? = rightIcon

    override fun onDestroy() {
        AppUtil.activityList.remove(this)
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        debug(ev)
        return try {
            // Only the press that starts a gesture is checked, so moves and releases never hide
            // the keyboard.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (isShouldHideInput(currentFocus, ev)) {//隐藏键盘
                    hideSoftInput()
                }
            }
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            // Any exception during dispatch is swallowed, and the event is reported as consumed.
            true
        }
    }

    /**
     * The bounds test is strict, so a touch exactly on an edge counts as outside: for an EditText
     * at (20,100) sized 200×50, a touch at (220,120) fails x < 220 and the method returns true.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop) //获取输入框当前的location位置

            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width

            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    open fun hideSoftInput() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (currentFocus != null && currentFocus?.windowToken != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Every call through this one-argument overload plays the slide-in transition.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out)
    }

    open fun getContentView(): View {
        return findViewById(R.id.llContentLayout)
    }

    open fun debug(ev: MotionEvent) {
        // Does nothing while DevTools.debugOnOff is null.
        DevTools.debugOnOff?.onTouch(ev)
    }

    fun setTitle(title: String) {
        rootBinding.tvTitle.text = title
    }

    override fun setTitle(title: Int) {
        rootBinding.tvTitle.setText(title)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the default handling, each result is also forwarded to QQLoginManager.
        QQLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
    }

    companion object {

        /**
         * Intent extra keys and request codes shared across screens.
         */
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TEXT = "extra_text"
        const val EXTRA_URL = "extra_url"
        const val EXTRA_SWITCH = "extra_switch"
        const val CODE_TEENAGERS = 1001
        const val CODE_TEENAGERS_RESTART = 1002
        const val CODE_FILE_CHOOSER = 1002
    }

    /**
     * Registers no debug methods; subclasses override this to add entries to map.
     */
    override fun registerDebugMethod(map: MutableMap<String, Any>) {
    }
}
