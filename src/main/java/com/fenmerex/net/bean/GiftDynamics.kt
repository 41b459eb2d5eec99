/*
 * Read-only record of one gift entry with counts, amounts, gift and level fields, plus nested
 * room, user and Zb objects next to their ids. Each property is nullable, but its default is zero,
 * an empty string or a newly built default object. So any field left out of a constructor call
 * comes out non-null, and a field is null only when null is passed in explicitly.
 */
package com.fenmerex.net.bean

data class GiftDynamics (val count: Int? = 0,
                  val createDate: String? = "",
                  val ghZuanshi: Int? = 0,
                  val ghxingzuan: Int? = 0,
                  val giftIcon: String? = "",
                  val giftId: String? = "",
                  val giftName: String? = "",
                  val giftType: Int? = 0,
                  val giveType: Int? = 0,
                  val gongxian: Int? = 0,
                  val id: String? = "",
                  val isFission: Int? = 0,
                  val isMagic: Int? = 0,
                  val levelIcon: String? = "",
                  val levelSehao: String? = "",
                  val money: Int? = 0,
                  val room: Room? = Room(),
                  val updateDate: String? = "",
                  val user: User? = User(),
                  val userId: String? = "",
                  val zb: Zb? = Zb(),
                  val zbId: String? = "",
                  val zbZuanshi: Int? = 0,
                  val zbxingzuan: Int? = 0)
