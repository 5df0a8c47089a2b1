/*
 * Builds Android property animators that slide views vertically or fade them, switching visibility
 * at animation start or end so a view being hidden ends GONE and a view being shown is VISIBLE
 * while it moves. The four public translate methods route to two private helpers and differ only
 * in the sign of the offset. AlphaSwitcher keeps the animators it started so each new transition
 * cancels the previous one first. Every other method returns an unstarted animator that the caller
 * must start.
 */
package com.prireto.jaguar.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AnimationUtils {

    private static ObjectAnimator animateTranslationY(@NonNull View view, float fom, float to) {
        return ObjectAnimator.ofFloat(view, "translationY", fom, to);
    }

    /**
     * Animates from the view's current Y to offset. The view is forced VISIBLE at start so the
     * slide can be seen, and it is set GONE when the animation ends.
     */
    private static ObjectAnimator translateAndHide(@NonNull final View view, float offset) {
        ObjectAnimator objectAnimator = AnimationUtils.animateTranslationY(view, view.getY(), offset);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return objectAnimator;
    }

    /**
     * The view's Y is read once, when the animator is built, and used as the end value. At start
     * the view is jumped to offset before it becomes visible, so it does not flash at its resting
     * place first.
     */
    private static ObjectAnimator translateAndShow(@NonNull final View view, final float offset) {
        ObjectAnimator objectAnimator = AnimationUtils.animateTranslationY(view, offset, view.getY());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setY(offset);
                view.setVisibility(View.VISIBLE);
            }
        });
        return objectAnimator;
    }

    /**
     * The view is made VISIBLE at start because it may be GONE, for example after fadeOut.
     */
    public static Animator fadeIn(@NonNull View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return anim;
    }

    public static Animator fadeOut(@NonNull View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset to 1 after hiding, so a later setVisibility(VISIBLE) shows the
                // view opaque instead of invisible.
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
            }

        });
        return anim;
    }

    public static Animator translateDownAway(@NonNull View view, float offset) {
        return translateAndHide(view, offset);
    }

    public static ObjectAnimator translateDownUp(@NonNull View view, float offset) {
        return translateAndShow(view, offset);
    }

    public static ObjectAnimator translateUpAway(@NonNull View view, float offset) {
        // The offset is negated so the same hide helper slides upward. With offset 200,
        // translationY ends at -200.
        return translateAndHide(view, -offset);
    }

    public static Animator translateUpDown(@NonNull View view, float offset) {
        return translateAndShow(view, -offset);
    }

    public static class AlphaSwitcher {
        /**
         * Holds only the animators from this instance's latest transition.
         */
        private final List<Animator> animators = new ArrayList<>();

        /**
         * Cancels each tracked animator, detaches its listeners, and empties the list.
         */
        private void cancelAll() {
            for (Animator animator : animators) {
                animator.cancel();
                animator.removeAllListeners();
            }
            animators.clear();
        }

        public void transition(@NonNull View viewOut, @NonNull View viewIn) {
            // A pending fade from an earlier call is stopped first, so two transitions never run
            // against each other.
            cancelAll();
            viewOut.setVisibility(View.GONE);
            viewIn.setAlpha(0.0f);
            AnimatorSet fadeIn = new AnimatorSet();
            // A duration of 0 makes viewIn jump from alpha 0 to 1 on the first animation frame
            // instead of fading gradually.
            Animator fadeInAnim = fadeIn(viewIn).setDuration(0);
            fadeIn.play(fadeInAnim);
            animators.add(fadeIn);
            fadeIn.start();
        }
    }

}
