/*
 * Declares the recommend-Psg card view, which a RecommendPsgCardPresenter is attached to and then
 * asks to show a popup built from a RecommendPsgPopupViewBean.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

interface IRecommendPsgCardView : IView {

    /**
     * The presenter parameter is non-null here, unlike the nullable one in the other recommend-Psg
     * view.
     */
    fun setPresenter(presenter: RecommendPsgCardPresenter)

    /**
     * 推荐客分弹窗
     */
    fun showPopup(context: Context?, info: RecommendPsgPopupViewBean)
}
