/*
 * Lists the widget kinds whose clicks onClickWidget reports.
 */
package com.galrotro.eventtickets.view.legacy.analytics

enum class WidgetClickType {
  SPOTIFY,
  SNAPCHAT,
  LYFT
}
