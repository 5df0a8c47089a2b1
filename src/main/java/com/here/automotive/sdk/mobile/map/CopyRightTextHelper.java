package com.here.automotive.sdk.mobile.map;

import com.here.android.mpa.common.ViewRect;
import com.here.android.mpa.mapping.Map;
import com.nokia.maps.MapImpl;

public final class CopyRightTextHelper {
    public static boolean setCopyrightTextLocation(Map map, ViewRect rect, HorizontalAlignment horizontalAlignment,
            VerticalAlignment verticalAlignment) {
        // The vertical code is read straight from the private field. The enclosing class can do
        // that with a nested enum, which is why VerticalAlignment has no getter.
        return MapImpl.setTBox(map, rect, horizontalAlignment.getValue(), verticalAlignment.value);
    }

    public enum VerticalAlignment {
        CENTER(0),
        BOTTOM(1),
        TOP(2);

        private int value;

        VerticalAlignment(int value) {
            this.value = value;
        }
    }

    public enum HorizontalAlignment {
        CENTER(0),
        LEFT(1),
        RIGHT(2);

        private int value;

        HorizontalAlignment(int value) {
            this.value = value;
        }

        final int getValue() {
            return value;
        }
    }
}
