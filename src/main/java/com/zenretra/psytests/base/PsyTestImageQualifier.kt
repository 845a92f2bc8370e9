/*
 * Maps a test id to the drawable shown for it, through one fixed table of 74 ids grouped in blocks
 * from 1101 to 1819, with a generic fallback image for anything else. It holds no state, so get
 * can be called from anywhere without setup.
 */
package com.zenretra.psytests.base

import com.zenretra.psytests.R

/**
 * Has no members of its own; callers use the companion's get without creating an instance.
 */
internal class PsyTestImageQualifier {

    companion object {

        /**
         * A new test needs its id added here and a drawable named ic_psytest_ plus that id, or it
         * shows the fallback image.
         */
        fun get(psyTestId: Long): Int {
            // toInt keeps only the low 32 bits, so 4294968397 (2^32 + 1101) maps like 1101; ids in
            // a block's gaps or outside all blocks, such as 1108 or 0, get ic_launcher_background.
            return when (psyTestId.toInt()) {
                // Block 11xx: seven ids, 1101 to 1107.
                1101 -> R.drawable.ic_psytest_1101
                1102 -> R.drawable.ic_psytest_1102
                1103 -> R.drawable.ic_psytest_1103
                1104 -> R.drawable.ic_psytest_1104
                1105 -> R.drawable.ic_psytest_1105
                1106 -> R.drawable.ic_psytest_1106
                1107 -> R.drawable.ic_psytest_1107

                // Block 12xx: eleven ids, 1201 to 1211.
                1201 -> R.drawable.ic_psytest_1201
                1202 -> R.drawable.ic_psytest_1202
                1203 -> R.drawable.ic_psytest_1203
                1204 -> R.drawable.ic_psytest_1204
                1205 -> R.drawable.ic_psytest_1205
                1206 -> R.drawable.ic_psytest_1206
                1207 -> R.drawable.ic_psytest_1207
                1208 -> R.drawable.ic_psytest_1208
                1209 -> R.drawable.ic_psytest_1209
                1210 -> R.drawable.ic_psytest_1210
                1211 -> R.drawable.ic_psytest_1211

                // Block 13xx: fifteen ids, 1301 to 1315.
                1301 -> R.drawable.ic_psytest_1301
                1302 -> R.drawable.ic_psytest_1302
                1303 -> R.drawable.ic_psytest_1303
                1304 -> R.drawable.ic_psytest_1304
                1305 -> R.drawable.ic_psytest_1305
                1306 -> R.drawable.ic_psytest_1306
                1307 -> R.drawable.ic_psytest_1307
                1308 -> R.drawable.ic_psytest_1308
                1309 -> R.drawable.ic_psytest_1309
                1310 -> R.drawable.ic_psytest_1310
                1311 -> R.drawable.ic_psytest_1311
                1312 -> R.drawable.ic_psytest_1312
                1313 -> R.drawable.ic_psytest_1313
                1314 -> R.drawable.ic_psytest_1314
                1315 -> R.drawable.ic_psytest_1315

                // Block 14xx: four ids, 1401 to 1404.
                1401 -> R.drawable.ic_psytest_1401
                1402 -> R.drawable.ic_psytest_1402
                1403 -> R.drawable.ic_psytest_1403
                1404 -> R.drawable.ic_psytest_1404

                // Block 15xx: nine ids, 1501 to 1509.
                1501 -> R.drawable.ic_psytest_1501
                1502 -> R.drawable.ic_psytest_1502
                1503 -> R.drawable.ic_psytest_1503
                1504 -> R.drawable.ic_psytest_1504
                1505 -> R.drawable.ic_psytest_1505
                1506 -> R.drawable.ic_psytest_1506
                1507 -> R.drawable.ic_psytest_1507
                1508 -> R.drawable.ic_psytest_1508
                1509 -> R.drawable.ic_psytest_1509

                // Block 16xx: six ids, 1601 to 1606.
                1601 -> R.drawable.ic_psytest_1601
                1602 -> R.drawable.ic_psytest_1602
                1603 -> R.drawable.ic_psytest_1603
                1604 -> R.drawable.ic_psytest_1604
                1605 -> R.drawable.ic_psytest_1605
                1606 -> R.drawable.ic_psytest_1606

                // Block 17xx: three ids, 1701 to 1703.
                1701 -> R.drawable.ic_psytest_1701
                1702 -> R.drawable.ic_psytest_1702
                1703 -> R.drawable.ic_psytest_1703

                // Block 18xx: nineteen ids, 1801 to 1819.
                1801 -> R.drawable.ic_psytest_1801
                1802 -> R.drawable.ic_psytest_1802
                1803 -> R.drawable.ic_psytest_1803
                1804 -> R.drawable.ic_psytest_1804
                1805 -> R.drawable.ic_psytest_1805
                1806 -> R.drawable.ic_psytest_1806
                1807 -> R.drawable.ic_psytest_1807
                1808 -> R.drawable.ic_psytest_1808
                1809 -> R.drawable.ic_psytest_1809
                1810 -> R.drawable.ic_psytest_1810
                1811 -> R.drawable.ic_psytest_1811
                1812 -> R.drawable.ic_psytest_1812
                1813 -> R.drawable.ic_psytest_1813
                1814 -> R.drawable.ic_psytest_1814
                1815 -> R.drawable.ic_psytest_1815
                1816 -> R.drawable.ic_psytest_1816
                1817 -> R.drawable.ic_psytest_1817
                1818 -> R.drawable.ic_psytest_1818
                1819 -> R.drawable.ic_psytest_1819
                else -> R.drawable.ic_launcher_background
            }
        }
    }
}
