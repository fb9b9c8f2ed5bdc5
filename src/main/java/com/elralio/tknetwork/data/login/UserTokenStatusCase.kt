/*
 * Defines seven plain enum cases with no fields or behavior attached.
 */
package com.elralio.tknetwork.data.login

enum class UserTokenStatusCase {
    SUCCESS_NOT_MEMBER, SUCCESS_MEMBER, CODE4002, CODE4005, CODE4006, CODE4000, FAIL
}
