/*
 * Shows microphone-permission tip dialogs through a view service that the supplied lambda may or
 * may not provide, and sends each dialog's outcome to the shared permission checker. Every public
 * show method picks a scene-specific content string and funnels into showPermissionTipsDialog.
 * That method logs, calls the service's showDialog, and then reports to the checker whether a
 * dialog came back. The trip-check variant also schedules a per-instance timeout task before
 * showing. It removes that task on the positive click, on the cancel click, or when no dialog was
 * produced, so the checker's timeout handler runs only for a dialog left unanswered.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService as AudioRecordBizViewService
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker.InternalMicPermisCheckScene
import com.didi.sdk.tools.utils.Schedulers

/**
 * 适配层 - 组件化下的 [AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService] 中转
 */
internal class BizViewServiceDelegate(
        private val _acquireBizViewService: () -> AudioRecordBizViewService?
) {

    /**
     * A single Runnable instance is kept per delegate so that removeRunOnBackground can find and
     * drop the exact reference that was scheduled.
     */
    private val _tripDialogTimeoutTask = Runnable { onTripDialogTimeout() }

    /**
     * The companion helpers hold no state; onTripDialogCancel takes the delegate explicitly so it
     * can reach that instance's timeout task.
     */
    companion object {
        /** 行程检测场景的提示弹窗超时时长 3 分钟 */
        const val TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS = 3L * 60 * 1000

        /**
         * Runs only if the trip-check dialog got no button click within 180000 ms (3 × 60 × 1000).
         */
        private fun onTripDialogTimeout() {
            AudioRecordBizHolder.instance.mgrPermissionChecker.handleTripCheckDialogTimeout()
        }

        /**
         * Only cancels the pending timeout; the checker is informed of the cancel click separately
         * by onPermissionCancelClick.
         */
        private fun onTripDialogCancel(delegate: BizViewServiceDelegate) {
            Schedulers.instance.removeRunOnBackground(delegate._tripDialogTimeoutTask)
        }

        /**
         * Reports the click to the checker with false, the negative counterpart of the true sent
         * on the "go settings" click.
         */
        private fun onPermissionCancelClick(@InternalMicPermisCheckScene scene: Int) {
            AudioRecordBizHolder.instance.let {
                it.logger.log("BizViewServiceDelegate -> ${MicPermissionChecker.getSceneNameDesc(scene)}-麦克风权限提醒弹窗“取消”按钮点击")
                it.mgrPermissionChecker.handleDialogButtonClicked(scene, false)
            }
        }
    }

    /**
     * 获取麦克风权限申请提示卡片组件
     */
    fun createPermissionFloatCardView(context: Context): AudioRecordBizViewService.BizPermissionFloatCardView? {
        // The supplier is invoked on every call, so a service that appears later is picked up;
        // when it yields null, the result is null and that null is still logged.
        return _acquireBizViewService()
            ?.createPermissionFloatCardView(context)
            .also {
                AudioRecordBizHolder.instance.logger.log("BizViewServiceDelegate -> 创建麦克风权限申请提示卡片组件：$it")
            }
    }

    /**
     * Does nothing when no view service is available.
     */
    fun showToast(msg: String) {
        _acquireBizViewService()?.showToast(msg)
    }

    /**
     * 展示通用场景麦克风区权限提示弹窗
     */
    fun showDefaultDialog(
            curPage: FragmentActivity,
            @InternalMicPermisCheckScene scene: Int,
            positiveBtnClickListener: Runnable? = null
    ): AudioRecordBizViewService.BizDialog? {
        // The nullable listener is wrapped so the dialog always gets a non-null callback; a null
        // listener makes the click only notify the checker.
        return showPermissionTipsDialog(
                curPage,
                scene,
                curPage.resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_default),
                Runnable { positiveBtnClickListener?.run() }
        )
    }

    /**
     * 展示 start off 场景麦克风区权限提示弹窗
     */
    fun showStartOffDialog(
            curPage: FragmentActivity,
            @InternalMicPermisCheckScene scene: Int,
            positiveBtnClickListener: Runnable? = null
    ): AudioRecordBizViewService.BizDialog? {
        return showPermissionTipsDialog(
                curPage,
                scene,
                curPage.resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off),
                Runnable { positiveBtnClickListener?.run() }
        )
    }

    /**
     * 展示 auto end off 场景麦克风区权限提示弹窗
     */
    fun showAutoEndOffDialog(
            curPage: FragmentActivity,
            @InternalMicPermisCheckScene scene: Int,
            positiveBtnClickListener: Runnable? = null
    ): AudioRecordBizViewService.BizDialog? {
        return showPermissionTipsDialog(
                curPage,
                scene,
                curPage.resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off),
                Runnable { positiveBtnClickListener?.run() }
        )
    }

    /**
     * 展示行程检测场景麦克风区权限提示弹窗
     */
    fun showTripCheckDialog(
            curPage: FragmentActivity,
            @InternalMicPermisCheckScene scene: Int,
            positiveBtnClickListener: Runnable? = null
    ): AudioRecordBizViewService.BizDialog? {
        // The timeout is scheduled before the dialog is requested, so the null check below must
        // undo it when nothing is shown.
        val resources = curPage.resources
        // 弹窗超时未处理时交由权限检查器处理
        Schedulers.instance.run(_tripDialogTimeoutTask, TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS)

        // The positive click drops the timeout before running the caller's listener. The cancel
        // path drops it through onTripDialogCancel, which runs after onPermissionCancelClick.
        return showPermissionTipsDialog(
                curPage,
                scene,
                resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check),
                Runnable {
                    Schedulers.instance.removeRunOnBackground(_tripDialogTimeoutTask)
                    positiveBtnClickListener?.run()
                },
                Runnable { onTripDialogCancel(this) }
        ).also {
            // No dialog shown, so no timeout is owed for it.
            if (it == null) Schedulers.instance.removeRunOnBackground(_tripDialogTimeoutTask)
        }
    }

    /**
     * 展示麦克风区权限提示弹窗
     */
    private fun showPermissionTipsDialog(
            curPage: FragmentActivity,
            @InternalMicPermisCheckScene scene: Int,
            content: String,
            positiveBtnClickCallback: Runnable?,
            negativeBtnClickCallback: Runnable? = null
    ): AudioRecordBizViewService.BizDialog? {
        // Title and button labels come from the page's resources; only the content text differs
        // per scene.
        val resources = curPage.resources
        val holder = AudioRecordBizHolder.instance
        holder.logger.log(
                "BizViewServiceDelegate -> 展示${MicPermissionChecker.getSceneNameDesc(scene)}-麦克风权限提醒弹窗"
        )
        // A null service or a null return from showDialog both yield null here.
        return _acquireBizViewService()
                ?.showDialog(
                        curPage,
                        resources.getString(R.string.hh_mic_permission_tips_dialog_title),
                        content,
                        resources.getString(R.string.hh_mic_permission_tips_dialog_btn_go_settings),
                        Runnable {
                            // On the positive button, the order is: log, tell the checker with
                            // true, then run the caller's callback.
                            val logger = holder.logger
                            logger.log(
                                    "BizViewServiceDelegate -> ${MicPermissionChecker.getSceneNameDesc(
                                        scene
                                    )}-麦克风权限提醒弹窗“去设置”按钮点击"
                            )

                            val permissionChecker = holder.mgrPermissionChecker
                            permissionChecker.handleDialogButtonClicked(scene, true)
                            positiveBtnClickCallback?.run()
                        },
                        resources.getString(R.string.hh_mic_permission_tips_dialog_btn_cancel),
                        Runnable {
                            // Checker notification happens before the extra negative callback, so
                            // callers see the checker already updated.
                            onPermissionCancelClick(scene)
                            negativeBtnClickCallback?.run()
                        }
                )
                .also {
                    // Tells the checker whether this scene's dialog is actually on screen; false
                    // covers both a missing service and a refused dialog.
                    holder.mgrPermissionChecker.handleDialogShowStateChanged(scene, it != null)
                }
    }

}
