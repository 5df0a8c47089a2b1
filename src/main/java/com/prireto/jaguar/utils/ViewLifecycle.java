package com.prireto.jaguar.utils;

/**
 * Descriptor for current view state
 */
public enum ViewLifecycle {
    onCreated,
    onViewAttached,
    onViewWillShow,
    onViewWillHide,
    onViewDetached,
    onDestroyed
}
