/*
 * Lets the user edit the active vehicle's nickname by filling the shared text-setting editor with
 * nickname limits, title and messages, and handing validation, loading and saving to the injected
 * EditNicknamePresenter. A second presenter, svtPresenter, follows the activity lifecycle: it is
 * attached in onCreate, shown in onResume, hidden in onPause and detached in onDestroy. Each of
 * those calls runs after the base class has run its own lifecycle code.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;

import javax.inject.Inject;

/**
 * The Edit Nickname Activity screen
 */
public class EditNicknameActivity extends EditTextSettingActivity {

  /**
   * Set by initDependencies and returned from getPresenter, so it must be injected before the base
   * class asks for its presenter.
   */
  @Inject EditNicknamePresenter presenter;
  @Inject SVTPresenter          svtPresenter;

  public static Intent getStartIntent(final Context context) {
    return new Intent(context, EditNicknameActivity.class);
  }

  @NonNull
  @Override
  protected BasePresenter<EditTextSettingPresenter.View> getPresenter() {
    return presenter;
  }

  @Override
  public void onAlertTriggered() {
    // An alert closes the editor at once, so any unsaved text is dropped.
    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    svtPresenter.onViewAttached(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    svtPresenter.onViewDetached();
  }

  @Override
  protected void onPause() {
    super.onPause();
    svtPresenter.onViewWillHide();
  }

  @Override
  protected void onResume() {
    super.onResume();
    svtPresenter.onViewWillShow(this);
  }

  @Override
  protected void initDependencies() {
    InjectorBuilder.newBuilder()
        .applicationComponent(getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  protected int maxLength() {
    // The length cap is an integer resource. The presenter's own pattern separately limits text to
    // 255 characters, so the smaller of the two wins.
    return getResources().getInteger(R.integer.max_nickname_length);
  }

  @Override
  protected int titleRes() {
    return R.string.change_nickname_title;
  }

  @Override
  protected int emptyErrorText() {
    return R.string.change_nickname_cell_body;
  }

  @Override
  protected int defaultWarningText() {
    return R.string.change_nickname_cell_body;
  }

  @Override
  protected int genericErrorText() {
    return R.string.change_nickname_cell_validation;
  }

}
