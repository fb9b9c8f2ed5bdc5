/*
 * Validity checks for parsed resource records: each returns true only when every field it lists is
 * non-null.
 */
package com.elralio.tknetwork.data.resource

fun StyleRes.isValidate(): Boolean {
    return id != null
            && name != null
            && categoryName != null
            && resourceFileUrl != null
}

fun FilterRes.isValidate(): Boolean {
    return id != null
            && name != null
            && categoryName != null
            && resourceFileUrl != null
}

/**
 * A group also needs a non-empty product list, so an empty list fails even when every other field
 * is set.
 */
fun ProductGroupRes.isValidate(): Boolean {
    return id != null
            && name != null
            && productCategoryCode != null
            && imgFileUrl != null
            && products != null
            && products.isNotEmpty()
}

fun ProductRes.isValidate(): Boolean {
    return id != null
            && name != null
            && resourceFileUrl != null
            && colorName != null
}
