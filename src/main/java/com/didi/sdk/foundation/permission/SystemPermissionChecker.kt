/*
 * Requests and checks Android runtime permissions for a FragmentActivity by sending them through a
 * CheckFragment that has no view and is attached under a fixed tag. For an immediate request, the
 * request and its callback are stored by request code, the system is asked through the fragment,
 * and onRequestPermissionsResult reports onGranted or onDenied and then drops the stored pair. A
 * deferred request is kept in a second pair of arrays. After a foreground listener reports state
 * 2, the next onStart re-checks each deferred request with hasPermissions, reports the result and
 * clears the arrays.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.Nullable
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ForegroundStateManager
import com.didi.sdk.business.api.ForegroundStateObserver
import com.didi.sdk.business.api.PermissionModel

/**
 * 系统权限校验类
 */
class SystemPermissionChecker {

    class CheckFragment : androidx.fragment.app.Fragment(), ForegroundStateObserver.ForegroundStateChangeListener {

        companion object {
            private const val TAG = "CheckFragment"
            private const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"

            /**
             * A fragment found under the tag is reused, so repeated calls share one instance and
             * its stored requests. commitNowAllowingStateLoss adds the fragment synchronously, so
             * it is attached before the caller requests permissions through it. The cast assumes
             * that whatever holds this tag is a CheckFragment.
             */
            fun getOrCreate(activity: FragmentActivity): CheckFragment  {
                val manager = activity.supportFragmentManager
                var checkFragment: Fragment? = manager.findFragmentByTag(
                    PERMISSION_FRAGMENT_TAG
                )
                if (checkFragment == null) {
                    checkFragment = CheckFragment()
                    manager.beginTransaction().add(checkFragment, PERMISSION_FRAGMENT_TAG).commitNowAllowingStateLoss()
                }
                return checkFragment as CheckFragment
            }
        }

        //标记在onStart时是否需要处理权限请求回调
        private var pendingStartCheck: Boolean = false

        /**
         * 保存通过当前fragment发起的系统权限请求对象，用于在系统权限请求回调时获取原始请求相关信息
         */
        private val permissions = SparseArray<PermissionModel.Permission>()

        /**
         * 保存通过当前fragment发起的系统权限请求回调给用户的结果回调信息Callback
         */
        private val callbacks = SparseArray<PermissionModel.Callback>()

        /**
         * 保存需要在当前页面重新执行onStart时，进行再次校验权限的对象
         */
        private val permissionsToCheckOnStart = SparseArray<PermissionModel.Permission>()

        /**
         * 保存通过当前fragment发起的系统权限请求回调给用户的结果回调信息Callback，用于校验权限在当前页面重新执行onStart时临时保存回调对象
         */
        private val callbacksToCheckOnStart = SparseArray<PermissionModel.Callback>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registering here and unregistering in onDestroy keeps the manager from holding the
            // fragment after it is destroyed.
            ForegroundStateManager.getInstance().registerForegroundStateChangeListener(this)
        }

        override fun onDestroy() {
            ForegroundStateManager.getInstance().unregisterForegroundStateChangeListener(this)
            BusinessLogger.getLogger().log(TAG, "onDestroy, unregisterForegroundStateChangeListener")
            super.onDestroy()
        }

        /**
         * 尝试打开相机以校验相机是否可用，并通过回调返回结果
         */
        private fun checkCameraAvailability(request: PermissionModel.Permission, callback: PermissionModel.Callback?) {
            var camera: android.hardware.Camera? = null
            try {
                camera = android.hardware.Camera.open()
                // Writing the camera's own parameters back uses the opened camera; an exception
                // from open or from this step is reported as denied.
                camera.parameters = camera.parameters
                callback?.onGranted(request)
            } catch (ex: Exception) {
                callback?.onDenied(request)
            } finally {
                // runCatching keeps a failing release from throwing out of finally, so the
                // callback result already reported stands.
                runCatching { camera?.release() }
            }
        }

        /**
         * 将权限请求对象添加到需要在当前页面重新执行onStart后再进行二次校验的对象列表中
         */
        fun queuePermissionRequest(request: PermissionModel.Permission, callback: PermissionModel.Callback?) {
            // Nothing is reported yet; these entries wait for onStart after pendingStartCheck is
            // set, or are removed early when an immediate request with the same code is granted.
            permissionsToCheckOnStart.append(request.requestCode, request)
            callbacksToCheckOnStart.append(request.requestCode, callback)
        }

        /**
         * 保存待回调权限请求
         */
        private fun savePendingRequest(request: PermissionModel.Permission, callback: PermissionModel.Callback?) {
            val requestCode = request.requestCode
            permissions.append(requestCode, request)
            callbacks.append(requestCode, callback)
        }

        private fun requestPermissionsNow(request: PermissionModel.Permission, callback: PermissionModel.Callback?, checkOnPageStart: Boolean = false) {
            savePendingRequest(request, callback)
            // The pair is saved first, so it exists when the system returns the result to this
            // fragment's onRequestPermissionsResult with the same code.
            requestPermissions(request.permissions, request.requestCode)
        }

        @JvmOverloads
        fun requestPermissionInFragment(request: PermissionModel.Permission, callback: PermissionModel.Callback?) {
            if (request.permissions.size == 1 && request.permissions.contains(Manifest.permission.CAMERA)) {
                requestPermissionsNow(request, callback)
            } else {
                requestPermissionsNow(request, callback)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, requestedPermissions: Array<String>, grantResults: IntArray){
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults)
            // The request counts as granted only when every requested permission is. Empty arrays
            // skip everything, so the stored request and callback stay in place.
            val permission = requestedPermissions.getOrNull(0)
            val grantResult = grantResults.getOrNull(0)

            if (permission != null && grantResult != null) {
                // A code with no stored request produces no callback, but the removal below still
                // runs.
                val storedRequest = permissions.get(requestCode, null)
                if (storedRequest != null) {
                    val request = if (requestCode == storedRequest.requestCode) storedRequest else null
                    if (request != null) {
                        val callback = callbacks.get(requestCode, null)
                        // Every result must be granted: [GRANTED, DENIED] goes to onDenied and is
                        // recorded. On a grant, the deferred entry with the same code is removed
                        // so that onStart does not report it a second time.
                        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                            callback?.onGranted(request)
                            permissionsToCheckOnStart.remove(requestCode)
                            callbacksToCheckOnStart.remove(requestCode)
                        }else{
                            PermissionDeniedRecorder.record(request)
                            callback?.onDenied(request)
                        }
                    }
                }
                // Removal follows any non-empty result, whether granted, denied or unknown, so
                // each stored request is answered at most once.
                permissions.remove(requestCode)
                callbacks.remove(requestCode)

            }
        }

        override fun onStart() {
            super.onStart()
            if (pendingStartCheck) {
                pendingStartCheck = false
                // The permissions and callbacks arrays are both keyed by request code, so the
                // callback is looked up by key rather than by index.
                for (index in 0 until permissionsToCheckOnStart.size()) {
                    val requestCode = permissionsToCheckOnStart.keyAt(index)
                    val request = permissionsToCheckOnStart.valueAt(index)
                    val started = requireActivity()
                    // The current state is checked again instead of relying on an earlier result,
                    // because the user may have changed permissions while the page was away.
                    if (SystemPermissionChecker.hasPermissions(started, request.permissions)) {
                        val callback = callbacksToCheckOnStart.get(requestCode, null)
                        callback?.onGranted(request)
                    }else{
                        val callback = callbacksToCheckOnStart.get(requestCode, null)
                        callback?.onDenied(request)
                    }
                }
                // Clearing after the loop means each deferred request is reported once, on the
                // first onStart after the flag is set.
                permissionsToCheckOnStart.clear()
                callbacksToCheckOnStart.clear()
            }
        }

        /**
         * Values other than 2 leave the flag unchanged, so an earlier signal still waits for the
         * next onStart.
         */
        override fun onForegroundStateChanged(state: Int) {
            // 状态为2时，标记需要在onStart时重新校验待处理的权限
            if (state == 2) {
                pendingStartCheck = true
            }
        }
    }

    companion object {

        /**
         * 判断permissions中的所有权限是否均已授予
         */
        @JvmStatic
        @JvmOverloads
        fun hasPermissions(@Nullable context: Context? = null, permissions: Array<String>): Boolean {
            // Stops at the first permission that is not granted. An empty array returns true.
            for (p in permissions) {
                if (!SystemPermissionChecker.hasPermission(context, p)) {
                    return false
                }
            }
            return true
        }

        /**
         * 判断指定的系统权限是否已授予
         *
         * @return 是否已授予
         */
        @JvmStatic
        @JvmOverloads
        fun hasPermission(@Nullable context: Context? = null, permission: String): Boolean {

            // A null context falls back to the application context, so this check can run without
            // an Activity.
            val c = context ?: AppContextProvider.getInstance().appContext
            return c.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 动态申请Android手机系统权限
         *
         * @param permission 需要申请的权限列表
         * @param callback   授权回调
         */
        @Throws(Exception::class)
        fun requestPermission(
            activity: FragmentActivity,
            permission: PermissionModel.Permission,
            callback: PermissionModel.Callback?
        ) {
            // Returns before the user answers; the result reaches callback later through the
            // fragment's onRequestPermissionsResult.
            CheckFragment.getOrCreate(activity)
                .requestPermissionInFragment(permission, callback)
        }

        /**
         * 将权限请求保存起来，待当前页面重新执行onStart时再校验权限并回调结果
         */
        fun deferPermissionRequest(
            activity: FragmentActivity,
            permission: PermissionModel.Permission,
            callback: PermissionModel.Callback?
        ) {
            // No system dialog is shown. The callback runs only after state 2 is signalled and the
            // activity then passes through onStart.
            CheckFragment.getOrCreate(activity)
                .queuePermissionRequest(permission, callback)
        }

        /**
         * 是否需要解释申请权限的原因
         *
         * @param permission 需要申请的权限
         */
        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            // Delegates directly to ActivityCompat for this single permission.
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

    }

}
