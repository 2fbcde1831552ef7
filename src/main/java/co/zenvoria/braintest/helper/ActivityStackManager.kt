/*
 * Centralises screen navigation. Each method builds an explicit Intent for one screen, adds
 * FLAG_ACTIVITY_NEW_TASK to all but the results screen, and starts it from a context. Preview and
 * quiz screens receive the chosen TestTypeModel under the extra key TEST_TYPE_MODEL, so that
 * string is the contract between sender and receiver. The results screen also gets SCORE and
 * QUESTION_ATTEMPTED. One eagerly created instance is shared through getInstance.
 */
package co.zenvoria.braintest.helper

import android.app.Activity
import android.content.Context
import android.content.Intent

import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.MainActivity
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.AppIntroActivity
import co.zenvoria.braintest.screens.main.PreviewTestActivity
import co.zenvoria.braintest.screens.main.results.ShowResultsActivity
import co.zenvoria.braintest.screens.quizes.BrainTeaserQuizActivity
import co.zenvoria.braintest.screens.quizes.GeneralQuizActivity
import co.zenvoria.braintest.screens.quizes.MemoryQuizActivity
import co.zenvoria.braintest.screens.quizes.QuantitativeSkillQuizActivity
import co.zenvoria.braintest.screens.quizes.QuizActivity

class ActivityStackManager private constructor() {

    companion object{
        private val instance = ActivityStackManager()
        fun getInstance() : ActivityStackManager{
            return instance
        }

    }

    /**
     * Read once when the single instance is built; startAppIntroActivity is the only method that
     * starts from this stored context instead of a passed one.
     */
    var context = BrainTestApp.getContext()

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context, start an
     * activity; without it Android throws.
     */
    fun startMainActivity(context: Context) =
        context.startActivity(Intent(context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })

    fun startAppIntroActivity() =
        context.startActivity(Intent(context, AppIntroActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })

    fun startPreviewTestActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, PreviewTestActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    fun startQuizActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, QuizActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    fun startMemoryQuizActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, MemoryQuizActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    fun startQuantitativeSkillActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, QuantitativeSkillQuizActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    fun startGeneralQuizActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, GeneralQuizActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    fun startBrainTeaserQuizActivity(context: Context, model: TestTypeModel) =
        context.startActivity(Intent(context, BrainTeaserQuizActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK; putExtra("TEST_TYPE_MODEL", model) })

    /**
     * Score and questionAttempted go in as Int extras, so the results screen has to read them as
     * ints under these exact keys.
     */
    fun startResultsActivity(context: Context, score : Int, model : TestTypeModel, questionAttempted : Int) =
        context.startActivity(Intent(context, ShowResultsActivity::class.java).apply { putExtra("SCORE", score); putExtra("QUESTION_ATTEMPTED", questionAttempted); putExtra("TEST_TYPE_MODEL", model); flags = Intent.FLAG_ACTIVITY_NEW_TASK })

    /**
     * Closes the given activity and then opens a fresh MainActivity, using the closing activity as
     * the launching context.
     */
    fun reloadActivity(activity: Activity) {
        activity.finish()
        startMainActivity(activity)
    }

}
