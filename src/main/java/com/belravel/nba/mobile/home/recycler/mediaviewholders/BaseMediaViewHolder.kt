/*
 * Binds a media card's views from a MediaItem. The item comes either with a ShadowCard, whose
 * style decides what is shown and whether taps play inline, or on its own with fixed defaults.
 * bind(card) sets text, images, labels and visibility, then builds one click listener, shared by
 * the card, image and rounded image, that sends a tap to inline video, inline audio or opening the
 * item. Inline playback uses shared state outside the holder: ImaInlineVideoPlayer, the provider's
 * inlineAudioManager, DockedMediaPlayer, and NBAMobileApplication.inlineVideosViewed, which maps a
 * media id to its open inline page-view key. The owner must set inlineMediaPlaybackPreAction and
 * inlineMediaPlaybackPauseAction before an inline path runs. onDetachedFromWindow stops this
 * item's inline video, lets the audio manager react, and closes the item's page view unless the
 * full-screen toggle asked to keep it open.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Picasso
import com.belravel.common.android.accessibility.AccessibilityHelper
import com.belravel.common.android.analytics.AdobeManager
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.toTitleCase
import com.belravel.common.android.ui.ProgressSpinner
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.AutoResizeFontTextView
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.application.NBAMobileApplication
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.video.ima.FullScreenImaVideoPlayerActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView
import com.belravel.nba.mobileapp.R
import java.io.Serializable
import java.text.ParseException
import java.util.HashMap

/**
 * The view fields are nullable because a layout may lack any of these ids, and the code checks
 * each before most uses. When provider is null, inline audio resumption, audio playback and the
 * card action sheet are skipped.
 */
open class BaseMediaViewHolder(itemView: View, protected val provider: MiscDataProvider?) :
    BaseViewHolder(itemView) {
    protected val mediaTitle: AutoResizeFontTextView?
    protected val mediaImage: ImageView?
    protected val mediaAuthor: FontTextView?
    protected val mediaDuration: FontTextView?
    protected val mediaOverlayIcon: ImageView?
    protected val mediaSponsorImage: ImageView?
    protected val mediaFullScreenVideoToggle: ImageView?
    protected val mediaLabel: FontTextView?
    protected val mediaTitleContainer: ViewGroup?
    protected val shareButton: YCShareButtonView?
    protected val mediaDate: FontTextView?
    protected val mediaReadOverlay: View?
    protected val roundedCardImageView: RoundedCardImageView?

    protected var isDimensionUnbounded = false
    /**
     * Id of the item last bound, compared with the id the shared players report, to tell whether
     * this holder's item is the one playing. It is also the key into inlineVideosViewed. It stays
     * empty until a bind runs, and the video checks skip an empty id.
     */
    var mMediaItemId: String = ""
    /**
     * Cleared only by the full-screen toggle just before it calls onDetachedFromWindow, so the
     * inline page view stays open for the full-screen activity. onDetachedFromWindow sets it back
     * to true at its end, so later detaches end page views again.
     */
    var shouldEndPageView = true
    /**
     * Set to true when a bind shows the live indicator image.
     */
    var liveIndicatorEnabled = false
    /**
     * Set to true when a bind shows the duration text.
     */
    var durationTextEnabled = false

    /**
     * Host for inline playback. Each inline start clears it and then adds the player view,
     * followed by the spinner frame, so the spinner draws above the player.
     */
    val inlineMediaViewContainer: ViewGroup?
    val progressSpinner: ProgressSpinner?
    val spinnerContainer: ViewGroup?

    /** Information Views.  */
    protected val mediaLiveIndicator: ImageView?
    protected val mediaDescription: FontTextView?
    protected val mediaTitleDivider: View?

    var isMediaLabelTitleCase = false

    /**
     * Page-view key returned by AnalyticsManager.startPageView for the inline video. It is
     * assigned only when that call returns non-null; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inlineAnalyticsKey: String

    /**
     * Must be set by the owner before an inline path runs. It is invoked before any inline player
     * view goes into the container and when bind resumes playing audio; if unset, that first use
     * throws.
     */
    lateinit var inlineMediaPlaybackPreAction: () -> Unit

    /**
     * Given to the video and audio players as their pause callback; the same must-be-set rule
     * applies.
     */
    lateinit var inlineMediaPlaybackPauseAction: () -> Unit

    /**
     * Reassigned on every bind(card) so it closes over the current MediaItem. The card listener
     * reads this property when tapped, not when built, so it always runs the latest assignment.
     */
    lateinit var inlineVideoAction: View.OnClickListener

    /**
     * Like inlineVideoAction, rebuilt on each bind(card) for the current item and read at tap
     * time.
     */
    lateinit var inlineAudioAction: View.OnClickListener

    /**
     * Each view is looked up once per holder; findViewById gives null where the layout lacks the
     * id.
     */
    init {
        mediaTitle = itemView.findViewById(R.id.card_media_title)
        mediaImage = itemView.findViewById(R.id.card_media_image)
        mediaAuthor = itemView.findViewById(R.id.card_media_author)
        mediaDuration = itemView.findViewById(R.id.card_media_duration)
        mediaOverlayIcon = itemView.findViewById(R.id.card_media_overlay_icon)
        mediaSponsorImage = itemView.findViewById(R.id.card_media_sponsor_logo)
        mediaFullScreenVideoToggle = itemView.findViewById(R.id.card_media_full_screen_toggle)
        mediaLabel = itemView.findViewById(R.id.card_media_label)
        mediaTitleContainer = itemView.findViewById(R.id.card_media_title_container)
        shareButton = itemView.findViewById(R.id.card_media_share_button)
        mediaDate = itemView.findViewById(R.id.card_media_date)
        mediaReadOverlay = itemView.findViewById(R.id.card_media_read_overlay)
        inlineMediaViewContainer =
            itemView.findViewById(R.id.card_media_inline_video_player_container)
        progressSpinner = itemView.findViewById(R.id.video_spinner)
        spinnerContainer = itemView.findViewById(R.id.video_spinner_frame)
        roundedCardImageView = itemView.findViewById(R.id.card_media_rounded_image_container)
        mediaLiveIndicator = itemView.findViewById(R.id.card_media_live_indicator)
        mediaDescription = itemView.findViewById(R.id.card_media_desc)
        mediaTitleDivider = itemView.findViewById(R.id.card_media_title_divider)
    }

    /**
     * A subclass returning true stops bind(card) from forcing minLines to equal maxLines on the
     * title and description in carousel and grid cards.
     */
    open val handlesOwnLayout: Boolean
        get() = false

    /**
     * Returns at once, leaving the previous content in place, when the card carries no MediaItem.
     * Otherwise it fills the views, then rebuilds the click listener and both inline actions for
     * this item.
     */
    override fun bind(card: ShadowCard) {
        val mediaItem = Card.getMediaItem(card)
        if (mediaItem == null) {
            return
        }
        // The card view's major is copied into the item so the click analytics below report it as
        // the item's resource major.
        mediaItem.resourceMajor = cardView.major
        mMediaItemId = mediaItem.id
        // The analytics minor type combines content type, analytics id, carousel position and item
        // id, so the same item in two carousel slots is reported separately.
        overrideAnalyticsTypeMinor(
            cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                card.contentType,
                card.analyticsId,
                card.carouselPosition,
                mediaItem.id
            )
        )

        // Passing the title's current style keeps any bold or italic from the layout while
        // swapping in the custom font.
        if (card.style.useCustomFont) {
            mediaTitle?.let {
                FontService.applyTypeface(
                    context,
                    context.getString(R.string.cards_custom_font),
                    it,
                    it.typeface.style
                )
            }
        }

        if (card.style.showTitleUppercase) {
            mediaTitle?.text = mediaItem.title.uppercase()
        } else {
            mediaTitle?.text = mediaItem.title
        }
        // SIZE_ORIGINAL makes Glide decode at the image's own pixel size rather than the view's
        // size. A null or blank URL hides the image view.
        mediaImage?.let {
            if (!mediaItem.fullImageUrl.isNullOrBlank()) {
                Glide.with(mediaImage.context).load(mediaItem.fullImageUrl.trim())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(it)
                show(it)
            } else {
                hide(it)
            }
        }

        // The read overlay is left alone while any inline audio plays, for live events, or when
        // the config disables it. The id falls back to groupId when id is empty, and the overlay
        // is hidden when both are empty. For example, an item with no id but a group id is checked
        // by its group id.
        if (mediaReadOverlay != null && (provider?.inlineAudioManager?.isPlaying != true) &&
            !mediaItem.live_event && !Config.readMediaOverlayDisable) {
            val readItemId =
                if (TextUtils.isEmpty(mediaItem.id)) if (TextUtils.isEmpty(mediaItem.groupId)) null else mediaItem.groupId else mediaItem.id

            if (readItemId != null) IsItemReadTask(mediaReadOverlay, context).execute(readItemId)
            else hide(mediaReadOverlay)
        }
        mediaAuthor?.let {
            if (card.style.showMediaAuthor && !TextUtils.isEmpty(mediaItem.author)) {
                it.text = mediaItem.author
                show(it)
            } else {
                hide(it)
            }
        }
        // The description follows the style's flag. In carousel and grid cards, minLines is raised
        // to maxLines so each card keeps the same text height whatever the text length.
        // getMaxLines returns -1 when the limit is set in pixels rather than lines, and that case
        // is skipped.
        mediaDescription?.let {
            if (card.style.showMediaDescription) {
                it.text = mediaItem.description
                show(it)
            } else {
                hide(it)
            }
            if (card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid) {
                val lines = it.maxLines
                if (lines != -1 && !handlesOwnLayout) {
                    it.minLines = lines
                }
            }
        }
        // Shown only for video or audio with a nonzero duration. For example, a VIDEO with
        // durationMillis 0 hides the field.
        if (mediaDuration != null) {
            if ((mediaItem.type === MediaItem.Type.VIDEO || mediaItem.type === MediaItem.Type.AUDIO) && mediaItem.durationMillis != 0L) {
                mediaDuration.text = mediaItem.formattedMediaDuration
                show(mediaDuration)
                durationTextEnabled = true
            } else {
                hide(mediaDuration)
            }
        }
        // The label is chosen in order. A nonblank style label wins. Next, a live item, when the
        // style enables live indicators and the live image asset is not in use, gets the live
        // string, in lower or upper form per isMediaLabelTitleCase. Otherwise the type label is
        // used, lowercased first when title case is wanted so that toTitleCase capitalizes only
        // word starts.
        if (mediaLabel != null) {
            if (card.style.showMediaTypeLabel) {
                if (!card.style.mediaTypeIndicatorLabel.isBlank()) {
                    mediaLabel.text = card.style.mediaTypeIndicatorLabel
                } else if (mediaItem.live_now && card.style.liveIndicatorEnabled && !Config.USE_LIVE_ASSET_MEDIA_CARDS) {
                    if (isMediaLabelTitleCase) {
                        mediaLabel.text =
                            context.resources.getString(R.string.card_base_live_lower)
                    } else {
                        mediaLabel.text =
                            context.resources.getString(R.string.card_base_live_upper)
                    }
                } else {
                    if (isMediaLabelTitleCase) {
                        mediaLabel.text =
                            MediaItem.Type.toCardLabel(mediaItem.type).lowercase()
                                .toTitleCase()
                    } else {
                        mediaLabel.text = MediaItem.Type.toCardLabel(mediaItem.type)
                    }
                }
                show(mediaLabel)
            } else {
                hide(mediaLabel)
            }
        }
        // On API 28 and up, a relative date is built with the card's date format; older versions
        // format the timestamp and title-case it. Any exception falls back to the raw date_string.
        // The text is set even when showDate later hides the view.
        mediaDate?.let {
            try {
                val dateText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DateFormatter.getRelativeString(mediaItem.dateObject, card.dateFormat, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
                } else {
                    DateFormatter.formatDateToString(context, mediaItem.dateObject.time).lowercase().toTitleCase()
                }

                it.text = dateText
            } catch (e: Exception) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                it.text = mediaItem.date_string
            }
            if (card.style.showDate) {
                show(it)
            } else {
                hide(it)
            }
        }
        // Counterpart of the live text label above: USE_LIVE_ASSET_MEDIA_CARDS picks either this
        // image or the live label text, not both.
        if (mediaLiveIndicator != null) {
            if (mediaItem.live_now && card.style.liveIndicatorEnabled && Config.USE_LIVE_ASSET_MEDIA_CARDS) {
                show(mediaLiveIndicator)
                liveIndicatorEnabled = true
            } else {
                hide(mediaLiveIndicator)
            }
        }
        // Audio and video get their own icons. BLOG shows the play icon only for a non-default
        // video type, matching the BLOG inline video route in the click listener. Other types are
        // hidden.
        mediaOverlayIcon?.let {
            when (mediaItem.type) {
                MediaItem.Type.AUDIO -> {
                    it.setImageResource(R.drawable.audio_button_alt)
                    show(it)
                }

                MediaItem.Type.VIDEO -> {
                    it.setImageResource(R.drawable.video_play_button_alt)
                    show(it)
                }

                MediaItem.Type.BLOG -> {
                    if (mediaItem.video_type != MediaItem.VideoType.DEFAULT) {
                        it.setImageResource(R.drawable.video_play_button_alt)
                        show(it)
                    }
                }

                else -> {
                    hide(it)
                }
            }
        }
        mediaSponsorImage?.let {
            // The sponsor logo is shown when the style has a logo URL and hidden otherwise.
            if (card.style.sponsorLogoUrl.trim().isNotEmpty()) {
                Glide.with(it.context).load(card.style.sponsorLogoUrl.trim())
                    .into(mediaSponsorImage)
                show(it)
            } else {
                hide(it)
            }
        }

        // Runs when this holder is bound to the item the shared audio manager is already playing,
        // such as after scrolling back. It stops the docked player, rebuilds the audio controller
        // in the container with the spinner frame above it, and reattaches this holder's spinner
        // and pause callbacks so playback carries on without restarting.
        if (provider != null &&
            provider.inlineAudioManager.isPlaying &&
            mMediaItemId.isNotEmpty() && provider.inlineAudioManager.getPlayingMediaItemId() == mediaItem.id &&
            inlineMediaViewContainer != null && progressSpinner != null && spinnerContainer != null) {
            inlineMediaPlaybackPreAction.invoke()
            DockedMediaPlayer.stopDockedPlayer(context)
            inlineMediaViewContainer.removeAllViews()
            inflater.let {
                val audioPlayerRootView = provider.inlineAudioManager
                    .inflateAudioControllerView(it, inlineMediaViewContainer)
                inlineMediaViewContainer.addView(audioPlayerRootView)
                inlineMediaViewContainer.addView(spinnerContainer)
            }
            provider.inlineAudioManager.maintainVHInlinePlayingState(
                context,
                mediaItem
            )
                .setShowSpinnerAction { showSpinner() }
                .setHideSpinnerAction { hideSpinner() }
                .setParentActivity(provider.activityRef)
                .setOnPauseBehavior { inlineMediaPlaybackPauseAction.invoke() }
                .continueInlineAudioPlayBack()
        }

        // Tap routing: VIDEO, or BLOG with a non-default video type, goes to inline video when the
        // style enables it and a container exists. AUDIO goes to inline audio under the same
        // conditions. Anything else opens the item. The image is passed as the clicked view.
        val onClickListener = View.OnClickListener {
            if (mediaItem.type === MediaItem.Type.VIDEO && card.style.inlineVideoEnabled && inlineMediaViewContainer!= null) {
                inlineVideoAction.onClick(mediaImage)
            } else if (mediaItem.type == MediaItem.Type.BLOG && mediaItem.video_type !== MediaItem.VideoType.DEFAULT && card.style.inlineVideoEnabled && inlineMediaViewContainer!= null) {
                inlineVideoAction.onClick(mediaImage)
            } else if (mediaItem.type === MediaItem.Type.AUDIO && card.style.inlineAudioEnabled && inlineMediaViewContainer!= null) {
                inlineAudioAction.onClick(mediaImage)
            } else {
                handleGenericOnClickAction(mediaItem)
            }
        }

        // The same listener is attached to the card, the image and the rounded image, so a tap on
        // any of them takes the same route.
        setCardOnClickAction(onClickListener)
        mediaImage?.setOnClickListener(onClickListener)
        roundedCardImageView?.setOnClickListener(onClickListener)

        // Inline video: saves off the inline video toggle on the card view.
        cardView.isInlineVideo = card.style.inlineVideoEnabled

        // A tap on the item that ImaInlineVideoPlayer is already playing does nothing. Playback
        // needs the container, spinner and spinner frame all present.
        inlineVideoAction = View.OnClickListener {
            if (ImaInlineVideoPlayer.isPlaying && ImaInlineVideoPlayer.getPlayingMediaItemId() == mediaItem.id) {
                return@OnClickListener
            }
            if (inlineMediaViewContainer != null && progressSpinner != null && spinnerContainer != null) {
                MediaActivity.markItemAsRead(mediaItem, context)
                // Any inline audio is stopped first, so only one inline player plays at a time.
                provider?.let { it.inlineAudioManager?.stopCurrentAudioPlayBackIfExists() }
                // Analytics run only when this item has no page view open in the shared map. Page
                // views of the other recorded inline videos are ended, the card and media clicks
                // are registered, and a new inline-video page view is started.
                if (!NBAMobileApplication.inlineVideosViewed.containsKey(mMediaItemId)) {
                    for ((key, value) in NBAMobileApplication.inlineVideosViewed) {
                        AnalyticsManager.endPageView(NBAMobileApplication.inlineVideosViewed[key])
                        DLog.v("INLINE_VIDEO", "Pageview ended")
                    }
                    AnalyticsManager.registerCardViewClickEvent(
                        cardView.major,
                        cardView.minor,
                        cardView.typeMinor,
                        Config.APP_ID
                    )
                    AnalyticsManager.registerMediaItemClickEvent(
                        mediaItem.resourceMajor,
                        mediaItem.resourceMinor,
                        mediaItem.id,
                        null
                    )

                    val mediaId: String? = AnalyticsManager.startPageView(
                        context.resources.getString(R.string.analytics_res_major_inline_video),
                        mMediaItemId,
                        null,
                        null
                    )
                    // A null key leaves the map unchanged and inlineAnalyticsKey unassigned, so
                    // the next tap tries to start the page view again.
                    if (mediaId != null) {
                        inlineAnalyticsKey = mediaId
                        NBAMobileApplication.inlineVideosViewed.put(
                            mMediaItemId,
                            inlineAnalyticsKey
                        )
                    }

                    if (AdobeManager.ADOBE_ENABLED) AdobeManager.trackPageView(
                        context.resources.getString(R.string.analytics_res_major_inline_video),
                        null,
                        null
                    )
                    DLog.v("INLINE_VIDEO", "Pageview started")
                }
                // Create a new ImaVideoView to play.
                val videoView = ImaVideoView(context).apply {
                    // When the dimensions are unbounded, the height keeps the video's aspect ratio
                    // across the image's width: image width × video height ÷ video width, read
                    // from the stream metadata. For example, width 1080 and a 1920×1080 video give
                    // 1080·1080/1920 = 607 with integer division. Otherwise the view fills the
                    // parent.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        if (isDimensionUnbounded) {
                            // setDataSource takes the URL with an empty header map.
                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(mediaItem.url, HashMap())
                            mediaImage!!.width * Integer.parseInt(
                                retriever.extractMetadata(
                                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                                )!!
                            ) / Integer.parseInt(
                                retriever.extractMetadata(
                                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                                )!!
                            )
                        } else {
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        }
                    )

                    // In the bounded case, all four parent-edge rules pin the video to the
                    // container.
                    if (!isDimensionUnbounded) {
                        layoutParams.apply {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    }
                    this.layoutParams = (layoutParams)
                }

                // The order matters: the owner's pre-action and the docked player stop run before
                // the container is replaced.
                inlineMediaPlaybackPreAction.invoke()
                DockedMediaPlayer.stopDockedPlayer(context)

                // Clear the container so the video view can be shown.
                inlineMediaViewContainer.removeAllViews()
                videoView.let { inlineMediaViewContainer.addView(it) }

                // removeAllViews above detaches the spinner frame and the toggle if they sat in
                // this container; addView throws IllegalStateException for a view still held by
                // another parent. Both are added after the video so they draw above it.
                inlineMediaViewContainer.addView(spinnerContainer)
                mediaFullScreenVideoToggle?.let { inlineMediaViewContainer.addView(it) }
                // Initialize the ima controller with the new video view and container.
                ImaInlineVideoPlayer.init(mediaItem, context)
                    .setShowSpinnerBehavior { showSpinner() }
                    .setHideSpinnerBehavior { hideSpinner() }
                    .setHideFullScreenToggleBehavior { mediaFullScreenVideoToggle?.let { hide(it) } }
                    .setShowFullScreenToggleBehavior { mediaFullScreenVideoToggle?.let { show(it) } }
                    .setOnPauseBehavior { inlineMediaPlaybackPauseAction.invoke() }
                    .setVideoView(videoView)
                    .setVideoViewContainer(inlineMediaViewContainer)
                    .initImaController()
                    .loadPrerollConfigAndPlay()
            }
        }

        // A tap on the item InlineAudioPlayer is already playing does nothing. Unlike video,
        // clicks are registered on every start, and no page view is opened.
        inlineAudioAction = View.OnClickListener {
            if (InlineAudioPlayer.isPlaying && InlineAudioPlayer.getPlayingMediaItemId() == mediaItem.id) {
                return@OnClickListener
            }
            if (inlineMediaViewContainer != null && progressSpinner != null && spinnerContainer != null) {
                MediaActivity.markItemAsRead(mediaItem, context)
                // Any playing inline video is stopped so only one inline player plays at a time.
                if (ImaInlineVideoPlayer.isPlaying) {
                    ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
                }
                AnalyticsManager.registerCardViewClickEvent(
                    cardView.major,
                    cardView.minor,
                    cardView.typeMinor,
                    Config.APP_ID
                )
                AnalyticsManager.registerMediaItemClickEvent(
                    mediaItem.resourceMajor,
                    mediaItem.resourceMinor,
                    mediaItem.id,
                    null
                )

                inlineMediaPlaybackPreAction.invoke()
                DockedMediaPlayer.stopDockedPlayer(context)
                inlineMediaViewContainer.removeAllViews()
                // The current audio is stopped before the new controller is inflated. The spinner
                // frame goes in after the controller so it draws above it. The callbacks are set
                // before play().
                provider?.let {
                    it.inlineAudioManager.stopCurrentAudioPlayBackIfExists()
                    it.inlineAudioManager.inflateAudioControllerView(
                        inflater, inlineMediaViewContainer
                    )
                        .let { itemView -> inlineMediaViewContainer.addView(itemView) }
                    inlineMediaViewContainer.addView(spinnerContainer)

                    it.inlineAudioManager.init(context, mediaItem)
                        .setShowSpinnerAction { showSpinner() }
                        .setHideSpinnerAction { hideSpinner() }
                        .setParentActivity(it.activityRef)
                        .setOnPauseBehavior { inlineMediaPlaybackPauseAction.invoke() }
                        .play()
                }
            }
        }

        // The toggle listener is set only for VIDEO cards with inline video enabled.
        mediaFullScreenVideoToggle?.let {
            if (mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled) {
                it.setOnClickListener {
                    shouldEndPageView = false
                    // Runs the detach teardown directly to stop this item's inline video and let
                    // the audio manager react. Because shouldEndPageView was just cleared, the
                    // inline page view stays open in the map for the full-screen activity. The
                    // teardown then sets the flag back to true.
                    onDetachedFromWindow()
                    val intent =
                        Intent(context, FullScreenImaVideoPlayerActivity::class.java).apply {
                            // The item, the inline-video analytics major and the item id go as
                            // extras, plus a flag marking the launch as coming from the inline
                            // player.
                            putExtra("Video player activity extra media item", mediaItem as Serializable)
                            putExtra(
                                "Video player activity extra analytics major res",
                                context.resources.getString(R.string.analytics_res_major_inline_video)
                            )
                            putExtra("Video player activity extra analytics minor res", mediaItem.id)
                            putExtra("Is called from Inline Player", true)
                        }
                    context.startActivity(intent)
                }
            }
        }
        // Hidden unless the style enables it. With media options on, it shows a more icon that
        // opens the provider's action sheet. Otherwise it shows the share icon only for shareable
        // items, and hides it for the rest. Each case sets a matching content description.
        if (card.style.showShareButton) {
            if (Config.USE_CARDS_MEDIA_OPTIONS) {
                shareButton?.setImageResource(R.drawable.icon_more_vertical)
                shareButton?.setOnClickListener {
                    provider?.showCardMediaActionSheet(
                        mediaItem,
                        card.style
                    )
                }
                shareButton?.contentDescription =
                    context.getString(
                        R.string.acc_item_options, MediaItem.Type.toReadableType(mediaItem.type),
                        mediaItem.title
                    )
                shareButton?.let { show(it) }
            } else if (mediaItem.social.isShareable) {
                shareButton?.setImageResource(R.drawable.icon_share)
                shareButton?.setShareData(
                    mediaItem,
                    mediaItem.resourceMajor,
                    mediaItem.resourceMinor
                )
                shareButton?.contentDescription =
                    context.resources.getString(
                        R.string.acc_card_view_share_btn_with_title,
                        mediaItem.title
                    )
                shareButton?.let { show(it) }
            } else {
                shareButton?.let { hide(it) }
            }
        } else {
            shareButton?.let { hide(it) }
        }
        // Same line balancing as the description: in carousel and grid cards, the title reserves
        // its maximum line count unless the subclass handles its own layout or the limit is in
        // pixels (-1).
        if (card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid) {
            if (!handlesOwnLayout) {
                mediaTitle?.let {
                    val lines = mediaTitle.maxLines
                    if (lines != -1) it.minLines = lines
                }
            }
        }
        // Weight is set in both branches so a recycled holder doesn't keep the previous card's
        // bold or normal style.
        if (card.style.mediaBoldDateLabel) {
            mediaDate?.apply {
                setTypeface(mediaDate.typeface, Typeface.BOLD)
            }
        } else {
            mediaDate?.apply {
                setTypeface(mediaDate.typeface, Typeface.NORMAL)
            }
        }
        if (card.style.mediaBoldTypeIndicator) {
            mediaLabel?.apply {
                setTypeface(mediaLabel.typeface, Typeface.BOLD)
            }
        } else {
            mediaLabel?.apply {
                setTypeface(mediaLabel.typeface, Typeface.NORMAL)
            }
        }

        // The generic bitmap for the media type shows first, and Glide replaces it when a URL
        // exists. The corner radius comes from the style in dp, converted to pixels.
        if (roundedCardImageView != null) {
            roundedCardImageView.imageView.setImageBitmap(
                MediaIconFactory.getGenericBitmap(
                    context,
                    mediaItem.type
                )
            )
            // Loads photo.
            if (!mediaItem.fullImageUrl.isNullOrBlank()) {
                Glide.with(context).load(mediaItem.fullImageUrl.trim())
                    .into(roundedCardImageView.imageView)
            }
            roundedCardImageView.radius =
                UiUtils.dpToPixels(card.style.cardMediaThumbRadius.radiusInDp)
        }

        // Runs after the title text is set, because the content description reads mediaTitle.text.
        addAccessibility(mediaItem)
        updateStyling(card.style)
    }

    /**
     * Content description is built from the type label, a status (live, or the published date),
     * and the title, all passed to the accessibility template. It then labels the item's click
     * action with the open-action string.
     */
    private fun addAccessibility(mediaItem: MediaItem) {
        val topStoryBreaking: String
        topStoryBreaking = if (mediaItem.live_now) {
            context.getString(R.string.acc_media_live)
        } else {
            // Only ParseException falls back to the raw date_string here, while bind(card) catches
            // any exception for the visible date.
            try {
                context.getString(
                    R.string.acc_media_published,
                    DateFormatter.formatDateToString(context, mediaItem.dateObject.time)
                )
            } catch (e: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                context.getString(R.string.acc_media_published, mediaItem.date_string)
            }
        }
        val contentDesc = context.getString(
            R.string.acc_media_template,
            MediaItem.Type.toCardLabel(mediaItem.type),
            topStoryBreaking,
            mediaTitle?.text
        )

        setUpContentDescription(contentDesc)
        AccessibilityHelper.setCustomAccessibilityNodeInfo(
            itemView,
            null,
            context.getString(R.string.acc_open_action),
            false
        )
    }

    /**
     * Obtains the relevant views to fill out with MediaItem data.
     * To be used when a MediaItem is given directly instead of in a Card.
     *
     * @param mediaItem MediaItem
     */
    open fun bind(mediaItem: MediaItem) {
        // Unlike bind(card), no style applies. The author is always hidden, the description, label
        // and date are always shown, no inline playback is set up, and a tap always opens
        // MediaActivity.
        mMediaItemId = mediaItem.id
        if (mediaTitle != null) {
            mediaTitle.text = mediaItem.title
        }
        if (mediaImage != null) {
            // The generic bitmap for the media type stays visible until Glide replaces it with the
            // photo.
            mediaImage.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
            // Loads photo.
            if (!mediaItem.fullImageUrl.isNullOrBlank()) {
                Glide.with(context).load(mediaItem.fullImageUrl.trim()).into(mediaImage)
            }
        }
        // Unlike bind(card), this check ignores playing audio and the config switch.
        if (mediaReadOverlay != null && !mediaItem.live_event) {
            val readItemId =
                if (TextUtils.isEmpty(mediaItem.id)) if (TextUtils.isEmpty(mediaItem.groupId)) null else mediaItem.groupId else mediaItem.id

            if (readItemId != null) IsItemReadTask(mediaReadOverlay, context).execute(readItemId)
            else hide(mediaReadOverlay)
        }
        mediaAuthor?.let { hide(it) }
        mediaDescription?.let {
            it.text = mediaItem.description
            show(mediaDescription)
        }
        if (mediaDuration != null) {
            if ((mediaItem.type === MediaItem.Type.VIDEO || mediaItem.type === MediaItem.Type.AUDIO) &&
                mediaItem.durationMillis != 0L
            ) {
                mediaDuration.text = mediaItem.formattedMediaDuration
                show(mediaDuration)
                durationTextEnabled = true
            } else {
                hide(mediaDuration)
            }
        }
        if (mediaLabel != null) {
            // A live item gets fixed live text unless the live image asset is in use; otherwise
            // the type label. The label is shown in both cases.
            if (mediaItem.live_now && !Config.USE_LIVE_ASSET_MEDIA_CARDS) {
                mediaLabel.text = "LIVE"
            } else {
                mediaLabel.text = MediaItem.Type.toCardLabel(mediaItem.type)
            }
            show(mediaLabel)
        }
        mediaDate?.let { show(it) }
        if (mediaLiveIndicator != null) {
            if (mediaItem.live_now && Config.USE_LIVE_ASSET_MEDIA_CARDS) {
                show(mediaLiveIndicator)
                liveIndicatorEnabled = true
            } else {
                hide(mediaLiveIndicator)
            }
        }
        // Hidden first, so only audio and video end up with a visible icon.
        mediaOverlayIcon?.let {
            val mediaIcon = mediaOverlayIcon
            hide(mediaIcon)
            when (mediaItem.type) {
                MediaItem.Type.AUDIO -> {
                    mediaIcon.setImageResource(R.drawable.audio_button_alt)
                    show(it)
                }

                MediaItem.Type.VIDEO -> {
                    mediaIcon.setImageResource(R.drawable.video_play_button_alt)
                    show(it)
                }

                else -> {}
            }
        }
        // Registers the click, then opens MediaActivity with "VOD" for video. Non-live items get
        // the read overlay at once, without waiting for the read check.
        val onClickListener = View.OnClickListener {
            AnalyticsManager.registerMediaItemClickEvent(
                mediaItem.resourceMajor, mediaItem.resourceMinor, mediaItem.id, null
            )
            MediaActivity.playMediaItem(
                context, mediaItem,
                if (mediaItem.type === MediaItem.Type.VIDEO) "VOD" else null,
                null
            )
            if (!mediaItem.live_event) {
                mediaReadOverlay?.visibility = View.VISIBLE
            }
        }
        setCardOnClickAction(onClickListener)
        mediaImage?.setOnClickListener(onClickListener)
        roundedCardImageView?.setOnClickListener(onClickListener)
        if (mediaItem.social.isShareable) {
            shareButton?.setShareData(mediaItem, mediaItem.resourceMajor, mediaItem.resourceMinor)
            shareButton?.let { show(it) }
        } else {
            shareButton?.let { hide(it) }
        }
        mediaDate?.apply {
            setTypeface(mediaDate.typeface, Typeface.NORMAL)
        }
        mediaLabel?.apply {
            setTypeface(mediaLabel.typeface, Typeface.NORMAL)
        }

        // Picasso with noPlaceholder keeps the generic bitmap until the photo loads. A radius of 0
        // gives square corners.
        roundedCardImageView?.let {
            it.imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
            // Loads photo.
            if (!mediaItem.fullImageUrl.isNullOrBlank()) {
                Picasso.get().load(
                    mediaItem.fullImageUrl.trim()
                ).noPlaceholder().into(roundedCardImageView.imageView)
            }
            roundedCardImageView.radius = UiUtils.dpToPixels(0)
        }
        updateStyle()
    }

    /**
     * Applies the app's default card background and border colours. bind(mediaItem) uses it
     * because no card style exists there.
     */
    fun updateStyle() {
        updateBackgroundAndBorderColor(
            ContextCompat.getColor(context, R.color.cards_BG_color),
            ContextCompat.getColor(context, R.color.cards_border_color), 0
        )
    }

    /**
     * Primary colour goes to the title, the share icon tint and the author. The secondary,
     * tertiary and tint colours below go to the description, the date and the label.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        mediaTitle?.setTextColor(color)
        shareButton?.setColorFilter(color)
        mediaAuthor?.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        mediaDescription?.setTextColor(color)
    }

    override fun updateCardTertiaryTextColor(color: Int) {
        mediaDate?.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        mediaLabel?.setTextColor(color)
    }

    @Suppress("unused")
    fun applyGradient() {
        val gradient = GradientDrawable()
        gradient.shape = GradientDrawable.RECTANGLE
        gradient.colors = intArrayOf(0x00, -0x1000000)
        mediaTitleContainer?.background = gradient
    }

    /**
     * setTextSize(float) takes sp, so labels are 17sp when large and 14sp otherwise.
     */
    fun updateMediaLabels(useLargeLabels: Boolean) {
        mediaLabel?.apply {
            if (useLargeLabels) {
                textSize = 17f
            } else {
                textSize = 14f
            }
        }
    }

    /**
     * Given to the inline players as their show callback; it shows the frame and starts the
     * spinner animation.
     */
    fun showSpinner() {
        spinnerContainer?.let { show(it) }
        progressSpinner?.startAnimation()
    }

    /**
     * Counterpart given as the hide callback; it hides the frame and stops the animation.
     */
    fun hideSpinner() {
        spinnerContainer?.let { hide(it) }
        progressSpinner?.stopAnimation()
    }

    /*Behaviour which is common to all the cards onClick action when
    * inline play is disabled*/
    private fun handleGenericOnClickAction(mediaItem: MediaItem) {
        // Registers the click and stops any inline video, whichever item it plays. A nonempty
        // clickthrough URL goes to YCUrlResolver; when get() returns null, nothing opens. Without
        // a clickthrough URL, MediaActivity plays the item, with "VOD" for video. The read overlay
        // is shown unless the config disables it or the item is live.
        AnalyticsManager.registerMediaItemClickEvent(
            mediaItem.resourceMajor, mediaItem.resourceMinor, mediaItem.id,
            null
        )
        if (ImaInlineVideoPlayer.isPlaying) {
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }
        if (!TextUtils.isEmpty(mediaItem.cardData.clickthroughURL)) {
            YCUrlResolver.get()?.resolveUrl(
                mediaItem.cardData.clickthroughURL, context
            )
        } else {
            MediaActivity.playMediaItem(
                context, mediaItem,
                if (mediaItem.type === MediaItem.Type.VIDEO) "VOD" else null,
                null
            )
        }
        if (!Config.readMediaOverlayDisable) {
            if (!mediaItem.live_event) {
                mediaReadOverlay?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inline video is stopped only when it plays this holder's item. The audio manager gets the
     * id, which may be empty, and decides on its own. The page view for this id is ended and
     * removed unless shouldEndPageView was cleared for the full-screen handoff. The flag is reset
     * at the end.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Kills inline video player if I am leaving the window and my mediaItemId is currently being played
        if (ImaInlineVideoPlayer.isPlaying && mMediaItemId.isNotEmpty() && ImaInlineVideoPlayer.getPlayingMediaItemId() == mMediaItemId) {
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }
        // Allow audio manager to make necessary decision on current inline audio state
        provider?.let { it.inlineAudioManager.handleViewHolderDetachedAction(mMediaItemId) }
        if (inlineMediaViewContainer != null && shouldEndPageView && NBAMobileApplication.inlineVideosViewed != null) {
            if (NBAMobileApplication.inlineVideosViewed.containsKey(mMediaItemId)) {
                AnalyticsManager.endPageView(NBAMobileApplication.inlineVideosViewed[mMediaItemId])
                NBAMobileApplication.inlineVideosViewed.remove(mMediaItemId)
                DLog.v("INLINE_VIDEO", "Pageview ended")
            }
        }
        shouldEndPageView = true
        DLog.v("ViewHolder detached, clearing InlineImaVideoPlayer state")
    }
}
