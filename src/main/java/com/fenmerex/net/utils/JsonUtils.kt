/*
 * Turns JSON response strings into the app's bean types with Gson, one method per bean class. Each
 * method follows the same pattern: a null string yields null without parsing, and a string Gson
 * cannot parse is logged through AppUtil.debug under the tag JsonError and also yields null.
 * Otherwise the parsed bean is returned. All methods share one Gson instance held in the companion
 * object.
 */
package com.fenmerex.net.utils

import com.google.gson.Gson
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.HotTopicListBean
import com.fenmerex.net.bean.MedalAllBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.bean.ReportTypeBean
import com.fenmerex.net.bean.UrlBean
import com.fenmerex.net.bean.UrlsBean
import com.fenmerex.net.bean.VersionBean

/**
 * 使用 Gson 解析接口返回的 JSON,解析失败时返回 null
 */
class JsonUtils {
    /**
     * The companion members work as static helpers, called as JsonUtils.getUrlBean(json) without
     * an instance.
     */
    companion object {
        /**
         * This instance is created once and reused by every parser, and Gson instances are
         * thread-safe, so concurrent calls can share it.
         */
        private  val gson = Gson()

        /**
         * Parses the response envelope, but null input and malformed JSON both return null, so
         * callers cannot tell the two apart.
         */
        fun getSuccessJsonBean(json: String?): BaseResponse? {
            var jsonProtocol:BaseResponse? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, BaseResponse::class.java)
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed here, so parse errors never propagate; the
                // message names the method to help tracing.
                AppUtil.debug("JsonError", "getSuccessJsonBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * Gson ignores unknown keys and leaves fields absent from the JSON unset instead of
         * failing.
         */
        fun getUrlBean(json: String?): UrlBean? {
            var jsonProtocol:UrlBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, UrlBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getUrlBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * The catch covers any Exception, not only syntax errors, so a JSON value whose type does
         * not match a bean field also returns null.
         */
        fun getUrlsBean(json: String?): UrlsBean? {
            var jsonProtocol:UrlsBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, UrlsBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getUrlsBean--> $e")
            }
            return jsonProtocol
        }

        fun getNoResultBean(json: String?): NoResultBean?{
            var jsonProtocol: NoResultBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, NoResultBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getNoResultBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * For example, json "{" makes Gson throw, the catch logs "getVersionBean--> ..." and the
         * method returns null.
         */
        fun getVersionBean(json: String?): VersionBean?{
            var jsonProtocol: VersionBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, VersionBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getVersionBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * Parses the list wrapper whose item type is CommonBean.
         */
        fun getCommonDataListBean(json: String?): CommonDataListBean?{
            var jsonProtocol:CommonDataListBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, CommonDataListBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getCommonDataListBean--> $e")
            }
            return jsonProtocol
        }

        fun getMedalBean(json: String?): MedalAllBean? {
            var jsonProtocol: MedalAllBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, MedalAllBean::class.java)
                }
            } catch (e: Exception) {
                // This log uses the label MedalAllBean rather than the method name, so search for
                // that label when tracing failures.
                AppUtil.debug("JsonError", "MedalAllBean--> $e")
            }
            return jsonProtocol

        }

        fun getCommonResultBeanBean(json: String?): CommonResultBean? {
            var jsonProtocol: CommonResultBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, CommonResultBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getCommonResultBeanBean--> $e")
            }
            return jsonProtocol
        }

        fun getHotTopicListBean(json: String?): HotTopicListBean? {
            var jsonProtocol: HotTopicListBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, HotTopicListBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getHotTopicListBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * Parses a single CommonBean, the nested item type of CommonDataListBean, rather than a
         * whole list.
         */
        fun getDynamicDetailBean(json: String?): CommonBean? {
            var jsonProtocol: CommonBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, CommonBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getDynamicDetailBean--> $e")
            }
            return jsonProtocol
        }

        /**
         * A new bean type is added by copying this shape with its own class and log label.
         */
        fun getReportTypeBean(json: String?): ReportTypeBean?{
            var jsonProtocol: ReportTypeBean? =null
            try {
                if (json != null) {
                    jsonProtocol = gson.fromJson(json, ReportTypeBean::class.java)
                }
            } catch (e: Exception) {
                AppUtil.debug("JsonError", "getReportTypeBean--> $e")
            }
            return jsonProtocol
        }
    }
}
