/*
 * A Dagger component, scoped per view and built on ApplicationComponent, that injects the
 * feedback, debug feedback and feedback-success screens.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
    void inject(DebugFeedbackView debugFeedbackView);
    void inject(FeedbackSuccessfulActivity activity);
}
