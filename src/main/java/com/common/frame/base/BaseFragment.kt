/*
 * Base fragment that inflates a data-binding layout and gets a view model whose class comes from
 * the subclass's generic arguments. It connects that view model's LiveData signals to a loading
 * dialog, plain and custom toasts, a tips dialog and the handleEvent callback. onCreateView sets
 * the order: inflate, observe, bind variables, pass arguments to the view model, then run
 * initData, initView, initObserve and initListener. Classes annotated with BindEventListener are
 * also registered on the default EventBus and get MessageEvent posts through onReceiveEvent.
 */
package com.common.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import com.common.frame.listener.BindEventListener
import com.common.frame.widget.CustomToast2
import com.common.frame.widget.LoadingDialog
import com.common.frame.widget.TipsDialog
import com.common.frame.widget.ToastCountDownTimer
import com.hjq.toast.Toaster
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: VB
    /**
     * Created on first access through initViewModel, and that first access happens in
     * registerViewModelChange during onCreateView, so viewModelType and isUseActivityViewModel
     * must already return their final answers by then.
     */
    val viewModel: VM by initViewModel()

    private var loadingDialog: LoadingDialog? = null
    private var customToast: CustomToast2? = null
    private var toastTimer: ToastCountDownTimer? = null
    private var tipsDialog: TipsDialog? = null

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initData()

    abstract fun initView()

    open fun initListener() {

    }

    open fun initObserve() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)

        // The observers are tied to the view lifecycle, so they are added again each time the view
        // is recreated and removed when it is destroyed.
        registerViewModelChange()

        // data-binding variable ids for the view model and the click handler
        binding.setVariable(5, viewModel)
        binding.setVariable(3, this)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views. The
        // view's own lifecycle ends with this view, so a binding of a view destroyed on the back
        // stack stops observing.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set before initData so that subclasses can read the fragment arguments through the view
        // model in their init hooks.
        viewModel.extras = arguments // 设置extras数据
        initData()
        initView()
        initObserve()
        initListener()

        if (this.javaClass.isAnnotationPresent(BindEventListener::class.java)) {
            // This check stops a second onCreateView, such as one after returning from the back
            // stack, from registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        return binding.root
    }

    /**
     * 事件处理回调 : ViewModel 的 dataEvent 发送事件后回调到这
     */
    open fun handleEvent(action: String, result: Any) {
    }

    private fun registerViewModelChange() {

        viewModel.showLoadingDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        viewModel.dismissLoadingDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }

        viewModel.toastEvent.observe(viewLifecycleOwner) {
            Toaster.showShort(it)
        }

        viewModel.dataEvent.observe(viewLifecycleOwner) {
            handleEvent(it.action, it.result)
        }

        viewModel.customToastEvent.observe(viewLifecycleOwner) {
            showToast(it)
        }

        viewModel.tipsEvent.observe(viewLifecycleOwner) {
            showTips(it)
        }
    }

    /**
     * The dialog is built on the first call and reused; later calls only show it again and replace
     * its text.
     */
    open fun showLoading(text: String = "加载中...") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
        loadingDialog?.setTips(text)
    }

    open fun dismissLoading() {
        // Only a dialog that is showing gets dismissed, so a call with no dialog yet, or with one
        // already hidden, does nothing.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun showTips(event: TipsEvent) {
        if (tipsDialog == null) {
            tipsDialog = TipsDialog(requireContext())
            // The listener is attached only once, when the dialog is first built, and passes each
            // dialog result on to onTipsEvent.
            tipsDialog?.listener = {
                onTipsEvent(it)
            }
        }
        tipsDialog?.show(event)
    }

    open fun onTipsEvent(event: TipsEvent) {

    }

    fun showToast(item: ToastBean) {
        if (customToast == null) {
            customToast = CustomToast2(requireContext())
        }
        // The text is set before the show is posted, so the toast appears with the new message.
        customToast?.messageView?.text = item.msg
        customToast?.let {
            // Any pending dismiss is removed and the earlier timer cancelled, then the toast is
            // shown and a new timer starts with this item's duration, so the new message gets its
            // full time.
            it.handler.removeCallbacks(it.dismissTask)
            toastTimer?.cancel()
            it.handler.post(it.showRunnable)
            toastTimer = ToastCountDownTimer(it, item.duration).apply { start() }
        }
    }

    /**
     * 从 arguments 中按 name 懒加载读取参数
     */
    inline fun <reified T> Fragment.argumentsExtras(name: String): Lazy<T> = lazy {
        // Absent arguments or a missing key give null, and the cast accepts that only when T is
        // nullable.
        arguments?.get(name) as T
    }

    /**
     * 从 arguments 中按 name 懒加载读取参数, 取不到时返回默认值
     */
    inline fun <reified T> Fragment.argumentsExtras(name: String, defaultValue: T): Lazy<T> = lazy {
        val value = arguments?.get(name)
        // Because T is reified, this check also falls back to defaultValue when the stored value
        // has a different type.
        if (value is T) value else defaultValue
    }

    /**
     * 获取 ViewModel 类型,默认为BaseViewModel
     * 如有特殊需求在各个界面进行重写
     */
    open val viewModelType: Class<VM>
        get() {
            // Only the direct superclass is checked. A class extending BaseFragment<MyViewModel,
            // MyBinding> yields MyViewModel, while a further subclass whose parent is not
            // parameterized falls back to BaseViewModel unless it overrides this property.
            val type = javaClass.genericSuperclass // 获取当前类的泛型父类
            @Suppress("unchecked_cast")
            return if (type is ParameterizedType) {
                // type.actualTypeArguments: [  VM ,  VB]
                type.actualTypeArguments[0] as Class<VM>
            } else BaseViewModel::class.java as Class<VM>
        }

    /**
     * 是否共用Activity的viewModel
     */
    open fun isUseActivityViewModel(): Boolean = false

    /**
     * 初始化viewModel
     */
    private fun Fragment.initViewModel(
        ownerProducer: () -> ViewModelStoreOwner = { this }
    ): Lazy<VM> {
        // When isUseActivityViewModel is true, the store, factory and creation extras all come
        // from the activity, so fragments of one activity that ask for the same class get the same
        // instance. Otherwise the fragment's own store holds the instance.
        return ViewModelLazy(
            viewModelType.kotlin,
            storeProducer = {
                if (isUseActivityViewModel()) {
                    this.requireActivity().viewModelStore
                } else {
                    ownerProducer().viewModelStore
                }
            },
            factoryProducer = {
                if (isUseActivityViewModel()) {
                    this.requireActivity().defaultViewModelProviderFactory
                } else {
                    defaultViewModelProviderFactory
                }
            },
            extrasProducer = {
                if (isUseActivityViewModel()) {
                    this.requireActivity().defaultViewModelCreationExtras
                } else {
                    defaultViewModelCreationExtras
                }
            }
        )
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        // Matches the registration in onCreateView; the isRegistered check avoids unregistering a
        // subscriber that was never registered.
        if (this.javaClass.isAnnotationPresent(BindEventListener::class.java)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        super.onDestroy()
    }

    /**
     * Delivered only while the fragment is registered, and always on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MessageEvent) {
        onReceiveEvent(msg.code, msg.data)
    }

    open fun onReceiveEvent(code: String, data: Any?) {

    }
}
