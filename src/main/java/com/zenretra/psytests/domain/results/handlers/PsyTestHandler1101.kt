/*
 * Scores a four-block questionnaire by counting option-1 answers per question block and turning
 * each block's count into a percentage of all option-1 answers. It returns the four block texts
 * ordered from largest share down, followed by a closing text from results[4].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1101: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var first: Int = 0
        var total: Int = 0
        var second: Int = 0
        var third: Int = 0
        var fourth: Int = 0

        answers.forEach {
            if (it.optionPosition == 1) {
                // total counts every option-1 answer, including those on questions outside 1..79,
                // so the four shares can sum to less than 100.
                total++
                if (it.questionNumber in 1..20) {
                    first++
                } else if (it.questionNumber in 21..40) {
                    second++
                } else if (it.questionNumber in 41..60) {
                    third++
                } else if (it.questionNumber in 61..79) {
                    fourth++
                }
            }
        }

        val p1 = (first.toFloat() / total.toFloat()) * 100.0f
        val p2 = (second.toFloat() / total.toFloat()) * 100.0f
        val p3 = (third.toFloat() / total.toFloat()) * 100.0f
        val p4 = (fourth.toFloat() / total.toFloat()) * 100.0f

        // For example, counts 6, 4, 8 and 2 out of 20 give 30, 20, 40 and 10, and each XX.X
        // becomes a value such as 40.0%. The texts then come out third, first, second, fourth, and
        // tied shares keep block order because the sort is stable.
        val sharesWithTexts = listOf(
            p1 to results[0].replace("XX.X", "%.1f".format(p1)+"%") + "\n\n",
            p2 to results[1].replace("XX.X", "%.1f".format(p2)+"%") + "\n\n",
            p3 to results[2].replace("XX.X", "%.1f".format(p3)+"%") + "\n\n",
            p4 to results[3].replace("XX.X", "%.1f".format(p4)+"%") + "\n\n"
        ).sortedByDescending { it.first }

        val texts = sharesWithTexts.map { it.second }

        return texts[0] + texts[1] + texts[2] + texts[3] + results[4]

    }
}
