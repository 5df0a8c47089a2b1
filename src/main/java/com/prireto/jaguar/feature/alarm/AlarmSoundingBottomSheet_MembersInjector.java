/*
 * Fills the alarmPopupPresenter field of AlarmSoundingBottomSheet from a Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static
 * injectAlarmPopupPresenter, which does the actual write.
 */
package com.prireto.jaguar.feature.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmSoundingBottomSheet_MembersInjector implements MembersInjector<AlarmSoundingBottomSheet> {
  private final Provider<AlarmPopupPresenter> alarmPopupPresenterProvider;

  public AlarmSoundingBottomSheet_MembersInjector(
      Provider<AlarmPopupPresenter> alarmPopupPresenterProvider) {
    this.alarmPopupPresenterProvider = alarmPopupPresenterProvider;
  }

  public static MembersInjector<AlarmSoundingBottomSheet> create(
      Provider<AlarmPopupPresenter> alarmPopupPresenterProvider) {
    return new AlarmSoundingBottomSheet_MembersInjector(alarmPopupPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmSoundingBottomSheet instance) {
    injectAlarmPopupPresenter(instance, alarmPopupPresenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.alarm.AlarmSoundingBottomSheet.alarmPopupPresenter")
  public static void injectAlarmPopupPresenter(AlarmSoundingBottomSheet instance,
      AlarmPopupPresenter alarmPopupPresenter) {
    // Writes the field directly, which needs the field to be at least package-visible, as it is in
    // the sheet.
    instance.alarmPopupPresenter = alarmPopupPresenter;
  }
}
