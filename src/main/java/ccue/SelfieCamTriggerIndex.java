package ccue;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEServices;
import com.selrodor.live.model.CUETrigger;
import com.selrodor.live.model.selfiecam.SelfieCam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contain helper methods to find all selfie cams with matching trigger
 */
public class SelfieCamTriggerIndex {

    /**
     * Scan Selfie CAM services and create a map by CUE trigger symbol
     *
     * @param data CUE data
     * @return map of services indexed by CUE trigger symbol
     */
    public Map<String, SelfieCam> indexByTrigger(CUEData data) {
        CUEServices allServices = data.getServices();
        if (allServices == null) {
            return null;
        }
        List<SelfieCam> selfieCams = allServices.getSelfieCams();
        if (selfieCams == null) {
            return null;
        }
        Map<String, SelfieCam> triggerGroup = new HashMap<>();
        for (SelfieCam selfieCam: selfieCams) {
            // Index the selfie cam by each of its triggers
            CUETrigger[] triggers = selfieCam.getService().getTriggers();
            for (CUETrigger trigger: triggers) {
                // When two selfie cams share a trigger symbol, the later one in the list replaces
                // the earlier.
                triggerGroup.put(trigger.getSymbol(), selfieCam);
            }
        }
        return triggerGroup;
    }
}
