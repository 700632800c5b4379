/*
 * Plays a light show's flash sequence on the main looper, timed against a wall-clock start. A
 * ShowHandler first reports flashes that have already ended through onControllerEvent, then
 * schedules the rest one at a time as delayed messages, each reported as a FLASH through
 * onFlashEvent. START and COMPLETE also go through onFlashEvent. start replaces any running
 * handler, and stop cancels it.
 */
package ccue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;

import java.util.List;
import java.util.Set;

public class LightShowController {

    public interface LightShowListener {
        void onControllerEvent(FlashEvent event);

        void onFlashEvent(FlashEvent event);
    }

    /**
     * Values stored in FlashEvent.type: START is sent once per run, FLASH once per flash, and
     * COMPLETE after the sequence ends.
     */
    interface EventType {
        int FLASH = 1;
        int COMPLETE = 2;
        int START = 0;
    }

    public static class FlashEvent {
        public final int type;

        public final Flash flash;
        public final LightShow show;

        public FlashEvent(LightShow show, int type, Flash flash) {
            this.show = show;
            this.type = type;
            this.flash = flash;
        }

        public Flash getFlash() {
            return flash;
        }

        public LightShow getShow() {
            return show;
        }

        public int getType() {
            return type;
        }
    }

    public ShowHandler handler;

    public LightShow currentShow;

    public final LightShowListener listener;

    public LightShowController(LightShowListener listener) {
        this.listener = listener;
    }

    public LightShow getCurrentShow() {
        return currentShow;
    }

    /**
     * Removing every pending message before dropping the handler means no further flash or
     * COMPLETE events arrive from the stopped show.
     */
    public void stop() {
        currentShow = null;
        if (handler != null) {
            handler.cancel();
            handler = null;
        }
    }

    /**
     * Stopping first removes an earlier show's pending messages. sequenceStart is the wall-clock
     * time in ms from which the flash start times are measured.
     */
    public void start(LightShow show, long sequenceStart, String sectionName) {
        this.stop();
        currentShow = show;
        handler = new ShowHandler(show, sequenceStart, sectionName, Looper.getMainLooper(),
                listener);
        handler.start();
    }

    public static class ShowHandler extends Handler {

        private static final int QUEUE_FLASHES = 1;

        private static final int FLASH_EVENT = 3;

        private static final int STOP_REPEAT = 4;

        public final long showStartMs;

        public final LightShow show;

        public final String sectionName;

        public final LightShowListener listener;

        public ShowHandler(LightShow show, long showStartMs, String sectionName, Looper looper,
                    LightShowListener listener) {
            super(looper);
            this.show = show;
            this.showStartMs = showStartMs;
            this.sectionName = sectionName;
            this.listener = listener;
        }

        /**
         * Checks if the flash is in a valid section.
         */
        public final boolean isInSection(Flash flash) {
            Set<String> flashSectionNames = flash.getSections();

            // A flash that names sections never plays when no section is selected; e.g. sections
            // {"A"} with sectionName null returns false, and with "A" returns true.
            if (!flashSectionNames.isEmpty() && sectionName == null) {
                return false;
            }

            // if the flash does not specify any section name it will always play
            return flashSectionNames.isEmpty() || flashSectionNames.contains(sectionName);
        }

        public void cancel() {
            this.removeCallbacksAndMessages(null);
        }

        public void start() {
            this.sendEmptyMessage(QUEUE_FLASHES);
        }

        public final void scheduleFlash(int flashPos) {
            List<Flash> flashes = show.getSequence();
            // Past the last flash, COMPLETE is reported 200 ms later through STOP_REPEAT.
            if (flashPos >= flashes.size()) {
                // end show
                this.sendEmptyMessageDelayed(STOP_REPEAT, 200);
            } else {
                Flash nextFlash = flashes.get(flashPos);
                // Delay until the flash's start time; e.g. start 10,000, flash at 2,500 and now
                // 11,000 give 1,500 ms. Handler treats a negative delay as none, so a late flash
                // fires as soon as possible.
                long ms = showStartMs + nextFlash.getStartTime() - currentTime();
                Message msg = obtainMessage();
                msg.what = FLASH_EVENT;
                msg.arg1 = flashPos;
                msg.obj = nextFlash;
                this.sendMessageDelayed(msg, ms);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STOP_REPEAT:
                    listener.onFlashEvent(new FlashEvent(show, EventType.COMPLETE, null));
                    break;

                case QUEUE_FLASHES:
                    List<Flash> flashes = show.getSequence();
                    //skip tone events in the past then queue flashes
                    int i = 0;
                    for (int pos = 0; pos < flashes.size(); pos++) {
                        Flash flash = flashes.get(pos);

                        if (!isInSection(flash)) {
                            continue;
                        }

                        // A flash counts as missed only once it has fully ended; one still within
                        // its duration is scheduled and played.
                        long stopTime = showStartMs + flash.getStartTime() + flash.getDuration();
                        if (currentTime() > stopTime) {
                            listener.onControllerEvent(new FlashEvent(show, EventType.FLASH,
                                    flash));
                            // The index after the last missed flash becomes the resume point; e.g.
                            // flashes ending 1 s, 2 s and 5 s after start, with now at 3 s, give i
                            // = 2.
                            i = pos + 1;
                        }
                    }

                    Logger2.INSTANCE.info("LightShowController","skip " + i + " flashes", null);
                    scheduleFlash(i);
                    // START is handled before the scheduled flash, because that message can only
                    // run after this handleMessage returns on the same looper. Listeners therefore
                    // see the missed flashes, then START, then new flashes.
                    listener.onFlashEvent(new FlashEvent(show, EventType.START, null));
                    break;

                case FLASH_EVENT:
                    int flashPos = msg.arg1;
                    Flash flash = (Flash) msg.obj;

                    // Out-of-section flashes after the resume point reach here and are passed over
                    // without an event.
                    if (!isInSection(flash)) {
                        Logger2.INSTANCE.info("LightShowController","skip " + flashPos + " flashes. not in a section", null);
                        scheduleFlash(flashPos + 1);
                        return;
                    }

                    // send 'FLASH' event
                    listener.onFlashEvent(new FlashEvent(show, EventType.FLASH, flash));

                    scheduleFlash(flashPos + 1);
                    break;
            }
        }

        public final long currentTime() {
            return System.currentTimeMillis();
        }
    }
}
