/*
 * Declares an empty interface, so implementers take on no required members.
 */
package com.zenretra.psytests.domain.app

interface AppDataSource
