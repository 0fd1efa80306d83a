package com.didi.sdk.foundation.net.core

/**
 * 简单get请求处理器
 */
class SimpleGetRequestHandler : GetRequestHandler()
