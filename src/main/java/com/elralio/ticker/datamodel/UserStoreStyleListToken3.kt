/*
 * Captures List<EffectDataTable> as a Gson TypeToken, keeping the element type for deserializing.
 */
package com.elralio.ticker.datamodel

import com.google.gson.reflect.TypeToken
import com.elralio.ticker.datamodel.data.beauty.EffectDataTable

class UserStoreStyleListToken3 : TypeToken<List<EffectDataTable>>()
