/*
 * Sets the panelPresenter field of a SelectClimatePanelView that other code has created.
 * injectMembers takes one presenter from the stored provider per call and passes it to
 * injectPanelPresenter, which writes the field directly, so the field must stay non-private.
 * DaggerSelectClimateComponent calls the static injectPanelPresenter with its own cached presenter
 * and does not use this class's provider.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectClimatePanelView_MembersInjector implements MembersInjector<SelectClimatePanelView> {
  private final Provider<SelectClimatePanelPresenter> presenterProvider;

  public SelectClimatePanelView_MembersInjector(
      Provider<SelectClimatePanelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectClimatePanelView> create(
      Provider<SelectClimatePanelPresenter> presenterProvider) {
    return new SelectClimatePanelView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectClimatePanelView instance) {
    injectPanelPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimatePanelView.panelPresenter")
  public static void injectPanelPresenter(SelectClimatePanelView instance,
      SelectClimatePanelPresenter panelPresenter) {
    instance.panelPresenter = panelPresenter;
  }
}
