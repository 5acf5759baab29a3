/*
 * Lists the commands a ControlEvent can carry: service stop, floating window, render targets,
 * hang-up, camera, microphone and speaker.
 */
package com.alvirix.kangyuan.service

enum class ControlEventType{

    STOP_SERVICE,

    SHOW_FLOATING,

    HIDE_FLOATING,

    SET_LOCAL_RENDER,

    SET_REMOTE_RENDER,

    HANG_UP,

    SWITCH_CAMERA,

    SWITCH_RENDER,
    //开启麦
    TURN_ON_MIC,
    //关闭麦
    TURN_OFF_MIC,
    //开启扬声器
    TURN_ON_VOLUME,
    //关闭扬声器
    TURN_OFF_VOLUME
}
