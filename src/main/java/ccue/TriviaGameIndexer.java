/*
 * Maps each trigger symbol to the trivia game that declares it. The result is null when services
 * or the game list is absent, and empty for an empty list.
 */
package ccue;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUEServices;
import com.selrodor.live.model.CUETrigger;
import com.selrodor.live.model.trivia.TriviaGame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TriviaGameIndexer {

    public Map<String, TriviaGame> getTriviaGamesByTrigger(CUEData data) {
        final CUEServices services = data.getServices();
        if (services == null) {
            return null;
        }
        final List<TriviaGame> games = services.getTriviaGames();
        if (games == null) {
            return null;
        }

        final Map<String, TriviaGame> result = new HashMap<>();
        for (TriviaGame game : games) {
            // If two games declare the same symbol, the later game in the list replaces the
            // earlier one in the map.
            for (CUETrigger trigger : game.getService().getTriggers()) {
                result.put(trigger.getSymbol(), game);
            }
        }
        return result;
    }

}
