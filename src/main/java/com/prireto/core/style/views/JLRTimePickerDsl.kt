/*
 * Configures a Builder with builderBlock, builds the picker, then runs pickerBlock on it and
 * returns it.
 */
@file:JvmName("JLRTimePickerKt")

package com.prireto.core.style.views

fun jlrTimePicker(builderBlock: JLRTimePicker.Builder.() -> Unit, pickerBlock: JLRTimePicker.() -> Unit): JLRTimePicker {
    val builder = JLRTimePicker.Builder().apply(builderBlock)
    return builder.build().apply(pickerBlock)
}
