/*
 * Turns Flash records into LightCommand arrays for live effects and keeps state across calls: the
 * current color, strobe period, transition delay and cycle frequency. Color, cycle and delay
 * flashes update that state and build an AnimationSpec through buildAnimation and
 * chooseCycleDuration. Torch and strobe flashes first pass through ModeConfirmHandler. That
 * handler tracks which mode awaits a repeat, and after 3000 ms without one it dispatches pulse-off
 * and torch-off commands itself.
 */
package ccue;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import ccue.ColorTransitions.AnimationSpec;
import ccue.FlashRouter.CommandSink;

import com.selrodor.live.model.lightshow.Flash;

/**
 * Handles effects for Live Mode and live gesture patterns.
 */
public class LiveModeProcessor extends ToneProcessor {

	/**
	 * Set by type 55 as intensity times 1000, so 0.05 gives 50; a value of 0 or less makes type 52
	 * request the strobe mode as off.
	 */
	public int strobePeriod = 50;
	public long colorTransitionDelay = 10L;
	public long colorCycleFrequency = 0L;
	/**
	 * Null until a type 5 flash picks a color; the cycle and delay cases do nothing while it is
	 * null, and buildAnimation throws on it.
	 */
	public Integer liveColor;

	public final ModeConfirmHandler modeConfirmation = new ModeConfirmHandler();

	public LiveModeProcessor(CommandSink commandSink) {
		super(commandSink);
	}

	@Override
	public LightCommand[] createCommands(Flash flash) {
		short type = flash.getType();
		Logger2.INSTANCE.debug("LiveModeProcessor", "Flash " + type + " [" + flash.getStartTime() + "]", null);
		final long duration = flash.getDuration();
		switch (type) {
			case 5:
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIGHTSHOW_BACKGROUND_COLOR_TRANSITION: " + duration, null);
				int[] colors = flash.getColors();
				if (colors == null) {
					return null;
				}
				// Stored before any branch, so later cycle and delay flashes reuse this color.
				int colorToSet = LightShowUtils.chooseWeightedColor(colors, flash.getProbabilities());
				liveColor = colorToSet;
				/**
				 * Apply a color to the background, but use any existing animation
				 * frequency and fade type.
				 */
				if (colorCycleFrequency > 0L) {
					// While a cycle runs, the new color joins it: buildAnimation(true) goes from
					// black to the new color at the current frequency.
					AnimationSpec anim = buildAnimation(true);
					return new LightCommand[] { new ColorTransitionEffect(anim, true) };
				}
				Logger2.INSTANCE.debug("LiveModeProcessor", "Set color from # >> " + colorTransitionDelay, null);
				long cycleDuration = chooseCycleDuration();
				AnimationSpec anim = new AnimationSpec(null, colorToSet, cycleDuration);
				return new LightCommand[] { new ColorTransitionEffect(anim) };
			case 57:
				// enable comes from the frequency before the update, so a first cycle flash after
				// none (old value 0) builds a color-to-black animation and later ones build
				// black-to-color.
				long previousFrequency = colorCycleFrequency;
				boolean enable = colorCycleFrequency != 0L;
				// Intensity times 1000, so 0.5 gives 500; the value is stored even when no color
				// is set yet.
				colorCycleFrequency = (long) (flash.getIntensity() * 1000);
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_COLOR_CYCLE: frequency=" + colorCycleFrequency + " color=" + liveColor, null);
				if (liveColor == null) {
					// we have not been told which color to flash, so don't do
					// anything
					return null;
				}
				if (colorCycleFrequency <= 0L) {
					// A frequency of 0 or less ends cycling: start and end are both liveColor, the
					// previous frequency is passed along, and the final flag is false where
					// buildAnimation passes true.
					anim = new AnimationSpec(liveColor, liveColor, chooseCycleDuration(), previousFrequency, false);
					return new LightCommand[] { new ColorTransitionEffect(anim) };
				}
				anim = buildAnimation(enable);
				return new LightCommand[] { new ColorTransitionEffect(anim, true) };
			case 50:
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_TORCH_ON", null);
				// Returns an empty array, not null, when the handler ignores a repeated on
				// request.
				if (!modeConfirmation.requestMode(1, true)) {
					return new LightCommand[0];
				}
				return new LightCommand[] { PulseCommand.OFF_PULSE, TorchEffect.TORCH_ON };
			case 51:
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_TORCH_OFF", null);
				modeConfirmation.requestMode(0, false);
				return new LightCommand[] { PulseCommand.OFF_PULSE, TorchEffect.TORCH_OFF };
			case 52:
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_STROBE_ON", null);
				// With strobePeriod 0 or less the request counts as off, so the confirmation
				// resets and the pulse is still sent with that period.
				if (!modeConfirmation.requestMode(2, strobePeriod > 0)) {
					return new LightCommand[0];
				}
				return new LightCommand[] { new PulseCommand(true, null, strobePeriod, null) };
			case 55:
				strobePeriod = (int) (flash.getIntensity() * 1000);
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_STROBE_CYCLE_PERIOD: " + strobePeriod, null);
				return new LightCommand[] { new PulseCommand(null, null, strobePeriod, null) };
			case 56:
				colorTransitionDelay = (long) (flash.getIntensity() * 1000);
				Logger2.INSTANCE.debug("LiveModeProcessor", "LIVE_COLOR_TRANSITION_DELAY: " + colorTransitionDelay, null);
				// Without a color or an active cycle only the delay is stored, and break falls
				// through to return null.
				if (liveColor == null || colorCycleFrequency <= 0L) {
					break;
				}
				anim = buildAnimation(true);
				return new LightCommand[] { new ColorTransitionEffect(anim, true) };
			case 3:
				return new LightCommand[] { new StopEffect() };
			default:
				Logger2.INSTANCE.warn("LiveModeProcessor", "Flash " + type + " is not handled", null);
				break;
		}
		return null;
	}

	/**
	 * Uses the delay alone when no cycle runs, else the shorter of the two; frequency 500 and
	 * delay 10 give 10.
	 */
	public final long chooseCycleDuration() {
		if (colorCycleFrequency <= 0L) {
			return colorTransitionDelay;
		}
		return Math.min(colorCycleFrequency, colorTransitionDelay);
	}

	public final AnimationSpec buildAnimation(boolean enable) {
		if (liveColor == null) {
			throw new IllegalStateException("Can't set animations without reference color set");
		}
		int start = enable ? Color.BLACK : liveColor;
		int end = enable ? liveColor : Color.BLACK;
		return new AnimationSpec(start, end, chooseCycleDuration(), colorCycleFrequency, true);
	}

	/**
	 * Processes mode commands from the gesture engine in order to confirm some commands.
	 */
	public class ModeConfirmHandler extends Handler {

		private static final int MSG_CONFIRMATION_TIMEOUT = 1;

		private static final long CONFIRMATION_TIMEOUT_MS = 3000L;

		/**
		 * Last mode requested with on true; resetConfirmation leaves it unchanged.
		 */
		public int pendingMode = 0;

		public boolean awaitingConfirmation = false;

		public final void resetConfirmation() {
			Logger2.INSTANCE.debug("LiveModeProcessor", "confirmation: reset", null);
			removeCallbacksAndMessages(null);
			awaitingConfirmation = false;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_CONFIRMATION_TIMEOUT) {
				// Once the timeout fires, the confirmation clears and the light is turned off
				// through dispatchAll.
				resetConfirmation();
				dispatchAll(new LightCommand[] { PulseCommand.OFF_PULSE, TorchEffect.TORCH_OFF });
			}
		}

		/**
		 * Tracks mode switching requests. A repeated "on" request for the pending
		 * mode while a confirmation is awaited is ignored.
		 *
		 * @param mode Desired mode.
		 * @param on   {@code true} to enable mode, {@code false} to turn mode off.
		 * @return True to process the request, false to ignore the request.
		 */
		public boolean requestMode(final int mode, final boolean on) {
			Logger2.INSTANCE.debug("LiveModeProcessor", "confirmation: previous mode=" + pendingMode + " await=" + awaitingConfirmation, null);
			Logger2.INSTANCE.debug("LiveModeProcessor", "confirmation: new mode=" + mode + " await=" + awaitingConfirmation + " on=" + on, null);
			if (pendingMode != mode) {
				resetConfirmation();
			}
			if (!on) {
				resetConfirmation();
				return true;
			}
			pendingMode = mode;
			// The first on request schedules the timeout and is processed; a repeat within 3000 ms
			// cancels the timeout and is ignored, and awaitingConfirmation stays true until a
			// different mode or an off request resets it.
			if (!awaitingConfirmation) {
				awaitingConfirmation = true;
				sendEmptyMessageDelayed(MSG_CONFIRMATION_TIMEOUT, CONFIRMATION_TIMEOUT_MS);
				return true;
			}
			removeCallbacksAndMessages(null);
			return false;
		}
	}

}
