/*
 * Holds one IQ test result as three strings, each defaulting to empty.
 */
package co.aleph.brainiq.models

data class IqResults(val score: String = "", val description: String = "", val detail_results: String = "")
