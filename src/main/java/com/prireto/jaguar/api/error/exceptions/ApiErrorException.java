/*
 * Exception that may carry an ApiErrorCause, together with static predicates that classify any
 * Throwable. The cause checks return false for other exception types and for null, because
 * instanceof fails first. isUnauthorized matches only a Retrofit HttpException with status 401.
 */
package com.prireto.jaguar.api.error.exceptions;

import com.prireto.jaguar.api.error.ApiErrorCause;

import retrofit2.HttpException;

public class ApiErrorException extends Exception {

  private ApiErrorCause apiErrorCause;

  public ApiErrorException() {
    super();
  }

  public static boolean isApiErrorException(Throwable error) {
    return error instanceof ApiErrorException;
  }

  public static boolean isHttpException(Throwable error) {
    return error instanceof HttpException;
  }

  public static boolean isNoVehiclesException(Throwable error) {
    return isApiErrorException(error)
      && ((ApiErrorException) error).getApiErrorCause() == ApiErrorCause.NO_VEHICLES;
  }

  public static boolean isTokenExpiredException(Throwable error) {
    return isApiErrorException(error)
      && ((ApiErrorException) error).getApiErrorCause() == ApiErrorCause.TOKEN_EXPIRED;
  }

  public static boolean isUnauthorized(Throwable error) {
    return isHttpException(error) && ((HttpException) error).code() == 401;
  }

  public static boolean isVehicleDoesNotExistException(Throwable error) {
    return isApiErrorException(error)
      && ((ApiErrorException) error).getApiErrorCause() == ApiErrorCause.VEHICLE_DOES_NOT_EXIST;
  }

  public ApiErrorCause getApiErrorCause() {
    return apiErrorCause;
  }

  public ApiErrorException(ApiErrorCause apiErrorCause) {
    this.apiErrorCause = apiErrorCause;
  }

  @Override
  public String getMessage() {
    // With no cause set, as after the no-argument constructor, this falls back to the superclass
    // message, which is null.
    return apiErrorCause != null ? apiErrorCause.name() : super.getMessage();
  }
}
