/*
 * A custom layout that holds the analytics switch and serves as the presenter's view. init injects
 * the presenter through the Dagger component and inflates the layout into itself. onFinishInflate
 * then binds the child views, and the lifecycle callbacks are passed on to the presenter. The
 * binding must exist before the presenter calls the show methods or subscribes to toggles.
 */
package com.prireto.jaguar.feature.more.analytics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.RelativeLayoutViewController
import com.prireto.jaguar.databinding.AnalyticsItemBinding
import com.prireto.jaguar.feature.more.DaggerMoreComponent

import io.reactivex.Observable

import javax.inject.Inject

class AnalyticsView(context: Context, attrs: AttributeSet?) : RelativeLayoutViewController(context, attrs), AnalyticsPresenter.View {

    @Inject
    lateinit var presenter: AnalyticsPresenter

    private lateinit var binding: AnalyticsItemBinding

    init {
        DaggerMoreComponent.builder().applicationComponent(JLRApplication.from(context).applicationComponent).build().inject(this)
        LayoutInflater.from(context).inflate(R.layout.analytics_item, this)
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewDetached() = presenter.onViewDetached()

    override fun showAnalyticsEnabled() {
        binding.analyticsSwitch.isChecked = true
    }

    override fun showAnalyticsDisabled() {
        binding.analyticsSwitch.isChecked = false
    }

    /**
     * RxBinding's checkedChanges emits the current state on subscribe and then each change,
     * including changes set in code. Because the presenter sets the switch before subscribing, the
     * first value repeats the stored state: a stored false arrives as OFF with wasDisabled already
     * true, so no event is sent.
     */
    override fun onAnalyticsToggled(): Observable<AnalyticsPresenter.AnalyticsStatus> =
        binding.analyticsSwitch.checkedChanges().map { isChecked ->
            if (isChecked) AnalyticsPresenter.AnalyticsStatus.ON else AnalyticsPresenter.AnalyticsStatus.OFF
        }

    /**
     * binding is only set here, so this view has to be created by XML inflation. If it were built
     * directly in code, onFinishInflate would not run and the lateinit binding would throw on
     * first use.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AnalyticsItemBinding.bind(this)
    }
}
