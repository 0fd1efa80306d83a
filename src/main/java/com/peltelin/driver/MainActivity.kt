/*
 * Shows activity_main. As a FragmentActivity, it can host DialogFragment-based dialogs such as
 * BaseDialogFragment.
 */
package com.peltelin.driver

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * 启动页：应用的对话框、Fragment 和视图显示在其中
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
