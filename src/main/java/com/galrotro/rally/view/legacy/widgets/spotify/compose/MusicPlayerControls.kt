/*
 * Builds the music widget's player controls in Compose: a play/pause button ringed by a progress
 * circle, the title and artist lines, and a row that opens the track. The play button turns
 * PlayPause data into an AnimationData run, from the played fraction to a full circle over the
 * remaining milliseconds. AnimatedCircularProgressIndicator plays that run and draws the ring.
 * Taps leave through callbacks, and no state is held beyond the ring's animation.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.rally.view.R

/**
 * One run of the circular progress: from [from] to [to] (fractions of the circle) in [duration]
 * ms, then [callback]; a zero duration jumps straight to [to]. [isMirror] draws it anticlockwise.
 */
data class AnimationData(
    val from: Float,
    val to: Float,
    val duration: Int,
    val isMirror: Boolean,
    val callback: () -> Unit,
)

/** A ring that fills as the animation runs; [strokeWidth] is a fraction of [size]. */
@Composable
fun AnimatedCircularProgressIndicator(
    backgroundColor: Color,
    strokeWidth: Float,
    size: Dp,
    animationData: AnimationData,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF1DB954),
) {
    /**
     * A new AnimationData, judged by data-class equality, creates a fresh Animatable starting at
     * its from value. Each change of progress therefore restarts the ring from the new point
     * instead of continuing the old run.
     */
    val progress = remember(animationData) { Animatable(animationData.from) }
    LaunchedEffect(animationData) {
        // The ring animates linearly only when there is both time and distance to cover; a zero or
        // negative duration, or from equal to to, snaps. If the effect is cancelled mid-run
        // because the key changed or the ring left the composition, animateTo throws and callback
        // is never reached.
        if (animationData.duration > 0 && animationData.from != animationData.to) {
            progress.animateTo(animationData.to, tween(animationData.duration, easing = LinearEasing))
        } else {
            progress.snapTo(animationData.to)
        }
        animationData.callback()
    }
    Canvas(modifier = modifier.size(size)) {
        // Stroke width is a share of the canvas's shorter side, capped at half; a 100 px canvas
        // with 0.06 gives a 6 px ring.
        val stroke = Stroke(width = this.size.minDimension * strokeWidth.coerceIn(0f, 0.5f))
        drawArc(backgroundColor, 0f, 360f, useCenter = false, style = stroke)
        val sweep = 360f * progress.value
        // The arc starts at the top (-90° in Compose's clockwise angles). Progress 0.25 sweeps
        // 90°, or -90° (anticlockwise) when mirrored.
        drawArc(color, -90f, if (animationData.isMirror) -sweep else sweep, useCenter = false, style = stroke)
    }
}

/**
 * The play/pause control: shows pause while playing and play otherwise, and reports the state
 * the tap asks for (playing becomes paused; any other state plays).
 */
@Composable
internal fun MusicPlayerPlayButtonView(
    data: PlayPause,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    callback: (PlayPause.State) -> Unit,
) {
    val playing = data.state == PlayPause.State.PLAYING
    Box(modifier = modifier.size(iconSize), contentAlignment = Alignment.Center) {
        // The ring shows only while playing with a known total, which also keeps the division
        // below from dividing by zero. For example, progress 10000 of 30000 ms starts at a third
        // and fills over the remaining 20000 ms. Progress past total clamps to a full ring with
        // zero duration, so it snaps.
        if (playing && data.total > 0) {
            AnimatedCircularProgressIndicator(
                backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
                strokeWidth = 0.06f,
                size = iconSize,
                animationData = AnimationData(
                    from = (data.progress.toFloat() / data.total).coerceIn(0f, 1f),
                    to = 1f,
                    duration = (data.total - data.progress).coerceAtLeast(0),
                    isMirror = false,
                    callback = {},
                ),
            )
        }
        // The icon takes 60% of the box, so a 40 dp button holds a 24 dp icon inside the ring, and
        // only the icon takes taps.
        Icon(
            painter = painterResource(if (playing) R.drawable.ic_pause_button else R.drawable.ic_play_button),
            contentDescription = if (playing) "pause" else "play",
            tint = Color.Unspecified,
            modifier = Modifier
                .size(iconSize * 0.6f)
                .clickable { callback(if (playing) PlayPause.State.PAUSED else PlayPause.State.PLAYING) },
        )
    }
}

/** The current track's title and artist, each on its own line and cut short with an ellipsis. */
@Composable
fun MusicPlayerSongAndArtist(songName: String, songArtist: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        DesignSystemText(
            text = songName,
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.Primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The title line is always drawn, even when empty; the artist line is left out when the
        // artist is empty.
        if (songArtist.isNotEmpty()) {
            DesignSystemText(
                text = songArtist,
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** "Open Spotify" with the Spotify logo; opens the track in the Spotify app. */
@Composable
fun SpotifyOpenAppButton(modifier: Modifier = Modifier, onOpenSpotifyClicked: () -> Unit) {
    Row(
        modifier = modifier.clickable(onClick = onOpenSpotifyClicked),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The logo has no content description, so accessibility services read only the row's text.
        Image(painter = painterResource(R.drawable.ic_spotify_logo), contentDescription = null, modifier = Modifier.size(20.dp))
        DesignSystemText(
            text = stringResource(R.string.open_in_spotify),
            style = DesignSystemTypography.Style.Uppercase,
            color = DesignSystemTypography.Color.Primary,
        )
    }
}
