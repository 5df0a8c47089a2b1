/*
 * Narrows BaseRemotePresenter.UserInteraction to the three values the charge button reports. Each
 * constant keeps its general value in interaction, and from() maps a general value back.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

public enum ChargeButtonInteraction {
    HOLD(BaseRemotePresenter.UserInteraction.HOLD),
    RELEASE_EARLY(BaseRemotePresenter.UserInteraction.RELEASE_EARLY),
    ANIMATION_COMPLETE(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE),
    ;

    /**
     * Holds the general interaction this constant stands for, for code that needs the shared type.
     */
    public final BaseRemotePresenter.UserInteraction interaction;

    ChargeButtonInteraction(BaseRemotePresenter.UserInteraction interaction) {
        this.interaction = interaction;
    }

    public static ChargeButtonInteraction from(BaseRemotePresenter.UserInteraction interaction) {
        // A null argument throws NullPointerException at this switch.
        switch (interaction) {
            case HOLD:
                return HOLD;
            case RELEASE_EARLY:
                return RELEASE_EARLY;
            case ANIMATION_COMPLETE:
                return ANIMATION_COMPLETE;
            default:
                // Any UserInteraction other than the three mapped values fails with
                // EnumConstantNotPresentException instead of returning null.
                throw new EnumConstantNotPresentException(BaseRemotePresenter.UserInteraction.class, interaction.name());
        }
    }
}
