package com.prireto.jaguar.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class StringUtils {

    private StringUtils() {
    }


    public static final String EMPTY_STRING = "";
    public static final String NEW_LINE = "\n";
    public static final String ELLIPSIS = "\u2026";

    /**
     * Ellipsizes the given text to a certain number of characters.
     *
     * @param input      Full text string that may need to be shortened
     * @param numOfChars Maximum number of characters, including the ellipsis
     * @return The ellipsized string
     */
    @NonNull
    public static String ellipsize(@NonNull String input, int numOfChars) {
        // Input is returned unchanged when it already fits, when it is empty, or when numOfChars
        // is 1 or less (no room for a character plus the ellipsis). For example,
        // ellipsize("Vehicles", 5) gives "Vehi…": 4 characters plus the ellipsis.
        if (input.length() <= numOfChars || input.length() < 1 || numOfChars <= 1) {
            return input;
        }

        return input.substring(0, numOfChars - 1).concat(ELLIPSIS);
    }

    /**
     * Ellipsize strings in array based on View dimensions
     */
    @NonNull
    public static String[] ellipsizeStringArray(@NonNull String[] text, @NonNull TextPaint paint, int viewWidth) {
        // A width of zero or less leaves the array untouched. Otherwise entries are replaced in
        // place and the same array is returned.
        if (viewWidth <= 0) {
            return text;
        }
        for (int i = 0; i < text.length; i++) {

            if (text[i] == null || text[i].length() == 0) {
                continue;
            }

            int length = text[i].length();

            //Check if the text is even longer than the space on the view.
            int textWidth = Math.round(paint.measureText(text[i]));
            if (textWidth > viewWidth) {
                //Use the title length compared to the size of the text to get an average estimate of how wide each character is.
                int singleCharWidth = textWidth / length;
                //Divide textView width by the width of a single character to get the maximum number of characters to fit in the given view.
                int maxChars = viewWidth / singleCharWidth;
                text[i] = StringUtils.ellipsize(text[i], maxChars);
            }
        }
        return text;
    }

    @NonNull
    public static String createLineSeparatedString(@NonNull Context context, @StringRes int... args) {
        int[] strings = args.clone();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Separators go only between items. No ids gives an empty string.
        while (i < strings.length) {
            sb.append(context.getString(strings[i]));
            i++;
            if (i != strings.length)
                sb.append(NEW_LINE);
        }
        return String.valueOf(sb);
    }

    @NonNull
    public static String createSpaceSeparatedString(@NonNull Context context, @StringRes int... args) {
        int[] strings = args.clone();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < strings.length) {
            sb.append(context.getString(strings[i]));
            i++;
            if (i != strings.length)
                sb.append(" ");
        }
        return String.valueOf(sb);
    }

    /**
     * If the String object is null, return an empty string.
     * Returns the String otherwise.
     **/
    @NonNull
    public static String nullToEmpty(@Nullable String result) {
        return result == null ? EMPTY_STRING : result;
    }

    /**
     * Returns true if the CharSequence is null or empty
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Returns the input string with its first letter converted to uppercase.
     */
    @NonNull
    public static String capitalize(@NonNull String input) {
        if (input.isEmpty()) {
            return input;
        } else if (input.length() == 1) {
            // The one-character path uses String.toUpperCase(), which depends on the default
            // locale. The longer path uses Character.toUpperCase(), which does not.
            return input.toUpperCase();
        } else {
            return Character.toUpperCase(input.charAt(0)) + input.substring(1);
        }
    }

    @NonNull
    public static String toSnakeCase(@NonNull String input, @NonNull String delimiter) {
        if (input.isEmpty()) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        // split() takes a regex, so delimiters such as "." or "|" must be escaped. Trailing empty
        // parts are dropped. For example, toSnakeCase("my_car", "_") gives "MyCar".
        String[] split = input.split(delimiter);
        for (String snakePart : split) {
            sb.append(capitalize(snakePart));
        }
        return sb.toString();
    }

    @NonNull
    public static String createLineSeparatedString(@NonNull String... strings) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Separators go only between items. No arguments gives an empty string.
        while (i < strings.length) {
            sb.append(strings[i]);
            i++;
            if (i != strings.length)
                sb.append(NEW_LINE);
        }
        return String.valueOf(sb);
    }

    @NonNull
    public static String createSpaceSeparatedString(@NonNull String... strings) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < strings.length) {
            sb.append(strings[i]);
            i++;
            if (i != strings.length)
                sb.append(" ");
        }
        return String.valueOf(sb);
    }

    /**
     * Returns true if {@code str} contains {@code searchStr} as a substring, case insensitive.
     */
    public static boolean containsIgnoreCase(@Nullable String str, @Nullable String searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        int len = searchStr.length();
        int max = str.length() - len;
        // Tries each start position from the last possible one backwards. A searchStr longer than
        // str makes max negative and gives false. An empty searchStr matches any non-null str.
        for (int i = max; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, len)) {
                return true;
            }
        }
        return false;
    }

    public static Spanned fromHtml(@NonNull String source) {
        // On API 24 and above, FROM_HTML_MODE_LEGACY keeps the same parsing as the single-argument
        // call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @NonNull
    public static SpannableString addDrawableToTheEndOfText(@NonNull String source, @NonNull Drawable drawable) {
        SpannableString spannable = new SpannableString(source);
        if (drawable != null) {
            // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // The source must not be empty. The span covers the last character, and the drawable
            // is drawn in its place.
            spannable.setSpan(imageSpan, source.length() - 1, source.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

}
