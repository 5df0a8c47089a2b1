/*
 * A LinearLayout-based view for the prototypes menu that injects its presenter when constructed
 * and forwards its attach, detach, show and hide lifecycle calls to that presenter. The view
 * binding is created in onViewAttached before the presenter attaches, because the presenter's
 * calls read the binding; binding members cannot be used before the first attach.
 */
package com.prireto.jaguar.feature.prototypes

import android.content.Context
import android.util.AttributeSet

import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.PrototypesMenuBinding
import com.prireto.jaguar.feature.main.remotefunction.cac.CacPrototypeActivity

import io.reactivex.Observable

import javax.inject.Inject

class PrototypesMenuView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayoutViewController(context, attrs), PrototypesMenuPresenter.View {

    @Inject
    lateinit var presenter: PrototypesMenuPresenter

    private lateinit var binding: PrototypesMenuBinding

    init {
        // Injection runs in init so presenter is set before any lifecycle callback reaches it.
        DaggerPrototypesMenuComponent.builder().applicationComponent(JLRApplication.from(context).applicationComponent).build().inject(this)
    }

    override fun launchCacPrototype() {
        context.startActivity(CacPrototypeActivity.getStartIntent(context))
    }

    override fun onCacButtonPressed(): Observable<Unit> = binding.prototypesCacButton.clicks()

    override fun onViewAttached() {
        binding = PrototypesMenuBinding.bind(this)
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun showCacAvailable(available: Boolean) {
        binding.prototypesCacButton.isEnabled = available
    }
}
