package com.common.frame.lifecycle

/**
 * States sent by ActivityManager; each is a one-off event, not a lasting status.
 */
enum class ActivityStateType {
    //回到前台
    FOREGROUND,
    //进入后台
    BACKGROUND,
    //有Activity销毁
    ACTIVITY_ON_DESTROY
}
