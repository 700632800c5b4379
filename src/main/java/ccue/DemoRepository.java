/*
 * Prepares a demo for trigger type 2, 3 or 4, which select the light-show, selfie-cam or trivia
 * service list. prepareDemo runs on the disk executor. It takes the demo trigger symbol from
 * CUEData or a string resource, finds the first service of that type whose triggers contain the
 * symbol, and prefetches that service's URLs through PrefetchUtils. Only then does it post a title
 * string. For any other type the trigger lookup gives null, and null is posted.
 */
package ccue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEService;
import com.selrodor.live.model.CUEServices;
import com.selrodor.live.model.CUETrigger;
import com.selrodor.live.model.CUETriggerable;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.model.trivia.TriviaGame;

import java.util.List;
import java.util.Set;

public class DemoRepository {

    /**
     * Bundles the CUEData to search with the trigger type that selects which service list and
     * which strings are used.
     */
    public static class DemoRequest {

        public final CUEData data;
        public final int triggerType;

        public DemoRequest(CUEData data, int triggerType) {
            this.data = data;
            this.triggerType = triggerType;
        }
    }

    public final Context context;

    public DemoRepository(Context context) {
        // Keeps the application context rather than the caller's, because it is used later from a
        // background task.
        this.context = context.getApplicationContext();
    }

    public LiveData prepareDemo(DemoRequest request) {
        final CUEData data = request.data;
        final int triggerType = request.triggerType;
        final SingleLiveEvent<String> liveData = new SingleLiveEvent<>();
        // The disk executor runs the lookup and prefetch off the calling thread; the result comes
        // back through postValue.
        AppExecutors.getInstance().getDiskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String demoTrigger = getDemoTrigger(data, triggerType);
                Logger2.INSTANCE.info("DemoRepository", "Prepare demo: " + demoTrigger, null);
                // Null only for trigger types outside 2–4, because getDemoTrigger falls back to a
                // string resource for those three.
                if (demoTrigger == null) {
                    liveData.postValue(null);
                } else {
                    // The posted title is the resource text for the type, not the symbol taken
                    // from CUEData. It is posted only after loadDemoResources returns.
                    String title = getFallbackTriggerText(data, triggerType);
                    loadDemoResources(data, triggerType, demoTrigger);
                    liveData.postValue(title);
                }
            }
        });
        return liveData;
    }

    public final String getFallbackTriggerText(CUEData data, int triggerType) {
        String demoTrigger;
        switch (triggerType) {
            // Type 2 shares its branch with default, so an unknown type also gets the light-show
            // text; prepareDemo never asks for that case because it stops earlier on a null
            // trigger.
            case 2:
            default: {
                demoTrigger = context.getString(R.string.cue_demo_ls_trigger_03);
                break;
            }
            case 3: {
                demoTrigger = context.getString(R.string.cue_demo_sc_trigger_03);
                break;
            }
            case 4: {
                demoTrigger = context.getString(R.string.cue_demo_trivia_trigger_03);
                break;
            }
        }
        return demoTrigger;
    }

    /**
     * Download the resources of the service matching the demo trigger.
     */
    public final void loadDemoResources(CUEData data, int triggerType, String demoTrigger) {
        Logger2.INSTANCE.info("DemoRepository", "Loading resources for a demo: " + demoTrigger, null);
        // Download related resources
        CUETriggerable triggerable = findDemoTriggerable(data, triggerType, demoTrigger);
        // Only the three model classes below have a URL collector; any other result, including
        // null when no service matches, returns before prefetching.
        Set<String> downloads = null;
        if (triggerable instanceof LightShow) {
            LightShow lightShow = (LightShow)triggerable;
            downloads = PrefetchUtils.collectLightShowUrls(context, lightShow);
        } else if (triggerable instanceof SelfieCam) {
            SelfieCam selfieCam = (SelfieCam)triggerable;
            downloads = PrefetchUtils.collectSelfieCamUrls(context, selfieCam);
        } else if (triggerable instanceof TriviaGame) {
            TriviaGame triviaGame = (TriviaGame)triggerable;
            downloads = PrefetchUtils.collectTriviaUrls(context, triviaGame);
        } else {
            return;
        }
        PrefetchUtils.prefetchUrls(context, downloads);
    }

    /**
     * Prefers the symbol configured in CUEData for the type and otherwise falls back to the
     * bundled string; for example, type 3 with no configured selfie-cam trigger yields the
     * cue_demo_sc_trigger_03 text.
     */
    public final String getDemoTrigger(CUEData data, int triggerType) {
        switch (triggerType) {
            case 2: {
                String trigger = data.getDemoTriggerLightShow();
                if (trigger == null) {
                    trigger = context.getString(R.string.cue_demo_ls_trigger_03);
                }
                return trigger;
            }
            case 3: {
                String trigger = data.getDemoTriggerSelfieCam();
                if (trigger == null) {
                    trigger = context.getString(R.string.cue_demo_sc_trigger_03);
                }
                return trigger;
            }
            case 4: {
                String trigger = data.getDemoTriggerTrivia();
                if (trigger == null) {
                    trigger = context.getString(R.string.cue_demo_trivia_trigger_03);
                }
                return trigger;
            }
            default: {
                // For unknown types return null
                return null;
            }
        }
    }

    /**
     * Picks the service list by type and returns the first entry whose service lists the symbol.
     * Returns null when services, the list or a match is missing, or when the type is unknown.
     */
    public final CUETriggerable findDemoTriggerable(CUEData data, int triggerType, String trigger) {
        CUEServices services = data.getServices();
        if (services == null) {
            return null;
        }
        List<? extends CUETriggerable> triggerables;
        switch (triggerType) {
            case 2:
                triggerables = services.getLightShows();
                break;
            case 3:
                triggerables = services.getSelfieCams();
                break;
            case 4:
                triggerables = services.getTriviaGames();
                break;
            default:
                return null;
        }
        if (triggerables == null) {
            return null;
        }
        for (CUETriggerable pack: triggerables) {
            if (matchesTrigger(pack.getService(), trigger)) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Compares each trigger symbol to the given text with equals, so the match is exact and
     * case-sensitive, and stops at the first hit.
     */
    public final boolean matchesTrigger(CUEService service, String trigger) {
        for (CUETrigger one: service.getTriggers()) {
            if (one.getSymbol().equals(trigger)) {
                return true;
            }
        }
        return false;
    }
}
