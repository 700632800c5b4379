/*
 * Maps each trigger symbol to the light show that declares it. The result is null when services or
 * the light show list is absent, and empty for an empty list.
 */
package ccue;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEServices;
import com.selrodor.live.model.CUETrigger;
import com.selrodor.live.model.lightshow.LightShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightShowIndexer {

    public Map<String, LightShow> getLightShowsByTrigger(CUEData data) {
        final CUEServices services = data.getServices();
        if (services == null) {
            return null;
        }
        final List<LightShow> shows = services.getLightShows();
        if (shows == null) {
            return null;
        }

        final Map<String, LightShow> result = new HashMap<>();
        for (LightShow show : shows) {
            // If two shows declare the same symbol, the later show in the list replaces the
            // earlier one in the map.
            for (CUETrigger trigger : show.getService().getTriggers()) {
                result.put(trigger.getSymbol(), show);
            }
        }
        return result;
    }

}
