/*
 * Event object carrying a type string, empty unless one is given at construction.
 */
package com.fenmerex.net.event

class SendPKLianMaiEvent {
    var type: String = ""

    constructor() {}

    constructor(type: String) {
        this.type = type
    }
}
