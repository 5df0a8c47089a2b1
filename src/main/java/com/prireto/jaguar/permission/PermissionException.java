/*
 * A checked throwable type for permission failures, with no fields or behavior.
 */
package com.prireto.jaguar.permission;

public class PermissionException extends Throwable {
}
