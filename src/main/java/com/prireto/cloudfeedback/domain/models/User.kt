/*
 * Describes who sends feedback and from which app build; unauthorized fills identity fields with
 * fixed placeholders and keeps only the caller's brand and build details.
 */
package com.prireto.cloudfeedback.domain.models

data class User(
    val name: String,
    val email: String,
    val market: String,
    val brand: String,
    val buildNumber: String,
    val appVersionName: String
) {
    companion object {
        fun unauthorized(
            brand: String,
            buildNumber: String,
            appVersionName: String
        ) = User(
            name = "Unauthorized",
            email = "-",
            market = "-",
            brand = brand,
            buildNumber = buildNumber,
            appVersionName = appVersionName
        )
    }
}
