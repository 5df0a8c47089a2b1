/*
 * A custom panel view that lists selectable climate types and reports the user's choices to an
 * injected presenter. The view exposes two Rx streams: one for taps on list items and one for taps
 * on the transparent area around the panel. The presenter subscribes to both streams. Lifecycle
 * callbacks are forwarded to the presenter, and showing and hiding play slide and fade animations.
 * The binding and adapter are only created in onFinishInflate, so the show, hide and list-update
 * paths must run after inflation.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.SelectClimatePanelBinding
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SelectClimatePanelView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutViewController(context, attrs), SelectClimatePanelPresenter.View,
    SelectClimateAdapter.OnItemClickListener {
    @Inject
    lateinit var panelPresenter: SelectClimatePanelPresenter

    /**
     * A PublishSubject replays nothing, so an item tap made before the presenter subscribes is
     * lost.
     */
    private val selectedClimateSubject: PublishSubject<ClimateType> = PublishSubject.create()

    /**
     * Emits one Unit for each tap on the transparent area; like the subject above, it keeps no
     * past events.
     */
    private val hideSubject: PublishSubject<Unit> = PublishSubject.create()

    private lateinit var binding: SelectClimatePanelBinding

    lateinit var adapter: SelectClimateAdapter

    /**
     * Injection runs in the constructor, so panelPresenter is set before any attach or show
     * callback reaches it.
     */
    init {
        DaggerSelectClimateComponent.builder()
            .applicationComponent(
                JLRApplication.from(context)
                    .applicationComponent
            )
            .build()
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding is made on this view itself; any method that touches binding or adapter
        // before this point throws, because both are lateinit.
        binding = SelectClimatePanelBinding.bind(this)

        // This view is passed as the click listener, so adapter item taps reach onItemClicked and
        // then selectedClimateSubject.
        adapter = SelectClimateAdapter(resources, this, SelectClimateDiffUtilCallback())

        binding.climatePanelRecyclerView.adapter = adapter

        binding.climatePanelRecyclerView.layoutManager = LinearLayoutManager(context)

        // A tap outside the panel only signals the presenter; this view does not hide itself here.
        binding.transparentView.setOnClickListener {
            hideSubject.onNext(Unit)
        }
    }

    override fun onHideClimatePanel(): Observable<Unit> {
        return hideSubject
    }

    override fun onItemClicked(climateType: ClimateType) {
        selectedClimateSubject.onNext(climateType)
    }

    override fun onSelectClimate(): Observable<ClimateType> {
        return selectedClimateSubject
    }

    override fun onViewAttached() {
        panelPresenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        panelPresenter.onViewDetached()
    }

    override fun onViewWillHide() {
        panelPresenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        // The presenter is attached first, and then both animations start together on the list and
        // the container.
        panelPresenter.onViewWillShow(this)

        binding.climatePanelRecyclerView.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_out_top
            )
        )

        binding.panelContainer.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.fade_in_fast
            )
        )
    }

    override fun setVisibility(visibility: Int) {
        // For GONE, the real visibility change waits until the fade-out ends so that the
        // animations can be seen; VISIBLE and INVISIBLE are applied at once.
        if (visibility == View.GONE) {
            binding.climatePanelRecyclerView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_top
                )
            )

            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_fast)
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    //Nothing to do
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Calls the superclass directly so this override is not entered again, which
                    // would restart the animations and never hide the view.
                    super@SelectClimatePanelView.setVisibility(visibility)
                }

                override fun onAnimationStart(animation: Animation?) {
                    //Nothing to do
                }
            })
            binding.panelContainer.startAnimation(fadeOutAnimation)
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun showAvailableClimates(list: List<PhevClimateItemAndChecked>) {
        // The whole list is passed to the adapter, which was built with a diff callback.
        adapter.updateAllItems(list)
    }
}
