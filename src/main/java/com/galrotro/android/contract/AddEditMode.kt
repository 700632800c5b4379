package com.galrotro.android.contract

/** Whether a form adds a new item or edits an existing one. */
enum class AddEditMode { ADD, EDIT }
