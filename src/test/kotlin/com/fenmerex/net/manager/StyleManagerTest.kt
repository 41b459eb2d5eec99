/*
 * Checks that a signed-in start of SplashActivity fetches the chat styles into StyleManager, and
 * that a second start lets getStyleBean split each named message template into its parts.
 */
package com.fenmerex.net.manager

import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat message styles and templates the app fetches at its start and keeps for the next. */
@RunWith(RobolectricTestRunner::class)
class StyleManagerTest {

    @Test
    fun theStartFetchesTheStylesKeepsThemAndTheNextStartBuildsMessagesFromTheTemplates() {
        TestServer.signIn("13880000061", "样式用户")
        // Emptying the kept resource_json and both lists first means the await below passes only
        // once this start has filled styleBean.
        SPUtil.saveString("resource_json", "")
        StyleManager.styleBean = emptyList()
        StyleManager.messageTemplate = emptyList()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestServer.await { StyleManager.styleBean.isNotEmpty() }
        assertEquals("nickname", StyleManager.styleBean[0].styleKey)
        assertEquals("{\"color\":\"#FFAEEE\"}", StyleManager.styleBean[0].styleData)

        // The next start applies the kept answer before asking again.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val parts = StyleManager.getStyleBean("EntryMessageTemplate")
        assertEquals(listOf("nickname", "levelIcon", "medalIcon", "carIcon", "entryMethod"), parts.map { it.key })
        assertEquals("送出", StyleManager.getStyleBean("SendGiftMessageTemplate")[1].text)
        // A template name StyleManager does not know gives an empty list, not an error.
        assertEquals(emptyList<Any>(), StyleManager.getStyleBean("noSuchTemplate"))
    }
}
