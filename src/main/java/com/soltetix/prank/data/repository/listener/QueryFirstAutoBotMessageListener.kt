/*
 * Functional callback that receives one AutoBotModel, or null.
 */
package com.soltetix.prank.data.repository.listener

import com.soltetix.prank.data.model.AutoBotModel

fun interface QueryFirstAutoBotMessageListener {
    fun onResult(autoBotModel: AutoBotModel?)
}
