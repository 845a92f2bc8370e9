package com.zenretra.psytests.domain.results.handlers

/**
 * Scored as 1312 is: the option chosen most often picks the result, ties going to the lowest.
 */
class PsyTestHandler1314 : PsyTestHandler by PsyTestHandler1312()
