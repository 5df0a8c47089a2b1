/*
 * Lifecycle callbacks a view controller implements: attach, detach, show and hide.
 */
package com.prireto.jaguar.base;

public interface BaseView {

    void onViewAttached();

    void onViewDetached();

    void onViewWillShow();

    void onViewWillHide();
}
