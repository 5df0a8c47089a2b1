/*
 * Keeps the list of available markets in secure storage and mirrors it into a BehaviorSubject for
 * observers. On creation it loads any stored list, and it reloads whenever storage emits a change
 * for that key. getAvailableMarkets fetches from ECommerceService and writes only a successful
 * result to storage. clear deletes the stored list and starts a fresh subject that holds an empty
 * list.
 */
package com.prireto.jaguar.api.ecom

import com.google.gson.reflect.TypeToken
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.RxHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ECommerceRepository @Inject constructor(
    private val eCommerceService: ECommerceService,
    private val secureStorage: SecureStorage
) : Clearable {

    /**
     * Starts with an empty list, so each new subscriber gets a value at once, even before anything
     * has been stored.
     */
    private var availableMarketsSubject: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(emptyList())

    companion object {
        private const val KEY_AVAILABLE_MARKETS = ".available_markets"
        private val AVAILABLE_MARKETS_TYPE = object : TypeToken<List<String>>() {}.type
    }

    init {
        loadStoredMarkets()
        secureStorage.onKeyChanged(KEY_AVAILABLE_MARKETS)
            .doOnNext { loadStoredMarkets() }
            .subscribe(RxHelper.skipObserver())
    }

    private fun loadStoredMarkets() {
        val storedMarkets = secureStorage.get<List<String>>(KEY_AVAILABLE_MARKETS, AVAILABLE_MARKETS_TYPE)
        // When nothing is stored, the subject keeps whatever value it last held.
        if (storedMarkets != null) {
            availableMarketsSubject.onNext(storedMarkets)
        }
    }

    override fun clear() {
        secureStorage.remove(KEY_AVAILABLE_MARKETS)
        this.availableMarketsSubject = BehaviorSubject.createDefault(emptyList())
    }

    fun getAvailableMarkets(): Single<AvailableMarkets> {
        // Only a real result is stored. A failed request then becomes an empty list for the
        // caller and leaves the stored markets as they were.
        return eCommerceService.getAvailableMarkets()
            .doOnSuccess { secureStorage.put(KEY_AVAILABLE_MARKETS, it.markets) }
            .onErrorReturnItem(AvailableMarkets(emptyList()))
    }

    fun onAvailableMarketsChanged(): Observable<List<String>> {
        return availableMarketsSubject.hide()
    }
}
