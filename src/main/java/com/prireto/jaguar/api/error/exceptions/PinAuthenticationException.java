/*
 * API error that takes a remaining-attempt count from the digits in a message.
 */
package com.prireto.jaguar.api.error.exceptions;

public class PinAuthenticationException extends ApiErrorException {

  private int attemptLeftCounter = 0;

  public PinAuthenticationException(String text) {
    super();
    // All digits are joined: "3 tries left" gives 3, "1 of 5" gives 15, and text with no digits
    // leaves 0.
    String value = text.replaceAll("\\D+", "");
    if (value.length() > 0) {
      attemptLeftCounter = Integer.parseInt(value);
    }
  }

  public int getAttemptLeftCounter() {
    return attemptLeftCounter;
  }

}
