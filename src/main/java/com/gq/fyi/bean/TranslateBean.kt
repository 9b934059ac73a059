/*
 * Holds one translation record, stored as a Room table row and shown as a multi-type list item.
 */
package com.gq.fyi.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.UUID

@Entity
data class TranslateBean(
    var fromText: String = "",
    var toText: String = "",
    var type: Int = 1,
    var fromLanguage: String="",
    var toLanguage: String="",
    var showIcon: Boolean = true,
    var showSpeech: Boolean = true,
    var timestamp: Long= System.currentTimeMillis(), // 时间戳
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var speechLanguage:String="",
    var isCustom:Boolean=false
                           ) : MultiItemEntity {
	
	/**
	 * The view type is read from type on each access, so setting type changes it; the default is
	 * 1.
	 */
	override val itemType: Int
		get() = type
	
	
}
