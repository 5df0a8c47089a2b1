/*
 * Describes five onboarding pages, each as four Android resource IDs: subtitle string, layout, a
 * string stored as animationId, and an image drawable. Declaration order fixes the ordinals and
 * the values() order, ONE through FIVE.
 */
package com.prireto.jaguar.feature.landing;

import com.prireto.jaguar.R;

public enum OnboardingPagesEnum {

    /**
     * Only ONE uses the onboarding_logo layout and passes -1 instead of a drawable, so code
     * reading getImageId must handle -1 before using it as a resource ID.
     */
    ONE(R.string.onboarding_subtitle, R.layout.onboarding_logo,R.string.onboarding_placeholder,-1),
    TWO(R.string.onboarding_2nd_step_subtitle,R.layout.onboarding_content,R.string.onboarding_2nd_step_lock,R.drawable.onboarding_2nd_step_lock),
    THREE(R.string.onboarding_3rd_step_subtitle,R.layout.onboarding_content,R.string.onboarding_3rd_step_climate,R.drawable.onboarding_3rd_step_climate),
    FOUR(R.string.onboarding_4th_step_subtitle,R.layout.onboarding_content,R.string.onboarding_4th_step_flash,R.drawable.onboarding_4th_step_flash),
    FIVE(R.string.onboarding_last_step_subtitle,R.layout.onboarding_content,R.string.onboarding_last_step_journey,R.drawable.onboarding_last_step_journey);

    private int subTitleResId;
    private int layoutResId;
    /**
     * Despite its name, every constant stores an R.string ID here.
     */
    private int animationId;
    private int imageId;

    OnboardingPagesEnum(int subTitleResId, int layoutResId, int animationId, int imageId) {

        this.subTitleResId = subTitleResId;
        this.layoutResId = layoutResId;
        this.animationId = animationId;
        this.imageId = imageId;
    }


    public int getAnimationId() {
        return animationId;
    }

    public int getImageId() {
        return imageId;
    }


    public int getLayoutResId() {
        return layoutResId;
    }

    public int getSubTitleResId(){
        return subTitleResId;
    }
}
