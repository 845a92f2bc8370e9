/*
 * Checks that GetPsyTestHandler returns, for each test id, a handler whose process call picks the
 * expected entry from a list of results given a set of answers. Each row pairs an id with an
 * answer string and the expected output. The test decodes the answers, builds placeholder results
 * and compares the handler's output with that text. A second test expects a RuntimeException when
 * asking for a handler with id 1108.
 */
package com.zenretra.psytests.domain.results

import com.zenretra.psytests.domain.questions.Answer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PsyTestHandlersTest {

    // One option digit per question from question 1; '0' leaves that question unanswered.
    private fun answers(s: String) = s.mapIndexedNotNull { i, c -> if (c == '0') null else Answer(i + 1, c - '0') }

    /**
     * Pads with n unanswered questions, so "1${z(39)}11${z(18)}1" answers question 1, then
     * questions 41 and 42, then question 61, each with option 1.
     */
    private fun z(n: Int) = "0".repeat(n)

    /**
     * Builds a row as Triple(id, answer string, expected output).
     */
    private fun t(id: Int, answers: String, expected: String) = Triple(id, answers, expected)

    /**
     * runBlocking waits for the suspending execute, so the plain JUnit test can call it and then
     * use the returned handler's process.
     */
    private fun handler(id: Long) = runBlocking { GetPsyTestHandler().execute(GetPsyTestHandler.Params(id)) }

    // These handlers fill XX.X in their results with shares.
    private val filled = setOf(1101, 1104)

    /**
     * For ids in filled, the expected text lists several results separated by blank lines, each
     * with a share in place of XX.X except the last one listed.
     */
    private val rows = listOf(
        t(1101, "1${z(39)}11${z(18)}1", "R2 50.0%\n\nR0 25.0%\n\nR3 25.0%\n\nR1 0.0%\n\nR4 XX.X"),
        t(1102, z(14) + "1", "R1"),
        t(1103, "1111111222", "R1"),
        t(1104, "2133", "R2 50.0%\n\nR0 25.0%\n\nR1 25.0%\n\nR3 XX.X"),
        t(1105, "12111211", "R1"),
        t(1106, "2331212321", "R3"),
        t(1107, "1".repeat(13) + "2", "R2"),
        t(1201, "1".repeat(12), "R0"),
        t(1202, "111112222222", "R1"),
        t(1203, "111122222222", "R2"),
        t(1204, "111111111222", "R1"),
        t(1205, "111111111122", "R0"),
        t(1206, "111100011", "R0"),
        t(1207, "2".repeat(13) + "11", "R1"),
        t(1208, "1111111", "R2"),
        t(1209, "1".repeat(24), "R1"),
        t(1210, "1111", "R1"),
        t(1211, "33333333", "R0"),
        t(1301, "1".repeat(14), "R1"),
        t(1302, "1".repeat(20), "R1"),
        t(1303, "323121", "R0"),
        t(1304, "33", "R2"),
        t(1305, "111111", "R1"),
        t(1306, "3344", "R2"),
        t(1307, "1112212", "R0"),
        t(1308, "111121121211", "R3"),
        t(1309, "11111111", "R1"),
        t(1310, "333333", "R0"),
        t(1311, "11111111", "R2"),
        t(1312, "2233", "R1"),
        t(1313, "1111", "R1"),
        t(1314, "4441", "R3"),
        t(1315, "1234", "R2"),
        t(1401, "511521413243335", "R3"),
        t(1402, "1111", "R1"),
        t(1403, "1".repeat(12), "R1"),
        t(1404, "1".repeat(18), "R2"),
        t(1501, "1133111", "R2"),
        t(1502, "1".repeat(30), "R2"),
        t(1503, "121211211221211", "R2"),
        t(1504, "333333333", "R2"),
        t(1505, "21212", "R1"),
        t(1506, "43322", "R1"),
        t(1507, "11111222", "R1"),
        t(1508, "3".repeat(17), "R2"),
        t(1509, "4412", "R3"),
        t(1601, "11121", "R2"),
        t(1602, "23321", "R0"),
        t(1603, "11233", "R0"),
        t(1604, "1111", "R2"),
        t(1605, "1".repeat(26), "R3"),
        t(1606, "212", "R2"),
        t(1701, "3331122", "R2"),
        t(1702, "1".repeat(9), "R2"),
        t(1703, "112222", "R1"),
        t(1801, "2223", "R1"),
        t(1802, "3331", "R2"),
        t(1803, "4", "R3"),
        t(1804, "1122", "R0"),
        t(1805, "2131423322", "R3"),
        t(1806, "4433", "R2"),
        t(1807, "44", "R3"),
        t(1808, "12", "R0"),
        t(1809, "22334", "R1"),
        t(1810, "3".repeat(10), "R1"),
        t(1811, "4".repeat(11), "R2"),
        t(1812, "1114244321", "R0"),
        t(1813, "1122233123", "R2"),
        t(1814, "1144", "R0"),
        t(1815, "3243223143", "R2"),
        t(1816, "24", "R1"),
        t(1817, "3413113114", "R3"),
        t(1818, "3".repeat(10), "R2"),
        t(1819, "2114333113", "R0")
    )

    @Test
    fun eachHandlerPicksItsResult() {
        // Fails if a row is added or dropped without this count being changed; 1101–1819 across
        // the eight series make 74.
        assertEquals(74, rows.size)
        for ((id, a, expected) in rows) {
            // Placeholders R0..R5 make the output name the chosen index, so "R3" means the fourth
            // result was picked.
            val results = List(6) { "R$it" + if (id in filled) " XX.X" else "" }
            // The message carries the id, so a failure shows which row broke.
            assertEquals("handler $id", expected, handler(id.toLong()).process(answers(a), results))
        }
    }

    @Test
    fun unmappedIdThrows() {
        // The exception is expected from getting the handler itself, before any process call.
        assertThrows(RuntimeException::class.java) { handler(1108) }
    }
}
