/*
 * Base fragment that forwards its view lifecycle to a presenter, handing it presenterView on
 * attach and show, and exposes the application's Dagger component when one can be reached.
 */
package com.prireto.jaguar.feature.main.sendtocar

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter

abstract class SendToCarBaseFragment<T : Any> : Fragment() {

    abstract val presenterView: T

    abstract fun getPresenter(): BasePresenter<T>

    override fun onStart() {
        super.onStart()
        getPresenter().onViewWillShow(presenterView)
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onViewWillHide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter().onViewDetached()
    }

    /**
     * Null when the fragment has no activity or the application is not a JLRApplication.
     */
    val applicationComponent: ApplicationComponent?
        get() = (activity?.application as? JLRApplication)?.applicationComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onStart, so the presenter is attached before onViewWillShow reaches it.
        getPresenter().onViewAttached(presenterView)
    }

}
