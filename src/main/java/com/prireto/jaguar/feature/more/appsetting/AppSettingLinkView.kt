/*
 * A FrameLayout that inflates its link row layout into itself when constructed, then reads the
 * linkTitle attribute from XML into label and the title text view. Setting label afterwards does
 * not change the shown text.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.AppSettingLinkBinding

class AppSettingLinkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  FrameLayout(context, attrs, defStyleAttr) {

  lateinit var binding: AppSettingLinkBinding
    private set
  var label: String? = null

  init {
    // Passing this with attachToRoot true makes the inflated row a child of this FrameLayout.
    binding =
      AppSettingLinkBinding.inflate(LayoutInflater.from(context), this, true)
    val t = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.LinkView,
      0, 0
    )

    try {
      // First attribute of the LinkView styleable holds the label text
      label = t.getString(R.styleable.LinkView_linkTitle)
      binding.appSettingLinkTextViewTitle.text = label
    } finally {
      // Recycling inside finally returns the typed array even if reading the attribute throws.
      t.recycle()
    }
  }
}
