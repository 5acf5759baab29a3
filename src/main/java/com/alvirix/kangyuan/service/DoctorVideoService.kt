/*
 * Runs the doctor's side of a Qiniu RTC video consultation as a started service that keeps the
 * room open, with no binding. onCreate builds the engine and the local camera and microphone
 * tracks, then joins a room with a stored, unexpired token or with one fetched through
 * UserMineModel. Engine callbacks keep the list of remote user IDs and their published tracks.
 * Screens drive the call by posting ControlEvent over EventBus and receive UserEvent posts about
 * joins, leaves, hang-ups and the patient list. Remote IDs carry a "user_" prefix that is stripped
 * to get the userInfoMap key, so "user_abc" maps to "abc".
 */
package com.alvirix.kangyuan.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alvorio.lib_base.util.toast
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNRTCEngine
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNSourceType
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNSurfaceView
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.QNTrackKind
import com.qiniu.droid.rtc.model.QNAudioDevice
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.bean.RoomTokenBean
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.model.UserMineModel
import com.alvirix.kangyuan.view.VoiceFloatingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class DoctorVideoService : Service(), QNRTCEngineEventListener {

    /**
     * Process-wide flags shared with other components; onDestroy puts microOn and volumeOn back to
     * true and startTime back to 0, and unSubscribedUsedTracks also clears startTime.
     */
    companion object {
        // 医生视频界面是否存在
        var consult_room_activity_exist = false
        // 记录问诊开始时间
        var startTime = 0L
        // 麦克风是否打开
        var microOn = true
        // 音量是否打开
        var volumeOn = true
    }

    private val tag = DoctorVideoService::class.java.simpleName
    // 七牛RTC房间
    private lateinit var engine : QNRTCEngine
    // 本地视频轨道
    private lateinit var localVideoTrack : QNTrackInfo
    // 本地音频轨道
    private lateinit var localAudioTrack : QNTrackInfo
    // 远端视频轨道
    private lateinit var remoteVideoTrack : QNTrackInfo
    // 远端用户ID / 轨道列表
    private val trackListMap = HashMap<String?, List<QNTrackInfo>?>()
    // 房间用户ID列表
    private val remoteUserIdList = mutableListOf<String?>()
    // 大屏渲染视图
    private var bigSurfaceView : QNSurfaceView? = null
    // 小屏渲染视图
    private var smallSurfaceView: QNSurfaceView? = null
    // 已经订阅的用户id
    private var subscribedRemoteUsedId: String? = null
    // 本地画面是否在大屏
    private var localSurfaceViewIsBig = true
    // 远端用户信息
    private var userInfoMap = HashMap<String, PatientBean>()
    // 语音浮动窗
    private lateinit var floatingView : VoiceFloatingView
    private lateinit var viewModel : UserMineModel

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        floatingView = VoiceFloatingView(this)
        // Reopens the consult screen for the current patient only when that patient's details are
        // known; the window is dismissed in either case.
        floatingView.setOnClickListener {
            val patientBean =
                userInfoMap[subscribedRemoteUsedId?.replace("user_", "")]
            if (patientBean != null) {
                ARouter.getInstance().build("/doctor/activity/consult/video")
                    .withParcelable("bean", patientBean)
                    .navigation()
            }
            floatingView.dismiss()
        }
        // 注册EventBus
        EventBus.getDefault().register(this)
        // 初始化七牛RTC
        initQN()
        viewModel = UserMineModel()
        // 获取房间token结果观察
        viewModel.roomTokenBean.observeForever {
            if (it != null) {
                // 进入房间
                joinRoom(it.room_token)
                // 更新房间数据库表
                LitePal.deleteAll(RoomTokenBean :: class.java)
                it.save()
            }
        }
        // 获取患者详情观察
        viewModel.patientBean.observeForever {
            if (it != null) {
                // 保存用户信息
                userInfoMap[it.user_id] = it
                // 发送用户加入事件
                val bean = UserEvent(UserEventType.USER_JOIN)
                bean.patientBean = it
                EventBus.getDefault().post(bean)
            }
        }
        // 从数据库获取房间token
        val roomTokenBean =
            LitePal.where(
                "doctor_id = ?",
                LitePal.findLast(UserInfoBean::class.java).doctor_id.toString()
            )
                .findLast(RoomTokenBean :: class.java)
        // 判断token是否过期
        if (roomTokenBean != null && roomTokenBean.expire_time.toLong() * 1000 > System.currentTimeMillis()) {
            // 进入房间
            joinRoom(roomTokenBean.room_token)
        } else {
            // 获取房间token
            viewModel.getRoomToken()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command posts USER_LIST with the patients of users in the room; users whose
        // details have not yet arrived are left out of the list.
        val bean = UserEvent(UserEventType.USER_LIST)
        val patientList = mutableListOf<PatientBean>()
        remoteUserIdList.forEach {
            userInfoMap[it?.replace("user_", "")]?.let {bean ->
                patientList.add(bean)
            }
        }
        bean.patientBeanList = patientList
        EventBus.getDefault().post(bean)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 销毁服务
     */
    override fun onDestroy() {
        // Resets the shared flags so that the next service instance starts with the microphone and
        // volume on and no consultation time.
        microOn = true
        volumeOn = true
        startTime = 0L
        floatingView.dismiss()
        engine.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 初始化七牛RTC
     */
    private fun initQN() {
        engine = QNRTCEngine.createEngine(this)
        engine.setEventListener(this)
        // Auto-subscribe is off, so remote tracks are only received for the single user chosen
        // through subscribedUsedTracks or onRemotePublished.
        engine.setAutoSubscribe(false)
        //创建视频 Track
        localVideoTrack = engine.createTrackInfoBuilder()
            .setSourceType(QNSourceType.VIDEO_CAMERA)
            .setMaster(true)
            .create()
        //创建音频 Track
        localAudioTrack = engine.createTrackInfoBuilder()
            .setSourceType(QNSourceType.AUDIO)
            .setMaster(true)
            .create()
    }

    /**
     * 进入房间
     */
    private fun joinRoom(roomToken: String) {
        engine.joinRoom(roomToken)
    }

    /**
     * 订阅轨道
     */
    private fun subscribedUsedTracks(remoteUserId : String) {
        // The ID is recorded even when that user has no tracks yet, so a later onRemotePublished
        // from that user subscribes to them.
        if (remoteUserIdList.isNotEmpty()) {
            trackListMap[remoteUserId]?.let {
                if (it.isNotEmpty()) {
                    //匹配远端用户和 Track，并进行订阅
                    engine.subscribeTracks(it)
                }
            }
            subscribedRemoteUsedId = remoteUserId
        }
    }

    /**
     * 取消订阅
     */
    private fun unSubscribedUsedTracks(remoteUserId: String?) {
        // Clears the view and layout state so the next patient starts with the local picture in
        // the big view; after unsubscribing, it sends end_doctor and unpublishes the local tracks.
        subscribedRemoteUsedId = null
        bigSurfaceView = null
        smallSurfaceView = null
        localSurfaceViewIsBig = true
        if (remoteUserIdList.isNotEmpty()) {
            val remoteTrackList = trackListMap[remoteUserId]
            //匹配远端用户和 Track，并取消订阅
            engine.unSubscribeTracks(remoteTrackList)
        }
        sendEndMessage(remoteUserId)
        engine.unPublish()
        floatingView.dismiss()
        startTime = 0L
    }

    /**
     * 切换窗口
     */
    private fun switchRender() {
        // Flips the flag first, then puts the local track in the big view when the flag is true
        // and the remote track in the other view. remoteVideoTrack must already be assigned, or
        // the lateinit access throws.
        localSurfaceViewIsBig = !localSurfaceViewIsBig
        var tempSurfaceView = if (localSurfaceViewIsBig) bigSurfaceView else smallSurfaceView
        val temp = tempSurfaceView
        tempSurfaceView = if (localSurfaceViewIsBig) smallSurfaceView else bigSurfaceView
        //在本地预览窗口展示本地采集的视频
        engine.setRenderWindow(localVideoTrack, temp)
        //在远端窗口展示远端视频
        engine.setRenderWindow(remoteVideoTrack, tempSurfaceView)
    }

    /**
     * 处理通话相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun controlEvent(event : ControlEvent) {
       when (event.type) {
           // 关闭服务
           ControlEventType.STOP_SERVICE -> {
               stopSelf()
           }
           // 显示悬浮窗
           ControlEventType.SHOW_FLOATING -> {
               floatingView.show()
           }
           // 隐藏悬浮窗
           ControlEventType.HIDE_FLOATING -> {
               floatingView.dismiss()
           }
           // 设置本地渲染
           ControlEventType.SET_LOCAL_RENDER -> {
               // obj1 is the small view and obj2 the big one. Local tracks are published here only
               // if the room is already CONNECTED; otherwise this event publishes nothing.
               smallSurfaceView = event.obj1 as QNSurfaceView
               bigSurfaceView = event.obj2 as QNSurfaceView
               val tempSurfaceView =
                   if (localSurfaceViewIsBig) bigSurfaceView else smallSurfaceView
               //在本地预览窗口展示本地采集的视频
               engine.setRenderWindow(localVideoTrack, tempSurfaceView)
               if (engine.roomState == QNRoomState.CONNECTED) {
                   //发布本地音视频
                   val localTrackList = ArrayList<QNTrackInfo>()
                   localTrackList.add(localVideoTrack)
                   localTrackList.add(localAudioTrack)
                   engine.publishTracks(localTrackList)
               }
           }
           // 设置远端渲染
           ControlEventType.SET_REMOTE_RENDER -> {
               // 已经订阅过
               if (subscribedRemoteUsedId != null && trackListMap[subscribedRemoteUsedId] != null) {
                   trackListMap[subscribedRemoteUsedId]?.forEach {
                       if (it.trackKind == QNTrackKind.VIDEO) {
                           remoteVideoTrack = it
                           val tmpSurfaceView = if (localSurfaceViewIsBig) smallSurfaceView else bigSurfaceView
                           //在远端窗口展示远端视频
                           engine.setRenderWindow(remoteVideoTrack, tmpSurfaceView)
                       }
                   }
                   return
               }
               // 刚接入
               subscribedUsedTracks(String.format("user_%s", event.obj1 as String))
           }
           // 挂断
           ControlEventType.HANG_UP -> {
               // The same unprefixed ID is used in prefixed form for the tracks and bare for the
               // userInfoMap lookup of appoint_id.
               val patientPhone = event.obj1 as String
               unSubscribedUsedTracks(String.format("user_%s", patientPhone))
               viewModel.addDoctorAppointLog(userInfoMap[patientPhone]?.appoint_id, "看诊结束", "医生结束了看诊")
           }
           // 切换摄像头
           ControlEventType.SWITCH_CAMERA -> {
              engine.switchCamera(null)
           }
           // 切换窗口
           ControlEventType.SWITCH_RENDER -> {
               switchRender()
           }
           // 打开麦克风
           ControlEventType.TURN_ON_MIC -> {
                engine.muteLocalAudio(false)
           }
           // 静音
           ControlEventType.TURN_OFF_MIC -> {
               engine.muteLocalAudio(true)
           }
           // 打开音量
           ControlEventType.TURN_ON_VOLUME -> {
               engine.muteRemoteAudio(false)
           }
           // 静音
           ControlEventType.TURN_OFF_VOLUME -> {
               engine.muteRemoteAudio(true)
           }
           else -> {}
       }
    }

    /**
     * 发送开始看诊消息
     */
    private fun sendStartMessage(remoteUserId : String?) {
        // The payload is a RoomControlMessage serialized to JSON with fastjson, sent only to the
        // given user.
        val bean = RoomControlMessage("start_doctor")
        engine.sendMessage(arrayListOf(remoteUserId), null, JSON.toJSONString(bean))
    }

    /**
     * 发送看诊结束消息
     */
    private fun sendEndMessage(remoteUserId : String?) {
        val bean = RoomControlMessage("end_doctor")
        engine.sendMessage(arrayListOf(remoteUserId), null, JSON.toJSONString(bean))
    }

    /**
     * 发送用户列表消息
     */
    private fun sendUserListMessage(remoteUserId : String?) {
        val bean = RoomControlMessage("user_list", remoteUserIdList)
        // A null ID passes a null target list rather than a list holding null; the message carries
        // the whole remoteUserIdList.
        engine.sendMessage(if (remoteUserId == null) null else arrayListOf(remoteUserId), null, JSON.toJSONString(bean))
    }

    override fun onRoomStateChanged(state: QNRoomState?) {
        Log.e(tag, "onRoomStateChanged："+state?.name)

    }

    override fun onRoomLeft() {
        Log.e(tag, "onRoomLeft")
    }

    override fun onRemoteUserJoined(remoteUserID: String?, userData : String?) {
        Log.e(tag, "onRemoteUserJoined："+remoteUserID+"  userData:"+userData+" ")
        // 标记用户加入信息
        if (!remoteUserIdList.contains(remoteUserID)) {
            remoteUserIdList.add(remoteUserID)
            // 发送用户列表
            sendUserListMessage(remoteUserID)
            val userPhone = remoteUserID?.replace("user_", "")
            val appointId = JSONObject.parseObject(userData).getString("appoint_id")
            // 获取患者信息
            viewModel.getPatientDetail(userPhone, appointId)
        }
    }

    /**
     * Order matters: the user is removed, the list is sent again, and USER_LEFT is posted before
     * any stop or hang-up handling.
     */
    override fun onRemoteUserLeft(remoteUserID: String?) {
        Log.e(tag, "onRemoteUserLeft："+remoteUserID)
        // 移除用户加入信息
        remoteUserIdList.remove(remoteUserID)
        // 发送用户列表
        sendUserListMessage(null)
        val userPhone = remoteUserID?.replace("user_", "")
        userInfoMap[userPhone]?.let {
            val bean = UserEvent(UserEventType.USER_LEFT)
            // 发送用户退出事件
            bean.patientBean = it
            EventBus.getDefault().post(bean)
        }
        // The service stops only when the room is empty, no patient is subscribed and the consult
        // screen is gone; if the departing user was the subscribed patient, this check fails in
        // this call.
        if (remoteUserIdList.isEmpty() && subscribedRemoteUsedId == null && !consult_room_activity_exist) {
            stopSelf()
        }
        // When the current patient leaves, the call is torn down as if the doctor hung up, and
        // USER_HANG_UP tells the screens.
        if (subscribedRemoteUsedId == remoteUserID) {
            toast("对方已挂断，视频结束")
            unSubscribedUsedTracks(remoteUserID)
            val bean = UserEvent(UserEventType.USER_HANG_UP)
            EventBus.getDefault().post(bean)
            viewModel.addDoctorAppointLog(userInfoMap[userPhone]?.appoint_id, "看诊结束", "用户退出了看诊")
        }
    }

    override fun onRemoteUserReconnecting(remoteUserID: String?) {
        Log.e(tag, "onRemoteUserReconnecting："+remoteUserID)

    }

    override fun onRemoteUserReconnected(remoteUserID: String?) {
        Log.e(tag, "onRemoteUserReconnected："+remoteUserID)

    }

    override fun onLocalPublished(trackInfo: MutableList<QNTrackInfo>?) {
        Log.e(tag, "onLocalPublished")
        // Publishing the local tracks announces start_doctor to the subscribed patient; a null ID
        // here yields a target list holding null.
        sendStartMessage(subscribedRemoteUsedId)
    }

    override fun onRemotePublished(
        remoteUserID: String?,
        trackInfo: MutableList<QNTrackInfo>?
    ) {
        Log.e(tag, "onRemotePublished："+remoteUserID)
        // Tracks are stored for every publisher, but only the current patient's tracks are
        // subscribed right away.
        trackListMap[remoteUserID] = trackInfo
        if (subscribedRemoteUsedId == remoteUserID) {
            engine.subscribeTracks(trackInfo)
        }
    }

    override fun onRemoteUnpublished(
        remoteUserID: String?,
        trackInfo: MutableList<QNTrackInfo>?
    ) {
        Log.e(tag, "onRemoteUnpublished："+remoteUserID)

        trackListMap.remove(remoteUserID)
    }

    override fun onRemoteUserMuted(
        remoteUserID: String?,
        trackInfo: MutableList<QNTrackInfo>?
    ) {
        Log.e(tag, "onRemoteUserMuted："+remoteUserID)
    }

    override fun onSubscribed(
        remoteUserID: String?,
        trackInfoList: MutableList<QNTrackInfo>?
    ) {
        Log.e(tag, "onSubscribed："+remoteUserID)
        // Each video track is assigned and then swaps the views; with one video track and the
        // local picture big, the local moves to the small view and the remote video to the big
        // one.
        trackInfoList?.forEach {
            if (it.trackKind == QNTrackKind.VIDEO) {
                remoteVideoTrack = it
                //切换窗口，渲染远端视频
                switchRender()
            }
        }
        // The consultation start time is set when the subscription completes and is cleared again
        // in unSubscribedUsedTracks and onDestroy.
        startTime = System.currentTimeMillis()
        val userPhone = remoteUserID?.replace("user_", "")
        viewModel.addDoctorAppointLog(userInfoMap[userPhone]?.appoint_id, "看诊接入", "医生接入了患者，开始看诊")
    }

    override fun onSubscribedProfileChanged(
        remoteUserID: String?,
        trackInfoList: MutableList<QNTrackInfo>?
    ) {
        Log.e(tag, "onSubscribedProfileChanged："+remoteUserID)
    }

    /**
     * Only logs; the room lists and subscription state are left as they are.
     */
    override fun onKickedOut(userID: String?) {
        Log.e(tag, "onKickedOut")
    }

    override fun onStatisticsUpdated(statisticsData: QNStatisticsReport?) {
        Log.e(tag, "onStatisticsUpdated")

    }

    override fun onRemoteStatisticsUpdated(statisticsReports: MutableList<QNStatisticsReport>?) {
        Log.e(tag, "onRemoteStatisticsUpdated")

    }

    override fun onAudioRouteChanged(routing: QNAudioDevice?) {
        Log.e(tag, "onAudioRouteChanged")

    }

    override fun onCreateMergeJobSuccess(mergeJobID: String?) {
        Log.e(tag, "onCreateMergeJobSuccess")

    }

    override fun onCreateForwardJobSuccess(forwardJobID: String?) {
        Log.e(tag, "onCreateForwardJobSuccess")

    }

    /**
     * Engine errors are only logged; no state is changed and no event is posted.
     */
    override fun onError(errorCode: Int, description: String?) {
        Log.e(tag, "onError："+errorCode +"  description："+description)
    }

    override fun onMessageReceived(customMessage: QNCustomMessage?) {
        Log.e(tag, "onMessageReceived")

    }

}
