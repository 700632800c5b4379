package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/** The widgets of each event kept on the device. */
interface WidgetsPersistence : Persistence<WidgetsResponse>
