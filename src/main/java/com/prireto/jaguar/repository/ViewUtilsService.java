/*
 * Converts pixel measurements to dp for the injected Context by delegating to ViewUtils. The Point
 * overload converts each coordinate separately and truncates each float result to an int.
 */
package com.prireto.jaguar.repository;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.prireto.jaguar.utils.ViewUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViewUtilsService {

    private final Context context;

    @Inject
    public ViewUtilsService(Context context) {
        this.context = context;
    }

    @NonNull
    public Point fromPixelToDp(@NonNull Point source) {
        // The int cast truncates toward zero, so 2.75 dp becomes 2.
        return new Point(((int) getDpFromPixel(source.x)), ((int) getDpFromPixel(source.y)));
    }

    public float getDpFromPixel(float value) {
        return ViewUtils.getDpFromPixel(context, value);
    }

    public float getDpFromPixel(int value) {
        return ViewUtils.getDpFromPixel(context, value);
    }
}
