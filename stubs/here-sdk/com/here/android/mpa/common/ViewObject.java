// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.ViewObject, which no
// reachable registry serves. A plain stand-in written from the callers: the base of every object a
// map gesture can select.
package com.here.android.mpa.common;

public abstract class ViewObject {

    protected ViewObject() {
    }
}
