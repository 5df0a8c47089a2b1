/*
 * Presenter for the CAC prototype screen, whose View contract declares no methods.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import com.prireto.jaguar.base.BasePresenter
import javax.inject.Inject

class CacPrototypePresenter @Inject constructor() : BasePresenter<CacPrototypePresenter.View>() {

  interface View
}
