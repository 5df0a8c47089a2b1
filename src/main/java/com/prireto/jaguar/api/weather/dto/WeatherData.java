/*
 * Pairs a weather condition response with a flag that picks which of its two temperature strings
 * to show, and formats that string for display.
 */
package com.prireto.jaguar.api.weather.dto;

/*
* Wrapper class holding the weather response together with its temperature unit
* */
public class WeatherData {
    private boolean celsius;
    private WeatherConditionResponse response;

    public WeatherData(WeatherConditionResponse response, boolean celsius) {
        this.response = response;
        this.celsius = celsius;
    }

    public WeatherConditionResponse getResponse() {
        return response;
    }

    /**
     * Chooses the metric or imperial string by the flag, trims it, then deletes every remaining
     * space, so " 21 °C" becomes "21°C"; a null response or null string throws
     * NullPointerException.
     */
    public String getTemperatureText() {
        if(celsius) {
            return response.getTemperatureMetric().trim().replace(" ","");
        } else {
            return response.getTemperatureImperial().trim().replace(" ", "");
        }
    }

    public int getWeatherIconId() {
        return response.getWeatherIconId();
    }

    public boolean isCelsius() {
        return celsius;
    }
}
