package com.evneren.eubet.server.response

/**
 * The ongoing events list holds the same items as the event list, and DispatchConsumer hands it to
 * the EventCampaign adapter, so this is the same type.
 */
typealias OnGoingEventCover = EventCampaign
