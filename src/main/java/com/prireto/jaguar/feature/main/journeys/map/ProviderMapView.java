/*
 * Map view contract that adds map visibility control and a journey map argument key.
 */
package com.prireto.jaguar.feature.main.journeys.map;

public interface ProviderMapView<T, S> extends AbstractMapPresenter.View<T, S> {

  String ARG_JOURNEY_MAP_ID = "JOURNEY_MAP_ID";

  void setMapViewVisible(boolean visible);

}
