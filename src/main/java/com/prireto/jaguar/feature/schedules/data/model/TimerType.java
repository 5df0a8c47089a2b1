/*
 * Wire strings for what a timer does: charge, precondition, both, or nothing; the source-retained
 * annotation tags String values holding one.
 */
package com.prireto.jaguar.feature.schedules.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimerType {
    String TIMER_TYPE_BOTH_CHARGE_AND_PRECONDITION = "BOTHCHARGEANDPRECONDITION";
    String TIMER_TYPE_CHARGE_ONLY = "CHARGEONLY";
    String TIMER_TYPE_PRECONDITION_ONLY = "PRECONDITIONONLY";
    String TIMER_TYPE_OFF = "OFF";
}
