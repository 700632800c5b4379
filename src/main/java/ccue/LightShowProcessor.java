/*
 * Turns one light-show Flash into an array of LightCommand objects. The sink is handed to the
 * ToneProcessor constructor. createCommands switches on the flash's numeric type and builds one or
 * two commands from its URL, duration, colors or extension value. When a required field is
 * missing, or the type is not handled, it returns null rather than an empty array. Several codes
 * share a branch: 12, 13 and 31 fade in an image from the URL; 16, 17 and 43 produce a TextEvent;
 * 40 and 42 differ only in the UriMessage flag.
 */
package ccue;

import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.selrodor.live.model.lightshow.Flash;

public class LightShowProcessor extends ToneProcessor {

    public LightShowProcessor(FlashRouter.CommandSink router) {
        super(router);
    }

    @Override
    public LightCommand[] createCommands(Flash flash) {
        // The type is a short; it is cast to int only for logging.
        final short type = flash.getType();
        final Logger2 logger = Logger2.INSTANCE;
        logger.debug(
                "LightShowProcessor",
                "Flash " + (int) type + " [" + flash.getStartTime() + "]", null
        );
        // Read once up front; each branch uses only the fields it needs.
        final String url = flash.getUrl();
        final long duration = flash.getDuration();
        switch (type) {
            case 0: {
                logger.debug(
                        "LightShowProcessor",
                        "LIGHTSHOW_TORCH_ON_DURATION: duration=" + duration, null
                );
                // Torch turned on for the flash's duration.
                return new LightCommand[]{
                        new TorchEffect(
                                true,
                                duration
                        )
                };
            }
            case 1: {
                logger.debug("LightShowProcessor", "LIGHTSHOW_STROBE: duration=" + duration, null);
                // Pulse turned on, with the duration passed as a boxed Long.
                return new LightCommand[]{
                        new PulseCommand(
                                true,
                                Long.valueOf(duration)
                        )
                };
            }
            case 12:
            case 13: {
                // A null or empty URL gives null. Otherwise the image is faded in from transparent
                // to opaque over the duration.
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    logger.debug(
                            "LightShowProcessor",
                            "Download and set " + url + " within " + duration, null
                    );
                    // setFillAfter keeps the final alpha of 1 after the animation ends instead of
                    // snapping back; the true flag pairs with this fade-in, while case 8 passes
                    // false with its fade-out.
                    final Animation animation =
                            new AlphaAnimation(0f, 1f);
                    animation.setDuration(duration);
                    animation.setFillAfter(true);
                    return new LightCommand[]{
                            new AnimationCommand(
                                    url, animation, true
                            )
                    };
                }
            }
            case 16:
            case 17: {
                // The URL string itself becomes the text of the event.
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    return new LightCommand[]{
                            new TextEvent(
                                    url
                            )
                    };
                }
            }
            case 3: {
                // Only stops the effect, with no new one.
                return new LightCommand[]{
                        new StopEffect()
                };
            }
            case 4: {
                // Order matters: the stop comes first in the array, followed by a torch on for the
                // duration.
                return new LightCommand[]{
                        new StopEffect(),
                        new TorchEffect(
                                true,
                                duration
                        )
                };
            }
            case 5: {
                logger.debug(
                        "LightShowProcessor",
                        "LIGHTSHOW_BACKGROUND_COLOR_TRANSITION: " + duration, null
                );
                // Missing colors give null. Probabilities are not checked here, so a null array
                // fails inside chooseWeightedColor.
                final int[] availableColors = flash.getColors();
                if (availableColors == null) {
                    return null;
                }
                final float[] probabilities = flash.getProbabilities();
                // The color is drawn once, when the command is built, from index 0 as the default
                // and weights at indexes 1 and 2.
                final int newColor = LightShowUtils.chooseWeightedColor(availableColors, probabilities);
                return new LightCommand[]{
                        new ColorTransitionEffect(
                                new ColorTransitions.AnimationSpec(
                                        null,
                                        newColor,
                                        duration
                                )
                        )
                };
            }
            case 6: {
                // Screen strobe; see createScreenStrobeEffects.
                return createScreenStrobeEffects(
                        duration,
                        flash
                );
            }
            case 7: {
                logger.debug(
                        "LightShowProcessor",
                        "Flash color fade in " + duration, null
                );
                final Animation animation =
                        new AlphaAnimation(0f, 1f);
                animation.setDuration(duration);
                animation.setFillAfter(true);
                // Fade-in with no URL, so only the animation travels in the command.
                return new LightCommand[]{
                        new AnimationCommand(
                                null, animation, true
                        )
                };
            }
            case 8: {
                logger.debug(
                        "LightShowProcessor",
                        "Flash color fade out " + duration, null
                );
                // Reverse fade, alpha from 1 to 0, with fill-after holding it at 0.
                final Animation animation =
                        new AlphaAnimation(1f, 0f);
                animation.setDuration(duration);
                animation.setFillAfter(true);
                return new LightCommand[]{
                        new AnimationCommand(null, animation, false)
                };
            }
            case 31: {
                // Same handling as types 12 and 13.
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    logger.debug(
                            "LightShowProcessor",
                            "Download and set " + url + " within " + duration, null
                    );
                    final Animation animation =
                            new AlphaAnimation(0f, 1f);
                    animation.setDuration(duration);
                    animation.setFillAfter(true);
                    return new LightCommand[]{
                            new AnimationCommand(
                                    url, animation, true
                            )
                    };
                }
            }
            case 32: {
                // Requires the integer extension value; a null extension gives null.
                final Integer value = flash.getExtension();
                logger.debug(
                        "LightShowProcessor",
                        "Extension: " + value, null
                );
                if (value != null) {
                    return new LightCommand[]{
                            new ValueCommand(
                                    value
                            )
                    };
                } else {
                    return null;
                }
            }
            case 33: {
                final Integer element = flash.getExtension();
                logger.debug(
                        "LightShowProcessor",
                        "Extension: " + element, null
                );
                if (element != null) {
                    // The extension value is sent as decimal text, so 42 becomes "42".
                    return new LightCommand[]{
                            new TextEffect(
                                    Integer.toString(element.intValue())
                            )
                    };
                } else {
                    return null;
                }
            }
            case 35: {
                // Shared constants with no duration; 35 to 38 read no other flash field.
                return new LightCommand[]{TorchEffect.TORCH_ON};
            }
            case 36: {
                return new LightCommand[]{TorchEffect.TORCH_OFF};
            }
            case 37: {
                return new LightCommand[]{PulseCommand.DEFAULT_PULSE};
            }
            case 38: {
                return new LightCommand[]{PulseCommand.OFF_PULSE};
            }
            case 40: {
                // The URL is parsed and wrapped with the flag false; case 42 differs only in
                // passing true.
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    return new LightCommand[]{
                            new UriMessage(
                                    Uri.parse(url), false
                            )
                    };
                }
            }
            case 42: {
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    return new LightCommand[]{
                            new UriMessage(
                                    Uri.parse(url), true
                            )
                    };
                }
            }
            case 43: {
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    return new LightCommand[]{
                            new TextEvent(
                                    url
                            )
                    };
                }
            }
            case 44: {
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    // One URL yields two commands: a TextEvent and a ProgressEvent that also
                    // carries the volume, the start time and the duration.
                    return new LightCommand[]{
                            new TextEvent(
                                    url
                            ),
                            new ProgressEvent(
                                    url,
                                    flash.getVolume(), flash.getStartTime(), flash.getDuration()
                            )
                    };
                }
            }
            case 45: {
                final Integer code = flash.getExtension();
                // Requires the integer extension value as the code; a null extension gives null.
                if (code != null) {
                    return new LightCommand[]{new CodeEvent(code)};
                }
                return null;
            }
            case 50: {
                logger.debug("LightShowProcessor", "LIVE_TORCH_ON", null);
                // The pulse is switched off before the torch, in array order.
                return new LightCommand[]{
                        PulseCommand.OFF_PULSE,
                        TorchEffect.TORCH_ON
                };
            }
            case 51: {
                logger.debug("LightShowProcessor", "LIVE_TORCH_OFF", null);
                return new LightCommand[]{
                        PulseCommand.OFF_PULSE,
                        TorchEffect.TORCH_OFF
                };
            }
            case 52: {
                logger.debug("LightShowProcessor", "LIVE_STROBE_ON", null);
                return new LightCommand[]{PulseCommand.ON_PULSE};
            }
            // Unhandled types are logged at warn level and produce no commands.
            default: {
                logger.warn("LightShowProcessor", "Flash " + (int) type + " is not handled", null);
                return null;
            }
        }
    }

    /**
     * Builds one SampleEvent with the duration, the start time, the colors and the probabilities;
     * missing colors give null, and probabilities pass through unchecked.
     */
    public final LightCommand[] createScreenStrobeEffects(long duration, Flash flash) {
        Logger2.INSTANCE.debug("LightShowProcessor", "LIGHTSHOW_SCREEN_STROBE: " + duration, null);
        final int[] availableColors = flash.getColors();
        if (availableColors == null) {
            return null;
        }
        final float[] probabilities = flash.getProbabilities();
        return new LightCommand[]{new SampleEvent(duration, flash.getStartTime(), availableColors, probabilities)};
    }
}
