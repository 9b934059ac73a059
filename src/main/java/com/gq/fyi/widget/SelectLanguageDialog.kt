/*
 * Presents a full-height, bottom-animated picker with two language lists: a secondary list of hot
 * entries and a primary list of common entries beside a letter side bar. Its LanguageData travels
 * under the "data" key. initListener relies on initView having already created both lateinit
 * adapters. A tap in either list hands the LanguageBean to listener and dismisses the dialog,
 * while the side bar and primary list follow each other by comparing PinyinUtil first letters.
 */
package com.gq.fyi.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.adapter.LanguageSortAdapter
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.bean.LanguageData
import com.gq.fyi.databinding.DialogSelectLanguageBinding
import com.gq.fyi.databinding.ItemTransverseBinding
import com.gq.fyi.util.PinyinUtil

class SelectLanguageDialog : BaseDialogFragment<DialogSelectLanguageBinding> {

    private val data: LanguageData? by lazy {
        arguments?.get("data") as? LanguageData
    }

    lateinit var adapter: LanguageSortAdapter
    lateinit var commonAdapter: SimpleAdapter<LanguageBean, ItemTransverseBinding>

    /**
     * When null, a pick only dismisses the dialog.
     */
    var listener: ((LanguageBean) -> Unit)? = null

    constructor() : super()

    /**
     * Stores data under the same "data" key that the lazy property reads from arguments; the empty
     * constructor lets the fragment be re-created without arguments.
     */
    constructor(data: LanguageData?) : this() {
        dialogArgument.putParcelable("data", data)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_language
    }

    override fun getAnimation(): Int {
        return bottomAnimation
    }

    /**
     * MATCH_PARENT requests a full-height dialog.
     */
    override fun getHeight(): Int{
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        commonAdapter = SimpleAdapter(2, R.layout.item_transverse, data?.hots)
        binding.secondaryList.adapter = commonAdapter
        adapter = LanguageSortAdapter(data?.comm?.toMutableList())
        binding.primaryList.adapter = adapter
    }

    override fun initListener() {
        binding.titleText.setSingleClick { dismissAllowingStateLoss()}

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            listener?.invoke(item)
            dismissAllowingStateLoss()
        }
        commonAdapter.setOnItemClickListener { _, _, i ->
            val item = commonAdapter.getItem(i)
            listener?.invoke(item)
            dismissAllowingStateLoss()
        }

        // The side bar is wired only when the common list exists; otherwise the hint view keeps
        // its default visibility.
        data?.comm?.apply {
            binding.sideBar.hintView.visibility = View.GONE
            // Jump the list to the first language whose initial matches the touched letter
            binding.sideBar.setSideBarLayout { letter ->
                forEachIndexed { index, bean ->
                    if (PinyinUtil.getFirstLetter(bean.name) == letter) {
                        (binding.primaryList.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(index, 0)
                        // Stops at the first match, and a letter with no matching name leaves the
                        // list where it is; the index in comm is used directly as the list
                        // position.
                        return@setSideBarLayout
                    }
                }
            }

            // -1 means no scroll is in progress, so onScrolled calls that arrive without a state
            // change first, such as after layout passes or a side bar jump, do not move the
            // highlight.
            var scrollState = -1
            binding.primaryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (scrollState == -1) return

                    val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    val position: Int = if (manager is LinearLayoutManager) {
                        // 获取第一个可见的子布局
                        manager.findFirstVisibleItemPosition()
                    } else {
                        // Other layout managers fall back to the first entry's letter.
                        0
                    }

                    val letter = PinyinUtil.getFirstLetter(get(position).name)
                    binding.sideBar.setSelectLetter(letter)

                    // Once scrolling settles, the state returns to -1 so that later layout-only
                    // onScrolled calls are ignored again.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = -1
                    }
                }
            })
        }
    }

}
