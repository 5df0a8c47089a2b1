/*
 * A text view that shows the app version in the form VersionNumberPresenter chooses. Its
 * constructor builds a Dagger MoreComponent from the application component to inject the
 * presenter, so the presenter exists before the view can attach. On attach to the window the view
 * is handed to the presenter, which at once calls one of the two show methods. On detach the
 * presenter is released before the superclass finishes teardown. setLandingTextStyle lets a caller
 * apply a different text appearance.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.more.DaggerMoreComponent;

import javax.inject.Inject;

public class VersionNumberView extends AppCompatTextView implements VersionNumberPresenter.View {

    @Inject
    VersionNumberPresenter presenter;


    public VersionNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DaggerMoreComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the view is fully attached when the presenter sets its text.
        presenter.onViewAttached(this);
    }

    @Override protected void onDetachedFromWindow() {
        // The presenter lets go of the view before the superclass detaches it.
        presenter.onViewDetached();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setLandingTextStyle() {
        // Applies the style's text attributes; the text already shown stays.
        TextViewCompat.setTextAppearance(this, R.style.LandingVersionNumber);
    }

    @Override
    public void showVersionName(String name) {
        setText(name);
    }

    @Override
    public void showVersionNameBuildTypeAndNumber(String name, String ciBuildType, String ciBuildNumber) {
        // The arguments are passed as build type, name, build number, and this order must match
        // the placeholders in version_number_formatting.
        String versionNumberString =
                getContext().getString(R.string.version_number_formatting, ciBuildType, name, ciBuildNumber);
        setText(versionNumberString);
    }
}
