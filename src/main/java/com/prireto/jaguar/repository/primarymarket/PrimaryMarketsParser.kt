/*
 * Turns an XML config stream into PrimaryMarkets: a list of markets from the primarylanguage
 * section and an ordered map of fallback language to region from the fallbacklanguages section.
 * parse defers the work into a Single on the io scheduler, and parseMarkets walks both sections in
 * fixed order, skipping unknown children. Every reader starts on its element's start tag and
 * returns on that element's end tag, so each enclosing loop stops at the next END_TAG it sees.
 */
package com.prireto.jaguar.repository.primarymarket

import android.content.Context
import android.util.Xml
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarket
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarkets
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import org.xmlpull.v1.XmlPullParser

class PrimaryMarketsParser @Inject constructor(
    private val context: Context,
    @Named("io") private val ioScheduler: Scheduler
) {

    /**
     * Nothing is read until subscription, and parse errors such as a missing required tag reach
     * the subscriber as the Single's error.
     */
    fun parse(inputStream: InputStream): Single<PrimaryMarkets> = Single
        .fromCallable { parseMarkets(inputStream) }
        .subscribeOn(ioScheduler)

    private fun parseMarkets(inputStream: InputStream): PrimaryMarkets = with(inputStream) {
        val markets = arrayListOf<PrimaryMarket>()
        // A linked map keeps fallbacks in document order; a repeated defaultlanguage overwrites
        // its region but keeps its first position.
        val fallbacks = linkedMapOf<String, String>()
        // The stream is closed when the block ends or throws.
        use {
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            // The first nextTag reaches the root element and the second reaches its first child,
            // which must be primarylanguage; the root's name is never checked.
            parser.nextTag()
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, null, "primarylanguage")
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    "language" -> markets.add(parseLanguage(parser))
                    else -> skipElement(parser)
                }
            }
            // Moves from the end of primarylanguage to the next sibling, which must be
            // fallbacklanguages; anything after that section is never read.
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, null, "fallbacklanguages")
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    "baselanguage" -> parseBaseLanguage(parser).let {
                        fallbacks[it.first] = it.second
                    }
                    else -> skipElement(parser)
                }
            }
            PrimaryMarkets(markets, fallbacks)
        }
    }

    private fun parseBaseLanguage(parser: XmlPullParser): Pair<String, String> {
        parser.require(XmlPullParser.START_TAG, null, "baselanguage")
        // A missing defaultlanguage or defaultlanguageregion leaves an empty string in the pair.
        var language = ""
        var region = ""
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "defaultlanguage" -> language = readTextElement(parser, "defaultlanguage")
                "defaultlanguageregion" -> region = readTextElement(parser, "defaultlanguageregion")
                else -> skipElement(parser)
            }
        }
        return Pair(language, region)
    }

    private fun parseLocale(parser: XmlPullParser): PrimaryMarket.Locale {
        parser.require(XmlPullParser.START_TAG, null, "code")
        var code = ""
        // Only the text true, in any letter case, makes the locale default; a missing or different
        // value gives false.
        var isDefault = false
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "name" -> code = readTextElement(parser, "name")
                "default" -> isDefault = readTextElement(parser, "default").toBoolean()
                else -> skipElement(parser)
            }
        }
        return PrimaryMarket.Locale(code, isDefault)
    }

    private fun parseLocales(parser: XmlPullParser): List<PrimaryMarket.Locale> {
        val list = mutableListOf<PrimaryMarket.Locale>()
        parser.require(XmlPullParser.START_TAG, null, "documentidentitycode")
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "code" -> list.add(parseLocale(parser))
                else -> skipElement(parser)
            }
        }
        // The loop ended on an END_TAG, and this confirms that the tag belongs to
        // documentidentitycode.
        parser.require(XmlPullParser.END_TAG, null, "documentidentitycode")
        return list
    }

    // The element text is the name of a string resource holding the title.
    private fun parsePrimaryTitle(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "primary")
        // getIdentifier returns 0 for an unknown name, and getString then throws, failing the
        // whole parse.
        val id = context.resources.getIdentifier(readText(parser), "string", context.packageName)
        val title = context.resources.getString(id)
        // readText leaves the parser on the closing tag whether or not the element had text.
        parser.require(XmlPullParser.END_TAG, null, "primary")
        return title
    }

    private fun parseLanguage(parser: XmlPullParser): PrimaryMarket {
        parser.require(XmlPullParser.START_TAG, null, "language")
        var title = ""
        var abbreviation = ""
        var locales = emptyList<PrimaryMarket.Locale>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "abbreviation" -> abbreviation = readTextElement(parser, "abbreviation")
                "primary" -> title = parsePrimaryTitle(parser)
                "documentidentitycode" -> locales = parseLocales(parser)
                else -> skipElement(parser)
            }
        }
        return PrimaryMarket(abbreviation, title, locales)
    }

    private fun readTextElement(parser: XmlPullParser, tagName: String): String {
        parser.require(XmlPullParser.START_TAG, null, tagName)
        val result = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, tagName)
        return result
    }

    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // For an empty element, next() already lands on its end tag; otherwise nextTag steps past
        // the text to the end tag. A nested child makes readTextElement's END_TAG check fail.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    private fun skipElement(parser: XmlPullParser) {
        // Throws IllegalStateException unless the parser sits on the start tag being skipped.
        check(parser.eventType == XmlPullParser.START_TAG)
        // Depth counts open elements: for <a><b/></a> it goes 1, then 2 at b's start, 1 at b's end
        // and 0 at a's end, leaving the parser on a's end tag.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    companion object
}
