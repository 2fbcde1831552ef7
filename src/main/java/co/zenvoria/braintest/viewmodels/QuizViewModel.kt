/*
 * Holds a quiz screen's state. Question and result lists are parsed with Gson from asset JSON
 * picked by AppPreferences.testType when the view model is created. LiveData flags let the UI
 * observe finishing, moving to the next question and failing. Memory helpers split comma-separated
 * text into trimmed lists, and the text helpers pull single fields out of a multi-line result
 * description.
 */
package co.zenvoria.braintest.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.aleph.brainiq.models.IqResults
import co.zenvoria.braintest.constants.Const
import co.zenvoria.braintest.helper.AppPreferences
import co.zenvoria.braintest.models.QuizData
import co.zenvoria.braintest.utility.Utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Collections
import java.util.Locale

class QuizViewModel : ViewModel() {

  val collectionType: Type = object : TypeToken<List<QuizData>>() {}.type
  /**
   * Parsed once at construction, so a later change to AppPreferences.testType does not reload it.
   */
  var quizesDataList: List<QuizData> = Gson().fromJson(
      Utils.getQuestionsJsonFromAsset(AppPreferences.testType), collectionType
  )
  val isFinish: LiveData<Boolean> get() = _isFinish
  private val _isFinish = MutableLiveData<Boolean>().apply {
    value = false
  }

  /**
   * Only a value of 19 or more sets the flag; smaller values leave it as it was, so this method
   * never returns it to false.
   */
  fun setFinish(data: Int) {
    if (data >= 19) {
      _isFinish.value = true
    }
  }

 fun setNextValue(data: Boolean){
   _isNext.value = data
 }

  val isNext: LiveData<Boolean> get() = _isNext
  private val _isNext = MutableLiveData<Boolean>().apply {
    value = false
  }

  val isFailed: LiveData<Boolean> get() = _isFailed
  private val _isFailed = MutableLiveData<Boolean>().apply {
    value = false
  }

  fun setFailed(data: Boolean) {
    _isFailed.value = data
  }

  val resultsCollectionType: Type = object : TypeToken<List<IqResults>>() {}.type
  var iqResultsList: List<IqResults> = Gson().fromJson(
      Utils.getResultsJsonFromAsset(AppPreferences.testType), resultsCollectionType
  )

  var memoryQuestionList: List<String> = ArrayList()
  var memoryOptionList_1: List<String> = ArrayList()
  var memoryOptionList_2: List<String> = ArrayList()
  var memoryOptionList_3: List<String> = ArrayList()
  var memoryOptionList_4: List<String> = ArrayList()


  fun setMemoryQuestion(question:String){
    // "a, b ,c" becomes [a, b, c]; an empty string yields a single empty item.
    memoryQuestionList =question.split(",").map { it.trim() }
  }
  /**
   * Requires at least four entries or indexing throws; any entries beyond the fourth are ignored.
   */
  fun setMemoryOptionItems(optionItemList:List<String>) {
    memoryOptionList_1 = optionItemList[0].split(",").map { it.trim() }
    memoryOptionList_2 = optionItemList[1].split(",").map { it.trim() }
    memoryOptionList_3 = optionItemList[2].split(",").map { it.trim() }
    memoryOptionList_4 = optionItemList[3].split(",").map { it.trim() }
  }

  lateinit var quizesListHorizontal: List<QuizData>
  lateinit var quizesListVertical: List<QuizData>

  fun changeOrder() {
    // Shuffles the parsed list in place, then marks the object that ends up first as ON_ATTEMPT.
    Collections.shuffle(quizesDataList)
    val data = quizesDataList[0].also { it.state = Const.ON_ATTEMPT }
    quizesDataList.toMutableList().set(0, data)
  }

  fun getStrengthText(text: String): String {
    // Takes the second line and returns the text between its first and second colon, untrimmed:
    // "Title\nStrength: calm\n..." gives " calm". Throws if that line or colon is missing.
    return text.split("\n")[1].split(":")[1]
  }

  fun getWeaknessesText(text: String): String {
    return text.split("\n")[2].split(":")[1]
  }

  fun getRomanticText(text: String): String {
    return text.split("\n")[3].split(":")[1]
  }

  fun getAchievementBasedonIQTest(): String {
    return "Based on your achievement for\n${AppPreferences.testType.uppercase(Locale.getDefault())} TEST, the result of your\nskill shows:"
  }

  /**
   * Parses the named test's asset anew on each call instead of reusing quizesDataList.
   */
  fun quizQuestionCount(testName: String): Int = Gson().fromJson<List<QuizData>>(
      Utils.getQuestionsJsonFromAsset(testName), collectionType
  ).size
}
