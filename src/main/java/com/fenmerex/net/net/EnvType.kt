/*
 * Environments; ApiUrlConfig stores the name and maps unknown names to PRO.
 */
package com.fenmerex.net.net

enum class EnvType {
    TEST,
    UAT,
    PRO
}
