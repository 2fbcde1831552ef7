/*
 * Names the keys for stored settings: the current test type, the playing and ads flags, a user id,
 * one score per test type and one flag for each of the four purchase packages.
 */
package co.zenvoria.braintest.constants

object PreferencesKeys {
    //test
    const val TEST_TYPE = "TEST_TYPE"
    const val IS_PLAYING = "IS_PLAYING"
    const val SHOW_ADS = "SHOW_ADS"

    const val USER_ID = "USER_ID"

    //test score
    const val TEST_SCORE_GENERAL = "TEST_SCORE_GENERAL"
    const val TEST_SCORE_EMOTIONAL = "TEST_SCORE_EMOTIONAL"
    const val TEST_SCORE_MEMORY = "TEST_SCORE_MEMORY"
    const val TEST_SCORE_LOGICAL = "TEST_SCORE_LOGICAL"
    const val TEST_SCORE_QUANT = "TEST_SCORE_QUANT"

    ///in-app purchase
    const val IS_TOP_CHOICE_PURCHASED = "IS_TOP_CHOICE_PURCHASED"
    const val IS_POPULAR_PURCHASED = "IS_POPULAR_PURCHASED"
    const val IS_BEST_VALUE_PURCHASED = "IS_BEST_VALUE_PURCHASED"
    const val IS_SIMPLE_EFFICIENT_PURCHASED = "IS_SIMPLE_EFFICIENT_PURCHASED"


}
