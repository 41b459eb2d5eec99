/*
 * Event that wraps a single CommonBean from CommonDataListBean.
 */
package com.fenmerex.net.bean

class MusicEvent(var bean: CommonDataListBean.CommonBean)
