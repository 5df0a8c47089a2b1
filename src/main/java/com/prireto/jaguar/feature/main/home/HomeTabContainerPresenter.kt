/*
 * Home tab container presenter whose only behaviour is to ask the router for the main screen each
 * time its view is about to show. Its View interface is empty.
 */
package com.prireto.jaguar.feature.main.home

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import javax.inject.Inject

class HomeTabContainerPresenter @Inject constructor(
    private val router: RouterRepository
) : BasePresenter<HomeTabContainerPresenter.View>() {
    interface View

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        router.navigateTo(Screen.MAIN)
    }

}
