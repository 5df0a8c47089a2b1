package com.prireto.jaguar.feature.more.feedback

import android.graphics.Bitmap
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Debug feedback dialog opened by shaking the phone: a title, a description and the screenshot
 * taken when the dialog opened are sent together. Sending is possible once both texts are filled.
 */
@PerViewScope
class DebugFeedbackViewPresenter @Inject constructor(
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    @Named("ui") private val scheduler: Scheduler
) : BasePresenter<DebugFeedbackViewPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.showButtonDisabled()

        addDisposable(
            Observable.combineLatest(view.onTitleEdited(), view.onDescriptionEdited(),
                BiFunction<String, String, FeedbackContent> { title, description -> FeedbackContent(title, description) })
                .observeOn(scheduler)
                .subscribe({ updateValidation(view, it) }, { Timber.e(it) })
        )

        addDisposable(
            view.onSend()
                .switchMap {
                    Observable.combineLatest(view.onTitleText(), view.onDescriptionText(), view.screenshot(),
                        Function3<String, String, Bitmap, FeedbackContentWithBitmap> { title, description, bitmap ->
                            FeedbackContentWithBitmap(title, description, bitmap)
                        }).take(1)
                }
                .observeOn(scheduler)
                .doOnNext { view.showProgress() }
                .flatMapCompletable { content ->
                    sendFeedbackUseCase.execute(content)
                        .observeOn(scheduler)
                        .doOnError { Timber.e(it) }
                        .onErrorComplete()
                        .doOnComplete { view.hideProgress() }
                }
                .subscribe({}, { Timber.e(it) })
        )
    }

    private fun updateValidation(view: View, content: FeedbackContent) {
        if (content.title.isBlank()) view.showTitleMissing() else view.showTitleHint()
        if (content.description.isBlank()) view.showDescriptionMissing() else view.showDescriptionHint()
        if (content.title.isBlank() || content.description.isBlank()) view.showButtonDisabled() else view.showButtonEnabled()
    }

    interface View {
        fun onDescriptionEdited(): Observable<String>
        fun onDescriptionText(): Observable<String>
        fun onSend(): Observable<Unit>
        fun onTitleEdited(): Observable<String>
        fun onTitleText(): Observable<String>
        fun screenshot(): Observable<Bitmap>
        fun showButtonDisabled()
        fun showButtonEnabled()
        fun showDescriptionHint()
        fun showDescriptionMissing()
        fun showProgress()
        fun showTitleHint()
        fun showTitleMissing()
        fun hideProgress()
    }
}
