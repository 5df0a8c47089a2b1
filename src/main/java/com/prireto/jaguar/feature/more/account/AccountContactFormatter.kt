/*
 * Turns a user's contact and address records into display strings for the account screen, reading
 * every localized text through the injected ResourceProvider. map fills a name template with a
 * localized title and the names, then tidies the spacing, and it puts a dash resource in place of
 * any missing field. getAddress joins the address parts that are present with newlines, in a fixed
 * order, and returns an empty string rather than a dash when every part is null.
 */
package com.prireto.jaguar.feature.more.account

import com.prireto.jaguar.R
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.resource.ResourceProvider

import javax.inject.Inject

@PerViewScope
class AccountContactFormatter @Inject constructor(private val resources: ResourceProvider) {

    companion object

    /**
     * Null names become "" before formatting, so a missing first or last name leaves spaces in the
     * filled template. Each pair of spaces is then replaced once, so three spaces become two, and
     * trimming removes leading and trailing spaces and control characters.
     */
    fun map(contact: UserInfo.Contact): AccountContact {
        return AccountContact(
            contactName = String.format(resources.getString(R.string.account_name_template),
                localizeTitle(contact.title), contact.firstName ?: "", contact.lastName ?: "")
                .replace("  ", " ").trim { it <= ' ' }.dashIfEmpty(),
            email = contact.emailAddress.dashIfEmpty(),
            homePhone = contact.homePhone.dashIfEmpty(),
            mobilePhone = contact.mobilePhone.dashIfEmpty(),
            businessPhone = contact.businessPhone.dashIfEmpty()
        )
    }

    /**
     * A newline goes in only when the builder already holds text, so the result never starts with
     * a line break. The order is first line, second line, city, post code, country, county.
     */
    fun getAddress(address: UserInfo.AddressDetails): String {
        val addressText = StringBuilder()
        address.firstAddressLine?.also { addressText.append(it) }
        address.secondAddressLine?.also {
            if (addressText.isNotEmpty()) {
                addressText.append("\n")
            }
            addressText.append(address.secondAddressLine)
        }
        address.city?.also {
            if (addressText.isNotEmpty()) {
                addressText.append("\n")
            }
            addressText.append(it)
        }
        address.postCode?.also {
            if (addressText.isNotEmpty()) {
                addressText.append("\n")
            }
            addressText.append(it)
        }
        address.country?.also {
            if (addressText.isNotEmpty()) {
                addressText.append("\n")
            }
            addressText.append(it)
        }
        address.county?.also {
            if (addressText.isNotEmpty()) {
                addressText.append("\n")
            }
            addressText.append(it)
        }
        return addressText.toString()
    }

    /**
     * Matching ignores case, so "MR" and "mr" both map to the Mr resource. "Prof." must include
     * its dot, and a null or unknown title yields "", so the name is shown without a title.
     */
    private fun localizeTitle(title: String?) = when {
        "Mr".equals(title, true) -> resources.getString(R.string.account_titles_mr)
        "Mrs".equals(title, true) -> resources.getString(R.string.account_titles_mrs)
        "Miss".equals(title, true) -> resources.getString(R.string.account_titles_miss)
        "Ms".equals(title, true) -> resources.getString(R.string.account_titles_ms)
        "Dr".equals(title, true) -> resources.getString(R.string.account_titles_dr)
        "Prof.".equals(title, true) -> resources.getString(R.string.account_titles_prof)
        "Sir".equals(title, true) -> resources.getString(R.string.account_titles_sir)
        else -> ""
    }

    /**
     * Null or "" becomes the dash resource, but a string of only spaces is kept as it is.
     */
    private fun String?.dashIfEmpty(): String = takeUnless(String?::isNullOrEmpty) ?: resources.getString(R.string.dash)
}
