/*
 * Sends analytics events to an Amplitude client; setClient must be called before either event
 * overload, because reading the unset lateinit field throws. The array form takes element 0's
 * value as the event name and the remaining pairs as properties.
 */
package com.elralio.ticker.manager

import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

class EventManager {
    private lateinit var amplitudeClient: AmplitudeClient

    fun setClient(_amplitudeClient: AmplitudeClient) {
        amplitudeClient = _amplitudeClient
    }

    fun event(array: Array<Pair<String, Any>>) {
        val jsonObject = JSONObject().also {
            array.forEachIndexed { index, pair ->
                if(index > 0) {
                    it.put(pair.first, pair.second)
                }
            }
        }
        // An empty array fails here on array[0]; the name is not checked for emptiness, unlike the
        // JSON overload.
        amplitudeClient.logEvent(array[0].second.toString(), jsonObject)
    }

    fun event(eventName: String, properties: JSONObject) {
        // An empty name drops the event silently.
        if(eventName.isNotEmpty()) {
            amplitudeClient.logEvent(eventName, properties)
        }
    }
}
