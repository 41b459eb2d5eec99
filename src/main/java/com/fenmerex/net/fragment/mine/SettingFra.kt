/*
 * Builds the settings screen: initView wires each row to a navigation target, a dialog or a
 * network call, and fetches two pieces of server state up front. getUserInfo loads cityYc, which
 * the switch tap reads to choose whether setYinsi sends "1" or "0". getPlatformset fills
 * updateAddress, which the llXbb click later reads to either start a download through updata or
 * report that no update exists. The fragment registers with EventBus in initView, unregisters in
 * onDestroy, and finishes its host whenever a NormalEvent.Logout arrives.
 */
package com.fenmerex.net.fragment.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allenliu.versionchecklib.callback.APKDownloadListener
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.activity.TeenagersActivity
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraSetBinding
import com.fenmerex.net.dialog.TeenagersDialog
import com.fenmerex.net.dialog.VersionDialog
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.update.update.AppUpdate
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.XLog
import java.io.File
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFra : BaseVmDbFragment<FraSetBinding>(), View.OnClickListener {
    /**
     * Holds "1" or "0" as last read from or confirmed by the server; it starts as "0", so the
     * switch is treated as off until getUserInfo answers.
     */
    private var cityYc = "0"
    /**
     * Stays null unless getPlatformset finds a server version code above the installed one;
     * onClick treats null or empty as already up to date.
     */
    private var updateAddress: String? = null //升级地址

    override val binding by lazy { FraSetBinding.inflate(layoutInflater) }

    override fun initView() {
        // Paired with unregister in onDestroy rather than onDestroyView, so the subscription lasts
        // for the whole lifetime of the fragment instance.
        EventBus.getDefault().register(this)
        binding.tvVersion.text = "v${AppUtil.getVersion()}"

        binding.llHmd.setOnClickListener(this)
        binding.llGywm.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.llYhxy.setOnClickListener(this)
        binding.llBhzc.setOnClickListener(this)
        binding.llXbb.setOnClickListener(this)
        // Both requests run without any ordering between them; until they return, a switch tap
        // sends "1" and the llXbb row reports the latest version.
        getUserInfo()
        getPlatformset()

        binding.llQsnms.clickDelay {//青少年模式

            // When the fragment is detached, context is null and the click is dropped instead of
            // opening the dialog.
            TeenagersDialog(context ?: return@clickDelay) {
                // The dialog's boolean result decides whether TeenagersActivity starts; false
                // leaves the screen unchanged.
                if (it) {
                    startActivity(Intent(context, TeenagersActivity::class.java))
                }
            }.show()
        }
        binding.llMsgNotice.clickDelay {
            ActivitySwitcher.startFragment(act, XxtxFra::class.java)
        }

        binding.llAccountSafe.clickDelay {
            ActivitySwitcher.startFragment(act, AccountSafeFra::class.java)
        }
        binding.tvAccountSwitching.clickDelay {

            ActivitySwitcher.startFragment(act, AccountMgrFra::class.java)

        }

        binding.ivSwitch.clickDelay {
            // Sends the opposite of the current value: cityYc "1" sends "0", and any other value
            // sends "1". The local state and the icon change only after setYinsi gets a successful
            // reply.
            if (cityYc == "1") {
                setYinsi("0")
            } else {
                setYinsi("1")
            }


        }

        binding.llchangjian.clickDelay {


            JumpUtils.startQuestionListActivity(context)
        }

        binding.llVersion.clickDelay {
            // This row goes through AppUpdate, while the llXbb row uses updateAddress from
            // getPlatformset; the two checks are independent.
            AppUpdate.checkVersion(true)
        }


        binding.tvAccountSwitching.setGradientBg(
            25f,
            ColorManager.mainColor,
            ColorManager.mainColor
        )

        binding.tvLogout.setGradientBgStroke(ColorManager.mainColor, 0f, 25)

    }

    /**
     * Reads the stored city-hiding switch, so a tap sends the opposite of what the server holds.
     */
    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        // A null userId is sent as an empty string rather than leaving out the key.
        map["uid"] = userId ?: ""
        mOkHttpHelper.post_json(mContext, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A missing body or field falls back to "0", so the switch then shows as off.
                cityYc = resultBean?.data?.cityYc ?: "0"
                binding.ivSwitch.setImageResource(if (cityYc == "1") R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
            }

            // On error, cityYc keeps its previous value and the icon is left unchanged.
            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }

        })
    }

    /**
     * 获取最新版本信息
     */
    private fun getPlatformset() {

        val map = HashMap<String, Any>()

        mOkHttpHelper.post_json(mContext, Url.lastVersion, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null versionNo becomes 0, which never exceeds the installed code. For example,
                // server 12 against installed 11 stores the url, while 11 against 11 leaves
                // updateAddress null.
                var serverVerCode = resultBean?.data?.versionNo?.toInt() ?: 0

                if (serverVerCode > AppUtils.getVersionCode(mContext)) {
                    //升级
                    updateAddress = resultBean?.data?.url
                }
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }

        })

    }

    private fun updata(updataAddress: String?) {

        // Downloads only the APK at the given address and shows VersionDialog in place of the
        // library's own dialog. It also re-downloads even when a file already exists and hides the
        // progress dialog.
        AllenVersionChecker
            .getInstance()
            .downloadOnly(
                UIData.create().setDownloadUrl(updataAddress)
                    .setContent("新版本升级")
            )
            .setCustomVersionDialogListener { context, versionBundle ->
                val dialog = VersionDialog(context, false)
                // tvHint receives the content text set on UIData above.
                val tvHint = dialog.findViewById<TextView>(R.id.tvHint)
                //设置内容
                tvHint.text = versionBundle.content
                dialog
            }
            .setApkDownloadListener(object : APKDownloadListener {
                override fun onDownloading(progress: Int) {
                    // Progress is only logged; the failure and success callbacks do nothing.
                    XLog.d("download", "------>$progress")
                }

                override fun onDownloadFail() {}
                override fun onDownloadSuccess(file: File) {}
            }).setForceRedownload(true).setShowDownloadingDialog(false)
            .executeMission(mContext)
    }

    /**
     * cityBm is the value to store; the only caller passes "1" or "0".
     */
    private fun setYinsi(cityBm: String) {
        val map = HashMap<String, Any>()

        map["cityBm"] = cityBm

        mOkHttpHelper.post_json(mContext, Url.setYinsi, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Local state changes only on success, which keeps the next toggle in step with
                // the server.
                cityYc = cityBm
                ToastUtil.show("修改成功！")
                // After a successful change, the host activity is finished, so the user leaves
                // settings.
                act.finishSelf()
                if (cityBm == "1") {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                }
            }

            // On error nothing changes, so cityYc and the icon keep their old values.
            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }

        })

    }

    override fun onClick(view: View) {
        // Handles the rows registered with setOnClickListener(this) in initView; the other rows
        // use clickDelay lambdas.
        when (view.id) {
            R.id.llBhzc -> {
                //隐私政策
                JumpUtils.startH5Activity(mContext, Url.privacyProtocol, "《隐私政策》")
            }

            R.id.llHmd -> {
                //黑名单
                ActivitySwitcher.startFragment(act, HmdListFra::class.java)
            }

            R.id.llGywm -> {
                //关于我们
                ActivitySwitcher.startFragment(act, GywmFra::class.java)
            }

            R.id.llYhxy -> {
                //用户协议
                JumpUtils.startH5Activity(mContext, Url.userProtocol, "《用户协议》")
            }

            R.id.llXbb -> {
                //新版本
                if (!updateAddress.isNullOrEmpty()) {
                    updata(updateAddress)
                } else {
                    ToastUtil.show("当前已是最新版本！")
                }
            }
            R.id.llZxzh -> {
                //注销账号
                ActivitySwitcher.startFragment(act, ZxzhFra::class.java)
            }
            R.id.tvLogout -> {
                // The host activity is passed to AppUtil.exit first, and then the host is
                // finished.
                AppUtil.exit(activity)
                act.finishSelf()
            }
        }
    }

    override fun getTitleName(): String {
        return "设置"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()

            .unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NormalEvent) {
        // Other event types are ignored. A Logout event, such as the one SjhYzFra posts after a
        // cancellation, closes the host.
        if (event.event == NormalEvent.Logout) {
            act.finishSelf()
        }


    }
}
