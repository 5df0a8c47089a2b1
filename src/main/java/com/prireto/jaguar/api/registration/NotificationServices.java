/*
 * Notification service names as string constants; SOURCE retention drops the annotation after
 * compilation.
 */
package com.prireto.jaguar.api.registration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationServices {
    String APNS = "APNS";
    String FCM = "fcm";
}
