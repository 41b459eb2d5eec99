// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): a custom face (sticker) of a face group.
// This stand-in ships no sticker groups, so none is ever made.
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class CustomFace {
}
