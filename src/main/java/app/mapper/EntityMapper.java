/*
 * Converts a PlaceModel subtype into an outbound model of type Y.
 */
package app.mapper;

import app.db.PlaceModel;

public interface EntityMapper<E extends PlaceModel, Y> {
      Y toModel(E e);

}
