package top.solrimex.easydanmaku.danmakus

/**
 * One danmaku to show: its text, start [time] in ms on the view's clock, display mode, colour and
 * size (in percent of Danmakus.Globals.baseTextSize).
 */
class DanmakuItem(var text: String, var time: Long, var mode: Int, var color: Int, var size: Int)
