/*
 * Serializable holder of an optional name, age and city; toString prints all three, nulls
 * included.
 */
package com.quatetix.module.player.model.bean

import java.io.Serializable

class User : Serializable {
    var name: String? = null
    var age: Int? = null
    var city: String? = null

    override fun toString(): String {
        return "User(name=$name, age=$age, city=$city)"
    }

}
