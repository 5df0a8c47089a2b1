/*
 * Loads every journey inside the currently applied journeys filter. One filter is read from the
 * repository, then the journeys between its start and end are fetched.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ExportJourneysUseCase {

  private JourneysRepository journeysRepository;

  @Inject
  public ExportJourneysUseCase(@NonNull JourneysRepository journeysRepository) {
    this.journeysRepository = journeysRepository;
  }

  /**
   * Takes only the first filter the repository emits. If that stream completes without a value,
   * firstOrError makes the Single fail with NoSuchElementException.
   */
  @NonNull
  public Single<List<Journey>> allJourneysInFilter() {
    return journeysRepository.onJourneysFilterApplied().firstOrError().flatMap((JourneysRepository.JourneysFilter filter) -> fetchJourneysForFilter(filter));
  }

  private SingleSource fetchJourneysForFilter(JourneysRepository.JourneysFilter filter) throws Exception {
    return journeysRepository.getAllJourneys(new DateTime(filter.getStartOfPeriod()),
        new DateTime(filter.getEndOfPeriod()));
  }
}
