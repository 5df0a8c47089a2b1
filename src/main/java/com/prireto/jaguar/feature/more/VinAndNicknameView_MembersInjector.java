/*
 * Sets VinAndNicknameView's injected presenter field. DaggerMoreComponent calls the static
 * injectPresenter, which writes the field directly, while injectMembers first pulls a presenter
 * from the stored provider.
 */
package com.prireto.jaguar.feature.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VinAndNicknameView_MembersInjector implements MembersInjector<VinAndNicknameView> {
  private final Provider<VinAndNicknamePresenter> presenterProvider;

  public VinAndNicknameView_MembersInjector(
      Provider<VinAndNicknamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VinAndNicknameView> create(
      Provider<VinAndNicknamePresenter> presenterProvider) {
    return new VinAndNicknameView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VinAndNicknameView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.VinAndNicknameView.presenter")
  public static void injectPresenter(VinAndNicknameView instance,
      VinAndNicknamePresenter presenter) {
    // A plain field write, so calling it again replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
