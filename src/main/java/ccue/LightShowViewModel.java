/*
 * Connects a LightShowController and a FlashRouter and exposes their output as LiveData.
 * handleTone matches a tone either to a configured light show, which is started with a back-dated
 * start time, or to a live-controller trigger, whose flash is processed at once. The controller's
 * onFlashEvent reaches this class's onControllerEvent, which plays flashes, marks running, and
 * recovers flashes on START. Its onControllerEvent reaches onFlashEvent, which queues the missed
 * flashes' commands for that recovery. Commands reach observers through lightShowLiveData.
 */
package ccue;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.live.CUELiveTrigger;
import com.selrodor.live.model.live.LiveController;

import java.util.List;

/**
 * View model for managing the light show.
 */
public class LightShowViewModel extends AndroidViewModel {

    public final FlashRouter flashRouter;

    public final LightShowController lightShowController;

    public final MutableLiveData runningLiveData = new SingleLiveEvent();

    public final MutableLiveData lightShowLiveData = new SingleLiveEvent();

    public long showStartTime;

    /**
     * creates an instance.
     *
     * @param application current application.
     */
    public LightShowViewModel(Application application) {
        super(application);

        LightShowController.LightShowListener listener = new LightShowController.LightShowListener() {
            @Override
            public void onFlashEvent(LightShowController.FlashEvent event) {
                LightShowViewModel.this.onControllerEvent(event);
            }

            @Override
            public void onControllerEvent(LightShowController.FlashEvent event) {
                LightShowViewModel.this.onFlashEvent(event);
            }
        };
        lightShowController = new LightShowController(listener);

        // setValue must run on the main thread; the controller's callbacks do, because ShowHandler
        // runs on the main looper.
        FlashRouter.CommandSink sink = command -> lightShowLiveData.setValue(command);
        flashRouter = new FlashRouter(sink);
    }

    /**
     * Returns the current light show.
     *
     * @return the current light show.
     */
    public LightShow getCurrentShow() {
        return lightShowController.getCurrentShow();
    }

    /**
     * Gets the live data light show.
     *
     * @return Light show live data.
     */
    public LiveData<LightCommand> getLightShowLiveData() {
        return lightShowLiveData;
    }

    /**
     * gets the time when this light show started.
     *
     * @return time flashes begin processing.
     */
    public long getShowStartTime() {
        return showStartTime;
    }

    /**
     * gets the live data running.
     *
     * @return running live data.
     */
    public LiveData getRunningLiveData() {
        return runningLiveData;
    }

    /**
     * Stops and terminates the light show.
     */
    public void stopShow() {
        lightShowController.stop();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stopping here removes the handler's pending messages, so no events reach this cleared
        // view model.
        stopShow();
    }

    public final void startShow(LightShow show, long triggerTime, String sectionName) {
        // Kept in the same wall-clock milliseconds the handler compares against
        // System.currentTimeMillis.
        showStartTime = triggerTime;
        lightShowController.start(show, triggerTime, sectionName);
    }

    public final void onControllerEvent(LightShowController.FlashEvent event) {
        switch (event.getType()) {
            case LightShowController.EventType.FLASH:
                Flash flash = event.getFlash();
                if (flash != null) {
                    int type = event.getShow().getType();
                    flashRouter.processFlash(type, flash);
                }
                break;

            case LightShowController.EventType.COMPLETE:
                // postValue rather than setValue, so these updates can be made from any thread.
                runningLiveData.postValue(Boolean.FALSE);
                break;

            case LightShowController.EventType.START:
                runningLiveData.postValue(Boolean.TRUE);
                // Runs after the missed flashes were queued by onFlashEvent, so the last
                // recoverable command of each type is replayed once the show starts.
                flashRouter.recoverFlashes();
                break;
        }
    }

    public final void onFlashEvent(LightShowController.FlashEvent event) {
        Flash flash = event.getFlash();
        if (flash != null) {
            int type = event.getShow().getType();
            // dispatch acts only on type 2 shows and keeps recoverable commands, except type 10,
            // which goes straight to the sink.
            flashRouter.dispatch(type, flash);
        }
    }

    /**
     * processes tones received and start matched light shows.
     *
     * @param cueData data profile to apply to this tone.
     * @param tone tone events received.
     * @param sectionName section name filtering light show flashes.
     * @return true if the tone could be processed.
     */
    public boolean handleTone(CUEData cueData, CUETone tone, String sectionName) {
        String symbol = tone.getTrigger();
        boolean handled = false;

        // Only tone types 2 and 5 are handled; any other type returns false.
        switch (tone.getType()) {
            case 2:
                List<LightShow> lightshows = cueData.getServices().getLightShows();
                if (lightshows == null) {
                    break;
                }

                for (LightShow lightshow : lightshows) {
                    // Only the first light show with a matching trigger is started.
                    if (CueTriggers.findTrigger(lightshow, symbol) != null) {
                        long offset = CueTriggers.getTriggerOffset(lightshow, tone.getTrigger(), tone.getDetectionLatency());
                        // Back-dates the start by the offset; e.g. timestamp 50,000 and offset
                        // 1,200 give 48,800, so flashes that ended within those 1,200 ms are
                        // reported as missed.
                        long triggerTime = tone.getTimestamp() - offset;
                        startShow(lightshow, triggerTime, sectionName);
                        handled = true;
                        break;
                    }
                }
                break;

            case 5:
                List<LiveController> controllers = cueData.getServices().getLiveControllers();
                if (controllers == null) {
                    break;
                }

                // The label lets the first matching trigger end both loops, so one tone fires at
                // most one live flash.
                outer:
                for (LiveController controller : controllers) {
                    List<CUELiveTrigger> triggers = controller.getTriggers();
                    if (triggers == null) {
                        continue;
                    }

                    for (CUELiveTrigger trigger : triggers) {
                        if (trigger.getSymbol().equals(symbol)) {

                            // Live flashes are processed immediately, with no scheduling or
                            // recovery.
                            flashRouter.processFlash(controller.getType(), trigger.getFlash());
                            handled = true;
                            break outer;
                        }
                    }
                }
                break;
        }

        return handled;
    }
}
