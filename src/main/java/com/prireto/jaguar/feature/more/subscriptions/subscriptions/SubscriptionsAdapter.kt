/*
 * Renders subscription packages as rows and turns row taps into a stream of package names. Lists
 * arrive through setItems, and ListAdapter diffs them against the previous list.
 * ViewHolder.bindData fills each row and records its package. Click listeners exist only while a
 * row is attached to the window, and each tap pushes the holder's current package into a
 * PublishSubject that callers read through onSubscriptionClicked.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.databinding.SubscriptionPackageItemBinding
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SubscriptionsAdapter(diffCallback: DiffUtil.ItemCallback<SubscriptionViewData>)
   : ListAdapter<SubscriptionViewData, SubscriptionsAdapter.ViewHolder>(diffCallback) {

   /**
    * Both checks use equals, so an item whose data changed counts as a different item: the diff
    * removes the old row and inserts a new one instead of rebinding it in place.
    */
   class DiffCallback : DiffUtil.ItemCallback<SubscriptionViewData>() {
      override fun areItemsTheSame(oldItem: SubscriptionViewData, newItem: SubscriptionViewData): Boolean {
         return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: SubscriptionViewData, newItem: SubscriptionViewData): Boolean {
         return oldItem == newItem
      }
   }

   /**
    * Keeps no history: taps made while nothing is subscribed are lost.
    */
   private val subscriptionClicks = PublishSubject.create<SubscriptionPackageName>()

   fun onSubscriptionClicked(): Observable<SubscriptionPackageName> {
      // hide keeps callers from casting the result back to the subject and pushing their own
      // items.
      return subscriptionClicks.hide()
   }

   fun setItems(items: List<SubscriptionViewData>) = submitList(items)

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bindData(getItem(position))
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = SubscriptionPackageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewHolder(binding)
   }

   override fun onViewAttachedToWindow(holder: ViewHolder) {
      // targetPackage is read at tap time, so a holder rebound while attached emits its new
      // package.
      holder.itemView.setOnClickListener { subscriptionClicks.onNext(holder.targetPackage) }
   }

   override fun onViewDetachedFromWindow(holder: ViewHolder) {
      holder.itemView.setOnClickListener(null)
   }

   class ViewHolder(private val itemBinding: SubscriptionPackageItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

      internal lateinit var targetPackage: SubscriptionPackageName

      fun bindData(subscriptionViewData: SubscriptionViewData) {
         itemBinding.subscriptionListItemImageViewIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, subscriptionViewData.iconRes))
         // Rows are recycled, so both branches set visibility; without GONE, a dateless row would
         // keep the date of the item it showed before.
         if (subscriptionViewData.expiryDate.isNotEmpty()) {
            itemBinding.subscriptionListItemTextViewExpiryDate.visibility = View.VISIBLE
            itemBinding.subscriptionListItemTextViewExpiryDate.text = subscriptionViewData.expiryDate
            itemBinding.subscriptionListItemTextViewExpiryDate.setTextAppearance(subscriptionViewData.style)
         } else {
            itemBinding.subscriptionListItemTextViewExpiryDate.visibility = View.GONE
         }
         itemBinding.subscriptionListItemTextViewTitle.text = subscriptionViewData.title
         // Read by the click listener; a tap before the first bind would hit the uninitialised
         // lateinit.
         targetPackage = subscriptionViewData.subscriptionPackage
      }
   }
}
