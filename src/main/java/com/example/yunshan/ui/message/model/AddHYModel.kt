/*
 * Holds five required, immutable strings; as a plain class it compares by reference.
 */
package com.example.yunshan.ui.message.model

class AddHYModel(val room_id: String, val id: String, val to_uid: String,
                 val uid: String, val type: String)
