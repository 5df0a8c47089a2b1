/*
 * Plain holder for an inflated remote function page, with no bound fields.
 */
package com.prireto.jaguar.feature.main.remotefunction

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemoteFunctionViewHolder(view: View) : RecyclerView.ViewHolder(view)
