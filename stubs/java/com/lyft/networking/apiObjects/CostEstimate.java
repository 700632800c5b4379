// Stand-in for the Lyft networking SDK's cost estimate of one ride type (com.lyft.networking, not served).
package com.lyft.networking.apiObjects;

public class CostEstimate {
    public String ride_type;
    public String currency;
    public Integer estimated_cost_cents_min;
    public Integer estimated_cost_cents_max;
    public Integer estimated_duration_seconds;
}
