package com.prireto.core.style.utils

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflate a ViewBinding
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(inflater: (android.view.LayoutInflater) -> T): Lazy<T> =
    lazy { inflater(layoutInflater) }


/**
 * Inflate a ViewBinding for a Fragment
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
