/*
 * Describes one brain-test card and builds the fixed list of cards shown to the user. getData
 * assembles five entries in a set order. Each title comes from string resources through
 * BrainTestApp's context, and each result text comes from a saved score in AppPreferences via
 * Utils.setRecentResultForHome. Each unlock flag is either true or taken from the purchase flags.
 * The model is Parcelable, so writeToParcel and CREATOR.createFromParcel must handle the eight
 * fields in the same order and types.
 */
package co.zenvoria.braintest.models

import android.os.Parcel
import android.os.Parcelable
import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.R
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.utility.Utils
import java.util.ArrayList

/**
 * The first three Int fields hold drawable resource IDs, and noOfQuestions holds whatever text
 * Utils.setRecentResultForHome returns for the saved score.
 */
data class TestTypeModel(
    var testTypeImg: Int = 0,
    var cardThemeBg: Int = 0,
    var backgroundDrawable: Int = 0,
    var testName: String = "",
    var testPreview: String = "",
    var colorName: String = "",
    var noOfQuestions: String = "",
    var isUnlock: Boolean = false
) : Parcelable {
    /**
     * Reads none of the receiver's fields, so any instance, even a default TestTypeModel(), yields
     * the same list. Preferences and purchase flags are read at call time, so calling again after
     * a purchase or a new score gives updated cards. The resulting order is general (index 0),
     * memory (1), quantitative (2), emotional (3) and logical (4).
     */
    fun getData(): ArrayList<TestTypeModel> {
        val tempData: ArrayList<TestTypeModel> = arrayListOf()

        tempData.add(
            TestTypeModel(
                R.drawable.ic_general_iq,
                R.drawable.general_iq_card_bg,
                R.drawable.general_quiz_bg,
                BrainTestApp.getContext().getString(R.string.general_iq_test),
                " Find the missing picture by making sense of the general pattern.\nGood luck!",
                "general_iq",
                Utils.setRecentResultForHome(AppPreferences.lastTestScoreGeneral),
                true
            )
        )
        // Memory and emotional tests unlock with any purchase
        tempData.add(
            TestTypeModel(
                R.drawable.icon_memory_test,
                R.drawable.memory_iq_card_bg,
                R.drawable.memory_quiz_bg,
                BrainTestApp.getContext().getString(R.string.memory_iq_test),
                "This test will pop up items (a mixture of letters and numbers) for few seconds. Try to remember what is on the screen! Afterwards choose the correct choice.\nGood luck!",
                "memory_iq",
                Utils.setRecentResultForHome(AppPreferences.lastTestScoreMemory),
                AppPreferences.isPopularPurchased || AppPreferences.isTopChoicePurchased || AppPreferences.isBestValuePurchased
            )
        )
        // Like the general and logical entries, this card is unlocked whatever has been purchased.
        tempData.add(
            TestTypeModel(
                R.drawable.icon_quantative_test,
                R.drawable.quantitative_iq_card_bg,
                R.drawable.quantitative_quiz_bg,
                BrainTestApp.getContext().getString(R.string.quantitative_iq_test),
                "Try to understand the general pattern and find the question mark (?)\nGood luck!",
                "quantitative_iq",
                Utils.setRecentResultForHome(AppPreferences.lastTestScoreQuant),
                true
            )
        )
        // Uses the same three-flag OR as the memory entry, so these two cards are locked or
        // unlocked together.
        tempData.add(
            TestTypeModel(
                R.drawable.icon_emotional_test,
                R.drawable.emotional_iq_card_bg,
                R.drawable.emotional_quiz_bg,
                BrainTestApp.getContext().getString(R.string.emotional_iq_test),
                "This test will ask 40 questions. Each question is a statement to be completed with two of the choices. Please select the answer that suits you the best. Good luck!",
                "emotional_iq",
                Utils.setRecentResultForHome(AppPreferences.lastTestScoreEmotional),
                AppPreferences.isPopularPurchased || AppPreferences.isTopChoicePurchased || AppPreferences.isBestValuePurchased
            )
        )
        tempData.add(
            TestTypeModel(
                R.drawable.icon_logical_test,
                R.drawable.logical_iq_card_bg,
                R.drawable.logical_quiz_bg,
                BrainTestApp.getContext().getString(R.string.logical_iq_test),
                "Use your logical reasoning to find the correct answer. The questions are designed specially by experts.\nGood luck!",
                "logical_iq",
                Utils.setRecentResultForHome(AppPreferences.lastTestScoreLogical),
                true
            )
        )
        return tempData
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: three ints, four strings, then the unlock flag.
     * createFromParcel reads in exactly this sequence, so changing a field on one side only would
     * shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(testTypeImg)
        dest.writeInt(cardThemeBg)
        dest.writeInt(backgroundDrawable)
        dest.writeString(testName)
        dest.writeString(testPreview)
        dest.writeString(colorName)
        dest.writeString(noOfQuestions)
        // The boolean is stored as an int, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        dest.writeInt(if (isUnlock) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TestTypeModel> {
        override fun createFromParcel(parcel: Parcel): TestTypeModel {
            // The non-null assertions hold because every string field is a non-null String, so
            // writeToParcel never writes a null. A parcel that carries a null string in these
            // slots throws here.
            return TestTypeModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the Parcelable framework an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<TestTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
