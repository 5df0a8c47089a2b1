/*
 * A bottom navigation bar of six tab views that turns taps into selection and reselection events,
 * and lets a presenter switch it between a normal layout and an alerted layout. onFinishInflate
 * binds the children and gives each tab one shared click listener. Taps and presenter calls that
 * pick a tab go through selectItem. It either emits a reselection for an already selected view, or
 * it deselects the others, marks the view and emits a selection. The presenter is injected in the
 * constructor and receives the attach, detach, show and hide callbacks; binding is only set in
 * onFinishInflate, so calls that touch tabs need inflation to be finished.
 */
package com.prireto.jaguar.feature.main.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.BottomBarBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet
import javax.inject.Inject

class BottomBarView : LinearLayoutViewController, BottomBarPresenter.View {

    /**
     * Each constant is tied to the view id of its tab, which lets findItemById map a clicked view
     * back to a constant.
     */
    enum class BottomBarItem constructor(@param:IdRes val itemId: Int) {
        HOME(R.id.bottomBar_bottomBarItem_home),
        ALERTED(R.id.bottomBar_bottomBarItem_alerted),
        MORE(R.id.bottomBar_bottomBarItem_more),
        REMOTE(R.id.bottomBar_bottomBarItem_remote),
        JOURNEY(R.id.bottomBar_bottomBarItem_journey),
        SEND_TO_CAR(R.id.bottomBar_bottomBarItem_sendToCar)
    }

    @Inject lateinit var presenter: BottomBarPresenter

    private lateinit var binding: BottomBarBinding

    /**
     * PublishSubject does not replay, so a subscriber only sees selections made after it
     * subscribes.
     */
    private val selectedItemSubject = PublishSubject.create<BottomBarItem>()
    private val reselectedItemSubject = PublishSubject.create<BottomBarItem>()
    private val items = EnumSet.allOf(BottomBarItem::class.java)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        DaggerBottomBarComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build().inject(this)
    }

    /** Public methods */

    fun onNavigationItemReselectedSubject(): Observable<BottomBarItem> {
        return reselectedItemSubject
    }

    fun onNavigationItemSelectedSubject(): Observable<BottomBarItem> {
        return selectedItemSubject
    }

    fun setMainSelected() {
        selectItem(binding.bottomBarBottomBarItemHome)
    }

    /** Privates */

    private fun findItemById(@IdRes itemId: Int): BottomBarItem {
        // Linear scan of the six constants; an id that matches none falls back to HOME.
        items.forEach { item ->
            if (item.itemId == itemId) return item
        }
        return BottomBarItem.HOME
    }

    private fun onItemClicked(view: View) {
        selectItem(view)
    }

    private fun selectItem(view: View) {
        val item = findItemById(view.id)

        // Tapping the current tab does not change selection, e.g. tapping Home twice emits HOME on
        // the selection subject, then HOME on the reselection subject.
        if (view.isSelected) {
            reselectedItemSubject.onNext(item)
        } else {
            setSelectedView(view)
            selectedItemSubject.onNext(item)
        }
    }

    private fun deselectOther(otherView: View, selectedView: View) {
        if (otherView != selectedView) {
            otherView.isSelected = false
        }
    }

    /**
     * Clears every one of the six tabs except the target, then selects the target, so at most one
     * of them stays selected.
     */
    private fun setSelectedView(view : View) {
        deselectOther(binding.bottomBarBottomBarItemAlerted, view)
        deselectOther(binding.bottomBarBottomBarItemHome, view)
        deselectOther(binding.bottomBarBottomBarItemRemote, view)
        deselectOther(binding.bottomBarBottomBarItemJourney, view)
        deselectOther(binding.bottomBarBottomBarItemMore, view)
        deselectOther(binding.bottomBarBottomBarItemSendToCar, view)
        view.isSelected = true
    }

    /** Override methods */

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = BottomBarBinding.bind(this)

        val listener = View.OnClickListener { onItemClicked(it) }
        binding.bottomBarBottomBarItemHome.setOnClickListener(listener)
        binding.bottomBarBottomBarItemAlerted.setOnClickListener(listener)
        binding.bottomBarBottomBarItemJourney.setOnClickListener(listener)
        binding.bottomBarBottomBarItemMore.setOnClickListener(listener)
        binding.bottomBarBottomBarItemRemote.setOnClickListener(listener)
        binding.bottomBarBottomBarItemSendToCar.setOnClickListener(listener)
    }

    /**
     * attach and will-show pass this view so the presenter can call back through the
     * BottomBarPresenter.View methods.
     */
    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    /** BottomBarPresenter.View methods */

    override fun setAlertedBarSelected() {
        selectItem(binding.bottomBarBottomBarItemAlerted)
    }

    /**
     * Selection is settled before tabs are hidden: if More is selected it stays and a reselection
     * is emitted, otherwise Alerted is selected. More's visibility is not changed here.
     */
    override fun showAlertedMode() {
        if (!binding.bottomBarBottomBarItemMore.isSelected) {
            selectItem(binding.bottomBarBottomBarItemAlerted)
        } else {
            selectItem(binding.bottomBarBottomBarItemMore)
        }

        binding.bottomBarBottomBarItemAlerted.visibility = View.VISIBLE

        binding.bottomBarBottomBarItemHome.visibility = View.GONE
        binding.bottomBarBottomBarItemRemote.visibility = View.GONE
        binding.bottomBarBottomBarItemJourney.visibility = View.GONE
        binding.bottomBarBottomBarItemSendToCar.visibility = View.GONE
    }

    override fun hideAccessToRemoteFunctions() {
        binding.bottomBarBottomBarItemRemote.visibility = View.GONE
    }

    override fun showAccessToRemoteFunctions() {
        binding.bottomBarBottomBarItemRemote.visibility = View.VISIBLE
    }

    override fun showNormalMode(sendToCarVisible: Boolean) {
        // A visible Alerted tab marks the alerted mode; it must be read before the line below
        // hides it.
        val isAlertedVisible = binding.bottomBarBottomBarItemAlerted.visibility == View.VISIBLE

        // When leaving alerted mode, selection moves to Home unless More is selected; outside
        // alerted mode the selection is left alone.
        if (isAlertedVisible && !binding.bottomBarBottomBarItemMore.isSelected) {
            selectItem(binding.bottomBarBottomBarItemHome)
        }

        binding.bottomBarBottomBarItemAlerted.visibility = View.GONE

        binding.bottomBarBottomBarItemHome.visibility = View.VISIBLE
        binding.bottomBarBottomBarItemRemote.visibility = View.VISIBLE
        binding.bottomBarBottomBarItemJourney.visibility = View.VISIBLE
        // Remote is always made visible here, even after hideAccessToRemoteFunctions; send-to-car
        // depends only on the flag.
        binding.bottomBarBottomBarItemSendToCar.visibility = if (sendToCarVisible) View.VISIBLE else View.GONE
    }
}
