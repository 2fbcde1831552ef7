/*
 * Wraps one SharedPreferences store as typed properties. Each getter reads a fixed key with a
 * default. Each setter writes through apply(), which updates memory at once and saves to disk in
 * the background. The store handle is fetched once, when the object is first touched, so the
 * application component must exist by then. Scores are kept as strings, the purchase flags default
 * to false, and showAds defaults to true.
 */
package co.zenvoria.braintest.helper

import co.zenvoria.braintest.BrainTestApp

/*
    Store variable and other constants in this object
 */
object AppPreferences{

    private val mSharedPreferences = BrainTestApp.getApplication().basicComponent.getSharedPref()

    // type of test constant is stored as string
    var testType: String
        get() = mSharedPreferences.getString("TEST_TYPE", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_TYPE", value).apply()

    // Get and Set the last scores attempted by the user
    var lastTestScoreLogical: String
        get() = mSharedPreferences.getString("TEST_SCORE_LOGICAL", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_SCORE_LOGICAL", value).apply()

    /**
     * Returns an empty string until a memory score has been saved; the other score properties
     * behave the same way.
     */
    var lastTestScoreMemory: String
        get() = mSharedPreferences.getString("TEST_SCORE_MEMORY", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_SCORE_MEMORY", value).apply()

    var lastTestScoreGeneral: String
        get() = mSharedPreferences.getString("TEST_SCORE_GENERAL", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_SCORE_GENERAL", value).apply()

    var lastTestScoreQuant: String
        get() = mSharedPreferences.getString("TEST_SCORE_QUANT", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_SCORE_QUANT", value).apply()

    var lastTestScoreEmotional: String
        get() = mSharedPreferences.getString("TEST_SCORE_EMOTIONAL", "").toString()
        set(value) = mSharedPreferences.edit().putString("TEST_SCORE_EMOTIONAL", value).apply()

    /**
     * The four purchase flags are independent keys; nothing in this object changes showAds when
     * one of them becomes true.
     */
    var isBestValuePurchased: Boolean
        get() = mSharedPreferences.getBoolean("IS_BEST_VALUE_PURCHASED", false)
        set(value) = mSharedPreferences.edit().putBoolean("IS_BEST_VALUE_PURCHASED", value).apply()

    var isSimpleAndEfficientPurchased: Boolean
        get() = mSharedPreferences.getBoolean("IS_SIMPLE_EFFICIENT_PURCHASED", false)
        set(value) = mSharedPreferences.edit().putBoolean("IS_SIMPLE_EFFICIENT_PURCHASED", value).apply()

    var isPopularPurchased: Boolean
        get() = mSharedPreferences.getBoolean("IS_POPULAR_PURCHASED", false)
        set(value) = mSharedPreferences.edit().putBoolean("IS_POPULAR_PURCHASED", value).apply()

    var isTopChoicePurchased: Boolean
        get() = mSharedPreferences.getBoolean("IS_TOP_CHOICE_PURCHASED", false)
        set(value) = mSharedPreferences.edit().putBoolean("IS_TOP_CHOICE_PURCHASED", value).apply()

    /**
     * The default is true, so ads are enabled on a fresh install until something writes false.
     */
    var showAds: Boolean
        get() = mSharedPreferences.getBoolean("SHOW_ADS", true)
        set(value) = mSharedPreferences.edit().putBoolean("SHOW_ADS", value).apply()

    /**
     * Empty until an id has been stored, which lets callers treat an empty value as meaning no
     * user yet.
     */
    var userId: String
        get() = mSharedPreferences.getString("USER_ID", "").toString()
        set(value) = mSharedPreferences.edit().putString("USER_ID", value).apply()
}
