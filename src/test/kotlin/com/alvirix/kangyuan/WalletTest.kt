/*
 * Opens a doctor's wallet as a user would, after crediting incomes on the backend, and follows
 * withdrawals from DoctorWalletWithdrawActivity back to the wallet and the mine tab. Amounts are
 * credited in cents and shown in yuan with two decimals, so 12345 shows as "123.45". The helpers
 * keep the order the screens need. wallet consumes the main screen's start that login triggers.
 * withdraw waits for the balance before pressing withdraw, and for the account types before
 * returning. choose idles the main looper around the account sheet. The withdrawal's result is
 * passed back by hand with receiveResult.
 */
package com.alvirix.kangyuan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.DoctorWalletActivity
import com.alvirix.kangyuan.activity.DoctorWalletWithdrawActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.adapter.WalletIncomeDetailAdapter
import com.alvirix.kangyuan.fragment.WalletWithdrawAccountSelectFragment
import com.alvorio.lib_base.view.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The adapter's data is read rather than the views, so rows not yet laid out still count.
     */
    private fun DoctorWalletActivity.details() =
        (findViewById<RecyclerView>(R.id.recycler_view).adapter as WalletIncomeDetailAdapter).data

    /** Logs in, with [incomes] (in cents) reaching the wallet, and opens the wallet from the "mine" tab. */
    private fun wallet(phone: String, vararg incomes: Long): DoctorWalletActivity {
        Host.login(phone)
        // Incomes are titled 1 to n in the order credited, which the newest-first check relies on.
        incomes.forEachIndexed { i, cents -> Host.backend().api().credit(phone, cents, "问诊收入${i + 1}") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Login starts the main screen. Waiting for that start and clearing it keeps the wallet
        // lookup below from picking it up.
        Host.waitFor("the main screen") { app.peekNextStartedActivity() != null }
        app.clearNextStartedActivities()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab") { main.findViewById<View>(R.id.money_layout)?.isShown == true }
        main.findViewById<View>(R.id.money_layout).performClick()
        var intent: Intent? = null
        Host.waitFor("the wallet") {
            // Only a start of DoctorWalletActivity is taken; any other starts are consumed and
            // skipped.
            app.nextStartedActivity?.takeIf { it.component?.className == DoctorWalletActivity::class.java.name }?.also { intent = it } != null
        }
        return Robolectric.buildActivity(DoctorWalletActivity::class.java, intent).setup().get()
    }

    /** Opens the withdrawal from the wallet, as the wallet starts it, once the balance is shown. */
    private fun withdraw(wallet: DoctorWalletActivity, balance: String): Pair<Intent, DoctorWalletWithdrawActivity> {
        // The withdrawal is opened only once the wallet shows the expected balance, so the screen
        // starts from loaded figures.
        Host.waitFor("the balance") { text(wallet, R.id.allow_income_tv) == balance }
        wallet.findViewById<View>(R.id.withdraw_tv).performClick()
        var intent: Intent? = null
        Host.waitFor("the withdrawal") { shadowOf(wallet).nextStartedActivityForResult?.intent?.also { intent = it } != null }
        val screen = Robolectric.buildActivity(DoctorWalletWithdrawActivity::class.java, intent).setup().get()
        // A set typeBean marks the account types as loaded, which choose needs.
        Host.waitFor("the accounts") { screen.typeBean != null }
        return intent!! to screen
    }

    /** Picks row [row] of the account sheet. */
    private fun choose(screen: DoctorWalletWithdrawActivity, row: Int) {
        screen.findViewById<View>(R.id.account_layout).performClick()
        // Idling lets the sheet fragment commit before it is looked up; last() takes the newest if
        // more than one has been added.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WalletWithdrawAccountSelectFragment>().last()
        sheet.requireView().findViewById<View>(row).performClick()
        // A second idle lets the choice reach the screen before its fields are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(screen: DoctorWalletWithdrawActivity, amount: String) {
        screen.findViewById<EditText>(R.id.amount_et).setText(amount)
        screen.findViewById<View>(R.id.save_tv).performClick()
    }

    @Test
    fun walletShowsTheBalanceAndPagesTheDetails() {
        // Twenty-five incomes of 1.00 to 25.00 yuan sum to 100 * (25 * 26 / 2) = 32500 cents,
        // shown as "325.00".
        val wallet = wallet("13800013001", *LongArray(25) { 100L * (it + 1) })
        Host.waitFor("the balance") { text(wallet, R.id.amount_tv) == "325.00" }
        assertEquals("325.00", text(wallet, R.id.allow_income_tv))
        // 20 a page: the newest first, the second page follows as the list reaches its end
        Host.waitFor("both pages") { wallet.details().size == 25 }
        // Newest first puts the 25th credit at the top and the first at the end, which needs the
        // second page of 20 to have loaded.
        assertEquals(listOf("问诊收入25", "问诊收入1"), listOf(wallet.details().first().detail_title, wallet.details().last().detail_title))
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitFor("the rows") { list.childCount > 0 }
        // The top row shows the 25th income, 2500 cents, as "+ 25.00".
        assertEquals("+ 25.00", list.getChildAt(0).findViewById<TextView>(R.id.money_tv).text.toString())
    }

    @Test
    fun aWithdrawalWithinTheBalanceShowsInTheDetails() {
        val wallet = wallet("13800013002", 12345)
        Host.backend().api().bindWx("13800013002", "wx-openid-3002")
        val (request, screen) = withdraw(wallet, "123.45")
        assertEquals("可提现金额：￥123.45", text(screen, R.id.allow_amount_tv))
        choose(screen, R.id.wechat_account_layout)
        assertEquals("微信钱包", text(screen, R.id.account_tv))
        // 100.5 yuan is 10050 cents, and 12345 - 10050 = 2295. The amount that can be drawn
        // becomes "22.95", while the lifetime total stays "123.45".
        save(screen, "100.5")
        Host.waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as TipDialog).findViewById<View>(R.id.sure_tv).performClick()
        assertTrue(screen.isFinishing)

        shadowOf(wallet).receiveResult(request, shadowOf(screen).resultCode, null)
        // The main looper gets one second for the wallet's delayed work before the new balance is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.waitFor("the new balance") { text(wallet, R.id.allow_income_tv) == "22.95" }
        // the lifetime income stays, what can be drawn drops: each under its own label
        assertEquals(listOf("累计收益(元)", "123.45", "提现", "22.95", "可提现金额", "22.95", "实际可提余额"),
            Host.texts(wallet.findViewById<View>(R.id.amount_layout).parent as View))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        Host.waitFor("the mine tab's figures") { main.findViewById<View>(R.id.money_layout)?.let { Host.texts(it).contains("22.95") } == true }
        assertEquals(listOf("我的钱包", "累计收益(元)", "123.45", "实际可提余额(元)", "22.95"), Host.texts(main.findViewById(R.id.money_layout)))
        Host.waitFor("the withdrawal in the details") { wallet.details().size == 2 }
        val row = wallet.details().first()
        // The withdrawal row holds its amount in cents, 10050, with detail type 2.
        assertEquals(listOf("提现到微信钱包", 10050, 2), listOf(row.detail_title, row.detail_amount, row.detail_type))
    }

    @Test
    fun amountsAreCheckedOnTheScreenAndAboveTheBalanceByTheBackend() {
        val wallet = wallet("13800013003", 5000)
        Host.backend().api().bindWx("13800013003", "wx-openid-3003")
        val (_, screen) = withdraw(wallet, "50.00")
        // two decimals at most, one point: keys past that are refused
        val amount = screen.findViewById<EditText>(R.id.amount_et)
        "12.3.45".forEach { amount.text.append(it.toString()) }
        assertEquals("12.34", amount.text.toString())
        screen.findViewById<View>(R.id.all_withdraw_tv).performClick()
        // The all-withdraw button fills in the whole balance.
        assertEquals("50.00", amount.text.toString())

        choose(screen, R.id.wechat_account_layout)
        // Empty and zero amounts are refused by the screen itself, so the toast is read at once
        // with no wait.
        for ((typed, message) in listOf("" to "请输入提现金额", "0.00" to "提现金额不能为0")) {
            save(screen, typed)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // 50.01 passes the screen's own checks but is refused by the backend as more than the
        // 50.00 balance. The toast is awaited, and the screen stays open.
        save(screen, "50.01")
        Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "可提现余额不足" }
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun anUnboundWeChatIsNotChosenButABoundAlipayIs() {
        val wallet = wallet("13800013004", 5000)
        val (_, screen) = withdraw(wallet, "50.00")
        save(screen, "10")
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast())
        // WeChat unbound: its log-in is asked for and fails here
        choose(screen, R.id.wechat_account_layout)
        ShadowToast.reset()
        save(screen, "10")
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast())
        assertEquals(null, screen.type)
        // Alipay is bound without WeChat
        choose(screen, R.id.alipay_account_layout)
        assertEquals("支付宝余额", text(screen, R.id.account_tv))
        save(screen, "10")
        Host.waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
    }
}
