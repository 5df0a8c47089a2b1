/*
 * Shows the style sample screen under one of two themes, chosen from a boolean extra that
 * getStartIntent writes under the same key that resolveTheme reads.
 */
package com.prireto.core.style.sample

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.prireto.core.style.R
import com.prireto.core.style.databinding.ActivityStyleSampleBinding

class StyleSampleActivity : AppCompatActivity() {

    private val binding by lazy { ActivityStyleSampleBinding.inflate(layoutInflater) }

    /**
     * A missing extra or missing bundle yields null, which falls through to the Jaguar theme just
     * like false.
     */
    private fun resolveTheme(intent: Bundle?) = when ((intent?.getBoolean("IsLandRover"))) {
        true -> R.style.JLRTheme_LandRover
        else -> R.style.JLRTheme_Jaguar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(resolveTheme(intent.extras))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        fun getStartIntent(
            context: Context,
            isLandRover: Boolean
        ) = Intent(context, StyleSampleActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putBoolean("IsLandRover", isLandRover)
            this.putExtras(bundle)
        }

    }

}
