/*
 * Collects app-wide constants: question states, test-flow markers, answer option keys, icon names,
 * purchase product ids, analytics event names and event parameter keys. Nested objects group
 * related strings, so callers write, for example, Const.FirebaseEvent.QUIZ_DETAIL.
 */
package co.zenvoria.braintest.constants

object Const {

    /**
     * NO_STATE, ATTEMPTED and SKIPPED take the distinct ints 0 to 2, and ON_ATTEMPT takes 3, so
     * none of the four collide if compared as one set.
     */
    const val NO_STATE = 0
    const val ATTEMPTED = 1
    const val SKIPPED = 2

    const val ON_ATTEMPT = 3
    const val END_TEST = "END_TEST"
    const val START_TEST = "START_TEST"
    const val THRESHOLD_QUIZ_END_TIME = 6000

    /**
     * Option keys are compared as plain strings, so their exact spelling must match wherever they
     * are stored or read.
     */
    const val OPTION_1 = "option1"
    const val OPTION_2 = "option2"
    const val OPTION_3 = "option3"
    const val OPTION_4 = "option4"

    /**
     * The store developer page opened for more apps; the link is used as a plain string.
     */
    const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example+Studio"

    /**
     * Icon keys are lowercase names, unlike the uppercase action and event strings in this object.
     */
    const val ICON_BRAIN_TEASER = "brain_iq"

    //Memory IQ
    const val ICON_MEMORY = "memory_iq"

    //Emotional IQ
    const val ICON_EMOTIONAL = "emotional_iq"

    //Logical IQ
    const val ICON_LOGICAL = "logical_iq"

    //Quantitative IQ
    const val ICON_QUANTITATIVE = "quantitative_iq"

    const val ICON_SETTINGS = "settings"
    const val ICON_SPECIAL_OFFER = "special_offer"
    const val ICON_GENERAL = "general_iq"

    /**
     * SHOW_PACKAGES and each TO_UNLOCK key hold a string equal to its own name, so the values stay
     * distinct as long as the names do.
     */
    const val SHOW_PACKAGES = "SHOW_PACKAGES"

    const val TO_UNLOCK_SIMPLE_EFFICIENT_OFFER = "TO_UNLOCK_SIMPLE_EFFICIENT_OFFER"
    const val TO_UNLOCK_BEST_VALUE_OFFER = "TO_UNLOCK_BEST_VALUE_OFFER"
    const val TO_UNLOCK_MOST_POPULAR_OFFER = "TO_UNLOCK_MOST_POPULAR_OFFER"
    const val TO_UNLOCK_TOP_CHOICE_OFFER = "TO_UNLOCK_TOP_CHOICE_OFFER"


    object InAppPurchaseProducts {
        /**
         * The price text is only part of each product id string, and editing it produces a
         * different id.
         */
        const val PACKAGE_SIMPLE_EFFICIENT_OFFER = "brain_test_package_simple_efficient_1.99"
        const val PACKAGE_BEST_VALUE = "brain_test_package_best_value_7.99"
        const val PACKAGE_POPULAR = "brain_test_package_popular_3.99"
        const val PACKAGE_TOP_CHOICE = "brain_test_package_top_choice_5.99"
    }


    /**
     * Separator strings for building display text.
     */
    object Character {
        const val SLASH = "/"
        const val SPACE = " "
    }

    /**
     * These are the event names as logged. Several values end in _HOME_SCREEN although their
     * constant names do not, so search logs by value, not by constant name.
     */
    object FirebaseEvent {
        const val CLICK_NEXT_FIRST_SPLASH = "CLICK_NEXT_FIRST_SPLASH"
        const val CLICK_LETS_GO_THIRD_SPLASH = "CLICK_LETS_GO_THIRD_SPLASH"
        const val START_LOGICAL_IQ = "START_LOGICAL_IQ_HOME_SCREEN"
        const val START_GENERAL_IQ = "START_GENERAL_IQ_HOME_SCREEN"
        const val START_QUANTITATIVE_IQ = "START_QUANTITATIVE_IQ_HOME_SCREEN"
        const val BUTTON_BRAIN_TEASER_HOME_SCREEN = "BUTTON_BRAIN_TEASER_HOME_SCREEN"
        const val BUTTON_BRAIN_TEASER_END_OF_TEST = "BUTTON_BRAIN_TEASER_END_OF_TEST"
        const val UNLOCK_MEMORY_IQ = "UNLOCK_MEMORY_IQ"
        const val UNLOCK_EMOTIONAL_IQ = "UNLOCK_EMOTIONAL_IQ"
        const val PREMIUM_ICON_HOME_SCREEN = "PREMIUM_ICON_HOME_SCREEN"
        const val BUTTON_DETAIL_RESULT_SCREEN = "BUTTON_DETAIL_RESULT_SCREEN"
        const val BUTTON_YES_PURCHASE_DETAILED_RESULT = "BUTTON_YES_PURCHASE_DETAILED_RESULT"
        const val BUTTON_YES_PURCHASE_MEMORY_IQ = "BUTTON_YES_PURCHASE_MEMORY_IQ"
        const val BUTTON_YES_PURCHASE_EMOTIONAL_IQ = "BUTTON_YES_PURCHASE_EMOTIONAL_IQ"
        const val DETAILED_RESULT_END_OF_TEST = "DETAILED_RESULT_END_OF_TEST"
        const val QUIZ_DETAIL = "QUIZ_DETAIL"
    }

    /**
     * Keys for event parameters. USER_ID, TEST_NAME and QUESTION_ATTEMPTED repeat strings from
     * IntentExtrasKey and PreferencesKeys, but they are separate constants.
     */
    object FirebaseEventParam {
        const val NEXT_BUTTON_CLICK = "NEXT_BUTTON_CLICK"
        const val LETS_GO_BUTTON_CLICK = "LETS_GO_BUTTON_CLICK"
        const val NAVIGATE_TO_PREMIUM = "NAVIGATE_TO_PREMIUM"
        const val NAVIGATE_TO_TEST_SCREEN = "NAVIGATE_TO_TEST_SCREEN"
        const val BUTTON_START_TEST = "BUTTON_START_TEST"
        const val BUTTON_DETAIL = "BUTTON_DETAIL"
        const val BUTTON_UNLOCK = "BUTTON_UNLOCK"
        const val NAVIGATE_TO_DETAILED_RESULT = "NAVIGATE_TO_DETAILED_RESULT"
        const val PRESS_ICON = "PRESS_ICON"
        const val TEST_NAME = "TEST_NAME"
        const val TEST_SCORE = "TEST_SCORE"
        const val USER_ID = "USER_ID"
        const val QUESTION_ATTEMPTED = "QUESTION_ATTEMPTED"
        const val PREVIOUS_ATTEMPT = "PREVIOUS_ATTEMPT"
        const val PURCHASE = "PURCHASE"
        const val PURCHASE_7_99_OPTION = "PURCHASE_7_99_OPTION"
    }
}
