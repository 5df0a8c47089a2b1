/*
 * Text view that widens the gap between paragraphs: in each double newline it sets the second
 * newline's size to the paragraph_spacing dimension, so the blank line's height follows that
 * dimension.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.jaguar.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParagraphBreakTextView extends AppCompatTextView {

  public ParagraphBreakTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setParagraphText(String text) {
    int pixelSize = getResources().getDimensionPixelSize(R.dimen.paragraph_spacing);
    SpannableString spannableString = new SpannableString(text);

    final Pattern pattern = Pattern.compile("\n\n");
    final Matcher matcher = pattern.matcher(text);

    while (matcher.find()) {
      // The span covers only the second newline of the match. For A, newline, newline, B the match
      // is 1 to 3 and the span is 2 to 3, and false means the size is in pixels.
      spannableString.setSpan(new AbsoluteSizeSpan(pixelSize, false), matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    setText(spannableString);
  }
}
