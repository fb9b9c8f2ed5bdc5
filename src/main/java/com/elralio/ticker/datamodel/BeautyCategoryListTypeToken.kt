/*
 * Captures the nullable list of nullable BeautyCategoryItem as a Gson TypeToken type.
 */
package com.elralio.ticker.datamodel

import com.google.gson.reflect.TypeToken
import com.elralio.ticker.datamodel.data.beauty.BeautyCategoryItem

private class BeautyCategoryListTypeToken : TypeToken<List<BeautyCategoryItem?>?>()
