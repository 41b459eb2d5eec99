package com.fenmerex.net.dialog

import android.view.View
import android.widget.TextView
import com.fenmerex.net.TestServer
import com.fenmerex.net.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The add-guild dialog (no caller, no endpoint): it shows the guild's name and number; its buttons close
 * it and then tell the listener, the close icon only closes it. Shown over the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddGhDialogTest {

    @Test
    fun theDialogShowsTheGuildAndReportsTheChoice() {
        TestServer.signIn("13860000301", "想入会")
        val main = TestServer.startMain()
        val choices = mutableListOf<String>()
        val listener = object : AddGhDialog.OnButtonClick {
            override fun OnRightClick() { choices.add("right") }
            override fun OnLeftClick() { choices.add("left") }
        }
        val dialog = AddGhDialog(main, "星河公会", "1024").setOnButtonClickListener(listener)
        dialog.show()
        assertEquals("星河公会", dialog.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("1024", dialog.findViewById<TextView>(R.id.tvIdNo).text.toString())
        dialog.findViewById<View>(R.id.tvRight).performClick()
        assertFalse(dialog.isShowing)
        dialog.show()
        dialog.findViewById<View>(R.id.tvLeft).performClick()
        dialog.show()
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("right", "left"), choices)
    }
}
