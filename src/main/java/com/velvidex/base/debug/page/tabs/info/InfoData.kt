/*
 * Key/value pair shown as one row by InfoAdapter; the adapter does not read type.
 */
package com.velvidex.base.debug.page.tabs.info

data class InfoData(val key: String, val value: String, val type: Int)
