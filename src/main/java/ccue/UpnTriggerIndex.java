package ccue;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEServices;
import com.selrodor.live.model.CUETrigger;
import com.selrodor.live.model.upn.CUEUpnContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a map of upn elements with CUE trigger keys
 */
public class UpnTriggerIndex {

    /**
     * Scan UPN services and create a map by CUE trigger symbol
     *
     * @param data CUE data
     * @return map of UPN containers indexed by CUE trigger symbol
     */
    public Map<String, CUEUpnContainer> indexByTrigger(CUEData data) {
        CUEServices allServices = data.getServices();
        if (allServices == null) {
            return null;
        }
        List<CUEUpnContainer> upnServices = allServices.getUpns();
        if (upnServices == null) {
            return null;
        }
        Map<String, CUEUpnContainer> triggerGroup = new HashMap<>();
        for (CUEUpnContainer selfieCam: upnServices) {
            // Index the container by each of its triggers
            CUETrigger[] triggers = selfieCam.getService().getTriggers();
            for (CUETrigger trigger: triggers) {
                // When two containers share a trigger symbol, the later one in the list replaces
                // the earlier.
                triggerGroup.put(trigger.getSymbol(), selfieCam);
            }
        }
        return triggerGroup;
    }
}
