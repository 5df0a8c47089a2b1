/*
 * Converts a Temperature's server value into Celsius and Fahrenheit text, a float and a BEV value.
 * It also steps the value up or down and tests it against the ends of the range. A null receiver
 * passes through as null or false.
 */
@file:JvmName("TemperatureUtils")

package com.prireto.jaguar.feature.main.remotefunction.climate

import java.math.BigDecimal
import java.math.RoundingMode

fun Temperature.floatCelsiusValue(): Float =
    BigDecimal(this.serverValue).divide(BigDecimal(Temperature.SERVER_TEMPERATURE_TO_CELSIUS_FACTOR), Temperature.CELSIUS_DECIMAL_PLACES, RoundingMode.HALF_UP).toFloat()

/**
 * Halves the server value to one decimal place, so 43 gives "21.5" and 42 gives "21.0".
 */
fun Temperature.celsiusValue(): String =
    BigDecimal(this.serverValue).divide(BigDecimal(Temperature.SERVER_TEMPERATURE_TO_CELSIUS_FACTOR), Temperature.CELSIUS_DECIMAL_PLACES, RoundingMode.HALF_UP).toString()

/**
 * Adds 27 and forces one decimal place, so 42 gives "69.0".
 */
fun Temperature.fahrenheitValue(): String =
    BigDecimal(this.serverValue + Temperature.SERVER_TEMPERATURE_TO_FAHRENHEIT_FACTOR).divide(BigDecimal(1), Temperature.FAHRENHEIT_DECIMAL_PLACES, RoundingMode.HALF_UP).toString()

/**
 * This is the inverse of fromBevTemperature: 43 becomes 21.5 and then 215.
 */
fun Temperature.serverValueBev(): Int =
    BigDecimal(this.serverValue).divide(BigDecimal(Temperature.SERVER_TEMPERATURE_TO_CELSIUS_FACTOR), 1, RoundingMode.HALF_UP).multiply(BigDecimal(10)).toInt()

fun Temperature?.increase(): Temperature? =
    this?.copy(serverValue = this.serverValue + 1)

fun Temperature?.decrease(): Temperature? =
    this?.copy(serverValue = this.serverValue - 1)

fun Temperature?.isMax(): Boolean =
    this?.let { this.serverValue >= Temperature.MAX_SERVER_VALUE } ?: false

fun Temperature?.isMin(): Boolean =
    this?.let { this.serverValue <= Temperature.MIN_SERVER_VALUE } ?: false
