/*
 * Marks cached category place lists with the kind of request that produced them.
 */
package com.prireto.jaguar.api.sendtocar

enum class PlacesRequestContext {
	NORMAL, SEARCH_HERE
}
