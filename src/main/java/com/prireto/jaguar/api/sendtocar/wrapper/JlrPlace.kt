package com.prireto.jaguar.api.sendtocar.wrapper

import android.os.Parcelable
import com.here.automotive.sdk.mobile.place.Place
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Place details with their coordinate, name, tags and optional metadata.
 *
 * Properties which are modifiable are declared as var in the constructor.
 *
 * @property coordinate coordinate to the place.
 * @property name String value representing the name of the place.
 *
 */


@Parcelize
data class JlrPlace(

    var coordinate: JlrCoordinate,
    val name: String = DEFAULT_PLACE_NAME,
    var tags: TagData = TagData(),
    var metadata: Metadata? = null,
    var distance: Int? = null,
    var address: String? = null,
    var sdkPlace: Place? = null,
    var categories: List<SendToCarCategory>? = null
) : Parcelable {


    /**
     * Computed once on first access and cached, so reassigning coordinate afterwards leaves it
     * unchanged; not parcelled, so an unparcelled copy rebuilds it from its own values.
     */
    @IgnoredOnParcel
    val distinctIdentifier: Pair<JlrCoordinate, String> by lazy { coordinate to name }

    /**
     * Each literal "<br/>" becomes ", ", e.g. "1 High St<br/>London" gives "1 High St, London";
     * null when address is null.
     */
    @IgnoredOnParcel
    val formattedAddress: String?
        get() = address?.replace(BREAK_TAG_REGEX, ", ")

    @Parcelize
    data class TagData(
        var isWork: Boolean = false,
        var isHome: Boolean = false,
        var isFavourite: Boolean = false,
        var isRecent: Boolean = false
    ) : Parcelable {

    }

    @Parcelize
    data class Metadata(
        var phoneContact: String? = null,
        var webContact: String? = null,
        var openingHours: List<String>? = null
    ) : Parcelable {

        companion object {
            const val TYPE_PHONE = "phone"
            const val TYPE_WEB = "website"
            const val ID_OPENING_HOURS = "openingHours"
        }
    }

    /**
     * Creates a copy of the place with the same property values and its own copy of the tags.
     *
     */
    fun createNewInstance() = this.copy(tags = tags.copy())


    companion object {
        const val DEFAULT_PLACE_NAME = ""
        // Used by String.replace as plain text, not as a pattern.
        const val BREAK_TAG_REGEX = "<br/>"
    }

}
