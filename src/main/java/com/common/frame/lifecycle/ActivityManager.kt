package com.common.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Keeps the app's live activities (created, not yet destroyed; the last resumed one last) and
 * tells observers when the app goes to the background, comes back, or an activity is destroyed.
 * An observer only hears what happens after it subscribes.
 */
object ActivityManager : LiveData<ActivityStateType>(), Application.ActivityLifecycleCallbacks {

    /**
     * In creation order, with each resumed activity moved to the end, so the last element is the
     * current one.
     */
    private val activities = mutableListOf<Activity>()
    private var app: Application? = null
    /**
     * Activities started and not yet stopped; when it falls to zero, the app is in the background.
     */
    private var startedCount = 0
    /**
     * FOREGROUND is sent only after an earlier BACKGROUND, never on the app's first start.
     */
    private var wentBackground = false
    private var lastFinishName: String? = null

    // counts the states sent, so a new observer can skip the one current when it subscribed
    private var sent = 0
    /**
     * Maps each caller's observer to its wrapper, since LiveData holds only the wrapper.
     */
    private val wrappers = HashMap<Observer<in ActivityStateType>, Observer<ActivityStateType>>()

    /**
     * Registers once per Application; a new Application starts with no activities.
     */
    fun init(app: Application) {
        // The same Application again does nothing, so callbacks are never registered twice. A new
        // one starts with an empty list.
        if (this.app !== app) {
            this.app?.unregisterActivityLifecycleCallbacks(this)
            this.app = app
            activities.clear()
            startedCount = 0
            wentBackground = false
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    val currentActivity: Activity?
        @JvmName("currentActivity") get() = activities.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    fun finishActivity(simpleName: String) {
        activities.filter { it.javaClass.simpleName == simpleName }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        // Iterates a copy so that removals while finishing cannot disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    fun lastFinishActivityName(): String? = lastFinishName

    fun removeObserver(owner: LifecycleOwner) = removeObservers(owner)

    override fun observe(owner: LifecycleOwner, observer: Observer<in ActivityStateType>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in ActivityStateType>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in ActivityStateType>) {
        // An observer with no entry is taken to be a wrapper already.
        val wrapper: Observer<in ActivityStateType> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
        // LiveData.removeObservers(owner) passes the wrappers themselves
        wrappers.entries.removeAll { it.value === observer }
    }

    private fun wrap(observer: Observer<in ActivityStateType>): Observer<ActivityStateType> {
        // LiveData replays the current value to a new observer. Comparing with the count at
        // subscription drops that replay.
        val since = sent
        return Observer<ActivityStateType> { if (sent != since) observer.onChanged(it) }
            .also { wrappers[observer] = it }
    }

    private fun send(state: ActivityStateType) {
        sent++
        value = state
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment, so the check sees the count from before this start.
        if (startedCount++ == 0 && wentBackground) {
            send(ActivityStateType.FOREGROUND)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Only activities already in the list are moved; one created before init is not added.
        if (activities.remove(activity)) {
            activities.add(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * The last started activity stopping marks the app as in the background.
     */
    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            wentBackground = true
            send(ActivityStateType.BACKGROUND)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // Recorded even for activities created before init, which were never in the list.
        lastFinishName = activity.javaClass.simpleName
        // Sent for every destroyed activity, including one destroyed to be re-created after a
        // configuration change.
        send(ActivityStateType.ACTIVITY_ON_DESTROY)
    }
}
