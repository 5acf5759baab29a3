/*
 * Robolectric tests of the doctor's consult room against the stub backend, with QNRTCEngine
 * instances acting as patients in the same room. Each test logs in a different doctor phone, then
 * builds on openRoom, patientJoins and enterCall in that order: log in, open the room, start the
 * video service, let a patient join and be chosen, then start the call. Assertions read views, the
 * intents the app starts, the custom messages the patient engines receive and the backend's
 * appointment logs. tearDown destroys every patient engine and the service and resets the
 * service's static flag before Host.endTest clears the shared state.
 */
package com.alvirix.kangyuan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvirix.kangyuan.activity.DoctorConsultRoomActivity
import com.alvirix.kangyuan.activity.DoctorConsultVideoActivity
import com.alvirix.kangyuan.activity.MainActivity
import com.alvirix.kangyuan.activity.PrescribeOnlineActivity
import com.alvirix.kangyuan.adapter.RoomUserAdapter
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.service.DoctorVideoService
import com.alvirix.kangyuan.view.VoiceFloatingView
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNRTCEngine
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNSourceType
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.model.QNAudioDevice
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsultTest {
    /**
     * A getter, so each access returns the application of the test now running rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null until openRoom builds the service, so tearDown skips destroying it in that case.
     */
    private var service: ServiceController<DoctorVideoService>? = null
    /**
     * Filled from Patient's init, so tearDown reaches every engine, including those a test never
     * keeps in a variable.
     */
    private val patients = mutableListOf<Patient>()

    @Before
    fun backend() {
        // Starts the stub backend on first use and reuses it afterwards. Camera and microphone are
        // granted so the call screens do not stop to ask for them.
        Host.backend()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        // Engines and the service are shut down before Host.endTest waits for the work still under
        // way.
        patients.forEach { it.engine.destroy() }
        service?.destroy()
        // This flag is static on the service and would otherwise carry over into the next test.
        DoctorVideoService.consult_room_activity_exist = false
        Host.endTest()
    }

    /** The patients' app in the same room: joins with its own token and the appointment as user data, publishes camera and microphone. */
    inner class Patient(doctor: String, val appoint: Map<String, Any?>) : QNRTCEngineEventListener {
        /**
         * toString turns a missing user_id into the text "null", which then matches no user in the
         * room.
         */
        val userId = appoint["user_id"].toString()
        val messages = mutableListOf<String>()
        /**
         * Null until the doctor's first mute change arrives, then the muted state of the track
         * that changed.
         */
        var muted: Boolean? = null
        /**
         * The listener is set before joinRoom so no event is missed. The token is fetched from the
         * backend for this doctor and user, and the user data is JSON that carries the appointment
         * id.
         */
        val engine: QNRTCEngine = QNRTCEngine.createEngine(app).also {
            patients += this
            it.setEventListener(this)
            it.joinRoom(Host.backend().api().patientRoomToken(doctor, userId), """{"appoint_id":"${appoint["appoint_id"]}"}""")
        }

        override fun onRoomStateChanged(state: QNRoomState?) {
            // Tracks can only be published once the room is CONNECTED; camera and audio are both
            // published as master tracks.
            if (state == QNRoomState.CONNECTED) engine.publishTracks(listOf(QNSourceType.VIDEO_CAMERA, QNSourceType.AUDIO)
                .map { engine.createTrackInfoBuilder().setSourceType(it).setMaster(true).create() })
        }
        override fun onMessageReceived(message: QNCustomMessage?) { messages += message!!.content }
        /**
         * Expects the doctor to change exactly one track per event; any other count makes single()
         * throw.
         */
        override fun onRemoteUserMuted(id: String?, tracks: MutableList<QNTrackInfo>?) { muted = tracks!!.single().isMuted }
        override fun onRoomLeft() {}
        override fun onRemoteUserJoined(id: String?, userData: String?) {}
        override fun onRemoteUserLeft(id: String?) {}
        override fun onRemoteUserReconnecting(id: String?) {}
        override fun onRemoteUserReconnected(id: String?) {}
        override fun onLocalPublished(tracks: MutableList<QNTrackInfo>?) {}
        override fun onRemotePublished(id: String?, tracks: MutableList<QNTrackInfo>?) {}
        override fun onRemoteUnpublished(id: String?, tracks: MutableList<QNTrackInfo>?) {}
        override fun onSubscribed(id: String?, tracks: MutableList<QNTrackInfo>?) {}
        override fun onSubscribedProfileChanged(id: String?, tracks: MutableList<QNTrackInfo>?) {}
        override fun onKickedOut(id: String?) {}
        override fun onStatisticsUpdated(report: QNStatisticsReport?) {}
        override fun onRemoteStatisticsUpdated(reports: MutableList<QNStatisticsReport>?) {}
        override fun onAudioRouteChanged(routing: QNAudioDevice?) {}
        override fun onCreateMergeJobSuccess(id: String?) {}
        override fun onCreateForwardJobSuccess(id: String?) {}
        override fun onError(code: Int, description: String?) {}
    }

    /** The next activity the app starts of class [cls] (ARouter starts it from its own thread). */
    private fun started(cls: Class<*>): Intent {
        // Each poll consumes one started intent, so starts of other classes made before the wanted
        // one are dropped.
        var next: Intent? = null
        Host.waitFor(cls.simpleName) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { next = it } != null
        }
        return next!!
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The adapter's data list is the set of users the room currently shows.
     */
    private fun DoctorConsultRoomActivity.users() = (findViewById<RecyclerView>(R.id.user_recycler_view).adapter as RoomUserAdapter).data

    /** Logs [doctor] in, opens the consult room from the home tab and starts the video service the room asks for, as Android would. */
    private fun openRoom(doctor: String): DoctorConsultRoomActivity {
        Host.login(doctor)
        // Built from the intent the login started, so the main screen gets the same extras the app
        // passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        // The home tab is ready once its name ends with the last four digits of the doctor's
        // phone.
        Host.waitFor("the doctor card") { text(main, R.id.name_tv).endsWith(doctor.takeLast(4)) }
        main.findViewById<View>(R.id.main_nav3).performClick()
        val room = Robolectric.buildActivity(DoctorConsultRoomActivity::class.java, started(DoctorConsultRoomActivity::class.java)).setup().get()
        // today's two appointments, not tomorrow's
        Host.waitFor("the day's counts") { text(room, R.id.today_appoint_number_tv) == "2人" }
        assertEquals("0人", text(room, R.id.finish_appoint_number_tv))
        assertEquals("2人", text(room, R.id.no_finish_appoint_number_tv))
        // Robolectric only records started services, so the test builds DoctorVideoService from
        // the room's intent and runs create and onStartCommand itself with start id 1.
        val start = shadowOf(app).nextStartedService
        assertEquals(DoctorVideoService::class.java.name, start.component!!.className)
        service = Robolectric.buildService(DoctorVideoService::class.java, start).create().startCommand(0, 1)
        return room
    }

    /** The first patient waiting today joins the room and is chosen in the list. */
    private fun patientJoins(doctor: String, room: DoctorConsultRoomActivity): Patient {
        // Joins as the backend's first appointment for this doctor.
        val patient = Patient(doctor, Host.backend().api().appoints(doctor).first())
        Host.waitFor("the patient in the room") { room.users().any { it.user_id == patient.userId } }
        val list = room.findViewById<RecyclerView>(R.id.user_recycler_view)
        // The RecyclerView has no row views until it is measured and laid out, and the click needs
        // the first row to exist.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.getChildAt(0).performClick()
        return patient
    }

    /** Starts the call with the chosen patient and opens the call screen the room navigates to. */
    private fun enterCall(doctor: String, room: DoctorConsultRoomActivity, patient: Patient): ActivityController<DoctorConsultVideoActivity> {
        room.findViewById<View>(R.id.start_tv).performClick()
        val intent = started(DoctorConsultVideoActivity::class.java)
        // The call screen must be opened for the patient who was chosen in the list.
        assertEquals(patient.userId, intent.getParcelableExtra<PatientBean>("bean")!!.user_id)
        val video = Robolectric.buildActivity(DoctorConsultVideoActivity::class.java, intent).setup()
        // The call counts as started only when the patient has received the start_doctor message
        // and the backend has logged the start.
        Host.waitFor("the call to start") { patient.messages.contains("""{"type":"start_doctor"}""") }
        Host.waitFor("the start in the log") { Host.backend().api().appointLogs(doctor).any { it["log_type"] == "看诊接入" } }
        // Returns the controller rather than the activity so a caller can drive its lifecycle, as
        // the floating-window test does with pause.
        return video
    }

    @Test
    fun roomListsTheDayAndThePatientsWhoJoin() {
        // The patient's name, age and appointment details must fill the info panel once the
        // patient is chosen.
        val room = openRoom("13800110001")
        val patient = patientJoins("13800110001", room)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.info_layout).visibility)
        assertEquals("张晓梅", text(room, R.id.name_tv))
        assertEquals("42岁", text(room, R.id.age_tv))
        // Fee and time arrive from a separate appointment request, so they are waited for instead
        // of asserted at once.
        Host.waitFor("the appointment's time and fee") { text(room, R.id.consult_fee_tv) == "20.00元" }
        assertTrue(text(room, R.id.schedule_time_tv).endsWith(" 09:00 ~ 09:15"))
        // the room tells the patient who is waiting
        assertTrue(patient.messages.single().contains("user_${patient.userId}"))
    }

    @Test
    fun aCallIsEnteredMutedSentToPrescribingAndHungUp() {
        val doctor = "13800110002"
        val room = openRoom(doctor)
        val patient = patientJoins(doctor, room)
        val video = enterCall(doctor, room, patient).get()

        // The first tap mutes the microphone, the second unmutes it; each change has to reach the
        // patient as a mute event.
        video.findViewById<View>(R.id.micro_iv).performClick()
        Host.waitFor("the patient to hear the mute") { patient.muted == true }
        // The icon switches to the speak-off drawable while muted.
        assertEquals(R.drawable.ic_video_speak_off, shadowOf(video.findViewById<android.widget.ImageView>(R.id.micro_iv).drawable).createdFromResId)
        video.findViewById<View>(R.id.micro_iv).performClick()
        Host.waitFor("the patient to hear the microphone again") { patient.muted == false }

        // prescribing for this patient
        video.findViewById<View>(R.id.prescribe_iv).performClick()
        var prescribe: Intent? = null
        // Matched by the data_bean extra rather than by class; earlier starts are consumed and
        // dropped.
        Host.waitFor("prescribing") { shadowOf(app).nextStartedActivity?.takeIf { it.hasExtra("data_bean") }?.also { prescribe = it } != null }
        assertEquals(PrescribeOnlineActivity::class.java.name, prescribe!!.component!!.className)
        assertEquals(patient.userId, prescribe!!.getStringExtra("user_id"))
        val data = prescribe!!.getParcelableExtra<PrescribeDataBean>("data_bean")!!
        assertEquals("张晓梅", data.member_name)
        // The prescribing data holds exactly one prescription, and it is shown.
        assertTrue(data.prescriptions!!.single().isShow)

        video.findViewById<View>(R.id.leave_iv).performClick()
        // Hanging up finishes the call screen at once, then returns to the room.
        assertTrue(video.isFinishing)
        // Consumes the room's start, which must follow the hang-up.
        started(DoctorConsultRoomActivity::class.java)
        Host.waitFor("the end to reach the patient") { patient.messages.last() == """{"type":"end_doctor"}""" }
        Host.waitFor("the end in the log") { Host.backend().api().appointLogs(doctor).any { it["log_desc"] == "医生结束了看诊" } }
        // The service's static start time goes back to 0 once the call has ended.
        assertEquals(0L, DoctorVideoService.startTime)
    }

    @Test
    fun leavingTheCallKeepsTheServiceAndItsFloatingWindowUntilThePatientHangsUp() {
        val doctor = "13800110003"
        val room = openRoom(doctor)
        val patient = patientJoins(doctor, room)
        val call = enterCall(doctor, room, patient)
        val video = call.get()
        val windows = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(app.getSystemService(android.view.WindowManager::class.java))

        // without the overlay permission the call screen stays
        video.onBackPressed()
        // Without the overlay permission a back press leaves the call screen open.
        assertFalse(video.isFinishing)
        ShadowSettings.setCanDrawOverlays(true)
        video.onBackPressed()
        assertTrue(video.isFinishing)
        // The floating window appears once the finished call screen pauses, while the service
        // keeps running.
        call.pause()
        Host.waitFor("the floating window") { windows.views.any { it is VoiceFloatingView } }
        assertFalse(shadowOf(service!!.get()).isStoppedBySelf)

        // the floating window goes back to the call
        windows.views.single { it is VoiceFloatingView }.performClick()
        // Tapping the floating window reopens the call for the same patient and removes the
        // window.
        assertEquals(patient.userId, started(DoctorConsultVideoActivity::class.java).getParcelableExtra<PatientBean>("bean")!!.user_id)
        assertTrue(windows.views.none { it is VoiceFloatingView })

        // the patient hangs up: the call ends and the room is empty again
        patient.engine.leaveRoom()
        // The doctor learns of the hang-up through this toast, and the backend logs that the user
        // left.
        Host.waitFor("the hang-up") { ShadowToast.getTextOfLatestToast() == "对方已挂断，视频结束" }
        Host.waitFor("the end in the log") { Host.backend().api().appointLogs(doctor).any { it["log_desc"] == "用户退出了看诊" } }
        Host.waitFor("the room to empty") { room.users().isEmpty() }
        room.finish()
        // With no user left and the room finished, the service stops itself.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun aSecondPatientIsCountedAnUnknownAppointmentShowsNoOldDetailsAndNoOneWhoLeftIsCalled() {
        val doctor = "13800110004"
        val room = openRoom(doctor)
        val first = patientJoins(doctor, room)
        Host.waitFor("the first appointment's fee") { text(room, R.id.consult_fee_tv) == "20.00元" }
        // the second patient comes with an appointment the backend does not know
        val second = Patient(doctor, Host.backend().api().appoints(doctor)[1] + ("appoint_id" to "999999"))
        Host.waitFor("the second patient") { room.users().size == 2 }
        // Both patients are counted in the room's user number.
        assertEquals("2人", text(room, R.id.user_number_tv))
        val list = room.findViewById<RecyclerView>(R.id.user_recycler_view)
        // Scrolling and laying out make sure a view holder exists for the second row before it is
        // clicked.
        list.scrollToPosition(1); list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing the unknown appointment must clear the first appointment's fee and time rather
        // than keep showing them.
        Host.waitFor("the first appointment's time and fee gone") { text(room, R.id.consult_fee_tv).isEmpty() }
        assertEquals("", text(room, R.id.schedule_time_tv))

        // both leave: starting calls no one
        first.engine.leaveRoom()
        second.engine.leaveRoom()
        // Once both patients have left, the list is empty.
        Host.waitFor("the room to empty") { room.users().isEmpty() }
        room.findViewById<View>(R.id.start_tv).performClick()
        // Drains every start still recorded and checks that none of them opens the call screen,
        // whichever patient it would name.
        assertEquals(emptyList<String>(), generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == DoctorConsultVideoActivity::class.java.name }.map { it.getParcelableExtra<PatientBean>("bean")!!.user_nickname }.toList())
    }
}
