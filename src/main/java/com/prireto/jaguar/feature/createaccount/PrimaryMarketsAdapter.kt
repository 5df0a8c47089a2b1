/*
 * Spinner adapter that shows a fixed list of PrimaryMarket entries by their name. The closed
 * spinner uses one layout and the drop-down rows use another, and both reuse a recycled view when
 * one is passed in.
 */
package com.prireto.jaguar.feature.createaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.prireto.jaguar.R
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarket

class PrimaryMarketsAdapter(
    context: Context,
    primaryMarkets: List<PrimaryMarket>
) : BaseAdapter() {

    private val markets: List<PrimaryMarket> = primaryMarkets
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return markets.size
    }

    override fun getDropDownView(position: Int, dropDownView: View?, parent: ViewGroup?): View {
        val market = markets[position]
        // Reuses the recycled row when given. The cast to TextView requires the layout's root to
        // be a TextView, otherwise a ClassCastException is thrown.
        val view = dropDownView ?: inflater.inflate(R.layout.spinner_drop_down_item, parent, false)
        (view as TextView).text = market.name
        return view
    }

    override fun getItem(position: Int): Any {
        return markets[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val market = markets[position]
        // Same pattern as the drop-down row, but with the layout for the item shown in the closed
        // spinner.
        val view = convertView ?: inflater.inflate(R.layout.spinner_selected_item, parent, false)
        (view as TextView).text = market.name
        return view
    }

    /**
     * Ids are simply row positions, so position 2 gives id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
