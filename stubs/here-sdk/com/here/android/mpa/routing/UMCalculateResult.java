// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.UMCalculateResult, which
// no reachable registry serves. A plain stand-in written from the one caller: the results and
// error of a public transport calculation.
package com.here.android.mpa.routing;

import com.here.android.mpa.urbanmobility.ErrorCode;

import java.util.List;

public final class UMCalculateResult {

    private final List<UMRouteResult> results;
    private final ErrorCode error;

    UMCalculateResult(List<UMRouteResult> results, ErrorCode error) {
        this.results = results;
        this.error = error;
    }

    public List<UMRouteResult> getResults() {
        return results;
    }

    public ErrorCode getError() {
        return error;
    }
}
