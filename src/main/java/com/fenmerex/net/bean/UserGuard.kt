/*
 * Holds one user's guard record as a Kotlin data class; every field is nullable, all but roomId
 * and isLive are mutable, and isLive defaults to 0.
 */
package com.fenmerex.net.bean

/**
 * Every parameter has a default, so a no-argument constructor exists; equals and hashCode cover
 * the var fields, so changing one breaks lookups in hash-based collections.
 */
data class UserGuard(
	var anchorId:String?=null,
	var attenuationValue:Int?=null,
	var barrageNum:Int?=null,
	var createDate:String?=null,
	var dayNum:Int?=null,
	var expirationDate:Long?=null,
	var guardIcon:String?=null,
	var guardLevel:Int?=null,
	var guardLevelIcon:String?=null,
	var guardLevelName:String?=null,
	var guardType:Int?=null,
	var id:String?=null,
	var integral:Int?=null,
	var nextGuardLevel: NextGuardLevel?=null,
	var sortValue:Long?=null,
	var updateDate:String?=null,
	var userId:String?=null,
	var vehicleIcon:String?=null,
	var vehicleResourcePath:String?=null,
	val roomId: String? = "",
	val isLive: Int? = 0
)
