/*
 * Holds one quiz question with its options, answer, points and mutable state.
 */
package co.zenvoria.braintest.models

data class QuizData(
    val id: Int = 0,
    val question: String = "",
    val options: List<String> = ArrayList(),
    val correct_ans: String = "",
    val total_points: Int = 0,
    var state: Int = 0
)
