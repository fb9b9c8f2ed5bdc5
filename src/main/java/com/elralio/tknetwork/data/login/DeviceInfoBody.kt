/*
 * Nests one DeviceInfo under the field body; java.io serialization of this wrapper works because
 * DeviceInfo is also Serializable.
 */
package com.elralio.tknetwork.data.login

import java.io.Serializable

data class DeviceInfoBody (val body: DeviceInfo) : Serializable
