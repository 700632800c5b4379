// Stand-in for the Lyft networking SDK's cost estimate answer (com.lyft.networking, not served).
package com.lyft.networking.apiObjects;

import java.util.Collections;
import java.util.List;

public class CostEstimateResponse {
    public List<CostEstimate> cost_estimates = Collections.emptyList();
}
