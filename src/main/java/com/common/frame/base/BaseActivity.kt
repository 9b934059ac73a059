/*
 * Gives every screen a shared frame: the activity_base layout with status bar spacer, title bar
 * and a container into which the subclass's data-binding layout is inflated. onCreate builds this
 * frame in a fixed order, creates the ViewModel from the subclass's first type argument, and
 * subscribes to the ViewModel's LiveData events so loading, toast, tips, data and finish signals
 * reach the matching methods here. Subclasses fill in layoutId, initData and initView and can
 * override the boolean hooks that shape the frame. Classes annotated with BindEventListener also
 * receive EventBus messages through onReceiveEvent between onCreate and onDestroy.
 */
package com.common.frame.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import com.common.frame.R
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.AppManager
import com.common.frame.utils.Res
import com.common.frame.utils.StatusBarUtil
import com.common.frame.widget.CustomToast2
import com.common.frame.widget.LoadingDialog
import com.common.frame.widget.StatusBarHeightView
import com.common.frame.widget.TipsDialog
import com.common.frame.widget.ToastCountDownTimer
import com.hjq.toast.Toaster
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(),
    View.OnClickListener {

    /**
     * Assigned in onCreate only when layoutId() is not 0; reading it before then throws.
     */
    lateinit var binding: VB

    /**
     * Created on first access and held in this activity's viewModelStore, so it outlives
     * configuration changes.
     */
    val viewModel: VM by initViewModel()

    /**
     * Observers use this activity as lifecycle owner, so events are delivered only while it is at
     * least started and are dropped after destroy.
     */
    private fun registerViewModelChange() {
        viewModel.showLoadingDialog.observe(this) {
            showLoading(it)
        }
        viewModel.dismissLoadingDialog.observe(this) {
            dismissLoading()
        }
        viewModel.toastEvent.observe(this) {
            Toaster.showShort(it)
        }
        viewModel.dataEvent.observe(this) {
            handleEvent(it.action, it.result)
        }
        viewModel.customToastEvent.observe(this) {
            showToast(it)
        }
        viewModel.tipsEvent.observe(this) {
            showTips(it)
        }
        viewModel.finishEvent.observe(this) {
            finish()
        }
    }

    /**
     * Copies the current constraints of layoutRoot, moves only the container's top edge to the
     * parent's top, and writes the set back; other constraints stay as cloned.
     */
    private fun setLayoutContainerIsTop() {
        ConstraintSet().apply {
            clone(layoutRoot)
            connect(R.id.layout_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            applyTo(layoutRoot)
        }
    }

    //    加载弹框
    private var loadingDialog: LoadingDialog? = null

    /**
     * Keeps a single dialog per activity; repeated calls only update its text.
     */
    fun showLoading(text: String = "加载中...") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
        loadingDialog?.setTips(text)
    }

    /**
     * Any exception from dismiss is swallowed, so calling this with no dialog or when it is
     * already hidden is harmless.
     */
    fun dismissLoading() {
        try {
            loadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The lambdas are evaluated when the lazy value is first read, not when the property is
     * declared.
     */
    private fun ComponentActivity.initViewModel(): Lazy<VM> {
        return ViewModelLazy(
            getViewModelType().kotlin,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
    }

    /**
     * 获取xml布局
     */
    abstract fun layoutId(): Int

    //获取与布局文件中相匹配的类型
    open fun initVariableId(): Int = 0

    /**
     * Called from onEvent on the main thread; empty by default.
     */
    open fun onReceiveEvent(code: String, data: Any?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (forcePortrait()) {
            try {
                //设置竖屏。在super.onCreate方法之前执行
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
            }
        }
        // Everything from here on needs the base layout set below, since layout_container and the
        // title views live in activity_base.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        //状态栏透明并使用黑色字
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        AppManager.addActivity(this)

        // The isRegistered check stops a second register from throwing if the subclass already
        // registered itself.
        if (javaClass.isAnnotationPresent(BindEventListener::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        //设置contentview之后获取xml就不会为null
        val layoutContainer = findViewById<FrameLayout>(R.id.layout_container)
        if (layoutId() != 0) {
            // attachToParent is true, so the inflated root becomes a child of layout_container.
            binding = DataBindingUtil.inflate(layoutInflater, layoutId(), layoutContainer, true)
        }
        // This is the first read of viewModel, so the ViewModel is created here.
        registerViewModelChange()
        // Passes the ViewModel and this activity into the layout's binding variables by their
        // generated ids; setting lifecycleOwner lets LiveData bound in the layout refresh itself.
        binding.setVariable(5, viewModel)
        binding.setVariable(3, this)  //点击事件
        binding.lifecycleOwner = this
        viewModel.extras = this.intent.extras
        statusView.visibility = if (fitsSystemWindows()) View.VISIBLE else View.GONE
        titleBar.visibility = if (showTitleBar()) View.VISIBLE else View.GONE

        findViewById<View>(R.id.btn_back)?.setOnClickListener {
            finish()
        }

        //container顶部是否是标题
        if (containerIsTop()) {
            setLayoutContainerIsTop()
        }
        //设置标题
        setToolbarTitle(getPageName())
        // Hooks run in this order: data, views, observers, listeners.
        initData()
        initView()
        initObserve()
        initListener()
    }

    override fun onDestroy() {
        //解绑
        if (javaClass.isAnnotationPresent(BindEventListener::class.java) && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // Runs after super.onDestroy, so AppManager sees the activity already destroyed.
        AppManager.finishActivity(this)
    }

    /**
     * 初始化View，不建议做耗时操作
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    open fun initListener() {

    }

    /**
     * 初始化相关ViewModel livedata回调
     */
    open fun initObserve() {
    }

    /**
     * Receives the action and result of each dataEvent the ViewModel posts.
     */
    open fun handleEvent(action: String, result: Any) {}

    open fun fitsSystemWindows(): Boolean {
        return true
    }

    open fun containerIsTop(): Boolean {
        return false
    }

    //是否强制竖屏
    open fun forcePortrait(): Boolean {
        return true
    }

    /**
     * Reads the first type argument of the direct superclass, e.g. class LoginActivity :
     * BaseActivity<LoginViewModel, ActivityLoginBinding>() gives LoginViewModel; with no type
     * arguments it falls back to BaseViewModel.
     */
    open fun getViewModelType(): Class<VM> {
        val genericSuperclass = javaClass.genericSuperclass
        return if (genericSuperclass is ParameterizedType) {
            genericSuperclass.actualTypeArguments[0] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
    }

    open fun getPageName(): String = ""

    /**
     * EventBus 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MessageEvent) {
        onReceiveEvent(msg.code, msg.data)
    }

    //跟布局背景
    fun setRootBg(resId: Int) {
        // Clears view_bg before setting the resource on layout_root.
        findViewById<View>(R.id.view_bg)?.apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        findViewById<View>(R.id.layout_root)?.apply {
            setBackgroundResource(resId)
        }
    }

    //主题色标题栏
    fun setThemeTitleBar() {
        findViewById<ImageView>(R.id.btn_back)?.apply {
            setImageResource(R.mipmap.ic_back_white)
        }
        findViewById<TextView>(R.id.tv_title)?.apply {
            setTextColor(Res.getColor(R.color.white))
        }
        setTitleBarBgColor(R.color.theme)
        // Theme variant hides the divider, while setWhiteTitleBar shows it again.
        lineView.visibility = View.GONE
    }

    //白色标题栏
    fun setWhiteTitleBar() {
        findViewById<View>(R.id.view_bg)?.apply {
            setBackgroundColor(Color.WHITE)
        }
        lineView.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btn_back)?.apply {
            setImageResource(R.mipmap.ic_back_black)
        }
        findViewById<TextView>(R.id.tv_title)?.apply {
            setTextColor(Res.getColor(R.color.color_333333))
        }
    }

    var titleBarView: View? = null

    //设置标题栏背景颜色
    fun setTitleBarBgColor(@ColorRes colorId: Int) {
        findViewById<View>(R.id.view_bg)?.apply {
            setBackgroundColor(Res.getColor(colorId))
        }
    }

    //设置标题栏是否显示
    fun setToolbarVisible(isVisible: Boolean) {
        // The title group and its divider line always switch together.
        titleBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        lineView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //设置状态栏是否显示
    fun setStatusViewVisible(isVisible: Boolean) {
        statusView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the status spacer and title bar in one call.
     */
    fun hideToolbar() {
        setStatusViewVisible(false)
        setToolbarVisible(false)
    }

    open fun showTitleBar(): Boolean {
        return true
    }

    /**
     * Each getter calls findViewById on every access; nothing is cached.
     */
    val backView: ImageView get() = findViewById(R.id.btn_back)

    val rightView: ImageView get() = findViewById(R.id.iv_right)

    val rightButton: TextView get() = findViewById(R.id.btn_right)

    val lineView: View get() = findViewById(R.id.view_line)

    val layoutRoot: ConstraintLayout get() = findViewById(R.id.layout_root)

    private val titleBar: Group get() = findViewById(R.id.layout_title)

    val statusView: StatusBarHeightView get() = findViewById(R.id.status_view)

    open fun onTipsEvent(event: TipsEvent) {

    }

    private var tipsDialog: TipsDialog? = null
    /**
     * Reuses one dialog; its listener forwards each result to onTipsEvent.
     */
    fun showTips(event: TipsEvent) {
        if (tipsDialog == null) {
            tipsDialog = TipsDialog(this).apply {
                listener = {
                    onTipsEvent(it)
                }
            }
        }
        tipsDialog?.show(event)
    }

    /**
     * Receives clicks bound in the layout through the activity variable set in onCreate; empty by
     * default.
     */
    override fun onClick(v: View) {

    }

    fun setToolbarTitle(title: String?) {
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
        }
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = Res.getString(resId)
        }
    }

    /**
     * Both are created on first use and reused for later toasts in this activity.
     */
    private var customToast: CustomToast2? = null
    private var toastTimer: ToastCountDownTimer? = null

    /**
     * Reuses one toast view; each call cancels the earlier timer, posts a show and starts its own
     * timer for item.duration.
     */
    fun showToast(item: ToastBean) {
        if (customToast == null) {
            customToast = CustomToast2(this)
        }
        customToast?.let {
            it.messageView.text = item.msg
        }
        customToast?.let {
            toastTimer?.cancel()
            it.handler.post(it.showRunnable)
            toastTimer = ToastCountDownTimer(it, item.duration).apply { start() }
        }
    }

    /**
     * A missing key yields null, and the reified cast then throws when T is non-nullable.
     */
    inline fun <reified T> Activity.intentExtras(name: String): Lazy<T> = lazy {
        val value = intent?.extras?.get(name)
        value as T
    }

    inline fun <reified T> Activity.intentExtras(name: String, defaultValue: T): Lazy<T> = lazy {
        val value = intent?.extras?.get(name)
        // Falls back when the key is missing or holds another type, e.g. intentExtras<Int>("id",
        // 0) returns 0 if "id" holds a String.
        value as? T ?: defaultValue
    }


}
