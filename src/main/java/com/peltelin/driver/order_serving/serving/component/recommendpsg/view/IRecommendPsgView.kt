/*
 * Declares the view that a RecommendPsgPresenter drives for the recommend-Psg status card. The
 * presenter pushes response data, timed text and visibility changes into it, and can hide it.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

interface IRecommendPsgView : IView {

    /**
     * The parameter is nullable, so implementations must cope with having no presenter.
     */
    fun setPresenter(presenter: RecommendPsgPresenter?)


    /**
     * 展示文案内容信息，展示时长为 contentShowDuration
     */
    fun showText(showText: String?, contentShowDuration:Int)


    /**
     * 设置推荐客分状态卡片信息
     */
    fun setRecommendInfo(info: RecommendPsgResponse.Data)


    /**
     * 设置ViewVisible
     */
    fun setViewVisible(visibleValue: Int)


    /**
     * 隐藏推荐状态卡片视图
     */
    fun hide()
}
