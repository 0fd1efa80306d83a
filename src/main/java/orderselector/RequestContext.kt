package orderselector

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

/**
 * 请求数据时传递的上下文
 *
 * @param requestScene 请求场景
 * @param operationType 用户动作
 */
class RequestContext(
        val requestScene: RequestScene,
        val operationType: OperationType)
