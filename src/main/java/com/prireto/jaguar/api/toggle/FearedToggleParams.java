/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.prireto.jaguar.api.toggle;

public class FearedToggleParams {
}
