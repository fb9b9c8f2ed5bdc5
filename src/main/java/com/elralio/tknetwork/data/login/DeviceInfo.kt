/*
 * Serializable value type that carries an integer age, a gender string and a device identifier.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class DeviceInfo (
    val age: Int,
    val gender: String,
    val deviceId: String,
) : Serializable
