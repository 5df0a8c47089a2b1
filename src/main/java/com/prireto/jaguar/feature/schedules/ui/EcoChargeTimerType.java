package com.prireto.jaguar.feature.schedules.ui;

/**
 * Whether an EcoChargeTime shows the Start or End time
 */
public enum EcoChargeTimerType {START, END}
