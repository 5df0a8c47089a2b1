/*
 * Abstract screen for editing one text setting. Subclasses supply the title, the maximum length
 * and three warning strings, and the presenter drives everything else through the View interface.
 * The presenter pushes the stored text through setText and a TextState through setTextState. Each
 * state lands in a BehaviorSubject read by two subscribers: one restyles the warning line and the
 * other enables or disables the done menu item. User actions flow back as streams: text changes
 * come through RxTextView, the clear button through clearSubject, and the done item through
 * saveSubject, which carries the field's text. Both state subscriptions live in one
 * CompositeDisposable that is released in onDestroy.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.databinding.EditSettingTextBinding;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditTextSettingPresenter.TextState;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class EditTextSettingActivity extends BaseActivity<EditTextSettingPresenter.View> implements EditTextSettingPresenter.View, View.OnClickListener {
  /**
   * Signal-only stream whose emitted objects carry no data; like saveSubject, it drops emissions
   * when nobody is subscribed.
   */
  private final PublishSubject<Object> clearSubject = PublishSubject.create();
  private final PublishSubject<String> saveSubject = PublishSubject.create();
  /**
   * A BehaviorSubject keeps the latest state, so the menu subscription made later in
   * onCreateOptionsMenu receives the current state at once instead of waiting for the next change.
   */
  private final BehaviorSubject<TextState> stateSubject = BehaviorSubject.create();

  private EditSettingTextBinding binding;

  private CompositeDisposable disposables = new CompositeDisposable();

  @StringRes
  protected abstract int defaultWarningText();
  @StringRes
  protected abstract int emptyErrorText();
  @StringRes
  protected abstract int genericErrorText();

  protected abstract int titleRes();
  protected abstract int maxLength();

  @NonNull
  @Override
  protected EditTextSettingPresenter.View getPresenterView() {
    return this;
  }

  /**
   * DEFAULT and CHANGED share the neutral text and colour. Each error state swaps in its own text
   * with the shared error colour.
   */
  private void updateWarning(TextState state) throws Exception {
    switch (state) {
      case DEFAULT:
      case CHANGED:
        binding.editSettingTextWarning.setText(defaultWarningText());
        binding.editSettingTextWarning.setTextColor(ContextCompat.getColor(this, R.color.edit_text_setting_description_def));
        break;
      case EMPTY_ERROR:
        binding.editSettingTextWarning.setText(emptyErrorText());
        binding.editSettingTextWarning.setTextColor(ContextCompat.getColor(this, R.color.edit_text_setting_description_error));
        break;
      case GENERIC_ERROR:
        binding.editSettingTextWarning.setText(genericErrorText());
        binding.editSettingTextWarning.setTextColor(ContextCompat.getColor(this, R.color.edit_text_setting_description_error));
        break;
    }
  }

  /**
   * Only CHANGED enables saving. Every other state disables the item and dims its icon to the 50
   * percent alpha resource, and the menu icon must be non-null for either branch.
   */
  private void updateDoneItem(MenuItem item, TextState state) throws Exception {
    switch (state) {
      case DEFAULT:
      case GENERIC_ERROR:
      case EMPTY_ERROR:
        item.setEnabled(false);
        item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_50_percent));
        break;
      case CHANGED:
        item.setEnabled(true);
        item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_100_percent));
    }
  }

  private void notifyClear() {
    clearSubject.onNext(new Object());
  }

  @Override
  public Observable<Object> onClearTextClicked() {
    return clearSubject;
  }

  @Override
  public void onClick(View v) {
    // Only the clear button routes here; a click on any other view is ignored.
    if (R.id.edit_setting_text_clear == v.getId()) {
      notifyClear();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(null);
    // binding must already be set by setActivityContent when super.onCreate returns, because these
    // lines dereference it.
    binding.editSettingTextClear.setOnClickListener(this);
    // LengthFilter cuts typed or pasted input at maxLength() characters.
    binding.editSettingTextText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength()) });
    // subscribe to warning messages
    disposables.add(stateSubject.subscribe(this::updateWarning));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_done, menu);
    MenuItem item = menu.findItem(R.id.action_done);
    // The item is captured by the lambda, and each new state toggles it. This subscription is
    // disposed with the warning one in onDestroy.
    disposables.add(stateSubject.subscribe(state -> updateDoneItem(item, state)));
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_done:
        // onNext delivers the field's text synchronously to current subscribers before finish()
        // runs; if nothing is subscribed yet, the save is lost.
        saveSubject.onNext(binding.editSettingTextText.getText().toString());
        finish();
        return true;
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public Observable<String> onSaveDataClicked() {
    return saveSubject;
  }

  @Override
  public Observable<String> onTextEdited() {
    // textChanges emits the field's current text on subscription and again on every change,
    // including changes made through setText or by clearing.
    return RxTextView.textChanges(binding.editSettingTextText)
            .map(CharSequence::toString);
  }

  @Override
  protected void initViews() {
    super.initViews();
    setSupportActionBar(binding.editSettingTextToolbar.toolbar);
    getSupportActionBar().setTitle(titleRes());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_assistance);
  }

  @Override
  public void setActivityContent() {
    binding = EditSettingTextBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void setText(String text) {
    binding.editSettingTextText.setText(text);
    // Puts the cursor after the new text; text must be non-null.
    binding.editSettingTextText.setSelection(text.length());
  }

  @Override
  public void setTextState(TextState textState) {
    stateSubject.onNext(textState);
  }
}
