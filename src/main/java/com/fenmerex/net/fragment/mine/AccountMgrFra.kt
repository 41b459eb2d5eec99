/*
 * Lists the user's other saved accounts and lets them switch to, delete or add an account, or log
 * out. On each resume, myAccountPage builds token strings from the "token_list" preference,
 * leaving out the active "apptoken", and sends them to the server, which returns the rows shown.
 * Switching writes the chosen row's token into "apptoken" first, then asks for user info. On
 * success it saves the profile and identifiers and restarts the main activity; on error or missing
 * data it writes the previous token back. Deletion needs a dialog confirmation and removes the row
 * only after the server answers successfully.
 */
package com.fenmerex.net.fragment.mine

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.UserBean
import com.fenmerex.net.dialog.NormalDialog
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZhglBinding
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.fragment.mine.adapter.AccountMgrAdapter
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.Url
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

//账号管理
class AccountMgrFra : BaseVmDbFragment<FraZhglBinding>() {
    override val binding: FraZhglBinding by lazy { FraZhglBinding.inflate(layoutInflater) }


    var list = mutableListOf<UserBean>()
    var adapter = AccountMgrAdapter(list)

    override fun initView() {
        // Child clicks are reported only for views registered here, so the row body and the delete
        // button must both be listed.
        adapter.addChildClickViewIds(R.id.layout, R.id.tvDelete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    // Only the right-button callback deletes; the left one just dismisses the
                    // dialog.
                    NormalDialog(mContext, "温馨提示", "确定要删除此账号？", "确定", "取消", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnLeftClick() {
                        }

                        override fun OnRightClick() {
                            deleteAccount(position)
                        }
                    }).show()
                }
                R.id.layout -> {
                    changeAccount(position)
                }
            }
        }
        // A tap on the row itself switches accounts, the same as a tap on its layout child.
        adapter.setOnItemClickListener { adapter, view, position -> changeAccount(position) }
        binding.rvList.apply {
            // One span in vertical orientation makes this a plain single-column list.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@AccountMgrFra.adapter
        }
        binding.tvAdd.apply {
            clickDelay {
                JumpUtils.startLoginActivity(mContext)
            }
        }
        binding.tvLogout.apply {
            clickDelay {
                // The Logout event goes out before exiting, so subscribers such as AccountSafeFra
                // can finish their own screens.
                EventBus.getDefault().post(NormalEvent(NormalEvent.Logout))
                AppUtil.exit(this@AccountMgrFra.context)
                act.finishSelf()
            }
        }

        binding.tvAdd.setGradientBg(10f, ColorManager.whiteColor, ColorManager.whiteColor)
        binding.tvLogout.setGradientBg(25f, ColorManager.mainColor, ColorManager.mainColor)
    }

    private fun changeAccount(position: Int) {
        // Ignores a position past the end of the list, which a stale click could report; negative
        // positions are not checked.
        if (list.size <= position) return
        val bean = list[position]
        // The current token is captured before it is overwritten so getUserInfo can roll back to
        // it.
        val token = SPUtil.getString("apptoken", "")
        //切换账号
        SPUtil.saveString("apptoken", bean.token ?: "")
        getUserInfo(bean, token)
    }

    /**
     * lastToken is the token that was active before the switch.
     */
    private fun getUserInfo(user: UserBean, lastToken: String) {
        val map = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(mContext, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, t: ResultBean?) {
                // Only a non-null data payload counts as success; otherwise the stored token is
                // rolled back even though the request itself succeeded.
                if (t?.data != null) {
                        ConfigMgr.saveUserInfo(t.data)
                        AppUtil.changeAccount()
                        ConfigMgr.saveUserId(user.token ?: "")
                        MMKVUtils.saveTxUserSign(user.userSign ?: "")
                        MMKVUtils.saveRealUserId(user.userId ?: "")
                        AppUtil.startMainActivity(this@AccountMgrFra.mContext)
                        ToastUtils.show("已切换！")
                } else {
                    SPUtil.saveString("apptoken", lastToken)
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                SPUtil.saveString("apptoken", lastToken)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        myAccountPage()
    }

    private fun myAccountPage() {
        val appToken = SPUtil.getString("apptoken", "")
        // Each "###" entry keeps only the text after its last "***"; for example "a***t1###b***t2"
        // gives ["t1","t2"], and if apptoken is "t1" only ["t2"] is sent. Empty pieces are
        // dropped, so an empty preference sends an empty list.
        val userList =  SPUtil.getString("token_list", "").split("###").map { it -> it.split("***").last() }.filter { it ->
                    it.isNotEmpty() && it != appToken
                }
        mOkHttpHelper.post_json(mContext, Url.accountList, userList, object : SpotsCallBack<AppResponse<List<UserBean>>>(mContext) {
            override fun onSuccess(response: Response, resultBean: AppResponse<List<UserBean>>?) {
                // A null payload becomes an empty list, which clears any rows already shown.
                val resultList  = resultBean?.data ?: mutableListOf()
                adapter.setList( resultList )
            }

            override fun onError(response: Response, code: Int, e: Exception) {}

        })
    }

    fun deleteAccount(position: Int) {
        val map = HashMap<String, Any>()
        // The uid is read when the request is made, and the same position is removed after it
        // succeeds.
        map["uid"] = list[position].userId
        mOkHttpHelper.post_json(mContext, Url.accountDelete, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                adapter.removeAt(position)
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    override fun getTitleName(): String {
        return "账号管理"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
