/*
 * Robolectric tests that play each quiz screen the way a user would and check the outcome. start
 * stores the test type in AppPreferences and launches the activity with the model as its
 * TEST_TYPE_MODEL extra. play reads the answer key from the assets JSON, ticks the right option
 * for every question except one, taps Next and advances the main looper so the next question can
 * appear. It then taps Finish and checks the intent sent to ShowResultsActivity. The brain-teaser
 * tests look up each answer by the question text on screen, because those questions come in
 * shuffled order, and read the outcome from the result dialog.
 */
package co.zenvoria.braintest.screens.quizes

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import co.zenvoria.braintest.R
import co.zenvoria.braintest.freshAppState
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.helper.CallDialogs
import co.zenvoria.braintest.models.TestTypeModel
import co.zenvoria.braintest.screens.main.PremiumFragment
import co.zenvoria.braintest.screens.main.PreviewTestActivity
import co.zenvoria.braintest.screens.main.results.ShowResultsActivity
import co.zenvoria.braintest.viewmodels.QuizViewModel
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuizzesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        freshAppState()
    }

    @After
    fun tearDown() = CallDialogs.dismissDialog()

    /**
     * Advances Robolectric's simulated clock by ms and runs the main-looper tasks that fall due,
     * so delayed question changes and dialogs happen without real waiting.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun data(test: String): List<Pair<String, String>> {
        // Reads assets/<test>_data.json as an array of objects and pairs each question with its
        // correct_ans, in file order.
        val arr = JSONArray(app.assets.open("${test}_data.json").bufferedReader().readText())
        return (0 until arr.length()).map { arr.getJSONObject(it).let { q -> q.getString("question") to q.getString("correct_ans") } }
    }

    /**
     * first throws NoSuchElementException if no model in getData() has that colorName.
     */
    private fun model(colorName: String) = TestTypeModel().getData().first { it.colorName == colorName }

    private fun brainModel() = TestTypeModel(
        backgroundDrawable = R.drawable.brain_quiz_bg, testName = app.getString(R.string.brain_teasers),
        testPreview = app.getString(R.string.brain_teaser_desc), colorName = "brain_iq", isUnlock = true
    )

    private fun <T : Activity> start(cls: Class<T>, m: TestTypeModel): T {
        // The preference is set before the build, and setup() then takes the activity through
        // create, start and resume.
        AppPreferences.testType = m.colorName
        return Robolectric.buildActivity(cls, Intent(app, cls).putExtra("TEST_TYPE_MODEL", m)).setup().get()
    }

    private fun tap(v: View) {
        // The failure message names the view's id entry, so a hidden or disabled control fails
        // here instead of being clicked anyway.
        assertTrue("not shown or disabled: ${v.resources.getResourceEntryName(v.id)}", v.isShown && v.isEnabled)
        v.performClick()
    }

    /**
     * For example, key option2 with keys option1 to option4 gives option1; it throws if the key is
     * the only option.
     */
    private fun wrong(key: String, options: List<String>) = options.first { it != key }

    /** Answers every question (the one at [wrongAt] wrongly), then taps Finish and checks the results intent. */
    private fun play(a: Activity, test: String, ids: Map<String, Int>, wrongAt: Int, wait: Long = 3000,
                     afterNext: (Int) -> Unit = {}) {
        // play assumes the activity asks its questions in this file order.
        val keys = data(test).map { it.second }
        // The question at wrongAt gets the first option that differs from its key; wrongAt must be
        // a real index, because the score check expects exactly one miss.
        keys.forEachIndexed { i, key ->
            tap(a.findViewById(ids.getValue(if (i == wrongAt) wrong(key, ids.keys.toList()) else key)))
            tap(a.findViewById(R.id.btnNext))
            afterNext(i)
            // wait must be long enough for the delayed move to the next question, or the next tap
            // hits the old screen.
            idle(wait)
        }
        // With one miss, a file of 40 questions must give SCORE 39 and QUESTION_ATTEMPTED 40; a
        // missing extra reads as -1 and fails.
        tap(a.findViewById(R.id.btnFinish))
        assertTrue(a.isFinishing)
        // Robolectric records the intent that Finish started, and this reads it.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ShowResultsActivity::class.java.name, next.component!!.className)
        assertEquals(keys.size - 1, next.getIntExtra("SCORE", -1))
        assertEquals(keys.size, next.getIntExtra("QUESTION_ATTEMPTED", -1))
        assertEquals(test, next.getParcelableExtra<TestTypeModel>("TEST_TYPE_MODEL")!!.colorName)
    }

    /**
     * Maps option keys to checkbox ids; rows maps the same keys to the row layouts, which the
     * general and memory quizzes tap instead.
     */
    private val checkboxes = mapOf("option1" to R.id.chkbx_option1, "option2" to R.id.chkbx_option2,
        "option3" to R.id.chkbx_option3, "option4" to R.id.chkbx_option4)
    private val rows = mapOf("option1" to R.id.llCheckboxItem1, "option2" to R.id.llCheckboxItem2,
        "option3" to R.id.llCheckboxItem3, "option4" to R.id.llCheckboxItem4)

    @Test
    fun logicalQuizScoresOnlyRightAnswers() {
        val a = start(QuizActivity::class.java, model("logical_iq"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llOptions).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.llOptionsEmotional).visibility)
        play(a, "logical_iq", checkboxes, wrongAt = 0)
    }

    @Test
    fun emotionalQuizUsesTwoOptions() {
        val a = start(QuizActivity::class.java, model("emotional_iq"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.llOptions).visibility)
        // The emotional screen uses chkbx_option5 and chkbx_option6 for option1 and option2;
        // wrongAt 39 makes the fortieth question the wrong one.
        play(a, "emotional_iq", mapOf("option1" to R.id.chkbx_option5, "option2" to R.id.chkbx_option6), wrongAt = 39)
    }

    @Test
    fun generalQuizWithPictureOptions() {
        val a = start(GeneralQuizActivity::class.java, model("general_iq"))
        play(a, "general_iq", rows, wrongAt = 5)
    }

    @Test
    fun quantitativeQuiz() {
        val a = start(QuantitativeSkillQuizActivity::class.java, model("quantitative_iq"))
        play(a, "quantitative_iq", checkboxes, wrongAt = 11)
    }

    @Test
    fun memoryQuizShowsOptionsAfterTheProgressBar() {
        val a = start(MemoryQuizActivity::class.java, model("memory_iq"))
        val options = a.findViewById<View>(R.id.llOptions)
        // After each of the first nine Next taps, probes at 1400 ms and 5000 ms record whether the
        // options are hidden; both probes fire within the 6000 ms idle.
        val hidden = mutableListOf<Boolean>()
        // next question bound at 1300 ms; progress bar runs 1000 + 3000 ms after that
        play(a, "memory_iq", rows, wrongAt = 3, wait = 6000) { i ->
            if (i < 9) for (d in longArrayOf(1400, 5000)) Handler(Looper.getMainLooper()).postDelayed({ hidden += !options.isShown }, d)
        }
        // Nine taps times two probes give 18 entries, and each must be true.
        assertEquals(List(18) { true }, hidden)
    }

    /**
     * Gives null when there is no dialog, it is no longer showing, or it has no tvMessage.
     */
    private fun latestMessage(): String? = (ShadowDialog.getLatestDialog() as Dialog?)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    private fun playBrain(a: BrainTeaserQuizActivity, count: Int, wrongAt: Int): List<String> {
        // toMap keys the answers by question text; if two questions had the same text, only the
        // last answer would be kept.
        val answers = data("brain_iq").toMap()
        val seen = mutableListOf<String>()
        repeat(count) { i ->
            val q = a.binding.quizData!!.question
            seen += q
            val key = answers.getValue(q)
            tap(a.findViewById(checkboxes.getValue(if (i == wrongAt) wrong(key, checkboxes.keys.toList()) else key)))
            tap(a.findViewById(R.id.btnNext))
            idle(3000)
            // Only the last answer may bring up the result dialog; the caller checks that one.
            if (i < count - 1) assertNull("no dialog before question ${i + 2}", latestMessage())
        }
        return seen
    }

    @Test
    fun brainTeasersShuffledAndPassedAtTheEnd() {
        val a = start(BrainTeaserQuizActivity::class.java, brainModel())
        idle(2000)
        // The result dialog must not appear on its own in the first 2000 ms.
        assertNull("no result dialog when the quiz opens", ShadowDialog.getLatestDialog())
        val questions = data("brain_iq").map { it.first }
        val seen = playBrain(a, questions.size, wrongAt = -1)
        // The same set of questions in a different order shows that every question was asked and
        // that the order was shuffled.
        assertEquals(questions.toSet(), seen.toSet())
        assertNotEquals(questions, seen)
        assertEquals("You have successfully passed!", latestMessage())
    }

    @Test
    fun brainTeasersFailAfterTheTenthWithAWrongAnswer() {
        val a = start(BrainTeaserQuizActivity::class.java, brainModel())
        // Ten answers with the third one wrong, then a right answer to the eleventh; the fail
        // dialog must be up within 100 ms.
        playBrain(a, 10, wrongAt = 2)
        val key = data("brain_iq").toMap().getValue(a.binding.quizData!!.question)
        tap(a.findViewById(checkboxes.getValue(key)))
        tap(a.findViewById(R.id.btnNext))
        idle(100)
        assertEquals("Start again!", latestMessage())
        // premium closes the dialog and shows the packages over the quiz
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemoveAds).performClick()
        idle(500)
        assertNull(latestMessage())
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.quiz_container) is PremiumFragment)
        // Calls QuizViewModel directly: setting failed to true and then to false must leave
        // isFailed false.
        QuizViewModel().apply { setFailed(true); setFailed(false) }.also { assertFalse(it.isFailed.value!!) }
    }

    @Test
    fun untickedOptionOrSecondNextTapCountsNothing() {
        val screens = listOf(QuizActivity::class.java to model("logical_iq"), GeneralQuizActivity::class.java to model("general_iq"),
            QuantitativeSkillQuizActivity::class.java to model("quantitative_iq"), BrainTeaserQuizActivity::class.java to brainModel())
        for ((cls, m) in screens) {
            val a = start(cls, m)
            val next = a.findViewById<View>(R.id.btnNext)
            // The general quiz takes taps on a row layout; the others take them on the first
            // checkbox.
            val option = a.findViewById<View>(if (cls == GeneralQuizActivity::class.java) R.id.llCheckboxItem1 else R.id.chkbx_option1)
            // Only a CompoundButton toggles, so two taps untick it and Next must then be
            // unavailable.
            if (option is CompoundButton) {
                tap(option)
                tap(option)
                assertFalse("${cls.simpleName}: Next without a ticked option", next.isShown && next.isEnabled)
            }
            // After one tick and one Next, Next must stay blocked until the next question is
            // shown.
            tap(option)
            tap(next)
            assertFalse("${cls.simpleName}: Next again before the next question", next.isShown && next.isEnabled)
        }
    }

    @Test
    fun pauseDialogQuitResumeRetakeRemoveAds() {
        val m = model("quantitative_iq")
        // Opens the pause dialog, taps the given button and checks that the dialog has closed 500
        // ms later.
        fun pause(a: Activity, button: Int) {
            tap(a.findViewById(R.id.btnPause))
            val d = ShadowDialog.getLatestDialog()
            assertTrue(d.isShowing)
            d.findViewById<View>(button).performClick()
            idle(500)
            assertFalse(d.isShowing)
        }

        val a = start(QuantitativeSkillQuizActivity::class.java, m)
        pause(a, R.id.btnResume)
        assertFalse(a.isFinishing)
        pause(a, R.id.btnRemoveAds)
        assertFalse(a.isFinishing)
        // Remove Ads keeps the quiz open and puts PremiumFragment into quiz_container.
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.quiz_container) is PremiumFragment)
        pause(a, R.id.btnRetake)
        assertTrue(a.isFinishing)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PreviewTestActivity::class.java.name, next.component!!.className)
        // Retake reopens the preview with a TEST_TYPE_MODEL equal to the one the quiz was started
        // with.
        assertEquals(m, next.getParcelableExtra<TestTypeModel>("TEST_TYPE_MODEL"))

        // A new activity is needed because Retake finished the first; Quit closes this one without
        // starting another.
        val b = start(QuantitativeSkillQuizActivity::class.java, m)
        pause(b, R.id.btnQuit)
        assertTrue(b.isFinishing)
        assertNull(shadowOf(b).nextStartedActivity)
    }
}
