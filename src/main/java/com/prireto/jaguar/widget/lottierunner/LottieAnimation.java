/*
 * Describes one Lottie animation by the string resource naming its asset, together with whether it
 * loops, how long one forward run lasts in milliseconds, whether it may be skipped, and optional
 * callbacks. Instances are immutable and built through LottieAnimationBuilder. The animator views
 * read these values to drive their timers and call the onAnimation methods at the matching
 * moments, which forward to whichever listeners were set.
 */
package com.prireto.jaguar.widget.lottierunner;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.concurrent.TimeUnit;

public class LottieAnimation {

    @StringRes
    private final int nameResId;
    private final boolean loop;
    /**
     * Length in milliseconds of one forward run; the animator views pass it to the forward runner
     * as its countdown length.
     */
    private final long duration;
    private final boolean skippable;

    private final BackwardsCompleteListener backwardsCompleteListener;
    private final ForwardCompleteListener forwardCompleteListener;
    private final ForwardStartListener forwardStartListener;

    public interface ForwardCompleteListener {
        void onAnimationForwardCompleted();
    }

    public interface ForwardStartListener {
        void onAnimationForwardStarted();
    }

    public interface BackwardsCompleteListener {
        void onAnimationBackwardsCompleted();
    }

    public LottieAnimation(LottieAnimationBuilder builder) {
        nameResId = builder.nameResId;
        loop = builder.loop;
        duration = builder.duration;
        forwardCompleteListener = builder.forwardCompleteListener;
        backwardsCompleteListener = builder.backwardsCompleteListener;
        forwardStartListener = builder.forwardStartListener;
        skippable = builder.skippable;
    }

    public boolean animationCanBeSkipped() {
        return skippable;
    }

    /**
     * @param context context to get the name of resource.
     * @return the resource entry name of the animation's string resource.
     */
    public String getName(Context context) {
        // The animator views load the asset from the string's value through getName(), not from
        // this entry name.
        return context.getResources().getResourceEntryName(this.nameResId);
    }

    public boolean isLoop() {
        return loop;
    }

    public long getDuration() {
        return duration;
    }

    public void onAnimationForwardCompleted() {
        // Each callback is optional, and a null listener makes the call do nothing.
        if (this.forwardCompleteListener != null) {
            this.forwardCompleteListener.onAnimationForwardCompleted();
        }
    }

    public void onAnimationBackwardsCompleted() {
        if (this.backwardsCompleteListener != null) {
            this.backwardsCompleteListener.onAnimationBackwardsCompleted();
        }
    }

    public void onAnimationForwardStarted() {
        if (this.forwardStartListener != null) {
            this.forwardStartListener.onAnimationForwardStarted();
        }
    }

    /**
     * @return the string resource id of the animation.
     */
    @StringRes
    public int getName() {
        return nameResId;
    }

    /**
     * Equality and hashCode use only the resource id, the loop flag and the duration; listeners
     * and skippable are ignored. Two animations that differ only in those are equal, so they share
     * one cached view in the switcher's HashMap.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        LottieAnimation animation = (LottieAnimation) other;

        if (this.nameResId != animation.nameResId) return false;
        if (this.loop != animation.loop) return false;
        return this.duration == animation.duration;

    }

    @Override
    public int hashCode() {
        int result = nameResId;
        result = 31 * result + (loop ? 1 : 0);
        // Folds the 64-bit duration into 32 bits the way Long.hashCode does. For example, resource
        // id 7, looping, 1000 ms gives 7*31+1 = 218, then 218*31+1000 = 7758.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    public static class LottieAnimationBuilder {

        @StringRes
        private final int nameResId;

        private boolean loop;
        private long duration;
        private ForwardCompleteListener forwardCompleteListener;
        private BackwardsCompleteListener backwardsCompleteListener;
        private ForwardStartListener forwardStartListener;
        private boolean skippable;

        /**
         * Defaults are not looping, not skippable and one forward run of 1000 ms.
         */
        public LottieAnimationBuilder(@StringRes int resId) {
            nameResId = resId;
            skippable = false;
            duration = TimeUnit.SECONDS.toMillis(1);
        }

        public LottieAnimationBuilder forwardCompleteListener(ForwardCompleteListener listener) {
            this.forwardCompleteListener = listener;
            return this;
        }

        public LottieAnimationBuilder backwardsCompleteListener(BackwardsCompleteListener listener) {
            this.backwardsCompleteListener = listener;
            return this;
        }

        public LottieAnimationBuilder forwardStartListener(ForwardStartListener listener) {
            this.forwardStartListener = listener;
            return this;
        }

        /**
         * Marks the animation as skippable, so that
         * {@link com.prireto.jaguar.widget.lottierunner.LottieAnimation#animationCanBeSkipped()} returns true.
         *
         * @return this builder
         */
        public LottieAnimationBuilder canBeSkipped() {
            skippable = true;
            return this;
        }


        public LottieAnimationBuilder loop() {
            loop = true;
            return this;
        }

        /**
         * The value is in milliseconds and becomes the forward runner's countdown length.
         */
        public LottieAnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public LottieAnimation build() {
            return new LottieAnimation(this);
        }

    }
}
