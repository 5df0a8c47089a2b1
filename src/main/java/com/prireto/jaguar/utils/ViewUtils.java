/*
 * Android view helpers for finding the Activity behind a Context, converting between dp and pixels
 * with the display density, showing and hiding the soft keyboard, fitting NumberPicker labels to
 * the picker's width, and tinting drawables. The helpers keep no state. The one-argument
 * hideKeyboard relies on getActivity to walk the ContextWrapper chain to a window token.
 */
package com.prireto.jaguar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtils {

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity. It
     * returns null when it reaches a null context or a context that is not a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    public static float getDpFromPixel(@NonNull Context context, float pixel) {
        // Divides by densityDpi / 160, the scale relative to a 160 dpi baseline. At 480 dpi the
        // factor is 3, so 30 px gives 10 dp.
        return pixel / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static float getPixelFromDp(@NonNull Context context, int dp) {
        // At 480 dpi, 10 dp gives 30 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static void hideKeyboard(Context context) {
        // Hides through the window of the Activity behind the context; does nothing when there is
        // no such Activity.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity(context);
        if (activity != null) {
            // The decor view's token is used, so this works without a reference to the focused
            // view.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view does nothing.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same formula as the float overload; the int is promoted to float before dividing.
     */
    public static float getDpFromPixel(Context context, int pixel) {
        return pixel / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static float getPixelFromDp(Context context, float dp) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Set up a number picker where the displayed texts will be limited by the number picker size.
     * @param picker Number picker element to update text.
     * @param values The values of the numbers.
     */
    public static void setNumberPickerEllipsizedStringValues(@NonNull NumberPicker picker, @NonNull String[] values) {
        // Waits for layout, because the picker's measured width is still zero before the first
        // layout pass.
        picker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the work runs only once.
                picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Finds the picker's internal text field by the platform id name, and uses its
                // paint so the text is measured in the font actually drawn.
                EditText tv = picker.findViewById(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"));
                String[] newValues = StringUtils.ellipsizeStringArray(values, tv.getPaint(), picker.getMeasuredWidth());
                // NumberPicker throws IllegalArgumentException if this array is shorter than its
                // maxValue - minValue + 1 range.
                picker.setDisplayedValues(newValues);
            }
        });
    }

    public static void showKeyboard(@NonNull Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than forcing the keyboard to show, so a call made while the keyboard is
        // already visible may hide it instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Nullable
    public static Drawable tintDrawable(@Nullable Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }

        // mutate() gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable tintedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tintedDrawable, color);
        return tintedDrawable;
    }

    @Nullable
    public static Drawable tintDrawable(@NonNull Context context, @DrawableRes int drawableId, @ColorRes int color) {
        // The color resource is resolved to a color value first. A null drawable from getDrawable
        // passes through as null.
        return tintDrawable(ContextCompat.getDrawable(context, drawableId), ContextCompat.getColor(context, color));
    }
}
