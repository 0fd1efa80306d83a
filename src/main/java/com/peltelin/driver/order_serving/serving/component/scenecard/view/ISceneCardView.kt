/*
 * Declares the view that a SceneCardPresenter uses to fill the scene card from
 * SceneCardResponse.Data and to change its visibility.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

interface ISceneCardView : IView {

    fun setPresenter(presenter: SceneCardPresenter?)

    /**
     * 设置场景卡片信息
     */
    fun setSceneCardInfo(info : SceneCardResponse.Data?)

    /**
     * 设置ViewVisible
     */
    fun setViewVisible(visibleValue: Int)
}
