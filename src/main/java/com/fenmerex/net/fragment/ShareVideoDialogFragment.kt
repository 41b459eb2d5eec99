/*
 * A share and report bottom sheet for one video, whose public fields the caller sets before
 * showing it. The wxsharelayout, circlesharelayout and qqsharelayout rows each call fenxaingVideo
 * with videoid, and jubaolayout opens the report screen for userid. Every action, including
 * tvquaxiao, closes the dialog afterwards. The stype string decides whether circlesharelayout and
 * wxsharelayout are visible.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.CommViewModel

class ShareVideoDialogFragment : BaseDiaogFragment() {

    /**
     * When this is null, the share rows only close the dialog.
     */
    var viewModel: CommViewModel? = null
    var videoid: String = ""
    var userid: String = ""
    var stype: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so no layout params from the container are applied to the
        // root view.
        return View.inflate(activity, R.layout.share_video_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvquaxiao)?.clickDelay {
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.wxsharelayout)?.clickDelay {
            viewModel?.fenxaingVideo(context, videoid)
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.circlesharelayout)?.clickDelay {
            viewModel?.fenxaingVideo(context, videoid)
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.qqsharelayout)?.clickDelay {
            viewModel?.fenxaingVideo(context, videoid)
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.jubaolayout)?.clickDelay {
            JumpUtils.startReportActivity(context, userid)
            dismiss()
        }
        // Visibility is tested by substring, so a stype of "12" shows both rows and an empty stype
        // hides both; qqsharelayout and jubaolayout keep the visibility set in the layout.
        requireView().findViewById<FrameLayout>(R.id.circlesharelayout)?.let {
            it.visibility = if (stype.contains("1")) View.VISIBLE else View.GONE
        }
        requireView().findViewById<FrameLayout>(R.id.wxsharelayout)?.let {
            it.visibility = if (stype.contains("2")) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
