/*
 * Lets SwipeToDeleteHelperCallback offset a row's content, observe its delete clicks and animate
 * it closed.
 */
package com.prireto.jaguar.base

import io.reactivex.Observable

interface SwipeToDeleteViewHolder {

    fun onSwipe(contentOffset: Int)

    val contentAreaOffset: Int

    fun onDeleteButtonClicked(): Observable<Unit>

    fun clearViewWithAnimation()
}
