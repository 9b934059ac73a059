/*
 * Wraps a nullable list of translated text entries, so readers must handle a null list.
 */
package com.gq.fyi.bean

class TranslationsData(

	var translations: List<TranslationsBean>?,
                      )
