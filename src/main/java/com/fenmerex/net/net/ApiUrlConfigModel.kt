/*
 * Base URLs per environment, chosen by ApiUrlConfig's stored setting.
 */
package com.fenmerex.net.net

class ApiUrlConfigModel {
    var test = "https://test-api.example/app/"
    var uat = "https://api.example//app/"
    var release = "https://api.example/app/"
}
