/*
 * Holds one suggestion's text content and an integer icon, defaulting to empty and zero.
 */
package com.brarefen.data.local.model

data class Suggestion(var content : String = "", var icon : Int = 0)
