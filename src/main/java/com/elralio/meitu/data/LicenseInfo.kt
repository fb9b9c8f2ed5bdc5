/*
 * Holds API key, secret, name and app name, read by Gson from the short JSON keys; clone makes a
 * shallow field copy through Object.clone.
 */
package com.elralio.meitu.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LicenseInfo(
  @SerializedName("ak") var apiKey: String,
  @SerializedName("sk") var apiSecret: String,
  @SerializedName("name") var name: String,
  @SerializedName("app_name") var mAppName: String
) : Serializable, Cloneable {
  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any {
    return super.clone()
  }
}
