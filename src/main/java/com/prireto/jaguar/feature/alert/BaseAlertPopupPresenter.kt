/*
 * Records the first screen the router reports after the view attaches, and on detach navigates the
 * router to that screen.
 */
package com.prireto.jaguar.feature.alert

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import timber.log.Timber
import javax.inject.Inject

@PerViewScope
open class BaseAlertPopupPresenter<T> @Inject constructor(
    private val routerRepository: RouterRepository
) : BasePresenter<T>() {

    private var currentScreen: Screen? = null

    override fun onViewAttached(view: T & Any) {
        super.onViewAttached(view)
        // Only one emission is taken; if the stream fails or completes empty, the error is logged,
        // currentScreen stays null and detach navigates nowhere.
        addDisposable(routerRepository.onScreenChanged()
            .firstOrError()
            .subscribe({ currentScreen = it }, { Timber.e(it) })
        )
    }

    override fun onViewDetached() {
        super.onViewDetached()
        currentScreen?.let { routerRepository.navigateTo(it) }
    }
}
