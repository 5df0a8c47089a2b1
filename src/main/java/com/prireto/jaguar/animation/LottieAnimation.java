/*
 * Describes one Lottie animation: its asset, whether it loops, and optional callbacks for
 * finishing forwards or backwards. The Builder collects these starting from a string resource id,
 * given directly or through an AnimationProvider. build begins loading the composition at once,
 * and callers wait for it through onLottieComposition. The package-private fields are read
 * directly by the container in this package.
 */
package com.prireto.jaguar.animation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.subjects.BehaviorSubject;

public class LottieAnimation {

    final boolean loop;

    @Nullable final ForwardCompleteListener forwardListener;
    @Nullable final BackwardsCompleteListener backwardsListener;

    /**
     * Keeps the loaded composition, so subscribers arriving after the load still receive it. A
     * load failure is kept as the subject's error.
     */
    private final BehaviorSubject<LottieComposition> subject;

    /**
     * Succeeds with the first composition, or fails with the load error.
     */
    public Single<LottieComposition> onLottieComposition() {
        return subject.firstOrError();
    }

    private LottieAnimation(@NonNull Context context,
                            @NonNull Builder builder) {
        subject = BehaviorSubject.create();

        // Loading is asynchronous and starts in the constructor. The text of the string resource
        // is used as the asset file name.
        LottieCompositionFactory.fromAsset(context, context.getString(builder.resId))
                .addListener(subject::onNext)
                .addFailureListener(subject::onError);

        loop = builder.loop;

        forwardListener = builder.forwardListener;
        backwardsListener = builder.backwardsListener;
    }

    public interface ForwardCompleteListener {
        void onAnimationForwardCompleted();
    }

    public interface BackwardsCompleteListener {
        void onAnimationBackwardsCompleted();
    }

    public static class Builder {

        @StringRes final int resId;

        @Nullable ForwardCompleteListener forwardListener;
        @Nullable BackwardsCompleteListener backwardsListener;

        boolean loop;

        private Builder(@StringRes int resId) {
            this.resId = resId;
            loop = false;
        }

        public static Builder create(@StringRes int resId) {
            return new Builder(resId);
        }

        public static Builder create(@NonNull AnimationProvider provider) {
            return new Builder(provider.getResId());
        }

        public Builder backwardsCompleteListener(BackwardsCompleteListener backwardsCompleteListener) {
            this.backwardsListener = backwardsCompleteListener;
            return this;
        }

        public LottieAnimation build(@NonNull Context context) {
            return new LottieAnimation(context, this);
        }

        public Builder forwardCompleteListener(ForwardCompleteListener forwardCompleteListener) {
            this.forwardListener = forwardCompleteListener;
            return this;
        }

        public Builder loop() {
            loop = true;
            return this;
        }
    }
}
