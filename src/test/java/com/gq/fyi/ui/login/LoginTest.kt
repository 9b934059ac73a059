/*
 * Drives the phone-code, one-tap and WeChat login flows and the My page's log-out and cancel
 * actions, checking the isLogin flag, userInfo and the name the My page shows. The top-level
 * helpers codeLogin and signIn are also used by other test classes. codeLogin types the phone
 * number and asks for a code. It then reads the code the TestBackend server recorded for that
 * phone, lets the caller alter it, taps login and accepts the agreement dialog. Every test first
 * runs start(), which forgets earlier screens and calls app.init() before any activity is built.
 */
package com.gq.fyi.ui.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.MyApp
import com.gq.fyi.TestBackend
import com.gq.fyi.forgetEarlierScreens
import com.gq.fyi.bean.UserBean
import com.gq.fyi.constant.isLogin
import com.gq.fyi.constant.userInfo
import com.gq.fyi.ui.mine.MineActivity
import com.gq.fyi.ui.mine.MineFragment
import com.gq.fyi.waitUntil
import com.gq.fyi.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Waits for a CommonTipsDialog to appear among the fragments, then taps its right button; single()
 * fails the test if none or more than one is showing.
 */
private fun acceptAgreement(login: LoginActivity) {
    waitUntil { login.supportFragmentManager.fragments.any { it is CommonTipsDialog } }
    login.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single().binding.btnRight.performClick()
}

/** Asks for a code for [phone] on the login screen, enters what [code] makes of it, logs in and accepts the agreement. */
fun codeLogin(login: LoginActivity, phone: String, code: (String) -> String = { it }) {
    login.binding.phoneEditText.setText(phone)
    login.binding.tvGetCode.performClick()
    // Both conditions must hold: the server has issued a code for this phone, and the get-code
    // button has turned disabled. The !! on the next line relies on the first.
    waitUntil { TestBackend.server.lastCode(phone) != null && !login.binding.tvGetCode.isEnabled }
    // code turns the issued code into what is typed. The default identity gives a correct login,
    // and a test can pass a function that yields a different code.
    login.binding.codeEditText.setText(code(TestBackend.server.lastCode(phone)!!))
    login.binding.tvLogin.performClick()
    acceptAgreement(login)
}

/** Logs [phone] in through the login screen. */
fun signIn(phone: String) {
    // Builds a fresh LoginActivity through its full lifecycle instead of reaching it from another
    // screen.
    codeLogin(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), phone)
    waitUntil { isLogin }
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun start() {
        forgetEarlierScreens()
        // what the splash does once the agreement is accepted: WeChat and quick login are set up
        app.init()
    }

    /** Opens the screen that [from] started last. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Takes the started intent recorded by the shadow. The assertion fails if it targets
        // another class, and the !! fails if it has no component.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Building from that same intent keeps its extras, so the opened screen sees what its
        // caller sent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openMine(): MineFragment {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        return mine.supportFragmentManager.fragments.single() as MineFragment
    }

    /**
     * tap must show an AlertDialog. Its positive button is pressed, then the main looper is idled
     * so work posted by the confirmation runs before the caller asserts.
     */
    private fun confirm(tap: () -> Unit) {
        tap()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oneTapFallsBackToCodeLoginAndTheMyPageShowsTheUser() {
        // Keeps the controller as well as the activity, so the page can be paused and resumed
        // later.
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup()
        val fragment = mine.get().supportFragmentManager.fragments.single() as MineFragment
        fragment.binding.avatarView.performClick()
        val oauth = next(mine.get(), OauthActivity::class.java)
        // no carrier number here: the one-tap page hands over to the code login
        waitUntil { oauth.isFinishing }
        // The login screen is taken from what the one-tap screen started before it finished.
        val login = next(oauth, LoginActivity::class.java)
        codeLogin(login, "18600186000")
        waitUntil { login.isFinishing }
        assertTrue(isLogin)
        // The test relies on this pause/resume cycle to bring the logged-in, masked number onto
        // the already-built My page.
        mine.pause().resume()
        waitUntil { fragment.binding.userNameView.text == "186****6000" }
    }

    @Test
    fun aWrongCodeShowsTheLoginFailure() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Always types a wrong code: an issued 000000 becomes 111111, and any other code becomes
        // 000000.
        codeLogin(login, "18600186001") { if (it == "000000") "111111" else "000000" }
        // The failure appears as an AlertDialog whose message view holds the back end's error
        // text.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("验证码错误", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        assertFalse(isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun aWeChatReplyLogsTheUserIn() {
        // Registers a package named com.tencent.mm with the shadow package manager, so the app
        // finds it when the WeChat button is tapped.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0a"))
        })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.ivWechatLogin.performClick()
        acceptAgreement(login)
        // WeChat's answer to the auth request, as WeChat sends it to this app's WXEntryActivity
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-auth-code"; transaction = "login" }
        var reply: Intent? = null
        // Wraps the app context so the send appears to come from com.tencent.mm, and the intent it
        // starts is kept in reply instead of being launched.
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
            override fun startActivity(intent: Intent) { reply = intent }
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            launchMode = 0
            content = "weixin://sendresp"
            // resp::toBundle writes the auth response's fields into the new bundle.
            bundle = Bundle().also(resp::toBundle)
        })
        // The token extra is added to the captured intent before WXEntryActivity is built from it.
        reply!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, reply).setup()
        waitUntil { login.isFinishing }
        // Success is judged by the user name stored in userInfo once the login screen has closed.
        assertEquals("微信用户", userInfo.userName)
    }

    @Test
    fun logoutAndCancelLeaveTheMyPageLoggedOut() {
        signIn("18600186002")
        var mine = openMine()
        assertEquals("186****6002", mine.binding.userNameView.text)
        // Confirming on vipLayout clears isLogin by the time the looper is idle, so it is asserted
        // without waiting.
        confirm { mine.binding.vipLayout.performClick() }
        assertFalse(isLogin)
        assertEquals("未登录", mine.binding.userNameView.text)

        // Logs in again so the second half can confirm on loginLayout. That action ends the
        // session asynchronously, hence the wait.
        signIn("18600186002")
        mine = openMine()
        confirm { mine.binding.loginLayout.performClick() }
        waitUntil { !isLogin }
        assertEquals("未登录", mine.binding.userNameView.text)
    }

    @Test
    fun aSessionTheBackEndNoLongerKnowsIsLoggedOut() {
        // Sets a logged-in state directly, with a token the back end does not hold, without going
        // through the login screen.
        isLogin = true
        userInfo = UserBean(token = "ended", userName = "186****6003")
        val mine = openMine()
        // the back end answers 100 to cancelling an unknown session: the "logout" event ends it here
        confirm { mine.binding.loginLayout.performClick() }
        waitUntil { !isLogin }
        assertEquals("未登录", mine.binding.userNameView.text)
    }
}
