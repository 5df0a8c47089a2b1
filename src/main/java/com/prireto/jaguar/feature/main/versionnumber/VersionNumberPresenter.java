/*
 * Decides how the version label reads. On attach it first notifies the base presenter, then asks
 * BuildDetails whether this is the appstore channel. If it is, the view receives only the version
 * name; if not, it receives the name, the CI build type and the build number. The check runs on
 * every attach, so attaching again redraws the label.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;

import javax.inject.Inject;

@PerViewScope
public class VersionNumberPresenter extends BasePresenter<VersionNumberPresenter.View> {

    /**
     * Implemented by VersionNumberView, which turns each call into its displayed text.
     */
    public interface View {
        void showVersionName(String versionName);
        void showVersionNameBuildTypeAndNumber(String name, String ciBuildType, String ciBuildNumber);
    }

    private final BuildDetails buildDetails;

    @Inject
    public VersionNumberPresenter(BuildDetails buildDetails) {
        this.buildDetails = buildDetails;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        if(this.buildDetails.isAppstore()) {
            view.showVersionName(this.buildDetails.getVersionName());
        } else {
            view.showVersionNameBuildTypeAndNumber(
                    this.buildDetails.getVersionName(),
                    this.buildDetails.getCiBuildType(),
                    this.buildDetails.getCiBuildNumber()
            );
        }
    }

}
