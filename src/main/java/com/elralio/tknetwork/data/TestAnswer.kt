/*
 * Immutable value type holding two integer ids, a title and a completion flag, with data-class
 * equality and copy.
 */
package com.elralio.tknetwork.data

data class TestAnswer (
    val userId: Int,
    val id: Int,
    val title: String,
    val completed: Boolean,
)
