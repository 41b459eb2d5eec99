/*
 * Edit-profile screen: it loads the user's profile from the server on every resume and fills the
 * views, then lets the user change avatar, sex, nickname, birthday and signature. Each edit opens
 * a dialog or date picker whose callback builds a one-key map and posts it through editUserinfo or
 * editUserName. On success those methods toast and call getUserInfo again, so the screen always
 * shows what the server returned. The nickname label doubles as state: getUserInfo writes "审核中"
 * there while a name is under review, and the click handler refuses edits by reading that text
 * back.
 */
package com.fenmerex.net.fragment.mine

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.DateUtil
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraEditUserBinding
import com.fenmerex.net.dialog.EditNicknameDialog
import com.fenmerex.net.dialog.EditSignDialog
import com.fenmerex.net.dialog.SelectItemDialog
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Url
import okhttp3.Response
import pub.devrel.easypermissions.EasyPermissions
import java.util.Calendar

/***
 * 编辑个人资料
 */
class EditUserInfoFra : BaseVmDbFragment<FraEditUserBinding>(), View.OnClickListener {

    /**
     * Lazy, so every binding call returns the same inflated binding.
     */
    private val lazyBinding by lazy { FraEditUserBinding.inflate(layoutInflater) }
    override val binding get() = lazyBinding

    override fun initView() {
        // Avatar editing happens in its own fragment; returning here triggers onResume, which
        // reloads the profile.
        binding.llIcon.clickDelay { ActivitySwitcher.startFragment(activity, EditAvatarFra::class.java) }
        binding.llSex.clickDelay {
            val list  = mutableListOf<String>()
            list.add("男")
            list.add("女")
            SelectItemDialog(mContext, list, "选择性别") {
                val map = mutableMapOf<String, Any>()
                // The dialog reports the chosen index, so index 0 (男) is sent as "1" and index 1
                // (女) as "2", matching getUserInfo, which shows "1" as male.
                map["sex"] = (it + 1).toString()
                editUserinfo(map)
            }.show()
        }
        binding.llNickname.clickDelay {
            // Passed as the success toast in place of the default, because nickname changes go to
            // backend review rather than taking effect at once.
            var title = "提交成功，请等待后台审核！"

            // This compares against the label text set in getUserInfo when nameState is "1", not
            // against any stored flag.
            if (binding.tvNickname.text.toString() == "审核中") {
                ToastUtil.show("审核中，不可修改！")
            } else {
                EditNicknameDialog(mContext, binding.tvNickname.text.toString()){
                    val map = mutableMapOf<String, Any>()
                    map["nickName"] = it
                    editUserName(map,title)
                }.show()
            }
        }
        binding.llBirthday.clickDelay { selectDate() }
        binding.llSign.clickDelay {
            EditSignDialog(mContext, binding.tvSign.text.toString()){
                val map = mutableMapOf<String, Any>()
                map["sign"] = it
                editUserinfo(map)
            }.show()
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        val map = mutableMapOf<String, Any>()
        // A null userId is sent as an empty string rather than omitted.
        map["uid"] = userId ?: ""
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // With no result body, every view keeps its previous text.
                if (null == resultBean)
                    return
                if (resultBean.data.nameState == "1"){
                    binding.tvNickname.text = "审核中"
                }else{
                    binding.tvNickname.text = resultBean.data.nickName
                }
                // toInt expects numeric strings; a non-numeric value throws NumberFormatException
                // inside this callback.
                nameCount = resultBean.data.nameCount.toInt()
                gmkCount = resultBean.data.gmkCount.toInt()
                // A null sex leaves the label unchanged; any non-null value other than "1" is
                // shown as female.
                if (resultBean.data.sex != null){
                    if (resultBean.data.sex == "1"){
                        binding.tvSex.text = "男"
                    }else{
                        binding.tvSex.text = "女"
                    }
                }
                binding.tvSign.text = resultBean.data.sign
                binding.tvBirthday.text = resultBean.data.birthday
                GlideUtil.setImag(mContext, resultBean.data.icon, binding.ivIcon)
            }
            // This callback does nothing on error, so the views keep their last values.
            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    /**
     * 编辑用户数据
     */
    private fun editUserinfo(params: Map<String, Any>, toast: String = "操作成功！") {
        // Shared by the sex, signature and birthday edits; after success it refetches the profile
        // so the labels show server values, not the local input.
        mOkHttpHelper.post_json(context, Url.editUserinfo, params, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                ToastUtil.show(toast)
                getUserInfo()
            }
            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    /**
     * 编辑用户昵称
     */
    fun editUserName(params: Map<String, Any>, toast: String = "操作成功！") {
        // Same flow as editUserinfo but on the nickname endpoint; the refetch shows "审核中" if the
        // server now reports nameState "1".
        mOkHttpHelper.post_json(context, Url.editUserName, params, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                ToastUtil.show(toast)
                getUserInfo()
            }
            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    /**
     * Filled from the profile response on each getUserInfo success.
     */
    private var nameCount = 0
    private var gmkCount = 0

    /**
     * 生日选择
     */
    private fun selectDate() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The range starts 120 years back on today's month and day, e.g. year Y gives year Y-120;
        // Calendar.MONTH is zero-based, which is what set expects.
        startDate.set(DateUtil.getYear()-120, Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        // The picked Date is formatted as yyyy-MM-dd and sent as birthday; the picker shows only
        // year, month and day, is capped at today, and opens on today.
        TimePickerBuilder(context) { date, v ->
            val map = mutableMapOf<String, Any>()
            map["birthday"] = DateUtil.formatDate(date.time, "yyyy-MM-dd")
            editUserinfo(map)
        }
            .setCancelColor(Color.parseColor("#9B9B99"))
            .setRangDate(startDate, endDate)
            .setTextColorCenter(0xff998cf5.toInt())
            .setTitleBgColor(0xffffFFFF.toInt())
            .setSubmitColor(0xff998cf5.toInt())
            .setDate(endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false)).build().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions with this fragment as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here keeps the screen current after returning from the avatar fragment or any
        // other screen.
        getUserInfo()
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    /**
     * Title shown for this fragment.
     */
    override fun getTitleName() = "编辑资料"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
