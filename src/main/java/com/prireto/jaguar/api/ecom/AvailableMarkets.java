/*
 * Gson-mapped holder for the list of market strings found under the JSON field "markets". @Keep
 * stops code shrinking from removing it.
 */
package com.prireto.jaguar.api.ecom;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AvailableMarkets {

  @SerializedName("markets")
  private List<String> markets;

  public AvailableMarkets(List<String> markets) {
    this.markets = markets;
  }

  public List<String> getMarkets() {
    return markets;
  }
}
