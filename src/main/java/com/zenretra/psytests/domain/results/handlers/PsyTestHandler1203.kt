package com.zenretra.psytests.domain.results.handlers

/**
 * Scored as 1201, 1202, 1204 and 1205 are: by the count of first-option answers.
 */
class PsyTestHandler1203 : PsyTestHandler by PsyTestHandler1201()
