package com.prireto.jaguar.feature.more.account

/**
 * Contact details of the account as shown on the profile screen, every field already formatted
 * for display. The business phone is shown as the alternative phone.
 */
class AccountContact(
    contactName: String,
    val email: String,
    val homePhone: String,
    val mobilePhone: String,
    businessPhone: String
) {
    val name: String = contactName
    val alternativePhone: String = businessPhone
}
