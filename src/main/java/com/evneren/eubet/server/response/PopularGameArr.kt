package com.evneren.eubet.server.response

/**
 * The popular games list is typed with this name in DispatchConsumer and with PopularGame
 * elsewhere, and both feed the same relay, so the two names are one type.
 */
typealias PopularGameArr = PopularGame
