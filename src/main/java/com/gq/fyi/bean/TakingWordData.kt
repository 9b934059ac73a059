/*
 * Pairs the lang, src and dst strings with a list of TakingWordBean entries.
 */
package com.gq.fyi.bean

data class TakingWordData(var lang: String, var src:String, var dst:String, var list:List<TakingWordBean>)
