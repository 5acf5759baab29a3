/*
 * Robolectric tests of the two invitation screens against the stub backend: the doctor invitation
 * and the patient poster reached from the mine tab. Each test logs in a different doctor through
 * Host.loginToMain, waits for the invitation request to fill inviteBean and the doctor's name,
 * checks the link's type parameter and then checks that sharing opens a ShareFragment. The poster
 * test also reads its QR code bitmap with ZXing and compares the decoded text with the link.
 */
package com.alvirix.kangyuan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.InviteDoctorActivity
import com.alvirix.kangyuan.activity.InviteUserActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvorio.lib_base.view.BottomSelectDialog
import com.evvara.yola.lib_common.share.ShareFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.makeramen.roundedimageview.RoundedDrawable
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

@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @Before
    fun backend() {
        Host.backend()
    }

    @After
    fun endTest() = Host.endTest()

    /**
     * Idling the main looper first runs the fragment transaction the click committed; the result
     * is the latest ShareFragment, or null if none was added.
     */
    private fun shareSheet(activity: androidx.fragment.app.FragmentActivity): ShareFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().lastOrNull()
    }

    @Test
    fun inviteDoctorShowsTheLinkAsAQrCodeAndOpensTheShareSheet() {
        Host.loginToMain("13800013101")
        val invite = Robolectric.buildActivity(InviteDoctorActivity::class.java).setup().get()
        // The request fills inviteBean, and the name is bound to the view from it, so the test
        // waits for both.
        Host.waitFor("the invitation") { invite.inviteBean != null && invite.findViewById<TextView>(R.id.name_tv).text == "医生3101" }
        assertTrue(invite.inviteBean!!.link!!.contains("web/invite.html?type=doctor"))
        Host.waitFor("the QR code") { invite.findViewById<ImageView>(R.id.qr_code_iv).drawable != null }
        invite.findViewById<View>(R.id.invite_tv).performClick()
        // The share sheet must offer at least one target.
        assertTrue(shareSheet(invite)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0)
    }

    @Test
    fun invitePatientPosterShowsTheDoctorAndIsShared() {
        Host.loginToMain("13800013102")
        // loginToMain drops the main screen's start, so a fresh MainActivity is built here.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mine_layout).performClick()
        // The QR code icon can be clicked only once the mine tab is showing it.
        Host.waitFor("the mine tab") { main.findViewById<View>(R.id.qr_code_iv)?.isShown == true }
        main.findViewById<View>(R.id.qr_code_iv).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Starts of other classes are consumed and dropped until the poster's own start appears.
        Host.waitFor("the poster") {
            app.nextStartedActivity?.takeIf { it.component?.className == InviteUserActivity::class.java.name }?.also { intent = it } != null
        }
        val poster = Robolectric.buildActivity(InviteUserActivity::class.java, intent).setup().get()
        Host.waitFor("the doctor on the poster") { poster.inviteBean != null && poster.findViewById<TextView>(R.id.name_tv).text == "医生3102" }
        // the poster's QR code is the patients' invitation link
        Host.waitFor("the QR code") { poster.findViewById<ImageView>(R.id.qr_code_iv).drawable is RoundedDrawable }
        val qr = (poster.findViewById<ImageView>(R.id.qr_code_iv).drawable as RoundedDrawable).sourceBitmap
        // Copies the bitmap's ARGB pixels row by row, with a stride equal to its width, as
        // RGBLuminanceSource expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // QRCodeReader throws when it finds no code, which fails the test; otherwise the decoded
        // text must equal the link exactly.
        assertEquals(poster.inviteBean!!.link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        assertTrue(poster.inviteBean!!.link!!.contains("web/invite.html?type=user"))

        // the menu offers sharing and saving; sharing opens the share sheet
        poster.findViewById<View>(R.id.share_iv).performClick()
        // The share button opens a BottomSelectDialog, the latest dialog shown.
        val list = (ShadowDialog.getLatestDialog() as BottomSelectDialog).findViewById<RecyclerView>(R.id.recycler_view)!!
        // The menu has exactly two rows; the first is sharing.
        Host.waitFor("the menu") { list.childCount == 2 }
        list.getChildAt(0).performClick()
        assertTrue(shareSheet(poster) != null)
    }
}
