/*
 * Gson TypeToken that captures a nullable Any as the target type.
 */
package com.elralio.ticker.datamodel

import com.google.gson.reflect.TypeToken

private class FromJsonTypeToken : TypeToken<Any?>()
