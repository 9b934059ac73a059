/*
 * Holds one word entry: its name, pinYin, phEn, phAm and part strings, plus four string lists.
 */
package com.gq.fyi.bean

data class TakingWordBean(
    var wordName: String,
    var pinYin: String,
    var phEn: String,
    var phAm: String,
    var part: String,
    var listSymbols: List<String>,
    var listMeans: List<String>,
    var listExchange: List<String>,
    var listCore: List<String>
)
