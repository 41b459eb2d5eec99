/*
 * Shows privacy switches stored on the server and saves a change whenever one is tapped. userInfo
 * loads the three flags from getUserInfo and sets each switch image; a tap flips the matching
 * cached flag, and yincangBd posts just that flag to yincangBd. After the server answers, with
 * success or an error, userInfo runs again, so the images follow the stored state rather than the
 * tap. Only a transport failure flips the cached flag back. The fromPage argument decides which
 * row of the shared layout is visible.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.View
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraPbsxBinding
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class YcbdFra : BaseVmDbFragment<FraPbsxBinding>(), View.OnClickListener {

    /**
     * The cached flags use "1" for on; any other value, including null before the first load,
     * shows the switch off, and a tap from null sends "1".
     */
    private var shenmiType: String? = null
    private var tuHaotype: String? = null
    private var ycbd: String? = null
    /**
     * Read from the arguments in onCreate and used by initView to choose which row is shown.
     */
    private var fromPage: String? = null
    private val bindingDelegate by lazy { FraPbsxBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromPage = arguments?.getString("fromPage")
    }

    override val binding: FraPbsxBinding get() {
        return bindingDelegate
    }

    override fun initView() {
        binding.tvTitle.text = "隐藏榜单"
        binding.ivSwitch.setOnClickListener(this)
        binding.ivShenMiTuHaoSwitch.setOnClickListener(this)
        binding.ivShenMiRenSwitch.setOnClickListener(this)

        // "1" shows only the first row; any other value, including a missing argument, shows only
        // the second; the third row is hidden in both cases.
        if("1" == fromPage){
            binding.itemLayout1.visibility = View.VISIBLE
            binding.itemLayout2.visibility = View.GONE
            binding.itemLayout3.visibility = View.GONE
        }else{
            binding.itemLayout1.visibility = View.GONE
            binding.itemLayout2.visibility = View.VISIBLE
            binding.itemLayout3.visibility = View.GONE
        }

        userInfo()
    }

    private fun userInfo() {
        val params = HashMap<String, Any>()
        // When there is no userId, an empty string is sent as uid.
        params["uid"] = if (userId == null) "" else userId.toString()
        OkHttpHelper.getInstance().post_json(
            mContext, Url.getUserInfo, params,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) {
                        return
                    }

                    // These overwrite any flag flipped locally, so after every reload the cache
                    // matches the server.
                    shenmiType = resultBean.data.shenmistate
                    tuHaotype = resultBean.data.shenmituhao
                    ycbd = resultBean.data.ycbd
                    if (ycbd == "1") {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }

                    if ("1" == shenmiType) {
                        binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }

                    if ("1" == tuHaotype) {
                        binding.ivShenMiTuHaoSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        binding.ivShenMiTuHaoSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }
                }

                // On an error the switches and the cached flags stay as they were.
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    /**
     * 提交开关状态：1 隐藏榜单，2 神秘土豪，其他 神秘人
     */
    private fun yincangBd(type: String) {

        // Only the field for the chosen switch is sent, carrying the value onClick already
        // flipped; for example, with ycbd at "0", a tap sends {ycbd: "1"}.
        val params = HashMap<String, Any?>()
        if ("1" == type) {
            params["ycbd"] = ycbd
        } else if ("2" == type) {
            params["shenmituhao"] = tuHaotype
        } else {
            params["shenmiren"] = shenmiType
        }
        mOkHttpHelper.post_json(
            mContext, Url.yincangBd, params,
            object : SpotsCallBack<ResultBean?>(getContext()) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // The tap does not change any image itself; this reload is what moves the
                    // switch to the saved state.
                    userInfo()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // A server error also triggers a reload, so the cached flag flipped by the tap
                    // is replaced by the stored one if the reload succeeds.
                    userInfo()
                }

                // Nothing reached the server, so the value flipped in onClick is flipped back.
                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    when (type) {
                        "1" -> ycbd = if (ycbd == "1") "0" else "1"
                        "2" -> tuHaotype = if (tuHaotype == "1") "0" else "1"
                        else -> shenmiType = if (shenmiType == "1") "0" else "1"
                    }
                }
            })
    }

    /**
     * Each branch flips its flag before calling yincangBd, because yincangBd reads the new value
     * from the field.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivSwitch -> {
                ycbd = if (ycbd == "1") {
                    "0"
                } else {
                    "1"
                }
                yincangBd("1")
            }

            R.id.ivShenMiTuHaoSwitch -> {
                tuHaotype = if (tuHaotype == "1") {
                    "0"
                } else {
                    "1"
                }
                yincangBd("2")
            }

            R.id.ivShenMiRenSwitch -> {
                shenmiType = if (shenmiType == "1") {
                    "0"
                } else {
                    "1"
                }
                yincangBd("3")
            }
        }
    }

    override fun getTitleName() = "权限设置"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
