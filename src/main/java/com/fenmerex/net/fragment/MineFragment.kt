/*
 * Builds the profile tab from a five-column grid of buttons, a vertical list of buttons and a
 * header. Each click leads to a screen, a web page or the start of a live room. loadData sets up
 * the lists and all click handlers. onResume then refetches on every resume: getUserInfo fills
 * userBean and the header, loadUserInfo sets the avatar frame and the guard row, and loadGuard
 * loads the guard row a second time. Most handlers read userBean when they are clicked, so until
 * the first getUserInfo response they fall back to empty ids or the join flow. Actions are chosen
 * by matching each bean's display name, so labels and when branches must stay in sync.
 */
package com.fenmerex.net.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ClipboardUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.activity.CardMedalActivity
import com.fenmerex.net.activity.GuardActivity
import com.fenmerex.net.activity.HistoryActivity
import com.fenmerex.net.adapter.MineBtnAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.base.v2.getVm
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.Guard
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.fragment.mine.AccountSafeFra
import com.fenmerex.net.fragment.mine.CfdjFra
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.fragment.mine.EditUserInfoFra
import com.fenmerex.net.fragment.mine.FenSiListFra
import com.fenmerex.net.fragment.mine.GuanZhuListFra
import com.fenmerex.net.fragment.mine.GxzbFra
import com.fenmerex.net.fragment.mine.GzdjFra
import com.fenmerex.net.fragment.mine.SettingFra
import com.fenmerex.net.fragment.mine.UserInfoFra
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.fragment.mine.XxtxFra
import com.fenmerex.net.fragment.mine.YcbdFra
import com.fenmerex.net.fragment.mine.ZbzxFra
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.net.api.UserIdRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.OtherViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.Response

/**
 * 我的
 */
class MineFragment : BaseLazyFragment() {

    /**
     * Adapter for the grid, backed by mDataList; mAdapter2 drives the vertical list from
     * mDataList2.
     */
    private var mAdapter: MineBtnAdapter? = null
    private var mAdapter2: MineBtnAdapter? = null
    /**
     * The click handlers index these lists by the clicked position, so each list must hold the
     * same items, in the same order, as the list its adapter received through setList.
     */
    private val mDataList = java.util.ArrayList<CommonDataListBean.CommonBean>()
    private val mDataList2 = java.util.ArrayList<CommonDataListBean.CommonBean>()

    // 是否添加
    private var hasAdd = false;

    /**
     * Created in loadData; while it is still null, loadUserInfo does nothing.
     */
    private var viewModel: OtherViewModel? = null
    override fun loadData() {
        // With the fragment as owner, the ViewModel is kept across configuration changes; the
        // empty observer subscribes to errorLiveData without acting on errors.
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) { }

        // Both adapters use the same item layout; only their layout managers differ.
        mAdapter = MineBtnAdapter(R.layout.item_mine_btn_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // Five columns, so the six grid beans fill one row and put a single button on a second
            // row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mAdapter
        }

        mAdapter2 = MineBtnAdapter(R.layout.item_mine_btn_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView2)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter2
        }

        view?.findViewById<CustomImageView>(R.id.ivSetting)?.clickDelay {
            ActivitySwitcher.startFragment(activity, SettingFra::class.java)
        }
        view?.findViewById<CustomImageView>(R.id.ivEdit)?.clickDelay {
            ActivitySwitcher.startFragment(activity, EditUserInfoFra::class.java)
        }

        // Each button is a plain bean with an icon resource and a display name, and the name also
        // serves as the action key in the click handlers below.
        val btn1 = CommonDataListBean.CommonBean()
        btn1.resId = R.mipmap.ic_mine_medal
        btn1.name = "勋章"
        val btn2 = CommonDataListBean.CommonBean()
        btn2.resId = R.mipmap.ic_mine_car
        btn2.name = "座驾"
        val btn3 = CommonDataListBean.CommonBean()
        btn3.resId = R.mipmap.ic_mine_chat
        btn3.name = "聊天框"
        val btn4 = CommonDataListBean.CommonBean()
        btn4.resId = R.mipmap.ic_mine_head_circle
        btn4.name = "头像框"
        val btn5 = CommonDataListBean.CommonBean()
        btn5.resId = R.mipmap.ic_mine_store
        btn5.name = "商城"
        val btn6 = CommonDataListBean.CommonBean()
        btn6.resId = R.mipmap.ic_mine_custermer
        btn6.name = "客服"
        mDataList.add(btn1)
        mDataList.add(btn2)
        mDataList.add(btn3)
        mDataList.add(btn4)
        mDataList.add(btn5)
        mDataList.add(btn6)

        val secbtn7 = CommonDataListBean.CommonBean()
        secbtn7.resId = R.mipmap.ic_mine_btn7
        secbtn7.name = "联系客服"
        val secbtn8 = CommonDataListBean.CommonBean()
        secbtn8.resId = R.mipmap.ic_mine_btn8
        secbtn8.name = "更多设置"
        val secbtn9 = CommonDataListBean.CommonBean()
        secbtn9.resId = R.mipmap.ic_mine_btn9
        secbtn9.name = "神秘人"
        val secbtn10 = CommonDataListBean.CommonBean()
        secbtn10.resId = R.mipmap.ic_mine_btn10
        secbtn10.name = "财富等级"
        val secbtn11 = CommonDataListBean.CommonBean()
        secbtn11.resId = R.mipmap.ic_mine_btn11
        secbtn11.name = "开通贵族"
        // btn5 and btn6 are the same objects already in mDataList, so both lists share those two
        // instances; the vertical list starts with seven entries, and getUserInfo may append an
        // eighth.
        mDataList2.add(btn5)
        mDataList2.add(btn6)
        mDataList2.add(secbtn7)
        mDataList2.add(secbtn8)
        mDataList2.add(secbtn9)
        mDataList2.add(secbtn10)
        mDataList2.add(secbtn11)

        mAdapter?.setList(mDataList)
        // Looks up the clicked bean by position and branches on its name. Web entries open WebFra
        // with a url taken from Url and showTitle set to false, and the rest start an activity or
        // fragment directly.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            val model: CommonDataListBean.CommonBean = mDataList[position]
            when (model.name) {
                "座驾" -> {
                    val bundle = Bundle()
                    bundle.putString("url", Url.selfSite)
                    bundle.putBoolean("showTitle", false)
                    ActivitySwitcher.startFragment(activity, WebFra::class.java, bundle)
                }
                "客服" -> {
                    val bundle = Bundle()
                    bundle.putString("url", Url.customerService)
                    bundle.putBoolean("showTitle", false)
                    ActivitySwitcher.startFragment(activity, WebFra::class.java, bundle)
                }
                "勋章" -> {
                    // context is null once the fragment is detached, and the click is then
                    // ignored.
                    val context = context ?: return@setOnItemClickListener
                    val intent = Intent(context, CardMedalActivity::class.java)
                    context.startActivity(intent)
                }
                "商城" -> {
                    val bundle = Bundle()
                    bundle.putString("url", Url.pointsMall)
                    bundle.putBoolean("showTitle", false)
                    ActivitySwitcher.startFragment(activity, WebFra::class.java, bundle)
                }
                "主播中心" -> {
                    // isSm equal to "1" passes the user's id as zbId to ZbzxFra; any other value,
                    // including a null userBean, opens the join screen instead.
                    if (userBean?.isSm == "1") {
                        val bundle = Bundle()
                        bundle.putString("zbId", userBean!!.id)
                        ActivitySwitcher.startFragment(activity, ZbzxFra::class.java, bundle)
                    } else {
                        JumpUtils.startJoinActivity(activity)
                    }
                }
                "个性装扮" -> {
                    ActivitySwitcher.startFragment(activity, GxzbFra::class.java)
                }
                "聊天框" -> {
                    // 聊天框
                    JumpUtils.startH5Activity(
                        requireActivity(),
                        Url.guardChat,
                        "聊天框"
                    )
                }
                "头像框" -> {
                    // 头像框
                    JumpUtils.startH5Activity(requireActivity(), Url.guardAvatar, "头像框")
                }
                else -> {}
            }
        }
        mAdapter2?.setList(mDataList2)
        // Same name-based dispatch as the grid; YcbdFra serves two entries, told apart by fromPage
        // "1" or "2".
        mAdapter2?.setOnItemClickListener { adapter, view, position ->
            if (mDataList2.isEmpty()) return@setOnItemClickListener
            val model: CommonDataListBean.CommonBean = mDataList2[position]
            when (model.name) {
                "神秘人" -> {
                    val bundle = Bundle()
                    bundle.putString("fromPage", "1")
                    ActivitySwitcher.startFragment(activity, YcbdFra::class.java, bundle)
                }
                "尊皇特权" -> {
                    val bundle = Bundle()
                    bundle.putString("fromPage", "2")
                    ActivitySwitcher.startFragment(activity, YcbdFra::class.java, bundle)
                }
                "开通贵族" -> {
                    val bundle = Bundle()
                    // Passes the whole UserBean as a Serializable extra, which is null if
                    // getUserInfo has not returned yet.
                    bundle.putSerializable("user", userBean)
                    ActivitySwitcher.startFragment(activity, GzdjFra::class.java, bundle)
                }
                "账户安全" -> {
                    ActivitySwitcher.startFragment(activity, AccountSafeFra::class.java)
                }
                "消息提醒" -> {
                    ActivitySwitcher.startFragment(activity, XxtxFra::class.java)
                }
                "更多设置" -> {
                    ActivitySwitcher.startFragment(activity, SettingFra::class.java)
                }
                "联系客服" -> {
                    // The user's kefuId is used when present; the fixed id is the fallback when
                    // kefuId or userBean is missing.
                    AppUtil.goChat(context, userBean?.kefuId ?: "62ba8c226ec34318b2c106f8786ec054")
                }
                "财富等级" -> {
                    val bundle = Bundle()
                    // Empty strings stand in for a missing name or icon, so CfdjFra receives
                    // non-null extras.
                    bundle.putString("name", userBean?.nickName ?: "")
                    bundle.putString("icon", userBean?.icon ?: "")
                    ActivitySwitcher.startFragment(activity, CfdjFra::class.java, bundle)
                }
                else -> {}
            }
        }


        view?.findViewById<CustomImageView>(R.id.ivCopy)?.clickDelay {
            // Nothing happens until userBean has loaded; a null idNo copies an empty string.
            val userData = userBean ?: return@clickDelay
            val context = activity ?: return@clickDelay
            ClipboardUtils.copyText(context, userData.idNo ?: "")
            ToastUtil.show("复制成功")
        }

        view?.findViewById<TextView>(R.id.tvCharge)?.clickDelay {
            ActivitySwitcher.startFragment(activity, ChargeFra::class.java)
        }
        // This entry passes an empty zbId when userBean is missing, while rl_anchor below sends
        // such users to the join screen.
        view?.findViewById<FrameLayout>(R.id.llAnchorMain)?.clickDelay {
            val bundle = Bundle()
            bundle.putString("zbId", userBean?.id ?: "")
            ActivitySwitcher.startFragment(activity, ZbzxFra::class.java, bundle)
        }

        //点击直播收益/主播中心    查看更多
        view?.findViewById<TextView>(R.id.tv_mine_more)?.clickDelay {
            // Users who are not anchors get no reaction from this link.
            if (userBean?.isSm == "1") {
                val bundle = Bundle()
                bundle.putString("zbId", userBean?.id ?: "")
                ActivitySwitcher.startFragment(activity, ZbzxFra::class.java, bundle)
            }
        }
        //详细资料
        view?.findViewById<ConstraintLayout>(R.id.userLayout)?.clickDelay {
            val bundle = Bundle()
            bundle.putString("uid", userBean?.id ?: "")
            ActivitySwitcher.startFragment(activity, UserInfoFra::class.java, bundle)
        }

        // requireView() throws IllegalStateException when the fragment has no view, unlike the
        // view?. lookups in this method, which skip silently.
        requireView().findViewById<LinearLayoutCompat>(R.id.historyLayout).clickDelay {
            ActivitySwitcher.start(activity, HistoryActivity::class.java)
        }

        //我的关注
        view?.findViewById<LinearLayoutCompat>(R.id.attentionLayout)?.clickDelay {
            ActivitySwitcher.startFragment(activity, GuanZhuListFra::class.java)
        }

        //我的粉丝
        view?.findViewById<LinearLayoutCompat>(R.id.fansLayout)?.clickDelay {
            ActivitySwitcher.startFragment(activity, FenSiListFra::class.java)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_setting).clickDelay {
            ActivitySwitcher.startFragment(activity, SettingFra::class.java)
        }

        // Same anchor rule as the grid's "主播中心" branch: anchors open ZbzxFra with their id, and
        // everyone else goes to the join screen.
        requireView().findViewById<RelativeLayout>(R.id.rl_anchor).clickDelay {
            if (userBean?.isSm == "1") {
                val bundle = Bundle()
                bundle.putString("zbId", userBean!!.id)
                ActivitySwitcher.startFragment(activity, ZbzxFra::class.java, bundle)
            } else
                JumpUtils.startJoinActivity(activity)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_weathe).clickDelay {
            val bundle = Bundle()
            bundle.putString("name", userBean?.nickName ?: "")
            bundle.putString("icon", userBean?.icon ?: "")
            ActivitySwitcher.startFragment(activity, CfdjFra::class.java, bundle)
        }
        //点击守护
        requireView().findViewById<RelativeLayout>(R.id.rl_shouhu).clickDelay {
            val intent = Intent(context, GuardActivity::class.java)
            context?.startActivity(intent)
        }

        // Anchors (isSm "1") go straight to the permission check. For everyone else smApply
        // decides: "1" shows the hint screen, "2" also goes to the permission check, and any other
        // value, including null, opens the join screen. For example, isSm "0" with smApply "2"
        // still reaches checkPermission.
        view?.findViewById<CustomImageView>(R.id.ivAnchorOpen)?.clickDelay {
            // Every target below needs an activity, so a detached fragment ignores the click.
            if (activity == null) return@clickDelay
            if (userBean?.isSm == "1") {
                // 直接开播
                checkPermission()
                return@clickDelay
            }
            when (this@MineFragment.userBean?.smApply) {
                "1" -> {
                    JumpUtils.startHintActivity(activity)
                }
                "2" -> {
                    checkPermission()
                }
                else -> {
                    JumpUtils.startJoinActivity(activity)
                }
            }
        }
    }

    /**
     * 有麦克风和相机权限时直接进入直播间，否则先询问并申请权限
     */
    private fun checkPermission() {
        // Returns quietly when detached; the captured activity is reused in the dialog and in the
        // permission callbacks.
        val activity = activity ?: return
        // Both microphone and camera must already be granted. The live room then opens with the
        // user's roomId (empty if userBean is unset), IncomingType.hall and true.
        if (XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO", "android.permission.CAMERA")) {
            JumpUtils.startLiveRoomActivity(activity, userBean?.roomId ?: "", IncomingType.hall, true)
        } else {
            // Otherwise a confirm dialog asks first, and the system request runs only when the
            // confirm callback receives true.
            val holder = CommonConfirmHolder(
                activity,
                "温馨提示",
                "开启直播" + AppUtil.getAppName(activity) + "需要麦克风和相机权限,是否请求权限?",
                "同意",
                "拒绝"
            )
            holder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        XXPermissions.with(activity)
                            .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    // The room opens only when both requested permissions are in
                                    // the granted list; if only one of the two is granted, nothing
                                    // happens here.
                                    if (permissions.size == 2) {
                                        JumpUtils.startLiveRoomActivity(
                                            activity,
                                            userBean?.roomId ?: "",
                                            IncomingType.hall,
                                            true
                                        )
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    // After the library's default handling, the app's permission
                                    // settings page is opened for both permissions so the user can
                                    // enable them by hand.
                                    super.onDenied(permissions, doNotAskAgain)
                                    XXPermissions.startPermissionActivity(
                                        activity,
                                        "android.permission.RECORD_AUDIO",
                                        "android.permission.CAMERA"
                                    )
                                }
                            })
                    }
                }
            }
            holder.show()
        }
    }


    /**
     * 获取守护列表
     */
    fun loadGuard() {
        // Gets a BaseViewModel through getVm and runs the profile request in an async block on
        // Dispatchers.IO within uiScope. The result is awaited, only guardList is kept, and it is
        // handed to renderGuard on success.
        val viewModel = getVm(BaseViewModel::class.java)
        viewModel
            .loadResult { viewModel.uiScope.async(Dispatchers.IO) {
                fenmeRexApi.userInfo(UserIdRequest.mySelf())?.data?.guardList
            }.await() }
            .onSuccess {
                renderGuard(it)
            }
    }

    /**
     * Builds a new adapter on each call and attaches it to rvGuard, replacing the one set by any
     * earlier call. loadGuard and loadUserInfo both call this on every resume, so the row shows
     * whichever response arrives last.
     */
    private fun renderGuard(guardList: List<Guard>?) {
        XLog.d("MineFragment", "renderGuard")
        val adapter: BaseQuickAdapter<Guard?, BaseViewHolder> = object :
            BaseQuickAdapter<Guard?, BaseViewHolder>(R.layout.item_live_user_guard_mine) {
            override fun convert(holder: BaseViewHolder, item: Guard?) {
                // The adapter's type allows null entries, and these are left as unbound items.
                if (item === null) return
                val ivHead = holder.getView<ImageView>(R.id.ivHead)
                ivHead.load(item.anchorHeadImg)
                val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
                // Only the first guard record's level icon is shown; a null or empty userGuardList
                // passes null to load.
                ivLevel.load(item.userGuardList?.firstOrNull()?.guardLevelIcon)


                // Every guard item opens the same GuardActivity, whichever anchor it shows.
                holder.itemView.clickDelay {
                    val intent = Intent(context, GuardActivity::class.java)
                    context?.startActivity(intent)
                }
            }
        }

        // Horizontal row, built with the application context.
        requireView().findViewById<RecyclerView>(R.id.rvGuard).layoutManager = LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvGuard).adapter = adapter

        // A null or empty list hides the row, so it takes no space; setList then receives the same
        // list.
        requireView().findViewById<RecyclerView>(R.id.rvGuard).visibility = if (guardList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setList(guardList)
    }

    /**
     * Refreshes on every resume, so data changed on screens opened from here appears on return.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        loadUserInfo()
        loadGuard()
    }

    fun loadUserInfo() {
        // If loadData has not created viewModel yet, run returns null and the safe call skips
        // onSuccess.
        viewModel?.run {
                loadResult { fenmeRexApi.userInfo(UserIdRequest.mySelf())?.data }
            }?.onSuccess {
                // The worn avatar frame comes from the resourcePath of inWearAvatarFrame, with
                // null passed to load when any part of that path is missing.
                val ivTXK = view?.findViewById<CustomImageView>(R.id.ivTXK)
                ivTXK?.load(it?.inWearAvatarFrame?.resourcePath)

                renderGuard(it?.guardList)
            }
    }

    /**
     * Last profile received by getUserInfo; click handlers read it when clicked, and it stays null
     * until the first response.
     */
    var userBean: UserBean? = null

    /** 获取用户信息 */
    private fun getUserInfo() {

        // Sends an empty JSON map to Url.getUserInfo, with a SpotsCallBack built on the fragment's
        // context.
        val params = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(
            context,
            Url.getUserInfo,
            params,
            object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    // Stores the profile in the field and persists it through ConfigMgr before any
                    // view is touched.
                    userBean = t?.data
                    userBean?.let { ConfigMgr.saveUserInfo(it) }

                    XLog.e("MineFragment", "${userBean.toJson()}")

                    //设置信息
                    val user = userBean
                    // A response that arrives after the view is gone stops here, so the
                    // requireView() calls below do not throw.
                    if (view == null) return

                    view?.findViewById<CustomImageView>(R.id.ivCurrentLevelIcon)
                        ?.load(user?.cfLevelIcon)
                    view?.findViewById<CustomImageView>(R.id.ivNextLevelIcon)?.load(user?.cfLevelIcon2)
                    XLog.e("MineFragment", "userBean?.cfLevelIcon ${user?.cfLevelIcon}")
                    XLog.e("MineFragment", "userBean?.cfLevelIcon2 ${user?.cfLevelIcon2}")

                    // Missing values count as 0; a shortScore of 0 means setProgress changes
                    // nothing.
                    val score = user?.currentExp?.toLong() ?: 0
                    val scoreUpgrade = user?.caifuLevelExp2?.toLong() ?: 0
                    val shortScore = user?.xjJingyan?.toLong() ?: 0
                    setProgress(score, scoreUpgrade, shortScore)

                    // The "尊皇" level appends a "尊皇特权" entry to the vertical list. hasAdd stops it
                    // from being appended again on later resumes, because mDataList2 lives as long
                    // as the fragment instance.
                    if (user?.guizuLevel == "尊皇") {
                        if (!hasAdd) {
                            hasAdd = true
                            val btn13 = CommonDataListBean.CommonBean()
                            btn13.resId = R.mipmap.guizutequan
                            btn13.name = "尊皇特权"
                            mDataList2.add(btn13)
                            mAdapter2?.setList(mDataList2)
                        }
                    }
                    val ivLevelIcon =
                        view?.findViewById<CustomImageView>(R.id.ivLevelIcon)
                    // isSm "1" shows the anchor views (ivAnchorOpen, llAnchorMain) and hides
                    // ivLevelIcon, tvCharge and rl_anchor; any other value, including a null user,
                    // does the reverse.
                    ivLevelIcon?.visibility = if (user?.isSm == "1") View.GONE else View.VISIBLE
                    val ivAnchorOpen =
                        view?.findViewById<CustomImageView>(R.id.ivAnchorOpen)
                    ivAnchorOpen?.visibility = if (user?.isSm == "1") View.VISIBLE else View.GONE

                    requireView().findViewById<FrameLayout>(R.id.llAnchorMain).visibility =
                        if (user?.isSm == "1") View.VISIBLE else View.GONE
                    requireView().findViewById<TextView>(R.id.tvCharge).visibility =
                        if (user?.isSm != "1") View.VISIBLE else View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_anchor).visibility =
                        if (user?.isSm != "1") View.VISIBLE else View.GONE

                    //显示贵族等级
                    user?.guizuLevel.let {
                        // let is called without ?., so it receives the nullable level, and this
                        // check filters out null and empty values.
                        if (!it.isNullOrEmpty()) {
                            UserLevelBgUtils.loadBgColor(
                                "",
                                "",
                                null,
                                view?.findViewById<CustomImageView>(R.id.ivGuiZuLevel),
                                it, "3", null
                            )
                        }
                    }
                    // The noble badge's visibility follows the same non-empty test used for
                    // loading it.
                    view?.findViewById<CustomImageView>(R.id.ivGuiZuLevel)?.visibility =
                        if (!user?.guizuLevel.isNullOrEmpty()) View.VISIBLE else View.GONE

                    //开播时长和钻石
                    requireView().findViewById<TextView>(R.id.tv_today_time).text = user?.liveDuration
                    requireView().findViewById<TextView>(R.id.tv_today_income).text = user?.todayDiamond

                    //用户信息    头像 昵称    id    历史等级背景    历史
                    GlideUtil.setHeadImag(context, t?.data?.icon ?: "", view?.findViewById<CircleImageView>(R.id.ivUserIcon))
                    // The nickname colour comes from caifuLevel, with "1" when it is missing, and
                    // "#222222" is passed as the third argument.
                    requireView().findViewById<TextView>(R.id.tvUserName).let {
                        it.text = t?.data?.nickName ?: ""
                        UserLevelBgUtils.loadNickNameColor(
                            t?.data?.caifuLevel ?: "1",
                            it,
                            "#222222"
                        )
                    }
                    // Counts are shown as the server returns them, and null shows as empty text.
                    requireView().findViewById<TextView>(R.id.tvHistoryCount).text =
                        t?.data?.logNum ?: ""
                    requireView().findViewById<TextView>(R.id.tvAttentionCount).text =
                        t?.data?.gzNum ?: ""
                    requireView().findViewById<TextView>(R.id.tvFansCount).text = t?.data?.fansNum ?: ""

                    //钻石    id    用户等级
                    requireView().findViewById<TextView>(R.id.tvDiamond1).let {
                        it.text = t?.data?.xingzuan ?: ""
                    }

                    // Each badge is shown only when its flag equals "1".
                    requireView().findViewById<CustomImageView>(R.id.ivIsGf).visibility =
                        if (user?.isGf == "1") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    requireView().findViewById<ShapeTextView>(R.id.ivIsXr).visibility =
                        if (user?.isXr == "1") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // The display id is shown with an "ID:" prefix.
                    requireView().findViewById<TextView>(R.id.tvLiang).text =
                        "ID:${user?.idNo}"
                }

                // Errors are ignored, so the previous userBean and views stay as they were.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    /**
     * 设置进度条
     */
    private fun setProgress(score: Long, score_up: Long, short_score: Long) {
        // Only a positive remaining amount updates the gap text and the bar; otherwise both keep
        // what they showed before.
        if (short_score > 0) {
            // The gap text is "还差" plus short_score formatted by LiveHotUtils, followed by "星钻".
            requireView().findViewById<TextView>(R.id.tv_card_user_gap).text =
                "还差" + LiveHotUtils.formatLiveHot("" + short_score) + "星钻"
            // The track is fixed at 102dp converted to pixels, and the fill gets that width times
            // score/score_up. For example, score 300 and score_up 1200 give 0.25; where 102dp is
            // 306px, the fill is 76px, because toInt truncates 76.5.
            val mProgressMaxWidth = PixelUtils.dip2px(activity, 102f)
            var layoutParams = requireView().findViewById<TextView>(R.id.tv_card_user_progress_bg).layoutParams
            layoutParams.width = mProgressMaxWidth
            requireView().findViewById<TextView>(R.id.tv_card_user_progress_bg)
                .layoutParams = layoutParams
            requireView().findViewById<TextView>(R.id.tv_card_user_progress).visibility =
                View.VISIBLE
            val progress: Double = score.toDouble() * 1.0 / score_up.toDouble()
            AppUtil.debug("setProgress", "setProgress:$progress")
            requireView().findViewById<TextView>(R.id.tv_card_user_progress).width =
                (progress * mProgressMaxWidth).toInt()
        }
    }

    /**
     * Layout resource that this fragment hands to its base class.
     */
    override fun getLayoutId(): Int =
        R.layout.fragment_mine_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Returns a new instance on each call, with no arguments bundle.
         */
        fun getInstances(): Fragment {
            return MineFragment()
        }
    }
}
