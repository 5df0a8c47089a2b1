/*
 * Limits BaseRemotePresenter.UserInteraction to the three gestures a remote button produces. The
 * interaction field maps a button gesture to the presenter's interaction, and from maps it back.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction;

public enum RemoteButtonInteraction {

    HOLD(UserInteraction.HOLD),
    RELEASE_EARLY(UserInteraction.RELEASE_EARLY),
    ANIMATION_COMPLETE(UserInteraction.ANIMATION_COMPLETE);

    //region Constants

    @NonNull
    public final UserInteraction interaction;

    //endregion

    //region Constructors

    RemoteButtonInteraction(@NonNull final UserInteraction interaction) {
        this.interaction = interaction;
    }

    //endregion

    public static RemoteButtonInteraction from(@NonNull final UserInteraction interaction) {
        switch (interaction) {
            case HOLD:
                return HOLD;
            case RELEASE_EARLY:
                return RELEASE_EARLY;
            case ANIMATION_COMPLETE:
                return ANIMATION_COMPLETE;
            default:
                // OUTSIDE_START_ACTION has no button counterpart, so from throws
                // EnumConstantNotPresentException for it.
                throw new EnumConstantNotPresentException(UserInteraction.class, interaction.name());
        }
    }
}
