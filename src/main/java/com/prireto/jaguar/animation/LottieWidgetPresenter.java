/*
 * When a view attaches, asks the subclass for its animation builders and registers them on the
 * view before the base attach logic runs. ViewStateHolder pairs any object with a view state.
 */
package com.prireto.jaguar.animation;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;

import java.util.List;

public abstract class LottieWidgetPresenter<T extends RxLottieAnimationView> extends BasePresenter<T> {

    @Override public void onViewAttached(@NonNull T view) {
        List<LottieAnimation.Builder> builders = createAnimations();
        // With an empty list the view's animations are left untouched.
        if (builders.size() > 0) {
            view.setAnimations(builders.toArray(new LottieAnimation.Builder[0]));
        }
        super.onViewAttached(view);
    }

    @NonNull protected abstract List<LottieAnimation.Builder> createAnimations();

    public static class ViewStateHolder<T, V> {
        public final T object;
        public final V viewState;

        public ViewStateHolder(T object, V viewState) {
            this.object = object;
            this.viewState = viewState;
        }
    }
}
