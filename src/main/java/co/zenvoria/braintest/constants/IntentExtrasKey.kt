/*
 * Holds the Intent extra keys for passing a test's type, model, name, score, attempts and state
 * between screens.
 */
package co.zenvoria.braintest.constants

object IntentExtrasKey {
    //TEST
    const val TEST_TYPE = "TEST_TYPE"
    const val TEST_TYPE_MODEL = "TEST_TYPE_MODEL"
    const val TEST_NAME = "TEST_NAME"
    const val SCORE = "SCORE"
    const val QUESTION_ATTEMPTED = "QUESTION_ATTEMPTED"
    const val TEST_STATE = "TEST_STATE"
}
