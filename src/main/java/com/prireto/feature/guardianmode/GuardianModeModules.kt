package com.prireto.feature.guardianmode

import org.koin.dsl.module

/** Core dependency definitions. */
val coreModule = module {
    CoreDefinitionsModule.instance(this)
}

/** Storage dependency definitions. */
val storageModule = module {
    GuardianModeModuleInit.instance(this)
}

/** Alarm-specific dependency definitions (service, storage, repository, mapper). */
val alarmModule = module {
    // defineModule is a member extension of AlarmModuleConfig, so with() supplies the object while
    // this module block supplies the Module receiver.
    with(AlarmModuleConfig) { defineModule() }
}

/** Alert-specific dependency definitions (service, storage, repository, mapper). */
val alertModule = module {
    // Same receiver pairing as alarmModule.
    with(AlertModuleConfig) { defineModule() }
}

/** Settings-specific dependency definitions. */
val settingsModule = module {
    SettingsModule(this)
}

/** Schedule-specific dependency definitions. */
val scheduleModule = module {
    ScheduleModule(this)
}

/** Guardian mode dependency definitions. */
val guardianModeModule = module {
    ViewModelDefinitionsModule.instance(this)
}
