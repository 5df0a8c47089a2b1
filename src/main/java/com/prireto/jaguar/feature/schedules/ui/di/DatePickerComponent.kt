/*
 * Dagger subcomponent that injects dependencies into a DateTimePickerView. Instances come from
 * Factory.create, which takes no arguments.
 */
package com.prireto.jaguar.feature.schedules.ui.di

import com.prireto.jaguar.widget.timepicker.DateTimePickerView
import dagger.Subcomponent

@Subcomponent
interface DatePickerComponent {
    fun inject(view: DateTimePickerView)

    @Subcomponent.Factory
    interface Factory {
        fun create(): DatePickerComponent
    }
}
