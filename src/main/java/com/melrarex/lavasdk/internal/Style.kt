package com.melrarex.lavasdk.internal

import android.graphics.Color
import android.graphics.Typeface

/**
 * Customization options for the inbox message popup/modal. */
class Style {

    /**
     * Null means no custom close icon was set and the default icon is used.
     */
    private var _closeImage: Int? = null
    /**
     * Default look: white background, black bold 24f title, black regular 16f content.
     */
    private var _backgroundColor: Int = Color.WHITE
    private var _titleTextColor: Int = Color.BLACK
    private var _titleFont: Typeface = Typeface.DEFAULT_BOLD
    private var _titleTextSize: Float = 24f
    private var _contentTextColor: Int = Color.BLACK
    private var _contentFont: Typeface = Typeface.DEFAULT
    private var _contentTextSize: Float = 16f

    // Getters
    /**
     * Get your background color
     * @return The background color you set
     */
    val backgroundColor: Int
        get() = _backgroundColor

    /**
     * Get your close button icon
     * @return The close button icon you set
     */
    val closeImage: Int?
        get() = _closeImage

    /**
     * Get your content font
     * @return The content font you set
     */
    val contentFont: Typeface
        get() = _contentFont

    /**
     * Get your content text color
     * @return The content text color you set
     */
    val contentTextColor: Int
        get() = _contentTextColor

    /**
     * Get your content text size
     * @return The content text size you set
     */
    val contentTextSize: Float
        get() = _contentTextSize

    /**
     * Get your title font
     * @return The title font you set
     */
    val titleFont: Typeface
        get() = _titleFont

    /**
     * Get your title text color
     * @return The title text color you set
     */
    val titleTextColor: Int
        get() = _titleTextColor

    /**
     * Get its title text size
     * @return The title text size you set
     */
    val titleTextSize: Float
        get() = _titleTextSize


    // Setters
    /**
     * Solid color you want for the background of the modal/popup.
     * @param backgroundColor Expected color in drawable int format - ex. Color.BLUE
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setBackgroundColor(backgroundColor: Int): Style {
        // Every setter returns this, so calls chain, e.g.
        // Style().setBackgroundColor(Color.BLUE).setTitleTextSize(17f).
        _backgroundColor = backgroundColor
        return this
    }

    /**
     * Expected to be an icon if you wish to use a custom variant over the default close icon.
     * @param closeImage the drawable value of this ex. R.drawable.baseline_clear_24
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setCloseImage(closeImage: Int): Style {
        // Once set, the close image cannot be cleared back to null through this class.
        _closeImage = closeImage
        return this
    }

    /**
     * Font to use for the content text.
     * @param font the [Typeface] to use.
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setContentFont(font: Typeface): Style {
        _contentFont = font
        return this
    }

    /**
     * Specify the content text color you want to use.
     * @param contentTextColor Expected to be a color supported for drawables int format - ex. Color.BLUE
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setContentTextColor(contentTextColor: Int): Style {
        _contentTextColor = contentTextColor
        return this
    }

    /**
     * Specify the content text size you want to use.
     * @param contentTextSize Expected to be a size that is a Float value in (sp) - ex. 14f
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setContentTextSize(contentTextSize: Float): Style {
        // Stored as given; no check rejects zero or negative sizes.
        _contentTextSize = contentTextSize
        return this
    }

    /**
     * Font to use for the title text.
     * @param font the [Typeface] to use.
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setTitleFont(font: Typeface): Style {
        _titleFont = font
        return this
    }

    /**
     * Specify what text color you want to use for what is titled.
     * @param titleTextColor Expected to be a value like Color.BLACK or Color.BLUE.
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setTitleTextColor(titleTextColor: Int): Style {
        _titleTextColor = titleTextColor
        return this
    }

    /**
     * Specify what size you use for the title text wherein you have such control.
     * @param titleTextSize Float value for this like 17f.
     * @return Ref to the instance on which this method was called, as a chaining pattern.
     */
    fun setTitleTextSize(titleTextSize: Float): Style {
        _titleTextSize = titleTextSize
        return this
    }

}
