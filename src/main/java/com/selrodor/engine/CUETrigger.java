/*
 * Parses a trigger JSON string into an immutable value object whose fields are read through
 * getters. parse reads each key with a default and feeds the values to the private Builder. The
 * Builder turns the mode word into an int constant and turns the calibration and trigger arrays
 * into Java arrays. build then passes the builder and the measured parse time to the private
 * constructor. Array getters return copies, the payload comes back as a sorted string map, and
 * toShortString and toString give debug text next to the verbatim raw JSON.
 */
package com.selrodor.engine;

import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Representation of a parsed triggering JSON payload.
 */
public final class CUETrigger {
  /**
   *  Unknown type of trigger mode.
   */
  public static final int MODE_UNKNOWN = -1;
  /**
   * Triggering mode.
   */
  public static final int MODE_TRIGGER = 0;
  /**
   * Multi trigger mode.
   */
  public static final int MODE_MULTI_TRIGGER = 1;
  /**
   * Live mode.
   */
  public static final int MODE_LIVE = 2;
  /**
   * LL mode.
   */
  public static final int MODE_LL = 3;
  /**
   * Data mode.
   */
  public static final int MODE_DATA = 4;

  /**
   * Trigger mode.
   */
  @IntDef({MODE_TRIGGER, MODE_MULTI_TRIGGER, MODE_LIVE, MODE_LL, MODE_DATA})
  @Retention(RetentionPolicy.SOURCE)
  public @interface CUETriggerMode {}

  /**
   * Read with a default of 1 when the key is absent. Only generation 1 causes the raw arrays to be
   * read.
   */
  private final int generation;
  private final @CUETriggerMode int mode;
  private final String rawIndices;
  /**
   * Holds the latency reported in the JSON plus the milliseconds parse spent, not the reported
   * value alone.
   */
  private final long latency;  // in ms
  private final double noise;
  private final double power;
  /**
   * Filled only for generation 1 input that has a "raw-calib" array. The getter hands out a copy.
   */
  @Nullable
  private final double[] rawCalibrations;  // null unless generation 1
  /**
   * Rows may differ in length, because each row is sized from its own JSON array.
   */
  @Nullable
  private final double[][] rawTrigger;  // null unless generation 1
  private final long triggerAsNumber;
  private final String winnerIndices;
  private final String message;
  /**
   * Null when "payload" is absent or is not an object. getPayload and toString both handle that
   * case.
   */
  private final JSONObject payload;

  private final String rawJson;

  /**
   * Parses a JSON string to a CUETrigger object.
   *
   * @param rawJson Raw JSON string representation of a trigger
   * @return parsed trigger
   * @throws IllegalArgumentException if the JSON is not a valid trigger
   */
  @NonNull
  public static CUETrigger parse(@NonNull String rawJson) {
    // A JSONException from a malformed string, a missing "mode" or a non-numeric array entry is
    // turned into an IllegalArgumentException.
    try {
      // Timing starts before the JSON is parsed, so the text parsing counts toward the stored
      // latency.
      long timeStart = System.currentTimeMillis();
      JSONObject json = new JSONObject(rawJson);

      CUETrigger.Builder builder = new CUETrigger.Builder();
      // The opt readers fall back to defaults for missing keys: 0 for longs, NaN for doubles and
      // "" for strings.
      int generation = json.optInt("generation", 1);
      builder.setGeneration(generation)
          .setMode(json.getString("mode"))
          .setRawIndices(json.optString("raw-indices"))
          .setLatency(json.optLong("latency_ms"))
          .setPower(json.optDouble("power"))
          .setNoise(json.optDouble("noise"))
          .setWinnerIndices(json.optString("winner-indices"))
          .setTriggerAsNumber(json.optLong("trigger-as-number"))
          .setMessage(json.optString("message"));
      // Only generation 1 reads the raw arrays. For any other generation they stay null even when
      // the keys are present.
      if (generation == 1) {
        builder.setRawCalibrations(json.optJSONArray("raw-calib"))
            .setRawTrigger(json.optJSONArray("raw-trigger"));
      } else {
        // Passing null returns early from both setters and leaves the fields at their null
        // default.
        builder.setRawCalibrations(null)
            .setRawTrigger(null);
      }
      builder.setPayload(json.optJSONObject(("payload")));

      // Example: if "latency_ms" is 120 and parsing took 4 ms, the constructor stores a latency of
      // 124.
      long parsingTime = System.currentTimeMillis() - timeStart;
      return builder.build(rawJson, parsingTime);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Input JSON is not a trigger");
    }
  }

  private CUETrigger(CUETrigger.Builder builder, String rawJson, long parsingTime) {
    this.generation = builder.generation;
    this.mode = builder.mode;
    this.rawIndices = builder.rawIndices;
    this.latency = builder.latency + parsingTime; // reported latency + parsing time.
    this.noise = builder.noise;
    this.power = builder.power;
    this.rawCalibrations = builder.rawCalibrations;
    this.rawTrigger = builder.rawTrigger;
    this.winnerIndices = builder.winnerIndices;
    this.triggerAsNumber = builder.triggerAsNumber;
    this.message = builder.message;
    this.payload = builder.payload;

    this.rawJson = rawJson;
  }

  @CUETriggerMode
  public int getMode() {
    return this.mode;
  }

  /**
   * Maps the stored constant back to a lowercase word, so an "hr" input reports "trigger". The
   * default branch runs only for a value outside the six constants, which the Builder never
   * assigns.
   */
  public String getModeName() {
    switch (this.mode) {
      case MODE_TRIGGER:
        return "trigger";

      case MODE_MULTI_TRIGGER:
        return "multi_trigger";

      case MODE_LIVE:
        return "live";

      case MODE_LL:
        return "ll";

      case MODE_UNKNOWN:
        return "unknown";

      case MODE_DATA:
        return "data";

      default:
        throw new IllegalStateException("Unknown mode " + this.mode);
    }
  }

  /**
   * The stored value is a whole number of milliseconds, widened to float here.
   */
  public float getLatency() {
    return (float) this.latency;
  }

  public String getWinnerIndices() {
    return this.winnerIndices;
  }

  public String getMessage() {
    return this.message;
  }

  public double getNoise() {
    return this.noise;
  }

  public double getPower() {
    return this.power;
  }

  public String getRawIndices() {
    return this.rawIndices;
  }

  @Nullable
  public double[] getRawCalibrations() {
    // Returns a copy, so changes a caller makes never reach this trigger's array.
    return this.rawCalibrations != null ? Arrays.copyOf(rawCalibrations, rawCalibrations.length) : null;
  }

  @Nullable
  public double[][] getRawTrigger() {
    if (this.rawTrigger == null) {
      return null;
    }

    // Each row is copied separately, because copying only the outer array would still share the
    // row arrays.
    int length = this.rawTrigger.length;
    double[][] trigger = new double[length][];
    for (int i = 0; i < length; ++i) {
      double[] r = this.rawTrigger[i];
      trigger[i] = Arrays.copyOf(r, r.length);
    }

    return trigger;
  }

  public String getRawJson() {
    return this.rawJson;
  }

  public long getTriggerAsNumber() {
    return this.triggerAsNumber;
  }

  @NonNull
  public Map<String, String> getPayload() {
    // A new TreeMap is built on every call, so keys come back sorted and edits don't touch the
    // stored JSONObject. A null payload gives an empty map.
    Map<String, String> payload = new TreeMap<>();
    if (this.payload == null) {
      return payload;
    }
    Iterator<String> it = this.payload.keys();
    while (it.hasNext()) {
      String key = it.next();
      // optString turns non-string values, such as numbers or nested objects, into their string
      // form.
      payload.put(key, this.payload.optString(key));
    }
    return payload;
  }

  /**
   * Produce a human friendly short representation of the trigger.
   */
  @NonNull
  public String toShortString() {
    // Leaves out the message line when message is null. Noise, power, the arrays and the payload
    // are left out entirely.
    String s = "";

    s += "CUETrigger {";
    s += "\n  generation=" + this.generation;
    s += "\n  mode=\"" + this.getModeName() + "\" [" + this.mode + "]";
    s += "\n  rawIndices=\"" + this.rawIndices + "\"";
    if (this.message != null) {
      s += "\n  message=\"" + this.message + "\"";
    }
    s += "\n  latency=" + this.latency;
    s += "\n}";
    return s;
  }

  /**
   * Produce a human friendly long representation of the trigger.
   */
  @Override
  public String toString() {
    String s = "";

    s += "CUETrigger {";
    s += "\n  generation=" + this.generation;
    s += "\n  mode=\"" + this.getModeName() + "\" [" + this.mode + "]";
    s += "\n  rawIndices=\"" + this.rawIndices + "\"";
    s += "\n  winnerIndices=\"" + this.winnerIndices + "\"";
    s += "\n  triggerAsNumber=" + this.triggerAsNumber;
    s += "\n  message=\"" + this.message + "\"";
    s += "\n  latency=" + this.latency;
    // A missing noise or power is NaN, and it prints as "NaN" rather than as a number.
    s += "\n  noise=" + String.format("%.2f", this.noise);
    s += "\n  power=" + String.format("%.2f", this.power);
    if (this.rawCalibrations != null) {
      s += "\n  rawCalibrations=" + Arrays.toString(this.rawCalibrations);
    }
    if (this.rawTrigger != null) {
      s += "\n  rawTrigger=" + Arrays.deepToString(this.rawTrigger);
    }
    if (this.payload != null) {
      s += "\n  payload=" + this.payload.toString();
    } else {
      s += "\n  payload=(null)";
    }
    s += "\n}";
    return s;
  }

  /**
   * Collects values through chained setters. Only parse uses it, and only build creates a
   * CUETrigger.
   */
  private static class Builder {
    private int generation;
    @CUETriggerMode
    private int mode;
    private String rawIndices;
    private long latency;
    private double noise;
    private double power;
    @Nullable
    private double[] rawCalibrations;
    @Nullable
    private double[][] rawTrigger;
    private long triggerAsNumber;
    private String winnerIndices;
    private String message;
    private JSONObject payload;

    /**
     * These defaults apply when a setter is not called: generation 1 and MODE_UNKNOWN.
     */
    Builder() {
      this.generation = 1;

      this.mode = MODE_UNKNOWN;
    }

    CUETrigger.Builder setGeneration(int generation) {
      this.generation = generation;
      return this;
    }

    /**
     * Matching ignores case, and "hr" is an alias for MODE_TRIGGER, so "LIVE" gives MODE_LIVE. An
     * unrecognised word is logged and stored as MODE_UNKNOWN instead of failing the parse.
     */
    CUETrigger.Builder setMode(@NonNull String mode) {
      if (mode.equalsIgnoreCase("trigger") || mode.equalsIgnoreCase("hr")) {
        this.mode = MODE_TRIGGER;
      } else if (mode.equalsIgnoreCase("multi_trigger")) {
        this.mode = MODE_MULTI_TRIGGER;
      } else if (mode.equalsIgnoreCase("live")) {
        this.mode = MODE_LIVE;
      } else if (mode.equalsIgnoreCase("ll")) {
        this.mode = MODE_LL;
      } else if (mode.equalsIgnoreCase("data")) {
        this.mode = MODE_DATA;
      } else {
        this.mode = MODE_UNKNOWN;
        Log.e("CUEEngine", "🚫 Trigger mode \"" + mode + "\" of unrecognized type");
      }
      return this;
    }

    CUETrigger.Builder setRawIndices(String rawIndices) {
      this.rawIndices = rawIndices;
      return this;
    }

    CUETrigger.Builder setLatency(long latency) {
      this.latency = latency;
      return this;
    }

    CUETrigger.Builder setNoise(double noise) {
      this.noise = noise;
      return this;
    }

    CUETrigger.Builder setPower(double power) {
      this.power = power;
      return this;
    }

    /**
     * A null argument leaves the field unchanged. Each entry goes through getDouble, which throws
     * for non-numeric entries; for example, [0.5, 1.25] becomes {0.5, 1.25}.
     */
    CUETrigger.Builder setRawCalibrations(@Nullable JSONArray rawCalibrations) throws JSONException {
      if (rawCalibrations == null) {
        return this;
      }
      int length = rawCalibrations.length();
      this.rawCalibrations = new double[length];
      for (int i = 0; i < length; ++i) {
        this.rawCalibrations[i] = rawCalibrations.getDouble(i);
      }
      return this;
    }

    /**
     * Each element must itself be an array, or getJSONArray throws. For example, [[1,2],[3]] gives
     * a row of length 2 and a row of length 1.
     */
    CUETrigger.Builder setRawTrigger(@Nullable JSONArray rawTrigger) throws JSONException {
      if (rawTrigger == null) {
        return this;
      }
      int length = rawTrigger.length();
      this.rawTrigger = new double[length][];
      for (int i = 0; i < length; i++) {
        JSONArray row = rawTrigger.getJSONArray(i);
        int rowCount = row.length();
        this.rawTrigger[i] = new double[rowCount];
        for (int j = 0; j < rowCount; j++) {
          this.rawTrigger[i][j] = row.getDouble(j);
        }
      }
      return this;
    }

    CUETrigger.Builder setTriggerAsNumber(long triggerAsNumber) {
      this.triggerAsNumber = triggerAsNumber;
      return this;
    }

    CUETrigger.Builder setWinnerIndices(String winnerIndices) {
      this.winnerIndices = winnerIndices;
      return this;
    }

    CUETrigger.Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    CUETrigger.Builder setPayload(JSONObject payload) {
      this.payload = payload;
      return this;
    }

    /**
     * The constructor adds parsingTime to the latency collected here.
     */
    public CUETrigger build(String rawJson, long parsingTime) {
      return new CUETrigger(this, rawJson, parsingTime);
    }
  }
}
