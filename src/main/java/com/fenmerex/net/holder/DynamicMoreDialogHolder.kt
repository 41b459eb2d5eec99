/*
 * Shows a bottom sheet with up to three text actions plus cancel, and reports taps to callBack as
 * positions 0, 1 and 2. The dialog view is inflated once on first use and its buttons are cached.
 * Both show and showXin reuse that same dialog and only reset texts, visibility and click handlers
 * on each call. Nothing is shown while activity is null.
 */
package com.fenmerex.net.holder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.widget.LiXinBottomDialog

/*
*动态 底部弹窗 更多
 */
class DynamicMoreDialogHolder(private val activity: Context?) {

     private var attentionBtn: TextView?=null
    private var reportBtn: TextView?= null
     private var dialog: Dialog?=null
    private var threeBtn: TextView?=null

    /**
     * Read at tap time, so it can be set or replaced after showing; when null, a tap only
     * dismisses the dialog.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

     fun show(
        firstItemName: String="关注",
        secItemName: String = "举报",
        threeItemName: String = "举报",
        showSec: Boolean = true,
        showThree:Boolean = false,
        shoguanzhu: Boolean = true,
    ) {
        if (activity!=null){
            // The first call builds the dialog and caches the three buttons; later calls skip this
            // and reconfigure the same views.
            if (dialog==null){
                val view =
                    View.inflate(activity, R.layout.bottom_dynamic_dialog_layout, null)
                 dialog = LiXinBottomDialog(activity, view)
                view.findViewById<View>(R.id.tvCancel).clickDelay {
                    dialog?.dismiss()
                }
                reportBtn = view.findViewById(R.id.reportBtn)
                attentionBtn = view.findViewById(R.id.attentionBtn)
                threeBtn = view.findViewById(R.id.jieChuBtn)
            }
            // Visibility is reapplied on every call because the cached views keep whatever state
            // the previous call left.
            reportBtn?.visibility = if (showSec) View.VISIBLE else View.GONE
            threeBtn?.visibility = if (showThree) View.VISIBLE else View.GONE
            attentionBtn?.visibility=  if (shoguanzhu) View.VISIBLE else View.GONE
            attentionBtn?.text = firstItemName
            // Each item dismisses the sheet before notifying: the first item reports 0, the second
            // 1 and the third 2.
            attentionBtn?.clickDelay {
                dialog?.dismiss()
                callBack?.clickItem(0)
            }

            reportBtn?.text = secItemName
            reportBtn?.clickDelay {
                dialog?.dismiss()
                callBack?.clickItem(1)
            }

            threeBtn?.text = threeItemName
            threeBtn?.clickDelay {
                dialog?.dismiss()
                callBack?.clickItem(2)
            }
            dialog?.show()
        }

    }



     /**
      * Two-item variant that reuses the same dialog: the first item is always visible and the
      * third always hidden. The second is hidden when secItemName is empty, so showXin("Follow",
      * "") shows a single action.
      */
     fun showXin(
         firname:String,
         secItemName :String,
         ) {
        if (activity!=null){
                if (dialog==null){
                    val view =
                        View.inflate(activity, R.layout.bottom_dynamic_dialog_layout, null)
                    dialog = LiXinBottomDialog(activity, view)
                    view.findViewById<View>(R.id.tvCancel).clickDelay {
                        dialog?.dismiss()
                    }
                    reportBtn = view.findViewById(R.id.reportBtn)
                    attentionBtn = view.findViewById(R.id.attentionBtn)
                    threeBtn = view.findViewById(R.id.jieChuBtn)
                }
                attentionBtn?.visibility = View.VISIBLE
                threeBtn?.visibility = View.GONE
                attentionBtn?.text = firname
                reportBtn?.text = secItemName
             reportBtn?.visibility = if (secItemName.isNotEmpty()) View.VISIBLE else View.GONE
            attentionBtn?.clickDelay {
                dialog?.dismiss()
                callBack?.clickItem(0)
            }

                reportBtn?.clickDelay {
                    dialog?.dismiss()
                    callBack?.clickItem(1)
                }
            dialog?.show()
        }
    }

}
