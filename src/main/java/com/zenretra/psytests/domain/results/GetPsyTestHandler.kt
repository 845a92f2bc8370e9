/*
 * Maps a numeric psy test id to a newly built handler object that implements PsyTestHandler, so
 * callers reach each test's own handler through the common use-case interface. The caller wraps
 * the id in Params and calls execute. The id is narrowed to Int and matched against a fixed table
 * of 74 literal cases, and the matching handler class is built with no arguments. No state is kept
 * between calls, so every call returns a new instance. Ids outside the table end the call with a
 * RuntimeException, not a default handler.
 */
package com.zenretra.psytests.domain.results

import com.zenretra.psytests.domain.InputOutputUseCase
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1101
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1102
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1103
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1104
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1105
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1106
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1107
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1201
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1202
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1203
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1204
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1205
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1206
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1207
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1208
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1209
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1210
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1211
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1301
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1302
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1303
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1304
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1305
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1306
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1307
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1308
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1309
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1310
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1311
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1312
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1313
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1314
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1315
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1401
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1402
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1403
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1404
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1501
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1502
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1503
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1504
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1505
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1506
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1507
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1508
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1509
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1601
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1602
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1603
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1604
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1605
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1606
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1701
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1702
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1703
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1801
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1802
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1803
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1804
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1805
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1806
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1807
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1808
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1809
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1810
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1811
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1812
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1813
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1814
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1815
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1816
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1817
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1818
import com.zenretra.psytests.domain.results.handlers.PsyTestHandler1819

/**
 * Implements InputOutputUseCase with Params in and PsyTestHandler out, so it is run through the
 * same execute entry point as GetSavedPsyTestResult, which uses the same interface.
 */
class GetPsyTestHandler : InputOutputUseCase<GetPsyTestHandler.Params, PsyTestHandler> {

    /**
     * Holds only the test id. It is a plain class rather than a data class, so two Params with the
     * same id are not equal by value and get no generated toString.
     */
    class Params(
        val id: Long
    )

    /**
     * Must be suspend to override the interface's execute. The body itself calls nothing that
     * suspends and returns as soon as a branch matches.
     */
    override suspend fun execute(params: Params): PsyTestHandler {
        /**
         * The Long id is narrowed with toInt, which keeps only the low 32 bits. 1101 stays 1101,
         * but 4294968397 (2^32 + 1101) also becomes 1101 and selects PsyTestHandler1101. An id
         * like 3000000000 wraps to a negative Int and falls through to else.
         */
        return when(params.id.toInt()) {
            // Ids come in blocks that share their leading two digits and are numbered from 01 with
            // no gaps; 1101 to 1107 here is 7 cases. Nothing finds handlers automatically, so a
            // new id is recognized only once it has its own import and branch here.
            1101 -> PsyTestHandler1101()
            1102 -> PsyTestHandler1102()
            1103 -> PsyTestHandler1103()
            1104 -> PsyTestHandler1104()
            1105 -> PsyTestHandler1105()
            1106 -> PsyTestHandler1106()
            1107 -> PsyTestHandler1107()
            // Block 12 runs 1201 to 1211, 11 cases. An id past the last number in a block, such as
            // 1212, is not matched and throws.
            1201 -> PsyTestHandler1201()
            1202 -> PsyTestHandler1202()
            1203 -> PsyTestHandler1203()
            1204 -> PsyTestHandler1204()
            1205 -> PsyTestHandler1205()
            1206 -> PsyTestHandler1206()
            1207 -> PsyTestHandler1207()
            1208 -> PsyTestHandler1208()
            1209 -> PsyTestHandler1209()
            1210 -> PsyTestHandler1210()
            1211 -> PsyTestHandler1211()
            // Block 13 runs 1301 to 1315, 15 cases.
            1301 -> PsyTestHandler1301()
            1302 -> PsyTestHandler1302()
            1303 -> PsyTestHandler1303()
            1304 -> PsyTestHandler1304()
            1305 -> PsyTestHandler1305()
            1306 -> PsyTestHandler1306()
            1307 -> PsyTestHandler1307()
            1308 -> PsyTestHandler1308()
            1309 -> PsyTestHandler1309()
            1310 -> PsyTestHandler1310()
            1311 -> PsyTestHandler1311()
            1312 -> PsyTestHandler1312()
            1313 -> PsyTestHandler1313()
            1314 -> PsyTestHandler1314()
            1315 -> PsyTestHandler1315()
            // Block 14 has only 1401 to 1404, so 1405 throws.
            1401 -> PsyTestHandler1401()
            1402 -> PsyTestHandler1402()
            1403 -> PsyTestHandler1403()
            1404 -> PsyTestHandler1404()
            // Block 15 runs 1501 to 1509, 9 cases.
            1501 -> PsyTestHandler1501()
            1502 -> PsyTestHandler1502()
            1503 -> PsyTestHandler1503()
            1504 -> PsyTestHandler1504()
            1505 -> PsyTestHandler1505()
            1506 -> PsyTestHandler1506()
            1507 -> PsyTestHandler1507()
            1508 -> PsyTestHandler1508()
            1509 -> PsyTestHandler1509()
            // Block 16 runs 1601 to 1606, 6 cases.
            1601 -> PsyTestHandler1601()
            1602 -> PsyTestHandler1602()
            1603 -> PsyTestHandler1603()
            1604 -> PsyTestHandler1604()
            1605 -> PsyTestHandler1605()
            1606 -> PsyTestHandler1606()
            // Block 17 runs 1701 to 1703, 3 cases.
            1701 -> PsyTestHandler1701()
            1702 -> PsyTestHandler1702()
            1703 -> PsyTestHandler1703()
            // Block 18 runs 1801 to 1819, 19 cases, the largest block. Summed over all eight
            // blocks (7+11+15+4+9+6+3+19) this gives 74 branches, matching the 74 numbered handler
            // imports above.
            1801 -> PsyTestHandler1801()
            1802 -> PsyTestHandler1802()
            1803 -> PsyTestHandler1803()
            1804 -> PsyTestHandler1804()
            1805 -> PsyTestHandler1805()
            1806 -> PsyTestHandler1806()
            1807 -> PsyTestHandler1807()
            1808 -> PsyTestHandler1808()
            1809 -> PsyTestHandler1809()
            1810 -> PsyTestHandler1810()
            1811 -> PsyTestHandler1811()
            1812 -> PsyTestHandler1812()
            1813 -> PsyTestHandler1813()
            1814 -> PsyTestHandler1814()
            1815 -> PsyTestHandler1815()
            1816 -> PsyTestHandler1816()
            1817 -> PsyTestHandler1817()
            1818 -> PsyTestHandler1818()
            1819 -> PsyTestHandler1819()
            else -> {
                // Reached for any id not listed, including 0, negatives and gaps such as 1108 or
                // 1900. The message carries the original Long id, not the narrowed Int, so a
                // wrapped id shows its full value. Callers get no null or fallback handler, so
                // they must catch this or pass only listed ids.
                throw RuntimeException("Not found handler for psy test = ${params.id}")
            }
        }
    }
}
