/*
 * Lets Epoxy model-building code add a GenericContentCarouselViewModel_ configured by a builder
 * lambda.
 */
package com.galrotro.android.dayofevent.generic.content.view.carousel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.genericContentCarouselView(modelInitializer: GenericContentCarouselViewModelBuilder.() -> Unit) {
  add(
    GenericContentCarouselViewModel_()
      .apply(modelInitializer)
  )
}
