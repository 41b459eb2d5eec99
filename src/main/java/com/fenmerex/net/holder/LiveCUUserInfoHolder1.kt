/*
 * Shows a bottom-sheet profile card for a user in a live room. show() opens the dialog with its
 * content hidden, and loadData() fetches the user profile and the anchor details in parallel,
 * merges them, renders them, and only then reveals the content. A second request fills in the
 * avatar frame and guard list. Follow toggles are sent through LiveViewModel, and success events
 * from its errorLiveData update the cached userBean and re-render the card. Listeners set in
 * initClickListener are wired once per holder, while those in show() are reassigned on every call.
 */
package com.fenmerex.net.holder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.base.v2.getVm
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.Guard
import com.fenmerex.net.bean.MedalResultBean
import com.fenmerex.net.databinding.LiveUserInfoDialogLayoutV1Binding
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.logInfo
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.ext.topActivityOrNull
import com.fenmerex.net.manager.ApiManager
import com.fenmerex.net.net.api.UserIdRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.viewmodel.LiveViewModel
import com.fenmerex.net.widget.LiXinBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class LiveCUUserInfoHolder1(owner: LifecycleOwner) : BaseHolder<LiveUserInfoDialogLayoutV1Binding>(owner) {
    companion object{
        const val TAG = "LiveCUUserInfoHolder1"
        /**
         * Action codes passed to callBack.clickItem so the callback can tell which control was
         * tapped.
         */
        private const val CLICK_HEAD = 2
        private const val CLICK_FOLLOW = 3
        private const val CLICK_CHAT = 4

    }
    /**
     * Created lazily on the first show with a live activity, then reused for later shows.
     */
    var dialog: LiXinBottomDialog? =null
    var callBack: LiveCUUserInfoHolder.BottomDialogClickCallBack? = null
    var roomId: String = ""
    /**
     * renderDetails runs after every load and every follow change, so this flag keeps the
     * listeners and the LiveData observer from being registered more than once.
     */
    var isInit = false
    /**
     * Last rendered profile, read by click handlers and the follow toggle; follow events mutate it
     * in place.
     */
    var userBean: CommonResultBean.CommonResult? =null
    fun show(userId: String,roomId: String) {
        AppUtil.debug("弹出"," LiveCUUserInfoHolder---> $topActivityOrNull")
        // Without a foreground activity nothing is loaded or shown.
        val activity = topActivityOrNull?:return
        this.roomId = roomId
        loadData(userId, roomId)
        if (activity.isFinishing || activity.isDestroyed)return
        if (dialog == null) {
            dialog = LiXinBottomDialog(activity, binding.root)
        }
        dialog?.show()
        // Hidden until a successful load sets it VISIBLE, so an empty card is never displayed.
        binding.root.visibility = View.GONE
        binding.tvName.clickDelay {
            // Copies an empty string if no profile has been rendered yet.
            AppUtil.copy(activity,userBean?.idNo?:"")
            ToastUtils.show("复制成功")
        }
        binding.ivHead.clickDelay {
            dialog?.dismiss()
        }

        binding.ivAdd.clickDelay {
            // A shenmistate of "1" blocks the follow toggle.
            if(userBean?.shenmistate == "1")return@clickDelay
            attentionOrCancle(userId)
        }
    }

    fun loadData(userId: String, roomId: String) {
        val topActivity = topActivityOrNull
        if (topActivity == null) return
        // If the view model can't be obtained, nothing loads and the content stays hidden.
        val vm = topActivity.getVm(BaseViewModel::class.java)?:return
            vm.loadResult {
                // Both requests run concurrently on IO, so the wait is roughly that of the slower
                // one; both are awaited before merging.
                val userInfoBeanDeferred = vm.uiScope.async(Dispatchers.IO) {
                    ApiManager.getUserInfo(userId, roomId)
                }
                val zhuboDetailsDeferred = vm.uiScope.async(Dispatchers.IO) {
                    ApiManager.getZhuboDetails(userId, roomId)
                }
                val userInfoResult = userInfoBeanDeferred.await()
                val zhuboDetails = zhuboDetailsDeferred.await()
                // Fill fields missing from the user info with the anchor details
                try {
                    userInfoResult?.data?.apply {
                        // Only null fields are filled, for example a null cfLevelIcon takes the
                        // anchor's value, while a non-null one is kept.
                        this.cfLevelIcon = cfLevelIcon ?: (zhuboDetails?.cfLevelIcon)
                        this.pbsx = pbsx ?: (zhuboDetails?.pbsx)
                        this.id = id ?: (zhuboDetails?.id)
                    }
                } catch (e: Exception) {
                    // A merge failure is swallowed so the unmerged result is still rendered.
                    e.printStackTrace()
                }
                userInfoResult
            }.onSuccess { data ->
                renderDetails(data?.data)
                // Set even when data is null, in which case renderDetails leaves the previous
                // content in place.
                binding.root.visibility = View.VISIBLE
            }.onFailure {
                this.logInfo("LiveCUUserInfoHolder1 $it")
                // Any failure of the combined load closes both the holder and the dialog.
                this@LiveCUUserInfoHolder1.dismiss()
            }
            // Independent request whose failure is ignored; it can finish before or after the
            // profile load and does not affect visibility.
            vm.loadResult {
                vm.uiScope.async(Dispatchers.IO) {
                    fenmeRexApi.userInfo(UserIdRequest.other(userId))?.data
                }.await()
            }.onSuccess {
                binding.ivHeadBg.load(it?.inWearAvatarFrame?.resourcePath)
                renderGuard(it?.guardList)
            }
    }
    private fun renderDetails(userInfoBean: CommonResultBean.CommonResult?) {
        this.logInfo("LiveCUUserInfoHolder1 renderDetails $userInfoBean")
        // A null profile leaves userBean and the views untouched.
        if (userInfoBean == null)return
        userBean = userInfoBean
        binding.tvName.text = userInfoBean.nickname
        binding.ivHead.load(userInfoBean.icon)
        binding.ivLevel.load(userInfoBean.cfLevelIcon)
        binding.tvId.text = "ID: ${userInfoBean.idNo}"
        binding.tvFollow.text = "关注：${userInfoBean.flowCount}"
        binding.tvFans.text = "粉丝：${userInfoBean.fansNum}"
        // Only isFollow == 1 marks the follow button as selected.
        binding.ivAdd.isSelected = userInfoBean.isFollow == 1
        (userInfoBean.userId != MMKVUtils.getRealUserId()).apply {
            // Chat, report and follow are disabled when the card shows the current user, whose id
            // is the stored real user id.
            binding.tvHello.isEnabled =this
            binding.tvJuBao.isEnabled =this
            binding.ivAdd.isEnabled =this
        }
        val inUseVehicle = userInfoBean.inUseVehicle
        binding.ivCar.load(inUseVehicle?.vehicleIcon)
        // Exactly one of the car icon or the no-car text is visible.
        binding.ivCar.visibility = if (inUseVehicle !=null) View.VISIBLE else View.GONE
        binding.tvNoCar.visibility = if (inUseVehicle ==null) View.VISIBLE else View.GONE
        // renderMedal reads userBean, so it must run after the assignment above.
        renderMedal()
        // Effective only on the first render, so the tvAt handler keeps the profile from that
        // render, while the other handlers read the current userBean.
        initClickListener(userInfoBean)
    }


    private fun initClickListener(userInfo: CommonResultBean.CommonResult?) {
        if (isInit)return
        isInit = true
        binding.tvAt.clickDelay {
            topActivity.getVm(LiveViewModel::class.java).startAtMsgLiveData.postValue(userInfo)
            dialog?.dismiss()
        }
        binding.tvFollow.clickDelay {
            callBack?.clickItem(CLICK_FOLLOW,userBean)
        }
        binding.tvHello.clickDelay {
            callBack?.clickItem(CLICK_CHAT,userBean)
        }
        binding.tvJuBao.clickDelay {
            JumpUtils.startReportActivity(topActivityOrNull,userBean?.id?:"",roomId)
        }
        // Params "1" sets isFollow to 1 and anything else sets it to 0; the re-render then updates
        // the follow button's selection.
        topActivity.getVm(LiveViewModel::class.java).errorLiveData.observe(binding.root){ resultBean ->
            if (resultBean.type =="attentionOrCancelSuc"){
                userBean?.isGz = resultBean.params
                userBean?.isFollow = if(resultBean.params=="1") 1 else 0
                renderDetails(userBean)
            }
        }
    }

    /**
     * A new adapter is built on every render. A null medal list hides both the list and the
     * no-medal text, and an empty list shows only the text.
     */
    private fun renderMedal(){
        XLog.d("LiveCUUser","xxxxx renderMedal")
        val medalAdapter = object : BaseQuickAdapter<MedalResultBean, BaseViewHolder>(
            R.layout.item_live_user_medal
        ) {
            override fun convert(holder: BaseViewHolder, item: MedalResultBean) {
                holder.getView<ImageView>(R.id.ivHead).load(item.brightIcon)
            }
        }
        binding.rvMedal.layoutManager = LinearLayoutManager(application, RecyclerView.HORIZONTAL, false)
        binding.rvMedal.adapter = medalAdapter
        medalAdapter.setList(userBean?.medalList)
        binding.rvMedal.visibility = if (userBean?.medalList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tvNoMedal.visibility = if (userBean?.medalList?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun renderGuard(guardList: List<Guard?>?) {
        XLog.d("LiveCUUser","xxxxx renderGuard")
        val guardAdapter = object : BaseQuickAdapter<Guard?, BaseViewHolder>(
            R.layout.item_live_user_guard
        ) {
            override fun convert(holder: BaseViewHolder, item: Guard?) {
                item?: return
                holder.getView<ImageView>(R.id.ivHead).load(item.anchorHeadImg)
                val  ivLevel = holder.getView<ImageView>(R.id.ivLevel)
                ivLevel.load(item.userGuardList?.firstOrNull()?.guardLevelIcon)
            }
        }
        binding.rvGuard.layoutManager = LinearLayoutManager(application, RecyclerView.HORIZONTAL, false)
        binding.rvGuard.adapter = guardAdapter
        // As with medals, a null guard list hides both views, and only an empty list shows the
        // placeholder text.
        binding.rvGuard.visibility = if (guardList !=null && guardList.isNotEmpty())View.VISIBLE else View.GONE
        binding.guardTv.visibility = if (guardList !=null && guardList.isEmpty())View.VISIBLE else View.GONE
        binding.guardTv.text = "暂无守护"
        guardAdapter.setList(guardList)
    }


    private fun attentionOrCancle(userId: String) {
        // Following sends type "2" and not following sends "1"; the UI changes only when the
        // success event reaches the observer.
        val attentionOrCancle = if (userBean?.isFollow == 1) "2" else "1"
        val map = mapOf("zbId" to userId,"type" to attentionOrCancle)
        topActivity.getVm(LiveViewModel::class.java).flawZb(JSONObject(map).toString(),attentionOrCancle)
    }

    /**
     * Also dismisses the bottom dialog, since closing the holder alone would leave the sheet on
     * screen.
     */
    override fun dismiss() {
        super.dismiss()
        dialog?.dismiss()
    }
}
