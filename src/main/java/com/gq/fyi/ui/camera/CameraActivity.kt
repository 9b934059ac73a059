package com.gq.fyi.ui.camera

import android.content.Intent
import androidx.fragment.app.FragmentFactory
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.addFragment
import com.common.frame.extension.arrayToBundle
import com.common.frame.extension.navigateTo
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.R
import com.gq.fyi.databinding.ActivityCameraBinding
import com.gq.fyi.ui.main.MainActivity

/**
 * 描述　: 拍照页面，承载 CameraFragment
 */
class CameraActivity : BaseActivity<BaseViewModel, ActivityCameraBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initView() {
        // A missing "cutMethod" extra falls back to 0.
        addFragment( intent.getIntExtra("cutMethod", 0))
    }

    override fun initData() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent adds another CameraFragment to the container; existing ones are not
        // removed here.
        addFragment( intent.getIntExtra("cutMethod", 0))
    }

    private fun addFragment(cutMethod: Int){
        val bundle = arrayToBundle("cutMethod" to cutMethod)
        val cameraFragment =
            FragmentFactory.loadFragmentClass(classLoader, CameraFragment::class.java.name)
                .getConstructor().newInstance() as CameraFragment
        // The bundle's class loader is set to the one that loaded the fragment class, so its
        // arguments are read back with the matching loader.
        bundle.classLoader = cameraFragment.javaClass.classLoader
        cameraFragment.arguments = bundle
        addFragment(R.id.flContainer, cameraFragment)
    }

    override fun containerIsTop(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }


    /**
     * Back never calls super, so it does not finish this screen; it opens MainActivity from
     * whichever activity is current.
     */
    override fun onBackPressed() {
        ActivityManager.currentActivity?.navigateTo(MainActivity::class.java)
    }

}
