/*
 * Describes progress-bar animation timing as steps on a 0 to 100 scale. Each step moves progress
 * from a start value to an end value over a duration in milliseconds. The single profile,
 * VehicleStatus, chains three such steps. Two static helpers build a 500 ms step from any current
 * value, either up to the top or back down to zero.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import androidx.annotation.IntRange;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public enum AnimationProfile {
    VehicleStatus {
        @Override
        List<AnimationStep> getAnimationSteps() {
            // Each step starts where the previous one ended: 0 to 69 in 21000 ms, 69 to 87 in
            // 15000 ms, then 87 to 98 in 34000 ms, 70 s in all. The profile on its own stops at
            // 98, below MAX_PROGRESS.
            return Arrays.asList(
                    new AnimationStep(0, 69, TimeUnit.SECONDS.toMillis(21)),
                    new AnimationStep(69, 87, TimeUnit.SECONDS.toMillis(15)),
                    new AnimationStep(87, 98, TimeUnit.SECONDS.toMillis(34))
            );
        }
    }
    ;

    public static final int MAX_PROGRESS = 100;
    static final int ANIMATION_END_DURATION = 500;
    static final int MIN_PROGRESS = 0;

    public static class AnimationStep {

        private final int start;
        private final int end;
        private final long duration;

        long getDuration() {
            return duration;
        }

        int getStart() {
            return start;
        }

        int getEnd() {
            return end;
        }

        /**
         * The IntRange bounds are checked by lint only, not at run time. Nothing here requires
         * start to be below end.
         */
        private AnimationStep(@IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int start, @IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int end, long duration) {
            this.start = start;
            this.end = end;
            this.duration = duration;
        }
    }

    abstract List<AnimationStep> getAnimationSteps();

    /**
     * For example, a start of 98 yields a step from 98 to 100 over 500 ms, while
     * getRevertAnimationStep(98) yields 98 to 0 over the same time.
     */
    static AnimationStep getFinishAnimationStep(@IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int start) {
        return new AnimationStep(start, MAX_PROGRESS, ANIMATION_END_DURATION);
    }

    static AnimationStep getRevertAnimationStep(@IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int start) {
        return new AnimationStep(start, MIN_PROGRESS, ANIMATION_END_DURATION);
    }
}
