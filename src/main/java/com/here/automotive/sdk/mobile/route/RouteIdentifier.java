package com.here.automotive.sdk.mobile.route;

import com.here.automotive.sdk.mobile.internal.model.Identifier;

/**
 * Each constant carries a string id that fromId maps back to the constant.
 */
public enum RouteIdentifier implements Identifier {
  /**
   * It represents active route.
   */
  ACTIVE("Active route"),

  /**
   * The routes that present in the shared list.
   */
  SHARED("Shared routes"),

  /**
   * Used to put a {@link RouteTag} with default identifier.
   */
  DEFAULT("Default route");

  public final String getId() {
    return id;
  }

  /**
   * Get {@link RouteIdentifier} by its {@code id}.
   *
   * @param id identifier of {@link RouteIdentifier} represented as string
   * @return {@link RouteIdentifier}
   * @throws IllegalArgumentException if no {@link RouteIdentifier} match given string
   */
  public static RouteIdentifier fromId(String id) {
    // The cases must match the constructor strings exactly. A null id throws NullPointerException,
    // and an unknown one throws IllegalArgumentException.
    switch (id) {
      case "Active route":
        return ACTIVE;
      case "Shared routes":
        return SHARED;
      case "Default route":
        return DEFAULT;
      default:
        throw new IllegalArgumentException("Unexpected category: " + id);
    }
  }

  private String id;

  RouteIdentifier(String id) {
    this.id = id;
  }
}
