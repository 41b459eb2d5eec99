/*
 * Exposes network calls for paged lists, user info, comments, likes, follows and video publishing,
 * all posting a JSON body through one shared OKGoHelper and publishing the parsed response to a
 * LiveData field. Each method builds a string map, serializes it with JSONObject and hands it to
 * OKGoHelper.post with a fresh bean that names the expected response type. On success, list and
 * result calls store the bean in their own LiveData, while calls that expect NoResultBean instead
 * emit an ErrorBean tagged with a type string on the shared errorLiveData. No onFail handler
 * touches any LiveData, so observers only hear about successful responses.
 */
package com.fenmerex.net.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.utils.OKGoHelper
import org.json.JSONObject

/**
 * Holds no request state beyond its LiveData fields; two overlapping calls to the same method set
 * the same LiveData, and whichever response arrives last is the value observers keep.
 */
class CommViewModel : ViewModel() {

    /**
     * Shared event channel for every NoResultBean call: it carries success signals, told apart by
     * ErrorBean.type such as "fabuVideoSus" or "guanzhuSuc", so an observer has to switch on type
     * and ignore tags it does not handle.
     */
    var errorLiveData = MutableLiveData<ErrorBean>()
    /**
     * Filled by mibaoLogList, while the next two fields are filled by mibaoQfList and
     * mibaoGiftList. Every field here is a var, so assigning a new MutableLiveData instead of
     * setting its value would leave existing observers attached to the old object.
     */
    var qinyinHisListLiveData = MutableLiveData<CommonDataListBean>()
    var qinyinQuanFuListLiveData = MutableLiveData<CommonDataListBean>()
    var qinyinChiListLiveData = MutableLiveData<CommonDataListBean>()
    /**
     * Filled by sjLogList, and the next two by sjQfList and sjGiftList; all three send the
     * caller's type, but the stored value does not say which type was requested.
     */
    var mofaGerenListLiveData = MutableLiveData<CommonDataListBean>()
    var mofaQunafuListLiveData = MutableLiveData<CommonDataListBean>()
    var mofaChiListLiveData = MutableLiveData<CommonDataListBean>()
    var userInfoLiveData = MutableLiveData<CommonResultBean>()
    var rankListLiveData = MutableLiveData<CommonDataListBean>()
    /**
     * Receives both like and comment message pages from dianzanMsgList, so an observer cannot tell
     * from the value which endpoint produced it and has to rely on the fromPage it last passed.
     */
    var dainzanMsgListLiveData = MutableLiveData<CommonDataListBean>()
    var inglunListLiveData = MutableLiveData<CommonDataListBean>()
    var videoListLiveData = MutableLiveData<CommonDataListBean>()
    var huatiListLiveData = MutableLiveData<CommonDataListBean>()
    var geQuListLiveData = MutableLiveData<CommonDataListBean>()
    var pinglunLiveData = MutableLiveData<CommonResultBean>()
    var huifuLiveData = MutableLiveData<CommonResultBean>()
    /**
     * Second-level comment pages from getSecComment land here, kept apart from inglunListLiveData
     * so top-level and nested lists can be observed independently.
     */
    var inglunListLiveData2 = MutableLiveData<CommonDataListBean>()

    /**
     * One helper per ViewModel instance; every request in this class goes through it.
     */
    private val okGoHelper = OKGoHelper()

    /**
     * mibao 日志列表
     */
    fun mibaoLogList(context: Context?, pageNo: String) {
        // All values are strings, so JSONObject serializes pageSize as the JSON string "10", not a
        // number; these list calls fix the page size at 10 and only the page number varies.
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "pageSize" to "10"
        )
        // The new CommonDataListBean tells the helper which type to parse into; showLoading is not
        // given, so OKGoHelper's default applies, while canDis = true is passed explicitly.
        okGoHelper.post(
            context,
            "/mibaoLogList",
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // The callback receives a BaseResponse; the type check drops any other subtype
                    // silently, leaving the previous value in place.
                    if (bean is CommonDataListBean) {
                        // Setting value rather than calling postValue requires this callback to
                        // run on the main thread; each page replaces the previous one, so a paging
                        // screen has to append results itself.
                        qinyinHisListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * mibao 群发列表
     */
    fun mibaoQfList(context: Context?, pageNo: String) {
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "pageSize" to "10"
        )
        okGoHelper.post(
            context,
            "/mibaoQfList",
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        qinyinQuanFuListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * mibao 赠送记录
     */
    fun mibaoGiftList(context: Context?, pageNo: String) {
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "pageSize" to "10"
        )
        okGoHelper.post(
            context,
            "/mibaoGiftList",
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        qinyinChiListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 赏金日志
     */
    fun sjLogList(context: Context?, pageNo: String, type: String) {
        // Adds the caller's type to the same pageNo and pageSize body the mibao lists use; for
        // example pageNo "2" and type "1" become a JSON object with three string keys: pageNo,
        // type and pageSize.
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "type" to type,
            "pageSize" to "10"
        )
        // Neither canDis nor showLoading is passed, so both take OKGoHelper's defaults; among the
        // sj calls only sjGiftList passes canDis = false.
        okGoHelper.post(
            context,
            "/sjLogList",
            JSONObject(params).toString(),
            CommonDataListBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        mofaGerenListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 赏金群发记录
     */
    fun sjQfList(context: Context?, pageNo: String, type: String) {
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "type" to type,
            "pageSize" to "10"
        )
        okGoHelper.post(
            context,
            "/sjQfList",
            JSONObject(params).toString(),
            CommonDataListBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        mofaQunafuListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 赏金赠送记录
     */
    fun sjGiftList(context: Context?, pageNo: String, type: String) {
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "type" to type,
            "pageSize" to "10"
        )
        okGoHelper.post(
            context,
            "/sjGiftList",
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = false,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        mofaChiListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 获取用户信息
     */
    fun userInfo(context: Context?) {
        // The body carries only pageSize "10"; no page number or user id is sent.
        val params = mapOf(
            "pageSize" to "10"
        )
        // Parsed as a CommonResultBean rather than a list bean, so the success check below tests
        // that type.
        okGoHelper.post(
            context,
            "/userInfo",
            JSONObject(params).toString(),
            CommonResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonResultBean) {
                        userInfoLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 排行榜
     */
    fun getRankList(context: Context?, pageNo: String, cate: String, type: String) {
        // A mutable map lets cate and type be added after the paging keys.
        val params = mutableMapOf(
            "pageNo" to pageNo
            ,
            "pageSize" to "10"
        )

        params["cate"] = cate
        params["type"] = type

        // Only the exact string "1" selects /xingBangList; "2", "" or any other value goes to
        // /zuanBangList, and cate is still sent in the body either way. Both endpoints feed
        // rankListLiveData, so an observer has to remember which cate it asked for.
        val url = if (cate == "1") "/xingBangList" else "/zuanBangList"

        // showLoading = true with canDis = false, the same pair getVideoList and getHuaTiList
        // pass.
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), showLoading = true, canDis = false,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        rankListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 点赞消息 / 评论消息
     */
    fun dianzanMsgList(context: Context?, pageNo: String, fromPage: String) {
        val params = mapOf(
            "pageNo" to pageNo
            ,
            "pageSize" to "10"
        )
        // Same rule as getRankList: only "1" picks /likeMsgList and every other value picks
        // /commMsgList; fromPage itself is not put in the body.
        val url = if (fromPage == "1") "/likeMsgList" else "/commMsgList"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        dainzanMsgListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 发布视频
     */
    fun fabuVideo(
        context: Context?, title: String, address: String, video: String, video_img: String, lon: String, lat: String, shareType: String
    ) {
        // video_img is sent under the key "img"; lon and lat travel as strings exactly as given,
        // with no parsing or range check.
        val params = mapOf(
            "title" to title
            ,
            "address" to address,
            "video" to video,
            "img" to video_img,
            "lon" to lon,
            "lat" to lat,
            "shareType" to shareType
        )
        okGoHelper.post(
            context,
            "/pushVideo",
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // The response body is not read; success is signalled only by the tag
                    // "fabuVideoSus" on errorLiveData, with no id of the new video.
                    errorLiveData.value = ErrorBean(type = "fabuVideoSus")
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 分享视频
     */
    fun fenxaingVideo(
        context: Context?, id: String
    ) {
        val params = mapOf(
            "id" to id
        )
        okGoHelper.post(
            context,
            "/videoShare",
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // The tag carries no id, so an observer has to remember which video it shared.
                    errorLiveData.value = ErrorBean(type = "fenxiangVideoSus")
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 评论
     */
    fun comment(
        context: Context?, id: String, content: String
    ) {
        // The comment text goes out under the key "info"; huifu builds the identical body and
        // differs only in endpoint and target LiveData.
        val params = mapOf(
            "id" to id
            ,
            "info" to content
        )
        okGoHelper.post(
            context,
            "/videoComm",
            JSONObject(params).toString(),
            CommonResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonResultBean) {
                        pinglunLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 回复
     */
    fun huifu(
        context: Context?, id: String, content: String
    ) {
        val params = mapOf(
            "id" to id
            ,
            "info" to content
        )
        okGoHelper.post(
            context,
            "/huifu",
            JSONObject(params).toString(),
            CommonResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonResultBean) {
                        huifuLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 点赞评论
     */
    fun dianzanpinglun(
        context: Context?, id: String, type: String
    ) {
        val params = mapOf(
            "id" to id
            ,
            "type" to type
        )
        // type is forwarded unchanged, and the tag "dianzanpinglunSus" echoes neither id nor type,
        // so overlapping likes on different comments cannot be told apart from the event alone.
        okGoHelper.post(
            context,
            "/commLike",
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    errorLiveData.value = ErrorBean(type = "dianzanpinglunSus")
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 删除评论
     */
    fun shanchupinglun(
        context: Context?, id: String, childCount: Int
    ) {
        // childCount is never sent to the server; only the success callback below uses it.
        val params = mapOf(
            "id" to id
        )
        okGoHelper.post(
            context,
            "/v7/dynamic_pinlun_delete",
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // Echoes childCount as a string in type3, so childCount 3 gives type3 = "3"
                    // and the observer gets back the number it passed without keeping its own
                    // record of the delete in flight.
                    errorLiveData.value = ErrorBean(type = "shanchupinglunSus", type3 = childCount.toString())
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 影视评论列表
     */
    fun getpinglunList(context: Context?, id: String, pageNo: String) {
        // Comment lists use a page size of 50 instead of 10.
        val params = mapOf(
            "id" to id,
            "pageSize" to "50",
            "pageNo" to pageNo
        )
        val url = "/videoCommList"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        inglunListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 二级评论列表
     */
    fun getSecComment(context: Context?, id: String, pageNo: String) {
        val params = mapOf(
            "id" to id,
            "pageSize" to "50",
            "pageNo" to pageNo
        )
        // Same body as getpinglunList, but the request goes to /videoCommList2 and the result is
        // stored in inglunListLiveData2.
        val url = "/videoCommList2"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        inglunListLiveData2.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 影视列表
     */
    fun getVideoList(context: Context?, pageNo: String, type: String, uid: String) {
        // type and uid are sent verbatim; an empty string still appears as a key with an empty
        // value rather than being left out.
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to "50",
            "type" to type,
            "uid" to uid
        )
        val url = "/videoList"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), showLoading = true, canDis = false,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        videoListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 影视点赞
     */
    fun dainzanVideo(context: Context?, id: String, type: String) {
        val params = mapOf(
            "id" to id,
            "type" to type
        )
        val url = "/videoLike"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // The tag carries neither id nor type, so the event alone does not say which
                    // video was liked or with which type.
                    errorLiveData.value = ErrorBean(type = "dainzanVideoSus")
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * video 收藏
     */
    fun shoucangVideo(context: Context?, id: String) {
        val params = mapOf(
            "id" to id
        )
        // Like the comment delete call, this path carries a /v7 prefix that the other paths in
        // this class lack.
        val url = "/v7/dynamic_shoucang"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    errorLiveData.value = ErrorBean(type = "shoucangVideoSus")
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 关注
     */
    fun guanzhu(context: Context?, guid: String) {
        // guid is sent under the key zbId, and type is fixed at "1"; callers have no way to send
        // another type.
        val params = mapOf(
            "zbId" to guid
            ,
            "type" to "1"
        )

        okGoHelper.post(
            context,
            "/flawZb",
            JSONObject(params).toString(),
            NoResultBean(), showLoading = true, canDis = true,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    // The positional arguments fill ErrorBean's first two parameters with the
                    // server's resultNote and the tag "guanzhuSuc", and type2 carries guid back so
                    // the observer knows which target the success belongs to.
                    errorLiveData.value = ErrorBean(bean?.resultNote, "guanzhuSuc", type2 = guid)
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }

    /**
     * 话题列表
     */
    fun getHuaTiList(context: Context?, pageNo: String, pageSize: String) {
        // The only list call whose page size comes from the caller; pageSize "20", for instance,
        // is sent as the string "20".
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        val url = "/tagList"
        okGoHelper.post(
            context,
            url,
            JSONObject(params).toString(),
            CommonDataListBean(), showLoading = true, canDis = false,
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean) {
                        // Stores the parsed topic page, replacing the previous value rather than
                        // appending to it.
                        huatiListLiveData.value = bean
                    }
                }

                override fun onFail(bean: BaseResponse) {
                }
            }
        )
    }
}
